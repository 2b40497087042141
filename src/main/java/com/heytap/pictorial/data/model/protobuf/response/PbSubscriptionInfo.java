/*
 * Holds SubscriptionInfo, a protocol buffer message for the lite runtime with twenty fields:
 * strings, int32 and int64 values and two repeated KeyValue lists. Bytes come in through PARSER,
 * whose parsing constructor fills fields tag by tag and sets a presence bit in bitField0_ for each
 * optional field it sees. writeTo and getSerializedSize walk the same bits in field-number order
 * to emit or size them. New instances are assembled in the nested Builder, which lays out its
 * presence bits differently and remaps them into the message layout in buildPartial. String fields
 * are kept as either String or ByteString and switch form lazily on first access.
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
 * Holder type with no instances; everything useful lives in the nested interface and message
 * class.
 */
public final class PbSubscriptionInfo {

    /**
     * Does nothing because no extensions are declared here; callers may pass any registry without
     * effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Blocks instantiation of the holder.
     */
    private PbSubscriptionInfo() {}

    /**
     * Read-only view shared by SubscriptionInfo and its Builder, so code that only reads fields
     * can accept either; each optional field has a has-method for presence and a getter that
     * returns the default when absent.
     */
    public interface SubscriptionInfoOrBuilder extends MessageLiteOrBuilder {

        // optional string appName = 1;
        /**
         * <code>optional string appName = 1;</code>
         */
        boolean hasAppName();
        /**
         * <code>optional string appName = 1;</code>
         */
        String getAppName();
        /**
         * <code>optional string appName = 1;</code>
         */
        ByteString getAppNameBytes();

        // optional string appPkg = 2;
        /**
         * <code>optional string appPkg = 2;</code>
         */
        boolean hasAppPkg();
        /**
         * <code>optional string appPkg = 2;</code>
         */
        String getAppPkg();
        /**
         * <code>optional string appPkg = 2;</code>
         */
        ByteString getAppPkgBytes();

        // optional int64 appId = 3;
        /**
         * <code>optional int64 appId = 3;</code>
         */
        boolean hasAppId();
        /**
         * <code>optional int64 appId = 3;</code>
         */
        long getAppId();

        // optional int32 subStatus = 4;
        /**
         * <code>optional int32 subStatus = 4;</code>
         */
        boolean hasSubStatus();
        /**
         * <code>optional int32 subStatus = 4;</code>
         */
        int getSubStatus();

        // optional int32 showStyle = 5;
        /**
         * <code>optional int32 showStyle = 5;</code>
         */
        boolean hasShowStyle();
        /**
         * <code>optional int32 showStyle = 5;</code>
         */
        int getShowStyle();

        // optional string versionName = 6;
        /**
         * <code>optional string versionName = 6;</code>
         */
        boolean hasVersionName();
        /**
         * <code>optional string versionName = 6;</code>
         */
        String getVersionName();
        /**
         * <code>optional string versionName = 6;</code>
         */
        ByteString getVersionNameBytes();

        // optional string developer = 7;
        /**
         * <code>optional string developer = 7;</code>
         */
        boolean hasDeveloper();
        /**
         * <code>optional string developer = 7;</code>
         */
        String getDeveloper();
        /**
         * <code>optional string developer = 7;</code>
         */
        ByteString getDeveloperBytes();

        // optional string privacyJump = 8;
        /**
         * <code>optional string privacyJump = 8;</code>
         */
        boolean hasPrivacyJump();
        /**
         * <code>optional string privacyJump = 8;</code>
         */
        String getPrivacyJump();
        /**
         * <code>optional string privacyJump = 8;</code>
         */
        ByteString getPrivacyJumpBytes();

        // optional string permissions = 9;
        /**
         * <code>optional string permissions = 9;</code>
         */
        boolean hasPermissions();
        /**
         * <code>optional string permissions = 9;</code>
         */
        String getPermissions();
        /**
         * <code>optional string permissions = 9;</code>
         */
        ByteString getPermissionsBytes();

        // optional int32 hasCoupon = 10;
        /**
         * <code>optional int32 hasCoupon = 10;</code>
         */
        boolean hasHasCoupon();
        /**
         * <code>optional int32 hasCoupon = 10;</code>
         */
        int getHasCoupon();

        // repeated KeyValue trackContents = 11;
        /**
         * <code>repeated KeyValue trackContents = 11;</code>
         */
        List<PbKeyValue.KeyValue> getTrackContentsList();
        /**
         * <code>repeated KeyValue trackContents = 11;</code>
         */
        PbKeyValue.KeyValue getTrackContents(int index);
        /**
         * <code>repeated KeyValue trackContents = 11;</code>
         */
        int getTrackContentsCount();

        // optional string dpUrl = 12;
        /**
         * <code>optional string dpUrl = 12;</code>
         */
        boolean hasDpUrl();
        /**
         * <code>optional string dpUrl = 12;</code>
         */
        String getDpUrl();
        /**
         * <code>optional string dpUrl = 12;</code>
         */
        ByteString getDpUrlBytes();

        // optional string trackId = 13;
        /**
         * <code>optional string trackId = 13;</code>
         */
        boolean hasTrackId();
        /**
         * <code>optional string trackId = 13;</code>
         */
        String getTrackId();
        /**
         * <code>optional string trackId = 13;</code>
         */
        ByteString getTrackIdBytes();

        // optional int32 userStatus = 14;
        /**
         * <code>optional int32 userStatus = 14;</code>
         */
        boolean hasUserStatus();
        /**
         * <code>optional int32 userStatus = 14;</code>
         */
        int getUserStatus();

        // optional int64 giftId = 15;
        /**
         * <code>optional int64 giftId = 15;</code>
         */
        boolean hasGiftId();
        /**
         * <code>optional int64 giftId = 15;</code>
         */
        long getGiftId();

        // optional string permissionsUrl = 16;
        /**
         * <code>optional string permissionsUrl = 16;</code>
         */
        boolean hasPermissionsUrl();
        /**
         * <code>optional string permissionsUrl = 16;</code>
         */
        String getPermissionsUrl();
        /**
         * <code>optional string permissionsUrl = 16;</code>
         */
        ByteString getPermissionsUrlBytes();

        // optional string descUrl = 17;
        /**
         * <code>optional string descUrl = 17;</code>
         */
        boolean hasDescUrl();
        /**
         * <code>optional string descUrl = 17;</code>
         */
        String getDescUrl();
        /**
         * <code>optional string descUrl = 17;</code>
         */
        ByteString getDescUrlBytes();

        // repeated KeyValue trackIds = 18;
        /**
         * <code>repeated KeyValue trackIds = 18;</code>
         */
        List<PbKeyValue.KeyValue> getTrackIdsList();
        /**
         * <code>repeated KeyValue trackIds = 18;</code>
         */
        PbKeyValue.KeyValue getTrackIds(int index);
        /**
         * <code>repeated KeyValue trackIds = 18;</code>
         */
        int getTrackIdsCount();

        // optional int32 cloudGameMark = 19;
        /**
         * <code>optional int32 cloudGameMark = 19;</code>
         */
        boolean hasCloudGameMark();
        /**
         * <code>optional int32 cloudGameMark = 19;</code>
         */
        int getCloudGameMark();

