/*
 * Defines one protocol-buffer lite message with eleven optional fields and a builder to create it:
 * an id, a cover image URL, a name, a description, two int times, two string times, a priority, a
 * type and a day interval. Each field's presence is kept as one bit in an int mask, so a field set
 * to its default can be told apart from an absent one. Bytes reach the message through PARSER,
 * which runs the private parsing constructor. Messages made in code pass through Builder, whose
 * buildPartial copies each value and the mask into a new instance through the static assign
 * helpers. Text fields are held as either String or ByteString and are converted lazily on first
 * access in the other form. Building and parsing only count as initialized once both the id and
 * the cover image URL are present.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Outer holder class that only groups the message type, its shared accessor interface and the
 * extension hook; it keeps no state of its own.
 */
public final class PbBrightColumnInfo {

    /**
     * The private constructor means the holder is never instantiated; every member used from
     * outside is static or nested.
     */
    private PbBrightColumnInfo() {
    }

    /**
     * Messages of this type are read-only through their public getters; values go in only through
     * the parsing constructor, the builder's buildPartial, or the public static assign helpers
     * further down.
     */
    public static final class BrightColumnInfo
            extends GeneratedMessageLite
            implements BrightColumnInfoOrBuilder {

        /**
         * Used only by Builder.buildPartial; the superclass constructor receives the builder, and
         * buildPartial then fills every field and the presence mask through the assign helpers.
         */
        private BrightColumnInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Sets no fields, so the object holds Java defaults (null for the Object fields) until
         * initFields runs; it is used only to create the shared default instance.
         */
        private BrightColumnInfo(boolean noInit) {
        }

        /**
         * Shared default instance whose presence mask stays zero, so every has method returns
         * false on it. mergeFrom compares against it by reference, so the same object must be
         * returned each time.
         */
        private static final BrightColumnInfo defaultInstance = new BrightColumnInfo(true);

        static {
            // Must run after construction: without it the string fields of the default instance
            // stay null, and getCoverImgUrl would throw on the ByteString cast.
            defaultInstance.initFields();
        }

        public static BrightColumnInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BrightColumnInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask with one bit per field in field-number order: bit 0x1 is id (field 1), 0x2
         * cover URL (field 2), doubling up to 0x400 for showDayInterval (field 11). Only the
         * parsing constructor and assignBitField0 change it.
         */
        private int bitField0;

        public static final int ID_FIELD_NUMBER = 1;
        private long id;

        @Override
        public boolean hasId() {
            // For example, a mask of 0x5 (id and name present) gives 0x5 & 0x1 = 0x1, so this
            // returns true, while hasCoverImgUrl tests 0x5 & 0x2 = 0 and returns false.
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        @Override
        public long getId() {
            // Returns 0L when the field is absent, because initFields sets that default; use hasId
            // to tell absent from an explicit zero.
            return id;
        }

        public static final int COVERIMGURL_FIELD_NUMBER = 2;
        /**
         * Holds a String after it is set in code or decoded, and a ByteString right after parsing
         * or after the bytes getter has run; the getters swap it between the two forms.
         */
        private Object coverImgUrl;

        @Override
        public boolean hasCoverImgUrl() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        @Override
        public String getCoverImgUrl() {
            // A String is returned as it stands. A ByteString is decoded as UTF-8 and the decoded
            // text replaces it only when the bytes are valid UTF-8; invalid bytes stay stored, so
            // they are written back unchanged and decoded again on every call.
            Object ref = coverImgUrl;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                coverImgUrl = s;
            }
            return s;
        }

        @Override
        public ByteString getCoverImgUrlBytes() {
            // Encodes a String to UTF-8 once and keeps the ByteString, so later calls from
            // getSerializedSize and writeTo reuse the same bytes instead of encoding again.
            Object ref = coverImgUrl;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                coverImgUrl = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int NAME_FIELD_NUMBER = 3;
        /**
         * name, desc, columnStartTime and columnEndTime use the same String-or-ByteString storage
         * and the same lazy conversion rules as coverImgUrl, each with its own presence bit.
         */
        private Object name;

        @Override
        public boolean hasName() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        @Override
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int DESC_FIELD_NUMBER = 4;
        private Object desc;

        @Override
        public boolean hasDesc() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        @Override
        public String getDesc() {
            Object ref = desc;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc = s;
            }
            return s;
        }

        @Override
        public ByteString getDescBytes() {
            Object ref = desc;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int EFFECTIVESTARTTIME_FIELD_NUMBER = 5;
        private int effectiveStartTime;

        /**
         * Presence is read only from the mask, so an int field explicitly set to 0 still reports
         * true here and is still written by writeTo.
         */
        @Override
        public boolean hasEffectiveStartTime() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        @Override
        public int getEffectiveStartTime() {
            return effectiveStartTime;
        }

        public static final int EFFECTIVEENDTIME_FIELD_NUMBER = 6;
        private int effectiveEndTime;

        @Override
        public boolean hasEffectiveEndTime() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        @Override
        public int getEffectiveEndTime() {
            return effectiveEndTime;
        }

        public static final int COLUMNSTARTTIME_FIELD_NUMBER = 7;
        private Object columnStartTime;

        @Override
        public boolean hasColumnStartTime() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        @Override
        public String getColumnStartTime() {
            Object ref = columnStartTime;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                columnStartTime = s;
            }
            return s;
        }

        @Override
        public ByteString getColumnStartTimeBytes() {
            Object ref = columnStartTime;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                columnStartTime = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int COLUMNENDTIME_FIELD_NUMBER = 8;
        private Object columnEndTime;

        @Override
        public boolean hasColumnEndTime() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        @Override
        public String getColumnEndTime() {
            Object ref = columnEndTime;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                columnEndTime = s;
            }
            return s;
        }

        @Override
        public ByteString getColumnEndTimeBytes() {
            Object ref = columnEndTime;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                columnEndTime = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int PRIORITY_FIELD_NUMBER = 9;
        private int priority;

        @Override
        public boolean hasPriority() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        @Override
        public int getPriority() {
            return priority;
        }

        public static final int TYPE_FIELD_NUMBER = 10;
        private int type;

        @Override
        public boolean hasType() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        @Override
        public int getType() {
            return type;
        }

        public static final int SHOWDAYINTERVAL_FIELD_NUMBER = 11;
        private int showDayInterval;

        @Override
        public boolean hasShowDayInterval() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }

        @Override
        public int getShowDayInterval() {
            return showDayInterval;
        }

        /**
         * Puts every field to its default value: 0 for the numbers and the default text for the
         * four string fields. Runs before parsing and for the default instance; it does not touch
         * the presence mask.
         */
        private void initFields() {
            id = 0L;
            coverImgUrl = "";
            name = "";
            desc = "";
            effectiveStartTime = 0;
            effectiveEndTime = 0;
            columnStartTime = "";
            columnEndTime = "";
            priority = 0;
            type = 0;
            showDayInterval = 0;
            id_ = 0L;
            coverImgUrl_ = "";
            name_ = "";
            desc_ = "";
            effectiveStartTime_ = 0;
            effectiveEndTime_ = 0;
            columnStartTime_ = "";
            columnEndTime_ = "";
            priority_ = 0;
            type_ = 0;
            showDayInterval_ = 0;
        }

        /**
         * Cached result of isInitialized: -1 means not checked yet, 0 means a required field is
         * missing, 1 means both required fields are present.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // After the first check the cached answer is returned without reading the mask again.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return (isInitialized == 1);
            }

            // Only id and coverImgUrl are required; for example, a message with mask 0x1 fails at
            // the cover URL test and caches 0.
            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCoverImgUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size first; getSerializedSize also converts each present
            // string field to its ByteString form, so the writes below reuse those cached bytes.
            getSerializedSize();
            // Fields are written in ascending field-number order and only when their presence bit
            // is set, so absent fields take no bytes at all.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getCoverImgUrlBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getNameBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getDescBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                // writeInt32 encodes as a varint; a negative value is sign-extended and takes ten
                // bytes, while a value such as 5 takes one byte plus the one-byte tag.
                output.writeInt32(5, effectiveStartTime);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, effectiveEndTime);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getColumnStartTimeBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getColumnEndTimeBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, priority);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, type);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, showDayInterval);
            }
        }

        /**
         * -1 marks the size as not yet computed; after the first call the stored total is returned
         * without reading the fields again.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Each present field adds tag bytes plus its payload. Example: id 300 adds 1 tag byte
            // + 2 varint bytes = 3, and a cover URL of three ASCII characters adds 1 tag + 1
            // length + 3 bytes = 5, so a message with just those two fields totals 8.
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getCoverImgUrlBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getNameBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getDescBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt32Size(5, effectiveStartTime);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeInt32Size(6, effectiveEndTime);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBytesSize(7, getColumnStartTimeBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeBytesSize(8, getColumnEndTimeBytes());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeInt32Size(9, priority);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeInt32Size(10, type);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeInt32Size(11, showDayInterval);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization swaps this message for the replacement object made by the
            // superclass.
            return super.writeReplace();
        }

        /**
         * Single parser for this type; its parsePartialFrom does not check the required fields,
         * while the library's parseFrom methods built on it check isInitialized and throw if id or
         * the cover URL is missing.
         */
        public static Parser<BrightColumnInfo> PARSER
                = new AbstractParser<BrightColumnInfo>() {

            public BrightColumnInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call creates a new message and fills it straight from the stream through
                // the parsing constructor.
                return new BrightColumnInfo(input, extensionRegistry);
            }
        };

