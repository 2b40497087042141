/*
 * Defines an immutable proto3 request-header message for the Wire runtime, with device, app,
 * network, location and ad-cache fields under tags 1 to 40. Callers fill a Builder, whose defaults
 * are empty strings, zeros and empty mutable lists, and build() hands it to the constructor, which
 * rejects null strings and freezes the two id lists. The nested adapter writes a message by
 * skipping every scalar still at its default and writing the two lists packed. Decode runs the
 * other way, feeding each tag into a fresh Builder. Unknown tags are carried through decode,
 * encode, equals and hashCode, and only redact drops them.
 */
package com.heytap.ad.show.gateway.overseas;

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
import java.util.Objects;

import okio.ByteString;

/**
 * Instances cannot be changed once built; to alter one, call newBuilder(), edit the copy and
 * build() again. The superclass holds the unknown-field bytes and the inherited hashCode field
 * that hashCode() uses as its cache.
 */
public final class RequestHeader extends Message<RequestHeader, RequestHeader.Builder> {
  /**
   * This is the one codec for this type. The constructor passes it to the superclass, and
   * encodedSize, both encode methods, decode and redact all run through it. It is set during class
   * initialisation, before any instance exists.
   */
  public static final ProtoAdapter<RequestHeader> ADAPTER = new ProtoAdapter_RequestHeader();

  /**
   * A fixed serial version keeps Java serialization of this message from depending on a computed
   * class hash.
   */
  private static final long serialVersionUID = 0L;

  /**
   * IMEI
   * 移动设备国际识别码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String imei;

  /**
   * 设备型号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String model;

  /**
   * 设备生产商
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String make;

  /**
   * 系统版本
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String osVersion;

  /**
   * ROM version
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String romVersion;

  /**
   * Android version
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String androidVersion;

  /**
   * API version
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String apiVersion;

  /**
   * Android market id
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String channel;

  /**
   * Application package name
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String pkgName;

  /**
   * App version code
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int versionCode;

  /**
   * App version name
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String versionName;

  /**
   * Network Type
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String net;

  /**
   * 网络id
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String networkId;

  /**
   * 运营商
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String carrier;

  /**
   * Client timestamp
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final long clientTime;

  /**
   * Height
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int h;

  /**
   * Width
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int w;

  /**
   * REGION
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String region;

  /**
   * LANGUAGE
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String lang;

  /**
   * User agent
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String ua;

  /**
   * 纬度
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String lat;

  /**
   * 经度
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String lon;

  /**
   * 客户端IP地址
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String clientIp;

  /**
   * Tag 24 string field. Like the other strings, it must be non-null at construction and is left
   * off the wire when it equals the empty default.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String ouId;

  /**
   * Tag 25 string field, checked and encoded the same way as tag 24. Equality and hashing include
   * it in tag order.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String duId;

  /**
   * Tag 26 string field. When the tag is absent, decode leaves it at the empty default, so after a
   * round trip a missing value and an empty value cannot be told apart.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String guId;

  /**
   * Android ID
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String anId;

  /**
   * Google Advertising ID
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String gaid;

  /**
   * Tag 29 string field. As with every OMIT_IDENTITY field, an explicitly empty value and an unset
   * one both encode to zero bytes.
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String appId;

  /**
   * App store version code
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int appStoreVc;

  /**
   * App store version name
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String appStoreVn;

  /**
   * 广告版本号
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String vn;

  /**
   * 广告链条ID
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String chainId;

  /**
   * 广告位策略ID
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String strategyId;

  /**
   * 后端打标识
   */
  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int backendRequest;

  /**
   * 系统签名id
   */
  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String systemId;

  /**
   * 品牌渠道
   */
  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String brandChannel;

