package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Outer holder for the ImageGroup protobuf-lite message type, its builder and its read-only view
 * interface.
 */
public final class PbImageGroup {

    public static final class ImageGroup extends GeneratedMessageLite implements ImageGroupOrBuilder {
        /**
         * Parses straight from the stream into a new message. parsePartialFrom does not check
         * required fields, so callers that need them must check or use a checking parse.
         */
        public static Parser<ImageGroup> PARSER = new AbstractParser<ImageGroup>() {
            @Override
            public ImageGroup parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new ImageGroup(stream, lite, null);
            }
        };
        /**
         * Presence bits for the second group of optional fields. Each setter sets its own bit, for
         * example 0x200 for serialContentInfo and 0x40000000 for themeContentUnion.
         */
        private int bitField1_;
        private PbGroupUnit.ThemeContentUnion themeContentUnion_;
        private PbObservableTrace.ObservableTrace observableTrace_;
        private PbFrequencyInfo.FrequencyInfo frequencyInfo_;
        private PbWeakServiceCard.WeakServiceCard weakServiceCard_;
        private PbSubscribeInfo.SubscribeInfo subscribeInfo_;
        private List<PbFocusArticleCard.FocusArticleUnion> focusArticleUnions_;
        private PbSerialContentInfo.SerialContentInfo serialContentInfo_;
        private PbOperationCard.OperationCard operationCard_;
        /**
         * Presence bits for the first group of optional fields. groupOperation uses 0x80000000,
         * the sign bit, so this int reads as negative when that field is set.
         */
        private int bitField0_;
        private PbInterestArea.InterestArea interestArea_;
        private PbGroupOperationRt.GroupOperationRt groupOperation_;
        private PbThemeOperation.ThemeOperation themeOperation_;
        private PbOperationImage.OperationImage operationImage_;
        private PbImageGroupOperation.ImageGroupOperation operation_;
        private PbMedia.Media mediaInfo_;
        private List<PbImageObj.ImageObj> images_;
        private List<PbTimeSec.TimeSec> timeSec_;

        /**
         * Mutable builder for ImageGroup. It keeps two presence bit masks, matching the message's
         * own two, and records which optional fields have been set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageGroup, ImageGroup.Builder>
                implements ImageGroupOrBuilder {
            /**
             * Bits set here must match the message's bits for the same field. For example,
             * mediaInfo is 0x200 in this mask while serialContentInfo is 0x200 in bitField1_, so
             * using the wrong mask marks the wrong field present.
             */
            private int bitField0_;
            private int bitField1_;
            private List<PbTimeSec.TimeSec> timeSec_;
            private List<PbImageObj.ImageObj> images_;
            private PbMedia.Media mediaInfo_;
            private PbImageGroupOperation.ImageGroupOperation operation_;
            private PbOperationImage.OperationImage operationImage_;
            private PbThemeOperation.ThemeOperation themeOperation_;
            private PbGroupOperationRt.GroupOperationRt groupOperation_;
            private PbInterestArea.InterestArea interestArea_;
            private PbOperationCard.OperationCard operationCard_;
            private PbSerialContentInfo.SerialContentInfo serialContentInfo_;
            private List<PbFocusArticleCard.FocusArticleUnion> focusArticleUnions_;
            private PbSubscribeInfo.SubscribeInfo subscribeInfo_;
            private PbWeakServiceCard.WeakServiceCard weakServiceCard_;
            private PbFrequencyInfo.FrequencyInfo frequencyInfo_;
            private PbObservableTrace.ObservableTrace observableTrace_;
            private PbGroupUnit.ThemeContentUnion themeContentUnion_;

            /**
             * Replaces the element at index i. The index must already exist, or List.set throws
             * IndexOutOfBoundsException. The list is first made mutable, so a list shared with a
             * built message is not changed.
             */
            public ImageGroup.Builder setFocusArticleUnions(int i, PbFocusArticleCard.FocusArticleUnion.Builder builder) {
                ensureFocusArticleUnionsIsMutable();
                focusArticleUnions_.set(i, builder.build());
                return this;
            }

            /**
             * Stores a built snapshot of the given builder. Later changes to that builder do not
             * reach this field unless the setter is called again.
             */
            public ImageGroup.Builder setFrequencyInfo(PbFrequencyInfo.FrequencyInfo.Builder builder) {
                frequencyInfo_ = builder.build();
                bitField1_ |= 0x4000000;
                return this;
            }

