/*
 * Reads, holds and writes one ad rule made of seven int32 values in the protobuf wire format.
 * Bytes enter through the static parse helpers, which hand a CodedInputStream to PARSER and so to
 * the private stream constructor; that constructor records each field it reads as a bit in
 * bitField0_. The has methods, isInitialized, getSerializedSize and writeTo all consult those same
 * bits. New values are set on a Builder, whose own bits are copied into a fresh message by
 * buildPartial; build also rejects a message lacking any of startGroup, frequency, maxShowTimes or
 * minImageNum. A message's fields are private and have no setters, so its validity and encoded
 * size are computed once and cached.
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
 * Only a holder for the nested types: the private constructor means it is never instantiated.
 */
public final class PbAdRule {
    private PbAdRule() {
    }

    /**
     * Immutable message; every accessor, the size and the encoding read fields that are fixed once
     * parsing or buildPartial has filled them in.
     */
    public static final class AdRule extends GeneratedMessageLite implements AdRuleOrBuilder {
        /**
         * Each constant matches a tag in the parsing switch, e.g. TIMEOUT_FIELD_NUMBER 6 gives tag
         * 6 << 3 = 48 for its varint.
         */
        public static final int ADRTINTERVALNUM_FIELD_NUMBER = 5;
        public static final int FREQUENCY_FIELD_NUMBER = 2;
        public static final int MAXSHOWTIMES_FIELD_NUMBER = 3;
        public static final int MINIMAGENUM_FIELD_NUMBER = 4;
        public static final int STARTGROUP_FIELD_NUMBER = 1;
        public static final int TIMEOUT_FIELD_NUMBER = 6;
        public static final int TOTALCNTPERDAY_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        private int adRtIntervalNum_;
        /**
         * Presence bits: startGroup 1, frequency 2, maxShowTimes 4, minImageNum 8, adRtIntervalNum
         * 16, timeout 32, totalCntPerDay 64; they let a field explicitly set to 0 be told apart
         * from one never sent.
         */
        private int bitField0_;
        private int frequency_;
        private int maxShowTimes_;
        private int minImageNum_;
        private int startGroup_;
        private int timeout_;
        private int totalCntPerDay_;
        /**
         * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 marks "not computed"; a real encoded size is never negative, so it cannot clash with
         * a cached value.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Every parse helper ends up here; parsePartialFrom itself checks no required field, so
         * the library's parseFrom methods check afterwards and parsePartialFrom callers get
         * whatever was read.
         */
        public static Parser<AdRule> PARSER = new AbstractParser<AdRule>() {
            @Override
            public AdRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdRule(input, extensionRegistry);
            }
        };
        /**
         * Created without initFields and zeroed by the static block below; since no presence bit
         * is ever set on it, every has method returns false and isInitialized returns false.
         */
        private static final AdRule defaultInstance = new AdRule(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Used only by Builder.buildPartial, which then copies the values and bits in itself.
         */
        private AdRule(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves fields at their Java defaults; used only for the shared default instance.
         */
        private AdRule(boolean noInit) {
        }

        /**
         * Loops over tags until tag 0 or an unknown field that ends the message; a field seen
         * twice keeps its last value because each case simply overwrites.
         */
        private AdRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is (field number << 3) | wire type; all fields here are varints.
                    int tag = input.readTag();
                    // A known field number sent with another wire type misses its case, e.g. field
                    // 1 as length-delimited has tag 10, not 8, so it goes to default and
                    // startGroup stays unset.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.startGroup_ = input.readInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.frequency_ = input.readInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.maxShowTimes_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.minImageNum_ = input.readInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.adRtIntervalNum_ = input.readInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.timeout_ = input.readInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.totalCntPerDay_ = input.readInt32();
                            break;
                        default:
                            // parseUnknownField skips fields this message does not declare; the
                            // loop stops only when it returns false.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O error is rethrown as InvalidProtocolBufferException with the same
                // message and the same partial result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on every failure path alike.
                makeExtensionsImmutable();
            }
        }

        public static AdRule getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AdRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<AdRule> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasStartGroup() {
            // Each has method tests only its own bit; the getter beside it returns 0 when the bit
            // is clear.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getStartGroup() {
            return this.startGroup_;
        }

        @Override
        public boolean hasFrequency() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getFrequency() {
            return this.frequency_;
        }

        @Override
        public boolean hasMaxShowTimes() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getMaxShowTimes() {
            return this.maxShowTimes_;
        }

        @Override
        public boolean hasMinImageNum() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getMinImageNum() {
            return this.minImageNum_;
        }

        @Override
        public boolean hasAdRtIntervalNum() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public int getAdRtIntervalNum() {
            return this.adRtIntervalNum_;
        }

