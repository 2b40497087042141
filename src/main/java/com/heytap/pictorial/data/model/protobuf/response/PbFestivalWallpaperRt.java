/*
 * Defines three protobuf-lite message types with parsers and builders. FestivalWallpaperRt holds a
 * repeated list of FestivalWallpaper entries under field 1. Each FestivalWallpaper has eleven
 * optional fields, two of which are nested FrequencyControl messages, and FrequencyControl has
 * three optional int32 fields. Bytes enter through PARSER or the parseFrom overloads, whose stream
 * constructors read tags in a loop and hand nested payloads to FestivalWallpaper.PARSER and
 * FrequencyControl.PARSER. Each message records present fields in a private bit mask that writeTo
 * and getSerializedSize consult. Builders keep their own values and mask, and buildPartial copies
 * them into a new message.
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

public final class PbFestivalWallpaperRt {
    private PbFestivalWallpaperRt() {
    }

    /**
     * No extensions are declared for these messages, so this leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * This is the read-only view shared by FestivalWallpaper and its Builder. Each hasX reports
     * whether the field was set. Each getX returns the stored value, or the field's default when
     * it was never set.
     */
    public interface FestivalWallpaperOrBuilder extends MessageLiteOrBuilder {
        boolean hasConfigId();

        String getConfigId();

        ByteString getConfigIdBytes();

        boolean hasEndTime();

        long getEndTime();

        boolean hasFrequency();

        FrequencyControl getFrequency();

        boolean hasGroupIds();

        String getGroupIds();

        ByteString getGroupIdsBytes();

        boolean hasInterval();

        int getInterval();

        boolean hasIsDelete();

        int getIsDelete();

        boolean hasLightFrequency();

        FrequencyControl getLightFrequency();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasShieldFirstSlideAd();

        int getShieldFirstSlideAd();

        boolean hasStartTime();

        long getStartTime();

        boolean hasWatermarkGroupIds();

        String getWatermarkGroupIds();

        ByteString getWatermarkGroupIdsBytes();
    }

    /**
     * Field values don't change after construction. The four string fields may still swap between
     * String and ByteString form the first time a getter asks for the other form.
     */
    public static final class FestivalWallpaper extends GeneratedMessageLite implements FestivalWallpaperOrBuilder {
        private static final FestivalWallpaper defaultInstance;
        /**
         * This parser is used by the parseFrom overloads, Builder.mergeFrom, and
         * FestivalWallpaperRt's stream constructor when it reads each list entry.
         */
        public static Parser<FestivalWallpaper> PARSER = new AbstractParser<FestivalWallpaper>() {
            @Override
            public FestivalWallpaper parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FestivalWallpaper(input, extensionRegistry);
            }
        };

        /**
         * These are wire field numbers. Each parse tag is the number times 8 plus the wire type:
         * field 5, a varint (type 0), gives 40, and field 11, length-delimited (type 2), gives 90.
         */
        public static final int CONFIGID_FIELD_NUMBER = 1;
        public static final int ENDTIME_FIELD_NUMBER = 2;
        public static final int FREQUENCY_FIELD_NUMBER = 3;
        public static final int GROUPIDS_FIELD_NUMBER = 4;
        public static final int INTERVAL_FIELD_NUMBER = 5;
        public static final int ISDELETE_FIELD_NUMBER = 6;
        public static final int LIGHTFREQUENCY_FIELD_NUMBER = 7;
        public static final int NAME_FIELD_NUMBER = 8;
        public static final int SHIELDFIRSTSLIDEAD_FIELD_NUMBER = 9;
        public static final int STARTTIME_FIELD_NUMBER = 10;
        public static final int WATERMARKGROUPIDS_FIELD_NUMBER = 11;
        /**
         * This is the presence mask. Field 1 owns bit 0x1, each later field number takes the next
         * bit up, and field 11 owns 0x400. A field is written only while its bit is set.
         */
        private int bitField0_;
        /**
         * This holds a String or a ByteString, as do groupIds_, name_ and watermarkGroupIds_.
         * Parsing stores a ByteString, and a getter may swap in the other form.
         */
        private Object configId_;
        private long endTime_;
        private FrequencyControl frequency_;
        private Object groupIds_;
        private int interval_;
        private int isDelete_;
        private FrequencyControl lightFrequency_;
        private Object name_;
        private int shieldFirstSlideAd_;
        private long startTime_;
        private Object watermarkGroupIds_;
        /**
         * -1 means not yet computed. Since field values are fixed after construction, the first
         * result is kept for every later call.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // initFields runs on the bare default instance so its strings are "" and its nested
            // messages are FrequencyControl defaults, not null.
            defaultInstance = new FestivalWallpaper(true);
            defaultInstance.initFields();
        }

        private FestivalWallpaper(Builder builder) {
            super(builder);
        }

        private FestivalWallpaper(boolean noInit) {
        }

        public static FestivalWallpaper getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FestivalWallpaper getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Every field gets its proto default, which keeps getters from returning null. The bits
         * stay clear, so nothing counts as present until parsed or set.
         */
        private void initFields() {
            configId_ = "";
            endTime_ = 0L;
            frequency_ = FrequencyControl.getDefaultInstance();
            groupIds_ = "";
            interval_ = 0;
            isDelete_ = 0;
            lightFrequency_ = FrequencyControl.getDefaultInstance();
            name_ = "";
            shieldFirstSlideAd_ = 0;
            startTime_ = 0L;
            watermarkGroupIds_ = "";
        }

        /**
         * Reads tag by tag until readTag returns 0 at end of input or parseUnknownField returns
         * false on a group end. A field number seen twice takes the later value for scalars and
         * strings.
         */
        private FestivalWallpaper(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. The bytes are kept raw and only
                        // decoded to a String when getConfigId asks.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            configId_ = input.readBytes();
                            break;
                        }
                        // Tag 16 is field 2 as a varint, read as a signed 64-bit value.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            endTime_ = input.readInt64();
                            break;
                        }
                        // A repeat of field 3 is merged rather than replaced. If the first copy
                        // set frequencyMax to 3 and the second set only frequencyStart to 1, the
                        // result has both.
                        case 26: {
                            FrequencyControl.Builder subBuilder = null;
                            // The bit is still clear on the first occurrence, so that value is
                            // stored as read and nothing is merged.
                            if ((bitField0_ & 0x00000004) == 0x00000004) {
                                subBuilder = frequency_.toBuilder();
                            }
                            frequency_ = input.readMessage(FrequencyControl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(frequency_);
                                frequency_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            groupIds_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            interval_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            isDelete_ = input.readInt32();
                            break;
                        }
                        // Field 7 follows the same merge-on-repeat rule as field 3, tracked by bit
                        // 0x40.
                        case 58: {
                            FrequencyControl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000040) == 0x00000040) {
                                subBuilder = lightFrequency_.toBuilder();
                            }
                            lightFrequency_ = input.readMessage(FrequencyControl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(lightFrequency_);
                                lightFrequency_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            name_ = input.readBytes();
                            break;
                        }
                        // Tag 72 is field 9 as a varint. Negative int32 values arrive
                        // sign-extended to ten bytes, and readInt32 keeps the low 32 bits.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            shieldFirstSlideAd_ = input.readInt32();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            startTime_ = input.readInt64();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000400;
                            watermarkGroupIds_ = input.readBytes();
                            break;
                        }
                        // Unrecognized field numbers are skipped rather than rejected, so input
                        // with extra fields still parses.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message, with whatever fields were read so far, goes out with the
                // exception for Builder.mergeFrom to recover.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<FestivalWallpaper> getParserForType() {
            return PARSER;
        }

        /**
         * This is true only when field 1 was read or set. getConfigId alone can't tell an absent
         * field from an empty string.
         */
        public boolean hasConfigId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * The String is decoded lazily from the ByteString and cached only when the bytes are
         * valid UTF-8. Invalid bytes are decoded again on each call, and getConfigIdBytes keeps
         * returning the original bytes.
         */
        public String getConfigId() {
            Object ref = configId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                configId_ = s;
            }
            return s;
        }

        /**
         * This is the reverse swap: a String is encoded to UTF-8 once and the ByteString replaces
         * it. getSerializedSize and writeTo both call this, so the second call reuses the first
         * encoding.
         */
        public ByteString getConfigIdBytes() {
            Object ref = configId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                configId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasEndTime() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public long getEndTime() {
            return endTime_;
        }

        public boolean hasFrequency() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * When field 3 was absent this returns the FrequencyControl default instance rather than
         * null. Use hasFrequency to tell an empty nested message from none.
         */
        public FrequencyControl getFrequency() {
            return frequency_;
        }

        public boolean hasGroupIds() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * This follows the same lazy decode as getConfigId: the String is cached only if the bytes
         * are valid UTF-8.
         */
        public String getGroupIds() {
            Object ref = groupIds_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupIds_ = s;
            }
            return s;
        }

        /**
         * This encodes a cached String once and keeps the bytes for serialization.
         */
        public ByteString getGroupIdsBytes() {
            Object ref = groupIds_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupIds_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasInterval() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getInterval() {
            return interval_;
        }

        public boolean hasIsDelete() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        /**
         * The value is returned as stored; nothing limits it to particular numbers.
         */
        public int getIsDelete() {
            return isDelete_;
        }

        public boolean hasLightFrequency() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * An absent field 7 yields the shared FrequencyControl default, never null.
         */
        public FrequencyControl getLightFrequency() {
            return lightFrequency_;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        /**
         * A ByteString from the wire becomes a String here and replaces it only when valid UTF-8.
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
         * This converts and caches the UTF-8 bytes for field 8, which writeTo and
         * getSerializedSize both use.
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

        public boolean hasShieldFirstSlideAd() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public int getShieldFirstSlideAd() {
            return shieldFirstSlideAd_;
        }

        public boolean hasStartTime() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public long getStartTime() {
            return startTime_;
        }

        public boolean hasWatermarkGroupIds() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        /**
         * Decoding follows the same rule as the other string getters: the result is kept only if
         * the bytes are valid UTF-8.
         */
        public String getWatermarkGroupIds() {
            Object ref = watermarkGroupIds_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                watermarkGroupIds_ = s;
            }
            return s;
        }

        public ByteString getWatermarkGroupIdsBytes() {
            Object ref = watermarkGroupIds_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                watermarkGroupIds_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * None of the eleven fields are required, so the answer is always true, cached as 1 after
         * the first call.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in ascending number order, each only when its bit is set.
         * getSerializedSize runs first so the cached size and the cached byte forms of the strings
         * exist before writing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getConfigIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt64(2, endTime_);
            }
            // writeMessage emits tag 26, then the nested message's size as a length prefix, then
            // its fields.
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeMessage(3, frequency_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getGroupIdsBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(5, interval_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeInt32(6, isDelete_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeMessage(7, lightFrequency_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(8, getNameBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeInt32(9, shieldFirstSlideAd_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeInt64(10, startTime_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(11, getWatermarkGroupIdsBytes());
            }
        }

        /**
         * Each set field adds its tag, any length prefix, and its payload, and the total is
         * cached. With only interval 300 and name "abc" set: field 5 costs 1 tag byte plus a
         * 2-byte varint, giving 3, and field 8 costs tag, length byte and 3 bytes, giving 5, so 8
         * in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getConfigIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt64Size(2, endTime_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeMessageSize(3, frequency_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getGroupIdsBytes());
            }
            // A negative interval costs 11 bytes here, one tag byte plus a ten-byte varint,
            // because int32 values are sign-extended on the wire.
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(5, interval_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeInt32Size(6, isDelete_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeMessageSize(7, lightFrequency_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(8, getNameBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeInt32Size(9, shieldFirstSlideAd_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeInt64Size(10, startTime_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(11, getWatermarkGroupIdsBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload defers to PARSER, which throws if the result fails
         * isInitialized. The InputStream form reads until the stream ends rather than expecting a
         * length prefix.
         */
        public static FestivalWallpaper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FestivalWallpaper parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FestivalWallpaper parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FestivalWallpaper parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The new builder starts empty and takes only the prototype's set fields, so unset fields
         * stay at their defaults with clear bits.
         */
        public static Builder newBuilder(FestivalWallpaper prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The returned builder is independent: editing it never changes this message.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * This is the mutable counterpart, with its own copy of every field and presence mask.
         * Setters store the value and set the bit; clearers restore the default and drop the bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FestivalWallpaper, Builder> implements FestivalWallpaperOrBuilder {
            private int bitField0_;
            private Object configId_ = "";
            private long endTime_ = 0L;
            private FrequencyControl frequency_ = FrequencyControl.getDefaultInstance();
            private Object groupIds_ = "";
            private int interval_ = 0;
            private int isDelete_ = 0;
            private FrequencyControl lightFrequency_ = FrequencyControl.getDefaultInstance();
            private Object name_ = "";
            private int shieldFirstSlideAd_ = 0;
            private long startTime_ = 0L;
            private Object watermarkGroupIds_ = "";

            private Builder() {
            }

            /**
             * Every field and the whole mask are reset, so a cleared builder yields a message with
             * no fields present.
             */
            @Override
            public Builder clear() {
                super.clear();
                configId_ = "";
                endTime_ = 0L;
                frequency_ = FrequencyControl.getDefaultInstance();
                groupIds_ = "";
                interval_ = 0;
                isDelete_ = 0;
                lightFrequency_ = FrequencyControl.getDefaultInstance();
                name_ = "";
                shieldFirstSlideAd_ = 0;
                startTime_ = 0L;
                watermarkGroupIds_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // A partial snapshot of this builder is merged into a new one, so the two can be
                // changed separately afterwards.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public FestivalWallpaper getDefaultInstanceForType() {
                return FestivalWallpaper.getDefaultInstance();
            }

            @Override
            public FestivalWallpaper build() {
                // FestivalWallpaper has no required fields, so this check never fails and build
                // behaves like buildPartial.
                FestivalWallpaper result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every value is copied even when unset, but only set bits carry over. An unset field
             * keeps its default and stays out of serialization. The message shares the builder's
             * String, ByteString and FrequencyControl references. Later setters replace the
             * builder's references without touching the built message.
             */
            public FestivalWallpaper buildPartial() {
                FestivalWallpaper result = new FestivalWallpaper(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.configId_ = configId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.endTime_ = endTime_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.frequency_ = frequency_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.groupIds_ = groupIds_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.interval_ = interval_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.isDelete_ = isDelete_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.lightFrequency_ = lightFrequency_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.name_ = name_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000100;
                }
                result.shieldFirstSlideAd_ = shieldFirstSlideAd_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000200;
                }
                result.startTime_ = startTime_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000400;
                }
                result.watermarkGroupIds_ = watermarkGroupIds_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * This overlays only the fields that other has set and leaves the rest of this builder
             * alone. The default instance has nothing set and is skipped by identity.
             */
            @Override
            public Builder mergeFrom(FestivalWallpaper other) {
                if (other == FestivalWallpaper.getDefaultInstance()) {
                    return this;
                }
                if (other.hasConfigId()) {
                    bitField0_ |= 0x00000001;
                    // The raw Object is copied, so a String or ByteString comes across without
                    // being converted.
                    configId_ = other.configId_;
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasFrequency()) {
                    // Nested messages are merged field by field through mergeFrequency rather than
                    // replaced.
                    mergeFrequency(other.getFrequency());
                }
                if (other.hasGroupIds()) {
                    bitField0_ |= 0x00000008;
                    groupIds_ = other.groupIds_;
                }
                if (other.hasInterval()) {
                    setInterval(other.getInterval());
                }
                if (other.hasIsDelete()) {
                    setIsDelete(other.getIsDelete());
                }
                if (other.hasLightFrequency()) {
                    mergeLightFrequency(other.getLightFrequency());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000080;
                    name_ = other.name_;
                }
                if (other.hasShieldFirstSlideAd()) {
                    setShieldFirstSlideAd(other.getShieldFirstSlideAd());
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasWatermarkGroupIds()) {
                    bitField0_ |= 0x00000400;
                    watermarkGroupIds_ = other.watermarkGroupIds_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails part way, the fields read so far are merged in the finally block
             * before the exception propagates. On success the whole parsed message is merged.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FestivalWallpaper parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FestivalWallpaper) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasConfigId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this caches the decoded String whether or not the bytes
             * are valid UTF-8. After this call, getConfigIdBytes returns the re-encoded String.
             */
            public String getConfigId() {
                Object ref = configId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    configId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getConfigIdBytes() {
                Object ref = configId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    configId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * The bytes are stored as given, with no UTF-8 check. A null is refused before the bit
             * changes, so a failed call leaves the builder as it was.
             */
            public Builder setConfigIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                configId_ = value;
                return this;
            }

            /**
             * The null check comes first, so a rejected call neither stores a value nor marks the
             * field present.
             */
            public Builder setConfigId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                configId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * The value goes back to "" and the bit is dropped, so field 1 is no longer written.
             */
            public Builder clearConfigId() {
                configId_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasEndTime() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public long getEndTime() {
                return endTime_;
            }

            /**
             * Any long is accepted. Setting 0 still marks the field present, so it is written,
             * unlike a cleared field.
             */
            public Builder setEndTime(long value) {
                endTime_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearEndTime() {
                endTime_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasFrequency() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public FrequencyControl getFrequency() {
                return frequency_;
            }

            /**
             * The message is stored by reference and marked present even if it equals the default.
             */
            public Builder setFrequency(FrequencyControl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                frequency_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * The given builder is built at call time, so changes made to it afterwards don't
             * reach this field.
             */
            public Builder setFrequency(FrequencyControl.Builder builderForValue) {
                frequency_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * This merges only when a non-default value is already present; otherwise the value is
             * stored as it is. Existing frequencyMax 5 merged with a value that sets only
             * frequencyStart 2 ends with both 5 and 2.
             */
            public Builder mergeFrequency(FrequencyControl value) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && frequency_ != FrequencyControl.getDefaultInstance()) {
                    frequency_ = FrequencyControl.newBuilder(frequency_).mergeFrom(value).buildPartial();
                } else {
                    frequency_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * The field returns to the shared default instance and its bit is dropped.
             */
            public Builder clearFrequency() {
                frequency_ = FrequencyControl.getDefaultInstance();
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasGroupIds() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            /**
             * Any ByteString found is decoded and cached as a String on the spot.
             */
            public String getGroupIds() {
                Object ref = groupIds_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupIds_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getGroupIdsBytes() {
                Object ref = groupIds_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    groupIds_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * The bytes are kept without validation; null throws before any state changes.
             */
            public Builder setGroupIdsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                groupIds_ = value;
                return this;
            }

            public Builder setGroupIds(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupIds_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearGroupIds() {
                groupIds_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasInterval() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getInterval() {
                return interval_;
            }

            /**
             * Any int is stored and marks field 5 present, including 0 and negatives.
             */
            public Builder setInterval(int value) {
                interval_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearInterval() {
                interval_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasIsDelete() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public int getIsDelete() {
                return isDelete_;
            }

            /**
             * Any int is accepted here; nothing restricts the value.
             */
            public Builder setIsDelete(int value) {
                isDelete_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearIsDelete() {
                isDelete_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasLightFrequency() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public FrequencyControl getLightFrequency() {
                return lightFrequency_;
            }

            /**
             * Null is rejected, and the value replaces any earlier one outright.
             */
            public Builder setLightFrequency(FrequencyControl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lightFrequency_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * The builder is built when this is called, so the stored value is a snapshot.
             */
            public Builder setLightFrequency(FrequencyControl.Builder builderForValue) {
                lightFrequency_ = builderForValue.build();
                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * A present, non-default value is merged into; otherwise the value is taken whole.
             * Either way bit 0x40 ends up set.
             */
            public Builder mergeLightFrequency(FrequencyControl value) {
                if ((bitField0_ & 0x00000040) == 0x00000040 && lightFrequency_ != FrequencyControl.getDefaultInstance()) {
                    lightFrequency_ = FrequencyControl.newBuilder(lightFrequency_).mergeFrom(value).buildPartial();
                } else {
                    lightFrequency_ = value;
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearLightFrequency() {
                lightFrequency_ = FrequencyControl.getDefaultInstance();
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            /**
             * A ByteString is decoded and cached here even when its bytes are not valid UTF-8.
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
             * The bytes are stored raw, so the first getName call decodes them.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                name_ = value;
                return this;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasShieldFirstSlideAd() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public int getShieldFirstSlideAd() {
                return shieldFirstSlideAd_;
            }

            /**
             * Any int is stored and field 9 is marked present.
             */
            public Builder setShieldFirstSlideAd(int value) {
                shieldFirstSlideAd_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearShieldFirstSlideAd() {
                shieldFirstSlideAd_ = 0;
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasStartTime() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public long getStartTime() {
                return startTime_;
            }

            /**
             * No check ties startTime to endTime; any pair of longs is stored.
             */
            public Builder setStartTime(long value) {
                startTime_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearStartTime() {
                startTime_ = 0L;
                bitField0_ &= ~0x00000200;
                return this;
            }

            public boolean hasWatermarkGroupIds() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            /**
             * This decodes and caches a ByteString the same way as the other builder string
             * getters.
             */
            public String getWatermarkGroupIds() {
                Object ref = watermarkGroupIds_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    watermarkGroupIds_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getWatermarkGroupIdsBytes() {
                Object ref = watermarkGroupIds_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    watermarkGroupIds_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Null throws, and any other ByteString is kept as is, with field 11 marked present.
             */
            public Builder setWatermarkGroupIdsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                watermarkGroupIds_ = value;
                return this;
            }

            public Builder setWatermarkGroupIds(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                watermarkGroupIds_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * After this, hasWatermarkGroupIds is false and field 11 is no longer written.
             */
            public Builder clearWatermarkGroupIds() {
                watermarkGroupIds_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }
        }
    }

    /**
     * This is the read view for the list wrapper. The list accessors are declared only on the
     * message class.
     */
    public interface FestivalWallpaperRtOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class FestivalWallpaperRt extends GeneratedMessageLite implements FestivalWallpaperRtOrBuilder {
        private static final FestivalWallpaperRt defaultInstance;
        public static Parser<FestivalWallpaperRt> PARSER = new AbstractParser<FestivalWallpaperRt>() {
            @Override
            public FestivalWallpaperRt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FestivalWallpaperRt(input, extensionRegistry);
            }
        };

        public static final int FESTIVALWALLPAPERLIST_FIELD_NUMBER = 1;
        /**
         * The initializer gives every instance, including the default and builder-made ones, an
         * empty immutable list until parsing replaces it.
         */
        private List<FestivalWallpaper> festivalWallpaperList_ = Collections.emptyList();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new FestivalWallpaperRt(true);
            defaultInstance.initFields();
        }

        private FestivalWallpaperRt(Builder builder) {
            super(builder);
        }

        private FestivalWallpaperRt(boolean noInit) {
        }

        public static FestivalWallpaperRt getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FestivalWallpaperRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            festivalWallpaperList_ = Collections.emptyList();
        }

        /**
         * Each tag 10 (field 1, length-delimited) adds one FestivalWallpaper, parsed through that
         * type's PARSER, in wire order. Other tags are skipped.
         */
        private FestivalWallpaperRt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // This tracks whether the shared empty list has been swapped for a fresh ArrayList,
            // which happens on the first entry only.
            boolean listMade = false;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            if (!listMade) {
                                festivalWallpaperList_ = new ArrayList<>();
                                listMade = true;
                            }
                            festivalWallpaperList_.add(input.readMessage(FestivalWallpaper.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on failure too. The unfinished message carried by the exception
                // therefore also holds a read-only list of the entries parsed so far.
                if (listMade) {
                    festivalWallpaperList_ = Collections.unmodifiableList(festivalWallpaperList_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * The returned list is read-only: the shared empty list, or the wrapped parsed list.
         * Calling add on it throws.
         */
        public List<FestivalWallpaper> getFestivalWallpaperListList() {
            return festivalWallpaperList_;
        }

        /**
         * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from List.get.
         */
        public FestivalWallpaper getFestivalWallpaperList(int index) {
            return festivalWallpaperList_.get(index);
        }

        public int getFestivalWallpaperListCount() {
            return festivalWallpaperList_.size();
        }

        @Override
        public Parser<FestivalWallpaperRt> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Entries are written in list order, each as its own field-1 record with a length prefix.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (FestivalWallpaper item : festivalWallpaperList_) {
                output.writeMessage(1, item);
            }
        }

        /**
         * Each entry adds its tag, length prefix and body. Two entries of 5 bytes each cost 1 + 1
         * + 5 = 7 apiece, or 14 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (FestivalWallpaper item : festivalWallpaperList_) {
                size += CodedOutputStream.computeMessageSize(1, item);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static FestivalWallpaperRt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FestivalWallpaperRt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FestivalWallpaperRt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FestivalWallpaperRt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(FestivalWallpaperRt prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<FestivalWallpaperRt, Builder> implements FestivalWallpaperRtOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public FestivalWallpaperRt getDefaultInstanceForType() {
                return FestivalWallpaperRt.getDefaultInstance();
            }

            @Override
            public FestivalWallpaperRt build() {
                FestivalWallpaperRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FestivalWallpaperRt buildPartial() {
                return new FestivalWallpaperRt(this);
            }

            @Override
            public Builder mergeFrom(FestivalWallpaperRt other) {
                if (other == FestivalWallpaperRt.getDefaultInstance()) {
                    return this;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FestivalWallpaperRt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FestivalWallpaperRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    /**
     * This is the read view over the three int32 fields, shared by FrequencyControl and its
     * Builder.
     */
    public interface FrequencyControlOrBuilder extends MessageLiteOrBuilder {
        boolean hasFrequencyInterval();

        int getFrequencyInterval();

        boolean hasFrequencyMax();

        int getFrequencyMax();

        boolean hasFrequencyStart();

        int getFrequencyStart();
    }

    /**
     * This message is nested inside FestivalWallpaper as fields 3 and 7. It holds three optional
     * int32 values tracked by a three-bit mask.
     */
    public static final class FrequencyControl extends GeneratedMessageLite implements FrequencyControlOrBuilder {
        private static final FrequencyControl defaultInstance;
        public static Parser<FrequencyControl> PARSER = new AbstractParser<FrequencyControl>() {
            @Override
            public FrequencyControl parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FrequencyControl(input, extensionRegistry);
            }
        };

        /**
         * These give tags 8, 16 and 24, since each field is a varint (wire type 0): number times
         * 8.
         */
        public static final int FREQUENCYINTERVAL_FIELD_NUMBER = 1;
        public static final int FREQUENCYMAX_FIELD_NUMBER = 2;
        public static final int FREQUENCYSTART_FIELD_NUMBER = 3;
        /**
         * Bits 0x1, 0x2 and 0x4 mark fields 1, 2 and 3 present.
         */
        private int bitField0_;
        private int frequencyInterval_;
        private int frequencyMax_;
        private int frequencyStart_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new FrequencyControl(true);
            defaultInstance.initFields();
        }

        private FrequencyControl(Builder builder) {
            super(builder);
        }

        private FrequencyControl(boolean noInit) {
        }

        public static FrequencyControl getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FrequencyControl getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            frequencyInterval_ = 0;
            frequencyMax_ = 0;
            frequencyStart_ = 0;
        }

        /**
         * Called for each nested occurrence inside FestivalWallpaper, it reads the three varint
         * tags and skips anything else until the end of input.
         */
        private FrequencyControl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1. A repeat of the tag overwrites the earlier value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            frequencyInterval_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            frequencyMax_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            frequencyStart_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<FrequencyControl> getParserForType() {
            return PARSER;
        }

        public boolean hasFrequencyInterval() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * This returns 0 when the field is absent; hasFrequencyInterval tells absent from an
         * actual 0.
         */
        public int getFrequencyInterval() {
            return frequencyInterval_;
        }

        public boolean hasFrequencyMax() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getFrequencyMax() {
            return frequencyMax_;
        }

        public boolean hasFrequencyStart() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getFrequencyStart() {
            return frequencyStart_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only fields with their bit set are written, in ascending number order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, frequencyInterval_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(2, frequencyMax_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, frequencyStart_);
            }
        }

        /**
         * The total is cached once computed. With frequencyInterval 10 and frequencyMax 3 set,
         * each costs a tag byte plus a one-byte varint, so the size is 4.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, frequencyInterval_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(2, frequencyMax_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(3, frequencyStart_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static FrequencyControl parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FrequencyControl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FrequencyControl parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FrequencyControl parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(FrequencyControl prototype) {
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
         * This builder holds its own values and mask. Setters set bits, clearers reset to 0 and
         * drop bits.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FrequencyControl, Builder> implements FrequencyControlOrBuilder {
            private int bitField0_;
            private int frequencyInterval_ = 0;
            private int frequencyMax_ = 0;
            private int frequencyStart_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                frequencyInterval_ = 0;
                frequencyMax_ = 0;
                frequencyStart_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public FrequencyControl getDefaultInstanceForType() {
                return FrequencyControl.getDefaultInstance();
            }

            @Override
            public FrequencyControl build() {
                FrequencyControl result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * All three values are copied, but only set bits carry over, so unset fields stay 0
             * and are not written.
             */
            public FrequencyControl buildPartial() {
                FrequencyControl result = new FrequencyControl(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.frequencyInterval_ = frequencyInterval_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.frequencyMax_ = frequencyMax_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.frequencyStart_ = frequencyStart_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Each field set in other overwrites this builder's value; ints are replaced, not
             * added. The default instance is skipped by identity.
             */
            @Override
            public Builder mergeFrom(FrequencyControl other) {
                if (other == FrequencyControl.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFrequencyInterval()) {
                    setFrequencyInterval(other.getFrequencyInterval());
                }
                if (other.hasFrequencyMax()) {
                    setFrequencyMax(other.getFrequencyMax());
                }
                if (other.hasFrequencyStart()) {
                    setFrequencyStart(other.getFrequencyStart());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Partly read fields are merged before a parse error is rethrown; on success the full
             * message is merged.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FrequencyControl parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FrequencyControl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasFrequencyInterval() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getFrequencyInterval() {
                return frequencyInterval_;
            }

            /**
             * Any int is stored, and the field is marked present even when it is 0.
             */
            public Builder setFrequencyInterval(int value) {
                frequencyInterval_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearFrequencyInterval() {
                frequencyInterval_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasFrequencyMax() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public int getFrequencyMax() {
                return frequencyMax_;
            }

            public Builder setFrequencyMax(int value) {
                frequencyMax_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearFrequencyMax() {
                frequencyMax_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasFrequencyStart() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getFrequencyStart() {
                return frequencyStart_;
            }

            public Builder setFrequencyStart(int value) {
                frequencyStart_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * The value returns to 0 and bit 0x4 is cleared, so field 3 is no longer serialized.
             */
            public Builder clearFrequencyStart() {
                frequencyStart_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }
}
