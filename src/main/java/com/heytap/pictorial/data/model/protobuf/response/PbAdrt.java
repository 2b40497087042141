/*
 * Holds one wire message made of nine string fields, an embedded StatisticUrl and an int32 status,
 * and converts it to and from the protobuf lite binary form. Parsing goes through PARSER into a
 * private constructor. That constructor reads tags until the input ends and records each field it
 * sees in a presence bit mask. Serialization writes only the fields whose bit is set, after
 * getSerializedSize has computed and cached the size. The mutable Builder mirrors the same fields
 * and mask, merges other messages or streams field by field, and produces instances through
 * buildPartial, while build also requires groupId and imageId. AdRtOrBuilder gives callers one
 * read-only view over both the message and its builder.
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
import com.heytap.pictorial.data.model.protobuf.response.PbStatisticUrl.StatisticUrl;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * @Description ad rt.
 */
public final class PbAdrt {

    /**
     * The outer class only holds the message type and its interface, so it is never instantiated.
     */
    private PbAdrt() {
    }

    /**
     * Empty because this file declares no extensions; callers that fill a registry can still call
     * it the same way as for other message files.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * @Description ad rt message.
     */
    public static final class AdRt extends GeneratedMessageLite implements AdRtOrBuilder {

        /**
         * Every static parse method below delegates to this parser. parsePartialFrom runs the
         * stream constructor and does not check required fields. The AbstractParser parseFrom and
         * parseDelimitedFrom entry points do check the result afterwards, and they throw if
         * groupId or imageId is missing.
         */
        public static Parser<AdRt> PARSER =
                new AbstractParser<AdRt>() {
                    @Override
                    public AdRt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        // A failure inside the constructor surfaces here as
                        // InvalidProtocolBufferException, with the fields read so far attached as
                        // the unfinished message.
                        return new AdRt(input, extensionRegistry);
                    }
                };
        /**
         * These are the field numbers used on the wire. A tag is the field number shifted left by
         * three bits, plus a wire type. Field 1 with the length-delimited type 2 therefore reads
         * as tag 10, and so on up to field 9 at tag 74.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int IMAGEID_FIELD_NUMBER = 2;
        public static final int STATISTICURLS_FIELD_NUMBER = 3;
        public static final int WEBURL_FIELD_NUMBER = 4;
        public static final int APPLINK_FIELD_NUMBER = 5;
        public static final int INSTANTAPPLINK_FIELD_NUMBER = 6;
        public static final int TRANSPARENT_FIELD_NUMBER = 7;
        public static final int TITLE_FIELD_NUMBER = 8;
        public static final int LABEL_FIELD_NUMBER = 9;
        /**
         * Field 10 is the only varint field, so its tag is 10 shifted by three plus wire type 0,
         * which gives 80, the last case in the parsing switch.
         */
        public static final int IMAGEAREASHOWSTATUS_FIELD_NUMBER = 10;

        // -------------------------------- define ad rt fields start----------------------------------------------------
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance, created with the no-init constructor and then filled with
         * defaults by the static block below. Its presence mask stays zero, so every has method on
         * it returns false and every string getter returns an empty string.
         */
        private static final AdRt defaultInstance = new AdRt(true);

        static {
            // This must run before the instance is first used. Otherwise every field of the
            // default instance would stay null, and its string getters would fail on the
            // ByteString cast.
            defaultInstance.initFields();
        }

        /**
         * Presence mask whose bit values 1, 2, 4 and so on up to 512 mark fields 1 through 10 in
         * declaration order. A mask of 5, for example, means groupId and statisticUrls were set
         * and nothing else.
         */
        private int bitField0_;
        /**
         * Each string slot holds either a String or a ByteString. The getters convert lazily
         * between the two forms and store the result back in this same slot.
         */
        private Object groupId_;
        private Object imageId_;
        private StatisticUrl statisticUrls_;
        private Object webUrl_;
        private Object appLink_;
        private Object instantAppLink_;
        private Object transparent_;
        private Object title_;
        private Object label_;
        private int imageAreaShowStatus_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true. It can be cached
         * because the mask of a finished message does not change afterwards.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, -1 until the first call; writeTo relies on it being filled
         * before nested messages are written.
         */
        private int memoizedSerializedSize = -1;
        // -------------------------------- define ad rt fields end----------------------------------------------------

        private AdRt(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // Its only caller in this file is Builder.buildPartial, which assigns every field and
            // the mask right after this call.
            super(builder);
        }

