/*
 * Reads and writes a protobuf-lite message with fifteen optional fields (twelve strings, two int64
 * values and one int32) plus a repeated list of KeyValue messages, and provides a Builder to
 * assemble one. Wire bytes come in through PARSER, whose private stream constructor fills the
 * fields tag by tag and then freezes the list. getSerializedSize and writeTo go the other way and
 * emit only fields whose presence bit is set. The message and its Builder share one layout: a
 * bitField0_ word with one presence bit per optional field, and string fields held as either
 * String or ByteString and converted lazily. Builder.buildPartial and mergeFrom move raw field
 * storage across through the static peek and put helpers, so neither side re-encodes strings.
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
import com.heytap.pictorial.data.model.protobuf.response.PbKeyValue.KeyValue;
import com.heytap.pictorial.data.model.protobuf.response.PbKeyValue.KeyValueOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message type and its accessor interface. The private constructor stops anyone
 * from creating an instance, so only the nested types are used.
 */
public final class PbDownloadInfo {
    private PbDownloadInfo() {
    }

    /**
     * The body is empty, so calling this leaves the registry as it was. The message has no
     * extension fields to register.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Immutable message once built or parsed, except through the static put helpers and
     * setBitField0 further down. Each optional field pairs a stored value with a bit in
     * bitField0_, so hasX can tell an absent field apart from one explicitly set to its default
     * value.
     */
    public static final class DownloadInfo extends
            GeneratedMessageLite
            implements DownloadInfoOrBuilder {
        // Use DownloadInfo.newBuilder() to construct.
        public DownloadInfo(GeneratedMessageLite.Builder builder, ResponseAccessMarker proto) {
            // The marker argument is never read. This overload only lets buildPartial, which
            // passes null, reach the private builder constructor.
            this(builder);
        }

        public DownloadInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ResponseAccessMarker proto)
                throws InvalidProtocolBufferException {
            // As with the builder overload, the marker is ignored. PARSER passes null and lands in
            // the private stream constructor that does the actual decoding.
            this(input, extensionRegistry);
        }

        /**
         * super(builder) leaves every field at its Java default (null or 0). buildPartial fills
         * all of them through the put helpers straight after, so the instance is never read in
         * that state.
         */
        private DownloadInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Skips both the base builder constructor and initFields, so every Object field is null
         * until initFields runs. Only the static initializer uses this, and it calls initFields at
         * once.
         */
        private DownloadInfo(boolean noInit) {
        }

        /**
         * Gives every field its default. Strings become "" so getters return an empty string and
         * not null, numbers become zero, and the list becomes the shared immutable empty list. The
         * stream constructor and the default instance both rely on it running before any field is
         * read.
         */
        private void initFields() {
            appPackage_ = "";
            appName_ = "";
            developer_ = "";
            permissionUrl_ = "";
            privacyUrl_ = "";
            appSize_ = 0L;
            versionName_ = "";
            buttonCopy_ = "";
            trackContent_ = "";
            channel_ = "";
            appId_ = 0L;
            appDescUrl_ = "";
            quickOpenApp_ = 0;
            appIconUrl_ = "";
            trackId_ = "";
            trackContents_ = Collections.emptyList();
        }

