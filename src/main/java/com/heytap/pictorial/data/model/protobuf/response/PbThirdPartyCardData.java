/*
 * Defines an immutable protocol buffer message with two optional string fields, numbered 1 and 2,
 * plus its mutable Builder and a static PARSER. The private stream constructor reads bytes, stores
 * each field as a ByteString and sets a presence bit in bitField0_. The getters then convert
 * lazily between ByteString and String, caching whichever form was last requested. Builders
 * collect values through setters or mergeFrom and pass them to a new message in buildPartial,
 * which copies the presence bits. Serialization writes only fields whose bit is set and caches the
 * computed size on first use.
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
 * Holder class with no instances of its own; it only scopes the nested message types.
 */
public final class PbThirdPartyCardData {

    private PbThirdPartyCardData() { }

    /**
     * Does nothing, because no extensions are declared in this holder, so there is nothing to add
     * to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) { }

    /**
     * Read-only view shared by the message and its Builder. Callers can inspect either one without
     * knowing which they have; the has methods report presence separately from the value, which is
     * "" when the field is unset.
     */
    public interface SecondRequestCardDataOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>optional string cardData = 1;</code>
         */
        boolean hasCardData();

        /**
         * <code>optional string cardData = 1;</code>
         */
        String getCardData();

        /**
         * <code>optional string cardData = 1;</code>
         */
        ByteString getCardDataBytes();

        /**
         * <code>optional string imgBannerUrl = 2;</code>
         */
        boolean hasImgBannerUrl();

        /**
         * <code>optional string imgBannerUrl = 2;</code>
         */
        String getImgBannerUrl();

