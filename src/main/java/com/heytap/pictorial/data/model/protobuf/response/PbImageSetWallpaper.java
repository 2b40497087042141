/*
 * Defines a protobuf-lite message that holds one optional nested ImageSetObj as field 1, along
 * with its Builder and a read-only interface. Bytes are turned into a message through the static
 * PARSER, which calls the private stream constructor; that constructor reads tags until the input
 * ends. A Builder collects the field and a presence flag, and buildPartial copies both into a new
 * message through the static assign methods. Bit 0 of bitField0_ marks the field as present in
 * both the message and the Builder. Each message caches its serialized size and its initialization
 * check after the first call.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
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
import java.io.ObjectStreamException;

/**
 * Holds only nested types; the private constructor keeps it from being instantiated.
 */
public final class PbImageSetWallpaper {
    private PbImageSetWallpaper() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable message value; every parseFrom and parseDelimitedFrom overload below hands its
     * input to PARSER.
     */
    public static final class ImageSetWallpaper extends GeneratedMessageLite implements ImageSetWallpaperOrBuilder {
        /**
         * Each parsePartialFrom call builds a fresh instance through the stream constructor,
         * passing a null marker.
         */
        public static Parser<ImageSetWallpaper> PARSER = new AbstractParser<ImageSetWallpaper>() {
            public ImageSetWallpaper parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ImageSetWallpaper(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * The wire tag for this field is (1 << 3) | 2 = 10, which combines field number 1 with the
         * length-delimited wire type; the stream constructor matches on that value.
         */
        public static final int IMAGESETOBJ_FIELD_NUMBER = 1;
        /**
         * Built with the boolean constructor, which reads nothing; the static block below then
         * sets its field to the nested default so that it never holds null.
         */
        private static final ImageSetWallpaper defaultInstance = new ImageSetWallpaper(true);
        private static final long serialVersionUID = 0;
        /**
         * Bit 0 set means imageSetObj_ was explicitly present; the other bits are unused.
         */
        private int bitField0_;
        private PbImageSetObj.ImageSetObj imageSetObj_;
        /**
         * Tri-state cache: -1 means not yet checked, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * A value of -1 means the size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        /**
         * The marker argument is ignored; these public overloads only forward to the private
         * constructors, and buildPartial uses the builder form.
         */
        public ImageSetWallpaper(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        public ImageSetWallpaper(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        private ImageSetWallpaper(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ImageSetWallpaper(boolean z) {
        }

        /**
         * initFields runs first so that an absent field reads as the nested default instead of
         * null.
         */
        private ImageSetWallpaper(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 means the input is exhausted.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // field 1 (imageSetObj), length-delimited
                            PbImageSetObj.ImageSetObj.Builder builder = (this.bitField0_ & 1) == 1 ? this.imageSetObj_.toBuilder() : null;
                            this.imageSetObj_ = codedInputStream.readMessage(PbImageSetObj.ImageSetObj.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.imageSetObj_);
                                this.imageSetObj_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so that callers such as
                        // Builder.mergeFrom can keep the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O errors are rewrapped so that callers only ever see
                        // InvalidProtocolBufferException carrying the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on the failure path too, so the unfinished message is finalized the
                    // same way as a complete one.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        /**
         * Lets buildPartial write the private presence bits of a new message; assignImageSetObj
         * below does the same for the field.
         */
        public static void assignBitField(ImageSetWallpaper imageSetWallpaper, int bitField0) {
            imageSetWallpaper.bitField0_ = bitField0;
        }

        public static void assignImageSetObj(ImageSetWallpaper imageSetWallpaper, PbImageSetObj.ImageSetObj imageSetObj) {
            imageSetWallpaper.imageSetObj_ = imageSetObj;
        }

        public static ImageSetWallpaper getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            this.imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Produces a builder that starts as a copy of the given message, using mergeFrom.
         */
        public static Builder newBuilder(ImageSetWallpaper imageSetWallpaper) {
            return newBuilder().mergeFrom(imageSetWallpaper);
        }

        public static ImageSetWallpaper parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ImageSetWallpaper parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ImageSetWallpaper parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ImageSetWallpaper parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ImageSetWallpaper parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ImageSetWallpaper parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static ImageSetWallpaper parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ImageSetWallpaper parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ImageSetWallpaper parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ImageSetWallpaper parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public ImageSetWallpaper getDefaultInstanceForType() {
            return defaultInstance;
        }

        public PbImageSetObj.ImageSetObj getImageSetObj() {
            return this.imageSetObj_;
        }

        public Parser<ImageSetWallpaper> getParserForType() {
            return PARSER;
        }

        /**
         * The result is computed once and then served from memoizedSerializedSize. With the field
         * absent it is 0; with it present, computeMessageSize adds the tag, the length varint and
         * the nested size.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int computeMessageSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeMessageSize(1, this.imageSetObj_) : 0;
            this.memoizedSerializedSize = computeMessageSize;
            return computeMessageSize;
        }

        public boolean hasImageSetObj() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns false only when the nested message is present and itself uninitialized, so an
         * absent field counts as initialized. Either answer is cached.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            if (hasImageSetObj() && !getImageSetObj().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Calls getSerializedSize first so that the size cache is filled before writing; only a
         * present field is emitted.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.imageSetObj_);
            }
        }

        /**
         * Mutable counterpart of the message, using the same bit-0 presence scheme; each setter
         * returns this so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageSetWallpaper, Builder> implements ImageSetWallpaperOrBuilder {
            private int bitField0_;
            /**
             * Starts at the nested default instead of null, matching the message's initFields.
             */
            private PbImageSetObj.ImageSetObj imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            /**
             * -2 is ~1, so only the presence bit is cleared while the field resets to the nested
             * default.
             */
            public Builder clear() {
                super.clear();
                this.imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearImageSetObj() {
                this.imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Snapshots the current state with buildPartial and merges it into a fresh builder, so
             * the copy does not require initialization.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ImageSetWallpaper getDefaultInstanceForType() {
                return ImageSetWallpaper.getDefaultInstance();
            }

            public PbImageSetObj.ImageSetObj getImageSetObj() {
                return this.imageSetObj_;
            }

            public boolean hasImageSetObj() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Not cached, because a builder's contents can still change.
             */
            public final boolean isInitialized() {
                return !hasImageSetObj() || getImageSetObj().isInitialized();
            }

            /**
             * The shared default instance and messages without the field leave the builder
             * unchanged; otherwise the nested value goes through mergeImageSetObj.
             */
            public Builder mergeFrom(ImageSetWallpaper imageSetWallpaper) {
                if (imageSetWallpaper != ImageSetWallpaper.getDefaultInstance() && imageSetWallpaper.hasImageSetObj()) {
                    mergeImageSetObj(imageSetWallpaper.getImageSetObj());
                }
                return this;
            }

            /**
             * Parses a complete message and merges it. On a parse error the unfinished message
             * from the exception is merged before the error is rethrown, so the fields read so far
             * are kept.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ImageSetWallpaper imageSetWallpaper = null;
                ImageSetWallpaper parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = ImageSetWallpaper.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        imageSetWallpaper = (ImageSetWallpaper) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (imageSetWallpaper != null) {
                        mergeFrom(imageSetWallpaper);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * If nothing is set yet, or the stored value is still the nested default, the argument
             * replaces it outright. Otherwise, with X stored and Y given, the result is
             * newBuilder(X).mergeFrom(Y).buildPartial(), so fields set in Y override X and the
             * rest of X stays. In both cases the presence bit is set afterwards.
             */
            public Builder mergeImageSetObj(PbImageSetObj.ImageSetObj imageSetObj) {
                if ((this.bitField0_ & 1) != 1 || this.imageSetObj_ == PbImageSetObj.ImageSetObj.getDefaultInstance()) {
                    this.imageSetObj_ = imageSetObj;
                } else {
                    this.imageSetObj_ = PbImageSetObj.ImageSetObj.newBuilder(this.imageSetObj_).mergeFrom(imageSetObj).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Unlike buildPartial, this throws the uninitialized-message exception when the nested
             * message reports itself uninitialized.
             */
            public ImageSetWallpaper build() {
                ImageSetWallpaper buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Only bit 0 is carried over: i2 is 1 when the builder's bit is set and 0 otherwise.
             * The new message receives the same imageSetObj_ reference the builder holds.
             */
            public ImageSetWallpaper buildPartial() {
                ImageSetWallpaper imageSetWallpaper = new ImageSetWallpaper(this, null);
                int i = this.bitField0_;
                int i2 = (i & 1) != 1 ? 0 : 1;
                ImageSetWallpaper.assignImageSetObj(imageSetWallpaper, this.imageSetObj_);
                ImageSetWallpaper.assignBitField(imageSetWallpaper, i2);
                return imageSetWallpaper;
            }

            /**
             * A null argument is rejected with NullPointerException, and the builder is left
             * unchanged.
             */
            public Builder setImageSetObj(PbImageSetObj.ImageSetObj imageSetObj) {
                if (imageSetObj != null) {
                    this.imageSetObj_ = imageSetObj;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the result of the nested builder's build call instead of the builder itself,
             * and marks the field present.
             */
            public Builder setImageSetObj(PbImageSetObj.ImageSetObj.Builder builder) {
                this.imageSetObj_ = builder.build();
                this.bitField0_ |= 1;
                return this;
            }
        }
    }

    /**
     * Read-only accessors shared by the message and its Builder, so code can read either one the
     * same way.
     */
    public interface ImageSetWallpaperOrBuilder extends MessageLiteOrBuilder {
        PbImageSetObj.ImageSetObj getImageSetObj();

        boolean hasImageSetObj();
    }
}
