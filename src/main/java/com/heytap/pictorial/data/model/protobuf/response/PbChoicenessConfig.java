/*
 * Defines a protobuf lite message with two optional string fields, desc (field 1) and title (field
 * 2), together with its parser and a Builder. Parsing goes through PARSER into the stream
 * constructor, which stores each field as raw ByteString bytes and sets a presence bit in
 * bitField0_. The getters then convert lazily between String and ByteString and cache the result
 * in the same field. A Builder collects values, and buildPartial copies them and their bits into a
 * new message. writeTo and getSerializedSize emit only fields whose bit is set, and the size is
 * memoized after the first computation.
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

public final class PbChoicenessConfig {
    /**
     * Private, so the outer class is never instantiated; it only scopes the message types.
     */
    private PbChoicenessConfig() {
    }

    /**
     * Nothing is added to the registry, because these messages declare no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder: has* reports the presence bit, get*
     * returns the decoded String, and get*Bytes returns the UTF-8 bytes.
     */
    public interface ChoicenessConfigOrBuilder extends MessageLiteOrBuilder {
        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();
    }

    public static final class ChoicenessConfig extends GeneratedMessageLite implements ChoicenessConfigOrBuilder {
        /**
         * Shared empty message with both fields "" and no presence bits; mergeFrom compares
         * against it by identity to skip work.
         */
        private static final ChoicenessConfig defaultInstance;
        /**
         * Each parse runs the stream constructor on a fresh message; a failure carries the partly
         * filled message inside the thrown exception.
         */
        public static Parser<ChoicenessConfig> PARSER = new AbstractParser<ChoicenessConfig>() {
            @Override
            public ChoicenessConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ChoicenessConfig(input, extensionRegistry);
            }
        };

        public static final int DESC_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        /**
         * Presence bits: 0x1 means desc was set and 0x2 means title was set; this is how an
         * explicitly set "" is told apart from an absent field.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters convert between them on demand and
         * store the converted form back here.
         */
        private Object desc_;
        private Object title_;
        /**
         * -1 means not yet computed and 1 means initialized; with no required fields the value
         * always settles at 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs; later calls return the stored value instead of
         * recomputing.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The noInit constructor leaves desc_ and title_ null, so initFields must run before
            // the default instance is handed out.
            defaultInstance = new ChoicenessConfig(true);
            defaultInstance.initFields();
        }

        private ChoicenessConfig(Builder builder) {
            super(builder);
        }

        /**
         * Does no setup at all; its only use is building defaultInstance, which then calls
         * initFields.
         */
        private ChoicenessConfig(boolean noInit) {
        }

        public static ChoicenessConfig getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ChoicenessConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Starts both fields at "" so the getters never see null, even when the stream has no such
         * field.
         */
        private void initFields() {
            desc_ = "";
            title_ = "";
        }

        /**
         * Reads tags until readTag returns 0 at end of input. Tag 10 is field 1 and tag 18 is
         * field 2, both wire type 2 (length-delimited). A field that appears twice keeps its last
         * value, and any other tag goes to parseUnknownField.
         */
        private ChoicenessConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            // Kept as raw bytes; UTF-8 decoding is put off until getDesc is
                            // called.
                            desc_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        default: {
                            // parseUnknownField skips the unknown field and returns false only on
                            // an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message, so Builder.mergeFrom can still keep the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped so callers only see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ChoicenessConfig> getParserForType() {
            return PARSER;
        }

        public boolean hasDesc() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns a cached String at once. Otherwise it decodes the bytes, but caches the String
         * only when the bytes are valid UTF-8. Invalid bytes therefore stay as the original
         * ByteString, getDescBytes keeps returning them unchanged, and each call decodes them
         * again.
         */
        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String to UTF-8 and caches the ByteString in its place; a later getDesc
         * decodes again and restores the String.
         */
        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy decode-and-cache rule as getDesc, applied to title_.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        /**
         * Same encode-and-cache rule as getDescBytes, applied to title_.
         */
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * No field is required, so this returns true; the result is memoized in
         * memoizedIsInitialized.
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
            // Computes and memoizes the size before any bytes are written. Fields are then written
            // in number order, and only those whose presence bit is set.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getDescBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getTitleBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // computeBytesSize counts tag, length varint and payload; for example, desc "ab" gives
            // 1 + 1 + 2 = 4 bytes. Unset fields add nothing.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getDescBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The parseFrom overloads all delegate to PARSER and throw InvalidProtocolBufferException
         * on malformed input.
         */
        public static ChoicenessConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChoicenessConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChoicenessConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ChoicenessConfig parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Starts from an empty builder and copies only the prototype's fields whose presence bit
         * is set.
         */
        public static Builder newBuilder(ChoicenessConfig prototype) {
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
         * Mutable counterpart with its own presence bits. An unset field always holds "" here,
         * because the field starts as "", clear* resets it to "", and only set* or mergeFrom
         * change it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ChoicenessConfig, Builder> implements ChoicenessConfigOrBuilder {
            private int bitField0_;
            private Object desc_ = "";
            private Object title_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Resets both values and all presence bits, so the builder matches a fresh one.
                super.clear();
                desc_ = "";
                title_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a new builder.
                // String and ByteString are immutable, so sharing them between the two builders is
                // harmless.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ChoicenessConfig getDefaultInstanceForType() {
                return ChoicenessConfig.getDefaultInstance();
            }

            @Override
            public ChoicenessConfig build() {
                // isInitialized is always true for this type, so the exception branch is never
                // taken.
                ChoicenessConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values unconditionally; only the copied bits decide what the result
             * reports through has* and what it serializes.
             */
            public ChoicenessConfig buildPartial() {
                ChoicenessConfig result = new ChoicenessConfig(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.desc_ = desc_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ChoicenessConfig other) {
                // Returns at once for the shared default, which has no set fields anyway.
                if (other == ChoicenessConfig.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000001;
                    // Takes the other message's raw representation, String or ByteString, without
                    // converting it.
                    desc_ = other.desc_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    title_ = other.title_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ChoicenessConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ChoicenessConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasDesc() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this always caches the decoded String, even when the
             * bytes are not valid UTF-8.
             */
            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given without a UTF-8 check; null throws NullPointerException
             * before the presence bit changes.
             */
            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                desc_ = value;
                return this;
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                desc_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores "" and drops the bit, so build() leaves desc absent and writeTo omits it.
             */
            public Builder clearDesc() {
                desc_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasTitle() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Same always-cache decode as getDesc, applied to title_.
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores raw bytes without validation; null is rejected before the bit is touched.
             */
            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores "" and drops bit 0x2, so title is left out of the built message.
             */
            public Builder clearTitle() {
                title_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }
}
