/*
 * Defines the ad creative size specs carried as a proto3 enum: wire numbers 0 to 15, where 0 is
 * the unknown default and each other number pairs one size with either an image or a video form
 * (plus full-screen variants). ADAPTER encodes a constant through getValue. It decodes a number
 * through fromValue, which returns null for anything outside 0 to 15.
 */
package com.heytap.ad.show.gateway.overseas;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum Spec implements WireEnum {
  /**
   * Zero is the proto3 default, so an unset spec field reads back as this constant.
   */
  SPEC_UNKNOWN(0),

  SPEC_64X64_IMAGE(1),

  SPEC_320X50_IMAGE(2),

  SPEC_320X50_VIDEO(3),

  SPEC_320X100_IMAGE(4),

  SPEC_320X100_VIDEO(5),

  SPEC_300X250_IMAGE(6),

  SPEC_300X250_VIDEO(7),

  SPEC_1200X628_IMAGE(8),

  SPEC_1200X628_VIDEO(9),

  SPEC_720X1280_IMAGE(10),

  SPEC_720X1280_VIDEO(11),

  SPEC_1080X2400_IMAGE(12),

  SPEC_1080X2400_VIDEO(13),

  SPEC_FULLSCREEN_IMAGE(14),

  SPEC_FULLSCREEN_VIDEO(15);

  public static final ProtoAdapter<Spec> ADAPTER = new SpecAdapter();

  private final int value;

  Spec(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Spec fromValue(int value) {
    // Must stay in step with the numbers given to the constants above. For example, fromValue(9)
    // returns SPEC_1200X628_VIDEO, while fromValue(16) or fromValue(-1) returns null, so callers
    // must handle null.
    switch (value) {
      case 0: return SPEC_UNKNOWN;
      case 1: return SPEC_64X64_IMAGE;
      case 2: return SPEC_320X50_IMAGE;
      case 3: return SPEC_320X50_VIDEO;
      case 4: return SPEC_320X100_IMAGE;
      case 5: return SPEC_320X100_VIDEO;
      case 6: return SPEC_300X250_IMAGE;
      case 7: return SPEC_300X250_VIDEO;
      case 8: return SPEC_1200X628_IMAGE;
      case 9: return SPEC_1200X628_VIDEO;
      case 10: return SPEC_720X1280_IMAGE;
      case 11: return SPEC_720X1280_VIDEO;
      case 12: return SPEC_1080X2400_IMAGE;
      case 13: return SPEC_1080X2400_VIDEO;
      case 14: return SPEC_FULLSCREEN_IMAGE;
      case 15: return SPEC_FULLSCREEN_VIDEO;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class SpecAdapter extends EnumAdapter<Spec> {
    SpecAdapter() {
      // SPEC_UNKNOWN is handed to the adapter as the enum's identity value for proto3.
      super(Spec.class, Syntax.PROTO_3, SPEC_UNKNOWN);
    }

    @Override protected Spec fromValue(int value) {
      return Spec.fromValue(value);
    }
  }
}
