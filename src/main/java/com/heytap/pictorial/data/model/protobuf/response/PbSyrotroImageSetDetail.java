/*
 * Wraps one nested ImageSetObj under field number 1 as an immutable protobuf-lite message with a
 * builder. Parsing runs from the parseFrom overloads through PARSER into the private stream
 * constructor, which hands the bytes of field 1 to ImageSetObj.PARSER. The field counts as present
 * only when it holds an object other than null and other than ImageSetObj's shared default
 * instance. writeTo and getSerializedSize both rely on that test. The builder keeps no fields of
 * its own.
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

public final class PbSyrotroImageSetDetail {
    private PbSyrotroImageSetDetail() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ImageSetDetailOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ImageSetDetail extends GeneratedMessageLite implements ImageSetDetailOrBuilder {
        private static final ImageSetDetail defaultInstance;
        /**
         * Shared parser for all parseFrom overloads; it builds each message through the stream
         * constructor.
         */
        public static Parser<ImageSetDetail> PARSER = new AbstractParser<ImageSetDetail>() {
            @Override
            public ImageSetDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageSetDetail(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Built without normal setup, then initFields points the nested field at ImageSetObj's
            // default.
            defaultInstance = new ImageSetDetail(true);
            defaultInstance.initFields();
        }

        /**
         * Only buildPartial calls this. initFields does not run here, so imageSetObj_ stays null
         * and the null checks in the accessors handle it.
         */
        private ImageSetDetail(Builder builder) {
            super(builder);
        }

        private ImageSetDetail(boolean noInit) {
        }

        public static ImageSetDetail getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageSetDetail getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            // Uses the nested type's shared default rather than null, so a parsed message without
            // field 1 reports hasImageSetObj as false.
            imageSetObj_ = PbSyrotroImageSetObj.ImageSetObj.getDefaultInstance();
        }

        /** The image set this detail describes (field 1). */
        private PbSyrotroImageSetObj.ImageSetObj imageSetObj_;

        public boolean hasImageSetObj() {
            // Compares by identity, not equals, so a nested object whose content matches the
            // default but is a separate instance still counts as present.
            return imageSetObj_ != null && imageSetObj_ != PbSyrotroImageSetObj.ImageSetObj.getDefaultInstance();
        }

        public PbSyrotroImageSetObj.ImageSetObj getImageSetObj() {
            // Never returns null: a missing field or a builder-made message yields the empty
            // default.
            return imageSetObj_ == null ? PbSyrotroImageSetObj.ImageSetObj.getDefaultInstance() : imageSetObj_;
        }

        private ImageSetDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
                            // readMessage reads the length prefix, then parses that many bytes
                            // with ImageSetObj.PARSER. A second occurrence replaces the first
                            // object rather than merging into it.
                            imageSetObj_ = input.readMessage(PbSyrotroImageSetObj.ImageSetObj.PARSER, extensionRegistry);
                            break;
                        default: {
                            // Skips unknown tags; an end-group tag returns false and ends the
                            // loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partial message out so a builder can still merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ImageSetDetail> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            // No required fields, so this is always true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Sizes are computed first; writeMessage takes the length prefix from the nested
            // message's own size.
            getSerializedSize();
            if (hasImageSetObj()) {
                output.writeMessage(1, imageSetObj_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasImageSetObj()) {
                // computeMessageSize adds the tag byte, the varint length and the nested size.
                // Example: a 20-byte ImageSetObj gives 1 + 1 + 20 = 22, and a 200-byte one gives 1
                // + 2 + 200 = 203.
                size += CodedOutputStream.computeMessageSize(1, imageSetObj_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ImageSetDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetDetail parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetDetail parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ImageSetDetail prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ImageSetDetail, Builder> implements ImageSetDetailOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Only base builder state is reset, since the builder holds no values.
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ImageSetDetail getDefaultInstanceForType() {
                return ImageSetDetail.getDefaultInstance();
            }

            @Override
            public ImageSetDetail build() {
                ImageSetDetail result = buildPartial();
                // ImageSetDetail.isInitialized always returns true, so this does not throw.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ImageSetDetail buildPartial() {
                // The nested field of this message is null, so hasImageSetObj reports false and
                // getImageSetObj yields the default.
                return new ImageSetDetail(this);
            }

            @Override
            public Builder mergeFrom(ImageSetDetail other) {
                if (other == ImageSetDetail.getDefaultInstance()) {
                    return this;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ImageSetDetail parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message from the exception goes through mergeFrom in the finally
                    // block, and then the exception is rethrown.
                    parsedMessage = (ImageSetDetail) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }
}
