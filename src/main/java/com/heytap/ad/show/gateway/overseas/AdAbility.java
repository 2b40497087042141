/*
 * Proto3 enum of ad abilities with wire numbers 0 and 1. Its adapter maps incoming numbers back to
 * constants through fromValue.
 */
package com.heytap.ad.show.gateway.overseas;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * 广告能力
 */
public enum AdAbility implements WireEnum {
  UNKNOWN(0),
  POLY_GAMMA(1);

  public static final ProtoAdapter<AdAbility> ADAPTER = new AdAbilityAdapter();

  private final int value;

  AdAbility(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 or 1 returns null. For example, 2 gives null, which Wire's EnumAdapter
   * reports as EnumConstantNotFoundException while decoding.
   */
  public static AdAbility fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return POLY_GAMMA;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class AdAbilityAdapter extends EnumAdapter<AdAbility> {
    AdAbilityAdapter() {
      // UNKNOWN is the proto3 identity value, the one used when the field is absent.
      super(AdAbility.class, Syntax.PROTO_3, AdAbility.UNKNOWN);
    }

    @Override
    protected AdAbility fromValue(int value) {
      return AdAbility.fromValue(value);
    }
  }
}
