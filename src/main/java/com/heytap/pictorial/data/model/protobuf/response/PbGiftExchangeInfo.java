/*
 * Defines a protobuf-lite message with three optional fields: a 64-bit gift id (field 1) and two
 * text fields (fields 2 and 3). Every static parse method hands its input to PARSER, which runs
 * the private stream constructor; that constructor reads tags, stores values and sets one presence
 * bit per field. Serialization, through getSerializedSize and writeTo, emits only fields whose bit
 * is set, in field-number order. The Builder keeps its own values and bits, which buildPartial
 * copies into a new message. Each text field holds either a String or a ByteString and switches
 * form lazily, caching whichever form was last requested.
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
 * Holder class only; its private constructor prevents instances, and the message types are nested
 * inside it.
 */
public final class PbGiftExchangeInfo {
    private PbGiftExchangeInfo() {
    }

    /**
     * Registers nothing, because no extensions are declared for these messages.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * take either one.
     */
    public interface GiftExchangeInfoOrBuilder extends MessageLiteOrBuilder {
        long getGiftId();

        String getReceiveWay();

        ByteString getReceiveWayBytes();

        String getRedeemCode();

        ByteString getRedeemCodeBytes();

        boolean hasGiftId();

        boolean hasReceiveWay();

        boolean hasRedeemCode();
    }

    public static final class GiftExchangeInfo extends GeneratedMessageLite implements GiftExchangeInfoOrBuilder {
        public static final int GIFTID_FIELD_NUMBER = 1;
        public static final int RECEIVEWAY_FIELD_NUMBER = 2;
        public static final int REDEEMCODE_FIELD_NUMBER = 3;
        /**
         * Built with the no-init constructor; its fields only get their defaults in the static
         * block below, and merge and clear code compares against or reads from this instance.
         */
        private static final GiftExchangeInfo defaultInstance = new GiftExchangeInfo(true);
        /**
         * Shared parser; parsePartialFrom runs the stream constructor and does not check
         * initialization, so the public parse methods are the ones that apply any completeness
         * check.
         */
        public static Parser<GiftExchangeInfo> PARSER = new AbstractParser<GiftExchangeInfo>() {
            @Override
            public GiftExchangeInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GiftExchangeInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached encoded length; -1 means not yet computed. Caching is valid because a built
         * message's fields are never reassigned to new values.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 0x1 is giftId, 0x2 is receiveWay, 0x4 is redeemCode. A has* method reads
         * its bit, not the value, so a field explicitly set to 0 or "" still counts as present.
         */
        private int bitField0_;
        private long giftId_;
        /**
         * Holds either a String or the raw ByteString read from the wire; the getters convert
         * between the two and cache the result.
         */
        private Object receiveWay_;

        private Object redeemCode_;

        static {
            // Needed because the no-init constructor leaves the string fields null; without this,
            // the default instance's getters would fail on a null reference.
            defaultInstance.initFields();
        }

        private GiftExchangeInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private GiftExchangeInfo(boolean noInit) {
        }

        /**
         * Parses fields until end of input. A repeated tag overwrites the earlier value, so for
         * duplicate fields the last one wins.
         */
        private GiftExchangeInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType: 8 is field 1 as a varint, 18 is (2
                    // << 3) | 2 for field 2 as length-delimited bytes, and 26 is field 3 the same
                    // way. Tag 0 means the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 0x00000001;
                            this.giftId_ = input.readInt64();
                            break;
                        case 18:
                            this.bitField0_ |= 0x00000002;
                            // Only the raw bytes are kept here; UTF-8 decoding is deferred until
                            // getReceiveWay is first called.
                            this.receiveWay_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 0x00000004;
                            this.redeemCode_ = input.readBytes();
                            break;
                        default:
                            // Any other tag goes to parseUnknownField, and a false return ends the
                            // loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps any other I/O failure in the protocol exception type, again carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the message is finalized even when parsing
                // stops early.
                makeExtensionsImmutable();
            }
        }

