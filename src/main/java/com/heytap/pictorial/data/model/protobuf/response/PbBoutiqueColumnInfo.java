/*
 * Defines a protobuf-lite message with four optional text fields and one optional 64-bit number,
 * plus a mutable Builder and a PARSER that reads it from bytes, streams or a CodedInputStream.
 * Parsing goes through the private stream constructor, which stores text as raw ByteString and
 * leaves the getters to decode it to String on first use. One int, bitField0_, records which of
 * the five fields are present, one bit each. A Builder gathers values, then buildPartial copies
 * them and the present-bits into a new message through the public static setters. Serialization
 * writes only fields whose bit is set, in field-number order, using a size that is computed once
 * and cached.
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
 * Outer holder class with a private constructor, so it is never instantiated; it only groups the
 * message interface and classes.
 */
public final class PbBoutiqueColumnInfo {
    private PbBoutiqueColumnInfo() {
    }

    /**
     * Nothing is registered, because the message declares no extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read from either. Each
     * text field has a presence check, a String getter and a raw UTF-8 ByteString getter;
     * contentPoolId has a presence check and a long getter.
     */
    public interface BoutiqueColumnInfoOrBuilder extends
            MessageLiteOrBuilder {

        // optional string url = 1;

        boolean hasUrl();

        /**
         * Returns the empty string when the field was never set, since both implementations start
         * the field as "".
         */
        String getUrl();

        /**
         * Gives the same text as UTF-8 bytes, so callers that only pass the value on avoid a
         * decode.
         */
        ByteString getUrlBytes();

        // optional string backgroundUrl = 2;

        boolean hasBackgroundUrl();

        String getBackgroundUrl();

        ByteString getBackgroundUrlBytes();

        // optional string columnName = 3;

        boolean hasColumnName();

        String getColumnName();

        ByteString getColumnNameBytes();

        // optional string subTitle = 4;

        boolean hasSubTitle();

        String getSubTitle();

        ByteString getSubTitleBytes();

        // optional int64 contentPoolId = 5;
        boolean hasContentPoolId();
        /**
         * Returns 0 when the field is absent; use hasContentPoolId to tell an absent value from an
         * explicit 0.
         */
        long getContentPoolId();
    }

