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

/**
 * Outer holder for the ImageGroup message; it is never instantiated, and only the static members
 * and the nested type are used.
 */
public final class PbImageGroup {
  private PbImageGroup() {}

  /**
   * Nothing is registered here, so passing any registry to it has no effect.
   */
  public static void registerAllExtensions(ExtensionRegistryLite lite) {}

  /**
   * Message carrying one image group. Scalar and string fields start at protobuf defaults in
   * initFields, and the static assign/raw helpers below write and read those fields directly,
   * bypassing any builder.
   */
  public  static final class ImageGroup extends
      com.google.protobuf.GeneratedMessageLite implements
      ImageGroupOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Not final, so this parser can be swapped at runtime; every static parse method below goes
     * through whatever PARSER holds at call time.
     */
    public static Parser<ImageGroup> PARSER = new AbstractParser<ImageGroup>() {
      @Override
      public ImageGroup parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws InvalidProtocolBufferException {
        // A partial parse: the result is not checked for initialization here, which is left to the
        // parseFrom and parseDelimitedFrom wrappers of AbstractParser.
        return new ImageGroup(stream, lite, null);
      }
    };

    /**
     * Built before the static block below runs, so until initFields has run, its reference fields
     * are still null.
     */
    private static final ImageGroup defaultInstance = new ImageGroup(true);
    public static ImageGroup getDefaultInstance() {
      return defaultInstance;
    }

    static {
      // Must run in this static block, after defaultInstance is assigned, so the shared default
      // instance carries empty strings, empty lists and nested default instances rather than
      // nulls.
      defaultInstance.initFields();
    }

    /**
     * -1 means "not computed yet". Any other value is a cached answer, and nothing in this class
     * resets it when the assign helpers change fields.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 marks the serialized size as not yet computed. The assign helpers leave it unchanged, so
     * a cached size can go stale after a direct field write.
     */
    private int memoizedSerializedSize = -1;

    // The marker argument only tells this constructor apart; callers pass null.
    public ImageGroup(CodedInputStream stream, ExtensionRegistryLite lite, ImageGroupConstructorTag marker)
        throws InvalidProtocolBufferException {
      // Delegates to the stream-reading constructor and ignores both the marker and the registry
      // choice beyond passing it on.
      this(stream, lite);
    }

    /**
     * The two bit words are written only as whole ints through assignBitField0 and
     * assignBitField1, so a caller must pass the full combined value; setting one bit alone would
     * clear the rest.
     */
    private int bitField0_;
    private int bitField1_;
    public static final int GROUPID_FIELD_NUMBER = 1;
    /**
     * String-valued fields are typed Object, so the assign helpers accept any object and the raw
     * readers hand back exactly what was stored, with no conversion.
     */
    private java.lang.Object groupId_;

    public static final int TIMESEC_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable Collections.emptyList(); adding to it directly throws
     * UnsupportedOperationException, so replace the list through assignTimeSec instead.
     */
    private java.util.List<PbTimeSec.TimeSec> timeSec_;

    public static final int SOURCE_FIELD_NUMBER = 3;
    private java.lang.Object source_;

    public static final int TITLE_FIELD_NUMBER = 4;
    private java.lang.Object title_;

    public static final int TYPE_FIELD_NUMBER = 5;
    private int type_;

    public static final int CATEGORY_FIELD_NUMBER = 6;
    /**
     * Starts as the shared LazyStringArrayList.EMPTY instance, which every fresh group also
     * references, so it must be swapped via assignCategory rather than mutated in place.
     */
    private com.google.protobuf.LazyStringList category_;

    public static final int ORIGINGROUPID_FIELD_NUMBER = 7;
    private java.lang.Object originGroupId_;

    public static final int ENABLEOFFLINESHOW_FIELD_NUMBER = 8;
    private boolean enableOfflineShow_;

    public static final int IMAGES_FIELD_NUMBER = 9;
    private java.util.List<PbImageObj.ImageObj> images_;