        public static GiftExchangeInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Copies only the fields whose presence bits are set in the prototype.
         */
        public static Builder newBuilder(GiftExchangeInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static GiftExchangeInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GiftExchangeInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GiftExchangeInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftExchangeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftExchangeInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiftExchangeInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GiftExchangeInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiftExchangeInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GiftExchangeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftExchangeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Sets default values without touching bitField0_, so after this every has* method still
         * returns false.
         */
        private void initFields() {
            this.giftId_ = 0;
            this.receiveWay_ = "";
            this.redeemCode_ = "";
        }

        @Override
        public long getGiftId() {
            return this.giftId_;
        }

        @Override
        public GiftExchangeInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<GiftExchangeInfo> getParserForType() {
            return PARSER;
        }

        /**
         * When the field holds bytes, decodes them and caches the String only if the bytes are
         * valid UTF-8. Invalid bytes stay stored raw, so re-serializing writes the original bytes
         * back unchanged.
         */
        @Override
        public String getReceiveWay() {
            Object ref = this.receiveWay_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {

                this.receiveWay_ = s;
            }
            return s;
        }

        /**
         * Encodes a String to UTF-8 once and caches the ByteString, so getSerializedSize and
         * writeTo reuse the same encoding.
         */
        @Override
        public ByteString getReceiveWayBytes() {
            Object ref = this.receiveWay_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.receiveWay_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decoding and valid-UTF-8-only caching as getReceiveWay, applied to
         * redeemCode_.
         */
        @Override
        public String getRedeemCode() {
            Object ref = this.redeemCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {

                this.redeemCode_ = s;
            }
            return s;
        }

        /**
         * Same encode-and-cache behaviour as getReceiveWayBytes, applied to redeemCode_.
         */
        @Override
        public ByteString getRedeemCodeBytes() {
            Object ref = this.redeemCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.redeemCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Adds up the tag and value sizes of present fields and memoizes the total. For example,
         * with only giftId = 5 the size is 1 tag byte plus 1 varint byte, which is 2; a negative
         * giftId needs a 10-byte varint, giving 11.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt64Size(1, this.giftId_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                // Calling the bytes getter here also caches the encoded form for the writeTo call
                // that follows.
                size += CodedOutputStream.computeBytesSize(2, getReceiveWayBytes());
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getRedeemCodeBytes());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean hasGiftId() {
            return (this.bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public boolean hasReceiveWay() {
            return (this.bitField0_ & 0x00000002) == 0x00000002;
        }

        @Override
        public boolean hasRedeemCode() {
            return (this.bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * There are no required fields, so the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Delegates Java serialization to the base message class.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computed first so the size is memoized and the string fields are cached as bytes
            // before any output is written.
            getSerializedSize();
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(1, this.giftId_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getReceiveWayBytes());
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getRedeemCodeBytes());
            }
        }

        /**
         * Mutable accumulator for a message. The setters set presence bits, and build or
         * buildPartial turn the current state into a message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GiftExchangeInfo, Builder>
                implements GiftExchangeInfoOrBuilder {
            private int bitField0_;
            private long giftId_;
            /**
             * Starts as "" so the getters return an empty string before any setter is called; the
             * presence bit is still clear.
             */
            private Object receiveWay_ = "";
            private Object redeemCode_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            static Builder newBuilderInstance() {
                return create();
            }

            /**
             * Empty hook called from the constructor; it does nothing for this message.
             */
            private void maybeForceBuilderInitialization() {
            }

            public Builder clearGiftId() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.giftId_ = 0;
                return this;
            }

            public Builder clearReceiveWay() {
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                // Takes "" from the default instance and clears bit 0x2, so the field is neither
                // present nor serialized.
                this.receiveWay_ = getDefaultInstance().getReceiveWay();
                return this;
            }

            public Builder clearRedeemCode() {
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.redeemCode_ = getDefaultInstance().getRedeemCode();
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots the builder through buildPartial and merges that snapshot into a fresh
                // builder. Because mergeFrom checks has*, only fields marked present are copied,
                // along with their presence bits.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public long getGiftId() {
                return this.giftId_;
            }

            @Override
            public GiftExchangeInfo getDefaultInstanceForType() {
                return GiftExchangeInfo.getDefaultInstance();
            }

            @Override
            public String getReceiveWay() {
                Object ref = this.receiveWay_;
                // Unlike the message getter, this caches the decoded String whether or not the
                // bytes were valid UTF-8.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();

                    this.receiveWay_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getReceiveWayBytes() {
                Object ref = this.receiveWay_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.receiveWay_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getRedeemCode() {
                Object ref = this.redeemCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();

                    this.redeemCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getRedeemCodeBytes() {
                Object ref = this.redeemCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.redeemCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean hasGiftId() {
                return (this.bitField0_ & 0x00000001) == 0x00000001;
            }

            @Override
            public boolean hasReceiveWay() {
                return (this.bitField0_ & 0x00000002) == 0x00000002;
            }

            @Override
            public boolean hasRedeemCode() {
                return (this.bitField0_ & 0x00000004) == 0x00000004;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Only fields present in other overwrite this builder; the others keep their current
             * values. For example, a builder with giftId 7 merged with a message holding only
             * redeemCode "X" ends with both. Text fields are copied in their stored form, String
             * or ByteString, without conversion.
             */
            @Override
            public Builder mergeFrom(GiftExchangeInfo other) {
                if (other == GiftExchangeInfo.getDefaultInstance())
                    return this;
                if (other.hasGiftId()) {
                    setGiftId(other.getGiftId());
                }
                if (other.hasReceiveWay()) {
                    this.bitField0_ |= 0x00000002;
                    this.receiveWay_ = other.receiveWay_;

                }
                if (other.hasRedeemCode()) {
                    this.bitField0_ |= 0x00000004;
                    this.redeemCode_ = other.redeemCode_;

                }
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GiftExchangeInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GiftExchangeInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Sets the presence bit even for 0, so an explicit zero is still written out.
             */
            public Builder setGiftId(long value) {
                this.bitField0_ |= 0x00000001;
                this.giftId_ = value;
                return this;
            }

            /**
             * Rejects null with NullPointerException; an empty string is accepted and marked
             * present.
             */
            public Builder setReceiveWay(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000002;
                this.receiveWay_ = value;
                return this;
            }

            public Builder setReceiveWayBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000002;
                this.receiveWay_ = value;
                return this;
            }

            public Builder setRedeemCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000004;
                this.redeemCode_ = value;
                return this;
            }

            public Builder setRedeemCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000004;
                this.redeemCode_ = value;
                return this;
            }

            /**
             * isInitialized always returns true for this message, so the uninitialized-message
             * exception is never thrown here.
             */
            @Override
            public GiftExchangeInfo build() {
                GiftExchangeInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are always copied, but only the bits that are set carry over, so unset fields
             * keep their defaults and report absent. The result shares the stored String or
             * ByteString objects, which are immutable. Later setter calls replace this builder's
             * references, so they do not affect a message already built.
             */
            @Override
            public GiftExchangeInfo buildPartial() {
                GiftExchangeInfo result = new GiftExchangeInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.giftId_ = this.giftId_;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.receiveWay_ = this.receiveWay_;
                if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.redeemCode_ = this.redeemCode_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Resets each value to its default and clears its bit, leaving the builder in the same
             * state as a new one.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.giftId_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.receiveWay_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.redeemCode_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                return this;
            }

        }
    }
}
