/*
 * Holds a protocol buffer lite message with 24 fields: twelve strings, four 64-bit integers, five
 * 32-bit integers, two nested messages and one repeated list of LinkItem messages. Bytes come in
 * through PARSER, whose stream constructor fills the fields and sets one presence bit per singular
 * field in bitField0_. getSerializedSize and writeTo walk the same bits to write the fields back
 * out in ascending field-number order. The message has no setters, so changes go through Builder:
 * newBuilder or toBuilder copies values in via mergeFrom, setters turn on presence bits, and
 * buildPartial or build copies values and bits into a new message. String fields are held as
 * either String or ByteString and are converted lazily in whichever direction a getter needs.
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
import com.heytap.pictorial.data.model.protobuf.response.PbCalendarNotifyInfo.CalendarNotifyInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbLinkItem.LinkItem;
import com.heytap.pictorial.data.model.protobuf.response.PbTrackings.Trackings;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container only: the private constructor stops instantiation, and all behaviour lives in the
 * nested interface and message class.
 */
public final class PbRecRemindNotifyInfo {
    private PbRecRemindNotifyInfo() {
    }

    /**
     * Adds nothing to the registry because no extensions are declared here, so calling it has no
     * effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads
     * fields can accept either. Each string field has a String getter and a ByteString getter over
     * the same stored value. hasX reports the presence bit, while getX returns the default (empty
     * string, 0 or the nested default instance) when the bit is clear, so the two must be read
     * together to tell "absent" from "set to default".
     */
    public interface RecRemindNotifyInfoOrBuilder extends MessageLiteOrBuilder {
        long getAlertAheadTime();

        String getAppPackage();

        ByteString getAppPackageBytes();

        String getAppUrl();

        ByteString getAppUrlBytes();

        long getBeginTime();

        String getBookPlatformEventId();

        ByteString getBookPlatformEventIdBytes();

        String getBottomImageUrl();

        ByteString getBottomImageUrlBytes();

        String getBottomUrl();

        ByteString getBottomUrlBytes();

        String getButton();

        ByteString getButtonBytes();

        CalendarNotifyInfo getCalendarNotifyInfo();

        String getCopy();

        ByteString getCopyBytes();

        long getEndTime();

        int getFilterClickedUser();

        int getFilterSlidedUser();

        int getForcePush();

        String getIcon();

        ByteString getIconBytes();

        long getId();

        String getInstantAppUrl();

        ByteString getInstantAppUrlBytes();

        String getJumpUrl();

        ByteString getJumpUrlBytes();

        /**
         * Index must lie in 0..getJumpUrlsCount()-1; both implementations pass it straight to
         * List.get, which throws IndexOutOfBoundsException outside that range.
         */
        LinkItem getJumpUrls(int i);

        int getJumpUrlsCount();

        List<LinkItem> getJumpUrlsList();

        int getNotifyType();

        int getTestPush();

        String getTitle();

        ByteString getTitleBytes();

        Trackings getTrackings();

        String getWebUrl();

        ByteString getWebUrlBytes();

        boolean hasAlertAheadTime();

        boolean hasAppPackage();

        boolean hasAppUrl();

        boolean hasBeginTime();

        boolean hasBookPlatformEventId();

        boolean hasBottomImageUrl();

        boolean hasBottomUrl();

        boolean hasButton();

        boolean hasCalendarNotifyInfo();

        boolean hasCopy();

        boolean hasEndTime();

        boolean hasFilterClickedUser();

        boolean hasFilterSlidedUser();

        boolean hasForcePush();

        boolean hasIcon();

        boolean hasId();

        boolean hasInstantAppUrl();

        boolean hasJumpUrl();

        boolean hasNotifyType();

        boolean hasTestPush();

        boolean hasTitle();

        boolean hasTrackings();

        boolean hasWebUrl();
    }

