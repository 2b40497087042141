/*
 * Defines a protobuf-lite message with five optional fields (two strings, a nested StatisticUrl
 * message and two int64 values), together with its parser and its mutable Builder. Bytes go
 * through PARSER into the private stream constructor, which reads tag by tag and records each
 * field it meets as a bit in bitField0_. Builders gather values under the same bit layout, and
 * buildPartial copies them into a new immutable instance. writeTo and getSerializedSize emit only
 * the fields whose bit is set. The two string fields hold either a String or a ByteString and
 * convert lazily on first access in the other form.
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
 * Outer holder class: it cannot be instantiated and only groups the message type, its read
 * interface and its builder.
 */
public final class PbTaobaoPicSearchAd {

    private PbTaobaoPicSearchAd() {
    }

    /**
     * Empty because no extensions are declared here; callers can still pass a registry without
     * effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * take either one; each has* method reports whether the field was set, as opposed to holding
     * its default.
     */
    public interface TaobaoPicSearchAdOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>optional string picSearchDp = 1;</code>
         */
        boolean hasPicSearchDp();

        /**
         * <code>optional string picSearchDp = 1;</code>
         */
        String getPicSearchDp();

        /**
         * <code>optional string picSearchDp = 1;</code>
         */
        ByteString getPicSearchDpBytes();

        /**
         * <code>optional .StatisticUrl statisticUrl = 2;</code>
         */
        boolean hasStatisticUrl();

        /**
         * <code>optional .StatisticUrl statisticUrl = 2;</code>
         */
        PbStatisticUrl.StatisticUrl getStatisticUrl();

        /**
         * <code>optional string adId = 3;</code>
         */
        boolean hasAdId();

        /**
         * <code>optional string adId = 3;</code>
         */
        String getAdId();

        /**
         * <code>optional string adId = 3;</code>
         */
        ByteString getAdIdBytes();

        /**
         * <code>optional int64 beginTime = 4;</code>
         */
        boolean hasBeginTime();

        /**
         * <code>optional int64 beginTime = 4;</code>
         */
        long getBeginTime();

        /**
         * <code>optional int64 endTime = 5;</code>
         */
        boolean hasEndTime();

