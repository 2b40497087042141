/*
 * Defines a protocol buffer lite message that pairs two required nested messages: a video resource
 * as field 1 and an image resource as field 2. It also defines the message's builder, its parser
 * and a read-only interface that both share. Bytes enter through PARSER, which runs the stream
 * constructor. That constructor reads tags, stores each nested message and sets a presence bit in
 * bitField0_. A builder keeps its own presence bits, and buildPartial copies the field references
 * and bits into a new message; build also requires both fields to be present and initialized. The
 * immutable message caches its serialized size and its initialization result.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Outer holder class with a private constructor; it only groups the message type, its builder
 * interface and the extension hook.
 */
public final class PbInteractVideoResource {
    private PbInteractVideoResource() {
    }

    /**
     * No extensions are declared, so there is nothing to add to the registry; callers can still
     * pass one in uniformly.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * <p>Protobuf type {@code InteractVideoResource}</p>
     */
    public static final class InteractVideoResource extends
            GeneratedMessageLite implements InteractVideoResourceOrBuilder {
        // Use InteractVideoResource.newBuilder() to construct.
        private InteractVideoResource(GeneratedMessageLite.Builder builder) {
            // Used only by Builder.buildPartial, which assigns the field values and presence bits
            // right after this call.
            super(builder);
        }

        /**
         * Creates the default instance without initializing its fields.
         */
        private InteractVideoResource(boolean noInit) {
        }

        /**
         * Assigned in the static block further down; all bits are clear and both fields hold their
         * types' default instances.
         */
        private static final InteractVideoResource defaultInstance;

        public static InteractVideoResource getDefaultInstance() {
            return defaultInstance;
        }

        public InteractVideoResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reached only through PARSER.parsePartialFrom. It reads fields until end of input or an
         * end-group tag, and it does not check required fields.
         */
        private InteractVideoResource(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Runs first so that a field missing from the input reads as its default instance
            // instead of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is (field number << 3) | wire type, so 10 means field 1
                    // length-delimited and 18 means field 2 length-delimited; 0 means the input
                    // has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            PbVideoResource.VideoResource.Builder subBuilder = null;
                            // If field 1 already appeared earlier in the same input, the new
                            // occurrence is merged into the earlier value rather than replacing
                            // it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = videoResource_.toBuilder();
                            }
                            videoResource_ = input.readMessage(PbVideoResource.VideoResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(videoResource_);
                                // buildPartial is used so that a merged sub-message lacking its
                                // own required fields does not throw during parsing; that check is
                                // left to callers.
                                videoResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            PbImageResource.ImageResource.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = imageResource_.toBuilder();
                            }
                            imageResource_ = input.readMessage(PbImageResource.ImageResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(imageResource_);
                                imageResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // Unrecognised tags have their bytes skipped. A false return, which
                            // comes from an end-group tag, stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so that Builder.mergeFrom can keep what was
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O errors are rewrapped so that PARSER callers see one exception type
                // that still carries the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sits in finally so it runs whether parsing completes or throws.
                makeExtensionsImmutable();
            }
        }

        /**
         * Bit 0x1 records that videoResource is present and bit 0x2 that imageResource is present;
         * they are set only by parsing or buildPartial.
         */
        private int bitField0_;
        // required .VideoResource videoResource = 1;
        public static final int VIDEORESOURCE_FIELD_NUMBER = 1;
        private PbVideoResource.VideoResource videoResource_;

        /**
         * <code>required .VideoResource videoResource = 1;</code>
         */
        public boolean hasVideoResource() {
            // Tells an explicitly set field apart from the default instance the getter returns
            // when the field is absent.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required .VideoResource videoResource = 1;</code>
         */
        public PbVideoResource.VideoResource getVideoResource() {
            return videoResource_;
        }

        // required .ImageResource imageResource = 2;
        public static final int IMAGERESOURCE_FIELD_NUMBER = 2;
        private PbImageResource.ImageResource imageResource_;

        /**
         * <code>required .ImageResource imageResource = 2;</code>
         */
        public boolean hasImageResource() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required .ImageResource imageResource = 2;</code>
         */
        public PbImageResource.ImageResource getImageResource() {
            return imageResource_;
        }

        /**
         * Gives both fields their default instances; it is called by the stream constructor and by
         * the static block.
         */
        private void initFields() {
            videoResource_ = PbVideoResource.VideoResource.getDefaultInstance();
            imageResource_ = PbImageResource.ImageResource.getDefaultInstance();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. Caching is possible
         * because a built message is not mutated afterwards.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Presence is checked before nested initialization. For example, a message parsed with
            // only field 1 fails at the second check, caches 0 and returns false without
            // inspecting the video resource.
            if (!hasVideoResource()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasImageResource()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getVideoResource().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getImageResource().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches this message's size, and through computeMessageSize the nested
            // sizes, before anything is written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Absent fields are skipped rather than written as defaults, so a message missing
                // required fields can still be serialized.
                output.writeMessage(1, videoResource_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, imageResource_);
            }
        }

        /**
         * Stays -1 until getSerializedSize first runs; later calls return the cached value.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Counts the tag, the length varint and the nested bytes. For example, a 5-byte
                // video resource adds 1 + 1 + 5 = 7.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, videoResource_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, imageResource_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed value for Java serialization compatibility of this class.
         */
        private static final long serialVersionUID = 0L;

        @java.lang.Override
        public Object writeReplace() throws java.io.ObjectStreamException {
            // Java serialization writes whatever the superclass returns here in place of this
            // object.
            return super.writeReplace();
        }

        public static InteractVideoResource parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Like the other parseFrom overloads, this goes through PARSER. AbstractParser's
            // parseFrom throws when the result lacks a required field, unlike parsePartialFrom.
            return PARSER.parseFrom(data);
        }

