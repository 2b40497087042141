/*
 * Defines the lite protocol-buffer message ImageDetail, a record with fields numbered 1 to 37
 * covering ids, text, links, counts, nested Media, FileResource, DisLikeReasonList and
 * SerialContentInfo messages, and a repeated ImageObj list, together with its read interface, its
 * mutable Builder and its PARSER. Input bytes go through the static parseFrom methods to PARSER,
 * which runs the private streaming constructor; that constructor records each field's presence in
 * bitField0_ or bitField1_ and makes repeated lists read-only when it finishes. Output goes the
 * other way: writeTo and getSerializedSize emit only present fields, in field-number order.
 * Builders keep their own shifted bit layout, which buildPartial translates into the message
 * layout, and build also rejects results lacking groupId or imageId. Text fields hold either a
 * String or a ByteString and convert lazily, caching the converted form back into the same field.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.heytap.pictorial.data.model.protobuf.response.PbDisLikeReasonList.DisLikeReasonList;
import com.heytap.pictorial.data.model.protobuf.response.PbFileResource.FileResource;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObjOrBuilder;
import com.heytap.pictorial.data.model.protobuf.response.PbMedia.Media;
import com.heytap.pictorial.data.model.protobuf.response.PbSerialContentInfo.SerialContentInfo;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder with no state of its own; it only nests the read interface and the message type.
 */
public final class PbImageDetail {

    /**
     * Private, so the holder is not instantiated; everything useful is static or nested.
     */
    private PbImageDetail() {
    }

    /**
     * No extensions are declared here, so the body is empty and the registry is left as passed in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read contract shared by ImageDetail and its Builder, so code that only inspects values can
     * take either. Each singular field pairs hasX, a presence test, with getX, which returns the
     * type default (0, empty string or the nested type's default instance) when the field is
     * absent. Text fields add getXBytes for the raw UTF-8 form, and repeated fields offer a list,
     * a count and indexed access.
     */
    public interface ImageDetailOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * groupId and imageId are the two fields isInitialized insists on, so a message returned
         * by Builder.build answers true here and in hasImageId.
         */
        boolean hasGroupId();

        long getGroupId();

        boolean hasImageId();

        long getImageId();

        boolean hasTitle();

        String getTitle();

        /**
         * Returns the UTF-8 encoding; implementations may store the encoded form in place of a
         * cached String.
         */
        ByteString getTitleBytes();

        boolean hasFrom();

        String getFrom();

        ByteString getFromBytes();

        boolean hasContent();

        String getContent();

        ByteString getContentBytes();

        boolean hasPageId();

        String getPageId();

        ByteString getPageIdBytes();

        boolean hasDocId();

        String getDocId();

        ByteString getDocIdBytes();

        boolean hasPublishTime();

        long getPublishTime();

        boolean hasMediaId();

        String getMediaId();

        ByteString getMediaIdBytes();

        boolean hasMediaName();

        String getMediaName();

        ByteString getMediaNameBytes();

        /**
         * Repeated field 11; an empty list rather than null when no keyword was read or added.
         */
        List<String> getKeywordList();

        int getKeywordCount();

        /**
         * Indexed access into the same list that getKeywordList returns; valid indexes run from 0
         * to getKeywordCount() - 1.
         */
        String getKeyword(int index);

        ByteString getKeywordBytes(int index);

        List<String> getDocCatList();

        int getDocCatCount();

        String getDocCat(int index);

        ByteString getDocCatBytes(int index);

        boolean hasInsertAd();

        /**
         * Plain int from wire field 13; absent reads as 0, so use hasInsertAd to tell absence from
         * an explicit 0.
         */
        int getInsertAd();

        boolean hasImageTitle();

        String getImageTitle();

        ByteString getImageTitleBytes();

        boolean hasImageContent();

        String getImageContent();

        ByteString getImageContentBytes();

        boolean hasImageTypeEnum();

        /**
         * Raw int from the wire; no conversion to an enum type happens in this file.
         */
        int getImageTypeEnum();

        boolean hasVideoUrl();

        String getVideoUrl();

        ByteString getVideoUrlBytes();

        boolean hasImageUrl();

        String getImageUrl();

        ByteString getImageUrlBytes();

        boolean hasMediaIconUrl();

        String getMediaIconUrl();

        ByteString getMediaIconUrlBytes();

        boolean hasSource();

        String getSource();

        ByteString getSourceBytes();

        boolean hasUserId();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasMedia();

        /**
         * When the field is unset the message returns Media's default instance, not null, so
         * callers should test hasMedia instead of comparing with null.
         */
        Media getMedia();

        boolean hasWebUrl();

        String getWebUrl();

        ByteString getWebUrlBytes();

        boolean hasAppLink();

        String getAppLink();

        ByteString getAppLinkBytes();

        boolean hasInstantAppLink();

        String getInstantAppLink();

        ByteString getInstantAppLinkBytes();

        boolean hasFileResource();

        FileResource getFileResource();

        boolean hasNewLabels();

        String getNewLabels();

        ByteString getNewLabelsBytes();

        boolean hasLikeCnt();

        int getLikeCnt();

        boolean hasDisLikeReasonList();

        DisLikeReasonList getDisLikeReasonList();

        boolean hasContentSource();

        String getContentSource();

        ByteString getContentSourceBytes();

        /**
         * Repeated field 31 in arrival order; empty rather than null when no image was read or
         * added.
         */
        List<ImageObj> getImagesList();

        ImageObj getImages(int index);

        int getImagesCount();

        boolean hasGroupType();

        int getGroupType();

        boolean hasShowStyle();

        int getShowStyle();

        boolean hasPreCdnUrl();

        String getPreCdnUrl();

        ByteString getPreCdnUrlBytes();

        boolean hasNextCdnUrl();

        String getNextCdnUrl();

        ByteString getNextCdnUrlBytes();

        boolean hasFoldLength();

        /**
         * The only floating-point field; it travels as a fixed 8-byte double rather than a varint.
         */
        double getFoldLength();

        boolean hasSerialContentInfo();

