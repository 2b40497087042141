/*
 * Defines an immutable protobuf-lite message with five fields and a Builder for it: a string
 * content pool id, two int32 values, a repeated list of PbWallpaper.Wallpaper messages, and an
 * int32 show index. The private parsing constructor decodes bytes, and PARSER and every static
 * parseFrom overload route through it. Built or parsed messages never change, so their serialized
 * size is computed once and cached; writeTo emits the fields in field-number order. A Builder
 * collects values with presence bits, and buildPartial copies them into a new message, freezing
 * the wallpaper list so both sides can share it. The string field is held as either a String or a
 * ByteString and converted on demand by its getters.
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

public final class PbContentPoolWallpaper {
    /**
     * Private, so this holder is never instantiated; everything it offers is in its static nested
     * types.
     */
    private PbContentPoolWallpaper() {
    }

    /**
     * Has an empty body because the message declares no extensions; passing a registry adds
     * nothing to it.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Presence of the optional scalar fields is tracked in bitField0_, while presence of the
     * repeated wallpapers field is simply a non-empty list.
     */
    public static final class ContentPoolWallpaper extends
            GeneratedMessageLite
            implements ContentPoolWallpaperOrBuilder {
        // Use ContentPoolWallpaper.newBuilder() to construct.
        private ContentPoolWallpaper(GeneratedMessageLite.Builder builder) {
            // The superclass takes the builder, but no field values come from it here;
            // buildPartial assigns every field directly after this constructor returns.
            super(builder);
        }

        /**
         * Used only by the static block to make the default instance; fields stay unset until
         * initFields runs there.
         */
        private ContentPoolWallpaper(boolean noInit) {
        }

        /**
         * Single shared empty message; mergeFrom compares against it by identity to skip work.
         */
        private static final ContentPoolWallpaper defaultInstance;

        public static ContentPoolWallpaper getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ContentPoolWallpaper getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads fields from the stream until the end of input or an unknown tag that cannot be skipped.
         */
        private ContentPoolWallpaper(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before any tag is read, so fields missing from the input read back
            // as 0, the initFields string, or the shared empty list.
            initFields();
            // Local flag for whether this parse has allocated its own ArrayList for wallpapers;
            // kept apart from bitField0_, where bit 0x8 means showIndex is present.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    // A tag is (field number << 3) | wire type; for example, field 4
                    // length-delimited gives 4*8+2 = 34, and field 2 varint gives 2*8+0 = 16. A
                    // tag of 0 means the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Kept as raw bytes without decoding; UTF-8 conversion is deferred
                            // until getContentPoolId is called.
                            contentPoolId_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // If the same field appears more than once, the last value read wins,
                            // and the presence bit stays set.
                            lastId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            maxReqNum_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            // The first wallpaper replaces the shared empty list with a fresh
                            // ArrayList; later occurrences append. Input with three field-4
                            // records yields a list of three in input order.
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                wallpapers_ = new ArrayList<PbWallpaper.Wallpaper>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            wallpapers_.add(input.readMessage(PbWallpaper.Wallpaper.PARSER, extensionRegistry));
                            break;
                        }
                        case 40: {
                            // showIndex is field 5 but uses message bit 0x8, because the repeated
                            // wallpapers field needs no presence bit; the Builder keeps this field
                            // under 0x10 instead.
                            bitField0_ |= 0x00000008;
                            showIndex_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unrecognised tags are handed to parseUnknownField; when it returns
                            // false, the loop ends and the fields read so far are kept.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception so callers can recover what
                // was read before the error; Builder.mergeFrom(CodedInputStream) depends on this.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, so callers only ever see
                // InvalidProtocolBufferException from this constructor.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure. It wraps the list only if this parse allocated
                // one, so getters never hand out a mutable list; otherwise the empty list from
                // initFields remains.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    wallpapers_ = Collections.unmodifiableList(wallpapers_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here, and
         * parsePartialFrom simply runs the parsing constructor.
         */
        public static Parser<ContentPoolWallpaper> PARSER =
                new AbstractParser<ContentPoolWallpaper>() {
                    @Override
                    public ContentPoolWallpaper parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ContentPoolWallpaper(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ContentPoolWallpaper> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x1 contentPoolId, 0x2 lastId, 0x4 maxReqNum, 0x8 showIndex.
         */
        private int bitField0_;
        public static final int CONTENTPOOLID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the two getters swap in whichever form they
         * produce.
         */
        private Object contentPoolId_;

        /**
         * <pre>
         * 内容池id
         * </pre>
         *
         * <code>optional string contentPoolId = 1;</code>
         */
        @Override
        public boolean hasContentPoolId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         * 内容池id
         * </pre>
         *
         * <code>optional string contentPoolId = 1;</code>
         */
        @Override
        public String getContentPoolId() {
            // A String is returned as-is. Bytes are decoded, and the String is cached only when
            // the bytes are valid UTF-8; invalid bytes stay stored raw, are decoded again on each
            // call, and getContentPoolIdBytes still returns them unchanged.
            Object ref = contentPoolId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    contentPoolId_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         * 内容池id
         * </pre>
         *
         * <code>optional string contentPoolId = 1;</code>
         */
        @Override
        public ByteString
        getContentPoolIdBytes() {
            // Encodes a String to UTF-8 once and caches the ByteString in its place;
            // getSerializedSize and writeTo both read the field through here.
            Object ref = contentPoolId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                contentPoolId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LASTID_FIELD_NUMBER = 2;
        private int lastId_;

        /**
         * <pre>
         * 上次请求的返回
         * </pre>
         *
         * <code>optional int32 lastId = 2;</code>
         */
        @Override
        public boolean hasLastId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <pre>
         * 上次请求的返回
         * </pre>
         *
         * <code>optional int32 lastId = 2;</code>
         */
        @Override
        public int getLastId() {
            // Returns 0 when the field was never set; only hasLastId tells an absent field from an
            // explicit 0.
            return lastId_;
        }

        public static final int MAXREQNUM_FIELD_NUMBER = 3;
        private int maxReqNum_;

        /**
         * <pre>
         * 每次请求最大数量
         * </pre>
         *
         * <code>optional int32 maxReqNum = 3;</code>
         */
        @Override
        public boolean hasMaxReqNum() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <pre>
         * 每次请求最大数量
         * </pre>
         *
         * <code>optional int32 maxReqNum = 3;</code>
         */
        @Override
        public int getMaxReqNum() {
            return maxReqNum_;
        }

        public static final int WALLPAPERS_FIELD_NUMBER = 4;
        private List<PbWallpaper.Wallpaper> wallpapers_;

        /**
         * <pre>
         *显示的专题内容
         * </pre>
         *
         * <code>repeated Wallpaper wallpapers = 4;</code>
         */
        @Override
        public List<PbWallpaper.Wallpaper> getWallpapersList() {
            // Returns the internal list itself, which is either unmodifiable or the shared empty
            // list, so callers cannot change the message through it.
            return wallpapers_;
        }

        /**
         * <pre>
         *显示的专题内容
         * </pre>
         *
         * <code>repeated Wallpaper wallpapers = 4;</code>
         */
        public List<? extends PbWallpaper.WallpaperOrBuilder>
        getWallpapersOrBuilderList() {
            // Same list object as getWallpapersList, exposed through the read-only OrBuilder type.
            return wallpapers_;
        }

        /**
         * <pre>
         *显示的专题内容
         * </pre>
         *
         * <code>repeated Wallpaper wallpapers = 4;</code>
         */
        @Override
        public int getWallpapersCount() {
            return wallpapers_.size();
        }

        /**
         * <pre>
         *显示的专题内容
         * </pre>
         *
         * <code>repeated Wallpaper wallpapers = 4;</code>
         */
        @Override
        public PbWallpaper.Wallpaper getWallpapers(int index) {
            // Valid indexes are 0 to getWallpapersCount()-1; anything else makes the list throw.
            return wallpapers_.get(index);
        }

        /**
         * <pre>
         *显示的专题内容
         * </pre>
         *
         * <code>repeated Wallpaper wallpapers = 4;</code>
         */
        public PbWallpaper.WallpaperOrBuilder getWallpapersOrBuilder(
                int index) {
            return wallpapers_.get(index);
        }

        public static final int SHOWINDEX_FIELD_NUMBER = 5;
        private int showIndex_;

        /**
         * <pre>
         * 当前达标的专题索引0~n
         * </pre>
         *
         * <code>optional int32 showIndex = 5;</code>
         */
        @Override
        public boolean hasShowIndex() {
            // Reads message bit 0x8, which buildPartial fills from builder bit 0x10.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <pre>
         * 当前达标的专题索引0~n
         * </pre>
         *
         * <code>optional int32 showIndex = 5;</code>
         */
        @Override
        public int getShowIndex() {
            return showIndex_;
        }

        /**
         * Called by the parsing constructor and the static block; it does not touch bitField0_, so
         * no field is reported present afterwards.
         */
        private void initFields() {
            contentPoolId_ = "";
            lastId_ = 0;
            maxReqNum_ = 0;
            wallpapers_ = Collections.emptyList();
            showIndex_ = 0;
        }

        /**
         * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // There are no required fields to check, so the first call records and returns true
            // and later calls return the cached true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called first so the sizes are computed and cached before any bytes go out;
            // computeMessageSize also asks each wallpaper for its own size, which writeMessage
            // then uses as that wallpaper's length prefix.
            getSerializedSize();
            // Each scalar is written only if its presence bit is set, so setLastId(0) writes a
            // field while an untouched lastId writes nothing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getContentPoolIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, lastId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, maxReqNum_);
            }
            // Each element is written as its own field-4 record in list order; an empty list
            // writes nothing.
            for (int i = 0; i < wallpapers_.size(); i++) {
                output.writeMessage(4, wallpapers_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, showIndex_);
            }
        }

        /**
         * -1 means not computed yet; the message never changes after construction, so the cached
         * size never needs resetting.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Adds tag plus value bytes for each field that is present. For example, lastId = 5
            // adds computeInt32Size(2, 5) = 1 tag byte + 1 varint byte = 2, while a negative int32
            // is sign-extended to a 10-byte varint, so lastId = -1 adds 11.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getContentPoolIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, lastId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, maxReqNum_);
            }
            for (int i = 0; i < wallpapers_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, wallpapers_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(5, showIndex_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization uses whatever replacement object the superclass returns in place
            // of this one.
            return super.writeReplace();
        }

        public static ContentPoolWallpaper parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Fails with InvalidProtocolBufferException on malformed input; the rest of the
            // overloads below behave the same way for their own source type.
            return PARSER.parseFrom(data);
        }

        public static ContentPoolWallpaper parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContentPoolWallpaper parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ContentPoolWallpaper parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContentPoolWallpaper parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContentPoolWallpaper parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ContentPoolWallpaper parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read in turn from one stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static ContentPoolWallpaper parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ContentPoolWallpaper parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContentPoolWallpaper parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // New builder with no fields present and an empty wallpaper list.
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ContentPoolWallpaper prototype) {
            // Copies only the fields the prototype has present; its wallpaper list is adopted
            // without copying until the builder first edits it.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder presence bits: 0x1, 0x2 and 0x4 match the message, 0x8 means wallpapers_ is an
         * ArrayList this builder owns and may mutate, and 0x10 marks showIndex.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                <ContentPoolWallpaper, Builder>
                implements ContentPoolWallpaperOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every value and clears all bits, including ownership bit 0x8, so the next
             * wallpaper edit copies the empty list into a new ArrayList.
             */
            @Override
            public Builder clear() {
                super.clear();
                contentPoolId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                lastId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                maxReqNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                wallpapers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                showIndex_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial, which freezes this builder's list; the clone and this
                // builder then share that list and each copies it before its next edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ContentPoolWallpaper getDefaultInstanceForType() {
                return ContentPoolWallpaper.getDefaultInstance();
            }

            @Override
            public ContentPoolWallpaper build() {
                // isInitialized on this message always returns true, so build returns the same
                // result as buildPartial.
                ContentPoolWallpaper result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ContentPoolWallpaper buildPartial() {
                // Every field value is copied even when unset, so an unset field carries its
                // default into the message.
                ContentPoolWallpaper result = new ContentPoolWallpaper(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Bits 0x1 to 0x4 carry over unchanged; showIndex is remapped further down.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.contentPoolId_ = contentPoolId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lastId_ = lastId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.maxReqNum_ = maxReqNum_;
                // Freezes the owned list and clears the ownership bit, so the message and the
                // builder share one list and any later builder edit copies it first.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    wallpapers_ = Collections.unmodifiableList(
                            wallpapers_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.wallpapers_ = wallpapers_;
                // Builder bit 0x10 becomes message bit 0x08 for showIndex.
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.showIndex_ = showIndex_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ContentPoolWallpaper other) {
                if (other == ContentPoolWallpaper.getDefaultInstance()) {
                    // The default instance has no fields and no wallpapers, so merging it would
                    // change nothing.
                    return this;
                }
                if (other.hasContentPoolId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored object as-is, String or ByteString, without converting it.
                    contentPoolId_ = other.contentPoolId_;
                }
                if (other.hasLastId()) {
                    setLastId(other.getLastId());
                }
                if (other.hasMaxReqNum()) {
                    setMaxReqNum(other.getMaxReqNum());
                }
                // Wallpapers are appended rather than replaced. An empty builder list adopts the
                // other message's unmodifiable list and clears ownership; otherwise it
                // copies-on-write and appends, so 2 existing plus 3 merged gives 5 in order.
                if (!other.wallpapers_.isEmpty()) {
                    if (wallpapers_.isEmpty()) {
                        wallpapers_ = other.wallpapers_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureWallpapersIsMutable();
                        wallpapers_.addAll(other.wallpapers_);
                    }
                }
                if (other.hasShowIndex()) {
                    setShowIndex(other.getShowIndex());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // With no required fields, a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ContentPoolWallpaper parsedMessage = null;
                try {
                    // On a parse error, the partly read message is taken from the exception and
                    // merged in the finally block before rethrowing, so fields read before the
                    // error still land in this builder.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ContentPoolWallpaper) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Layout differs from the message bits; see the Builder class comment.
             */
            private int bitField0_;

            /**
             * Either a String or a ByteString, like the message field.
             */
            private Object contentPoolId_ = "";

            /**
             * <pre>
             * 内容池id
             * </pre>
             *
             * <code>optional string contentPoolId = 1;</code>
             */
            @Override
            public boolean hasContentPoolId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <pre>
             * 内容池id
             * </pre>
             *
             * <code>optional string contentPoolId = 1;</code>
             */
            @Override
            public String getContentPoolId() {
                // Unlike the message getter, this always replaces stored bytes with the decoded
                // String, whether or not they were valid UTF-8.
                Object ref = contentPoolId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    contentPoolId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 内容池id
             * </pre>
             *
             * <code>optional string contentPoolId = 1;</code>
             */
            @Override
            public ByteString
            getContentPoolIdBytes() {
                Object ref = contentPoolId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    contentPoolId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 内容池id
             * </pre>
             *
             * <code>optional string contentPoolId = 1;</code>
             */
            public Builder setContentPoolId(
                    String value) {
                // The null check comes before any change, so a rejected call leaves the presence
                // bit and value untouched.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                contentPoolId_ = value;

                return this;
            }

            /**
             * <pre>
             * 内容池id
             * </pre>
             *
             * <code>optional string contentPoolId = 1;</code>
             */
            public Builder clearContentPoolId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the value that initFields gave the default instance and marks the field
                // absent.
                contentPoolId_ = getDefaultInstance().getContentPoolId();
                return this;
            }

            /**
             * <pre>
             * 内容池id
             * </pre>
             *
             * <code>optional string contentPoolId = 1;</code>
             */
            public Builder setContentPoolIdBytes(
                    ByteString value) {
                // Bytes are stored without a UTF-8 check; decoding happens only when
                // getContentPoolId runs.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                contentPoolId_ = value;

                return this;
            }

            private int lastId_;

            /**
             * <pre>
             * 上次请求的返回
             * </pre>
             *
             * <code>optional int32 lastId = 2;</code>
             */
            @Override
            public boolean hasLastId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <pre>
             * 上次请求的返回
             * </pre>
             *
             * <code>optional int32 lastId = 2;</code>
             */
            @Override
            public int getLastId() {
                return lastId_;
            }

            /**
             * <pre>
             * 上次请求的返回
             * </pre>
             *
             * <code>optional int32 lastId = 2;</code>
             */
            public Builder setLastId(int value) {
                // Setting 0 still marks the field present, so writeTo will emit it.
                bitField0_ |= 0x00000002;
                lastId_ = value;

                return this;
            }

            /**
             * <pre>
             * 上次请求的返回
             * </pre>
             *
             * <code>optional int32 lastId = 2;</code>
             */
            public Builder clearLastId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Clears presence and restores 0; the field is then omitted when written.
                lastId_ = 0;
                return this;
            }

            private int maxReqNum_;

            /**
             * <pre>
             * 每次请求最大数量
             * </pre>
             *
             * <code>optional int32 maxReqNum = 3;</code>
             */
            @Override
            public boolean hasMaxReqNum() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <pre>
             * 每次请求最大数量
             * </pre>
             *
             * <code>optional int32 maxReqNum = 3;</code>
             */
            @Override
            public int getMaxReqNum() {
                return maxReqNum_;
            }

            /**
             * <pre>
             * 每次请求最大数量
             * </pre>
             *
             * <code>optional int32 maxReqNum = 3;</code>
             */
            public Builder setMaxReqNum(int value) {
                bitField0_ |= 0x00000004;
                // Marked present even for 0, so an explicit 0 is written out.
                maxReqNum_ = value;

                return this;
            }

            /**
             * <pre>
             * 每次请求最大数量
             * </pre>
             *
             * <code>optional int32 maxReqNum = 3;</code>
             */
            public Builder clearMaxReqNum() {
                bitField0_ = (bitField0_ & ~0x00000004);
                maxReqNum_ = 0;
                return this;
            }

            /**
             * Starts as the shared immutable empty list with ownership bit 0x8 clear, so the first
             * edit allocates.
             */
            private List<PbWallpaper.Wallpaper> wallpapers_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: when the current list is shared or frozen, it is copied into a new
             * ArrayList and the bit set, so later edits in this builder mutate in place without
             * touching messages already built.
             */
            private void ensureWallpapersIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    wallpapers_ = new ArrayList<PbWallpaper.Wallpaper>(wallpapers_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            @Override
            public List<PbWallpaper.Wallpaper> getWallpapersList() {
                // Wraps the list held at call time; if a later edit copies the list, the returned
                // view keeps showing the old contents.
                return Collections.unmodifiableList(wallpapers_);
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            @Override
            public int getWallpapersCount() {
                return wallpapers_.size();
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            @Override
            public PbWallpaper.Wallpaper getWallpapers(int index) {
                return wallpapers_.get(index);
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            public Builder setWallpapers(
                    int index, PbWallpaper.Wallpaper value) {
                // Null is rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWallpapersIsMutable();
                wallpapers_.set(index, value);

                return this;
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            public Builder setWallpapers(
                    int index,
                    PbWallpaper.Wallpaper.Builder builderForValue) {
                ensureWallpapersIsMutable();
                // Stores a message built from the given builder at that moment; later changes to
                // that builder do not affect this list.
                wallpapers_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            public Builder addWallpapers(PbWallpaper.Wallpaper value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWallpapersIsMutable();
                // Appends at the end, after making sure the list is owned by this builder.
                wallpapers_.add(value);

                return this;
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            public Builder addWallpapers(
                    int index, PbWallpaper.Wallpaper value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWallpapersIsMutable();
                // Accepts index from 0 to getWallpapersCount(); using the count itself appends,
                // and later elements shift up by one.
                wallpapers_.add(index, value);

                return this;
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            public Builder addWallpapers(
                    PbWallpaper.Wallpaper.Builder builderForValue) {
                ensureWallpapersIsMutable();
                // The nested builder's build() runs now, and the resulting message is stored.
                wallpapers_.add(builderForValue.build());

                return this;
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            public Builder addWallpapers(
                    int index,
                    PbWallpaper.Wallpaper.Builder builderForValue) {
                ensureWallpapersIsMutable();
                wallpapers_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            public Builder addAllWallpapers(
                    Iterable<? extends PbWallpaper.Wallpaper> values) {
                // The list is made mutable first so the library's addAll helper can append into
                // it.
                ensureWallpapersIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, wallpapers_);

                return this;
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            public Builder clearWallpapers() {
                // Drops the list and clears ownership; any previously built message keeps its own
                // reference to the old list.
                wallpapers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);

                return this;
            }

            /**
             * <pre>
             *显示的专题内容
             * </pre>
             *
             * <code>repeated Wallpaper wallpapers = 4;</code>
             */
            public Builder removeWallpapers(int index) {
                ensureWallpapersIsMutable();
                // Removes by position and shifts later elements down; the index must be from 0 to
                // count-1.
                wallpapers_.remove(index);

                return this;
            }

            private int showIndex_;

            /**
             * <pre>
             * 当前达标的专题索引0~n
             * </pre>
             *
             * <code>optional int32 showIndex = 5;</code>
             */
            @Override
            public boolean hasShowIndex() {
                // Builder bit 0x10, remapped to message bit 0x08 by buildPartial.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <pre>
             * 当前达标的专题索引0~n
             * </pre>
             *
             * <code>optional int32 showIndex = 5;</code>
             */
            @Override
            public int getShowIndex() {
                return showIndex_;
            }

            /**
             * <pre>
             * 当前达标的专题索引0~n
             * </pre>
             *
             * <code>optional int32 showIndex = 5;</code>
             */
            public Builder setShowIndex(int value) {
                bitField0_ |= 0x00000010;
                // Marked present even for 0, so buildPartial sets message bit 0x08 and the value
                // is written.
                showIndex_ = value;

                return this;
            }

            /**
             * <pre>
             * 当前达标的专题索引0~n
             * </pre>
             *
             * <code>optional int32 showIndex = 5;</code>
             */
            public Builder clearShowIndex() {
                // Clears presence and restores 0, so the built message reports hasShowIndex false.
                bitField0_ = (bitField0_ & ~0x00000010);
                showIndex_ = 0;
                return this;
            }
        }

        static {
            // Uses the no-init constructor and then fills defaults, so getDefaultInstance always
            // returns this same object with no presence bits set.
            defaultInstance = new ContentPoolWallpaper(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * take either.
     */
    public static abstract interface ContentPoolWallpaperOrBuilder
            extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 内容池id
         * </pre>
         *
         * <code>optional string contentPoolId = 1;</code>
         */
        public abstract boolean hasContentPoolId();

        /**
         * <pre>
         * 内容池id
         * </pre>
         *
         * <code>optional string contentPoolId = 1;</code>
         */
        public abstract String getContentPoolId();

        /**
         * <pre>
         * 内容池id
         * </pre>
         *
         * <code>optional string contentPoolId = 1;</code>
         */
        public abstract ByteString
        getContentPoolIdBytes();

        /**
         * <pre>
         * 上次请求的返回
         * </pre>
         *
         * <code>optional int32 lastId = 2;</code>
         */
        public abstract boolean hasLastId();

        /**
         * <pre>
         * 上次请求的返回
         * </pre>
         *
         * <code>optional int32 lastId = 2;</code>
         */
        public abstract int getLastId();

        /**
         * <pre>
         * 每次请求最大数量
         * </pre>
         *
         * <code>optional int32 maxReqNum = 3;</code>
         */
        public abstract boolean hasMaxReqNum();

        /**
         * <pre>
         * 每次请求最大数量
         * </pre>
         *
         * <code>optional int32 maxReqNum = 3;</code>
         */
        public abstract int getMaxReqNum();

        /**
         * <pre>
         *显示的专题内容
         * </pre>
         *
         * <code>repeated Wallpaper wallpapers = 4;</code>
         */
        public abstract List<PbWallpaper.Wallpaper>
        getWallpapersList();

        /**
         * <pre>
         *显示的专题内容
         * </pre>
         *
         * <code>repeated Wallpaper wallpapers = 4;</code>
         */
        public abstract PbWallpaper.Wallpaper getWallpapers(int index);

        /**
         * <pre>
         *显示的专题内容
         * </pre>
         *
         * <code>repeated Wallpaper wallpapers = 4;</code>
         */
        public abstract int getWallpapersCount();

        /**
         * <pre>
         * 当前达标的专题索引0~n
         * </pre>
         *
         * <code>optional int32 showIndex = 5;</code>
         */
        public abstract boolean hasShowIndex();

        /**
         * <pre>
         * 当前达标的专题索引0~n
         * </pre>
         *
         * <code>optional int32 showIndex = 5;</code>
         */
        public abstract int getShowIndex();
    }
}