    public static final int MEDIAINFO_FIELD_NUMBER = 10;
    private PbMedia.Media mediaInfo_;

    public static final int GROUPDESC_FIELD_NUMBER = 11;
    private java.lang.Object groupDesc_;

    public static final int COVERIMG_FIELD_NUMBER = 12;
    private java.lang.Object coverImg_;

    public static final int ENABLELIGHTSHOW_FIELD_NUMBER = 13;
    private boolean enableLightShow_;

    public static final int GROUPTITLE_FIELD_NUMBER = 14;
    private java.lang.Object groupTitle_;

    public static final int ENABLESCREENTWO_FIELD_NUMBER = 15;
    private boolean enableScreenTwo_;

    public static final int SOFTAD_FIELD_NUMBER = 16;
    private boolean softAd_;

    public static final int SHOWORDER_FIELD_NUMBER = 17;
    private com.google.protobuf.LazyStringList showOrder_;

    public static final int OPERATION_FIELD_NUMBER = 18;
    private PbImageGroupOperation.ImageGroupOperation operation_;

    public static final int TOSELFSCREEN_FIELD_NUMBER = 19;
    private boolean toSelfScreen_;

    public static final int EXPOSURE_FIELD_NUMBER = 20;
    private int exposure_;

    public static final int DISPLAY_FIELD_NUMBER = 21;
    private int display_;

    public static final int ADOPERATION_FIELD_NUMBER = 22;
    private PbImageGroupOperation.ImageGroupOperation adOperation_;

    public static final int APPCARDTYPE_FIELD_NUMBER = 23;
    private int appCardType_;

    public static final int TRANSPARENT_FIELD_NUMBER = 24;
    private java.lang.Object transparent_;

    public static final int WATERMARKTYPE_FIELD_NUMBER = 25;
    private int waterMarkType_;

    public static final int SHOWCONTENT_FIELD_NUMBER = 26;
    private int showContent_;

    public static final int CONTENT_FIELD_NUMBER = 27;
    private java.lang.Object content_;

    public static final int OPERATIONIMAGE_FIELD_NUMBER = 28;
    private PbOperationImage.OperationImage operationImage_;

    public static final int LABEL_FIELD_NUMBER = 29;
    private java.lang.Object label_;

    public static final int THEMEOPERATION_FIELD_NUMBER = 30;
    private PbThemeOperation.ThemeOperation themeOperation_;

    public static final int IMAGEMASK_FIELD_NUMBER = 31;
    private int imageMask_;

    public static final int GROUPOPERATION_FIELD_NUMBER = 32;
    private PbGroupOperationRt.GroupOperationRt groupOperation_;

    /**
     * Tag numbers are the wire identity of each field; declaration order here does not matter,
     * which is why 36 and 37 appear before 34 and 35. Changing a number breaks compatibility with
     * already-encoded data.
     */
    public static final int REPORTMONITORSTATUS_FIELD_NUMBER = 33;

    private  int reportMonitorStatus_;

    public static final int BRIGHTSUBSCRIBEONLINETIME_FIELD_NUMBER = 36;
    private int brightSubscribeOnLineTime_;

    public static final int OPERATIONLABLE_FIELD_NUMBER = 37;
    private java.lang.Object operationLable_;

    /**
     * Field number 34, declared after 36 and 37; only the number is used on the wire.
     */
    public static final int INTERESTAREA_FIELD_NUMBER = 34;
    private PbInterestArea.InterestArea interestArea_;

    public static final int SHOWTYPE_FIELD_NUMBER = 35;
    private int showType_;

    public static final int OPERATIONCARD_FIELD_NUMBER = 38;
    private PbOperationCard.OperationCard operationCard_;

    public static final int DAYOFWEEK_FIELD_NUMBER = 39;
    private java.lang.Object dayOfWeek_;

    public static final int GROUPTYPE_FIELD_NUMBER = 40;
    private int groupType_;

