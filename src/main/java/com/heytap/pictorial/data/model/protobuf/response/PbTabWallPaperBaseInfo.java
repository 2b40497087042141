/*
 * Defines a lite protocol buffer message holding five optional string fields, numbered 1 to 5:
 * groupId, imageId, url, thumbUrl and resourceId. It also defines the message's builder and
 * parser. Parsing enters through parseFrom, goes to PARSER and then the stream constructor, which
 * stores each field as raw bytes and records it in one has-bit of bitField0_ (0x1 through 0x10 in
 * field order). Building runs the other way: a Builder gathers values and bits, buildPartial moves
 * them into a new message, and writeTo emits, in field-number order, only the fields whose bit is
 * set. Every string field is kept as a String or a ByteString, and its getters convert between the
 * two lazily.
 */
package com.heytap.pictorial.data.model.protobuf.response;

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
import java.util.List;

/**
 * Non-instantiable holder for the message, its builder and the shared accessor interface.
 */
public final class PbTabWallPaperBaseInfo {
    private PbTabWallPaperBaseInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Common accessors for the message and its Builder; each of the five fields has a has-check, a
     * decoded String getter and a UTF-8 ByteString getter.
     */
    public interface TabWallPaperBaseInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasGroupId();

        String getGroupId();

        ByteString getGroupIdBytes();

        boolean hasImageId();

        String getImageId();

        ByteString getImageIdBytes();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasThumbUrl();

        String getThumbUrl();

        ByteString getThumbUrlBytes();

        boolean hasResourceId();

        String getResourceId();

