/*
 * Defines one message record of ten fields: two temperature strings, day and night type codes with
 * names, a 64-bit time, a week string, and an air-quality index with its name. Callers either fill
 * a Builder through its setters and call build(), or parse bytes through the static parseFrom
 * methods, which all go through PARSER to the private stream constructor. The message and its
 * builder each track which fields were explicitly set in a bitField0_ mask, one bit per field in
 * declaration order from 0x1 to 0x200, and only set fields are sized and written. String fields
 * are held as either String or ByteString and converted lazily into whichever form a getter asks
 * for.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder for the message types; the private constructor keeps it from being instantiated, so
 * only its nested types and static method are used.
 */
public final class PbDailyWeather {
    private PbDailyWeather() {}

    /**
     * The body is empty, so the registry passed in is left unchanged; no extensions are declared
     * for these messages.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by DailyWeather and its Builder, so code that only reads fields can
     * accept either one. Each field has a has method backed by a presence bit and a get method
     * that returns the stored value; string fields also expose their UTF-8 bytes.
     */
    public interface DailyWeatherOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {

        /**
         * A get call on an unset field still returns the default, an empty string or zero, so
         * presence must be checked here and not by comparing the value with its default.
         */
        boolean hasTempMin();

        String getTempMin();

        /**
         * Returns the same text as getTempMin encoded as UTF-8, which is the form written to the
         * wire.
         */
        ByteString
                getTempMinBytes();

        boolean hasTempMax();

        String getTempMax();

        ByteString
                getTempMaxBytes();

        boolean hasDayWeatherType();

        int getDayWeatherType();

        boolean hasDayWeatherName();

        String getDayWeatherName();

        ByteString
                getDayWeatherNameBytes();

        boolean hasNightWeatherType();

        int getNightWeatherType();

        boolean hasNightWeatherName();

        String getNightWeatherName();

        ByteString
                getNightWeatherNameBytes();

        boolean hasTime();

        /**
         * Read and written as a protobuf int64 varint under field number 7.
         */
        long getTime();

        boolean hasWeek();

        String getWeek();

        ByteString
                getWeekBytes();

        boolean hasAqIndex();

        /**
         * Zero is returned both when the field is unset and when it was set to zero; hasAqIndex
         * tells the two apart.
         */
        int getAqIndex();

        boolean hasAqIndexName();

        String getAqIndexName();

        ByteString
                getAqIndexNameBytes();
    }

