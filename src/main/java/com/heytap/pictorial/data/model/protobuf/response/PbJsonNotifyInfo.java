/*
 * Holds a small protocol-buffer-lite message with two optional fields: an int32 notifyType (field
 * 1) and a string notifyJson (field 2). Bytes are decoded by the stream constructor, which PARSER
 * and every static parseFrom overload reach. Values are written back by writeTo and
 * getSerializedSize. Presence of each field is tracked by bits in bitField0_, which Builder keeps
 * in the same layout and buildPartial copies into a new message. The string field is stored as
 * either a String or a ByteString and is converted lazily in whichever direction a getter needs,
 * caching the result in place.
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
import java.io.ObjectStreamException;

/**
 * Non-instantiable holder for the message type, its builder and the shared read interface.
 */
public final class PbJsonNotifyInfo {
    private PbJsonNotifyInfo() {
    }

    /**
     * No extensions are declared for this message, so registering does nothing.
     */
    @SuppressWarnings("unused")
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    @SuppressWarnings("unused")
    public static final class JsonNotifyInfo extends GeneratedMessageLite implements PbJsonNotifyInfo.JsonNotifyInfoOrBuilder {
        /**
         * Each parse builds a fresh message through the stream constructor; AbstractParser
         * supplies the byte array, ByteString, stream and delimited variants on top of
         * parsePartialFrom.
         */
        public static Parser<PbJsonNotifyInfo.JsonNotifyInfo> PARSER = new AbstractParser<PbJsonNotifyInfo.JsonNotifyInfo>() {
            public PbJsonNotifyInfo.JsonNotifyInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbJsonNotifyInfo.JsonNotifyInfo(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message; its field defaults are filled by the static block below, and
         * Builder.mergeFrom recognises it by identity to skip merging.
         */
        private static final PbJsonNotifyInfo.JsonNotifyInfo defaultInstance = new PbJsonNotifyInfo.JsonNotifyInfo(true);
        /**
         * Bit 1 marks notifyType as present and bit 2 marks notifyJson; getters return defaults
         * when a bit is clear.
         */
        private int bitField0_;
        public static final int NOTIFYTYPE_FIELD_NUMBER = 1;
        private int notifyType_;
        public static final int NOTIFYJSON_FIELD_NUMBER = 2;
        /**
         * Either a String or a ByteString; getNotifyJson and getNotifyJsonBytes swap the stored
         * form on demand.
         */
        private Object notifyJson_;
        /**
         * -1 means not yet computed; 1 means initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means the size has not been computed yet.
         */
        private int memoizedSerializedSize;

        static {
            // Must run after defaultInstance is assigned, since the noInit constructor leaves
            // notifyJson_ null.
            defaultInstance.initFields();
        }

        /**
         * Field values and presence bits are filled in afterwards by Builder.buildPartial.
         */
        private JsonNotifyInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private JsonNotifyInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo getDefaultInstance() {
            return defaultInstance;
        }

        public PbJsonNotifyInfo.JsonNotifyInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until tag 0 (end of input). A tag is field number shifted left three bits OR
         * wire type, so 8 is field 1 as a varint and 18 is field 2 as length-delimited bytes. A
         * repeated occurrence of a field overwrites the earlier value. Other tags go to
         * parseUnknownField, which returns false on an end-group tag and stops the loop.
         */
        private JsonNotifyInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.notifyType_ = input.readInt32();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            // Kept as raw bytes; UTF-8 decoding waits until getNotifyJson is
                            // called.
                            this.notifyJson_ = input.readBytes();
                            break;
                        default:
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so Builder.mergeFrom can still merge the fields
                // decoded before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Non-protocol I/O failures are rethrown as InvalidProtocolBufferException, again
                // carrying the partial message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public Parser<PbJsonNotifyInfo.JsonNotifyInfo> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            this.notifyType_ = 0;
            this.notifyJson_ = "";
        }

        public boolean hasNotifyType() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getNotifyType() {
            return this.notifyType_;
        }

        public boolean hasNotifyJson() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
         * With invalid bytes, each call decodes again, and getNotifyJsonBytes still returns the
         * original bytes unchanged.
         */
        public String getNotifyJson() {
            Object ref = this.notifyJson_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.notifyJson_ = value;
                }

                return value;
            }
        }

