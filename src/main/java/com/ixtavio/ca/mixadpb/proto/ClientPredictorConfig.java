/*
 * Holds a protobuf message whose only field is a map from string keys to float values at tag 1,
 * encoded with Wire. The adapter builds one map adapter and uses it for every decode, encode and
 * size computation, with map entries carried on the wire as tag-1 records. Decoded entries are
 * merged into the Builder's map and copied into an immutable map when built.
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

public final class ClientPredictorConfig extends Message<ClientPredictorConfig, ClientPredictorConfig.Builder> {

    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter handed to Message by the constructor.
     */
    public static final ProtoAdapter<ClientPredictorConfig> ADAPTER = new ClientPredictorConfigAdapter();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, Float> params;

    public ClientPredictorConfig(Map<String, Float> params) {
        this(params, ByteString.EMPTY);
    }

    public ClientPredictorConfig(Map<String, Float> params, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies the map into an immutable one; equals, hashCode and toString use it without a
        // null check.
        this.params = Internal.immutableCopyOf("params", params);
    }

    /**
     * Equal only when the maps match entry by entry and the unknown-field bytes match too.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ClientPredictorConfig)) {
            return false;
        } else {
            ClientPredictorConfig config = (ClientPredictorConfig)other;
            return this.unknownFields().equals(config.unknownFields()) && this.params.equals(config.params);
        }
    }

    /**
     * Gives unknownHash*37 + params.hashCode(), cached in the inherited hashCode field, where zero
     * counts as not yet computed.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            this.hashCode = result = result * 37 + this.params.hashCode();
        }

        return result;
    }

    /**
     * An empty map prints as "ClientPredictorConfig{}", while {a=1.0} prints as
     * "ClientPredictorConfig{params={a=1.0}}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.params.isEmpty()) {
            builder.append(", params=");
            builder.append(this.params);
        }

        StringBuilder result = builder.replace(0, 2, "ClientPredictorConfig{");
        result.append('}');
        return result.toString();
    }

    /**
     * Gives the builder a mutable copy so changes made there do not reach this message.
     */
    public ClientPredictorConfig.Builder newBuilder() {
        ClientPredictorConfig.Builder builder = new ClientPredictorConfig.Builder();
        builder.params = Internal.copyOf("params", this.params);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ClientPredictorConfig, ClientPredictorConfig.Builder> {
        /**
         * Starts as an empty mutable map because decode merges entries into it with putAll.
         */
        public Map<String, Float> params = Internal.newMutableMap();

        public ClientPredictorConfig build() {
            return new ClientPredictorConfig(this.params, this.buildUnknownFields());
        }

        /**
         * Checks the entries with Internal.checkElementsNotNull, then keeps the caller's map
         * itself until build copies it.
         */
        public ClientPredictorConfig.Builder params(Map<String, Float> params) {
            Internal.checkElementsNotNull(params);
            this.params = params;
            return this;
        }
    }

    public static final class ClientPredictorConfigAdapter extends ProtoAdapter<ClientPredictorConfig> {
        public final ProtoAdapter<Map<String, Float>> paramsAdapter;

        public ClientPredictorConfigAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ClientPredictorConfig.class);
            // Created once per adapter and reused, pairing string keys with float values.
            this.paramsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.FLOAT);
        }

        public ClientPredictorConfig decode(ProtoReader reader) throws IOException {
            ClientPredictorConfig.Builder builder = new ClientPredictorConfig.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tagNumber = reader.nextTag();
                if (tagNumber == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                if (tagNumber != 1) {
                    // Tags other than 1 are kept as unknown bytes so encode writes them back.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tagNumber, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    // The map decoded from each tag-1 record is merged with putAll, so a key that
                    // arrives twice keeps the later value.
                    builder.params.putAll(this.paramsAdapter.decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, ClientPredictorConfig config) throws IOException {
            this.paramsAdapter.encodeWithTag(writer, 1, config.params);
            writer.writeBytes(config.unknownFields());
        }

        /**
         * Must match encode: the map bytes under tag 1 plus the unknown byte count, so an empty
         * map with no unknown fields gives 0.
         */
        public int encodedSize(ClientPredictorConfig config) {
            return this.paramsAdapter.encodedSizeWithTag(1, config.params) + config.unknownFields().size();
        }

        /**
         * Copies the map unchanged and drops only the unknown fields.
         */
        public ClientPredictorConfig redact(ClientPredictorConfig config) {
            ClientPredictorConfig.Builder builder = config.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
