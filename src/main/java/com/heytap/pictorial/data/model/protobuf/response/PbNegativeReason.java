/*
 * Defines a two-field protocol buffer lite message, holding a numeric code and a text detail,
 * together with its builder. Bytes reach the message through PARSER, whose parsePartialFrom runs
 * the private stream constructor. That constructor reads tags until the input ends. All the static
 * parseFrom and parseDelimitedFrom overloads delegate to that parser. A Builder collects values
 * along with presence bits, and buildPartial copies them into a new message through the message's
 * static setters. Message and builder each keep the detail as either a String or a ByteString,
 * convert between the two lazily, and both fields must be present for isInitialized and build to
 * succeed.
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

/**
 * Holder for the message types only; the private constructor keeps it from being instantiated.
 */
public final class PbNegativeReason {
    private PbNegativeReason() {
    }

    /**
     * Does nothing, because neither type here declares extensions, so the given registry is left
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-side contract shared by the message and its Builder, so code that only reads code and
     * detail can take either one.
     */
    public interface NegativeReasonOrBuilder extends MessageLiteOrBuilder {
        boolean hasCode();

        int getCode();

        /**
         * <code>required string detail = 2;</code>
         */
        boolean hasDetail();

        /**
         * <code>required string detail = 2;</code>
         */
        String getDetail();

        /**
         * <code>required string detail = 2;</code>
         */
        ByteString getDetailBytes();
    }

    public static final class NegativeReason extends
            GeneratedMessageLite implements
            NegativeReasonOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int DETAIL_FIELD_NUMBER = 2;
        /**
         * Shared empty instance with code 0, detail "" and no presence bits; Builder.mergeFrom
         * compares against it by identity to skip merging.
         */
        private static final NegativeReason defaultInstance;
        private static final long serialVersionUID = 0L;

