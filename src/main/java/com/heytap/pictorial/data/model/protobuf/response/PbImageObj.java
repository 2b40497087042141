/*
 * Holds one image item of a protocol-buffer lite response as an immutable message, with a
 * read-only accessor interface and a mutable Builder. Bytes come in through PARSER, which runs the
 * private stream constructor. That constructor reads tagged fields into per-field slots and
 * records which singular fields appeared in two presence bit words. writeTo and getSerializedSize
 * walk the same bits in field-number order, and the size is computed once and cached. The Builder
 * keeps its own slots plus extra bits that say whether each repeated list may be edited in place.
 * buildPartial remaps those bits into the message layout and hands the slots over.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only a holder for the nested types below; it has no state of its own, and the private
 * constructor keeps it from being instantiated.
 */
public final class PbImageObj {
    private PbImageObj() {
    }

    /**
     * The body is empty because no extensions are declared for these messages, so the registry
     * passed in is left exactly as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by ImageObj and ImageObj.Builder, so reading code can take either one. Each
     * optional singular field has a hasX that reports whether it was set and a getX that returns
     * the value, or its default when unset. The three repeated fields (labels, reasons, images)
     * offer a list, a count and an indexed get instead of a has method.
     */
    public interface ImageObjOrBuilder extends MessageLiteOrBuilder {
        boolean hasAlbumInfo();

        PbAlbumInfo.AlbumInfo getAlbumInfo();

        boolean hasAppLink();

        /**
         * String fields have two getters over one slot: this one decodes the text as UTF-8, and
         * the Bytes twin returns the raw encoded form.
         */
        String getAppLink();

        ByteString getAppLinkBytes();

        boolean hasViewCnt();

        int getViewCnt();

        boolean hasShareCnt();

        int getShareCnt();

        boolean hasLikeCnt();

        long getLikeCnt();

        boolean hasDislikeCnt();

        int getDislikeCnt();

        boolean hasEnableSave();

        boolean getEnableSave();

        boolean hasEnableLike();

        boolean getEnableLike();

        boolean hasStatisticUrls();

        PbStatisticUrl.StatisticUrl getStatisticUrls();

        /**
         * labels is a repeated string field, so absence shows only as an empty list with count 0;
         * there is no presence check.
         */
        List<String> getLabelsList();

        int getLabelsCount();

        String getLabels(int index);

        /**
         * Returns the UTF-8 bytes of the element at index, which must lie between 0 and
         * getLabelsCount() - 1.
         */
        ByteString getLabelsBytes(int index);

        boolean hasDiscussUrl();

        String getDiscussUrl();

        ByteString getDiscussUrlBytes();

        boolean hasEnableShare();

        boolean getEnableShare();

        boolean hasExtral();

        String getExtral();

        ByteString getExtralBytes();

        boolean hasCommentCnt();

        int getCommentCnt();

        boolean hasContentClickUrl();

        PbClickUrl.ClickUrl getContentClickUrl();

        boolean hasImageAreaClickUrl();

        PbClickUrl.ClickUrl getImageAreaClickUrl();

        boolean hasTitleClickUrl();

        PbClickUrl.ClickUrl getTitleClickUrl();

        boolean hasIsLiked();

        boolean getIsLiked();

        boolean hasClickText();

        String getClickText();

        ByteString getClickTextBytes();

        boolean hasShareUrl();

        String getShareUrl();

        ByteString getShareUrlBytes();

        boolean hasButton();

        PbButtonObj.ButtonObj getButton();

        boolean hasContent();

        String getContent();

        ByteString getContentBytes();

        boolean hasEnableComment();

        boolean getEnableComment();

        boolean hasCopyrightDesc();

        String getCopyrightDesc();

        ByteString getCopyrightDescBytes();

        boolean hasDownloadUrl();

        String getDownloadUrl();

        ByteString getDownloadUrlBytes();

        boolean hasLocation();

        int getLocation();

        boolean hasLikeType();

        int getLikeType();

        boolean hasDynamicResource();

        PbFileResource.FileResource getDynamicResource();

        boolean hasLightAppResource();

        PbLightAppResource.LightAppResource getLightAppResource();

        boolean hasFileMd5();

        String getFileMd5();

        ByteString getFileMd5Bytes();

        boolean hasImageId();

        String getImageId();

        ByteString getImageIdBytes();

        boolean hasImageType();

        int getImageType();

        boolean hasInstantAppLink();

        String getInstantAppLink();

        ByteString getInstantAppLinkBytes();

        boolean hasOriginImageId();

        String getOriginImageId();

        ByteString getOriginImageIdBytes();

        /**
         * reasons is a repeated nested message; its elements keep wire order, and an index outside
         * 0..count-1 throws from the underlying list.
         */
        List<PbReason.Reason> getReasonsList();

        int getReasonsCount();

        PbReason.Reason getReasons(int index);

        boolean hasTextColor();

        String getTextColor();

        ByteString getTextColorBytes();

        boolean hasThumbHeight();

        int getThumbHeight();

        boolean hasThumbUrl();

        String getThumbUrl();

        ByteString getThumbUrlBytes();

        boolean hasThumbWidth();

        int getThumbWidth();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasVideoInfo();

        PbVideoInfo.VideoInfo getVideoInfo();

        boolean hasWebUrl();

        String getWebUrl();

        ByteString getWebUrlBytes();

        boolean hasGroupId();

        String getGroupId();

        ByteString getGroupIdBytes();

        boolean hasXhsTemplateInfo();

        PbXhsTemplate.XhsTemplateInfo getXhsTemplateInfo();

        /**
         * images is a repeated nested message just like reasons; each wire occurrence becomes one
         * element, in the order it was read or added.
         */
        List<PbImageGroup.ImageGroup> getImagesList();

        int getImagesCount();

        PbImageGroup.ImageGroup getImages(int index);

        boolean hasMediaInfo();

        PbMedia.Media getMediaInfo();

        boolean hasNewImageId();

        String getNewImageId();

        ByteString getNewImageIdBytes();

        boolean hasWatermarkScenes();

        int getWatermarkScenes();

        boolean hasWatermarkThumbUrl();

        String getWatermarkThumbUrl();

        ByteString getWatermarkThumbUrlBytes();
    }

    /**
     * Immutable once built: the stream constructor and Builder.buildPartial are the only places
     * that fill its slots. The one exception is the lazy switch of string slots between String and
     * ByteString in the getters, which never changes the text they represent.
     */
    public static final class ImageObj extends GeneratedMessageLite implements ImageObjOrBuilder {
        /**
         * A shared instance with every field at its default and no presence bits set. mergeFrom
         * compares against it by identity to skip work, and nested getters return their types' own
         * defaults the same way.
         */
        private static final ImageObj defaultInstance;
        /**
         * Each parsePartialFrom call builds a fresh ImageObj straight from the stream. The
         * inherited parseFrom variants wrap this parser, and since isInitialized always holds
         * here, a partial and a complete parse give the same result.
         */
        public static Parser<ImageObj> PARSER = new AbstractParser<ImageObj>() {
            @Override
            public ImageObj parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageObj(input, extensionRegistry);
            }
        };

        /**
         * Field numbers on the wire. A tag is the number shifted left by three, OR'd with the wire
         * type: field 1 as a length-delimited record (type 2) gives 1 << 3 | 2 = 10, the first
         * case in the stream constructor.
         */
        public static final int ALBUMINFO_FIELD_NUMBER = 1;
        public static final int APPLINK_FIELD_NUMBER = 2;
        public static final int VIEWCNT_FIELD_NUMBER = 3;
        public static final int SHARECNT_FIELD_NUMBER = 4;
        public static final int LIKECNT_FIELD_NUMBER = 5;
        public static final int DISLIKECNT_FIELD_NUMBER = 6;
        public static final int ENABLESAVE_FIELD_NUMBER = 7;
        public static final int ENABLELIKE_FIELD_NUMBER = 8;
        public static final int STATISTICURLS_FIELD_NUMBER = 9;
        public static final int LABELS_FIELD_NUMBER = 10;
        public static final int DISCUSSURL_FIELD_NUMBER = 11;
        public static final int ENABLESHARE_FIELD_NUMBER = 12;
        public static final int EXTRAL_FIELD_NUMBER = 13;
        public static final int COMMENTCNT_FIELD_NUMBER = 14;
        public static final int CONTENTCLICKURL_FIELD_NUMBER = 15;
        public static final int IMAGEAREACLICKURL_FIELD_NUMBER = 16;
        public static final int TITLECLICKURL_FIELD_NUMBER = 17;
        public static final int ISLIKED_FIELD_NUMBER = 18;
        public static final int CLICKTEXT_FIELD_NUMBER = 19;
        public static final int SHAREURL_FIELD_NUMBER = 20;
        public static final int BUTTON_FIELD_NUMBER = 21;
        public static final int CONTENT_FIELD_NUMBER = 22;
        public static final int ENABLECOMMENT_FIELD_NUMBER = 23;
        public static final int COPYRIGHTDESC_FIELD_NUMBER = 24;
        public static final int DOWNLOADURL_FIELD_NUMBER = 25;
        public static final int LOCATION_FIELD_NUMBER = 26;
        public static final int LIKETYPE_FIELD_NUMBER = 27;
        public static final int DYNAMICRESOURCE_FIELD_NUMBER = 28;
        public static final int LIGHTAPPRESOURCE_FIELD_NUMBER = 29;
        public static final int FILEMD5_FIELD_NUMBER = 30;
        public static final int IMAGEID_FIELD_NUMBER = 31;
        /**
         * Numbers from 16 up make tags of 128 or more, which need two varint bytes: field 32 as a
         * varint gives tag 32 << 3 = 256, encoded in two bytes.
         */
        public static final int IMAGETYPE_FIELD_NUMBER = 32;
        public static final int INSTANTAPPLINK_FIELD_NUMBER = 33;
        public static final int ORIGINIMAGEID_FIELD_NUMBER = 34;
        public static final int REASONS_FIELD_NUMBER = 35;
        public static final int TEXTCOLOR_FIELD_NUMBER = 36;
        public static final int THUMBHEIGHT_FIELD_NUMBER = 37;
        public static final int THUMBURL_FIELD_NUMBER = 38;
        public static final int THUMBWIDTH_FIELD_NUMBER = 39;
        public static final int TRANSPARENT_FIELD_NUMBER = 40;
        public static final int VIDEOINFO_FIELD_NUMBER = 41;
        public static final int WEBURL_FIELD_NUMBER = 42;
        public static final int GROUPID_FIELD_NUMBER = 43;
        public static final int XHSTEMPLATEINFO_FIELD_NUMBER = 44;
        public static final int IMAGES_FIELD_NUMBER = 45;
        public static final int MEDIAINFO_FIELD_NUMBER = 46;
        public static final int NEWIMAGEID_FIELD_NUMBER = 47;
        public static final int WATERMARKSCENES_FIELD_NUMBER = 48;
        public static final int WATERMARKTHUMBURL_FIELD_NUMBER = 49;
        /**
         * Presence bits for the first 32 optional singular fields in declaration order, albumInfo
         * at 0x1 through instantAppLink at 0x80000000. The repeated fields take no bit, so
         * discussUrl, the field after labels, sits at 0x200.
         */
        private int bitField0_;
        /**
         * Presence bits for the remaining 14 singular fields, originImageId at 0x1 through
         * watermarkThumbUrl at 0x2000; reasons and images again take none.
         */
        private int bitField1_;
        private PbAlbumInfo.AlbumInfo albumInfo_;
        /**
         * Every string slot is typed Object and holds either a String or a ByteString. Parsing
         * stores ByteString, and the getters swap in the other form on demand.
         */
        private Object appLink_;
        private int viewCnt_;
        private int shareCnt_;
        private long likeCnt_;
        private int dislikeCnt_;
        private boolean enableSave_;
        private boolean enableLike_;
        private PbStatisticUrl.StatisticUrl statisticUrls_;
        /**
         * Parsed labels are kept as raw bytes inside the lazy list and decoded when an element is
         * first read as a String.
         */
        private LazyStringList labels_;
        private Object discussUrl_;
        private boolean enableShare_;
        private Object extral_;
        private int commentCnt_;
        private PbClickUrl.ClickUrl contentClickUrl_;
        private PbClickUrl.ClickUrl imageAreaClickUrl_;
        private PbClickUrl.ClickUrl titleClickUrl_;
        private boolean isLiked_;
        private Object clickText_;
        private Object shareUrl_;
        private PbButtonObj.ButtonObj button_;
        private Object content_;
        private boolean enableComment_;
        private Object copyrightDesc_;
        private Object downloadUrl_;
        private int location_;
        private int likeType_;
        private PbFileResource.FileResource dynamicResource_;
        private PbLightAppResource.LightAppResource lightAppResource_;
        private Object fileMd5_;
        private Object imageId_;
        private int imageType_;
        private Object instantAppLink_;
        private Object originImageId_;
        /**
         * Empty by default; the stream constructor replaces it with an ArrayList on the first
         * reasons record and wraps it unmodifiable in its finally block.
         */
        private List<PbReason.Reason> reasons_;
        private Object textColor_;
        private int thumbHeight_;
        private Object thumbUrl_;
        private int thumbWidth_;
        private Object transparent_;
        private PbVideoInfo.VideoInfo videoInfo_;
        private Object webUrl_;
        private Object groupId_;
        private PbXhsTemplate.XhsTemplateInfo xhsTemplateInfo_;
        private List<PbImageGroup.ImageGroup> images_;
        private PbMedia.Media mediaInfo_;
        private Object newImageId_;
        private int watermarkScenes_;
        private Object watermarkThumbUrl_;
        /**
         * -1 means not yet checked and 1 means initialized. isInitialized never stores any other
         * value, because the message has no required fields.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. Because the slots that feed the size do not change after
         * construction, the first computed value stays valid for the life of the message.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Static initializers run before any caller can reach getDefaultInstance, so the
            // shared default is fully filled by initFields from the first use.
            defaultInstance = new ImageObj(true);
            defaultInstance.initFields();
        }

        /**
         * Only passes the builder to the base class; buildPartial assigns every slot and both bit
         * words right after this returns.
         */
        private ImageObj(Builder builder) {
            super(builder);
        }

