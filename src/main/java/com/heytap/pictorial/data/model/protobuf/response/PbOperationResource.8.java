package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.List;

public final class PbOperationResource {

  /**
   * Lite protobuf message; presence of each optional field is tracked by one bit in bitField0_ or
   * bitField1_.
   */
  public static final class OperationResource extends
      GeneratedMessageLite
      implements OperationResourceOrBuilder {
    private int bitField0_;
    private int bitField1_;

    private LazyStringList labels_;
    private List<PbLinkItem.LinkItem> detailLinkItems_;
    private List<PbLinkItem.LinkItem> contentLinkItems_;
    private List<PbLinkItem.LinkItem> imageAreaLinkItems_;
    private List<PbLinkItem.LinkItem> titleLinkItems_;

    private Object resourceId_;
    private PbClickUrl.ClickUrl detailClickUrl_;
    private PbStatisticUrl.StatisticUrl statisticUrls_;
    private Object discussUrl_;
    private Object extral_;
    private PbClickUrl.ClickUrl contentClickUrl_;
    private PbClickUrl.ClickUrl imageAreaClickUrl_;
    private PbClickUrl.ClickUrl titleClickUrl_;
    private Object shareUrl_;
    private PbButtonObj.ButtonObj button_;
    private Object newLabels_;
    private PbPromoteInfo.PromoteInfo promoteInfo_;
    private Object mainLabels_;
    private PbLightAppResource.LightAppResource lightAppResource_;
    private Object contentLabels_;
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

    /**
     * Every parse, including Builder.mergeFrom from a stream, goes through this parser, which
     * builds the message straight from the input stream.
     */
    public static com.google.protobuf.Parser<OperationResource> PARSER =
        new com.google.protobuf.AbstractParser<OperationResource>() {
      @Override
      public OperationResource parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new OperationResource(input, extensionRegistry);
      }
    };

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OperationResource, Builder>
        implements OperationResourceOrBuilder {

      @Override
      public Builder clone() {
        // The clone is built from buildPartial, so it is produced even when required fields are
        // unset, and is then merged into a fresh builder.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Builder mergeFrom(OperationResource other) {
        // Merging the default instance changes nothing, so it returns at once and never walks the
        // fields.
        if (other == OperationResource.getDefaultInstance()) return this;
        // Singular string fields are taken over whole when the other message has them and replace
        // any value here; the raw Object (String or ByteString) is copied as-is, with no
        // conversion.
        if (other.hasResourceId()) {
          bitField0_ |= 0x00000001;
          resourceId_ = other.resourceId_;

        }
        // Message-typed fields are merged field by field through mergeX rather than replaced, so
        // sub-fields set here and absent in the other message survive.
        if (other.hasDetailClickUrl()) {
          mergeDetailClickUrl(other.getDetailClickUrl());
        }
        // Scalar fields go through their setters, which also set the matching has-bit; a field the
        // other message never set leaves this builder's value untouched.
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
        // Repeated fields are concatenated, never replaced; an empty list in the other message is
        // skipped entirely.
        if (!other.labels_.isEmpty()) {
          if (labels_.isEmpty()) {
            // Adopting the other message's list without copying is allowed only while this
            // builder's list is empty; if both hold items, the other list's items are appended
            // after this builder's own, in order.
            labels_ = other.labels_;
            // Clearing this bit marks the list as shared with the other message, so the next add
            // through ensureLabelsIsMutable copies it before writing instead of changing the other
            // message's list.
            bitField0_ = (bitField0_ & ~0x00000200);
          } else {
            ensureLabelsIsMutable();
            labels_.addAll(other.labels_);
          }

        }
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
        if (other.hasEnableShowHeaderImg()) {
          setEnableShowHeaderImg(other.getEnableShowHeaderImg());
        }
        if (other.hasShareUrl()) {
          bitField0_ |= 0x00080000;
          shareUrl_ = other.shareUrl_;

        }
        if (other.hasButton()) {
          mergeButton(other.getButton());
        }
        if (other.hasNewLabels()) {
          bitField0_ |= 0x00200000;
          newLabels_ = other.newLabels_;

        }
        if (other.hasEnableComment()) {
          setEnableComment(other.getEnableComment());
        }
        if (other.hasPromoteInfo()) {
          mergePromoteInfo(other.getPromoteInfo());
        }
        if (other.hasShowCont()) {
          setShowCont(other.getShowCont());
        }
        if (other.hasLocation()) {
          setLocation(other.getLocation());
        }
        if (other.hasLikeType()) {
          setLikeType(other.getLikeType());
        }
        if (other.hasMainLabels()) {
          bitField0_ |= 0x08000000;
          mainLabels_ = other.mainLabels_;

        }
        if (other.hasLightAppResource()) {
          mergeLightAppResource(other.getLightAppResource());
        }
        if (other.hasContentLabels()) {
          bitField0_ |= 0x20000000;
          contentLabels_ = other.contentLabels_;

        }
        if (!other.detailLinkItems_.isEmpty()) {
          if (detailLinkItems_.isEmpty()) {
            detailLinkItems_ = other.detailLinkItems_;
            // Clearing 0x40000000 marks detailLinkItems_ as borrowed from the other message;
            // ensureDetailLinkItemsIsMutable must copy it before any set or add.
            bitField0_ = (bitField0_ & ~0x40000000);
          } else {
            ensureDetailLinkItemsIsMutable();
            detailLinkItems_.addAll(other.detailLinkItems_);
          }

        }
        if (!other.contentLinkItems_.isEmpty()) {
          if (contentLinkItems_.isEmpty()) {
            contentLinkItems_ = other.contentLinkItems_;
            // 0x80000000 is the top bit of bitField0_, so the mask ~0x80000000 is 0x7FFFFFFF; the
            // tracking for the remaining lists moves on to bitField1_.
            bitField0_ = (bitField0_ & ~0x80000000);
          } else {
            ensureContentLinkItemsIsMutable();
            contentLinkItems_.addAll(other.contentLinkItems_);
          }

        }
        if (!other.imageAreaLinkItems_.isEmpty()) {
          if (imageAreaLinkItems_.isEmpty()) {
            imageAreaLinkItems_ = other.imageAreaLinkItems_;
            // First bit of bitField1_: imageAreaLinkItems_ is borrowed from the other message
            // until ensureImageAreaLinkItemsIsMutable copies it.
            bitField1_ = (bitField1_ & ~0x00000001);
          } else {
            ensureImageAreaLinkItemsIsMutable();
            imageAreaLinkItems_.addAll(other.imageAreaLinkItems_);
          }

        }
        if (!other.titleLinkItems_.isEmpty()) {
          if (titleLinkItems_.isEmpty()) {
            titleLinkItems_ = other.titleLinkItems_;
            // Bit 0x00000002 of bitField1_ marks titleLinkItems_ as borrowed from the other
            // message; the next set or add copies it first.
            bitField1_ = (bitField1_ & ~0x00000002);
          } else {
            ensureTitleLinkItemsIsMutable();
            titleLinkItems_.addAll(other.titleLinkItems_);
          }

        }
        if (other.hasCardType()) {
          setCardType(other.getCardType());
        }
        if (other.hasSongListId()) {
          bitField1_ |= 0x00000008;
          songListId_ = other.songListId_;

        }
        if (other.hasImageAreaShowStatus()) {
          setImageAreaShowStatus(other.getImageAreaShowStatus());
        }
        if (other.hasDisableInSlide()) {
          setDisableInSlide(other.getDisableInSlide());
        }
        if (other.hasSupportWholeClicked()) {
          setSupportWholeClicked(other.getSupportWholeClicked());
        }
        if (other.hasServiceCard()) {
          mergeServiceCard(other.getServiceCard());
        }
        if (other.hasNotificationMessage()) {
          mergeNotificationMessage(other.getNotificationMessage());
        }
        if (other.hasTrackContent()) {
          bitField1_ |= 0x00000200;
          trackContent_ = other.trackContent_;

        }
        if (other.hasEngagementComponent()) {
          mergeEngagementComponent(other.getEngagementComponent());
        }
        if (other.hasDetailPageFloatingBar()) {
          mergeDetailPageFloatingBar(other.getDetailPageFloatingBar());
        }
        if (other.hasXhsSelectionStatus()) {
          bitField1_ |= 0x00001000;
          xhsSelectionStatus_ = other.xhsSelectionStatus_;

        }
        if (other.hasInteractImageResponse()) {
          mergeInteractImageResponse(other.getInteractImageResponse());
        }
        if (other.hasImageLabels()) {
          bitField1_ |= 0x00004000;
          imageLabels_ = other.imageLabels_;

        }
        if (other.hasDetailPageInfo()) {
          bitField1_ |= 0x00008000;
          detailPageInfo_ = other.detailPageInfo_;

        }
        return this;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        OperationResource parsedMessage = null;
        try {
          // Parsing fills a separate message first; this builder changes only through the
          // mergeFrom(OperationResource) call below.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error the fields read so far are still merged in by the finally block
          // before the exception propagates, so the builder keeps a partial message.
          parsedMessage = (OperationResource) e.getUnfinishedMessage();
          throw e;
        } finally {
          // parsedMessage stays null only when the error carries no unfinished message; then
          // nothing is merged.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private int bitField1_;

      /**
       * String fields start as the empty string and are held as Object so that either a String or
       * a ByteString can be stored.
       */
      private Object resourceId_ = "";

      private PbClickUrl.ClickUrl detailClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();

      private PbStatisticUrl.StatisticUrl statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();

      /**
       * Starts as the shared empty list; the labels have-been-copied bit must be set before any
       * write into it.
       */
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

      /**
       * The link-item lists and the fields from songListId_ on start as null here; the lists are
       * filled in by their ensure…IsMutable helpers before use.
       */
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

      /**
       * Each builder-taking setter stores builderForValue.build() at call time, so later changes
       * to that builder do not reach this one; the setter also sets the field's has-bit.
       */
      public Builder setButton(
          PbButtonObj.ButtonObj.Builder builderForValue) {
        button_ = builderForValue.build();

        // Bit 0x00100000 of bitField0_ is the has-bit for button_, the same bit hasButton reads.
        bitField0_ |= 0x00100000;
        return this;
      }

      public Builder setContentClickUrl(
          PbClickUrl.ClickUrl.Builder builderForValue) {
        contentClickUrl_ = builderForValue.build();

        bitField0_ |= 0x00004000;
        return this;
      }

      public Builder setDetailClickUrl(
          PbClickUrl.ClickUrl.Builder builderForValue) {
        detailClickUrl_ = builderForValue.build();

        // Bit 0x00000002 of bitField0_ is the has-bit for detailClickUrl_; bit 0x00000001 belongs
        // to resourceId_.
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder setDetailPageFloatingBar(
          PbXhsDetailOperation.DetailPageFloatingBar.Builder builderForValue) {
        detailPageFloatingBar_ = builderForValue.build();

        // Fields beyond the first 32 track presence in bitField1_; 0x00000800 is the bit for
        // detailPageFloatingBar_.
        bitField1_ |= 0x00000800;
        return this;
      }

      public Builder setEngagementComponent(
          PbEngagementComponent.EngagementComponent.Builder builderForValue) {
        engagementComponent_ = builderForValue.build();

        bitField1_ |= 0x00000400;
        return this;
      }

      public Builder setImageAreaClickUrl(
          PbClickUrl.ClickUrl.Builder builderForValue) {
        imageAreaClickUrl_ = builderForValue.build();

        bitField0_ |= 0x00008000;
        return this;
      }

      public Builder setInteractImageResponse(
          PbInteractImageResponse.InteractImageResponse.Builder builderForValue) {
        interactImageResponse_ = builderForValue.build();

        bitField1_ |= 0x00002000;
        return this;
      }

      public Builder setLightAppResource(
          PbLightAppResource.LightAppResource.Builder builderForValue) {
        lightAppResource_ = builderForValue.build();

        bitField0_ |= 0x10000000;
        return this;
      }

      public Builder setNotificationMessage(
          PbNotificationMessage.NotificationMessage.Builder builderForValue) {
        notificationMessage_ = builderForValue.build();

        bitField1_ |= 0x00000100;
        return this;
      }

      public Builder setPromoteInfo(
          PbPromoteInfo.PromoteInfo.Builder builderForValue) {
        promoteInfo_ = builderForValue.build();

        bitField0_ |= 0x00800000;
        return this;
      }

      public Builder setServiceCard(
          PbServiceCard.ServiceCard.Builder builderForValue) {
        serviceCard_ = builderForValue.build();

        bitField1_ |= 0x00000080;
        return this;
      }

      public Builder setStatisticUrls(
          PbStatisticUrl.StatisticUrl.Builder builderForValue) {
        statisticUrls_ = builderForValue.build();

        bitField0_ |= 0x00000100;
        return this;
      }

      public Builder setTitleClickUrl(
          PbClickUrl.ClickUrl.Builder builderForValue) {
        titleClickUrl_ = builderForValue.build();

        bitField0_ |= 0x00010000;
        return this;
      }

      /**
       * set at an index that is not already in the list throws IndexOutOfBoundsException, since it
       * writes into an existing slot.
       */
      public Builder setDetailLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        // The list is copied here first when it is still shared, so the write does not reach
        // another message's list.
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.set(index, builderForValue.build());

        return this;
      }

      /**
       * Repeated link-item fields have no has-bit; an empty list means the field is absent.
       */
      public Builder addDetailLinkItems(
          PbLinkItem.LinkItem.Builder builderForValue) {
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.add(builderForValue.build());

        return this;
      }

      /**
       * Inserting at index shifts the item already there, and every item after it, one place back;
       * an index equal to the size appends.
       */
      public Builder addDetailLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.add(index, builderForValue.build());

        return this;
      }

      public Builder setContentLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        ensureContentLinkItemsIsMutable();
        contentLinkItems_.set(index, builderForValue.build());

        return this;
      }

      public Builder addContentLinkItems(
          PbLinkItem.LinkItem.Builder builderForValue) {
        ensureContentLinkItemsIsMutable();
        contentLinkItems_.add(builderForValue.build());

        return this;
      }

      public Builder addContentLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        ensureContentLinkItemsIsMutable();
        contentLinkItems_.add(index, builderForValue.build());

        return this;
      }

