/*
 * Defines a small protocol buffer message with three required fields: an int code (field 1), a
 * group id string (field 2) and an int size (field 3). Bytes are decoded by the private parsing
 * constructor, reached through PARSER and the static parseFrom methods, which records each field
 * it sees in a bit mask. New messages are assembled in the nested Builder, whose buildPartial
 * copies values and presence bits into a fresh message. The bit layout (0x1 code, 0x2 group id,
 * 0x4 size) is shared by the message, the builder, size computation and writeTo, so only fields
 * marked present are counted and written. The group id is stored as either a String or a
 * ByteString, and each getter converts it lazily and replaces the stored form.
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

public final class PbCommentCount {
    /**
     * The message declares no extensions, so this leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    private PbCommentCount() {
    }

    /**
     * Read-only view implemented by both the immutable message and its Builder, so callers can
     * read either one the same way.
     */
    public interface CommentCountOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        String getGroupId();

        ByteString getGroupIdBytes();

        int getSize();

        boolean hasCode();

        boolean hasGroupId();

        boolean hasSize();
    }

    public static final class CommentCount extends GeneratedMessageLite implements CommentCountOrBuilder {

        /**
         * Each field number is combined with a wire type to form the tags matched in the parsing
         * switch: tag = number << 3 | wire type.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int GROUPID_FIELD_NUMBER = 2;
        public static final int SIZE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * Every static parse method and Builder.mergeFrom(CodedInputStream, ...) goes through this
         * parser; parsePartialFrom skips the required-field check, while the parseFrom variants
         * inherited from AbstractParser run it and throw if a required field is absent.
         */
        public static Parser<CommentCount> PARSER = new AbstractParser<CommentCount>() {
            public CommentCount parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CommentCount(input, extensionRegistry);
            }
        };
        private static final CommentCount defaultInstance;

        static {
            // Uses the constructor that skips initialization, then sets defaults explicitly; its
            // bit mask stays zero, so every has method on the default instance returns false.
            defaultInstance = new CommentCount(true);
            defaultInstance.initFields();
        }

        /**
         * Tri-state cache: -1 means not yet computed, 0 means a required field is missing, 1 means
         * all are present.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not computed; the message is not changed after construction, so a cached size
         * never goes stale.
         */
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private int code_;
        /**
         * Holds a String or a ByteString depending on which getter ran last; parsing stores a
         * ByteString.
         */
        private Object groupId_;

        private int size_;

        private CommentCount(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the message.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Fields with unrecognised tags are skipped; parseUnknownField returns
                            // false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                        case 8: {
                            bitField0_ |= 0x00000001;
                            code_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2); the raw
                        // bytes are kept and decoded only when getGroupId is called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            groupId_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
                        case 24: {
                            bitField0_ |= 0x00000004;
                            size_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom keep whatever fields
                // were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so a partial message attached to an exception
                // is also finalised.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by buildPartial, which assigns every field and the bit mask right after this
         * call.
         */
        private CommentCount(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves fields unset; only the static block uses it, calling initFields immediately
         * after.
         */
        private CommentCount(boolean noInit) {
        }

        public static CommentCount getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(CommentCount prototype) {
            // Copies the prototype's present fields into a new builder; absent fields keep the
            // builder defaults.
            return newBuilder().mergeFrom(prototype);
        }

        public static CommentCount parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first, then parses exactly that many bytes as one
            // message.
            return PARSER.parseDelimitedFrom(input);
        }

        public static CommentCount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static CommentCount parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommentCount parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommentCount parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommentCount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommentCount parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CommentCount parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static CommentCount parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CommentCount parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private void initFields() {
            code_ = 0;
            // Starting from an empty string keeps groupId_ non-null, so the getters' casts always
            // find a String or a ByteString.
            groupId_ = "";
            size_ = 0;
        }

        public int getCode() {
            return code_;
        }

        public CommentCount getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * When the bytes are valid UTF-8 the decoded String replaces the stored bytes, so later
         * calls skip decoding; invalid bytes are decoded again on each call and the original bytes
         * stay available to getGroupIdBytes.
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    groupId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String once and keeps the bytes, so repeated serialization reuses the
         * same ByteString.
         */
        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Parser<CommentCount> getParserForType() {
            return PARSER;
        }

        /**
         * Sums tag and payload sizes of present fields; for code 5, group id "ab" and size 3 that
         * is 2 + 4 + 2 = 8 bytes, while a negative int32 takes 11 bytes because it is
         * sign-extended to a 10-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, code_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(3, size_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public int getSize() {
            return size_;
        }

        public boolean hasCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasGroupId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean hasSize() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * All three fields are required, so any missing one makes the message uninitialized; the
         * first missing field found decides the cached answer.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGroupId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSize()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Java serialization is handed to the superclass, which substitutes its own serialized
         * form for this object.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling the size cache before any bytes are written.
            getSerializedSize();
            // Fields are written in field-number order, and only those whose presence bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, code_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, size_);
            }
        }

        /**
         * Mutable builder keeping its own copy of the values and the same presence bit layout as
         * the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                CommentCount, Builder>
                implements CommentCountOrBuilder {

            private int bitField0_;
            private int code_;
            /**
             * Same empty default as the message, so an unset group id never reads as null.
             */
            private Object groupId_ = "";
            private int size_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets every value to its default and clears all three presence bits, leaving the
             * builder equal to a new one.
             */
            public Builder clear() {
                super.clear();
                code_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                groupId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                size_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clearCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                code_ = 0;
                return this;
            }

            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // The default instance holds an empty string here, so this restores the same value
                // a new builder starts with.
                groupId_ = getDefaultInstance().getGroupId();
                return this;
            }

            public Builder clearSize() {
                bitField0_ = (bitField0_ & ~0x00000004);
                size_ = 0;
                return this;
            }

            public Builder clone() {
                // buildPartial is used so cloning works even while required fields are missing.
                return create().mergeFrom(buildPartial());
            }

            public int getCode() {
                return code_;
            }

            public CommentCount getDefaultInstanceForType() {
                return CommentCount.getDefaultInstance();
            }

            /**
             * Unlike the message getter, this always stores the decoded String, even if the bytes
             * were not valid UTF-8.
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public int getSize() {
                return size_;
            }

            public boolean hasCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public boolean hasSize() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Not cached, because setters and clear methods can change presence at any time.
             */
            public final boolean isInitialized() {
                if (!hasCode()) {

                    return false;
                }
                if (!hasGroupId()) {

                    return false;
                }
                if (!hasSize()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CommentCount other) {
                // Merging the shared default instance is a no-op, so it returns early; the check
                // is by identity.
                if (other == CommentCount.getDefaultInstance()) return this;
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                // Copies the stored object as is, String or ByteString, without converting it, and
                // sets the presence bit directly.
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000002;
                    groupId_ = other.groupId_;

                }
                if (other.hasSize()) {
                    setSize(other.getSize());
                }
                return this;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails, the fields read before the error are still merged into this
                // builder before the exception is rethrown.
                CommentCount parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommentCount) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setCode(int value) {
                bitField0_ |= 0x00000001;
                code_ = value;
                return this;
            }

            /**
             * Null is rejected; an empty string is accepted and still marks the field present.
             */
            public Builder setGroupId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                groupId_ = value;

                return this;
            }

            public Builder setGroupIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                groupId_ = value;

                return this;
            }

            public Builder setSize(int value) {
                bitField0_ |= 0x00000004;
                size_ = value;
                return this;
            }

            /**
             * Throws when any of the three required fields is unset; use buildPartial to get a
             * message without that check.
             */
            public CommentCount build() {
                CommentCount result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not they are marked present, so a cleared field carries
             * its default value but reports has as false; each presence bit is copied only when
             * set.
             */
            public CommentCount buildPartial() {
                CommentCount result = new CommentCount(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.groupId_ = groupId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.size_ = size_;
                result.bitField0_ = to_bitField0_;
                return result;
            }
        }

    }
}
