/*
 * Defines a protocol-buffer lite message for one page of an image set's wallpaper data. It has
 * five optional text fields (next, name, lastId, intro, syrotroCardImage) and a repeated list of
 * PbImageSetObj.HeadImage entries. Bytes enter through PARSER, which runs the stream constructor's
 * tag loop and records each present field in bitField0_. The immutable message then serves lazy
 * String/ByteString getters and writes itself back with writeTo, sizing first through
 * getSerializedSize. A nested Builder assembles messages field by field, keeps its own presence
 * bits plus an ownership bit for the head image list, and hands a frozen snapshot to the message
 * in buildPartial.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder only; the private constructor keeps it from being instantiated, and all content
 * lives in the nested types.
 */
public final class PbImageSetPageWallpaper {
    private PbImageSetPageWallpaper() {
    }

    /**
     * The body is empty, so calling this adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read either through one
     * type. Each has* method reports presence separately from the value, which reads as "" when
     * the field is absent.
     */
    public interface ImageSetPageWallpaperOrBuilder extends MessageLiteOrBuilder {
        boolean hasNext();

        String getNext();

        ByteString getNextBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasLastId();

        String getLastId();

        ByteString getLastIdBytes();

        boolean hasIntro();

        String getIntro();

        ByteString getIntroBytes();

        List<PbImageSetObj.HeadImage> getHeadImagesList();

        int getHeadImagesCount();

        PbImageSetObj.HeadImage getHeadImages(int index);

        boolean hasSyrotroCardImage();

        String getSyrotroCardImage();

        ByteString getSyrotroCardImageBytes();
    }

