/*
 * Defines one protobuf-lite message of five optional fields, two 64-bit, two 32-bit and one nested
 * OperationControlRule, with parsing, wire sizing and writing. Bytes come in through PARSER, whose
 * parsing constructor reads tags, fills the fields and sets one presence bit per field in
 * bitField0_; writing and sizing check the same bits. Builder keeps its own copy of the fields and
 * bits, and buildPartial copies both into a new message. A message counts as initialized only when
 * effectTime and expireTime are present, so build() and isInitialized() depend on both.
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
import com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class only: the private constructor stops instantiation, and the message and its builder
 * are nested inside.
 */
public final class PbOperationPitConfig {

    private PbOperationPitConfig() {
    }

    /**
     * The body is empty, so calling it leaves the given registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view shared by the message and its Builder; each getX returns the stored value,
     * which is 0 or the nested default instance when the matching hasX is false.
     */
    public interface OperationPitConfigOrBuilder extends MessageLiteOrBuilder {

        long getEffectTime();

        long getExpireTime();

        int getFrequencyControl();

        OperationControlRule getOperationControlRule();

        int getOrderNum();

        boolean hasEffectTime();

        boolean hasExpireTime();

        boolean hasFrequencyControl();

        boolean hasOperationControlRule();

        boolean hasOrderNum();
    }

