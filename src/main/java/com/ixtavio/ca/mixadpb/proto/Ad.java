/*
 * Holds one ad record as an immutable protobuf message on the Wire runtime and converts it to and
 * from bytes. Callers fill a mutable Ad.Builder, either by hand or through AdAdapter.decode, and
 * build() passes the builder's fields and its collected unknown bytes to the full constructor.
 * newBuilder turns a message back into a builder, and redact uses it to run nested messages
 * through their own adapters and drop unknown bytes. AdAdapter.encodedSize and encode walk the
 * same fields with the same tags and null checks and must stay in step, because the size becomes
 * the length prefix whenever an Ad is nested in another message. equals, hashCode and toString
 * cover the fields plus the unknown bytes, and hashCode caches its result in the field it inherits
 * from Message.
 */
package com.ixtavio.ca.mixadpb.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Extends Message with its own Builder type, so the base class holds the unknown bytes that
 * unknownFields() returns and the hashCode field that hashCode() caches into. The class is final,
 * so equals can rely on instanceof Ad alone; no subclass can add state that equals would miss.
 */
public final class Ad extends Message<Ad, Ad.Builder> {
  /**
   * The one codec for Ad. Every constructor passes it to super, so each instance carries the
   * adapter it is written with. It is created when the class is initialized, before any Ad can
   * exist. Its constructor reads ClientPredictorConfig.ADAPTER, so initializing Ad also
   * initializes that class.
   */
  public static final ProtoAdapter<Ad> ADAPTER = new AdAdapter();

  /**
   * Sets the Java serialization version id to 0 explicitly. Without it, the runtime would derive
   * an id from the class's members, and that id would change whenever a field is added.
   */
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TYPECODE = "";

  public static final String DEFAULT_STYLECODE = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_SUBTITLE = "";

  public static final String DEFAULT_TARGETURL = "";

  public static final String DEFAULT_BTNTEXT = "";

  public static final String DEFAULT_DPLURL = "";

  public static final String DEFAULT_INSTANTURL = "";

  public static final String DEFAULT_VIDEOURL = "";

  /**
   * Root of the Integer default chain. DEFAULT_APPSIZE copies this constant, and each later
   * Integer default copies an earlier one, down to DEFAULT_DETAILINDEX. All seventeen therefore
   * hold this same boxed 0, and changing this literal changes every constant in the chain.
   */
  public static final Integer DEFAULT_VIDEODURATION = 0;

  public static final String DEFAULT_PKG = "";

  /**
   * The Ad. qualifier lets Java accept this as a forward reference. It reads 0 here only because
   * DEFAULT_VIDEODURATION is declared above it. If this line were moved above its source, the
   * constant would be read as null during class initialization and would stay null.
   */
  public static final Integer DEFAULT_APPSIZE = Ad.DEFAULT_VIDEODURATION;

  public static final String DEFAULT_TRACEID = "";

  public static final String DEFAULT_CHANNEL = "";

  public static final String DEFAULT_EXTID = "";

  /**
   * Resolves to 0 in two hops, from DEFAULT_APPSIZE and then DEFAULT_VIDEODURATION. Each later
   * Integer default in this file continues the same chain, so reordering these declarations can
   * turn a link into a null read.
   */
  public static final Integer DEFAULT_BIZTYPE = Ad.DEFAULT_APPSIZE;

  /**
   * Root of the Long default chain. DEFAULT_FALLBACKMARK, DEFAULT_APPID, DEFAULT_DOWNLOADCOUNT,
   * DEFAULT_ECPME3, DEFAULT_VERSIONCODE, DEFAULT_CREATIVEID, DEFAULT_ENDTIME, DEFAULT_BEGINTIME
   * and DEFAULT_ADMATERIALVERSION each copy the one before, so all ten hold 0L. The L suffix is
   * required, because a plain int literal cannot be boxed to Long.
   */
  public static final Long DEFAULT_SHOWFLAG = 0L;

  /**
   * Root of the Boolean default chain. DEFAULT_DYNAMICPOPUPCONVERT, DEFAULT_SHOWMEDIAINFO,
   * DEFAULT_TESTTAG, DEFAULT_ADVERTORIAL, DEFAULT_PRELOADADINFO and DEFAULT_OFFLINESHOW each copy
   * the one before, so each of the seven is false.
   */
  public static final Boolean DEFAULT_SHOWCONVERTBAR = false;

  public static final Boolean DEFAULT_DYNAMICPOPUPCONVERT = Ad.DEFAULT_SHOWCONVERTBAR;

  public static final Boolean DEFAULT_SHOWMEDIAINFO = Ad.DEFAULT_DYNAMICPOPUPCONVERT;

  public static final Integer DEFAULT_VIDEOACTIONTYPE = Ad.DEFAULT_BIZTYPE;

  public static final Long DEFAULT_FALLBACKMARK = Ad.DEFAULT_SHOWFLAG;

  /**
   * Two hops from DEFAULT_SHOWFLAG, by way of DEFAULT_FALLBACKMARK, so 0L. It is itself the source
   * for DEFAULT_DOWNLOADCOUNT further down.
   */
  public static final Long DEFAULT_APPID = Ad.DEFAULT_FALLBACKMARK;

  /**
   * Root of the Float default chain. DEFAULT_GSPECPM, DEFAULT_ECPMAD, DEFAULT_ECPMSTART,
   * DEFAULT_ECPMDOWNLOAD, DEFAULT_PREDICTCTR, DEFAULT_ECPMPOSITIVEUSER and
   * DEFAULT_ECPMNEGATIVEUSER each copy the one before, so all eight hold 0.0f.
   */
  public static final Float DEFAULT_ECPM = 0.0f;

  public static final String DEFAULT_DOWNLOADTOKEN = "";

  public static final String DEFAULT_PRIVACYJUMP = "";

  public static final String DEFAULT_VERSIONNAME = "";

  public static final String DEFAULT_PERMISSIONJUMP = "";

  public static final String DEFAULT_DEVELOPER = "";

  public static final String DEFAULT_ONEWORDDESC = "";

  public static final String DEFAULT_APPNAME = "";

  public static final Long DEFAULT_DOWNLOADCOUNT = Ad.DEFAULT_APPID;

  /**
   * Continues the Boolean chain even though String constants sit between the links. What matters
   * for initialization is textual order in the file, not grouping by type, so
   * DEFAULT_SHOWMEDIAINFO must stay above this line.
   */
  public static final Boolean DEFAULT_TESTTAG = Ad.DEFAULT_SHOWMEDIAINFO;

  public static final Long DEFAULT_ECPME3 = Ad.DEFAULT_DOWNLOADCOUNT;

  public static final String DEFAULT_ADTEXT = "";

  public static final String DEFAULT_URLTYPE = "";

  public static final String DEFAULT_OPENADID = "";

  public static final Integer DEFAULT_DSPSRC = Ad.DEFAULT_VIDEOACTIONTYPE;

  public static final String DEFAULT_WECHATAPPLETID = "";

  public static final String DEFAULT_WECHATAPPLETPATH = "";

  /**
   * Sixth link of the Long chain, four hops after DEFAULT_APPID by way of DEFAULT_DOWNLOADCOUNT
   * and DEFAULT_ECPME3, so 0L.
   */
  public static final Long DEFAULT_VERSIONCODE = Ad.DEFAULT_ECPME3;

  public static final String DEFAULT_OCPXSTATICDESC = "";

  public static final Integer DEFAULT_ADVERTISETYPE = Ad.DEFAULT_DSPSRC;

  public static final Long DEFAULT_CREATIVEID = Ad.DEFAULT_VERSIONCODE;

  public static final Float DEFAULT_GSPECPM = Ad.DEFAULT_ECPM;

  public static final Integer DEFAULT_CREATIVESOURCE = Ad.DEFAULT_ADVERTISETYPE;

  public static final Long DEFAULT_ENDTIME = Ad.DEFAULT_CREATIVEID;

  public static final String DEFAULT_TIMESET = "";

  public static final String DEFAULT_TRANSPARENT = "";

  public static final Long DEFAULT_BEGINTIME = Ad.DEFAULT_ENDTIME;

  public static final Integer DEFAULT_GLOBALSPEC = Ad.DEFAULT_CREATIVESOURCE;

  public static final Integer DEFAULT_COUNTDOWN = Ad.DEFAULT_GLOBALSPEC;

  public static final Boolean DEFAULT_ADVERTORIAL = Ad.DEFAULT_TESTTAG;

  public static final Boolean DEFAULT_PRELOADADINFO = Ad.DEFAULT_ADVERTORIAL;

  public static final String DEFAULT_INDUSTRYCATENAME = "";

  public static final String DEFAULT_INDUSTRYSUBCATENAME = "";

  public static final String DEFAULT_INDUSTRYTHIRDCATENAME = "";

  public static final Integer DEFAULT_ADMODE = Ad.DEFAULT_COUNTDOWN;

  public static final String DEFAULT_EXTERNALSDKTYPE = "";

  /**
   * Last link of the Boolean chain, six copies after DEFAULT_SHOWCONVERTBAR, so false.
   */
  public static final Boolean DEFAULT_OFFLINESHOW = Ad.DEFAULT_PRELOADADINFO;

  public static final String DEFAULT_SKIPTEXT = "";

  public static final Float DEFAULT_ECPMAD = Ad.DEFAULT_GSPECPM;

  public static final Float DEFAULT_ECPMSTART = Ad.DEFAULT_ECPMAD;

  public static final Float DEFAULT_ECPMDOWNLOAD = Ad.DEFAULT_ECPMSTART;

  public static final Float DEFAULT_PREDICTCTR = Ad.DEFAULT_ECPMDOWNLOAD;

  public static final Integer DEFAULT_REWARDTYPE = Ad.DEFAULT_ADMODE;

  public static final Integer DEFAULT_APISOURCE = Ad.DEFAULT_REWARDTYPE;

  public static final String DEFAULT_SMSSERVICEID = "";

  public static final Integer DEFAULT_BILLINGTYPE = Ad.DEFAULT_APISOURCE;

  public static final Float DEFAULT_ECPMPOSITIVEUSER = Ad.DEFAULT_PREDICTCTR;

  /**
   * Last link of the Float chain, seven copies after DEFAULT_ECPM, so 0.0f.
   */
  public static final Float DEFAULT_ECPMNEGATIVEUSER = Ad.DEFAULT_ECPMPOSITIVEUSER;

  public static final String DEFAULT_ONELINK = "";

  public static final Integer DEFAULT_PREINSTALLCAPABILITY = Ad.DEFAULT_BILLINGTYPE;

  /**
   * Last link of the Long chain, the tenth constant counted from DEFAULT_SHOWFLAG, so 0L.
   */
  public static final Long DEFAULT_ADMATERIALVERSION = Ad.DEFAULT_BEGINTIME;

  public static final String DEFAULT_BTNCOLOR = "";

  public static final Integer DEFAULT_INSTALLEDEXEMPT = Ad.DEFAULT_PREINSTALLCAPABILITY;

  public static final Integer DEFAULT_ROUTEPAGE = Ad.DEFAULT_INSTALLEDEXEMPT;

  public static final String DEFAULT_SHORTTRACEID = "";

  public static final String DEFAULT_SMARTCHANNELID = "";

  /**
   * Last link of the Integer chain, the seventeenth constant counted from DEFAULT_VIDEODURATION,
   * so 0.
   */
  public static final Integer DEFAULT_DETAILINDEX = Ad.DEFAULT_ROUTEPAGE;