        /**
         * <code>optional string imgBannerUrl = 2;</code>
         */
        ByteString getImgBannerUrlBytes();
    }

    /**
     * Immutable once built. Each string field is held as an Object that is either a String or a
     * ByteString, and bitField0_ records which fields were explicitly present, with bit 1 for
     * cardData and bit 2 for imgBannerUrl.
     */
    public static final class SecondRequestCardData extends GeneratedMessageLite
            implements SecondRequestCardDataOrBuilder {
        // Use SecondRequestCardData.newBuilder() to construct.
        private SecondRequestCardData(GeneratedMessageLite.Builder builder) {
            // Leaves the field values unset; buildPartial assigns them straight after this
            // constructor returns.
            super(builder);

        }

        /**
         * Used only to create the default instance, which then calls initFields so both strings
         * become "".
         */
        private SecondRequestCardData(boolean noInit) {
        }

        private static final SecondRequestCardData defaultInstance;

        public static SecondRequestCardData getDefaultInstance() {
            return defaultInstance;
        }

        public SecondRequestCardData getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence bits. An unset bit means the field is omitted on output, even though its value
         * still reads as "".
         */
        private int bitField0_;
        public static final int CARDDATA_FIELD_NUMBER = 1;
        private Object cardData_;

        /**
         * <code>optional string cardData = 1;</code>
         */
        public boolean hasCardData() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string cardData = 1;</code>
         */
        public String getCardData() {
            // The stored object may be a String or a ByteString, depending on whether the value
            // came from a setter or from the wire.
            Object ref = cardData_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8. Invalid
                // bytes stay as they are, so re-serializing gives back the exact original bytes
                // rather than replacement characters.
                if (bs.isValidUtf8()) {
                    cardData_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string cardData = 1;</code>
         */
        public ByteString
        getCardDataBytes() {
            Object ref = cardData_;
            if (ref instanceof String) {
                // Encodes once and caches the ByteString, so repeated writes or size calculations
                // do not re-encode the String.
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                cardData_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IMGBANNERURL_FIELD_NUMBER = 2;
        private Object imgBannerUrl_;

        /**
         * <code>optional string imgBannerUrl = 2;</code>
         */
        public boolean hasImgBannerUrl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string imgBannerUrl = 2;</code>
         */
        public String getImgBannerUrl() {
            Object ref = imgBannerUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Same lazy decoding as getCardData. The String is cached only for valid UTF-8.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imgBannerUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string imgBannerUrl = 2;</code>
         */
        public ByteString
        getImgBannerUrlBytes() {
            Object ref = imgBannerUrl_;
            if (ref instanceof String) {
                // Caches the UTF-8 bytes for reuse by getSerializedSize and writeTo.
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                imgBannerUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets both fields to "" before parsing, so fields missing from the input read as "" and
         * not null.
         */
        private void initFields() {
            cardData_ = "";
            imgBannerUrl_ = "";
        }
        /**
         * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true. No field is
         * required, so the check always ends by storing 1.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before writing. The writes below do not read it, but later
            // calls reuse the cached value.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeBytes emits the tag, the length and the raw UTF-8 bytes, so a ByteString
                // that was never decoded goes out unchanged.
                output.writeBytes(1, getCardDataBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getImgBannerUrlBytes());
            }
        }

        /**
         * Caching the size is sound because a built message never changes its fields or bits; a
         * value of -1 means the size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each present field costs one tag byte, a varint length, and the bytes
                // themselves. For example, cardData "abc" gives 1 + 1 + 3 = 5, and an imgBannerUrl
                // set to "" adds 1 + 1 + 0 = 2, for a total of 7.
                size += CodedOutputStream
                        .computeBytesSize(1, getCardDataBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getImgBannerUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Passes to the base class, which replaces the object with a serialized-bytes form for
            // Java serialization.
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload passes its input to PARSER, which builds the message through
         * the private stream constructor and throws if the bytes are malformed.
         */
        public static SecondRequestCardData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SecondRequestCardData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SecondRequestCardData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SecondRequestCardData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SecondRequestCardData parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SecondRequestCardData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then reads exactly that many bytes as one message.
         * This allows several messages to be read in sequence from the same stream.
         */
        public static SecondRequestCardData parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static SecondRequestCardData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static SecondRequestCardData parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SecondRequestCardData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(SecondRequestCardData prototype) {
            // Starts from an empty builder and copies only the fields that the prototype marks as
            // present.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart that keeps its own bitField0_ and string objects. Values are copied
         * into a fresh message on each build, so later edits to the builder do not affect messages
         * already built.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SecondRequestCardData, Builder>
                implements SecondRequestCardDataOrBuilder {
            // Construct using SecondRequestCardData.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Resets both values to "" and clears both presence bits, so hasCardData and
                // hasImgBannerUrl report false afterwards.
                super.clear();
                cardData_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                imgBannerUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                // Copies through a built message. Only fields whose presence bit is set reach the
                // new builder.
                return create().mergeFrom(buildPartial());
            }

            public SecondRequestCardData getDefaultInstanceForType() {
                return SecondRequestCardData.getDefaultInstance();
            }

            public SecondRequestCardData build() {
                SecondRequestCardData result = buildPartial();
                // This check can never fail here because isInitialized always returns true, so
                // build behaves the same as buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SecondRequestCardData buildPartial() {
                SecondRequestCardData result = new SecondRequestCardData(this);
                // Presence bits are copied one at a time into a new mask. The values are copied
                // even when unset, which is harmless because an unset value is "".
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Shares the same String or ByteString object. Both types are immutable, so the
                // message and builder can share it.
                result.cardData_ = cardData_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.imgBannerUrl_ = imgBannerUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(SecondRequestCardData other) {
                // Merging the default instance would change nothing, so the identity check returns
                // early.
                if (other == SecondRequestCardData.getDefaultInstance()) return this;
                // A present field in other overwrites the builder's value and sets its bit. Absent
                // fields leave the builder's current values and bits untouched.
                if (other.hasCardData()) {
                    bitField0_ |= 0x00000001;
                    cardData_ = other.cardData_;

                }
                if (other.hasImgBannerUrl()) {
                    bitField0_ |= 0x00000002;
                    imgBannerUrl_ = other.imgBannerUrl_;

                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SecondRequestCardData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read so far are taken from the exception and
                    // merged in the finally block before the error is rethrown, so the builder
                    // keeps that partial data.
                    parsedMessage = (SecondRequestCardData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private Object cardData_ = "";

            /**
             * <code>optional string cardData = 1;</code>
             */
            public boolean hasCardData() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string cardData = 1;</code>
             */
            public String getCardData() {
                Object ref = cardData_;
                // Unlike the message getter, this caches the decoded String whether or not the
                // bytes were valid UTF-8.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    cardData_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string cardData = 1;</code>
             */
            public ByteString
            getCardDataBytes() {
                Object ref = cardData_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cardData_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string cardData = 1;</code>
             */
            public Builder setCardData(
                    String value) {
                // Null is rejected because an unset field is represented by clearing its bit, not
                // by a null value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                cardData_ = value;

                return this;
            }

            /**
             * <code>optional string cardData = 1;</code>
             */
            public Builder clearCardData() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores "" from the default instance and clears the bit, so the field is
                // omitted from any message built afterwards.
                cardData_ = getDefaultInstance().getCardData();

                return this;
            }

            /**
             * <code>optional string cardData = 1;</code>
             */
            public Builder setCardDataBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                // Stores the bytes without checking that they are valid UTF-8. getCardData decodes
                // them later.
                cardData_ = value;

                return this;
            }

            private Object imgBannerUrl_ = "";

            /**
             * <code>optional string imgBannerUrl = 2;</code>
             */
            public boolean hasImgBannerUrl() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string imgBannerUrl = 2;</code>
             */
            public String getImgBannerUrl() {
                Object ref = imgBannerUrl_;
                // Decodes once and keeps the String in place of the bytes for later calls.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    imgBannerUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string imgBannerUrl = 2;</code>
             */
            public ByteString
            getImgBannerUrlBytes() {
                Object ref = imgBannerUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    imgBannerUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string imgBannerUrl = 2;</code>
             */
            public Builder setImgBannerUrl(
                    String value) {
                // Null values are refused, and setting a value marks the field present even if
                // that value is "".
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                imgBannerUrl_ = value;

                return this;
            }

            /**
             * <code>optional string imgBannerUrl = 2;</code>
             */
            public Builder clearImgBannerUrl() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Clears the bit and restores the "" default taken from the default instance.
                imgBannerUrl_ = getDefaultInstance().getImgBannerUrl();

                return this;
            }

            /**
             * <code>optional string imgBannerUrl = 2;</code>
             */
            public Builder setImgBannerUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                // Raw bytes are stored as given and written out unchanged by writeTo.
                imgBannerUrl_ = value;

                return this;
            }
        }

        static {
            // The no-init constructor skips field setup, so initFields must run here to give both
            // fields "" before anyone calls getDefaultInstance.
            defaultInstance = new SecondRequestCardData(true);
            defaultInstance.initFields();
        }

        private SecondRequestCardData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets defaults first so a field absent from the input reads as "".
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag packs the field number and wire type as number * 8 + type, and readTag
                    // returns 0 at the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped. A false return means an end-group tag
                            // was reached, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with length-delimited wire type 2, since 1 * 8 + 2 =
                        // 10. The bytes are kept undecoded until a getter asks for them.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            cardData_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, since 2 * 8 + 2 = 18.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            imgBannerUrl_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partially filled message so Builder.mergeFrom can recover the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O error is turned into the protocol exception type this constructor
                // declares, with the partial message still attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the partial message attached to an
                // exception is also finalized.
                makeExtensionsImmutable();
            }
        }
        /**
         * All static parse helpers and Builder.mergeFrom go through this parser. parsePartialFrom
         * builds the message directly from the stream without calling isInitialized.
         */
        public static Parser<SecondRequestCardData> PARSER =
                new AbstractParser<SecondRequestCardData>() {
                    public SecondRequestCardData parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SecondRequestCardData(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<SecondRequestCardData> getParserForType() {
            return PARSER;
        }

    }
}