    /**
     * Message instance produced by the Builder or the parser. Each text field is held as an Object
     * that is either a String or a ByteString, and it switches between the two forms as getters
     * are called. Bits 0x01, 0x02, 0x04, 0x08 and 0x10 of bitField0_ mark url, backgroundUrl,
     * columnName, subTitle and contentPoolId as present.
     */
    public static final class BoutiqueColumnInfo extends
            GeneratedMessageLite implements
            BoutiqueColumnInfoOrBuilder {
        // Use BoutiqueColumnInfo.newBuilder() to construct.
        private BoutiqueColumnInfo(
                GeneratedMessageLite.Builder builder) {
            // Only hands the builder to the library base class; field values are filled in
            // afterwards by Builder.buildPartial through the static setters.
            super(builder);
        }

        /**
         * Skips initFields; the static initializer makes the single default instance with this
         * constructor and then calls initFields itself.
         */
        private BoutiqueColumnInfo(boolean noInit) {
        }

        /**
         * Shared empty message with every field at its default and no present-bits set. The
         * Builder's clear methods read their reset values from it, and mergeFrom returns early
         * when given it.
         */
        private static final BoutiqueColumnInfo defaultInstance;

        public static BoutiqueColumnInfo getDefaultInstance() {
            return defaultInstance;
        }

        public BoutiqueColumnInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Raw field access used by the Builder
        public static Object readBackgroundUrl(BoutiqueColumnInfo info) {
            // These readers return the stored object as it is, String or ByteString, so
            // Builder.mergeFrom can copy a field without decoding or encoding it.
            return info.backgroundUrl_;
        }

        public static Object readColumnName(BoutiqueColumnInfo info) {
            return info.columnName_;
        }

        public static Object readSubTitle(BoutiqueColumnInfo info) {
            return info.subTitle_;
        }

        public static Object readUrl(BoutiqueColumnInfo info) {
            return info.url_;
        }

        /**
         * These setters write the field directly and touch neither bitField0_ nor the cached size.
         * That is why buildPartial sets the present-bits separately through setBitField0. Any call
         * made after getSerializedSize has run is not reflected in the cached value.
         */
        public static void setBackgroundUrl2(BoutiqueColumnInfo info, Object backgroundUrl) {
            info.backgroundUrl_ = backgroundUrl;
        }

        public static void setBitField0(BoutiqueColumnInfo info, int bitField0) {
            info.bitField0_ = bitField0;
        }

        public static void setColumnName2(BoutiqueColumnInfo info, Object columnName) {
            info.columnName_ = columnName;
        }

        public static void setContentPoolId2(BoutiqueColumnInfo info, long contentPoolId) {
            info.contentPoolId_ = contentPoolId;
        }

        public static void setSubTitle2(BoutiqueColumnInfo info, Object subTitle) {
            info.subTitle_ = subTitle;
        }

        public static void setUrl2(BoutiqueColumnInfo info, Object url) {
            info.url_ = url;
        }

        /**
         * Present-bits for the five fields. A field whose bit is clear is skipped by writeTo and
         * getSerializedSize even if its stored value is non-empty.
         */
        private int bitField0_;
        // optional string url = 1;
        public static final int URL_FIELD_NUMBER = 1;
        private Object url_;

        public boolean hasUrl() {
            // Tests bit 0x01. It is true only if the field came from the input or was set on a
            // builder, not merely because the value is non-empty.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes lazily. After parsing, url_ holds a ByteString, so the first call decodes it as
         * UTF-8 and, if the bytes are valid, stores the String in its place so later calls return
         * it directly.
         */
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached as a String. For invalid bytes the ByteString stays,
                // so getUrlBytes still returns the exact received bytes, while each getUrl call
                // decodes again.
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }

        /**
         * Reverse conversion: a String is encoded to UTF-8 once and the ByteString is stored in
         * its place, so repeated serialization does not encode it again.
         */
        public ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string backgroundUrl = 2;
        public static final int BACKGROUNDURL_FIELD_NUMBER = 2;
        private Object backgroundUrl_;

        public boolean hasBackgroundUrl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy String/ByteString switching as getUrl, here for field 2 under bit 0x02.
         */
        public String getBackgroundUrl() {
            Object ref = backgroundUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    backgroundUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getBackgroundUrlBytes() {
            Object ref = backgroundUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                backgroundUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string columnName = 3;
        public static final int COLUMNNAME_FIELD_NUMBER = 3;
        private Object columnName_;

        public boolean hasColumnName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same lazy decoding for field 3 under bit 0x04; invalid UTF-8 is decoded again on every
         * call.
         */
        public String getColumnName() {
            Object ref = columnName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    columnName_ = s;
                }
                return s;
            }
        }

        public ByteString getColumnNameBytes() {
            Object ref = columnName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                columnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SUBTITLE_FIELD_NUMBER = 4;
        private Object subTitle_;

        public boolean hasSubTitle() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Same lazy decoding for field 4 under bit 0x08.
         */
        public String getSubTitle() {
            Object ref = subTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    subTitle_ = s;
                }
                return s;
            }
        }

