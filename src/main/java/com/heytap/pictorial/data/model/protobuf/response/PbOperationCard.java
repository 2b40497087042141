/*
 * Defines a protobuf-lite message with two optional fields, an int32 card type (field 1) and an
 * embedded weather card (field 2), together with its parser and builder. Presence of each field is
 * tracked in bitField0_, bit 0x1 for the type and 0x2 for the weather card. Parsing, size
 * calculation, serialization and builder merging all read those bits, so a field whose bit is
 * clear is never written even when it holds a value. The builder collects values and bits, and
 * buildPartial copies both into a new message.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class PbOperationCard {
    private PbOperationCard() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface OperationCardOrBuilder extends MessageLiteOrBuilder {
        boolean hasCardType();

        int getCardType();

        boolean hasWeatherCard();

        PbWeatherCard.WeatherCard getWeatherCard();
    }

    public static final class OperationCard extends GeneratedMessageLite implements OperationCardOrBuilder {
        private static final OperationCard defaultInstance;
        public static Parser<OperationCard> PARSER = new AbstractParser<OperationCard>() {
            @Override
            public OperationCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OperationCard(input, extensionRegistry);
            }
        };

        public static final int CARDTYPE_FIELD_NUMBER = 1;
        public static final int WEATHERCARD_FIELD_NUMBER = 2;
        /**
         * Presence bits: 0x1 is set when cardType_ was read or set, 0x2 for weatherCard_; the has*
         * methods and writeTo test these bits rather than comparing values to defaults, so an
         * explicit card type of 0 still counts as present.
         */
        private int bitField0_;
        private int cardType_;
        /**
         * Never null once initFields has run, because it starts as WeatherCard's default instance.
         */
        private PbWeatherCard.WeatherCard weatherCard_;
        private byte memoizedIsInitialized = -1;
        /**
         * Cached wire size, -1 until getSerializedSize first computes it.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The default instance skips parsing and takes its values from initFields, so its
            // getWeatherCard returns a default message rather than null.
            defaultInstance = new OperationCard(true);
            defaultInstance.initFields();
        }

        private OperationCard(Builder builder) {
            super(builder);
        }

        private OperationCard(boolean noInit) {
        }

        public static OperationCard getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OperationCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            cardType_ = 0;
            weatherCard_ = PbWeatherCard.WeatherCard.getDefaultInstance();
        }

        private OperationCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input keep 0 and the default
            // weather card.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint (1 << 3 | 0); a repeated occurrence
                        // overwrites the earlier one, so the last value wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            cardType_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                        case 18: {
                            PbWeatherCard.WeatherCard.Builder subBuilder = null;
                            // If a weather card was already read, the new one is merged into it
                            // instead of replacing it, following the protobuf rule for repeated
                            // singular message fields: a first copy setting one subfield and a
                            // second copy setting another yield a card with both, and the second
                            // copy wins where they overlap.
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = weatherCard_.toBuilder();
                            }
                            weatherCard_ = input.readMessage(PbWeatherCard.WeatherCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(weatherCard_);
                                weatherCard_ = subBuilder.buildPartial();
                            }
                            // The bit is set after the read, so the check above only sees earlier
                            // occurrences.
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // Unknown tags are skipped; a false return ends parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception so
                // Builder.mergeFrom(CodedInputStream) can keep what was parsed.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<OperationCard> getParserForType() {
            return PARSER;
        }

        public boolean hasCardType() {
            // True only when field 1 was on the wire or set through the builder; getCardType
            // returns 0 both when the field is unset and when it was explicitly set to 0.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getCardType() {
            return cardType_;
        }

        public boolean hasWeatherCard() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public PbWeatherCard.WeatherCard getWeatherCard() {
            return weatherCard_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size caches, including the nested card's, before any bytes are written.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in field-number order.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, cardType_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, weatherCard_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // A tag byte plus the int32 varint: card type 3 costs 1 + 1 = 2 bytes, while a
                // negative value is sign-extended to a 10-byte varint, giving 11.
                size += CodedOutputStream.computeInt32Size(1, cardType_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(2, weatherCard_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static OperationCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationCard parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationCard parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(OperationCard prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OperationCard, Builder> implements OperationCardOrBuilder {
            /**
             * Builder-side presence bits with the same layout as the message's bitField0_, so
             * buildPartial can translate them one to one.
             */
            private int bitField0_;
            private int cardType_ = 0;
            private PbWeatherCard.WeatherCard weatherCard_ = PbWeatherCard.WeatherCard.getDefaultInstance();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                cardType_ = 0;
                weatherCard_ = PbWeatherCard.WeatherCard.getDefaultInstance();
                // Clearing the bits is needed; otherwise buildPartial would mark the reset
                // defaults as present and writeTo would serialize them.
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public OperationCard getDefaultInstanceForType() {
                return OperationCard.getDefaultInstance();
            }

            @Override
            public OperationCard build() {
                OperationCard result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public OperationCard buildPartial() {
                // Values are copied whether or not their bit is set; only the bits decide presence
                // in the result.
                OperationCard result = new OperationCard(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.cardType_ = cardType_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.weatherCard_ = weatherCard_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(OperationCard other) {
                // Identity shortcut: the default instance has no fields present, so merging it
                // would change nothing.
                if (other == OperationCard.getDefaultInstance()) {
                    return this;
                }
                // Only present fields of other are applied: the scalar overwrites, and the nested
                // card is merged field by field.
                if (other.hasCardType()) {
                    setCardType(other.getCardType());
                }
                if (other.hasWeatherCard()) {
                    mergeWeatherCard(other.getWeatherCard());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OperationCard parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partially parsed card is merged in the finally block before the
                    // exception is rethrown.
                    parsedMessage = (OperationCard) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCardType() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getCardType() {
                return cardType_;
            }

            public Builder setCardType(int value) {
                cardType_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearCardType() {
                cardType_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasWeatherCard() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public PbWeatherCard.WeatherCard getWeatherCard() {
                return weatherCard_;
            }

            public Builder setWeatherCard(PbWeatherCard.WeatherCard value) {
                // Null is rejected; clearWeatherCard is the way to reset this field to the default
                // instance.
                if (value == null) {
                    throw new NullPointerException();
                }
                weatherCard_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setWeatherCard(PbWeatherCard.WeatherCard.Builder builderForValue) {
                // Goes through build(), so the nested builder's own initialization check runs
                // before the value is stored.
                weatherCard_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeWeatherCard(PbWeatherCard.WeatherCard value) {
                // Merges only when a non-default card is already present; otherwise value is
                // stored as is. Merging into a fresh builder just takes value, while merging into
                // a builder that holds a populated card combines both, with value's present fields
                // winning.
                if ((bitField0_ & 0x00000002) == 0x00000002 && weatherCard_ != PbWeatherCard.WeatherCard.getDefaultInstance()) {
                    weatherCard_ = PbWeatherCard.WeatherCard.newBuilder(weatherCard_).mergeFrom(value).buildPartial();
                } else {
                    weatherCard_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearWeatherCard() {
                // Restores the shared default and clears bit 0x2, so hasWeatherCard turns false
                // and writeTo skips field 2.
                weatherCard_ = PbWeatherCard.WeatherCard.getDefaultInstance();
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }
}
