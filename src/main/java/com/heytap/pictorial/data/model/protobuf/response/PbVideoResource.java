/*
 * Defines a lite protocol-buffer message with four singular sub-message fields, numbered 1 to 4,
 * along with a read interface and a mutable Builder. Bytes come in through the static parseFrom
 * overloads, which all go through PARSER, and PARSER runs the stream constructor. That
 * constructor's tag loop fills each field it meets and sets that field's bit in bitField0_. A
 * Builder collects values and presence bits, and buildPartial copies both into a new message
 * through the static assign helpers. isInitialized requires fields 1 and 2, plus field 3 when it
 * is present, and writeTo and getSerializedSize cover only fields whose bit is set.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class PbVideoResource {

  private PbVideoResource() {}
  /**
   * Does nothing, because this message declares no extensions; it exists so callers can register
   * extensions uniformly.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Shared by the message and its Builder, so code can read either one. Each has method reports a
   * presence bit. Each get method returns the stored value, which is the sub-message's default
   * instance rather than null when the field is absent.
   */
  public interface VideoResourceOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasResourceBasicInfo();
    PbResourceBasicInfo.ResourceBasicInfo getResourceBasicInfo();

    boolean hasImageInfo();
    PbImageInfo.ImageInfo getImageInfo();

    boolean hasOperationResource();
    PbOperationResource.OperationResource getOperationResource();

    boolean hasVideoInfo();
    PbVideoInfo.VideoInfo getVideoInfo();
  }

  /**
   * Each field keeps its presence in bitField0_ apart from its value: 0x1 is field 1, 0x2 is field
   * 2, 0x4 is field 3 and 0x8 is field 4. Presence cannot be inferred from the value, because an
   * absent field still holds a default instance.
   */
  public  static final class VideoResource extends
      GeneratedMessageLite implements
      VideoResourceOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * The library's parseFrom helpers call parsePartialFrom and then reject a result whose
     * isInitialized is false. This method itself builds from the stream without that check.
     */
    public static Parser<VideoResource> PARSER =
        new AbstractParser<VideoResource>() {
      @Override
      public VideoResource parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VideoResource(input, extensionRegistry, null);
      }
    };

    private static final VideoResource DEFAULT_INSTANCE;
    static {
      // The noInit constructor leaves every field null, so initFields must follow. After it, all
      // four fields hold defaults and bitField0_ stays 0, so every has method returns false.
      DEFAULT_INSTANCE = new VideoResource(true);
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Cache for isInitialized, where -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Public entry used by PARSER; it delegates to the private stream constructor.
     */
    public VideoResource(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry,
        ProtoAccessMarker marker)
        throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
    }

    /**
     * Used by Builder.buildPartial with a null marker; it delegates to the private builder
     * constructor.
     */
    public VideoResource(GeneratedMessageLite.Builder builder, ProtoAccessMarker marker) {
      this(builder);
    }

    /**
     * Leaves the fields unset; buildPartial fills them right afterwards through the assign
     * helpers.
     */
    private VideoResource(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    // Used only for the default instance; fields are filled by initFields().
    private VideoResource(boolean noInit) {}

    /**
     * Reads tags until the end of input, filling fields in whatever order they arrive.
     */
    private VideoResource(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so a field missing from the input reads as its default instance rather than
      // null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3 and OR-ed with the wire type. A tag of 0
          // means the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is (1 << 3) | 2, meaning field 1 length-delimited. Likewise 18, 26 and 34 are
            // fields 2, 3 and 4.
            case 10: {
              PbResourceBasicInfo.ResourceBasicInfo.Builder subBuilder = null;
              // If field 1 already appeared earlier in the same input, the new occurrence is
              // merged into the earlier one instead of replacing it. For example, two field-1
              // chunks, each setting different subfields, yield one value holding both.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = resourceBasicInfo_.toBuilder();
              }
              resourceBasicInfo_ = input.readMessage(
                  PbResourceBasicInfo.ResourceBasicInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(resourceBasicInfo_);
                resourceBasicInfo_ = subBuilder.buildPartial();
              }
              // Marks the field present only after its body has been read successfully.
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              PbImageInfo.ImageInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = imageInfo_.toBuilder();
              }
              imageInfo_ = input.readMessage(
                  PbImageInfo.ImageInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(imageInfo_);
                imageInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              PbOperationResource.OperationResource.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = operationResource_.toBuilder();
              }
              operationResource_ = input.readMessage(
                  PbOperationResource.OperationResource.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(operationResource_);
                operationResource_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              PbVideoInfo.VideoInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = videoInfo_.toBuilder();
              }
              videoInfo_ = input.readMessage(
                  PbVideoInfo.VideoInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(videoInfo_);
                videoInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            default: {
              // Skips a field this message does not know. A false return, as on an end-group tag,
              // ends the loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches what was read so far, so Builder.mergeFrom(CodedInputStream) can keep those
        // fields before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps any other I/O failure in the protocol exception type, carrying the same partial
        // message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs in finally, so it happens whether parsing succeeds or fails.
        makeExtensionsImmutable();
      }
    }

    /**
     * Overwrites the whole presence mask. buildPartial calls it last, after the four value
     * assignments.
     */
    public static void assignBitField(VideoResource message, int bitField) {
      message.bitField0_ = bitField;
    }

    /**
     * Sets the value only. The matching presence bit comes from assignBitField, so a value
     * assigned without its bit reads as absent.
     */
    public static void assignImageInfo(VideoResource message, PbImageInfo.ImageInfo value) {
      message.imageInfo_ = value;
    }

    public static void assignOperationResource(VideoResource message,
        PbOperationResource.OperationResource value) {
      message.operationResource_ = value;
    }

    public static void assignResourceBasicInfo(VideoResource message,
        PbResourceBasicInfo.ResourceBasicInfo value) {
      message.resourceBasicInfo_ = value;
    }

    public static void assignVideoInfo(VideoResource message, PbVideoInfo.VideoInfo value) {
      message.videoInfo_ = value;
    }

    /**
     * Shared instance with every field absent. Builder.mergeFrom compares against it by identity
     * to skip work.
     */
    public static VideoResource getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public VideoResource getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<VideoResource> getParserForType() {
      return PARSER;
    }

    /**
     * Resets values to sub-message defaults but leaves bitField0_ untouched.
     */
    private void initFields() {
      resourceBasicInfo_ = PbResourceBasicInfo.ResourceBasicInfo.getDefaultInstance();
      imageInfo_ = PbImageInfo.ImageInfo.getDefaultInstance();
      operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();
      videoInfo_ = PbVideoInfo.VideoInfo.getDefaultInstance();
    }

    private int bitField0_;
    /**
     * These field numbers match the tags decoded in the parse loop and written in writeTo.
     */
    public static final int RESOURCEBASICINFO_FIELD_NUMBER = 1;
    private PbResourceBasicInfo.ResourceBasicInfo resourceBasicInfo_;
    @Override
    public boolean hasResourceBasicInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public PbResourceBasicInfo.ResourceBasicInfo getResourceBasicInfo() {
      return resourceBasicInfo_;
    }

    public static final int IMAGEINFO_FIELD_NUMBER = 2;
    private PbImageInfo.ImageInfo imageInfo_;
    @Override
    public boolean hasImageInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public PbImageInfo.ImageInfo getImageInfo() {
      return imageInfo_;
    }

    public static final int OPERATIONRESOURCE_FIELD_NUMBER = 3;
    private PbOperationResource.OperationResource operationResource_;
    @Override
    public boolean hasOperationResource() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public PbOperationResource.OperationResource getOperationResource() {
      return operationResource_;
    }

    public static final int VIDEOINFO_FIELD_NUMBER = 4;
    private PbVideoInfo.VideoInfo videoInfo_;
    @Override
    public boolean hasVideoInfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public PbVideoInfo.VideoInfo getVideoInfo() {
      return videoInfo_;
    }

    /**
     * The result is memoized after the first call, so later calls return the cached answer without
     * re-walking sub-messages.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Fields 1 and 2 are required: a message missing either one fails. For example, a message
      // with only field 1 set caches 0 and returns false here.
      if (!hasResourceBasicInfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasImageInfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Required sub-messages must themselves be initialized, so a missing required field deep
      // inside fails the whole message.
      if (!getResourceBasicInfo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getImageInfo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Field 3 is optional but, when present, must be initialized. Field 4 is never checked.
      if (hasOperationResource()) {
        if (!getOperationResource().isInitialized()) {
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
      // Computes and caches the size tree first, so writeMessage can emit each sub-message's
      // length prefix from the cached sizes.
      getSerializedSize();
      // Writes fields in ascending number order, and only those whose presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, resourceBasicInfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, imageInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, operationResource_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, videoInfo_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Once computed, the size is reused.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The count covers the tag byte, the length varint and the body. For example, a 5-byte
        // field-1 body adds 1 + 1 + 5 = 7.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, resourceBasicInfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, imageInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, operationResource_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, videoInfo_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates Java serialization to the lite base class.
     */
    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException when a
     * required field is missing or the bytes are malformed.
     */
    public static VideoResource parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoResource parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoResource parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoResource parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoResource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoResource parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static VideoResource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VideoResource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VideoResource parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoResource parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.newInstance();
    }
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * Starts from an empty builder and merges in only the prototype's present fields.
     */
    public static Builder newBuilder(VideoResource prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable counterpart of VideoResource. It tracks its own presence bits and values, and build
     * or buildPartial turns them into a new message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VideoResource, Builder> implements
        VideoResourceOrBuilder {
      /**
       * Fields start at sub-message defaults with no bits set, so getters never return null.
       */
      private int bitField0_;
      private PbResourceBasicInfo.ResourceBasicInfo resourceBasicInfo_ =
          PbResourceBasicInfo.ResourceBasicInfo.getDefaultInstance();
      private PbImageInfo.ImageInfo imageInfo_ =
          PbImageInfo.ImageInfo.getDefaultInstance();
      private PbOperationResource.OperationResource operationResource_ =
          PbOperationResource.OperationResource.getDefaultInstance();
      private PbVideoInfo.VideoInfo videoInfo_ =
          PbVideoInfo.VideoInfo.getDefaultInstance();

      private Builder() {
        maybeForceBuilderInitialization();
      }

      public static Builder newInstance() {
        return create();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores each field to its default and clears its bit, leaving a builder equal to a fresh
       * one.
       */
      @Override
      public Builder clear() {
        super.clear();
        resourceBasicInfo_ = PbResourceBasicInfo.ResourceBasicInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        imageInfo_ = PbImageInfo.ImageInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        videoInfo_ = PbVideoInfo.VideoInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a fresh builder. Because
       * mergeFrom copies only present fields, absent fields carry over as defaults.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public VideoResource getDefaultInstanceForType() {
        return VideoResource.getDefaultInstance();
      }

      /**
       * Throws an uninitialized-message exception when isInitialized fails. Use buildPartial to
       * get an incomplete message without the check.
       */
      @Override
      public VideoResource build() {
        VideoResource result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value regardless of presence, then the presence bits, storing the same
       * sub-message references. The setters and merge methods later replace these fields rather
       * than mutate them, so reusing the builder does not change a message already returned.
       */
      @Override
      public VideoResource buildPartial() {
        VideoResource result = new VideoResource(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        VideoResource.assignResourceBasicInfo(result, resourceBasicInfo_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        VideoResource.assignImageInfo(result, imageInfo_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        VideoResource.assignOperationResource(result, operationResource_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        VideoResource.assignVideoInfo(result, videoInfo_);
        VideoResource.assignBitField(result, to_bitField0_);
        return result;
      }

      @Override
      public Builder mergeFrom(VideoResource other) {
        // An identity check against the default instance skips a merge that would add nothing.
        if (other == VideoResource.getDefaultInstance()) return this;
        if (other.hasResourceBasicInfo()) {
          mergeResourceBasicInfo(other.getResourceBasicInfo());
        }
        if (other.hasImageInfo()) {
          mergeImageInfo(other.getImageInfo());
        }
        if (other.hasOperationResource()) {
          mergeOperationResource(other.getOperationResource());
        }
        if (other.hasVideoInfo()) {
          mergeVideoInfo(other.getVideoInfo());
        }
        return this;
      }

      /**
       * Same rules as the message's isInitialized but without caching, because a builder keeps
       * changing.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasResourceBasicInfo()) {
          return false;
        }
        if (!hasImageInfo()) {
          return false;
        }
        if (!getResourceBasicInfo().isInitialized()) {
          return false;
        }
        if (!getImageInfo().isInitialized()) {
          return false;
        }
        if (hasOperationResource()) {
          if (!getOperationResource().isInitialized()) {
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
        VideoResource parsedMessage = null;
        try {
          parsedMessage = VideoResource.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse failure, the partial message is kept. The finally block merges it before
          // the exception propagates, so fields read before the error stay in this builder.
          parsedMessage = (VideoResource) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean hasResourceBasicInfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public PbResourceBasicInfo.ResourceBasicInfo getResourceBasicInfo() {
        return resourceBasicInfo_;
      }
      /**
       * Rejects null, because a null value would break serialization and the invariant that
       * getters never return null.
       */
      public Builder setResourceBasicInfo(PbResourceBasicInfo.ResourceBasicInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        resourceBasicInfo_ = value;
        bitField0_ |= 0x00000001;
        return this;
        }
      /**
       * Calls build on the sub-builder, which throws if that sub-builder's own required fields are
       * missing.
       */
      public Builder setResourceBasicInfo(
          PbResourceBasicInfo.ResourceBasicInfo.Builder builderForValue) {
        resourceBasicInfo_ = builderForValue.build();
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If a non-default value is already present, the two are merged field by field into a new
       * object. Otherwise the incoming value replaces the current one. Either way the field is
       * then marked present, even when merging a default instance.
       */
      public Builder mergeResourceBasicInfo(PbResourceBasicInfo.ResourceBasicInfo value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            resourceBasicInfo_ != PbResourceBasicInfo.ResourceBasicInfo.getDefaultInstance()) {
          resourceBasicInfo_ =
            PbResourceBasicInfo.ResourceBasicInfo.newBuilder(resourceBasicInfo_).mergeFrom(value).buildPartial();
        } else {
          resourceBasicInfo_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Clears the value and its presence bit, so a later build fails isInitialized because field
       * 1 is required.
       */
      public Builder clearResourceBasicInfo() {
        resourceBasicInfo_ = PbResourceBasicInfo.ResourceBasicInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public boolean hasImageInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public PbImageInfo.ImageInfo getImageInfo() {
        return imageInfo_;
      }
      /**
       * Same null rule as setResourceBasicInfo.
       */
      public Builder setImageInfo(PbImageInfo.ImageInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        imageInfo_ = value;
        bitField0_ |= 0x00000002;
        return this;
        }
      /**
       * Like the other builder overloads, this calls build, so an incomplete sub-builder throws
       * here.
       */
      public Builder setImageInfo(
          PbImageInfo.ImageInfo.Builder builderForValue) {
        imageInfo_ = builderForValue.build();
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Same merge rule as mergeResourceBasicInfo: merge into a non-default present value,
       * otherwise replace.
       */
      public Builder mergeImageInfo(PbImageInfo.ImageInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            imageInfo_ != PbImageInfo.ImageInfo.getDefaultInstance()) {
          imageInfo_ =
            PbImageInfo.ImageInfo.newBuilder(imageInfo_).mergeFrom(value).buildPartial();
        } else {
          imageInfo_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Clearing field 2 makes build fail until it is set again, because isInitialized requires
       * it.
       */
      public Builder clearImageInfo() {
        imageInfo_ = PbImageInfo.ImageInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public boolean hasOperationResource() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public PbOperationResource.OperationResource getOperationResource() {
        return operationResource_;
      }
      /**
       * Field 3 is optional, but a value set here must be initialized for build to succeed.
       */
      public Builder setOperationResource(PbOperationResource.OperationResource value) {
        if (value == null) {
          throw new NullPointerException();
        }
        operationResource_ = value;
        bitField0_ |= 0x00000004;
        return this;
        }
      public Builder setOperationResource(
          PbOperationResource.OperationResource.Builder builderForValue) {
        operationResource_ = builderForValue.build();
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same merge-or-replace rule, applied to field 3 under bit 0x4.
       */
      public Builder mergeOperationResource(PbOperationResource.OperationResource value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            operationResource_ != PbOperationResource.OperationResource.getDefaultInstance()) {
          operationResource_ =
            PbOperationResource.OperationResource.newBuilder(operationResource_).mergeFrom(value).buildPartial();
        } else {
          operationResource_ = value;
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Clearing field 3 is always allowed, since isInitialized checks it only when present.
       */
      public Builder clearOperationResource() {
        operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public boolean hasVideoInfo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      @Override
      public PbVideoInfo.VideoInfo getVideoInfo() {
        return videoInfo_;
      }
      /**
       * Field 4 is optional and never checked by isInitialized, so any non-null value is accepted
       * at build time.
       */
      public Builder setVideoInfo(PbVideoInfo.VideoInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        videoInfo_ = value;
        bitField0_ |= 0x00000008;
        return this;
        }
      public Builder setVideoInfo(
          PbVideoInfo.VideoInfo.Builder builderForValue) {
        videoInfo_ = builderForValue.build();
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Same merge-or-replace rule, applied to field 4 under bit 0x8.
       */
      public Builder mergeVideoInfo(PbVideoInfo.VideoInfo value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            videoInfo_ != PbVideoInfo.VideoInfo.getDefaultInstance()) {
          videoInfo_ =
            PbVideoInfo.VideoInfo.newBuilder(videoInfo_).mergeFrom(value).buildPartial();
        } else {
          videoInfo_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Resets field 4 to its default and clears bit 0x8, so writeTo will omit it.
       */
      public Builder clearVideoInfo() {
        videoInfo_ = PbVideoInfo.VideoInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
    }
  }
}
