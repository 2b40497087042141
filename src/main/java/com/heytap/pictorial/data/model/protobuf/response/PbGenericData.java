/*
 * Defines two protobuf-lite message types: GenericDataExtra, with three string fields, and
 * GenericData, with three int32 fields and five nested messages, one of which is a
 * GenericDataExtra. Each type has an immutable message class, a mutable Builder, and a read-only
 * OrBuilder interface that both implement. Bytes enter through the static parseFrom and
 * parseDelimitedFrom overloads, which go to PARSER; its parsePartialFrom runs the private stream
 * constructor, which reads tags into fields and sets one presence bit per field in bitField0_.
 * Builders collect values through set, merge and clear calls and copy them into a new message in
 * buildPartial, while writeTo emits only the fields whose presence bit is set, in field-number
 * order.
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
 * The private constructor keeps this class from being instantiated elsewhere, so it serves only as
 * an outer namespace for the two message types and their read-only interfaces.
 */
public final class PbGenericData {

    private PbGenericData() {
    }

    /**
     * The body is empty, so the registry passed in comes back unchanged; the parse methods accept
     * a registry only to hand it on to unknown-field skipping and nested message parsers.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both GenericDataExtra and its Builder, so code that only reads
     * can accept either. Each has method tells whether the field was set, and each string field is
     * offered both as a String and as its UTF-8 ByteString.
     */
    public interface GenericDataExtraOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasControlId();

        String getControlId();

        ByteString getControlIdBytes();

        boolean hasGenericDataType();

        String getGenericDataType();

        ByteString getGenericDataTypeBytes();

        boolean hasPoolId();

        String getPoolId();

