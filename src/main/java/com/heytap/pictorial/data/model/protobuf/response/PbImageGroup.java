/*
 * Defines a protobuf-lite message, ImageGroup, plus its Builder and a shared read interface. Bytes
 * enter through PARSER, which runs the private stream constructor: it loops over tags, stores each
 * field, marks it present in bitField0_ or bitField1_, and freezes the repeated lists at the end.
 * Output goes through getSerializedSize and writeTo, which walk the same presence bits in
 * field-number order. The Builder keeps presence in its own three-word layout, where the repeated
 * lists also own copy-on-write markers, and buildPartial repacks those bits into the message's two
 * words through the static assign accessors. String fields hold a String or a ByteString and
 * switch form lazily on access.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder only: the private constructor keeps it from being instantiated, and all behaviour
 * lives in the nested message, builder and interface.
 */
public final class PbImageGroup {
  private PbImageGroup() {}

  /**
   * The body is empty, so a registry passed here comes back unchanged; no extensions are declared
   * for these messages.
   */
  public static void registerAllExtensions(ExtensionRegistryLite lite) {}

  /**
   * Read-only after construction, apart from memoized size and init values and the lazy
   * String/ByteString swaps, which change how a string field is stored but never its content.
   */
  public  static final class ImageGroup extends
      com.google.protobuf.GeneratedMessageLite implements
      ImageGroupOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Every static parseFrom and parseDelimitedFrom call goes through this parser object, and
     * AbstractParser layers stream setup, delimiting and the initialization check on top of
     * parsePartialFrom.
     */
    public static Parser<ImageGroup> PARSER = new AbstractParser<ImageGroup>() {
      @Override
      public ImageGroup parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws InvalidProtocolBufferException {
        // The null marker selects the public tag constructor, which hands straight to the private
        // stream constructor; a failure mid-stream throws with the partly filled message attached.
        return new ImageGroup(stream, lite, null);
      }
    };

    /**
     * Created through the no-init constructor, so every field is null until the static block runs
     * initFields. The Builder compares against this exact object by identity to skip merges and to
     * decide between replacing and merging nested messages.
     */
    private static final ImageGroup defaultInstance = new ImageGroup(true);
    public static ImageGroup getDefaultInstance() {
      return defaultInstance;
    }

    static {
      // This runs after defaultInstance is assigned because Java executes static initializers in
      // text order; moving the block above the field would hand initFields a null instance.
      defaultInstance.initFields();
    }

    /**
     * -1 means not yet asked, and isInitialized stores 1 on its first call; no code path shown
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. getSerializedSize stores the byte total here, and writeTo relies
     * on that cache being filled before it writes length prefixes.
     */
    private int memoizedSerializedSize = -1;

    // The marker argument only tells this constructor apart; callers pass null.
    public ImageGroup(CodedInputStream stream, ExtensionRegistryLite lite, ImageGroupConstructorTag marker)
        throws InvalidProtocolBufferException {
      // Only forwards; the private two-argument constructor does the whole tag loop and the
      // freezing of lists.
      this(stream, lite);
    }

    /**
     * Presence bits for the first 32 singular fields in field order, from bit 1 for groupId (field
     * 1) to the sign bit 0x80000000 for brightSubscribeOnLineTime (field 36). The four repeated
     * fields below field 37 (2, 6, 9, 17) have no bit and are judged by their size alone.
     */
    private int bitField0_;
    /**
     * Presence bits for singular fields 37 to 67, from bit 1 for operationLable up to 0x20000000
     * for showResourceId. Field 49, focusArticleUnions, is repeated and takes no bit, so every
     * field after it sits one position lower than its field number would suggest.
     */
    private int bitField1_;
    /**
     * The constants are wire field numbers. The parser's case labels are derived from them as
     * (number << 3) | wire type, so field 1 with length-delimited type 2 becomes tag 10.
     */
    public static final int GROUPID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString. The parser stores raw bytes; getGroupId replaces them with a
     * decoded String, and getGroupIdBytes replaces a String with its UTF-8 bytes.
     */
    private java.lang.Object groupId_;

    public static final int TIMESEC_FIELD_NUMBER = 2;
    /**
     * After initFields this is the shared empty list. The parser swaps in an ArrayList on the
     * first field-2 entry and wraps it read-only once reading stops.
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
     * Starts as LazyStringArrayList.EMPTY; each field-6 entry is appended as raw bytes and decoded
     * per element only when getCategory(index) asks for a String.
     */
    private com.google.protobuf.LazyStringList category_;

    public static final int ORIGINGROUPID_FIELD_NUMBER = 7;
    private java.lang.Object originGroupId_;

    public static final int ENABLEOFFLINESHOW_FIELD_NUMBER = 8;
    /**
     * Scalars such as this boolean keep their default false when absent, so only
     * hasEnableOfflineShow can tell an explicit false from a missing field.
     */
    private boolean enableOfflineShow_;

    public static final int IMAGES_FIELD_NUMBER = 9;
    /**
     * Same lifecycle as timeSec_: shared empty list by default, private ArrayList while parsing
     * field 9, read-only wrapper afterwards.
     */
    private java.util.List<PbImageObj.ImageObj> images_;

    public static final int MEDIAINFO_FIELD_NUMBER = 10;
    /**
     * Never null after initFields: when field 10 is absent it holds PbMedia.Media's default
     * instance, so callers test hasMediaInfo rather than comparing with null.
     */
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
    /**
     * Built like category_ but for field 17; because that field number exceeds 15, each entry
     * costs two tag bytes in getSerializedSize.
     */
    private com.google.protobuf.LazyStringList showOrder_;

    public static final int OPERATION_FIELD_NUMBER = 18;
    /**
     * Messages parsed from field 18 go here; a second field-18 entry in the same stream is merged
     * into the first rather than replacing it.
     */
    private PbImageGroupOperation.ImageGroupOperation operation_;

    public static final int TOSELFSCREEN_FIELD_NUMBER = 19;
    private boolean toSelfScreen_;

    public static final int EXPOSURE_FIELD_NUMBER = 20;
    private int exposure_;

    public static final int DISPLAY_FIELD_NUMBER = 21;
    private int display_;

    public static final int ADOPERATION_FIELD_NUMBER = 22;
    /**
     * Uses the same nested message type as operation_, but field 22 and presence bit 0x20000 keep
     * the two independent.
     */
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

    public static final int REPORTMONITORSTATUS_FIELD_NUMBER = 33;

    private  int reportMonitorStatus_;

    /**
     * Field numbers are declared out of numeric order here (36 and 37 before 34 and 35), but the
     * parser, the size sum and writeTo all handle the fields in numeric order.
     */
    public static final int BRIGHTSUBSCRIBEONLINETIME_FIELD_NUMBER = 36;
    private int brightSubscribeOnLineTime_;

    public static final int OPERATIONLABLE_FIELD_NUMBER = 37;
    private java.lang.Object operationLable_;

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
    /**
     * An int64 on the wire, so any negative value costs the full ten varint bytes.
     */
    private long startTime_;

    public static final int TRANSPARENTSHOWEND_FIELD_NUMBER = 46;
    private java.lang.Object transparentShowEnd_;

    public static final int SPECIALREACHTYPE_FIELD_NUMBER = 47;
    private int specialReachType_;

    public static final int BARINFO_FIELD_NUMBER = 48;
    private PbBarInfo.BarInfo barInfo_;

    public static final int FOCUSARTICLEUNIONS_FIELD_NUMBER = 49;
    /**
     * The only repeated field past field 36; both the parser and the Builder track its mutability
     * with the 0x10000 marker in their second word.
     */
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
    /**
     * Carried as a fixed 64-bit double (wire type 1), so it always costs eight payload bytes when
     * present.
     */
    private double recallScore_;

    public static final int RESOURCENUM_FIELD_NUMBER = 66;
    private int resourceNum_;

    public static final int SHOWRESOURCEID_FIELD_NUMBER = 67;
    private Object showResourceId_;

    /**
     * Sets every field to its protobuf default: empty String for text, zero or false for scalars,
     * a shared empty list for repeated fields, and each nested type's default instance for
     * messages. The stream constructor and the default instance both call it first, so no field is
     * null afterwards and absent fields need no special case anywhere else.
     */
    private void initFields() {
      groupId_ = "";
      timeSec_ = java.util.Collections.emptyList();;
      source_ = "";
      title_ = "";
      type_ = 0;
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
      showResourceId_="";
    }

    /**
     * Each call returns a separate Builder with default fields and all three presence words at
     * zero.
     */
    public static ImageGroup.Builder newBuilder() {
      return ImageGroup.Builder.create();
    }

    /**
     * Reads a varint length first, then exactly that many bytes as one group, so several groups
     * can follow one another in the same stream; AbstractParser returns null when the stream is
     * already at its end.
     */
    public static ImageGroup parseDelimitedFrom(InputStream stream) throws IOException {
      return PARSER.parseDelimitedFrom(stream);
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException; AbstractParser then also checks
     * isInitialized, which this message answers true.
     */
    public static ImageGroup parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(string);
    }

    // Static accessors that read or write the raw field values of a group.
    public static void assignBarInfo(ImageGroup group, PbBarInfo.BarInfo barInfo_) {
      // buildPartial calls these assign methods once per field to copy builder values into the
      // fresh message; they bypass presence bits, which are written separately at the end.
      group.barInfo_ = barInfo_;
    }

    public static void assignSubscribeInfo(ImageGroup group, PbSubscribeInfo.SubscribeInfo subscribeInfo_) {
      group.subscribeInfo_ = subscribeInfo_;
    }

    /**
     * Overwrites the whole first presence word. buildPartial calls it after every value is copied,
     * passing bits already translated from the builder layout into the message layout.
     */
    public static void assignBitField0(ImageGroup group, int bitField0_) {
      group.bitField0_ = bitField0_;
    }

    public static void assignSupportAppEmbedView(ImageGroup group, int supportAppEmbedView_) {
      group.supportAppEmbedView_ = supportAppEmbedView_;
    }

    /**
     * Same as assignBitField0 for the second word; the message has no third word, so the builder's
     * bitField2_ is folded into this one before the call.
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
     * Stores the list reference as given. buildPartial wraps a private builder list in
     * UnmodifiableLazyStringList first, so the message cannot be changed through the builder
     * afterwards.
     */
    public static void assignCategory(ImageGroup group, LazyStringList category_) {
      group.category_ = category_;
    }

    /**
     * The List parameter is raw, so element types are not checked here; callers must pass a list
     * of PbTimeSec.TimeSec, as buildPartial does.
     */
    public static void assignTimeSec(ImageGroup group, List timeSec_) {
      group.timeSec_ = timeSec_;
    }

    /**
     * Accepts either a String or a ByteString; the message getters handle both forms, but any
     * other type would fail with ClassCastException on first read.
     */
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
     * Raw List like assignTimeSec; buildPartial passes the builder's list, wrapped read-only when
     * the builder owned a private copy.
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
     * Raw list; the message's getImages and writeTo later cast each element to
     * PbImageObj.ImageObj, so only such elements work.
     */
    public static void assignImages(ImageGroup group, List images_) {
      group.images_ = images_;
    }

    public static void assignInterestArea(ImageGroup group, PbInterestArea.InterestArea interestArea_) {
      group.interestArea_ = interestArea_;
    }

    /**
     * Returns the field exactly as stored, String or ByteString depending on which accessor ran
     * last, without decoding or encoding.
     */
    public static Object rawBrightDownloadUrl(ImageGroup group) {
      return group.brightDownloadUrl_;
    }

    public static void assignLabel(ImageGroup group, Object label_) {
      group.label_ = label_;
    }

    /**
     * Returns the LazyStringList itself, not a copy, so its elements can still be decoded lazily
     * by whoever reads it.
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
     * Returns the stored list reference, which after parsing or building is read-only or the
     * shared empty list.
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
     * No copy is made; changes are blocked only if the list was wrapped read-only, as the parser
     * and buildPartial do.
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
     * Hands out the stored LazyStringList for field 17 directly, with no wrapper added.
     */
    public static LazyStringList rawShowOrder(ImageGroup group) {
      return group.showOrder_;
    }

    public static void assignShowContent(ImageGroup group, int showContent_) {
      group.showContent_ = showContent_;
    }

    public static Object rawShowResourceId(ImageGroup group) {
      return group.showResourceId_;
    }

    public static void assignShowOrder(ImageGroup group, LazyStringList showOrder_) {
      group.showOrder_ = showOrder_;
    }

    public static Object rawSource(ImageGroup group) {
      return group.source_;
    }