    /**
     * Message whose fields are assigned only in its constructors and in Builder.buildPartial;
     * public code can read them but has no setters. Instances come from a builder, from the
     * parsing constructor, or as the shared default instance.
     */
    public static final class DailyWeather extends
            GeneratedMessageLite
            implements DailyWeatherOrBuilder {
        private static final long serialVersionUID = 0L;
    
        /**
         * Mutable companion that mirrors the message's fields and presence mask; build and
         * buildPartial copy its current state into a new DailyWeather, so later builder changes do
         * not alter messages already built.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<DailyWeather, Builder>
                implements DailyWeatherOrBuilder {
            private Builder() {
                // The hook called here has an empty body, so construction only runs the field
                // initializers below.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                tempMin_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                tempMax_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                dayWeatherType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                dayWeatherName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                nightWeatherType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                nightWeatherName_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                week_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                aqIndex_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                aqIndexName_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a built message: buildPartial snapshots this builder and
                // mergeFrom copies only fields whose bits are set into a fresh builder, whose
                // other fields keep their defaults; because each clear method resets value and bit
                // together, the clone ends with the same content.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public DailyWeather getDefaultInstanceForType() {
                return DailyWeather.getDefaultInstance();
            }

            @Override
            public DailyWeather build() {
                DailyWeather result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DailyWeather buildPartial() {
                DailyWeather result =
                        new DailyWeather(this);
                // Bits are read from a local snapshot and the new mask is built in to_bitField0_,
                // then assigned to the result in one step at the end.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.tempMin_ = tempMin_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.tempMax_ = tempMax_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.dayWeatherType_ = dayWeatherType_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.dayWeatherName_ = dayWeatherName_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.nightWeatherType_ = nightWeatherType_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.nightWeatherName_ = nightWeatherName_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.time_ = time_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.week_ = week_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.aqIndex_ = aqIndex_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.aqIndexName_ = aqIndexName_;
                // String and ByteString are immutable types, so the result and the builder may
                // hold the same objects without later builder setters reaching the message.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(DailyWeather other) {
                // The default instance has no presence bits set, so merging it would change
                // nothing; the identity check just skips the ten bit tests.
                if (other == DailyWeather.getDefaultInstance()) return this;
                if (other.hasTempMin()) {
                    bitField0_ |= 0x00000001;
                    // The stored Object is copied as is, so a ByteString from a parsed message
                    // stays undecoded until a String getter asks for it.
                    tempMin_ = other.tempMin_;

                }
                if (other.hasTempMax()) {
                    bitField0_ |= 0x00000002;
                    tempMax_ = other.tempMax_;

                }
                if (other.hasDayWeatherType()) {
                    // Numeric fields go through their setters, which set the presence bit as well
                    // as the value.
                    setDayWeatherType(other.getDayWeatherType());
                }
                if (other.hasDayWeatherName()) {
                    bitField0_ |= 0x00000008;
                    dayWeatherName_ = other.dayWeatherName_;

                }
                if (other.hasNightWeatherType()) {
                    setNightWeatherType(other.getNightWeatherType());
                }
                if (other.hasNightWeatherName()) {
                    bitField0_ |= 0x00000020;
                    nightWeatherName_ = other.nightWeatherName_;

                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasWeek()) {
                    bitField0_ |= 0x00000080;
                    week_ = other.week_;

                }
                if (other.hasAqIndex()) {
                    setAqIndex(other.getAqIndex());
                }
                if (other.hasAqIndexName()) {
                    bitField0_ |= 0x00000200;
                    aqIndexName_ = other.aqIndexName_;

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DailyWeather parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DailyWeather) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message: 0x1 tempMin, 0x2 tempMax, 0x4 dayWeatherType, 0x8
             * dayWeatherName, 0x10 nightWeatherType, 0x20 nightWeatherName, 0x40 time, 0x80 week,
             * 0x100 aqIndex, 0x200 aqIndexName.
             */
            private int bitField0_;
    
            /**
             * Holds either a String or a ByteString; the getters replace it with whichever form
             * was last asked for.
             */
            private Object tempMin_ = "";
    
            @Override
            public boolean hasTempMin() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
    
    
            @Override
            public String getTempMin() {
                Object ref = tempMin_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tempMin_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
    
            @Override
            public	ByteString
                    getTempMinBytes() {
                Object ref = tempMin_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    tempMin_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
    
            /**
             * A null value throws NullPointerException before the bit is set, so a failed call
             * leaves the builder unchanged.
             */
            public Builder setTempMin(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                tempMin_ = value;

                return this;
            }
    
            /**
             * Stores the bytes as given without checking that they are valid UTF-8; decoding waits
             * until getTempMin is called.
             */
            public Builder setTempMinBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                tempMin_ = value;

                return this;
            }
    
            /**
             * Clears the bit and restores the value from the default instance, which initFields
             * set to the empty string.
             */
            public Builder clearTempMin() {
                bitField0_ = (bitField0_ & ~0x00000001);
                tempMin_ = getDefaultInstance().getTempMin();

                return this;
            }
    
            /**
             * Presence bit 0x00000002; handled exactly like tempMin_ by the accessors below.
             */
            private Object tempMax_ = "";
    
            @Override
            public boolean hasTempMax() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
    
    
            @Override
            public String getTempMax() {
                Object ref = tempMax_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tempMax_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
    
            @Override
            public	ByteString
                    getTempMaxBytes() {
                Object ref = tempMax_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    tempMax_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
    
            public Builder setTempMax(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                tempMax_ = value;

                return this;
            }
    
            public Builder setTempMaxBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                tempMax_ = value;

                return this;
            }
    
            public Builder clearTempMax() {
                bitField0_ = (bitField0_ & ~0x00000002);
                tempMax_ = getDefaultInstance().getTempMax();

                return this;
            }
    
            /**
             * Presence bit 0x00000004; any int, including negatives, is accepted.
             */
            private int dayWeatherType_ ;
    
            @Override
            public boolean hasDayWeatherType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
    
    
            @Override
            public int getDayWeatherType() {
                return dayWeatherType_;
            }
    
            /**
             * Setting 0 still marks the field present, so a built message writes it and
             * hasDayWeatherType returns true, unlike an unset field that also reads as 0.
             */
            public Builder setDayWeatherType(int value) {
                bitField0_ |= 0x00000004;
                dayWeatherType_ = value;

                return this;
            }
    
            /**
             * Numeric fields are reset to 0 directly rather than through the default instance.
             */
            public Builder clearDayWeatherType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                dayWeatherType_ = 0;

                return this;
            }
    
            /**
             * Presence bit 0x00000008; stored as String or ByteString like tempMin_.
             */
            private Object dayWeatherName_ = "";
    
            @Override
            public boolean hasDayWeatherName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
    
    
            @Override
            public String getDayWeatherName() {
                Object ref = dayWeatherName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    dayWeatherName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
    
            @Override
            public	ByteString
                    getDayWeatherNameBytes() {
                Object ref = dayWeatherName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    dayWeatherName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
    
            public Builder setDayWeatherName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                dayWeatherName_ = value;

                return this;
            }
    
            public Builder setDayWeatherNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                dayWeatherName_ = value;

                return this;
            }
    
            public Builder clearDayWeatherName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                dayWeatherName_ = getDefaultInstance().getDayWeatherName();

                return this;
            }
    
            /**
             * Presence bit 0x00000010.
             */
            private int nightWeatherType_ ;
    
            @Override
            public boolean hasNightWeatherType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
    
    
            @Override
            public int getNightWeatherType() {
                return nightWeatherType_;
            }
    
            /**
             * As with setDayWeatherType, a value of 0 still sets the presence bit.
             */
            public Builder setNightWeatherType(int value) {
                bitField0_ |= 0x00000010;
                nightWeatherType_ = value;

                return this;
            }
    
            public Builder clearNightWeatherType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                nightWeatherType_ = 0;

                return this;
            }
    
