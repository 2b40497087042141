package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import java.util.List;

public final class PbOperationResource {

    public static final class OperationResource extends
            GeneratedMessageLite
            implements OperationResourceOrBuilder {
        /**
         * Parsing builds the message through a constructor that reads fields straight from the
         * stream; parsePartialFrom does not check required fields, which leaves that check to the
         * caller.
         */
        public static Parser<OperationResource> PARSER =
                new AbstractParser<OperationResource>() {
                    @Override
                    public OperationResource parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // The third argument is passed as null here; the constructor decides what
                        // that means.
                        return new OperationResource(input, extensionRegistry, null);
                    }
                };

        @Override
        public Parser<OperationResource> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private int bitField1_;
        private Object resourceId_;

        /**
         * <code>optional string resourceId = 1;</code>
         */
        @Override
        public String getResourceId() {
            // The field holds either a String or the raw ByteString read from the wire. The
            // decoded String is cached back only when the bytes are valid UTF-8, so invalid bytes
            // are decoded again on every call and the original bytes stay available to the bytes
            // getter.
            Object ref = resourceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    resourceId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string resourceId = 1;</code>
         */
        @Override
        public ByteString getResourceIdBytes() {
            // Converting a String to UTF-8 bytes replaces the cached String with the ByteString,
            // so repeated serialisation does not re-encode; a later string getter converts it
            // back.
            Object ref = resourceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                resourceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private PbClickUrl.ClickUrl detailClickUrl_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl detailClickUrl = 2;</code>
         */
        @Override
        public boolean hasDetailClickUrl() {
            // Each optional field has one presence bit in bitField0_ or bitField1_; a getter still
            // returns the stored value when the bit is clear, so has-methods are the only way to
            // tell an unset field from one set to its default.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        private int viewCnt_;

        /**
         * <pre>
         *浏览数
         * </pre>
         *
         * <code>optional int32 viewCnt = 3;</code>
         */
        @Override
        public int getViewCnt() {
            return viewCnt_;
        }

        private int shareCnt_;

        /**
         * <pre>
         *分享数
         * </pre>
         *
         * <code>optional int32 shareCnt = 4;</code>
         */
        @Override
        public int getShareCnt() {
            return shareCnt_;
        }

        private int likeCnt_;

        /**
         * <pre>
         *点赞数
         * </pre>
         *
         * <code>optional int32 likeCnt = 5;</code>
         */
        @Override
        public boolean hasLikeCnt() {
            // Field 5 uses bit 0x00000010; bits follow field order, so field n up to 32 uses bit 1
            // << (n - 1) in bitField0_, except repeated fields such as labels, which take no bit.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <pre>
         *点赞数
         * </pre>
         *
         * <code>optional int32 likeCnt = 5;</code>
         */
        @Override
        public int getLikeCnt() {
            return likeCnt_;
        }

        private int dislikeCnt_;

        /**
         * <pre>
         * 不喜欢数
         * </pre>
         *
         * <code>optional int32 dislikeCnt = 6;</code>
         */
        @Override
        public boolean hasDislikeCnt() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        private boolean enableSave_;

        /**
         * <pre>
         *可保存
         * </pre>
         *
         * <code>optional bool enableSave = 7;</code>
         */
        @Override
        public boolean hasEnableSave() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        private boolean enableLike_;

        /**
         * <pre>
         *可喜欢
         * </pre>
         *
         * <code>optional bool enableLike = 8;</code>
         */
        @Override
        public boolean hasEnableLike() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        private PbStatisticUrl.StatisticUrl statisticUrls_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.StatisticUrl statisticUrls = 9;</code>
         */
        @Override
        public PbStatisticUrl.StatisticUrl getStatisticUrls() {
            return statisticUrls_;
        }

        private LazyStringList labels_;

        /**
         * <code>repeated string labels = 10;</code>
         */
        @Override
        public List<String>
        getLabelsList() {
            // The list is returned directly, not copied; callers get the message's own list.
            return labels_;
        }

        /**
         * <code>repeated string labels = 10;</code>
         */
        @Override
        public int getLabelsCount() {
            // A message with no labels has an empty list, so the count is zero; an out-of-range
            // index in getLabels throws from the list itself.
            return labels_.size();
        }

        /**
         * <code>repeated string labels = 10;</code>
         */
        @Override
        public String getLabels(int index) {
            return labels_.get(index);
        }

        /**
         * <code>repeated string labels = 10;</code>
         */
        @Override
        public ByteString
        getLabelsBytes(int index) {
            // getByteString returns the UTF-8 bytes of one label from the lazy list, so the
            // serialiser need not re-encode labels that arrived as bytes.
            return labels_.getByteString(index);
        }

        /**
         * <code>optional string discussUrl = 11;</code>
         */
        @Override
        public boolean hasDiscussUrl() {
            // Field 11 uses 0x00000200 (bit 9) because labels, field 10, takes no presence bit;
            // from here the bit index is one less than the field number minus one.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        private boolean enableShare_;

        /**
         * <pre>
         *可分享
         * </pre>
         *
         * <code>optional bool enableShare = 12;</code>
         */
        @Override
        public boolean hasEnableShare() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        private Object extral_;

        /**
         * <code>optional string extral = 13;</code>
         */
        @Override
        public boolean hasExtral() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>optional string extral = 13;</code>
         */
        @Override
        public ByteString
        getExtralBytes() {
            Object ref = extral_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                extral_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int commentCnt_;

        /**
         * <code>optional int32 commentCnt = 14;</code>
         */
        @Override
        public boolean hasCommentCnt() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        private PbClickUrl.ClickUrl contentClickUrl_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl contentClickUrl = 15;</code>
         */
        @Override
        public boolean hasContentClickUrl() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        private PbClickUrl.ClickUrl imageAreaClickUrl_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl imageAreaClickUrl = 16;</code>
         */
        @Override
        public boolean hasImageAreaClickUrl() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl imageAreaClickUrl = 16;</code>
         */
        @Override
        public PbClickUrl.ClickUrl getImageAreaClickUrl() {
            return imageAreaClickUrl_;
        }

        private PbClickUrl.ClickUrl titleClickUrl_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl titleClickUrl = 17;</code>
         */
        @Override
        public PbClickUrl.ClickUrl getTitleClickUrl() {
            return titleClickUrl_;
        }

        private boolean isLiked_;

        /**
         * <code>optional bool isLiked = 18;</code>
         */
        @Override
        public boolean hasIsLiked() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        /**
         * <code>optional bool isLiked = 18;</code>
         */
        @Override
        public boolean getIsLiked() {
            return isLiked_;
        }

        private boolean enableShowHeaderImg_;

        /**
         * <code>optional bool enableShowHeaderImg = 19;</code>
         */
        @Override
        public boolean hasEnableShowHeaderImg() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        private Object shareUrl_;

        /**
         * <code>optional string shareUrl = 20;</code>
         */
        @Override
        public String getShareUrl() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    shareUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string shareUrl = 20;</code>
         */
        @Override
        public ByteString
        getShareUrlBytes() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                shareUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private PbButtonObj.ButtonObj button_;

        @Override
        public boolean hasButton() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        private Object newLabels_;

        /**
         * <code>optional string newLabels = 22;</code>
         */
        @Override
        public String getNewLabels() {
            Object ref = newLabels_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    newLabels_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string newLabels = 22;</code>
         */
        @Override
        public ByteString
        getNewLabelsBytes() {
            Object ref = newLabels_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                newLabels_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private boolean enableComment_;

        /**
         * <pre>
         *可评论
         * </pre>
         *
         * <code>optional bool enableComment = 23;</code>
         */
        @Override
        public boolean hasEnableComment() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        private PbPromoteInfo.PromoteInfo promoteInfo_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.PromoteInfo promoteInfo = 24;</code>
         */
        @Override
        public PbPromoteInfo.PromoteInfo getPromoteInfo() {
            return promoteInfo_;
        }

        private int showCont_;

        /**
         * <code>optional int32 showCont = 25;</code>
         */
        @Override
        public int getShowCont() {
            return showCont_;
        }

        private int location_;

        /**
         * <code>optional int32 location = 26;</code>
         */
        @Override
        public boolean hasLocation() {
            // Field 26 maps to bit 0x01000000 (bit 24), two below its field number minus one,
            // since labels takes no bit and the repeated link-item fields 31 to 34 will not
            // either.
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        /**
         * <code>optional int32 location = 26;</code>
         */
        @Override
        public int getLocation() {
            return location_;
        }

        private int likeType_;

        /**
         * <code>optional int32 likeType = 27;</code>
         */
        @Override
        public boolean hasLikeType() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        /**
         * <code>optional int32 likeType = 27;</code>
         */
        @Override
        public int getLikeType() {
            return likeType_;
        }

        private Object mainLabels_;

        /**
         * <code>optional string mainLabels = 28;</code>
         */
        @Override
        public String getMainLabels() {
            Object ref = mainLabels_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mainLabels_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string mainLabels = 28;</code>
         */
        @Override
        public ByteString
        getMainLabelsBytes() {
            Object ref = mainLabels_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mainLabels_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private PbLightAppResource.LightAppResource lightAppResource_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.LightAppResource lightAppResource = 29;</code>
         */
        @Override
        public boolean hasLightAppResource() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.LightAppResource lightAppResource = 29;</code>
         */
        @Override
        public PbLightAppResource.LightAppResource getLightAppResource() {
            return lightAppResource_;
        }

        /**
         * <code>optional string contentLabels = 30;</code>
         */
        @Override
        public boolean hasContentLabels() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        private List<PbLinkItem.LinkItem> detailLinkItems_;

        private List<PbLinkItem.LinkItem> contentLinkItems_;

        private List<PbLinkItem.LinkItem> imageAreaLinkItems_;

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem imageAreaLinkItems = 33;</code>
         */
        @Override
        public List<PbLinkItem.LinkItem> getImageAreaLinkItemsList() {
            // The message's own list is returned, so the caller sees the same list that
            // serialisation iterates.
            return imageAreaLinkItems_;
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem imageAreaLinkItems = 33;</code>
         */
        public List<? extends PbLinkItem.LinkItemOrBuilder>
        getImageAreaLinkItemsOrBuilderList() {
            // The same list serves as the OrBuilder view, since every element is already a built
            // LinkItem.
            return imageAreaLinkItems_;
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem imageAreaLinkItems = 33;</code>
         */
        @Override
        public int getImageAreaLinkItemsCount() {
            return imageAreaLinkItems_.size();
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem imageAreaLinkItems = 33;</code>
         */
        @Override
        public PbLinkItem.LinkItem getImageAreaLinkItems(int index) {
            // An index outside 0 to count minus one throws from the list.
            return imageAreaLinkItems_.get(index);
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem imageAreaLinkItems = 33;</code>
         */
        public PbLinkItem.LinkItemOrBuilder getImageAreaLinkItemsOrBuilder(
                int index) {
            return imageAreaLinkItems_.get(index);
        }

        private List<PbLinkItem.LinkItem> titleLinkItems_;

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem titleLinkItems = 34;</code>
         */
        @Override
        public List<PbLinkItem.LinkItem> getTitleLinkItemsList() {
            return titleLinkItems_;
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem titleLinkItems = 34;</code>
         */
        public List<? extends PbLinkItem.LinkItemOrBuilder>
        getTitleLinkItemsOrBuilderList() {
            return titleLinkItems_;
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem titleLinkItems = 34;</code>
         */
        @Override
        public int getTitleLinkItemsCount() {
            return titleLinkItems_.size();
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem titleLinkItems = 34;</code>
         */
        @Override
        public PbLinkItem.LinkItem getTitleLinkItems(int index) {
            return titleLinkItems_.get(index);
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem titleLinkItems = 34;</code>
         */
        public PbLinkItem.LinkItemOrBuilder getTitleLinkItemsOrBuilder(
                int index) {
            return titleLinkItems_.get(index);
        }

        private int cardType_;

        /**
         * <pre>
         * 卡片类型
         * </pre>
         *
         * <code>optional int32 cardType = 35;</code>
         */
        @Override
        public boolean hasCardType() {
            // cardType, field 35, takes bit 0x20000000 (bit 29) because the four repeated
            // link-item fields 31 to 34 have no presence bits.
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        private Object songListId_;

        /**
         * <pre>
         * 歌单卡片id
         * </pre>
         *
         * <code>optional string songListId = 36;</code>
         */
        @Override
        public String getSongListId() {
            Object ref = songListId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    songListId_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         * 歌单卡片id
         * </pre>
         *
         * <code>optional string songListId = 36;</code>
         */
        @Override
        public ByteString
        getSongListIdBytes() {
            Object ref = songListId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                songListId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int imageAreaShowStatus_;

        /**
         * <code>optional int32 imageAreaShowStatus = 37;</code>
         */
        @Override
        public boolean hasImageAreaShowStatus() {
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }

        /**
         * <code>optional int32 imageAreaShowStatus = 37;</code>
         */
        @Override
        public int getImageAreaShowStatus() {
            return imageAreaShowStatus_;
        }

        private int disableInSlide_;

        /**
         * <code>optional int32 disableInSlide = 38;</code>
         */
        @Override
        public boolean hasDisableInSlide() {
            // Field 38 is the first field whose presence bit lives in bitField1_.
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }

        private int supportWholeClicked_;

        /**
         * <code>optional int32 supportWholeClicked = 39;</code>
         */
        @Override
        public int getSupportWholeClicked() {
            return supportWholeClicked_;
        }

        private PbServiceCard.ServiceCard serviceCard_;

        /**
         * <pre>
         * 服务卡片
         * </pre>
         *
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ServiceCard serviceCard = 40;</code>
         */
        @Override
        public PbServiceCard.ServiceCard getServiceCard() {
            return serviceCard_;
        }

        private PbNotificationMessage.NotificationMessage notificationMessage_;

        /**
         * <pre>
         * 通知卡片
         * </pre>
         *
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.NotificationMessage notificationMessage = 41;</code>
         */
        @Override
        public PbNotificationMessage.NotificationMessage getNotificationMessage() {
            return notificationMessage_;
        }

        private Object trackContent_;

        /**
         * <code>optional string trackContent = 42;</code>
         */
        @Override
        public String getTrackContent() {
            Object ref = trackContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    trackContent_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string trackContent = 42;</code>
         */
        @Override
        public ByteString
        getTrackContentBytes() {
            Object ref = trackContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                trackContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private PbEngagementComponent.EngagementComponent engagementComponent_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.EngagementComponent engagementComponent = 43;</code>
         */
        @Override
        public boolean hasEngagementComponent() {
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }

        private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.DetailPageFloatingBar detailPageFloatingBar = 44;</code>
         */
        @Override
        public boolean hasDetailPageFloatingBar() {
            return ((bitField1_ & 0x00000040) == 0x00000040);
        }

        private Object xhsSelectionStatus_;

        /**
         * <code>optional string xhsSelectionStatus = 45;</code>
         */
        @Override
        public String getXhsSelectionStatus() {
            Object ref = xhsSelectionStatus_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    xhsSelectionStatus_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string xhsSelectionStatus = 45;</code>
         */
        @Override
        public ByteString
        getXhsSelectionStatusBytes() {
            Object ref = xhsSelectionStatus_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                xhsSelectionStatus_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private PbInteractImageResponse.InteractImageResponse interactImageResponse_;

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.InteractImageResponse interactImageResponse = 46;</code>
         */
        @Override
        public boolean hasInteractImageResponse() {
            return ((bitField1_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.InteractImageResponse interactImageResponse = 46;</code>
         */
        @Override
        public PbInteractImageResponse.InteractImageResponse getInteractImageResponse() {
            return interactImageResponse_;
        }

        private Object imageLabels_;

        /**
         * <code>optional string imageLabels = 47;</code>
         */
        @Override
        public boolean hasImageLabels() {
            return ((bitField1_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional string imageLabels = 47;</code>
         */
        @Override
        public String getImageLabels() {
            Object ref = imageLabels_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageLabels_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string imageLabels = 47;</code>
         */
        @Override
        public ByteString
        getImageLabelsBytes() {
            Object ref = imageLabels_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imageLabels_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string detailPageInfo = 48;</code>
         */
        @Override
        public boolean hasDetailPageInfo() {
            return ((bitField1_ & 0x00000400) == 0x00000400);
        }

        /**
         * -1 means the size has not been computed yet; getSerializedSize fills it once.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // The size is cached after the first call; -1 marks "not yet computed", which no real
            // size can equal because sizes are never negative. The cache is only correct while the
            // fields stay unchanged after it is filled.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // The order of the blocks below follows field numbers; only the total matters for the
            // size, but the write path must emit the same fields under the same presence bits or
            // the length prefix written for this message will not match its bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getResourceIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, detailClickUrl_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, viewCnt_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, shareCnt_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, likeCnt_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, dislikeCnt_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBoolSize(7, enableSave_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBoolSize(8, enableLike_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(9, statisticUrls_);
            }
            {
                // Labels are summed without a presence bit: a repeated field writes one entry per
                // element and nothing at all when the list is empty, so an empty list adds zero
                // bytes here.
                int dataSize = 0;
                for (int i = 0; i < labels_.size(); i++) {
                    // computeBytesSizeNoTag counts the length varint plus the UTF-8 bytes of one
                    // label; the tag is added separately below because every label shares the same
                    // tag.
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(labels_.getByteString(i));
                }
                // Example: labels "a" and "bc" give (1 + 1) + (1 + 2) = 5 data bytes, and with one
                // tag byte each the field contributes 7 bytes in total.
                size += dataSize;
                // one tag byte per label
                size += 1 * getLabelsList().size();
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(11, getDiscussUrlBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBoolSize(12, enableShare_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(13, getExtralBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeInt32Size(14, commentCnt_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeMessageSize(15, contentClickUrl_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeMessageSize(16, imageAreaClickUrl_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeMessageSize(17, titleClickUrl_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeBoolSize(18, isLiked_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeBoolSize(19, enableShowHeaderImg_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                        .computeBytesSize(20, getShareUrlBytes());
            }
            // Field 21 has no comment of its own; its presence bit is 0x00080000, as hasButton
            // checks.
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                        .computeMessageSize(21, button_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                        .computeBytesSize(22, getNewLabelsBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                        .computeBoolSize(23, enableComment_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                        .computeMessageSize(24, promoteInfo_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                        .computeInt32Size(25, showCont_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                        .computeInt32Size(26, location_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream
                        .computeInt32Size(27, likeType_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream
                        .computeBytesSize(28, getMainLabelsBytes());
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream
                        .computeMessageSize(29, lightAppResource_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += CodedOutputStream
                        .computeBytesSize(30, getContentLabelsBytes());
            }
            // Repeated message fields have no presence bit; each element is sized with its own tag
            // and length prefix, so an empty list contributes nothing.
            for (int i = 0; i < detailLinkItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(31, detailLinkItems_.get(i));
            }
            for (int i = 0; i < contentLinkItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(32, contentLinkItems_.get(i));
            }
            for (int i = 0; i < imageAreaLinkItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(33, imageAreaLinkItems_.get(i));
            }
            for (int i = 0; i < titleLinkItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(34, titleLinkItems_.get(i));
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += CodedOutputStream
                        .computeInt32Size(35, cardType_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += CodedOutputStream
                        .computeBytesSize(36, getSongListIdBytes());
            }
            // Bit 0x80000000 is the sign bit of the int; the check compares with equality against
            // the same value rather than testing for a positive result, so it still works when the
            // highest bit is set.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += CodedOutputStream
                        .computeInt32Size(37, imageAreaShowStatus_);
            }
            // After 32 optional fields the presence bits continue in bitField1_, starting again at
            // bit 0x00000001 with field 38.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(38, disableInSlide_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(39, supportWholeClicked_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(40, serviceCard_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(41, notificationMessage_);
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(42, getTrackContentBytes());
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(43, engagementComponent_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(44, detailPageFloatingBar_);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(45, getXhsSelectionStatusBytes());
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(46, interactImageResponse_);
            }
            if (((bitField1_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(47, getImageLabelsBytes());
            }
            if (((bitField1_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(48, getDetailPageInfoBytes());
            }
            // The cached value is stored only after every field has been counted, so a call that
            // throws part way leaves the cache at -1 and the next call recomputes.
            memoizedSerializedSize = size;
            return size;
        }
    }
}
