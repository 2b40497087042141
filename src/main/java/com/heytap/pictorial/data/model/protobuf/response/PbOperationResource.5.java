package com.heytap.pictorial.data.model.protobuf.response;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import java.util.Collections;
import java.util.List;

public final class PbOperationResource {

    /**
     * Lite protobuf message for one operation resource. Field presence is tracked in two int bit
     * masks, bitField0_ and bitField1_, because there are more optional fields than fit in one
     * 32-bit mask.
     */
    public static final class OperationResource extends GeneratedMessageLite implements OperationResourceOrBuilder {

        private int bitField0_;
        private int bitField1_;
        private Object resourceId_;
        private PbClickUrl.ClickUrl detailClickUrl_;
        private int viewCnt_;
        private int shareCnt_;
        private PbStatisticUrl.StatisticUrl statisticUrls_;
        private LazyStringList labels_;
        private int likeCnt_;
        private PbClickUrl.ClickUrl contentClickUrl_;
        private PbClickUrl.ClickUrl imageAreaClickUrl_;
        private PbClickUrl.ClickUrl titleClickUrl_;
        private Object shareUrl_;
        private PbButtonObj.ButtonObj button_;
        private Object newLabels_;
        private PbPromoteInfo.PromoteInfo promoteInfo_;
        private Object mainLabels_;
        private PbLightAppResource.LightAppResource lightAppResource_;
        private int supportWholeClicked_;
        private List<PbLinkItem.LinkItem> titleLinkItems_;
        private Object songListId_;
        private PbServiceCard.ServiceCard serviceCard_;
        private PbNotificationMessage.NotificationMessage notificationMessage_;
        private Object trackContent_;
        private PbEngagementComponent.EngagementComponent engagementComponent_;
        private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_;
        private Object xhsSelectionStatus_;
        private int showCont_;
        private int likeType_;
        private int location_;
        private PbInteractImageResponse.InteractImageResponse interactImageResponse_;

        /**
         * Mutable builder for OperationResource. It keeps its own copies of the presence masks,
         * and each merge method sets the matching bit so the has methods report the field as
         * present.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<com.heytap.pictorial.data.model.protobuf.response.PbOperationResource.OperationResource, com.heytap.pictorial.data.model.protobuf.response.PbOperationResource.OperationResource.Builder>
                implements com.heytap.pictorial.data.model.protobuf.response.PbOperationResource.OperationResourceOrBuilder {
            private int bitField0_;
            private int bitField1_;
            /**
             * String fields start as the empty string and message fields start as their shared
             * default instances, so getters on a fresh builder return empty values rather than
             * null for these fields.
             */
            private Object resourceId_ = "";
            private PbClickUrl.ClickUrl detailClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private int viewCnt_;
            private int shareCnt_;
            private PbStatisticUrl.StatisticUrl statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            /**
             * The labels list starts as the shared empty LazyStringArrayList.
             */
            private LazyStringList labels_ = LazyStringArrayList.EMPTY;
            private int likeCnt_;
            private PbClickUrl.ClickUrl contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private PbClickUrl.ClickUrl imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private PbClickUrl.ClickUrl titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private Object shareUrl_ = "";
            private PbButtonObj.ButtonObj button_ = PbButtonObj.ButtonObj.getDefaultInstance();
            private Object newLabels_ = "";
            private PbPromoteInfo.PromoteInfo promoteInfo_ = PbPromoteInfo.PromoteInfo.getDefaultInstance();
            private Object mainLabels_ = "";
            private PbLightAppResource.LightAppResource lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
            private int supportWholeClicked_;
            private List<PbLinkItem.LinkItem> titleLinkItems_;
            private Object songListId_;
            private PbServiceCard.ServiceCard serviceCard_;
            private PbNotificationMessage.NotificationMessage notificationMessage_;
            private Object trackContent_;
            private PbEngagementComponent.EngagementComponent engagementComponent_;
            private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_;
            private Object xhsSelectionStatus_;
            private int showCont_;
            private int likeType_;
            private int location_;
            private PbInteractImageResponse.InteractImageResponse interactImageResponse_;

