/*
 * Defines two protocol-buffer lite message types and their builders. FollowStreamRt holds a
 * required int32, a repeated list of FollowedImageGroup entries and two optional strings, and each
 * FollowedImageGroup pairs a required nested PbGroupUnit.GroupUnit with a required string. Bytes
 * come in through the static parseFrom and parseDelimitedFrom methods, which pass to each type's
 * PARSER, and PARSER runs the private stream-reading constructor one tag at a time. Values go the
 * other way through a Builder: buildPartial copies fields and presence bits into a new message,
 * and build also checks required fields. Messages are not changed after construction, they cache
 * their validity and encoded size, and string fields swap lazily between String and ByteString
 * when read.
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
 * Outer holder whose constructor is private, so it is never instantiated; it only scopes the two
 * message types and their OrBuilder interfaces.
 */
public final class PbFollowStreamRt {

    private PbFollowStreamRt() {
    }

    /**
     * Registers nothing, since neither message type here declares extensions; the registry passed
     * in is left as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code FollowedImageGroup}
     */
    public static final class FollowedImageGroup extends
            GeneratedMessageLite implements
            FollowedImageGroupOrBuilder {
        // Use FollowedImageGroup.newBuilder() to construct.
        private FollowedImageGroup(GeneratedMessageLite.Builder builder) {
            // Used only by Builder.buildPartial, which assigns every field and the presence bits
            // itself right after this constructor returns.
            super(builder);
        }
        /**
         * Used only by the static initializer to create defaultInstance; fields stay null until
         * initFields runs there.
         */
        private FollowedImageGroup(boolean noInit) {
        }

        /**
         * Shared empty message, created once in the static block at the end of the class;
         * Builder.mergeFrom compares against it by identity to skip merging, and
         * Builder.clearScore reads its value.
         */
        private static final FollowedImageGroup defaultInstance;

        public static FollowedImageGroup getDefaultInstance() {
            return defaultInstance;
        }

        public FollowedImageGroup getDefaultInstanceForType() {
            return defaultInstance;
        }

        private FollowedImageGroup(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before any tag is read, so a field missing from the input reads as
            // its default rather than null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input; any other tag is the field number
                    // shifted left three bits, ORed with the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not matched by a case below is handed to the library to
                            // skip; a false return stops the loop, leaving the fields read so far.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type,
                        // which carries the nested image message.
                        case 10: {
                            PbGroupUnit.GroupUnit.Builder subBuilder = null;
                            // When field 1 has already appeared earlier in the same input, the new
                            // occurrence is merged onto the earlier one instead of replacing it,
                            // so two image records combine into one submessage.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = image_.toBuilder();
                            }
                            image_ = input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(image_);
                                image_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after the read succeeds, so a failure inside
                            // readMessage leaves hasImage reporting the earlier state.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2 as length-delimited bytes; they stay a
                        // ByteString until getScore decodes them.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            score_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels on the exception, so Builder.mergeFrom can still
                // merge whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped the same way, so the parser only ever throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so a message attached to an exception is
                // sealed in the same way as a returned one.
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parse method below goes through this parser; parsePartialFrom skips the
         * required-field check, while the AbstractParser parseFrom variants add that check after
         * parsing.
         */
        public static Parser<FollowedImageGroup> PARSER =
                new AbstractParser<FollowedImageGroup>() {
                    public FollowedImageGroup parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FollowedImageGroup(input, extensionRegistry);
                    }
                };

        public Parser<FollowedImageGroup> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 for image, 0x2 for score. A field counts as set only when its bit is
         * on, whatever value it holds.
         */
        private int bitField0_;
        public static final int IMAGE_FIELD_NUMBER = 1;
        private PbGroupUnit.GroupUnit image_;
        /**
         * <code>required GroupUnit image = 1;</code>
         */
        public boolean hasImage() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required GroupUnit image = 1;</code>
         */
        public PbGroupUnit.GroupUnit getImage() {
            return image_;
        }

        public static final int SCORE_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; the getters below convert and store the other
         * form in place, so the stored type may change between calls while the value stays the
         * same.
         */
        private Object score_;
        /**
         * <code>required string score = 2;</code>
         */
        public boolean hasScore() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required string score = 2;</code>
         */
        public String getScore() {
            // Decoded text replaces the stored bytes only when they are valid UTF-8; otherwise the
            // raw bytes are kept, so getScoreBytes and serialization still return them exactly,
            // and each call decodes them again.
            Object ref = score_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    score_ = s;
                }
                return s;
            }
        }
        /**
         * <code>required string score = 2;</code>
         */
        public ByteString getScoreBytes() {
            Object ref = score_;
            if (ref instanceof String) {
                // The encoded form replaces the String, so getSerializedSize and writeTo, which
                // both call this getter, encode the text at most once.
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                score_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets default values without touching the presence bits; called before parsing and once
         * on the default instance.
         */
        private void initFields() {
            image_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            score_ = "";
        }
        /**
         * Three-state cache: -1 not yet checked, 0 missing something required, 1 complete. The
         * result can be cached because the message is not changed after construction.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Both fields are required, so either one unset fails, and a present image must also
            // be initialized itself.
            if (!hasImage()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasScore()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Checked last, since an unset image is already rejected above and getImage would only
            // return the default instance there.
            if (!getImage().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Sizes are computed and cached before writing, including the nested image's size,
            // which writeMessage uses for the length prefix it writes ahead of the image.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in field-number order; an unset
            // field is left out entirely rather than written as a default.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, image_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getScoreBytes());
            }
        }

        private int memoizedSerializedSize = -1;
        /**
         * Computed once and cached in memoizedSerializedSize. Example: score "abc" alone gives 1
         * tag byte + 1 length byte + 3 data bytes = 5; an image adds its tag, a length varint and
         * its own size.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, image_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getScoreBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization is handed to the library base class, which substitutes its own
         * replacement object for this message.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads differ only in input type; each delegates to PARSER, and those
         * taking an ExtensionRegistryLite pass it on to nested reads.
         */
        public static FollowedImageGroup parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FollowedImageGroup parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FollowedImageGroup parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FollowedImageGroup parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FollowedImageGroup parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FollowedImageGroup parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from the same stream.
         */
        public static FollowedImageGroup parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static FollowedImageGroup parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FollowedImageGroup parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FollowedImageGroup parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder; newBuilder(prototype) and toBuilder copy an existing
         * message by merging its set fields into a new one.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(FollowedImageGroup prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code FollowedImageGroup}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FollowedImageGroup, Builder>
                implements
                FollowedImageGroupOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its presence bit, returning the same
             * builder for chaining.
             */
            public Builder clear() {
                super.clear();
                image_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                score_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Copies by taking a snapshot with buildPartial and merging it into a fresh builder,
             * so required fields need not be set to clone.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FollowedImageGroup getDefaultInstanceForType() {
                return FollowedImageGroup.getDefaultInstance();
            }

            /**
             * Throws the library's uninitialized-message exception when image or score is unset or
             * the image itself is incomplete; buildPartial is the unchecked path.
             */
            public FollowedImageGroup build() {
                FollowedImageGroup result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The result receives the builder's image_ and score_ references directly, with no
             * copying of the values.
             */
            public FollowedImageGroup buildPartial() {
                FollowedImageGroup result = new FollowedImageGroup(this);
                // Presence bits carry over one for one here: builder 0x1 to message 0x1, builder
                // 0x2 to message 0x2.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.image_ = image_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.score_ = score_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merging the default instance changes nothing. A set image is merged into any
             * existing one through mergeImage; a set score replaces the current value, keeping
             * whichever of String or ByteString the other message held.
             */
            public Builder mergeFrom(FollowedImageGroup other) {
                if (other == FollowedImageGroup.getDefaultInstance()) return this;
                if (other.hasImage()) {
                    mergeImage(other.getImage());
                }
                if (other.hasScore()) {
                    bitField0_ |= 0x00000002;
                    score_ = other.score_;

                }
                return this;
            }

            /**
             * Same checks as the message's isInitialized but without a cache, since the builder's
             * fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasImage()) {

                    return false;
                }
                if (!hasScore()) {

                    return false;
                }
                if (!getImage().isInitialized()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it in; on a parse error the
             * finally block still merges what was read before the exception propagates, so the
             * builder can end up partly updated.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FollowedImageGroup parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FollowedImageGroup) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence bits: 0x1 image, 0x2 score, the same layout as the message.
             */
            private int bitField0_;

            // required GroupUnit image = 1;
            private PbGroupUnit.GroupUnit image_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            /**
             * <code>required GroupUnit image = 1;</code>
             */
            public boolean hasImage() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required GroupUnit image = 1;</code>
             */
            public PbGroupUnit.GroupUnit getImage() {
                return image_;
            }
            /**
             * <code>required GroupUnit image = 1;</code>
             */
            public Builder setImage(PbGroupUnit.GroupUnit value) {
                // Null is rejected up front, so image_ never holds null through this setter.
                if (value == null) {
                    throw new NullPointerException();
                }
                image_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * <code>required GroupUnit image = 1;</code>
             */
            public Builder setImage(
                    PbGroupUnit.GroupUnit.Builder builderForValue) {
                // The nested message is built at once, so later changes to builderForValue do not
                // reach this builder.
                image_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * <code>required GroupUnit image = 1;</code>
             */
            public Builder mergeImage(PbGroupUnit.GroupUnit value) {
                // Merges field by field only when an image is set and is not the shared default;
                // otherwise the incoming value is stored as is. Example: with nothing set,
                // mergeImage(x) leaves image_ equal to x.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        image_ != PbGroupUnit.GroupUnit.getDefaultInstance()) {
                    image_ =
                            PbGroupUnit.GroupUnit.newBuilder(image_).mergeFrom(value).buildPartial();
                } else {
                    image_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * <code>required GroupUnit image = 1;</code>
             */
            public Builder clearImage() {
                // Restores the shared default and clears bit 0x1, so hasImage turns false and
                // build fails until an image is set again.
                image_ = PbGroupUnit.GroupUnit.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            // required string score = 2;
            private Object score_ = "";
            /**
             * <code>required string score = 2;</code>
             */
            public boolean hasScore() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required string score = 2;</code>
             */
            public String getScore() {
                // Decodes a ByteString as UTF-8 and stores the resulting String in its place, so
                // later reads return it directly.
                Object ref = score_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    score_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>required string score = 2;</code>
             */
            public ByteString getScoreBytes() {
                Object ref = score_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    score_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>required string score = 2;</code>
             */
            public Builder setScore(
                    String value) {
                // A null score is refused; setting marks bit 0x2 for any string, including a
                // zero-length one, so such a score still counts as present and is written out.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                score_ = value;

                return this;
            }
            /**
             * <code>required string score = 2;</code>
             */
            public Builder clearScore() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Clears the presence bit and reverts to the default instance's score, the value
                // initFields gave it.
                score_ = getDefaultInstance().getScore();

                return this;
            }
            /**
             * <code>required string score = 2;</code>
             */
            public Builder setScoreBytes(
                    ByteString value) {
                // The bytes are stored as given; they are decoded only when getScore is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                score_ = value;

                return this;
            }
        }

        static {
            // Created with the no-init constructor and then given defaults; every presence bit
            // stays clear, so it reports no fields set and fails isInitialized.
            defaultInstance = new FollowedImageGroup(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors shared by FollowedImageGroup and its Builder, so code that only reads
     * image and score can accept either one.
     */
    public interface FollowedImageGroupOrBuilder extends
            MessageLiteOrBuilder {

        // required GroupUnit image = 1;
        /**
         * <code>required GroupUnit image = 1;</code>
         */
        boolean hasImage();
        /**
         * <code>required GroupUnit image = 1;</code>
         */
        PbGroupUnit.GroupUnit getImage();

        // required string score = 2;
        /**
         * <code>required string score = 2;</code>
         */
        boolean hasScore();
        /**
         * <code>required string score = 2;</code>
         */
        String getScore();
        /**
         * <code>required string score = 2;</code>
         */
        ByteString
        getScoreBytes();
    }
    /**
     * Protobuf type {@code FollowStreamRt}
     */
    public static final class FollowStreamRt extends
            GeneratedMessageLite implements
            FollowStreamRtOrBuilder {
        // Use FollowStreamRt.newBuilder() to construct.
        private FollowStreamRt(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private FollowStreamRt(boolean noInit) {
        }

        /**
         * Shared empty instance from the static block; Builder.mergeFrom skips it by identity, and
         * the builder's clearLastId and clearNewest take their values from it.
         */
        private static final FollowStreamRt defaultInstance;

        public static FollowStreamRt getDefaultInstance() {
            return defaultInstance;
        }

        public FollowStreamRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        private FollowStreamRt(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so absent fields read as 0, the shared empty list and default
            // strings rather than null.
            initFields();
            // Tracks only whether images_ has been replaced by a new ArrayList during this parse;
            // its bit 0x2 is local and separate from bitField0_.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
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
                        // Tag 8 is (1 << 3) | 0, field 1 as a varint; if the field appears twice
                        // the later value overwrites the earlier one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            hasFollowed_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, one images entry. The first such entry replaces
                        // the shared empty list with a new ArrayList; every entry appends, so
                        // three entries in the stream give a list of three in stream order.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                images_ = new ArrayList<FollowedImageGroup>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            images_.add(input.readMessage(FollowedImageGroup.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, field 3, kept as raw bytes until read as text.
                        case 26: {
                            bitField0_ |= 0x00000002;
                            lastId_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, field 4; its presence uses message bit 0x4.
                        case 34: {
                            bitField0_ |= 0x00000004;
                            newest_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // On success and failure alike a list created here is wrapped as unmodifiable, so
                // neither the returned message nor one attached to an exception exposes a list
                // that can be changed.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    images_ = Collections.unmodifiableList(images_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<FollowStreamRt> PARSER =
                new AbstractParser<FollowStreamRt>() {
                    public FollowStreamRt parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FollowStreamRt(input, extensionRegistry);
                    }
                };

        public Parser<FollowStreamRt> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x1 hasFollowed, 0x2 lastId, 0x4 newest. images has no bit; it is
         * present when the list is not empty.
         */
        private int bitField0_;
        public static final int HASFOLLOWED_FIELD_NUMBER = 1;
        private int hasFollowed_;
        /**
         * <code>required int32 hasFollowed = 1;</code>
         */
        public boolean hasHasFollowed() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int32 hasFollowed = 1;</code>
         */
        public int getHasFollowed() {
            return hasFollowed_;
        }

        public static final int IMAGES_FIELD_NUMBER = 2;
        private List<FollowedImageGroup> images_;
        /**
         * <code>repeated FollowedImageGroup images = 2;</code>
         */
        public List<FollowedImageGroup> getImagesList() {
            // Returns the stored list itself; parsing and buildPartial leave it either
            // unmodifiable or the empty list, so callers cannot change the message through it.
            return images_;
        }
        /**
         * <code>repeated FollowedImageGroup images = 2;</code>
         */
        public List<? extends FollowedImageGroupOrBuilder>
        getImagesOrBuilderList() {
            return images_;
        }
        /**
         * <code>repeated FollowedImageGroup images = 2;</code>
         */
        public int getImagesCount() {
            return images_.size();
        }
        /**
         * <code>repeated FollowedImageGroup images = 2;</code>
         */
        public FollowedImageGroup getImages(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getImagesCount() - 1, as
            // List.get does.
            return images_.get(index);
        }
        /**
         * <code>repeated FollowedImageGroup images = 2;</code>
         */
        public FollowedImageGroupOrBuilder getImagesOrBuilder(
                int index) {
            return images_.get(index);
        }

        public static final int LASTID_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString and is converted in place by the getters below,
         * like score_ in FollowedImageGroup.
         */
        private Object lastId_;
        /**
         * <code>optional string lastId = 3;</code>
         */
        public boolean hasLastId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string lastId = 3;</code>
         */
        public String getLastId() {
            // Replaces the stored bytes with the decoded text only when they are valid UTF-8;
            // otherwise each call decodes again and the original bytes are kept for serialization.
            Object ref = lastId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string lastId = 3;</code>
         */
        public ByteString getLastIdBytes() {
            Object ref = lastId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                lastId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NEWEST_FIELD_NUMBER = 4;
        /**
         * Same String-or-ByteString storage as lastId_, converted in place on read.
         */
        private Object newest_;
        /**
         * <code>optional string newest = 4;</code>
         */
        public boolean hasNewest() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string newest = 4;</code>
         */
        public String getNewest() {
            // Same lazy decoding as getLastId: the text is cached only when the bytes are valid
            // UTF-8.
            Object ref = newest_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    newest_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string newest = 4;</code>
         */
        public ByteString getNewestBytes() {
            Object ref = newest_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                newest_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets default values without touching presence bits; called before parsing and once on
         * the default instance.
         */
        private void initFields() {
            hasFollowed_ = 0;
            images_ = java.util.Collections.emptyList();
            lastId_ = "";
            newest_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only hasFollowed is required; lastId and newest may be absent and an empty images
            // list passes, but every entry present must itself be initialized, which covers its
            // image and score.
            if (!hasHasFollowed()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getImagesCount(); i++) {
                if (!getImages(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Sizes are computed and cached first, including each images entry's own size, which
            // writeMessage uses for its length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, hasFollowed_);
            }
            // Each entry is written as its own field-2 record in list order, the same order
            // parsing reads them back.
            for (int i = 0; i < images_.size(); i++) {
                output.writeMessage(2, images_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getLastIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getNewestBytes());
            }
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: hasFollowed = 1 takes 2 bytes, tag 8 plus a one-byte varint; a negative
            // value is sign-extended to a ten-byte varint, for 11 bytes in all.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, hasFollowed_);
            }
            // Each entry adds its tag, a length varint and its body, so the total grows with the
            // list.
            for (int i = 0; i < images_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, images_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getLastIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getNewestBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FollowStreamRt parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FollowStreamRt parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FollowStreamRt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FollowStreamRt parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FollowStreamRt parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FollowStreamRt parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static FollowStreamRt parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static FollowStreamRt parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FollowStreamRt parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FollowStreamRt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder; newBuilder(prototype) and toBuilder merge an existing
         * message's set fields into it.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(FollowStreamRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code FollowStreamRt}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FollowStreamRt, Builder>
                implements
                FollowStreamRtOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears each value and its bit: hasFollowed uses 0x1, images 0x2 for mutability,
             * lastId 0x4 and newest 0x8.
             */
            public Builder clear() {
                super.clear();
                hasFollowed_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                images_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                lastId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                newest_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Copies by taking a snapshot with buildPartial and merging it into a fresh builder,
             * so required fields need not be set to clone.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FollowStreamRt getDefaultInstanceForType() {
                return FollowStreamRt.getDefaultInstance();
            }

            /**
             * Throws when hasFollowed is unset or any images entry is incomplete; lastId and
             * newest are never checked.
             */
            public FollowStreamRt build() {
                FollowStreamRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builder bits differ from message bits because the builder spends 0x2 on images
             * mutability: builder 0x4 becomes message 0x2 and builder 0x8 becomes message 0x4.
             * Example: builder bits 0b1101 give message bits 0b111.
             */
            public FollowStreamRt buildPartial() {
                FollowStreamRt result = new FollowStreamRt(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hasFollowed_ = hasFollowed_;
                // A mutable list is frozen and handed to the result, and the mutable bit is
                // cleared, so the next change through this builder copies the list first instead
                // of altering the built message.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    images_ = java.util.Collections.unmodifiableList(images_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.images_ = images_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lastId_ = lastId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.newest_ = newest_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * hasFollowed, lastId and newest are taken from other only when set there, and then
             * they overwrite this builder's values.
             */
            public Builder mergeFrom(FollowStreamRt other) {
                if (other == FollowStreamRt.getDefaultInstance()) return this;
                if (other.hasHasFollowed()) {
                    setHasFollowed(other.getHasFollowed());
                }
                // When the local list is empty it adopts other's list as is and marks it not
                // mutable, so nothing is copied unless this builder changes it later; otherwise
                // other's entries are appended. Example: local [a] merged with [b, c] gives [a, b,
                // c].
                if (!other.images_.isEmpty()) {
                    if (images_.isEmpty()) {
                        images_ = other.images_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureImagesIsMutable();
                        images_.addAll(other.images_);
                    }

                }
                if (other.hasLastId()) {
                    // The message's lastId bit is 0x2, but the builder records it as 0x4; newest
                    // likewise moves from 0x4 to 0x8.
                    bitField0_ |= 0x00000004;
                    lastId_ = other.lastId_;

                }
                if (other.hasNewest()) {
                    bitField0_ |= 0x00000008;
                    newest_ = other.newest_;

                }
                return this;
            }

            /**
             * Same checks as the message's isInitialized but without a cache, since the builder
             * can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasHasFollowed()) {

                    return false;
                }
                for (int i = 0; i < getImagesCount(); i++) {
                    if (!getImages(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a whole message and merges it in; on a parse error the fields already read
             * are still merged before the exception propagates, so the builder may be partly
             * updated.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FollowStreamRt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FollowStreamRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder bits: 0x1 hasFollowed, 0x2 images list is a private mutable copy, 0x4
             * lastId, 0x8 newest.
             */
            private int bitField0_;

            // required int32 hasFollowed = 1;
            private int hasFollowed_ ;
            /**
             * <code>required int32 hasFollowed = 1;</code>
             */
            public boolean hasHasFollowed() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required int32 hasFollowed = 1;</code>
             */
            public int getHasFollowed() {
                return hasFollowed_;
            }
            /**
             * <code>required int32 hasFollowed = 1;</code>
             */
            public Builder setHasFollowed(int value) {
                // Any int is accepted, including 0, and the field still counts as present.
                bitField0_ |= 0x00000001;
                hasFollowed_ = value;

                return this;
            }
            /**
             * <code>required int32 hasFollowed = 1;</code>
             */
            public Builder clearHasFollowed() {
                bitField0_ = (bitField0_ & ~0x00000001);
                hasFollowed_ = 0;

                return this;
            }

            // repeated FollowedImageGroup images = 2;
            private List<FollowedImageGroup> images_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write: when the list is the shared empty list, one adopted from another
             * message or one frozen by buildPartial, the first change copies it into a new
             * ArrayList and sets bit 0x2; later changes reuse that copy.
             */
            private void ensureImagesIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    images_ = new java.util.ArrayList<FollowedImageGroup>(images_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public List<FollowedImageGroup> getImagesList() {
                // Wraps the live list in an unmodifiable view, which shows later changes made
                // through this builder but cannot itself be modified.
                return java.util.Collections.unmodifiableList(images_);
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public int getImagesCount() {
                return images_.size();
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public FollowedImageGroup getImages(int index) {
                return images_.get(index);
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public Builder setImages(
                    int index, FollowedImageGroup value) {
                // Null entries are refused; an index outside the list makes List.set throw
                // IndexOutOfBoundsException after the list has been made mutable.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.set(index, value);

                return this;
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public Builder setImages(
                    int index, FollowedImageGroup.Builder builderForValue) {
                ensureImagesIsMutable();
                images_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public Builder addImages(FollowedImageGroup value) {
                // Copies the list first when it is shared, so adding never alters a message
                // already built from this builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.add(value);

                return this;
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public Builder addImages(
                    int index, FollowedImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.add(index, value);

                return this;
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public Builder addImages(
                    FollowedImageGroup.Builder builderForValue) {
                // The entry is built now, so FollowedImageGroup.Builder.build throws if its image
                // or score is missing, and later changes to builderForValue are not seen.
                ensureImagesIsMutable();
                images_.add(builderForValue.build());

                return this;
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public Builder addImages(
                    int index, FollowedImageGroup.Builder builderForValue) {
                ensureImagesIsMutable();
                images_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public Builder addAllImages(
                    Iterable<? extends FollowedImageGroup> values) {
                // Makes the list mutable and then appends every element of values in iteration
                // order through the library helper.
                ensureImagesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, images_);

                return this;
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public Builder clearImages() {
                // Drops the list reference rather than clearing it in place, so a list already
                // shared with a built message is left intact.
                images_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }
            /**
             * <code>repeated FollowedImageGroup images = 2;</code>
             */
            public Builder removeImages(int index) {
                // Copies first when needed, so removing never alters a built message; an index out
                // of range throws from List.remove.
                ensureImagesIsMutable();
                images_.remove(index);

                return this;
            }

            // optional string lastId = 3;
            private Object lastId_ = "";
            /**
             * <code>optional string lastId = 3;</code>
             */
            public boolean hasLastId() {
                // The builder tracks lastId with 0x4, not the message's 0x2; buildPartial maps one
                // to the other.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string lastId = 3;</code>
             */
            public String getLastId() {
                Object ref = lastId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lastId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string lastId = 3;</code>
             */
            public ByteString getLastIdBytes() {
                Object ref = lastId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lastId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string lastId = 3;</code>
             */
            public Builder setLastId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Any non-null string, including a zero-length one, marks lastId as present and
                // will be written.
                bitField0_ |= 0x00000004;
                lastId_ = value;

                return this;
            }
            /**
             * <code>optional string lastId = 3;</code>
             */
            public Builder clearLastId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Clears the bit and reverts to the default instance's lastId, the value
                // initFields gave it.
                lastId_ = getDefaultInstance().getLastId();

                return this;
            }
            /**
             * <code>optional string lastId = 3;</code>
             */
            public Builder setLastIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                lastId_ = value;

                return this;
            }

            // optional string newest = 4;
            private Object newest_ = "";
            /**
             * <code>optional string newest = 4;</code>
             */
            public boolean hasNewest() {
                // The builder tracks newest with 0x8, not the message's 0x4; buildPartial maps one
                // to the other.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional string newest = 4;</code>
             */
            public String getNewest() {
                Object ref = newest_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    newest_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string newest = 4;</code>
             */
            public ByteString getNewestBytes() {
                Object ref = newest_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    newest_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string newest = 4;</code>
             */
            public Builder setNewest(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                newest_ = value;

                return this;
            }
            /**
             * <code>optional string newest = 4;</code>
             */
            public Builder clearNewest() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Clears the bit and reverts to the default instance's newest, the value
                // initFields gave it.
                newest_ = getDefaultInstance().getNewest();

                return this;
            }
            /**
             * <code>optional string newest = 4;</code>
             */
            public Builder setNewestBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                newest_ = value;

                return this;
            }
        }

        static {
            // Created with the no-init constructor and then given defaults; with no bits set it
            // reports hasFollowed unset and fails isInitialized.
            defaultInstance = new FollowStreamRt(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors shared by FollowStreamRt and its Builder, so code that only reads these
     * fields can accept either one.
     */
    public interface FollowStreamRtOrBuilder extends
            MessageLiteOrBuilder {

        // required int32 hasFollowed = 1;
        /**
         * <code>required int32 hasFollowed = 1;</code>
         */
        boolean hasHasFollowed();
        /**
         * <code>required int32 hasFollowed = 1;</code>
         */
        int getHasFollowed();

        // repeated FollowedImageGroup images = 2;
        /**
         * <code>repeated FollowedImageGroup images = 2;</code>
         */
        List<FollowedImageGroup>
        getImagesList();
        /**
         * <code>repeated FollowedImageGroup images = 2;</code>
         */
        FollowedImageGroup getImages(int index);
        /**
         * <code>repeated FollowedImageGroup images = 2;</code>
         */
        int getImagesCount();

        // optional string lastId = 3;
        /**
         * <code>optional string lastId = 3;</code>
         */
        boolean hasLastId();
        /**
         * <code>optional string lastId = 3;</code>
         */
        String getLastId();
        /**
         * <code>optional string lastId = 3;</code>
         */
        ByteString
        getLastIdBytes();

        // optional string newest = 4;
        /**
         * <code>optional string newest = 4;</code>
         */
        boolean hasNewest();
        /**
         * <code>optional string newest = 4;</code>
         */
        String getNewest();
        /**
         * <code>optional string newest = 4;</code>
         */
        ByteString
        getNewestBytes();
    }
}
