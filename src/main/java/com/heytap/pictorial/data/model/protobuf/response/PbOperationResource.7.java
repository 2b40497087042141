package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.util.Collections;
import java.util.List;

public final class PbOperationResource {
    public static final class OperationResource extends GeneratedMessageLite implements OperationResourceOrBuilder {
        private int bitField1_;
        private Object detailPageInfo_;
        private Object imageLabels_;
        private PbInteractImageResponse.InteractImageResponse interactImageResponse_;
        private Object xhsSelectionStatus_;
        private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_;
        private PbEngagementComponent.EngagementComponent engagementComponent_;
        private Object trackContent_;
        private PbNotificationMessage.NotificationMessage notificationMessage_;
        private PbServiceCard.ServiceCard serviceCard_;
        private int supportWholeClicked_;
        private int disableInSlide_;
        private int bitField0_;
        private int imageAreaShowStatus_;
        private Object songListId_;
        private int cardType_;
        private List<PbLinkItem.LinkItem> titleLinkItems_;
        private List<PbLinkItem.LinkItem> imageAreaLinkItems_;
        private List<PbLinkItem.LinkItem> contentLinkItems_;
        private List<PbLinkItem.LinkItem> detailLinkItems_;
        private Object contentLabels_;
        private PbLightAppResource.LightAppResource lightAppResource_;
        private Object mainLabels_;
        private int likeType_;
        private int location_;
        private int showCont_;
        private PbPromoteInfo.PromoteInfo promoteInfo_;
        private boolean enableComment_;
        private Object newLabels_;
        private PbButtonObj.ButtonObj button_;
        private Object shareUrl_;
        private boolean enableShowHeaderImg_;
        private boolean isLiked_;
        private PbClickUrl.ClickUrl titleClickUrl_;
        private PbClickUrl.ClickUrl imageAreaClickUrl_;
        private PbClickUrl.ClickUrl contentClickUrl_;
        private int commentCnt_;
        private Object extral_;
        private boolean enableShare_;
        private Object discussUrl_;
        private LazyStringList labels_;
        private PbStatisticUrl.StatisticUrl statisticUrls_;
        private boolean enableLike_;
        private boolean enableSave_;
        private int dislikeCnt_;
        private int likeCnt_;
        private int shareCnt_;
        private int viewCnt_;
        private PbClickUrl.ClickUrl detailClickUrl_;
        private Object resourceId_;

        public static final class Builder extends GeneratedMessageLite.Builder<OperationResource, OperationResource.Builder> implements OperationResourceOrBuilder {
            private int bitField0_;
            private int bitField1_;
            private int cardType_;
            private int commentCnt_;
            private int disableInSlide_;
            private int dislikeCnt_;
            private boolean enableComment_;
            private boolean enableLike_;
            private boolean enableSave_;
            private boolean enableShare_;
            private boolean enableShowHeaderImg_;
            private int imageAreaShowStatus_;
            private boolean isLiked_;
            private int likeCnt_;
            private int likeType_;
            private int location_;
            private int shareCnt_;
            private int showCont_;
            private int supportWholeClicked_;
            private int viewCnt_;
            private Object resourceId_ = "";
            private PbClickUrl.ClickUrl detailClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private PbStatisticUrl.StatisticUrl statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            private LazyStringList labels_ = LazyStringArrayList.EMPTY;
            private Object discussUrl_ = "";
            private Object extral_ = "";
            private PbClickUrl.ClickUrl contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private PbClickUrl.ClickUrl imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private PbClickUrl.ClickUrl titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private Object shareUrl_ = "";
            private PbButtonObj.ButtonObj button_ = PbButtonObj.ButtonObj.getDefaultInstance();
            private Object newLabels_ = "";
            private PbPromoteInfo.PromoteInfo promoteInfo_ = PbPromoteInfo.PromoteInfo.getDefaultInstance();
            private Object mainLabels_ = "";
            private PbLightAppResource.LightAppResource lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
            private Object contentLabels_ = "";
            private List<PbLinkItem.LinkItem> detailLinkItems_;
            private List<PbLinkItem.LinkItem> contentLinkItems_;
            private List<PbLinkItem.LinkItem> imageAreaLinkItems_;
            private List<PbLinkItem.LinkItem> titleLinkItems_;
            private Object songListId_;
            private PbServiceCard.ServiceCard serviceCard_;
            private PbNotificationMessage.NotificationMessage notificationMessage_;
            private Object trackContent_;
            private PbEngagementComponent.EngagementComponent engagementComponent_;
            private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_;
            private Object xhsSelectionStatus_;
            private PbInteractImageResponse.InteractImageResponse interactImageResponse_;
            private Object imageLabels_;
            private Object detailPageInfo_;

