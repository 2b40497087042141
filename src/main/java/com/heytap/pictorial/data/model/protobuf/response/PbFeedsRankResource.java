/*
 * Reads, holds and writes one protobuf-lite message with eleven optional fields: the text fields
 * rankId, backgroundImageUrl, h5Url, dpUrl and data, and the integer fields createTime,
 * expireTime, num, total, backgroundType and rankType. Incoming bytes go through PARSER and the
 * static parseFrom and parseDelimitedFrom helpers into a private parsing constructor. That
 * constructor fills each field it meets and sets that field's bit in a presence mask. Messages are
 * assembled through the nested Builder: setters store a value and its bit, buildPartial copies
 * everything into a new message, and mergeFrom copies only the fields that are present. writeTo
 * and getSerializedSize walk the same presence mask in field-number order. The shared OrBuilder
 * interface gives the message and its builder one read view.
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
 * Outer holder class; it only scopes the message type, its builder and the shared read interface.
 */
public final class PbFeedsRankResource {
    /**
     * Private and empty, so the holder cannot be instantiated.
     */
    private PbFeedsRankResource() {
    }

    /**
     * No extensions are declared for this message, so there is nothing to add to the registry and
     * the body stays empty.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable once built. Each text field is stored as an Object that is either a String or a
     * ByteString. The getters swap the stored form lazily, but the content stays the same, so the
     * message still reads as unchanged.
     */
    public static final class FeedsRankResourceWrapper extends GeneratedMessageLite implements FeedsRankResourceWrapperOrBuilder {
        /**
         * Field numbers used on the wire. A field's tag is (number << 3) | wireType. For example,
         * backgroundImageUrl (6) as length-delimited (2) gives (6 << 3) | 2 = 50, which matches
         * case 50 in the parsing constructor.
         */
        public static final int BACKGROUNDIMAGEURL_FIELD_NUMBER = 6;
        public static final int BACKGROUNDTYPE_FIELD_NUMBER = 7;
        public static final int CREATETIME_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 11;
        public static final int DPURL_FIELD_NUMBER = 10;
        public static final int EXPIRETIME_FIELD_NUMBER = 3;
        public static final int H5URL_FIELD_NUMBER = 9;
        public static final int NUM_FIELD_NUMBER = 4;
        public static final int RANKID_FIELD_NUMBER = 1;
        public static final int RANKTYPE_FIELD_NUMBER = 8;
        public static final int TOTAL_FIELD_NUMBER = 5;
        /**
         * Shared empty instance. It is built with the no-init constructor and has its values
         * filled by the static block below. Its presence mask is zero, so every has method on it
         * returns false.
         */
        private static final FeedsRankResourceWrapper defaultInstance = new FeedsRankResourceWrapper(true);
        private static final long serialVersionUID = 0;
        /**
         * Presence mask: field number n uses bit 1 << (n - 1). So rankId is 1, createTime is 2,
         * total is 16, rankType is 128 and data is 1024. A field whose bit is clear is neither
         * written nor counted in the size, even if its value is non-default.
         */
        private int bitField0_;
        /**
         * Holds a String or a ByteString; getRankId and getRankIdBytes each convert and cache the
         * form they return.
         */
        private Object rankId_;
        private long createTime_;
        private int expireTime_;
        private int num_;
        private int total_;
        private Object backgroundImageUrl_;
        private int backgroundType_;
        private int rankType_;
        private Object h5Url_;
        private Object dpUrl_;
        private Object data_;
        /**
         * -1 means not yet computed and 1 means initialized; isInitialized fills it on first call.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached wire size in bytes, -1 until getSerializedSize runs once.
         */
        private int memoizedSerializedSize;