        @Override
        public Parser<BrightColumnInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tag after tag until the end of input or an end-group tag. A field that repeats in
         * the stream overwrites its earlier value, so the last occurrence wins.
         */
        private BrightColumnInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, so any field missing from the input still
            // returns its default value from its getter.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag packs the field number and the wire type as number * 8 + type; readTag
                    // returns 0 when the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags this message does not know are handed to the superclass; a
                            // false return signals an end-group tag and ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): 1 * 8 + 0. String fields use
                        // wire type 2, so field 2 arrives as 2 * 8 + 2 = 18 and field 7 as 7 * 8 +
                        // 2 = 58.
                        case 8: {
                            bitField0 |= 0x00000001;
                            id = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            // The raw bytes are kept without any UTF-8 check; validation and
                            // decoding wait until getCoverImgUrl is first called.
                            coverImgUrl = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x00000004;
                            name = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0 |= 0x00000008;
                            desc = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000010;
                            effectiveStartTime = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0 |= 0x00000020;
                            effectiveEndTime = input.readInt32();
                            break;
                        }
                        case 58: {
                            bitField0 |= 0x00000040;
                            columnStartTime = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0 |= 0x00000080;
                            columnEndTime = input.readBytes();
                            break;
                        }
                        case 72: {
                            bitField0 |= 0x00000100;
                            priority = input.readInt32();
                            break;
                        }
                        case 80: {
                            bitField0 |= 0x00000200;
                            type = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0 |= 0x00000400;
                            showDayInterval = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as a protocol-buffer exception carrying the
                // same message text and the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the superclass finishes its extension state
                // whichever way parsing ends.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Every new builder starts with all presence bits clear and every field at its default.
         */
        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Copies only the fields present in the prototype; absent fields keep the new builder's
         * defaults.
         */
        public static Builder newBuilder(BrightColumnInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable counterpart of the message with its own fields and presence mask. Setters mark a
         * field present, clear methods unmark it and restore the default, and buildPartial copies
         * the current state into a new message.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<BrightColumnInfo, Builder>
                implements BrightColumnInfoOrBuilder {
            private Builder() {
                // Empty hook; creating a builder needs no extra setup.
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                return builder;
            }

            @Override
            public Builder clone() {
                // buildPartial takes a snapshot that skips the required-field check; merging it
                // into a fresh builder copies only the present fields, so the clone's presence
                // bits match this builder's.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public BrightColumnInfo getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            @Override
            public BrightColumnInfo build() {
                // Throws the library's uninitialized-message exception when id or the cover URL is
                // missing, for example after only setName was called.
                BrightColumnInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BrightColumnInfo buildPartial() {
                // Copies every field value and builds the result's presence mask bit by bit; no
                // required-field check is made. Example: after setId(5) and setName("x") the mask
                // is 0x5, so the result reports hasId and hasName true and hasCoverImgUrl false.
                BrightColumnInfo result = new BrightColumnInfo(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                // Values are copied even when their bit is clear; the builder then holds defaults,
                // so the result still reads correctly.
                BrightColumnInfo.assignId(result, id);
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                BrightColumnInfo.assignCoverImgUrl(result, coverImgUrl);
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                BrightColumnInfo.assignName(result, name);
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                BrightColumnInfo.assignDesc(result, desc);
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                BrightColumnInfo.assignEffectiveStartTime(result, effectiveStartTime);
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                BrightColumnInfo.assignEffectiveEndTime(result, effectiveEndTime);
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                BrightColumnInfo.assignColumnStartTime(result, columnStartTime);
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                BrightColumnInfo.assignColumnEndTime(result, columnEndTime);
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000100;
                }
                BrightColumnInfo.assignPriority(result, priority);
                if (((from_bitField0 & 0x00000200) == 0x00000200)) {
                    to_bitField0 |= 0x00000200;
                }
                BrightColumnInfo.assignType(result, type);
                if (((from_bitField0 & 0x00000400) == 0x00000400)) {
                    to_bitField0 |= 0x00000400;
                }
                BrightColumnInfo.assignShowDayInterval(result, showDayInterval);
                // The mask is written last and in a single step, replacing whatever the new
                // message held, so only the bits gathered above take effect.
                BrightColumnInfo.assignBitField0(result, to_bitField0);
                return result;
            }

            @Override
            public Builder mergeFrom(BrightColumnInfo other) {
                // The default instance has no present fields, so merging it changes nothing and
                // the rest of the checks are skipped.
                if (other == BrightColumnInfo.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasCoverImgUrl()) {
                    bitField0 |= 0x00000002;
                    // The stored object is copied as it is, String or ByteString, so no conversion
                    // or UTF-8 check happens during the merge.
                    coverImgUrl = BrightColumnInfo.readCoverImgUrl(other);
                }
                if (other.hasName()) {
                    bitField0 |= 0x00000004;
                    name = BrightColumnInfo.readName(other);
                }
                if (other.hasDesc()) {
                    bitField0 |= 0x00000008;
                    desc = BrightColumnInfo.readDesc(other);
                }
                if (other.hasEffectiveStartTime()) {
                    setEffectiveStartTime(other.getEffectiveStartTime());
                }
                if (other.hasEffectiveEndTime()) {
                    setEffectiveEndTime(other.getEffectiveEndTime());
                }
                if (other.hasColumnStartTime()) {
                    bitField0 |= 0x00000040;
                    columnStartTime = BrightColumnInfo.readColumnStartTime(other);
                }
                if (other.hasColumnEndTime()) {
                    bitField0 |= 0x00000080;
                    columnEndTime = BrightColumnInfo.readColumnEndTime(other);
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasShowDayInterval()) {
                    setShowDayInterval(other.getShowDayInterval());
                }

                return this;
            }

            /**
             * Same rule as the message, id and cover URL required, but computed on each call with
             * no cache because the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasCoverImgUrl()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                BrightColumnInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the partial message still reaches the finally block and is merged
                    // before the exception propagates, so fields read before the error stay in the
                    // builder.
                    parsedMessage = (BrightColumnInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence mask with the same bit layout as the message's: 0x1 for id up to
             * 0x400 for showDayInterval.
             */
            private int bitField0;

            private long id;

            @Override
            public boolean hasId() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            @Override
            public long getId() {
                return id;
            }

            public Builder setId(long value) {
                bitField0 |= 0x00000001;
                id = value;
                return this;
            }

            public Builder clearId() {
                bitField0 = (bitField0 & ~0x00000001);
                id = 0L;
                return this;
            }

            private Object coverImgUrl = "";

            @Override
            public boolean hasCoverImgUrl() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            @Override
            public String getCoverImgUrl() {
                Object ref = coverImgUrl;
                // Unlike the message getter, this caches the decoded text whatever the UTF-8
                // validity of the bytes, so later writes use the decoded String.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    coverImgUrl = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCoverImgUrlBytes() {
                Object ref = coverImgUrl;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    coverImgUrl = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * null is refused with a NullPointerException before the presence bit changes, so a
             * failed call leaves the builder as it was.
             */
            public Builder setCoverImgUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                coverImgUrl = value;

                return this;
            }

            public Builder clearCoverImgUrl() {
                bitField0 = (bitField0 & ~0x00000002);
                // Restores the default instance's value and clears the presence bit, so a later
                // build leaves this field out of the output.
                coverImgUrl = getDefaultInstance().getCoverImgUrl();
                return this;
            }

            /**
             * Stores the bytes as given with no UTF-8 check; the String getter decodes them later.
             */
            public Builder setCoverImgUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                coverImgUrl = value;

                return this;
            }

            /**
             * name, desc, columnStartTime and columnEndTime repeat the cover URL builder pattern:
             * null-checked setters, lazy conversion in the getters, and clear methods that restore
             * the default instance's value.
             */
            private Object name = "";

            @Override
            public boolean hasName() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }

            @Override
            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = name;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                name = value;

                return this;
            }

            public Builder clearName() {
                bitField0 = (bitField0 & ~0x00000004);
                name = getDefaultInstance().getName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                name = value;

                return this;
            }

            private Object desc = "";

            @Override
            public boolean hasDesc() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }

            @Override
            public String getDesc() {
                Object ref = desc;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDescBytes() {
                Object ref = desc;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                desc = value;

                return this;
            }

            public Builder clearDesc() {
                bitField0 = (bitField0 & ~0x00000008);
                desc = getDefaultInstance().getDesc();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                desc = value;

                return this;
            }

            private int effectiveStartTime;

            @Override
            public boolean hasEffectiveStartTime() {
                return ((bitField0 & 0x00000010) == 0x00000010);
            }

            @Override
            public int getEffectiveStartTime() {
                return effectiveStartTime;
            }

            /**
             * Any int is accepted, including 0 and negatives; setting the bit is what makes the
             * field count as present.
             */
            public Builder setEffectiveStartTime(int value) {
                bitField0 |= 0x00000010;
                effectiveStartTime = value;
                return this;
            }

            public Builder clearEffectiveStartTime() {
                bitField0 = (bitField0 & ~0x00000010);
                effectiveStartTime = 0;
                return this;
            }

            private int effectiveEndTime;

            @Override
            public boolean hasEffectiveEndTime() {
                return ((bitField0 & 0x00000020) == 0x00000020);
            }

            @Override
            public int getEffectiveEndTime() {
                return effectiveEndTime;
            }

            public Builder setEffectiveEndTime(int value) {
                bitField0 |= 0x00000020;
                effectiveEndTime = value;
                return this;
            }

            public Builder clearEffectiveEndTime() {
                bitField0 = (bitField0 & ~0x00000020);
                effectiveEndTime = 0;
                return this;
            }

            private Object columnStartTime = "";

            @Override
            public boolean hasColumnStartTime() {
                return ((bitField0 & 0x00000040) == 0x00000040);
            }

            @Override
            public String getColumnStartTime() {
                Object ref = columnStartTime;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    columnStartTime = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getColumnStartTimeBytes() {
                Object ref = columnStartTime;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    columnStartTime = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setColumnStartTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000040;
                columnStartTime = value;

                return this;
            }

            public Builder clearColumnStartTime() {
                bitField0 = (bitField0 & ~0x00000040);
                columnStartTime = getDefaultInstance().getColumnStartTime();
                return this;
            }

            public Builder setColumnStartTimeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000040;
                columnStartTime = value;

                return this;
            }

            private Object columnEndTime = "";

            @Override
            public boolean hasColumnEndTime() {
                return ((bitField0 & 0x00000080) == 0x00000080);
            }

            @Override
            public String getColumnEndTime() {
                Object ref = columnEndTime;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    columnEndTime = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getColumnEndTimeBytes() {
                Object ref = columnEndTime;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    columnEndTime = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setColumnEndTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000080;
                columnEndTime = value;

                return this;
            }

            public Builder clearColumnEndTime() {
                bitField0 = (bitField0 & ~0x00000080);
                columnEndTime = getDefaultInstance().getColumnEndTime();
                return this;
            }

            public Builder setColumnEndTimeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000080;
                columnEndTime = value;

                return this;
            }

            private int priority;

            @Override
            public boolean hasPriority() {
                return ((bitField0 & 0x00000100) == 0x00000100);
            }

            @Override
            public int getPriority() {
                return priority;
            }

            public Builder setPriority(int value) {
                bitField0 |= 0x00000100;
                priority = value;
                return this;
            }

            public Builder clearPriority() {
                bitField0 = (bitField0 & ~0x00000100);
                priority = 0;
                return this;
            }

            private int type;

            @Override
            public boolean hasType() {
                return ((bitField0 & 0x00000200) == 0x00000200);
            }

            @Override
            public int getType() {
                return type;
            }

            public Builder setType(int value) {
                bitField0 |= 0x00000200;
                type = value;
                return this;
            }

            public Builder clearType() {
                bitField0 = (bitField0 & ~0x00000200);
                type = 0;
                return this;
            }

            private int showDayInterval;

            @Override
            public boolean hasShowDayInterval() {
                return ((bitField0 & 0x00000400) == 0x00000400);
            }

            @Override
            public int getShowDayInterval() {
                return showDayInterval;
            }

            public Builder setShowDayInterval(int value) {
                bitField0 |= 0x00000400;
                showDayInterval = value;
                return this;
            }

            public Builder clearShowDayInterval() {
                bitField0 = (bitField0 & ~0x00000400);
                showDayInterval = 0;
                return this;
            }

            @Override
            public Builder clear() {
                // Resets the superclass state, then returns every field to its default.
                super.clear();
                id = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                coverImgUrl = "";
                name = "";
                desc = "";
                effectiveStartTime = 0;
                effectiveEndTime = 0;
                columnStartTime = "";
                columnEndTime = "";
                priority = 0;
                type = 0;
                showDayInterval = 0;
                // 0x7FF has its eleven low bits set, one per field, so this clears every presence
                // bit at once.
                bitField0 = (bitField0 & ~0x000007FF);
                return this;
            }
            private int bitField0_;
            private long id_ = 0L;
            private Object coverImgUrl_ = "";
            private Object name_ = "";
            private Object desc_ = "";
            private int effectiveStartTime_ = 0;
            private int effectiveEndTime_ = 0;
            private Object columnStartTime_ = "";
            private Object columnEndTime_ = "";
            private int priority_ = 0;
            private int type_ = 0;
            private int showDayInterval_ = 0;
        }

        // Field accessors used by Builder when building and merging messages.

        public static void assignId(BrightColumnInfo brightColumnInfo, long value) {
            // Writes the value only; the presence bit stays unchanged until assignBitField0 runs,
            // which is why buildPartial calls that last.
            brightColumnInfo.id = value;
        }

        public static Object readCoverImgUrl(BrightColumnInfo brightColumnInfo) {
            // Returns the stored object as it is, String or ByteString, with no conversion; the
            // caller must accept either type.
            return brightColumnInfo.coverImgUrl;
        }

        public static void assignCoverImgUrl(BrightColumnInfo brightColumnInfo, Object value) {
            brightColumnInfo.coverImgUrl = value;
        }

        public static Object readName(BrightColumnInfo brightColumnInfo) {
            return brightColumnInfo.name;
        }

        public static void assignName(BrightColumnInfo brightColumnInfo, Object value) {
            brightColumnInfo.name = value;
        }

        public static Object readDesc(BrightColumnInfo brightColumnInfo) {
            return brightColumnInfo.desc;
        }

        public static void assignDesc(BrightColumnInfo brightColumnInfo, Object value) {
            brightColumnInfo.desc = value;
        }

        public static void assignEffectiveStartTime(BrightColumnInfo brightColumnInfo, int value) {
            brightColumnInfo.effectiveStartTime = value;
        }

        public static void assignEffectiveEndTime(BrightColumnInfo brightColumnInfo, int value) {
            brightColumnInfo.effectiveEndTime = value;
        }

        public static Object readColumnStartTime(BrightColumnInfo brightColumnInfo) {
            return brightColumnInfo.columnStartTime;
        }

        public static void assignColumnStartTime(BrightColumnInfo brightColumnInfo, Object value) {
            brightColumnInfo.columnStartTime = value;
        }

        public static Object readColumnEndTime(BrightColumnInfo brightColumnInfo) {
            return brightColumnInfo.columnEndTime;
        }

        public static void assignColumnEndTime(BrightColumnInfo brightColumnInfo, Object value) {
            brightColumnInfo.columnEndTime = value;
        }

        public static void assignPriority(BrightColumnInfo brightColumnInfo, int value) {
            brightColumnInfo.priority = value;
        }

        public static void assignType(BrightColumnInfo brightColumnInfo, int value) {
            brightColumnInfo.type = value;
        }

        public static void assignShowDayInterval(BrightColumnInfo brightColumnInfo, int value) {
            brightColumnInfo.showDayInterval = value;
        }

        public static void assignBitField0(BrightColumnInfo brightColumnInfo, int value) {
            // Replaces the whole mask rather than OR-ing bits into it, so any bit missing from
            // value is cleared.
            brightColumnInfo.bitField0 = value;
        }

        public static BrightColumnInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Parses the bytes with PARSER and requires id and the cover URL; a missing required
            // field makes it throw.
            return PARSER.parseFrom(data);
        }