            /**
             * 0x80000000 is the top bit of bitField0_. A widening or shift change to this mask
             * would move the field's presence bit.
             */
            public ImageGroup.Builder setGroupOperation(PbGroupOperationRt.GroupOperationRt.Builder builder) {
                groupOperation_ = builder.build();
                bitField0_ |= 0x80000000;
                return this;
            }

            /**
             * Index i must be in range, from 0 to size-1.
             */
            public ImageGroup.Builder setImages(int i, PbImageObj.ImageObj.Builder builder) {
                ensureImagesIsMutable();
                images_.set(i, builder.build());
                return this;
            }

            /**
             * Presence bit 2 in bitField1_. It is a different bit from the same value in
             * bitField0_.
             */
            public ImageGroup.Builder setInterestArea(PbInterestArea.InterestArea.Builder builder) {
                interestArea_ = builder.build();
                bitField1_ |= 2;
                return this;
            }

            public ImageGroup.Builder setMediaInfo(PbMedia.Media.Builder builder) {
                mediaInfo_ = builder.build();
                bitField0_ |= 0x200;
                return this;
            }

            public ImageGroup.Builder setObservableTrace(PbObservableTrace.ObservableTrace.Builder builder) {
                observableTrace_ = builder.build();
                bitField1_ |= 0x10000000;
                return this;
            }

            public ImageGroup.Builder setOperation(PbImageGroupOperation.ImageGroupOperation.Builder builder) {
                operation_ = builder.build();
                bitField0_ |= 0x20000;
                return this;
            }

            public ImageGroup.Builder setOperationCard(PbOperationCard.OperationCard.Builder builder) {
                operationCard_ = builder.build();
                bitField1_ |= 0x20;
                return this;
            }

            public ImageGroup.Builder setOperationImage(PbOperationImage.OperationImage.Builder builder) {
                operationImage_ = builder.build();
                bitField0_ |= 0x8000000;
                return this;
            }

            public ImageGroup.Builder setSerialContentInfo(PbSerialContentInfo.SerialContentInfo.Builder builder) {
                serialContentInfo_ = builder.build();
                bitField1_ |= 0x200;
                return this;
            }

            public ImageGroup.Builder setSubscribeInfo(PbSubscribeInfo.SubscribeInfo.Builder builder) {
                subscribeInfo_ = builder.build();
                bitField1_ |= 0x100000;
                return this;
            }

            public ImageGroup.Builder setThemeContentUnion(PbGroupUnit.ThemeContentUnion.Builder builder) {
                themeContentUnion_ = builder.build();
                bitField1_ |= 0x40000000;
                return this;
            }

            public ImageGroup.Builder setThemeOperation(PbThemeOperation.ThemeOperation.Builder builder) {
                themeOperation_ = builder.build();
                bitField0_ |= 0x20000000;
                return this;
            }

            /**
             * Index i must be in range. The list is made mutable before the write.
             */
            public ImageGroup.Builder setTimeSec(int i, PbTimeSec.TimeSec.Builder builder) {
                ensureTimeSecIsMutable();
                timeSec_.set(i, builder.build());
                return this;
            }

            public ImageGroup.Builder setWeakServiceCard(PbWeakServiceCard.WeakServiceCard.Builder builder) {
                weakServiceCard_ = builder.build();
                bitField1_ |= 0x400000;
                return this;
            }

            @Override
            public ImageGroup.Builder clone() {
                // Copies by building a partial message from the current state and merging it into
                // a fresh builder. Missing required fields do not throw here, because buildPartial
                // skips that check.
                return create().mergeFrom(buildPartial());
            }

            /**
             * Appends a built snapshot to the end of the list. Calling it twice with the same
             * builder adds two equal elements, because duplicates are kept.
             */
            public ImageGroup.Builder addFocusArticleUnions(PbFocusArticleCard.FocusArticleUnion.Builder builder) {
                ensureFocusArticleUnionsIsMutable();
                focusArticleUnions_.add(builder.build());
                return this;
            }

            public ImageGroup.Builder addImages(PbImageObj.ImageObj.Builder builder) {
                ensureImagesIsMutable();
                images_.add(builder.build());
                return this;
            }