        static {
            // Runs after the defaultInstance initializer above, so the empty instance gets "" and
            // zero values instead of null references.
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial. Field values and the presence mask are copied in by
         * buildPartial right after this returns.
         */
        private FeedsRankResourceWrapper(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Leaves every field at its Java default, so text fields are null until initFields runs.
         * Only defaultInstance uses it, and the static block fills it.
         */
        private FeedsRankResourceWrapper(boolean noInit) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Reads tag and value pairs until end of input or a stop signal from parseUnknownField.
         * When a field number appears twice, the later value overwrites the earlier one, because
         * each case is a plain assignment.
         */
        private FeedsRankResourceWrapper(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Sets defaults first, so a field absent from the input reads as "" or 0 while its
            // presence bit stays clear.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 when the input is exhausted, which is what case 0 uses to
                    // end the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2, a length-delimited value. The raw
                        // bytes are kept as a ByteString and decoded to a String only when
                        // getRankId is called.
                        case 10:
                            bitField0_ |= 1;
                            rankId_ = input.readBytes();
                            break;
                        // Tag 16 is field 2 with wire type 0, a varint, read as a 64-bit value.
                        // The other varint cases (24, 32, 40, 56, 64) read 32-bit values.
                        case 16:
                            bitField0_ |= 2;
                            createTime_ = input.readInt64();
                            break;
                        case 24:
                            bitField0_ |= 4;
                            expireTime_ = input.readInt32();
                            break;
                        case 32:
                            bitField0_ |= 8;
                            num_ = input.readInt32();
                            break;
                        case 40:
                            bitField0_ |= 16;
                            total_ = input.readInt32();
                            break;
                        case 50:
                            bitField0_ |= 32;
                            backgroundImageUrl_ = input.readBytes();
                            break;
                        case 56:
                            bitField0_ |= 64;
                            backgroundType_ = input.readInt32();
                            break;
                        case 64:
                            bitField0_ |= 128;
                            rankType_ = input.readInt32();
                            break;
                        case 74:
                            bitField0_ |= 256;
                            h5Url_ = input.readBytes();
                            break;
                        case 82:
                            bitField0_ |= 512;
                            dpUrl_ = input.readBytes();
                            break;
                        // Tag 90 is (11 << 3) | 2, the length-delimited data field, which sets
                        // presence bit 1024.
                        case 90:
                            bitField0_ |= 1024;
                            data_ = input.readBytes();
                            break;
                        // Tags not listed above go to parseUnknownField. When it returns false,
                        // parsing stops at this point.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so
                // Builder.mergeFrom(CodedInputStream) can still merge the fields read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException with the
                // partial message attached, so callers handle a single exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message leaves in its
                // finished state.
                makeExtensionsImmutable();
            }
        }

        /**
         * Starts from an empty Builder, where every field is absent.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public static FeedsRankResourceWrapper getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Every static parse method below delegates here. parsePartialFrom runs the parsing
         * constructor, and the AbstractParser base supplies the input adapters and the
         * initialization check.
         */
        public static Parser<FeedsRankResourceWrapper> PARSER = new AbstractParser<FeedsRankResourceWrapper>() {
            @Override
            public FeedsRankResourceWrapper parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FeedsRankResourceWrapper(input, extensionRegistry);
            }
        };

