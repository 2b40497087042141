/*
 * Defines one protobuf-lite message with an int32 id and seven string fields, numbered 1 to 8,
 * together with its Builder and its parser. Bytes come in through PARSER, whose parsePartialFrom
 * runs the private stream constructor; that constructor fills the fields and sets presence bits in
 * bitField0_. A Builder keeps its own values and presence mask. buildPartial copies them into a
 * new HotWordItem through the static raw setters, and mergeFrom copies them back through the raw
 * getters. Each string field holds either a String or a ByteString and converts on access, caching
 * the converted form in place. writeTo and getSerializedSize handle only fields whose presence bit
 * is set, in field-number order.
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
 * Holder class that cannot be instantiated; it groups the read interface, the message class and
 * its Builder.
 */
public final class PbHotWordItem {

    private PbHotWordItem() {
    }

    /**
     * Has an empty body, so calling it adds nothing to the given registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by the message and its Builder, so callers can read the has/get pairs from
     * either one; when a field is unset its getter returns the default, 0 or "", because both
     * sides start their values at those defaults.
     */
    public interface HotWordItemOrBuilder extends MessageLiteOrBuilder {

        boolean hasId();

        int getId();

        boolean hasWord();

        String getWord();

        ByteString getWordBytes();

        boolean hasNum();

        String getNum();

        ByteString getNumBytes();

        boolean hasFlag();

        String getFlag();

        ByteString getFlagBytes();

        boolean hasAppLink();

        String getAppLink();

        ByteString getAppLinkBytes();

        boolean hasH5Link();

        String getH5Link();

        ByteString getH5LinkBytes();

        boolean hasDraneMexLink();

        String getDraneMexLink();

        ByteString getDraneMexLinkBytes();

        boolean hasFlagLink();

        String getFlagLink();

        ByteString getFlagLinkBytes();
    }

