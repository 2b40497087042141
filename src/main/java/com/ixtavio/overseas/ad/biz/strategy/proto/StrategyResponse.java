/*
 * Holds the strategy service's reply as an immutable Wire protocol-buffer message with 21 optional
 * scalar, enum, nested-message and repeated fields numbered 1 to 21. Instances come either from
 * filling a Builder and calling build(), or from ProtoAdapter_StrategyResponse.decode, which fills
 * a Builder tag by tag. newBuilder goes the other way, for copying a message and changing some
 * fields. Size calculation, encoding, decoding and redaction all go through the static ADAPTER,
 * which writes fields in tag order followed by any unknown fields kept from the input. Unknown
 * tags and unrecognised enum numbers are carried in unknownFields, so decoding and then
 * re-encoding does not drop them.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 策略服务返回体
 */
public final class StrategyResponse extends Message<StrategyResponse, StrategyResponse.Builder> {
  /**
   * Single shared adapter for this message type; the constructor hands it to Message, and Builder,
   * decode and redact all rely on it being set when the class loads, before any instance exists.
   */
  public static final ProtoAdapter<StrategyResponse> ADAPTER = new ProtoAdapter_StrategyResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor, the Builder or decode, which all
   * leave unset fields null; to get a fallback value, a reader of a field has to substitute the
   * matching constant itself.
   */
  public static final Integer DEFAULT_CODE = 0;

  public static final String DEFAULT_MSG = "";

  public static final Long DEFAULT_NEXTTIME = 0L;

  public static final String DEFAULT_EXT = "";

  public static final Integer DEFAULT_ADSERVER_REQUEST_TIMEOUT = 0;

  public static final String DEFAULT_ADSERVER_URL = "";

  public static final String DEFAULT_MARKETTOKEN = "";

  public static final Long DEFAULT_LASTUPDATETIME = 0L;

  public static final Boolean DEFAULT_LOGPRINTSWITCH = false;

  public static final Integer DEFAULT_MARKETSHOWSTYLE = 0;

  /**
   * Unlike the other integer defaults, this one is 1 rather than 0, and DEFAULT_MARKETATD below is
   * true rather than false, so code that fills in defaults must not assume zero values.
   */
  public static final Integer DEFAULT_MARKETGOBACK = 1;

  public static final Boolean DEFAULT_MARKETATD = true;

  public static final String DEFAULT_ADSERVER_PRELOAD_URL = "";

  public static final Boolean DEFAULT_LOADADIGNORENETSTATE = false;

  public static final Boolean DEFAULT_IVTSDKENABLED = false;

  public static final IVTInitTime DEFAULT_IVTSDKINITTIME = IVTInitTime.DEFAULT;

  public static final Long DEFAULT_DELAYINITIVTSDK = 0L;

  /**
   * As with every scalar field here, null means the tag was absent from the decoded bytes or never
   * set on the Builder, and the adapter writes nothing for a null value.
   */
  @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer code;

  @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long nextTime;

  @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext;

  @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer adserver_request_timeout;

  @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String adserver_url;

  @WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String marketToken;

  /**
   * Nested message; during decoding, a later occurrence of tag 8 replaces an earlier one instead
   * of merging with it, and redact passes it through SafeScannerInfo.ADAPTER.redact.
   */
  @WireField(
          tag = 8,
          adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.SafeScannerInfo#ADAPTER"
  )
  public final SafeScannerInfo safeScannerInfo;

  /**
   * Repeated field, never null on a built message because the constructor always stores an
   * immutable copy of the Builder list; that is why equals, hashCode and toString use it without
   * null checks. Each element is written as its own tag-9 record.
   */
  @WireField(
          tag = 9,
          adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.ChannelAppInfo#ADAPTER",
          label = WireField.Label.REPEATED
  )
  public final List<ChannelAppInfo> channelAppInfo;

  /**
   * Same rules as channelAppInfo: never null once built, immutable, and encoded as one tag-10
   * record per element in list order.
   */
  @WireField(
          tag = 10,
          adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.PosIdInfo#ADAPTER",
          label = WireField.Label.REPEATED
  )
  public final List<PosIdInfo> posIdInfoList;

