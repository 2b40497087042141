/*
 * Defines a protobuf-lite message holding a required string "type" and up to three optional nested
 * messages (video, image and interactive video), with a mutable Builder and a shared read-only
 * interface. Decoding runs from the static parse helpers through PARSER into the stream
 * constructor, which reads tag by tag and merges repeated sub-message fields. Encoding calls
 * getSerializedSize to memoize sizes and then writeTo, which emits present fields in field-number
 * order. Presence is tracked in bitField0_ with bits 1, 2, 4 and 8 for fields 1 to 4. The Builder
 * assembles a message in buildPartial by writing straight into its fields through the public
 * static setters at the end of the class.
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
import com.heytap.pictorial.data.model.protobuf.response.PbImageResource.ImageResource;
import com.heytap.pictorial.data.model.protobuf.response.PbInteractVideoResource.InteractVideoResource;
import com.heytap.pictorial.data.model.protobuf.response.PbVideoResource.VideoResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class with a private constructor, so it is never instantiated; it only groups the message
 * type, its Builder and the read interface.
 */
public final class PbGroupResource {
    private PbGroupResource() {
    }

    public static final class GroupResource extends GeneratedMessageLite implements GroupResourceOrBuilder {
        /**
         * Every static parseFrom and parseDelimitedFrom helper delegates here. parsePartialFrom
         * builds the message without checking that required fields are present; the library's
         * parseFrom runs that check afterwards and reports a missing type as
         * InvalidProtocolBufferException.
         */
        public static Parser<GroupResource> PARSER = new AbstractParser<GroupResource>() {
            @Override
            public GroupResource parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GroupResource(input, extensionRegistry);
            }
        };
        /**
         * On the wire each field is prefixed by the tag (field number << 3) | 2, because all four
         * fields are length-delimited: field 3 gives 26 and field 4 gives 34, the values the
         * stream constructor matches.
         */
        public static final int IMAGERESOURCE_FIELD_NUMBER = 3;
        public static final int INTERACTVIDEORESOURCE_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int VIDEORESOURCE_FIELD_NUMBER = 2;
        /**
         * Built with the no-init constructor, so its fields stay null until the static block below
         * fills them.
         */
        private static final GroupResource defaultInstance = new GroupResource(true);
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 = type, 2 = videoResource, 4 = imageResource, 8 =
         * interactVideoResource. Getters ignore these bits and return defaults for absent fields,
         * so callers must use the has methods to tell unset from default.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; getType and getTypeBytes convert between the two
         * on demand and cache the result here.
         */
        private Object type_;
        private VideoResource videoResource_;
        private ImageResource imageResource_;
        private InteractVideoResource interactVideoResource_;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached encoded size, -1 until getSerializedSize has run once.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Must run after defaultInstance exists; without it the default instance would hand
            // out null from every getter.
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial; the fields are then filled through the static setters
         * rather than here.
         */
        private GroupResource(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for defaultInstance, leaving every field null until initFields is called in
         * the static block.
         */
        private GroupResource(boolean noInit) {
        }

        /**
         * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
         * false on an end-group tag.
         */
        private GroupResource(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Sets defaults first so fields absent from the input read as "" or default instances
            // instead of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.bitField0_ |= 1;
                            this.type_ = input.readBytes();
                        } else if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 34) {
                                    // Any tag other than 10, 18, 26 or 34 is passed to the library
                                    // to skip or keep; a false return ends parsing.
                                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    InteractVideoResource.Builder subBuilder = null;
                                    // If field 4 already appeared earlier in the stream, the new
                                    // occurrence is merged into the earlier one instead of
                                    // replacing it, as protobuf requires for a singular message
                                    // field seen twice.
                                    if ((this.bitField0_ & 8) == 8) {
                                        subBuilder = this.interactVideoResource_.toBuilder();
                                    }
                                    InteractVideoResource parsePartialFrom = input.readMessage(InteractVideoResource.PARSER, extensionRegistry);
                                    this.interactVideoResource_ = parsePartialFrom;
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(parsePartialFrom);
                                        // buildPartial is used so an incomplete nested message
                                        // does not abort parsing; completeness is checked later by
                                        // isInitialized.
                                        this.interactVideoResource_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 8;
                                }
                            } else {
                                ImageResource.Builder subBuilder2 = null;
                                // Same merge-on-repeat logic as above, for field 3 (tag 26) and
                                // presence bit 4.
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder2 = this.imageResource_.toBuilder();
                                }
                                ImageResource parsePartialFrom2 = input.readMessage(ImageResource.PARSER, extensionRegistry);
                                this.imageResource_ = parsePartialFrom2;
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(parsePartialFrom2);
                                    this.imageResource_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            }
                        } else {
                            VideoResource.Builder subBuilder3 = null;
                            // Same merge-on-repeat logic for field 2 (tag 18) and presence bit 2.
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder3 = this.videoResource_.toBuilder();
                            }
                            VideoResource parsePartialFrom3 = input.readMessage(VideoResource.PARSER, extensionRegistry);
                            this.videoResource_ = parsePartialFrom3;
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(parsePartialFrom3);
                                this.videoResource_ = subBuilder3.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception so
                        // Builder.mergeFrom can still merge whatever was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O errors are wrapped so callers only see
                        // InvalidProtocolBufferException, with the partial message attached as
                        // well.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs on success and on failure alike, so even a partial message leaves with its
                // extensions finalized.
                makeExtensionsImmutable();
            }
        }

        public static GroupResource getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Defaults for every field: empty string and the default instance of each nested type;
         * presence bits are untouched, so all fields still read as absent.
         */
        private void initFields() {
            this.type_ = "";
            this.videoResource_ = VideoResource.getDefaultInstance();
            this.imageResource_ = ImageResource.getDefaultInstance();
            this.interactVideoResource_ = InteractVideoResource.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Copies the prototype by merging it into a fresh Builder; only fields the prototype marks
         * as present are carried over.
         */
        public static Builder newBuilder(GroupResource prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as the message.
         */
        public static GroupResource parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GroupResource parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GroupResource parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GroupResource parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GroupResource parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GroupResource parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GroupResource parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GroupResource parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GroupResource parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GroupResource parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public ImageResource getImageResource() {
            return this.imageResource_;
        }

        @Override
        public InteractVideoResource getInteractVideoResource() {
            return this.interactVideoResource_;
        }

        @Override
        public Parser<GroupResource> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size;
            // Returns the cached size on later calls. Example: with only type = "ab" set, the size
            // is 1 tag byte + 1 length byte + 2 data bytes = 4.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Only fields whose presence bit is set count, matching exactly what writeTo emits.
            if ((this.bitField0_ & 1) == 1) {
                size = CodedOutputStream.computeBytesSize(1, getTypeBytes());
            } else {
                size = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.videoResource_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.imageResource_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.interactVideoResource_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getType() {
            // Decodes lazily; the decoded String replaces the bytes only when they are valid
            // UTF-8, so invalid input keeps its original bytes for exact re-encoding.
            Object obj = this.type_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.type_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTypeBytes() {
            // Encodes a String once and caches the ByteString in its place, so later serialization
            // reuses it without encoding again.
            Object obj = this.type_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.type_ = b;
            return b;
        }

        @Override
        public VideoResource getVideoResource() {
            return this.videoResource_;
        }

        @Override
        public boolean hasImageResource() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasInteractVideoResource() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasVideoResource() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public final boolean isInitialized() {
            // The type field is required and every present sub-message must itself be initialized;
            // the answer is cached in memoizedIsInitialized after the first call.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // A missing type makes Builder.build and the library's parseFrom fail.
            if (!hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (hasVideoResource() && !getVideoResource().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasImageResource() && !getImageResource().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasInteractVideoResource() && !getInteractVideoResource().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Java serialization goes through the replacement object supplied by the superclass
            // instead of this object's fields.
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first also caches the size of every nested message, which
            // writeMessage needs for each length prefix.
            getSerializedSize();
            // Fields are written in ascending field number, 1 to 4, and only when their presence
            // bit is set.
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getTypeBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.videoResource_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.imageResource_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.interactVideoResource_);
            }
        }

        @Override
        public GroupResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The returned Builder starts with a copy of this message's present fields; changing
            // it does not change this message.
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message with its own presence word using the same bits 1, 2,
         * 4 and 8; its field initializers match initFields.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GroupResource, Builder> implements GroupResourceOrBuilder {
            private int bitField0_;
            private Object type_ = "";
            private VideoResource videoResource_ = VideoResource.getDefaultInstance();
            private ImageResource imageResource_ = ImageResource.getDefaultInstance();
            private InteractVideoResource interactVideoResource_ = InteractVideoResource.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Public entry point used by GroupResource.newBuilder; each call returns a new, empty
             * Builder.
             */
            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clearImageResource() {
                this.imageResource_ = ImageResource.getDefaultInstance();
                // -5 is ~4, so only the image bit is cleared: 15 (all set) becomes 11.
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearInteractVideoResource() {
                this.interactVideoResource_ = InteractVideoResource.getDefaultInstance();
                // -9 is ~8, clearing only the interactive-video bit: 15 becomes 7.
                this.bitField0_ &= -9;
                return this;
            }

            public Builder clearType() {
                // -2 is ~1, clearing the type bit; the value reverts to the default instance's
                // type, which initFields set to "".
                this.bitField0_ &= -2;
                this.type_ = GroupResource.getDefaultInstance().getType();
                return this;
            }

            public Builder clearVideoResource() {
                this.videoResource_ = VideoResource.getDefaultInstance();
                // -3 is ~2, clearing only the video bit: 15 becomes 13.
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public ImageResource getImageResource() {
                return this.imageResource_;
            }

            @Override
            public InteractVideoResource getInteractVideoResource() {
                return this.interactVideoResource_;
            }

            @Override
            public String getType() {
                Object ref = this.type_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                // Unlike the message's getType, the Builder caches the decoded String whether or
                // not the bytes were valid UTF-8.
                String s = ((ByteString) ref).toStringUtf8();
                this.type_ = s;
                return s;
            }

            @Override
            public ByteString getTypeBytes() {
                Object ref = this.type_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.type_ = b;
                return b;
            }

            @Override
            public VideoResource getVideoResource() {
                return this.videoResource_;
            }

            @Override
            public boolean hasImageResource() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasInteractVideoResource() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasVideoResource() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public final boolean isInitialized() {
                // Same rules as the message's isInitialized, but recomputed on every call, because
                // a Builder keeps changing.
                if (!hasType()) {
                    return false;
                }
                if (hasVideoResource() && !getVideoResource().isInitialized()) {
                    return false;
                }
                if (hasImageResource() && !getImageResource().isInitialized()) {
                    return false;
                }
                // Returns true when the interactive-video field is absent or is itself complete.
                if (!hasInteractVideoResource() || getInteractVideoResource().isInitialized()) {
                    return true;
                }
                return false;
            }

            public Builder mergeImageResource(ImageResource value) {
                // When the field is unset or still the default instance, the value is simply
                // stored; otherwise the two are merged field by field, and fields set in value
                // override those already held.
                if ((this.bitField0_ & 4) != 4 || this.imageResource_ == ImageResource.getDefaultInstance()) {
                    this.imageResource_ = value;
                } else {
                    // buildPartial keeps the merged sub-message even if it still lacks required
                    // fields.
                    this.imageResource_ = ImageResource.newBuilder(this.imageResource_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder mergeInteractVideoResource(InteractVideoResource value) {
                if ((this.bitField0_ & 8) != 8 || this.interactVideoResource_ == InteractVideoResource.getDefaultInstance()) {
                    this.interactVideoResource_ = value;
                } else {
                    this.interactVideoResource_ = InteractVideoResource.newBuilder(this.interactVideoResource_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder mergeVideoResource(VideoResource value) {
                if ((this.bitField0_ & 2) != 2 || this.videoResource_ == VideoResource.getDefaultInstance()) {
                    this.videoResource_ = value;
                } else {
                    this.videoResource_ = VideoResource.newBuilder(this.videoResource_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setImageResource(ImageResource value) {
                // Throws NullPointerException on null before any state changes, so a failed call
                // leaves the Builder as it was.
                value.getClass();
                this.imageResource_ = value;
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setInteractVideoResource(InteractVideoResource value) {
                value.getClass();
                this.interactVideoResource_ = value;
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setVideoResource(VideoResource value) {
                value.getClass();
                this.videoResource_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setImageResource(ImageResource.Builder builderForValue) {
                // build on the nested Builder throws if that nested message is incomplete, and
                // then neither the field nor its bit changes.
                this.imageResource_ = builderForValue.build();
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setInteractVideoResource(InteractVideoResource.Builder builderForValue) {
                this.interactVideoResource_ = builderForValue.build();
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setType(String value) {
                // A null value throws without setting the presence bit.
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.type_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTypeBytes(ByteString value) {
                // Stores the bytes undecoded; getType decodes them later.
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.type_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setVideoResource(VideoResource.Builder builderForValue) {
                this.videoResource_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            @Override
            public GroupResource build() {
                // Throws UninitializedMessageException when type is unset or a present sub-message
                // is incomplete; buildPartial skips this check.
                GroupResource result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public GroupResource buildPartial() {
                // All four values are copied whether set or not, so absent fields carry the
                // Builder's defaults; only the presence bits that were set are copied into the
                // result.
                GroupResource result = new GroupResource(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }
                // Passes the String or ByteString over as stored, without converting it.
                PbGroupResource.GroupResource.setRawType(result, this.type_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                PbGroupResource.GroupResource.setVideoResource2(result, this.videoResource_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                PbGroupResource.GroupResource.setImageResource2(result, this.imageResource_);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                PbGroupResource.GroupResource.setInteractVideoResource2(result, this.interactVideoResource_);
                // The presence word is written last, replacing the result's whole bitField0_.
                PbGroupResource.GroupResource.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder clear() {
                // Resets every field to its default and clears its bit; starting from 15, the word
                // goes 14, 12, 8 and finally 0.
                super.clear();
                this.type_ = "";
                this.bitField0_ &= -2;
                this.videoResource_ = VideoResource.getDefaultInstance();
                int i = this.bitField0_ & -3;
                this.bitField0_ = i;
                this.imageResource_ = ImageResource.getDefaultInstance();
                this.bitField0_ = i & -5;
                this.interactVideoResource_ = InteractVideoResource.getDefaultInstance();
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public GroupResource getDefaultInstanceForType() {
                return GroupResource.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(GroupResource other) {
                // Merging the shared default instance changes nothing, so the method returns at
                // once.
                if (other == GroupResource.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    this.bitField0_ |= 1;
                    // Copies the raw String or ByteString, avoiding a decode or encode step.
                    this.type_ = PbGroupResource.GroupResource.getRawType(other);
                }
                if (other.hasVideoResource()) {
                    // Present sub-messages are merged into the existing ones, not substituted for
                    // them.
                    mergeVideoResource(other.getVideoResource());
                }
                if (other.hasImageResource()) {
                    mergeImageResource(other.getImageResource());
                }
                if (other.hasInteractVideoResource()) {
                    mergeInteractVideoResource(other.getInteractVideoResource());
                }
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GroupResource parsedMessage = null;
                try {
                    // Parses a whole message first and then merges it into this Builder, so fields
                    // already set here stay unless the input overrides them.
                    parsedMessage = GroupResource.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partly parsed message so the finally block below can still
                    // merge it before the exception propagates.
                    parsedMessage = (GroupResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Merge whatever was parsed, even a partial message on failure.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots the current state with buildPartial, skipping the required-field
                // check, and merges it into a fresh Builder.
                return create().mergeFrom(buildPartial());
            }
        }

        // Field accessors used by the builder.
        public static Object getRawType(GroupResource groupResource) {
            // Returns the field as stored, either a String or a ByteString, without converting it.
            return groupResource.type_;
        }

        public static void setBitField0(GroupResource x0, int x1) {
            // Replaces all presence bits at once, so the caller must pass the complete mask.
            x0.bitField0_ = x1;
        }

        public static void setImageResource2(GroupResource x0, ImageResource x1) {
            // Stores the reference as given, without copying it or setting its presence bit.
            x0.imageResource_ = x1;
        }

        public static void setInteractVideoResource2(GroupResource x0, InteractVideoResource x1) {
            x0.interactVideoResource_ = x1;
        }

        public static void setRawType(GroupResource x0, Object x1) {
            // Accepts either a String or a ByteString; any other type would break getType and
            // getTypeBytes, which cast to those two.
            x0.type_ = x1;
        }

        public static void setVideoResource2(GroupResource x0, VideoResource x1) {
            x0.videoResource_ = x1;
        }
    }

    /**
     * Implemented by both the message and its Builder, so read-only code can accept either one.
     */
    public interface GroupResourceOrBuilder extends MessageLiteOrBuilder {
        ImageResource getImageResource();

        InteractVideoResource getInteractVideoResource();

        String getType();

        ByteString getTypeBytes();

        VideoResource getVideoResource();

        boolean hasImageResource();

        boolean hasInteractVideoResource();

        boolean hasType();

        boolean hasVideoResource();
    }

    /**
     * Nothing is registered; the body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
