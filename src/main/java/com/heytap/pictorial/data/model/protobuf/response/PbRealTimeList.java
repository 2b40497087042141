/*
 * Defines a protocol-buffer lite message, MagzineList, with two repeated lists of
 * PbImageGroup.ImageGroup messages (images and adImages), a required int32 timeline, an optional
 * int64 delayRequestSec and an optional string transparent, plus its Builder and a read-only
 * interface. Bytes enter through the static parseFrom methods, which delegate to PARSER, whose
 * parsePartialFrom runs the stream constructor; that loop reads tagged fields and sets the fields
 * and presence bits. A message cannot change once constructed; changes go through Builder, whose
 * buildPartial hands its lists and values to a new message and whose mergeFrom copies from another
 * message or a stream. Serialization writes and sizes only the fields whose presence bits are set,
 * and build rejects a message without timeline.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holder class with no instances, since its only constructor is private; it groups the message,
 * its Builder and the interface.
 */
public final class PbRealTimeList {
  private PbRealTimeList() {}
  /**
   * Does nothing because this file declares no extensions to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * A message that cannot change after construction; scalar presence is kept in bitField0_, while
   * the repeated lists carry no bit because an empty list simply means no elements.
   */
  public static final class MagzineList extends
      com.google.protobuf.GeneratedMessageLite
      implements MagzineListOrBuilder {
    // Use MagzineList.newBuilder() to construct.
    private MagzineList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Used only to create the default instance in the static block; it skips initFields, so that
     * block calls initFields itself afterwards.
     */
    private MagzineList(boolean noInit) {}

    private static final MagzineList defaultInstance;
    public static MagzineList getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public MagzineList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads fields until readTag returns 0 at end of input or an unknown-field read stops the
     * loop; each tag is the field number shifted left three bits plus the wire type, so 10 is
     * field 1 length-delimited (1<<3|2), 24 is field 3 varint (3<<3|0) and 42 is field 5
     * length-delimited (5<<3|2).
     */
    private MagzineList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local bits recording which lists this parse has already replaced with a fresh ArrayList:
      // 0x1 for images_, 0x2 for adImages_; kept apart from bitField0_ because lists have no
      // presence bit.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // The first element of field 1 swaps the shared empty list from initFields for a
              // growable one; later elements reuse it, so three images on the wire yield one
              // ArrayList of three.
              if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                images_ = new ArrayList<PbImageGroup.ImageGroup>();
                mutable_bitField0_ |= 0x00000001;
              }
              images_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                adImages_ = new ArrayList<PbImageGroup.ImageGroup>();
                mutable_bitField0_ |= 0x00000002;
              }
              adImages_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
              break;
            }
            case 24: {
              // A repeated scalar tag overwrites the earlier value, so the last occurrence wins,
              // and the bit makes hasTimeline true even when the value read is 0.
              bitField0_ |= 0x00000001;
              timeline_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000002;
              delayRequestSec_ = input.readInt64();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000004;
              // Kept as raw bytes; getTransparent decodes them to a String only when first asked.
              transparent_ = input.readBytes();
              break;
            }
            default: {
              // Unknown fields are skipped; a false result, as for an end-group tag, ends the
              // loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets Builder.mergeFrom recover the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so any list created during this parse is wrapped
        // read-only before the message, finished or partial, leaves the constructor; lists never
        // created remain the immutable empty list.
        if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
          images_ = Collections.unmodifiableList(images_);
        }
        if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
          adImages_ = Collections.unmodifiableList(adImages_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser behind every static parse method; parsePartialFrom itself does not check the
     * required timeline, while the library's parseFrom wrappers on AbstractParser add that check.
     */
    public static Parser<MagzineList> PARSER =
        new AbstractParser<MagzineList>() {
      @Override
      public MagzineList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MagzineList(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MagzineList> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 timeline, 0x2 delayRequestSec, 0x4 transparent; the Builder keeps
     * presence at different positions and buildPartial translates them.
     */
    private int bitField0_;
    public static final int IMAGES_FIELD_NUMBER = 1;
    private java.util.List<PbImageGroup.ImageGroup> images_;
    @Override
    public java.util.List<PbImageGroup.ImageGroup> getImagesList() {
      // Returns the stored list itself, which is either the immutable empty list or a read-only
      // wrapper made at parse or build time, so callers cannot modify it.
      return images_;
    }
    @Override
    public int getImagesCount() {
      return images_.size();
    }
    @Override
    public PbImageGroup.ImageGroup getImages(int index) {
      return images_.get(index);
    }
    /**
     * Returns the same list, typed through the read-only ImageGroupOrBuilder interface.
     */
    public java.util.List<? extends PbImageGroup.ImageGroupOrBuilder>
        getImagesOrBuilderList() {
      return images_;
    }
    public PbImageGroup.ImageGroupOrBuilder getImagesOrBuilder(
        int index) {
      return images_.get(index);
    }

    public static final int ADIMAGES_FIELD_NUMBER = 2;
    private java.util.List<PbImageGroup.ImageGroup> adImages_;
    @Override
    public java.util.List<PbImageGroup.ImageGroup> getAdImagesList() {
      return adImages_;
    }
    @Override
    public int getAdImagesCount() {
      return adImages_.size();
    }
    @Override
    public PbImageGroup.ImageGroup getAdImages(int index) {
      return adImages_.get(index);
    }
    public java.util.List<? extends PbImageGroup.ImageGroupOrBuilder>
        getAdImagesOrBuilderList() {
      return adImages_;
    }
    public PbImageGroup.ImageGroupOrBuilder getAdImagesOrBuilder(
        int index) {
      return adImages_.get(index);
    }

    public static final int TIMELINE_FIELD_NUMBER = 3;
    private int timeline_;
    @Override
    public boolean hasTimeline() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when the field is absent, so only hasTimeline tells an explicit 0 from a missing
     * value.
     */
    @Override
    public int getTimeline() {
      return timeline_;
    }

    public static final int DELAYREQUESTSEC_FIELD_NUMBER = 4;
    private long delayRequestSec_;
    @Override
    public boolean hasDelayRequestSec() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public long getDelayRequestSec() {
      return delayRequestSec_;
    }

    public static final int TRANSPARENT_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString; the two getters below convert between them and cache
     * the converted form.
     */
    private java.lang.Object transparent_;
    @Override
    public boolean hasTransparent() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public java.lang.String getTransparent() {
      // Decodes the bytes as UTF-8 on first call and caches the String only when the bytes are
      // valid UTF-8, so invalid input keeps its original bytes for getTransparentBytes and
      // writeTo.
      java.lang.Object ref = transparent_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          transparent_ = s;
        }
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getTransparentBytes() {
      // Encodes a cached String to UTF-8 once and stores the ByteString, so repeated sizing and
      // writing reuse the same bytes.
      java.lang.Object ref = transparent_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        transparent_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets the values of absent fields; runs before parsing and for the default instance, so
     * getters never see a null list or a null transparent_.
     */
    private void initFields() {
      images_ = java.util.Collections.emptyList();
      adImages_ = java.util.Collections.emptyList();
      timeline_ = 0;
      delayRequestSec_ = 0L;
      transparent_ = "";
    }
    /**
     * Three-state cache: -1 not yet computed, 0 false, 1 true; the answer can be kept because the
     * message does not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // timeline is the one required field: a message without it fails, as does one holding any
      // uninitialized image group in either list, while timeline set with both lists empty passes.
      if (!hasTimeline()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getImagesCount(); i++) {
        if (!getImages(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getAdImagesCount(); i++) {
        if (!getAdImages(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes this message's size before writing; computeMessageSize also asks
      // each nested image group for the size its length prefix needs.
      getSerializedSize();
      // Fields are written in field-number order, lists element by element and scalars only when
      // their presence bit is set, matching the sum in getSerializedSize.
      for (int i = 0; i < images_.size(); i++) {
        output.writeMessage(1, images_.get(i));
      }
      for (int i = 0; i < adImages_.size(); i++) {
        output.writeMessage(2, adImages_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(3, timeline_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(4, delayRequestSec_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(5, getTransparentBytes());
      }
    }

    /**
     * -1 until first computed; the message never changes afterwards, so the cached value stays
     * correct.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: one 10-byte image group and timeline 5 give 1 tag byte + 1 length byte + 10 = 12
      // for field 1, plus 1 tag byte + 1 varint byte = 2 for field 3, a total of 14.
      size = 0;
      for (int i = 0; i < images_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, images_.get(i));
      }
      for (int i = 0; i < adImages_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, adImages_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, timeline_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, delayRequestSec_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getTransparentBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to GeneratedMessageLite's writeReplace.
     */
    @java.lang.Override
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parse variant delegates to PARSER; the delimited forms first read a varint length
     * prefix and then parse that many bytes.
     */
    public static MagzineList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MagzineList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MagzineList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MagzineList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MagzineList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static MagzineList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static MagzineList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static MagzineList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static MagzineList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static MagzineList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) and toBuilder start from an empty builder and merge the message in,
     * leaving the original message untouched.
     */
    public static Builder newBuilder() { return Builder.newBuilderInstance(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(MagzineList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of the message; its bitField0_ uses 0x1 and 0x2 to mark images_ and
     * adImages_ as private ArrayLists it may change, and 0x4, 0x8 and 0x10 for presence of
     * timeline, delayRequestSec and transparent.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MagzineList, Builder>
        implements MagzineListOrBuilder {
      // Construct using PbRealTimeList.MagzineList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private static Builder newBuilderInstance() { return create(); }

      private static Builder create() {
        return new Builder();
      }

      private void maybeForceBuilderInitialization() {
      }

      @Override
      public Builder clear() {
        super.clear();
        // Both lists may point at the same immutable empty list because the cleared ownership bits
        // make the ensure methods copy before any change.
        images_ = Collections.emptyList();
        adImages_ = images_;
        timeline_ = 0;
        delayRequestSec_ = 0L;
        transparent_ = "";
        // The mask ~0x1f clears all five bits: both list-ownership bits and the three presence
        // bits.
        bitField0_ = (bitField0_ & ~0x0000001f);
        return this;
      }

      @Override
      public Builder clone() {
        // Builds a partial message and merges it into a new builder; buildPartial hands the lists
        // over read-only and clears ownership, so this builder and the clone each copy on their
        // next list change.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public MagzineList getDefaultInstanceForType() {
        return MagzineList.getDefaultInstance();
      }

      @Override
      public MagzineList build() {
        // Only build enforces isInitialized, so a missing timeline throws here while buildPartial
        // returns the message unchecked.
        MagzineList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MagzineList buildPartial() {
        MagzineList result = new MagzineList(this);
        // from_bitField0_ keeps the presence bits as they were before the list bits are cleared
        // below; presence moves from builder positions 0x4, 0x8, 0x10 to message positions 0x1,
        // 0x2, 0x4, so builder bits 0x15 (images owned, timeline, transparent) become message bits
        // 0x5.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // An owned list is wrapped read-only for the message and its bit cleared, so a later
        // builder change copies the list instead of altering the built message.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          images_ = Collections.unmodifiableList(images_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.images_ = images_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          adImages_ = Collections.unmodifiableList(adImages_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.adImages_ = adImages_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        // Scalar values are copied even when unset; they then hold their defaults and the
        // message's has methods report them absent.
        result.timeline_ = timeline_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.delayRequestSec_ = delayRequestSec_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.transparent_ = transparent_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(MagzineList other) {
        // Merging the default instance would change nothing, so it returns at once, matched by
        // identity.
        if (other == MagzineList.getDefaultInstance()) return this;
        if (!other.images_.isEmpty()) {
          // An empty local list adopts the other message's read-only list without copying and
          // clears ownership, so the first later change copies it; otherwise the local list is
          // made owned and the other elements appended, so 2 local images and 3 incoming give 5.
          if (images_.isEmpty()) {
            images_ = other.images_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureImagesIsMutable();
            images_.addAll(other.images_);
          }
        }
        if (!other.adImages_.isEmpty()) {
          if (adImages_.isEmpty()) {
            adImages_ = other.adImages_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureAdImagesIsMutable();
            adImages_.addAll(other.adImages_);
          }
        }
        // Scalars set in other overwrite local values; unset ones leave local values as they are.
        if (other.hasTimeline()) {
          setTimeline(other.getTimeline());
        }
        if (other.hasDelayRequestSec()) {
          setDelayRequestSec(other.getDelayRequestSec());
        }
        if (other.hasTransparent()) {
          // Copied in whatever form it is stored, String or ByteString, without conversion.
          bitField0_ |= 0x00000010;
          transparent_ = other.transparent_;
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasTimeline()) {
          return false;
        }
        for (int i = 0; i < getImagesCount(); i++) {
          if (!getImages(i).isInitialized()) {
            return false;
          }
        }
        for (int i = 0; i < getAdImagesCount(); i++) {
          if (!getAdImages(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // If parsing fails, the finally block still merges the partial message taken from the
        // exception before the exception propagates, so fields read before the error end up in
        // this builder.
        MagzineList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MagzineList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private java.util.List<PbImageGroup.ImageGroup> images_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change after the list was adopted, built or cleared copies it
       * into a new ArrayList and marks it owned; later changes reuse that copy.
       */
      private void ensureImagesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          images_ = new java.util.ArrayList<PbImageGroup.ImageGroup>(images_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * Wraps the live list, so the view reflects later builder changes but cannot be used to
       * change the list.
       */
      public java.util.List<PbImageGroup.ImageGroup> getImagesList() {
        return java.util.Collections.unmodifiableList(images_);
      }
      public int getImagesCount() {
        return images_.size();
      }
      public PbImageGroup.ImageGroup getImages(int index) {
        return images_.get(index);
      }
      /**
       * A null value is rejected before the list is touched, so a bad call leaves the builder
       * unchanged; an index outside 0 to size-1 throws from the ArrayList.
       */
      public Builder setImages(
          int index, PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.set(index, value);

        return this;
      }
      public Builder setImages(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.set(index, builderForValue.build());

        return this;
      }
      public Builder addImages(PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(value);

        return this;
      }
      public Builder addImages(
          int index, PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(index, value);

        return this;
      }
      public Builder addImages(
          PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.add(builderForValue.build());

        return this;
      }
      public Builder addImages(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.add(index, builderForValue.build());

        return this;
      }
      /**
       * The list is made owned before the library helper appends the values, so an adopted list
       * from a built message is never modified.
       */
      public Builder addAllImages(
          java.lang.Iterable<? extends PbImageGroup.ImageGroup> values) {
        ensureImagesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, images_);

        return this;
      }
      /**
       * Reverts to the shared empty list rather than clearing in place, because the current list
       * may be shared with a built message.
       */
      public Builder clearImages() {
        images_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * Copies first if the list is not owned, then removes; an out-of-range index throws from the
       * ArrayList.
       */
      public Builder removeImages(int index) {
        ensureImagesIsMutable();
        images_.remove(index);

        return this;
      }

      private java.util.List<PbImageGroup.ImageGroup> adImages_ =
        java.util.Collections.emptyList();
      /**
       * The adImages methods mirror the images ones, with bit 0x2 marking ownership of adImages_.
       */
      private void ensureAdImagesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          adImages_ = new java.util.ArrayList<PbImageGroup.ImageGroup>(adImages_);
          bitField0_ |= 0x00000002;
         }
      }
      public java.util.List<PbImageGroup.ImageGroup> getAdImagesList() {
        return java.util.Collections.unmodifiableList(adImages_);
      }
      public int getAdImagesCount() {
        return adImages_.size();
      }
      public PbImageGroup.ImageGroup getAdImages(int index) {
        return adImages_.get(index);
      }
      public Builder setAdImages(
          int index, PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdImagesIsMutable();
        adImages_.set(index, value);

        return this;
      }
      public Builder setAdImages(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureAdImagesIsMutable();
        adImages_.set(index, builderForValue.build());

        return this;
      }
      public Builder addAdImages(PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdImagesIsMutable();
        adImages_.add(value);

        return this;
      }
      public Builder addAdImages(
          int index, PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdImagesIsMutable();
        adImages_.add(index, value);

        return this;
      }
      public Builder addAdImages(
          PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureAdImagesIsMutable();
        adImages_.add(builderForValue.build());

        return this;
      }
      public Builder addAdImages(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureAdImagesIsMutable();
        adImages_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllAdImages(
          java.lang.Iterable<? extends PbImageGroup.ImageGroup> values) {
        ensureAdImagesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, adImages_);

        return this;
      }
      public Builder clearAdImages() {
        adImages_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      public Builder removeAdImages(int index) {
        ensureAdImagesIsMutable();
        adImages_.remove(index);

        return this;
      }

      private int timeline_ ;
      /**
       * Builder bit 0x4 becomes message bit 0x1 in buildPartial.
       */
      public boolean hasTimeline() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getTimeline() {
        return timeline_;
      }
      public Builder setTimeline(int value) {
        bitField0_ |= 0x00000004;
        timeline_ = value;

        return this;
      }
      /**
       * Clears bit and value, so hasTimeline turns false and build throws until setTimeline is
       * called again.
       */
      public Builder clearTimeline() {
        bitField0_ = (bitField0_ & ~0x00000004);
        timeline_ = 0;

        return this;
      }

      private long delayRequestSec_ ;
      /**
       * Builder bit 0x8 becomes message bit 0x2 in buildPartial.
       */
      public boolean hasDelayRequestSec() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getDelayRequestSec() {
        return delayRequestSec_;
      }
      public Builder setDelayRequestSec(long value) {
        bitField0_ |= 0x00000008;
        delayRequestSec_ = value;

        return this;
      }
      public Builder clearDelayRequestSec() {
        bitField0_ = (bitField0_ & ~0x00000008);
        delayRequestSec_ = 0L;

        return this;
      }

      private java.lang.Object transparent_ = "";
      public boolean hasTransparent() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Unlike the message's getter, caches the decoded String even when the bytes are not valid
       * UTF-8, so a later getTransparentBytes re-encodes that String instead of returning the
       * original bytes.
       */
      public java.lang.String getTransparent() {
        java.lang.Object ref = transparent_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          transparent_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTransparentBytes() {
        java.lang.Object ref = transparent_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          transparent_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Sets bit 0x10 and stores the String as given; encoding to bytes waits until
       * getTransparentBytes.
       */
      public Builder setTransparent(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        transparent_ = value;

        return this;
      }
      public Builder clearTransparent() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Takes the default instance's value, which initFields sets to the empty String.
        transparent_ = getDefaultInstance().getTransparent();

        return this;
      }
      /**
       * Stores the bytes without checking UTF-8; decoding waits until getTransparent.
       */
      public Builder setTransparentBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        transparent_ = value;

        return this;
      }
    }

    static {
      // Created with the no-init constructor and then given defaults; it has no timeline, so its
      // isInitialized is false, and mergeFrom recognizes it by identity.
      defaultInstance = new MagzineList(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by MagzineList and its Builder, so code can read fields from either
   * without building.
   */
  public interface MagzineListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<PbImageGroup.ImageGroup>
        getImagesList();
    PbImageGroup.ImageGroup getImages(int index);
    int getImagesCount();
    java.util.List<PbImageGroup.ImageGroup>
        getAdImagesList();
    PbImageGroup.ImageGroup getAdImages(int index);
    int getAdImagesCount();
    boolean hasTimeline();
    int getTimeline();

    boolean hasDelayRequestSec();
    long getDelayRequestSec();

    boolean hasTransparent();
    java.lang.String getTransparent();
    com.google.protobuf.ByteString
        getTransparentBytes();
  }
}