  /**
   * Tag 1, a proto string. Null means absent: encode and encodedSize both skip it, and toString
   * leaves it out. Tags 1 to 15 fit with their wire type in one key byte, so id = "abc" costs 1
   * key byte + 1 length byte + 3 data bytes = 5 bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Strings are sized in UTF-8 bytes, not chars. typeCode = "ab" costs 1 + 1 + 2 = 4 bytes, while
   * a three-character value made of characters at U+0800 or above takes 9 data bytes before the
   * key and length.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String typeCode;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String styleCode;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subTitle;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String targetUrl;

  /**
   * Repeated Mat messages. Each element is written as its own tag-7 record (key byte 58), in list
   * order, with its own length prefix. An empty list writes nothing. The list must never be null,
   * because equals, hashCode, toString and both adapter methods call into it with no null check.
   */
  @WireField(
      tag = 7,
      adapter = "com.ixtavio.ca.mixadpb.proto.Mat#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Mat> mats;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String btnText;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dplUrl;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instantUrl;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String videoUrl;

  /**
   * INT32 uses varint encoding. A value of 30 costs the 1-byte key (96) plus 1 byte. A negative
   * value is sign-extended to 10 bytes, so videoDuration = -1 costs 11 bytes in total.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer videoDuration;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkg;

  /**
   * appSize is an INT32 varint. Values up to 127 take one byte and 128 to 16383 take two, so
   * appSize = 300 costs 1 key byte + 2 = 3 bytes. The Integer type caps it at 2147483647.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer appSize;

  /**
   * The highest tag here whose key still fits one byte: 15 << 3 | 2 = 122, below 128. Each of the
   * Track records listed is written, sized and decoded one element at a time, like mats.
   */
  @WireField(
      tag = 15,
      adapter = "com.ixtavio.ca.mixadpb.proto.Track#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Track> tracks;

  /**
   * First field whose key needs two bytes: 16 << 3 | 2 = 130, above 127. Every tag from here up to
   * 107 costs two key bytes, so traceId = "t1" takes 2 + 1 + 2 = 5 bytes.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String traceId;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extId;

  /**
   * INT32 with a two-byte key (19 << 3 = 152). bizType = 0 is still written when set, costing 3
   * bytes; only null is omitted.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer bizType;

  /**
   * INT64 varint. The key 20 << 3 = 160 takes two bytes, so showFlag = 1 costs 3 bytes. A negative
   * showFlag takes 10 value bytes, 12 in total.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long showFlag;

  /**
   * Repeated Item messages under tag 21, held in a field named in the singular. Decode appends one
   * element per tag-21 record, so two records yield a two-element list in arrival order.
   */
  @WireField(
      tag = 21,
      adapter = "com.ixtavio.ca.mixadpb.proto.Item#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Item> subItem;

  /**
   * String-to-string map. On the wire, each entry is a separate tag-22 record holding a nested key
   * (field 1) and value (field 2), written by stringMapAdapter. Decode folds entries in with
   * putAll, so a key that appears twice keeps the later value.
   */
  @WireField(
      tag = 22,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> ext;

  /**
   * Repeated BlockingTag messages. redact sends each element through BlockingTag.ADAPTER. equals
   * compares the list with List.equals, so element order counts.
   */
  @WireField(
      tag = 23,
      adapter = "com.ixtavio.ca.mixadpb.proto.BlockingTag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BlockingTag> blockingTags;

  /**
   * Single nested message. If tag 24 appears twice in the input, decode's setter replaces the
   * first value with the second instead of merging the two.
   */
  @WireField(
      tag = 24,
      adapter = "com.ixtavio.ca.mixadpb.proto.OuterChannelRespExt#ADAPTER"
  )
  public final OuterChannelRespExt outerChannelRespExt;

  /**
   * Three states: null is absent and not written, while false and true are both written. The key
   * 25 << 3 = 200 needs two bytes, so an explicit false costs 3 bytes.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean showConvertBar;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean dynamicPopUpConvert;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean showMediaInfo;

  /**
   * Last field before the gap in numbering. The next field, storeBiz, uses tag 30.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer videoActionType;

  /**
   * Tag 29 is skipped between videoActionType and this field. Decode has no case for 29, so such a
   * record from a peer falls to the default branch, is kept in unknownFields, and is written back
   * out by encode.
   */
  @WireField(
      tag = 30,
      adapter = "com.ixtavio.ca.mixadpb.proto.StoreBiz#ADAPTER"
  )
  public final StoreBiz storeBiz;

  /**
   * INT64 field, two-byte key (31 << 3 = 248). fallbackMark = 127 costs 3 bytes and 128 costs 4,
   * because the varint grows by one byte for every 7 bits.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long fallbackMark;

  /**
   * INT64 holding any long. A large positive appId such as 2^40 takes 6 varint bytes plus a
   * two-byte key, 8 in all.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long appId;

  /**
   * FLOAT is fixed32 on the wire: always 4 value bytes however small the number. ecpm costs 2 key
   * bytes (33 << 3 | 5 = 269) + 4 = 6 bytes whenever it is non-null.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float ecpm;

  /**
   * Written through FLOAT.asRepeated(), so each element gets its own key rather than one packed
   * block. Three values cost 3 × (2 + 4) = 18 bytes. Decode appends one value per tag-34
   * occurrence in arrival order.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.REPEATED
  )
  public final List<Float> ecpms;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String downloadToken;

  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String privacyJump;

  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String versionName;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String permissionJump;

  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String developer;

  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String oneWordDesc;

  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appName;

  /**
   * INT64 with no range check, so a negative count is stored, sized at 10 value bytes and written
   * like any other value.
   */
  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long downloadCount;

  /**
   * Boolean with the same three-state rule as showConvertBar. When testTag is present, toString
   * prints it as true or false.
   */
  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean testTag;

  /**
   * Same Mat type as the mats elements, but a single value under tag 44. A tag-44 record never
   * lands in mats and a tag-7 record never lands here. redact runs it through Mat.ADAPTER on its
   * own.
   */
  @WireField(
      tag = 44,
      adapter = "com.ixtavio.ca.mixadpb.proto.Mat#ADAPTER"
  )
  public final Mat adLogo;

  /**
   * Singular nested message. Like outerChannelRespExt, it is replaced, not merged, when its tag
   * repeats, and redact passes it through its own adapter only when it is non-null.
   */
  @WireField(
      tag = 45,
      adapter = "com.ixtavio.ca.mixadpb.proto.AppointmentInfo#ADAPTER"
  )
  public final AppointmentInfo appointmentInfo;

  @WireField(
      tag = 46,
      adapter = "com.ixtavio.ca.mixadpb.proto.LBSInfo#ADAPTER"
  )
  public final LBSInfo lbsInfo;

  @WireField(
      tag = 47,
      adapter = "com.ixtavio.ca.mixadpb.proto.Interactive#ADAPTER"
  )
  public final Interactive interactive;

  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String adText;

  /**
   * A Long despite the companion float ecpm fields. It is varint-encoded, so small values are
   * cheaper than the 4 fixed bytes of a FLOAT: ecpmE3 = 1500 costs 2 key bytes + 2 = 4.
   */
  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ecpmE3;

  @WireField(
      tag = 50,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String urlType;

  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openAdId;

  /**
   * Repeated FiveFigure messages, tag 52. redact runs each element through FiveFigure.ADAPTER, and
   * toString prints the list only when it is non-empty.
   */
  @WireField(
      tag = 52,
      adapter = "com.ixtavio.ca.mixadpb.proto.FiveFigure#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FiveFigure> fiveFigures;

  /**
   * INT32, two-byte key (53 << 3 = 424). dspSrc = 2 costs 3 bytes.
   */
  @WireField(
      tag = 53,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer dspSrc;

  /**
   * Singular nested AppInfo. encodedSize includes its whole encoded length plus its key and length
   * prefix, so the Ad size grows whenever appInfo's contents grow.
   */
  @WireField(
      tag = 54,
      adapter = "com.ixtavio.ca.mixadpb.proto.AppInfo#ADAPTER"
  )
  public final AppInfo appInfo;

  @WireField(
      tag = 55,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wechatAppletId;

  @WireField(
      tag = 56,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wechatAppletPath;

  /**
   * INT64 under tag 57, one below the out-of-order pair that follows. Its declaration, encode and
   * decode positions all agree.
   */
  @WireField(
      tag = 57,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long versionCode;

  /**
   * Declared, constructed, sized and encoded before advertiseType even though its tag, 59, is
   * higher than 58. encode therefore writes tag 59 ahead of tag 58. Decode dispatches on each tag
   * as it arrives and lists 58 first in its switch, so the order makes no difference to reading.
   */
  @WireField(
      tag = 59,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ocpxStaticDesc;

  @WireField(
      tag = 58,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer advertiseType;

  /**
   * INT64 under tag 60. Like other Long fields, it appears in equals through Internal.equals, so
   * two absent creativeIds compare equal.
   */
  @WireField(
      tag = 60,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long creativeId;

  /**
   * FLOAT, 6 bytes when set. equals goes through Float.equals, so two NaN values compare equal
   * while 0.0f and -0.0f do not.
   */
  @WireField(
      tag = 61,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float gspEcpm;

  /**
   * INT32 under tag 62. It sits between gspEcpm and the out-of-order liveInfo in every member
   * list.
   */
  @WireField(
      tag = 62,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer creativeSource;

  /**
   * Sits before endTime (63) and timeSet (64) in declaration, constructor, encodedSize and encode
   * order, so the bytes carry tag 65 before 63. Decode lists 65 after 64 in its switch, which
   * makes no difference because cases are matched by value.
   */
  @WireField(
      tag = 65,
      adapter = "com.ixtavio.ca.mixadpb.proto.LiveInfo#ADAPTER"
  )
  public final LiveInfo liveInfo;

  /**
   * INT64 with no check tying it to beginTime. Either may be absent or hold any long, including a
   * value below the other.
   */
  @WireField(
      tag = 63,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long endTime;

  @WireField(
      tag = 64,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timeSet;

  @WireField(
      tag = 66,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transparent;

  /**
   * INT64 under tag 67. It is encoded after endTime and transparent, following declaration order
   * rather than any time order.
   */
  @WireField(
      tag = 67,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long beginTime;

  @WireField(
      tag = 68,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer globalSpec;

  /**
   * INT32 under tag 69, no range check. A negative countDown is accepted and costs 12 bytes on the
   * wire.
   */
  @WireField(
      tag = 69,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer countDown;

  @WireField(
      tag = 70,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean advertorial;

  @WireField(
      tag = 71,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean preloadAdInfo;

  /**
   * Repeated FLOAT like ecpms, one key per element. Four values cost 4 × (2 + 4) = 24 bytes. The
   * list holds boxed Floats, which must not be null.
   */
  @WireField(
      tag = 72,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.REPEATED
  )
  public final List<Float> predictCtrs;

  /**
   * Repeated Tag messages under tag 73. A record with tag 73 always becomes a list element; no
   * singular field shares the type here.
   */
  @WireField(
      tag = 73,
      adapter = "com.ixtavio.ca.mixadpb.proto.Tag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tag> tags;

  @WireField(
      tag = 74,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String industryCateName;

  @WireField(
      tag = 75,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String industrySubCateName;

  @WireField(
      tag = 76,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String industryThirdCateName;

  @WireField(
      tag = 77,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer adMode;

  @WireField(
      tag = 78,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String externalSdkType;

  @WireField(
      tag = 79,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean offlineShow;

  @WireField(
      tag = 80,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String skipText;

  /**
   * Singular CardInfo under tag 81. redact replaces it with CardInfo.ADAPTER's redacted copy when
   * present.
   */
  @WireField(
      tag = 81,
      adapter = "com.ixtavio.ca.mixadpb.proto.CardInfo#ADAPTER"
  )
  public final CardInfo cardInfo;

  /**
   * First of three scalar FLOAT fields (82 to 84) that pair with the repeated lists at 85 to 87.
   * The scalar and its list are separate fields and are never derived from each other in this
   * class.
   */
  @WireField(
      tag = 82,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float ecpmAd;

  @WireField(
      tag = 83,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float ecpmStart;

  @WireField(
      tag = 84,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float ecpmDownload;

  /**
   * Repeated FLOAT under tag 85. Decode appends to builder.ecpmAds, so values read here stay
   * separate from the scalar ecpmAd at tag 82.
   */
  @WireField(
      tag = 85,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.REPEATED
  )
  public final List<Float> ecpmAds;

  @WireField(
      tag = 86,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.REPEATED
  )
  public final List<Float> ecpmStarts;

  @WireField(
      tag = 87,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.REPEATED
  )
  public final List<Float> ecpmDownloads;

  /**
   * Map from string key to ClientPredictorConfig message, written as tag-88 entries by
   * predictorMapAdapter. Decode merges each entry with putAll, so a repeated key keeps the last
   * value. redact processes the values through ClientPredictorConfig.ADAPTER.
   */
  @WireField(
      tag = 88,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.ixtavio.ca.mixadpb.proto.ClientPredictorConfig#ADAPTER"
  )
  public final Map<String, ClientPredictorConfig> clientPredictors;

  /**
   * Scalar FLOAT under tag 89, separate from the repeated predictCtrs at tag 72 and from
   * DEFAULT_PREDICTCTR.
   */
  @WireField(
      tag = 89,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float predictCtr;

  @WireField(
      tag = 90,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rewardType;

  @WireField(
      tag = 91,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer apiSource;

  @WireField(
      tag = 92,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String smsServiceId;

  @WireField(
      tag = 93,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer billingType;

  /**
   * Singular EnhanceStyle message under tag 94. It is redacted through its own adapter when
   * present.
   */
  @WireField(
      tag = 94,
      adapter = "com.ixtavio.ca.mixadpb.proto.EnhanceStyle#ADAPTER"
  )
  public final EnhanceStyle enhanceStyle;

  @WireField(
      tag = 95,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float ecpmPositiveUser;

  @WireField(
      tag = 96,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float ecpmNegativeUser;

  @WireField(
      tag = 97,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String onelink;

  /**
   * Singular GradientColorInfo message, tag 98.
   */
  @WireField(
      tag = 98,
      adapter = "com.ixtavio.ca.mixadpb.proto.GradientColorInfo#ADAPTER"
  )
  public final GradientColorInfo gradientColorInfo;

  @WireField(
      tag = 99,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer preInstallCapability;

  /**
   * Tag 100 still takes two key bytes (100 << 3 = 800). Any tag up to 2047 fits in two, so a value
   * of 1 here costs 3 bytes.
   */
  @WireField(
      tag = 100,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long adMaterialVersion;

  @WireField(
      tag = 101,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String btnColor;

  /**
   * Singular InstantInfo message, tag 102. It is not related in code to the instantUrl string at
   * tag 10.
   */
  @WireField(
      tag = 102,
      adapter = "com.ixtavio.ca.mixadpb.proto.InstantInfo#ADAPTER"
  )
  public final InstantInfo instantInfo;

  @WireField(
      tag = 103,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer installedExempt;

  @WireField(
      tag = 104,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer routePage;

  @WireField(
      tag = 105,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shortTraceId;

  @WireField(
      tag = 106,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String smartChannelId;

  /**
   * The highest tag here. Its key, 107 << 3 = 856, still fits two bytes, so detailIndex = 5 costs
   * 3 bytes.
   */
  @WireField(
      tag = 107,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer detailIndex;

  /**
   * Constructor for callers with no unknown fields. It forwards to the full constructor with
   * ByteString.EMPTY as the last argument. Arguments are positional and many neighbours share a
   * type, for example title and subTitle are both String, so a swapped pair would compile and
   * quietly move data between fields.
   */
  public Ad(String id, String typeCode, String styleCode, String title, String subTitle,
            String targetUrl, List<Mat> mats, String btnText, String dplUrl, String instantUrl,
            String videoUrl, Integer videoDuration, String pkg, Integer appSize, List<Track> tracks,
            String traceId, String channel, String extId, Integer bizType, Long showFlag,
            List<Item> subItem, Map<String, String> ext, List<BlockingTag> blockingTags,
            OuterChannelRespExt outerChannelRespExt, Boolean showConvertBar,
            Boolean dynamicPopUpConvert, Boolean showMediaInfo, Integer videoActionType,
            StoreBiz storeBiz, Long fallbackMark, Long appId, Float ecpm, List<Float> ecpms,
            String downloadToken, String privacyJump, String versionName, String permissionJump,
            String developer, String oneWordDesc, String appName, Long downloadCount, Boolean testTag,
            Mat adLogo, AppointmentInfo appointmentInfo, LBSInfo lbsInfo, Interactive interactive,
            String adText, Long ecpmE3, String urlType, String openAdId,
            List<FiveFigure> fiveFigures, Integer dspSrc, AppInfo appInfo, String wechatAppletId,
            String wechatAppletPath, Long versionCode, String ocpxStaticDesc,
            Integer advertiseType, Long creativeId, Float gspEcpm, Integer creativeSource,
            LiveInfo liveInfo, Long endTime, String timeSet, String transparent, Long beginTime,
            Integer globalSpec, Integer countDown, Boolean advertorial, Boolean preloadAdInfo,
            List<Float> predictCtrs, List<Tag> tags, String industryCateName,
            String industrySubCateName, String industryThirdCateName, Integer adMode,
            String externalSdkType, Boolean offlineShow, String skipText, CardInfo cardInfo,
            Float ecpmAd, Float ecpmStart, Float ecpmDownload, List<Float> ecpmAds,
            List<Float> ecpmStarts, List<Float> ecpmDownloads,
            Map<String, ClientPredictorConfig> clientPredictors, Float predictCtr,
            Integer rewardType, Integer apiSource, String smsServiceId, Integer billingType,
            EnhanceStyle enhanceStyle, Float ecpmPositiveUser, Float ecpmNegativeUser,
            String onelink, GradientColorInfo gradientColorInfo, Integer preInstallCapability,
            Long adMaterialVersion, String btnColor, InstantInfo instantInfo,
            Integer installedExempt, Integer routePage, String shortTraceId,
            String smartChannelId, Integer detailIndex) {
    // The argument list must match the full constructor's parameter order exactly, including
    // ocpxStaticDesc before advertiseType and liveInfo before endTime, which follow declaration
    // order rather than tag order.
    this(id, typeCode, styleCode, title, subTitle, targetUrl, mats, btnText, dplUrl, instantUrl, videoUrl, videoDuration, pkg, appSize, tracks, traceId, channel, extId, bizType, showFlag, subItem, ext, blockingTags, outerChannelRespExt, showConvertBar, dynamicPopUpConvert, showMediaInfo, videoActionType, storeBiz, fallbackMark, appId, ecpm, ecpms, downloadToken, privacyJump, versionName, permissionJump, developer, oneWordDesc, appName, downloadCount, testTag, adLogo, appointmentInfo, lbsInfo, interactive, adText, ecpmE3, urlType, openAdId, fiveFigures, dspSrc, appInfo, wechatAppletId, wechatAppletPath, versionCode, ocpxStaticDesc, advertiseType, creativeId, gspEcpm, creativeSource, liveInfo, endTime, timeSet, transparent, beginTime, globalSpec, countDown, advertorial, preloadAdInfo, predictCtrs, tags, industryCateName, industrySubCateName, industryThirdCateName, adMode, externalSdkType, offlineShow, skipText, cardInfo, ecpmAd, ecpmStart, ecpmDownload, ecpmAds, ecpmStarts, ecpmDownloads, clientPredictors, predictCtr, rewardType, apiSource, smsServiceId, billingType, enhanceStyle, ecpmPositiveUser, ecpmNegativeUser, onelink, gradientColorInfo, preInstallCapability, adMaterialVersion, btnColor, instantInfo, installedExempt, routePage, shortTraceId, smartChannelId, detailIndex, ByteString.EMPTY);
  }

  /**
   * The constructor that build() and the shorter constructor both reach. Scalars, strings and
   * nested messages are stored as given, and null means absent. The thirteen collection fields go
   * through Internal.immutableCopyOf, each labelled with its own field name.
   */
  public Ad(String id, String typeCode, String styleCode, String title, String subTitle,
            String targetUrl, List<Mat> mats, String btnText, String dplUrl, String instantUrl,
            String videoUrl, Integer videoDuration, String pkg, Integer appSize, List<Track> tracks,
            String traceId, String channel, String extId, Integer bizType, Long showFlag,
            List<Item> subItem, Map<String, String> ext, List<BlockingTag> blockingTags,
            OuterChannelRespExt outerChannelRespExt, Boolean showConvertBar,
            Boolean dynamicPopUpConvert, Boolean showMediaInfo, Integer videoActionType,
            StoreBiz storeBiz, Long fallbackMark, Long appId, Float ecpm, List<Float> ecpms,
            String downloadToken, String privacyJump, String versionName, String permissionJump,
            String developer, String oneWordDesc, String appName, Long downloadCount, Boolean testTag,
            Mat adLogo, AppointmentInfo appointmentInfo, LBSInfo lbsInfo, Interactive interactive,
            String adText, Long ecpmE3, String urlType, String openAdId,
            List<FiveFigure> fiveFigures, Integer dspSrc, AppInfo appInfo, String wechatAppletId,
            String wechatAppletPath, Long versionCode, String ocpxStaticDesc,
            Integer advertiseType, Long creativeId, Float gspEcpm, Integer creativeSource,
            LiveInfo liveInfo, Long endTime, String timeSet, String transparent, Long beginTime,
            Integer globalSpec, Integer countDown, Boolean advertorial, Boolean preloadAdInfo,
            List<Float> predictCtrs, List<Tag> tags, String industryCateName,
            String industrySubCateName, String industryThirdCateName, Integer adMode,
            String externalSdkType, Boolean offlineShow, String skipText, CardInfo cardInfo,
            Float ecpmAd, Float ecpmStart, Float ecpmDownload, List<Float> ecpmAds,
            List<Float> ecpmStarts, List<Float> ecpmDownloads,
            Map<String, ClientPredictorConfig> clientPredictors, Float predictCtr,
            Integer rewardType, Integer apiSource, String smsServiceId, Integer billingType,
            EnhanceStyle enhanceStyle, Float ecpmPositiveUser, Float ecpmNegativeUser,
            String onelink, GradientColorInfo gradientColorInfo, Integer preInstallCapability,
            Long adMaterialVersion, String btnColor, InstantInfo instantInfo,
            Integer installedExempt, Integer routePage, String shortTraceId,
            String smartChannelId, Integer detailIndex, ByteString unknownFields) {
    // Must run first. It hands the shared ADAPTER and the unknown bytes to Message, which is where
    // unknownFields() later reads them from.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.typeCode = typeCode;
    this.styleCode = styleCode;
    this.title = title;
    this.subTitle = subTitle;
    this.targetUrl = targetUrl;
    // Collections are stored through Internal.immutableCopyOf rather than by plain assignment. The
    // stored value must be non-null, because equals, hashCode, toString, encodedSize and encode
    // all call into it with no check.
    this.mats = Internal.immutableCopyOf("mats", mats);
    this.btnText = btnText;
    this.dplUrl = dplUrl;
    this.instantUrl = instantUrl;
    this.videoUrl = videoUrl;
    this.videoDuration = videoDuration;
    this.pkg = pkg;
    this.appSize = appSize;
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.traceId = traceId;
    this.channel = channel;
    this.extId = extId;
    this.bizType = bizType;
    this.showFlag = showFlag;
    this.subItem = Internal.immutableCopyOf("subItem", subItem);
    // Maps use the Map overload of the same helper. The Builder's ext setter keeps the caller's
    // own map object, so this is the step where that builder value becomes the message's field.
    this.ext = Internal.immutableCopyOf("ext", ext);
    this.blockingTags = Internal.immutableCopyOf("blockingTags", blockingTags);
    this.outerChannelRespExt = outerChannelRespExt;
    this.showConvertBar = showConvertBar;
    this.dynamicPopUpConvert = dynamicPopUpConvert;
    this.showMediaInfo = showMediaInfo;
    this.videoActionType = videoActionType;
    this.storeBiz = storeBiz;
    this.fallbackMark = fallbackMark;
    this.appId = appId;
    this.ecpm = ecpm;
    this.ecpms = Internal.immutableCopyOf("ecpms", ecpms);
    this.downloadToken = downloadToken;
    this.privacyJump = privacyJump;
    this.versionName = versionName;
    this.permissionJump = permissionJump;
    this.developer = developer;
    this.oneWordDesc = oneWordDesc;
    this.appName = appName;
    this.downloadCount = downloadCount;
    this.testTag = testTag;
    this.adLogo = adLogo;
    this.appointmentInfo = appointmentInfo;
    this.lbsInfo = lbsInfo;
    this.interactive = interactive;
    this.adText = adText;
    this.ecpmE3 = ecpmE3;
    this.urlType = urlType;
    this.openAdId = openAdId;
    this.fiveFigures = Internal.immutableCopyOf("fiveFigures", fiveFigures);
    this.dspSrc = dspSrc;
    this.appInfo = appInfo;
    this.wechatAppletId = wechatAppletId;
    this.wechatAppletPath = wechatAppletPath;
    this.versionCode = versionCode;
    this.ocpxStaticDesc = ocpxStaticDesc;
    this.advertiseType = advertiseType;
    this.creativeId = creativeId;
    this.gspEcpm = gspEcpm;
    this.creativeSource = creativeSource;
    this.liveInfo = liveInfo;
    this.endTime = endTime;
    this.timeSet = timeSet;
    this.transparent = transparent;
    this.beginTime = beginTime;
    this.globalSpec = globalSpec;
    this.countDown = countDown;
    this.advertorial = advertorial;
    this.preloadAdInfo = preloadAdInfo;
    this.predictCtrs = Internal.immutableCopyOf("predictCtrs", predictCtrs);
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.industryCateName = industryCateName;
    this.industrySubCateName = industrySubCateName;
    this.industryThirdCateName = industryThirdCateName;
    this.adMode = adMode;
    this.externalSdkType = externalSdkType;
    this.offlineShow = offlineShow;
    this.skipText = skipText;
    this.cardInfo = cardInfo;
    this.ecpmAd = ecpmAd;
    this.ecpmStart = ecpmStart;
    this.ecpmDownload = ecpmDownload;
    this.ecpmAds = Internal.immutableCopyOf("ecpmAds", ecpmAds);
    this.ecpmStarts = Internal.immutableCopyOf("ecpmStarts", ecpmStarts);
    this.ecpmDownloads = Internal.immutableCopyOf("ecpmDownloads", ecpmDownloads);
    this.clientPredictors = Internal.immutableCopyOf("clientPredictors", clientPredictors);
    this.predictCtr = predictCtr;
    this.rewardType = rewardType;
    this.apiSource = apiSource;
    this.smsServiceId = smsServiceId;
    this.billingType = billingType;
    this.enhanceStyle = enhanceStyle;
    this.ecpmPositiveUser = ecpmPositiveUser;
    this.ecpmNegativeUser = ecpmNegativeUser;
    this.onelink = onelink;
    this.gradientColorInfo = gradientColorInfo;
    this.preInstallCapability = preInstallCapability;
    this.adMaterialVersion = adMaterialVersion;
    this.btnColor = btnColor;
    this.instantInfo = instantInfo;
    this.installedExempt = installedExempt;
    this.routePage = routePage;
    this.shortTraceId = shortTraceId;
    this.smartChannelId = smartChannelId;
    this.detailIndex = detailIndex;
  }

  /**
   * Reverse of build(): loads a new Builder with this message's values, so a caller can change
   * some fields and build another Ad. Collections go through Internal.copyOf instead of sharing
   * this message's fields, because redact and decode-style add calls change the builder's
   * collections in place.
   */
  @Override
  public Builder newBuilder() {
    // The Builder constructor already creates each collection empty. The copyOf assignments below
    // replace those with this message's contents.
    Builder builder = new Builder();
    builder.id = id;
    builder.typeCode = typeCode;
    builder.styleCode = styleCode;
    builder.title = title;
    builder.subTitle = subTitle;
    builder.targetUrl = targetUrl;
    builder.mats = Internal.copyOf("mats", mats);
    builder.btnText = btnText;
    builder.dplUrl = dplUrl;
    builder.instantUrl = instantUrl;
    builder.videoUrl = videoUrl;
    builder.videoDuration = videoDuration;
    builder.pkg = pkg;
    builder.appSize = appSize;
    builder.tracks = Internal.copyOf("tracks", tracks);
    builder.traceId = traceId;
    builder.channel = channel;
    builder.extId = extId;
    builder.bizType = bizType;
    builder.showFlag = showFlag;
    builder.subItem = Internal.copyOf("subItem", subItem);
    builder.ext = Internal.copyOf("ext", ext);
    builder.blockingTags = Internal.copyOf("blockingTags", blockingTags);
    builder.outerChannelRespExt = outerChannelRespExt;
    builder.showConvertBar = showConvertBar;
    builder.dynamicPopUpConvert = dynamicPopUpConvert;
    builder.showMediaInfo = showMediaInfo;
    builder.videoActionType = videoActionType;
    builder.storeBiz = storeBiz;
    builder.fallbackMark = fallbackMark;
    builder.appId = appId;
    builder.ecpm = ecpm;
    builder.ecpms = Internal.copyOf("ecpms", ecpms);
    builder.downloadToken = downloadToken;
    builder.privacyJump = privacyJump;
    builder.versionName = versionName;
    builder.permissionJump = permissionJump;
    builder.developer = developer;
    builder.oneWordDesc = oneWordDesc;
    builder.appName = appName;
    builder.downloadCount = downloadCount;
    builder.testTag = testTag;
    builder.adLogo = adLogo;
    builder.appointmentInfo = appointmentInfo;
    builder.lbsInfo = lbsInfo;
    builder.interactive = interactive;
    builder.adText = adText;
    builder.ecpmE3 = ecpmE3;
    builder.urlType = urlType;
    builder.openAdId = openAdId;
    builder.fiveFigures = Internal.copyOf("fiveFigures", fiveFigures);
    builder.dspSrc = dspSrc;
    builder.appInfo = appInfo;
    builder.wechatAppletId = wechatAppletId;
    builder.wechatAppletPath = wechatAppletPath;
    builder.versionCode = versionCode;
    builder.ocpxStaticDesc = ocpxStaticDesc;
    builder.advertiseType = advertiseType;
    builder.creativeId = creativeId;
    builder.gspEcpm = gspEcpm;
    builder.creativeSource = creativeSource;
    builder.liveInfo = liveInfo;
    builder.endTime = endTime;
    builder.timeSet = timeSet;
    builder.transparent = transparent;
    builder.beginTime = beginTime;
    builder.globalSpec = globalSpec;
    builder.countDown = countDown;
    builder.advertorial = advertorial;
    builder.preloadAdInfo = preloadAdInfo;
    builder.predictCtrs = Internal.copyOf("predictCtrs", predictCtrs);
    builder.tags = Internal.copyOf("tags", tags);
    builder.industryCateName = industryCateName;
    builder.industrySubCateName = industrySubCateName;
    builder.industryThirdCateName = industryThirdCateName;
    builder.adMode = adMode;
    builder.externalSdkType = externalSdkType;
    builder.offlineShow = offlineShow;
    builder.skipText = skipText;
    builder.cardInfo = cardInfo;
    builder.ecpmAd = ecpmAd;
    builder.ecpmStart = ecpmStart;
    builder.ecpmDownload = ecpmDownload;
    builder.ecpmAds = Internal.copyOf("ecpmAds", ecpmAds);
    builder.ecpmStarts = Internal.copyOf("ecpmStarts", ecpmStarts);
    builder.ecpmDownloads = Internal.copyOf("ecpmDownloads", ecpmDownloads);
    builder.clientPredictors = Internal.copyOf("clientPredictors", clientPredictors);
    builder.predictCtr = predictCtr;
    builder.rewardType = rewardType;
    builder.apiSource = apiSource;
    builder.smsServiceId = smsServiceId;
    builder.billingType = billingType;
    builder.enhanceStyle = enhanceStyle;
    builder.ecpmPositiveUser = ecpmPositiveUser;
    builder.ecpmNegativeUser = ecpmNegativeUser;
    builder.onelink = onelink;
    builder.gradientColorInfo = gradientColorInfo;
    builder.preInstallCapability = preInstallCapability;
    builder.adMaterialVersion = adMaterialVersion;
    builder.btnColor = btnColor;
    builder.instantInfo = instantInfo;
    builder.installedExempt = installedExempt;
    builder.routePage = routePage;
    builder.shortTraceId = shortTraceId;
    builder.smartChannelId = smartChannelId;
    builder.detailIndex = detailIndex;
    // Carries over the raw bytes of fields that have no case in decode, such as tag 29, so they
    // survive a newBuilder().build() round trip. redact removes them afterwards with
    // clearUnknownFields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Returns early on identity, then rejects anything that is not an Ad. Nullable fields go through
   * Internal.equals, so two nulls match. Collections call equals directly, so order counts for
   * lists but not for maps. Float fields use Float.equals, so NaN matches NaN and 0.0f differs
   * from -0.0f.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ad)) return false;
    Ad o = (Ad) other;
    // Unknown bytes are compared first, so two messages with the same known fields but different
    // extra tags are unequal. hashCode mixes the same bytes in first, which keeps equal messages
    // at equal hashes. The chain of && stops at the first difference.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(typeCode, o.typeCode)
        && Internal.equals(styleCode, o.styleCode)
        && Internal.equals(title, o.title)
        && Internal.equals(subTitle, o.subTitle)
        && Internal.equals(targetUrl, o.targetUrl)
        && mats.equals(o.mats)
        && Internal.equals(btnText, o.btnText)
        && Internal.equals(dplUrl, o.dplUrl)
        && Internal.equals(instantUrl, o.instantUrl)
        && Internal.equals(videoUrl, o.videoUrl)
        && Internal.equals(videoDuration, o.videoDuration)
        && Internal.equals(pkg, o.pkg)
        && Internal.equals(appSize, o.appSize)
        && tracks.equals(o.tracks)
        && Internal.equals(traceId, o.traceId)
        && Internal.equals(channel, o.channel)
        && Internal.equals(extId, o.extId)
        && Internal.equals(bizType, o.bizType)
        && Internal.equals(showFlag, o.showFlag)
        && subItem.equals(o.subItem)
        && ext.equals(o.ext)
        && blockingTags.equals(o.blockingTags)
        && Internal.equals(outerChannelRespExt, o.outerChannelRespExt)
        && Internal.equals(showConvertBar, o.showConvertBar)
        && Internal.equals(dynamicPopUpConvert, o.dynamicPopUpConvert)
        && Internal.equals(showMediaInfo, o.showMediaInfo)
        && Internal.equals(videoActionType, o.videoActionType)
        && Internal.equals(storeBiz, o.storeBiz)
        && Internal.equals(fallbackMark, o.fallbackMark)
        && Internal.equals(appId, o.appId)
        && Internal.equals(ecpm, o.ecpm)
        && ecpms.equals(o.ecpms)
        && Internal.equals(downloadToken, o.downloadToken)
        && Internal.equals(privacyJump, o.privacyJump)
        && Internal.equals(versionName, o.versionName)
        && Internal.equals(permissionJump, o.permissionJump)
        && Internal.equals(developer, o.developer)
        && Internal.equals(oneWordDesc, o.oneWordDesc)
        && Internal.equals(appName, o.appName)
        && Internal.equals(downloadCount, o.downloadCount)
        && Internal.equals(testTag, o.testTag)
        && Internal.equals(adLogo, o.adLogo)
        && Internal.equals(appointmentInfo, o.appointmentInfo)
        && Internal.equals(lbsInfo, o.lbsInfo)
        && Internal.equals(interactive, o.interactive)
        && Internal.equals(adText, o.adText)
        && Internal.equals(ecpmE3, o.ecpmE3)
        && Internal.equals(urlType, o.urlType)
        && Internal.equals(openAdId, o.openAdId)
        && fiveFigures.equals(o.fiveFigures)
        && Internal.equals(dspSrc, o.dspSrc)
        && Internal.equals(appInfo, o.appInfo)
        && Internal.equals(wechatAppletId, o.wechatAppletId)
        && Internal.equals(wechatAppletPath, o.wechatAppletPath)
        && Internal.equals(versionCode, o.versionCode)
        && Internal.equals(ocpxStaticDesc, o.ocpxStaticDesc)
        && Internal.equals(advertiseType, o.advertiseType)
        && Internal.equals(creativeId, o.creativeId)
        && Internal.equals(gspEcpm, o.gspEcpm)
        && Internal.equals(creativeSource, o.creativeSource)
        && Internal.equals(liveInfo, o.liveInfo)
        && Internal.equals(endTime, o.endTime)
        && Internal.equals(timeSet, o.timeSet)
        && Internal.equals(transparent, o.transparent)
        && Internal.equals(beginTime, o.beginTime)
        && Internal.equals(globalSpec, o.globalSpec)
        && Internal.equals(countDown, o.countDown)
        && Internal.equals(advertorial, o.advertorial)
        && Internal.equals(preloadAdInfo, o.preloadAdInfo)
        && predictCtrs.equals(o.predictCtrs)
        && tags.equals(o.tags)
        && Internal.equals(industryCateName, o.industryCateName)
        && Internal.equals(industrySubCateName, o.industrySubCateName)
        && Internal.equals(industryThirdCateName, o.industryThirdCateName)
        && Internal.equals(adMode, o.adMode)
        && Internal.equals(externalSdkType, o.externalSdkType)
        && Internal.equals(offlineShow, o.offlineShow)
        && Internal.equals(skipText, o.skipText)
        && Internal.equals(cardInfo, o.cardInfo)
        && Internal.equals(ecpmAd, o.ecpmAd)
        && Internal.equals(ecpmStart, o.ecpmStart)
        && Internal.equals(ecpmDownload, o.ecpmDownload)
        && ecpmAds.equals(o.ecpmAds)
        && ecpmStarts.equals(o.ecpmStarts)
        && ecpmDownloads.equals(o.ecpmDownloads)
        && clientPredictors.equals(o.clientPredictors)
        && Internal.equals(predictCtr, o.predictCtr)
        && Internal.equals(rewardType, o.rewardType)
        && Internal.equals(apiSource, o.apiSource)
        && Internal.equals(smsServiceId, o.smsServiceId)
        && Internal.equals(billingType, o.billingType)
        && Internal.equals(enhanceStyle, o.enhanceStyle)
        && Internal.equals(ecpmPositiveUser, o.ecpmPositiveUser)
        && Internal.equals(ecpmNegativeUser, o.ecpmNegativeUser)
        && Internal.equals(onelink, o.onelink)
        && Internal.equals(gradientColorInfo, o.gradientColorInfo)
        && Internal.equals(preInstallCapability, o.preInstallCapability)
        && Internal.equals(adMaterialVersion, o.adMaterialVersion)
        && Internal.equals(btnColor, o.btnColor)
        && Internal.equals(instantInfo, o.instantInfo)
        && Internal.equals(installedExempt, o.installedExempt)
        && Internal.equals(routePage, o.routePage)
        && Internal.equals(shortTraceId, o.shortTraceId)
        && Internal.equals(smartChannelId, o.smartChannelId)
        && Internal.equals(detailIndex, o.detailIndex);
  }

  /**
   * Computed once and cached in the hashCode field inherited from Message, where 0 means not yet
   * computed. Starting from the hash of the unknown bytes, each field multiplies the running
   * result by 37 and adds its own hash, or 0 for null, in the same order as equals. int overflow
   * wraps, which only affects the spread of the hash.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // If the mixed result is exactly 0, the cache never holds and the whole computation runs on
    // every call. One step, worked: with result 5, a null id gives 5 × 37 + 0 = 185, and a
    // typeCode hashing to 2 then gives 185 × 37 + 2 = 6847.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (typeCode != null ? typeCode.hashCode() : 0);
      result = result * 37 + (styleCode != null ? styleCode.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (subTitle != null ? subTitle.hashCode() : 0);
      result = result * 37 + (targetUrl != null ? targetUrl.hashCode() : 0);
      // Collections are hashed without a null guard, under the same non-null rule equals relies
      // on. An empty list hashes to 1 under the List contract, so an empty collection adds 1 where
      // a null scalar adds 0.
      result = result * 37 + mats.hashCode();
      result = result * 37 + (btnText != null ? btnText.hashCode() : 0);
      result = result * 37 + (dplUrl != null ? dplUrl.hashCode() : 0);
      result = result * 37 + (instantUrl != null ? instantUrl.hashCode() : 0);
      result = result * 37 + (videoUrl != null ? videoUrl.hashCode() : 0);
      result = result * 37 + (videoDuration != null ? videoDuration.hashCode() : 0);
      result = result * 37 + (pkg != null ? pkg.hashCode() : 0);
      result = result * 37 + (appSize != null ? appSize.hashCode() : 0);
      result = result * 37 + tracks.hashCode();
      result = result * 37 + (traceId != null ? traceId.hashCode() : 0);
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + (extId != null ? extId.hashCode() : 0);
      result = result * 37 + (bizType != null ? bizType.hashCode() : 0);
      result = result * 37 + (showFlag != null ? showFlag.hashCode() : 0);
      result = result * 37 + subItem.hashCode();
      // An empty map hashes to 0 under the Map contract, and a non-empty one sums its entry
      // hashes. Entry order therefore never changes ext's contribution, matching equals, which
      // ignores map order.
      result = result * 37 + ext.hashCode();
      result = result * 37 + blockingTags.hashCode();
      result = result * 37 + (outerChannelRespExt != null ? outerChannelRespExt.hashCode() : 0);
      result = result * 37 + (showConvertBar != null ? showConvertBar.hashCode() : 0);
      result = result * 37 + (dynamicPopUpConvert != null ? dynamicPopUpConvert.hashCode() : 0);
      result = result * 37 + (showMediaInfo != null ? showMediaInfo.hashCode() : 0);
      result = result * 37 + (videoActionType != null ? videoActionType.hashCode() : 0);
      result = result * 37 + (storeBiz != null ? storeBiz.hashCode() : 0);
      result = result * 37 + (fallbackMark != null ? fallbackMark.hashCode() : 0);
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      result = result * 37 + (ecpm != null ? ecpm.hashCode() : 0);
      result = result * 37 + ecpms.hashCode();
      result = result * 37 + (downloadToken != null ? downloadToken.hashCode() : 0);
      result = result * 37 + (privacyJump != null ? privacyJump.hashCode() : 0);
      result = result * 37 + (versionName != null ? versionName.hashCode() : 0);
      result = result * 37 + (permissionJump != null ? permissionJump.hashCode() : 0);
      result = result * 37 + (developer != null ? developer.hashCode() : 0);
      result = result * 37 + (oneWordDesc != null ? oneWordDesc.hashCode() : 0);
      result = result * 37 + (appName != null ? appName.hashCode() : 0);
      result = result * 37 + (downloadCount != null ? downloadCount.hashCode() : 0);
      result = result * 37 + (testTag != null ? testTag.hashCode() : 0);
      result = result * 37 + (adLogo != null ? adLogo.hashCode() : 0);
      result = result * 37 + (appointmentInfo != null ? appointmentInfo.hashCode() : 0);
      result = result * 37 + (lbsInfo != null ? lbsInfo.hashCode() : 0);
      result = result * 37 + (interactive != null ? interactive.hashCode() : 0);
      result = result * 37 + (adText != null ? adText.hashCode() : 0);
      result = result * 37 + (ecpmE3 != null ? ecpmE3.hashCode() : 0);
      result = result * 37 + (urlType != null ? urlType.hashCode() : 0);
      result = result * 37 + (openAdId != null ? openAdId.hashCode() : 0);
      result = result * 37 + fiveFigures.hashCode();
      result = result * 37 + (dspSrc != null ? dspSrc.hashCode() : 0);
      result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
      result = result * 37 + (wechatAppletId != null ? wechatAppletId.hashCode() : 0);
      result = result * 37 + (wechatAppletPath != null ? wechatAppletPath.hashCode() : 0);
      result = result * 37 + (versionCode != null ? versionCode.hashCode() : 0);
      result = result * 37 + (ocpxStaticDesc != null ? ocpxStaticDesc.hashCode() : 0);
      result = result * 37 + (advertiseType != null ? advertiseType.hashCode() : 0);
      result = result * 37 + (creativeId != null ? creativeId.hashCode() : 0);
      result = result * 37 + (gspEcpm != null ? gspEcpm.hashCode() : 0);
      result = result * 37 + (creativeSource != null ? creativeSource.hashCode() : 0);
      result = result * 37 + (liveInfo != null ? liveInfo.hashCode() : 0);
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      result = result * 37 + (timeSet != null ? timeSet.hashCode() : 0);
      result = result * 37 + (transparent != null ? transparent.hashCode() : 0);
      result = result * 37 + (beginTime != null ? beginTime.hashCode() : 0);
      result = result * 37 + (globalSpec != null ? globalSpec.hashCode() : 0);
      result = result * 37 + (countDown != null ? countDown.hashCode() : 0);
      result = result * 37 + (advertorial != null ? advertorial.hashCode() : 0);
      result = result * 37 + (preloadAdInfo != null ? preloadAdInfo.hashCode() : 0);
      result = result * 37 + predictCtrs.hashCode();
      result = result * 37 + tags.hashCode();
      result = result * 37 + (industryCateName != null ? industryCateName.hashCode() : 0);
      result = result * 37 + (industrySubCateName != null ? industrySubCateName.hashCode() : 0);
      result = result * 37 + (industryThirdCateName != null ? industryThirdCateName.hashCode() : 0);
      result = result * 37 + (adMode != null ? adMode.hashCode() : 0);
      result = result * 37 + (externalSdkType != null ? externalSdkType.hashCode() : 0);
      result = result * 37 + (offlineShow != null ? offlineShow.hashCode() : 0);
      result = result * 37 + (skipText != null ? skipText.hashCode() : 0);
      result = result * 37 + (cardInfo != null ? cardInfo.hashCode() : 0);
      result = result * 37 + (ecpmAd != null ? ecpmAd.hashCode() : 0);
      result = result * 37 + (ecpmStart != null ? ecpmStart.hashCode() : 0);
      result = result * 37 + (ecpmDownload != null ? ecpmDownload.hashCode() : 0);
      result = result * 37 + ecpmAds.hashCode();
      result = result * 37 + ecpmStarts.hashCode();
      result = result * 37 + ecpmDownloads.hashCode();
      result = result * 37 + clientPredictors.hashCode();
      result = result * 37 + (predictCtr != null ? predictCtr.hashCode() : 0);
      result = result * 37 + (rewardType != null ? rewardType.hashCode() : 0);
      result = result * 37 + (apiSource != null ? apiSource.hashCode() : 0);
      result = result * 37 + (smsServiceId != null ? smsServiceId.hashCode() : 0);
      result = result * 37 + (billingType != null ? billingType.hashCode() : 0);
      result = result * 37 + (enhanceStyle != null ? enhanceStyle.hashCode() : 0);
      result = result * 37 + (ecpmPositiveUser != null ? ecpmPositiveUser.hashCode() : 0);
      result = result * 37 + (ecpmNegativeUser != null ? ecpmNegativeUser.hashCode() : 0);
      result = result * 37 + (onelink != null ? onelink.hashCode() : 0);
      result = result * 37 + (gradientColorInfo != null ? gradientColorInfo.hashCode() : 0);
      result = result * 37 + (preInstallCapability != null ? preInstallCapability.hashCode() : 0);
      result = result * 37 + (adMaterialVersion != null ? adMaterialVersion.hashCode() : 0);
      result = result * 37 + (btnColor != null ? btnColor.hashCode() : 0);
      result = result * 37 + (instantInfo != null ? instantInfo.hashCode() : 0);
      result = result * 37 + (installedExempt != null ? installedExempt.hashCode() : 0);
      result = result * 37 + (routePage != null ? routePage.hashCode() : 0);
      result = result * 37 + (shortTraceId != null ? shortTraceId.hashCode() : 0);
      result = result * 37 + (smartChannelId != null ? smartChannelId.hashCode() : 0);
      result = result * 37 + (detailIndex != null ? detailIndex.hashCode() : 0);
      // Stored only after the whole result is known. A reader on another thread sees either 0, and
      // recomputes the same value, or the finished result, because Java writes an int in one step.
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only present fields: non-null scalars, strings and messages, and non-empty collections,
   * in declaration order, each prefixed by ", ". Unknown bytes are not printed. String values are
   * appended without quotes, so a title containing ", x=" reads like an extra field.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (typeCode != null) builder.append(", typeCode=").append(typeCode);
    if (styleCode != null) builder.append(", styleCode=").append(styleCode);
    if (title != null) builder.append(", title=").append(title);
    if (subTitle != null) builder.append(", subTitle=").append(subTitle);
    if (targetUrl != null) builder.append(", targetUrl=").append(targetUrl);
    if (!mats.isEmpty()) builder.append(", mats=").append(mats);
    if (btnText != null) builder.append(", btnText=").append(btnText);
    if (dplUrl != null) builder.append(", dplUrl=").append(dplUrl);
    if (instantUrl != null) builder.append(", instantUrl=").append(instantUrl);
    if (videoUrl != null) builder.append(", videoUrl=").append(videoUrl);
    if (videoDuration != null) builder.append(", videoDuration=").append(videoDuration);
    if (pkg != null) builder.append(", pkg=").append(pkg);
    if (appSize != null) builder.append(", appSize=").append(appSize);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (traceId != null) builder.append(", traceId=").append(traceId);
    if (channel != null) builder.append(", channel=").append(channel);
    if (extId != null) builder.append(", extId=").append(extId);
    if (bizType != null) builder.append(", bizType=").append(bizType);
    if (showFlag != null) builder.append(", showFlag=").append(showFlag);
    if (!subItem.isEmpty()) builder.append(", subItem=").append(subItem);
    if (!ext.isEmpty()) builder.append(", ext=").append(ext);
    if (!blockingTags.isEmpty()) builder.append(", blockingTags=").append(blockingTags);
    if (outerChannelRespExt != null) builder.append(", outerChannelRespExt=").append(outerChannelRespExt);
    if (showConvertBar != null) builder.append(", showConvertBar=").append(showConvertBar);
    if (dynamicPopUpConvert != null) builder.append(", dynamicPopUpConvert=").append(dynamicPopUpConvert);
    if (showMediaInfo != null) builder.append(", showMediaInfo=").append(showMediaInfo);
    if (videoActionType != null) builder.append(", videoActionType=").append(videoActionType);
    if (storeBiz != null) builder.append(", storeBiz=").append(storeBiz);
    if (fallbackMark != null) builder.append(", fallbackMark=").append(fallbackMark);
    if (appId != null) builder.append(", appId=").append(appId);
    if (ecpm != null) builder.append(", ecpm=").append(ecpm);
    if (!ecpms.isEmpty()) builder.append(", ecpms=").append(ecpms);
    if (downloadToken != null) builder.append(", downloadToken=").append(downloadToken);
    if (privacyJump != null) builder.append(", privacyJump=").append(privacyJump);
    if (versionName != null) builder.append(", versionName=").append(versionName);
    if (permissionJump != null) builder.append(", permissionJump=").append(permissionJump);
    if (developer != null) builder.append(", developer=").append(developer);
    if (oneWordDesc != null) builder.append(", oneWordDesc=").append(oneWordDesc);
    if (appName != null) builder.append(", appName=").append(appName);
    if (downloadCount != null) builder.append(", downloadCount=").append(downloadCount);
    if (testTag != null) builder.append(", testTag=").append(testTag);
    if (adLogo != null) builder.append(", adLogo=").append(adLogo);
    if (appointmentInfo != null) builder.append(", appointmentInfo=").append(appointmentInfo);
    if (lbsInfo != null) builder.append(", lbsInfo=").append(lbsInfo);
    if (interactive != null) builder.append(", interactive=").append(interactive);
    if (adText != null) builder.append(", adText=").append(adText);
    if (ecpmE3 != null) builder.append(", ecpmE3=").append(ecpmE3);
    if (urlType != null) builder.append(", urlType=").append(urlType);
    if (openAdId != null) builder.append(", openAdId=").append(openAdId);
    if (!fiveFigures.isEmpty()) builder.append(", fiveFigures=").append(fiveFigures);
    if (dspSrc != null) builder.append(", dspSrc=").append(dspSrc);
    if (appInfo != null) builder.append(", appInfo=").append(appInfo);
    if (wechatAppletId != null) builder.append(", wechatAppletId=").append(wechatAppletId);
    if (wechatAppletPath != null) builder.append(", wechatAppletPath=").append(wechatAppletPath);
    if (versionCode != null) builder.append(", versionCode=").append(versionCode);
    if (ocpxStaticDesc != null) builder.append(", ocpxStaticDesc=").append(ocpxStaticDesc);
    if (advertiseType != null) builder.append(", advertiseType=").append(advertiseType);
    if (creativeId != null) builder.append(", creativeId=").append(creativeId);
    if (gspEcpm != null) builder.append(", gspEcpm=").append(gspEcpm);
    if (creativeSource != null) builder.append(", creativeSource=").append(creativeSource);
    if (liveInfo != null) builder.append(", liveInfo=").append(liveInfo);
    if (endTime != null) builder.append(", endTime=").append(endTime);
    if (timeSet != null) builder.append(", timeSet=").append(timeSet);
    if (transparent != null) builder.append(", transparent=").append(transparent);
    if (beginTime != null) builder.append(", beginTime=").append(beginTime);
    if (globalSpec != null) builder.append(", globalSpec=").append(globalSpec);
    if (countDown != null) builder.append(", countDown=").append(countDown);
    if (advertorial != null) builder.append(", advertorial=").append(advertorial);
    if (preloadAdInfo != null) builder.append(", preloadAdInfo=").append(preloadAdInfo);
    if (!predictCtrs.isEmpty()) builder.append(", predictCtrs=").append(predictCtrs);
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    if (industryCateName != null) builder.append(", industryCateName=").append(industryCateName);
    if (industrySubCateName != null) builder.append(", industrySubCateName=").append(industrySubCateName);
    if (industryThirdCateName != null) builder.append(", industryThirdCateName=").append(industryThirdCateName);
    if (adMode != null) builder.append(", adMode=").append(adMode);
    if (externalSdkType != null) builder.append(", externalSdkType=").append(externalSdkType);
    if (offlineShow != null) builder.append(", offlineShow=").append(offlineShow);
    if (skipText != null) builder.append(", skipText=").append(skipText);
    if (cardInfo != null) builder.append(", cardInfo=").append(cardInfo);
    if (ecpmAd != null) builder.append(", ecpmAd=").append(ecpmAd);
    if (ecpmStart != null) builder.append(", ecpmStart=").append(ecpmStart);
    if (ecpmDownload != null) builder.append(", ecpmDownload=").append(ecpmDownload);
    if (!ecpmAds.isEmpty()) builder.append(", ecpmAds=").append(ecpmAds);
    if (!ecpmStarts.isEmpty()) builder.append(", ecpmStarts=").append(ecpmStarts);
    if (!ecpmDownloads.isEmpty()) builder.append(", ecpmDownloads=").append(ecpmDownloads);
    if (!clientPredictors.isEmpty()) builder.append(", clientPredictors=").append(clientPredictors);
    if (predictCtr != null) builder.append(", predictCtr=").append(predictCtr);
    if (rewardType != null) builder.append(", rewardType=").append(rewardType);
    if (apiSource != null) builder.append(", apiSource=").append(apiSource);
    if (smsServiceId != null) builder.append(", smsServiceId=").append(smsServiceId);
    if (billingType != null) builder.append(", billingType=").append(billingType);
    if (enhanceStyle != null) builder.append(", enhanceStyle=").append(enhanceStyle);
    if (ecpmPositiveUser != null) builder.append(", ecpmPositiveUser=").append(ecpmPositiveUser);
    if (ecpmNegativeUser != null) builder.append(", ecpmNegativeUser=").append(ecpmNegativeUser);
    if (onelink != null) builder.append(", onelink=").append(onelink);
    if (gradientColorInfo != null) builder.append(", gradientColorInfo=").append(gradientColorInfo);
    if (preInstallCapability != null) builder.append(", preInstallCapability=").append(preInstallCapability);
    if (adMaterialVersion != null) builder.append(", adMaterialVersion=").append(adMaterialVersion);
    if (btnColor != null) builder.append(", btnColor=").append(btnColor);
    if (instantInfo != null) builder.append(", instantInfo=").append(instantInfo);
    if (installedExempt != null) builder.append(", installedExempt=").append(installedExempt);
    if (routePage != null) builder.append(", routePage=").append(routePage);
    if (shortTraceId != null) builder.append(", shortTraceId=").append(shortTraceId);
    if (smartChannelId != null) builder.append(", smartChannelId=").append(smartChannelId);
    if (detailIndex != null) builder.append(", detailIndex=").append(detailIndex);
    // Every piece starts with ", ", so replacing the first two characters with "Ad{" removes the
    // leading separator: ", id=a, title=b" becomes "Ad{id=a, title=b}". When nothing is present
    // the buffer is empty; replace clamps its end index to the length 0, giving "Ad{}".
    return builder.replace(0, 2, "Ad{").append('}').toString();
  }

  /**
   * Mutable accumulator for an Ad, with public fields. Nothing is validated until build(). build()
   * clears nothing, so calling it twice, or after further changes, builds each Ad from whatever
   * state the builder holds at that moment.
   */
  public static final class Builder extends Message.Builder<Ad, Builder> {
    /**
     * Public like every builder field. AdAdapter.decode and redact read and write these fields
     * directly, and a direct assignment to a collection field skips the element check that the
     * collection setters run.
     */
    public String id;

    public String typeCode;

    public String styleCode;

    public String title;

    public String subTitle;

    public String targetUrl;

    /**
     * Starts as an empty mutable list from the constructor. decode appends to it with add, and the
     * mats setter replaces it with the caller's own list object.
     */
    public List<Mat> mats;

    public String btnText;

    public String dplUrl;

    public String instantUrl;

    public String videoUrl;

    public Integer videoDuration;

    public String pkg;

    public Integer appSize;

    public List<Track> tracks;

    public String traceId;

    public String channel;

    public String extId;

    public Integer bizType;

    public Long showFlag;

    public List<Item> subItem;

    /**
     * Must stay mutable, because decode folds each tag-22 entry into it with putAll. An
     * unmodifiable map assigned here directly would make that call fail.
     */
    public Map<String, String> ext;

    public List<BlockingTag> blockingTags;

    public OuterChannelRespExt outerChannelRespExt;

    public Boolean showConvertBar;

    public Boolean dynamicPopUpConvert;

    public Boolean showMediaInfo;

    public Integer videoActionType;

    public StoreBiz storeBiz;

    public Long fallbackMark;

    public Long appId;

    public Float ecpm;

    public List<Float> ecpms;

    public String downloadToken;

    public String privacyJump;

    public String versionName;

    public String permissionJump;

    public String developer;

    public String oneWordDesc;

    public String appName;

    public Long downloadCount;

    public Boolean testTag;

    public Mat adLogo;

    public AppointmentInfo appointmentInfo;

    public LBSInfo lbsInfo;

    public Interactive interactive;

    public String adText;

    public Long ecpmE3;

    public String urlType;

    public String openAdId;

    public List<FiveFigure> fiveFigures;

    public Integer dspSrc;

    public AppInfo appInfo;

    public String wechatAppletId;

    public String wechatAppletPath;

    public Long versionCode;

    public String ocpxStaticDesc;

    public Integer advertiseType;

    public Long creativeId;

    public Float gspEcpm;

    public Integer creativeSource;

    public LiveInfo liveInfo;

    public Long endTime;

    public String timeSet;

    public String transparent;

    public Long beginTime;

    public Integer globalSpec;

    public Integer countDown;

    public Boolean advertorial;

    public Boolean preloadAdInfo;

    public List<Float> predictCtrs;

    public List<Tag> tags;

    public String industryCateName;

    public String industrySubCateName;

    public String industryThirdCateName;

    public Integer adMode;

    public String externalSdkType;

    public Boolean offlineShow;

    public String skipText;

    public CardInfo cardInfo;

    public Float ecpmAd;

    public Float ecpmStart;

    public Float ecpmDownload;

    public List<Float> ecpmAds;

    public List<Float> ecpmStarts;

    public List<Float> ecpmDownloads;

    /**
     * Receives decoded tag-88 entries through putAll. redact then replaces its values in place, on
     * the builder's copy made by newBuilder.
     */
    public Map<String, ClientPredictorConfig> clientPredictors;

    public Float predictCtr;

    public Integer rewardType;

    public Integer apiSource;

    public String smsServiceId;

    public Integer billingType;

    public EnhanceStyle enhanceStyle;

    public Float ecpmPositiveUser;

    public Float ecpmNegativeUser;

    public String onelink;

    public GradientColorInfo gradientColorInfo;

    public Integer preInstallCapability;

    public Long adMaterialVersion;

    public String btnColor;

    public InstantInfo instantInfo;

    public Integer installedExempt;

    public Integer routePage;

    public String shortTraceId;

    public String smartChannelId;

    public Integer detailIndex;

    /**
     * Creates the thirteen collections empty and mutable, so decode can add to them and build()
     * has a non-null collection for each unless a caller assigned null. Scalar and message fields
     * start null, which means absent.
     */
    public Builder() {
      mats = Internal.newMutableList();
      tracks = Internal.newMutableList();
      subItem = Internal.newMutableList();
      ext = Internal.newMutableMap();
      blockingTags = Internal.newMutableList();
      ecpms = Internal.newMutableList();
      fiveFigures = Internal.newMutableList();
      predictCtrs = Internal.newMutableList();
      tags = Internal.newMutableList();
      ecpmAds = Internal.newMutableList();
      ecpmStarts = Internal.newMutableList();
      ecpmDownloads = Internal.newMutableList();
      clientPredictors = Internal.newMutableMap();
    }

    /**
     * Fluent setter: it stores the value as given and returns this for chaining. Passing null
     * clears the field back to absent. No scalar setter in this builder checks a range or a
     * length.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder typeCode(String typeCode) {
      this.typeCode = typeCode;
      return this;
    }

    public Builder styleCode(String styleCode) {
      this.styleCode = styleCode;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    public Builder targetUrl(String targetUrl) {
      this.targetUrl = targetUrl;
      return this;
    }

    /**
     * Runs Internal.checkElementsNotNull on the list, then keeps the list object itself, not a
     * copy. Changes the caller makes to that list before build() are therefore seen by build().
     */
    public Builder mats(List<Mat> mats) {
      Internal.checkElementsNotNull(mats);
      this.mats = mats;
      return this;
    }

    public Builder btnText(String btnText) {
      this.btnText = btnText;
      return this;
    }

    public Builder dplUrl(String dplUrl) {
      this.dplUrl = dplUrl;
      return this;
    }

    public Builder instantUrl(String instantUrl) {
      this.instantUrl = instantUrl;
      return this;
    }

    public Builder videoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }

    /**
     * Accepts any Integer, negative included. The cost shows up only on the wire, where a negative
     * value takes 10 varint bytes.
     */
    public Builder videoDuration(Integer videoDuration) {
      this.videoDuration = videoDuration;
      return this;
    }

    public Builder pkg(String pkg) {
      this.pkg = pkg;
      return this;
    }

    public Builder appSize(Integer appSize) {
      this.appSize = appSize;
      return this;
    }

    public Builder tracks(List<Track> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder traceId(String traceId) {
      this.traceId = traceId;
      return this;
    }

    public Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    public Builder extId(String extId) {
      this.extId = extId;
      return this;
    }

    public Builder bizType(Integer bizType) {
      this.bizType = bizType;
      return this;
    }

    public Builder showFlag(Long showFlag) {
      this.showFlag = showFlag;
      return this;
    }

    public Builder subItem(List<Item> subItem) {
      Internal.checkElementsNotNull(subItem);
      this.subItem = subItem;
      return this;
    }

    /**
     * Map form of the element check. Afterwards the builder holds the caller's own map, so a later
     * putAll into builder.ext writes into the caller's map.
     */
    public Builder ext(Map<String, String> ext) {
      Internal.checkElementsNotNull(ext);
      this.ext = ext;
      return this;
    }

    public Builder blockingTags(List<BlockingTag> blockingTags) {
      Internal.checkElementsNotNull(blockingTags);
      this.blockingTags = blockingTags;
      return this;
    }

    public Builder outerChannelRespExt(OuterChannelRespExt outerChannelRespExt) {
      this.outerChannelRespExt = outerChannelRespExt;
      return this;
    }

    public Builder showConvertBar(Boolean showConvertBar) {
      this.showConvertBar = showConvertBar;
      return this;
    }

    public Builder dynamicPopUpConvert(Boolean dynamicPopUpConvert) {
      this.dynamicPopUpConvert = dynamicPopUpConvert;
      return this;
    }

    public Builder showMediaInfo(Boolean showMediaInfo) {
      this.showMediaInfo = showMediaInfo;
      return this;
    }

    public Builder videoActionType(Integer videoActionType) {
      this.videoActionType = videoActionType;
      return this;
    }

    public Builder storeBiz(StoreBiz storeBiz) {
      this.storeBiz = storeBiz;
      return this;
    }

    public Builder fallbackMark(Long fallbackMark) {
      this.fallbackMark = fallbackMark;
      return this;
    }

    public Builder appId(Long appId) {
      this.appId = appId;
      return this;
    }

    public Builder ecpm(Float ecpm) {
      this.ecpm = ecpm;
      return this;
    }

    /**
     * The list holds boxed Floats. The element check runs first because encode writes each element
     * through FLOAT with no branch for a null entry.
     */
    public Builder ecpms(List<Float> ecpms) {
      Internal.checkElementsNotNull(ecpms);
      this.ecpms = ecpms;
      return this;
    }

    public Builder downloadToken(String downloadToken) {
      this.downloadToken = downloadToken;
      return this;
    }

    public Builder privacyJump(String privacyJump) {
      this.privacyJump = privacyJump;
      return this;
    }

    public Builder versionName(String versionName) {
      this.versionName = versionName;
      return this;
    }

    public Builder permissionJump(String permissionJump) {
      this.permissionJump = permissionJump;
      return this;
    }

    public Builder developer(String developer) {
      this.developer = developer;
      return this;
    }

    public Builder oneWordDesc(String oneWordDesc) {
      this.oneWordDesc = oneWordDesc;
      return this;
    }

    public Builder appName(String appName) {
      this.appName = appName;
      return this;
    }

    public Builder downloadCount(Long downloadCount) {
      this.downloadCount = downloadCount;
      return this;
    }

    public Builder testTag(Boolean testTag) {
      this.testTag = testTag;
      return this;
    }

    /**
     * Replaces the whole adLogo message. Nothing here merges with a Mat set earlier, and the mats
     * list is not touched.
     */
    public Builder adLogo(Mat adLogo) {
      this.adLogo = adLogo;
      return this;
    }

    public Builder appointmentInfo(AppointmentInfo appointmentInfo) {
      this.appointmentInfo = appointmentInfo;
      return this;
    }

    public Builder lbsInfo(LBSInfo lbsInfo) {
      this.lbsInfo = lbsInfo;
      return this;
    }

    public Builder interactive(Interactive interactive) {
      this.interactive = interactive;
      return this;
    }

    public Builder adText(String adText) {
      this.adText = adText;
      return this;
    }

    public Builder ecpmE3(Long ecpmE3) {
      this.ecpmE3 = ecpmE3;
      return this;
    }

    public Builder urlType(String urlType) {
      this.urlType = urlType;
      return this;
    }

    public Builder openAdId(String openAdId) {
      this.openAdId = openAdId;
      return this;
    }

    public Builder fiveFigures(List<FiveFigure> fiveFigures) {
      Internal.checkElementsNotNull(fiveFigures);
      this.fiveFigures = fiveFigures;
      return this;
    }

    public Builder dspSrc(Integer dspSrc) {
      this.dspSrc = dspSrc;
      return this;
    }

    public Builder appInfo(AppInfo appInfo) {
      this.appInfo = appInfo;
      return this;
    }

    public Builder wechatAppletId(String wechatAppletId) {
      this.wechatAppletId = wechatAppletId;
      return this;
    }

    public Builder wechatAppletPath(String wechatAppletPath) {
      this.wechatAppletPath = wechatAppletPath;
      return this;
    }

    public Builder versionCode(Long versionCode) {
      this.versionCode = versionCode;
      return this;
    }

    public Builder ocpxStaticDesc(String ocpxStaticDesc) {
      this.ocpxStaticDesc = ocpxStaticDesc;
      return this;
    }

    public Builder advertiseType(Integer advertiseType) {
      this.advertiseType = advertiseType;
      return this;
    }

    public Builder creativeId(Long creativeId) {
      this.creativeId = creativeId;
      return this;
    }

    public Builder gspEcpm(Float gspEcpm) {
      this.gspEcpm = gspEcpm;
      return this;
    }

    public Builder creativeSource(Integer creativeSource) {
      this.creativeSource = creativeSource;
      return this;
    }

    public Builder liveInfo(LiveInfo liveInfo) {
      this.liveInfo = liveInfo;
      return this;
    }

    public Builder endTime(Long endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder timeSet(String timeSet) {
      this.timeSet = timeSet;
      return this;
    }

    public Builder transparent(String transparent) {
      this.transparent = transparent;
      return this;
    }

    public Builder beginTime(Long beginTime) {
      this.beginTime = beginTime;
      return this;
    }

    public Builder globalSpec(Integer globalSpec) {
      this.globalSpec = globalSpec;
      return this;
    }

    public Builder countDown(Integer countDown) {
      this.countDown = countDown;
      return this;
    }

    /**
     * Takes a Boolean, so three states are possible. Passing false is kept and encoded, while null
     * leaves advertorial out of the output.
     */
    public Builder advertorial(Boolean advertorial) {
      this.advertorial = advertorial;
      return this;
    }

    public Builder preloadAdInfo(Boolean preloadAdInfo) {
      this.preloadAdInfo = preloadAdInfo;
      return this;
    }

    public Builder predictCtrs(List<Float> predictCtrs) {
      Internal.checkElementsNotNull(predictCtrs);
      this.predictCtrs = predictCtrs;
      return this;
    }

    public Builder tags(List<Tag> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    public Builder industryCateName(String industryCateName) {
      this.industryCateName = industryCateName;
      return this;
    }

    public Builder industrySubCateName(String industrySubCateName) {
      this.industrySubCateName = industrySubCateName;
      return this;
    }

    public Builder industryThirdCateName(String industryThirdCateName) {
      this.industryThirdCateName = industryThirdCateName;
      return this;
    }

    public Builder adMode(Integer adMode) {
      this.adMode = adMode;
      return this;
    }

    public Builder externalSdkType(String externalSdkType) {
      this.externalSdkType = externalSdkType;
      return this;
    }

    public Builder offlineShow(Boolean offlineShow) {
      this.offlineShow = offlineShow;
      return this;
    }

    public Builder skipText(String skipText) {
      this.skipText = skipText;
      return this;
    }

    public Builder cardInfo(CardInfo cardInfo) {
      this.cardInfo = cardInfo;
      return this;
    }

    public Builder ecpmAd(Float ecpmAd) {
      this.ecpmAd = ecpmAd;
      return this;
    }

    public Builder ecpmStart(Float ecpmStart) {
      this.ecpmStart = ecpmStart;
      return this;
    }

    public Builder ecpmDownload(Float ecpmDownload) {
      this.ecpmDownload = ecpmDownload;
      return this;
    }

    public Builder ecpmAds(List<Float> ecpmAds) {
      Internal.checkElementsNotNull(ecpmAds);
      this.ecpmAds = ecpmAds;
      return this;
    }

    public Builder ecpmStarts(List<Float> ecpmStarts) {
      Internal.checkElementsNotNull(ecpmStarts);
      this.ecpmStarts = ecpmStarts;
      return this;
    }

    public Builder ecpmDownloads(List<Float> ecpmDownloads) {
      Internal.checkElementsNotNull(ecpmDownloads);
      this.ecpmDownloads = ecpmDownloads;
      return this;
    }

    /**
     * Checks the map's entries, then keeps the caller's map object. The values are
     * ClientPredictorConfig messages, which redact later processes through that type's adapter.
     */
    public Builder clientPredictors(Map<String, ClientPredictorConfig> clientPredictors) {
      Internal.checkElementsNotNull(clientPredictors);
      this.clientPredictors = clientPredictors;
      return this;
    }

    public Builder predictCtr(Float predictCtr) {
      this.predictCtr = predictCtr;
      return this;
    }

    public Builder rewardType(Integer rewardType) {
      this.rewardType = rewardType;
      return this;
    }

    public Builder apiSource(Integer apiSource) {
      this.apiSource = apiSource;
      return this;
    }

    public Builder smsServiceId(String smsServiceId) {
      this.smsServiceId = smsServiceId;
      return this;
    }

    public Builder billingType(Integer billingType) {
      this.billingType = billingType;
      return this;
    }

    public Builder enhanceStyle(EnhanceStyle enhanceStyle) {
      this.enhanceStyle = enhanceStyle;
      return this;
    }

    public Builder ecpmPositiveUser(Float ecpmPositiveUser) {
      this.ecpmPositiveUser = ecpmPositiveUser;
      return this;
    }

    public Builder ecpmNegativeUser(Float ecpmNegativeUser) {
      this.ecpmNegativeUser = ecpmNegativeUser;
      return this;
    }

    public Builder onelink(String onelink) {
      this.onelink = onelink;
      return this;
    }

    public Builder gradientColorInfo(GradientColorInfo gradientColorInfo) {
      this.gradientColorInfo = gradientColorInfo;
      return this;
    }

    public Builder preInstallCapability(Integer preInstallCapability) {
      this.preInstallCapability = preInstallCapability;
      return this;
    }

    public Builder adMaterialVersion(Long adMaterialVersion) {
      this.adMaterialVersion = adMaterialVersion;
      return this;
    }

    public Builder btnColor(String btnColor) {
      this.btnColor = btnColor;
      return this;
    }

    public Builder instantInfo(InstantInfo instantInfo) {
      this.instantInfo = instantInfo;
      return this;
    }

    public Builder installedExempt(Integer installedExempt) {
      this.installedExempt = installedExempt;
      return this;
    }

    public Builder routePage(Integer routePage) {
      this.routePage = routePage;
      return this;
    }

    public Builder shortTraceId(String shortTraceId) {
      this.shortTraceId = shortTraceId;
      return this;
    }

    public Builder smartChannelId(String smartChannelId) {
      this.smartChannelId = smartChannelId;
      return this;
    }

    public Builder detailIndex(Integer detailIndex) {
      this.detailIndex = detailIndex;
      return this;
    }

    /**
     * Passes the builder's fields in the full constructor's parameter order, plus
     * super.buildUnknownFields() for the raw bytes that decode or newBuilder collected. Because
     * the order is positional, moving a field here without moving its parameter compiles whenever
     * the two types agree.
     */
    @Override
    public Ad build() {
      return new Ad(id, typeCode, styleCode, title, subTitle, targetUrl, mats, btnText, dplUrl, instantUrl, videoUrl, videoDuration, pkg, appSize, tracks, traceId, channel, extId, bizType, showFlag, subItem, ext, blockingTags, outerChannelRespExt, showConvertBar, dynamicPopUpConvert, showMediaInfo, videoActionType, storeBiz, fallbackMark, appId, ecpm, ecpms, downloadToken, privacyJump, versionName, permissionJump, developer, oneWordDesc, appName, downloadCount, testTag, adLogo, appointmentInfo, lbsInfo, interactive, adText, ecpmE3, urlType, openAdId, fiveFigures, dspSrc, appInfo, wechatAppletId, wechatAppletPath, versionCode, ocpxStaticDesc, advertiseType, creativeId, gspEcpm, creativeSource, liveInfo, endTime, timeSet, transparent, beginTime, globalSpec, countDown, advertorial, preloadAdInfo, predictCtrs, tags, industryCateName, industrySubCateName, industryThirdCateName, adMode, externalSdkType, offlineShow, skipText, cardInfo, ecpmAd, ecpmStart, ecpmDownload, ecpmAds, ecpmStarts, ecpmDownloads, clientPredictors, predictCtr, rewardType, apiSource, smsServiceId, billingType, enhanceStyle, ecpmPositiveUser, ecpmNegativeUser, onelink, gradientColorInfo, preInstallCapability, adMaterialVersion, btnColor, instantInfo, installedExempt, routePage, shortTraceId, smartChannelId, detailIndex, super.buildUnknownFields());
    }
  }

  /**
   * Codec between Ad and protobuf bytes. LENGTH_DELIMITED means an Ad inside another message is
   * written as a length prefix followed by its bytes. One instance serves every call, and its only
   * state is the two map adapters set once in the constructor.
   */
  public static final class AdAdapter extends ProtoAdapter<Ad> {
    // Adapters for the map fields ext (tag 22) and clientPredictors (tag 88).
    public final ProtoAdapter<Map<String, String>> stringMapAdapter;

    public final ProtoAdapter<Map<String, ClientPredictorConfig>> predictorMapAdapter;

    /**
     * Builds both map adapters once, so the encodedSize, encode and decode calls reuse them
     * instead of rebuilding them per call.
     */
    public AdAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Ad.class);
      // ProtoAdapter.STRING serves as the key adapter for both maps and as the value adapter for
      // ext.
      ProtoAdapter<String> adapter = ProtoAdapter.STRING;
      this.stringMapAdapter = ProtoAdapter.newMapAdapter(adapter, adapter);
      this.predictorMapAdapter = ProtoAdapter.newMapAdapter(adapter, ClientPredictorConfig.ADAPTER);
    }

    /**
     * Sums the tagged size of each present field plus the raw unknown bytes, term by term the same
     * as encode, with the same tags and null checks. The length prefix of a nested Ad comes from
     * this sum, so a term missing here or missing in encode shifts every later byte of the parent
     * message. For example, only id = "abc" and detailIndex = 5 gives 5 + 3 = 8 bytes.
     */
    @Override
    public int encodedSize(Ad value) {
      // Repeated and map terms further down have no null check, and an empty collection adds 0.
      // Singular terms add 0 when null, so an all-absent Ad with no unknown bytes sizes to 0.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.typeCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.typeCode) : 0)
          + (value.styleCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.styleCode) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.title) : 0)
          + (value.subTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.subTitle) : 0)
          + (value.targetUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.targetUrl) : 0)
          + Mat.ADAPTER.asRepeated().encodedSizeWithTag(7, value.mats)
          + (value.btnText != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.btnText) : 0)
          + (value.dplUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.dplUrl) : 0)
          + (value.instantUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.instantUrl) : 0)
          + (value.videoUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.videoUrl) : 0)
          + (value.videoDuration != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.videoDuration) : 0)
          + (value.pkg != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.pkg) : 0)
          + (value.appSize != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.appSize) : 0)
          + Track.ADAPTER.asRepeated().encodedSizeWithTag(15, value.tracks)
          + (value.traceId != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.traceId) : 0)
          + (value.channel != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.channel) : 0)
          + (value.extId != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.extId) : 0)
          + (value.bizType != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.bizType) : 0)
          + (value.showFlag != null ? ProtoAdapter.INT64.encodedSizeWithTag(20, value.showFlag) : 0)
          + Item.ADAPTER.asRepeated().encodedSizeWithTag(21, value.subItem)
          + stringMapAdapter.encodedSizeWithTag(22, value.ext)
          + BlockingTag.ADAPTER.asRepeated().encodedSizeWithTag(23, value.blockingTags)
          + (value.outerChannelRespExt != null ? OuterChannelRespExt.ADAPTER.encodedSizeWithTag(24, value.outerChannelRespExt) : 0)
          + (value.showConvertBar != null ? ProtoAdapter.BOOL.encodedSizeWithTag(25, value.showConvertBar) : 0)
          + (value.dynamicPopUpConvert != null ? ProtoAdapter.BOOL.encodedSizeWithTag(26, value.dynamicPopUpConvert) : 0)
          + (value.showMediaInfo != null ? ProtoAdapter.BOOL.encodedSizeWithTag(27, value.showMediaInfo) : 0)
          + (value.videoActionType != null ? ProtoAdapter.INT32.encodedSizeWithTag(28, value.videoActionType) : 0)
          + (value.storeBiz != null ? StoreBiz.ADAPTER.encodedSizeWithTag(30, value.storeBiz) : 0)
          + (value.fallbackMark != null ? ProtoAdapter.INT64.encodedSizeWithTag(31, value.fallbackMark) : 0)
          + (value.appId != null ? ProtoAdapter.INT64.encodedSizeWithTag(32, value.appId) : 0)
          + (value.ecpm != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(33, value.ecpm) : 0)
          + ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(34, value.ecpms)
          + (value.downloadToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(35, value.downloadToken) : 0)
          + (value.privacyJump != null ? ProtoAdapter.STRING.encodedSizeWithTag(36, value.privacyJump) : 0)
          + (value.versionName != null ? ProtoAdapter.STRING.encodedSizeWithTag(37, value.versionName) : 0)
          + (value.permissionJump != null ? ProtoAdapter.STRING.encodedSizeWithTag(38, value.permissionJump) : 0)
          + (value.developer != null ? ProtoAdapter.STRING.encodedSizeWithTag(39, value.developer) : 0)
          + (value.oneWordDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(40, value.oneWordDesc) : 0)
          + (value.appName != null ? ProtoAdapter.STRING.encodedSizeWithTag(41, value.appName) : 0)
          + (value.downloadCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(42, value.downloadCount) : 0)
          + (value.testTag != null ? ProtoAdapter.BOOL.encodedSizeWithTag(43, value.testTag) : 0)
          + (value.adLogo != null ? Mat.ADAPTER.encodedSizeWithTag(44, value.adLogo) : 0)
          + (value.appointmentInfo != null ? AppointmentInfo.ADAPTER.encodedSizeWithTag(45, value.appointmentInfo) : 0)
          + (value.lbsInfo != null ? LBSInfo.ADAPTER.encodedSizeWithTag(46, value.lbsInfo) : 0)
          + (value.interactive != null ? Interactive.ADAPTER.encodedSizeWithTag(47, value.interactive) : 0)
          + (value.adText != null ? ProtoAdapter.STRING.encodedSizeWithTag(48, value.adText) : 0)
          + (value.ecpmE3 != null ? ProtoAdapter.INT64.encodedSizeWithTag(49, value.ecpmE3) : 0)
          + (value.urlType != null ? ProtoAdapter.STRING.encodedSizeWithTag(50, value.urlType) : 0)
          + (value.openAdId != null ? ProtoAdapter.STRING.encodedSizeWithTag(51, value.openAdId) : 0)
          + FiveFigure.ADAPTER.asRepeated().encodedSizeWithTag(52, value.fiveFigures)
          + (value.dspSrc != null ? ProtoAdapter.INT32.encodedSizeWithTag(53, value.dspSrc) : 0)
          + (value.appInfo != null ? AppInfo.ADAPTER.encodedSizeWithTag(54, value.appInfo) : 0)
          + (value.wechatAppletId != null ? ProtoAdapter.STRING.encodedSizeWithTag(55, value.wechatAppletId) : 0)
          + (value.wechatAppletPath != null ? ProtoAdapter.STRING.encodedSizeWithTag(56, value.wechatAppletPath) : 0)
          + (value.versionCode != null ? ProtoAdapter.INT64.encodedSizeWithTag(57, value.versionCode) : 0)
          + (value.ocpxStaticDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(59, value.ocpxStaticDesc) : 0)
          + (value.advertiseType != null ? ProtoAdapter.INT32.encodedSizeWithTag(58, value.advertiseType) : 0)
          + (value.creativeId != null ? ProtoAdapter.INT64.encodedSizeWithTag(60, value.creativeId) : 0)
          + (value.gspEcpm != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(61, value.gspEcpm) : 0)
          + (value.creativeSource != null ? ProtoAdapter.INT32.encodedSizeWithTag(62, value.creativeSource) : 0)
          + (value.liveInfo != null ? LiveInfo.ADAPTER.encodedSizeWithTag(65, value.liveInfo) : 0)
          + (value.endTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(63, value.endTime) : 0)
          + (value.timeSet != null ? ProtoAdapter.STRING.encodedSizeWithTag(64, value.timeSet) : 0)
          + (value.transparent != null ? ProtoAdapter.STRING.encodedSizeWithTag(66, value.transparent) : 0)
          + (value.beginTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(67, value.beginTime) : 0)
          + (value.globalSpec != null ? ProtoAdapter.INT32.encodedSizeWithTag(68, value.globalSpec) : 0)
          + (value.countDown != null ? ProtoAdapter.INT32.encodedSizeWithTag(69, value.countDown) : 0)
          + (value.advertorial != null ? ProtoAdapter.BOOL.encodedSizeWithTag(70, value.advertorial) : 0)
          + (value.preloadAdInfo != null ? ProtoAdapter.BOOL.encodedSizeWithTag(71, value.preloadAdInfo) : 0)
          + ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(72, value.predictCtrs)
          + Tag.ADAPTER.asRepeated().encodedSizeWithTag(73, value.tags)
          + (value.industryCateName != null ? ProtoAdapter.STRING.encodedSizeWithTag(74, value.industryCateName) : 0)
          + (value.industrySubCateName != null ? ProtoAdapter.STRING.encodedSizeWithTag(75, value.industrySubCateName) : 0)
          + (value.industryThirdCateName != null ? ProtoAdapter.STRING.encodedSizeWithTag(76, value.industryThirdCateName) : 0)
          + (value.adMode != null ? ProtoAdapter.INT32.encodedSizeWithTag(77, value.adMode) : 0)
          + (value.externalSdkType != null ? ProtoAdapter.STRING.encodedSizeWithTag(78, value.externalSdkType) : 0)
          + (value.offlineShow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(79, value.offlineShow) : 0)
          + (value.skipText != null ? ProtoAdapter.STRING.encodedSizeWithTag(80, value.skipText) : 0)
          + (value.cardInfo != null ? CardInfo.ADAPTER.encodedSizeWithTag(81, value.cardInfo) : 0)
          + (value.ecpmAd != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(82, value.ecpmAd) : 0)
          + (value.ecpmStart != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(83, value.ecpmStart) : 0)
          + (value.ecpmDownload != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(84, value.ecpmDownload) : 0)
          + ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(85, value.ecpmAds)
          + ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(86, value.ecpmStarts)
          + ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(87, value.ecpmDownloads)
          + predictorMapAdapter.encodedSizeWithTag(88, value.clientPredictors)
          + (value.predictCtr != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(89, value.predictCtr) : 0)
          + (value.rewardType != null ? ProtoAdapter.INT32.encodedSizeWithTag(90, value.rewardType) : 0)
          + (value.apiSource != null ? ProtoAdapter.INT32.encodedSizeWithTag(91, value.apiSource) : 0)
          + (value.smsServiceId != null ? ProtoAdapter.STRING.encodedSizeWithTag(92, value.smsServiceId) : 0)
          + (value.billingType != null ? ProtoAdapter.INT32.encodedSizeWithTag(93, value.billingType) : 0)
          + (value.enhanceStyle != null ? EnhanceStyle.ADAPTER.encodedSizeWithTag(94, value.enhanceStyle) : 0)
          + (value.ecpmPositiveUser != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(95, value.ecpmPositiveUser) : 0)
          + (value.ecpmNegativeUser != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(96, value.ecpmNegativeUser) : 0)
          + (value.onelink != null ? ProtoAdapter.STRING.encodedSizeWithTag(97, value.onelink) : 0)
          + (value.gradientColorInfo != null ? GradientColorInfo.ADAPTER.encodedSizeWithTag(98, value.gradientColorInfo) : 0)
          + (value.preInstallCapability != null ? ProtoAdapter.INT32.encodedSizeWithTag(99, value.preInstallCapability) : 0)
          + (value.adMaterialVersion != null ? ProtoAdapter.INT64.encodedSizeWithTag(100, value.adMaterialVersion) : 0)
          + (value.btnColor != null ? ProtoAdapter.STRING.encodedSizeWithTag(101, value.btnColor) : 0)
          + (value.instantInfo != null ? InstantInfo.ADAPTER.encodedSizeWithTag(102, value.instantInfo) : 0)
          + (value.installedExempt != null ? ProtoAdapter.INT32.encodedSizeWithTag(103, value.installedExempt) : 0)
          + (value.routePage != null ? ProtoAdapter.INT32.encodedSizeWithTag(104, value.routePage) : 0)
          + (value.shortTraceId != null ? ProtoAdapter.STRING.encodedSizeWithTag(105, value.shortTraceId) : 0)
          + (value.smartChannelId != null ? ProtoAdapter.STRING.encodedSizeWithTag(106, value.smartChannelId) : 0)
          + (value.detailIndex != null ? ProtoAdapter.INT32.encodedSizeWithTag(107, value.detailIndex) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes present fields in declaration order, not strict tag order: 59 comes before 58, and 65
     * before 63 and 64. The unknown bytes are appended last. Null scalars and messages are
     * skipped, so absent and zero differ on the wire: an explicit INT32 0 still costs its key plus
     * one byte.
     */
    @Override
    public void encode(ProtoWriter writer, Ad value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.typeCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.typeCode);
      if (value.styleCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.styleCode);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
      if (value.subTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subTitle);
      if (value.targetUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.targetUrl);
      // Writes each element as its own tag-7 record. Each record is length-prefixed by
      // Mat.ADAPTER's own encodedSize, so that adapter's size and encode must also agree.
      Mat.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.mats);
      if (value.btnText != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.btnText);
      if (value.dplUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.dplUrl);
      if (value.instantUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.instantUrl);
      if (value.videoUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.videoUrl);
      if (value.videoDuration != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.videoDuration);
      if (value.pkg != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.pkg);
      if (value.appSize != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.appSize);
      Track.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.tracks);
      if (value.traceId != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.traceId);
      if (value.channel != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.channel);
      if (value.extId != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.extId);
      if (value.bizType != null) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.bizType);
      if (value.showFlag != null) ProtoAdapter.INT64.encodeWithTag(writer, 20, value.showFlag);
      Item.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.subItem);
      // Each map entry becomes one tag-22 record, in the map's iteration order. An empty map
      // writes nothing.
      stringMapAdapter.encodeWithTag(writer, 22, value.ext);
      BlockingTag.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.blockingTags);
      if (value.outerChannelRespExt != null) OuterChannelRespExt.ADAPTER.encodeWithTag(writer, 24, value.outerChannelRespExt);
      if (value.showConvertBar != null) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.showConvertBar);
      if (value.dynamicPopUpConvert != null) ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.dynamicPopUpConvert);
      if (value.showMediaInfo != null) ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.showMediaInfo);
      if (value.videoActionType != null) ProtoAdapter.INT32.encodeWithTag(writer, 28, value.videoActionType);
      if (value.storeBiz != null) StoreBiz.ADAPTER.encodeWithTag(writer, 30, value.storeBiz);
      if (value.fallbackMark != null) ProtoAdapter.INT64.encodeWithTag(writer, 31, value.fallbackMark);
      if (value.appId != null) ProtoAdapter.INT64.encodeWithTag(writer, 32, value.appId);
      if (value.ecpm != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 33, value.ecpm);
      ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 34, value.ecpms);
      if (value.downloadToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 35, value.downloadToken);
      if (value.privacyJump != null) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.privacyJump);
      if (value.versionName != null) ProtoAdapter.STRING.encodeWithTag(writer, 37, value.versionName);
      if (value.permissionJump != null) ProtoAdapter.STRING.encodeWithTag(writer, 38, value.permissionJump);
      if (value.developer != null) ProtoAdapter.STRING.encodeWithTag(writer, 39, value.developer);
      if (value.oneWordDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 40, value.oneWordDesc);
      if (value.appName != null) ProtoAdapter.STRING.encodeWithTag(writer, 41, value.appName);
      if (value.downloadCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 42, value.downloadCount);
      if (value.testTag != null) ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.testTag);
      if (value.adLogo != null) Mat.ADAPTER.encodeWithTag(writer, 44, value.adLogo);
      if (value.appointmentInfo != null) AppointmentInfo.ADAPTER.encodeWithTag(writer, 45, value.appointmentInfo);
      if (value.lbsInfo != null) LBSInfo.ADAPTER.encodeWithTag(writer, 46, value.lbsInfo);
      if (value.interactive != null) Interactive.ADAPTER.encodeWithTag(writer, 47, value.interactive);
      if (value.adText != null) ProtoAdapter.STRING.encodeWithTag(writer, 48, value.adText);
      if (value.ecpmE3 != null) ProtoAdapter.INT64.encodeWithTag(writer, 49, value.ecpmE3);
      if (value.urlType != null) ProtoAdapter.STRING.encodeWithTag(writer, 50, value.urlType);
      if (value.openAdId != null) ProtoAdapter.STRING.encodeWithTag(writer, 51, value.openAdId);
      FiveFigure.ADAPTER.asRepeated().encodeWithTag(writer, 52, value.fiveFigures);
      if (value.dspSrc != null) ProtoAdapter.INT32.encodeWithTag(writer, 53, value.dspSrc);
      if (value.appInfo != null) AppInfo.ADAPTER.encodeWithTag(writer, 54, value.appInfo);
      if (value.wechatAppletId != null) ProtoAdapter.STRING.encodeWithTag(writer, 55, value.wechatAppletId);
      if (value.wechatAppletPath != null) ProtoAdapter.STRING.encodeWithTag(writer, 56, value.wechatAppletPath);
      if (value.versionCode != null) ProtoAdapter.INT64.encodeWithTag(writer, 57, value.versionCode);
      if (value.ocpxStaticDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 59, value.ocpxStaticDesc);
      if (value.advertiseType != null) ProtoAdapter.INT32.encodeWithTag(writer, 58, value.advertiseType);
      if (value.creativeId != null) ProtoAdapter.INT64.encodeWithTag(writer, 60, value.creativeId);
      if (value.gspEcpm != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 61, value.gspEcpm);
      if (value.creativeSource != null) ProtoAdapter.INT32.encodeWithTag(writer, 62, value.creativeSource);
      if (value.liveInfo != null) LiveInfo.ADAPTER.encodeWithTag(writer, 65, value.liveInfo);
      if (value.endTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 63, value.endTime);
      if (value.timeSet != null) ProtoAdapter.STRING.encodeWithTag(writer, 64, value.timeSet);
      if (value.transparent != null) ProtoAdapter.STRING.encodeWithTag(writer, 66, value.transparent);
      if (value.beginTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 67, value.beginTime);
      if (value.globalSpec != null) ProtoAdapter.INT32.encodeWithTag(writer, 68, value.globalSpec);
      if (value.countDown != null) ProtoAdapter.INT32.encodeWithTag(writer, 69, value.countDown);
      if (value.advertorial != null) ProtoAdapter.BOOL.encodeWithTag(writer, 70, value.advertorial);
      if (value.preloadAdInfo != null) ProtoAdapter.BOOL.encodeWithTag(writer, 71, value.preloadAdInfo);
      ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 72, value.predictCtrs);
      Tag.ADAPTER.asRepeated().encodeWithTag(writer, 73, value.tags);
      if (value.industryCateName != null) ProtoAdapter.STRING.encodeWithTag(writer, 74, value.industryCateName);
      if (value.industrySubCateName != null) ProtoAdapter.STRING.encodeWithTag(writer, 75, value.industrySubCateName);
      if (value.industryThirdCateName != null) ProtoAdapter.STRING.encodeWithTag(writer, 76, value.industryThirdCateName);
      if (value.adMode != null) ProtoAdapter.INT32.encodeWithTag(writer, 77, value.adMode);
      if (value.externalSdkType != null) ProtoAdapter.STRING.encodeWithTag(writer, 78, value.externalSdkType);
      if (value.offlineShow != null) ProtoAdapter.BOOL.encodeWithTag(writer, 79, value.offlineShow);
      if (value.skipText != null) ProtoAdapter.STRING.encodeWithTag(writer, 80, value.skipText);
      if (value.cardInfo != null) CardInfo.ADAPTER.encodeWithTag(writer, 81, value.cardInfo);
      if (value.ecpmAd != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 82, value.ecpmAd);
      if (value.ecpmStart != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 83, value.ecpmStart);
      if (value.ecpmDownload != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 84, value.ecpmDownload);
      ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 85, value.ecpmAds);
      ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 86, value.ecpmStarts);
      ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 87, value.ecpmDownloads);
      predictorMapAdapter.encodeWithTag(writer, 88, value.clientPredictors);
      if (value.predictCtr != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 89, value.predictCtr);
      if (value.rewardType != null) ProtoAdapter.INT32.encodeWithTag(writer, 90, value.rewardType);
      if (value.apiSource != null) ProtoAdapter.INT32.encodeWithTag(writer, 91, value.apiSource);
      if (value.smsServiceId != null) ProtoAdapter.STRING.encodeWithTag(writer, 92, value.smsServiceId);
      if (value.billingType != null) ProtoAdapter.INT32.encodeWithTag(writer, 93, value.billingType);
      if (value.enhanceStyle != null) EnhanceStyle.ADAPTER.encodeWithTag(writer, 94, value.enhanceStyle);
      if (value.ecpmPositiveUser != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 95, value.ecpmPositiveUser);
      if (value.ecpmNegativeUser != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 96, value.ecpmNegativeUser);
      if (value.onelink != null) ProtoAdapter.STRING.encodeWithTag(writer, 97, value.onelink);
      if (value.gradientColorInfo != null) GradientColorInfo.ADAPTER.encodeWithTag(writer, 98, value.gradientColorInfo);
      if (value.preInstallCapability != null) ProtoAdapter.INT32.encodeWithTag(writer, 99, value.preInstallCapability);
      if (value.adMaterialVersion != null) ProtoAdapter.INT64.encodeWithTag(writer, 100, value.adMaterialVersion);
      if (value.btnColor != null) ProtoAdapter.STRING.encodeWithTag(writer, 101, value.btnColor);
      if (value.instantInfo != null) InstantInfo.ADAPTER.encodeWithTag(writer, 102, value.instantInfo);
      if (value.installedExempt != null) ProtoAdapter.INT32.encodeWithTag(writer, 103, value.installedExempt);
      if (value.routePage != null) ProtoAdapter.INT32.encodeWithTag(writer, 104, value.routePage);
      if (value.shortTraceId != null) ProtoAdapter.STRING.encodeWithTag(writer, 105, value.shortTraceId);
      if (value.smartChannelId != null) ProtoAdapter.STRING.encodeWithTag(writer, 106, value.smartChannelId);
      if (value.detailIndex != null) ProtoAdapter.INT32.encodeWithTag(writer, 107, value.detailIndex);
      // The unknown bytes are written verbatim and already include their own keys, which is why
      // encodedSize can add unknownFields().size() directly.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag after tag into a new Builder until nextTag returns -1 at the end of this message,
     * and dispatches each tag to a setter or a collection add. Absent fields stay null or empty.
     * For a singular field the last value read wins, and nested messages are replaced rather than
     * merged.
     */
    @Override
    public Ad decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop. The token is how
      // the reader marks where this message's bytes end when Ad is nested in another message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.typeCode(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.styleCode(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.subTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.targetUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated cases add to the builder's list directly instead of calling the setter, so
          // each occurrence appends one element. Three tag-7 records leave mats with three
          // elements in arrival order.
          case 7: builder.mats.add(Mat.ADAPTER.decode(reader)); break;
          case 8: builder.btnText(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.dplUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.instantUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.videoUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.videoDuration(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.pkg(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.appSize(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.tracks.add(Track.ADAPTER.decode(reader)); break;
          case 16: builder.traceId(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.channel(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.extId(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.bizType(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.showFlag(ProtoAdapter.INT64.decode(reader)); break;
          case 21: builder.subItem.add(Item.ADAPTER.decode(reader)); break;
          // Each tag-22 record decodes to a one-entry map, which putAll folds into builder.ext. A
          // key seen twice keeps the later value.
          case 22: builder.ext.putAll(stringMapAdapter.decode(reader)); break;
          case 23: builder.blockingTags.add(BlockingTag.ADAPTER.decode(reader)); break;
          case 24: builder.outerChannelRespExt(OuterChannelRespExt.ADAPTER.decode(reader)); break;
          case 25: builder.showConvertBar(ProtoAdapter.BOOL.decode(reader)); break;
          case 26: builder.dynamicPopUpConvert(ProtoAdapter.BOOL.decode(reader)); break;
          case 27: builder.showMediaInfo(ProtoAdapter.BOOL.decode(reader)); break;
          case 28: builder.videoActionType(ProtoAdapter.INT32.decode(reader)); break;
          case 30: builder.storeBiz(StoreBiz.ADAPTER.decode(reader)); break;
          case 31: builder.fallbackMark(ProtoAdapter.INT64.decode(reader)); break;
          case 32: builder.appId(ProtoAdapter.INT64.decode(reader)); break;
          case 33: builder.ecpm(ProtoAdapter.FLOAT.decode(reader)); break;
          case 34: builder.ecpms.add(ProtoAdapter.FLOAT.decode(reader)); break;
          case 35: builder.downloadToken(ProtoAdapter.STRING.decode(reader)); break;
          case 36: builder.privacyJump(ProtoAdapter.STRING.decode(reader)); break;
          case 37: builder.versionName(ProtoAdapter.STRING.decode(reader)); break;
          case 38: builder.permissionJump(ProtoAdapter.STRING.decode(reader)); break;
          case 39: builder.developer(ProtoAdapter.STRING.decode(reader)); break;
          case 40: builder.oneWordDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 41: builder.appName(ProtoAdapter.STRING.decode(reader)); break;
          case 42: builder.downloadCount(ProtoAdapter.INT64.decode(reader)); break;
          case 43: builder.testTag(ProtoAdapter.BOOL.decode(reader)); break;
          case 44: builder.adLogo(Mat.ADAPTER.decode(reader)); break;
          case 45: builder.appointmentInfo(AppointmentInfo.ADAPTER.decode(reader)); break;
          case 46: builder.lbsInfo(LBSInfo.ADAPTER.decode(reader)); break;
          case 47: builder.interactive(Interactive.ADAPTER.decode(reader)); break;
          case 48: builder.adText(ProtoAdapter.STRING.decode(reader)); break;
          case 49: builder.ecpmE3(ProtoAdapter.INT64.decode(reader)); break;
          case 50: builder.urlType(ProtoAdapter.STRING.decode(reader)); break;
          case 51: builder.openAdId(ProtoAdapter.STRING.decode(reader)); break;
          case 52: builder.fiveFigures.add(FiveFigure.ADAPTER.decode(reader)); break;
          case 53: builder.dspSrc(ProtoAdapter.INT32.decode(reader)); break;
          case 54: builder.appInfo(AppInfo.ADAPTER.decode(reader)); break;
          case 55: builder.wechatAppletId(ProtoAdapter.STRING.decode(reader)); break;
          case 56: builder.wechatAppletPath(ProtoAdapter.STRING.decode(reader)); break;
          case 57: builder.versionCode(ProtoAdapter.INT64.decode(reader)); break;
          // Case 58 is listed before 59, the reverse of the field order. Only the tag value
          // matters to the switch.
          case 58: builder.advertiseType(ProtoAdapter.INT32.decode(reader)); break;
          case 59: builder.ocpxStaticDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 60: builder.creativeId(ProtoAdapter.INT64.decode(reader)); break;
          case 61: builder.gspEcpm(ProtoAdapter.FLOAT.decode(reader)); break;
          case 62: builder.creativeSource(ProtoAdapter.INT32.decode(reader)); break;
          case 63: builder.endTime(ProtoAdapter.INT64.decode(reader)); break;
          case 64: builder.timeSet(ProtoAdapter.STRING.decode(reader)); break;
          case 65: builder.liveInfo(LiveInfo.ADAPTER.decode(reader)); break;
          case 66: builder.transparent(ProtoAdapter.STRING.decode(reader)); break;
          case 67: builder.beginTime(ProtoAdapter.INT64.decode(reader)); break;
          case 68: builder.globalSpec(ProtoAdapter.INT32.decode(reader)); break;
          case 69: builder.countDown(ProtoAdapter.INT32.decode(reader)); break;
          case 70: builder.advertorial(ProtoAdapter.BOOL.decode(reader)); break;
          case 71: builder.preloadAdInfo(ProtoAdapter.BOOL.decode(reader)); break;
          case 72: builder.predictCtrs.add(ProtoAdapter.FLOAT.decode(reader)); break;
          case 73: builder.tags.add(Tag.ADAPTER.decode(reader)); break;
          case 74: builder.industryCateName(ProtoAdapter.STRING.decode(reader)); break;
          case 75: builder.industrySubCateName(ProtoAdapter.STRING.decode(reader)); break;
          case 76: builder.industryThirdCateName(ProtoAdapter.STRING.decode(reader)); break;
          case 77: builder.adMode(ProtoAdapter.INT32.decode(reader)); break;
          case 78: builder.externalSdkType(ProtoAdapter.STRING.decode(reader)); break;
          case 79: builder.offlineShow(ProtoAdapter.BOOL.decode(reader)); break;
          case 80: builder.skipText(ProtoAdapter.STRING.decode(reader)); break;
          case 81: builder.cardInfo(CardInfo.ADAPTER.decode(reader)); break;
          case 82: builder.ecpmAd(ProtoAdapter.FLOAT.decode(reader)); break;
          case 83: builder.ecpmStart(ProtoAdapter.FLOAT.decode(reader)); break;
          case 84: builder.ecpmDownload(ProtoAdapter.FLOAT.decode(reader)); break;
          case 85: builder.ecpmAds.add(ProtoAdapter.FLOAT.decode(reader)); break;
          case 86: builder.ecpmStarts.add(ProtoAdapter.FLOAT.decode(reader)); break;
          case 87: builder.ecpmDownloads.add(ProtoAdapter.FLOAT.decode(reader)); break;
          case 88: builder.clientPredictors.putAll(predictorMapAdapter.decode(reader)); break;
          case 89: builder.predictCtr(ProtoAdapter.FLOAT.decode(reader)); break;
          case 90: builder.rewardType(ProtoAdapter.INT32.decode(reader)); break;
          case 91: builder.apiSource(ProtoAdapter.INT32.decode(reader)); break;
          case 92: builder.smsServiceId(ProtoAdapter.STRING.decode(reader)); break;
          case 93: builder.billingType(ProtoAdapter.INT32.decode(reader)); break;
          case 94: builder.enhanceStyle(EnhanceStyle.ADAPTER.decode(reader)); break;
          case 95: builder.ecpmPositiveUser(ProtoAdapter.FLOAT.decode(reader)); break;
          case 96: builder.ecpmNegativeUser(ProtoAdapter.FLOAT.decode(reader)); break;
          case 97: builder.onelink(ProtoAdapter.STRING.decode(reader)); break;
          case 98: builder.gradientColorInfo(GradientColorInfo.ADAPTER.decode(reader)); break;
          case 99: builder.preInstallCapability(ProtoAdapter.INT32.decode(reader)); break;
          case 100: builder.adMaterialVersion(ProtoAdapter.INT64.decode(reader)); break;
          case 101: builder.btnColor(ProtoAdapter.STRING.decode(reader)); break;
          case 102: builder.instantInfo(InstantInfo.ADAPTER.decode(reader)); break;
          case 103: builder.installedExempt(ProtoAdapter.INT32.decode(reader)); break;
          case 104: builder.routePage(ProtoAdapter.INT32.decode(reader)); break;
          case 105: builder.shortTraceId(ProtoAdapter.STRING.decode(reader)); break;
          case 106: builder.smartChannelId(ProtoAdapter.STRING.decode(reader)); break;
          case 107: builder.detailIndex(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag without a case, including 29, is read raw using the encoding peeked from its
          // key, and stored as an unknown field. Bytes from a peer with extra fields thus pass
          // through decode and come back out of encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Hands back the token from beginMessage. It must run after the loop and before build(), so
      // the reader's position is restored for a parent message.
      reader.endMessage(token);
      // build() runs the full constructor, which attaches the unknown fields collected in the
      // default branch.
      return builder.build();
    }

    @Override
    public Ad redact(Ad value) {
      Builder builder = value.newBuilder();
      // redactElements replaces entries of builder.mats in place. newBuilder filled that list
      // through Internal.copyOf rather than sharing this message's field.
      Internal.redactElements(builder.mats, Mat.ADAPTER);
      Internal.redactElements(builder.tracks, Track.ADAPTER);
      Internal.redactElements(builder.subItem, Item.ADAPTER);
      Internal.redactElements(builder.blockingTags, BlockingTag.ADAPTER);
      // Singular nested messages are redacted only when present. A null stays null, so an absent
      // field remains absent in the result.
      if (builder.outerChannelRespExt != null) builder.outerChannelRespExt = OuterChannelRespExt.ADAPTER.redact(builder.outerChannelRespExt);
      if (builder.storeBiz != null) builder.storeBiz = StoreBiz.ADAPTER.redact(builder.storeBiz);
      if (builder.adLogo != null) builder.adLogo = Mat.ADAPTER.redact(builder.adLogo);
      if (builder.appointmentInfo != null) builder.appointmentInfo = AppointmentInfo.ADAPTER.redact(builder.appointmentInfo);
      if (builder.lbsInfo != null) builder.lbsInfo = LBSInfo.ADAPTER.redact(builder.lbsInfo);
      if (builder.interactive != null) builder.interactive = Interactive.ADAPTER.redact(builder.interactive);
      Internal.redactElements(builder.fiveFigures, FiveFigure.ADAPTER);
      if (builder.appInfo != null) builder.appInfo = AppInfo.ADAPTER.redact(builder.appInfo);
      if (builder.liveInfo != null) builder.liveInfo = LiveInfo.ADAPTER.redact(builder.liveInfo);
      Internal.redactElements(builder.tags, Tag.ADAPTER);
      if (builder.cardInfo != null) builder.cardInfo = CardInfo.ADAPTER.redact(builder.cardInfo);
      // The map's values are ClientPredictorConfig messages and are redacted through that adapter.
      // The string keys are left as they are.
      Internal.redactElements(builder.clientPredictors, ClientPredictorConfig.ADAPTER);
      if (builder.enhanceStyle != null) builder.enhanceStyle = EnhanceStyle.ADAPTER.redact(builder.enhanceStyle);
      if (builder.gradientColorInfo != null) builder.gradientColorInfo = GradientColorInfo.ADAPTER.redact(builder.gradientColorInfo);
      if (builder.instantInfo != null) builder.instantInfo = InstantInfo.ADAPTER.redact(builder.instantInfo);
      // Unknown bytes have no known type to redact by, so they are dropped. The redacted message
      // is therefore smaller on the wire than the original whenever the original carried any
      // unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