        // optional int32 displayType = 20;
        /**
         * <code>optional int32 displayType = 20;</code>
         */
        boolean hasDisplayType();
        /**
         * <code>optional int32 displayType = 20;</code>
         */
        int getDisplayType();
    }
    /**
     * Protobuf type {@code SubscriptionInfo}
     */
    public static final class SubscriptionInfo extends
            GeneratedMessageLite
            implements SubscriptionInfoOrBuilder {
        /**
         * Fixed Java serialization id; writeReplace below hands serialization to the superclass's
         * replacement object.
         */
        private static final long serialVersionUID = 0L;

        // Use SubscriptionInfo.newBuilder() to construct.
        private SubscriptionInfo(GeneratedMessageLite.Builder builder) {
            // Only runs the base constructor; the field values are copied in afterwards by
            // Builder.buildPartial, which owns that step.
            super(builder);

        }
        /**
         * Skips initFields on purpose; only the static block uses it, and that block calls
         * initFields itself right after.
         */
        private SubscriptionInfo(boolean noInit) { }

        /**
         * Shared instance with every field at its default and bitField0_ zero, so all has-methods
         * return false; Builder.mergeFrom tests for it by identity.
         */
        private static final SubscriptionInfo defaultInstance;
        /**
         * Returns the one shared default; never null once the class is loaded, because the static
         * block at the end assigns it.
         */
        public static SubscriptionInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance-side access to the same shared default, used by the runtime when only an
         * instance is at hand.
         */
        public SubscriptionInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads one message from the stream until the end tag; each optional field read sets its
         * presence bit, and repeated fields collect into lists, so a tag that repeats for an
         * optional field simply overwrites the earlier value (last one wins).
         */
        private SubscriptionInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets defaults before any read so absent fields hold "" or 0 or an empty list rather
            // than null, which the getters and writeTo rely on.
            initFields();
            // Local flags recording which repeated lists have been swapped for a fresh ArrayList;
            // kept apart from bitField0_ so they never touch presence bits even where the values
            // coincide.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as (number << 3) | type; readTag
                    // yields 0 when the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means no more input, so the loop stops normally.
                        case 0:
                            done = true;
                            break;
                        // Java picks a case by value, not position, so this default only runs for
                        // tags not listed below, including fields from newer message layouts.
                        default: {
                            // Unrecognised fields are handed to the runtime; when it returns
                            // false, as for a group end tag, parsing stops with what has been
                            // read.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the raw ByteString is
                        // stored and only decoded to text when getAppName is first called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            appName_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18), stored as raw
                        // bytes like appName.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            appPkg_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0 (3 << 3 = 24), a varint read as a
                        // signed 64-bit value.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            appId_ = input.readInt64();
                            break;
                        }
                        // Tag 32 is field 4 as a varint (4 << 3 = 32); readInt32 keeps the low 32
                        // bits of the decoded varint.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            subStatus_ = input.readInt32();
                            break;
                        }
                        // Tag 40 is field 5 as a varint (5 << 3 = 40), presence bit 0x10.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            showStyle_ = input.readInt32();
                            break;
                        }
                        // Tag 50 is field 6, length-delimited (6 << 3 | 2 = 50), presence bit
                        // 0x20.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            versionName_ = input.readBytes();
                            break;
                        }
                        // Tag 58 is field 7, length-delimited (7 << 3 | 2 = 58), presence bit
                        // 0x40.
                        case 58: {
                            bitField0_ |= 0x00000040;
                            developer_ = input.readBytes();
                            break;
                        }
                        // Tag 66 is field 8, length-delimited (8 << 3 | 2 = 66), presence bit
                        // 0x80.
                        case 66: {
                            bitField0_ |= 0x00000080;
                            privacyJump_ = input.readBytes();
                            break;
                        }
                        // Tag 74 is field 9, length-delimited (9 << 3 | 2 = 74), presence bit
                        // 0x100.
                        case 74: {
                            bitField0_ |= 0x00000100;
                            permissions_ = input.readBytes();
                            break;
                        }
                        // Tag 80 is field 10 as a varint (10 << 3 = 80), presence bit 0x200.
                        case 80: {
                            bitField0_ |= 0x00000200;
                            hasCoupon_ = input.readInt32();
                            break;
                        }
                        // Tag 90 is field 11, length-delimited (11 << 3 | 2 = 90); each occurrence
                        // holds one embedded KeyValue, and repeated fields get no presence bit.
                        case 90: {
                            // On the first element the shared empty list from initFields is
                            // replaced by a private ArrayList, since the empty list cannot be
                            // added to.
                            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                trackContents_ = new ArrayList<PbKeyValue.KeyValue>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            // Elements are appended in wire order and duplicates are kept; a
                            // malformed nested message throws out of this call into the catch
                            // blocks below.
                            trackContents_.add(input.readMessage(PbKeyValue.KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 98 is field 12, length-delimited (12 << 3 | 2 = 98); in the message
                        // layout dpUrl takes bit 0x400 because field 11, being a list, uses no
                        // bit.
                        case 98: {
                            bitField0_ |= 0x00000400;
                            dpUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 106 is field 13 (13 << 3 | 2 = 106), presence bit 0x800.
                        case 106: {
                            bitField0_ |= 0x00000800;
                            trackId_ = input.readBytes();
                            break;
                        }
                        // Tag 112 is field 14 as a varint (14 << 3 = 112), presence bit 0x1000.
                        case 112: {
                            bitField0_ |= 0x00001000;
                            userStatus_ = input.readInt32();
                            break;
                        }
                        // Tag 120 is field 15 as a varint (15 << 3 = 120), read as 64 bits,
                        // presence bit 0x2000.
                        case 120: {
                            bitField0_ |= 0x00002000;
                            giftId_ = input.readInt64();
                            break;
                        }
                        // Tag 130 is field 16 (16 << 3 | 2 = 130); from field 16 on, the tag needs
                        // two varint bytes on the wire, but readTag still returns the full value.
                        case 130: {
                            bitField0_ |= 0x00004000;
                            permissionsUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 138 is field 17 (17 << 3 | 2 = 138), presence bit 0x8000.
                        case 138: {
                            bitField0_ |= 0x00008000;
                            descUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 146 is field 18 (18 << 3 | 2 = 146); the same lazy list replacement
                        // as trackContents, tracked with its own local flag 0x20000.
                        case 146: {
                            if (!((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
                                trackIds_ = new ArrayList<PbKeyValue.KeyValue>();
                                mutable_bitField0_ |= 0x00020000;
                            }
                            trackIds_.add(input.readMessage(PbKeyValue.KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 152 is field 19 as a varint (19 << 3 = 152), presence bit 0x10000.
                        case 152: {
                            bitField0_ |= 0x00010000;
                            cloudGameMark_ = input.readInt32();
                            break;
                        }
                        // Tag 160 is field 20 as a varint (20 << 3 = 160); presence bit 0x20000
                        // matches the trackIds local flag in value only, as they live in different
                        // variables.
                        case 160: {
                            bitField0_ |= 0x00020000;
                            displayType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as the protocol exception type, carrying the
                // same partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so any list this parse created is wrapped
                // read-only before the message escapes, even as an unfinished message.
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    trackContents_ = Collections.unmodifiableList(trackContents_);
                }
                if (((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
                    trackIds_ = Collections.unmodifiableList(trackIds_);
                }
                // Finishes the base-class freeze step; it must come last, after all fields are in
                // place.
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for every static parseFrom overload and for Builder.mergeFrom; each call
         * makes a new message through the parsing constructor.
         */
        public static Parser<SubscriptionInfo> PARSER =
                new AbstractParser<SubscriptionInfo>() {
                    public SubscriptionInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // The partial form; the well-known parseFrom wrappers in AbstractParser
                        // add the isInitialized check, which always passes here because no field
                        // is required.
                        return new SubscriptionInfo(input, extensionRegistry);
                    }
                };

        /**
         * Lets the runtime parse further messages of this type from an instance.
         */
        @Override
        public Parser<SubscriptionInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits in message layout: 0x1 to 0x200 for fields 1 to 10, then 0x400 for field
         * 12 up to 0x20000 for field 20, skipping the two repeated fields, which have no bits.
         */
        private int bitField0_;
        // optional string appName = 1;
        public static final int APPNAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the two getters below convert between them and
         * cache the result in this field.
         */
        private Object appName_;
        /**
         * <code>optional string appName = 1;</code>
         */
        public boolean hasAppName() {
            // True only if field 1 was read or set; when false getAppName still returns the
            // default "".
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string appName = 1;</code>
         */
        public String getAppName() {
            // Decodes stored bytes as UTF-8 on demand; the String is cached only when the bytes
            // are valid UTF-8, so invalid input is decoded again on each call and the original
            // bytes are kept for writing out.
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appName_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string appName = 1;</code>
         */
        public ByteString
        getAppNameBytes() {
            // Encodes a cached String back to UTF-8 and stores the ByteString, so after calls to
            // both getters the field ends in whichever form was asked for last; writeTo goes
            // through this path.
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

        // optional string appPkg = 2;
        public static final int APPPKG_FIELD_NUMBER = 2;
        /**
         * Field 2, same String-or-ByteString storage as appName_, presence bit 0x2.
         */
        private Object appPkg_;
        /**
         * <code>optional string appPkg = 2;</code>
         */
        public boolean hasAppPkg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string appPkg = 2;</code>
         */
        public String getAppPkg() {
            // Same lazy decode as getAppName: the String is cached only for valid UTF-8 bytes.
            Object ref = appPkg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appPkg_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string appPkg = 2;</code>
         */
        public ByteString
        getAppPkgBytes() {
            // Same lazy encode as getAppNameBytes, caching the ByteString.
            Object ref = appPkg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appPkg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int64 appId = 3;
        public static final int APPID_FIELD_NUMBER = 3;
        /**
         * Field 3, presence bit 0x4; written as an int64 varint, so for example 300 takes two
         * bytes while any negative value takes ten.
         */
        private long appId_;
        /**
         * <code>optional int64 appId = 3;</code>
         */
        public boolean hasAppId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional int64 appId = 3;</code>
         */
        public long getAppId() {
            return appId_;
        }

        // optional int32 subStatus = 4;
        public static final int SUBSTATUS_FIELD_NUMBER = 4;
        /**
         * Field 4, presence bit 0x8; a negative int32 is sign-extended and takes ten varint bytes,
         * while 0 to 127 take one.
         */
        private int subStatus_;
        /**
         * <code>optional int32 subStatus = 4;</code>
         */
        public boolean hasSubStatus() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional int32 subStatus = 4;</code>
         */
        public int getSubStatus() {
            return subStatus_;
        }

        // optional int32 showStyle = 5;
        public static final int SHOWSTYLE_FIELD_NUMBER = 5;
        /**
         * Field 5, presence bit 0x10, encoded like subStatus_.
         */
        private int showStyle_;
        /**
         * <code>optional int32 showStyle = 5;</code>
         */
        public boolean hasShowStyle() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional int32 showStyle = 5;</code>
         */
        public int getShowStyle() {
            return showStyle_;
        }

        // optional string versionName = 6;
        public static final int VERSIONNAME_FIELD_NUMBER = 6;
        /**
         * Field 6, presence bit 0x20, same lazy String-or-ByteString storage as appName_.
         */
        private Object versionName_;
        /**
         * <code>optional string versionName = 6;</code>
         */
        public boolean hasVersionName() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional string versionName = 6;</code>
         */
        public String getVersionName() {
            // Same lazy decode as getAppName, caching only valid UTF-8 text.
            Object ref = versionName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    versionName_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string versionName = 6;</code>
         */
        public ByteString
        getVersionNameBytes() {
            // Same lazy encode as getAppNameBytes.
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

        // optional string developer = 7;
        public static final int DEVELOPER_FIELD_NUMBER = 7;
        /**
         * Field 7, presence bit 0x40, same lazy string storage.
         */
        private Object developer_;
        /**
         * <code>optional string developer = 7;</code>
         */
        public boolean hasDeveloper() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional string developer = 7;</code>
         */
        public String getDeveloper() {
            // Same lazy decode as getAppName.
            Object ref = developer_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    developer_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string developer = 7;</code>
         */
        public ByteString
        getDeveloperBytes() {
            // Same lazy encode as getAppNameBytes.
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

        // optional string privacyJump = 8;
        public static final int PRIVACYJUMP_FIELD_NUMBER = 8;
        /**
         * Field 8, presence bit 0x80, same lazy string storage.
         */
        private Object privacyJump_;
        /**
         * <code>optional string privacyJump = 8;</code>
         */
        public boolean hasPrivacyJump() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional string privacyJump = 8;</code>
         */
        public String getPrivacyJump() {
            // Same lazy decode as getAppName.
            Object ref = privacyJump_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    privacyJump_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string privacyJump = 8;</code>
         */
        public ByteString
        getPrivacyJumpBytes() {
            // Same lazy encode as getAppNameBytes.
            Object ref = privacyJump_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                privacyJump_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string permissions = 9;
        public static final int PERMISSIONS_FIELD_NUMBER = 9;
        /**
         * Field 9, presence bit 0x100, same lazy string storage.
         */
        private Object permissions_;
        /**
         * <code>optional string permissions = 9;</code>
         */
        public boolean hasPermissions() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional string permissions = 9;</code>
         */
        public String getPermissions() {
            // Same lazy decode as getAppName.
            Object ref = permissions_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    permissions_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string permissions = 9;</code>
         */
        public ByteString
        getPermissionsBytes() {
            // Same lazy encode as getAppNameBytes.
            Object ref = permissions_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                permissions_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 hasCoupon = 10;
        public static final int HASCOUPON_FIELD_NUMBER = 10;
        /**
         * Field 10, presence bit 0x200, int32 varint.
         */
        private int hasCoupon_;
        /**
         * <code>optional int32 hasCoupon = 10;</code>
         */
        public boolean hasHasCoupon() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <code>optional int32 hasCoupon = 10;</code>
         */
        public int getHasCoupon() {
            return hasCoupon_;
        }

        // repeated KeyValue trackContents = 11;
        public static final int TRACKCONTENTS_FIELD_NUMBER = 11;
        /**
         * Field 11 list; having no presence bit, an empty list counts as absent and writes
         * nothing.
         */
        private List<PbKeyValue.KeyValue> trackContents_;
        /**
         * <code>repeated KeyValue trackContents = 11;</code>
         */
        public List<PbKeyValue.KeyValue> getTrackContentsList() {
            // Returns the stored list itself, not a copy; after parsing it is either the shared
            // empty list or a read-only wrapper.
            return trackContents_;
        }
        /**
         * <code>repeated KeyValue trackContents = 11;</code>
         */
        public List<? extends PbKeyValue.KeyValueOrBuilder>
        getTrackContentsOrBuilderList() {
            // Same object typed as the OrBuilder view.
            return trackContents_;
        }
        /**
         * <code>repeated KeyValue trackContents = 11;</code>
         */
        public int getTrackContentsCount() {
            // Zero when the field was absent.
            return trackContents_.size();
        }
        /**
         * <code>repeated KeyValue trackContents = 11;</code>
         */
        public PbKeyValue.KeyValue getTrackContents(int index) {
            // Plain list access, so an index outside 0 to count-1 throws
            // IndexOutOfBoundsException.
            return trackContents_.get(index);
        }
        /**
         * <code>repeated KeyValue trackContents = 11;</code>
         */
        public PbKeyValue.KeyValueOrBuilder getTrackContentsOrBuilder(
                int index) {
            // Same element as getTrackContents, typed as the OrBuilder view.
            return trackContents_.get(index);
        }

        // optional string dpUrl = 12;
        public static final int DPURL_FIELD_NUMBER = 12;
        /**
         * Field 12 with message bit 0x400; the Builder keeps it at 0x800, and buildPartial maps
         * one to the other.
         */
        private Object dpUrl_;
        /**
         * <code>optional string dpUrl = 12;</code>
         */
        public boolean hasDpUrl() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * <code>optional string dpUrl = 12;</code>
         */
        public String getDpUrl() {
            // Same lazy decode as getAppName.
            Object ref = dpUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    dpUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string dpUrl = 12;</code>
         */
        public ByteString
        getDpUrlBytes() {
            // Same lazy encode as getAppNameBytes.
            Object ref = dpUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                dpUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string trackId = 13;
        public static final int TRACKID_FIELD_NUMBER = 13;
        /**
         * Field 13, message bit 0x800 (Builder bit 0x1000).
         */
        private Object trackId_;
        /**
         * <code>optional string trackId = 13;</code>
         */
        public boolean hasTrackId() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        /**
         * <code>optional string trackId = 13;</code>
         */
        public String getTrackId() {
            // Same lazy decode as getAppName.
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
         * <code>optional string trackId = 13;</code>
         */
        public ByteString
        getTrackIdBytes() {
            // Same lazy encode as getAppNameBytes.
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

        // optional int32 userStatus = 14;
        public static final int USERSTATUS_FIELD_NUMBER = 14;
        /**
         * Field 14, message bit 0x1000 (Builder bit 0x2000), int32 varint.
         */
        private int userStatus_;
        /**
         * <code>optional int32 userStatus = 14;</code>
         */
        public boolean hasUserStatus() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        /**
         * <code>optional int32 userStatus = 14;</code>
         */
        public int getUserStatus() {
            return userStatus_;
        }

        // optional int64 giftId = 15;
        public static final int GIFTID_FIELD_NUMBER = 15;
        /**
         * Field 15, message bit 0x2000 (Builder bit 0x4000), int64 varint.
         */
        private long giftId_;
        /**
         * <code>optional int64 giftId = 15;</code>
         */
        public boolean hasGiftId() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        /**
         * <code>optional int64 giftId = 15;</code>
         */
        public long getGiftId() {
            return giftId_;
        }

        // optional string permissionsUrl = 16;
        public static final int PERMISSIONSURL_FIELD_NUMBER = 16;
        /**
         * Field 16, message bit 0x4000 (Builder bit 0x8000), lazy string storage.
         */
        private Object permissionsUrl_;
        /**
         * <code>optional string permissionsUrl = 16;</code>
         */
        public boolean hasPermissionsUrl() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        /**
         * <code>optional string permissionsUrl = 16;</code>
         */
        public String getPermissionsUrl() {
            // Same lazy decode as getAppName.
            Object ref = permissionsUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    permissionsUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string permissionsUrl = 16;</code>
         */
        public ByteString
        getPermissionsUrlBytes() {
            // Same lazy encode as getAppNameBytes.
            Object ref = permissionsUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                permissionsUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string descUrl = 17;
        public static final int DESCURL_FIELD_NUMBER = 17;
        /**
         * Field 17, message bit 0x8000 (Builder bit 0x10000), lazy string storage.
         */
        private Object descUrl_;
        /**
         * <code>optional string descUrl = 17;</code>
         */
        public boolean hasDescUrl() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        /**
         * <code>optional string descUrl = 17;</code>
         */
        public String getDescUrl() {
            // Same lazy decode as getAppName.
            Object ref = descUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    descUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string descUrl = 17;</code>
         */
        public ByteString
        getDescUrlBytes() {
            // Same lazy encode as getAppNameBytes.
            Object ref = descUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                descUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated KeyValue trackIds = 18;
        public static final int TRACKIDS_FIELD_NUMBER = 18;
        /**
         * Field 18 list, handled like trackContents_: no presence bit, and empty means absent.
         */
        private List<PbKeyValue.KeyValue> trackIds_;
        /**
         * <code>repeated KeyValue trackIds = 18;</code>
         */
        public List<PbKeyValue.KeyValue> getTrackIdsList() {
            // Returns the stored list itself, not a copy.
            return trackIds_;
        }
        /**
         * <code>repeated KeyValue trackIds = 18;</code>
         */
        public List<? extends PbKeyValue.KeyValueOrBuilder>
        getTrackIdsOrBuilderList() {
            return trackIds_;
        }
        /**
         * <code>repeated KeyValue trackIds = 18;</code>
         */
        public int getTrackIdsCount() {
            // Zero when the field was absent.
            return trackIds_.size();
        }
        /**
         * <code>repeated KeyValue trackIds = 18;</code>
         */
        public PbKeyValue.KeyValue getTrackIds(int index) {
            // Throws IndexOutOfBoundsException for an index outside the list.
            return trackIds_.get(index);
        }
        /**
         * <code>repeated KeyValue trackIds = 18;</code>
         */
        public PbKeyValue.KeyValueOrBuilder getTrackIdsOrBuilder(
                int index) {
            return trackIds_.get(index);
        }

        // optional int32 cloudGameMark = 19;
        public static final int CLOUDGAMEMARK_FIELD_NUMBER = 19;
        /**
         * Field 19, message bit 0x10000 (Builder bit 0x40000).
         */
        private int cloudGameMark_;
        /**
         * <code>optional int32 cloudGameMark = 19;</code>
         */
        public boolean hasCloudGameMark() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        /**
         * <code>optional int32 cloudGameMark = 19;</code>
         */
        public int getCloudGameMark() {
            return cloudGameMark_;
        }

        // optional int32 displayType = 20;
        public static final int DISPLAYTYPE_FIELD_NUMBER = 20;
        /**
         * Field 20, message bit 0x20000 (Builder bit 0x80000).
         */
        private int displayType_;
        /**
         * <code>optional int32 displayType = 20;</code>
         */
        public boolean hasDisplayType() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        /**
         * <code>optional int32 displayType = 20;</code>
         */
        public int getDisplayType() {
            return displayType_;
        }

        /**
         * Default values shared by the parsing constructor and the default instance; it leaves
         * bitField0_ alone, so presence stays as set elsewhere.
         */
        private void initFields() {
            appName_ = "";
            appPkg_ = "";
            appId_ = 0L;
            subStatus_ = 0;
            showStyle_ = 0;
            versionName_ = "";
            developer_ = "";
            privacyJump_ = "";
            permissions_ = "";
            hasCoupon_ = 0;
            // The shared immutable empty list; code that adds elements must first swap in its own
            // ArrayList, as the parser and Builder do.
            trackContents_ = java.util.Collections.emptyList();
            dpUrl_ = "";
            trackId_ = "";
            userStatus_ = 0;
            giftId_ = 0L;
            permissionsUrl_ = "";
            descUrl_ = "";
            trackIds_ = java.util.Collections.emptyList();
            cloudGameMark_ = 0;
            displayType_ = 0;
        }
        /**
         * Cache of the initialization check: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * The message has no required fields, so the first call stores 1 and every call returns
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits present fields in ascending field number; a field whose bit is clear is skipped
         * even if its value is non-default.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Goes through getAppNameBytes, so a cached String is encoded once and kept as a
                // ByteString for later writes.
                output.writeBytes(1, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAppPkgBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, appId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, subStatus_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, showStyle_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getVersionNameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getDeveloperBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getPrivacyJumpBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getPermissionsBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, hasCoupon_);
            }
            // Each element is written as its own tag-11 record with a length prefix, placed
            // between fields 10 and 12 to keep the number order.
            for (int i = 0; i < trackContents_.size(); i++) {
                output.writeMessage(11, trackContents_.get(i));
            }
            // Checks message bit 0x400 for dpUrl, matching the parser's layout rather than the
            // Builder's.
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(12, getDpUrlBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(13, getTrackIdBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(14, userStatus_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt64(15, giftId_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(16, getPermissionsUrlBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBytes(17, getDescUrlBytes());
            }
            // Field 18 elements are written in list order, each as a separate tag-18 record.
            for (int i = 0; i < trackIds_.size(); i++) {
                output.writeMessage(18, trackIds_.get(i));
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeInt32(19, cloudGameMark_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeInt32(20, displayType_);
            }
        }

        /**
         * Cached encoded size, -1 until first computed; safe to keep because fields do not change
         * after construction, only their string form does.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Adds tag, length and payload bytes for each present field; for example appName "ab"
         * alone gives 1 tag byte + 1 length byte + 2 data bytes = 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeBytesSize counts the tag, the varint length and the bytes; this call may
                // also switch appName_ to its ByteString form.
                size += CodedOutputStream
                        .computeBytesSize(1, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getAppPkgBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // For example appId 300 counts 1 tag byte + 2 varint bytes = 3.
                size += CodedOutputStream
                        .computeInt64Size(3, appId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, subStatus_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, showStyle_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getVersionNameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getDeveloperBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getPrivacyJumpBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getPermissionsBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(10, hasCoupon_);
            }
            // Each element costs its tag, the varint of its own size and that size.
            for (int i = 0; i < trackContents_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(11, trackContents_.get(i));
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getDpUrlBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(13, getTrackIdBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeInt32Size(14, userStatus_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt64Size(15, giftId_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                // Field numbers from 16 up need a two-byte tag, so this adds one byte more per
                // field than fields 1 to 15.
                size += CodedOutputStream
                        .computeBytesSize(16, getPermissionsUrlBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeBytesSize(17, getDescUrlBytes());
            }
            for (int i = 0; i < trackIds_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(18, trackIds_.get(i));
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeInt32Size(19, cloudGameMark_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeInt32Size(20, displayType_);
            }
            // Later calls, including the one in writeTo, return this value without recomputing.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Hands Java serialization to the superclass's replacement object instead of writing these
         * fields directly.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload just forwards to PARSER, which adds the
         * isInitialized check to the raw parse.
         */
        public static SubscriptionInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SubscriptionInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SubscriptionInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SubscriptionInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SubscriptionInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SubscriptionInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; the well-known parser returns null when the stream is already at its
         * end.
         */
        public static SubscriptionInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static SubscriptionInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static SubscriptionInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SubscriptionInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty Builder with all presence bits clear.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields present in the prototype; an identical default instance is
         * skipped at once by mergeFrom.
         */
        public static Builder newBuilder(SubscriptionInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Builder holding this message's present fields, for making an edited copy.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code SubscriptionInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SubscriptionInfo, Builder>
                implements SubscriptionInfoOrBuilder {
            // Construct using SubscriptionInfo.newBuilder()
            private Builder() {
                // Empty hook; the lite runtime has no nested field builders to set up.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Builder-side presence and list flags: 0x1 to 0x200 for fields 1 to 10, 0x400 marks
             * trackContents_ as a private mutable list, 0x800 to 0x10000 for fields 12 to 17,
             * 0x20000 marks trackIds_ as mutable, and 0x40000 and 0x80000 are fields 19 and 20.
             */
            private int bitField0_;

            /**
             * Only factory for builders; newBuilder calls it.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears its bit, returning the same builder so
             * calls can chain.
             */
            public Builder clear() {
                // Lets the base builder reset its own state first.
                super.clear();
                appName_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                appPkg_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                appId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                subStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                showStyle_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                versionName_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                developer_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                privacyJump_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                permissions_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                hasCoupon_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                // Restores the shared empty list and clears the mutable flag, so the next add
                // makes a fresh ArrayList rather than touching a list a built message may hold.
                trackContents_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                dpUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                trackId_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                userStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                giftId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00004000);
                permissionsUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                descUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                trackIds_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00020000);
                cloudGameMark_ = 0;
                bitField0_ = (bitField0_ & ~0x00040000);
                displayType_ = 0;
                bitField0_ = (bitField0_ & ~0x00080000);
                return this;
            }

            /**
             * Builds a partial message and merges it into a new builder; because buildPartial
             * freezes the lists, both builders share them until one side edits and makes its own
             * copy.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * The default instance, the same one SubscriptionInfo.getDefaultInstance returns.
             */
            public SubscriptionInfo getDefaultInstanceForType() {
                return SubscriptionInfo.getDefaultInstance();
            }

            /**
             * Uses buildPartial and then checks isInitialized, which always passes here, so no
             * exception is thrown for missing fields.
             */
            public SubscriptionInfo build() {
                SubscriptionInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message and rebuilds the presence bits in message
             * layout; values are copied even when absent, so the message holds the builder's
             * defaults for those.
             */
            public SubscriptionInfo buildPartial() {
                SubscriptionInfo result = new SubscriptionInfo(this);
                // Snapshot of the builder bits taken before the list steps below clear the mutable
                // flags.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appName_ = appName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.appPkg_ = appPkg_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.appId_ = appId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.subStatus_ = subStatus_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.showStyle_ = showStyle_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.versionName_ = versionName_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.developer_ = developer_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.privacyJump_ = privacyJump_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.permissions_ = permissions_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.hasCoupon_ = hasCoupon_;
                // Wraps a mutable list read-only and clears the flag, handing that list to the
                // message; a later edit on this builder then copies it instead of changing the
                // built message.
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    trackContents_ = java.util.Collections.unmodifiableList(trackContents_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.trackContents_ = trackContents_;
                // Remaps dpUrl from builder bit 0x800 to message bit 0x400; from here each builder
                // bit moves down one place, as field 11 has no presence bit in the message.
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.dpUrl_ = dpUrl_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.trackId_ = trackId_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.userStatus_ = userStatus_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.giftId_ = giftId_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.permissionsUrl_ = permissionsUrl_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.descUrl_ = descUrl_;
                // Same freeze step for trackIds_; it tests live bitField0_, not the snapshot,
                // because the flag is cleared here.
                if (((bitField0_ & 0x00020000) == 0x00020000)) {
                    trackIds_ = java.util.Collections.unmodifiableList(trackIds_);
                    bitField0_ = (bitField0_ & ~0x00020000);
                }
                result.trackIds_ = trackIds_;
                // Remaps cloudGameMark from builder bit 0x40000 to message bit 0x10000, two places
                // down, skipping both list flags.
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.cloudGameMark_ = cloudGameMark_;
                // Remaps displayType from builder bit 0x80000 to message bit 0x20000.
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.displayType_ = displayType_;
                // Sets the message's presence bits all at once after every field is copied.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overlays the fields present in other onto this builder; absent fields leave current
             * values alone, and lists are appended rather than replaced.
             */
            public Builder mergeFrom(SubscriptionInfo other) {
                // Returns at once for the shared default instance, which has nothing present.
                if (other == SubscriptionInfo.getDefaultInstance()) return this;
                if (other.hasAppName()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored object in whatever form it is, String or ByteString,
                    // without decoding.
                    appName_ = other.appName_;

                }
                if (other.hasAppPkg()) {
                    bitField0_ |= 0x00000002;
                    appPkg_ = other.appPkg_;

                }
                if (other.hasAppId()) {
                    // Scalar fields go through their setters, which set the builder-layout bit.
                    setAppId(other.getAppId());
                }
                if (other.hasSubStatus()) {
                    setSubStatus(other.getSubStatus());
                }
                if (other.hasShowStyle()) {
                    setShowStyle(other.getShowStyle());
                }
                if (other.hasVersionName()) {
                    bitField0_ |= 0x00000020;
                    versionName_ = other.versionName_;

                }
                if (other.hasDeveloper()) {
                    bitField0_ |= 0x00000040;
                    developer_ = other.developer_;

                }
                if (other.hasPrivacyJump()) {
                    bitField0_ |= 0x00000080;
                    privacyJump_ = other.privacyJump_;

                }
                if (other.hasPermissions()) {
                    bitField0_ |= 0x00000100;
                    permissions_ = other.permissions_;

                }
                if (other.hasHasCoupon()) {
                    setHasCoupon(other.getHasCoupon());
                }
                // An empty list in other adds nothing, so a builder list is never cleared by a
                // merge.
                if (!other.trackContents_.isEmpty()) {
                    if (trackContents_.isEmpty()) {
                        // If this builder has nothing yet, it reuses other's list and clears the
                        // mutable flag, so any later edit copies it first and leaves other
                        // untouched.
                        trackContents_ = other.trackContents_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        // Otherwise makes the builder's list private and appends, for example 2
                        // existing plus 3 merged gives 5 elements in that order.
                        ensureTrackContentsIsMutable();
                        trackContents_.addAll(other.trackContents_);
                    }

                }
                if (other.hasDpUrl()) {
                    // Sets builder bit 0x800 for dpUrl even though other, a message, tracks it at
                    // 0x400.
                    bitField0_ |= 0x00000800;
                    dpUrl_ = other.dpUrl_;

                }
                if (other.hasTrackId()) {
                    bitField0_ |= 0x00001000;
                    trackId_ = other.trackId_;

                }
                if (other.hasUserStatus()) {
                    setUserStatus(other.getUserStatus());
                }
                if (other.hasGiftId()) {
                    setGiftId(other.getGiftId());
                }
                if (other.hasPermissionsUrl()) {
                    bitField0_ |= 0x00008000;
                    permissionsUrl_ = other.permissionsUrl_;

                }
                if (other.hasDescUrl()) {
                    bitField0_ |= 0x00010000;
                    descUrl_ = other.descUrl_;

                }
                // Same merge rule as trackContents_, using the 0x20000 mutable flag.
                if (!other.trackIds_.isEmpty()) {
                    if (trackIds_.isEmpty()) {
                        trackIds_ = other.trackIds_;
                        bitField0_ = (bitField0_ & ~0x00020000);
                    } else {
                        ensureTrackIdsIsMutable();
                        trackIds_.addAll(other.trackIds_);
                    }

                }
                if (other.hasCloudGameMark()) {
                    setCloudGameMark(other.getCloudGameMark());
                }
                if (other.hasDisplayType()) {
                    setDisplayType(other.getDisplayType());
                }
                return this;
            }

            /**
             * Always true, as no field is required.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message from the stream and merges it; if parsing fails, whatever was
             * read is still merged before the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SubscriptionInfo parsedMessage = null;
                try {
                    // Parses into a separate message first, so present-field rules and list
                    // appending from mergeFrom(SubscriptionInfo) apply to stream input too.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message attached by the parsing constructor's catch
                    // blocks.
                    parsedMessage = (SubscriptionInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on success and on failure; null only if the exception carried no
                    // partial message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // optional string appName = 1;
            private Object appName_ = "";
            /**
             * <code>optional string appName = 1;</code>
             */
            public boolean hasAppName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional string appName = 1;</code>
             */
            public String getAppName() {
                // Unlike the message getter, this caches the decoded String at once without a
                // UTF-8 check, so later byte access re-encodes that text rather than returning the
                // original bytes.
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
             * <code>optional string appName = 1;</code>
             */
            public ByteString
            getAppNameBytes() {
                // Encodes a cached String to UTF-8 and keeps the ByteString, which buildPartial
                // then hands to the message.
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
             * <code>optional string appName = 1;</code>
             */
            public Builder setAppName(
                    String value) {
                // Null is rejected so the field always holds a String or ByteString that the
                // getters can cast.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appName_ = value;

                return this;
            }
            /**
             * <code>optional string appName = 1;</code>
             */
            public Builder clearAppName() {
                // Restores the default's value and clears bit 0x1, so the field is not written.
                bitField0_ = (bitField0_ & ~0x00000001);
                appName_ = getDefaultInstance().getAppName();

                return this;
            }
            /**
             * <code>optional string appName = 1;</code>
             */
            public Builder setAppNameBytes(
                    ByteString value) {
                // Stores the bytes as given, without a UTF-8 check; they are decoded only when
                // getAppName is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appName_ = value;

                return this;
            }

            // optional string appPkg = 2;
            private Object appPkg_ = "";
            /**
             * <code>optional string appPkg = 2;</code>
             */
            public boolean hasAppPkg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string appPkg = 2;</code>
             */
            public String getAppPkg() {
                // Same caching decode as Builder.getAppName.
                Object ref = appPkg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    appPkg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string appPkg = 2;</code>
             */
            public ByteString
            getAppPkgBytes() {
                // Same caching encode as Builder.getAppNameBytes.
                Object ref = appPkg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appPkg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string appPkg = 2;</code>
             */
            public Builder setAppPkg(
                    String value) {
                // Rejects null for the same reason as setAppName.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appPkg_ = value;

                return this;
            }
            /**
             * <code>optional string appPkg = 2;</code>
             */
            public Builder clearAppPkg() {
                // Clears bit 0x2 and restores the default value.
                bitField0_ = (bitField0_ & ~0x00000002);
                appPkg_ = getDefaultInstance().getAppPkg();

                return this;
            }
            /**
             * <code>optional string appPkg = 2;</code>
             */
            public Builder setAppPkgBytes(
                    ByteString value) {
                // Stores raw bytes without validation, like setAppNameBytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appPkg_ = value;

                return this;
            }

            // optional int64 appId = 3;
            private long appId_ ;
            /**
             * <code>optional int64 appId = 3;</code>
             */
            public boolean hasAppId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional int64 appId = 3;</code>
             */
            public long getAppId() {
                return appId_;
            }
            /**
             * <code>optional int64 appId = 3;</code>
             */
            public Builder setAppId(long value) {
                // Any long is accepted, including negatives; sets bit 0x4.
                bitField0_ |= 0x00000004;
                appId_ = value;

                return this;
            }
            /**
             * <code>optional int64 appId = 3;</code>
             */
            public Builder clearAppId() {
                // Clears bit 0x4 and resets the value to 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                appId_ = 0L;

                return this;
            }

            // optional int32 subStatus = 4;
            private int subStatus_ ;
            /**
             * <code>optional int32 subStatus = 4;</code>
             */
            public boolean hasSubStatus() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional int32 subStatus = 4;</code>
             */
            public int getSubStatus() {
                return subStatus_;
            }
            /**
             * <code>optional int32 subStatus = 4;</code>
             */
            public Builder setSubStatus(int value) {
                // Sets builder bit 0x8; any int is accepted.
                bitField0_ |= 0x00000008;
                subStatus_ = value;

                return this;
            }
            /**
             * <code>optional int32 subStatus = 4;</code>
             */
            public Builder clearSubStatus() {
                // Clears bit 0x8 and resets to 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                subStatus_ = 0;

                return this;
            }

            // optional int32 showStyle = 5;
            private int showStyle_ ;
            /**
             * <code>optional int32 showStyle = 5;</code>
             */
            public boolean hasShowStyle() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional int32 showStyle = 5;</code>
             */
            public int getShowStyle() {
                return showStyle_;
            }
            /**
             * <code>optional int32 showStyle = 5;</code>
             */
            public Builder setShowStyle(int value) {
                // Sets builder bit 0x10.
                bitField0_ |= 0x00000010;
                showStyle_ = value;

                return this;
            }
            /**
             * <code>optional int32 showStyle = 5;</code>
             */
            public Builder clearShowStyle() {
                // Clears bit 0x10 and resets to 0.
                bitField0_ = (bitField0_ & ~0x00000010);
                showStyle_ = 0;

                return this;
            }

            // optional string versionName = 6;
            private Object versionName_ = "";
            /**
             * <code>optional string versionName = 6;</code>
             */
            public boolean hasVersionName() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional string versionName = 6;</code>
             */
            public String getVersionName() {
                // Same caching decode as Builder.getAppName.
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
             * <code>optional string versionName = 6;</code>
             */
            public ByteString
            getVersionNameBytes() {
                // Same caching encode as Builder.getAppNameBytes.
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
             * <code>optional string versionName = 6;</code>
             */
            public Builder setVersionName(
                    String value) {
                // Null rejected; otherwise sets bit 0x20.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                versionName_ = value;

                return this;
            }
            /**
             * <code>optional string versionName = 6;</code>
             */
            public Builder clearVersionName() {
                // Clears bit 0x20 and restores the default.
                bitField0_ = (bitField0_ & ~0x00000020);
                versionName_ = getDefaultInstance().getVersionName();

                return this;
            }
            /**
             * <code>optional string versionName = 6;</code>
             */
            public Builder setVersionNameBytes(
                    ByteString value) {
                // Raw bytes stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                versionName_ = value;

                return this;
            }

            // optional string developer = 7;
            private Object developer_ = "";
            /**
             * <code>optional string developer = 7;</code>
             */
            public boolean hasDeveloper() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>optional string developer = 7;</code>
             */
            public String getDeveloper() {
                // Same caching decode as Builder.getAppName.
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
             * <code>optional string developer = 7;</code>
             */
            public ByteString
            getDeveloperBytes() {
                // Same caching encode as Builder.getAppNameBytes.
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
             * <code>optional string developer = 7;</code>
             */
            public Builder setDeveloper(
                    String value) {
                // Null rejected; otherwise sets bit 0x40.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                developer_ = value;

                return this;
            }
            /**
             * <code>optional string developer = 7;</code>
             */
            public Builder clearDeveloper() {
                // Clears bit 0x40 and restores the default.
                bitField0_ = (bitField0_ & ~0x00000040);
                developer_ = getDefaultInstance().getDeveloper();

                return this;
            }
            /**
             * <code>optional string developer = 7;</code>
             */
            public Builder setDeveloperBytes(
                    ByteString value) {
                // Raw bytes stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                developer_ = value;

                return this;
            }

            // optional string privacyJump = 8;
            private Object privacyJump_ = "";
            /**
             * <code>optional string privacyJump = 8;</code>
             */
            public boolean hasPrivacyJump() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            /**
             * <code>optional string privacyJump = 8;</code>
             */
            public String getPrivacyJump() {
                // Same caching decode as Builder.getAppName.
                Object ref = privacyJump_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    privacyJump_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string privacyJump = 8;</code>
             */
            public ByteString
            getPrivacyJumpBytes() {
                // Same caching encode as Builder.getAppNameBytes.
                Object ref = privacyJump_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    privacyJump_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string privacyJump = 8;</code>
             */
            public Builder setPrivacyJump(
                    String value) {
                // Null rejected; otherwise sets bit 0x80.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                privacyJump_ = value;

                return this;
            }
            /**
             * <code>optional string privacyJump = 8;</code>
             */
            public Builder clearPrivacyJump() {
                // Clears bit 0x80 and restores the default.
                bitField0_ = (bitField0_ & ~0x00000080);
                privacyJump_ = getDefaultInstance().getPrivacyJump();

                return this;
            }
            /**
             * <code>optional string privacyJump = 8;</code>
             */
            public Builder setPrivacyJumpBytes(
                    ByteString value) {
                // Raw bytes stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                privacyJump_ = value;

                return this;
            }

            // optional string permissions = 9;
            private Object permissions_ = "";
            /**
             * <code>optional string permissions = 9;</code>
             */
            public boolean hasPermissions() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
             * <code>optional string permissions = 9;</code>
             */
            public String getPermissions() {
                // Same caching decode as Builder.getAppName.
                Object ref = permissions_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    permissions_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string permissions = 9;</code>
             */
            public ByteString
            getPermissionsBytes() {
                // Same caching encode as Builder.getAppNameBytes.
                Object ref = permissions_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    permissions_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string permissions = 9;</code>
             */
            public Builder setPermissions(
                    String value) {
                // Null rejected; otherwise sets bit 0x100.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                permissions_ = value;

                return this;
            }
            /**
             * <code>optional string permissions = 9;</code>
             */
            public Builder clearPermissions() {
                // Clears bit 0x100 and restores the default.
                bitField0_ = (bitField0_ & ~0x00000100);
                permissions_ = getDefaultInstance().getPermissions();

                return this;
            }
            /**
             * <code>optional string permissions = 9;</code>
             */
            public Builder setPermissionsBytes(
                    ByteString value) {
                // Raw bytes stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                permissions_ = value;

                return this;
            }

            // optional int32 hasCoupon = 10;
            private int hasCoupon_ ;
            /**
             * <code>optional int32 hasCoupon = 10;</code>
             */
            public boolean hasHasCoupon() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
             * <code>optional int32 hasCoupon = 10;</code>
             */
            public int getHasCoupon() {
                return hasCoupon_;
            }
            /**
             * <code>optional int32 hasCoupon = 10;</code>
             */
            public Builder setHasCoupon(int value) {
                // Sets builder bit 0x200.
                bitField0_ |= 0x00000200;
                hasCoupon_ = value;

                return this;
            }
            /**
             * <code>optional int32 hasCoupon = 10;</code>
             */
            public Builder clearHasCoupon() {
                // Clears bit 0x200 and resets to 0.
                bitField0_ = (bitField0_ & ~0x00000200);
                hasCoupon_ = 0;

                return this;
            }

            // repeated KeyValue trackContents = 11;
            private List<PbKeyValue.KeyValue> trackContents_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write guard called before every edit: if the list may be shared (the empty
             * default, a list adopted in mergeFrom, or one frozen by buildPartial), it is copied
             * into a new ArrayList and flag 0x400 is set.
             */
            private void ensureTrackContentsIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    trackContents_ = new java.util.ArrayList<PbKeyValue.KeyValue>(trackContents_);
                    bitField0_ |= 0x00000400;
                }
            }

            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public List<PbKeyValue.KeyValue> getTrackContentsList() {
                // A read-only view over the current list, not a copy, so edits made in place
                // through this builder show through it.
                return java.util.Collections.unmodifiableList(trackContents_);
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public int getTrackContentsCount() {
                // Counts the builder's current list, shared or private.
                return trackContents_.size();
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public PbKeyValue.KeyValue getTrackContents(int index) {
                return trackContents_.get(index);
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public Builder setTrackContents(
                    int index, PbKeyValue.KeyValue value) {
                // Rejects null so writeTo never meets a null element.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Copies a shared list first, so a built message's list is never changed; set then
                // fails with IndexOutOfBoundsException for an index outside the list.
                ensureTrackContentsIsMutable();
                trackContents_.set(index, value);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public Builder setTrackContents(
                    int index, PbKeyValue.KeyValue.Builder builderForValue) {
                // Builds the nested value now, so later changes to builderForValue do not reach
                // this list.
                ensureTrackContentsIsMutable();
                trackContents_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public Builder addTrackContents(PbKeyValue.KeyValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackContentsIsMutable();
                // Appends at the end, keeping the order it will be written in.
                trackContents_.add(value);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public Builder addTrackContents(
                    int index, PbKeyValue.KeyValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackContentsIsMutable();
                // Inserts before index; any index from 0 to the current size is allowed, and
                // others throw IndexOutOfBoundsException.
                trackContents_.add(index, value);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public Builder addTrackContents(
                    PbKeyValue.KeyValue.Builder builderForValue) {
                ensureTrackContentsIsMutable();
                // Stores a built snapshot of builderForValue, appended at the end.
                trackContents_.add(builderForValue.build());

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public Builder addTrackContents(
                    int index, PbKeyValue.KeyValue.Builder builderForValue) {
                ensureTrackContentsIsMutable();
                // Stores a built snapshot, inserted before index.
                trackContents_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public Builder addAllTrackContents(
                    Iterable<? extends PbKeyValue.KeyValue> values) {
                // Makes the list private first, then copies every element of values in order
                // through the runtime's helper.
                ensureTrackContentsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, trackContents_);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public Builder clearTrackContents() {
                // Drops the list for the shared empty one and clears flag 0x400, leaving any list
                // already handed to a message untouched.
                trackContents_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);

                return this;
            }
            /**
             * <code>repeated KeyValue trackContents = 11;</code>
             */
            public Builder removeTrackContents(int index) {
                // Copies a shared list before removing, so built messages keep all their elements.
                ensureTrackContentsIsMutable();
                trackContents_.remove(index);

                return this;
            }

            // optional string dpUrl = 12;
            private Object dpUrl_ = "";
            /**
             * <code>optional string dpUrl = 12;</code>
             */
            public boolean hasDpUrl() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            /**
             * <code>optional string dpUrl = 12;</code>
             */
            public String getDpUrl() {
                // Same caching decode as Builder.getAppName.
                Object ref = dpUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    dpUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string dpUrl = 12;</code>
             */
            public ByteString
            getDpUrlBytes() {
                // Same caching encode as Builder.getAppNameBytes.
                Object ref = dpUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    dpUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string dpUrl = 12;</code>
             */
            public Builder setDpUrl(
                    String value) {
                // Null rejected; otherwise sets builder bit 0x800, which maps to message bit
                // 0x400.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                dpUrl_ = value;

                return this;
            }
            /**
             * <code>optional string dpUrl = 12;</code>
             */
            public Builder clearDpUrl() {
                // Clears builder bit 0x800 and restores the default.
                bitField0_ = (bitField0_ & ~0x00000800);
                dpUrl_ = getDefaultInstance().getDpUrl();

                return this;
            }
            /**
             * <code>optional string dpUrl = 12;</code>
             */
            public Builder setDpUrlBytes(
                    ByteString value) {
                // Raw bytes stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                dpUrl_ = value;

                return this;
            }

            // optional string trackId = 13;
            private Object trackId_ = "";
            /**
             * <code>optional string trackId = 13;</code>
             */
            public boolean hasTrackId() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            /**
             * <code>optional string trackId = 13;</code>
             */
            public String getTrackId() {
                // Same caching decode as Builder.getAppName.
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
             * <code>optional string trackId = 13;</code>
             */
            public ByteString
            getTrackIdBytes() {
                // Same caching encode as Builder.getAppNameBytes.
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
             * <code>optional string trackId = 13;</code>
             */
            public Builder setTrackId(
                    String value) {
                // Null rejected; otherwise sets builder bit 0x1000 (message bit 0x800).
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                trackId_ = value;

                return this;
            }
            /**
             * <code>optional string trackId = 13;</code>
             */
            public Builder clearTrackId() {
                // Clears builder bit 0x1000 and restores the default.
                bitField0_ = (bitField0_ & ~0x00001000);
                trackId_ = getDefaultInstance().getTrackId();

                return this;
            }
            /**
             * <code>optional string trackId = 13;</code>
             */
            public Builder setTrackIdBytes(
                    ByteString value) {
                // Raw bytes stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                trackId_ = value;

                return this;
            }

            // optional int32 userStatus = 14;
            private int userStatus_ ;
            /**
             * <code>optional int32 userStatus = 14;</code>
             */
            public boolean hasUserStatus() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            /**
             * <code>optional int32 userStatus = 14;</code>
             */
            public int getUserStatus() {
                return userStatus_;
            }
            /**
             * <code>optional int32 userStatus = 14;</code>
             */
            public Builder setUserStatus(int value) {
                // Sets builder bit 0x2000 (message bit 0x1000).
                bitField0_ |= 0x00002000;
                userStatus_ = value;

                return this;
            }
            /**
             * <code>optional int32 userStatus = 14;</code>
             */
            public Builder clearUserStatus() {
                // Clears builder bit 0x2000 and resets to 0.
                bitField0_ = (bitField0_ & ~0x00002000);
                userStatus_ = 0;

                return this;
            }

            // optional int64 giftId = 15;
            private long giftId_ ;
            /**
             * <code>optional int64 giftId = 15;</code>
             */
            public boolean hasGiftId() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            /**
             * <code>optional int64 giftId = 15;</code>
             */
            public long getGiftId() {
                return giftId_;
            }
            /**
             * <code>optional int64 giftId = 15;</code>
             */
            public Builder setGiftId(long value) {
                // Sets builder bit 0x4000 (message bit 0x2000); any long accepted.
                bitField0_ |= 0x00004000;
                giftId_ = value;

                return this;
            }
            /**
             * <code>optional int64 giftId = 15;</code>
             */
            public Builder clearGiftId() {
                // Clears builder bit 0x4000 and resets to 0.
                bitField0_ = (bitField0_ & ~0x00004000);
                giftId_ = 0L;

                return this;
            }

            // optional string permissionsUrl = 16;
            private Object permissionsUrl_ = "";
            /**
             * <code>optional string permissionsUrl = 16;</code>
             */
            public boolean hasPermissionsUrl() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            /**
             * <code>optional string permissionsUrl = 16;</code>
             */
            public String getPermissionsUrl() {
                // Same caching decode as Builder.getAppName.
                Object ref = permissionsUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    permissionsUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string permissionsUrl = 16;</code>
             */
            public ByteString
            getPermissionsUrlBytes() {
                // Same caching encode as Builder.getAppNameBytes.
                Object ref = permissionsUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    permissionsUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string permissionsUrl = 16;</code>
             */
            public Builder setPermissionsUrl(
                    String value) {
                // Null rejected; otherwise sets builder bit 0x8000 (message bit 0x4000).
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                permissionsUrl_ = value;

                return this;
            }
            /**
             * <code>optional string permissionsUrl = 16;</code>
             */
            public Builder clearPermissionsUrl() {
                // Clears builder bit 0x8000 and restores the default.
                bitField0_ = (bitField0_ & ~0x00008000);
                permissionsUrl_ = getDefaultInstance().getPermissionsUrl();

                return this;
            }
            /**
             * <code>optional string permissionsUrl = 16;</code>
             */
            public Builder setPermissionsUrlBytes(
                    ByteString value) {
                // Raw bytes stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                permissionsUrl_ = value;

                return this;
            }

            // optional string descUrl = 17;
            private Object descUrl_ = "";
            /**
             * <code>optional string descUrl = 17;</code>
             */
            public boolean hasDescUrl() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }
            /**
             * <code>optional string descUrl = 17;</code>
             */
            public String getDescUrl() {
                // Same caching decode as Builder.getAppName.
                Object ref = descUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    descUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string descUrl = 17;</code>
             */
            public ByteString
            getDescUrlBytes() {
                // Same caching encode as Builder.getAppNameBytes.
                Object ref = descUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    descUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string descUrl = 17;</code>
             */
            public Builder setDescUrl(
                    String value) {
                // Null rejected; otherwise sets builder bit 0x10000 (message bit 0x8000).
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                descUrl_ = value;

                return this;
            }
            /**
             * <code>optional string descUrl = 17;</code>
             */
            public Builder clearDescUrl() {
                // Clears builder bit 0x10000 and restores the default.
                bitField0_ = (bitField0_ & ~0x00010000);
                descUrl_ = getDefaultInstance().getDescUrl();

                return this;
            }
            /**
             * <code>optional string descUrl = 17;</code>
             */
            public Builder setDescUrlBytes(
                    ByteString value) {
                // Raw bytes stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                descUrl_ = value;

                return this;
            }

            // repeated KeyValue trackIds = 18;
            private List<PbKeyValue.KeyValue> trackIds_ = java.util.Collections.emptyList();
            /**
             * Same copy-on-write guard as ensureTrackContentsIsMutable, using flag 0x20000.
             */
            private void ensureTrackIdsIsMutable() {
                if (!((bitField0_ & 0x00020000) == 0x00020000)) {
                    trackIds_ = new java.util.ArrayList<PbKeyValue.KeyValue>(trackIds_);
                    bitField0_ |= 0x00020000;
                }
            }

            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public List<PbKeyValue.KeyValue> getTrackIdsList() {
                // Read-only view over the current list, not a copy.
                return java.util.Collections.unmodifiableList(trackIds_);
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public int getTrackIdsCount() {
                return trackIds_.size();
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public PbKeyValue.KeyValue getTrackIds(int index) {
                return trackIds_.get(index);
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public Builder setTrackIds(
                    int index, PbKeyValue.KeyValue value) {
                // Rejects null elements.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Copies a shared list first; set throws IndexOutOfBoundsException outside the
                // list.
                ensureTrackIdsIsMutable();
                trackIds_.set(index, value);

                return this;
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public Builder setTrackIds(
                    int index, PbKeyValue.KeyValue.Builder builderForValue) {
                ensureTrackIdsIsMutable();
                // Stores a built snapshot of builderForValue at index.
                trackIds_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public Builder addTrackIds(PbKeyValue.KeyValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackIdsIsMutable();
                // Appends at the end, in write order.
                trackIds_.add(value);

                return this;
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public Builder addTrackIds(
                    int index, PbKeyValue.KeyValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackIdsIsMutable();
                // Inserts before index; valid from 0 to the current size.
                trackIds_.add(index, value);

                return this;
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public Builder addTrackIds(
                    PbKeyValue.KeyValue.Builder builderForValue) {
                ensureTrackIdsIsMutable();
                // Appends a built snapshot of builderForValue.
                trackIds_.add(builderForValue.build());

                return this;
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public Builder addTrackIds(
                    int index, PbKeyValue.KeyValue.Builder builderForValue) {
                ensureTrackIdsIsMutable();
                // Inserts a built snapshot before index.
                trackIds_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public Builder addAllTrackIds(
                    Iterable<? extends PbKeyValue.KeyValue> values) {
                // Makes the list private, then appends every element of values in order.
                ensureTrackIdsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, trackIds_);

                return this;
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public Builder clearTrackIds() {
                // Back to the shared empty list, with flag 0x20000 cleared.
                trackIds_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00020000);

                return this;
            }
            /**
             * <code>repeated KeyValue trackIds = 18;</code>
             */
            public Builder removeTrackIds(int index) {
                // Copies a shared list before removing the element.
                ensureTrackIdsIsMutable();
                trackIds_.remove(index);

                return this;
            }

            // optional int32 cloudGameMark = 19;
            private int cloudGameMark_ ;
            /**
             * <code>optional int32 cloudGameMark = 19;</code>
             */
            public boolean hasCloudGameMark() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }
            /**
             * <code>optional int32 cloudGameMark = 19;</code>
             */
            public int getCloudGameMark() {
                return cloudGameMark_;
            }
            /**
             * <code>optional int32 cloudGameMark = 19;</code>
             */
            public Builder setCloudGameMark(int value) {
                // Sets builder bit 0x40000 (message bit 0x10000).
                bitField0_ |= 0x00040000;
                cloudGameMark_ = value;

                return this;
            }
            /**
             * <code>optional int32 cloudGameMark = 19;</code>
             */
            public Builder clearCloudGameMark() {
                // Clears builder bit 0x40000 and resets to 0.
                bitField0_ = (bitField0_ & ~0x00040000);
                cloudGameMark_ = 0;

                return this;
            }

            // optional int32 displayType = 20;
            private int displayType_ ;
            /**
             * <code>optional int32 displayType = 20;</code>
             */
            public boolean hasDisplayType() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }
            /**
             * <code>optional int32 displayType = 20;</code>
             */
            public int getDisplayType() {
                return displayType_;
            }
            /**
             * <code>optional int32 displayType = 20;</code>
             */
            public Builder setDisplayType(int value) {
                // Sets builder bit 0x80000 (message bit 0x20000).
                bitField0_ |= 0x00080000;
                displayType_ = value;

                return this;
            }
            /**
             * <code>optional int32 displayType = 20;</code>
             */
            public Builder clearDisplayType() {
                // Clears builder bit 0x80000 and resets to 0.
                bitField0_ = (bitField0_ & ~0x00080000);
                displayType_ = 0;

                return this;
            }
        }

        static {
            // Made through the constructor that skips initFields, so defaults are filled on the
            // next step before any caller can reach the instance.
            defaultInstance = new SubscriptionInfo(true);
            // Gives the default instance "" strings, zeros and empty lists; bitField0_ stays zero,
            // so no field counts as present.
            defaultInstance.initFields();
        }
    }

}