            @Override
            public OperationResource buildPartial() {
                OperationResource cardResource = new OperationResource(this, null);
                int builderBits0 = this.bitField0_;
                int builderBits1 = this.bitField1_;
                // the builder's presence bits are repacked into the message's two bit fields
                int resultBits0 = (builderBits0 & 1) != 1 ? 0 : 1;
                OperationResource.setResourceId2(cardResource, this.resourceId_);
                if ((builderBits0 & 2) == 2) {
                    resultBits0 |= 2;
                }
                OperationResource.setDetailClickUrl2(cardResource, this.detailClickUrl_);
                if ((builderBits0 & 4) == 4) {
                    resultBits0 |= 4;
                }
                OperationResource.setViewCnt5(cardResource, this.viewCnt_);
                if ((builderBits0 & 8) == 8) {
                    resultBits0 |= 8;
                }
                OperationResource.setShareCnt2(cardResource, this.shareCnt_);
                if ((builderBits0 & 16) == 16) {
                    resultBits0 |= 16;
                }
                OperationResource.setLikeCnt6(cardResource, this.likeCnt_);
                if ((builderBits0 & 32) == 32) {
                    resultBits0 |= 32;
                }
                OperationResource.setDislikeCnt2(cardResource, this.dislikeCnt_);
                if ((builderBits0 & 64) == 64) {
                    resultBits0 |= 64;
                }
                OperationResource.setEnableSave2(cardResource, this.enableSave_);
                if ((builderBits0 & 128) == 128) {
                    resultBits0 |= 128;
                }
                OperationResource.setEnableLike2(cardResource, this.enableLike_);
                if ((builderBits0 & 256) == 256) {
                    resultBits0 |= 256;
                }
                OperationResource.setStatisticUrls5(cardResource, this.statisticUrls_);
                // Bit 512 of the builder's bitField0_ marks labels_ as a private mutable copy, not
                // a presence bit. It is wrapped read-only and the bit cleared, so the built
                // message and the builder share one list that neither can change. The next edit on
                // the builder then copies it again.
                if ((this.bitField0_ & 512) == 512) {
                    this.labels_ = new UnmodifiableLazyStringList(this.labels_);
                    this.bitField0_ &= -513;
                }
                OperationResource.setLabels2(cardResource, this.labels_);
                // From here the message's bits sit one position lower than the builder's. The
                // builder spends bit 512 on the labels list, and the message has no bit for it.
                // For example, builder bit 1024 (discussUrl) becomes message bit 512.
                if ((builderBits0 & 1024) == 1024) {
                    resultBits0 |= 512;
                }
                OperationResource.setDiscussUrl2(cardResource, this.discussUrl_);
                if ((builderBits0 & 2048) == 2048) {
                    resultBits0 |= 1024;
                }
                OperationResource.setEnableShare2(cardResource, this.enableShare_);
                if ((builderBits0 & 4096) == 4096) {
                    resultBits0 |= 2048;
                }
                OperationResource.setExtral2(cardResource, this.extral_);
                if ((builderBits0 & 8192) == 8192) {
                    resultBits0 |= 4096;
                }
                OperationResource.setCommentCnt3(cardResource, this.commentCnt_);
                if ((builderBits0 & 16384) == 16384) {
                    resultBits0 |= 8192;
                }
                OperationResource.setContentClickUrl2(cardResource, this.contentClickUrl_);
                if ((builderBits0 & 32768) == 32768) {
                    resultBits0 |= 16384;
                }
                OperationResource.setImageAreaClickUrl2(cardResource, this.imageAreaClickUrl_);
                if ((builderBits0 & 65536) == 65536) {
                    resultBits0 |= 32768;
                }
                OperationResource.setTitleClickUrl2(cardResource, this.titleClickUrl_);
                if ((builderBits0 & 131072) == 131072) {
                    resultBits0 |= 65536;
                }
                OperationResource.setLiked(cardResource, this.isLiked_);
                if ((builderBits0 & 262144) == 262144) {
                    resultBits0 |= 131072;
                }
                OperationResource.setEnableShowHeaderImg2(cardResource, this.enableShowHeaderImg_);
                if ((builderBits0 & 524288) == 524288) {
                    resultBits0 |= 262144;
                }
                OperationResource.setShareUrl2(cardResource, this.shareUrl_);
                if ((builderBits0 & 1048576) == 1048576) {
                    resultBits0 |= 524288;
                }
                OperationResource.setButton3(cardResource, this.button_);
                if ((builderBits0 & 2097152) == 2097152) {
                    resultBits0 |= 1048576;
                }
                OperationResource.setNewLabels3(cardResource, this.newLabels_);
                if ((4194304 & builderBits0) == 4194304) {
                    resultBits0 |= 2097152;
                }
                OperationResource.setEnableComment3(cardResource, this.enableComment_);
                if ((8388608 & builderBits0) == 8388608) {
                    resultBits0 |= 4194304;
                }
                OperationResource.setPromoteInfo2(cardResource, this.promoteInfo_);
                if ((16777216 & builderBits0) == 16777216) {
                    resultBits0 |= 8388608;
                }
                OperationResource.setShowCont2(cardResource, this.showCont_);
                if ((33554432 & builderBits0) == 33554432) {
                    resultBits0 |= 16777216;
                }
                OperationResource.setLocation2(cardResource, this.location_);
                if ((67108864 & builderBits0) == 67108864) {
                    resultBits0 |= 33554432;
                }
                OperationResource.setLikeType3(cardResource, this.likeType_);
                if ((134217728 & builderBits0) == 134217728) {
                    resultBits0 |= 67108864;
                }
                OperationResource.setMainLabels2(cardResource, this.mainLabels_);
                if ((268435456 & builderBits0) == 268435456) {
                    resultBits0 |= 134217728;
                }
                OperationResource.setLightAppResource2(cardResource, this.lightAppResource_);
                if ((536870912 & builderBits0) == 536870912) {
                    resultBits0 |= 268435456;
                }
                OperationResource.setContentLabels2(cardResource, this.contentLabels_);
                // Bits 1073741824 and Integer.MIN_VALUE of bitField0_, and bits 1 and 2 of
                // bitField1_, mark the four link-item lists as mutable copies. Each list is frozen
                // with Collections.unmodifiableList before it is handed over and its bit is
                // cleared. So a later add on the builder copies again instead of changing the
                // built message.
                if ((this.bitField0_ & 1073741824) == 1073741824) {
                    this.detailLinkItems_ = Collections.unmodifiableList(this.detailLinkItems_);
                    this.bitField0_ &= -1073741825;
                }
                OperationResource.setDetailLinkItems3(cardResource, this.detailLinkItems_);
                if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                    this.contentLinkItems_ = Collections.unmodifiableList(this.contentLinkItems_);
                    this.bitField0_ &= Integer.MAX_VALUE;
                }
                OperationResource.setContentLinkItems2(cardResource, this.contentLinkItems_);
                if ((this.bitField1_ & 1) == 1) {
                    this.imageAreaLinkItems_ = Collections.unmodifiableList(this.imageAreaLinkItems_);
                    this.bitField1_ &= -2;
                }
                OperationResource.setImageAreaLinkItems2(cardResource, this.imageAreaLinkItems_);
                if ((this.bitField1_ & 2) == 2) {
                    this.titleLinkItems_ = Collections.unmodifiableList(this.titleLinkItems_);
                    this.bitField1_ &= -3;
                }
                OperationResource.setTitleLinkItems2(cardResource, this.titleLinkItems_);
                // Builder bits1 values 4, 8 and 16 fill the top three positions of the message's
                // first bit field. Integer.MIN_VALUE is bit 31 here, not a negative count.
                if ((builderBits1 & 4) == 4) {
                    resultBits0 |= 536870912;
                }
                OperationResource.setCardType3(cardResource, this.cardType_);
                if ((builderBits1 & 8) == 8) {
                    resultBits0 |= 1073741824;
                }
                OperationResource.setSongListId2(cardResource, this.songListId_);
                if ((builderBits1 & 16) == 16) {
                    resultBits0 |= Integer.MIN_VALUE;
                }
                OperationResource.setImageAreaShowStatus4(cardResource, this.imageAreaShowStatus_);
                // The second message bit field starts over at 1. Builder bits1 value 32
                // (disableInSlide) maps to 1, value 64 to 2, and so on up to value 32768, which
                // maps to 1024.
                int resultBits1 = 1;
                if ((builderBits1 & 32) != 32) {
                    resultBits1 = 0;
                }
                OperationResource.setDisableInSlide2(cardResource, this.disableInSlide_);
                if ((builderBits1 & 64) == 64) {
                    resultBits1 |= 2;
                }
                OperationResource.setSupportWholeClicked2(cardResource, this.supportWholeClicked_);
                if ((builderBits1 & 128) == 128) {
                    resultBits1 |= 4;
                }
                OperationResource.setServiceCard2(cardResource, this.serviceCard_);
                if ((builderBits1 & 256) == 256) {
                    resultBits1 |= 8;
                }
                OperationResource.setNotificationMessage3(cardResource, this.notificationMessage_);
                if ((builderBits1 & 512) == 512) {
                    resultBits1 |= 16;
                }
                OperationResource.setTrackContent5(cardResource, this.trackContent_);
                if ((builderBits1 & 1024) == 1024) {
                    resultBits1 |= 32;
                }
                OperationResource.setEngagementComponent2(cardResource, this.engagementComponent_);
                if ((builderBits1 & 2048) == 2048) {
                    resultBits1 |= 64;
                }
                OperationResource.setDetailPageFloatingBar2(cardResource, this.detailPageFloatingBar_);
                if ((builderBits1 & 4096) == 4096) {
                    resultBits1 |= 128;
                }
                OperationResource.setXhsSelectionStatus2(cardResource, this.xhsSelectionStatus_);
                if ((builderBits1 & 8192) == 8192) {
                    resultBits1 |= 256;
                }
                OperationResource.setInteractImageResponse(cardResource, this.interactImageResponse_);
                if ((builderBits1 & 16384) == 16384) {
                    resultBits1 |= 512;
                }
                OperationResource.setImageLabels2(cardResource, this.imageLabels_);
                if ((builderBits1 & 32768) == 32768) {
                    resultBits1 |= 1024;
                }
                OperationResource.setDetailPageInfo2(cardResource, this.detailPageInfo_);
                // Both bit fields are written last, after every value has been copied. If a field
                // is added, it needs its value copied, its bit mapped here, and a matching mask in
                // clear().
                OperationResource.setBitField0(cardResource, resultBits0);
                OperationResource.setBitField1(cardResource, resultBits1);
                return cardResource;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.resourceId_ = "";
                // Each mask clears exactly the presence or mutability bits of the fields reset
                // just before it. For example, -255 is ~254 and clears bits 2 through 128, which
                // cover detailClickUrl through enableLike. -257 clears the labels mutability bit
                // 256.
                this.bitField0_ &= -2;
                this.detailClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                int bitsBeforeCounters = this.bitField0_;
                this.viewCnt_ = 0;
                this.shareCnt_ = 0;
                this.likeCnt_ = 0;
                this.dislikeCnt_ = 0;
                this.enableSave_ = false;
                this.enableLike_ = false;
                // Bit 1 was already cleared above, so this mask only has to drop bits 2 through
                // 128. Widening it would wipe flags that are set elsewhere.
                this.bitField0_ = bitsBeforeCounters & -255;
                this.statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                int bitsBeforeLabels = this.bitField0_;
                this.bitField0_ = bitsBeforeLabels & -257;
                this.labels_ = LazyStringArrayList.EMPTY;
                this.discussUrl_ = "";
                this.enableShare_ = false;
                this.extral_ = "";
                this.commentCnt_ = 0;
                // -16129 is ~16128 and clears bits 256 through 8192: labels, discussUrl,
                // enableShare, extral and commentCnt. It is applied to bitsBeforeLabels, which
                // already had bit 256 cleared.
                this.bitField0_ = bitsBeforeLabels & -16129;
                this.contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                this.bitField0_ &= -16385;
                this.imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                this.bitField0_ &= -32769;
                this.titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                int bitsBeforeHeaderFlags = this.bitField0_;
                this.isLiked_ = false;
                this.enableShowHeaderImg_ = false;
                this.shareUrl_ = "";
                // -983041 is ~983040 and clears bits 65536 through 524288: titleClickUrl, isLiked,
                // enableShowHeaderImg and shareUrl.
                this.bitField0_ = bitsBeforeHeaderFlags & -983041;
                this.button_ = PbButtonObj.ButtonObj.getDefaultInstance();
                int bitsBeforeNewLabels = this.bitField0_;
                this.newLabels_ = "";
                this.enableComment_ = false;
                this.bitField0_ = bitsBeforeNewLabels & -7340033;
                this.promoteInfo_ = PbPromoteInfo.PromoteInfo.getDefaultInstance();
                int bitsBeforePromoteFields = this.bitField0_;
                this.showCont_ = 0;
                this.location_ = 0;
                this.likeType_ = 0;
                this.mainLabels_ = "";
                this.bitField0_ = bitsBeforePromoteFields & -260046849;
                this.lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
                int bitsBeforeLinkItems = this.bitField0_;
                this.contentLabels_ = "";
                // -805306369 is ~805306368 and clears bits 268435456 and 536870912:
                // lightAppResource and contentLabels. The next mask, 268435455, keeps only bits 1
                // through 134217728 of the same snapshot. That also drops the two mutability bits
                // of the detail and content link lists.
                this.bitField0_ = -805306369 & bitsBeforeLinkItems;
                // The four link lists share one immutable empty list. With their mutability bits
                // cleared, the first add on any of them makes a fresh copy and does not write into
                // the shared empty list.
                List emptyList = Collections.emptyList();
                this.detailLinkItems_ = emptyList;
                this.contentLinkItems_ = emptyList;
                this.bitField0_ = bitsBeforeLinkItems & 268435455;
                this.imageAreaLinkItems_ = emptyList;
                int bits1BeforeCardFields = this.bitField1_;
                this.titleLinkItems_ = emptyList;
                this.cardType_ = 0;
                this.songListId_ = "";
                this.imageAreaShowStatus_ = 0;
                this.disableInSlide_ = 0;
                this.supportWholeClicked_ = 0;
                // -128 clears bits 1 through 64 of bitField1_. These are the image-area and title
                // list mutability bits and the presence bits of cardType, songListId,
                // imageAreaShowStatus, disableInSlide and supportWholeClicked.
                this.bitField1_ = bits1BeforeCardFields & (-128);
                this.serviceCard_ = PbServiceCard.ServiceCard.getDefaultInstance();
                this.bitField1_ &= -129;
                this.notificationMessage_ = PbNotificationMessage.NotificationMessage.getDefaultInstance();
                int bits1BeforeTrackContent = this.bitField1_;
                this.trackContent_ = "";
                // -769 clears bits 256 and 512 (notificationMessage, trackContent). -6145 clears
                // 2048 and 4096 (detailPageFloatingBar, xhsSelectionStatus). -57345 clears 8192,
                // 16384 and 32768 (interactImageResponse, imageLabels, detailPageInfo).
                this.bitField1_ = bits1BeforeTrackContent & -769;
                this.engagementComponent_ = PbEngagementComponent.EngagementComponent.getDefaultInstance();
                this.bitField1_ &= -1025;
                this.detailPageFloatingBar_ = PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance();
                int bits1BeforeSelectionStatus = this.bitField1_;
                this.xhsSelectionStatus_ = "";
                this.bitField1_ = bits1BeforeSelectionStatus & -6145;
                this.interactImageResponse_ = PbInteractImageResponse.InteractImageResponse.getDefaultInstance();
                int bits1BeforeImageLabels = this.bitField1_;
                this.imageLabels_ = "";
                this.detailPageInfo_ = "";
                this.bitField1_ = (-57345) & bits1BeforeImageLabels;
                return this;
            }

