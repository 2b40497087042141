/*
 * Holds a protobuf-lite message with an int32 type (field 1), a nested ImageGroup (field 2) and a
 * nested Media (field 3), together with its Builder. Bytes become a message through the static
 * parseFrom methods, which delegate to PARSER, whose parsePartialFrom runs the streaming
 * constructor. Messages made in code go through Builder setters and buildPartial, which copies the
 * builder's values and presence bits into a new instance through the static setters. Presence of
 * each field lives in bits 1, 2 and 4 of bitField0_, and serialization, isInitialized and merging
 * all consult those bits, while validity and serialized size are memoized per instance.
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
 * Outer holder for the message types; the private constructor keeps it from being instantiated.
 */
public final class PbAlbumContent {
    private PbAlbumContent() {
    }

    /**
     * Does nothing, as no extensions are declared here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either.
     */
    public interface AlbumContentOrBuilder extends MessageLiteOrBuilder {
        PbImageGroup.ImageGroup getImageGroup();

        PbMedia.Media getMedia();

        int getType();

        boolean hasImageGroup();

        boolean hasMedia();

        boolean hasType();
    }

    /**
     * Instances are filled once, either by the parsing constructor or by Builder.buildPartial, and
     * then only read; the memoized size and validity depend on that.
     */
    public static final class AlbumContent extends GeneratedMessageLite implements AlbumContentOrBuilder {
        public static final int IMAGEGROUP_FIELD_NUMBER = 2;
        public static final int MEDIA_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: 1 for type, 2 for imageGroup, 4 for media. The getters return the stored
         * value whether or not its bit is set, so has* is the only way to tell an explicit value
         * from a default.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed; getSerializedSize fills it on first call.
         */
        private int memoizedSerializedSize;
        /**
         * -1 unknown, 0 invalid, 1 valid; isInitialized stores its answer here.
         */
        private byte memoizedIsInitialized;
        private int type_;
        private PbImageGroup.ImageGroup imageGroup_;
        private PbMedia.Media media_;

        /**
         * Used only for defaultInstance; fields stay null until the static block runs initFields.
         */
        private AlbumContent(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Fields and presence bits are filled in afterwards by buildPartial through the static
         * setters.
         */
        private AlbumContent(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. A tag is
         * fieldNumber << 3 | wireType, so 8 is field 1 as a varint, 18 is field 2 length-delimited
         * (2 << 3 | 2) and 26 is field 3 length-delimited.
         */
        private AlbumContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults go in first so fields absent from the input read as 0 or empty nested
            // messages instead of null.
            this.initFields();
            boolean done = false;
            try {
                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Tags for unknown fields are skipped here rather than rejected,
                                // so input carrying extra fields still parses.
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.type_ = input.readInt32();
                                break;
                            case 18:
                                PbImageGroup.ImageGroup.Builder subBuilder = null;
                                // When field 2 appears more than once, the new occurrence is
                                // merged over the earlier one, so fields set in the later copy win
                                // and fields only in the earlier copy survive.
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.imageGroup_.toBuilder();
                                }

                                this.imageGroup_ = input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.imageGroup_);
                                    this.imageGroup_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 2;
                                break;
                            case 26:
                                // Same merge-on-repeat handling as field 2, for the media field.
                                PbMedia.Media.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder2 = this.media_.toBuilder();
                                }

                                this.media_ = input.readMessage(PbMedia.Media.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.media_);
                                    this.media_ = subBuilder2.buildPartial();
                                }

