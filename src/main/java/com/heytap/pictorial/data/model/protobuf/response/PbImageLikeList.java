/*
 * Holds a message type for a list of image groups plus two required numbers: a 32-bit total count
 * and a 64-bit sequence id. The private constructor reads fields from a CodedInputStream, and the
 * generated PARSER and the static parseFrom methods all go through it. Built messages are
 * immutable and cache their initialization check and serialized size. The nested Builder collects
 * values, tracks which fields are set in its own bit mask, and hands its list to the message in
 * buildPartial. Presence bits differ between builder and message, so buildPartial has to translate
 * them.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Outer holder class only: it has no state of its own and only groups the message interface and
 * class.
 */
public final class PbImageLikeList {
  /**
   * Private so the holder is never instantiated.
   */
  private PbImageLikeList() {}
  /**
   * Does nothing, because no extensions are declared here; callers can still invoke it safely.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code can read either one without
   * knowing which it has.
   */
  public interface ImageLikeListOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated ImageGroup imageGroup = 1;</code>
     */
    java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup> 
        getImageGroupList();
    /**
     * <code>repeated ImageGroup imageGroup = 1;</code>
     */
    com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup getImageGroup(int index);
    /**
     * <code>repeated ImageGroup imageGroup = 1;</code>
     */
    int getImageGroupCount();

    /**
     * <pre>
     * 总点赞量
     * </pre>
     *
     * <code>required int32 totalCount = 2;</code>
     */
    boolean hasTotalCount();
    /**
     * <pre>
     * 总点赞量
     * </pre>
     *
     * <code>required int32 totalCount = 2;</code>
     */
    int getTotalCount();