            public ImageGroup.Builder addTimeSec(PbTimeSec.TimeSec.Builder builder) {
                ensureTimeSecIsMutable();
                timeSec_.add(builder.build());
                return this;
            }

            /**
             * Inserts at position i and shifts later elements right. Here i may equal the size,
             * which appends, but a larger i throws.
             */
            public ImageGroup.Builder addFocusArticleUnions(int i, PbFocusArticleCard.FocusArticleUnion.Builder builder) {
                ensureFocusArticleUnionsIsMutable();
                focusArticleUnions_.add(i, builder.build());
                return this;
            }

            public ImageGroup.Builder addImages(int i, PbImageObj.ImageObj.Builder builder) {
                ensureImagesIsMutable();
                images_.add(i, builder.build());
                return this;
            }

            public ImageGroup.Builder addTimeSec(int i, PbTimeSec.TimeSec.Builder builder) {
                ensureTimeSecIsMutable();
                timeSec_.add(i, builder.build());
                return this;
            }

            // On a parse error, whatever was read before it is still merged, then the error is rethrown.
            @Override
            public ImageGroup.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                ImageGroup unfinishedGroup = null;
                ImageGroup parsedGroup;
                // The inner catch only records the partial message and rethrows. The outer catch
                // merges that partial message into this builder before rethrowing, so fields read
                // before the failure are kept even though the caller sees the exception.
                try {
                    try {
                        parsedGroup = ImageGroup.PARSER.parsePartialFrom(stream, lite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedGroup = (ImageGroup) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    // The partial message is null when the failure was not an
                    // InvalidProtocolBufferException, for example a plain IOException, and then
                    // nothing is merged.
                    if (unfinishedGroup != null) {
                        mergeFrom(unfinishedGroup);
                    }
                    throw e;
                }
                // Merging happens only after a parse that succeeded. Because the merge follows the
                // parse, a failure part way through leaves only what the outer catch merged.
                if (parsedGroup != null) {
                    mergeFrom(parsedGroup);
                }
                return this;
            }
        }
    }

    /**
     * Read access shared by ImageGroup and its Builder. For each optional field, has* reports
     * whether its presence bit is set. Repeated fields instead offer a count, an indexed getter
     * and a list getter.
     */
    public interface ImageGroupOrBuilder extends MessageLiteOrBuilder {
        PbAdExt.AdExt getAdExt();

        PbImageGroupOperation.ImageGroupOperation getAdOperation();

        int getAppCardType();

        PbBarInfo.BarInfo getBarInfo();

        PbBrightColumnInfo.BrightColumnInfo getBrightColumnInfo();

        String getBrightDownloadUrl();

        ByteString getBrightDownloadUrlBytes();

        int getBrightSubscribeOnLineTime();

        /**
         * Index i must be below getCategoryCount().
         */
        String getCategory(int i);

        ByteString getCategoryBytes(int i);

        int getCategoryCount();

        List<String> getCategoryList();

        String getContent();

        ByteString getContentBytes();

        String getCoverImg();

        ByteString getCoverImgBytes();

        String getDayOfWeek();

        ByteString getDayOfWeekBytes();

        int getDetailPageShowType();

        int getDisplay();

        boolean getEnableLightShow();

        boolean getEnableOfflineShow();

        boolean getEnableScreenTwo();

        int getExposure();

        /**
         * Index i must be below getFocusArticleUnionsCount().
         */
        PbFocusArticleCard.FocusArticleUnion getFocusArticleUnions(int i);

        int getFocusArticleUnionsCount();

        List<PbFocusArticleCard.FocusArticleUnion> getFocusArticleUnionsList();

        PbFrequencyInfo.FrequencyInfo getFrequencyInfo();

        String getGroupDesc();

        ByteString getGroupDescBytes();

        String getGroupId();

        ByteString getGroupIdBytes();

        PbGroupOperationRt.GroupOperationRt getGroupOperation();

        String getGroupTitle();

        ByteString getGroupTitleBytes();

        int getGroupType();

        int getImageMask();

        /**
         * Index i must be below getImagesCount().
         */
        PbImageObj.ImageObj getImages(int i);

        int getImagesCount();

        List<PbImageObj.ImageObj> getImagesList();

        PbInterestArea.InterestArea getInterestArea();

        String getLabel();

        ByteString getLabelBytes();

        String getMarkCategory();

        ByteString getMarkCategoryBytes();

        String getMarkIconUrl();

        ByteString getMarkIconUrlBytes();

        PbMedia.Media getMediaInfo();

        PbObservableTrace.ObservableTrace getObservableTrace();

        PbImageGroupOperation.ImageGroupOperation getOperation();

        PbOperationCard.OperationCard getOperationCard();

        PbOperationImage.OperationImage getOperationImage();

        String getOperationLable();

        ByteString getOperationLableBytes();

        String getOriginGroupId();

        ByteString getOriginGroupIdBytes();

        int getPullScene();

        double getRecallScore();

        int getReportMonitorStatus();

        int getResourceNum();

        String getSelectImageIndex();

        ByteString getSelectImageIndexBytes();

        PbSerialContentInfo.SerialContentInfo getSerialContentInfo();

        int getShowContent();

        /**
         * Index i must be below getShowOrderCount().
         */
        String getShowOrder(int i);

        ByteString getShowOrderBytes(int i);

        int getShowOrderCount();

        List<String> getShowOrderList();

        String getShowResourceId();

        ByteString getShowResourceIdBytes();

        int getShowStyle();

        int getShowType();

        int getSinglePic();

        boolean getSoftAd();

        String getSource();

        ByteString getSourceBytes();

        int getSpecialReachType();

        long getStartTime();

        PbSubscribeInfo.SubscribeInfo getSubscribeInfo();

        int getSupportAppEmbedView();

        long getTemplateId();

        int getTemplateScenes();

        PbGroupUnit.ThemeContentUnion getThemeContentUnion();

        PbThemeOperation.ThemeOperation getThemeOperation();

        /**
         * Index i must be below getTimeSecCount().
         */
        PbTimeSec.TimeSec getTimeSec(int i);

        int getTimeSecCount();

        List<PbTimeSec.TimeSec> getTimeSecList();

        String getTitle();

        ByteString getTitleBytes();

        boolean getToSelfScreen();

        String getTransparent();

        ByteString getTransparentBytes();

        String getTransparentShowEnd();

        ByteString getTransparentShowEndBytes();

        int getType();

        int getWaterMarkType();

        PbWeakServiceCard.WeakServiceCard getWeakServiceCard();

        boolean hasAdExt();

        boolean hasAdOperation();

        boolean hasAppCardType();

        boolean hasBarInfo();

        boolean hasBrightColumnInfo();

        boolean hasBrightDownloadUrl();

        boolean hasBrightSubscribeOnLineTime();

        boolean hasContent();

        boolean hasCoverImg();

        boolean hasDayOfWeek();

        boolean hasDetailPageShowType();

        boolean hasDisplay();

        boolean hasEnableLightShow();

        boolean hasEnableOfflineShow();

        boolean hasEnableScreenTwo();

        boolean hasExposure();

        boolean hasFrequencyInfo();

        boolean hasGroupDesc();

        boolean hasGroupId();

        boolean hasGroupOperation();

        boolean hasGroupTitle();

        boolean hasGroupType();

        boolean hasImageMask();

        boolean hasInterestArea();

        boolean hasLabel();

        boolean hasMarkCategory();

        boolean hasMarkIconUrl();

        boolean hasMediaInfo();

        boolean hasObservableTrace();

        boolean hasOperation();

        boolean hasOperationCard();

        boolean hasOperationImage();

        boolean hasOperationLable();

        boolean hasOriginGroupId();

        boolean hasPullScene();

        boolean hasRecallScore();

        boolean hasReportMonitorStatus();

        boolean hasResourceNum();

        boolean hasSelectImageIndex();

        boolean hasSerialContentInfo();

        boolean hasShowContent();

        boolean hasShowResourceId();

        boolean hasShowStyle();

        boolean hasShowType();

        boolean hasSinglePic();

        boolean hasSoftAd();

        boolean hasSource();

        boolean hasSpecialReachType();

        boolean hasStartTime();

        boolean hasSubscribeInfo();

        boolean hasSupportAppEmbedView();

        boolean hasTemplateId();

        boolean hasTemplateScenes();

        boolean hasThemeContentUnion();

        boolean hasThemeOperation();

        boolean hasTitle();

        boolean hasToSelfScreen();

        boolean hasTransparent();

        boolean hasTransparentShowEnd();

        boolean hasType();

        boolean hasWaterMarkType();

        boolean hasWeakServiceCard();
    }
}
