/*
 * Holds a protobuf-lite message with three required fields (string groupId = 1, string imageId =
 * 2, bool status = 3), its Builder and its parser. Parsing runs through PARSER into a private
 * stream constructor that reads tags until end of input and records each field's presence as a bit
 * in bitField0_. Serialization sizes and writes only the fields whose bit is set. String fields
 * hold either a String or a ByteString and switch form lazily, caching the converted value. A
 * Builder gathers values and presence bits, and buildPartial copies both into a new message; build
 * also rejects one that lacks a required field.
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
import java.io.ObjectStreamException;

/**
 * Outer holder with no state of its own; it only nests the message interface and classes.
 */
final public class PbImageThumbStatus {

    /**
     * Private so the holder can never be instantiated.
     */
    private PbImageThumbStatus() {
    }

    /**
     * Empty because the message declares no extensions, so nothing is added to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by the immutable message and its Builder, so either can be queried through
     * the same has/get methods.
     */
    public interface ImageThumbStatusOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * Each has method reports presence only; the matching getter still returns "" or false
         * when the field is absent.
         */
        boolean hasGroupId();

        String getGroupId();

        ByteString getGroupIdBytes();

        boolean hasImageId();

        String getImageId();

        ByteString getImageIdBytes();

        boolean hasStatus();