    /**
     * Immutable once built or parsed; the memoized size and initialization results below rely on
     * fields not changing afterwards.
     */
    public static final class OperationPitConfig extends GeneratedMessageLite implements OperationPitConfigOrBuilder {
        /**
         * Every static parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom, route
         * through this parser, which just runs the tag-reading constructor.
         */
        public static Parser<OperationPitConfig> PARSER = new AbstractParser<OperationPitConfig>() {
            public OperationPitConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new OperationPitConfig(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Built with the do-nothing constructor and filled by initFields in the static block;
         * mergeFrom compares against it by identity to skip merging an empty message.
         */
        private static final OperationPitConfig defaultInstance = new OperationPitConfig(true);
        /**
         * Field numbers used in tags: effectTime 1, expireTime 2, orderNum 3, frequencyControl 4,
         * operationControlRule 5.
         */
        public static final int EFFECTTIME_FIELD_NUMBER = 1;
        public static final int EXPIRETIME_FIELD_NUMBER = 2;
        public static final int FREQUENCYCONTROL_FIELD_NUMBER = 4;
        public static final int OPERATIONCONTROLRULE_FIELD_NUMBER = 5;
        public static final int ORDERNUM_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * Presence mask: 1 effectTime, 2 expireTime, 4 orderNum, 8 frequencyControl, 16
         * operationControlRule. A field whose bit is clear is neither written nor counted in the
         * size.
         */
        private int bitField0_;
        private long effectTime_;
        private long expireTime_;
        private int frequencyControl_;
        private OperationControlRule operationControlRule_;
        private int orderNum_;

        static {
            // Runs after defaultInstance is assigned, so the shared default holds the nested
            // rule's default instance instead of null.
            defaultInstance.initFields();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts from an empty builder and copies only the fields the given message marks as
         * present.
         */
        public static Builder newBuilder(OperationPitConfig operationPitConfig) {
            return newBuilder().mergeFrom(operationPitConfig);
        }

        public static OperationPitConfig parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        /**
         * The delimited forms first read a varint length and parse exactly that many bytes, so
         * several messages can follow one another in one stream.
         */
        public static OperationPitConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static OperationPitConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static OperationPitConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static OperationPitConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static OperationPitConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static OperationPitConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static OperationPitConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static OperationPitConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static OperationPitConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static OperationPitConfig getDefaultInstance() {
            return defaultInstance;
        }

        public OperationPitConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private OperationPitConfig(Builder builder) {
            super(builder);
        }

        /**
         * Left empty because initFields is applied to the default instance from the static block.
         */
        private OperationPitConfig(boolean z) {
        }

        /**
         * Resets values only; presence bits are left as they are, so every field reads as absent
         * until parsing sets its bit.
         */
        private void initFields() {
            this.effectTime_ = 0;
            this.expireTime_ = 0;
            this.orderNum_ = 0;
            this.frequencyControl_ = 0;
            this.operationControlRule_ = OperationControlRule.getDefaultInstance();
        }

        /**
         * Presence comes from the bitmask, not the value: an effectTime parsed as 0 still reports
         * true here.
         */
        public boolean hasEffectTime() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getEffectTime() {
            return this.effectTime_;
        }

        public boolean hasExpireTime() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getExpireTime() {
            return this.expireTime_;
        }

        public boolean hasOrderNum() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getOrderNum() {
            return this.orderNum_;
        }

        public boolean hasFrequencyControl() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getFrequencyControl() {
            return this.frequencyControl_;
        }

        public boolean hasOperationControlRule() {
            return (this.bitField0_ & 16) == 16;
        }

        public OperationControlRule getOperationControlRule() {
            return this.operationControlRule_;
        }

        /**
         * Reads tags until end of input (tag 0) or a tag that parseUnknownField declines. Each tag
         * is the field number shifted left by three plus the wire type, so 8, 16, 24 and 32 are
         * varints for fields 1 to 4 and 42 is field 5 length-delimited.
         */
        private OperationPitConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            this.bitField0_ |= 1;
                            this.effectTime_ = codedInputStream.readInt64();
                        } else if (readTag == 16) {
                            this.bitField0_ |= 2;
                            this.expireTime_ = codedInputStream.readInt64();
                        } else if (readTag == 24) {
                            this.bitField0_ |= 4;
                            this.orderNum_ = codedInputStream.readInt32();
                        } else if (readTag == 32) {
                            this.bitField0_ |= 8;
                            this.frequencyControl_ = codedInputStream.readInt32();
                        } else if (readTag == 42) {
                            // If field 5 already appeared, the earlier rule is turned into a
                            // builder and the new one merged into it, so two partial rule chunks
                            // combine instead of the second replacing the first.
                            OperationControlRule.Builder builder = null;
                            if ((this.bitField0_ & 16) == 16) {
                                builder = this.operationControlRule_.toBuilder();
                            }
                            this.operationControlRule_ = codedInputStream.readMessage(OperationControlRule.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.operationControlRule_);
                                this.operationControlRule_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 16;
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this half-filled message lets Builder.mergeFrom recover what
                        // was read before the error.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e2) {
                        // Any other I/O failure is rethrown as InvalidProtocolBufferException,
                        // again carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Extensions are frozen on both the failure path and the normal path below.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public Parser<OperationPitConfig> getParserForType() {
            return PARSER;
        }

        /**
         * Tri-state cache: -1 not yet checked, 0 missing a required field, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Checks only effectTime and expireTime; orderNum, frequencyControl and the nested rule
         * may be absent, and the nested rule's own initialization is not checked here.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            if (!hasEffectTime()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasExpireTime()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of each present field and caches it in memoizedSerializedSize. For
         * example, effectTime 100 takes 1 tag byte plus 1 varint byte and expireTime 200 takes 1
         * plus 2, giving 5 with the other fields absent.
         */
        public int getSerializedSize() {
            int i;
            int i2 = this.memoizedSerializedSize;
            if (i2 != -1) {
                return i2;
            }
            if ((this.bitField0_ & 1) == 1) {
                i = CodedOutputStream.computeInt64Size(1, this.effectTime_) + 0;
            } else {
                i = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeInt64Size(2, this.expireTime_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // int32 values are varint-encoded, so a negative orderNum or frequencyControl
                // costs ten bytes, not five.
                i += CodedOutputStream.computeInt32Size(3, this.orderNum_);
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.computeInt32Size(4, this.frequencyControl_);
            }
            if ((this.bitField0_ & 16) == 16) {
                // The nested size includes its tag and length prefix, on top of the rule's own
                // serialized size.
                i += CodedOutputStream.computeMessageSize(5, this.operationControlRule_);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Called for its side effect, caching sizes before fields are written.
            getSerializedSize();
            // Fields are written in field-number order, 1 to 5, whatever order they are declared
            // in.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt64(1, this.effectTime_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt64(2, this.expireTime_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, this.orderNum_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, this.frequencyControl_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeMessage(5, this.operationControlRule_);
            }
        }

        /**
         * Hands Java serialization replacement over to GeneratedMessageLite.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable twin of the message: setters set a presence bit and the value, clear methods
         * unset the bit and restore the default, and buildPartial snapshots both.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OperationPitConfig, Builder> implements OperationPitConfigOrBuilder {
            private int bitField0_;
            private long effectTime_;
            private long expireTime_;
            private int frequencyControl_;
            private OperationControlRule operationControlRule_ = OperationControlRule.getDefaultInstance();
            private int orderNum_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * -16 is ~15 and clears bits 1, 2, 4 and 8; -17 is ~16 and clears the nested rule's
             * bit.
             */
            public Builder clear() {
                super.clear();
                this.effectTime_ = 0;
                this.expireTime_ = 0;
                this.orderNum_ = 0;
                this.frequencyControl_ = 0;
                this.bitField0_ &= -16;
                this.operationControlRule_ = OperationControlRule.getDefaultInstance();
                this.bitField0_ &= -17;
                return this;
            }

            public Builder clone() {
                // Copies by building a partial snapshot and merging it into a fresh builder, so
                // only fields marked present are carried over.
                return create().mergeFrom(buildPartial());
            }

            public OperationPitConfig getDefaultInstanceForType() {
                return OperationPitConfig.getDefaultInstance();
            }

            public OperationPitConfig build() {
                // Throws an uninitialized-message exception when effectTime or expireTime was
                // never set; use buildPartial to get an incomplete message.
                OperationPitConfig buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Every value is copied whether set or not, but the new message's mask holds only bits
             * set here, so unset fields read as defaults and report absent. The nested rule
             * reference is shared, not copied.
             */
            public OperationPitConfig buildPartial() {
                OperationPitConfig operationPitConfig = new OperationPitConfig(this);
                int i = this.bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                operationPitConfig.effectTime_ = this.effectTime_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                operationPitConfig.expireTime_ = this.expireTime_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                operationPitConfig.orderNum_ = this.orderNum_;
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                operationPitConfig.frequencyControl_ = this.frequencyControl_;
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                operationPitConfig.operationControlRule_ = this.operationControlRule_;
                operationPitConfig.bitField0_ = i2;
                return operationPitConfig;
            }

            public Builder mergeFrom(OperationPitConfig operationPitConfig) {
                // An identity check against the shared default: merging it is a no-op. Other
                // messages contribute only fields whose has method is true; scalars overwrite, the
                // nested rule is merged.
                if (operationPitConfig == OperationPitConfig.getDefaultInstance()) {
                    return this;
                }
                if (operationPitConfig.hasEffectTime()) {
                    setEffectTime(operationPitConfig.getEffectTime());
                }
                if (operationPitConfig.hasExpireTime()) {
                    setExpireTime(operationPitConfig.getExpireTime());
                }
                if (operationPitConfig.hasOrderNum()) {
                    setOrderNum(operationPitConfig.getOrderNum());
                }
                if (operationPitConfig.hasFrequencyControl()) {
                    setFrequencyControl(operationPitConfig.getFrequencyControl());
                }
                if (operationPitConfig.hasOperationControlRule()) {
                    mergeOperationControlRule(operationPitConfig.getOperationControlRule());
                }
                return this;
            }

            /**
             * Same rule as the message's isInitialized, checked fresh each call with no caching.
             */
            public final boolean isInitialized() {
                if (!hasEffectTime()) {
                    return false;
                }
                if (!hasExpireTime()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses a whole message from the stream, then merges it into this builder, so fields
             * the stream lacks keep their current values here.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                OperationPitConfig parsePartialFrom;
                OperationPitConfig operationPitConfig2 = null;
                try {
                    try {
                        parsePartialFrom = OperationPitConfig.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // The parse error carries the partly filled message, which is picked up
                        // here before the rethrow.
                        operationPitConfig2 = (OperationPitConfig) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was parsed before the failure
                    if (operationPitConfig2 != null) {
                        mergeFrom(operationPitConfig2);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public boolean hasEffectTime() {
                return (this.bitField0_ & 1) == 1;
            }

            public long getEffectTime() {
                return this.effectTime_;
            }

            /**
             * Each setter sets its presence bit even for 0, so a value set to 0 is still written.
             */
            public Builder setEffectTime(long j) {
                this.bitField0_ |= 1;
                this.effectTime_ = j;
                return this;
            }

            public Builder clearEffectTime() {
                // -2, -3, -5 and -9 in these clear methods are the complements of bits 1, 2, 4 and
                // 8.
                this.bitField0_ &= -2;
                this.effectTime_ = 0;
                return this;
            }

            public boolean hasExpireTime() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getExpireTime() {
                return this.expireTime_;
            }

            public Builder setExpireTime(long j) {
                this.bitField0_ |= 2;
                this.expireTime_ = j;
                return this;
            }

            public Builder clearExpireTime() {
                this.bitField0_ &= -3;
                this.expireTime_ = 0;
                return this;
            }

            public boolean hasOrderNum() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getOrderNum() {
                return this.orderNum_;
            }

            public Builder setOrderNum(int i) {
                this.bitField0_ |= 4;
                this.orderNum_ = i;
                return this;
            }

            public Builder clearOrderNum() {
                this.bitField0_ &= -5;
                this.orderNum_ = 0;
                return this;
            }

            public boolean hasFrequencyControl() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getFrequencyControl() {
                return this.frequencyControl_;
            }

            public Builder setFrequencyControl(int i) {
                this.bitField0_ |= 8;
                this.frequencyControl_ = i;
                return this;
            }

            public Builder clearFrequencyControl() {
                this.bitField0_ &= -9;
                this.frequencyControl_ = 0;
                return this;
            }

            public boolean hasOperationControlRule() {
                return (this.bitField0_ & 16) == 16;
            }

            public OperationControlRule getOperationControlRule() {
                return this.operationControlRule_;
            }

            /**
             * Null is refused with NullPointerException and leaves the builder unchanged.
             */
            public Builder setOperationControlRule(OperationControlRule operationControlRule) {
                if (operationControlRule != null) {
                    this.operationControlRule_ = operationControlRule;
                    this.bitField0_ |= 16;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Calls build on the nested builder, so that builder's own completeness check applies
             * before the rule is stored.
             */
            public Builder setOperationControlRule(OperationControlRule.Builder builder) {
                this.operationControlRule_ = builder.build();
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * When no rule is set, or the stored one is the default instance, the argument
             * replaces it; otherwise both are merged through a nested builder and buildPartial, so
             * fields from the argument override matching ones.
             */
            public Builder mergeOperationControlRule(OperationControlRule operationControlRule) {
                if ((this.bitField0_ & 16) != 16 || this.operationControlRule_ == OperationControlRule.getDefaultInstance()) {
                    this.operationControlRule_ = operationControlRule;
                } else {
                    this.operationControlRule_ = OperationControlRule.newBuilder(this.operationControlRule_).mergeFrom(operationControlRule).buildPartial();
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Puts back the nested default instance, not null, so getOperationControlRule never
             * returns null after clearing.
             */
            public Builder clearOperationControlRule() {
                this.operationControlRule_ = OperationControlRule.getDefaultInstance();
                this.bitField0_ &= -17;
                return this;
            }
        }
    }
}