        /**
         * Copies only the fields present in prototype; absent fields keep the builder defaults.
         */
        public static Builder newBuilder(FeedsRankResourceWrapper prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Expects a varint length prefix in front of the message bytes, so several messages can
         * follow one another on one stream.
         */
        public static FeedsRankResourceWrapper parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        /**
         * Parses the entire ByteString as one message.
         */
        public static FeedsRankResourceWrapper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedsRankResourceWrapper parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static FeedsRankResourceWrapper parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FeedsRankResourceWrapper parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedsRankResourceWrapper parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when more data
         * follows.
         */
        public static FeedsRankResourceWrapper parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FeedsRankResourceWrapper parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Continues from the current position of an already open CodedInputStream.
         */
        public static FeedsRankResourceWrapper parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FeedsRankResourceWrapper parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Default values reported by the getters when a field is absent. Text fields start as
         * String, so the first getXBytes call converts "" to an empty ByteString.
         */
        private void initFields() {
            rankId_ = "";
            createTime_ = 0L;
            expireTime_ = 0;
            num_ = 0;
            total_ = 0;
            backgroundImageUrl_ = "";
            backgroundType_ = 0;
            rankType_ = 0;
            h5Url_ = "";
            dpUrl_ = "";
            data_ = "";
        }

        @Override
        public final boolean isInitialized() {
            // Uses the cached answer once computed.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // No field is required, so the answer is always true and is cached as 1.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes the size first. That call also turns each present text field into its
            // cached ByteString form, so the getXBytes calls below just return that cached value.
            getSerializedSize();
            // Fields are written in ascending field-number order, and only when their presence bit
            // is set.
            if ((bitField0_ & 1) == 1) {
                // Writes tag 10, then the byte length as a varint, then the UTF-8 bytes.
                output.writeBytes(1, getRankIdBytes());
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt64(2, createTime_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt32(3, expireTime_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeInt32(4, num_);
            }
            if ((bitField0_ & 16) == 16) {
                output.writeInt32(5, total_);
            }
            if ((bitField0_ & 32) == 32) {
                output.writeBytes(6, getBackgroundImageUrlBytes());
            }
            if ((bitField0_ & 64) == 64) {
                output.writeInt32(7, backgroundType_);
            }
            if ((bitField0_ & 128) == 128) {
                output.writeInt32(8, rankType_);
            }
            if ((bitField0_ & 256) == 256) {
                output.writeBytes(9, getH5UrlBytes());
            }
            if ((bitField0_ & 512) == 512) {
                output.writeBytes(10, getDpUrlBytes());
            }
            if ((bitField0_ & 1024) == 1024) {
                output.writeBytes(11, getDataBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            // The message cannot change after construction, so the size is computed once and
            // reused.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // A length-delimited field costs its tag, its length varint and its bytes. For
            // example, a rankId of "abc" takes 1 + 1 + 3 = 5 bytes.
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getRankIdBytes());
            }
            if ((bitField0_ & 2) == 2) {
                // Tag byte plus the varint of the value. A createTime of 0 costs 2 bytes; any
                // negative value takes a 10-byte varint.
                size += CodedOutputStream.computeInt64Size(2, createTime_);
            }
            if ((bitField0_ & 4) == 4) {
                // int32 values are sign-extended, so a negative expireTime also costs a 10-byte
                // varint plus the tag.
                size += CodedOutputStream.computeInt32Size(3, expireTime_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, num_);
            }
            if ((bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, total_);
            }
            if ((bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getBackgroundImageUrlBytes());
            }
            if ((bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, backgroundType_);
            }
            if ((bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeInt32Size(8, rankType_);
            }
            if ((bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, getH5UrlBytes());
            }
            if ((bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeBytesSize(10, getDpUrlBytes());
            }
            if ((bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeBytesSize(11, getDataBytes());
            }
            // Never reset, because no method changes the fields after construction.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Parser<FeedsRankResourceWrapper> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasRankId() {
            // Presence is tracked separately from the value. A parsed empty rankId has this bit
            // set, while an absent one reads as "" with the bit clear.
            return (bitField0_ & 1) == 1;
        }

        @Override
        public String getRankId() {
            // Returns the cached String when present. Otherwise it decodes the stored bytes as
            // UTF-8.
            Object ref = rankId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString rankId = (ByteString) ref;
            String s = rankId.toStringUtf8();
            // Caches the String only when the bytes are valid UTF-8. Invalid bytes stay stored as
            // a ByteString, so getRankIdBytes still returns the original bytes.
            if (rankId.isValidUtf8()) {
                rankId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getRankIdBytes() {
            // Encodes a stored String to UTF-8 once and keeps the ByteString in its place, so
            // writeTo and getSerializedSize do not re-encode.
            Object ref = rankId_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                rankId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasCreateTime() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public long getCreateTime() {
            // Returns 0 when the field is absent; check hasCreateTime to tell an absent value from
            // a sent zero.
            return createTime_;
        }

        @Override
        public boolean hasExpireTime() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public int getExpireTime() {
            return expireTime_;
        }

        @Override
        public boolean hasNum() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public int getNum() {
            return num_;
        }

        @Override
        public boolean hasTotal() {
            return (bitField0_ & 16) == 16;
        }

        @Override
        public int getTotal() {
            return total_;
        }

        @Override
        public boolean hasBackgroundImageUrl() {
            // Tests bit 32, for field number 6.
            return (bitField0_ & 32) == 32;
        }

        @Override
        public String getBackgroundImageUrl() {
            // Same lazy decode as getRankId: valid UTF-8 is cached as a String, while invalid
            // bytes stay stored as a ByteString.
            Object ref = backgroundImageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString backgroundImageUrl = (ByteString) ref;
            String s = backgroundImageUrl.toStringUtf8();
            if (backgroundImageUrl.isValidUtf8()) {
                backgroundImageUrl_ = s;
            }
            return s;
        }

        @Override
        public ByteString getBackgroundImageUrlBytes() {
            // Same caching as getRankIdBytes: encodes the String form once and stores the
            // ByteString in its place.
            Object ref = backgroundImageUrl_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                backgroundImageUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasBackgroundType() {
            return (bitField0_ & 64) == 64;
        }

        @Override
        public int getBackgroundType() {
            return backgroundType_;
        }

        @Override
        public boolean hasRankType() {
            // Tests bit 128, for field number 8.
            return (bitField0_ & 128) == 128;
        }

        @Override
        public int getRankType() {
            return rankType_;
        }

        @Override
        public boolean hasH5Url() {
            return (bitField0_ & 256) == 256;
        }

        @Override
        public String getH5Url() {
            // Decodes and caches like getRankId; presence bit 256, field number 9.
            Object ref = h5Url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString h5Url = (ByteString) ref;
            String s = h5Url.toStringUtf8();
            if (h5Url.isValidUtf8()) {
                h5Url_ = s;
            }
            return s;
        }

        @Override
        public ByteString getH5UrlBytes() {
            Object ref = h5Url_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                h5Url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasDpUrl() {
            return (bitField0_ & 512) == 512;
        }

        @Override
        public String getDpUrl() {
            // Decodes and caches like getRankId; presence bit 512, field number 10.
            Object ref = dpUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString dpUrl = (ByteString) ref;
            String s = dpUrl.toStringUtf8();
            if (dpUrl.isValidUtf8()) {
                dpUrl_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDpUrlBytes() {
            Object ref = dpUrl_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                dpUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasData() {
            return (bitField0_ & 1024) == 1024;
        }

        @Override
        public String getData() {
            // Decodes and caches like getRankId; presence bit 1024, field number 11.
            Object ref = data_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString data = (ByteString) ref;
            String s = data.toStringUtf8();
            if (data.isValidUtf8()) {
                data_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDataBytes() {
            Object ref = data_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                data_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public FeedsRankResourceWrapper getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Builder starts with this message's present fields, so changes on it leave this
            // message untouched.
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Java serialization hook that forwards to the superclass, which chooses the object
            // actually written.
            return super.writeReplace();
        }

        /**
         * Mutable counterpart. Each setter stores a value and sets its presence bit, each clear
         * method drops both, and buildPartial hands the current state to a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FeedsRankResourceWrapper, Builder>
                implements FeedsRankResourceWrapperOrBuilder {
            /**
             * Same bit layout as the message: bit 1 << (n - 1) for field number n.
             */
            private int bitField0_;
            /**
             * Text fields start as "", matching the message defaults, and may later hold a String
             * or a ByteString.
             */
            private Object rankId_ = "";
            private long createTime_;
            private int expireTime_;
            private int num_;
            private int total_;
            private Object backgroundImageUrl_ = "";
            private int backgroundType_;
            private int rankType_;
            private Object h5Url_ = "";
            private Object dpUrl_ = "";
            private Object data_ = "";

            private Builder() {
                // Has no effect here, because the body below is empty.
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // Resets the base builder first. Each field is then returned to its default and
                // loses its presence bit.
                super.clear();
                rankId_ = "";
                bitField0_ = (bitField0_ & ~1);
                createTime_ = 0L;
                bitField0_ = (bitField0_ & ~2);
                expireTime_ = 0;
                bitField0_ = (bitField0_ & ~4);
                num_ = 0;
                bitField0_ = (bitField0_ & ~8);
                total_ = 0;
                bitField0_ = (bitField0_ & ~16);
                backgroundImageUrl_ = "";
                bitField0_ = (bitField0_ & ~32);
                backgroundType_ = 0;
                bitField0_ = (bitField0_ & ~64);
                rankType_ = 0;
                bitField0_ = (bitField0_ & ~128);
                h5Url_ = "";
                bitField0_ = (bitField0_ & ~256);
                dpUrl_ = "";
                bitField0_ = (bitField0_ & ~512);
                data_ = "";
                bitField0_ = (bitField0_ & ~1024);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a built message, so only present fields reach the new builder;
                // absent fields stay at defaults there.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public FeedsRankResourceWrapper getDefaultInstanceForType() {
                return FeedsRankResourceWrapper.getDefaultInstance();
            }

            @Override
            public FeedsRankResourceWrapper build() {
                // isInitialized on the message always returns true, so this never throws and
                // returns the same result as buildPartial.
                FeedsRankResourceWrapper result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FeedsRankResourceWrapper buildPartial() {
                // Copies every value regardless of presence, but carries over only the bits that
                // are set. An absent field therefore keeps its default value in the result.
                FeedsRankResourceWrapper result = new FeedsRankResourceWrapper(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                // Hands over the stored reference, whether String or ByteString, without
                // converting it.
                result.rankId_ = rankId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.createTime_ = createTime_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.expireTime_ = expireTime_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.num_ = num_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.total_ = total_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.backgroundImageUrl_ = backgroundImageUrl_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.backgroundType_ = backgroundType_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.rankType_ = rankType_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.h5Url_ = h5Url_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.dpUrl_ = dpUrl_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.data_ = data_;
                // The mask is assigned once, after all values are copied, and is rebuilt bit by
                // bit from this builder's mask.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(FeedsRankResourceWrapper other) {
                // Identity check: merging the shared empty instance has nothing present to copy,
                // so it returns at once.
                if (other == getDefaultInstance()) {
                    return this;
                }
                if (other.hasRankId()) {
                    bitField0_ |= 1;
                    // Takes the raw stored object rather than calling getRankId, so no UTF-8
                    // decode or encode happens during the merge.
                    rankId_ = other.rankId_;
                }
                if (other.hasCreateTime()) {
                    // Scalar fields go through their setters, which set the matching presence bit.
                    setCreateTime(other.getCreateTime());
                }
                if (other.hasExpireTime()) {
                    setExpireTime(other.getExpireTime());
                }
                if (other.hasNum()) {
                    setNum(other.getNum());
                }
                if (other.hasTotal()) {
                    setTotal(other.getTotal());
                }
                if (other.hasBackgroundImageUrl()) {
                    bitField0_ |= 32;
                    backgroundImageUrl_ = other.backgroundImageUrl_;
                }
                if (other.hasBackgroundType()) {
                    setBackgroundType(other.getBackgroundType());
                }
                if (other.hasRankType()) {
                    setRankType(other.getRankType());
                }
                if (other.hasH5Url()) {
                    bitField0_ |= 256;
                    h5Url_ = other.h5Url_;
                }
                if (other.hasDpUrl()) {
                    bitField0_ |= 512;
                    dpUrl_ = other.dpUrl_;
                }
                if (other.hasData()) {
                    bitField0_ |= 1024;
                    data_ = other.data_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so the builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a whole message, then merges its present fields into this builder,
                // overwriting any field set in both.
                FeedsRankResourceWrapper parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Takes whatever was parsed before the error, so the finally block can merge
                    // it before the exception leaves.
                    parsedMessage = (FeedsRankResourceWrapper) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs even while an exception is propagating, so a failed parse still leaves
                    // its partial fields in this builder.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasRankId() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public String getRankId() {
                Object ref = rankId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rankId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getRankIdBytes() {
                Object ref = rankId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    rankId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Rejects null with NullPointerException; an empty string is accepted and still marks
             * the field present.
             */
            public Builder setRankId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                rankId_ = value;
                return this;
            }

            /**
             * Stores the bytes as given with no UTF-8 check; they are decoded only when getRankId
             * is called.
             */
            public Builder setRankIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                rankId_ = value;
                return this;
            }

            @Override
            public boolean hasCreateTime() {
                return (bitField0_ & 2) == 2;
            }

            @Override
            public long getCreateTime() {
                return createTime_;
            }

            /**
             * Setting 0 still sets bit 2, so the field is written even though its value equals the
             * default.
             */
            public Builder setCreateTime(long value) {
                bitField0_ |= 2;
                createTime_ = value;
                return this;
            }

            @Override
            public boolean hasExpireTime() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public int getExpireTime() {
                return expireTime_;
            }

            /**
             * Marks expireTime present with bit 4; the value is written as an int32 varint.
             */
            public Builder setExpireTime(int value) {
                bitField0_ |= 4;
                expireTime_ = value;
                return this;
            }

            @Override
            public boolean hasNum() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public int getNum() {
                return num_;
            }

            public Builder setNum(int value) {
                bitField0_ |= 8;
                num_ = value;
                return this;
            }

            @Override
            public boolean hasTotal() {
                return (bitField0_ & 16) == 16;
            }

            @Override
            public int getTotal() {
                return total_;
            }

            public Builder setTotal(int value) {
                bitField0_ |= 16;
                total_ = value;
                return this;
            }

            @Override
            public boolean hasBackgroundImageUrl() {
                return (bitField0_ & 32) == 32;
            }

            @Override
            public String getBackgroundImageUrl() {
                // Decodes and caches as in getRankId: no validity check, and the decoded text
                // replaces the stored bytes.
                Object ref = backgroundImageUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    backgroundImageUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getBackgroundImageUrlBytes() {
                Object ref = backgroundImageUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    backgroundImageUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Rejects null, and an empty string still sets bit 32 so the field is serialized.
             */
            public Builder setBackgroundImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                backgroundImageUrl_ = value;
                return this;
            }

            public Builder setBackgroundImageUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                backgroundImageUrl_ = value;
                return this;
            }

            @Override
            public boolean hasBackgroundType() {
                return (bitField0_ & 64) == 64;
            }

            @Override
            public int getBackgroundType() {
                return backgroundType_;
            }

            /**
             * Any int, including 0, marks the field present with bit 64.
             */
            public Builder setBackgroundType(int value) {
                bitField0_ |= 64;
                backgroundType_ = value;
                return this;
            }

            @Override
            public boolean hasRankType() {
                return (bitField0_ & 128) == 128;
            }

            @Override
            public int getRankType() {
                return rankType_;
            }

            public Builder setRankType(int value) {
                bitField0_ |= 128;
                rankType_ = value;
                return this;
            }

            @Override
            public boolean hasH5Url() {
                return (bitField0_ & 256) == 256;
            }

            @Override
            public String getH5Url() {
                // Builder form of getH5Url: decodes and caches the text even when the bytes are
                // not valid UTF-8.
                Object ref = h5Url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    h5Url_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getH5UrlBytes() {
                Object ref = h5Url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    h5Url_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setH5Url(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 256;
                h5Url_ = value;
                return this;
            }

            public Builder setH5UrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 256;
                h5Url_ = value;
                return this;
            }

            @Override
            public boolean hasDpUrl() {
                return (bitField0_ & 512) == 512;
            }

            @Override
            public String getDpUrl() {
                Object ref = dpUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    dpUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getDpUrlBytes() {
                Object ref = dpUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    dpUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Rejects null and sets presence bit 512 for field number 10.
             */
            public Builder setDpUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 512;
                dpUrl_ = value;
                return this;
            }

            public Builder setDpUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 512;
                dpUrl_ = value;
                return this;
            }

            @Override
            public boolean hasData() {
                return (bitField0_ & 1024) == 1024;
            }

            @Override
            public String getData() {
                // Builder form of getData: decodes and caches the text even when the bytes are not
                // valid UTF-8.
                Object ref = data_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    data_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getDataBytes() {
                Object ref = data_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    data_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Rejects null and sets presence bit 1024 for field number 11.
             */
            public Builder setData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1024;
                data_ = value;
                return this;
            }

            public Builder setDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1024;
                data_ = value;
                return this;
            }

            /**
             * Drops bit 1 and restores the value from the empty instance, which is "" as set by
             * initFields.
             */
            public Builder clearRankId() {
                bitField0_ &= ~1;
                rankId_ = getDefaultInstance().getRankId();
                return this;
            }

            /**
             * Drops bit 2 and resets the value to 0, so the field is skipped on write.
             */
            public Builder clearCreateTime() {
                bitField0_ &= ~2;
                createTime_ = 0L;
                return this;
            }

            public Builder clearExpireTime() {
                bitField0_ &= ~4;
                expireTime_ = 0;
                return this;
            }

            public Builder clearNum() {
                bitField0_ &= ~8;
                num_ = 0;
                return this;
            }

            public Builder clearTotal() {
                bitField0_ &= ~16;
                total_ = 0;
                return this;
            }

            /**
             * Drops bit 32 and takes "" from the empty instance.
             */
            public Builder clearBackgroundImageUrl() {
                bitField0_ &= ~32;
                backgroundImageUrl_ = getDefaultInstance().getBackgroundImageUrl();
                return this;
            }

            public Builder clearBackgroundType() {
                bitField0_ &= ~64;
                backgroundType_ = 0;
                return this;
            }

            public Builder clearRankType() {
                bitField0_ &= ~128;
                rankType_ = 0;
                return this;
            }

            public Builder clearH5Url() {
                bitField0_ &= ~256;
                h5Url_ = getDefaultInstance().getH5Url();
                return this;
            }

            public Builder clearDpUrl() {
                bitField0_ &= ~512;
                dpUrl_ = getDefaultInstance().getDpUrl();
                return this;
            }

            /**
             * Drops bit 1024 and takes "" from the empty instance, matching the state after
             * clear().
             */
            public Builder clearData() {
                bitField0_ &= ~1024;
                data_ = getDefaultInstance().getData();
                return this;
            }
        }
    }

    /**
     * Read view shared by the message and its Builder, so callers can read either one without
     * building.
     */
    public interface FeedsRankResourceWrapperOrBuilder extends MessageLiteOrBuilder {
        boolean hasRankId();

        /**
         * Returns "" when absent; combine it with hasRankId to tell that case from an empty value
         * that was sent.
         */
        String getRankId();

        /**
         * UTF-8 bytes of the same value; implementations cache whichever form was last requested.
         */
        ByteString getRankIdBytes();

        boolean hasCreateTime();

        /**
         * Returns 0 when absent; hasCreateTime tells the two cases apart.
         */
        long getCreateTime();

        boolean hasExpireTime();

        int getExpireTime();

        boolean hasNum();

        int getNum();

        boolean hasTotal();

        int getTotal();

        boolean hasBackgroundImageUrl();

        String getBackgroundImageUrl();

        ByteString getBackgroundImageUrlBytes();

        boolean hasBackgroundType();

        int getBackgroundType();

        boolean hasRankType();

        int getRankType();

        boolean hasH5Url();

        String getH5Url();

        ByteString getH5UrlBytes();

        boolean hasDpUrl();

        String getDpUrl();

        ByteString getDpUrlBytes();

        boolean hasData();

        /**
         * Returns "" when absent; hasData tells that case from an empty value that was sent.
         */
        String getData();

        ByteString getDataBytes();
    }
}