        /**
         * Leaves every slot null or zero. It is used only for the default instance, and the static
         * block calls initFields on it immediately.
         */
        private ImageObj(boolean noInit) {
        }

        public static ImageObj getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageObj getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets every slot to its default: nested messages to their types' default instances,
         * strings to "", numbers to zero, and lists to the shared empty lists. The bit words are
         * left untouched, so every has-method stays false until a field is read.
         */
        private void initFields() {
            albumInfo_ = PbAlbumInfo.AlbumInfo.getDefaultInstance();
            appLink_ = "";
            viewCnt_ = 0;
            shareCnt_ = 0;
            likeCnt_ = 0L;
            dislikeCnt_ = 0;
            enableSave_ = false;
            enableLike_ = false;
            statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            labels_ = LazyStringArrayList.EMPTY;
            discussUrl_ = "";
            enableShare_ = false;
            extral_ = "";
            commentCnt_ = 0;
            contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            isLiked_ = false;
            clickText_ = "";
            shareUrl_ = "";
            button_ = PbButtonObj.ButtonObj.getDefaultInstance();
            content_ = "";
            enableComment_ = false;
            copyrightDesc_ = "";
            downloadUrl_ = "";
            location_ = 0;
            likeType_ = 0;
            dynamicResource_ = PbFileResource.FileResource.getDefaultInstance();
            lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
            fileMd5_ = "";
            imageId_ = "";
            imageType_ = 0;
            instantAppLink_ = "";
            originImageId_ = "";
            reasons_ = Collections.emptyList();
            textColor_ = "";
            thumbHeight_ = 0;
            thumbUrl_ = "";
            thumbWidth_ = 0;
            transparent_ = "";
            videoInfo_ = PbVideoInfo.VideoInfo.getDefaultInstance();
            webUrl_ = "";
            groupId_ = "";
            xhsTemplateInfo_ = PbXhsTemplate.XhsTemplateInfo.getDefaultInstance();
            images_ = Collections.emptyList();
            mediaInfo_ = PbMedia.Media.getDefaultInstance();
            newImageId_ = "";
            watermarkScenes_ = 0;
            watermarkThumbUrl_ = "";
        }

