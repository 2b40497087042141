/*
 * Defines a protobuf-lite message whose only field is a repeated list of image album messages
 * under field number 1, together with its parser and builder. Every static parse method goes
 * through PARSER, which runs the stream constructor: it reads tags until input ends, collects each
 * field-1 album and freezes the list at the end. The builder keeps its own list, copying it only
 * on the first change, and buildPartial hands that list to a new message through setAlbumList.
 * Because a built message's list is no longer changed, getSerializedSize and isInitialized compute
 * their answers once and cache them.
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

public final class PbImageAlbumRt {

  private PbImageAlbumRt() {
  }

  /**
   * Does nothing, since the message declares no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
  }

  public interface ImageAlbumRtOrBuilder extends MessageLiteOrBuilder {

    List<PbImageAlbum.ImageAlbum> getImageAlbumListList();

    PbImageAlbum.ImageAlbum getImageAlbumList(int i);

    int getImageAlbumListCount();
  }

  public static final class ImageAlbumRt extends GeneratedMessageLite implements
      ImageAlbumRtOrBuilder {

    /**
     * Built with the no-init constructor; the static block then gives it an empty list.
     * Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final ImageAlbumRt defaultInstance = new ImageAlbumRt(true);
    /**
     * Field 1 is length-delimited, so its wire tag is (1 << 3) | 2 = 10, the value the stream
     * constructor switches on.
     */
    public static final int IMAGEALBUMLIST_FIELD_NUMBER = 1;
    /**
     * parsePartialFrom does not check isInitialized; the parseFrom wrappers of AbstractParser add
     * that check on top of this method.
     */
    public static Parser<ImageAlbumRt> PARSER = new AbstractParser<ImageAlbumRt>() {
      @Override
      public ImageAlbumRt parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ImageAlbumRt(input, extensionRegistryLite);
      }
    };
    private static final long serialVersionUID = 0;
    private List<PbImageAlbum.ImageAlbum> imageAlbumList_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;

    static {
      // Runs after defaultInstance is assigned, because static initializers run in textual order.
      // This gives the shared default a non-null empty list.
      defaultInstance.initFields();
    }

    private ImageAlbumRt(boolean noInit) {
    }

    private ImageAlbumRt(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
      // Starts from the shared empty list, so input with no field-1 entries yields an empty list
      // rather than null.
      initFields();
      boolean flag = false;
      // Records whether a private ArrayList has replaced the shared empty list. The first tag 10
      // allocates it and later ones append.
      boolean flag1 = false;
      try {
        while (!flag) {
          int i = input.readTag();
          switch (i) {
            // readTag returns 0 at end of input, which ends the loop.
            case 0:
              flag = true;
              break;
            case 10:
              if (!flag1) {
                imageAlbumList_ = new ArrayList<PbImageAlbum.ImageAlbum>();
                flag1 = true;
              }
              imageAlbumList_.add(input.readMessage(PbImageAlbum.ImageAlbum.PARSER, extensionRegistryLite));
              break;
            default:
              // Skips unknown fields. A false result, such as on an end-group tag, stops parsing.
              if (!parseUnknownField(input, extensionRegistryLite, i)) {
                flag = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException ex) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge what was read
        // before the error.
        throw ex.setUnfinishedMessage(this);
      } catch (IOException ex) {
        throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on error alike, so even a partial message carries an unmodifiable
        // list.
        if (flag1) {
          imageAlbumList_ = Collections.unmodifiableList(imageAlbumList_);
        }
        makeExtensionsImmutable();
      }
    }

    private ImageAlbumRt(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    /**
     * Static accessor that lets Builder reach the private list. It returns the stored reference
     * itself.
     */
    public static List<PbImageAlbum.ImageAlbum> getAlbumList(ImageAlbumRt imagealbumrt) {
      return imagealbumrt.imageAlbumList_;
    }

    /**
     * Stores the given list reference as is. buildPartial relies on this to pass its list to the
     * new message.
     */
    public static void setAlbumList(ImageAlbumRt imagealbumrt,
        List<PbImageAlbum.ImageAlbum> imageAlbumList) {
      imagealbumrt.imageAlbumList_ = imageAlbumList;
    }

    public static ImageAlbumRt getDefaultInstance() {
      return defaultInstance;
    }

    private void initFields() {
      imageAlbumList_ = Collections.emptyList();
    }

    public static Builder newBuilder() {
      return Builder.newBuilderInstance();
    }

    /**
     * Through mergeFrom, a fresh builder adopts this message's list by reference and copies it
     * only when it is first changed.
     */
    public static Builder newBuilder(ImageAlbumRt imagealbumrt) {
      return newBuilder().mergeFrom(imagealbumrt);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several messages can share one
     * stream.
     */
    public static ImageAlbumRt parseDelimitedFrom(InputStream inputStream) throws IOException {
      return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ImageAlbumRt parseDelimitedFrom(InputStream inputStream,
        ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ImageAlbumRt parseFrom(ByteString byteString)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byteString);
    }

    public static ImageAlbumRt parseFrom(ByteString byteString,
        ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ImageAlbumRt parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static ImageAlbumRt parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseFrom(input, extensionRegistryLite);
    }

    public static ImageAlbumRt parseFrom(InputStream inputStream) throws IOException {
      return PARSER.parseFrom(inputStream);
    }

    public static ImageAlbumRt parseFrom(InputStream inputStream,
        ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ImageAlbumRt parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(abyte0);
    }

    public static ImageAlbumRt parseFrom(byte abyte0[], ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(abyte0, extensionRegistryLite);
    }

    @Override
    public ImageAlbumRt getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    public PbImageAlbum.ImageAlbum getImageAlbumList(int i) {
      return imageAlbumList_.get(i);
    }

    @Override
    public int getImageAlbumListCount() {
      return imageAlbumList_.size();
    }

    @Override
    public List<PbImageAlbum.ImageAlbum> getImageAlbumListList() {
      return imageAlbumList_;
    }

    /**
     * Album messages implement ImageAlbumOrBuilder, so the same list elements are returned.
     */
    public PbImageAlbum.ImageAlbumOrBuilder getImageAlbumListOrBuilder(int i) {
      return imageAlbumList_.get(i);
    }

    public List<? extends PbImageAlbum.ImageAlbumOrBuilder> getImageAlbumListOrBuilderList() {
      return imageAlbumList_;
    }

    @Override
    public Parser<ImageAlbumRt> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      // The cached size is valid only while imageAlbumList_ keeps its contents, which holds for
      // parsed and built messages.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      int i = 0;
      for (int j = 0; j < imageAlbumList_.size(); j++) {
        // Each entry costs one tag byte, a varint length and its body. Example: two albums of 5
        // bytes each give 2 * (1 + 1 + 5) = 14.
        i += CodedOutputStream.computeMessageSize(1, imageAlbumList_.get(j));
      }

      memoizedSerializedSize = i;
      return i;
    }

    @Override
    public final boolean isInitialized() {
      byte byte0 = memoizedIsInitialized;
      if (byte0 != -1) {
        return byte0 == 1;
      }
      for (int i = 0; i < getImageAlbumListCount(); i++) {
        // Returns false at the first album that is not initialized. An empty list counts as
        // initialized.
        if (!getImageAlbumList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Writes each album as tag 10 followed by its length and bytes, in list order.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches this message's size before writing.
      getSerializedSize();
      for (int i = 0; i < imageAlbumList_.size(); i++) {
        output.writeMessage(1, imageAlbumList_.get(i));
      }

    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<ImageAlbumRt, Builder> implements ImageAlbumRtOrBuilder {

      /**
       * Bit 0 set means imageAlbumList_ is an ArrayList owned by this builder. When the bit is
       * clear, the list may be the shared empty list or a message's list, and it must be copied
       * before any change.
       */
      private int bitField0_;
      private List<PbImageAlbum.ImageAlbum> imageAlbumList_;

      private Builder() {
        imageAlbumList_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public static Builder newBuilderInstance() {
        Builder builderInstance = create();
        return builderInstance;
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Copy-on-write step. Every mutator calls it before touching the list, so a list already
       * handed to a message stays unchanged.
       */
      private void ensureImageAlbumListIsMutable() {
        if ((bitField0_ & 1) != 1) {
          imageAlbumList_ = new ArrayList<PbImageAlbum.ImageAlbum>(imageAlbumList_);
          bitField0_ = bitField0_ | 1;
        }
      }

      private void maybeForceBuilderInitialization() {
      }

      public Builder addAllImageAlbumList(
          Iterable<? extends PbImageAlbum.ImageAlbum> iterable) {
        ensureImageAlbumListIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, imageAlbumList_);
        return this;
      }

      public Builder addImageAlbumList(int i,
          PbImageAlbum.ImageAlbum imagealbum) {
        // Rejects null before the list is copied or changed.
        if (imagealbum == null) {
          throw new NullPointerException();
        } else {
          ensureImageAlbumListIsMutable();
          imageAlbumList_.add(i, imagealbum);
          return this;
        }
      }

      public Builder addImageAlbumList(int i, PbImageAlbum.ImageAlbum.Builder builder) {
        ensureImageAlbumListIsMutable();
        // builder.build() can throw for an incomplete album. In that case the list may already
        // have been copied but is left without the new entry.
        imageAlbumList_.add(i, builder.build());
        return this;
      }

      public Builder addImageAlbumList(PbImageAlbum.ImageAlbum imagealbum) {
        if (imagealbum == null) {
          throw new NullPointerException();
        } else {
          ensureImageAlbumListIsMutable();
          imageAlbumList_.add(imagealbum);
          return this;
        }
      }

      public Builder addImageAlbumList(PbImageAlbum.ImageAlbum.Builder builder) {
        ensureImageAlbumListIsMutable();
        imageAlbumList_.add(builder.build());
        return this;
      }

      @Override
      public ImageAlbumRt build() {
        ImageAlbumRt imagealbumrt = buildPartial();
        // Unlike buildPartial, refuses to return a message holding an uninitialized album.
        if (!imagealbumrt.isInitialized()) {
          throw newUninitializedMessageException(imagealbumrt);
        } else {
          return imagealbumrt;
        }
      }

      @Override
      public ImageAlbumRt buildPartial() {
        ImageAlbumRt imagealbumrt = new ImageAlbumRt(this);
        // The message now owns the list, so it is wrapped as unmodifiable and bit 0 is cleared.
        // The builder's next change then copies it instead of altering the built message.
        if ((bitField0_ & 1) == 1) {
          imageAlbumList_ = Collections.unmodifiableList(imageAlbumList_);
          bitField0_ = bitField0_ & -2;
        }
        ImageAlbumRt.setAlbumList(imagealbumrt, imageAlbumList_);
        return imagealbumrt;
      }

      @Override
      public Builder clear() {
        super.clear();
        imageAlbumList_ = Collections.emptyList();
        // AND with -2 clears only bit 0, marking the empty list as shared.
        bitField0_ = bitField0_ & -2;
        return this;
      }

      public Builder clearImageAlbumList() {
        imageAlbumList_ = Collections.emptyList();
        bitField0_ = bitField0_ & -2;
        return this;
      }

      @Override
      public Builder clone() {
        // Builds a snapshot and merges it into a fresh builder, which adopts the snapshot's list
        // and copies it on its first change.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public ImageAlbumRt getDefaultInstanceForType() {
        return ImageAlbumRt.getDefaultInstance();
      }

      @Override
      public PbImageAlbum.ImageAlbum getImageAlbumList(int i) {
        return imageAlbumList_.get(i);
      }

      @Override
      public int getImageAlbumListCount() {
        return imageAlbumList_.size();
      }

      @Override
      public List<PbImageAlbum.ImageAlbum> getImageAlbumListList() {
        // Gives a read-only view, so callers cannot bypass the copy-on-write rule.
        return Collections.unmodifiableList(imageAlbumList_);
      }

      @Override
      public final boolean isInitialized() {
        // Unlike the message, the builder caches nothing here because its list can still change.
        for (int i = 0; i < getImageAlbumListCount(); i++) {
          if (!getImageAlbumList(i).isInitialized()) {
            return false;
          }
        }

        return true;
      }

      @Override
      public Builder mergeFrom(ImageAlbumRt imagealbumrt) {
        // Identity check: merging the default instance changes nothing.
        if (imagealbumrt != ImageAlbumRt.getDefaultInstance()) {
          if (!ImageAlbumRt.getAlbumList(imagealbumrt).isEmpty()) {
            // With an empty builder list, the other message's list is adopted without copying.
            // Example: merging a message with 3 albums into an empty builder shares that list, and
            // adding a 4th copies it into a new ArrayList first.
            if (imageAlbumList_.isEmpty()) {
              imageAlbumList_ = ImageAlbumRt.getAlbumList(imagealbumrt);
              bitField0_ = bitField0_ & -2;
            } else {
              ensureImageAlbumListIsMutable();
              // The builder already holds albums, so the other message's albums are appended after
              // them in order.
              imageAlbumList_.addAll(ImageAlbumRt.getAlbumList(imagealbumrt));
            }
          }
        }
        return this;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistryLite) throws IOException {
        ImageAlbumRt imagealbumrt = null;
        try {
          imagealbumrt = ImageAlbumRt.PARSER.parsePartialFrom(input, extensionRegistryLite);
        } catch (InvalidProtocolBufferException ex) {
          // keep whatever was parsed before the failure
          imagealbumrt = (ImageAlbumRt) ex.getUnfinishedMessage();
          throw ex;
        } finally {
          if (imagealbumrt != null) {
            // Merges whatever was parsed, a full or a partial message, before returning or
            // rethrowing.
            mergeFrom(imagealbumrt);
          }
        }
        return this;
      }

      public Builder removeImageAlbumList(int i) {
        ensureImageAlbumListIsMutable();
        // An index out of range throws IndexOutOfBoundsException after the copy-on-write step has
        // run.
        imageAlbumList_.remove(i);
        return this;
      }

      public Builder setImageAlbumList(int i,
          PbImageAlbum.ImageAlbum imagealbum) {
        if (imagealbum == null) {
          throw new NullPointerException();
        } else {
          ensureImageAlbumListIsMutable();
          // Replaces an existing entry. The index must be within 0 and count - 1.
          imageAlbumList_.set(i, imagealbum);
          return this;
        }
      }

      public Builder setImageAlbumList(int i, PbImageAlbum.ImageAlbum.Builder builder) {
        ensureImageAlbumListIsMutable();
        imageAlbumList_.set(i, builder.build());
        return this;
      }
    }

  }

}