        ByteString getPoolIdBytes();
    }

    /**
     * Apart from internal caches, a message does not change after it is parsed or built. The
     * string fields switch lazily between String and ByteString form, and the serialized size and
     * initialization result are computed once and then kept.
     */
    public static final class GenericDataExtra extends GeneratedMessageLite implements
            GenericDataExtraOrBuilder {

        /**
         * Each field number matches a tag read in the stream constructor, where tag = number * 8 +
         * 2 for a length-delimited value: field 3 gives 26, field 1 gives 10 and field 2 gives 18.
         * Declaration order here does not matter.
         */
        public static final int CONTROLID_FIELD_NUMBER = 3;
        public static final int GENERICDATATYPE_FIELD_NUMBER = 1;
        public static final int POOLID_FIELD_NUMBER = 2;
        /**
         * Every static parseFrom and parseDelimitedFrom overload ends here. The abstract parser's
         * parseFrom variants call parsePartialFrom and then check isInitialized, which for this
         * type is always true.
         */
        public static Parser<GenericDataExtra> PARSER =
                new AbstractParser<GenericDataExtra>() {
                    public GenericDataExtra parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // All parsing happens in the private stream constructor. A failure raises
                        // InvalidProtocolBufferException carrying the partly filled message.
                        return new GenericDataExtra(input, extensionRegistry);
                    }
                };
        /**
         * Single shared instance with no field set. mergeFrom and GenericData's merge methods
         * compare against it by identity, so it must stay the only default object.
         */
        private static final GenericDataExtra defaultInstance;

        static {
            // The boolean constructor skips all setup, so initFields must run next. Otherwise
            // every string field would stay null, and the getters would fail when they try to
            // decode it.
            defaultInstance = new GenericDataExtra(true);
            defaultInstance.initFields();
        }

        /**
         * Each string field holds either a String or a ByteString. Parsing stores the raw
         * ByteString, and the getters swap in the other form on demand.
         */
        private Object controlId_;
        /**
         * Presence bits: 0x1 is genericDataType (field 1), 0x2 is poolId (field 2), 0x4 is
         * controlId (field 3). A set bit counts as present even when the value equals the default,
         * and only fields with set bits are written out.
         */
        private int bitField0_;
        private Object genericDataType_;
        private Object poolId_;
        /**
         * Tri-state cache: -1 means not computed yet, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not computed yet; a real size is never negative, so the two cannot be confused.
         * Fields are only swapped between equivalent String and ByteString forms after
         * construction, so a cached size stays correct.
         */
        private int memoizedSerializedSize = -1;
        private GenericDataExtra(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Must run before the loop so that fields absent from the input read as defaults
            // instead of null.
            initFields();
            try {
                boolean done = false;
                // Reads tagged fields until end of input or a field that cannot be skipped
                while (!done) {
                    int tag = input.readTag();
                    // A tag packs field number and wire type as number * 8 + type, so 10, 18 and
                    // 26 are fields 1, 2 and 3 with type 2 (length-delimited). The default label
                    // sits before the specific cases, but Java matches labels by value, so those
                    // tags still reach their own cases.
                    switch (tag) {
                        // readTag gives 0 once the input is exhausted, which ends the loop
                        // normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField skips the field and returns false only when it
                            // cannot be skipped, as with an end-group tag, which ends this
                            // message. Skipped fields are not stored anywhere, and writeTo emits
                            // only known fields, so they do not survive re-serialization.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // If the same field appears twice, the second read overwrites the
                            // first, so the last value in the input wins.
                            bitField0_ |= 0x00000001;
                            // The raw bytes are kept as they are; decoding to a String waits until
                            // getGenericDataType is called.
                            genericDataType_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            poolId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            controlId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so that Builder.mergeFrom can keep the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped the same way, so callers see a single exception
                // type that carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, after whatever fields were read.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by Builder.buildPartial, which then assigns every field directly. The memo
         * fields keep their -1 initial values.
         */
        private GenericDataExtra(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Reserved for the default instance; it leaves the string fields null until initFields
         * runs in the static block.
         */
        private GenericDataExtra(boolean noInit) {
        }

        public static GenericDataExtra getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only the fields whose bit is set in prototype; the rest keep the builder's
         * defaults.
         */
        public static Builder newBuilder(GenericDataExtra prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * These overloads differ only in their input source, and each delegates to PARSER.
         * Malformed input raises InvalidProtocolBufferException instead of returning a partial
         * message.
         */
        public static GenericDataExtra parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GenericDataExtra parseFrom(ByteString data,
                                                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GenericDataExtra parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GenericDataExtra parseFrom(byte[] data,
                                                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GenericDataExtra parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GenericDataExtra parseFrom(InputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from a single stream. If the stream is already at its end,
         * this returns null instead of throwing.
         */
        public static GenericDataExtra parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GenericDataExtra parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until its end or its current limit.
         */
        public static GenericDataExtra parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GenericDataExtra parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Gives each string field its default value without touching bitField0_, so every has
         * method still reports false.
         */
        private void initFields() {
            genericDataType_ = "";
            poolId_ = "";
            controlId_ = "";
        }

        public GenericDataExtra getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<GenericDataExtra> getParserForType() {
            return PARSER;
        }

        /**
         * Tests bit 0x1, so it is true after any parsed or set value, including one equal to the
         * default.
         */
        public boolean hasGenericDataType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * When the field still holds parsed bytes, decodes them as UTF-8. The decoded String
         * replaces the bytes only if they are valid UTF-8; invalid input is decoded again on every
         * call, and the original bytes stay available to writeTo and getGenericDataTypeBytes.
         */
        public String getGenericDataType() {
            Object ref = genericDataType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    genericDataType_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String as UTF-8 and stores the ByteString in its place. writeTo and
         * getSerializedSize both call this, so after serialization the field holds bytes again,
         * and the next String read decodes them again.
         */
        public ByteString getGenericDataTypeBytes() {
            Object ref = genericDataType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                genericDataType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tests bit 0x2, set by a field-2 tag or by the Builder's poolId setters.
         */
        public boolean hasPoolId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy decoding as getGenericDataType, applied to poolId_; the String is cached only
         * when the bytes are valid UTF-8.
         */
        public String getPoolId() {
            Object ref = poolId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    poolId_ = s;
                }
                return s;
            }
        }

        /**
         * Same lazy encoding as getGenericDataTypeBytes; the ByteString replaces the cached String
         * in poolId_.
         */
        public ByteString getPoolIdBytes() {
            Object ref = poolId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                poolId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tests bit 0x4, the bit for field number 3.
         */
        public boolean hasControlId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same lazy decoding as the other string getters, applied to controlId_.
         */
        public String getControlId() {
            Object ref = controlId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    controlId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes controlId_ to UTF-8 bytes on first use and keeps them for the size calculation
         * and for writeTo.
         */
        public ByteString getControlIdBytes() {
            Object ref = controlId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                controlId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No field of this message is required, so the first call stores 1 and every call returns
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calls getSerializedSize first so that the size cache is filled before writing. Fields
         * are then written in field-number order 1, 2, 3, each only if its bit is set, so an unset
         * field adds no bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGenericDataTypeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getPoolIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getControlIdBytes());
            }
        }

        /**
         * Each set field costs tag size + varint length + data length. Example: only poolId set to
         * "ab" gives 1 tag byte for field 2, 1 length byte and 2 data bytes, so 4 in total. The
         * result is then cached.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getGenericDataTypeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getPoolIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getControlIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization calls this hook and writes the object it returns in place of this
         * message; the superclass decides what that replacement is.
         */
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a new builder holding this message's set fields, so the message itself stays
         * unchanged while the copy is edited.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message. It keeps its own values and presence bits, copies
         * them into a new message in buildPartial, and returns this from setters so calls can be
         * chained.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<GenericDataExtra, Builder>
                implements GenericDataExtraOrBuilder {

            /**
             * Same bit layout as the message's bitField0_, so buildPartial can copy the bits one
             * for one.
             */
            private int bitField0_;
            private Object genericDataType_ = "";
            private Object poolId_ = "";
            private Object controlId_ = "";

            /**
             * maybeForceBuilderInitialization has an empty body, so only the field initializers
             * take effect.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets each value to its default and clears its presence bit, leaving the builder as
             * newBuilder returned it.
             */
            public Builder clear() {
                super.clear();
                genericDataType_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                poolId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                controlId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom, so the clone receives only fields whose
             * bit is set; no initialization check is made.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public GenericDataExtra getDefaultInstanceForType() {
                return GenericDataExtra.getDefaultInstance();
            }

            /**
             * Adds a completeness check to buildPartial. For this type isInitialized is always
             * true, so the exception branch is never taken here.
             */
            public GenericDataExtra build() {
                GenericDataExtra result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not their bit is set. An unset value is always the
             * default, because only the initializers, clear and the clear methods leave a bit
             * unset. The builder keeps its state, so it can go on to build further messages, and
             * each message shares the String or ByteString objects with it.
             */
            public GenericDataExtra buildPartial() {
                GenericDataExtra result = new GenericDataExtra(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.genericDataType_ = genericDataType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.poolId_ = poolId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.controlId_ = controlId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GenericDataExtra other) {
                // Compared by identity. The default instance has no bit set, so merging it would
                // change nothing.
                if (other == GenericDataExtra.getDefaultInstance()) return this;
                if (other.hasGenericDataType()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw String or ByteString without converting it. Fields not set in
                    // other are left alone: a builder with poolId "a" merging a message with only
                    // controlId set keeps poolId "a" and gains the controlId.
                    genericDataType_ = other.genericDataType_;

                }
                if (other.hasPoolId()) {
                    bitField0_ |= 0x00000002;
                    poolId_ = other.poolId_;

                }
                if (other.hasControlId()) {
                    bitField0_ |= 0x00000004;
                    controlId_ = other.controlId_;

                }
                return this;
            }

            /**
             * Always true: this type has no required fields and no nested messages to check.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message from the stream and merges it in. On a parse error, the
             * finally block still merges the fields read before the failure, and then the
             * exception propagates to the caller.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GenericDataExtra parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // This is the message the stream constructor attached with
                    // setUnfinishedMessage, holding every field read up to the error.
                    parsedMessage = (GenericDataExtra) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasGenericDataType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8, so a later getGenericDataTypeBytes re-encodes that String instead
             * of returning the original bytes.
             */
            public String getGenericDataType() {
                Object ref = genericDataType_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    genericDataType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null but accepts any other String, including the empty one; in every
             * accepted case the presence bit is set.
             */
            public Builder setGenericDataType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                genericDataType_ = value;

                return this;
            }

            /**
             * Restores the default instance's value and clears bit 0x1, so the field is no longer
             * written by the built message.
             */
            public Builder clearGenericDataType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                genericDataType_ = getDefaultInstance().getGenericDataType();

                return this;
            }

            /**
             * Encodes a cached String to UTF-8 once and keeps the ByteString, which buildPartial
             * then passes to the message unchanged.
             */
            public ByteString getGenericDataTypeBytes() {
                Object ref = genericDataType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    genericDataType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes without checking that they are UTF-8; they are decoded only when a
             * String getter is called.
             */
            public Builder setGenericDataTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                genericDataType_ = value;

                return this;
            }

            public boolean hasPoolId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same caching as getGenericDataType, applied to poolId_: the decoded String always
             * replaces the bytes.
             */
            public String getPoolId() {
                Object ref = poolId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    poolId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected before the bit is set, so a failed call leaves the builder
             * unchanged.
             */
            public Builder setPoolId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                poolId_ = value;

                return this;
            }

            /**
             * Clears bit 0x2 and puts back the default instance's poolId value.
             */
            public Builder clearPoolId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                poolId_ = getDefaultInstance().getPoolId();

                return this;
            }

            public ByteString getPoolIdBytes() {
                Object ref = poolId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    poolId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * The bytes are kept as given; no UTF-8 check is made on them.
             */
            public Builder setPoolIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                poolId_ = value;

                return this;
            }

            public boolean hasControlId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Decodes and always caches the String form of controlId_, without a validity check.
             */
            public String getControlId() {
                Object ref = controlId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    controlId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Sets bit 0x4 together with the value, so the built message writes it as field 3.
             */
            public Builder setControlId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                controlId_ = value;

                return this;
            }

            /**
             * Clears bit 0x4 and restores the default instance's controlId value.
             */
            public Builder clearControlId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                controlId_ = getDefaultInstance().getControlId();

                return this;
            }

            public ByteString getControlIdBytes() {
                Object ref = controlId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    controlId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * The ByteString is stored as given, so its exact bytes are written out by the built
             * message.
             */
            public Builder setControlIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                controlId_ = value;

                return this;
            }
        }

        /**
         * With a fixed value, Java serialization uses this id instead of one computed from the
         * class structure.
         */
        private static final long serialVersionUID = 0L;
    }

    /**
     * Read-only view over three int32 fields and five nested messages. When a nested message is
     * unset, its getter returns that type's default instance, and only the matching has method
     * shows whether it is present.
     */
    public interface GenericDataOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasContentSource();

        int getContentSource();

        boolean hasContentType();

        int getContentType();

        boolean hasControlType();

        int getControlType();

        boolean hasObservableTrace();

        PbObservableTrace.ObservableTrace getObservableTrace();

        boolean hasExtra();

        GenericDataExtra getExtra();

        boolean hasGroupUnit();

        PbGroupUnit.GroupUnit getGroupUnit();

        boolean hasAdUnit();

        PbAdUnit.AdUnit getAdUnit();

        boolean hasOperationPitResource();

        PbOperationPitResource.OperationPitResource getOperationPitResource();
    }

    /**
     * Message combining three int32 values with five nested messages. When a nested field occurs
     * more than once in the input, the occurrences are merged, and completeness checks are
     * delegated to three of the nested types.
     */
    public static final class GenericData extends GeneratedMessageLite implements
            GenericDataOrBuilder {

        /**
         * Tags are number * 8 + wire type. The int32 fields use varint (type 0), so fields 1 to 3
         * give 8, 16 and 24. The messages use type 2, so fields 4 to 8 give 34, 42, 50, 58 and 66.
         */
        public static final int ADUNIT_FIELD_NUMBER = 7;
        public static final int CONTENTSOURCE_FIELD_NUMBER = 1;
        public static final int CONTENTTYPE_FIELD_NUMBER = 2;
        public static final int CONTROLTYPE_FIELD_NUMBER = 3;
        public static final int EXTRA_FIELD_NUMBER = 5;
        public static final int GROUPUNIT_FIELD_NUMBER = 6;
        public static final int OBSERVABLETRACE_FIELD_NUMBER = 4;
        public static final int OPERATIONPITRESOURCE_FIELD_NUMBER = 8;
        /**
         * The parseFrom variants check isInitialized after parsing, so input whose present group
         * unit, ad unit or operation pit resource is incomplete fails there. parsePartialFrom and
         * Builder.mergeFrom accept such input.
         */
        public static Parser<GenericData> PARSER =
                new AbstractParser<GenericData>() {
                    public GenericData parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GenericData(input, extensionRegistry);
                    }
                };
        /**
         * Single default object; mergeFrom compares against it by identity to skip merging an
         * empty message.
         */
        private static final GenericData defaultInstance;

        static {
            // initFields here calls the nested types' getDefaultInstance methods, so their classes
            // are initialized as part of this class's static setup.
            defaultInstance = new GenericData(true);
            defaultInstance.initFields();
        }

        private PbAdUnit.AdUnit adUnit_;
        /**
         * Bit for field number n is 1 << (n - 1): contentSource 0x1, contentType 0x2, controlType
         * 0x4, observableTrace 0x8, extra 0x10, groupUnit 0x20, adUnit 0x40, operationPitResource
         * 0x80.
         */
        private int bitField0_;
        private int contentSource_;
        private int contentType_;
        private int controlType_;
        private GenericDataExtra extra_;
        private PbGroupUnit.GroupUnit groupUnit_;
        private PbObservableTrace.ObservableTrace observableTrace_;
        private PbOperationPitResource.OperationPitResource operationPitResource_;
        /**
         * Tri-state cache for isInitialized: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private GenericData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs before the loop so that absent nested messages read as default instances
            // instead of null.
            initFields();
            try {
                boolean done = false;
                // Reads tagged fields until end of input or a field that cannot be skipped;
                // a repeated message field is merged into the one read before
                while (!done) {
                    int tag = input.readTag();
                    // Example: tag 42 is 5 * 8 + 2, which is field 5 (extra) as a length-delimited
                    // value. Tag 8 is 1 * 8 + 0, which is contentSource as a varint.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped and dropped; a tag that cannot be skipped
                            // ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // readInt32 reads a varint and keeps its low 32 bits. A later
                            // occurrence of field 1 replaces this value.
                            contentSource_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            contentType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            controlType_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            PbObservableTrace.ObservableTrace.Builder subBuilder = null;
                            // A bit that is already set marks an earlier occurrence. Its value
                            // goes into a builder, the new occurrence is read fresh and merged
                            // over it, so fields set only in the earlier one survive and fields
                            // set in both take the later value.
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = observableTrace_.toBuilder();
                            }
                            // readMessage reads the length prefix, limits the stream to that many
                            // bytes and parses them with the nested type's parser, passing the
                            // registry along.
                            observableTrace_ = input.readMessage(PbObservableTrace.ObservableTrace.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(observableTrace_);
                                observableTrace_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after the read, so the check above sees only
                            // earlier occurrences.
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            // Example: a first extra with poolId "p" and a second with controlId
                            // "c" yield one extra holding both. If both set poolId, the second
                            // value wins.
                            GenericDataExtra.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = extra_.toBuilder();
                            }
                            extra_ = input.readMessage(GenericDataExtra.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extra_);
                                extra_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            // Same merge-on-repeat handling for field 6, guarded by bit 0x20.
                            PbGroupUnit.GroupUnit.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = groupUnit_.toBuilder();
                            }
                            groupUnit_ = input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(groupUnit_);
                                groupUnit_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 58: {
                            // Same merge-on-repeat handling for field 7, guarded by bit 0x40.
                            PbAdUnit.AdUnit.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = adUnit_.toBuilder();
                            }
                            adUnit_ = input.readMessage(PbAdUnit.AdUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(adUnit_);
                                adUnit_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 66: {
                            // Same merge-on-repeat handling for field 8, guarded by bit 0x80.
                            PbOperationPitResource.OperationPitResource.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = operationPitResource_.toBuilder();
                            }
                            operationPitResource_ = input.readMessage(PbOperationPitResource.OperationPitResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(operationPitResource_);
                                operationPitResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message, including any nested messages completed so
                // far, for Builder.mergeFrom to keep.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped into the same exception type, again with the
                // partial message attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether the loop ended normally or by an exception.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by Builder.buildPartial, which assigns every field right after construction.
         */
        private GenericData(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Reserved for the default instance; initFields must follow, or the nested message fields
         * stay null.
         */
        private GenericData(boolean noInit) {
        }

        public static GenericData getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a builder holding prototype's set fields; nested messages are merged in rather
         * than replaced.
         */
        public static Builder newBuilder(GenericData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Each overload delegates to PARSER and differs only in its input source; malformed input
         * raises InvalidProtocolBufferException.
         */
        public static GenericData parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GenericData parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GenericData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GenericData parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GenericData parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GenericData parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so messages written one after another with a length
         * prefix can be read in sequence.
         */
        public static GenericData parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GenericData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GenericData parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GenericData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Resets each value without touching bitField0_, so every has method still reports false.
         */
        private void initFields() {
            contentSource_ = 0;
            contentType_ = 0;
            controlType_ = 0;
            observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
            extra_ = GenericDataExtra.getDefaultInstance();
            groupUnit_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            adUnit_ = PbAdUnit.AdUnit.getDefaultInstance();
            operationPitResource_ = PbOperationPitResource.OperationPitResource.getDefaultInstance();
        }

        public GenericData getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<GenericData> getParserForType() {
            return PARSER;
        }

        public boolean hasContentSource() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when unset; only hasContentSource tells an unset field from an explicit 0.
         */
        public int getContentSource() {
            return contentSource_;
        }

        public boolean hasContentType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns 0 when unset, just as for an explicitly sent 0; use hasContentType to tell them
         * apart.
         */
        public int getContentType() {
            return contentType_;
        }

        public boolean hasControlType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getControlType() {
            return controlType_;
        }

        public boolean hasObservableTrace() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns the nested type's default instance when the field is absent, never a partly
         * filled object.
         */
        public PbObservableTrace.ObservableTrace getObservableTrace() {
            return observableTrace_;
        }

        public boolean hasExtra() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns GenericDataExtra's default instance when absent, whose string getters then give
         * default values.
         */
        public GenericDataExtra getExtra() {
            return extra_;
        }

        public boolean hasGroupUnit() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public PbGroupUnit.GroupUnit getGroupUnit() {
            return groupUnit_;
        }

        public boolean hasAdUnit() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public PbAdUnit.AdUnit getAdUnit() {
            return adUnit_;
        }

        public boolean hasOperationPitResource() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public PbOperationPitResource.OperationPitResource getOperationPitResource() {
            return operationPitResource_;
        }

        /**
         * Only the group unit, ad unit and operation pit resource are checked, and only when
         * present; observableTrace and extra are not consulted. The first failure stores 0, and
         * the result is cached because the message's fields are not reassigned after construction.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (hasGroupUnit()) {
                if (!getGroupUnit().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasAdUnit()) {
                if (!getAdUnit().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasOperationPitResource()) {
                if (!getOperationPitResource().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills this message's size cache, and through computeMessageSize the nested sizes,
            // before writing. writeMessage then writes each nested message's tag, its cached
            // length and its bytes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, contentSource_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, contentType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, controlType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, observableTrace_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, extra_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, groupUnit_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, adUnit_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(8, operationPitResource_);
            }
        }

        /**
         * Example: contentSource 5 costs computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2.
         * contentType -1 costs 1 + 10 = 11, because a negative int32 is written as a sign-extended
         * 10-byte varint. Together that is 13. A nested message costs tag + varint length + its
         * own size.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, contentSource_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, contentType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, controlType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, observableTrace_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(5, extra_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(6, groupUnit_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(7, adUnit_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeMessageSize(8, operationPitResource_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization writes whatever the superclass returns from this hook in place of
         * this message.
         */
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builds a new builder from this message's set fields; editing it does not change this
         * message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of GenericData. Scalars are set, cleared or overwritten, while
         * nested messages can be replaced, merged or cleared, each change keeping the matching
         * presence bit in step.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<GenericData, Builder>
                implements GenericDataOrBuilder {

            /**
             * Nested fields start at their types' default instances, so the getters return a
             * usable object before anything is set.
             */
            private PbAdUnit.AdUnit adUnit_ = PbAdUnit.AdUnit.getDefaultInstance();
            /**
             * Same bit layout as the message, so buildPartial can copy the bits directly.
             */
            private int bitField0_;
            private int contentSource_;
            private int contentType_;
            private int controlType_;
            private GenericDataExtra extra_ = GenericDataExtra.getDefaultInstance();
            private PbGroupUnit.GroupUnit groupUnit_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            private PbObservableTrace.ObservableTrace observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
            private PbOperationPitResource.OperationPitResource operationPitResource_ = PbOperationPitResource.OperationPitResource.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets all eight fields to their defaults and clears their bits, matching a fresh
             * builder.
             */
            public Builder clear() {
                super.clear();
                contentSource_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                contentType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                controlType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                extra_ = GenericDataExtra.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                groupUnit_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000020);
                adUnit_ = PbAdUnit.AdUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000040);
                operationPitResource_ = PbOperationPitResource.OperationPitResource.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom, so nested messages are merged into the
             * new builder's defaults and no completeness check runs.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public GenericData getDefaultInstanceForType() {
                return GenericData.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when a present group unit, ad unit or operation
             * pit resource is incomplete; buildPartial makes no such check.
             */
            public GenericData build() {
                GenericData result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not their bit is set; unset ones hold defaults. Nested
             * message objects are passed by reference, not copied, and the builder keeps its state
             * for further builds.
             */
            public GenericData buildPartial() {
                GenericData result = new GenericData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.contentSource_ = contentSource_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.contentType_ = contentType_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.controlType_ = controlType_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.observableTrace_ = observableTrace_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.extra_ = extra_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.groupUnit_ = groupUnit_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.adUnit_ = adUnit_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.operationPitResource_ = operationPitResource_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars set in other overwrite this builder's values through the setters, and nested
             * messages are combined through the merge methods. Example: contentType 2 here with 7
             * in other becomes 7, while extra {poolId p} here with extra {controlId c} in other
             * becomes extra {poolId p, controlId c}.
             */
            public Builder mergeFrom(GenericData other) {
                if (other == GenericData.getDefaultInstance()) return this;
                if (other.hasContentSource()) {
                    setContentSource(other.getContentSource());
                }
                if (other.hasContentType()) {
                    setContentType(other.getContentType());
                }
                if (other.hasControlType()) {
                    setControlType(other.getControlType());
                }
                if (other.hasObservableTrace()) {
                    mergeObservableTrace(other.getObservableTrace());
                }
                if (other.hasExtra()) {
                    mergeExtra(other.getExtra());
                }
                if (other.hasGroupUnit()) {
                    mergeGroupUnit(other.getGroupUnit());
                }
                if (other.hasAdUnit()) {
                    mergeAdUnit(other.getAdUnit());
                }
                if (other.hasOperationPitResource()) {
                    mergeOperationPitResource(other.getOperationPitResource());
                }
                return this;
            }

            /**
             * Recomputed on every call, because the builder can change between calls; the check is
             * the same three nested messages as in the message class.
             */
            public final boolean isInitialized() {
                if (hasGroupUnit()) {
                    if (!getGroupUnit().isInitialized()) {

                        return false;
                    }
                }
                if (hasAdUnit()) {
                    if (!getAdUnit().isInitialized()) {

                        return false;
                    }
                }
                if (hasOperationPitResource()) {
                    if (!getOperationPitResource().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a message from the stream and merges it in. If parsing fails, the fields read
             * before the error are still merged, and then the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GenericData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The stream constructor attached itself with setUnfinishedMessage, so this
                    // holds every field read before the error.
                    parsedMessage = (GenericData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasContentSource() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getContentSource() {
                return contentSource_;
            }

            /**
             * Accepts any int with no range check; negative values take 10 bytes on the wire.
             */
            public Builder setContentSource(int value) {
                bitField0_ |= 0x00000001;
                contentSource_ = value;

                return this;
            }

            /**
             * Clears bit 0x1 and restores 0, so the built message omits field 1.
             */
            public Builder clearContentSource() {
                bitField0_ = (bitField0_ & ~0x00000001);
                contentSource_ = 0;

                return this;
            }

            public boolean hasContentType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getContentType() {
                return contentType_;
            }

            /**
             * Accepts any int and marks field 2 present, even for 0.
             */
            public Builder setContentType(int value) {
                bitField0_ |= 0x00000002;
                contentType_ = value;

                return this;
            }

            /**
             * Clears bit 0x2 and restores 0.
             */
            public Builder clearContentType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                contentType_ = 0;

                return this;
            }

            public boolean hasControlType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getControlType() {
                return controlType_;
            }

            /**
             * Accepts any int and marks field 3 present, even for 0.
             */
            public Builder setControlType(int value) {
                bitField0_ |= 0x00000004;
                controlType_ = value;

                return this;
            }

            /**
             * Clears bit 0x4 and restores 0.
             */
            public Builder clearControlType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                controlType_ = 0;

                return this;
            }

            public boolean hasObservableTrace() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public PbObservableTrace.ObservableTrace getObservableTrace() {
                return observableTrace_;
            }

            /**
             * Null is rejected before anything changes. The value replaces any earlier one
             * entirely instead of being merged.
             */
            public Builder setObservableTrace(PbObservableTrace.ObservableTrace value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                observableTrace_ = value;

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * build() runs the nested builder's completeness check and throws if it fails. Later
             * changes to builderForValue do not reach the stored message.
             */
            public Builder setObservableTrace(
                    PbObservableTrace.ObservableTrace.Builder builderForValue) {
                observableTrace_ = builderForValue.build();

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * If a value other than the default instance is already present, merges value over it
             * through a fresh builder; otherwise stores value itself. The comparison is by
             * identity, so a present default instance is simply replaced.
             */
            public Builder mergeObservableTrace(PbObservableTrace.ObservableTrace value) {
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                        observableTrace_ != PbObservableTrace.ObservableTrace.getDefaultInstance()) {
                    observableTrace_ =
                            PbObservableTrace.ObservableTrace.newBuilder(observableTrace_).mergeFrom(value).buildPartial();
                } else {
                    observableTrace_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Restores the default instance and clears bit 0x8, so field 4 is not written.
             */
            public Builder clearObservableTrace() {
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public boolean hasExtra() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public GenericDataExtra getExtra() {
                return extra_;
            }

            /**
             * Rejects null; otherwise replaces the current extra outright, discarding any earlier
             * fields.
             */
            public Builder setExtra(GenericDataExtra value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extra_ = value;

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * build() on a GenericDataExtra builder never fails the completeness check, since that
             * type's isInitialized is always true.
             */
            public Builder setExtra(
                    GenericDataExtra.Builder builderForValue) {
                extra_ = builderForValue.build();

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Example: present extra {poolId "p"} merged with {poolId "q", controlId "c"} gives
             * {poolId "q", controlId "c"}. With nothing present, value is stored as given.
             */
            public Builder mergeExtra(GenericDataExtra value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) &&
                        extra_ != GenericDataExtra.getDefaultInstance()) {
                    extra_ =
                            GenericDataExtra.newBuilder(extra_).mergeFrom(value).buildPartial();
                } else {
                    extra_ = value;
                }

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Restores GenericDataExtra's default instance and clears bit 0x10.
             */
            public Builder clearExtra() {
                extra_ = GenericDataExtra.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public boolean hasGroupUnit() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public PbGroupUnit.GroupUnit getGroupUnit() {
                return groupUnit_;
            }

            /**
             * Rejects null and replaces any current group unit without merging.
             */
            public Builder setGroupUnit(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupUnit_ = value;

                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * build() throws if the nested builder's message is incomplete, in which case this
             * builder is left unchanged.
             */
            public Builder setGroupUnit(
                    PbGroupUnit.GroupUnit.Builder builderForValue) {
                groupUnit_ = builderForValue.build();

                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Merges over a present, non-default group unit; otherwise stores value directly. The
             * merged result comes from buildPartial, so it is not checked for completeness.
             */
            public Builder mergeGroupUnit(PbGroupUnit.GroupUnit value) {
                if (((bitField0_ & 0x00000020) == 0x00000020) &&
                        groupUnit_ != PbGroupUnit.GroupUnit.getDefaultInstance()) {
                    groupUnit_ =
                            PbGroupUnit.GroupUnit.newBuilder(groupUnit_).mergeFrom(value).buildPartial();
                } else {
                    groupUnit_ = value;
                }

                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Restores the default instance and clears bit 0x20.
             */
            public Builder clearGroupUnit() {
                groupUnit_ = PbGroupUnit.GroupUnit.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public boolean hasAdUnit() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public PbAdUnit.AdUnit getAdUnit() {
                return adUnit_;
            }

            /**
             * Rejects null and replaces any current ad unit without merging.
             */
            public Builder setAdUnit(PbAdUnit.AdUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                adUnit_ = value;

                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * build() throws on an incomplete nested ad unit before anything here changes.
             */
            public Builder setAdUnit(
                    PbAdUnit.AdUnit.Builder builderForValue) {
                adUnit_ = builderForValue.build();

                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Merges over a present, non-default ad unit through buildPartial; otherwise stores
             * value as given.
             */
            public Builder mergeAdUnit(PbAdUnit.AdUnit value) {
                if (((bitField0_ & 0x00000040) == 0x00000040) &&
                        adUnit_ != PbAdUnit.AdUnit.getDefaultInstance()) {
                    adUnit_ =
                            PbAdUnit.AdUnit.newBuilder(adUnit_).mergeFrom(value).buildPartial();
                } else {
                    adUnit_ = value;
                }

                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Restores the default instance and clears bit 0x40.
             */
            public Builder clearAdUnit() {
                adUnit_ = PbAdUnit.AdUnit.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public boolean hasOperationPitResource() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public PbOperationPitResource.OperationPitResource getOperationPitResource() {
                return operationPitResource_;
            }

            /**
             * Rejects null and replaces any current operation pit resource without merging.
             */
            public Builder setOperationPitResource(PbOperationPitResource.OperationPitResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                operationPitResource_ = value;

                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * build() throws on an incomplete nested message before this builder is modified.
             */
            public Builder setOperationPitResource(
                    PbOperationPitResource.OperationPitResource.Builder builderForValue) {
                operationPitResource_ = builderForValue.build();

                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * Merges over a present, non-default operation pit resource; otherwise stores value
             * directly. The result is not checked until build or isInitialized runs.
             */
            public Builder mergeOperationPitResource(PbOperationPitResource.OperationPitResource value) {
                if (((bitField0_ & 0x00000080) == 0x00000080) &&
                        operationPitResource_ != PbOperationPitResource.OperationPitResource.getDefaultInstance()) {
                    operationPitResource_ =
                            PbOperationPitResource.OperationPitResource.newBuilder(operationPitResource_).mergeFrom(value).buildPartial();
                } else {
                    operationPitResource_ = value;
                }

                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * Restores the default instance and clears bit 0x80, so field 8 is omitted.
             */
            public Builder clearOperationPitResource() {
                operationPitResource_ = PbOperationPitResource.OperationPitResource.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }
        }

        /**
         * A fixed id here keeps Java serialization from computing one from the class structure.
         */
        private static final long serialVersionUID = 0L;
    }
}