                                this.bitField0_ |= 4;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches what was read so far so Builder.mergeFrom can still merge the
                        // partial result.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are wrapped so callers only deal with
                        // InvalidProtocolBufferException, again carrying the partial message.
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs whether parsing ends normally or by exception.
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Shared by every static parse method and by outer messages reading this one as a nested
         * field. parsePartialFrom does not check the required type field; the AbstractParser
         * parseFrom variants check it afterwards.
         */
        public static Parser<AlbumContent> PARSER = new AbstractParser<AlbumContent>() {
            @Override
            public PbAlbumContent.AlbumContent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbAlbumContent.AlbumContent(input, extensionRegistry);
            }
        };

        /**
         * Shared empty instance; mergeFrom and mergeImageGroup/mergeMedia compare against default
         * instances by identity.
         */
        private static final AlbumContent defaultInstance = new AlbumContent(true);

        // Used by Builder.buildPartial to fill in a freshly created message.
        public static void setBitField0(AlbumContent content, int bitField0_) {
            content.bitField0_ = bitField0_;
        }

        /**
         * These static setters assign raw values without touching bitField0_; buildPartial sets
         * presence separately through setBitField0.
         */
        public static void setImageGroup2(AlbumContent content, PbImageGroup.ImageGroup imageGroup_) {
            content.imageGroup_ = imageGroup_;
        }

        public static void setMedia2(AlbumContent content, PbMedia.Media media_) {
            content.media_ = media_;
        }

        public static void setType2(AlbumContent content, int type_) {
            content.type_ = type_;
        }

        public static AlbumContent getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AlbumContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<AlbumContent> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public boolean hasImageGroup() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public PbImageGroup.ImageGroup getImageGroup() {
            return this.imageGroup_;
        }

        @Override
        public boolean hasMedia() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public PbMedia.Media getMedia() {
            return this.media_;
        }

        /**
         * Unset fields read as 0 or as the nested type's empty default instance.
         */
        private void initFields() {
            this.type_ = 0;
            this.imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
            this.media_ = PbMedia.Media.getDefaultInstance();
        }

        /**
         * Valid only when type is present and, if imageGroup is present, imageGroup is itself
         * valid; media is not checked. For example, a message with only media set yields false and
         * caches 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasImageGroup() || this.getImageGroup().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches sizes first; computeMessageSize asks each nested message for its
            // size, so those sizes are memoized before writeMessage needs them for length
            // prefixes.
            this.getSerializedSize();
            // Only fields whose presence bit is set are written, in field-number order 1, 2, 3.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.type_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.imageGroup_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.media_);
            }

        }

        @Override
        public int getSerializedSize() {
            // The cached value stays correct only because an instance is not changed after
            // construction.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // A tag byte plus the varint of the value: type 5 costs 2 bytes, while a
                    // negative type such as -1 costs 11, since negative int32 values are
                    // sign-extended to ten varint bytes.
                    size += CodedOutputStream.computeInt32Size(1, this.type_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.imageGroup_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, this.media_);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates to the superclass so Java serialization goes through its replacement form.
            return super.writeReplace();
        }

        public static AlbumContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlbumContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlbumContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlbumContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlbumContent parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AlbumContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message bytes, the framing writeDelimitedTo produces.
         */
        public static AlbumContent parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AlbumContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AlbumContent parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AlbumContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return AlbumContent.Builder.newBuilder4();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only fields the prototype marks present.
         */
        public static Builder newBuilder(AlbumContent prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            // Must run after defaultInstance is assigned above, since static initializers run in
            // textual order; it gives the default its field values.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of AlbumContent with its own presence bits. buildPartial hands
         * nested messages to the result by reference, and the builder can keep being changed and
         * built again.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AlbumContent, Builder> implements AlbumContentOrBuilder {
            private int bitField0_;
            private int type_;
            private PbImageGroup.ImageGroup imageGroup_;
            private PbMedia.Media media_;

            private Builder() {
                this.imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
                this.media_ = PbMedia.Media.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                // -2, -3 and -5 are ~1, ~2 and ~4, clearing one presence bit each while leaving
                // the others.
                this.bitField0_ &= -2;
                this.imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
                this.bitField0_ &= -3;
                this.media_ = PbMedia.Media.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial so cloning works even when the required type is unset.
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public AlbumContent getDefaultInstanceForType() {
                return AlbumContent.getDefaultInstance();
            }

            @Override
            public AlbumContent build() {
                // Throws UninitializedMessageException when type is missing or a present
                // imageGroup is invalid; buildPartial skips this check.
                AlbumContent result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public AlbumContent buildPartial() {
                AlbumContent result = new AlbumContent(this);
                // Presence bits are copied one by one, while values are copied unconditionally, so
                // an unset field carries its default value with its bit clear.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                AlbumContent.setType2(result, this.type_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                AlbumContent.setImageGroup2(result, this.imageGroup_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                AlbumContent.setMedia2(result, this.media_);
                AlbumContent.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder mergeFrom(AlbumContent other) {
                // Merging the shared default is skipped outright, as it has no fields present.
                if (other != AlbumContent.getDefaultInstance()) {
                    if (other.hasType()) {
                        // The scalar type is overwritten, while the nested fields below are merged
                        // field by field.
                        this.setType(other.getType());
                    }

                    if (other.hasImageGroup()) {
                        this.mergeImageGroup(other.getImageGroup());
                    }

                    if (other.hasMedia()) {
                        this.mergeMedia(other.getMedia());
                    }
                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasType()) {
                    return false;
                } else {
                    return !this.hasImageGroup() || this.getImageGroup().isInitialized();
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AlbumContent parsedMessage = null;

                try {
                    parsedMessage = AlbumContent.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partially read message is still merged in the finally block before the
                    // exception propagates, so the builder keeps fields read before the error.
                    parsedMessage = (AlbumContent)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            /**
             * Marks presence even for 0, so an explicit 0 is serialized, unlike after clearType.
             */
            public Builder setType(int value) {
                this.bitField0_ |= 1;
                this.type_ = value;
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
                return this;
            }

            @Override
            public boolean hasImageGroup() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public PbImageGroup.ImageGroup getImageGroup() {
                return this.imageGroup_;
            }

            public Builder setImageGroup(PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.imageGroup_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
            }

            public Builder setImageGroup(com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup.Builder builderForValue) {
                // Calls build on the nested builder, so this throws if that builder's own required
                // fields are missing.
                this.imageGroup_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeImageGroup(PbImageGroup.ImageGroup value) {
                // Merges only when a non-default imageGroup is already present; otherwise the
                // given value replaces the field as-is. For example, on a fresh builder value is
                // stored directly and bit 2 is set.
                if ((this.bitField0_ & 2) == 2 && this.imageGroup_ != PbImageGroup.ImageGroup.getDefaultInstance()) {
                    this.imageGroup_ = PbImageGroup.ImageGroup.newBuilder(this.imageGroup_).mergeFrom(value).buildPartial();
                } else {
                    this.imageGroup_ = value;
                }

                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearImageGroup() {
                this.imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public boolean hasMedia() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public PbMedia.Media getMedia() {
                return this.media_;
            }

            public Builder setMedia(PbMedia.Media value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.media_ = value;
                    this.bitField0_ |= 4;
                    return this;
                }
            }

            public Builder setMedia(com.heytap.pictorial.data.model.protobuf.response.PbMedia.Media.Builder builderForValue) {
                this.media_ = builderForValue.build();
                this.bitField0_ |= 4;
                return this;
            }

            public Builder mergeMedia(PbMedia.Media value) {
                // Same merge-or-replace rule as mergeImageGroup, using bit 4.
                if ((this.bitField0_ & 4) == 4 && this.media_ != PbMedia.Media.getDefaultInstance()) {
                    this.media_ = PbMedia.Media.newBuilder(this.media_).mergeFrom(value).buildPartial();
                } else {
                    this.media_ = value;
                }

                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearMedia() {
                this.media_ = PbMedia.Media.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Entry point AlbumContent.newBuilder uses to obtain a fresh builder with default
             * field values.
             */
            public static Builder newBuilder4() {
                return create();
            }
        }
    }
}
