/*
 * Parses, holds, builds and serializes the OperationResource protobuf-lite message, whose fields
 * are numbered 1 through 48. Bytes enter through PARSER, which runs the private stream
 * constructor: it starts from initFields defaults, switches on each wire tag, stores values and
 * raw string bytes, sets a presence bit in bitField0_ or bitField1_ for each non-repeated field,
 * and wraps every repeated list it filled in an unmodifiable view. Output runs the other way:
 * getSerializedSize memoizes the byte count and writeTo walks the same presence bits in
 * field-number order. Builder keeps its own presence bits in a shifted layout with extra
 * list-ownership flags, and buildPartial repacks them into the message through the static setters.
 * build and the non-partial parse paths reject a message whose resourceId is absent or whose
 * checked sub-messages are uninitialized.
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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the nested message type, its Builder and the read interface they both implement; the
 * private constructor below keeps the holder itself from being instantiated, so it is only reached
 * through its static and nested members.
 */
public final class PbOperationResource {
  private PbOperationResource() {}
  /**
   * The body is empty, so passing any registry leaves it unchanged. The parse constructor still
   * hands whatever registry it is given to each nested readMessage call, so callers may pass an
   * empty registry or one filled elsewhere.
   */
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
     * Every static parse helper in this class ends up here. AbstractParser builds parseFrom and
     * parseDelimitedFrom on top of parsePartialFrom, and its non-partial variants also call
     * isInitialized on the result, so a message lacking resourceId is rejected there while
     * parsePartialFrom itself returns it.
     */
    public static Parser<OperationResource> PARSER = new AbstractParser<OperationResource>() {
      @Override
      public OperationResource parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws InvalidProtocolBufferException {
        // All tag handling happens in the private stream constructor. A malformed input surfaces
        // as InvalidProtocolBufferException with the partly filled message attached, which
        // Builder.mergeFrom picks up and merges before rethrowing.
        return new OperationResource(stream, lite);
      }
    };

    /**
     * Built with the constructor that skips all setup, so its fields are null until the static
     * block below runs initFields. This single object is what Builder.mergeFrom and the merge
     * helpers compare against by identity, and what the clear methods read default strings from,
     * so it must never be mutated.
     */
    private static final OperationResource defaultInstance = new OperationResource(true);
    static {
      // Has to run before any getter touches the default instance: the string getters cast their
      // field and decode it, and a null field would throw NullPointerException when decoded, while
      // null sub-messages would leak out of the plain getters.
      defaultInstance.initFields();
    }
    /**
     * Shared by every caller; the Builder's clear methods read their default string values from
     * it, getDefaultInstanceForType returns it, and Builder.mergeFrom returns immediately when it
     * is passed this exact object.
     */
    public static OperationResource getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Presence bits for fields 1 to 37, in field order but skipping the repeated fields 10 and 31
     * to 34, which have none. So resourceId is 0x1, statisticUrls (field 9) is 0x100, discussUrl
     * (field 11) moves down to 0x200, contentLabels (field 30) is 0x10000000 and
     * imageAreaShowStatus (field 37) lands on the sign bit 0x80000000.
     */
    private int bitField0_;
    /**
     * Presence bits for fields 38 to 48, one per field in order: disableInSlide (38) is 0x1,
     * supportWholeClicked (39) is 0x2 and detailPageInfo (48) is 0x400. The stream constructor and
     * buildPartial only ever produce bits in that range.
     */
    private int bitField1_;
    // optional string resourceId = 1;
    public static final int RESOURCEID_FIELD_NUMBER = 1;
    /**
     * Field 1. Holds a String or a ByteString: parsing stores the raw bytes from readBytes and the
     * getters swap in the other form on demand. It is the only field isInitialized demands, so an
     * unset resourceId makes build and the non-partial parseFrom calls fail.
     */
    private java.lang.Object resourceId_;

    // optional .ClickUrl detailClickUrl = 2;
    public static final int DETAILCLICKURL_FIELD_NUMBER = 2;
    /**
     * Message-typed fields start as their type's default instance rather than null, so getters can
     * always be chained. Only the matching has method tells a sent but empty sub-message apart
     * from one that was never sent.
     */
    private PbClickUrl.ClickUrl detailClickUrl_;
    /**
     * <code>optional .ClickUrl detailClickUrl = 2;</code>
     */
    @Override
    public PbClickUrl.ClickUrl getDetailClickUrl() {
      // Returns the stored object even when the field is absent, in which case it is the ClickUrl
      // default instance set by initFields; check hasDetailClickUrl before treating it as sent.
      return detailClickUrl_;
    }

    // optional int32 viewCnt = 3;
    public static final int VIEWCNT_FIELD_NUMBER = 3;
    /**
     * int32 fields read 0 both when absent and when the sender wrote 0; only the presence bit (0x4
     * here) distinguishes the two cases, and only that bit decides whether getSerializedSize and
     * writeTo emit the value.
     */
    private int viewCnt_;

    // optional int32 shareCnt = 4;
    public static final int SHARECNT_FIELD_NUMBER = 4;
    /**
     * Field 4, presence bit 0x8, tag 32. It is written as a varint, so a negative count costs ten
     * value bytes on the wire instead of one or two.
     */
    private int shareCnt_;

    // optional int32 likeCnt = 5;
    public static final int LIKECNT_FIELD_NUMBER = 5;
    /**
     * Field 5, presence bit 0x10 in bitField0_; its tag on the wire is 40, which is field 5
     * shifted left by three bits with wire type 0 for a varint.
     */
    private int likeCnt_;

    // optional int32 dislikeCnt = 6;
    public static final int DISLIKECNT_FIELD_NUMBER = 6;
    /**
     * Field 6, presence bit 0x20, tag 48; same zero-versus-absent rule as the other counts.
     */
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
    /**
     * Field 7. Booleans default to false and use presence bit 0x40; a value explicitly set to
     * false is still serialized, as two bytes, tag 56 followed by a 0 byte.
     */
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
    /**
     * Field 8, presence bit 0x80, tag 64; same false-versus-absent rule as enableSave_.
     */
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
    /**
     * Field 9, presence bit 0x100. When the field appears twice on the wire, the stream
     * constructor merges the second occurrence into the first rather than replacing it.
     */
    private PbStatisticUrl.StatisticUrl statisticUrls_;

    // repeated string labels = 10;
    public static final int LABELS_FIELD_NUMBER = 10;
    /**
     * Field 10 has no presence bit: an empty list means absent. It starts as the shared immutable
     * LazyStringArrayList.EMPTY; the parse constructor swaps in a fresh list on the first label
     * and wraps it unmodifiable at the end. Elements may be held as bytes and decoded when read.
     */
    private com.google.protobuf.LazyStringList labels_;

    // optional string discussUrl = 11;
    public static final int DISCUSSURL_FIELD_NUMBER = 11;
    /**
     * Field 11, presence bit 0x200 rather than 0x400, because labels sits between it and
     * statisticUrls without taking a bit of its own.
     */
    private java.lang.Object discussUrl_;
    /**
     * <code>optional string discussUrl = 11;</code>
     */
    @Override
    public java.lang.String getDiscussUrl() {
      // Returns the cached String if one is stored; otherwise decodes the stored ByteString as
      // UTF-8 and may keep the result.
      java.lang.Object ref = discussUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. Invalid input
        // decodes with replacement characters, so keeping the original bytes lets
        // getDiscussUrlBytes and writeTo still emit exactly what was received.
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
      // The reverse conversion: a String is encoded to UTF-8 once and the ByteString is stored in
      // its place, so getSerializedSize and writeTo, which both call this getter, share one
      // encoding.
      java.lang.Object ref = discussUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        // The field now holds bytes; a later getDiscussUrl call decodes and swaps it back, so the
        // stored type depends on which getter ran last, while the value seen by callers stays the
        // same.
        discussUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool enableShare = 12;
    public static final int ENABLESHARE_FIELD_NUMBER = 12;
    /**
     * Field 12, presence bit 0x400, tag 96 (12 << 3 with wire type 0).
     */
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
    /**
     * Field 13, presence bit 0x800; stored and converted between String and ByteString like
     * discussUrl_.
     */
    private java.lang.Object extral_;
    /**
     * <code>optional string extral = 13;</code>
     */
    @Override
    public java.lang.String getExtral() {
      java.lang.Object ref = extral_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Same rule as getDiscussUrl: only bytes that are valid UTF-8 are replaced by their
        // decoded String, so malformed input survives a round trip unchanged.
        if (bs.isValidUtf8()) {
          extral_ = s;
        }
        return s;
      }
    }

    // optional int32 commentCnt = 14;
    public static final int COMMENTCNT_FIELD_NUMBER = 14;
    /**
     * Field 14, presence bit 0x1000, tag 112 (14 times 8 with wire type 0), still a one-byte tag.
     */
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
    /**
     * Field 15, presence bit 0x2000, tag 122, the highest field number whose tag still fits in a
     * single byte.
     */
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
    /**
     * Field 16, presence bit 0x4000; its tag 130 is at least 128, so it takes two bytes on the
     * wire, as do all later tags.
     */
    private PbClickUrl.ClickUrl imageAreaClickUrl_;

    // optional .ClickUrl titleClickUrl = 17;
    public static final int TITLECLICKURL_FIELD_NUMBER = 17;
    /**
     * Field 17, presence bit 0x8000, tag 138.
     */
    private PbClickUrl.ClickUrl titleClickUrl_;

    // optional bool isLiked = 18;
    public static final int ISLIKED_FIELD_NUMBER = 18;
    /**
     * Field 18, presence bit 0x10000, tag 144. As a bool it costs three bytes when set: two for
     * the tag and one for the value.
     */
    private boolean isLiked_;

    // optional bool enableShowHeaderImg = 19;
    public static final int ENABLESHOWHEADERIMG_FIELD_NUMBER = 19;
    /**
     * Field 19, presence bit 0x20000, tag 152.
     */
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
    /**
     * Field 20, presence bit 0x40000; holds a String or ByteString like the other string fields.
     */
    private java.lang.Object shareUrl_;

    // optional .ButtonObj button = 21;
    public static final int BUTTON_FIELD_NUMBER = 21;
    /**
     * Field 21, presence bit 0x80000 in the message; the Builder tracks the same field with
     * 0x100000 and buildPartial shifts it down.
     */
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
    /**
     * Field 22, presence bit 0x100000. Despite the plural name it is a single string, not a list.
     */
    private java.lang.Object newLabels_;

    // optional bool enableComment = 23;
    public static final int ENABLECOMMENT_FIELD_NUMBER = 23;
    /**
     * Field 23, presence bit 0x200000, tag 184.
     */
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
    /**
     * Field 24, presence bit 0x400000. When present, isInitialized also requires this sub-message
     * to be initialized.
     */
    private PbPromoteInfo.PromoteInfo promoteInfo_;

    // optional int32 showCont = 25;
    public static final int SHOWCONT_FIELD_NUMBER = 25;
    /**
     * Field 25, presence bit 0x800000, tag 200.
     */
    private int showCont_;

    // optional int32 location = 26;
    public static final int LOCATION_FIELD_NUMBER = 26;
    /**
     * Field 26, presence bit 0x1000000, tag 208.
     */
    private int location_;

    // optional int32 likeType = 27;
    public static final int LIKETYPE_FIELD_NUMBER = 27;
    /**
     * Field 27, presence bit 0x2000000, tag 216.
     */
    private int likeType_;

    // optional string mainLabels = 28;
    public static final int MAINLABELS_FIELD_NUMBER = 28;
    /**
     * Field 28, presence bit 0x4000000; a single string despite the plural name.
     */
    private java.lang.Object mainLabels_;

    // optional .LightAppResource lightAppResource = 29;
    public static final int LIGHTAPPRESOURCE_FIELD_NUMBER = 29;
    /**
     * Field 29, presence bit 0x8000000; isInitialized checks this sub-message when it is present.
     */
    private PbLightAppResource.LightAppResource lightAppResource_;