            @Override
            public PbServiceCard.ServiceCard getServiceCard() {
                return serviceCard_;
            }

            /**
             * Merges a service card into the builder, combining it with any card already set. Uses
             * bit 128 of bitField1_, which is also what isInitialized tests.
             */
            public Builder mergeServiceCard(PbServiceCard.ServiceCard serviceCard_1) {
                // The existing value is combined with the argument only when the presence bit is
                // already set and the value is not the shared default instance; otherwise the
                // argument replaces it outright. Merging into the default would build a copy of an
                // empty message for no gain.
                if ((bitField1_ & 128) == 128 && serviceCard_ != PbServiceCard.ServiceCard.getDefaultInstance()) {
                    serviceCard_ = PbServiceCard.ServiceCard
                            .newBuilder(serviceCard_)
                            .mergeFrom(serviceCard_1)
                            .buildPartial();
                } else {
                    serviceCard_ = serviceCard_1;
                }
                // The presence bit is set after the merge in both branches, so a later merge
                // always combines with what this call left behind rather than replacing it.
                bitField1_ |= 128;
                return Builder.this;
            }

            @Override
            public boolean hasCardType() {
                // The bit for 4 in bitField1_ marks cardType; the value itself is not stored in a
                // field of this builder.
                return (bitField1_ & 4) == 4;
            }

            @Override
            public PbNotificationMessage.NotificationMessage getNotificationMessage() {
                return notificationMessage_;
            }

            public Builder mergeDetailPageFloatingBar(PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_1) {
                // The floating bar uses bit 2048 of bitField1_, the same bit
                // hasDetailPageFloatingBar tests; the two must stay in step or a merged bar would
                // read as absent.
                if ((bitField1_
                        & 2048) == 2048
                        && detailPageFloatingBar_
                        != PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance()) {
                    detailPageFloatingBar_ = PbXhsDetailOperation.DetailPageFloatingBar
                            .newBuilder(detailPageFloatingBar_)
                            .mergeFrom(detailPageFloatingBar_1)
                            .buildPartial();
                } else {
                    detailPageFloatingBar_ = detailPageFloatingBar_1;
                }

                bitField1_ |= 2048;

                return Builder.this;
            }

            @Override
            public boolean hasImageLabels() {
                return (bitField1_ & 16384) == 16384;
            }

            @Override
            public boolean hasEngagementComponent() {
                return (bitField1_ & 1024) == 1024;
            }

            @Override
            public boolean hasDetailPageFloatingBar() {
                return (bitField1_ & 2048) == 2048;
            }

            @Override
            public String getTrackContent() {
                // String fields are held as either a String or a ByteString. Reading as text
                // decodes the UTF-8 bytes once and caches the String in the field, so repeated
                // reads skip decoding.
                Object object = trackContent_;
                if (!(object instanceof String)) {
                    ByteString byteString = (ByteString) object;
                    String stringUtf8 = byteString.toStringUtf8();
                    trackContent_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) object;
                }
            }

            @Override
            public boolean hasTrackContent() {
                return (bitField1_ & 512) == 512;
            }

