package com.heytap.pictorial.data.model.protobuf.response;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class PbImageGroup {

    public static final class ImageGroup extends GeneratedMessageLite implements ImageGroupOrBuilder {

        /**
         * The message keeps presence bits in two words, bitField0_ and bitField1_, while the
         * Builder uses three. A bit's position in one word need not match the bit with the same
         * value in the other.
         */
        private int bitField1_;
        private PbGroupUnit.ThemeContentUnion themeContentUnion_;
        private PbObservableTrace.ObservableTrace observableTrace_;
        private PbFrequencyInfo.FrequencyInfo frequencyInfo_;
        private int templateScenes_;
        private long templateId_;
        private int supportAppEmbedView_;
        private PbWeakServiceCard.WeakServiceCard weakServiceCard_;
        private PbAdExt.AdExt adExt_;
        private PbSubscribeInfo.SubscribeInfo subscribeInfo_;
        private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_;
        private PbBarInfo.BarInfo barInfo_;
        private int specialReachType_;
        /**
         * Like title_, source_ and transparent_, this holds either a String or a UTF-8 ByteString,
         * and the accessors convert between the two forms on demand.
         */
        private Object transparentShowEnd_;
        private long startTime_;
        private PbOperationCard.OperationCard operationCard_;
        private int bitField0_;
        private PbInterestArea.InterestArea interestArea_;
        private PbGroupOperationRt.GroupOperationRt groupOperation_;
        private PbThemeOperation.ThemeOperation themeOperation_;
        private PbOperationImage.OperationImage operationImage_;
        private int waterMarkType_;
        private Object transparent_;
        private PbImageGroupOperation.ImageGroupOperation adOperation_;
        private boolean toSelfScreen_;
        private PbImageGroupOperation.ImageGroupOperation operation_;
        private PbMedia.Media mediaInfo_;
        private int type_;
        private Object title_;
        private Object source_;
        private List<PbTimeSec.TimeSec> timeSec_;

        /**
         * Builder for ImageGroup. Presence of optional fields is tracked in three int words:
         * bitField0_ and bitField1_ use all 32 bits, and bitField2_ holds the low bits for
         * recallScore, resourceNum and showResourceId. A has-method reports presence only from
         * these bits, never from whether the value differs from its default.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageGroup, ImageGroup.Builder> implements ImageGroupOrBuilder {
            private int bitField0_;
            private int bitField1_;
            private int bitField2_;
            private int specialReachType_;
            private long startTime_;
            private int supportAppEmbedView_;
            private long templateId_;
            private int templateScenes_;
            private boolean toSelfScreen_;
            private int type_;
            private int waterMarkType_;
            private List<PbTimeSec.TimeSec> timeSec_;
            private Object source_;
            private Object title_;
            private PbMedia.Media mediaInfo_;
            private PbImageGroupOperation.ImageGroupOperation operation_;
            private PbImageGroupOperation.ImageGroupOperation adOperation_;
            private Object transparent_;
            private PbOperationImage.OperationImage operationImage_;
            private PbThemeOperation.ThemeOperation themeOperation_;
            private PbGroupOperationRt.GroupOperationRt groupOperation_;
            private PbInterestArea.InterestArea interestArea_;
            private PbOperationCard.OperationCard operationCard_;
            private Object transparentShowEnd_;
            private PbBarInfo.BarInfo barInfo_;
            private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_;
            private PbSubscribeInfo.SubscribeInfo subscribeInfo_;
            private PbAdExt.AdExt adExt_;
            private PbWeakServiceCard.WeakServiceCard weakServiceCard_;
            private PbFrequencyInfo.FrequencyInfo frequencyInfo_;
            private PbObservableTrace.ObservableTrace observableTrace_;
            private PbGroupUnit.ThemeContentUnion themeContentUnion_;

            @Override
            public ByteString getSourceBytes() {
                // The stored value is replaced by its UTF-8 ByteString, so a repeated call returns
                // the same instance without encoding again. A null source_ is not an instance of
                // String, so it falls through and is returned as null.
                Object ref = this.source_;
                if (ref instanceof String) {
                    this.source_ = ByteString.copyFromUtf8((String) ref);
                    return (ByteString) this.source_;
                }
                return (ByteString) ref;
            }

            @Override
            public int getSpecialReachType() {
                return this.specialReachType_;
            }

            @Override
            public long getStartTime() {
                return this.startTime_;
            }

            @Override
            public PbSubscribeInfo.SubscribeInfo getSubscribeInfo() {
                return this.subscribeInfo_;
            }

            @Override
            public int getSupportAppEmbedView() {
                return this.supportAppEmbedView_;
            }

            @Override
            public long getTemplateId() {
                return this.templateId_;
            }

            @Override
            public int getTemplateScenes() {
                return this.templateScenes_;
            }

            @Override
            public PbGroupUnit.ThemeContentUnion getThemeContentUnion() {
                return this.themeContentUnion_;
            }

            @Override
            public PbThemeOperation.ThemeOperation getThemeOperation() {
                return this.themeOperation_;
            }

            @Override
            public PbTimeSec.TimeSec getTimeSec(int index) {
                return this.timeSec_.get(index);
            }

            @Override
            public int getTimeSecCount() {
                return this.timeSec_.size();
            }

            @Override
            public List<PbTimeSec.TimeSec> getTimeSecList() {
                return Collections.unmodifiableList(this.timeSec_);
            }

            @Override
            public String getTitle() {
                // The String form is cached only after decoding, so each getter flips the stored
                // type. Calling getTitle and getTitleBytes in turn re-encodes or re-decodes each
                // time.
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    // A null title_ throws NullPointerException here, because the instanceof check
                    // fails and the cast value is dereferenced.
                    String s = ((ByteString) ref).toStringUtf8();
                    this.title_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTitleBytes() {
                // This mirrors getTitle. It caches the encoded ByteString so the serializer can
                // write the bytes without encoding the string again.
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }

            @Override
            public boolean getToSelfScreen() {
                return this.toSelfScreen_;
            }

            @Override
            public String getTransparent() {
                Object ref = this.transparent_;
                // transparent_ uses the same String/ByteString caching as title_. A null value
                // throws NullPointerException on decode.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.transparent_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTransparentBytes() {
                Object ref = this.transparent_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.transparent_ = b;
                return b;
            }

            @Override
            public String getTransparentShowEnd() {
                Object ref = this.transparentShowEnd_;
                // transparentShowEnd_ follows the same lazy String/ByteString conversion as
                // title_.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.transparentShowEnd_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTransparentShowEndBytes() {
                Object ref = this.transparentShowEnd_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.transparentShowEnd_ = b;
                return b;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            @Override
            public int getWaterMarkType() {
                return this.waterMarkType_;
            }

            @Override
            public PbWeakServiceCard.WeakServiceCard getWeakServiceCard() {
                return this.weakServiceCard_;
            }

            @Override
            public boolean hasAdExt() {
                // Flags in bitField1_ such as this one must stay in step with the matching bit
                // that the merge and set methods OR in. For example, mergeAdExt sets 0x200000 in
                // bitField1_, and that is what this method tests.
                return (this.bitField1_ & 0x200000) == 0x200000;
            }

            @Override
            public boolean hasAdOperation() {
                // This bit has the same value, 0x200000, as hasAdExt, but it sits in bitField0_.
                // Mixing up the two words would confuse the two fields.
                return (this.bitField0_ & 0x200000) == 0x200000;
            }

            @Override
            public boolean hasAppCardType() {
                return (this.bitField0_ & 0x400000) == 0x400000;
            }

            @Override
            public boolean hasBarInfo() {
                return (this.bitField1_ & 0x8000) == 0x8000;
            }

            @Override
            public boolean hasBrightColumnInfo() {
                return (this.bitField1_ & 0x20000) == 0x20000;
            }

            @Override
            public boolean hasBrightDownloadUrl() {
                return (this.bitField1_ & 0x8000000) == 0x8000000;
            }

            @Override
            public boolean hasBrightSubscribeOnLineTime() {
                return (this.bitField1_ & 8) == 8;
            }

            @Override
            public boolean hasContent() {
                return (this.bitField0_ & 0x4000000) == 0x4000000;
            }

            @Override
            public boolean hasCoverImg() {
                return (this.bitField0_ & 0x800) == 0x800;
            }

            @Override
            public boolean hasDayOfWeek() {
                return (this.bitField1_ & 0x40) == 0x40;
            }

            @Override
            public boolean hasDetailPageShowType() {
                return (this.bitField1_ & 0x20000000) == 0x20000000;
            }

            @Override
            public boolean hasDisplay() {
                return (this.bitField0_ & 0x100000) == 0x100000;
            }

            @Override
            public boolean hasEnableLightShow() {
                return (this.bitField0_ & 0x1000) == 0x1000;
            }

            @Override
            public boolean hasEnableOfflineShow() {
                return (this.bitField0_ & 0x80) == 0x80;
            }

            @Override
            public boolean hasEnableScreenTwo() {
                return (this.bitField0_ & 0x4000) == 0x4000;
            }

            @Override
            public boolean hasExposure() {
                return (this.bitField0_ & 0x80000) == 0x80000;
            }

            @Override
            public boolean hasFrequencyInfo() {
                return (this.bitField1_ & 0x4000000) == 0x4000000;
            }

            @Override
            public boolean hasGroupDesc() {
                return (this.bitField0_ & 0x400) == 0x400;
            }

            @Override
            public boolean hasGroupId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasGroupOperation() {
                // 0x80000000 is the sign bit of an int. The mask-and-compare still works because
                // both sides are the same negative int.
                return (this.bitField0_ & 0x80000000) == 0x80000000;
            }

            @Override
            public boolean hasGroupTitle() {
                return (this.bitField0_ & 0x2000) == 0x2000;
            }

            @Override
            public boolean hasGroupType() {
                return (this.bitField1_ & 0x80) == 0x80;
            }

            @Override
            public boolean hasImageMask() {
                return (this.bitField0_ & 0x40000000) == 0x40000000;
            }

            @Override
            public boolean hasInterestArea() {
                return (this.bitField1_ & 2) == 2;
            }

            @Override
            public boolean hasLabel() {
                return (this.bitField0_ & 0x10000000) == 0x10000000;
            }

            @Override
            public boolean hasMarkCategory() {
                return (this.bitField1_ & 0x400) == 0x400;
            }

            @Override
            public boolean hasMarkIconUrl() {
                return (this.bitField1_ & 0x800) == 0x800;
            }

            @Override
            public boolean hasMediaInfo() {
                return (this.bitField0_ & 0x200) == 0x200;
            }

            @Override
            public boolean hasObservableTrace() {
                return (this.bitField1_ & 0x10000000) == 0x10000000;
            }

            @Override
            public boolean hasOperation() {
                return (this.bitField0_ & 0x20000) == 0x20000;
            }

            @Override
            public boolean hasOperationCard() {
                return (this.bitField1_ & 0x20) == 0x20;
            }

            @Override
            public boolean hasOperationImage() {
                return (this.bitField0_ & 0x8000000) == 0x8000000;
            }

            @Override
            public boolean hasOperationLable() {
                return (this.bitField1_ & 0x10) == 0x10;
            }

            @Override
            public boolean hasOriginGroupId() {
                return (this.bitField0_ & 0x40) == 0x40;
            }

            @Override
            public boolean hasPullScene() {
                return (this.bitField1_ & 0x80000) == 0x80000;
            }

            @Override
            public boolean hasRecallScore() {
                // bitField2_ exists because bitField0_ and bitField1_ have every bit taken. Bits
                // 1, 2 and 4 here cover the remaining optional fields.
                return (this.bitField2_ & 1) == 1;
            }

            @Override
            public boolean hasReportMonitorStatus() {
                return (this.bitField1_ & 1) == 1;
            }

            @Override
            public boolean hasResourceNum() {
                return (this.bitField2_ & 2) == 2;
            }

            @Override
            public boolean hasSelectImageIndex() {
                // This is the sign bit of bitField1_, so selectImageIndex is the last field that
                // fits in that word.
                return (this.bitField1_ & 0x80000000) == 0x80000000;
            }

            @Override
            public boolean hasSerialContentInfo() {
                return (this.bitField1_ & 0x200) == 0x200;
            }

            @Override
            public boolean hasShowContent() {
                return (this.bitField0_ & 0x2000000) == 0x2000000;
            }

            @Override
            public boolean hasShowResourceId() {
                return (this.bitField2_ & 4) == 4;
            }

            @Override
            public boolean hasShowStyle() {
                return (this.bitField1_ & 0x100) == 0x100;
            }

            @Override
            public boolean hasShowType() {
                return (this.bitField1_ & 4) == 4;
            }

            @Override
            public boolean hasSinglePic() {
                return (this.bitField1_ & 0x40000) == 0x40000;
            }

            @Override
            public boolean hasSoftAd() {
                return (this.bitField0_ & 0x8000) == 0x8000;
            }

            @Override
            public boolean hasSource() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasSpecialReachType() {
                return (this.bitField1_ & 0x4000) == 0x4000;
            }

            @Override
            public boolean hasStartTime() {
                return (this.bitField1_ & 0x1000) == 0x1000;
            }

            @Override
            public boolean hasSubscribeInfo() {
                return (this.bitField1_ & 0x100000) == 0x100000;
            }

            @Override
            public boolean hasSupportAppEmbedView() {
                return (this.bitField1_ & 0x800000) == 0x800000;
            }

            @Override
            public boolean hasTemplateId() {
                return (this.bitField1_ & 0x1000000) == 0x1000000;
            }

            @Override
            public boolean hasTemplateScenes() {
                return (this.bitField1_ & 0x2000000) == 0x2000000;
            }

            @Override
            public boolean hasThemeContentUnion() {
                return (this.bitField1_ & 0x40000000) == 0x40000000;
            }

            @Override
            public boolean hasThemeOperation() {
                return (this.bitField0_ & 0x20000000) == 0x20000000;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasToSelfScreen() {
                return (this.bitField0_ & 0x40000) == 0x40000;
            }

            @Override
            public boolean hasTransparent() {
                return (this.bitField0_ & 0x800000) == 0x800000;
            }

            @Override
            public boolean hasTransparentShowEnd() {
                return (this.bitField1_ & 0x2000) == 0x2000;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 0x10) == 0x10;
            }

            @Override
            public boolean hasWaterMarkType() {
                return (this.bitField0_ & 0x1000000) == 0x1000000;
            }

            @Override
            public boolean hasWeakServiceCard() {
                return (this.bitField1_ & 0x400000) == 0x400000;
            }

            /**
             * A required field must be present for the built message to be valid, and groupId,
             * source and type are required here. Optional submessages are checked only when their
             * presence bit is set, so an unset operation never fails validation.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasGroupId()) {
                    return false;
                }
                if (!hasSource()) {
                    return false;
                }
                if (!hasType()) {
                    return false;
                }
                // Every element of the images list must itself be initialized. An empty list
                // passes.
                for (int i = 0; i < getImagesCount(); i++) {
                    if (!getImages(i).isInitialized()) {
                        return false;
                    }
                }
                // Only the submessages whose types have required fields of their own are checked.
                // The others cannot fail this test.
                if (hasOperation() && !getOperation().isInitialized()) {
                    return false;
                }
                if (hasAdOperation() && !getAdOperation().isInitialized()) {
                    return false;
                }
                if (hasGroupOperation() && !getGroupOperation().isInitialized()) {
                    return false;
                }
                if (hasBrightColumnInfo() && !getBrightColumnInfo().isInitialized()) {
                    return false;
                }
                if (hasWeakServiceCard() && !getWeakServiceCard().isInitialized()) {
                    return false;
                }
                if (hasThemeContentUnion() && !getThemeContentUnion().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Field-level merge. If adExt is absent, or if it is still the shared default
             * instance, the argument replaces it outright. Otherwise the existing value is copied
             * into a new builder, the argument is merged over it, and buildPartial skips the
             * required-field check. In both cases the presence bit is set afterwards.
             */
            public ImageGroup.Builder mergeAdExt(PbAdExt.AdExt adExt_) {
                // The identity test against getDefaultInstance avoids merging into the shared
                // default instance, which would be wasted work. A null argument on the replace
                // path is stored as it is, with nothing to reject it.
                if (((this.bitField1_ & 0x200000) != 0x200000) || this.adExt_ == PbAdExt.AdExt.getDefaultInstance()) {
                    this.adExt_ = adExt_;
                } else {
                    this.adExt_ = PbAdExt.AdExt.newBuilder(this.adExt_).mergeFrom(adExt_).buildPartial();
                }
                // The bit is set after the assignment, so hasAdExt reports true even when the
                // merged value equals the default.
                this.bitField1_ |= 0x200000;
                return this;
            }

            /**
             * The same merge-or-replace rule as mergeAdExt, applied to adOperation. Its presence
             * bit is 0x200000 in bitField0_.
             */
            public ImageGroup.Builder mergeAdOperation(PbImageGroupOperation.ImageGroupOperation adOperation_) {
                if (((this.bitField0_ & 0x200000) != 0x200000) || this.adOperation_ == PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    this.adOperation_ = adOperation_;
                } else {
                    this.adOperation_ = PbImageGroupOperation.ImageGroupOperation.newBuilder(this.adOperation_).mergeFrom(adOperation_).buildPartial();
                }
                this.bitField0_ |= 0x200000;
                return this;
            }

            /**
             * Merge-or-replace for barInfo, tracked by bit 0x8000 of bitField1_.
             */
            public ImageGroup.Builder mergeBarInfo(PbBarInfo.BarInfo barInfo_) {
                if (((this.bitField1_ & 0x8000) != 0x8000) || this.barInfo_ == PbBarInfo.BarInfo.getDefaultInstance()) {
                    this.barInfo_ = barInfo_;
                } else {
                    this.barInfo_ = PbBarInfo.BarInfo.newBuilder(this.barInfo_).mergeFrom(barInfo_).buildPartial();
                }
                this.bitField1_ |= 0x8000;
                return this;
            }

            /**
             * Merge-or-replace for brightColumnInfo. Because buildPartial does not enforce
             * required fields, isInitialized may later report false for this submessage.
             */
            public ImageGroup.Builder mergeBrightColumnInfo(PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_) {
                if (((this.bitField1_ & 0x20000) != 0x20000) || this.brightColumnInfo_ == PbBrightColumnInfo.BrightColumnInfo.getDefaultInstance()) {
                    this.brightColumnInfo_ = brightColumnInfo_;
                } else {
                    this.brightColumnInfo_ = PbBrightColumnInfo.BrightColumnInfo.newBuilder(this.brightColumnInfo_).mergeFrom(brightColumnInfo_).buildPartial();
                }
                this.bitField1_ |= 0x20000;
                return this;
            }

            /**
             * Merge-or-replace for frequencyInfo, tracked by bit 0x4000000 of bitField1_.
             */
            public ImageGroup.Builder mergeFrequencyInfo(PbFrequencyInfo.FrequencyInfo frequencyInfo_) {
                if (((this.bitField1_ & 0x4000000) != 0x4000000) || this.frequencyInfo_ == PbFrequencyInfo.FrequencyInfo.getDefaultInstance()) {
                    this.frequencyInfo_ = frequencyInfo_;
                } else {
                    this.frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.newBuilder(this.frequencyInfo_).mergeFrom(frequencyInfo_).buildPartial();
                }
                this.bitField1_ |= 0x4000000;
                return this;
            }

            /**
             * Merge-or-replace for groupOperation. Its presence bit is the sign bit of bitField0_.
             */
            public ImageGroup.Builder mergeGroupOperation(PbGroupOperationRt.GroupOperationRt groupOperation_) {
                if (((this.bitField0_ & 0x80000000) != 0x80000000) || this.groupOperation_ == PbGroupOperationRt.GroupOperationRt.getDefaultInstance()) {
                    this.groupOperation_ = groupOperation_;
                } else {
                    this.groupOperation_ = PbGroupOperationRt.GroupOperationRt.newBuilder(this.groupOperation_).mergeFrom(groupOperation_).buildPartial();
                }
                this.bitField0_ |= 0x80000000;
                return this;
            }

            /**
             * Merge-or-replace for interestArea, tracked by bit 2 of bitField1_.
             */
            public ImageGroup.Builder mergeInterestArea(PbInterestArea.InterestArea interestArea_) {
                if (((this.bitField1_ & 2) != 2) || this.interestArea_ == PbInterestArea.InterestArea.getDefaultInstance()) {
                    this.interestArea_ = interestArea_;
                } else {
                    this.interestArea_ = PbInterestArea.InterestArea.newBuilder(this.interestArea_).mergeFrom(interestArea_).buildPartial();
                }
                this.bitField1_ |= 2;
                return this;
            }

            /**
             * Merge-or-replace for mediaInfo, tracked by bit 0x200 of bitField0_.
             */
            public ImageGroup.Builder mergeMediaInfo(PbMedia.Media mediaInfo_) {
                if (((this.bitField0_ & 0x200) != 0x200) || this.mediaInfo_ == PbMedia.Media.getDefaultInstance()) {
                    this.mediaInfo_ = mediaInfo_;
                } else {
                    this.mediaInfo_ = PbMedia.Media.newBuilder(this.mediaInfo_).mergeFrom(mediaInfo_).buildPartial();
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            /**
             * Merge-or-replace for observableTrace, tracked by bit 0x10000000 of bitField1_.
             */
            public ImageGroup.Builder mergeObservableTrace(PbObservableTrace.ObservableTrace observableTrace_) {
                if (((this.bitField1_ & 0x10000000) != 0x10000000) || this.observableTrace_ == PbObservableTrace.ObservableTrace.getDefaultInstance()) {
                    this.observableTrace_ = observableTrace_;
                } else {
                    this.observableTrace_ = PbObservableTrace.ObservableTrace.newBuilder(this.observableTrace_).mergeFrom(observableTrace_).buildPartial();
                }
                this.bitField1_ |= 0x10000000;
                return this;
            }

            /**
             * Merge-or-replace for operation. Fields that are set in the argument overwrite or
             * extend the current value, following the standard protobuf merge rules.
             */
            public ImageGroup.Builder mergeOperation(PbImageGroupOperation.ImageGroupOperation operation_) {
                if (((this.bitField0_ & 0x20000) != 0x20000) || this.operation_ == PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    this.operation_ = operation_;
                } else {
                    this.operation_ = PbImageGroupOperation.ImageGroupOperation.newBuilder(this.operation_).mergeFrom(operation_).buildPartial();
                }
                this.bitField0_ |= 0x20000;
                return this;
            }

            /**
             * Merge-or-replace for operationCard, tracked by bit 0x20 of bitField1_.
             */
            public ImageGroup.Builder mergeOperationCard(PbOperationCard.OperationCard operationCard_) {
                if (((this.bitField1_ & 0x20) != 0x20) || this.operationCard_ == PbOperationCard.OperationCard.getDefaultInstance()) {
                    this.operationCard_ = operationCard_;
                } else {
                    this.operationCard_ = PbOperationCard.OperationCard.newBuilder(this.operationCard_).mergeFrom(operationCard_).buildPartial();
                }
                this.bitField1_ |= 0x20;
                return this;
            }

            /**
             * Merge-or-replace for operationImage, tracked by bit 0x8000000 of bitField0_.
             */
            public ImageGroup.Builder mergeOperationImage(PbOperationImage.OperationImage operationImage_) {
                if (((this.bitField0_ & 0x8000000) != 0x8000000) || this.operationImage_ == PbOperationImage.OperationImage.getDefaultInstance()) {
                    this.operationImage_ = operationImage_;
                } else {
                    this.operationImage_ = PbOperationImage.OperationImage.newBuilder(this.operationImage_).mergeFrom(operationImage_).buildPartial();
                }
                this.bitField0_ |= 0x8000000;
                return this;
            }
        }
    }
}
