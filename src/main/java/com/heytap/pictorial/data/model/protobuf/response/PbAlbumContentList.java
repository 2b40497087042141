/*
 * A protocol buffer lite message with an optional album-info submessage in field 1 and a repeated
 * list of album-content submessages in field 2. Data comes in two ways: PARSER runs the streaming
 * constructor, which reads tags from a CodedInputStream, or a Builder collects values and
 * buildPartial copies them into a new message through the static setters at the end of the class.
 * Messages cache both their initialization check and their serialized size, and writeTo fills the
 * size cache before it writes. In both the message and the Builder, bit 0x1 of bitField0_ marks
 * album info as present; in the Builder, bit 0x2 also marks the content list as its own mutable
 * copy, which drives copy-on-write.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message, its read interface and its Builder; the private constructor keeps it
 * from being instantiated.
 */
public final class PbAlbumContentList {
  private PbAlbumContentList() {}
  /**
   * Registers nothing, since no extensions are declared here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read accessors shared by the immutable message and its Builder, so callers can read from
   * either without knowing which one they hold.
   */
  public interface AlbumContentListOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasAlbumInfo();
    AlbumInfo getAlbumInfo();
    List<AlbumContent> 
        getAlbumContentsList();
    AlbumContent getAlbumContents(int index);
    int getAlbumContentsCount();
  }
  public static final class AlbumContentList extends
      GeneratedMessageLite implements
      AlbumContentListOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * The Builder path leaves albumInfo_ and albumContents_ unset; buildPartial assigns them right
     * after this call through setAlbumInfo2 and setAlbumContents2.
     */
    private AlbumContentList(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    /**
     * Used only to create the default instance; fields stay null until the static block calls
     * initFields.
     */
    private AlbumContentList(boolean noInit) {}

    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity and returns early.
     */
    private static final AlbumContentList defaultInstance;
    public static AlbumContentList getDefaultInstance() {
      return defaultInstance;
    }

    public AlbumContentList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 records that album info was set, either while parsing or copied from the Builder's
     * presence bit in buildPartial.
     */
    private int bitField0_;
    private AlbumInfo albumInfo_;

    public static final int ALBUMINFO_FIELD_NUMBER = 1;

    /**
     * Presence comes from the bit, not from albumInfo_ differing from the default, so an info that
     * was set explicitly but holds default values still reports true.
     */
    public boolean hasAlbumInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public AlbumInfo getAlbumInfo() {
      return albumInfo_;
    }

    private List<AlbumContent> albumContents_;

    public static final int ALBUMCONTENTS_FIELD_NUMBER = 2;

    /**
     * Returns the stored list itself, not a copy; after parsing it is wrapped unmodifiable, and
     * before any content arrives it is the shared Collections.emptyList.
     */
    public List<AlbumContent> getAlbumContentsList() {
      return albumContents_;
    }

    public List<? extends PbAlbumContent.AlbumContentOrBuilder> getAlbumContentsOrBuilderList() {
      return albumContents_;
    }

    public int getAlbumContentsCount() {
      return albumContents_.size();
    }

    public AlbumContent getAlbumContents(int index) {
      return albumContents_.get(index);
    }

    public PbAlbumContent.AlbumContentOrBuilder getAlbumContentsOrBuilder(int index) {
      return albumContents_.get(index);
    }

    /**
     * Defaults for the default instance and for the start of parsing; the empty list avoids an
     * allocation when a message has no contents.
     */
    private void initFields() {
      albumInfo_ = AlbumInfo.getDefaultInstance();
      albumContents_ = Collections.emptyList();
    }
    /**
     * Tri-state cache: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field here is required, so the result depends only on whether the present info and every
     * content entry are themselves initialized; after the first call the cached byte answers
     * directly.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasAlbumInfo()) {
        if (!getAlbumInfo().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getAlbumContentsCount(); i++) {
        if (!getAlbumContents(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calling getSerializedSize first fills the size caches of this message and its nested
     * messages, which writeMessage needs for the length prefix of each submessage; fields go out
     * in field-number order, info first and then each content entry.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, albumInfo_);
      }
      for (int i = 0; i < albumContents_.size(); i++) {
        output.writeMessage(2, albumContents_.get(i));
      }
    }

    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Each submessage costs tag bytes plus a length varint plus its body; for example, a 5-byte
     * album info under field 1 adds 1 + 1 + 5 = 7, and three 20-byte content entries add 3 × (1 +
     * 1 + 20) = 66, for 73 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, albumInfo_);
      }
      for (int i = 0; i < albumContents_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, albumContents_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization goes through the library's replacement object rather than default
     * field-by-field serialization.
     */
    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    static {
      // Builds the empty default instance once, when the class loads.
      defaultInstance = new AlbumContentList(true);
      defaultInstance.initFields();
    }

    /**
     * Each parseFrom overload delegates to PARSER, which builds the message with the streaming
     * constructor; the overloads differ only in input source and in whether an extension registry
     * is passed.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Delimited variants first read a varint length, then parse exactly that many bytes, so
     * several messages can be read one after another from the same stream.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.newBuilderInstance(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's fields through mergeFrom, so the builder may share the prototype's
     * content list until its first edit forces a copy.
     */
    public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of the message; bit 0x1 of its bitField0_ tracks info presence and bit
     * 0x2 tracks whether albumContents_ is a private ArrayList that may be edited in place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList, Builder>
          implements
        com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentListOrBuilder {
        /**
         * The hook called here has an empty body, so construction only sets field defaults.
         */
        private Builder() {
          maybeForceBuilderInitialization();
        }

        public static Builder newBuilderInstance() {
          return create();
        }

        private static Builder create() {
          Builder builder = new Builder();
          return builder;
        }

        /**
         * Computed fresh each time rather than cached, because builder fields keep changing.
         */
        @Override
        public final boolean isInitialized() {
          if (hasAlbumInfo()) {
            if (!getAlbumInfo().isInitialized()) {
              return false;
            }
          }
          for (int i = 0; i < getAlbumContentsCount(); i++) {
            if (!getAlbumContents(i).isInitialized()) {
              return false;
            }
          }
          return true;
        }

        /**
         * Parses a complete message and then merges it in; if parsing fails, the finally block
         * still merges the partial message taken from the exception before it is rethrown, so
         * fields read before the error stay in the builder.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList parsedMessage = null;
          try {
            parsedMessage = com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        /**
         * Album info is merged into any existing info rather than replaced; contents are appended,
         * so a builder holding [A] merged with a message holding [B, C] ends up with [A, B, C].
         */
        public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList other) {
          if (other == com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList.getDefaultInstance()) return this;
          if (other.hasAlbumInfo()) {
            mergeAlbumInfo(other.getAlbumInfo());
          }
          if (!other.albumContents_.isEmpty()) {
            // An empty builder adopts the other list by reference and clears bit 0x2, so the next
            // edit copies the list instead of changing the other message's data.
            if (albumContents_.isEmpty()) {
              albumContents_ = other.albumContents_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAlbumContentsIsMutable();
              albumContents_.addAll(other.albumContents_);
            }
          }

          return this;
        }

        private int bitField0_;

        private com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo albumInfo_ = com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo.getDefaultInstance();

        public boolean hasAlbumInfo() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo getAlbumInfo() {
          return albumInfo_;
        }

        /**
         * Rejects null so a present bit never pairs with a null field.
         */
        public Builder setAlbumInfo(com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo value) {
          if (value == null) {
            throw new NullPointerException();
          }
          albumInfo_ = value;

          bitField0_ |= 0x00000001;
          return this;
        }

        /**
         * Calls build on the given builder, so an uninitialized nested value throws here instead
         * of being stored.
         */
        public Builder setAlbumInfo(
            com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo.Builder builderForValue) {
          albumInfo_ = builderForValue.build();

          bitField0_ |= 0x00000001;
          return this;
        }

        /**
         * Merges field by field only when info is already set and is not the shared default
         * instance; otherwise, for example on a fresh builder, the value is simply stored.
         */
        public Builder mergeAlbumInfo(com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo value) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              albumInfo_ != com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo.getDefaultInstance()) {
            albumInfo_ =
              com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo.newBuilder(albumInfo_).mergeFrom(value).buildPartial();
          } else {
            albumInfo_ = value;
          }

          bitField0_ |= 0x00000001;
          return this;
        }

        /**
         * Restores the default instance and clears the presence bit, so hasAlbumInfo returns false
         * afterward.
         */
        public Builder clearAlbumInfo() {
          albumInfo_ = com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo.getDefaultInstance();

          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent> albumContents_ = java.util.Collections.emptyList();

        /**
         * Copy-on-write: the first edit replaces a shared or immutable list with a new ArrayList
         * holding the same elements and sets bit 0x2, so later edits skip the copy.
         */
        private void ensureAlbumContentsIsMutable() {
          if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            albumContents_ = new java.util.ArrayList<com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent>(albumContents_);
            bitField0_ |= 0x00000002;
          }
        }

        /**
         * Read-only view, so callers cannot bypass the copy-on-write bookkeeping.
         */
        public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent> getAlbumContentsList() {
          return java.util.Collections.unmodifiableList(albumContents_);
        }

        public int getAlbumContentsCount() {
          return albumContents_.size();
        }

        public com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent getAlbumContents(int index) {
          return albumContents_.get(index);
        }

        /**
         * An index outside 0..size-1 throws from the underlying list after the copy has been made.
         */
        public Builder setAlbumContents(
            int index, com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAlbumContentsIsMutable();
          albumContents_.set(index, value);

          return this;
        }

        public Builder setAlbumContents(
            int index, com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent.Builder builderForValue) {
          ensureAlbumContentsIsMutable();
          albumContents_.set(index, builderForValue.build());

          return this;
        }

        /**
         * Appends at the end; the list stays in insertion order, which is also the order writeTo
         * serializes.
         */
        public Builder addAlbumContents(com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAlbumContentsIsMutable();
          albumContents_.add(value);

          return this;
        }

        public Builder addAlbumContents(
            int index, com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAlbumContentsIsMutable();
          albumContents_.add(index, value);

          return this;
        }

        public Builder addAlbumContents(
            com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent.Builder builderForValue) {
          ensureAlbumContentsIsMutable();
          albumContents_.add(builderForValue.build());

          return this;
        }

        public Builder addAlbumContents(
            int index, com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent.Builder builderForValue) {
          ensureAlbumContentsIsMutable();
          albumContents_.add(index, builderForValue.build());

          return this;
        }

        /**
         * Makes the list mutable, then lets the library helper append each element from the
         * iterable.
         */
        public Builder addAllAlbumContents(
            Iterable<? extends com.heytap.pictorial.data.model.protobuf.response.PbAlbumContent.AlbumContent> values) {
          ensureAlbumContentsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, albumContents_);

          return this;
        }

        /**
         * Drops back to the shared empty list and clears bit 0x2, so the next add allocates a
         * fresh copy.
         */
        public Builder clearAlbumContents() {
          albumContents_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);

          return this;
        }

        public Builder removeAlbumContents(int index) {
          ensureAlbumContentsIsMutable();
          albumContents_.remove(index);

          return this;
        }

        /**
         * Goes through buildPartial, which freezes the current list; the clone and this builder
         * then share it until either one edits and makes its own copy.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        /**
         * Like buildPartial, but throws when a nested message reports itself uninitialized.
         */
        public com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList build() {
          com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessageLite.Builder.newUninitializedMessageException(
                result);
          }
          return result;
        }

        /**
         * Only the presence bit 0x1 is carried to the message; bit 0x2 has meaning only inside the
         * builder.
         */
        public com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList buildPartial() {
          com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList result = new com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          AlbumContentList.setAlbumInfo2(result, albumInfo_);
          // Wrapping the list as unmodifiable and clearing bit 0x2 lets the message and the
          // builder share one list; the builder's next edit copies it, so the built message does
          // not change afterward.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            albumContents_ = Collections.unmodifiableList(albumContents_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          AlbumContentList.setAlbumContents2(result, albumContents_);
          AlbumContentList.setBitField0(result, to_bitField0_);
          return result;
        }

        public com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList getDefaultInstanceForType() {
          return com.heytap.pictorial.data.model.protobuf.response.PbAlbumContentList.AlbumContentList.getDefaultInstance();
        }

        /**
         * Resets both fields and both bits after the superclass clear, leaving the builder like a
         * fresh one.
         */
        public Builder clear() {
          super.clear();
          albumInfo_ = com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo.AlbumInfo.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000001);
          albumContents_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        private void maybeForceBuilderInitialization() {
        }

    }
    /**
     * Every parse creates a new message through the streaming constructor.
     */
    public static Parser<AlbumContentList>
        PARSER = new AbstractParser<AlbumContentList>() {
      @Override
      public AlbumContentList parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new AlbumContentList(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AlbumContentList> getParserForType() {
      return PARSER;
    }

    /**
     * Starts from defaults, then reads tags until tag 0 (end of input) or until parseUnknownField
     * returns false; every other tag is handed to parseUnknownField.
     */
    private AlbumContentList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Tracks whether albumContents_ has been replaced with this message's own ArrayList, so the
      // shared empty list is never added to.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with length-delimited wire type (1 × 8 + 2); a second occurrence
            // is merged over the first instead of replacing it.
            case 10: {
              AlbumInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = albumInfo_.toBuilder();
              }
              albumInfo_ = input.readMessage(AlbumInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(albumInfo_);
                albumInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 with length-delimited wire type (2 × 8 + 2); the first entry
            // allocates the list and each entry is appended in input order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                albumContents_ = new ArrayList<AlbumContent>();
                mutable_bitField0_ |= 0x00000002;
              }
              albumContents_.add(input.readMessage(AlbumContent.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are rethrown as parse errors that carry the partial message the same
        // way.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so a list built here is always frozen before the
        // message is seen.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          albumContents_ = Collections.unmodifiableList(albumContents_);
        }
        this.makeExtensionsImmutable();
      }
    }

    /**
     * Static setters let buildPartial fill the private fields of a message created from a builder.
     */
    static public void setAlbumInfo2(AlbumContentList a, AlbumInfo b) {
        a.albumInfo_ = b;
    }

    static public void setBitField0(AlbumContentList a, int b) {
        a.bitField0_ = b;
    }

    static public void setAlbumContents2(AlbumContentList a, java.util.List<AlbumContent> b) {
        a.albumContents_ = b;
    }

    /**
     * Returns the field as stored, with no copying or wrapping.
     */
    static public java.util.List<AlbumContent> getAlbumContentsField(AlbumContentList a) {
        return a.albumContents_;
    }

  }
}