    public static final int SHOWSTYLE_FIELD_NUMBER = 41;
    private int showStyle_;

    public static final int SERIALCONTENTINFO_FIELD_NUMBER = 42;
    private PbSerialContentInfo.SerialContentInfo serialContentInfo_;

    public static final int MARKCATEGORY_FIELD_NUMBER = 43;
    private java.lang.Object markCategory_;

    public static final int MARKICONURL_FIELD_NUMBER = 44;
    private java.lang.Object markIconUrl_;

    public static final int STARTTIME_FIELD_NUMBER = 45;
    private long startTime_;

    public static final int TRANSPARENTSHOWEND_FIELD_NUMBER = 46;
    private java.lang.Object transparentShowEnd_;

    public static final int SPECIALREACHTYPE_FIELD_NUMBER = 47;
    private int specialReachType_;

    public static final int BARINFO_FIELD_NUMBER = 48;
    private PbBarInfo.BarInfo barInfo_;

    public static final int FOCUSARTICLEUNIONS_FIELD_NUMBER = 49;
    private java.util.List<PbFocusArticleCard.FocusArticleUnion> focusArticleUnions_;

    public static final int BRIGHTCOLUMNINFO_FIELD_NUMBER = 50;
    private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_;

    public static final int SINGLEPIC_FIELD_NUMBER = 51;
    private int singlePic_;

    public static final int PULLSCENE_FIELD_NUMBER = 52;
    private int pullScene_;

    public static final int SUBSCRIBEINFO_FIELD_NUMBER = 53;
    private PbSubscribeInfo.SubscribeInfo subscribeInfo_;

    public static final int ADEXT_FIELD_NUMBER = 54;
    private PbAdExt.AdExt adExt_;

    public static final int WEAKSERVICECARD_FIELD_NUMBER = 55;
    private PbWeakServiceCard.WeakServiceCard weakServiceCard_;

    public static final int SUPPORTAPPEMBEDVIEW_FIELD_NUMBER = 56;
    private int supportAppEmbedView_;

    public static final int TEMPLATEID_FIELD_NUMBER = 57;
    private long templateId_;

    public static final int TEMPLATESCENES_FIELD_NUMBER = 58;
    private int templateScenes_;

    public static final int FREQUENCYINFO_FIELD_NUMBER = 59;
    private PbFrequencyInfo.FrequencyInfo frequencyInfo_;

    public static final int BRIGHTDOWNLOADURL_FIELD_NUMBER = 60;
    private java.lang.Object brightDownloadUrl_;

    public static final int OBSERVABLETRACE_FIELD_NUMBER = 61;
    private PbObservableTrace.ObservableTrace observableTrace_;

    public static final int DETAILPAGESHOWTYPE_FIELD_NUMBER = 62;
    private int detailPageShowType_;

    public static final int THEMECONTENTUNION_FIELD_NUMBER = 63;
    private PbGroupUnit.ThemeContentUnion themeContentUnion_;

    public static final int SELECTIMAGEINDEX_FIELD_NUMBER = 64;
    private java.lang.Object selectImageIndex_;

    public static final int RECALLSCORE_FIELD_NUMBER = 65;
    private double recallScore_;

    public static final int RESOURCENUM_FIELD_NUMBER = 66;
    private int resourceNum_;

    public static final int SHOWRESOURCEID_FIELD_NUMBER = 67;
    private Object showResourceId_;

