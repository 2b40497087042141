/*
 * Holds the client and device parameters of one request as an immutable protobuf message with 72
 * optional tagged fields: scalars, two string-keyed maps and one nested StoreExt message. Values
 * are gathered in the mutable Builder, whose build() passes them all to the full constructor,
 * while newBuilder() copies a message back into a builder; a message is changed by copying,
 * editing and building again. ADAPTER converts between a message and protobuf bytes: encode writes
 * each non-null field in tag order and then any unknown bytes kept from decoding, and decode fills
 * a fresh Builder tag by tag. Null means unset for every scalar and message field, and equals,
 * hashCode, toString and the adapter all call methods on both maps without a null check.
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
import java.util.Map;

import okio.ByteString;

/**
 * 客户端参数
 */
public final class MixHeader extends Message<MixHeader, MixHeader.Builder> {
  /**
   * The one codec instance for this type. Each constructor hands it to the Message superclass, and
   * its encodedSize, encode, decode and redact are defined in ProtoAdapter_MixHeader at the end of
   * this class.
   */
  public static final ProtoAdapter<MixHeader> ADAPTER = new ProtoAdapter_MixHeader();

  /**
   * Fixed version number for Java serialization of the message; changing it makes instances
   * serialized under the old value fail to deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default for imei. Neither the constructor nor decode puts this value into the field,
   * so an unset field holds null, not this constant; encode then skips it and toString leaves it
   * out.
   */
  public static final String DEFAULT_IMEI = "";

  public static final String DEFAULT_MODEL = "";

  public static final String DEFAULT_MAKE = "";

  public static final String DEFAULT_OSVERSION = "";

  public static final String DEFAULT_ROMVERSION = "";

  public static final String DEFAULT_ANDROIDVERSION = "";

  public static final String DEFAULT_APIVERSION = "";

  public static final String DEFAULT_CHANNEL = "";

  public static final String DEFAULT_SYSTEMID = "";

  public static final String DEFAULT_PKGNAME = "";

  public static final String DEFAULT_VERSIONNAME = "";

  /**
   * The only Long default, matching versionCode, the single INT64 field; every other numeric
   * default is an Integer for an INT32 field.
   */
  public static final Long DEFAULT_VERSIONCODE = 0L;

  public static final String DEFAULT_NET = "";

  public static final String DEFAULT_CARRIER = "";

  public static final String DEFAULT_CLIENTTIME = "";

  public static final Integer DEFAULT_H = 0;

  public static final Integer DEFAULT_W = 0;

  public static final String DEFAULT_REGION = "";

  public static final String DEFAULT_LANG = "";

  public static final String DEFAULT_UA = "";

  /**
   * lat and lon are carried as text, not as numbers, so their defaults are strings too; this class
   * does no parsing, formatting or range check on coordinates.
   */
  public static final String DEFAULT_LAT = "";

  public static final String DEFAULT_LON = "";

  public static final String DEFAULT_CLIENTIP = "";

  public static final String DEFAULT_INSTANTVERSION = "";

  public static final String DEFAULT_OUID = "";

  public static final String DEFAULT_DUID = "";

  public static final String DEFAULT_GUID = "";

  public static final String DEFAULT_ANID = "";

  public static final String DEFAULT_MAC = "";

  public static final Integer DEFAULT_ORI = 0;

  public static final String DEFAULT_APPID = "";

  public static final Integer DEFAULT_APPSTOREVC = 0;

  public static final String DEFAULT_APPSTOREVN = "";

  public static final Integer DEFAULT_LINKSPEED = 0;

  public static final String DEFAULT_VN = "";

  public static final Integer DEFAULT_SCENESID = 0;

  /**
   * Boolean defaults belong to the two BOOL fields, ouidStatus and appOuidStatus. A field set to
   * false is still written on the wire, because encode tests only for null and never compares
   * against the default.
   */
  public static final Boolean DEFAULT_OUIDSTATUS = false;

  public static final String DEFAULT_DISTRICT = "";

  public static final Integer DEFAULT_FALLBACK = 0;

  public static final Integer DEFAULT_DIAGNOSESWITCH = 0;

  public static final Integer DEFAULT_TIMEOUT = 0;

  public static final String DEFAULT_MEDIAREQID = "";

  public static final Integer DEFAULT_DEBUGSWITCH = 0;

  public static final String DEFAULT_CLASSIFYBYAGE = "";

  public static final String DEFAULT_GAID = "";

  public static final Boolean DEFAULT_APPOUIDSTATUS = false;

  public static final String DEFAULT_SSOID = "";

  public static final String DEFAULT_BOOTMARK = "";

  public static final String DEFAULT_UPDATEMARK = "";

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_LOCALID = "";

  public static final Integer DEFAULT_CLIENTMODE = 0;

  public static final String DEFAULT_ANDROIDVERSIONCODE = "";

  public static final String DEFAULT_RAWPKG = "";

  public static final String DEFAULT_AUCTIONBIZ = "";

  public static final String DEFAULT_QUERYTYPE = "";

  public static final Integer DEFAULT_TOPAPPID = 0;

  public static final String DEFAULT_JUMPSOURCE = "";

  public static final String DEFAULT_PREPAGEID = "";

  public static final Integer DEFAULT_PREPAGETIME = 0;

  public static final Integer DEFAULT_AUTOPLAY = 0;

  public static final Integer DEFAULT_ACCESSTYPE = 0;

  public static final Integer DEFAULT_WXAPIVER = 0;

  public static final Integer DEFAULT_WXOPENSDKVER = 0;

  public static final String DEFAULT_EXPERIMENTSHUFFLEKEY = "";

  public static final String DEFAULT_POIID = "";

  public static final Integer DEFAULT_MINORSMODE = 0;

  public static final Integer DEFAULT_MINORSMODEENABLE = 0;

  public static final Integer DEFAULT_MINORSMODEAGERANGE = 0;

  /**
   * Tag numbers, not field names, identify a field on the wire. Tags 1 to 15 fit in a one-byte
   * key; for example tag 1 with the length-delimited wire type gives key (1 << 3) | 2 = 10.
   * Renumbering any tag breaks the reading of bytes written under the old number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imei;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String model;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String make;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String osVersion;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String romVersion;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String androidVersion;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apiVersion;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String systemId;

  /**
   * Tag 10 still has a one-byte key, since (10 << 3) | 2 = 82 is below 128, the limit of a
   * one-byte varint.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkgName;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String versionName;

  /**
   * The only INT64 field. Its varint can take up to 10 bytes, and decode reads it with INT64 into
   * the Long setter, so values beyond the int range survive a round trip. The key for tag 12 with
   * the varint wire type is (12 << 3) | 0 = 96, one byte.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long versionCode;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String net;

  /**
   * Tag 14 is among the last with a one-byte key: (14 << 3) | 2 = 114, still under 128.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String carrier;

  /**
   * clientTime is a string, so whatever time format the client uses passes through unparsed;
   * nothing here checks or converts it.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientTime;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer h;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer w;

  /**
   * From tag 16 on, every key needs two bytes. Here (18 << 3) | 2 = 146, which is at least 128 and
   * so takes a two-byte varint.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lang;

  /**
   * A string field can hold text of any length. Its size comes after the key as a varint length
   * prefix, so a 200-byte value needs two length bytes, because 200 is at least 128.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ua;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lat;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lon;

  /**
   * Held as plain text; no address parsing or validation happens anywhere in this class.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientIp;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instantVersion;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ouId;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String duId;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guId;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String anId;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mac;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ori;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appId;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer appStoreVc;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appStoreVn;

  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer linkSpeed;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vn;

  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer scenesId;

  /**
   * BOOL values are one-byte varints, so with the two-byte key for tag 37 a set value costs three
   * bytes, whether true or false.
   */
  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ouidStatus;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String district;

  /**
   * Nested message field. StoreExt.ADAPTER encodes it length-delimited under tag 39, redact passes
   * it through that codec's redact, and equals and hashCode defer to StoreExt's own methods.
   */
  @WireField(
      tag = 39,
      adapter = "com.ixtavio.ca.mixadpb.proto.StoreExt#ADAPTER"
  )
  public final StoreExt storeExt;

  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer fallback;

  /**
   * An INT32, not a BOOL. Nothing restricts it to 0 and 1; any int passes through encode and
   * decode unchanged.
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer diagnoseSwitch;

  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer timeout;

  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mediaReqId;

  /**
   * Like diagnoseSwitch, an INT32 that accepts any int value; negative values cost 10 bytes on the
   * wire because INT32 sign-extends them to 64 bits.
   */
  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer debugSwitch;

  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String classifyByAge;