    // optional string contentLabels = 30;
    public static final int CONTENTLABELS_FIELD_NUMBER = 30;
    /**
     * Field 30, presence bit 0x10000000, the last bit before the four repeated link fields, which
     * take none.
     */
    private java.lang.Object contentLabels_;
    /**
     * <code>optional string contentLabels = 30;</code>
     */
    @Override
    public java.lang.String getContentLabels() {
      // Same String-or-bytes handling as getDiscussUrl: decoded text is cached only when the bytes
      // are valid UTF-8.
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
      // Encodes and caches once, so the size pass and the write pass share one ByteString.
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
    /**
     * Field 31, repeated, with no presence bit; an empty list means absent. Defaults to the shared
     * immutable Collections.emptyList(); parsing allocates an ArrayList on the first item and
     * wraps it unmodifiable when the stream ends.
     */
    private java.util.List<PbLinkItem.LinkItem> detailLinkItems_;
    /**
     * <code>repeated .LinkItem detailLinkItems = 31;</code>
     */
    @Override
    public java.util.List<PbLinkItem.LinkItem> getDetailLinkItemsList() {
      // Returns the stored list itself; after parsing it is an unmodifiable view, so callers
      // cannot add to it.
      return detailLinkItems_;
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 31;</code>
     */
    public java.util.List<? extends PbLinkItem.LinkItemOrBuilder>
        getDetailLinkItemsOrBuilderList() {
      // The same list object seen through the LinkItemOrBuilder interface; the wildcard type
      // allows returning it without any conversion.
      return detailLinkItems_;
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 31;</code>
     */
    @Override
    public int getDetailLinkItemsCount() {
      // Count of items held; 0 when the field was never sent, since repeated fields have no has
      // method.
      return detailLinkItems_.size();
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 31;</code>
     */
    @Override
    public PbLinkItem.LinkItem getDetailLinkItems(int index) {
      // The index must be in 0..count-1; otherwise the list's get throws
      // IndexOutOfBoundsException.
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
    /**
     * Field 32, repeated, tag 258; follows the same default, allocation and freezing rules as
     * detailLinkItems_.
     */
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
    /**
     * Field 33, repeated, tag 266; same list rules.
     */
    private java.util.List<PbLinkItem.LinkItem> imageAreaLinkItems_;

    // repeated .LinkItem titleLinkItems = 34;
    public static final int TITLELINKITEMS_FIELD_NUMBER = 34;
    /**
     * Field 34, repeated, tag 274; the last of the four link lists.
     */
    private java.util.List<PbLinkItem.LinkItem> titleLinkItems_;

    // optional int32 cardType = 35;
    public static final int CARDTYPE_FIELD_NUMBER = 35;
    /**
     * Field 35, presence bit 0x20000000: the four repeated fields 31 to 34 take no bits, so it
     * directly follows contentLabels' 0x10000000.
     */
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
    /**
     * Field 36, presence bit 0x40000000; tag 290 needs two bytes.
     */
    private java.lang.Object songListId_;

    // optional int32 imageAreaShowStatus = 37;
    public static final int IMAGEAREASHOWSTATUS_FIELD_NUMBER = 37;
    /**
     * Field 37, presence bit 0x80000000, the sign bit of bitField0_; the has test still works
     * because masking keeps the bit and compares equal to the same negative int.
     */
    private int imageAreaShowStatus_;

    // optional int32 disableInSlide = 38 [default = 0];
    public static final int DISABLEINSLIDE_FIELD_NUMBER = 38;
    /**
     * Field 38, the first field in bitField1_ (bit 0x1). Its declared default is 0, the same value
     * initFields assigns.
     */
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
    /**
     * Field 39, bitField1_ bit 0x2, tag 312.
     */
    private int supportWholeClicked_;

    // optional .ServiceCard serviceCard = 40;
    public static final int SERVICECARD_FIELD_NUMBER = 40;
    /**
     * Field 40, bitField1_ bit 0x4; isInitialized checks it when present.
     */
    private PbServiceCard.ServiceCard serviceCard_;

    // optional .NotificationMessage notificationMessage = 41;
    public static final int NOTIFICATIONMESSAGE_FIELD_NUMBER = 41;
    /**
     * Field 41, bitField1_ bit 0x8, tag 330.
     */
    private PbNotificationMessage.NotificationMessage notificationMessage_;

    // optional string trackContent = 42;
    public static final int TRACKCONTENT_FIELD_NUMBER = 42;
    /**
     * Field 42, bitField1_ bit 0x10; holds a String or a ByteString.
     */
    private java.lang.Object trackContent_;

    // optional .EngagementComponent engagementComponent = 43;
    public static final int ENGAGEMENTCOMPONENT_FIELD_NUMBER = 43;
    /**
     * Field 43, bitField1_ bit 0x20; the last of the four sub-messages isInitialized checks.
     */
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
    /**
     * Field 44, bitField1_ bit 0x40, tag 354.
     */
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
    /**
     * Field 45, bitField1_ bit 0x80; String-or-ByteString.
     */
    private java.lang.Object xhsSelectionStatus_;

    // optional .InteractImageResponse interactImageResponse = 46;
    public static final int INTERACTIMAGERESPONSE_FIELD_NUMBER = 46;
    /**
     * Field 46, bitField1_ bit 0x100, tag 370.
     */
    private PbInteractImageResponse.InteractImageResponse interactImageResponse_;

    // optional string imageLabels = 47;
    public static final int IMAGELABELS_FIELD_NUMBER = 47;
    /**
     * Field 47, bitField1_ bit 0x200; String-or-ByteString.
     */
    private java.lang.Object imageLabels_;

    // optional string detailPageInfo = 48;
    public static final int DETAILPAGEINFO_FIELD_NUMBER = 48;
    /**
     * Field 48, bitField1_ bit 0x400, the highest field number; its tag is 386 (48 << 3 | 2).
     */
    private java.lang.Object detailPageInfo_;
    /**
     * <code>optional string detailPageInfo = 48;</code>
     */
    @Override
    public java.lang.String getDetailPageInfo() {
      // Decodes lazily and keeps the String only when the bytes are valid UTF-8, like the other
      // message string getters.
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
      // Encodes once and stores the bytes, which the size and write passes both reuse.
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
     * Gives every field its proto default. It leaves both bit fields at 0, so after it runs
     * nothing counts as present. The parse constructor calls it first, which is why fields missing
     * from the input read as "", 0, false, an empty list or the type's default instance.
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
      // The shared empty list is immutable; the parse constructor replaces it with a new
      // LazyStringArrayList before the first add instead of adding to it.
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
      // All four link lists share the same immutable empty list until parsing gives a field its
      // own ArrayList.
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
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true. A byte is enough for the
     * three states.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Cached byte count from getSerializedSize; -1 means not yet computed. Only getSerializedSize
     * writes it.
     */
    private int memoizedSerializedSize = -1;

    private static final long serialVersionUID = 0L;

    // Static field accessors, used by the builder
    public static void setDetailLinkItems(OperationResource resource, List detailLinkItems_) {
      resource.detailLinkItems_ = detailLinkItems_;
    }

    public static void setDetailPageFloatingBar(OperationResource resource,
        PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_) {
      resource.detailPageFloatingBar_ = detailPageFloatingBar_;
    }

    /**
     * String fields take an Object because they hold either a String or a ByteString; the getters
     * cast to one of the two, so any other type would throw ClassCastException on read.
     */
    public static void setDetailPageInfo(OperationResource resource, Object detailPageInfo_) {
      resource.detailPageInfo_ = detailPageInfo_;
    }

    /**
     * Sets the value only; hasDisableInSlide stays false until bit 0x1 of bitField1_ is set
     * through setBitField1.
     */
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
     * Stores the LazyStringList object as passed; whatever list this is becomes what
     * getLabelsList, getSerializedSize and writeTo read.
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
     * Returns the raw field, which may be a String or a ByteString depending on which getter last
     * ran; no decoding happens here.
     */
    public static Object contentLabelsOf(OperationResource resource) {
      return resource.contentLabels_;
    }

    public static void setNotificationMessage(OperationResource resource,
        PbNotificationMessage.NotificationMessage notificationMessage_) {
      resource.notificationMessage_ = notificationMessage_;
    }

    /**
     * Returns the stored list object without wrapping it.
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

    /**
     * Returns the raw LazyStringList, whose elements may still be undecoded bytes.
     */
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

    /**
     * Raw resourceId_ as stored, String or ByteString, without the conversion getResourceId
     * performs.
     */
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

    /**
     * Overwrites the whole presence word rather than OR-ing into it. buildPartial calls it last,
     * after every field setter, with the bits it repacked from the Builder's layout.
     */
    public static void setBitField0(OperationResource resource, int bitField0_) {
      resource.bitField0_ = bitField0_;
    }

    /**
     * Same for fields 38 to 48; the bits must be in the message layout, where disableInSlide is
     * 0x1 and detailPageInfo is 0x400.
     */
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
     * Reads a varint length prefix and then that many bytes, so several messages can follow each
     * other in one stream. AbstractParser returns null when the stream is already at its end, and
     * throws when the decoded message lacks resourceId.
     */
    public static OperationResource parseDelimitedFrom(InputStream stream) throws IOException {
      return PARSER.parseDelimitedFrom(stream);
    }

    /**
     * Parses the whole ByteString and rejects an uninitialized result; PARSER.parsePartialFrom
     * accepts a message without resourceId instead.
     */
    public static OperationResource parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(string);
    }

    /**
     * Returns an empty Builder: all fields at their initializer values and no presence or
     * ownership bits set.
     */
    public static Builder newBuilder() {
        return Builder.newBuilder();
    }

        @Override
        public Parser<OperationResource> getParserForType() {
            // Lets code that only holds the message reach the same PARSER the static helpers use.
            return PARSER;
        }

        /**
         * <code>optional string resourceId = 1;</code>
         */
        @Override
        public String getResourceId() {
            // Lazy String view of field 1; like the other message getters it caches the decoded
            // String only when the bytes are valid UTF-8.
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
            // Encodes once and stores the ByteString, which getSerializedSize and writeTo both
            // reuse.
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

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl detailClickUrl = 2;</code>
         */
        @Override
        public boolean hasDetailClickUrl() {
            // Bit 0x2 of bitField0_, the second field.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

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

        /**
         * <pre>
         *点赞数
         * </pre>
         *
         * <code>optional int32 likeCnt = 5;</code>
         */
        @Override
        public boolean hasLikeCnt() {
            // Bit 0x10 is 1 << 4, the fifth presence bit, for field 5.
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

        /**
         * <pre>
         * 不喜欢数
         * </pre>
         *
         * <code>optional int32 dislikeCnt = 6;</code>
         */
        @Override
        public boolean hasDislikeCnt() {
            // Bit 0x20, field 6.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <pre>
         *可保存
         * </pre>
         *
         * <code>optional bool enableSave = 7;</code>
         */
        @Override
        public boolean hasEnableSave() {
            // Bit 0x40, field 7.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <pre>
         *可喜欢
         * </pre>
         *
         * <code>optional bool enableLike = 8;</code>
         */
        @Override
        public boolean hasEnableLike() {
            // Bit 0x80, field 8.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.StatisticUrl statisticUrls = 9;</code>
         */
        @Override
        public PbStatisticUrl.StatisticUrl getStatisticUrls() {
            // After initFields an absent field reads as the StatisticUrl default instance;
            // hasStatisticUrls tells the two apart.
            return statisticUrls_;
        }

        /**
         * <code>repeated string labels = 10;</code>
         */
        @Override
        public List<String>
        getLabelsList() {
            // Returns labels_ itself typed as List<String>; a LazyStringList decodes byte elements
            // as they are read.
            return labels_;
        }

        /**
         * <code>repeated string labels = 10;</code>
         */
        @Override
        public int getLabelsCount() {
            // No has method exists for field 10, so a count of 0 is how absence shows.
            return labels_.size();
        }

        /**
         * <code>repeated string labels = 10;</code>
         */
        @Override
        public String getLabels(int index) {
            // Throws IndexOutOfBoundsException outside 0..count-1.
            return labels_.get(index);
        }

        /**
         * <code>repeated string labels = 10;</code>
         */
        @Override
        public ByteString
        getLabelsBytes(int index) {
            // Returns the element in byte form; getSerializedSize and writeTo both read labels
            // through this accessor.
            return labels_.getByteString(index);
        }

        /**
         * <code>optional string discussUrl = 11;</code>
         */
        @Override
        public boolean hasDiscussUrl() {
            // Field 11 uses bit 0x200 because field 10 has no bit.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <pre>
         *可分享
         * </pre>
         *
         * <code>optional bool enableShare = 12;</code>
         */
        @Override
        public boolean hasEnableShare() {
            // Bit 0x400, field 12.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>optional string extral = 13;</code>
         */
        @Override
        public boolean hasExtral() {
            // Bit 0x800, field 13.
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>optional string extral = 13;</code>
         */
        @Override
        public ByteString
        getExtralBytes() {
            // Encodes the String once and stores the bytes for reuse by the size and write passes.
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

        /**
         * <code>optional int32 commentCnt = 14;</code>
         */
        @Override
        public boolean hasCommentCnt() {
            // Bit 0x1000, field 14.
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl contentClickUrl = 15;</code>
         */
        @Override
        public boolean hasContentClickUrl() {
            // Bit 0x2000, field 15.
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl imageAreaClickUrl = 16;</code>
         */
        @Override
        public boolean hasImageAreaClickUrl() {
            // Bit 0x4000, field 16.
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl imageAreaClickUrl = 16;</code>
         */
        @Override
        public PbClickUrl.ClickUrl getImageAreaClickUrl() {
            return imageAreaClickUrl_;
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.ClickUrl titleClickUrl = 17;</code>
         */
        @Override
        public PbClickUrl.ClickUrl getTitleClickUrl() {
            return titleClickUrl_;
        }

        /**
         * <code>optional bool isLiked = 18;</code>
         */
        @Override
        public boolean hasIsLiked() {
            // Bit 0x10000 is 1 << 16; field 18 is the seventeenth field that owns a bit, since
            // labels has none.
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        /**
         * <code>optional bool isLiked = 18;</code>
         */
        @Override
        public boolean getIsLiked() {
            return isLiked_;
        }

        /**
         * <code>optional bool enableShowHeaderImg = 19;</code>
         */
        @Override
        public boolean hasEnableShowHeaderImg() {
            // Bit 0x20000, field 19.
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        /**
         * <code>optional string shareUrl = 20;</code>
         */
        @Override
        public String getShareUrl() {
            // Same lazy decoding; invalid UTF-8 keeps the raw bytes stored.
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

        /**
         * Bit 0x80000, field 21; the Builder tracks the same field with 0x100000.
         */
        @Override
        public boolean hasButton() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        /**
         * <code>optional string newLabels = 22;</code>
         */
        @Override
        public String getNewLabels() {
            // Caches the decoded String only for valid UTF-8.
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

        /**
         * <pre>
         *可评论
         * </pre>
         *
         * <code>optional bool enableComment = 23;</code>
         */
        @Override
        public boolean hasEnableComment() {
            // Bit 0x200000, field 23.
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.PromoteInfo promoteInfo = 24;</code>
         */
        @Override
        public PbPromoteInfo.PromoteInfo getPromoteInfo() {
            return promoteInfo_;
        }

        /**
         * <code>optional int32 showCont = 25;</code>
         */
        @Override
        public int getShowCont() {
            return showCont_;
        }

        /**
         * <code>optional int32 location = 26;</code>
         */
        @Override
        public boolean hasLocation() {
            // Bit 0x1000000, field 26.
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        /**
         * <code>optional int32 location = 26;</code>
         */
        @Override
        public int getLocation() {
            return location_;
        }

        /**
         * <code>optional int32 likeType = 27;</code>
         */
        @Override
        public boolean hasLikeType() {
            // Bit 0x2000000, field 27.
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        /**
         * <code>optional int32 likeType = 27;</code>
         */
        @Override
        public int getLikeType() {
            return likeType_;
        }

        /**
         * <code>optional string mainLabels = 28;</code>
         */
        @Override
        public String getMainLabels() {
            // Decodes lazily; valid UTF-8 is cached as a String, anything else stays as bytes.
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

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.LightAppResource lightAppResource = 29;</code>
         */
        @Override
        public boolean hasLightAppResource() {
            // Bit 0x8000000, field 29; isInitialized consults this before checking the
            // sub-message.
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
            // Bit 0x10000000, field 30.
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem imageAreaLinkItems = 33;</code>
         */
        @Override
        public List<PbLinkItem.LinkItem> getImageAreaLinkItemsList() {
            // Returns the stored list, unmodifiable after parsing.
            return imageAreaLinkItems_;
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem imageAreaLinkItems = 33;</code>
         */
        public List<? extends PbLinkItem.LinkItemOrBuilder>
        getImageAreaLinkItemsOrBuilderList() {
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
            return imageAreaLinkItems_.get(index);
        }

        /**
         * <code>repeated .com.heytap.pictorial.data.model.protobuf.response.LinkItem imageAreaLinkItems = 33;</code>
         */
        public PbLinkItem.LinkItemOrBuilder getImageAreaLinkItemsOrBuilder(
                int index) {
            return imageAreaLinkItems_.get(index);
        }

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

        /**
         * <pre>
         * 卡片类型
         * </pre>
         *
         * <code>optional int32 cardType = 35;</code>
         */
        @Override
        public boolean hasCardType() {
            // Bit 0x20000000 for field 35: bits run on from field 30 because the repeated fields
            // 31 to 34 have none.
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        /**
         * <pre>
         * 歌单卡片id
         * </pre>
         *
         * <code>optional string songListId = 36;</code>
         */
        @Override
        public String getSongListId() {
            // Decodes and caches like the other string getters.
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

        /**
         * <code>optional int32 imageAreaShowStatus = 37;</code>
         */
        @Override
        public boolean hasImageAreaShowStatus() {
            // 0x80000000 is Integer.MIN_VALUE; the AND keeps it and compares equal to the same
            // negative literal, so the test works on the sign bit.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }

        /**
         * <code>optional int32 imageAreaShowStatus = 37;</code>
         */
        @Override
        public int getImageAreaShowStatus() {
            return imageAreaShowStatus_;
        }

        /**
         * <code>optional int32 disableInSlide = 38;</code>
         */
        @Override
        public boolean hasDisableInSlide() {
            // First bit of bitField1_, for field 38.
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 supportWholeClicked = 39;</code>
         */
        @Override
        public int getSupportWholeClicked() {
            return supportWholeClicked_;
        }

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

        /**
         * <code>optional string trackContent = 42;</code>
         */
        @Override
        public String getTrackContent() {
            // Same lazy decoding for field 42; only valid UTF-8 is cached as text.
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

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.EngagementComponent engagementComponent = 43;</code>
         */
        @Override
        public boolean hasEngagementComponent() {
            // bitField1_ bit 0x20, field 43.
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.DetailPageFloatingBar detailPageFloatingBar = 44;</code>
         */
        @Override
        public boolean hasDetailPageFloatingBar() {
            // bitField1_ bit 0x40, field 44.
            return ((bitField1_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional string xhsSelectionStatus = 45;</code>
         */
        @Override
        public String getXhsSelectionStatus() {
            // Same lazy decoding for field 45.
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

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.InteractImageResponse interactImageResponse = 46;</code>
         */
        @Override
        public boolean hasInteractImageResponse() {
            // bitField1_ bit 0x100, field 46.
            return ((bitField1_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional .com.heytap.pictorial.data.model.protobuf.response.InteractImageResponse interactImageResponse = 46;</code>
         */
        @Override
        public PbInteractImageResponse.InteractImageResponse getInteractImageResponse() {
            return interactImageResponse_;
        }

        /**
         * <code>optional string imageLabels = 47;</code>
         */
        @Override
        public boolean hasImageLabels() {
            // bitField1_ bit 0x200, field 47.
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
            // bitField1_ bit 0x400, field 48.
            return ((bitField1_ & 0x00000400) == 0x00000400);
        }

        /**
         * Sums the encoded size of every present field and every list element, in the same order
         * writeTo uses, and caches the total. The first call also fills each nested message's own
         * size cache, which writeTo relies on when writing length prefixes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached count is returned without walking the fields again.
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag (one byte for fields 1 to 15) plus a varint length plus the bytes: a
                // resourceId of "abc" costs 1 + 1 + 3 = 5 bytes. Going through getResourceIdBytes
                // converts a String value to bytes once and keeps them.
                size += CodedOutputStream
                        .computeBytesSize(1, getResourceIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag plus a varint length plus the sub-message's own size; that nested size is
                // computed and memoized now and read again by writeMessage.
                size += CodedOutputStream
                        .computeMessageSize(2, detailClickUrl_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // int32 is a varint: a viewCnt of 300 costs 1 tag byte + 2 value bytes = 3, while
                // a negative value is sign-extended to 10 value bytes, 11 in total.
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
                // A bool is always one value byte, so this adds 2 for field 7.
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
                // Labels are counted without any presence check, because repeated fields have
                // none; an empty list adds 0. For ["a", "bc"] dataSize is (1+1) + (1+2) = 5 and
                // the tag bytes add 2, for 7 in total.
                int dataSize = 0;
                for (int i = 0; i < labels_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(labels_.getByteString(i));
                }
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
                // Field 15 is the last whose tag (122) fits in one byte.
                size += CodedOutputStream
                        .computeMessageSize(15, contentClickUrl_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                // From field 16 on the tag is 130 or more and takes two bytes.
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
            // Each element is counted as its own field-31 entry with tag, length and body, so
            // three items cost three tags.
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
            // Field 37's presence bit is the sign bit of bitField0_.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += CodedOutputStream
                        .computeInt32Size(37, imageAreaShowStatus_);
            }
            // Fields 38 onward are tracked in bitField1_, starting again at bit 0x1.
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
            // Cached so writeTo's call and any later calls skip the walk.
            memoizedSerializedSize = size;
            return size;
        }

        /** optional string resourceId = 1; */
        @Override
        public boolean hasResourceId() {
            // Bit 0x1 of bitField0_; isInitialized requires it.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Memoized check used by build and the non-partial parse paths. resourceId must be
         * present; promoteInfo, lightAppResource, serviceCard and engagementComponent are checked
         * only when present. The other sub-messages are not checked here.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // -1 means not computed yet; 1 and 0 answer immediately.
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Presence is what counts: a resourceId set to the empty string passes.
            if (!hasResourceId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // An absent sub-message is skipped, so an unset promoteInfo never fails the check.
            if (hasPromoteInfo()) {
                if (!getPromoteInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasLightAppResource()) {
                if (!getLightAppResource().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasServiceCard()) {
                if (!getServiceCard().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasEngagementComponent()) {
                if (!getEngagementComponent().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Stored as 1 so later calls return true at once.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Forwards to the superclass's writeReplace, so Java serialization of this message follows
         * the superclass's handling unchanged.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present fields and list elements in ascending field number, mirroring
         * getSerializedSize one for one; a field added to one of the two must be added to the
         * other, or sizes computed for length prefixes will not match the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect: it fills the memoized sizes of this message and of every
            // nested message, which writeMessage needs for their length prefixes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes tag 10 (field 1, wire type 2), the byte length and the UTF-8 bytes.
                output.writeBytes(1, getResourceIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, detailClickUrl_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, viewCnt_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, shareCnt_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, likeCnt_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, dislikeCnt_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(7, enableSave_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBool(8, enableLike_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(9, statisticUrls_);
            }
            // Every label is written as its own field-10 entry with tag 82, in list order; no
            // presence bit is consulted.
            for (int i = 0; i < labels_.size(); i++) {
                output.writeBytes(10, labels_.getByteString(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(11, getDiscussUrlBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBool(12, enableShare_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(13, getExtralBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(14, commentCnt_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeMessage(15, contentClickUrl_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeMessage(16, imageAreaClickUrl_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeMessage(17, titleClickUrl_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBool(18, isLiked_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBool(19, enableShowHeaderImg_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBytes(20, getShareUrlBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeMessage(21, button_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeBytes(22, getNewLabelsBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBool(23, enableComment_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeMessage(24, promoteInfo_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeInt32(25, showCont_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeInt32(26, location_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeInt32(27, likeType_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeBytes(28, getMainLabelsBytes());
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeMessage(29, lightAppResource_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeBytes(30, getContentLabelsBytes());
            }
            // Repeated messages are written one entry per element, in list order, each with tag
            // 250 and its own length prefix.
            for (int i = 0; i < detailLinkItems_.size(); i++) {
                output.writeMessage(31, detailLinkItems_.get(i));
            }
            for (int i = 0; i < contentLinkItems_.size(); i++) {
                output.writeMessage(32, contentLinkItems_.get(i));
            }
            for (int i = 0; i < imageAreaLinkItems_.size(); i++) {
                output.writeMessage(33, imageAreaLinkItems_.get(i));
            }
            for (int i = 0; i < titleLinkItems_.size(); i++) {
                output.writeMessage(34, titleLinkItems_.get(i));
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeInt32(35, cardType_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeBytes(36, getSongListIdBytes());
            }
            // Sign-bit test for field 37, same as in getSerializedSize.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeInt32(37, imageAreaShowStatus_);
            }
            // bitField1_ bit 0x1: field 38, tag 304.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(38, disableInSlide_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(39, supportWholeClicked_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(40, serviceCard_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(41, notificationMessage_);
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(42, getTrackContentBytes());
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(43, engagementComponent_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(44, detailPageFloatingBar_);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(45, getXhsSelectionStatusBytes());
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(46, interactImageResponse_);
            }
            if (((bitField1_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(47, getImageLabelsBytes());
            }
            if (((bitField1_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(48, getDetailPageInfoBytes());
            }
        }

        /**
         * The marker is ignored; buildPartial passes null and fills the fields through the static
         * setters right after.
         */
        public OperationResource(GeneratedMessageLite.Builder builder, ParseMarker marker) {
            this(builder);
        }

        /**
         * Starts from an empty Builder and merges in the resource's present fields, so absent
         * fields stay at Builder defaults.
         */
        public static OperationResource.Builder newBuilder(OperationResource resource) {
            return newBuilder().mergeFrom(resource);
        }

        /**
         * Same as the one-argument form; the registry is handed to nested readMessage calls.
         */
        public static OperationResource parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return PARSER.parseDelimitedFrom(stream, lite);
        }

        public static OperationResource parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, lite);
        }

        @Override
        public OperationResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public OperationResource.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies this message into a fresh Builder through mergeFrom; for the default instance
         * mergeFrom returns at once, leaving an empty Builder.
         */
        @Override
        public OperationResource.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Leaves every field at its Java default (null, 0, false) and does not call initFields;
         * buildPartial has to assign each field through a static setter or the object keeps nulls.
         */
        private OperationResource(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static OperationResource parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        public static OperationResource parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, lite);
        }

        public static OperationResource parseFrom(InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        /**
         * Skips all field setup; its only caller is defaultInstance, which the static block then
         * fills with initFields.
         */
        private OperationResource(boolean noInit) {}

        public static OperationResource parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        /**
         * Reads from an existing CodedInputStream with no length prefix, until readTag returns 0.
         */
        public static OperationResource parseFrom(CodedInputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static OperationResource parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        /**
         * Bit 0x4000000 of bitField0_, field 28.
         */
        @Override
        public boolean hasMainLabels() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        /**
         * Bit 0x100000, field 22.
         */
        @Override
        public boolean hasNewLabels() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        /**
         * bitField1_ bit 0x8, field 41.
         */
        @Override
        public boolean hasNotificationMessage() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }
        /**
         * Bit 0x400000, field 24.
         */
        @Override
        public boolean hasPromoteInfo() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        /**
         * bitField1_ bit 0x4, field 40.
         */
        @Override
        public boolean hasServiceCard() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        /**
         * Bit 0x8, field 4.
         */
        @Override
        public boolean hasShareCnt() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Bit 0x40000, field 20.
         */
        @Override
        public boolean hasShareUrl() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        /**
         * Bit 0x800000, field 25.
         */
        @Override
        public boolean hasShowCont() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        /**
         * Bit 0x40000000, field 36.
         */
        @Override
        public boolean hasSongListId() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        /**
         * Bit 0x100, field 9.
         */
        @Override
        public boolean hasStatisticUrls() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * bitField1_ bit 0x2, field 39.
         */
        @Override
        public boolean hasSupportWholeClicked() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        /**
         * Bit 0x8000, field 17.
         */
        @Override
        public boolean hasTitleClickUrl() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        /**
         * bitField1_ bit 0x10, field 42.
         */
        @Override
        public boolean hasTrackContent() {
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }
        /**
         * Bit 0x4, field 3.
         */
        @Override
        public boolean hasViewCnt() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * bitField1_ bit 0x80, field 45.
         */
        @Override
        public boolean hasXhsSelectionStatus() {
            return ((bitField1_ & 0x00000080) == 0x00000080);
        }

    /**
     * Mutable counterpart of the message. Its presence bits use their own layout: in bitField0_
     * the field bits match the message up to statisticUrls (0x100), then 0x200 marks labels_ as
     * privately owned and every later field sits one bit higher than in the message, with
     * 0x40000000 and 0x80000000 marking the detail and content link lists as owned. buildPartial
     * translates this layout, so any new bit has to be handled there, in clear and in mergeFrom.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          OperationResource, OperationResource.Builder> implements
        OperationResourceOrBuilder {
      /**
       * Field presence from resourceId to contentLabels plus three list-ownership flags: 0x200 for
       * labels, 0x40000000 for detail links, 0x80000000 for content links. Example: discussUrl is
       * 0x400 here but 0x200 in the message.
       */
      private int bitField0_;
      /**
       * Ownership flags 0x1 (image-area links) and 0x2 (title links), then field presence from
       * cardType (0x4) to detailPageInfo (0x8000); buildPartial moves the first three fields into
       * the message's bitField0_ and the rest down five positions.
       */
      private int bitField1_;
      /**
       * Scalar fields start at 0 or false, matching the message defaults.
       */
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
       * String fields start as "" and, like the message's, can hold either a String or a
       * ByteString.
       */
      private Object resourceId_ = "";
      /**
       * Sub-message fields start as the type's default instance; the merge methods test for that
       * instance to decide between merging and replacing.
       */
      private PbClickUrl.ClickUrl detailClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
      private PbStatisticUrl.StatisticUrl statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
      /**
       * Shared immutable empty list until ensureLabelsIsMutable copies it.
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
       * The four link lists start as the immutable empty list and may later point at a list shared
       * with a built or merged message; the ensure methods copy before the first change.
       */
      private List<PbLinkItem.LinkItem> detailLinkItems_ = Collections.emptyList();

      private List<PbLinkItem.LinkItem> contentLinkItems_ = Collections.emptyList();

      private List<PbLinkItem.LinkItem> imageAreaLinkItems_ = Collections.emptyList();

      private List<PbLinkItem.LinkItem> titleLinkItems_ = Collections.emptyList();

      private Object songListId_ = "";

      private PbServiceCard.ServiceCard serviceCard_ = PbServiceCard.ServiceCard.getDefaultInstance();

      private PbNotificationMessage.NotificationMessage notificationMessage_ = PbNotificationMessage.NotificationMessage.getDefaultInstance();

      private Object trackContent_ = "";

      private PbEngagementComponent.EngagementComponent engagementComponent_ = PbEngagementComponent.EngagementComponent.getDefaultInstance();

      private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_ = PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance();

      private Object xhsSelectionStatus_ = "";

      private PbInteractImageResponse.InteractImageResponse interactImageResponse_ = PbInteractImageResponse.InteractImageResponse.getDefaultInstance();

      private Object imageLabels_ = "";

      private Object detailPageInfo_ = "";


      // Copies the shared labels list before the first change.
      private void ensureLabelsIsMutable() {
        // Bit 0x200 (512) of the builder's bitField0_ is set once labels_ is a private copy.
        // buildPartial and mergeFrom clear it when they hand out or adopt a shared list, so the
        // next change copies again instead of touching a list a message still holds.
        if ((bitField0_ & 0x200) != 512) {
          labels_ = new LazyStringArrayList(labels_);
          bitField0_ |= 0x200;
        }
      }

      // Copies the shared title link list before the first change.
      private void ensureTitleLinkItemsIsMutable() {
        // Bit 0x2 of bitField1_ is the title list's ownership flag; the copy keeps the current
        // items in order.
        if ((bitField1_ & 2) != 2) {
          titleLinkItems_ = new ArrayList<>(titleLinkItems_);
          bitField1_ |= 2;
        }
      }

      private void maybeForceBuilderInitialization() {
      }

      /**
       * Copies the list first if it is shared, then appends every item in iteration order.
       */
      public OperationResource.Builder addAllContentLinkItems(Iterable<? extends PbLinkItem.LinkItem> iterable) {
        ensureContentLinkItemsIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, contentLinkItems_);
        return this;
      }

      /**
       * Same as for content links, with ownership flag 0x40000000 of bitField0_.
       */
      public OperationResource.Builder addAllDetailLinkItems(Iterable<? extends PbLinkItem.LinkItem> iterable) {
        ensureDetailLinkItemsIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, detailLinkItems_);
        return this;
      }

      /**
       * Same, with ownership flag 0x1 of bitField1_.
       */
      public OperationResource.Builder addAllImageAreaLinkItems(Iterable<? extends PbLinkItem.LinkItem> iterable) {
        ensureImageAreaLinkItemsIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, imageAreaLinkItems_);
        return this;
      }

      /**
       * Appends every string after making labels_ a private copy.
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
        // getClass() on a null item throws NullPointerException before the list is copied, so a
        // null never enters it.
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

      /**
       * Same null guard as the link adders; the string is stored as is and encoded when a size or
       * write pass asks for bytes.
       */
      public OperationResource.Builder addLabels(String s) {
        s.getClass();
        ensureLabelsIsMutable();
        labels_.add(s);
        return this;
      }

      /**
       * Stores the ByteString without validation; reading it back through getLabels decodes it as
       * UTF-8.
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

      /**
       * Resets to the default instance and clears builder bit 0x100000; the message side uses
       * 0x80000 for the same field.
       */
      public OperationResource.Builder clearButton() {
        button_ = PbButtonObj.ButtonObj.getDefaultInstance();
        bitField0_ &= ~0x100000;
        return this;
      }

      /**
       * bitField1_ bit 0x4 is cardType in the builder layout.
       */
      public OperationResource.Builder clearCardType() {
        bitField1_ &= ~4;
        cardType_ = 0;
        return this;
      }

      /**
       * Builder bit 0x2000 is commentCnt (0x1000 in the message).
       */
      public OperationResource.Builder clearCommentCnt() {
        bitField0_ &= ~0x2000;
        commentCnt_ = 0;
        return this;
      }

      /**
       * Builder bit 0x4000 is contentClickUrl (0x2000 in the message).
       */
      public OperationResource.Builder clearContentClickUrl() {
        contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
        bitField0_ &= ~0x4000;
        return this;
      }

      /**
       * 0xdfffffff is ~0x20000000, the builder's contentLabels bit; the value comes back from the
       * default instance, which holds "".
       */
      public OperationResource.Builder clearContentLabels() {
        bitField0_ &= 0xdfffffff;
        contentLabels_ = OperationResource.getDefaultInstance().getContentLabels();
        return this;
      }

      /**
       * Also drops ownership (0x7fffffff clears the 0x80000000 flag), so the next add copies the
       * empty list into a new ArrayList instead of adding to the immutable one.
       */
      public OperationResource.Builder clearContentLinkItems() {
        contentLinkItems_ = Collections.EMPTY_LIST;
        bitField0_ &= 0x7fffffff;
        return this;
      }

      /**
       * Bit 0x2 is the same in both layouts.
       */
      public OperationResource.Builder clearDetailClickUrl() {
        detailClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
        bitField0_ &= ~2;
        return this;
      }

      /**
       * 0xbfffffff clears the 0x40000000 ownership flag of the detail link list.
       */
      public OperationResource.Builder clearDetailLinkItems() {
        detailLinkItems_ = Collections.EMPTY_LIST;
        bitField0_ &= 0xbfffffff;
        return this;
      }

      /**
       * bitField1_ bit 0x800 is detailPageFloatingBar in the builder layout (0x40 in the message).
       */
      public OperationResource.Builder clearDetailPageFloatingBar() {
        detailPageFloatingBar_ = PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance();
        bitField1_ &= ~0x800;
        return this;
      }

      /**
       * bitField1_ bit 0x8000, the builder's highest bit, for field 48.
       */
      public OperationResource.Builder clearDetailPageInfo() {
        bitField1_ &= ~0x8000;
        detailPageInfo_ = OperationResource.getDefaultInstance().getDetailPageInfo();
        return this;
      }

      /**
       * bitField1_ bit 0x20 is disableInSlide here; the message uses 0x1.
       */
      public OperationResource.Builder clearDisableInSlide() {
        bitField1_ &= ~0x20;
        disableInSlide_ = 0;
        return this;
      }

      /**
       * Builder bit 0x400; the default instance supplies the "" value.
       */
      public OperationResource.Builder clearDiscussUrl() {
        bitField0_ &= ~0x400;
        discussUrl_ = OperationResource.getDefaultInstance().getDiscussUrl();
        return this;
      }

      /**
       * Bit 0x20 is the same as in the message because fields before labels keep their positions.
       */
      public OperationResource.Builder clearDislikeCnt() {
        bitField0_ &= ~0x20;
        dislikeCnt_ = 0;
        return this;
      }

      /**
       * Builder bit 0x400000 (message 0x200000).
       */
      public OperationResource.Builder clearEnableComment() {
        bitField0_ &= ~0x400000;
        enableComment_ = false;
        return this;
      }

      /**
       * Bit 0x80, same in both layouts.
       */
      public OperationResource.Builder clearEnableLike() {
        bitField0_ &= ~0x80;
        enableLike_ = false;
        return this;
      }

      /**
       * Bit 0x40, same in both layouts.
       */
      public OperationResource.Builder clearEnableSave() {
        bitField0_ &= ~0x40;
        enableSave_ = false;
        return this;
      }

      /**
       * Builder bit 0x800 (message 0x400).
       */
      public OperationResource.Builder clearEnableShare() {
        bitField0_ &= ~0x800;
        enableShare_ = false;
        return this;
      }

      /**
       * Builder bit 0x40000 (message 0x20000).
       */
      public OperationResource.Builder clearEnableShowHeaderImg() {
        bitField0_ &= ~0x40000;
        enableShowHeaderImg_ = false;
        return this;
      }

      /**
       * bitField1_ bit 0x400 (message 0x20).
       */
      public OperationResource.Builder clearEngagementComponent() {
        engagementComponent_ = PbEngagementComponent.EngagementComponent.getDefaultInstance();
        bitField1_ &= ~0x400;
        return this;
      }

      /**
       * Builder bit 0x1000 (message 0x800).
       */
      public OperationResource.Builder clearExtral() {
        bitField0_ &= ~0x1000;
        extral_ = OperationResource.getDefaultInstance().getExtral();
        return this;
      }

      /**
       * Builder bit 0x8000 (message 0x4000).
       */
      public OperationResource.Builder clearImageAreaClickUrl() {
        imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
        bitField0_ &= ~0x8000;
        return this;
      }

      /**
       * ~1 clears the ownership flag of the image-area link list in bitField1_.
       */
      public OperationResource.Builder clearImageAreaLinkItems() {
        imageAreaLinkItems_ = Collections.EMPTY_LIST;
        bitField1_ &= ~1;
        return this;
      }

      /**
       * bitField1_ bit 0x10; in the message this field is the sign bit of bitField0_.
       */
      public OperationResource.Builder clearImageAreaShowStatus() {
        bitField1_ &= ~0x10;
        imageAreaShowStatus_ = 0;
        return this;
      }

      /**
       * bitField1_ bit 0x4000 (message bitField1_ 0x200).
       */
      public OperationResource.Builder clearImageLabels() {
        bitField1_ &= ~0x4000;
        imageLabels_ = OperationResource.getDefaultInstance().getImageLabels();
        return this;
      }

      /**
       * bitField1_ bit 0x2000 (message 0x100).
       */
      public OperationResource.Builder clearInteractImageResponse() {
        interactImageResponse_ = PbInteractImageResponse.InteractImageResponse.getDefaultInstance();
        bitField1_ &= ~0x2000;
        return this;
      }

      /**
       * Builder bit 0x20000 (message 0x10000).
       */
      public OperationResource.Builder clearIsLiked() {
        bitField0_ &= ~0x20000;
        isLiked_ = false;
        return this;
      }

      /**
       * Going back to the shared empty list and dropping flag 0x200 means the next add copies
       * before writing.
       */
      public OperationResource.Builder clearLabels() {
        labels_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~0x200;
        return this;
      }

      /**
       * 0xefffffff clears the builder's lightAppResource bit 0x10000000.
       */
      public OperationResource.Builder clearLightAppResource() {
        lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
        bitField0_ &= 0xefffffff;
        return this;
      }

      /**
       * Bit 0x10, same in both layouts.
       */
      public OperationResource.Builder clearLikeCnt() {
        bitField0_ &= ~0x10;
        likeCnt_ = 0;
        return this;
      }

      public OperationResource.Builder clearLikeType() {
        // 0xfbffffff clears 0x4000000, likeType in the builder layout.
        bitField0_ &= 0xfbffffff;
        likeType_ = 0;
        return this;
      }

      public OperationResource.Builder clearLocation() {
        // 0xfdffffff clears 0x2000000, location in the builder layout.
        bitField0_ &= 0xfdffffff;
        location_ = 0;
        return this;
      }

      public OperationResource.Builder clearMainLabels() {
        // 0xf7ffffff clears 0x8000000, mainLabels in the builder layout.
        bitField0_ &= 0xf7ffffff;
        mainLabels_ = OperationResource.getDefaultInstance().getMainLabels();
        return this;
      }

      /**
       * Builder bit 0x200000 (message 0x100000).
       */
      public OperationResource.Builder clearNewLabels() {
        bitField0_ &= ~0x200000;
        newLabels_ = OperationResource.getDefaultInstance().getNewLabels();
        return this;
      }

      /**
       * bitField1_ bit 0x100 (message 0x8).
       */
      public OperationResource.Builder clearNotificationMessage() {
        notificationMessage_ = PbNotificationMessage.NotificationMessage.getDefaultInstance();
        bitField1_ &= ~0x100;
        return this;
      }

      /**
       * Builder bit 0x800000 (message 0x400000).
       */
      public OperationResource.Builder clearPromoteInfo() {
        promoteInfo_ = PbPromoteInfo.PromoteInfo.getDefaultInstance();
        bitField0_ &= ~0x800000;
        return this;
      }

      /**
       * Clearing the only required field makes isInitialized false, so build throws until
       * resourceId is set again.
       */
      public OperationResource.Builder clearResourceId() {
        bitField0_ &= ~1;
        resourceId_ = OperationResource.getDefaultInstance().getResourceId();
        return this;
      }

      /**
       * bitField1_ bit 0x80 (message 0x4).
       */
      public OperationResource.Builder clearServiceCard() {
        serviceCard_ = PbServiceCard.ServiceCard.getDefaultInstance();
        bitField1_ &= ~0x80;
        return this;
      }

      /**
       * Bit 0x8, same in both layouts.
       */
      public OperationResource.Builder clearShareCnt() {
        bitField0_ &= ~8;
        shareCnt_ = 0;
        return this;
      }

      /**
       * Builder bit 0x80000 (message 0x40000).
       */
      public OperationResource.Builder clearShareUrl() {
        bitField0_ &= ~0x80000;
        shareUrl_ = OperationResource.getDefaultInstance().getShareUrl();
        return this;
      }

      public OperationResource.Builder clearShowCont() {
        // 0xfeffffff clears 0x1000000, showCont in the builder layout.
        bitField0_ &= 0xfeffffff;
        showCont_ = 0;
        return this;
      }

      /**
       * bitField1_ bit 0x8 (message 0x40000000 in bitField0_).
       */
      public OperationResource.Builder clearSongListId() {
        bitField1_ &= ~8;
        songListId_ = OperationResource.getDefaultInstance().getSongListId();
        return this;
      }

      /**
       * Bit 0x100, the last bit shared by both layouts.
       */
      public OperationResource.Builder clearStatisticUrls() {
        statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
        bitField0_ &= ~0x100;
        return this;
      }

      /**
       * bitField1_ bit 0x40 (message 0x2).
       */
      public OperationResource.Builder clearSupportWholeClicked() {
        bitField1_ &= ~0x40;
        supportWholeClicked_ = 0;
        return this;
      }

      /**
       * Builder bit 0x10000 (message 0x8000).
       */
      public OperationResource.Builder clearTitleClickUrl() {
        titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
        bitField0_ &= ~0x10000;
        return this;
      }

      /**
       * Clearing flag 0x2 of bitField1_ forces a fresh copy on the next title-list change.
       */
      public OperationResource.Builder clearTitleLinkItems() {
        titleLinkItems_ = Collections.EMPTY_LIST;
        bitField1_ &= ~2;
        return this;
      }

      /**
       * bitField1_ bit 0x200 (message 0x10).
       */
      public OperationResource.Builder clearTrackContent() {
        bitField1_ &= ~0x200;
        trackContent_ = OperationResource.getDefaultInstance().getTrackContent();
        return this;
      }

      /**
       * Bit 0x4, same in both layouts.
       */
      public OperationResource.Builder clearViewCnt() {
        bitField0_ &= ~4;
        viewCnt_ = 0;
        return this;
      }

      /**
       * bitField1_ bit 0x1000 (message 0x80).
       */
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
        // Unlike the message getter, the builder stores the decoded String even when the bytes are
        // not valid UTF-8, so the original bytes are replaced once this runs.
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
          // Encodes and stores the bytes in place of the String, so a following buildPartial hands
          // the message the byte form.
          ByteString string = ByteString.copyFromUtf8((String) contentLabels_);
          this.contentLabels_ = string;
          return string;
        }
        return (ByteString) contentLabels_;
      }

      @Override
      public PbLinkItem.LinkItem getContentLinkItems(int i) {
        return contentLinkItems_.get(i);
      }

      @Override
      public int getContentLinkItemsCount() {
        return contentLinkItems_.size();
      }

      @Override
      public List<PbLinkItem.LinkItem> getContentLinkItemsList() {
        // The view wraps the current list object: while the builder owns that list it reflects
        // later adds, but once a change forces a copy the view keeps showing the old list.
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
          // Decoded text replaces the bytes without a validity check.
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
          // Same unconditional caching as the other builder string getters.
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
          // Decoded text replaces the stored bytes without a UTF-8 validity check.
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
          // Decodes and keeps the String regardless of UTF-8 validity.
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

            @Override
            public PbServiceCard.ServiceCard getServiceCard() {
                return serviceCard_;
            }

            /**
             * Merges into an existing value when the field is set and not the default instance,
             * copying over the incoming sub-message's set fields; otherwise the incoming value
             * simply replaces it. Either way bit 0x80 (128) of bitField1_ is set.
             */
            public Builder mergeServiceCard(PbServiceCard.ServiceCard serviceCard_1) {
                // Building from the default instance would just reproduce the incoming value, so
                // that case takes the direct replace path.
                if ((bitField1_ & 128) == 128 && serviceCard_ != PbServiceCard.ServiceCard.getDefaultInstance()) {
                    serviceCard_ = PbServiceCard.ServiceCard
                            .newBuilder(serviceCard_)
                            .mergeFrom(serviceCard_1)
                            .buildPartial();
                } else {
                    serviceCard_ = serviceCard_1;
                }
                bitField1_ |= 128;
                return Builder.this;
            }

            @Override
            public boolean hasCardType() {
                // bitField1_ bit 0x4 is cardType in the builder layout.
                return (bitField1_ & 4) == 4;
            }

            @Override
            public PbNotificationMessage.NotificationMessage getNotificationMessage() {
                return notificationMessage_;
            }

            /**
             * Same merge-or-replace rule, keyed on bitField1_ bit 0x800 (2048).
             */
            public Builder mergeDetailPageFloatingBar(PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_1) {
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
                // bitField1_ bit 0x4000 (16384).
                return (bitField1_ & 16384) == 16384;
            }

            @Override
            public boolean hasEngagementComponent() {
                // bitField1_ bit 0x400 (1024).
                return (bitField1_ & 1024) == 1024;
            }

            @Override
            public boolean hasDetailPageFloatingBar() {
                // bitField1_ bit 0x800 (2048).
                return (bitField1_ & 2048) == 2048;
            }

            @Override
            public String getTrackContent() {
                Object object = trackContent_;
                if (!(object instanceof String)) {
                    ByteString byteString = (ByteString) object;
                    String stringUtf8 = byteString.toStringUtf8();
                    // Decoded text replaces the bytes unconditionally in the builder.
                    trackContent_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) object;
                }
            }

            @Override
            public boolean hasTrackContent() {
                // bitField1_ bit 0x200 (512).
                return (bitField1_ & 512) == 512;
            }

            @Override
            public ByteString getTrackContentBytes() {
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

            /**
             * Merge-or-replace on bitField1_ bit 0x400 (1024); the merged result comes from
             * buildPartial, so it may be uninitialized until isInitialized checks it.
             */
            public Builder mergeEngagementComponent(PbEngagementComponent.EngagementComponent engagementComponent_1) {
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
                    // Decoded text replaces the bytes unconditionally.
                    xhsSelectionStatus_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) object;
                }
            }

            @Override
            public boolean hasSongListId() {
                // bitField1_ bit 0x8.
                return (bitField1_ & 8) == 8;
            }

            @Override
            public boolean hasDisableInSlide() {
                // bitField1_ bit 0x20 (32).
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
                // bitField1_ bit 0x8000 (32768), the builder's highest presence bit.
                return (bitField1_ & 32768) == 32768;
            }

            @Override
            public boolean hasXhsSelectionStatus() {
                // bitField1_ bit 0x1000 (4096).
                return (bitField1_ & 4096) == 4096;
            }

            public Builder mergeInteractImageResponse(
                    PbInteractImageResponse.InteractImageResponse interactImageResponse_1) {
                // Merge-or-replace on bitField1_ bit 0x2000 (8192).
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
                // bitField1_ bit 0x100 (256).
                return (bitField1_ & 256) == 256;
            }

            @Override
            public boolean hasServiceCard() {
                // bitField1_ bit 0x80 (128).
                return (bitField1_ & 128) == 128;
            }

            @Override
            public boolean hasSupportWholeClicked() {
                // bitField1_ bit 0x40 (64).
                return (bitField1_ & 64) == 64;
            }

            @Override
            public int getSupportWholeClicked() {
                return supportWholeClicked_;
            }

            public Builder mergeButton(PbButtonObj.ButtonObj button_1) {
                // Merge-or-replace on bitField0_ bit 0x100000 (1048576), the builder's button bit.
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
                // bitField1_ bit 0x10 (16).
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
                // 134217728 is 0x8000000, mainLabels in the builder layout.
                return (bitField0_ & 134217728) == 134217728;
            }

            public Builder mergeContentClickUrl(PbClickUrl.ClickUrl value) {
                // Merge-or-replace on bit 0x4000 (16384).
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
                // 536870912 is 0x20000000, contentLabels in the builder layout.
                return (bitField0_ & 536870912) == 536870912;
            }

            @Override
            public boolean hasTitleClickUrl() {
                // 65536 is 0x10000, titleClickUrl in the builder layout.
                return (bitField0_ & 65536) == 65536;
            }

            @Override
            public List<PbLinkItem.LinkItem> getTitleLinkItemsList() {
                return Collections.<PbLinkItem.LinkItem>unmodifiableList(titleLinkItems_);
            }

            public Builder mergeImageAreaClickUrl(PbClickUrl.ClickUrl value) {
                // Merge-or-replace on bit 0x8000 (32768).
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
                // 32768 is 0x8000, imageAreaClickUrl in the builder layout.
                return (bitField0_ & 32768) == 32768;
            }

            @Override
            public PbClickUrl.ClickUrl getTitleClickUrl() {
                return titleClickUrl_;
            }

            @Override
            public boolean hasDislikeCnt() {
                // 32 is 0x20, dislikeCnt, the same in both layouts.
                return (bitField0_ & 32) == 32;
            }

            /**
             * Same rules as the message's isInitialized but recomputed on every call, since the
             * builder can still change: resourceId must be set, and the four checked sub-messages
             * must be initialized when present.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasResourceId()) {
                    return false;
                }

                if (hasPromoteInfo() && !getPromoteInfo().isInitialized()) {
                    return false;
                }

                if (hasLightAppResource() && !getLightAppResource().isInitialized()) {
                    return false;
                }

                if (hasServiceCard() && !getServiceCard().isInitialized()) {
                    return false;
                }

                // True when engagementComponent is absent or itself initialized.
                return !hasEngagementComponent() || getEngagementComponent().isInitialized();
            }

            public Builder mergeDetailClickUrl(PbClickUrl.ClickUrl detailClickUrl_1) {
                // Merge-or-replace on bit 0x2, the same position in both layouts.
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
                // Merge-or-replace on bit 0x100 (256).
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
                // 4194304 is 0x400000, enableComment in the builder layout.
                return (bitField0_ & 4194304) == 4194304;
            }

            @Override
            public String getLabels(int index) {
                return labels_.get(index);
            }

            @Override
            public ByteString getLabelsBytes(int index) {
                return labels_.getByteString(index);
            }

            @Override
            public int getLabelsCount() {
                return labels_.size();
            }

            @Override
            public com.heytap.pictorial.data.model.protobuf.response.PbLinkItem.LinkItem getTitleLinkItems(int index) {
                return titleLinkItems_.get(index);
            }

            public Builder mergePromoteInfo(PbPromoteInfo.PromoteInfo promoteInfo_1) {
                // Merge-or-replace on bit 0x800000 (8388608).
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
                // 8192 is 0x2000 of bitField1_, interactImageResponse here.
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
                // 4 is 0x4, viewCnt, the same in both layouts.
                return (bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasCommentCnt() {
                // 8192 is 0x2000, commentCnt here.
                return (bitField0_ & 8192) == 8192;
            }

            @Override
            public boolean hasEnableSave() {
                // 64 is 0x40, enableSave, the same in both layouts.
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
                // 2097152 is 0x200000, newLabels here.
                return (bitField0_ & 2097152) == 2097152;
            }

            @Override
            public boolean hasEnableShare() {
                // 2048 is 0x800, enableShare here.
                return (bitField0_ & 2048) == 2048;
            }

            public Builder mergeNotificationMessage(
                    PbNotificationMessage.NotificationMessage notificationMessage_1) {
                // Merge-or-replace on bitField1_ bit 0x100 (256).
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
                // 16777216 is 0x1000000, showCont here.
                return (bitField0_ & 16777216) == 16777216;
            }

            @Override
            public boolean hasDetailClickUrl() {
                // 2 is 0x2, detailClickUrl, the same in both layouts.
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
                // 8 is 0x8, shareCnt, the same in both layouts.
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
                // 524288 is 0x80000, shareUrl here.
                return (bitField0_ & 524288) == 524288;
            }

            @Override
            public boolean hasLikeCnt() {
                // 16 is 0x10, likeCnt, the same in both layouts.
                return (bitField0_ & 16) == 16;
            }

            @Override
            public boolean hasLightAppResource() {
                // 268435456 is 0x10000000, lightAppResource here.
                return (bitField0_ & 268435456) == 268435456;
            }

            @Override
            public boolean hasStatisticUrls() {
                // 256 is 0x100, statisticUrls, the same in both layouts.
                return (bitField0_ & 256) == 256;
            }

            @Override
            public boolean hasEnableLike() {
                // 128 is 0x80, enableLike, the same in both layouts.
                return (bitField0_ & 128) == 128;
            }

            @Override
            public boolean hasExtral() {
                // 4096 is 0x1000, extral here.
                return (bitField0_ & 4096) == 4096;
            }

            @Override
            public List<String> getLabelsList() {
                // Read-only view of labels_; a later ensureLabelsIsMutable copy leaves an earlier
                // view on the old list.
                return Collections.<String>unmodifiableList(labels_);
            }

            @Override
            public PbPromoteInfo.PromoteInfo getPromoteInfo() {
                return promoteInfo_;
            }

            @Override
            public boolean hasIsLiked() {
                // 131072 is 0x20000, isLiked here.
                return (bitField0_ & 131072) == 131072;
            }

            @Override
            public boolean hasResourceId() {
                // Bit 0x1 in both layouts; build fails while it is clear.
                return (bitField0_ & 1) == 1;
            }

            @Override
            public String getResourceId() {
                Object object = resourceId_;
                if (!(object instanceof String)) {
                    ByteString byteString = (ByteString) object;
                    String stringUtf8 = byteString.toStringUtf8();
                    // Decoded text replaces the bytes unconditionally.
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
                // 8388608 is 0x800000, promoteInfo here.
                return (bitField0_& 8388608) == 8388608;
            }

            @Override
            public int getLikeType() {
                return likeType_;
            }

            @Override
            public boolean hasLikeType() {
                // 67108864 is 0x4000000, likeType here.
                return (bitField0_ & 67108864) == 67108864;
            }

            @Override
            public boolean hasDiscussUrl() {
                // 1024 is 0x400, discussUrl here.
                return (bitField0_ & 1024) == 1024;
            }

            public Builder mergeLightAppResource(PbLightAppResource.LightAppResource lightAppResource_1) {
                // Merge-or-replace on bit 0x10000000 (268435456).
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
                // 262144 is 0x40000, enableShowHeaderImg here.
                return (bitField0_ & 262144) == 262144;
            }

            @Override
            public boolean hasLocation() {
                // 33554432 is 0x2000000, location here.
                return (bitField0_ & 33554432) == 33554432;
            }

			// Merges into the current title click url when one is already set, otherwise replaces it.
			public OperationResource.Builder mergeTitleClickUrl(PbClickUrl.ClickUrl value) {
				// Bit 0x10000 is titleClickUrl in the builder layout; the merged result is built
				// partially, so its own required fields are not checked here.
				if ((bitField0_ & 0x10000) == 0x10000
						&& titleClickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
					titleClickUrl_ =
							PbClickUrl.ClickUrl.newBuilder(titleClickUrl_).mergeFrom(value).buildPartial();
				} else {
					titleClickUrl_ = value;
				}
				bitField0_ |= 0x10000;
				return this;
			}

			/**
			 * Copies a shared list before removing so a message built earlier keeps its items; an
			 * index outside 0..size-1 throws.
			 */
			public OperationResource.Builder removeContentLinkItems(int index) {
				ensureContentLinkItemsIsMutable();
				contentLinkItems_.remove(index);
				return this;
			}

			/**
			 * Same copy-then-remove rule for the detail list.
			 */
			public OperationResource.Builder removeDetailLinkItems(int index) {
				ensureDetailLinkItemsIsMutable();
				detailLinkItems_.remove(index);
				return this;
			}

			/**
			 * Same copy-then-remove rule for the image-area list.
			 */
			public OperationResource.Builder removeImageAreaLinkItems(int index) {
				ensureImageAreaLinkItemsIsMutable();
				imageAreaLinkItems_.remove(index);
				return this;
			}

			/**
			 * Same copy-then-remove rule for the title list.
			 */
			public OperationResource.Builder removeTitleLinkItems(int index) {
				ensureTitleLinkItemsIsMutable();
				titleLinkItems_.remove(index);
				return this;
			}

			/**
			 * Rejects null explicitly; unlike the merge methods, a set value always replaces the
			 * old one.
			 */
			public OperationResource.Builder setButton(PbButtonObj.ButtonObj value) {
				if (value == null) {
					throw new NullPointerException();
				}
				button_ = value;
				bitField0_ |= 0x100000;
				return this;
			}

			/**
			 * No validation; any int is stored and bitField1_ bit 0x4 marks it present.
			 */
			public OperationResource.Builder setCardType(int value) {
				bitField1_ |= 4;
				cardType_ = value;
				return this;
			}

			public OperationResource.Builder setCommentCnt(int value) {
				bitField0_ |= 0x2000;
				commentCnt_ = value;
				return this;
			}

			public OperationResource.Builder setContentClickUrl(PbClickUrl.ClickUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				contentClickUrl_ = value;
				bitField0_ |= 0x4000;
				return this;
			}

			/**
			 * The String is stored unencoded; the message encodes it only when a size pass, write
			 * pass or Bytes getter asks for bytes.
			 */
			public OperationResource.Builder setContentLabels(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x20000000;
				contentLabels_ = value;
				return this;
			}

			/**
			 * The bytes are stored without a UTF-8 check; the message's getContentLabels keeps
			 * them undecoded if they are invalid.
			 */
			public OperationResource.Builder setContentLabelsBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x20000000;
				contentLabels_ = value;
				return this;
			}

			/**
			 * Replaces an existing item, so index must be in 0..size-1; a shared list is copied
			 * first.
			 */
			public OperationResource.Builder setContentLinkItems(int index, PbLinkItem.LinkItem value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureContentLinkItemsIsMutable();
				contentLinkItems_.set(index, value);
				return this;
			}

			public OperationResource.Builder setDetailClickUrl(PbClickUrl.ClickUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				detailClickUrl_ = value;
				bitField0_ |= 2;
				return this;
			}

			public OperationResource.Builder setDetailLinkItems(int index, PbLinkItem.LinkItem value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureDetailLinkItemsIsMutable();
				detailLinkItems_.set(index, value);
				return this;
			}

			public OperationResource.Builder setDetailPageFloatingBar(PbXhsDetailOperation.DetailPageFloatingBar value) {
				if (value == null) {
					throw new NullPointerException();
				}
				detailPageFloatingBar_ = value;
				bitField1_ |= 0x800;
				return this;
			}

			/**
			 * bitField1_ bit 0x8000; buildPartial maps it to message bitField1_ bit 0x400.
			 */
			public OperationResource.Builder setDetailPageInfo(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x8000;
				detailPageInfo_ = value;
				return this;
			}

			public OperationResource.Builder setDetailPageInfoBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x8000;
				detailPageInfo_ = value;
				return this;
			}

			/**
			 * bitField1_ bit 0x20 maps to message bitField1_ bit 0x1.
			 */
			public OperationResource.Builder setDisableInSlide(int value) {
				bitField1_ |= 0x20;
				disableInSlide_ = value;
				return this;
			}

			public OperationResource.Builder setDiscussUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x400;
				discussUrl_ = value;
				return this;
			}

			public OperationResource.Builder setDiscussUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x400;
				discussUrl_ = value;
				return this;
			}

			/**
			 * Bit 0x20 keeps the same position in the message.
			 */
			public OperationResource.Builder setDislikeCnt(int value) {
				bitField0_ |= 0x20;
				dislikeCnt_ = value;
				return this;
			}

			public OperationResource.Builder setEnableComment(boolean value) {
				bitField0_ |= 0x400000;
				enableComment_ = value;
				return this;
			}

			public OperationResource.Builder setEnableLike(boolean value) {
				bitField0_ |= 0x80;
				enableLike_ = value;
				return this;
			}

			public OperationResource.Builder setEnableSave(boolean value) {
				bitField0_ |= 0x40;
				enableSave_ = value;
				return this;
			}

			public OperationResource.Builder setEnableShare(boolean value) {
				bitField0_ |= 0x800;
				enableShare_ = value;
				return this;
			}

			public OperationResource.Builder setEnableShowHeaderImg(boolean value) {
				bitField0_ |= 0x40000;
				enableShowHeaderImg_ = value;
				return this;
			}

			/**
			 * bitField1_ bit 0x400 maps to message 0x20; build checks this sub-message's
			 * isInitialized.
			 */
			public OperationResource.Builder setEngagementComponent(PbEngagementComponent.EngagementComponent value) {
				if (value == null) {
					throw new NullPointerException();
				}
				engagementComponent_ = value;
				bitField1_ |= 0x400;
				return this;
			}

			public OperationResource.Builder setExtral(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x1000;
				extral_ = value;
				return this;
			}

			public OperationResource.Builder setExtralBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x1000;
				extral_ = value;
				return this;
			}

			public OperationResource.Builder setImageAreaClickUrl(PbClickUrl.ClickUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				imageAreaClickUrl_ = value;
				bitField0_ |= 0x8000;
				return this;
			}

			public OperationResource.Builder setImageAreaLinkItems(int index, PbLinkItem.LinkItem value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureImageAreaLinkItemsIsMutable();
				imageAreaLinkItems_.set(index, value);
				return this;
			}

			public OperationResource.Builder setImageAreaShowStatus(int value) {
				bitField1_ |= 0x10;
				imageAreaShowStatus_ = value;
				return this;
			}

			public OperationResource.Builder setImageLabels(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x4000;
				imageLabels_ = value;
				return this;
			}

			public OperationResource.Builder setImageLabelsBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x4000;
				imageLabels_ = value;
				return this;
			}

			public OperationResource.Builder setInteractImageResponse(PbInteractImageResponse.InteractImageResponse value) {
				if (value == null) {
					throw new NullPointerException();
				}
				interactImageResponse_ = value;
				bitField1_ |= 0x2000;
				return this;
			}

			public OperationResource.Builder setIsLiked(boolean value) {
				bitField0_ |= 0x20000;
				isLiked_ = value;
				return this;
			}

			/**
			 * Replaces the label at index after copying a shared list; the index must already
			 * exist.
			 */
			public OperationResource.Builder setLabels(int index, String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureLabelsIsMutable();
				labels_.set(index, value);
				return this;
			}

			/**
			 * Bit 0x10000000 maps to message 0x8000000; build checks the value's isInitialized.
			 */
			public OperationResource.Builder setLightAppResource(PbLightAppResource.LightAppResource value) {
				if (value == null) {
					throw new NullPointerException();
				}
				lightAppResource_ = value;
				bitField0_ |= 0x10000000;
				return this;
			}

			public OperationResource.Builder setLikeCnt(int value) {
				bitField0_ |= 0x10;
				likeCnt_ = value;
				return this;
			}

			public OperationResource.Builder setLikeType(int value) {
				bitField0_ |= 0x4000000;
				likeType_ = value;
				return this;
			}

			public OperationResource.Builder setLocation(int value) {
				bitField0_ |= 0x2000000;
				location_ = value;
				return this;
			}

			public OperationResource.Builder setMainLabels(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x8000000;
				mainLabels_ = value;
				return this;
			}

			public OperationResource.Builder setMainLabelsBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x8000000;
				mainLabels_ = value;
				return this;
			}

			public OperationResource.Builder setNewLabels(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x200000;
				newLabels_ = value;
				return this;
			}

			public OperationResource.Builder setNewLabelsBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x200000;
				newLabels_ = value;
				return this;
			}

			public OperationResource.Builder setNotificationMessage(PbNotificationMessage.NotificationMessage value) {
				if (value == null) {
					throw new NullPointerException();
				}
				notificationMessage_ = value;
				bitField1_ |= 0x100;
				return this;
			}

			/**
			 * Bit 0x800000 maps to message 0x400000; build checks the value's isInitialized.
			 */
			public OperationResource.Builder setPromoteInfo(PbPromoteInfo.PromoteInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				promoteInfo_ = value;
				bitField0_ |= 0x800000;
				return this;
			}

			/**
			 * Sets the required field; an empty string still counts as set.
			 */
			public OperationResource.Builder setResourceId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 1;
				resourceId_ = value;
				return this;
			}

			public OperationResource.Builder setResourceIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 1;
				resourceId_ = value;
				return this;
			}

			/**
			 * bitField1_ bit 0x80 maps to message bitField1_ 0x4; build checks the value's
			 * isInitialized.
			 */
			public OperationResource.Builder setServiceCard(PbServiceCard.ServiceCard value) {
				if (value == null) {
					throw new NullPointerException();
				}
				serviceCard_ = value;
				bitField1_ |= 0x80;
				return this;
			}

			public OperationResource.Builder setShareCnt(int value) {
				bitField0_ |= 8;
				shareCnt_ = value;
				return this;
			}

			public OperationResource.Builder setShareUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x80000;
				shareUrl_ = value;
				return this;
			}

			public OperationResource.Builder setShareUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x80000;
				shareUrl_ = value;
				return this;
			}

			public OperationResource.Builder setShowCont(int value) {
				bitField0_ |= 0x1000000;
				showCont_ = value;
				return this;
			}

			public OperationResource.Builder setSongListId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 8;
				songListId_ = value;
				return this;
			}

			public OperationResource.Builder setSongListIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 8;
				songListId_ = value;
				return this;
			}

			/**
			 * Bit 0x100 is the same in both layouts.
			 */
			public OperationResource.Builder setStatisticUrls(PbStatisticUrl.StatisticUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				statisticUrls_ = value;
				bitField0_ |= 0x100;
				return this;
			}

			public OperationResource.Builder setSupportWholeClicked(int value) {
				bitField1_ |= 0x40;
				supportWholeClicked_ = value;
				return this;
			}

			public OperationResource.Builder setTitleClickUrl(PbClickUrl.ClickUrl value) {
				if (value == null) {
					throw new NullPointerException();
				}
				titleClickUrl_ = value;
				bitField0_ |= 0x10000;
				return this;
			}

			/**
			 * Copies the shared title list first, then replaces the existing item at index.
			 */
			public OperationResource.Builder setTitleLinkItems(int index, PbLinkItem.LinkItem value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureTitleLinkItemsIsMutable();
				titleLinkItems_.set(index, value);
				return this;
			}

			public OperationResource.Builder setTrackContent(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x200;
				trackContent_ = value;
				return this;
			}

			public OperationResource.Builder setTrackContentBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x200;
				trackContent_ = value;
				return this;
			}

			/**
			 * Bit 0x4 in both layouts.
			 */
			public OperationResource.Builder setViewCnt(int value) {
				bitField0_ |= 4;
				viewCnt_ = value;
				return this;
			}

			public OperationResource.Builder setXhsSelectionStatus(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x1000;
				xhsSelectionStatus_ = value;
				return this;
			}

			public OperationResource.Builder setXhsSelectionStatusBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField1_ |= 0x1000;
				xhsSelectionStatus_ = value;
				return this;
			}

			/**
			 * Builds first and checks afterwards: even a failing call has already frozen the
			 * builder's owned lists, and the failure is thrown as UninitializedMessageException.
			 */
			@Override
			public OperationResource build() {
				OperationResource resource = buildPartial();
				if (!resource.isInitialized()) {
					throw AbstractMessageLite.Builder.newUninitializedMessageException(resource);
				}
				return resource;
			}

            @Override
            public OperationResource buildPartial() {
                // The ParseMarker argument is null here; the constructor leaves fields null and
                // the static setters below fill every one.
                OperationResource cardResource = new OperationResource(this, null);
                int builderBits0 = this.bitField0_;
                int builderBits1 = this.bitField1_;
                // the builder's presence bits are repacked into the message's two bit fields
                int resultBits0 = (builderBits0 & 1) != 1 ? 0 : 1;
                // Copies the raw String-or-ByteString object; no encoding happens.
                OperationResource.setResourceId2(cardResource, this.resourceId_);
                // Builder bits 0x2 to 0x100 map to the same message bits, as fields 1 to 9 sit in
                // the same positions.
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
                // If the builder owns labels_ (flag 0x200), wrap it unmodifiable and drop the flag
                // (-513 is ~0x200), so builder and message share a frozen list and the builder's
                // next label change copies it.
                if ((this.bitField0_ & 512) == 512) {
                    this.labels_ = new UnmodifiableLazyStringList(this.labels_);
                    this.bitField0_ &= -513;
                }
                OperationResource.setLabels2(cardResource, this.labels_);
                // Builder bit 0x400 (1024) becomes message bit 0x200 (512): from discussUrl on,
                // every builder bit is one position higher than the message's.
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
                OperationResource.setIsLiked(cardResource, this.isLiked_);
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
                // Builder 0x20000000 (contentLabels) becomes message 0x10000000.
                if ((536870912 & builderBits0) == 536870912) {
                    resultBits0 |= 268435456;
                }
                OperationResource.setContentLabels2(cardResource, this.contentLabels_);
                // Freezes the detail list the same way; -1073741825 is ~0x40000000, its ownership
                // flag.
                if ((this.bitField0_ & 1073741824) == 1073741824) {
                    this.detailLinkItems_ = Collections.unmodifiableList(this.detailLinkItems_);
                    this.bitField0_ &= -1073741825;
                }
                OperationResource.setDetailLinkItems3(cardResource, this.detailLinkItems_);
                // Integer.MIN_VALUE is the content list's ownership flag 0x80000000; AND-ing with
                // Integer.MAX_VALUE clears just that bit.
                if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                    this.contentLinkItems_ = Collections.unmodifiableList(this.contentLinkItems_);
                    this.bitField0_ &= Integer.MAX_VALUE;
                }
                OperationResource.setContentLinkItems2(cardResource, this.contentLinkItems_);
                // Ownership flags for the image-area and title lists live in bitField1_ bits 0x1
                // and 0x2; -2 and -3 clear them.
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
                // Builder bitField1_ 0x4 (cardType) moves into the message's bitField0_ as
                // 0x20000000.
                if ((builderBits1 & 4) == 4) {
                    resultBits0 |= 536870912;
                }
                OperationResource.setCardType3(cardResource, this.cardType_);
                if ((builderBits1 & 8) == 8) {
                    resultBits0 |= 1073741824;
                }
                OperationResource.setSongListId2(cardResource, this.songListId_);
                if ((builderBits1 & 16) == 16) {
                    // imageAreaShowStatus (builder bitField1_ 0x10) becomes the message's sign
                    // bit.
                    resultBits0 |= Integer.MIN_VALUE;
                }
                OperationResource.setImageAreaShowStatus4(cardResource, this.imageAreaShowStatus_);
                // resultBits1 starts as 1 only when builder bit 0x20 (disableInSlide) is set; the
                // later fields map builder bitField1_ bits 0x40 to 0x8000 down to message bits 0x2
                // to 0x400, five positions lower.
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
                // Uses the message's general static setter for this field; it assigns the same way
                // as the numbered ones.
                OperationResource.setInteractImageResponse(cardResource, this.interactImageResponse_);
                if ((builderBits1 & 16384) == 16384) {
                    resultBits1 |= 512;
                }
                OperationResource.setImageLabels2(cardResource, this.imageLabels_);
                if ((builderBits1 & 32768) == 32768) {
                    resultBits1 |= 1024;
                }
                OperationResource.setDetailPageInfo2(cardResource, this.detailPageInfo_);
                // Presence words are assigned whole, after all values, in the message's layout.
                OperationResource.setBitField0(cardResource, resultBits0);
                OperationResource.setBitField1(cardResource, resultBits1);
                return cardResource;
            }

            /**
             * Resets every field to its initial value and clears every presence and ownership bit
             * in both words; the masks below clear several adjacent bits at once.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.resourceId_ = "";
                // -2 is ~0x1, the resourceId bit.
                this.bitField0_ &= -2;
                this.detailClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                int bitsBeforeCounters = this.bitField0_;
                this.viewCnt_ = 0;
                this.shareCnt_ = 0;
                this.likeCnt_ = 0;
                this.dislikeCnt_ = 0;
                this.enableSave_ = false;
                this.enableLike_ = false;
                // -255 is ~0xFE, clearing bits 0x2 to 0x80: detailClickUrl, the four counts,
                // enableSave and enableLike.
                this.bitField0_ = bitsBeforeCounters & -255;
                this.statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                int bitsBeforeLabels = this.bitField0_;
                // -257 is ~0x100, the statisticUrls bit.
                this.bitField0_ = bitsBeforeLabels & -257;
                this.labels_ = LazyStringArrayList.EMPTY;
                this.discussUrl_ = "";
                this.enableShare_ = false;
                this.extral_ = "";
                this.commentCnt_ = 0;
                // -16129 is ~0x3F00, clearing 0x100 to 0x2000: statisticUrls again, labels
                // ownership, discussUrl, enableShare, extral and commentCnt.
                this.bitField0_ = bitsBeforeLabels & -16129;
                this.contentClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                // -16385 is ~0x4000, contentClickUrl.
                this.bitField0_ &= -16385;
                this.imageAreaClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                // -32769 is ~0x8000, imageAreaClickUrl.
                this.bitField0_ &= -32769;
                this.titleClickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                int bitsBeforeHeaderFlags = this.bitField0_;
                this.isLiked_ = false;
                this.enableShowHeaderImg_ = false;
                this.shareUrl_ = "";
                // -983041 is ~0xF0000: titleClickUrl, isLiked, enableShowHeaderImg and shareUrl.
                this.bitField0_ = bitsBeforeHeaderFlags & -983041;
                this.button_ = PbButtonObj.ButtonObj.getDefaultInstance();
                int bitsBeforeNewLabels = this.bitField0_;
                this.newLabels_ = "";
                this.enableComment_ = false;
                // -7340033 is ~0x700000: button, newLabels and enableComment.
                this.bitField0_ = bitsBeforeNewLabels & -7340033;
                this.promoteInfo_ = PbPromoteInfo.PromoteInfo.getDefaultInstance();
                int bitsBeforePromoteFields = this.bitField0_;
                this.showCont_ = 0;
                this.location_ = 0;
                this.likeType_ = 0;
                this.mainLabels_ = "";
                // -260046849 is ~0xF800000: promoteInfo, showCont, location, likeType and
                // mainLabels.
                this.bitField0_ = bitsBeforePromoteFields & -260046849;
                this.lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
                int bitsBeforeLinkItems = this.bitField0_;
                this.contentLabels_ = "";
                // -805306369 is ~0x30000000: lightAppResource and contentLabels.
                this.bitField0_ = -805306369 & bitsBeforeLinkItems;
                List emptyList = Collections.emptyList();
                this.detailLinkItems_ = emptyList;
                this.contentLinkItems_ = emptyList;
                // 268435455 is 0x0FFFFFFF, which also drops the two list-ownership flags
                // 0x40000000 and 0x80000000 so the next list change copies the shared empty list.
                this.bitField0_ = bitsBeforeLinkItems & 268435455;
                this.imageAreaLinkItems_ = emptyList;
                int bits1BeforeCardFields = this.bitField1_;
                this.titleLinkItems_ = emptyList;
                this.cardType_ = 0;
                this.songListId_ = "";
                this.imageAreaShowStatus_ = 0;
                this.disableInSlide_ = 0;
                this.supportWholeClicked_ = 0;
                // -128 is ~0x7F in bitField1_: both list-ownership flags, cardType, songListId,
                // imageAreaShowStatus, disableInSlide and supportWholeClicked.
                this.bitField1_ = bits1BeforeCardFields & (-128);
                this.serviceCard_ = PbServiceCard.ServiceCard.getDefaultInstance();
                // -129 is ~0x80, serviceCard.
                this.bitField1_ &= -129;
                this.notificationMessage_ = PbNotificationMessage.NotificationMessage.getDefaultInstance();
                int bits1BeforeTrackContent = this.bitField1_;
                this.trackContent_ = "";
                // -769 is ~0x300: notificationMessage and trackContent.
                this.bitField1_ = bits1BeforeTrackContent & -769;
                this.engagementComponent_ = PbEngagementComponent.EngagementComponent.getDefaultInstance();
                // -1025 is ~0x400, engagementComponent.
                this.bitField1_ &= -1025;
                this.detailPageFloatingBar_ = PbXhsDetailOperation.DetailPageFloatingBar.getDefaultInstance();
                int bits1BeforeSelectionStatus = this.bitField1_;
                this.xhsSelectionStatus_ = "";
                // -6145 is ~0x1800: detailPageFloatingBar and xhsSelectionStatus.
                this.bitField1_ = bits1BeforeSelectionStatus & -6145;
                this.interactImageResponse_ = PbInteractImageResponse.InteractImageResponse.getDefaultInstance();
                int bits1BeforeImageLabels = this.bitField1_;
                this.imageLabels_ = "";
                this.detailPageInfo_ = "";
                // -57345 is ~0xE000: interactImageResponse, imageLabels and detailPageInfo, the
                // last three presence bits.
                this.bitField1_ = (-57345) & bits1BeforeImageLabels;
                return this;
            }

            @Override
            public OperationResource getDefaultInstanceForType() {
                return OperationResource.getDefaultInstance();
            }

            /**
             * Inserts at i, shifting later items; i may equal the size to append. A null item
             * throws before the list is copied.
             */
            public Builder addContentLinkItems(int i, PbLinkItem.LinkItem item) {
                if (item == null) {
                    throw new NullPointerException();
                }
                ensureContentLinkItemsIsMutable();
                this.contentLinkItems_.add(i, item);
                return this;
            }

            /**
             * Same insert rule for the detail list.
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
             * Same insert rule for the image-area list.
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
             * Same insert rule for the title list.
             */
            public Builder addTitleLinkItems(int i, PbLinkItem.LinkItem item) {
                if (item == null) {
                    throw new NullPointerException();
                }
                ensureTitleLinkItemsIsMutable();
                this.titleLinkItems_.add(i, item);
                return this;
            }

      /**
       * buildPartial freezes this builder's owned lists, so the clone adopts the same frozen lists
       * and both builders copy before their next change; an uninitialized builder clones without
       * error.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Fields present in other overwrite scalars and strings, sub-messages are merged through the
       * merge methods, and non-empty lists are appended; fields absent in other leave this builder
       * untouched.
       */
      @Override
      public Builder mergeFrom(OperationResource other) {
        // Identity check: merging the default instance changes nothing, so it returns at once.
        if (other == OperationResource.getDefaultInstance()) return this;
        if (other.hasResourceId()) {
          bitField0_ |= 0x00000001;
          // Copies the raw String or ByteString without decoding, after setting builder bit 0x1.
          resourceId_ = other.resourceId_;

        }
        if (other.hasDetailClickUrl()) {
          // Merges rather than replaces, so fields set in both sub-messages take other's values
          // and fields set only here survive.
          mergeDetailClickUrl(other.getDetailClickUrl());
        }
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
        // If this builder's list is empty it adopts other's list object and clears flag 0x200, so
        // the first later change copies it and other stays untouched. Otherwise the items are
        // appended to a private copy: ["a"] merged with ["b","c"] gives ["a","b","c"].
        if (!other.labels_.isEmpty()) {
          if (labels_.isEmpty()) {
            labels_ = other.labels_;
            bitField0_ = (bitField0_ & ~0x00000200);
          } else {
            ensureLabelsIsMutable();
            labels_.addAll(other.labels_);
          }

        }
        if (other.hasDiscussUrl()) {
          bitField0_ |= 0x00000400;
          // Builder bit 0x400 stands for message bit 0x200; the raw object is shared, not
          // re-encoded.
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
        // Same adopt-or-append rule as labels, with ownership flag 0x40000000.
        if (!other.detailLinkItems_.isEmpty()) {
          if (detailLinkItems_.isEmpty()) {
            detailLinkItems_ = other.detailLinkItems_;
            bitField0_ = (bitField0_ & ~0x40000000);
          } else {
            ensureDetailLinkItemsIsMutable();
            detailLinkItems_.addAll(other.detailLinkItems_);
          }

        }
        // Ownership flag 0x80000000 for the content list.
        if (!other.contentLinkItems_.isEmpty()) {
          if (contentLinkItems_.isEmpty()) {
            contentLinkItems_ = other.contentLinkItems_;
            bitField0_ = (bitField0_ & ~0x80000000);
          } else {
            ensureContentLinkItemsIsMutable();
            contentLinkItems_.addAll(other.contentLinkItems_);
          }

        }
        // Ownership flag 0x1 of bitField1_ for the image-area list.
        if (!other.imageAreaLinkItems_.isEmpty()) {
          if (imageAreaLinkItems_.isEmpty()) {
            imageAreaLinkItems_ = other.imageAreaLinkItems_;
            bitField1_ = (bitField1_ & ~0x00000001);
          } else {
            ensureImageAreaLinkItemsIsMutable();
            imageAreaLinkItems_.addAll(other.imageAreaLinkItems_);
          }

        }
        // Ownership flag 0x2 of bitField1_ for the title list.
        if (!other.titleLinkItems_.isEmpty()) {
          if (titleLinkItems_.isEmpty()) {
            titleLinkItems_ = other.titleLinkItems_;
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
          // Builder bitField1_ bit 0x8 stands for songListId.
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
          // Merged into any existing service card rather than replacing it.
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
          // bitField1_ bit 0x8000, the builder's bit for field 48.
          detailPageInfo_ = other.detailPageInfo_;

        }
        return this;
      }

      /**
       * Parses a whole message first and merges it in afterwards, so on success the builder
       * changes in one step.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        OperationResource parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The parse constructor attached what it had read; merging that before rethrowing leaves
          // every field parsed before the error in this builder.
          parsedMessage = (OperationResource) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builds the nested builder with build, so an uninitialized value throws here; the old value
       * is replaced, not merged.
       */
      public Builder setButton(
          PbButtonObj.ButtonObj.Builder builderForValue) {
        button_ = builderForValue.build();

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

        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder setDetailPageFloatingBar(
          PbXhsDetailOperation.DetailPageFloatingBar.Builder builderForValue) {
        detailPageFloatingBar_ = builderForValue.build();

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
       * Builds the item with build, which throws for an uninitialized LinkItem, then replaces the
       * existing entry at index.
       */
      public Builder setDetailLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.set(index, builderForValue.build());

        return this;
      }

      /**
       * Appends the built item after making the list private.
       */
      public Builder addDetailLinkItems(
          PbLinkItem.LinkItem.Builder builderForValue) {
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.add(builderForValue.build());

        return this;
      }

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

            /**
             * Private: instances come from newBuilder, create or toBuilder.
             */
            private Builder() {
            }

            /**
             * Bit 0x40000000 marks the detail list as a private ArrayList; without it the list may
             * be the immutable empty list or one shared with a message.
             */
            private void ensureDetailLinkItemsIsMutable() {
                if ((bitField0_ & 0x40000000) != 0x40000000) {
                    detailLinkItems_ = new ArrayList<PbLinkItem.LinkItem>(detailLinkItems_);
                    bitField0_ |= 0x40000000;
                }
            }

            /**
             * Same for the content list with the sign bit 0x80000000.
             */
            private void ensureContentLinkItemsIsMutable() {
                if ((bitField0_ & 0x80000000) != 0x80000000) {
                    contentLinkItems_ = new ArrayList<PbLinkItem.LinkItem>(contentLinkItems_);
                    bitField0_ |= 0x80000000;
                }
            }

            /**
             * Image-area ownership uses bit 0x1 of bitField1_; bitField0_ has no free bit left.
             */
            private void ensureImageAreaLinkItemsIsMutable() {
                if ((bitField1_ & 0x00000001) != 0x00000001) {
                    imageAreaLinkItems_ = new ArrayList<PbLinkItem.LinkItem>(imageAreaLinkItems_);
                    bitField1_ |= 0x00000001;
                }
            }
        /**
         * Used by clone; behaves the same as newBuilder.
         */
        private static Builder create() {
            return new Builder();
        }

        private static Builder newBuilder() {
            return new Builder();
        }

    }

        /**
         * Starts from initFields defaults and reads tags until the end of input. A local
         * mutable_bitField0_ records which repeated lists this constructor allocated (0x1 labels,
         * 0x2 detail, 0x4 content, 0x8 image-area, 0x10 title) so that only those are frozen in
         * the finally block.
         */
        private OperationResource(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left three bits OR the wire type; readTag
                    // returns 0 at the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The raw bytes are
                        // stored; decoding waits for a getter.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            resourceId_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2. If the field was already seen, the new occurrence is
                        // merged into the old one instead of replacing it.
                        case 18: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = detailClickUrl_.toBuilder();
                            }
                            detailClickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detailClickUrl_);
                                detailClickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0, a varint.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            viewCnt_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            shareCnt_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            likeCnt_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            dislikeCnt_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            enableSave_ = input.readBool();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            enableLike_ = input.readBool();
                            break;
                        }
                        case 74: {
                            PbStatisticUrl.StatisticUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000100) == 0x00000100) {
                                subBuilder = statisticUrls_.toBuilder();
                            }
                            statisticUrls_ = input.readMessage(PbStatisticUrl.StatisticUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(statisticUrls_);
                                statisticUrls_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        // Tag 82 is field 10. The first label replaces the shared empty list with
                        // a new one; each further label is appended.
                        case 82: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                labels_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            labels_.add(input.readBytes());
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000200;
                            discussUrl_ = input.readBytes();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000400;
                            enableShare_ = input.readBool();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00000800;
                            extral_ = input.readBytes();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00001000;
                            commentCnt_ = input.readInt32();
                            break;
                        }
                        case 122: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00002000) == 0x00002000) {
                                subBuilder = contentClickUrl_.toBuilder();
                            }
                            contentClickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(contentClickUrl_);
                                contentClickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00002000;
                            break;
                        }
                        // Tag 130 is field 16 (16 << 3 | 2); from here on tags need two bytes on
                        // the wire.
                        case 130: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00004000) == 0x00004000) {
                                subBuilder = imageAreaClickUrl_.toBuilder();
                            }
                            imageAreaClickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(imageAreaClickUrl_);
                                imageAreaClickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00004000;
                            break;
                        }
                        case 138: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00008000) == 0x00008000) {
                                subBuilder = titleClickUrl_.toBuilder();
                            }
                            titleClickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(titleClickUrl_);
                                titleClickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00008000;
                            break;
                        }
                        // Tag 144 is field 18, a varint bool.
                        case 144: {
                            bitField0_ |= 0x00010000;
                            isLiked_ = input.readBool();
                            break;
                        }
                        case 152: {
                            bitField0_ |= 0x00020000;
                            enableShowHeaderImg_ = input.readBool();
                            break;
                        }
                        case 162: {
                            bitField0_ |= 0x00040000;
                            shareUrl_ = input.readBytes();
                            break;
                        }
                        case 170: {
                            PbButtonObj.ButtonObj.Builder subBuilder = null;
                            if ((bitField0_ & 0x00080000) == 0x00080000) {
                                subBuilder = button_.toBuilder();
                            }
                            button_ = input.readMessage(PbButtonObj.ButtonObj.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(button_);
                                button_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00080000;
                            break;
                        }
                        case 178: {
                            bitField0_ |= 0x00100000;
                            newLabels_ = input.readBytes();
                            break;
                        }
                        case 184: {
                            bitField0_ |= 0x00200000;
                            enableComment_ = input.readBool();
                            break;
                        }
                        case 194: {
                            PbPromoteInfo.PromoteInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00400000) == 0x00400000) {
                                subBuilder = promoteInfo_.toBuilder();
                            }
                            promoteInfo_ = input.readMessage(PbPromoteInfo.PromoteInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(promoteInfo_);
                                promoteInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00400000;
                            break;
                        }
                        case 200: {
                            bitField0_ |= 0x00800000;
                            showCont_ = input.readInt32();
                            break;
                        }
                        case 208: {
                            bitField0_ |= 0x01000000;
                            location_ = input.readInt32();
                            break;
                        }
                        case 216: {
                            bitField0_ |= 0x02000000;
                            likeType_ = input.readInt32();
                            break;
                        }
                        case 226: {
                            bitField0_ |= 0x04000000;
                            mainLabels_ = input.readBytes();
                            break;
                        }
                        case 234: {
                            PbLightAppResource.LightAppResource.Builder subBuilder = null;
                            if ((bitField0_ & 0x08000000) == 0x08000000) {
                                subBuilder = lightAppResource_.toBuilder();
                            }
                            lightAppResource_ = input.readMessage(PbLightAppResource.LightAppResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(lightAppResource_);
                                lightAppResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x08000000;
                            break;
                        }
                        case 242: {
                            bitField0_ |= 0x10000000;
                            contentLabels_ = input.readBytes();
                            break;
                        }
                        // Tag 250 is field 31; each occurrence adds one LinkItem, allocating the
                        // list on the first.
                        case 250: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                detailLinkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            detailLinkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 258: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                contentLinkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            contentLinkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 266: {
                            if ((mutable_bitField0_ & 0x00000008) == 0) {
                                imageAreaLinkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            imageAreaLinkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 274: {
                            if ((mutable_bitField0_ & 0x00000010) == 0) {
                                titleLinkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            titleLinkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 280 is field 35 (35 << 3).
                        case 280: {
                            bitField0_ |= 0x20000000;
                            cardType_ = input.readInt32();
                            break;
                        }
                        case 290: {
                            bitField0_ |= 0x40000000;
                            songListId_ = input.readBytes();
                            break;
                        }
                        // Tag 296 is field 37; its presence bit is the sign bit of bitField0_.
                        case 296: {
                            bitField0_ |= 0x80000000;
                            imageAreaShowStatus_ = input.readInt32();
                            break;
                        }
                        // Tag 304 is field 38, the first field tracked in bitField1_.
                        case 304: {
                            bitField1_ |= 0x00000001;
                            disableInSlide_ = input.readInt32();
                            break;
                        }
                        case 312: {
                            bitField1_ |= 0x00000002;
                            supportWholeClicked_ = input.readInt32();
                            break;
                        }
                        case 322: {
                            PbServiceCard.ServiceCard.Builder subBuilder = null;
                            if ((bitField1_ & 0x00000004) == 0x00000004) {
                                subBuilder = serviceCard_.toBuilder();
                            }
                            serviceCard_ = input.readMessage(PbServiceCard.ServiceCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(serviceCard_);
                                serviceCard_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000004;
                            break;
                        }
                        case 330: {
                            PbNotificationMessage.NotificationMessage.Builder subBuilder = null;
                            if ((bitField1_ & 0x00000008) == 0x00000008) {
                                subBuilder = notificationMessage_.toBuilder();
                            }
                            notificationMessage_ = input.readMessage(PbNotificationMessage.NotificationMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(notificationMessage_);
                                notificationMessage_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000008;
                            break;
                        }
                        case 338: {
                            bitField1_ |= 0x00000010;
                            trackContent_ = input.readBytes();
                            break;
                        }
                        case 346: {
                            PbEngagementComponent.EngagementComponent.Builder subBuilder = null;
                            if ((bitField1_ & 0x00000020) == 0x00000020) {
                                subBuilder = engagementComponent_.toBuilder();
                            }
                            engagementComponent_ = input.readMessage(PbEngagementComponent.EngagementComponent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(engagementComponent_);
                                engagementComponent_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000020;
                            break;
                        }
                        case 354: {
                            PbXhsDetailOperation.DetailPageFloatingBar.Builder subBuilder = null;
                            if ((bitField1_ & 0x00000040) == 0x00000040) {
                                subBuilder = detailPageFloatingBar_.toBuilder();
                            }
                            detailPageFloatingBar_ = input.readMessage(PbXhsDetailOperation.DetailPageFloatingBar.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detailPageFloatingBar_);
                                detailPageFloatingBar_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000040;
                            break;
                        }
                        case 362: {
                            bitField1_ |= 0x00000080;
                            xhsSelectionStatus_ = input.readBytes();
                            break;
                        }
                        case 370: {
                            PbInteractImageResponse.InteractImageResponse.Builder subBuilder = null;
                            if ((bitField1_ & 0x00000100) == 0x00000100) {
                                subBuilder = interactImageResponse_.toBuilder();
                            }
                            interactImageResponse_ = input.readMessage(PbInteractImageResponse.InteractImageResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(interactImageResponse_);
                                interactImageResponse_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000100;
                            break;
                        }
                        case 378: {
                            bitField1_ |= 0x00000200;
                            imageLabels_ = input.readBytes();
                            break;
                        }
                        // Tag 386 is field 48, the highest number read here.
                        case 386: {
                            bitField1_ |= 0x00000400;
                            detailPageInfo_ = input.readBytes();
                            break;
                        }
                        // Unknown tags go to parseUnknownField; a false result, given for an
                        // end-group tag, ends the loop as if the input were done.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so Builder.mergeFrom can still merge what
                // was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException with the
                // same partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message never exposes a
                // growable list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    labels_ = new UnmodifiableLazyStringList(labels_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    detailLinkItems_ = Collections.unmodifiableList(detailLinkItems_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    contentLinkItems_ = Collections.unmodifiableList(contentLinkItems_);
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    imageAreaLinkItems_ = Collections.unmodifiableList(imageAreaLinkItems_);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    titleLinkItems_ = Collections.unmodifiableList(titleLinkItems_);
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * Static setters used by buildPartial: each assigns one field directly, touching neither
         * the presence bits nor the memoized caches.
         */
        public static void setButton3(OperationResource message, PbButtonObj.ButtonObj value) {
            message.button_ = value;
        }

        public static void setCardType3(OperationResource message, int value) {
            message.cardType_ = value;
        }

        public static void setCommentCnt3(OperationResource message, int value) {
            message.commentCnt_ = value;
        }

        public static void setContentClickUrl2(OperationResource message, PbClickUrl.ClickUrl value) {
            message.contentClickUrl_ = value;
        }

        /**
         * Accepts a String or a ByteString; the message getters cast to one of the two.
         */
        public static void setContentLabels2(OperationResource message, Object value) {
            message.contentLabels_ = value;
        }

        public static void setContentLinkItems2(OperationResource message, List<PbLinkItem.LinkItem> value) {
            message.contentLinkItems_ = value;
        }

        public static void setDetailClickUrl2(OperationResource message, PbClickUrl.ClickUrl value) {
            message.detailClickUrl_ = value;
        }

        public static void setDetailLinkItems3(OperationResource message, List<PbLinkItem.LinkItem> value) {
            message.detailLinkItems_ = value;
        }

        public static void setDetailPageFloatingBar2(OperationResource message, PbXhsDetailOperation.DetailPageFloatingBar value) {
            message.detailPageFloatingBar_ = value;
        }

        public static void setDetailPageInfo2(OperationResource message, Object value) {
            message.detailPageInfo_ = value;
        }

        public static void setDisableInSlide2(OperationResource message, int value) {
            message.disableInSlide_ = value;
        }

        public static void setDiscussUrl2(OperationResource message, Object value) {
            message.discussUrl_ = value;
        }

        public static void setDislikeCnt2(OperationResource message, int value) {
            message.dislikeCnt_ = value;
        }

        public static void setEnableComment3(OperationResource message, boolean value) {
            message.enableComment_ = value;
        }

        public static void setEnableLike2(OperationResource message, boolean value) {
            message.enableLike_ = value;
        }

        public static void setEnableSave2(OperationResource message, boolean value) {
            message.enableSave_ = value;
        }

        public static void setEnableShare2(OperationResource message, boolean value) {
            message.enableShare_ = value;
        }

        public static void setEnableShowHeaderImg2(OperationResource message, boolean value) {
            message.enableShowHeaderImg_ = value;
        }

        public static void setEngagementComponent2(OperationResource message, PbEngagementComponent.EngagementComponent value) {
            message.engagementComponent_ = value;
        }

        public static void setExtral2(OperationResource message, Object value) {
            message.extral_ = value;
        }

        public static void setImageAreaClickUrl2(OperationResource message, PbClickUrl.ClickUrl value) {
            message.imageAreaClickUrl_ = value;
        }

        public static void setImageAreaLinkItems2(OperationResource message, List<PbLinkItem.LinkItem> value) {
            message.imageAreaLinkItems_ = value;
        }

        public static void setImageAreaShowStatus4(OperationResource message, int value) {
            message.imageAreaShowStatus_ = value;
        }

        public static void setImageLabels2(OperationResource message, Object value) {
            message.imageLabels_ = value;
        }

        /**
         * The list is stored as given; buildPartial passes either a frozen wrapper or a list the
         * builder no longer owns.
         */
        public static void setLabels2(OperationResource message, LazyStringList value) {
            message.labels_ = value;
        }

        public static void setLightAppResource2(OperationResource message, PbLightAppResource.LightAppResource value) {
            message.lightAppResource_ = value;
        }

        public static void setLikeCnt6(OperationResource message, int value) {
            message.likeCnt_ = value;
        }

        public static void setLikeType3(OperationResource message, int value) {
            message.likeType_ = value;
        }

        public static void setLocation2(OperationResource message, int value) {
            message.location_ = value;
        }

        public static void setMainLabels2(OperationResource message, Object value) {
            message.mainLabels_ = value;
        }

        public static void setNewLabels3(OperationResource message, Object value) {
            message.newLabels_ = value;
        }

        public static void setNotificationMessage3(OperationResource message, PbNotificationMessage.NotificationMessage value) {
            message.notificationMessage_ = value;
        }

        public static void setPromoteInfo2(OperationResource message, PbPromoteInfo.PromoteInfo value) {
            message.promoteInfo_ = value;
        }

        public static void setResourceId2(OperationResource message, Object value) {
            message.resourceId_ = value;
        }

        public static void setServiceCard2(OperationResource message, PbServiceCard.ServiceCard value) {
            message.serviceCard_ = value;
        }

        public static void setShareCnt2(OperationResource message, int value) {
            message.shareCnt_ = value;
        }

        public static void setShareUrl2(OperationResource message, Object value) {
            message.shareUrl_ = value;
        }

        public static void setShowCont2(OperationResource message, int value) {
            message.showCont_ = value;
        }

        public static void setSongListId2(OperationResource message, Object value) {
            message.songListId_ = value;
        }

        public static void setStatisticUrls5(OperationResource message, PbStatisticUrl.StatisticUrl value) {
            message.statisticUrls_ = value;
        }

        public static void setSupportWholeClicked2(OperationResource message, int value) {
            message.supportWholeClicked_ = value;
        }

        public static void setTitleClickUrl2(OperationResource message, PbClickUrl.ClickUrl value) {
            message.titleClickUrl_ = value;
        }

        public static void setTitleLinkItems2(OperationResource message, List<PbLinkItem.LinkItem> value) {
            message.titleLinkItems_ = value;
        }

        public static void setTrackContent5(OperationResource message, Object value) {
            message.trackContent_ = value;
        }

        public static void setViewCnt5(OperationResource message, int value) {
            message.viewCnt_ = value;
        }

        public static void setXhsSelectionStatus2(OperationResource message, Object value) {
            message.xhsSelectionStatus_ = value;
        }

  }

  /**
   * Read-only view shared by the message and its Builder, so code can read fields from either.
   * Getters return defaults when a field is absent; the has methods report presence, and repeated
   * fields have no has method and show absence as a count of 0.
   */
  public interface OperationResourceOrBuilder extends MessageLiteOrBuilder {
    PbButtonObj.ButtonObj getButton();

    int getCardType();

    int getCommentCnt();

    PbClickUrl.ClickUrl getContentClickUrl();

    /**
     * Returns decoded text; both implementations may cache it in place of the stored bytes.
     */
    String getContentLabels();

    ByteString getContentLabelsBytes();

    PbLinkItem.LinkItem getContentLinkItems(int index);

    int getContentLinkItemsCount();

    /**
     * The message returns its stored list; the Builder returns an unmodifiable view over its
     * current list.
     */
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
     * Index must be in 0..getLabelsCount()-1.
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

    /**
     * Each has method reports the presence bit for one field, in whichever bit layout the
     * implementing class uses.
     */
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

    /**
     * The one presence that isInitialized requires.
     */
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