    /**
     * Resets every field to its protobuf default: empty string, zero, false, an empty list, or the
     * nested message's default instance. It never sets null, so readers can rely on non-null
     * values until an assign helper stores one.
     */
    private void initFields() {
      groupId_ = "";
      // The doubled semicolon is an empty statement and has no effect.
      timeSec_ = java.util.Collections.emptyList();;
      source_ = "";
      title_ = "";
      type_ = 0;
      // The same EMPTY instance is shared with showOrder_ and with every other group built through
      // initFields.
      category_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      originGroupId_ = "";
      enableOfflineShow_ = false;
      images_ = java.util.Collections.emptyList();;
      mediaInfo_ = com.heytap.pictorial.data.model.protobuf.response.PbMedia.Media.getDefaultInstance();
      groupDesc_ = "";
      coverImg_ = "";
      enableLightShow_ = false;
      groupTitle_ = "";
      enableScreenTwo_ = false;
      softAd_ = false;
      showOrder_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      operation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
      toSelfScreen_ = false;
      exposure_ = 0;
      display_ = 0;
      adOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
      appCardType_ = 0;
      transparent_ = "";
      waterMarkType_ = 0;
      showContent_ = 0;
      content_ = "";
      operationImage_ = com.heytap.pictorial.data.model.protobuf.response.PbOperationImage.OperationImage.getDefaultInstance();
      label_ = "";
      themeOperation_ = com.heytap.pictorial.data.model.protobuf.response.PbThemeOperation.ThemeOperation.getDefaultInstance();
      imageMask_ = 0;
      groupOperation_ = com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt.GroupOperationRt.getDefaultInstance();
      reportMonitorStatus_ = 0;
      interestArea_ = PbInterestArea.InterestArea.getDefaultInstance();
      showType_ = 0;
      brightSubscribeOnLineTime_ = 0;
      operationLable_ = "";
      operationCard_ = PbOperationCard.OperationCard.getDefaultInstance();
      dayOfWeek_ = "";
      groupType_ = 0;
      showStyle_ = 0;
      serialContentInfo_ = com.heytap.pictorial.data.model.protobuf.response.PbSerialContentInfo.SerialContentInfo.getDefaultInstance();
      markCategory_ = "";
      markIconUrl_ = "";
      startTime_ = 0L;
      transparentShowEnd_ = "";
      specialReachType_ = 0;
      barInfo_ = PbBarInfo.BarInfo.getDefaultInstance();
      // Same immutable empty list as timeSec_ and images_, so it has to be replaced, not appended
      // to.
      focusArticleUnions_ = java.util.Collections.emptyList();
      brightColumnInfo_ = com.heytap.pictorial.data.model.protobuf.response.PbBrightColumnInfo.BrightColumnInfo.getDefaultInstance();
      singlePic_ = 0;
      pullScene_ = 0;
      subscribeInfo_ = com.heytap.pictorial.data.model.protobuf.response.PbSubscribeInfo.SubscribeInfo.getDefaultInstance();
      adExt_ = com.heytap.pictorial.data.model.protobuf.response.PbAdExt.AdExt.getDefaultInstance();
      weakServiceCard_ = com.heytap.pictorial.data.model.protobuf.response.PbWeakServiceCard.WeakServiceCard.getDefaultInstance();
      supportAppEmbedView_ = 0;
      templateId_ = 0L;
      templateScenes_ = 0;
      frequencyInfo_ = com.heytap.pictorial.data.model.protobuf.response.PbFrequencyInfo.FrequencyInfo.getDefaultInstance();
      brightDownloadUrl_ = "";
      observableTrace_ = com.heytap.pictorial.data.model.protobuf.response.PbObservableTrace.ObservableTrace.getDefaultInstance();
      detailPageShowType_ = 0;
      themeContentUnion_ = com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.ThemeContentUnion.getDefaultInstance();
      selectImageIndex_ = "";
      recallScore_=0.0D;
      resourceNum_=0;
      // Added last; like the other string fields, it is an Object holding "" by default.
      showResourceId_="";
    }

    /**
     * Each call returns a new builder, so builders are never shared between callers.
     */
    public static ImageGroup.Builder newBuilder() {
      return ImageGroup.Builder.create();
    }

    /**
     * Reads a varint length prefix and then that many bytes. Per the protobuf library, it returns
     * null when the stream is already at its end rather than throwing.
     */
    public static ImageGroup parseDelimitedFrom(InputStream stream) throws IOException {
      return PARSER.parseDelimitedFrom(stream);
    }

