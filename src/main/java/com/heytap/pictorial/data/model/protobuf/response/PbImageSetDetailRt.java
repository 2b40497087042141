/*
 * Defines an immutable protobuf-lite response message whose only field is a repeated list of
 * image-set detail messages, stored as field number 1. Every static parseFrom overload delegates
 * to PARSER, which runs the stream constructor; that constructor collects each field-1 entry into
 * a list and freezes it before returning. Builder assembles messages through a copy-on-write list
 * guarded by one bit in bitField0_, and buildPartial hands that frozen list to the new message. A
 * shared default instance represents the empty message, and the message caches its serialized size
 * and initialization check because its contents never change.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the message class and its read interface; the private constructor keeps it from
 * being instantiated.
 */
public  final class PbImageSetDetailRt {
  private PbImageSetDetailRt() {}
  /**
   * The message declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  public  static final class ImageSetDetailRt extends
          GeneratedMessageLite
          implements ImageSetDetailRtOrBuilder {
    // Use ImageSetDetailRt.newBuilder() to construct.
    private ImageSetDetailRt(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field unset; the static initializer calls initFields afterwards so the default
     * instance ends up with an empty list rather than null.
     */
    private ImageSetDetailRt(boolean noInit) {}

    private static final ImageSetDetailRt defaultInstance;
    public static ImageSetDetailRt getDefaultInstance() {
      return defaultInstance;
    }

