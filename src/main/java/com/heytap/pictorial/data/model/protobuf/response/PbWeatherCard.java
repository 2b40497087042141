/*
 * Defines protobuf-lite message types for a weather card: sixteen optional strings, one optional
 * int, one nested message of three optional strings, and a repeated list of daily weather entries.
 * Bytes enter through PARSER or the static parseFrom overloads. Their stream constructor reads tag
 * after tag into fields and records each field's presence in a bit mask. The resulting message is
 * immutable, apart from lazy swaps between stored bytes and decoded Strings. Builders collect
 * values through setters or mergeFrom, and buildPartial copies them into a new message and
 * translates the presence bits. writeTo and getSerializedSize then emit or measure the present
 * fields plus every list entry, in ascending field-number order.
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

/**
 * Holder class that only scopes the two message types, their read interfaces and their builders.
 * The private constructor keeps it from being instantiated.
 */
public final class PbWeatherCard {
    private PbWeatherCard() {
    }

    /**
     * No extensions are declared in this scope, so the body is empty and passing any registry
     * changes nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by WeatherCard and WeatherCard.Builder, so code that only reads fields
     * can accept either one. Each string field comes as a has, String and ByteString triple.
     * dailyWeather has list, count and indexed access. useCardDataV2 and weatherCardDataV2 have
     * only has and get.
     */
    public interface WeatherCardOrBuilder extends MessageLiteOrBuilder {
        boolean hasAqIndex();

        String getAqIndex();

        ByteString getAqIndexBytes();

        boolean hasBelongInfo();

        String getBelongInfo();

        ByteString getBelongInfoBytes();

        boolean hasCardContent();

        String getCardContent();

        ByteString getCardContentBytes();

        boolean hasCardTitle();

        String getCardTitle();

        ByteString getCardTitleBytes();

        boolean hasCategoryName();

        String getCategoryName();

        ByteString getCategoryNameBytes();

        boolean hasCity();

        String getCity();

        ByteString getCityBytes();

        /**
         * The repeated entries have no has-method. An absent list is simply an empty list, so the
         * count is 0 and indexed access fails for every index.
         */
        List<PbDailyWeather.DailyWeather> getDailyWeatherList();

        int getDailyWeatherCount();

        PbDailyWeather.DailyWeather getDailyWeather(int index);

        boolean hasDate();

        String getDate();

        ByteString getDateBytes();

        boolean hasDressIndex();

        String getDressIndex();

        ByteString getDressIndexBytes();

        boolean hasH5Url();

        String getH5Url();

        ByteString getH5UrlBytes();

        boolean hasImageText();

        String getImageText();

        ByteString getImageTextBytes();

        boolean hasProvince();

        String getProvince();

        ByteString getProvinceBytes();

        boolean hasTempMax();

        String getTempMax();

        ByteString getTempMaxBytes();

        boolean hasTempMin();

        String getTempMin();

        ByteString getTempMinBytes();

        boolean hasUseCardDataV2();

        int getUseCardDataV2();

        boolean hasWeatherCardDataV2();

        /**
         * Callers should check hasWeatherCardDataV2 rather than compare with null. When the field
         * is absent, the message and builder return the nested default instance instead of null.
         */
        WeatherCardDataV2 getWeatherCardDataV2();

        boolean hasWeatherIcon();

        String getWeatherIcon();

        ByteString getWeatherIconBytes();

        boolean hasWeatherName();

        String getWeatherName();

        ByteString getWeatherNameBytes();

        boolean hasWeek();

        String getWeek();

        ByteString getWeekBytes();
    }

    /**
     * Immutable card produced by parsing or by Builder.buildPartial. Presence of each singular
     * field is one bit in bitField0_. Values fall back to an empty string, 0 or the nested default
     * instance when their bit is clear, so getters never return null.
     */
    public static final class WeatherCard extends GeneratedMessageLite implements WeatherCardOrBuilder {
        /**
         * Shared empty card with every presence bit clear. Builder.mergeFrom compares against it
         * by identity to skip a merge that would change nothing.
         */
        private static final WeatherCard defaultInstance;
        /**
         * Entry point behind every parseFrom overload. parsePartialFrom just runs the stream
         * constructor, which reads tags until the input ends or an end-group tag is seen.
         */
        public static Parser<WeatherCard> PARSER = new AbstractParser<WeatherCard>() {
            @Override
            public WeatherCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WeatherCard(input, extensionRegistry);
            }
        };

        /**
         * Field numbers as they appear on the wire. A tag combines number and wire type as
         * number*8+type. So field 1 as length-delimited data (type 2) is read as tag 10, and field
         * 15 as a varint (type 0) is read as tag 120.
         */
        public static final int AQINDEX_FIELD_NUMBER = 1;
        public static final int BELONGINFO_FIELD_NUMBER = 2;
        public static final int CARDCONTENT_FIELD_NUMBER = 3;
        public static final int CARDTITLE_FIELD_NUMBER = 4;
        public static final int CATEGORYNAME_FIELD_NUMBER = 5;
        public static final int CITY_FIELD_NUMBER = 6;
        public static final int DAILYWEATHER_FIELD_NUMBER = 7;
        public static final int DATE_FIELD_NUMBER = 8;
        public static final int DRESSINDEX_FIELD_NUMBER = 9;
        public static final int H5URL_FIELD_NUMBER = 10;
        public static final int IMAGETEXT_FIELD_NUMBER = 11;
        public static final int PROVINCE_FIELD_NUMBER = 12;
        public static final int TEMPMAX_FIELD_NUMBER = 13;
        public static final int TEMPMIN_FIELD_NUMBER = 14;
        public static final int USECARDDATAV2_FIELD_NUMBER = 15;
        public static final int WEATHERCARDDATAV2_FIELD_NUMBER = 16;
        public static final int WEATHERICON_FIELD_NUMBER = 17;
        public static final int WEATHERNAME_FIELD_NUMBER = 18;
        public static final int WEEK_FIELD_NUMBER = 19;
        /**
         * Presence bits for the 18 singular fields, from 0x1 for aqIndex up to 0x20000 for week,
         * in declaration order. dailyWeather has no bit, so date takes 0x40 directly after city's
         * 0x20.
         */
        private int bitField0_;
        /**
         * Each string field holds either the ByteString read from the wire or a decoded String.
         * The getters convert one into the other and store the result back, so repeated reads of
         * the same form do no further work.
         */
        private Object aqIndex_;
        private Object belongInfo_;
        private Object cardContent_;
        private Object cardTitle_;
        private Object categoryName_;
        private Object city_;
        /**
         * Holds Collections.emptyList() when tag 58 never appeared, otherwise an unmodifiable
         * wrapper built at the end of parsing or in buildPartial.
         */
        private List<PbDailyWeather.DailyWeather> dailyWeather_;
        private Object date_;
        private Object dressIndex_;
        private Object h5Url_;
        private Object imageText_;
        private Object province_;
        private Object tempMax_;
        private Object tempMin_;
        /**
         * Plain int whose default 0 cannot be told apart from an explicit 0 without bit 0x2000.
         */
        private int useCardDataV2_;
        /**
         * Never null after construction: initFields or buildPartial puts at least the nested
         * default instance here.
         */
        private WeatherCardDataV2 weatherCardDataV2_;
        private Object weatherIcon_;
        private Object weatherName_;
        private Object week_;
        /**
         * Cache for isInitialized. -1 means not yet computed and 1 means true; no path here stores
         * 0.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte count used by getSerializedSize and writeTo, where -1 means not computed
         * yet. Memoizing works because field contents do not change after construction; only their
         * String/ByteString form does.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The boolean constructor leaves every field null, so initFields must run before the
            // default instance is handed out. Otherwise getters on it would fail with null
            // references.
            defaultInstance = new WeatherCard(true);
            defaultInstance.initFields();
        }

        /**
         * Used only by Builder.buildPartial, which then assigns every field and the translated
         * presence bits directly into the new instance.
         */
        private WeatherCard(Builder builder) {
            super(builder);
        }

