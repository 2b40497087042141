/*
 * Defines an immutable protobuf message with twenty-two single or repeated fields, a mutable
 * Builder that gathers values, and a ProtoAdapter that turns the message into wire bytes and back.
 * Decoding fills a fresh Builder tag by tag, and build() then hands every value to the full
 * constructor, which stores the lists returned by Internal.immutableCopyOf. Encoding writes only
 * non-null scalars and every list element, then appends any unknown-field bytes kept from an
 * earlier decode. newBuilder and redact go back through a Builder, and hashCode caches its result
 * in a field inherited from Message.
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

import okio.ByteString;

public final class StoreExt extends Message<StoreExt, StoreExt.Builder> {
  /**
   * Shared adapter that every instance passes to Message in its constructor, so encode and decode
   * for this type always go through ProtoAdapter_StoreExt.
   */
  public static final ProtoAdapter<StoreExt> ADAPTER = new ProtoAdapter_StoreExt();

  private static final long serialVersionUID = 0L;

  /**
   * None of the scalar fields holds these defaults when unset; a field left unset stays null, and
   * encode skips it. An explicit 0 is written with its tag, so null and 0 give different bytes and
   * equals treats them as different.
   */
  public static final Long DEFAULT_RELATEAPPID = 0L;

  public static final Long DEFAULT_RELATECATID = 0L;

  public static final Long DEFAULT_RELATECAT1ID = 0L;

  public static final Long DEFAULT_RELATETAGID = 0L;

  public static final Integer DEFAULT_REFRESHTIMES = 0;

  public static final Integer DEFAULT_PRSWITCH = 0;

  public static final Integer DEFAULT_DOWNLOADACTION = 0;

  public static final Integer DEFAULT_RECOMMENDACTION = 0;

  public static final Integer DEFAULT_PREVIEWSTATUS = 0;

  public static final String DEFAULT_ALGTYPE = "";

  public static final String DEFAULT_ALGID = "";

  public static final String DEFAULT_CHANNELID = "";

  public static final Long DEFAULT_PAGESRC = 0L;

  public static final String DEFAULT_EXPTRANS = "";

  public static final String DEFAULT_EXTENDINFO = "";

  public static final Integer DEFAULT_PAGEID = 0;

  public static final Integer DEFAULT_SUPPORTADVERTISETYPE = 0;

  /**
   * 关联的商城应用id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long relateAppId;

  /**
   * Like tag 1, a UINT64 kept in a signed Long, so a wire value above Long.MAX_VALUE reads back as
   * a negative number; null means tag 2 was absent or never set.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long relateCatId;

  /**
   * 一级类目
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long relateCat1Id;

  /**
   * One UINT64 value at tag 4; the repeated field at tag 22 has its own tag and a 32-bit type, and
   * the code never fills either one from the other.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long relateTagId;

  /**
   * 刷新次数
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer refreshTimes;

  /**
   * 关联的商城已经展过的应用id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> exposedApps;

  /**
   * Carried as INT32, so a negative value is sign-extended to 64 bits before varint encoding and
   * costs ten bytes on the wire, where a small positive value costs one.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer prSwitch;

  /**
   * 下载方式
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer downloadAction;

  /**
   * 应用推荐
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer recommendAction;

  /**
   * 预览类型
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer previewStatus;

  /**
   * Order is wire order: decode appends one element each time tag 11 appears, and encode writes
   * every element with its own tag because the field is not marked packed.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> appIds;

  /**
   * 算法类型
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String algType;

  /**
   * 算法id
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String algId;

  /**
   * 渠道id
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channelId;

  /**
   * 页面表征
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long pageSrc;

  /**
   * Written as a length-delimited UTF-8 string under tag 17 when non-null; when null the tag is
   * left out entirely.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String expTrans;

  /**
   * 扩展信息
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extendInfo;

  /**
   * 刷新曝光过的包id列表
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> refreshExposeApps;

  /**
   * 页面id
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer pageId;

  /**
   * 支持广告结构
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer supportAdvertiseType;

  /**
   * UINT32 values held in Integer, so a wire value above Integer.MAX_VALUE reads back as a
   * negative int; each element is written with its own tag 22.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> relateTagIds;

  /**
   * Same layout as tag 22: UINT32 in Integer, one tag 23 per element, elements kept in the order
   * they were decoded or added.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> relateSecondCatIds;

  /**
   * Convenience constructor for callers that have no unknown fields; it passes ByteString.EMPTY,
   * and because equals also compares unknown fields, an instance built here differs from a decoded
   * one that carried extra tags.
   */
  public StoreExt(Long relateAppId, Long relateCatId, Long relateCat1Id, Long relateTagId,
      Integer refreshTimes, List<Long> exposedApps, Integer prSwitch, Integer downloadAction,
      Integer recommendAction, Integer previewStatus, List<Long> appIds, String algType,
      String algId, String channelId, Long pageSrc, String expTrans, String extendInfo,
      List<Long> refreshExposeApps, Integer pageId, Integer supportAdvertiseType,
      List<Integer> relateTagIds, List<Integer> relateSecondCatIds) {
    this(relateAppId, relateCatId, relateCat1Id, relateTagId, refreshTimes, exposedApps, prSwitch, downloadAction, recommendAction, previewStatus, appIds, algType, algId, channelId, pageSrc, expTrans, extendInfo, refreshExposeApps, pageId, supportAdvertiseType, relateTagIds, relateSecondCatIds, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(). Scalars are stored as given, including null; each
   * list field holds the result of Internal.immutableCopyOf rather than the caller's list.
   */
  public StoreExt(Long relateAppId, Long relateCatId, Long relateCat1Id, Long relateTagId,
      Integer refreshTimes, List<Long> exposedApps, Integer prSwitch, Integer downloadAction,
      Integer recommendAction, Integer previewStatus, List<Long> appIds, String algType,
      String algId, String channelId, Long pageSrc, String expTrans, String extendInfo,
      List<Long> refreshExposeApps, Integer pageId, Integer supportAdvertiseType,
      List<Integer> relateTagIds, List<Integer> relateSecondCatIds, ByteString unknownFields) {
    // Message keeps the unknown bytes and the adapter; unknownFields() later returns them for
    // encode, equals, hashCode and newBuilder.
    super(ADAPTER, unknownFields);
    this.relateAppId = relateAppId;
    this.relateCatId = relateCatId;
    this.relateCat1Id = relateCat1Id;
    this.relateTagId = relateTagId;
    this.refreshTimes = refreshTimes;
    // equals, hashCode, toString and the adapter call methods on the list fields with no null
    // check, so all five lists must be set here for those methods to work.
    this.exposedApps = Internal.immutableCopyOf("exposedApps", exposedApps);
    this.prSwitch = prSwitch;
    this.downloadAction = downloadAction;
    this.recommendAction = recommendAction;
    this.previewStatus = previewStatus;
    this.appIds = Internal.immutableCopyOf("appIds", appIds);
    this.algType = algType;
    this.algId = algId;
    this.channelId = channelId;
    this.pageSrc = pageSrc;
    this.expTrans = expTrans;
    this.extendInfo = extendInfo;
    this.refreshExposeApps = Internal.immutableCopyOf("refreshExposeApps", refreshExposeApps);
    this.pageId = pageId;
    this.supportAdvertiseType = supportAdvertiseType;
    this.relateTagIds = Internal.immutableCopyOf("relateTagIds", relateTagIds);
    this.relateSecondCatIds = Internal.immutableCopyOf("relateSecondCatIds", relateSecondCatIds);
  }

  /**
   * Seeds a Builder such that calling build() on it without changes yields a message equal to this
   * one; redact relies on this to keep every declared field.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.relateAppId = relateAppId;
    builder.relateCatId = relateCatId;
    builder.relateCat1Id = relateCat1Id;
    builder.relateTagId = relateTagId;
    builder.refreshTimes = refreshTimes;
    // List fields go through Internal.copyOf into the Builder, so the Builder's add calls act on
    // the list that copyOf returns rather than on this message's list.
    builder.exposedApps = Internal.copyOf("exposedApps", exposedApps);
    builder.prSwitch = prSwitch;
    builder.downloadAction = downloadAction;
    builder.recommendAction = recommendAction;
    builder.previewStatus = previewStatus;
    builder.appIds = Internal.copyOf("appIds", appIds);
    builder.algType = algType;
    builder.algId = algId;
    builder.channelId = channelId;
    builder.pageSrc = pageSrc;
    builder.expTrans = expTrans;
    builder.extendInfo = extendInfo;
    builder.refreshExposeApps = Internal.copyOf("refreshExposeApps", refreshExposeApps);
    builder.pageId = pageId;
    builder.supportAdvertiseType = supportAdvertiseType;
    builder.relateTagIds = Internal.copyOf("relateTagIds", relateTagIds);
    builder.relateSecondCatIds = Internal.copyOf("relateSecondCatIds", relateSecondCatIds);
    // Unknown fields are carried over so a message rebuilt from this Builder still re-emits them;
    // redact clears them right after this call.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown bytes match and every field matches;
   * Internal.equals makes null equal only to null, and list equality depends on element order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StoreExt)) return false;
    StoreExt o = (StoreExt) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(relateAppId, o.relateAppId)
        && Internal.equals(relateCatId, o.relateCatId)
        && Internal.equals(relateCat1Id, o.relateCat1Id)
        && Internal.equals(relateTagId, o.relateTagId)
        && Internal.equals(refreshTimes, o.refreshTimes)
        && exposedApps.equals(o.exposedApps)
        && Internal.equals(prSwitch, o.prSwitch)
        && Internal.equals(downloadAction, o.downloadAction)
        && Internal.equals(recommendAction, o.recommendAction)
        && Internal.equals(previewStatus, o.previewStatus)
        && appIds.equals(o.appIds)
        && Internal.equals(algType, o.algType)
        && Internal.equals(algId, o.algId)
        && Internal.equals(channelId, o.channelId)
        && Internal.equals(pageSrc, o.pageSrc)
        && Internal.equals(expTrans, o.expTrans)
        && Internal.equals(extendInfo, o.extendInfo)
        && refreshExposeApps.equals(o.refreshExposeApps)
        && Internal.equals(pageId, o.pageId)
        && Internal.equals(supportAdvertiseType, o.supportAdvertiseType)
        && relateTagIds.equals(o.relateTagIds)
        && relateSecondCatIds.equals(o.relateSecondCatIds);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which is safe because every field is
    // final; 0 marks "not yet computed", so a message whose real hash is 0 recomputes on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash or 0 for null; for example, if the
      // unknown fields hash to h and relateAppId is 5L, this step yields h*37+5, since Long 5
      // hashes to 5.
      result = result * 37 + (relateAppId != null ? relateAppId.hashCode() : 0);
      result = result * 37 + (relateCatId != null ? relateCatId.hashCode() : 0);
      result = result * 37 + (relateCat1Id != null ? relateCat1Id.hashCode() : 0);
      result = result * 37 + (relateTagId != null ? relateTagId.hashCode() : 0);
      result = result * 37 + (refreshTimes != null ? refreshTimes.hashCode() : 0);
      // An empty list still adds 1 here, the List hash of an empty list, while a null scalar adds
      // 0.
      result = result * 37 + exposedApps.hashCode();
      result = result * 37 + (prSwitch != null ? prSwitch.hashCode() : 0);
      result = result * 37 + (downloadAction != null ? downloadAction.hashCode() : 0);
      result = result * 37 + (recommendAction != null ? recommendAction.hashCode() : 0);
      result = result * 37 + (previewStatus != null ? previewStatus.hashCode() : 0);
      result = result * 37 + appIds.hashCode();
      result = result * 37 + (algType != null ? algType.hashCode() : 0);
      result = result * 37 + (algId != null ? algId.hashCode() : 0);
      result = result * 37 + (channelId != null ? channelId.hashCode() : 0);
      result = result * 37 + (pageSrc != null ? pageSrc.hashCode() : 0);
      result = result * 37 + (expTrans != null ? expTrans.hashCode() : 0);
      result = result * 37 + (extendInfo != null ? extendInfo.hashCode() : 0);
      result = result * 37 + refreshExposeApps.hashCode();
      result = result * 37 + (pageId != null ? pageId.hashCode() : 0);
      result = result * 37 + (supportAdvertiseType != null ? supportAdvertiseType.hashCode() : 0);
      result = result * 37 + relateTagIds.hashCode();
      result = result * 37 + relateSecondCatIds.hashCode();
      // Stores the computed value so later calls return at once.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part starts with ", " and the first two characters are replaced at the end; unknown
    // fields are never printed, and lists appear only when non-empty.
    StringBuilder builder = new StringBuilder();
    if (relateAppId != null) builder.append(", relateAppId=").append(relateAppId);
    if (relateCatId != null) builder.append(", relateCatId=").append(relateCatId);
    if (relateCat1Id != null) builder.append(", relateCat1Id=").append(relateCat1Id);
    if (relateTagId != null) builder.append(", relateTagId=").append(relateTagId);
    if (refreshTimes != null) builder.append(", refreshTimes=").append(refreshTimes);
    if (!exposedApps.isEmpty()) builder.append(", exposedApps=").append(exposedApps);
    if (prSwitch != null) builder.append(", prSwitch=").append(prSwitch);
    if (downloadAction != null) builder.append(", downloadAction=").append(downloadAction);
    if (recommendAction != null) builder.append(", recommendAction=").append(recommendAction);
    if (previewStatus != null) builder.append(", previewStatus=").append(previewStatus);
    if (!appIds.isEmpty()) builder.append(", appIds=").append(appIds);
    if (algType != null) builder.append(", algType=").append(algType);
    if (algId != null) builder.append(", algId=").append(algId);
    if (channelId != null) builder.append(", channelId=").append(channelId);
    if (pageSrc != null) builder.append(", pageSrc=").append(pageSrc);
    if (expTrans != null) builder.append(", expTrans=").append(expTrans);
    if (extendInfo != null) builder.append(", extendInfo=").append(extendInfo);
    if (!refreshExposeApps.isEmpty()) builder.append(", refreshExposeApps=").append(refreshExposeApps);
    if (pageId != null) builder.append(", pageId=").append(pageId);
    if (supportAdvertiseType != null) builder.append(", supportAdvertiseType=").append(supportAdvertiseType);
    if (!relateTagIds.isEmpty()) builder.append(", relateTagIds=").append(relateTagIds);
    if (!relateSecondCatIds.isEmpty()) builder.append(", relateSecondCatIds=").append(relateSecondCatIds);
    // With only pageId=3 set the buffer holds ", pageId=3" and becomes "StoreExt{pageId=3}"; with
    // nothing set the buffer is empty, replace clamps the end to length 0, and the result is
    // "StoreExt{}".
    return builder.replace(0, 2, "StoreExt{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can also be assigned directly, which skips the element
   * checks done by the list setters; one Builder should not be shared across threads while being
   * filled.
   */
  public static final class Builder extends Message.Builder<StoreExt, Builder> {
    public Long relateAppId;

    public Long relateCatId;

    public Long relateCat1Id;

    public Long relateTagId;

    public Integer refreshTimes;

    public List<Long> exposedApps;

    public Integer prSwitch;

    public Integer downloadAction;

    public Integer recommendAction;

    public Integer previewStatus;

    public List<Long> appIds;

    public String algType;

    public String algId;

    public String channelId;

    public Long pageSrc;

    public String expTrans;

    public String extendInfo;

    public List<Long> refreshExposeApps;

    public Integer pageId;

    public Integer supportAdvertiseType;

    public List<Integer> relateTagIds;

    public List<Integer> relateSecondCatIds;

    /**
     * Each list starts as an empty mutable list, so decode can call add on it directly and build()
     * always passes non-null lists to the constructor.
     */
    public Builder() {
      exposedApps = Internal.newMutableList();
      appIds = Internal.newMutableList();
      refreshExposeApps = Internal.newMutableList();
      relateTagIds = Internal.newMutableList();
      relateSecondCatIds = Internal.newMutableList();
    }

    /**
     * 关联的商城应用id
     */
    public Builder relateAppId(Long relateAppId) {
      // Scalar setters accept null, which clears the field so encode leaves its tag out; each
      // returns this so calls can be chained.
      this.relateAppId = relateAppId;
      return this;
    }

    public Builder relateCatId(Long relateCatId) {
      this.relateCatId = relateCatId;
      return this;
    }

    /**
     * 一级类目
     */
    public Builder relateCat1Id(Long relateCat1Id) {
      this.relateCat1Id = relateCat1Id;
      return this;
    }

    public Builder relateTagId(Long relateTagId) {
      this.relateTagId = relateTagId;
      return this;
    }

    /**
     * 刷新次数
     */
    public Builder refreshTimes(Integer refreshTimes) {
      this.refreshTimes = refreshTimes;
      return this;
    }

    /**
     * 关联的商城已经展过的应用id
     */
    public Builder exposedApps(List<Long> exposedApps) {
      // The list is checked with Internal.checkElementsNotNull and then stored by reference, so
      // changes the caller makes to it before build() are included in the built message.
      Internal.checkElementsNotNull(exposedApps);
      this.exposedApps = exposedApps;
      return this;
    }

    public Builder prSwitch(Integer prSwitch) {
      this.prSwitch = prSwitch;
      return this;
    }

    /**
     * 下载方式
     */
    public Builder downloadAction(Integer downloadAction) {
      this.downloadAction = downloadAction;
      return this;
    }

    /**
     * 应用推荐
     */
    public Builder recommendAction(Integer recommendAction) {
      this.recommendAction = recommendAction;
      return this;
    }

    /**
     * 预览类型
     */
    public Builder previewStatus(Integer previewStatus) {
      this.previewStatus = previewStatus;
      return this;
    }

    /**
     * Same rule as exposedApps: checked with Internal.checkElementsNotNull, then kept by reference
     * until build().
     */
    public Builder appIds(List<Long> appIds) {
      Internal.checkElementsNotNull(appIds);
      this.appIds = appIds;
      return this;
    }

    /**
     * 算法类型
     */
    public Builder algType(String algType) {
      this.algType = algType;
      return this;
    }

    /**
     * 算法id
     */
    public Builder algId(String algId) {
      this.algId = algId;
      return this;
    }

    /**
     * 渠道id
     */
    public Builder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    /**
     * 页面表征
     */
    public Builder pageSrc(Long pageSrc) {
      this.pageSrc = pageSrc;
      return this;
    }

    public Builder expTrans(String expTrans) {
      this.expTrans = expTrans;
      return this;
    }

    /**
     * 扩展信息
     */
    public Builder extendInfo(String extendInfo) {
      this.extendInfo = extendInfo;
      return this;
    }

    /**
     * 刷新曝光过的包id列表
     */
    public Builder refreshExposeApps(List<Long> refreshExposeApps) {
      // Checked with Internal.checkElementsNotNull and stored by reference; replacing it discards
      // any elements decode or earlier add calls put in the old list.
      Internal.checkElementsNotNull(refreshExposeApps);
      this.refreshExposeApps = refreshExposeApps;
      return this;
    }

    /**
     * 页面id
     */
    public Builder pageId(Integer pageId) {
      this.pageId = pageId;
      return this;
    }

    /**
     * 支持广告结构
     */
    public Builder supportAdvertiseType(Integer supportAdvertiseType) {
      this.supportAdvertiseType = supportAdvertiseType;
      return this;
    }

    /**
     * Checked with Internal.checkElementsNotNull and stored by reference until build() hands it to
     * the constructor.
     */
    public Builder relateTagIds(List<Integer> relateTagIds) {
      Internal.checkElementsNotNull(relateTagIds);
      this.relateTagIds = relateTagIds;
      return this;
    }

    /**
     * Same handling as relateTagIds: the check runs first, then the caller's list becomes the
     * Builder's list.
     */
    public Builder relateSecondCatIds(List<Integer> relateSecondCatIds) {
      Internal.checkElementsNotNull(relateSecondCatIds);
      this.relateSecondCatIds = relateSecondCatIds;
      return this;
    }

    @Override
    public StoreExt build() {
      // buildUnknownFields() gathers every unknown field added by decode or by newBuilder, so
      // those bytes travel into the new message and are written again by encode.
      return new StoreExt(relateAppId, relateCatId, relateCat1Id, relateTagId, refreshTimes, exposedApps, prSwitch, downloadAction, recommendAction, previewStatus, appIds, algType, algId, channelId, pageSrc, expTrans, extendInfo, refreshExposeApps, pageId, supportAdvertiseType, relateTagIds, relateSecondCatIds, super.buildUnknownFields());
    }
  }

  /**
   * Encodes and decodes StoreExt; encodedSize and encode must list the same fields with the same
   * tags and types, or the length prefix written for a nested message will not match its bytes.
   */
  public static final class ProtoAdapter_StoreExt extends ProtoAdapter<StoreExt> {
    public ProtoAdapter_StoreExt() {
      // LENGTH_DELIMITED is the encoding used when this message is nested in another message as a
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, StoreExt.class);
    }

    @Override
    public int encodedSize(StoreExt value) {
      // Sums the size of each present field with its tag plus the raw unknown bytes. For example,
      // relateAppId = 1 alone costs 2 bytes: one key byte for tag 1 and one varint byte for the
      // value; an empty list adds 0.
      return (value.relateAppId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.relateAppId) : 0)
          + (value.relateCatId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.relateCatId) : 0)
          + (value.relateCat1Id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.relateCat1Id) : 0)
          + (value.relateTagId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.relateTagId) : 0)
          + (value.refreshTimes != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.refreshTimes) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(6, value.exposedApps)
          + (value.prSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.prSwitch) : 0)
          + (value.downloadAction != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.downloadAction) : 0)
          + (value.recommendAction != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.recommendAction) : 0)
          + (value.previewStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.previewStatus) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(11, value.appIds)
          + (value.algType != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.algType) : 0)
          + (value.algId != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.algId) : 0)
          + (value.channelId != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.channelId) : 0)
          + (value.pageSrc != null ? ProtoAdapter.INT64.encodedSizeWithTag(16, value.pageSrc) : 0)
          + (value.expTrans != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.expTrans) : 0)
          + (value.extendInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.extendInfo) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(19, value.refreshExposeApps)
          + (value.pageId != null ? ProtoAdapter.INT32.encodedSizeWithTag(20, value.pageId) : 0)
          + (value.supportAdvertiseType != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.supportAdvertiseType) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(22, value.relateTagIds)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(23, value.relateSecondCatIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StoreExt value) throws IOException {
      // Fields are written in ascending tag order, and a null scalar writes nothing, matching the
      // zero that encodedSize counts for it.
      if (value.relateAppId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.relateAppId);
      if (value.relateCatId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.relateCatId);
      if (value.relateCat1Id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.relateCat1Id);
      if (value.relateTagId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.relateTagId);
      if (value.refreshTimes != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.refreshTimes);
      // A repeated adapter writes each element under tag 6 and writes nothing for an empty list.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 6, value.exposedApps);
      if (value.prSwitch != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.prSwitch);
      if (value.downloadAction != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.downloadAction);
      if (value.recommendAction != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.recommendAction);
      if (value.previewStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.previewStatus);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 11, value.appIds);
      if (value.algType != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.algType);
      if (value.algId != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.algId);
      if (value.channelId != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.channelId);
      if (value.pageSrc != null) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.pageSrc);
      if (value.expTrans != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.expTrans);
      if (value.extendInfo != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.extendInfo);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 19, value.refreshExposeApps);
      if (value.pageId != null) ProtoAdapter.INT32.encodeWithTag(writer, 20, value.pageId);
      if (value.supportAdvertiseType != null) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.supportAdvertiseType);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 22, value.relateTagIds);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 23, value.relateSecondCatIds);
      // Unknown bytes go last, so a decoded message that is encoded again keeps its unknown data
      // but places it after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StoreExt decode(ProtoReader reader) throws IOException {
      // A fresh Builder supplies empty lists and null scalars, so any tag absent from the input
      // stays unset.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop; when a scalar tag
      // appears more than once, the last value wins because the setter overwrites, while list tags
      // append.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.relateAppId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.relateCatId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.relateCat1Id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.relateTagId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.refreshTimes(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.exposedApps.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.prSwitch(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.downloadAction(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.recommendAction(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.previewStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.appIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.algType(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.algId(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.channelId(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.pageSrc(ProtoAdapter.INT64.decode(reader)); break;
          case 17: builder.expTrans(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.extendInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.refreshExposeApps.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 20: builder.pageId(ProtoAdapter.INT32.decode(reader)); break;
          case 21: builder.supportAdvertiseType(ProtoAdapter.INT32.decode(reader)); break;
          case 22: builder.relateTagIds.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 23: builder.relateSecondCatIds.add(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any tag not listed above is read with the raw adapter for its wire encoding and
            // stored as an unknown field, so it survives a later encode instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage so the reader checks that it consumed exactly
      // this message's bytes and can resume the enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public StoreExt redact(StoreExt value) {
      // No field is marked redacted, so every declared value is kept and only the unknown fields
      // are cleared before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