        public ByteString getSubTitleBytes() {
            Object ref = subTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                subTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CONTENTPOOLID_FIELD_NUMBER = 5;
        private long contentPoolId_;

        public boolean hasContentPoolId() {
            // Bit 0x10. Unlike the text fields, the long is stored directly, so no conversion
            // happens on read.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getContentPoolId() {
            return contentPoolId_;
        }

        /**
         * Defaults for absent fields. The parsing constructor runs this before reading, so fields
         * missing from the input read as "" or 0L.
         */
        private void initFields() {
            url_ = "";
            backgroundUrl_ = "";
            columnName_ = "";
            subTitle_ = "";
            contentPoolId_ = 0L;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The message has no required fields, so the check passes; the first call only records 1
         * in the cache.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(
                CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before any bytes are written; writeTo itself does not
            // use the returned value.
            getSerializedSize();
            // Fields are written in ascending field-number order, and only when their present-bit
            // is set. Text goes out as length-delimited bytes through the *Bytes getters, which
            // may replace a stored String with its encoded ByteString.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getBackgroundUrlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getColumnNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSubTitleBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Written as a varint, so a negative value takes 10 bytes on the wire.
                output.writeInt64(5, contentPoolId_);
            }
        }

        /**
         * -1 means the size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of each present field and caches the total. Example: with only url
         * "abc" (1 tag byte, 1 length byte and 3 text bytes = 5) and contentPoolId 300 (1 tag byte
         * plus a 2-byte varint = 3), the result is 8.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getBackgroundUrlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getColumnNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getSubTitleBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt64Size(5, contentPoolId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization uses the replacement object supplied by the library base class.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload hands off to PARSER, which builds the message with the stream
         * constructor. Malformed input fails with InvalidProtocolBufferException, and the registry
         * argument is passed through unchanged.
         */
        public static BoutiqueColumnInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BoutiqueColumnInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BoutiqueColumnInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BoutiqueColumnInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BoutiqueColumnInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BoutiqueColumnInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message, so
         * several messages can be read back to back from one stream.
         */
        public static BoutiqueColumnInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static BoutiqueColumnInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static BoutiqueColumnInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BoutiqueColumnInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new, independent Builder holding defaults; obtain simply creates
         * one.
         */
        public static Builder newBuilder() {
            return Builder.obtain();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from a prototype; only the prototype's present fields are copied in, through
         * mergeFrom.
         */
        public static Builder newBuilder(BoutiqueColumnInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart that keeps its own copy of each field and its own bitField0_, with
         * the same bit layout as the message. Setters reject null text and set the field's bit;
         * clear methods drop the bit and restore the default.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BoutiqueColumnInfo, Builder>
                implements BoutiqueColumnInfoOrBuilder {
            /**
             * Same layout as the message's bitField0_: 0x01 for url through 0x10 for
             * contentPoolId.
             */
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets the five values, then masks with ~0x1f to drop exactly the five present-bits
             * (0x01|0x02|0x04|0x08|0x10 = 0x1f), leaving any higher bits as they were.
             */
            public Builder clear() {
                super.clear();
                url_ = "";
                backgroundUrl_ = "";
                columnName_ = "";
                subTitle_ = "";
                contentPoolId_ = 0L;
                bitField0_ = (bitField0_ & ~0x0000001f);
                return this;
            }

            // optional string url = 1;
            private Object url_ = "";

            public boolean hasUrl() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8. After that, getUrlBytes re-encodes the String instead of returning
             * the original bytes.
             */
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is refused with NullPointerException before any state changes, so a failed call
             * leaves the builder untouched.
             */
            public Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                url_ = value;

                return this;
            }

            /**
             * Stores the bytes as given without checking that they are valid UTF-8; they are
             * written out unchanged.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                url_ = value;

                return this;
            }

            /**
             * Drops the present-bit and restores the default, which the default instance reports
             * as the empty string.
             */
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000001);
                url_ = getDefaultInstance().getUrl();

                return this;
            }

            // optional string backgroundUrl = 2;
            private Object backgroundUrl_ = "";

            public boolean hasBackgroundUrl() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same decode-and-cache behaviour as the builder's getUrl, for backgroundUrl.
             */
            public String getBackgroundUrl() {
                Object ref = backgroundUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    backgroundUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getBackgroundUrlBytes() {
                Object ref = backgroundUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    backgroundUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets bit 0x02; an empty string still counts as present and is serialized.
             */
            public Builder setBackgroundUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                backgroundUrl_ = value;

                return this;
            }

            public Builder setBackgroundUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                backgroundUrl_ = value;

                return this;
            }

            public Builder clearBackgroundUrl() {
                bitField0_ = (bitField0_ & ~0x00000002);
                backgroundUrl_ = getDefaultInstance().getBackgroundUrl();

                return this;
            }

            // optional string columnName = 3;
            private Object columnName_ = "";

            public boolean hasColumnName() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Same decode-and-cache behaviour for columnName.
             */
            public String getColumnName() {
                Object ref = columnName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    columnName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getColumnNameBytes() {
                Object ref = columnName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    columnName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets bit 0x04; null is rejected before the bit changes.
             */
            public Builder setColumnName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                columnName_ = value;

                return this;
            }

            public Builder setColumnNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                columnName_ = value;

                return this;
            }

            public Builder clearColumnName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                columnName_ = getDefaultInstance().getColumnName();

                return this;
            }

            // optional string subTitle = 4;
            private Object subTitle_ = "";

            public boolean hasSubTitle() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Same decode-and-cache behaviour for subTitle.
             */
            public String getSubTitle() {
                Object ref = subTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    subTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSubTitleBytes() {
                Object ref = subTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    subTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets bit 0x08; null is rejected before the bit changes.
             */
            public Builder setSubTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                subTitle_ = value;

                return this;
            }

            public Builder setSubTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                subTitle_ = value;

                return this;
            }

            public Builder clearSubTitle() {
                bitField0_ = (bitField0_ & ~0x00000008);
                subTitle_ = getDefaultInstance().getSubTitle();

                return this;
            }

            // optional int64 contentPoolId = 5;
            private long contentPoolId_;

            public boolean hasContentPoolId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getContentPoolId() {
                return contentPoolId_;
            }

            /**
             * Any long is accepted, including 0. Setting 0 still sets bit 0x10, so the value is
             * written out even though it equals the default.
             */
            public Builder setContentPoolId(long value) {
                bitField0_ |= 0x00000010;
                contentPoolId_ = value;

                return this;
            }

