package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class for the ImageGroup message type and its builder.
 */
public final class PbImageGroup {

    /**
     * Immutable message read back from a response. Its presence bits for singular fields live in
     * bitField0_ and bitField1_, which buildPartial fills in. Repeated fields have no presence
     * bit; an empty list stands for "not set".
     */
    public static final class ImageGroup extends
            GeneratedMessageLite implements
            ImageGroupOrBuilder {

        /**
         * Second presence word. It carries the singular fields that did not fit into bitField0_,
         * in the order buildPartial packs them.
         */
        private int bitField1_;
        private java.lang.Object showResourceId_;
        private int resourceNum_;
        private double recallScore_;
        private java.lang.Object selectImageIndex_;
        private PbGroupUnit.ThemeContentUnion themeContentUnion_;
        private int detailPageShowType_;
        private PbObservableTrace.ObservableTrace observableTrace_;
        private java.lang.Object brightDownloadUrl_;
        private PbFrequencyInfo.FrequencyInfo frequencyInfo_;
        private int templateScenes_;
        private long templateId_;
        private int supportAppEmbedView_;
        private PbWeakServiceCard.WeakServiceCard weakServiceCard_;
        private PbAdExt.AdExt adExt_;
        private PbSubscribeInfo.SubscribeInfo subscribeInfo_;
        private int pullScene_;
        private int singlePic_;
        private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_;
        private List<PbFocusArticleCard.FocusArticleUnion> focusArticleUnions_;
        private PbBarInfo.BarInfo barInfo_;
        private int specialReachType_;
        private java.lang.Object transparentShowEnd_;
        private long startTime_;
        private java.lang.Object markIconUrl_;
        private java.lang.Object markCategory_;
        private PbSerialContentInfo.SerialContentInfo serialContentInfo_;
        private int showStyle_;
        private int groupType_;
        private java.lang.Object dayOfWeek_;
        private PbOperationCard.OperationCard operationCard_;
        private java.lang.Object operationLable_;
        /**
         * First presence word. Bit 1 marks groupId, and the following bits follow field order with
         * repeated fields skipped.
         */
        private int bitField0_;
        private int brightSubscribeOnLineTime_;
        private int showType_;
        private PbInterestArea.InterestArea interestArea_;
        private int reportMonitorStatus_;
        private PbGroupOperationRt.GroupOperationRt groupOperation_;
        private int imageMask_;
        private PbThemeOperation.ThemeOperation themeOperation_;
        private java.lang.Object label_;
        private PbOperationImage.OperationImage operationImage_;
        private java.lang.Object content_;
        private int showContent_;
        private int waterMarkType_;
        private java.lang.Object transparent_;
        private int appCardType_;
        private PbImageGroupOperation.ImageGroupOperation adOperation_;
        private int display_;
        private int exposure_;
        private boolean toSelfScreen_;
        private PbImageGroupOperation.ImageGroupOperation operation_;
        /**
         * Lazy string list, so entries may be held as String or ByteString until read.
         */
        private LazyStringList showOrder_;
        private boolean softAd_;
        private boolean enableScreenTwo_;
        private java.lang.Object groupTitle_;
        private boolean enableLightShow_;
        private java.lang.Object coverImg_;
        private java.lang.Object groupDesc_;
        private PbMedia.Media mediaInfo_;
        private List<PbImageObj.ImageObj> images_;
        private boolean enableOfflineShow_;
        private java.lang.Object originGroupId_;
        private LazyStringList category_;
        private int type_;
        private java.lang.Object title_;
        private java.lang.Object source_;
        private List<PbTimeSec.TimeSec> timeSec_;
        private java.lang.Object groupId_;

        /**
         * Mutable builder for ImageGroup. Unlike the message, its bit words also use a bit for
         * each repeated field, meaning "this builder owns a private mutable list". So the builder
         * bit positions do not match the message bit positions, and buildPartial translates
         * between them.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ImageGroup, ImageGroup.Builder> implements
                ImageGroupOrBuilder {

            /**
             * Marks showType present through bit 4 of bitField1_, which buildPartial turns into
             * message bit 0x40000000.
             */
            public Builder setShowType(int value) {
                bitField1_ |= 4;
                showType_ = value;
                return this;
            }

            /**
             * Bit 0x40000 of bitField1_ becomes message bitField1_ bit 0x2000 in buildPartial.
             */
            public Builder setSinglePic(int value) {
                bitField1_ |= 0x40000;
                singlePic_ = value;
                return this;
            }

            /**
             * Bit 0x8000 of bitField0_ becomes message bit 0x1000.
             */
            public Builder setSoftAd(boolean value) {
                bitField0_ |= 0x8000;
                softAd_ = value;
                return this;
            }

            /**
             * value.getClass() throws NullPointerException for null, so a null string is rejected
             * before any state changes. The String and ByteString setters share one field and one
             * presence bit, and the later call wins.
             */
            public Builder setSource(String value) {
                value.getClass();
                bitField0_ |= 4;
                source_ = value;
                return this;
            }

            /**
             * Stores the raw bytes without decoding them. Same presence bit 4 as setSource.
             */
            public Builder setSourceBytes(ByteString value) {
                value.getClass();
                bitField0_ |= 4;
                source_ = value;
                return this;
            }

            public Builder setSpecialReachType(int value) {
                bitField1_ |= 0x4000;
                specialReachType_ = value;
                return this;
            }

            /**
             * The full 64-bit value is kept; no range check is done here.
             */
            public Builder setStartTime(long value) {
                bitField1_ |= 0x1000;
                startTime_ = value;
                return this;
            }

            /**
             * The null check comes first, so a failed call leaves both the field and the presence
             * bit unchanged. Here the bit is set after the assignment, but the result is the same
             * either way.
             */
            public Builder setSubscribeInfo(PbSubscribeInfo.SubscribeInfo value) {
                value.getClass();
                subscribeInfo_ = value;
                bitField1_ |= 0x100000;
                return this;
            }

            public Builder setSupportAppEmbedView(int value) {
                bitField1_ |= 0x800000;
                supportAppEmbedView_ = value;
                return this;
            }

            /**
             * Bit 0x1000000 of bitField1_ becomes message bitField1_ bit 0x80000.
             */
            public Builder setTemplateId(long value) {
                bitField1_ |= 0x1000000;
                templateId_ = value;
                return this;
            }

            public Builder setTemplateScenes(int value) {
                bitField1_ |= 0x2000000;
                templateScenes_ = value;
                return this;
            }

            /**
             * Uses bit 0x40000000 of bitField1_. Bit 0x80000000 of the same word belongs to
             * selectImageIndex, and later fields move on to bitField2_.
             */
            public Builder setThemeContentUnion(PbGroupUnit.ThemeContentUnion value) {
                value.getClass();
                themeContentUnion_ = value;
                bitField1_ |= 0x40000000;
                return this;
            }

            public Builder setThemeOperation(PbThemeOperation.ThemeOperation value) {
                value.getClass();
                themeOperation_ = value;
                bitField0_ |= 0x20000000;
                return this;
            }

            /**
             * Replaces an existing entry only. index must already be within 0..size-1, or the list
             * throws. ensureTimeSecIsMutable runs first so a list shared with a built message is
             * copied before it is written to.
             */
            public Builder setTimeSec(int index, PbTimeSec.TimeSec value) {
                value.getClass();
                ensureTimeSecIsMutable();
                timeSec_.set(index, value);
                return this;
            }

            public Builder setTitle(String value) {
                value.getClass();
                bitField0_ |= 8;
                title_ = value;
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                value.getClass();
                bitField0_ |= 8;
                title_ = value;
                return this;
            }

            /**
             * Bit 0x40000 of bitField0_ becomes message bit 0x4000.
             */
            public Builder setToSelfScreen(boolean value) {
                bitField0_ |= 0x40000;
                toSelfScreen_ = value;
                return this;
            }

            public Builder setTransparent(String value) {
                value.getClass();
                bitField0_ |= 0x800000;
                transparent_ = value;
                return this;
            }

            public Builder setTransparentBytes(ByteString value) {
                value.getClass();
                bitField0_ |= 0x800000;
                transparent_ = value;
                return this;
            }

            /**
             * Bit 0x2000 of bitField1_ is message bitField1_ bit 0x200 after repacking.
             */
            public Builder setTransparentShowEnd(String value) {
                value.getClass();
                bitField1_ |= 0x2000;
                transparentShowEnd_ = value;
                return this;
            }

            public Builder setTransparentShowEndBytes(ByteString value) {
                value.getClass();
                bitField1_ |= 0x2000;
                transparentShowEnd_ = value;
                return this;
            }

            /**
             * Bit 0x10 of bitField0_ becomes message bit 8.
             */
            public Builder setType(int value) {
                bitField0_ |= 0x10;
                type_ = value;
                return this;
            }

            public Builder setWaterMarkType(int value) {
                bitField0_ |= 0x1000000;
                waterMarkType_ = value;
                return this;
            }

            public Builder setWeakServiceCard(
                    PbWeakServiceCard.WeakServiceCard value) {
                value.getClass();
                weakServiceCard_ = value;
                bitField1_ |= 0x400000;
                return this;
            }

            /**
             * Same as buildPartial, but throws if isInitialized reports a missing required part.
             * The partial message has already been built at that point, and the builder's lists
             * are already frozen.
             */
            @Override
            public ImageGroup build() {
                // buildPartial hands its lists to the message. After this call the builder no
                // longer owns them mutably.
                ImageGroup group = buildPartial();
                if (!group.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(group);
                }
                return group;
            }

            /**
             * Copies every builder field into a new message and repacks the presence bits. For
             * example, builder bit 0x40 (originGroupId) becomes message bit 0x10. The two
             * repeated-field bits before it (2 for timeSec, 0x20 for category) have no message
             * bit, so the position shifts down by two.
             */
            @Override
            public ImageGroup buildPartial() {
                ImageGroup group = new ImageGroup(this, null);
                // Local snapshots of the bit words are taken before the list-ownership bits in
                // this.bitField* are cleared below. The presence tests must read these copies, and
                // the ownership tests must read this.bitField*.
                int bitField0_ = this.bitField0_;
                int bitField1_ = this.bitField1_;
                // Only bits 1, 2 and 4 of bitField2_ are read; they map to recallScore,
                // resourceNum and showResourceId.
                int bitField2_ = this.bitField2_;
                // The builder's presence bits are repacked into the message's two bit fields,
                // skipping the bits of repeated fields.
                int resultBitField0;
                if ((bitField0_ & 1) == 1) {
                    resultBitField0 = 1;
                } else {
                    resultBitField0 = 0;
                }
                ImageGroup.assignGroupId(group, groupId_);
                // Freezes the builder's own list and drops ownership. Any later mutation through
                // the builder must copy first instead of changing the list now shared with the
                // message. If the bit is clear, the list is passed on as is.
                if ((this.bitField0_ & 2) == 2) {
                    // Wraps the list without copying it. That is sound only because ownership is
                    // given up on the next line.
                    timeSec_ = Collections.unmodifiableList(timeSec_);
                    this.bitField0_ &= ~2;
                }
                ImageGroup.assignTimeSec(group, timeSec_);
                if ((bitField0_ & 4) == 4) {
                    resultBitField0 |= 2;
                }
                ImageGroup.assignSource(group, source_);
                if ((bitField0_ & 8) == 8) {
                    resultBitField0 |= 4;
                }
                ImageGroup.assignTitle(group, title_);
                // Written as 0x10 == 16, the usual single-bit test; the same form is used
                // throughout.
                if ((bitField0_ & 0x10) == 16) {
                    resultBitField0 |= 8;
                }
                ImageGroup.assignType(group, type_);
                // category is a LazyStringList, so it is frozen with UnmodifiableLazyStringList
                // rather than Collections.unmodifiableList. That keeps its lazy String/ByteString
                // access.
                if ((this.bitField0_ & 0x20) == 32) {
                    category_ = new UnmodifiableLazyStringList(category_);
                    this.bitField0_ &= ~0x20;
                }
                ImageGroup.assignCategory(group, category_);
                if ((bitField0_ & 0x40) == 64) {
                    resultBitField0 |= 0x10;
                }
                ImageGroup.assignOriginGroupId(group, originGroupId_);
                if ((bitField0_ & 0x80) == 128) {
                    resultBitField0 |= 0x20;
                }
                ImageGroup.assignEnableOfflineShow(group, enableOfflineShow_);
                if ((this.bitField0_ & 0x100) == 256) {
                    images_ = Collections.unmodifiableList(images_);
                    this.bitField0_ &= ~0x100;
                }
                ImageGroup.assignImages(group, images_);
                if ((bitField0_ & 0x200) == 512) {
                    resultBitField0 |= 0x40;
                }
                ImageGroup.assignMediaInfo(group, mediaInfo_);
                if ((bitField0_ & 0x400) == 1024) {
                    resultBitField0 |= 0x80;
                }
                ImageGroup.assignGroupDesc(group, groupDesc_);
                if ((bitField0_ & 0x800) == 2048) {
                    resultBitField0 |= 0x100;
                }
                ImageGroup.assignCoverImg(group, coverImg_);
                if ((bitField0_ & 0x1000) == 4096) {
                    resultBitField0 |= 0x200;
                }
                ImageGroup.assignEnableLightShow(group, enableLightShow_);
                if ((bitField0_ & 0x2000) == 8192) {
                    resultBitField0 |= 0x400;
                }
                ImageGroup.assignGroupTitle(group, groupTitle_);
                if ((bitField0_ & 0x4000) == 16384) {
                    resultBitField0 |= 0x800;
                }
                ImageGroup.assignEnableScreenTwo(group, enableScreenTwo_);
                if ((bitField0_ & 0x8000) == 32768) {
                    resultBitField0 |= 0x1000;
                }
                ImageGroup.assignSoftAd(group, softAd_);
                // showOrder is handled like category: it is frozen, ownership bit 0x10000 is
                // cleared, and it gets no message presence bit.
                if ((this.bitField0_ & 0x10000) == 65536) {
                    showOrder_ = new UnmodifiableLazyStringList(showOrder_);
                    this.bitField0_ &= ~0x10000;
                }
                ImageGroup.assignShowOrder(group, showOrder_);
                if ((bitField0_ & 0x20000) == 131072) {
                    resultBitField0 |= 0x2000;
                }
                ImageGroup.assignOperation(group, operation_);
                if ((bitField0_ & 0x40000) == 262144) {
                    resultBitField0 |= 0x4000;
                }
                ImageGroup.assignToSelfScreen(group, toSelfScreen_);
                if ((bitField0_ & 0x80000) == 524288) {
                    resultBitField0 |= 0x8000;
                }
                ImageGroup.assignExposure(group, exposure_);
                if ((bitField0_ & 0x100000) == 1048576) {
                    resultBitField0 |= 0x10000;
                }
                ImageGroup.assignDisplay(group, display_);
                if ((bitField0_ & 0x200000) == 2097152) {
                    resultBitField0 |= 0x20000;
                }
                ImageGroup.assignAdOperation(group, adOperation_);
                if ((0x400000 & bitField0_) == 4194304) {
                    resultBitField0 |= 0x40000;
                }
                ImageGroup.assignAppCardType(group, appCardType_);
                if ((0x800000 & bitField0_) == 8388608) {
                    resultBitField0 |= 0x80000;
                }
                ImageGroup.assignTransparent(group, transparent_);
                if ((0x1000000 & bitField0_) == 16777216) {
                    resultBitField0 |= 0x100000;
                }
                ImageGroup.assignWaterMarkType(group, waterMarkType_);
                if ((0x2000000 & bitField0_) == 33554432) {
                    resultBitField0 |= 0x200000;
                }
                ImageGroup.assignShowContent(group, showContent_);
                if ((0x4000000 & bitField0_) == 67108864) {
                    resultBitField0 |= 0x400000;
                }
                ImageGroup.assignContent(group, content_);
                if ((0x8000000 & bitField0_) == 134217728) {
                    resultBitField0 |= 0x800000;
                }
                ImageGroup.assignOperationImage(group, operationImage_);
                if ((0x10000000 & bitField0_) == 268435456) {
                    resultBitField0 |= 0x1000000;
                }
                ImageGroup.assignLabel(group, label_);
                if ((0x20000000 & bitField0_) == 536870912) {
                    resultBitField0 |= 0x2000000;
                }
                ImageGroup.assignThemeOperation(group, themeOperation_);
                if ((0x40000000 & bitField0_) == 1073741824) {
                    resultBitField0 |= 0x4000000;
                }
                ImageGroup.assignImageMask(group, imageMask_);
                // 0x80000000 is the sign bit, so the masked value equals Integer.MIN_VALUE rather
                // than a positive constant.
                if ((bitField0_ & 0x80000000) == Integer.MIN_VALUE) {
                    resultBitField0 |= 0x8000000;
                }
                ImageGroup.assignGroupOperation(group, groupOperation_);
                // Builder fields from bitField1_ still fill the upper bits of the message's first
                // word until it is full at 0x80000000.
                if ((bitField1_ & 1) == 1) {
                    resultBitField0 |= 0x10000000;
                }
                ImageGroup.assignReportMonitorStatus(group, reportMonitorStatus_);
                if ((bitField1_ & 2) == 2) {
                    resultBitField0 |= 0x20000000;
                }
                ImageGroup.assignInterestArea(group, interestArea_);
                if ((bitField1_ & 4) == 4) {
                    resultBitField0 |= 0x40000000;
                }
                ImageGroup.assignShowType(group, showType_);
                if ((bitField1_ & 8) == 8) {
                    // The message's first word is now full. This sets its sign bit, so
                    // resultBitField0 becomes negative, which is expected.
                    resultBitField0 |= 0x80000000;
                }
                ImageGroup.assignBrightSubscribeOnLineTime(group, brightSubscribeOnLineTime_);
                // Start of the message's second presence word. Builder bit 0x10 of bitField1_
                // (operationLable) becomes message bitField1_ bit 1.
                int resultBitField1;
                if ((bitField1_ & 0x10) == 16) {
                    resultBitField1 = 1;
                } else {
                    resultBitField1 = 0;
                }
                ImageGroup.assignOperationLable(group, operationLable_);
                if ((bitField1_ & 0x20) == 32) {
                    resultBitField1 |= 2;
                }
                ImageGroup.assignOperationCard(group, operationCard_);
                if ((bitField1_ & 0x40) == 64) {
                    resultBitField1 |= 4;
                }
                ImageGroup.assignDayOfWeek(group, dayOfWeek_);
                if ((bitField1_ & 0x80) == 128) {
                    resultBitField1 |= 8;
                }
                ImageGroup.assignGroupType(group, groupType_);
                if ((bitField1_ & 0x100) == 256) {
                    resultBitField1 |= 0x10;
                }
                ImageGroup.assignShowStyle(group, showStyle_);
                if ((bitField1_ & 0x200) == 512) {
                    resultBitField1 |= 0x20;
                }
                ImageGroup.assignSerialContentInfo(group, serialContentInfo_);
                if ((bitField1_ & 0x400) == 1024) {
                    resultBitField1 |= 0x40;
                }
                ImageGroup.assignMarkCategory(group, markCategory_);
                if ((bitField1_ & 0x800) == 2048) {
                    resultBitField1 |= 0x80;
                }
                ImageGroup.assignMarkIconUrl(group, markIconUrl_);
                if ((bitField1_ & 0x1000) == 4096) {
                    resultBitField1 |= 0x100;
                }
                ImageGroup.assignStartTime(group, startTime_);
                if ((bitField1_ & 0x2000) == 8192) {
                    resultBitField1 |= 0x200;
                }
                ImageGroup.assignTransparentShowEnd(group, transparentShowEnd_);
                if ((bitField1_ & 0x4000) == 16384) {
                    resultBitField1 |= 0x400;
                }
                ImageGroup.assignSpecialReachType(group, specialReachType_);
                if ((bitField1_ & 0x8000) == 32768) {
                    resultBitField1 |= 0x800;
                }
                ImageGroup.assignBarInfo(group, barInfo_);
                // focusArticleUnions is the repeated field whose ownership bit is stored in
                // bitField1_, so this test and the clearing use this.bitField1_.
                if ((this.bitField1_ & 0x10000) == 65536) {
                    focusArticleUnions_ = Collections.unmodifiableList(focusArticleUnions_);
                    this.bitField1_ &= ~0x10000;
                }
                ImageGroup.assignFocusArticleUnions(group, focusArticleUnions_);
                if ((bitField1_ & 0x20000) == 131072) {
                    resultBitField1 |= 0x1000;
                }
                ImageGroup.assignBrightColumnInfo(group, brightColumnInfo_);
                if ((bitField1_ & 0x40000) == 262144) {
                    resultBitField1 |= 0x2000;
                }
                ImageGroup.assignSinglePic(group, singlePic_);
                if ((bitField1_ & 0x80000) == 524288) {
                    resultBitField1 |= 0x4000;
                }
                ImageGroup.assignPullScene(group, pullScene_);
                if ((bitField1_ & 0x100000) == 1048576) {
                    resultBitField1 |= 0x8000;
                }
                ImageGroup.assignSubscribeInfo(group, subscribeInfo_);
                if ((bitField1_ & 0x200000) == 2097152) {
                    resultBitField1 |= 0x10000;
                }
                ImageGroup.assignAdExt(group, adExt_);
                if ((0x400000 & bitField1_) == 4194304) {
                    resultBitField1 |= 0x20000;
                }
                ImageGroup.assignWeakServiceCard(group, weakServiceCard_);
                if ((0x800000 & bitField1_) == 8388608) {
                    resultBitField1 |= 0x40000;
                }
                ImageGroup.assignSupportAppEmbedView(group, supportAppEmbedView_);
                if ((0x1000000 & bitField1_) == 16777216) {
                    resultBitField1 |= 0x80000;
                }
                ImageGroup.assignTemplateId(group, templateId_);
                if ((0x2000000 & bitField1_) == 33554432) {
                    resultBitField1 |= 0x100000;
                }
                ImageGroup.assignTemplateScenes(group, templateScenes_);
                if ((0x4000000 & bitField1_) == 67108864) {
                    resultBitField1 |= 0x200000;
                }
                ImageGroup.assignFrequencyInfo(group, frequencyInfo_);
                if ((0x8000000 & bitField1_) == 134217728) {
                    resultBitField1 |= 0x400000;
                }
                ImageGroup.assignBrightDownloadUrl(group, brightDownloadUrl_);
                if ((0x10000000 & bitField1_) == 268435456) {
                    resultBitField1 |= 0x800000;
                }
                ImageGroup.assignObservableTrace(group, observableTrace_);
                if ((0x20000000 & bitField1_) == 536870912) {
                    resultBitField1 |= 0x1000000;
                }
                ImageGroup.assignDetailPageShowType(group, detailPageShowType_);
                if ((0x40000000 & bitField1_) == 1073741824) {
                    resultBitField1 |= 0x2000000;
                }
                ImageGroup.assignThemeContentUnion(group, themeContentUnion_);
                // Sign-bit test again, here for selectImageIndex in bitField1_.
                if ((bitField1_ & 0x80000000) == Integer.MIN_VALUE) {
                    resultBitField1 |= 0x4000000;
                }
                ImageGroup.assignSelectImageIndex(group, selectImageIndex_);
                // Fields past bit 31 of bitField1_ take their presence from bitField2_. Bits 1, 2
                // and 4 become message bits 0x8000000, 0x10000000 and 0x20000000.
                if ((bitField2_ & 1) == 1) {
                    resultBitField1 |= 0x8000000;
                }
                ImageGroup.assignRecallScore(group, recallScore_);
                if ((bitField2_ & 2) == 2) {
                    resultBitField1 |= 0x10000000;
                }
                ImageGroup.assignResourceNum(group, resourceNum_);
                // Last presence bit (showResourceId). Bits 0x40000000 and 0x80000000 of the
                // message's second word are never set here.
                int finalBitField1 = (bitField2_ & 4) == 4 ? resultBitField1 | 0x20000000 : resultBitField1;
                ImageGroup.assignShowResourceId(group, showResourceId_);
                // Presence words are assigned last, after every field value is in place on the
                // message.
                ImageGroup.assignBitField0(group, resultBitField0);
                ImageGroup.assignBitField1(group, finalBitField1);
                return group;
            }

            /**
             * bitField0_ and bitField1_ mix presence bits with list-ownership bits (2, 0x20,
             * 0x100, 0x10000 in bitField0_; 0x10000 in bitField1_). bitField2_ holds presence
             * only.
             */
            private int bitField0_;
            private int bitField1_;
            private int bitField2_;
            /**
             * Defaults to the empty string, so a build without setGroupId never passes null for
             * groupId.
             */
            private java.lang.Object groupId_ = "";

            /**
             * Shared or immutable until ensureTimeSecIsMutable takes ownership and sets bit 2 of
             * bitField0_.
             */
            private List<PbTimeSec.TimeSec> timeSec_;

            private java.lang.Object source_;

            private java.lang.Object title_;

            private int type_;

            /**
             * Lazy list that buildPartial wraps read-only when it owns it, meaning bit 0x20 is
             * set.
             */
            private LazyStringList category_;

            private java.lang.Object originGroupId_;

            private boolean enableOfflineShow_;

            private List<PbImageObj.ImageObj> images_;

            private PbMedia.Media mediaInfo_;

            private java.lang.Object groupDesc_;

            private java.lang.Object coverImg_;

            private boolean enableLightShow_;

            private java.lang.Object groupTitle_;

            private boolean enableScreenTwo_;

            private boolean softAd_;

            private LazyStringList showOrder_;

            private PbImageGroupOperation.ImageGroupOperation operation_;

            private boolean toSelfScreen_;

            private int exposure_;

            private int display_;

            private PbImageGroupOperation.ImageGroupOperation adOperation_;

            private int appCardType_;

            private java.lang.Object transparent_;

            private int waterMarkType_;

            private int showContent_;

            private java.lang.Object content_;

            private PbOperationImage.OperationImage operationImage_;

            private java.lang.Object label_;

            private PbThemeOperation.ThemeOperation themeOperation_;

            private int imageMask_;

            private PbGroupOperationRt.GroupOperationRt groupOperation_;

            private int reportMonitorStatus_;

            private PbInterestArea.InterestArea interestArea_;

            private int showType_;

            private int brightSubscribeOnLineTime_;

            private java.lang.Object operationLable_;

            private PbOperationCard.OperationCard operationCard_;

            private java.lang.Object dayOfWeek_;

            private int groupType_;

            private int showStyle_;

            private PbSerialContentInfo.SerialContentInfo serialContentInfo_;

            private java.lang.Object markCategory_;

            private java.lang.Object markIconUrl_;

            private long startTime_;

            private java.lang.Object transparentShowEnd_;

            private int specialReachType_;

            private int singlePic_;

            private int pullScene_;

            private PbSubscribeInfo.SubscribeInfo subscribeInfo_;

            private PbWeakServiceCard.WeakServiceCard weakServiceCard_;

            private int supportAppEmbedView_;

            private long templateId_;

            private int templateScenes_;

            private int detailPageShowType_;

            private PbGroupUnit.ThemeContentUnion themeContentUnion_;

            private double recallScore_;

            private int resourceNum_;
        }
    }
}