  /**
   * 更新时间
   */
  @WireField(
          tag = 11,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lastUpdateTime;

  /**
   * 日志打印开关
   */
  @WireField(
          tag = 12,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean logPrintSwitch;

  /**
   * 市场应用商店的显示模式
   */
  @WireField(
          tag = 13,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer marketShowStyle;

  @WireField(
          tag = 14,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer marketGoback;

  /**
   * 市场atd上报标志
   */
  @WireField(
          tag = 15,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean marketAtd;

  /**
   * 预拉取url
   */
  @WireField(
          tag = 16,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String adserver_preload_url;

  /**
   * 加载广告时是否忽略网络状态
   */
  @WireField(
          tag = 17,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean loadAdIgnoreNetState;

  /**
   * ivt sdk开关标识
   */
  @WireField(
          tag = 18,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ivtSdkEnabled;

  /**
   * ivt sdk初始化时机
   */
  @WireField(
          tag = 19,
          adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.IVTInitTime#ADAPTER"
  )
  public final IVTInitTime ivtSdkInitTime;

  /**
   * ivt sdk对应的广告位
   */
  @WireField(
          tag = 20,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
  )
  public final List<String> ivtSdkAdPosIds;

  /**
   * ivt sdk初始化的延迟时间
   */
  @WireField(
          tag = 21,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long delayInitIVTSDK;

  /**
   * Copies each scalar and nested value as given, so unset fields stay null, and takes immutable
   * copies of the three lists, so later changes to the Builder or to a list passed to one of its
   * setters do not reach this message.
   */
  public StrategyResponse(Builder builder, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes; unknownFields() returns those bytes later
    // for equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.code = builder.code;
    this.msg = builder.msg;
    this.nextTime = builder.nextTime;
    this.ext = builder.ext;
    this.adserver_request_timeout = builder.adserver_request_timeout;
    this.adserver_url = builder.adserver_url;
    this.marketToken = builder.marketToken;
    this.safeScannerInfo = builder.safeScannerInfo;
    this.channelAppInfo = Internal.immutableCopyOf("channelAppInfo", builder.channelAppInfo);
    this.posIdInfoList = Internal.immutableCopyOf("posIdInfoList", builder.posIdInfoList);
    this.lastUpdateTime = builder.lastUpdateTime;
    this.logPrintSwitch = builder.logPrintSwitch;
    this.marketShowStyle = builder.marketShowStyle;
    this.marketGoback = builder.marketGoback;
    this.marketAtd = builder.marketAtd;
    this.adserver_preload_url = builder.adserver_preload_url;
    this.loadAdIgnoreNetState = builder.loadAdIgnoreNetState;
    this.ivtSdkEnabled = builder.ivtSdkEnabled;
    this.ivtSdkInitTime = builder.ivtSdkInitTime;
    this.ivtSdkAdPosIds = Internal.immutableCopyOf("ivtSdkAdPosIds", builder.ivtSdkAdPosIds);
    this.delayInitIVTSDK = builder.delayInitIVTSDK;
  }

  /**
   * Two responses are equal only when every field and the preserved unknown bytes match.
   * Internal.equals treats two nulls as equal, and the three lists are compared directly because
   * they are never null. A field added to hashCode must also be compared here, or equal messages
   * could hash differently.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StrategyResponse)) return false;
    StrategyResponse o = (StrategyResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && Internal.equals(nextTime, o.nextTime)
        && Internal.equals(ext, o.ext)
        && Internal.equals(adserver_request_timeout, o.adserver_request_timeout)
        && Internal.equals(adserver_url, o.adserver_url)
        && Internal.equals(marketToken, o.marketToken)
        && Internal.equals(safeScannerInfo, o.safeScannerInfo)
        && channelAppInfo.equals(o.channelAppInfo)
        && posIdInfoList.equals(o.posIdInfoList)
        && Internal.equals(lastUpdateTime, o.lastUpdateTime)
        && Internal.equals(logPrintSwitch, o.logPrintSwitch)
        && Internal.equals(marketShowStyle, o.marketShowStyle)
        && Internal.equals(marketGoback, o.marketGoback)
        && Internal.equals(marketAtd, o.marketAtd)
        && Internal.equals(adserver_preload_url, o.adserver_preload_url)
        && Internal.equals(loadAdIgnoreNetState, o.loadAdIgnoreNetState)
        && Internal.equals(ivtSdkEnabled, o.ivtSdkEnabled)
        && Internal.equals(ivtSdkInitTime, o.ivtSdkInitTime)
        && ivtSdkAdPosIds.equals(o.ivtSdkAdPosIds)
        && Internal.equals(delayInitIVTSDK, o.delayInitIVTSDK);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. The cache stays valid because
    // all fields are final and the lists are immutable copies.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result * 37 + fieldHash, with null contributing 0. For
      // example, a running result of 2 and code 5 gives 2 * 37 + 5 = 79. Overflow wraps silently,
      // as int arithmetic does.
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (nextTime != null ? nextTime.hashCode() : 0);
      result = result * 37 + (ext != null ? ext.hashCode() : 0);
      result = result * 37 + (adserver_request_timeout != null ? adserver_request_timeout.hashCode() : 0);
      result = result * 37 + (adserver_url != null ? adserver_url.hashCode() : 0);
      result = result * 37 + (marketToken != null ? marketToken.hashCode() : 0);
      result = result * 37 + (safeScannerInfo != null ? safeScannerInfo.hashCode() : 0);
      result = result * 37 + channelAppInfo.hashCode();
      result = result * 37 + posIdInfoList.hashCode();
      result = result * 37 + (lastUpdateTime != null ? lastUpdateTime.hashCode() : 0);
      result = result * 37 + (logPrintSwitch != null ? logPrintSwitch.hashCode() : 0);
      result = result * 37 + (marketShowStyle != null ? marketShowStyle.hashCode() : 0);
      result = result * 37 + (marketGoback != null ? marketGoback.hashCode() : 0);
      result = result * 37 + (marketAtd != null ? marketAtd.hashCode() : 0);
      result = result * 37 + (adserver_preload_url != null ? adserver_preload_url.hashCode() : 0);
      result = result * 37 + (loadAdIgnoreNetState != null ? loadAdIgnoreNetState.hashCode() : 0);
      result = result * 37 + (ivtSdkEnabled != null ? ivtSdkEnabled.hashCode() : 0);
      result = result * 37 + (ivtSdkInitTime != null ? ivtSdkInitTime.hashCode() : 0);
      result = result * 37 + ivtSdkAdPosIds.hashCode();
      result = result * 37 + (delayInitIVTSDK != null ? delayInitIVTSDK.hashCode() : 0);
      // Written without synchronization; since an int write is atomic, concurrent callers at worst
      // compute the same value twice.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", null scalars and empty lists are left
    // out, and string values and the string list pass through Internal.sanitize before being
    // appended.
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(Internal.sanitize(msg));
    if (nextTime != null) builder.append(", nextTime=").append(nextTime);
    if (ext != null) builder.append(", ext=").append(Internal.sanitize(ext));
    if (adserver_request_timeout != null) builder.append(", adserver_request_timeout=").append(adserver_request_timeout);
    if (adserver_url != null) builder.append(", adserver_url=").append(Internal.sanitize(adserver_url));
    if (marketToken != null) builder.append(", marketToken=").append(Internal.sanitize(marketToken));
    if (safeScannerInfo != null) builder.append(", safeScannerInfo=").append(safeScannerInfo);
    // Lists are tested with isEmpty rather than for null because a built message never holds a
    // null list.
    if (!channelAppInfo.isEmpty()) builder.append(", channelAppInfo=").append(channelAppInfo);
    if (!posIdInfoList.isEmpty()) builder.append(", posIdInfoList=").append(posIdInfoList);
    if (lastUpdateTime != null) builder.append(", lastUpdateTime=").append(lastUpdateTime);
    if (logPrintSwitch != null) builder.append(", logPrintSwitch=").append(logPrintSwitch);
    if (marketShowStyle != null) builder.append(", marketShowStyle=").append(marketShowStyle);
    if (marketGoback != null) builder.append(", marketGoback=").append(marketGoback);
    if (marketAtd != null) builder.append(", marketAtd=").append(marketAtd);
    if (adserver_preload_url != null) builder.append(", adserver_preload_url=").append(Internal.sanitize(adserver_preload_url));
    if (loadAdIgnoreNetState != null) builder.append(", loadAdIgnoreNetState=").append(loadAdIgnoreNetState);
    if (ivtSdkEnabled != null) builder.append(", ivtSdkEnabled=").append(ivtSdkEnabled);
    if (ivtSdkInitTime != null) builder.append(", ivtSdkInitTime=").append(ivtSdkInitTime);
    if (!ivtSdkAdPosIds.isEmpty()) builder.append(", ivtSdkAdPosIds=").append(Internal.sanitize(ivtSdkAdPosIds));
    if (delayInitIVTSDK != null) builder.append(", delayInitIVTSDK=").append(delayInitIVTSDK);
    // replace(0, 2, ...) overwrites the first ", " with "StrategyResponse{". When no field is
    // present the buffer is empty, replace clamps its end to length 0, and the result is
    // "StrategyResponse{}".
    return builder.replace(0, 2, "StrategyResponse{").append('}').toString();
  }

  /**
   * Copies every field into a fresh Builder so a caller can change a few values and build again.
   * The lists go through Internal.copyOf so adding to the builder's lists never touches this
   * message's immutable ones, while nested message references are shared.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.nextTime = nextTime;
    builder.ext = ext;
    builder.adserver_request_timeout = adserver_request_timeout;
    builder.adserver_url = adserver_url;
    builder.marketToken = marketToken;
    builder.safeScannerInfo = safeScannerInfo;
    builder.channelAppInfo = Internal.copyOf(channelAppInfo);
    builder.posIdInfoList = Internal.copyOf(posIdInfoList);
    builder.lastUpdateTime = lastUpdateTime;
    builder.logPrintSwitch = logPrintSwitch;
    builder.marketShowStyle = marketShowStyle;
    builder.marketGoback = marketGoback;
    builder.marketAtd = marketAtd;
    builder.adserver_preload_url = adserver_preload_url;
    builder.loadAdIgnoreNetState = loadAdIgnoreNetState;
    builder.ivtSdkEnabled = ivtSdkEnabled;
    builder.ivtSdkInitTime = ivtSdkInitTime;
    builder.ivtSdkAdPosIds = Internal.copyOf(ivtSdkAdPosIds);
    builder.delayInitIVTSDK = delayInitIVTSDK;
    // Carries the preserved unknown bytes over, so that build() on an unchanged copy yields a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Its fields are public, and decode and redact assign or append to them directly, which bypasses
   * the null-element checks done in the list setters.
   */
  public static final class Builder extends Message.Builder<StrategyResponse, Builder> {
    public Integer code;

    public String msg;

    public Long nextTime;

    public String ext;

    public Integer adserver_request_timeout;

    public String adserver_url;

    public String marketToken;

    public SafeScannerInfo safeScannerInfo;

    public List<ChannelAppInfo> channelAppInfo;

    public List<PosIdInfo> posIdInfoList;

    public Long lastUpdateTime;

    public Boolean logPrintSwitch;

    public Integer marketShowStyle;

    public Integer marketGoback;

    public Boolean marketAtd;

    public String adserver_preload_url;

    public Boolean loadAdIgnoreNetState;

    public Boolean ivtSdkEnabled;

    public IVTInitTime ivtSdkInitTime;

    public List<String> ivtSdkAdPosIds;

    public Long delayInitIVTSDK;

    /**
     * The three lists start empty and mutable so decode can append each repeated occurrence with
     * add() instead of going through the setters.
     */
    public Builder() {
      channelAppInfo = Internal.newMutableList();
      posIdInfoList = Internal.newMutableList();
      ivtSdkAdPosIds = Internal.newMutableList();
    }

    /**
     * Every scalar setter stores its argument, null included, and returns this for chaining;
     * passing null clears the field so it is not encoded.
     */
    public Builder code(Integer code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder nextTime(Long nextTime) {
      this.nextTime = nextTime;
      return this;
    }

    public Builder ext(String ext) {
      this.ext = ext;
      return this;
    }

    public Builder adserver_request_timeout(Integer adserver_request_timeout) {
      this.adserver_request_timeout = adserver_request_timeout;
      return this;
    }

    public Builder adserver_url(String adserver_url) {
      this.adserver_url = adserver_url;
      return this;
    }

    public Builder marketToken(String marketToken) {
      this.marketToken = marketToken;
      return this;
    }

    public Builder safeScannerInfo(SafeScannerInfo safeScannerInfo) {
      this.safeScannerInfo = safeScannerInfo;
      return this;
    }

    /**
     * Rejects a list containing a null element, then keeps the caller's list itself. No copy is
     * made until build(), so changes the caller makes to that list before build() show up in the
     * message.
     */
    public Builder channelAppInfo(List<ChannelAppInfo> channelAppInfo) {
      Internal.checkElementsNotNull(channelAppInfo);
      this.channelAppInfo = channelAppInfo;
      return this;
    }

    /**
     * Same rule as channelAppInfo: null elements are rejected and the list is held by reference
     * until build() copies it.
     */
    public Builder posIdInfoList(List<PosIdInfo> posIdInfoList) {
      Internal.checkElementsNotNull(posIdInfoList);
      this.posIdInfoList = posIdInfoList;
      return this;
    }

    public Builder lastUpdateTime(Long lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
      return this;
    }

    public Builder logPrintSwitch(Boolean logPrintSwitch) {
      this.logPrintSwitch = logPrintSwitch;
      return this;
    }

    public Builder marketShowStyle(Integer marketShowStyle) {
      this.marketShowStyle = marketShowStyle;
      return this;
    }

    public Builder marketGoback(Integer marketGoback) {
      this.marketGoback = marketGoback;
      return this;
    }

    public Builder marketAtd(Boolean marketAtd) {
      this.marketAtd = marketAtd;
      return this;
    }

    public Builder adserver_preload_url(String adserver_preload_url) {
      this.adserver_preload_url = adserver_preload_url;
      return this;
    }

    public Builder loadAdIgnoreNetState(Boolean loadAdIgnoreNetState) {
      this.loadAdIgnoreNetState = loadAdIgnoreNetState;
      return this;
    }

    public Builder ivtSdkEnabled(Boolean ivtSdkEnabled) {
      this.ivtSdkEnabled = ivtSdkEnabled;
      return this;
    }

    public Builder ivtSdkInitTime(IVTInitTime ivtSdkInitTime) {
      this.ivtSdkInitTime = ivtSdkInitTime;
      return this;
    }

    /**
     * Same rule again: null elements are rejected, and the list is held by reference until the
     * constructor takes its immutable copy.
     */
    public Builder ivtSdkAdPosIds(List<String> ivtSdkAdPosIds) {
      Internal.checkElementsNotNull(ivtSdkAdPosIds);
      this.ivtSdkAdPosIds = ivtSdkAdPosIds;
      return this;
    }

    public Builder delayInitIVTSDK(Long delayInitIVTSDK) {
      this.delayInitIVTSDK = delayInitIVTSDK;
      return this;
    }

    @Override
    public StrategyResponse build() {
      // buildUnknownFields turns the bytes gathered through addUnknownField and addUnknownFields
      // into the message's unknownFields. build() can be called repeatedly, and each call takes
      // fresh immutable copies of the lists.
      return new StrategyResponse(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StrategyResponse extends ProtoAdapter<StrategyResponse> {
    ProtoAdapter_StrategyResponse() {
      // Registers the message as length-delimited with proto2 syntax, its type URL and the source
      // file name adstrategy.proto.
      super(FieldEncoding.LENGTH_DELIMITED, StrategyResponse.class, "type.googleapis.com/StrategyResponse", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(StrategyResponse value) {
      // Must agree byte for byte with encode. Each term is the tag size plus the payload size for
      // one field, and a null field contributes 0. A repeated field adds one tagged record per
      // element, so two ivtSdkAdPosIds entries count as two tag-20 records. Unknown bytes are
      // counted at their stored length.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.nextTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ext)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.adserver_request_timeout)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.adserver_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.marketToken)
          + SafeScannerInfo.ADAPTER.encodedSizeWithTag(8, value.safeScannerInfo)
          + ChannelAppInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.channelAppInfo)
          + PosIdInfo.ADAPTER.asRepeated().encodedSizeWithTag(10, value.posIdInfoList)
          + ProtoAdapter.INT64.encodedSizeWithTag(11, value.lastUpdateTime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.logPrintSwitch)
          + ProtoAdapter.INT32.encodedSizeWithTag(13, value.marketShowStyle)
          + ProtoAdapter.INT32.encodedSizeWithTag(14, value.marketGoback)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.marketAtd)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.adserver_preload_url)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.loadAdIgnoreNetState)
          + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.ivtSdkEnabled)
          + IVTInitTime.ADAPTER.encodedSizeWithTag(19, value.ivtSdkInitTime)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.ivtSdkAdPosIds)
          + ProtoAdapter.INT64.encodedSizeWithTag(21, value.delayInitIVTSDK)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StrategyResponse value) throws IOException {
      // Writes fields in ascending tag order, skipping nulls and empty lists, and appends the
      // preserved unknown bytes last.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.nextTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ext);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.adserver_request_timeout);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.adserver_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.marketToken);
      SafeScannerInfo.ADAPTER.encodeWithTag(writer, 8, value.safeScannerInfo);
      ChannelAppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.channelAppInfo);
      PosIdInfo.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.posIdInfoList);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.lastUpdateTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.logPrintSwitch);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.marketShowStyle);
      ProtoAdapter.INT32.encodeWithTag(writer, 14, value.marketGoback);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.marketAtd);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.adserver_preload_url);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.loadAdIgnoreNetState);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.ivtSdkEnabled);
      IVTInitTime.ADAPTER.encodeWithTag(writer, 19, value.ivtSdkInitTime);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.ivtSdkAdPosIds);
      ProtoAdapter.INT64.encodeWithTag(writer, 21, value.delayInitIVTSDK);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, StrategyResponse value) throws IOException {
      // ReverseProtoWriter fills its output from the end backwards, so the calls run in the
      // opposite order: unknown bytes first, then tag 21 down to tag 1. The resulting byte
      // sequence is the same as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 21, value.delayInitIVTSDK);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.ivtSdkAdPosIds);
      IVTInitTime.ADAPTER.encodeWithTag(writer, 19, value.ivtSdkInitTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.ivtSdkEnabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.loadAdIgnoreNetState);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.adserver_preload_url);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.marketAtd);
      ProtoAdapter.INT32.encodeWithTag(writer, 14, value.marketGoback);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.marketShowStyle);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.logPrintSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.lastUpdateTime);
      PosIdInfo.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.posIdInfoList);
      ChannelAppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.channelAppInfo);
      SafeScannerInfo.ADAPTER.encodeWithTag(writer, 8, value.safeScannerInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.marketToken);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.adserver_url);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.adserver_request_timeout);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ext);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.nextTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
    }

    @Override
    public StrategyResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to close
      // the same message; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through the setters, so if a tag appears more than once in the input,
          // the last value read wins.
          case 1: builder.code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.nextTime(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.ext(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.adserver_request_timeout(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.adserver_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.marketToken(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.safeScannerInfo(SafeScannerInfo.ADAPTER.decode(reader)); break;
          // Repeated tags append to the Builder's list directly, so each occurrence adds one
          // element, in input order.
          case 9: builder.channelAppInfo.add(ChannelAppInfo.ADAPTER.decode(reader)); break;
          case 10: builder.posIdInfoList.add(PosIdInfo.ADAPTER.decode(reader)); break;
          case 11: builder.lastUpdateTime(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.logPrintSwitch(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.marketShowStyle(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.marketGoback(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.marketAtd(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.adserver_preload_url(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.loadAdIgnoreNetState(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.ivtSdkEnabled(ProtoAdapter.BOOL.decode(reader)); break;
          // An enum number that IVTInitTime has no constant for throws
          // EnumConstantNotFoundException. Instead of failing the whole decode, the raw number is
          // kept as an unknown varint under tag 19 and ivtSdkInitTime keeps its previous value, so
          // re-encoding still emits that number.
          case 19: {
            try {
              builder.ivtSdkInitTime(IVTInitTime.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 20: builder.ivtSdkAdPosIds.add(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.delayInitIVTSDK(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here but buffered by the reader, which returns them
            // after the loop through endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Added after the loop, so unknown tag-19 enum values end up ahead of the other unknown
      // fields in unknownFields, whatever their position was in the input.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build() turns the mutable decoded lists into immutable copies, so the returned message
      // does not share them with this Builder.
      return builder.build();
    }

    @Override
    public StrategyResponse redact(StrategyResponse value) {
      // Starts from a copy, so the input message is left unchanged. Only the nested messages are
      // redacted, recursively through their own adapters. No field here carries a redacted flag,
      // so strings, numbers, the enum and ivtSdkAdPosIds pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.safeScannerInfo != null) builder.safeScannerInfo = SafeScannerInfo.ADAPTER.redact(builder.safeScannerInfo);
      // redactElements replaces each element of the builder's copied list in place with its
      // redacted form.
      Internal.redactElements(builder.channelAppInfo, ChannelAppInfo.ADAPTER);
      Internal.redactElements(builder.posIdInfoList, PosIdInfo.ADAPTER);
      // Unknown fields are dropped entirely, so a redacted message keeps none of the bytes this
      // adapter could not interpret, including unmatched tag-19 enum numbers.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