        @Override
        public int getSerializedSize() {
            // Returns the cached total if there is one. Otherwise adds, in field-number order, tag
            // plus payload bytes for each present singular field and for every element of each
            // repeated field, then caches the sum. writeTo calls this first so its own and nested
            // length prefixes are ready.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2;
            // Field 1's tag (10) fits in one byte; computeBytesSize adds that byte, a varint
            // length and the UTF-8 bytes. getGroupIdBytes may replace a stored String with its
            // ByteString as a side effect.
            if ((this.bitField0_ & 1) == 1) {
                size2 = CodedOutputStream.computeBytesSize(1, getGroupIdBytes());
            } else {
                size2 = 0;
            }
            // Repeated message entries carry no presence bit; each adds its own tag, length prefix
            // and body, so an empty list adds nothing.
            for (int i = 0; i < this.timeSec_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.timeSec_.get(i));
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(3, getSourceBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(4, getTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                // Negative int32 values are sign-extended to ten-byte varints, so a type of -1
                // costs 11 bytes with its one-byte tag, while 5 costs 2.
                size2 += CodedOutputStream.computeInt32Size(5, this.type_);
            }
            // Sums the entries' length prefixes and bytes without tags; the tags are added in one
            // step below. An empty list leaves dataSize at 0.
            int dataSize = 0;
            for (int i2 = 0; i2 < this.category_.size(); i2++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.category_.getByteString(i2));
            }
            // Field 6's tag value is 50, below 128, so each entry costs one tag byte. Example:
            // entries "a" and "bc" give (1+1)+(1+2)=5 data bytes plus 2 tag bytes, so 7 in total.
            int size3 = size2 + dataSize + (getCategoryList().size() * 1);
            if ((this.bitField0_ & 16) == 16) {
                size3 += CodedOutputStream.computeBytesSize(7, getOriginGroupIdBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size3 += CodedOutputStream.computeBoolSize(8, this.enableOfflineShow_);
            }
            for (int i3 = 0; i3 < this.images_.size(); i3++) {
                size3 += CodedOutputStream.computeMessageSize(9, this.images_.get(i3));
            }
            if ((this.bitField0_ & 64) == 64) {
                // computeMessageSize asks the nested message for its own size, which it caches, so
                // writeTo later writes the same length prefix without recomputing.
                size3 += CodedOutputStream.computeMessageSize(10, this.mediaInfo_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size3 += CodedOutputStream.computeBytesSize(11, getGroupDescBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size3 += CodedOutputStream.computeBytesSize(12, getCoverImgBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size3 += CodedOutputStream.computeBoolSize(13, this.enableLightShow_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size3 += CodedOutputStream.computeBytesSize(14, getGroupTitleBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size3 += CodedOutputStream.computeBoolSize(15, this.enableScreenTwo_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size3 += CodedOutputStream.computeBoolSize(16, this.softAd_);
            }
            // Same tagless sum for field 17, whose tag is added per element on the next line.
            int dataSize2 = 0;
            for (int i4 = 0; i4 < this.showOrder_.size(); i4++) {
                dataSize2 += CodedOutputStream.computeBytesSizeNoTag(this.showOrder_.getByteString(i4));
            }
            // Field 17's tag is (17<<3)|2 = 138, which needs a two-byte varint, hence 2 bytes per
            // entry instead of 1. Three entries of "x" add 3*(1+1)+3*2 = 12 bytes.
            int size4 = size3 + dataSize2 + (getShowOrderList().size() * 2);
            if ((this.bitField0_ & 8192) == 8192) {
                size4 += CodedOutputStream.computeMessageSize(18, this.operation_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size4 += CodedOutputStream.computeBoolSize(19, this.toSelfScreen_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size4 += CodedOutputStream.computeInt32Size(20, this.exposure_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size4 += CodedOutputStream.computeInt32Size(21, this.display_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                size4 += CodedOutputStream.computeMessageSize(22, this.adOperation_);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                size4 += CodedOutputStream.computeInt32Size(23, this.appCardType_);
            }
            if ((this.bitField0_ & 524288) == 524288) {
                size4 += CodedOutputStream.computeBytesSize(24, getTransparentBytes());
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                size4 += CodedOutputStream.computeInt32Size(25, this.waterMarkType_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                size4 += CodedOutputStream.computeInt32Size(26, this.showContent_);
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                size4 += CodedOutputStream.computeBytesSize(27, getContentBytes());
            }
            if ((this.bitField0_ & 8388608) == 8388608) {
                size4 += CodedOutputStream.computeMessageSize(28, this.operationImage_);
            }
            if ((this.bitField0_ & 16777216) == 16777216) {
                size4 += CodedOutputStream.computeBytesSize(29, getLabelBytes());
            }
            if ((this.bitField0_ & 33554432) == 33554432) {
                size4 += CodedOutputStream.computeMessageSize(30, this.themeOperation_);
            }
            if ((this.bitField0_ & 67108864) == 67108864) {
                size4 += CodedOutputStream.computeInt32Size(31, this.imageMask_);
            }
            if ((this.bitField0_ & 134217728) == 134217728) {
                size4 += CodedOutputStream.computeMessageSize(32, this.groupOperation_);
            }
            if ((this.bitField0_ & 268435456) == 268435456) {
                size4 += CodedOutputStream.computeInt32Size(33, this.reportMonitorStatus_);
            }
            if ((this.bitField0_ & 536870912) == 536870912) {
                size4 += CodedOutputStream.computeMessageSize(34, this.interestArea_);
            }
            if ((this.bitField0_ & 1073741824) == 1073741824) {
                size4 += CodedOutputStream.computeInt32Size(35, this.showType_);
            }
            // Integer.MIN_VALUE is bit 31, the top bit of bitField0_. The masked value is negative
            // when set, but the == test still matches it exactly.
            if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                size4 += CodedOutputStream.computeInt32Size(36, this.brightSubscribeOnLineTime_);
            }
            // From field 37 on, presence comes from bitField1_, which restarts at bit 1.
            if ((this.bitField1_ & 1) == 1) {
                size4 += CodedOutputStream.computeBytesSize(37, getOperationLableBytes());
            }
            if ((this.bitField1_ & 2) == 2) {
                size4 += CodedOutputStream.computeMessageSize(38, this.operationCard_);
            }
            if ((this.bitField1_ & 4) == 4) {
                size4 += CodedOutputStream.computeBytesSize(39, getDayOfWeekBytes());
            }
            if ((this.bitField1_ & 8) == 8) {
                size4 += CodedOutputStream.computeInt32Size(40, this.groupType_);
            }
            if ((this.bitField1_ & 16) == 16) {
                size4 += CodedOutputStream.computeInt32Size(41, this.showStyle_);
            }
            if ((this.bitField1_ & 32) == 32) {
                size4 += CodedOutputStream.computeMessageSize(42, this.serialContentInfo_);
            }
            if ((this.bitField1_ & 64) == 64) {
                size4 += CodedOutputStream.computeBytesSize(43, getMarkCategoryBytes());
            }
            if ((this.bitField1_ & 128) == 128) {
                size4 += CodedOutputStream.computeBytesSize(44, getMarkIconUrlBytes());
            }
            if ((this.bitField1_ & 256) == 256) {
                // computeInt64Size uses a plain varint, so startTime 0 costs 1 payload byte and
                // any negative value 10, each plus a two-byte tag.
                size4 += CodedOutputStream.computeInt64Size(45, this.startTime_);
            }
            if ((this.bitField1_ & 512) == 512) {
                size4 += CodedOutputStream.computeBytesSize(46, getTransparentShowEndBytes());
            }
            if ((this.bitField1_ & 1024) == 1024) {
                size4 += CodedOutputStream.computeInt32Size(47, this.specialReachType_);
            }
            if ((this.bitField1_ & 2048) == 2048) {
                size4 += CodedOutputStream.computeMessageSize(48, this.barInfo_);
            }
            // No presence bit; counted per element like the other repeated messages. Its entries
            // sit between fields 48 and 50 in writeTo as well.
            for (int i5 = 0; i5 < this.focusArticleUnions_.size(); i5++) {
                size4 += CodedOutputStream.computeMessageSize(49, this.focusArticleUnions_.get(i5));
            }
            if ((this.bitField1_ & 4096) == 4096) {
                size4 += CodedOutputStream.computeMessageSize(50, this.brightColumnInfo_);
            }
            if ((this.bitField1_ & 8192) == 8192) {
                size4 += CodedOutputStream.computeInt32Size(51, this.singlePic_);
            }
            if ((this.bitField1_ & 16384) == 16384) {
                size4 += CodedOutputStream.computeInt32Size(52, this.pullScene_);
            }
            if ((this.bitField1_ & 32768) == 32768) {
                size4 += CodedOutputStream.computeMessageSize(53, this.subscribeInfo_);
            }
            if ((this.bitField1_ & 65536) == 65536) {
                size4 += CodedOutputStream.computeMessageSize(54, this.adExt_);
            }
            if ((this.bitField1_ & 131072) == 131072) {
                size4 += CodedOutputStream.computeMessageSize(55, this.weakServiceCard_);
            }
            if ((this.bitField1_ & 262144) == 262144) {
                size4 += CodedOutputStream.computeInt32Size(56, this.supportAppEmbedView_);
            }
            if ((this.bitField1_ & 524288) == 524288) {
                size4 += CodedOutputStream.computeInt64Size(57, this.templateId_);
            }
            if ((this.bitField1_ & 1048576) == 1048576) {
                size4 += CodedOutputStream.computeInt32Size(58, this.templateScenes_);
            }
            if ((this.bitField1_ & 2097152) == 2097152) {
                size4 += CodedOutputStream.computeMessageSize(59, this.frequencyInfo_);
            }
            if ((this.bitField1_ & 4194304) == 4194304) {
                size4 += CodedOutputStream.computeBytesSize(60, getBrightDownloadUrlBytes());
            }
            if ((this.bitField1_ & 8388608) == 8388608) {
                size4 += CodedOutputStream.computeMessageSize(61, this.observableTrace_);
            }
            if ((this.bitField1_ & 16777216) == 16777216) {
                size4 += CodedOutputStream.computeInt32Size(62, this.detailPageShowType_);
            }
            if ((this.bitField1_ & 33554432) == 33554432) {
                size4 += CodedOutputStream.computeMessageSize(63, this.themeContentUnion_);
            }
            if ((this.bitField1_ & 67108864) == 67108864) {
                size4 += CodedOutputStream.computeBytesSize(64, getSelectImageIndexBytes());
            }
            if ((this.bitField1_ & 134217728) == 134217728) {
                // A double is always 8 payload bytes, and tag 521 needs two varint bytes, so
                // recallScore adds exactly 10 bytes whenever its bit is set, whatever its value.
                size4 += CodedOutputStream.computeDoubleSize(65, this.recallScore_);
            }
            if ((this.bitField1_ & 268435456) == 268435456) {
                size4 += CodedOutputStream.computeInt32Size(66, this.resourceNum_);
            }
            if ((this.bitField1_ & 536870912) == 536870912) {
                // Field 67 is the last; its tag 538 also takes two bytes.
                size4 += CodedOutputStream.computeBytesSize(67, getShowResourceIdBytes());
            }
            // Later calls return this value without walking the fields again; nothing in the
            // message changes its bytes once constructed.
            this.memoizedSerializedSize = size4;
            return size4;
        }

        @Override
        public int getShowContent() {
            return this.showContent_;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public String getShowOrder(int index) {
            // Indexes the LazyStringList; an index outside 0..getShowOrderCount()-1 throws
            // IndexOutOfBoundsException, and the element is decoded to a String on first read.
            return this.showOrder_.get(index);
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public ByteString getShowOrderBytes(int index) {
            // Returns the element as raw bytes, the form writeTo and getSerializedSize use, so no
            // String round trip is needed.
            return this.showOrder_.getByteString(index);
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public int getShowOrderCount() {
            return this.showOrder_.size();
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public List<String> getShowOrderList() {
            // Returns the stored list without a wrapper, unlike the Builder's getShowOrderList,
            // which wraps its live list read-only.
            return this.showOrder_;
        }

        @Override
        public String getShowResourceId() {
            // Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid
            // UTF-8. Invalid bytes stay as the ByteString, so writeTo still sends the original
            // bytes, and each later call decodes again.
            Object ref = this.showResourceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.showResourceId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getShowResourceIdBytes() {
            // Encodes a stored String once and keeps the resulting ByteString, so the size pass
            // and the write pass reuse the same bytes.
            Object ref = this.showResourceId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.showResourceId_ = b;
            return b;
        }

        @Override
        public int getShowStyle() {
            return this.showStyle_;
        }

        @Override
        public int getShowType() {
            return this.showType_;
        }

        @Override
        public int getSinglePic() {
            return this.singlePic_;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public boolean getSoftAd() {
            return this.softAd_;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public String getSource() {
            // Same lazy scheme as getShowResourceId, for field 3: String returned as is, valid
            // bytes replaced by their decoded String, invalid bytes kept.
            Object ref = this.source_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.source_ = s;
            }
            return s;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public ByteString getSourceBytes() {
            Object ref = this.source_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.source_ = b;
            return b;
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
            // Returns the stored message, which is PbSubscribeInfo.SubscribeInfo's default
            // instance when field 53 was absent, never null.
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

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public PbTimeSec.TimeSec getTimeSec(int index) {
            return this.timeSec_.get(index);
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public int getTimeSecCount() {
            return this.timeSec_.size();
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public List<PbTimeSec.TimeSec> getTimeSecList() {
            return this.timeSec_;
        }

        /**
         * Returns the element itself typed as its read interface; no builder is involved in this
         * read-only message.
         */
        public PbTimeSec.TimeSecOrBuilder getTimeSecOrBuilder(int index) {
            return this.timeSec_.get(index);
        }

        public List<? extends PbTimeSec.TimeSecOrBuilder> getTimeSecOrBuilderList() {
            // Same list object as getTimeSecList, only typed through the read interface.
            return this.timeSec_;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public String getTitle() {
            // Lazy decode for field 4 with the same validity rule as the other message string
            // getters.
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public ByteString getTitleBytes() {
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
            // Lazy decode for field 24; only valid UTF-8 is cached back as a String.
            Object ref = this.transparent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.transparent_ = s;
            }
            return s;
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
            // Lazy decode for field 46, caching the String only for valid UTF-8.
            Object ref = this.transparentShowEnd_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.transparentShowEnd_ = s;
            }
            return s;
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

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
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

        /**
         * Bit 0x10000 of bitField1_, set by the parser on tag 434 (field 54) or copied from
         * builder bit 0x200000 by buildPartial.
         */
        @Override
        public boolean hasAdExt() {
            return (this.bitField1_ & 65536) == 65536;
        }

        /**
         * Bit 0x20000 of bitField0_, set on tag 178 (field 22).
         */
        @Override
        public boolean hasAdOperation() {
            return (this.bitField0_ & 131072) == 131072;
        }

        /**
         * Bit 0x40000 of bitField0_, set on tag 184 (field 23, varint); getAppCardType returns 0
         * when this is false.
         */
        @Override
        public boolean hasAppCardType() {
            return (this.bitField0_ & 262144) == 262144;
        }

        /**
         * Bit 0x800 of bitField1_, set on tag 386 (field 48).
         */
        @Override
        public boolean hasBarInfo() {
            return (this.bitField1_ & 2048) == 2048;
        }

        /**
         * Bit 0x1000 of bitField1_, set on tag 402 (field 50).
         */
        @Override
        public boolean hasBrightColumnInfo() {
            return (this.bitField1_ & 4096) == 4096;
        }

        /**
         * Bit 0x400000 of bitField1_, set on tag 482 (field 60); an empty String sent on the wire
         * still makes this true.
         */
        @Override
        public boolean hasBrightDownloadUrl() {
            return (this.bitField1_ & 4194304) == 4194304;
        }

        /**
         * The sign bit of bitField0_, set on tag 288 (field 36); the value is negative when set,
         * which the == comparison handles.
         */
        @Override
        public boolean hasBrightSubscribeOnLineTime() {
            return (this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE;
        }

        /**
         * Bit 0x400000 of bitField0_, set on tag 218 (field 27).
         */
        @Override
        public boolean hasContent() {
            return (this.bitField0_ & 4194304) == 4194304;
        }

        /**
         * Bit 0x100 of bitField0_, set on tag 98 (field 12).
         */
        @Override
        public boolean hasCoverImg() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * Bit 4 of bitField1_, set on tag 314 (field 39).
         */
        @Override
        public boolean hasDayOfWeek() {
            return (this.bitField1_ & 4) == 4;
        }

        /**
         * Bit 0x1000000 of bitField1_, set on tag 496 (field 62).
         */
        @Override
        public boolean hasDetailPageShowType() {
            return (this.bitField1_ & 16777216) == 16777216;
        }

        /**
         * Bit 0x10000 of bitField0_, set on tag 168 (field 21).
         */
        @Override
        public boolean hasDisplay() {
            return (this.bitField0_ & 65536) == 65536;
        }

        /**
         * Bit 0x200 of bitField0_, set on tag 104 (field 13); distinguishes an explicit false from
         * an absent field.
         */
        @Override
        public boolean hasEnableLightShow() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * Bit 0x20 of bitField0_, set on tag 64 (field 8).
         */
        @Override
        public boolean hasEnableOfflineShow() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * Bit 0x800 of bitField0_, set on tag 120 (field 15).
         */
        @Override
        public boolean hasEnableScreenTwo() {
            return (this.bitField0_ & 2048) == 2048;
        }

        /**
         * Bit 0x8000 of bitField0_, set on tag 160 (field 20).
         */
        @Override
        public boolean hasExposure() {
            return (this.bitField0_ & 32768) == 32768;
        }

        /**
         * Bit 0x200000 of bitField1_, set on tag 474 (field 59).
         */
        @Override
        public boolean hasFrequencyInfo() {
            return (this.bitField1_ & 2097152) == 2097152;
        }

        /**
         * Bit 0x80 of bitField0_, set on tag 90 (field 11).
         */
        @Override
        public boolean hasGroupDesc() {
            return (this.bitField0_ & 128) == 128;
        }

        /**
         * Bit 1 of bitField0_, set on tag 10 (field 1); the Builder's isInitialized requires the
         * matching builder bit.
         */
        @Override
        public boolean hasGroupId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Bit 0x8000000 of bitField0_, set on tag 258 (field 32).
         */
        @Override
        public boolean hasGroupOperation() {
            return (this.bitField0_ & 134217728) == 134217728;
        }

        /**
         * Bit 0x400 of bitField0_, set on tag 114 (field 14).
         */
        @Override
        public boolean hasGroupTitle() {
            return (this.bitField0_ & 1024) == 1024;
        }

        /**
         * Bit 8 of bitField1_, set on tag 320 (field 40).
         */
        @Override
        public boolean hasGroupType() {
            return (this.bitField1_ & 8) == 8;
        }

        /**
         * Bit 0x4000000 of bitField0_, set on tag 248 (field 31).
         */
        @Override
        public boolean hasImageMask() {
            return (this.bitField0_ & 67108864) == 67108864;
        }

        /**
         * Reads until tag 0 (end of input) or an unknown tag the base class declines. Known tags
         * store their value and set their presence bit; repeated tags append; a repeated nested
         * message merges into the earlier one. Whether reading ends normally or by exception,
         * every list that got a private ArrayList is wrapped read-only, so the message never
         * exposes a mutable list.
         */
        private ImageGroup(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            // Defaults go in first because the loop touches only fields that appear in the stream;
            // everything else must already hold its default.
            initFields();
            // Stays 0 while the loop should keep reading; set to 1 only after the switch exits
            // through break.
            int done = 0;
            // Bits marking which repeated fields got a fresh mutable list during this parse
            int mutableBits0 = 0;
            // Second marker word; only its 0x10000 bit is used, for focusArticleUnions.
            int mutableBits1 = 0;
            while (done == 0) {
                try {
                    try {
                        // Returns 0 at the end of the input, which the first case treats as the
                        // normal stop.
                        int readTag = stream.readTag();
                        // These builders are declared afresh for every tag, so each starts null
                        // and a merge happens only when the matching field was already read
                        // earlier in this stream.
                        PbGroupUnit.ThemeContentUnion.Builder themeContentUnionBuilder = null;
                        PbObservableTrace.ObservableTrace.Builder observableTraceBuilder = null;
                        PbFrequencyInfo.FrequencyInfo.Builder frequencyInfoBuilder = null;
                        PbWeakServiceCard.WeakServiceCard.Builder weakServiceCardBuilder = null;
                        PbAdExt.AdExt.Builder adExtBuilder = null;
                        PbSubscribeInfo.SubscribeInfo.Builder subscribeInfoBuilder = null;
                        PbBrightColumnInfo.BrightColumnInfo.Builder brightColumnInfoBuilder = null;
                        PbBarInfo.BarInfo.Builder barInfoBuilder = null;
                        PbSerialContentInfo.SerialContentInfo.Builder serialContentInfoBuilder = null;
                        PbOperationCard.OperationCard.Builder operationCardBuilder = null;
                        PbInterestArea.InterestArea.Builder interestAreaBuilder = null;
                        PbGroupOperationRt.GroupOperationRt.Builder groupOperationBuilder = null;
                        PbThemeOperation.ThemeOperation.Builder themeOperationBuilder = null;
                        PbOperationImage.OperationImage.Builder operationImageBuilder = null;
                        PbMedia.Media.Builder mediaInfoBuilder = null;
                        PbImageGroupOperation.ImageGroupOperation.Builder imageGroupOperationBuilder = null;
                        switch (readTag) {
                            // Tag 0 means no more input; break leaves the switch and falls through
                            // to done = 1.
                            case 0:
                                break;
                            // Tag 10 is field 1 with wire type 2: (1<<3)|2. Raw bytes are stored
                            // and decoding waits until getGroupId runs.
                            case 10:
                                bitField0_ |= 1;
                                groupId_ = stream.readBytes();
                                // continue jumps back to the loop head, skipping done = 1, so only
                                // end of input or a declined unknown field ends reading.
                                continue;
                            case 18:
                                {
                                    // The first field-2 entry replaces the shared empty list with
                                    // a new ArrayList; the mutableBits0 mark makes later entries
                                    // reuse it instead of starting over.
                                    if ((mutableBits0 & 2) != 2) {
                                        timeSec_ = new ArrayList<>();
                                        mutableBits0 |= 2;
                                    }
                                    // readMessage reads a length prefix and parses that many bytes
                                    // with TimeSec's parser, passing the same extension registry.
                                    timeSec_.add(stream.readMessage(PbTimeSec.TimeSec.PARSER, lite));
                                    continue;
                                }
                            case 26:
                                bitField0_ |= 2;
                                source_ = stream.readBytes();
                                continue;
                            case 34:
                                bitField0_ |= 4;
                                title_ = stream.readBytes();
                                continue;
                            // Tag 40 is field 5 as a varint: (5<<3)|0. A later tag 40 simply
                            // overwrites the value.
                            case 40:
                                bitField0_ |= 8;
                                type_ = stream.readInt32();
                                continue;
                            case 50:
                                // Bit 0x20 here marks category_ in the local mutableBits0 word; it
                                // is unrelated to presence bit 0x20 in bitField0_, which means
                                // enableOfflineShow.
                                if ((mutableBits0 & 0x20) != 32) {
                                    category_ = new LazyStringArrayList();
                                    mutableBits0 |= 0x20;
                                }
                                // Raw bytes are appended; LazyStringArrayList decodes each element
                                // only when asked for a String.
                                category_.add(stream.readBytes());
                                continue;
                            case 58:
                                bitField0_ |= 0x10;
                                originGroupId_ = stream.readBytes();
                                continue;
                            case 64:
                                bitField0_ |= 0x20;
                                enableOfflineShow_ = stream.readBool();
                                continue;
                            case 74:
                                {
                                    // Marker 0x100 belongs to images_; the first field-9 entry
                                    // swaps in a fresh list.
                                    if ((mutableBits0 & 0x100) != 256) {
                                        images_ = new ArrayList<>();
                                        mutableBits0 |= 0x100;
                                    }
                                    images_.add(stream.readMessage(PbImageObj.ImageObj.PARSER, lite));
                                    continue;
                                }
                            case 82:
                                {
                                    // A second field-10 entry merges into the first rather than
                                    // replacing it: the earlier value becomes a builder, the new
                                    // one is merged on top, and the result is stored.
                                    if ((bitField0_ & 0x40) == 64) {
                                        mediaInfoBuilder = mediaInfo_.toBuilder();
                                    }
                                    // The new message is stored first; if an earlier value exists,
                                    // the next block overwrites it with the merged result.
                                    PbMedia.Media media = mediaInfo_ = stream.readMessage(PbMedia.Media.PARSER, lite);
                                    if (mediaInfoBuilder != null) {
                                        mediaInfoBuilder.mergeFrom(media);
                                        mediaInfo_ = mediaInfoBuilder.buildPartial();
                                    }
                                    // The bit is set after the check above, so that check sees
                                    // only earlier occurrences of field 10.
                                    bitField0_ |= 0x40;
                                    continue;
                                }
                            case 90:
                                bitField0_ |= 0x80;
                                groupDesc_ = stream.readBytes();
                                continue;
                            case 98:
                                bitField0_ |= 0x100;
                                coverImg_ = stream.readBytes();
                                continue;
                            case 104:
                                bitField0_ |= 0x200;
                                enableLightShow_ = stream.readBool();
                                continue;
                            case 114:
                                bitField0_ |= 0x400;
                                groupTitle_ = stream.readBytes();
                                continue;
                            case 120:
                                bitField0_ |= 0x800;
                                enableScreenTwo_ = stream.readBool();
                                continue;
                            // Tag 128 is field 16 as a varint; from field 16 on, tags take two
                            // varint bytes.
                            case 128:
                                bitField0_ |= 0x1000;
                                softAd_ = stream.readBool();
                                continue;
                            case 138:
                                // Marker 0x10000 belongs to showOrder_; as with category_, raw
                                // bytes are appended per entry.
                                if ((mutableBits0 & 0x10000) != 65536) {
                                    showOrder_ = new LazyStringArrayList();
                                    mutableBits0 |= 0x10000;
                                }
                                showOrder_.add(stream.readBytes());
                                continue;
                            case 146:
                                {
                                    // Merges a repeated field 18 into the earlier operation
                                    // instead of replacing it.
                                    if ((bitField0_ & 0x2000) == 8192) {
                                        imageGroupOperationBuilder = operation_.toBuilder();
                                    }
                                    PbImageGroupOperation.ImageGroupOperation operation = operation_ = stream.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER,
                                            lite);
                                    if (imageGroupOperationBuilder != null) {
                                        imageGroupOperationBuilder.mergeFrom(operation);
                                        operation_ = imageGroupOperationBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x2000;
                                    continue;
                                }
                            case 152:
                                bitField0_ |= 0x4000;
                                toSelfScreen_ = stream.readBool();
                                continue;
                            case 160:
                                bitField0_ |= 0x8000;
                                exposure_ = stream.readInt32();
                                continue;
                            case 168:
                                bitField0_ |= 0x10000;
                                display_ = stream.readInt32();
                                continue;
                            case 178:
                                {
                                    // Reuses the builder variable declared for operation_; it is
                                    // null here because every variable is reset for each tag, so
                                    // the two fields never mix.
                                    if ((bitField0_ & 0x20000) == 131072) {
                                        imageGroupOperationBuilder = adOperation_.toBuilder();
                                    }
                                    PbImageGroupOperation.ImageGroupOperation operation = adOperation_ = stream.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER,
                                            lite);
                                    if (imageGroupOperationBuilder != null) {
                                        imageGroupOperationBuilder.mergeFrom(operation);
                                        adOperation_ = imageGroupOperationBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x20000;
                                    continue;
                                }
                            case 184:
                                bitField0_ |= 0x40000;
                                appCardType_ = stream.readInt32();
                                continue;
                            case 194:
                                bitField0_ |= 0x80000;
                                transparent_ = stream.readBytes();
                                continue;
                            case 200:
                                bitField0_ |= 0x100000;
                                waterMarkType_ = stream.readInt32();
                                continue;
                            case 208:
                                bitField0_ |= 0x200000;
                                showContent_ = stream.readInt32();
                                continue;
                            case 218:
                                bitField0_ |= 0x400000;
                                content_ = stream.readBytes();
                                continue;
                            case 226:
                                {
                                    // Tag 226 is field 28; an earlier value present under bit
                                    // 0x800000 is merged with the new one.
                                    if ((bitField0_ & 0x800000) == 8388608) {
                                        operationImageBuilder = operationImage_.toBuilder();
                                    }
                                    PbOperationImage.OperationImage image = operationImage_ = stream.readMessage(PbOperationImage.OperationImage.PARSER,
                                            lite);
                                    if (operationImageBuilder != null) {
                                        operationImageBuilder.mergeFrom(image);
                                        operationImage_ = operationImageBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x800000;
                                    continue;
                                }
                            case 234:
                                bitField0_ |= 0x1000000;
                                label_ = stream.readBytes();
                                continue;
                            case 242:
                                {
                                    if ((bitField0_ & 0x2000000) == 33554432) {
                                        themeOperationBuilder = themeOperation_.toBuilder();
                                    }
                                    PbThemeOperation.ThemeOperation operation = themeOperation_ = stream.readMessage(PbThemeOperation.ThemeOperation.PARSER,
                                            lite);
                                    if (themeOperationBuilder != null) {
                                        themeOperationBuilder.mergeFrom(operation);
                                        themeOperation_ = themeOperationBuilder.buildPartial();
                                    }
                                    // Same as bitField0_ |= 0x2000000, setting presence for field
                                    // 30 after the merge check.
                                    bitField0_ = 0x2000000 | bitField0_;
                                    continue;
                                }
                            case 248:
                                bitField0_ |= 0x4000000;
                                imageMask_ = stream.readInt32();
                                continue;
                            case 258:
                                {
                                    // Tag 258 is field 32, whose presence lives at bit 0x8000000.
                                    if ((bitField0_ & 0x8000000) == 134217728) {
                                        groupOperationBuilder = groupOperation_.toBuilder();
                                    }
                                    PbGroupOperationRt.GroupOperationRt rt = groupOperation_ = stream.readMessage(PbGroupOperationRt.GroupOperationRt.PARSER,
                                            lite);
                                    if (groupOperationBuilder != null) {
                                        groupOperationBuilder.mergeFrom(rt);
                                        groupOperation_ = groupOperationBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x8000000;
                                    continue;
                                }
                            case 264:
                                bitField0_ |= 0x10000000;
                                reportMonitorStatus_ = stream.readInt32();
                                continue;
                            case 274:
                                {
                                    // Tag 274 is field 34; interestArea merges with an earlier
                                    // occurrence like the other nested messages.
                                    if ((bitField0_ & 0x20000000) == 536870912) {
                                        interestAreaBuilder = interestArea_.toBuilder();
                                    }
                                    PbInterestArea.InterestArea area = interestArea_ = stream.readMessage(PbInterestArea.InterestArea.PARSER,
                                            lite);
                                    if (interestAreaBuilder != null) {
                                        interestAreaBuilder.mergeFrom(area);
                                        interestArea_ = interestAreaBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x20000000;
                                    continue;
                                }
                            case 280:
                                bitField0_ |= 0x40000000;
                                showType_ = stream.readInt32();
                                continue;
                            // 0x80000000 sets the sign bit of bitField0_; the presence tests
                            // compare the masked value with the same constant, so the negative int
                            // causes no trouble.
                            case 288:
                                bitField0_ |= 0x80000000;
                                brightSubscribeOnLineTime_ = stream.readInt32();
                                continue;
                            // bitField1_ starts here at bit 1 for field 37, tag 298.
                            case 298:
                                bitField1_ |= 1;
                                operationLable_ = stream.readBytes();
                                continue;
                            case 306:
                                {
                                    // Tag 306 is field 38; its presence bit is 2 in bitField1_.
                                    if ((bitField1_ & 2) == 2) {
                                        operationCardBuilder = operationCard_.toBuilder();
                                    }
                                    PbOperationCard.OperationCard card = operationCard_ = stream.readMessage(PbOperationCard.OperationCard.PARSER,
                                            lite);
                                    if (operationCardBuilder != null) {
                                        operationCardBuilder.mergeFrom(card);
                                        operationCard_ = operationCardBuilder.buildPartial();
                                    }
                                    bitField1_ |= 2;
                                    continue;
                                }
                            case 314:
                                bitField1_ |= 4;
                                dayOfWeek_ = stream.readBytes();
                                continue;
                            case 320:
                                bitField1_ |= 8;
                                groupType_ = stream.readInt32();
                                continue;
                            case 328:
                                bitField1_ |= 0x10;
                                showStyle_ = stream.readInt32();
                                continue;
                            case 338:
                                {
                                    if ((bitField1_ & 0x20) == 32) {
                                        serialContentInfoBuilder = serialContentInfo_.toBuilder();
                                    }
                                    PbSerialContentInfo.SerialContentInfo info = serialContentInfo_ = stream.readMessage(PbSerialContentInfo.SerialContentInfo.PARSER,
                                            lite);
                                    if (serialContentInfoBuilder != null) {
                                        serialContentInfoBuilder.mergeFrom(info);
                                        serialContentInfo_ = serialContentInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x20;
                                    continue;
                                }
                            case 346:
                                bitField1_ |= 0x40;
                                markCategory_ = stream.readBytes();
                                continue;
                            case 354:
                                bitField1_ |= 0x80;
                                markIconUrl_ = stream.readBytes();
                                continue;
                            case 360:
                                bitField1_ |= 0x100;
                                // Tag 360 is field 45 as a varint read into a 64-bit long.
                                startTime_ = stream.readInt64();
                                continue;
                            case 370:
                                bitField1_ |= 0x200;
                                transparentShowEnd_ = stream.readBytes();
                                continue;
                            case 376:
                                bitField1_ |= 0x400;
                                specialReachType_ = stream.readInt32();
                                continue;
                            case 386:
                                {
                                    if ((bitField1_ & 0x800) == 2048) {
                                        barInfoBuilder = barInfo_.toBuilder();
                                    }
                                    PbBarInfo.BarInfo info = barInfo_ = stream.readMessage(PbBarInfo.BarInfo.PARSER,
                                            lite);
                                    if (barInfoBuilder != null) {
                                        barInfoBuilder.mergeFrom(info);
                                        barInfo_ = barInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x800;
                                    continue;
                                }
                            case 394:
                                {
                                    // mutableBits1 holds only this list's marker, so assigning
                                    // 65536 has the same effect as OR-ing it in.
                                    if ((mutableBits1 & 0x10000) != 65536) {
                                        focusArticleUnions_ = new ArrayList<>();
                                        mutableBits1 = 65536;
                                    }
                                    // Each field-49 entry is a length-prefixed FocusArticleUnion,
                                    // appended in stream order.
                                    focusArticleUnions_.add(stream.readMessage(PbFocusArticleCard.FocusArticleUnion.PARSER,
                                            lite));
                                    continue;
                                }
                            case 402:
                                {
                                    if ((bitField1_ & 0x1000) == 4096) {
                                        brightColumnInfoBuilder = brightColumnInfo_.toBuilder();
                                    }
                                    PbBrightColumnInfo.BrightColumnInfo info = brightColumnInfo_ = stream.readMessage(PbBrightColumnInfo.BrightColumnInfo.PARSER,
                                            lite);
                                    if (brightColumnInfoBuilder != null) {
                                        brightColumnInfoBuilder.mergeFrom(info);
                                        brightColumnInfo_ = brightColumnInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x1000;
                                    continue;
                                }
                            case 408:
                                bitField1_ |= 0x2000;
                                singlePic_ = stream.readInt32();
                                continue;
                            case 416:
                                bitField1_ |= 0x4000;
                                pullScene_ = stream.readInt32();
                                continue;
                            case 426:
                                {
                                    if ((bitField1_ & 0x8000) == 32768) {
                                        subscribeInfoBuilder = subscribeInfo_.toBuilder();
                                    }
                                    PbSubscribeInfo.SubscribeInfo info = subscribeInfo_ = stream.readMessage(PbSubscribeInfo.SubscribeInfo.PARSER,
                                            lite);
                                    if (subscribeInfoBuilder != null) {
                                        subscribeInfoBuilder.mergeFrom(info);
                                        subscribeInfo_ = subscribeInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x8000;
                                    continue;
                                }
                            case 434:
                                {
                                    if ((bitField1_ & 0x10000) == 65536) {
                                        adExtBuilder = adExt_.toBuilder();
                                    }
                                    // Tag 434 is field 54; an earlier adExt is merged with this
                                    // one.
                                    PbAdExt.AdExt ext = adExt_ = stream.readMessage(PbAdExt.AdExt.PARSER, lite);
                                    if (adExtBuilder != null) {
                                        adExtBuilder.mergeFrom(ext);
                                        adExt_ = adExtBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x10000;
                                    continue;
                                }
                            case 442:
                                {
                                    if ((bitField1_ & 0x20000) == 131072) {
                                        weakServiceCardBuilder = weakServiceCard_.toBuilder();
                                    }
                                    PbWeakServiceCard.WeakServiceCard card = weakServiceCard_ = stream.readMessage(PbWeakServiceCard.WeakServiceCard.PARSER,
                                            lite);
                                    if (weakServiceCardBuilder != null) {
                                        weakServiceCardBuilder.mergeFrom(card);
                                        weakServiceCard_ = weakServiceCardBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x20000;
                                    continue;
                                }
                            case 448:
                                bitField1_ |= 0x40000;
                                supportAppEmbedView_ = stream.readInt32();
                                continue;
                            case 456:
                                bitField1_ |= 0x80000;
                                // Tag 456 is field 57, read as a varint into a long.
                                templateId_ = stream.readInt64();
                                continue;
                            case 464:
                                bitField1_ |= 0x100000;
                                templateScenes_ = stream.readInt32();
                                continue;
                            case 474:
                                {
                                    if ((bitField1_ & 0x200000) == 2097152) {
                                        frequencyInfoBuilder = frequencyInfo_.toBuilder();
                                    }
                                    PbFrequencyInfo.FrequencyInfo info = frequencyInfo_ = stream.readMessage(PbFrequencyInfo.FrequencyInfo.PARSER,
                                            lite);
                                    if (frequencyInfoBuilder != null) {
                                        frequencyInfoBuilder.mergeFrom(info);
                                        frequencyInfo_ = frequencyInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x200000;
                                    continue;
                                }
                            case 482:
                                bitField1_ |= 0x400000;
                                brightDownloadUrl_ = stream.readBytes();
                                continue;
                            case 490:
                                {
                                    if ((bitField1_ & 0x800000) == 8388608) {
                                        observableTraceBuilder = observableTrace_.toBuilder();
                                    }
                                    PbObservableTrace.ObservableTrace trace = observableTrace_ = stream.readMessage(PbObservableTrace.ObservableTrace.PARSER,
                                            lite);
                                    if (observableTraceBuilder != null) {
                                        observableTraceBuilder.mergeFrom(trace);
                                        observableTrace_ = observableTraceBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x800000;
                                    continue;
                                }
                            case 496:
                                bitField1_ |= 0x1000000;
                                detailPageShowType_ = stream.readInt32();
                                continue;
                            case 506:
                                {
                                    if ((bitField1_ & 0x2000000) == 33554432) {
                                        themeContentUnionBuilder = themeContentUnion_.toBuilder();
                                    }
                                    PbGroupUnit.ThemeContentUnion union = themeContentUnion_ = stream.readMessage(PbGroupUnit.ThemeContentUnion.PARSER,
                                            lite);
                                    if (themeContentUnionBuilder != null) {
                                        themeContentUnionBuilder.mergeFrom(union);
                                        themeContentUnion_ = themeContentUnionBuilder.buildPartial();
                                    }
                                    // Same as bitField1_ |= 0x2000000, marking field 63 present.
                                    bitField1_ = 0x2000000 | bitField1_;
                                    continue;
                                }
                            case 514:
                                bitField1_ |= 0x4000000;
                                selectImageIndex_ = stream.readBytes();
                                continue;
                            // Tag 521 is field 65 with wire type 1, a fixed 64-bit value:
                            // (65<<3)|1 = 521, read as eight little-endian bytes.
                            case 521:
                                bitField1_ |= 0x8000000;
                                recallScore_ = stream.readDouble();
                                continue;
                            case 528:
                                bitField1_ |= 0x10000000;
                                resourceNum_ = stream.readInt32();
                                continue;
                            // Tag 538 is field 67 with wire type 2: (67<<3)|2.
                            case 538:
                                bitField1_ |= 0x20000000;
                                showResourceId_ = stream.readBytes();
                                continue;
                            default:
                                // parseUnknownField skips a field this class does not know and
                                // returns true to keep reading; false (for example on an end-group
                                // tag) ends the loop like end of input.
                                if (!parseUnknownField(stream, lite, readTag)) {
                                    break;
                                }
                                continue;
                        }
                        // Reached only through break, from tag 0 or a declined unknown field.
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this lets a caller such as Builder.mergeFrom recover the
                        // fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures become a protocol error with the same message and the
                        // same partial message attached.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Runs for every throwable, including the ones rethrown above, so even a
                    // partial message handed out through the exception holds read-only lists.
                    if ((mutableBits0 & 2) == 2) {
                        timeSec_ = Collections.unmodifiableList(timeSec_);
                    }
                    if ((mutableBits0 & 0x20) == 32) {
                        category_ = new UnmodifiableLazyStringList(category_);
                    }
                    if ((mutableBits0 & 0x100) == 256) {
                        images_ = Collections.unmodifiableList(images_);
                    }
                    if ((mutableBits0 & 0x10000) == 65536) {
                        showOrder_ = new UnmodifiableLazyStringList(showOrder_);
                    }
                    if ((mutableBits1 & 0x10000) == 65536) {
                        focusArticleUnions_ = Collections.unmodifiableList(focusArticleUnions_);
                    }
                    // Extension fields, if any, are frozen too before the exception leaves.
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // The normal path freezes the same way; a list that never received an entry still
            // holds its shared empty default and needs no wrap.
            if ((mutableBits0 & 2) == 2) {
                timeSec_ = Collections.unmodifiableList(timeSec_);
            }
            if ((mutableBits0 & 0x20) == 32) {
                category_ = new UnmodifiableLazyStringList(category_);
            }
            if ((mutableBits0 & 0x100) == 256) {
                images_ = Collections.unmodifiableList(images_);
            }
            if ((mutableBits0 & 0x10000) == 65536) {
                showOrder_ = new UnmodifiableLazyStringList(showOrder_);
            }
            if ((mutableBits1 & 0x10000) == 65536) {
                focusArticleUnions_ = Collections.unmodifiableList(focusArticleUnions_);
            }
            // Last step of construction; after it the message is read-only apart from its caches.
            makeExtensionsImmutable();
        }

    /**
     * Mutable counterpart of ImageGroup. Setters, clearers and mergers write fields and the
     * builder's own presence bits, and buildPartial copies everything into a new message. Its
     * layout differs from the message: repeated lists own copy-on-write markers in the presence
     * words, and a third word, bitField2_, holds the last three singular fields.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<ImageGroup, ImageGroup.Builder> implements
        ImageGroupOrBuilder {
      private int appCardType_;
      /**
       * Presence for groupId (1) to groupOperation (0x80000000) in field order, interleaved with
       * copy markers 2, 0x20, 0x100 and 0x10000 for timeSec, category, images and showOrder.
       */
      private int bitField0_;
      /**
       * Presence for reportMonitorStatus (1) to selectImageIndex (0x80000000); bit 0x10000 is the
       * copy marker for focusArticleUnions.
       */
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
       * Like the message's string fields, holds a String or a ByteString; the setters store either
       * form unchanged.
       */
      private java.lang.Object groupId_ = "";
      /**
       * Shared empty list until ensureTimeSecIsMutable copies it; adopting another message's list
       * in mergeFrom also leaves it shared.
       */
      private List<PbTimeSec.TimeSec> timeSec_ = Collections.emptyList();

      private java.lang.Object title_ = "";

      /**
       * Starts as the shared empty LazyStringList, so ensureCategoryIsMutable must copy before any
       * add.
       */
      private LazyStringList category_ = LazyStringArrayList.EMPTY;

      private java.lang.Object originGroupId_ = "";

      private List<PbImageObj.ImageObj> images_ = Collections.emptyList();

      /**
       * Default instance until set or merged; mergeMediaInfo treats this identity as "nothing to
       * merge into".
       */
      private PbMedia.Media mediaInfo_ = PbMedia.Media.getDefaultInstance();

      private java.lang.Object groupDesc_ = "";

      private java.lang.Object coverImg_ = "";

      private java.lang.Object groupTitle_ = "";

      private PbImageGroupOperation.ImageGroupOperation operation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();

      private PbImageGroupOperation.ImageGroupOperation adOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();

      private java.lang.Object transparent_ = "";

      private java.lang.Object content_ = "";

      private PbOperationImage.OperationImage operationImage_ = PbOperationImage.OperationImage.getDefaultInstance();

      private java.lang.Object label_ = "";

      private PbThemeOperation.ThemeOperation themeOperation_ = PbThemeOperation.ThemeOperation.getDefaultInstance();

      private PbGroupOperationRt.GroupOperationRt groupOperation_ = PbGroupOperationRt.GroupOperationRt.getDefaultInstance();

      private PbInterestArea.InterestArea interestArea_ = PbInterestArea.InterestArea.getDefaultInstance();

      private java.lang.Object operationLable_ = "";

      private PbOperationCard.OperationCard operationCard_ = PbOperationCard.OperationCard.getDefaultInstance();

      private java.lang.Object dayOfWeek_ = "";

      private PbSerialContentInfo.SerialContentInfo serialContentInfo_ = PbSerialContentInfo.SerialContentInfo.getDefaultInstance();

      private java.lang.Object markCategory_ = "";

      private java.lang.Object markIconUrl_ = "";

      private java.lang.Object transparentShowEnd_ = "";

      private PbBarInfo.BarInfo barInfo_ = PbBarInfo.BarInfo.getDefaultInstance();

      /**
       * Copy-on-write like the other lists, controlled by bit 0x10000 of bitField1_.
       */
      private List<PbFocusArticleCard.FocusArticleUnion> focusArticleUnions_ = Collections.emptyList();

      private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_ = PbBrightColumnInfo.BrightColumnInfo.getDefaultInstance();

      private PbSubscribeInfo.SubscribeInfo subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.getDefaultInstance();

      private PbAdExt.AdExt adExt_ = PbAdExt.AdExt.getDefaultInstance();

      private PbWeakServiceCard.WeakServiceCard weakServiceCard_ = PbWeakServiceCard.WeakServiceCard.getDefaultInstance();

      private PbFrequencyInfo.FrequencyInfo frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.getDefaultInstance();

      private java.lang.Object brightDownloadUrl_ = "";

      private PbObservableTrace.ObservableTrace observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();

      private PbGroupUnit.ThemeContentUnion themeContentUnion_ = PbGroupUnit.ThemeContentUnion.getDefaultInstance();

      private java.lang.Object selectImageIndex_ = "";


      /**
       * Resets to the default instance and drops bit 0x100000 of bitField1_, so the built message
       * reports hasSubscribeInfo false.
       */
      public ImageGroup.Builder clearSubscribeInfo() {
        subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.getDefaultInstance();
        bitField1_ &= ~0x00100000;
        return this;
      }

      public ImageGroup.Builder clearSupportAppEmbedView() {
        // Clears builder bit 0x800000 of bitField1_, which buildPartial would otherwise carry to
        // message bit 0x40000.
        bitField1_ &= ~0x00800000;
        supportAppEmbedView_ = 0;
        return this;
      }

      public ImageGroup.Builder clearTemplateId() {
        // Clearing bit 0x1000000 and zeroing the value leaves field 57 out of the next built
        // message.
        bitField1_ &= ~0x01000000;
        templateId_ = 0L;
        return this;
      }

      public ImageGroup.Builder clearTemplateScenes() {
        // Drops bit 0x2000000 of bitField1_, the builder's slot for field 58.
        bitField1_ &= ~0x02000000;
        templateScenes_ = 0;
        return this;
      }

      /**
       * Restores the default instance and clears bit 0x40000000, so a later mergeThemeContentUnion
       * replaces instead of merging.
       */
      public ImageGroup.Builder clearThemeContentUnion() {
        themeContentUnion_ = PbGroupUnit.ThemeContentUnion.getDefaultInstance();
        bitField1_ &= ~0x40000000;
        return this;
      }

      /**
       * Clears builder bit 0x20000000 of bitField0_; a later mergeThemeOperation then takes its
       * argument as is.
       */
      public ImageGroup.Builder clearThemeOperation() {
        themeOperation_ = PbThemeOperation.ThemeOperation.getDefaultInstance();
        bitField0_ &= ~0x20000000;
        return this;
      }

      /**
       * Clearing the copy marker as well means the next add copies the shared empty list instead
       * of writing into it.
       */
      public ImageGroup.Builder clearTimeSec() {
        timeSec_ = Collections.EMPTY_LIST;
        bitField0_ &= ~0x00000002;
        return this;
      }

      public ImageGroup.Builder clearTitle() {
        bitField0_ &= ~0x00000008;
        // Takes the default instance's title, which initFields set to the empty String.
        title_ = ImageGroup.getDefaultInstance().getTitle();
        return this;
      }

      public ImageGroup.Builder clearToSelfScreen() {
        // Clears bit 0x40000 of bitField0_, the builder slot for field 19.
        bitField0_ &= ~0x00040000;
        toSelfScreen_ = false;
        return this;
      }

      public ImageGroup.Builder clearTransparent() {
        // Clears bit 0x800000 of bitField0_ and resets to the default instance's empty String.
        bitField0_ &= ~0x00800000;
        transparent_ = ImageGroup.getDefaultInstance().getTransparent();
        return this;
      }

      public ImageGroup.Builder clearTransparentShowEnd() {
        // Resets to the default value from the default instance and clears bit 0x2000 of
        // bitField1_.
        bitField1_ &= ~0x00002000;
        transparentShowEnd_ = ImageGroup.getDefaultInstance().getTransparentShowEnd();
        return this;
      }

      public ImageGroup.Builder clearType() {
        // Clearing builder bit 0x10 leaves the builder's isInitialized false until setType is
        // called again.
        bitField0_ &= ~0x00000010;
        type_ = 0;
        return this;
      }

      public ImageGroup.Builder clearWaterMarkType() {
        // Clears bit 0x1000000 of bitField0_, the slot for field 25.
        bitField0_ &= ~0x01000000;
        waterMarkType_ = 0;
        return this;
      }

      public ImageGroup.Builder clearWeakServiceCard() {
        // Restores the default instance and clears bit 0x400000 of bitField1_.
        weakServiceCard_ = PbWeakServiceCard.WeakServiceCard.getDefaultInstance();
        bitField1_ &= ~0x00400000;
        return this;
      }

      @java.lang.Override
      public PbAdExt.AdExt getAdExt() {
        // Returns PbAdExt.AdExt's default instance when nothing was set, never null.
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
        java.lang.Object ref = brightDownloadUrl_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          // Unlike the message getters, the decoded String is stored even when the bytes were not
          // valid UTF-8, so a later getBrightDownloadUrlBytes encodes the decoded text rather than
          // the original bytes.
          brightDownloadUrl_ = s;
          return s;
        }
      }

      @java.lang.Override
      public ByteString getBrightDownloadUrlBytes() {
        java.lang.Object ref = brightDownloadUrl_;
        if (ref instanceof java.lang.String) {
          // Encodes once and keeps the ByteString, so repeated byte reads reuse it.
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
        // Index into the live list; values added later by addCategory are visible.
        return category_.get(index);
      }

      @java.lang.Override
      public ByteString getCategoryBytes(int index) {
        return category_.getByteString(index);
      }

      @java.lang.Override
      public int getCategoryCount() {
        return category_.size();
      }

      @java.lang.Override
      public List<java.lang.String> getCategoryList() {
        // Wraps the live list read-only on every call: callers see later builder changes but
        // cannot make them.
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
          // Caches the decoded String unconditionally, as all the Builder's string getters do.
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
        // Index into the builder's current list; throws IndexOutOfBoundsException past the end.
        return focusArticleUnions_.get(index);
      }

      @java.lang.Override
      public int getFocusArticleUnionsCount() {
        return focusArticleUnions_.size();
      }

      @java.lang.Override
      public List<PbFocusArticleCard.FocusArticleUnion> getFocusArticleUnionsList() {
        // Read-only view of the live list, fresh on each call.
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
        // Same lazy conversion for field 1; the stored form flips between String and ByteString
        // depending on which getter ran last.
        java.lang.Object ref = groupId_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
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
        return images_.get(index);
      }

      @java.lang.Override
      public int getImagesCount() {
        return images_.size();
      }

      @java.lang.Override
      public List<PbImageObj.ImageObj> getImagesList() {
        // Read-only view; the builder's own list changes only through its add, set and clear
        // methods.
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
       * Lazy decode for field 64, caching the String regardless of UTF-8 validity.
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
        return showOrder_.get(index);
      }

      @java.lang.Override
      public ByteString getShowOrderBytes(int index) {
        return showOrder_.getByteString(index);
      }

      @java.lang.Override
      public int getShowOrderCount() {
        return showOrder_.size();
      }

      @java.lang.Override
      public List<java.lang.String> getShowOrderList() {
        // Read-only wrapper around the live LazyStringList for field 17.
        return Collections.unmodifiableList(showOrder_);
      }

      @java.lang.Override
      public java.lang.String getShowResourceId() {
        // Builder version of the field-67 decode: the String is stored whether or not the bytes
        // were valid UTF-8.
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
            /**
             * Third presence word: 1 for recallScore, 2 for resourceNum, 4 for showResourceId.
             * buildPartial folds these into the message's second word.
             */
            private int bitField2_;
            private int specialReachType_;
            private long startTime_;
            /**
             * Declared down here, but Java runs every field initializer before the constructor
             * body, so source_ starts as "" like the others.
             */
            private Object source_ = "";


            /**
             * Encodes a stored String once and keeps the bytes for later calls.
             */
            @Override
            public ByteString getSourceBytes() {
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
                // Read-only view of the live list for field 2.
                return Collections.unmodifiableList(this.timeSec_);
            }

            @Override
            public String getTitle() {
                // Decodes stored bytes to a String and caches it, whatever their UTF-8 validity.
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.title_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTitleBytes() {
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

            /**
             * Bit 0x200000 of bitField1_, set by setAdExt or mergeAdExt and cleared by clearAdExt;
             * buildPartial moves it to message bit 0x10000.
             */
            @Override
            public boolean hasAdExt() {
                return (this.bitField1_ & 0x200000) == 0x200000;
            }

            /**
             * Builder bit 0x200000 of bitField0_; becomes message bit 0x20000.
             */
            @Override
            public boolean hasAdOperation() {
                return (this.bitField0_ & 0x200000) == 0x200000;
            }

            /**
             * Builder bit 0x400000 of bitField0_; becomes message bit 0x40000.
             */
            @Override
            public boolean hasAppCardType() {
                return (this.bitField0_ & 0x400000) == 0x400000;
            }

            /**
             * Bit 0x8000 of bitField1_, carried to message bit 0x800.
             */
            @Override
            public boolean hasBarInfo() {
                return (this.bitField1_ & 0x8000) == 0x8000;
            }

            /**
             * Bit 0x20000 of bitField1_, carried to message bit 0x1000.
             */
            @Override
            public boolean hasBrightColumnInfo() {
                return (this.bitField1_ & 0x20000) == 0x20000;
            }

            /**
             * Bit 0x8000000 of bitField1_, carried to message bit 0x400000.
             */
            @Override
            public boolean hasBrightDownloadUrl() {
                return (this.bitField1_ & 0x8000000) == 0x8000000;
            }

            /**
             * Bit 8 of bitField1_, carried to the sign bit of the message's first word.
             */
            @Override
            public boolean hasBrightSubscribeOnLineTime() {
                return (this.bitField1_ & 8) == 8;
            }

            /**
             * Bit 0x4000000 of bitField0_, carried to message bit 0x400000.
             */
            @Override
            public boolean hasContent() {
                return (this.bitField0_ & 0x4000000) == 0x4000000;
            }

            /**
             * Bit 0x800 of bitField0_, carried to message bit 0x100.
             */
            @Override
            public boolean hasCoverImg() {
                return (this.bitField0_ & 0x800) == 0x800;
            }

            /**
             * Bit 0x40 of bitField1_, carried to message second-word bit 4.
             */
            @Override
            public boolean hasDayOfWeek() {
                return (this.bitField1_ & 0x40) == 0x40;
            }

            /**
             * Bit 0x20000000 of bitField1_, carried to message bit 0x1000000.
             */
            @Override
            public boolean hasDetailPageShowType() {
                return (this.bitField1_ & 0x20000000) == 0x20000000;
            }

            /**
             * Bit 0x100000 of bitField0_, carried to message bit 0x10000.
             */
            @Override
            public boolean hasDisplay() {
                return (this.bitField0_ & 0x100000) == 0x100000;
            }

            /**
             * Bit 0x1000 of bitField0_, carried to message bit 0x200.
             */
            @Override
            public boolean hasEnableLightShow() {
                return (this.bitField0_ & 0x1000) == 0x1000;
            }

            /**
             * Bit 0x80 of bitField0_, carried to message bit 0x20.
             */
            @Override
            public boolean hasEnableOfflineShow() {
                return (this.bitField0_ & 0x80) == 0x80;
            }

            /**
             * Bit 0x4000 of bitField0_, carried to message bit 0x800.
             */
            @Override
            public boolean hasEnableScreenTwo() {
                return (this.bitField0_ & 0x4000) == 0x4000;
            }

            /**
             * Bit 0x80000 of bitField0_, carried to message bit 0x8000.
             */
            @Override
            public boolean hasExposure() {
                return (this.bitField0_ & 0x80000) == 0x80000;
            }

            /**
             * Bit 0x4000000 of bitField1_, carried to message bit 0x200000.
             */
            @Override
            public boolean hasFrequencyInfo() {
                return (this.bitField1_ & 0x4000000) == 0x4000000;
            }

            /**
             * Bit 0x400 of bitField0_, carried to message bit 0x80.
             */
            @Override
            public boolean hasGroupDesc() {
                return (this.bitField0_ & 0x400) == 0x400;
            }

            /**
             * Bit 1 in both layouts; isInitialized fails while this is false.
             */
            @Override
            public boolean hasGroupId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * The sign bit of the builder's first word, carried to message bit 0x8000000.
             */
            @Override
            public boolean hasGroupOperation() {
                return (this.bitField0_ & 0x80000000) == 0x80000000;
            }

            /**
             * Bit 0x2000 of bitField0_, carried to message bit 0x400.
             */
            @Override
            public boolean hasGroupTitle() {
                return (this.bitField0_ & 0x2000) == 0x2000;
            }

            /**
             * Bit 0x80 of bitField1_, carried to message second-word bit 8.
             */
            @Override
            public boolean hasGroupType() {
                return (this.bitField1_ & 0x80) == 0x80;
            }

            /**
             * Bit 0x40000000 of bitField0_, carried to message bit 0x4000000.
             */
            @Override
            public boolean hasImageMask() {
                return (this.bitField0_ & 0x40000000) == 0x40000000;
            }

            /**
             * Bit 2 of bitField1_, carried to message first-word bit 0x20000000.
             */
            @Override
            public boolean hasInterestArea() {
                return (this.bitField1_ & 2) == 2;
            }

            /**
             * Bit 0x10000000 of bitField0_, carried to message bit 0x1000000.
             */
            @Override
            public boolean hasLabel() {
                return (this.bitField0_ & 0x10000000) == 0x10000000;
            }

            /**
             * Bit 0x400 of bitField1_, carried to message bit 0x40.
             */
            @Override
            public boolean hasMarkCategory() {
                return (this.bitField1_ & 0x400) == 0x400;
            }

            /**
             * Bit 0x800 of bitField1_, carried to message bit 0x80.
             */
            @Override
            public boolean hasMarkIconUrl() {
                return (this.bitField1_ & 0x800) == 0x800;
            }

            /**
             * Bit 0x200 of bitField0_, carried to message bit 0x40.
             */
            @Override
            public boolean hasMediaInfo() {
                return (this.bitField0_ & 0x200) == 0x200;
            }

            /**
             * Bit 0x10000000 of bitField1_, carried to message bit 0x800000.
             */
            @Override
            public boolean hasObservableTrace() {
                return (this.bitField1_ & 0x10000000) == 0x10000000;
            }

            /**
             * Bit 0x20000 of bitField0_, carried to message bit 0x2000.
             */
            @Override
            public boolean hasOperation() {
                return (this.bitField0_ & 0x20000) == 0x20000;
            }

            /**
             * Bit 0x20 of bitField1_, carried to message second-word bit 2.
             */
            @Override
            public boolean hasOperationCard() {
                return (this.bitField1_ & 0x20) == 0x20;
            }

            /**
             * Bit 0x8000000 of bitField0_, carried to message bit 0x800000.
             */
            @Override
            public boolean hasOperationImage() {
                return (this.bitField0_ & 0x8000000) == 0x8000000;
            }

            /**
             * Bit 0x10 of bitField1_, carried to message second-word bit 1.
             */
            @Override
            public boolean hasOperationLable() {
                return (this.bitField1_ & 0x10) == 0x10;
            }

            /**
             * Bit 0x40 of bitField0_, carried to message bit 0x10.
             */
            @Override
            public boolean hasOriginGroupId() {
                return (this.bitField0_ & 0x40) == 0x40;
            }

            /**
             * Bit 0x80000 of bitField1_, carried to message bit 0x4000.
             */
            @Override
            public boolean hasPullScene() {
                return (this.bitField1_ & 0x80000) == 0x80000;
            }

            /**
             * Bit 1 of bitField2_, carried to message second-word bit 0x8000000.
             */
            @Override
            public boolean hasRecallScore() {
                return (this.bitField2_ & 1) == 1;
            }

            /**
             * Bit 1 of bitField1_, carried to message first-word bit 0x10000000.
             */
            @Override
            public boolean hasReportMonitorStatus() {
                return (this.bitField1_ & 1) == 1;
            }

            /**
             * Bit 2 of bitField2_, carried to message bit 0x10000000.
             */
            @Override
            public boolean hasResourceNum() {
                return (this.bitField2_ & 2) == 2;
            }

            /**
             * Sign bit of bitField1_, carried to message bit 0x4000000.
             */
            @Override
            public boolean hasSelectImageIndex() {
                return (this.bitField1_ & 0x80000000) == 0x80000000;
            }

            /**
             * Bit 0x200 of bitField1_, carried to message bit 0x20.
             */
            @Override
            public boolean hasSerialContentInfo() {
                return (this.bitField1_ & 0x200) == 0x200;
            }

            /**
             * Bit 0x2000000 of bitField0_, carried to message bit 0x200000.
             */
            @Override
            public boolean hasShowContent() {
                return (this.bitField0_ & 0x2000000) == 0x2000000;
            }

            /**
             * Bit 4 of bitField2_, carried to message bit 0x20000000.
             */
            @Override
            public boolean hasShowResourceId() {
                return (this.bitField2_ & 4) == 4;
            }

            /**
             * Bit 0x100 of bitField1_, carried to message bit 0x10.
             */
            @Override
            public boolean hasShowStyle() {
                return (this.bitField1_ & 0x100) == 0x100;
            }

            /**
             * Bit 4 of bitField1_, carried to message first-word bit 0x40000000.
             */
            @Override
            public boolean hasShowType() {
                return (this.bitField1_ & 4) == 4;
            }

            /**
             * Bit 0x40000 of bitField1_, carried to message bit 0x2000.
             */
            @Override
            public boolean hasSinglePic() {
                return (this.bitField1_ & 0x40000) == 0x40000;
            }

            /**
             * Bit 0x8000 of bitField0_, carried to message bit 0x1000.
             */
            @Override
            public boolean hasSoftAd() {
                return (this.bitField0_ & 0x8000) == 0x8000;
            }

            /**
             * Bit 4 of bitField0_, carried to message bit 2; isInitialized fails while it is
             * false.
             */
            @Override
            public boolean hasSource() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Bit 0x4000 of bitField1_, carried to message bit 0x400.
             */
            @Override
            public boolean hasSpecialReachType() {
                return (this.bitField1_ & 0x4000) == 0x4000;
            }

            /**
             * Bit 0x1000 of bitField1_, carried to message bit 0x100.
             */
            @Override
            public boolean hasStartTime() {
                return (this.bitField1_ & 0x1000) == 0x1000;
            }

            /**
             * Bit 0x100000 of bitField1_, carried to message bit 0x8000.
             */
            @Override
            public boolean hasSubscribeInfo() {
                return (this.bitField1_ & 0x100000) == 0x100000;
            }

            /**
             * Bit 0x800000 of bitField1_, carried to message bit 0x40000.
             */
            @Override
            public boolean hasSupportAppEmbedView() {
                return (this.bitField1_ & 0x800000) == 0x800000;
            }

            /**
             * Bit 0x1000000 of bitField1_, carried to message bit 0x80000.
             */
            @Override
            public boolean hasTemplateId() {
                return (this.bitField1_ & 0x1000000) == 0x1000000;
            }

            /**
             * Bit 0x2000000 of bitField1_, carried to message bit 0x100000.
             */
            @Override
            public boolean hasTemplateScenes() {
                return (this.bitField1_ & 0x2000000) == 0x2000000;
            }

            /**
             * Bit 0x40000000 of bitField1_, carried to message bit 0x2000000.
             */
            @Override
            public boolean hasThemeContentUnion() {
                return (this.bitField1_ & 0x40000000) == 0x40000000;
            }

            /**
             * Bit 0x20000000 of bitField0_, carried to message bit 0x2000000.
             */
            @Override
            public boolean hasThemeOperation() {
                return (this.bitField0_ & 0x20000000) == 0x20000000;
            }

            /**
             * Bit 8 of bitField0_, carried to message bit 4.
             */
            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Bit 0x40000 of bitField0_, carried to message bit 0x4000.
             */
            @Override
            public boolean hasToSelfScreen() {
                return (this.bitField0_ & 0x40000) == 0x40000;
            }

            /**
             * Bit 0x800000 of bitField0_, carried to message bit 0x80000.
             */
            @Override
            public boolean hasTransparent() {
                return (this.bitField0_ & 0x800000) == 0x800000;
            }

            /**
             * Bit 0x2000 of bitField1_, carried to message bit 0x200.
             */
            @Override
            public boolean hasTransparentShowEnd() {
                return (this.bitField1_ & 0x2000) == 0x2000;
            }

            /**
             * Bit 0x10 of bitField0_, carried to message bit 8; isInitialized requires it.
             */
            @Override
            public boolean hasType() {
                return (this.bitField0_ & 0x10) == 0x10;
            }

            /**
             * Bit 0x1000000 of bitField0_, carried to message bit 0x100000.
             */
            @Override
            public boolean hasWaterMarkType() {
                return (this.bitField0_ & 0x1000000) == 0x1000000;
            }

            /**
             * Bit 0x400000 of bitField1_, carried to message bit 0x20000.
             */
            @Override
            public boolean hasWeakServiceCard() {
                return (this.bitField1_ & 0x400000) == 0x400000;
            }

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
                // Loops over every image, so one uninitialized entry anywhere in the list makes
                // the whole group fail; an empty list passes.
                for (int i = 0; i < getImagesCount(); i++) {
                    if (!getImages(i).isInitialized()) {
                        return false;
                    }
                }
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

            public ImageGroup.Builder mergeAdExt(PbAdExt.AdExt adExt_) {
                // If adExt is unset, or still the shared default instance, the argument simply
                // replaces it. Otherwise the two are merged with the argument's set fields
                // overriding, and the result is stored. Either way the bit ends up set.
                if (((this.bitField1_ & 0x200000) != 0x200000) || this.adExt_ == PbAdExt.AdExt.getDefaultInstance()) {
                    this.adExt_ = adExt_;
                } else {
                    this.adExt_ = PbAdExt.AdExt.newBuilder(this.adExt_).mergeFrom(adExt_).buildPartial();
                }
                this.bitField1_ |= 0x200000;
                return this;
            }

            public ImageGroup.Builder mergeAdOperation(PbImageGroupOperation.ImageGroupOperation adOperation_) {
                // Same merge rule for field 22: a plain replace when nothing real is there yet, a
                // field-level merge otherwise.
                if (((this.bitField0_ & 0x200000) != 0x200000) || this.adOperation_ == PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    this.adOperation_ = adOperation_;
                } else {
                    this.adOperation_ = PbImageGroupOperation.ImageGroupOperation.newBuilder(this.adOperation_).mergeFrom(adOperation_).buildPartial();
                }
                this.bitField0_ |= 0x200000;
                return this;
            }

            public ImageGroup.Builder mergeBarInfo(PbBarInfo.BarInfo barInfo_) {
                // Merge rule for barInfo under builder bit 0x8000 of bitField1_.
                if (((this.bitField1_ & 0x8000) != 0x8000) || this.barInfo_ == PbBarInfo.BarInfo.getDefaultInstance()) {
                    this.barInfo_ = barInfo_;
                } else {
                    this.barInfo_ = PbBarInfo.BarInfo.newBuilder(this.barInfo_).mergeFrom(barInfo_).buildPartial();
                }
                this.bitField1_ |= 0x8000;
                return this;
            }

            public ImageGroup.Builder mergeBrightColumnInfo(PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_) {
                // Merge rule for brightColumnInfo under bit 0x20000 of bitField1_.
                if (((this.bitField1_ & 0x20000) != 0x20000) || this.brightColumnInfo_ == PbBrightColumnInfo.BrightColumnInfo.getDefaultInstance()) {
                    this.brightColumnInfo_ = brightColumnInfo_;
                } else {
                    this.brightColumnInfo_ = PbBrightColumnInfo.BrightColumnInfo.newBuilder(this.brightColumnInfo_).mergeFrom(brightColumnInfo_).buildPartial();
                }
                this.bitField1_ |= 0x20000;
                return this;
            }

            public ImageGroup.Builder mergeFrequencyInfo(PbFrequencyInfo.FrequencyInfo frequencyInfo_) {
                // Merge rule for frequencyInfo under bit 0x4000000 of bitField1_.
                if (((this.bitField1_ & 0x4000000) != 0x4000000) || this.frequencyInfo_ == PbFrequencyInfo.FrequencyInfo.getDefaultInstance()) {
                    this.frequencyInfo_ = frequencyInfo_;
                } else {
                    this.frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.newBuilder(this.frequencyInfo_).mergeFrom(frequencyInfo_).buildPartial();
                }
                this.bitField1_ |= 0x4000000;
                return this;
            }

            public ImageGroup.Builder mergeGroupOperation(PbGroupOperationRt.GroupOperationRt groupOperation_) {
                // Merge rule for groupOperation; its presence is the sign bit of bitField0_,
                // tested with the same masked comparison.
                if (((this.bitField0_ & 0x80000000) != 0x80000000) || this.groupOperation_ == PbGroupOperationRt.GroupOperationRt.getDefaultInstance()) {
                    this.groupOperation_ = groupOperation_;
                } else {
                    this.groupOperation_ = PbGroupOperationRt.GroupOperationRt.newBuilder(this.groupOperation_).mergeFrom(groupOperation_).buildPartial();
                }
                this.bitField0_ |= 0x80000000;
                return this;
            }

            public ImageGroup.Builder mergeInterestArea(PbInterestArea.InterestArea interestArea_) {
                // Merge rule for interestArea under bit 2 of bitField1_.
                if (((this.bitField1_ & 2) != 2) || this.interestArea_ == PbInterestArea.InterestArea.getDefaultInstance()) {
                    this.interestArea_ = interestArea_;
                } else {
                    this.interestArea_ = PbInterestArea.InterestArea.newBuilder(this.interestArea_).mergeFrom(interestArea_).buildPartial();
                }
                this.bitField1_ |= 2;
                return this;
            }

            public ImageGroup.Builder mergeMediaInfo(PbMedia.Media mediaInfo_) {
                // Merge rule for mediaInfo under bit 0x200 of bitField0_; mergeFrom(ImageGroup)
                // calls this when the other message has field 10.
                if (((this.bitField0_ & 0x200) != 0x200) || this.mediaInfo_ == PbMedia.Media.getDefaultInstance()) {
                    this.mediaInfo_ = mediaInfo_;
                } else {
                    this.mediaInfo_ = PbMedia.Media.newBuilder(this.mediaInfo_).mergeFrom(mediaInfo_).buildPartial();
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            public ImageGroup.Builder mergeObservableTrace(PbObservableTrace.ObservableTrace observableTrace_) {
                // Merge rule for observableTrace under bit 0x10000000 of bitField1_.
                if (((this.bitField1_ & 0x10000000) != 0x10000000) || this.observableTrace_ == PbObservableTrace.ObservableTrace.getDefaultInstance()) {
                    this.observableTrace_ = observableTrace_;
                } else {
                    this.observableTrace_ = PbObservableTrace.ObservableTrace.newBuilder(this.observableTrace_).mergeFrom(observableTrace_).buildPartial();
                }
                this.bitField1_ |= 0x10000000;
                return this;
            }

            public ImageGroup.Builder mergeOperation(PbImageGroupOperation.ImageGroupOperation operation_) {
                // Merge rule for operation under bit 0x20000 of bitField0_.
                if (((this.bitField0_ & 0x20000) != 0x20000) || this.operation_ == PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    this.operation_ = operation_;
                } else {
                    this.operation_ = PbImageGroupOperation.ImageGroupOperation.newBuilder(this.operation_).mergeFrom(operation_).buildPartial();
                }
                this.bitField0_ |= 0x20000;
                return this;
            }

            public ImageGroup.Builder mergeOperationCard(PbOperationCard.OperationCard operationCard_) {
                // Merge rule for operationCard under bit 0x20 of bitField1_.
                if (((this.bitField1_ & 0x20) != 0x20) || this.operationCard_ == PbOperationCard.OperationCard.getDefaultInstance()) {
                    this.operationCard_ = operationCard_;
                } else {
                    this.operationCard_ = PbOperationCard.OperationCard.newBuilder(this.operationCard_).mergeFrom(operationCard_).buildPartial();
                }
                this.bitField1_ |= 0x20;
                return this;
            }

            public ImageGroup.Builder mergeOperationImage(PbOperationImage.OperationImage operationImage_) {
                // Merge rule for operationImage under bit 0x8000000 of bitField0_.
                if (((this.bitField0_ & 0x8000000) != 0x8000000) || this.operationImage_ == PbOperationImage.OperationImage.getDefaultInstance()) {
                    this.operationImage_ = operationImage_;
                } else {
                    this.operationImage_ = PbOperationImage.OperationImage.newBuilder(this.operationImage_).mergeFrom(operationImage_).buildPartial();
                }
                this.bitField0_ |= 0x8000000;
                return this;
            }

            public Builder setShowType(int value) {
                // Any int is accepted, 0 included; the set bit makes the field written even when
                // the value equals the default.
                bitField1_ |= 4;
                showType_ = value;
                return this;
            }

            public Builder setSinglePic(int value) {
                bitField1_ |= 0x40000;
                singlePic_ = value;
                return this;
            }

            public Builder setSoftAd(boolean value) {
                bitField0_ |= 0x8000;
                softAd_ = value;
                return this;
            }

            public Builder setSource(String value) {
                // getClass() on a null reference throws NullPointerException, which serves as the
                // null check before anything is stored.
                value.getClass();
                bitField0_ |= 4;
                source_ = value;
                return this;
            }

            public Builder setSourceBytes(ByteString value) {
                // Bytes are stored unchecked, so invalid UTF-8 is accepted here and only decoded
                // when getSource runs.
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

            public Builder setStartTime(long value) {
                bitField1_ |= 0x1000;
                startTime_ = value;
                return this;
            }

            public Builder setSubscribeInfo(PbSubscribeInfo.SubscribeInfo value) {
                // Null check by getClass(), then the message is stored whole, replacing rather
                // than merging any earlier value.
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

            public Builder setThemeContentUnion(PbGroupUnit.ThemeContentUnion value) {
                // Replaces any earlier themeContentUnion outright; use mergeThemeContentUnion to
                // combine instead.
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

            public Builder setTimeSec(int index, PbTimeSec.TimeSec value) {
                // Copies a shared list before replacing the element; an index outside the current
                // size throws IndexOutOfBoundsException.
                value.getClass();
                ensureTimeSecIsMutable();
                timeSec_.set(index, value);
                return this;
            }

            public Builder setTitle(String value) {
                // Stores the String as is; encoding to bytes waits for the first getTitleBytes or
                // for serialization of the built message.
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

            @Override
            public ImageGroup build() {
                ImageGroup group = buildPartial();
                if (!group.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(group);
                }
                return group;
            }

            @Override
            public ImageGroup buildPartial() {
                // Goes through the public tag constructor with a null marker, which reaches the
                // private constructor taking this builder.
                ImageGroup group = new ImageGroup(this, null);
                // Local snapshots are taken before the list steps below clear markers on
                // this.bitField0_ and this.bitField1_, so the repacking reads the bits as they
                // were on entry.
                int bitField0_ = this.bitField0_;
                int bitField1_ = this.bitField1_;
                int bitField2_ = this.bitField2_;
                // The builder's presence bits are repacked into the message's two bit fields,
                // skipping the bits of repeated fields.
                int resultBitField0;
                // Builder bit 1 (groupId) maps to message bit 1; every later singular field moves
                // down past the list markers, so builder 0x4 (source) becomes message 0x2.
                if ((bitField0_ & 1) == 1) {
                    resultBitField0 = 1;
                } else {
                    resultBitField0 = 0;
                }
                ImageGroup.assignGroupId(group, groupId_);
                // Reads the live word, not the snapshot, because it then clears the marker; the
                // snapshot bit 2 is never used for presence.
                if ((this.bitField0_ & 2) == 2) {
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
                if ((bitField0_ & 0x10) == 16) {
                    resultBitField0 |= 8;
                }
                ImageGroup.assignType(group, type_);
                // Category's marker is 0x20; freezing it and clearing the marker makes the next
                // addCategory copy first.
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
                // Images' marker 0x100 is handled the same way; the frozen list is shared with the
                // message from here on.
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
                // showOrder's marker 0x10000 is the last list marker in the first word.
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
                // The builder's sign bit (groupOperation) becomes message bit 0x8000000; the ==
                // against Integer.MIN_VALUE matches the masked negative value.
                if ((bitField0_ & 0x80000000) == Integer.MIN_VALUE) {
                    resultBitField0 |= 0x8000000;
                }
                ImageGroup.assignGroupOperation(group, groupOperation_);
                // Builder bitField1_ bits 1, 2, 4 and 8 fill the top four bits of the message's
                // first word; for example builder 0x8 (brightSubscribeOnLineTime) becomes
                // 0x80000000.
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
                    resultBitField0 |= 0x80000000;
                }
                ImageGroup.assignBrightSubscribeOnLineTime(group, brightSubscribeOnLineTime_);
                int resultBitField1;
                // The message's second word restarts at bit 1 with operationLable, taken from
                // builder bit 0x10.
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
                // focusArticleUnions' marker sits in the second word; freezing it here mirrors the
                // first-word lists.
                if ((this.bitField1_ & 0x10000) == 65536) {
                    focusArticleUnions_ = Collections.unmodifiableList(focusArticleUnions_);
                    this.bitField1_ &= ~0x10000;
                }
                ImageGroup.assignFocusArticleUnions(group, focusArticleUnions_);
                // After skipping the list marker, builder 0x20000 (brightColumnInfo) lands on
                // message 0x1000.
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
                // The builder's sign bit in the second word (selectImageIndex) maps to message
                // 0x4000000.
                if ((bitField1_ & 0x80000000) == Integer.MIN_VALUE) {
                    resultBitField1 |= 0x4000000;
                }
                ImageGroup.assignSelectImageIndex(group, selectImageIndex_);
                // bitField2_ bits 1, 2 and 4 become message bits 0x8000000, 0x10000000 and
                // 0x20000000 for recallScore, resourceNum and showResourceId.
                if ((bitField2_ & 1) == 1) {
                    resultBitField1 |= 0x8000000;
                }
                ImageGroup.assignRecallScore(group, recallScore_);
                if ((bitField2_ & 2) == 2) {
                    resultBitField1 |= 0x10000000;
                }
                ImageGroup.assignResourceNum(group, resourceNum_);
                int finalBitField1 = (bitField2_ & 4) == 4 ? resultBitField1 | 0x20000000 : resultBitField1;
                ImageGroup.assignShowResourceId(group, showResourceId_);
                // Presence words are written last, after every value, in the layout
                // getSerializedSize and writeTo read.
                ImageGroup.assignBitField0(group, resultBitField0);
                ImageGroup.assignBitField1(group, finalBitField1);
                return group;
            }

            /**
             * softAd_ defaults to false; only bit 0x8000 of bitField0_ records that it was set.
             */
            private boolean softAd_;

            /**
             * Shared empty list until ensureShowOrderIsMutable copies it.
             */
            private LazyStringList showOrder_ = LazyStringArrayList.EMPTY;


            private int showContent_;

            private int showType_;

            private int showStyle_;

            private int singlePic_;

            public ImageGroup.Builder setFocusArticleUnions(int i, PbFocusArticleCard.FocusArticleUnion.Builder builder) {
                // builder.build() throws if that element is not initialized, before anything in
                // this list changes.
                ensureFocusArticleUnionsIsMutable();
                focusArticleUnions_.set(i, builder.build());
                return this;
            }

            public ImageGroup.Builder setFrequencyInfo(PbFrequencyInfo.FrequencyInfo.Builder builder) {
                // Replaces frequencyInfo with a fully built message; build() throws if the nested
                // builder is not initialized.
                frequencyInfo_ = builder.build();
                bitField1_ |= 0x4000000;
                return this;
            }

            public ImageGroup.Builder setGroupOperation(PbGroupOperationRt.GroupOperationRt.Builder builder) {
                // Builds the nested message first, then sets the sign bit of bitField0_.
                groupOperation_ = builder.build();
                bitField0_ |= 0x80000000;
                return this;
            }

            public ImageGroup.Builder setImages(int i, PbImageObj.ImageObj.Builder builder) {
                // Copies a shared list, then replaces the element at i with the built image.
                ensureImagesIsMutable();
                images_.set(i, builder.build());
                return this;
            }

            public ImageGroup.Builder setInterestArea(PbInterestArea.InterestArea.Builder builder) {
                interestArea_ = builder.build();
                bitField1_ |= 2;
                return this;
            }

            public ImageGroup.Builder setMediaInfo(PbMedia.Media.Builder builder) {
                mediaInfo_ = builder.build();
                bitField0_ |= 0x200;
                return this;
            }

            public ImageGroup.Builder setObservableTrace(PbObservableTrace.ObservableTrace.Builder builder) {
                observableTrace_ = builder.build();
                bitField1_ |= 0x10000000;
                return this;
            }

            public ImageGroup.Builder setOperation(PbImageGroupOperation.ImageGroupOperation.Builder builder) {
                operation_ = builder.build();
                bitField0_ |= 0x20000;
                return this;
            }

            public ImageGroup.Builder setOperationCard(PbOperationCard.OperationCard.Builder builder) {
                operationCard_ = builder.build();
                bitField1_ |= 0x20;
                return this;
            }

            public ImageGroup.Builder setOperationImage(PbOperationImage.OperationImage.Builder builder) {
                operationImage_ = builder.build();
                bitField0_ |= 0x8000000;
                return this;
            }

            public ImageGroup.Builder setSerialContentInfo(PbSerialContentInfo.SerialContentInfo.Builder builder) {
                serialContentInfo_ = builder.build();
                bitField1_ |= 0x200;
                return this;
            }

            public ImageGroup.Builder setSubscribeInfo(PbSubscribeInfo.SubscribeInfo.Builder builder) {
                subscribeInfo_ = builder.build();
                bitField1_ |= 0x100000;
                return this;
            }

            public ImageGroup.Builder setThemeContentUnion(PbGroupUnit.ThemeContentUnion.Builder builder) {
                themeContentUnion_ = builder.build();
                bitField1_ |= 0x40000000;
                return this;
            }

            public ImageGroup.Builder setThemeOperation(PbThemeOperation.ThemeOperation.Builder builder) {
                themeOperation_ = builder.build();
                bitField0_ |= 0x20000000;
                return this;
            }

            public ImageGroup.Builder setTimeSec(int i, PbTimeSec.TimeSec.Builder builder) {
                ensureTimeSecIsMutable();
                timeSec_.set(i, builder.build());
                return this;
            }

            public ImageGroup.Builder setWeakServiceCard(PbWeakServiceCard.WeakServiceCard.Builder builder) {
                weakServiceCard_ = builder.build();
                bitField1_ |= 0x400000;
                return this;
            }

            @Override
            public ImageGroup.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ImageGroup.Builder addFocusArticleUnions(PbFocusArticleCard.FocusArticleUnion.Builder builder) {
                // Makes the list private before appending the built entry.
                ensureFocusArticleUnionsIsMutable();
                focusArticleUnions_.add(builder.build());
                return this;
            }

            public ImageGroup.Builder addImages(PbImageObj.ImageObj.Builder builder) {
                ensureImagesIsMutable();
                images_.add(builder.build());
                return this;
            }

            public ImageGroup.Builder addTimeSec(PbTimeSec.TimeSec.Builder builder) {
                ensureTimeSecIsMutable();
                timeSec_.add(builder.build());
                return this;
            }

            public ImageGroup.Builder addFocusArticleUnions(int i, PbFocusArticleCard.FocusArticleUnion.Builder builder) {
                ensureFocusArticleUnionsIsMutable();
                focusArticleUnions_.add(i, builder.build());
                return this;
            }

            public ImageGroup.Builder addImages(int i, PbImageObj.ImageObj.Builder builder) {
                ensureImagesIsMutable();
                images_.add(i, builder.build());
                return this;
            }

            public ImageGroup.Builder addTimeSec(int i, PbTimeSec.TimeSec.Builder builder) {
                ensureTimeSecIsMutable();
                timeSec_.add(i, builder.build());
                return this;
            }

            // On a parse error, whatever was read before it is still merged, then the error is rethrown.
            @Override
            public ImageGroup.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                ImageGroup unfinishedGroup = null;
                ImageGroup parsedGroup;
                try {
                    try {
                        // parsePartialFrom skips the initialization check, so a group missing
                        // groupId, source or type still merges.
                        parsedGroup = ImageGroup.PARSER.parsePartialFrom(stream, lite);
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries whatever the stream constructor had read before
                        // the failure.
                        unfinishedGroup = (ImageGroup) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    if (unfinishedGroup != null) {
                        // Partial fields are merged before the exception leaves, so the builder
                        // keeps the good part of a broken stream.
                        mergeFrom(unfinishedGroup);
                    }
                    throw e;
                }
                // Fields present in the parsed group overwrite or merge into this builder's
                // fields; absent fields leave the builder untouched.
                if (parsedGroup != null) {
                    mergeFrom(parsedGroup);
                }
                return this;
            }
            private Object showResourceId_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                groupId_ = "";
                timeSec_ = Collections.emptyList();
                source_ = "";
                title_ = "";
                type_ = 0;
                category_ = LazyStringArrayList.EMPTY;
                originGroupId_ = "";
                enableOfflineShow_ = false;
                images_ = Collections.emptyList();
                mediaInfo_ = PbMedia.Media.getDefaultInstance();
                groupDesc_ = "";
                coverImg_ = "";
                enableLightShow_ = false;
                groupTitle_ = "";
                enableScreenTwo_ = false;
                softAd_ = false;
                showOrder_ = LazyStringArrayList.EMPTY;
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
                operationImage_ = PbOperationImage.OperationImage.getDefaultInstance();
                label_ = "";
                themeOperation_ = PbThemeOperation.ThemeOperation.getDefaultInstance();
                imageMask_ = 0;
                groupOperation_ = PbGroupOperationRt.GroupOperationRt.getDefaultInstance();
                reportMonitorStatus_ = 0;
                interestArea_ = PbInterestArea.InterestArea.getDefaultInstance();
                showType_ = 0;
                brightSubscribeOnLineTime_ = 0;
                operationLable_ = "";
                operationCard_ = PbOperationCard.OperationCard.getDefaultInstance();
                dayOfWeek_ = "";
                groupType_ = 0;
                showStyle_ = 0;
                serialContentInfo_ = PbSerialContentInfo.SerialContentInfo.getDefaultInstance();
                markCategory_ = "";
                markIconUrl_ = "";
                startTime_ = 0L;
                transparentShowEnd_ = "";
                specialReachType_ = 0;
                barInfo_ = PbBarInfo.BarInfo.getDefaultInstance();
                focusArticleUnions_ = Collections.emptyList();
                brightColumnInfo_ = PbBrightColumnInfo.BrightColumnInfo.getDefaultInstance();
                singlePic_ = 0;
                pullScene_ = 0;
                subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.getDefaultInstance();
                adExt_ = PbAdExt.AdExt.getDefaultInstance();
                weakServiceCard_ = PbWeakServiceCard.WeakServiceCard.getDefaultInstance();
                supportAppEmbedView_ = 0;
                templateId_ = 0L;
                templateScenes_ = 0;
                frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.getDefaultInstance();
                brightDownloadUrl_ = "";
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                detailPageShowType_ = 0;
                themeContentUnion_ = PbGroupUnit.ThemeContentUnion.getDefaultInstance();
                selectImageIndex_ = "";
                recallScore_ = 0D;
                resourceNum_ = 0;
                showResourceId_ = "";
                bitField0_ = 0;
                bitField1_ = 0;
                // Zeroing bitField2_ drops recallScore, resourceNum and showResourceId along with
                // the rest.
                bitField2_ = 0;
                return this;
            }

            @Override
            public ImageGroup getDefaultInstanceForType() {
                return ImageGroup.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(ImageGroup other) {
                // Merging the default instance would change nothing, so identity with it returns
                // at once.
                if (other == ImageGroup.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw String or ByteString reference without decoding.
                    groupId_ = other.groupId_;
                }
                // An empty builder list takes the other message's read-only list by reference and
                // clears its marker, so a later add copies first; a non-empty list is made private
                // and gets all entries appended.
                if (!other.timeSec_.isEmpty()) {
                    if (timeSec_.isEmpty()) {
                        timeSec_ = other.timeSec_;
                        bitField0_ &= ~0x00000002;
                    } else {
                        ensureTimeSecIsMutable();
                        timeSec_.addAll(other.timeSec_);
                    }
                }
                if (other.hasSource()) {
                    bitField0_ |= 0x00000004;
                    source_ = other.source_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000008;
                    title_ = other.title_;
                }
                if (other.hasType()) {
                    // Going through setType sets builder bit 0x10 as well as the value.
                    setType(other.getType());
                }
                // Same adopt-or-append rule for category, using marker 0x20.
                if (!other.category_.isEmpty()) {
                    if (category_.isEmpty()) {
                        category_ = other.category_;
                        bitField0_ &= ~0x00000020;
                    } else {
                        ensureCategoryIsMutable();
                        category_.addAll(other.category_);
                    }
                }
                if (other.hasOriginGroupId()) {
                    bitField0_ |= 0x00000040;
                    originGroupId_ = other.originGroupId_;
                }
                if (other.hasEnableOfflineShow()) {
                    setEnableOfflineShow(other.getEnableOfflineShow());
                }
                // Same adopt-or-append rule for images, using marker 0x100.
                if (!other.images_.isEmpty()) {
                    if (images_.isEmpty()) {
                        images_ = other.images_;
                        bitField0_ &= ~0x00000100;
                    } else {
                        ensureImagesIsMutable();
                        images_.addAll(other.images_);
                    }
                }
                if (other.hasMediaInfo()) {
                    // Merges rather than replaces, so fields set in this builder's mediaInfo
                    // survive unless the other message sets them too.
                    mergeMediaInfo(other.getMediaInfo());
                }
                if (other.hasGroupDesc()) {
                    bitField0_ |= 0x00000400;
                    groupDesc_ = other.groupDesc_;
                }
                if (other.hasCoverImg()) {
                    bitField0_ |= 0x00000800;
                    coverImg_ = other.coverImg_;
                }
                if (other.hasEnableLightShow()) {
                    setEnableLightShow(other.getEnableLightShow());
                }
                if (other.hasGroupTitle()) {
                    bitField0_ |= 0x00002000;
                    groupTitle_ = other.groupTitle_;
                }
                if (other.hasEnableScreenTwo()) {
                    setEnableScreenTwo(other.getEnableScreenTwo());
                }
                if (other.hasSoftAd()) {
                    setSoftAd(other.getSoftAd());
                }
                // Same adopt-or-append rule for showOrder, using marker 0x10000.
                if (!other.showOrder_.isEmpty()) {
                    if (showOrder_.isEmpty()) {
                        showOrder_ = other.showOrder_;
                        bitField0_ &= ~0x00010000;
                    } else {
                        ensureShowOrderIsMutable();
                        showOrder_.addAll(other.showOrder_);
                    }
                }
                if (other.hasOperation()) {
                    mergeOperation(other.getOperation());
                }
                if (other.hasToSelfScreen()) {
                    setToSelfScreen(other.getToSelfScreen());
                }
                if (other.hasExposure()) {
                    setExposure(other.getExposure());
                }
                if (other.hasDisplay()) {
                    setDisplay(other.getDisplay());
                }
                if (other.hasAdOperation()) {
                    mergeAdOperation(other.getAdOperation());
                }
                if (other.hasAppCardType()) {
                    setAppCardType(other.getAppCardType());
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00800000;
                    transparent_ = other.transparent_;
                }
                if (other.hasWaterMarkType()) {
                    setWaterMarkType(other.getWaterMarkType());
                }
                if (other.hasShowContent()) {
                    setShowContent(other.getShowContent());
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x04000000;
                    content_ = other.content_;
                }
                if (other.hasOperationImage()) {
                    mergeOperationImage(other.getOperationImage());
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x10000000;
                    label_ = other.label_;
                }
                if (other.hasThemeOperation()) {
                    mergeThemeOperation(other.getThemeOperation());
                }
                if (other.hasImageMask()) {
                    setImageMask(other.getImageMask());
                }
                if (other.hasGroupOperation()) {
                    mergeGroupOperation(other.getGroupOperation());
                }
                if (other.hasReportMonitorStatus()) {
                    setReportMonitorStatus(other.getReportMonitorStatus());
                }
                if (other.hasInterestArea()) {
                    mergeInterestArea(other.getInterestArea());
                }
                if (other.hasShowType()) {
                    setShowType(other.getShowType());
                }
                if (other.hasBrightSubscribeOnLineTime()) {
                    setBrightSubscribeOnLineTime(other.getBrightSubscribeOnLineTime());
                }
                if (other.hasOperationLable()) {
                    bitField1_ |= 0x00000010;
                    operationLable_ = other.operationLable_;
                }
                if (other.hasOperationCard()) {
                    mergeOperationCard(other.getOperationCard());
                }
                if (other.hasDayOfWeek()) {
                    bitField1_ |= 0x00000040;
                    dayOfWeek_ = other.dayOfWeek_;
                }
                if (other.hasGroupType()) {
                    setGroupType(other.getGroupType());
                }
                if (other.hasShowStyle()) {
                    setShowStyle(other.getShowStyle());
                }
                if (other.hasSerialContentInfo()) {
                    mergeSerialContentInfo(other.getSerialContentInfo());
                }
                if (other.hasMarkCategory()) {
                    bitField1_ |= 0x00000400;
                    markCategory_ = other.markCategory_;
                }
                if (other.hasMarkIconUrl()) {
                    bitField1_ |= 0x00000800;
                    markIconUrl_ = other.markIconUrl_;
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasTransparentShowEnd()) {
                    bitField1_ |= 0x00002000;
                    transparentShowEnd_ = other.transparentShowEnd_;
                }
                if (other.hasSpecialReachType()) {
                    setSpecialReachType(other.getSpecialReachType());
                }
                if (other.hasBarInfo()) {
                    mergeBarInfo(other.getBarInfo());
                }
                // Same rule for focusArticleUnions, using marker 0x10000 of bitField1_.
                if (!other.focusArticleUnions_.isEmpty()) {
                    if (focusArticleUnions_.isEmpty()) {
                        focusArticleUnions_ = other.focusArticleUnions_;
                        bitField1_ &= ~0x00010000;
                    } else {
                        ensureFocusArticleUnionsIsMutable();
                        focusArticleUnions_.addAll(other.focusArticleUnions_);
                    }
                }
                if (other.hasBrightColumnInfo()) {
                    mergeBrightColumnInfo(other.getBrightColumnInfo());
                }
                if (other.hasSinglePic()) {
                    setSinglePic(other.getSinglePic());
                }
                if (other.hasPullScene()) {
                    setPullScene(other.getPullScene());
                }
                if (other.hasSubscribeInfo()) {
                    mergeSubscribeInfo(other.getSubscribeInfo());
                }
                if (other.hasAdExt()) {
                    mergeAdExt(other.getAdExt());
                }
                if (other.hasWeakServiceCard()) {
                    mergeWeakServiceCard(other.getWeakServiceCard());
                }
                if (other.hasSupportAppEmbedView()) {
                    setSupportAppEmbedView(other.getSupportAppEmbedView());
                }
                if (other.hasTemplateId()) {
                    setTemplateId(other.getTemplateId());
                }
                if (other.hasTemplateScenes()) {
                    setTemplateScenes(other.getTemplateScenes());
                }
                if (other.hasFrequencyInfo()) {
                    mergeFrequencyInfo(other.getFrequencyInfo());
                }
                if (other.hasBrightDownloadUrl()) {
                    bitField1_ |= 0x08000000;
                    brightDownloadUrl_ = other.brightDownloadUrl_;
                }
                if (other.hasObservableTrace()) {
                    mergeObservableTrace(other.getObservableTrace());
                }
                if (other.hasDetailPageShowType()) {
                    setDetailPageShowType(other.getDetailPageShowType());
                }
                if (other.hasThemeContentUnion()) {
                    mergeThemeContentUnion(other.getThemeContentUnion());
                }
                if (other.hasSelectImageIndex()) {
                    bitField1_ |= 0x80000000;
                    selectImageIndex_ = other.selectImageIndex_;
                }
                if (other.hasRecallScore()) {
                    setRecallScore(other.getRecallScore());
                }
                if (other.hasResourceNum()) {
                    setResourceNum(other.getResourceNum());
                }
                // showResourceId's presence lives in bitField2_, the only field in this method
                // that writes that word directly.
                if (other.hasShowResourceId()) {
                    bitField2_ |= 0x00000004;
                    showResourceId_ = other.showResourceId_;
                }
                return this;
            }

            public Builder setGroupIdBytes(ByteString value) {
                // Explicit null check; the bytes themselves are not validated as UTF-8.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;
                return this;
            }

            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores the String; encoding waits for getGroupIdBytes or for serialization of a
                // built message.
                groupId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearGroupId() {
                // Resets to "" and drops bit 1, so isInitialized returns false until setGroupId is
                // called again.
                groupId_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Copy-on-write: with the marker clear, the current list, which may be the shared
             * empty one or a list a built message also holds, is copied into a new ArrayList and
             * the marker set. Every mutating timeSec method calls this first.
             */
            private void ensureTimeSecIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    timeSec_ = new ArrayList<PbTimeSec.TimeSec>(timeSec_);
                    bitField0_ |= 0x00000002;
                }
            }

            public Builder addTimeSec(PbTimeSec.TimeSec value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Null is rejected before the list is touched, so a failed call leaves the list
                // unchanged.
                ensureTimeSecIsMutable();
                timeSec_.add(value);
                return this;
            }

            public Builder addAllTimeSec(Iterable<? extends PbTimeSec.TimeSec> values) {
                ensureTimeSecIsMutable();
                // Appends every element of values in iteration order after the list is made
                // private.
                GeneratedMessageLite.Builder.addAll(values, timeSec_);
                return this;
            }

            public Builder clearSource() {
                source_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            /**
             * Copy-on-write for category: copies into a new LazyStringArrayList and sets marker
             * 0x20.
             */
            private void ensureCategoryIsMutable() {
                if ((bitField0_ & 0x00000020) != 0x00000020) {
                    category_ = new LazyStringArrayList(category_);
                    bitField0_ |= 0x00000020;
                }
            }

            public Builder setCategory(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCategoryIsMutable();
                category_.set(index, value);
                return this;
            }

            public Builder addCategory(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCategoryIsMutable();
                category_.add(value);
                return this;
            }

            public Builder addAllCategory(Iterable<? extends String> values) {
                ensureCategoryIsMutable();
                GeneratedMessageLite.Builder.addAll(values, category_);
                return this;
            }

            public Builder clearCategory() {
                // Returns to the shared empty list and drops the marker, so the next addCategory
                // copies first.
                category_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public Builder setOriginGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                originGroupId_ = value;
                return this;
            }

            public Builder setOriginGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                originGroupId_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearOriginGroupId() {
                originGroupId_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public Builder setEnableOfflineShow(boolean value) {
                enableOfflineShow_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearEnableOfflineShow() {
                enableOfflineShow_ = false;
                bitField0_ &= ~0x00000080;
                return this;
            }

            private void ensureImagesIsMutable() {
                // Copy-on-write for images under marker 0x100.
                if ((bitField0_ & 0x00000100) != 0x00000100) {
                    images_ = new ArrayList<PbImageObj.ImageObj>(images_);
                    bitField0_ |= 0x00000100;
                }
            }

            public Builder setImages(int index, PbImageObj.ImageObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.set(index, value);
                return this;
            }

            public Builder addImages(PbImageObj.ImageObj value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.add(value);
                return this;
            }

            public Builder addAllImages(Iterable<? extends PbImageObj.ImageObj> values) {
                ensureImagesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, images_);
                return this;
            }

            public Builder clearImages() {
                images_ = Collections.emptyList();
                bitField0_ &= ~0x00000100;
                return this;
            }

            public Builder setMediaInfo(PbMedia.Media value) {
                // Replaces mediaInfo outright, unlike mergeMediaInfo, which keeps fields already
                // set.
                if (value == null) {
                    throw new NullPointerException();
                }
                mediaInfo_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearMediaInfo() {
                mediaInfo_ = PbMedia.Media.getDefaultInstance();
                bitField0_ &= ~0x00000200;
                return this;
            }

            public Builder setGroupDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                groupDesc_ = value;
                return this;
            }

            public Builder setGroupDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupDesc_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearGroupDesc() {
                groupDesc_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            public Builder setCoverImgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                coverImg_ = value;
                return this;
            }

            public Builder setCoverImg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                coverImg_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearCoverImg() {
                coverImg_ = "";
                bitField0_ &= ~0x00000800;
                return this;
            }

            public Builder setEnableLightShow(boolean value) {
                enableLightShow_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearEnableLightShow() {
                enableLightShow_ = false;
                bitField0_ &= ~0x00001000;
                return this;
            }

            public Builder setGroupTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                groupTitle_ = value;
                return this;
            }

            public Builder setGroupTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupTitle_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder clearGroupTitle() {
                groupTitle_ = "";
                bitField0_ &= ~0x00002000;
                return this;
            }

            public Builder setEnableScreenTwo(boolean value) {
                enableScreenTwo_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder clearEnableScreenTwo() {
                enableScreenTwo_ = false;
                bitField0_ &= ~0x00004000;
                return this;
            }

            public Builder clearSoftAd() {
                softAd_ = false;
                bitField0_ &= ~0x00008000;
                return this;
            }

            private void ensureShowOrderIsMutable() {
                // Copy-on-write for showOrder under marker 0x10000.
                if ((bitField0_ & 0x00010000) != 0x00010000) {
                    showOrder_ = new LazyStringArrayList(showOrder_);
                    bitField0_ |= 0x00010000;
                }
            }

            public Builder setShowOrder(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShowOrderIsMutable();
                showOrder_.set(index, value);
                return this;
            }

            public Builder addShowOrder(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShowOrderIsMutable();
                showOrder_.add(value);
                return this;
            }

            public Builder addAllShowOrder(Iterable<? extends String> values) {
                ensureShowOrderIsMutable();
                GeneratedMessageLite.Builder.addAll(values, showOrder_);
                return this;
            }

            public Builder clearShowOrder() {
                showOrder_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00010000;
                return this;
            }

            public Builder setOperation(PbImageGroupOperation.ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                operation_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder clearOperation() {
                operation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                bitField0_ &= ~0x00020000;
                return this;
            }

            public Builder setExposure(int value) {
                exposure_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }

            public Builder clearExposure() {
                exposure_ = 0;
                bitField0_ &= ~0x00080000;
                return this;
            }

            public Builder setDisplay(int value) {
                display_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }

            public Builder clearDisplay() {
                display_ = 0;
                bitField0_ &= ~0x00100000;
                return this;
            }

            public Builder setAdOperation(PbImageGroupOperation.ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                adOperation_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }

            public Builder setAdOperation(PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                adOperation_ = builderForValue.build();
                bitField0_ |= 0x00200000;
                return this;
            }

            public Builder clearAdOperation() {
                adOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                bitField0_ &= ~0x00200000;
                return this;
            }

            public Builder setAppCardType(int value) {
                appCardType_ = value;
                bitField0_ |= 0x00400000;
                return this;
            }

            public Builder clearAppCardType() {
                appCardType_ = 0;
                bitField0_ &= ~0x00400000;
                return this;
            }

            public Builder setShowContent(int value) {
                showContent_ = value;
                bitField0_ |= 0x02000000;
                return this;
            }

            public Builder clearShowContent() {
                showContent_ = 0;
                bitField0_ &= ~0x02000000;
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x04000000;
                content_ = value;
                return this;
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content_ = value;
                bitField0_ |= 0x04000000;
                return this;
            }

            public Builder clearContent() {
                content_ = "";
                bitField0_ &= ~0x04000000;
                return this;
            }

            public Builder setOperationImage(PbOperationImage.OperationImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                operationImage_ = value;
                bitField0_ |= 0x08000000;
                return this;
            }

            public Builder clearOperationImage() {
                operationImage_ = PbOperationImage.OperationImage.getDefaultInstance();
                bitField0_ &= ~0x08000000;
                return this;
            }

            public Builder setLabelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10000000;
                label_ = value;
                return this;
            }

            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                label_ = value;
                bitField0_ |= 0x10000000;
                return this;
            }

            public Builder clearLabel() {
                label_ = "";
                bitField0_ &= ~0x10000000;
                return this;
            }

            public Builder mergeThemeOperation(PbThemeOperation.ThemeOperation value) {
                // With themeOperation set and not the default instance, merges the argument into
                // it; otherwise stores the argument as is. Either way bit 0x20000000 ends up set.
                if ((bitField0_ & 0x20000000) == 0x20000000 && themeOperation_ != PbThemeOperation.ThemeOperation.getDefaultInstance()) {
                    themeOperation_ = PbThemeOperation.ThemeOperation.newBuilder(themeOperation_).mergeFrom(value).buildPartial();
                } else {
                    themeOperation_ = value;
                }
                bitField0_ |= 0x20000000;
                return this;
            }

            public Builder setImageMask(int value) {
                imageMask_ = value;
                bitField0_ |= 0x40000000;
                return this;
            }

            public Builder clearImageMask() {
                imageMask_ = 0;
                bitField0_ &= ~0x40000000;
                return this;
            }

            public Builder setGroupOperation(PbGroupOperationRt.GroupOperationRt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupOperation_ = value;
                // Sets the sign bit of bitField0_; hasGroupOperation reads it with the same masked
                // comparison.
                bitField0_ |= 0x80000000;
                return this;
            }

            public Builder clearGroupOperation() {
                groupOperation_ = PbGroupOperationRt.GroupOperationRt.getDefaultInstance();
                bitField0_ &= ~0x80000000;
                return this;
            }

            public Builder setReportMonitorStatus(int value) {
                reportMonitorStatus_ = value;
                bitField1_ |= 0x00000001;
                return this;
            }

            public Builder clearReportMonitorStatus() {
                reportMonitorStatus_ = 0;
                bitField1_ &= ~0x00000001;
                return this;
            }

            public Builder setInterestArea(PbInterestArea.InterestArea value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                interestArea_ = value;
                bitField1_ |= 0x00000002;
                return this;
            }

            public Builder clearInterestArea() {
                interestArea_ = PbInterestArea.InterestArea.getDefaultInstance();
                bitField1_ &= ~0x00000002;
                return this;
            }

            public Builder clearShowType() {
                showType_ = 0;
                bitField1_ &= ~0x00000004;
                return this;
            }

            public Builder setBrightSubscribeOnLineTime(int value) {
                brightSubscribeOnLineTime_ = value;
                bitField1_ |= 0x00000008;
                return this;
            }

            public Builder clearBrightSubscribeOnLineTime() {
                brightSubscribeOnLineTime_ = 0;
                bitField1_ &= ~0x00000008;
                return this;
            }

            public Builder setOperationLableBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000010;
                operationLable_ = value;
                return this;
            }

            public Builder setOperationLable(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                operationLable_ = value;
                bitField1_ |= 0x00000010;
                return this;
            }

            public Builder clearOperationLable() {
                operationLable_ = "";
                bitField1_ &= ~0x00000010;
                return this;
            }

            public Builder setOperationCard(PbOperationCard.OperationCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                operationCard_ = value;
                bitField1_ |= 0x00000020;
                return this;
            }

            public Builder clearOperationCard() {
                operationCard_ = PbOperationCard.OperationCard.getDefaultInstance();
                bitField1_ &= ~0x00000020;
                return this;
            }

            public Builder setDayOfWeekBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000040;
                dayOfWeek_ = value;
                return this;
            }

            public Builder setDayOfWeek(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dayOfWeek_ = value;
                bitField1_ |= 0x00000040;
                return this;
            }

            public Builder clearDayOfWeek() {
                dayOfWeek_ = "";
                bitField1_ &= ~0x00000040;
                return this;
            }

            public Builder setGroupType(int value) {
                groupType_ = value;
                bitField1_ |= 0x00000080;
                return this;
            }

            public Builder clearGroupType() {
                groupType_ = 0;
                bitField1_ &= ~0x00000080;
                return this;
            }

            public Builder setShowStyle(int value) {
                showStyle_ = value;
                bitField1_ |= 0x00000100;
                return this;
            }

            public Builder clearShowStyle() {
                showStyle_ = 0;
                bitField1_ &= ~0x00000100;
                return this;
            }

            public Builder setSerialContentInfo(PbSerialContentInfo.SerialContentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                serialContentInfo_ = value;
                bitField1_ |= 0x00000200;
                return this;
            }

            public Builder mergeSerialContentInfo(PbSerialContentInfo.SerialContentInfo value) {
                // Same merge-or-replace rule for serialContentInfo under bit 0x200 of bitField1_.
                if ((bitField1_ & 0x00000200) == 0x00000200 && serialContentInfo_ != PbSerialContentInfo.SerialContentInfo.getDefaultInstance()) {
                    serialContentInfo_ = PbSerialContentInfo.SerialContentInfo.newBuilder(serialContentInfo_).mergeFrom(value).buildPartial();
                } else {
                    serialContentInfo_ = value;
                }
                bitField1_ |= 0x00000200;
                return this;
            }

            public Builder clearSerialContentInfo() {
                serialContentInfo_ = PbSerialContentInfo.SerialContentInfo.getDefaultInstance();
                bitField1_ &= ~0x00000200;
                return this;
            }

            public Builder setMarkCategoryBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000400;
                markCategory_ = value;
                return this;
            }

            public Builder setMarkCategory(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                markCategory_ = value;
                bitField1_ |= 0x00000400;
                return this;
            }

            public Builder clearMarkCategory() {
                markCategory_ = "";
                bitField1_ &= ~0x00000400;
                return this;
            }

            public Builder setMarkIconUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000800;
                markIconUrl_ = value;
                return this;
            }

            public Builder setMarkIconUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                markIconUrl_ = value;
                bitField1_ |= 0x00000800;
                return this;
            }

            public Builder clearMarkIconUrl() {
                markIconUrl_ = "";
                bitField1_ &= ~0x00000800;
                return this;
            }

            public Builder clearStartTime() {
                startTime_ = 0L;
                bitField1_ &= ~0x00001000;
                return this;
            }

            public Builder clearSpecialReachType() {
                specialReachType_ = 0;
                bitField1_ &= ~0x00004000;
                return this;
            }

            public Builder setBarInfo(PbBarInfo.BarInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                barInfo_ = value;
                bitField1_ |= 0x00008000;
                return this;
            }

            public Builder setBarInfo(PbBarInfo.BarInfo.Builder builderForValue) {
                barInfo_ = builderForValue.build();
                bitField1_ |= 0x00008000;
                return this;
            }

            public Builder clearBarInfo() {
                barInfo_ = PbBarInfo.BarInfo.getDefaultInstance();
                bitField1_ &= ~0x00008000;
                return this;
            }

            /**
             * Copy-on-write for focusArticleUnions under bit 0x10000 of bitField1_.
             */
            private void ensureFocusArticleUnionsIsMutable() {
                if ((bitField1_ & 0x00010000) != 0x00010000) {
                    focusArticleUnions_ = new ArrayList<PbFocusArticleCard.FocusArticleUnion>(focusArticleUnions_);
                    bitField1_ |= 0x00010000;
                }
            }

            public Builder setFocusArticleUnions(int index, PbFocusArticleCard.FocusArticleUnion value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFocusArticleUnionsIsMutable();
                focusArticleUnions_.set(index, value);
                return this;
            }

            public Builder addFocusArticleUnions(PbFocusArticleCard.FocusArticleUnion value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFocusArticleUnionsIsMutable();
                focusArticleUnions_.add(value);
                return this;
            }

            public Builder addAllFocusArticleUnions(Iterable<? extends PbFocusArticleCard.FocusArticleUnion> values) {
                ensureFocusArticleUnionsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, focusArticleUnions_);
                return this;
            }

            public Builder clearFocusArticleUnions() {
                focusArticleUnions_ = Collections.emptyList();
                bitField1_ &= ~0x00010000;
                return this;
            }

            public Builder setBrightColumnInfo(PbBrightColumnInfo.BrightColumnInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                brightColumnInfo_ = value;
                bitField1_ |= 0x00020000;
                return this;
            }

            public Builder setBrightColumnInfo(PbBrightColumnInfo.BrightColumnInfo.Builder builderForValue) {
                brightColumnInfo_ = builderForValue.build();
                bitField1_ |= 0x00020000;
                return this;
            }

            public Builder clearBrightColumnInfo() {
                brightColumnInfo_ = PbBrightColumnInfo.BrightColumnInfo.getDefaultInstance();
                bitField1_ &= ~0x00020000;
                return this;
            }

            public Builder clearSinglePic() {
                singlePic_ = 0;
                bitField1_ &= ~0x00040000;
                return this;
            }

            public Builder setPullScene(int value) {
                pullScene_ = value;
                bitField1_ |= 0x00080000;
                return this;
            }

            public Builder clearPullScene() {
                pullScene_ = 0;
                bitField1_ &= ~0x00080000;
                return this;
            }

            public Builder mergeSubscribeInfo(PbSubscribeInfo.SubscribeInfo value) {
                // Merge-or-replace for subscribeInfo under bit 0x100000 of bitField1_.
                if ((bitField1_ & 0x00100000) == 0x00100000 && subscribeInfo_ != PbSubscribeInfo.SubscribeInfo.getDefaultInstance()) {
                    subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.newBuilder(subscribeInfo_).mergeFrom(value).buildPartial();
                } else {
                    subscribeInfo_ = value;
                }
                bitField1_ |= 0x00100000;
                return this;
            }

            public Builder setAdExt(PbAdExt.AdExt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                adExt_ = value;
                bitField1_ |= 0x00200000;
                return this;
            }

            public Builder setAdExt(PbAdExt.AdExt.Builder builderForValue) {
                adExt_ = builderForValue.build();
                bitField1_ |= 0x00200000;
                return this;
            }

            public Builder clearAdExt() {
                adExt_ = PbAdExt.AdExt.getDefaultInstance();
                bitField1_ &= ~0x00200000;
                return this;
            }

            public Builder mergeWeakServiceCard(PbWeakServiceCard.WeakServiceCard value) {
                // Merge-or-replace for weakServiceCard under bit 0x400000 of bitField1_.
                if ((bitField1_ & 0x00400000) == 0x00400000 && weakServiceCard_ != PbWeakServiceCard.WeakServiceCard.getDefaultInstance()) {
                    weakServiceCard_ = PbWeakServiceCard.WeakServiceCard.newBuilder(weakServiceCard_).mergeFrom(value).buildPartial();
                } else {
                    weakServiceCard_ = value;
                }
                bitField1_ |= 0x00400000;
                return this;
            }

            public Builder setFrequencyInfo(PbFrequencyInfo.FrequencyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                frequencyInfo_ = value;
                bitField1_ |= 0x04000000;
                return this;
            }

            public Builder clearFrequencyInfo() {
                frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.getDefaultInstance();
                bitField1_ &= ~0x04000000;
                return this;
            }

            public Builder setBrightDownloadUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x08000000;
                brightDownloadUrl_ = value;
                return this;
            }

            public Builder setBrightDownloadUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                brightDownloadUrl_ = value;
                bitField1_ |= 0x08000000;
                return this;
            }

            public Builder clearBrightDownloadUrl() {
                brightDownloadUrl_ = "";
                bitField1_ &= ~0x08000000;
                return this;
            }

            public Builder setObservableTrace(PbObservableTrace.ObservableTrace value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                observableTrace_ = value;
                bitField1_ |= 0x10000000;
                return this;
            }

            public Builder clearObservableTrace() {
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                bitField1_ &= ~0x10000000;
                return this;
            }

            public Builder setDetailPageShowType(int value) {
                detailPageShowType_ = value;
                bitField1_ |= 0x20000000;
                return this;
            }

            public Builder clearDetailPageShowType() {
                detailPageShowType_ = 0;
                bitField1_ &= ~0x20000000;
                return this;
            }

            public Builder mergeThemeContentUnion(PbGroupUnit.ThemeContentUnion value) {
                // Merge-or-replace for themeContentUnion under bit 0x40000000 of bitField1_.
                if ((bitField1_ & 0x40000000) == 0x40000000 && themeContentUnion_ != PbGroupUnit.ThemeContentUnion.getDefaultInstance()) {
                    themeContentUnion_ = PbGroupUnit.ThemeContentUnion.newBuilder(themeContentUnion_).mergeFrom(value).buildPartial();
                } else {
                    themeContentUnion_ = value;
                }
                bitField1_ |= 0x40000000;
                return this;
            }

            public Builder setSelectImageIndexBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets the sign bit of bitField1_, which buildPartial carries to message bit
                // 0x4000000.
                bitField1_ |= 0x80000000;
                selectImageIndex_ = value;
                return this;
            }

            public Builder setSelectImageIndex(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                selectImageIndex_ = value;
                bitField1_ |= 0x80000000;
                return this;
            }

            public Builder clearSelectImageIndex() {
                selectImageIndex_ = "";
                bitField1_ &= ~0x80000000;
                return this;
            }

            public Builder setRecallScore(double value) {
                recallScore_ = value;
                // recallScore's presence is bit 1 of the third word; buildPartial moves it to
                // message bit 0x8000000.
                bitField2_ |= 0x00000001;
                return this;
            }

            public Builder clearRecallScore() {
                recallScore_ = 0D;
                bitField2_ &= ~0x00000001;
                return this;
            }

            public Builder setResourceNum(int value) {
                resourceNum_ = value;
                bitField2_ |= 0x00000002;
                return this;
            }

            public Builder clearResourceNum() {
                resourceNum_ = 0;
                bitField2_ &= ~0x00000002;
                return this;
            }

            public Builder setShowResourceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 4 of bitField2_; bytes are stored without a UTF-8 check.
                bitField2_ |= 0x00000004;
                showResourceId_ = value;
                return this;
            }

            public Builder setShowResourceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                showResourceId_ = value;
                bitField2_ |= 0x00000004;
                return this;
            }

            public Builder clearShowResourceId() {
                showResourceId_ = "";
                bitField2_ &= ~0x00000004;
                return this;
            }
        private static Builder create() {
            // The only place a Builder is constructed; newBuilder and clone both come through
            // here.
            return new Builder();
        }

    }

        private ImageGroup(Builder builder) {
            // Only buildPartial reaches this, through the tag constructor; field values and
            // presence words are filled in afterwards through the assign methods.
            super(builder);
        }

        /**
         * Leaves every field null and exists for the default instance alone; the static block
         * fills that instance right after.
         */
        private ImageGroup(boolean noInit) {
        }

        @Override
        public ImageGroup getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ImageGroup> getParserForType() {
            return PARSER;
        }

        public String getGroupId() {
            // Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid, so
            // invalid bytes are written back unchanged by writeTo.
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupId_ = s;
            }
            return s;
        }

        public ByteString getGroupIdBytes() {
            // Encodes a stored String once and keeps the ByteString for the size and write passes.
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSource() {
            // Bit 2 of bitField0_, set on tag 26 (field 3).
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public boolean hasTitle() {
            // Bit 4 of bitField0_, set on tag 34 (field 4).
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public boolean hasType() {
            // Bit 8 of bitField0_, set on tag 40 (field 5).
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public List<String> getCategoryList() {
            // Returns the stored list itself; after parsing or building it is read-only or the
            // shared empty list.
            return category_;
        }

        public int getCategoryCount() {
            return category_.size();
        }

        public String getCategory(int index) {
            // The LazyStringList decodes the element on first read; an index out of range throws.
            return category_.get(index);
        }

        public ByteString getCategoryBytes(int index) {
            return category_.getByteString(index);
        }

        public boolean hasOriginGroupId() {
            // Bit 0x10 of bitField0_, set on tag 58 (field 7).
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getOriginGroupId() {
            // Lazy decode for field 7; invalid UTF-8 stays as bytes.
            Object ref = originGroupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                originGroupId_ = s;
            }
            return s;
        }

        public ByteString getOriginGroupIdBytes() {
            Object ref = originGroupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                originGroupId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean getEnableOfflineShow() {
            return enableOfflineShow_;
        }

        public List<PbImageObj.ImageObj> getImagesList() {
            // Returns the list without a wrapper; the parser and buildPartial have already made it
            // read-only when it was private.
            return images_;
        }

        public int getImagesCount() {
            return images_.size();
        }

        public PbImageObj.ImageObj getImages(int index) {
            return images_.get(index);
        }

        public boolean hasMediaInfo() {
            // Bit 0x40 of bitField0_, set on tag 82 (field 10).
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public PbMedia.Media getMediaInfo() {
            return mediaInfo_;
        }

        public String getGroupDesc() {
            Object ref = groupDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupDesc_ = s;
            }
            return s;
        }

        public ByteString getGroupDescBytes() {
            Object ref = groupDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupDesc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getCoverImg() {
            Object ref = coverImg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                coverImg_ = s;
            }
            return s;
        }

        public ByteString getCoverImgBytes() {
            Object ref = coverImg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                coverImg_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean getEnableLightShow() {
            return enableLightShow_;
        }

        public String getGroupTitle() {
            Object ref = groupTitle_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupTitle_ = s;
            }
            return s;
        }

        public ByteString getGroupTitleBytes() {
            Object ref = groupTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupTitle_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean getEnableScreenTwo() {
            return enableScreenTwo_;
        }

        public boolean hasSoftAd() {
            // Bit 0x1000 of bitField0_, set on tag 128 (field 16).
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public boolean hasOperation() {
            // Bit 0x2000 of bitField0_, set on tag 146 (field 18).
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public PbImageGroupOperation.ImageGroupOperation getOperation() {
            return operation_;
        }

        public boolean hasToSelfScreen() {
            // Bit 0x4000 of bitField0_, set on tag 152 (field 19).
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        public int getExposure() {
            return exposure_;
        }

        public int getDisplay() {
            return display_;
        }

        public PbImageGroupOperation.ImageGroupOperation getAdOperation() {
            return adOperation_;
        }

        public int getAppCardType() {
            return appCardType_;
        }

        public boolean hasTransparent() {
            // Bit 0x80000 of bitField0_, set on tag 194 (field 24).
            return (bitField0_ & 0x00080000) == 0x00080000;
        }

        public boolean hasWaterMarkType() {
            // Bit 0x100000 of bitField0_, set on tag 200 (field 25).
            return (bitField0_ & 0x00100000) == 0x00100000;
        }

        public boolean hasShowContent() {
            // Bit 0x200000 of bitField0_, set on tag 208 (field 26).
            return (bitField0_ & 0x00200000) == 0x00200000;
        }

        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }

        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasOperationImage() {
            // Bit 0x800000 of bitField0_, set on tag 226 (field 28).
            return (bitField0_ & 0x00800000) == 0x00800000;
        }

        public PbOperationImage.OperationImage getOperationImage() {
            return operationImage_;
        }

        public boolean hasLabel() {
            // Bit 0x1000000 of bitField0_, set on tag 234 (field 29).
            return (bitField0_ & 0x01000000) == 0x01000000;
        }

        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }

        public ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasThemeOperation() {
            // Bit 0x2000000 of bitField0_, set on tag 242 (field 30).
            return (bitField0_ & 0x02000000) == 0x02000000;
        }

        public int getImageMask() {
            return imageMask_;
        }

        public PbGroupOperationRt.GroupOperationRt getGroupOperation() {
            return groupOperation_;
        }

        public boolean hasReportMonitorStatus() {
            // Bit 0x10000000 of bitField0_, set on tag 264 (field 33).
            return (bitField0_ & 0x10000000) == 0x10000000;
        }

        public int getReportMonitorStatus() {
            return reportMonitorStatus_;
        }

        public boolean hasInterestArea() {
            // Bit 0x20000000 of bitField0_, set on tag 274 (field 34).
            return (bitField0_ & 0x20000000) == 0x20000000;
        }

        public PbInterestArea.InterestArea getInterestArea() {
            return interestArea_;
        }

        public boolean hasShowType() {
            // Bit 0x40000000 of bitField0_, set on tag 280 (field 35).
            return (bitField0_ & 0x40000000) == 0x40000000;
        }

        public int getBrightSubscribeOnLineTime() {
            return brightSubscribeOnLineTime_;
        }

        public boolean hasOperationLable() {
            // Bit 1 of bitField1_, set on tag 298 (field 37).
            return (bitField1_ & 0x00000001) == 0x00000001;
        }

        public String getOperationLable() {
            Object ref = operationLable_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                operationLable_ = s;
            }
            return s;
        }

        public ByteString getOperationLableBytes() {
            Object ref = operationLable_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                operationLable_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasOperationCard() {
            // Bit 2 of bitField1_, set on tag 306 (field 38).
            return (bitField1_ & 0x00000002) == 0x00000002;
        }

        public PbOperationCard.OperationCard getOperationCard() {
            return operationCard_;
        }

        public String getDayOfWeek() {
            Object ref = dayOfWeek_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                dayOfWeek_ = s;
            }
            return s;
        }

        public ByteString getDayOfWeekBytes() {
            Object ref = dayOfWeek_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                dayOfWeek_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getGroupType() {
            return groupType_;
        }

        public boolean hasShowStyle() {
            // Bit 0x10 of bitField1_, set on tag 328 (field 41).
            return (bitField1_ & 0x00000010) == 0x00000010;
        }

        public boolean hasSerialContentInfo() {
            // Bit 0x20 of bitField1_, set on tag 338 (field 42).
            return (bitField1_ & 0x00000020) == 0x00000020;
        }

        public PbSerialContentInfo.SerialContentInfo getSerialContentInfo() {
            return serialContentInfo_;
        }

        public boolean hasMarkCategory() {
            // Bit 0x40 of bitField1_, set on tag 346 (field 43).
            return (bitField1_ & 0x00000040) == 0x00000040;
        }

        public String getMarkCategory() {
            Object ref = markCategory_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                markCategory_ = s;
            }
            return s;
        }

        public ByteString getMarkCategoryBytes() {
            Object ref = markCategory_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                markCategory_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMarkIconUrl() {
            // Bit 0x80 of bitField1_, set on tag 354 (field 44).
            return (bitField1_ & 0x00000080) == 0x00000080;
        }

        public String getMarkIconUrl() {
            Object ref = markIconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                markIconUrl_ = s;
            }
            return s;
        }

        public ByteString getMarkIconUrlBytes() {
            Object ref = markIconUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                markIconUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasStartTime() {
            // Bit 0x100 of bitField1_, set on tag 360 (field 45).
            return (bitField1_ & 0x00000100) == 0x00000100;
        }

        public boolean hasTransparentShowEnd() {
            // Bit 0x200 of bitField1_, set on tag 370 (field 46).
            return (bitField1_ & 0x00000200) == 0x00000200;
        }

        public boolean hasSpecialReachType() {
            // Bit 0x400 of bitField1_, set on tag 376 (field 47).
            return (bitField1_ & 0x00000400) == 0x00000400;
        }

        public PbBarInfo.BarInfo getBarInfo() {
            return barInfo_;
        }

        public List<PbFocusArticleCard.FocusArticleUnion> getFocusArticleUnionsList() {
            // Returns the stored list for field 49 without a wrapper.
            return focusArticleUnions_;
        }

        public int getFocusArticleUnionsCount() {
            return focusArticleUnions_.size();
        }

        public PbFocusArticleCard.FocusArticleUnion getFocusArticleUnions(int index) {
            return focusArticleUnions_.get(index);
        }

        public PbBrightColumnInfo.BrightColumnInfo getBrightColumnInfo() {
            return brightColumnInfo_;
        }

        public boolean hasSinglePic() {
            // Bit 0x2000 of bitField1_, set on tag 408 (field 51).
            return (bitField1_ & 0x00002000) == 0x00002000;
        }

        public boolean hasPullScene() {
            // Bit 0x4000 of bitField1_, set on tag 416 (field 52).
            return (bitField1_ & 0x00004000) == 0x00004000;
        }

        public int getPullScene() {
            return pullScene_;
        }

        public boolean hasSubscribeInfo() {
            // Bit 0x8000 of bitField1_, set on tag 426 (field 53).
            return (bitField1_ & 0x00008000) == 0x00008000;
        }

        public PbAdExt.AdExt getAdExt() {
            return adExt_;
        }

        public boolean hasWeakServiceCard() {
            // Bit 0x20000 of bitField1_, set on tag 442 (field 55).
            return (bitField1_ & 0x00020000) == 0x00020000;
        }

        public boolean hasSupportAppEmbedView() {
            // Bit 0x40000 of bitField1_, set on tag 448 (field 56).
            return (bitField1_ & 0x00040000) == 0x00040000;
        }

        public boolean hasTemplateId() {
            // Bit 0x80000 of bitField1_, set on tag 456 (field 57).
            return (bitField1_ & 0x00080000) == 0x00080000;
        }

        public boolean hasTemplateScenes() {
            // Bit 0x100000 of bitField1_, set on tag 464 (field 58).
            return (bitField1_ & 0x00100000) == 0x00100000;
        }

        public PbFrequencyInfo.FrequencyInfo getFrequencyInfo() {
            return frequencyInfo_;
        }

        public String getBrightDownloadUrl() {
            // Lazy decode for field 60; only valid UTF-8 is cached as a String.
            Object ref = brightDownloadUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                brightDownloadUrl_ = s;
            }
            return s;
        }

        public ByteString getBrightDownloadUrlBytes() {
            Object ref = brightDownloadUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                brightDownloadUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasObservableTrace() {
            // Bit 0x800000 of bitField1_, set on tag 490 (field 61).
            return (bitField1_ & 0x00800000) == 0x00800000;
        }

        public PbObservableTrace.ObservableTrace getObservableTrace() {
            return observableTrace_;
        }

        public int getDetailPageShowType() {
            return detailPageShowType_;
        }

        public boolean hasThemeContentUnion() {
            // Bit 0x2000000 of bitField1_, set on tag 506 (field 63).
            return (bitField1_ & 0x02000000) == 0x02000000;
        }

        public boolean hasSelectImageIndex() {
            // Bit 0x4000000 of bitField1_, set on tag 514 (field 64).
            return (bitField1_ & 0x04000000) == 0x04000000;
        }

        public String getSelectImageIndex() {
            Object ref = selectImageIndex_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                selectImageIndex_ = s;
            }
            return s;
        }

        public ByteString getSelectImageIndexBytes() {
            Object ref = selectImageIndex_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                selectImageIndex_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasRecallScore() {
            // Bit 0x8000000 of bitField1_, set on tag 521 (field 65).
            return (bitField1_ & 0x08000000) == 0x08000000;
        }

        public double getRecallScore() {
            return recallScore_;
        }

        public boolean hasResourceNum() {
            // Bit 0x10000000 of bitField1_, set on tag 528 (field 66).
            return (bitField1_ & 0x10000000) == 0x10000000;
        }

        public int getResourceNum() {
            return resourceNum_;
        }

        public boolean hasShowResourceId() {
            // Bit 0x20000000 of bitField1_, set on tag 538 (field 67), the highest bit the message
            // uses.
            return (bitField1_ & 0x20000000) == 0x20000000;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect: it fills this message's size cache and, through
            // computeMessageSize, those of nested messages, so every length prefix below is ready;
            // the returned total is discarded.
            getSerializedSize();
            // Fields go out in field-number order, each only when its presence bit is set,
            // matching the sum in getSerializedSize byte for byte.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getGroupIdBytes());
            }
            // Repeated messages write one tag and length-prefixed body per element; an empty list
            // writes nothing.
            for (int i = 0; i < timeSec_.size(); i++) {
                output.writeMessage(2, timeSec_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(3, getSourceBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(4, getTitleBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(5, type_);
            }
            // Each category entry is a separate field-6 record with its own tag, taken from the
            // stored bytes without decoding.
            for (int i = 0; i < category_.size(); i++) {
                output.writeBytes(6, category_.getByteString(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(7, getOriginGroupIdBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBool(8, enableOfflineShow_);
            }
            for (int i = 0; i < images_.size(); i++) {
                output.writeMessage(9, images_.get(i));
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeMessage(10, mediaInfo_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(11, getGroupDescBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBytes(12, getCoverImgBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBool(13, enableLightShow_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(14, getGroupTitleBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBool(15, enableScreenTwo_);
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeBool(16, softAd_);
            }
            // Field 17 entries each get the two-byte tag 138 that getSerializedSize counted.
            for (int i = 0; i < showOrder_.size(); i++) {
                output.writeBytes(17, showOrder_.getByteString(i));
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeMessage(18, operation_);
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                output.writeBool(19, toSelfScreen_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                output.writeInt32(20, exposure_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                output.writeInt32(21, display_);
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                output.writeMessage(22, adOperation_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                output.writeInt32(23, appCardType_);
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                output.writeBytes(24, getTransparentBytes());
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                output.writeInt32(25, waterMarkType_);
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                output.writeInt32(26, showContent_);
            }
            if ((bitField0_ & 0x00400000) == 0x00400000) {
                output.writeBytes(27, getContentBytes());
            }
            if ((bitField0_ & 0x00800000) == 0x00800000) {
                output.writeMessage(28, operationImage_);
            }
            if ((bitField0_ & 0x01000000) == 0x01000000) {
                output.writeBytes(29, getLabelBytes());
            }
            if ((bitField0_ & 0x02000000) == 0x02000000) {
                output.writeMessage(30, themeOperation_);
            }
            if ((bitField0_ & 0x04000000) == 0x04000000) {
                output.writeInt32(31, imageMask_);
            }
            if ((bitField0_ & 0x08000000) == 0x08000000) {
                output.writeMessage(32, groupOperation_);
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                output.writeInt32(33, reportMonitorStatus_);
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                output.writeMessage(34, interestArea_);
            }
            if ((bitField0_ & 0x40000000) == 0x40000000) {
                output.writeInt32(35, showType_);
            }
            // 0x80000000 is the sign bit; the masked comparison still matches when it is set.
            if ((bitField0_ & 0x80000000) == 0x80000000) {
                output.writeInt32(36, brightSubscribeOnLineTime_);
            }
            // The second presence word governs every field from 37 on.
            if ((bitField1_ & 0x00000001) == 0x00000001) {
                output.writeBytes(37, getOperationLableBytes());
            }
            if ((bitField1_ & 0x00000002) == 0x00000002) {
                output.writeMessage(38, operationCard_);
            }
            if ((bitField1_ & 0x00000004) == 0x00000004) {
                output.writeBytes(39, getDayOfWeekBytes());
            }
            if ((bitField1_ & 0x00000008) == 0x00000008) {
                output.writeInt32(40, groupType_);
            }
            if ((bitField1_ & 0x00000010) == 0x00000010) {
                output.writeInt32(41, showStyle_);
            }
            if ((bitField1_ & 0x00000020) == 0x00000020) {
                output.writeMessage(42, serialContentInfo_);
            }
            if ((bitField1_ & 0x00000040) == 0x00000040) {
                output.writeBytes(43, getMarkCategoryBytes());
            }
            if ((bitField1_ & 0x00000080) == 0x00000080) {
                output.writeBytes(44, getMarkIconUrlBytes());
            }
            if ((bitField1_ & 0x00000100) == 0x00000100) {
                output.writeInt64(45, startTime_);
            }
            if ((bitField1_ & 0x00000200) == 0x00000200) {
                output.writeBytes(46, getTransparentShowEndBytes());
            }
            if ((bitField1_ & 0x00000400) == 0x00000400) {
                output.writeInt32(47, specialReachType_);
            }
            if ((bitField1_ & 0x00000800) == 0x00000800) {
                output.writeMessage(48, barInfo_);
            }
            // No presence test: all field-49 entries are written, and an empty list writes none.
            for (int i = 0; i < focusArticleUnions_.size(); i++) {
                output.writeMessage(49, focusArticleUnions_.get(i));
            }
            if ((bitField1_ & 0x00001000) == 0x00001000) {
                output.writeMessage(50, brightColumnInfo_);
            }
            if ((bitField1_ & 0x00002000) == 0x00002000) {
                output.writeInt32(51, singlePic_);
            }
            if ((bitField1_ & 0x00004000) == 0x00004000) {
                output.writeInt32(52, pullScene_);
            }
            if ((bitField1_ & 0x00008000) == 0x00008000) {
                output.writeMessage(53, subscribeInfo_);
            }
            if ((bitField1_ & 0x00010000) == 0x00010000) {
                output.writeMessage(54, adExt_);
            }
            if ((bitField1_ & 0x00020000) == 0x00020000) {
                output.writeMessage(55, weakServiceCard_);
            }
            if ((bitField1_ & 0x00040000) == 0x00040000) {
                output.writeInt32(56, supportAppEmbedView_);
            }
            if ((bitField1_ & 0x00080000) == 0x00080000) {
                output.writeInt64(57, templateId_);
            }
            if ((bitField1_ & 0x00100000) == 0x00100000) {
                output.writeInt32(58, templateScenes_);
            }
            if ((bitField1_ & 0x00200000) == 0x00200000) {
                output.writeMessage(59, frequencyInfo_);
            }
            if ((bitField1_ & 0x00400000) == 0x00400000) {
                output.writeBytes(60, getBrightDownloadUrlBytes());
            }
            if ((bitField1_ & 0x00800000) == 0x00800000) {
                output.writeMessage(61, observableTrace_);
            }
            if ((bitField1_ & 0x01000000) == 0x01000000) {
                output.writeInt32(62, detailPageShowType_);
            }
            if ((bitField1_ & 0x02000000) == 0x02000000) {
                output.writeMessage(63, themeContentUnion_);
            }
            if ((bitField1_ & 0x04000000) == 0x04000000) {
                output.writeBytes(64, getSelectImageIndexBytes());
            }
            if ((bitField1_ & 0x08000000) == 0x08000000) {
                // Writes eight little-endian bytes after tag 521, as counted in the size pass.
                output.writeDouble(65, recallScore_);
            }
            if ((bitField1_ & 0x10000000) == 0x10000000) {
                output.writeInt32(66, resourceNum_);
            }
            if ((bitField1_ & 0x20000000) == 0x20000000) {
                output.writeBytes(67, getShowResourceIdBytes());
            }
        }

        public static ImageGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Throws InvalidProtocolBufferException on malformed data; the whole array must be one
            // group.
            return PARSER.parseFrom(data);
        }

        public static ImageGroup parseFrom(InputStream input) throws IOException {
            // Reads the stream to its end as a single group, with no length prefix, unlike
            // parseDelimitedFrom.
            return PARSER.parseFrom(input);
        }

        public static ImageGroup parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder(ImageGroup prototype) {
            // Starts from defaults and merges the prototype, so only fields the prototype has set
            // are copied; list references are shared until the builder changes them.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Returns a builder pre-filled from this message through the same merge path as
            // newBuilder(prototype).
            return newBuilder(this);
        }
        public static void assignAdExt(ImageGroup message, PbAdExt.AdExt value) {
            // Direct writes used by buildPartial; like the earlier assign methods they leave
            // presence words alone.
            message.adExt_ = value;
        }

        public static void assignAdOperation(ImageGroup message, PbImageGroupOperation.ImageGroupOperation value) {
            message.adOperation_ = value;
        }

        public static void assignAppCardType(ImageGroup message, int value) {
            message.appCardType_ = value;
        }

        public static void assignShowResourceId(ImageGroup message, Object value) {
            // Accepts a String or a ByteString; the message's getters handle both forms.
            message.showResourceId_ = value;
        }

        public static void assignShowStyle(ImageGroup message, int value) {
            message.showStyle_ = value;
        }

        public static void assignShowType(ImageGroup message, int value) {
            message.showType_ = value;
        }

        public static void assignSinglePic(ImageGroup message, int value) {
            message.singlePic_ = value;
        }

        public static void assignSoftAd(ImageGroup message, boolean value) {
            message.softAd_ = value;
        }

        public static void assignSource(ImageGroup message, Object value) {
            message.source_ = value;
        }

        public static void assignSpecialReachType(ImageGroup message, int value) {
            message.specialReachType_ = value;
        }

        public static void assignStartTime(ImageGroup message, long value) {
            message.startTime_ = value;
        }

        public ImageGroup(Builder builder, ImageGroupConstructorTag marker) {
            // Public route to the private builder constructor; buildPartial passes null for the
            // marker.
            this(builder);
        }


  }

    /**
     * Implemented by both ImageGroup and its Builder; each answers from its own fields and its own
     * presence layout, so the same has call reads different bits in each.
     */
    public interface ImageGroupOrBuilder extends MessageLiteOrBuilder {
        PbAdExt.AdExt getAdExt();

        PbImageGroupOperation.ImageGroupOperation getAdOperation();

        int getAppCardType();

        PbBarInfo.BarInfo getBarInfo();

        PbBrightColumnInfo.BrightColumnInfo getBrightColumnInfo();

        String getBrightDownloadUrl();

        ByteString getBrightDownloadUrlBytes();

        int getBrightSubscribeOnLineTime();

        String getCategory(int i);

        ByteString getCategoryBytes(int i);

        int getCategoryCount();

        /**
         * The message returns its stored list, while the Builder returns a read-only view of its
         * live list.
         */
        List<String> getCategoryList();

        String getContent();

        ByteString getContentBytes();

        String getCoverImg();

        ByteString getCoverImgBytes();

        String getDayOfWeek();

        ByteString getDayOfWeekBytes();

        int getDetailPageShowType();

        int getDisplay();

        boolean getEnableLightShow();

        boolean getEnableOfflineShow();

        boolean getEnableScreenTwo();

        int getExposure();

        PbFocusArticleCard.FocusArticleUnion getFocusArticleUnions(int i);

        int getFocusArticleUnionsCount();

        List<PbFocusArticleCard.FocusArticleUnion> getFocusArticleUnionsList();

        PbFrequencyInfo.FrequencyInfo getFrequencyInfo();

        String getGroupDesc();

        ByteString getGroupDescBytes();

        /**
         * Both implementations convert lazily; only the message checks UTF-8 validity before
         * caching the decoded String.
         */
        String getGroupId();

        ByteString getGroupIdBytes();

        PbGroupOperationRt.GroupOperationRt getGroupOperation();

        String getGroupTitle();

        ByteString getGroupTitleBytes();

        int getGroupType();

        int getImageMask();

        PbImageObj.ImageObj getImages(int i);

        int getImagesCount();

        List<PbImageObj.ImageObj> getImagesList();

        PbInterestArea.InterestArea getInterestArea();

        String getLabel();

        ByteString getLabelBytes();

        String getMarkCategory();

        ByteString getMarkCategoryBytes();

        String getMarkIconUrl();

        ByteString getMarkIconUrlBytes();

        PbMedia.Media getMediaInfo();

        PbObservableTrace.ObservableTrace getObservableTrace();

        PbImageGroupOperation.ImageGroupOperation getOperation();

        PbOperationCard.OperationCard getOperationCard();

        PbOperationImage.OperationImage getOperationImage();

        String getOperationLable();

        ByteString getOperationLableBytes();

        String getOriginGroupId();

        ByteString getOriginGroupIdBytes();

        int getPullScene();

        double getRecallScore();

        int getReportMonitorStatus();

        int getResourceNum();

        String getSelectImageIndex();

        ByteString getSelectImageIndexBytes();

        PbSerialContentInfo.SerialContentInfo getSerialContentInfo();

        int getShowContent();

        String getShowOrder(int i);

        ByteString getShowOrderBytes(int i);

        int getShowOrderCount();

        List<String> getShowOrderList();

        String getShowResourceId();

        ByteString getShowResourceIdBytes();

        int getShowStyle();

        int getShowType();

        int getSinglePic();

        boolean getSoftAd();

        String getSource();

        ByteString getSourceBytes();

        int getSpecialReachType();

        long getStartTime();

        PbSubscribeInfo.SubscribeInfo getSubscribeInfo();

        int getSupportAppEmbedView();

        long getTemplateId();

        int getTemplateScenes();

        PbGroupUnit.ThemeContentUnion getThemeContentUnion();

        PbThemeOperation.ThemeOperation getThemeOperation();

        PbTimeSec.TimeSec getTimeSec(int i);

        int getTimeSecCount();

        List<PbTimeSec.TimeSec> getTimeSecList();

        String getTitle();

        ByteString getTitleBytes();

        boolean getToSelfScreen();

        String getTransparent();

        ByteString getTransparentBytes();

        String getTransparentShowEnd();

        ByteString getTransparentShowEndBytes();

        int getType();

        int getWaterMarkType();

        PbWeakServiceCard.WeakServiceCard getWeakServiceCard();

        /**
         * For both implementations, false means the getter returns the nested type's default
         * instance, not null.
         */
        boolean hasAdExt();

        boolean hasAdOperation();

        boolean hasAppCardType();

        boolean hasBarInfo();

        boolean hasBrightColumnInfo();

        boolean hasBrightDownloadUrl();

        boolean hasBrightSubscribeOnLineTime();

        boolean hasContent();

        boolean hasCoverImg();

        boolean hasDayOfWeek();

        boolean hasDetailPageShowType();

        boolean hasDisplay();

        boolean hasEnableLightShow();

        boolean hasEnableOfflineShow();

        boolean hasEnableScreenTwo();

        boolean hasExposure();

        boolean hasFrequencyInfo();

        boolean hasGroupDesc();

        /**
         * The Builder's isInitialized needs this, hasSource and hasType all true before it reports
         * ready.
         */
        boolean hasGroupId();

        boolean hasGroupOperation();

        boolean hasGroupTitle();

        boolean hasGroupType();

        boolean hasImageMask();

        boolean hasInterestArea();

        boolean hasLabel();

        boolean hasMarkCategory();

        boolean hasMarkIconUrl();

        boolean hasMediaInfo();

        boolean hasObservableTrace();

        boolean hasOperation();

        boolean hasOperationCard();

        boolean hasOperationImage();

        boolean hasOperationLable();

        boolean hasOriginGroupId();

        boolean hasPullScene();

        boolean hasRecallScore();

        boolean hasReportMonitorStatus();

        boolean hasResourceNum();

        boolean hasSelectImageIndex();

        boolean hasSerialContentInfo();

        boolean hasShowContent();

        boolean hasShowResourceId();

        boolean hasShowStyle();

        boolean hasShowType();

        boolean hasSinglePic();

        boolean hasSoftAd();

        boolean hasSource();

        boolean hasSpecialReachType();

        boolean hasStartTime();

        boolean hasSubscribeInfo();

        boolean hasSupportAppEmbedView();

        boolean hasTemplateId();

        boolean hasTemplateScenes();

        boolean hasThemeContentUnion();

        boolean hasThemeOperation();

        boolean hasTitle();

        boolean hasToSelfScreen();

        boolean hasTransparent();

        boolean hasTransparentShowEnd();

        boolean hasType();

        boolean hasWaterMarkType();

        boolean hasWeakServiceCard();
    }
}
