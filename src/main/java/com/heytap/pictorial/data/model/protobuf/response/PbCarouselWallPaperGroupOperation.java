/*
 * Holds a message with two optional fields: an embedded ImageGroupOperation as field 1 and a text
 * subtitle as field 2. Each field's presence is tracked by its own bit in bitField0_, 0x1 and 0x2.
 * The stream constructor reads length-delimited tags 10 and 18 into those fields and sets their
 * bits, and writeTo and getSerializedSize emit only the fields whose bit is set. The Builder
 * mirrors the fields and bits: buildPartial copies them into a new message, and mergeFrom copies
 * only the fields present in the source. The text is stored as either a String or a ByteString and
 * is converted lazily into whichever form the caller asks for.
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

public final class PbCarouselWallPaperGroupOperation {
    private PbCarouselWallPaperGroupOperation() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface CarouselWallPaperGroupOperationOrBuilder extends MessageLiteOrBuilder {
        boolean hasCarouselWallPaperOperation();

        PbImageGroupOperation.ImageGroupOperation getCarouselWallPaperOperation();

        boolean hasDeputyTitle();

        String getDeputyTitle();

        ByteString getDeputyTitleBytes();
    }

    public static final class CarouselWallPaperGroupOperation extends GeneratedMessageLite implements CarouselWallPaperGroupOperationOrBuilder {
        private static final CarouselWallPaperGroupOperation defaultInstance;
        public static Parser<CarouselWallPaperGroupOperation> PARSER = new AbstractParser<CarouselWallPaperGroupOperation>() {
            @Override
            public CarouselWallPaperGroupOperation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CarouselWallPaperGroupOperation(input, extensionRegistry);
            }
        };

        /**
         * Wire field numbers; combined with wire type 2 they give the tags matched during parsing:
         * (1<<3)|2 = 10 and (2<<3)|2 = 18.
         */
        public static final int CAROUSELWALLPAPEROPERATION_FIELD_NUMBER = 1;
        public static final int DEPUTYTITLE_FIELD_NUMBER = 2;
        /**
         * Bit 0x1 marks carouselWallPaperOperation_ as present and bit 0x2 marks deputyTitle_. The
         * getters return defaults either way, so only the has methods can tell an unset field from
         * one set to its default.
         */
        private int bitField0_;
        private PbImageGroupOperation.ImageGroupOperation carouselWallPaperOperation_;
        /**
         * Holds either a String or a ByteString; each getter swaps in the converted form as a
         * cache.
         */
        private Object deputyTitle_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new CarouselWallPaperGroupOperation(true);
            defaultInstance.initFields();
        }

        private CarouselWallPaperGroupOperation(Builder builder) {
            super(builder);
        }

        private CarouselWallPaperGroupOperation(boolean noInit) {
        }

        public static CarouselWallPaperGroupOperation getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CarouselWallPaperGroupOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            // Fields start at their defaults, so an absent field reads as the empty operation or
            // the empty string rather than null.
            carouselWallPaperOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            deputyTitle_ = "";
        }

        private CarouselWallPaperGroupOperation(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 as a length-delimited message. If field 1 has already
                        // appeared, the earlier value is kept in subBuilder and the new one is
                        // merged on top, so repeated occurrences combine instead of the last one
                        // replacing the first.
                        case 10: {
                            PbImageGroupOperation.ImageGroupOperation.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = carouselWallPaperOperation_.toBuilder();
                            }
                            carouselWallPaperOperation_ = input.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(carouselWallPaperOperation_);
                                carouselWallPaperOperation_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2. The raw bytes are stored unchecked and decoded only
                        // on the first getDeputyTitle call; a later occurrence replaces an earlier
                        // one.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            deputyTitle_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Unrecognized tags are skipped; a false return stops reading.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read object so that Builder.mergeFrom can recover it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<CarouselWallPaperGroupOperation> getParserForType() {
            return PARSER;
        }

        public boolean hasCarouselWallPaperOperation() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public PbImageGroupOperation.ImageGroupOperation getCarouselWallPaperOperation() {
            return carouselWallPaperOperation_;
        }

        public boolean hasDeputyTitle() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes stored bytes as UTF-8 on demand. The decoded String replaces the bytes only when
         * they are valid UTF-8; otherwise the bytes are decoded again on every call, and
         * getDeputyTitleBytes still returns the original bytes.
         */
        public String getDeputyTitle() {
            Object ref = deputyTitle_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                deputyTitle_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String as UTF-8 and keeps the ByteString, so repeated sizing and
         * writing reuse the same bytes.
         */
        public ByteString getDeputyTitleBytes() {
            Object ref = deputyTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deputyTitle_ = b;
                return b;
            }
            return (ByteString) ref;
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
            // Computes and memoizes the sizes, including the nested message's, before anything is
            // written.
            getSerializedSize();
            // Fields are written in field-number order and only when their bit is set. A title
            // explicitly set to the empty string is therefore still written, because presence
            // comes from the bit, not the value.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, carouselWallPaperOperation_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getDeputyTitleBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: with only deputyTitle set, to three ASCII characters, the size is 1 tag
            // byte + 1 length byte + 3 data bytes = 5.
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, carouselWallPaperOperation_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getDeputyTitleBytes());
            }
            // Cached after the first call; the message has no setters, so the fields that feed the
            // size do not change afterward.
            memoizedSerializedSize = size;
            return size;
        }

        public static CarouselWallPaperGroupOperation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CarouselWallPaperGroupOperation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CarouselWallPaperGroupOperation parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CarouselWallPaperGroupOperation parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CarouselWallPaperGroupOperation prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<CarouselWallPaperGroupOperation, Builder> implements CarouselWallPaperGroupOperationOrBuilder {
            /**
             * The builder keeps its own presence bits, with the same layout as the message.
             */
            private int bitField0_;
            private PbImageGroupOperation.ImageGroupOperation carouselWallPaperOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            private Object deputyTitle_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                // Resets both values and all presence bits, so both has methods report false
                // again.
                carouselWallPaperOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                deputyTitle_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public CarouselWallPaperGroupOperation getDefaultInstanceForType() {
                return CarouselWallPaperGroupOperation.getDefaultInstance();
            }

            @Override
            public CarouselWallPaperGroupOperation build() {
                CarouselWallPaperGroupOperation result = buildPartial();
                // isInitialized always returns true here, so this exception is never thrown.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Translates the builder's bits into the message's bits one at a time. Values are
             * copied unconditionally, and an unset field already holds its default.
             */
            public CarouselWallPaperGroupOperation buildPartial() {
                CarouselWallPaperGroupOperation result = new CarouselWallPaperGroupOperation(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                // The same object reference is handed to the message; it is not copied.
                result.carouselWallPaperOperation_ = carouselWallPaperOperation_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.deputyTitle_ = deputyTitle_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CarouselWallPaperGroupOperation other) {
                // Merging the default instance adds nothing, so the method returns at once.
                if (other == CarouselWallPaperGroupOperation.getDefaultInstance()) {
                    return this;
                }
                // Field 1 merges into any existing value through mergeCarouselWallPaperOperation.
                // Field 2 simply overwrites, copying the stored String or ByteString form as it
                // is.
                if (other.hasCarouselWallPaperOperation()) {
                    mergeCarouselWallPaperOperation(other.getCarouselWallPaperOperation());
                }
                if (other.hasDeputyTitle()) {
                    bitField0_ |= 0x00000002;
                    deputyTitle_ = other.deputyTitle_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Stays null if parsing throws before any object exists, so nothing is merged in
                // that case.
                CarouselWallPaperGroupOperation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message so the finally block merges what was read
                    // before the exception is rethrown.
                    parsedMessage = (CarouselWallPaperGroupOperation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCarouselWallPaperOperation() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public PbImageGroupOperation.ImageGroupOperation getCarouselWallPaperOperation() {
                return carouselWallPaperOperation_;
            }

            public Builder setCarouselWallPaperOperation(PbImageGroupOperation.ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                carouselWallPaperOperation_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Calls build() on the supplied builder, so any exception from that build reaches the
             * caller; the presence bit is set only after build() succeeds.
             */
            public Builder setCarouselWallPaperOperation(PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                carouselWallPaperOperation_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Does a field-level merge only when a non-default value is already present; otherwise
             * value replaces the field. For example, if the field is unset, merging X stores X; if
             * it holds Y, the result is Y with X's set fields merged over it.
             */
            public Builder mergeCarouselWallPaperOperation(PbImageGroupOperation.ImageGroupOperation value) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && carouselWallPaperOperation_ != PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    carouselWallPaperOperation_ = PbImageGroupOperation.ImageGroupOperation.newBuilder(carouselWallPaperOperation_).mergeFrom(value).buildPartial();
                } else {
                    carouselWallPaperOperation_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the shared default and drops bit 0x1, so hasCarouselWallPaperOperation
             * returns false.
             */
            public Builder clearCarouselWallPaperOperation() {
                carouselWallPaperOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasDeputyTitle() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Unlike the message getter, this one always caches the decoded String without
             * checking UTF-8 validity. A later getDeputyTitleBytes then re-encodes that String
             * instead of returning the original bytes.
             */
            public String getDeputyTitle() {
                Object ref = deputyTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    deputyTitle_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDeputyTitleBytes() {
                Object ref = deputyTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deputyTitle_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the raw bytes unchecked; they are decoded only when read as a String.
             */
            public Builder setDeputyTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                deputyTitle_ = value;
                return this;
            }

            /**
             * Null is rejected; the value is stored as a String and encoded to UTF-8 when sized or
             * written.
             */
            public Builder setDeputyTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                deputyTitle_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Empty string plus a cleared bit 0x2, so hasDeputyTitle returns false and nothing is
             * written for field 2.
             */
            public Builder clearDeputyTitle() {
                deputyTitle_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }
}