        ByteString getResourceIdBytes();
    }

    public static final class TabWallPaperBaseInfo extends GeneratedMessageLite implements TabWallPaperBaseInfoOrBuilder {
        private static final TabWallPaperBaseInfo defaultInstance;
        /**
         * All parseFrom overloads and Builder.mergeFrom go through this parser; parsePartialFrom
         * returns the message without an initialization check.
         */
        public static Parser<TabWallPaperBaseInfo> PARSER = new AbstractParser<TabWallPaperBaseInfo>() {
            @Override
            public TabWallPaperBaseInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TabWallPaperBaseInfo(input, extensionRegistry);
            }
        };

        /**
         * Field numbers as they appear on the wire; each tag in the parse switch equals number <<
         * 3 | 2.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int IMAGEID_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int THUMBURL_FIELD_NUMBER = 4;
        public static final int RESOURCEID_FIELD_NUMBER = 5;
        /**
         * Bit layout: 0x1 groupId, 0x2 imageId, 0x4 url, 0x8 thumbUrl, 0x10 resourceId. Example:
         * 0x5 means groupId and url were set, so hasImageId tests 0x5 & 0x2 = 0 and returns false.
         */
        private int bitField0_;
        /**
         * Each of these five holds a String or a ByteString; the getters swap one for the other
         * and cache the result.
         */
        private Object groupId_;
        private Object imageId_;
        private Object url_;
        private Object thumbUrl_;
        private Object resourceId_;
        /**
         * -1 until isInitialized first runs, then 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs, then the cached byte count.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The boolean constructor leaves the fields null, so initFields must follow to give
            // the default instance five empty strings and no bits.
            defaultInstance = new TabWallPaperBaseInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Leaves the fields unset; buildPartial assigns them right after this returns.
         */
        private TabWallPaperBaseInfo(Builder builder) {
            super(builder);
        }

        private TabWallPaperBaseInfo(boolean noInit) {
        }

        public static TabWallPaperBaseInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TabWallPaperBaseInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Empty strings keep the getters from returning null for fields absent from the input.
         */
        private void initFields() {
            groupId_ = "";
            imageId_ = "";
            url_ = "";
            thumbUrl_ = "";
            resourceId_ = "";
        }

        /**
         * Fields start as "" through initFields; each recognized tag then overwrites its field and
         * sets its bit, and a repeated tag simply replaces the earlier value.
         */
        private TabWallPaperBaseInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 from readTag marks the end of input.
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2: field 1, length-delimited.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            groupId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            imageId_ = input.readBytes();
                            break;
                        }
                        // 26 = (3 << 3) | 2: field 3, length-delimited.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            url_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            thumbUrl_ = input.readBytes();
                            break;
                        }
                        // 42 = (5 << 3) | 2: field 5, the last known tag.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            resourceId_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Unrecognized tags go to the base class; a false return, such as at
                            // an end-group tag, ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The message built so far travels with the exception, so a Builder can still
                // merge its fields.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O errors in the protocol exception type, with the same partial
                // message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the partial message is finished either way.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<TabWallPaperBaseInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasGroupId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * A cached String is returned directly; otherwise the bytes are decoded, and the String
         * replaces them only when they are valid UTF-8, which leaves invalid bytes intact for
         * output.
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupId_ = s;
            }
            return s;
        }

        /**
         * A String is encoded to UTF-8 once and the ByteString replaces it, so repeated sizing and
         * writing reuse the same bytes.
         */
        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasImageId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getImageId() {
            Object ref = imageId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imageId_ = s;
            }
            return s;
        }

        public ByteString getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                url_ = s;
            }
            return s;
        }

        public ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasThumbUrl() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getThumbUrl() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                thumbUrl_ = s;
            }
            return s;
        }

        public ByteString getThumbUrlBytes() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                thumbUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasResourceId() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Same lazy decode as the other getters: bytes read from tag 42 stay a ByteString until
         * this is first called.
         */
        public String getResourceId() {
            Object ref = resourceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                resourceId_ = s;
            }
            return s;
        }

        public ByteString getResourceIdBytes() {
            Object ref = resourceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                resourceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The size is computed and cached first; fields are then written 1 through 5, each
            // only when its bit is set.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getGroupIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getImageIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getThumbUrlBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(5, getResourceIdBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call; the values do not change after building, and the
            // getters' swaps keep the encoded bytes the same.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getGroupIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getImageIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                // Example: a 20-byte url costs 1 tag byte + 1 length byte + 20 data bytes = 22.
                size += CodedOutputStream.computeBytesSize(3, getUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                // Lengths of 128 or more need a two-byte varint, so a 200-byte thumbUrl costs 1 +
                // 2 + 200 = 203.
                size += CodedOutputStream.computeBytesSize(4, getThumbUrlBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(5, getResourceIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static TabWallPaperBaseInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TabWallPaperBaseInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TabWallPaperBaseInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TabWallPaperBaseInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Starts from an empty builder and copies in each field that prototype has set; toBuilder
         * relies on this.
         */
        public static Builder newBuilder(TabWallPaperBaseInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Editable form of the message, holding its own has-bits and field objects until
         * buildPartial copies them into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TabWallPaperBaseInfo, Builder> implements TabWallPaperBaseInfoOrBuilder {
            private int bitField0_;
            private Object groupId_ = "";
            private Object imageId_ = "";
            private Object url_ = "";
            private Object thumbUrl_ = "";
            private Object resourceId_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                groupId_ = "";
                imageId_ = "";
                url_ = "";
                thumbUrl_ = "";
                resourceId_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Round-trips through buildPartial and mergeFrom, so the copy carries exactly the
                // set fields.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public TabWallPaperBaseInfo getDefaultInstanceForType() {
                return TabWallPaperBaseInfo.getDefaultInstance();
            }

            @Override
            public TabWallPaperBaseInfo build() {
                // isInitialized always yields true here, so this check never throws.
                TabWallPaperBaseInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public TabWallPaperBaseInfo buildPartial() {
                // Each value is copied across whatever its bit; only set bits go into the result's
                // bitField0_, so unset fields stay out of the has-checks and writeTo.
                TabWallPaperBaseInfo result = new TabWallPaperBaseInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.groupId_ = groupId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.imageId_ = imageId_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.url_ = url_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.thumbUrl_ = thumbUrl_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.resourceId_ = resourceId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(TabWallPaperBaseInfo other) {
                // The shared default has nothing set, so an identity check returns early without
                // walking the fields.
                if (other == TabWallPaperBaseInfo.getDefaultInstance()) {
                    return this;
                }
                // Each field is copied only if set on other, together with its bit; the same
                // String or ByteString object is shared, and since both types are immutable no
                // copy is needed.
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    groupId_ = other.groupId_;
                }
                if (other.hasImageId()) {
                    bitField0_ |= 0x00000002;
                    imageId_ = other.imageId_;
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000004;
                    url_ = other.url_;
                }
                if (other.hasThumbUrl()) {
                    bitField0_ |= 0x00000008;
                    thumbUrl_ = other.thumbUrl_;
                }
                if (other.hasResourceId()) {
                    bitField0_ |= 0x00000010;
                    resourceId_ = other.resourceId_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Stays null until parsing returns or the error handler recovers the partial
                // message.
                TabWallPaperBaseInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the fields parsed before the error; the finally block merges them
                    // and the exception still propagates.
                    parsedMessage = (TabWallPaperBaseInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasGroupId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Decodes and caches unconditionally, unlike the message getter, so invalid UTF-8
             * bytes are replaced by their decoded form and getGroupIdBytes no longer returns them.
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Stores the UTF-8 encoding in place of a String, so a later build shares these bytes.
             */
            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Null throws before the bit or the value changes; the bytes are kept as given, with
             * no UTF-8 check.
             */
            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;
                return this;
            }

            /**
             * Stores the String as is; it is encoded only when bytes are asked for.
             */
            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Back to "" with bit 0x1 cleared, so a built message neither reports nor writes
             * groupId.
             */
            public Builder clearGroupId() {
                groupId_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasImageId() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    imageId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Sets bit 0x2, with the same null rule as the other setters.
             */
            public Builder setImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                imageId_ = value;
                return this;
            }

            public Builder setImageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearImageId() {
                imageId_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    url_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Sets bit 0x4 and keeps the raw bytes for url.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                url_ = value;
                return this;
            }

            public Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                url_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Clears bit 0x4, so url reads as "" afterwards and is not serialized.
             */
            public Builder clearUrl() {
                url_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasThumbUrl() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getThumbUrl() {
                Object ref = thumbUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thumbUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getThumbUrlBytes() {
                Object ref = thumbUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    thumbUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Bit 0x8 marks thumbUrl as set.
             */
            public Builder setThumbUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                thumbUrl_ = value;
                return this;
            }

            public Builder setThumbUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                thumbUrl_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Clearing bit 0x8 drops thumbUrl from the serialized output.
             */
            public Builder clearThumbUrl() {
                thumbUrl_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasResourceId() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public String getResourceId() {
                Object ref = resourceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getResourceIdBytes() {
                Object ref = resourceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    resourceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Bit 0x10 is the highest bit used; setting it marks resourceId.
             */
            public Builder setResourceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                resourceId_ = value;
                return this;
            }

            public Builder setResourceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                resourceId_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Resets resourceId to "" and clears 0x10, the last field's bit.
             */
            public Builder clearResourceId() {
                resourceId_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }
        }
    }
}