            @Override
            public OperationResource getDefaultInstanceForType() {
                return OperationResource.getDefaultInstance();
            }

            /**
             * A null item throws NullPointerException before the list is touched, so a failed call
             * leaves the builder unchanged. The index follows List.add(int, E): it must lie
             * between 0 and the current size, or the list throws IndexOutOfBoundsException.
             */
            public Builder addContentLinkItems(int i, PbLinkItem.LinkItem item) {
                if (item == null) {
                    throw new NullPointerException();
                }
                // The list is made mutable first because after clear() or buildPartial() it may be
                // the shared empty list or a frozen view, and adding to either one would throw.
                ensureContentLinkItemsIsMutable();
                this.contentLinkItems_.add(i, item);
                return this;
            }

            /**
             * This works the same way as addContentLinkItems, for the detail list. A null item is
             * rejected, and otherwise the item is inserted at position i after the list is made a
             * private mutable copy.
             */
            public Builder addDetailLinkItems(int i, PbLinkItem.LinkItem item) {
                if (item == null) {
                    throw new NullPointerException();
                }
                ensureDetailLinkItemsIsMutable();
                this.detailLinkItems_.add(i, item);
                return this;
            }

            /**
             * This works the same way, for the image-area list. Its mutability flag lives in
             * bitField1_, not bitField0_.
             */
            public Builder addImageAreaLinkItems(int i, PbLinkItem.LinkItem item) {
                if (item == null) {
                    throw new NullPointerException();
                }
                ensureImageAreaLinkItemsIsMutable();
                this.imageAreaLinkItems_.add(i, item);
                return this;
            }

            /**
             * This works the same way, for the title list. Its mutability flag is bit 2 of
             * bitField1_.
             */
            public Builder addTitleLinkItems(int i, PbLinkItem.LinkItem item) {
                if (item == null) {
                    throw new NullPointerException();
                }
                ensureTitleLinkItemsIsMutable();
                this.titleLinkItems_.add(i, item);
                return this;
            }
        }
    }
}