  /**
   * 已缓存的广告id
   */
  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.PACKED
  )
  public final List<Integer> cachedAdIds;

  /**
   * 已缓存的素材id
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.PACKED
  )
  public final List<Integer> cachedMatIds;

  /**
   * 客户端请求ID
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String adClientReqId;

  /**
   * Reached through Builder.build() or decode, together with the unknown-field bytes the builder
   * gathered. Each String is checked in tag order, and the first null stops construction with an
   * IllegalArgumentException naming that builder field. The int and long fields need no check.
   */
  public RequestHeader(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Because checks run in tag order, the exception names the lowest-tag null when several
    // strings are null. For example, a builder with both model and carrier set to null reports
    // builder.model == null and never reaches carrier.
    if (builder.imei == null) {
      throw new IllegalArgumentException("builder.imei == null");
    }
    this.imei = builder.imei;
    if (builder.model == null) {
      throw new IllegalArgumentException("builder.model == null");
    }
    this.model = builder.model;
    if (builder.make == null) {
      throw new IllegalArgumentException("builder.make == null");
    }
    this.make = builder.make;
    if (builder.osVersion == null) {
      throw new IllegalArgumentException("builder.osVersion == null");
    }
    this.osVersion = builder.osVersion;
    if (builder.romVersion == null) {
      throw new IllegalArgumentException("builder.romVersion == null");
    }
    this.romVersion = builder.romVersion;
    if (builder.androidVersion == null) {
      throw new IllegalArgumentException("builder.androidVersion == null");
    }
    this.androidVersion = builder.androidVersion;
    if (builder.apiVersion == null) {
      throw new IllegalArgumentException("builder.apiVersion == null");
    }
    this.apiVersion = builder.apiVersion;
    if (builder.channel == null) {
      throw new IllegalArgumentException("builder.channel == null");
    }
    this.channel = builder.channel;
    if (builder.pkgName == null) {
      throw new IllegalArgumentException("builder.pkgName == null");
    }
    this.pkgName = builder.pkgName;
    // Primitive fields cannot be null, so versionCode, clientTime, h, w, appStoreVc and
    // backendRequest are copied without a check, and any int or long value is accepted.
    this.versionCode = builder.versionCode;
    if (builder.versionName == null) {
      throw new IllegalArgumentException("builder.versionName == null");
    }
    this.versionName = builder.versionName;
    if (builder.net == null) {
      throw new IllegalArgumentException("builder.net == null");
    }
    this.net = builder.net;
    if (builder.networkId == null) {
      throw new IllegalArgumentException("builder.networkId == null");
    }
    this.networkId = builder.networkId;
    if (builder.carrier == null) {
      throw new IllegalArgumentException("builder.carrier == null");
    }
    this.carrier = builder.carrier;
    // Zero is a legal value for clientTime, h and w. It matters only at encoding time, where it is
    // left out of the output.
    this.clientTime = builder.clientTime;
    this.h = builder.h;
    this.w = builder.w;
    if (builder.region == null) {
      throw new IllegalArgumentException("builder.region == null");
    }
    this.region = builder.region;
    if (builder.lang == null) {
      throw new IllegalArgumentException("builder.lang == null");
    }
    this.lang = builder.lang;
    if (builder.ua == null) {
      throw new IllegalArgumentException("builder.ua == null");
    }
    this.ua = builder.ua;
    if (builder.lat == null) {
      throw new IllegalArgumentException("builder.lat == null");
    }
    this.lat = builder.lat;
    if (builder.lon == null) {
      throw new IllegalArgumentException("builder.lon == null");
    }
    this.lon = builder.lon;
    if (builder.clientIp == null) {
      throw new IllegalArgumentException("builder.clientIp == null");
    }
    this.clientIp = builder.clientIp;
    if (builder.ouId == null) {
      throw new IllegalArgumentException("builder.ouId == null");
    }
    this.ouId = builder.ouId;
    if (builder.duId == null) {
      throw new IllegalArgumentException("builder.duId == null");
    }
    this.duId = builder.duId;
    if (builder.guId == null) {
      throw new IllegalArgumentException("builder.guId == null");
    }
    this.guId = builder.guId;
    if (builder.anId == null) {
      throw new IllegalArgumentException("builder.anId == null");
    }
    this.anId = builder.anId;
    if (builder.gaid == null) {
      throw new IllegalArgumentException("builder.gaid == null");
    }
    this.gaid = builder.gaid;
    if (builder.appId == null) {
      throw new IllegalArgumentException("builder.appId == null");
    }
    this.appId = builder.appId;
    this.appStoreVc = builder.appStoreVc;
    if (builder.appStoreVn == null) {
      throw new IllegalArgumentException("builder.appStoreVn == null");
    }
    this.appStoreVn = builder.appStoreVn;
    if (builder.vn == null) {
      throw new IllegalArgumentException("builder.vn == null");
    }
    this.vn = builder.vn;
    if (builder.chainId == null) {
      throw new IllegalArgumentException("builder.chainId == null");
    }
    this.chainId = builder.chainId;
    if (builder.strategyId == null) {
      throw new IllegalArgumentException("builder.strategyId == null");
    }
    this.strategyId = builder.strategyId;
    this.backendRequest = builder.backendRequest;
    if (builder.systemId == null) {
      throw new IllegalArgumentException("builder.systemId == null");
    }
    this.systemId = builder.systemId;
    if (builder.brandChannel == null) {
      throw new IllegalArgumentException("builder.brandChannel == null");
    }
    this.brandChannel = builder.brandChannel;
    // Internal.immutableCopyOf gives the message an unmodifiable list of its own. Adding to the
    // builder's list after build() therefore leaves this message unchanged. equals, hashCode and
    // toString call methods on these lists directly, so they must be non-null.
    this.cachedAdIds = Internal.immutableCopyOf("cachedAdIds", builder.cachedAdIds);
    this.cachedMatIds = Internal.immutableCopyOf("cachedMatIds", builder.cachedMatIds);
    // adClientReqId is checked after the lists because the checks follow tag order, and tag 40
    // comes last.
    if (builder.adClientReqId == null) {
      throw new IllegalArgumentException("builder.adClientReqId == null");
    }
    this.adClientReqId = builder.adClientReqId;
  }

  /**
   * Two headers are equal only when the unknown-field bytes and every field match. The primitives
   * are boxed for Internal.equals, and the lists use List.equals, so element order counts: [1, 2]
   * and [2, 1] are different.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestHeader)) return false;
    RequestHeader o = (RequestHeader) other;
    // Unknown fields are compared first. Two headers with identical known values still differ if
    // one of them was decoded from input carrying extra unrecognised tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(imei, o.imei)
        && Internal.equals(model, o.model)
        && Internal.equals(make, o.make)
        && Internal.equals(osVersion, o.osVersion)
        && Internal.equals(romVersion, o.romVersion)
        && Internal.equals(androidVersion, o.androidVersion)
        && Internal.equals(apiVersion, o.apiVersion)
        && Internal.equals(channel, o.channel)
        && Internal.equals(pkgName, o.pkgName)
        && Internal.equals(versionCode, o.versionCode)
        && Internal.equals(versionName, o.versionName)
        && Internal.equals(net, o.net)
        && Internal.equals(networkId, o.networkId)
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
        && Internal.equals(ouId, o.ouId)
        && Internal.equals(duId, o.duId)
        && Internal.equals(guId, o.guId)
        && Internal.equals(anId, o.anId)
        && Internal.equals(gaid, o.gaid)
        && Internal.equals(appId, o.appId)
        && Internal.equals(appStoreVc, o.appStoreVc)
        && Internal.equals(appStoreVn, o.appStoreVn)
        && Internal.equals(vn, o.vn)
        && Internal.equals(chainId, o.chainId)
        && Internal.equals(strategyId, o.strategyId)
        && Internal.equals(backendRequest, o.backendRequest)
        && Internal.equals(systemId, o.systemId)
        && Internal.equals(brandChannel, o.brandChannel)
        && cachedAdIds.equals(o.cachedAdIds)
        && cachedMatIds.equals(o.cachedMatIds)
        && Internal.equals(adClientReqId, o.adClientReqId);
  }

  /**
   * Folds the unknown-field hash and then each field, in tag order, into one int using the
   * multiplier 37. The result is cached in the inherited hashCode field, which works because every
   * field is final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero also means "not yet computed", so a header whose combined hash happens to be 0 is
    // recomputed on every call. The answer is the same each time; only the work repeats.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result = result * 37 + fieldHash. For example, result 5 and a field hash of 2
      // give 187, and int overflow simply wraps. The null branches cannot fire for built
      // instances, since the constructor rejects null strings.
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + (model != null ? model.hashCode() : 0);
      result = result * 37 + (make != null ? make.hashCode() : 0);
      result = result * 37 + (osVersion != null ? osVersion.hashCode() : 0);
      result = result * 37 + (romVersion != null ? romVersion.hashCode() : 0);
      result = result * 37 + (androidVersion != null ? androidVersion.hashCode() : 0);
      result = result * 37 + (apiVersion != null ? apiVersion.hashCode() : 0);
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + (pkgName != null ? pkgName.hashCode() : 0);
      result = result * 37 + versionCode;
      result = result * 37 + (versionName != null ? versionName.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (networkId != null ? networkId.hashCode() : 0);
      result = result * 37 + (carrier != null ? carrier.hashCode() : 0);
      // Long.hashCode XORs the two 32-bit halves of clientTime, so a value of 1L << 32 contributes
      // 1 rather than 0.
      result = result * 37 + Long.hashCode(clientTime);
      result = result * 37 + h;
      result = result * 37 + w;
      result = result * 37 + (region != null ? region.hashCode() : 0);
      result = result * 37 + (lang != null ? lang.hashCode() : 0);
      result = result * 37 + (ua != null ? ua.hashCode() : 0);
      result = result * 37 + (lat != null ? lat.hashCode() : 0);
      result = result * 37 + (lon != null ? lon.hashCode() : 0);
      result = result * 37 + (clientIp != null ? clientIp.hashCode() : 0);
      result = result * 37 + (ouId != null ? ouId.hashCode() : 0);
      result = result * 37 + (duId != null ? duId.hashCode() : 0);
      result = result * 37 + (guId != null ? guId.hashCode() : 0);
      result = result * 37 + (anId != null ? anId.hashCode() : 0);
      result = result * 37 + (gaid != null ? gaid.hashCode() : 0);
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      result = result * 37 + appStoreVc;
      result = result * 37 + (appStoreVn != null ? appStoreVn.hashCode() : 0);
      result = result * 37 + (vn != null ? vn.hashCode() : 0);
      result = result * 37 + (chainId != null ? chainId.hashCode() : 0);
      result = result * 37 + (strategyId != null ? strategyId.hashCode() : 0);
      result = result * 37 + backendRequest;
      result = result * 37 + (systemId != null ? systemId.hashCode() : 0);
      result = result * 37 + (brandChannel != null ? brandChannel.hashCode() : 0);
      // List.hashCode depends on element order, which matches the order-sensitive list comparison
      // in equals.
      result = result * 37 + cachedAdIds.hashCode();
      result = result * 37 + cachedMatIds.hashCode();
      result = result * 37 + (adClientReqId != null ? adClientReqId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each field is written as ", name=value". At the end, the leading comma and space are swapped
   * for the class name and an opening brace, and a closing brace is appended.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Strings left at the empty default are not null, so they still print, for example "imei="
    // with nothing after it. Each value passes through Internal.sanitize before it is appended.
    if (imei != null) builder.append(", imei=").append(Internal.sanitize(imei));
    if (model != null) builder.append(", model=").append(Internal.sanitize(model));
    if (make != null) builder.append(", make=").append(Internal.sanitize(make));
    if (osVersion != null) builder.append(", osVersion=").append(Internal.sanitize(osVersion));
    if (romVersion != null) builder.append(", romVersion=").append(Internal.sanitize(romVersion));
    if (androidVersion != null) builder.append(", androidVersion=").append(Internal.sanitize(androidVersion));
    if (apiVersion != null) builder.append(", apiVersion=").append(Internal.sanitize(apiVersion));
    if (channel != null) builder.append(", channel=").append(Internal.sanitize(channel));
    if (pkgName != null) builder.append(", pkgName=").append(Internal.sanitize(pkgName));
    // Numbers print unconditionally, so the buffer always starts with a comma and space, and the
    // final replace always has those two characters to overwrite.
    builder.append(", versionCode=").append(versionCode);
    if (versionName != null) builder.append(", versionName=").append(Internal.sanitize(versionName));
    if (net != null) builder.append(", net=").append(Internal.sanitize(net));
    if (networkId != null) builder.append(", networkId=").append(Internal.sanitize(networkId));
    if (carrier != null) builder.append(", carrier=").append(Internal.sanitize(carrier));
    builder.append(", clientTime=").append(clientTime);
    builder.append(", h=").append(h);
    builder.append(", w=").append(w);
    if (region != null) builder.append(", region=").append(Internal.sanitize(region));
    if (lang != null) builder.append(", lang=").append(Internal.sanitize(lang));
    if (ua != null) builder.append(", ua=").append(Internal.sanitize(ua));
    if (lat != null) builder.append(", lat=").append(Internal.sanitize(lat));
    if (lon != null) builder.append(", lon=").append(Internal.sanitize(lon));
    if (clientIp != null) builder.append(", clientIp=").append(Internal.sanitize(clientIp));
    if (ouId != null) builder.append(", ouId=").append(Internal.sanitize(ouId));
    if (duId != null) builder.append(", duId=").append(Internal.sanitize(duId));
    if (guId != null) builder.append(", guId=").append(Internal.sanitize(guId));
    if (anId != null) builder.append(", anId=").append(Internal.sanitize(anId));
    if (gaid != null) builder.append(", gaid=").append(Internal.sanitize(gaid));
    if (appId != null) builder.append(", appId=").append(Internal.sanitize(appId));
    builder.append(", appStoreVc=").append(appStoreVc);
    if (appStoreVn != null) builder.append(", appStoreVn=").append(Internal.sanitize(appStoreVn));
    if (vn != null) builder.append(", vn=").append(Internal.sanitize(vn));
    if (chainId != null) builder.append(", chainId=").append(Internal.sanitize(chainId));
    if (strategyId != null) builder.append(", strategyId=").append(Internal.sanitize(strategyId));
    builder.append(", backendRequest=").append(backendRequest);
    if (systemId != null) builder.append(", systemId=").append(Internal.sanitize(systemId));
    if (brandChannel != null) builder.append(", brandChannel=").append(Internal.sanitize(brandChannel));
    // Unlike the strings, which print even when empty, the two id lists appear only when they hold
    // at least one element.
    if (!cachedAdIds.isEmpty()) builder.append(", cachedAdIds=").append(cachedAdIds);
    if (!cachedMatIds.isEmpty()) builder.append(", cachedMatIds=").append(cachedMatIds);
    if (adClientReqId != null) builder.append(", adClientReqId=").append(Internal.sanitize(adClientReqId));
    // For example, a buffer beginning ", imei=abc, model=x" becomes "RequestHeader{imei=abc,
    // model=x" and then gets its closing brace.
    return builder.replace(0, 2, "RequestHeader{").append('}').toString();
  }

  /**
   * Returns a Builder pre-filled with this message's values, so a caller can change a few fields
   * and build a new header. This message stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imei = imei;
    builder.model = model;
    builder.make = make;
    builder.osVersion = osVersion;
    builder.romVersion = romVersion;
    builder.androidVersion = androidVersion;
    builder.apiVersion = apiVersion;
    builder.channel = channel;
    builder.pkgName = pkgName;
    builder.versionCode = versionCode;
    builder.versionName = versionName;
    builder.net = net;
    builder.networkId = networkId;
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
    builder.ouId = ouId;
    builder.duId = duId;
    builder.guId = guId;
    builder.anId = anId;
    builder.gaid = gaid;
    builder.appId = appId;
    builder.appStoreVc = appStoreVc;
    builder.appStoreVn = appStoreVn;
    builder.vn = vn;
    builder.chainId = chainId;
    builder.strategyId = strategyId;
    builder.backendRequest = backendRequest;
    builder.systemId = systemId;
    builder.brandChannel = brandChannel;
    // Internal.copyOf gives the builder mutable lists of its own. Without that, a later add on the
    // builder's list would hit the unmodifiable message list.
    builder.cachedAdIds = Internal.copyOf(cachedAdIds);
    builder.cachedMatIds = Internal.copyOf(cachedMatIds);
    builder.adClientReqId = adClientReqId;
    // Carrying the unknown bytes over means building an unedited copy gives a header equal to this
    // one. redact clears them right after this call.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable, unsynchronised holder for the field values. Its public fields can be assigned
   * directly or through the chaining setters, and nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<RequestHeader, Builder> {
    public String imei;

    public String model;

    public String make;

    public String osVersion;

    public String romVersion;

    public String androidVersion;

    public String apiVersion;

    public String channel;

    public String pkgName;

    public int versionCode;

    public String versionName;

    public String net;

    public String networkId;

    public String carrier;

    public long clientTime;

    public int h;

    public int w;

    public String region;

    public String lang;

    public String ua;

    public String lat;

    public String lon;

    public String clientIp;

    public String ouId;

    public String duId;

    public String guId;

    public String anId;

    public String gaid;

    public String appId;

    public int appStoreVc;

    public String appStoreVn;

    public String vn;

    public String chainId;

    public String strategyId;

    public int backendRequest;

    public String systemId;

    public String brandChannel;

    public List<Integer> cachedAdIds;

    public List<Integer> cachedMatIds;

    public String adClientReqId;

    /**
     * The defaults are the proto3 identity values, empty string and zero. A fresh builder
     * therefore passes every null check in the constructor, and untouched fields encode to no
     * bytes.
     */
    public Builder() {
      imei = "";
      model = "";
      make = "";
      osVersion = "";
      romVersion = "";
      androidVersion = "";
      apiVersion = "";
      channel = "";
      pkgName = "";
      versionCode = 0;
      versionName = "";
      net = "";
      networkId = "";
      carrier = "";
      clientTime = 0L;
      h = 0;
      w = 0;
      region = "";
      lang = "";
      ua = "";
      lat = "";
      lon = "";
      clientIp = "";
      ouId = "";
      duId = "";
      guId = "";
      anId = "";
      gaid = "";
      appId = "";
      appStoreVc = 0;
      appStoreVn = "";
      vn = "";
      chainId = "";
      strategyId = "";
      backendRequest = 0;
      systemId = "";
      brandChannel = "";
      // The lists start as fresh mutable lists so that decode can append to them one element at a
      // time.
      cachedAdIds = Internal.newMutableList();
      cachedMatIds = Internal.newMutableList();
      adClientReqId = "";
    }

    /**
     * IMEI
     * 移动设备国际识别码
     */
    public Builder imei(String imei) {
      // Each setter stores the value as given and returns the builder for chaining. A null passed
      // here is accepted now and rejected only later, by build().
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
     * 设备生产商
     */
    public Builder make(String make) {
      this.make = make;
      return this;
    }

    /**
     * 系统版本
     */
    public Builder osVersion(String osVersion) {
      this.osVersion = osVersion;
      return this;
    }

    /**
     * ROM version
     */
    public Builder romVersion(String romVersion) {
      this.romVersion = romVersion;
      return this;
    }

    /**
     * Android version
     */
    public Builder androidVersion(String androidVersion) {
      this.androidVersion = androidVersion;
      return this;
    }

    /**
     * API version
     */
    public Builder apiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
      return this;
    }

    /**
     * Android market id
     */
    public Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    /**
     * Application package name
     */
    public Builder pkgName(String pkgName) {
      this.pkgName = pkgName;
      return this;
    }

    /**
     * App version code
     */
    public Builder versionCode(int versionCode) {
      // Any int is accepted. A non-zero value is written as an INT32 varint, in which a negative
      // number such as -1 takes ten bytes.
      this.versionCode = versionCode;
      return this;
    }

    /**
     * App version name
     */
    public Builder versionName(String versionName) {
      this.versionName = versionName;
      return this;
    }

    /**
     * Network Type
     */
    public Builder net(String net) {
      this.net = net;
      return this;
    }

    /**
     * 网络id
     */
    public Builder networkId(String networkId) {
      this.networkId = networkId;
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
     * Client timestamp
     */
    public Builder clientTime(long clientTime) {
      // Stored as a signed long but encoded as UINT64, so a wire value above Long.MAX_VALUE reads
      // back as a negative long.
      this.clientTime = clientTime;
      return this;
    }

    /**
     * Height
     */
    public Builder h(int h) {
      // h and w are encoded as UINT32. A negative int is written as its unsigned 32-bit value, so
      // -1 goes out as 4294967295 and decodes back to -1.
      this.h = h;
      return this;
    }

    /**
     * Width
     */
    public Builder w(int w) {
      this.w = w;
      return this;
    }

    /**
     * REGION
     */
    public Builder region(String region) {
      this.region = region;
      return this;
    }

    /**
     * LANGUAGE
     */
    public Builder lang(String lang) {
      this.lang = lang;
      return this;
    }

    /**
     * User agent
     */
    public Builder ua(String ua) {
      this.ua = ua;
      return this;
    }

    /**
     * 纬度
     */
    public Builder lat(String lat) {
      this.lat = lat;
      return this;
    }

    /**
     * 经度
     */
    public Builder lon(String lon) {
      this.lon = lon;
      return this;
    }

    /**
     * 客户端IP地址
     */
    public Builder clientIp(String clientIp) {
      this.clientIp = clientIp;
      return this;
    }

    /**
     * Untitled setters such as this one follow the same pattern as the rest: store the value,
     * return the builder, and leave null checking to build().
     */
    public Builder ouId(String ouId) {
      this.ouId = ouId;
      return this;
    }

    public Builder duId(String duId) {
      this.duId = duId;
      return this;
    }

    public Builder guId(String guId) {
      this.guId = guId;
      return this;
    }

    /**
     * Android ID
     */
    public Builder anId(String anId) {
      this.anId = anId;
      return this;
    }

    /**
     * Google Advertising ID
     */
    public Builder gaid(String gaid) {
      this.gaid = gaid;
      return this;
    }

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    /**
     * App store version code
     */
    public Builder appStoreVc(int appStoreVc) {
      // appStoreVc is INT32 like versionCode, so the same ten-byte cost applies to negative
      // values.
      this.appStoreVc = appStoreVc;
      return this;
    }

    /**
     * App store version name
     */
    public Builder appStoreVn(String appStoreVn) {
      this.appStoreVn = appStoreVn;
      return this;
    }

    /**
     * 广告版本号
     */
    public Builder vn(String vn) {
      this.vn = vn;
      return this;
    }

    /**
     * 广告链条ID
     */
    public Builder chainId(String chainId) {
      this.chainId = chainId;
      return this;
    }

    /**
     * 广告位策略ID
     */
    public Builder strategyId(String strategyId) {
      this.strategyId = strategyId;
      return this;
    }

    /**
     * 后端打标识
     */
    public Builder backendRequest(int backendRequest) {
      // backendRequest is UINT32 like h and w, so negative ints round-trip through their unsigned
      // 32-bit form.
      this.backendRequest = backendRequest;
      return this;
    }

    /**
     * 系统签名id
     */
    public Builder systemId(String systemId) {
      this.systemId = systemId;
      return this;
    }

    /**
     * 品牌渠道
     */
    public Builder brandChannel(String brandChannel) {
      this.brandChannel = brandChannel;
      return this;
    }

    /**
     * 已缓存的广告id
     */
    public Builder cachedAdIds(List<Integer> cachedAdIds) {
      // Every element must be non-null, so a null Integer fails here at once rather than when the
      // message is encoded. The list itself is stored by reference, so the caller's later changes
      // to it still take effect until build() makes the message's copy.
      Internal.checkElementsNotNull(cachedAdIds);
      this.cachedAdIds = cachedAdIds;
      return this;
    }

    /**
     * 已缓存的素材id
     */
    public Builder cachedMatIds(List<Integer> cachedMatIds) {
      // Same rule as cachedAdIds: null elements are rejected here, and the given list is held as
      // is until build().
      Internal.checkElementsNotNull(cachedMatIds);
      this.cachedMatIds = cachedMatIds;
      return this;
    }

    /**
     * 客户端请求ID
     */
    public Builder adClientReqId(String adClientReqId) {
      this.adClientReqId = adClientReqId;
      return this;
    }

    @Override
    public RequestHeader build() {
      // Passes this builder and the unknown bytes it has gathered to the constructor, which does
      // all the null checking.
      return new RequestHeader(this, super.buildUnknownFields());
    }
  }

  /**
   * Ties the message to the protobuf wire format. It measures a message, writes it forwards or
   * backwards, reads it, and redacts it.
   */
  private static final class ProtoAdapter_RequestHeader extends ProtoAdapter<RequestHeader> {
    ProtoAdapter_RequestHeader() {
      // LENGTH_DELIMITED makes the message a length-prefixed field when it is nested inside
      // another message, and PROTO_3 selects proto3 default handling. The type URL and proto file
      // name are descriptive metadata the adapter carries.
      super(FieldEncoding.LENGTH_DELIMITED, RequestHeader.class, "type.googleapis.com/RequestHeader", Syntax.PROTO_3, null, "mix_ad_request.proto");
    }

    /**
     * The size must agree byte for byte with both encode methods. Each term is zero exactly when
     * encode skips that field, and the unknown bytes are added last at their raw size.
     */
    @Override
    public int encodedSize(RequestHeader value) {
      // Tags 1 to 15 use a one-byte key and tags 16 to 40 a two-byte key. For example, imei "abc"
      // costs 1 key + 1 length + 3 data = 5 bytes, and versionCode 150 costs 1 key + 2 varint = 3
      // bytes.
      return (Objects.equals(value.imei, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(1, value.imei))
          + (Objects.equals(value.model, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(2, value.model))
          + (Objects.equals(value.make, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(3, value.make))
          + (Objects.equals(value.osVersion, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(4, value.osVersion))
          + (Objects.equals(value.romVersion, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(5, value.romVersion))
          + (Objects.equals(value.androidVersion, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(6, value.androidVersion))
          + (Objects.equals(value.apiVersion, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(7, value.apiVersion))
          + (Objects.equals(value.channel, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(8, value.channel))
          + (Objects.equals(value.pkgName, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(9, value.pkgName))
          + (Objects.equals(value.versionCode, 0) ? 0 : ProtoAdapter.INT32.encodedSizeWithTag(10, value.versionCode))
          + (Objects.equals(value.versionName, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(11, value.versionName))
          + (Objects.equals(value.net, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(12, value.net))
          + (Objects.equals(value.networkId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(13, value.networkId))
          + (Objects.equals(value.carrier, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(14, value.carrier))
          + (Objects.equals(value.clientTime, 0L) ? 0 : ProtoAdapter.UINT64.encodedSizeWithTag(15, value.clientTime))
          + (Objects.equals(value.h, 0) ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(16, value.h))
          + (Objects.equals(value.w, 0) ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(17, value.w))
          + (Objects.equals(value.region, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(18, value.region))
          + (Objects.equals(value.lang, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(19, value.lang))
          + (Objects.equals(value.ua, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(20, value.ua))
          + (Objects.equals(value.lat, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(21, value.lat))
          + (Objects.equals(value.lon, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(22, value.lon))
          + (Objects.equals(value.clientIp, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(23, value.clientIp))
          + (Objects.equals(value.ouId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(24, value.ouId))
          + (Objects.equals(value.duId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(25, value.duId))
          + (Objects.equals(value.guId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(26, value.guId))
          + (Objects.equals(value.anId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(27, value.anId))
          + (Objects.equals(value.gaid, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(28, value.gaid))
          + (Objects.equals(value.appId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(29, value.appId))
          + (Objects.equals(value.appStoreVc, 0) ? 0 : ProtoAdapter.INT32.encodedSizeWithTag(30, value.appStoreVc))
          + (Objects.equals(value.appStoreVn, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(31, value.appStoreVn))
          + (Objects.equals(value.vn, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(32, value.vn))
          + (Objects.equals(value.chainId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(33, value.chainId))
          + (Objects.equals(value.strategyId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(34, value.strategyId))
          + (Objects.equals(value.backendRequest, 0) ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(35, value.backendRequest))
          + (Objects.equals(value.systemId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(36, value.systemId))
          + (Objects.equals(value.brandChannel, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(37, value.brandChannel))
          + ProtoAdapter.INT32.asPacked().encodedSizeWithTag(38, value.cachedAdIds)
          + ProtoAdapter.INT32.asPacked().encodedSizeWithTag(39, value.cachedMatIds)
          + (Objects.equals(value.adClientReqId, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(40, value.adClientReqId))
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order, skipping each scalar at its default, then appends
     * the unknown bytes unchanged. Unrecognised input therefore survives a decode and re-encode.
     */
    @Override
    public void encode(ProtoWriter writer, RequestHeader value) throws IOException {
      if (!Objects.equals(value.imei, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei);
      if (!Objects.equals(value.model, "")) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model);
      if (!Objects.equals(value.make, "")) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.make);
      if (!Objects.equals(value.osVersion, "")) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.osVersion);
      if (!Objects.equals(value.romVersion, "")) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.romVersion);
      if (!Objects.equals(value.androidVersion, "")) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.androidVersion);
      if (!Objects.equals(value.apiVersion, "")) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apiVersion);
      if (!Objects.equals(value.channel, "")) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.channel);
      if (!Objects.equals(value.pkgName, "")) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pkgName);
      if (!Objects.equals(value.versionCode, 0)) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.versionCode);
      if (!Objects.equals(value.versionName, "")) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.versionName);
      if (!Objects.equals(value.net, "")) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.net);
      if (!Objects.equals(value.networkId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.networkId);
      if (!Objects.equals(value.carrier, "")) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.carrier);
      // clientTime is compared with 0L, not 0, because Objects.equals between a boxed Long and an
      // Integer is always false. Comparing with 0 would write a zero timestamp.
      if (!Objects.equals(value.clientTime, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.clientTime);
      if (!Objects.equals(value.h, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.h);
      if (!Objects.equals(value.w, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.w);
      if (!Objects.equals(value.region, "")) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.region);
      if (!Objects.equals(value.lang, "")) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.lang);
      if (!Objects.equals(value.ua, "")) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ua);
      if (!Objects.equals(value.lat, "")) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.lat);
      if (!Objects.equals(value.lon, "")) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.lon);
      if (!Objects.equals(value.clientIp, "")) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.clientIp);
      if (!Objects.equals(value.ouId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.ouId);
      if (!Objects.equals(value.duId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.duId);
      if (!Objects.equals(value.guId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.guId);
      if (!Objects.equals(value.anId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.anId);
      if (!Objects.equals(value.gaid, "")) ProtoAdapter.STRING.encodeWithTag(writer, 28, value.gaid);
      if (!Objects.equals(value.appId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.appId);
      if (!Objects.equals(value.appStoreVc, 0)) ProtoAdapter.INT32.encodeWithTag(writer, 30, value.appStoreVc);
      if (!Objects.equals(value.appStoreVn, "")) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.appStoreVn);
      if (!Objects.equals(value.vn, "")) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.vn);
      if (!Objects.equals(value.chainId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 33, value.chainId);
      if (!Objects.equals(value.strategyId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 34, value.strategyId);
      if (!Objects.equals(value.backendRequest, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.backendRequest);
      if (!Objects.equals(value.systemId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.systemId);
      if (!Objects.equals(value.brandChannel, "")) ProtoAdapter.STRING.encodeWithTag(writer, 37, value.brandChannel);
      // The packed lists are written without a guard, and an empty list produces no bytes. A
      // non-empty one is a single key (two bytes for tag 38), a length and the varint elements, so
      // [1, 300] costs 2 + 1 + 1 + 2 = 6 bytes.
      ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 38, value.cachedAdIds);
      ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 39, value.cachedMatIds);
      if (!Objects.equals(value.adClientReqId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 40, value.adClientReqId);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end backwards, so this method repeats the
     * forward encode's steps in exactly the opposite order. The bytes match the forward encode, so
     * any field added to one method must go in the mirrored position in the other.
     */
    @Override
    public void encode(ReverseProtoWriter writer, RequestHeader value) throws IOException {
      // Written first so that, once reversed, the unknown bytes land after every known field, just
      // as in the forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.adClientReqId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 40, value.adClientReqId);
      // Tag 39 comes before tag 38 here because of the reversal, which keeps cachedAdIds ahead of
      // cachedMatIds in the final bytes.
      ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 39, value.cachedMatIds);
      ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 38, value.cachedAdIds);
      if (!Objects.equals(value.brandChannel, "")) ProtoAdapter.STRING.encodeWithTag(writer, 37, value.brandChannel);
      if (!Objects.equals(value.systemId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.systemId);
      if (!Objects.equals(value.backendRequest, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.backendRequest);
      if (!Objects.equals(value.strategyId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 34, value.strategyId);
      if (!Objects.equals(value.chainId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 33, value.chainId);
      if (!Objects.equals(value.vn, "")) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.vn);
      if (!Objects.equals(value.appStoreVn, "")) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.appStoreVn);
      if (!Objects.equals(value.appStoreVc, 0)) ProtoAdapter.INT32.encodeWithTag(writer, 30, value.appStoreVc);
      if (!Objects.equals(value.appId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.appId);
      if (!Objects.equals(value.gaid, "")) ProtoAdapter.STRING.encodeWithTag(writer, 28, value.gaid);
      if (!Objects.equals(value.anId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.anId);
      if (!Objects.equals(value.guId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.guId);
      if (!Objects.equals(value.duId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.duId);
      if (!Objects.equals(value.ouId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.ouId);
      if (!Objects.equals(value.clientIp, "")) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.clientIp);
      if (!Objects.equals(value.lon, "")) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.lon);
      if (!Objects.equals(value.lat, "")) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.lat);
      if (!Objects.equals(value.ua, "")) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ua);
      if (!Objects.equals(value.lang, "")) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.lang);
      if (!Objects.equals(value.region, "")) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.region);
      if (!Objects.equals(value.w, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.w);
      if (!Objects.equals(value.h, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.h);
      if (!Objects.equals(value.clientTime, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.clientTime);
      if (!Objects.equals(value.carrier, "")) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.carrier);
      if (!Objects.equals(value.networkId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.networkId);
      if (!Objects.equals(value.net, "")) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.net);
      if (!Objects.equals(value.versionName, "")) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.versionName);
      if (!Objects.equals(value.versionCode, 0)) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.versionCode);
      if (!Objects.equals(value.pkgName, "")) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pkgName);
      if (!Objects.equals(value.channel, "")) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.channel);
      if (!Objects.equals(value.apiVersion, "")) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apiVersion);
      if (!Objects.equals(value.androidVersion, "")) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.androidVersion);
      if (!Objects.equals(value.romVersion, "")) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.romVersion);
      if (!Objects.equals(value.osVersion, "")) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.osVersion);
      if (!Objects.equals(value.make, "")) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.make);
      if (!Objects.equals(value.model, "")) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model);
      if (!Objects.equals(value.imei, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei);
    }

    /**
     * Reads one message into a fresh Builder, tag by tag until the reader reports the end, then
     * builds it. Fields that never appear keep their builder defaults, and the decoded strings are
     * non-null, so the constructor's null checks pass for decoded input.
     */
    @Override
    public RequestHeader decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's extent. It must be handed back to
      // endMessageAndGetUnknownFields after the loop, which closes the message and returns the
      // unknown bytes it collected.
      long token = reader.beginMessage();
      // A scalar tag seen twice overwrites the first value, so the last occurrence wins. For
      // example, two tag 2 entries "A" then "B" leave model as "B".
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.model(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.make(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.osVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.romVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.androidVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.apiVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.channel(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.pkgName(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.versionCode(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.versionName(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.net(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.networkId(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.carrier(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.clientTime(ProtoAdapter.UINT64.decode(reader)); break;
          // UINT32 values above Integer.MAX_VALUE arrive as negative ints, so 4294967295 becomes
          // -1.
          case 16: builder.h(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.w(ProtoAdapter.UINT32.decode(reader)); break;
          case 18: builder.region(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.lang(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.ua(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.lat(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.lon(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.clientIp(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.ouId(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.duId(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.guId(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.anId(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.gaid(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.appId(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.appStoreVc(ProtoAdapter.INT32.decode(reader)); break;
          case 31: builder.appStoreVn(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.vn(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.chainId(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.strategyId(ProtoAdapter.STRING.decode(reader)); break;
          case 35: builder.backendRequest(ProtoAdapter.UINT32.decode(reader)); break;
          case 36: builder.systemId(ProtoAdapter.STRING.decode(reader)); break;
          case 37: builder.brandChannel(ProtoAdapter.STRING.decode(reader)); break;
          // List tags append rather than replace, so values from several occurrences of tag 38
          // accumulate in the order they were read.
          case 38: builder.cachedAdIds.add(ProtoAdapter.INT32.decode(reader)); break;
          case 39: builder.cachedMatIds.add(ProtoAdapter.INT32.decode(reader)); break;
          case 40: builder.adClientReqId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read and kept by the reader rather than rejected. Input
            // carrying tags above 40 still decodes, and those bytes come back through
            // unknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown bytes are attached before build(), so they become part of the message, and
      // encode writes them out again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No field here is marked redacted, so every known value is kept; the only thing removed is
     * the unknown-field bytes.
     */
    @Override
    public RequestHeader redact(RequestHeader value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields is the only change made, so the result equals the input exactly
      // when the input had no unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
