/*
 * Defines LinkItem, a protocol buffer lite message carrying an int32 type (field 1) and two string
 * fields, url (field 2) and weChatAppId (field 3), with its parser and builder. A bit in
 * bitField0_ records which fields were read or set: 0x1 for type, 0x2 for url, 0x4 for
 * weChatAppId. The hasX methods read these bits, and writeTo and getSerializedSize emit only
 * fields whose bit is on. String fields are stored as Object holding either a String or a
 * ByteString, and the getters convert between the two lazily and cache the result. The parsing
 * constructor fills an instance straight from a CodedInputStream, while the builder accumulates
 * values and bits and copies them into a new instance in buildPartial.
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

public final class PbLinkItem {
    private PbLinkItem() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface LinkItemOrBuilder extends MessageLiteOrBuilder {
        boolean hasType();

        int getType();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasWeChatAppId();

        String getWeChatAppId();

        ByteString getWeChatAppIdBytes();
    }

    public static final class LinkItem extends GeneratedMessageLite implements LinkItemOrBuilder {
        private static final LinkItem defaultInstance;
        /**
         * Parser used by all parseFrom overloads and by Builder.mergeFrom; each parse creates a
         * LinkItem through the stream constructor.
         */
        public static Parser<LinkItem> PARSER = new AbstractParser<LinkItem>() {
            @Override
            public LinkItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LinkItem(input, extensionRegistry);
            }
        };

        /**
         * On the wire, each field number is combined with its wire type to form the tag the parser
         * switches on; for url, 2 << 3 | 2 gives 18.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int URL_FIELD_NUMBER = 2;
        public static final int WECHATAPPID_FIELD_NUMBER = 3;
        /**
         * Presence mask: a field counts as present only if its bit is set, even when its value
         * equals the default.
         */
        private int bitField0_;
        private int type_;
        /**
         * Holds either a String or a ByteString. The message getters swap the cached form, but the
         * text value stays the same.
         */
        private Object url_;
        private Object weChatAppId_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Default instance with all bits clear, so every hasX returns false and getters return
            // 0 or "".
            defaultInstance = new LinkItem(true);
            defaultInstance.initFields();
        }

        private LinkItem(Builder builder) {
            super(builder);
        }

        private LinkItem(boolean noInit) {
        }

        public static LinkItem getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LinkItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Resets values only; bitField0_ is left alone, so the fields still read as absent.
         */
        private void initFields() {
            type_ = 0;
            url_ = "";
            weChatAppId_ = "";
        }

        /**
         * Fields may arrive in any order and may repeat; a repeated field overwrites the earlier
         * value, and its presence bit stays set.
         */
        private LinkItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 as length-delimited bytes. The raw ByteString is kept,
                        // and UTF-8 decoding waits until getUrl.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            url_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3 as length-delimited bytes: 3 << 3 | 2.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            weChatAppId_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Unrecognised tags are passed to parseUnknownField; a false result,
                            // as on an end-group tag, stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides along on the exception so that Builder.mergeFrom
                // can keep the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<LinkItem> getParserForType() {
            return PARSER;
        }

        public boolean hasType() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns 0 when the field is absent; use hasType to tell that case apart from an explicit
         * 0.
         */
        public int getType() {
            return type_;
        }

        public boolean hasUrl() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes a cached ByteString as UTF-8 and caches the String only if the bytes are valid.
         * For invalid bytes the decoding is repeated on every call, and getUrlBytes still returns
         * the original bytes.
         */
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

        /**
         * Encodes a cached String to UTF-8 once and keeps the ByteString, so later calls and
         * serialization reuse it.
         */
        public ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasWeChatAppId() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same lazy decoding as getUrl: the String is cached only when the bytes are valid UTF-8.
         */
        public String getWeChatAppId() {
            Object ref = weChatAppId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                weChatAppId_ = s;
            }
            return s;
        }

        /**
         * Same one-time UTF-8 encoding and caching as getUrlBytes.
         */
        public ByteString getWeChatAppIdBytes() {
            Object ref = weChatAppId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                weChatAppId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * No field is required, so this stores 1 and always returns true.
         */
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
            // Fills the size cache first; along the way, getUrlBytes and getWeChatAppIdBytes
            // replace cached Strings with ByteStrings that the writes below reuse.
            getSerializedSize();
            // Fields are written in ascending field-number order, and only those whose presence
            // bit is set.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, type_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getWeChatAppIdBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            // Worked example: with type 5 and url "abc", computeInt32Size gives 1 tag byte + 1
            // varint byte = 2, and computeBytesSize gives 1 tag + 1 length + 3 data bytes = 5, for
            // a total of 7. A negative type is sign-extended to a 10-byte varint.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, type_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getWeChatAppIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload delegates to PARSER and returns a message whose presence bits
         * reflect exactly the fields found in the input.
         */
        public static LinkItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LinkItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LinkItem parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LinkItem parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies only fields present in the prototype, through mergeFrom.
         */
        public static Builder newBuilder(LinkItem prototype) {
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
         * Keeps its own values and presence bits. Setters turn bits on, clear methods turn them
         * off, and buildPartial copies both into a new LinkItem.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LinkItem, Builder> implements LinkItemOrBuilder {
            private int bitField0_;
            private int type_ = 0;
            private Object url_ = "";
            private Object weChatAppId_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Restores every default and clears all presence bits, so a following build yields
                // a message equal to the default one.
                super.clear();
                type_ = 0;
                url_ = "";
                weChatAppId_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Round-trips through buildPartial and mergeFrom, so presence bits carry over
                // along with the values.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public LinkItem getDefaultInstanceForType() {
                return LinkItem.getDefaultInstance();
            }

            @Override
            public LinkItem build() {
                // LinkItem.isInitialized always returns true here, so this returns the result of
                // buildPartial.
                LinkItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value but only the presence bits that are set. A builder that only ran
             * setUrl("x") yields type_ 0 with hasType false and to_bitField0_ equal to 0x2.
             */
            public LinkItem buildPartial() {
                LinkItem result = new LinkItem(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.url_ = url_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.weChatAppId_ = weChatAppId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(LinkItem other) {
                // The default instance has no bits set, so returning early gives the same result
                // as the checks below.
                if (other == LinkItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000002;
                    // Copies the raw object, String or ByteString, without decoding it.
                    url_ = other.url_;
                }
                if (other.hasWeChatAppId()) {
                    bitField0_ |= 0x00000004;
                    weChatAppId_ = other.weChatAppId_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LinkItem parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LinkItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getType() {
                return type_;
            }

            /**
             * Sets the value and marks it present, so writeTo emits it even when the value is 0.
             */
            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets to 0 and clears the bit, so buildPartial produces a message without field 1.
             */
            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasUrl() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Unlike LinkItem.getUrl, this caches the decoded String even when the bytes are
             * invalid UTF-8, so a later getUrlBytes re-encodes that String rather than returning
             * the original bytes.
             */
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
             * Stores the bytes as given, with no UTF-8 check; null is rejected before any state
             * changes.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                url_ = value;
                return this;
            }

            /**
             * Rejects null before touching the value or the presence bit.
             */
            public Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                url_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets the value to "" and clears the bit, so hasUrl becomes false and serialization
             * leaves out field 2.
             */
            public Builder clearUrl() {
                url_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasWeChatAppId() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Same decode-and-cache behavior as getUrl, with no validity check.
             */
            public String getWeChatAppId() {
                Object ref = weChatAppId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    weChatAppId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getWeChatAppIdBytes() {
                Object ref = weChatAppId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    weChatAppId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores raw bytes without checking UTF-8; null throws before any change.
             */
            public Builder setWeChatAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                weChatAppId_ = value;
                return this;
            }

            public Builder setWeChatAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                weChatAppId_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Resets to "" and clears the presence bit, so field 3 is no longer emitted.
             */
            public Builder clearWeChatAppId() {
                weChatAppId_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }
}