        public static InteractVideoResource parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InteractVideoResource parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InteractVideoResource parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InteractVideoResource parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static InteractVideoResource parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static InteractVideoResource parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix, then exactly that many bytes. The delimited forms
            // return null if the stream is already at end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static InteractVideoResource parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static InteractVideoResource parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static InteractVideoResource parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts with both fields at their defaults and no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(InteractVideoResource prototype) {
            // Only the prototype's present fields are merged in, so its absent fields stay absent
            // in the builder.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * <p>Protobuf type {@code InteractVideoResource}</p>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<InteractVideoResource, Builder>
                implements InteractVideoResourceOrBuilder {

            private static Builder create() {
                return new Builder();
            }

            /**
             * Same bit layout as the message's bitField0_; buildPartial copies it across.
             */
            private int bitField0_;

            private Builder() {
                // The hook below is empty, so a new builder is ready as soon as the field
                // initializers run.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets each field to its default instance and clears its presence bit, so both has
             * methods return false afterwards.
             */
            public Builder clear() {
                super.clear();
                videoResource_ = PbVideoResource.VideoResource.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                imageResource_ = PbImageResource.ImageResource.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            // required .VideoResource videoResource = 1;
            private PbVideoResource.VideoResource videoResource_ = PbVideoResource.VideoResource.getDefaultInstance();

            /**
             * <code>required .VideoResource videoResource = 1;</code>
             */
            public boolean hasVideoResource() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required .VideoResource videoResource = 1;</code>
             */
            public PbVideoResource.VideoResource getVideoResource() {
                return videoResource_;
            }

            /**
             * <code>required .VideoResource videoResource = 1;</code>
             */
            public Builder setVideoResource(PbVideoResource.VideoResource value) {
                // Null is rejected here; to unset the field, use clearVideoResource.
                if (value == null) {
                    throw new NullPointerException();
                }
                videoResource_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>required .VideoResource videoResource = 1;</code>
             */
            public Builder setVideoResource(
                    PbVideoResource.VideoResource.Builder builderForValue) {
                // build() on the sub-builder throws if the video resource lacks required fields,
                // unlike mergeVideoResource, whose combining path uses buildPartial.
                videoResource_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>required .VideoResource videoResource = 1;</code>
             */
            public Builder mergeVideoResource(PbVideoResource.VideoResource value) {
                // Merges only when a non-default value is already present. Otherwise, as with a
                // fresh builder, the argument is stored as it is.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        videoResource_ != PbVideoResource.VideoResource.getDefaultInstance()) {
                    videoResource_ =
                            PbVideoResource.VideoResource.newBuilder(videoResource_).mergeFrom(
                                    value).buildPartial();
                } else {
                    videoResource_ = value;
                }

                // The bit is set even when the merged value is itself a default instance, so
                // hasVideoResource becomes true.
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>required .VideoResource videoResource = 1;</code>
             */
            public Builder clearVideoResource() {
                videoResource_ = PbVideoResource.VideoResource.getDefaultInstance();

                // Only the bit and the field value change; other fields and bits keep their state.
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            // required .ImageResource imageResource = 2;
            private PbImageResource.ImageResource imageResource_ = PbImageResource.ImageResource.getDefaultInstance();

            /**
             * <code>required .ImageResource imageResource = 2;</code>
             */
            public boolean hasImageResource() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required .ImageResource imageResource = 2;</code>
             */
            public PbImageResource.ImageResource getImageResource() {
                return imageResource_;
            }

            /**
             * <code>required .ImageResource imageResource = 2;</code>
             */
            public Builder setImageResource(PbImageResource.ImageResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageResource_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>required .ImageResource imageResource = 2;</code>
             */
            public Builder setImageResource(
                    PbImageResource.ImageResource.Builder builderForValue) {
                imageResource_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>required .ImageResource imageResource = 2;</code>
             */
            public Builder mergeImageResource(PbImageResource.ImageResource value) {
                // Follows the same rule as mergeVideoResource: combine with a present non-default
                // value, otherwise store the argument.
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        imageResource_ != PbImageResource.ImageResource.getDefaultInstance()) {
                    imageResource_ =
                            PbImageResource.ImageResource.newBuilder(imageResource_).mergeFrom(
                                    value).buildPartial();
                } else {
                    imageResource_ = value;
                }

                // Marks the image resource present whichever branch ran.
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>required .ImageResource imageResource = 2;</code>
             */
            public Builder clearImageResource() {
                imageResource_ = PbImageResource.ImageResource.getDefaultInstance();

                // Clears only bit 0x2; the video resource and its bit are untouched.
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a new builder,
                // so the clone is independent of later setter calls on this one.
                return Builder.create().mergeFrom(buildPartial());
            }

            public InteractVideoResource getDefaultInstanceForType() {
                return InteractVideoResource.getDefaultInstance();
            }

            public InteractVideoResource build() {
                // buildPartial runs first and the result is then checked, so the exception can
                // carry the incomplete message.
                InteractVideoResource result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public InteractVideoResource buildPartial() {
                // The message takes the builder's field references. Later setter calls on the
                // builder replace references rather than change objects, so a built message is not
                // altered by them.
                InteractVideoResource result = new InteractVideoResource(this);
                // Copies the presence bits across one by one; the layouts match, so 0x1 maps to
                // 0x1 and 0x2 to 0x2.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Copied even when the bit is clear, in which case the message holds the default
                // instance and hasVideoResource reports false.
                result.videoResource_ = videoResource_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.imageResource_ = imageResource_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(InteractVideoResource other) {
                // The default instance has no bits set, so merging it would change nothing.
                if (other == InteractVideoResource.getDefaultInstance()) return this;
                if (other.hasVideoResource()) {
                    // Calls merge rather than set, so the nested fields are combined with any
                    // value this builder already holds.
                    mergeVideoResource(other.getVideoResource());
                }
                if (other.hasImageResource()) {
                    mergeImageResource(other.getImageResource());
                }
                return this;
            }

            /**
             * Same checks as the message's version, but not cached, because builder fields can
             * still change.
             */
            public final boolean isInitialized() {
                if (!hasVideoResource()) {

                    return false;
                }
                if (!hasImageResource()) {

                    return false;
                }
                if (!getVideoResource().isInitialized()) {

                    return false;
                }
                if (!getImageResource().isInitialized()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                InteractVideoResource parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check, so an incomplete but
                    // well-formed input still merges in.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On failure, whatever was parsed is kept: the finally block merges it before
                    // the exception propagates.
                    parsedMessage = (InteractVideoResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Guards the case where the exception carries no partial message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // The noInit constructor leaves the fields null, so initFields must follow before the
            // instance is handed out.
            defaultInstance = new InteractVideoResource(true);
            defaultInstance.initFields();
        }

        /**
         * Entry point for every static parse method. Each call builds a new message through the
         * stream constructor.
         */
        public static com.google.protobuf.Parser<InteractVideoResource> PARSER =
                new com.google.protobuf.AbstractParser<InteractVideoResource>() {
                    public InteractVideoResource parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new InteractVideoResource(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public com.google.protobuf.Parser<InteractVideoResource> getParserForType() {
            // Returns the shared PARSER, so generic protobuf code can parse this type without
            // knowing its class.
            return PARSER;
        }
    }

    /**
     * Read-only view shared by the message and its builder, so code that only inspects fields can
     * accept either.
     */
    public interface InteractVideoResourceOrBuilder extends
            MessageLiteOrBuilder {

        // required .VideoResource videoResource = 1;

        /**
         * <code>required .VideoResource videoResource = 1;</code>
         */
        boolean hasVideoResource();

        /**
         * <code>required .VideoResource videoResource = 1;</code>
         */
        PbVideoResource.VideoResource getVideoResource();

        // required .ImageResource imageResource = 2;

        /**
         * <code>required .ImageResource imageResource = 2;</code>
         */
        boolean hasImageResource();

        /**
         * <code>required .ImageResource imageResource = 2;</code>
         */
        PbImageResource.ImageResource getImageResource();
    }
}
