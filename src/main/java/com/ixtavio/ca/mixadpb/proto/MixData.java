/*
 * Defines an immutable protobuf message with 45 fields on tags 1 to 45, plus the Wire runtime code
 * that builds, copies, compares, prints and serializes it. Values come in either through Builder,
 * whose setters fill public fields and whose build hands them to the full constructor, or through
 * ProtoAdapter_MixData.decode, which reads tags from a stream into a fresh Builder. The
 * constructor freezes each of the 22 list and map fields into an immutable copy, so those fields
 * are never null. The 23 scalar and nested-message fields stay null when absent, and encodedSize,
 * encode and toString then skip them. Tags the decoder does not recognise are kept as unknown
 * fields and written back after the known ones, and newBuilder reverses build by handing out
 * mutable copies for editing.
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

public final class MixData extends Message<MixData, MixData.Builder> {
  /**
   * The one shared codec for this type. Each constructor passes it to the base Message, so
   * encoding or decoding an instance through the base class goes through ProtoAdapter_MixData
   * below. Its seven map sub-adapters are therefore built once for the life of the class and
   * reused on every call.
   */
  public static final ProtoAdapter<MixData> ADAPTER = new ProtoAdapter_MixData();

  /**
   * A fixed serialization version for this class. Changing it makes previously Java-serialized
   * instances fail to deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The zero values for the singular fields, starting here and running through DEFAULT_ENTERMOD. A
   * null field is never replaced by these values: it stays null, encode leaves it out, and
   * toString does not print it. A reader of an absent moduleId therefore sees null, and must
   * substitute this constant itself if it wants a value.
   */
  public static final String DEFAULT_MODULEID = "";

  public static final String DEFAULT_PARMODULEID = "";

  public static final String DEFAULT_ENTERID = "";

  /**
   * On the wire, false differs from null. A non-null false still writes tag 5 as one key byte
   * (5<<3|0 = 40) plus one value byte, 2 bytes in all, while null writes nothing. The same holds
   * for isMixSort and isMediaInstallDeduplication.
   */
  public static final Boolean DEFAULT_OUTERCHNREQ = false;

  public static final Integer DEFAULT_PAGE = 0;

  public static final Integer DEFAULT_PAGESIZE = 0;

  public static final Integer DEFAULT_CACHETIME = 0;

  /**
   * The empty byte string, not null. Setting sdkTransparent to this value still emits tag 13 as
   * key byte 106 (13<<3|2) plus a zero length byte, 2 bytes in all, whereas a null sdkTransparent
   * emits nothing.
   */
  public static final ByteString DEFAULT_SDKTRANSPARENT = ByteString.EMPTY;

  public static final Boolean DEFAULT_ISMIXSORT = false;

  public static final String DEFAULT_QUERY = "";

  /**
   * A long zero, so that it matches the INT64 field enterAppId. An int literal would not box to
   * Long here.
   */
  public static final Long DEFAULT_ENTERAPPID = 0L;

  public static final Integer DEFAULT_ADCOUNT = 0;

  public static final Integer DEFAULT_ENFORCEADID = 0;

  public static final Integer DEFAULT_ISADVERTORIAL = 0;

  public static final String DEFAULT_MSPTRANSPARENT = "";

  public static final String DEFAULT_RELATEID = "";

  public static final Boolean DEFAULT_ISMEDIAINSTALLDEDUPLICATION = false;

  public static final Integer DEFAULT_MEDIARELATETAGCODE = 0;

  public static final String DEFAULT_DEVICEEVENT = "";

  public static final String DEFAULT_ENTERMOD = "";

  /**
   * A singular string on tag 1; null means absent. It is encoded as key byte 10 (1<<3|2), a varint
   * length and the UTF-8 bytes, so "ab" costs 1 + 1 + 2 = 4 bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String moduleId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String parModuleId;

  /**
   * A repeated string on tag 3. Each element becomes its own tag-3 record, in list order, and
   * decode appends elements in the order it reads them. Once built, the list is never null and is
   * empty when no element was present.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> posIds;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String enterId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean outerChnReq;

  /**
   * A string-to-string map on tag 6. Each entry travels as its own length-delimited tag-6 record,
   * holding the key at entry tag 1 and the value at entry tag 2. Neither keys nor values may be
   * null.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> ext;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> mediaExps;

  /**
   * INT32 varint. Values 0 to 127 take one byte after the key, but a negative value is
   * sign-extended and takes ten bytes. The same applies to pageSize, cacheTime, adCount,
   * enforceAdId, isAdvertorial and mediaRelateTagCode.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 8
  )
  public final Integer page;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 9
  )
  public final Integer pageSize;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 10
  )
  public final Integer cacheTime;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> posSize;

  /**
   * A nested message on tag 12, written by its own ADAPTER as a length-prefixed sub-record. If tag
   * 12 appears twice in the input, decode keeps the later value whole rather than merging the two.
   * redact passes this field through that adapter's redact.
   */
  @WireField(
      adapter = "com.ixtavio.ca.mixadpb.proto.OuterChannelReqExt#ADAPTER",
      tag = 12
  )
  public final OuterChannelReqExt outerChannelReqExt;

  /**
   * Opaque bytes on tag 13, held as an okio ByteString. They are compared by content in equals and
   * hashed by content in hashCode.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 13
  )
  public final ByteString sdkTransparent;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 14
  )
  public final Boolean isMixSort;

  /**
   * A repeated nested message on tag 15. Each AppReq is written as its own length-prefixed tag-15
   * record, and redact replaces every element with its redacted form.
   */
  @WireField(
      tag = 15,
      adapter = "com.ixtavio.ca.mixadpb.proto.AppReq#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppReq> appItems;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 16
  )
  public final String query;

  /**
   * INT64 varint on tag 17. Tag numbers of 16 and above need a two-byte key, so a small id such as
   * 5 costs 2 + 1 = 3 bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 17
  )
  public final Long enterAppId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 18
  )
  public final Integer adCount;

  /**
   * Written through asRepeated, one key per element rather than as a single packed block. Tag 19
   * gives a two-byte key (19<<3 = 152, at least 128), so three ids each below 128 cost 3 × (2 + 1)
   * = 9 bytes.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> cachedAdIds;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> playedAdIds;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 21
  )
  public final Integer enforceAdId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 22
  )
  public final Integer isAdvertorial;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> cachedMatIds;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> mediaTransparent;

  @WireField(
      adapter = "com.ixtavio.ca.mixadpb.proto.QueryIntentInfo#ADAPTER",
      tag = 25
  )
  public final QueryIntentInfo queryIntentInfo;

  /**
   * An int32-to-int32 map on tag 26, encoded as one entry record per key. If the same key arrives
   * in two records, decode keeps the value from the later one.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> adModeCountMap;

  @WireField(
      adapter = "com.ixtavio.ca.mixadpb.proto.Correlation#ADAPTER",
      tag = 27
  )
  public final Correlation correlation;

  /**
   * Repeated INT64 on tag 28, one keyed varint per element. A negative id takes ten bytes after
   * its key.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> excludeAppIds;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 29
  )
  public final Boolean isMediaInstallDeduplication;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> installedAppIds;

  /**
   * A singular string on tag 31. As with every singular string here, an empty string is still
   * written, because only null is skipped.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 31
  )
  public final String mspTransparent;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 32
  )
  public final String relateId;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> mediaRelateTags;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 34
  )
  public final Integer mediaRelateTagCode;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> mediaSupportGlobalSpecIds;

  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> mediaSupportContentType;

  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> excludePkgs;

  /**
   * Repeated nested messages on tag 38. This field and appItems are the only lists whose elements
   * redact rewrites.
   */
  @WireField(
      tag = 38,
      adapter = "com.ixtavio.ca.mixadpb.proto.ExcludeAd#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ExcludeAd> excludeAds;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 39
  )
  public final String deviceEvent;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 40
  )
  public final String enterMod;

  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> supportInteractiveTypes;

  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> instantGameSecondCategoryIds;

  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> mediaUserTagMap;

  /**
   * An int32-to-int32 map on tag 44, built on the same map encoding as adModeCountMap and
   * adAbilityCtrl. Its entries are written in the map's iteration order.
   */
  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> interactiveTypesCtrl;

  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> adAbilityCtrl;

  /**
   * A convenience constructor that starts with no unknown fields by passing ByteString.EMPTY.
   * Every collection argument must be non-null and free of null elements, because the full
   * constructor enforces this.
   */
  public MixData(String moduleId, String parModuleId, List<String> posIds, String enterId,
      Boolean outerChnReq, Map<String, String> ext, Map<String, String> mediaExps, Integer page,
      Integer pageSize, Integer cacheTime, List<String> posSize,
      OuterChannelReqExt outerChannelReqExt, ByteString sdkTransparent, Boolean isMixSort,
      List<AppReq> appItems, String query, Long enterAppId, Integer adCount,
      List<Integer> cachedAdIds, List<Integer> playedAdIds, Integer enforceAdId,
      Integer isAdvertorial, List<Integer> cachedMatIds, Map<String, String> mediaTransparent,
      QueryIntentInfo queryIntentInfo, Map<Integer, Integer> adModeCountMap,
      Correlation correlation, List<Long> excludeAppIds, Boolean isMediaInstallDeduplication,
      List<Long> installedAppIds, String mspTransparent, String relateId,
      List<Integer> mediaRelateTags, Integer mediaRelateTagCode,
      List<Integer> mediaSupportGlobalSpecIds, List<Integer> mediaSupportContentType,
      List<String> excludePkgs, List<ExcludeAd> excludeAds, String deviceEvent, String enterMod,
      List<Integer> supportInteractiveTypes, List<Integer> instantGameSecondCategoryIds,
      Map<String, String> mediaUserTagMap, Map<Integer, Integer> interactiveTypesCtrl,
      Map<Integer, Integer> adAbilityCtrl) {
    this(moduleId, parModuleId, posIds, enterId, outerChnReq, ext, mediaExps, page, pageSize, cacheTime, posSize, outerChannelReqExt, sdkTransparent, isMixSort, appItems, query, enterAppId, adCount, cachedAdIds, playedAdIds, enforceAdId, isAdvertorial, cachedMatIds, mediaTransparent, queryIntentInfo, adModeCountMap, correlation, excludeAppIds, isMediaInstallDeduplication, installedAppIds, mspTransparent, relateId, mediaRelateTags, mediaRelateTagCode, mediaSupportGlobalSpecIds, mediaSupportContentType, excludePkgs, excludeAds, deviceEvent, enterMod, supportInteractiveTypes, instantGameSecondCategoryIds, mediaUserTagMap, interactiveTypesCtrl, adAbilityCtrl, ByteString.EMPTY);
  }

  public MixData(String moduleId, String parModuleId, List<String> posIds, String enterId,
      Boolean outerChnReq, Map<String, String> ext, Map<String, String> mediaExps, Integer page,
      Integer pageSize, Integer cacheTime, List<String> posSize,
      OuterChannelReqExt outerChannelReqExt, ByteString sdkTransparent, Boolean isMixSort,
      List<AppReq> appItems, String query, Long enterAppId, Integer adCount,
      List<Integer> cachedAdIds, List<Integer> playedAdIds, Integer enforceAdId,
      Integer isAdvertorial, List<Integer> cachedMatIds, Map<String, String> mediaTransparent,
      QueryIntentInfo queryIntentInfo, Map<Integer, Integer> adModeCountMap,
      Correlation correlation, List<Long> excludeAppIds, Boolean isMediaInstallDeduplication,
      List<Long> installedAppIds, String mspTransparent, String relateId,
      List<Integer> mediaRelateTags, Integer mediaRelateTagCode,
      List<Integer> mediaSupportGlobalSpecIds, List<Integer> mediaSupportContentType,
      List<String> excludePkgs, List<ExcludeAd> excludeAds, String deviceEvent, String enterMod,
      List<Integer> supportInteractiveTypes, List<Integer> instantGameSecondCategoryIds,
      Map<String, String> mediaUserTagMap, Map<Integer, Integer> interactiveTypesCtrl,
      Map<Integer, Integer> adAbilityCtrl, ByteString unknownFields) {
    // The base Message keeps the adapter and the unknown fields. unknownFields holds the raw,
    // already tagged bytes of any tag outside 1 to 45 that came from decode or from a builder.
    super(ADAPTER, unknownFields);
    this.moduleId = moduleId;
    this.parModuleId = parModuleId;
    // immutableCopyOf gives back a list the caller can no longer change through its own reference.
    // It throws, naming "posIds", when the argument is null or contains a null, which is why
    // equals, hashCode, toString and the adapter use the collection fields without null checks.
    this.posIds = Internal.immutableCopyOf("posIds", posIds);
    this.enterId = enterId;
    this.outerChnReq = outerChnReq;
    // Maps follow the same rule as lists: they are frozen, and a null map or a null key or value
    // is rejected under the label "ext".
    this.ext = Internal.immutableCopyOf("ext", ext);
    this.mediaExps = Internal.immutableCopyOf("mediaExps", mediaExps);
    this.page = page;
    this.pageSize = pageSize;
    this.cacheTime = cacheTime;
    this.posSize = Internal.immutableCopyOf("posSize", posSize);
    // Nested messages are stored as given and may be null. Being immutable messages themselves,
    // they can be shared between this instance and any builder made from it.
    this.outerChannelReqExt = outerChannelReqExt;
    this.sdkTransparent = sdkTransparent;
    this.isMixSort = isMixSort;
    this.appItems = Internal.immutableCopyOf("appItems", appItems);
    this.query = query;
    this.enterAppId = enterAppId;
    this.adCount = adCount;
    this.cachedAdIds = Internal.immutableCopyOf("cachedAdIds", cachedAdIds);
    this.playedAdIds = Internal.immutableCopyOf("playedAdIds", playedAdIds);
    this.enforceAdId = enforceAdId;
    this.isAdvertorial = isAdvertorial;
    this.cachedMatIds = Internal.immutableCopyOf("cachedMatIds", cachedMatIds);
    this.mediaTransparent = Internal.immutableCopyOf("mediaTransparent", mediaTransparent);
    this.queryIntentInfo = queryIntentInfo;
    this.adModeCountMap = Internal.immutableCopyOf("adModeCountMap", adModeCountMap);
    this.correlation = correlation;
    this.excludeAppIds = Internal.immutableCopyOf("excludeAppIds", excludeAppIds);
    this.isMediaInstallDeduplication = isMediaInstallDeduplication;
    this.installedAppIds = Internal.immutableCopyOf("installedAppIds", installedAppIds);
    this.mspTransparent = mspTransparent;
    this.relateId = relateId;
    this.mediaRelateTags = Internal.immutableCopyOf("mediaRelateTags", mediaRelateTags);
    this.mediaRelateTagCode = mediaRelateTagCode;
    this.mediaSupportGlobalSpecIds = Internal.immutableCopyOf("mediaSupportGlobalSpecIds", mediaSupportGlobalSpecIds);
    this.mediaSupportContentType = Internal.immutableCopyOf("mediaSupportContentType", mediaSupportContentType);
    this.excludePkgs = Internal.immutableCopyOf("excludePkgs", excludePkgs);
    this.excludeAds = Internal.immutableCopyOf("excludeAds", excludeAds);
    this.deviceEvent = deviceEvent;
    this.enterMod = enterMod;
    this.supportInteractiveTypes = Internal.immutableCopyOf("supportInteractiveTypes", supportInteractiveTypes);
    this.instantGameSecondCategoryIds = Internal.immutableCopyOf("instantGameSecondCategoryIds", instantGameSecondCategoryIds);
    this.mediaUserTagMap = Internal.immutableCopyOf("mediaUserTagMap", mediaUserTagMap);
    this.interactiveTypesCtrl = Internal.immutableCopyOf("interactiveTypesCtrl", interactiveTypesCtrl);
    this.adAbilityCtrl = Internal.immutableCopyOf("adAbilityCtrl", adAbilityCtrl);
  }

  @Override
  public Builder newBuilder() {
    // newBuilder gives a builder that rebuilds an equal message. Scalars and nested messages are
    // shared, while each list and map is copied into a mutable collection. That copy lets callers
    // edit the builder, and lets redact replace elements in place, without touching this instance.
    Builder builder = new Builder();
    builder.moduleId = moduleId;
    builder.parModuleId = parModuleId;
    builder.posIds = Internal.copyOf("posIds", posIds);
    builder.enterId = enterId;
    builder.outerChnReq = outerChnReq;
    builder.ext = Internal.copyOf("ext", ext);
    builder.mediaExps = Internal.copyOf("mediaExps", mediaExps);
    builder.page = page;
    builder.pageSize = pageSize;
    builder.cacheTime = cacheTime;
    builder.posSize = Internal.copyOf("posSize", posSize);
    builder.outerChannelReqExt = outerChannelReqExt;
    builder.sdkTransparent = sdkTransparent;
    builder.isMixSort = isMixSort;
    builder.appItems = Internal.copyOf("appItems", appItems);
    builder.query = query;
    builder.enterAppId = enterAppId;
    builder.adCount = adCount;
    builder.cachedAdIds = Internal.copyOf("cachedAdIds", cachedAdIds);
    builder.playedAdIds = Internal.copyOf("playedAdIds", playedAdIds);
    builder.enforceAdId = enforceAdId;
    builder.isAdvertorial = isAdvertorial;
    builder.cachedMatIds = Internal.copyOf("cachedMatIds", cachedMatIds);
    builder.mediaTransparent = Internal.copyOf("mediaTransparent", mediaTransparent);
    builder.queryIntentInfo = queryIntentInfo;
    builder.adModeCountMap = Internal.copyOf("adModeCountMap", adModeCountMap);
    builder.correlation = correlation;
    builder.excludeAppIds = Internal.copyOf("excludeAppIds", excludeAppIds);
    builder.isMediaInstallDeduplication = isMediaInstallDeduplication;
    builder.installedAppIds = Internal.copyOf("installedAppIds", installedAppIds);
    builder.mspTransparent = mspTransparent;
    builder.relateId = relateId;
    builder.mediaRelateTags = Internal.copyOf("mediaRelateTags", mediaRelateTags);
    builder.mediaRelateTagCode = mediaRelateTagCode;
    builder.mediaSupportGlobalSpecIds = Internal.copyOf("mediaSupportGlobalSpecIds", mediaSupportGlobalSpecIds);
    builder.mediaSupportContentType = Internal.copyOf("mediaSupportContentType", mediaSupportContentType);
    builder.excludePkgs = Internal.copyOf("excludePkgs", excludePkgs);
    builder.excludeAds = Internal.copyOf("excludeAds", excludeAds);
    builder.deviceEvent = deviceEvent;
    builder.enterMod = enterMod;
    builder.supportInteractiveTypes = Internal.copyOf("supportInteractiveTypes", supportInteractiveTypes);
    builder.instantGameSecondCategoryIds = Internal.copyOf("instantGameSecondCategoryIds", instantGameSecondCategoryIds);
    builder.mediaUserTagMap = Internal.copyOf("mediaUserTagMap", mediaUserTagMap);
    builder.interactiveTypesCtrl = Internal.copyOf("interactiveTypesCtrl", interactiveTypesCtrl);
    builder.adAbilityCtrl = Internal.copyOf("adAbilityCtrl", adAbilityCtrl);
    // Unknown fields are carried over, so decode → newBuilder → build keeps tags this class does
    // not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check spares the long field-by-field comparison when an instance is compared
    // with itself.
    if (other == this) return true;
    // instanceof also rejects null, and because MixData is final, no subclass can break symmetry.
    if (!(other instanceof MixData)) return false;
    MixData o = (MixData) other;
    // The comparison covers unknown fields too, so two messages with identical known fields but
    // different unknown bytes are not equal. Nullable fields use Internal.equals, which treats two
    // nulls as equal, while collections call equals directly because the constructor guarantees
    // they are not null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(moduleId, o.moduleId)
        && Internal.equals(parModuleId, o.parModuleId)
        && posIds.equals(o.posIds)
        && Internal.equals(enterId, o.enterId)
        && Internal.equals(outerChnReq, o.outerChnReq)
        && ext.equals(o.ext)
        && mediaExps.equals(o.mediaExps)
        && Internal.equals(page, o.page)
        && Internal.equals(pageSize, o.pageSize)
        && Internal.equals(cacheTime, o.cacheTime)
        && posSize.equals(o.posSize)
        && Internal.equals(outerChannelReqExt, o.outerChannelReqExt)
        && Internal.equals(sdkTransparent, o.sdkTransparent)
        && Internal.equals(isMixSort, o.isMixSort)
        && appItems.equals(o.appItems)
        && Internal.equals(query, o.query)
        && Internal.equals(enterAppId, o.enterAppId)
        && Internal.equals(adCount, o.adCount)
        && cachedAdIds.equals(o.cachedAdIds)
        && playedAdIds.equals(o.playedAdIds)
        && Internal.equals(enforceAdId, o.enforceAdId)
        && Internal.equals(isAdvertorial, o.isAdvertorial)
        && cachedMatIds.equals(o.cachedMatIds)
        && mediaTransparent.equals(o.mediaTransparent)
        && Internal.equals(queryIntentInfo, o.queryIntentInfo)
        && adModeCountMap.equals(o.adModeCountMap)
        && Internal.equals(correlation, o.correlation)
        && excludeAppIds.equals(o.excludeAppIds)
        && Internal.equals(isMediaInstallDeduplication, o.isMediaInstallDeduplication)
        && installedAppIds.equals(o.installedAppIds)
        && Internal.equals(mspTransparent, o.mspTransparent)
        && Internal.equals(relateId, o.relateId)
        && mediaRelateTags.equals(o.mediaRelateTags)
        && Internal.equals(mediaRelateTagCode, o.mediaRelateTagCode)
        && mediaSupportGlobalSpecIds.equals(o.mediaSupportGlobalSpecIds)
        && mediaSupportContentType.equals(o.mediaSupportContentType)
        && excludePkgs.equals(o.excludePkgs)
        && excludeAds.equals(o.excludeAds)
        && Internal.equals(deviceEvent, o.deviceEvent)
        && Internal.equals(enterMod, o.enterMod)
        && supportInteractiveTypes.equals(o.supportInteractiveTypes)
        && instantGameSecondCategoryIds.equals(o.instantGameSecondCategoryIds)
        && mediaUserTagMap.equals(o.mediaUserTagMap)
        && interactiveTypesCtrl.equals(o.interactiveTypesCtrl)
        && adAbilityCtrl.equals(o.adAbilityCtrl);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class's cache, where 0 means not yet computed. Because the message is
    // immutable, a value computed once stays valid. A message whose real hash works out to 0
    // simply recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      // The computation starts from the unknown fields, matching equals, which also compares them.
      // This keeps equal messages on equal hashes.
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0. For example, with a starting value h, a moduleId of "a" (hash 97) and a null
      // parModuleId, the value becomes (h*37 + 97)*37 before posIds is added.
      result = result * 37 + (moduleId != null ? moduleId.hashCode() : 0);
      result = result * 37 + (parModuleId != null ? parModuleId.hashCode() : 0);
      result = result * 37 + posIds.hashCode();
      result = result * 37 + (enterId != null ? enterId.hashCode() : 0);
      result = result * 37 + (outerChnReq != null ? outerChnReq.hashCode() : 0);
      result = result * 37 + ext.hashCode();
      result = result * 37 + mediaExps.hashCode();
      result = result * 37 + (page != null ? page.hashCode() : 0);
      result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
      result = result * 37 + (cacheTime != null ? cacheTime.hashCode() : 0);
      result = result * 37 + posSize.hashCode();
      result = result * 37 + (outerChannelReqExt != null ? outerChannelReqExt.hashCode() : 0);
      result = result * 37 + (sdkTransparent != null ? sdkTransparent.hashCode() : 0);
      result = result * 37 + (isMixSort != null ? isMixSort.hashCode() : 0);
      result = result * 37 + appItems.hashCode();
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (enterAppId != null ? enterAppId.hashCode() : 0);
      result = result * 37 + (adCount != null ? adCount.hashCode() : 0);
      result = result * 37 + cachedAdIds.hashCode();
      result = result * 37 + playedAdIds.hashCode();
      result = result * 37 + (enforceAdId != null ? enforceAdId.hashCode() : 0);
      result = result * 37 + (isAdvertorial != null ? isAdvertorial.hashCode() : 0);
      result = result * 37 + cachedMatIds.hashCode();
      result = result * 37 + mediaTransparent.hashCode();
      result = result * 37 + (queryIntentInfo != null ? queryIntentInfo.hashCode() : 0);
      result = result * 37 + adModeCountMap.hashCode();
      result = result * 37 + (correlation != null ? correlation.hashCode() : 0);
      result = result * 37 + excludeAppIds.hashCode();
      result = result * 37 + (isMediaInstallDeduplication != null ? isMediaInstallDeduplication.hashCode() : 0);
      result = result * 37 + installedAppIds.hashCode();
      result = result * 37 + (mspTransparent != null ? mspTransparent.hashCode() : 0);
      result = result * 37 + (relateId != null ? relateId.hashCode() : 0);
      result = result * 37 + mediaRelateTags.hashCode();
      result = result * 37 + (mediaRelateTagCode != null ? mediaRelateTagCode.hashCode() : 0);
      result = result * 37 + mediaSupportGlobalSpecIds.hashCode();
      result = result * 37 + mediaSupportContentType.hashCode();
      result = result * 37 + excludePkgs.hashCode();
      result = result * 37 + excludeAds.hashCode();
      result = result * 37 + (deviceEvent != null ? deviceEvent.hashCode() : 0);
      result = result * 37 + (enterMod != null ? enterMod.hashCode() : 0);
      result = result * 37 + supportInteractiveTypes.hashCode();
      result = result * 37 + instantGameSecondCategoryIds.hashCode();
      result = result * 37 + mediaUserTagMap.hashCode();
      result = result * 37 + interactiveTypesCtrl.hashCode();
      result = result * 37 + adAbilityCtrl.hashCode();
      // The result is stored so that later calls return it straight away. It must fold in every
      // field that equals compares.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". An empty list or map is skipped just as
    // null is, so toString cannot tell an empty list apart from one never set.
    StringBuilder builder = new StringBuilder();
    if (moduleId != null) builder.append(", moduleId=").append(moduleId);
    if (parModuleId != null) builder.append(", parModuleId=").append(parModuleId);
    if (!posIds.isEmpty()) builder.append(", posIds=").append(posIds);
    if (enterId != null) builder.append(", enterId=").append(enterId);
    if (outerChnReq != null) builder.append(", outerChnReq=").append(outerChnReq);
    if (!ext.isEmpty()) builder.append(", ext=").append(ext);
    if (!mediaExps.isEmpty()) builder.append(", mediaExps=").append(mediaExps);
    if (page != null) builder.append(", page=").append(page);
    if (pageSize != null) builder.append(", pageSize=").append(pageSize);
    if (cacheTime != null) builder.append(", cacheTime=").append(cacheTime);
    if (!posSize.isEmpty()) builder.append(", posSize=").append(posSize);
    if (outerChannelReqExt != null) builder.append(", outerChannelReqExt=").append(outerChannelReqExt);
    if (sdkTransparent != null) builder.append(", sdkTransparent=").append(sdkTransparent);
    if (isMixSort != null) builder.append(", isMixSort=").append(isMixSort);
    if (!appItems.isEmpty()) builder.append(", appItems=").append(appItems);
    if (query != null) builder.append(", query=").append(query);
    if (enterAppId != null) builder.append(", enterAppId=").append(enterAppId);
    if (adCount != null) builder.append(", adCount=").append(adCount);
    if (!cachedAdIds.isEmpty()) builder.append(", cachedAdIds=").append(cachedAdIds);
    if (!playedAdIds.isEmpty()) builder.append(", playedAdIds=").append(playedAdIds);
    if (enforceAdId != null) builder.append(", enforceAdId=").append(enforceAdId);
    if (isAdvertorial != null) builder.append(", isAdvertorial=").append(isAdvertorial);
    if (!cachedMatIds.isEmpty()) builder.append(", cachedMatIds=").append(cachedMatIds);
    if (!mediaTransparent.isEmpty()) builder.append(", mediaTransparent=").append(mediaTransparent);
    if (queryIntentInfo != null) builder.append(", queryIntentInfo=").append(queryIntentInfo);
    if (!adModeCountMap.isEmpty()) builder.append(", adModeCountMap=").append(adModeCountMap);
    if (correlation != null) builder.append(", correlation=").append(correlation);
    if (!excludeAppIds.isEmpty()) builder.append(", excludeAppIds=").append(excludeAppIds);
    if (isMediaInstallDeduplication != null) builder.append(", isMediaInstallDeduplication=").append(isMediaInstallDeduplication);
    if (!installedAppIds.isEmpty()) builder.append(", installedAppIds=").append(installedAppIds);
    if (mspTransparent != null) builder.append(", mspTransparent=").append(mspTransparent);
    if (relateId != null) builder.append(", relateId=").append(relateId);
    if (!mediaRelateTags.isEmpty()) builder.append(", mediaRelateTags=").append(mediaRelateTags);
    if (mediaRelateTagCode != null) builder.append(", mediaRelateTagCode=").append(mediaRelateTagCode);
    if (!mediaSupportGlobalSpecIds.isEmpty()) builder.append(", mediaSupportGlobalSpecIds=").append(mediaSupportGlobalSpecIds);
    if (!mediaSupportContentType.isEmpty()) builder.append(", mediaSupportContentType=").append(mediaSupportContentType);
    if (!excludePkgs.isEmpty()) builder.append(", excludePkgs=").append(excludePkgs);
    if (!excludeAds.isEmpty()) builder.append(", excludeAds=").append(excludeAds);
    if (deviceEvent != null) builder.append(", deviceEvent=").append(deviceEvent);
    if (enterMod != null) builder.append(", enterMod=").append(enterMod);
    if (!supportInteractiveTypes.isEmpty()) builder.append(", supportInteractiveTypes=").append(supportInteractiveTypes);
    if (!instantGameSecondCategoryIds.isEmpty()) builder.append(", instantGameSecondCategoryIds=").append(instantGameSecondCategoryIds);
    if (!mediaUserTagMap.isEmpty()) builder.append(", mediaUserTagMap=").append(mediaUserTagMap);
    if (!interactiveTypesCtrl.isEmpty()) builder.append(", interactiveTypesCtrl=").append(interactiveTypesCtrl);
    if (!adAbilityCtrl.isEmpty()) builder.append(", adAbilityCtrl=").append(adAbilityCtrl);
    // The first two characters, the separator before the first field, are swapped for the type
    // name. For example, ", moduleId=a, page=3" becomes "MixData{moduleId=a, page=3}". When
    // nothing was appended, replace on the empty buffer inserts the prefix, giving "MixData{}".
    return builder.replace(0, 2, "MixData{").append('}').toString();
  }

  /**
   * A mutable staging area. Its public fields can be set directly or through the chaining setters,
   * and build can be called more than once, since each call makes fresh immutable copies of the
   * current collections.
   */
  public static final class Builder extends Message.Builder<MixData, Builder> {
    public String moduleId;

    public String parModuleId;

    /**
     * Collection fields start as empty mutable collections, not null. decode adds to them directly
     * and build copies whatever they hold.
     */
    public List<String> posIds;

    public String enterId;

    public Boolean outerChnReq;

    public Map<String, String> ext;

    public Map<String, String> mediaExps;

    public Integer page;

    public Integer pageSize;

    public Integer cacheTime;

    public List<String> posSize;

    public OuterChannelReqExt outerChannelReqExt;

    public ByteString sdkTransparent;

    public Boolean isMixSort;

    public List<AppReq> appItems;

    public String query;

    public Long enterAppId;

    public Integer adCount;

    public List<Integer> cachedAdIds;

    public List<Integer> playedAdIds;

    public Integer enforceAdId;

    public Integer isAdvertorial;

    public List<Integer> cachedMatIds;

    public Map<String, String> mediaTransparent;

    public QueryIntentInfo queryIntentInfo;

    public Map<Integer, Integer> adModeCountMap;

    public Correlation correlation;

    public List<Long> excludeAppIds;

    public Boolean isMediaInstallDeduplication;

    public List<Long> installedAppIds;

    public String mspTransparent;

    public String relateId;

    public List<Integer> mediaRelateTags;

    public Integer mediaRelateTagCode;

    public List<Integer> mediaSupportGlobalSpecIds;

    public List<Integer> mediaSupportContentType;

    public List<String> excludePkgs;

    public List<ExcludeAd> excludeAds;

    public String deviceEvent;

    public String enterMod;

    public List<Integer> supportInteractiveTypes;

    public List<Integer> instantGameSecondCategoryIds;

    public Map<String, String> mediaUserTagMap;

    public Map<Integer, Integer> interactiveTypesCtrl;

    public Map<Integer, Integer> adAbilityCtrl;

    /**
     * Fresh mutable collections are needed because decode calls add and putAll on these fields
     * without going through the setters. If they were null or immutable, the first repeated or map
     * tag read would fail.
     */
    public Builder() {
      posIds = Internal.newMutableList();
      ext = Internal.newMutableMap();
      mediaExps = Internal.newMutableMap();
      posSize = Internal.newMutableList();
      appItems = Internal.newMutableList();
      cachedAdIds = Internal.newMutableList();
      playedAdIds = Internal.newMutableList();
      cachedMatIds = Internal.newMutableList();
      mediaTransparent = Internal.newMutableMap();
      adModeCountMap = Internal.newMutableMap();
      excludeAppIds = Internal.newMutableList();
      installedAppIds = Internal.newMutableList();
      mediaRelateTags = Internal.newMutableList();
      mediaSupportGlobalSpecIds = Internal.newMutableList();
      mediaSupportContentType = Internal.newMutableList();
      excludePkgs = Internal.newMutableList();
      excludeAds = Internal.newMutableList();
      supportInteractiveTypes = Internal.newMutableList();
      instantGameSecondCategoryIds = Internal.newMutableList();
      mediaUserTagMap = Internal.newMutableMap();
      interactiveTypesCtrl = Internal.newMutableMap();
      adAbilityCtrl = Internal.newMutableMap();
    }

    /**
     * Scalar setters accept null, which clears the field so that it is omitted from encoding.
     */
    public Builder moduleId(String moduleId) {
      this.moduleId = moduleId;
      return this;
    }

    public Builder parModuleId(String parModuleId) {
      this.parModuleId = parModuleId;
      return this;
    }

    /**
     * The setter rejects a null list or a null element at once, then keeps the caller's list
     * itself rather than a copy. Changes the caller makes to that list before build therefore
     * still reach the message, and build takes the final copy.
     */
    public Builder posIds(List<String> posIds) {
      Internal.checkElementsNotNull(posIds);
      this.posIds = posIds;
      return this;
    }

    public Builder enterId(String enterId) {
      this.enterId = enterId;
      return this;
    }

    public Builder outerChnReq(Boolean outerChnReq) {
      this.outerChnReq = outerChnReq;
      return this;
    }

    /**
     * For maps, the check rejects null keys and null values as well as a null map. The map is then
     * kept by reference, as with the list setters.
     */
    public Builder ext(Map<String, String> ext) {
      Internal.checkElementsNotNull(ext);
      this.ext = ext;
      return this;
    }

    public Builder mediaExps(Map<String, String> mediaExps) {
      Internal.checkElementsNotNull(mediaExps);
      this.mediaExps = mediaExps;
      return this;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    public Builder pageSize(Integer pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public Builder cacheTime(Integer cacheTime) {
      this.cacheTime = cacheTime;
      return this;
    }

    public Builder posSize(List<String> posSize) {
      Internal.checkElementsNotNull(posSize);
      this.posSize = posSize;
      return this;
    }

    public Builder outerChannelReqExt(OuterChannelReqExt outerChannelReqExt) {
      this.outerChannelReqExt = outerChannelReqExt;
      return this;
    }

    /**
     * Any ByteString is accepted, including ByteString.EMPTY. An empty value is still encoded,
     * while null is not.
     */
    public Builder sdkTransparent(ByteString sdkTransparent) {
      this.sdkTransparent = sdkTransparent;
      return this;
    }

    public Builder isMixSort(Boolean isMixSort) {
      this.isMixSort = isMixSort;
      return this;
    }

    /**
     * Elements are checked only for null. Each AppReq is encoded later by its own adapter.
     */
    public Builder appItems(List<AppReq> appItems) {
      Internal.checkElementsNotNull(appItems);
      this.appItems = appItems;
      return this;
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder enterAppId(Long enterAppId) {
      this.enterAppId = enterAppId;
      return this;
    }

    public Builder adCount(Integer adCount) {
      this.adCount = adCount;
      return this;
    }

    public Builder cachedAdIds(List<Integer> cachedAdIds) {
      Internal.checkElementsNotNull(cachedAdIds);
      this.cachedAdIds = cachedAdIds;
      return this;
    }

    public Builder playedAdIds(List<Integer> playedAdIds) {
      Internal.checkElementsNotNull(playedAdIds);
      this.playedAdIds = playedAdIds;
      return this;
    }

    public Builder enforceAdId(Integer enforceAdId) {
      this.enforceAdId = enforceAdId;
      return this;
    }

    public Builder isAdvertorial(Integer isAdvertorial) {
      this.isAdvertorial = isAdvertorial;
      return this;
    }

    public Builder cachedMatIds(List<Integer> cachedMatIds) {
      Internal.checkElementsNotNull(cachedMatIds);
      this.cachedMatIds = cachedMatIds;
      return this;
    }

    public Builder mediaTransparent(Map<String, String> mediaTransparent) {
      Internal.checkElementsNotNull(mediaTransparent);
      this.mediaTransparent = mediaTransparent;
      return this;
    }

    public Builder queryIntentInfo(QueryIntentInfo queryIntentInfo) {
      this.queryIntentInfo = queryIntentInfo;
      return this;
    }

    public Builder adModeCountMap(Map<Integer, Integer> adModeCountMap) {
      Internal.checkElementsNotNull(adModeCountMap);
      this.adModeCountMap = adModeCountMap;
      return this;
    }

    public Builder correlation(Correlation correlation) {
      this.correlation = correlation;
      return this;
    }

    public Builder excludeAppIds(List<Long> excludeAppIds) {
      Internal.checkElementsNotNull(excludeAppIds);
      this.excludeAppIds = excludeAppIds;
      return this;
    }

    public Builder isMediaInstallDeduplication(Boolean isMediaInstallDeduplication) {
      this.isMediaInstallDeduplication = isMediaInstallDeduplication;
      return this;
    }

    public Builder installedAppIds(List<Long> installedAppIds) {
      Internal.checkElementsNotNull(installedAppIds);
      this.installedAppIds = installedAppIds;
      return this;
    }

    public Builder mspTransparent(String mspTransparent) {
      this.mspTransparent = mspTransparent;
      return this;
    }

    public Builder relateId(String relateId) {
      this.relateId = relateId;
      return this;
    }

    public Builder mediaRelateTags(List<Integer> mediaRelateTags) {
      Internal.checkElementsNotNull(mediaRelateTags);
      this.mediaRelateTags = mediaRelateTags;
      return this;
    }

    public Builder mediaRelateTagCode(Integer mediaRelateTagCode) {
      this.mediaRelateTagCode = mediaRelateTagCode;
      return this;
    }

    public Builder mediaSupportGlobalSpecIds(List<Integer> mediaSupportGlobalSpecIds) {
      Internal.checkElementsNotNull(mediaSupportGlobalSpecIds);
      this.mediaSupportGlobalSpecIds = mediaSupportGlobalSpecIds;
      return this;
    }

    public Builder mediaSupportContentType(List<Integer> mediaSupportContentType) {
      Internal.checkElementsNotNull(mediaSupportContentType);
      this.mediaSupportContentType = mediaSupportContentType;
      return this;
    }

    public Builder excludePkgs(List<String> excludePkgs) {
      Internal.checkElementsNotNull(excludePkgs);
      this.excludePkgs = excludePkgs;
      return this;
    }

    public Builder excludeAds(List<ExcludeAd> excludeAds) {
      Internal.checkElementsNotNull(excludeAds);
      this.excludeAds = excludeAds;
      return this;
    }

    public Builder deviceEvent(String deviceEvent) {
      this.deviceEvent = deviceEvent;
      return this;
    }

    public Builder enterMod(String enterMod) {
      this.enterMod = enterMod;
      return this;
    }

    public Builder supportInteractiveTypes(List<Integer> supportInteractiveTypes) {
      Internal.checkElementsNotNull(supportInteractiveTypes);
      this.supportInteractiveTypes = supportInteractiveTypes;
      return this;
    }

    public Builder instantGameSecondCategoryIds(List<Integer> instantGameSecondCategoryIds) {
      Internal.checkElementsNotNull(instantGameSecondCategoryIds);
      this.instantGameSecondCategoryIds = instantGameSecondCategoryIds;
      return this;
    }

    public Builder mediaUserTagMap(Map<String, String> mediaUserTagMap) {
      Internal.checkElementsNotNull(mediaUserTagMap);
      this.mediaUserTagMap = mediaUserTagMap;
      return this;
    }

    public Builder interactiveTypesCtrl(Map<Integer, Integer> interactiveTypesCtrl) {
      Internal.checkElementsNotNull(interactiveTypesCtrl);
      this.interactiveTypesCtrl = interactiveTypesCtrl;
      return this;
    }

    public Builder adAbilityCtrl(Map<Integer, Integer> adAbilityCtrl) {
      Internal.checkElementsNotNull(adAbilityCtrl);
      this.adAbilityCtrl = adAbilityCtrl;
      return this;
    }

    @Override
    public MixData build() {
      // build passes the current field values together with the unknown fields gathered by
      // addUnknownField or addUnknownFields. The full constructor then validates and freezes every
      // collection, so a null list or element set directly on a public field fails here.
      return new MixData(moduleId, parModuleId, posIds, enterId, outerChnReq, ext, mediaExps, page, pageSize, cacheTime, posSize, outerChannelReqExt, sdkTransparent, isMixSort, appItems, query, enterAppId, adCount, cachedAdIds, playedAdIds, enforceAdId, isAdvertorial, cachedMatIds, mediaTransparent, queryIntentInfo, adModeCountMap, correlation, excludeAppIds, isMediaInstallDeduplication, installedAppIds, mspTransparent, relateId, mediaRelateTags, mediaRelateTagCode, mediaSupportGlobalSpecIds, mediaSupportContentType, excludePkgs, excludeAds, deviceEvent, enterMod, supportInteractiveTypes, instantGameSecondCategoryIds, mediaUserTagMap, interactiveTypesCtrl, adAbilityCtrl, super.buildUnknownFields());
    }
  }

  /**
   * Encodes and decodes MixData in protobuf binary form. encodedSize and encode walk the same
   * fields under the same null and empty rules, and decode fills a Builder.
   */
  public static final class ProtoAdapter_MixData extends ProtoAdapter<MixData> {
    /**
     * One adapter per map field, each pairing a key codec with a value codec. encodedSize, encode
     * and decode all share them.
     */
    public final ProtoAdapter<Map<String, String>> ext;

    public final ProtoAdapter<Map<String, String>> mediaExps;

    public final ProtoAdapter<Map<String, String>> mediaTransparent;

    public final ProtoAdapter<Map<Integer, Integer>> adModeCountMap;

    public final ProtoAdapter<Map<String, String>> mediaUserTagMap;

    public final ProtoAdapter<Map<Integer, Integer>> interactiveTypesCtrl;

    public final ProtoAdapter<Map<Integer, Integer>> adAbilityCtrl;

    public ProtoAdapter_MixData() {
      // LENGTH_DELIMITED because a MixData nested in another message travels as a length-prefixed
      // record. MixData.class identifies the type this adapter handles.
      super(FieldEncoding.LENGTH_DELIMITED, MixData.class);
      // newMapAdapter encodes each entry as a small message with the key on tag 1 and the value on
      // tag 2. When a map field is empty, its encodedSizeWithTag returns 0 and its encodeWithTag
      // writes nothing.
      this.ext = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
      this.mediaExps = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
      this.mediaTransparent = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
      this.adModeCountMap = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);
      this.mediaUserTagMap = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
      this.interactiveTypesCtrl = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);
      this.adAbilityCtrl = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);
    }

    @Override
    public int encodedSize(MixData value) {
      // This must count exactly the bytes encode writes, field by field and under the same
      // conditions. The length prefix this message gets when nested comes from this sum, so a
      // field added to one method but not the other corrupts the enclosing stream. For example,
      // moduleId "ab" alone gives 4 bytes, and adding query "ab" adds 5 more, because tag 16 needs
      // the two-byte key 130.
      return (value.moduleId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.moduleId) : 0)
          + (value.parModuleId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.parModuleId) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.posIds)
          + (value.enterId != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.enterId) : 0)
          + (value.outerChnReq != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.outerChnReq) : 0)
          + this.ext.encodedSizeWithTag(6, value.ext)
          + this.mediaExps.encodedSizeWithTag(7, value.mediaExps)
          + (value.page != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.page) : 0)
          + (value.pageSize != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.pageSize) : 0)
          + (value.cacheTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.cacheTime) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.posSize)
          + (value.outerChannelReqExt != null ? OuterChannelReqExt.ADAPTER.encodedSizeWithTag(12, value.outerChannelReqExt) : 0)
          + (value.sdkTransparent != null ? ProtoAdapter.BYTES.encodedSizeWithTag(13, value.sdkTransparent) : 0)
          + (value.isMixSort != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isMixSort) : 0)
          + AppReq.ADAPTER.asRepeated().encodedSizeWithTag(15, value.appItems)
          + (value.query != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.query) : 0)
          + (value.enterAppId != null ? ProtoAdapter.INT64.encodedSizeWithTag(17, value.enterAppId) : 0)
          + (value.adCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(18, value.adCount) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(19, value.cachedAdIds)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(20, value.playedAdIds)
          + (value.enforceAdId != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.enforceAdId) : 0)
          + (value.isAdvertorial != null ? ProtoAdapter.INT32.encodedSizeWithTag(22, value.isAdvertorial) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(23, value.cachedMatIds)
          + this.mediaTransparent.encodedSizeWithTag(24, value.mediaTransparent)
          + (value.queryIntentInfo != null ? QueryIntentInfo.ADAPTER.encodedSizeWithTag(25, value.queryIntentInfo) : 0)
          + this.adModeCountMap.encodedSizeWithTag(26, value.adModeCountMap)
          + (value.correlation != null ? Correlation.ADAPTER.encodedSizeWithTag(27, value.correlation) : 0)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(28, value.excludeAppIds)
          + (value.isMediaInstallDeduplication != null ? ProtoAdapter.BOOL.encodedSizeWithTag(29, value.isMediaInstallDeduplication) : 0)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(30, value.installedAppIds)
          + (value.mspTransparent != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.mspTransparent) : 0)
          + (value.relateId != null ? ProtoAdapter.STRING.encodedSizeWithTag(32, value.relateId) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(33, value.mediaRelateTags)
          + (value.mediaRelateTagCode != null ? ProtoAdapter.INT32.encodedSizeWithTag(34, value.mediaRelateTagCode) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(35, value.mediaSupportGlobalSpecIds)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(36, value.mediaSupportContentType)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(37, value.excludePkgs)
          + ExcludeAd.ADAPTER.asRepeated().encodedSizeWithTag(38, value.excludeAds)
          + (value.deviceEvent != null ? ProtoAdapter.STRING.encodedSizeWithTag(39, value.deviceEvent) : 0)
          + (value.enterMod != null ? ProtoAdapter.STRING.encodedSizeWithTag(40, value.enterMod) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(41, value.supportInteractiveTypes)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(42, value.instantGameSecondCategoryIds)
          + this.mediaUserTagMap.encodedSizeWithTag(43, value.mediaUserTagMap)
          + this.interactiveTypesCtrl.encodedSizeWithTag(44, value.interactiveTypesCtrl)
          + this.adAbilityCtrl.encodedSizeWithTag(45, value.adAbilityCtrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MixData value) throws IOException {
      // Fields are written in ascending tag order, and each singular field is skipped when it is
      // null. Repeated and map fields are always passed to their adapters, which write nothing
      // when the collection is empty.
      if (value.moduleId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.moduleId);
      if (value.parModuleId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parModuleId);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.posIds);
      if (value.enterId != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.enterId);
      if (value.outerChnReq != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.outerChnReq);
      this.ext.encodeWithTag(writer, 6, value.ext);
      this.mediaExps.encodeWithTag(writer, 7, value.mediaExps);
      if (value.page != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.page);
      if (value.pageSize != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.pageSize);
      if (value.cacheTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.cacheTime);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.posSize);
      if (value.outerChannelReqExt != null) OuterChannelReqExt.ADAPTER.encodeWithTag(writer, 12, value.outerChannelReqExt);
      if (value.sdkTransparent != null) ProtoAdapter.BYTES.encodeWithTag(writer, 13, value.sdkTransparent);
      if (value.isMixSort != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isMixSort);
      AppReq.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.appItems);
      if (value.query != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.query);
      if (value.enterAppId != null) ProtoAdapter.INT64.encodeWithTag(writer, 17, value.enterAppId);
      if (value.adCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.adCount);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 19, value.cachedAdIds);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 20, value.playedAdIds);
      if (value.enforceAdId != null) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.enforceAdId);
      if (value.isAdvertorial != null) ProtoAdapter.INT32.encodeWithTag(writer, 22, value.isAdvertorial);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 23, value.cachedMatIds);
      this.mediaTransparent.encodeWithTag(writer, 24, value.mediaTransparent);
      if (value.queryIntentInfo != null) QueryIntentInfo.ADAPTER.encodeWithTag(writer, 25, value.queryIntentInfo);
      this.adModeCountMap.encodeWithTag(writer, 26, value.adModeCountMap);
      if (value.correlation != null) Correlation.ADAPTER.encodeWithTag(writer, 27, value.correlation);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 28, value.excludeAppIds);
      if (value.isMediaInstallDeduplication != null) ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.isMediaInstallDeduplication);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 30, value.installedAppIds);
      if (value.mspTransparent != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.mspTransparent);
      if (value.relateId != null) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.relateId);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 33, value.mediaRelateTags);
      if (value.mediaRelateTagCode != null) ProtoAdapter.INT32.encodeWithTag(writer, 34, value.mediaRelateTagCode);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 35, value.mediaSupportGlobalSpecIds);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 36, value.mediaSupportContentType);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 37, value.excludePkgs);
      ExcludeAd.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.excludeAds);
      if (value.deviceEvent != null) ProtoAdapter.STRING.encodeWithTag(writer, 39, value.deviceEvent);
      if (value.enterMod != null) ProtoAdapter.STRING.encodeWithTag(writer, 40, value.enterMod);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 41, value.supportInteractiveTypes);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 42, value.instantGameSecondCategoryIds);
      this.mediaUserTagMap.encodeWithTag(writer, 43, value.mediaUserTagMap);
      this.interactiveTypesCtrl.encodeWithTag(writer, 44, value.interactiveTypesCtrl);
      this.adAbilityCtrl.encodeWithTag(writer, 45, value.adAbilityCtrl);
      // Unknown fields already hold their own tags and lengths, so they are copied as raw bytes
      // after the known ones. An input with an unrecognised tag between tags 1 and 2 therefore
      // re-encodes with that tag at the end: the field content survives but the byte order does
      // not.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MixData decode(ProtoReader reader) throws IOException {
      // A fresh Builder supplies the empty mutable collections that the repeated and map cases add
      // to.
      Builder builder = new Builder();
      // The token marks this message's bounds in the stream. nextTag returns -1 at the end of
      // those bounds, and endMessage must receive the same token once the loop finishes.
      long token = reader.beginMessage();
      // The loop reads tags until this message ends. Fields may arrive in any order and may
      // repeat.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular fields go through their setters, so when a tag repeats, the last value read
          // wins. For example, moduleId "x" followed by moduleId "y" leaves "y".
          case 1: builder.moduleId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.parModuleId(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append one decoded element per tag occurrence, keeping the order of
          // the wire.
          case 3: builder.posIds.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.enterId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.outerChnReq(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-6 record holds one map entry. putAll merges it into the map built so far, so
          // a key seen again takes its newer value.
          case 6: builder.ext.putAll(this.ext.decode(reader)); break;
          case 7: builder.mediaExps.putAll(this.mediaExps.decode(reader)); break;
          case 8: builder.page(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.pageSize(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.cacheTime(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.posSize.add(ProtoAdapter.STRING.decode(reader)); break;
          // A nested message decodes its own bounded sub-record. A second tag-12 record replaces
          // the first instead of merging with it.
          case 12: builder.outerChannelReqExt(OuterChannelReqExt.ADAPTER.decode(reader)); break;
          case 13: builder.sdkTransparent(ProtoAdapter.BYTES.decode(reader)); break;
          case 14: builder.isMixSort(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.appItems.add(AppReq.ADAPTER.decode(reader)); break;
          case 16: builder.query(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.enterAppId(ProtoAdapter.INT64.decode(reader)); break;
          case 18: builder.adCount(ProtoAdapter.INT32.decode(reader)); break;
          case 19: builder.cachedAdIds.add(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.playedAdIds.add(ProtoAdapter.INT32.decode(reader)); break;
          case 21: builder.enforceAdId(ProtoAdapter.INT32.decode(reader)); break;
          case 22: builder.isAdvertorial(ProtoAdapter.INT32.decode(reader)); break;
          case 23: builder.cachedMatIds.add(ProtoAdapter.INT32.decode(reader)); break;
          case 24: builder.mediaTransparent.putAll(this.mediaTransparent.decode(reader)); break;
          case 25: builder.queryIntentInfo(QueryIntentInfo.ADAPTER.decode(reader)); break;
          case 26: builder.adModeCountMap.putAll(this.adModeCountMap.decode(reader)); break;
          case 27: builder.correlation(Correlation.ADAPTER.decode(reader)); break;
          case 28: builder.excludeAppIds.add(ProtoAdapter.INT64.decode(reader)); break;
          case 29: builder.isMediaInstallDeduplication(ProtoAdapter.BOOL.decode(reader)); break;
          case 30: builder.installedAppIds.add(ProtoAdapter.INT64.decode(reader)); break;
          case 31: builder.mspTransparent(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.relateId(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.mediaRelateTags.add(ProtoAdapter.INT32.decode(reader)); break;
          case 34: builder.mediaRelateTagCode(ProtoAdapter.INT32.decode(reader)); break;
          case 35: builder.mediaSupportGlobalSpecIds.add(ProtoAdapter.INT32.decode(reader)); break;
          case 36: builder.mediaSupportContentType.add(ProtoAdapter.INT32.decode(reader)); break;
          case 37: builder.excludePkgs.add(ProtoAdapter.STRING.decode(reader)); break;
          case 38: builder.excludeAds.add(ExcludeAd.ADAPTER.decode(reader)); break;
          case 39: builder.deviceEvent(ProtoAdapter.STRING.decode(reader)); break;
          case 40: builder.enterMod(ProtoAdapter.STRING.decode(reader)); break;
          case 41: builder.supportInteractiveTypes.add(ProtoAdapter.INT32.decode(reader)); break;
          case 42: builder.instantGameSecondCategoryIds.add(ProtoAdapter.INT32.decode(reader)); break;
          case 43: builder.mediaUserTagMap.putAll(this.mediaUserTagMap.decode(reader)); break;
          case 44: builder.interactiveTypesCtrl.putAll(this.interactiveTypesCtrl.decode(reader)); break;
          case 45: builder.adAbilityCtrl.putAll(this.adAbilityCtrl.decode(reader)); break;
          // For a tag outside 1 to 45, the field's wire encoding is peeked, its raw value is read
          // with the matching basic adapter, and it is stored as an unknown field. This lets newer
          // senders add tags without breaking this reader, and the data survives a re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the bounds opened by beginMessage, so that an enclosing decode resumes at the
      // right position.
      reader.endMessage(token);
      // build applies the same validation and freezing as any other construction path.
      return builder.build();
    }

    /**
     * Returns a copy with nested and repeated message fields passed through their own adapters'
     * redact, and with unknown fields removed. Scalars, strings, bytes and maps on this message
     * are kept unchanged.
     */
    @Override
    public MixData redact(MixData value) {
      // newBuilder's mutable collections are what allow redactElements to replace list elements in
      // place.
      Builder builder = value.newBuilder();
      if (builder.outerChannelReqExt != null) builder.outerChannelReqExt = OuterChannelReqExt.ADAPTER.redact(builder.outerChannelReqExt);
      // Each AppReq in the builder's list is replaced by its redacted form, and an empty list is
      // left as it is.
      Internal.redactElements(builder.appItems, AppReq.ADAPTER);
      if (builder.queryIntentInfo != null) builder.queryIntentInfo = QueryIntentInfo.ADAPTER.redact(builder.queryIntentInfo);
      if (builder.correlation != null) builder.correlation = Correlation.ADAPTER.redact(builder.correlation);
      Internal.redactElements(builder.excludeAds, ExcludeAd.ADAPTER);
      // Unknown fields are dropped because their contents cannot be inspected, so none of their
      // data survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
