/*
 * Defines lite protocol-buffer message types for a slide-pit result, each with its own parser,
 * size and write methods, and a Builder. An OperationSlidePitResult holds a list of
 * OperationSlidePitResource entries, and each resource holds a list of OperationSlidePitData plus
 * one OperationSlidePitConfig. Each data entry carries up to twelve optional sub-messages, most of
 * them SlidePitGroupUnit and one an ImageSetCard holding image objects. Parsing goes from a static
 * PARSER into a private stream constructor that reads tags until input ends; writing calls
 * getSerializedSize, which caches sizes, before writeTo emits set fields in field-number order.
 * Presence of optional fields lives in a bitField0_ mask; builders that hold lists also use a mask
 * bit for list mutability, so their buildPartial remaps bits.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as a namespace for the nested message types and holds no state of its own; the private
 * constructor below stops it from being instantiated.
 */
public final class PbOperationSlidePitResult {
    private PbOperationSlidePitResult() {
    }

    /**
     * The body is empty, so the given registry is left exactly as it was; no extension is
     * registered for any type here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so callers can read either
     * through one type; each has method tells whether the paired getter's value was set or is only
     * the default.
     */
    public interface OperationSlidePitConfigOrBuilder extends MessageLiteOrBuilder {
        boolean hasEffectTime();

        long getEffectTime();

        boolean hasExpireTime();

        long getExpireTime();

        boolean hasOrderNum();

        int getOrderNum();

        boolean hasFrequencyControl();

        int getFrequencyControl();

        boolean hasOperationControlRule();

        /**
         * Returns the type's default instance instead of null when field 5 was never set, because
         * initFields and the Builder both start from that instance.
         */
        PbOperationControlRule.OperationControlRule getOperationControlRule();
    }

    /**
     * Immutable message with two 64-bit values, two 32-bit values and one nested
     * OperationControlRule, all optional, for fields 1 to 5; OperationSlidePitResource embeds it
     * as its field 5.
     */
    public static final class OperationSlidePitConfig extends GeneratedMessageLite implements OperationSlidePitConfigOrBuilder {
        /**
         * Built once in the static block with no field set; merge methods compare against it by
         * identity to skip work when merging it would change nothing.
         */
        private static final OperationSlidePitConfig defaultInstance;
        /**
         * Used by the parseFrom overloads, by the Builder's stream merge and by
         * OperationSlidePitResource when it reads field 5; parsing goes through the private stream
         * constructor.
         */
        public static Parser<OperationSlidePitConfig> PARSER = new AbstractParser<OperationSlidePitConfig>() {
            @Override
            public OperationSlidePitConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OperationSlidePitConfig(input, extensionRegistry);
            }
        };

        /**
         * On the wire a tag is (field number << 3) | wire type, so field 1 as a varint arrives as
         * 8 and field 5 as a length-delimited message arrives as (5 << 3) | 2 = 42.
         */
        public static final int EFFECTTIME_FIELD_NUMBER = 1;
        public static final int EXPIRETIME_FIELD_NUMBER = 2;
        public static final int ORDERNUM_FIELD_NUMBER = 3;
        public static final int FREQUENCYCONTROL_FIELD_NUMBER = 4;
        public static final int OPERATIONCONTROLRULE_FIELD_NUMBER = 5;
        /**
         * Presence mask: 0x1 effectTime, 0x2 expireTime, 0x4 orderNum, 0x8 frequencyControl, 0x10
         * operationControlRule. A clear bit keeps the field out of writeTo and getSerializedSize,
         * whatever value the field holds.
         */
        private int bitField0_;
        private long effectTime_;
        private long expireTime_;
        private int orderNum_;
        private int frequencyControl_;
        private PbOperationControlRule.OperationControlRule operationControlRule_;
        /**
         * Three states: -1 not checked yet, 1 initialized; isInitialized stores 1 on its first
         * call because this type has no required fields.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until the first getSerializedSize call, then the cached byte count; the cache stays
         * correct because no method here changes the fields once construction or buildPartial has
         * finished.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The flag constructor skips all input handling, so initFields must run next to give
            // the default instance its default field values.
            defaultInstance = new OperationSlidePitConfig(true);
            defaultInstance.initFields();
        }

        /**
         * Hands the builder to the library base class; buildPartial then copies the builder's
         * field values and mask into the new object directly.
         */
        private OperationSlidePitConfig(Builder builder) {
            super(builder);
        }

        /**
         * The boolean only selects this overload; fields hold Java zero values and null until
         * initFields runs on the object.
         */
        private OperationSlidePitConfig(boolean noInit) {
        }

        /**
         * Returns the same object on every call, which makes the == checks in the merge methods
         * valid.
         */
        public static OperationSlidePitConfig getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OperationSlidePitConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets each field to its proto default; the nested rule gets the rule type's shared
         * default instance so an unset rule reads as an empty message rather than null.
         */
        private void initFields() {
            effectTime_ = 0L;
            expireTime_ = 0L;
            orderNum_ = 0;
            frequencyControl_ = 0;
            operationControlRule_ = PbOperationControlRule.OperationControlRule.getDefaultInstance();
        }

