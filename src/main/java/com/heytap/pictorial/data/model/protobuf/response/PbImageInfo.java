/*
 * Defines the ImageInfo protocol-buffer lite message, its Builder and the ImageInfoOrBuilder read
 * interface that both implement. PARSER turns bytes into an ImageInfo through the private stream
 * constructor, which fills up to twenty fields and records in bitField0_ which ones were present.
 * writeTo and getSerializedSize read that same mask, so only present fields go back onto the wire.
 * A Builder keeps its own values and mask; buildPartial copies both into a new message, and build
 * also rejects a message without downloadUrl or with an uninitialized XhsTemplateInfo. String
 * fields are held as either String or ByteString and converted on demand by whichever accessor is
 * called.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.InputStream;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holder class with a private constructor; it only scopes the message type, its Builder and the
 * shared read interface, and is never instantiated itself.
 */
public final class PbImageInfo {
    private PbImageInfo() {}

    /**
     * The body is empty, so the registry passed in is left unchanged; ImageInfo declares no
     * extensions that would need registering.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Message object whose fields are not reassigned after parsing or building, apart from the
     * in-place String/ByteString swaps done by the string getters. Each field pairs a value with
     * one bit in bitField0_: has* tests the bit, and get* returns the stored value, which is the
     * initFields default ("", 0, 0L or the sub-message's default instance) while the bit is clear.
     */
    @SuppressWarnings("hiding")
    public static final class ImageInfo extends
            GeneratedMessageLite
            implements ImageInfoOrBuilder {
        // Use ImageInfo.newBuilder() to construct.
        private ImageInfo(GeneratedMessageLite.Builder builder) {
            // Used only by Builder.buildPartial, which afterwards writes every value field and the
            // presence mask straight into the new object, so this constructor itself sets no
            // fields.
            super(builder);

        }
        /**
         * Leaves every field at the Java default (null or zero) until the static initializer calls
         * initFields; the only call is the one that creates defaultInstance.
         */
        private ImageInfo(boolean noInit) {}

        /**
         * Reads tags until end of input or until parseUnknownField refuses a tag, storing each
         * known field and setting its presence bit. A scalar or string field that occurs twice
         * keeps the last value read; an embedded message that occurs twice is merged with its
         * earlier occurrence. Any failure is rethrown as InvalidProtocolBufferException carrying
         * this partly filled message.
         */
        private ImageInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, because any field missing from the input
            // keeps exactly the value assigned here, and the string getters would otherwise meet
            // null.
            initFields();
            try {
                boolean done = false;
                // The loop ends only through done being set or an exception; a stream that keeps
                // yielding valid tags is read to its end.
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type: for
                    // example 10 is field 1 with type 2 (length-delimited) and 40 is field 5 with
                    // type 0 (varint), which is why the cases below use those values.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 when the input is exhausted, which ends the message
                        // normally with whatever fields were read so far.
                        case 0:
                            done = true;
                            break;
                        // Tags not listed below are skipped by parseUnknownField; this includes a
                        // known field number arriving with another wire type, such as field 1 sent
                        // as a varint (tag 8 instead of 10). parseUnknownField returns false on an
                        // end-group tag, which also stops the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1, bit 0x00000001. The bytes are kept raw; they become a String
                        // only when getDownloadUrl is first called, so a message that is parsed
                        // and reserialized never decodes them.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            downloadUrl_ = input.readBytes();
                            break;
                        }
                        // Field 2 (2 << 3 | 2 = 18), bit 0x00000002, kept as raw bytes like the
                        // other string fields.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            fileMd5_ = input.readBytes();
                            break;
                        }
                        // Field 3 (3 << 3 | 2 = 26), bit 0x00000004.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            thumbUrl_ = input.readBytes();
                            break;
                        }
                        // Field 4 (4 << 3 | 2 = 34) is an embedded FileResource. If it already
                        // appeared earlier in this same input, the new occurrence is merged into
                        // the old one instead of replacing it, as protobuf requires for repeated
                        // embedded messages.
                        case 34: {
                            PbFileResource.FileResource.Builder subBuilder = null;
                            // Bit 0x00000008 can only be set here by an earlier tag 34 in this
                            // parse, because bitField0_ starts at zero for a freshly constructed
                            // message.
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = dynamicResource_.toBuilder();
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with FileResource's parser; an error inside the sub-message
                            // propagates and aborts the whole ImageInfo parse.
                            dynamicResource_ = input.readMessage(PbFileResource.FileResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // mergeFrom lays the present fields of the new occurrence over a
                                // copy of the old value; buildPartial skips the required-field
                                // check so an incomplete sub-message does not abort parsing here.
                                subBuilder.mergeFrom(dynamicResource_);
                                dynamicResource_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after reading, unlike the scalar cases, so the
                            // presence test above reflects earlier occurrences only and not the
                            // one just read.
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Field 5 as a varint (5 << 3 | 0 = 40). A negative int32 arrives as a
                        // ten-byte sign-extended varint and readInt32 truncates it back to 32
                        // bits, so -1 round-trips correctly.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            thumbWidth_ = input.readInt32();
                            break;
                        }
                        // Field 6 (6 << 3 = 48), bit 0x00000020; same varint handling as
                        // thumbWidth.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            thumbHeight_ = input.readInt32();
                            break;
                        }
                        // Field 7 (7 << 3 | 2 = 58), bit 0x00000040.
                        case 58: {
                            bitField0_ |= 0x00000040;
                            saveUrl_ = input.readBytes();
                            break;
                        }
                        // Field 8 (8 << 3 | 2 = 66), bit 0x00000080.
                        case 66: {
                            bitField0_ |= 0x00000080;
                            cardColor_ = input.readBytes();
                            break;
                        }
                        // Field 9 (9 << 3 = 72), bit 0x00000100; an int32 varint like the other
                        // integer fields.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            watermarkScenes_ = input.readInt32();
                            break;
                        }
                        // Field 10 (10 << 3 | 2 = 82), bit 0x00000200.
                        case 82: {
                            bitField0_ |= 0x00000200;
                            watermarkUrl_ = input.readBytes();
                            break;
                        }
                        // Field 11 (11 << 3 | 2 = 90), bit 0x00000400.
                        case 90: {
                            bitField0_ |= 0x00000400;
                            watermarkThumbUrl_ = input.readBytes();
                            break;
                        }
                        // Field 12 (12 << 3 | 2 = 98), bit 0x00000800.
                        case 98: {
                            bitField0_ |= 0x00000800;
                            brightScreenColor_ = input.readBytes();
                            break;
                        }
                        // Field 13 (13 << 3 = 104), bit 0x00001000.
                        case 104: {
                            bitField0_ |= 0x00001000;
                            watermarkType_ = input.readInt32();
                            break;
                        }
                        // Field 14 (14 << 3 | 2 = 114), bit 0x00002000.
                        case 114: {
                            bitField0_ |= 0x00002000;
                            cropImageUrl_ = input.readBytes();
                            break;
                        }
                        // Field 15 (15 << 3 | 2 = 122) is an embedded XhsTemplateInfo, merged with
                        // any earlier occurrence in the same way as dynamicResource.
                        case 122: {
                            PbXhsTemplate.XhsTemplateInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                                subBuilder = xhsTemplateInfo_.toBuilder();
                            }
                            // Parsing does not check the sub-message's required fields here; that
                            // check happens later through isInitialized, which does inspect this
                            // field.
                            xhsTemplateInfo_ = input.readMessage(PbXhsTemplate.XhsTemplateInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(xhsTemplateInfo_);
                                xhsTemplateInfo_ = subBuilder.buildPartial();
                            }
                            // Set after the read for the same reason as bit 0x00000008: the test
                            // above must see earlier occurrences only.
                            bitField0_ |= 0x00004000;
                            break;
                        }
                        // Field 16 (16 << 3 = 128). From field 16 on the tag value no longer fits
                        // in seven bits, so each of these tags takes two bytes on the wire.
                        case 128: {
                            bitField0_ |= 0x00008000;
                            imageWidth_ = input.readInt32();
                            break;
                        }
                        // Field 17 (17 << 3 = 136), bit 0x00010000.
                        case 136: {
                            bitField0_ |= 0x00010000;
                            imageHeight_ = input.readInt32();
                            break;
                        }
                        // Field 18 (18 << 3 = 144) is the only 64-bit integer; readInt64 keeps the
                        // full range without truncation.
                        case 144: {
                            bitField0_ |= 0x00020000;
                            watermarkId_ = input.readInt64();
                            break;
                        }
                        // Field 19 (19 << 3 | 2 = 154), an embedded FrequencyInfo merged with any
                        // earlier occurrence like the other two sub-messages.
                        case 154: {
                            PbFrequencyInfo.FrequencyInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                                subBuilder = frequencyInfo_.toBuilder();
                            }
                            frequencyInfo_ = input.readMessage(PbFrequencyInfo.FrequencyInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(frequencyInfo_);
                                frequencyInfo_ = subBuilder.buildPartial();
                            }
                            // Bit 0x00040000 is set only now, so the merge test for a third
                            // occurrence sees the combined result of the first two.
                            bitField0_ |= 0x00040000;
                            break;
                        }
                        // Field 20 (20 << 3 | 2 = 162), bit 0x00080000 (1 << 19), the highest bit
                        // used in the mask.
                        case 162: {
                            bitField0_ |= 0x00080000;
                            downloadThumbUrl_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom recover every field
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so every caller sees a single exception type,
                // which also carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // In finally so the base class's extension state is made immutable whether parsing
                // returned normally or threw.
                makeExtensionsImmutable();
            }
        }

        /**
         * The one parser behind every static parseFrom overload and Builder.mergeFrom.
         * parsePartialFrom simply runs the stream constructor; the library's parseFrom variants
         * built on it additionally check isInitialized and throw when, for instance, downloadUrl
         * is missing.
         */
        public static Parser<ImageInfo> PARSER =
                new AbstractParser<ImageInfo>() {
                    public ImageInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // A new message per call, so parsed messages share no mutable state with
                        // each other.
                        return new ImageInfo(input, extensionRegistry);
                    }
                };

        /**
         * Returns the same static PARSER for every instance, including defaultInstance.
         */
        public Parser<ImageInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Assigned once in the static initializer: every field at its default and no presence
         * bits. Builder.mergeFrom compares against it by identity to skip merging an empty
         * message.
         */
        private static final ImageInfo defaultInstance;
        /**
         * Returns the single shared instance rather than a copy, so identity comparisons against
         * it are meaningful.
         */
        public static ImageInfo getDefaultInstance() {
            return defaultInstance;
        }

        public ImageInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask: the bit for field n is 1 << (n - 1), e.g. field 4 uses 0x00000008 and
         * field 20 uses 0x00080000. It is set by the stream constructor or copied in by
         * buildPartial, and no other method of the message changes it.
         */
        private int bitField0_;
        public static final int DOWNLOADURL_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Parsing stores bytes, the Builder may store
         * either, and the two getters replace the stored object with the other representation as
         * they are called.
         */
        private java.lang.Object downloadUrl_;
        /**
         * <pre>
         * required
         * </pre>
         *
         * <code>required string downloadUrl = 1;</code>
         */
        public boolean hasDownloadUrl() {
            // Presence, not content, is what matters: downloadUrl is required, so isInitialized
            // fails when this bit is clear, even if another field would make the message look
            // complete.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         * required
         * </pre>
         *
         * <code>required string downloadUrl = 1;</code>
         */
        public java.lang.String getDownloadUrl() {
            // A cached String is returned as is; otherwise the stored bytes are decoded. Because
            // ImageInfo uses the same object as the Builder it came from, the first call may
            // decode bytes supplied through setDownloadUrlBytes.
            java.lang.Object ref = downloadUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // toStringUtf8 replaces malformed sequences, so the decoded text is cached only if
                // the bytes are valid UTF-8; invalid input is decoded again on every call and its
                // original bytes remain for writeTo.
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    downloadUrl_ = s;
                }
                // Returns the decoded text even when it was not cached, so callers always get a
                // String, possibly containing replacement characters.
                return s;
            }
        }
        /**
         * <pre>
         * required
         * </pre>
         *
         * <code>required string downloadUrl = 1;</code>
         */
        public com.google.protobuf.ByteString
        getDownloadUrlBytes() {
            // Encodes a cached String once and stores the resulting ByteString, so the calls from
            // getSerializedSize and writeTo encode only the first time. Calling getDownloadUrl in
            // between converts the field back to a String, and the next bytes call encodes again.
            java.lang.Object ref = downloadUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                // Replacing the stored object keeps the field's meaning unchanged: both
                // representations decode to the same text.
                downloadUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field number constants match the tags used in parsing and writing; for field 2 the
         * string tag is 2 << 3 | 2 = 18.
         */
        public static final int FILEMD5_FIELD_NUMBER = 2;
        private java.lang.Object fileMd5_;
        /**
         * <code>optional string fileMd5 = 2;</code>
         */
        public boolean hasFileMd5() {
            // Bit 0x00000002; an explicitly empty string still counts as present and is serialized
            // as a tag plus a zero length, two bytes in all.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string fileMd5 = 2;</code>
         */
        public java.lang.String getFileMd5() {
            // Same lazy decoding as getDownloadUrl: bytes are turned into a String on first call
            // and cached only when they are valid UTF-8.
            java.lang.Object ref = fileMd5_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fileMd5_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string fileMd5 = 2;</code>
         */
        public com.google.protobuf.ByteString
        getFileMd5Bytes() {
            // Same lazy encoding as getDownloadUrlBytes; writeTo and getSerializedSize call this
            // for field 2.
            java.lang.Object ref = fileMd5_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                fileMd5_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 3 behaves like field 2: an Object slot holding String or ByteString, with its
         * presence in bit 0x00000004.
         */
        public static final int THUMBURL_FIELD_NUMBER = 3;
        private java.lang.Object thumbUrl_;
        /**
         * <code>optional string thumbUrl = 3;</code>
         */
        public boolean hasThumbUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string thumbUrl = 3;</code>
         */
        public java.lang.String getThumbUrl() {
            java.lang.Object ref = thumbUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    thumbUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string thumbUrl = 3;</code>
         */
        public com.google.protobuf.ByteString
        getThumbUrlBytes() {
            java.lang.Object ref = thumbUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                thumbUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 4 is an embedded message; its presence is bit 0x00000008, and its payload on the
         * wire is the FileResource's own encoding behind a length prefix.
         */
        public static final int DYNAMICRESOURCE_FIELD_NUMBER = 4;
        /**
         * Starts as FileResource's default instance; that is what getDynamicResource returns while
         * bit 0x00000008 is clear.
         */
        private PbFileResource.FileResource dynamicResource_;
        public boolean hasDynamicResource() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Returns the stored reference directly, with no copy or conversion; callers should test
         * hasDynamicResource to tell an absent value from a default one.
         */
        public PbFileResource.FileResource getDynamicResource() {
            return dynamicResource_;
        }

        /**
         * Field 5 defaults to 0; hasThumbWidth is the only way to tell an explicit 0 from an
         * absent value, and only a present 0 is serialized.
         */
        public static final int THUMBWIDTH_FIELD_NUMBER = 5;
        private int thumbWidth_;
        /**
         * <code>optional int32 thumbWidth = 5;</code>
         */
        public boolean hasThumbWidth() {
            // Bit 0x00000010 = 1 << 4, following the field-number-minus-one rule of the mask.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional int32 thumbWidth = 5;</code>
         */
        public int getThumbWidth() {
            return thumbWidth_;
        }

        /**
         * Field 6 mirrors field 5: int32 default 0, presence in bit 0x00000020.
         */
        public static final int THUMBHEIGHT_FIELD_NUMBER = 6;
        private int thumbHeight_;
        /**
         * <code>optional int32 thumbHeight = 6;</code>
         */
        public boolean hasThumbHeight() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional int32 thumbHeight = 6;</code>
         */
        public int getThumbHeight() {
            return thumbHeight_;
        }

        /**
         * Field 7, stored as String or ByteString like every other string field, presence in bit
         * 0x00000040.
         */
        public static final int SAVEURL_FIELD_NUMBER = 7;
        private java.lang.Object saveUrl_;
        /**
         * <code>optional string saveUrl = 7;</code>
         */
        public boolean hasSaveUrl() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional string saveUrl = 7;</code>
         */
        public java.lang.String getSaveUrl() {
            java.lang.Object ref = saveUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    saveUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string saveUrl = 7;</code>
         */
        public com.google.protobuf.ByteString
        getSaveUrlBytes() {
            java.lang.Object ref = saveUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                saveUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 8, presence in bit 0x00000080; the value is kept as text and not interpreted
         * anywhere in this class.
         */
        public static final int CARDCOLOR_FIELD_NUMBER = 8;
        private java.lang.Object cardColor_;
        /**
         * <code>optional string cardColor = 8;</code>
         */
        public boolean hasCardColor() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional string cardColor = 8;</code>
         */
        public java.lang.String getCardColor() {
            java.lang.Object ref = cardColor_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cardColor_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string cardColor = 8;</code>
         */
        public com.google.protobuf.ByteString
        getCardColorBytes() {
            java.lang.Object ref = cardColor_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                cardColor_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 9, an int32 with presence in bit 0x00000100; any value including negatives is
         * accepted.
         */
        public static final int WATERMARKSCENES_FIELD_NUMBER = 9;
        private int watermarkScenes_;
        /**
         * <code>optional int32 watermarkScenes = 9;</code>
         */
        public boolean hasWatermarkScenes() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional int32 watermarkScenes = 9;</code>
         */
        public int getWatermarkScenes() {
            return watermarkScenes_;
        }

        /**
         * Field 10, a string slot with presence in bit 0x00000200.
         */
        public static final int WATERMARKURL_FIELD_NUMBER = 10;
        private java.lang.Object watermarkUrl_;
        /**
         * <code>optional string watermarkUrl = 10;</code>
         */
        public boolean hasWatermarkUrl() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <code>optional string watermarkUrl = 10;</code>
         */
        public java.lang.String getWatermarkUrl() {
            java.lang.Object ref = watermarkUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    watermarkUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string watermarkUrl = 10;</code>
         */
        public com.google.protobuf.ByteString
        getWatermarkUrlBytes() {
            java.lang.Object ref = watermarkUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                watermarkUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 11, a string slot with presence in bit 0x00000400.
         */
        public static final int WATERMARKTHUMBURL_FIELD_NUMBER = 11;
        private java.lang.Object watermarkThumbUrl_;
        /**
         * <code>optional string watermarkThumbUrl = 11;</code>
         */
        public boolean hasWatermarkThumbUrl() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * <code>optional string watermarkThumbUrl = 11;</code>
         */
        public java.lang.String getWatermarkThumbUrl() {
            java.lang.Object ref = watermarkThumbUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    watermarkThumbUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string watermarkThumbUrl = 11;</code>
         */
        public com.google.protobuf.ByteString
        getWatermarkThumbUrlBytes() {
            java.lang.Object ref = watermarkThumbUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                watermarkThumbUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 12, a string slot with presence in bit 0x00000800.
         */
        public static final int BRIGHTSCREENCOLOR_FIELD_NUMBER = 12;
        private java.lang.Object brightScreenColor_;
        /**
         * <code>optional string brightScreenColor = 12;</code>
         */
        public boolean hasBrightScreenColor() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        /**
         * <code>optional string brightScreenColor = 12;</code>
         */
        public java.lang.String getBrightScreenColor() {
            java.lang.Object ref = brightScreenColor_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    brightScreenColor_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string brightScreenColor = 12;</code>
         */
        public com.google.protobuf.ByteString
        getBrightScreenColorBytes() {
            java.lang.Object ref = brightScreenColor_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                brightScreenColor_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 13, an int32 with presence in bit 0x00001000.
         */
        public static final int WATERMARKTYPE_FIELD_NUMBER = 13;
        private int watermarkType_;
        /**
         * <code>optional int32 watermarkType = 13;</code>
         */
        public boolean hasWatermarkType() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        /**
         * <code>optional int32 watermarkType = 13;</code>
         */
        public int getWatermarkType() {
            return watermarkType_;
        }

        /**
         * Field 14, a string slot with presence in bit 0x00002000.
         */
        public static final int CROPIMAGEURL_FIELD_NUMBER = 14;
        private java.lang.Object cropImageUrl_;
        /**
         * <code>optional string cropImageUrl = 14;</code>
         */
        public boolean hasCropImageUrl() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        /**
         * <code>optional string cropImageUrl = 14;</code>
         */
        public java.lang.String getCropImageUrl() {
            java.lang.Object ref = cropImageUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cropImageUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string cropImageUrl = 14;</code>
         */
        public com.google.protobuf.ByteString
        getCropImageUrlBytes() {
            java.lang.Object ref = cropImageUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                cropImageUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 15 is the only sub-message that isInitialized inspects, so a present but
         * incomplete XhsTemplateInfo makes the whole ImageInfo fail build and PARSER.parseFrom.
         */
        public static final int XHSTEMPLATEINFO_FIELD_NUMBER = 15;
        private PbXhsTemplate.XhsTemplateInfo xhsTemplateInfo_;
        public boolean hasXhsTemplateInfo() {
            // Bit 0x00004000 = 1 << 14.
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        public PbXhsTemplate.XhsTemplateInfo getXhsTemplateInfo() {
            return xhsTemplateInfo_;
        }

        /**
         * Field 16, an int32 default 0 with presence in bit 0x00008000; its two-byte tag makes
         * each occurrence cost at least three bytes.
         */
        public static final int IMAGEWIDTH_FIELD_NUMBER = 16;
        private int imageWidth_;
        /**
         * <code>optional int32 imageWidth = 16;</code>
         */
        public boolean hasImageWidth() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        /**
         * <code>optional int32 imageWidth = 16;</code>
         */
        public int getImageWidth() {
            return imageWidth_;
        }

        /**
         * Field 17, an int32 default 0 with presence in bit 0x00010000.
         */
        public static final int IMAGEHEIGHT_FIELD_NUMBER = 17;
        private int imageHeight_;
        /**
         * <code>optional int32 imageHeight = 17;</code>
         */
        public boolean hasImageHeight() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        /**
         * <code>optional int32 imageHeight = 17;</code>
         */
        public int getImageHeight() {
            return imageHeight_;
        }

        /**
         * Field 18, the only int64; for example 300 costs a two-byte tag (144) plus a two-byte
         * varint, four bytes in all.
         */
        public static final int WATERMARKID_FIELD_NUMBER = 18;
        private long watermarkId_;
        /**
         * <code>optional int64 watermarkId = 18;</code>
         */
        public boolean hasWatermarkId() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        /**
         * <code>optional int64 watermarkId = 18;</code>
         */
        public long getWatermarkId() {
            // Returns 0L when absent; check hasWatermarkId before treating 0 as a real value.
            return watermarkId_;
        }

        /**
         * Field 19, an embedded FrequencyInfo with presence in bit 0x00040000; isInitialized does
         * not look inside it.
         */
        public static final int FREQUENCYINFO_FIELD_NUMBER = 19;
        private PbFrequencyInfo.FrequencyInfo frequencyInfo_;
        public boolean hasFrequencyInfo() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        public PbFrequencyInfo.FrequencyInfo getFrequencyInfo() {
            return frequencyInfo_;
        }

        /**
         * Field 20, a string slot with presence in bit 0x00080000, the top bit used by this
         * message.
         */
        public static final int DOWNLOADTHUMBURL_FIELD_NUMBER = 20;
        private java.lang.Object downloadThumbUrl_;
        /**
         * <pre>
         *  下载缩略图
         * </pre>
         *
         * <code>optional string downloadThumbUrl = 20;</code>
         */
        public boolean hasDownloadThumbUrl() {
            // Bit 0x00080000 = 1 << 19.
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        /**
         * <pre>
         *  下载缩略图
         * </pre>
         *
         * <code>optional string downloadThumbUrl = 20;</code>
         */
        public java.lang.String getDownloadThumbUrl() {
            java.lang.Object ref = downloadThumbUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    downloadThumbUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *  下载缩略图
         * </pre>
         *
         * <code>optional string downloadThumbUrl = 20;</code>
         */
        public com.google.protobuf.ByteString
        getDownloadThumbUrlBytes() {
            java.lang.Object ref = downloadThumbUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                downloadThumbUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Assigns the default to every field without touching bitField0_, so after this every
         * value is a default while has* still reports absent. Called first by the stream
         * constructor and by the static initializer for defaultInstance.
         */
        private void initFields() {
            downloadUrl_ = "";
            fileMd5_ = "";
            thumbUrl_ = "";
            // Sub-message fields start as the default instance rather than null, so getters and
            // the merge logic in parsing can use them directly.
            dynamicResource_ = PbFileResource.FileResource.getDefaultInstance();
            thumbWidth_ = 0;
            thumbHeight_ = 0;
            saveUrl_ = "";
            cardColor_ = "";
            watermarkScenes_ = 0;
            watermarkUrl_ = "";
            watermarkThumbUrl_ = "";
            brightScreenColor_ = "";
            watermarkType_ = 0;
            cropImageUrl_ = "";
            xhsTemplateInfo_ = PbXhsTemplate.XhsTemplateInfo.getDefaultInstance();
            imageWidth_ = 0;
            imageHeight_ = 0;
            watermarkId_ = 0L;
            frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.getDefaultInstance();
            downloadThumbUrl_ = "";
        }
        /**
         * Three-state cache: -1 not computed yet, 0 false, 1 true. It is valid to cache because
         * presence bits and sub-message references are not reassigned once the message is in use.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Checks only the required downloadUrl and, when present, the nested XhsTemplateInfo;
         * dynamicResource and frequencyInfo are not examined, so their own completeness has no
         * effect on this result.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Checks presence only: an empty downloadUrl that was explicitly set passes.
            if (!hasDownloadUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // An absent XhsTemplateInfo is acceptable; only a present one must itself be complete.
            if (hasXhsTemplateInfo()) {
                if (!getXhsTemplateInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Cached only after both checks pass, so later calls skip the nested check entirely.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present field in ascending field-number order; absent fields write nothing,
         * even when their stored value is not a default. Unknown fields skipped during parsing are
         * not written back.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first fills the memoized sizes, including those nested messages
            // compute for themselves, which writeMessage reads when writing each sub-message's
            // length prefix.
            getSerializedSize();
            // Every write is guarded by the same bit that getSerializedSize tests, so the bytes
            // written always match the memoized size.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getDownloadUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getFileMd5Bytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // writeMessage emits the tag, the sub-message's size as a varint and then its
                // fields.
                output.writeMessage(4, dynamicResource_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, thumbWidth_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, thumbHeight_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getSaveUrlBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getCardColorBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, watermarkScenes_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getWatermarkUrlBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(11, getWatermarkThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getBrightScreenColorBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(13, watermarkType_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(14, getCropImageUrlBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeMessage(15, xhsTemplateInfo_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeInt32(16, imageWidth_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeInt32(17, imageHeight_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeInt64(18, watermarkId_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeMessage(19, frequencyInfo_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeBytes(20, getDownloadThumbUrlBytes());
            }
        }

        /**
         * -1 until first computed; never reset, because presence bits and values of a message in
         * use are not reassigned.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums tag size plus payload for each present field and caches the total. For example a
         * message with only downloadUrl "abc" costs 1 tag byte + 1 length byte + 3 = 5, and adding
         * imageWidth 1080 adds a 2-byte tag plus a 2-byte varint, giving 9.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Starting from 0 means a message with no present fields, such as defaultInstance,
            // encodes to zero bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeBytesSize counts the tag, the length varint and the bytes themselves; the
                // bytes call caches the ByteString that writeTo later reuses.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getDownloadUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getFileMd5Bytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // computeMessageSize includes the sub-message's length prefix as well as its own
                // serialized size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, dynamicResource_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // computeInt32Size charges ten bytes for any negative value, because negatives are
                // sign-extended to 64 bits on the wire.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, thumbWidth_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(6, thumbHeight_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getSaveUrlBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getCardColorBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, watermarkScenes_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(10, getWatermarkUrlBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(11, getWatermarkThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(12, getBrightScreenColorBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(13, watermarkType_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(14, getCropImageUrlBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(15, xhsTemplateInfo_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(16, imageWidth_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(17, imageHeight_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                // An int64 varint takes one byte per seven bits of magnitude, up to ten bytes for
                // negative values.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(18, watermarkId_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(19, frequencyInfo_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, getDownloadThumbUrlBytes());
            }
            // Stored only after the full sum, so a concurrent reader sees either -1 or the final
            // value, never a partial total.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed at 0 so Java serialization does not derive a version number from the class shape.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the base class's writeReplace, which substitutes a
         * replacement object for this message.
         */
        @java.lang.Override
        public java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each static parseFrom delegates to PARSER, which throws InvalidProtocolBufferException
         * on malformed bytes and also when the parsed message fails isInitialized, for example
         * when downloadUrl is missing.
         */
        public static ImageInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ImageInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Same as the ByteString form but over a byte array; the whole array must be exactly one
         * message.
         */
        public static ImageInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ImageInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as a single message, so anything after the message in the
         * stream is treated as more fields.
         */
        public static ImageInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ImageInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read back to back from one stream; at end of stream the library returns null instead
         * of throwing.
         */
        public static ImageInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ImageInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * Reads from an already positioned CodedInputStream until it reports end of input or an
         * end-group tag.
         */
        public static ImageInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ImageInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every new builder starts empty: all fields default and bitField0_ zero.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields whose presence bit is set in prototype; sub-message references
         * are taken over as they are, not copied.
         */
        public static Builder newBuilder(ImageInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Returns an independent builder; changing it never changes this message.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart with its own bitField0_ and value fields. Setters set a presence
         * bit, clear* methods reset value and bit, mergeFrom combines another message in, and
         * buildPartial/build snapshot the current state into a new ImageInfo while the builder
         * stays usable.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageInfo, Builder>
                implements ImageInfoOrBuilder {
            // Construct using PbImageInfo.ImageInfo.newBuilder()
            private Builder() {
                // Called for symmetry with builders that hold nested builders; here it has no
                // effect.
                maybeForceBuilderInitialization();
            }

            /**
             * Empty: this Builder stores sub-messages as finished values rather than nested
             * builders, so there is nothing to create in advance.
             */
            private void maybeForceBuilderInitialization() {
            }
            /**
             * Single construction path used by newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all twenty fields to the same defaults as initFields and clears each presence
             * bit, leaving the builder equivalent to a new one; returns this for chaining.
             */
            public Builder clear() {
                // The base class's clear runs first, so the field resets below are not overwritten
                // afterwards.
                super.clear();
                downloadUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                fileMd5_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                thumbUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                dynamicResource_ = PbFileResource.FileResource.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                thumbWidth_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                thumbHeight_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                saveUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                cardColor_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                watermarkScenes_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                watermarkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                watermarkThumbUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                brightScreenColor_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                watermarkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                cropImageUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                xhsTemplateInfo_ = PbXhsTemplate.XhsTemplateInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00004000);
                imageWidth_ = 0;
                bitField0_ = (bitField0_ & ~0x00008000);
                imageHeight_ = 0;
                bitField0_ = (bitField0_ & ~0x00010000);
                watermarkId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00020000);
                frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00040000);
                downloadThumbUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom, so the clone gets exactly the present
             * fields even when downloadUrl is missing; it shares String/ByteString and sub-message
             * references with this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Lets code holding only the builder reach the shared empty message.
             */
            public ImageInfo getDefaultInstanceForType() {
                return ImageInfo.getDefaultInstance();
            }

            /**
             * Throws the library's uninitialized-message exception when isInitialized fails, for
             * example if setDownloadUrl was never called; use buildPartial to get a message
             * regardless.
             */
            public ImageInfo build() {
                ImageInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value field unconditionally and translates presence bit by bit. Values
             * of absent fields are copied too; they are the defaults left by the field
             * initializers, clear or the clear* methods. String and sub-message references are
             * shared, which is fine because the message only swaps representations of the same
             * text.
             */
            public ImageInfo buildPartial() {
                ImageInfo result = new ImageInfo(this);
                // Building the mask in a local and assigning it once at the end writes
                // result.bitField0_ in a single step.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Copied regardless of the bit, so an absent field still carries its default into
                // the message.
                result.downloadUrl_ = downloadUrl_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.fileMd5_ = fileMd5_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.thumbUrl_ = thumbUrl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.dynamicResource_ = dynamicResource_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.thumbWidth_ = thumbWidth_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.thumbHeight_ = thumbHeight_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.saveUrl_ = saveUrl_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.cardColor_ = cardColor_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.watermarkScenes_ = watermarkScenes_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.watermarkUrl_ = watermarkUrl_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.watermarkThumbUrl_ = watermarkThumbUrl_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.brightScreenColor_ = brightScreenColor_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.watermarkType_ = watermarkType_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.cropImageUrl_ = cropImageUrl_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.xhsTemplateInfo_ = xhsTemplateInfo_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.imageWidth_ = imageWidth_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.imageHeight_ = imageHeight_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.watermarkId_ = watermarkId_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.frequencyInfo_ = frequencyInfo_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.downloadThumbUrl_ = downloadThumbUrl_;
                // From here has* on the result reports exactly the fields whose bits were set in
                // this builder when buildPartial was called.
                result.bitField0_ = to_bitField0_;
                return result;
            }


            /**
             * Overwrites string and scalar fields that are present in other and merges its three
             * sub-messages field by field; fields absent in other leave this builder unchanged.
             * For example merging a message with only thumbWidth 300 into a builder holding
             * downloadUrl keeps downloadUrl and sets thumbWidth to 300.
             */
            public Builder mergeFrom(ImageInfo other) {
                // Identity comparison skips the whole walk for the shared empty message, which has
                // no presence bits to copy anyway.
                if (other == ImageInfo.getDefaultInstance()) return this;
                if (other.hasDownloadUrl()) {
                    bitField0_ |= 0x00000001;
                    // The raw Object is copied, so whichever representation other currently holds,
                    // String or ByteString, is shared without conversion or UTF-8 checks.
                    downloadUrl_ = other.downloadUrl_;

                }
                if (other.hasFileMd5()) {
                    bitField0_ |= 0x00000002;
                    fileMd5_ = other.fileMd5_;

                }
                if (other.hasThumbUrl()) {
                    bitField0_ |= 0x00000004;
                    thumbUrl_ = other.thumbUrl_;

                }
                if (other.hasDynamicResource()) {
                    // Merges rather than replaces, so sub-fields of the current dynamicResource
                    // that other's value does not set survive.
                    mergeDynamicResource(other.getDynamicResource());
                }
                if (other.hasThumbWidth()) {
                    // Going through the setter sets the presence bit along with the value.
                    setThumbWidth(other.getThumbWidth());
                }
                if (other.hasThumbHeight()) {
                    setThumbHeight(other.getThumbHeight());
                }
                if (other.hasSaveUrl()) {
                    bitField0_ |= 0x00000040;
                    saveUrl_ = other.saveUrl_;

                }
                if (other.hasCardColor()) {
                    bitField0_ |= 0x00000080;
                    cardColor_ = other.cardColor_;

                }
                if (other.hasWatermarkScenes()) {
                    setWatermarkScenes(other.getWatermarkScenes());
                }
                if (other.hasWatermarkUrl()) {
                    bitField0_ |= 0x00000200;
                    watermarkUrl_ = other.watermarkUrl_;

                }
                if (other.hasWatermarkThumbUrl()) {
                    bitField0_ |= 0x00000400;
                    watermarkThumbUrl_ = other.watermarkThumbUrl_;

                }
                if (other.hasBrightScreenColor()) {
                    bitField0_ |= 0x00000800;
                    brightScreenColor_ = other.brightScreenColor_;

                }
                if (other.hasWatermarkType()) {
                    setWatermarkType(other.getWatermarkType());
                }
                if (other.hasCropImageUrl()) {
                    bitField0_ |= 0x00002000;
                    cropImageUrl_ = other.cropImageUrl_;

                }
                if (other.hasXhsTemplateInfo()) {
                    mergeXhsTemplateInfo(other.getXhsTemplateInfo());
                }
                if (other.hasImageWidth()) {
                    setImageWidth(other.getImageWidth());
                }
                if (other.hasImageHeight()) {
                    setImageHeight(other.getImageHeight());
                }
                if (other.hasWatermarkId()) {
                    setWatermarkId(other.getWatermarkId());
                }
                if (other.hasFrequencyInfo()) {
                    mergeFrequencyInfo(other.getFrequencyInfo());
                }
                if (other.hasDownloadThumbUrl()) {
                    bitField0_ |= 0x00080000;
                    downloadThumbUrl_ = other.downloadThumbUrl_;

                }
                return this;
            }

            /**
             * Same checks as ImageInfo.isInitialized but recomputed on every call, because setters
             * and clear* methods can change the answer between calls.
             */
            public final boolean isInitialized() {
                if (!hasDownloadUrl()) {

                    return false;
                }
                if (hasXhsTemplateInfo()) {
                    if (!getXhsTemplateInfo().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses one whole ImageInfo from the stream and merges it into this builder. On a
             * parse error the partly read message is still merged in the finally block before the
             * exception propagates, so the builder keeps the fields read before the failure.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ImageInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The stream constructor attaches itself to the exception, so this recovers
                    // the fields it had read; the exception is then rethrown unchanged.
                    parsedMessage = (ImageInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Merging happens in finally so it covers both the normal and the failed
                        // path; when no message was recovered there is nothing to merge.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Presence mask of the builder, using the same bit layout as ImageInfo.bitField0_,
             * which lets buildPartial copy it bit for bit.
             */
            private int bitField0_;

            /**
             * Starts as an empty String; like the message field it may later hold a ByteString
             * instead.
             */
            private java.lang.Object downloadUrl_ = "";
            /**
             * <pre>
             * required
             * </pre>
             *
             * <code>required string downloadUrl = 1;</code>
             */
            public boolean hasDownloadUrl() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <pre>
             * required
             * </pre>
             *
             * <code>required string downloadUrl = 1;</code>
             */
            public java.lang.String getDownloadUrl() {
                // Unlike the message getter, the decoded String is cached even when the bytes are
                // not valid UTF-8, so a later getDownloadUrlBytes re-encodes the replacement
                // characters instead of returning the original bytes.
                java.lang.Object ref = downloadUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    downloadUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <pre>
             * required
             * </pre>
             *
             * <code>required string downloadUrl = 1;</code>
             */
            public com.google.protobuf.ByteString
            getDownloadUrlBytes() {
                // Encodes a String once and keeps the ByteString until getDownloadUrl converts it
                // back.
                java.lang.Object ref = downloadUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    downloadUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <pre>
             * required
             * </pre>
             *
             * <code>required string downloadUrl = 1;</code>
             */
            public Builder setDownloadUrl(
                    java.lang.String value) {
                // Null is rejected before any state changes, so a failed call leaves both value
                // and presence bit as they were.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                downloadUrl_ = value;

                return this;
            }
            /**
             * <pre>
             * required
             * </pre>
             *
             * <code>required string downloadUrl = 1;</code>
             */
            public Builder setDownloadUrlBytes(
                    com.google.protobuf.ByteString value) {
                // Stores the bytes as given without checking them for valid UTF-8; decoding
                // happens only when a String getter is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                downloadUrl_ = value;

                return this;
            }

            /**
             * Field 2 in the builder: same String-or-ByteString slot as downloadUrl, presence in
             * bit 0x00000002.
             */
            private java.lang.Object fileMd5_ = "";
            /**
             * <code>optional string fileMd5 = 2;</code>
             */
            public boolean hasFileMd5() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string fileMd5 = 2;</code>
             */
            public java.lang.String getFileMd5() {
                java.lang.Object ref = fileMd5_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    fileMd5_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string fileMd5 = 2;</code>
             */
            public com.google.protobuf.ByteString
            getFileMd5Bytes() {
                java.lang.Object ref = fileMd5_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    fileMd5_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string fileMd5 = 2;</code>
             */
            public Builder setFileMd5(
                    java.lang.String value) {
                // Same null rejection as setDownloadUrl; an empty string is accepted and marks the
                // field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                fileMd5_ = value;

                return this;
            }
            /**
             * <code>optional string fileMd5 = 2;</code>
             */
            public Builder setFileMd5Bytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                fileMd5_ = value;

                return this;
            }

            private java.lang.Object thumbUrl_ = "";
            /**
             * <code>optional string thumbUrl = 3;</code>
             */
            public boolean hasThumbUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string thumbUrl = 3;</code>
             */
            public java.lang.String getThumbUrl() {
                java.lang.Object ref = thumbUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    thumbUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string thumbUrl = 3;</code>
             */
            public com.google.protobuf.ByteString
            getThumbUrlBytes() {
                java.lang.Object ref = thumbUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    thumbUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string thumbUrl = 3;</code>
             */
            public Builder setThumbUrl(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                thumbUrl_ = value;

                return this;
            }
            /**
             * <code>optional string thumbUrl = 3;</code>
             */
            public Builder setThumbUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                thumbUrl_ = value;

                return this;
            }

            /**
             * Starts as FileResource's default instance with bit 0x00000008 clear, matching the
             * message's initFields.
             */
            private PbFileResource.FileResource dynamicResource_ = PbFileResource.FileResource.getDefaultInstance();
            public boolean hasDynamicResource() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public PbFileResource.FileResource getDynamicResource() {
                return dynamicResource_;
            }
            /**
             * Replaces any previous value outright; use mergeDynamicResource to keep sub-fields
             * that value does not set.
             */
            public Builder setDynamicResource(PbFileResource.FileResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dynamicResource_ = value;

                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Calls build on the given builder, so this throws if that FileResource is not
             * initialized; a null builder fails on that call before any state changes.
             */
            public Builder setDynamicResource(
                    PbFileResource.FileResource.Builder builderForValue) {
                dynamicResource_ = builderForValue.build();

                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * When a non-default value is already present, a new FileResource is built from the
             * current one with value's present fields laid over it; otherwise value is taken as it
             * is. buildPartial skips the required-field check, so merging does not fail on
             * incomplete data.
             */
            public Builder mergeDynamicResource(PbFileResource.FileResource value) {
                // A present but default-instance value is handled like an absent one; in that case
                // taking value directly gives the same result as merging into the empty instance.
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                        dynamicResource_ != PbFileResource.FileResource.getDefaultInstance()) {
                    dynamicResource_ =
                            PbFileResource.FileResource.newBuilder(dynamicResource_).mergeFrom(value).buildPartial();
                } else {
                    // Taken by reference, so the builder and the caller share the same
                    // FileResource object.
                    dynamicResource_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Restores the default instance as well as clearing the bit, so getDynamicResource
             * returns the default again.
             */
            public Builder clearDynamicResource() {
                dynamicResource_ = PbFileResource.FileResource.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Implicitly 0, matching the message default.
             */
            private int thumbWidth_ ;
            /**
             * <code>optional int32 thumbWidth = 5;</code>
             */
            public boolean hasThumbWidth() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional int32 thumbWidth = 5;</code>
             */
            public int getThumbWidth() {
                return thumbWidth_;
            }
            /**
             * <code>optional int32 thumbWidth = 5;</code>
             */
            public Builder setThumbWidth(int value) {
                // Any int is accepted, including 0 and negatives; setting 0 still marks the field
                // present, so it is serialized.
                bitField0_ |= 0x00000010;
                thumbWidth_ = value;

                return this;
            }
            /**
             * <code>optional int32 thumbWidth = 5;</code>
             */
            public Builder clearThumbWidth() {
                // Clears the bit before resetting the value; after this the field is omitted from
                // output.
                bitField0_ = (bitField0_ & ~0x00000010);
                thumbWidth_ = 0;

                return this;
            }

            private int thumbHeight_ ;
            /**
             * <code>optional int32 thumbHeight = 6;</code>
             */
            public boolean hasThumbHeight() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional int32 thumbHeight = 6;</code>
             */
            public int getThumbHeight() {
                return thumbHeight_;
            }
            /**
             * <code>optional int32 thumbHeight = 6;</code>
             */
            public Builder setThumbHeight(int value) {
                bitField0_ |= 0x00000020;
                thumbHeight_ = value;

                return this;
            }
            /**
             * <code>optional int32 thumbHeight = 6;</code>
             */
            public Builder clearThumbHeight() {
                bitField0_ = (bitField0_ & ~0x00000020);
                thumbHeight_ = 0;

                return this;
            }

            /**
             * Field 7 in the builder, presence in bit 0x00000040.
             */
            private java.lang.Object saveUrl_ = "";
            /**
             * <code>optional string saveUrl = 7;</code>
             */
            public boolean hasSaveUrl() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>optional string saveUrl = 7;</code>
             */
            public java.lang.String getSaveUrl() {
                java.lang.Object ref = saveUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    saveUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string saveUrl = 7;</code>
             */
            public com.google.protobuf.ByteString
            getSaveUrlBytes() {
                java.lang.Object ref = saveUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    saveUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string saveUrl = 7;</code>
             */
            public Builder setSaveUrl(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                saveUrl_ = value;

                return this;
            }
            /**
             * <code>optional string saveUrl = 7;</code>
             */
            public Builder setSaveUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                saveUrl_ = value;

                return this;
            }

            /**
             * Field 8 in the builder, presence in bit 0x00000080.
             */
            private java.lang.Object cardColor_ = "";
            /**
             * <code>optional string cardColor = 8;</code>
             */
            public boolean hasCardColor() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            /**
             * <code>optional string cardColor = 8;</code>
             */
            public java.lang.String getCardColor() {
                java.lang.Object ref = cardColor_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    cardColor_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string cardColor = 8;</code>
             */
            public com.google.protobuf.ByteString
            getCardColorBytes() {
                java.lang.Object ref = cardColor_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    cardColor_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string cardColor = 8;</code>
             */
            public Builder setCardColor(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                cardColor_ = value;

                return this;
            }
            /**
             * <code>optional string cardColor = 8;</code>
             */
            public Builder setCardColorBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                cardColor_ = value;

                return this;
            }

            /**
             * Field 9 in the builder; int32 with presence in bit 0x00000100.
             */
            private int watermarkScenes_ ;
            /**
             * <code>optional int32 watermarkScenes = 9;</code>
             */
            public boolean hasWatermarkScenes() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
             * <code>optional int32 watermarkScenes = 9;</code>
             */
            public int getWatermarkScenes() {
                return watermarkScenes_;
            }
            /**
             * <code>optional int32 watermarkScenes = 9;</code>
             */
            public Builder setWatermarkScenes(int value) {
                // Like every int setter here, marks the field present even for 0.
                bitField0_ |= 0x00000100;
                watermarkScenes_ = value;

                return this;
            }
            /**
             * <code>optional int32 watermarkScenes = 9;</code>
             */
            public Builder clearWatermarkScenes() {
                bitField0_ = (bitField0_ & ~0x00000100);
                watermarkScenes_ = 0;

                return this;
            }

            /**
             * Field 10 in the builder, presence in bit 0x00000200.
             */
            private java.lang.Object watermarkUrl_ = "";
            /**
             * <code>optional string watermarkUrl = 10;</code>
             */
            public boolean hasWatermarkUrl() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
             * <code>optional string watermarkUrl = 10;</code>
             */
            public java.lang.String getWatermarkUrl() {
                java.lang.Object ref = watermarkUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    watermarkUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string watermarkUrl = 10;</code>
             */
            public com.google.protobuf.ByteString
            getWatermarkUrlBytes() {
                java.lang.Object ref = watermarkUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    watermarkUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string watermarkUrl = 10;</code>
             */
            public Builder setWatermarkUrl(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                watermarkUrl_ = value;

                return this;
            }
            /**
             * <code>optional string watermarkUrl = 10;</code>
             */
            public Builder setWatermarkUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                watermarkUrl_ = value;

                return this;
            }

            private java.lang.Object watermarkThumbUrl_ = "";
            /**
             * <code>optional string watermarkThumbUrl = 11;</code>
             */
            public boolean hasWatermarkThumbUrl() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            /**
             * <code>optional string watermarkThumbUrl = 11;</code>
             */
            public java.lang.String getWatermarkThumbUrl() {
                java.lang.Object ref = watermarkThumbUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    watermarkThumbUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string watermarkThumbUrl = 11;</code>
             */
            public com.google.protobuf.ByteString
            getWatermarkThumbUrlBytes() {
                java.lang.Object ref = watermarkThumbUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    watermarkThumbUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string watermarkThumbUrl = 11;</code>
             */
            public Builder setWatermarkThumbUrl(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                watermarkThumbUrl_ = value;

                return this;
            }
            /**
             * <code>optional string watermarkThumbUrl = 11;</code>
             */
            public Builder setWatermarkThumbUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                watermarkThumbUrl_ = value;

                return this;
            }

            private java.lang.Object brightScreenColor_ = "";
            /**
             * <code>optional string brightScreenColor = 12;</code>
             */
            public boolean hasBrightScreenColor() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            /**
             * <code>optional string brightScreenColor = 12;</code>
             */
            public java.lang.String getBrightScreenColor() {
                java.lang.Object ref = brightScreenColor_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    brightScreenColor_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string brightScreenColor = 12;</code>
             */
            public com.google.protobuf.ByteString
            getBrightScreenColorBytes() {
                java.lang.Object ref = brightScreenColor_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    brightScreenColor_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string brightScreenColor = 12;</code>
             */
            public Builder setBrightScreenColor(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                brightScreenColor_ = value;

                return this;
            }
            /**
             * <code>optional string brightScreenColor = 12;</code>
             */
            public Builder setBrightScreenColorBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                brightScreenColor_ = value;

                return this;
            }

            /**
             * Field 13 in the builder; int32 with presence in bit 0x00001000.
             */
            private int watermarkType_ ;
            /**
             * <code>optional int32 watermarkType = 13;</code>
             */
            public boolean hasWatermarkType() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            /**
             * <code>optional int32 watermarkType = 13;</code>
             */
            public int getWatermarkType() {
                return watermarkType_;
            }
            /**
             * <code>optional int32 watermarkType = 13;</code>
             */
            public Builder setWatermarkType(int value) {
                bitField0_ |= 0x00001000;
                watermarkType_ = value;

                return this;
            }
            /**
             * <code>optional int32 watermarkType = 13;</code>
             */
            public Builder clearWatermarkType() {
                bitField0_ = (bitField0_ & ~0x00001000);
                watermarkType_ = 0;

                return this;
            }

            /**
             * Field 14 in the builder, presence in bit 0x00002000.
             */
            private java.lang.Object cropImageUrl_ = "";
            /**
             * <code>optional string cropImageUrl = 14;</code>
             */
            public boolean hasCropImageUrl() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            /**
             * <code>optional string cropImageUrl = 14;</code>
             */
            public java.lang.String getCropImageUrl() {
                java.lang.Object ref = cropImageUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    cropImageUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string cropImageUrl = 14;</code>
             */
            public com.google.protobuf.ByteString
            getCropImageUrlBytes() {
                java.lang.Object ref = cropImageUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    cropImageUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string cropImageUrl = 14;</code>
             */
            public Builder setCropImageUrl(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                cropImageUrl_ = value;

                return this;
            }
            /**
             * <code>optional string cropImageUrl = 14;</code>
             */
            public Builder setCropImageUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                cropImageUrl_ = value;

                return this;
            }

            /**
             * Starts as XhsTemplateInfo's default instance with bit 0x00004000 clear; this is the
             * sub-message that isInitialized and build check.
             */
            private PbXhsTemplate.XhsTemplateInfo xhsTemplateInfo_ = PbXhsTemplate.XhsTemplateInfo.getDefaultInstance();
            public boolean hasXhsTemplateInfo() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            public PbXhsTemplate.XhsTemplateInfo getXhsTemplateInfo() {
                return xhsTemplateInfo_;
            }
            /**
             * A value that is itself not initialized is accepted here, but build will then throw
             * for the whole ImageInfo.
             */
            public Builder setXhsTemplateInfo(PbXhsTemplate.XhsTemplateInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                xhsTemplateInfo_ = value;

                bitField0_ |= 0x00004000;
                return this;
            }
            public Builder setXhsTemplateInfo(
                    PbXhsTemplate.XhsTemplateInfo.Builder builderForValue) {
                // Calling build on builderForValue means an incomplete XhsTemplateInfo already
                // fails at this point rather than at ImageInfo.build.
                xhsTemplateInfo_ = builderForValue.build();

                bitField0_ |= 0x00004000;
                return this;
            }
            /**
             * Same merge rule as mergeDynamicResource: overlay onto an existing non-default value,
             * otherwise take value as is.
             */
            public Builder mergeXhsTemplateInfo(PbXhsTemplate.XhsTemplateInfo value) {
                if (((bitField0_ & 0x00004000) == 0x00004000) &&
                        xhsTemplateInfo_ != PbXhsTemplate.XhsTemplateInfo.getDefaultInstance()) {
                    xhsTemplateInfo_ =
                            PbXhsTemplate.XhsTemplateInfo.newBuilder(xhsTemplateInfo_).mergeFrom(value).buildPartial();
                } else {
                    xhsTemplateInfo_ = value;
                }

                bitField0_ |= 0x00004000;
                return this;
            }
            public Builder clearXhsTemplateInfo() {
                xhsTemplateInfo_ = PbXhsTemplate.XhsTemplateInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            /**
             * Field 16 in the builder; int32 with presence in bit 0x00008000.
             */
            private int imageWidth_ ;
            /**
             * <code>optional int32 imageWidth = 16;</code>
             */
            public boolean hasImageWidth() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            /**
             * <code>optional int32 imageWidth = 16;</code>
             */
            public int getImageWidth() {
                return imageWidth_;
            }
            /**
             * <code>optional int32 imageWidth = 16;</code>
             */
            public Builder setImageWidth(int value) {
                bitField0_ |= 0x00008000;
                imageWidth_ = value;

                return this;
            }
            /**
             * <code>optional int32 imageWidth = 16;</code>
             */
            public Builder clearImageWidth() {
                bitField0_ = (bitField0_ & ~0x00008000);
                imageWidth_ = 0;

                return this;
            }

            private int imageHeight_ ;
            /**
             * <code>optional int32 imageHeight = 17;</code>
             */
            public boolean hasImageHeight() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }
            /**
             * <code>optional int32 imageHeight = 17;</code>
             */
            public int getImageHeight() {
                return imageHeight_;
            }
            /**
             * <code>optional int32 imageHeight = 17;</code>
             */
            public Builder setImageHeight(int value) {
                bitField0_ |= 0x00010000;
                imageHeight_ = value;

                return this;
            }
            /**
             * <code>optional int32 imageHeight = 17;</code>
             */
            public Builder clearImageHeight() {
                bitField0_ = (bitField0_ & ~0x00010000);
                imageHeight_ = 0;

                return this;
            }

            /**
             * Field 18 in the builder; the only long field, default 0L, presence in bit
             * 0x00020000.
             */
            private long watermarkId_ ;
            /**
             * <code>optional int64 watermarkId = 18;</code>
             */
            public boolean hasWatermarkId() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }
            /**
             * <code>optional int64 watermarkId = 18;</code>
             */
            public long getWatermarkId() {
                return watermarkId_;
            }
            /**
             * <code>optional int64 watermarkId = 18;</code>
             */
            public Builder setWatermarkId(long value) {
                // Accepts the full long range; the value is written as an int64 varint of one to
                // ten bytes.
                bitField0_ |= 0x00020000;
                watermarkId_ = value;

                return this;
            }
            /**
             * <code>optional int64 watermarkId = 18;</code>
             */
            public Builder clearWatermarkId() {
                bitField0_ = (bitField0_ & ~0x00020000);
                watermarkId_ = 0L;

                return this;
            }

            /**
             * Starts as FrequencyInfo's default instance with bit 0x00040000 clear.
             */
            private PbFrequencyInfo.FrequencyInfo frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.getDefaultInstance();
            public boolean hasFrequencyInfo() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }
            public PbFrequencyInfo.FrequencyInfo getFrequencyInfo() {
                return frequencyInfo_;
            }
            public Builder setFrequencyInfo(PbFrequencyInfo.FrequencyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                frequencyInfo_ = value;

                bitField0_ |= 0x00040000;
                return this;
            }
            public Builder setFrequencyInfo(
                    PbFrequencyInfo.FrequencyInfo.Builder builderForValue) {
                // Calls build on builderForValue, so an incomplete FrequencyInfo throws here even
                // though ImageInfo.isInitialized would not check it.
                frequencyInfo_ = builderForValue.build();

                bitField0_ |= 0x00040000;
                return this;
            }
            /**
             * Same overlay-or-take rule as the other two merge methods.
             */
            public Builder mergeFrequencyInfo(PbFrequencyInfo.FrequencyInfo value) {
                if (((bitField0_ & 0x00040000) == 0x00040000) &&
                        frequencyInfo_ != PbFrequencyInfo.FrequencyInfo.getDefaultInstance()) {
                    frequencyInfo_ =
                            PbFrequencyInfo.FrequencyInfo.newBuilder(frequencyInfo_).mergeFrom(value).buildPartial();
                } else {
                    frequencyInfo_ = value;
                }

                bitField0_ |= 0x00040000;
                return this;
            }
            public Builder clearFrequencyInfo() {
                frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00040000);
                return this;
            }

            /**
             * Field 20 in the builder, presence in bit 0x00080000.
             */
            private java.lang.Object downloadThumbUrl_ = "";
            /**
             * <pre>
             *  下载缩略图
             * </pre>
             *
             * <code>optional string downloadThumbUrl = 20;</code>
             */
            public boolean hasDownloadThumbUrl() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }
            /**
             * <pre>
             *  下载缩略图
             * </pre>
             *
             * <code>optional string downloadThumbUrl = 20;</code>
             */
            public java.lang.String getDownloadThumbUrl() {
                java.lang.Object ref = downloadThumbUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    downloadThumbUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <pre>
             *  下载缩略图
             * </pre>
             *
             * <code>optional string downloadThumbUrl = 20;</code>
             */
            public com.google.protobuf.ByteString
            getDownloadThumbUrlBytes() {
                java.lang.Object ref = downloadThumbUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = 
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    downloadThumbUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <pre>
             *  下载缩略图
             * </pre>
             *
             * <code>optional string downloadThumbUrl = 20;</code>
             */
            public Builder setDownloadThumbUrl(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                downloadThumbUrl_ = value;

                return this;
            }
            /**
             * <pre>
             *  下载缩略图
             * </pre>
             *
             * <code>optional string downloadThumbUrl = 20;</code>
             */
            public Builder setDownloadThumbUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                downloadThumbUrl_ = value;

                return this;
            }

            /**
             * Clearing the required field makes isInitialized false again, so build throws until
             * setDownloadUrl or setDownloadUrlBytes is called.
             */
            public Builder clearDownloadUrl() {
                downloadUrl_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Resets to an empty String and clears bit 0x00000002; the field is then omitted from
             * output.
             */
            public Builder clearFileMd5() {
                fileMd5_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public Builder clearThumbUrl() {
                thumbUrl_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public Builder clearSaveUrl() {
                saveUrl_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public Builder clearCardColor() {
                cardColor_ = "";
                bitField0_ &= ~0x00000080;
                return this;
            }

            public Builder clearWatermarkUrl() {
                watermarkUrl_ = "";
                bitField0_ &= ~0x00000200;
                return this;
            }

            public Builder clearWatermarkThumbUrl() {
                watermarkThumbUrl_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            /**
             * Resets to an empty String and clears bit 0x00000800.
             */
            public Builder clearBrightScreenColor() {
                brightScreenColor_ = "";
                bitField0_ &= ~0x00000800;
                return this;
            }

            public Builder clearCropImageUrl() {
                cropImageUrl_ = "";
                bitField0_ &= ~0x00002000;
                return this;
            }

            /**
             * Resets to an empty String and clears the top mask bit 0x00080000.
             */
            public Builder clearDownloadThumbUrl() {
                downloadThumbUrl_ = "";
                bitField0_ &= ~0x00080000;
                return this;
            }
        }

        static {
            // Built with the no-init constructor and then given defaults; bitField0_ stays zero,
            // so every has* on the default instance returns false and it encodes to zero bytes.
            defaultInstance = new ImageInfo(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view implemented by both ImageInfo and its Builder, so code that only reads fields
     * can accept either. Each string field offers a presence test, a String getter and a
     * ByteString getter; integer and sub-message fields offer a presence test and one getter.
     */
    public interface ImageInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder{

        /**
         * <pre>
         * required
         * </pre>
         *
         * <code>required string downloadUrl = 1;</code>
         */
        boolean hasDownloadUrl();
        /**
         * <pre>
         * required
         * </pre>
         *
         * <code>required string downloadUrl = 1;</code>
         */
        java.lang.String getDownloadUrl();
        /**
         * <pre>
         * required
         * </pre>
         *
         * <code>required string downloadUrl = 1;</code>
         */
        com.google.protobuf.ByteString
        getDownloadUrlBytes();

        /**
         * <code>optional string fileMd5 = 2;</code>
         */
        boolean hasFileMd5();
        /**
         * <code>optional string fileMd5 = 2;</code>
         */
        java.lang.String getFileMd5();
        /**
         * <code>optional string fileMd5 = 2;</code>
         */
        com.google.protobuf.ByteString
        getFileMd5Bytes();

        /**
         * <code>optional string thumbUrl = 3;</code>
         */
        boolean hasThumbUrl();
        /**
         * <code>optional string thumbUrl = 3;</code>
         */
        java.lang.String getThumbUrl();
        /**
         * <code>optional string thumbUrl = 3;</code>
         */
        com.google.protobuf.ByteString
        getThumbUrlBytes();

        /**
         * While hasDynamicResource returns false, the getter returns FileResource's default
         * instance.
         */
        boolean hasDynamicResource();
        PbFileResource.FileResource getDynamicResource();

        /**
         * <code>optional int32 thumbWidth = 5;</code>
         */
        boolean hasThumbWidth();
        /**
         * <code>optional int32 thumbWidth = 5;</code>
         */
        int getThumbWidth();

        /**
         * <code>optional int32 thumbHeight = 6;</code>
         */
        boolean hasThumbHeight();
        /**
         * <code>optional int32 thumbHeight = 6;</code>
         */
        int getThumbHeight();

        /**
         * <code>optional string saveUrl = 7;</code>
         */
        boolean hasSaveUrl();
        /**
         * <code>optional string saveUrl = 7;</code>
         */
        java.lang.String getSaveUrl();
        /**
         * <code>optional string saveUrl = 7;</code>
         */
        com.google.protobuf.ByteString
        getSaveUrlBytes();

        /**
         * <code>optional string cardColor = 8;</code>
         */
        boolean hasCardColor();
        /**
         * <code>optional string cardColor = 8;</code>
         */
        java.lang.String getCardColor();
        /**
         * <code>optional string cardColor = 8;</code>
         */
        com.google.protobuf.ByteString
        getCardColorBytes();

        /**
         * <code>optional int32 watermarkScenes = 9;</code>
         */
        boolean hasWatermarkScenes();
        /**
         * <code>optional int32 watermarkScenes = 9;</code>
         */
        int getWatermarkScenes();

        /**
         * <code>optional string watermarkUrl = 10;</code>
         */
        boolean hasWatermarkUrl();
        /**
         * <code>optional string watermarkUrl = 10;</code>
         */
        java.lang.String getWatermarkUrl();
        /**
         * <code>optional string watermarkUrl = 10;</code>
         */
        com.google.protobuf.ByteString
        getWatermarkUrlBytes();

        /**
         * <code>optional string watermarkThumbUrl = 11;</code>
         */
        boolean hasWatermarkThumbUrl();
        /**
         * <code>optional string watermarkThumbUrl = 11;</code>
         */
        java.lang.String getWatermarkThumbUrl();
        /**
         * <code>optional string watermarkThumbUrl = 11;</code>
         */
        com.google.protobuf.ByteString
        getWatermarkThumbUrlBytes();

        /**
         * <code>optional string brightScreenColor = 12;</code>
         */
        boolean hasBrightScreenColor();
        /**
         * <code>optional string brightScreenColor = 12;</code>
         */
        java.lang.String getBrightScreenColor();
        /**
         * <code>optional string brightScreenColor = 12;</code>
         */
        com.google.protobuf.ByteString
        getBrightScreenColorBytes();

        /**
         * <code>optional int32 watermarkType = 13;</code>
         */
        boolean hasWatermarkType();
        /**
         * <code>optional int32 watermarkType = 13;</code>
         */
        int getWatermarkType();

        /**
         * <code>optional string cropImageUrl = 14;</code>
         */
        boolean hasCropImageUrl();
        /**
         * <code>optional string cropImageUrl = 14;</code>
         */
        java.lang.String getCropImageUrl();
        /**
         * <code>optional string cropImageUrl = 14;</code>
         */
        com.google.protobuf.ByteString
        getCropImageUrlBytes();

        /**
         * While hasXhsTemplateInfo returns false, the getter returns XhsTemplateInfo's default
         * instance.
         */
        boolean hasXhsTemplateInfo();
        PbXhsTemplate.XhsTemplateInfo getXhsTemplateInfo();

        /**
         * <code>optional int32 imageWidth = 16;</code>
         */
        boolean hasImageWidth();
        /**
         * <code>optional int32 imageWidth = 16;</code>
         */
        int getImageWidth();

        /**
         * <code>optional int32 imageHeight = 17;</code>
         */
        boolean hasImageHeight();
        /**
         * <code>optional int32 imageHeight = 17;</code>
         */
        int getImageHeight();

        /**
         * <code>optional int64 watermarkId = 18;</code>
         */
        boolean hasWatermarkId();
        /**
         * <code>optional int64 watermarkId = 18;</code>
         */
        long getWatermarkId();

        /**
         * While hasFrequencyInfo returns false, the getter returns FrequencyInfo's default
         * instance.
         */
        boolean hasFrequencyInfo();
        PbFrequencyInfo.FrequencyInfo getFrequencyInfo();

        /**
         * <pre>
         *  下载缩略图
         * </pre>
         *
         * <code>optional string downloadThumbUrl = 20;</code>
         */
        boolean hasDownloadThumbUrl();
        /**
         * <pre>
         *  下载缩略图
         * </pre>
         *
         * <code>optional string downloadThumbUrl = 20;</code>
         */
        java.lang.String getDownloadThumbUrl();
        /**
         * <pre>
         *  下载缩略图
         * </pre>
         *
         * <code>optional string downloadThumbUrl = 20;</code>
         */
        com.google.protobuf.ByteString
        getDownloadThumbUrlBytes();
    }
}
