/*
 * Defines the protobuf-lite message ImageRt, which holds a repeated list of ImageGroup messages
 * (field 1) and an optional string "transparent" (field 2). Bytes reach a message through PARSER,
 * whose parsePartialFrom runs the private stream constructor and reads tag after tag into the
 * fields. Messages can also be assembled in Builder, whose buildPartial hands its fields to a new
 * message. Builder and message keep separate presence bit fields. The builder's bit 0x2 becomes
 * the message's bit 0x1. Both store the string as either a String or a ByteString and convert it
 * lazily in their getters.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class that cannot be instantiated. registerAllExtensions registers nothing.
 */
public final class PbImageRt {

    private PbImageRt() { }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
    /**
     * Read accessors shared by the immutable message and its Builder, so code can read either one
     * through this interface.
     */
    public interface ImageRtOrBuilder extends MessageLiteOrBuilder {

        /**
         * repeated .ImageGroup images = 1;
         */
        List<PbImageGroup.ImageGroup> 
            getImagesList();
        /**
         * repeated .ImageGroup images = 1;
         */
        PbImageGroup.ImageGroup getImages(int index);
        /**
         * repeated .ImageGroup images = 1;
         */
        int getImagesCount();

        /**
         * optional string transparent = 2;
         */
        boolean hasTransparent();
        /**
         * optional string transparent = 2;
         */
        String getTransparent();
        /**
         * optional string transparent = 2;
         */
        ByteString
            getTransparentBytes();
    }
    /**
     * Protobuf type {@code ImageRt}
     */
    public  static final class ImageRt extends
            GeneratedMessageLite implements
            ImageRtOrBuilder {
        // Use ImageRt.newBuilder() to construct.
        private ImageRt(GeneratedMessageLite.Builder builder) {
            // The superclass constructor copies no fields from the builder; buildPartial assigns
            // every field on the result right after this call.
            super(builder);
        }
        /**
         * Used only by the static initializer to make the default instance without parsing
         * anything; its fields stay null until initFields runs.
         */
        private ImageRt(boolean noInit) {}

        /**
         * Shared empty instance. mergeFrom skips it, and clearTransparent reads its default
         * string.
         */
        private static final ImageRt defaultInstance;
        public static ImageRt getDefaultInstance() {
            return defaultInstance;
        }

        public ImageRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ImageRt(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first so that fields missing from the input read as an empty list
            // and "" after parsing.
            initFields();
            // Local bit 0x1 records whether this parse has replaced images_ with its own
            // ArrayList; it is separate from bitField0_, which tracks transparent.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type;
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is (1 << 3) | 2, a length-delimited field 1. The first occurrence
                        // allocates an ArrayList because the emptyList from initFields cannot be
                        // added to. Each later occurrence appends, so images keep their wire
                        // order.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                images_ = new ArrayList<PbImageGroup.ImageGroup>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            images_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
                            break;
                        }
                        // 18 is (2 << 3) | 2. The raw bytes are stored and decoded only when
                        // getTransparent is called. If field 2 appears more than once, the last
                        // value wins.
                        case 18: {
                            bitField0_ |= 0x00000001;
                            transparent_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Unrecognised tags are skipped. A false return from parseUnknownField
                            // ends the loop as if input were exhausted.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so that Builder.mergeFrom
                // can still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs in finally, so even a failed parse leaves a read-only list. When no image
                // was read, the list stays the emptyList from initFields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    images_ = Collections.unmodifiableList(images_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<ImageRt> PARSER =
                new AbstractParser<ImageRt>() {
                    @Override
                    public ImageRt parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Each parse builds a fresh message through the stream constructor.
                        return new ImageRt(input, extensionRegistry);
                    }
                };

        /**
         * In the message only bit 0x1 is used, meaning transparent is present. The images field
         * has no bit; it counts as present when the list is non-empty.
         */
        private int bitField0_;
        public static final int IMAGES_FIELD_NUMBER = 1;
        private List<PbImageGroup.ImageGroup> images_;
        /**
         * repeated .ImageGroup images = 1;
         */
        @Override
        public List<PbImageGroup.ImageGroup> getImagesList() {
            // Returns the internal list directly. After parsing or buildPartial it is unmodifiable
            // or empty, so callers cannot change the message through it.
            return images_;
        }
        /**
         * repeated .ImageGroup images = 1;
         */
        public List<? extends PbImageGroup.ImageGroupOrBuilder> 
            getImagesOrBuilderList() {
            return images_;
        }
        /**
         * repeated .ImageGroup images = 1;
         */
        @Override
        public int getImagesCount() {
            return images_.size();
        }
        /**
         * repeated .ImageGroup images = 1;
         */
        @Override
        public PbImageGroup.ImageGroup getImages(int index) {
            // Out-of-range indexes throw IndexOutOfBoundsException from List.get.
            return images_.get(index);
        }
        /**
         * repeated .ImageGroup images = 1;
         */
        public PbImageGroup.ImageGroupOrBuilder getImagesOrBuilder(
                int index) {
            return images_.get(index);
        }

        public static final int TRANSPARENT_FIELD_NUMBER = 2;
        private Object transparent_;
        /**
         * optional string transparent = 2;
         */
        @Override
        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * optional string transparent = 2;
         */
        @Override
        public String getTransparent() {
            // transparent_ holds either a String or a ByteString. Parsed bytes are decoded on the
            // first call and the String is cached only if the bytes are valid UTF-8. For invalid
            // bytes the decoded text is returned but not cached, so getTransparentBytes still
            // yields the original bytes.
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            }
        }
        /**
         * optional string transparent = 2;
         */
        @Override
        public ByteString
            getTransparentBytes() {
            // A cached String is encoded back to UTF-8 and the ByteString replaces it; writeTo and
            // getSerializedSize read the value this way.
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                            (String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * An unset transparent reads as "" while hasTransparent stays false.
         */
        private void initFields() {
            images_ = Collections.emptyList();
            transparent_ = "";
        }
        /**
         * -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // The message has no required fields of its own, so it is initialized exactly when
            // every nested ImageGroup is; an empty list gives true.
            for (int i = 0; i < getImagesCount(); i++) {
                if (!getImages(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the sizes of this message and its nested images before writing,
            // since writeMessage prefixes each image with its length.
            getSerializedSize();
            for (int i = 0; i < images_.size(); i++) {
                output.writeMessage(1, images_.get(i));
            }
            // Written whenever the presence bit is set, even if the value is "".
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(2, getTransparentBytes());
            }
        }

        /**
         * The cached size stays valid because the message does not change after construction.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < images_.size(); i++) {
                // Each image adds its tag, a length varint and its body; for example, an image
                // with a 5-byte body adds 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream
                    .computeMessageSize(1, images_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getTransparentBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Delegates Java serialization to the superclass replacement object.
            return super.writeReplace();
        }

        /**
         * These overloads delegate to PARSER. AbstractParser's parseFrom methods throw
         * InvalidProtocolBufferException when the parsed message is not initialized.
         */
        public static ImageRt parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ImageRt parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ImageRt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ImageRt parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ImageRt parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ImageRt parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo.
         */
        public static ImageRt parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ImageRt parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ImageRt parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ImageRt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ImageRt> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ImageRt prototype) {
            // The new builder starts out sharing the prototype's images list; it copies the list
            // only when it is first modified.
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code ImageRt}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageRt, Builder> implements
                ImageRtOrBuilder {
            // Construct using PbImageRt.ImageRt.newBuilder()
            private Builder() {
                // The hook does nothing, since this message has no nested field builders.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets both builder bits: 0x1, meaning this builder owns a mutable images list,
                // and 0x2, meaning transparent is set.
                super.clear();
                images_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial, which also freezes this builder's list, so each
                // builder copies the shared list before changing it.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ImageRt getDefaultInstanceForType() {
                return ImageRt.getDefaultInstance();
            }

            @Override
            public ImageRt build() {
                // Unlike buildPartial, build throws UninitializedMessageException when any nested
                // image is uninitialized.
                ImageRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ImageRt buildPartial() {
                ImageRt result = new ImageRt(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // If the builder owns a mutable list, it is made read-only and ownership is
                // dropped. The message and builder then share it, and the next builder edit copies
                // it through ensureImagesIsMutable.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    images_ = Collections.unmodifiableList(images_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.images_ = images_;
                // The builder's bit 0x2 maps to the message's bit 0x1. For example, a builder
                // bitField0_ of 0x3 (own list, transparent set) yields a message bitField0_ of
                // 0x1.
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.transparent_ = transparent_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ImageRt other) {
                // The default instance carries no data, so merging it changes nothing.
                if (other == ImageRt.getDefaultInstance()) return this;
                if (!other.images_.isEmpty()) {
                    // An empty builder adopts the other message's list without copying it.
                    // Clearing the ownership bit makes any later change copy the list first. A
                    // non-empty builder appends instead.
                    if (images_.isEmpty()) {
                        images_ = other.images_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureImagesIsMutable();
                        images_.addAll(other.images_);
                    }
                }
                // The stored String or ByteString is copied as is and overwrites any current
                // value; an absent value in other leaves this builder's value alone.
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000002;
                    transparent_ = other.transparent_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized, because the builder can still change.
                for (int i = 0; i < getImagesCount(); i++) {
                    if (!getImages(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ImageRt parsedMessage = null;
                try {
                    // If parsing fails, the finally block still merges the fields read before the
                    // error, then the exception propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 means images_ is an ArrayList owned by this builder; bit 0x2 means
             * transparent is set.
             */
            private int bitField0_;

            private List<PbImageGroup.ImageGroup> images_ = Collections.emptyList();
            /**
             * Copy-on-write: the first mutation after the list was shared or frozen copies it into
             * a new ArrayList.
             */
            private void ensureImagesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    images_ = new ArrayList<PbImageGroup.ImageGroup>(images_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public List<PbImageGroup.ImageGroup> getImagesList() {
                // Callers get a read-only view, so edits must go through the builder's methods.
                return Collections.unmodifiableList(images_);
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public int getImagesCount() {
                return images_.size();
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public PbImageGroup.ImageGroup getImages(int index) {
                return images_.get(index);
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder setImages(
                    int index, PbImageGroup.ImageGroup value) {
                // Null is rejected before any list copy, so a failing call leaves the builder as
                // it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.set(index, value);

                return this;
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder setImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureImagesIsMutable();
                // builderForValue.build() throws if the nested value is uninitialized. The list
                // may already have been copied by then, but its contents are unchanged.
                images_.set(index, builderForValue.build());

                return this;
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addImages(PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.add(value);

                return this;
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addImages(
                    int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                // The index must lie between 0 and the current size inclusive, as List.add
                // requires.
                images_.add(index, value);

                return this;
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addImages(
                    PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureImagesIsMutable();
                images_.add(builderForValue.build());

                return this;
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureImagesIsMutable();
                images_.add(index, builderForValue.build());

                return this;
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addAllImages(
                    Iterable<? extends PbImageGroup.ImageGroup> values) {
                ensureImagesIsMutable();
                // Appends the values in iteration order to the builder's own list.
                AbstractMessageLite.Builder.addAll(
                        values, images_);

                return this;
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder clearImages() {
                // The list is replaced rather than cleared in place because it may be shared with
                // a built message.
                images_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }
            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder removeImages(int index) {
                ensureImagesIsMutable();
                // Removing shifts later images down by one index.
                images_.remove(index);

                return this;
            }

            private Object transparent_ = "";
            /**
             * optional string transparent = 2;
             */
            public boolean hasTransparent() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * optional string transparent = 2;
             */
            public String getTransparent() {
                Object ref = transparent_;
                // Unlike the message getter, this caches the decoded String whether or not the
                // bytes were valid UTF-8.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * optional string transparent = 2;
             */
            public ByteString
                getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b = 
                        ByteString.copyFromUtf8(
                                (String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * optional string transparent = 2;
             */
            public Builder setTransparent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Marks transparent as set, so buildPartial will mark it present on the message.
                bitField0_ |= 0x00000002;
                transparent_ = value;

                return this;
            }
            /**
             * optional string transparent = 2;
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets the value to the default instance's "" and clears the bit, so the built
                // message reports hasTransparent false.
                transparent_ = getDefaultInstance().getTransparent();
                return this;
            }
            /**
             * optional string transparent = 2;
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                // The bytes are stored as given without any UTF-8 check; decoding happens only
                // when getTransparent is called.
                transparent_ = value;

                return this;
            }
        }

        static {
            // The noInit constructor leaves the fields null, so initFields must run before
            // getDefaultInstance is first used.
            defaultInstance = new ImageRt(true);
            defaultInstance.initFields();
        }
    }
}