        /**
         * Leaves every field null; only the default instance is made this way, and the static
         * block then fills it through initFields.
         */
        private AdRt(boolean noInit) {
        }

        public static AdRt getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            // Each call returns a fresh builder with default values and an empty mask.
            return Builder.create();
        }

        /**
         * Returns a builder preloaded with every field the given message has set, copied through
         * Builder.mergeFrom; unset fields keep the builder defaults.
         */
        public static Builder newBuilder(AdRt responseProtoBuf) {
            return newBuilder().mergeFrom(responseProtoBuf);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be written back to back in one stream; the library returns null when the stream is
         * already at its end.
         */
        public static AdRt parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AdRt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Treats the whole input as one message and throws InvalidProtocolBufferException on
         * malformed bytes or a missing required field.
         */
        public static AdRt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdRt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdRt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdRt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the stream up to its end, so use the delimited variant when more data follows
         * the message.
         */
        public static AdRt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdRt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static AdRt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdRt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Defaults are filled first so that fields absent from the input keep empty values instead
         * of null. The loop then runs over tags until readTag returns 0 at the end of input.
         */
        private AdRt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    // Label order inside the switch does not matter, because Java picks the case
                    // by value. The default case runs only for tags not listed, such as an
                    // undeclared field number or a known number arriving with another wire type;
                    // tag 8 (field 1 as a varint) lands there.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // parseUnknownField skips the unrecognized field and returns true. A
                            // false return stops the loop just as if the input had ended.
                            if (this.parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            }

                            done = true;
                            break;
                        // Tag 10 is field 1 as length-delimited bytes. The raw ByteString is
                        // stored and UTF-8 decoding is deferred to getGroupId. When a string field
                        // repeats, the later value replaces the earlier one.
                        case 10:
                            // The bit is set before the read, so if readBytes throws, the
                            // unfinished message still reports the field present with its empty
                            // default.
                            bitField0_ |= 1;
                            groupId_ = input.readBytes();
                            break;
                        case 18:
                            bitField0_ |= 2;
                            imageId_ = input.readBytes();
                            break;
                        case 26:
                            // If an earlier tag 26 already set this field, its value is turned
                            // into a builder. The newly read message is then merged into it
                            // instead of replacing it, so two occurrences carrying different
                            // subfields yield one StatisticUrl holding both.
                            StatisticUrl.Builder subBuilder = null;
                            if ((bitField0_ & 4) == 4) {
                                subBuilder = statisticUrls_.toBuilder();
                            }

                            statisticUrls_ = input.readMessage(StatisticUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(statisticUrls_);
                                statisticUrls_ = subBuilder.buildPartial();
                            }

                            // Here the bit is set only after the nested read succeeded, unlike the
                            // string cases above.
                            bitField0_ |= 4;
                            break;
                        case 34:
                            bitField0_ |= 8;
                            webUrl_ = input.readBytes();
                            break;
                        case 42:
                            bitField0_ |= 16;
                            appLink_ = input.readBytes();
                            break;
                        case 50:
                            bitField0_ |= 32;
                            instantAppLink_ = input.readBytes();
                            break;
                        case 58:
                            bitField0_ |= 64;
                            transparent_ = input.readBytes();
                            break;
                        case 66:
                            bitField0_ |= 128;
                            title_ = input.readBytes();
                            break;
                        case 74:
                            bitField0_ |= 256;
                            label_ = input.readBytes();
                            break;
                        // Tag 80 is field 10 as a varint. readInt32 decodes it, so a negative
                        // value, which is sent as a ten-byte varint, still comes back as the
                        // original int.
                        case 80:
                            bitField0_ |= 512;
                            imageAreaShowStatus_ = input.readInt32();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so that callers such as
                // Builder.mergeFrom(CodedInputStream) can still merge them before the error
                // propagates.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped, so the constructor only throws
                // InvalidProtocolBufferException, the one exception parsePartialFrom declares.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, before the instance is returned or
                // attached to an exception.
                this.makeExtensionsImmutable();
            }
        }

        // ---------------------------define get ad rt field methods start-----------------------------
        private void initFields() {
            // Defaults are empty strings, the default StatisticUrl and 0. The mask is not touched,
            // so these values read as absent.
            this.groupId_ = "";
            this.imageId_ = "";
            this.statisticUrls_ = StatisticUrl.getDefaultInstance();
            this.webUrl_ = "";
            this.appLink_ = "";
            this.instantAppLink_ = "";
            this.transparent_ = "";
            this.title_ = "";
            this.label_ = "";
            this.imageAreaShowStatus_ = 0;
        }

        @Override
        public boolean hasGroupId() {
            // Each has method tests a single mask bit; this one tests 1, for field 1.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getGroupId() {
            // A cached String is returned as is. Otherwise the stored bytes are decoded as UTF-8,
            // with malformed sequences replaced. Only a valid decoding is cached back, so invalid
            // input keeps its original bytes for getGroupIdBytes and serialization, and each call
            // decodes again.
            Object ref = this.groupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.groupId_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getGroupIdBytes() {
            Object ref = this.groupId_;
            if (ref instanceof String) {
                // Encodes once and caches the ByteString in the slot, so later size computations
                // and writes reuse the same bytes instead of encoding again.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.groupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasImageId() {
            // Bit 2 marks imageId, the second required field.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getImageId() {
            // Same lazy decode-and-cache rule as getGroupId; the other string getters of the
            // message follow it too.
            Object ref = this.imageId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.imageId_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getImageIdBytes() {
            Object ref = this.imageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.imageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasStatisticUrls() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public StatisticUrl getStatisticUrls() {
            // Returns the default StatisticUrl, never null, when the field was absent; use
            // hasStatisticUrls to tell the two apart.
            return this.statisticUrls_;
        }

        @Override
        public boolean hasWebUrl() {
            // Bit 8 marks webUrl; the following has methods use 16, 32, 64, 128, 256 and 512 in
            // field order.
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getWebUrl() {
            Object ref = this.webUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.webUrl_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getWebUrlBytes() {
            Object ref = this.webUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.webUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAppLink() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public String getAppLink() {
            Object ref = this.appLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.appLink_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getAppLinkBytes() {
            Object ref = this.appLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasInstantAppLink() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public String getInstantAppLink() {
            Object ref = this.instantAppLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.instantAppLink_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getInstantAppLinkBytes() {
            Object ref = this.instantAppLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.instantAppLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasTransparent() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public String getTransparent() {
            Object ref = this.transparent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.transparent_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getTransparentBytes() {
            Object ref = this.transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.title_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasLabel() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public String getLabel() {
            Object ref = this.label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.label_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getLabelBytes() {
            Object ref = this.label_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.label_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasImageAreaShowStatus() {
            // The value reads 0 both when absent and when explicitly set to 0; only this bit tells
            // the two apart.
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public int getImageAreaShowStatus() {
            return this.imageAreaShowStatus_;
        }
        // ---------------------------define get ad rt field methods end-----------------------------

        @Override
        public final boolean isInitialized() {
            // Only groupId and imageId are required here. The answer is computed once and then
            // served from the cache, and the nested StatisticUrl is not checked.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasGroupId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasImageId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The call computes and caches sizes first, including that of the embedded
            // StatisticUrl, whose length prefix writeMessage needs. Fields are then written in
            // field-number order, each one only if its bit is set.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Uses the bytes form, so a value still held as a String is encoded and cached
                // first.
                output.writeBytes(GROUPID_FIELD_NUMBER, getGroupIdBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(IMAGEID_FIELD_NUMBER, getImageIdBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                // writeMessage writes tag 26, then the nested message size as a varint, then its
                // bytes.
                output.writeMessage(STATISTICURLS_FIELD_NUMBER, statisticUrls_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(WEBURL_FIELD_NUMBER, getWebUrlBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(APPLINK_FIELD_NUMBER, getAppLinkBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(INSTANTAPPLINK_FIELD_NUMBER, getInstantAppLinkBytes());
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(TRANSPARENT_FIELD_NUMBER, getTransparentBytes());
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(TITLE_FIELD_NUMBER, getTitleBytes());
            }

            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(LABEL_FIELD_NUMBER, getLabelBytes());
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeInt32(IMAGEAREASHOWSTATUS_FIELD_NUMBER, imageAreaShowStatus_);
            }

        }

        @Override
        public int getSerializedSize() {
            // The size is computed once; later calls return the cached value, which fits because
            // the set fields and their bytes do not change after building.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // computeBytesSize counts the tag, the length varint and the bytes themselves.
                    // A 3-byte groupId costs 1 + 1 + 3 = 5, since field numbers up to 15 take one
                    // tag byte.
                    size += CodedOutputStream.computeBytesSize(1, this.getGroupIdBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getImageIdBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    // Counts tag 26, the nested length prefix and the nested size, which also
                    // fills that message's own size cache.
                    size += CodedOutputStream.computeMessageSize(3, this.statisticUrls_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getWebUrlBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getAppLinkBytes());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBytesSize(6, this.getInstantAppLinkBytes());
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeBytesSize(7, this.getTransparentBytes());
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeBytesSize(8, this.getTitleBytes());
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeBytesSize(9, this.getLabelBytes());
                }

                if ((this.bitField0_ & 512) == 512) {
                    // Counts the tag byte plus the varint. A value of 300 takes two bytes, giving
                    // 3 in total, while any negative value takes ten, giving 11.
                    size += CodedOutputStream.computeInt32Size(10, this.imageAreaShowStatus_);
                }

                // Stored without a lock. Concurrent first calls may each compute the size, and all
                // of them arrive at the same number.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The new builder starts with a copy of every field this message has set and is
            // independent of this instance afterwards.
            return newBuilder(this);
        }

        @Override
        public AdRt getDefaultInstanceForType() {
            // Returns the shared empty instance that Builder.mergeFrom compares against by
            // identity.
            return defaultInstance;
        }

        @Override
        public Parser<AdRt> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates to the lite base class, which substitutes a serialized-bytes form for this
            // object during Java serialization.
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of the message with the same mask layout. Setters mark bits, clear
         * methods unmark them, and buildPartial hands the values over to a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AdRt, Builder> implements AdRtOrBuilder {
            private int bitField0_;
            /**
             * The string slots start as empty strings, matching the message defaults from
             * initFields.
             */
            private Object groupId_ = "";
            private Object imageId_ = "";
            private StatisticUrl statisticUrls_;
            private Object webUrl_ = "";
            private Object appLink_ = "";
            private Object instantAppLink_ = "";
            private Object transparent_ = "";
            private Object title_ = "";
            private Object label_ = "";
            private int imageAreaShowStatus_;

            private Builder() {
                // The nested field gets the default instance, so getStatisticUrls never returns
                // null on a fresh builder.
                this.statisticUrls_ = StatisticUrl.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clone() {
                // Takes a snapshot through buildPartial, which skips the required-field check, and
                // merges it into a fresh builder. Cloning therefore works on incomplete builders
                // and keeps their mask.
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public boolean hasGroupId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getGroupId() {
                Object ref = this.groupId_;
                if (!(ref instanceof String)) {
                    // Unlike the message getter, this caches the decoded String even for invalid
                    // UTF-8. After the call the original bytes are gone, and a later build
                    // serializes the replacement characters instead.
                    String s = ((ByteString)ref).toStringUtf8();
                    this.groupId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getGroupIdBytes() {
                Object ref = this.groupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.groupId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is rejected before the mask changes, so a failed call leaves the builder as it
             * was.
             */
            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.groupId_ = value;
                    return this;
                }
            }

            /**
             * Stores the bytes without checking UTF-8; getGroupId decodes them later.
             */
            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.groupId_ = value;
                    return this;
                }
            }

            public Builder clearGroupId() {
                // -2 has every bit but 1 set, so only groupId loses its presence bit. The value
                // goes back to the empty string of the default instance.
                this.bitField0_ &= -2;
                this.groupId_ = getDefaultInstance().getGroupId();
                return this;
            }

            @Override
            public boolean hasImageId() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getImageId() {
                Object ref = this.imageId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.imageId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getImageIdBytes() {
                Object ref = this.imageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.imageId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setImageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.imageId_ = value;
                    return this;
                }
            }

            public Builder setImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.imageId_ = value;
                    return this;
                }
            }

            public Builder clearImageId() {
                // -3 clears bit 2 only.
                this.bitField0_ &= -3;
                this.imageId_ = getDefaultInstance().getImageId();
                return this;
            }

            @Override
            public boolean hasStatisticUrls() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public StatisticUrl getStatisticUrls() {
                return this.statisticUrls_;
            }

            public Builder setStatisticUrls(StatisticUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.statisticUrls_ = value;
                    this.bitField0_ |= 4;
                    return this;
                }
            }

            /**
             * Calls build() on the given builder, so if the nested message fails its own
             * initialization check this throws before the field or mask changes.
             */
            public Builder setStatisticUrls(StatisticUrl.Builder builderForValue) {
                this.statisticUrls_ = builderForValue.build();
                this.bitField0_ |= 4;
                return this;
            }

            public Builder mergeStatisticUrls(StatisticUrl value) {
                // Merges only when a non-default value is already present; otherwise the argument
                // is adopted outright. A first call with message A stores A, and a second call
                // with B stores A merged with B.
                if ((this.bitField0_ & 4) == 4 && this.statisticUrls_ != StatisticUrl.getDefaultInstance()) {
                    this.statisticUrls_ = StatisticUrl.newBuilder(this.statisticUrls_).mergeFrom(value).buildPartial();
                } else {
                    this.statisticUrls_ = value;
                }

                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearStatisticUrls() {
                // -5 clears bit 4 only.
                this.statisticUrls_ = StatisticUrl.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public boolean hasWebUrl() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public String getWebUrl() {
                Object ref = this.webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.webUrl_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getWebUrlBytes() {
                Object ref = this.webUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.webUrl_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setWebUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.webUrl_ = value;
                    return this;
                }
            }

            public Builder setWebUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.webUrl_ = value;
                    return this;
                }
            }

            public Builder clearWebUrl() {
                // -9 clears bit 8; the clear methods below use -17, -33, -65, -129, -257 and -513
                // in the same way.
                this.bitField0_ &= -9;
                this.webUrl_ = getDefaultInstance().getWebUrl();
                return this;
            }

            @Override
            public boolean hasAppLink() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public String getAppLink() {
                Object ref = this.appLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.appLink_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getAppLinkBytes() {
                Object ref = this.appLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.appLink_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setAppLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.appLink_ = value;
                    return this;
                }
            }

            public Builder setAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.appLink_ = value;
                    return this;
                }
            }

            public Builder clearAppLink() {
                this.bitField0_ &= -17;
                this.appLink_ = getDefaultInstance().getAppLink();
                return this;
            }

            @Override
            public boolean hasInstantAppLink() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public String getInstantAppLink() {
                Object ref = this.instantAppLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.instantAppLink_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getInstantAppLinkBytes() {
                Object ref = this.instantAppLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.instantAppLink_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setInstantAppLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.instantAppLink_ = value;
                    return this;
                }
            }

            public Builder setInstantAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.instantAppLink_ = value;
                    return this;
                }
            }

            public Builder clearInstantAppLink() {
                this.bitField0_ &= -33;
                this.instantAppLink_ = getDefaultInstance().getInstantAppLink();
                return this;
            }

            @Override
            public boolean hasTransparent() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public String getTransparent() {
                Object ref = this.transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.transparent_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getTransparentBytes() {
                Object ref = this.transparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.transparent_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.transparent_ = value;
                    return this;
                }
            }

            public Builder setTransparentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.transparent_ = value;
                    return this;
                }
            }

            public Builder clearTransparent() {
                this.bitField0_ &= -65;
                this.transparent_ = getDefaultInstance().getTransparent();
                return this;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public String getTitle() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.title_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.title_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.title_ = value;
                    return this;
                }
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.title_ = value;
                    return this;
                }
            }

            public Builder clearTitle() {
                this.bitField0_ &= -129;
                this.title_ = getDefaultInstance().getTitle();
                return this;
            }

            @Override
            public boolean hasLabel() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public String getLabel() {
                Object ref = this.label_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.label_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getLabelBytes() {
                Object ref = this.label_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.label_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 256;
                    this.label_ = value;
                    return this;
                }
            }

            public Builder setLabelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 256;
                    this.label_ = value;
                    return this;
                }
            }

            public Builder clearLabel() {
                this.bitField0_ &= -257;
                this.label_ = getDefaultInstance().getLabel();
                return this;
            }

            @Override
            public boolean hasImageAreaShowStatus() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public int getImageAreaShowStatus() {
                return this.imageAreaShowStatus_;
            }

            public Builder setImageAreaShowStatus(int value) {
                // Any int is accepted, zero and negatives included, and the bit is set even for 0,
                // so the field is written out.
                this.bitField0_ |= 512;
                this.imageAreaShowStatus_ = value;
                return this;
            }

            public Builder clearImageAreaShowStatus() {
                this.bitField0_ &= -513;
                this.imageAreaShowStatus_ = 0;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, because the builder can still change between calls.
                if (!this.hasGroupId()) {
                    return false;
                } else {
                    return this.hasImageId();
                }
            }

            @Override
            public Builder mergeFrom(AdRt other) {
                // Merging the default instance would change nothing, so it returns at once after
                // an identity check.
                if (other == AdRt.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasGroupId()) {
                        this.bitField0_ |= 1;
                        // Copies the stored object in whichever form the other message holds,
                        // String or ByteString, so no conversion happens here.
                        this.groupId_ = other.groupId_;
                    }

                    if (other.hasImageId()) {
                        this.bitField0_ |= 2;
                        this.imageId_ = other.imageId_;
                    }

                    if (other.hasStatisticUrls()) {
                        // The nested message is merged into any value already present instead of
                        // replacing it.
                        this.mergeStatisticUrls(other.getStatisticUrls());
                    }

                    if (other.hasWebUrl()) {

                        this.bitField0_ |= 8;
                        this.webUrl_ = other.webUrl_;
                    }

                    if (other.hasAppLink()) {

                        this.bitField0_ |= 16;
                        this.appLink_ = other.appLink_;
                    }

                    if (other.hasInstantAppLink()) {

                        this.bitField0_ |= 32;
                        this.instantAppLink_ = other.instantAppLink_;
                    }

                    if (other.hasTransparent()) {

                        this.bitField0_ |= 64;
                        this.transparent_ = other.transparent_;
                    }

                    if (other.hasTitle()) {

                        this.bitField0_ |= 128;
                        this.title_ = other.title_;
                    }

                    if (other.hasLabel()) {

                        this.bitField0_ |= 256;
                        this.label_ = other.label_;
                    }

                    if (other.hasImageAreaShowStatus()) {
                        // Goes through the setter, so the value and bit 512 are set together.
                        this.setImageAreaShowStatus(other.getImageAreaShowStatus());
                    }

                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdRt parsedMessage = null;

                try {
                    // Parses into a separate message first, then merges it in the finally block.
                    parsedMessage = AdRt.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the fields read before the failure are still merged by the
                    // finally block before the exception is rethrown, so the builder can end up
                    // partly updated.
                    parsedMessage = (AdRt)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.groupId_ = "";
                this.bitField0_ &= -2;
                this.imageId_ = "";
                this.bitField0_ &= -3;
                this.statisticUrls_ = StatisticUrl.getDefaultInstance();
                this.bitField0_ &= -5;

                this.webUrl_ = "";
                this.appLink_ = "";
                this.instantAppLink_ = "";
                this.transparent_ = "";
                this.title_ = "";
                this.label_ = "";
                this.imageAreaShowStatus_ = 0;
                // -1021 is the complement of 1020, which is 4 + 8 + ... + 512, so this one mask
                // clears the bits of fields 3 through 10. Bit 4 is cleared again here.
                this.bitField0_ &= -1021;
                return this;
            }

            @Override
            public AdRt getDefaultInstanceForType() {
                // Builders report the same shared empty instance as the message type.
                return AdRt.getDefaultInstance();
            }

            @Override
            public AdRt build() {
                // Throws an UninitializedMessageException when groupId or imageId is missing; use
                // buildPartial to get an incomplete message instead.
                AdRt result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public AdRt buildPartial() {
                // Every value is copied, set or not, but only set bits go into the result mask, so
                // unset fields carry their default or cleared value and read as absent. Later
                // setters replace the builder's slots instead of changing the copied objects, so
                // they do not affect the returned message.
                AdRt result = new AdRt(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.groupId_ = this.groupId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.imageId_ = this.imageId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.statisticUrls_ = this.statisticUrls_;

                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.webUrl_ = this.webUrl_;

                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.appLink_ = this.appLink_;

                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.instantAppLink_ = this.instantAppLink_;

                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.transparent_ = this.transparent_;

                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.title_ = this.title_;

                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.label_ = this.label_;

                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.imageAreaShowStatus_ = this.imageAreaShowStatus_;

                // The mask is assigned last, after every value has been copied.
                result.bitField0_ = to_bitField0_;

                return result;

            }
        }
    }

    /**
     * Read-only view shared by AdRt and its Builder, so code that only reads fields can accept
     * either one.
     */
    public interface AdRtOrBuilder extends MessageLiteOrBuilder {
        boolean hasGroupId();

        String getGroupId();

        ByteString getGroupIdBytes();

        boolean hasImageId();

        String getImageId();

        ByteString getImageIdBytes();

        boolean hasStatisticUrls();

        StatisticUrl getStatisticUrls();

        boolean hasWebUrl();

        String getWebUrl();

        ByteString getWebUrlBytes();

        boolean hasAppLink();

        String getAppLink();

        ByteString getAppLinkBytes();

        boolean hasInstantAppLink();

        String getInstantAppLink();

        ByteString getInstantAppLinkBytes();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();

        boolean hasImageAreaShowStatus();

        /**
         * Returns 0 when unset; pair it with hasImageAreaShowStatus to tell an absent value from
         * an explicit 0.
         */
        int getImageAreaShowStatus();
    }
}
