/*
 * Defines an immutable protocol buffer lite message holding an optional key string and an optional
 * value string, and a Builder to assemble it. Parsing goes through PARSER into a private
 * constructor that reads the tag stream. Building goes through Builder setters into buildPartial,
 * which moves both values and their presence bits into a new message. Each string is stored as a
 * String or a ByteString and converted to the other form when asked, and only fields whose
 * presence bit is set are sized and written.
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
 * Holder with a private constructor, never instantiated; the message type, its builder and its
 * read interface are nested inside.
 */
public final class PbKeyValue {
    private PbKeyValue() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both the message and its Builder.
     */
    public interface KeyValueOrBuilder extends MessageLiteOrBuilder {
        boolean hasKey();

        String getKey();

        ByteString getKeyBytes();

        boolean hasValue();

        String getValue();

        ByteString getValueBytes();
    }

    /**
     * Immutable once parsed or built, apart from the cached string forms and the memoized size and
     * initialization values.
     */
    public static final class KeyValue extends GeneratedMessageLite implements KeyValueOrBuilder {
        /**
         * Empty shared instance with both strings empty and no presence bits; Builder.mergeFrom
         * skips it by identity.
         */
        private static final KeyValue defaultInstance;
        /**
         * Used by every parseFrom overload and by Builder.mergeFrom; it hands the stream to the
         * private parsing constructor.
         */
        public static Parser<KeyValue> PARSER = new AbstractParser<KeyValue>() {
            @Override
            public KeyValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new KeyValue(input, extensionRegistry);
            }
        };

        /**
         * Wire field numbers; key travels under tag 10 and value under tag 18.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        /**
         * Bit 0x1 marks key as present and 0x2 marks value, so an empty string that was set can be
         * told from one that is absent.
         */
        private int bitField0_;
        /**
         * Each of key_ and value_ holds a String or a ByteString; the getters decide when the form
         * changes.
         */
        private Object key_;
        private Object value_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Built with the no-op constructor, then filled by initFields.
            defaultInstance = new KeyValue(true);
            defaultInstance.initFields();
        }

        private KeyValue(Builder builder) {
            super(builder);
        }

        /**
         * Leaves both fields null; only the static block uses it, and it calls initFields right
         * after.
         */
        private KeyValue(boolean noInit) {
        }

        public static KeyValue getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public KeyValue getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Gives both strings non-null defaults so the getters never return null.
         */
        private void initFields() {
            key_ = "";
            value_ = "";
        }

        /**
         * Reads tags until readTag returns 0. Tag 10 is field 1 and tag 18 is field 2, both
         * length-delimited (number << 3 | 2). Values stay as raw bytes until read as strings, and
         * a field seen twice keeps its last value.
         */
        private KeyValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            key_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Skips unknown fields; a false return, which the library gives for an
                            // end-group tag, ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a Builder merging from the stream can keep
                // it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Converts any other I/O error to the protocol exception type, keeping the partial
                // message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<KeyValue> getParserForType() {
            return PARSER;
        }

        public boolean hasKey() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes are kept
         * unchanged for serialization and decoded again on each call.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }

        /**
         * Caches the UTF-8 encoding so getSerializedSize and writeTo reuse one ByteString.
         */
        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasValue() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Follows the same rule as getKey: a String is cached only for valid UTF-8.
         */
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }

        /**
         * Caches the encoded bytes in place of the String, as getKeyBytes does.
         */
        public ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                value_ = b;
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
            // Fills the size cache first; only present fields are then written, key before value.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getKeyBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getValueBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getValueBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one complete message; the initialization check cannot fail, because isInitialized
         * always returns true.
         */
        public static KeyValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeyValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeyValue parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static KeyValue parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies only the prototype's present fields into a new builder.
         */
        public static Builder newBuilder(KeyValue prototype) {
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
         * Mutable accumulator; both strings start empty, with no presence bits set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<KeyValue, Builder> implements KeyValueOrBuilder {
            private int bitField0_;
            private Object key_ = "";
            private Object value_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                key_ = "";
                value_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public KeyValue getDefaultInstanceForType() {
                return KeyValue.getDefaultInstance();
            }

            @Override
            public KeyValue build() {
                KeyValue result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public KeyValue buildPartial() {
                // Moves each presence bit and each value into a new message; a value whose bit is
                // clear is the empty string, because every clear path resets it.
                KeyValue result = new KeyValue(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.value_ = value_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(KeyValue other) {
                // Identity check that skips merging the empty default instance.
                if (other == KeyValue.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKey()) {
                    // Copies the raw fields, String or ByteString, so the merge decodes nothing;
                    // values present in other replace this builder's.
                    bitField0_ |= 0x00000001;
                    key_ = other.key_;
                }
                if (other.hasValue()) {
                    bitField0_ |= 0x00000002;
                    value_ = other.value_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                KeyValue parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KeyValue) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasKey() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Caches the decoded String whether or not the bytes were valid UTF-8, so a later
             * getKeyBytes re-encodes that String rather than returning the original bytes.
             */
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    key_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getKeyBytes() {
                Object ref = key_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    key_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes without a UTF-8 check; they are decoded only when getKey is called.
             */
            public Builder setKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                return this;
            }

            /**
             * Rejects null so the built message always holds a usable key.
             */
            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x1, so the key is left out of the next
             * built message.
             */
            public Builder clearKey() {
                key_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasValue() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Caches the decoded String regardless of UTF-8 validity, as the builder's getKey
             * does.
             */
            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    value_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getValueBytes() {
                Object ref = value_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    value_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes without a UTF-8 check, marking value as present.
             */
            public Builder setValueBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;
                return this;
            }

            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x2, so the value is left out of the next
             * built message.
             */
            public Builder clearValue() {
                value_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }
}