        public static BrightColumnInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BrightColumnInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BrightColumnInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BrightColumnInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end as a single message; parseDelimitedFrom below should be
            // used when several messages share one stream.
            return PARSER.parseFrom(input);
        }

        public static BrightColumnInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static BrightColumnInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // First reads a varint length prefix and then exactly that many bytes, so consecutive
            // length-prefixed messages can be read one after another from the same stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static BrightColumnInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static BrightColumnInfo parseFrom(CodedInputStream input)
                throws java.io.IOException {
            // Reads from a stream the caller already wraps; the same required-field check applies
            // as for the other parseFrom methods.
            return PARSER.parseFrom(input);
        }

        public static BrightColumnInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        private int bitField0_;
        private long id_;
        private Object coverImgUrl_;
        private Object name_;
        private Object desc_;
        private int effectiveStartTime_;
        private int effectiveEndTime_;
        private Object columnStartTime_;
        private Object columnEndTime_;
        private int priority_;
        private int type_;
        private int showDayInterval_;
    }

    /**
     * Read-only accessors shared by the message and its builder, so code can read field values and
     * presence from either one without knowing which it holds.
     */
    public interface BrightColumnInfoOrBuilder extends MessageLiteOrBuilder {

        boolean hasId();

        long getId();

        boolean hasCoverImgUrl();

        String getCoverImgUrl();

        ByteString getCoverImgUrlBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasEffectiveStartTime();

        int getEffectiveStartTime();

        boolean hasEffectiveEndTime();

        int getEffectiveEndTime();

        boolean hasColumnStartTime();

        String getColumnStartTime();

        ByteString getColumnStartTimeBytes();

        boolean hasColumnEndTime();

        String getColumnEndTime();

        ByteString getColumnEndTimeBytes();

        boolean hasPriority();

        int getPriority();

        boolean hasType();

        int getType();

        boolean hasShowDayInterval();

        int getShowDayInterval();
    }

    /**
     * Registers nothing, because this holder declares no extensions; calling it has no effect on
     * the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
