package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class for the ImageGroup message and its builder. It adds no state of its own.
 */
public final class PbImageGroup {

  /**
   * Immutable response message for one image group. Scalar, list and submessage fields sit next to
   * each other. Presence of singular fields is tracked in bitField0_ and bitField1_, so a field
   * holding its zero value can still be told apart from one that was never set.
   */
  public final static class ImageGroup extends
      GeneratedMessageLite<
          ImageGroup, ImageGroup.Builder> implements
      ImageGroupOrBuilder {
    /**
     * Second presence word. Each field owns one bit here or in bitField0_, and a field's bit must
     * be the same in the message and the builder.
     */
    private int bitField1_;
    private int resourceNum_;
    private double recallScore_;
    /**
     * String-typed fields are declared as Object because they hold either a String or a
     * ByteString. Each one must hold one of the two before its getter runs.
     */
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
    private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_;
    private List<PbFocusArticleCard.FocusArticleUnion> focusArticleUnions_;
    private PbBarInfo.BarInfo barInfo_;
    private java.lang.Object transparentShowEnd_;
    private java.lang.Object markIconUrl_;
    private java.lang.Object markCategory_;
    private PbSerialContentInfo.SerialContentInfo serialContentInfo_;
    private int groupType_;
    private java.lang.Object dayOfWeek_;
    private PbOperationCard.OperationCard operationCard_;
    private java.lang.Object operationLable_;
    /**
     * First presence word. For example, timeSec uses 0x00000002 and title uses 0x00000008.
     */
    private int bitField0_;
    private int brightSubscribeOnLineTime_;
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
    private List<PbTimeSec.TimeSec> timeSec_;
    private java.lang.Object groupId_;

    /**
     * Mutable builder that mirrors every field of ImageGroup. The clear methods reset one field
     * and drop its presence bit, so a cleared field reads the same as one that was never set.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<ImageGroup, ImageGroup.Builder> implements
        ImageGroupOrBuilder {
      private int appCardType_;
      private int bitField0_;
      private int bitField1_;
      private int brightSubscribeOnLineTime_;
      private int detailPageShowType_;
      private int display_;
      private boolean enableLightShow_;
      private boolean enableOfflineShow_;
      private boolean enableScreenTwo_;
      private int exposure_;
      private int groupType_;
      private int imageMask_;
      private int pullScene_;
      private double recallScore_;
      private int reportMonitorStatus_;
      private int resourceNum_;
      private int supportAppEmbedView_;
      private long templateId_;
      private int templateScenes_;
      private boolean toSelfScreen_;
      private int type_;
      private int waterMarkType_;
      /**
       * This is the only string field given an initial value here. Because it starts as "",
       * getGroupId and getGroupIdBytes work on a fresh builder before any value is set.
       */
      private java.lang.Object groupId_ = "";
      private List<PbTimeSec.TimeSec> timeSec_;
      private java.lang.Object title_;
      private LazyStringList category_;
      private java.lang.Object originGroupId_;
      private List<PbImageObj.ImageObj> images_;
      private PbMedia.Media mediaInfo_;
      private java.lang.Object groupDesc_;
      private java.lang.Object coverImg_;
      private java.lang.Object groupTitle_;
      private PbImageGroupOperation.ImageGroupOperation operation_;
      private PbImageGroupOperation.ImageGroupOperation adOperation_;
      private java.lang.Object transparent_;
      private java.lang.Object content_;
      private PbOperationImage.OperationImage operationImage_;
      private java.lang.Object label_;
      private PbThemeOperation.ThemeOperation themeOperation_;
      private PbGroupOperationRt.GroupOperationRt groupOperation_;
      private PbInterestArea.InterestArea interestArea_;
      private java.lang.Object operationLable_;
      private PbOperationCard.OperationCard operationCard_;
      private java.lang.Object dayOfWeek_;
      private PbSerialContentInfo.SerialContentInfo serialContentInfo_;
      private java.lang.Object markCategory_;
      private java.lang.Object markIconUrl_;
      private java.lang.Object transparentShowEnd_;
      private PbBarInfo.BarInfo barInfo_;
      private List<PbFocusArticleCard.FocusArticleUnion> focusArticleUnions_;
      private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_;
      private PbSubscribeInfo.SubscribeInfo subscribeInfo_;
      private PbAdExt.AdExt adExt_;
      private PbWeakServiceCard.WeakServiceCard weakServiceCard_;
      private PbFrequencyInfo.FrequencyInfo frequencyInfo_;
      private java.lang.Object brightDownloadUrl_;
      private PbObservableTrace.ObservableTrace observableTrace_;
      private PbGroupUnit.ThemeContentUnion themeContentUnion_;
      private java.lang.Object selectImageIndex_;

      /**
       * Message fields are reset to their type's default instance rather than null. After a clear,
       * getSubscribeInfo still returns a usable object whose own fields all hold defaults.
       */
      public ImageGroup.Builder clearSubscribeInfo() {
        subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.getDefaultInstance();
        // Clears bit 20 of bitField1_ and leaves every other bit alone. Masking with the
        // complement keeps presence of other fields, such as supportAppEmbedView at 0x00800000,
        // intact.
        bitField1_ &= ~0x00100000;
        return this;
      }

      public ImageGroup.Builder clearSupportAppEmbedView() {
        // The bit is cleared before the value is reset. Both steps are needed: a stale bit would
        // mark the zero as explicitly set, and a stale value would be read back even though the
        // field counts as absent.
        bitField1_ &= ~0x00800000;
        supportAppEmbedView_ = 0;
        return this;
      }

      public ImageGroup.Builder clearTemplateId() {
        // templateId is a 64-bit field, so it is reset with 0L to match its long type.
        bitField1_ &= ~0x01000000;
        templateId_ = 0L;
        return this;
      }

      public ImageGroup.Builder clearTemplateScenes() {
        bitField1_ &= ~0x02000000;
        templateScenes_ = 0;
        return this;
      }

      /**
       * The presence bit for themeContentUnion is bit 30 of bitField1_ (0x40000000).
       */
      public ImageGroup.Builder clearThemeContentUnion() {
        themeContentUnion_ = PbGroupUnit.ThemeContentUnion.getDefaultInstance();
        bitField1_ &= ~0x40000000;
        return this;
      }

      /**
       * themeOperation tracks presence in bitField0_, not bitField1_. The two words are split by
       * field, not by kind of field, so check which word a field uses before editing its clear
       * method.
       */
      public ImageGroup.Builder clearThemeOperation() {
        themeOperation_ = PbThemeOperation.ThemeOperation.getDefaultInstance();
        bitField0_ &= ~0x20000000;
        return this;
      }

      /**
       * Lists are reset to the shared immutable empty list. Code that adds elements must not write
       * into this instance in place, since an add on it throws UnsupportedOperationException.
       */
      public ImageGroup.Builder clearTimeSec() {
        timeSec_ = Collections.EMPTY_LIST;
        // Bit 1 of bitField0_ marks the timeSec list. After this line, a later add must swap in a
        // private list before it mutates anything.
        bitField0_ &= ~0x00000002;
        return this;
      }

      public ImageGroup.Builder clearTitle() {
        bitField0_ &= ~0x00000008;
        // The reset value comes from the default message instead of a literal. If the message's
        // default for title changes, the builder follows it.
        title_ = ImageGroup.getDefaultInstance().getTitle();
        return this;
      }

      public ImageGroup.Builder clearToSelfScreen() {
        bitField0_ &= ~0x00040000;
        toSelfScreen_ = false;
        return this;
      }

      public ImageGroup.Builder clearTransparent() {
        bitField0_ &= ~0x00800000;
        // The default instance's getter returns a String, so after a clear the field holds a
        // String. The next getTransparentBytes call then encodes it to UTF-8 and caches the bytes.
        transparent_ = ImageGroup.getDefaultInstance().getTransparent();
        return this;
      }

      public ImageGroup.Builder clearTransparentShowEnd() {
        // transparentShowEnd is a string field tracked in bitField1_ at bit 13 (0x00002000).
        bitField1_ &= ~0x00002000;
        transparentShowEnd_ = ImageGroup.getDefaultInstance().getTransparentShowEnd();
        return this;
      }

      /**
       * type shares bitField0_ with title: type uses 0x00000010 and title uses 0x00000008.
       */
      public ImageGroup.Builder clearType() {
        bitField0_ &= ~0x00000010;
        type_ = 0;
        return this;
      }

      public ImageGroup.Builder clearWaterMarkType() {
        bitField0_ &= ~0x01000000;
        waterMarkType_ = 0;
        return this;
      }

      /**
       * Bit 22 of bitField1_ (0x00400000) marks weakServiceCard.
       */
      public ImageGroup.Builder clearWeakServiceCard() {
        weakServiceCard_ = PbWeakServiceCard.WeakServiceCard.getDefaultInstance();
        bitField1_ &= ~0x00400000;
        return this;
      }

      /**
       * Returns the stored submessage as is, with no presence check. When the field is absent,
       * callers get whatever instance the field holds, which after a clear is the default
       * instance.
       */
      @java.lang.Override
      public PbAdExt.AdExt getAdExt() {
        return adExt_;
      }

      @java.lang.Override
      public PbImageGroupOperation.ImageGroupOperation getAdOperation() {
        return adOperation_;
      }

      @java.lang.Override
      public int getAppCardType() {
        return appCardType_;
      }

      @java.lang.Override
      public PbBarInfo.BarInfo getBarInfo() {
        return barInfo_;
      }

      @java.lang.Override
      public PbBrightColumnInfo.BrightColumnInfo getBrightColumnInfo() {
        return brightColumnInfo_;
      }

      // String fields hold either a String or a ByteString and are converted lazily on access.
      @java.lang.Override
      public java.lang.String getBrightDownloadUrl() {
        // The converted String replaces the ByteString in the field, so the UTF-8 decode runs only
        // once until a Bytes getter swaps the representation back. Bytes that are not valid UTF-8
        // decode with replacement characters and do not throw.
        java.lang.Object ref = brightDownloadUrl_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          brightDownloadUrl_ = s;
          return s;
        }
      }

