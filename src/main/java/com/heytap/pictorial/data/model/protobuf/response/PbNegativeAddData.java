/*
 * Defines a protocol buffers lite message with an optional int32 code in field 1 and an optional
 * string desc in field 2, each paired with a presence bit. The private stream constructor behind
 * PARSER sets a bit whenever it reads that field, and writeTo and getSerializedSize emit only
 * fields whose bit is set, so an explicit zero code or empty desc still round-trips. desc_ holds
 * either a String or raw ByteString and is converted lazily in whichever direction a getter needs,
 * caching the result. The Builder keeps the same bits, and buildPartial copies both values and
 * bits into the new message.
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

public final class PbNegativeAddData {
    private PbNegativeAddData() {
    }

    /**
     * No extensions are declared for this message, so registration adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The has-methods report presence bits, which the get-methods cannot, since both return a
     * default when a field is absent.
     */
    public interface NegativeAddDataOrBuilder extends MessageLiteOrBuilder {
        boolean hasCode();

        int getCode();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();
    }

    public static final class NegativeAddData extends GeneratedMessageLite implements NegativeAddDataOrBuilder {
        /**
         * Shared empty message built once in the static block; mergeFrom compares against it by
         * identity.
         */
        private static final NegativeAddData defaultInstance;
        public static Parser<NegativeAddData> PARSER = new AbstractParser<NegativeAddData>() {
            @Override
            public NegativeAddData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NegativeAddData(input, extensionRegistry);
            }
        };

        /**
         * The parser matches this field as tag 8, that is (1 << 3) | 0, a varint.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        /**
         * The parser matches this field as tag 18, that is (2 << 3) | 2, length-delimited bytes.
         */
        public static final int DESC_FIELD_NUMBER = 2;
        /**
         * Bit 0x1 marks code as present and bit 0x2 marks desc; a message with only desc set holds
         * 2, one with both holds 3.
         */
        private int bitField0_;
        private int code_;
        /**
         * Holds either a String or a ByteString; parsing stores the raw bytes, and the getters
         * swap in the other form on demand.
         */
        private Object desc_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The no-op constructor sets nothing, so initFields supplies the default code and
            // desc; bitField0_ stays 0, so neither field reports as present.
            defaultInstance = new NegativeAddData(true);
            defaultInstance.initFields();
        }

        private NegativeAddData(Builder builder) {
            super(builder);
        }

        private NegativeAddData(boolean noInit) {
        }

        public static NegativeAddData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NegativeAddData getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            code_ = 0;
            desc_ = "";
        }

        /**
         * Loops until tag 0 (end of input) or until parseUnknownField returns false; tags other
         * than 8 and 18 go to parseUnknownField.
         */
        private NegativeAddData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A repeated tag 8 keeps the bit set and the last value wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            code_ = input.readInt32();
                            break;
                        }
                        // Stored undecoded; UTF-8 decoding waits until getDesc is called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            desc_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception so callers can recover the
                // fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so this constructor only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<NegativeAddData> getParserForType() {
            return PARSER;
        }

        /**
         * Tells a code of 0 that was sent apart from one never set; getCode returns 0 in both
         * cases.
         */
        public boolean hasCode() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getCode() {
            return code_;
        }

        public boolean hasDesc() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes stored bytes as UTF-8; the String replaces the bytes only when they are valid
         * UTF-8, so invalid input keeps its original bytes for getDescBytes and writeTo.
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
         * Encodes a String once and caches the bytes, so repeated size computation and writing
         * reuse them.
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

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked and 1 means initialized; with no required fields the result
            // is always 1.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize first; the size step and the write below both go
            // through getDescBytes, which leaves desc_ as a ByteString.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, code_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getDescBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            // Worked sizes: code 7 costs 1 tag byte + 1 varint byte = 2, a negative code costs 1 +
            // 10 = 11 because int32 varints are sign-extended to 64 bits, and desc "abc" costs 1
            // tag + 1 length + 3 = 5.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, code_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getDescBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static NegativeAddData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NegativeAddData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NegativeAddData parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NegativeAddData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies values and presence bits from prototype; desc_ is shared as the same String or
         * ByteString object.
         */
        public static Builder newBuilder(NegativeAddData prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<NegativeAddData, Builder> implements NegativeAddDataOrBuilder {
            /**
             * Uses the same bit layout as the message: 0x1 for code, 0x2 for desc.
             */
            private int bitField0_;
            private int code_ = 0;
            private Object desc_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                code_ = 0;
                desc_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial then mergeFrom carries over only fields whose presence bit is set.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public NegativeAddData getDefaultInstanceForType() {
                return NegativeAddData.getDefaultInstance();
            }

            @Override
            public NegativeAddData build() {
                NegativeAddData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied even when their bit is clear, carrying the defaults along; only
             * the bits collected in to_bitField0_ decide what has-methods report and what gets
             * written.
             */
            public NegativeAddData buildPartial() {
                NegativeAddData result = new NegativeAddData(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.desc_ = desc_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(NegativeAddData other) {
                // Merging the shared default would change nothing, so it returns at once.
                if (other == NegativeAddData.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in other are taken, so absent ones leave this Builder
                // unchanged, while a present code of 0 still overwrites.
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasDesc()) {
                    // Copies desc_ in whatever form other holds it, so no decode or encode happens
                    // here.
                    bitField0_ |= 0x00000002;
                    desc_ = other.desc_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // On a parse error whatever was read is still merged in the finally block before
                // the exception propagates.
                NegativeAddData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NegativeAddData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCode() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getCode() {
                return code_;
            }

            /**
             * Any value, 0 included, marks code as present.
             */
            public Builder setCode(int value) {
                code_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores 0 and clears the bit, so the field is no longer written.
             */
            public Builder clearCode() {
                code_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasDesc() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * The decoded String always replaces the stored bytes here, so after this call
             * getDescBytes encodes again from that String.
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
             * Stores the bytes as given without a UTF-8 check; null is rejected.
             */
            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                desc_ = value;
                return this;
            }

            /**
             * Rejects null; an empty String is accepted and still marks desc as present.
             */
            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                desc_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default and clears the bit, so desc is no longer written.
             */
            public Builder clearDesc() {
                desc_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }
}