        boolean getStatus();
    }

    /**
     * Immutable once built or parsed, except for the lazy String/ByteString caching and the static
     * raw setters below.
     */
    public static final class ImageThumbStatus extends GeneratedMessageLite
            implements ImageThumbStatusOrBuilder {

        /**
         * Used by Builder.buildPartial, which assigns every field right after construction.
         */
        private ImageThumbStatus(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Forwards to the private builder constructor; the marker argument is not used.
         */
        public ImageThumbStatus(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        /**
         * Used only for defaultInstance; fields stay null until initFields runs in the static
         * block.
         */
        private ImageThumbStatus(boolean noInit) {
        }

        private static final long serialVersionUID = 0L;

        /**
         * Field numbers pair with the parse tags as number << 3 | wire type: field 1 with
         * length-delimited type 2 gives 10, field 2 gives 18, field 3 as a varint gives 24.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;

        /**
         * <code>required string groupId = 1;</code>
         */
        private Object groupId_;

        public static final int IMAGEID_FIELD_NUMBER = 2;

        /**
         * <code>required string imageId = 2;</code>
         */
        private Object imageId_;

        public static final int STATUS_FIELD_NUMBER = 3;

        /**
         * <code>required bool status = 3;</code>
         */
        private boolean status_;

        /**
         * Shared empty message. Its bitField0_ is 0, so every has method on it returns false, and
         * Builder.mergeFrom compares against it by identity to skip work.
         */
        private static final ImageThumbStatus defaultInstance;

        static {
            // initFields must follow the noInit constructor, or the getters would cast a null
            // field.
            defaultInstance = new ImageThumbStatus(true);
            defaultInstance.initFields();
        }

        /**
         * Returns the stored object as it is, a String or a ByteString, with no conversion.
         */
        public static Object rawGroupId(ImageThumbStatus message) {
            return message.groupId_;
        }

        public static Object rawImageId(ImageThumbStatus message) {
            return message.imageId_;
        }

        /**
         * Replaces the whole presence mask (1 groupId, 2 imageId, 4 status). The setRaw methods
         * below leave the mask alone, so a value they set is neither written nor reported by has
         * unless its bit is set here too. For example, setBitField0(m, 0x3) marks both strings
         * present but not status.
         */
        public static void setBitField0(ImageThumbStatus message, int bitField0) {
            message.bitField0_ = bitField0;
        }

        public static void setRawGroupId(ImageThumbStatus message, Object groupId) {
            message.groupId_ = groupId;
        }

        public static void setRawImageId(ImageThumbStatus message, Object imageId) {
            message.imageId_ = imageId;
        }

        public static void setRawStatus(ImageThumbStatus message, boolean status) {
            message.status_ = status;
        }

        @Override
        public ImageThumbStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ImageThumbStatus getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Presence mask for the three fields; the parse constructor, buildPartial and setBitField0
         * are the only code that sets it.
         */
        private int bitField0_;

        /**
         * Defaults that getters return when a field is absent.
         */
        private void initFields() {
            groupId_ = "";
            imageId_ = "";
            status_ = false;
        }

        /**
         * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * True only when all three presence bits are set. Values do not matter, so a status of
         * false that was read from input still counts.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasGroupId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasImageId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasStatus()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size first. This also turns both string fields into
            // ByteStrings through the Bytes getters, so the writes below reuse those encodings.
            getSerializedSize();
            // Fields are written in field-number order, and only when present.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getImageIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, status_);
            }
        }

        /**
         * -1 means the size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Each present string adds a one-byte tag, a length varint and its bytes, and status adds
         * a tag plus one byte. For groupId "ab", imageId "c" and status set: (1+1+2) + (1+1+1) +
         * (1+1) = 9.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getImageIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBoolSize(3, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization hook; it returns whatever object the superclass supplies as the
         * replacement.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER. AbstractParser's parseFrom throws
         * InvalidProtocolBufferException when the parsed message fails isInitialized, so a missing
         * required field is an error here.
         */
        public static ImageThumbStatus parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageThumbStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageThumbStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageThumbStatus parseFrom(byte[] data,
                                                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageThumbStatus parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageThumbStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes as one message.
         */
        public static ImageThumbStatus parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ImageThumbStatus parseDelimitedFrom(InputStream input,
                                                          ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ImageThumbStatus parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageThumbStatus parseFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * parsePartialFrom only runs the stream constructor. The required-field check happens in
         * the AbstractParser wrappers that call it, not here.
         */
        public static Parser<ImageThumbStatus> PARSER =
                new AbstractParser<ImageThumbStatus>() {
                    public ImageThumbStatus parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ImageThumbStatus(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ImageThumbStatus> getParserForType() {
            return PARSER;
        }

        /**
         * Forwards to the private stream constructor; the marker argument is not used.
         */
        public ImageThumbStatus(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry,
                AccessMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Starts from the defaults, so a field that never appears in the input keeps "" or false
         * and has its bit clear.
         */
        private ImageThumbStatus(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are skipped; parseUnknownField returns false on an
                            // end-group tag, which also stops parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Keeps the raw bytes; decoding to a String waits until getGroupId is
                        // called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            groupId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            imageId_ = input.readBytes();
                            break;
                        }
                        // Field 3 as a varint; a repeated tag overwrites the earlier value, which
                        // holds for the string fields too.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            status_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can keep the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped the same way, so callers see only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                makeExtensionsImmutable();
            }
        }

        @Override
        public boolean hasGroupId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes as UTF-8. The String is cached only when the bytes are valid UTF-8;
         * otherwise the original bytes stay and are decoded again on each call.
         */
        @Override
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    groupId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String to UTF-8 and caches the ByteString, so later serialization does
         * not re-encode it.
         */
        @Override
        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                groupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasImageId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getImageId() {
            Object ref = imageId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns false when status is absent; check hasStatus to tell the two apart.
         */
        @Override
        public boolean getStatus() {
            return status_;
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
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
         * Starts from an empty builder and copies only the fields present in the prototype.
         */
        public static Builder newBuilder(ImageThumbStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable counterpart of the message, with its own presence mask; buildPartial hands its
         * values to a new message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageThumbStatus, Builder>
                implements ImageThumbStatusOrBuilder {

            public static Builder createBuilder() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * The initialization hook it calls is empty.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets values to the defaults and clears only the low three bits of the mask.
             */
            @Override
            public Builder clear() {
                super.clear();
                groupId_ = "";
                imageId_ = "";
                status_ = false;
                bitField0_ = (bitField0_ & ~0x00000007);
                return this;
            }

            /**
             * Goes through buildPartial, so a clone keeps present fields even when required ones
             * are missing.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ImageThumbStatus getDefaultInstanceForType() {
                return ImageThumbStatus.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException (an unchecked exception) when any required
             * field is absent.
             */
            @Override
            public ImageThumbStatus build() {
                ImageThumbStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are assigned to the result whether or not they are present; only the copied
             * mask decides presence. For example, after setStatus(true) alone, from_bitField0_ is
             * 0x4, so the result has status present and groupId "" absent.
             */
            @Override
            public ImageThumbStatus buildPartial() {
                ImageThumbStatus result = new ImageThumbStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.groupId_ = groupId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.imageId_ = imageId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.status_ = status_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Fields present in other overwrite this builder's values, and absent ones leave them
             * as they are. The string fields are copied in whatever form other holds them.
             */
            @Override
            public Builder mergeFrom(ImageThumbStatus other) {
                if (other == ImageThumbStatus.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    groupId_ = other.groupId_;
                }
                if (other.hasImageId()) {
                    bitField0_ |= 0x00000002;
                    imageId_ = other.imageId_;
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                return this;
            }

            /**
             * Same rule as the message's check, but it is recomputed on each call because the
             * builder can change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasGroupId()) {
                    return false;
                }
                if (!hasImageId()) {
                    return false;
                }
                if (!hasStatus()) {
                    return false;
                }
                return true;
            }

            /**
             * Required fields are not checked here. On a parse error the partial message is merged
             * in the finally block before the exception is rethrown, so the builder keeps what was
             * read.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ImageThumbStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageThumbStatus) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Mirrors the message fields; string fields start as "" so getters never see null.
             */
            private int bitField0_;

            private Object groupId_ = "";

            private Object imageId_ = "";

            private boolean status_;

            @Override
            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Caches the decoded String on every call, without the UTF-8 validity check that the
             * message getter makes.
             */
            @Override
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and marks groupId present.
             */
            public Builder setGroupId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            /**
             * Clears the presence bit and restores the default value from the empty instance.
             */
            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                groupId_ = getDefaultInstance().getGroupId();
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation; decoding waits until a getter is called.
             */
            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            @Override
            public boolean hasImageId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    imageId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    imageId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and marks imageId present.
             */
            public Builder setImageId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                imageId_ = value;

                return this;
            }

            /**
             * Clears the presence bit and restores the default value from the empty instance.
             */
            public Builder clearImageId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                imageId_ = getDefaultInstance().getImageId();
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation; decoding waits until a getter is called.
             */
            public Builder setImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                imageId_ = value;

                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public boolean getStatus() {
                return status_;
            }

            /**
             * Sets the presence bit even for false, so setStatus(false) satisfies the required
             * check.
             */
            public Builder setStatus(boolean value) {
                bitField0_ |= 0x00000004;
                status_ = value;

                return this;
            }

            /**
             * Leaves status absent with value false, so build will fail until it is set again.
             */
            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x00000004);
                status_ = false;
                return this;
            }
        }
    }
}