    /**
     * <code>required int64 lastSeqId = 3;</code>
     */
    boolean hasLastSeqId();
    /**
     * <code>required int64 lastSeqId = 3;</code>
     */
    long getLastSeqId();
  }
  /**
   * <pre>
   * 点赞列表数据模型
   * </pre>
   */
  public static final class ImageLikeList extends
      com.google.protobuf.GeneratedMessageLite implements
      ImageLikeListOrBuilder {
    /**
     * Java serialization of the message goes through writeReplace, not through these fields.
     */
    private static final long serialVersionUID = 0L;

    // Use ImageLikeList.newBuilder() to construct.
    private ImageLikeList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Field values are copied in by Builder.buildPartial after this call, not here.
      super(builder);
      
    }
    /**
     * Leaves every field at the Java default; it is used only for the default instance, which then
     * calls initFields in the static block.
     */
    private ImageLikeList(boolean noInit) {}

    /**
     * Shared empty message with no fields set; it is assigned in the static block at the end of
     * the class.
     */
    private static final ImageLikeList defaultInstance;
    public static ImageLikeList getDefaultInstance() {
      return defaultInstance;
    }

    public ImageLikeList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Parses one message from the stream. Fields that are absent keep their initFields values, and
     * their presence bits stay clear.
     */
    private ImageLikeList(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bit 1 marks that imageGroup_ has been replaced by a fresh ArrayList, so the list is
      // created once and frozen once.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means the end of the input or of the enclosing length-limited message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
            case 10: {
              // The first element swaps out the shared empty list from initFields; later elements
              // append in wire order.
              if (mutable_bitField0_ != 1) {
                imageGroup_ = new java.util.ArrayList<com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup>();
                mutable_bitField0_ = 1;
              }
              imageGroup_.add(input.readMessage(com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup.PARSER, extensionRegistry));
              break;
            }
            // Tag 16 is field 2 as a varint (2 << 3 | 0). If the field appears twice, the last
            // value wins.
            case 16: {
              bitField0_ |= 0x00000001;
              totalCount_ = input.readInt32();
              break;
            }
            // Tag 24 is field 3 as a varint (3 << 3 | 0).
            case 24: {
              bitField0_ |= 0x00000002;
              lastSeqId_ = input.readInt64();
              break;
            }
            // Unknown fields are skipped. A false return means an end-group tag, which also stops
            // the loop.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly built message travels with the exception, so Builder.mergeFrom can still
        // merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped, so callers only see InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even after a failure, so a partial message exposes an unmodifiable list as well.
        if (mutable_bitField0_ == 1) {
          imageGroup_ = java.util.Collections.unmodifiableList(imageGroup_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * All static parseFrom overloads go through this parser, and each parse creates a new message
     * through the stream constructor.
     */
    public static com.google.protobuf.Parser<ImageLikeList> PARSER =
        new com.google.protobuf.AbstractParser<ImageLikeList>() {
      @Override
      public ImageLikeList parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ImageLikeList(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ImageLikeList> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence bits: 0x1 is totalCount and 0x2 is lastSeqId. The builder uses different
     * bits for these fields.
     */
    private int bitField0_;
    public static final int IMAGEGROUP_FIELD_NUMBER = 1;
    /**
     * Holds either the shared empty list or an unmodifiable list, so readers can't change a built
     * message.
     */
    private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup> imageGroup_;
    /**
     * <code>repeated ImageGroup imageGroup = 1;</code>
     */
    public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup> getImageGroupList() {
      // Returns the stored list itself, not a copy.
      return imageGroup_;
    }
    /**
     * <code>repeated ImageGroup imageGroup = 1;</code>
     */
    public java.util.List<? extends com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder> 
        getImageGroupOrBuilderList() {
      // Returns the same list under a wildcard type, to meet the OrBuilder-style accessor.
      return imageGroup_;
    }
    /**
     * <code>repeated ImageGroup imageGroup = 1;</code>
     */
    public int getImageGroupCount() {
      // The count is 0 when nothing was parsed or added, because the list is then the empty list.
      return imageGroup_.size();
    }
    /**
     * <code>repeated ImageGroup imageGroup = 1;</code>
     */
    public com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup getImageGroup(int index) {
      // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
      return imageGroup_.get(index);
    }
    /**
     * <code>repeated ImageGroup imageGroup = 1;</code>
     */
    public com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder getImageGroupOrBuilder(
        int index) {
      return imageGroup_.get(index);
    }

    public static final int TOTALCOUNT_FIELD_NUMBER = 2;
    /**
     * Reads 0 when the field is unset; use hasTotalCount to tell unset from an explicit 0.
     */
    private int totalCount_;
    /**
     * <pre>
     * 总点赞量
     * </pre>
     *
     * <code>required int32 totalCount = 2;</code>
     */
    public boolean hasTotalCount() {
      // Set only by parsing tag 16 or by buildPartial when the builder had setTotalCount called.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 总点赞量
     * </pre>
     *
     * <code>required int32 totalCount = 2;</code>
     */
    public int getTotalCount() {
      return totalCount_;
    }

    public static final int LASTSEQID_FIELD_NUMBER = 3;
    /**
     * Reads 0L when unset; check hasLastSeqId to see if it was sent.
     */
    private long lastSeqId_;
    /**
     * <code>required int64 lastSeqId = 3;</code>
     */
    public boolean hasLastSeqId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int64 lastSeqId = 3;</code>
     */
    public long getLastSeqId() {
      return lastSeqId_;
    }

    /**
     * Resets values to their defaults but leaves presence bits alone; the parser and the default
     * instance call it before anything else.
     */
    private void initFields() {
      imageGroup_ = java.util.Collections.emptyList();
      totalCount_ = 0;
      lastSeqId_ = 0L;
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true. The message never changes, so the
     * cached result stays valid.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Both required scalars must be present; an absent field makes the whole message incomplete
      // even if its value would be 0.
      if (!hasTotalCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLastSeqId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Nested groups are checked too, so one incomplete group makes this message incomplete.
      for (int i = 0; i < getImageGroupCount(); i++) {
        if (!getImageGroup(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size caches first, so the length prefixes that writeMessage writes for nested
      // groups are ready.
      getSerializedSize();
      // Groups are written first and in list order, matching the order getSerializedSize adds
      // them.
      for (int i = 0; i < imageGroup_.size(); i++) {
        output.writeMessage(1, imageGroup_.get(i));
      }
      // Only fields marked present are written, so an unset field adds no bytes to the output.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(2, totalCount_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, lastSeqId_);
      }
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: one 4-byte group gives 1 tag + 1 length + 4 = 6 bytes. totalCount 5 gives 1 + 1 =
      // 2. lastSeqId 300 gives 1 + 2 = 3. The total is 11. A negative int32 takes 10 value bytes.
      size = 0;
      for (int i = 0; i < imageGroup_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, imageGroup_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, totalCount_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, lastSeqId_);
      }
      // Safe to cache, because a built message never changes after construction.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Hands Java serialization to the protobuf base class, which writes the message as its encoded
     * bytes.
     */
    @Override
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload parses a whole buffer and checks required fields, throwing if totalCount,
     * lastSeqId or a nested required field is missing.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * one stream.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new empty builder with no fields set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's set fields; its image group list is shared until the
     * builder first changes it.
     */
    public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets callers change a copy of this message, since the message itself can't be changed.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * <pre>
     * 点赞列表数据模型
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList, Builder>
        implements
        com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeListOrBuilder {
      // Construct using com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private static ImageLikeList.Builder create() {
        return new ImageLikeList.Builder();
      }

      /**
       * Left empty; the builder keeps no nested field builders to set up.
       */
      private void maybeForceBuilderInitialization() {
      }
      /**
       * Empties the list and clears all three builder bits: 0x1 for the list being owned, 0x2 for
       * totalCount and 0x4 for lastSeqId.
       */
      public Builder clear() {
        super.clear();
        imageGroup_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        totalCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        lastSeqId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Goes through buildPartial, so missing required fields don't throw. Both builders then
       * share the frozen list until one of them changes it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList getDefaultInstanceForType() {
        return com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList.getDefaultInstance();
      }

      /**
       * Throws if a required field or nested group is missing. Use buildPartial to get an
       * incomplete message instead.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList build() {
        com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Moves builder state into a new message without checking required fields, and maps builder
       * bits 0x2 and 0x4 to message bits 0x1 and 0x2.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList buildPartial() {
        com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList result = new com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Freezes an owned list and drops ownership, so later builder edits copy it and leave the
        // returned message unchanged.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          imageGroup_ = java.util.Collections.unmodifiableList(imageGroup_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // The message gets the list reference, not a copy.
        result.imageGroup_ = imageGroup_;
        // Example: builder bits 0x6 (both scalars set) become message bits 0x3.
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.totalCount_ = totalCount_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lastSeqId_ = lastSeqId_;
        // Message bits are computed here and never copied straight from the builder, because the
        // bit layouts differ.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Appends the other message's groups and copies only the scalars that are set, so unset
       * fields in other never overwrite values here.
       */
      public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList other) {
        // The default instance has nothing set, so merging it changes nothing.
        if (other == com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList.getDefaultInstance()) return this;
        // An empty builder list just adopts other's list without owning it. A later add copies it
        // first, through ensureImageGroupIsMutable.
        if (!other.imageGroup_.isEmpty()) {
          if (imageGroup_.isEmpty()) {
            imageGroup_ = other.imageGroup_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureImageGroupIsMutable();
            imageGroup_.addAll(other.imageGroup_);
          }

        }
        // Setters are used so the builder's presence bits are set as well as the values.
        if (other.hasTotalCount()) {
          setTotalCount(other.getTotalCount());
        }
        if (other.hasLastSeqId()) {
          setLastSeqId(other.getLastSeqId());
        }
        return this;
      }

      /**
       * Same checks as the message version but not cached, because the builder can still change.
       */
      public final boolean isInitialized() {
        if (!hasTotalCount()) {
          
          return false;
        }
        if (!hasLastSeqId()) {
          
          return false;
        }
        for (int i = 0; i < getImageGroupCount(); i++) {
          if (!getImageGroup(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole message and then merges it. On failure, whatever was read before the error
       * is still merged, and the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Gets the partial message attached in the parsing constructor, so the finally block can
          // merge it.
          parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList.ImageLikeList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 means imageGroup_ is a private ArrayList, 0x2 means totalCount is set
       * and 0x4 means lastSeqId is set.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list and is replaced by a private copy on the first change.
       */
      private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup> imageGroup_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: for example, after adopting another message's 3 groups, the next add copies
       * them into a new ArrayList and then adds the fourth.
       */
      private void ensureImageGroupIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          imageGroup_ = new java.util.ArrayList<com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup>(imageGroup_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup> getImageGroupList() {
        // Wrapped so callers can't change the builder's list without going through the builder
        // methods.
        return java.util.Collections.unmodifiableList(imageGroup_);
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public int getImageGroupCount() {
        return imageGroup_.size();
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup getImageGroup(int index) {
        return imageGroup_.get(index);
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public Builder setImageGroup(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup value) {
        // Null elements are rejected up front, before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageGroupIsMutable();
        imageGroup_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public Builder setImageGroup(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup.Builder builderForValue) {
        // The nested builder's build() throws if that group is missing required fields, and the
        // list is then left unchanged.
        ensureImageGroupIsMutable();
        imageGroup_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public Builder addImageGroup(com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup value) {
        // Null is rejected before the list is touched, so a failed add doesn't copy the list.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageGroupIsMutable();
        imageGroup_.add(value);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public Builder addImageGroup(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup value) {
        // The index may equal the current count to add at the end; larger indexes throw from
        // ArrayList.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageGroupIsMutable();
        imageGroup_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public Builder addImageGroup(
          com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup.Builder builderForValue) {
        // Stores a snapshot built now, so later changes to builderForValue don't reach this list.
        ensureImageGroupIsMutable();
        imageGroup_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public Builder addImageGroup(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImageGroupIsMutable();
        imageGroup_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public Builder addAllImageGroup(
          java.lang.Iterable<? extends com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup> values) {
        // Appends the values in iteration order after making sure the list is owned.
        ensureImageGroupIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(values, imageGroup_);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public Builder clearImageGroup() {
        // Goes back to the shared empty list and drops ownership, so the next add makes a new
        // ArrayList.
        imageGroup_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 1;</code>
       */
      public Builder removeImageGroup(int index) {
        // Later elements shift down by one; an index outside the list throws from ArrayList.
        ensureImageGroupIsMutable();
        imageGroup_.remove(index);

        return this;
      }

      /**
       * Value is kept apart from its presence bit 0x2, so clearTotalCount and merging can tell
       * unset from 0.
       */
      private int totalCount_ ;
      /**
       * <pre>
       * 总点赞量
       * </pre>
       *
       * <code>required int32 totalCount = 2;</code>
       */
      public boolean hasTotalCount() {
        // Uses builder bit 0x2; buildPartial turns it into message bit 0x1.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       * 总点赞量
       * </pre>
       *
       * <code>required int32 totalCount = 2;</code>
       */
      public int getTotalCount() {
        return totalCount_;
      }
      /**
       * <pre>
       * 总点赞量
       * </pre>
       *
       * <code>required int32 totalCount = 2;</code>
       */
      public Builder setTotalCount(int value) {
        // Setting any value, 0 included, marks the field present, so it is written and passes the
        // required check.
        bitField0_ |= 0x00000002;
        totalCount_ = value;

        return this;
      }
      /**
       * <pre>
       * 总点赞量
       * </pre>
       *
       * <code>required int32 totalCount = 2;</code>
       */
      public Builder clearTotalCount() {
        // Clearing the bit makes build() fail until the field is set again.
        bitField0_ = (bitField0_ & ~0x00000002);
        totalCount_ = 0;

        return this;
      }

      private long lastSeqId_ ;
      /**
       * <code>required int64 lastSeqId = 3;</code>
       */
      public boolean hasLastSeqId() {
        // Uses builder bit 0x4; buildPartial turns it into message bit 0x2.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required int64 lastSeqId = 3;</code>
       */
      public long getLastSeqId() {
        return lastSeqId_;
      }
      /**
       * <code>required int64 lastSeqId = 3;</code>
       */
      public Builder setLastSeqId(long value) {
        // Marks the field present, which build() needs, along with totalCount.
        bitField0_ |= 0x00000004;
        lastSeqId_ = value;

        return this;
      }
      /**
       * <code>required int64 lastSeqId = 3;</code>
       */
      public Builder clearLastSeqId() {
        // Resets the value to 0L and marks the field absent again.
        bitField0_ = (bitField0_ & ~0x00000004);
        lastSeqId_ = 0L;

        return this;
      }
    }

    static {
      // Built with the no-init constructor and then given default values; its presence bits stay
      // 0, so it reports no fields set.
      defaultInstance = new ImageLikeList(true);
      defaultInstance.initFields();
    }
  }
}