      /**
       * This is the mirror of the String getter: the field ends up holding the encoded form.
       * Calling the String and Bytes getters in turn re-encodes or re-decodes each time, because
       * only the last form is kept.
       */
      @java.lang.Override
      public ByteString getBrightDownloadUrlBytes() {
        java.lang.Object ref = brightDownloadUrl_;
        if (ref instanceof java.lang.String) {
          // Encoding may make the byte length differ from the character count. For example, "é" is
          // one char but encodes to 2 bytes.
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          brightDownloadUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public int getBrightSubscribeOnLineTime() {
        return brightSubscribeOnLineTime_;
      }

      @java.lang.Override
      public java.lang.String getCategory(int index) {
        // Throws IndexOutOfBoundsException when index is below 0 or at or above
        // getCategoryCount().
        return category_.get(index);
      }

      @java.lang.Override
      public ByteString getCategoryBytes(int index) {
        // Gives the element as UTF-8 bytes without changing how the other elements are stored.
        return category_.getByteString(index);
      }

      @java.lang.Override
      public int getCategoryCount() {
        return category_.size();
      }

      @java.lang.Override
      public List<java.lang.String> getCategoryList() {
        // Returns a read-only view, not a copy. It reflects later changes made through the
        // builder, and any attempt to change it throws UnsupportedOperationException.
        return Collections.unmodifiableList(category_);
      }

      @java.lang.Override
      public java.lang.String getContent() {
        java.lang.Object ref = content_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          content_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getContentBytes() {
        java.lang.Object ref = content_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          content_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public java.lang.String getCoverImg() {
        java.lang.Object ref = coverImg_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          coverImg_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getCoverImgBytes() {
        java.lang.Object ref = coverImg_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          coverImg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public java.lang.String getDayOfWeek() {
        java.lang.Object ref = dayOfWeek_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          dayOfWeek_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getDayOfWeekBytes() {
        java.lang.Object ref = dayOfWeek_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          dayOfWeek_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public int getDetailPageShowType() {
        return detailPageShowType_;
      }

      @java.lang.Override
      public int getDisplay() {
        return display_;
      }

      @java.lang.Override
      public boolean getEnableLightShow() {
        return enableLightShow_;
      }

      @java.lang.Override
      public boolean getEnableOfflineShow() {
        return enableOfflineShow_;
      }

      @java.lang.Override
      public boolean getEnableScreenTwo() {
        return enableScreenTwo_;
      }

      @java.lang.Override
      public int getExposure() {
        return exposure_;
      }

      @java.lang.Override
      public PbFocusArticleCard.FocusArticleUnion getFocusArticleUnions(int index) {
        // Valid indexes run from 0 to getFocusArticleUnionsCount() - 1. An empty list has no valid
        // index.
        return focusArticleUnions_.get(index);
      }

      @java.lang.Override
      public int getFocusArticleUnionsCount() {
        return focusArticleUnions_.size();
      }

      @java.lang.Override
      public List<PbFocusArticleCard.FocusArticleUnion> getFocusArticleUnionsList() {
        // Callers get a live read-only view. To keep a snapshot that later builder changes cannot
        // alter, copy the list.
        return Collections.unmodifiableList(focusArticleUnions_);
      }

      @java.lang.Override
      public PbFrequencyInfo.FrequencyInfo getFrequencyInfo() {
        return frequencyInfo_;
      }

      @java.lang.Override
      public java.lang.String getGroupDesc() {
        java.lang.Object ref = groupDesc_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          groupDesc_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getGroupDescBytes() {
        java.lang.Object ref = groupDesc_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          groupDesc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public java.lang.String getGroupId() {
        java.lang.Object ref = groupId_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          // After the first String read, the cached String is returned directly until
          // getGroupIdBytes replaces it.
          groupId_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getGroupIdBytes() {
        java.lang.Object ref = groupId_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          groupId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public PbGroupOperationRt.GroupOperationRt getGroupOperation() {
        return groupOperation_;
      }

      @java.lang.Override
      public java.lang.String getGroupTitle() {
        java.lang.Object ref = groupTitle_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          groupTitle_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getGroupTitleBytes() {
        java.lang.Object ref = groupTitle_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          groupTitle_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public int getGroupType() {
        return groupType_;
      }

      @java.lang.Override
      public int getImageMask() {
        return imageMask_;
      }

      @java.lang.Override
      public PbImageObj.ImageObj getImages(int index) {
        // Same index rule as the other repeated fields: 0 up to getImagesCount() - 1.
        return images_.get(index);
      }

      @java.lang.Override
      public int getImagesCount() {
        return images_.size();
      }

      @java.lang.Override
      public List<PbImageObj.ImageObj> getImagesList() {
        // Read-only view over the builder's current image list. It is not detached from later
        // edits.
        return Collections.unmodifiableList(images_);
      }

      @java.lang.Override
      public PbInterestArea.InterestArea getInterestArea() {
        return interestArea_;
      }

      @java.lang.Override
      public java.lang.String getLabel() {
        java.lang.Object ref = label_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          label_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getLabelBytes() {
        java.lang.Object ref = label_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          label_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public java.lang.String getMarkCategory() {
        java.lang.Object ref = markCategory_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          markCategory_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getMarkCategoryBytes() {
        java.lang.Object ref = markCategory_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          markCategory_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public java.lang.String getMarkIconUrl() {
        java.lang.Object ref = markIconUrl_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          markIconUrl_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getMarkIconUrlBytes() {
        java.lang.Object ref = markIconUrl_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          markIconUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public PbMedia.Media getMediaInfo() {
        return mediaInfo_;
      }

      @java.lang.Override
      public PbObservableTrace.ObservableTrace getObservableTrace() {
        return observableTrace_;
      }

      @java.lang.Override
      public PbImageGroupOperation.ImageGroupOperation getOperation() {
        return operation_;
      }

      @java.lang.Override
      public PbOperationCard.OperationCard getOperationCard() {
        return operationCard_;
      }

      @java.lang.Override
      public PbOperationImage.OperationImage getOperationImage() {
        return operationImage_;
      }

      @java.lang.Override
      public java.lang.String getOperationLable() {
        java.lang.Object ref = operationLable_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          operationLable_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getOperationLableBytes() {
        java.lang.Object ref = operationLable_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          operationLable_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public java.lang.String getOriginGroupId() {
        java.lang.Object ref = originGroupId_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          originGroupId_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getOriginGroupIdBytes() {
        java.lang.Object ref = originGroupId_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          originGroupId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public int getPullScene() {
        return pullScene_;
      }

      @java.lang.Override
      public double getRecallScore() {
        // Returns the raw double as stored. A never-set value reads as 0.0, the same as an
        // explicit 0.0, unless the presence bit is checked.
        return recallScore_;
      }

      @java.lang.Override
      public int getReportMonitorStatus() {
        return reportMonitorStatus_;
      }

      @java.lang.Override
      public int getResourceNum() {
        return resourceNum_;
      }

      /**
       * selectImageIndex is carried as text, not as a number. Any numeric meaning has to be parsed
       * by the caller.
       */
      @java.lang.Override
      public java.lang.String getSelectImageIndex() {
        java.lang.Object ref = selectImageIndex_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          selectImageIndex_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getSelectImageIndexBytes() {
        java.lang.Object ref = selectImageIndex_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          selectImageIndex_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public PbSerialContentInfo.SerialContentInfo getSerialContentInfo() {
        return serialContentInfo_;
      }

      @java.lang.Override
      public int getShowContent() {
        return showContent_;
      }

      @java.lang.Override
      public java.lang.String getShowOrder(int index) {
        // Same bounds rule as getCategory: the index must be less than getShowOrderCount().
        return showOrder_.get(index);
      }

      @java.lang.Override
      public ByteString getShowOrderBytes(int index) {
        // Returns the element's UTF-8 bytes.
        return showOrder_.getByteString(index);
      }

      @java.lang.Override
      public int getShowOrderCount() {
        return showOrder_.size();
      }

      @java.lang.Override
      public List<java.lang.String> getShowOrderList() {
        // Read-only live view of the showOrder strings.
        return Collections.unmodifiableList(showOrder_);
      }

      @java.lang.Override
      public java.lang.String getShowResourceId() {
        // Same lazy String/ByteString conversion as the other text fields. The field must hold one
        // of the two types before this is called.
        java.lang.Object ref = showResourceId_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          showResourceId_ = s;
          return s;
        }
      }

      /**
       * Caches the encoded bytes in place of the String.
       */
      @java.lang.Override
      public ByteString getShowResourceIdBytes() {
        java.lang.Object ref = showResourceId_;
        if (ref instanceof java.lang.String) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
          showResourceId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @java.lang.Override
      public int getShowStyle() {
        return showStyle_;
      }

      @java.lang.Override
      public int getShowType() {
        return showType_;
      }

      @java.lang.Override
      public int getSinglePic() {
        return singlePic_;
      }

      @java.lang.Override
      public boolean getSoftAd() {
        return softAd_;
      }

      @java.lang.Override
      public java.lang.String getSource() {
        // The decoded value is written back, so repeated reads return the same String instance.
        java.lang.Object ref = source_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          source_ = s;
          return s;
        }
      }
    }
  }
}
