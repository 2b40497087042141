/*
 * An immutable proto3 message built and serialized with the Wire runtime. It carries two module
 * identifiers, position and third-party ad id lists, a cache flag, a string map, a page string, a
 * count and a media transparency string. Instances come from Builder, which callers use directly
 * and the nested adapter uses while decoding. The adapter sizes instances and turns them into
 * bytes and back. Scalars holding their proto3 default (empty string, false, 0) are left out of
 * the bytes and return as Builder defaults, so a round trip gives an equal message. Unrecognized
 * tags are kept as unknown-field bytes and written after the known fields.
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
import java.util.Map;
import java.util.Objects;

import okio.ByteString;

public final class RequestBody extends Message<RequestBody, RequestBody.Builder> {
    /**
     * Adapter used for sizing, encoding, decoding and redacting. Both constructors hand it to
     * Message, which lets an instance serialize itself.
     */
    public static final ProtoAdapter<RequestBody> ADAPTER = new RequestBodyAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * OMIT_IDENTITY means an empty string is never written: encodedSize and both encode methods
     * skip it. A missing tag decodes to the Builder default "".
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY
    )
    public final String moduleId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY
    )
    public final String parModuleId;

    /**
     * Each element is written as its own tag-3 entry, and an empty list writes nothing. When
     * decoding, each tag-3 occurrence appends one element.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> posIds;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY
    )
    public final boolean outAdCache;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> thirdAdIds;

    /**
     * A map field with no label. Each entry is written as a separate tag-6 entry holding a key and
     * a value. Decoding merges entries, so a key seen twice keeps the value read last.
     */
    @WireField(
            tag = 6,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> ext;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY
    )
    public final String page;

    /**
     * Declared UINT32 but held in a Java int. A negative value is written as its unsigned 32-bit
     * form, so -1 costs a 5-byte varint, and it decodes back to the same int.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.OMIT_IDENTITY
    )
    public final int count;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY
    )
    public final String mediaTransparency;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public RequestBody(String moduleId, String parModuleId, List<String> posIds, boolean outAdCache, List<String> thirdAdIds, Map<String, String> ext, String page, int count, String mediaTransparency) {
        this(moduleId, parModuleId, posIds, outAdCache, thirdAdIds, ext, page, count, mediaTransparency, ByteString.EMPTY);
    }

    /**
     * Throws IllegalArgumentException for any of the four null string fields. The lists and map
     * are stored through Internal.immutableCopyOf, so they can't be changed through this message.
     */
    public RequestBody(String moduleId, String parModuleId, List<String> posIds, boolean outAdCache, List<String> thirdAdIds, Map<String, String> ext, String page, int count, String mediaTransparency, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        if (moduleId == null) {
            throw new IllegalArgumentException("moduleId == null");
        }
        this.moduleId = moduleId;
        if (parModuleId == null) {
            throw new IllegalArgumentException("parModuleId == null");
        }
        this.parModuleId = parModuleId;
        this.posIds = Internal.immutableCopyOf("posIds", posIds);
        this.outAdCache = outAdCache;
        this.thirdAdIds = Internal.immutableCopyOf("thirdAdIds", thirdAdIds);
        this.ext = Internal.immutableCopyOf("ext", ext);
        if (page == null) {
            throw new IllegalArgumentException("page == null");
        }
        this.page = page;
        this.count = count;
        if (mediaTransparency == null) {
            throw new IllegalArgumentException("mediaTransparency == null");
        }
        this.mediaTransparency = mediaTransparency;
    }

    /**
     * Loads the current values into a fresh Builder. The lists and map go through Internal.copyOf,
     * so edits on the builder don't reach this message. Unknown fields are carried over, so a
     * rebuilt message writes them again.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.moduleId = moduleId;
        builder.parModuleId = parModuleId;
        builder.posIds = Internal.copyOf(posIds);
        builder.outAdCache = outAdCache;
        builder.thirdAdIds = Internal.copyOf(thirdAdIds);
        builder.ext = Internal.copyOf(ext);
        builder.page = page;
        builder.count = count;
        builder.mediaTransparency = mediaTransparency;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging object whose public fields can also be assigned directly. Direct assignment
     * skips the element checks done by the list and map setters. Null strings are only caught when
     * build() calls the constructor.
     */
    public static final class Builder extends Message.Builder<RequestBody, Builder> {
        public String moduleId;

        public String parModuleId;

        public List<String> posIds;

        public boolean outAdCache;

        public List<String> thirdAdIds;

        public Map<String, String> ext;

        public String page;

        public int count;

        public String mediaTransparency;

        /**
         * Every field starts at its proto3 default. A bare build(), or a decode of empty input,
         * therefore gives a valid message instead of failing on null strings.
         */
        public Builder() {
            this.moduleId = "";
            this.parModuleId = "";
            this.posIds = Internal.newMutableList();
            this.outAdCache = false;
            this.thirdAdIds = Internal.newMutableList();
            this.ext = Internal.newMutableMap();
            this.page = "";
            this.count = 0;
            this.mediaTransparency = "";
        }

        /**
         * Performs no null check here; a null fails later, in build().
         */
        public Builder moduleId(String moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        public Builder parModuleId(String parModuleId) {
            this.parModuleId = parModuleId;
            return this;
        }

        /**
         * Fails fast if any element is null. The list is kept as given and only frozen when
         * build() runs.
         */
        public Builder posIds(List<String> posIds) {
            Internal.checkElementsNotNull(posIds);
            this.posIds = posIds;
            return this;
        }

        public Builder outAdCache(boolean outAdCache) {
            this.outAdCache = outAdCache;
            return this;
        }

        public Builder thirdAdIds(List<String> thirdAdIds) {
            Internal.checkElementsNotNull(thirdAdIds);
            this.thirdAdIds = thirdAdIds;
            return this;
        }

        /**
         * Rejects null keys and values in the map before it is stored.
         */
        public Builder ext(Map<String, String> ext) {
            Internal.checkElementsNotNull(ext);
            this.ext = ext;
            return this;
        }

        public Builder page(String page) {
            this.page = page;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder mediaTransparency(String mediaTransparency) {
            this.mediaTransparency = mediaTransparency;
            return this;
        }

        /**
         * Passes the collected unknown fields along, so bytes preserved during decode survive into
         * the message.
         */
        @Override
        public RequestBody build() {
            return new RequestBody(moduleId, parModuleId, posIds, outAdCache, thirdAdIds, ext, page, count, mediaTransparency, super.buildUnknownFields());
        }
    }

    private static final class RequestBodyAdapter extends ProtoAdapter<RequestBody> {
        /**
         * Created on the first getMapAdapter call and reused by every later call on this adapter.
         */
        private ProtoAdapter<Map<String, String>> mapAdapter;

        public RequestBodyAdapter() {
            // Messages are length-delimited, so when nested they are written as a length prefix
            // followed by the bytes. The remaining arguments are the type URL, the syntax and the
            // proto file name handed to the base adapter.
            super(FieldEncoding.LENGTH_DELIMITED, RequestBody.class, "type.googleapis.com/RequestBody", Syntax.PROTO_3, null, "mix_ad_request.proto");
        }

        private ProtoAdapter<Map<String, String>> getMapAdapter() {
            if (mapAdapter == null) {
                mapAdapter = ProtoAdapter.newMapAdapter(STRING, STRING);
            }
            return mapAdapter;
        }

        /**
         * Must count exactly the bytes encode writes, with the same skip rules, because the length
         * prefix of a nested message comes from this value. For example, moduleId "ab" alone gives
         * 1 tag byte + 1 length byte + 2 = 4.
         */
        @Override
        public int encodedSize(RequestBody value) {
            int size = 0;
            if (!Objects.equals(value.moduleId, "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.moduleId);
            }
            if (!Objects.equals(value.parModuleId, "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.parModuleId);
            }
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.posIds);
            // Objects.equals boxes the boolean here, so only true is counted: 1 tag byte plus 1
            // value byte.
            if (!Objects.equals(value.outAdCache, Boolean.FALSE)) {
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.outAdCache);
            }
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.thirdAdIds);
            // An empty map adds 0. Each entry costs its own tag and length plus the key and value
            // sub-fields.
            size += getMapAdapter().encodedSizeWithTag(6, value.ext);
            if (!Objects.equals(value.page, "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.page);
            }
            if (!Objects.equals(value.count, 0)) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.count);
            }
            if (!Objects.equals(value.mediaTransparency, "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.mediaTransparency);
            }
            // Unknown fields are counted at their raw length because they are written back
            // verbatim.
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, RequestBody value) throws IOException {
            if (!Objects.equals(value.moduleId, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.moduleId);
            }
            if (!Objects.equals(value.parModuleId, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parModuleId);
            }
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.posIds);
            if (!Objects.equals(value.outAdCache, Boolean.FALSE)) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.outAdCache);
            }
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.thirdAdIds);
            getMapAdapter().encodeWithTag(writer, 6, value.ext);
            if (!Objects.equals(value.page, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.page);
            }
            if (!Objects.equals(value.count, 0)) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.count);
            }
            if (!Objects.equals(value.mediaTransparency, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.mediaTransparency);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, RequestBody value) throws IOException {
            writer.writeBytes(value.unknownFields());
            if (!Objects.equals(value.mediaTransparency, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.mediaTransparency);
            }
            if (!Objects.equals(value.count, 0)) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.count);
            }
            if (!Objects.equals(value.page, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.page);
            }
            getMapAdapter().encodeWithTag(writer, 6, value.ext);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.thirdAdIds);
            if (!Objects.equals(value.outAdCache, Boolean.FALSE)) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.outAdCache);
            }
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.posIds);
            if (!Objects.equals(value.parModuleId, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parModuleId);
            }
            if (!Objects.equals(value.moduleId, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.moduleId);
            }
        }

        @Override
        public RequestBody decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields.
            // Together they bound this message's bytes and collect the unknown fields read in
            // between.
            long freezeTag = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.moduleId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.parModuleId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Appends to the Builder's list directly, bypassing the posIds setter,
                        // because each occurrence carries one element.
                        builder.posIds.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.outAdCache(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.thirdAdIds.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // Each tag-6 occurrence decodes as a one-entry map that is merged into the
                        // builder's map.
                        builder.ext.putAll(getMapAdapter().decode(reader));
                        break;
                    case 7:
                        builder.page(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.mediaTransparency(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are kept so that re-encoding doesn't lose them.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(freezeTag));
            return builder.build();
        }

        @Override
        public RequestBody redact(RequestBody value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RequestBody)) {
            return false;
        }
        RequestBody o = (RequestBody) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(moduleId, o.moduleId)
                && Internal.equals(parModuleId, o.parModuleId)
                && posIds.equals(o.posIds)
                && Internal.equals(outAdCache, o.outAdCache)
                && thirdAdIds.equals(o.thirdAdIds)
                && ext.equals(o.ext)
                && Internal.equals(page, o.page)
                && Internal.equals(count, o.count)
                && Internal.equals(mediaTransparency, o.mediaTransparency);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (moduleId != null ? moduleId.hashCode() : 0);
            result = result * 37 + (parModuleId != null ? parModuleId.hashCode() : 0);
            result = result * 37 + posIds.hashCode();
            result = result * 37 + Boolean.hashCode(outAdCache);
            result = result * 37 + thirdAdIds.hashCode();
            result = result * 37 + ext.hashCode();
            result = result * 37 + (page != null ? page.hashCode() : 0);
            result = result * 37 + Integer.hashCode(count);
            result = result * 37 + (mediaTransparency != null ? mediaTransparency.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (moduleId != null) {
            builder.append(", moduleId=");
            builder.append(Internal.sanitize(moduleId));
        }
        if (parModuleId != null) {
            builder.append(", parModuleId=");
            builder.append(Internal.sanitize(parModuleId));
        }
        if (!posIds.isEmpty()) {
            builder.append(", posIds=");
            builder.append(Internal.sanitize(posIds));
        }
        builder.append(", outAdCache=");
        builder.append(outAdCache);
        if (!thirdAdIds.isEmpty()) {
            builder.append(", thirdAdIds=");
            builder.append(Internal.sanitize(thirdAdIds));
        }
        if (!ext.isEmpty()) {
            builder.append(", ext=");
            builder.append(ext);
        }
        if (page != null) {
            builder.append(", page=");
            builder.append(Internal.sanitize(page));
        }
        builder.append(", count=");
        builder.append(count);
        if (mediaTransparency != null) {
            builder.append(", mediaTransparency=");
            builder.append(Internal.sanitize(mediaTransparency));
        }
        return builder.replace(0, 2, "RequestBody{").append('}').toString();
    }
}
