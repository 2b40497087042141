/*
 * Defines a protocol buffer lite message with seventeen optional fields and the Builder that
 * assembles it: two 64-bit integers, three 32-bit integers and twelve text fields. Bytes come in
 * through PARSER, which runs the stream constructor to fill fields tag by tag and set one presence
 * bit per field. The Builder collects values and copies them into a new message in buildPartial.
 * Both sides hold text as either a String or a ByteString and convert between the two on first
 * access. getSerializedSize and writeTo walk the same presence bits in field-number order, and the
 * size is memoized on first use.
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
 * Outer holder class; the private constructor below means it is never instantiated and serves only
 * as a namespace for the message, its Builder and the shared read interface.
 */
public final class PbSubscribeContent {
    private PbSubscribeContent() {
    }

    /**
     * The message declares no extensions, so this method has nothing to add to the registry and
     * returns at once.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable-by-convention message: values are set either by the stream constructor during
     * parsing or by Builder.buildPartial through the static raw setters. After that, readers only
     * see them through the getters and has-methods, which consult bitField0_.
     */
    public static final class SubscribeContent extends GeneratedMessageLite implements SubscribeContentOrBuilder {
        /**
         * Field numbers used on the wire; each parse tag is (number << 3) | wire type, so for
         * example groupId (2) with length-delimited type 2 becomes tag 18 in the switch below.
         */
        public static final int GROUPID_FIELD_NUMBER = 2;
        public static final int GROUPTITLE_FIELD_NUMBER = 3;
        public static final int COLUMNPLAYDATE_FIELD_NUMBER = 4;
        public static final int CONTENTNUM_FIELD_NUMBER = 5;
        public static final int FOCUSCARDGROUPIDS_FIELD_NUMBER = 6;
        public static final int PERIODCOUNTTEXT_FIELD_NUMBER = 7;
        public static final int CONTENTTYPE_FIELD_NUMBER = 8;
        public static final int THUMBIMAGEURL_FIELD_NUMBER = 9;
        public static final int WEBURL_FIELD_NUMBER = 10;
        public static final int DETAILCOLUMNICONCOVERURL_FIELD_NUMBER = 11;
        public static final int IMAGEID_FIELD_NUMBER = 12;
        public static final int CONTENT_FIELD_NUMBER = 13;
        public static final int SUBSCRIBESTATUS_FIELD_NUMBER = 14;
        public static final int TRANSPARENT_FIELD_NUMBER = 15;
        public static final int SUBSCRIBEINFOID_FIELD_NUMBER = 16;
        public static final int LITERALPERIOD_FIELD_NUMBER = 17;
        /**
         * Shared empty instance built once in the static block; getDefaultInstance,
         * getDefaultInstanceForType and the Builder's clear methods all read from it, and
         * Builder.mergeFrom skips it by identity.
         */
        private static final SubscribeContent defaultInstance;
        private static final long serialVersionUID = 0L;
        /**
         * Parser used by every static parseFrom and parseDelimitedFrom overload and by
         * Builder.mergeFrom; it only builds a fresh message from the stream, leaving validation
         * and merging to the library's AbstractParser and the Builder.
         */
        public static Parser<SubscribeContent> PARSER = new AbstractParser<SubscribeContent>() {
            @Override
            public SubscribeContent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Runs the private stream constructor through the public overload; the null goes
                // only to the marker argument.
                return new SubscribeContent(input, extensionRegistry, null);
            }
        };
        /**
         * Field number of id; its tag in the parser is 1 << 3 | 0 = 8 because it is a varint.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Presence mask with one bit per field: field number n uses bit 1 << (n - 1), so id (1) is
         * 1, contentType (8) is 128 and literalPeriod (17) is 65536. A field whose bit is clear is
         * left out of getSerializedSize and writeTo, and its has-method returns false.
         */
        private int bitField0_;
        private long id_;
        /**
         * Each Object-typed text field holds either a String or a ByteString; parsing stores
         * ByteString, Builder setters may store either, and the getters swap one for the other as
         * they are called.
         */
        private Object groupId_;
        private Object groupTitle_;
        /**
         * The int fields need no presence encoding of their own; whether they were set is read
         * only from bitField0_.
         */
        private int contentNum_;
        private int contentType_;
        private Object columnPlayDate_;
        private Object focusCardGroupIds_;
        private Object periodCountText_;
        private Object thumbImageUrl_;
        private Object webUrl_;
        private Object detailColumnIconCoverUrl_;
        private Object imageId_;
        private Object content_;
        private int subscribeStatus_;
        private Object transparent_;
        private long subscribeInfoId_;
        private Object literalPeriod_;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 1 means initialized; this
         * class never stores 0 because it has no required fields.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte count from getSerializedSize; -1 means not yet computed, and any other value
         * is returned unchanged on later calls.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The noInit constructor leaves the text fields null, so initFields must run right
            // after it to give the default instance empty strings and zeros; bitField0_ stays 0,
            // so every has-method on it returns false.
            defaultInstance = new SubscribeContent(true);
            defaultInstance.initFields();
        }

        /**
         * Leaves all field values untouched; buildPartial fills them afterwards through the static
         * raw setters, including the presence mask via setBitField0.
         */
        private SubscribeContent(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        // The marker argument only selects this overload and is always null.
        public SubscribeContent(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        /**
         * Reads one encoded message from the stream, dispatching on each tag until end of input or
         * an unhandled end tag. Every recognised tag sets its presence bit and then reads the
         * value, so a field repeated in the input ends up holding the last value read.
         */
        private SubscribeContent(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            // Runs first so that any field absent from the input still reads as its empty-string
            // or zero default instead of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which is how the loop
                    // normally ends.
                    int tag = stream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = field 1, varint: id is read as a signed 64-bit value and
                        // presence bit 1 is set.
                        case 8:
                            bitField0_ |= 1;
                            id_ = stream.readInt64();
                            break;
                        // Tag 18 = field 2, length-delimited; the raw bytes are kept as a
                        // ByteString and only decoded to text when getGroupId is first called.
                        case 18:
                            bitField0_ |= 2;
                            groupId_ = stream.readBytes();
                            break;
                        case 26:
                            bitField0_ |= 4;
                            groupTitle_ = stream.readBytes();
                            break;
                        case 34:
                            bitField0_ |= 8;
                            columnPlayDate_ = stream.readBytes();
                            break;
                        // Tag 40 = field 5 (5 << 3 = 40), varint, read as a 32-bit int into
                        // contentNum_ with bit 16.
                        case 40:
                            bitField0_ |= 16;
                            contentNum_ = stream.readInt32();
                            break;
                        case 50:
                            bitField0_ |= 32;
                            focusCardGroupIds_ = stream.readBytes();
                            break;
                        case 58:
                            bitField0_ |= 64;
                            periodCountText_ = stream.readBytes();
                            break;
                        // Tag 64 = field 8, varint; contentType_ gets bit 128, which is 1 << 7 for
                        // field number 8.
                        case 64:
                            bitField0_ |= 128;
                            contentType_ = stream.readInt32();
                            break;
                        case 74:
                            bitField0_ |= 256;
                            thumbImageUrl_ = stream.readBytes();
                            break;
                        case 82:
                            bitField0_ |= 512;
                            webUrl_ = stream.readBytes();
                            break;
                        case 90:
                            bitField0_ |= 1024;
                            detailColumnIconCoverUrl_ = stream.readBytes();
                            break;
                        case 98:
                            bitField0_ |= 2048;
                            imageId_ = stream.readBytes();
                            break;
                        case 106:
                            bitField0_ |= 4096;
                            content_ = stream.readBytes();
                            break;
                        // Tag 112 = field 14 (14 << 3 = 112), varint, setting bit 8192 = 1 << 13.
                        case 112:
                            bitField0_ |= 8192;
                            subscribeStatus_ = stream.readInt32();
                            break;
                        // Tag 122 = field 15 with wire type 2 (15 << 3 | 2 = 122); bit 16384 = 1
                        // << 14 marks transparent_ as present.
                        case 122:
                            bitField0_ |= 16384;
                            transparent_ = stream.readBytes();
                            break;
                        // Tag 128 = field 16, varint (16 << 3 = 128); this is the first tag that
                        // needs two bytes on the wire, since it exceeds 127.
                        case 128:
                            bitField0_ |= 32768;
                            subscribeInfoId_ = stream.readInt64();
                            break;
                        // Tag 138 = field 17 with wire type 2 (17 << 3 | 2 = 138), the last known
                        // field, setting bit 65536.
                        case 138:
                            bitField0_ |= 65536;
                            literalPeriod_ = stream.readBytes();
                            break;
                        // Any other tag, including a known field number sent with a different wire
                        // type, is passed to parseUnknownField; a true result continues the loop,
                        // while false ends it as if the message had finished.
                        default:
                            if (parseUnknownField(stream, lite, tag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException with the
                // same message text and the partial message attached, so callers only need to
                // handle one parse exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message handed out
                // through the exception has its extensions made immutable.
                makeExtensionsImmutable();
            }
        }

        // The marker argument only selects this overload and is always null.
        public SubscribeContent(CodedInputStream stream, ExtensionRegistryLite lite, ConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(stream, lite);
        }

        /**
         * Creates an instance whose text fields are still null; it is only used for the default
         * instance, which calls initFields right after.
         */
        private SubscribeContent(boolean noInit) {
        }

        /**
         * Returns the same shared empty instance on every call; it has no presence bits set.
         */
        public static SubscribeContent getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Starts an empty Builder whose text fields are empty strings and numbers zero.
         */
        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Copies only the fields whose presence bits are set in prototype; passing the default
         * instance returns an empty builder because mergeFrom returns early for it.
         */
        public static Builder newBuilder(SubscribeContent prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message, which lets several
         * messages share one stream.
         */
        public static SubscribeContent parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SubscribeContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Each parseFrom overload hands the input straight to PARSER; because isInitialized here
         * always returns true, a parse never fails for lack of fields, only for malformed bytes or
         * I/O errors.
         */
        public static SubscribeContent parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscribeContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads from a stream that is already wrapped; the parse loop stops at the first zero tag
         * or unhandled end tag.
         */
        public static SubscribeContent parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SubscribeContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parses the whole InputStream as one message with no length prefix, so the stream should
         * end where the message ends.
         */
        public static SubscribeContent parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SubscribeContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Convenience form for a byte array; an empty array gives a message with every has-method
         * false and all values at their defaults.
         */
        public static SubscribeContent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscribeContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        // Raw field access used by the Builder.
        public static void setSubscribeStatusRaw(SubscribeContent instance, int value) {
            // Writes the value with no presence-bit change; buildPartial sets the bits afterwards
            // in one step with setBitField0.
            instance.subscribeStatus_ = value;
        }

        public static void setThumbImageUrlRaw(SubscribeContent instance, Object value) {
            instance.thumbImageUrl_ = value;
        }

        public static void setTransparentRaw(SubscribeContent instance, Object value) {
            instance.transparent_ = value;
        }

        public static void setWebUrlRaw(SubscribeContent instance, Object value) {
            instance.webUrl_ = value;
        }

        /**
         * Replaces the whole presence mask rather than OR-ing into it; buildPartial calls it last,
         * after every value has been copied.
         */
        public static void setBitField0(SubscribeContent instance, int value) {
            instance.bitField0_ = value;
        }

        public static void setColumnPlayDateRaw(SubscribeContent instance, Object value) {
            instance.columnPlayDate_ = value;
        }

        public static void setContentNumRaw(SubscribeContent instance, int value) {
            instance.contentNum_ = value;
        }

        public static void setContentTypeRaw(SubscribeContent instance, int value) {
            instance.contentType_ = value;
        }

        public static void setContentRaw(SubscribeContent instance, Object value) {
            instance.content_ = value;
        }

        public static void setDetailColumnIconCoverUrlRaw(SubscribeContent instance, Object value) {
            instance.detailColumnIconCoverUrl_ = value;
        }

        public static void setFocusCardGroupIdsRaw(SubscribeContent instance, Object value) {
            instance.focusCardGroupIds_ = value;
        }

        public static void setGroupIdRaw(SubscribeContent instance, Object value) {
            instance.groupId_ = value;
        }

        public static void setGroupTitleRaw(SubscribeContent instance, Object value) {
            instance.groupTitle_ = value;
        }

        public static void setIdRaw(SubscribeContent instance, long value) {
            instance.id_ = value;
        }

        public static void setImageIdRaw(SubscribeContent instance, Object value) {
            instance.imageId_ = value;
        }

        public static void setLiteralPeriodRaw(SubscribeContent instance, Object value) {
            instance.literalPeriod_ = value;
        }

        public static void setPeriodCountTextRaw(SubscribeContent instance, Object value) {
            instance.periodCountText_ = value;
        }

        public static void setSubscribeInfoIdRaw(SubscribeContent instance, long value) {
            instance.subscribeInfoId_ = value;
        }

        /**
         * Returns whatever object is stored, String or ByteString, without converting it;
         * Builder.mergeFrom uses these getters so copying a field never forces a UTF-8 encode or
         * decode.
         */
        public static Object getColumnPlayDateRaw(SubscribeContent instance) {
            return instance.columnPlayDate_;
        }

        public static Object getContentRaw(SubscribeContent instance) {
            return instance.content_;
        }

        public static Object getDetailColumnIconCoverUrlRaw(SubscribeContent instance) {
            return instance.detailColumnIconCoverUrl_;
        }

        public static Object getFocusCardGroupIdsRaw(SubscribeContent instance) {
            return instance.focusCardGroupIds_;
        }

        public static Object getGroupIdRaw(SubscribeContent instance) {
            return instance.groupId_;
        }

        public static Object getGroupTitleRaw(SubscribeContent instance) {
            return instance.groupTitle_;
        }

        public static Object getImageIdRaw(SubscribeContent instance) {
            return instance.imageId_;
        }

        public static Object getLiteralPeriodRaw(SubscribeContent instance) {
            return instance.literalPeriod_;
        }

        public static Object getPeriodCountTextRaw(SubscribeContent instance) {
            return instance.periodCountText_;
        }

        public static Object getThumbImageUrlRaw(SubscribeContent instance) {
            return instance.thumbImageUrl_;
        }

        public static Object getTransparentRaw(SubscribeContent instance) {
            return instance.transparent_;
        }

        public static Object getWebUrlRaw(SubscribeContent instance) {
            return instance.webUrl_;
        }

        /**
         * Sets every field to its default: 0 or 0L for numbers and "" for text. It leaves
         * bitField0_ alone, so a field reset here still counts as absent unless its bit is later
         * set.
         */
        private void initFields() {
            id_ = 0L;
            groupId_ = "";
            groupTitle_ = "";
            columnPlayDate_ = "";
            contentNum_ = 0;
            focusCardGroupIds_ = "";
            periodCountText_ = "";
            contentType_ = 0;
            thumbImageUrl_ = "";
            webUrl_ = "";
            detailColumnIconCoverUrl_ = "";
            imageId_ = "";
            content_ = "";
            subscribeStatus_ = 0;
            transparent_ = "";
            subscribeInfoId_ = 0L;
            literalPeriod_ = "";
        }

        @Override
        public SubscribeContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes stored bytes to text on demand. For example, a parsed ByteString holding the
         * three UTF-8 bytes of "abc" is decoded once, and the resulting String replaces it, so the
         * next call skips decoding.
         */
        public String getColumnPlayDate() {
            Object ref = columnPlayDate_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8; otherwise the
                // original bytes stay stored, so getColumnPlayDateBytes and serialization still
                // return the exact bytes that were received.
                if (bs.isValidUtf8()) {
                    columnPlayDate_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * The reverse direction: a stored String is encoded to UTF-8 once and the ByteString
         * replaces it, so getSerializedSize and writeTo reuse the same encoded bytes instead of
         * encoding twice.
         */
        public ByteString getColumnPlayDateBytes() {
            Object ref = columnPlayDate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                columnPlayDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode as getColumnPlayDate, applied to content_; text with invalid UTF-8 is
         * decoded on every call because it is never cached.
         */
        public String getContent() {
            Object ref = content_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    content_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes content_ on first call and keeps the ByteString, after which getContent will
         * decode it again on its next call.
         */
        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Plain stored value; it reads 0 both when the field was absent and when 0 was sent, so
         * hasContentNum is the way to tell them apart.
         */
        public int getContentNum() {
            return contentNum_;
        }

        /**
         * Same as getContentNum: a stored 0 cannot be told apart from an absent field without
         * hasContentType.
         */
        public int getContentType() {
            return contentType_;
        }

        /**
         * Lazy text decode for the detail column icon cover URL, cached only when the bytes are
         * valid UTF-8.
         */
        public String getDetailColumnIconCoverUrl() {
            Object ref = detailColumnIconCoverUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    detailColumnIconCoverUrl_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Returns the field's UTF-8 bytes, encoding and caching a stored String on first use.
         */
        public ByteString getDetailColumnIconCoverUrlBytes() {
            Object ref = detailColumnIconCoverUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                detailColumnIconCoverUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Lazy decode of focusCardGroupIds_; the value is returned as one string exactly as
         * received, with no splitting.
         */
        public String getFocusCardGroupIds() {
            Object ref = focusCardGroupIds_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    focusCardGroupIds_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes and caches focusCardGroupIds_ as bytes; used by getSerializedSize and writeTo
         * when bit 32 is set.
         */
        public ByteString getFocusCardGroupIdsBytes() {
            Object ref = focusCardGroupIds_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                focusCardGroupIds_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Lazy decode of groupId_ following the same String or ByteString swap as the other text
         * getters.
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    groupId_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encoded form of groupId_; after this call the field holds a ByteString until getGroupId
         * next caches a String.
         */
        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decodes groupTitle_ from bytes on first read and caches the String when it is valid
         * UTF-8.
         */
        public String getGroupTitle() {
            Object ref = groupTitle_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    groupTitle_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * UTF-8 bytes of groupTitle_, cached so serialization does not encode the same text twice.
         */
        public ByteString getGroupTitleBytes() {
            Object ref = groupTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the stored 64-bit id; 0L both by default and when 0 was sent, so hasId tells
         * them apart.
         */
        public long getId() {
            return id_;
        }

        /**
         * Lazy decode of imageId_; the stored object switches from ByteString to String after a
         * valid decode.
         */
        public String getImageId() {
            Object ref = imageId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageId_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encoded bytes of imageId_, cached in place of the String.
         */
        public ByteString getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Lazy decode of literalPeriod_, the field with the highest number (17).
         */
        public String getLiteralPeriod() {
            Object ref = literalPeriod_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    literalPeriod_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encoded bytes of literalPeriod_; written under tag 138, which takes two bytes on the
         * wire.
         */
        public ByteString getLiteralPeriodBytes() {
            Object ref = literalPeriod_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                literalPeriod_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<SubscribeContent> getParserForType() {
            return PARSER;
        }

        /**
         * Lazy decode of periodCountText_, cached only for valid UTF-8.
         */
        public String getPeriodCountText() {
            Object ref = periodCountText_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    periodCountText_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encoded bytes of periodCountText_, cached for reuse by the size and write passes.
         */
        public ByteString getPeriodCountTextBytes() {
            Object ref = periodCountText_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                periodCountText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Once computed, the stored size is returned without looking at the fields again.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                // Plain assignment instead of += is enough because size is still 0 here; a
                // negative id is encoded as a ten-byte varint, giving 11 bytes with the tag.
                size = CodedOutputStream.computeInt64Size(1, id_);
            }
            if ((bitField0_ & 2) == 2) {
                // Uses the Bytes getter, so a String value is encoded and cached here and the
                // later write reuses those bytes.
                size += CodedOutputStream.computeBytesSize(2, getGroupIdBytes());
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getGroupTitleBytes());
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getColumnPlayDateBytes());
            }
            if ((bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, contentNum_);
            }
            if ((bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getFocusCardGroupIdsBytes());
            }
            if ((bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, getPeriodCountTextBytes());
            }
            if ((bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeInt32Size(8, contentType_);
            }
            if ((bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, getThumbImageUrlBytes());
            }
            if ((bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeBytesSize(10, getWebUrlBytes());
            }
            if ((bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeBytesSize(11, getDetailColumnIconCoverUrlBytes());
            }
            if ((bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeBytesSize(12, getImageIdBytes());
            }
            if ((bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeBytesSize(13, getContentBytes());
            }
            if ((bitField0_ & 8192) == 8192) {
                // A negative int32 is sign-extended to a ten-byte varint, so a subscribeStatus of
                // -1 adds 11 bytes, not 5.
                size += CodedOutputStream.computeInt32Size(14, subscribeStatus_);
            }
            if ((bitField0_ & 16384) == 16384) {
                size += CodedOutputStream.computeBytesSize(15, getTransparentBytes());
            }
            if ((bitField0_ & 32768) == 32768) {
                // Field 16 needs a two-byte tag, so for example subscribeInfoId = 1 adds 2 + 1 = 3
                // bytes.
                size += CodedOutputStream.computeInt64Size(16, subscribeInfoId_);
            }
            if ((bitField0_ & 65536) == 65536) {
                // Field 17's tag is also two bytes, so a literalPeriod of "ab" adds 2 + 1 + 2 = 5
                // bytes.
                size += CodedOutputStream.computeBytesSize(17, getLiteralPeriodBytes());
            }
            // Stores the total so writeTo and any later size query return at once.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Stored 64-bit value for field 16, 0L when absent.
         */
        public long getSubscribeInfoId() {
            return subscribeInfoId_;
        }

        /**
         * Stored value for field 14; read hasSubscribeStatus to tell an absent field from a sent
         * 0.
         */
        public int getSubscribeStatus() {
            return subscribeStatus_;
        }

        /**
         * Lazy decode of thumbImageUrl_, cached when the bytes are valid UTF-8.
         */
        public String getThumbImageUrl() {
            Object ref = thumbImageUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    thumbImageUrl_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encoded bytes of thumbImageUrl_, written under field 9.
         */
        public ByteString getThumbImageUrlBytes() {
            Object ref = thumbImageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                thumbImageUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Lazy decode of transparent_; the value is passed through as text with no further parsing
         * here.
         */
        public String getTransparent() {
            Object ref = transparent_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encoded bytes of transparent_, written under field 15.
         */
        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Lazy decode of webUrl_, cached when valid.
         */
        public String getWebUrl() {
            Object ref = webUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    webUrl_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encoded bytes of webUrl_, written under field 10.
         */
        public ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                webUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tests the field's presence bit; for columnPlayDate, field 4, that is bit 1 << 3 = 8.
         */
        public boolean hasColumnPlayDate() {
            return ((bitField0_ & 8) == 8);
        }

        /**
         * Bit 4096 = 1 << 12 for field 13; it is true even when an empty string was sent, because
         * presence and value are tracked apart.
         */
        public boolean hasContent() {
            return ((bitField0_ & 4096) == 4096);
        }

        public boolean hasContentNum() {
            return ((bitField0_ & 16) == 16);
        }

        public boolean hasContentType() {
            return ((bitField0_ & 128) == 128);
        }

        public boolean hasDetailColumnIconCoverUrl() {
            return ((bitField0_ & 1024) == 1024);
        }

        public boolean hasFocusCardGroupIds() {
            return ((bitField0_ & 32) == 32);
        }

        public boolean hasGroupId() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean hasGroupTitle() {
            return ((bitField0_ & 4) == 4);
        }

        /**
         * Bit 1 for field 1; true after parsing tag 8 or after Builder.setId, even with a value of
         * 0.
         */
        public boolean hasId() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean hasImageId() {
            return ((bitField0_ & 2048) == 2048);
        }

        public boolean hasLiteralPeriod() {
            return ((bitField0_ & 65536) == 65536);
        }

        public boolean hasPeriodCountText() {
            return ((bitField0_ & 64) == 64);
        }

        /**
         * Bit 32768 = 1 << 15 for field 16.
         */
        public boolean hasSubscribeInfoId() {
            return ((bitField0_ & 32768) == 32768);
        }

        public boolean hasSubscribeStatus() {
            return ((bitField0_ & 8192) == 8192);
        }

        public boolean hasThumbImageUrl() {
            return ((bitField0_ & 256) == 256);
        }

        public boolean hasTransparent() {
            return ((bitField0_ & 16384) == 16384);
        }

        public boolean hasWebUrl() {
            return ((bitField0_ & 512) == 512);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effects: it fills the memoized size and turns every present text
            // field into cached UTF-8 bytes, so the writes below reuse the encoded bytes.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                // Writes tag 8 followed by id as a varint.
                output.writeInt64(1, id_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeBytes(2, getGroupIdBytes());
            }
            if ((bitField0_ & 4) == 4) {
                output.writeBytes(3, getGroupTitleBytes());
            }
            if ((bitField0_ & 8) == 8) {
                output.writeBytes(4, getColumnPlayDateBytes());
            }
            if ((bitField0_ & 16) == 16) {
                output.writeInt32(5, contentNum_);
            }
            if ((bitField0_ & 32) == 32) {
                output.writeBytes(6, getFocusCardGroupIdsBytes());
            }
            if ((bitField0_ & 64) == 64) {
                output.writeBytes(7, getPeriodCountTextBytes());
            }
            if ((bitField0_ & 128) == 128) {
                output.writeInt32(8, contentType_);
            }
            if ((bitField0_ & 256) == 256) {
                output.writeBytes(9, getThumbImageUrlBytes());
            }
            if ((bitField0_ & 512) == 512) {
                output.writeBytes(10, getWebUrlBytes());
            }
            if ((bitField0_ & 1024) == 1024) {
                output.writeBytes(11, getDetailColumnIconCoverUrlBytes());
            }
            if ((bitField0_ & 2048) == 2048) {
                output.writeBytes(12, getImageIdBytes());
            }
            if ((bitField0_ & 4096) == 4096) {
                output.writeBytes(13, getContentBytes());
            }
            if ((bitField0_ & 8192) == 8192) {
                // Written as a signed int32, so negative values take ten varint bytes, as counted
                // in getSerializedSize.
                output.writeInt32(14, subscribeStatus_);
            }
            if ((bitField0_ & 16384) == 16384) {
                output.writeBytes(15, getTransparentBytes());
            }
            if ((bitField0_ & 32768) == 32768) {
                // Field 16 is written with its two-byte tag and then the 64-bit varint value.
                output.writeInt64(16, subscribeInfoId_);
            }
            if ((bitField0_ & 65536) == 65536) {
                output.writeBytes(17, getLiteralPeriodBytes());
            }
        }

        /**
         * Mutable builder for the message: setters store values and set presence bits, mergeFrom
         * copies present fields from a message or a stream, and build or buildPartial copy
         * everything into a new SubscribeContent.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SubscribeContent, Builder>
                implements SubscribeContentOrBuilder {
            /**
             * Same bit layout as the message's bitField0_; buildPartial copies it over bit by bit.
             */
            private int bitField0_;
            private long id_;
            /**
             * Text fields start as "" rather than null, so getters called before any setter return
             * empty strings.
             */
            private Object groupId_ = "";
            private Object groupTitle_ = "";
            private Object columnPlayDate_ = "";
            private int contentNum_;
            private Object focusCardGroupIds_ = "";
            private Object periodCountText_ = "";
            private int contentType_;
            private Object thumbImageUrl_ = "";
            private Object webUrl_ = "";
            private Object detailColumnIconCoverUrl_ = "";
            private Object imageId_ = "";
            private Object content_ = "";
            private int subscribeStatus_;
            private Object transparent_ = "";
            private long subscribeInfoId_;
            private Object literalPeriod_ = "";

            /**
             * Private; builders come from SubscribeContent.newBuilder, which goes through
             * newBuilderInstance and create.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            /**
             * Empty hook; this message has no nested message fields that would need eager
             * sub-builders.
             */
            private void maybeForceBuilderInitialization() {
            }

            public Builder clearColumnPlayDate() {
                // -9 is ~8 in two's complement, so this clears only bit 8 (field 4) and keeps
                // every other presence bit.
                bitField0_ &= -9;
                // The default instance's getter returns its cached "", so the field goes back to
                // the same empty default it started with.
                columnPlayDate_ = SubscribeContent.getDefaultInstance().getColumnPlayDate();
                return this;
            }

            public Builder clearContent() {
                // -4097 equals ~4096, which clears only the content_ presence bit.
                bitField0_ &= -4097;
                content_ = SubscribeContent.getDefaultInstance().getContent();
                return this;
            }

            public Builder clearContentNum() {
                // -17 equals ~16, the contentNum_ bit; the value itself goes back to 0.
                bitField0_ &= -17;
                contentNum_ = 0;
                return this;
            }

            public Builder clearContentType() {
                // -129 equals ~128, clearing contentType_'s presence.
                bitField0_ &= -129;
                contentType_ = 0;
                return this;
            }

            public Builder clearDetailColumnIconCoverUrl() {
                bitField0_ &= -1025;
                detailColumnIconCoverUrl_ = SubscribeContent.getDefaultInstance().getDetailColumnIconCoverUrl();
                return this;
            }

            public Builder clearFocusCardGroupIds() {
                bitField0_ &= -33;
                focusCardGroupIds_ = SubscribeContent.getDefaultInstance().getFocusCardGroupIds();
                return this;
            }

            public Builder clearGroupId() {
                bitField0_ &= -3;
                groupId_ = SubscribeContent.getDefaultInstance().getGroupId();
                return this;
            }

            public Builder clearGroupTitle() {
                bitField0_ &= -5;
                groupTitle_ = SubscribeContent.getDefaultInstance().getGroupTitle();
                return this;
            }

            public Builder clearId() {
                // -2 equals ~1, clearing only id's presence bit.
                bitField0_ &= -2;
                id_ = 0L;
                return this;
            }

            public Builder clearImageId() {
                bitField0_ &= -2049;
                imageId_ = SubscribeContent.getDefaultInstance().getImageId();
                return this;
            }

            public Builder clearLiteralPeriod() {
                // -65537 equals ~65536, the literalPeriod_ bit for field 17.
                bitField0_ &= -65537;
                literalPeriod_ = SubscribeContent.getDefaultInstance().getLiteralPeriod();
                return this;
            }

            public Builder clearPeriodCountText() {
                bitField0_ &= -65;
                periodCountText_ = SubscribeContent.getDefaultInstance().getPeriodCountText();
                return this;
            }

            public Builder clearSubscribeInfoId() {
                // -32769 equals ~32768, the subscribeInfoId_ bit.
                bitField0_ &= -32769;
                subscribeInfoId_ = 0L;
                return this;
            }

            public Builder clearSubscribeStatus() {
                // -8193 equals ~8192, the subscribeStatus_ bit.
                bitField0_ &= -8193;
                subscribeStatus_ = 0;
                return this;
            }

            public Builder clearThumbImageUrl() {
                bitField0_ &= -257;
                thumbImageUrl_ = SubscribeContent.getDefaultInstance().getThumbImageUrl();
                return this;
            }

            public Builder clearTransparent() {
                bitField0_ &= -16385;
                transparent_ = SubscribeContent.getDefaultInstance().getTransparent();
                return this;
            }

            public Builder clearWebUrl() {
                bitField0_ &= -513;
                webUrl_ = SubscribeContent.getDefaultInstance().getWebUrl();
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a snapshot of this builder and merges it into a fresh one; only fields
                // whose bits are set are copied, and the others keep the fresh builder's defaults,
                // which they would hold anyway.
                return create().mergeFrom(buildPartial());
            }

            public SubscribeContent getDefaultInstanceForType() {
                return SubscribeContent.getDefaultInstance();
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8, so a later getColumnPlayDateBytes re-encodes the decoded text
             * rather than returning the original bytes.
             */
            public String getColumnPlayDate() {
                Object ref = columnPlayDate_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    columnPlayDate_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String once and caches the ByteString; buildPartial then hands this
             * same object to the message.
             */
            public ByteString getColumnPlayDateBytes() {
                Object ref = columnPlayDate_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    columnPlayDate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Decodes and caches content_ unconditionally, as all builder text getters do.
             */
            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Plain stored value, 0 until setContentNum or a merge sets it.
             */
            public int getContentNum() {
                return contentNum_;
            }

            public int getContentType() {
                return contentType_;
            }

            public String getDetailColumnIconCoverUrl() {
                Object ref = detailColumnIconCoverUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    detailColumnIconCoverUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDetailColumnIconCoverUrlBytes() {
                Object ref = detailColumnIconCoverUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    detailColumnIconCoverUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getFocusCardGroupIds() {
                Object ref = focusCardGroupIds_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    focusCardGroupIds_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFocusCardGroupIdsBytes() {
                Object ref = focusCardGroupIds_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    focusCardGroupIds_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Decodes a ByteString copied in by mergeFrom or a bytes setter and caches the String.
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getGroupTitle() {
                Object ref = groupTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getGroupTitleBytes() {
                Object ref = groupTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    groupTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Returns the pending id; 0L until set.
             */
            public long getId() {
                return id_;
            }

            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    imageId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getLiteralPeriod() {
                Object ref = literalPeriod_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    literalPeriod_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLiteralPeriodBytes() {
                Object ref = literalPeriod_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    literalPeriod_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getPeriodCountText() {
                Object ref = periodCountText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    periodCountText_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPeriodCountTextBytes() {
                Object ref = periodCountText_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    periodCountText_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public long getSubscribeInfoId() {
                return subscribeInfoId_;
            }

            public int getSubscribeStatus() {
                return subscribeStatus_;
            }

            public String getThumbImageUrl() {
                Object ref = thumbImageUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thumbImageUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getThumbImageUrlBytes() {
                Object ref = thumbImageUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    thumbImageUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getWebUrl() {
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    webUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getWebUrlBytes() {
                Object ref = webUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    webUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Reads the builder's own presence mask, which setters and mergeFrom update and clear
             * methods reset.
             */
            public boolean hasColumnPlayDate() {
                return ((bitField0_ & 8) == 8);
            }

            public boolean hasContent() {
                return ((bitField0_ & 4096) == 4096);
            }

            public boolean hasContentNum() {
                return ((bitField0_ & 16) == 16);
            }

            public boolean hasContentType() {
                return ((bitField0_ & 128) == 128);
            }

            public boolean hasDetailColumnIconCoverUrl() {
                return ((bitField0_ & 1024) == 1024);
            }

            public boolean hasFocusCardGroupIds() {
                return ((bitField0_ & 32) == 32);
            }

            public boolean hasGroupId() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean hasGroupTitle() {
                return ((bitField0_ & 4) == 4);
            }

            public boolean hasId() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean hasImageId() {
                return ((bitField0_ & 2048) == 2048);
            }

            public boolean hasLiteralPeriod() {
                return ((bitField0_ & 65536) == 65536);
            }

            public boolean hasPeriodCountText() {
                return ((bitField0_ & 64) == 64);
            }

            public boolean hasSubscribeInfoId() {
                return ((bitField0_ & 32768) == 32768);
            }

            public boolean hasSubscribeStatus() {
                return ((bitField0_ & 8192) == 8192);
            }

            public boolean hasThumbImageUrl() {
                return ((bitField0_ & 256) == 256);
            }

            public boolean hasTransparent() {
                return ((bitField0_ & 16384) == 16384);
            }

            public boolean hasWebUrl() {
                return ((bitField0_ & 512) == 512);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SubscribeContent unfinishedMessage = null;
                try {
                    // parsePartialFrom returns the message even if it would fail isInitialized;
                    // merging it here avoids any completeness check.
                    SubscribeContent parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries the partial message attached in the stream
                    // constructor; it is kept so the finally block can merge it before the
                    // exception reaches the caller.
                    unfinishedMessage = (SubscribeContent) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Keep whatever was parsed before the failure.
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                }
            }

            public Builder mergeFrom(SubscribeContent other) {
                // Identity check against the shared default instance, which has no presence bits
                // set, so merging it would change nothing.
                if (other == SubscribeContent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    // Number fields go through their setters, which set the presence bit as well
                    // as the value.
                    setId(other.getId());
                }
                if (other.hasGroupId()) {
                    bitField0_ |= 2;
                    // Text fields copy the raw stored object, String or ByteString, and set the
                    // bit directly, so merging never decodes or encodes.
                    groupId_ = SubscribeContent.getGroupIdRaw(other);
                }
                if (other.hasGroupTitle()) {
                    bitField0_ |= 4;
                    groupTitle_ = SubscribeContent.getGroupTitleRaw(other);
                }
                if (other.hasColumnPlayDate()) {
                    bitField0_ |= 8;
                    columnPlayDate_ = SubscribeContent.getColumnPlayDateRaw(other);
                }
                if (other.hasContentNum()) {
                    setContentNum(other.getContentNum());
                }
                if (other.hasFocusCardGroupIds()) {
                    bitField0_ |= 32;
                    focusCardGroupIds_ = SubscribeContent.getFocusCardGroupIdsRaw(other);
                }
                if (other.hasPeriodCountText()) {
                    bitField0_ |= 64;
                    periodCountText_ = SubscribeContent.getPeriodCountTextRaw(other);
                }
                if (other.hasContentType()) {
                    setContentType(other.getContentType());
                }
                if (other.hasThumbImageUrl()) {
                    bitField0_ |= 256;
                    thumbImageUrl_ = SubscribeContent.getThumbImageUrlRaw(other);
                }
                if (other.hasWebUrl()) {
                    bitField0_ |= 512;
                    webUrl_ = SubscribeContent.getWebUrlRaw(other);
                }
                if (other.hasDetailColumnIconCoverUrl()) {
                    bitField0_ |= 1024;
                    detailColumnIconCoverUrl_ = SubscribeContent.getDetailColumnIconCoverUrlRaw(other);
                }
                if (other.hasImageId()) {
                    bitField0_ |= 2048;
                    imageId_ = SubscribeContent.getImageIdRaw(other);
                }
                if (other.hasContent()) {
                    bitField0_ |= 4096;
                    content_ = SubscribeContent.getContentRaw(other);
                }
                if (other.hasSubscribeStatus()) {
                    setSubscribeStatus(other.getSubscribeStatus());
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 16384;
                    transparent_ = SubscribeContent.getTransparentRaw(other);
                }
                if (other.hasSubscribeInfoId()) {
                    setSubscribeInfoId(other.getSubscribeInfoId());
                }
                if (other.hasLiteralPeriod()) {
                    bitField0_ |= 65536;
                    literalPeriod_ = SubscribeContent.getLiteralPeriodRaw(other);
                }
                // Fields absent from other keep whatever value this builder had; a present field
                // always overwrites, even when its value is empty or zero.
                return this;
            }

            public Builder setColumnPlayDate(String value) {
                // A null value is rejected before any state changes, so the presence bit and the
                // old value stay as they were.
                if (value != null) {
                    bitField0_ |= 8;
                    columnPlayDate_ = value;
                    return this;
                } else {
                    // Throwing null raises a NullPointerException at this point.
                    throw null;
                }
            }

            /**
             * Stores the bytes as given with no UTF-8 check; the message's String getter later
             * decodes them and caches the result only when they are valid.
             */
            public Builder setColumnPlayDateBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 8;
                    columnPlayDate_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            /**
             * Sets bit 4096 and stores the String; it is encoded only when bytes are first needed.
             */
            public Builder setContent(String value) {
                if (value != null) {
                    bitField0_ |= 4096;
                    content_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setContentBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 4096;
                    content_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            /**
             * Any int, including 0 and negatives, marks the field present; a negative value costs
             * ten varint bytes when written.
             */
            public Builder setContentNum(int value) {
                bitField0_ |= 16;
                contentNum_ = value;
                return this;
            }

            public Builder setContentType(int value) {
                bitField0_ |= 128;
                contentType_ = value;
                return this;
            }

            public Builder setDetailColumnIconCoverUrl(String value) {
                if (value != null) {
                    bitField0_ |= 1024;
                    detailColumnIconCoverUrl_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setDetailColumnIconCoverUrlBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 1024;
                    detailColumnIconCoverUrl_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setFocusCardGroupIds(String value) {
                if (value != null) {
                    bitField0_ |= 32;
                    focusCardGroupIds_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setFocusCardGroupIdsBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 32;
                    focusCardGroupIds_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setGroupId(String value) {
                if (value != null) {
                    bitField0_ |= 2;
                    groupId_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setGroupIdBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 2;
                    groupId_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setGroupTitle(String value) {
                if (value != null) {
                    bitField0_ |= 4;
                    groupTitle_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setGroupTitleBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 4;
                    groupTitle_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            /**
             * Sets bit 1; setId(0) still makes hasId true and writes the field.
             */
            public Builder setId(long value) {
                bitField0_ |= 1;
                id_ = value;
                return this;
            }

            public Builder setImageId(String value) {
                if (value != null) {
                    bitField0_ |= 2048;
                    imageId_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setImageIdBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 2048;
                    imageId_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setLiteralPeriod(String value) {
                if (value != null) {
                    bitField0_ |= 65536;
                    literalPeriod_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setLiteralPeriodBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 65536;
                    literalPeriod_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setPeriodCountText(String value) {
                if (value != null) {
                    bitField0_ |= 64;
                    periodCountText_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setPeriodCountTextBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 64;
                    periodCountText_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            /**
             * Sets bit 32768 for field 16; the value is written as a 64-bit varint.
             */
            public Builder setSubscribeInfoId(long value) {
                bitField0_ |= 32768;
                subscribeInfoId_ = value;
                return this;
            }

            /**
             * Sets bit 8192; as with the other int fields, there is no range check.
             */
            public Builder setSubscribeStatus(int value) {
                bitField0_ |= 8192;
                subscribeStatus_ = value;
                return this;
            }

            public Builder setThumbImageUrl(String value) {
                if (value != null) {
                    bitField0_ |= 256;
                    thumbImageUrl_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setThumbImageUrlBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 256;
                    thumbImageUrl_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setTransparent(String value) {
                if (value != null) {
                    bitField0_ |= 16384;
                    transparent_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setTransparentBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 16384;
                    transparent_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setWebUrl(String value) {
                if (value != null) {
                    bitField0_ |= 512;
                    webUrl_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setWebUrlBytes(ByteString value) {
                if (value != null) {
                    bitField0_ |= 512;
                    webUrl_ = value;
                    return this;
                } else {
                    throw null;
                }
            }

            public SubscribeContent build() {
                // Because isInitialized always returns true, the result of buildPartial is
                // returned and the exception path is never taken.
                SubscribeContent result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            public SubscribeContent buildPartial() {
                // Creates the message through the builder constructor, which sets no field values;
                // every value is copied in below.
                SubscribeContent result = new SubscribeContent(this, null);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    // Plain assignment is enough for the first bit, since to_bitField0_ is still
                    // 0.
                    to_bitField0_ = 1;
                }
                // Values are copied whether or not their bit is set; an unset field carries its
                // default, and serialization skips it because its bit stays clear.
                SubscribeContent.setIdRaw(result, id_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                // The same String or ByteString object is shared with the message; later builder
                // calls replace the builder's reference and leave the message's field alone.
                SubscribeContent.setGroupIdRaw(result, groupId_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                SubscribeContent.setGroupTitleRaw(result, groupTitle_);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                SubscribeContent.setColumnPlayDateRaw(result, columnPlayDate_);
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                SubscribeContent.setContentNumRaw(result, contentNum_);
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                SubscribeContent.setFocusCardGroupIdsRaw(result, focusCardGroupIds_);
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                SubscribeContent.setPeriodCountTextRaw(result, periodCountText_);
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                SubscribeContent.setContentTypeRaw(result, contentType_);
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                SubscribeContent.setThumbImageUrlRaw(result, thumbImageUrl_);
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                SubscribeContent.setWebUrlRaw(result, webUrl_);
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                SubscribeContent.setDetailColumnIconCoverUrlRaw(result, detailColumnIconCoverUrl_);
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }
                SubscribeContent.setImageIdRaw(result, imageId_);
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }
                SubscribeContent.setContentRaw(result, content_);
                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 8192;
                }
                SubscribeContent.setSubscribeStatusRaw(result, subscribeStatus_);
                if ((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 16384;
                }
                SubscribeContent.setTransparentRaw(result, transparent_);
                if ((from_bitField0_ & 32768) == 32768) {
                    to_bitField0_ |= 32768;
                }
                SubscribeContent.setSubscribeInfoIdRaw(result, subscribeInfoId_);
                if ((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 65536;
                }
                SubscribeContent.setLiteralPeriodRaw(result, literalPeriod_);
                // The presence mask is set last, in one write, after all values are in place.
                SubscribeContent.setBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Resets every value to its default and clears its presence bit, leaving the builder
             * as fresh from newBuilder.
             */
            public Builder clear() {
                // Lets the library base class reset its own state before this class resets the
                // fields.
                super.clear();
                id_ = 0L;
                // Each mask clears exactly one field's bit, the same masks the per-field clear
                // methods use.
                bitField0_ &= -2;
                groupId_ = "";
                bitField0_ &= -3;
                groupTitle_ = "";
                bitField0_ &= -5;
                columnPlayDate_ = "";
                bitField0_ &= -9;
                contentNum_ = 0;
                bitField0_ &= -17;
                focusCardGroupIds_ = "";
                bitField0_ &= -33;
                periodCountText_ = "";
                bitField0_ &= -65;
                contentType_ = 0;
                bitField0_ &= -129;
                thumbImageUrl_ = "";
                bitField0_ &= -257;
                webUrl_ = "";
                bitField0_ &= -513;
                detailColumnIconCoverUrl_ = "";
                bitField0_ &= -1025;
                imageId_ = "";
                bitField0_ &= -2049;
                content_ = "";
                bitField0_ &= -4097;
                subscribeStatus_ = 0;
                bitField0_ &= -8193;
                transparent_ = "";
                bitField0_ &= -16385;
                subscribeInfoId_ = 0L;
                bitField0_ &= -32769;
                literalPeriod_ = "";
                bitField0_ &= -65537;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by SubscribeContent and its Builder, so code can read the text, number
     * and has-methods from either without caring which one it holds.
     */
    public interface SubscribeContentOrBuilder extends MessageLiteOrBuilder {
        String getColumnPlayDate();

        ByteString getColumnPlayDateBytes();

        String getContent();

        ByteString getContentBytes();

        int getContentNum();

        int getContentType();

        String getDetailColumnIconCoverUrl();

        ByteString getDetailColumnIconCoverUrlBytes();

        String getFocusCardGroupIds();

        ByteString getFocusCardGroupIdsBytes();

        String getGroupId();

        ByteString getGroupIdBytes();

        String getGroupTitle();

        ByteString getGroupTitleBytes();

        long getId();

        String getImageId();

        ByteString getImageIdBytes();

        String getLiteralPeriod();

        ByteString getLiteralPeriodBytes();

        String getPeriodCountText();

        ByteString getPeriodCountTextBytes();

        long getSubscribeInfoId();

        int getSubscribeStatus();

        String getThumbImageUrl();

        ByteString getThumbImageUrlBytes();

        String getTransparent();

        ByteString getTransparentBytes();

        String getWebUrl();

        ByteString getWebUrlBytes();

        boolean hasColumnPlayDate();

        boolean hasContent();

        boolean hasContentNum();

        boolean hasContentType();

        boolean hasDetailColumnIconCoverUrl();

        boolean hasFocusCardGroupIds();

        boolean hasGroupId();

        boolean hasGroupTitle();

        boolean hasId();

        boolean hasImageId();

        boolean hasLiteralPeriod();

        boolean hasPeriodCountText();

        boolean hasSubscribeInfoId();

        boolean hasSubscribeStatus();

        boolean hasThumbImageUrl();

        boolean hasTransparent();

        boolean hasWebUrl();
    }
}
