/*
 * Holds one calendar-notification card record as a protobuf-lite message with fourteen fields, six
 * of them required, together with its mutable Builder and the read-only interface both implement.
 * Incoming bytes go through PARSER, whose callback runs the stream constructor; that constructor
 * decodes tags into fields and sets one presence bit per field in bitField0_. Outgoing bytes come
 * from writeTo, which first calls getSerializedSize so the size is cached. A Builder gathers
 * values through setters or mergeFrom, and buildPartial moves them and their presence bits into a
 * new message; build also demands all six required fields. Each string field stores either a
 * String or a ByteString and switches lazily to whichever form was last asked for.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * 日历通知保存信息
 *
 */
public final class PbCalendarNotifyInfo {

    /**
     * <pre>
     * 卡片信息
     * </pre>
     */
    public static final class CalendarNotifyInfo extends
            GeneratedMessageLite implements
            CalendarNotifyInfoOrBuilder {
        /**
         * Called only from Builder.buildPartial, which hands the builder to GeneratedMessageLite
         * and then writes every field and bitField0_ of the new message directly.
         */
        private CalendarNotifyInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Assigns nothing itself; the static block pairs it with initFields to make the shared
         * default instance, whose presence bits therefore all stay zero.
         */
        private CalendarNotifyInfo(boolean noInit) {
        }

        ;

        //单实例
        private static final CalendarNotifyInfo defaultInstance;

        static {
            // Built once when the class loads. Since no presence bit is ever set on it,
            // isInitialized is false for the default instance, and Builder.mergeFrom recognises it
            // by identity and returns without copying anything.
            defaultInstance = new CalendarNotifyInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Returns the shared empty message: id, both times, force and alertAheadTime are 0 and
         * every string getter yields the empty string. The Builder's string clear methods read
         * their defaults from here, which keeps builder and message defaults identical.
         */
        public static CalendarNotifyInfo getDefaultInstance() {
            return defaultInstance;
        }

        public CalendarNotifyInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes one message field by field until the input ends or parseUnknownField reports a
         * stop. Each tag is (field number << 3) | wire type, so field 1 as a varint gives 1 << 3 |
         * 0 = 8 and field 2 as length-delimited gives 2 << 3 | 2 = 18. When a field appears twice
         * the later value overwrites the earlier one, because every case assigns rather than
         * appends. initFields must run first so fields the input never mentions still hold their
         * defaults while their bits stay clear.
         */
        private CalendarNotifyInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, and case 0 turns that into loop exit;
                    // an empty input therefore produces a message with no bits set, which
                    // isInitialized later reports as incomplete.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1, id, arrives as a varint int64 under tag 8; bit 0x1 marks it
                        // present even when the value read is 0, so presence and value are tracked
                        // separately.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Tag 18 = 2 << 3 | 2. String fields keep the raw ByteString read here,
                        // and decoding to a String waits until a getter asks for it, so parsing
                        // never fails on invalid UTF-8.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            appName_ = input.readBytes();
                            break;
                        }
                        // Tag 26 = 3 << 3 | 2 for appIcon, recorded with bit 0x4.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            appIcon_ = input.readBytes();
                            break;
                        }
                        // Tag 34 = 4 << 3 | 2 for calendarName, bit 0x8; this is the last required
                        // string field.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            calendarName_ = input.readBytes();
                            break;
                        }
                        // Tag 42 = 5 << 3 | 2 for calendarDesc, bit 0x10, the first optional
                        // field.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            calendarDesc_ = input.readBytes();
                            break;
                        }
                        // Tag 50 = 6 << 3 | 2 for buttonText under bit 0x20.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            buttonText_ = input.readBytes();
                            break;
                        }
                        // Tag 58 = 7 << 3 | 2 for instantAppUrl under bit 0x40.
                        case 58: {
                            bitField0_ |= 0x00000040;
                            instantAppUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 66 = 8 << 3 | 2 for appUrl under bit 0x80.
                        case 66: {
                            bitField0_ |= 0x00000080;
                            appUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 74 = 9 << 3 | 2 for webUrl under bit 0x100.
                        case 74: {
                            bitField0_ |= 0x00000100;
                            webUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 80 = 10 << 3 | 0: beginTime as a varint int64 under bit 0x200.
                        case 80: {
                            bitField0_ |= 0x00000200;
                            beginTime_ = input.readInt64();
                            break;
                        }
                        // Tag 88 = 11 << 3 | 0: endTime as a varint int64 under bit 0x400. It is
                        // read independently of beginTime, and no relation between the two is
                        // checked here.
                        case 88: {
                            bitField0_ |= 0x00000400;
                            endTime_ = input.readInt64();
                            break;
                        }
                        // Tag 96 = 12 << 3 | 0; force is read as int32 under bit 0x800. The value
                        // is stored as received, with no range check.
                        case 96: {
                            bitField0_ |= 0x00000800;
                            force_ = input.readInt32();
                            break;
                        }
                        // Tag 104 = 13 << 3 | 0; alertAheadTime is read as int32 under bit 0x1000.
                        case 104: {
                            bitField0_ |= 0x00001000;
                            alertAheadTime_ = input.readInt32();
                            break;
                        }
                        // Tag 114 = 14 << 3 | 2 is the highest field handled. Its bit 0x2000 = 1
                        // << 13 is the last of the fourteen bits, since field n always uses bit 1
                        // << (n - 1).
                        case 114: {
                            bitField0_ |= 0x00002000;
                            appPackage_ = input.readBytes();
                            break;
                        }
                        // Any other tag goes to parseUnknownField. That includes a known field
                        // number arriving with a different wire type, such as field 1 as
                        // length-delimited (1 << 3 | 2 = 10). A false return stops the loop as if
                        // the message had ended.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Both catch branches attach the partly filled message so a caller such as
                // Builder.mergeFrom can keep the fields decoded before the failure. A plain
                // IOException is wrapped, so only InvalidProtocolBufferException leaves this
                // constructor.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the partial message attached to an
                // exception has been through the same final step as a complete one.
                makeExtensionsImmutable();
            }
        }

        /**
         * The single decoding entry point: every static parseFrom overload and Builder.mergeFrom
         * go through it. parsePartialFrom builds the message without checking required fields,
         * while AbstractParser's parseFrom variants call it and then reject a result whose
         * isInitialized is false with InvalidProtocolBufferException.
         */
        public static Parser<CalendarNotifyInfo> PARSER =
                new AbstractParser<CalendarNotifyInfo>() {
                    public CalendarNotifyInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new CalendarNotifyInfo(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<CalendarNotifyInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for all fourteen fields, bit 1 << (n - 1) for field number n. In this
         * class it is assigned only while parsing or by buildPartial before the message is
         * returned, so a message never changes which fields it reports as present.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        /**
         * <code>required int64 id = 1;</code>
         *
         * <pre>
         * 卡片id
         * </pre>
         */
        public boolean hasId() {
            // Tests bit 0x1 only. Because a present id may legitimately be 0, getId alone cannot
            // distinguish set from unset.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required int64 id = 1;</code>
         *
         * <pre>
         * 卡片id
         * </pre>
         */
        public long getId() {
            return id_;
        }

        public static final int APPNAME_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString: a ByteString straight after parsing, then
         * whichever form a getter last cached. When the bytes are valid UTF-8, both forms carry
         * the same text, so switching forms never changes the field's value.
         */
        private Object appName_;

        /**
         * <code>required string appName = 2;</code>
         *
         * <pre>
         * 应用名称
         * </pre>
         */
        public boolean hasAppName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required string appName = 2;</code>
         *
         * <pre>
         * 应用名称
         * </pre>
         */
        public String getAppName() {
            // Decodes the stored bytes and replaces them with the String only when they are valid
            // UTF-8. For invalid bytes the field keeps the original ByteString, so getAppNameBytes
            // and writeTo still emit exactly the bytes that were received. This getter then
            // decodes again on every call and returns text containing replacement characters.
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appName_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string appName = 2;</code>
         *
         * <pre>
         * 应用名称
         * </pre>
         */
        public com.google.protobuf.ByteString getAppNameBytes() {
            // Encodes a String value to UTF-8 and caches the ByteString in the field.
            // getSerializedSize and writeTo both call this, so a repeat call finds the ByteString
            // already stored, unless getAppName has switched the field back to a String in
            // between.
            Object ref = appName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                appName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int APPICON_FIELD_NUMBER = 3;
        /**
         * Same dual String or ByteString storage as appName_, under presence bit 0x4 and tag 26.
         */
        private Object appIcon_;

        /**
         * <code>required string appIcon = 3;</code>
         *
         * <pre>
         * 应用图标
         * </pre>
         */
        public boolean hasAppIcon() {
            // Reports bit 0x4. Because initFields stores "", this bit is the only way to tell an
            // absent icon from one sent as an empty string.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>required string appIcon = 3;</code>
         *
         * <pre>
         * 应用图标
         * </pre>
         */
        public String getAppIcon() {
            // Returns "" rather than null when the field is absent; only valid UTF-8 bytes are
            // swapped for the decoded String, as in getAppName.
            Object ref = appIcon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appIcon_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string appIcon = 3;</code>
         *
         * <pre>
         * 应用图标
         * </pre>
         */
        public com.google.protobuf.ByteString getAppIconBytes() {
            // Returns the cached bytes when present, otherwise encodes the String once and stores
            // the result for later size and write calls.
            Object ref = appIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                appIcon_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int CALENDARNAME_FIELD_NUMBER = 4;
        /**
         * Third required string: isInitialized succeeds only when it and id, appName, appIcon,
         * beginTime and endTime are all present. It uses bit 0x8 and tag 34.
         */
        private Object calendarName_;

        /**
         * <code>required string calendarName = 4;</code>
         *
         * <pre>
         * 日历名称
         * </pre>
         */
        public boolean hasCalendarName() {
            // Bit 0x8 drives both the required check and whether writeTo emits field 4.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>required string calendarName = 4;</code>
         *
         * <pre>
         * 日历名称
         * </pre>
         */
        public String getCalendarName() {
            // Decodes lazily like the other string getters and keeps raw bytes whenever they fail
            // UTF-8 validation, so re-serialising reproduces them unchanged.
            Object ref = calendarName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    calendarName_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string calendarName = 4;</code>
         *
         * <pre>
         * 日历名称
         * </pre>
         */
        public com.google.protobuf.ByteString getCalendarNameBytes() {
            Object ref = calendarName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                calendarName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int CALENDARDESC_FIELD_NUMBER = 5;
        /**
         * Optional, so its absence never affects isInitialized. When unset, writeTo omits field 5
         * entirely rather than writing an empty string, and getSerializedSize adds nothing for it.
         */
        private Object calendarDesc_;

        /**
         * <code>optional string calendarDesc = 5;</code>
         *
         * <pre>
         * 日程描述
         * </pre>
         */
        public boolean hasCalendarDesc() {
            // Bit 0x10 distinguishes an explicit empty description from an absent one, since both
            // return "" from the getter.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string calendarDesc = 5;</code>
         *
         * <pre>
         * 日程描述
         * </pre>
         */
        public String getCalendarDesc() {
            Object ref = calendarDesc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    calendarDesc_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string calendarDesc = 5;</code>
         *
         * <pre>
         * 日程描述
         * </pre>
         */
        public com.google.protobuf.ByteString getCalendarDescBytes() {
            Object ref = calendarDesc_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                calendarDesc_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int BUTTONTEXT_FIELD_NUMBER = 6;
        /**
         * Optional string under bit 0x20 and tag 50; getButtonText gives "" when unset.
         */
        private Object buttonText_;

        /**
         * <code>optional string buttonText = 6;</code>
         *
         * <pre>
         * 按键文案
         * </pre>
         */
        public boolean hasButtonText() {
            // Bit 0x20; writeTo and getSerializedSize check the same bit, so an unset button text
            // adds no bytes.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional string buttonText = 6;</code>
         *
         * <pre>
         * 按键文案
         * </pre>
         */
        public String getButtonText() {
            Object ref = buttonText_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    buttonText_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string buttonText = 6;</code>
         *
         * <pre>
         * 按键文案
         * </pre>
         */
        public com.google.protobuf.ByteString getButtonTextBytes() {
            Object ref = buttonText_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                buttonText_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int INSTANTAPPURL_FIELD_NUMBER = 7;
        /**
         * Optional string under bit 0x40 and tag 58, stored in String or ByteString form like the
         * other strings.
         */
        private Object instantAppUrl_;

        /**
         * <pre>
         *  instantapp 地址
         * </pre>
         *
         * <code>optional string instantAppUrl = 7;</code>
         */
        public boolean hasInstantAppUrl() {
            // Bit 0x40 controls whether field 7 is written; the value itself is not checked
            // against any format here.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <pre>
         *  instantapp 地址
         * </pre>
         *
         * <code>optional string instantAppUrl = 7;</code>
         */
        public String getInstantAppUrl() {
            Object ref = instantAppUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instantAppUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         *  instantapp 地址
         * </pre>
         *
         * <code>optional string instantAppUrl = 7;</code>
         */
        public com.google.protobuf.ByteString getInstantAppUrlBytes() {
            Object ref = instantAppUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                instantAppUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int APPURL_FIELD_NUMBER = 8;
        /**
         * Optional string under bit 0x80 and tag 66.
         */
        private Object appUrl_;

        /**
         * <pre>
         *  app 地址
         * </pre>
         *
         * <code>optional string appUrl = 8;</code>
         */
        public boolean hasAppUrl() {
            // Bit 0x80; absent values read back as "" through getAppUrl.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <pre>
         *  app 地址
         * </pre>
         *
         * <code>optional string appUrl = 8;</code>
         */
        public String getAppUrl() {
            Object ref = appUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         *  app 地址
         * </pre>
         *
         * <code>optional string appUrl = 8;</code>
         */
        public com.google.protobuf.ByteString getAppUrlBytes() {
            Object ref = appUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                appUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int WEBURL_FIELD_NUMBER = 9;
        /**
         * Optional string under bit 0x100 and tag 74.
         */
        private Object webUrl_;

        /**
         * <pre>
         *  web 地址
         * </pre>
         *
         * <code>optional string webUrl = 9;</code>
         */
        public boolean hasWebUrl() {
            // Bit 0x100 is the ninth presence bit, 1 << 8 = 256.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <pre>
         *  web 地址
         * </pre>
         *
         * <code>optional string webUrl = 9;</code>
         */
        public String getWebUrl() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    webUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         *  web 地址
         * </pre>
         *
         * <code>optional string webUrl = 9;</code>
         */
        public com.google.protobuf.ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                webUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int BEGINTIME_FIELD_NUMBER = 10;
        /**
         * Required int64 whose default is 0, so hasBeginTime is the only way to see whether a time
         * arrived. A negative value still counts as present and takes ten bytes as a varint on the
         * wire.
         */
        private long beginTime_;

        /**
         * <pre>
         *  开始时间戳
         * </pre>
         *
         * <code>required int64 beginTime = 10;</code>
         */
        public boolean hasBeginTime() {
            // Bit 0x200 = 1 << 9 for field 10; isInitialized fails without it.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <pre>
         *  开始时间戳
         * </pre>
         *
         * <code>required int64 beginTime = 10;</code>
         */
        public long getBeginTime() {
            // Returns 0 for a missing time, so callers that need a real value should check
            // hasBeginTime first.
            return beginTime_;
        }

        public static final int ENDTIME_FIELD_NUMBER = 11;
        /**
         * Required int64 under bit 0x400 and tag 88, stored and checked for presence separately
         * from beginTime_.
         */
        private long endTime_;

        /**
         * <pre>
         *  结束时间戳
         * </pre>
         *
         * <code>required int64 endTime = 11;</code>
         */
        public boolean hasEndTime() {
            // Bit 0x400 for field 11, the last required field that isInitialized checks.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <pre>
         *  结束时间戳
         * </pre>
         *
         * <code>required int64 endTime = 11;</code>
         */
        public long getEndTime() {
            return endTime_;
        }

        public static final int FORCE_FIELD_NUMBER = 12;
        /**
         * Optional int32 under bit 0x800, kept as the raw number received. A negative value is
         * sign-extended and written as a ten-byte varint.
         */
        private int force_;

        /**
         * <pre>
         *  是否是强制弹窗
         * </pre>
         *
         * <code>optional int32 force = 12;</code>
         */
        public boolean hasForce() {
            // Bit 0x800; when absent, getForce returns 0, which cannot be told apart from an
            // explicit 0 without this check.
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <pre>
         *  是否是强制弹窗
         * </pre>
         *
         * <code>optional int32 force = 12;</code>
         */
        public int getForce() {
            return force_;
        }

        public static final int ALERTAHEADTIME_FIELD_NUMBER = 13;
        /**
         * Optional int32 under bit 0x1000 and tag 104, defaulting to 0.
         */
        private int alertAheadTime_;

        /**
         * <pre>
         * 提前提醒时间
         * </pre>
         *
         * <code>optional int32 alertAheadTime = 13;</code>
         */
        public boolean hasAlertAheadTime() {
            // Bit 0x1000 = 1 << 12 for field 13.
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * <pre>
         * 提前提醒时间
         * </pre>
         *
         * <code>optional int32 alertAheadTime = 13;</code>
         */
        public int getAlertAheadTime() {
            return alertAheadTime_;
        }

        public static final int APPPACKAGE_FIELD_NUMBER = 14;
        /**
         * Optional string under bit 0x2000 and tag 114, the highest field number in the message.
         */
        private Object appPackage_;

        /**
         * <pre>
         * 快应用包名
         * </pre>
         *
         * <code>optional string appPackage = 14;</code>
         */
        public boolean hasAppPackage() {
            // Bit 0x2000, the last of the fourteen presence bits in use.
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <pre>
         * 快应用包名
         * </pre>
         *
         * <code>optional string appPackage = 14;</code>
         */
        public String getAppPackage() {
            // Same lazy decode as the other string getters: it swaps in the String only for valid
            // UTF-8.
            Object ref = appPackage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appPackage_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         * 快应用包名
         * </pre>
         *
         * <code>optional string appPackage = 14;</code>
         */
        public com.google.protobuf.ByteString getAppPackageBytes() {
            Object ref = appPackage_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                appPackage_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Sets every field to its default before parsing and for the default instance. It touches
         * no bits, so every has method still reports false afterwards. Strings start as the String
         * "" rather than an empty ByteString, so their getters return without decoding.
         */
        private void initFields() {
            id_ = 0L;
            appName_ = "";
            appIcon_ = "";
            calendarName_ = "";
            calendarDesc_ = "";
            buttonText_ = "";
            instantAppUrl_ = "";
            appUrl_ = "";
            webUrl_ = "";
            beginTime_ = 0L;
            endTime_ = 0L;
            force_ = 0;
            alertAheadTime_ = 0;
            appPackage_ = "";

        }

        /**
         * -1 means not yet computed, 0 means false and 1 means true. Caching is sound because a
         * message's presence bits are fixed once parsing or buildPartial has finished.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            // A cached answer short-circuits the six checks below, so repeated calls cost one
            // comparison.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // The six required fields are checked in field order and the first missing one
            // decides. For example, a message with everything but endTime set passes five checks,
            // stores 0 and returns false at the sixth.
            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAppName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAppIcon()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCalendarName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBeginTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEndTime()) {
                memoizedIsInitialized = 0;
                return false;
            }

            // Reached only when all six required bits are set; optional fields never affect the
            // result.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits present fields in ascending field-number order and skips any field whose bit is
         * clear, so unset optional fields produce no bytes. The getSerializedSize call at the top
         * fills the size cache before any byte is written, and it also stores each present string
         * field in ByteString form.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            // Numeric fields are written straight from the backing field, while string fields go
            // through their Bytes getters so the UTF-8 form is used.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getAppNameBytes returns the ByteString cached during the size pass unless a
                // String getter has swapped the field back since, in which case it encodes again.
                output.writeBytes(2, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getAppIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getCalendarNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getCalendarDescBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getButtonTextBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getInstantAppUrlBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getAppUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // beginTime and endTime are written as plain int64 varints, matching the readInt64
                // calls in the parser.
                output.writeInt64(10, beginTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt64(11, endTime_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                // writeInt32 pairs with readInt32 in the parser, so force and alertAheadTime
                // round-trip unchanged, negatives included.
                output.writeInt32(12, force_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(13, alertAheadTime_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(14, getAppPackageBytes());
            }
        }

        /**
         * -1 marks the size as not computed. Once set it is never recomputed, which relies on a
         * message's present fields and values not changing after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the tag plus encoded value for each present field. For example, id = 5 alone gives
         * computeInt64Size(1, 5) = 1 tag byte + 1 varint byte = 2. Adding appName "ab" adds 1 tag
         * byte + 1 length byte + 2 data bytes = 4, for 6 in total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeBytesSize counts the tag, a varint length prefix and the payload. A
                // 200-byte name needs a two-byte length prefix, because 200 exceeds the 127 that
                // fits in one varint byte.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getAppIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getCalendarNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getCalendarDescBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getButtonTextBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getInstantAppUrlBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getAppUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(9, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // Int64 sizes range from 1 byte for small non-negative values up to 10 bytes for
                // negatives; beginTime = 300 takes 1 tag byte + 2 varint bytes = 3.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(10, beginTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(11, endTime_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                // computeInt32Size treats a negative int as ten varint bytes, matching how
                // writeInt32 sign-extends it.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(12, force_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(13, alertAheadTime_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(14, getAppPackageBytes());
            }

            // Cached after the first full pass; writeTo and later callers reuse it without
            // revisiting any field.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed at 0 so Java serialization does not depend on a fingerprint computed from the
         * class shape.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Overrides only to call the superclass; Java serialization writes whatever object that
         * returns in place of this message.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Requires a complete message: malformed bytes or a missing required field raise
         * InvalidProtocolBufferException through PARSER.
         */
        public static CalendarNotifyInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same checks as the one-argument form; the registry is passed to parsing for
         * unknown-field handling and does not relax the required checks.
         */
        public static CalendarNotifyInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Decodes the whole array as one message, with the same required-field check as the
         * ByteString form.
         */
        public static CalendarNotifyInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarNotifyInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message, so it cannot pull several messages from
         * one stream back to back. IOException covers read failures from the stream itself.
         */
        public static CalendarNotifyInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CalendarNotifyInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes. That lets several
         * length-prefixed messages share one stream, each parsed by its own call.
         */
        public static CalendarNotifyInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static CalendarNotifyInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Continues from the coded stream's current position until tag 0 or a stop reported by
         * parseUnknownField, then applies the required-field check.
         */
        public static CalendarNotifyInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CalendarNotifyInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty builder with no bits set; build on it throws until all six required
         * fields have been set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from prototype's present fields through mergeFrom. If prototype is the default
         * instance, the builder simply stays empty.
         */
        public static Builder newBuilder(CalendarNotifyInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Produces a builder seeded with this message's present fields. Changing that builder
         * never alters this message, because the builder stores its own field references.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart that keeps its own copy of every field and of bitField0_. A setter
         * sets a bit and value, and each clear method unsets the bit and restores the default.
         * buildPartial and build turn the state into a message with no setters. Setters return the
         * builder, so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CalendarNotifyInfo, Builder>
                implements CalendarNotifyInfoOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Does nothing: every field is a number or a string, so there are no nested builders
             * to create.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its bit in matching pairs. Afterwards
             * every has method is false and build would throw on the first required check.
             */
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                appName_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                appIcon_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                calendarName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                calendarDesc_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                buttonText_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                instantAppUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                appUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                webUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                beginTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000200);
                endTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                force_ = 0;
                bitField0_ = (bitField0_ & ~0x00000800);
                alertAheadTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                appPackage_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                return this;
            }

            /**
             * Copies through buildPartial rather than build, so a builder still missing required
             * fields can be cloned without an exception.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public CalendarNotifyInfo getDefaultInstanceForType() {
                return CalendarNotifyInfo.getDefaultInstance();
            }

            /**
             * Rejects an incomplete message. For example, a builder with only setId and setAppName
             * called fails the appIcon check and throws the exception from
             * newUninitializedMessageException; the message already built is discarded.
             */
            public CalendarNotifyInfo build() {
                CalendarNotifyInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value into the new message whether or not its bit is set, but carries
             * over only the set bits. Unset fields in a builder always hold defaults, because only
             * setters, mergeFrom and clear methods change them. Message and builder then share the
             * same String or ByteString objects; a later builder setter replaces only the
             * builder's reference.
             */
            public CalendarNotifyInfo buildPartial() {
                CalendarNotifyInfo result =
                        new CalendarNotifyInfo(this);
                // Takes a local snapshot of the bits so the translated mask is built in one
                // variable and assigned once at the end.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.appName_ = appName_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.appIcon_ = appIcon_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.calendarName_ = calendarName_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.calendarDesc_ = calendarDesc_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.buttonText_ = buttonText_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.instantAppUrl_ = instantAppUrl_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.appUrl_ = appUrl_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.webUrl_ = webUrl_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.beginTime_ = beginTime_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.endTime_ = endTime_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.force_ = force_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.alertAheadTime_ = alertAheadTime_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.appPackage_ = appPackage_;
                // The mask is assigned last, after all values are in place, so the message never
                // reports a field as present before its value is stored.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites a field in this builder for every field other has set and leaves the rest
             * alone. For example, merging a message carrying only endTime = 20 into a builder with
             * beginTime = 10 leaves both set. String fields copy other's stored object and bit
             * directly, keeping its ByteString or String form without decoding. Numeric fields go
             * through their setters.
             */
            public Builder mergeFrom(CalendarNotifyInfo other) {
                // Identity check only: the default instance has no fields set, so merging it would
                // change nothing. An equal but distinct empty message still runs the checks below,
                // to the same effect.
                if (other == CalendarNotifyInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasAppName()) {
                    // Copies the bit and the stored object directly instead of calling setAppName,
                    // which avoids decoding a ByteString and the setter's null check; other's
                    // field is never null, since initFields stores "".
                    bitField0_ |= 0x00000002;
                    appName_ = other.appName_;
                }
                if (other.hasAppIcon()) {
                    bitField0_ |= 0x00000004;
                    appIcon_ = other.appIcon_;
                }
                if (other.hasCalendarName()) {
                    bitField0_ |= 0x00000008;
                    calendarName_ = other.calendarName_;
                }
                if (other.hasCalendarDesc()) {
                    bitField0_ |= 0x00000010;
                    calendarDesc_ = other.calendarDesc_;
                }
                if (other.hasButtonText()) {
                    bitField0_ |= 0x00000020;
                    buttonText_ = other.buttonText_;
                }
                if (other.hasInstantAppUrl()) {
                    bitField0_ |= 0x00000040;
                    instantAppUrl_ = other.instantAppUrl_;
                }
                if (other.hasAppUrl()) {
                    bitField0_ |= 0x00000080;
                    appUrl_ = other.appUrl_;
                }
                if (other.hasWebUrl()) {
                    bitField0_ |= 0x00000100;
                    webUrl_ = other.webUrl_;
                }
                if (other.hasBeginTime()) {
                    // Going through the setter sets bit 0x200 as well, so a merged time counts
                    // toward the builder's required checks.
                    setBeginTime(other.getBeginTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasForce()) {
                    setForce(other.getForce());
                }
                if (other.hasAlertAheadTime()) {
                    setAlertAheadTime(other.getAlertAheadTime());
                }
                if (other.hasAppPackage()) {
                    // Copies appPackage the same direct way as the other string fields, so
                    // ByteString contents stay as bytes until a getter decodes them.
                    bitField0_ |= 0x00002000;
                    appPackage_ = other.appPackage_;
                }

                return this;
            }

            /**
             * Runs the same six required checks as the message but caches nothing, because builder
             * fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasAppName()) {
                    return false;
                }
                if (!hasAppIcon()) {
                    return false;
                }
                if (!hasCalendarName()) {
                    return false;
                }
                if (!hasBeginTime()) {
                    return false;
                }
                if (!hasEndTime()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses a message and merges it in. On a parse error, the finally block merges the
             * partial message attached to the exception before the exception propagates, so the
             * builder keeps every field decoded before the failure. Required fields are not
             * checked here, only at build.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CalendarNotifyInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The cast holds because the parsing constructor always attaches itself as the
                    // unfinished message before throwing.
                    parsedMessage = (CalendarNotifyInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message's bitField0_, field n at bit 1 << (n - 1);
             * buildPartial copies its set bits one by one.
             */
            private int bitField0_;

            private long id_;

            /**
             * <code>required int64 id = 1;</code>
             *
             * <pre>
             * 卡片id
             * </pre>
             */
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required int64 id = 1;</code>
             *
             * <pre>
             * 卡片id
             * </pre>
             */
            public long getId() {
                return id_;
            }

            /**
             * <code>required int64 id = 1;</code>
             *
             * <pre>
             * 卡片id
             * </pre>
             */
            public Builder setId(long value) {
                // Setting 0 still marks id as present, so it satisfies the required check even
                // though the value equals the default.
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            /**
             * <code>required int64 id = 1;</code>
             *
             * <pre>
             * 卡片id
             * </pre>
             */
            public Builder clearId() {
                // Unsets bit 0x1 and zeroes the value, so a later build fails until setId is
                // called again.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                return this;
            }

            /**
             * Starts as the String "" so an untouched builder reads the same default as the
             * message's initFields.
             */
            private Object appName_ = "";

            /**
             * <code>required string appName = 2;</code>
             *
             * <pre>
             * 应用名称
             * </pre>
             */
            public boolean hasAppName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required string appName = 2;</code>
             *
             * <pre>
             * 应用名称
             * </pre>
             */
            public String getAppName() {
                // Always replaces stored bytes with the decoded String, even when they are not
                // valid UTF-8. A later getAppNameBytes therefore re-encodes the decoded text
                // instead of returning the original bytes.
                Object ref = appName_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    appName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string appName = 2;</code>
             *
             * <pre>
             * 应用名称
             * </pre>
             */
            public com.google.protobuf.ByteString
            getAppNameBytes() {
                Object ref = appName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    appName_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string appName = 2;</code>
             *
             * <pre>
             * 应用名称
             * </pre>
             */
            public Builder setAppName(
                    String value) {
                // Null is rejected with NullPointerException before the bit is set, so a failed
                // call leaves the builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appName_ = value;
                return this;
            }

            /**
             * <code>required string appName = 2;</code>
             *
             * <pre>
             * 应用名称
             * </pre>
             */
            public Builder setAppNameBytes(
                    com.google.protobuf.ByteString value) {
                // Stores the bytes as given with no UTF-8 check; validation, if any, happens only
                // when a getter decodes them.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appName_ = value;
                return this;
            }

            /**
             * <code>required string appName = 2;</code>
             *
             * <pre>
             * 应用名称
             * </pre>
             */
            public Builder clearAppName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores "" from the default instance, so the builder's unset fields match the
                // defaults the message reports.
                appName_ = getDefaultInstance().getAppName();
                return this;
            }

            /**
             * Builder copy of the icon string, initially "" with bit 0x4 clear.
             */
            private Object appIcon_ = "";

            /**
             * <code>required string appIcon = 3;</code>
             *
             * <pre>
             * 应用图标
             * </pre>
             */
            public boolean hasAppIcon() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>required string appIcon = 3;</code>
             *
             * <pre>
             * 应用图标
             * </pre>
             */
            public String getAppIcon() {
                Object ref = appIcon_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    appIcon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string appIcon = 3;</code>
             *
             * <pre>
             * 应用图标
             * </pre>
             */
            public com.google.protobuf.ByteString
            getAppIconBytes() {
                Object ref = appIcon_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    appIcon_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string appIcon = 3;</code>
             *
             * <pre>
             * 应用图标
             * </pre>
             */
            public Builder setAppIcon(
                    String value) {
                // Same null guard as setAppName; an empty string is accepted and marks the
                // required field as present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                appIcon_ = value;
                return this;
            }

            /**
             * <code>required string appIcon = 3;</code>
             *
             * <pre>
             * 应用图标
             * </pre>
             */
            public Builder setAppIconBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                appIcon_ = value;
                return this;
            }

            /**
             * <code>required string appIcon = 3;</code>
             *
             * <pre>
             * 应用图标
             * </pre>
             */
            public Builder clearAppIcon() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Clearing a required field makes build throw again until setAppIcon or
                // setAppIconBytes is called.
                appIcon_ = getDefaultInstance().getAppIcon();
                return this;
            }

            /**
             * Builder copy of the required calendar name, starting as "".
             */
            private Object calendarName_ = "";

            /**
             * <code>required string calendarName = 4;</code>
             *
             * <pre>
             * 日历名称
             * </pre>
             */
            public boolean hasCalendarName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>required string calendarName = 4;</code>
             *
             * <pre>
             * 日历名称
             * </pre>
             */
            public String getCalendarName() {
                Object ref = calendarName_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    calendarName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string calendarName = 4;</code>
             *
             * <pre>
             * 日历名称
             * </pre>
             */
            public com.google.protobuf.ByteString
            getCalendarNameBytes() {
                Object ref = calendarName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    calendarName_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string calendarName = 4;</code>
             *
             * <pre>
             * 日历名称
             * </pre>
             */
            public Builder setCalendarName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x8 is one of the six that build checks before returning a message.
                bitField0_ |= 0x00000008;
                calendarName_ = value;
                return this;
            }

            /**
             * <code>required string calendarName = 4;</code>
             *
             * <pre>
             * 日历名称
             * </pre>
             */
            public Builder setCalendarNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                calendarName_ = value;
                return this;
            }

            /**
             * <code>required string calendarName = 4;</code>
             *
             * <pre>
             * 日历名称
             * </pre>
             */
            public Builder clearCalendarName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                calendarName_ = getDefaultInstance().getCalendarName();
                return this;
            }

            /**
             * Optional in the builder too; leaving it unset never blocks build.
             */
            private Object calendarDesc_ = "";

            /**
             * <code>optional string calendarDesc = 5;</code>
             *
             * <pre>
             * 日程描述
             * </pre>
             */
            public boolean hasCalendarDesc() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string calendarDesc = 5;</code>
             *
             * <pre>
             * 日程描述
             * </pre>
             */
            public String getCalendarDesc() {
                Object ref = calendarDesc_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    calendarDesc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string calendarDesc = 5;</code>
             *
             * <pre>
             * 日程描述
             * </pre>
             */
            public com.google.protobuf.ByteString
            getCalendarDescBytes() {
                Object ref = calendarDesc_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    calendarDesc_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string calendarDesc = 5;</code>
             *
             * <pre>
             * 日程描述
             * </pre>
             */
            public Builder setCalendarDesc(
                    String value) {
                // Null is refused; to drop the value, call clearCalendarDesc, which unsets bit
                // 0x10.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                calendarDesc_ = value;
                return this;
            }

            /**
             * <code>optional string calendarDesc = 5;</code>
             *
             * <pre>
             * 日程描述
             * </pre>
             */
            public Builder setCalendarDescBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                calendarDesc_ = value;
                return this;
            }

            /**
             * <code>optional string calendarDesc = 5;</code>
             *
             * <pre>
             * 日程描述
             * </pre>
             */
            public Builder clearCalendarDesc() {
                bitField0_ = (bitField0_ & ~0x00000010);
                calendarDesc_ = getDefaultInstance().getCalendarDesc();
                return this;
            }

            /**
             * Builder copy of the optional button text, "" until set.
             */
            private Object buttonText_ = "";

            /**
             * <code>optional string buttonText = 6;</code>
             *
             * <pre>
             * 按键文案
             * </pre>
             */
            public boolean hasButtonText() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional string buttonText = 6;</code>
             *
             * <pre>
             * 按键文案
             * </pre>
             */
            public String getButtonText() {
                Object ref = buttonText_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    buttonText_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string buttonText = 6;</code>
             *
             * <pre>
             * 按键文案
             * </pre>
             */
            public com.google.protobuf.ByteString
            getButtonTextBytes() {
                Object ref = buttonText_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    buttonText_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string buttonText = 6;</code>
             *
             * <pre>
             * 按键文案
             * </pre>
             */
            public Builder setButtonText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                buttonText_ = value;
                return this;
            }

            /**
             * <code>optional string buttonText = 6;</code>
             *
             * <pre>
             * 按键文案
             * </pre>
             */
            public Builder setButtonTextBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Raw bytes are stored as given, and the String form is produced only when
                // getButtonText is called.
                bitField0_ |= 0x00000020;
                buttonText_ = value;
                return this;
            }

            /**
             * <code>optional string buttonText = 6;</code>
             *
             * <pre>
             * 按键文案
             * </pre>
             */
            public Builder clearButtonText() {
                bitField0_ = (bitField0_ & ~0x00000020);
                buttonText_ = getDefaultInstance().getButtonText();
                return this;
            }

            /**
             * Builder copy of the optional instant-app address, kept as a String or ByteString
             * like the other strings.
             */
            private Object instantAppUrl_ = "";

            /**
             * <pre>
             *  instantapp 地址
             * </pre>
             *
             * <code>optional string instantAppUrl = 7;</code>
             */
            public boolean hasInstantAppUrl() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <pre>
             *  instantapp 地址
             * </pre>
             *
             * <code>optional string instantAppUrl = 7;</code>
             */
            public String getInstantAppUrl() {
                Object ref = instantAppUrl_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    instantAppUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             *  instantapp 地址
             * </pre>
             *
             * <code>optional string instantAppUrl = 7;</code>
             */
            public com.google.protobuf.ByteString
            getInstantAppUrlBytes() {
                Object ref = instantAppUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    instantAppUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             *  instantapp 地址
             * </pre>
             *
             * <code>optional string instantAppUrl = 7;</code>
             */
            public Builder setInstantAppUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x40 so writeTo on the built message emits field 7, even for an empty
                // string.
                bitField0_ |= 0x00000040;
                instantAppUrl_ = value;
                return this;
            }

            /**
             * <pre>
             *  instantapp 地址
             * </pre>
             *
             * <code>optional string instantAppUrl = 7;</code>
             */
            public Builder setInstantAppUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                instantAppUrl_ = value;
                return this;
            }

            /**
             * <pre>
             *  instantapp 地址
             * </pre>
             *
             * <code>optional string instantAppUrl = 7;</code>
             */
            public Builder clearInstantAppUrl() {
                bitField0_ = (bitField0_ & ~0x00000040);
                instantAppUrl_ = getDefaultInstance().getInstantAppUrl();
                return this;
            }

            /**
             * Builder copy of the optional app address.
             */
            private Object appUrl_ = "";

            /**
             * <pre>
             *  app 地址
             * </pre>
             *
             * <code>optional string appUrl = 8;</code>
             */
            public boolean hasAppUrl() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <pre>
             *  app 地址
             * </pre>
             *
             * <code>optional string appUrl = 8;</code>
             */
            public String getAppUrl() {
                Object ref = appUrl_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    appUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             *  app 地址
             * </pre>
             *
             * <code>optional string appUrl = 8;</code>
             */
            public com.google.protobuf.ByteString
            getAppUrlBytes() {
                Object ref = appUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    appUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             *  app 地址
             * </pre>
             *
             * <code>optional string appUrl = 8;</code>
             */
            public Builder setAppUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x80; the value is stored without any format check.
                bitField0_ |= 0x00000080;
                appUrl_ = value;
                return this;
            }

            /**
             * <pre>
             *  app 地址
             * </pre>
             *
             * <code>optional string appUrl = 8;</code>
             */
            public Builder setAppUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                appUrl_ = value;
                return this;
            }

            /**
             * <pre>
             *  app 地址
             * </pre>
             *
             * <code>optional string appUrl = 8;</code>
             */
            public Builder clearAppUrl() {
                bitField0_ = (bitField0_ & ~0x00000080);
                appUrl_ = getDefaultInstance().getAppUrl();
                return this;
            }

            /**
             * Builder copy of the optional web address.
             */
            private Object webUrl_ = "";

            /**
             * <pre>
             *  web 地址
             * </pre>
             *
             * <code>optional string webUrl = 9;</code>
             */
            public boolean hasWebUrl() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <pre>
             *  web 地址
             * </pre>
             *
             * <code>optional string webUrl = 9;</code>
             */
            public String getWebUrl() {
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    webUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             *  web 地址
             * </pre>
             *
             * <code>optional string webUrl = 9;</code>
             */
            public com.google.protobuf.ByteString
            getWebUrlBytes() {
                Object ref = webUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    webUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             *  web 地址
             * </pre>
             *
             * <code>optional string webUrl = 9;</code>
             */
            public Builder setWebUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                webUrl_ = value;
                return this;
            }

            /**
             * <pre>
             *  web 地址
             * </pre>
             *
             * <code>optional string webUrl = 9;</code>
             */
            public Builder setWebUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Accepts any bytes; a non-UTF-8 value decodes with replacement characters when it
                // is read back as a String.
                bitField0_ |= 0x00000100;
                webUrl_ = value;
                return this;
            }

            /**
             * <pre>
             *  web 地址
             * </pre>
             *
             * <code>optional string webUrl = 9;</code>
             */
            public Builder clearWebUrl() {
                bitField0_ = (bitField0_ & ~0x00000100);
                webUrl_ = getDefaultInstance().getWebUrl();
                return this;
            }

            /**
             * Builder copy of the required start time; its default 0 with bit 0x200 clear means
             * not yet set.
             */
            private long beginTime_;

            /**
             * <pre>
             *  开始时间戳
             * </pre>
             *
             * <code>required int64 beginTime = 10;</code>
             */
            public boolean hasBeginTime() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * <pre>
             *  开始时间戳
             * </pre>
             *
             * <code>required int64 beginTime = 10;</code>
             */
            public long getBeginTime() {
                return beginTime_;
            }

            /**
             * <pre>
             *  开始时间戳
             * </pre>
             *
             * <code>required int64 beginTime = 10;</code>
             */
            public Builder setBeginTime(long value) {
                // Any long is accepted, negatives included; the bit marks presence independently
                // of the value.
                bitField0_ |= 0x00000200;
                beginTime_ = value;
                return this;
            }

            /**
             * <pre>
             *  开始时间戳
             * </pre>
             *
             * <code>required int64 beginTime = 10;</code>
             */
            public Builder clearBeginTime() {
                bitField0_ = (bitField0_ & ~0x00000200);
                beginTime_ = 0L;
                return this;
            }

            /**
             * Builder copy of the required end time, stored separately from beginTime_.
             */
            private long endTime_;

            /**
             * <pre>
             *  结束时间戳
             * </pre>
             *
             * <code>required int64 endTime = 11;</code>
             */
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * <pre>
             *  结束时间戳
             * </pre>
             *
             * <code>required int64 endTime = 11;</code>
             */
            public long getEndTime() {
                return endTime_;
            }

            /**
             * <pre>
             *  结束时间戳
             * </pre>
             *
             * <code>required int64 endTime = 11;</code>
             */
            public Builder setEndTime(long value) {
                // Sets bit 0x400 whatever the value; nothing here compares it with beginTime_.
                bitField0_ |= 0x00000400;
                endTime_ = value;
                return this;
            }

            /**
             * <pre>
             *  结束时间戳
             * </pre>
             *
             * <code>required int64 endTime = 11;</code>
             */
            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                endTime_ = 0L;
                return this;
            }

            /**
             * Builder copy of the optional force value, default 0.
             */
            private int force_;

            /**
             * <pre>
             *  是否是强制弹窗
             * </pre>
             *
             * <code>optional int32 force = 12;</code>
             */
            public boolean hasForce() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            /**
             * <pre>
             *  是否是强制弹窗
             * </pre>
             *
             * <code>optional int32 force = 12;</code>
             */
            public int getForce() {
                return force_;
            }

            /**
             * <pre>
             *  是否是强制弹窗
             * </pre>
             *
             * <code>optional int32 force = 12;</code>
             */
            public Builder setForce(int value) {
                // Stores the int exactly as given; any value, including 0, sets bit 0x800.
                bitField0_ |= 0x00000800;
                force_ = value;
                return this;
            }

            /**
             * <pre>
             *  是否是强制弹窗
             * </pre>
             *
             * <code>optional int32 force = 12;</code>
             */
            public Builder clearForce() {
                bitField0_ = (bitField0_ & ~0x00000800);
                force_ = 0;
                return this;
            }

            /**
             * Explicit 0 matches the implicit default and the value initFields gives the message.
             */
            private int alertAheadTime_ = 0;

            /**
             * <pre>
             * 提前提醒时间
             * </pre>
             *
             * <code>optional int32 alertAheadTime = 13;</code>
             */
            public boolean hasAlertAheadTime() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            /**
             * <pre>
             * 提前提醒时间
             * </pre>
             *
             * <code>optional int32 alertAheadTime = 13;</code>
             */
            public int getAlertAheadTime() {
                return alertAheadTime_;
            }

            /**
             * <pre>
             * 提前提醒时间
             * </pre>
             *
             * <code>optional int32 alertAheadTime = 13;</code>
             */
            public Builder setAlertAheadTime(int value) {
                // Sets bit 0x1000; the number is kept unchanged and no unit conversion happens
                // anywhere in the builder.
                bitField0_ |= 0x00001000;
                alertAheadTime_ = value;
                return this;
            }

            /**
             * <pre>
             * 提前提醒时间
             * </pre>
             *
             * <code>optional int32 alertAheadTime = 13;</code>
             */
            public Builder clearAlertAheadTime() {
                bitField0_ = (bitField0_ & ~0x00001000);
                alertAheadTime_ = 0;
                return this;
            }

            /**
             * Builder copy of the optional appPackage string, field 14.
             */
            private Object appPackage_ = "";

            /**
             * <pre>
             * 快应用包名
             * </pre>
             *
             * <code>optional string appPackage = 14;</code>
             */
            public boolean hasAppPackage() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            /**
             * <pre>
             * 快应用包名
             * </pre>
             *
             * <code>optional string appPackage = 14;</code>
             */
            public String getAppPackage() {
                Object ref = appPackage_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    appPackage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 快应用包名
             * </pre>
             *
             * <code>optional string appPackage = 14;</code>
             */
            public com.google.protobuf.ByteString
            getAppPackageBytes() {
                Object ref = appPackage_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    appPackage_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             * 快应用包名
             * </pre>
             *
             * <code>optional string appPackage = 14;</code>
             */
            public Builder setAppPackage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x2000, the highest bit buildPartial transfers.
                bitField0_ |= 0x00002000;
                appPackage_ = value;
                return this;
            }

            /**
             * <pre>
             * 快应用包名
             * </pre>
             *
             * <code>optional string appPackage = 14;</code>
             */
            public Builder setAppPackageBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                appPackage_ = value;
                return this;
            }

            /**
             * <pre>
             * 快应用包名
             * </pre>
             *
             * <code>optional string appPackage = 14;</code>
             */
            public Builder clearAppPackage() {
                bitField0_ = (bitField0_ & ~0x00002000);
                // Restores "" from the default instance and unsets bit 0x2000, so the built
                // message omits field 14.
                appPackage_ = getDefaultInstance().getAppPackage();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either one. Each field has a has method and a getter, and each string field also has
     * a Bytes getter returning its UTF-8 form.
     */
    public interface CalendarNotifyInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>required int64 id = 1;</code>
         *
         * <pre>
         * 卡片id
         * </pre>
         */
        boolean hasId();

        /**
         * <code>required int64 id = 1;</code>
         *
         * <pre>
         * 卡片id
         * </pre>
         */
        long getId();

        /**
         * <code>required string appName = 2;</code>
         *
         * <pre>
         * 应用名称
         * </pre>
         */
        boolean hasAppName();

        /**
         * <code>required string appName = 2;</code>
         *
         * <pre>
         * 应用名称
         * </pre>
         */
        String getAppName();

        /**
         * <code>required string appName = 2;</code>
         *
         * <pre>
         * 应用名称
         * </pre>
         */
        com.google.protobuf.ByteString
        getAppNameBytes();

        /**
         * <code>required string appIcon = 3;</code>
         *
         * <pre>
         * 应用图标
         * </pre>
         */
        boolean hasAppIcon();

        /**
         * <code>required string appIcon = 3;</code>
         *
         * <pre>
         * 应用图标
         * </pre>
         */
        String getAppIcon();

        /**
         * <code>required string appIcon = 3;</code>
         *
         * <pre>
         * 应用图标
         * </pre>
         */
        com.google.protobuf.ByteString
        getAppIconBytes();

        /**
         * <code>required string calendarName = 4;</code>
         *
         * <pre>
         * 日历名称
         * </pre>
         */
        boolean hasCalendarName();

        /**
         * <code>required string calendarName = 4;</code>
         *
         * <pre>
         * 日历名称
         * </pre>
         */
        String getCalendarName();

        /**
         * <code>required string calendarName = 4;</code>
         *
         * <pre>
         * 日历名称
         * </pre>
         */
        com.google.protobuf.ByteString
        getCalendarNameBytes();

        /**
         * <code>optional string calendarDesc = 5;</code>
         *
         * <pre>
         * 日程描述
         * </pre>
         */
        boolean hasCalendarDesc();

        /**
         * <code>optional string calendarDesc = 5;</code>
         *
         * <pre>
         * 日程描述
         * </pre>
         */
        String getCalendarDesc();

        /**
         * <code>optional string calendarDesc = 5;</code>
         *
         * <pre>
         * 日程描述
         * </pre>
         */
        com.google.protobuf.ByteString
        getCalendarDescBytes();

        /**
         * <code>optional string buttonText = 6;</code>
         *
         * <pre>
         * 按键文案
         * </pre>
         */
        boolean hasButtonText();

        /**
         * <code>optional string buttonText = 6;</code>
         *
         * <pre>
         * 按键文案
         * </pre>
         */
        String getButtonText();

        /**
         * <code>optional string buttonText = 6;</code>
         *
         * <pre>
         * 按键文案
         * </pre>
         */
        com.google.protobuf.ByteString
        getButtonTextBytes();

        /**
         * <pre>
         *  instantapp 地址
         * </pre>
         *
         * <code>optional string instantAppUrl = 7;</code>
         */
        boolean hasInstantAppUrl();

        /**
         * <pre>
         *  instantapp 地址
         * </pre>
         *
         * <code>optional string instantAppUrl = 7;</code>
         */
        String getInstantAppUrl();

        /**
         * <pre>
         *  instantapp 地址
         * </pre>
         *
         * <code>optional string instantAppUrl = 7;</code>
         */
        com.google.protobuf.ByteString
        getInstantAppUrlBytes();

        /**
         * <pre>
         *  app 地址
         * </pre>
         *
         * <code>optional string appUrl = 8;</code>
         */
        boolean hasAppUrl();

        /**
         * <pre>
         *  app 地址
         * </pre>
         *
         * <code>optional string appUrl = 8;</code>
         */
        String getAppUrl();

        /**
         * <pre>
         *  app 地址
         * </pre>
         *
         * <code>optional string appUrl = 8;</code>
         */
        com.google.protobuf.ByteString
        getAppUrlBytes();

        /**
         * <pre>
         *  web 地址
         * </pre>
         *
         * <code>optional string webUrl = 9;</code>
         */
        boolean hasWebUrl();

        /**
         * <pre>
         *  web 地址
         * </pre>
         *
         * <code>optional string webUrl = 9;</code>
         */
        String getWebUrl();

        /**
         * <pre>
         *  web 地址
         * </pre>
         *
         * <code>optional string webUrl = 9;</code>
         */
        com.google.protobuf.ByteString
        getWebUrlBytes();

        /**
         * <pre>
         *  开始时间戳
         * </pre>
         *
         * <code>required int64 beginTime = 10;</code>
         */
        boolean hasBeginTime();

        /**
         * <pre>
         *  开始时间戳
         * </pre>
         *
         * <code>required int64 beginTime = 10;</code>
         */
        long getBeginTime();

        /**
         * <pre>
         *  结束时间戳
         * </pre>
         *
         * <code>required int64 endTime = 11;</code>
         */
        boolean hasEndTime();

        /**
         * <pre>
         *  结束时间戳
         * </pre>
         *
         * <code>required int64 endTime = 11;</code>
         */
        long getEndTime();

        /**
         * <pre>
         *  是否是强制弹窗
         * </pre>
         *
         * <code>optional int32 force = 12;</code>
         */
        boolean hasForce();

        /**
         * <pre>
         *  是否是强制弹窗
         * </pre>
         *
         * <code>optional int32 force = 12;</code>
         */
        int getForce();

        /**
         * <pre>
         * 提前提醒时间
         * </pre>
         *
         * <code>optional int32 alertAheadTime = 13;</code>
         */
        boolean hasAlertAheadTime();

        /**
         * <pre>
         * 提前提醒时间
         * </pre>
         *
         * <code>optional int32 alertAheadTime = 13;</code>
         */
        int getAlertAheadTime();

        /**
         * <pre>
         * 快应用包名
         * </pre>
         *
         * <code>optional string appPackage = 14;</code>
         */
        boolean hasAppPackage();

        /**
         * <pre>
         * 快应用包名
         * </pre>
         *
         * <code>optional string appPackage = 14;</code>
         */
        String getAppPackage();

        /**
         * <pre>
         * 快应用包名
         * </pre>
         *
         * <code>optional string appPackage = 14;</code>
         */
        com.google.protobuf.ByteString
        getAppPackageBytes();
    }

    /**
     * Private so the outer holder cannot be instantiated; it only groups the nested types.
     */
    private PbCalendarNotifyInfo() {
    }

    /**
     * Does nothing, since none of the types shown declares an extension; the registry passed in is
     * left untouched.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