            /**
             * Presence bit 0x00000020.
             */
            private Object nightWeatherName_ = "";
    
            @Override
            public boolean hasNightWeatherName() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
    
    
            @Override
            public String getNightWeatherName() {
                Object ref = nightWeatherName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nightWeatherName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
    
            @Override
            public	ByteString
                    getNightWeatherNameBytes() {
                Object ref = nightWeatherName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    nightWeatherName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
    
            public Builder setNightWeatherName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                nightWeatherName_ = value;

                return this;
            }
    
            public Builder setNightWeatherNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                nightWeatherName_ = value;

                return this;
            }
    
            public Builder clearNightWeatherName() {
                bitField0_ = (bitField0_ & ~0x00000020);
                nightWeatherName_ = getDefaultInstance().getNightWeatherName();

                return this;
            }
    
            /**
             * Presence bit 0x00000040; a 64-bit value.
             */
            private long time_ ;
    
            @Override
            public boolean hasTime() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
    
    
            @Override
            public long getTime() {
                return time_;
            }
    
            /**
             * Any long is accepted; when written as an int64 varint, a negative value takes ten
             * bytes.
             */
            public Builder setTime(long value) {
                bitField0_ |= 0x00000040;
                time_ = value;

                return this;
            }
    
            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000040);
                time_ = 0L;

                return this;
            }
    
            /**
             * Presence bit 0x00000080.
             */
            private Object week_ = "";
    
            @Override
            public boolean hasWeek() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
    
    
            @Override
            public String getWeek() {
                Object ref = week_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    week_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
    
            @Override
            public	ByteString
                    getWeekBytes() {
                Object ref = week_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    week_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
    
            public Builder setWeek(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                week_ = value;

                return this;
            }
    
            public Builder setWeekBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                week_ = value;

                return this;
            }
    
            public Builder clearWeek() {
                bitField0_ = (bitField0_ & ~0x00000080);
                week_ = getDefaultInstance().getWeek();

                return this;
            }
    
            /**
             * Presence bit 0x00000100.
             */
            private int aqIndex_ ;
    
            @Override
            public boolean hasAqIndex() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
    
    
            @Override
            public int getAqIndex() {
                return aqIndex_;
            }
    
            /**
             * Example: setAqIndex(0) sets bit 0x100, so the built message writes tag 72 followed
             * by a one-byte zero, two bytes in all.
             */
            public Builder setAqIndex(int value) {
                bitField0_ |= 0x00000100;
                aqIndex_ = value;

                return this;
            }
    
            public Builder clearAqIndex() {
                bitField0_ = (bitField0_ & ~0x00000100);
                aqIndex_ = 0;

                return this;
            }
    
            /**
             * Presence bit 0x00000200, the highest bit in use.
             */
            private Object aqIndexName_ = "";
    
            @Override
            public boolean hasAqIndexName() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
    
    
            @Override
            public String getAqIndexName() {
                Object ref = aqIndexName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    aqIndexName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
    
            @Override
            public	ByteString
                    getAqIndexNameBytes() {
                Object ref = aqIndexName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    aqIndexName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
    
            public Builder setAqIndexName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                aqIndexName_ = value;

                return this;
            }
    
            public Builder setAqIndexNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                aqIndexName_ = value;

                return this;
            }
    
            public Builder clearAqIndexName() {
                bitField0_ = (bitField0_ & ~0x00000200);
                aqIndexName_ = getDefaultInstance().getAqIndexName();

                return this;
            }
        }
    
        /**
         * Shared instance returned by getDefaultInstance; its presence mask stays zero, so every
         * has method on it returns false.
         */
        private static final DailyWeather defaultInstance;

        static {
            // The no-init constructor leaves the fields null, so initFields must run before the
            // instance is used or the getters would return null.
            defaultInstance = new DailyWeather(true);
            defaultInstance.initFields();
        }
    
    
        /**
         * Set only by the parsing constructor and by Builder.buildPartial; each bit matches the
         * builder layout, and writeTo and getSerializedSize read it to decide which fields to
         * emit.
         */
        private int bitField0_;
        /**
         * Each field-number constant matches the number passed to the write and size calls and the
         * number encoded in the parser's tags.
         */
        public static final int TEMPMIN_FIELD_NUMBER = 1;
        private Object tempMin_;
    
        @Override
        public boolean hasTempMin() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
    
    
        @Override
        public String getTempMin() {
            Object ref = tempMin_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tempMin_ = s;
                }
                return s;
            }
        }
    
        @Override
        public	ByteString
                getTempMinBytes() {
            Object ref = tempMin_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tempMin_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
    
        public static final int TEMPMAX_FIELD_NUMBER = 2;
        private Object tempMax_;
    
        @Override
        public boolean hasTempMax() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
    
    
        @Override
        public String getTempMax() {
            Object ref = tempMax_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tempMax_ = s;
                }
                return s;
            }
        }
    
        @Override
        public	ByteString
                getTempMaxBytes() {
            Object ref = tempMax_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tempMax_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
    
        public static final int DAYWEATHERTYPE_FIELD_NUMBER = 3;
        private int dayWeatherType_;
    
        @Override
        public boolean hasDayWeatherType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
    
    
        @Override
        public int getDayWeatherType() {
            return dayWeatherType_;
        }
    
        public static final int DAYWEATHERNAME_FIELD_NUMBER = 4;
        private Object dayWeatherName_;
    
        @Override
        public boolean hasDayWeatherName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
    
    
        @Override
        public String getDayWeatherName() {
            Object ref = dayWeatherName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    dayWeatherName_ = s;
                }
                return s;
            }
        }
    
        @Override
        public	ByteString
                getDayWeatherNameBytes() {
            Object ref = dayWeatherName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dayWeatherName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
    
        public static final int NIGHTWEATHERTYPE_FIELD_NUMBER = 5;
        private int nightWeatherType_;
    
        @Override
        public boolean hasNightWeatherType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
    
    
        @Override
        public int getNightWeatherType() {
            return nightWeatherType_;
        }
    
        public static final int NIGHTWEATHERNAME_FIELD_NUMBER = 6;
        private Object nightWeatherName_;
    
        @Override
        public boolean hasNightWeatherName() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
    
    
        @Override
        public String getNightWeatherName() {
            Object ref = nightWeatherName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nightWeatherName_ = s;
                }
                return s;
            }
        }
    
        @Override
        public	ByteString
                getNightWeatherNameBytes() {
            Object ref = nightWeatherName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                nightWeatherName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
    
        public static final int TIME_FIELD_NUMBER = 7;
        private long time_;
    
        @Override
        public boolean hasTime() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
    
    
        @Override
        public long getTime() {
            return time_;
        }
    
        public static final int WEEK_FIELD_NUMBER = 8;
        private Object week_;
    
        @Override
        public boolean hasWeek() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
    
    
        @Override
        public String getWeek() {
            Object ref = week_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    week_ = s;
                }
                return s;
            }
        }
    
        @Override
        public	ByteString
                getWeekBytes() {
            Object ref = week_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                week_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
    
        public static final int AQINDEX_FIELD_NUMBER = 9;
        private int aqIndex_;
    
        @Override
        public boolean hasAqIndex() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
    
    
        @Override
        public int getAqIndex() {
            return aqIndex_;
        }
    
        public static final int AQINDEXNAME_FIELD_NUMBER = 10;
        private Object aqIndexName_;
    
        @Override
        public boolean hasAqIndexName() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
    
    
        @Override
        public String getAqIndexName() {
            Object ref = aqIndexName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    aqIndexName_ = s;
                }
                return s;
            }
        }
    
        @Override
        public	ByteString
                getAqIndexNameBytes() {
            Object ref = aqIndexName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                aqIndexName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
    
        /**
         * Default values shared by the default instance and the parsing constructor; running this
         * before parsing makes any field missing from the input read as an empty string or zero.
         */
        private void initFields() {
            tempMin_ = "";
            tempMax_ = "";
            dayWeatherType_ = 0;
            dayWeatherName_ = "";
            nightWeatherType_ = 0;
            nightWeatherName_ = "";
            time_ = 0L;
            week_ = "";
            aqIndex_ = 0;
            aqIndexName_ = "";
        }
    
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true; nothing here
         * assigns 0.
         */
        private byte memoizedIsInitialized = -1;
    
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }
    
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // String fields are written length-delimited from the Bytes getter, which may
                // switch the stored form to ByteString.
                output.writeBytes(1, getTempMinBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTempMaxBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Written as an int32 varint; a negative value is sign-extended and takes ten
                // bytes.
                output.writeInt32(3, dayWeatherType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getDayWeatherNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, nightWeatherType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getNightWeatherNameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Written as an int64 varint under field number 7.
                output.writeInt64(7, time_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getWeekBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, aqIndex_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getAqIndexNameBytes());
            }
        }
    
        private int memoizedSerializedSize = -1;
    
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getTempMinBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getTempMaxBytes());
            }
            // computeInt32Size charges ten bytes for a negative value and one byte for values 0
            // through 127, plus one tag byte.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, dayWeatherType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getDayWeatherNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, nightWeatherType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getNightWeatherNameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(7, time_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getWeekBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, aqIndex_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(10, getAqIndexNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parseFrom overloads hand their input to PARSER; the ones without a registry use the
         * library's default. Malformed input raises InvalidProtocolBufferException.
         */
        public static DailyWeather parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static DailyWeather parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static DailyWeather parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static DailyWeather parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static DailyWeather parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static DailyWeather parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from the same stream; if the stream is already at its end it
         * returns null instead of a message.
         */
        public static DailyWeather parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static DailyWeather parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static DailyWeather parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static DailyWeather parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
    
        /**
         * Returns an empty builder with every presence bit cleared.
         */
        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from an empty builder and copies only the fields that are present in prototype.
         */
        public static Builder newBuilder(DailyWeather prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Each call gives a new builder, so changes to it never reach this message.
         */
        @Override
        public Builder toBuilder() { return newBuilder(this); }
    
        /**
         * Returns the shared instance built in the static block, not a new object.
         */
        public static DailyWeather getDefaultInstance() {
            return defaultInstance;
        }
    
        @Override
        public DailyWeather getDefaultInstanceForType() {
            return defaultInstance;
        }
    
    
        /**
         * Every parse entry point reaches the stream constructor through this parser;
         * parsePartialFrom does not check initialization, which the library's parseFrom methods do
         * afterwards.
         */
        public static com.google.protobuf.Parser<DailyWeather> PARSER =
                new com.google.protobuf.AbstractParser<DailyWeather>() {
                    @Override
                    public DailyWeather parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DailyWeather(input, extensionRegistry);
                    }
                };
    
        @Override
        public com.google.protobuf.Parser<DailyWeather> getParserForType() {
            return PARSER;
        }

        /**
         * Takes its fields from nothing here; Builder.buildPartial assigns every field and the
         * mask right after this constructor returns.
         */
        private DailyWeather(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        // Only used for the default instance; its fields are set by initFields().
        private DailyWeather(boolean noInit) { }



    /**
     * Hands Java serialization off to the superclass's writeReplace.
     */
    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

        /**
         * Fills the fields by reading tags until tag 0, which readTag returns at end of input, or
         * until parseUnknownField returns false. initFields runs first so fields absent from the
         * input keep their defaults.
         */
        private DailyWeather(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type. Example:
                    // field 1 with length-delimited type 2 gives 10, and field 3 with varint type
                    // 0 gives 24.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches cases by value, so listing default first has no effect on
                        // which case runs. Tags for unknown field numbers, or a known number
                        // arriving with another wire type, come here and are handed to
                        // parseUnknownField; a false result ends the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // If a tag appears more than once, each read overwrites the earlier value,
                        // so the last occurrence wins.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // The raw bytes are kept; whether they are valid UTF-8 is checked only
                            // when getTempMin is called.
                            tempMin_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            tempMax_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // Tag 24 is field 3 read as a varint int32.
                            dayWeatherType_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            dayWeatherName_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            nightWeatherType_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            nightWeatherName_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            // Tag 56 is field 7 read as a varint int64.
                            time_ = input.readInt64();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            week_ = input.readBytes();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            aqIndex_ = input.readInt32();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000200;
                            // Tag 82 is field 10, the last known field, read as length-delimited
                            // bytes.
                            aqIndexName_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception so a caller such as
                // Builder.mergeFrom can keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IOException is rethrown as InvalidProtocolBufferException carrying the
                // same message and the partial result.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing finished or failed, so a partial message handed out through
                // an exception has had this step applied as well.
                makeExtensionsImmutable();
            }
        }
    
    }
}