    /**
     * Values are set either by the parsing constructor or by Builder.buildPartial through the
     * static raw setters. After that, the getters swap each string field between its String and
     * ByteString forms as a cache, and the two memo fields record computed results.
     */
    public static final class HotWordItem extends GeneratedMessageLite implements HotWordItemOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Used by buildPartial; values start at Java defaults (null and 0) and are filled straight
         * after through the raw setters.
         */
        private HotWordItem(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only to create defaultInstance; its fields stay null until the static block calls
         * initFields.
         */
        private HotWordItem(boolean noInit) {
        }

        /**
         * Shared default: Builder.mergeFrom compares against it by identity to skip work, and the
         * Builder's clear methods read their defaults from it.
         */
        private static final HotWordItem defaultInstance = new HotWordItem(true);

        @Override
        public HotWordItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask with one bit per field: 0x01 id, 0x02 word, 0x04 num, 0x08 flag, 0x10
         * appLink, 0x20 h5Link, 0x40 draneMexLink, 0x80 flagLink; for example 0x05 means id and
         * num are present and all others absent.
         */
        private int bitField0_;

        /**
         * Field number 1 with varint wire type 0 gives the tag 8 that the parsing constructor
         * matches (1 << 3 | 0).
         */
        public static final int ID_FIELD_NUMBER = 1;

        private int id_;

        @Override
        public boolean hasId() {
            // Tests the bit rather than id_ != 0, so an id that was explicitly set to 0 still
            // counts as present.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getId() {
            return id_;
        }

        public static final int WORD_FIELD_NUMBER = 2;

        /**
         * Holds a String (from a builder setter or after decoding) or a ByteString (straight from
         * the wire); the two accessors below move it between these forms.
         */
        private Object word_;

        @Override
        public boolean hasWord() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getWord() {
            Object ref = word_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // The value came from the wire as bytes, so decode it here; the decoded text may
                // differ from the bytes when they are not valid UTF-8.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the String only for valid UTF-8; otherwise the original bytes stay
                // stored, so getWordBytes and writeTo keep emitting exactly what was read.
                if (bs.isValidUtf8()) {
                    word_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getWordBytes() {
            Object ref = word_;
            if (ref instanceof String) {
                // Encodes once and stores the ByteString in place of the String, so the later
                // getSerializedSize and writeTo calls reuse it instead of re-encoding.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                word_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag 26 on the wire: field 3 with length-delimited wire type 2 (3 << 3 | 2).
         */
        public static final int NUM_FIELD_NUMBER = 3;

        /**
         * Same String-or-ByteString scheme as word_, guarded by presence bit 0x04.
         */
        private Object num_;

        @Override
        public boolean hasNum() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getNum() {
            Object ref = num_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Same decode-and-cache path as getWord: invalid UTF-8 leaves the raw bytes
                // stored.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    num_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getNumBytes() {
            Object ref = num_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                num_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag 34 on the wire (4 << 3 | 2).
         */
        public static final int FLAG_FIELD_NUMBER = 4;

        private Object flag_;

        @Override
        public boolean hasFlag() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getFlag() {
            Object ref = flag_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Same rule as the other getters: only a valid UTF-8 decoding replaces the stored
                // bytes.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    flag_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getFlagBytes() {
            Object ref = flag_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                flag_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag 42 on the wire (5 << 3 | 2).
         */
        public static final int APPLINK_FIELD_NUMBER = 5;

        private Object appLink_;

        @Override
        public boolean hasAppLink() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getAppLink() {
            Object ref = appLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Decodes and caches only valid UTF-8, like the other string getters.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getAppLinkBytes() {
            Object ref = appLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag 50 on the wire (6 << 3 | 2).
         */
        public static final int H5LINK_FIELD_NUMBER = 6;

        private Object h5Link_;

        @Override
        public boolean hasH5Link() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public String getH5Link() {
            Object ref = h5Link_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Decodes and caches only valid UTF-8, like the other string getters.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    h5Link_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getH5LinkBytes() {
            Object ref = h5Link_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                h5Link_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Holds 7, the same value as DRANEMEXLINK_FIELD_NUMBER; writeTo and the parser use field
         * 7, tag 58 = 7 << 3 | 2, for draneMexLink_.
         */
        public static final int QUICKAPPLINK_FIELD_NUMBER = 7;

        /**
         * Presence bit 0x40; stored as String or ByteString like the other string fields.
         */
        private Object draneMexLink_;

        @Override
        public boolean hasDraneMexLink() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getDraneMexLink() {
            Object ref = draneMexLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    draneMexLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDraneMexLinkBytes() {
            Object ref = draneMexLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                draneMexLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag 66 on the wire (8 << 3 | 2); its bit 0x80 is the highest presence bit in use.
         */
        public static final int FLAGLINK_FIELD_NUMBER = 8;

        private Object flagLink_;

        @Override
        public boolean hasFlagLink() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public String getFlagLink() {
            Object ref = flagLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Decodes and caches only valid UTF-8, like the other string getters.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    flagLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getFlagLinkBytes() {
            Object ref = flagLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                flagLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // Raw field accessors used by the Builder.
        public static Object getRawAppLink(HotWordItem item) {
            // Returns the stored object as it is, String or ByteString, so Builder.mergeFrom can
            // copy a value without forcing a UTF-8 decode or encode.
            return item.appLink_;
        }

        public static Object getRawFlagLink(HotWordItem item) {
            return item.flagLink_;
        }

        public static Object getRawFlag(HotWordItem item) {
            return item.flag_;
        }

        public static Object getRawH5Link(HotWordItem item) {
            return item.h5Link_;
        }

        public static Object getRawNum(HotWordItem item) {
            return item.num_;
        }

        public static Object getRawDraneMexLink(HotWordItem item) {
            return item.draneMexLink_;
        }

        public static Object getRawWord(HotWordItem item) {
            return item.word_;
        }

        /**
         * These setters write a field directly, with no null check and no presence-bit change;
         * buildPartial sets all bits afterwards in one setBitField0 call.
         */
        public static void setRawAppLink(HotWordItem item, Object appLink) {
            item.appLink_ = appLink;
        }

        /**
         * Replaces the whole mask instead of OR-ing, so the argument must contain every bit that
         * should end up set.
         */
        public static void setBitField0(HotWordItem item, int bitField0) {
            item.bitField0_ = bitField0;
        }

        public static void setRawFlagLink(HotWordItem item, Object flagLink) {
            item.flagLink_ = flagLink;
        }

        public static void setRawFlag(HotWordItem item, Object flag) {
            item.flag_ = flag;
        }

        public static void setRawH5Link(HotWordItem item, Object h5Link) {
            item.h5Link_ = h5Link;
        }

        /**
         * Writes id_ only; whether id counts as present depends on the mask passed to
         * setBitField0.
         */
        public static void setRawId(HotWordItem item, int id) {
            item.id_ = id;
        }

        public static void setRawNum(HotWordItem item, Object num) {
            item.num_ = num;
        }

        public static void setRawDraneMexLink(HotWordItem item, Object draneMexLink) {
            item.draneMexLink_ = draneMexLink;
        }

        public static void setRawWord(HotWordItem item, Object word) {
            item.word_ = word;
        }

        /**
         * Puts every field at its protobuf default; the parsing constructor runs it before reading
         * so that absent fields read as 0 or "", and the static block runs it on defaultInstance.
         */
        private void initFields() {
            id_ = 0;
            word_ = "";
            num_ = "";
            flag_ = "";
            appLink_ = "";
            h5Link_ = "";
            draneMexLink_ = "";
            flagLink_ = "";
        }

        /**
         * -1 means not yet computed and 1 means initialized; no path in this class stores 0.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Nothing is checked, so the first call stores 1 and this call and every later one
            // return true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size memo before any bytes are written; the returned value is not used
            // here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes tag 8 and then the value as a varint; a negative id takes ten bytes on
                // the wire.
                output.writeInt32(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Fields go out in order 1 to 8 and only when their bit is set, so setId(0) still
                // emits the two bytes 08 00, while an unset field emits nothing even if its value
                // is non-default.
                output.writeBytes(2, getWordBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getNumBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getFlagBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getAppLinkBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getH5LinkBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getDraneMexLinkBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getFlagLinkBytes());
            }
        }

        /**
         * Byte length of the encoded message, -1 until first computed, then returned as it is on
         * later calls.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each term is tag size plus payload; for id 150 that is 1 tag byte plus a 2-byte
                // varint, 3 in all.
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // For word "abc" this adds 5: one tag byte, one length byte and three data bytes;
                // calling getWordBytes here also caches the encoded form for writeTo.
                size += CodedOutputStream.computeBytesSize(2, getWordBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getNumBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getFlagBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(5, getAppLinkBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeBytesSize(6, getH5LinkBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBytesSize(7, getDraneMexLinkBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeBytesSize(8, getFlagLinkBytes());
            }
            // Stored so that writeTo's call and any later call return it without recounting.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload delegates to PARSER, which builds the message with the stream
         * constructor; malformed input surfaces as InvalidProtocolBufferException.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can follow each other in one stream.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new builder starts with every presence bit clear and every value at its default.
         */
        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem prototype) {
            // Copies only the fields whose bits are set in prototype, keeping each value in its
            // stored String or ByteString form.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Returns a builder preloaded with this message's present fields; changes made to the
            // builder do not touch this message.
            return newBuilder(this);
        }

        /**
         * Mutable counterpart that keeps its own values and presence mask in the same bit layout
         * as the message. Each setter ORs its bit in, each clear method masks it out and restores
         * the default, and buildPartial copies the state into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem, Builder>
                implements HotWordItemOrBuilder {

            private Builder() {
                // The method it calls is empty, so construction does nothing beyond the field
                // initialisers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Each value is reset and its bit cleared; after the sequence, bits 0x01 through
                // 0x80 are all zero and every value is back at its default.
                super.clear();
                id_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                word_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                num_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                flag_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                appLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                h5Link_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                draneMexLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                flagLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial and mergeFrom, so the copy receives exactly the
                // present fields and shares their String or ByteString objects.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem getDefaultInstanceForType() {
                return com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem.getDefaultInstance();
            }

            @Override
            public com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem build() {
                com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem result = buildPartial();
                // The message's isInitialized returns true on every call, so this branch never
                // throws here and build behaves like buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem buildPartial() {
                com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem result
                        = new com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem(this);
                // Each presence bit is carried over one at a time, while every value is copied
                // whether or not its bit is set; an unset value holds its default, because the
                // clear methods reset it.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                HotWordItem.setRawId(result, id_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                HotWordItem.setRawWord(result, word_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                HotWordItem.setRawNum(result, num_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                HotWordItem.setRawFlag(result, flag_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                HotWordItem.setRawAppLink(result, appLink_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                HotWordItem.setRawH5Link(result, h5Link_);
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                HotWordItem.setRawDraneMexLink(result, draneMexLink_);
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                HotWordItem.setRawFlagLink(result, flagLink_);
                // Set once, after all values, because setBitField0 replaces the entire mask.
                HotWordItem.setBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Builder's own presence mask, with the same bit-per-field layout as the message's
             * bitField0_.
             */
            private int bitField0_;

            private int id_;

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
                // Setting the bit marks id as present even when value is 0, so it will be
                // serialized.
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            public Builder clearId() {
                // Clearing the bit keeps id out of the built message's output; the value goes back
                // to 0 so getId matches the default.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;
                return this;
            }

            private Object word_ = "";

            @Override
            public boolean hasWord() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getWord() {
                Object ref = word_;
                // Unlike the message getter, this replaces the stored bytes with the decoded
                // String without a UTF-8 validity check, so a later getWordBytes re-encodes the
                // decoded text.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    word_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getWordBytes() {
                Object ref = word_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    word_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setWord(String value) {
                // Null is rejected before the bit is set, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                word_ = value;

                return this;
            }

            public Builder clearWord() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Reads "" from the default instance, whose fields initFields set up in the static
                // block.
                word_ = getDefaultInstance().getWord();
                return this;
            }

            public Builder setWordBytes(ByteString value) {
                // Stores the bytes without decoding them; getWord decodes them only when it is
                // called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                word_ = value;

                return this;
            }

            private Object num_ = "";

            @Override
            public boolean hasNum() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getNum() {
                Object ref = num_;
                // Decodes and stores the String without a validity check, as getWord does.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    num_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNumBytes() {
                Object ref = num_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    num_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setNum(String value) {
                // Null is rejected before the bit 0x04 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                num_ = value;

                return this;
            }

            public Builder clearNum() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Clears bit 0x04 and restores "" taken from the default instance.
                num_ = getDefaultInstance().getNum();
                return this;
            }

            public Builder setNumBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                num_ = value;
                return this;
            }

            private Object flag_ = "";

            @Override
            public boolean hasFlag() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public String getFlag() {
                Object ref = flag_;
                // Decodes and stores the String without a validity check, as getWord does.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    flag_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFlagBytes() {
                Object ref = flag_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    flag_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFlag(String value) {
                // Null is rejected before bit 0x08 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                flag_ = value;

                return this;
            }

            public Builder clearFlag() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Clears bit 0x08 and restores "" taken from the default instance.
                flag_ = getDefaultInstance().getFlag();
                return this;
            }

            public Builder setFlagBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                flag_ = value;
                return this;
            }

            private Object appLink_ = "";

            @Override
            public boolean hasAppLink() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getAppLink() {
                Object ref = appLink_;
                // Decodes and stores the String without a validity check, as getWord does.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAppLinkBytes() {
                Object ref = appLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppLink(String value) {
                // Null is rejected before bit 0x10 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                appLink_ = value;

                return this;
            }

            public Builder clearAppLink() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Clears bit 0x10 and restores "" taken from the default instance.
                appLink_ = getDefaultInstance().getAppLink();
                return this;
            }

            public Builder setAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                appLink_ = value;

                return this;
            }

            private Object h5Link_ = "";

            @Override
            public boolean hasH5Link() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getH5Link() {
                Object ref = h5Link_;
                // Decodes and stores the String without a validity check, as getWord does.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    h5Link_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getH5LinkBytes() {
                Object ref = h5Link_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    h5Link_ = b;
                    return b;
                } else {
                    return (ByteString) ref;

                }
            }

            public Builder setH5Link(String value) {
                // Null is rejected before bit 0x20 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                h5Link_ = value;

                return this;
            }

            public Builder clearH5Link() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Clears bit 0x20 and restores "" taken from the default instance.
                h5Link_ = getDefaultInstance().getH5Link();
                return this;
            }

            public Builder setH5LinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                h5Link_ = value;

                return this;
            }

            private Object draneMexLink_ = "";

            @Override
            public boolean hasDraneMexLink() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getDraneMexLink() {
                Object ref = draneMexLink_;
                // Decodes and stores the String without a validity check, as getWord does.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    draneMexLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDraneMexLinkBytes() {
                Object ref = draneMexLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    draneMexLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDraneMexLink(String value) {
                // Null is rejected before bit 0x40 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                draneMexLink_ = value;

                return this;
            }

            public Builder clearDraneMexLink() {
                bitField0_ = (bitField0_ & ~0x00000040);
                // Clears bit 0x40 and restores "" taken from the default instance.
                draneMexLink_ = getDefaultInstance().getDraneMexLink();
                return this;
            }

            public Builder setDraneMexLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                draneMexLink_ = value;

                return this;
            }

            private Object flagLink_ = "";

            @Override
            public boolean hasFlagLink() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public String getFlagLink() {
                Object ref = flagLink_;
                // Decodes and stores the String without a validity check, as getWord does.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    flagLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFlagLinkBytes() {
                Object ref = flagLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    flagLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFlagLink(String value) {
                // Null is rejected before bit 0x80 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                flagLink_ = value;

                return this;
            }

            public Builder clearFlagLink() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // Clears bit 0x80 and restores "" taken from the default instance.
                flagLink_ = getDefaultInstance().getFlagLink();
                return this;
            }

            public Builder setFlagLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                flagLink_ = value;

                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so the builder reports itself ready at every point.
                return true;
            }

            @Override
            public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem other) {
                // Identity check against the shared default: it has no presence bits, so merging
                // it would change nothing.
                if (other == com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    // Goes through setId, which sets bit 0x01; the string fields below set their
                    // bits directly and copy the raw stored object.
                    setId(other.getId());
                }
                if (other.hasWord()) {
                    bitField0_ |= 0x00000002;
                    // Only fields present in other overwrite the builder; fields absent there keep
                    // the builder's current values and bits.
                    word_ = HotWordItem.getRawWord(other);
                }
                if (other.hasNum()) {
                    bitField0_ |= 0x00000004;
                    num_ = HotWordItem.getRawNum(other);
                }
                if (other.hasFlag()) {
                    bitField0_ |= 0x00000008;
                    flag_ = HotWordItem.getRawFlag(other);
                }
                if (other.hasAppLink()) {
                    bitField0_ |= 0x00000010;
                    appLink_ = HotWordItem.getRawAppLink(other);
                }
                if (other.hasH5Link()) {
                    bitField0_ |= 0x00000020;
                    h5Link_ = HotWordItem.getRawH5Link(other);
                }
                if (other.hasDraneMexLink()) {
                    bitField0_ |= 0x00000040;
                    draneMexLink_ = HotWordItem.getRawDraneMexLink(other);
                }
                if (other.hasFlagLink()) {
                    bitField0_ |= 0x00000080;
                    flagLink_ = HotWordItem.getRawFlagLink(other);
                }
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parsedMessage = null;
                try {
                    // Runs the stream constructor, which throws with the partly filled message
                    // attached when the input is malformed.
                    parsedMessage = com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem.PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers what was read before the error, so the finally block can merge it
                    // before the exception propagates.
                    parsedMessage =
                            (com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Runs on success and on failure alike, so the builder ends up holding
                        // every field read before any error.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // Runs after defaultInstance is created by the noInit constructor and fills its fields
            // with defaults; before this point they are null.
            defaultInstance.initFields();
        }

        /**
         * Parser shared by every parseFrom overload; it keeps no state of its own and builds a new
         * message from the stream on each call.
         */
        public static Parser<
                com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem> PARSER
                = new AbstractParser<
                com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem>() {
            @Override
            public com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem(input,
                        extensionRegistry);
            }
        };

        /**
         * Returns the same object on every call, which the identity check in Builder.mergeFrom
         * relies on.
         */
        public static com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Parser<
                com.heytap.pictorial.data.model.protobuf.response.PbHotWordItem.HotWordItem> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tags until the input ends; tag = field number << 3 | wire type, so the bytes 08 96
         * 01 set id to 150 and turn on bit 0x01.
         */
        private HotWordItem(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so fields missing from the input read as 0 or "".
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // readTag returns 0 at the end of input, which ends the loop.
                            done = true;
                            break;
                        default: {
                            // Tags not matched below go here, including a known field number with
                            // an unexpected wire type, such as tag 10 for field 1; a false result
                            // ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }

                        // A field repeated in the input is overwritten each time, so its last
                        // occurrence wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt32();
                            break;
                        }

                        case 18: {
                            bitField0_ |= 0x00000002;
                            // Kept as raw bytes; UTF-8 decoding waits until getWord is called.
                            word_ = input.readBytes();
                            break;
                        }

                        case 26: {
                            bitField0_ |= 0x00000004;
                            num_ = input.readBytes();
                            break;
                        }

                        case 34: {
                            bitField0_ |= 0x00000008;
                            flag_ = input.readBytes();
                            break;
                        }

                        case 42: {
                            bitField0_ |= 0x00000010;
                            appLink_ = input.readBytes();
                            break;
                        }

                        case 50: {
                            bitField0_ |= 0x00000020;
                            h5Link_ = input.readBytes();
                            break;
                        }

                        case 58: {
                            bitField0_ |= 0x00000040;
                            draneMexLink_ = input.readBytes();
                            break;
                        }

                        case 66: {
                            bitField0_ |= 0x00000080;
                            flagLink_ = input.readBytes();
                            break;
                        }

                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields parsed so far, so Builder.mergeFrom can recover them from
                // the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so this constructor throws only
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Java serialization goes through the superclass's writeReplace instead of writing
            // these fields directly.
            return super.writeReplace();
        }
        /**
         * Same value as QUICKAPPLINK_FIELD_NUMBER; both constants name field 7, the one that holds
         * draneMexLink_.
         */
        public static final int DRANEMEXLINK_FIELD_NUMBER = 7;
    }

}
