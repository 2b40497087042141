/*
 * Defines a compact binary message with four optional 32-bit integer fields (refresh times,
 * remaining group id count, max request times, first request time range), plus a mutable builder
 * and a parser for it. Bytes enter through PARSER, whose stream constructor reads each tagged
 * varint, stores it and sets its presence bit in bitField0_. Values are built up on a Builder,
 * which keeps its own presence bits and hands them to a fresh message in buildPartial. A message
 * counts as initialized only when all four fields are present, so build and the checking parseFrom
 * overloads reject anything with a field missing. Serialization writes only the present fields, in
 * field-number order, and caches the computed size.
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
 * Static holder only; the private constructor stops instances, and registerAllExtensions adds
 * nothing to the registry it is given.
 */
public final class PbPullRule {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    private PbPullRule() {
    }

    /**
     * Read-only view shared by the message and its builder: each has method reports the field's
     * presence bit, and each get method returns the stored value, which is 0 when the field was
     * never set.
     */
    public interface PullRuleOrBuilder extends MessageLiteOrBuilder {
        int getFirstRequestTimeRange();

        int getMaxRequestTimes();

        int getRefreshTimes();

        int getRemainGroupIdNum();

        boolean hasFirstRequestTimeRange();

        boolean hasMaxRequestTimes();

        boolean hasRefreshTimes();

        boolean hasRemainGroupIdNum();
    }

    public static final class PullRule extends GeneratedMessageLite implements PullRuleOrBuilder {
        /**
         * Field numbers fix the wire tags as field number times 8 plus wire type 0 for varint:
         * field 4 becomes tag 32 and field 1 becomes tag 8, matching the parsing constructor.
         */
        public static final int FIRSTREQUESTTIMERANGE_FIELD_NUMBER = 4;
        public static final int MAXREQUESTTIMES_FIELD_NUMBER = 3;
        public static final int REFRESHTIMES_FIELD_NUMBER = 1;
        public static final int REMAINGROUPIDNUM_FIELD_NUMBER = 2;
        /**
         * Built with the no-init constructor and zeroed by the static block below; mergeFrom
         * compares against this exact instance by identity to skip merging it.
         */
        private static final PullRule defaultInstance = new PullRule(true);
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 refreshTimes, 2 remainGroupIdNum, 4 maxRequestTimes, 8
         * firstRequestTimeRange.
         */
        private int bitField0_;
        private int firstRequestTimeRange_;
        private int maxRequestTimes_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cache for getSerializedSize, where -1 means not yet computed; the shown code sets field
         * values only before a message is returned, so the cached size stays valid.
         */
        private int memoizedSerializedSize;
        private int refreshTimes_;
        private int remainGroupIdNum_;

        static {
            defaultInstance.initFields();
        }

