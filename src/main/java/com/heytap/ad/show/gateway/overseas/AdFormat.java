/*
 * Proto3 enum describing the format of returned ad material. Numbers 0 to 2 map to constants, and
 * the nested adapter decodes through fromValue.
 */
package com.heytap.ad.show.gateway.overseas;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * 广告返回的物料格式
 */
public enum AdFormat implements WireEnum {
  FORMAT_UNKNOWN(0),
  FORMAT_NORMAL(1),
  /**
   * 广告编排
   */
  FORMAT_AD_MARKUP(2);

  public static final ProtoAdapter<AdFormat> ADAPTER = new AdFormatAdapter();

  private final int value;

  AdFormat(int value) {
    this.value = value;
  }

  /**
   * Unlisted numbers give null. For example, 3 returns null, and the adapter then raises
   * EnumConstantNotFoundException.
   */
  public static AdFormat fromValue(int value) {
    switch (value) {
      case 0: return FORMAT_UNKNOWN;
      case 1: return FORMAT_NORMAL;
      case 2: return FORMAT_AD_MARKUP;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class AdFormatAdapter extends EnumAdapter<AdFormat> {
    AdFormatAdapter() {
      // FORMAT_UNKNOWN acts as the identity value for proto3 fields of this type.
      super(AdFormat.class, Syntax.PROTO_3, AdFormat.FORMAT_UNKNOWN);
    }

    @Override
    protected AdFormat fromValue(int value) {
      return AdFormat.fromValue(value);
    }
  }
}
