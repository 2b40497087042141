package com.heytap.pictorial.data.model.protobuf.response;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class PbOperationResource {
  private PbOperationResource() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code OperationResource}
   */
  public static final class OperationResource extends
      com.google.protobuf.GeneratedMessageLite implements
      // @@protoc_insertion_point(message_implements:OperationResource)
      OperationResourceOrBuilder {
    /**
     * Every parse builds a fresh OperationResource from the stream; the field is public and
     * non-final, so replacing it changes how parseFrom and parseDelimitedFrom decode.
     */
    public static Parser<OperationResource> PARSER = new AbstractParser<OperationResource>() {
      @Override
      public OperationResource parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws InvalidProtocolBufferException {
        return new OperationResource(stream, lite);
      }
    };

    /**
     * Built with the boolean constructor so it is created without reading a stream; initFields in
     * the static block gives it the default field values.
     */
    private static final OperationResource defaultInstance = new OperationResource(true);
    static {
      // Must run before getDefaultInstance is first used, otherwise the shared default would
      // expose null fields.
      defaultInstance.initFields();
    }
    public static OperationResource getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Presence bits for the optional fields; with more than 32 fields the bits spill over into
     * bitField1_. They are set only through setBitField0 and setBitField1 and are not updated by
     * the per-field setters.
     */
    private int bitField0_;
    private int bitField1_;
    // optional string resourceId = 1;
    public static final int RESOURCEID_FIELD_NUMBER = 1;
    private java.lang.Object resourceId_;

    // optional .ClickUrl detailClickUrl = 2;
    public static final int DETAILCLICKURL_FIELD_NUMBER = 2;
    private PbClickUrl.ClickUrl detailClickUrl_;
    /**
     * <code>optional .ClickUrl detailClickUrl = 2;</code>
     */
    @Override
    public PbClickUrl.ClickUrl getDetailClickUrl() {
      return detailClickUrl_;
    }

    // optional int32 viewCnt = 3;
    public static final int VIEWCNT_FIELD_NUMBER = 3;
    private int viewCnt_;

    // optional int32 shareCnt = 4;
    public static final int SHARECNT_FIELD_NUMBER = 4;
    private int shareCnt_;

    // optional int32 likeCnt = 5;
    public static final int LIKECNT_FIELD_NUMBER = 5;
    private int likeCnt_;

    // optional int32 dislikeCnt = 6;
    public static final int DISLIKECNT_FIELD_NUMBER = 6;
    private int dislikeCnt_;
    /**
     * <code>optional int32 dislikeCnt = 6;</code>
     */
    @Override
    public int getDislikeCnt() {
      return dislikeCnt_;
    }

    // optional bool enableSave = 7;
    public static final int ENABLESAVE_FIELD_NUMBER = 7;
    private boolean enableSave_;
    /**
     * <code>optional bool enableSave = 7;</code>
     */
    @Override
    public boolean getEnableSave() {
      return enableSave_;
    }

    // optional bool enableLike = 8;
    public static final int ENABLELIKE_FIELD_NUMBER = 8;
    private boolean enableLike_;
    /**
     * <code>optional bool enableLike = 8;</code>
     */
    @Override
    public boolean getEnableLike() {
      return enableLike_;
    }

    // optional .StatisticUrl statisticUrls = 9;
    public static final int STATISTICURLS_FIELD_NUMBER = 9;
    private PbStatisticUrl.StatisticUrl statisticUrls_;

    // repeated string labels = 10;
    public static final int LABELS_FIELD_NUMBER = 10;
    private com.google.protobuf.LazyStringList labels_;

    // optional string discussUrl = 11;
    public static final int DISCUSSURL_FIELD_NUMBER = 11;
    private java.lang.Object discussUrl_;
    /**
     * <code>optional string discussUrl = 11;</code>
     */
    @Override
    public java.lang.String getDiscussUrl() {
      // The field holds either a String or the raw ByteString read off the wire; the first call
      // converts and, when the bytes are valid UTF-8, caches the String so later calls skip
      // decoding.
      java.lang.Object ref = discussUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Invalid UTF-8 is never cached: the lossy decoded String is returned but the field keeps
        // the original bytes, so getDiscussUrlBytes still yields exactly what was received.
        if (bs.isValidUtf8()) {
          discussUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string discussUrl = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDiscussUrlBytes() {
      // Mirror of getDiscussUrl: a String is encoded once to UTF-8 and the ByteString replaces it,
      // so repeated byte access does not re-encode. The field may flip between the two forms, but
      // both represent the same value.
      java.lang.Object ref = discussUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        discussUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool enableShare = 12;
    public static final int ENABLESHARE_FIELD_NUMBER = 12;
    private boolean enableShare_;
    /**
     * <code>optional bool enableShare = 12;</code>
     */
    @Override
    public boolean getEnableShare() {
      return enableShare_;
    }

    // optional string extral = 13;
    public static final int EXTRAL_FIELD_NUMBER = 13;
    private java.lang.Object extral_;
    /**
     * <code>optional string extral = 13;</code>
     */
    @Override
    public java.lang.String getExtral() {
      // Same lazy String/ByteString scheme as getDiscussUrl; bytes that are not valid UTF-8 stay
      // cached as bytes and each call decodes them again.
      java.lang.Object ref = extral_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extral_ = s;
        }
        return s;
      }
    }

    // optional int32 commentCnt = 14;
    public static final int COMMENTCNT_FIELD_NUMBER = 14;
    private int commentCnt_;
    /**
     * <code>optional int32 commentCnt = 14;</code>
     */
    @Override
    public int getCommentCnt() {
      return commentCnt_;
    }

    // optional .ClickUrl contentClickUrl = 15;
    public static final int CONTENTCLICKURL_FIELD_NUMBER = 15;
    private PbClickUrl.ClickUrl contentClickUrl_;
    /**
     * <code>optional .ClickUrl contentClickUrl = 15;</code>
     */
    @Override
    public PbClickUrl.ClickUrl getContentClickUrl() {
      return contentClickUrl_;
    }

    // optional .ClickUrl imageAreaClickUrl = 16;
    public static final int IMAGEAREACLICKURL_FIELD_NUMBER = 16;
    private PbClickUrl.ClickUrl imageAreaClickUrl_;

    // optional .ClickUrl titleClickUrl = 17;
    public static final int TITLECLICKURL_FIELD_NUMBER = 17;
    private PbClickUrl.ClickUrl titleClickUrl_;

    // optional bool isLiked = 18;
    public static final int ISLIKED_FIELD_NUMBER = 18;
    private boolean isLiked_;

    // optional bool enableShowHeaderImg = 19;
    public static final int ENABLESHOWHEADERIMG_FIELD_NUMBER = 19;
    private boolean enableShowHeaderImg_;
    /**
     * <code>optional bool enableShowHeaderImg = 19;</code>
     */
    @Override
    public boolean getEnableShowHeaderImg() {
      return enableShowHeaderImg_;
    }

    // optional string shareUrl = 20;
    public static final int SHAREURL_FIELD_NUMBER = 20;
    private java.lang.Object shareUrl_;

    // optional .ButtonObj button = 21;
    public static final int BUTTON_FIELD_NUMBER = 21;
    private PbButtonObj.ButtonObj button_;
    /**
     * <code>optional .ButtonObj button = 21;</code>
     */
    @Override
    public PbButtonObj.ButtonObj getButton() {
      return button_;
    }

    // optional string newLabels = 22;
    public static final int NEWLABELS_FIELD_NUMBER = 22;
    private java.lang.Object newLabels_;

    // optional bool enableComment = 23;
    public static final int ENABLECOMMENT_FIELD_NUMBER = 23;
    private boolean enableComment_;
    /**
     * <code>optional bool enableComment = 23;</code>
     */
    @Override
    public boolean getEnableComment() {
      return enableComment_;
    }

    // optional .PromoteInfo promoteInfo = 24;
    public static final int PROMOTEINFO_FIELD_NUMBER = 24;
    private PbPromoteInfo.PromoteInfo promoteInfo_;

    // optional int32 showCont = 25;
    public static final int SHOWCONT_FIELD_NUMBER = 25;
    private int showCont_;

    // optional int32 location = 26;
    public static final int LOCATION_FIELD_NUMBER = 26;
    private int location_;

    // optional int32 likeType = 27;
    public static final int LIKETYPE_FIELD_NUMBER = 27;
    private int likeType_;

    // optional string mainLabels = 28;
    public static final int MAINLABELS_FIELD_NUMBER = 28;
    private java.lang.Object mainLabels_;

    // optional .LightAppResource lightAppResource = 29;
    public static final int LIGHTAPPRESOURCE_FIELD_NUMBER = 29;
    private PbLightAppResource.LightAppResource lightAppResource_;

    // optional string contentLabels = 30;
    public static final int CONTENTLABELS_FIELD_NUMBER = 30;
    private java.lang.Object contentLabels_;
    /**
     * <code>optional string contentLabels = 30;</code>
     */
    @Override
    public java.lang.String getContentLabels() {
      // Same lazy decoding as getDiscussUrl; only valid UTF-8 replaces the stored bytes with the
      // String.
      java.lang.Object ref = contentLabels_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          contentLabels_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string contentLabels = 30;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getContentLabelsBytes() {
      // Encodes a cached String to UTF-8 once and keeps the ByteString, so the stored form follows
      // whichever accessor ran last.
      java.lang.Object ref = contentLabels_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        contentLabels_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // repeated .LinkItem detailLinkItems = 31;
    public static final int DETAILLINKITEMS_FIELD_NUMBER = 31;
    private java.util.List<PbLinkItem.LinkItem> detailLinkItems_;
    /**
     * <code>repeated .LinkItem detailLinkItems = 31;</code>
     */
    @Override
    public java.util.List<PbLinkItem.LinkItem> getDetailLinkItemsList() {
      return detailLinkItems_;
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 31;</code>
     */
    public java.util.List<? extends PbLinkItem.LinkItemOrBuilder>
        getDetailLinkItemsOrBuilderList() {
      return detailLinkItems_;
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 31;</code>
     */
    @Override
    public int getDetailLinkItemsCount() {
      // Never negative; 0 when no items are present, because initFields installs an empty list.
      return detailLinkItems_.size();
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 31;</code>
     */
    @Override
    public PbLinkItem.LinkItem getDetailLinkItems(int index) {
      // Throws IndexOutOfBoundsException when index is outside 0 to count minus 1.
      return detailLinkItems_.get(index);
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 31;</code>
     */
    public PbLinkItem.LinkItemOrBuilder getDetailLinkItemsOrBuilder(
        int index) {
      return detailLinkItems_.get(index);
    }

    // repeated .LinkItem contentLinkItems = 32;
    public static final int CONTENTLINKITEMS_FIELD_NUMBER = 32;
    private java.util.List<PbLinkItem.LinkItem> contentLinkItems_;
    /**
     * <code>repeated .LinkItem contentLinkItems = 32;</code>
     */
    @Override
    public java.util.List<PbLinkItem.LinkItem> getContentLinkItemsList() {
      return contentLinkItems_;
    }
    /**
     * <code>repeated .LinkItem contentLinkItems = 32;</code>
     */
    public java.util.List<? extends PbLinkItem.LinkItemOrBuilder>
        getContentLinkItemsOrBuilderList() {
      return contentLinkItems_;
    }
    /**
     * <code>repeated .LinkItem contentLinkItems = 32;</code>
     */
    @Override
    public int getContentLinkItemsCount() {
      return contentLinkItems_.size();
    }
    /**
     * <code>repeated .LinkItem contentLinkItems = 32;</code>
     */
    @Override
    public PbLinkItem.LinkItem getContentLinkItems(int index) {
      return contentLinkItems_.get(index);
    }
    /**
     * <code>repeated .LinkItem contentLinkItems = 32;</code>
     */
    public PbLinkItem.LinkItemOrBuilder getContentLinkItemsOrBuilder(
        int index) {
      return contentLinkItems_.get(index);
    }

    // repeated .LinkItem imageAreaLinkItems = 33;
    public static final int IMAGEAREALINKITEMS_FIELD_NUMBER = 33;
    private java.util.List<PbLinkItem.LinkItem> imageAreaLinkItems_;

    // repeated .LinkItem titleLinkItems = 34;
    public static final int TITLELINKITEMS_FIELD_NUMBER = 34;
    private java.util.List<PbLinkItem.LinkItem> titleLinkItems_;

    // optional int32 cardType = 35;
    public static final int CARDTYPE_FIELD_NUMBER = 35;
    private int cardType_;
    /**
     * <code>optional int32 cardType = 35;</code>
     */
    @Override
    public int getCardType() {
      return cardType_;
    }

    // optional string songListId = 36;
    public static final int SONGLISTID_FIELD_NUMBER = 36;
    private java.lang.Object songListId_;

    // optional int32 imageAreaShowStatus = 37;
    public static final int IMAGEAREASHOWSTATUS_FIELD_NUMBER = 37;
    private int imageAreaShowStatus_;

    // optional int32 disableInSlide = 38 [default = 0];
    public static final int DISABLEINSLIDE_FIELD_NUMBER = 38;
    private int disableInSlide_;
    /**
     * <code>optional int32 disableInSlide = 38 [default = 0];</code>
     */
    @Override
    public int getDisableInSlide() {
      return disableInSlide_;
    }

    // optional int32 supportWholeClicked = 39;
    public static final int SUPPORTWHOLECLICKED_FIELD_NUMBER = 39;
    private int supportWholeClicked_;

    // optional .ServiceCard serviceCard = 40;
    public static final int SERVICECARD_FIELD_NUMBER = 40;
    private PbServiceCard.ServiceCard serviceCard_;

    // optional .NotificationMessage notificationMessage = 41;
    public static final int NOTIFICATIONMESSAGE_FIELD_NUMBER = 41;
    private PbNotificationMessage.NotificationMessage notificationMessage_;

    // optional string trackContent = 42;
    public static final int TRACKCONTENT_FIELD_NUMBER = 42;
    private java.lang.Object trackContent_;

    // optional .EngagementComponent engagementComponent = 43;
    public static final int ENGAGEMENTCOMPONENT_FIELD_NUMBER = 43;
    private PbEngagementComponent.EngagementComponent engagementComponent_;
    /**
     * <code>optional .EngagementComponent engagementComponent = 43;</code>
     */
    @Override
    public PbEngagementComponent.EngagementComponent getEngagementComponent() {
      return engagementComponent_;
    }

    // optional .DetailPageFloatingBar detailPageFloatingBar = 44;
    public static final int DETAILPAGEFLOATINGBAR_FIELD_NUMBER = 44;
    private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_;
    /**
     * <code>optional .DetailPageFloatingBar detailPageFloatingBar = 44;</code>
     */
    @Override
    public PbXhsDetailOperation.DetailPageFloatingBar getDetailPageFloatingBar() {
      return detailPageFloatingBar_;
    }

    // optional string xhsSelectionStatus = 45;
    public static final int XHSSELECTIONSTATUS_FIELD_NUMBER = 45;
    private java.lang.Object xhsSelectionStatus_;

    // optional .InteractImageResponse interactImageResponse = 46;
    public static final int INTERACTIMAGERESPONSE_FIELD_NUMBER = 46;
    private PbInteractImageResponse.InteractImageResponse interactImageResponse_;

    // optional string imageLabels = 47;
    public static final int IMAGELABELS_FIELD_NUMBER = 47;
    private java.lang.Object imageLabels_;

    // optional string detailPageInfo = 48;
    public static final int DETAILPAGEINFO_FIELD_NUMBER = 48;
    private java.lang.Object detailPageInfo_;
    /**
     * <code>optional string detailPageInfo = 48;</code>
     */
    @Override
    public java.lang.String getDetailPageInfo() {
      // Same lazy decoding as getDiscussUrl; the field is either a String or a ByteString, never
      // anything else, or the cast below throws ClassCastException.
      java.lang.Object ref = detailPageInfo_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          detailPageInfo_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string detailPageInfo = 48;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDetailPageInfoBytes() {
      // Encodes once and caches the bytes; a later getDetailPageInfo call may turn them back into
      // a String.
      java.lang.Object ref = detailPageInfo_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        detailPageInfo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets every field to its proto default: empty strings, zero numbers, false flags, each nested
     * message's default instance and empty lists. After this no getter returns null unless a
     * static setter later stores null.
     */
    private void initFields() {
      resourceId_ = "";
      detailClickUrl_ = com.heytap.pictorial.data.model.protobuf.response.PbClickUrl.ClickUrl.getDefaultInstance();
      viewCnt_ = 0;
      shareCnt_ = 0;
      likeCnt_ = 0;
      dislikeCnt_ = 0;
      enableSave_ = false;
      enableLike_ = false;
      statisticUrls_ = com.heytap.pictorial.data.model.protobuf.response.PbStatisticUrl.StatisticUrl.getDefaultInstance();
      // LazyStringArrayList.EMPTY is shared by all instances, so it must be swapped for a fresh
      // list before adding labels.
      labels_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      discussUrl_ = "";
      enableShare_ = false;
      extral_ = "";
      commentCnt_ = 0;
      contentClickUrl_ = com.heytap.pictorial.data.model.protobuf.response.PbClickUrl.ClickUrl.getDefaultInstance();
      imageAreaClickUrl_ = com.heytap.pictorial.data.model.protobuf.response.PbClickUrl.ClickUrl.getDefaultInstance();
      titleClickUrl_ = com.heytap.pictorial.data.model.protobuf.response.PbClickUrl.ClickUrl.getDefaultInstance();
      isLiked_ = false;
      enableShowHeaderImg_ = false;
      shareUrl_ = "";
      button_ = com.heytap.pictorial.data.model.protobuf.response.PbButtonObj.ButtonObj.getDefaultInstance();
      newLabels_ = "";
      enableComment_ = false;
      promoteInfo_ = com.heytap.pictorial.data.model.protobuf.response.PbPromoteInfo.PromoteInfo.getDefaultInstance();
      showCont_ = 0;
      location_ = 0;
      likeType_ = 0;
      mainLabels_ = "";
      lightAppResource_ = com.heytap.pictorial.data.model.protobuf.response.PbLightAppResource.LightAppResource.getDefaultInstance();
      contentLabels_ = "";
      // Collections.emptyList is immutable, so code that wants to add items must install a new
      // list through the matching setter rather than mutate this one.
      detailLinkItems_ = java.util.Collections.emptyList();
      contentLinkItems_ = java.util.Collections.emptyList();
      imageAreaLinkItems_ = java.util.Collections.emptyList();
      titleLinkItems_ = java.util.Collections.emptyList();
      cardType_ = 0;
      songListId_ = "";
      imageAreaShowStatus_ = 0;
      disableInSlide_ = 0;
      supportWholeClicked_ = 0;
      serviceCard_ = com.heytap.pictorial.data.model.protobuf.response.PbServiceCard.ServiceCard.getDefaultInstance();
      notificationMessage_ = com.heytap.pictorial.data.model.protobuf.response.PbNotificationMessage.NotificationMessage.getDefaultInstance();
      trackContent_ = "";
      engagementComponent_ = com.heytap.pictorial.data.model.protobuf.response.PbEngagementComponent.EngagementComponent.getDefaultInstance();
      detailPageFloatingBar_ = com.heytap.pictorial.data.model.protobuf.response.PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance();
      xhsSelectionStatus_ = "";
      interactImageResponse_ = com.heytap.pictorial.data.model.protobuf.response.PbInteractImageResponse.InteractImageResponse.getDefaultInstance();
      imageLabels_ = "";
      detailPageInfo_ = "";
    }
    /**
     * -1 means the initialization check has not been computed yet.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * -1 means the serialized size has not been computed yet; changing a field through a static
     * setter does not reset this value.
     */
    private int memoizedSerializedSize = -1;

    private static final long serialVersionUID = 0L;

    // Static field accessors, used by the builder
    public static void setDetailLinkItems(OperationResource resource, List detailLinkItems_) {
      // The static setters write the field directly with no null check, no copy and no change to
      // the presence bits. Passing null makes getters return null, and a list passed in is shared
      // with the caller.
      resource.detailLinkItems_ = detailLinkItems_;
    }

    public static void setDetailPageFloatingBar(OperationResource resource,
        PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_) {
      resource.detailPageFloatingBar_ = detailPageFloatingBar_;
    }

    /**
     * String-typed fields accept a String or a ByteString here. Any other type makes the lazy
     * getters throw ClassCastException on the cast.
     */
    public static void setDetailPageInfo(OperationResource resource, Object detailPageInfo_) {
      resource.detailPageInfo_ = detailPageInfo_;
    }

    public static void setDisableInSlide(OperationResource resource, int disableInSlide_) {
      resource.disableInSlide_ = disableInSlide_;
    }

    public static void setDiscussUrl(OperationResource resource, Object discussUrl_) {
      resource.discussUrl_ = discussUrl_;
    }

    public static void setDislikeCnt(OperationResource resource, int dislikeCnt_) {
      resource.dislikeCnt_ = dislikeCnt_;
    }

    public static void setEnableComment(OperationResource resource, boolean enableComment_) {
      resource.enableComment_ = enableComment_;
    }

    public static void setEnableLike(OperationResource resource, boolean enableLike_) {
      resource.enableLike_ = enableLike_;
    }

    public static void setEnableSave(OperationResource resource, boolean enableSave_) {
      resource.enableSave_ = enableSave_;
    }

    public static void setEnableShare(OperationResource resource, boolean enableShare_) {
      resource.enableShare_ = enableShare_;
    }

    public static void setEnableShowHeaderImg(OperationResource resource, boolean enableShowHeaderImg_) {
      resource.enableShowHeaderImg_ = enableShowHeaderImg_;
    }

    public static void setEngagementComponent(OperationResource resource,
        PbEngagementComponent.EngagementComponent engagementComponent_) {
      resource.engagementComponent_ = engagementComponent_;
    }

    public static void setExtral(OperationResource resource, Object extral_) {
      resource.extral_ = extral_;
    }

    public static void setImageAreaClickUrl(OperationResource resource, PbClickUrl.ClickUrl imageAreaClickUrl_) {
      resource.imageAreaClickUrl_ = imageAreaClickUrl_;
    }

    public static void setImageAreaLinkItems(OperationResource resource, List imageAreaLinkItems_) {
      resource.imageAreaLinkItems_ = imageAreaLinkItems_;
    }

    public static void setImageAreaShowStatus(OperationResource resource, int imageAreaShowStatus_) {
      resource.imageAreaShowStatus_ = imageAreaShowStatus_;
    }

    public static void setImageLabels(OperationResource resource, Object imageLabels_) {
      resource.imageLabels_ = imageLabels_;
    }

    public static void setInteractImageResponse(OperationResource resource,
        PbInteractImageResponse.InteractImageResponse interactImageResponse_) {
      resource.interactImageResponse_ = interactImageResponse_;
    }

    public static void setIsLiked(OperationResource resource, boolean isLiked_) {
      resource.isLiked_ = isLiked_;
    }

    /**
     * The list is stored as given and is shared with the caller, not copied.
     */
    public static void setLabels(OperationResource resource, LazyStringList labels_) {
      resource.labels_ = labels_;
    }

    public static void setLightAppResource(OperationResource resource,
        PbLightAppResource.LightAppResource lightAppResource_) {
      resource.lightAppResource_ = lightAppResource_;
    }

    public static void setLikeCnt(OperationResource resource, int likeCnt_) {
      resource.likeCnt_ = likeCnt_;
    }

    public static void setLikeType(OperationResource resource, int likeType_) {
      resource.likeType_ = likeType_;
    }

    public static void setLocation(OperationResource resource, int location_) {
      resource.location_ = location_;
    }

    public static void setMainLabels(OperationResource resource, Object mainLabels_) {
      resource.mainLabels_ = mainLabels_;
    }

    public static void setNewLabels(OperationResource resource, Object newLabels_) {
      resource.newLabels_ = newLabels_;
    }

    /**
     * Returns the raw stored form, which is either a String or a ByteString depending on which
     * accessor ran last; callers must handle both.
     */
    public static Object contentLabelsOf(OperationResource resource) {
      return resource.contentLabels_;
    }

    public static void setNotificationMessage(OperationResource resource,
        PbNotificationMessage.NotificationMessage notificationMessage_) {
      resource.notificationMessage_ = notificationMessage_;
    }

    /**
     * Returns the live list, so changes to it show up in this message.
     */
    public static List contentLinkItemsOf(OperationResource resource) {
      return resource.contentLinkItems_;
    }

    public static void setPromoteInfo(OperationResource resource, PbPromoteInfo.PromoteInfo promoteInfo_) {
      resource.promoteInfo_ = promoteInfo_;
    }

    public static List detailLinkItemsOf(OperationResource resource) {
      return resource.detailLinkItems_;
    }

    public static void setResourceId(OperationResource resource, Object resourceId_) {
      resource.resourceId_ = resourceId_;
    }

    public static Object detailPageInfoOf(OperationResource resource) {
      return resource.detailPageInfo_;
    }

    public static void setServiceCard(OperationResource resource, PbServiceCard.ServiceCard serviceCard_) {
      resource.serviceCard_ = serviceCard_;
    }

    public static Object discussUrlOf(OperationResource resource) {
      return resource.discussUrl_;
    }

    public static void setShareCnt(OperationResource resource, int shareCnt_) {
      resource.shareCnt_ = shareCnt_;
    }

    public static Object extralOf(OperationResource resource) {
      return resource.extral_;
    }

    public static void setShareUrl(OperationResource resource, Object shareUrl_) {
      resource.shareUrl_ = shareUrl_;
    }

    public static List imageAreaLinkItemsOf(OperationResource resource) {
      return resource.imageAreaLinkItems_;
    }

    public static void setShowCont(OperationResource resource, int showCont_) {
      resource.showCont_ = showCont_;
    }

    public static Object imageLabelsOf(OperationResource resource) {
      return resource.imageLabels_;
    }

    public static void setSongListId(OperationResource resource, Object songListId_) {
      resource.songListId_ = songListId_;
    }

    public static LazyStringList labelsOf(OperationResource resource) {
      return resource.labels_;
    }

    public static void setStatisticUrls(OperationResource resource, PbStatisticUrl.StatisticUrl statisticUrls_) {
      resource.statisticUrls_ = statisticUrls_;
    }

    public static Object mainLabelsOf(OperationResource resource) {
      return resource.mainLabels_;
    }

    public static void setSupportWholeClicked(OperationResource resource, int supportWholeClicked_) {
      resource.supportWholeClicked_ = supportWholeClicked_;
    }

    public static Object newLabelsOf(OperationResource resource) {
      return resource.newLabels_;
    }

    public static void setTitleClickUrl(OperationResource resource, PbClickUrl.ClickUrl titleClickUrl_) {
      resource.titleClickUrl_ = titleClickUrl_;
    }

    public static Object resourceIdOf(OperationResource resource) {
      return resource.resourceId_;
    }

    public static void setTitleLinkItems(OperationResource resource, List titleLinkItems_) {
      resource.titleLinkItems_ = titleLinkItems_;
    }

    public static Object shareUrlOf(OperationResource resource) {
      return resource.shareUrl_;
    }

    public static void setTrackContent(OperationResource resource, Object trackContent_) {
      resource.trackContent_ = trackContent_;
    }

    public static Object songListIdOf(OperationResource resource) {
      return resource.songListId_;
    }

    public static void setViewCnt(OperationResource resource, int viewCnt_) {
      resource.viewCnt_ = viewCnt_;
    }

    public static List titleLinkItemsOf(OperationResource resource) {
      return resource.titleLinkItems_;
    }

    public static void setXhsSelectionStatus(OperationResource resource, Object xhsSelectionStatus_) {
      resource.xhsSelectionStatus_ = xhsSelectionStatus_;
    }

    public static Object trackContentOf(OperationResource resource) {
      return resource.trackContent_;
    }

    public static Object xhsSelectionStatusOf(OperationResource resource) {
      return resource.xhsSelectionStatus_;
    }

    public static void setBitField0(OperationResource resource, int bitField0_) {
      resource.bitField0_ = bitField0_;
    }

    public static void setBitField1(OperationResource resource, int bitField1_) {
      resource.bitField1_ = bitField1_;
    }

    public static void setButton(OperationResource resource, PbButtonObj.ButtonObj button_) {
      resource.button_ = button_;
    }

    public static void setCardType(OperationResource resource, int cardType_) {
      resource.cardType_ = cardType_;
    }

    public static void setCommentCnt(OperationResource resource, int commentCnt_) {
      resource.commentCnt_ = commentCnt_;
    }

    public static void setContentClickUrl(OperationResource resource, PbClickUrl.ClickUrl contentClickUrl_) {
      resource.contentClickUrl_ = contentClickUrl_;
    }

    public static void setContentLabels(OperationResource resource, Object contentLabels_) {
      resource.contentLabels_ = contentLabels_;
    }

    public static void setContentLinkItems(OperationResource resource, List contentLinkItems_) {
      resource.contentLinkItems_ = contentLinkItems_;
    }

    public static void setDetailClickUrl(OperationResource resource, PbClickUrl.ClickUrl detailClickUrl_) {
      resource.detailClickUrl_ = detailClickUrl_;
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes; returns null when the stream
     * is already at end of input.
     */
    public static OperationResource parseDelimitedFrom(InputStream stream) throws IOException {
      return PARSER.parseDelimitedFrom(stream);
    }

    /**
     * Throws InvalidProtocolBufferException on malformed input.
     */
    public static OperationResource parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(string);
    }

    public static Builder newBuilder() {
        return Builder.newBuilder();
    }
  }
}