      public Builder setImageAreaLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        ensureImageAreaLinkItemsIsMutable();
        imageAreaLinkItems_.set(index, builderForValue.build());

        return this;
      }

      public Builder addImageAreaLinkItems(
          PbLinkItem.LinkItem.Builder builderForValue) {
        ensureImageAreaLinkItemsIsMutable();
        imageAreaLinkItems_.add(builderForValue.build());

        return this;
      }

      public Builder addImageAreaLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        ensureImageAreaLinkItemsIsMutable();
        imageAreaLinkItems_.add(index, builderForValue.build());

        return this;
      }

      public Builder setTitleLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        ensureTitleLinkItemsIsMutable();
        titleLinkItems_.set(index, builderForValue.build());

        return this;
      }

      public Builder addTitleLinkItems(
          PbLinkItem.LinkItem.Builder builderForValue) {
        ensureTitleLinkItemsIsMutable();
        titleLinkItems_.add(builderForValue.build());

        return this;
      }

      public Builder addTitleLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        ensureTitleLinkItemsIsMutable();
        titleLinkItems_.add(index, builderForValue.build());

        return this;
      }
    }
  }

  /**
   * Read access shared by the message and its builder; each optional field has a hasX telling an
   * explicit value apart from the default that getX returns when the field is unset.
   */
  public interface OperationResourceOrBuilder extends MessageLiteOrBuilder {
    PbButtonObj.ButtonObj getButton();

    int getCardType();

    int getCommentCnt();

    PbClickUrl.ClickUrl getContentClickUrl();

    /**
     * String getters decode the stored value; the matching Bytes getter gives the raw encoded form
     * of the same field.
     */
    String getContentLabels();

    ByteString getContentLabelsBytes();

    PbLinkItem.LinkItem getContentLinkItems(int index);

    int getContentLinkItemsCount();

    List<PbLinkItem.LinkItem> getContentLinkItemsList();

    PbClickUrl.ClickUrl getDetailClickUrl();

    PbLinkItem.LinkItem getDetailLinkItems(int index);

    int getDetailLinkItemsCount();

    List<PbLinkItem.LinkItem> getDetailLinkItemsList();

    PbXhsDetailOperation.DetailPageFloatingBar getDetailPageFloatingBar();

    String getDetailPageInfo();

    ByteString getDetailPageInfoBytes();

    int getDisableInSlide();

    String getDiscussUrl();

    ByteString getDiscussUrlBytes();

    int getDislikeCnt();

    boolean getEnableComment();

    boolean getEnableLike();

    boolean getEnableSave();

    boolean getEnableShare();

    boolean getEnableShowHeaderImg();

    PbEngagementComponent.EngagementComponent getEngagementComponent();

    String getExtral();

    ByteString getExtralBytes();

    PbClickUrl.ClickUrl getImageAreaClickUrl();

    PbLinkItem.LinkItem getImageAreaLinkItems(int index);

    int getImageAreaLinkItemsCount();

    List<PbLinkItem.LinkItem> getImageAreaLinkItemsList();

    int getImageAreaShowStatus();

    String getImageLabels();

    ByteString getImageLabelsBytes();

    PbInteractImageResponse.InteractImageResponse getInteractImageResponse();

    boolean getIsLiked();

    /**
     * Indexed getters throw IndexOutOfBoundsException when the index is outside the matching
     * count.
     */
    String getLabels(int index);

    ByteString getLabelsBytes(int index);

    int getLabelsCount();

    List<String> getLabelsList();

    PbLightAppResource.LightAppResource getLightAppResource();

    int getLikeCnt();

    int getLikeType();

    int getLocation();

    String getMainLabels();

    ByteString getMainLabelsBytes();

    String getNewLabels();

    ByteString getNewLabelsBytes();

    PbNotificationMessage.NotificationMessage getNotificationMessage();

    PbPromoteInfo.PromoteInfo getPromoteInfo();

    String getResourceId();

    ByteString getResourceIdBytes();

    PbServiceCard.ServiceCard getServiceCard();

    int getShareCnt();

    String getShareUrl();

    ByteString getShareUrlBytes();

    int getShowCont();

    String getSongListId();

    ByteString getSongListIdBytes();

    PbStatisticUrl.StatisticUrl getStatisticUrls();

    int getSupportWholeClicked();

    PbClickUrl.ClickUrl getTitleClickUrl();

    PbLinkItem.LinkItem getTitleLinkItems(int index);

    int getTitleLinkItemsCount();

    List<PbLinkItem.LinkItem> getTitleLinkItemsList();

    String getTrackContent();

    ByteString getTrackContentBytes();

    int getViewCnt();

    String getXhsSelectionStatus();

    ByteString getXhsSelectionStatusBytes();

    boolean hasButton();

    boolean hasCardType();

    boolean hasCommentCnt();

    boolean hasContentClickUrl();

    boolean hasContentLabels();

    boolean hasDetailClickUrl();

    boolean hasDetailPageFloatingBar();

    boolean hasDetailPageInfo();

    boolean hasDisableInSlide();

    boolean hasDiscussUrl();

    boolean hasDislikeCnt();

    boolean hasEnableComment();

    boolean hasEnableLike();

    boolean hasEnableSave();

    boolean hasEnableShare();

    boolean hasEnableShowHeaderImg();

    boolean hasEngagementComponent();

    boolean hasExtral();

    boolean hasImageAreaClickUrl();

    boolean hasImageAreaShowStatus();

    boolean hasImageLabels();

    boolean hasInteractImageResponse();

    boolean hasIsLiked();

    boolean hasLightAppResource();

    boolean hasLikeCnt();

    boolean hasLikeType();

    boolean hasLocation();

    boolean hasMainLabels();

    boolean hasNewLabels();

    boolean hasNotificationMessage();

    boolean hasPromoteInfo();

    boolean hasResourceId();

    boolean hasServiceCard();

    boolean hasShareCnt();

    boolean hasShareUrl();

    boolean hasShowCont();

    boolean hasSongListId();

    boolean hasStatisticUrls();

    boolean hasSupportWholeClicked();

    boolean hasTitleClickUrl();

    boolean hasTrackContent();

    boolean hasViewCnt();

    boolean hasXhsSelectionStatus();
  }

}