        @Override
        public boolean hasTimeout() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public int getTimeout() {
            return this.timeout_;
        }

        @Override
        public boolean hasTotalCntPerDay() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public int getTotalCntPerDay() {
            return this.totalCntPerDay_;
        }

        /**
         * Zeroes the values only; presence bits stay as they are, so nothing is marked present
         * here.
         */
        private void initFields() {
            this.startGroup_ = 0;
            this.frequency_ = 0;
            this.maxShowTimes_ = 0;
            this.minImageNum_ = 0;
            this.adRtIntervalNum_ = 0;
            this.timeout_ = 0;
            this.totalCntPerDay_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            // Returns the cached answer after the first call.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // The checks run in field order and stop at the first required field that is missing;
            // adRtIntervalNum, timeout and totalCntPerDay never affect the result.
            if (!hasStartGroup()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasFrequency()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasMaxShowTimes()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasMinImageNum()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling memoizedSerializedSize; the bytes written
            // below do not depend on its return value.
            getSerializedSize();
            // Only fields whose bit is set are written, in ascending field number; a set value of
            // 0 is still written, e.g. startGroup 0 takes 2 bytes (tag plus one varint byte).
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.startGroup_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.frequency_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.maxShowTimes_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.minImageNum_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.adRtIntervalNum_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(6, this.timeout_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.totalCntPerDay_);
            }
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Sums tag plus varint per present field, e.g. startGroup 5 and frequency 300 give (1
            // + 1) + (1 + 2) = 5; a negative int32 costs 10 varint bytes, so startGroup -1 alone
            // gives 11.
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.startGroup_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.frequency_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.maxShowTimes_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.minImageNum_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.adRtIntervalNum_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(6, this.timeout_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, this.totalCntPerDay_);
            }
            // Caching is sound because the fields do not change after the message is handed out.
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload parses the whole input and, through the library, throws if any
         * required field is missing after parsing.
         */
        public static AdRule parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdRule parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes; the library returns
         * null when the stream is already at its end.
         */
        public static AdRule parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AdRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AdRule parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts with every presence bit clear and every value 0.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's present fields into a new builder.
         */
        public static Builder newBuilder(AdRule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart with its own presence bits; each setter sets its bit and value, and
         * each clear method drops both, so a clear bit always goes with a value of 0.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AdRule, Builder> implements AdRuleOrBuilder {
            private int adRtIntervalNum_;
            private int bitField0_;
            private int frequency_;
            private int maxShowTimes_;
            private int minImageNum_;
            private int startGroup_;
            private int timeout_;
            private int totalCntPerDay_;

            @Override
            public Builder clone() {
                // Copies through buildPartial, so a builder lacking required fields can still be
                // cloned without an exception.
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public AdRule getDefaultInstanceForType() {
                return AdRule.getDefaultInstance();
            }

            @Override
            public AdRule build() {
                // Throws when any of the four required fields is unset, e.g. a builder with only
                // startGroup and frequency set fails here while buildPartial would succeed.
                AdRule result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public AdRule buildPartial() {
                AdRule result = new AdRule(this);
                // Values are copied unconditionally and only the bits are gated; because every
                // path that clears a bit also zeroes its value, an unset field arrives as 0.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.startGroup_ = this.startGroup_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.frequency_ = this.frequency_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.maxShowTimes_ = this.maxShowTimes_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.minImageNum_ = this.minImageNum_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.adRtIntervalNum_ = this.adRtIntervalNum_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.timeout_ = this.timeout_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.totalCntPerDay_ = this.totalCntPerDay_;
                // The bits are assigned last, after every value has been copied.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder clear() {
                // Each mask is the complement of one bit, e.g. -2 is ~1 and clears only bit 1, and
                // -65 is ~64 and clears only bit 64.
                super.clear();
                this.startGroup_ = 0;
                this.bitField0_ &= -2;
                this.frequency_ = 0;
                this.bitField0_ &= -3;
                this.maxShowTimes_ = 0;
                this.bitField0_ &= -5;
                this.minImageNum_ = 0;
                this.bitField0_ &= -9;
                this.adRtIntervalNum_ = 0;
                this.bitField0_ &= -17;
                this.timeout_ = 0;
                this.bitField0_ &= -33;
                this.totalCntPerDay_ = 0;
                this.bitField0_ &= -65;
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder mergeFrom(AdRule other) {
                // Identity shortcut; the default instance has no bits set, so merging it would
                // change nothing anyway.
                if (other == AdRule.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in other overwrite; fields absent there keep this builder's
                // values, so the merge is a field-by-field overlay.
                if (other.hasStartGroup()) {
                    setStartGroup(other.getStartGroup());
                }
                if (other.hasFrequency()) {
                    setFrequency(other.getFrequency());
                }
                if (other.hasMaxShowTimes()) {
                    setMaxShowTimes(other.getMaxShowTimes());
                }
                if (other.hasMinImageNum()) {
                    setMinImageNum(other.getMinImageNum());
                }
                if (other.hasAdRtIntervalNum()) {
                    setAdRtIntervalNum(other.getAdRtIntervalNum());
                }
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                if (other.hasTotalCntPerDay()) {
                    setTotalCntPerDay(other.getTotalCntPerDay());
                }
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdRule parsedMessage = null;
                try {
                    try {
                        // The parsed message is merged only on success here; the failure path
                        // below merges whatever was read before the error.
                        AdRule parsedMessage2 = AdRule.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // The unfinished message comes from the stream constructor's catch blocks,
                        // which attach the partly filled message to the exception.
                        parsedMessage = (AdRule) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Fields read before a parse error are merged into this builder before the
                    // exception propagates, so the builder may be partly updated after a failure.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public boolean hasStartGroup() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getStartGroup() {
                return this.startGroup_;
            }

            public Builder setStartGroup(int value) {
                // Accepts any int, including negatives; there is no range check.
                this.bitField0_ |= 1;
                this.startGroup_ = value;
                return this;
            }

            public Builder clearStartGroup() {
                // Clears the bit as well as the value, so hasStartGroup returns false afterwards
                // and buildPartial drops the field.
                this.bitField0_ &= -2;
                this.startGroup_ = 0;
                return this;
            }

            @Override
            public boolean hasFrequency() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getFrequency() {
                return this.frequency_;
            }

            public Builder setFrequency(int value) {
                this.bitField0_ |= 2;
                this.frequency_ = value;
                return this;
            }

            public Builder clearFrequency() {
                this.bitField0_ &= -3;
                this.frequency_ = 0;
                return this;
            }

            @Override
            public boolean hasMaxShowTimes() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public int getMaxShowTimes() {
                return this.maxShowTimes_;
            }

            public Builder setMaxShowTimes(int value) {
                this.bitField0_ |= 4;
                this.maxShowTimes_ = value;
                return this;
            }

            public Builder clearMaxShowTimes() {
                this.bitField0_ &= -5;
                this.maxShowTimes_ = 0;
                return this;
            }

            @Override
            public boolean hasMinImageNum() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public int getMinImageNum() {
                return this.minImageNum_;
            }

            public Builder setMinImageNum(int value) {
                this.bitField0_ |= 8;
                this.minImageNum_ = value;
                return this;
            }

            public Builder clearMinImageNum() {
                this.bitField0_ &= -9;
                this.minImageNum_ = 0;
                return this;
            }

            @Override
            public boolean hasAdRtIntervalNum() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public int getAdRtIntervalNum() {
                return this.adRtIntervalNum_;
            }

            public Builder setAdRtIntervalNum(int value) {
                this.bitField0_ |= 16;
                this.adRtIntervalNum_ = value;
                return this;
            }

            public Builder clearAdRtIntervalNum() {
                this.bitField0_ &= -17;
                this.adRtIntervalNum_ = 0;
                return this;
            }

            @Override
            public boolean hasTimeout() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public int getTimeout() {
                return this.timeout_;
            }

            public Builder setTimeout(int value) {
                this.bitField0_ |= 32;
                this.timeout_ = value;
                return this;
            }

            public Builder clearTimeout() {
                this.bitField0_ &= -33;
                this.timeout_ = 0;
                return this;
            }

            @Override
            public boolean hasTotalCntPerDay() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public int getTotalCntPerDay() {
                return this.totalCntPerDay_;
            }

            public Builder setTotalCntPerDay(int value) {
                this.bitField0_ |= 64;
                this.totalCntPerDay_ = value;
                return this;
            }

            public Builder clearTotalCntPerDay() {
                this.bitField0_ &= -65;
                this.totalCntPerDay_ = 0;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same four required fields as the message's check, but not cached, because a
                // builder's bits change with every setter and clear call.
                if (!hasStartGroup()) {
                    return false;
                }
                if (!hasFrequency()) {
                    return false;
                }
                return hasMaxShowTimes() && hasMinImageNum();
            }
        }
    }

    /**
     * Read-only view shared by AdRule and its Builder, so code can inspect either one through the
     * same getters and has methods.
     */
    public interface AdRuleOrBuilder extends MessageLiteOrBuilder {
        int getAdRtIntervalNum();

        int getFrequency();

        int getMaxShowTimes();

        int getMinImageNum();

        int getStartGroup();

        int getTimeout();

        int getTotalCntPerDay();

        boolean hasAdRtIntervalNum();

        boolean hasFrequency();

        boolean hasMaxShowTimes();

        boolean hasMinImageNum();

        boolean hasStartGroup();

        boolean hasTimeout();

        boolean hasTotalCntPerDay();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