        /**
         * <code>optional int64 endTime = 5;</code>
         */
        long getEndTime();
    }

    /**
     * Protobuf type {@code TaobaoPicSearchAd}
     */
    public static final class TaobaoPicSearchAd extends
            GeneratedMessageLite
           implements
            TaobaoPicSearchAdOrBuilder {

        /**
         * Identity matters: mergeFrom and mergeStatisticUrl compare against the default instance
         * with ==, and the static block below must run before any use.
         */
        private static final TaobaoPicSearchAd defaultInstance;
        /**
         * Every static parseFrom overload and Builder.mergeFrom goes through this parser, which
         * builds the message with the stream constructor.
         */
        public static Parser<TaobaoPicSearchAd> PARSER = new AbstractParser<TaobaoPicSearchAd>() {
            @Override
            public TaobaoPicSearchAd parsePartialFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TaobaoPicSearchAd(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        static {
            // The noInit constructor leaves every field null, so initFields must follow at once or
            // the default instance would return null from its getters.
            defaultInstance = new TaobaoPicSearchAd(true);
            defaultInstance.initFields();
        }

        /**
         * Presence bits, one per field: 0x01 picSearchDp, 0x02 statisticUrl, 0x04 adId, 0x08
         * beginTime, 0x10 endTime; the Builder uses the same layout and buildPartial copies bits
         * across one by one.
         */
        private int bitField0_;
        public static final int PICSEARCHDP_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString; the getters below swap the stored form so later calls in
         * the same form need no conversion.
         */
        private Object picSearchDp_;
        public static final int STATISTICURL_FIELD_NUMBER = 2;
        private PbStatisticUrl.StatisticUrl statisticUrl_;
        public static final int ADID_FIELD_NUMBER = 3;
        private Object adId_;
        public static final int BEGINTIME_FIELD_NUMBER = 4;
        private long beginTime_;
        public static final int ENDTIME_FIELD_NUMBER = 5;
        private long endTime_;
        /**
         * -1 means not yet computed; isInitialized then caches 1 for true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; the message is never modified after construction, so the
         * first computed size stays valid.
         */
        private int memoizedSerializedSize = -1;

        // Use TaobaoPicSearchAd.newBuilder() to construct.
        private TaobaoPicSearchAd(GeneratedMessageLite.Builder builder) {
            // Fields stay unset here; buildPartial assigns every field and the presence bits right
            // after this call.
            super(builder);

        }
        private TaobaoPicSearchAd(boolean noInit) {
        }

        /**
         * Sets the defaults seen when a field is absent: empty strings, the default StatisticUrl
         * and zero times. The stream constructor calls it first, so fields missing from the input
         * read as these values.
         */
        private void initFields() {
            picSearchDp_ = "";
            statisticUrl_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            adId_ = "";
            beginTime_ = 0L;
            endTime_ = 0L;
        }

        public static TaobaoPicSearchAd getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TaobaoPicSearchAd getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * <code>optional string picSearchDp = 1;</code>
         */
        @Override
        public boolean hasPicSearchDp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string picSearchDp = 1;</code>
         */
        @Override
        public String getPicSearchDp() {
            // When the bytes are not valid UTF-8 the decoded String is returned but not stored, so
            // the original bytes are still written back unchanged on serialization; each such call
            // decodes again.
            Object ref = picSearchDp_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    picSearchDp_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string picSearchDp = 1;</code>
         */
        @Override
        public ByteString getPicSearchDpBytes() {
            // Encodes the String once and keeps the ByteString, so the size and write passes both
            // reuse the same bytes.
            Object ref = picSearchDp_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                picSearchDp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional .StatisticUrl statisticUrl = 2;</code>
         */
        @Override
        public boolean hasStatisticUrl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional .StatisticUrl statisticUrl = 2;</code>
         */
        @Override
        public PbStatisticUrl.StatisticUrl getStatisticUrl() {
            // Never null after construction or buildPartial: it falls back to the StatisticUrl
            // default instance when unset.
            return statisticUrl_;
        }

        /**
         * <code>optional string adId = 3;</code>
         */
        @Override
        public boolean hasAdId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string adId = 3;</code>
         */
        @Override
        public String getAdId() {
            // Same lazy decoding as getPicSearchDp: the String is cached only when the bytes are
            // valid UTF-8.
            Object ref = adId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    adId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string adId = 3;</code>
         */
        @Override
        public ByteString getAdIdBytes() {
            // Caches the encoded bytes in place of the String, as getPicSearchDpBytes does.
            Object ref = adId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                adId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional int64 beginTime = 4;</code>
         */
        @Override
        public boolean hasBeginTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int64 beginTime = 4;</code>
         */
        @Override
        public long getBeginTime() {
            return beginTime_;
        }

        /**
         * <code>optional int64 endTime = 5;</code>
         */
        @Override
        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int64 endTime = 5;</code>
         */
        @Override
        public long getEndTime() {
            return endTime_;
        }

        private TaobaoPicSearchAd(CodedInputStream input,
                                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so any field the input omits keeps its default value while its
            // presence bit stays clear.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType, so 10 = 1<<3|2 (length-delimited
                    // picSearchDp), 18 = field 2, 26 = field 3, 32 = 4<<3|0 (varint beginTime) and
                    // 40 = field 5. A tag of 0 means the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            // Fields with other numbers or wire types are handed to
                            // parseUnknownField; a false return, such as at an end-group tag,
                            // stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Stored as raw bytes without UTF-8 checking; the getters decode
                            // lazily.
                            picSearchDp_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            PbStatisticUrl.StatisticUrl.Builder subBuilder = null;
                            // A message field that appears more than once is merged, not replaced:
                            // the earlier value seeds a builder, and the newly read value is
                            // merged over it, so fields set only in the first occurrence survive.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = statisticUrl_.toBuilder();
                            }
                            statisticUrl_ = input.readMessage(PbStatisticUrl.StatisticUrl.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(statisticUrl_);
                                statisticUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            adId_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            // Repeated scalar occurrences simply overwrite, so the last value in
                            // the stream wins.
                            beginTime_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            endTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom keep the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers see only InvalidProtocolBufferException,
                // still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * No field is required, so the answer is always true; the memo byte only skips the check
         * on later calls.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Runs the size pass first, which caches the size and turns both string fields into
            // ByteString through the Bytes getters, so the writes below reuse those bytes.
            getSerializedSize();
            // Each field is written only when its presence bit is set, in ascending field number
            // order; a field set explicitly to its default is still emitted.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getPicSearchDpBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, statisticUrl_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getAdIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, beginTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, endTime_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Sizes are summed only for set fields. For example, beginTime = 1 costs one tag byte
            // plus one varint byte, which is 2, while a negative int64 always takes a 10-byte
            // varint, giving 11.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getPicSearchDpBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, statisticUrl_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getAdIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, beginTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, endTime_);
            }
            // Cached only after the full sum, so a concurrent reader sees either -1 and recomputes
            // or the finished value.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Delegates Java serialization replacement to the superclass.
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads differ only in their input source and whether they take an
         * extension registry; all delegate to PARSER.
         */
        public static TaobaoPicSearchAd parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaobaoPicSearchAd parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaobaoPicSearchAd parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaobaoPicSearchAd parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaobaoPicSearchAd parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TaobaoPicSearchAd parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from a single stream.
         */
        public static TaobaoPicSearchAd parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TaobaoPicSearchAd parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TaobaoPicSearchAd parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TaobaoPicSearchAd parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype, so only the prototype's set
         * fields are carried over along with their presence bits.
         */
        public static Builder newBuilder(TaobaoPicSearchAd prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Returns a new builder; changing it never alters this message.
            return newBuilder(this);
        }

        @Override
        public Parser<TaobaoPicSearchAd> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf type {@code TaobaoPicSearchAd}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TaobaoPicSearchAd, Builder>
                implements
                TaobaoPicSearchAdOrBuilder {
            // Construct using TaobaoPicSearchAd.newBuilder()
            private Builder() {
                // Has no effect, since maybeForceBuilderInitialization below is empty.
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets every field to the default that initFields uses and clears each presence bit,
             * so the builder reads the same as a fresh one.
             */
            @Override
            public Builder clear() {
                super.clear();
                picSearchDp_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                statisticUrl_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                adId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                beginTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                endTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies via buildPartial and a merge, so the clone holds the same set fields but
                // shares the StatisticUrl instance and the string objects.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public TaobaoPicSearchAd getDefaultInstanceForType() {
                return TaobaoPicSearchAd.getDefaultInstance();
            }

            @Override
            public TaobaoPicSearchAd build() {
                // Since isInitialized always returns true here, build behaves like buildPartial;
                // the check only matters if required fields are added.
                TaobaoPicSearchAd result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TaobaoPicSearchAd buildPartial() {
                // Every value is copied whether or not its bit is set, but only set bits are
                // carried into the result, so hasX stays false for defaults. The string and
                // StatisticUrl references are shared with the builder, not deep-copied.
                TaobaoPicSearchAd result = new TaobaoPicSearchAd(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.picSearchDp_ = picSearchDp_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.statisticUrl_ = statisticUrl_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.adId_ = adId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.beginTime_ = beginTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.endTime_ = endTime_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(TaobaoPicSearchAd other) {
                // Merging the default instance changes nothing, so it returns at once by identity.
                if (other == TaobaoPicSearchAd.getDefaultInstance()) return this;
                if (other.hasPicSearchDp()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored object, String or ByteString, without decoding, so merging
                    // costs no UTF-8 conversion.
                    picSearchDp_ = other.picSearchDp_;
                }
                if (other.hasStatisticUrl()) {
                    // Merges the nested message field by field and does not replace it; see
                    // mergeStatisticUrl.
                    mergeStatisticUrl(other.getStatisticUrl());
                }
                if (other.hasAdId()) {
                    bitField0_ |= 0x00000004;
                    adId_ = other.adId_;
                }
                if (other.hasBeginTime()) {
                    // Scalars from other overwrite the builder's values, and the setters also
                    // raise the presence bits.
                    setBeginTime(other.getBeginTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a separate message first and then merges, so fields already in the
                // builder are kept unless the input sets them.
                TaobaoPicSearchAd parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the fields read before the error are still merged in the finally
                    // block, and then the exception is rethrown to the caller.
                    parsedMessage = (TaobaoPicSearchAd) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional string picSearchDp = 1;</code>
             */
            @Override
            public boolean hasPicSearchDp() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string picSearchDp = 1;</code>
             */
            @Override
            public String getPicSearchDp() {
                // Unlike the message getter, the decoded String is cached even when the bytes are
                // invalid UTF-8, so later reads and the next build carry the decoded text, not the
                // original bytes.
                Object ref = picSearchDp_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    picSearchDp_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string picSearchDp = 1;</code>
             */
            public Builder setPicSearchDp(
                    String value) {
                // Null is rejected so the field is never left holding null, which the getters
                // would fail to cast; to unset the field, use clearPicSearchDp.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                picSearchDp_ = value;

                return this;
            }

            /**
             * <code>optional string picSearchDp = 1;</code>
             */
            public Builder clearPicSearchDp() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Takes the default from the default instance, which is the empty string
                // initFields set.
                picSearchDp_ = getDefaultInstance().getPicSearchDp();

                return this;
            }

            /**
             * <code>optional string picSearchDp = 1;</code>
             */
            @Override
            public ByteString getPicSearchDpBytes() {
                Object ref = picSearchDp_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    picSearchDp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string picSearchDp = 1;</code>
             */
            public Builder setPicSearchDpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                // Stored as given, with no UTF-8 validation; decoding happens only when a String
                // getter is called.
                picSearchDp_ = value;

                return this;
            }

            /**
             * <code>optional .StatisticUrl statisticUrl = 2;</code>
             */
            @Override
            public boolean hasStatisticUrl() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional .StatisticUrl statisticUrl = 2;</code>
             */
            @Override
            public PbStatisticUrl.StatisticUrl getStatisticUrl() {
                return statisticUrl_;
            }

            /**
             * <code>optional .StatisticUrl statisticUrl = 2;</code>
             */
            public Builder setStatisticUrl(PbStatisticUrl.StatisticUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                statisticUrl_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .StatisticUrl statisticUrl = 2;</code>
             */
            public Builder setStatisticUrl(PbStatisticUrl.StatisticUrl.Builder builderForValue) {
                // Snapshots the given builder with build(); later changes to builderForValue do
                // not reach this field.
                statisticUrl_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .StatisticUrl statisticUrl = 2;</code>
             */
            public Builder mergeStatisticUrl(PbStatisticUrl.StatisticUrl value) {
                // Only an already set, non-default value is merged field by field; for example, if
                // the current value sets field a and value sets field b, the result holds both.
                // Otherwise value simply replaces the current one.
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        statisticUrl_ != PbStatisticUrl.StatisticUrl.getDefaultInstance()) {
                    statisticUrl_ =
                            PbStatisticUrl.StatisticUrl.newBuilder(statisticUrl_).mergeFrom(value).buildPartial();
                } else {
                    statisticUrl_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .StatisticUrl statisticUrl = 2;</code>
             */
            public Builder clearStatisticUrl() {
                // Resets to the shared default instance, not null, so getStatisticUrl stays
                // non-null.
                statisticUrl_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * <code>optional string adId = 3;</code>
             */
            @Override
            public boolean hasAdId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string adId = 3;</code>
             */
            @Override
            public String getAdId() {
                // Caches the decoded String whatever the UTF-8 validity, as the builder's
                // getPicSearchDp does.
                Object ref = adId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    adId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string adId = 3;</code>
             */
            public Builder setAdId(
                    String value) {
                // Null is rejected for the same reason as in setPicSearchDp; use clearAdId to
                // unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                adId_ = value;

                return this;
            }

            /**
             * <code>optional string adId = 3;</code>
             */
            public Builder clearAdId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores the empty default string taken from the default instance.
                adId_ = getDefaultInstance().getAdId();

                return this;
            }

            /**
             * <code>optional string adId = 3;</code>
             */
            @Override
            public ByteString getAdIdBytes() {
                Object ref = adId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    adId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string adId = 3;</code>
             */
            public Builder setAdIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                // Stored without validation, like setPicSearchDpBytes.
                adId_ = value;

                return this;
            }

            /**
             * <code>optional int64 beginTime = 4;</code>
             */
            @Override
            public boolean hasBeginTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int64 beginTime = 4;</code>
             */
            @Override
            public long getBeginTime() {
                return beginTime_;
            }

            /**
             * <code>optional int64 beginTime = 4;</code>
             */
            public Builder setBeginTime(long value) {
                // Any long is accepted, including 0; the bit still marks the field as set, so a
                // value of 0 is written out, unlike an unset field.
                bitField0_ |= 0x00000008;
                beginTime_ = value;

                return this;
            }

            /**
             * <code>optional int64 beginTime = 4;</code>
             */
            public Builder clearBeginTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Clearing the bit is what keeps the field out of serialization; resetting the
                // value to 0 only matches what the getter returns for an unset field.
                beginTime_ = 0L;

                return this;
            }

            /**
             * <code>optional int64 endTime = 5;</code>
             */
            @Override
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int64 endTime = 5;</code>
             */
            @Override
            public long getEndTime() {
                return endTime_;
            }

            /**
             * <code>optional int64 endTime = 5;</code>
             */
            public Builder setEndTime(long value) {
                // Any long is accepted with no check against beginTime; the bit marks the field as
                // set even for 0.
                bitField0_ |= 0x00000010;
                endTime_ = value;

                return this;
            }

            /**
             * <code>optional int64 endTime = 5;</code>
             */
            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Clears the presence bit and restores 0, so hasEndTime returns false and the
                // field is not written.
                endTime_ = 0L;

                return this;
            }

            /**
             * Builder state mirrors the message fields and uses the same bit layout, which
             * buildPartial relies on when it copies bits across.
             */
            private int bitField0_;
            /**
             * Starts as the empty-string default and may later hold a ByteString after a Bytes
             * getter or setter.
             */
            private Object picSearchDp_ = "";
            /**
             * Starts at the shared default instance, so mergeStatisticUrl sees it as unset and
             * replaces it outright the first time.
             */
            private PbStatisticUrl.StatisticUrl statisticUrl_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            private Object adId_ = "";
            private long beginTime_;
            private long endTime_;
        }
    }
}
