/*
 * Holds a protobuf message with an integer card id, an integer card type and a card url string,
 * read and written through the Wire runtime. CardInfoAdapter.decode fills a Builder from the wire
 * and calls build; encode writes the set fields in tag order 1, 2, 3 followed by any retained
 * unknown bytes, and encodedSize adds up the same pieces. A null field means absent: it is skipped
 * on encode, left out of toString and hashes as 0.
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

import okio.ByteString;

public final class CardInfo extends Message<CardInfo, CardInfo.Builder> {
    public static final Integer DEFAULT_CARDID = 0;

    /**
     * DEFAULT_CARDTYPE refers to the same boxed zero as DEFAULT_CARDID.
     */
    public static final Integer DEFAULT_CARDTYPE = DEFAULT_CARDID;

    public static final String DEFAULT_CARDURL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter; the constructor hands it to Message, and decoding and encoding go through
     * it.
     */
    public static final ProtoAdapter<CardInfo> ADAPTER = new CardInfoAdapter();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer cardId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer cardType;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cardUrl;

    public CardInfo(Integer cardId, Integer cardType, String cardUrl) {
        this(cardId, cardType, cardUrl, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, without checks, so any of them may be null.
     */
    public CardInfo(Integer cardId, Integer cardType, String cardUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cardId = cardId;
        this.cardType = cardType;
        this.cardUrl = cardUrl;
    }

    /**
     * Equality also compares the unknown-field bytes, so two infos with the same id, type and url
     * differ when one was decoded with extra tags.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CardInfo)) {
            return false;
        } else {
            CardInfo info = (CardInfo)other;
            return this.unknownFields().equals(info.unknownFields()) && Internal.equals(this.cardId, info.cardId) && Internal.equals(this.cardType, info.cardType) && Internal.equals(this.cardUrl, info.cardUrl);
        }
    }

    /**
     * Yields ((unknownHash*37 + cardIdHash)*37 + cardTypeHash)*37 + cardUrlHash, with 0 for a null
     * field, cached in the inherited hashCode field; since 0 means not yet computed, a true hash
     * of 0 is recomputed each time.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int urlHash = 0;
            int partial = this.unknownFields().hashCode();
            Integer intValue = this.cardId;
            int fieldHash;
            if (intValue != null) {
                fieldHash = intValue.hashCode();
            } else {
                fieldHash = 0;
            }

            partial = partial * 37 + fieldHash;
            intValue = this.cardType;
            if (intValue != null) {
                fieldHash = intValue.hashCode();
            } else {
                fieldHash = 0;
            }

            partial = (partial * 37 + fieldHash) * 37;
            if (this.cardUrl != null) {
                urlHash = this.cardUrl.hashCode();
            }

            this.hashCode = result = partial + urlHash;
        }

        return result;
    }

    /**
     * Builds ", name=value" pieces for non-null fields and swaps the leading ", " for "CardInfo{";
     * cardId=3 and cardUrl="u" give "CardInfo{cardId=3, cardUrl=u}", and no fields give
     * "CardInfo{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.cardId != null) {
            builder.append(", cardId=");
            builder.append(this.cardId);
        }

        if (this.cardType != null) {
            builder.append(", cardType=");
            builder.append(this.cardType);
        }

        if (this.cardUrl != null) {
            builder.append(", cardUrl=");
            builder.append(this.cardUrl);
        }

        StringBuilder result = builder.replace(0, 2, "CardInfo{");
        result.append('}');
        return result.toString();
    }

    /**
     * Carries unknown fields into the builder so a rebuilt message keeps them.
     */
    public CardInfo.Builder newBuilder() {
        CardInfo.Builder builder = new CardInfo.Builder();
        builder.cardId = this.cardId;
        builder.cardType = this.cardType;
        builder.cardUrl = this.cardUrl;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Declares no constructor, so all three fields start null and stay absent until set.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CardInfo, CardInfo.Builder> {
        public Integer cardId;

        public Integer cardType;

        public String cardUrl;

        public CardInfo build() {
            return new CardInfo(this.cardId, this.cardType, this.cardUrl, this.buildUnknownFields());
        }

        public CardInfo.Builder cardId(Integer cardId) {
            this.cardId = cardId;
            return this;
        }

        public CardInfo.Builder cardType(Integer cardType) {
            this.cardType = cardType;
            return this;
        }

        public CardInfo.Builder cardUrl(String cardUrl) {
            this.cardUrl = cardUrl;
            return this;
        }
    }

    public static final class CardInfoAdapter extends ProtoAdapter<CardInfo> {
        public CardInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CardInfo.class);
        }

        /**
         * Loops until nextTag returns -1, then ends the message with the saved token. Tags 1 and 2
         * read varint integers and tag 3 a string, and a repeated tag overwrites the earlier
         * value.
         */
        public CardInfo decode(ProtoReader reader) throws IOException {
            CardInfo.Builder builder = new CardInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tagNumber = reader.nextTag();
                if (tagNumber == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                if (tagNumber != 1) {
                    if (tagNumber != 2) {
                        if (tagNumber != 3) {
                            // Any other tag is read with the raw adapter for its encoding and
                            // stored as unknown bytes so it is written back out by encode.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tagNumber, encoding, encoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.cardUrl(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.cardType(ProtoAdapter.INT32.decode(reader));
                    }
                } else {
                    builder.cardId(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Writes follow the tag numbers, and unknown bytes go last unchanged.
         */
        public void encode(ProtoWriter writer, CardInfo info) throws IOException {
            Integer intValue = info.cardId;
            if (intValue != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, intValue);
            }

            intValue = info.cardType;
            if (intValue != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, intValue);
            }

            String cardUrl = info.cardUrl;
            if (cardUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, cardUrl);
            }

            writer.writeBytes(info.unknownFields());
        }

        /**
         * Must match encode byte for byte: cardIdSize covers tag 1, tailSize tags 2 and 3, plus
         * the unknown byte count. With only cardType=2 set, the key and the varint take one byte
         * each, so the result is 2.
         */
        public int encodedSize(CardInfo info) {
            Integer intValue = info.cardId;
            int tailSize = 0;
            int cardIdSize;
            if (intValue != null) {
                cardIdSize = ProtoAdapter.INT32.encodedSizeWithTag(1, intValue);
            } else {
                cardIdSize = 0;
            }

            intValue = info.cardType;
            if (intValue != null) {
                tailSize = ProtoAdapter.INT32.encodedSizeWithTag(2, intValue);
            }

            String cardUrl = info.cardUrl;
            if (cardUrl != null) {
                tailSize += ProtoAdapter.STRING.encodedSizeWithTag(3, cardUrl);
            }

            return tailSize + cardIdSize + info.unknownFields().size();
        }

        /**
         * Copies all three values unchanged and drops only the unknown fields.
         */
        public CardInfo redact(CardInfo info) {
            CardInfo.Builder builder = info.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
