/*
 * Defines a protobuf-lite response message with two required fields: an int32 under field number 1
 * and a string under field number 2. Instances are made in two ways: PARSER runs the private
 * stream constructor, which reads tags until the input ends, or Builder collects values and
 * buildPartial copies them and their presence bits into a new message through the static raw
 * setters at the end. Presence is kept as bits 0x1 and 0x2 of bitField0_, and isInitialized,
 * writeTo, getSerializedSize and mergeFrom all test those bits. The string field holds either a
 * String or a ByteString, and each accessor converts it lazily and caches the form it produced.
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

// 关注动态更新提示结果
public final class PbFollowStreamNoticeRt {
    /**
     * Outer holder class only; it has no instances and carries no state.
     */
    private PbFollowStreamNoticeRt() {}

    /**
     * The message declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Read-only view shared by the message and its Builder, so callers can read both fields from
     * either one.
     */
    public interface FollowStreamNoticeRtOrBuilder
            extends MessageLiteOrBuilder {

        // required int32 updated = 1;
        /**
         * required int32 updated = 1;
         */
        boolean hasUpdated();
        /**
         * required int32 updated = 1;
         */
        int getUpdated();

        // required string lastFollowStreamTime = 2;
        /**
         * required string lastFollowStreamTime = 2;
         */
        boolean hasLastFollowStreamTime();
        /**
         * required string lastFollowStreamTime = 2;
         */
        String getLastFollowStreamTime();
        /**
         * required string lastFollowStreamTime = 2;
         */
        ByteString
        getLastFollowStreamTimeBytes();
    }
    /**
     * Protobuf type {@code FollowStreamNoticeRt}
     */
    public static final class FollowStreamNoticeRt extends
            GeneratedMessageLite
            implements FollowStreamNoticeRtOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use FollowStreamNoticeRt.newBuilder() to construct.
        private FollowStreamNoticeRt(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        /**
         * Used only by the static block to create the default instance; its fields stay unset
         * until initFields runs there.
         */
        private FollowStreamNoticeRt(boolean noInit) {}

        /**
         * Assigned once in the static block. Builder.mergeFrom compares against it by identity to
         * skip merging an empty default.
         */
        private static final FollowStreamNoticeRt defaultInstance;
        public static FollowStreamNoticeRt getDefaultInstance() {
            return defaultInstance;
        }

        public FollowStreamNoticeRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor called by PARSER.parsePartialFrom. It reads the wire data straight
         * into this instance's fields.
         */
        private FollowStreamNoticeRt(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Resets the defaults first, so any field missing from the input reads as 0 or ""
            // while its presence bit stays clear.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which the case 0 branch turns
                    // into the end of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are skipped. A false result, as for an end-group
                            // tag, stops parsing without error. The order of the case labels does
                            // not affect how the switch dispatches.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (field 1 << 3) | wire type 0, which is a varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            updated_ = input.readInt32();
                            break;
                        }
                        // 18 = (field 2 << 3) | wire type 2, which is length-delimited. The raw
                        // bytes are stored undecoded, and UTF-8 decoding waits until
                        // getLastFollowStreamTime is first called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            lastFollowStreamTime_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can still merge
                // whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers only ever see
                // InvalidProtocolBufferException, which also carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits: 0x1 for updated, 0x2 for lastFollowStreamTime. A field counts as set only
         * if its bit is on, whatever value it holds.
         */
        private int bitField0_;
        // required int32 updated = 1;
        public static final int UPDATED_FIELD_NUMBER = 1;
        private int updated_;
        /**
         * required int32 updated = 1;
         */
        public boolean hasUpdated() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * required int32 updated = 1;
         */
        public int getUpdated() {
            return updated_;
        }

        // required string lastFollowStreamTime = 2;
        public static final int LASTFOLLOWSTREAMTIME_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. It starts as a ByteString after parsing and as
         * whatever the builder held after building.
         */
        private Object lastFollowStreamTime_;
        /**
         * required string lastFollowStreamTime = 2;
         */
        public boolean hasLastFollowStreamTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * required string lastFollowStreamTime = 2;
         */
        public String getLastFollowStreamTime() {
            // Decodes the bytes on first use. It writes the String back only when the bytes are
            // valid UTF-8, so invalid input is decoded again on each call and the original bytes
            // are kept for re-serialising.
            Object ref = lastFollowStreamTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastFollowStreamTime_ = s;
                }
                return s;
            }
        }
        /**
         * required string lastFollowStreamTime = 2;
         */
        public ByteString
        getLastFollowStreamTimeBytes() {
            // Encodes a String to UTF-8 once and caches the ByteString, so getSerializedSize and
            // writeTo do not encode twice.
            Object ref = lastFollowStreamTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                lastFollowStreamTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults for absent fields. It is called by the parsing constructor and by the static
         * block for the default instance.
         */
        private void initFields() {
            updated_ = 0;
            lastFollowStreamTime_ = "";
        }
        /**
         * -1 means not yet computed, 0 means a required field is missing, and 1 means both are
         * present. The answer is cached after the first call.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Both fields are required, so either missing bit makes the message invalid. For
            // example, with bitField0_ = 0x1 the result is false and 0 is cached.
            if (!hasUpdated()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLastFollowStreamTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before writing. Only fields whose presence bit is set
            // are written, in field-number order.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, updated_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getLastFollowStreamTimeBytes());
            }
        }

        /**
         * -1 means not yet computed. Once the size is cached, later calls return it without
         * checking the fields again.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeInt32Size counts the tag byte plus the varint. For updated_ = 5 that is 1
                // + 1 = 2 bytes, and for a negative value the varint is sign-extended to 10 bytes,
                // giving 11.
                size += CodedOutputStream
                        .computeInt32Size(1, updated_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag byte, plus a length varint, plus the UTF-8 bytes. For "abc" that is 1 + 1 +
                // 3 = 5 bytes.
                size += CodedOutputStream
                        .computeBytesSize(2, getLastFollowStreamTimeBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER. AbstractParser's parseFrom also checks
         * isInitialized and throws when a required field is missing.
         */
        public static FollowStreamNoticeRt parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FollowStreamNoticeRt parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FollowStreamNoticeRt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FollowStreamNoticeRt parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FollowStreamNoticeRt parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FollowStreamNoticeRt parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes. AbstractParser
         * returns null when the stream is already at its end.
         */
        public static FollowStreamNoticeRt parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static FollowStreamNoticeRt parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FollowStreamNoticeRt parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FollowStreamNoticeRt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every builder starts empty, with both presence bits clear.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields that are set in prototype, using mergeFrom.
         */
        public static Builder newBuilder(FollowStreamNoticeRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FollowStreamNoticeRt, Builder>
                implements FollowStreamNoticeRtOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbFollowStreamNoticeRt.FollowStreamNoticeRt.newBuilder()
            private Builder() {
                // The hook body is empty, so construction does nothing beyond the field
                // initialisers.
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Clears the superclass state, then restores each field's default and clears its
                // presence bit.
                super.clear();
                updated_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                lastFollowStreamTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                // Uses buildPartial rather than build, so cloning a builder that is missing
                // required fields does not throw.
                return create().mergeFrom(buildPartial());
            }

            public FollowStreamNoticeRt getDefaultInstanceForType() {
                return FollowStreamNoticeRt.getDefaultInstance();
            }

            public FollowStreamNoticeRt build() {
                // Throws when either required field is unset. Use buildPartial to get the message
                // without that check.
                FollowStreamNoticeRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Both values are copied whether or not their bits are set, and only the bits carried
             * into to_bitField0_ decide what the new message reports as present and writes out.
             */
            public FollowStreamNoticeRt buildPartial() {
                FollowStreamNoticeRt result = new FollowStreamNoticeRt(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                FollowStreamNoticeRt.setRawUpdated(result, updated_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                FollowStreamNoticeRt.setRawLastFollowStreamTime(result, lastFollowStreamTime_);
                FollowStreamNoticeRt.setBitField0(result, to_bitField0_);
                return result;
            }

            public Builder mergeFrom(FollowStreamNoticeRt other) {
                // The default instance has no bits set, so skipping it by identity gives the same
                // result as merging it.
                if (other == FollowStreamNoticeRt.getDefaultInstance()) return this;
                if (other.hasUpdated()) {
                    setUpdated(other.getUpdated());
                }
                if (other.hasLastFollowStreamTime()) {
                    // Copies the raw String or ByteString object as it is, without converting it,
                    // and sets the presence bit directly instead of going through the validating
                    // setter.
                    bitField0_ |= 0x00000002;
                    lastFollowStreamTime_ = FollowStreamNoticeRt.getRawLastFollowStreamTime(other);
                }
                return this;
            }

            public final boolean isInitialized() {
                // Same required-field check as the message's own, but not cached, because builder
                // fields can still change.
                if (!hasUpdated()) {
                    return false;
                }
                if (!hasLastFollowStreamTime()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a temporary message and merges it into this builder.
                FollowStreamNoticeRt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly parsed message is still merged in the finally
                    // block before the exception goes up, so fields read before the error are
                    // kept.
                    parsedMessage = (FollowStreamNoticeRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // required int32 updated = 1;
            private int updated_;
            /**
             * required int32 updated = 1;
             */
            public boolean hasUpdated() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * required int32 updated = 1;
             */
            public int getUpdated() {
                return updated_;
            }
            /**
             * required int32 updated = 1;
             */
            public Builder setUpdated(int value) {
                // Setting a value always marks the field present, even when the value is 0.
                bitField0_ |= 0x00000001;
                updated_ = value;

                return this;
            }
            /**
             * required int32 updated = 1;
             */
            public Builder clearUpdated() {
                // Clears the bit and resets the value, so build will fail until the field is set
                // again.
                bitField0_ = (bitField0_ & ~0x00000001);
                updated_ = 0;

                return this;
            }

            // required string lastFollowStreamTime = 2;
            private Object lastFollowStreamTime_ = "";
            /**
             * required string lastFollowStreamTime = 2;
             */
            public boolean hasLastFollowStreamTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * required string lastFollowStreamTime = 2;
             */
            public String getLastFollowStreamTime() {
                // Unlike the message getter, this one caches the decoded String even when the
                // bytes are not valid UTF-8.
                Object ref = lastFollowStreamTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lastFollowStreamTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * required string lastFollowStreamTime = 2;
             */
            public ByteString
            getLastFollowStreamTimeBytes() {
                // Caches the encoded ByteString in place of the String, in the same way as the
                // message-side accessor.
                Object ref = lastFollowStreamTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lastFollowStreamTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * required string lastFollowStreamTime = 2;
             */
            public Builder setLastFollowStreamTime(
                    String value) {
                // Null is rejected, because a present field must always hold a String or a
                // ByteString.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lastFollowStreamTime_ = value;

                return this;
            }
            /**
             * required string lastFollowStreamTime = 2;
             */
            public Builder setLastFollowStreamTimeBytes(
                    ByteString value) {
                // The bytes are stored without any UTF-8 check, and decoding happens only when the
                // string getter is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lastFollowStreamTime_ = value;

                return this;
            }
            /**
             * required string lastFollowStreamTime = 2;
             */
            public Builder clearLastFollowStreamTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default instance's value, which initFields makes "".
                lastFollowStreamTime_ = getDefaultInstance().getLastFollowStreamTime();

                return this;
            }
            /**
             * The builder's own presence bits, separate from the message's. buildPartial copies
             * them across.
             */
            private int bitField0_;
        }

        @Override
        public Parser<FollowStreamNoticeRt> getParserForType() {
            return PARSER;
        }

        /**
         * Single parser instance. parsePartialFrom leaves the required-field check to the caller
         * or to AbstractParser's parseFrom.
         */
        public static Parser<FollowStreamNoticeRt> PARSER =
                new com.google.protobuf.AbstractParser<FollowStreamNoticeRt>() {
                    public FollowStreamNoticeRt parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FollowStreamNoticeRt(input, extensionRegistry);
                    }
                };

        static {
            // The default instance is built without a builder and then given the field defaults.
            // Its presence bits stay 0, so isInitialized on it returns false.
            defaultInstance = new FollowStreamNoticeRt(true);
            defaultInstance.initFields();
        }

        /**
         * Raw setters used by buildPartial to fill a new message without touching presence bits.
         * setBitField0 must run after these to record presence.
         */
        private static void setRawLastFollowStreamTime(FollowStreamNoticeRt objectInstance, Object raw) {
            objectInstance.lastFollowStreamTime_ = raw;
        }

        private static void setBitField0(FollowStreamNoticeRt objectInstance, int bitField0_) {
            objectInstance.bitField0_ = bitField0_;
        }

        private static void setRawUpdated(FollowStreamNoticeRt objectInstance, int result) {
            objectInstance.updated_ = result;
        }

        /**
         * Exposes the raw String-or-ByteString object, so mergeFrom can copy it without decoding
         * or encoding.
         */
        private static Object getRawLastFollowStreamTime(FollowStreamNoticeRt objectInstance) {
            return objectInstance.lastFollowStreamTime_;
        }
    }
}