            @Override
            public ByteString getTrackContentBytes() {
                // The reverse cache: a String is encoded to UTF-8 once and the ByteString is
                // stored back, so the field flips between the two forms depending on which getter
                // ran last.
                Object object = trackContent_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8(
                            (String) object);
                    trackContent_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) object;
                }
            }

            public Builder mergeEngagementComponent(PbEngagementComponent.EngagementComponent engagementComponent_1) {
                // Bit 1024 of bitField1_ belongs to the engagement component and is also what
                // isInitialized tests before validating it.
                if ((bitField1_& 1024)
                        == 1024
                        && engagementComponent_
                        != PbEngagementComponent.EngagementComponent.getDefaultInstance()) {
                    engagementComponent_ = PbEngagementComponent.EngagementComponent
                            .newBuilder(engagementComponent_)
                            .mergeFrom(engagementComponent_1)
                            .buildPartial();
                } else {
                    engagementComponent_ = engagementComponent_1;
                }

                bitField1_ |= 1024;

                return Builder.this;
            }

            @Override
            public String getXhsSelectionStatus() {
                Object object = xhsSelectionStatus_;
                if (!(object instanceof String)) {
                    ByteString byteString = (ByteString) object;
                    String stringUtf8 = byteString.toStringUtf8();
                    xhsSelectionStatus_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) object;
                }
            }

            @Override
            public boolean hasSongListId() {
                return (bitField1_ & 8) == 8;
            }

            @Override
            public boolean hasDisableInSlide() {
                return (bitField1_ & 32) == 32;
            }

            @Override
            public ByteString getXhsSelectionStatusBytes() {
                Object object = xhsSelectionStatus_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8(
                            (String) object);
                    xhsSelectionStatus_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) object;
                }
            }

            @Override
            public boolean hasDetailPageInfo() {
                return (bitField1_ & 32768) == 32768;
            }

            @Override
            public boolean hasXhsSelectionStatus() {
                return (bitField1_ & 4096) == 4096;
            }

            public Builder mergeInteractImageResponse(
                    PbInteractImageResponse.InteractImageResponse interactImageResponse_1) {
                // Bit 8192 of bitField1_ belongs to the interact image response and matches
                // hasInteractImageResponse.
                if ((bitField1_&8192) == 8192
                        && interactImageResponse_
                        != PbInteractImageResponse.InteractImageResponse
                        .getDefaultInstance()) {
                    interactImageResponse_ = PbInteractImageResponse.InteractImageResponse
                            .newBuilder(interactImageResponse_)
                            .mergeFrom(interactImageResponse_1)
                            .buildPartial();
                } else {
                    interactImageResponse_ = interactImageResponse_1;
                }
                bitField1_ |= 8192;
                return Builder.this;
            }

            @Override
            public boolean hasNotificationMessage() {
                return (bitField1_ & 256) == 256;
            }

            @Override
            public boolean hasServiceCard() {
                return (bitField1_ & 128) == 128;
            }

            @Override
            public boolean hasSupportWholeClicked() {
                return (bitField1_ & 64) == 64;
            }

            @Override
            public int getSupportWholeClicked() {
                return supportWholeClicked_;
            }

            public Builder mergeButton(PbButtonObj.ButtonObj button_1) {
                // Bit 1048576 of bitField0_ (1 shifted left 20) belongs to the button.
                if ((bitField0_& 1048576)
                        == 1048576
                        && button_ != PbButtonObj.ButtonObj.getDefaultInstance()) {
                    button_ = PbButtonObj.ButtonObj
                            .newBuilder(button_)
                            .mergeFrom(button_1)
                            .buildPartial();
                } else {
                    button_ = button_1;
                }

                bitField0_ |= 1048576;
                return Builder.this;
            }

            @Override
            public boolean hasButton() {
                return (bitField0_ & 1048576) == 1048576;
            }

            @Override
            public boolean hasImageAreaShowStatus() {
                return (bitField1_ & 16) == 16;
            }

            @Override
            public String getMainLabels() {
                Object object = mainLabels_;
                if (!(object instanceof String)) {
                    ByteString byteString = (ByteString) object;
                    String stringUtf8 = byteString.toStringUtf8();
                    mainLabels_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) object;
                }
            }

            @Override
            public boolean hasMainLabels() {
                // Main labels use bit 134217728 (1 shifted left 27) of bitField0_, one below the
                // light app resource bit.
                return (bitField0_ & 134217728) == 134217728;
            }

            public Builder mergeContentClickUrl(PbClickUrl.ClickUrl value) {
                // Bit 16384 of bitField0_ (1 shifted left 14) belongs to the content click URL;
                // the image area and title URLs use the next two bits, 32768 and 65536.
                if ((bitField0_&16384) == 16384 && contentClickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
                    contentClickUrl_ = PbClickUrl.ClickUrl
                            .newBuilder(contentClickUrl_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    contentClickUrl_ = value;
                }

                bitField0_ |= 16384;
                return Builder.this;
            }

            @Override
            public boolean hasContentClickUrl() {
                return (bitField0_ & 16384) == 16384;
            }

            @Override
            public boolean hasContentLabels() {
                return (bitField0_ & 536870912) == 536870912;
            }

            @Override
            public boolean hasTitleClickUrl() {
                return (bitField0_ & 65536) == 65536;
            }

            @Override
            public List<PbLinkItem.LinkItem> getTitleLinkItemsList() {
                // Callers get a read-only view, so the builder's list can be changed only through
                // the builder itself.
                return Collections.<PbLinkItem.LinkItem>unmodifiableList(titleLinkItems_);
            }

            public Builder mergeImageAreaClickUrl(PbClickUrl.ClickUrl value) {
                if ((bitField0_ & 32768) == 32768
                        && imageAreaClickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
                    imageAreaClickUrl_ = PbClickUrl.ClickUrl
                            .newBuilder(imageAreaClickUrl_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    imageAreaClickUrl_ = value;
                }

                bitField0_ |= 32768;
                return Builder.this;
            }

            @Override
            public boolean hasImageAreaClickUrl() {
                return (bitField0_ & 32768) == 32768;
            }

            @Override
            public PbClickUrl.ClickUrl getTitleClickUrl() {
                return titleClickUrl_;
            }

            @Override
            public boolean hasDislikeCnt() {
                return (bitField0_ & 32) == 32;
            }

            @Override
            public final boolean isInitialized() {
                // A missing resourceId makes the whole resource uninitialized, so resourceId acts
                // as the only required field checked directly at this level.
                if (!hasResourceId()) {
                    return false;
                }

                // Each nested message is checked only when its presence bit is set; an absent
                // nested message never makes this builder uninitialized, even if its default form
                // would fail the check.
                if (hasPromoteInfo() && !getPromoteInfo().isInitialized()) {
                    return false;
                }

                if (hasLightAppResource() && !getLightAppResource().isInitialized()) {
                    return false;
                }

                if (hasServiceCard() && !getServiceCard().isInitialized()) {
                    return false;
                }

                // The last check folds into the return: absence of the engagement component counts
                // as valid, and a present one must itself be initialized.
                return !hasEngagementComponent() || getEngagementComponent().isInitialized();
            }

            public Builder mergeDetailClickUrl(PbClickUrl.ClickUrl detailClickUrl_1) {
                // Bit 2 of bitField0_ belongs to the detail click URL; bit 1 is resourceId, the
                // field isInitialized requires.
                if ((bitField0_ & 2) == 2
                        && detailClickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
                    detailClickUrl_ = PbClickUrl.ClickUrl
                            .newBuilder(detailClickUrl_)
                            .mergeFrom(detailClickUrl_1)
                            .buildPartial();
                } else {
                    detailClickUrl_ = detailClickUrl_1;
                }

                bitField0_ |= 2;
                return Builder.this;
            }

            @Override
            public ByteString getNewLabelsBytes() {
                Object object = newLabels_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8(
                            (String) object);
                    newLabels_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) object;
                }
            }

            public Builder mergeStatisticUrls(PbStatisticUrl.StatisticUrl statisticUrls_1) {
                // Bit 256 of bitField0_ belongs to the statistic URLs and matches
                // hasStatisticUrls.
                if ((bitField0_ & 256) == 256
                        && statisticUrls_ != PbStatisticUrl.StatisticUrl.getDefaultInstance()) {
                    statisticUrls_ = PbStatisticUrl.StatisticUrl
                            .newBuilder(statisticUrls_)
                            .mergeFrom(statisticUrls_1)
                            .buildPartial();
                } else {
                    statisticUrls_ = statisticUrls_1;
                }

                bitField0_ |= 256;
                return Builder.this;
            }

            @Override
            public PbStatisticUrl.StatisticUrl getStatisticUrls() {
                return statisticUrls_;
            }

            @Override
            public boolean hasEnableComment() {
                return (bitField0_ & 4194304) == 4194304;
            }

            @Override
            public String getLabels(int index) {
                // Index access goes straight to the list, so an index outside 0 to
                // getLabelsCount() minus 1 throws.
                return labels_.get(index);
            }

            @Override
            public ByteString getLabelsBytes(int index) {
                // Returns the element as bytes through the lazy list, which keeps either form per
                // element.
                return labels_.getByteString(index);
            }

            @Override
            public int getLabelsCount() {
                return labels_.size();
            }

            @Override
            public com.heytap.pictorial.data.model.protobuf.response.PbLinkItem.LinkItem getTitleLinkItems(int index) {
                // Index access goes straight to the list, so an index outside 0 to
                // getTitleLinkItemsCount() minus 1 throws.
                return titleLinkItems_.get(index);
            }

            public Builder mergePromoteInfo(PbPromoteInfo.PromoteInfo promoteInfo_1) {
                // Bit 8388608 of bitField0_ (1 shifted left 23) belongs to the promote info;
                // isInitialized validates the nested message only when this bit is set.
                if ((bitField0_& 8388608) == 8388608
                        && promoteInfo_ != PbPromoteInfo.PromoteInfo.getDefaultInstance()) {
                    promoteInfo_ = PbPromoteInfo.PromoteInfo
                            .newBuilder(promoteInfo_)
                            .mergeFrom(promoteInfo_1)
                            .buildPartial();
                } else {
                    promoteInfo_ = promoteInfo_1;
                }

                bitField0_ |= 8388608;
                return Builder.this;
            }

            @Override
            public int getTitleLinkItemsCount() {
                return titleLinkItems_.size();
            }

            @Override
            public boolean hasInteractImageResponse() {
                return (bitField1_ & 8192) == 8192;
            }

            @Override
            public ByteString getSongListIdBytes() {
                Object object = songListId_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8(
                            (String) object);
                    songListId_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) object;
                }
            }

            @Override
            public String getSongListId() {
                Object object = songListId_;
                if (!(object instanceof String)) {
                    ByteString byteString = (ByteString) object;
                    String stringUtf8 = byteString.toStringUtf8();
                    songListId_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) object;
                }
            }

            @Override
            public int getLikeCnt() {
                return likeCnt_;
            }

            @Override
            public boolean hasViewCnt() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasCommentCnt() {
                return (bitField0_ & 8192) == 8192;
            }

            @Override
            public boolean hasEnableSave() {
                return (bitField0_ & 64) == 64;
            }

            @Override
            public int getLocation() {
                return location_;
            }

            @Override
            public ByteString getMainLabelsBytes() {
                Object object = mainLabels_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8(
                            (String) object);
                    mainLabels_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) object;
                }
            }

            @Override
            public boolean hasNewLabels() {
                return (bitField0_ & 2097152) == 2097152;
            }

            @Override
            public boolean hasEnableShare() {
                return (bitField0_ & 2048) == 2048;
            }

            public Builder mergeNotificationMessage(
                    PbNotificationMessage.NotificationMessage notificationMessage_1) {
                // Bit 256 of bitField1_ belongs to the notification message and matches
                // hasNotificationMessage.
                if ((bitField1_ & 256) == 256
                        && notificationMessage_ != PbNotificationMessage.NotificationMessage
                        .getDefaultInstance()) {
                    notificationMessage_ = PbNotificationMessage.NotificationMessage
                            .newBuilder(notificationMessage_)
                            .mergeFrom(notificationMessage_1)
                            .buildPartial();
                } else {
                    notificationMessage_ = notificationMessage_1;
                }

                bitField1_ |= 256;
                return Builder.this;
            }

            @Override
            public int getShowCont() {
                return showCont_;
            }

            @Override
            public boolean hasShowCont() {
                return (bitField0_ & 16777216) == 16777216;
            }

            @Override
            public boolean hasDetailClickUrl() {
                return (bitField0_ & 2) == 2;
            }

            @Override
            public String getNewLabels() {
                Object object = newLabels_;
                if (!(object instanceof String)) {
                    ByteString byteString = (ByteString) object;
                    String stringUtf8 = byteString.toStringUtf8();
                    newLabels_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) object;
                }
            }

            @Override
            public boolean hasShareCnt() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public int getShareCnt() {
                return shareCnt_;
            }

            @Override
            public String getShareUrl() {
                Object object = shareUrl_;
                if (!(object instanceof String)) {
                    ByteString byteString = (ByteString) object;
                    String stringUtf8 = byteString.toStringUtf8();
                    shareUrl_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) object;
                }
            }

            @Override
            public boolean hasShareUrl() {
                return (bitField0_ & 524288) == 524288;
            }

            @Override
            public boolean hasLikeCnt() {
                return (bitField0_ & 16) == 16;
            }

            @Override
            public boolean hasLightAppResource() {
                return (bitField0_ & 268435456) == 268435456;
            }

            @Override
            public boolean hasStatisticUrls() {
                return (bitField0_ & 256) == 256;
            }

            @Override
            public boolean hasEnableLike() {
                return (bitField0_ & 128) == 128;
            }

            @Override
            public boolean hasExtral() {
                return (bitField0_ & 4096) == 4096;
            }

            @Override
            public List<String> getLabelsList() {
                // Read-only view over the lazy label list, so labels can be changed only through
                // the builder itself.
                return Collections.<String>unmodifiableList(labels_);
            }

            @Override
            public PbPromoteInfo.PromoteInfo getPromoteInfo() {
                return promoteInfo_;
            }

            @Override
            public boolean hasIsLiked() {
                return (bitField0_ & 131072) == 131072;
            }

            @Override
            public boolean hasResourceId() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public String getResourceId() {
                Object object = resourceId_;
                if (!(object instanceof String)) {
                    ByteString byteString = (ByteString) object;
                    String stringUtf8 = byteString.toStringUtf8();
                    resourceId_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) object;
                }
            }

            @Override
            public ByteString getResourceIdBytes() {
                Object object = resourceId_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8(
                            (String) object);
                    resourceId_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) object;
                }
            }

            @Override
            public ByteString getShareUrlBytes() {
                Object object = shareUrl_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8(
                            (String) object);
                    shareUrl_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) object;
                }
            }

            @Override
            public PbLightAppResource.LightAppResource getLightAppResource() {
                return lightAppResource_;
            }

            @Override
            public int getViewCnt() {
                return viewCnt_;
            }

            @Override
            public boolean hasPromoteInfo() {
                return (bitField0_& 8388608) == 8388608;
            }

            @Override
            public int getLikeType() {
                return likeType_;
            }

            @Override
            public boolean hasLikeType() {
                return (bitField0_ & 67108864) == 67108864;
            }

            @Override
            public boolean hasDiscussUrl() {
                return (bitField0_ & 1024) == 1024;
            }

            public Builder mergeLightAppResource(PbLightAppResource.LightAppResource lightAppResource_1) {
                // Bit 268435456 of bitField0_ (1 shifted left 28) belongs to the light app
                // resource and is also what isInitialized tests before validating it.
                if ((bitField0_ & 268435456) == 268435456
                        && lightAppResource_ != PbLightAppResource.LightAppResource.getDefaultInstance()) {
                    lightAppResource_ = PbLightAppResource.LightAppResource
                            .newBuilder(lightAppResource_)
                            .mergeFrom(lightAppResource_1)
                            .buildPartial();
                } else {
                    lightAppResource_ = lightAppResource_1;
                }

                bitField0_ |= 268435456;
                return Builder.this;
            }

            @Override
            public boolean hasEnableShowHeaderImg() {
                return (bitField0_ & 262144) == 262144;
            }

            @Override
            public boolean hasLocation() {
                return (bitField0_ & 33554432) == 33554432;
            }
        }
    }
}
