/*
 * Maps the ad channels to their proto2 integer values 0 to 10 and supplies the enum codec that
 * ChannelAppInfo uses for its channel field.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum Channel implements WireEnum {
  UNKNOWN(0),

  GOOGLE(1),

  FACEBOOK(2),

  KIKA(3),

  APP_STORE(4),

  ADSERVER(5),

  VUNGLE(6),

  PANGLE(7),

  MYTARGET(8),

  APPLOVIN(9),

  BRANDSDK(10);

  public static final ProtoAdapter<Channel> ADAPTER = new ProtoAdapter_Channel();

  private final int value;

  private Channel(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Channel fromValue(int value) {
    // Returns null for any number outside 0 to 10; EnumAdapter turns that null into an
    // EnumConstantNotFoundException during decode, which carries the raw number.
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return GOOGLE;
      case 2: return FACEBOOK;
      case 3: return KIKA;
      case 4: return APP_STORE;
      case 5: return ADSERVER;
      case 6: return VUNGLE;
      case 7: return PANGLE;
      case 8: return MYTARGET;
      case 9: return APPLOVIN;
      case 10: return BRANDSDK;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Channel extends EnumAdapter<Channel> {
    ProtoAdapter_Channel() {
      // UNKNOWN is handed to EnumAdapter as this enum's identity constant.
      super(Channel.class, Syntax.PROTO_2, Channel.UNKNOWN);
    }

    @Override
    protected Channel fromValue(int value) {
      return Channel.fromValue(value);
    }
  }
}
