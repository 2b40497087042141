/*
 * Defines a protobuf-lite message holding an int id and two strings, name and url (field numbers 1
 * to 3), with its parser and builder. Each field has a presence bit in bitField0_ (0x1 id, 0x2
 * name, 0x4 url). Serialization, size calculation and merging only consider fields whose bit is
 * set. The strings are stored as Object and switch lazily between String and UTF-8 ByteString, so
 * reading either form can replace the stored one. Bytes enter through PARSER's stream constructor.
 * A builder keeps its own copy of the fields and hands them to a new message in buildPartial.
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

public final class PbBlockingTag {
    private PbBlockingTag() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface BlockingTagOrBuilder extends MessageLiteOrBuilder {
        boolean hasId();

        int getId();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();
    }

    public static final class BlockingTag extends GeneratedMessageLite implements BlockingTagOrBuilder {
        private static final BlockingTag defaultInstance;
        /**
         * Shared parser used by every parseFrom overload and by Builder.mergeFrom;
         * parsePartialFrom skips the initialization check.
         */
        public static Parser<BlockingTag> PARSER = new AbstractParser<BlockingTag>() {
            @Override
            public BlockingTag parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BlockingTag(input, extensionRegistry);
            }
        };

        /**
         * Wire field numbers. Each parse tag below is the field number shifted left three bits,
         * ORed with the wire type.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        /**
         * Presence is decided only by these bits. A field can hold a value while its bit is clear,
         * for example a default copied by buildPartial.
         */
        private int bitField0_;
        private int id_;
        /**
         * Holds either a String or a ByteString; getName and getNameBytes convert between them on
         * demand.
         */
        private Object name_;
        private Object url_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The shared default has id 0, empty name and url, and no bits set, so every has
            // method returns false on it.
            defaultInstance = new BlockingTag(true);
            defaultInstance.initFields();
        }

        private BlockingTag(Builder builder) {
            super(builder);
        }

        private BlockingTag(boolean noInit) {
        }

        public static BlockingTag getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BlockingTag getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Runs before parsing, so fields absent from the input read as 0 or empty.
         */
        private void initFields() {
            id_ = 0;
            name_ = "";
            url_ = "";
        }

        private BlockingTag(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = (1 << 3) | 0, a varint. If id appears twice, the last value read
                        // wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt32();
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2, length-delimited. The raw bytes are kept and only
                        // decoded when getName is called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2, handled the same way as name.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            url_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Any other tag goes here, including field 1 with a non-varint wire
                            // type such as tag 10. A false result ends parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom keep the fields read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<BlockingTag> getParserForType() {
            return PARSER;
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getId() {
            return id_;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8. Invalid bytes are decoded
         * again on every call, and getNameBytes keeps returning the original bytes.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                // Encodes once and stores the ByteString, so writeTo and getSerializedSize reuse
                // it. A later getName decodes it again.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same lazy String caching as getName, applied to url_.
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
         * Same lazy encoding as getNameBytes, applied to url_.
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

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the first call caches 1 and later calls return true
            // from the cache.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache first. Fields are then written in field-number order, each only
            // if its bit is set.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, id_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                // getNameBytes may replace a String in name_ with its encoded bytes as a side
                // effect.
                output.writeBytes(2, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getUrlBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Example: with only id 5 set, the size is 1 tag byte plus 1 varint byte = 2. Adding
            // name "ab" adds 1 tag, 1 length and 2 data bytes, for a total of 6.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getUrlBytes());
            }
            // Caching holds because a message's field values are not reassigned after
            // construction. The getters only switch the string form, which leaves the encoded
            // bytes unchanged.
            memoizedSerializedSize = size;
            return size;
        }

        public static BlockingTag parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BlockingTag parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BlockingTag parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BlockingTag parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Starts a fresh builder and merges the prototype into it, so only fields with set bits
         * are copied.
         */
        public static Builder newBuilder(BlockingTag prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<BlockingTag, Builder> implements BlockingTagOrBuilder {
            /**
             * Builder-side copies of the message fields, with the same bit layout as the message's
             * bitField0_.
             */
            private int bitField0_;
            private int id_ = 0;
            private Object name_ = "";
            private Object url_ = "";

            private Builder() {
            }

            /**
             * Resets every value to its default and clears all presence bits, matching a fresh
             * builder.
             */
            @Override
            public Builder clear() {
                super.clear();
                id_ = 0;
                name_ = "";
                url_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * Round-trips through buildPartial and mergeFrom, so only fields whose bits are set
             * reach the clone.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public BlockingTag getDefaultInstanceForType() {
                return BlockingTag.getDefaultInstance();
            }

            @Override
            public BlockingTag build() {
                BlockingTag result = buildPartial();
                // Cannot fail, because isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all three values whatever their bits, but transfers only the bits that are
             * set. Example: after setId(7) alone, the result has bitField0_ 0x1, id 7, and empty
             * name and url that report absent.
             */
            public BlockingTag buildPartial() {
                BlockingTag result = new BlockingTag(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                // The message shares the builder's String or ByteString objects. Later builder
                // setters reassign the field rather than altering those objects.
                result.name_ = name_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.url_ = url_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(BlockingTag other) {
                // The shared default has no set fields, so it is skipped by identity.
                if (other == BlockingTag.getDefaultInstance()) {
                    return this;
                }
                // Only fields set in other are copied, so merging overwrites matching fields here
                // and never clears any.
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    // Copies the stored form, String or ByteString, as is, with no conversion.
                    name_ = other.name_;
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000004;
                    url_ = other.url_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing throws, the finally block still merges the fields parsed so far, then the
             * exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BlockingTag parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BlockingTag) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getId() {
                return id_;
            }

            /**
             * Sets the value and marks id present, so it is written even when the value is 0.
             */
            public Builder setId(int value) {
                id_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default 0 and clears the bit, so id is no longer written.
             */
            public Builder clearId() {
                id_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Unlike the message getter, this always stores the decoded String, even for invalid
             * UTF-8. A later getNameBytes then re-encodes that String instead of returning the
             * original bytes.
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes a stored String once and keeps the ByteString for later calls.
             */
            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given; they are decoded only when read back as a String.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }

            /**
             * Null is rejected before any state changes, so a failed call leaves the builder
             * untouched.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the empty default and clears the bit, so name is no longer written.
             */
            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Same decoding and caching as the builder's getName, applied to url_.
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
             * Stores the bytes as given and marks url present.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                url_ = value;
                return this;
            }

            /**
             * Null is rejected before any state changes; otherwise the String is stored and url
             * marked present.
             */
            public Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                url_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Restores the empty default and clears the bit, so url is no longer written.
             */
            public Builder clearUrl() {
                url_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }
}