    /**
     * Throws InvalidProtocolBufferException on malformed bytes or on a message that fails the
     * initialization check.
     */
    public static ImageGroup parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(string);
    }

    // Static accessors that read or write the raw field values of a group.
    public static void assignBarInfo(ImageGroup group, PbBarInfo.BarInfo barInfo_) {
      group.barInfo_ = barInfo_;
    }

    public static void assignSubscribeInfo(ImageGroup group, PbSubscribeInfo.SubscribeInfo subscribeInfo_) {
      group.subscribeInfo_ = subscribeInfo_;
    }

    /**
     * Overwrites all 32 presence bits at once; merge with the current value first if only one bit
     * should change.
     */
    public static void assignBitField0(ImageGroup group, int bitField0_) {
      group.bitField0_ = bitField0_;
    }

    public static void assignSupportAppEmbedView(ImageGroup group, int supportAppEmbedView_) {
      group.supportAppEmbedView_ = supportAppEmbedView_;
    }

    /**
     * Same whole-word overwrite as assignBitField0, for the second bit word.
     */
    public static void assignBitField1(ImageGroup group, int bitField1_) {
      group.bitField1_ = bitField1_;
    }

    public static void assignTemplateId(ImageGroup group, long templateId_) {
      group.templateId_ = templateId_;
    }

    public static void assignBrightColumnInfo(ImageGroup group, PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_) {
      group.brightColumnInfo_ = brightColumnInfo_;
    }

    public static void assignTemplateScenes(ImageGroup group, int templateScenes_) {
      group.templateScenes_ = templateScenes_;
    }

    public static void assignBrightDownloadUrl(ImageGroup group, Object brightDownloadUrl_) {
      group.brightDownloadUrl_ = brightDownloadUrl_;
    }

    public static void assignThemeContentUnion(ImageGroup group, PbGroupUnit.ThemeContentUnion themeContentUnion_) {
      group.themeContentUnion_ = themeContentUnion_;
    }

    public static void assignBrightSubscribeOnLineTime(ImageGroup group, int brightSubscribeOnLineTime_) {
      group.brightSubscribeOnLineTime_ = brightSubscribeOnLineTime_;
    }

    public static void assignThemeOperation(ImageGroup group, PbThemeOperation.ThemeOperation themeOperation_) {
      group.themeOperation_ = themeOperation_;
    }

    /**
     * Takes ownership of the given list reference, which then replaces the shared EMPTY default.
     */
    public static void assignCategory(ImageGroup group, LazyStringList category_) {
      group.category_ = category_;
    }

    /**
     * Raw List with no element type check; a wrong element type surfaces only when an element is
     * later read as PbTimeSec.TimeSec.
     */
    public static void assignTimeSec(ImageGroup group, List timeSec_) {
      group.timeSec_ = timeSec_;
    }

    public static void assignContent(ImageGroup group, Object content_) {
      group.content_ = content_;
    }

    public static void assignTitle(ImageGroup group, Object title_) {
      group.title_ = title_;
    }

    public static void assignCoverImg(ImageGroup group, Object coverImg_) {
      group.coverImg_ = coverImg_;
    }

    public static void assignToSelfScreen(ImageGroup group, boolean toSelfScreen_) {
      group.toSelfScreen_ = toSelfScreen_;
    }

    public static void assignDayOfWeek(ImageGroup group, Object dayOfWeek_) {
      group.dayOfWeek_ = dayOfWeek_;
    }

    public static void assignTransparentShowEnd(ImageGroup group, Object transparentShowEnd_) {
      group.transparentShowEnd_ = transparentShowEnd_;
    }

    public static void assignDetailPageShowType(ImageGroup group, int detailPageShowType_) {
      group.detailPageShowType_ = detailPageShowType_;
    }

    public static void assignTransparent(ImageGroup group, Object transparent_) {
      group.transparent_ = transparent_;
    }

    public static void assignDisplay(ImageGroup group, int display_) {
      group.display_ = display_;
    }

    public static void assignType(ImageGroup group, int type_) {
      group.type_ = type_;
    }

    public static void assignEnableLightShow(ImageGroup group, boolean enableLightShow_) {
      group.enableLightShow_ = enableLightShow_;
    }

    public static void assignWaterMarkType(ImageGroup group, int waterMarkType_) {
      group.waterMarkType_ = waterMarkType_;
    }

    public static void assignEnableOfflineShow(ImageGroup group, boolean enableOfflineShow_) {
      group.enableOfflineShow_ = enableOfflineShow_;
    }

    public static void assignWeakServiceCard(ImageGroup group, PbWeakServiceCard.WeakServiceCard weakServiceCard_) {
      group.weakServiceCard_ = weakServiceCard_;
    }

    public static void assignEnableScreenTwo(ImageGroup group, boolean enableScreenTwo_) {
      group.enableScreenTwo_ = enableScreenTwo_;
    }

    public static void assignExposure(ImageGroup group, int exposure_) {
      group.exposure_ = exposure_;
    }

    /**
     * Raw List; elements are expected to be PbFocusArticleCard.FocusArticleUnion, but nothing here
     * enforces that.
     */
    public static void assignFocusArticleUnions(ImageGroup group, List focusArticleUnions_) {
      group.focusArticleUnions_ = focusArticleUnions_;
    }

    public static void assignFrequencyInfo(ImageGroup group, PbFrequencyInfo.FrequencyInfo frequencyInfo_) {
      group.frequencyInfo_ = frequencyInfo_;
    }

    public static void assignGroupDesc(ImageGroup group, Object groupDesc_) {
      group.groupDesc_ = groupDesc_;
    }

    public static void assignGroupId(ImageGroup group, Object groupId_) {
      group.groupId_ = groupId_;
    }

    public static void assignGroupOperation(ImageGroup group, PbGroupOperationRt.GroupOperationRt groupOperation_) {
      group.groupOperation_ = groupOperation_;
    }

    public static void assignGroupTitle(ImageGroup group, Object groupTitle_) {
      group.groupTitle_ = groupTitle_;
    }

    public static void assignGroupType(ImageGroup group, int groupType_) {
      group.groupType_ = groupType_;
    }

    public static void assignImageMask(ImageGroup group, int imageMask_) {
      group.imageMask_ = imageMask_;
    }

    /**
     * Raw List; elements are expected to be PbImageObj.ImageObj, with no check at assignment.
     */
    public static void assignImages(ImageGroup group, List images_) {
      group.images_ = images_;
    }

    public static void assignInterestArea(ImageGroup group, PbInterestArea.InterestArea interestArea_) {
      group.interestArea_ = interestArea_;
    }

    /**
     * Returns the stored object itself, which may be whatever was assigned, not necessarily a
     * String.
     */
    public static Object rawBrightDownloadUrl(ImageGroup group) {
      return group.brightDownloadUrl_;
    }

    public static void assignLabel(ImageGroup group, Object label_) {
      group.label_ = label_;
    }

    /**
     * Returns the live list, not a copy, so mutating the result changes the group, and while the
     * default is in place, every group sharing EMPTY.
     */
    public static LazyStringList rawCategory(ImageGroup group) {
      return group.category_;
    }

    public static void assignMarkCategory(ImageGroup group, Object markCategory_) {
      group.markCategory_ = markCategory_;
    }

    public static Object rawContent(ImageGroup group) {
      return group.content_;
    }

    public static void assignMarkIconUrl(ImageGroup group, Object markIconUrl_) {
      group.markIconUrl_ = markIconUrl_;
    }

    public static Object rawCoverImg(ImageGroup group) {
      return group.coverImg_;
    }

    public static void assignMediaInfo(ImageGroup group, PbMedia.Media mediaInfo_) {
      group.mediaInfo_ = mediaInfo_;
    }

    public static Object rawDayOfWeek(ImageGroup group) {
      return group.dayOfWeek_;
    }

    public static void assignObservableTrace(ImageGroup group, PbObservableTrace.ObservableTrace observableTrace_) {
      group.observableTrace_ = observableTrace_;
    }

    /**
     * Returns the live list. While it is still the default, it is the immutable empty list.
     */
    public static List rawFocusArticleUnions(ImageGroup group) {
      return group.focusArticleUnions_;
    }

    public static void assignOperationCard(ImageGroup group, PbOperationCard.OperationCard operationCard_) {
      group.operationCard_ = operationCard_;
    }

    public static Object rawGroupDesc(ImageGroup group) {
      return group.groupDesc_;
    }

    public static void assignOperationImage(ImageGroup group, PbOperationImage.OperationImage operationImage_) {
      group.operationImage_ = operationImage_;
    }

    public static Object rawGroupId(ImageGroup group) {
      return group.groupId_;
    }

    public static void assignOperationLable(ImageGroup group, Object operationLable_) {
      group.operationLable_ = operationLable_;
    }

    public static Object rawGroupTitle(ImageGroup group) {
      return group.groupTitle_;
    }

    public static void assignOperation(ImageGroup group, PbImageGroupOperation.ImageGroupOperation operation_) {
      group.operation_ = operation_;
    }

    /**
     * Live reference. A caller must not add to it while it is still the default immutable empty
     * list.
     */
    public static List rawImages(ImageGroup group) {
      return group.images_;
    }

    public static void assignOriginGroupId(ImageGroup group, Object originGroupId_) {
      group.originGroupId_ = originGroupId_;
    }

    public static Object rawLabel(ImageGroup group) {
      return group.label_;
    }

    public static void assignPullScene(ImageGroup group, int pullScene_) {
      group.pullScene_ = pullScene_;
    }

    public static Object rawMarkCategory(ImageGroup group) {
      return group.markCategory_;
    }

    public static void assignRecallScore(ImageGroup group, double recallScore_) {
      group.recallScore_ = recallScore_;
    }

    public static Object rawMarkIconUrl(ImageGroup group) {
      return group.markIconUrl_;
    }

    public static void assignReportMonitorStatus(ImageGroup group, int reportMonitorStatus_) {
      group.reportMonitorStatus_ = reportMonitorStatus_;
    }

    public static Object rawOperationLable(ImageGroup group) {
      return group.operationLable_;
    }

    public static void assignResourceNum(ImageGroup group, int resourceNum_) {
      group.resourceNum_ = resourceNum_;
    }

    public static Object rawOriginGroupId(ImageGroup group) {
      return group.originGroupId_;
    }

    public static void assignSelectImageIndex(ImageGroup group, Object selectImageIndex_) {
      group.selectImageIndex_ = selectImageIndex_;
    }

    public static Object rawSelectImageIndex(ImageGroup group) {
      return group.selectImageIndex_;
    }

    public static void assignSerialContentInfo(ImageGroup group, PbSerialContentInfo.SerialContentInfo serialContentInfo_) {
      group.serialContentInfo_ = serialContentInfo_;
    }

    /**
     * Live reference; it is the shared EMPTY instance until assignShowOrder replaces it.
     */
    public static LazyStringList rawShowOrder(ImageGroup group) {
      return group.showOrder_;
    }

    public static void assignShowContent(ImageGroup group, int showContent_) {
      group.showContent_ = showContent_;
    }

    /**
     * Reads showResourceId_, for which this class has no assign helper, so the value comes only
     * from initFields or parsing.
     */
    public static Object rawShowResourceId(ImageGroup group) {
      return group.showResourceId_;
    }

    public static void assignShowOrder(ImageGroup group, LazyStringList showOrder_) {
      group.showOrder_ = showOrder_;
    }

    /**
     * Reads source_, which no assign helper here writes, so its value comes from initFields or
     * from parsing.
     */
    public static Object rawSource(ImageGroup group) {
      return group.source_;
    }

  }
}