        /**
         * Fills a new message from the stream. initFields runs first so absent fields read as
         * defaults; the loop then dispatches on each tag until end of input or an unknown field
         * tells it to stop.
         */
        private ImageObj(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Local flags for lists allocated during this parse: labels 0x1, reasons 0x2, images
            // 0x4. The first record of each repeated field swaps the shared empty default for a
            // fresh list, and later records append to that list.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which the first case turns into the loop
                    // exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. If album info has already been read
                        // once, the new record is merged onto the earlier one instead of replacing
                        // it.
                        case 10: {
                            PbAlbumInfo.AlbumInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                // A builder over the value read earlier, so its fields survive the
                                // merge below.
                                subBuilder = albumInfo_.toBuilder();
                            }
                            // Reads a length-prefixed nested message with that type's own parser.
                            albumInfo_ = input.readMessage(PbAlbumInfo.AlbumInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Merges the new record on top of the earlier value: singular
                                // values from the later record win, and repeated ones are
                                // appended.
                                subBuilder.mergeFrom(albumInfo_);
                                albumInfo_ = subBuilder.buildPartial();
                            }
                            // The bit is set after the read, so a later album record sees it and
                            // takes the merge path.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited. The raw bytes are stored and only
                        // decoded when getAppLink is called; a repeated record simply overwrites,
                        // so the last one wins.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            appLink_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 as a varint. Scalars also follow last-one-wins when
                        // repeated on the wire.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            viewCnt_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            shareCnt_ = input.readInt32();
                            break;
                        }
                        // Tag 40 is field 5 as a varint. likeCnt is the only counter read as
                        // 64-bit, so values beyond the int range survive here.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            likeCnt_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            dislikeCnt_ = input.readInt32();
                            break;
                        }
                        // Tag 56 is field 7 as a varint; readBool treats any nonzero varint as
                        // true.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            enableSave_ = input.readBool();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            enableLike_ = input.readBool();
                            break;
                        }
                        // Tag 74 is field 9, length-delimited, with the same merge-on-repeat
                        // handling as album info.
                        case 74: {
                            PbStatisticUrl.StatisticUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000100) == 0x00000100) {
                                subBuilder = statisticUrls_.toBuilder();
                            }
                            statisticUrls_ = input.readMessage(PbStatisticUrl.StatisticUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(statisticUrls_);
                                statisticUrls_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        // Tag 82 is field 10, length-delimited. Each record appends one label, so
                        // three label records give a list of size 3 in wire order.
                        case 82: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                labels_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // The bytes are stored undecoded; the lazy list turns them into a
                            // String on first get.
                            labels_.add(input.readBytes());
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000200;
                            discussUrl_ = input.readBytes();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000400;
                            enableShare_ = input.readBool();
                            break;
                        }
                        // Tag 106 is field 13, length-delimited; the field is named extral and is
                        // kept as it stands.
                        case 106: {
                            bitField0_ |= 0x00000800;
                            extral_ = input.readBytes();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00001000;
                            commentCnt_ = input.readInt32();
                            break;
                        }
                        // Tag 122 is field 15, the highest number with a one-byte tag. The three
                        // click-URL fields share a type but keep separate bits: 0x2000, 0x4000 and
                        // 0x8000.
                        case 122: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00002000) == 0x00002000) {
                                subBuilder = contentClickUrl_.toBuilder();
                            }
                            contentClickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(contentClickUrl_);
                                contentClickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00002000;
                            break;
                        }
                        // Tag 130 is field 16, the first tag that takes two varint bytes.
                        case 130: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00004000) == 0x00004000) {
                                subBuilder = imageAreaClickUrl_.toBuilder();
                            }
                            imageAreaClickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(imageAreaClickUrl_);
                                imageAreaClickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00004000;
                            break;
                        }
                        case 138: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00008000) == 0x00008000) {
                                subBuilder = titleClickUrl_.toBuilder();
                            }
                            titleClickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(titleClickUrl_);
                                titleClickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00008000;
                            break;
                        }
                        // Tag 144 is field 18 as a varint, read as a boolean.
                        case 144: {
                            bitField0_ |= 0x00010000;
                            isLiked_ = input.readBool();
                            break;
                        }
                        case 154: {
                            bitField0_ |= 0x00020000;
                            clickText_ = input.readBytes();
                            break;
                        }
                        case 162: {
                            bitField0_ |= 0x00040000;
                            shareUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 170 is field 21, a nested button message, merged on repeat like the
                        // other nested fields.
                        case 170: {
                            PbButtonObj.ButtonObj.Builder subBuilder = null;
                            if ((bitField0_ & 0x00080000) == 0x00080000) {
                                subBuilder = button_.toBuilder();
                            }
                            button_ = input.readMessage(PbButtonObj.ButtonObj.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(button_);
                                button_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00080000;
                            break;
                        }
                        case 178: {
                            bitField0_ |= 0x00100000;
                            content_ = input.readBytes();
                            break;
                        }
                        case 184: {
                            bitField0_ |= 0x00200000;
                            enableComment_ = input.readBool();
                            break;
                        }
                        case 194: {
                            bitField0_ |= 0x00400000;
                            copyrightDesc_ = input.readBytes();
                            break;
                        }
                        case 202: {
                            bitField0_ |= 0x00800000;
                            downloadUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 208 is field 26 as a varint; location is stored as a plain int with
                        // no range check.
                        case 208: {
                            bitField0_ |= 0x01000000;
                            location_ = input.readInt32();
                            break;
                        }
                        case 216: {
                            bitField0_ |= 0x02000000;
                            likeType_ = input.readInt32();
                            break;
                        }
                        // Tag 226 is field 28, a nested file resource, merged on repeat.
                        case 226: {
                            PbFileResource.FileResource.Builder subBuilder = null;
                            if ((bitField0_ & 0x04000000) == 0x04000000) {
                                subBuilder = dynamicResource_.toBuilder();
                            }
                            dynamicResource_ = input.readMessage(PbFileResource.FileResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dynamicResource_);
                                dynamicResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x04000000;
                            break;
                        }
                        case 234: {
                            PbLightAppResource.LightAppResource.Builder subBuilder = null;
                            if ((bitField0_ & 0x08000000) == 0x08000000) {
                                subBuilder = lightAppResource_.toBuilder();
                            }
                            lightAppResource_ = input.readMessage(PbLightAppResource.LightAppResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(lightAppResource_);
                                lightAppResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x08000000;
                            break;
                        }
                        case 242: {
                            bitField0_ |= 0x10000000;
                            fileMd5_ = input.readBytes();
                            break;
                        }
                        case 250: {
                            bitField0_ |= 0x20000000;
                            imageId_ = input.readBytes();
                            break;
                        }
                        // Tag 256 is field 32 as a varint (32 << 3 | 0).
                        case 256: {
                            bitField0_ |= 0x40000000;
                            imageType_ = input.readInt32();
                            break;
                        }
                        // Tag 266 is field 33. Its bit, 0x80000000, is the sign bit, so bitField0_
                        // turns negative as an int; every test masks and compares, so the sign has
                        // no effect.
                        case 266: {
                            bitField0_ |= 0x80000000;
                            instantAppLink_ = input.readBytes();
                            break;
                        }
                        // Tag 274 is field 34, the first field whose presence goes into
                        // bitField1_.
                        case 274: {
                            bitField1_ |= 0x00000001;
                            originImageId_ = input.readBytes();
                            break;
                        }
                        // Tag 282 is field 35. Each record is parsed as its own Reason and
                        // appended; unlike the singular nested fields, repeated records are not
                        // merged together.
                        case 282: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                reasons_ = new ArrayList<PbReason.Reason>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            reasons_.add(input.readMessage(PbReason.Reason.PARSER, extensionRegistry));
                            break;
                        }
                        case 290: {
                            bitField1_ |= 0x00000002;
                            textColor_ = input.readBytes();
                            break;
                        }
                        case 296: {
                            bitField1_ |= 0x00000004;
                            thumbHeight_ = input.readInt32();
                            break;
                        }
                        case 306: {
                            bitField1_ |= 0x00000008;
                            thumbUrl_ = input.readBytes();
                            break;
                        }
                        case 312: {
                            bitField1_ |= 0x00000010;
                            thumbWidth_ = input.readInt32();
                            break;
                        }
                        case 322: {
                            bitField1_ |= 0x00000020;
                            transparent_ = input.readBytes();
                            break;
                        }
                        // Tag 330 is field 41, a nested video info, merged on repeat and tracked
                        // in bitField1_ at 0x40.
                        case 330: {
                            PbVideoInfo.VideoInfo.Builder subBuilder = null;
                            if ((bitField1_ & 0x00000040) == 0x00000040) {
                                subBuilder = videoInfo_.toBuilder();
                            }
                            videoInfo_ = input.readMessage(PbVideoInfo.VideoInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(videoInfo_);
                                videoInfo_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000040;
                            break;
                        }
                        case 338: {
                            bitField1_ |= 0x00000080;
                            webUrl_ = input.readBytes();
                            break;
                        }
                        case 346: {
                            bitField1_ |= 0x00000100;
                            groupId_ = input.readBytes();
                            break;
                        }
                        // Tag 354 is field 44, a nested template info, merged on repeat.
                        case 354: {
                            PbXhsTemplate.XhsTemplateInfo.Builder subBuilder = null;
                            if ((bitField1_ & 0x00000200) == 0x00000200) {
                                subBuilder = xhsTemplateInfo_.toBuilder();
                            }
                            xhsTemplateInfo_ = input.readMessage(PbXhsTemplate.XhsTemplateInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(xhsTemplateInfo_);
                                xhsTemplateInfo_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000200;
                            break;
                        }
                        // Tag 362 is field 45. Each record is appended as one ImageGroup, just
                        // like reasons.
                        case 362: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                images_ = new ArrayList<PbImageGroup.ImageGroup>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            images_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 370 is field 46, a nested media message, merged on repeat.
                        case 370: {
                            PbMedia.Media.Builder subBuilder = null;
                            if ((bitField1_ & 0x00000400) == 0x00000400) {
                                subBuilder = mediaInfo_.toBuilder();
                            }
                            mediaInfo_ = input.readMessage(PbMedia.Media.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mediaInfo_);
                                mediaInfo_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000400;
                            break;
                        }
                        case 378: {
                            bitField1_ |= 0x00000800;
                            newImageId_ = input.readBytes();
                            break;
                        }
                        // Tag 384 is field 48 as a varint.
                        case 384: {
                            bitField1_ |= 0x00001000;
                            watermarkScenes_ = input.readInt32();
                            break;
                        }
                        // Tag 394 is field 49, the highest field number, stored at bit 0x2000 of
                        // bitField1_.
                        case 394: {
                            bitField1_ |= 0x00002000;
                            watermarkThumbUrl_ = input.readBytes();
                            break;
                        }
                        // Any other tag lands here, including a known number sent with an
                        // unexpected wire type: field 3 sent length-delimited arrives as tag 26,
                        // which has no case. A false result from parseUnknownField ends the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-filled message to the exception, so the caller can recover
                // the fields read before the failure; Builder.mergeFrom(CodedInputStream, ...)
                // does exactly that.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers see a single exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message returned through
                // the exception has read-only lists. Lists never allocated in this parse still
                // hold the shared defaults from initFields.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    labels_ = new UnmodifiableLazyStringList(labels_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    reasons_ = Collections.unmodifiableList(reasons_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    images_ = Collections.unmodifiableList(images_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * The same static PARSER is shared by every instance.
         */
        @Override
        public Parser<ImageObj> getParserForType() {
            return PARSER;
        }

        /**
         * Presence is kept apart from value: a viewCnt record holding 0 gives hasViewCnt true and
         * getViewCnt 0, while a missing record gives false and the same 0.
         */
        public boolean hasAlbumInfo() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Never null: when the field is absent this returns the AlbumInfo default instance set by
         * initFields.
         */
        public PbAlbumInfo.AlbumInfo getAlbumInfo() {
            return albumInfo_;
        }

        public boolean hasAppLink() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes lazily. If the slot holds bytes, they are decoded as UTF-8, and the String is
         * cached only when the bytes are valid UTF-8; otherwise the slot keeps the original bytes,
         * so getAppLinkBytes and writeTo still emit exactly what was read.
         */
        public String getAppLink() {
            Object ref = appLink_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appLink_ = s;
            }
            return s;
        }

        /**
         * The reverse conversion: a String slot is encoded to UTF-8 and the ByteString cached in
         * its place, so a later getAppLink decodes again. Both forms stand for the same text.
         */
        public ByteString getAppLinkBytes() {
            Object ref = appLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appLink_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasViewCnt() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getViewCnt() {
            return viewCnt_;
        }

        public boolean hasShareCnt() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getShareCnt() {
            return shareCnt_;
        }

        public boolean hasLikeCnt() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Returned as a long, matching the 64-bit read in the stream constructor.
         */
        public long getLikeCnt() {
            return likeCnt_;
        }

        public boolean hasDislikeCnt() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public int getDislikeCnt() {
            return dislikeCnt_;
        }

        public boolean hasEnableSave() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public boolean getEnableSave() {
            return enableSave_;
        }

        public boolean hasEnableLike() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public boolean getEnableLike() {
            return enableLike_;
        }

        public boolean hasStatisticUrls() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public PbStatisticUrl.StatisticUrl getStatisticUrls() {
            return statisticUrls_;
        }

        /**
         * Returns the stored list itself: after parsing with labels present it is an
         * UnmodifiableLazyStringList, otherwise the shared empty list from initFields.
         */
        public List<String> getLabelsList() {
            return labels_;
        }

        public int getLabelsCount() {
            return labels_.size();
        }

        /**
         * The lazy list decodes the stored bytes for this index on access.
         */
        public String getLabels(int index) {
            return labels_.get(index);
        }

        public ByteString getLabelsBytes(int index) {
            return labels_.getByteString(index);
        }

        public boolean hasDiscussUrl() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        /**
         * The same lazy String/ByteString scheme as getAppLink, applied to discussUrl_.
         */
        public String getDiscussUrl() {
            Object ref = discussUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                discussUrl_ = s;
            }
            return s;
        }

        public ByteString getDiscussUrlBytes() {
            Object ref = discussUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                discussUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasEnableShare() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public boolean getEnableShare() {
            return enableShare_;
        }

        public boolean hasExtral() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        /**
         * Same lazy decode scheme; presence is bit 0x800 of bitField0_.
         */
        public String getExtral() {
            Object ref = extral_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extral_ = s;
            }
            return s;
        }

        public ByteString getExtralBytes() {
            Object ref = extral_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extral_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasCommentCnt() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public int getCommentCnt() {
            return commentCnt_;
        }

        public boolean hasContentClickUrl() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public PbClickUrl.ClickUrl getContentClickUrl() {
            return contentClickUrl_;
        }

        public boolean hasImageAreaClickUrl() {
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        public PbClickUrl.ClickUrl getImageAreaClickUrl() {
            return imageAreaClickUrl_;
        }

        public boolean hasTitleClickUrl() {
            return (bitField0_ & 0x00008000) == 0x00008000;
        }

        public PbClickUrl.ClickUrl getTitleClickUrl() {
            return titleClickUrl_;
        }

        public boolean hasIsLiked() {
            return (bitField0_ & 0x00010000) == 0x00010000;
        }

        public boolean getIsLiked() {
            return isLiked_;
        }

        public boolean hasClickText() {
            return (bitField0_ & 0x00020000) == 0x00020000;
        }

        /**
         * Same lazy decode scheme as the other strings, over clickText_, with presence at bit
         * 0x20000.
         */
        public String getClickText() {
            Object ref = clickText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                clickText_ = s;
            }
            return s;
        }

        public ByteString getClickTextBytes() {
            Object ref = clickText_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                clickText_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasShareUrl() {
            return (bitField0_ & 0x00040000) == 0x00040000;
        }

        public String getShareUrl() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                shareUrl_ = s;
            }
            return s;
        }

        public ByteString getShareUrlBytes() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                shareUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasButton() {
            return (bitField0_ & 0x00080000) == 0x00080000;
        }

        public PbButtonObj.ButtonObj getButton() {
            return button_;
        }

        public boolean hasContent() {
            return (bitField0_ & 0x00100000) == 0x00100000;
        }

        /**
         * Same lazy decode scheme over content_, with presence at bit 0x100000.
         */
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }

        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasEnableComment() {
            return (bitField0_ & 0x00200000) == 0x00200000;
        }

        public boolean getEnableComment() {
            return enableComment_;
        }

        public boolean hasCopyrightDesc() {
            return (bitField0_ & 0x00400000) == 0x00400000;
        }

        public String getCopyrightDesc() {
            Object ref = copyrightDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                copyrightDesc_ = s;
            }
            return s;
        }

        public ByteString getCopyrightDescBytes() {
            Object ref = copyrightDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                copyrightDesc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDownloadUrl() {
            return (bitField0_ & 0x00800000) == 0x00800000;
        }

        public String getDownloadUrl() {
            Object ref = downloadUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                downloadUrl_ = s;
            }
            return s;
        }

        public ByteString getDownloadUrlBytes() {
            Object ref = downloadUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                downloadUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLocation() {
            return (bitField0_ & 0x01000000) == 0x01000000;
        }

        public int getLocation() {
            return location_;
        }

        public boolean hasLikeType() {
            return (bitField0_ & 0x02000000) == 0x02000000;
        }

        public int getLikeType() {
            return likeType_;
        }

        public boolean hasDynamicResource() {
            return (bitField0_ & 0x04000000) == 0x04000000;
        }

        public PbFileResource.FileResource getDynamicResource() {
            return dynamicResource_;
        }

        public boolean hasLightAppResource() {
            return (bitField0_ & 0x08000000) == 0x08000000;
        }

        public PbLightAppResource.LightAppResource getLightAppResource() {
            return lightAppResource_;
        }

        public boolean hasFileMd5() {
            return (bitField0_ & 0x10000000) == 0x10000000;
        }

        /**
         * Same lazy decode scheme over fileMd5_; the text is returned as stored, without any check
         * of its form.
         */
        public String getFileMd5() {
            Object ref = fileMd5_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fileMd5_ = s;
            }
            return s;
        }

        public ByteString getFileMd5Bytes() {
            Object ref = fileMd5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fileMd5_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasImageId() {
            return (bitField0_ & 0x20000000) == 0x20000000;
        }

        public String getImageId() {
            Object ref = imageId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imageId_ = s;
            }
            return s;
        }

        public ByteString getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasImageType() {
            return (bitField0_ & 0x40000000) == 0x40000000;
        }

        public int getImageType() {
            return imageType_;
        }

        /**
         * Tests the sign bit; the masked value and 0x80000000 are both the same negative int, so
         * the equality check holds whenever the bit is set.
         */
        public boolean hasInstantAppLink() {
            return (bitField0_ & 0x80000000) == 0x80000000;
        }

        public String getInstantAppLink() {
            Object ref = instantAppLink_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                instantAppLink_ = s;
            }
            return s;
        }

        public ByteString getInstantAppLinkBytes() {
            Object ref = instantAppLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                instantAppLink_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * The first presence test against bitField1_, because bitField0_ is full by this point.
         */
        public boolean hasOriginImageId() {
            return (bitField1_ & 0x00000001) == 0x00000001;
        }

        public String getOriginImageId() {
            Object ref = originImageId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                originImageId_ = s;
            }
            return s;
        }

        public ByteString getOriginImageIdBytes() {
            Object ref = originImageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                originImageId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * The stored list is returned as is: unmodifiable after parsing, or the shared empty list
         * when no reasons were read.
         */
        public List<PbReason.Reason> getReasonsList() {
            return reasons_;
        }

        public int getReasonsCount() {
            return reasons_.size();
        }

        public PbReason.Reason getReasons(int index) {
            return reasons_.get(index);
        }

        public boolean hasTextColor() {
            return (bitField1_ & 0x00000002) == 0x00000002;
        }

        public String getTextColor() {
            Object ref = textColor_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                textColor_ = s;
            }
            return s;
        }

        public ByteString getTextColorBytes() {
            Object ref = textColor_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                textColor_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasThumbHeight() {
            return (bitField1_ & 0x00000004) == 0x00000004;
        }

        public int getThumbHeight() {
            return thumbHeight_;
        }

        public boolean hasThumbUrl() {
            return (bitField1_ & 0x00000008) == 0x00000008;
        }

        public String getThumbUrl() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                thumbUrl_ = s;
            }
            return s;
        }

        public ByteString getThumbUrlBytes() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                thumbUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasThumbWidth() {
            return (bitField1_ & 0x00000010) == 0x00000010;
        }

        public int getThumbWidth() {
            return thumbWidth_;
        }

        public boolean hasTransparent() {
            return (bitField1_ & 0x00000020) == 0x00000020;
        }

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

        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasVideoInfo() {
            return (bitField1_ & 0x00000040) == 0x00000040;
        }

        public PbVideoInfo.VideoInfo getVideoInfo() {
            return videoInfo_;
        }

        public boolean hasWebUrl() {
            return (bitField1_ & 0x00000080) == 0x00000080;
        }

        public String getWebUrl() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                webUrl_ = s;
            }
            return s;
        }

        public ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                webUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasGroupId() {
            return (bitField1_ & 0x00000100) == 0x00000100;
        }

        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupId_ = s;
            }
            return s;
        }

        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasXhsTemplateInfo() {
            return (bitField1_ & 0x00000200) == 0x00000200;
        }

        public PbXhsTemplate.XhsTemplateInfo getXhsTemplateInfo() {
            return xhsTemplateInfo_;
        }

        /**
         * As with reasons: unmodifiable after parsing, or the shared empty list when no images
         * were read.
         */
        public List<PbImageGroup.ImageGroup> getImagesList() {
            return images_;
        }

        public int getImagesCount() {
            return images_.size();
        }

        public PbImageGroup.ImageGroup getImages(int index) {
            return images_.get(index);
        }

        public boolean hasMediaInfo() {
            return (bitField1_ & 0x00000400) == 0x00000400;
        }

        public PbMedia.Media getMediaInfo() {
            return mediaInfo_;
        }

        public boolean hasNewImageId() {
            return (bitField1_ & 0x00000800) == 0x00000800;
        }

        public String getNewImageId() {
            Object ref = newImageId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                newImageId_ = s;
            }
            return s;
        }

        public ByteString getNewImageIdBytes() {
            Object ref = newImageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                newImageId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasWatermarkScenes() {
            return (bitField1_ & 0x00001000) == 0x00001000;
        }

        public int getWatermarkScenes() {
            return watermarkScenes_;
        }

        public boolean hasWatermarkThumbUrl() {
            return (bitField1_ & 0x00002000) == 0x00002000;
        }

        public String getWatermarkThumbUrl() {
            Object ref = watermarkThumbUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                watermarkThumbUrl_ = s;
            }
            return s;
        }

        public ByteString getWatermarkThumbUrlBytes() {
            Object ref = watermarkThumbUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                watermarkThumbUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * No field is required, so there is nothing to check; the first call stores 1 and later
         * calls return straight from the cache.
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
            // Computed first so the size is cached before writing. computeMessageSize also makes
            // each nested message cache its own size, which writeMessage then uses for the length
            // prefixes.
            getSerializedSize();
            // Each optional field is written only when its bit is set. A field never set is left
            // out even if its value equals the default, while a field explicitly set to its
            // default is still written.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, albumInfo_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                // Writing by way of getAppLinkBytes may leave the slot holding bytes; the text it
                // represents does not change.
                output.writeBytes(2, getAppLinkBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, viewCnt_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(4, shareCnt_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt64(5, likeCnt_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeInt32(6, dislikeCnt_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBool(7, enableSave_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBool(8, enableLike_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeMessage(9, statisticUrls_);
            }
            // There is no presence bit for labels: one record with field 10 goes out per element,
            // and an empty list writes nothing.
            for (int i = 0; i < labels_.size(); i++) {
                output.writeBytes(10, labels_.getByteString(i));
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(11, getDiscussUrlBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBool(12, enableShare_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBytes(13, getExtralBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeInt32(14, commentCnt_);
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeMessage(15, contentClickUrl_);
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                output.writeMessage(16, imageAreaClickUrl_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                output.writeMessage(17, titleClickUrl_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                output.writeBool(18, isLiked_);
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                output.writeBytes(19, getClickTextBytes());
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                output.writeBytes(20, getShareUrlBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                output.writeMessage(21, button_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                output.writeBytes(22, getContentBytes());
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                output.writeBool(23, enableComment_);
            }
            if ((bitField0_ & 0x00400000) == 0x00400000) {
                output.writeBytes(24, getCopyrightDescBytes());
            }
            if ((bitField0_ & 0x00800000) == 0x00800000) {
                output.writeBytes(25, getDownloadUrlBytes());
            }
            if ((bitField0_ & 0x01000000) == 0x01000000) {
                output.writeInt32(26, location_);
            }
            if ((bitField0_ & 0x02000000) == 0x02000000) {
                output.writeInt32(27, likeType_);
            }
            if ((bitField0_ & 0x04000000) == 0x04000000) {
                output.writeMessage(28, dynamicResource_);
            }
            if ((bitField0_ & 0x08000000) == 0x08000000) {
                output.writeMessage(29, lightAppResource_);
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                output.writeBytes(30, getFileMd5Bytes());
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                output.writeBytes(31, getImageIdBytes());
            }
            if ((bitField0_ & 0x40000000) == 0x40000000) {
                output.writeInt32(32, imageType_);
            }
            // instantAppLink uses the sign bit of bitField0_; the masked compare works for
            // negative ints too.
            if ((bitField0_ & 0x80000000) == 0x80000000) {
                output.writeBytes(33, getInstantAppLinkBytes());
            }
            // From field 34 on, presence is read from bitField1_.
            if ((bitField1_ & 0x00000001) == 0x00000001) {
                output.writeBytes(34, getOriginImageIdBytes());
            }
            // Each Reason goes out as its own length-delimited record with field 35, matching how
            // the parser appends them one by one.
            for (int i = 0; i < reasons_.size(); i++) {
                output.writeMessage(35, reasons_.get(i));
            }
            if ((bitField1_ & 0x00000002) == 0x00000002) {
                output.writeBytes(36, getTextColorBytes());
            }
            if ((bitField1_ & 0x00000004) == 0x00000004) {
                output.writeInt32(37, thumbHeight_);
            }
            if ((bitField1_ & 0x00000008) == 0x00000008) {
                output.writeBytes(38, getThumbUrlBytes());
            }
            if ((bitField1_ & 0x00000010) == 0x00000010) {
                output.writeInt32(39, thumbWidth_);
            }
            if ((bitField1_ & 0x00000020) == 0x00000020) {
                output.writeBytes(40, getTransparentBytes());
            }
            if ((bitField1_ & 0x00000040) == 0x00000040) {
                output.writeMessage(41, videoInfo_);
            }
            if ((bitField1_ & 0x00000080) == 0x00000080) {
                output.writeBytes(42, getWebUrlBytes());
            }
            if ((bitField1_ & 0x00000100) == 0x00000100) {
                output.writeBytes(43, getGroupIdBytes());
            }
            if ((bitField1_ & 0x00000200) == 0x00000200) {
                output.writeMessage(44, xhsTemplateInfo_);
            }
            // Each ImageGroup gets its own record with field 45, in list order.
            for (int i = 0; i < images_.size(); i++) {
                output.writeMessage(45, images_.get(i));
            }
            if ((bitField1_ & 0x00000400) == 0x00000400) {
                output.writeMessage(46, mediaInfo_);
            }
            if ((bitField1_ & 0x00000800) == 0x00000800) {
                output.writeBytes(47, getNewImageIdBytes());
            }
            if ((bitField1_ & 0x00001000) == 0x00001000) {
                output.writeInt32(48, watermarkScenes_);
            }
            if ((bitField1_ & 0x00002000) == 0x00002000) {
                output.writeBytes(49, getWatermarkThumbUrlBytes());
            }
        }

        /**
         * Adds up the bytes writeTo will emit, under the same conditions and field by field, and
         * the two must stay in step: enclosing messages write this value as a length prefix. For
         * example, viewCnt = 5 alone gives 1 tag byte plus 1 varint byte = 2, and likeCnt = 300
         * alone gives 1 plus 2 = 3.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, albumInfo_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getAppLinkBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(3, viewCnt_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(4, shareCnt_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt64Size(5, likeCnt_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeInt32Size(6, dislikeCnt_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBoolSize(7, enableSave_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBoolSize(8, enableLike_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeMessageSize(9, statisticUrls_);
            }
            // Each label adds its tag byte, a length varint and the bytes: a two-byte label "ab"
            // costs 1 + 1 + 2 = 4.
            for (int i = 0; i < labels_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(10, labels_.getByteString(i));
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(11, getDiscussUrlBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBoolSize(12, enableShare_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(13, getExtralBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeInt32Size(14, commentCnt_);
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeMessageSize(15, contentClickUrl_);
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeMessageSize(16, imageAreaClickUrl_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeMessageSize(17, titleClickUrl_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                size += CodedOutputStream.computeBoolSize(18, isLiked_);
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeBytesSize(19, getClickTextBytes());
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.computeBytesSize(20, getShareUrlBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                size += CodedOutputStream.computeMessageSize(21, button_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                size += CodedOutputStream.computeBytesSize(22, getContentBytes());
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                size += CodedOutputStream.computeBoolSize(23, enableComment_);
            }
            if ((bitField0_ & 0x00400000) == 0x00400000) {
                size += CodedOutputStream.computeBytesSize(24, getCopyrightDescBytes());
            }
            if ((bitField0_ & 0x00800000) == 0x00800000) {
                size += CodedOutputStream.computeBytesSize(25, getDownloadUrlBytes());
            }
            if ((bitField0_ & 0x01000000) == 0x01000000) {
                size += CodedOutputStream.computeInt32Size(26, location_);
            }
            if ((bitField0_ & 0x02000000) == 0x02000000) {
                size += CodedOutputStream.computeInt32Size(27, likeType_);
            }
            if ((bitField0_ & 0x04000000) == 0x04000000) {
                size += CodedOutputStream.computeMessageSize(28, dynamicResource_);
            }
            if ((bitField0_ & 0x08000000) == 0x08000000) {
                size += CodedOutputStream.computeMessageSize(29, lightAppResource_);
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                size += CodedOutputStream.computeBytesSize(30, getFileMd5Bytes());
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                size += CodedOutputStream.computeBytesSize(31, getImageIdBytes());
            }
            if ((bitField0_ & 0x40000000) == 0x40000000) {
                // Field 32 has the two-byte tag 256, so imageType = 1 costs 2 + 1 = 3 bytes. A
                // negative int32 costs 10 value bytes, because it is sign-extended to 64 bits.
                size += CodedOutputStream.computeInt32Size(32, imageType_);
            }
            if ((bitField0_ & 0x80000000) == 0x80000000) {
                size += CodedOutputStream.computeBytesSize(33, getInstantAppLinkBytes());
            }
            if ((bitField1_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(34, getOriginImageIdBytes());
            }
            // Each reason adds a tag byte, a length varint and the nested message's own cached
            // size.
            for (int i = 0; i < reasons_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(35, reasons_.get(i));
            }
            if ((bitField1_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(36, getTextColorBytes());
            }
            if ((bitField1_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(37, thumbHeight_);
            }
            if ((bitField1_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(38, getThumbUrlBytes());
            }
            if ((bitField1_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(39, thumbWidth_);
            }
            if ((bitField1_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(40, getTransparentBytes());
            }
            if ((bitField1_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeMessageSize(41, videoInfo_);
            }
            if ((bitField1_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(42, getWebUrlBytes());
            }
            if ((bitField1_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBytesSize(43, getGroupIdBytes());
            }
            if ((bitField1_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeMessageSize(44, xhsTemplateInfo_);
            }
            for (int i = 0; i < images_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(45, images_.get(i));
            }
            if ((bitField1_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeMessageSize(46, mediaInfo_);
            }
            if ((bitField1_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(47, getNewImageIdBytes());
            }
            if ((bitField1_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeInt32Size(48, watermarkScenes_);
            }
            if ((bitField1_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeBytesSize(49, getWatermarkThumbUrlBytes());
            }
            // Cached here, and the first lines return it on later calls, so writeTo's call at its
            // start costs nothing after the first time.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * These overloads delegate to PARSER, which parses and then checks initialization; the
         * check always passes for this type, so only malformed input throws.
         */
        public static ImageObj parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageObj parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end as one message; the bytes after the message are not left for
         * another read.
         */
        public static ImageObj parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageObj parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A builder with all defaults, no presence bits and no owned lists.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies the prototype through mergeFrom, so only its present fields and non-empty lists
         * arrive; the default instance leaves the builder empty.
         */
        public static Builder newBuilder(ImageObj prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Round trip: toBuilder().build() gives an equal message, because every present field and
         * every list element is merged in.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of ImageObj. Its bit layout differs from the message's: bit 0x200 of
         * bitField0_ marks labels_ as a private editable copy, which pushes every later field up
         * one place. In bitField1_, bits 0x4 and 0x1000 do the same for reasons and images. For
         * example, discussUrl is 0x200 in the message but 0x400 here.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageObj, Builder> implements ImageObjOrBuilder {
            /**
             * Presence bits albumInfo 0x1 to imageType 0x80000000 with the labels flag at 0x200;
             * bitField1_ continues from instantAppLink at 0x1 to watermarkThumbUrl at 0x10000.
             */
            private int bitField0_;
            private int bitField1_;
            private PbAlbumInfo.AlbumInfo albumInfo_ = PbAlbumInfo.AlbumInfo.getDefaultInstance();
            private Object appLink_ = "";
            private int viewCnt_ = 0;
            private int shareCnt_ = 0;
            private long likeCnt_ = 0L;
            private int dislikeCnt_ = 0;
            private boolean enableSave_ = false;
            private boolean enableLike_ = false;
            private PbStatisticUrl.StatisticUrl statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            /**
             * Starts as the shared empty list; ensureLabelsIsMutable copies it before the first
             * edit, so the shared list itself is never modified.
             */
            private LazyStringList labels_ = LazyStringArrayList.EMPTY;
            private Object discussUrl_ = "";
            private boolean enableShare_ = false;
            private Object extral_ = "";
            private int commentCnt_ = 0;
            private PbClickUrl.ClickUrl contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private PbClickUrl.ClickUrl imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private PbClickUrl.ClickUrl titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private boolean isLiked_ = false;
            private Object clickText_ = "";
            private Object shareUrl_ = "";
            private PbButtonObj.ButtonObj button_ = PbButtonObj.ButtonObj.getDefaultInstance();
            private Object content_ = "";
            private boolean enableComment_ = false;
            private Object copyrightDesc_ = "";
            private Object downloadUrl_ = "";
            private int location_ = 0;
            private int likeType_ = 0;
            private PbFileResource.FileResource dynamicResource_ = PbFileResource.FileResource.getDefaultInstance();
            private PbLightAppResource.LightAppResource lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
            private Object fileMd5_ = "";
            private Object imageId_ = "";
            private int imageType_ = 0;
            private Object instantAppLink_ = "";
            private Object originImageId_ = "";
            /**
             * Starts as the immutable empty list; it is replaced by an ArrayList copy on the first
             * edit.
             */
            private List<PbReason.Reason> reasons_ = Collections.emptyList();
            private Object textColor_ = "";
            private int thumbHeight_ = 0;
            private Object thumbUrl_ = "";
            private int thumbWidth_ = 0;
            private Object transparent_ = "";
            private PbVideoInfo.VideoInfo videoInfo_ = PbVideoInfo.VideoInfo.getDefaultInstance();
            private Object webUrl_ = "";
            private Object groupId_ = "";
            private PbXhsTemplate.XhsTemplateInfo xhsTemplateInfo_ = PbXhsTemplate.XhsTemplateInfo.getDefaultInstance();
            /**
             * Handled like reasons_, with its own flag at 0x1000 of bitField1_.
             */
            private List<PbImageGroup.ImageGroup> images_ = Collections.emptyList();
            private PbMedia.Media mediaInfo_ = PbMedia.Media.getDefaultInstance();
            private Object newImageId_ = "";
            private int watermarkScenes_ = 0;
            private Object watermarkThumbUrl_ = "";

            private Builder() {
            }

            /**
             * Puts every slot back to its default and zeroes both words. That also drops the
             * list-ownership flags, so the next add starts from a fresh copy.
             */
            @Override
            public Builder clear() {
                super.clear();
                albumInfo_ = PbAlbumInfo.AlbumInfo.getDefaultInstance();
                appLink_ = "";
                viewCnt_ = 0;
                shareCnt_ = 0;
                likeCnt_ = 0L;
                dislikeCnt_ = 0;
                enableSave_ = false;
                enableLike_ = false;
                statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                labels_ = LazyStringArrayList.EMPTY;
                discussUrl_ = "";
                enableShare_ = false;
                extral_ = "";
                commentCnt_ = 0;
                contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                isLiked_ = false;
                clickText_ = "";
                shareUrl_ = "";
                button_ = PbButtonObj.ButtonObj.getDefaultInstance();
                content_ = "";
                enableComment_ = false;
                copyrightDesc_ = "";
                downloadUrl_ = "";
                location_ = 0;
                likeType_ = 0;
                dynamicResource_ = PbFileResource.FileResource.getDefaultInstance();
                lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
                fileMd5_ = "";
                imageId_ = "";
                imageType_ = 0;
                instantAppLink_ = "";
                originImageId_ = "";
                reasons_ = Collections.emptyList();
                textColor_ = "";
                thumbHeight_ = 0;
                thumbUrl_ = "";
                thumbWidth_ = 0;
                transparent_ = "";
                videoInfo_ = PbVideoInfo.VideoInfo.getDefaultInstance();
                webUrl_ = "";
                groupId_ = "";
                xhsTemplateInfo_ = PbXhsTemplate.XhsTemplateInfo.getDefaultInstance();
                images_ = Collections.emptyList();
                mediaInfo_ = PbMedia.Media.getDefaultInstance();
                newImageId_ = "";
                watermarkScenes_ = 0;
                watermarkThumbUrl_ = "";
                bitField0_ = 0;
                bitField1_ = 0;
                return this;
            }

            /**
             * Built by way of buildPartial, which freezes this builder's lists and clears its
             * flags. Both builders then share frozen lists, and each copies before its own next
             * edit, so neither can change the other.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ImageObj getDefaultInstanceForType() {
                return ImageObj.getDefaultInstance();
            }

            /**
             * Can never throw here, since isInitialized is always true; it differs from
             * buildPartial only in that check.
             */
            @Override
            public ImageObj build() {
                ImageObj result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every slot, set or not, and remaps only the bits into message layout. Values
             * are shared by reference; Strings, ByteStrings and messages are immutable, and
             * editable lists are frozen first.
             */
            public ImageObj buildPartial() {
                ImageObj result = new ImageObj(this);
                // The result's bit words are built up here in message layout and stored only at
                // the end.
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.albumInfo_ = albumInfo_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.appLink_ = appLink_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.viewCnt_ = viewCnt_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.shareCnt_ = shareCnt_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.likeCnt_ = likeCnt_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.dislikeCnt_ = dislikeCnt_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.enableSave_ = enableSave_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.enableLike_ = enableLike_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000100;
                }
                result.statisticUrls_ = statisticUrls_;
                // If the builder owns an editable labels list, it is wrapped read-only and the
                // flag cleared before the message takes it. A later builder edit then copies first
                // instead of changing the message's list. labels has no presence bit in the
                // message.
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    labels_ = new UnmodifiableLazyStringList(labels_);
                    bitField0_ &= ~0x00000200;
                }
                result.labels_ = labels_;
                // From discussUrl on, builder bits sit one place above message bits: builder 0x400
                // becomes message 0x200.
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000200;
                }
                result.discussUrl_ = discussUrl_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000400;
                }
                result.enableShare_ = enableShare_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00000800;
                }
                result.extral_ = extral_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.commentCnt_ = commentCnt_;
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0_ |= 0x00002000;
                }
                result.contentClickUrl_ = contentClickUrl_;
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0_ |= 0x00004000;
                }
                result.imageAreaClickUrl_ = imageAreaClickUrl_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0_ |= 0x00008000;
                }
                result.titleClickUrl_ = titleClickUrl_;
                if ((bitField0_ & 0x00020000) == 0x00020000) {
                    to_bitField0_ |= 0x00010000;
                }
                result.isLiked_ = isLiked_;
                if ((bitField0_ & 0x00040000) == 0x00040000) {
                    to_bitField0_ |= 0x00020000;
                }
                result.clickText_ = clickText_;
                if ((bitField0_ & 0x00080000) == 0x00080000) {
                    to_bitField0_ |= 0x00040000;
                }
                result.shareUrl_ = shareUrl_;
                if ((bitField0_ & 0x00100000) == 0x00100000) {
                    to_bitField0_ |= 0x00080000;
                }
                result.button_ = button_;
                if ((bitField0_ & 0x00200000) == 0x00200000) {
                    to_bitField0_ |= 0x00100000;
                }
                result.content_ = content_;
                if ((bitField0_ & 0x00400000) == 0x00400000) {
                    to_bitField0_ |= 0x00200000;
                }
                result.enableComment_ = enableComment_;
                if ((bitField0_ & 0x00800000) == 0x00800000) {
                    to_bitField0_ |= 0x00400000;
                }
                result.copyrightDesc_ = copyrightDesc_;
                if ((bitField0_ & 0x01000000) == 0x01000000) {
                    to_bitField0_ |= 0x00800000;
                }
                result.downloadUrl_ = downloadUrl_;
                if ((bitField0_ & 0x02000000) == 0x02000000) {
                    to_bitField0_ |= 0x01000000;
                }
                result.location_ = location_;
                if ((bitField0_ & 0x04000000) == 0x04000000) {
                    to_bitField0_ |= 0x02000000;
                }
                result.likeType_ = likeType_;
                if ((bitField0_ & 0x08000000) == 0x08000000) {
                    to_bitField0_ |= 0x04000000;
                }
                result.dynamicResource_ = dynamicResource_;
                if ((bitField0_ & 0x10000000) == 0x10000000) {
                    to_bitField0_ |= 0x08000000;
                }
                result.lightAppResource_ = lightAppResource_;
                if ((bitField0_ & 0x20000000) == 0x20000000) {
                    to_bitField0_ |= 0x10000000;
                }
                result.fileMd5_ = fileMd5_;
                if ((bitField0_ & 0x40000000) == 0x40000000) {
                    to_bitField0_ |= 0x20000000;
                }
                result.imageId_ = imageId_;
                // Builder 0x80000000 (imageType) becomes message 0x40000000.
                if ((bitField0_ & 0x80000000) == 0x80000000) {
                    to_bitField0_ |= 0x40000000;
                }
                result.imageType_ = imageType_;
                // The builder bit crosses words here: instantAppLink at bit 0x1 of bitField1_
                // becomes the message's top bit 0x80000000 of bitField0_.
                if ((bitField1_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x80000000;
                }
                result.instantAppLink_ = instantAppLink_;
                // originImageId moves from builder 0x2 to message 0x1 in the second word.
                if ((bitField1_ & 0x00000002) == 0x00000002) {
                    to_bitField1_ |= 0x00000001;
                }
                result.originImageId_ = originImageId_;
                // Freezes reasons the same way as labels, before the message takes the list.
                if ((bitField1_ & 0x00000004) == 0x00000004) {
                    reasons_ = Collections.unmodifiableList(reasons_);
                    bitField1_ &= ~0x00000004;
                }
                result.reasons_ = reasons_;
                // Two places lower here, because the reasons flag sits between: builder 0x8
                // (textColor) becomes message 0x2.
                if ((bitField1_ & 0x00000008) == 0x00000008) {
                    to_bitField1_ |= 0x00000002;
                }
                result.textColor_ = textColor_;
                if ((bitField1_ & 0x00000010) == 0x00000010) {
                    to_bitField1_ |= 0x00000004;
                }
                result.thumbHeight_ = thumbHeight_;
                if ((bitField1_ & 0x00000020) == 0x00000020) {
                    to_bitField1_ |= 0x00000008;
                }
                result.thumbUrl_ = thumbUrl_;
                if ((bitField1_ & 0x00000040) == 0x00000040) {
                    to_bitField1_ |= 0x00000010;
                }
                result.thumbWidth_ = thumbWidth_;
                if ((bitField1_ & 0x00000080) == 0x00000080) {
                    to_bitField1_ |= 0x00000020;
                }
                result.transparent_ = transparent_;
                if ((bitField1_ & 0x00000100) == 0x00000100) {
                    to_bitField1_ |= 0x00000040;
                }
                result.videoInfo_ = videoInfo_;
                if ((bitField1_ & 0x00000200) == 0x00000200) {
                    to_bitField1_ |= 0x00000080;
                }
                result.webUrl_ = webUrl_;
                if ((bitField1_ & 0x00000400) == 0x00000400) {
                    to_bitField1_ |= 0x00000100;
                }
                result.groupId_ = groupId_;
                if ((bitField1_ & 0x00000800) == 0x00000800) {
                    to_bitField1_ |= 0x00000200;
                }
                result.xhsTemplateInfo_ = xhsTemplateInfo_;
                // Freezes images like the other lists, clearing its flag at 0x1000.
                if ((bitField1_ & 0x00001000) == 0x00001000) {
                    images_ = Collections.unmodifiableList(images_);
                    bitField1_ &= ~0x00001000;
                }
                result.images_ = images_;
                // Three places lower after the images flag: builder 0x2000 (mediaInfo) becomes
                // message 0x400.
                if ((bitField1_ & 0x00002000) == 0x00002000) {
                    to_bitField1_ |= 0x00000400;
                }
                result.mediaInfo_ = mediaInfo_;
                if ((bitField1_ & 0x00004000) == 0x00004000) {
                    to_bitField1_ |= 0x00000800;
                }
                result.newImageId_ = newImageId_;
                if ((bitField1_ & 0x00008000) == 0x00008000) {
                    to_bitField1_ |= 0x00001000;
                }
                result.watermarkScenes_ = watermarkScenes_;
                if ((bitField1_ & 0x00010000) == 0x00010000) {
                    to_bitField1_ |= 0x00002000;
                }
                result.watermarkThumbUrl_ = watermarkThumbUrl_;
                // Both words are assigned last, so the has-methods of the result only ever see the
                // fully remapped presence.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                return result;
            }

            /**
             * Merges field by field from other, touching only fields present there. Scalars and
             * strings overwrite, nested messages merge through the mergeX methods, and lists
             * append. Passing the shared default instance returns at once.
             */
            @Override
            public Builder mergeFrom(ImageObj other) {
                if (other == ImageObj.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAlbumInfo()) {
                    mergeAlbumInfo(other.getAlbumInfo());
                }
                // Copies the raw slot, whether String or ByteString, with no conversion; bit 0x2
                // is the same in both layouts for this field.
                if (other.hasAppLink()) {
                    bitField0_ |= 0x00000002;
                    appLink_ = other.appLink_;
                }
                if (other.hasViewCnt()) {
                    setViewCnt(other.getViewCnt());
                }
                if (other.hasShareCnt()) {
                    setShareCnt(other.getShareCnt());
                }
                if (other.hasLikeCnt()) {
                    setLikeCnt(other.getLikeCnt());
                }
                if (other.hasDislikeCnt()) {
                    setDislikeCnt(other.getDislikeCnt());
                }
                if (other.hasEnableSave()) {
                    setEnableSave(other.getEnableSave());
                }
                if (other.hasEnableLike()) {
                    setEnableLike(other.getEnableLike());
                }
                if (other.hasStatisticUrls()) {
                    mergeStatisticUrls(other.getStatisticUrls());
                }
                // If this builder has no labels, it takes other's list by reference and clears its
                // flag, so a later add copies first. Otherwise it makes its own copy and appends:
                // [a] merged with [b, c] gives [a, b, c].
                if (!other.labels_.isEmpty()) {
                    if (labels_.isEmpty()) {
                        labels_ = other.labels_;
                        bitField0_ &= ~0x00000200;
                    } else {
                        ensureLabelsIsMutable();
                        labels_.addAll(other.labels_);
                    }
                }
                // Builder bit 0x400 here, although other reports the field through its own bit
                // 0x200.
                if (other.hasDiscussUrl()) {
                    bitField0_ |= 0x00000400;
                    discussUrl_ = other.discussUrl_;
                }
                if (other.hasEnableShare()) {
                    setEnableShare(other.getEnableShare());
                }
                if (other.hasExtral()) {
                    bitField0_ |= 0x00001000;
                    extral_ = other.extral_;
                }
                if (other.hasCommentCnt()) {
                    setCommentCnt(other.getCommentCnt());
                }
                if (other.hasContentClickUrl()) {
                    mergeContentClickUrl(other.getContentClickUrl());
                }
                if (other.hasImageAreaClickUrl()) {
                    mergeImageAreaClickUrl(other.getImageAreaClickUrl());
                }
                if (other.hasTitleClickUrl()) {
                    mergeTitleClickUrl(other.getTitleClickUrl());
                }
                if (other.hasIsLiked()) {
                    setIsLiked(other.getIsLiked());
                }
                if (other.hasClickText()) {
                    bitField0_ |= 0x00040000;
                    clickText_ = other.clickText_;
                }
                if (other.hasShareUrl()) {
                    bitField0_ |= 0x00080000;
                    shareUrl_ = other.shareUrl_;
                }
                if (other.hasButton()) {
                    mergeButton(other.getButton());
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x00200000;
                    content_ = other.content_;
                }
                if (other.hasEnableComment()) {
                    setEnableComment(other.getEnableComment());
                }
                if (other.hasCopyrightDesc()) {
                    bitField0_ |= 0x00800000;
                    copyrightDesc_ = other.copyrightDesc_;
                }
                if (other.hasDownloadUrl()) {
                    bitField0_ |= 0x01000000;
                    downloadUrl_ = other.downloadUrl_;
                }
                if (other.hasLocation()) {
                    setLocation(other.getLocation());
                }
                if (other.hasLikeType()) {
                    setLikeType(other.getLikeType());
                }
                if (other.hasDynamicResource()) {
                    mergeDynamicResource(other.getDynamicResource());
                }
                if (other.hasLightAppResource()) {
                    mergeLightAppResource(other.getLightAppResource());
                }
                if (other.hasFileMd5()) {
                    bitField0_ |= 0x20000000;
                    fileMd5_ = other.fileMd5_;
                }
                if (other.hasImageId()) {
                    bitField0_ |= 0x40000000;
                    imageId_ = other.imageId_;
                }
                if (other.hasImageType()) {
                    setImageType(other.getImageType());
                }
                if (other.hasInstantAppLink()) {
                    bitField1_ |= 0x00000001;
                    instantAppLink_ = other.instantAppLink_;
                }
                if (other.hasOriginImageId()) {
                    bitField1_ |= 0x00000002;
                    originImageId_ = other.originImageId_;
                }
                // Same adopt-or-append rule as labels, with the reasons flag at 0x4 of bitField1_.
                if (!other.reasons_.isEmpty()) {
                    if (reasons_.isEmpty()) {
                        reasons_ = other.reasons_;
                        bitField1_ &= ~0x00000004;
                    } else {
                        ensureReasonsIsMutable();
                        reasons_.addAll(other.reasons_);
                    }
                }
                if (other.hasTextColor()) {
                    bitField1_ |= 0x00000008;
                    textColor_ = other.textColor_;
                }
                if (other.hasThumbHeight()) {
                    setThumbHeight(other.getThumbHeight());
                }
                if (other.hasThumbUrl()) {
                    bitField1_ |= 0x00000020;
                    thumbUrl_ = other.thumbUrl_;
                }
                if (other.hasThumbWidth()) {
                    setThumbWidth(other.getThumbWidth());
                }
                if (other.hasTransparent()) {
                    bitField1_ |= 0x00000080;
                    transparent_ = other.transparent_;
                }
                if (other.hasVideoInfo()) {
                    mergeVideoInfo(other.getVideoInfo());
                }
                if (other.hasWebUrl()) {
                    bitField1_ |= 0x00000200;
                    webUrl_ = other.webUrl_;
                }
                if (other.hasGroupId()) {
                    bitField1_ |= 0x00000400;
                    groupId_ = other.groupId_;
                }
                if (other.hasXhsTemplateInfo()) {
                    mergeXhsTemplateInfo(other.getXhsTemplateInfo());
                }
                // Same adopt-or-append rule for images, with the flag at 0x1000.
                if (!other.images_.isEmpty()) {
                    if (images_.isEmpty()) {
                        images_ = other.images_;
                        bitField1_ &= ~0x00001000;
                    } else {
                        ensureImagesIsMutable();
                        images_.addAll(other.images_);
                    }
                }
                if (other.hasMediaInfo()) {
                    mergeMediaInfo(other.getMediaInfo());
                }
                if (other.hasNewImageId()) {
                    bitField1_ |= 0x00004000;
                    newImageId_ = other.newImageId_;
                }
                if (other.hasWatermarkScenes()) {
                    setWatermarkScenes(other.getWatermarkScenes());
                }
                if (other.hasWatermarkThumbUrl()) {
                    bitField1_ |= 0x00010000;
                    watermarkThumbUrl_ = other.watermarkThumbUrl_;
                }
                return this;
            }

            /**
             * No required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message, then merges it. If parsing fails, the fields read before the
             * failure, taken from the exception's unfinished message, are still merged in the
             * finally block before the exception is rethrown. A stream that breaks after appLink
             * and viewCnt still leaves those two set.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ImageObj parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageObj) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAlbumInfo() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public PbAlbumInfo.AlbumInfo getAlbumInfo() {
                return albumInfo_;
            }

            /**
             * Rejects null with a NullPointerException, then replaces any earlier value outright,
             * with no merge.
             */
            public Builder setAlbumInfo(PbAlbumInfo.AlbumInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                albumInfo_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Builds the given builder now; later changes to that builder do not reach this field.
             */
            public Builder setAlbumInfo(PbAlbumInfo.AlbumInfo.Builder builderForValue) {
                albumInfo_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges into the current value only when album info is set and is not the shared
             * default; otherwise value is taken as is. For example, a current value with one field
             * set, merged with a value setting another field, ends up with both.
             */
            public Builder mergeAlbumInfo(PbAlbumInfo.AlbumInfo value) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && albumInfo_ != PbAlbumInfo.AlbumInfo.getDefaultInstance()) {
                    albumInfo_ = PbAlbumInfo.AlbumInfo.newBuilder(albumInfo_).mergeFrom(value).buildPartial();
                } else {
                    albumInfo_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default instance and clears bit 0x1, so hasAlbumInfo is false again and
             * writeTo omits the field.
             */
            public Builder clearAlbumInfo() {
                albumInfo_ = PbAlbumInfo.AlbumInfo.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasAppLink() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Unlike the message getter, this caches the decoded String with no UTF-8 validity
             * check; from then on getAppLinkBytes re-encodes that String.
             */
            public String getAppLink() {
                Object ref = appLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appLink_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAppLinkBytes() {
                Object ref = appLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appLink_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes without checking them as UTF-8; decoding happens only when
             * getAppLink is called.
             */
            public Builder setAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appLink_ = value;
                return this;
            }

            public Builder setAppLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appLink_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets to "" and clears the bit; an explicitly set "" would still be written, but a
             * cleared field is not.
             */
            public Builder clearAppLink() {
                appLink_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasViewCnt() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getViewCnt() {
                return viewCnt_;
            }

            /**
             * Any int is accepted. Negative values are encoded as 10-byte varints, so viewCnt = -1
             * costs 11 bytes with its tag.
             */
            public Builder setViewCnt(int value) {
                viewCnt_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearViewCnt() {
                viewCnt_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasShareCnt() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public int getShareCnt() {
                return shareCnt_;
            }

            public Builder setShareCnt(int value) {
                shareCnt_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearShareCnt() {
                shareCnt_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasLikeCnt() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public long getLikeCnt() {
                return likeCnt_;
            }

            /**
             * Takes a long, the only 64-bit counter in the message.
             */
            public Builder setLikeCnt(long value) {
                likeCnt_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearLikeCnt() {
                likeCnt_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasDislikeCnt() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public int getDislikeCnt() {
                return dislikeCnt_;
            }

            public Builder setDislikeCnt(int value) {
                dislikeCnt_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearDislikeCnt() {
                dislikeCnt_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasEnableSave() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public boolean getEnableSave() {
                return enableSave_;
            }

            public Builder setEnableSave(boolean value) {
                enableSave_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearEnableSave() {
                enableSave_ = false;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasEnableLike() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public boolean getEnableLike() {
                return enableLike_;
            }

            public Builder setEnableLike(boolean value) {
                enableLike_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearEnableLike() {
                enableLike_ = false;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasStatisticUrls() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public PbStatisticUrl.StatisticUrl getStatisticUrls() {
                return statisticUrls_;
            }

            public Builder setStatisticUrls(PbStatisticUrl.StatisticUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                statisticUrls_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder setStatisticUrls(PbStatisticUrl.StatisticUrl.Builder builderForValue) {
                statisticUrls_ = builderForValue.build();
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder mergeStatisticUrls(PbStatisticUrl.StatisticUrl value) {
                if ((bitField0_ & 0x00000100) == 0x00000100 && statisticUrls_ != PbStatisticUrl.StatisticUrl.getDefaultInstance()) {
                    statisticUrls_ = PbStatisticUrl.StatisticUrl.newBuilder(statisticUrls_).mergeFrom(value).buildPartial();
                } else {
                    statisticUrls_ = value;
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearStatisticUrls() {
                statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                bitField0_ &= ~0x00000100;
                return this;
            }

            /**
             * Copies whenever the flag is clear, whether labels_ is the shared empty list, a list
             * adopted by mergeFrom, or one frozen by buildPartial. Once copied, the flag is set
             * and later edits go in place.
             */
            private void ensureLabelsIsMutable() {
                if ((bitField0_ & 0x00000200) != 0x00000200) {
                    labels_ = new LazyStringArrayList(labels_);
                    bitField0_ |= 0x00000200;
                }
            }

            /**
             * A read-only view of the list held at call time. A later copy-on-write replaces
             * labels_, so the view does not follow edits made after that.
             */
            public List<String> getLabelsList() {
                return Collections.unmodifiableList(labels_);
            }

            public int getLabelsCount() {
                return labels_.size();
            }

            public String getLabels(int index) {
                return labels_.get(index);
            }

            public ByteString getLabelsBytes(int index) {
                return labels_.getByteString(index);
            }

            /**
             * The index must already exist, 0 through count - 1; the list is copied first if this
             * builder does not own it yet.
             */
            public Builder setLabels(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLabelsIsMutable();
                labels_.set(index, value);
                return this;
            }

            /**
             * Null is rejected before the copy, so a failed call leaves the list untouched.
             */
            public Builder addLabels(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLabelsIsMutable();
                labels_.add(value);
                return this;
            }

            /**
             * Copies first if needed, then appends each element in iteration order through the
             * inherited addAll helper.
             */
            public Builder addAllLabels(Iterable<? extends String> values) {
                ensureLabelsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, labels_);
                return this;
            }

            /**
             * Goes back to the shared empty list and clears the ownership flag, so the next add
             * copies again.
             */
            public Builder clearLabels() {
                labels_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000200;
                return this;
            }

            /**
             * Bit 0x400 in the builder; buildPartial maps it to the message's 0x200.
             */
            public boolean hasDiscussUrl() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            public String getDiscussUrl() {
                Object ref = discussUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    discussUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDiscussUrlBytes() {
                Object ref = discussUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    discussUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDiscussUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                discussUrl_ = value;
                return this;
            }

            public Builder setDiscussUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                discussUrl_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearDiscussUrl() {
                discussUrl_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            public boolean hasEnableShare() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public boolean getEnableShare() {
                return enableShare_;
            }

            public Builder setEnableShare(boolean value) {
                enableShare_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearEnableShare() {
                enableShare_ = false;
                bitField0_ &= ~0x00000800;
                return this;
            }

            public boolean hasExtral() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public String getExtral() {
                Object ref = extral_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    extral_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getExtralBytes() {
                Object ref = extral_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    extral_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setExtralBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                extral_ = value;
                return this;
            }

            public Builder setExtral(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extral_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearExtral() {
                extral_ = "";
                bitField0_ &= ~0x00001000;
                return this;
            }

            /**
             * Bit 0x2000 in the builder for commentCnt, which is 0x1000 in the message.
             */
            public boolean hasCommentCnt() {
                return (bitField0_ & 0x00002000) == 0x00002000;
            }

            public int getCommentCnt() {
                return commentCnt_;
            }

            public Builder setCommentCnt(int value) {
                commentCnt_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder clearCommentCnt() {
                commentCnt_ = 0;
                bitField0_ &= ~0x00002000;
                return this;
            }

            public boolean hasContentClickUrl() {
                return (bitField0_ & 0x00004000) == 0x00004000;
            }

            public PbClickUrl.ClickUrl getContentClickUrl() {
                return contentClickUrl_;
            }

            public Builder setContentClickUrl(PbClickUrl.ClickUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                contentClickUrl_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder setContentClickUrl(PbClickUrl.ClickUrl.Builder builderForValue) {
                contentClickUrl_ = builderForValue.build();
                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * Same merge rule as mergeAlbumInfo, using bit 0x4000 and the ClickUrl default for the
             * test.
             */
            public Builder mergeContentClickUrl(PbClickUrl.ClickUrl value) {
                if ((bitField0_ & 0x00004000) == 0x00004000 && contentClickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
                    contentClickUrl_ = PbClickUrl.ClickUrl.newBuilder(contentClickUrl_).mergeFrom(value).buildPartial();
                } else {
                    contentClickUrl_ = value;
                }
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder clearContentClickUrl() {
                contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                bitField0_ &= ~0x00004000;
                return this;
            }

            public boolean hasImageAreaClickUrl() {
                return (bitField0_ & 0x00008000) == 0x00008000;
            }

            public PbClickUrl.ClickUrl getImageAreaClickUrl() {
                return imageAreaClickUrl_;
            }

            public Builder setImageAreaClickUrl(PbClickUrl.ClickUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageAreaClickUrl_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder setImageAreaClickUrl(PbClickUrl.ClickUrl.Builder builderForValue) {
                imageAreaClickUrl_ = builderForValue.build();
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder mergeImageAreaClickUrl(PbClickUrl.ClickUrl value) {
                if ((bitField0_ & 0x00008000) == 0x00008000 && imageAreaClickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
                    imageAreaClickUrl_ = PbClickUrl.ClickUrl.newBuilder(imageAreaClickUrl_).mergeFrom(value).buildPartial();
                } else {
                    imageAreaClickUrl_ = value;
                }
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder clearImageAreaClickUrl() {
                imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                bitField0_ &= ~0x00008000;
                return this;
            }

            public boolean hasTitleClickUrl() {
                return (bitField0_ & 0x00010000) == 0x00010000;
            }

            public PbClickUrl.ClickUrl getTitleClickUrl() {
                return titleClickUrl_;
            }

            public Builder setTitleClickUrl(PbClickUrl.ClickUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                titleClickUrl_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }

            public Builder setTitleClickUrl(PbClickUrl.ClickUrl.Builder builderForValue) {
                titleClickUrl_ = builderForValue.build();
                bitField0_ |= 0x00010000;
                return this;
            }

            /**
             * Same merge rule again; the title click URL's builder bit is 0x10000, which is 0x8000
             * in the message.
             */
            public Builder mergeTitleClickUrl(PbClickUrl.ClickUrl value) {
                if ((bitField0_ & 0x00010000) == 0x00010000 && titleClickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
                    titleClickUrl_ = PbClickUrl.ClickUrl.newBuilder(titleClickUrl_).mergeFrom(value).buildPartial();
                } else {
                    titleClickUrl_ = value;
                }
                bitField0_ |= 0x00010000;
                return this;
            }

            public Builder clearTitleClickUrl() {
                titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                bitField0_ &= ~0x00010000;
                return this;
            }

            public boolean hasIsLiked() {
                return (bitField0_ & 0x00020000) == 0x00020000;
            }

            public boolean getIsLiked() {
                return isLiked_;
            }

            public Builder setIsLiked(boolean value) {
                isLiked_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder clearIsLiked() {
                isLiked_ = false;
                bitField0_ &= ~0x00020000;
                return this;
            }

            public boolean hasClickText() {
                return (bitField0_ & 0x00040000) == 0x00040000;
            }

            public String getClickText() {
                Object ref = clickText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    clickText_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getClickTextBytes() {
                Object ref = clickText_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    clickText_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setClickTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                clickText_ = value;
                return this;
            }

            public Builder setClickText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clickText_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder clearClickText() {
                clickText_ = "";
                bitField0_ &= ~0x00040000;
                return this;
            }

            public boolean hasShareUrl() {
                return (bitField0_ & 0x00080000) == 0x00080000;
            }

            public String getShareUrl() {
                Object ref = shareUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    shareUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getShareUrlBytes() {
                Object ref = shareUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    shareUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setShareUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                shareUrl_ = value;
                return this;
            }

            public Builder setShareUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                shareUrl_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }

            public Builder clearShareUrl() {
                shareUrl_ = "";
                bitField0_ &= ~0x00080000;
                return this;
            }

            public boolean hasButton() {
                return (bitField0_ & 0x00100000) == 0x00100000;
            }

            public PbButtonObj.ButtonObj getButton() {
                return button_;
            }

            public Builder setButton(PbButtonObj.ButtonObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                button_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }

            public Builder setButton(PbButtonObj.ButtonObj.Builder builderForValue) {
                button_ = builderForValue.build();
                bitField0_ |= 0x00100000;
                return this;
            }

            /**
             * Merges a button only onto a set, non-default one; otherwise replaces, at bit
             * 0x100000.
             */
            public Builder mergeButton(PbButtonObj.ButtonObj value) {
                if ((bitField0_ & 0x00100000) == 0x00100000 && button_ != PbButtonObj.ButtonObj.getDefaultInstance()) {
                    button_ = PbButtonObj.ButtonObj.newBuilder(button_).mergeFrom(value).buildPartial();
                } else {
                    button_ = value;
                }
                bitField0_ |= 0x00100000;
                return this;
            }

            public Builder clearButton() {
                button_ = PbButtonObj.ButtonObj.getDefaultInstance();
                bitField0_ &= ~0x00100000;
                return this;
            }

            public boolean hasContent() {
                return (bitField0_ & 0x00200000) == 0x00200000;
            }

            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    content_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                content_ = value;
                return this;
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }

            public Builder clearContent() {
                content_ = "";
                bitField0_ &= ~0x00200000;
                return this;
            }

            public boolean hasEnableComment() {
                return (bitField0_ & 0x00400000) == 0x00400000;
            }

            public boolean getEnableComment() {
                return enableComment_;
            }

            public Builder setEnableComment(boolean value) {
                enableComment_ = value;
                bitField0_ |= 0x00400000;
                return this;
            }

            public Builder clearEnableComment() {
                enableComment_ = false;
                bitField0_ &= ~0x00400000;
                return this;
            }

            public boolean hasCopyrightDesc() {
                return (bitField0_ & 0x00800000) == 0x00800000;
            }

            public String getCopyrightDesc() {
                Object ref = copyrightDesc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    copyrightDesc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCopyrightDescBytes() {
                Object ref = copyrightDesc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    copyrightDesc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCopyrightDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00800000;
                copyrightDesc_ = value;
                return this;
            }

            public Builder setCopyrightDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyrightDesc_ = value;
                bitField0_ |= 0x00800000;
                return this;
            }

            public Builder clearCopyrightDesc() {
                copyrightDesc_ = "";
                bitField0_ &= ~0x00800000;
                return this;
            }

            public boolean hasDownloadUrl() {
                return (bitField0_ & 0x01000000) == 0x01000000;
            }

            public String getDownloadUrl() {
                Object ref = downloadUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    downloadUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDownloadUrlBytes() {
                Object ref = downloadUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    downloadUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDownloadUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                downloadUrl_ = value;
                return this;
            }

            public Builder setDownloadUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                downloadUrl_ = value;
                bitField0_ |= 0x01000000;
                return this;
            }

            public Builder clearDownloadUrl() {
                downloadUrl_ = "";
                bitField0_ &= ~0x01000000;
                return this;
            }

            public boolean hasLocation() {
                return (bitField0_ & 0x02000000) == 0x02000000;
            }

            public int getLocation() {
                return location_;
            }

            /**
             * Any int is stored; bit 0x2000000 here becomes 0x1000000 in the message.
             */
            public Builder setLocation(int value) {
                location_ = value;
                bitField0_ |= 0x02000000;
                return this;
            }

            public Builder clearLocation() {
                location_ = 0;
                bitField0_ &= ~0x02000000;
                return this;
            }

            public boolean hasLikeType() {
                return (bitField0_ & 0x04000000) == 0x04000000;
            }

            public int getLikeType() {
                return likeType_;
            }

            public Builder setLikeType(int value) {
                likeType_ = value;
                bitField0_ |= 0x04000000;
                return this;
            }

            public Builder clearLikeType() {
                likeType_ = 0;
                bitField0_ &= ~0x04000000;
                return this;
            }

            public boolean hasDynamicResource() {
                return (bitField0_ & 0x08000000) == 0x08000000;
            }

            public PbFileResource.FileResource getDynamicResource() {
                return dynamicResource_;
            }

            public Builder setDynamicResource(PbFileResource.FileResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dynamicResource_ = value;
                bitField0_ |= 0x08000000;
                return this;
            }

            public Builder setDynamicResource(PbFileResource.FileResource.Builder builderForValue) {
                dynamicResource_ = builderForValue.build();
                bitField0_ |= 0x08000000;
                return this;
            }

            /**
             * Same merge rule, for the dynamic resource at builder bit 0x8000000.
             */
            public Builder mergeDynamicResource(PbFileResource.FileResource value) {
                if ((bitField0_ & 0x08000000) == 0x08000000 && dynamicResource_ != PbFileResource.FileResource.getDefaultInstance()) {
                    dynamicResource_ = PbFileResource.FileResource.newBuilder(dynamicResource_).mergeFrom(value).buildPartial();
                } else {
                    dynamicResource_ = value;
                }
                bitField0_ |= 0x08000000;
                return this;
            }

            public Builder clearDynamicResource() {
                dynamicResource_ = PbFileResource.FileResource.getDefaultInstance();
                bitField0_ &= ~0x08000000;
                return this;
            }

            public boolean hasLightAppResource() {
                return (bitField0_ & 0x10000000) == 0x10000000;
            }

            public PbLightAppResource.LightAppResource getLightAppResource() {
                return lightAppResource_;
            }

            public Builder setLightAppResource(PbLightAppResource.LightAppResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lightAppResource_ = value;
                bitField0_ |= 0x10000000;
                return this;
            }

            public Builder setLightAppResource(PbLightAppResource.LightAppResource.Builder builderForValue) {
                lightAppResource_ = builderForValue.build();
                bitField0_ |= 0x10000000;
                return this;
            }

            public Builder mergeLightAppResource(PbLightAppResource.LightAppResource value) {
                if ((bitField0_ & 0x10000000) == 0x10000000 && lightAppResource_ != PbLightAppResource.LightAppResource.getDefaultInstance()) {
                    lightAppResource_ = PbLightAppResource.LightAppResource.newBuilder(lightAppResource_).mergeFrom(value).buildPartial();
                } else {
                    lightAppResource_ = value;
                }
                bitField0_ |= 0x10000000;
                return this;
            }

            public Builder clearLightAppResource() {
                lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
                bitField0_ &= ~0x10000000;
                return this;
            }

            public boolean hasFileMd5() {
                return (bitField0_ & 0x20000000) == 0x20000000;
            }

            public String getFileMd5() {
                Object ref = fileMd5_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fileMd5_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getFileMd5Bytes() {
                Object ref = fileMd5_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fileMd5_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setFileMd5Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20000000;
                fileMd5_ = value;
                return this;
            }

            public Builder setFileMd5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fileMd5_ = value;
                bitField0_ |= 0x20000000;
                return this;
            }

            public Builder clearFileMd5() {
                fileMd5_ = "";
                bitField0_ &= ~0x20000000;
                return this;
            }

            public boolean hasImageId() {
                return (bitField0_ & 0x40000000) == 0x40000000;
            }

            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    imageId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40000000;
                imageId_ = value;
                return this;
            }

            public Builder setImageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageId_ = value;
                bitField0_ |= 0x40000000;
                return this;
            }

            public Builder clearImageId() {
                imageId_ = "";
                bitField0_ &= ~0x40000000;
                return this;
            }

            /**
             * imageType has the top bit of the builder's first word, while in the message that bit
             * belongs to instantAppLink.
             */
            public boolean hasImageType() {
                return (bitField0_ & 0x80000000) == 0x80000000;
            }

            public int getImageType() {
                return imageType_;
            }

            public Builder setImageType(int value) {
                imageType_ = value;
                bitField0_ |= 0x80000000;
                return this;
            }

            public Builder clearImageType() {
                imageType_ = 0;
                bitField0_ &= ~0x80000000;
                return this;
            }

            /**
             * Builder bitField1_ starts with instantAppLink, one field earlier than in the
             * message's second word.
             */
            public boolean hasInstantAppLink() {
                return (bitField1_ & 0x00000001) == 0x00000001;
            }

            public String getInstantAppLink() {
                Object ref = instantAppLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    instantAppLink_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getInstantAppLinkBytes() {
                Object ref = instantAppLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    instantAppLink_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setInstantAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000001;
                instantAppLink_ = value;
                return this;
            }

            public Builder setInstantAppLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                instantAppLink_ = value;
                bitField1_ |= 0x00000001;
                return this;
            }

            public Builder clearInstantAppLink() {
                instantAppLink_ = "";
                bitField1_ &= ~0x00000001;
                return this;
            }

            public boolean hasOriginImageId() {
                return (bitField1_ & 0x00000002) == 0x00000002;
            }

            public String getOriginImageId() {
                Object ref = originImageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    originImageId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getOriginImageIdBytes() {
                Object ref = originImageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    originImageId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOriginImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000002;
                originImageId_ = value;
                return this;
            }

            public Builder setOriginImageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                originImageId_ = value;
                bitField1_ |= 0x00000002;
                return this;
            }

            public Builder clearOriginImageId() {
                originImageId_ = "";
                bitField1_ &= ~0x00000002;
                return this;
            }

            /**
             * Same copy-on-first-edit rule as ensureLabelsIsMutable, tracked by bit 0x4 of
             * bitField1_.
             */
            private void ensureReasonsIsMutable() {
                if ((bitField1_ & 0x00000004) != 0x00000004) {
                    reasons_ = new ArrayList<PbReason.Reason>(reasons_);
                    bitField1_ |= 0x00000004;
                }
            }

            /**
             * A read-only view of the current list; later copy-on-write replaces reasons_, so the
             * view stops following edits.
             */
            public List<PbReason.Reason> getReasonsList() {
                return Collections.unmodifiableList(reasons_);
            }

            public int getReasonsCount() {
                return reasons_.size();
            }

            public PbReason.Reason getReasons(int index) {
                return reasons_.get(index);
            }

            /**
             * Replaces the element at an existing index after copying the list if needed; null
             * values are rejected first.
             */
            public Builder setReasons(int index, PbReason.Reason value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReasonsIsMutable();
                reasons_.set(index, value);
                return this;
            }

            public Builder addReasons(PbReason.Reason value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReasonsIsMutable();
                reasons_.add(value);
                return this;
            }

            /**
             * Copies first if needed, then appends every element in order.
             */
            public Builder addAllReasons(Iterable<? extends PbReason.Reason> values) {
                ensureReasonsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, reasons_);
                return this;
            }

            /**
             * Back to the immutable empty list, with the flag cleared so the next add copies.
             */
            public Builder clearReasons() {
                reasons_ = Collections.emptyList();
                bitField1_ &= ~0x00000004;
                return this;
            }

            public boolean hasTextColor() {
                return (bitField1_ & 0x00000008) == 0x00000008;
            }

            public String getTextColor() {
                Object ref = textColor_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    textColor_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTextColorBytes() {
                Object ref = textColor_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    textColor_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTextColorBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000008;
                textColor_ = value;
                return this;
            }

            public Builder setTextColor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                textColor_ = value;
                bitField1_ |= 0x00000008;
                return this;
            }

            public Builder clearTextColor() {
                textColor_ = "";
                bitField1_ &= ~0x00000008;
                return this;
            }

            public boolean hasThumbHeight() {
                return (bitField1_ & 0x00000010) == 0x00000010;
            }

            public int getThumbHeight() {
                return thumbHeight_;
            }

            /**
             * Bit 0x10 here becomes message bit 0x4 of the second word.
             */
            public Builder setThumbHeight(int value) {
                thumbHeight_ = value;
                bitField1_ |= 0x00000010;
                return this;
            }

            public Builder clearThumbHeight() {
                thumbHeight_ = 0;
                bitField1_ &= ~0x00000010;
                return this;
            }

            public boolean hasThumbUrl() {
                return (bitField1_ & 0x00000020) == 0x00000020;
            }

            public String getThumbUrl() {
                Object ref = thumbUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thumbUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getThumbUrlBytes() {
                Object ref = thumbUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    thumbUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setThumbUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000020;
                thumbUrl_ = value;
                return this;
            }

            public Builder setThumbUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                thumbUrl_ = value;
                bitField1_ |= 0x00000020;
                return this;
            }

            public Builder clearThumbUrl() {
                thumbUrl_ = "";
                bitField1_ &= ~0x00000020;
                return this;
            }

            public boolean hasThumbWidth() {
                return (bitField1_ & 0x00000040) == 0x00000040;
            }

            public int getThumbWidth() {
                return thumbWidth_;
            }

            /**
             * Bit 0x40 here becomes message bit 0x10.
             */
            public Builder setThumbWidth(int value) {
                thumbWidth_ = value;
                bitField1_ |= 0x00000040;
                return this;
            }

            public Builder clearThumbWidth() {
                thumbWidth_ = 0;
                bitField1_ &= ~0x00000040;
                return this;
            }

            public boolean hasTransparent() {
                return (bitField1_ & 0x00000080) == 0x00000080;
            }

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

            public Builder setTransparentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000080;
                transparent_ = value;
                return this;
            }

            public Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                transparent_ = value;
                bitField1_ |= 0x00000080;
                return this;
            }

            public Builder clearTransparent() {
                transparent_ = "";
                bitField1_ &= ~0x00000080;
                return this;
            }

            public boolean hasVideoInfo() {
                return (bitField1_ & 0x00000100) == 0x00000100;
            }

            public PbVideoInfo.VideoInfo getVideoInfo() {
                return videoInfo_;
            }

            public Builder setVideoInfo(PbVideoInfo.VideoInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                videoInfo_ = value;
                bitField1_ |= 0x00000100;
                return this;
            }

            public Builder setVideoInfo(PbVideoInfo.VideoInfo.Builder builderForValue) {
                videoInfo_ = builderForValue.build();
                bitField1_ |= 0x00000100;
                return this;
            }

            /**
             * Merges video info only onto a set, non-default value; bit 0x100 here is 0x40 in the
             * message.
             */
            public Builder mergeVideoInfo(PbVideoInfo.VideoInfo value) {
                if ((bitField1_ & 0x00000100) == 0x00000100 && videoInfo_ != PbVideoInfo.VideoInfo.getDefaultInstance()) {
                    videoInfo_ = PbVideoInfo.VideoInfo.newBuilder(videoInfo_).mergeFrom(value).buildPartial();
                } else {
                    videoInfo_ = value;
                }
                bitField1_ |= 0x00000100;
                return this;
            }

            public Builder clearVideoInfo() {
                videoInfo_ = PbVideoInfo.VideoInfo.getDefaultInstance();
                bitField1_ &= ~0x00000100;
                return this;
            }

            public boolean hasWebUrl() {
                return (bitField1_ & 0x00000200) == 0x00000200;
            }

            public String getWebUrl() {
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    webUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getWebUrlBytes() {
                Object ref = webUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    webUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWebUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000200;
                webUrl_ = value;
                return this;
            }

            public Builder setWebUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                webUrl_ = value;
                bitField1_ |= 0x00000200;
                return this;
            }

            public Builder clearWebUrl() {
                webUrl_ = "";
                bitField1_ &= ~0x00000200;
                return this;
            }

            public boolean hasGroupId() {
                return (bitField1_ & 0x00000400) == 0x00000400;
            }

            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000400;
                groupId_ = value;
                return this;
            }

            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupId_ = value;
                bitField1_ |= 0x00000400;
                return this;
            }

            public Builder clearGroupId() {
                groupId_ = "";
                bitField1_ &= ~0x00000400;
                return this;
            }

            public boolean hasXhsTemplateInfo() {
                return (bitField1_ & 0x00000800) == 0x00000800;
            }

            public PbXhsTemplate.XhsTemplateInfo getXhsTemplateInfo() {
                return xhsTemplateInfo_;
            }

            public Builder setXhsTemplateInfo(PbXhsTemplate.XhsTemplateInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                xhsTemplateInfo_ = value;
                bitField1_ |= 0x00000800;
                return this;
            }

            public Builder setXhsTemplateInfo(PbXhsTemplate.XhsTemplateInfo.Builder builderForValue) {
                xhsTemplateInfo_ = builderForValue.build();
                bitField1_ |= 0x00000800;
                return this;
            }

            /**
             * Same merge rule, at bit 0x800, which becomes 0x200 in the message.
             */
            public Builder mergeXhsTemplateInfo(PbXhsTemplate.XhsTemplateInfo value) {
                if ((bitField1_ & 0x00000800) == 0x00000800 && xhsTemplateInfo_ != PbXhsTemplate.XhsTemplateInfo.getDefaultInstance()) {
                    xhsTemplateInfo_ = PbXhsTemplate.XhsTemplateInfo.newBuilder(xhsTemplateInfo_).mergeFrom(value).buildPartial();
                } else {
                    xhsTemplateInfo_ = value;
                }
                bitField1_ |= 0x00000800;
                return this;
            }

            public Builder clearXhsTemplateInfo() {
                xhsTemplateInfo_ = PbXhsTemplate.XhsTemplateInfo.getDefaultInstance();
                bitField1_ &= ~0x00000800;
                return this;
            }

            /**
             * Copy-on-first-edit for images, tracked by bit 0x1000 of bitField1_.
             */
            private void ensureImagesIsMutable() {
                if ((bitField1_ & 0x00001000) != 0x00001000) {
                    images_ = new ArrayList<PbImageGroup.ImageGroup>(images_);
                    bitField1_ |= 0x00001000;
                }
            }

            public List<PbImageGroup.ImageGroup> getImagesList() {
                return Collections.unmodifiableList(images_);
            }

            public int getImagesCount() {
                return images_.size();
            }

            public PbImageGroup.ImageGroup getImages(int index) {
                return images_.get(index);
            }

            /**
             * The index must already exist; the list is copied first if it is shared or frozen.
             */
            public Builder setImages(int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.set(index, value);
                return this;
            }

            /**
             * Appends one group after the null check and a copy if needed.
             */
            public Builder addImages(PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.add(value);
                return this;
            }

            /**
             * Copies first if needed, then appends all the given groups in iteration order.
             */
            public Builder addAllImages(Iterable<? extends PbImageGroup.ImageGroup> values) {
                ensureImagesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, images_);
                return this;
            }

            /**
             * Back to the immutable empty list, with the ownership flag cleared.
             */
            public Builder clearImages() {
                images_ = Collections.emptyList();
                bitField1_ &= ~0x00001000;
                return this;
            }

            public boolean hasMediaInfo() {
                return (bitField1_ & 0x00002000) == 0x00002000;
            }

            public PbMedia.Media getMediaInfo() {
                return mediaInfo_;
            }

            public Builder setMediaInfo(PbMedia.Media value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mediaInfo_ = value;
                bitField1_ |= 0x00002000;
                return this;
            }

            public Builder setMediaInfo(PbMedia.Media.Builder builderForValue) {
                mediaInfo_ = builderForValue.build();
                bitField1_ |= 0x00002000;
                return this;
            }

            /**
             * Same merge rule for media info; bit 0x2000 here becomes 0x400 in the message.
             */
            public Builder mergeMediaInfo(PbMedia.Media value) {
                if ((bitField1_ & 0x00002000) == 0x00002000 && mediaInfo_ != PbMedia.Media.getDefaultInstance()) {
                    mediaInfo_ = PbMedia.Media.newBuilder(mediaInfo_).mergeFrom(value).buildPartial();
                } else {
                    mediaInfo_ = value;
                }
                bitField1_ |= 0x00002000;
                return this;
            }

            public Builder clearMediaInfo() {
                mediaInfo_ = PbMedia.Media.getDefaultInstance();
                bitField1_ &= ~0x00002000;
                return this;
            }

            public boolean hasNewImageId() {
                return (bitField1_ & 0x00004000) == 0x00004000;
            }

            public String getNewImageId() {
                Object ref = newImageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    newImageId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNewImageIdBytes() {
                Object ref = newImageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    newImageId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNewImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00004000;
                newImageId_ = value;
                return this;
            }

            public Builder setNewImageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                newImageId_ = value;
                bitField1_ |= 0x00004000;
                return this;
            }

            public Builder clearNewImageId() {
                newImageId_ = "";
                bitField1_ &= ~0x00004000;
                return this;
            }

            public boolean hasWatermarkScenes() {
                return (bitField1_ & 0x00008000) == 0x00008000;
            }

            public int getWatermarkScenes() {
                return watermarkScenes_;
            }

            /**
             * Any int is stored; bit 0x8000 here becomes message bit 0x1000.
             */
            public Builder setWatermarkScenes(int value) {
                watermarkScenes_ = value;
                bitField1_ |= 0x00008000;
                return this;
            }

            public Builder clearWatermarkScenes() {
                watermarkScenes_ = 0;
                bitField1_ &= ~0x00008000;
                return this;
            }

            /**
             * The highest builder bit, 0x10000, which buildPartial maps to message bit 0x2000.
             */
            public boolean hasWatermarkThumbUrl() {
                return (bitField1_ & 0x00010000) == 0x00010000;
            }

            public String getWatermarkThumbUrl() {
                Object ref = watermarkThumbUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    watermarkThumbUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getWatermarkThumbUrlBytes() {
                Object ref = watermarkThumbUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    watermarkThumbUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWatermarkThumbUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00010000;
                watermarkThumbUrl_ = value;
                return this;
            }

            /**
             * Stores the String as is after the null check; it is encoded to bytes only when the
             * bytes getter or serialization needs them.
             */
            public Builder setWatermarkThumbUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                watermarkThumbUrl_ = value;
                bitField1_ |= 0x00010000;
                return this;
            }

            /**
             * Resets to "" and clears bit 0x10000, so the field is left out of the next build's
             * output.
             */
            public Builder clearWatermarkThumbUrl() {
                watermarkThumbUrl_ = "";
                bitField1_ &= ~0x00010000;
                return this;
            }
        }
    }
}