        /**
         * Reads tags in a loop until readTag returns 0 or parseUnknownField returns false; when a
         * scalar field appears more than once, the later value overwrites the earlier one.
         */
        private OperationSlidePitConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Runs first so that fields missing from the input keep their defaults instead of Java
            // zero values and null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A 0 result means the input ended, either the whole stream or the length
                    // limit of an enclosing message, and is the normal way out of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = (1 << 3) | 0: field 1 encoded as a varint and read into a signed
                        // 64-bit value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            effectTime_ = input.readInt64();
                            break;
                        }
                        // Tag 16 = (2 << 3) | 0: field 2, another signed 64-bit varint.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            expireTime_ = input.readInt64();
                            break;
                        }
                        // Tag 24: field 3 read as a signed 32-bit int; a negative number arrives
                        // as a ten-byte varint and is read back to the same value.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            orderNum_ = input.readInt32();
                            break;
                        }
                        // Tag 32 = (4 << 3) | 0: field 4, a 32-bit varint.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            frequencyControl_ = input.readInt32();
                            break;
                        }
                        // Tag 42 = (5 << 3) | 2: field 5, a length-prefixed nested
                        // OperationControlRule.
                        case 42: {
                            PbOperationControlRule.OperationControlRule.Builder subBuilder = null;
                            // The bit is already set only if field 5 appeared earlier in this same
                            // input; the earlier rule then becomes a builder so that the new copy
                            // is merged into it instead of replacing it.
                            if ((bitField0_ & 0x00000010) == 0x00000010) {
                                subBuilder = operationControlRule_.toBuilder();
                            }
                            // readMessage reads the length prefix, limits input to that many bytes
                            // and parses them with the rule type's PARSER, passing the registry
                            // along.
                            operationControlRule_ = input.readMessage(PbOperationControlRule.OperationControlRule.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Fields set in the newer copy override the earlier copy's values;
                                // fields set only in the earlier copy survive into the merged
                                // rule.
                                subBuilder.mergeFrom(operationControlRule_);
                                operationControlRule_ = subBuilder.buildPartial();
                            }
                            // Set after the read so that the check above sees the bit only on a
                            // second or later occurrence of field 5.
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        default: {
                            // Any tag not listed above goes here, including fields this type does
                            // not define; a false return from parseUnknownField ends the loop just
                            // as end of input does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so the Builder's stream
                // mergeFrom can still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // The constructor may throw only InvalidProtocolBufferException, so other I/O
                // failures are wrapped, keeping their message text and the partial result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // In a finally block, so it runs whether the loop finished or threw.
                makeExtensionsImmutable();
            }
        }

        /**
         * Lets library code reach this type's parser through an instance without naming the class.
         */
        @Override
        public Parser<OperationSlidePitConfig> getParserForType() {
            return PARSER;
        }

        /**
         * Only this method tells an explicit 0 apart from an absent field, since getEffectTime
         * returns 0 in both cases.
         */
        public boolean hasEffectTime() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getEffectTime() {
            return effectTime_;
        }

        /**
         * Reads bit 0x2; same rule as hasEffectTime applies to expireTime.
         */
        public boolean hasExpireTime() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public long getExpireTime() {
            return expireTime_;
        }

        /**
         * Bit 0x4; set by tag 24 while parsing or by the Builder's setOrderNum.
         */
        public boolean hasOrderNum() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getOrderNum() {
            return orderNum_;
        }

        /**
         * Bit 0x8 for field 4; getFrequencyControl gives 0 when this is false.
         */
        public boolean hasFrequencyControl() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getFrequencyControl() {
            return frequencyControl_;
        }

        /**
         * Bit 0x10; when false, getOperationControlRule still returns the rule type's default
         * instance.
         */
        public boolean hasOperationControlRule() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public PbOperationControlRule.OperationControlRule getOperationControlRule() {
            return operationControlRule_;
        }

        /**
         * No field of this type is required, so the first call stores 1 and every later call
         * returns true from the cache; Builder.build therefore never throws on its check.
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
            // Computes and caches sizes first, including the nested rule's, so writeMessage below
            // can write its length prefix from the cache.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(1, effectTime_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt64(2, expireTime_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, orderNum_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(4, frequencyControl_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                // Writes tag 42, the rule's length as a varint, then the rule's bytes.
                output.writeMessage(5, operationControlRule_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Reuses the earlier result; -1 means no size has been computed yet.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // A negative value takes ten varint bytes, so an effectTime of -1 adds 11 bytes
                // rather than 2.
                size += CodedOutputStream.computeInt64Size(1, effectTime_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt64Size(2, expireTime_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                // computeInt32Size sign-extends negatives to 64 bits, so orderNum -1 also costs 1
                // + 10 = 11 bytes.
                size += CodedOutputStream.computeInt32Size(3, orderNum_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(4, frequencyControl_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                // Tag byte plus the varint of the rule's size plus the size itself; a 130-byte
                // rule needs a 2-byte length, 133 bytes in all.
                size += CodedOutputStream.computeMessageSize(5, operationControlRule_);
            }
            // Stored so later calls, including the one at the top of writeTo, return without
            // summing again.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * PARSER.parseFrom parses the whole input and checks the result with isInitialized, which
         * cannot fail here, so only malformed bytes cause InvalidProtocolBufferException.
         */
        public static OperationSlidePitConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationSlidePitConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end and treats everything read as one message.
         */
        public static OperationSlidePitConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Uses the caller's CodedInputStream as it is, reading from its current position.
         */
        public static OperationSlidePitConfig parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Starts from default values with every presence bit clear.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies only the fields the prototype has set, by the same rules as Builder.mergeFrom.
         */
        public static Builder newBuilder(OperationSlidePitConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The message is left as it is; the returned builder holds copies of its set fields, and
         * building it produces a new message.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of OperationSlidePitConfig; with no repeated field, its mask uses
         * the same bit layout as the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OperationSlidePitConfig, Builder> implements OperationSlidePitConfigOrBuilder {
            private int bitField0_;
            private long effectTime_ = 0L;
            private long expireTime_ = 0L;
            private int orderNum_ = 0;
            private int frequencyControl_ = 0;
            /**
             * Starts at the rule type's default instance so getOperationControlRule on a fresh
             * builder returns an empty rule, not null.
             */
            private PbOperationControlRule.OperationControlRule operationControlRule_ = PbOperationControlRule.OperationControlRule.getDefaultInstance();

            private Builder() {
            }

            /**
             * Resets each field to its default and clears every presence bit, after super.clear()
             * has run.
             */
            @Override
            public Builder clear() {
                super.clear();
                effectTime_ = 0L;
                expireTime_ = 0L;
                orderNum_ = 0;
                frequencyControl_ = 0;
                operationControlRule_ = PbOperationControlRule.OperationControlRule.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public OperationSlidePitConfig getDefaultInstanceForType() {
                return OperationSlidePitConfig.getDefaultInstance();
            }

            @Override
            public OperationSlidePitConfig build() {
                OperationSlidePitConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field value, set or not, but carries presence only for set fields; the
             * bit layouts match here, so builder mask 0x05 (effectTime and orderNum) becomes
             * message mask 0x05.
             */
            public OperationSlidePitConfig buildPartial() {
                OperationSlidePitConfig result = new OperationSlidePitConfig(this);
                // Built up bit by bit instead of copying bitField0_ directly, keeping the same
                // shape as the list-holding builders, whose masks need remapping.
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.effectTime_ = effectTime_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.expireTime_ = expireTime_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.orderNum_ = orderNum_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.frequencyControl_ = frequencyControl_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.operationControlRule_ = operationControlRule_;
                // The result's mask is written last, after every field value has been copied.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(OperationSlidePitConfig other) {
                // Identity check: the default instance has nothing set, so merging it would change
                // nothing.
                if (other == OperationSlidePitConfig.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEffectTime()) {
                    setEffectTime(other.getEffectTime());
                }
                if (other.hasExpireTime()) {
                    setExpireTime(other.getExpireTime());
                }
                if (other.hasOrderNum()) {
                    setOrderNum(other.getOrderNum());
                }
                if (other.hasFrequencyControl()) {
                    setFrequencyControl(other.getFrequencyControl());
                }
                if (other.hasOperationControlRule()) {
                    // Merges rather than replaces, so a rule already set in this builder keeps the
                    // fields other's rule does not set.
                    mergeOperationControlRule(other.getOperationControlRule());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OperationSlidePitConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message saved by setUnfinishedMessage in the stream constructor;
                    // the cast holds because this type's PARSER produced it.
                    parsedMessage = (OperationSlidePitConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // In finally, so both a complete and a partial message are merged; if nothing
                    // was recovered parsedMessage stays null and the builder is left unchanged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasEffectTime() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public long getEffectTime() {
                return effectTime_;
            }

            /**
             * Sets bit 0x1 too, so even a value of 0 counts as present and gets written.
             */
            public Builder setEffectTime(long value) {
                effectTime_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores 0 and clears bit 0x1, which takes field 1 out of the built message's
             * serialized form.
             */
            public Builder clearEffectTime() {
                effectTime_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasExpireTime() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public long getExpireTime() {
                return expireTime_;
            }

            /**
             * Stores field 2 and sets bit 0x2; any long value is accepted, negatives included.
             */
            public Builder setExpireTime(long value) {
                expireTime_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearExpireTime() {
                expireTime_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasOrderNum() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getOrderNum() {
                return orderNum_;
            }

            /**
             * Sets bit 0x4; a negative orderNum is accepted and costs ten varint bytes when
             * written.
             */
            public Builder setOrderNum(int value) {
                orderNum_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearOrderNum() {
                orderNum_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasFrequencyControl() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public int getFrequencyControl() {
                return frequencyControl_;
            }

            /**
             * Sets bit 0x8 for field 4.
             */
            public Builder setFrequencyControl(int value) {
                frequencyControl_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearFrequencyControl() {
                frequencyControl_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasOperationControlRule() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public PbOperationControlRule.OperationControlRule getOperationControlRule() {
                return operationControlRule_;
            }

            /**
             * Rejects null with NullPointerException before touching any state, so the previous
             * rule stays in place.
             */
            public Builder setOperationControlRule(PbOperationControlRule.OperationControlRule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                operationControlRule_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Stores what builderForValue.build() returns at this call, so later edits to that
             * builder do not reach this one; a null argument throws NullPointerException from the
             * build call.
             */
            public Builder setOperationControlRule(PbOperationControlRule.OperationControlRule.Builder builderForValue) {
                operationControlRule_ = builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * If a rule other than the default instance is already present, the two are merged
             * field by field into a new rule; otherwise value replaces the current one. Either way
             * bit 0x10 ends up set.
             */
            public Builder mergeOperationControlRule(PbOperationControlRule.OperationControlRule value) {
                // Both checks are needed: the bit can be set while the rule is still the default
                // instance, and in that case a plain replacement gives the same result as a merge.
                if ((bitField0_ & 0x00000010) == 0x00000010 && operationControlRule_ != PbOperationControlRule.OperationControlRule.getDefaultInstance()) {
                    operationControlRule_ = PbOperationControlRule.OperationControlRule.newBuilder(operationControlRule_).mergeFrom(value).buildPartial();
                } else {
                    // Stores value as it is, so a null argument here leaves the field null.
                    operationControlRule_ = value;
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Restores the shared default rule and clears bit 0x10, so field 5 is not written.
             */
            public Builder clearOperationControlRule() {
                operationControlRule_ = PbOperationControlRule.OperationControlRule.getDefaultInstance();
                bitField0_ &= ~0x00000010;
                return this;
            }
        }
    }

    /**
     * Read view shared by OperationSlidePitData and its Builder; each of the twelve fields is one
     * optional sub-message with a has and a get method.
     */
    public interface OperationSlidePitDataOrBuilder extends MessageLiteOrBuilder {
        boolean hasAutoLiteralAggregationGroup();

        SlidePitGroupUnit getAutoLiteralAggregationGroup();

        boolean hasContentPoolGroup();

        SlidePitGroupUnit getContentPoolGroup();

        boolean hasExplorationModelContent();

        PbBrightSubscribe.ExplorationModelContent getExplorationModelContent();

        boolean hasFeedsSearchRankGroup();

        SlidePitGroupUnit getFeedsSearchRankGroup();

        boolean hasGameRankCardGroup();

        SlidePitGroupUnit getGameRankCardGroup();

        boolean hasImageSetCard();

        ImageSetCard getImageSetCard();

        boolean hasLiteralAggregationGroup();

        SlidePitGroupUnit getLiteralAggregationGroup();

        boolean hasMediaCard();

        PbMediaCard.MediaCard getMediaCard();

        boolean hasMiniGameCard();

        PbMiniGameCard.MiniGameCard getMiniGameCard();

        boolean hasMixLiteralAggregationGroup();

        SlidePitGroupUnit getMixLiteralAggregationGroup();

        boolean hasNormalGroup();

        SlidePitGroupUnit getNormalGroup();

        boolean hasThemeContentGroup();

        SlidePitGroupUnit getThemeContentGroup();
    }

    /**
     * Immutable message of twelve optional sub-message fields numbered 1 to 12; the code does not
     * limit how many are set at once, so several can be present together.
     */
    public static final class OperationSlidePitData extends GeneratedMessageLite implements OperationSlidePitDataOrBuilder {
        /**
         * Shared instance with no field set; its getters return the default instance of each
         * sub-message type.
         */
        private static final OperationSlidePitData defaultInstance;
        /**
         * OperationSlidePitResource uses this parser to read every element of its repeated field
         * 1.
         */
        public static Parser<OperationSlidePitData> PARSER = new AbstractParser<OperationSlidePitData>() {
            @Override
            public OperationSlidePitData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OperationSlidePitData(input, extensionRegistry);
            }
        };

        /**
         * Every field here is a length-delimited message, so field n arrives as tag (n << 3) | 2:
         * 10 for field 1 and 98 for field 12.
         */
        public static final int AUTOLITERALAGGREGATIONGROUP_FIELD_NUMBER = 1;
        public static final int CONTENTPOOLGROUP_FIELD_NUMBER = 2;
        public static final int EXPLORATIONMODELCONTENT_FIELD_NUMBER = 3;
        public static final int FEEDSSEARCHRANKGROUP_FIELD_NUMBER = 4;
        public static final int GAMERANKCARDGROUP_FIELD_NUMBER = 5;
        public static final int IMAGESETCARD_FIELD_NUMBER = 6;
        public static final int LITERALAGGREGATIONGROUP_FIELD_NUMBER = 7;
        public static final int MEDIACARD_FIELD_NUMBER = 8;
        public static final int MINIGAMECARD_FIELD_NUMBER = 9;
        public static final int MIXLITERALAGGREGATIONGROUP_FIELD_NUMBER = 10;
        public static final int NORMALGROUP_FIELD_NUMBER = 11;
        public static final int THEMECONTENTGROUP_FIELD_NUMBER = 12;
        /**
         * Bit for field n is 1 << (n - 1): 0x1 for field 1 doubling up to 0x800 for field 12.
         */
        private int bitField0_;
        private SlidePitGroupUnit autoLiteralAggregationGroup_;
        private SlidePitGroupUnit contentPoolGroup_;
        private PbBrightSubscribe.ExplorationModelContent explorationModelContent_;
        private SlidePitGroupUnit feedsSearchRankGroup_;
        private SlidePitGroupUnit gameRankCardGroup_;
        private ImageSetCard imageSetCard_;
        private SlidePitGroupUnit literalAggregationGroup_;
        private PbMediaCard.MediaCard mediaCard_;
        private PbMiniGameCard.MiniGameCard miniGameCard_;
        private SlidePitGroupUnit mixLiteralAggregationGroup_;
        private SlidePitGroupUnit normalGroup_;
        private SlidePitGroupUnit themeContentGroup_;
        /**
         * Becomes 1 on the first isInitialized call, since no field of this type is required.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached total from getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Creates the object without reading input, then fills in each field's default
            // sub-message.
            defaultInstance = new OperationSlidePitData(true);
            defaultInstance.initFields();
        }

        private OperationSlidePitData(Builder builder) {
            super(builder);
        }

        private OperationSlidePitData(boolean noInit) {
        }

        public static OperationSlidePitData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OperationSlidePitData getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Gives every field its type's shared default instance, so an absent field reads as an
         * empty sub-message rather than null.
         */
        private void initFields() {
            autoLiteralAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
            contentPoolGroup_ = SlidePitGroupUnit.getDefaultInstance();
            explorationModelContent_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
            feedsSearchRankGroup_ = SlidePitGroupUnit.getDefaultInstance();
            gameRankCardGroup_ = SlidePitGroupUnit.getDefaultInstance();
            imageSetCard_ = ImageSetCard.getDefaultInstance();
            literalAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
            mediaCard_ = PbMediaCard.MediaCard.getDefaultInstance();
            miniGameCard_ = PbMiniGameCard.MiniGameCard.getDefaultInstance();
            mixLiteralAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
            normalGroup_ = SlidePitGroupUnit.getDefaultInstance();
            themeContentGroup_ = SlidePitGroupUnit.getDefaultInstance();
        }

        /**
         * Each case follows the same pattern: on a repeated occurrence of a field the earlier
         * value is merged with the new one, otherwise the new value replaces the default; unknown
         * tags go to parseUnknownField.
         */
        private OperationSlidePitData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Must run before the loop so that fields missing from the input read as defaults.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = (1 << 3) | 2: field 1, a SlidePitGroupUnit.
                        case 10: {
                            SlidePitGroupUnit.Builder subBuilder = null;
                            // A set bit means field 1 already appeared in this input, so the
                            // earlier group is kept for merging with the new one.
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = autoLiteralAggregationGroup_.toBuilder();
                            }
                            autoLiteralAggregationGroup_ = input.readMessage(SlidePitGroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Sub-fields set in the later group override those of the earlier
                                // one; the rest of the earlier group survives.
                                subBuilder.mergeFrom(autoLiteralAggregationGroup_);
                                autoLiteralAggregationGroup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18: field 2, another SlidePitGroupUnit, with the same
                        // merge-on-repeat handling as field 1.
                        case 18: {
                            SlidePitGroupUnit.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = contentPoolGroup_.toBuilder();
                            }
                            contentPoolGroup_ = input.readMessage(SlidePitGroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(contentPoolGroup_);
                                contentPoolGroup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26: field 3, the only field of the exploration model type, parsed
                        // with that type's own PARSER.
                        case 26: {
                            PbBrightSubscribe.ExplorationModelContent.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000004) == 0x00000004) {
                                subBuilder = explorationModelContent_.toBuilder();
                            }
                            explorationModelContent_ = input.readMessage(PbBrightSubscribe.ExplorationModelContent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(explorationModelContent_);
                                explorationModelContent_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 = (4 << 3) | 2: field 4, a SlidePitGroupUnit tracked by bit 0x8.
                        case 34: {
                            SlidePitGroupUnit.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000008) == 0x00000008) {
                                subBuilder = feedsSearchRankGroup_.toBuilder();
                            }
                            feedsSearchRankGroup_ = input.readMessage(SlidePitGroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(feedsSearchRankGroup_);
                                feedsSearchRankGroup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 42: field 5, a SlidePitGroupUnit under bit 0x10.
                        case 42: {
                            SlidePitGroupUnit.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000010) == 0x00000010) {
                                subBuilder = gameRankCardGroup_.toBuilder();
                            }
                            gameRankCardGroup_ = input.readMessage(SlidePitGroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(gameRankCardGroup_);
                                gameRankCardGroup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        // Tag 50: field 6, an ImageSetCard; if it repeats, merging the two cards
                        // places the later card's image objects after the earlier card's.
                        case 50: {
                            ImageSetCard.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000020) == 0x00000020) {
                                subBuilder = imageSetCard_.toBuilder();
                            }
                            imageSetCard_ = input.readMessage(ImageSetCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(imageSetCard_);
                                imageSetCard_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        // Tag 58 = (7 << 3) | 2: field 7, under bit 0x40.
                        case 58: {
                            SlidePitGroupUnit.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000040) == 0x00000040) {
                                subBuilder = literalAggregationGroup_.toBuilder();
                            }
                            literalAggregationGroup_ = input.readMessage(SlidePitGroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(literalAggregationGroup_);
                                literalAggregationGroup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        // Tag 66: field 8, a media card parsed with its own type's PARSER and
                        // tracked by bit 0x80.
                        case 66: {
                            PbMediaCard.MediaCard.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000080) == 0x00000080) {
                                subBuilder = mediaCard_.toBuilder();
                            }
                            mediaCard_ = input.readMessage(PbMediaCard.MediaCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mediaCard_);
                                mediaCard_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        // Tag 74: field 9, a mini-game card under bit 0x100.
                        case 74: {
                            PbMiniGameCard.MiniGameCard.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000100) == 0x00000100) {
                                subBuilder = miniGameCard_.toBuilder();
                            }
                            miniGameCard_ = input.readMessage(PbMiniGameCard.MiniGameCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(miniGameCard_);
                                miniGameCard_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        // Tag 82: field 10, a SlidePitGroupUnit under bit 0x200.
                        case 82: {
                            SlidePitGroupUnit.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000200) == 0x00000200) {
                                subBuilder = mixLiteralAggregationGroup_.toBuilder();
                            }
                            mixLiteralAggregationGroup_ = input.readMessage(SlidePitGroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mixLiteralAggregationGroup_);
                                mixLiteralAggregationGroup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        // Tag 90: field 11, under bit 0x400.
                        case 90: {
                            SlidePitGroupUnit.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000400) == 0x00000400) {
                                subBuilder = normalGroup_.toBuilder();
                            }
                            normalGroup_ = input.readMessage(SlidePitGroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(normalGroup_);
                                normalGroup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        // Tag 98 = (12 << 3) | 2: field 12, the highest tag here; it is below 128,
                        // so every tag in this type fits in one varint byte.
                        case 98: {
                            SlidePitGroupUnit.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000800) == 0x00000800) {
                                subBuilder = themeContentGroup_.toBuilder();
                            }
                            themeContentGroup_ = input.readMessage(SlidePitGroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(themeContentGroup_);
                                themeContentGroup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000800;
                            break;
                        }
                        default: {
                            // Unlisted tags, including field numbers above 12, go to
                            // parseUnknownField; a false return ends parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partially read message so the Builder's stream merge can keep the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped so the constructor only has to declare
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both the success and the failure path.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<OperationSlidePitData> getParserForType() {
            return PARSER;
        }

        /**
         * Presence is tracked apart from content: a set field can hold an empty group, and an
         * unset one reads as the default group, so this bit alone tells them apart.
         */
        public boolean hasAutoLiteralAggregationGroup() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns the default group when field 1 is absent, so callers can read nested values
         * without a null check.
         */
        public SlidePitGroupUnit getAutoLiteralAggregationGroup() {
            return autoLiteralAggregationGroup_;
        }

        public boolean hasContentPoolGroup() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public SlidePitGroupUnit getContentPoolGroup() {
            return contentPoolGroup_;
        }

        /**
         * Bit 0x4 for the exploration model field, number 3.
         */
        public boolean hasExplorationModelContent() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public PbBrightSubscribe.ExplorationModelContent getExplorationModelContent() {
            return explorationModelContent_;
        }

        public boolean hasFeedsSearchRankGroup() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public SlidePitGroupUnit getFeedsSearchRankGroup() {
            return feedsSearchRankGroup_;
        }

        public boolean hasGameRankCardGroup() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public SlidePitGroupUnit getGameRankCardGroup() {
            return gameRankCardGroup_;
        }

        /**
         * Bit 0x20 for the image-set card, field 6.
         */
        public boolean hasImageSetCard() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public ImageSetCard getImageSetCard() {
            return imageSetCard_;
        }

        public boolean hasLiteralAggregationGroup() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public SlidePitGroupUnit getLiteralAggregationGroup() {
            return literalAggregationGroup_;
        }

        /**
         * Bit 0x80; when false, getMediaCard returns the media card type's default instance.
         */
        public boolean hasMediaCard() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public PbMediaCard.MediaCard getMediaCard() {
            return mediaCard_;
        }

        public boolean hasMiniGameCard() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public PbMiniGameCard.MiniGameCard getMiniGameCard() {
            return miniGameCard_;
        }

        public boolean hasMixLiteralAggregationGroup() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public SlidePitGroupUnit getMixLiteralAggregationGroup() {
            return mixLiteralAggregationGroup_;
        }

        public boolean hasNormalGroup() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public SlidePitGroupUnit getNormalGroup() {
            return normalGroup_;
        }

        public boolean hasThemeContentGroup() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        /**
         * Returns field 12, or the default group when bit 0x800 is clear.
         */
        public SlidePitGroupUnit getThemeContentGroup() {
            return themeContentGroup_;
        }

        /**
         * Always true because no field is required here, so the cached value becomes 1 on the
         * first call.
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
            // Fills the size caches first so each writeMessage below can write its length prefix
            // without recomputing.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, autoLiteralAggregationGroup_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, contentPoolGroup_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeMessage(3, explorationModelContent_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeMessage(4, feedsSearchRankGroup_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeMessage(5, gameRankCardGroup_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeMessage(6, imageSetCard_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeMessage(7, literalAggregationGroup_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeMessage(8, mediaCard_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeMessage(9, miniGameCard_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeMessage(10, mixLiteralAggregationGroup_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeMessage(11, normalGroup_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeMessage(12, themeContentGroup_);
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
                size += CodedOutputStream.computeMessageSize(1, autoLiteralAggregationGroup_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(2, contentPoolGroup_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeMessageSize(3, explorationModelContent_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeMessageSize(4, feedsSearchRankGroup_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeMessageSize(5, gameRankCardGroup_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                // An ImageSetCard's size grows with its image list, so this term can dominate the
                // total.
                size += CodedOutputStream.computeMessageSize(6, imageSetCard_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeMessageSize(7, literalAggregationGroup_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeMessageSize(8, mediaCard_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeMessageSize(9, miniGameCard_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeMessageSize(10, mixLiteralAggregationGroup_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeMessageSize(11, normalGroup_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeMessageSize(12, themeContentGroup_);
            }
            // Kept for later calls; the fields do not change after construction or buildPartial,
            // so the cached value stays correct.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a complete OperationSlidePitData from the bytes; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static OperationSlidePitData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationSlidePitData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Consumes the stream to its end as a single message.
         */
        public static OperationSlidePitData parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationSlidePitData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The new builder holds the prototype's set fields; merging goes field by field through
         * the merge methods.
         */
        public static Builder newBuilder(OperationSlidePitData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The built message is not changed; the builder starts as a copy of its set fields.
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of OperationSlidePitData; with no repeated field, its mask has the
         * same layout as the message's, bit 1 << (n - 1) for field n.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OperationSlidePitData, Builder> implements OperationSlidePitDataOrBuilder {
            private int bitField0_;
            /**
             * Every field starts at its type's default instance, so a new builder's getters never
             * return null until a merge stores a null value.
             */
            private SlidePitGroupUnit autoLiteralAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
            private SlidePitGroupUnit contentPoolGroup_ = SlidePitGroupUnit.getDefaultInstance();
            private PbBrightSubscribe.ExplorationModelContent explorationModelContent_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
            private SlidePitGroupUnit feedsSearchRankGroup_ = SlidePitGroupUnit.getDefaultInstance();
            private SlidePitGroupUnit gameRankCardGroup_ = SlidePitGroupUnit.getDefaultInstance();
            private ImageSetCard imageSetCard_ = ImageSetCard.getDefaultInstance();
            private SlidePitGroupUnit literalAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
            private PbMediaCard.MediaCard mediaCard_ = PbMediaCard.MediaCard.getDefaultInstance();
            private PbMiniGameCard.MiniGameCard miniGameCard_ = PbMiniGameCard.MiniGameCard.getDefaultInstance();
            private SlidePitGroupUnit mixLiteralAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
            private SlidePitGroupUnit normalGroup_ = SlidePitGroupUnit.getDefaultInstance();
            private SlidePitGroupUnit themeContentGroup_ = SlidePitGroupUnit.getDefaultInstance();

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Runs the library's clear first, then resets all twelve fields and clears the
                // whole mask.
                super.clear();
                autoLiteralAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
                contentPoolGroup_ = SlidePitGroupUnit.getDefaultInstance();
                explorationModelContent_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
                feedsSearchRankGroup_ = SlidePitGroupUnit.getDefaultInstance();
                gameRankCardGroup_ = SlidePitGroupUnit.getDefaultInstance();
                imageSetCard_ = ImageSetCard.getDefaultInstance();
                literalAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
                mediaCard_ = PbMediaCard.MediaCard.getDefaultInstance();
                miniGameCard_ = PbMiniGameCard.MiniGameCard.getDefaultInstance();
                mixLiteralAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
                normalGroup_ = SlidePitGroupUnit.getDefaultInstance();
                themeContentGroup_ = SlidePitGroupUnit.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // The clone gets its own mask and field references; the sub-messages themselves
                // are shared, being immutable.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public OperationSlidePitData getDefaultInstanceForType() {
                return OperationSlidePitData.getDefaultInstance();
            }

            @Override
            public OperationSlidePitData build() {
                // The check cannot fail, since isInitialized is constant true for this type.
                OperationSlidePitData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all twelve references and maps each set bit to itself; builder mask 0x801
             * (fields 1 and 12) becomes message mask 0x801.
             */
            public OperationSlidePitData buildPartial() {
                OperationSlidePitData result = new OperationSlidePitData(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.autoLiteralAggregationGroup_ = autoLiteralAggregationGroup_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.contentPoolGroup_ = contentPoolGroup_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.explorationModelContent_ = explorationModelContent_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.feedsSearchRankGroup_ = feedsSearchRankGroup_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.gameRankCardGroup_ = gameRankCardGroup_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.imageSetCard_ = imageSetCard_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.literalAggregationGroup_ = literalAggregationGroup_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.mediaCard_ = mediaCard_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000100;
                }
                result.miniGameCard_ = miniGameCard_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000200;
                }
                result.mixLiteralAggregationGroup_ = mixLiteralAggregationGroup_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000400;
                }
                result.normalGroup_ = normalGroup_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000800;
                }
                result.themeContentGroup_ = themeContentGroup_;
                // The mask is assigned after every field so the result is complete before it is
                // returned.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(OperationSlidePitData other) {
                // Merging the shared default instance is a no-op, so it returns at once.
                if (other == OperationSlidePitData.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAutoLiteralAggregationGroup()) {
                    mergeAutoLiteralAggregationGroup(other.getAutoLiteralAggregationGroup());
                }
                if (other.hasContentPoolGroup()) {
                    mergeContentPoolGroup(other.getContentPoolGroup());
                }
                if (other.hasExplorationModelContent()) {
                    mergeExplorationModelContent(other.getExplorationModelContent());
                }
                if (other.hasFeedsSearchRankGroup()) {
                    mergeFeedsSearchRankGroup(other.getFeedsSearchRankGroup());
                }
                if (other.hasGameRankCardGroup()) {
                    mergeGameRankCardGroup(other.getGameRankCardGroup());
                }
                if (other.hasImageSetCard()) {
                    // For the image-set card, merging concatenates lists: this builder's image
                    // objects come first, then other's.
                    mergeImageSetCard(other.getImageSetCard());
                }
                if (other.hasLiteralAggregationGroup()) {
                    mergeLiteralAggregationGroup(other.getLiteralAggregationGroup());
                }
                if (other.hasMediaCard()) {
                    mergeMediaCard(other.getMediaCard());
                }
                if (other.hasMiniGameCard()) {
                    mergeMiniGameCard(other.getMiniGameCard());
                }
                if (other.hasMixLiteralAggregationGroup()) {
                    mergeMixLiteralAggregationGroup(other.getMixLiteralAggregationGroup());
                }
                if (other.hasNormalGroup()) {
                    mergeNormalGroup(other.getNormalGroup());
                }
                if (other.hasThemeContentGroup()) {
                    mergeThemeContentGroup(other.getThemeContentGroup());
                }
                return this;
            }

            /**
             * Constant true; there is nothing required to check.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OperationSlidePitData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message set by the stream constructor; it may hold only the
                    // fields read before the error.
                    parsedMessage = (OperationSlidePitData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAutoLiteralAggregationGroup() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public SlidePitGroupUnit getAutoLiteralAggregationGroup() {
                return autoLiteralAggregationGroup_;
            }

            /**
             * Null is rejected before any change, so a failed call leaves field 1 and bit 0x1 as
             * they were.
             */
            public Builder setAutoLiteralAggregationGroup(SlidePitGroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                autoLiteralAggregationGroup_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Stores the result of builderForValue.build() at this moment; edits made afterwards
             * to that builder are not seen here.
             */
            public Builder setAutoLiteralAggregationGroup(SlidePitGroupUnit.Builder builderForValue) {
                autoLiteralAggregationGroup_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Example: if field 1 already holds a group with only its group part set, merging a
             * value with only rank info set yields a group with both parts.
             */
            public Builder mergeAutoLiteralAggregationGroup(SlidePitGroupUnit value) {
                // When field 1 is unset or still the default group, a plain replacement gives the
                // same result as a merge, so the merge is skipped.
                if ((bitField0_ & 0x00000001) == 0x00000001 && autoLiteralAggregationGroup_ != SlidePitGroupUnit.getDefaultInstance()) {
                    autoLiteralAggregationGroup_ = SlidePitGroupUnit.newBuilder(autoLiteralAggregationGroup_).mergeFrom(value).buildPartial();
                } else {
                    autoLiteralAggregationGroup_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default group and clears bit 0x1, taking field 1 out of the output.
             */
            public Builder clearAutoLiteralAggregationGroup() {
                autoLiteralAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasContentPoolGroup() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public SlidePitGroupUnit getContentPoolGroup() {
                return contentPoolGroup_;
            }

            /**
             * Field 2 uses bit 0x2; null is rejected before the assignment.
             */
            public Builder setContentPoolGroup(SlidePitGroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                contentPoolGroup_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setContentPoolGroup(SlidePitGroupUnit.Builder builderForValue) {
                contentPoolGroup_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges into an existing non-default content pool group, or replaces it when none is
             * present.
             */
            public Builder mergeContentPoolGroup(SlidePitGroupUnit value) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && contentPoolGroup_ != SlidePitGroupUnit.getDefaultInstance()) {
                    contentPoolGroup_ = SlidePitGroupUnit.newBuilder(contentPoolGroup_).mergeFrom(value).buildPartial();
                } else {
                    contentPoolGroup_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Bit 0x2 cleared; field 2 reads back as the default group.
             */
            public Builder clearContentPoolGroup() {
                contentPoolGroup_ = SlidePitGroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasExplorationModelContent() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public PbBrightSubscribe.ExplorationModelContent getExplorationModelContent() {
                return explorationModelContent_;
            }

            /**
             * Sets field 3 and bit 0x4; the value must not be null.
             */
            public Builder setExplorationModelContent(PbBrightSubscribe.ExplorationModelContent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                explorationModelContent_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setExplorationModelContent(PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
                explorationModelContent_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * The existing content is merged through the exploration model type's own builder, so
             * that type's rules decide how sub-fields combine.
             */
            public Builder mergeExplorationModelContent(PbBrightSubscribe.ExplorationModelContent value) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && explorationModelContent_ != PbBrightSubscribe.ExplorationModelContent.getDefaultInstance()) {
                    explorationModelContent_ = PbBrightSubscribe.ExplorationModelContent.newBuilder(explorationModelContent_).mergeFrom(value).buildPartial();
                } else {
                    explorationModelContent_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearExplorationModelContent() {
                explorationModelContent_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasFeedsSearchRankGroup() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public SlidePitGroupUnit getFeedsSearchRankGroup() {
                return feedsSearchRankGroup_;
            }

            /**
             * Field 4 under bit 0x8, null rejected.
             */
            public Builder setFeedsSearchRankGroup(SlidePitGroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                feedsSearchRankGroup_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder setFeedsSearchRankGroup(SlidePitGroupUnit.Builder builderForValue) {
                feedsSearchRankGroup_ = builderForValue.build();
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Same merge-or-replace rule applied to field 4.
             */
            public Builder mergeFeedsSearchRankGroup(SlidePitGroupUnit value) {
                if ((bitField0_ & 0x00000008) == 0x00000008 && feedsSearchRankGroup_ != SlidePitGroupUnit.getDefaultInstance()) {
                    feedsSearchRankGroup_ = SlidePitGroupUnit.newBuilder(feedsSearchRankGroup_).mergeFrom(value).buildPartial();
                } else {
                    feedsSearchRankGroup_ = value;
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearFeedsSearchRankGroup() {
                feedsSearchRankGroup_ = SlidePitGroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasGameRankCardGroup() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public SlidePitGroupUnit getGameRankCardGroup() {
                return gameRankCardGroup_;
            }

            /**
             * Field 5 under bit 0x10.
             */
            public Builder setGameRankCardGroup(SlidePitGroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gameRankCardGroup_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder setGameRankCardGroup(SlidePitGroupUnit.Builder builderForValue) {
                gameRankCardGroup_ = builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Merges field 5 with an existing non-default group, else replaces it.
             */
            public Builder mergeGameRankCardGroup(SlidePitGroupUnit value) {
                if ((bitField0_ & 0x00000010) == 0x00000010 && gameRankCardGroup_ != SlidePitGroupUnit.getDefaultInstance()) {
                    gameRankCardGroup_ = SlidePitGroupUnit.newBuilder(gameRankCardGroup_).mergeFrom(value).buildPartial();
                } else {
                    gameRankCardGroup_ = value;
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearGameRankCardGroup() {
                gameRankCardGroup_ = SlidePitGroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasImageSetCard() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public ImageSetCard getImageSetCard() {
                return imageSetCard_;
            }

            /**
             * Replaces the whole card; unlike mergeImageSetCard, earlier image objects are
             * dropped.
             */
            public Builder setImageSetCard(ImageSetCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageSetCard_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setImageSetCard(ImageSetCard.Builder builderForValue) {
                imageSetCard_ = builderForValue.build();
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * With a card already present, the result is a new card whose list is the current
             * objects followed by value's; with none, value is stored as is.
             */
            public Builder mergeImageSetCard(ImageSetCard value) {
                if ((bitField0_ & 0x00000020) == 0x00000020 && imageSetCard_ != ImageSetCard.getDefaultInstance()) {
                    imageSetCard_ = ImageSetCard.newBuilder(imageSetCard_).mergeFrom(value).buildPartial();
                } else {
                    imageSetCard_ = value;
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearImageSetCard() {
                imageSetCard_ = ImageSetCard.getDefaultInstance();
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasLiteralAggregationGroup() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public SlidePitGroupUnit getLiteralAggregationGroup() {
                return literalAggregationGroup_;
            }

            /**
             * Field 7 under bit 0x40.
             */
            public Builder setLiteralAggregationGroup(SlidePitGroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                literalAggregationGroup_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder setLiteralAggregationGroup(SlidePitGroupUnit.Builder builderForValue) {
                literalAggregationGroup_ = builderForValue.build();
                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Same merge-or-replace rule for field 7.
             */
            public Builder mergeLiteralAggregationGroup(SlidePitGroupUnit value) {
                if ((bitField0_ & 0x00000040) == 0x00000040 && literalAggregationGroup_ != SlidePitGroupUnit.getDefaultInstance()) {
                    literalAggregationGroup_ = SlidePitGroupUnit.newBuilder(literalAggregationGroup_).mergeFrom(value).buildPartial();
                } else {
                    literalAggregationGroup_ = value;
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearLiteralAggregationGroup() {
                literalAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasMediaCard() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public PbMediaCard.MediaCard getMediaCard() {
                return mediaCard_;
            }

            /**
             * Field 8, a media card, under bit 0x80.
             */
            public Builder setMediaCard(PbMediaCard.MediaCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mediaCard_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder setMediaCard(PbMediaCard.MediaCard.Builder builderForValue) {
                mediaCard_ = builderForValue.build();
                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * Merging goes through the media card type's builder, so its own rules decide how
             * sub-fields combine.
             */
            public Builder mergeMediaCard(PbMediaCard.MediaCard value) {
                if ((bitField0_ & 0x00000080) == 0x00000080 && mediaCard_ != PbMediaCard.MediaCard.getDefaultInstance()) {
                    mediaCard_ = PbMediaCard.MediaCard.newBuilder(mediaCard_).mergeFrom(value).buildPartial();
                } else {
                    mediaCard_ = value;
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearMediaCard() {
                mediaCard_ = PbMediaCard.MediaCard.getDefaultInstance();
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasMiniGameCard() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public PbMiniGameCard.MiniGameCard getMiniGameCard() {
                return miniGameCard_;
            }

            /**
             * Field 9 under bit 0x100.
             */
            public Builder setMiniGameCard(PbMiniGameCard.MiniGameCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                miniGameCard_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder setMiniGameCard(PbMiniGameCard.MiniGameCard.Builder builderForValue) {
                miniGameCard_ = builderForValue.build();
                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * Merges into an existing non-default mini-game card, else replaces it.
             */
            public Builder mergeMiniGameCard(PbMiniGameCard.MiniGameCard value) {
                if ((bitField0_ & 0x00000100) == 0x00000100 && miniGameCard_ != PbMiniGameCard.MiniGameCard.getDefaultInstance()) {
                    miniGameCard_ = PbMiniGameCard.MiniGameCard.newBuilder(miniGameCard_).mergeFrom(value).buildPartial();
                } else {
                    miniGameCard_ = value;
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearMiniGameCard() {
                miniGameCard_ = PbMiniGameCard.MiniGameCard.getDefaultInstance();
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasMixLiteralAggregationGroup() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public SlidePitGroupUnit getMixLiteralAggregationGroup() {
                return mixLiteralAggregationGroup_;
            }

            /**
             * Field 10 under bit 0x200.
             */
            public Builder setMixLiteralAggregationGroup(SlidePitGroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mixLiteralAggregationGroup_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder setMixLiteralAggregationGroup(SlidePitGroupUnit.Builder builderForValue) {
                mixLiteralAggregationGroup_ = builderForValue.build();
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Same merge-or-replace rule for field 10.
             */
            public Builder mergeMixLiteralAggregationGroup(SlidePitGroupUnit value) {
                if ((bitField0_ & 0x00000200) == 0x00000200 && mixLiteralAggregationGroup_ != SlidePitGroupUnit.getDefaultInstance()) {
                    mixLiteralAggregationGroup_ = SlidePitGroupUnit.newBuilder(mixLiteralAggregationGroup_).mergeFrom(value).buildPartial();
                } else {
                    mixLiteralAggregationGroup_ = value;
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearMixLiteralAggregationGroup() {
                mixLiteralAggregationGroup_ = SlidePitGroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000200;
                return this;
            }

            public boolean hasNormalGroup() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            public SlidePitGroupUnit getNormalGroup() {
                return normalGroup_;
            }

            /**
             * Field 11 under bit 0x400.
             */
            public Builder setNormalGroup(SlidePitGroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                normalGroup_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder setNormalGroup(SlidePitGroupUnit.Builder builderForValue) {
                normalGroup_ = builderForValue.build();
                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * Same merge-or-replace rule for field 11.
             */
            public Builder mergeNormalGroup(SlidePitGroupUnit value) {
                if ((bitField0_ & 0x00000400) == 0x00000400 && normalGroup_ != SlidePitGroupUnit.getDefaultInstance()) {
                    normalGroup_ = SlidePitGroupUnit.newBuilder(normalGroup_).mergeFrom(value).buildPartial();
                } else {
                    normalGroup_ = value;
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearNormalGroup() {
                normalGroup_ = SlidePitGroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000400;
                return this;
            }

            public boolean hasThemeContentGroup() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public SlidePitGroupUnit getThemeContentGroup() {
                return themeContentGroup_;
            }

            /**
             * Field 12, the last field, under bit 0x800.
             */
            public Builder setThemeContentGroup(SlidePitGroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                themeContentGroup_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder setThemeContentGroup(SlidePitGroupUnit.Builder builderForValue) {
                themeContentGroup_ = builderForValue.build();
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * Same merge-or-replace rule for field 12.
             */
            public Builder mergeThemeContentGroup(SlidePitGroupUnit value) {
                if ((bitField0_ & 0x00000800) == 0x00000800 && themeContentGroup_ != SlidePitGroupUnit.getDefaultInstance()) {
                    themeContentGroup_ = SlidePitGroupUnit.newBuilder(themeContentGroup_).mergeFrom(value).buildPartial();
                } else {
                    themeContentGroup_ = value;
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * Clears bit 0x800, the highest bit used, and restores the default group.
             */
            public Builder clearThemeContentGroup() {
                themeContentGroup_ = SlidePitGroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000800;
                return this;
            }
        }
    }

    /**
     * Read view for OperationSlidePitResult; the two strings are offered both decoded and as raw
     * UTF-8 bytes, and the one repeated field exposes its list, count and indexed access.
     */
    public interface OperationSlidePitResultOrBuilder extends MessageLiteOrBuilder {
        boolean hasPullPos();

        int getPullPos();

        List<OperationSlidePitResource> getResourcesList();

        int getResourcesCount();

        OperationSlidePitResource getResources(int index);

        boolean hasSlideLocation();

        String getSlideLocation();

        ByteString getSlideLocationBytes();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasVersion();

        long getVersion();
    }

    /**
     * Top-level message: a position, a version, two strings and a repeated list of
     * OperationSlidePitResource; it is the entry point that the other types nest under.
     */
    public static final class OperationSlidePitResult extends GeneratedMessageLite implements OperationSlidePitResultOrBuilder {
        private static final OperationSlidePitResult defaultInstance;
        public static Parser<OperationSlidePitResult> PARSER = new AbstractParser<OperationSlidePitResult>() {
            @Override
            public OperationSlidePitResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OperationSlidePitResult(input, extensionRegistry);
            }
        };

        /**
         * Tags on the wire: pullPos 8, resources 18, slideLocation 26, transparent 34, version 40.
         */
        public static final int PULLPOS_FIELD_NUMBER = 1;
        public static final int RESOURCES_FIELD_NUMBER = 2;
        public static final int SLIDELOCATION_FIELD_NUMBER = 3;
        public static final int TRANSPARENT_FIELD_NUMBER = 4;
        public static final int VERSION_FIELD_NUMBER = 5;
        /**
         * Message mask: 0x1 pullPos, 0x2 slideLocation, 0x4 transparent, 0x8 version; the repeated
         * resources field has no bit, an empty list meaning absent.
         */
        private int bitField0_;
        private int pullPos_;
        /**
         * After construction this holds either the shared empty list or an unmodifiable wrapper,
         * so it cannot be changed through the message.
         */
        private List<OperationSlidePitResource> resources_;
        /**
         * Holds either a String or a ByteString: parsing stores raw bytes and the getters convert
         * on demand, caching the converted form back into this field.
         */
        private Object slideLocation_;
        /**
         * Same String-or-ByteString scheme as slideLocation_, for field 4.
         */
        private Object transparent_;
        private long version_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new OperationSlidePitResult(true);
            defaultInstance.initFields();
        }

        private OperationSlidePitResult(Builder builder) {
            super(builder);
        }

        private OperationSlidePitResult(boolean noInit) {
        }

        public static OperationSlidePitResult getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OperationSlidePitResult getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Strings start as empty Strings and the list as the shared immutable empty list, so an
         * absent field reads as empty and not null.
         */
        private void initFields() {
            pullPos_ = 0;
            resources_ = Collections.emptyList();
            slideLocation_ = "";
            transparent_ = "";
            version_ = 0L;
        }

        /**
         * Reads tags until input ends; resources build up in wire order, scalar and string fields
         * take their last occurrence.
         */
        private OperationSlidePitResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Local flag telling whether resources_ has been swapped for a fresh ArrayList; it is
            // separate from bitField0_ and is not stored in the message.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Tag 8: field 1 as a 32-bit varint.
                            bitField0_ |= 0x00000001;
                            pullPos_ = input.readInt32();
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2: one resource per occurrence, since each repeated
                        // message element arrives under its own tag.
                        case 18: {
                            // The first element replaces the shared immutable empty list with a
                            // private ArrayList; later elements are appended to that list.
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                resources_ = new ArrayList<OperationSlidePitResource>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Elements keep their wire order, so index 0 is the first resource
                            // read.
                            resources_.add(input.readMessage(OperationSlidePitResource.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 26: field 3 stored as raw bytes; no UTF-8 check runs here, so
                        // invalid bytes do not fail the parse.
                        case 26: {
                            bitField0_ |= 0x00000002;
                            slideLocation_ = input.readBytes();
                            break;
                        }
                        // Tag 34: field 4, also stored undecoded until getTransparent is called.
                        case 34: {
                            bitField0_ |= 0x00000004;
                            transparent_ = input.readBytes();
                            break;
                        }
                        // Tag 40 = (5 << 3) | 0: field 5 is a scalar varint, not a nested message,
                        // so its wire type is 0.
                        case 40: {
                            bitField0_ |= 0x00000008;
                            version_ = input.readInt64();
                            break;
                        }
                        default: {
                            // Unknown tags are passed to parseUnknownField; a false return ends
                            // the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partial message on the exception so a Builder can merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps non-protocol I/O errors; their message text is kept.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list whether parsing finished or failed, so even a partial message
                // exposes a read-only list; when no resource was read resources_ is still the
                // immutable empty list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    resources_ = Collections.unmodifiableList(resources_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<OperationSlidePitResult> getParserForType() {
            return PARSER;
        }

        public boolean hasPullPos() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getPullPos() {
            return pullPos_;
        }

        /**
         * Returns the stored list itself; it is read-only, so callers cannot change the message
         * through it.
         */
        public List<OperationSlidePitResource> getResourcesList() {
            return resources_;
        }

        /**
         * 0 when field 2 never appeared, since resources_ then is the empty list.
         */
        public int getResourcesCount() {
            return resources_.size();
        }

        /**
         * Plain List.get: an index outside 0 to count - 1 throws IndexOutOfBoundsException.
         */
        public OperationSlidePitResource getResources(int index) {
            return resources_.get(index);
        }

        public boolean hasSlideLocation() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes the stored bytes as UTF-8; the String replaces them only when the bytes are
         * valid UTF-8, so invalid bytes stay in place and getSlideLocationBytes and writeTo still
         * see exactly what was read.
         */
        public String getSlideLocation() {
            Object ref = slideLocation_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                slideLocation_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String to UTF-8 and caches the bytes, so repeated calls in
         * getSerializedSize and writeTo reuse one ByteString until getSlideLocation converts the
         * field back to a String.
         */
        public ByteString getSlideLocationBytes() {
            Object ref = slideLocation_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                slideLocation_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTransparent() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same lazy decoding as getSlideLocation: the String is cached only when the bytes are
         * valid UTF-8.
         */
        public String getTransparent() {
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                transparent_ = s;
            }
            return s;
        }

        /**
         * Same caching as getSlideLocationBytes, applied to field 4.
         */
        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasVersion() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * 0 when bit 0x8 is clear; hasVersion tells an explicit 0 apart.
         */
        public long getVersion() {
            return version_;
        }

        /**
         * No required fields, so the cache is set to 1 and the result is always true.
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
            // Sizes are cached first; nested resources need theirs for the length prefixes.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, pullPos_);
            }
            // One tag-18 entry per resource in list order, between field 1 and field 3; an empty
            // list writes nothing.
            for (int i = 0; i < resources_.size(); i++) {
                output.writeMessage(2, resources_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                // Uses the bytes form so a String value is encoded once and cached; invalid bytes
                // read from input are written back unchanged.
                output.writeBytes(3, getSlideLocationBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(4, getTransparentBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt64(5, version_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Example: pullPos 1 costs 2 bytes, two 10-byte resources cost 12 each, slideLocation
            // "ab" costs 1 + 1 + 2 = 4, for a total of 2 + 24 + 4 = 30.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, pullPos_);
            }
            // Each resource adds its tag byte, a length varint and its own cached size, so the
            // total grows linearly with the list.
            for (int i = 0; i < resources_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, resources_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                // computeBytesSize counts tag, length varint and the UTF-8 byte length, which for
                // non-ASCII text exceeds the String's char count.
                size += CodedOutputStream.computeBytesSize(3, getSlideLocationBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(4, getTransparentBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt64Size(5, version_);
            }
            // Cached for later calls; the message's fields do not change after construction.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a full result, with its nested resources, data and configs, in one pass through
         * PARSER.
         */
        public static OperationSlidePitResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationSlidePitResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Treats the whole remaining stream as one result message.
         */
        public static OperationSlidePitResult parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationSlidePitResult parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(OperationSlidePitResult prototype) {
            // Copies the prototype's set fields; its resource list is adopted by reference, not
            // copied.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The new builder may share the message's read-only resource list until its first
            // change, which copies the list first.
            return newBuilder(this);
        }

        /**
         * Its mask differs from the message's: 0x1 pullPos, 0x2 means resources_ is a private
         * ArrayList this builder may change, 0x4 slideLocation, 0x8 transparent, 0x10 version.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OperationSlidePitResult, Builder> implements OperationSlidePitResultOrBuilder {
            private int bitField0_;
            private int pullPos_ = 0;
            /**
             * Starts as the shared immutable empty list; ensureResourcesIsMutable copies it into
             * an ArrayList before the first change.
             */
            private List<OperationSlidePitResource> resources_ = Collections.emptyList();
            /**
             * Holds a String or a ByteString, like the message field; setSlideLocationBytes and
             * mergeFrom can store bytes directly.
             */
            private Object slideLocation_ = "";
            private Object transparent_ = "";
            private long version_ = 0L;

            private Builder() {
            }

            @Override
            public Builder clear() {
                // The library's clear runs first; the list goes back to the shared empty list and
                // every bit, the mutability bit included, is cleared.
                super.clear();
                pullPos_ = 0;
                resources_ = Collections.emptyList();
                slideLocation_ = "";
                transparent_ = "";
                version_ = 0L;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes the list, so the clone and this builder share a read-only
                // list and whichever changes it next makes its own copy.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public OperationSlidePitResult getDefaultInstanceForType() {
                return OperationSlidePitResult.getDefaultInstance();
            }

            @Override
            public OperationSlidePitResult build() {
                // isInitialized cannot fail for this type, so build behaves like buildPartial.
                OperationSlidePitResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Remaps builder bits to message bits: 0x1 stays, 0x4, 0x8 and 0x10 move down to 0x2,
             * 0x4 and 0x8, and 0x2 is not carried. Example: builder mask 0x15 (pullPos,
             * slideLocation, version) becomes message mask 0x0B.
             */
            public OperationSlidePitResult buildPartial() {
                OperationSlidePitResult result = new OperationSlidePitResult(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.pullPos_ = pullPos_;
                // Freezes the list and drops the mutability bit, so the message and this builder
                // share one read-only list; the next change here copies it and the built message
                // keeps its contents.
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    resources_ = Collections.unmodifiableList(resources_);
                    bitField0_ &= ~0x00000002;
                }
                result.resources_ = resources_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000002;
                }
                // The String-or-bytes object passes over as it is, without decoding.
                result.slideLocation_ = slideLocation_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000004;
                }
                result.transparent_ = transparent_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000008;
                }
                result.version_ = version_;
                // The message's mask is assigned last, after every value has been copied.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(OperationSlidePitResult other) {
                if (other == OperationSlidePitResult.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPullPos()) {
                    setPullPos(other.getPullPos());
                }
                // When this builder's list is empty it adopts other's list by reference and clears
                // the mutability bit, so a later change copies it; otherwise it copies into a
                // private list and appends other's elements after its own.
                if (!other.resources_.isEmpty()) {
                    if (resources_.isEmpty()) {
                        resources_ = other.resources_;
                        bitField0_ &= ~0x00000002;
                    } else {
                        ensureResourcesIsMutable();
                        resources_.addAll(other.resources_);
                    }
                }
                // Copies other's raw String-or-bytes object without decoding and sets builder bit
                // 0x4 directly, where the message uses bit 0x2.
                if (other.hasSlideLocation()) {
                    bitField0_ |= 0x00000004;
                    slideLocation_ = other.slideLocation_;
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000008;
                    transparent_ = other.transparent_;
                }
                if (other.hasVersion()) {
                    // setVersion stores the value under builder bit 0x10.
                    setVersion(other.getVersion());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OperationSlidePitResult parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OperationSlidePitResult) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasPullPos() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getPullPos() {
                return pullPos_;
            }

            /**
             * Sets builder bit 0x1, the one bit that keeps its position in buildPartial.
             */
            public Builder setPullPos(int value) {
                pullPos_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearPullPos() {
                pullPos_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Copy-on-write guard: while bit 0x2 is clear the list may be the shared empty list or
             * one shared with a message, so it is copied into a private ArrayList before the first
             * change.
             */
            private void ensureResourcesIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    resources_ = new ArrayList<OperationSlidePitResource>(resources_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Returns a read-only view; adds into the current private list show through it, but a
             * list swapped in later by ensureResourcesIsMutable or clearResources does not.
             */
            public List<OperationSlidePitResource> getResourcesList() {
                return Collections.unmodifiableList(resources_);
            }

            public int getResourcesCount() {
                return resources_.size();
            }

            public OperationSlidePitResource getResources(int index) {
                return resources_.get(index);
            }

            /**
             * Null is rejected before the copy is made; an index outside 0 to count - 1 makes
             * ArrayList.set throw IndexOutOfBoundsException.
             */
            public Builder setResources(int index, OperationSlidePitResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResourcesIsMutable();
                resources_.set(index, value);
                return this;
            }

            /**
             * Null is rejected before the list is copied, so a failed call leaves the builder
             * unchanged.
             */
            public Builder addResources(OperationSlidePitResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResourcesIsMutable();
                resources_.add(value);
                return this;
            }

            /**
             * Makes the list private first, then appends the given values in iteration order after
             * the existing ones.
             */
            public Builder addAllResources(Iterable<? extends OperationSlidePitResource> values) {
                ensureResourcesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, resources_);
                return this;
            }

            /**
             * Drops back to the shared empty list and clears bit 0x2, so the next add starts a new
             * private list.
             */
            public Builder clearResources() {
                resources_ = Collections.emptyList();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasSlideLocation() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Unlike the message's getter, this stores the decoded String whatever the byte
             * validity, so afterwards the builder holds the decoding rather than the original
             * bytes.
             */
            public String getSlideLocation() {
                Object ref = slideLocation_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    slideLocation_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes a stored String once and caches the ByteString in the field.
             */
            public ByteString getSlideLocationBytes() {
                Object ref = slideLocation_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    slideLocation_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes without a UTF-8 check; decoding waits until getSlideLocation is
             * called.
             */
            public Builder setSlideLocationBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                slideLocation_ = value;
                return this;
            }

            /**
             * Null is rejected; the String is stored and bit 0x4 is set.
             */
            public Builder setSlideLocation(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                slideLocation_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Back to the empty String and bit 0x4 cleared, so field 3 is not written.
             */
            public Builder clearSlideLocation() {
                slideLocation_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasTransparent() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            /**
             * Same decode-and-cache behavior as the builder's getSlideLocation, for field 4.
             */
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Sets bit 0x8 and stores the bytes unchecked; they are decoded on the next
             * getTransparent call.
             */
            public Builder setTransparentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                transparent_ = value;
                return this;
            }

            public Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                transparent_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Resets field 4 and clears bit 0x8.
             */
            public Builder clearTransparent() {
                transparent_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            /**
             * Builder bit 0x10, which buildPartial maps to message bit 0x8.
             */
            public boolean hasVersion() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public long getVersion() {
                return version_;
            }

            /**
             * Stores field 5 under bit 0x10; the tag written later is 40.
             */
            public Builder setVersion(long value) {
                version_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Clears bit 0x10 and resets version to 0.
             */
            public Builder clearVersion() {
                version_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }
        }
    }

    /**
     * Read view over the two optional sub-messages of SlidePitGroupUnit.
     */
    public interface SlidePitGroupUnitOrBuilder extends MessageLiteOrBuilder {
        boolean hasGroup();

        PbGroupUnit.GroupUnit getGroup();

        boolean hasRankEntryInfo();

        PbRankEntryInfo.RankEntryInfo getRankEntryInfo();
    }

    /**
     * Pairs an optional group (field 1, bit 0x1) with optional rank entry info (field 2, bit 0x2);
     * OperationSlidePitData uses this type for eight of its twelve fields.
     */
    public static final class SlidePitGroupUnit extends GeneratedMessageLite implements SlidePitGroupUnitOrBuilder {
        private static final SlidePitGroupUnit defaultInstance;
        /**
         * Parses each SlidePitGroupUnit nested in OperationSlidePitData, through the stream
         * constructor below.
         */
        public static Parser<SlidePitGroupUnit> PARSER = new AbstractParser<SlidePitGroupUnit>() {
            @Override
            public SlidePitGroupUnit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SlidePitGroupUnit(input, extensionRegistry);
            }
        };

        public static final int GROUP_FIELD_NUMBER = 1;
        public static final int RANKENTRYINFO_FIELD_NUMBER = 2;
        /**
         * Bit 0x1 marks the group as present, 0x2 the rank entry info.
         */
        private int bitField0_;
        private PbGroupUnit.GroupUnit group_;
        private PbRankEntryInfo.RankEntryInfo rankEntryInfo_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Creates the shared empty instance and fills in both default sub-messages.
            defaultInstance = new SlidePitGroupUnit(true);
            defaultInstance.initFields();
        }

        private SlidePitGroupUnit(Builder builder) {
            super(builder);
        }

        private SlidePitGroupUnit(boolean noInit) {
        }

        public static SlidePitGroupUnit getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SlidePitGroupUnit getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Both fields start as their types' default instances, so getters return empty messages
         * rather than null.
         */
        private void initFields() {
            group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            rankEntryInfo_ = PbRankEntryInfo.RankEntryInfo.getDefaultInstance();
        }

        /**
         * Reads tags 10 and 18; a repeated occurrence of either field is merged into the earlier
         * value instead of replacing it.
         */
        private SlidePitGroupUnit(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = (1 << 3) | 2: the group, field 1.
                        case 10: {
                            PbGroupUnit.GroupUnit.Builder subBuilder = null;
                            // Set only when field 1 came earlier in this input; the earlier group
                            // is then kept for merging.
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = group_.toBuilder();
                            }
                            group_ = input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(group_);
                                group_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2: rank entry info, field 2.
                        case 18: {
                            PbRankEntryInfo.RankEntryInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = rankEntryInfo_.toBuilder();
                            }
                            rankEntryInfo_ = input.readMessage(PbRankEntryInfo.RankEntryInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rankEntryInfo_);
                                rankEntryInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // Unknown tags go to parseUnknownField; a false return ends parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial unit so the Builder's stream merge can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O failures with their message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<SlidePitGroupUnit> getParserForType() {
            return PARSER;
        }

        /**
         * Distinguishes an absent group from a present but empty one; getGroup returns the default
         * in both cases.
         */
        public boolean hasGroup() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public PbGroupUnit.GroupUnit getGroup() {
            return group_;
        }

        public boolean hasRankEntryInfo() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public PbRankEntryInfo.RankEntryInfo getRankEntryInfo() {
            return rankEntryInfo_;
        }

        /**
         * No required fields, so the result is always true after the cache is set to 1.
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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, group_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, rankEntryInfo_);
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
                size += CodedOutputStream.computeMessageSize(1, group_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(2, rankEntryInfo_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one unit from the bytes; malformed input throws InvalidProtocolBufferException.
         */
        public static SlidePitGroupUnit parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SlidePitGroupUnit parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SlidePitGroupUnit parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SlidePitGroupUnit parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SlidePitGroupUnit prototype) {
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
         * Builder with the same two-bit layout as the message, since neither field repeats.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SlidePitGroupUnit, Builder> implements SlidePitGroupUnitOrBuilder {
            private int bitField0_;
            private PbGroupUnit.GroupUnit group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            private PbRankEntryInfo.RankEntryInfo rankEntryInfo_ = PbRankEntryInfo.RankEntryInfo.getDefaultInstance();

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Runs the library's clear, then restores both defaults and clears the mask.
                super.clear();
                group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                rankEntryInfo_ = PbRankEntryInfo.RankEntryInfo.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public SlidePitGroupUnit getDefaultInstanceForType() {
                return SlidePitGroupUnit.getDefaultInstance();
            }

            @Override
            public SlidePitGroupUnit build() {
                SlidePitGroupUnit result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Bits map one to one: builder mask 0x3 becomes message mask 0x3.
             */
            public SlidePitGroupUnit buildPartial() {
                SlidePitGroupUnit result = new SlidePitGroupUnit(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.group_ = group_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.rankEntryInfo_ = rankEntryInfo_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(SlidePitGroupUnit other) {
                if (other == SlidePitGroupUnit.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGroup()) {
                    mergeGroup(other.getGroup());
                }
                if (other.hasRankEntryInfo()) {
                    mergeRankEntryInfo(other.getRankEntryInfo());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SlidePitGroupUnit parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SlidePitGroupUnit) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasGroup() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public PbGroupUnit.GroupUnit getGroup() {
                return group_;
            }

            /**
             * Null is rejected before bit 0x1 is set.
             */
            public Builder setGroup(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                group_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Stores the result of building the given builder at this call.
             */
            public Builder setGroup(PbGroupUnit.GroupUnit.Builder builderForValue) {
                group_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges into an existing non-default group through the group type's builder;
             * otherwise value replaces it.
             */
            public Builder mergeGroup(PbGroupUnit.GroupUnit value) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && group_ != PbGroupUnit.GroupUnit.getDefaultInstance()) {
                    group_ = PbGroupUnit.GroupUnit.newBuilder(group_).mergeFrom(value).buildPartial();
                } else {
                    group_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default group and clears bit 0x1.
             */
            public Builder clearGroup() {
                group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasRankEntryInfo() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public PbRankEntryInfo.RankEntryInfo getRankEntryInfo() {
                return rankEntryInfo_;
            }

            /**
             * Null is rejected before bit 0x2 is set.
             */
            public Builder setRankEntryInfo(PbRankEntryInfo.RankEntryInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rankEntryInfo_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setRankEntryInfo(PbRankEntryInfo.RankEntryInfo.Builder builderForValue) {
                rankEntryInfo_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeGroup, for field 2.
             */
            public Builder mergeRankEntryInfo(PbRankEntryInfo.RankEntryInfo value) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && rankEntryInfo_ != PbRankEntryInfo.RankEntryInfo.getDefaultInstance()) {
                    rankEntryInfo_ = PbRankEntryInfo.RankEntryInfo.newBuilder(rankEntryInfo_).mergeFrom(value).buildPartial();
                } else {
                    rankEntryInfo_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default rank entry info and clears bit 0x2.
             */
            public Builder clearRankEntryInfo() {
                rankEntryInfo_ = PbRankEntryInfo.RankEntryInfo.getDefaultInstance();
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }

    /**
     * Read view over ImageSetCard's one repeated field.
     */
    public interface ImageSetCardOrBuilder extends MessageLiteOrBuilder {
        List<PbImageSetObj.ImageSetObj> getImageSetObjList();

        int getImageSetObjCount();

        PbImageSetObj.ImageSetObj getImageSetObj(int index);
    }

    /**
     * Holds a single repeated list of image objects under field 1; with no optional scalar, it
     * keeps no presence mask and an empty list stands for absence.
     */
    public static final class ImageSetCard extends GeneratedMessageLite implements ImageSetCardOrBuilder {
        private static final ImageSetCard defaultInstance;
        /**
         * Parses the card nested as field 6 of OperationSlidePitData, building it through the
         * stream constructor.
         */
        public static Parser<ImageSetCard> PARSER = new AbstractParser<ImageSetCard>() {
            @Override
            public ImageSetCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageSetCard(input, extensionRegistry);
            }
        };

        public static final int IMAGESETOBJ_FIELD_NUMBER = 1;
        /**
         * Either the shared empty list or an unmodifiable wrapper once construction ends.
         */
        private List<PbImageSetObj.ImageSetObj> imageSetObj_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The default card has an empty image list.
            defaultInstance = new ImageSetCard(true);
            defaultInstance.initFields();
        }

        private ImageSetCard(Builder builder) {
            super(builder);
        }

        private ImageSetCard(boolean noInit) {
        }

        public static ImageSetCard getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageSetCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Starts from the shared immutable empty list, which is replaced on the first element
         * read.
         */
        private void initFields() {
            imageSetObj_ = Collections.emptyList();
        }

        /**
         * Collects image objects in wire order until input ends; unknown tags are passed to
         * parseUnknownField.
         */
        private ImageSetCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = (1 << 3) | 2: one image object per occurrence.
                        case 10: {
                            // The first element switches to a private ArrayList and sets the local
                            // flag; later elements append to it.
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                imageSetObj_ = new ArrayList<PbImageSetObj.ImageSetObj>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            imageSetObj_.add(input.readMessage(PbImageSetObj.ImageSetObj.PARSER, extensionRegistry));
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
                // The partial card keeps the objects read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list on success or failure, but only if one was allocated; otherwise
                // the empty list stays in place.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    imageSetObj_ = Collections.unmodifiableList(imageSetObj_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ImageSetCard> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the stored read-only list; callers cannot add to it.
         */
        public List<PbImageSetObj.ImageSetObj> getImageSetObjList() {
            return imageSetObj_;
        }

        public int getImageSetObjCount() {
            return imageSetObj_.size();
        }

        /**
         * An index outside 0 to count - 1 throws IndexOutOfBoundsException from List.get.
         */
        public PbImageSetObj.ImageSetObj getImageSetObj(int index) {
            return imageSetObj_.get(index);
        }

        /**
         * Always true after the first call sets the cache to 1.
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
            getSerializedSize();
            for (int i = 0; i < imageSetObj_.size(); i++) {
                output.writeMessage(1, imageSetObj_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < imageSetObj_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, imageSetObj_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ImageSetCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses a card from the bytes, collecting every image object in order.
         */
        public static ImageSetCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetCard parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetCard parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies the prototype's list by reference; the builder copies it only when first changed.
         */
        public static Builder newBuilder(ImageSetCard prototype) {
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
         * Its mask has one bit, 0x1, which only records whether imageSetObj_ is a private
         * ArrayList this builder may change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageSetCard, Builder> implements ImageSetCardOrBuilder {
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list until a change forces a private copy.
             */
            private List<PbImageSetObj.ImageSetObj> imageSetObj_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Returns to the shared empty list and clears the mutability bit.
                super.clear();
                imageSetObj_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Freezing through buildPartial lets the clone share the list until either side
                // changes it.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ImageSetCard getDefaultInstanceForType() {
                return ImageSetCard.getDefaultInstance();
            }

            @Override
            public ImageSetCard build() {
                // The check cannot fail here, so build returns the buildPartial result.
                ImageSetCard result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * There are no presence bits to remap; it freezes a private list and hands it to the
             * result, so the card and the builder share one read-only list.
             */
            public ImageSetCard buildPartial() {
                ImageSetCard result = new ImageSetCard(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    imageSetObj_ = Collections.unmodifiableList(imageSetObj_);
                    bitField0_ &= ~0x00000001;
                }
                result.imageSetObj_ = imageSetObj_;
                return result;
            }

            /**
             * Concatenates: adopts other's list by reference when this one is empty, else copies
             * this list and appends other's objects after its own.
             */
            @Override
            public Builder mergeFrom(ImageSetCard other) {
                if (other == ImageSetCard.getDefaultInstance()) {
                    return this;
                }
                if (!other.imageSetObj_.isEmpty()) {
                    if (imageSetObj_.isEmpty()) {
                        imageSetObj_ = other.imageSetObj_;
                        // Clearing the bit marks the adopted list as not owned, so the next change
                        // copies it rather than writing into the other card's list.
                        bitField0_ &= ~0x00000001;
                    } else {
                        ensureImageSetObjIsMutable();
                        imageSetObj_.addAll(other.imageSetObj_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ImageSetCard parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageSetCard) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write guard: copies the current list into a new ArrayList and sets bit 0x1,
             * at most once until buildPartial or clearImageSetObj clears the bit.
             */
            private void ensureImageSetObjIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    imageSetObj_ = new ArrayList<PbImageSetObj.ImageSetObj>(imageSetObj_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * A read-only view of the current list; later adds into the same private list show
             * through it.
             */
            public List<PbImageSetObj.ImageSetObj> getImageSetObjList() {
                return Collections.unmodifiableList(imageSetObj_);
            }

            public int getImageSetObjCount() {
                return imageSetObj_.size();
            }

            public PbImageSetObj.ImageSetObj getImageSetObj(int index) {
                return imageSetObj_.get(index);
            }

            /**
             * Null is rejected first; an index outside 0 to count - 1 makes ArrayList.set throw.
             */
            public Builder setImageSetObj(int index, PbImageSetObj.ImageSetObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetObjIsMutable();
                imageSetObj_.set(index, value);
                return this;
            }

            /**
             * Appends at the end after making sure the list is private.
             */
            public Builder addImageSetObj(PbImageSetObj.ImageSetObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetObjIsMutable();
                imageSetObj_.add(value);
                return this;
            }

            /**
             * Makes the list private first, then appends the values in their iteration order.
             */
            public Builder addAllImageSetObj(Iterable<? extends PbImageSetObj.ImageSetObj> values) {
                ensureImageSetObjIsMutable();
                GeneratedMessageLite.Builder.addAll(values, imageSetObj_);
                return this;
            }

            /**
             * Drops back to the shared empty list and clears bit 0x1.
             */
            public Builder clearImageSetObj() {
                imageSetObj_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }

    /**
     * Read view over OperationSlidePitResource: a repeated data list, two ints, an identifier
     * string and a nested config.
     */
    public interface OperationSlidePitResourceOrBuilder extends MessageLiteOrBuilder {
        List<OperationSlidePitData> getDataList();

        int getDataCount();

        OperationSlidePitData getData(int index);

        boolean hasResourceType();

        int getResourceType();

        boolean hasResourceIdentify();

        String getResourceIdentify();

        ByteString getResourceIdentifyBytes();

        boolean hasIssuedType();

        int getIssuedType();

        boolean hasConfig();

        OperationSlidePitConfig getConfig();
    }

    /**
     * One resource inside OperationSlidePitResult: a list of OperationSlidePitData entries,
     * optional resourceType and issuedType ints, an optional identifier string and an optional
     * OperationSlidePitConfig.
     */
    public static final class OperationSlidePitResource extends GeneratedMessageLite implements OperationSlidePitResourceOrBuilder {
        private static final OperationSlidePitResource defaultInstance;
        /**
         * Parses each element of OperationSlidePitResult's repeated field 2 through the stream
         * constructor.
         */
        public static Parser<OperationSlidePitResource> PARSER = new AbstractParser<OperationSlidePitResource>() {
            @Override
            public OperationSlidePitResource parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OperationSlidePitResource(input, extensionRegistry);
            }
        };

        /**
         * Tags on the wire: data 10, resourceType 16, resourceIdentify 26, issuedType 32, config
         * 42.
         */
        public static final int DATA_FIELD_NUMBER = 1;
        public static final int RESOURCETYPE_FIELD_NUMBER = 2;
        public static final int RESOURCEIDENTIFY_FIELD_NUMBER = 3;
        public static final int ISSUEDTYPE_FIELD_NUMBER = 4;
        public static final int CONFIG_FIELD_NUMBER = 5;
        /**
         * Message mask: 0x1 resourceType, 0x2 resourceIdentify, 0x4 issuedType, 0x8 config; the
         * data list has no bit.
         */
        private int bitField0_;
        /**
         * Read-only once construction ends: the shared empty list or an unmodifiable wrapper.
         */
        private List<OperationSlidePitData> data_;
        private int resourceType_;
        /**
         * Holds a String or a ByteString; parsing stores bytes and the getters convert lazily.
         */
        private Object resourceIdentify_;
        private int issuedType_;
        /**
         * Defaults to the config type's shared default instance, never to an unset Java field,
         * after initFields.
         */
        private OperationSlidePitConfig config_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Creates the empty shared resource, with no data and a default config.
            defaultInstance = new OperationSlidePitResource(true);
            defaultInstance.initFields();
        }

        private OperationSlidePitResource(Builder builder) {
            super(builder);
        }

        private OperationSlidePitResource(boolean noInit) {
        }

        public static OperationSlidePitResource getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OperationSlidePitResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets defaults: empty list, zero ints, empty String and the default config.
         */
        private void initFields() {
            data_ = Collections.emptyList();
            resourceType_ = 0;
            resourceIdentify_ = "";
            issuedType_ = 0;
            config_ = OperationSlidePitConfig.getDefaultInstance();
        }

        /**
         * Reads data entries in wire order; a repeated config is merged into the earlier one, and
         * other scalars take their last value.
         */
        private OperationSlidePitResource(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Local flag for whether data_ has been swapped for a private ArrayList; it is not
            // stored in the message.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = (1 << 3) | 2: one OperationSlidePitData per occurrence.
                        case 10: {
                            // The first entry replaces the shared empty list with a private
                            // ArrayList.
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                data_ = new ArrayList<OperationSlidePitData>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            data_.add(input.readMessage(OperationSlidePitData.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 16 = (2 << 3) | 0: resourceType as a 32-bit varint.
                        case 16: {
                            bitField0_ |= 0x00000001;
                            resourceType_ = input.readInt32();
                            break;
                        }
                        // Tag 26: the identifier, stored as raw bytes with no UTF-8 check at this
                        // point.
                        case 26: {
                            bitField0_ |= 0x00000002;
                            resourceIdentify_ = input.readBytes();
                            break;
                        }
                        // Tag 32: issuedType as a 32-bit varint.
                        case 32: {
                            bitField0_ |= 0x00000004;
                            issuedType_ = input.readInt32();
                            break;
                        }
                        // Tag 42 = (5 << 3) | 2: the nested OperationSlidePitConfig.
                        case 42: {
                            OperationSlidePitConfig.Builder subBuilder = null;
                            // Set only on a second occurrence of field 5, in which case the two
                            // configs are merged field by field.
                            if ((bitField0_ & 0x00000008) == 0x00000008) {
                                subBuilder = config_.toBuilder();
                            }
                            config_ = input.readMessage(OperationSlidePitConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Scalar fields set in the later config override the earlier ones;
                                // the nested rule is merged in turn.
                                subBuilder.mergeFrom(config_);
                                config_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        default: {
                            // Unknown tags go to parseUnknownField; a false return ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial resource, including data entries read so far, travels with the
                // exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, keeping their message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the data list whether parsing succeeded or failed, only if one was
                // allocated.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    data_ = Collections.unmodifiableList(data_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<OperationSlidePitResource> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the stored read-only list directly.
         */
        public List<OperationSlidePitData> getDataList() {
            return data_;
        }

        public int getDataCount() {
            return data_.size();
        }

        /**
         * List.get: an index outside 0 to count - 1 throws IndexOutOfBoundsException.
         */
        public OperationSlidePitData getData(int index) {
            return data_.get(index);
        }

        /**
         * Bit 0x1; tells an explicit resourceType of 0 apart from an absent one.
         */
        public boolean hasResourceType() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getResourceType() {
            return resourceType_;
        }

        public boolean hasResourceIdentify() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes and caches the String only when the bytes are valid UTF-8, keeping invalid input
         * bytes for getResourceIdentifyBytes and writeTo.
         */
        public String getResourceIdentify() {
            Object ref = resourceIdentify_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                resourceIdentify_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String and caches the ByteString in the field.
         */
        public ByteString getResourceIdentifyBytes() {
            Object ref = resourceIdentify_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                resourceIdentify_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasIssuedType() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getIssuedType() {
            return issuedType_;
        }

        /**
         * Bit 0x8; when false, getConfig returns the default config.
         */
        public boolean hasConfig() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public OperationSlidePitConfig getConfig() {
            return config_;
        }

        /**
         * No required fields, so the result is true once the cache is set.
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
            getSerializedSize();
            for (int i = 0; i < data_.size(); i++) {
                output.writeMessage(1, data_.get(i));
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(2, resourceType_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                // Written from bytes so a String identifier is encoded once and cached.
                output.writeBytes(3, getResourceIdentifyBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(4, issuedType_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeMessage(5, config_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < data_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, data_.get(i));
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(2, resourceType_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(3, getResourceIdentifyBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(4, issuedType_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeMessageSize(5, config_);
            }
            // Cached; the fields do not change after construction.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one resource, including its data list and config, from the bytes.
         */
        public static OperationSlidePitResource parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationSlidePitResource parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationSlidePitResource parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationSlidePitResource parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies the prototype's set fields; the data list is adopted by reference until the
         * builder changes it.
         */
        public static Builder newBuilder(OperationSlidePitResource prototype) {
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
         * Its mask differs from the message's: 0x1 means data_ is a private ArrayList this builder
         * may change, 0x2 resourceType, 0x4 resourceIdentify, 0x8 issuedType, 0x10 config.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OperationSlidePitResource, Builder> implements OperationSlidePitResourceOrBuilder {
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list; ensureDataIsMutable copies it before the
             * first change.
             */
            private List<OperationSlidePitData> data_ = Collections.emptyList();
            private int resourceType_ = 0;
            private Object resourceIdentify_ = "";
            private int issuedType_ = 0;
            private OperationSlidePitConfig config_ = OperationSlidePitConfig.getDefaultInstance();

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Runs the library's clear, then resets every field and clears every bit, the
                // mutability bit included.
                super.clear();
                data_ = Collections.emptyList();
                resourceType_ = 0;
                resourceIdentify_ = "";
                issuedType_ = 0;
                config_ = OperationSlidePitConfig.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Freezing through buildPartial lets the clone share the data list until either
                // side changes it.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public OperationSlidePitResource getDefaultInstanceForType() {
                return OperationSlidePitResource.getDefaultInstance();
            }

            @Override
            public OperationSlidePitResource build() {
                // Cannot fail its check, so build returns the buildPartial result.
                OperationSlidePitResource result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Remaps builder bits down one place: 0x2, 0x4, 0x8 and 0x10 become 0x1, 0x2, 0x4 and
             * 0x8, and 0x1 is not carried. Example: builder mask 0x1E becomes message mask 0x0F.
             */
            public OperationSlidePitResource buildPartial() {
                OperationSlidePitResource result = new OperationSlidePitResource(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    // Freezes the private list and clears bit 0x1, so the next builder change
                    // copies it and the built resource keeps its entries.
                    data_ = Collections.unmodifiableList(data_);
                    bitField0_ &= ~0x00000001;
                }
                result.data_ = data_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000001;
                }
                result.resourceType_ = resourceType_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000002;
                }
                // The String-or-bytes object is passed as it is, without decoding.
                result.resourceIdentify_ = resourceIdentify_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000004;
                }
                result.issuedType_ = issuedType_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000008;
                }
                result.config_ = config_;
                // The remapped mask is assigned after every field value is copied.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(OperationSlidePitResource other) {
                if (other == OperationSlidePitResource.getDefaultInstance()) {
                    return this;
                }
                // Adopts other's list by reference when this builder's list is empty, clearing bit
                // 0x1; otherwise copies this list and appends other's entries after its own.
                if (!other.data_.isEmpty()) {
                    if (data_.isEmpty()) {
                        data_ = other.data_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        ensureDataIsMutable();
                        data_.addAll(other.data_);
                    }
                }
                if (other.hasResourceType()) {
                    setResourceType(other.getResourceType());
                }
                // Copies other's raw identifier object and sets builder bit 0x4 directly, where
                // the message uses 0x2.
                if (other.hasResourceIdentify()) {
                    bitField0_ |= 0x00000004;
                    resourceIdentify_ = other.resourceIdentify_;
                }
                if (other.hasIssuedType()) {
                    setIssuedType(other.getIssuedType());
                }
                // Merged rather than replaced, so config fields set here but not in other's config
                // survive.
                if (other.hasConfig()) {
                    mergeConfig(other.getConfig());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OperationSlidePitResource parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OperationSlidePitResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write guard: while bit 0x1 is clear the list may be shared with a message or
             * be the empty list, so it is copied into a private ArrayList first.
             */
            private void ensureDataIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    data_ = new ArrayList<OperationSlidePitData>(data_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * A read-only view of the current list; a list later swapped in by a copy or clearData
             * is not reflected.
             */
            public List<OperationSlidePitData> getDataList() {
                return Collections.unmodifiableList(data_);
            }

            public int getDataCount() {
                return data_.size();
            }

            public OperationSlidePitData getData(int index) {
                return data_.get(index);
            }

            /**
             * Null is rejected before the copy; an index outside 0 to count - 1 makes
             * ArrayList.set throw.
             */
            public Builder setData(int index, OperationSlidePitData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.set(index, value);
                return this;
            }

            /**
             * Appends one entry at the end after the list is made private.
             */
            public Builder addData(OperationSlidePitData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.add(value);
                return this;
            }

            /**
             * Makes the list private, then appends the values in iteration order.
             */
            public Builder addAllData(Iterable<? extends OperationSlidePitData> values) {
                ensureDataIsMutable();
                GeneratedMessageLite.Builder.addAll(values, data_);
                return this;
            }

            /**
             * Back to the shared empty list with bit 0x1 cleared.
             */
            public Builder clearData() {
                data_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Builder bit 0x2, which buildPartial maps to message bit 0x1.
             */
            public boolean hasResourceType() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public int getResourceType() {
                return resourceType_;
            }

            /**
             * Stores field 2 and sets builder bit 0x2.
             */
            public Builder setResourceType(int value) {
                resourceType_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearResourceType() {
                resourceType_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasResourceIdentify() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Stores the decoded String whatever the byte validity, unlike the message's getter,
             * so the builder then holds the decoding rather than the original bytes.
             */
            public String getResourceIdentify() {
                Object ref = resourceIdentify_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceIdentify_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getResourceIdentifyBytes() {
                Object ref = resourceIdentify_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    resourceIdentify_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes without a UTF-8 check and sets bit 0x4.
             */
            public Builder setResourceIdentifyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                resourceIdentify_ = value;
                return this;
            }

            /**
             * Null is rejected; the String is stored under bit 0x4.
             */
            public Builder setResourceIdentify(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                resourceIdentify_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Back to the empty String and bit 0x4 cleared.
             */
            public Builder clearResourceIdentify() {
                resourceIdentify_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasIssuedType() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public int getIssuedType() {
                return issuedType_;
            }

            /**
             * Stores field 4 under builder bit 0x8, which becomes message bit 0x4.
             */
            public Builder setIssuedType(int value) {
                issuedType_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearIssuedType() {
                issuedType_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            /**
             * Builder bit 0x10, mapped to message bit 0x8 by buildPartial.
             */
            public boolean hasConfig() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public OperationSlidePitConfig getConfig() {
                return config_;
            }

            /**
             * Null is rejected before the config or bit 0x10 changes.
             */
            public Builder setConfig(OperationSlidePitConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                config_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Stores builderForValue.build() at this call; later edits to that builder are not
             * seen.
             */
            public Builder setConfig(OperationSlidePitConfig.Builder builderForValue) {
                config_ = builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Example: with a config holding effectTime 5 already set, merging a value that sets
             * only expireTime 9 yields a config with effectTime 5 and expireTime 9, both marked
             * present.
             */
            public Builder mergeConfig(OperationSlidePitConfig value) {
                // When no config is set, or it is still the default instance, value is stored as
                // it is because a merge would give the same result.
                if ((bitField0_ & 0x00000010) == 0x00000010 && config_ != OperationSlidePitConfig.getDefaultInstance()) {
                    config_ = OperationSlidePitConfig.newBuilder(config_).mergeFrom(value).buildPartial();
                } else {
                    config_ = value;
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Restores the default config and clears bit 0x10, so field 5 is not written.
             */
            public Builder clearConfig() {
                config_ = OperationSlidePitConfig.getDefaultInstance();
                bitField0_ &= ~0x00000010;
                return this;
            }
        }
    }
}