        /**
         * Each call builds a fresh message straight from the stream; partial parsing does not
         * itself check that required fields are present.
         */
        public static Parser<NegativeReason> PARSER =
                new AbstractParser<NegativeReason>() {
                    public NegativeReason parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new NegativeReason(input, extensionRegistry);
                    }
                };

        static {
            // The boolean constructor sets no fields, so initFields must run here to give the
            // default instance code 0 and detail "".
            defaultInstance = new NegativeReason(true);
            defaultInstance.initFields();
        }

        /**
         * Presence bits: value 1 marks code as set and value 2 marks detail, so a message with
         * both fields has 3.
         */
        private int bitField0_;
        private int code_;

        /**
         * Holds either a String or a ByteString, whichever was last produced; the getters swap it
         * to the form they return.
         */
        private Object detail_;

        /**
         * -1 means not yet computed, 0 means a required field is missing, 1 means both are
         * present.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs; after that the stored size is returned without
         * recounting.
         */
        private int memoizedSerializedSize = -1;

        private NegativeReason(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set first, so a field missing from the input reads as 0 or "" while its
            // presence bit stays clear.
            this.initFields();
            boolean done = false;

            try {
                while (!done) {
                    // A tag is the field number shifted left three bits, ORed with the wire type;
                    // 0 signals the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Fields with unknown numbers are skipped; a false result, as for an
                            // end-group tag, stops the loop.
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // 8 is field 1 with wire type 0 (1 << 3 | 0), a varint int32.
                        case 8:
                            this.bitField0_ |= 1;
                            this.code_ = input.readInt32();
                            break;
                        // 18 is field 2 with wire type 2 (2 << 3 | 2), length-delimited; the raw
                        // bytes are kept and decoded only when getDetail is called.
                        case 18:
                            this.bitField0_ |= 2;
                            this.detail_ = input.readBytes();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the half-filled message lets Builder.mergeFrom recover the fields that
                // were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as a parse error carrying the same partial
                // message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                this.makeExtensionsImmutable();
            }

        }

        private NegativeReason(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the shared default; its fields are filled by the static initializer.
         */
        private NegativeReason(boolean isDefaultInstance) {
        }

        /**
         * Returns the raw stored form without conversion, so a merge copies whichever of String or
         * ByteString the source holds.
         */
        public static Object peekDetail(NegativeReason reason) {
            return reason.detail_;
        }

        /**
         * This and the two setters below let Builder.buildPartial fill a new message's private
         * fields; they leave the memoized size and initialized state alone.
         */
        public static void setBitField0(NegativeReason reason, int bitField0) {
            reason.bitField0_ = bitField0;
        }

        public static void setCode4(NegativeReason reason, int code) {
            reason.code_ = code;
        }

        public static void setDetail2(NegativeReason reason, Object detail) {
            reason.detail_ = detail;
        }

        public static NegativeReason getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Starts with no presence bits set and detail "".
         */
        public static NegativeReason.Builder newBuilder() {
            return NegativeReason.Builder.newInstance();
        }

        /**
         * Copies only the prototype's fields whose presence bits are set.
         */
        public static NegativeReason.Builder newBuilder(NegativeReason prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes as one message.
         */
        public static NegativeReason parseDelimitedFrom(InputStream input) throws IOException {
            return (NegativeReason) PARSER.parseDelimitedFrom(input);
        }

        public static NegativeReason parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NegativeReason) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * These overloads differ only in input source and in an optional extension registry, and
         * all pass through PARSER.
         */
        public static NegativeReason parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (NegativeReason) PARSER.parseFrom(data);
        }

        public static NegativeReason parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NegativeReason) PARSER.parseFrom(data, extensionRegistry);
        }

        public static NegativeReason parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (NegativeReason) PARSER.parseFrom(data);
        }

        public static NegativeReason parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NegativeReason) PARSER.parseFrom(data, extensionRegistry);
        }

        public static NegativeReason parseFrom(InputStream input) throws IOException {
            return (NegativeReason) PARSER.parseFrom(input);
        }

        public static NegativeReason parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NegativeReason) PARSER.parseFrom(input, extensionRegistry);
        }

        public static NegativeReason parseFrom(CodedInputStream input) throws IOException {
            return (NegativeReason) PARSER.parseFrom(input);
        }

        public static NegativeReason parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NegativeReason) PARSER.parseFrom(input, extensionRegistry);
        }

        private void initFields() {
            this.code_ = 0;
            this.detail_ = "";
        }

        public int getCode() {
            return this.code_;
        }

        public NegativeReason getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * A ByteString is decoded as UTF-8 on each call, but the String is cached only when the
         * bytes are valid UTF-8; invalid bytes stay stored so getDetailBytes still returns them
         * unchanged.
         */
        public String getDetail() {
            Object ref = this.detail_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.detail_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a String to UTF-8 once and caches the bytes; for example, "ab" becomes a
         * two-byte ByteString.
         */
        public ByteString getDetailBytes() {
            Object ref = this.detail_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.detail_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Parser<NegativeReason> getParserForType() {
            return PARSER;
        }

        /**
         * Example: code 5 and detail "ab" give 2 bytes for field 1 (tag plus one varint byte) and
         * 4 for field 2 (tag, length, two bytes), 6 in all. A negative code costs an 11-byte
         * field, because int32 varints sign-extend to ten bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Only fields whose presence bits are set count, even if their value equals the
                // default.
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.code_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getDetailBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasDetail() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Both fields are required, so a missing presence bit on either one makes the result
         * false; the answer is cached after the first check.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasDetail()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Delegates to the library, which Java serialization calls to choose the object actually
         * written.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public NegativeReason.Builder newBuilderForType() {
            return newBuilder();
        }

        public NegativeReason.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The size is computed first so it is memoized; fields are then written in field-number
         * order, and only those whose presence bits are set.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.code_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getDetailBytes());
            }

        }

        /**
         * Mutable counterpart that keeps its own presence bits and the same String-or-ByteString
         * detail field as the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<NegativeReason, NegativeReason.Builder> implements NegativeReasonOrBuilder {
            private int bitField0_;
            private int code_;

            private Object detail_;

            private Builder() {
                // Starts from the same "" default that the message uses.
                this.detail_ = "";
                this.maybeForceBuilderInitialization();
            }

            private static NegativeReason.Builder create() {
                return new NegativeReason.Builder();
            }

            public static NegativeReason.Builder newInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            public NegativeReason.Builder clear() {
                super.clear();
                this.code_ = 0;
                this.detail_ = "";
                // -4 is ~3, which clears both presence bits; for example, 3 & -4 gives 0.
                this.bitField0_ &= -4;
                return this;
            }

            public NegativeReason.Builder clearCode() {
                // -2 is ~1, which clears only the code bit; for example, 3 & -2 gives 2.
                this.bitField0_ &= -2;
                this.code_ = 0;
                return this;
            }

            public NegativeReason.Builder clearDetail() {
                // -3 is ~2, which clears only the detail bit; the value is reset to the default
                // instance's "".
                this.bitField0_ &= -3;
                this.detail_ = NegativeReason.getDefaultInstance().getDetail();
                return this;
            }

            public NegativeReason.Builder clone() {
                // Snapshots this builder into a message and merges it into a fresh builder; only
                // set fields carry over, because mergeFrom copies present fields only.
                return create().mergeFrom(this.buildPartial());
            }

            public int getCode() {
                return this.code_;
            }

            public NegativeReason getDefaultInstanceForType() {
                return NegativeReason.getDefaultInstance();
            }

            /**
             * Unlike the message, this always caches the decoded String, whether or not the bytes
             * were valid UTF-8.
             */
            public String getDetail() {
                Object ref = this.detail_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.detail_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDetailBytes() {
                Object ref = this.detail_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.detail_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public boolean hasCode() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasDetail() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Applies the same rule as the message's check but does not cache the result.
             */
            public final boolean isInitialized() {
                if (!this.hasCode()) {
                    return false;
                } else {
                    return this.hasDetail();
                }
            }

            public NegativeReason.Builder mergeFrom(NegativeReason other) {
                // An identity check: merging the shared default instance changes nothing, though
                // an equal but distinct empty message still goes through the checks below.
                if (other == NegativeReason.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCode()) {
                        // setCode also sets the code presence bit.
                        this.setCode(other.getCode());
                    }

                    if (other.hasDetail()) {
                        this.bitField0_ |= 2;
                        // The detail is copied in its stored form, so no UTF-8 conversion happens
                        // during a merge.
                        this.detail_ = NegativeReason.peekDetail(other);
                    }

                    return this;
                }
            }

            /**
             * If parsing fails, the finally block still merges the partial message before the
             * exception propagates, so the builder keeps the fields read before the error.
             */
            public NegativeReason.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NegativeReason parsedMessage = null;

                try {
                    parsedMessage = (NegativeReason) NegativeReason.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NegativeReason) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public NegativeReason.Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code_ = value;
                return this;
            }

            /**
             * Null is rejected; an empty string is accepted and still marks detail as present.
             */
            public NegativeReason.Builder setDetail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.detail_ = value;
                    return this;
                }
            }

            public NegativeReason.Builder setDetailBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.detail_ = value;
                    return this;
                }
            }

            /**
             * Throws when either required field is unset, while buildPartial returns such a
             * message unchecked.
             */
            public NegativeReason build() {
                NegativeReason result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public NegativeReason buildPartial() {
                // Both values are copied whatever their presence bits, but only set bits carry
                // over; a builder with only setCode(7) yields code 7, detail "" and bits 1, so
                // hasDetail is false.
                NegativeReason result = new NegativeReason(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                NegativeReason.setCode4(result, this.code_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                NegativeReason.setDetail2(result, this.detail_);
                NegativeReason.setBitField0(result, to_bitField0_);
                return result;
            }
        }
    }
}