        /**
         * Like the other nested getters, returns the nested type's default instance when absent.
         */
        SerialContentInfo getSerialContentInfo();
    }

    /**
     * Message value whose field contents are fixed once constructed. Instances come from three
     * private constructors: the no-init one for the default instance, the builder one used by
     * buildPartial, and the streaming one used by PARSER. The 34 singular fields need 34 presence
     * bits, so the first 32 fill bitField0_ and fields 36 and 37 spill into bitField1_; repeated
     * fields 11, 12 and 31 have no presence bit and are present simply when non-empty.
     */
    public static final class ImageDetail extends
            GeneratedMessageLite implements
            ImageDetailOrBuilder {

        /**
         * All-defaults instance with no presence bits; mergeFrom and the merge helpers test
         * against it by identity, and the builder's clearX methods read their default strings from
         * it.
         */
        private static final ImageDetail defaultInstance;

        static {
            // The no-init constructor leaves every reference field null, so initFields must run
            // straight after; without it getTitle and the other text getters would cast null and
            // throw NullPointerException.
            defaultInstance = new ImageDetail(true);
            defaultInstance.initFields();
        }

        /**
         * Message presence bits: 0x1 to 0x200 are fields 1 to 10, then 0x400 is field 13 because
         * repeated fields 11 and 12 take no bit, up to 0x8000000 for field 30, and 0x10000000 to
         * 0x80000000 are fields 32 to 35. The Builder numbers these bits differently; buildPartial
         * converts.
         */
        private int bitField0_;

        /**
         * Called from Builder.buildPartial, which afterwards assigns every field and both bit
         * words on the result directly.
         */
        private ImageDetail(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves all fields at Java defaults; the static initializer is its only caller and
         * follows it with initFields.
         */
        private ImageDetail(boolean noInit) {
        }

        /**
         * Streaming decoder. It loops over tags, each of which encodes fieldNumber << 3 |
         * wireType; for example tag 26 is 3 << 3 | 2, field 3 (title) as a length-delimited value,
         * and tag 289 is 36 << 3 | 1, field 36 as a fixed 64-bit double. A field met twice keeps
         * the last scalar or string, appends to a repeated list, or merges into the earlier nested
         * message.
         */
        private ImageDetail(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so fields missing from the input read as 0, "", the EMPTY list
            // or a default sub-message instead of null.
            initFields();
            // Local flags marking which repeated lists this parse allocated. They reuse the
            // Builder's positions, 0x400 for keyword_, 0x800 for docCat_ and 0x40000000 for
            // images_, and have nothing to do with what those bits mean in this message's own
            // bitField0_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Field 1 as a varint: 1 << 3 | 0 = 8. Presence bit 0x1 is set before the
                        // value is read.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            groupId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            imageId_ = input.readInt64();
                            break;
                        }
                        // Text fields are kept as the raw ByteString here and decoded only when a
                        // getter asks, so malformed UTF-8 does not fail the parse.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            title_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            from_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            content_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            pageId_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            docId_ = input.readBytes();
                            break;
                        }
                        // Field 8, another int64 varint: 8 << 3 = 64.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            publishTime_ = input.readInt64();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            mediaId_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000200;
                            mediaName_ = input.readBytes();
                            break;
                        }
                        // Field 11 (11 << 3 | 2 = 90): the first occurrence swaps the shared EMPTY
                        // constant from initFields for a fresh list, so nothing is added into the
                        // constant; later occurrences append, keeping arrival order.
                        case 90: {
                            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                keyword_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            keyword_.add(input.readBytes());
                            break;
                        }
                        // Same pattern as keyword for field 12 (12 << 3 | 2 = 98), with its own
                        // allocation flag 0x800.
                        case 98: {
                            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                                docCat_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            docCat_.add(input.readBytes());
                            break;
                        }
                        // Field 13 takes message bit 0x400, the next free slot after field 10,
                        // since repeated fields 11 and 12 use no presence bit.
                        case 104: {
                            bitField0_ |= 0x00000400;
                            insertAd_ = input.readInt32();
                            break;
                        }
                        case 114: {
                            bitField0_ |= 0x00000800;
                            imageTitle_ = input.readBytes();
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00001000;
                            imageContent_ = input.readBytes();
                            break;
                        }
                        // Field 16 is the first needing a two-byte tag on the wire (16 << 3 = 128
                        // does not fit in seven bits), yet readTag returns the decoded number, so
                        // the case label is simply 128.
                        case 128: {
                            bitField0_ |= 0x00002000;
                            imageTypeEnum_ = input.readInt32();
                            break;
                        }
                        case 138: {
                            bitField0_ |= 0x00004000;
                            videoUrl_ = input.readBytes();
                            break;
                        }
                        case 146: {
                            bitField0_ |= 0x00008000;
                            imageUrl_ = input.readBytes();
                            break;
                        }
                        case 154: {
                            bitField0_ |= 0x00010000;
                            mediaIconUrl_ = input.readBytes();
                            break;
                        }
                        case 162: {
                            bitField0_ |= 0x00020000;
                            source_ = input.readBytes();
                            break;
                        }
                        case 170: {
                            bitField0_ |= 0x00040000;
                            userId_ = input.readBytes();
                            break;
                        }
                        // Field 22 nested message: if Media is already present, the new occurrence
                        // is merged into the earlier one through a builder, so fields set only in
                        // the first copy survive; buildPartial skips any required-field check on
                        // the merged result.
                        case 178: {
                            Media.Builder subBuilder = null;
                            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                                subBuilder = media_.toBuilder();
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with Media's own parser.
                            media_ = input.readMessage(Media.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(media_);
                                media_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00080000;
                            break;
                        }
                        case 186: {
                            bitField0_ |= 0x00100000;
                            webUrl_ = input.readBytes();
                            break;
                        }
                        case 194: {
                            bitField0_ |= 0x00200000;
                            appLink_ = input.readBytes();
                            break;
                        }
                        case 202: {
                            bitField0_ |= 0x00400000;
                            instantAppLink_ = input.readBytes();
                            break;
                        }
                        // Field 26 uses the same merge-on-repeat handling as Media, with presence
                        // bit 0x800000.
                        case 210: {
                            FileResource.Builder subBuilder = null;
                            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                                subBuilder = fileResource_.toBuilder();
                            }
                            fileResource_ = input.readMessage(FileResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(fileResource_);
                                fileResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00800000;
                            break;
                        }
                        case 218: {
                            bitField0_ |= 0x01000000;
                            newLabels_ = input.readBytes();
                            break;
                        }
                        case 224: {
                            bitField0_ |= 0x02000000;
                            likeCnt_ = input.readInt32();
                            break;
                        }
                        // Field 29 merges repeats like Media; isInitialized later checks this
                        // sub-message when its bit 0x4000000 is set.
                        case 234: {
                            DisLikeReasonList.Builder subBuilder = null;
                            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                                subBuilder = disLikeReasonList_.toBuilder();
                            }
                            disLikeReasonList_ = input.readMessage(DisLikeReasonList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(disLikeReasonList_);
                                disLikeReasonList_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x04000000;
                            break;
                        }
                        case 242: {
                            bitField0_ |= 0x08000000;
                            contentSource_ = input.readBytes();
                            break;
                        }
                        // Field 31 (31 << 3 | 2 = 250): each occurrence is one ImageObj appended
                        // in order. The flag 0x40000000 here is only this local allocation marker,
                        // whereas in bitField0_ the same value means field 34.
                        case 250: {
                            if (!((mutable_bitField0_ & 0x40000000) == 0x40000000)) {
                                images_ = new ArrayList<ImageObj>();
                                mutable_bitField0_ |= 0x40000000;
                            }
                            images_.add(input.readMessage(ImageObj.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 32 (32 << 3 = 256) gets bit 0x10000000, directly after field 30's
                        // 0x8000000, because field 31 is repeated.
                        case 256: {
                            bitField0_ |= 0x10000000;
                            groupType_ = input.readInt32();
                            break;
                        }
                        case 264: {
                            bitField0_ |= 0x20000000;
                            showStyle_ = input.readInt32();
                            break;
                        }
                        // Field 34 is message bit 0x40000000; the Builder keeps it in bitField1_
                        // as 0x2 instead.
                        case 274: {
                            bitField0_ |= 0x40000000;
                            preCdnUrl_ = input.readBytes();
                            break;
                        }
                        // Field 35 uses the top bit 0x80000000, the last of the 32 in bitField0_.
                        case 282: {
                            bitField0_ |= 0x80000000;
                            nextCdnUrl_ = input.readBytes();
                            break;
                        }
                        // Wire type 1 is a fixed 64-bit value: 36 << 3 | 1 = 289, and readDouble
                        // consumes 8 bytes. Presence goes to bitField1_ because bitField0_ is
                        // full.
                        case 289: {
                            bitField1_ |= 0x00000001;
                            foldLength_ = input.readDouble();
                            break;
                        }
                        // Field 37 (37 << 3 | 2 = 298) merges repeats like the other nested
                        // messages, with presence in bitField1_ bit 0x2.
                        case 298: {
                            SerialContentInfo.Builder subBuilder = null;
                            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                                subBuilder = serialContentInfo_.toBuilder();
                            }
                            serialContentInfo_ = input.readMessage(SerialContentInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(serialContentInfo_);
                                serialContentInfo_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000002;
                            break;
                        }
                        // Tags not listed above go to parseUnknownField; a false result ends the
                        // loop early.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException carrying the
                // same partial message, so callers handle one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure: each list this parse allocated is wrapped
                // read-only, so neither a finished nor a partial message can be altered through
                // its list getters. Lists never allocated still hold the shared empty constants
                // and need no wrapping.
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    keyword_ = new UnmodifiableLazyStringList(keyword_);
                }
                if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                    docCat_ = new UnmodifiableLazyStringList(docCat_);
                }
                if (((mutable_bitField0_ & 0x40000000) == 0x40000000)) {
                    images_ = Collections.unmodifiableList(images_);
                }
                // Lite-runtime step at the end of parsing; this type declares no extensions of its
                // own.
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared all-defaults instance; compare against it by identity, as mergeFrom and the merge
         * helpers do.
         */
        public static ImageDetail getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance-level access to the same shared default, used through the generic message
         * interface.
         */
        public ImageDetail getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Wire number for groupId; the tag byte on the wire is 1 << 3 | 0 = 8.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;
        /**
         * Field 1, presence bit 0x1 in both message and Builder; 0 when absent.
         */
        private long groupId_;

        @Override
        public boolean hasGroupId() {
            // One of the two required checks in isInitialized.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getGroupId() {
            return groupId_;
        }

        public static final int IMAGEID_FIELD_NUMBER = 2;
        /**
         * Field 2, bit 0x2 in both layouts, tag 16; required together with groupId.
         */
        private long imageId_;

        @Override
        public boolean hasImageId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public long getImageId() {
            return imageId_;
        }

        public static final int TITLE_FIELD_NUMBER = 3;
        /**
         * Holds a String or a ByteString for field 3 (tag 26), presence bit 0x4. The parser stores
         * a ByteString, a builder may hand over either, and the getters below swap the form as
         * they convert.
         */
        private Object title_;

        @Override
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns a cached String directly; otherwise decodes the stored bytes and caches the
         * String only if the bytes are valid UTF-8. Malformed input is decoded again on every call
         * and the raw bytes stay in place, so getTitleBytes and writeTo still emit exactly what
         * was received.
         */
        @Override
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        /**
         * Reverse conversion: a cached String is encoded once and the ByteString replaces it in
         * title_, so writing does not re-encode each time. Alternating getTitle and getTitleBytes
         * therefore flips the stored form back and forth without changing the value.
         */
        @Override
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FROM_FIELD_NUMBER = 4;
        /**
         * Field 4 (tag 34), bit 0x8; String or ByteString, converted and cached by getFrom and
         * getFromBytes exactly as for title_.
         */
        private Object from_;

        @Override
        public boolean hasFrom() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getFrom() {
            Object ref = from_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    from_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getFromBytes() {
            Object ref = from_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                from_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CONTENT_FIELD_NUMBER = 5;
        /**
         * Field 5 (tag 42), bit 0x10; same lazy String/ByteString handling as title_.
         */
        private Object content_;

        @Override
        public boolean hasContent() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    content_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PAGEID_FIELD_NUMBER = 6;
        /**
         * Field 6 (tag 50), bit 0x20; same lazy String/ByteString handling as title_.
         */
        private Object pageId_;

        @Override
        public boolean hasPageId() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public String getPageId() {
            Object ref = pageId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    pageId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getPageIdBytes() {
            Object ref = pageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                pageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DOCID_FIELD_NUMBER = 7;
        /**
         * Field 7 (tag 58), bit 0x40; same lazy String/ByteString handling as title_.
         */
        private Object docId_;

        @Override
        public boolean hasDocId() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getDocId() {
            Object ref = docId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    docId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDocIdBytes() {
            Object ref = docId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                docId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PUBLISHTIME_FIELD_NUMBER = 8;
        /**
         * Field 8 (tag 64), bit 0x80; int64 varint, 0 when absent.
         */
        private long publishTime_;

        @Override
        public boolean hasPublishTime() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public long getPublishTime() {
            return publishTime_;
        }

        public static final int MEDIAID_FIELD_NUMBER = 9;
        /**
         * Field 9 (tag 74), bit 0x100; same lazy String/ByteString handling as title_.
         */
        private Object mediaId_;

        @Override
        public boolean hasMediaId() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public String getMediaId() {
            Object ref = mediaId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mediaId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getMediaIdBytes() {
            Object ref = mediaId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                mediaId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MEDIANAME_FIELD_NUMBER = 10;
        /**
         * Field 10 (tag 82), bit 0x200, the last field whose bit is the same in message and
         * Builder.
         */
        private Object mediaName_;

        @Override
        public boolean hasMediaName() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public String getMediaName() {
            Object ref = mediaName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mediaName_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getMediaNameBytes() {
            Object ref = mediaName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                mediaName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int KEYWORD_FIELD_NUMBER = 11;
        /**
         * Field 11: EMPTY, a list wrapped read-only by the parser, or a list handed over by
         * buildPartial. Its contents are the presence test; there is no bit.
         */
        private LazyStringList keyword_;

        @Override
        public List<String> getKeywordList() {
            // Returns the stored list itself, not a copy; it has been made read-only by the parser
            // or by buildPartial.
            return keyword_;
        }

        @Override
        public int getKeywordCount() {
            return keyword_.size();
        }

        @Override
        public String getKeyword(int index) {
            return keyword_.get(index);
        }

        @Override
        public ByteString getKeywordBytes(int index) {
            // Returns the element's UTF-8 bytes; the lazy list keeps whichever form it holds and
            // converts on request.
            return keyword_.getByteString(index);
        }

        public static final int DOCCAT_FIELD_NUMBER = 12;
        /**
         * Field 12, handled like keyword_: no presence bit, read-only once the message exists.
         */
        private LazyStringList docCat_;

        @Override
        public List<String> getDocCatList() {
            return docCat_;
        }

        @Override
        public int getDocCatCount() {
            return docCat_.size();
        }

        @Override
        public String getDocCat(int index) {
            return docCat_.get(index);
        }

        @Override
        public ByteString getDocCatBytes(int index) {
            return docCat_.getByteString(index);
        }

        public static final int INSERTAD_FIELD_NUMBER = 13;
        /**
         * Field 13 (tag 104); presence is message bit 0x400, which corresponds to Builder bit
         * 0x1000.
         */
        private int insertAd_;

        @Override
        public boolean hasInsertAd() {
            // Message bit 0x400; in a Builder the same field answers from 0x1000, because the
            // Builder spends 0x400 and 0x800 on list ownership.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public int getInsertAd() {
            return insertAd_;
        }

        public static final int IMAGETITLE_FIELD_NUMBER = 14;
        /**
         * Field 14 (tag 114), message bit 0x800 (Builder 0x2000); text handled like title_.
         */
        private Object imageTitle_;

        @Override
        public boolean hasImageTitle() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public String getImageTitle() {
            Object ref = imageTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageTitle_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getImageTitleBytes() {
            Object ref = imageTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                imageTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IMAGECONTENT_FIELD_NUMBER = 15;
        /**
         * Field 15 (tag 122), message bit 0x1000 (Builder 0x4000); text handled like title_.
         */
        private Object imageContent_;

        @Override
        public boolean hasImageContent() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public String getImageContent() {
            Object ref = imageContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageContent_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getImageContentBytes() {
            Object ref = imageContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                imageContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IMAGETYPEENUM_FIELD_NUMBER = 16;
        /**
         * Field 16 (tag 128), message bit 0x2000 (Builder 0x8000); int32 on the wire.
         */
        private int imageTypeEnum_;

        @Override
        public boolean hasImageTypeEnum() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public int getImageTypeEnum() {
            return imageTypeEnum_;
        }

        public static final int VIDEOURL_FIELD_NUMBER = 17;
        /**
         * Field 17 (tag 138), message bit 0x4000 (Builder 0x10000); text handled like title_.
         */
        private Object videoUrl_;

        @Override
        public boolean hasVideoUrl() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public String getVideoUrl() {
            Object ref = videoUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    videoUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getVideoUrlBytes() {
            Object ref = videoUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                videoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IMAGEURL_FIELD_NUMBER = 18;
        /**
         * Field 18 (tag 146), message bit 0x8000 (Builder 0x20000); text handled like title_.
         */
        private Object imageUrl_;

        @Override
        public boolean hasImageUrl() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public String getImageUrl() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getImageUrlBytes() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                imageUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MEDIAICONURL_FIELD_NUMBER = 19;
        /**
         * Field 19 (tag 154), message bit 0x10000 (Builder 0x40000); text handled like title_.
         */
        private Object mediaIconUrl_;

        @Override
        public boolean hasMediaIconUrl() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public String getMediaIconUrl() {
            Object ref = mediaIconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mediaIconUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getMediaIconUrlBytes() {
            Object ref = mediaIconUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                mediaIconUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SOURCE_FIELD_NUMBER = 20;
        /**
         * Field 20 (tag 162), message bit 0x20000 (Builder 0x80000); text handled like title_.
         */
        private Object source_;

        @Override
        public boolean hasSource() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public String getSource() {
            Object ref = source_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    source_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getSourceBytes() {
            Object ref = source_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                source_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int USERID_FIELD_NUMBER = 21;
        /**
         * Field 21 (tag 170), message bit 0x40000 (Builder 0x100000); text handled like title_.
         */
        private Object userId_;

        @Override
        public boolean hasUserId() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        @Override
        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                userId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MEDIA_FIELD_NUMBER = 22;
        /**
         * Field 22 (tag 178), message bit 0x80000 (Builder 0x200000); Media's default instance
         * when absent.
         */
        private Media media_;

        @Override
        public boolean hasMedia() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        @Override
        public Media getMedia() {
            // Returns the stored sub-message; when absent that is the default instance set by
            // initFields or the builder.
            return media_;
        }

        public static final int WEBURL_FIELD_NUMBER = 23;
        /**
         * Field 23 (tag 186), message bit 0x100000 (Builder 0x400000); text handled like title_.
         */
        private Object webUrl_;

        @Override
        public boolean hasWebUrl() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        @Override
        public String getWebUrl() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    webUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                webUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APPLINK_FIELD_NUMBER = 24;
        /**
         * Field 24 (tag 194), message bit 0x200000 (Builder 0x800000); text handled like title_.
         */
        private Object appLink_;

        @Override
        public boolean hasAppLink() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        @Override
        public String getAppLink() {
            Object ref = appLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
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
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                appLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int INSTANTAPPLINK_FIELD_NUMBER = 25;
        /**
         * Field 25 (tag 202), message bit 0x400000 (Builder 0x1000000); text handled like title_.
         */
        private Object instantAppLink_;

        @Override
        public boolean hasInstantAppLink() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        @Override
        public String getInstantAppLink() {
            Object ref = instantAppLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instantAppLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getInstantAppLinkBytes() {
            Object ref = instantAppLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                instantAppLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FILERESOURCE_FIELD_NUMBER = 26;
        /**
         * Field 26 (tag 210), message bit 0x800000 (Builder 0x2000000); FileResource's default
         * instance when absent.
         */
        private FileResource fileResource_;

        @Override
        public boolean hasFileResource() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        @Override
        public FileResource getFileResource() {
            return fileResource_;
        }

        public static final int NEWLABELS_FIELD_NUMBER = 27;
        /**
         * Field 27 (tag 218), message bit 0x1000000 (Builder 0x4000000); text handled like title_.
         */
        private Object newLabels_;

        @Override
        public boolean hasNewLabels() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        @Override
        public String getNewLabels() {
            Object ref = newLabels_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    newLabels_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getNewLabelsBytes() {
            Object ref = newLabels_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                newLabels_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LIKECNT_FIELD_NUMBER = 28;
        /**
         * Field 28 (tag 224), message bit 0x2000000 (Builder 0x8000000); int32, 0 when absent.
         */
        private int likeCnt_;

        @Override
        public boolean hasLikeCnt() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        @Override
        public int getLikeCnt() {
            return likeCnt_;
        }

        public static final int DISLIKEREASONLIST_FIELD_NUMBER = 29;
        /**
         * Field 29 (tag 234), message bit 0x4000000 (Builder 0x10000000); the one singular
         * sub-message that isInitialized inspects.
         */
        private DisLikeReasonList disLikeReasonList_;

        @Override
        public boolean hasDisLikeReasonList() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        @Override
        public DisLikeReasonList getDisLikeReasonList() {
            return disLikeReasonList_;
        }

        public static final int CONTENTSOURCE_FIELD_NUMBER = 30;
        /**
         * Field 30 (tag 242), message bit 0x8000000 (Builder 0x20000000); text handled like
         * title_.
         */
        private Object contentSource_;

        @Override
        public boolean hasContentSource() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        @Override
        public String getContentSource() {
            Object ref = contentSource_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    contentSource_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getContentSourceBytes() {
            Object ref = contentSource_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                contentSource_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IMAGES_FIELD_NUMBER = 31;
        /**
         * Field 31: an empty immutable list by default, otherwise a read-only list from the parser
         * or one handed over by buildPartial.
         */
        private List<ImageObj> images_;

        @Override
        public List<ImageObj> getImagesList() {
            return images_;
        }

        /**
         * Same list as getImagesList, typed as the ImageObj read interface.
         */
        public List<? extends ImageObjOrBuilder>
        getImagesOrBuilderList() {
            return images_;
        }

        @Override
        public int getImagesCount() {
            return images_.size();
        }

        @Override
        public ImageObj getImages(int index) {
            return images_.get(index);
        }

        public ImageObjOrBuilder getImagesOrBuilder(
                int index) {
            return images_.get(index);
        }

        public static final int GROUPTYPE_FIELD_NUMBER = 32;
        /**
         * Field 32 (tag 256), message bit 0x10000000, while the Builder uses 0x80000000.
         */
        private int groupType_;

        @Override
        public boolean hasGroupType() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        @Override
        public int getGroupType() {
            return groupType_;
        }

        public static final int SHOWSTYLE_FIELD_NUMBER = 33;
        /**
         * Field 33 (tag 264), message bit 0x20000000; the Builder keeps it in bitField1_ as 0x1.
         */
        private int showStyle_;

        @Override
        public boolean hasShowStyle() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        @Override
        public int getShowStyle() {
            return showStyle_;
        }

        public static final int PRECDNURL_FIELD_NUMBER = 34;
        /**
         * Field 34 (tag 274), message bit 0x40000000 (Builder bitField1_ 0x2); text handled like
         * title_.
         */
        private Object preCdnUrl_;

        @Override
        public boolean hasPreCdnUrl() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }

        @Override
        public String getPreCdnUrl() {
            Object ref = preCdnUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    preCdnUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getPreCdnUrlBytes() {
            Object ref = preCdnUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                preCdnUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NEXTCDNURL_FIELD_NUMBER = 35;
        /**
         * Field 35 (tag 282), message bit 0x80000000 (Builder bitField1_ 0x4); text handled like
         * title_.
         */
        private Object nextCdnUrl_;

        @Override
        public boolean hasNextCdnUrl() {
            // Checks the sign bit of bitField0_; the masked comparison works the same for this bit
            // as for any other.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }

        @Override
        public String getNextCdnUrl() {
            Object ref = nextCdnUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nextCdnUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getNextCdnUrlBytes() {
            Object ref = nextCdnUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                nextCdnUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FOLDLENGTH_FIELD_NUMBER = 36;
        /**
         * Field 36 (tag 289), a fixed 8-byte double; presence is bitField1_ 0x1 (Builder
         * bitField1_ 0x8).
         */
        private double foldLength_;

        /**
         * Second presence word, used only for fields 36 (0x1) and 37 (0x2).
         */
        private int bitField1_;

        @Override
        public boolean hasFoldLength() {
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }

        @Override
        public double getFoldLength() {
            return foldLength_;
        }

        public static final int SERIALCONTENTINFO_FIELD_NUMBER = 37;
        /**
         * Field 37 (tag 298), bitField1_ 0x2 (Builder bitField1_ 0x10); SerialContentInfo's
         * default instance when absent.
         */
        private SerialContentInfo serialContentInfo_;

        @Override
        public boolean hasSerialContentInfo() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }

        @Override
        public SerialContentInfo getSerialContentInfo() {
            return serialContentInfo_;
        }

        /**
         * Sets the documented defaults for every field: 0 for numbers, "" for text, the EMPTY or
         * empty list for repeated fields and default instances for sub-messages. Presence bits are
         * left as they are, so a field reset here still reads as absent.
         */
        private void initFields() {
            groupId_ = 0L;
            imageId_ = 0L;
            title_ = "";
            from_ = "";
            content_ = "";
            pageId_ = "";
            docId_ = "";
            publishTime_ = 0L;
            mediaId_ = "";
            mediaName_ = "";
            keyword_ = LazyStringArrayList.EMPTY;
            docCat_ = LazyStringArrayList.EMPTY;
            insertAd_ = 0;
            imageTitle_ = "";
            imageContent_ = "";
            imageTypeEnum_ = 0;
            videoUrl_ = "";
            imageUrl_ = "";
            mediaIconUrl_ = "";
            source_ = "";
            userId_ = "";
            media_ = Media.getDefaultInstance();
            webUrl_ = "";
            appLink_ = "";
            instantAppLink_ = "";
            fileResource_ = FileResource.getDefaultInstance();
            newLabels_ = "";
            likeCnt_ = 0;
            disLikeReasonList_ = DisLikeReasonList.getDefaultInstance();
            contentSource_ = "";
            images_ = java.util.Collections.emptyList();
            groupType_ = 0;
            showStyle_ = 0;
            preCdnUrl_ = "";
            nextCdnUrl_ = "";
            foldLength_ = 0;
            serialContentInfo_ = SerialContentInfo.getDefaultInstance();
        }

        /**
         * Memo for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Memoizing holds because field values do not change once the message is built; only the
         * String/ByteString form of text fields is swapped. Requires fields 1 and 2, a complete
         * dislike-reason list when present, and complete entries throughout images_; Media,
         * FileResource and SerialContentInfo are not consulted.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasGroupId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasImageId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasDisLikeReasonList()) {
                if (!getDisLikeReasonList().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Every image must pass; with none, the loop adds no condition.
            for (int i = 0; i < getImagesCount(); i++) {
                if (!getImages(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits each present field in ascending field number: scalars by type, text through
         * getXBytes, sub-messages with a length prefix. Repeated fields have no presence bit, so
         * keyword, docCat and images write one tagged entry per element and nothing when empty.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Return value is discarded; the call fills memoizedSerializedSize before the writes
            // below.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, groupId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, imageId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // getTitleBytes may replace a cached String with its encoding, so writing changes
                // the stored form though not the value.
                output.writeBytes(3, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getFromBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getContentBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getPageIdBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getDocIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(8, publishTime_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getMediaIdBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getMediaNameBytes());
            }
            // Each keyword becomes its own field-11 entry, one tag per element, placed between
            // fields 10 and 13 to keep number order.
            for (int i = 0; i < keyword_.size(); i++) {
                output.writeBytes(11, keyword_.getByteString(i));
            }
            for (int i = 0; i < docCat_.size(); i++) {
                output.writeBytes(12, docCat_.getByteString(i));
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(13, insertAd_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(14, getImageTitleBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(15, getImageContentBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt32(16, imageTypeEnum_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(17, getVideoUrlBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBytes(18, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBytes(19, getMediaIconUrlBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(20, getSourceBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBytes(21, getUserIdBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeMessage(22, media_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeBytes(23, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBytes(24, getAppLinkBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeBytes(25, getInstantAppLinkBytes());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeMessage(26, fileResource_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeBytes(27, getNewLabelsBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeInt32(28, likeCnt_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeMessage(29, disLikeReasonList_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeBytes(30, getContentSourceBytes());
            }
            // Each image is written as a separate length-prefixed field-31 entry, in list order.
            for (int i = 0; i < images_.size(); i++) {
                output.writeMessage(31, images_.get(i));
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeInt32(32, groupType_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeInt32(33, showStyle_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeBytes(34, getPreCdnUrlBytes());
            }
            // The top bit of bitField0_ is field 35 here; the masked test behaves the same for the
            // sign bit.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeBytes(35, getNextCdnUrlBytes());
            }
            // Field 36 is written as a fixed 8-byte double under tag 289.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeDouble(36, foldLength_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(37, serialContentInfo_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Computes the encoded length once and caches it in memoizedSerializedSize, where -1 means
         * not yet computed. The cache is never reset, which fits a message whose values do not
         * change after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, groupId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, imageId_);
            }
            // computeBytesSize counts tag, length varint and payload: "abc" under field 3 is 1 + 1
            // + 3 = 5 bytes.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getFromBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getContentBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getPageIdBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getDocIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(8, publishTime_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(9, getMediaIdBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(10, getMediaNameBytes());
            }
            {
                // Repeated text is sized as payload plus one tag byte per element: fields 11 and
                // 12 have one-byte tags (90 and 98, both under 128). Keywords "ab" and "xyz" give
                // (1 + 2) + (1 + 3) = 7 data bytes plus 2 tag bytes, 9 in total.
                int dataSize = 0;
                for (int i = 0; i < keyword_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(keyword_.getByteString(i));
                }
                size += dataSize;
                // The factor 1 is the tag width that holds for field numbers up to 15.
                size += 1 * getKeywordList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < docCat_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(docCat_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getDocCatList().size();
            }
            // A negative int32 counts as ten bytes, since the wire format sign-extends it to 64
            // bits.
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(13, insertAd_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(14, getImageTitleBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(15, getImageContentBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(16, imageTypeEnum_);
            }
            // From field 16 on the tag takes two bytes: "abc" under field 17 costs 2 + 1 + 3 = 6
            // bytes.
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(17, getVideoUrlBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(18, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(19, getMediaIconUrlBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, getSourceBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(21, getUserIdBytes());
            }
            // computeMessageSize adds the tag, the length varint and the sub-message's own
            // serialized size.
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(22, media_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(23, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(24, getAppLinkBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(25, getInstantAppLinkBytes());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(26, fileResource_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(27, getNewLabelsBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(28, likeCnt_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(29, disLikeReasonList_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(30, getContentSourceBytes());
            }
            // Each image counts its own tag, length prefix and body, as computeMessageSize does
            // for singular sub-messages.
            for (int i = 0; i < images_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(31, images_.get(i));
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(32, groupType_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(33, showStyle_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(34, getPreCdnUrlBytes());
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(35, getNextCdnUrlBytes());
            }
            // A double under field 36 costs 2 tag bytes plus 8 payload bytes, 10 in total.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(36, foldLength_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(37, serialContentInfo_);
            }
            // Stored only after all fields are summed, so a later call returns at once from the
            // memo check.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through writeReplace, which substitutes a replacement object
         * supplied by the superclass.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Delegates to the superclass so that Java serialization writes a replacement form instead
         * of this object's fields.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload delegates to PARSER. The AbstractParser
         * entry points check isInitialized on the result, so input lacking groupId or imageId ends
         * in InvalidProtocolBufferException rather than a partial message.
         */
        public static ImageDetail parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed through to nested readMessage calls; this type declares no
         * extensions of its own.
         */
        public static ImageDetail parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageDetail parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageDetail parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
         * share a stream.
         */
        public static ImageDetail parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageDetail parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length first and parses exactly that many bytes, so messages can follow
         * one another on one stream; at end of stream it returns null instead of a message.
         */
        public static ImageDetail parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ImageDetail parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from an already positioned coded stream, reading until its end or a stopping tag.
         */
        public static ImageDetail parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageDetail parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A fresh builder with every field at its declared default and no presence or ownership
         * bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from a blank builder and merges the prototype in, so only the prototype's present
         * fields and non-empty lists are copied.
         */
        public static Builder newBuilder(
                ImageDetail prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(this); the new builder borrows this message's lists and copies them
         * on its first edit.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable accumulator for ImageDetail. Its bit words use their own layout: 0x400, 0x800
         * and 0x40000000 mark keyword_, docCat_ and images_ as owned by the builder, so fields 13
         * to 30 sit two positions higher than in the message, field 32 three higher, and fields 33
         * to 37 move to bitField1_. Lists are copy-on-write: one borrowed from a message or an
         * empty constant is copied before the first change.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageDetail, Builder>
                implements PbImageDetail.ImageDetailOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbImageDetail.ImageDetail.newBuilder()
            private Builder() {
                // Empty hook; the lite builder has no nested field builders to create, so
                // construction leaves every field at its initializer.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all fields to their declared defaults and clears every presence bit and the
             * list ownership bits 0x400, 0x800 and 0x40000000, so the next list edit allocates a
             * new list instead of touching the empty constants.
             */
            @Override
            public Builder clear() {
                super.clear();
                groupId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                imageId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                from_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                content_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                pageId_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                docId_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                publishTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000080);
                mediaId_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                mediaName_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                keyword_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                docCat_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000800);
                insertAd_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                imageTitle_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                imageContent_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                imageTypeEnum_ = 0;
                bitField0_ = (bitField0_ & ~0x00008000);
                videoUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                imageUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00020000);
                mediaIconUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00040000);
                source_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                userId_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                media_ = Media.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00200000);
                webUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00400000);
                appLink_ = "";
                bitField0_ = (bitField0_ & ~0x00800000);
                instantAppLink_ = "";
                bitField0_ = (bitField0_ & ~0x01000000);
                fileResource_ = FileResource.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x02000000);
                newLabels_ = "";
                bitField0_ = (bitField0_ & ~0x04000000);
                likeCnt_ = 0;
                bitField0_ = (bitField0_ & ~0x08000000);
                disLikeReasonList_ = DisLikeReasonList.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x10000000);
                contentSource_ = "";
                bitField0_ = (bitField0_ & ~0x20000000);
                images_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x40000000);
                groupType_ = 0;
                bitField0_ = (bitField0_ & ~0x80000000);
                showStyle_ = 0;
                bitField1_ = (bitField1_ & ~0x00000001);
                preCdnUrl_ = "";
                bitField1_ = (bitField1_ & ~0x00000002);
                nextCdnUrl_ = "";
                bitField1_ = (bitField1_ & ~0x00000004);
                foldLength_ = 0;
                bitField1_ = (bitField1_ & ~0x00000008);
                serialContentInfo_ = SerialContentInfo.getDefaultInstance();
                bitField1_ = (bitField1_ & ~0x00000010);
                return this;
            }

            /**
             * Copies through a partial message: buildPartial hands this builder's lists to that
             * message and drops ownership, and the new builder adopts them unowned, so whichever
             * side edits first makes its own copy.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * The builder reports the message type's shared default, which clearX methods also
             * read.
             */
            public ImageDetail getDefaultInstanceForType() {
                return ImageDetail.getDefaultInstance();
            }

            /**
             * Like buildPartial but throws the exception from newUninitializedMessageException
             * when isInitialized fails. For example a builder with only setGroupId(5) fails
             * because imageId's bit 0x2 is clear. The lists have already been handed to the
             * discarded result by then, so the builder copies them on its next edit.
             */
            public ImageDetail build() {
                ImageDetail result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field value into a new message without checking required fields and
             * translates presence bits from the builder layout to the message layout. Values are
             * copied whether or not their bits are set, so an unset field carries its default;
             * only the bits are conditional.
             */
            public ImageDetail buildPartial() {
                ImageDetail result =
                        new ImageDetail(this);
                // Presence is read from these snapshots while the ownership bits in bitField0_
                // itself are cleared further down as lists are handed over.
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.groupId_ = groupId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.imageId_ = imageId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.from_ = from_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.content_ = content_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.pageId_ = pageId_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.docId_ = docId_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.publishTime_ = publishTime_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.mediaId_ = mediaId_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.mediaName_ = mediaName_;
                // Hands keyword_ to the message: an owned list is first wrapped read-only, then
                // ownership is dropped so the next builder edit copies instead of changing what
                // the message now holds. Repeated fields need no presence bit in the result.
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    keyword_ = new UnmodifiableLazyStringList(
                            keyword_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.keyword_ = keyword_;
                // docCat_ is handed over exactly like keyword_.
                if (((bitField0_ & 0x00000800) == 0x00000800)) {
                    docCat_ = new UnmodifiableLazyStringList(
                            docCat_);
                    bitField0_ = (bitField0_ & ~0x00000800);
                }
                result.docCat_ = docCat_;
                // Translation example: insertAd is builder bit 0x1000 but message bit 0x400, two
                // positions lower because the two list ownership bits drop out.
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.insertAd_ = insertAd_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.imageTitle_ = imageTitle_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.imageContent_ = imageContent_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.imageTypeEnum_ = imageTypeEnum_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.videoUrl_ = videoUrl_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.imageUrl_ = imageUrl_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.mediaIconUrl_ = mediaIconUrl_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.source_ = source_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.userId_ = userId_;
                // Media moves from builder 0x200000 to message 0x80000; the sub-message reference
                // itself is shared, not rebuilt.
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.media_ = media_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.webUrl_ = webUrl_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.appLink_ = appLink_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.instantAppLink_ = instantAppLink_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.fileResource_ = fileResource_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.newLabels_ = newLabels_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.likeCnt_ = likeCnt_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.disLikeReasonList_ = disLikeReasonList_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.contentSource_ = contentSource_;
                // images_ is handed over like keyword_, wrapped with Collections.unmodifiableList
                // when owned.
                if (((bitField0_ & 0x40000000) == 0x40000000)) {
                    images_ = java.util.Collections.unmodifiableList(images_);
                    bitField0_ = (bitField0_ & ~0x40000000);
                }
                result.images_ = images_;
                // groupType moves from builder 0x80000000 to message 0x10000000, three positions
                // lower because images_' ownership bit also drops out.
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.groupType_ = groupType_;
                // showStyle moves from builder bitField1_ 0x1 to message bitField0_ 0x20000000;
                // preCdnUrl and nextCdnUrl make the same move to 0x40000000 and 0x80000000.
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.showStyle_ = showStyle_;
                if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.preCdnUrl_ = preCdnUrl_;
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.nextCdnUrl_ = nextCdnUrl_;
                // foldLength and serialContentInfo stay in bitField1_ but shift down, to message
                // bits 0x1 and 0x2.
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.foldLength_ = foldLength_;
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.serialContentInfo_ = serialContentInfo_;
                // The bit words are written last, replacing whatever the constructor left on the
                // result.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                return result;
            }

            /**
             * Overlays other onto this builder: each field present in other overwrites the
             * builder's value, sub-messages merge field by field, and repeated lists are appended
             * after the builder's own entries. Text fields copy the stored object as is, String or
             * ByteString, so nothing is decoded here.
             */
            public Builder mergeFrom(ImageDetail other) {
                // Identity test; the default instance has no present fields and empty lists, so
                // merging it would change nothing.
                if (other == ImageDetail.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGroupId()) {
                    // Scalars go through their setters, which also set the builder presence bit.
                    setGroupId(other.getGroupId());
                }
                if (other.hasImageId()) {
                    setImageId(other.getImageId());
                }
                if (other.hasTitle()) {
                    // Text bypasses setTitle to copy the raw representation, avoiding a decode;
                    // for fields 3 to 10 the bit value is the same in both layouts.
                    bitField0_ |= 0x00000004;
                    title_ = other.title_;
                }
                if (other.hasFrom()) {
                    bitField0_ |= 0x00000008;
                    from_ = other.from_;
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x00000010;
                    content_ = other.content_;
                }
                if (other.hasPageId()) {
                    bitField0_ |= 0x00000020;
                    pageId_ = other.pageId_;
                }
                if (other.hasDocId()) {
                    bitField0_ |= 0x00000040;
                    docId_ = other.docId_;
                }
                if (other.hasPublishTime()) {
                    setPublishTime(other.getPublishTime());
                }
                if (other.hasMediaId()) {
                    bitField0_ |= 0x00000100;
                    mediaId_ = other.mediaId_;
                }
                if (other.hasMediaName()) {
                    bitField0_ |= 0x00000200;
                    mediaName_ = other.mediaName_;
                }
                // An empty builder list adopts other's list without copying and drops ownership,
                // so a later add copies first; otherwise items are appended to an owned copy. For
                // example a builder holding [a] merged with [b, c] ends with [a, b, c].
                if (!other.keyword_.isEmpty()) {
                    if (keyword_.isEmpty()) {
                        keyword_ = other.keyword_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureKeywordIsMutable();
                        keyword_.addAll(other.keyword_);
                    }

                }
                // docCat follows the same adopt-or-append rule as keyword.
                if (!other.docCat_.isEmpty()) {
                    if (docCat_.isEmpty()) {
                        docCat_ = other.docCat_;
                        bitField0_ = (bitField0_ & ~0x00000800);
                    } else {
                        ensureDocCatIsMutable();
                        docCat_.addAll(other.docCat_);
                    }

                }
                if (other.hasInsertAd()) {
                    setInsertAd(other.getInsertAd());
                }
                if (other.hasImageTitle()) {
                    // Message bit 0x800 for imageTitle becomes builder bit 0x2000 here.
                    bitField0_ |= 0x00002000;
                    imageTitle_ = other.imageTitle_;
                }
                if (other.hasImageContent()) {
                    bitField0_ |= 0x00004000;
                    imageContent_ = other.imageContent_;
                }
                if (other.hasImageTypeEnum()) {
                    setImageTypeEnum(other.getImageTypeEnum());
                }
                if (other.hasVideoUrl()) {
                    bitField0_ |= 0x00010000;
                    videoUrl_ = other.videoUrl_;
                }
                if (other.hasImageUrl()) {
                    bitField0_ |= 0x00020000;
                    imageUrl_ = other.imageUrl_;
                }
                if (other.hasMediaIconUrl()) {
                    bitField0_ |= 0x00040000;
                    mediaIconUrl_ = other.mediaIconUrl_;
                }
                if (other.hasSource()) {
                    bitField0_ |= 0x00080000;
                    source_ = other.source_;
                }
                if (other.hasUserId()) {
                    bitField0_ |= 0x00100000;
                    userId_ = other.userId_;
                }
                if (other.hasMedia()) {
                    // Sub-messages combine rather than replace; see mergeMedia for the rule.
                    mergeMedia(other.getMedia());
                }
                if (other.hasWebUrl()) {
                    bitField0_ |= 0x00400000;
                    webUrl_ = other.webUrl_;
                }
                if (other.hasAppLink()) {
                    bitField0_ |= 0x00800000;
                    appLink_ = other.appLink_;
                }
                if (other.hasInstantAppLink()) {
                    bitField0_ |= 0x01000000;
                    instantAppLink_ = other.instantAppLink_;
                }
                if (other.hasFileResource()) {
                    mergeFileResource(other.getFileResource());
                }
                if (other.hasNewLabels()) {
                    bitField0_ |= 0x04000000;
                    newLabels_ = other.newLabels_;
                }
                if (other.hasLikeCnt()) {
                    setLikeCnt(other.getLikeCnt());
                }
                if (other.hasDisLikeReasonList()) {
                    // Merges so that reasons already in the builder survive alongside those from
                    // other.
                    mergeDisLikeReasonList(other.getDisLikeReasonList());
                }
                if (other.hasContentSource()) {
                    bitField0_ |= 0x20000000;
                    contentSource_ = other.contentSource_;
                }
                // images follow the same adopt-or-append rule as keyword, guarded by ownership bit
                // 0x40000000.
                if (!other.images_.isEmpty()) {
                    if (images_.isEmpty()) {
                        images_ = other.images_;
                        bitField0_ = (bitField0_ & ~0x40000000);
                    } else {
                        ensureImagesIsMutable();
                        images_.addAll(other.images_);
                    }

                }
                if (other.hasGroupType()) {
                    setGroupType(other.getGroupType());
                }
                if (other.hasShowStyle()) {
                    setShowStyle(other.getShowStyle());
                }
                if (other.hasPreCdnUrl()) {
                    // preCdnUrl and nextCdnUrl live in the builder's bitField1_ at 0x2 and 0x4.
                    bitField1_ |= 0x00000002;
                    preCdnUrl_ = other.preCdnUrl_;
                }
                if (other.hasNextCdnUrl()) {
                    bitField1_ |= 0x00000004;
                    nextCdnUrl_ = other.nextCdnUrl_;
                }
                if (other.hasFoldLength()) {
                    setFoldLength(other.getFoldLength());
                }
                if (other.hasSerialContentInfo()) {
                    mergeSerialContentInfo(other.getSerialContentInfo());
                }
                return this;
            }

            /**
             * Same requirements as the message's isInitialized but recomputed on each call, since
             * builder contents keep changing.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasGroupId()) {
                    return false;
                }
                if (!hasImageId()) {
                    return false;
                }
                if (hasDisLikeReasonList()) {
                    if (!getDisLikeReasonList().isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getImagesCount(); i++) {
                    if (!getImages(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a whole message with parsePartialFrom, which skips the required-field check,
             * then merges it in. On a parse error the catch takes the partial message from the
             * exception and the finally block still merges it before the error propagates, so the
             * builder keeps the fields read before the failure.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ImageDetail parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Returns the partial message that the parsing constructor attached with
                    // setUnfinishedMessage.
                    parsedMessage = (ImageDetail) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits: 0x1 to 0x200 are fields 1 to 10 as in the message; 0x400 and 0x800
             * mark keyword_ and docCat_ as owned; 0x1000 to 0x20000000 are fields 13 to 30;
             * 0x40000000 marks images_ as owned; 0x80000000 is field 32.
             */
            private int bitField0_;

            /**
             * Builder bits for fields 33 to 37, as 0x1, 0x2, 0x4, 0x8 and 0x10.
             */
            private int bitField1_;

            /**
             * Field 1, builder bit 0x1; required before build succeeds.
             */
            private long groupId_;

            @Override
            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getGroupId() {
                return groupId_;
            }

            /**
             * Any long is accepted, including 0; the bit makes an explicit 0 count as present and
             * be written.
             */
            public Builder setGroupId(long value) {
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            /**
             * Clearing the bit makes build fail until setGroupId is called again.
             */
            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                groupId_ = 0L;

                return this;
            }

            /**
             * Field 2, builder bit 0x2; the other required field.
             */
            private long imageId_;

            @Override
            public boolean hasImageId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public long getImageId() {
                return imageId_;
            }

            public Builder setImageId(long value) {
                bitField0_ |= 0x00000002;
                imageId_ = value;

                return this;
            }

            public Builder clearImageId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                imageId_ = 0L;

                return this;
            }

            /**
             * Field 3, builder bit 0x4; holds a String from setTitle or a ByteString from
             * setTitleBytes or a merge.
             */
            private Object title_ = "";

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Unlike the message's getter, the decoded String is cached even when the bytes are
             * not valid UTF-8, so afterwards getTitleBytes re-encodes the decoded text rather than
             * returning the original bytes.
             */
            @Override
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String once and keeps the ByteString in its place.
             */
            @Override
            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException. An empty string is accepted and still sets
             * the bit, so field 3 is written as a zero-length value costing 2 bytes.
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;

                return this;
            }

            /**
             * Drops the presence bit and restores the default instance's value, the empty string
             * from initFields.
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000004);
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation; decoding happens later in the getters.
             */
            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;

                return this;
            }

            /**
             * Field 4, builder bit 0x8; accessors below follow the title_ pattern.
             */
            private Object from_ = "";

            @Override
            public boolean hasFrom() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public String getFrom() {
                Object ref = from_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    from_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFromBytes() {
                Object ref = from_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    from_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFrom(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                from_ = value;

                return this;
            }

            public Builder clearFrom() {
                bitField0_ = (bitField0_ & ~0x00000008);
                from_ = getDefaultInstance().getFrom();

                return this;
            }

            public Builder setFromBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                from_ = value;

                return this;
            }

            /**
             * Field 5, builder bit 0x10; accessors follow the title_ pattern.
             */
            private Object content_ = "";

            @Override
            public boolean hasContent() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                content_ = value;

                return this;
            }

            public Builder clearContent() {
                bitField0_ = (bitField0_ & ~0x00000010);
                content_ = getDefaultInstance().getContent();

                return this;
            }

            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                content_ = value;

                return this;
            }

            /**
             * Field 6, builder bit 0x20; accessors follow the title_ pattern.
             */
            private Object pageId_ = "";

            @Override
            public boolean hasPageId() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getPageId() {
                Object ref = pageId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pageId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPageIdBytes() {
                Object ref = pageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    pageId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPageId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                pageId_ = value;

                return this;
            }

            public Builder clearPageId() {
                bitField0_ = (bitField0_ & ~0x00000020);
                pageId_ = getDefaultInstance().getPageId();

                return this;
            }

            public Builder setPageIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                pageId_ = value;

                return this;
            }

            /**
             * Field 7, builder bit 0x40; accessors follow the title_ pattern.
             */
            private Object docId_ = "";

            @Override
            public boolean hasDocId() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getDocId() {
                Object ref = docId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    docId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDocIdBytes() {
                Object ref = docId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    docId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDocId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                docId_ = value;

                return this;
            }

            public Builder clearDocId() {
                bitField0_ = (bitField0_ & ~0x00000040);
                docId_ = getDefaultInstance().getDocId();

                return this;
            }

            public Builder setDocIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                docId_ = value;

                return this;
            }

            /**
             * Field 8, builder bit 0x80; int64, 0 by default.
             */
            private long publishTime_;

            @Override
            public boolean hasPublishTime() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public long getPublishTime() {
                return publishTime_;
            }

            public Builder setPublishTime(long value) {
                bitField0_ |= 0x00000080;
                publishTime_ = value;

                return this;
            }

            public Builder clearPublishTime() {
                bitField0_ = (bitField0_ & ~0x00000080);
                publishTime_ = 0L;

                return this;
            }

            /**
             * Field 9, builder bit 0x100; accessors follow the title_ pattern.
             */
            private Object mediaId_ = "";

            @Override
            public boolean hasMediaId() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public String getMediaId() {
                Object ref = mediaId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    mediaId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMediaIdBytes() {
                Object ref = mediaId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    mediaId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMediaId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                mediaId_ = value;

                return this;
            }

            public Builder clearMediaId() {
                bitField0_ = (bitField0_ & ~0x00000100);
                mediaId_ = getDefaultInstance().getMediaId();

                return this;
            }

            public Builder setMediaIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                mediaId_ = value;

                return this;
            }

            /**
             * Field 10, builder bit 0x200; accessors follow the title_ pattern.
             */
            private Object mediaName_ = "";

            @Override
            public boolean hasMediaName() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public String getMediaName() {
                Object ref = mediaName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    mediaName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMediaNameBytes() {
                Object ref = mediaName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    mediaName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMediaName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                mediaName_ = value;

                return this;
            }

            public Builder clearMediaName() {
                bitField0_ = (bitField0_ & ~0x00000200);
                mediaName_ = getDefaultInstance().getMediaName();

                return this;
            }

            public Builder setMediaNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                mediaName_ = value;

                return this;
            }

            /**
             * Starts as the EMPTY constant; bit 0x400 says whether the builder owns the current
             * list and may change it in place.
             */
            private LazyStringList keyword_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write gate: without ownership, the current contents are copied into a new
             * LazyStringArrayList and bit 0x400 is claimed. Every setter and adder below calls
             * this first, because the current list may be the EMPTY constant or a read-only list
             * shared with a message.
             */
            private void ensureKeywordIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    keyword_ = new LazyStringArrayList(keyword_);
                    bitField0_ |= 0x00000400;
                }
            }

            /**
             * Read-only wrapper over the current list, so callers cannot change the builder
             * through it.
             */
            @Override
            public List<String>
            getKeywordList() {
                return Collections.unmodifiableList(keyword_);
            }

            @Override
            public int getKeywordCount() {
                return keyword_.size();
            }

            @Override
            public String getKeyword(int index) {
                return keyword_.get(index);
            }

            @Override
            public ByteString getKeywordBytes(int index) {
                return keyword_.getByteString(index);
            }

            /**
             * Replaces an existing element; an index outside 0 to getKeywordCount() - 1 is
             * rejected by the list.
             */
            public Builder setKeyword(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureKeywordIsMutable();
                keyword_.set(index, value);

                return this;
            }

            /**
             * Appends at the end; null is rejected before any copy is made.
             */
            public Builder addKeyword(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureKeywordIsMutable();
                keyword_.add(value);

                return this;
            }

            /**
             * Appends every value from the iterable, in iteration order, after taking ownership.
             */
            public Builder addAllKeyword(
                    Iterable<String> values) {
                ensureKeywordIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, keyword_);

                return this;
            }

            /**
             * Returns to the shared EMPTY list and drops ownership, so the next add allocates a
             * new list.
             */
            public Builder clearKeyword() {
                keyword_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);

                return this;
            }

            /**
             * Keeps the raw bytes; getKeyword decodes them on access.
             */
            public Builder addKeywordBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureKeywordIsMutable();
                keyword_.add(value);

                return this;
            }

            /**
             * Field 12, ownership bit 0x800; managed exactly like keyword_.
             */
            private LazyStringList docCat_ = LazyStringArrayList.EMPTY;

            /**
             * Same copy-on-write gate as ensureKeywordIsMutable, using bit 0x800.
             */
            private void ensureDocCatIsMutable() {
                if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                    docCat_ = new LazyStringArrayList(docCat_);
                    bitField0_ |= 0x00000800;
                }
            }

            @Override
            public List<String>
            getDocCatList() {
                return Collections.unmodifiableList(docCat_);
            }

            @Override
            public int getDocCatCount() {
                return docCat_.size();
            }

            @Override
            public String getDocCat(int index) {
                return docCat_.get(index);
            }

            @Override
            public ByteString getDocCatBytes(int index) {
                return docCat_.getByteString(index);
            }

            public Builder setDocCat(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDocCatIsMutable();
                docCat_.set(index, value);

                return this;
            }

            public Builder addDocCat(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDocCatIsMutable();
                docCat_.add(value);

                return this;
            }

            public Builder addAllDocCat(
                    Iterable<String> values) {
                ensureDocCatIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, docCat_);

                return this;
            }

            /**
             * Returns to EMPTY and drops ownership, like clearKeyword.
             */
            public Builder clearDocCat() {
                docCat_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000800);

                return this;
            }

            public Builder addDocCatBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDocCatIsMutable();
                docCat_.add(value);

                return this;
            }

            /**
             * Field 13, builder bit 0x1000, which buildPartial turns into message bit 0x400.
             */
            private int insertAd_;

            @Override
            public boolean hasInsertAd() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public int getInsertAd() {
                return insertAd_;
            }

            public Builder setInsertAd(int value) {
                bitField0_ |= 0x00001000;
                insertAd_ = value;

                return this;
            }

            public Builder clearInsertAd() {
                bitField0_ = (bitField0_ & ~0x00001000);
                insertAd_ = 0;

                return this;
            }

            /**
             * Field 14, builder bit 0x2000 (message 0x800); accessors follow the title_ pattern.
             */
            private Object imageTitle_ = "";

            @Override
            public boolean hasImageTitle() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public String getImageTitle() {
                Object ref = imageTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    imageTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getImageTitleBytes() {
                Object ref = imageTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    imageTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setImageTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                imageTitle_ = value;

                return this;
            }

            public Builder clearImageTitle() {
                bitField0_ = (bitField0_ & ~0x00002000);
                imageTitle_ = getDefaultInstance().getImageTitle();

                return this;
            }

            public Builder setImageTitleBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                imageTitle_ = value;

                return this;
            }

            /**
             * Field 15, builder bit 0x4000 (message 0x1000); accessors follow the title_ pattern.
             */
            private Object imageContent_ = "";

            @Override
            public boolean hasImageContent() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public String getImageContent() {
                Object ref = imageContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    imageContent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getImageContentBytes() {
                Object ref = imageContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    imageContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setImageContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                imageContent_ = value;

                return this;
            }

            public Builder clearImageContent() {
                bitField0_ = (bitField0_ & ~0x00004000);
                imageContent_ = getDefaultInstance().getImageContent();

                return this;
            }

            public Builder setImageContentBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                imageContent_ = value;

                return this;
            }

            /**
             * Field 16, builder bit 0x8000 (message 0x2000); any int is stored as given.
             */
            private int imageTypeEnum_;

            @Override
            public boolean hasImageTypeEnum() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public int getImageTypeEnum() {
                return imageTypeEnum_;
            }

            public Builder setImageTypeEnum(int value) {
                bitField0_ |= 0x00008000;
                imageTypeEnum_ = value;

                return this;
            }

            public Builder clearImageTypeEnum() {
                bitField0_ = (bitField0_ & ~0x00008000);
                imageTypeEnum_ = 0;

                return this;
            }

            /**
             * Field 17, builder bit 0x10000 (message 0x4000); accessors follow the title_ pattern.
             */
            private Object videoUrl_ = "";

            @Override
            public boolean hasVideoUrl() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public String getVideoUrl() {
                Object ref = videoUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    videoUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getVideoUrlBytes() {
                Object ref = videoUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    videoUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setVideoUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                videoUrl_ = value;

                return this;
            }

            public Builder clearVideoUrl() {
                bitField0_ = (bitField0_ & ~0x00010000);
                videoUrl_ = getDefaultInstance().getVideoUrl();

                return this;
            }

            public Builder setVideoUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                videoUrl_ = value;

                return this;
            }

            /**
             * Field 18, builder bit 0x20000 (message 0x8000); accessors follow the title_ pattern.
             */
            private Object imageUrl_ = "";

            @Override
            public boolean hasImageUrl() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            @Override
            public String getImageUrl() {
                Object ref = imageUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    imageUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getImageUrlBytes() {
                Object ref = imageUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    imageUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setImageUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                imageUrl_ = value;

                return this;
            }

            public Builder clearImageUrl() {
                bitField0_ = (bitField0_ & ~0x00020000);
                imageUrl_ = getDefaultInstance().getImageUrl();

                return this;
            }

            public Builder setImageUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                imageUrl_ = value;

                return this;
            }

            /**
             * Field 19, builder bit 0x40000 (message 0x10000); accessors follow the title_
             * pattern.
             */
            private Object mediaIconUrl_ = "";

            @Override
            public boolean hasMediaIconUrl() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            @Override
            public String getMediaIconUrl() {
                Object ref = mediaIconUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    mediaIconUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMediaIconUrlBytes() {
                Object ref = mediaIconUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    mediaIconUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMediaIconUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                mediaIconUrl_ = value;

                return this;
            }

            public Builder clearMediaIconUrl() {
                bitField0_ = (bitField0_ & ~0x00040000);
                mediaIconUrl_ = getDefaultInstance().getMediaIconUrl();

                return this;
            }

            public Builder setMediaIconUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                mediaIconUrl_ = value;

                return this;
            }

            /**
             * Field 20, builder bit 0x80000 (message 0x20000); accessors follow the title_
             * pattern.
             */
            private Object source_ = "";

            @Override
            public boolean hasSource() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            @Override
            public String getSource() {
                Object ref = source_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    source_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSourceBytes() {
                Object ref = source_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    source_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSource(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                source_ = value;

                return this;
            }

            public Builder clearSource() {
                bitField0_ = (bitField0_ & ~0x00080000);
                source_ = getDefaultInstance().getSource();

                return this;
            }

            public Builder setSourceBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                source_ = value;

                return this;
            }

            /**
             * Field 21, builder bit 0x100000 (message 0x40000); accessors follow the title_
             * pattern.
             */
            private Object userId_ = "";

            @Override
            public boolean hasUserId() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }

            @Override
            public String getUserId() {
                Object ref = userId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUserIdBytes() {
                Object ref = userId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    userId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00100000;
                userId_ = value;

                return this;
            }

            public Builder clearUserId() {
                bitField0_ = (bitField0_ & ~0x00100000);
                userId_ = getDefaultInstance().getUserId();

                return this;
            }

            public Builder setUserIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00100000;
                userId_ = value;

                return this;
            }

            /**
             * Field 22, builder bit 0x200000 (message 0x80000); starts as Media's default
             * instance.
             */
            private Media media_ = Media.getDefaultInstance();

            @Override
            public boolean hasMedia() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }

            @Override
            public Media getMedia() {
                return media_;
            }

            /**
             * Replaces the whole sub-message; use mergeMedia to combine with one already set.
             */
            public Builder setMedia(
                    Media value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                media_ = value;

                bitField0_ |= 0x00200000;
                return this;
            }

            /**
             * Builds the given builder right away, so that builder's own build check runs here and
             * can throw; later edits to it do not reach this field.
             */
            public Builder setMedia(
                    Media.Builder builderForValue) {
                media_ = builderForValue.build();

                bitField0_ |= 0x00200000;
                return this;
            }

            /**
             * When a non-default Media is already present, value is merged into it through a
             * temporary builder, finished with buildPartial so no required check runs; otherwise
             * value replaces it. The identity test against the default instance skips merging into
             * an empty sub-message.
             */
            public Builder mergeMedia(Media value) {
                if (((bitField0_ & 0x00200000) == 0x00200000) &&
                        media_ != Media.getDefaultInstance()) {
                    media_ =
                            Media.newBuilder(media_)
                                    .mergeFrom(value)
                                    .buildPartial();
                } else {
                    media_ = value;
                }

                bitField0_ |= 0x00200000;
                return this;
            }

            /**
             * Restores the default instance and drops bit 0x200000.
             */
            public Builder clearMedia() {
                media_ = Media.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00200000);

                return this;
            }

            /**
             * Field 23, builder bit 0x400000 (message 0x100000); accessors follow the title_
             * pattern.
             */
            private Object webUrl_ = "";

            @Override
            public boolean hasWebUrl() {
                return ((bitField0_ & 0x00400000) == 0x00400000);
            }

            @Override
            public String getWebUrl() {
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    webUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getWebUrlBytes() {
                Object ref = webUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    webUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setWebUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00400000;
                webUrl_ = value;

                return this;
            }

            public Builder clearWebUrl() {
                bitField0_ = (bitField0_ & ~0x00400000);
                webUrl_ = getDefaultInstance().getWebUrl();

                return this;
            }

            public Builder setWebUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00400000;
                webUrl_ = value;

                return this;
            }

            /**
             * Field 24, builder bit 0x800000 (message 0x200000); accessors follow the title_
             * pattern.
             */
            private Object appLink_ = "";

            @Override
            public boolean hasAppLink() {
                return ((bitField0_ & 0x00800000) == 0x00800000);
            }

            @Override
            public String getAppLink() {
                Object ref = appLink_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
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
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    appLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00800000;
                appLink_ = value;

                return this;
            }

            public Builder clearAppLink() {
                bitField0_ = (bitField0_ & ~0x00800000);
                appLink_ = getDefaultInstance().getAppLink();

                return this;
            }

            public Builder setAppLinkBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00800000;
                appLink_ = value;

                return this;
            }

            /**
             * Field 25, builder bit 0x1000000 (message 0x400000); accessors follow the title_
             * pattern.
             */
            private Object instantAppLink_ = "";

            @Override
            public boolean hasInstantAppLink() {
                return ((bitField0_ & 0x01000000) == 0x01000000);
            }

            @Override
            public String getInstantAppLink() {
                Object ref = instantAppLink_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    instantAppLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getInstantAppLinkBytes() {
                Object ref = instantAppLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    instantAppLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setInstantAppLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                instantAppLink_ = value;

                return this;
            }

            public Builder clearInstantAppLink() {
                bitField0_ = (bitField0_ & ~0x01000000);
                instantAppLink_ = getDefaultInstance().getInstantAppLink();

                return this;
            }

            public Builder setInstantAppLinkBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                instantAppLink_ = value;

                return this;
            }

            /**
             * Field 26, builder bit 0x2000000 (message 0x800000); set, merge and clear work as for
             * media_.
             */
            private FileResource fileResource_ = FileResource.getDefaultInstance();

            @Override
            public boolean hasFileResource() {
                return ((bitField0_ & 0x02000000) == 0x02000000);
            }

            @Override
            public FileResource getFileResource() {
                return fileResource_;
            }

            public Builder setFileResource(
                    FileResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fileResource_ = value;

                bitField0_ |= 0x02000000;
                return this;
            }

            public Builder setFileResource(
                    FileResource.Builder builderForValue) {
                fileResource_ = builderForValue.build();

                bitField0_ |= 0x02000000;
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeMedia, keyed on bit 0x2000000.
             */
            public Builder mergeFileResource(FileResource value) {
                if (((bitField0_ & 0x02000000) == 0x02000000) &&
                        fileResource_ != FileResource.getDefaultInstance()) {
                    fileResource_ =
                            FileResource.newBuilder(fileResource_)
                                    .mergeFrom(value)
                                    .buildPartial();
                } else {
                    fileResource_ = value;
                }

                bitField0_ |= 0x02000000;
                return this;
            }

            public Builder clearFileResource() {
                fileResource_ = FileResource.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x02000000);

                return this;
            }

            /**
             * Field 27, builder bit 0x4000000 (message 0x1000000); accessors follow the title_
             * pattern.
             */
            private Object newLabels_ = "";

            @Override
            public boolean hasNewLabels() {
                return ((bitField0_ & 0x04000000) == 0x04000000);
            }

            @Override
            public String getNewLabels() {
                Object ref = newLabels_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    newLabels_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNewLabelsBytes() {
                Object ref = newLabels_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    newLabels_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setNewLabels(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x04000000;
                newLabels_ = value;

                return this;
            }

            public Builder clearNewLabels() {
                bitField0_ = (bitField0_ & ~0x04000000);
                newLabels_ = getDefaultInstance().getNewLabels();

                return this;
            }

            public Builder setNewLabelsBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x04000000;
                newLabels_ = value;

                return this;
            }

            /**
             * Field 28, builder bit 0x8000000 (message 0x2000000); any int is stored as given.
             */
            private int likeCnt_;

            @Override
            public boolean hasLikeCnt() {
                return ((bitField0_ & 0x08000000) == 0x08000000);
            }

            @Override
            public int getLikeCnt() {
                return likeCnt_;
            }

            public Builder setLikeCnt(int value) {
                bitField0_ |= 0x08000000;
                likeCnt_ = value;

                return this;
            }

            public Builder clearLikeCnt() {
                bitField0_ = (bitField0_ & ~0x08000000);
                likeCnt_ = 0;

                return this;
            }

            /**
             * Field 29, builder bit 0x10000000 (message 0x4000000); when set, isInitialized
             * requires it to be complete.
             */
            private DisLikeReasonList disLikeReasonList_ = DisLikeReasonList.getDefaultInstance();

            @Override
            public boolean hasDisLikeReasonList() {
                return ((bitField0_ & 0x10000000) == 0x10000000);
            }

            @Override
            public DisLikeReasonList getDisLikeReasonList() {
                return disLikeReasonList_;
            }

            public Builder setDisLikeReasonList(DisLikeReasonList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                disLikeReasonList_ = value;

                bitField0_ |= 0x10000000;
                return this;
            }

            public Builder setDisLikeReasonList(
                    DisLikeReasonList.Builder builderForValue) {
                disLikeReasonList_ = builderForValue.build();

                bitField0_ |= 0x10000000;
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeMedia, keyed on bit 0x10000000; the merged list
             * is not checked here but is checked by build.
             */
            public Builder mergeDisLikeReasonList(DisLikeReasonList value) {
                if (((bitField0_ & 0x10000000) == 0x10000000) &&
                        disLikeReasonList_ != DisLikeReasonList.getDefaultInstance()) {
                    disLikeReasonList_ =
                            DisLikeReasonList.newBuilder(disLikeReasonList_)
                                    .mergeFrom(value)
                                    .buildPartial();
                } else {
                    disLikeReasonList_ = value;
                }

                bitField0_ |= 0x10000000;
                return this;
            }

            public Builder clearDisLikeReasonList() {
                disLikeReasonList_ = DisLikeReasonList.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x10000000);

                return this;
            }

            /**
             * Field 30, builder bit 0x20000000 (message 0x8000000); accessors follow the title_
             * pattern.
             */
            private Object contentSource_ = "";

            @Override
            public boolean hasContentSource() {
                return ((bitField0_ & 0x20000000) == 0x20000000);
            }

            @Override
            public String getContentSource() {
                Object ref = contentSource_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    contentSource_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getContentSourceBytes() {
                Object ref = contentSource_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    contentSource_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setContentSource(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20000000;
                contentSource_ = value;

                return this;
            }

            public Builder clearContentSource() {
                bitField0_ = (bitField0_ & ~0x20000000);
                contentSource_ = getDefaultInstance().getContentSource();

                return this;
            }

            public Builder setContentSourceBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20000000;
                contentSource_ = value;

                return this;
            }

            /**
             * Starts as an immutable empty list; bit 0x40000000 marks builder ownership.
             */
            private List<ImageObj> images_ =
                    java.util.Collections.emptyList();

            /**
             * Copy-on-write gate for images_: without ownership, the current elements are copied
             * into a new ArrayList and bit 0x40000000 is claimed.
             */
            private void ensureImagesIsMutable() {
                if (!((bitField0_ & 0x40000000) == 0x40000000)) {
                    images_ = new ArrayList<ImageObj>(images_);
                    bitField0_ |= 0x40000000;
                }
            }

            /**
             * Read-only wrapper, so the builder's list cannot be changed through it.
             */
            @Override
            public List<ImageObj> getImagesList() {
                return Collections.unmodifiableList(images_);
            }

            @Override
            public int getImagesCount() {
                return images_.size();
            }

            @Override
            public ImageObj getImages(int index) {
                return images_.get(index);
            }

            /**
             * Replaces the image at index; each element later faces isInitialized when build runs.
             */
            public Builder setImages(
                    int index, ImageObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.set(index, value);

                return this;
            }

            /**
             * Builds the element immediately; later edits to builderForValue do not reach this
             * list.
             */
            public Builder setImages(
                    int index, ImageObj.Builder builderForValue) {
                ensureImagesIsMutable();
                images_.set(index, builderForValue.build());

                return this;
            }

            public Builder addImages(ImageObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.add(value);

                return this;
            }

            /**
             * Inserts at index and shifts later images right; index may equal getImagesCount() to
             * append.
             */
            public Builder addImages(
                    int index, ImageObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.add(index, value);

                return this;
            }

            public Builder addImages(
                    ImageObj.Builder builderForValue) {
                ensureImagesIsMutable();
                images_.add(builderForValue.build());

                return this;
            }

            public Builder addImages(
                    int index, ImageObj.Builder builderForValue) {
                ensureImagesIsMutable();
                images_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Appends every element in iteration order after taking ownership.
             */
            public Builder addAllImages(
                    Iterable<? extends ImageObj> values) {
                ensureImagesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, images_);

                return this;
            }

            /**
             * Returns to an immutable empty list and drops ownership, so the next add allocates
             * afresh.
             */
            public Builder clearImages() {
                images_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x40000000);

                return this;
            }

            /**
             * Removes the image at index and shifts later ones left, copying first if the list is
             * shared.
             */
            public Builder removeImages(int index) {
                ensureImagesIsMutable();
                images_.remove(index);

                return this;
            }

            /**
             * Field 32, builder bit 0x80000000, which becomes message bit 0x10000000.
             */
            private int groupType_;

            @Override
            public boolean hasGroupType() {
                return ((bitField0_ & 0x80000000) == 0x80000000);
            }

            @Override
            public int getGroupType() {
                return groupType_;
            }

            public Builder setGroupType(int value) {
                bitField0_ |= 0x80000000;
                groupType_ = value;

                return this;
            }

            public Builder clearGroupType() {
                bitField0_ = (bitField0_ & ~0x80000000);
                groupType_ = 0;

                return this;
            }

            /**
             * Field 33 in the builder's bitField1_ at 0x1; buildPartial moves it to message
             * bitField0_ 0x20000000.
             */
            private int showStyle_;

            @Override
            public boolean hasShowStyle() {
                return ((bitField1_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getShowStyle() {
                return showStyle_;
            }

            public Builder setShowStyle(int value) {
                bitField1_ |= 0x00000001;
                showStyle_ = value;

                return this;
            }

            public Builder clearShowStyle() {
                bitField1_ = (bitField1_ & ~0x00000001);
                showStyle_ = 0;

                return this;
            }

            /**
             * Field 34, builder bitField1_ 0x2 (message bitField0_ 0x40000000); accessors follow
             * the title_ pattern.
             */
            private Object preCdnUrl_ = "";

            @Override
            public boolean hasPreCdnUrl() {
                return ((bitField1_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getPreCdnUrl() {
                Object ref = preCdnUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    preCdnUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPreCdnUrlBytes() {
                Object ref = preCdnUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    preCdnUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPreCdnUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000002;
                preCdnUrl_ = value;

                return this;
            }

            public Builder clearPreCdnUrl() {
                bitField1_ = (bitField1_ & ~0x00000002);
                preCdnUrl_ = getDefaultInstance().getPreCdnUrl();

                return this;
            }

            public Builder setPreCdnUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000002;
                preCdnUrl_ = value;

                return this;
            }

            /**
             * Field 35, builder bitField1_ 0x4 (message bitField0_ 0x80000000); accessors follow
             * the title_ pattern.
             */
            private Object nextCdnUrl_ = "";

            @Override
            public boolean hasNextCdnUrl() {
                return ((bitField1_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getNextCdnUrl() {
                Object ref = nextCdnUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    nextCdnUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNextCdnUrlBytes() {
                Object ref = nextCdnUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    nextCdnUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setNextCdnUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000004;
                nextCdnUrl_ = value;

                return this;
            }

            public Builder clearNextCdnUrl() {
                bitField1_ = (bitField1_ & ~0x00000004);
                nextCdnUrl_ = getDefaultInstance().getNextCdnUrl();

                return this;
            }

            public Builder setNextCdnUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000004;
                nextCdnUrl_ = value;

                return this;
            }

            /**
             * Field 36, builder bitField1_ 0x8 (message bitField1_ 0x1); 0 by default.
             */
            private double foldLength_;

            @Override
            public boolean hasFoldLength() {
                return ((bitField1_ & 0x00000008) == 0x00000008);
            }

            @Override
            public double getFoldLength() {
                return foldLength_;
            }

            public Builder setFoldLength(double value) {
                bitField1_ |= 0x00000008;
                foldLength_ = value;

                return this;
            }

            public Builder clearFoldLength() {
                bitField1_ = (bitField1_ & ~0x00000008);
                foldLength_ = 0;

                return this;
            }

            /**
             * Field 37, builder bitField1_ 0x10 (message bitField1_ 0x2); starts as
             * SerialContentInfo's default instance.
             */
            private SerialContentInfo serialContentInfo_ = SerialContentInfo.getDefaultInstance();

            @Override
            public boolean hasSerialContentInfo() {
                return ((bitField1_ & 0x00000010) == 0x00000010);
            }

            @Override
            public SerialContentInfo getSerialContentInfo() {
                return serialContentInfo_;
            }

            public Builder setSerialContentInfo(SerialContentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                serialContentInfo_ = value;

                bitField1_ |= 0x00000010;
                return this;
            }

            public Builder setSerialContentInfo(
                    SerialContentInfo.Builder builderForValue) {
                serialContentInfo_ = builderForValue.build();

                bitField1_ |= 0x00000010;
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeMedia, keyed on bitField1_ 0x10.
             */
            public Builder mergeSerialContentInfo(SerialContentInfo value) {
                if (((bitField1_ & 0x00000010) == 0x00000010) &&
                        serialContentInfo_ != SerialContentInfo.getDefaultInstance()) {
                    serialContentInfo_ =
                            SerialContentInfo.newBuilder(serialContentInfo_)
                                    .mergeFrom(value)
                                    .buildPartial();
                } else {
                    serialContentInfo_ = value;
                }

                bitField1_ |= 0x00000010;
                return this;
            }

            public Builder clearSerialContentInfo() {
                serialContentInfo_ = SerialContentInfo.getDefaultInstance();
                bitField1_ = (bitField1_ & ~0x00000010);

                return this;
            }
        }

        /**
         * Parser instance behind every parseFrom overload and Builder.mergeFrom. parsePartialFrom
         * only runs the streaming constructor, while the AbstractParser entry points wrap it with
         * the required-field check.
         */
        public static Parser<ImageDetail> PARSER =
                new AbstractParser<ImageDetail>() {
                    public ImageDetail parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ImageDetail(input, extensionRegistry);
                    }
                };

        /**
         * Lets generic code reach PARSER through any ImageDetail instance.
         */
        @Override
        public Parser<ImageDetail> getParserForType() {
            return PARSER;
        }
    }
}