        /**
         * Encodes a stored String to UTF-8 once and keeps the ByteString, so later serialization
         * reuses it.
         */
        public ByteString getNotifyJsonBytes() {
            Object ref = this.notifyJson_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.notifyJson_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * The message has no required fields, so the first call stores 1 and every call returns
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes only fields whose presence bit is set, in field-number order. A field explicitly
         * set to 0 or "" is still written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.notifyType_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getNotifyJsonBytes());
            }

        }

        /**
         * Memoized; the message is not mutated after construction except for notifyJson_ switching
         * representation, which leaves the encoded length the same. Example: notifyType 5 and
         * notifyJson "ab" give 1 tag byte + 1 varint byte, plus 1 tag byte + 1 length byte + 2
         * data bytes, total 6. A negative notifyType costs 11 bytes, because int32 varints
         * sign-extend to ten bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.notifyType_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getNotifyJsonBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Delegates Java serialization to the superclass replacement form.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads differ only in input source; all throw InvalidProtocolBufferException on
         * malformed data rather than returning null.
         */
        public static PbJsonNotifyInfo.JsonNotifyInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes as one message.
         */
        public static PbJsonNotifyInfo.JsonNotifyInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PbJsonNotifyInfo.JsonNotifyInfo.Builder newBuilder() {
            return PbJsonNotifyInfo.JsonNotifyInfo.Builder.create();
        }

        public PbJsonNotifyInfo.JsonNotifyInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and copies only the fields present in prototype.
         */
        public static PbJsonNotifyInfo.JsonNotifyInfo.Builder newBuilder(PbJsonNotifyInfo.JsonNotifyInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public PbJsonNotifyInfo.JsonNotifyInfo.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message, using the same bit layout in bitField0_ and the same
         * dual String/ByteString storage.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbJsonNotifyInfo.JsonNotifyInfo, PbJsonNotifyInfo.JsonNotifyInfo.Builder> implements PbJsonNotifyInfo.JsonNotifyInfoOrBuilder {
            private int bitField0_;
            private int notifyType_;
            /**
             * Starts as the empty string so getters return a default before any setter runs.
             */
            private Object notifyJson_ = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static PbJsonNotifyInfo.JsonNotifyInfo.Builder create() {
                return new PbJsonNotifyInfo.JsonNotifyInfo.Builder();
            }

            /**
             * Masks -2 and -3 are ~1 and ~2, clearing the presence bit of notifyType and
             * notifyJson respectively.
             */
            public PbJsonNotifyInfo.JsonNotifyInfo.Builder clear() {
                super.clear();
                this.notifyType_ = 0;
                this.bitField0_ &= -2;
                this.notifyJson_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Copies through an intermediate message; the notifyJson_ object is shared, which
             * works because both String and ByteString are immutable.
             */
            public PbJsonNotifyInfo.JsonNotifyInfo.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public PbJsonNotifyInfo.JsonNotifyInfo getDefaultInstanceForType() {
                return PbJsonNotifyInfo.JsonNotifyInfo.getDefaultInstance();
            }

            /**
             * Since isInitialized always returns true, this never throws and behaves like
             * buildPartial.
             */
            public PbJsonNotifyInfo.JsonNotifyInfo build() {
                PbJsonNotifyInfo.JsonNotifyInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Values are copied even when their bit is clear; only the bits decide presence in the
             * result. Later builder changes do not reach the returned message, because an int and
             * an immutable reference are copied.
             */
            public PbJsonNotifyInfo.JsonNotifyInfo buildPartial() {
                PbJsonNotifyInfo.JsonNotifyInfo result = new PbJsonNotifyInfo.JsonNotifyInfo(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 1) == 1) {
                    toBitField0_ |= 1;
                }

                result.notifyType_ = this.notifyType_;
                if ((fromBitField0_ & 2) == 2) {
                    toBitField0_ |= 2;
                }

                result.notifyJson_ = this.notifyJson_;
                result.bitField0_ = toBitField0_;
                return result;
            }

            /**
             * Only fields present in other overwrite this builder's values. notifyJson_ is copied
             * in its stored form to avoid a UTF-8 conversion.
             */
            public PbJsonNotifyInfo.JsonNotifyInfo.Builder mergeFrom(PbJsonNotifyInfo.JsonNotifyInfo other) {
                if (other == PbJsonNotifyInfo.JsonNotifyInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasNotifyType()) {
                        this.setNotifyType(other.getNotifyType());
                    }

                    if (other.hasNotifyJson()) {
                        this.bitField0_ |= 2;
                        this.notifyJson_ = other.notifyJson_;
                    }

                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * The finally block merges whatever was parsed, including the partial message from a
             * failed parse, before the exception propagates.
             */
            public PbJsonNotifyInfo.JsonNotifyInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbJsonNotifyInfo.JsonNotifyInfo parsedMessage = null;

                try {
                    parsedMessage = PbJsonNotifyInfo.JsonNotifyInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbJsonNotifyInfo.JsonNotifyInfo)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasNotifyType() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getNotifyType() {
                return this.notifyType_;
            }

            public PbJsonNotifyInfo.JsonNotifyInfo.Builder setNotifyType(int value) {
                this.bitField0_ |= 1;
                this.notifyType_ = value;
                return this;
            }

            public PbJsonNotifyInfo.JsonNotifyInfo.Builder clearNotifyType() {
                this.bitField0_ &= -2;
                this.notifyType_ = 0;
                return this;
            }

            public boolean hasNotifyJson() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8, so the stored form is then the decoded text.
             */
            public String getNotifyJson() {
                Object ref = this.notifyJson_;
                if (!(ref instanceof String)) {
                    String value = ((ByteString)ref).toStringUtf8();
                    this.notifyJson_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getNotifyJsonBytes() {
                Object ref = this.notifyJson_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.notifyJson_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Rejects null and marks the field present; an empty string is accepted and will be
             * serialized.
             */
            public PbJsonNotifyInfo.JsonNotifyInfo.Builder setNotifyJson(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.notifyJson_ = value;
                    return this;
                }
            }

            /**
             * Accepts raw bytes without checking UTF-8 validity.
             */
            public PbJsonNotifyInfo.JsonNotifyInfo.Builder setNotifyJsonBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.notifyJson_ = value;
                    return this;
                }
            }

            /**
             * Clears bit 2 and restores the default instance's value, the empty string.
             */
            public PbJsonNotifyInfo.JsonNotifyInfo.Builder clearNotifyJson() {
                this.bitField0_ &= -3;
                this.notifyJson_ = PbJsonNotifyInfo.JsonNotifyInfo.getDefaultInstance().getNotifyJson();
                return this;
            }

        }
    }

    /**
     * Read access shared by the message and its builder, so either can be passed where only field
     * values are needed.
     */
    public interface JsonNotifyInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasNotifyType();

        int getNotifyType();

        boolean hasNotifyJson();

        String getNotifyJson();

        ByteString getNotifyJsonBytes();
    }
}