  @WireField(
      tag = 46,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gaId;

  /**
   * The second BOOL field. As a boxed Boolean it has three distinct states, null, false and true,
   * and equals and hashCode tell all three apart.
   */
  @WireField(
      tag = 47,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean appOuidStatus;

  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ssoId;

  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bootMark;

  @WireField(
      tag = 50,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updateMark;

  /**
   * Shares its name with the local variable in decode that holds the result of
   * reader.beginMessage(). The two are unrelated; decode sets this field only through
   * builder.token(...).
   */
  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 52,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localId;

  @WireField(
      tag = 53,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer clientMode;

  /**
   * Carried as a string on the wire, unlike the INT64 versionCode; its setter takes a String, so a
   * numeric value has to be converted to text first.
   */
  @WireField(
      tag = 54,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String androidVersionCode;

  @WireField(
      tag = 55,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rawPkg;

  @WireField(
      tag = 56,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auctionBiz;

  @WireField(
      tag = 57,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String queryType;

  /**
   * INT32 under tag 58, whose key (58 << 3) | 0 = 464 needs two bytes; a value from 0 to 127 adds
   * one more, for three bytes in all.
   */
  @WireField(
      tag = 58,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer topAppId;

  @WireField(
      tag = 59,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jumpSource;

  /**
   * 前一页广告位
   */
  @WireField(
      tag = 60,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prePageId;

  /**
   * 前一页广告位停留时长
   */
  @WireField(
      tag = 61,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer prePageTime;

  /**
   * 视频自动播放
   */
  @WireField(
      tag = 62,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer autoPlay;

  /**
   * Tag 63 is the last before the two map fields. Every member list in this class (constructor,
   * newBuilder, equals, hashCode, toString, Builder, encodedSize, encode, decode) follows tag
   * order, which is why the maps sit between accessType and wxApiVer.
   */
  @WireField(
      tag = 63,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer accessType;

  /**
   * Map fields have a keyAdapter as well as an adapter. Each entry travels as its own tag-64
   * record holding the key as field 1 and the value as field 2, so an empty map writes nothing and
   * decode sees one record per entry. The key for tag 64 is (64 << 3) | 2 = 514, two bytes per
   * entry.
   */
  @WireField(
      tag = 64,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> sdkToken;

  /**
   * Same entry layout as sdkToken under tag 65, with the value written as an INT32 varint inside
   * each entry record.
   */
  @WireField(
      tag = 65,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<String, Integer> permissionMap;

  @WireField(
      tag = 66,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer wxApiVer;

  @WireField(
      tag = 67,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer wxOpenSdkVer;

  @WireField(
      tag = 68,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String experimentShuffleKey;

  @WireField(
      tag = 69,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String poiId;

  /**
   * minorsMode, minorsModeEnable and minorsModeAgeRange are separate INT32 fields. Nothing here
   * ties one to another, so any combination, including one set without the others, is encoded as
   * given.
   */
  @WireField(
      tag = 70,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minorsMode;

  @WireField(
      tag = 71,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minorsModeEnable;

  /**
   * Highest tag in use. A new field needs an unused tag number and matching entries in the
   * constructors, newBuilder, equals, hashCode, toString, the Builder fields, setters and build(),
   * and in encodedSize, encode and decode.
   */
  @WireField(
      tag = 72,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minorsModeAgeRange;

  /**
   * Form for building a message directly in code. It delegates with ByteString.EMPTY as the
   * unknown fields, so encode appends nothing after the known tags.
   */
  public MixHeader(String imei, String model, String make, String osVersion, String romVersion,
      String androidVersion, String apiVersion, String channel, String systemId, String pkgName,
      String versionName, Long versionCode, String net, String carrier, String clientTime,
      Integer h, Integer w, String region, String lang, String ua, String lat, String lon,
      String clientIp, String instantVersion, String ouId, String duId, String guId, String anId,
      String mac, Integer ori, String appId, Integer appStoreVc, String appStoreVn,
      Integer linkSpeed, String vn, Integer scenesId, Boolean ouidStatus, String district,
      StoreExt storeExt, Integer fallback, Integer diagnoseSwitch, Integer timeout,
      String mediaReqId, Integer debugSwitch, String classifyByAge, String gaId,
      Boolean appOuidStatus, String ssoId, String bootMark, String updateMark, String token,
      String localId, Integer clientMode, String androidVersionCode, String rawPkg,
      String auctionBiz, String queryType, Integer topAppId, String jumpSource, String prePageId,
      Integer prePageTime, Integer autoPlay, Integer accessType, Map<String, String> sdkToken,
      Map<String, Integer> permissionMap, Integer wxApiVer, Integer wxOpenSdkVer,
      String experimentShuffleKey, String poiId, Integer minorsMode, Integer minorsModeEnable,
      Integer minorsModeAgeRange) {
    this(imei, model, make, osVersion, romVersion, androidVersion, apiVersion, channel, systemId, pkgName, versionName, versionCode, net, carrier, clientTime, h, w, region, lang, ua, lat, lon, clientIp, instantVersion, ouId, duId, guId, anId, mac, ori, appId, appStoreVc, appStoreVn, linkSpeed, vn, scenesId, ouidStatus, district, storeExt, fallback, diagnoseSwitch, timeout, mediaReqId, debugSwitch, classifyByAge, gaId, appOuidStatus, ssoId, bootMark, updateMark, token, localId, clientMode, androidVersionCode, rawPkg, auctionBiz, queryType, topAppId, jumpSource, prePageId, prePageTime, autoPlay, accessType, sdkToken, permissionMap, wxApiVer, wxOpenSdkVer, experimentShuffleKey, poiId, minorsMode, minorsModeEnable, minorsModeAgeRange, ByteString.EMPTY);
  }

  /**
   * Full form, called by Builder.build() and therefore by decode. unknownFields holds the raw
   * bytes of any tags outside 1 to 72 read by decode, so they can be written out again.
   */
  public MixHeader(String imei, String model, String make, String osVersion, String romVersion,
      String androidVersion, String apiVersion, String channel, String systemId, String pkgName,
      String versionName, Long versionCode, String net, String carrier, String clientTime,
      Integer h, Integer w, String region, String lang, String ua, String lat, String lon,
      String clientIp, String instantVersion, String ouId, String duId, String guId, String anId,
      String mac, Integer ori, String appId, Integer appStoreVc, String appStoreVn,
      Integer linkSpeed, String vn, Integer scenesId, Boolean ouidStatus, String district,
      StoreExt storeExt, Integer fallback, Integer diagnoseSwitch, Integer timeout,
      String mediaReqId, Integer debugSwitch, String classifyByAge, String gaId,
      Boolean appOuidStatus, String ssoId, String bootMark, String updateMark, String token,
      String localId, Integer clientMode, String androidVersionCode, String rawPkg,
      String auctionBiz, String queryType, Integer topAppId, String jumpSource, String prePageId,
      Integer prePageTime, Integer autoPlay, Integer accessType, Map<String, String> sdkToken,
      Map<String, Integer> permissionMap, Integer wxApiVer, Integer wxOpenSdkVer,
      String experimentShuffleKey, String poiId, Integer minorsMode, Integer minorsModeEnable,
      Integer minorsModeAgeRange, ByteString unknownFields) {
    // Hands the codec and unknown bytes to Message, which returns them from unknownFields();
    // equals, hashCode, encode and newBuilder all read them through that call.
    super(ADAPTER, unknownFields);
    // Scalar and message fields are stored as passed, nulls included. A null here means the tag is
    // left out by encode and the field is left out of toString.
    this.imei = imei;
    this.model = model;
    this.make = make;
    this.osVersion = osVersion;
    this.romVersion = romVersion;
    this.androidVersion = androidVersion;
    this.apiVersion = apiVersion;
    this.channel = channel;
    this.systemId = systemId;
    this.pkgName = pkgName;
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.net = net;
    this.carrier = carrier;
    this.clientTime = clientTime;
    this.h = h;
    this.w = w;
    this.region = region;
    this.lang = lang;
    this.ua = ua;
    this.lat = lat;
    this.lon = lon;
    this.clientIp = clientIp;
    this.instantVersion = instantVersion;
    this.ouId = ouId;
    this.duId = duId;
    this.guId = guId;
    this.anId = anId;
    this.mac = mac;
    this.ori = ori;
    this.appId = appId;
    this.appStoreVc = appStoreVc;
    this.appStoreVn = appStoreVn;
    this.linkSpeed = linkSpeed;
    this.vn = vn;
    this.scenesId = scenesId;
    this.ouidStatus = ouidStatus;
    this.district = district;
    this.storeExt = storeExt;
    this.fallback = fallback;
    this.diagnoseSwitch = diagnoseSwitch;
    this.timeout = timeout;
    this.mediaReqId = mediaReqId;
    this.debugSwitch = debugSwitch;
    this.classifyByAge = classifyByAge;
    this.gaId = gaId;
    this.appOuidStatus = appOuidStatus;
    this.ssoId = ssoId;
    this.bootMark = bootMark;
    this.updateMark = updateMark;
    this.token = token;
    this.localId = localId;
    this.clientMode = clientMode;
    this.androidVersionCode = androidVersionCode;
    this.rawPkg = rawPkg;
    this.auctionBiz = auctionBiz;
    this.queryType = queryType;
    this.topAppId = topAppId;
    this.jumpSource = jumpSource;
    this.prePageId = prePageId;
    this.prePageTime = prePageTime;
    this.autoPlay = autoPlay;
    this.accessType = accessType;
    // Only the maps go through Internal.immutableCopyOf instead of plain assignment; the string
    // argument labels the field for that helper. The rest of the class calls methods on both maps
    // directly, with no null test.
    this.sdkToken = Internal.immutableCopyOf("sdkToken", sdkToken);
    this.permissionMap = Internal.immutableCopyOf("permissionMap", permissionMap);
    this.wxApiVer = wxApiVer;
    this.wxOpenSdkVer = wxOpenSdkVer;
    this.experimentShuffleKey = experimentShuffleKey;
    this.poiId = poiId;
    this.minorsMode = minorsMode;
    this.minorsModeEnable = minorsModeEnable;
    this.minorsModeAgeRange = minorsModeAgeRange;
  }

  @Override
  public Builder newBuilder() {
    // Builder() starts with fresh empty maps, which the two copyOf lines below replace.
    Builder builder = new Builder();
    builder.imei = imei;
    builder.model = model;
    builder.make = make;
    builder.osVersion = osVersion;
    builder.romVersion = romVersion;
    builder.androidVersion = androidVersion;
    builder.apiVersion = apiVersion;
    builder.channel = channel;
    builder.systemId = systemId;
    builder.pkgName = pkgName;
    builder.versionName = versionName;
    builder.versionCode = versionCode;
    builder.net = net;
    builder.carrier = carrier;
    builder.clientTime = clientTime;
    builder.h = h;
    builder.w = w;
    builder.region = region;
    builder.lang = lang;
    builder.ua = ua;
    builder.lat = lat;
    builder.lon = lon;
    builder.clientIp = clientIp;
    builder.instantVersion = instantVersion;
    builder.ouId = ouId;
    builder.duId = duId;
    builder.guId = guId;
    builder.anId = anId;
    builder.mac = mac;
    builder.ori = ori;
    builder.appId = appId;
    builder.appStoreVc = appStoreVc;
    builder.appStoreVn = appStoreVn;
    builder.linkSpeed = linkSpeed;
    builder.vn = vn;
    builder.scenesId = scenesId;
    builder.ouidStatus = ouidStatus;
    builder.district = district;
    builder.storeExt = storeExt;
    builder.fallback = fallback;
    builder.diagnoseSwitch = diagnoseSwitch;
    builder.timeout = timeout;
    builder.mediaReqId = mediaReqId;
    builder.debugSwitch = debugSwitch;
    builder.classifyByAge = classifyByAge;
    builder.gaId = gaId;
    builder.appOuidStatus = appOuidStatus;
    builder.ssoId = ssoId;
    builder.bootMark = bootMark;
    builder.updateMark = updateMark;
    builder.token = token;
    builder.localId = localId;
    builder.clientMode = clientMode;
    builder.androidVersionCode = androidVersionCode;
    builder.rawPkg = rawPkg;
    builder.auctionBiz = auctionBiz;
    builder.queryType = queryType;
    builder.topAppId = topAppId;
    builder.jumpSource = jumpSource;
    builder.prePageId = prePageId;
    builder.prePageTime = prePageTime;
    builder.autoPlay = autoPlay;
    builder.accessType = accessType;
    // The message's maps came from immutableCopyOf, so the builder gets them through
    // Internal.copyOf rather than by reference. Builder code writes into its maps, as decode does
    // with putAll.
    builder.sdkToken = Internal.copyOf("sdkToken", sdkToken);
    builder.permissionMap = Internal.copyOf("permissionMap", permissionMap);
    builder.wxApiVer = wxApiVer;
    builder.wxOpenSdkVer = wxOpenSdkVer;
    builder.experimentShuffleKey = experimentShuffleKey;
    builder.poiId = poiId;
    builder.minorsMode = minorsMode;
    builder.minorsModeEnable = minorsModeEnable;
    builder.minorsModeAgeRange = minorsModeAgeRange;
    // Carries the unknown bytes over, so a message rebuilt from this builder encodes them again;
    // redact calls this method and then clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Same-instance shortcut before the field-by-field comparison.
    if (other == this) return true;
    // instanceof also rejects null. The class is final, so no subclass instance can pass this
    // test.
    if (!(other instanceof MixHeader)) return false;
    MixHeader o = (MixHeader) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // unrecognized bytes are unequal. Internal.equals covers the nullable fields, the two maps use
    // their own equals without a null test, and storeExt compares through StoreExt's equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(imei, o.imei)
        && Internal.equals(model, o.model)
        && Internal.equals(make, o.make)
        && Internal.equals(osVersion, o.osVersion)
        && Internal.equals(romVersion, o.romVersion)
        && Internal.equals(androidVersion, o.androidVersion)
        && Internal.equals(apiVersion, o.apiVersion)
        && Internal.equals(channel, o.channel)
        && Internal.equals(systemId, o.systemId)
        && Internal.equals(pkgName, o.pkgName)
        && Internal.equals(versionName, o.versionName)
        && Internal.equals(versionCode, o.versionCode)
        && Internal.equals(net, o.net)
        && Internal.equals(carrier, o.carrier)
        && Internal.equals(clientTime, o.clientTime)
        && Internal.equals(h, o.h)
        && Internal.equals(w, o.w)
        && Internal.equals(region, o.region)
        && Internal.equals(lang, o.lang)
        && Internal.equals(ua, o.ua)
        && Internal.equals(lat, o.lat)
        && Internal.equals(lon, o.lon)
        && Internal.equals(clientIp, o.clientIp)
        && Internal.equals(instantVersion, o.instantVersion)
        && Internal.equals(ouId, o.ouId)
        && Internal.equals(duId, o.duId)
        && Internal.equals(guId, o.guId)
        && Internal.equals(anId, o.anId)
        && Internal.equals(mac, o.mac)
        && Internal.equals(ori, o.ori)
        && Internal.equals(appId, o.appId)
        && Internal.equals(appStoreVc, o.appStoreVc)
        && Internal.equals(appStoreVn, o.appStoreVn)
        && Internal.equals(linkSpeed, o.linkSpeed)
        && Internal.equals(vn, o.vn)
        && Internal.equals(scenesId, o.scenesId)
        && Internal.equals(ouidStatus, o.ouidStatus)
        && Internal.equals(district, o.district)
        && Internal.equals(storeExt, o.storeExt)
        && Internal.equals(fallback, o.fallback)
        && Internal.equals(diagnoseSwitch, o.diagnoseSwitch)
        && Internal.equals(timeout, o.timeout)
        && Internal.equals(mediaReqId, o.mediaReqId)
        && Internal.equals(debugSwitch, o.debugSwitch)
        && Internal.equals(classifyByAge, o.classifyByAge)
        && Internal.equals(gaId, o.gaId)
        && Internal.equals(appOuidStatus, o.appOuidStatus)
        && Internal.equals(ssoId, o.ssoId)
        && Internal.equals(bootMark, o.bootMark)
        && Internal.equals(updateMark, o.updateMark)
        && Internal.equals(token, o.token)
        && Internal.equals(localId, o.localId)
        && Internal.equals(clientMode, o.clientMode)
        && Internal.equals(androidVersionCode, o.androidVersionCode)
        && Internal.equals(rawPkg, o.rawPkg)
        && Internal.equals(auctionBiz, o.auctionBiz)
        && Internal.equals(queryType, o.queryType)
        && Internal.equals(topAppId, o.topAppId)
        && Internal.equals(jumpSource, o.jumpSource)
        && Internal.equals(prePageId, o.prePageId)
        && Internal.equals(prePageTime, o.prePageTime)
        && Internal.equals(autoPlay, o.autoPlay)
        && Internal.equals(accessType, o.accessType)
        && sdkToken.equals(o.sdkToken)
        && permissionMap.equals(o.permissionMap)
        && Internal.equals(wxApiVer, o.wxApiVer)
        && Internal.equals(wxOpenSdkVer, o.wxOpenSdkVer)
        && Internal.equals(experimentShuffleKey, o.experimentShuffleKey)
        && Internal.equals(poiId, o.poiId)
        && Internal.equals(minorsMode, o.minorsMode)
        && Internal.equals(minorsModeEnable, o.minorsModeEnable)
        && Internal.equals(minorsModeAgeRange, o.minorsModeAgeRange);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message; 0 there means not yet computed, and the first
    // computed result is stored back into it.
    int result = hashCode;
    // A message whose hash comes out as exactly 0 is recomputed on every call. That costs time but
    // always gives the same value, since every field is final.
    if (result == 0) {
      // Starts from the unknown fields and then folds in each field in tag order as result * 37 +
      // fieldHash, with null counting as 0. For example, if result is 5 and imei is "a" (hash 97),
      // the step gives 5 * 37 + 97 = 282. Overflow wraps silently, as usual for int arithmetic.
      result = unknownFields().hashCode();
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + (model != null ? model.hashCode() : 0);
      result = result * 37 + (make != null ? make.hashCode() : 0);
      result = result * 37 + (osVersion != null ? osVersion.hashCode() : 0);
      result = result * 37 + (romVersion != null ? romVersion.hashCode() : 0);
      result = result * 37 + (androidVersion != null ? androidVersion.hashCode() : 0);
      result = result * 37 + (apiVersion != null ? apiVersion.hashCode() : 0);
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + (systemId != null ? systemId.hashCode() : 0);
      result = result * 37 + (pkgName != null ? pkgName.hashCode() : 0);
      result = result * 37 + (versionName != null ? versionName.hashCode() : 0);
      result = result * 37 + (versionCode != null ? versionCode.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (carrier != null ? carrier.hashCode() : 0);
      result = result * 37 + (clientTime != null ? clientTime.hashCode() : 0);
      result = result * 37 + (h != null ? h.hashCode() : 0);
      result = result * 37 + (w != null ? w.hashCode() : 0);
      result = result * 37 + (region != null ? region.hashCode() : 0);
      result = result * 37 + (lang != null ? lang.hashCode() : 0);
      result = result * 37 + (ua != null ? ua.hashCode() : 0);
      result = result * 37 + (lat != null ? lat.hashCode() : 0);
      result = result * 37 + (lon != null ? lon.hashCode() : 0);
      result = result * 37 + (clientIp != null ? clientIp.hashCode() : 0);
      result = result * 37 + (instantVersion != null ? instantVersion.hashCode() : 0);
      result = result * 37 + (ouId != null ? ouId.hashCode() : 0);
      result = result * 37 + (duId != null ? duId.hashCode() : 0);
      result = result * 37 + (guId != null ? guId.hashCode() : 0);
      result = result * 37 + (anId != null ? anId.hashCode() : 0);
      result = result * 37 + (mac != null ? mac.hashCode() : 0);
      result = result * 37 + (ori != null ? ori.hashCode() : 0);
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      result = result * 37 + (appStoreVc != null ? appStoreVc.hashCode() : 0);
      result = result * 37 + (appStoreVn != null ? appStoreVn.hashCode() : 0);
      result = result * 37 + (linkSpeed != null ? linkSpeed.hashCode() : 0);
      result = result * 37 + (vn != null ? vn.hashCode() : 0);
      result = result * 37 + (scenesId != null ? scenesId.hashCode() : 0);
      result = result * 37 + (ouidStatus != null ? ouidStatus.hashCode() : 0);
      result = result * 37 + (district != null ? district.hashCode() : 0);
      result = result * 37 + (storeExt != null ? storeExt.hashCode() : 0);
      result = result * 37 + (fallback != null ? fallback.hashCode() : 0);
      result = result * 37 + (diagnoseSwitch != null ? diagnoseSwitch.hashCode() : 0);
      result = result * 37 + (timeout != null ? timeout.hashCode() : 0);
      result = result * 37 + (mediaReqId != null ? mediaReqId.hashCode() : 0);
      result = result * 37 + (debugSwitch != null ? debugSwitch.hashCode() : 0);
      result = result * 37 + (classifyByAge != null ? classifyByAge.hashCode() : 0);
      result = result * 37 + (gaId != null ? gaId.hashCode() : 0);
      result = result * 37 + (appOuidStatus != null ? appOuidStatus.hashCode() : 0);
      result = result * 37 + (ssoId != null ? ssoId.hashCode() : 0);
      result = result * 37 + (bootMark != null ? bootMark.hashCode() : 0);
      result = result * 37 + (updateMark != null ? updateMark.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (localId != null ? localId.hashCode() : 0);
      result = result * 37 + (clientMode != null ? clientMode.hashCode() : 0);
      result = result * 37 + (androidVersionCode != null ? androidVersionCode.hashCode() : 0);
      result = result * 37 + (rawPkg != null ? rawPkg.hashCode() : 0);
      result = result * 37 + (auctionBiz != null ? auctionBiz.hashCode() : 0);
      result = result * 37 + (queryType != null ? queryType.hashCode() : 0);
      result = result * 37 + (topAppId != null ? topAppId.hashCode() : 0);
      result = result * 37 + (jumpSource != null ? jumpSource.hashCode() : 0);
      result = result * 37 + (prePageId != null ? prePageId.hashCode() : 0);
      result = result * 37 + (prePageTime != null ? prePageTime.hashCode() : 0);
      result = result * 37 + (autoPlay != null ? autoPlay.hashCode() : 0);
      result = result * 37 + (accessType != null ? accessType.hashCode() : 0);
      // The maps are added without a null test, as in equals. An empty java.util map contributes
      // its hashCode of 0, so an empty map leaves result * 37 unchanged.
      result = result * 37 + sdkToken.hashCode();
      result = result * 37 + permissionMap.hashCode();
      result = result * 37 + (wxApiVer != null ? wxApiVer.hashCode() : 0);
      result = result * 37 + (wxOpenSdkVer != null ? wxOpenSdkVer.hashCode() : 0);
      result = result * 37 + (experimentShuffleKey != null ? experimentShuffleKey.hashCode() : 0);
      result = result * 37 + (poiId != null ? poiId.hashCode() : 0);
      result = result * 37 + (minorsMode != null ? minorsMode.hashCode() : 0);
      result = result * 37 + (minorsModeEnable != null ? minorsModeEnable.hashCode() : 0);
      result = result * 37 + (minorsModeAgeRange != null ? minorsModeAgeRange.hashCode() : 0);
      // Stores the result so later calls skip the fold. Every field is final, so the stored value
      // can't go stale.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the final replace turns the first
    // separator into the class-name prefix.
    StringBuilder builder = new StringBuilder();
    // Values are appended as they are, without quotes or escaping, so a string that itself
    // contains ", " can't be told apart from a field boundary in the output.
    if (imei != null) builder.append(", imei=").append(imei);
    if (model != null) builder.append(", model=").append(model);
    if (make != null) builder.append(", make=").append(make);
    if (osVersion != null) builder.append(", osVersion=").append(osVersion);
    if (romVersion != null) builder.append(", romVersion=").append(romVersion);
    if (androidVersion != null) builder.append(", androidVersion=").append(androidVersion);
    if (apiVersion != null) builder.append(", apiVersion=").append(apiVersion);
    if (channel != null) builder.append(", channel=").append(channel);
    if (systemId != null) builder.append(", systemId=").append(systemId);
    if (pkgName != null) builder.append(", pkgName=").append(pkgName);
    if (versionName != null) builder.append(", versionName=").append(versionName);
    if (versionCode != null) builder.append(", versionCode=").append(versionCode);
    if (net != null) builder.append(", net=").append(net);
    if (carrier != null) builder.append(", carrier=").append(carrier);
    if (clientTime != null) builder.append(", clientTime=").append(clientTime);
    if (h != null) builder.append(", h=").append(h);
    if (w != null) builder.append(", w=").append(w);
    if (region != null) builder.append(", region=").append(region);
    if (lang != null) builder.append(", lang=").append(lang);
    if (ua != null) builder.append(", ua=").append(ua);
    if (lat != null) builder.append(", lat=").append(lat);
    if (lon != null) builder.append(", lon=").append(lon);
    if (clientIp != null) builder.append(", clientIp=").append(clientIp);
    if (instantVersion != null) builder.append(", instantVersion=").append(instantVersion);
    if (ouId != null) builder.append(", ouId=").append(ouId);
    if (duId != null) builder.append(", duId=").append(duId);
    if (guId != null) builder.append(", guId=").append(guId);
    if (anId != null) builder.append(", anId=").append(anId);
    if (mac != null) builder.append(", mac=").append(mac);
    if (ori != null) builder.append(", ori=").append(ori);
    if (appId != null) builder.append(", appId=").append(appId);
    if (appStoreVc != null) builder.append(", appStoreVc=").append(appStoreVc);
    if (appStoreVn != null) builder.append(", appStoreVn=").append(appStoreVn);
    if (linkSpeed != null) builder.append(", linkSpeed=").append(linkSpeed);
    if (vn != null) builder.append(", vn=").append(vn);
    if (scenesId != null) builder.append(", scenesId=").append(scenesId);
    if (ouidStatus != null) builder.append(", ouidStatus=").append(ouidStatus);
    if (district != null) builder.append(", district=").append(district);
    if (storeExt != null) builder.append(", storeExt=").append(storeExt);
    if (fallback != null) builder.append(", fallback=").append(fallback);
    if (diagnoseSwitch != null) builder.append(", diagnoseSwitch=").append(diagnoseSwitch);
    if (timeout != null) builder.append(", timeout=").append(timeout);
    if (mediaReqId != null) builder.append(", mediaReqId=").append(mediaReqId);
    if (debugSwitch != null) builder.append(", debugSwitch=").append(debugSwitch);
    if (classifyByAge != null) builder.append(", classifyByAge=").append(classifyByAge);
    if (gaId != null) builder.append(", gaId=").append(gaId);
    if (appOuidStatus != null) builder.append(", appOuidStatus=").append(appOuidStatus);
    if (ssoId != null) builder.append(", ssoId=").append(ssoId);
    if (bootMark != null) builder.append(", bootMark=").append(bootMark);
    if (updateMark != null) builder.append(", updateMark=").append(updateMark);
    if (token != null) builder.append(", token=").append(token);
    if (localId != null) builder.append(", localId=").append(localId);
    if (clientMode != null) builder.append(", clientMode=").append(clientMode);
    if (androidVersionCode != null) builder.append(", androidVersionCode=").append(androidVersionCode);
    if (rawPkg != null) builder.append(", rawPkg=").append(rawPkg);
    if (auctionBiz != null) builder.append(", auctionBiz=").append(auctionBiz);
    if (queryType != null) builder.append(", queryType=").append(queryType);
    if (topAppId != null) builder.append(", topAppId=").append(topAppId);
    if (jumpSource != null) builder.append(", jumpSource=").append(jumpSource);
    if (prePageId != null) builder.append(", prePageId=").append(prePageId);
    if (prePageTime != null) builder.append(", prePageTime=").append(prePageTime);
    if (autoPlay != null) builder.append(", autoPlay=").append(autoPlay);
    if (accessType != null) builder.append(", accessType=").append(accessType);
    // The maps are never null, so they are tested for emptiness instead; an empty map is left out
    // just like an unset scalar.
    if (!sdkToken.isEmpty()) builder.append(", sdkToken=").append(sdkToken);
    if (!permissionMap.isEmpty()) builder.append(", permissionMap=").append(permissionMap);
    if (wxApiVer != null) builder.append(", wxApiVer=").append(wxApiVer);
    if (wxOpenSdkVer != null) builder.append(", wxOpenSdkVer=").append(wxOpenSdkVer);
    if (experimentShuffleKey != null) builder.append(", experimentShuffleKey=").append(experimentShuffleKey);
    if (poiId != null) builder.append(", poiId=").append(poiId);
    if (minorsMode != null) builder.append(", minorsMode=").append(minorsMode);
    if (minorsModeEnable != null) builder.append(", minorsModeEnable=").append(minorsModeEnable);
    if (minorsModeAgeRange != null) builder.append(", minorsModeAgeRange=").append(minorsModeAgeRange);
    // replace(0, 2, ...) overwrites the leading ", " of the first field. With only model = "X" and
    // topAppId = 5 set, ", model=X, topAppId=5" becomes MixHeader{model=X, topAppId=5}. With
    // nothing set the buffer is empty, StringBuilder.replace clamps the end index to the length,
    // and the result is MixHeader{}.
    return builder.replace(0, 2, "MixHeader{").append('}').toString();
  }

  /**
   * Mutable collector for the message fields. Its fields are public and can be assigned directly
   * as well as through the setters, each of which returns this for chaining. Only the two map
   * setters check their argument; build() just passes the values on.
   */
  public static final class Builder extends Message.Builder<MixHeader, Builder> {
    /**
     * Builder fields mirror the message fields one to one and start null, meaning unset. redact
     * assigns storeExt directly instead of calling its setter.
     */
    public String imei;

    public String model;

    public String make;

    public String osVersion;

    public String romVersion;

    public String androidVersion;

    public String apiVersion;

    public String channel;

    public String systemId;

    public String pkgName;

    public String versionName;

    public Long versionCode;

    public String net;

    public String carrier;

    public String clientTime;

    public Integer h;

    public Integer w;

    public String region;

    public String lang;

    public String ua;

    public String lat;

    public String lon;

    public String clientIp;

    public String instantVersion;

    public String ouId;

    public String duId;

    public String guId;

    public String anId;

    public String mac;

    public Integer ori;

    public String appId;

    public Integer appStoreVc;

    public String appStoreVn;

    public Integer linkSpeed;

    public String vn;

    public Integer scenesId;

    public Boolean ouidStatus;

    public String district;

    public StoreExt storeExt;

    public Integer fallback;

    public Integer diagnoseSwitch;

    public Integer timeout;

    public String mediaReqId;

    public Integer debugSwitch;

    public String classifyByAge;

    public String gaId;

    public Boolean appOuidStatus;

    public String ssoId;

    public String bootMark;

    public String updateMark;

    public String token;

    public String localId;

    public Integer clientMode;

    public String androidVersionCode;

    public String rawPkg;

    public String auctionBiz;

    public String queryType;

    public Integer topAppId;

    public String jumpSource;

    public String prePageId;

    public Integer prePageTime;

    public Integer autoPlay;

    public Integer accessType;

    /**
     * Created empty by the constructor, so decode can putAll into it and build() receives a map
     * even if the setter is never called.
     */
    public Map<String, String> sdkToken;

    public Map<String, Integer> permissionMap;

    public Integer wxApiVer;

    public Integer wxOpenSdkVer;

    public String experimentShuffleKey;

    public String poiId;

    public Integer minorsMode;

    public Integer minorsModeEnable;

    public Integer minorsModeAgeRange;

    /**
     * Both maps start mutable and empty. decode relies on this, because it adds map entries with
     * putAll on these maps instead of calling the map setters.
     */
    public Builder() {
      sdkToken = Internal.newMutableMap();
      permissionMap = Internal.newMutableMap();
    }

    /**
     * 手机的imei号
     */
    public Builder imei(String imei) {
      // Any String is accepted, including null, which leaves tag 1 out of the encoded bytes and
      // imei out of toString.
      this.imei = imei;
      return this;
    }

    /**
     * 设备型号
     */
    public Builder model(String model) {
      this.model = model;
      return this;
    }

    /**
     * 手机制造商
     */
    public Builder make(String make) {
      this.make = make;
      return this;
    }

    /**
     * Like every scalar setter, this overwrites rather than merges: decode calls it once per tag-4
     * record, so the last record in the input wins.
     */
    public Builder osVersion(String osVersion) {
      this.osVersion = osVersion;
      return this;
    }

    /**
     * Passing DEFAULT_ROMVERSION still marks the field as set, since encode tests only for null;
     * only null leaves tag 5 out.
     */
    public Builder romVersion(String romVersion) {
      this.romVersion = romVersion;
      return this;
    }

    /**
     * 安卓版本
     */
    public Builder androidVersion(String androidVersion) {
      this.androidVersion = androidVersion;
      return this;
    }

    /**
     * Called by decode for tag 7 and also usable directly; the value is stored as passed, with no
     * trimming or checking.
     */
    public Builder apiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
      return this;
    }

    /**
     * 渠道
     */
    public Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    /**
     * decode calls this for tag 9; a null argument clears a value set earlier.
     */
    public Builder systemId(String systemId) {
      this.systemId = systemId;
      return this;
    }

    /**
     * 包名
     */
    public Builder pkgName(String pkgName) {
      this.pkgName = pkgName;
      return this;
    }

    /**
     * 应用版本名
     */
    public Builder versionName(String versionName) {
      this.versionName = versionName;
      return this;
    }

    /**
     * 应用版本号
     */
    public Builder versionCode(Long versionCode) {
      // Takes a boxed Long. Null leaves tag 12 out of the encoding, while 0L is written as two
      // bytes: key 96, then the varint 0.
      this.versionCode = versionCode;
      return this;
    }

    /**
     * 网络类型
     */
    public Builder net(String net) {
      this.net = net;
      return this;
    }

    /**
     * 运营商
     */
    public Builder carrier(String carrier) {
      this.carrier = carrier;
      return this;
    }

    /**
     * Stored as text exactly as given; decode passes the tag-15 string through unchanged.
     */
    public Builder clientTime(String clientTime) {
      this.clientTime = clientTime;
      return this;
    }

    public Builder h(Integer h) {
      this.h = h;
      return this;
    }

    public Builder w(Integer w) {
      this.w = w;
      return this;
    }

    /**
     * 国家码
     */
    public Builder region(String region) {
      this.region = region;
      return this;
    }

    /**
     * decode calls this for tag 19; the last tag-19 record in the input wins.
     */
    public Builder lang(String lang) {
      this.lang = lang;
      return this;
    }

    /**
     * user-agent
     */
    public Builder ua(String ua) {
      this.ua = ua;
      return this;
    }

    /**
     * No pairing rule with lon: either can be set alone, and each is encoded on its own under tags
     * 21 and 22.
     */
    public Builder lat(String lat) {
      this.lat = lat;
      return this;
    }

    public Builder lon(String lon) {
      this.lon = lon;
      return this;
    }

    /**
     * Taken as text; nothing in the builder or the adapter parses or checks it.
     */
    public Builder clientIp(String clientIp) {
      this.clientIp = clientIp;
      return this;
    }

    /**
     * decode calls this for tag 24; it overwrites any earlier value.
     */
    public Builder instantVersion(String instantVersion) {
      this.instantVersion = instantVersion;
      return this;
    }

    /**
     * 应用匿名用户标识符
     */
    public Builder ouId(String ouId) {
      this.ouId = ouId;
      return this;
    }

    /**
     * 原始用户标识符
     */
    public Builder duId(String duId) {
      this.duId = duId;
      return this;
    }

    /**
     * 设备唯一标识
     */
    public Builder guId(String guId) {
      this.guId = guId;
      return this;
    }

    /**
     * decode calls this for tag 28; null unsets the field.
     */
    public Builder anId(String anId) {
      this.anId = anId;
      return this;
    }

    /**
     * decode calls this for tag 29; the string is kept exactly as given.
     */
    public Builder mac(String mac) {
      this.mac = mac;
      return this;
    }

    public Builder ori(Integer ori) {
      this.ori = ori;
      return this;
    }

    /**
     * decode calls this for tag 31; a later tag-31 record replaces an earlier one.
     */
    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    /**
     * INT32 under tag 32, whose key (32 << 3) | 0 = 256 takes two bytes; the value 300 then adds
     * two more, for four bytes in all.
     */
    public Builder appStoreVc(Integer appStoreVc) {
      this.appStoreVc = appStoreVc;
      return this;
    }

    /**
     * decode calls this for tag 33; stored as text, separate from the INT32 appStoreVc.
     */
    public Builder appStoreVn(String appStoreVn) {
      this.appStoreVn = appStoreVn;
      return this;
    }

    /**
     * Any int is accepted; a negative value is encoded as a 10-byte varint.
     */
    public Builder linkSpeed(Integer linkSpeed) {
      this.linkSpeed = linkSpeed;
      return this;
    }

    public Builder vn(String vn) {
      this.vn = vn;
      return this;
    }

    /**
     * decode calls this for tag 36; a later tag-36 record overwrites the value.
     */
    public Builder scenesId(Integer scenesId) {
      this.scenesId = scenesId;
      return this;
    }

    /**
     * Boolean.FALSE counts as set and is encoded; only null leaves tag 37 out.
     */
    public Builder ouidStatus(Boolean ouidStatus) {
      this.ouidStatus = ouidStatus;
      return this;
    }

    /**
     * decode calls this for tag 38; the last occurrence wins.
     */
    public Builder district(String district) {
      this.district = district;
      return this;
    }

    /**
     * Replaces any earlier nested message. decode calls this for each tag-39 record, so the last
     * one wins rather than being merged with earlier ones.
     */
    public Builder storeExt(StoreExt storeExt) {
      this.storeExt = storeExt;
      return this;
    }

    /**
     * 熔断标示
     */
    public Builder fallback(Integer fallback) {
      this.fallback = fallback;
      return this;
    }

    /**
     * 诊断相关配置开关
     */
    public Builder diagnoseSwitch(Integer diagnoseSwitch) {
      // Any int is stored; no range check applies.
      this.diagnoseSwitch = diagnoseSwitch;
      return this;
    }

    /**
     * 超时时长
     */
    public Builder timeout(Integer timeout) {
      this.timeout = timeout;
      return this;
    }

    /**
     * decode calls this for tag 43; null unsets the field.
     */
    public Builder mediaReqId(String mediaReqId) {
      this.mediaReqId = mediaReqId;
      return this;
    }

    /**
     * 调试开关
     */
    public Builder debugSwitch(Integer debugSwitch) {
      this.debugSwitch = debugSwitch;
      return this;
    }

    /**
     * A string on the wire under tag 45, not a number, so its value passes through uninterpreted.
     */
    public Builder classifyByAge(String classifyByAge) {
      this.classifyByAge = classifyByAge;
      return this;
    }

    /**
     * decode calls this for tag 46; the value is kept as given.
     */
    public Builder gaId(String gaId) {
      this.gaId = gaId;
      return this;
    }

    /**
     * app层ouid读取状态
     */
    public Builder appOuidStatus(Boolean appOuidStatus) {
      this.appOuidStatus = appOuidStatus;
      return this;
    }

    /**
     * decode calls this for tag 48; a later record overwrites.
     */
    public Builder ssoId(String ssoId) {
      this.ssoId = ssoId;
      return this;
    }

    /**
     * decode calls this for tag 49; stored as text unchanged.
     */
    public Builder bootMark(String bootMark) {
      this.bootMark = bootMark;
      return this;
    }

    /**
     * decode calls this for tag 50; stored as text unchanged.
     */
    public Builder updateMark(String updateMark) {
      this.updateMark = updateMark;
      return this;
    }

    /**
     * Sets the token message field under tag 51; unrelated to the local token inside the adapter's
     * decode.
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * decode calls this for tag 52; the last tag-52 record wins.
     */
    public Builder localId(String localId) {
      this.localId = localId;
      return this;
    }

    /**
     * Any int is stored; decode calls this for tag 53.
     */
    public Builder clientMode(Integer clientMode) {
      this.clientMode = clientMode;
      return this;
    }

    /**
     * 安卓版本号
     */
    public Builder androidVersionCode(String androidVersionCode) {
      this.androidVersionCode = androidVersionCode;
      return this;
    }

    /**
     * 原始包名
     */
    public Builder rawPkg(String rawPkg) {
      this.rawPkg = rawPkg;
      return this;
    }

    /**
     * 竞价商业分组id
     */
    public Builder auctionBiz(String auctionBiz) {
      this.auctionBiz = auctionBiz;
      return this;
    }

    /**
     * 请求类型
     */
    public Builder queryType(String queryType) {
      this.queryType = queryType;
      return this;
    }

    /**
     * decode calls this for tag 58; a value of 0 is still written because only null is skipped.
     */
    public Builder topAppId(Integer topAppId) {
      this.topAppId = topAppId;
      return this;
    }

    /**
     * decode calls this for tag 59; stored as text unchanged.
     */
    public Builder jumpSource(String jumpSource) {
      this.jumpSource = jumpSource;
      return this;
    }

    /**
     * 前一页广告位
     */
    public Builder prePageId(String prePageId) {
      this.prePageId = prePageId;
      return this;
    }

    /**
     * 前一页广告位停留时长
     */
    public Builder prePageTime(Integer prePageTime) {
      this.prePageTime = prePageTime;
      return this;
    }

    /**
     * 视频自动播放
     */
    public Builder autoPlay(Integer autoPlay) {
      // Any int is stored; like the other INT32 setters, null is the only way to leave tag 62 out.
      this.autoPlay = autoPlay;
      return this;
    }

    /**
     * 接入方式
     */
    public Builder accessType(Integer accessType) {
      // decode calls this for tag 63, the last scalar before the two map tags.
      this.accessType = accessType;
      return this;
    }

    /**
     * Internal.checkElementsNotNull runs before the map is stored. The builder then keeps the
     * caller's map itself, so entries put or decoded earlier are dropped, and changes the caller
     * makes to that map before build() are seen by build().
     */
    public Builder sdkToken(Map<String, String> sdkToken) {
      Internal.checkElementsNotNull(sdkToken);
      this.sdkToken = sdkToken;
      return this;
    }

    /**
     * 记录应用权限
     */
    public Builder permissionMap(Map<String, Integer> permissionMap) {
      // Same check and same replace-not-merge rule as sdkToken; adding single entries is done on
      // builder.permissionMap itself, as decode does.
      Internal.checkElementsNotNull(permissionMap);
      this.permissionMap = permissionMap;
      return this;
    }

    /**
     * 微信apiVersion
     */
    public Builder wxApiVer(Integer wxApiVer) {
      this.wxApiVer = wxApiVer;
      return this;
    }

    /**
     * 微信openSdkVersion
     */
    public Builder wxOpenSdkVer(Integer wxOpenSdkVer) {
      this.wxOpenSdkVer = wxOpenSdkVer;
      return this;
    }

    /**
     * 实验的特征标识
     */
    public Builder experimentShuffleKey(String experimentShuffleKey) {
      this.experimentShuffleKey = experimentShuffleKey;
      return this;
    }

    /**
     * decode calls this for tag 69; the string is kept as given.
     */
    public Builder poiId(String poiId) {
      this.poiId = poiId;
      return this;
    }

    /**
     * 未成年人模式
     */
    public Builder minorsMode(Integer minorsMode) {
      // Stored independently of minorsModeEnable and minorsModeAgeRange; no combination is
      // rejected.
      this.minorsMode = minorsMode;
      return this;
    }

    /**
     * 未成年人模式中是否支持广告
     */
    public Builder minorsModeEnable(Integer minorsModeEnable) {
      this.minorsModeEnable = minorsModeEnable;
      return this;
    }

    /**
     * 未成年人模式时对应的年龄段
     */
    public Builder minorsModeAgeRange(Integer minorsModeAgeRange) {
      this.minorsModeAgeRange = minorsModeAgeRange;
      return this;
    }

    /**
     * Passes every builder field, maps included, to the full constructor along with the unknown
     * fields collected by addUnknownField or addUnknownFields; the builder stays usable
     * afterwards.
     */
    @Override
    public MixHeader build() {
      return new MixHeader(imei, model, make, osVersion, romVersion, androidVersion, apiVersion, channel, systemId, pkgName, versionName, versionCode, net, carrier, clientTime, h, w, region, lang, ua, lat, lon, clientIp, instantVersion, ouId, duId, guId, anId, mac, ori, appId, appStoreVc, appStoreVn, linkSpeed, vn, scenesId, ouidStatus, district, storeExt, fallback, diagnoseSwitch, timeout, mediaReqId, debugSwitch, classifyByAge, gaId, appOuidStatus, ssoId, bootMark, updateMark, token, localId, clientMode, androidVersionCode, rawPkg, auctionBiz, queryType, topAppId, jumpSource, prePageId, prePageTime, autoPlay, accessType, sdkToken, permissionMap, wxApiVer, wxOpenSdkVer, experimentShuffleKey, poiId, minorsMode, minorsModeEnable, minorsModeAgeRange, super.buildUnknownFields());
    }
  }

  /**
   * Protobuf codec for MixHeader, reached through ADAPTER. encodedSize and encode have to agree
   * field for field, since the size becomes the length prefix when a MixHeader is written inside
   * another message; decode rebuilds a message through the Builder.
   */
  public static final class ProtoAdapter_MixHeader extends ProtoAdapter<MixHeader> {
    /**
     * Map adapter for tag 64 with STRING keys and values; decode's case 64 calls this field, not
     * the builder's map of the same name.
     */
    public final ProtoAdapter<Map<String, String>> sdkToken = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    /**
     * Map adapter for tag 65 with INT32 values; created once per adapter instance and reused for
     * every message.
     */
    public final ProtoAdapter<Map<String, Integer>> permissionMap = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);

    public ProtoAdapter_MixHeader() {
      // LENGTH_DELIMITED tells Wire that a MixHeader nested in another message is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MixHeader.class);
    }

    @Override
    public int encodedSize(MixHeader value) {
      // Adds the tagged size of each non-null field, the two map sizes and the raw unknown bytes.
      // For example, imei "abc" costs 5 bytes: key 10 (one byte), length 3 (one byte), then 3
      // bytes of text; topAppId = 5 costs 3 bytes because tag 58 needs a two-byte key. The maps
      // are passed without a null test, and an empty map adds 0.
      return (value.imei != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.imei) : 0)
          + (value.model != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.model) : 0)
          + (value.make != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.make) : 0)
          + (value.osVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.osVersion) : 0)
          + (value.romVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.romVersion) : 0)
          + (value.androidVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.androidVersion) : 0)
          + (value.apiVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.apiVersion) : 0)
          + (value.channel != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.channel) : 0)
          + (value.systemId != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.systemId) : 0)
          + (value.pkgName != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.pkgName) : 0)
          + (value.versionName != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.versionName) : 0)
          + (value.versionCode != null ? ProtoAdapter.INT64.encodedSizeWithTag(12, value.versionCode) : 0)
          + (value.net != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.net) : 0)
          + (value.carrier != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.carrier) : 0)
          + (value.clientTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.clientTime) : 0)
          + (value.h != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.h) : 0)
          + (value.w != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.w) : 0)
          + (value.region != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.region) : 0)
          + (value.lang != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.lang) : 0)
          + (value.ua != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.ua) : 0)
          + (value.lat != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.lat) : 0)
          + (value.lon != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.lon) : 0)
          + (value.clientIp != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.clientIp) : 0)
          + (value.instantVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.instantVersion) : 0)
          + (value.ouId != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.ouId) : 0)
          + (value.duId != null ? ProtoAdapter.STRING.encodedSizeWithTag(26, value.duId) : 0)
          + (value.guId != null ? ProtoAdapter.STRING.encodedSizeWithTag(27, value.guId) : 0)
          + (value.anId != null ? ProtoAdapter.STRING.encodedSizeWithTag(28, value.anId) : 0)
          + (value.mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(29, value.mac) : 0)
          + (value.ori != null ? ProtoAdapter.INT32.encodedSizeWithTag(30, value.ori) : 0)
          + (value.appId != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.appId) : 0)
          + (value.appStoreVc != null ? ProtoAdapter.INT32.encodedSizeWithTag(32, value.appStoreVc) : 0)
          + (value.appStoreVn != null ? ProtoAdapter.STRING.encodedSizeWithTag(33, value.appStoreVn) : 0)
          + (value.linkSpeed != null ? ProtoAdapter.INT32.encodedSizeWithTag(34, value.linkSpeed) : 0)
          + (value.vn != null ? ProtoAdapter.STRING.encodedSizeWithTag(35, value.vn) : 0)
          + (value.scenesId != null ? ProtoAdapter.INT32.encodedSizeWithTag(36, value.scenesId) : 0)
          + (value.ouidStatus != null ? ProtoAdapter.BOOL.encodedSizeWithTag(37, value.ouidStatus) : 0)
          + (value.district != null ? ProtoAdapter.STRING.encodedSizeWithTag(38, value.district) : 0)
          + (value.storeExt != null ? StoreExt.ADAPTER.encodedSizeWithTag(39, value.storeExt) : 0)
          + (value.fallback != null ? ProtoAdapter.INT32.encodedSizeWithTag(40, value.fallback) : 0)
          + (value.diagnoseSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(41, value.diagnoseSwitch) : 0)
          + (value.timeout != null ? ProtoAdapter.INT32.encodedSizeWithTag(42, value.timeout) : 0)
          + (value.mediaReqId != null ? ProtoAdapter.STRING.encodedSizeWithTag(43, value.mediaReqId) : 0)
          + (value.debugSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(44, value.debugSwitch) : 0)
          + (value.classifyByAge != null ? ProtoAdapter.STRING.encodedSizeWithTag(45, value.classifyByAge) : 0)
          + (value.gaId != null ? ProtoAdapter.STRING.encodedSizeWithTag(46, value.gaId) : 0)
          + (value.appOuidStatus != null ? ProtoAdapter.BOOL.encodedSizeWithTag(47, value.appOuidStatus) : 0)
          + (value.ssoId != null ? ProtoAdapter.STRING.encodedSizeWithTag(48, value.ssoId) : 0)
          + (value.bootMark != null ? ProtoAdapter.STRING.encodedSizeWithTag(49, value.bootMark) : 0)
          + (value.updateMark != null ? ProtoAdapter.STRING.encodedSizeWithTag(50, value.updateMark) : 0)
          + (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(51, value.token) : 0)
          + (value.localId != null ? ProtoAdapter.STRING.encodedSizeWithTag(52, value.localId) : 0)
          + (value.clientMode != null ? ProtoAdapter.INT32.encodedSizeWithTag(53, value.clientMode) : 0)
          + (value.androidVersionCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(54, value.androidVersionCode) : 0)
          + (value.rawPkg != null ? ProtoAdapter.STRING.encodedSizeWithTag(55, value.rawPkg) : 0)
          + (value.auctionBiz != null ? ProtoAdapter.STRING.encodedSizeWithTag(56, value.auctionBiz) : 0)
          + (value.queryType != null ? ProtoAdapter.STRING.encodedSizeWithTag(57, value.queryType) : 0)
          + (value.topAppId != null ? ProtoAdapter.INT32.encodedSizeWithTag(58, value.topAppId) : 0)
          + (value.jumpSource != null ? ProtoAdapter.STRING.encodedSizeWithTag(59, value.jumpSource) : 0)
          + (value.prePageId != null ? ProtoAdapter.STRING.encodedSizeWithTag(60, value.prePageId) : 0)
          + (value.prePageTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(61, value.prePageTime) : 0)
          + (value.autoPlay != null ? ProtoAdapter.INT32.encodedSizeWithTag(62, value.autoPlay) : 0)
          + (value.accessType != null ? ProtoAdapter.INT32.encodedSizeWithTag(63, value.accessType) : 0)
          + sdkToken.encodedSizeWithTag(64, value.sdkToken)
          + permissionMap.encodedSizeWithTag(65, value.permissionMap)
          + (value.wxApiVer != null ? ProtoAdapter.INT32.encodedSizeWithTag(66, value.wxApiVer) : 0)
          + (value.wxOpenSdkVer != null ? ProtoAdapter.INT32.encodedSizeWithTag(67, value.wxOpenSdkVer) : 0)
          + (value.experimentShuffleKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(68, value.experimentShuffleKey) : 0)
          + (value.poiId != null ? ProtoAdapter.STRING.encodedSizeWithTag(69, value.poiId) : 0)
          + (value.minorsMode != null ? ProtoAdapter.INT32.encodedSizeWithTag(70, value.minorsMode) : 0)
          + (value.minorsModeEnable != null ? ProtoAdapter.INT32.encodedSizeWithTag(71, value.minorsModeEnable) : 0)
          + (value.minorsModeAgeRange != null ? ProtoAdapter.INT32.encodedSizeWithTag(72, value.minorsModeAgeRange) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping nulls, and the unknown bytes last. A reader
     * accepts any order, but the total written has to equal what encodedSize returns.
     */
    @Override
    public void encode(ProtoWriter writer, MixHeader value) throws IOException {
      if (value.imei != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei);
      if (value.model != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model);
      if (value.make != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.make);
      if (value.osVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.osVersion);
      if (value.romVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.romVersion);
      if (value.androidVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.androidVersion);
      if (value.apiVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apiVersion);
      if (value.channel != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.channel);
      if (value.systemId != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.systemId);
      if (value.pkgName != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.pkgName);
      if (value.versionName != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.versionName);
      if (value.versionCode != null) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.versionCode);
      if (value.net != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.net);
      if (value.carrier != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.carrier);
      if (value.clientTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.clientTime);
      if (value.h != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.h);
      if (value.w != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.w);
      if (value.region != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.region);
      if (value.lang != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.lang);
      if (value.ua != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ua);
      if (value.lat != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.lat);
      if (value.lon != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.lon);
      if (value.clientIp != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.clientIp);
      if (value.instantVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.instantVersion);
      if (value.ouId != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.ouId);
      if (value.duId != null) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.duId);
      if (value.guId != null) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.guId);
      if (value.anId != null) ProtoAdapter.STRING.encodeWithTag(writer, 28, value.anId);
      if (value.mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.mac);
      if (value.ori != null) ProtoAdapter.INT32.encodeWithTag(writer, 30, value.ori);
      if (value.appId != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.appId);
      if (value.appStoreVc != null) ProtoAdapter.INT32.encodeWithTag(writer, 32, value.appStoreVc);
      if (value.appStoreVn != null) ProtoAdapter.STRING.encodeWithTag(writer, 33, value.appStoreVn);
      if (value.linkSpeed != null) ProtoAdapter.INT32.encodeWithTag(writer, 34, value.linkSpeed);
      if (value.vn != null) ProtoAdapter.STRING.encodeWithTag(writer, 35, value.vn);
      if (value.scenesId != null) ProtoAdapter.INT32.encodeWithTag(writer, 36, value.scenesId);
      if (value.ouidStatus != null) ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.ouidStatus);
      if (value.district != null) ProtoAdapter.STRING.encodeWithTag(writer, 38, value.district);
      if (value.storeExt != null) StoreExt.ADAPTER.encodeWithTag(writer, 39, value.storeExt);
      if (value.fallback != null) ProtoAdapter.INT32.encodeWithTag(writer, 40, value.fallback);
      if (value.diagnoseSwitch != null) ProtoAdapter.INT32.encodeWithTag(writer, 41, value.diagnoseSwitch);
      if (value.timeout != null) ProtoAdapter.INT32.encodeWithTag(writer, 42, value.timeout);
      if (value.mediaReqId != null) ProtoAdapter.STRING.encodeWithTag(writer, 43, value.mediaReqId);
      if (value.debugSwitch != null) ProtoAdapter.INT32.encodeWithTag(writer, 44, value.debugSwitch);
      if (value.classifyByAge != null) ProtoAdapter.STRING.encodeWithTag(writer, 45, value.classifyByAge);
      if (value.gaId != null) ProtoAdapter.STRING.encodeWithTag(writer, 46, value.gaId);
      if (value.appOuidStatus != null) ProtoAdapter.BOOL.encodeWithTag(writer, 47, value.appOuidStatus);
      if (value.ssoId != null) ProtoAdapter.STRING.encodeWithTag(writer, 48, value.ssoId);
      if (value.bootMark != null) ProtoAdapter.STRING.encodeWithTag(writer, 49, value.bootMark);
      if (value.updateMark != null) ProtoAdapter.STRING.encodeWithTag(writer, 50, value.updateMark);
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 51, value.token);
      if (value.localId != null) ProtoAdapter.STRING.encodeWithTag(writer, 52, value.localId);
      if (value.clientMode != null) ProtoAdapter.INT32.encodeWithTag(writer, 53, value.clientMode);
      if (value.androidVersionCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 54, value.androidVersionCode);
      if (value.rawPkg != null) ProtoAdapter.STRING.encodeWithTag(writer, 55, value.rawPkg);
      if (value.auctionBiz != null) ProtoAdapter.STRING.encodeWithTag(writer, 56, value.auctionBiz);
      if (value.queryType != null) ProtoAdapter.STRING.encodeWithTag(writer, 57, value.queryType);
      if (value.topAppId != null) ProtoAdapter.INT32.encodeWithTag(writer, 58, value.topAppId);
      if (value.jumpSource != null) ProtoAdapter.STRING.encodeWithTag(writer, 59, value.jumpSource);
      if (value.prePageId != null) ProtoAdapter.STRING.encodeWithTag(writer, 60, value.prePageId);
      if (value.prePageTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 61, value.prePageTime);
      if (value.autoPlay != null) ProtoAdapter.INT32.encodeWithTag(writer, 62, value.autoPlay);
      if (value.accessType != null) ProtoAdapter.INT32.encodeWithTag(writer, 63, value.accessType);
      // Map fields write one entry record per map entry under their tag and nothing for an empty
      // map, so no null guard appears here.
      sdkToken.encodeWithTag(writer, 64, value.sdkToken);
      permissionMap.encodeWithTag(writer, 65, value.permissionMap);
      if (value.wxApiVer != null) ProtoAdapter.INT32.encodeWithTag(writer, 66, value.wxApiVer);
      if (value.wxOpenSdkVer != null) ProtoAdapter.INT32.encodeWithTag(writer, 67, value.wxOpenSdkVer);
      if (value.experimentShuffleKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 68, value.experimentShuffleKey);
      if (value.poiId != null) ProtoAdapter.STRING.encodeWithTag(writer, 69, value.poiId);
      if (value.minorsMode != null) ProtoAdapter.INT32.encodeWithTag(writer, 70, value.minorsMode);
      if (value.minorsModeEnable != null) ProtoAdapter.INT32.encodeWithTag(writer, 71, value.minorsModeEnable);
      if (value.minorsModeAgeRange != null) ProtoAdapter.INT32.encodeWithTag(writer, 72, value.minorsModeAgeRange);
      // Unknown fields go out exactly as received, after all the known tags, so tags this class
      // doesn't know survive a decode-encode round trip, though not in their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MixHeader decode(ProtoReader reader) throws IOException {
      // A fresh Builder collects the values: fields whose tags never appear stay null, and both
      // maps stay empty.
      Builder builder = new Builder();
      // beginMessage marks the start of this message's bytes and returns a token that endMessage
      // must receive once the loop ends; this local token is unrelated to the token field.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Each case reads exactly one
      // value, so a tag repeated in the input is handled once per occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar cases go through the setters, so a later record with the same tag overwrites
          // the earlier one: tag 1 with "a" and then "b" leaves imei as "b".
          case 1: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.model(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.make(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.osVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.romVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.androidVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.apiVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.channel(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.systemId(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.pkgName(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.versionName(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 12 is read with INT64, the same adapter encode uses; each tag has to be read with
          // the adapter it was written with, or the value comes out wrong.
          case 12: builder.versionCode(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.net(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.carrier(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.clientTime(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.h(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.w(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.region(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.lang(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.ua(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.lat(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.lon(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.clientIp(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.instantVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.ouId(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.duId(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.guId(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.anId(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.mac(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.ori(ProtoAdapter.INT32.decode(reader)); break;
          case 31: builder.appId(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.appStoreVc(ProtoAdapter.INT32.decode(reader)); break;
          case 33: builder.appStoreVn(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.linkSpeed(ProtoAdapter.INT32.decode(reader)); break;
          case 35: builder.vn(ProtoAdapter.STRING.decode(reader)); break;
          case 36: builder.scenesId(ProtoAdapter.INT32.decode(reader)); break;
          case 37: builder.ouidStatus(ProtoAdapter.BOOL.decode(reader)); break;
          case 38: builder.district(ProtoAdapter.STRING.decode(reader)); break;
          // Decodes a whole nested StoreExt from its length-delimited span; a second tag-39 record
          // replaces the first through the setter.
          case 39: builder.storeExt(StoreExt.ADAPTER.decode(reader)); break;
          case 40: builder.fallback(ProtoAdapter.INT32.decode(reader)); break;
          case 41: builder.diagnoseSwitch(ProtoAdapter.INT32.decode(reader)); break;
          case 42: builder.timeout(ProtoAdapter.INT32.decode(reader)); break;
          case 43: builder.mediaReqId(ProtoAdapter.STRING.decode(reader)); break;
          case 44: builder.debugSwitch(ProtoAdapter.INT32.decode(reader)); break;
          case 45: builder.classifyByAge(ProtoAdapter.STRING.decode(reader)); break;
          case 46: builder.gaId(ProtoAdapter.STRING.decode(reader)); break;
          case 47: builder.appOuidStatus(ProtoAdapter.BOOL.decode(reader)); break;
          case 48: builder.ssoId(ProtoAdapter.STRING.decode(reader)); break;
          case 49: builder.bootMark(ProtoAdapter.STRING.decode(reader)); break;
          case 50: builder.updateMark(ProtoAdapter.STRING.decode(reader)); break;
          case 51: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 52: builder.localId(ProtoAdapter.STRING.decode(reader)); break;
          case 53: builder.clientMode(ProtoAdapter.INT32.decode(reader)); break;
          case 54: builder.androidVersionCode(ProtoAdapter.STRING.decode(reader)); break;
          case 55: builder.rawPkg(ProtoAdapter.STRING.decode(reader)); break;
          case 56: builder.auctionBiz(ProtoAdapter.STRING.decode(reader)); break;
          case 57: builder.queryType(ProtoAdapter.STRING.decode(reader)); break;
          case 58: builder.topAppId(ProtoAdapter.INT32.decode(reader)); break;
          case 59: builder.jumpSource(ProtoAdapter.STRING.decode(reader)); break;
          case 60: builder.prePageId(ProtoAdapter.STRING.decode(reader)); break;
          case 61: builder.prePageTime(ProtoAdapter.INT32.decode(reader)); break;
          case 62: builder.autoPlay(ProtoAdapter.INT32.decode(reader)); break;
          case 63: builder.accessType(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-64 record holds one map entry. The map adapter decodes it into a map, and
          // putAll merges that into the builder's map, so entries accumulate across records and a
          // repeated key keeps its last value.
          case 64: builder.sdkToken.putAll(sdkToken.decode(reader)); break;
          case 65: builder.permissionMap.putAll(permissionMap.decode(reader)); break;
          case 66: builder.wxApiVer(ProtoAdapter.INT32.decode(reader)); break;
          case 67: builder.wxOpenSdkVer(ProtoAdapter.INT32.decode(reader)); break;
          case 68: builder.experimentShuffleKey(ProtoAdapter.STRING.decode(reader)); break;
          case 69: builder.poiId(ProtoAdapter.STRING.decode(reader)); break;
          case 70: builder.minorsMode(ProtoAdapter.INT32.decode(reader)); break;
          case 71: builder.minorsModeEnable(ProtoAdapter.INT32.decode(reader)); break;
          case 72: builder.minorsModeAgeRange(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag outside 1 to 72 lands here. It is read with the raw adapter for its wire type
          // and stored on the builder, so build() attaches it to the message and encode can write
          // it back.
          default: {
            // peekFieldEncoding reports the wire type of the tag just read, which decides how many
            // bytes the raw adapter consumes for it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage with its token, before build() turns the builder
      // into the result.
      reader.endMessage(token);
      // Goes through the same build() as messages made in code, so decoded messages get their maps
      // through immutableCopyOf too.
      return builder.build();
    }

    @Override
    public MixHeader redact(MixHeader value) {
      // Starts from a builder copy, so the message passed in is not changed. Apart from the
      // unknown fields, every scalar and map value passes through unchanged, since the only other
      // step touches storeExt.
      Builder builder = value.newBuilder();
      // Only the nested message is handed on, to StoreExt's own redact; a null storeExt stays
      // null.
      if (builder.storeExt != null) builder.storeExt = StoreExt.ADAPTER.redact(builder.storeExt);
      // Unknown fields are dropped, so when the input had any, the result no longer equals the
      // input, because equals compares unknown fields first.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
