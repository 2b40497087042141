/*
 * Defines two lite protocol-buffer message types, HeadImage and ImageSetObj, each with an
 * immutable message class, a mutable Builder and a read-only interface that both of them
 * implement. Bytes become a message through the static PARSER, which runs a private constructor
 * that reads tags until the input ends. A Builder instead collects values through setters and
 * hands them to a new message in buildPartial. ImageSetObj holds a repeated list of HeadImage and
 * one PbObservableTrace.ObservableTrace, and it reads and writes both through their own parser and
 * writeMessage. Each class tracks the presence of optional fields in a bit mask, memoizes its
 * serialized size and its required-field check, and keeps a shared default instance whose fields
 * all hold zero values.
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
 * Only groups the nested message types under one name; the private constructor below means no
 * instance of this outer class is ever created.
 */
public  final class PbImageSetObj {
    private PbImageSetObj() {}
    /**
     * The body is empty, so a registry passed here gains no entries. The parse methods still
     * accept a registry and pass it down to nested message reads.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * <pre>
     *头图实体
     * </pre>
     */
    public  static final class HeadImage extends
            GeneratedMessageLite implements HeadImageOrBuilder {
        // Use HeadImage.newBuilder() to construct.
        private HeadImage(GeneratedMessageLite.Builder builder) {
            // Only buildPartial calls this constructor, and it assigns every field and the
            // presence mask straight afterwards, so no field is set here.
            super(builder);

        }
        /**
         * Leaves every reference field null. Only the static block at the end of the class uses
         * this constructor, and it calls initFields straight afterwards so that the default
         * instance never returns null from a string getter.
         */
        private HeadImage(boolean noInit) {}

        /**
         * Assigned once by the static block. The Builder's clear methods read their reset values
         * from this instance, and mergeFrom returns at once when it is handed this exact object.
         */
        private static final HeadImage defaultInstance;
        public static HeadImage getDefaultInstance() {
            return defaultInstance;
        }

        public HeadImage getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads one HeadImage from the stream, one tag per loop pass. A field that appears twice
         * keeps the last value, because the later case overwrites the field and sets the same bit
         * again. Fields that never appear keep the empty-string or zero values from initFields,
         * and their bits stay clear.
         */
        private HeadImage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by three bits, OR'd with the wire
                    // type. readTag returns 0 once no bytes are left, which is what ends a normal
                    // parse.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed below, such as a field number this type does not
                        // declare, goes to parseUnknownField, which skips it; a false return from
                        // that call ends the loop as if the input had run out.
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed
                        // value. The raw ByteString is stored as it is and is only decoded to a
                        // String the first time getGroupId is called.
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
                        case 26: {
                            bitField0_ |= 0x00000004;
                            url_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            coverUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 40 is field 5 with wire type 0 (5 << 3 | 0), a varint read as a
                        // signed 32-bit value.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            thumbupNum_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled object to the exception, so that Builder.mergeFrom
                // can still merge the fields that were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped in the same exception type with the partial
                // message attached, because this constructor may throw only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partly parsed message leaves the
                // constructor in its finished state.
                makeExtensionsImmutable();
            }
        }
        /**
         * Every static parseFrom and parseDelimitedFrom method goes through this object.
         * parsePartialFrom builds the message without a required-field check; the AbstractParser
         * wrappers then call isInitialized, which for HeadImage always returns true.
         */
        public static Parser<HeadImage> PARSER =
                new AbstractParser<HeadImage>() {
                    public HeadImage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new HeadImage(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<HeadImage> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x01 groupId, 0x02 imageId, 0x04 url, 0x08 coverUrl and 0x10 thumbupNum.
         * A bit is set only when its field came from the input or from a builder that had it set.
         * writeTo and getSerializedSize skip every field whose bit is clear.
         */
        private int bitField0_;
        // optional string groupId = 1;
        public static final int GROUPID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Parsing stores a ByteString; getGroupId swaps in
         * a String and getGroupIdBytes swaps a ByteString back, so each conversion is done once
         * and then cached.
         */
        private Object groupId_;
        /**
         * <pre>
         *组ID
         * </pre>
         */
        public boolean hasGroupId() {
            // getGroupId returns "" both when the field is absent and when it was sent empty; this
            // bit is the only way to tell the two apart.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         *组ID
         * </pre>
         */
        public String getGroupId() {
            // A cached String is returned directly. Otherwise the stored bytes are decoded as
            // UTF-8, and they are decoded again on every call until a clean decode lets the String
            // be cached.
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The String replaces the bytes only when the bytes are valid UTF-8. For invalid
                // input the field keeps the original bytes, so getGroupIdBytes and writeTo still
                // emit exactly what was read, while each getGroupId call decodes again and returns
                // replacement characters.
                if (bs.isValidUtf8()) {
                    groupId_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *组ID
         * </pre>
         */
        public ByteString
        getGroupIdBytes() {
            // Encodes a cached String to UTF-8 and stores the ByteString in its place, so repeated
            // serialization does not encode again. Both writeTo and getSerializedSize read the
            // field through this method.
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

        // optional string imageId = 2;
        public static final int IMAGEID_FIELD_NUMBER = 2;
        private Object imageId_;
        /**
         * <pre>
         *头图Id
         * </pre>
         */
        public boolean hasImageId() {
            // Bit 0x02 is set only by tag 18 (field 2, wire type 2) during parsing, or copied over
            // from a builder.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <pre>
         *头图Id
         * </pre>
         */
        public String getImageId() {
            // Decodes and caches field 2 in the same way as getGroupId: the String replaces the
            // stored bytes only when they are valid UTF-8.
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
        /**
         * <pre>
         *头图Id
         * </pre>
         */
        public ByteString
        getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                imageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string url = 3;
        public static final int URL_FIELD_NUMBER = 3;
        private Object url_;
        /**
         * <pre>
         *头图链接
         * </pre>
         */
        public boolean hasUrl() {
            // Bit 0x04 is set by tag 26 (field 3, wire type 2) during parsing, or by the builder's
            // setUrl or setUrlBytes.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <pre>
         *头图链接
         * </pre>
         */
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *头图链接
         * </pre>
         */
        public ByteString
        getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string coverUrl = 4;
        public static final int COVERURL_FIELD_NUMBER = 4;
        private Object coverUrl_;
        /**
         * <pre>
         *封面图链接
         * </pre>
         */
        public boolean hasCoverUrl() {
            // Bit 0x08 marks coverUrl and is set by tag 34 (field 4, wire type 2).
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <pre>
         *封面图链接
         * </pre>
         */
        public String getCoverUrl() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    coverUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *封面图链接
         * </pre>
         */
        public ByteString
        getCoverUrlBytes() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                coverUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 thumbupNum = 5;
        public static final int THUMBUPNUM_FIELD_NUMBER = 5;
        /**
         * A primitive with no lazy form. When absent it reads 0, which is also a value that can be
         * sent, so hasThumbupNum is the only way to tell a sent zero from no value.
         */
        private int thumbupNum_;
        /**
         * <pre>
         *头图点赞数
         * </pre>
         */
        public boolean hasThumbupNum() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <pre>
         *头图点赞数
         * </pre>
         */
        public int getThumbupNum() {
            return thumbupNum_;
        }

        /**
         * Sets the zero value of every field, once before each parse and once for the default
         * instance. Strings start as "" rather than null, so the string getters never return null.
         */
        private void initFields() {
            groupId_ = "";
            imageId_ = "";
            url_ = "";
            coverUrl_ = "";
            thumbupNum_ = 0;
        }
        /**
         * Caches the required-field check: -1 means not yet computed, 0 means false and 1 means
         * true. A message has no setters, so the first answer stays valid.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // HeadImage declares no required fields, so the check always records and returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in ascending field-number order, the same fields that
         * getSerializedSize adds up. An absent field produces no bytes at all, not even a zero
         * value.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches memoizedSerializedSize before writing; the returned value itself
            // is not used here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getImageIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getCoverUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // A negative thumbupNum is written as a ten-byte varint, because int32 values are
                // sign-extended to 64 bits on the wire.
                output.writeInt32(5, thumbupNum_);
            }
        }

        /**
         * -1 means not yet computed. A computed size is 0 or more, so the marker cannot be
         * confused with a real size; an empty message caches 0.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each string field costs a one-byte tag, a varint length and its UTF-8 bytes.
                // Example: groupId "g1" costs 1 + 1 + 2 = 4 bytes, and thumbupNum 7 adds 1 + 1 =
                // 2, so a message with only those two fields has size 6.
                size += CodedOutputStream
                        .computeBytesSize(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getImageIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getCoverUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Example: thumbupNum -1 costs 1 tag byte plus 10 varint bytes, 11 in all, while
                // 300 costs 1 + 2 = 3.
                size += CodedOutputStream
                        .computeInt32Size(5, thumbupNum_);
            }
            // The cache stays correct because a message has no setters. The String/ByteString
            // swaps in the getters change only the form in which a field is held; valid UTF-8
            // encodes back to the same bytes, and invalid bytes are never replaced.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization of a message is handed to the superclass's writeReplace.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException
         * for malformed bytes. The overloads without a registry use an empty one.
         */
        public static HeadImage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static HeadImage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static HeadImage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static HeadImage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static HeadImage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static HeadImage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Expects a varint length before the message bytes and reads only that many. It returns
         * null if the stream is already at its end, whereas the plain InputStream overloads read
         * the whole stream as one message.
         */
        public static HeadImage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static HeadImage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static HeadImage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static HeadImage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new Builder with every field at its zero value and every presence
         * bit clear.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Goes through mergeFrom, so only the fields that the prototype has set are copied; its
         * unset fields stay unset in the new builder.
         */
        public static Builder newBuilder(HeadImage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * The builder is independent of this message: changes made through it never reach this
         * object.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * <pre>
         *头图实体
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        HeadImage, Builder>
                implements HeadImageOrBuilder {
            // Construct using PbImageSetObj.HeadImage.newBuilder()
            private Builder() {
                // maybeForceBuilderInitialization has an empty body, so creating a builder does
                // nothing beyond the field initializers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each value to the zero value that initFields uses and clears its presence
             * bit, then returns this so that calls can be chained.
             */
            public Builder clear() {
                super.clear();
                groupId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                imageId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                coverUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                thumbupNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a new builder. Because
             * buildPartial skips the required-field check, a builder can be cloned in any state.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HeadImage getDefaultInstanceForType() {
                return HeadImage.getDefaultInstance();
            }

            /**
             * HeadImage.isInitialized always returns true, so this never throws; the only
             * difference from buildPartial is that this method makes the check.
             */
            public HeadImage build() {
                HeadImage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message through the Builder-taking constructor and then copies every
             * value, including those whose bit is clear. Those values are zero values anyway,
             * because the builder's clear methods reset them.
             */
            public HeadImage buildPartial() {
                HeadImage result = new HeadImage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Copies the reference as it is. String and ByteString are both immutable, so the
                // builder and the message can share it, and a later setter on the builder stores a
                // new object without touching the built message.
                result.groupId_ = groupId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.imageId_ = imageId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.coverUrl_ = coverUrl_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.thumbupNum_ = thumbupNum_;
                // The presence mask is rebuilt bit by bit in to_bitField0_; for HeadImage the
                // builder and message layouts match, so each bit keeps its position.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites every field of this builder that other has set; fields that other lacks
             * keep their current values here. Example: a builder with url "a" and thumbupNum 3,
             * merged with a message holding only thumbupNum 5, ends with url "a" and thumbupNum 5.
             */
            public Builder mergeFrom(HeadImage other) {
                // A reference check: the default instance has no fields set, so merging it would
                // change nothing.
                if (other == HeadImage.getDefaultInstance()) return this;
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw field, so whichever form other currently holds, String or
                    // ByteString, carries over without any decoding.
                    groupId_ = other.groupId_;

                }
                if (other.hasImageId()) {
                    bitField0_ |= 0x00000002;
                    imageId_ = other.imageId_;

                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000004;
                    url_ = other.url_;

                }
                if (other.hasCoverUrl()) {
                    bitField0_ |= 0x00000008;
                    coverUrl_ = other.coverUrl_;

                }
                if (other.hasThumbupNum()) {
                    // Goes through the setter, which sets bit 0x10 and stores the value.
                    setThumbupNum(other.getThumbupNum());
                }
                return this;
            }

            /**
             * HeadImage has no required fields, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one HeadImage from input and merges it into this builder. If parsing fails,
             * the partial message carried by the exception is still merged in the finally block
             * before the exception propagates, so the builder keeps the fields read before the
             * error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                HeadImage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HeadImage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Uses the same bit for each field as the message's mask, which is why buildPartial
             * can carry the bits across unchanged.
             */
            private int bitField0_;

            // optional string groupId = 1;
            private Object groupId_ = "";
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public String getGroupId() {
                // Unlike the message getter, this stores the decoded String without checking that
                // the bytes are valid UTF-8, so a later getGroupIdBytes encodes that String rather
                // than returning the original bytes.
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public ByteString
            getGroupIdBytes() {
                // Caches the encoded form in place of the String, so a build followed by
                // serialization encodes only once.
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
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public Builder setGroupId(
                    String value) {
                // null is rejected before any state changes, so a failed call leaves both the
                // value and the presence bit as they were.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public Builder setGroupIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                // Stores the bytes without checking that they are valid UTF-8. They are written
                // out unchanged and are decoded only if a getter is called.
                groupId_ = value;

                return this;
            }
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public Builder clearGroupId() {
                // Clears the bit and resets the value to the default instance's groupId, which
                // initFields set to "".
                bitField0_ = (bitField0_ & ~0x00000001);
                groupId_ = getDefaultInstance().getGroupId();

                return this;
            }

            // optional string imageId = 2;
            private Object imageId_ = "";
            /**
             * <pre>
             *头图Id
             * </pre>
             */
            public boolean hasImageId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <pre>
             *头图Id
             * </pre>
             */
            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *头图Id
             * </pre>
             */
            public ByteString
            getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imageId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *头图Id
             * </pre>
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
             * <pre>
             *头图Id
             * </pre>
             */
            public Builder setImageIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                imageId_ = value;

                return this;
            }
            /**
             * <pre>
             *头图Id
             * </pre>
             */
            public Builder clearImageId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                imageId_ = getDefaultInstance().getImageId();

                return this;
            }

            // optional string url = 3;
            private Object url_ = "";
            /**
             * <pre>
             *头图链接
             * </pre>
             */
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <pre>
             *头图链接
             * </pre>
             */
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *头图链接
             * </pre>
             */
            public ByteString
            getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *头图链接
             * </pre>
             */
            public Builder setUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                url_ = value;

                return this;
            }
            /**
             * <pre>
             *头图链接
             * </pre>
             */
            public Builder setUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                url_ = value;

                return this;
            }
            /**
             * <pre>
             *头图链接
             * </pre>
             */
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                url_ = getDefaultInstance().getUrl();

                return this;
            }

            // optional string coverUrl = 4;
            private Object coverUrl_ = "";
            /**
             * <pre>
             *封面图链接
             * </pre>
             */
            public boolean hasCoverUrl() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <pre>
             *封面图链接
             * </pre>
             */
            public String getCoverUrl() {
                Object ref = coverUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    coverUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *封面图链接
             * </pre>
             */
            public ByteString
            getCoverUrlBytes() {
                Object ref = coverUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    coverUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *封面图链接
             * </pre>
             */
            public Builder setCoverUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                coverUrl_ = value;

                return this;
            }
            /**
             * <pre>
             *封面图链接
             * </pre>
             */
            public Builder setCoverUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                coverUrl_ = value;

                return this;
            }
            /**
             * <pre>
             *封面图链接
             * </pre>
             */
            public Builder clearCoverUrl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                coverUrl_ = getDefaultInstance().getCoverUrl();

                return this;
            }

            // optional int32 thumbupNum = 5;
            private int thumbupNum_ ;
            /**
             * <pre>
             *头图点赞数
             * </pre>
             */
            public boolean hasThumbupNum() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <pre>
             *头图点赞数
             * </pre>
             */
            public int getThumbupNum() {
                return thumbupNum_;
            }
            /**
             * <pre>
             *头图点赞数
             * </pre>
             */
            public Builder setThumbupNum(int value) {
                // Accepts any int, including negatives. Setting 0 still marks the field present,
                // so writeTo emits it.
                bitField0_ |= 0x00000010;
                thumbupNum_ = value;

                return this;
            }
            /**
             * <pre>
             *头图点赞数
             * </pre>
             */
            public Builder clearThumbupNum() {
                // Compared with setThumbupNum(0), the value is 0 in both cases, but only this
                // method clears the presence bit, so writeTo then skips the field.
                bitField0_ = (bitField0_ & ~0x00000010);
                thumbupNum_ = 0;

                return this;
            }
        }

        static {
            // Runs after every static field above it, including PARSER, has been assigned. The
            // noInit constructor leaves the fields null, so initFields must run before the
            // instance is handed out.
            defaultInstance = new HeadImage(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Lets code read a HeadImage or its Builder through one type; both classes implement every
     * method declared here.
     */
    public interface HeadImageOrBuilder extends
            MessageLiteOrBuilder {

        // optional string groupId = 1;
        /**
         * <pre>
         *组ID
         * </pre>
         */
        boolean hasGroupId();
        /**
         * <pre>
         *组ID
         * </pre>
         */
        String getGroupId();
        /**
         * <pre>
         *组ID
         * </pre>
         */
        ByteString
        getGroupIdBytes();

        // optional string imageId = 2;
        /**
         * <pre>
         *头图Id
         * </pre>
         */
        boolean hasImageId();
        /**
         * <pre>
         *头图Id
         * </pre>
         */
        String getImageId();
        /**
         * <pre>
         *头图Id
         * </pre>
         */
        ByteString
        getImageIdBytes();

        // optional string url = 3;
        /**
         * <pre>
         *头图链接
         * </pre>
         */
        boolean hasUrl();
        /**
         * <pre>
         *头图链接
         * </pre>
         */
        String getUrl();
        /**
         * <pre>
         *头图链接
         * </pre>
         */
        ByteString
        getUrlBytes();

        // optional string coverUrl = 4;
        /**
         * <pre>
         *封面图链接
         * </pre>
         */
        boolean hasCoverUrl();
        /**
         * <pre>
         *封面图链接
         * </pre>
         */
        String getCoverUrl();
        /**
         * <pre>
         *封面图链接
         * </pre>
         */
        ByteString
        getCoverUrlBytes();

        // optional int32 thumbupNum = 5;
        /**
         * <pre>
         *头图点赞数
         * </pre>
         */
        boolean hasThumbupNum();
        /**
         * <pre>
         *头图点赞数
         * </pre>
         */
        int getThumbupNum();
    }
    /**
     * <pre>
     *每个组
     * </pre>
     */
    public  static final class ImageSetObj extends
            GeneratedMessageLite implements ImageSetObjOrBuilder {
        // Use ImageSetObj.newBuilder() to construct.
        private ImageSetObj(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        /**
         * Used only by the static block, which calls initFields right after it so that no field of
         * the default instance stays null.
         */
        private ImageSetObj(boolean noInit) {}

        private static final ImageSetObj defaultInstance;
        public static ImageSetObj getDefaultInstance() {
            return defaultInstance;
        }

        public ImageSetObj getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Works like HeadImage's parse constructor, but with fifteen fields. Besides the message's
         * own mask it keeps a local flag for the repeated headImages list, and it merges the
         * nested observableTrace when that field appears more than once.
         */
        private ImageSetObj(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // The local flag 0x400 records that headImages_ has been replaced by a private
            // ArrayList. It is kept apart from bitField0_, where the same bit belongs to
            // transparent, so the two uses cannot collide.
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
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, id, one of the two fields that isInitialized
                        // requires.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            entryIcon_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            entryText_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            bgImg_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            intro_ = input.readBytes();
                            break;
                        }
                        // Tag 56 is field 7 with wire type 0 (7 << 3 = 56), a varint read as
                        // int32.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            productCnt_ = input.readInt32();
                            break;
                        }
                        // Tag 64 is field 8. readInt64 keeps the full 64-bit count, so values
                        // beyond the int range are preserved.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            viewCnt_ = input.readInt64();
                            break;
                        }
                        // Tag 72 is field 9. readBool reads a varint and treats any non-zero value
                        // as true.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            subStatus_ = input.readBool();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            subCnt_ = input.readInt64();
                            break;
                        }
                        // Tag 90 is field 11 with wire type 2. Each occurrence carries one
                        // length-prefixed HeadImage, so a list of three images arrives as three
                        // separate tags.
                        case 90: {
                            // The first image replaces the shared empty list from initFields with
                            // a new ArrayList, because adding to Collections.emptyList() throws
                            // UnsupportedOperationException.
                            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                headImages_ = new ArrayList<HeadImage>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            // readMessage reads the length prefix, parses exactly that many bytes
                            // with HeadImage.PARSER and then returns to this loop; elements keep
                            // their input order.
                            headImages_.add(input.readMessage(HeadImage.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 98 is field 12 (12 << 3 | 2).
                        case 98: {
                            bitField0_ |= 0x00000400;
                            transparent_ = input.readBytes();
                            break;
                        }
                        // Tag 106 is field 13 (13 << 3 | 2), read as raw bytes like the other
                        // string fields.
                        case 106: {
                            bitField0_ |= 0x00000800;
                            syrotroCardImage_ = input.readBytes();
                            break;
                        }
                        // Tag 112 is field 14 with wire type 0, read as int32.
                        case 112: {
                            bitField0_ |= 0x00001000;
                            showType_ = input.readInt32();
                            break;
                        }
                        // Tag 122 is field 15 (15 << 3 | 2), the nested ObservableTrace message.
                        case 122: {
                            PbObservableTrace.ObservableTrace.Builder subBuilder = null;
                            // If this field was already read earlier in the same input, the
                            // earlier value is turned into a builder, so the new occurrence is
                            // merged into it instead of replacing it.
                            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                                subBuilder = observableTrace_.toBuilder();
                            }
                            observableTrace_ = input.readMessage(PbObservableTrace.ObservableTrace.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(observableTrace_);
                                // buildPartial keeps the merged trace without a required-field
                                // check.
                                observableTrace_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after the read, so the check above sees it only
                            // on the second and later occurrences.
                            bitField0_ |= 0x00002000;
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
                // Wraps the list in an unmodifiable view on both success and failure, so the
                // finished message cannot be changed through getHeadImagesList. When no image was
                // read, the list is still the immutable empty list and needs no wrapping.
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    headImages_ = Collections.unmodifiableList(headImages_);
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * Plays the same role as HeadImage.PARSER. The AbstractParser wrappers reject a result
         * that lacks id or name, while parsePartialFrom accepts one.
         */
        public static Parser<ImageSetObj> PARSER =
                new AbstractParser<ImageSetObj>() {
                    public ImageSetObj parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ImageSetObj(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ImageSetObj> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the message. Each bit is set only when its field was parsed or copied
         * from a builder. headImages has no bit, because a repeated field counts as present
         * whenever its list is non-empty. Bits 0x400 to 0x2000 belong to transparent,
         * syrotroCardImage, showType and observableTrace, which differs from the builder's layout.
         */
        private int bitField0_;
        // required string id = 1;
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Stored as a String or a ByteString like every string field here. Field 1 is required, so
         * a message without it fails isInitialized.
         */
        private Object id_;
        /**
         * <pre>
         *组ID
         * </pre>
         */
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         *组ID
         * </pre>
         */
        public String getId() {
            // Returns "" when id is absent, as after buildPartial or a partial parse; build
            // rejects that case.
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *组ID
         * </pre>
         */
        public ByteString
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required string name = 2;
        public static final int NAME_FIELD_NUMBER = 2;
        private Object name_;
        /**
         * <pre>
         *组名字
         * </pre>
         */
        public boolean hasName() {
            // name is the other required field; when this returns false, isInitialized is false
            // too.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <pre>
         *组名字
         * </pre>
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *组名字
         * </pre>
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string entryIcon = 3;
        public static final int ENTRYICON_FIELD_NUMBER = 3;
        private Object entryIcon_;
        /**
         * <pre>
         *入口icon
         * </pre>
         */
        public boolean hasEntryIcon() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <pre>
         *入口icon
         * </pre>
         */
        public String getEntryIcon() {
            Object ref = entryIcon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    entryIcon_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *入口icon
         * </pre>
         */
        public ByteString
        getEntryIconBytes() {
            Object ref = entryIcon_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                entryIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string entryText = 4;
        public static final int ENTRYTEXT_FIELD_NUMBER = 4;
        private Object entryText_;
        /**
         * <pre>
         *入口描述文案
         * </pre>
         */
        public boolean hasEntryText() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <pre>
         *入口描述文案
         * </pre>
         */
        public String getEntryText() {
            Object ref = entryText_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    entryText_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *入口描述文案
         * </pre>
         */
        public ByteString
        getEntryTextBytes() {
            Object ref = entryText_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                entryText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string bgImg = 5;
        public static final int BGIMG_FIELD_NUMBER = 5;
        private Object bgImg_;
        /**
         * <pre>
         *背景图
         * </pre>
         */
        public boolean hasBgImg() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <pre>
         *背景图
         * </pre>
         */
        public String getBgImg() {
            Object ref = bgImg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    bgImg_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *背景图
         * </pre>
         */
        public ByteString
        getBgImgBytes() {
            Object ref = bgImg_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                bgImg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string intro = 6;
        public static final int INTRO_FIELD_NUMBER = 6;
        private Object intro_;
        /**
         * <pre>
         *组Intro
         * </pre>
         */
        public boolean hasIntro() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <pre>
         *组Intro
         * </pre>
         */
        public String getIntro() {
            Object ref = intro_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    intro_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *组Intro
         * </pre>
         */
        public ByteString
        getIntroBytes() {
            Object ref = intro_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                intro_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 productCnt = 7;
        public static final int PRODUCTCNT_FIELD_NUMBER = 7;
        /**
         * Read from tag 56 as int32. getProductCnt returns 0 when the field is absent, so
         * hasProductCnt is needed to tell a sent zero from no value.
         */
        private int productCnt_;
        /**
         * <pre>
         *单品数量
         * </pre>
         */
        public boolean hasProductCnt() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <pre>
         *单品数量
         * </pre>
         */
        public int getProductCnt() {
            return productCnt_;
        }

        // optional int64 viewCnt = 8;
        public static final int VIEWCNT_FIELD_NUMBER = 8;
        /**
         * A 64-bit count sent as a varint, so small values take few bytes: 300 takes two, and a
         * negative value takes ten.
         */
        private long viewCnt_;
        /**
         * <pre>
         *浏览量
         * </pre>
         */
        public boolean hasViewCnt() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <pre>
         *浏览量
         * </pre>
         */
        public long getViewCnt() {
            return viewCnt_;
        }

        // optional bool subStatus = 9;
        public static final int SUBSTATUS_FIELD_NUMBER = 9;
        /**
         * false both when the field is absent and when it was sent as false; only hasSubStatus
         * separates the two.
         */
        private boolean subStatus_;
        /**
         * <pre>
         *订阅状态
         * </pre>
         */
        
        public boolean hasSubStatus() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <pre>
         *订阅状态
         * </pre>
         */
        
        public boolean getSubStatus() {
            return subStatus_;
        }

        // optional int64 subCnt = 10;
        public static final int SUBCNT_FIELD_NUMBER = 10;
        /**
         * Read from tag 80 with readInt64, sized and written the same way as viewCnt.
         */
        private long subCnt_;
        /**
         * <pre>
         *订阅量
         * </pre>
         */
        
        public boolean hasSubCnt() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <pre>
         *订阅量
         * </pre>
         */
        
        public long getSubCnt() {
            return subCnt_;
        }

        // repeated HeadImage headImages = 11;
        public static final int HEADIMAGES_FIELD_NUMBER = 11;
        /**
         * Has no presence bit; an empty list means the field is absent. On a message this list can
         * never be modified: initFields sets the immutable empty list, and both the parse
         * constructor and buildPartial wrap any list they own.
         */
        private List<HeadImage> headImages_;
        /**
         * <pre>
         *头图
         * </pre>
         */
        public List<HeadImage> getHeadImagesList() {
            // Returns the stored list itself without copying; it already cannot be modified.
            return headImages_;
        }
        /**
         * <pre>
         *头图
         * </pre>
         */
        public List<? extends HeadImageOrBuilder>
        getHeadImagesOrBuilderList() {
            // The same list object, typed for callers that only need the read-only interface.
            return headImages_;
        }
        /**
         * <pre>
         *头图
         * </pre>
         */
        public int getHeadImagesCount() {
            // 0 for a message in which no image was parsed or added.
            return headImages_.size();
        }
        /**
         * <pre>
         *头图
         * </pre>
         */
        public HeadImage getHeadImages(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count-1, which covers any
            // index on an empty list.
            return headImages_.get(index);
        }
        /**
         * <pre>
         *头图
         * </pre>
         */
        public HeadImageOrBuilder getHeadImagesOrBuilder(
                int index) {
            return headImages_.get(index);
        }

        // optional string transparent = 12;
        public static final int TRANSPARENT_FIELD_NUMBER = 12;
        /**
         * Read from tag 98; its presence bit is 0x400 on the message but 0x800 on the builder.
         */
        private Object transparent_;
        /**
         * <pre>
         *透明度
         * </pre>
         */
        
        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * <pre>
         *透明度
         * </pre>
         */
        
        public String getTransparent() {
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
         * <pre>
         *透明度
         * </pre>
         */
        
        public ByteString
        getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string syrotroCardImage = 13;
        public static final int LEHUACARDIMAGE_FIELD_NUMBER = 13;
        /**
         * Read from tag 106; its presence bit is 0x800 on the message but 0x1000 on the builder.
         */
        private Object syrotroCardImage_;
        /**
         * <pre>
         *专题封面
         * </pre>
         */
        
        public boolean hasSyrotroCardImage() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        /**
         * <pre>
         *专题封面
         * </pre>
         */
        
        public String getSyrotroCardImage() {
            Object ref = syrotroCardImage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    syrotroCardImage_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *专题封面
         * </pre>
         */
        
        public ByteString
        getSyrotroCardImageBytes() {
            Object ref = syrotroCardImage_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                syrotroCardImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 showType = 14;
        public static final int SHOWTYPE_FIELD_NUMBER = 14;
        /**
         * Read from tag 112 as int32 and set to 0 when absent. Its presence bit is 0x1000 here and
         * 0x2000 on the builder.
         */
        private int showType_;
        /**
         * <pre>
         *展示类型
         * </pre>
         */
        
        public boolean hasShowType() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        /**
         * <pre>
         *展示类型
         * </pre>
         */
        
        public int getShowType() {
            return showType_;
        }

        // optional ObservableTrace observableTrace = 15;
        public static final int OBSERVABLETRACE_FIELD_NUMBER = 15;
        /**
         * Starts as ObservableTrace's default instance, so when the field was not sent
         * getObservableTrace returns that default object rather than null.
         */
        private PbObservableTrace.ObservableTrace observableTrace_;
        /**
         * <pre>
         *观测信息
         * </pre>
         */
        
        public boolean hasObservableTrace() {
            // Only this bit shows whether a trace was sent; the getter returns a non-null object
            // either way.
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        /**
         * <pre>
         *观测信息
         * </pre>
         */
        
        public PbObservableTrace.ObservableTrace getObservableTrace() {
            return observableTrace_;
        }

        /**
         * Resets all fifteen fields for a parse or for the default instance. headImages starts as
         * the shared immutable empty list, so the parse loop must replace it before the first add.
         */
        private void initFields() {
            id_ = "";
            name_ = "";
            entryIcon_ = "";
            entryText_ = "";
            bgImg_ = "";
            intro_ = "";
            productCnt_ = 0;
            viewCnt_ = 0L;
            subStatus_ = false;
            subCnt_ = 0L;
            headImages_ = Collections.emptyList();
            transparent_ = "";
            syrotroCardImage_ = "";
            showType_ = 0;
            observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Caches whether both required fields, id and name, are present, using the same -1, 0 and
         * 1 encoding as HeadImage.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Example: a message parsed partially from bytes that carry name but no id records 0
            // here and returns false, and build on a builder merged from it throws.
            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, with the list elements placed between subCnt and
         * transparent so that field 11 keeps its position.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first also memoizes the size of every HeadImage element, which
            // each writeMessage call below needs for its length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getEntryIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getEntryTextBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getBgImgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getIntroBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, productCnt_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(8, viewCnt_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBool(9, subStatus_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt64(10, subCnt_);
            }
            // No presence check: each element is written with its own tag 90 and length prefix, in
            // list order, and an empty list writes nothing.
            for (int i = 0; i < headImages_.size(); i++) {
                output.writeMessage(11, headImages_.get(i));
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(12, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(13, getSyrotroCardImageBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(14, showType_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                // writeMessage writes tag 122, then the nested message's size as a varint, then
                // its bytes.
                output.writeMessage(15, observableTrace_);
            }
        }

        private int memoizedSerializedSize = -1;
        /**
         * Adds up the same fields that writeTo emits, under the same presence checks, and caches
         * the total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getEntryIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getEntryTextBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getBgImgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getIntroBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, productCnt_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt64Size(8, viewCnt_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBoolSize(9, subStatus_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt64Size(10, subCnt_);
            }
            // Each element costs a one-byte tag, a varint length and its own size. Example: id "a"
            // (3 bytes), name "bc" (4 bytes) and one HeadImage of size 6 (1 + 1 + 6 = 8) give a
            // total of 15.
            for (int i = 0; i < headImages_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(11, headImages_.get(i));
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(13, getSyrotroCardImageBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeInt32Size(14, showType_);
            }
            // A nested message is sized as a one-byte tag plus the varint of its size plus that
            // size; an empty trace still costs 2 bytes when its bit is set.
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeMessageSize(15, observableTrace_);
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

        /**
         * Each overload delegates to PARSER and throws InvalidProtocolBufferException for
         * malformed bytes or for a missing id or name.
         */
        public static ImageSetObj parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ImageSetObj parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ImageSetObj parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ImageSetObj parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ImageSetObj parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ImageSetObj parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length and then only that many bytes, so several messages can follow one
         * another on one stream; it returns null at the end of the stream.
         */
        public static ImageSetObj parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ImageSetObj parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ImageSetObj parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ImageSetObj parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Merges the prototype into a fresh builder; its headImages list is adopted as it is and
         * is copied only when the new builder first changes it.
         */
        public static Builder newBuilder(ImageSetObj prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * <pre>
         *每个组
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageSetObj, Builder>
                implements ImageSetObjOrBuilder {
            // Construct using PbImageSetObj.ImageSetObj.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Bits follow the builder layout: 0x400 marks the headImages list as owned, and
             * transparent through observableTrace use 0x800 to 0x4000. Every value returns to the
             * initFields zero value.
             */
            public Builder clear() {
                super.clear();
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                entryIcon_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                entryText_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                bgImg_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                intro_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                productCnt_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                viewCnt_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000080);
                subStatus_ = false;
                bitField0_ = (bitField0_ & ~0x00000100);
                subCnt_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000200);
                // Returning to the shared empty list also clears the ownership bit, so the next
                // add copies into a new ArrayList.
                headImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                syrotroCardImage_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                showType_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            public Builder clone() {
                // buildPartial freezes headImages and drops this builder's ownership bit, so the
                // clone and this builder share one unmodifiable list until either one changes it;
                // that one then copies the list first.
                return create().mergeFrom(buildPartial());
            }

            public ImageSetObj getDefaultInstanceForType() {
                return ImageSetObj.getDefaultInstance();
            }

            /**
             * Throws through newUninitializedMessageException when id or name is unset;
             * buildPartial returns the same message without this check.
             */
            public ImageSetObj build() {
                ImageSetObj result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the values and translates the presence mask from builder layout to message
             * layout. Bits 0x01 to 0x200 pass through unchanged; builder bits 0x800, 0x1000,
             * 0x2000 and 0x4000 become message bits 0x400, 0x800, 0x1000 and 0x2000; builder bit
             * 0x400 covers only the list.
             */
            public ImageSetObj buildPartial() {
                ImageSetObj result = new ImageSetObj(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.entryIcon_ = entryIcon_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.entryText_ = entryText_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.bgImg_ = bgImg_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.intro_ = intro_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.productCnt_ = productCnt_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.viewCnt_ = viewCnt_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.subStatus_ = subStatus_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.subCnt_ = subCnt_;
                // Tests and clears this builder's own mask rather than from_bitField0_. After the
                // wrap, the builder and the message share the list, so the builder must drop
                // ownership; otherwise its next add would reach the unmodifiable wrapper and throw
                // UnsupportedOperationException.
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    headImages_ = Collections.unmodifiableList(headImages_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.headImages_ = headImages_;
                // Builder bit 0x800 (transparent) becomes message bit 0x400.
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.transparent_ = transparent_;
                // Builder bit 0x1000 (syrotroCardImage) maps to message bit 0x800.
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.syrotroCardImage_ = syrotroCardImage_;
                // Builder bit 0x2000 (showType) becomes message bit 0x1000.
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.showType_ = showType_;
                // Builder bit 0x4000 (observableTrace) becomes message bit 0x2000.
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.observableTrace_ = observableTrace_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars and strings that other has set overwrite this builder's values, headImages
             * are appended after the builder's own, and observableTrace is merged rather than
             * replaced.
             */
            public Builder mergeFrom(ImageSetObj other) {
                if (other == ImageSetObj.getDefaultInstance()) return this;
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    id_ = other.id_;

                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;

                }
                if (other.hasEntryIcon()) {
                    bitField0_ |= 0x00000004;
                    entryIcon_ = other.entryIcon_;

                }
                if (other.hasEntryText()) {
                    bitField0_ |= 0x00000008;
                    entryText_ = other.entryText_;

                }
                if (other.hasBgImg()) {
                    bitField0_ |= 0x00000010;
                    bgImg_ = other.bgImg_;

                }
                if (other.hasIntro()) {
                    bitField0_ |= 0x00000020;
                    intro_ = other.intro_;

                }
                // The numeric and boolean fields go through their setters, which set the builder's
                // presence bits.
                if (other.hasProductCnt()) {
                    setProductCnt(other.getProductCnt());
                }
                if (other.hasViewCnt()) {
                    setViewCnt(other.getViewCnt());
                }
                if (other.hasSubStatus()) {
                    setSubStatus(other.getSubStatus());
                }
                if (other.hasSubCnt()) {
                    setSubCnt(other.getSubCnt());
                }
                // Appends instead of replacing. Example: a builder holding images [A], merged with
                // a message holding [B, C], ends with [A, B, C].
                if (!other.headImages_.isEmpty()) {
                    if (headImages_.isEmpty()) {
                        // When the builder has no images it adopts other's list object directly,
                        // which cannot be modified, and clears its ownership bit so that a later
                        // change copies the list first.
                        headImages_ = other.headImages_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        // Copies the current list into an owned ArrayList before appending,
                        // because the current list may be shared with a built message.
                        ensureHeadImagesIsMutable();
                        headImages_.addAll(other.headImages_);
                    }

                }
                if (other.hasTransparent()) {
                    // Message bit 0x400 (transparent) on other is read through hasTransparent and
                    // recorded here as builder bit 0x800.
                    bitField0_ |= 0x00000800;
                    transparent_ = other.transparent_;

                }
                if (other.hasSyrotroCardImage()) {
                    bitField0_ |= 0x00001000;
                    syrotroCardImage_ = other.syrotroCardImage_;

                }
                if (other.hasShowType()) {
                    setShowType(other.getShowType());
                }
                if (other.hasObservableTrace()) {
                    // Goes through mergeObservableTrace, so a trace already on this builder is
                    // combined with other's rather than overwritten.
                    mergeObservableTrace(other.getObservableTrace());
                }
                return this;
            }

            /**
             * Applies the same rule as the message's isInitialized, but it is computed on each
             * call, since builder fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasId()) {

                    return false;
                }
                if (!hasName()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses one ImageSetObj and merges it in. On a parse error, the partial message from
             * the exception is still merged in the finally block before the error propagates, so
             * the builder keeps any fields read before it.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ImageSetObj parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageSetObj) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence bits: 0x01 to 0x200 match the message; 0x400 marks headImages_ as a
             * list this builder owns and may change in place; 0x800 to 0x4000 mark transparent,
             * syrotroCardImage, showType and observableTrace.
             */
            private int bitField0_;

            // required string id = 1;
            private Object id_ = "";
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public String getId() {
                Object ref = id_;
                // Stores the decoded String without checking UTF-8 validity, in the same way as
                // HeadImage.Builder.getGroupId.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public ByteString
            getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public Builder setId(
                    String value) {
                // Rejects null before setting the bit, so a failed call cannot mark id present
                // without a value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public Builder setIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }
            /**
             * <pre>
             *组ID
             * </pre>
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // After this call, build throws until setId or setIdBytes runs again, because id
                // is required.
                id_ = getDefaultInstance().getId();

                return this;
            }

            // required string name = 2;
            private Object name_ = "";
            /**
             * <pre>
             *组名字
             * </pre>
             */
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <pre>
             *组名字
             * </pre>
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *组名字
             * </pre>
             */
            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *组名字
             * </pre>
             */
            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;

                return this;
            }
            /**
             * <pre>
             *组名字
             * </pre>
             */
            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;

                return this;
            }
            /**
             * <pre>
             *组名字
             * </pre>
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // The same reset as clearId: the value returns to "" and build throws until name
                // is set again.
                name_ = getDefaultInstance().getName();

                return this;
            }

            // optional string entryIcon = 3;
            private Object entryIcon_ = "";
            /**
             * <pre>
             *入口icon
             * </pre>
             */
            public boolean hasEntryIcon() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <pre>
             *入口icon
             * </pre>
             */
            public String getEntryIcon() {
                Object ref = entryIcon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    entryIcon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *入口icon
             * </pre>
             */
            public ByteString
            getEntryIconBytes() {
                Object ref = entryIcon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    entryIcon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *入口icon
             * </pre>
             */
            public Builder setEntryIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                entryIcon_ = value;

                return this;
            }
            /**
             * <pre>
             *入口icon
             * </pre>
             */
            public Builder setEntryIconBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                entryIcon_ = value;

                return this;
            }
            /**
             * <pre>
             *入口icon
             * </pre>
             */
            public Builder clearEntryIcon() {
                bitField0_ = (bitField0_ & ~0x00000004);
                entryIcon_ = getDefaultInstance().getEntryIcon();

                return this;
            }

            // optional string entryText = 4;
            private Object entryText_ = "";
            /**
             * <pre>
             *入口描述文案
             * </pre>
             */
            public boolean hasEntryText() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <pre>
             *入口描述文案
             * </pre>
             */
            public String getEntryText() {
                Object ref = entryText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    entryText_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *入口描述文案
             * </pre>
             */
            public ByteString
            getEntryTextBytes() {
                Object ref = entryText_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    entryText_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *入口描述文案
             * </pre>
             */
            public Builder setEntryText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                entryText_ = value;

                return this;
            }
            /**
             * <pre>
             *入口描述文案
             * </pre>
             */
            public Builder setEntryTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                entryText_ = value;

                return this;
            }
            /**
             * <pre>
             *入口描述文案
             * </pre>
             */
            public Builder clearEntryText() {
                bitField0_ = (bitField0_ & ~0x00000008);
                entryText_ = getDefaultInstance().getEntryText();

                return this;
            }

            // optional string bgImg = 5;
            private Object bgImg_ = "";
            /**
             * <pre>
             *背景图
             * </pre>
             */
            public boolean hasBgImg() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <pre>
             *背景图
             * </pre>
             */
            public String getBgImg() {
                Object ref = bgImg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    bgImg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *背景图
             * </pre>
             */
            public ByteString
            getBgImgBytes() {
                Object ref = bgImg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    bgImg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *背景图
             * </pre>
             */
            public Builder setBgImg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                bgImg_ = value;

                return this;
            }
            /**
             * <pre>
             *背景图
             * </pre>
             */
            public Builder setBgImgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                bgImg_ = value;

                return this;
            }
            /**
             * <pre>
             *背景图
             * </pre>
             */
            public Builder clearBgImg() {
                bitField0_ = (bitField0_ & ~0x00000010);
                bgImg_ = getDefaultInstance().getBgImg();

                return this;
            }

            // optional string intro = 6;
            private Object intro_ = "";
            /**
             * <pre>
             *组Intro
             * </pre>
             */
            public boolean hasIntro() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <pre>
             *组Intro
             * </pre>
             */
            public String getIntro() {
                Object ref = intro_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    intro_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *组Intro
             * </pre>
             */
            public ByteString
            getIntroBytes() {
                Object ref = intro_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    intro_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *组Intro
             * </pre>
             */
            public Builder setIntro(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                intro_ = value;

                return this;
            }
            /**
             * <pre>
             *组Intro
             * </pre>
             */
            public Builder setIntroBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                intro_ = value;

                return this;
            }
            /**
             * <pre>
             *组Intro
             * </pre>
             */
            public Builder clearIntro() {
                bitField0_ = (bitField0_ & ~0x00000020);
                intro_ = getDefaultInstance().getIntro();

                return this;
            }

            // optional int32 productCnt = 7;
            private int productCnt_ ;
            /**
             * <pre>
             *单品数量
             * </pre>
             */
            public boolean hasProductCnt() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <pre>
             *单品数量
             * </pre>
             */
            public int getProductCnt() {
                return productCnt_;
            }
            /**
             * <pre>
             *单品数量
             * </pre>
             */
            public Builder setProductCnt(int value) {
                // Accepts any int; setting 0 still marks the field present, so writeTo emits it.
                bitField0_ |= 0x00000040;
                productCnt_ = value;

                return this;
            }
            /**
             * <pre>
             *单品数量
             * </pre>
             */
            public Builder clearProductCnt() {
                bitField0_ = (bitField0_ & ~0x00000040);
                productCnt_ = 0;

                return this;
            }

            // optional int64 viewCnt = 8;
            private long viewCnt_ ;
            /**
             * <pre>
             *浏览量
             * </pre>
             */
            public boolean hasViewCnt() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            /**
             * <pre>
             *浏览量
             * </pre>
             */
            public long getViewCnt() {
                return viewCnt_;
            }
            /**
             * <pre>
             *浏览量
             * </pre>
             */
            public Builder setViewCnt(long value) {
                // Accepts any long. writeTo emits it with writeInt64, so a negative count costs
                // ten varint bytes.
                bitField0_ |= 0x00000080;
                viewCnt_ = value;

                return this;
            }
            /**
             * <pre>
             *浏览量
             * </pre>
             */
            public Builder clearViewCnt() {
                bitField0_ = (bitField0_ & ~0x00000080);
                viewCnt_ = 0L;

                return this;
            }

            // optional bool subStatus = 9;
            private boolean subStatus_ ;
            /**
             * <pre>
             *订阅状态
             * </pre>
             */
            
            public boolean hasSubStatus() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
             * <pre>
             *订阅状态
             * </pre>
             */
            
            public boolean getSubStatus() {
                return subStatus_;
            }
            /**
             * <pre>
             *订阅状态
             * </pre>
             */
            public Builder setSubStatus(boolean value) {
                // Setting false still marks the field present, so writeTo emits a two-byte entry
                // for it.
                bitField0_ |= 0x00000100;
                subStatus_ = value;

                return this;
            }
            /**
             * <pre>
             *订阅状态
             * </pre>
             */
            public Builder clearSubStatus() {
                bitField0_ = (bitField0_ & ~0x00000100);
                subStatus_ = false;

                return this;
            }

            // optional int64 subCnt = 10;
            private long subCnt_ ;
            /**
             * <pre>
             *订阅量
             * </pre>
             */
            
            public boolean hasSubCnt() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
             * <pre>
             *订阅量
             * </pre>
             */
            
            public long getSubCnt() {
                return subCnt_;
            }
            /**
             * <pre>
             *订阅量
             * </pre>
             */
            public Builder setSubCnt(long value) {
                bitField0_ |= 0x00000200;
                subCnt_ = value;

                return this;
            }
            /**
             * <pre>
             *订阅量
             * </pre>
             */
            public Builder clearSubCnt() {
                bitField0_ = (bitField0_ & ~0x00000200);
                subCnt_ = 0L;

                return this;
            }

            // repeated HeadImage headImages = 11;
            private List<HeadImage> headImages_ =
                    Collections.emptyList();
            /**
             * A copy-on-write guard that every list-changing method calls first. While bit 0x400
             * is clear, the list may be the shared empty list or a list shared with a built
             * message, so it is copied into a new ArrayList before the first change.
             */
            private void ensureHeadImagesIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    headImages_ = new ArrayList<HeadImage>(headImages_);
                    bitField0_ |= 0x00000400;
                }
            }


            /**
             * <pre>
             *头图
             * </pre>
             */
            public List<HeadImage> getHeadImagesList() {
                // Returns an unmodifiable view of the list object held at the time of the call. If
                // a later change copies the list, the view keeps showing the old one.
                return Collections.unmodifiableList(headImages_);
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public int getHeadImagesCount() {
                return headImages_.size();
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public HeadImage getHeadImages(int index) {
                return headImages_.get(index);
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public Builder setHeadImages(
                    int index, HeadImage value) {
                // Rejects null before the list is touched. An index outside 0 to count-1 throws
                // IndexOutOfBoundsException and leaves the elements as they were.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadImagesIsMutable();
                headImages_.set(index, value);

                return this;
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public Builder setHeadImages(
                    int index, HeadImage.Builder builderForValue) {
                // Builds the element first; HeadImage.Builder.build never fails, because HeadImage
                // has no required fields. The stored element is a snapshot, so later changes to
                // builderForValue do not reach this list.
                ensureHeadImagesIsMutable();
                headImages_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public Builder addHeadImages(HeadImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadImagesIsMutable();
                headImages_.add(value);

                return this;
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public Builder addHeadImages(
                    int index, HeadImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadImagesIsMutable();
                // Inserts at index and shifts later elements right. index may equal the count to
                // append at the end; a larger index throws IndexOutOfBoundsException.
                headImages_.add(index, value);

                return this;
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public Builder addHeadImages(
                    HeadImage.Builder builderForValue) {
                ensureHeadImagesIsMutable();
                headImages_.add(builderForValue.build());

                return this;
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public Builder addHeadImages(
                    int index, HeadImage.Builder builderForValue) {
                ensureHeadImagesIsMutable();
                headImages_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public Builder addAllHeadImages(
                    Iterable<? extends HeadImage> values) {
                // Copies the elements of values onto the end of the owned list, in iteration
                // order.
                ensureHeadImagesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, headImages_);

                return this;
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public Builder clearHeadImages() {
                // Returns to the shared empty list and drops ownership, so nothing is copied until
                // the next change.
                headImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);

                return this;
            }
            /**
             * <pre>
             *头图
             * </pre>
             */
            public Builder removeHeadImages(int index) {
                ensureHeadImagesIsMutable();
                // Shifts later elements left by one. An index outside 0 to count-1 throws
                // IndexOutOfBoundsException.
                headImages_.remove(index);

                return this;
            }

            // optional string transparent = 12;
            private Object transparent_ = "";
            /**
             * <pre>
             *透明度
             * </pre>
             */
            
            public boolean hasTransparent() {
                // Reads builder bit 0x800; in the built message the same field uses 0x400, as
                // translated by buildPartial.
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            /**
             * <pre>
             *透明度
             * </pre>
             */
            
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *透明度
             * </pre>
             */
            
            public ByteString
            getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *透明度
             * </pre>
             */
            public Builder setTransparent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets builder bit 0x800; buildPartial turns it into message bit 0x400.
                bitField0_ |= 0x00000800;
                transparent_ = value;

                return this;
            }
            /**
             * <pre>
             *透明度
             * </pre>
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                transparent_ = value;

                return this;
            }
            /**
             * <pre>
             *透明度
             * </pre>
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000800);
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }

            // optional string syrotroCardImage = 13;
            private Object syrotroCardImage_ = "";
            /**
             * <pre>
             *专题封面
             * </pre>
             */
            
            public boolean hasSyrotroCardImage() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            /**
             * <pre>
             *专题封面
             * </pre>
             */
            
            public String getSyrotroCardImage() {
                Object ref = syrotroCardImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    syrotroCardImage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *专题封面
             * </pre>
             */
            
            public ByteString
            getSyrotroCardImageBytes() {
                Object ref = syrotroCardImage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    syrotroCardImage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *专题封面
             * </pre>
             */
            public Builder setSyrotroCardImage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                syrotroCardImage_ = value;

                return this;
            }
            /**
             * <pre>
             *专题封面
             * </pre>
             */
            public Builder setSyrotroCardImageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                syrotroCardImage_ = value;

                return this;
            }
            /**
             * <pre>
             *专题封面
             * </pre>
             */
            public Builder clearSyrotroCardImage() {
                bitField0_ = (bitField0_ & ~0x00001000);
                syrotroCardImage_ = getDefaultInstance().getSyrotroCardImage();

                return this;
            }

            // optional int32 showType = 14;
            private int showType_ ;
            /**
             * <pre>
             *展示类型
             * </pre>
             */
            
            public boolean hasShowType() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            /**
             * <pre>
             *展示类型
             * </pre>
             */
            
            public int getShowType() {
                return showType_;
            }
            /**
             * <pre>
             *展示类型
             * </pre>
             */
            public Builder setShowType(int value) {
                // Sets builder bit 0x2000, which becomes message bit 0x1000 in buildPartial.
                // Setting 0 still marks the field present.
                bitField0_ |= 0x00002000;
                showType_ = value;

                return this;
            }
            /**
             * <pre>
             *展示类型
             * </pre>
             */
            public Builder clearShowType() {
                bitField0_ = (bitField0_ & ~0x00002000);
                showType_ = 0;

                return this;
            }

            // optional ObservableTrace observableTrace = 15;
            private PbObservableTrace.ObservableTrace observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
            /**
             * <pre>
             *观测信息
             * </pre>
             */
            
            public boolean hasObservableTrace() {
                // Reads builder bit 0x4000, which becomes message bit 0x2000 in buildPartial.
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            /**
             * <pre>
             *观测信息
             * </pre>
             */
            
            public PbObservableTrace.ObservableTrace getObservableTrace() {
                return observableTrace_;
            }
            /**
             * <pre>
             *观测信息
             * </pre>
             */
            public Builder setObservableTrace(PbObservableTrace.ObservableTrace value) {
                // Replaces any earlier trace outright; mergeObservableTrace combines with it
                // instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                observableTrace_ = value;

                bitField0_ |= 0x00004000;
                return this;
            }
            /**
             * <pre>
             *观测信息
             * </pre>
             */
            public Builder setObservableTrace(
                    PbObservableTrace.ObservableTrace.Builder builderForValue) {
                // Stores a built snapshot, so later changes to builderForValue do not reach this
                // field.
                observableTrace_ = builderForValue.build();

                bitField0_ |= 0x00004000;
                return this;
            }
            /**
             * <pre>
             *观测信息
             * </pre>
             */
            public Builder mergeObservableTrace(PbObservableTrace.ObservableTrace value) {
                // Merges only when a trace is already set and is not the default instance;
                // otherwise value is taken as it is. The merge goes through ObservableTrace's
                // builder and buildPartial, so the combined trace is stored without a
                // required-field check.
                if (((bitField0_ & 0x00004000) == 0x00004000) &&
                        observableTrace_ != PbObservableTrace.ObservableTrace.getDefaultInstance()) {
                    observableTrace_ =
                            PbObservableTrace.ObservableTrace.newBuilder(observableTrace_).mergeFrom(value).buildPartial();
                } else {
                    observableTrace_ = value;
                }

                bitField0_ |= 0x00004000;
                return this;
            }
            /**
             * <pre>
             *观测信息
             * </pre>
             */
            public Builder clearObservableTrace() {
                // Restores the default trace and clears bit 0x4000, so buildPartial leaves message
                // bit 0x2000 clear and writeTo skips field 15.
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }
        }

        static {
            // Runs after PARSER and the other static fields above it have been assigned.
            // initFields must follow the noInit constructor, so the default instance holds ""
            // strings, an empty list and the default trace rather than nulls.
            defaultInstance = new ImageSetObj(true);
            defaultInstance.initFields();
        }
        /**
         * Field number 13, the number under which syrotroCardImage is read (tag 106) and written.
         */
        public static final int SYROTROCARDIMAGE_FIELD_NUMBER = 13;
    }

    /**
     * Lets code read an ImageSetObj or its Builder through one type. The list accessors here
     * return HeadImage elements, while the message class alone adds the HeadImageOrBuilder views.
     */
    public interface ImageSetObjOrBuilder extends
            MessageLiteOrBuilder {

        // required string id = 1;
        /**
         * <pre>
         *组ID
         * </pre>
         */
        boolean hasId();
        /**
         * <pre>
         *组ID
         * </pre>
         */
        String getId();
        /**
         * <pre>
         *组ID
         * </pre>
         */
        ByteString
        getIdBytes();

        // required string name = 2;
        /**
         * <pre>
         *组名字
         * </pre>
         */
        boolean hasName();
        /**
         * <pre>
         *组名字
         * </pre>
         */
        String getName();
        /**
         * <pre>
         *组名字
         * </pre>
         */
        ByteString
        getNameBytes();

        // optional string entryIcon = 3;
        /**
         * <pre>
         *入口icon
         * </pre>
         */
        boolean hasEntryIcon();
        /**
         * <pre>
         *入口icon
         * </pre>
         */
        String getEntryIcon();
        /**
         * <pre>
         *入口icon
         * </pre>
         */
        ByteString
        getEntryIconBytes();

        // optional string entryText = 4;
        /**
         * <pre>
         *入口描述文案
         * </pre>
         */
        boolean hasEntryText();
        /**
         * <pre>
         *入口描述文案
         * </pre>
         */
        String getEntryText();
        /**
         * <pre>
         *入口描述文案
         * </pre>
         */
        ByteString
        getEntryTextBytes();

        // optional string bgImg = 5;
        /**
         * <pre>
         *背景图
         * </pre>
         */
        boolean hasBgImg();
        /**
         * <pre>
         *背景图
         * </pre>
         */
        String getBgImg();
        /**
         * <pre>
         *背景图
         * </pre>
         */
        ByteString
        getBgImgBytes();

        // optional string intro = 6;
        /**
         * <pre>
         *组Intro
         * </pre>
         */
        boolean hasIntro();
        /**
         * <pre>
         *组Intro
         * </pre>
         */
        String getIntro();
        /**
         * <pre>
         *组Intro
         * </pre>
         */
        ByteString
        getIntroBytes();

        // optional int32 productCnt = 7;
        /**
         * <pre>
         *单品数量
         * </pre>
         */
        boolean hasProductCnt();
        /**
         * <pre>
         *单品数量
         * </pre>
         */
        int getProductCnt();

        // optional int64 viewCnt = 8;
        /**
         * <pre>
         *浏览量
         * </pre>
         */
        boolean hasViewCnt();
        /**
         * <pre>
         *浏览量
         * </pre>
         */
        long getViewCnt();

        // optional bool subStatus = 9;
        /**
         * <pre>
         *订阅状态
         * </pre>
         */
        
        boolean hasSubStatus();
        /**
         * <pre>
         *订阅状态
         * </pre>
         */
        
        boolean getSubStatus();

        // optional int64 subCnt = 10;
        /**
         * <pre>
         *订阅量
         * </pre>
         */
        
        boolean hasSubCnt();
        /**
         * <pre>
         *订阅量
         * </pre>
         */
        
        long getSubCnt();

        // repeated HeadImage headImages = 11;
        /**
         * <pre>
         *头图
         * </pre>
         */
        List<HeadImage>
        getHeadImagesList();
        /**
         * <pre>
         *头图
         * </pre>
         */
        HeadImage getHeadImages(int index);
        /**
         * <pre>
         *头图
         * </pre>
         */
        int getHeadImagesCount();

        // optional string transparent = 12;
        /**
         * <pre>
         *透明度
         * </pre>
         */
        
        boolean hasTransparent();
        /**
         * <pre>
         *透明度
         * </pre>
         */
        
        String getTransparent();
        /**
         * <pre>
         *透明度
         * </pre>
         */
        
        ByteString
        getTransparentBytes();

        // optional string syrotroCardImage = 13;
        /**
         * <pre>
         *专题封面
         * </pre>
         */
        
        boolean hasSyrotroCardImage();
        /**
         * <pre>
         *专题封面
         * </pre>
         */
        
        String getSyrotroCardImage();
        /**
         * <pre>
         *专题封面
         * </pre>
         */
        
        ByteString
        getSyrotroCardImageBytes();

        // optional int32 showType = 14;
        /**
         * <pre>
         *展示类型
         * </pre>
         */
        
        boolean hasShowType();
        /**
         * <pre>
         *展示类型
         * </pre>
         */
        
        int getShowType();

        // optional ObservableTrace observableTrace = 15;
        /**
         * <pre>
         *观测信息
         * </pre>
         */
        
        boolean hasObservableTrace();
        /**
         * <pre>
         *观测信息
         * </pre>
         */
        
        PbObservableTrace.ObservableTrace getObservableTrace();
    }
}
