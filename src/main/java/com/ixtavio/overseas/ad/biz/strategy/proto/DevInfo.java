/*
 * Defines an immutable protobuf message for a device. It holds four nested device messages (id,
 * OS, screen, status) and four optional strings, with a Builder and a Wire adapter that convert it
 * to and from the proto2 wire format. Instances come from the constructors or Builder.build(), and
 * newBuilder() copies every field, unknown fields included, into a fresh Builder for edits. The
 * adapter's decode fills a Builder tag by tag, while encode and encodedSize cover tags 1 to 8 plus
 * any unknown fields kept from decoding. Its redact delegates to each nested type's adapter.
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

import okio.ByteString;

/**
 * Info of device.
 */
public final class DevInfo extends Message<DevInfo, DevInfo.Builder> {
  /**
   * Passed to the superclass by the constructor, so the inherited Message encoding methods route
   * through this adapter instance.
   */
  public static final ProtoAdapter<DevInfo> ADAPTER = new ProtoAdapter_DevInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MODEL = "";

  public static final String DEFAULT_MAKER = "";

  public static final String DEFAULT_BRAND = "";

  public static final String DEFAULT_SERIES = "";

  @WireField(
      tag = 1,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.DevId#ADAPTER"
  )
  public final DevId devId;

  @WireField(
      tag = 2,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.DevOs#ADAPTER"
  )
  public final DevOs devOs;

  @WireField(
      tag = 3,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.DevScreen#ADAPTER"
  )
  public final DevScreen devScreen;

  @WireField(
      tag = 4,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.DevStatus#ADAPTER"
  )
  public final DevStatus devStatus;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String model;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String maker;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String series;

  public DevInfo(DevId devId, DevOs devOs, DevScreen devScreen, DevStatus devStatus, String model,
      String maker, String brand, String series) {
    // Starts with no unknown fields; only Builder.build(), which decode also calls, passes a
    // possibly non-empty ByteString to the other constructor.
    this(devId, devOs, devScreen, devStatus, model, maker, brand, series, ByteString.EMPTY);
  }

