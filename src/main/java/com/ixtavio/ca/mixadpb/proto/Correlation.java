/*
 * Holds one immutable protocol buffer message with ten fields: three integers, two strings, four
 * repeated string lists and a string-to-string map, plus any unrecognized fields kept as raw
 * bytes. Callers fill a Builder and call build(), which passes the values to the full constructor;
 * the constructor copies the lists and map into immutable form. ProtoAdapter_Correlation writes
 * each set field under its tag number, 1 to 10, then appends the unknown bytes. It decodes by
 * feeding each tag into a fresh Builder, so fields it does not recognize survive a decode and
 * re-encode. equals and hashCode cover every field plus the unknown fields, and the hash is cached
 * after its first computation.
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

public final class Correlation extends Message<Correlation, Correlation.Builder> {
  /**
   * The base constructor receives this adapter, so every instance serializes through
   * ProtoAdapter_Correlation.
   */
  public static final ProtoAdapter<Correlation> ADAPTER = new ProtoAdapter_Correlation();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give the zero values for the scalar fields, but nothing here fills null
   * fields with them; a null field is simply left out when encoding.
   */
  public static final Integer DEFAULT_WEATHER = 0;

  public static final Integer DEFAULT_TEMPERATURE = 0;

  public static final String DEFAULT_DOCTITLE = "";

  public static final Integer DEFAULT_RELEVANCELEVEL = 0;

  public static final String DEFAULT_TARGETDEEPLINK = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer weather;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer temperature;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String docTitle;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> docCats;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> contentFirstCats;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> contentSecondCats;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> contentTags;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer relevanceLevel;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String targetDeeplink;

  /**
   * On the wire each map entry is its own tag-10 record, handled by the map adapter that
   * ProtoAdapter_Correlation creates.
   */
  @WireField(
      tag = 10,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> weatherInfo;

  /**
   * Builds a message with no unknown fields, as when it is built directly rather than decoded.
   */
  public Correlation(Integer weather, Integer temperature, String docTitle, List<String> docCats,
      List<String> contentFirstCats, List<String> contentSecondCats, List<String> contentTags,
      Integer relevanceLevel, String targetDeeplink, Map<String, String> weatherInfo) {
    this(weather, temperature, docTitle, docCats, contentFirstCats, contentSecondCats, contentTags, relevanceLevel, targetDeeplink, weatherInfo, ByteString.EMPTY);
  }

  public Correlation(Integer weather, Integer temperature, String docTitle, List<String> docCats,
      List<String> contentFirstCats, List<String> contentSecondCats, List<String> contentTags,
      Integer relevanceLevel, String targetDeeplink, Map<String, String> weatherInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.weather = weather;
    this.temperature = temperature;
    this.docTitle = docTitle;
    // The lists and map are copied into immutable form, so changing the caller's or a builder's
    // list afterwards cannot alter this message; equals, hashCode and toString rely on these
    // fields being non-null.
    this.docCats = Internal.immutableCopyOf("docCats", docCats);
    this.contentFirstCats = Internal.immutableCopyOf("contentFirstCats", contentFirstCats);
    this.contentSecondCats = Internal.immutableCopyOf("contentSecondCats", contentSecondCats);
    this.contentTags = Internal.immutableCopyOf("contentTags", contentTags);
    this.relevanceLevel = relevanceLevel;
    this.targetDeeplink = targetDeeplink;
    this.weatherInfo = Internal.immutableCopyOf("weatherInfo", weatherInfo);
  }

  /**
   * The collections are copied back into mutable form so a builder can edit them without touching
   * this message; passing on the unknown fields keeps them through a rebuild.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.weather = weather;
    builder.temperature = temperature;
    builder.docTitle = docTitle;
    builder.docCats = Internal.copyOf("docCats", docCats);
    builder.contentFirstCats = Internal.copyOf("contentFirstCats", contentFirstCats);
    builder.contentSecondCats = Internal.copyOf("contentSecondCats", contentSecondCats);
    builder.contentTags = Internal.copyOf("contentTags", contentTags);
    builder.relevanceLevel = relevanceLevel;
    builder.targetDeeplink = targetDeeplink;
    builder.weatherInfo = Internal.copyOf("weatherInfo", weatherInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Correlation)) return false;
    Correlation o = (Correlation) other;
    // Scalars go through the null-tolerant Internal.equals, while lists and map are compared
    // directly because the constructor leaves them non-null; list equality is order-sensitive.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(weather, o.weather)
        && Internal.equals(temperature, o.temperature)
        && Internal.equals(docTitle, o.docTitle)
        && docCats.equals(o.docCats)
        && contentFirstCats.equals(o.contentFirstCats)
        && contentSecondCats.equals(o.contentSecondCats)
        && contentTags.equals(o.contentTags)
        && Internal.equals(relevanceLevel, o.relevanceLevel)
        && Internal.equals(targetDeeplink, o.targetDeeplink)
        && weatherInfo.equals(o.weatherInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means "not computed yet". A message
    // whose real hash is 0 is therefore recomputed on every call. Each step multiplies by 37 and
    // adds the next field; with weather = 2, a running value r becomes r*37+2.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (weather != null ? weather.hashCode() : 0);
      result = result * 37 + (temperature != null ? temperature.hashCode() : 0);
      result = result * 37 + (docTitle != null ? docTitle.hashCode() : 0);
      result = result * 37 + docCats.hashCode();
      result = result * 37 + contentFirstCats.hashCode();
      result = result * 37 + contentSecondCats.hashCode();
      result = result * 37 + contentTags.hashCode();
      result = result * 37 + (relevanceLevel != null ? relevanceLevel.hashCode() : 0);
      result = result * 37 + (targetDeeplink != null ? targetDeeplink.hashCode() : 0);
      result = result * 37 + weatherInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", ", and empty lists or maps are skipped.
    StringBuilder builder = new StringBuilder();
    if (weather != null) builder.append(", weather=").append(weather);
    if (temperature != null) builder.append(", temperature=").append(temperature);
    if (docTitle != null) builder.append(", docTitle=").append(docTitle);
    if (!docCats.isEmpty()) builder.append(", docCats=").append(docCats);
    if (!contentFirstCats.isEmpty()) builder.append(", contentFirstCats=").append(contentFirstCats);
    if (!contentSecondCats.isEmpty()) builder.append(", contentSecondCats=").append(contentSecondCats);
    if (!contentTags.isEmpty()) builder.append(", contentTags=").append(contentTags);
    if (relevanceLevel != null) builder.append(", relevanceLevel=").append(relevanceLevel);
    if (targetDeeplink != null) builder.append(", targetDeeplink=").append(targetDeeplink);
    if (!weatherInfo.isEmpty()) builder.append(", weatherInfo=").append(weatherInfo);
    // The first two characters, the leading ", ", are replaced by the prefix. Fields weather=3 and
    // docTitle="a" give "Correlation{weather=3, docTitle=a}". With nothing set the buffer is
    // empty, and the result is "Correlation{}".
    return builder.replace(0, 2, "Correlation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Correlation, Builder> {
    public Integer weather;

    public Integer temperature;

    public String docTitle;

    public List<String> docCats;

    public List<String> contentFirstCats;

    public List<String> contentSecondCats;

    public List<String> contentTags;

    public Integer relevanceLevel;

    public String targetDeeplink;

    public Map<String, String> weatherInfo;

    /**
     * The collections start empty rather than null, so decode can append to them directly and
     * build never passes a null collection.
     */
    public Builder() {
      docCats = Internal.newMutableList();
      contentFirstCats = Internal.newMutableList();
      contentSecondCats = Internal.newMutableList();
      contentTags = Internal.newMutableList();
      weatherInfo = Internal.newMutableMap();
    }

    public Builder weather(Integer weather) {
      this.weather = weather;
      return this;
    }

    public Builder temperature(Integer temperature) {
      this.temperature = temperature;
      return this;
    }

    public Builder docTitle(String docTitle) {
      this.docTitle = docTitle;
      return this;
    }

    public Builder docCats(List<String> docCats) {
      // A null element is rejected here. The list is stored by reference and only copied when
      // build() runs the constructor.
      Internal.checkElementsNotNull(docCats);
      this.docCats = docCats;
      return this;
    }

    public Builder contentFirstCats(List<String> contentFirstCats) {
      Internal.checkElementsNotNull(contentFirstCats);
      this.contentFirstCats = contentFirstCats;
      return this;
    }

    public Builder contentSecondCats(List<String> contentSecondCats) {
      Internal.checkElementsNotNull(contentSecondCats);
      this.contentSecondCats = contentSecondCats;
      return this;
    }

    public Builder contentTags(List<String> contentTags) {
      Internal.checkElementsNotNull(contentTags);
      this.contentTags = contentTags;
      return this;
    }

    public Builder relevanceLevel(Integer relevanceLevel) {
      this.relevanceLevel = relevanceLevel;
      return this;
    }

    public Builder targetDeeplink(String targetDeeplink) {
      this.targetDeeplink = targetDeeplink;
      return this;
    }

    public Builder weatherInfo(Map<String, String> weatherInfo) {
      // Same check for the map's entries. Later decoded entries are merged into the stored map
      // object.
      Internal.checkElementsNotNull(weatherInfo);
      this.weatherInfo = weatherInfo;
      return this;
    }

    @Override
    public Correlation build() {
      // buildUnknownFields returns the bytes collected through addUnknownField during decode, or
      // those carried over by newBuilder.
      return new Correlation(weather, temperature, docTitle, docCats, contentFirstCats, contentSecondCats, contentTags, relevanceLevel, targetDeeplink, weatherInfo, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Correlation extends ProtoAdapter<Correlation> {
    public final ProtoAdapter<Map<String, String>> weatherInfo;

    public ProtoAdapter_Correlation() {
      // LENGTH_DELIMITED because a message is written as a length-prefixed byte run when nested in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, Correlation.class);
      // One map adapter is created per adapter instance and reused for sizing, encoding and
      // decoding tag 10.
      weatherInfo = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    }

    @Override
    public int encodedSize(Correlation value) {
      // This total has to match exactly what encode writes, since writers use it for length
      // prefixes. A null scalar or an empty list or map adds nothing. For example, weather = 5
      // alone adds two bytes: one for the tag and one for the varint value.
      return (value.weather != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.weather) : 0)
          + (value.temperature != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.temperature) : 0)
          + (value.docTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.docTitle) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.docCats)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.contentFirstCats)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.contentSecondCats)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.contentTags)
          + (value.relevanceLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.relevanceLevel) : 0)
          + (value.targetDeeplink != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.targetDeeplink) : 0)
          + weatherInfo.encodedSizeWithTag(10, value.weatherInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Correlation value) throws IOException {
      // Fields are written in tag order, each scalar only when non-null. The raw unknown-field
      // bytes go last, unchanged.
      if (value.weather != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.weather);
      if (value.temperature != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.temperature);
      if (value.docTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.docTitle);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.docCats);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.contentFirstCats);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.contentSecondCats);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.contentTags);
      if (value.relevanceLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.relevanceLevel);
      if (value.targetDeeplink != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.targetDeeplink);
      weatherInfo.encodeWithTag(writer, 10, value.weatherInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Correlation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which closes this message's
      // bounds in the input.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar seen twice keeps the later value, because each setter call overwrites the one
          // before.
          case 1: builder.weather(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.temperature(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.docTitle(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append one element per occurrence in input order, and duplicates are
          // kept.
          case 4: builder.docCats.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.contentFirstCats.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.contentSecondCats.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.contentTags.add(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.relevanceLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.targetDeeplink(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 10 decodes to a map, usually holding one entry. putAll merges
          // it in, so a repeated key ends with its last value.
          case 10: builder.weatherInfo.putAll(weatherInfo.decode(reader)); break;
          default: {
            // An unrecognized tag is read with its wire encoding's raw adapter and stored, so
            // re-encoding writes it back rather than dropping it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Correlation redact(Correlation value) {
      // No field here is marked for redaction, so redacting keeps every named field and only
      // clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