    public static final class ImageSetPageWallpaper extends GeneratedMessageLite implements ImageSetPageWallpaperOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstance; it is built in the static block
         * with no presence bits set and every field at its empty default.
         */
        private static final ImageSetPageWallpaper defaultInstance;
        /**
         * Every parseFrom overload and the Builder's stream merge delegate here. parsePartialFrom
         * runs the stream constructor, so a parse error carries whatever fields were read before
         * it.
         */
        public static Parser<ImageSetPageWallpaper> PARSER = new AbstractParser<ImageSetPageWallpaper>() {
            @Override
            public ImageSetPageWallpaper parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageSetPageWallpaper(input, extensionRegistry);
            }
        };

        /**
         * Field numbers on the wire must match the tag constants in the parsing switch. A tag is
         * the field number times eight plus wire type 2 for length-delimited data; for example,
         * field 6 gives 6*8+2 = 50.
         */
        public static final int NEXT_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int LASTID_FIELD_NUMBER = 3;
        public static final int INTRO_FIELD_NUMBER = 6;
        public static final int HEADIMAGES_FIELD_NUMBER = 11;
        public static final int SYROTROCARDIMAGE_FIELD_NUMBER = 13;
        /**
         * Presence bits of the built message are 0x1 next, 0x2 name, 0x4 lastId, 0x8 intro and
         * 0x10 syrotroCardImage. The head image list has no bit and is judged by its size.
         */
        private int bitField0_;
        /**
         * Holds a String after a set or a cached decode, or a ByteString after parsing or a Bytes
         * getter. The getters convert between the two forms and store the result back here.
         */
        private Object next_;
        private Object name_;
        private Object lastId_;
        private Object intro_;
        /**
         * Unmodifiable once the message is built or parsed; an empty list means no head images.
         */
        private List<PbImageSetObj.HeadImage> headImages_;
        private Object syrotroCardImage_;
        /**
         * -1 means not yet computed; 1 caches a true result.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; any other value is the cached byte count.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The noInit constructor skips parsing, so initFields must run next to give every
            // field its empty value instead of null.
            defaultInstance = new ImageSetPageWallpaper(true);
            defaultInstance.initFields();
        }

        /**
         * Used by buildPartial, which assigns every field and the presence bits itself right after
         * this call.
         */
        private ImageSetPageWallpaper(Builder builder) {
            super(builder);
        }

        /**
         * Only for the default instance; it leaves fields null until initFields is called.
         */
        private ImageSetPageWallpaper(boolean noInit) {
        }

        public static ImageSetPageWallpaper getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageSetPageWallpaper getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * The parsing constructor calls this first, so fields absent from the input read as "" or
         * an empty list rather than null.
         */
        private void initFields() {
            next_ = "";
            name_ = "";
            lastId_ = "";
            intro_ = "";
            headImages_ = Collections.emptyList();
            syrotroCardImage_ = "";
        }

        /**
         * Reads tags until end of input (tag 0) or an end-group tag, storing each known field and
         * letting parseUnknownField handle the rest. A scalar field that appears twice keeps its
         * last value, while head images accumulate. For example, bytes 0A 03 61 62 63 give tag 10
         * (field 1, length-delimited), so next_ becomes a 3-byte ByteString and bit 0x1 is set.
         */
        private ImageSetPageWallpaper(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Local bit 0x1 tells whether headImages_ has been swapped from the shared empty list
            // to a private ArrayList; it exists only while parsing.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Stored as raw bytes; UTF-8 decoding is deferred to getNext, so bytes
                            // that are not valid text do not fail the parse.
                            next_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            lastId_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000008;
                            intro_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            // The first head image replaces the immutable empty list with a fresh
                            // ArrayList; later ones append to it.
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                headImages_ = new ArrayList<PbImageSetObj.HeadImage>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Each entry is a length-delimited nested message parsed with
                            // HeadImage's own parser, using the same extension registry.
                            headImages_.add(input.readMessage(PbImageSetObj.HeadImage.PARSER, extensionRegistry));
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00000010;
                            syrotroCardImage_ = input.readBytes();
                            break;
                        }
                        default: {
                            // False signals an end-group tag, which ends this message; other
                            // unknown fields are consumed and the loop continues.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // still keep the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers see a single exception type, still
                // with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message hands out only an
                // unmodifiable head image list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    headImages_ = Collections.unmodifiableList(headImages_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ImageSetPageWallpaper> getParserForType() {
            return PARSER;
        }

        public boolean hasNext() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns the cached String if one is present. Otherwise it decodes the stored bytes as
         * UTF-8 and caches the String only when the bytes are valid UTF-8. Invalid bytes therefore
         * stay intact for getNextBytes and writeTo, at the cost of decoding again on each call.
         */
        public String getNext() {
            Object ref = next_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                next_ = s;
            }
            return s;
        }

        /**
         * Encodes the String once and caches the ByteString in its place, so repeated calls from
         * writeTo and getSerializedSize do not re-encode.
         */
        public ByteString getNextBytes() {
            Object ref = next_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                next_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy decode and conditional caching as getNext, applied to name_.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        /**
         * Same encode-and-cache as getNextBytes.
         */
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLastId() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same lazy decode and conditional caching as getNext.
         */
        public String getLastId() {
            Object ref = lastId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lastId_ = s;
            }
            return s;
        }

        public ByteString getLastIdBytes() {
            Object ref = lastId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasIntro() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Same lazy decode and conditional caching as getNext.
         */
        public String getIntro() {
            Object ref = intro_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                intro_ = s;
            }
            return s;
        }

        public ByteString getIntroBytes() {
            Object ref = intro_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                intro_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Returns the stored list itself; it is unmodifiable, so callers cannot change the message
         * through it.
         */
        public List<PbImageSetObj.HeadImage> getHeadImagesList() {
            return headImages_;
        }

        public int getHeadImagesCount() {
            return headImages_.size();
        }

        public PbImageSetObj.HeadImage getHeadImages(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getHeadImagesCount()
            // minus 1.
            return headImages_.get(index);
        }

        public boolean hasSyrotroCardImage() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Same lazy decode as getNext. Presence is bit 0x10 here but 0x20 in the Builder.
         */
        public String getSyrotroCardImage() {
            Object ref = syrotroCardImage_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                syrotroCardImage_ = s;
            }
            return s;
        }

        public ByteString getSyrotroCardImageBytes() {
            Object ref = syrotroCardImage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                syrotroCardImage_ = b;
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
            // Called for its side effect. It memoizes this message's size and, through
            // computeMessageSize, each head image's size, which the nested writes use for their
            // length prefixes.
            getSerializedSize();
            // Optional fields are written only when their presence bit is set, in ascending
            // field-number order, matching the sums in getSerializedSize.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getLastIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(6, getIntroBytes());
            }
            // Each head image is written as its own field 11 entry; an empty list writes nothing.
            for (int i = 0; i < headImages_.size(); i++) {
                output.writeMessage(11, headImages_.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(13, getSyrotroCardImageBytes());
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
                size += CodedOutputStream.computeBytesSize(1, getNextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getLastIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(6, getIntroBytes());
            }
            for (int i = 0; i < headImages_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(11, headImages_.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(13, getSyrotroCardImageBytes());
            }
            // Cached because the content cannot change after construction. The Bytes getters may
            // swap a field's stored form, but not its encoded bytes.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each overload goes through PARSER.parseFrom, which throws InvalidProtocolBufferException
         * on malformed input; the stream forms can also throw IOException on read errors.
         */
        public static ImageSetPageWallpaper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetPageWallpaper parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetPageWallpaper parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetPageWallpaper parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies the prototype's set fields and head images into a fresh Builder through
         * mergeFrom.
         */
        public static Builder newBuilder(ImageSetPageWallpaper prototype) {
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
         * Collects field values before building. Its bitField0_ layout differs from the message's:
         * 0x1 to 0x8 mark next, name, lastId and intro as set. Bit 0x10 means headImages_ is a
         * private mutable ArrayList owned by this Builder, and 0x20 marks syrotroCardImage as set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageSetPageWallpaper, Builder> implements ImageSetPageWallpaperOrBuilder {
            private int bitField0_;
            private Object next_ = "";
            private Object name_ = "";
            private Object lastId_ = "";
            private Object intro_ = "";
            private List<PbImageSetObj.HeadImage> headImages_ = Collections.emptyList();
            private Object syrotroCardImage_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                next_ = "";
                name_ = "";
                lastId_ = "";
                intro_ = "";
                headImages_ = Collections.emptyList();
                syrotroCardImage_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ImageSetPageWallpaper getDefaultInstanceForType() {
                return ImageSetPageWallpaper.getDefaultInstance();
            }

            @Override
            public ImageSetPageWallpaper build() {
                ImageSetPageWallpaper result = buildPartial();
                // The result's isInitialized always returns true, so this branch is not taken.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field value, set or not; only the presence bits decide what the message
             * reports and writes.
             */
            public ImageSetPageWallpaper buildPartial() {
                ImageSetPageWallpaper result = new ImageSetPageWallpaper(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.next_ = next_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.lastId_ = lastId_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.intro_ = intro_;
                // Freezes the list and gives up ownership so the message and this Builder can
                // share it. A later change on the Builder copies the list first through
                // ensureHeadImagesIsMutable rather than altering the built message.
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    headImages_ = Collections.unmodifiableList(headImages_);
                    bitField0_ &= ~0x00000010;
                }
                result.headImages_ = headImages_;
                // Builder bit 0x20 becomes message bit 0x10, the slot left free because the
                // message keeps no ownership bit for the list.
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000010;
                }
                result.syrotroCardImage_ = syrotroCardImage_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ImageSetPageWallpaper other) {
                if (other == ImageSetPageWallpaper.getDefaultInstance()) {
                    return this;
                }
                if (other.hasNext()) {
                    bitField0_ |= 0x00000001;
                    next_ = other.next_;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                if (other.hasLastId()) {
                    bitField0_ |= 0x00000004;
                    lastId_ = other.lastId_;
                }
                if (other.hasIntro()) {
                    bitField0_ |= 0x00000008;
                    intro_ = other.intro_;
                }
                if (!other.headImages_.isEmpty()) {
                    // When this list is empty, other's unmodifiable list is reused without copying
                    // and ownership is cleared, so the first later change copies it.
                    if (headImages_.isEmpty()) {
                        headImages_ = other.headImages_;
                        bitField0_ &= ~0x00000010;
                    } else {
                        ensureHeadImagesIsMutable();
                        headImages_.addAll(other.headImages_);
                    }
                }
                if (other.hasSyrotroCardImage()) {
                    // The Builder's presence bit for this field is 0x20, not the message's 0x10.
                    bitField0_ |= 0x00000020;
                    syrotroCardImage_ = other.syrotroCardImage_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ImageSetPageWallpaper parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageSetPageWallpaper) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasNext() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this caches the decoded String whether or not the bytes
             * were valid UTF-8.
             */
            public String getNext() {
                Object ref = next_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    next_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNextBytes() {
                Object ref = next_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    next_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes without checking that they are UTF-8; null is rejected so the field
             * is never null.
             */
            public Builder setNextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                next_ = value;
                return this;
            }

            /**
             * The empty string is accepted and still marks the field as present, so it is written
             * on the wire.
             */
            public Builder setNext(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                next_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores "" and clears the bit, so hasNext becomes false and writeTo skips field 1.
             */
            public Builder clearNext() {
                next_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Same unconditional decode and cache as getNext.
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Same null check and presence handling as setNextBytes, using bit 0x2.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasLastId() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Same unconditional decode and cache as getNext.
             */
            public String getLastId() {
                Object ref = lastId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lastId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLastIdBytes() {
                Object ref = lastId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lastId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLastIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                lastId_ = value;
                return this;
            }

            /**
             * Same as setNext, recording presence in bit 0x4.
             */
            public Builder setLastId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lastId_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearLastId() {
                lastId_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasIntro() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getIntro() {
                Object ref = intro_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    intro_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIntroBytes() {
                Object ref = intro_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    intro_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIntroBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                intro_ = value;
                return this;
            }

            /**
             * Same as setNext, recording presence in bit 0x8.
             */
            public Builder setIntro(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                intro_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearIntro() {
                intro_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            /**
             * Copy-on-write guard. If this Builder does not own the list (bit 0x10 clear), it
             * copies the current contents into a new ArrayList and takes ownership. The empty
             * default, another message's list or a list handed to a built message is thus never
             * changed in place.
             */
            private void ensureHeadImagesIsMutable() {
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    headImages_ = new ArrayList<PbImageSetObj.HeadImage>(headImages_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * A live read-only view; later adds on this Builder show through it.
             */
            public List<PbImageSetObj.HeadImage> getHeadImagesList() {
                return Collections.unmodifiableList(headImages_);
            }

            public int getHeadImagesCount() {
                return headImages_.size();
            }

            public PbImageSetObj.HeadImage getHeadImages(int index) {
                return headImages_.get(index);
            }

            /**
             * The copy-on-write step runs first; an index outside the current list then throws
             * IndexOutOfBoundsException from List.set.
             */
            public Builder setHeadImages(int index, PbImageSetObj.HeadImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadImagesIsMutable();
                headImages_.set(index, value);
                return this;
            }

            public Builder addHeadImages(PbImageSetObj.HeadImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadImagesIsMutable();
                headImages_.add(value);
                return this;
            }

            /**
             * Appends in iteration order to the owned copy, leaving element handling to the
             * library helper.
             */
            public Builder addAllHeadImages(Iterable<? extends PbImageSetObj.HeadImage> values) {
                ensureHeadImagesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, headImages_);
                return this;
            }

            /**
             * Drops the list reference instead of emptying it, since the old list may be shared
             * with a built message.
             */
            public Builder clearHeadImages() {
                headImages_ = Collections.emptyList();
                bitField0_ &= ~0x00000010;
                return this;
            }

            /**
             * Uses 0x20 because 0x10 is taken by the head image ownership flag.
             */
            public boolean hasSyrotroCardImage() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getSyrotroCardImage() {
                Object ref = syrotroCardImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    syrotroCardImage_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSyrotroCardImageBytes() {
                Object ref = syrotroCardImage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    syrotroCardImage_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSyrotroCardImageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                syrotroCardImage_ = value;
                return this;
            }

            /**
             * Same null check as setNext, recording presence in bit 0x20.
             */
            public Builder setSyrotroCardImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                syrotroCardImage_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Clears bit 0x20, so buildPartial leaves message bit 0x10 unset and writeTo omits
             * field 13.
             */
            public Builder clearSyrotroCardImage() {
                syrotroCardImage_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }
        }
    }
}
