/*
 * Holds the protobuf lite message ImageResource, which bundles a required ResourceBasicInfo (field
 * 1), a required ImageInfo (field 2) and an optional OperationResource (field 3). Incoming bytes
 * reach the private parsing constructor through the static PARSER, which reads tags until end of
 * input and sets a bit in the bitField0_ presence mask for each field it sees. Outgoing data is
 * sized by getSerializedSize and written by writeTo, and both only touch fields whose bit is set.
 * Builder collects fields with the same bit layout and hands them to an ImageResource through
 * buildPartial, while build also demands that both required fields are present and themselves
 * complete. A shared default instance, built once in the static block, stands for an empty
 * message.
 */
package com.heytap.pictorial.data.model.protobuf.response;

/**
 * Protobuf type {@code ImageResource}
 */
public final class PbImageResource {

  /**
   * Private, so the outer holder is never instantiated; it only groups the message type and its
   * accessor interface.
   */
  private PbImageResource() {
  }

  /**
   * No extensions are declared for this message, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code ImageResource}
   */
  public static final class ImageResource extends
      com.google.protobuf.GeneratedMessageLite
      implements ImageResourceOrBuilder {

    /**
     * Used by Builder.buildPartial; the builder fills in the field values and presence bits right
     * after this call.
     */
    private ImageResource(
        com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    /**
     * Used only by the static block to create the default instance; the flag is ignored, and
     * initFields is called separately afterwards.
     */
    private ImageResource(boolean noInit) {
    }

    /**
     * Shared empty message whose presence bits are all zero; Builder.mergeFrom compares against it
     * by identity to skip work.
     */
    private static final ImageResource defaultInstance;

    public static ImageResource getDefaultInstance() {
      return defaultInstance;
    }

    public ImageResource getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence mask: bit 0x1 for resourceBasicInfo, 0x2 for imageInfo and 0x4 for
     * operationResource. A field counts as present only when its bit is set, whatever its
     * reference holds.
     */
    private int bitField0_;

    public static final int RESOURCEBASICINFO_FIELD_NUMBER = 1;
    private PbResourceBasicInfo.ResourceBasicInfo resourceBasicInfo_;

    /**
     * <code>required .ResourceBasicInfo resourceBasicInfo = 1;</code>
     */
    public boolean hasResourceBasicInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required .ResourceBasicInfo resourceBasicInfo = 1;</code>
     */
    public PbResourceBasicInfo.ResourceBasicInfo getResourceBasicInfo() {
      // On a parsed message, an absent field still returns the default ResourceBasicInfo instance,
      // so callers must use hasResourceBasicInfo to tell a real value from an unset one.
      return resourceBasicInfo_;
    }

    public static final int IMAGEINFO_FIELD_NUMBER = 2;
    private PbImageInfo.ImageInfo imageInfo_;

    /**
     * <code>required .ImageInfo imageInfo = 2;</code>
     */
    public boolean hasImageInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>required .ImageInfo imageInfo = 2;</code>
     */
    public PbImageInfo.ImageInfo getImageInfo() {
      return imageInfo_;
    }

    public static final int OPERATIONRESOURCE_FIELD_NUMBER = 3;
    private PbOperationResource.OperationResource operationResource_;

    /**
     * <code>optional .OperationResource operationResource = 3;</code>
     */
    public boolean hasOperationResource() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional .OperationResource operationResource = 3;</code>
     */
    public PbOperationResource.OperationResource getOperationResource() {
      return operationResource_;
    }

    /**
     * Points every message field at its type's default instance, so absent fields read as
     * defaults; the parsing constructor and the static block call it before anything else touches
     * the fields.
     */
    private void initFields() {
      resourceBasicInfo_ = PbResourceBasicInfo.ResourceBasicInfo.getDefaultInstance();
      imageInfo_ = PbImageInfo.ImageInfo.getDefaultInstance();
      operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();
    }

    /**
     * Cached result of isInitialized: -1 not yet computed, 0 incomplete, 1 complete.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Checks the required fields first, then checks that the nested messages are themselves
     * complete; the optional operationResource is checked only when present. Any failure is cached
     * as 0, so later calls return at once.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasResourceBasicInfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasImageInfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // A present sub-message may still lack its own required fields, so presence alone is not
      // enough.
      if (!getResourceBasicInfo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getImageInfo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasOperationResource()) {
        if (!getOperationResource().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Fills memoizedSerializedSize before any bytes are written; the returned value is not used
      // here.
      getSerializedSize();
      // Fields are written in ascending field number and only when their presence bit is set, so
      // an unset optional operationResource produces no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, resourceBasicInfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, imageInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, operationResource_);
      }
    }

    /**
     * Cached byte count; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      // For each present field, computeMessageSize counts the tag, the length prefix and the
      // nested message's own size. The sum is cached, which relies on the message not changing
      // after construction.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, resourceBasicInfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, imageInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, operationResource_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @java.lang.Override
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom variant delegates to PARSER. The AbstractParser entry points throw
     * InvalidProtocolBufferException for a result whose required fields are missing.
     */
    public static ImageResource parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ImageResource parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ImageResource parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ImageResource parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ImageResource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static ImageResource parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read from one stream in sequence.
     */
    public static ImageResource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static ImageResource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ImageResource parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static ImageResource parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype, so only the fields present in the
     * prototype become present in the builder.
     */
    public static Builder newBuilder(ImageResource prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Parser used by every static parse method and by Builder.mergeFrom; parsePartialFrom itself
     * runs the parsing constructor without checking required fields.
     */
    public static com.google.protobuf.Parser<ImageResource> PARSER =
        new com.google.protobuf.AbstractParser<ImageResource>() {

          public ImageResource parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return new ImageResource(input, extensionRegistry);
          }
        };

    @java.lang.Override
    public com.google.protobuf.Parser<ImageResource> getParserForType() {
      return PARSER;
    }

    private ImageResource(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults go in before the loop so that absent fields read as default instances rather than
      // null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as number << 3 | 2 for length-delimited
          // messages: field 1 gives 10, field 2 gives 18 and field 3 gives 26. A tag of 0 means
          // end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are skipped; parseUnknownField returns false on an end-group tag,
              // which stops the loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              PbResourceBasicInfo.ResourceBasicInfo.Builder subBuilder = null;
              // When field 1 appeared earlier in the same input, the new occurrence is merged into
              // the earlier value instead of replacing it, as the protobuf wire format does for
              // embedded messages. For example, two field-1 records that each set different
              // subfields yield one ResourceBasicInfo holding both.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = resourceBasicInfo_.toBuilder();
              }
              resourceBasicInfo_ =
                  input
                      .readMessage(PbResourceBasicInfo.ResourceBasicInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(resourceBasicInfo_);
                resourceBasicInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              PbImageInfo.ImageInfo.Builder subBuilder = null;
              // Same merge-on-repeat handling as field 1, using bit 0x2.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = imageInfo_.toBuilder();
              }
              imageInfo_ = input.readMessage(PbImageInfo.ImageInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(imageInfo_);
                imageInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              PbOperationResource.OperationResource.Builder subBuilder = null;
              // Same merge-on-repeat handling, using bit 0x4.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = operationResource_.toBuilder();
              }
              operationResource_ =
                  input
                      .readMessage(PbOperationResource.OperationResource.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(operationResource_);
                operationResource_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so Builder.mergeFrom can still merge them before
        // rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O errors are wrapped so callers see a single exception type that carries the
        // partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, failures included.
        makeExtensionsImmutable();
      }
    }

    /**
     * Protobuf type {@code ImageResource}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            ImageResource, Builder> implements ImageResourceOrBuilder {

      /**
       * Private; instances come from create, which ImageResource.newBuilder reaches.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private static Builder create() {
        return new Builder();
      }

      private void maybeForceBuilderInitialization() {
      }

      /**
       * Same checks as the message's isInitialized, but without a cache, since builder fields can
       * change between calls.
       */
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

      @java.lang.Override
      public Builder clone() {
        // Copies by building a partial message and merging it into a fresh builder, so presence
        // bits and field values carry over.
        return create().mergeFrom(buildPartial());
      }

      /**
       * Resets every field to its default value.
       */
      public Builder clear() {
        // Each field goes back to its type's default instance and its presence bit is cleared,
        // leaving all three bits of bitField0_ at zero.
        super.clear();
        resourceBasicInfo_ = resourceBasicInfo_.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        imageInfo_ = imageInfo_.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        operationResource_ = operationResource_.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }

      public ImageResource getDefaultInstanceForType() {
        return ImageResource.getDefaultInstance();
      }

      public ImageResource build() {
        // buildPartial runs first, and the result is then rejected with an uninitialized-message
        // exception if anything is incomplete. For example, a builder that set only imageInfo
        // fails because bit 0x1 is clear.
        ImageResource result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ImageResource buildPartial() {
        ImageResource result = new ImageResource(this);
        // Presence bits are copied one by one into a fresh mask, while the field references are
        // assigned regardless; an unset field therefore carries its current value with its bit
        // off.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resourceBasicInfo_ = resourceBasicInfo_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.imageInfo_ = imageInfo_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.operationResource_ = operationResource_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(ImageResource other) {
        // Identity check against the shared default skips merging an empty message.
        if (other == ImageResource.getDefaultInstance()) {
          return this;
        }
        // Only the fields present in other are merged; absent ones leave this builder untouched.
        if (other.hasResourceBasicInfo()) {
          mergeResourceBasicInfo(other.getResourceBasicInfo());
        }
        if (other.hasImageInfo()) {
          mergeImageInfo(other.getImageInfo());
        }
        if (other.hasOperationResource()) {
          mergeOperationResource(other.getOperationResource());
        }
        return this;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses without a required-field check. Whatever was read, even from a failing stream, is
        // merged in the finally block before the exception propagates.
        ImageResource parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ImageResource) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder's own presence mask, using the same bits as the message's bitField0_ so that
       * buildPartial can copy them across.
       */
      private int bitField0_;

      private PbResourceBasicInfo.ResourceBasicInfo resourceBasicInfo_ = PbResourceBasicInfo.ResourceBasicInfo
          .getDefaultInstance();

      /**
       * <code>required .ResourceBasicInfo resourceBasicInfo = 1;</code>
       */
      public boolean hasResourceBasicInfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * <code>required .ResourceBasicInfo resourceBasicInfo = 1;</code>
       */
      public PbResourceBasicInfo.ResourceBasicInfo getResourceBasicInfo() {
        return resourceBasicInfo_;
      }

      /**
       * <code>required .ResourceBasicInfo resourceBasicInfo = 1;</code>
       */
      public Builder setResourceBasicInfo(
          PbResourceBasicInfo.ResourceBasicInfo value) {
        // Null is rejected here, so this setter never stores null.
        if (value == null) {
          throw new NullPointerException();
        }
        resourceBasicInfo_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * <code>required .ResourceBasicInfo resourceBasicInfo = 1;</code>
       */
      public Builder setResourceBasicInfo(
          PbResourceBasicInfo.ResourceBasicInfo.Builder builderForValue) {
        // Calls build on the nested builder, so it throws if that sub-message lacks its own
        // required fields.
        resourceBasicInfo_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * <code>required .ResourceBasicInfo resourceBasicInfo = 1;</code>
       */
      public Builder mergeResourceBasicInfo(
          PbResourceBasicInfo.ResourceBasicInfo value) {
        // Merges into the current value only if the field is present and not the shared default;
        // otherwise the given value replaces it outright. For example, with the field unset, value
        // is stored as is; with a set value A, the result is A with value's present fields merged
        // on top.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            resourceBasicInfo_ != PbResourceBasicInfo.ResourceBasicInfo
                .getDefaultInstance()) {
          resourceBasicInfo_ =
              PbResourceBasicInfo.ResourceBasicInfo.newBuilder(
                  resourceBasicInfo_).mergeFrom(value).buildPartial();
        } else {
          resourceBasicInfo_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * <code>required .ResourceBasicInfo resourceBasicInfo = 1;</code>
       */
      public Builder clearResourceBasicInfo() {
        // Clears both the value and the bit, so hasResourceBasicInfo becomes false and build fails
        // until the field is set again.
        resourceBasicInfo_ = PbResourceBasicInfo.ResourceBasicInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private PbImageInfo.ImageInfo imageInfo_ = PbImageInfo.ImageInfo.getDefaultInstance();

      /**
       * <code>required .ImageInfo imageInfo = 2;</code>
       */
      public boolean hasImageInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * <code>required .ImageInfo imageInfo = 2;</code>
       */
      public PbImageInfo.ImageInfo getImageInfo() {
        return imageInfo_;
      }

      /**
       * <code>required .ImageInfo imageInfo = 2;</code>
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
       * <code>required .ImageInfo imageInfo = 2;</code>
       */
      public Builder setImageInfo(
          PbImageInfo.ImageInfo.Builder builderForValue) {
        // Calling build on the nested builder enforces ImageInfo's own required fields before the
        // value is stored.
        imageInfo_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * <code>required .ImageInfo imageInfo = 2;</code>
       */
      public Builder mergeImageInfo(PbImageInfo.ImageInfo value) {
        // Same merge-or-replace rule as mergeResourceBasicInfo, with bit 0x2.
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
       * <code>required .ImageInfo imageInfo = 2;</code>
       */
      public Builder clearImageInfo() {
        // Since imageInfo is required, clearing it makes build fail until the field is set again.
        imageInfo_ = PbImageInfo.ImageInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private PbOperationResource.OperationResource operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();

      /**
       * <code>optional .OperationResource operationResource = 3;</code>
       */
      public boolean hasOperationResource() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      /**
       * <code>optional .OperationResource operationResource = 3;</code>
       */
      public PbOperationResource.OperationResource getOperationResource() {
        return operationResource_;
      }

      /**
       * <code>optional .OperationResource operationResource = 3;</code>
       */
      public Builder setOperationResource(
          PbOperationResource.OperationResource value) {
        if (value == null) {
          throw new NullPointerException();
        }
        operationResource_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * <code>optional .OperationResource operationResource = 3;</code>
       */
      public Builder setOperationResource(
          PbOperationResource.OperationResource.Builder builderForValue) {
        // Calling build on the nested builder enforces OperationResource's own required fields
        // before the value is stored.
        operationResource_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * <code>optional .OperationResource operationResource = 3;</code>
       */
      public Builder mergeOperationResource(PbOperationResource.OperationResource value) {
        // Same merge-or-replace rule, with bit 0x4.
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            operationResource_ != PbOperationResource.OperationResource.getDefaultInstance()) {
          operationResource_ =
              PbOperationResource.OperationResource.newBuilder(
                  operationResource_).mergeFrom(value).buildPartial();
        } else {
          operationResource_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * <code>optional .OperationResource operationResource = 3;</code>
       */
      public Builder clearOperationResource() {
        // This field is optional, so clearing it does not stop build; writeTo then emits nothing
        // for field 3.
        operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
    }

    static {
      // Built once at class load with the no-init constructor, then given default sub-messages.
      // Its presence mask stays zero, so getSerializedSize reports 0 and writeTo emits no bytes.
      defaultInstance = new ImageResource(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-only view shared by ImageResource and its Builder, so callers can query presence and
   * values from either without caring which one they hold.
   */
  public interface ImageResourceOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // required .ResourceBasicInfo resourceBasicInfo = 1;
    boolean hasResourceBasicInfo();

    PbResourceBasicInfo.ResourceBasicInfo getResourceBasicInfo();

    // required .ImageInfo imageInfo = 2;
    boolean hasImageInfo();

    PbImageInfo.ImageInfo getImageInfo();

    // optional .OperationResource operationResource = 3;
    boolean hasOperationResource();

    PbOperationResource.OperationResource getOperationResource();
  }
}
