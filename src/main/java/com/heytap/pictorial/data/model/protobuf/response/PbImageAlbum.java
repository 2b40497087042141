/*
 * Defines a protocol buffer message with no fields, plus its parser and Builder, laid out the same
 * way as the other message types here. Parsing passes each tag to parseUnknownField until the
 * input ends. Writing emits no bytes, and the serialized size is 0. The Builder keeps no state of
 * its own, so each build call returns a new empty message.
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

public final class PbImageAlbum {
    private PbImageAlbum() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Empty, since the message has no fields to read.
     */
    public interface ImageAlbumOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ImageAlbum extends GeneratedMessageLite implements ImageAlbumOrBuilder {
        /**
         * Instance returned by getDefaultInstance; Builder.mergeFrom compares against it by
         * identity.
         */
        private static final ImageAlbum defaultInstance;
        /**
         * All parseFrom overloads and Builder.mergeFrom reach the stream constructor through this
         * parser.
         */
        public static Parser<ImageAlbum> PARSER = new AbstractParser<ImageAlbum>() {
            @Override
            public ImageAlbum parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageAlbum(input, extensionRegistry);
            }
        };

        /**
         * -1 means not yet computed; the first call stores the result.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Uses the constructor that does nothing; initFields then has nothing to set.
            defaultInstance = new ImageAlbum(true);
            defaultInstance.initFields();
        }

        private ImageAlbum(Builder builder) {
            super(builder);
        }

        private ImageAlbum(boolean noInit) {
        }

        public static ImageAlbum getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageAlbum getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
        }

        private ImageAlbum(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of the input; every other tag goes to
                    // parseUnknownField, and a false return, as for an end-group tag, also ends
                    // the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the message read so far so Builder.mergeFrom can still use it before
                // the exception is rethrown.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ImageAlbum> getParserForType() {
            return PARSER;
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
            // Only fills the size cache; with no fields, nothing is written to the output.
            getSerializedSize();
        }

        @Override
        public int getSerializedSize() {
            // With no fields the computed size is 0, and later calls return the cached 0.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static ImageAlbum parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageAlbum parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageAlbum parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageAlbum parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ImageAlbum prototype) {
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

        /**
         * Has no fields, so clear, mergeFrom and buildPartial carry no values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageAlbum, Builder> implements ImageAlbumOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial and mergeFrom, which leaves the new Builder as empty
                // as this one.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ImageAlbum getDefaultInstanceForType() {
                return ImageAlbum.getDefaultInstance();
            }

            @Override
            public ImageAlbum build() {
                ImageAlbum result = buildPartial();
                // isInitialized is always true for this message, so this branch is not taken.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ImageAlbum buildPartial() {
                // Returns a new instance on each call, never the default instance.
                return new ImageAlbum(this);
            }

            @Override
            public Builder mergeFrom(ImageAlbum other) {
                // Both paths return this unchanged, since there are no fields to copy.
                if (other == ImageAlbum.getDefaultInstance()) {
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
                ImageAlbum parsedMessage = null;
                try {
                    // Parses the whole message; the finally block merges any result, even after an
                    // error.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partial message so the finally block still merges it before the
                    // exception is rethrown.
                    parsedMessage = (ImageAlbum) e.getUnfinishedMessage();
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