        /**
         * The boolean is ignored; unlike the parsing constructor, this one skips initFields.
         */
        private PullRule(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static PullRule getDefaultInstance() {
            return defaultInstance;
        }

        public PullRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Resets the values only, not the presence bits, so has methods are unaffected.
         */
        private void initFields() {
            this.refreshTimes_ = 0;
            this.remainGroupIdNum_ = 0;
            this.maxRequestTimes_ = 0;
            this.firstRequestTimeRange_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields present in the given message; absent ones stay unset on the new
         * builder.
         */
        public static Builder newBuilder(PullRule pullRule) {
            return newBuilder().mergeFrom(pullRule);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable accumulator with its own presence bits and values; nothing here is shared with
         * messages it builds, so later setter calls don't alter messages already built.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PullRule, Builder> implements PullRuleOrBuilder {
            private int bitField0_;
            private int firstRequestTimeRange_;
            private int maxRequestTimes_;
            private int refreshTimes_;
            private int remainGroupIdNum_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public boolean hasRefreshTimes() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getRefreshTimes() {
                return this.refreshTimes_;
            }

            public Builder setRefreshTimes(int value) {
                this.bitField0_ |= 1;
                this.refreshTimes_ = value;
                return this;
            }

            public Builder clearRefreshTimes() {
                // Each clear masks out one presence bit (-2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8)
                // and zeroes the value, so the getter returns 0 again.
                this.bitField0_ &= -2;
                this.refreshTimes_ = 0;
                return this;
            }

            public boolean hasRemainGroupIdNum() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getRemainGroupIdNum() {
                return this.remainGroupIdNum_;
            }

            public Builder setRemainGroupIdNum(int value) {
                this.bitField0_ |= 2;
                this.remainGroupIdNum_ = value;
                return this;
            }

            public Builder clearRemainGroupIdNum() {
                this.bitField0_ &= -3;
                this.remainGroupIdNum_ = 0;
                return this;
            }

            public boolean hasMaxRequestTimes() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getMaxRequestTimes() {
                return this.maxRequestTimes_;
            }

            public Builder setMaxRequestTimes(int value) {
                this.bitField0_ |= 4;
                this.maxRequestTimes_ = value;
                return this;
            }

            public Builder clearMaxRequestTimes() {
                this.bitField0_ &= -5;
                this.maxRequestTimes_ = 0;
                return this;
            }

            public boolean hasFirstRequestTimeRange() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getFirstRequestTimeRange() {
                return this.firstRequestTimeRange_;
            }

            public Builder setFirstRequestTimeRange(int value) {
                this.bitField0_ |= 8;
                this.firstRequestTimeRange_ = value;
                return this;
            }

            public Builder clearFirstRequestTimeRange() {
                this.bitField0_ &= -9;
                this.firstRequestTimeRange_ = 0;
                return this;
            }

            /**
             * Clears every field and presence bit after the superclass reset, leaving the builder
             * equal to a new one.
             */
            public Builder clear() {
                super.clear();
                this.refreshTimes_ = 0;
                this.bitField0_ &= -2;
                this.remainGroupIdNum_ = 0;
                this.bitField0_ &= -3;
                this.maxRequestTimes_ = 0;
                this.bitField0_ &= -5;
                this.firstRequestTimeRange_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Goes through buildPartial rather than build so a builder with missing fields can
             * still be copied without throwing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PullRule getDefaultInstanceForType() {
                return PullRule.getDefaultInstance();
            }

            /**
             * Throws the uninitialized-message exception when any of the four fields lacks its
             * presence bit; use buildPartial to get an incomplete message.
             */
            public PullRule build() {
                PullRule buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies every value whether set or not and translates the builder bits into the
             * message bits one at a time. For example, builder bits 5 (refreshTimes and
             * maxRequestTimes set) give message bits 5, and the other two fields carry their
             * builder values, normally 0.
             */
            public PullRule buildPartial() {
                PullRule pullRule = new PullRule(this);
                int fromBitField0 = this.bitField0_;
                // Seeds the message bits with bit 1 if refreshTimes is present; the later checks
                // OR in bits 2, 4 and 8.
                int toBitField0 = (fromBitField0 & 1) != 1 ? 0 : 1;
                pullRule.refreshTimes_ = this.refreshTimes_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                pullRule.remainGroupIdNum_ = this.remainGroupIdNum_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                pullRule.maxRequestTimes_ = this.maxRequestTimes_;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                pullRule.firstRequestTimeRange_ = this.firstRequestTimeRange_;
                pullRule.bitField0_ = toBitField0;
                return pullRule;
            }

            /**
             * Present fields in the argument overwrite this builder's values; absent ones leave it
             * untouched. Example: a builder holding refreshTimes 3 merged with a message holding
             * only maxRequestTimes 7 ends with refreshTimes 3 and maxRequestTimes 7.
             */
            public Builder mergeFrom(PullRule pullRule) {
                if (pullRule != PullRule.getDefaultInstance()) {
                    if (pullRule.hasRefreshTimes()) {
                        setRefreshTimes(pullRule.getRefreshTimes());
                    }
                    if (pullRule.hasRemainGroupIdNum()) {
                        setRemainGroupIdNum(pullRule.getRemainGroupIdNum());
                    }
                    if (pullRule.hasMaxRequestTimes()) {
                        setMaxRequestTimes(pullRule.getMaxRequestTimes());
                    }
                    if (pullRule.hasFirstRequestTimeRange()) {
                        setFirstRequestTimeRange(pullRule.getFirstRequestTimeRange());
                    }
                }
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                PullRule pullRule = null;
                PullRule parsePartialFrom;
                try {
                    try {
                        // Parses a whole message first and merges it only after parsing finishes,
                        // so a failure never leaves a half-applied merge except through the catch
                        // path below.
                        parsePartialFrom = PullRule.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // The parsing constructor attaches itself as the unfinished message, so
                        // this carries every field read before the error.
                        pullRule = (PullRule) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    // keep whatever was read before the failure
                    if (pullRule != null) {
                        mergeFrom(pullRule);
                    }
                    throw e;
                }
                // Merges the parsed message only when the parser returned one.
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Not cached, because the builder's fields can still change; requires all four
             * presence bits.
             */
            public final boolean isInitialized() {
                if (!hasRefreshTimes()) {
                    return false;
                }
                if (!hasRemainGroupIdNum()) {
                    return false;
                }
                if (!hasMaxRequestTimes()) {
                    return false;
                }
                if (hasFirstRequestTimeRange()) {
                    return true;
                }
                return false;
            }
        }

        private PullRule(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads tags until tag 0, which marks end of input, or until parseUnknownField returns
         * false. A repeated field simply overwrites, so the last occurrence wins, and unknown tags
         * are handed to parseUnknownField.
         */
        private PullRule(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.bitField0_ |= 1;
                                this.refreshTimes_ = codedInputStream.readInt32();
                            } else if (readTag == 16) {
                                this.bitField0_ |= 2;
                                this.remainGroupIdNum_ = codedInputStream.readInt32();
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.maxRequestTimes_ = codedInputStream.readInt32();
                            } else if (readTag != 32) {
                                if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0_ |= 8;
                                this.firstRequestTimeRange_ = codedInputStream.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message so callers such as Builder.mergeFrom
                        // can recover the fields already read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O errors are rewrapped as a protocol exception that also carries
                        // the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Runs on the error path as well as after the loop, so the instance is
                    // finished the same way however parsing ends.
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which
         * builds the message with the stream constructor.
         */
        public static Parser<PullRule> PARSER = new AbstractParser<PullRule>() {
            public PullRule parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new PullRule(codedInputStream, extensionRegistryLite);
            }
        };

        public Parser<PullRule> getParserForType() {
            return PARSER;
        }

        public boolean hasRefreshTimes() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getRefreshTimes() {
            return this.refreshTimes_;
        }

        public boolean hasRemainGroupIdNum() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getRemainGroupIdNum() {
            return this.remainGroupIdNum_;
        }

        public boolean hasMaxRequestTimes() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getMaxRequestTimes() {
            return this.maxRequestTimes_;
        }

        public boolean hasFirstRequestTimeRange() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getFirstRequestTimeRange() {
            return this.firstRequestTimeRange_;
        }

        /**
         * Computed once, then answered from memoizedIsInitialized; true only when all four
         * presence bits are set, and a missing field is checked in the order refreshTimes,
         * remainGroupIdNum, maxRequestTimes, firstRequestTimeRange.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasRefreshTimes()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasRemainGroupIdNum()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasMaxRequestTimes()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasFirstRequestTimeRange()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fills the size cache before writing; the returned value itself is not used here.
            getSerializedSize();
            // Writes present fields only, in field order 1 to 4, so unset fields take no bytes on
            // the wire.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.refreshTimes_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(2, this.remainGroupIdNum_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, this.maxRequestTimes_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, this.firstRequestTimeRange_);
            }
        }

        /**
         * Sums tag and varint sizes of present fields. Example: only refreshTimes 5 gives 1 tag
         * byte plus 1 value byte, 2 in all; a negative int32 such as -1 is encoded as a 10-byte
         * varint, so the same field would take 11.
         */
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // This is the first field counted, so size starts from 0 here and later fields add
                // to it.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.refreshTimes_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.remainGroupIdNum_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.maxRequestTimes_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.firstRequestTimeRange_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * These overloads parse and then check initialization, throwing if any of the four fields
         * is absent, unlike parsePartialFrom.
         */
        public static PullRule parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PullRule) PARSER.parseFrom(byteString);
        }

        public static PullRule parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PullRule) PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static PullRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PullRule) PARSER.parseFrom(data);
        }

        public static PullRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PullRule) PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static PullRule parseFrom(InputStream inputStream) throws IOException {
            return (PullRule) PARSER.parseFrom(inputStream);
        }

        public static PullRule parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PullRule) PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes; it returns null when
         * the stream is already at its end.
         */
        public static PullRule parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PullRule) PARSER.parseDelimitedFrom(inputStream);
        }

        public static PullRule parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PullRule) PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static PullRule parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PullRule) PARSER.parseFrom(codedInputStream);
        }

        public static PullRule parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PullRule) PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Hands Java serialization to the superclass's replacement object instead of writing these
         * fields directly.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }
}