            /**
             * Clears bit 0x10 and resets the value to 0L, so hasContentPoolId becomes false.
             */
            public Builder clearContentPoolId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                contentPoolId_ = 0L;

                return this;
            }

            public static Builder obtain() {
                return create();
            }

            /**
             * Copies through buildPartial and mergeFrom, so only fields with present-bits carry
             * into the clone. The stored String or ByteString objects are shared with the original
             * builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public BoutiqueColumnInfo getDefaultInstanceForType() {
                return BoutiqueColumnInfo.getDefaultInstance();
            }

            /**
             * Differs from buildPartial only by the initialization check, which passes here
             * because isInitialized on the message has no required fields to test.
             */
            public BoutiqueColumnInfo build() {
                BoutiqueColumnInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies every stored value whether set or not, but carries over only the present-bits
             * that are set, so a cleared field arrives as "" or 0L with its bit off. Example: with
             * only setUrl("a") called, to_bitField0_ ends as 0x01 and the other four fields hold
             * their defaults.
             */
            public BoutiqueColumnInfo buildPartial() {
                // Builds on the raw constructor and fills fields through the static setters; the
                // builder's own values are not changed, so it can still be used afterwards.
                BoutiqueColumnInfo result = new BoutiqueColumnInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.setUrl2(result, url_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.setBackgroundUrl2(result, backgroundUrl_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.setColumnName2(result, columnName_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.setSubTitle2(result, subTitle_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.setContentPoolId2(result, contentPoolId_);
                result.setBitField0(result, to_bitField0_);
                return result;
            }

            public Builder mergeFrom(BoutiqueColumnInfo other) {
                // Identity check against the shared default instance skips the work, because that
                // instance has no present-bits.
                if (other == getDefaultInstance()) return this;
                // Text fields are copied in their stored form, String or ByteString, through the
                // raw readers, so nothing is decoded. A field absent in other leaves this
                // builder's value and bit unchanged.
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000001;
                    url_ = other.readUrl(other);

                }
                if (other.hasBackgroundUrl()) {
                    bitField0_ |= 0x00000002;
                    backgroundUrl_ = other.readBackgroundUrl(other);

                }
                if (other.hasColumnName()) {
                    bitField0_ |= 0x00000004;
                    columnName_ = other.readColumnName(other);

                }
                if (other.hasSubTitle()) {
                    bitField0_ |= 0x00000008;
                    subTitle_ = other.readSubTitle(other);

                }
                if (other.hasContentPoolId()) {
                    // The number goes through the public setter, which sets bit 0x10 in the same
                    // way as the text branches.
                    setContentPoolId(other.getContentPoolId());
                }
                return this;
            }

            /**
             * The message has no required fields, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message from the stream, then merges its present fields into this
             * builder. If parsing fails, the partial message taken from the exception is still
             * merged in the finally block before the exception propagates, so fields read before
             * the error are kept.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BoutiqueColumnInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BoutiqueColumnInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // The default instance is created through the no-init constructor and then given
            // default values. Its bitField0_ stays 0, so every has method returns false on it.
            defaultInstance = new BoutiqueColumnInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Single shared parser. Each parsePartialFrom call creates a new message with the stream
         * constructor and performs no required-field check.
         */
        public static Parser<BoutiqueColumnInfo> PARSER =
                new AbstractParser<BoutiqueColumnInfo>() {
                    public BoutiqueColumnInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new BoutiqueColumnInfo(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<BoutiqueColumnInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tags until the input ends. Each known tag sets its present-bit and stores the
         * value; a field that appears more than once keeps the last value read.
         */
        private BoutiqueColumnInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets defaults first, so fields absent from the input read as "" or 0L.
            this.initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is (field number << 3) | wire type. So 10 = (1<<3)|2 for url; 18, 26
                    // and 34 are fields 2 to 4 as length-delimited; and 40 = (5<<3)|0 is
                    // contentPoolId as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not listed here go to the base class, which skips the field and
                            // returns false when parsing must stop, such as on an end-group tag.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Kept as raw bytes; decoding to String is left to the getters.
                            url_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            backgroundUrl_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            columnName_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            subTitle_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            // Read as a varint into a signed long; a value encoded as 10 bytes
                            // comes back negative.
                            contentPoolId_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so callers such as Builder.mergeFrom can
                // recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
                // message and the partial result, so this constructor throws only that type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, before control leaves the constructor.
                this.makeExtensionsImmutable();
            }
        }
    }
}
