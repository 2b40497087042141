/*
 * Holds one immutable record of thirteen numbered protobuf fields and converts it to and from the
 * wire format through the Wire library. Callers fill a Builder, and build() passes its values to
 * the constructor, which freezes the map and the two lists. newBuilder() goes the other way,
 * copying those collections back into mutable ones. The nested adapter reports the encoded size,
 * writes each present field under its tag, and decodes by reading tags in a loop into a fresh
 * Builder. Tags it does not recognise are kept as unknown fields, so they survive a decode and
 * re-encode.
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

public final class MixSortAd extends Message<MixSortAd, MixSortAd.Builder>
{
    /**
     * Shared adapter handed to every instance through super(ADAPTER, ...), and used to encode and
     * decode this message; it is declared first so it is initialised before any static code could
     * build an instance.
     */
    public static final ProtoAdapter<MixSortAd> ADAPTER = new ProtoAdapter_MixSortAdAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Default values declared for the scalar fields; build() and decode() leave an absent field
     * null rather than filling these in, so code that reads a field must handle null itself.
     */
    public static final String DEFAULT_ID = "";

    public static final Integer DEFAULT_ECPM = 0;

    public static final ByteString DEFAULT_ADTRANSPARENT = ByteString.EMPTY;

    public static final Integer DEFAULT_DETAILINDEX = 0;

    public static final String DEFAULT_CALLBACKURL = "";

    public static final Boolean DEFAULT_ISADVERTORIAL = false;

    public static final String DEFAULT_STYLECODE = "";

    public static final Long DEFAULT_CTRE6 = 0L;

    public static final Integer DEFAULT_ADMODE = 0;

    public static final String DEFAULT_SMARTCHANNELID = "";

    /**
     * Each tag number is the field's identity on the wire; changing or reusing one makes existing
     * encoded data decode into the wrong field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Encoded as a plain varint, so a negative value costs ten bytes on the wire, while small
     * non-negative values take one or two.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ecpm;

    /**
     * Carried as opaque length-delimited bytes; the message never inspects the content.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString adTransparent;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer detailIndex;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String callbackUrl;

    /**
     * 是否软文
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isAdvertorial;

    /**
     * 样式编码
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String styleCode;

    /**
     * 拓展参数
     */
    @WireField(
            tag = 8,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> ext;

    /**
     * A 64-bit varint; only values too large for an int need this wider type.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long ctrE6;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer adMode;

    /**
     * Encoded through asRepeated, which writes one tag-11 entry per element in list order, so [5,
     * 7] becomes two separate entries.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> ecpms;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> ctrE6s;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String smartChannelId;

    /**
     * Convenience constructor for a message with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public MixSortAd(String id, Integer ecpm, ByteString adTransparent, Integer detailIndex, String callbackUrl, Boolean isAdvertorial, String styleCode, Map<String, String> ext, Long ctrE6, Integer adMode, List<Integer> ecpms, List<Long> ctrE6s, String smartChannelId)
    {
        this(id, ecpm, adTransparent, detailIndex, callbackUrl, isAdvertorial, styleCode, ext, ctrE6, adMode, ecpms, ctrE6s, smartChannelId, ByteString.EMPTY);
    }

    /**
     * The map and both lists go through Internal.immutableCopyOf, so later changes to a Builder's
     * collections cannot reach a built message. equals, hashCode and toString call methods on ext,
     * ecpms and ctrE6s without null checks, so these three must be non-null here. The Builder
     * starts them as empty collections, which keeps that true.
     */
    public MixSortAd(String id, Integer ecpm, ByteString adTransparent, Integer detailIndex, String callbackUrl, Boolean isAdvertorial, String styleCode, Map<String, String> ext, Long ctrE6, Integer adMode, List<Integer> ecpms, List<Long> ctrE6s, String smartChannelId, ByteString unknownFields)
    {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.ecpm = ecpm;
        this.adTransparent = adTransparent;
        this.detailIndex = detailIndex;
        this.callbackUrl = callbackUrl;
        this.isAdvertorial = isAdvertorial;
        this.styleCode = styleCode;
        this.ext = Internal.immutableCopyOf("ext", ext);
        this.ctrE6 = ctrE6;
        this.adMode = adMode;
        this.ecpms = Internal.immutableCopyOf("ecpms", ecpms);
        this.ctrE6s = Internal.immutableCopyOf("ctrE6s", ctrE6s);
        this.smartChannelId = smartChannelId;
    }

    /**
     * Scalar fields are compared with the null-safe Internal.equals, and collections with their
     * own equals. Unknown fields are compared first, so two messages with identical known fields
     * but different unknown bytes are not equal.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof MixSortAd))
        {
            return false;
        }
        MixSortAd o = (MixSortAd) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(ecpm, o.ecpm)
                && Internal.equals(adTransparent, o.adTransparent)
                && Internal.equals(detailIndex, o.detailIndex)
                && Internal.equals(callbackUrl, o.callbackUrl)
                && Internal.equals(isAdvertorial, o.isAdvertorial)
                && Internal.equals(styleCode, o.styleCode)
                && ext.equals(o.ext)
                && Internal.equals(ctrE6, o.ctrE6)
                && Internal.equals(adMode, o.adMode)
                && ecpms.equals(o.ecpms)
                && ctrE6s.equals(o.ctrE6s)
                && Internal.equals(smartChannelId, o.smartChannelId);
    }

    /**
     * The result is cached in the inherited hashCode field, where zero means not yet computed.
     * Each step multiplies the running value by 37 and adds the next field's hash, with zero for a
     * null field. For example, an unknown-field hash of 1 followed by a null id gives 1*37+0 = 37
     * before ecpm is added. A message whose true hash is 0 simply recomputes it on every call.
     */
    @Override
    public int hashCode()
    {
        // Read into a local so the check and the return use the same value even if another thread
        // stores the cache meanwhile.
        int result = hashCode;
        if (result == 0)
        {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (ecpm != null ? ecpm.hashCode() : 0);
            result = result * 37 + (adTransparent != null ? adTransparent.hashCode() : 0);
            result = result * 37 + (detailIndex != null ? detailIndex.hashCode() : 0);
            result = result * 37 + (callbackUrl != null ? callbackUrl.hashCode() : 0);
            result = result * 37 + (isAdvertorial != null ? isAdvertorial.hashCode() : 0);
            result = result * 37 + (styleCode != null ? styleCode.hashCode() : 0);
            result = result * 37 + ext.hashCode();
            result = result * 37 + (ctrE6 != null ? ctrE6.hashCode() : 0);
            result = result * 37 + (adMode != null ? adMode.hashCode() : 0);
            result = result * 37 + ecpms.hashCode();
            result = result * 37 + ctrE6s.hashCode();
            result = result * 37 + (smartChannelId != null ? smartChannelId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", " separator, and null scalars and empty
     * collections are skipped. The unknown fields are not printed.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        if (id != null)
        {
            builder.append(", id=");
            builder.append(id);
        }
        if (ecpm != null)
        {
            builder.append(", ecpm=");
            builder.append(ecpm);
        }
        if (adTransparent != null)
        {
            builder.append(", adTransparent=");
            builder.append(adTransparent);
        }
        if (detailIndex != null)
        {
            builder.append(", detailIndex=");
            builder.append(detailIndex);
        }
        if (callbackUrl != null)
        {
            builder.append(", callbackUrl=");
            builder.append(callbackUrl);
        }
        if (isAdvertorial != null)
        {
            builder.append(", isAdvertorial=");
            builder.append(isAdvertorial);
        }
        if (styleCode != null)
        {
            builder.append(", styleCode=");
            builder.append(styleCode);
        }
        if (!ext.isEmpty())
        {
            builder.append(", ext=");
            builder.append(ext);
        }
        if (ctrE6 != null)
        {
            builder.append(", ctrE6=");
            builder.append(ctrE6);
        }
        if (adMode != null)
        {
            builder.append(", adMode=");
            builder.append(adMode);
        }
        if (!ecpms.isEmpty())
        {
            builder.append(", ecpms=");
            builder.append(ecpms);
        }
        if (!ctrE6s.isEmpty())
        {
            builder.append(", ctrE6s=");
            builder.append(ctrE6s);
        }
        if (smartChannelId != null)
        {
            builder.append(", smartChannelId=");
            builder.append(smartChannelId);
        }
        // Replaces the first two characters, the leading ", ", with the prefix. When nothing was
        // appended the builder is empty, replace clamps the end index to length 0, and the result
        // is "MixSortAd{}".
        return builder.replace(0, 2, "MixSortAd{").append('}').toString();
    }

    /**
     * Scalars are shared as they are, while the map and lists are copied with Internal.copyOf into
     * mutable collections. Editing the returned builder therefore never touches this message's
     * frozen collections. Unknown fields are carried over, so a message rebuilt without edits
     * encodes to the same bytes.
     */
    @Override
    public com.ixtavio.ca.mixadpb.proto.MixSortAd.Builder newBuilder()
    {
        MixSortAd.Builder builder = new MixSortAd.Builder();
        builder.id = id;
        builder.ecpm = ecpm;
        builder.adTransparent = adTransparent;
        builder.detailIndex = detailIndex;
        builder.callbackUrl = callbackUrl;
        builder.isAdvertorial = isAdvertorial;
        builder.styleCode = styleCode;
        builder.ext = Internal.copyOf("ext", ext);
        builder.ctrE6 = ctrE6;
        builder.adMode = adMode;
        builder.ecpms = Internal.copyOf("ecpms", ecpms);
        builder.ctrE6s = Internal.copyOf("ctrE6s", ctrE6s);
        builder.smartChannelId = smartChannelId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Builder for MixSortAd
     */
    public static final class Builder extends Message.Builder<MixSortAd, MixSortAd.Builder>
    {

        public String id;

        public Integer ecpm;

        public ByteString adTransparent;

        public Integer detailIndex;

        public String callbackUrl;

        public Boolean isAdvertorial;

        public String styleCode;

        public Map<String, String> ext;

        public Long ctrE6;

        public Integer adMode;

        public List<Integer> ecpms;

        public List<Long> ctrE6s;

        public String smartChannelId;

        /**
         * Starts the three collections empty and mutable. decode() relies on this to putAll and
         * add into them directly, and the message constructor needs them non-null.
         */
        public Builder()
        {
            ext = Internal.newMutableMap();
            ecpms = Internal.newMutableList();
            ctrE6s = Internal.newMutableList();
        }

        public MixSortAd.Builder id(String id)
        {
            this.id = id;
            return this;
        }

        public MixSortAd.Builder ecpm(Integer ecpm)
        {
            this.ecpm = ecpm;
            return this;
        }

        public MixSortAd.Builder adTransparent(ByteString adTransparent)
        {
            this.adTransparent = adTransparent;
            return this;
        }

        public MixSortAd.Builder detailIndex(Integer detailIndex)
        {
            this.detailIndex = detailIndex;
            return this;
        }

        public MixSortAd.Builder callbackUrl(String callbackUrl)
        {
            this.callbackUrl = callbackUrl;
            return this;
        }

        /**
         * 是否软文
         */
        public MixSortAd.Builder isAdvertorial(Boolean isAdvertorial)
        {
            this.isAdvertorial = isAdvertorial;
            return this;
        }

        /**
         * 样式编码
         */
        public MixSortAd.Builder styleCode(String styleCode)
        {
            this.styleCode = styleCode;
            return this;
        }

        /**
         * 拓展参数
         */
        public MixSortAd.Builder ext(Map<String, String> ext)
        {
            // Checks the map's entries for nulls, then stores the caller's map itself, not a copy.
            // Any change the caller makes before build() is therefore still picked up, and this
            // replaces rather than merges with earlier entries.
            Internal.checkElementsNotNull(ext);
            this.ext = ext;
            return this;
        }

        public MixSortAd.Builder ctrE6(Long ctrE6)
        {
            this.ctrE6 = ctrE6;
            return this;
        }

        public MixSortAd.Builder adMode(Integer adMode)
        {
            this.adMode = adMode;
            return this;
        }

        public MixSortAd.Builder ecpms(List<Integer> ecpms)
        {
            // Replaces the whole list rather than appending, and keeps the caller's list until
            // build() copies it.
            Internal.checkElementsNotNull(ecpms);
            this.ecpms = ecpms;
            return this;
        }

        public MixSortAd.Builder ctrE6s(List<Long> ctrE6s)
        {
            Internal.checkElementsNotNull(ctrE6s);
            this.ctrE6s = ctrE6s;
            return this;
        }

        public MixSortAd.Builder smartChannelId(String smartChannelId)
        {
            this.smartChannelId = smartChannelId;
            return this;
        }

        @Override
        public MixSortAd build()
        {
            // Unknown fields gathered through addUnknownField, or carried over by newBuilder(),
            // are attached as the last argument.
            return new MixSortAd(id, ecpm, adTransparent, detailIndex, callbackUrl, isAdvertorial, styleCode, ext, ctrE6, adMode, ecpms, ctrE6s, smartChannelId, super.buildUnknownFields());
        }
    }

    /**
     * Declares LENGTH_DELIMITED because an encoded message is embedded as a length-prefixed byte
     * run when nested or stored.
     */
    public static final class ProtoAdapter_MixSortAdAdapter extends ProtoAdapter<MixSortAd>
    {
        /**
         * Built once per adapter instance and reused by encodedSize, encode and decode, so every
         * path uses the same string-to-string entry layout for tag 8.
         */
        public final ProtoAdapter<Map<String, String>> extAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_MixSortAdAdapter()
        {
            super(FieldEncoding.LENGTH_DELIMITED, MixSortAd.class);
        }

        /**
         * Must match encode() exactly, because writers use this value as the length prefix; a
         * field added to one method has to be added to the other and to decode(). A null scalar
         * adds zero bytes, while the map and lists are always passed to their adapters. The raw
         * unknown bytes are counted last, the same order in which encode writes them.
         */
        @Override
        public int encodedSize(MixSortAd value)
        {
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.ecpm != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ecpm) : 0)
                    + (value.adTransparent != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.adTransparent) : 0)
                    + (value.detailIndex != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.detailIndex) : 0)
                    + (value.callbackUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.callbackUrl) : 0)
                    + (value.isAdvertorial != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isAdvertorial) : 0)
                    + (value.styleCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.styleCode) : 0)
                    + extAdapter.encodedSizeWithTag(8, value.ext)
                    + (value.ctrE6 != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.ctrE6) : 0)
                    + (value.adMode != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.adMode) : 0)
                    + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(11, value.ecpms)
                    + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(12, value.ctrE6s)
                    + (value.smartChannelId != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.smartChannelId) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, skipping null scalars, then appends the
         * unknown-field bytes unchanged so they round-trip.
         */
        @Override
        public void encode(ProtoWriter writer, MixSortAd value) throws IOException
        {
            if (value.id != null)
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            }
            if (value.ecpm != null)
            {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ecpm);
            }
            if (value.adTransparent != null)
            {
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.adTransparent);
            }
            if (value.detailIndex != null)
            {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.detailIndex);
            }
            if (value.callbackUrl != null)
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.callbackUrl);
            }
            if (value.isAdvertorial != null)
            {
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isAdvertorial);
            }
            if (value.styleCode != null)
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.styleCode);
            }
            extAdapter.encodeWithTag(writer, 8, value.ext);
            if (value.ctrE6 != null)
            {
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.ctrE6);
            }
            if (value.adMode != null)
            {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.adMode);
            }
            ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 11, value.ecpms);
            ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 12, value.ctrE6s);
            if (value.smartChannelId != null)
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.smartChannelId);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MixSortAd decode(ProtoReader reader) throws IOException
        {
            // Collects into a Builder so repeated tags and map entries can accumulate before the
            // immutable message is made.
            MixSortAd.Builder builder = new MixSortAd.Builder();
            // The token from beginMessage must be passed back to endMessage once the loop ends, so
            // the reader can return to the enclosing message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; )
            {
                switch (tag)
                {
                    case 1:
                        // A scalar tag seen twice overwrites the earlier value, so the last
                        // occurrence wins; for example, ids "a" then "b" decode as "b".
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.ecpm(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.adTransparent(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 4:
                        builder.detailIndex(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.callbackUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.isAdvertorial(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.styleCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        // Each tag-8 occurrence carries one or more entries merged with putAll, so
                        // a key repeated across entries keeps the later value.
                        builder.ext.putAll(extAdapter.decode(reader));
                        break;
                    case 9:
                        builder.ctrE6(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 10:
                        builder.adMode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 11:
                        // Every tag-11 or tag-12 occurrence appends one element, preserving the
                        // order in which elements appear in the input.
                        builder.ecpms.add(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 12:
                        builder.ctrE6s.add(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 13:
                        builder.smartChannelId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw according to its wire encoding and
                        // stored on the builder, so a newer sender's extra fields are preserved,
                        // not dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // Closes this message's bounds before building, so a nested message hands control back
            // to its parent at the right offset.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Copies the message and clears only the unknown fields; no known field here is marked for
         * redaction, so every known value is kept.
         */
        @Override
        public MixSortAd redact(MixSortAd value)
        {
            com.ixtavio.ca.mixadpb.proto.MixSortAd.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