        /**
         * Skips field setup entirely. Only the static default instance is created through it, and
         * initFields runs right after.
         */
        private WeatherCard(boolean noInit) {
        }

        public static WeatherCard getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public WeatherCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets every field to its default before parsing. Fields missing from the input then read
         * as an empty string, 0, the empty list or the nested default instead of null.
         */
        private void initFields() {
            aqIndex_ = "";
            belongInfo_ = "";
            cardContent_ = "";
            cardTitle_ = "";
            categoryName_ = "";
            city_ = "";
            dailyWeather_ = Collections.emptyList();
            date_ = "";
            dressIndex_ = "";
            h5Url_ = "";
            imageText_ = "";
            province_ = "";
            tempMax_ = "";
            tempMin_ = "";
            useCardDataV2_ = 0;
            weatherCardDataV2_ = WeatherCardDataV2.getDefaultInstance();
            weatherIcon_ = "";
            weatherName_ = "";
            week_ = "";
        }

        /**
         * Reads one tag at a time and dispatches on it. A repeated string or int field overwrites
         * its earlier value, a repeated tag 58 appends another list entry, and a repeated tag 130
         * merges into the earlier nested message. Bit 0x1 of mutable_bitField0_ records whether
         * dailyWeather_ has been swapped for a growable list, which the finally block needs to
         * know.
         */
        private WeatherCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the first case uses to end
                    // the loop normally.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1, wire type 2. The raw bytes are kept undecoded here and turned
                        // into a String only when getAqIndex is first called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            aqIndex_ = input.readBytes();
                            break;
                        }
                        // Tags 18 through 50 follow the same pattern for fields 2 to 6: set the
                        // field's bit, then store the raw bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            belongInfo_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            cardContent_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            cardTitle_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            categoryName_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            city_ = input.readBytes();
                            break;
                        }
                        // Tag 58 is field 7, length-delimited. The first occurrence replaces the
                        // shared empty list with a new ArrayList, and later occurrences append.
                        // Three entries on the wire therefore give a list of size 3 in wire order.
                        case 58: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                dailyWeather_ = new ArrayList<PbDailyWeather.DailyWeather>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            dailyWeather_.add(input.readMessage(PbDailyWeather.DailyWeather.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 66 is field 8. Because the list took no presence bit, date uses bit
                        // 0x40, and each later field shifts down by one bit compared with its
                        // field number.
                        case 66: {
                            bitField0_ |= 0x00000040;
                            date_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000080;
                            dressIndex_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000100;
                            h5Url_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000200;
                            imageText_ = input.readBytes();
                            break;
                        }
                        case 98: {
                            bitField0_ |= 0x00000400;
                            province_ = input.readBytes();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00000800;
                            tempMax_ = input.readBytes();
                            break;
                        }
                        case 114: {
                            bitField0_ |= 0x00001000;
                            tempMin_ = input.readBytes();
                            break;
                        }
                        // Tag 120 = 15*8+0, a varint read as a signed 32-bit int into
                        // useCardDataV2_ under bit 0x2000.
                        case 120: {
                            bitField0_ |= 0x00002000;
                            useCardDataV2_ = input.readInt32();
                            break;
                        }
                        // Tag 130 = 16*8+2. When field 16 appears a second time, the earlier value
                        // is turned into a builder and the new one is merged over it. Fields set
                        // only in the first copy survive, and fields present in both take the
                        // later value.
                        case 130: {
                            WeatherCardDataV2.Builder subBuilder = null;
                            if ((bitField0_ & 0x00004000) == 0x00004000) {
                                subBuilder = weatherCardDataV2_.toBuilder();
                            }
                            weatherCardDataV2_ = input.readMessage(WeatherCardDataV2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(weatherCardDataV2_);
                                weatherCardDataV2_ = subBuilder.buildPartial();
                            }
                            // The bit is set after the check above, so the first occurrence takes
                            // the plain assignment path and no builder is made.
                            bitField0_ |= 0x00004000;
                            break;
                        }
                        // Tags 138, 146 and 154 are fields 17 to 19, stored as raw bytes under
                        // bits 0x8000, 0x10000 and 0x20000.
                        case 138: {
                            bitField0_ |= 0x00008000;
                            weatherIcon_ = input.readBytes();
                            break;
                        }
                        case 146: {
                            bitField0_ |= 0x00010000;
                            weatherName_ = input.readBytes();
                            break;
                        }
                        case 154: {
                            bitField0_ |= 0x00020000;
                            week_ = input.readBytes();
                            break;
                        }
                        // Unrecognized tags go to parseUnknownField, which skips them. A false
                        // result stops the loop, so newer field numbers in the input do not break
                        // parsing.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partially filled message lets Builder.mergeFrom recover the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException, carrying
                // the same partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure. The list is wrapped only if tag 58 was seen;
                // otherwise it is still the immutable empty list from initFields.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    dailyWeather_ = Collections.unmodifiableList(dailyWeather_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<WeatherCard> getParserForType() {
            return PARSER;
        }

        /**
         * True only when tag 10 was parsed or the builder had aqIndex set. When false, the getter
         * still returns an empty string.
         */
        public boolean hasAqIndex() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns the cached String, or decodes the stored ByteString as UTF-8. The decoded String
         * replaces the bytes only when they are valid UTF-8. Otherwise the bytes stay stored,
         * every call decodes again, and serialization still writes the original bytes unchanged.
         */
        public String getAqIndex() {
            Object ref = aqIndex_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                aqIndex_ = s;
            }
            return s;
        }

        /**
         * Reverse of getAqIndex: a stored String is encoded to UTF-8 and the ByteString replaces
         * it. getSerializedSize and writeTo can then reuse one encoding.
         */
        public ByteString getAqIndexBytes() {
            Object ref = aqIndex_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                aqIndex_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x2, set by tag 18 or by a builder that had belongInfo.
         */
        public boolean hasBelongInfo() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same decode rule as getAqIndex: the String is cached only for valid UTF-8 bytes.
         */
        public String getBelongInfo() {
            Object ref = belongInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                belongInfo_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String once and stores the bytes for later serialization.
         */
        public ByteString getBelongInfoBytes() {
            Object ref = belongInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                belongInfo_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x4, set by tag 26.
         */
        public boolean hasCardContent() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Decodes cardContent_ on demand; invalid UTF-8 leaves the raw bytes in place.
         */
        public String getCardContent() {
            Object ref = cardContent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cardContent_ = s;
            }
            return s;
        }

        /**
         * Returns stored bytes directly or encodes and caches a stored String.
         */
        public ByteString getCardContentBytes() {
            Object ref = cardContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cardContent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x8, set by tag 34.
         */
        public boolean hasCardTitle() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Lazy UTF-8 decode of cardTitle_, cached only when the bytes are valid.
         */
        public String getCardTitle() {
            Object ref = cardTitle_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cardTitle_ = s;
            }
            return s;
        }

        /**
         * Byte form of cardTitle_, used by getSerializedSize and writeTo under field 4.
         */
        public ByteString getCardTitleBytes() {
            Object ref = cardTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cardTitle_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x10, set by tag 42.
         */
        public boolean hasCategoryName() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Lazy decode of categoryName_ with the same validity rule as the other string getters.
         */
        public String getCategoryName() {
            Object ref = categoryName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                categoryName_ = s;
            }
            return s;
        }

        /**
         * Byte form of categoryName_, written under field 5.
         */
        public ByteString getCategoryNameBytes() {
            Object ref = categoryName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                categoryName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x20, set by tag 50. It is the last bit whose position still matches its field
         * number minus one.
         */
        public boolean hasCity() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        /**
         * Lazy decode of city_, cached only for valid UTF-8.
         */
        public String getCity() {
            Object ref = city_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                city_ = s;
            }
            return s;
        }

        /**
         * Byte form of city_, written under field 6.
         */
        public ByteString getCityBytes() {
            Object ref = city_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                city_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Returns the field itself, which is an unmodifiable list. It is empty when tag 58 never
         * appeared.
         */
        public List<PbDailyWeather.DailyWeather> getDailyWeatherList() {
            return dailyWeather_;
        }

        /**
         * 0 when the input had no tag 58 entries.
         */
        public int getDailyWeatherCount() {
            return dailyWeather_.size();
        }

        /**
         * Index must be in 0..count-1; outside that range the list throws
         * IndexOutOfBoundsException.
         */
        public PbDailyWeather.DailyWeather getDailyWeather(int index) {
            return dailyWeather_.get(index);
        }

        /**
         * Bit 0x40, set by tag 66 even though date is field 8.
         */
        public boolean hasDate() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Lazy decode of date_; an invalid byte sequence is decoded again on every call.
         */
        public String getDate() {
            Object ref = date_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                date_ = s;
            }
            return s;
        }

        /**
         * Byte form of date_, written under field 8.
         */
        public ByteString getDateBytes() {
            Object ref = date_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                date_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x80, set by tag 74.
         */
        public boolean hasDressIndex() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        /**
         * Lazy decode of dressIndex_, cached only when valid.
         */
        public String getDressIndex() {
            Object ref = dressIndex_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                dressIndex_ = s;
            }
            return s;
        }

        /**
         * Byte form of dressIndex_, written under field 9.
         */
        public ByteString getDressIndexBytes() {
            Object ref = dressIndex_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                dressIndex_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x100, set by tag 82.
         */
        public boolean hasH5Url() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        /**
         * Lazy decode of h5Url_ with the same caching rule.
         */
        public String getH5Url() {
            Object ref = h5Url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                h5Url_ = s;
            }
            return s;
        }

        /**
         * Byte form of h5Url_, written under field 10.
         */
        public ByteString getH5UrlBytes() {
            Object ref = h5Url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                h5Url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x200, set by tag 90.
         */
        public boolean hasImageText() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        /**
         * Lazy decode of imageText_, cached only for valid UTF-8.
         */
        public String getImageText() {
            Object ref = imageText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imageText_ = s;
            }
            return s;
        }

        /**
         * Byte form of imageText_, written under field 11.
         */
        public ByteString getImageTextBytes() {
            Object ref = imageText_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageText_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x400, set by tag 98.
         */
        public boolean hasProvince() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        /**
         * Lazy decode of province_.
         */
        public String getProvince() {
            Object ref = province_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                province_ = s;
            }
            return s;
        }

        /**
         * Byte form of province_, written under field 12.
         */
        public ByteString getProvinceBytes() {
            Object ref = province_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                province_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x800, set by tag 106.
         */
        public boolean hasTempMax() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        /**
         * Returns the text as stored. No numeric parsing or range check happens here.
         */
        public String getTempMax() {
            Object ref = tempMax_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                tempMax_ = s;
            }
            return s;
        }

        /**
         * Byte form of tempMax_, written under field 13.
         */
        public ByteString getTempMaxBytes() {
            Object ref = tempMax_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                tempMax_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x1000, set by tag 114.
         */
        public boolean hasTempMin() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        /**
         * Text as stored, decoded lazily like the other string fields.
         */
        public String getTempMin() {
            Object ref = tempMin_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                tempMin_ = s;
            }
            return s;
        }

        /**
         * Byte form of tempMin_, written under field 14.
         */
        public ByteString getTempMinBytes() {
            Object ref = tempMin_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                tempMin_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x2000, set by tag 120. It separates an explicit 0 from an absent value.
         */
        public boolean hasUseCardDataV2() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        /**
         * Returns 0 when absent; hasUseCardDataV2 tells the two cases apart.
         */
        public int getUseCardDataV2() {
            return useCardDataV2_;
        }

        /**
         * Bit 0x4000, set by tag 130.
         */
        public boolean hasWeatherCardDataV2() {
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        /**
         * Never null: the nested default instance stands in when tag 130 was not seen.
         */
        public WeatherCardDataV2 getWeatherCardDataV2() {
            return weatherCardDataV2_;
        }

        /**
         * Bit 0x8000, set by tag 138.
         */
        public boolean hasWeatherIcon() {
            return (bitField0_ & 0x00008000) == 0x00008000;
        }

        /**
         * Lazy decode of weatherIcon_.
         */
        public String getWeatherIcon() {
            Object ref = weatherIcon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                weatherIcon_ = s;
            }
            return s;
        }

        /**
         * Byte form of weatherIcon_, written under field 17.
         */
        public ByteString getWeatherIconBytes() {
            Object ref = weatherIcon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                weatherIcon_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x10000, set by tag 146.
         */
        public boolean hasWeatherName() {
            return (bitField0_ & 0x00010000) == 0x00010000;
        }

        /**
         * Lazy decode of weatherName_, cached only for valid UTF-8.
         */
        public String getWeatherName() {
            Object ref = weatherName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                weatherName_ = s;
            }
            return s;
        }

        /**
         * Byte form of weatherName_, written under field 18.
         */
        public ByteString getWeatherNameBytes() {
            Object ref = weatherName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                weatherName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x20000, set by tag 154. It is the highest bit the message uses.
         */
        public boolean hasWeek() {
            return (bitField0_ & 0x00020000) == 0x00020000;
        }

        /**
         * Lazy decode of week_.
         */
        public String getWeek() {
            Object ref = week_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                week_ = s;
            }
            return s;
        }

        /**
         * Byte form of week_, written under field 19.
         */
        public ByteString getWeekBytes() {
            Object ref = week_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                week_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getAqIndexBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getBelongInfoBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getCardContentBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getCardTitleBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(5, getCategoryNameBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(6, getCityBytes());
            }
            // Each entry becomes its own field-7 record with a length prefix. There is no presence
            // bit, so an empty list writes nothing.
            for (int i = 0; i < dailyWeather_.size(); i++) {
                output.writeMessage(7, dailyWeather_.get(i));
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(8, getDateBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(9, getDressIndexBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBytes(10, getH5UrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(11, getImageTextBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(12, getProvinceBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBytes(13, getTempMaxBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeBytes(14, getTempMinBytes());
            }
            // Field 15 is written as a varint, so small non-negative values take one byte after
            // the tag. For example, 1 costs two bytes in total.
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeInt32(15, useCardDataV2_);
            }
            // The nested message is written under field 16 with a length prefix taken from its own
            // getSerializedSize.
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                output.writeMessage(16, weatherCardDataV2_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                output.writeBytes(17, getWeatherIconBytes());
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                output.writeBytes(18, getWeatherNameBytes());
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                output.writeBytes(19, getWeekBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getAqIndexBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getBelongInfoBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getCardContentBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getCardTitleBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(5, getCategoryNameBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(6, getCityBytes());
            }
            // Each entry contributes its tag, its length prefix and its own serialized size. Two
            // entries of 10 bytes each add 2*(1+1+10) = 24.
            for (int i = 0; i < dailyWeather_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, dailyWeather_.get(i));
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(8, getDateBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(9, getDressIndexBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBytesSize(10, getH5UrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(11, getImageTextBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(12, getProvinceBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(13, getTempMaxBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeBytesSize(14, getTempMinBytes());
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeInt32Size(15, useCardDataV2_);
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeMessageSize(16, weatherCardDataV2_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeBytesSize(17, getWeatherIconBytes());
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                size += CodedOutputStream.computeBytesSize(18, getWeatherNameBytes());
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeBytesSize(19, getWeekBytes());
            }
            // Stored so repeated calls, including the one at the start of writeTo, skip the
            // recount.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses the whole ByteString as one card. Malformed data throws
         * InvalidProtocolBufferException, and the partial message travels only inside that
         * exception.
         */
        public static WeatherCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the ByteString overload, for a byte array.
         */
        public static WeatherCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end as a single message, with no length prefix expected.
         */
        public static WeatherCard parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Reads from an already positioned CodedInputStream until it reports end of input.
         */
        public static WeatherCard parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Returns an empty builder with every bit clear.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Builder pre-filled from prototype; fields the prototype lacks stay at their defaults.
         */
        public static Builder newBuilder(WeatherCard prototype) {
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
         * Mutable counterpart that gathers values and produces WeatherCard instances. Its
         * bitField0_ uses 19 bits: the same bits as the message up to city, then 0x40 marks
         * dailyWeather_ as a privately owned mutable list. That pushes date through week one bit
         * higher, from 0x80 to 0x40000, and buildPartial shifts them back.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<WeatherCard, Builder> implements WeatherCardOrBuilder {
            private int bitField0_;
            private Object aqIndex_ = "";
            private Object belongInfo_ = "";
            private Object cardContent_ = "";
            private Object cardTitle_ = "";
            private Object categoryName_ = "";
            private Object city_ = "";
            /**
             * Starts as the shared empty list; ensureDailyWeatherIsMutable copies it before the
             * first write.
             */
            private List<PbDailyWeather.DailyWeather> dailyWeather_ = Collections.emptyList();
            private Object date_ = "";
            private Object dressIndex_ = "";
            private Object h5Url_ = "";
            private Object imageText_ = "";
            private Object province_ = "";
            private Object tempMax_ = "";
            private Object tempMin_ = "";
            private int useCardDataV2_ = 0;
            /**
             * Holds the nested default until a set or merge replaces it, so the getter never
             * returns null.
             */
            private WeatherCardDataV2 weatherCardDataV2_ = WeatherCardDataV2.getDefaultInstance();
            private Object weatherIcon_ = "";
            private Object weatherName_ = "";
            private Object week_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                aqIndex_ = "";
                belongInfo_ = "";
                cardContent_ = "";
                cardTitle_ = "";
                categoryName_ = "";
                city_ = "";
                dailyWeather_ = Collections.emptyList();
                date_ = "";
                dressIndex_ = "";
                h5Url_ = "";
                imageText_ = "";
                province_ = "";
                tempMax_ = "";
                tempMin_ = "";
                useCardDataV2_ = 0;
                weatherCardDataV2_ = WeatherCardDataV2.getDefaultInstance();
                weatherIcon_ = "";
                weatherName_ = "";
                week_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public WeatherCard getDefaultInstanceForType() {
                return WeatherCard.getDefaultInstance();
            }

            @Override
            public WeatherCard build() {
                WeatherCard result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies fields into a new message and translates the builder's bits into message
             * bits. For example, a builder with city (0x20) and week (0x40000) set yields message
             * bits 0x20 | 0x20000 = 0x20020. Values are copied whether or not their bit is set, so
             * unset fields carry their defaults.
             */
            public WeatherCard buildPartial() {
                WeatherCard result = new WeatherCard(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.aqIndex_ = aqIndex_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.belongInfo_ = belongInfo_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.cardContent_ = cardContent_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.cardTitle_ = cardTitle_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.categoryName_ = categoryName_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.city_ = city_;
                // When the builder owns a mutable list, the list is wrapped as unmodifiable and
                // ownership is dropped. Later builder edits then copy first instead of changing
                // the list inside the built message.
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    dailyWeather_ = Collections.unmodifiableList(dailyWeather_);
                    bitField0_ &= ~0x00000040;
                }
                result.dailyWeather_ = dailyWeather_;
                // From here on each builder bit is one place above the matching message bit,
                // because the builder used 0x40 for list ownership.
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000040;
                }
                result.date_ = date_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000080;
                }
                result.dressIndex_ = dressIndex_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000100;
                }
                result.h5Url_ = h5Url_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000200;
                }
                result.imageText_ = imageText_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000400;
                }
                result.province_ = province_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00000800;
                }
                result.tempMax_ = tempMax_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.tempMin_ = tempMin_;
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0_ |= 0x00002000;
                }
                result.useCardDataV2_ = useCardDataV2_;
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0_ |= 0x00004000;
                }
                result.weatherCardDataV2_ = weatherCardDataV2_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0_ |= 0x00008000;
                }
                result.weatherIcon_ = weatherIcon_;
                if ((bitField0_ & 0x00020000) == 0x00020000) {
                    to_bitField0_ |= 0x00010000;
                }
                result.weatherName_ = weatherName_;
                // Builder bit 0x40000 for week maps to message bit 0x20000, the top bit the
                // message reads.
                if ((bitField0_ & 0x00040000) == 0x00040000) {
                    to_bitField0_ |= 0x00020000;
                }
                result.week_ = week_;
                // Replaces the message's bits in one assignment, so only the bits gathered above
                // are set.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(WeatherCard other) {
                if (other == WeatherCard.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAqIndex()) {
                    bitField0_ |= 0x00000001;
                    // The stored object is taken as is, whether it is a String or ByteString, so
                    // no decoding or encoding happens during a merge.
                    aqIndex_ = other.aqIndex_;
                }
                if (other.hasBelongInfo()) {
                    bitField0_ |= 0x00000002;
                    belongInfo_ = other.belongInfo_;
                }
                if (other.hasCardContent()) {
                    bitField0_ |= 0x00000004;
                    cardContent_ = other.cardContent_;
                }
                if (other.hasCardTitle()) {
                    bitField0_ |= 0x00000008;
                    cardTitle_ = other.cardTitle_;
                }
                if (other.hasCategoryName()) {
                    bitField0_ |= 0x00000010;
                    categoryName_ = other.categoryName_;
                }
                if (other.hasCity()) {
                    bitField0_ |= 0x00000020;
                    city_ = other.city_;
                }
                // An empty builder list adopts other's immutable list without copying, and the
                // ownership bit is cleared so a later write copies it. Otherwise the list is made
                // mutable and other's entries appended: 2 existing plus 3 incoming gives 5.
                if (!other.dailyWeather_.isEmpty()) {
                    if (dailyWeather_.isEmpty()) {
                        dailyWeather_ = other.dailyWeather_;
                        bitField0_ &= ~0x00000040;
                    } else {
                        ensureDailyWeatherIsMutable();
                        dailyWeather_.addAll(other.dailyWeather_);
                    }
                }
                // From date onward the builder bit is one place higher than the field's bit in
                // other, because the builder reserves 0x40 for the list.
                if (other.hasDate()) {
                    bitField0_ |= 0x00000080;
                    date_ = other.date_;
                }
                if (other.hasDressIndex()) {
                    bitField0_ |= 0x00000100;
                    dressIndex_ = other.dressIndex_;
                }
                if (other.hasH5Url()) {
                    bitField0_ |= 0x00000200;
                    h5Url_ = other.h5Url_;
                }
                if (other.hasImageText()) {
                    bitField0_ |= 0x00000400;
                    imageText_ = other.imageText_;
                }
                if (other.hasProvince()) {
                    bitField0_ |= 0x00000800;
                    province_ = other.province_;
                }
                if (other.hasTempMax()) {
                    bitField0_ |= 0x00001000;
                    tempMax_ = other.tempMax_;
                }
                if (other.hasTempMin()) {
                    bitField0_ |= 0x00002000;
                    tempMin_ = other.tempMin_;
                }
                // Goes through the setter, which sets builder bit 0x4000.
                if (other.hasUseCardDataV2()) {
                    setUseCardDataV2(other.getUseCardDataV2());
                }
                // Merges rather than replaces; see mergeWeatherCardDataV2 for how the two values
                // combine.
                if (other.hasWeatherCardDataV2()) {
                    mergeWeatherCardDataV2(other.getWeatherCardDataV2());
                }
                if (other.hasWeatherIcon()) {
                    bitField0_ |= 0x00010000;
                    weatherIcon_ = other.weatherIcon_;
                }
                if (other.hasWeatherName()) {
                    bitField0_ |= 0x00020000;
                    weatherName_ = other.weatherName_;
                }
                if (other.hasWeek()) {
                    // Bit 0x40000 is the builder's week bit, mapped back to 0x20000 by
                    // buildPartial.
                    bitField0_ |= 0x00040000;
                    week_ = other.week_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WeatherCard parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WeatherCard) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAqIndex() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this stores the decoded String whether or not the bytes
             * were valid UTF-8.
             */
            public String getAqIndex() {
                Object ref = aqIndex_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    aqIndex_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Converts a stored String to bytes once and keeps the bytes for buildPartial to pass
             * on.
             */
            public ByteString getAqIndexBytes() {
                Object ref = aqIndex_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    aqIndex_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check. A null value throws before any state
             * changes.
             */
            public Builder setAqIndexBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                aqIndex_ = value;
                return this;
            }

            /**
             * Null is rejected with NullPointerException before the bit is set.
             */
            public Builder setAqIndex(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                aqIndex_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the empty-string default and clears bit 0x1. hasAqIndex then returns false,
             * and a built message will not write field 1.
             */
            public Builder clearAqIndex() {
                aqIndex_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Builder bit 0x2, copied to the same message bit.
             */
            public boolean hasBelongInfo() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getBelongInfo() {
                Object ref = belongInfo_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    belongInfo_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBelongInfoBytes() {
                Object ref = belongInfo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    belongInfo_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores bytes without validation and sets bit 0x2.
             */
            public Builder setBelongInfoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                belongInfo_ = value;
                return this;
            }

            public Builder setBelongInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                belongInfo_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets belongInfo to an empty string and clears bit 0x2.
             */
            public Builder clearBelongInfo() {
                belongInfo_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            /**
             * Builder bit 0x4.
             */
            public boolean hasCardContent() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getCardContent() {
                Object ref = cardContent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cardContent_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCardContentBytes() {
                Object ref = cardContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    cardContent_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCardContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                cardContent_ = value;
                return this;
            }

            /**
             * Rejects null, then stores the String and sets bit 0x4.
             */
            public Builder setCardContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cardContent_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Resets cardContent and clears bit 0x4.
             */
            public Builder clearCardContent() {
                cardContent_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            /**
             * Builder bit 0x8.
             */
            public boolean hasCardTitle() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getCardTitle() {
                Object ref = cardTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cardTitle_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCardTitleBytes() {
                Object ref = cardTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    cardTitle_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCardTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                cardTitle_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x8; null throws first.
             */
            public Builder setCardTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cardTitle_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Resets cardTitle and clears bit 0x8.
             */
            public Builder clearCardTitle() {
                cardTitle_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            /**
             * Builder bit 0x10.
             */
            public boolean hasCategoryName() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public String getCategoryName() {
                Object ref = categoryName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    categoryName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCategoryNameBytes() {
                Object ref = categoryName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    categoryName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCategoryNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                categoryName_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x10; null throws first.
             */
            public Builder setCategoryName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                categoryName_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Resets categoryName and clears bit 0x10.
             */
            public Builder clearCategoryName() {
                categoryName_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }

            /**
             * Builder bit 0x20, the last bit shared unchanged with the message.
             */
            public boolean hasCity() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getCity() {
                Object ref = city_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    city_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCityBytes() {
                Object ref = city_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    city_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCityBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                city_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x20; null throws first.
             */
            public Builder setCity(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                city_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Resets city and clears bit 0x20.
             */
            public Builder clearCity() {
                city_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            /**
             * Copies the current list into a new ArrayList on the first write while bit 0x40 is
             * clear. A list adopted from another message, or the shared empty list, is therefore
             * never changed in place.
             */
            private void ensureDailyWeatherIsMutable() {
                if ((bitField0_ & 0x00000040) != 0x00000040) {
                    dailyWeather_ = new ArrayList<PbDailyWeather.DailyWeather>(dailyWeather_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * Wraps the list on every call, so callers see its current contents but cannot modify
             * it through the returned view.
             */
            public List<PbDailyWeather.DailyWeather> getDailyWeatherList() {
                return Collections.unmodifiableList(dailyWeather_);
            }

            public int getDailyWeatherCount() {
                return dailyWeather_.size();
            }

            /**
             * Index must be in 0..count-1, or the list throws IndexOutOfBoundsException.
             */
            public PbDailyWeather.DailyWeather getDailyWeather(int index) {
                return dailyWeather_.get(index);
            }

            /**
             * The index must already exist, or ArrayList.set throws IndexOutOfBoundsException. A
             * null value is rejected before the list is copied.
             */
            public Builder setDailyWeather(int index, PbDailyWeather.DailyWeather value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDailyWeatherIsMutable();
                dailyWeather_.set(index, value);
                return this;
            }

            /**
             * Rejects null first, then takes ownership of the list and appends.
             */
            public Builder addDailyWeather(PbDailyWeather.DailyWeather value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDailyWeatherIsMutable();
                dailyWeather_.add(value);
                return this;
            }

            /**
             * Takes ownership of the list, then hands the values to the library addAll helper,
             * which appends them to dailyWeather_.
             */
            public Builder addAllDailyWeather(Iterable<? extends PbDailyWeather.DailyWeather> values) {
                ensureDailyWeatherIsMutable();
                GeneratedMessageLite.Builder.addAll(values, dailyWeather_);
                return this;
            }

            /**
             * Falls back to the shared empty list and drops ownership, so a later add allocates a
             * fresh list.
             */
            public Builder clearDailyWeather() {
                dailyWeather_ = Collections.emptyList();
                bitField0_ &= ~0x00000040;
                return this;
            }

            /**
             * Builder bit 0x80 for date, mapped to message bit 0x40.
             */
            public boolean hasDate() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public String getDate() {
                Object ref = date_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    date_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDateBytes() {
                Object ref = date_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    date_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDateBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                date_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x80; null throws first.
             */
            public Builder setDate(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                date_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * Resets date and clears bit 0x80.
             */
            public Builder clearDate() {
                date_ = "";
                bitField0_ &= ~0x00000080;
                return this;
            }

            /**
             * Builder bit 0x100 for dressIndex, mapped to message bit 0x80.
             */
            public boolean hasDressIndex() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public String getDressIndex() {
                Object ref = dressIndex_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    dressIndex_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDressIndexBytes() {
                Object ref = dressIndex_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    dressIndex_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDressIndexBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                dressIndex_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x100; null throws first.
             */
            public Builder setDressIndex(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dressIndex_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * Resets dressIndex and clears bit 0x100.
             */
            public Builder clearDressIndex() {
                dressIndex_ = "";
                bitField0_ &= ~0x00000100;
                return this;
            }

            /**
             * Builder bit 0x200 for h5Url, mapped to message bit 0x100.
             */
            public boolean hasH5Url() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public String getH5Url() {
                Object ref = h5Url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    h5Url_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getH5UrlBytes() {
                Object ref = h5Url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    h5Url_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setH5UrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                h5Url_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x200; null throws first.
             */
            public Builder setH5Url(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                h5Url_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Resets h5Url and clears bit 0x200.
             */
            public Builder clearH5Url() {
                h5Url_ = "";
                bitField0_ &= ~0x00000200;
                return this;
            }

            /**
             * Builder bit 0x400 for imageText, mapped to message bit 0x200.
             */
            public boolean hasImageText() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            public String getImageText() {
                Object ref = imageText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageText_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getImageTextBytes() {
                Object ref = imageText_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    imageText_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setImageTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                imageText_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x400; null throws first.
             */
            public Builder setImageText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageText_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * Resets imageText and clears bit 0x400.
             */
            public Builder clearImageText() {
                imageText_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            /**
             * Builder bit 0x800 for province, mapped to message bit 0x400.
             */
            public boolean hasProvince() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public String getProvince() {
                Object ref = province_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    province_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getProvinceBytes() {
                Object ref = province_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    province_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProvinceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                province_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x800; null throws first.
             */
            public Builder setProvince(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                province_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * Resets province and clears bit 0x800.
             */
            public Builder clearProvince() {
                province_ = "";
                bitField0_ &= ~0x00000800;
                return this;
            }

            /**
             * Builder bit 0x1000 for tempMax, mapped to message bit 0x800.
             */
            public boolean hasTempMax() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public String getTempMax() {
                Object ref = tempMax_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tempMax_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTempMaxBytes() {
                Object ref = tempMax_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tempMax_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTempMaxBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                tempMax_ = value;
                return this;
            }

            /**
             * Stores the text as given, with no numeric check, and sets bit 0x1000.
             */
            public Builder setTempMax(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                tempMax_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            /**
             * Resets tempMax and clears bit 0x1000.
             */
            public Builder clearTempMax() {
                tempMax_ = "";
                bitField0_ &= ~0x00001000;
                return this;
            }

            /**
             * Builder bit 0x2000 for tempMin, mapped to message bit 0x1000.
             */
            public boolean hasTempMin() {
                return (bitField0_ & 0x00002000) == 0x00002000;
            }

            public String getTempMin() {
                Object ref = tempMin_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tempMin_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTempMinBytes() {
                Object ref = tempMin_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tempMin_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTempMinBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                tempMin_ = value;
                return this;
            }

            /**
             * Stores the text as given and sets bit 0x2000; null throws first.
             */
            public Builder setTempMin(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                tempMin_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            /**
             * Resets tempMin and clears bit 0x2000.
             */
            public Builder clearTempMin() {
                tempMin_ = "";
                bitField0_ &= ~0x00002000;
                return this;
            }

            /**
             * Builder bit 0x4000 for useCardDataV2, mapped to message bit 0x2000.
             */
            public boolean hasUseCardDataV2() {
                return (bitField0_ & 0x00004000) == 0x00004000;
            }

            public int getUseCardDataV2() {
                return useCardDataV2_;
            }

            /**
             * Any int, including 0, counts as set; buildPartial maps builder bit 0x4000 to message
             * bit 0x2000.
             */
            public Builder setUseCardDataV2(int value) {
                useCardDataV2_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * Returns the value to 0 and clears the bit, so the built message omits field 15.
             */
            public Builder clearUseCardDataV2() {
                useCardDataV2_ = 0;
                bitField0_ &= ~0x00004000;
                return this;
            }

            /**
             * Builder bit 0x8000 for weatherCardDataV2, mapped to message bit 0x4000.
             */
            public boolean hasWeatherCardDataV2() {
                return (bitField0_ & 0x00008000) == 0x00008000;
            }

            public WeatherCardDataV2 getWeatherCardDataV2() {
                return weatherCardDataV2_;
            }

            /**
             * Replaces any previous nested value outright; compare mergeWeatherCardDataV2.
             */
            public Builder setWeatherCardDataV2(WeatherCardDataV2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                weatherCardDataV2_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }

            /**
             * Calls build on the given builder and stores the result, then sets bit 0x8000.
             */
            public Builder setWeatherCardDataV2(WeatherCardDataV2.Builder builderForValue) {
                weatherCardDataV2_ = builderForValue.build();
                bitField0_ |= 0x00008000;
                return this;
            }

            /**
             * If a non-default nested value is already set, the fields of value are merged over
             * it: an existing detailUrl plus an incoming guideText gives both set. Otherwise value
             * simply replaces the stored one.
             */
            public Builder mergeWeatherCardDataV2(WeatherCardDataV2 value) {
                if ((bitField0_ & 0x00008000) == 0x00008000 && weatherCardDataV2_ != WeatherCardDataV2.getDefaultInstance()) {
                    weatherCardDataV2_ = WeatherCardDataV2.newBuilder(weatherCardDataV2_).mergeFrom(value).buildPartial();
                } else {
                    weatherCardDataV2_ = value;
                }
                bitField0_ |= 0x00008000;
                return this;
            }

            /**
             * Puts back the nested default and clears bit 0x8000.
             */
            public Builder clearWeatherCardDataV2() {
                weatherCardDataV2_ = WeatherCardDataV2.getDefaultInstance();
                bitField0_ &= ~0x00008000;
                return this;
            }

            /**
             * Builder bit 0x10000 for weatherIcon, mapped to message bit 0x8000.
             */
            public boolean hasWeatherIcon() {
                return (bitField0_ & 0x00010000) == 0x00010000;
            }

            public String getWeatherIcon() {
                Object ref = weatherIcon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    weatherIcon_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getWeatherIconBytes() {
                Object ref = weatherIcon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    weatherIcon_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWeatherIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                weatherIcon_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x10000; null throws first.
             */
            public Builder setWeatherIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                weatherIcon_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }

            /**
             * Resets weatherIcon and clears bit 0x10000.
             */
            public Builder clearWeatherIcon() {
                weatherIcon_ = "";
                bitField0_ &= ~0x00010000;
                return this;
            }

            /**
             * Builder bit 0x20000 for weatherName, mapped to message bit 0x10000.
             */
            public boolean hasWeatherName() {
                return (bitField0_ & 0x00020000) == 0x00020000;
            }

            public String getWeatherName() {
                Object ref = weatherName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    weatherName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getWeatherNameBytes() {
                Object ref = weatherName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    weatherName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWeatherNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                weatherName_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x20000; null throws first.
             */
            public Builder setWeatherName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                weatherName_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }

            /**
             * Resets weatherName and clears bit 0x20000.
             */
            public Builder clearWeatherName() {
                weatherName_ = "";
                bitField0_ &= ~0x00020000;
                return this;
            }

            /**
             * Builder bit 0x40000 for week, mapped to message bit 0x20000.
             */
            public boolean hasWeek() {
                return (bitField0_ & 0x00040000) == 0x00040000;
            }

            public String getWeek() {
                Object ref = week_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    week_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getWeekBytes() {
                Object ref = week_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    week_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWeekBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                week_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x40000; null throws first.
             */
            public Builder setWeek(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                week_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }

            /**
             * Resets week and clears bit 0x40000.
             */
            public Builder clearWeek() {
                week_ = "";
                bitField0_ &= ~0x00040000;
                return this;
            }
        }
    }

    /**
     * Read view shared by WeatherCardDataV2 and its builder, with a has, String and ByteString
     * triple for each of its three string fields.
     */
    public interface WeatherCardDataV2OrBuilder extends MessageLiteOrBuilder {
        boolean hasDetailUrl();

        String getDetailUrl();

        ByteString getDetailUrlBytes();

        boolean hasGuideText();

        String getGuideText();

        ByteString getGuideTextBytes();

        boolean hasServiceCardUrl();

        String getServiceCardUrl();

        ByteString getServiceCardUrlBytes();
    }

    /**
     * Nested message with three optional strings: fields 1, 2 and 3 under bits 0x1, 0x2 and 0x4.
     * It follows the same parsing, lazy decoding and serialization pattern as WeatherCard, but has
     * no list or nested field.
     */
    public static final class WeatherCardDataV2 extends GeneratedMessageLite implements WeatherCardDataV2OrBuilder {
        /**
         * Empty instance with all bits clear. WeatherCard uses it as the value of an absent field
         * 16 and compares against it by identity before merging.
         */
        private static final WeatherCardDataV2 defaultInstance;
        public static Parser<WeatherCardDataV2> PARSER = new AbstractParser<WeatherCardDataV2>() {
            @Override
            public WeatherCardDataV2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WeatherCardDataV2(input, extensionRegistry);
            }
        };

        public static final int DETAILURL_FIELD_NUMBER = 1;
        public static final int GUIDETEXT_FIELD_NUMBER = 2;
        public static final int SERVICECARDURL_FIELD_NUMBER = 3;
        private int bitField0_;
        private Object detailUrl_;
        private Object guideText_;
        private Object serviceCardUrl_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Fields are null until initFields runs, so the default instance is completed here
            // before any use.
            defaultInstance = new WeatherCardDataV2(true);
            defaultInstance.initFields();
        }

        private WeatherCardDataV2(Builder builder) {
            super(builder);
        }

        private WeatherCardDataV2(boolean noInit) {
        }

        public static WeatherCardDataV2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public WeatherCardDataV2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Gives all three fields an empty-string default before parsing.
         */
        private void initFields() {
            detailUrl_ = "";
            guideText_ = "";
            serviceCardUrl_ = "";
        }

        /**
         * Reads tags until end of input. A repeated field overwrites its earlier value and unknown
         * fields are skipped. On error the partial message rides on the exception.
         */
        private WeatherCardDataV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited bytes, kept raw
                        // until first read.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            detailUrl_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            guideText_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            serviceCardUrl_ = input.readBytes();
                            break;
                        }
                        // Unknown tags are skipped; a false result from parseUnknownField ends the
                        // loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partial message lets Builder.mergeFrom keep whatever was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<WeatherCardDataV2> getParserForType() {
            return PARSER;
        }

        public boolean hasDetailUrl() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes detailUrl_ lazily and caches the String only for valid UTF-8.
         */
        public String getDetailUrl() {
            Object ref = detailUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                detailUrl_ = s;
            }
            return s;
        }

        /**
         * Encodes and caches a stored String so serialization can reuse the bytes.
         */
        public ByteString getDetailUrlBytes() {
            Object ref = detailUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                detailUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasGuideText() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy rule for guideText_.
         */
        public String getGuideText() {
            Object ref = guideText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                guideText_ = s;
            }
            return s;
        }

        public ByteString getGuideTextBytes() {
            Object ref = guideText_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                guideText_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasServiceCardUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same lazy rule for serviceCardUrl_.
         */
        public String getServiceCardUrl() {
            Object ref = serviceCardUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                serviceCardUrl_ = s;
            }
            return s;
        }

        public ByteString getServiceCardUrlBytes() {
            Object ref = serviceCardUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serviceCardUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getDetailUrlBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getGuideTextBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getServiceCardUrlBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getDetailUrlBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getGuideTextBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getServiceCardUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one nested message; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static WeatherCardDataV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WeatherCardDataV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WeatherCardDataV2 parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WeatherCardDataV2 parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Builder pre-filled from prototype; a default prototype leaves it empty.
         */
        public static Builder newBuilder(WeatherCardDataV2 prototype) {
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
         * Builder for the nested message. With no list there is no ownership bit, so builder bits
         * equal message bits and buildPartial copies them unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<WeatherCardDataV2, Builder> implements WeatherCardDataV2OrBuilder {
            private int bitField0_;
            private Object detailUrl_ = "";
            private Object guideText_ = "";
            private Object serviceCardUrl_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                detailUrl_ = "";
                guideText_ = "";
                serviceCardUrl_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a partial copy of the current state and merges it into a fresh builder.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public WeatherCardDataV2 getDefaultInstanceForType() {
                return WeatherCardDataV2.getDefaultInstance();
            }

            @Override
            public WeatherCardDataV2 build() {
                WeatherCardDataV2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all three values and the bits into a new message. A builder with only
             * guideText set yields bits 0x2.
             */
            public WeatherCardDataV2 buildPartial() {
                WeatherCardDataV2 result = new WeatherCardDataV2(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.detailUrl_ = detailUrl_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.guideText_ = guideText_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.serviceCardUrl_ = serviceCardUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(WeatherCardDataV2 other) {
                if (other == WeatherCardDataV2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDetailUrl()) {
                    bitField0_ |= 0x00000001;
                    detailUrl_ = other.detailUrl_;
                }
                if (other.hasGuideText()) {
                    bitField0_ |= 0x00000002;
                    guideText_ = other.guideText_;
                }
                if (other.hasServiceCardUrl()) {
                    bitField0_ |= 0x00000004;
                    serviceCardUrl_ = other.serviceCardUrl_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WeatherCardDataV2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WeatherCardDataV2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasDetailUrl() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Caches the decoded String even for bytes that are not valid UTF-8, unlike the
             * message getter.
             */
            public String getDetailUrl() {
                Object ref = detailUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    detailUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDetailUrlBytes() {
                Object ref = detailUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    detailUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores bytes without a UTF-8 check and sets bit 0x1; null throws first.
             */
            public Builder setDetailUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                detailUrl_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x1; null throws first.
             */
            public Builder setDetailUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                detailUrl_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets detailUrl and clears bit 0x1.
             */
            public Builder clearDetailUrl() {
                detailUrl_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasGuideText() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getGuideText() {
                Object ref = guideText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    guideText_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getGuideTextBytes() {
                Object ref = guideText_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    guideText_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setGuideTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                guideText_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x2; null throws first.
             */
            public Builder setGuideText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                guideText_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets guideText and clears bit 0x2.
             */
            public Builder clearGuideText() {
                guideText_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasServiceCardUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getServiceCardUrl() {
                Object ref = serviceCardUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    serviceCardUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getServiceCardUrlBytes() {
                Object ref = serviceCardUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    serviceCardUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setServiceCardUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                serviceCardUrl_ = value;
                return this;
            }

            /**
             * Stores the String and sets bit 0x4; null throws first.
             */
            public Builder setServiceCardUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                serviceCardUrl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Resets serviceCardUrl and clears bit 0x4, so a built message omits field 3.
             */
            public Builder clearServiceCardUrl() {
                serviceCardUrl_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }
}
