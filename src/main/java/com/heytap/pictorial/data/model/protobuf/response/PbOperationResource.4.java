package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbOperationResource {

  /**
   * Protobuf type {@code com.heytap.pictorial.data.model.protobuf.response.OperationResource}
   */
  public static final class OperationResource extends
      GeneratedMessageLite<
          OperationResource, OperationResource.Builder> implements
      OperationResourceOrBuilder {
    /**
     * Presence bits are split over two ints. bitField0_ covers resourceId through the content and
     * detail link lists. bitField1_ covers image area link items onward, so each field's mask must
     * be read against the right int.
     */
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

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          OperationResource, OperationResource.Builder> implements
        OperationResourceOrBuilder {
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
      /**
       * String-typed fields start as "" and message fields as their default instances, so getters
       * never return null for them. The list, songListId and later fields start as null here, so
       * their getters rely on an assignment not shown in this class.
       */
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

      // Copies the shared labels list before the first change.
      private void ensureLabelsIsMutable() {
        // Runs only while bit 0x200 is clear, so the copy happens once per builder. After
        // clearLabels() resets labels_ to the shared empty list and drops the bit, the next add
        // copies again, so LazyStringArrayList.EMPTY is never written to.
        if ((bitField0_ & 0x200) != 512) {
          labels_ = new LazyStringArrayList(labels_);
          bitField0_ |= 0x200;
        }
      }

      // Copies the shared title link list before the first change.
      private void ensureTitleLinkItemsIsMutable() {
        // Bit 2 of bitField1_ marks titleLinkItems_ as a list this builder owns. Without the copy,
        // add() would hit a list shared with another builder or a message, or the immutable
        // Collections.EMPTY_LIST left by clearTitleLinkItems().
        if ((bitField1_ & 2) != 2) {
          titleLinkItems_ = new ArrayList<>(titleLinkItems_);
          bitField1_ |= 2;
        }
      }

      /**
       * Intentionally empty. Lite builders have no nested field builders to create eagerly.
       */
      private void maybeForceBuilderInitialization() {
      }

      /**
       * Entries are appended after any existing ones. AbstractMessageLite.Builder.addAll rejects
       * null elements, so an iterable containing null throws NullPointerException.
       */
      public OperationResource.Builder addAllContentLinkItems(Iterable<? extends PbLinkItem.LinkItem> iterable) {
        ensureContentLinkItemsIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, contentLinkItems_);
        return this;
      }

      public OperationResource.Builder addAllDetailLinkItems(Iterable<? extends PbLinkItem.LinkItem> iterable) {
        ensureDetailLinkItemsIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, detailLinkItems_);
        return this;
      }

      public OperationResource.Builder addAllImageAreaLinkItems(Iterable<? extends PbLinkItem.LinkItem> iterable) {
        ensureImageAreaLinkItemsIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, imageAreaLinkItems_);
        return this;
      }

      /**
       * Strings are appended in order. Duplicates are kept, because a repeated field is a list and
       * not a set.
       */
      public OperationResource.Builder addAllLabels(Iterable<String> iterable) {
        ensureLabelsIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, labels_);
        return this;
      }

      public OperationResource.Builder addAllTitleLinkItems(Iterable<? extends PbLinkItem.LinkItem> iterable) {
        ensureTitleLinkItemsIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, titleLinkItems_);
        return this;
      }

      public OperationResource.Builder addContentLinkItems(PbLinkItem.LinkItem item) {
        // getClass() is used only as a null check, so a null item throws NullPointerException
        // before the list is copied or changed.
        item.getClass();
        ensureContentLinkItemsIsMutable();
        contentLinkItems_.add(item);
        return this;
      }

      public OperationResource.Builder addDetailLinkItems(PbLinkItem.LinkItem item) {
        item.getClass();
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.add(item);
        return this;
      }

      public OperationResource.Builder addImageAreaLinkItems(PbLinkItem.LinkItem item) {
        item.getClass();
        ensureImageAreaLinkItemsIsMutable();
        imageAreaLinkItems_.add(item);
        return this;
      }

      public OperationResource.Builder addLabels(String s) {
        // A null label throws here, before ensureLabelsIsMutable runs, so a failed add leaves the
        // builder untouched.
        s.getClass();
        ensureLabelsIsMutable();
        labels_.add(s);
        return this;
      }

      /**
       * Stores the raw ByteString without decoding it. The lazy list converts it to a String only
       * when that entry is read.
       */
      public OperationResource.Builder addLabelsBytes(ByteString string) {
        string.getClass();
        ensureLabelsIsMutable();
        labels_.add(string);
        return this;
      }

      public OperationResource.Builder addTitleLinkItems(PbLinkItem.LinkItem item) {
        item.getClass();
        ensureTitleLinkItemsIsMutable();
        titleLinkItems_.add(item);
        return this;
      }

      public OperationResource.Builder clearButton() {
        button_ = PbButtonObj.ButtonObj.getDefaultInstance();
        // Clearing resets both the value and its presence bit. Skipping either one would make
        // hasButton() and the serialized output disagree with getButton().
        bitField0_ &= ~0x100000;
        return this;
      }

      public OperationResource.Builder clearCardType() {
        // Scalar clears drop the bit and reset the value to 0 or false, which matches what an
        // unset field reads as.
        bitField1_ &= ~4;
        cardType_ = 0;
        return this;
      }

      public OperationResource.Builder clearCommentCnt() {
        bitField0_ &= ~0x2000;
        commentCnt_ = 0;
        return this;
      }

      public OperationResource.Builder clearContentClickUrl() {
        contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
        bitField0_ &= ~0x4000;
        return this;
      }

      public OperationResource.Builder clearContentLabels() {
        // 0xdfffffff is ~0x20000000, which clears the contentLabels presence bit. Masks above
        // 0x800000 are written as full inverted constants rather than as ~bit.
        bitField0_ &= 0xdfffffff;
        // Restores the default message's value rather than a literal "", so this stays consistent
        // with OperationResource's own default.
        contentLabels_ = OperationResource.getDefaultInstance().getContentLabels();
        return this;
      }

      public OperationResource.Builder clearContentLinkItems() {
        // After this, contentLinkItems_ is immutable and its ownership bit is cleared, so the next
        // add must run ensureContentLinkItemsIsMutable first.
        contentLinkItems_ = Collections.EMPTY_LIST;
        // 0x7fffffff clears bit 31, which is the sign bit and the highest bit of bitField0_ in
        // use.
        bitField0_ &= 0x7fffffff;
        return this;
      }

      public OperationResource.Builder clearDetailClickUrl() {
        detailClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
        bitField0_ &= ~2;
        return this;
      }

      public OperationResource.Builder clearDetailLinkItems() {
        detailLinkItems_ = Collections.EMPTY_LIST;
        // 0xbfffffff clears bit 30, the detailLinkItems ownership bit.
        bitField0_ &= 0xbfffffff;
        return this;
      }

      public OperationResource.Builder clearDetailPageFloatingBar() {
        detailPageFloatingBar_ = PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance();
        bitField1_ &= ~0x800;
        return this;
      }

      public OperationResource.Builder clearDetailPageInfo() {
        bitField1_ &= ~0x8000;
        detailPageInfo_ = OperationResource.getDefaultInstance().getDetailPageInfo();
        return this;
      }

      public OperationResource.Builder clearDisableInSlide() {
        bitField1_ &= ~0x20;
        disableInSlide_ = 0;
        return this;
      }

      public OperationResource.Builder clearDiscussUrl() {
        bitField0_ &= ~0x400;
        discussUrl_ = OperationResource.getDefaultInstance().getDiscussUrl();
        return this;
      }

      public OperationResource.Builder clearDislikeCnt() {
        bitField0_ &= ~0x20;
        dislikeCnt_ = 0;
        return this;
      }

      public OperationResource.Builder clearEnableComment() {
        bitField0_ &= ~0x400000;
        enableComment_ = false;
        return this;
      }

      public OperationResource.Builder clearEnableLike() {
        bitField0_ &= ~0x80;
        enableLike_ = false;
        return this;
      }

      public OperationResource.Builder clearEnableSave() {
        bitField0_ &= ~0x40;
        enableSave_ = false;
        return this;
      }

      public OperationResource.Builder clearEnableShare() {
        bitField0_ &= ~0x800;
        enableShare_ = false;
        return this;
      }

      public OperationResource.Builder clearEnableShowHeaderImg() {
        bitField0_ &= ~0x40000;
        enableShowHeaderImg_ = false;
        return this;
      }

      public OperationResource.Builder clearEngagementComponent() {
        engagementComponent_ = PbEngagementComponent.EngagementComponent.getDefaultInstance();
        bitField1_ &= ~0x400;
        return this;
      }

      public OperationResource.Builder clearExtral() {
        bitField0_ &= ~0x1000;
        extral_ = OperationResource.getDefaultInstance().getExtral();
        return this;
      }

      public OperationResource.Builder clearImageAreaClickUrl() {
        imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
        bitField0_ &= ~0x8000;
        return this;
      }

      public OperationResource.Builder clearImageAreaLinkItems() {
        imageAreaLinkItems_ = Collections.EMPTY_LIST;
        // imageAreaLinkItems uses bit 1 of bitField1_, because bitField0_ has no free bits left.
        bitField1_ &= ~1;
        return this;
      }

      public OperationResource.Builder clearImageAreaShowStatus() {
        bitField1_ &= ~0x10;
        imageAreaShowStatus_ = 0;
        return this;
      }

      public OperationResource.Builder clearImageLabels() {
        bitField1_ &= ~0x4000;
        imageLabels_ = OperationResource.getDefaultInstance().getImageLabels();
        return this;
      }

      public OperationResource.Builder clearInteractImageResponse() {
        interactImageResponse_ = PbInteractImageResponse.InteractImageResponse.getDefaultInstance();
        bitField1_ &= ~0x2000;
        return this;
      }

      public OperationResource.Builder clearIsLiked() {
        bitField0_ &= ~0x20000;
        isLiked_ = false;
        return this;
      }

      public OperationResource.Builder clearLabels() {
        // Points labels_ back at the shared immutable empty list and drops ownership.
        // ensureLabelsIsMutable copies it again before any later write.
        labels_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~0x200;
        return this;
      }

      public OperationResource.Builder clearLightAppResource() {
        lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
        // 0xefffffff clears bit 28, the lightAppResource bit.
        bitField0_ &= 0xefffffff;
        return this;
      }

      public OperationResource.Builder clearLikeCnt() {
        bitField0_ &= ~0x10;
        likeCnt_ = 0;
        return this;
      }

      public OperationResource.Builder clearLikeType() {
        // 0xfbffffff clears bit 26, the likeType bit.
        bitField0_ &= 0xfbffffff;
        likeType_ = 0;
        return this;
      }

      public OperationResource.Builder clearLocation() {
        // 0xfdffffff clears bit 25, the location bit.
        bitField0_ &= 0xfdffffff;
        location_ = 0;
        return this;
      }

      public OperationResource.Builder clearMainLabels() {
        // 0xf7ffffff clears bit 27, the mainLabels bit.
        bitField0_ &= 0xf7ffffff;
        mainLabels_ = OperationResource.getDefaultInstance().getMainLabels();
        return this;
      }

      public OperationResource.Builder clearNewLabels() {
        bitField0_ &= ~0x200000;
        newLabels_ = OperationResource.getDefaultInstance().getNewLabels();
        return this;
      }

      public OperationResource.Builder clearNotificationMessage() {
        notificationMessage_ = PbNotificationMessage.NotificationMessage.getDefaultInstance();
        bitField1_ &= ~0x100;
        return this;
      }

      public OperationResource.Builder clearPromoteInfo() {
        promoteInfo_ = PbPromoteInfo.PromoteInfo.getDefaultInstance();
        bitField0_ &= ~0x800000;
        return this;
      }

      public OperationResource.Builder clearResourceId() {
        bitField0_ &= ~1;
        resourceId_ = OperationResource.getDefaultInstance().getResourceId();
        return this;
      }

      public OperationResource.Builder clearServiceCard() {
        serviceCard_ = PbServiceCard.ServiceCard.getDefaultInstance();
        bitField1_ &= ~0x80;
        return this;
      }

      public OperationResource.Builder clearShareCnt() {
        bitField0_ &= ~8;
        shareCnt_ = 0;
        return this;
      }

      public OperationResource.Builder clearShareUrl() {
        bitField0_ &= ~0x80000;
        shareUrl_ = OperationResource.getDefaultInstance().getShareUrl();
        return this;
      }

      public OperationResource.Builder clearShowCont() {
        // 0xfeffffff clears bit 24, the showCont bit.
        bitField0_ &= 0xfeffffff;
        showCont_ = 0;
        return this;
      }

      public OperationResource.Builder clearSongListId() {
        bitField1_ &= ~8;
        songListId_ = OperationResource.getDefaultInstance().getSongListId();
        return this;
      }

      public OperationResource.Builder clearStatisticUrls() {
        statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
        bitField0_ &= ~0x100;
        return this;
      }

      public OperationResource.Builder clearSupportWholeClicked() {
        bitField1_ &= ~0x40;
        supportWholeClicked_ = 0;
        return this;
      }

      public OperationResource.Builder clearTitleClickUrl() {
        titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
        bitField0_ &= ~0x10000;
        return this;
      }

      public OperationResource.Builder clearTitleLinkItems() {
        titleLinkItems_ = Collections.EMPTY_LIST;
        bitField1_ &= ~2;
        return this;
      }

      public OperationResource.Builder clearTrackContent() {
        bitField1_ &= ~0x200;
        trackContent_ = OperationResource.getDefaultInstance().getTrackContent();
        return this;
      }

      public OperationResource.Builder clearViewCnt() {
        bitField0_ &= ~4;
        viewCnt_ = 0;
        return this;
      }

      public OperationResource.Builder clearXhsSelectionStatus() {
        bitField1_ &= ~0x1000;
        xhsSelectionStatus_ = OperationResource.getDefaultInstance().getXhsSelectionStatus();
        return this;
      }

      @Override
      public PbButtonObj.ButtonObj getButton() {
        return button_;
      }

      @Override
      public int getCardType() {
        return cardType_;
      }

      @Override
      public int getCommentCnt() {
        return commentCnt_;
      }

      @Override
      public PbClickUrl.ClickUrl getContentClickUrl() {
        return contentClickUrl_;
      }

      // String fields hold either a String or a ByteString and are converted on first access.
      @Override
      public String getContentLabels() {
        // Reads into a local first so the type check and the cast act on the same object. The
        // decoded String then replaces the ByteString, so later calls skip the UTF-8 decode.
        Object contentLabels_ = this.contentLabels_;
        if (!(contentLabels_ instanceof String)) {
          String s = ((ByteString) contentLabels_).toStringUtf8();
          this.contentLabels_ = s;
          return s;
        }
        return (String) contentLabels_;
      }

      @Override
      public ByteString getContentLabelsBytes() {
        Object contentLabels_ = this.contentLabels_;
        if (contentLabels_ instanceof String) {
          // Here the encoded form is cached instead. Calling the String and Bytes getters one
          // after the other swaps the stored type each time, which costs a conversion on every
          // switch.
          ByteString string = ByteString.copyFromUtf8((String) contentLabels_);
          this.contentLabels_ = string;
          return string;
        }
        return (ByteString) contentLabels_;
      }

      @Override
      public PbLinkItem.LinkItem getContentLinkItems(int i) {
        // Throws IndexOutOfBoundsException for i < 0 or i >= getContentLinkItemsCount().
        return contentLinkItems_.get(i);
      }

      @Override
      public int getContentLinkItemsCount() {
        return contentLinkItems_.size();
      }

      @Override
      public List<PbLinkItem.LinkItem> getContentLinkItemsList() {
        // This is a read-only view, not a copy. Later adds through the builder show up in a list
        // that was already returned.
        return Collections.unmodifiableList(contentLinkItems_);
      }

      @Override
      public PbClickUrl.ClickUrl getDetailClickUrl() {
        return detailClickUrl_;
      }

      @Override
      public PbLinkItem.LinkItem getDetailLinkItems(int i) {
        return detailLinkItems_.get(i);
      }

      @Override
      public int getDetailLinkItemsCount() {
        return detailLinkItems_.size();
      }

      @Override
      public List<PbLinkItem.LinkItem> getDetailLinkItemsList() {
        return Collections.unmodifiableList(detailLinkItems_);
      }

      @Override
      public PbXhsDetailOperation.DetailPageFloatingBar getDetailPageFloatingBar() {
        return detailPageFloatingBar_;
      }

      @Override
      public String getDetailPageInfo() {
        Object detailPageInfo_ = this.detailPageInfo_;
        if (!(detailPageInfo_ instanceof String)) {
          String s = ((ByteString) detailPageInfo_).toStringUtf8();
          this.detailPageInfo_ = s;
          return s;
        }
        return (String) detailPageInfo_;
      }

      @Override
      public ByteString getDetailPageInfoBytes() {
        Object detailPageInfo_ = this.detailPageInfo_;
        if (detailPageInfo_ instanceof String) {
          ByteString string = ByteString.copyFromUtf8((String) detailPageInfo_);
          this.detailPageInfo_ = string;
          return string;
        }
        return (ByteString) detailPageInfo_;
      }

      @Override
      public int getDisableInSlide() {
        return disableInSlide_;
      }

      @Override
      public String getDiscussUrl() {
        Object discussUrl_ = this.discussUrl_;
        if (!(discussUrl_ instanceof String)) {
          String s = ((ByteString) discussUrl_).toStringUtf8();
          this.discussUrl_ = s;
          return s;
        }
        return (String) discussUrl_;
      }

      @Override
      public ByteString getDiscussUrlBytes() {
        Object discussUrl_ = this.discussUrl_;
        if (discussUrl_ instanceof String) {
          ByteString string = ByteString.copyFromUtf8((String) discussUrl_);
          this.discussUrl_ = string;
          return string;
        }
        return (ByteString) discussUrl_;
      }

      @Override
      public int getDislikeCnt() {
        return dislikeCnt_;
      }

      @Override
      public boolean getEnableComment() {
        return enableComment_;
      }

      @Override
      public boolean getEnableLike() {
        return enableLike_;
      }

      @Override
      public boolean getEnableSave() {
        return enableSave_;
      }

      @Override
      public boolean getEnableShare() {
        return enableShare_;
      }

      @Override
      public boolean getEnableShowHeaderImg() {
        return enableShowHeaderImg_;
      }

      @Override
      public PbEngagementComponent.EngagementComponent getEngagementComponent() {
        return engagementComponent_;
      }

      @Override
      public String getExtral() {
        Object extral_ = this.extral_;
        if (!(extral_ instanceof String)) {
          String s = ((ByteString) extral_).toStringUtf8();
          this.extral_ = s;
          return s;
        }
        return (String) extral_;
      }

      @Override
      public ByteString getExtralBytes() {
        Object extral_ = this.extral_;
        if (extral_ instanceof String) {
          ByteString string = ByteString.copyFromUtf8((String) extral_);
          this.extral_ = string;
          return string;
        }
        return (ByteString) extral_;
      }

      @Override
      public PbClickUrl.ClickUrl getImageAreaClickUrl() {
        return imageAreaClickUrl_;
      }

      @Override
      public PbLinkItem.LinkItem getImageAreaLinkItems(int i) {
        return imageAreaLinkItems_.get(i);
      }

      @Override
      public int getImageAreaLinkItemsCount() {
        return imageAreaLinkItems_.size();
      }

      @Override
      public List<PbLinkItem.LinkItem> getImageAreaLinkItemsList() {
        return Collections.unmodifiableList(imageAreaLinkItems_);
      }

      @Override
      public int getImageAreaShowStatus() {
        return imageAreaShowStatus_;
      }

      @Override
      public String getImageLabels() {
        Object imageLabels_ = this.imageLabels_;
        if (!(imageLabels_ instanceof String)) {
          String s = ((ByteString) imageLabels_).toStringUtf8();
          this.imageLabels_ = s;
          return s;
        }
        return (String) imageLabels_;
      }

      @Override
      public ByteString getImageLabelsBytes() {
        Object imageLabels_ = this.imageLabels_;
        if (imageLabels_ instanceof String) {
          ByteString string = ByteString.copyFromUtf8((String) imageLabels_);
          this.imageLabels_ = string;
          return string;
        }
        return (ByteString) imageLabels_;
      }

      @Override
      public PbInteractImageResponse.InteractImageResponse getInteractImageResponse() {
        return interactImageResponse_;
      }

      @Override
      public boolean getIsLiked() {
        return isLiked_;
      }
    }
  }
}
