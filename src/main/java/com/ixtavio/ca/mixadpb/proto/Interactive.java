/*
 * A Wire protobuf message holding an int32 at tag 1 and a string-to-string map at tag 2, plus
 * unrecognised fields kept as raw bytes. Instances are immutable: the Builder collects values,
 * build() hands them to the constructor, and newBuilder() copies them back out. The nested
 * adapter, shared through ADAPTER, sizes, encodes, decodes and redacts instances, with decode
 * filling a Builder tag by tag. equals and hashCode cover both fields and the unknown bytes.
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
import java.util.Map;

import okio.ByteString;

public final class Interactive extends Message<Interactive, Interactive.Builder> {
    /**
     * Every constructor passes this to the superclass, so all serialization of an instance goes
     * through this adapter.
     */
    public static final ProtoAdapter<Interactive> ADAPTER = new InteractiveAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * 互动类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;

    @WireField(
            tag = 2,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> data;

    public Interactive(Integer type, Map<String, String> data) {
        this(type, data, ByteString.EMPTY);
    }

    /**
     * unknownFields holds bytes of tags this class does not know, re-emitted on encode so a round
     * trip keeps them. The map is copied into an unmodifiable one, so later edits to the caller's
     * or builder's map cannot change this instance.
     */
    public Interactive(Integer type, Map<String, String> data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.data = Internal.immutableCopyOf("data", data);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        // Copied into a mutable map so the builder can be edited without touching this instance.
        builder.data = Internal.copyOf("data", this.data);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Interactive)) {
            return false;
        } else {
            Interactive o = (Interactive) other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && this.data.equals(o.data);
        }
    }

    public int hashCode() {
        // The cached value in hashCode uses 0 for "not computed", so a hash that really is 0 is
        // recomputed on each call. Example: unknown-field hash u, type 3, empty map gives
        // (u*37+3)*37+0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + this.data.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (!this.data.isEmpty()) {
            builder.append(", data=").append(this.data);
        }

        // Each present part starts with ", ", and the first two characters are swapped for the
        // prefix: ", type=5" becomes "Interactive{type=5}"; with nothing present the result is
        // "Interactive{}".
        return builder.replace(0, 2, "Interactive{").append('}').toString();
    }

    public static final class InteractiveAdapter extends ProtoAdapter<Interactive> {
        public final ProtoAdapter<Map<String, String>> dataAdapter;

        public InteractiveAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Interactive.class);
            dataAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        }

        public int encodedSize(Interactive value) {
            // Must add up exactly what encode writes: type only when non-null, each map entry
            // under tag 2, then the unknown bytes by length.
            return (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.type) : 0) + this.dataAdapter.encodedSizeWithTag(2, value.data) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Interactive value) throws IOException {
            if (value.type != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            }

            this.dataAdapter.encodeWithTag(writer, 2, value.data);
            writer.writeBytes(value.unknownFields());
        }

        public Interactive decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            // endMessage needs this token to close the same nested message.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                do {
                    tag = reader.nextTag();
                    // -1 marks the end of this message; only then is the builder turned into an
                    // instance.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.type(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            // Entries can arrive as separate tag-2 records, so they are merged; a
                            // repeated key keeps the later value.
                            builder.data.putAll(this.dataAdapter.decode(reader));
                            break;
                        default:
                            // Unknown tags are read in their raw wire form and stored, so
                            // re-encoding preserves them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } while (true);
            }
        }

        /**
         * Keeps type and data; only the unknown fields are dropped.
         */
        public Interactive redact(Interactive value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Interactive, Builder> {
        public Integer type;
        public Map<String, String> data = Internal.newMutableMap();

        public Builder() {
        }

        /**
         * Checks the entries for nulls, then keeps the caller's map itself; the copy is made only
         * in build().
         */
        public Builder data(Map<String, String> data) {
            Internal.checkElementsNotNull(data);
            this.data = data;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Interactive build() {
            // Passes along the unknown bytes added to this builder.
            return new Interactive(this.type, this.data, super.buildUnknownFields());
        }
    }
}