        private DownloadInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Runs before the loop so that fields missing from the input keep their defaults
            // instead of staying null. A message with no bytes at all ends up equal in content to
            // the default instance.
            initFields();
            // Local flag (bit 0x8000) that records whether this parse has already swapped the
            // immutable empty list for a fresh ArrayList. It stays separate from bitField0_
            // because field 16 has no presence bit in the message.
            int mutableBitField0 = 0;
            int tag;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, and 0 means the input is used up.
                    // For example, tag 10 is 1 << 3 | 2, meaning field 1 with a length-delimited
                    // payload.
                    tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the loop. continue goes back to the while test, which now
                        // sees done set.
                        case 0:
                            done = true;
                            continue;
                        // readBytes keeps the raw ByteString. Decoding to a Java String waits
                        // until getAppPackage is first called, so unread strings never pay for
                        // UTF-8 decoding.
                        case 10:
                            bitField0_ |= 0x1;
                            appPackage_ = input.readBytes();
                            continue;
                        case 18:
                            bitField0_ |= 0x2;
                            appName_ = input.readBytes();
                            continue;
                        case 26:
                            bitField0_ |= 0x4;
                            developer_ = input.readBytes();
                            continue;
                        case 34:
                            bitField0_ |= 0x8;
                            permissionUrl_ = input.readBytes();
                            continue;
                        case 42:
                            bitField0_ |= 0x10;
                            privacyUrl_ = input.readBytes();
                            continue;
                        // Tag 48 is 6 << 3 | 0, a varint. It is read as a signed 64-bit value, so
                        // negative sizes survive the round trip.
                        case 48:
                            bitField0_ |= 0x20;
                            appSize_ = input.readInt64();
                            continue;
                        case 58:
                            bitField0_ |= 0x40;
                            versionName_ = input.readBytes();
                            continue;
                        case 66:
                            bitField0_ |= 0x80;
                            buttonCopy_ = input.readBytes();
                            continue;
                        case 74:
                            bitField0_ |= 0x100;
                            trackContent_ = input.readBytes();
                            continue;
                        case 82:
                            bitField0_ |= 0x200;
                            channel_ = input.readBytes();
                            continue;
                        // Tag 88 is 11 << 3 | 0, the varint for appId. If the field appears more
                        // than once, the last value read wins.
                        case 88:
                            bitField0_ |= 0x400;
                            appId_ = input.readInt64();
                            continue;
                        case 98:
                            bitField0_ |= 0x800;
                            appDescUrl_ = input.readBytes();
                            continue;
                        // Tag 104 is 13 << 3 | 0. The varint goes into an int, matching the int32
                        // declaration used by writeTo.
                        case 104:
                            bitField0_ |= 0x1000;
                            quickOpenApp_ = input.readInt32();
                            continue;
                        case 114:
                            bitField0_ |= 0x2000;
                            appIconUrl_ = input.readBytes();
                            continue;
                        case 122:
                            bitField0_ |= 0x4000;
                            trackId_ = input.readBytes();
                            continue;
                        // Tag 130 is 16 << 3 | 2. Each occurrence carries exactly one KeyValue, so
                        // a list of three entries arrives as three separately tagged records, in
                        // list order.
                        case 130:
                            // 0x8000 equals 32768, so this branch runs only on the first list
                            // entry. The list set by initFields is Collections.emptyList(), and
                            // add on it throws UnsupportedOperationException, so it must be
                            // replaced before the first add.
                            if ((mutableBitField0 & 0x8000) != 32768) {
                                trackContents_ = new ArrayList<KeyValue>();
                                mutableBitField0 |= 0x8000;
                            }
                            // Parses one length-prefixed KeyValue with KeyValue.PARSER, passing
                            // the same extension registry down to the nested message.
                            trackContents_.add(input.readMessage(KeyValue.PARSER, extensionRegistry));
                            continue;
                        default:
                            // Any other tag, whether an unknown field number or a known number
                            // with an unexpected wire type, goes to parseUnknownField. A true
                            // result skips that field and keeps reading; false stops the loop at
                            // once.
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                continue;

                            }
                            done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-filled instance to the exception. Builder.mergeFrom can then
                // recover the fields that were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain IOException from the stream is rewrapped with the same message. Callers
                // then see a single exception type, with the unfinished message attached as above.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This sits in finally so it runs on success and on failure alike. Neither the
                // returned message nor the unfinished one from an exception then exposes a list
                // that can still be changed. When no entry was read, the list is still the
                // immutable empty one and needs no wrapping.
                if ((mutableBitField0 & 0x8000) == 32768) {
                    trackContents_ = Collections.unmodifiableList(trackContents_);
                }
                // Finishes construction through the base class hook on every exit path, after the
                // list has been frozen.
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload and
         * Builder.mergeFrom(CodedInputStream) route through this parser. AbstractParser supplies
         * those variants on top of parsePartialFrom, and its checked versions consult
         * isInitialized, which here is always true.
         */
        public static Parser<DownloadInfo> PARSER = new AbstractParser<DownloadInfo>() {
            @Override
            public DownloadInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new DownloadInfo(input, lite, null);
            }
        };

        /**
         * Presence bits: field n uses 1 << (n - 1), so appPackage is 0x1 and trackId is 0x4000.
         * For example, channel (field 10) is 1 << 9 = 0x200. The repeated field 16 has no bit
         * here; list emptiness stands in for its presence.
         */
        private int bitField0_;
        public static final int APPPACKAGE_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString, whichever accessor last converted it. The same holds for
         * every Object-typed string field below, which is why accessors check instanceof before
         * casting.
         */
        private Object appPackage_;

        public static final int APPNAME_FIELD_NUMBER = 2;
        private Object appName_;

        public static final int DEVELOPER_FIELD_NUMBER = 3;
        private Object developer_;

        public static final int PERMISSIONURL_FIELD_NUMBER = 4;
        private Object permissionUrl_;

        public static final int PRIVACYURL_FIELD_NUMBER = 5;
        private Object privacyUrl_;

        public static final int APPSIZE_FIELD_NUMBER = 6;
        public static final int VERSIONNAME_FIELD_NUMBER = 7;
        public static final int BUTTONCOPY_FIELD_NUMBER = 8;
        public static final int TRACKCONTENT_FIELD_NUMBER = 9;
        public static final int CHANNEL_FIELD_NUMBER = 10;
        public static final int APPID_FIELD_NUMBER = 11;
        public static final int APPDESCURL_FIELD_NUMBER = 12;
        public static final int QUICKOPENAPP_FIELD_NUMBER = 13;
        public static final int APPICONURL_FIELD_NUMBER = 14;
        public static final int TRACKID_FIELD_NUMBER = 15;
        public static final int TRACKCONTENTS_FIELD_NUMBER = 16;
        /**
         * Primitive storage, so it is 0 when absent. Only hasAppSize distinguishes "not sent" from
         * "sent as 0".
         */
        private long appSize_;
        private Object versionName_;
        private Object buttonCopy_;
        private Object trackContent_;
        private Object channel_;
        private Object appDescUrl_;
        private int quickOpenApp_;
        private Object appIconUrl_;
        private Object trackId_;
        /**
         * In messages made by the parser or by buildPartial, this is an immutable list: the shared
         * empty list, an unmodifiable wrapper, or another message's list shared by
         * Builder.mergeFrom.
         */
        private List<KeyValue> trackContents_;
        private long appId_;
        /**
         * Assigned once in the static initializer at the end of the class. Builder clear methods
         * read it for string defaults, and mergeFrom compares against it by identity.
         */
        private static final DownloadInfo defaultInstance;

        // optional string appPackage = 1;
        /**
         * <code>optional string appPackage = 1;</code>
         */
        @Override
        public boolean hasAppPackage() {
            // Bit 0x1 is set by the parser on tag 10, or copied from the builder by buildPartial.
            // Presence and value are separate: a present field can still hold "".
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string appPackage = 1;</code>
         */
        @Override
        public String getAppPackage() {
            // Decodes lazily. The decoded String is cached only when the bytes are valid UTF-8.
            // Invalid input is therefore decoded again, with replacement characters, on every
            // call, while the original bytes stay stored for reserialization unchanged.
            Object ref = appPackage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appPackage_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string appPackage = 1;</code>
         */
        @Override
        public ByteString getAppPackageBytes() {
            // Converts in the other direction and caches the ByteString in place of the String.
            // The field flips representation according to which accessor ran last; both views hold
            // the same value whenever the text was valid UTF-8.
            Object ref = appPackage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                appPackage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string appName = 2;
        /**
         * <code>optional string appName = 2;</code>
         */
        @Override
        public boolean hasAppName() {
            // Bit 0x2, set by the parser on tag 18 (2 << 3 | 2).
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string appName = 2;</code>
         */
        @Override
        public String getAppName() {
            // Same lazy decode and cache-if-valid-UTF-8 rule as getAppPackage, applied to field 2.
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appName_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string appName = 2;</code>
         */
        @Override
        public ByteString getAppNameBytes() {
            Object ref = appName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                appName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string developer = 3;
        /**
         * <code>optional string developer = 3;</code>
         */
        @Override
        public boolean hasDeveloper() {
            // Bit 0x4, set on tag 26 (3 << 3 | 2).
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string developer = 3;</code>
         */
        @Override
        public String getDeveloper() {
            Object ref = developer_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    developer_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string developer = 3;</code>
         */
        @Override
        public ByteString getDeveloperBytes() {
            Object ref = developer_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                developer_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string permissionUrl = 4;
        /**
         * <code>optional string permissionUrl = 4;</code>
         */
        @Override
        public boolean hasPermissionUrl() {
            // Bit 0x8, set on tag 34 (4 << 3 | 2).
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string permissionUrl = 4;</code>
         */
        @Override
        public String getPermissionUrl() {
            Object ref = permissionUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    permissionUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string permissionUrl = 4;</code>
         */
        @Override
        public ByteString getPermissionUrlBytes() {
            Object ref = permissionUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                permissionUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string privacyUrl = 5;
        /**
         * <code>optional string privacyUrl = 5;</code>
         */
        @Override
        public boolean hasPrivacyUrl() {
            // Bit 0x10, set on tag 42 (5 << 3 | 2).
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional string privacyUrl = 5;</code>
         */
        @Override
        public String getPrivacyUrl() {
            Object ref = privacyUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    privacyUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string privacyUrl = 5;</code>
         */
        @Override
        public ByteString getPrivacyUrlBytes() {
            Object ref = privacyUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                privacyUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int64 appSize = 6;
        @Override
        public boolean hasAppSize() {
            // Bit 0x20, set on tag 48. Without it, a stored 0 cannot be told apart from an absent
            // field.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional int64 appSize = 6;</code>
         */
        @Override
        public long getAppSize() {
            // Returns the raw long with no conversion. It is 0L when the field was never sent, per
            // initFields.
            return appSize_;
        }

        // optional string versionName = 7;
        /**
         * <code>optional string versionName = 7;</code>
         */
        @Override
        public boolean hasVersionName() {
            // Bit 0x40, set on tag 58 (7 << 3 | 2). Field 6 sits between fields 5 and 7, so bits
            // follow field numbers, not the order of the string fields.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional string versionName = 7;</code>
         */
        @Override
        public String getVersionName() {
            Object ref = versionName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    versionName_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string versionName = 7;</code>
         */
        @Override
        public ByteString getVersionNameBytes() {
            Object ref = versionName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                versionName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string buttonCopy = 8;
        /**
         * <code>optional string buttonCopy = 8;</code>
         */
        @Override
        public boolean hasButtonCopy() {
            // Bit 0x80, set on tag 66 (8 << 3 | 2).
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional string buttonCopy = 8;</code>
         */
        @Override
        public String getButtonCopy() {
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    buttonCopy_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string buttonCopy = 8;</code>
         */
        @Override
        public ByteString getButtonCopyBytes() {
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                buttonCopy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string trackContent = 9;
        /**
         * <code>optional string trackContent = 9;</code>
         */
        @Override
        public boolean hasTrackContent() {
            // Bit 0x100, set on tag 74 (9 << 3 | 2). This singular string field is distinct from
            // the repeated trackContents list, field 16.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional string trackContent = 9;</code>
         */
        @Override
        public String getTrackContent() {
            Object ref = trackContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    trackContent_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string trackContent = 9;</code>
         */
        @Override
        public ByteString getTrackContentBytes() {
            Object ref = trackContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                trackContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string channel = 10;
        /**
         * <code>optional string channel = 10;</code>
         */
        @Override
        public boolean hasChannel() {
            // Bit 0x200, set on tag 82 (10 << 3 | 2).
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <code>optional string channel = 10;</code>
         */
        @Override
        public String getChannel() {
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    channel_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string channel = 10;</code>
         */
        @Override
        public ByteString getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int64 appId = 11;
        /**
         * <code>optional int64 appId = 11;</code>
         */
        @Override
        public boolean hasAppId() {
            // Bit 0x400, set on tag 88 (11 << 3 | 0, a varint).
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * <code>optional int64 appId = 11;</code>
         */
        @Override
        public long getAppId() {
            return appId_;
        }

        // optional string appDescUrl = 12;
        /**
         * <code>optional string appDescUrl = 12;</code>
         */
        @Override
        public boolean hasAppDescUrl() {
            // Bit 0x800, set on tag 98 (12 << 3 | 2).
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        /**
         * <code>optional string appDescUrl = 12;</code>
         */
        @Override
        public String getAppDescUrl() {
            Object ref = appDescUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appDescUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string appDescUrl = 12;</code>
         */
        @Override
        public ByteString getAppDescUrlBytes() {
            Object ref = appDescUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString
                        .copyFromUtf8((String) ref);
                appDescUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 quickOpenApp = 13;
        /**
         * <code>optional int32 quickOpenApp = 13;</code>
         */
        @Override
        public boolean hasQuickOpenApp() {
            // Bit 0x1000, set on tag 104 (13 << 3 | 0).
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        /**
         * <code>optional int32 quickOpenApp = 13;</code>
         */
        @Override
        public int getQuickOpenApp() {
            return quickOpenApp_;
        }

        // optional string appIconUrl = 14;
        /**
         * <code>optional string appIconUrl = 14;</code>
         */
        @Override
        public boolean hasAppIconUrl() {
            // Bit 0x2000, set on tag 114 (14 << 3 | 2).
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        /**
         * <code>optional string appIconUrl = 14;</code>
         */
        @Override
        public String getAppIconUrl() {
            Object ref = appIconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appIconUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string appIconUrl = 14;</code>
         */
        @Override
        public ByteString getAppIconUrlBytes() {
            Object ref = appIconUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appIconUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string trackId = 15;
        /**
         * <code>optional string trackId = 15;</code>
         */
        @Override
        public boolean hasTrackId() {
            // Bit 0x4000, set on tag 122 (15 << 3 | 2). It is the highest presence bit; 0x8000 is
            // never set in a message's bitField0_.
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        /**
         * <code>optional string trackId = 15;</code>
         */
        @Override
        public String getTrackId() {
            Object ref = trackId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    trackId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string trackId = 15;</code>
         */
        @Override
        public ByteString getTrackIdBytes() {
            Object ref = trackId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                trackId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated KeyValue trackContents = 16;
        /**
         * <code>repeated KeyValue trackContents = 16;</code>
         */
        @Override
        public List<KeyValue> getTrackContentsList() {
            // Returns the stored list itself, not a copy. For parsed and built messages that list
            // is immutable, so a caller's add or set throws instead of changing the message.
            return trackContents_;
        }
        /**
         * <code>repeated KeyValue trackContents = 16;</code>
         */
        public List<? extends KeyValueOrBuilder>
        getTrackContentsOrBuilderList() {
            // The same list object, widened to KeyValueOrBuilder for callers that only read.
            return trackContents_;
        }
        /**
         * <code>repeated KeyValue trackContents = 16;</code>
         */
        @Override
        public int getTrackContentsCount() {
            // Returns 0 for the default instance and for any message that carried no tag-130
            // entries.
            return trackContents_.size();
        }
        /**
         * <code>repeated KeyValue trackContents = 16;</code>
         */
        @Override
        public KeyValue getTrackContents(int index) {
            // Valid indexes run from 0 to getTrackContentsCount() - 1; others throw
            // IndexOutOfBoundsException from the list.
            return trackContents_.get(index);
        }
        /**
         * <code>repeated KeyValue trackContents = 16;</code>
         */
        public KeyValueOrBuilder getTrackContentsOrBuilder(
                int index) {
            return trackContents_.get(index);
        }

        /**
         * The shared instance with every field at its default and no presence bits set.
         * Builder.mergeFrom returns early when handed this exact object.
         */
        public static DownloadInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DownloadInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<DownloadInfo> getParserForType() {
            // Returns the same static PARSER that all the static parse methods use.
            return PARSER;
        }

        /**
         * Tri-state cache: -1 means not yet checked and 1 means complete; every field is optional,
         * so it is never 0.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // The first call stores 1 and every later call returns the cached value. With no
            // required fields and no check in between, the result is always true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The return value is discarded. The call computes and caches the total size, which
            // also computes each list entry's size via computeMessageSize, before any bytes are
            // written.
            getSerializedSize();
            // Fields go out in ascending field-number order, each only when its presence bit is
            // set. An explicitly set "" is written as a tag and a zero length, while an unset
            // field writes nothing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // getAppPackageBytes caches the ByteString, so getSerializedSize and this write
                // share one UTF-8 encoding.
                output.writeBytes(1, getAppPackageBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDeveloperBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPermissionUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getPrivacyUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Written as a varint. A non-negative value below 128 takes one byte after the
                // tag; any negative value takes ten.
                output.writeInt64(6, appSize_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getVersionNameBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getButtonCopyBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getTrackContentBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getChannelBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt64(11, appId_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getAppDescUrlBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(13, quickOpenApp_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(14, getAppIconUrlBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(15, getTrackIdBytes());
            }
            // List entries come last, each as its own tag-16 record with a length prefix. An empty
            // list writes nothing.
            for (int i = 0; i < trackContents_.size(); i++) {
                output.writeMessage(16, trackContents_.get(i));
            }
        }

        /**
         * -1 means not computed yet. Any real size, 0 included, is stored and reused.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Once set, the cached size is returned as is. The static put helpers and setBitField0
            // must therefore finish before the first size call, or the cache will no longer match
            // the fields.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeBytesSize counts the tag, a varint length and the bytes. An 11-byte value
                // in field 1 costs 1 + 1 + 11 = 13 bytes.
                size += CodedOutputStream
                        .computeBytesSize(1, getAppPackageBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getDeveloperBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getPermissionUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getPrivacyUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // For int64 the size depends on the value: 150 needs two varint bytes plus the
                // one-byte tag, giving 3.
                size += CodedOutputStream
                        .computeInt64Size(6, appSize_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getVersionNameBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getButtonCopyBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getTrackContentBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(10, getChannelBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeInt64Size(11, appId_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getAppDescUrlBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                // A negative int32 is sign-extended on the wire, so it also takes ten varint bytes
                // plus the tag.
                size += CodedOutputStream
                        .computeInt32Size(13, quickOpenApp_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeBytesSize(14, getAppIconUrlBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeBytesSize(15, getTrackIdBytes());
            }
            // Tag 130 does not fit in one varint byte, so each entry spends two bytes on its tag.
            // A 5-byte KeyValue adds 2 + 1 + 5 = 8 bytes.
            for (int i = 0; i < trackContents_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(16, trackContents_.get(i));
            }
            // Stored only after the whole sum is done, so an exception partway through leaves the
            // cache at -1.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed at 0 so the class keeps the same Java serialization identity as its fields change.
         */
        private static final long serialVersionUID = 0L;
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization uses whatever replacement object the base class returns, not this
            // object's fields.
            return super.writeReplace();
        }

        public static DownloadInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a complete message from the whole ByteString. Like every static parse method
            // here, it delegates to PARSER.
            return PARSER.parseFrom(data);
        }
        public static DownloadInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static DownloadInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Same as the ByteString overload, for a byte array. Trailing data belonging to
            // another message is not allowed, since the parser reads until the input is exhausted.
            return PARSER.parseFrom(data);
        }
        public static DownloadInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DownloadInfo parseFrom(InputStream input)
                throws IOException {
            // Reads the stream up to its end as one message. To read several messages from one
            // stream, use parseDelimitedFrom instead.
            return PARSER.parseFrom(input);
        }

        public static DownloadInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DownloadInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first, then exactly that many bytes. Messages written
            // back to back with their lengths can be read one at a time this way.
            return PARSER.parseDelimitedFrom(input);
        }

        public static DownloadInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DownloadInfo parseFrom(CodedInputStream input)
                throws IOException {
            // Parses straight from a CodedInputStream the caller already holds, continuing from
            // its current position.
            return PARSER.parseFrom(input);
        }

        public static DownloadInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new empty builder whose fields match the defaults used by
         * initFields.
         */
        public static Builder newBuilder() { return Builder.newInstance(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(DownloadInfo prototype) {
            // Only fields present in the prototype and its non-empty list are copied. Absent
            // fields stay at the builder's defaults.
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Returns the raw stored value, String or ByteString, with no conversion. mergeFrom uses
         * it to copy a field without forcing a UTF-8 decode or encode.
         */
        public static Object peekAppPackage(DownloadInfo downloadInfo) {
            return downloadInfo.appPackage_;
        }

        public static void putAppPackage(DownloadInfo downloadInfo, Object obj) {
            // Writes raw storage without touching bitField0_. buildPartial follows the whole
            // sequence of puts with one setBitField0 call that sets presence.
            downloadInfo.appPackage_ = obj;
        }

        public static Object peekAppName(DownloadInfo downloadInfo) {
            return downloadInfo.appName_;
        }

        public static void putAppName(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.appName_ = obj;
        }

        public static Object peekDeveloper(DownloadInfo downloadInfo) {
            return downloadInfo.developer_;
        }

        public static void putDeveloper(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.developer_ = obj;
        }

        public static Object peekPermissionUrl(DownloadInfo downloadInfo) {
            return downloadInfo.permissionUrl_;
        }

        public static void putPermissionUrl(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.permissionUrl_ = obj;
        }

        public static Object peekPrivacyUrl(DownloadInfo downloadInfo) {
            return downloadInfo.privacyUrl_;
        }

        public static void putPrivacyUrl(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.privacyUrl_ = obj;
        }

        /**
         * Numeric fields have put helpers but no peek helpers. mergeFrom reads them through the
         * public getters instead.
         */
        public static void putAppSize(DownloadInfo downloadInfo, long longValue) {
            downloadInfo.appSize_ = longValue;
        }

        public static Object peekVersionName(DownloadInfo downloadInfo) {
            return downloadInfo.versionName_;
        }

        public static void putVersionName(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.versionName_ = obj;
        }

        public static Object peekButtonCopy(DownloadInfo downloadInfo) {
            return downloadInfo.buttonCopy_;
        }

        public static void putButtonCopy(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.buttonCopy_ = obj;
        }

        public static Object peekTrackContent(DownloadInfo downloadInfo) {
            return downloadInfo.trackContent_;
        }

        public static void putTrackContent(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.trackContent_ = obj;
        }

        public static Object peekChannel(DownloadInfo downloadInfo) {
            return downloadInfo.channel_;
        }

        public static void putChannel(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.channel_ = obj;
        }

        public static void putAppId(DownloadInfo downloadInfo, long longValue) {
            downloadInfo.appId_ = longValue;
        }

        public static Object peekAppDescUrl(DownloadInfo downloadInfo) {
            return downloadInfo.appDescUrl_;
        }

        public static void putAppDescUrl(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.appDescUrl_ = obj;
        }

        public static void putQuickOpenApp(DownloadInfo downloadInfo, int intValue) {
            downloadInfo.quickOpenApp_ = intValue;
        }

        public static Object peekAppIconUrl(DownloadInfo downloadInfo) {
            return downloadInfo.appIconUrl_;
        }

        public static void putAppIconUrl(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.appIconUrl_ = obj;
        }

        public static Object peekTrackId(DownloadInfo downloadInfo) {
            return downloadInfo.trackId_;
        }

        public static void putTrackId(DownloadInfo downloadInfo, Object obj) {
            downloadInfo.trackId_ = obj;
        }

        public static List peekTrackContents(DownloadInfo downloadInfo) {
            // Returns the actual list object. mergeFrom may share it directly with a builder,
            // which is only sound because messages hold immutable lists.
            return downloadInfo.trackContents_;
        }

        public static void putTrackContents(DownloadInfo downloadInfo, List list) {
            // Stores the list as given. buildPartial hands in a list it has already made
            // unmodifiable or that was already immutable.
            downloadInfo.trackContents_ = list;
        }

        public static void setBitField0(DownloadInfo downloadInfo, int intValue) {
            // Replaces the whole presence word at once, rather than OR-ing bits in.
            downloadInfo.bitField0_ = intValue;
        }

        static {
            // The noInit constructor leaves fields null, so initFields must run here before any
            // code can read the default instance.
            defaultInstance = new DownloadInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of DownloadInfo with matching getters. Its bitField0_ carries one
         * extra bit, 0x8000, which marks the list as owned by this builder.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DownloadInfo, Builder>
                implements DownloadInfoOrBuilder {
            private Builder() {
                // The method is empty, so the call has no effect; all builder fields start from
                // their declared initializers.
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                // Goes through create so that clone and newBuilder share one construction path.
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Bits 0x1 to 0x4000 are presence bits matching the message. 0x8000 means
             * trackContents_ is a private ArrayList this builder may change in place; without it,
             * the list must be copied before any change.
             */
            private int bitField0_;

            // optional string appPackage = 1;
            private Object appPackage_ = "";
            /**
             * <code>optional string appPackage = 1;</code>
             */
            @Override
            public boolean hasAppPackage() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional string appPackage = 1;</code>
             */
            @Override
            public String getAppPackage() {
                // Unlike the message getter, this caches the decoded String with no UTF-8 validity
                // check. Invalid bytes are replaced for good, and a later getAppPackageBytes
                // re-encodes the replaced text.
                Object ref = appPackage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    appPackage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string appPackage = 1;</code>
             */
            @Override
            public ByteString getAppPackageBytes() {
                Object ref = appPackage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appPackage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string appPackage = 1;</code>
             */
            public Builder setAppPackage(
                    String value) {
                // Null is rejected. To remove the field, call clearAppPackage, which also drops
                // the presence bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appPackage_ = value;

                return this;
            }
            /**
             * <code>optional string appPackage = 1;</code>
             */
            public Builder clearAppPackage() {
                // Clears the presence bit and restores the value read from the default instance,
                // which is "".
                bitField0_ = (bitField0_ & ~0x00000001);
                appPackage_ = getDefaultInstance().getAppPackage();

                return this;
            }
            /**
             * <code>optional string appPackage = 1;</code>
             */
            public Builder setAppPackageBytes(
                    ByteString value) {
                // Stores the ByteString as given, without a UTF-8 check. Invalid bytes are kept
                // until a String getter decodes them.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appPackage_ = value;

                return this;
            }

            // optional string appName = 2;
            private Object appName_ = "";
            /**
             * <code>optional string appName = 2;</code>
             */
            @Override
            public boolean hasAppName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string appName = 2;</code>
             */
            @Override
            public String getAppName() {
                Object ref = appName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    appName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string appName = 2;</code>
             */
            @Override
            public ByteString getAppNameBytes() {
                Object ref = appName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string appName = 2;</code>
             */
            public Builder setAppName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x2. buildPartial will carry it into the message so field 2 is
                // serialized.
                bitField0_ |= 0x00000002;
                appName_ = value;

                return this;
            }
            /**
             * <code>optional string appName = 2;</code>
             */
            public Builder clearAppName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Clears bit 0x2 and restores "", so writeTo skips field 2 even if it was set
                // before.
                appName_ = getDefaultInstance().getAppName();

                return this;
            }
            /**
             * <code>optional string appName = 2;</code>
             */
            public Builder setAppNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appName_ = value;

                return this;
            }

            // optional string developer = 3;
            private Object developer_ = "";
            /**
             * <code>optional string developer = 3;</code>
             */
            @Override
            public boolean hasDeveloper() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string developer = 3;</code>
             */
            @Override
            public String getDeveloper() {
                Object ref = developer_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    developer_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string developer = 3;</code>
             */
            @Override
            public ByteString getDeveloperBytes() {
                Object ref = developer_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    developer_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string developer = 3;</code>
             */
            public Builder setDeveloper(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x4 for field 3.
                bitField0_ |= 0x00000004;
                developer_ = value;

                return this;
            }
            /**
             * <code>optional string developer = 3;</code>
             */
            public Builder clearDeveloper() {
                bitField0_ = (bitField0_ & ~0x00000004);
                developer_ = getDefaultInstance().getDeveloper();

                return this;
            }
            /**
             * <code>optional string developer = 3;</code>
             */
            public Builder setDeveloperBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                developer_ = value;

                return this;
            }

            // optional string permissionUrl = 4;
            private Object permissionUrl_ = "";
            /**
             * <code>optional string permissionUrl = 4;</code>
             */
            @Override
            public boolean hasPermissionUrl() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional string permissionUrl = 4;</code>
             */
            @Override
            public String getPermissionUrl() {
                Object ref = permissionUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    permissionUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string permissionUrl = 4;</code>
             */
            @Override
            public ByteString getPermissionUrlBytes() {
                Object ref = permissionUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    permissionUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string permissionUrl = 4;</code>
             */
            public Builder setPermissionUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x8 for field 4.
                bitField0_ |= 0x00000008;
                permissionUrl_ = value;

                return this;
            }
            /**
             * <code>optional string permissionUrl = 4;</code>
             */
            public Builder clearPermissionUrl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                permissionUrl_ = getDefaultInstance().getPermissionUrl();

                return this;
            }
            /**
             * <code>optional string permissionUrl = 4;</code>
             */
            public Builder setPermissionUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                permissionUrl_ = value;

                return this;
            }

            // optional string privacyUrl = 5;
            private Object privacyUrl_ = "";
            /**
             * <code>optional string privacyUrl = 5;</code>
             */
            @Override
            public boolean hasPrivacyUrl() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional string privacyUrl = 5;</code>
             */
            @Override
            public String getPrivacyUrl() {
                Object ref = privacyUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    privacyUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string privacyUrl = 5;</code>
             */
            @Override
            public ByteString getPrivacyUrlBytes() {
                Object ref = privacyUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    privacyUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string privacyUrl = 5;</code>
             */
            public Builder setPrivacyUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x10 for field 5.
                bitField0_ |= 0x00000010;
                privacyUrl_ = value;

                return this;
            }
            /**
             * <code>optional string privacyUrl = 5;</code>
             */
            public Builder clearPrivacyUrl() {
                bitField0_ = (bitField0_ & ~0x00000010);
                privacyUrl_ = getDefaultInstance().getPrivacyUrl();

                return this;
            }
            /**
             * <code>optional string privacyUrl = 5;</code>
             */
            public Builder setPrivacyUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                privacyUrl_ = value;

                return this;
            }

            // optional int64 appSize = 6;
            private long appSize_ ;
            /**
             * <code>optional int64 appSize = 6;</code>
             */
            @Override
            public boolean hasAppSize() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional int64 appSize = 6;</code>
             */
            @Override
            public long getAppSize() {
                return appSize_;
            }
            /**
             * <code>optional int64 appSize = 6;</code>
             */
            public Builder setAppSize(long value) {
                // No null check is needed for a primitive. Setting 0 still marks the field
                // present, so it is serialized as tag 48 followed by a single zero byte.
                bitField0_ |= 0x00000020;
                appSize_ = value;

                return this;
            }
            /**
             * <code>optional int64 appSize = 6;</code>
             */
            public Builder clearAppSize() {
                // Clears bit 0x20 and resets to 0L. The next built message then reports
                // hasAppSize() false.
                bitField0_ = (bitField0_ & ~0x00000020);
                appSize_ = 0L;

                return this;
            }

            // optional string versionName = 7;
            private Object versionName_ = "";
            /**
             * <code>optional string versionName = 7;</code>
             */
            @Override
            public boolean hasVersionName() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>optional string versionName = 7;</code>
             */
            @Override
            public String getVersionName() {
                Object ref = versionName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    versionName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string versionName = 7;</code>
             */
            @Override
            public ByteString getVersionNameBytes() {
                Object ref = versionName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    versionName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string versionName = 7;</code>
             */
            public Builder setVersionName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x40 for field 7.
                bitField0_ |= 0x00000040;
                versionName_ = value;

                return this;
            }
            /**
             * <code>optional string versionName = 7;</code>
             */
            public Builder clearVersionName() {
                bitField0_ = (bitField0_ & ~0x00000040);
                versionName_ = getDefaultInstance().getVersionName();

                return this;
            }
            /**
             * <code>optional string versionName = 7;</code>
             */
            public Builder setVersionNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                versionName_ = value;

                return this;
            }

            // optional string buttonCopy = 8;
            private Object buttonCopy_ = "";
            /**
             * <code>optional string buttonCopy = 8;</code>
             */
            @Override
            public boolean hasButtonCopy() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            /**
             * <code>optional string buttonCopy = 8;</code>
             */
            @Override
            public String getButtonCopy() {
                Object ref = buttonCopy_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    buttonCopy_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string buttonCopy = 8;</code>
             */
            @Override
            public ByteString getButtonCopyBytes() {
                Object ref = buttonCopy_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    buttonCopy_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string buttonCopy = 8;</code>
             */
            public Builder setButtonCopy(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x80 for field 8.
                bitField0_ |= 0x00000080;
                buttonCopy_ = value;

                return this;
            }
            /**
             * <code>optional string buttonCopy = 8;</code>
             */
            public Builder clearButtonCopy() {
                bitField0_ = (bitField0_ & ~0x00000080);
                buttonCopy_ = getDefaultInstance().getButtonCopy();

                return this;
            }
            /**
             * <code>optional string buttonCopy = 8;</code>
             */
            public Builder setButtonCopyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                buttonCopy_ = value;

                return this;
            }

            // optional string trackContent = 9;
            private Object trackContent_ = "";
            /**
             * <code>optional string trackContent = 9;</code>
             */
            @Override
            public boolean hasTrackContent() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
             * <code>optional string trackContent = 9;</code>
             */
            @Override
            public String getTrackContent() {
                Object ref = trackContent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    trackContent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string trackContent = 9;</code>
             */
            @Override
            public ByteString getTrackContentBytes() {
                Object ref = trackContent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    trackContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string trackContent = 9;</code>
             */
            public Builder setTrackContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x100 for field 9.
                bitField0_ |= 0x00000100;
                trackContent_ = value;

                return this;
            }
            /**
             * <code>optional string trackContent = 9;</code>
             */
            public Builder clearTrackContent() {
                bitField0_ = (bitField0_ & ~0x00000100);
                trackContent_ = getDefaultInstance().getTrackContent();

                return this;
            }
            /**
             * <code>optional string trackContent = 9;</code>
             */
            public Builder setTrackContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                trackContent_ = value;

                return this;
            }

            // optional string channel = 10;
            private Object channel_ = "";
            /**
             * <code>optional string channel = 10;</code>
             */
            @Override
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
             * <code>optional string channel = 10;</code>
             */
            @Override
            public String getChannel() {
                Object ref = channel_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    channel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string channel = 10;</code>
             */
            @Override
            public ByteString getChannelBytes() {
                Object ref = channel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string channel = 10;</code>
             */
            public Builder setChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x200 for field 10.
                bitField0_ |= 0x00000200;
                channel_ = value;

                return this;
            }
            /**
             * <code>optional string channel = 10;</code>
             */
            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000200);
                channel_ = getDefaultInstance().getChannel();

                return this;
            }
            /**
             * <code>optional string channel = 10;</code>
             */
            public Builder setChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                channel_ = value;

                return this;
            }

            // optional int64 appId = 11;
            private long appId_ ;
            /**
             * <code>optional int64 appId = 11;</code>
             */
            @Override
            public boolean hasAppId() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            /**
             * <code>optional int64 appId = 11;</code>
             */
            @Override
            public long getAppId() {
                return appId_;
            }
            /**
             * <code>optional int64 appId = 11;</code>
             */
            public Builder setAppId(long value) {
                // Sets presence bit 0x400. Any long is accepted, and 0 counts as present.
                bitField0_ |= 0x00000400;
                appId_ = value;

                return this;
            }
            /**
             * <code>optional int64 appId = 11;</code>
             */
            public Builder clearAppId() {
                // Clears bit 0x400 and resets appId_ to 0L.
                bitField0_ = (bitField0_ & ~0x00000400);
                appId_ = 0L;

                return this;
            }

            // optional string appDescUrl = 12;
            private Object appDescUrl_ = "";
            /**
             * <code>optional string appDescUrl = 12;</code>
             */
            @Override
            public boolean hasAppDescUrl() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            /**
             * <code>optional string appDescUrl = 12;</code>
             */
            @Override
            public String getAppDescUrl() {
                Object ref = appDescUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    appDescUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string appDescUrl = 12;</code>
             */
            @Override
            public ByteString getAppDescUrlBytes() {
                Object ref = appDescUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appDescUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string appDescUrl = 12;</code>
             */
            public Builder setAppDescUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x800 for field 12.
                bitField0_ |= 0x00000800;
                appDescUrl_ = value;

                return this;
            }
            /**
             * <code>optional string appDescUrl = 12;</code>
             */
            public Builder clearAppDescUrl() {
                bitField0_ = (bitField0_ & ~0x00000800);
                appDescUrl_ = getDefaultInstance().getAppDescUrl();

                return this;
            }
            /**
             * <code>optional string appDescUrl = 12;</code>
             */
            public Builder setAppDescUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                appDescUrl_ = value;

                return this;
            }

            // optional int32 quickOpenApp = 13;
            private int quickOpenApp_ ;
            /**
             * <code>optional int32 quickOpenApp = 13;</code>
             */
            @Override
            public boolean hasQuickOpenApp() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            /**
             * <code>optional int32 quickOpenApp = 13;</code>
             */
            @Override
            public int getQuickOpenApp() {
                return quickOpenApp_;
            }
            /**
             * <code>optional int32 quickOpenApp = 13;</code>
             */
            public Builder setQuickOpenApp(int value) {
                // Sets presence bit 0x1000. The value is written as an int32 varint, so negatives
                // cost ten bytes on the wire.
                bitField0_ |= 0x00001000;
                quickOpenApp_ = value;

                return this;
            }
            /**
             * <code>optional int32 quickOpenApp = 13;</code>
             */
            public Builder clearQuickOpenApp() {
                // Clears bit 0x1000 and resets quickOpenApp_ to 0.
                bitField0_ = (bitField0_ & ~0x00001000);
                quickOpenApp_ = 0;

                return this;
            }

            // optional string appIconUrl = 14;
            private Object appIconUrl_ = "";
            /**
             * <code>optional string appIconUrl = 14;</code>
             */
            @Override
            public boolean hasAppIconUrl() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            /**
             * <code>optional string appIconUrl = 14;</code>
             */
            @Override
            public String getAppIconUrl() {
                Object ref = appIconUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    appIconUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string appIconUrl = 14;</code>
             */
            @Override
            public ByteString getAppIconUrlBytes() {
                Object ref = appIconUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appIconUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string appIconUrl = 14;</code>
             */
            public Builder setAppIconUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x2000 for field 14.
                bitField0_ |= 0x00002000;
                appIconUrl_ = value;

                return this;
            }
            /**
             * <code>optional string appIconUrl = 14;</code>
             */
            public Builder clearAppIconUrl() {
                bitField0_ = (bitField0_ & ~0x00002000);
                appIconUrl_ = getDefaultInstance().getAppIconUrl();

                return this;
            }
            /**
             * <code>optional string appIconUrl = 14;</code>
             */
            public Builder setAppIconUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                appIconUrl_ = value;

                return this;
            }

            // optional string trackId = 15;
            private Object trackId_ = "";
            /**
             * <code>optional string trackId = 15;</code>
             */
            @Override
            public boolean hasTrackId() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            /**
             * <code>optional string trackId = 15;</code>
             */
            @Override
            public String getTrackId() {
                Object ref = trackId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    trackId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string trackId = 15;</code>
             */
            @Override
            public ByteString getTrackIdBytes() {
                Object ref = trackId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    trackId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string trackId = 15;</code>
             */
            public Builder setTrackId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets presence bit 0x4000 for field 15, the last presence bit in the word.
                bitField0_ |= 0x00004000;
                trackId_ = value;

                return this;
            }
            /**
             * <code>optional string trackId = 15;</code>
             */
            public Builder clearTrackId() {
                // Clears bit 0x4000 and restores "" from the default instance.
                bitField0_ = (bitField0_ & ~0x00004000);
                trackId_ = getDefaultInstance().getTrackId();

                return this;
            }
            /**
             * <code>optional string trackId = 15;</code>
             */
            public Builder setTrackIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                trackId_ = value;

                return this;
            }

            // repeated KeyValue trackContents = 16;
            private List<KeyValue> trackContents_ =
                    Collections.emptyList();
            /**
             * Copy-on-write guard that every list mutator calls first. The current list may be the
             * immutable empty list, a list already handed to a built message, or another message's
             * list shared by mergeFrom. Copying once and setting 0x8000 keeps all of those
             * unchanged.
             */
            private void ensureTrackContentsIsMutable() {
                if (!((bitField0_ & 0x00008000) == 0x00008000)) {
                    trackContents_ = new ArrayList<KeyValue>(trackContents_);
                    bitField0_ |= 0x00008000;
                }
            }

            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            @Override
            public List<KeyValue> getTrackContentsList() {
                // Wraps the list read-only so callers cannot reach the builder's private ArrayList
                // and change it without going through ensureTrackContentsIsMutable.
                return Collections.unmodifiableList(trackContents_);
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            @Override
            public int getTrackContentsCount() {
                return trackContents_.size();
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            @Override
            public KeyValue getTrackContents(int index) {
                return trackContents_.get(index);
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            public Builder setTrackContents(
                    int index, KeyValue value) {
                // Nulls are rejected before the copy, so a failed call leaves the list's ownership
                // state as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackContentsIsMutable();
                // The index must already exist. set does not grow the list, and an out-of-range
                // index throws IndexOutOfBoundsException.
                trackContents_.set(index, value);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            public Builder setTrackContents(
                    int index, KeyValue.Builder builderForValue) {
                ensureTrackContentsIsMutable();
                // The nested builder is built first, so the list stores a finished KeyValue, not
                // the builder.
                trackContents_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            public Builder addTrackContents(KeyValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackContentsIsMutable();
                // Appends at the end. For example, after three adds the count is 3 and the entries
                // are written in that order.
                trackContents_.add(value);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            public Builder addTrackContents(
                    int index, KeyValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackContentsIsMutable();
                // Inserts at the index and shifts later entries right. The index may equal the
                // current size, which appends.
                trackContents_.add(index, value);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            public Builder addTrackContents(
                    KeyValue.Builder builderForValue) {
                ensureTrackContentsIsMutable();
                trackContents_.add(builderForValue.build());

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            public Builder addTrackContents(
                    int index, KeyValue.Builder builderForValue) {
                ensureTrackContentsIsMutable();
                trackContents_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            public Builder addAllTrackContents(
                    Iterable<? extends KeyValue> values) {
                ensureTrackContentsIsMutable();
                // Appends every element of values after the copy-on-write step, in iteration
                // order.
                AbstractMessageLite.Builder.addAll(
                        values, trackContents_);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            public Builder clearTrackContents() {
                // Drops the list, private or shared, for the shared empty list and clears 0x8000,
                // so the next add copies into a new ArrayList.
                trackContents_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00008000);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 16;</code>
             */
            public Builder removeTrackContents(int index) {
                ensureTrackContentsIsMutable();
                // Removes and shifts the rest left. An out-of-range index throws
                // IndexOutOfBoundsException after the copy has already happened.
                trackContents_.remove(index);

                return this;
            }

            @Override
            public DownloadInfo getDefaultInstanceForType() {
                return DownloadInfo.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder in any state may be built.
                return true;
            }

            @Override
            public DownloadInfo build() {
                // The isInitialized check always passes here, so build never throws the
                // uninitialized exception and returns the same as buildPartial.
                DownloadInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DownloadInfo buildPartial() {
                // The marker constructor runs the base builder constructor, leaving fields empty
                // until the put calls below fill them.
                DownloadInfo result = new DownloadInfo(this, (ResponseAccessMarker) null);
                int fromBitField0 = bitField0_;
                // Starts as bit 0x1 and drops it when appPackage is absent. Each later bit is
                // OR-ed in only when the builder has it. For example, a builder word of 0x205
                // gives 0x1, then 0x4, then 0x200, so toBitField0 is 0x205.
                int toBitField0 = 1;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                // Values are copied raw, whether present or not. An absent field still carries its
                // default, and the bit word alone decides what hasX and writeTo see.
                DownloadInfo.putAppPackage(result, appPackage_);
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                DownloadInfo.putAppName(result, appName_);
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                DownloadInfo.putDeveloper(result, developer_);
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                DownloadInfo.putPermissionUrl(result, permissionUrl_);
                if ((fromBitField0 & 16) == 16) {
                    toBitField0 |= 16;
                }
                DownloadInfo.putPrivacyUrl(result, privacyUrl_);
                if ((fromBitField0 & 32) == 32) {
                    toBitField0 |= 32;
                }
                DownloadInfo.putAppSize(result, appSize_);
                if ((fromBitField0 & 64) == 64) {
                    toBitField0 |= 64;
                }
                DownloadInfo.putVersionName(result, versionName_);
                if ((fromBitField0 & 128) == 128) {
                    toBitField0 |= 128;
                }
                DownloadInfo.putButtonCopy(result, buttonCopy_);
                if ((fromBitField0 & 256) == 256) {
                    toBitField0 |= 256;
                }
                DownloadInfo.putTrackContent(result, trackContent_);
                if ((fromBitField0 & 512) == 512) {
                    toBitField0 |= 512;
                }
                DownloadInfo.putChannel(result, channel_);
                if ((fromBitField0 & 1024) == 1024) {
                    toBitField0 |= 1024;
                }
                DownloadInfo.putAppId(result, appId_);
                if ((fromBitField0 & 2048) == 2048) {
                    toBitField0 |= 2048;
                }
                DownloadInfo.putAppDescUrl(result, appDescUrl_);
                if ((fromBitField0 & 4096) == 4096) {
                    toBitField0 |= 4096;
                }
                DownloadInfo.putQuickOpenApp(result, quickOpenApp_);
                if ((fromBitField0 & 8192) == 8192) {
                    toBitField0 |= 8192;
                }
                DownloadInfo.putAppIconUrl(result, appIconUrl_);
                if ((fromBitField0 & 16384) == 16384) {
                    toBitField0 |= 16384;
                }
                DownloadInfo.putTrackId(result, trackId_);
                // Freezes the builder's own list and gives up ownership. The message and the
                // builder then share one immutable list, and any later builder edit copies it
                // first.
                if ((bitField0_ & 32768) == 32768) {
                    trackContents_ = Collections.unmodifiableList(trackContents_);
                    bitField0_ = bitField0_ & ~32768;
                }
                DownloadInfo.putTrackContents(result, trackContents_);
                // Bit 0x8000 never reaches the message, because only bits up to 16384 (0x4000) are
                // copied into toBitField0.
                DownloadInfo.setBitField0(result, toBitField0);
                return result;
            }

            @Override
            public Builder mergeFrom(DownloadInfo other) {
                // An identity shortcut: the default instance has no present fields and an empty
                // list, so there is nothing to merge.
                if (other == DownloadInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppPackage()) {
                    bitField0_ |= 0x00000001;
                    // Copies raw storage via peek, so a ByteString field is merged without being
                    // decoded. Present fields in other overwrite this builder's values; absent
                    // ones leave them alone.
                    appPackage_ = DownloadInfo.peekAppPackage(other);
                }
                if (other.hasAppName()) {
                    bitField0_ |= 0x00000002;
                    appName_ = DownloadInfo.peekAppName(other);
                }
                if (other.hasDeveloper()) {
                    bitField0_ |= 0x00000004;
                    developer_ = DownloadInfo.peekDeveloper(other);
                }
                if (other.hasPermissionUrl()) {
                    bitField0_ |= 0x00000008;
                    permissionUrl_ = DownloadInfo.peekPermissionUrl(other);
                }
                if (other.hasPrivacyUrl()) {
                    bitField0_ |= 0x00000010;
                    privacyUrl_ = DownloadInfo.peekPrivacyUrl(other);
                }
                if (other.hasAppSize()) {
                    // Numeric fields go through the public setter, which sets presence bit 0x20 as
                    // well as the value.
                    setAppSize(other.getAppSize());
                }
                if (other.hasVersionName()) {
                    bitField0_ |= 0x00000040;
                    versionName_ = DownloadInfo.peekVersionName(other);

                }
                if (other.hasButtonCopy()) {
                    bitField0_ |= 0x00000080;
                    buttonCopy_ = DownloadInfo.peekButtonCopy(other);

                }
                if (other.hasTrackContent()) {
                    bitField0_ |= 0x00000100;
                    trackContent_ = DownloadInfo.peekTrackContent(other);

                }
                if (other.hasChannel()) {
                    bitField0_ |= 0x00000200;
                    channel_ = DownloadInfo.peekChannel(other);

                }
                if (other.hasAppId()) {
                    setAppId(other.getAppId());
                }
                if (other.hasAppDescUrl()) {
                    bitField0_ |= 0x00000800;
                    appDescUrl_ = DownloadInfo.peekAppDescUrl(other);

                }
                if (other.hasQuickOpenApp()) {
                    setQuickOpenApp(other.getQuickOpenApp());
                }
                if (other.hasAppIconUrl()) {
                    bitField0_ |= 0x00002000;
                    appIconUrl_ = DownloadInfo.peekAppIconUrl(other);

                }
                if (other.hasTrackId()) {
                    bitField0_ |= 0x00004000;
                    trackId_ = DownloadInfo.peekTrackId(other);

                }
                // Appends other's entries. If this builder's list is empty, it shares other's
                // immutable list directly and drops ownership. Otherwise it copies and adds: two
                // existing entries plus three from other gives five, in that order.
                if (!DownloadInfo.peekTrackContents(other).isEmpty()) {
                    if (trackContents_.isEmpty()) {
                        trackContents_ = DownloadInfo.peekTrackContents(other);
                        bitField0_ = (bitField0_ & ~0x00008000);
                    } else {
                        ensureTrackContentsIsMutable();
                        trackContents_.addAll(DownloadInfo.peekTrackContents(other));
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DownloadInfo parsedMessage = null;
                try {
                    // Parses a whole message first and merges it afterwards, instead of writing
                    // fields into the builder as they are read.
                    parsedMessage = DownloadInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message from the exception is kept so the
                    // finally block can merge what was read before the exception is rethrown.
                    parsedMessage = (DownloadInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Merging happens on both success and failure. A caller that catches the
                        // exception still sees every field decoded before the bad byte.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder clear() {
                // Resets the base builder's state before this builder's own fields are reset
                // below.
                super.clear();
                appPackage_ = "";
                // Keeps the flag word as it was before the reset; the final mask below is applied
                // to this saved value.
                int i = bitField0_;
                appName_ = "";
                developer_ = "";
                permissionUrl_ = "";
                privacyUrl_ = "";
                appSize_ = 0L;
                versionName_ = "";
                buttonCopy_ = "";
                trackContent_ = "";
                channel_ = "";
                appId_ = 0L;
                appDescUrl_ = "";
                quickOpenApp_ = 0;
                appIconUrl_ = "";
                trackId_ = "";
                bitField0_ = i & ~0x7FFF;
                trackContents_ = Collections.emptyList();
                // Keeps only the upper 16 bits of the saved word, so all fifteen presence bits and
                // the 0x8000 ownership bit are cleared together. For example, 0x8203 becomes 0.
                bitField0_ = i & 0xFFFF0000;
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial, which freezes this builder's list. The clone and the
                // original then share that immutable list, and either copies it on its next
                // change.
                return create().mergeFrom(buildPartial());
            }
        }
    }

    /**
     * Read-only view shared by DownloadInfo and its Builder, so code that only reads fields can
     * accept either type. The list accessors report entries for field 16, and the hasX methods
     * report presence for fields 1 to 15.
     */
    public interface DownloadInfoOrBuilder extends
            MessageLiteOrBuilder {

        // optional string appPackage = 1;
        /**
         * <code>optional string appPackage = 1;</code>
         */
        boolean hasAppPackage();
        /**
         * <code>optional string appPackage = 1;</code>
         */
        String getAppPackage();
        /**
         * <code>optional string appPackage = 1;</code>
         */
        ByteString
        getAppPackageBytes();

        // optional string appName = 2;
        /**
         * <code>optional string appName = 2;</code>
         */
        boolean hasAppName();
        /**
         * <code>optional string appName = 2;</code>
         */
        String getAppName();
        /**
         * <code>optional string appName = 2;</code>
         */
        ByteString
        getAppNameBytes();

        // optional string developer = 3;
        /**
         * <code>optional string developer = 3;</code>
         */
        boolean hasDeveloper();
        /**
         * <code>optional string developer = 3;</code>
         */
        String getDeveloper();
        /**
         * <code>optional string developer = 3;</code>
         */
        ByteString
        getDeveloperBytes();

        // optional string permissionUrl = 4;
        /**
         * <code>optional string permissionUrl = 4;</code>
         */
        boolean hasPermissionUrl();
        /**
         * <code>optional string permissionUrl = 4;</code>
         */
        String getPermissionUrl();
        /**
         * <code>optional string permissionUrl = 4;</code>
         */
        ByteString
        getPermissionUrlBytes();

        // optional string privacyUrl = 5;
        /**
         * <code>optional string privacyUrl = 5;</code>
         */
        boolean hasPrivacyUrl();
        /**
         * <code>optional string privacyUrl = 5;</code>
         */
        String getPrivacyUrl();
        /**
         * <code>optional string privacyUrl = 5;</code>
         */
        ByteString
        getPrivacyUrlBytes();

        // optional int64 appSize = 6;
        /**
         * <code>optional int64 appSize = 6;</code>
         */
        boolean hasAppSize();
        /**
         * <code>optional int64 appSize = 6;</code>
         */
        long getAppSize();

        // optional string versionName = 7;
        /**
         * <code>optional string versionName = 7;</code>
         */
        boolean hasVersionName();
        /**
         * <code>optional string versionName = 7;</code>
         */
        String getVersionName();
        /**
         * <code>optional string versionName = 7;</code>
         */
        ByteString
        getVersionNameBytes();

        // optional string buttonCopy = 8;
        /**
         * <code>optional string buttonCopy = 8;</code>
         */
        boolean hasButtonCopy();
        /**
         * <code>optional string buttonCopy = 8;</code>
         */
        String getButtonCopy();
        /**
         * <code>optional string buttonCopy = 8;</code>
         */
        ByteString
        getButtonCopyBytes();

        // optional string trackContent = 9;
        /**
         * <code>optional string trackContent = 9;</code>
         */
        boolean hasTrackContent();
        /**
         * <code>optional string trackContent = 9;</code>
         */
        String getTrackContent();
        /**
         * <code>optional string trackContent = 9;</code>
         */
        ByteString
        getTrackContentBytes();

        // optional string channel = 10;
        /**
         * <code>optional string channel = 10;</code>
         */
        boolean hasChannel();
        /**
         * <code>optional string channel = 10;</code>
         */
        String getChannel();
        /**
         * <code>optional string channel = 10;</code>
         */
        ByteString
        getChannelBytes();

        // optional int64 appId = 11;
        /**
         * <code>optional int64 appId = 11;</code>
         */
        boolean hasAppId();
        /**
         * <code>optional int64 appId = 11;</code>
         */
        long getAppId();

        // optional string appDescUrl = 12;
        /**
         * <code>optional string appDescUrl = 12;</code>
         */
        boolean hasAppDescUrl();
        /**
         * <code>optional string appDescUrl = 12;</code>
         */
        String getAppDescUrl();
        /**
         * <code>optional string appDescUrl = 12;</code>
         */
        ByteString
        getAppDescUrlBytes();

        // optional int32 quickOpenApp = 13;
        /**
         * <code>optional int32 quickOpenApp = 13;</code>
         */
        boolean hasQuickOpenApp();
        /**
         * <code>optional int32 quickOpenApp = 13;</code>
         */
        int getQuickOpenApp();

        // optional string appIconUrl = 14;
        /**
         * <code>optional string appIconUrl = 14;</code>
         */
        boolean hasAppIconUrl();
        /**
         * <code>optional string appIconUrl = 14;</code>
         */
        String getAppIconUrl();
        /**
         * <code>optional string appIconUrl = 14;</code>
         */
        ByteString
        getAppIconUrlBytes();

        // optional string trackId = 15;
        /**
         * <code>optional string trackId = 15;</code>
         */
        boolean hasTrackId();
        /**
         * <code>optional string trackId = 15;</code>
         */
        String getTrackId();
        /**
         * <code>optional string trackId = 15;</code>
         */
        ByteString
        getTrackIdBytes();

        // repeated KeyValue trackContents = 16;
        /**
         * <code>repeated KeyValue trackContents = 16;</code>
         */
        List<KeyValue>
        getTrackContentsList();
        /**
         * <code>repeated KeyValue trackContents = 16;</code>
         */
        KeyValue getTrackContents(int index);
        /**
         * <code>repeated KeyValue trackContents = 16;</code>
         */
        int getTrackContentsCount();
    }
}