  public DevInfo(DevId devId, DevOs devOs, DevScreen devScreen, DevStatus devStatus, String model,
      String maker, String brand, String series, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown field bytes, which unknownFields() later
    // returns for equals, hashCode and encoding.
    super(ADAPTER, unknownFields);
    this.devId = devId;
    this.devOs = devOs;
    this.devScreen = devScreen;
    this.devStatus = devStatus;
    this.model = model;
    this.maker = maker;
    this.brand = brand;
    this.series = series;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.devId = devId;
    builder.devOs = devOs;
    builder.devScreen = devScreen;
    builder.devStatus = devStatus;
    builder.model = model;
    builder.maker = maker;
    builder.brand = brand;
    builder.series = series;
    // Carrying unknown fields over means a decode, newBuilder, build round trip still re-encodes
    // tags outside 1 to 8.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DevInfo)) return false;
    DevInfo o = (DevInfo) other;
    // Unknown fields are compared first, then each field with Internal.equals, which treats two
    // nulls as equal; a string set to "" is not equal to one left null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(devId, o.devId)
        && Internal.equals(devOs, o.devOs)
        && Internal.equals(devScreen, o.devScreen)
        && Internal.equals(devStatus, o.devStatus)
        && Internal.equals(model, o.model)
        && Internal.equals(maker, o.maker)
        && Internal.equals(brand, o.brand)
        && Internal.equals(series, o.series);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cache field, and 0 means not yet computed, so a message whose
    // hash really is 0 is recomputed on every call; the final fields keep a cached value valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, with null adding 0; int overflow just
      // wraps.
      result = result * 37 + (devId != null ? devId.hashCode() : 0);
      result = result * 37 + (devOs != null ? devOs.hashCode() : 0);
      result = result * 37 + (devScreen != null ? devScreen.hashCode() : 0);
      result = result * 37 + (devStatus != null ? devStatus.hashCode() : 0);
      result = result * 37 + (model != null ? model.hashCode() : 0);
      result = result * 37 + (maker != null ? maker.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (series != null ? series.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator, and absent fields are left out
    // entirely.
    StringBuilder builder = new StringBuilder();
    if (devId != null) builder.append(", devId=").append(devId);
    if (devOs != null) builder.append(", devOs=").append(devOs);
    if (devScreen != null) builder.append(", devScreen=").append(devScreen);
    if (devStatus != null) builder.append(", devStatus=").append(devStatus);
    // Strings pass through Internal.sanitize, while nested messages are appended through their own
    // toString.
    if (model != null) builder.append(", model=").append(Internal.sanitize(model));
    if (maker != null) builder.append(", maker=").append(Internal.sanitize(maker));
    if (brand != null) builder.append(", brand=").append(Internal.sanitize(brand));
    if (series != null) builder.append(", series=").append(Internal.sanitize(series));
    // The replace overwrites the first ", " with the type name. For example, only model "X" set
    // gives ", model=X" and then "DevInfo{model=X}". With nothing set, the empty buffer becomes
    // "DevInfo{}" because StringBuilder.replace clamps the end index.
    return builder.replace(0, 2, "DevInfo{").append('}').toString();
  }

  /**
   * Mutable counterpart whose public fields can be set directly or through chained setters;
   * nothing is validated, so build() accepts any mix, including all null.
   */
  public static final class Builder extends Message.Builder<DevInfo, Builder> {
    public DevId devId;

    public DevOs devOs;

    public DevScreen devScreen;

    public DevStatus devStatus;

    public String model;

    public String maker;

    public String brand;

    public String series;

    public Builder devId(DevId devId) {
      this.devId = devId;
      return this;
    }

    public Builder devOs(DevOs devOs) {
      this.devOs = devOs;
      return this;
    }

    public Builder devScreen(DevScreen devScreen) {
      this.devScreen = devScreen;
      return this;
    }

    public Builder devStatus(DevStatus devStatus) {
      this.devStatus = devStatus;
      return this;
    }

    public Builder model(String model) {
      this.model = model;
      return this;
    }

    public Builder maker(String maker) {
      this.maker = maker;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder series(String series) {
      this.series = series;
      return this;
    }

    @Override
    public DevInfo build() {
      // buildUnknownFields() returns whatever addUnknownFields collected, either from newBuilder
      // or from decode.
      return new DevInfo(devId, devOs, devScreen, devStatus, model, maker, brand, series, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DevInfo extends ProtoAdapter<DevInfo> {
    public ProtoAdapter_DevInfo() {
      // Registers the type as a length-delimited proto2 message with the type URL and source file
      // given here and a null identity value.
      super(FieldEncoding.LENGTH_DELIMITED, DevInfo.class, "type.googleapis.com/DevInfo", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(DevInfo value) {
      // Sums tag, length and payload sizes per field, and encodedSizeWithTag counts a null field
      // as 0. For example, model "Pixel" costs 1 tag byte + 1 length byte + 5 bytes = 7, and a
      // nested message costs its tag, a length varint and its own encodedSize.
      return DevId.ADAPTER.encodedSizeWithTag(1, value.devId)
          + DevOs.ADAPTER.encodedSizeWithTag(2, value.devOs)
          + DevScreen.ADAPTER.encodedSizeWithTag(3, value.devScreen)
          + DevStatus.ADAPTER.encodedSizeWithTag(4, value.devStatus)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.model)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.maker)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.brand)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.series)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DevInfo value) throws IOException {
      // Fields go out in ascending tag order, null ones are skipped, and raw unknown field bytes
      // are appended after tag 8.
      DevId.ADAPTER.encodeWithTag(writer, 1, value.devId);
      DevOs.ADAPTER.encodeWithTag(writer, 2, value.devOs);
      DevScreen.ADAPTER.encodeWithTag(writer, 3, value.devScreen);
      DevStatus.ADAPTER.encodeWithTag(writer, 4, value.devStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.model);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.maker);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.series);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DevInfo value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end backwards, so these calls run opposite to
      // the forward encode to produce the same byte order, with tag 1 first and unknown fields
      // last.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.series);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.maker);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.model);
      DevStatus.ADAPTER.encodeWithTag(writer, 4, value.devStatus);
      DevScreen.ADAPTER.encodeWithTag(writer, 3, value.devScreen);
      DevOs.ADAPTER.encodeWithTag(writer, 2, value.devOs);
      DevId.ADAPTER.encodeWithTag(writer, 1, value.devId);
    }

    @Override
    public DevInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields once nextTag
      // returns -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins, nested messages included.
          case 1: builder.devId(DevId.ADAPTER.decode(reader)); break;
          case 2: builder.devOs(DevOs.ADAPTER.decode(reader)); break;
          case 3: builder.devScreen(DevScreen.ADAPTER.decode(reader)); break;
          case 4: builder.devStatus(DevStatus.ADAPTER.decode(reader)); break;
          case 5: builder.model(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.maker(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.brand(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.series(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here and held by the reader, which returns them as a
            // ByteString when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DevInfo redact(DevInfo value) {
      Builder builder = value.newBuilder();
      // Each nested message is replaced by its own redacted copy, the four strings are copied
      // unchanged, and unknown fields are then dropped.
      if (builder.devId != null) builder.devId = DevId.ADAPTER.redact(builder.devId);
      if (builder.devOs != null) builder.devOs = DevOs.ADAPTER.redact(builder.devOs);
      if (builder.devScreen != null) builder.devScreen = DevScreen.ADAPTER.redact(builder.devScreen);
      if (builder.devStatus != null) builder.devStatus = DevStatus.ADAPTER.redact(builder.devStatus);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
