/*
 * Defines a protocol buffer lite message and its Builder. The message has thirteen fields: an id,
 * several text fields, a notify type, begin and end times, and a nested calendar info message.
 * isInitialized requires id, icon, title and copy. Bytes enter through PARSER, whose constructor
 * reads tags one at a time into fields and sets one presence bit per field in bitField0_. writeTo
 * and getSerializedSize walk the same bits so that only present fields go out. The Builder keeps
 * its own values and bits, and buildPartial moves them into a new message through the static write
 * accessors, while mergeFrom copies only fields whose bits are set.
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
 * Holder for the message types only; the private constructor below means it is never instantiated.
 */
public final class PbNotificationMsg {
    private PbNotificationMsg() {
    }

    /**
     * The body is empty, so the registry passed in is returned to the caller unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by NotificationMsg and its Builder, so code can inspect either one through
     * the same methods. Each text field has a String getter and a ByteString getter over one
     * stored value. Each has-method reports the field's presence bit, not whether the value
     * differs from its default.
     */
    public interface NotificationMsgOrBuilder extends MessageLiteOrBuilder {
        long getBeginTime();

        String getBottomImageUrl();

        ByteString getBottomImageUrlBytes();

        String getButton();

        ByteString getButtonBytes();

        PbCalendarNotifyInfo.CalendarNotifyInfo getCalendarNotifyInfo();

        String getCopy();

        ByteString getCopyBytes();

        long getEndTime();

        String getIcon();

        ByteString getIconBytes();

        long getId();

        int getNotifyType();

        String getTitle();

        ByteString getTitleBytes();

        String getWebUrl();

        ByteString getWebUrlBytes();

        boolean hasAppUrl();

        boolean hasBeginTime();

        boolean hasBottomImageUrl();

        boolean hasButton();

        boolean hasCalendarNotifyInfo();

        boolean hasCopy();

        boolean hasEndTime();

        boolean hasIcon();

        boolean hasId();

        boolean hasNotifyType();

        boolean hasTitle();

        boolean hasWebUrl();

        String getAppUrl();

        ByteString getAppUrlBytes();

        String getInstantAppUrl();

        ByteString getInstantAppUrlBytes();

        boolean hasInstantAppUrl();
    }

    public static final class NotificationMsg extends GeneratedMessageLite implements NotificationMsgOrBuilder {
        /**
         * Field numbers on the wire; each is combined with a wire type into the tag the parser
         * switches on, e.g. APPURL 8 with length-delimited type 2 gives (8 << 3) | 2 = 66.
         */
        public static final int APPURL_FIELD_NUMBER = 8;
        public static final int BEGINTIME_FIELD_NUMBER = 10;
        public static final int BOTTOMIMAGEURL_FIELD_NUMBER = 12;
        public static final int BUTTON_FIELD_NUMBER = 5;
        public static final int CALENDARNOTIFYINFO_FIELD_NUMBER = 13;
        public static final int COPY_FIELD_NUMBER = 4;
        public static final int ENDTIME_FIELD_NUMBER = 11;
        public static final int ICON_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NOTIFYTYPE_FIELD_NUMBER = 6;
        public static final int TITLE_FIELD_NUMBER = 3;
        public static final int WEBURL_FIELD_NUMBER = 9;
        public static final int INSTANTAPPURL_FIELD_NUMBER = 7;

        /**
         * Shared empty instance, built with the constructor that skips field setup; the static
         * block below fills its defaults, and Builder.mergeFrom compares against it by identity as
         * a shortcut.
         */
        private static final NotificationMsg defaultInstance = new NotificationMsg(true);
        /**
         * Used by every parseFrom overload below. parsePartialFrom builds a message straight from
         * the stream without checking required fields; the non-partial parse methods of
         * AbstractParser check isInitialized afterwards and throw if id, icon, title or copy is
         * missing.
         */
        public static Parser<NotificationMsg> PARSER = new AbstractParser<NotificationMsg>() {
            @Override
            public NotificationMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite delta)
                    throws InvalidProtocolBufferException {
                return new NotificationMsg(input, delta);
            }
        };

