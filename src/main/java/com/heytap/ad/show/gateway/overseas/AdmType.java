/*
 * Maps the wire numbers 0, 1 and 2 to enum constants and back, and supplies a Wire adapter that
 * reads and writes them as proto3 enum values.
 */
package com.heytap.ad.show.gateway.overseas;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum AdmType implements WireEnum {
  ADM_UNKNOWN(0),

  /**
   * Facebook
   */
  ADM_FACEBOOK(1),

  ADM_VAST_VIDEO(2);

  public static final ProtoAdapter<AdmType> ADAPTER = new AdmTypeAdapter();

  private final int value;

  AdmType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AdmType fromValue(int value) {
    switch (value) {
      case 0: return ADM_UNKNOWN;
      case 1: return ADM_FACEBOOK;
      case 2: return ADM_VAST_VIDEO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class AdmTypeAdapter extends EnumAdapter<AdmType> {
    AdmTypeAdapter() {
      // ADM_UNKNOWN is given as the proto3 identity value, the one treated as unset; a decoded
      // number the switch does not list finds no constant through fromValue.
      super(AdmType.class, Syntax.PROTO_3, ADM_UNKNOWN);
    }

    @Override
    protected AdmType fromValue(int value) {
      return AdmType.fromValue(value);
    }
  }
}