    /**
     * The presence of singular field n is bit n-1 of bitField0_; for example, title (field 1) is
     * mask 1 and testPush (field 23) is mask 4194304 = 1 << 22. The repeated jumpUrls field has no
     * presence bit: an empty list means absent. After construction the only internal change is the
     * lazy String/ByteString swap in the string getters, which never changes the encoded bytes.
     */
    public static final class RecRemindNotifyInfo extends GeneratedMessageLite implements RecRemindNotifyInfoOrBuilder {
        /**
         * Wire field numbers. The tags tested in the parsing constructor are fieldNumber << 3 |
         * wireType: TITLE 1 with the length-delimited type 2 gives tag 10, ALERTAHEADTIME 12 with
         * the varint type 0 gives 96, and JUMPURLS 24 with type 2 gives 194. The switch cases and
         * the writeTo/getSerializedSize calls use literal numbers and do not read these constants,
         * so changing a constant alone changes nothing on the wire.
         */
        public static final int ALERTAHEADTIME_FIELD_NUMBER = 12;
        public static final int APPPACKAGE_FIELD_NUMBER = 14;
        public static final int APPURL_FIELD_NUMBER = 8;
        public static final int BEGINTIME_FIELD_NUMBER = 10;
        public static final int BOOKPLATFORMEVENTID_FIELD_NUMBER = 22;
        public static final int BOTTOMIMAGEURL_FIELD_NUMBER = 17;
        public static final int BOTTOMURL_FIELD_NUMBER = 6;
        public static final int BUTTON_FIELD_NUMBER = 3;
        public static final int CALENDARNOTIFYINFO_FIELD_NUMBER = 18;
        public static final int COPY_FIELD_NUMBER = 2;
        public static final int ENDTIME_FIELD_NUMBER = 11;
        public static final int FILTERCLICKEDUSER_FIELD_NUMBER = 19;
        public static final int FILTERSLIDEDUSER_FIELD_NUMBER = 20;
        public static final int FORCEPUSH_FIELD_NUMBER = 21;
        public static final int ICON_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 13;
        public static final int INSTANTAPPURL_FIELD_NUMBER = 9;
        public static final int JUMPURLS_FIELD_NUMBER = 24;
        public static final int JUMPURL_FIELD_NUMBER = 5;
        public static final int NOTIFYTYPE_FIELD_NUMBER = 16;
        public static final int TESTPUSH_FIELD_NUMBER = 23;
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int TRACKINGS_FIELD_NUMBER = 15;
        public static final int WEBURL_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        /**
         * Entry point for every static parseFrom and parseDelimitedFrom overload below.
         * parsePartialFrom only runs the stream constructor; the AbstractParser parseFrom wrappers
         * call it and then reject a result whose isInitialized() is false.
         */
        public static Parser<RecRemindNotifyInfo> PARSER = new AbstractParser<RecRemindNotifyInfo>() {
            public RecRemindNotifyInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new RecRemindNotifyInfo(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared empty instance with no presence bits set. getDefaultInstance, the Builder clear
         * methods and the identity shortcut in Builder.mergeFrom all depend on it.
         */
        private static final RecRemindNotifyInfo defaultInstance;
        private long alertAheadTime_;
        /**
         * String fields are typed Object because they hold either a String or a ByteString,
         * whichever form was produced last; the paired getters convert between the two on demand.
         */
        private Object appPackage_;
        private Object appUrl_;
        /**
         * Presence bits for fields 1 to 23, bit n-1 for field n; a set bit makes getSerializedSize
         * and writeTo include that field.
         */
        private int bitField0_;
        private long beginTime_;
        private Object bookPlatformEventId_;
        private Object bottomImageUrl_;
        private Object bottomUrl_;
        private Object button_;
        /**
         * Holds CalendarNotifyInfo's default instance until the field is parsed; isInitialized
         * checks it only when its presence bit is set.
         */
        private CalendarNotifyInfo calendarNotifyInfo_;
        private Object copy_;
        private long endTime_;
        private int filterClickedUser_;
        private int filterSlidedUser_;
        private int forcePush_;
        private Object icon_;
        private long id_;
        private Object instantAppUrl_;
        /**
         * Either the shared empty list from initFields or an unmodifiable wrapper made at the end
         * of parsing or handed over by Builder.buildPartial; getJumpUrlsList returns this list
         * directly.
         */
        private List<LinkItem> jumpUrls_;
        private Object jumpUrl_;
        /**
         * Cached isInitialized result: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached getSerializedSize result; -1 means not yet computed, because a real size is never
         * negative.
         */
        private int memoizedSerializedSize;
        private int notifyType_;
        private int testPush_;
        private Object title_;
        private Trackings trackings_;
        private Object webUrl_;

        static {
            // The default instance is built with the constructor that skips initFields, so
            // initFields must run here before anything reads it. The Builder clear methods call
            // getDefaultInstance().getTitle() and similar, and would get null if this step were
            // skipped.
            RecRemindNotifyInfo recRemindNotifyInfo = new RecRemindNotifyInfo(true);
            defaultInstance = recRemindNotifyInfo;
            recRemindNotifyInfo.initFields();
        }

        /**
         * Called only from the static block; the boolean argument is ignored and the fields keep
         * Java defaults (null strings) until initFields runs.
         */
        private RecRemindNotifyInfo(boolean isDefaultInstance) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used by Builder.buildPartial, which assigns every field and bitField0_ directly after
         * construction, so initFields is not called here.
         */
        private RecRemindNotifyInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads tags until the end of input (tag 0) or until parseUnknownField returns false,
         * filling fields in whatever order they arrive. For a singular scalar or string field
         * repeated in the input, the last occurrence wins. For a nested message field, later
         * occurrences are merged into earlier ones. The local i records only whether jumpUrls_ has
         * been replaced by a private ArrayList. It is kept apart from bitField0_ because the list
         * has no presence bit in the message.
         */
        private RecRemindNotifyInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            CalendarNotifyInfo.Builder builder;
            Trackings.Builder builder2;
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set first, so any field missing from the input reads as empty string,
            // 0, the nested default instance or an empty list.
            initFields();
            int i = 0;
            boolean done = false;
            while (true) {
                if (done) {
                    break;
                }
                try {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = field 1 << 3 | wire type 2 (length-delimited). The raw
                            // bytes are stored without a UTF-8 check; getTitle decodes them on
                            // first use.
                            case 10:
                                this.bitField0_ |= 1;
                                this.title_ = codedInputStream.readBytes();
                                break;
                            // Tag 18 = field 2, length-delimited; the same raw-bytes rule applies
                            // to every string case up to tag 178.
                            case 18:
                                this.bitField0_ |= 2;
                                this.copy_ = codedInputStream.readBytes();
                                break;
                            case 26:
                                this.bitField0_ |= 4;
                                this.button_ = codedInputStream.readBytes();
                                break;
                            case 34:
                                this.bitField0_ |= 8;
                                this.icon_ = codedInputStream.readBytes();
                                break;
                            case 42:
                                this.bitField0_ |= 16;
                                this.jumpUrl_ = codedInputStream.readBytes();
                                break;
                            case 50:
                                this.bitField0_ |= 32;
                                this.bottomUrl_ = codedInputStream.readBytes();
                                break;
                            case 58:
                                this.bitField0_ |= 64;
                                this.webUrl_ = codedInputStream.readBytes();
                                break;
                            case 66:
                                this.bitField0_ |= 128;
                                this.appUrl_ = codedInputStream.readBytes();
                                break;
                            case 74:
                                this.bitField0_ |= 256;
                                this.instantAppUrl_ = codedInputStream.readBytes();
                                break;
                            // Tag 80 = field 10 << 3 | wire type 0 (varint). readInt64 accepts the
                            // full signed range; a negative value takes 10 bytes on the wire.
                            case 80:
                                this.bitField0_ |= 512;
                                this.beginTime_ = codedInputStream.readInt64();
                                break;
                            case 88:
                                this.bitField0_ |= 1024;
                                this.endTime_ = codedInputStream.readInt64();
                                break;
                            case 96:
                                this.bitField0_ |= 2048;
                                this.alertAheadTime_ = codedInputStream.readInt64();
                                break;
                            // Tag 104 = field 13, varint; id_ is the last of the four 64-bit
                            // fields.
                            case 104:
                                this.bitField0_ |= 4096;
                                this.id_ = codedInputStream.readInt64();
                                break;
                            // Tag 114 = field 14 << 3 | 2; read as raw bytes like the other
                            // strings.
                            case 114:
                                this.bitField0_ |= 8192;
                                this.appPackage_ = codedInputStream.readBytes();
                                break;
                            // Tag 122 = field 15 << 3 | 2. A second occurrence of field 15 is
                            // merged into the first instead of replacing it: because the bit is
                            // already set, the earlier value is turned into a builder, the new
                            // value is merged on top and the result is stored. Fields set only in
                            // the first occurrence survive, and fields set in the second win where
                            // both set a value.
                            case 122:
                                if ((this.bitField0_ & 16384) == 16384) {
                                    builder2 = this.trackings_.toBuilder();
                                } else {
                                    builder2 = null;
                                }
                                this.trackings_ = (Trackings) codedInputStream.readMessage(Trackings.PARSER, extensionRegistryLite);
                                if (builder2 != null) {
                                    builder2.mergeFrom(this.trackings_);
                                    this.trackings_ = builder2.buildPartial();
                                }
                                // The bit is set only after the value is read, so the merge check
                                // above sees it only from the second occurrence onward.
                                this.bitField0_ |= 16384;
                                break;
                            // Tag 128 = field 16 << 3 | 0. From field 16 on, the tag itself needs
                            // two varint bytes, which getSerializedSize counts through
                            // computeInt32Size.
                            case 128:
                                this.bitField0_ |= 32768;
                                this.notifyType_ = codedInputStream.readInt32();
                                break;
                            // Tag 138 = field 17, length-delimited string.
                            case 138:
                                this.bitField0_ |= 65536;
                                this.bottomImageUrl_ = codedInputStream.readBytes();
                                break;
                            // Tag 146 = field 18 << 3 | 2; uses the same merge-on-repeat rule as
                            // trackings above.
                            case 146:
                                if ((this.bitField0_ & 131072) == 131072) {
                                    builder = this.calendarNotifyInfo_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.calendarNotifyInfo_ = (CalendarNotifyInfo) codedInputStream.readMessage(CalendarNotifyInfo.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.calendarNotifyInfo_);
                                    this.calendarNotifyInfo_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 131072;
                                break;
                            // Tags 152, 160 and 168 are fields 19, 20 and 21, all varint int32
                            // values; a negative int32 is sign-extended to 10 bytes on the wire.
                            case 152:
                                this.bitField0_ |= 262144;
                                this.filterClickedUser_ = codedInputStream.readInt32();
                                break;
                            case 160:
                                this.bitField0_ |= 524288;
                                this.filterSlidedUser_ = codedInputStream.readInt32();
                                break;
                            case 168:
                                this.bitField0_ |= 1048576;
                                this.forcePush_ = codedInputStream.readInt32();
                                break;
                            // Tag 178 = field 22 << 3 | 2, the last string field.
                            case 178:
                                this.bitField0_ |= 2097152;
                                this.bookPlatformEventId_ = codedInputStream.readBytes();
                                break;
                            // Tag 184 = field 23 << 3 | 0.
                            case 184:
                                this.bitField0_ |= 4194304;
                                this.testPush_ = codedInputStream.readInt32();
                                break;
                            // Tag 194 = field 24 << 3 | 2. Each occurrence appends one LinkItem in
                            // input order. The first one swaps the shared empty list for a private
                            // ArrayList, marked by bit 8388608 (1 << 23) of the local i.
                            case 194:
                                if ((i & 8388608) != 8388608) {
                                    this.jumpUrls_ = new ArrayList();
                                    i |= 8388608;
                                }
                                this.jumpUrls_.add(codedInputStream.readMessage(LinkItem.PARSER, extensionRegistryLite));
                                break;
                            // Unrecognised tags go to the base class, which consumes the field so
                            // that later known fields still parse; a false return ends the loop.
                            default:
                                if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((i & 8388608) == 8388608) {
                        this.jumpUrls_ = Collections.unmodifiableList(this.jumpUrls_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal exit: freeze the list if one was created; otherwise jumpUrls_ stays the
            // shared empty list from initFields.
            if ((i & 8388608) == 8388608) {
                this.jumpUrls_ = Collections.unmodifiableList(this.jumpUrls_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Sets every field to its default value. Presence bits are left alone, so callers run this
         * only while bitField0_ is still 0: in the static block and at the start of parsing.
         */
        private void initFields() {
            this.title_ = "";
            this.copy_ = "";
            this.button_ = "";
            this.icon_ = "";
            this.jumpUrl_ = "";
            this.bottomUrl_ = "";
            this.webUrl_ = "";
            this.appUrl_ = "";
            this.instantAppUrl_ = "";
            this.beginTime_ = 0L;
            this.endTime_ = 0L;
            this.alertAheadTime_ = 0L;
            this.id_ = 0L;
            this.appPackage_ = "";
            this.trackings_ = Trackings.getDefaultInstance();
            this.notifyType_ = 0;
            this.bottomImageUrl_ = "";
            this.calendarNotifyInfo_ = CalendarNotifyInfo.getDefaultInstance();
            this.filterClickedUser_ = 0;
            this.filterSlidedUser_ = 0;
            this.forcePush_ = 0;
            this.bookPlatformEventId_ = "";
            this.testPush_ = 0;
            // Shared immutable empty list; it is replaced only when a jumpUrls element is parsed.
            this.jumpUrls_ = Collections.emptyList();
        }

        public static RecRemindNotifyInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Starts an empty Builder whose fields already hold the defaults.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies the given message's set fields into a fresh builder. Passing the default instance
         * gives an empty builder, because mergeFrom returns early for it.
         */
        public static Builder newBuilder(RecRemindNotifyInfo recRemindNotifyInfo) {
            return newBuilder().mergeFrom(recRemindNotifyInfo);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream. The library returns null when the stream is already at
         * its end.
         */
        public static RecRemindNotifyInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static RecRemindNotifyInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Each parseFrom overload treats the whole input as one message and throws
         * InvalidProtocolBufferException if the bytes are malformed or isInitialized() is false.
         */
        public static RecRemindNotifyInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static RecRemindNotifyInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        /**
         * Reads from the stream's current position until it reports the end of input.
         */
        public static RecRemindNotifyInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static RecRemindNotifyInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Consumes the InputStream to its end; use parseDelimitedFrom when more data follows on
         * the same stream.
         */
        public static RecRemindNotifyInfo parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static RecRemindNotifyInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Parses the whole array as one message.
         */
        public static RecRemindNotifyInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static RecRemindNotifyInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        /**
         * Instance-side access to the shared default, as MessageLite requires.
         */
        public RecRemindNotifyInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getAlertAheadTime() {
            return this.alertAheadTime_;
        }

        /**
         * Returns the String form, decoding stored bytes on demand. The decoded String replaces
         * the bytes only when they are valid UTF-8. Invalid bytes are kept as they are, so
         * getAppPackageBytes and writeTo still emit the exact original bytes, and each later call
         * decodes again.
         */
        public String getAppPackage() {
            Object obj = this.appPackage_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.appPackage_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a stored String to UTF-8 once and keeps the ByteString, so repeated size
         * computation and writing do not re-encode it. getAppPackage can rebuild the String later.
         */
        public ByteString getAppPackageBytes() {
            Object obj = this.appPackage_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.appPackage_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Same lazy decode as getAppPackage, for field 8.
         */
        public String getAppUrl() {
            Object obj = this.appUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.appUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes; used by getSerializedSize and writeTo for field
         * 8.
         */
        public ByteString getAppUrlBytes() {
            Object obj = this.appUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.appUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public long getBeginTime() {
            return this.beginTime_;
        }

        /**
         * Same lazy decode as getAppPackage, for field 22.
         */
        public String getBookPlatformEventId() {
            Object obj = this.bookPlatformEventId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.bookPlatformEventId_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 22.
         */
        public ByteString getBookPlatformEventIdBytes() {
            Object obj = this.bookPlatformEventId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.bookPlatformEventId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Same lazy decode as getAppPackage, for field 17.
         */
        public String getBottomImageUrl() {
            Object obj = this.bottomImageUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.bottomImageUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 17.
         */
        public ByteString getBottomImageUrlBytes() {
            Object obj = this.bottomImageUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.bottomImageUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Same lazy decode as getAppPackage, for field 6.
         */
        public String getBottomUrl() {
            Object obj = this.bottomUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.bottomUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 6.
         */
        public ByteString getBottomUrlBytes() {
            Object obj = this.bottomUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.bottomUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Same lazy decode as getAppPackage, for field 3.
         */
        public String getButton() {
            Object obj = this.button_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.button_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 3.
         */
        public ByteString getButtonBytes() {
            Object obj = this.button_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.button_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Returns the default instance when the field is absent; check hasCalendarNotifyInfo to
         * tell an absent value from a default one.
         */
        public CalendarNotifyInfo getCalendarNotifyInfo() {
            return this.calendarNotifyInfo_;
        }

        /**
         * Same lazy decode as getAppPackage, for field 2.
         */
        public String getCopy() {
            Object obj = this.copy_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.copy_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 2.
         */
        public ByteString getCopyBytes() {
            Object obj = this.copy_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.copy_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Lets library code parse this type from an instance without knowing the class.
         */
        @Override // com.google.protobuf.MessageLite
        public Parser<RecRemindNotifyInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Returns 0 when absent; hasEndTime tells that apart from an explicit 0.
         */
        public long getEndTime() {
            return this.endTime_;
        }

        public int getFilterClickedUser() {
            return this.filterClickedUser_;
        }

        public int getFilterSlidedUser() {
            return this.filterSlidedUser_;
        }

        public int getForcePush() {
            return this.forcePush_;
        }

        /**
         * Same lazy decode as getAppPackage, for field 4.
         */
        public String getIcon() {
            Object obj = this.icon_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.icon_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 4.
         */
        public ByteString getIconBytes() {
            Object obj = this.icon_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.icon_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public long getId() {
            return this.id_;
        }

        /**
         * Same lazy decode as getAppPackage, for field 9.
         */
        public String getInstantAppUrl() {
            Object obj = this.instantAppUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.instantAppUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 9.
         */
        public ByteString getInstantAppUrlBytes() {
            Object obj = this.instantAppUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.instantAppUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Same lazy decode as getAppPackage, for the single string field 5, which is separate from
         * the repeated jumpUrls list.
         */
        public String getJumpUrl() {
            Object obj = this.jumpUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.jumpUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 5.
         */
        public ByteString getJumpUrlBytes() {
            Object obj = this.jumpUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.jumpUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Index range is 0..getJumpUrlsCount()-1; List.get throws outside it.
         */
        public LinkItem getJumpUrls(int i) {
            return this.jumpUrls_.get(i);
        }

        public int getJumpUrlsCount() {
            return this.jumpUrls_.size();
        }

        /**
         * Returns the internal list itself. It is either the shared empty list or an unmodifiable
         * list, so callers cannot change the message through it.
         */
        public List<LinkItem> getJumpUrlsList() {
            return this.jumpUrls_;
        }

        /**
         * Returns the same element as getJumpUrls; the wider return type lets code accept either
         * messages or builders.
         */
        public PbLinkItem.LinkItemOrBuilder getJumpUrlsOrBuilder(int i) {
            return this.jumpUrls_.get(i);
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getJumpUrlsOrBuilderList() {
            return this.jumpUrls_;
        }

        public int getNotifyType() {
            return this.notifyType_;
        }

        /**
         * Java serialization hook; returns whatever the base class substitutes for this object
         * when it is written.
         */
        public java.lang.Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Sums the tag, length prefix and payload of each present field, then caches the total in
         * memoizedSerializedSize. Example: with only title "hi" set, the size is 1 tag byte + 1
         * length byte + 2 data bytes = 4. Adding notifyType 1 adds 2 tag bytes + 1 value byte, for
         * 7. The cache stays valid because the message has no setters, and the lazy string swaps
         * leave the bytes unchanged.
         */
        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Bit 0 marks title; the conditional seeds the running total with either 0 or title's
            // encoded size.
            int i2 = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeBytesSize(1, getTitleBytes()) : 0;
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeBytesSize(2, getCopyBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.computeBytesSize(3, getButtonBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.computeBytesSize(4, getIconBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                i2 += CodedOutputStream.computeBytesSize(5, getJumpUrlBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                i2 += CodedOutputStream.computeBytesSize(6, getBottomUrlBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                i2 += CodedOutputStream.computeBytesSize(7, getWebUrlBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                i2 += CodedOutputStream.computeBytesSize(8, getAppUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                i2 += CodedOutputStream.computeBytesSize(9, getInstantAppUrlBytes());
            }
            // 64-bit fields are plain varints: a value of 5 in field 10 costs 1 tag byte + 1 value
            // byte = 2.
            if ((this.bitField0_ & 512) == 512) {
                i2 += CodedOutputStream.computeInt64Size(10, this.beginTime_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                i2 += CodedOutputStream.computeInt64Size(11, this.endTime_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                i2 += CodedOutputStream.computeInt64Size(12, this.alertAheadTime_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                i2 += CodedOutputStream.computeInt64Size(13, this.id_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                i2 += CodedOutputStream.computeBytesSize(14, getAppPackageBytes());
            }
            // Nested messages cost a tag, a length varint and the nested message's own serialized
            // size.
            if ((this.bitField0_ & 16384) == 16384) {
                i2 += CodedOutputStream.computeMessageSize(15, this.trackings_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                i2 += CodedOutputStream.computeInt32Size(16, this.notifyType_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                i2 += CodedOutputStream.computeBytesSize(17, getBottomImageUrlBytes());
            }
            if ((this.bitField0_ & 131072) == 131072) {
                i2 += CodedOutputStream.computeMessageSize(18, this.calendarNotifyInfo_);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                i2 += CodedOutputStream.computeInt32Size(19, this.filterClickedUser_);
            }
            if ((this.bitField0_ & 524288) == 524288) {
                i2 += CodedOutputStream.computeInt32Size(20, this.filterSlidedUser_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                i2 += CodedOutputStream.computeInt32Size(21, this.forcePush_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                i2 += CodedOutputStream.computeBytesSize(22, getBookPlatformEventIdBytes());
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                i2 += CodedOutputStream.computeInt32Size(23, this.testPush_);
            }
            // Repeated elements have no presence bit. Each element costs its own tag, length
            // prefix and body, and an empty list adds nothing.
            for (int i3 = 0; i3 < this.jumpUrls_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(24, this.jumpUrls_.get(i3));
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * Returns 0 when absent; hasTestPush tells that apart from an explicit 0.
         */
        public int getTestPush() {
            return this.testPush_;
        }

        /**
         * Same lazy decode as getAppPackage, for field 1.
         */
        public String getTitle() {
            Object obj = this.title_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.title_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 1.
         */
        public ByteString getTitleBytes() {
            Object obj = this.title_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.title_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Returns the default instance when absent; check hasTrackings to tell the cases apart.
         */
        public Trackings getTrackings() {
            return this.trackings_;
        }

        /**
         * Same lazy decode as getAppPackage, for field 7.
         */
        public String getWebUrl() {
            Object obj = this.webUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.webUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Same lazy encode as getAppPackageBytes, for field 7.
         */
        public ByteString getWebUrlBytes() {
            Object obj = this.webUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.webUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Each has method tests one bit of bitField0_ at position field number - 1: alertAheadTime
         * is field 12, so it is bit 11, mask 2048.
         */
        public boolean hasAlertAheadTime() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public boolean hasAppPackage() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public boolean hasAppUrl() {
            return (this.bitField0_ & 128) == 128;
        }

        public boolean hasBeginTime() {
            return (this.bitField0_ & 512) == 512;
        }

        public boolean hasBookPlatformEventId() {
            return (this.bitField0_ & 2097152) == 2097152;
        }

        public boolean hasBottomImageUrl() {
            return (this.bitField0_ & 65536) == 65536;
        }

        public boolean hasBottomUrl() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean hasButton() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Bit 17 (mask 131072); isInitialized looks at the nested message only when this is true.
         */
        public boolean hasCalendarNotifyInfo() {
            return (this.bitField0_ & 131072) == 131072;
        }

        public boolean hasCopy() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasEndTime() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public boolean hasFilterClickedUser() {
            return (this.bitField0_ & 262144) == 262144;
        }

        public boolean hasFilterSlidedUser() {
            return (this.bitField0_ & 524288) == 524288;
        }

        public boolean hasForcePush() {
            return (this.bitField0_ & 1048576) == 1048576;
        }

        public boolean hasIcon() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasId() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public boolean hasInstantAppUrl() {
            return (this.bitField0_ & 256) == 256;
        }

        public boolean hasJumpUrl() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasNotifyType() {
            return (this.bitField0_ & 32768) == 32768;
        }

        /**
         * Bit 22 (mask 4194304), the highest presence bit the message uses.
         */
        public boolean hasTestPush() {
            return (this.bitField0_ & 4194304) == 4194304;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasTrackings() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public boolean hasWebUrl() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * The only requirement checked is that calendarNotifyInfo, when present, is itself
         * initialized; an absent one passes. The result is cached in memoizedIsInitialized after
         * the first call, so later calls skip the nested check.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                if (b == 1) {
                    return true;
                }
                return false;
            } else if (!hasCalendarNotifyInfo() || getCalendarNotifyInfo().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        /**
         * Writes the present fields in ascending field number, matching what getSerializedSize
         * adds up, so the output can be read back by PARSER. The first call fills this message's
         * size cache before any bytes are written.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            // A field whose bit is clear is skipped even if its stored value is not the default;
            // only the bit decides what is written.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getCopyBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getButtonBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBytes(4, getIconBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeBytes(5, getJumpUrlBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeBytes(6, getBottomUrlBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeBytes(7, getWebUrlBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeBytes(8, getAppUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeBytes(9, getInstantAppUrlBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.writeInt64(10, this.beginTime_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.writeInt64(11, this.endTime_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                codedOutputStream.writeInt64(12, this.alertAheadTime_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                codedOutputStream.writeInt64(13, this.id_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                codedOutputStream.writeBytes(14, getAppPackageBytes());
            }
            // Nested messages are written with their length prefix, followed by their own fields.
            if ((this.bitField0_ & 16384) == 16384) {
                codedOutputStream.writeMessage(15, this.trackings_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                codedOutputStream.writeInt32(16, this.notifyType_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                codedOutputStream.writeBytes(17, getBottomImageUrlBytes());
            }
            if ((this.bitField0_ & 131072) == 131072) {
                codedOutputStream.writeMessage(18, this.calendarNotifyInfo_);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                codedOutputStream.writeInt32(19, this.filterClickedUser_);
            }
            if ((this.bitField0_ & 524288) == 524288) {
                codedOutputStream.writeInt32(20, this.filterSlidedUser_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                codedOutputStream.writeInt32(21, this.forcePush_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                codedOutputStream.writeBytes(22, getBookPlatformEventIdBytes());
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                codedOutputStream.writeInt32(23, this.testPush_);
            }
            // jumpUrls elements are written last, one tag-24 record per element, in list order.
            for (int i = 0; i < this.jumpUrls_.size(); i++) {
                codedOutputStream.writeMessage(24, this.jumpUrls_.get(i));
            }
        }

        /**
         * Mutable counterpart to the message. It holds its own copy of every field with the same
         * bit layout, plus bit 23 (8388608), which means jumpUrls_ is a private ArrayList this
         * builder may edit in place. Setters reject null objects, and clear methods drop both the
         * value and its bit. buildPartial passes field references to the new message, which is why
         * the list is frozen there.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RecRemindNotifyInfo, Builder> implements RecRemindNotifyInfoOrBuilder {
            private long alertAheadTime_;
            private Object appPackage_ = "";
            private Object appUrl_ = "";
            private long beginTime_;
            private int bitField0_;
            private Object bookPlatformEventId_ = "";
            private Object bottomImageUrl_ = "";
            private Object bottomUrl_ = "";
            private Object button_ = "";
            private CalendarNotifyInfo calendarNotifyInfo_ = CalendarNotifyInfo.getDefaultInstance();
            private Object copy_ = "";
            private long endTime_;
            private int filterClickedUser_;
            private int filterSlidedUser_;
            private int forcePush_;
            private Object icon_ = "";
            private long id_;
            private Object instantAppUrl_ = "";
            /**
             * Starts as the shared empty list; ensureJumpUrlsIsMutable copies it before the first
             * edit.
             */
            private List<LinkItem> jumpUrls_ = Collections.emptyList();
            private Object jumpUrl_ = "";
            private int notifyType_;
            private int testPush_;
            private Object title_ = "";
            private Trackings trackings_ = Trackings.getDefaultInstance();
            private Object webUrl_ = "";

            /**
             * Private factory used by newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: while bit 23 is clear, the current list may be the shared empty list
             * or a list shared with a built or merged message, so it is copied into a new
             * ArrayList before editing. After buildPartial clears the bit, the next edit copies
             * again and leaves the built message's list untouched.
             */
            private void ensureJumpUrlsIsMutable() {
                if ((this.bitField0_ & 8388608) != 8388608) {
                    this.jumpUrls_ = new ArrayList(this.jumpUrls_);
                    this.bitField0_ |= 8388608;
                }
            }

            /**
             * The field initializers already hold the defaults; the hook called here does nothing.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Makes the list private first, then appends every element of the iterable through the
             * library helper.
             */
            public Builder addAllJumpUrls(Iterable<? extends LinkItem> iterable) {
                ensureJumpUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.jumpUrls_);
                return this;
            }

            /**
             * A null item throws NullPointerException before the list is touched; the index
             * follows List.add, so 0..size is allowed.
             */
            public Builder addJumpUrls(int i, LinkItem linkItem) {
                if (linkItem != null) {
                    ensureJumpUrlsIsMutable();
                    this.jumpUrls_.add(i, linkItem);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Appends at the end after the null check and the copy-on-write step.
             */
            public Builder addJumpUrls(LinkItem linkItem) {
                if (linkItem != null) {
                    ensureJumpUrlsIsMutable();
                    this.jumpUrls_.add(linkItem);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * -2049 is ~2048, so only bit 11 is cleared and the value is reset to 0;
             * hasAlertAheadTime then returns false.
             */
            public Builder clearAlertAheadTime() {
                this.bitField0_ &= -2049;
                this.alertAheadTime_ = 0;
                return this;
            }

            /**
             * Clears bit 13 (-8193 = ~8192) and resets the value from the default instance, which
             * holds the empty string set by initFields.
             */
            public Builder clearAppPackage() {
                this.bitField0_ &= -8193;
                this.appPackage_ = RecRemindNotifyInfo.getDefaultInstance().getAppPackage();
                return this;
            }

            /**
             * Clears bit 7 (-129 = ~128) and restores the default value.
             */
            public Builder clearAppUrl() {
                this.bitField0_ &= -129;
                this.appUrl_ = RecRemindNotifyInfo.getDefaultInstance().getAppUrl();
                return this;
            }

            /**
             * Clears bit 9 (-513 = ~512) and resets to 0.
             */
            public Builder clearBeginTime() {
                this.bitField0_ &= -513;
                this.beginTime_ = 0;
                return this;
            }

            /**
             * Clears bit 21 (-2097153 = ~2097152) and restores the default value.
             */
            public Builder clearBookPlatformEventId() {
                this.bitField0_ &= -2097153;
                this.bookPlatformEventId_ = RecRemindNotifyInfo.getDefaultInstance().getBookPlatformEventId();
                return this;
            }

            /**
             * Clears bit 16 (-65537 = ~65536) and restores the default value.
             */
            public Builder clearBottomImageUrl() {
                this.bitField0_ &= -65537;
                this.bottomImageUrl_ = RecRemindNotifyInfo.getDefaultInstance().getBottomImageUrl();
                return this;
            }

            public Builder clearBottomUrl() {
                this.bitField0_ &= -33;
                this.bottomUrl_ = RecRemindNotifyInfo.getDefaultInstance().getBottomUrl();
                return this;
            }

            public Builder clearButton() {
                this.bitField0_ &= -5;
                this.button_ = RecRemindNotifyInfo.getDefaultInstance().getButton();
                return this;
            }

            /**
             * After this, build() no longer checks the nested message, because isInitialized looks
             * at it only while bit 17 is set.
             */
            public Builder clearCalendarNotifyInfo() {
                this.calendarNotifyInfo_ = CalendarNotifyInfo.getDefaultInstance();
                this.bitField0_ &= -131073;
                return this;
            }

            public Builder clearCopy() {
                this.bitField0_ &= -3;
                this.copy_ = RecRemindNotifyInfo.getDefaultInstance().getCopy();
                return this;
            }

            public Builder clearEndTime() {
                this.bitField0_ &= -1025;
                this.endTime_ = 0;
                return this;
            }

            /**
             * Clears bit 18 (-262145 = ~262144) and resets to 0.
             */
            public Builder clearFilterClickedUser() {
                this.bitField0_ &= -262145;
                this.filterClickedUser_ = 0;
                return this;
            }

            public Builder clearFilterSlidedUser() {
                this.bitField0_ &= -524289;
                this.filterSlidedUser_ = 0;
                return this;
            }

            public Builder clearForcePush() {
                this.bitField0_ &= -1048577;
                this.forcePush_ = 0;
                return this;
            }

            /**
             * Clears bit 3 (-9 = ~8) and restores the default value.
             */
            public Builder clearIcon() {
                this.bitField0_ &= -9;
                this.icon_ = RecRemindNotifyInfo.getDefaultInstance().getIcon();
                return this;
            }

            public Builder clearId() {
                this.bitField0_ &= -4097;
                this.id_ = 0;
                return this;
            }

            public Builder clearInstantAppUrl() {
                this.bitField0_ &= -257;
                this.instantAppUrl_ = RecRemindNotifyInfo.getDefaultInstance().getInstantAppUrl();
                return this;
            }

            public Builder clearJumpUrl() {
                this.bitField0_ &= -17;
                this.jumpUrl_ = RecRemindNotifyInfo.getDefaultInstance().getJumpUrl();
                return this;
            }

            /**
             * Goes back to the shared empty list and clears bit 23, so the next edit makes a fresh
             * copy instead of writing into the shared list.
             */
            public Builder clearJumpUrls() {
                this.jumpUrls_ = Collections.emptyList();
                this.bitField0_ &= -8388609;
                return this;
            }

            public Builder clearNotifyType() {
                this.bitField0_ &= -32769;
                this.notifyType_ = 0;
                return this;
            }

            public Builder clearTestPush() {
                this.bitField0_ &= -4194305;
                this.testPush_ = 0;
                return this;
            }

            /**
             * Clears bit 0 (-2 = ~1) and restores the default value.
             */
            public Builder clearTitle() {
                this.bitField0_ &= -2;
                this.title_ = RecRemindNotifyInfo.getDefaultInstance().getTitle();
                return this;
            }

            /**
             * Restores the Trackings default instance and clears bit 14 (-16385 = ~16384).
             */
            public Builder clearTrackings() {
                this.trackings_ = Trackings.getDefaultInstance();
                this.bitField0_ &= -16385;
                return this;
            }

            public Builder clearWebUrl() {
                this.bitField0_ &= -65;
                this.webUrl_ = RecRemindNotifyInfo.getDefaultInstance().getWebUrl();
                return this;
            }

            @Override
            public long getAlertAheadTime() {
                return this.alertAheadTime_;
            }

            /**
             * Decodes stored bytes and keeps the resulting String without a UTF-8 validity check,
             * so a later getAppPackageBytes re-encodes that String.
             */
            @Override
            public String getAppPackage() {
                Object obj = this.appPackage_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.appPackage_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes a stored String once and keeps the ByteString for reuse.
             */
            @Override
            public ByteString getAppPackageBytes() {
                Object obj = this.appPackage_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.appPackage_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getAppUrl() {
                Object obj = this.appUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.appUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getAppUrlBytes() {
                Object obj = this.appUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.appUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public long getBeginTime() {
                return this.beginTime_;
            }

            @Override
            public String getBookPlatformEventId() {
                Object obj = this.bookPlatformEventId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.bookPlatformEventId_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getBookPlatformEventIdBytes() {
                Object obj = this.bookPlatformEventId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.bookPlatformEventId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getBottomImageUrl() {
                Object obj = this.bottomImageUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.bottomImageUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getBottomImageUrlBytes() {
                Object obj = this.bottomImageUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.bottomImageUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getBottomUrl() {
                Object obj = this.bottomUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.bottomUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getBottomUrlBytes() {
                Object obj = this.bottomUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.bottomUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getButton() {
                Object obj = this.button_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.button_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getButtonBytes() {
                Object obj = this.button_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.button_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Returns the stored value, which is the default instance until set or merged.
             */
            @Override
            public CalendarNotifyInfo getCalendarNotifyInfo() {
                return this.calendarNotifyInfo_;
            }

            @Override
            public String getCopy() {
                Object obj = this.copy_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.copy_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getCopyBytes() {
                Object obj = this.copy_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.copy_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Returns the message's shared default, not a builder.
             */
            @Override // com.google.protobuf.MessageLite, com.google.protobuf.MessageLite.Builder
            public RecRemindNotifyInfo getDefaultInstanceForType() {
                return RecRemindNotifyInfo.getDefaultInstance();
            }

            @Override
            public long getEndTime() {
                return this.endTime_;
            }

            @Override
            public int getFilterClickedUser() {
                return this.filterClickedUser_;
            }

            @Override
            public int getFilterSlidedUser() {
                return this.filterSlidedUser_;
            }

            @Override
            public int getForcePush() {
                return this.forcePush_;
            }

            @Override
            public String getIcon() {
                Object obj = this.icon_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.icon_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getIconBytes() {
                Object obj = this.icon_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.icon_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            @Override
            public String getInstantAppUrl() {
                Object obj = this.instantAppUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.instantAppUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getInstantAppUrlBytes() {
                Object obj = this.instantAppUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.instantAppUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getJumpUrl() {
                Object obj = this.jumpUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.jumpUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getJumpUrlBytes() {
                Object obj = this.jumpUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.jumpUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Index range is 0..getJumpUrlsCount()-1.
             */
            @Override
            public LinkItem getJumpUrls(int i) {
                return this.jumpUrls_.get(i);
            }

            @Override
            public int getJumpUrlsCount() {
                return this.jumpUrls_.size();
            }

            /**
             * Wraps the list read-only so edits must go through the builder's methods; the wrapper
             * is a view, so it shows later edits to a list this builder owns.
             */
            @Override
            public List<LinkItem> getJumpUrlsList() {
                return Collections.unmodifiableList(this.jumpUrls_);
            }

            @Override
            public int getNotifyType() {
                return this.notifyType_;
            }

            @Override
            public int getTestPush() {
                return this.testPush_;
            }

            @Override
            public String getTitle() {
                Object obj = this.title_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.title_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTitleBytes() {
                Object obj = this.title_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.title_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public Trackings getTrackings() {
                return this.trackings_;
            }

            @Override
            public String getWebUrl() {
                Object obj = this.webUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.webUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getWebUrlBytes() {
                Object obj = this.webUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.webUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * The builder's has methods test the same bit positions as the message's, bit field
             * number - 1.
             */
            @Override
            public boolean hasAlertAheadTime() {
                return (this.bitField0_ & 2048) == 2048;
            }

            @Override
            public boolean hasAppPackage() {
                return (this.bitField0_ & 8192) == 8192;
            }

            @Override
            public boolean hasAppUrl() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public boolean hasBeginTime() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public boolean hasBookPlatformEventId() {
                return (this.bitField0_ & 2097152) == 2097152;
            }

            @Override
            public boolean hasBottomImageUrl() {
                return (this.bitField0_ & 65536) == 65536;
            }

            @Override
            public boolean hasBottomUrl() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public boolean hasButton() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasCalendarNotifyInfo() {
                return (this.bitField0_ & 131072) == 131072;
            }

            @Override
            public boolean hasCopy() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasEndTime() {
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override
            public boolean hasFilterClickedUser() {
                return (this.bitField0_ & 262144) == 262144;
            }

            @Override
            public boolean hasFilterSlidedUser() {
                return (this.bitField0_ & 524288) == 524288;
            }

            @Override
            public boolean hasForcePush() {
                return (this.bitField0_ & 1048576) == 1048576;
            }

            @Override
            public boolean hasIcon() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 4096) == 4096;
            }

            @Override
            public boolean hasInstantAppUrl() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public boolean hasJumpUrl() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public boolean hasNotifyType() {
                return (this.bitField0_ & 32768) == 32768;
            }

            @Override
            public boolean hasTestPush() {
                return (this.bitField0_ & 4194304) == 4194304;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasTrackings() {
                return (this.bitField0_ & 16384) == 16384;
            }

            @Override
            public boolean hasWebUrl() {
                return (this.bitField0_ & 64) == 64;
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * If the field is unset or still holds the default instance, the argument is stored as
             * it is. Otherwise the current value and the argument are merged field by field
             * through a CalendarNotifyInfo builder, with the argument's set fields winning. The
             * presence bit is set in both cases.
             */
            public Builder mergeCalendarNotifyInfo(CalendarNotifyInfo calendarNotifyInfo) {
                if ((this.bitField0_ & 131072) != 131072 || this.calendarNotifyInfo_ == CalendarNotifyInfo.getDefaultInstance()) {
                    this.calendarNotifyInfo_ = calendarNotifyInfo;
                } else {
                    this.calendarNotifyInfo_ = CalendarNotifyInfo.newBuilder(this.calendarNotifyInfo_).mergeFrom(calendarNotifyInfo).buildPartial();
                }
                this.bitField0_ |= 131072;
                return this;
            }

            /**
             * Same merge rule as mergeCalendarNotifyInfo, applied to trackings and bit 14.
             */
            public Builder mergeTrackings(Trackings trackings) {
                if ((this.bitField0_ & 16384) != 16384 || this.trackings_ == Trackings.getDefaultInstance()) {
                    this.trackings_ = trackings;
                } else {
                    this.trackings_ = Trackings.newBuilder(this.trackings_).mergeFrom(trackings).buildPartial();
                }
                this.bitField0_ |= 16384;
                return this;
            }

            /**
             * Index must be in 0..count-1, or List.remove throws. The copy happens first, so even
             * a failed remove leaves the builder with a private copy.
             */
            public Builder removeJumpUrls(int i) {
                ensureJumpUrlsIsMutable();
                this.jumpUrls_.remove(i);
                return this;
            }

            /**
             * Any value, including 0, sets the presence bit, so writeTo emits the field even when
             * it equals the default.
             */
            public Builder setAlertAheadTime(long j) {
                this.bitField0_ |= 2048;
                this.alertAheadTime_ = j;
                return this;
            }

            /**
             * Null throws NullPointerException. The String is stored as it is and encoded only
             * when its bytes are first needed.
             */
            public Builder setAppPackage(String str) {
                if (str != null) {
                    this.bitField0_ |= 8192;
                    this.appPackage_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the bytes without UTF-8 validation; getAppPackage decodes them later.
             */
            public Builder setAppPackageBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 8192;
                    this.appPackage_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setAppUrl(String str) {
                if (str != null) {
                    this.bitField0_ |= 128;
                    this.appUrl_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setAppUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 128;
                    this.appUrl_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Sets bit 9; 0 still counts as present.
             */
            public Builder setBeginTime(long j) {
                this.bitField0_ |= 512;
                this.beginTime_ = j;
                return this;
            }

            public Builder setBookPlatformEventId(String str) {
                if (str != null) {
                    this.bitField0_ |= 2097152;
                    this.bookPlatformEventId_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBookPlatformEventIdBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2097152;
                    this.bookPlatformEventId_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBottomImageUrl(String str) {
                if (str != null) {
                    this.bitField0_ |= 65536;
                    this.bottomImageUrl_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBottomImageUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 65536;
                    this.bottomImageUrl_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBottomUrl(String str) {
                if (str != null) {
                    this.bitField0_ |= 32;
                    this.bottomUrl_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBottomUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 32;
                    this.bottomUrl_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setButton(String str) {
                if (str != null) {
                    this.bitField0_ |= 4;
                    this.button_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setButtonBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.button_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Replaces the current value rather than merging; mergeCalendarNotifyInfo combines the
             * two instead.
             */
            public Builder setCalendarNotifyInfo(CalendarNotifyInfo calendarNotifyInfo) {
                if (calendarNotifyInfo != null) {
                    this.calendarNotifyInfo_ = calendarNotifyInfo;
                    this.bitField0_ |= 131072;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setCopy(String str) {
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.copy_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setCopyBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.copy_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setEndTime(long j) {
                this.bitField0_ |= 1024;
                this.endTime_ = j;
                return this;
            }

            /**
             * Sets bit 18; any int, including negatives, is accepted and written as a
             * sign-extended varint.
             */
            public Builder setFilterClickedUser(int i) {
                this.bitField0_ |= 262144;
                this.filterClickedUser_ = i;
                return this;
            }

            public Builder setFilterSlidedUser(int i) {
                this.bitField0_ |= 524288;
                this.filterSlidedUser_ = i;
                return this;
            }

            public Builder setForcePush(int i) {
                this.bitField0_ |= 1048576;
                this.forcePush_ = i;
                return this;
            }

            public Builder setIcon(String str) {
                if (str != null) {
                    this.bitField0_ |= 8;
                    this.icon_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setIconBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 8;
                    this.icon_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Sets bit 12; 0 still counts as present.
             */
            public Builder setId(long j) {
                this.bitField0_ |= 4096;
                this.id_ = j;
                return this;
            }

            public Builder setInstantAppUrl(String str) {
                if (str != null) {
                    this.bitField0_ |= 256;
                    this.instantAppUrl_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setInstantAppUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 256;
                    this.instantAppUrl_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setJumpUrl(String str) {
                if (str != null) {
                    this.bitField0_ |= 16;
                    this.jumpUrl_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setJumpUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 16;
                    this.jumpUrl_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Replaces the element at index i (0..count-1) after the null check; it does not grow
             * the list.
             */
            public Builder setJumpUrls(int i, LinkItem linkItem) {
                if (linkItem != null) {
                    ensureJumpUrlsIsMutable();
                    this.jumpUrls_.set(i, linkItem);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Sets bit 15; 0 still counts as present.
             */
            public Builder setNotifyType(int i) {
                this.bitField0_ |= 32768;
                this.notifyType_ = i;
                return this;
            }

            public Builder setTestPush(int i) {
                this.bitField0_ |= 4194304;
                this.testPush_ = i;
                return this;
            }

            /**
             * Null throws NullPointerException; on success bit 0 is set.
             */
            public Builder setTitle(String str) {
                if (str != null) {
                    this.bitField0_ |= 1;
                    this.title_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTitleBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 1;
                    this.title_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Replaces the current value rather than merging; mergeTrackings combines the two
             * instead.
             */
            public Builder setTrackings(Trackings trackings) {
                if (trackings != null) {
                    this.trackings_ = trackings;
                    this.bitField0_ |= 16384;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setWebUrl(String str) {
                if (str != null) {
                    this.bitField0_ |= 64;
                    this.webUrl_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setWebUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 64;
                    this.webUrl_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Same rule as the message's isInitialized, recomputed on every call because builder
             * fields can change.
             */
            public final boolean isInitialized() {
                if (!hasCalendarNotifyInfo() || getCalendarNotifyInfo().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder, so fields
             * set here but absent from the input survive and jumpUrls elements are appended. On a
             * parse error the partly read message is merged before the exception propagates,
             * keeping what was read up to the failure.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                RecRemindNotifyInfo recRemindNotifyInfo;
                RecRemindNotifyInfo recRemindNotifyInfo2 = null;
                try {
                    try {
                        recRemindNotifyInfo = RecRemindNotifyInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        recRemindNotifyInfo2 = (RecRemindNotifyInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // recRemindNotifyInfo2 is non-null only on the parse-error path, where it
                    // holds the unfinished message attached by the stream constructor.
                    if (recRemindNotifyInfo2 != null) {
                        mergeFrom(recRemindNotifyInfo2);
                    }
                    throw th;
                }
                if (recRemindNotifyInfo != null) {
                    mergeFrom(recRemindNotifyInfo);
                }
                return this;
            }

            /**
             * Resets every field and every bit, including bit 23, so the builder behaves like a
             * new one and its list goes back to the shared empty list.
             */
            public Builder clear() {
                super.clear();
                this.title_ = "";
                this.bitField0_ &= -2;
                this.copy_ = "";
                this.bitField0_ &= -3;
                this.button_ = "";
                this.bitField0_ &= -5;
                this.icon_ = "";
                this.bitField0_ &= -9;
                this.jumpUrl_ = "";
                this.bitField0_ &= -17;
                this.bottomUrl_ = "";
                this.bitField0_ &= -33;
                this.webUrl_ = "";
                this.bitField0_ &= -65;
                this.appUrl_ = "";
                this.bitField0_ &= -129;
                this.instantAppUrl_ = "";
                this.bitField0_ &= -257;
                this.beginTime_ = 0;
                this.bitField0_ &= -513;
                this.endTime_ = 0;
                this.bitField0_ &= -1025;
                this.alertAheadTime_ = 0;
                this.bitField0_ &= -2049;
                this.id_ = 0;
                this.bitField0_ &= -4097;
                this.appPackage_ = "";
                this.bitField0_ &= -8193;
                this.trackings_ = Trackings.getDefaultInstance();
                this.bitField0_ &= -16385;
                this.notifyType_ = 0;
                this.bitField0_ &= -32769;
                this.bottomImageUrl_ = "";
                this.bitField0_ &= -65537;
                this.calendarNotifyInfo_ = CalendarNotifyInfo.getDefaultInstance();
                this.bitField0_ &= -131073;
                this.filterClickedUser_ = 0;
                this.bitField0_ &= -262145;
                this.filterSlidedUser_ = 0;
                this.bitField0_ &= -524289;
                this.forcePush_ = 0;
                this.bitField0_ &= -1048577;
                this.bookPlatformEventId_ = "";
                this.bitField0_ &= -2097153;
                this.testPush_ = 0;
                this.bitField0_ &= -4194305;
                this.jumpUrls_ = Collections.emptyList();
                this.bitField0_ &= -8388609;
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageLite.Builder
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Throws the library's uninitialized-message exception when isInitialized() is false,
             * meaning a present but uninitialized calendarNotifyInfo; buildPartial skips this
             * check.
             */
            public RecRemindNotifyInfo build() {
                RecRemindNotifyInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies every value and translates this builder's bits into the message's bitField0_
             * (i2). Values are copied whether or not their bit is set, so an unset field carries
             * the builder's default. The builder stays usable afterwards; string and
             * nested-message objects are shared with the new message.
             */
            public RecRemindNotifyInfo buildPartial() {
                RecRemindNotifyInfo recRemindNotifyInfo = new RecRemindNotifyInfo(this);
                int i = this.bitField0_;
                // i2 starts with bit 0 when title is set; each following check adds one more bit,
                // up to bit 22.
                int i2 = (i & 1) != 1 ? 0 : 1;
                recRemindNotifyInfo.title_ = this.title_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                recRemindNotifyInfo.copy_ = this.copy_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                recRemindNotifyInfo.button_ = this.button_;
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                recRemindNotifyInfo.icon_ = this.icon_;
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                recRemindNotifyInfo.jumpUrl_ = this.jumpUrl_;
                if ((i & 32) == 32) {
                    i2 |= 32;
                }
                recRemindNotifyInfo.bottomUrl_ = this.bottomUrl_;
                if ((i & 64) == 64) {
                    i2 |= 64;
                }
                recRemindNotifyInfo.webUrl_ = this.webUrl_;
                if ((i & 128) == 128) {
                    i2 |= 128;
                }
                recRemindNotifyInfo.appUrl_ = this.appUrl_;
                if ((i & 256) == 256) {
                    i2 |= 256;
                }
                recRemindNotifyInfo.instantAppUrl_ = this.instantAppUrl_;
                if ((i & 512) == 512) {
                    i2 |= 512;
                }
                recRemindNotifyInfo.beginTime_ = this.beginTime_;
                if ((i & 1024) == 1024) {
                    i2 |= 1024;
                }
                recRemindNotifyInfo.endTime_ = this.endTime_;
                if ((i & 2048) == 2048) {
                    i2 |= 2048;
                }
                recRemindNotifyInfo.alertAheadTime_ = this.alertAheadTime_;
                if ((i & 4096) == 4096) {
                    i2 |= 4096;
                }
                recRemindNotifyInfo.id_ = this.id_;
                if ((i & 8192) == 8192) {
                    i2 |= 8192;
                }
                recRemindNotifyInfo.appPackage_ = this.appPackage_;
                if ((i & 16384) == 16384) {
                    i2 |= 16384;
                }
                recRemindNotifyInfo.trackings_ = this.trackings_;
                if ((32768 & i) == 32768) {
                    i2 |= 32768;
                }
                recRemindNotifyInfo.notifyType_ = this.notifyType_;
                if ((65536 & i) == 65536) {
                    i2 |= 65536;
                }
                recRemindNotifyInfo.bottomImageUrl_ = this.bottomImageUrl_;
                if ((131072 & i) == 131072) {
                    i2 |= 131072;
                }
                recRemindNotifyInfo.calendarNotifyInfo_ = this.calendarNotifyInfo_;
                if ((262144 & i) == 262144) {
                    i2 |= 262144;
                }
                recRemindNotifyInfo.filterClickedUser_ = this.filterClickedUser_;
                if ((524288 & i) == 524288) {
                    i2 |= 524288;
                }
                recRemindNotifyInfo.filterSlidedUser_ = this.filterSlidedUser_;
                if ((1048576 & i) == 1048576) {
                    i2 |= 1048576;
                }
                recRemindNotifyInfo.forcePush_ = this.forcePush_;
                if ((2097152 & i) == 2097152) {
                    i2 |= 2097152;
                }
                recRemindNotifyInfo.bookPlatformEventId_ = this.bookPlatformEventId_;
                if ((4194304 & i) == 4194304) {
                    i2 |= 4194304;
                }
                recRemindNotifyInfo.testPush_ = this.testPush_;
                // Freezing the list here and clearing bit 23 lets the message and the builder
                // share one list object, because the builder will copy it before any later edit.
                if ((this.bitField0_ & 8388608) == 8388608) {
                    this.jumpUrls_ = Collections.unmodifiableList(this.jumpUrls_);
                    this.bitField0_ &= -8388609;
                }
                recRemindNotifyInfo.jumpUrls_ = this.jumpUrls_;
                // i2 was built from the snapshot i taken before the list bit was cleared, and it
                // never contains bit 23, because the message keeps no presence bit for the list.
                recRemindNotifyInfo.bitField0_ = i2;
                return recRemindNotifyInfo;
            }

            /**
             * Overlays the other message's set fields onto this builder. Scalar and string values
             * replace ours, nested messages merge through mergeTrackings and
             * mergeCalendarNotifyInfo, and jumpUrls elements are appended after ours. Fields unset
             * in the argument leave ours unchanged.
             */
            public Builder mergeFrom(RecRemindNotifyInfo recRemindNotifyInfo) {
                // Identity check, not equality: merging the shared default does nothing, so
                // newBuilder(getDefaultInstance()) is an empty builder.
                if (recRemindNotifyInfo == RecRemindNotifyInfo.getDefaultInstance()) {
                    return this;
                }
                // String fields copy the stored Object (String or ByteString) directly, skipping
                // any conversion.
                if (recRemindNotifyInfo.hasTitle()) {
                    this.bitField0_ |= 1;
                    this.title_ = recRemindNotifyInfo.title_;
                }
                if (recRemindNotifyInfo.hasCopy()) {
                    this.bitField0_ |= 2;
                    this.copy_ = recRemindNotifyInfo.copy_;
                }
                if (recRemindNotifyInfo.hasButton()) {
                    this.bitField0_ |= 4;
                    this.button_ = recRemindNotifyInfo.button_;
                }
                if (recRemindNotifyInfo.hasIcon()) {
                    this.bitField0_ |= 8;
                    this.icon_ = recRemindNotifyInfo.icon_;
                }
                if (recRemindNotifyInfo.hasJumpUrl()) {
                    this.bitField0_ |= 16;
                    this.jumpUrl_ = recRemindNotifyInfo.jumpUrl_;
                }
                if (recRemindNotifyInfo.hasBottomUrl()) {
                    this.bitField0_ |= 32;
                    this.bottomUrl_ = recRemindNotifyInfo.bottomUrl_;
                }
                if (recRemindNotifyInfo.hasWebUrl()) {
                    this.bitField0_ |= 64;
                    this.webUrl_ = recRemindNotifyInfo.webUrl_;
                }
                if (recRemindNotifyInfo.hasAppUrl()) {
                    this.bitField0_ |= 128;
                    this.appUrl_ = recRemindNotifyInfo.appUrl_;
                }
                if (recRemindNotifyInfo.hasInstantAppUrl()) {
                    this.bitField0_ |= 256;
                    this.instantAppUrl_ = recRemindNotifyInfo.instantAppUrl_;
                }
                // Numeric fields go through the public setters, which set the same bit as the
                // direct assignments used for strings.
                if (recRemindNotifyInfo.hasBeginTime()) {
                    setBeginTime(recRemindNotifyInfo.getBeginTime());
                }
                if (recRemindNotifyInfo.hasEndTime()) {
                    setEndTime(recRemindNotifyInfo.getEndTime());
                }
                if (recRemindNotifyInfo.hasAlertAheadTime()) {
                    setAlertAheadTime(recRemindNotifyInfo.getAlertAheadTime());
                }
                if (recRemindNotifyInfo.hasId()) {
                    setId(recRemindNotifyInfo.getId());
                }
                if (recRemindNotifyInfo.hasAppPackage()) {
                    this.bitField0_ |= 8192;
                    this.appPackage_ = recRemindNotifyInfo.appPackage_;
                }
                if (recRemindNotifyInfo.hasTrackings()) {
                    mergeTrackings(recRemindNotifyInfo.getTrackings());
                }
                if (recRemindNotifyInfo.hasNotifyType()) {
                    setNotifyType(recRemindNotifyInfo.getNotifyType());
                }
                if (recRemindNotifyInfo.hasBottomImageUrl()) {
                    this.bitField0_ |= 65536;
                    this.bottomImageUrl_ = recRemindNotifyInfo.bottomImageUrl_;
                }
                if (recRemindNotifyInfo.hasCalendarNotifyInfo()) {
                    mergeCalendarNotifyInfo(recRemindNotifyInfo.getCalendarNotifyInfo());
                }
                if (recRemindNotifyInfo.hasFilterClickedUser()) {
                    setFilterClickedUser(recRemindNotifyInfo.getFilterClickedUser());
                }
                if (recRemindNotifyInfo.hasFilterSlidedUser()) {
                    setFilterSlidedUser(recRemindNotifyInfo.getFilterSlidedUser());
                }
                if (recRemindNotifyInfo.hasForcePush()) {
                    setForcePush(recRemindNotifyInfo.getForcePush());
                }
                if (recRemindNotifyInfo.hasBookPlatformEventId()) {
                    this.bitField0_ |= 2097152;
                    this.bookPlatformEventId_ = recRemindNotifyInfo.bookPlatformEventId_;
                }
                if (recRemindNotifyInfo.hasTestPush()) {
                    setTestPush(recRemindNotifyInfo.getTestPush());
                }
                // Example: ours [A] and theirs [B, C] give [A, B, C]. If ours is empty, their
                // unmodifiable list is adopted without copying and bit 23 is cleared, so a later
                // add copies it first.
                if (!recRemindNotifyInfo.jumpUrls_.isEmpty()) {
                    if (this.jumpUrls_.isEmpty()) {
                        this.jumpUrls_ = recRemindNotifyInfo.jumpUrls_;
                        this.bitField0_ &= -8388609;
                    } else {
                        ensureJumpUrlsIsMutable();
                        this.jumpUrls_.addAll(recRemindNotifyInfo.jumpUrls_);
                    }
                }
                return this;
            }

            /**
             * Calls build() on the given builder, so an uninitialized nested message throws here
             * instead of at this builder's build().
             */
            public Builder setCalendarNotifyInfo(CalendarNotifyInfo.Builder builder) {
                this.calendarNotifyInfo_ = builder.build();
                this.bitField0_ |= 131072;
                return this;
            }

            /**
             * Stores the message built at this moment; the index follows List.add rules.
             */
            public Builder addJumpUrls(int i, LinkItem.Builder builder) {
                ensureJumpUrlsIsMutable();
                this.jumpUrls_.add(i, builder.build());
                return this;
            }

            /**
             * Appends the message built from the given builder at this moment.
             */
            public Builder addJumpUrls(LinkItem.Builder builder) {
                ensureJumpUrlsIsMutable();
                this.jumpUrls_.add(builder.build());
                return this;
            }

            /**
             * Replaces the element at index i with the message built now; the index must be in
             * 0..count-1.
             */
            public Builder setJumpUrls(int i, LinkItem.Builder builder) {
                ensureJumpUrlsIsMutable();
                this.jumpUrls_.set(i, builder.build());
                return this;
            }

            /**
             * Calls build() on the given builder and stores the result as trackings with bit 14
             * set.
             */
            public Builder setTrackings(Trackings.Builder builder) {
                this.trackings_ = builder.build();
                this.bitField0_ |= 16384;
                return this;
            }
        }

        /**
         * Lets library code get a fresh, empty builder from any instance.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder pre-filled with this message's set fields; later builder edits do not
         * change this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }
}