        private static final long serialVersionUID = 0;

        static {
            // Runs after defaultInstance exists and gives it "" for every text field, zero for the
            // numbers and the default calendar info, so its getters do not hit null casts.
            defaultInstance.initFields();
        }

        /**
         * One presence bit per field. Field number n uses bit 1 << (n - 1), e.g. field 7
         * instantAppUrl uses 0x40 and field 13 calendarNotifyInfo uses 0x1000. A field whose bit
         * is clear is skipped by writeTo and getSerializedSize and reported absent by its
         * has-method.
         */
        private int bitField0_;
        private long beginTime_;
        /**
         * The text fields are typed Object because each holds either a String or a ByteString, and
         * the getters switch between the two forms on demand.
         */
        private Object bottomImageUrl_;
        private PbCalendarNotifyInfo.CalendarNotifyInfo calendarNotifyInfo_;
        private Object button_;
        private Object copy_;
        private long endTime_;
        private Object icon_;
        private long id_;
        private Object title_;
        private Object webUrl_;
        private Object instantAppUrl_;
        private Object appUrl_;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached result of getSerializedSize, -1 until first computed; the cached value assumes no
         * field changes after that point.
         */
        private int memoizedSerializedSize = -1;
        private int notifyType_;

        /**
         * Used only by Builder.buildPartial, which then fills every field and the bits through the
         * static write accessors.
         */
        private NotificationMsg(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Only used for defaultInstance; its object fields stay null until the static block calls
         * initFields.
         */
        private NotificationMsg(boolean noInit) {
        }

        /**
         * Reads tags until the end of input (tag 0) or an end-group tag. A tag is (field number <<
         * 3) | wire type: 8 is field 1 as a varint, 18 is field 2 length-delimited, 106 is field
         * 13 length-delimited. Each known tag sets its field's bit and stores the value, and a
         * repeated scalar or text tag overwrites the earlier value. Text arrives as a raw
         * ByteString, so UTF-8 decoding waits for the first getter call.
         */
        private NotificationMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults come first so that fields missing from the input read as "" or zero instead
            // of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = (1 << 3) | 0: id as a varint.
                        case 8:
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        case 18:
                            bitField0_ |= 0x00000002;
                            icon_ = input.readBytes();
                            break;
                        case 26:
                            bitField0_ |= 0x00000004;
                            title_ = input.readBytes();
                            break;
                        case 34:
                            bitField0_ |= 0x00000008;
                            copy_ = input.readBytes();
                            break;
                        case 42:
                            bitField0_ |= 0x00000010;
                            button_ = input.readBytes();
                            break;
                        // Tag 48 = (6 << 3) | 0: notifyType as a varint read into a 32-bit int.
                        case 48:
                            bitField0_ |= 0x00000020;
                            notifyType_ = input.readInt32();
                            break;
                        case 58:
                            bitField0_ |= 0x00000040;
                            instantAppUrl_ = input.readBytes();
                            break;
                        case 66:
                            bitField0_ |= 0x00000080;
                            appUrl_ = input.readBytes();
                            break;
                        case 74:
                            bitField0_ |= 0x00000100;
                            webUrl_ = input.readBytes();
                            break;
                        // Tag 80 = (10 << 3) | 0 and tag 88 = (11 << 3) | 0 carry the begin and
                        // end times as 64-bit varints.
                        case 80:
                            bitField0_ |= 0x00000200;
                            beginTime_ = input.readInt64();
                            break;
                        case 88:
                            bitField0_ |= 0x00000400;
                            endTime_ = input.readInt64();
                            break;
                        case 98:
                            bitField0_ |= 0x00000800;
                            bottomImageUrl_ = input.readBytes();
                            break;
                        // When field 13 appears twice, the second copy is merged into the first
                        // instead of replacing it. If the bit is already set, the earlier value is
                        // turned into a builder and the newly read message is merged on top.
                        case 106: {
                            PbCalendarNotifyInfo.CalendarNotifyInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                                subBuilder = calendarNotifyInfo_.toBuilder();
                            }
                            // readMessage reads the varint length and then parses exactly that
                            // many bytes with the nested parser.
                            calendarNotifyInfo_ = input.readMessage(PbCalendarNotifyInfo.CalendarNotifyInfo.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(calendarNotifyInfo_);
                                calendarNotifyInfo_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after the merge check above, so the first
                            // occurrence is stored directly without merging.
                            bitField0_ |= 0x00001000;
                            break;
                        }
                        // Tags this message does not know are passed to the base class, which
                        // skips them. A false return means an end-group tag was read, and that
                        // ends this message.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so a caller such as Builder.mergeFrom can
                // keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped in the same way, so parsing only ever throws
                // InvalidProtocolBufferException, with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the one shared empty instance; every field reads as absent and at its default.
         */
        public static NotificationMsg getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Starts an empty builder; newBuilder(delta) below copies in every field that is present
         * in delta.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public static Builder newBuilder(NotificationMsg delta) {
            // A null delta fails with NullPointerException at the first has-method call inside
            // mergeFrom.
            return newBuilder().mergeFrom(delta);
        }

        /**
         * All parseFrom variants hand off to PARSER. They throw InvalidProtocolBufferException for
         * malformed bytes or a missing required field.
         */
        public static NotificationMsg parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotificationMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotificationMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotificationMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotificationMsg parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NotificationMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream.
         */
        public static NotificationMsg parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static NotificationMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static NotificationMsg parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NotificationMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        // Raw field access used by Builder.
        public static Object readAppUrl(NotificationMsg msg) {
            // Hands back the stored String or ByteString unchanged, so Builder.mergeFrom can copy
            // a text field without decoding or encoding it.
            return msg.appUrl_;
        }

        public static Object readBottomImageUrl(NotificationMsg msg) {
            return msg.bottomImageUrl_;
        }

        public static Object readButton(NotificationMsg msg) {
            return msg.button_;
        }

        public static Object readCopy(NotificationMsg msg) {
            return msg.copy_;
        }

        public static Object readIcon(NotificationMsg msg) {
            return msg.icon_;
        }

        public static Object readInstantAppUrl(NotificationMsg msg) {
            return msg.instantAppUrl_;
        }

        public static Object readTitle(NotificationMsg msg) {
            return msg.title_;
        }

        public static Object readWebUrl(NotificationMsg msg) {
            return msg.webUrl_;
        }

        /**
         * These setters change a field without touching bitField0_ or the cached size.
         * buildPartial calls them on a fresh message and then sets every presence bit in one step
         * with writeBitField0.
         */
        public static void writeAppUrl(NotificationMsg msg, Object value) {
            msg.appUrl_ = value;
        }

        public static void writeBeginTime(NotificationMsg msg, long value) {
            msg.beginTime_ = value;
        }

        public static void writeBitField0(NotificationMsg msg, int value) {
            msg.bitField0_ = value;
        }

        public static void writeBottomImageUrl(NotificationMsg msg, Object value) {
            msg.bottomImageUrl_ = value;
        }

        public static void writeButton(NotificationMsg msg, Object value) {
            msg.button_ = value;
        }

        public static void writeCalendarNotifyInfo(NotificationMsg msg, PbCalendarNotifyInfo.CalendarNotifyInfo value) {
            msg.calendarNotifyInfo_ = value;
        }

        public static void writeCopy(NotificationMsg msg, Object value) {
            msg.copy_ = value;
        }

        public static void writeEndTime(NotificationMsg msg, long value) {
            msg.endTime_ = value;
        }

        public static void writeIcon(NotificationMsg msg, Object value) {
            msg.icon_ = value;
        }

        public static void writeId(NotificationMsg msg, long value) {
            msg.id_ = value;
        }

        public static void writeInstantAppUrl(NotificationMsg msg, Object value) {
            msg.instantAppUrl_ = value;
        }

        public static void writeNotifyType(NotificationMsg msg, int value) {
            msg.notifyType_ = value;
        }

        public static void writeTitle(NotificationMsg msg, Object value) {
            msg.title_ = value;
        }

        public static void writeWebUrl(NotificationMsg msg, Object value) {
            msg.webUrl_ = value;
        }

        /**
         * Resets the values only; bitField0_ is not touched, so on a new message every field still
         * reports absent.
         */
        private void initFields() {
            id_ = 0L;
            icon_ = "";
            title_ = "";
            copy_ = "";
            button_ = "";
            notifyType_ = 0;
            instantAppUrl_ = "";
            appUrl_ = "";
            webUrl_ = "";
            beginTime_ = 0L;
            endTime_ = 0L;
            bottomImageUrl_ = "";
            calendarNotifyInfo_ = PbCalendarNotifyInfo.CalendarNotifyInfo.getDefaultInstance();
        }

        @Override
        public boolean hasId() {
            // Bit 0x1 is set only by parsing tag 8 or by buildPartial copying the builder's bit.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public boolean hasIcon() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * On the first call this decodes the stored bytes as UTF-8. It replaces them with the
         * String only when the bytes are valid UTF-8. Invalid bytes stay stored as received, so
         * getIconBytes still returns exactly those bytes and each getIcon call decodes them again.
         * The other text getters of the message follow this same pattern.
         */
        @Override
        public String getIcon() {
            Object ref = icon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getIconBytes() {
            Object ref = icon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasTitle() {
            // Title is one of the four fields isInitialized requires; bit 0x4 belongs to field 3.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCopy() {
            // Copy is required by isInitialized, like id, icon and title.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getCopy() {
            Object ref = copy_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    copy_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getCopyBytes() {
            Object ref = copy_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                copy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasButton() {
            // Button is optional; an absent button still reads as "" from getButton, so use
            // hasButton to tell the two apart.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getButton() {
            Object ref = button_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    button_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getButtonBytes() {
            Object ref = button_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                button_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasNotifyType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getNotifyType() {
            // Returns 0 when the field is absent; an explicit 0 also returns 0, so hasNotifyType
            // is the only way to tell them apart.
            return notifyType_;
        }

        @Override
        public boolean hasInstantAppUrl() {
            // Bit 0x40 belongs to field 7; the bit order follows field numbers, not the order of
            // the getters here.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getInstantAppUrl() {
            Object ref = instantAppUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instantAppUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getInstantAppUrlBytes() {
            Object ref = instantAppUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                instantAppUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAppUrl() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public String getAppUrl() {
            Object ref = appUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getAppUrlBytes() {
            Object ref = appUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasWebUrl() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public String getWebUrl() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    webUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                webUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasBeginTime() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public long getBeginTime() {
            // A signed 64-bit value as read by readInt64; this class checks no unit or range and
            // does not compare it with endTime.
            return beginTime_;
        }

        @Override
        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public long getEndTime() {
            return endTime_;
        }

        @Override
        public boolean hasBottomImageUrl() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public String getBottomImageUrl() {
            Object ref = bottomImageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    bottomImageUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getBottomImageUrlBytes() {
            Object ref = bottomImageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                bottomImageUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCalendarNotifyInfo() {
            // Without tag 106, initFields leaves the default calendar instance in place, so
            // getCalendarNotifyInfo returns that instance rather than null.
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public PbCalendarNotifyInfo.CalendarNotifyInfo getCalendarNotifyInfo() {
            return calendarNotifyInfo_;
        }

        @Override
        public final boolean isInitialized() {
            // The first call computes the result and caches it; later calls return the cached 0 or
            // 1 straight away.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIcon()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTitle()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCopy()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // The nested message is checked only when it is present; an absent calendar info does
            // not make this message incomplete.
            if (hasCalendarNotifyInfo()) {
                if (!getCalendarNotifyInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills memoizedSerializedSize before writing. It also converts every present text
            // field to a ByteString through its Bytes getter, so the writes below reuse those
            // bytes.
            getSerializedSize();
            // Fields go out in field-number order, 1 through 13, each only when its bit is set.
            // For example, a message holding only id 5 writes two bytes: tag 8, then the varint 5.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getIconBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getCopyBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getButtonBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, notifyType_);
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
                output.writeInt64(10, beginTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt64(11, endTime_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getBottomImageUrlBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                // writeMessage writes tag 106, the nested message's size as a varint, and then its
                // bytes.
                output.writeMessage(13, calendarNotifyInfo_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A negative id costs 11 bytes here: 1 for the tag and 10 for the sign-extended
                // varint.
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getIconBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getCopyBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(5, getButtonBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeInt32Size(6, notifyType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBytesSize(7, getInstantAppUrlBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeBytesSize(8, getAppUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeBytesSize(9, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeInt64Size(10, beginTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeInt64Size(11, endTime_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeBytesSize(12, getBottomImageUrlBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeMessageSize(13, calendarNotifyInfo_);
            }
            // Cached so that writeTo and later calls skip the walk over the fields.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            // Gives a fresh empty builder; unlike toBuilder, nothing is copied from this message.
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The new builder starts with a copy of every present field; this message itself is
            // not changed.
            return newBuilder(this);
        }

        @Override
        public NotificationMsg getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<NotificationMsg> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of the message. It has the same bit layout, and its fields start at
         * the same defaults as initFields, so an unset field in a built message reads the same as
         * one that was never parsed. It can be reused after build, since buildPartial only copies
         * references out.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<NotificationMsg, Builder> implements NotificationMsgOrBuilder {
            private int bitField0_;
            private long beginTime_;
            private Object bottomImageUrl_ = "";
            private PbCalendarNotifyInfo.CalendarNotifyInfo calendarNotifyInfo_ = PbCalendarNotifyInfo.CalendarNotifyInfo.getDefaultInstance();
            private Object button_ = "";
            private Object copy_ = "";
            private long endTime_;
            private Object icon_ = "";
            private long id_;
            private Object title_ = "";
            private Object webUrl_ = "";
            private Object instantAppUrl_ = "";
            private Object appUrl_ = "";
            private int notifyType_;

            private Builder() {
                // The hook has an empty body, so construction only runs the field initializers
                // above.
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder newInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getId() {
                return id_;
            }

            public Builder setId(long value) {
                // Setting the value also sets its bit, so even 0 marks id as present and is
                // written.
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            public Builder clearId() {
                // Clears the bit and restores 0; a later build() then throws, because id is
                // required.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                return this;
            }

            @Override
            public boolean hasIcon() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message's getter, this stores the decoded String regardless of UTF-8
             * validity. After a call the ByteString is gone and getIconBytes encodes the String
             * again.
             */
            @Override
            public String getIcon() {
                Object ref = icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIconBytes() {
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null, because the getters cast the stored Object to String or ByteString.
             */
            public Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;
                return this;
            }

            /**
             * Stores the bytes as given without any UTF-8 check; getIcon decodes them later.
             */
            public Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;
                return this;
            }

            public Builder clearIcon() {
                // Restores "" from the default instance's getter and clears bit 0x2; build() then
                // throws until icon is set again.
                bitField0_ = (bitField0_ & ~0x00000002);
                icon_ = getDefaultInstance().getIcon();
                return this;
            }

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Title is required, so build() fails until this or setTitleBytes has been called.
             */
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;
                return this;
            }

            public Builder clearTitle() {
                // Clears bit 0x4 and restores ""; buildPartial still works, but the result reports
                // hasTitle as false.
                bitField0_ = (bitField0_ & ~0x00000004);
                title_ = getDefaultInstance().getTitle();
                return this;
            }

            @Override
            public boolean hasCopy() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public String getCopy() {
                Object ref = copy_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    copy_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCopyBytes() {
                Object ref = copy_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    copy_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Copy is the last of the four required text fields; id, icon and title are the
             * others.
             */
            public Builder setCopy(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                copy_ = value;
                return this;
            }

            public Builder setCopyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                copy_ = value;
                return this;
            }

            public Builder clearCopy() {
                bitField0_ = (bitField0_ & ~0x00000008);
                copy_ = getDefaultInstance().getCopy();
                return this;
            }

            @Override
            public boolean hasButton() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getButton() {
                Object ref = button_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    button_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getButtonBytes() {
                Object ref = button_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    button_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Button is optional; leaving it unset only drops tag 42 from the output.
             */
            public Builder setButton(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                button_ = value;
                return this;
            }

            public Builder setButtonBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                button_ = value;
                return this;
            }

            public Builder clearButton() {
                bitField0_ = (bitField0_ & ~0x00000010);
                button_ = getDefaultInstance().getButton();
                return this;
            }

            @Override
            public boolean hasNotifyType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getNotifyType() {
                return notifyType_;
            }

            public Builder setNotifyType(int value) {
                // Takes any int; no range of notify types is checked here.
                bitField0_ |= 0x00000020;
                notifyType_ = value;
                return this;
            }

            public Builder clearNotifyType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                notifyType_ = 0;
                return this;
            }

            @Override
            public boolean hasInstantAppUrl() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getInstantAppUrl() {
                Object ref = instantAppUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    instantAppUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getInstantAppUrlBytes() {
                Object ref = instantAppUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    instantAppUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stored as given; nothing here checks that the value looks like a URL.
             */
            public Builder setInstantAppUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                instantAppUrl_ = value;
                return this;
            }

            public Builder setInstantAppUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                instantAppUrl_ = value;
                return this;
            }

            public Builder clearInstantAppUrl() {
                bitField0_ = (bitField0_ & ~0x00000040);
                instantAppUrl_ = getDefaultInstance().getInstantAppUrl();
                return this;
            }

            @Override
            public boolean hasAppUrl() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public String getAppUrl() {
                Object ref = appUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAppUrlBytes() {
                Object ref = appUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Like the other text setters, this sets bit 0x80 together with the value.
             */
            public Builder setAppUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                appUrl_ = value;
                return this;
            }

            public Builder setAppUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                appUrl_ = value;
                return this;
            }

            public Builder clearAppUrl() {
                bitField0_ = (bitField0_ & ~0x00000080);
                appUrl_ = getDefaultInstance().getAppUrl();
                return this;
            }

            @Override
            public boolean hasWebUrl() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public String getWebUrl() {
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    webUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getWebUrlBytes() {
                Object ref = webUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    webUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Bit 0x100 marks webUrl present, so it is written as field 9 even when set to "".
             */
            public Builder setWebUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                webUrl_ = value;
                return this;
            }

            public Builder setWebUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                webUrl_ = value;
                return this;
            }

            public Builder clearWebUrl() {
                bitField0_ = (bitField0_ & ~0x00000100);
                webUrl_ = getDefaultInstance().getWebUrl();
                return this;
            }

            @Override
            public boolean hasBeginTime() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public long getBeginTime() {
                return beginTime_;
            }

            public Builder setBeginTime(long value) {
                // Sets bit 0x200 with the value; nothing here checks that it comes before endTime.
                bitField0_ |= 0x00000200;
                beginTime_ = value;
                return this;
            }

            public Builder clearBeginTime() {
                bitField0_ = (bitField0_ & ~0x00000200);
                beginTime_ = 0L;
                return this;
            }

            @Override
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public long getEndTime() {
                return endTime_;
            }

            public Builder setEndTime(long value) {
                // Sets bit 0x400 with the value; written as tag 88.
                bitField0_ |= 0x00000400;
                endTime_ = value;
                return this;
            }

            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                endTime_ = 0L;
                return this;
            }

            @Override
            public boolean hasBottomImageUrl() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public String getBottomImageUrl() {
                Object ref = bottomImageUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    bottomImageUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getBottomImageUrlBytes() {
                Object ref = bottomImageUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    bottomImageUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Bit 0x800 belongs to field 12.
             */
            public Builder setBottomImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                bottomImageUrl_ = value;
                return this;
            }

            public Builder setBottomImageUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                bottomImageUrl_ = value;
                return this;
            }

            public Builder clearBottomImageUrl() {
                bitField0_ = (bitField0_ & ~0x00000800);
                bottomImageUrl_ = getDefaultInstance().getBottomImageUrl();
                return this;
            }

            @Override
            public boolean hasCalendarNotifyInfo() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public PbCalendarNotifyInfo.CalendarNotifyInfo getCalendarNotifyInfo() {
                return calendarNotifyInfo_;
            }

            public Builder setCalendarNotifyInfo(PbCalendarNotifyInfo.CalendarNotifyInfo value) {
                // Replaces any earlier value instead of merging it; use mergeCalendarNotifyInfo to
                // combine the two.
                if (value == null) {
                    throw new NullPointerException();
                }
                calendarNotifyInfo_ = value;

                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder setCalendarNotifyInfo(PbCalendarNotifyInfo.CalendarNotifyInfo.Builder builderForValue) {
                // Stores whatever build() on the given builder returns; a null builder throws
                // NullPointerException at that call.
                calendarNotifyInfo_ = builderForValue.build();

                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder mergeCalendarNotifyInfo(PbCalendarNotifyInfo.CalendarNotifyInfo other) {
                // Merges only when a value is already present and is not the shared default
                // instance, compared by identity. In that case other is merged over the current
                // value through a nested builder; otherwise other simply becomes the value. The
                // bit is set in both cases.
                if (((bitField0_ & 0x00001000) == 0x00001000) &&
                        calendarNotifyInfo_ != PbCalendarNotifyInfo.CalendarNotifyInfo.getDefaultInstance()) {
                    calendarNotifyInfo_ = PbCalendarNotifyInfo.CalendarNotifyInfo.newBuilder(calendarNotifyInfo_).mergeFrom(other).buildPartial();
                } else {
                    calendarNotifyInfo_ = other;
                }

                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearCalendarNotifyInfo() {
                // Restores the default instance and clears bit 0x1000, so the field is neither
                // written nor checked by isInitialized.
                calendarNotifyInfo_ = PbCalendarNotifyInfo.CalendarNotifyInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00001000);
                return this;
            }

            @Override
            public Builder clear() {
                // Resets every field to the same defaults as the initializers and clears all
                // thirteen bits, leaving the builder as if newly created.
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                copy_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                button_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                notifyType_ = 0;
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
                bottomImageUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                calendarNotifyInfo_ = PbCalendarNotifyInfo.CalendarNotifyInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00001000);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial, so missing required fields do not throw here, and
                // the clone starts from the values present at this moment.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public NotificationMsg getDefaultInstanceForType() {
                return NotificationMsg.getDefaultInstance();
            }

            @Override
            public NotificationMsg build() {
                // For example, a builder with id, icon and title set but no copy throws here,
                // while buildPartial would return a message whose hasCopy is false.
                NotificationMsg result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NotificationMsg buildPartial() {
                // Copies every value, present or not, and rebuilds the bits one by one before
                // storing them with writeBitField0. Text fields hand over the same String or
                // ByteString object; both types are immutable, so later builder setters only
                // change the builder's reference.
                NotificationMsg result = new NotificationMsg(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                NotificationMsg.writeId(result, id_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                NotificationMsg.writeIcon(result, icon_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                NotificationMsg.writeTitle(result, title_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                NotificationMsg.writeCopy(result, copy_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                NotificationMsg.writeButton(result, button_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                NotificationMsg.writeNotifyType(result, notifyType_);
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                NotificationMsg.writeInstantAppUrl(result, instantAppUrl_);
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                NotificationMsg.writeAppUrl(result, appUrl_);
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                NotificationMsg.writeWebUrl(result, webUrl_);
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                NotificationMsg.writeBeginTime(result, beginTime_);
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                NotificationMsg.writeEndTime(result, endTime_);
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                NotificationMsg.writeBottomImageUrl(result, bottomImageUrl_);
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                NotificationMsg.writeCalendarNotifyInfo(result, calendarNotifyInfo_);
                NotificationMsg.writeBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder mergeFrom(NotificationMsg other) {
                // The identity check against the shared default instance skips the common empty
                // case. Any other message is walked field by field, and only fields present in
                // other overwrite this builder, so absent fields in other never clear values here.
                if (other == NotificationMsg.getDefaultInstance()) return this;
                if (other.hasId()) {
                    // Scalars go through the normal setters, which set the matching bit.
                    setId(other.getId());
                }
                if (other.hasIcon()) {
                    // The bit is set directly instead of calling setIcon, because the stored value
                    // may be a ByteString and setIcon takes only a String; the raw read keeps the
                    // form other has.
                    bitField0_ |= 0x00000002;
                    icon_ = NotificationMsg.readIcon(other);
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000004;
                    title_ = NotificationMsg.readTitle(other);
                }
                if (other.hasCopy()) {
                    bitField0_ |= 0x00000008;
                    copy_ = NotificationMsg.readCopy(other);
                }
                if (other.hasButton()) {
                    bitField0_ |= 0x00000010;
                    button_ = NotificationMsg.readButton(other);
                }
                if (other.hasNotifyType()) {
                    setNotifyType(other.getNotifyType());
                }
                if (other.hasInstantAppUrl()) {
                    bitField0_ |= 0x00000040;
                    instantAppUrl_ = NotificationMsg.readInstantAppUrl(other);
                }
                if (other.hasAppUrl()) {
                    bitField0_ |= 0x00000080;
                    appUrl_ = NotificationMsg.readAppUrl(other);
                }
                if (other.hasWebUrl()) {
                    bitField0_ |= 0x00000100;
                    webUrl_ = NotificationMsg.readWebUrl(other);
                }
                if (other.hasBeginTime()) {
                    setBeginTime(other.getBeginTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasBottomImageUrl()) {
                    bitField0_ |= 0x00000800;
                    bottomImageUrl_ = NotificationMsg.readBottomImageUrl(other);
                }
                if (other.hasCalendarNotifyInfo()) {
                    // The calendar field is merged rather than replaced, by way of
                    // mergeCalendarNotifyInfo.
                    mergeCalendarNotifyInfo(other.getCalendarNotifyInfo());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same checks as the message's isInitialized, but not cached, since builder fields
                // keep changing.
                if (!hasId()) {
                    return false;
                }
                if (!hasIcon()) {
                    return false;
                }
                if (!hasTitle()) {
                    return false;
                }
                if (!hasCopy()) {
                    return false;
                }
                if (hasCalendarNotifyInfo()) {
                    if (!getCalendarNotifyInfo().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a separate message first and merges it in the finally block. On a
                // parse error, the partly read message from the exception is merged before the
                // exception propagates, so fields read before the bad bytes stay in this builder.
                // Required fields are not checked on this path.
                NotificationMsg parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NotificationMsg) e.getUnfinishedMessage();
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
}