    public ImageSetDetailRt getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads tags until end of input. Unknown fields are kept or skipped by the library, and only
     * tag 10 is decoded here.
     */
    private ImageSetDetailRt(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x1 records that a fresh mutable ArrayList has replaced the shared empty list, so the
      // list is allocated once and only when at least one entry arrives.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input has no more bytes.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false at an end-group tag, which also ends this message.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Each occurrence is one
            // length-prefixed nested message appended in arrival order, so repeated entries are
            // kept rather than overwritten.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                imageSetDetailList_ = new ArrayList<PbImageSetDetail.ImageSetDetail>();
                mutable_bitField0_ |= 0x00000001;
              }
              imageSetDetailList_.add(input.readMessage(PbImageSetDetail.ImageSetDetail.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can recover
        // whatever entries were read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even the unfinished message attached to an exception
        // exposes an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          imageSetDetailList_ = Collections.unmodifiableList(imageSetDetailList_);
        }
        makeExtensionsImmutable();
      }
    }

    public static Parser<ImageSetDetailRt> PARSER =
            new AbstractParser<ImageSetDetailRt>() {
              public ImageSetDetailRt parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                return new ImageSetDetailRt(input, extensionRegistry);
              }
            };


    public static final int IMAGESETDETAILLIST_FIELD_NUMBER = 1;
    private List<PbImageSetDetail.ImageSetDetail> imageSetDetailList_;

    /**
     * Returns the message's own list. It is either the shared empty list or an unmodifiable one,
     * so callers cannot modify it through this reference.
     */
    public List<PbImageSetDetail.ImageSetDetail> getImageSetDetailListList() {
      return imageSetDetailList_;
    }

    public List<? extends PbImageSetDetail.ImageSetDetailOrBuilder>
    getImageSetDetailListOrBuilderList() {
      return imageSetDetailList_;
    }

    public int getImageSetDetailListCount() {
      return imageSetDetailList_.size();
    }

    public PbImageSetDetail.ImageSetDetail getImageSetDetailList(int index) {
      return imageSetDetailList_.get(index);
    }

    public PbImageSetDetail.ImageSetDetailOrBuilder getImageSetDetailListOrBuilder(
            int index) {
      return imageSetDetailList_.get(index);
    }

    private void initFields() {
      imageSetDetailList_ = Collections.emptyList();
    }
    /**
     * Three-state cache: -1 means not yet checked, 0 means false and 1 means true. Caching is
     * valid only because the message never changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // The message has no required fields of its own, so it is initialized exactly when every
      // nested entry is; an empty list yields true.
      for (int i = 0; i < getImageSetDetailListCount(); i++) {
        if (!getImageSetDetailList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
      // Computes and caches the sizes first, because writeMessage prefixes each entry with its
      // length and relies on those cached sizes.
      getSerializedSize();
      for (int i = 0; i < imageSetDetailList_.size(); i++) {
        output.writeMessage(1, imageSetDetailList_.get(i));
      }
    }

    /**
     * -1 marks the size as not yet computed. A message with an empty list has size 0.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < imageSetDetailList_.size(); i++) {
        // Each entry costs its tag, a length varint and the nested bytes; for example, a 20-byte
        // entry adds 1 + 1 + 20 = 22.
        size += CodedOutputStream
                .computeMessageSize(1, imageSetDetailList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ImageSetDetailRt parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ImageSetDetailRt parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImageSetDetailRt parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ImageSetDetailRt parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImageSetDetailRt parseFrom(InputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ImageSetDetailRt parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ImageSetDetailRt parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ImageSetDetailRt parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ImageSetDetailRt parseFrom(CodedInputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ImageSetDetailRt parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ImageSetDetailRt prototype) {
      // Starts from an empty builder and merges the prototype in, so the new builder initially
      // shares the prototype's list until its first edit.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ImageSetDetailRt, Builder>
            implements ImageSetDetailRtOrBuilder {
      // Construct using com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt.ImageSetDetailRt.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Construct using com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt.ImageSetDetailRt.newBuilder()
       */
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the list to the shared empty instance and clears the ownership bit, so a later edit
       * allocates a new list instead of reusing the old one.
       */
      public Builder clear() {
        super.clear();
        imageSetDetailList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, so the clone and this builder share one frozen list and each
        // copies it on its next edit.
        return create().mergeFrom(buildPartial());
      }

      public ImageSetDetailRt getDefaultInstanceForType() {
        return ImageSetDetailRt.getDefaultInstance();
      }

      public ImageSetDetailRt build() {
        ImageSetDetailRt result = buildPartial();
        // Build fails only when some nested entry reports that it is not initialized; buildPartial
        // skips this check.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ImageSetDetailRt buildPartial() {
        ImageSetDetailRt result = new ImageSetDetailRt(this);
        // Freezes the builder's own mutable list and gives up ownership. The message and the
        // builder then share one unmodifiable list, and any later builder edit copies it first.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          imageSetDetailList_ = Collections.unmodifiableList(imageSetDetailList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.imageSetDetailList_ = imageSetDetailList_;
        return result;
      }

      public Builder mergeFrom(ImageSetDetailRt other) {
        // Compares by identity with the default instance; merging it would change nothing.
        if (other == ImageSetDetailRt.getDefaultInstance()) return this;
        if (!other.imageSetDetailList_.isEmpty()) {
          // When this builder is empty it takes the other message's unmodifiable list without
          // copying and clears the ownership bit, so the next edit copies it. Otherwise the other
          // entries are appended after the existing ones, in their order.
          if (imageSetDetailList_.isEmpty()) {
            imageSetDetailList_ = other.imageSetDetailList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureImageSetDetailListIsMutable();
            imageSetDetailList_.addAll(other.imageSetDetailList_);
          }

        }
        return this;
      }

      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        ImageSetDetailRt parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Merges the entries read before the failure in the finally block, then rethrows, so the
          // builder keeps a partial result.
          parsedMessage = (ImageSetDetailRt) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 is set only while imageSetDetailList_ is an ArrayList owned by this builder and
       * safe to modify in place.
       */
      private int bitField0_;

      private List<PbImageSetDetail.ImageSetDetail> imageSetDetailList_ = Collections.emptyList();
      /**
       * Copy-on-write step: it replaces a shared or unmodifiable list with a private ArrayList
       * holding the same elements. Every mutator calls it before editing.
       */
      private void ensureImageSetDetailListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          imageSetDetailList_ = new ArrayList<PbImageSetDetail.ImageSetDetail>(imageSetDetailList_);
          bitField0_ |= 0x00000001;
        }
      }

      public List<PbImageSetDetail.ImageSetDetail> getImageSetDetailListList() {
        // Wraps the list in an unmodifiable view, so callers cannot bypass the ownership bit;
        // later builder edits can still show through a view taken earlier.
        return Collections.unmodifiableList(imageSetDetailList_);
      }

      public int getImageSetDetailListCount() {
        return imageSetDetailList_.size();
      }

      public PbImageSetDetail.ImageSetDetail getImageSetDetailList(int index) {
        return imageSetDetailList_.get(index);
      }

      public Builder setImageSetDetailList(
              int index, PbImageSetDetail.ImageSetDetail value) {
        // Nulls are rejected before the copy, so a failed call leaves the list untouched. The same
        // holds for the add overloads.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetDetailListIsMutable();
        imageSetDetailList_.set(index, value);

        return this;
      }

      public Builder setImageSetDetailList(
              int index, PbImageSetDetail.ImageSetDetail.Builder builderForValue) {
        ensureImageSetDetailListIsMutable();
        // The nested builder is built at call time; later changes to it do not reach this list.
        imageSetDetailList_.set(index, builderForValue.build());

        return this;
      }

      public Builder addImageSetDetailList(PbImageSetDetail.ImageSetDetail value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetDetailListIsMutable();
        imageSetDetailList_.add(value);

        return this;
      }

      public Builder addImageSetDetailList(
              int index, PbImageSetDetail.ImageSetDetail value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetDetailListIsMutable();
        // Inserts at index and shifts later entries right; an index outside 0 to size throws from
        // the list.
        imageSetDetailList_.add(index, value);

        return this;
      }

      public Builder addImageSetDetailList(
              PbImageSetDetail.ImageSetDetail.Builder builderForValue) {
        ensureImageSetDetailListIsMutable();
        imageSetDetailList_.add(builderForValue.build());

        return this;
      }

      public Builder addImageSetDetailList(
              int index, PbImageSetDetail.ImageSetDetail.Builder builderForValue) {
        ensureImageSetDetailListIsMutable();
        imageSetDetailList_.add(index, builderForValue.build());

        return this;
      }

      public Builder addAllImageSetDetailList(
              Iterable<? extends PbImageSetDetail.ImageSetDetail> values) {
        ensureImageSetDetailListIsMutable();
        // Uses the library's bulk helper to append every element of values after the existing
        // entries.
        AbstractMessageLite.Builder.addAll(
                values, imageSetDetailList_);

        return this;
      }

      public Builder clearImageSetDetailList() {
        imageSetDetailList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }

      public Builder removeImageSetDetailList(int index) {
        ensureImageSetDetailListIsMutable();
        // Shifts the following entries left; an out-of-range index throws from the list after the
        // copy has been made.
        imageSetDetailList_.remove(index);

        return this;
      }

      /**
       * An empty hook, so the constructor does no extra setup.
       */
      private void maybeForceBuilderInitialization() {
      }

      /**
       * Unlike the message version, the builder's result is not cached because its list can still
       * change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getImageSetDetailListCount(); i++) {
          if (!getImageSetDetailList(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }
    }
    static {
      // Builds the shared empty instance once, when the class loads; mergeFrom compares against it
      // by identity.
      defaultInstance = new ImageSetDetailRt(true);
      defaultInstance.initFields();
    }

        /**
         * Lets library code that holds only a message instance find the parser that rebuilds this
         * type.
         */
        @Override
        public Parser<ImageSetDetailRt> getParserForType() {
            return PARSER;
        }
  }

  /**
   * Read-only accessors shared by the message and its builder, so callers can read list entries
   * from either without building first.
   */
  public interface ImageSetDetailRtOrBuilder
          extends MessageLiteOrBuilder {

    List<PbImageSetDetail.ImageSetDetail>
    getImageSetDetailListList();

    PbImageSetDetail.ImageSetDetail getImageSetDetailList(int index);

    int getImageSetDetailListCount();
  }
}
