/*
 * Defines three protocol buffer lite message types, AppInfo, HyperlinksInfo and ResourceContent.
 * Each type has a read-only interface, an immutable message class and a mutable Builder.
 * ResourceContent nests one AppInfo and one HyperlinksInfo; those two nest PbLinkItem.LinkItem
 * values, and AppInfo also holds a repeated list of PbKeyValue.KeyValue. Bytes come in through
 * each static PARSER, whose parsing constructor reads tags in a loop and sets a presence bit in
 * bitField0_ for each field it meets; getSerializedSize and writeTo emit only the fields whose bit
 * is set. To make a value, set fields on a Builder and call build or buildPartial, which copies
 * them into a fresh message.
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
 * Acts only as a namespace for the nested message types and their interfaces; the private
 * constructor below keeps it from being instantiated.
 */
public final class PbDetailAllCard {
    private PbDetailAllCard() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view that both AppInfo and AppInfo.Builder implement, so code that only reads
     * fields can accept either. Each hasX reports whether the field was explicitly present. When
     * its bit is clear, getX still returns a usable default: 0, an empty string, or the LinkItem
     * default instance, never null.
     */
    public interface AppInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasAppId();

        long getAppId();

        boolean hasAppName();

        String getAppName();

        ByteString getAppNameBytes();

        boolean hasAppPkg();

        String getAppPkg();

        ByteString getAppPkgBytes();

        boolean hasButtonCase();

        String getButtonCase();

        ByteString getButtonCaseBytes();

        boolean hasDefaultLinkItem();

        PbLinkItem.LinkItem getDefaultLinkItem();

        boolean hasDescUrl();

        String getDescUrl();

        ByteString getDescUrlBytes();

        boolean hasDeveloper();

        String getDeveloper();

        ByteString getDeveloperBytes();

        boolean hasDpLinkItem();

        PbLinkItem.LinkItem getDpLinkItem();

        boolean hasIconUrl();

        String getIconUrl();

        ByteString getIconUrlBytes();

        boolean hasPermissions();

        String getPermissions();

        ByteString getPermissionsBytes();

        boolean hasPermissionsUrl();

        String getPermissionsUrl();

        ByteString getPermissionsUrlBytes();

        boolean hasPrivacyJump();

        String getPrivacyJump();

        ByteString getPrivacyJumpBytes();

        boolean hasRoleId();

        String getRoleId();

        ByteString getRoleIdBytes();

        boolean hasSubStatus();

        int getSubStatus();

        /**
         * trackContents is repeated, so it has no has-method; an empty list means no entries were
         * sent. getTrackContents(index) is only valid for index 0 through getTrackContentsCount()
         * minus 1.
         */
        List<PbKeyValue.KeyValue> getTrackContentsList();

        int getTrackContentsCount();

        PbKeyValue.KeyValue getTrackContents(int index);

        boolean hasTrackId();

        String getTrackId();

        ByteString getTrackIdBytes();

        boolean hasVersionName();

        String getVersionName();

        ByteString getVersionNameBytes();
    }

    /**
     * Immutable once built or parsed, apart from lazy String/ByteString swaps and two memoized
     * caches. Sixteen of its seventeen fields each have one presence bit in bitField0_.
     * trackContents_ has no bit and is judged present by being non-empty.
     */
    public static final class AppInfo extends GeneratedMessageLite implements AppInfoOrBuilder {
        /**
         * Shared all-defaults instance, filled in the static block below. Builder.mergeFrom
         * compares against it by identity to skip work, and nested message fields of other types
         * start out pointing at default instances like this one.
         */
        private static final AppInfo defaultInstance;
        /**
         * Every parseFrom overload below goes through this parser. Its parsePartialFrom simply
         * runs the private parsing constructor. The AbstractParser base supplies the byte array,
         * ByteString and stream entry points, and those entry points check isInitialized, which
         * passes for this type.
         */
        public static Parser<AppInfo> PARSER = new AbstractParser<AppInfo>() {
            @Override
            public AppInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AppInfo(input, extensionRegistry);
            }
        };

        /**
         * Wire field numbers. Each tag in the parsing switch is fieldNumber shifted left by 3 and
         * ORed with the wire type. So APPID (1, varint type 0) arrives as tag 8, and APPNAME (2,
         * length-delimited type 2) as tag 18. The switch uses literal tags, so these constants and
         * the cases must be kept in step by hand.
         */
        public static final int APPID_FIELD_NUMBER = 1;
        public static final int APPNAME_FIELD_NUMBER = 2;
        public static final int APPPKG_FIELD_NUMBER = 3;
        public static final int BUTTONCASE_FIELD_NUMBER = 4;
        public static final int DEFAULTLINKITEM_FIELD_NUMBER = 5;
        public static final int DESCURL_FIELD_NUMBER = 6;
        public static final int DEVELOPER_FIELD_NUMBER = 7;
        public static final int DPLINKITEM_FIELD_NUMBER = 8;
        public static final int ICONURL_FIELD_NUMBER = 9;
        public static final int PERMISSIONS_FIELD_NUMBER = 10;
        public static final int PERMISSIONSURL_FIELD_NUMBER = 11;
        public static final int PRIVACYJUMP_FIELD_NUMBER = 12;
        public static final int ROLEID_FIELD_NUMBER = 13;
        public static final int SUBSTATUS_FIELD_NUMBER = 14;
        public static final int TRACKCONTENTS_FIELD_NUMBER = 15;
        public static final int TRACKID_FIELD_NUMBER = 16;
        public static final int VERSIONNAME_FIELD_NUMBER = 17;
        /**
         * Presence bits in field order, skipping trackContents: 0x1 is appId and 0x2000 is
         * subStatus. trackId therefore takes 0x4000 and versionName 0x8000. writeTo and
         * getSerializedSize read these bits, so a field holding its default value but with its bit
         * set is still written.
         */
        private int bitField0_;
        private long appId_;
        /**
         * Typed Object because every string field holds either a String or a ByteString. The
         * parser stores raw ByteString. The getters convert on demand and may swap the stored
         * form.
         */
        private Object appName_;
        private Object appPkg_;
        private Object buttonCase_;
        private PbLinkItem.LinkItem defaultLinkItem_;
        private Object descUrl_;
        private Object developer_;
        private PbLinkItem.LinkItem dpLinkItem_;
        private Object iconUrl_;
        private Object permissions_;
        private Object permissionsUrl_;
        private Object privacyJump_;
        private Object roleId_;
        private int subStatus_;
        /**
         * Holds either the shared Collections.emptyList() or an unmodifiable wrapper around the
         * ArrayList the parser filled. Builders may take this exact list object through mergeFrom,
         * so it must never be changed in place.
         */
        private List<PbKeyValue.KeyValue> trackContents_;
        private Object trackId_;
        private Object versionName_;
        /**
         * Tri-state cache: -1 means not yet computed, 1 means true, 0 means false. isInitialized
         * only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 marks the size as not yet computed. Caching holds because field values never change
         * after construction. Only the String/ByteString form changes, and a String is cached only
         * from valid UTF-8, so it re-encodes to the same bytes.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new AppInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Used only by Builder.buildPartial, which assigns every field and bitField0_ right after
         * this call.
         */
        private AppInfo(Builder builder) {
            super(builder);
        }

        /**
         * Reserved for the default instance. Fields stay null until initFields runs in the static
         * block.
         */
        private AppInfo(boolean noInit) {
        }

        public static AppInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AppInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Called first by the parsing constructor, so any field missing from the input reads as
         * its proto default instead of null. The static block also calls it for the default
         * instance.
         */
        private void initFields() {
            appId_ = 0L;
            appName_ = "";
            appPkg_ = "";
            buttonCase_ = "";
            defaultLinkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
            descUrl_ = "";
            developer_ = "";
            dpLinkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
            iconUrl_ = "";
            permissions_ = "";
            permissionsUrl_ = "";
            privacyJump_ = "";
            roleId_ = "";
            subStatus_ = 0;
            trackContents_ = Collections.emptyList();
            trackId_ = "";
            versionName_ = "";
        }

        /**
         * Reads tag and value pairs until the loop ends. mutable_bitField0_ is a local flag that
         * only records whether trackContents_ was replaced by a fresh ArrayList. It is kept apart
         * from bitField0_ because the repeated field has no presence bit.
         */
        private AppInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag yields 0 at the end of the input or at the current length limit
                        // of an enclosing message, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = field 1 with wire type 0. readInt64 reads a varint of up to 10
                        // bytes. A later occurrence of the same field overwrites this one, as for
                        // every scalar and string field in this switch.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            appId_ = input.readInt64();
                            break;
                        }
                        // Tag 18 = field 2 with wire type 2. The bytes are stored undecoded;
                        // getAppName decodes them on first use, so malformed UTF-8 does not fail
                        // parsing.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            appName_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            appPkg_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            buttonCase_ = input.readBytes();
                            break;
                        }
                        // Tag 42 = field 5 with wire type 2. If field 5 already appeared earlier
                        // in the same input, the new LinkItem is merged into the earlier one
                        // rather than replacing it. This is the protobuf rule that repeated
                        // occurrences of an embedded message merge.
                        case 42: {
                            PbLinkItem.LinkItem.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000010) == 0x00000010) {
                                subBuilder = defaultLinkItem_.toBuilder();
                            }
                            defaultLinkItem_ = input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(defaultLinkItem_);
                                defaultLinkItem_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after reading, so the check above sees only
                            // occurrences that came earlier in the input.
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            descUrl_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            developer_ = input.readBytes();
                            break;
                        }
                        // Tag 66 = 8 shifted by 3 ORed with 2. It is handled exactly like field 5:
                        // a second record for the same field merges into the first.
                        case 66: {
                            PbLinkItem.LinkItem.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000080) == 0x00000080) {
                                subBuilder = dpLinkItem_.toBuilder();
                            }
                            dpLinkItem_ = input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dpLinkItem_);
                                dpLinkItem_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            iconUrl_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000200;
                            permissions_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000400;
                            permissionsUrl_ = input.readBytes();
                            break;
                        }
                        case 98: {
                            bitField0_ |= 0x00000800;
                            privacyJump_ = input.readBytes();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00001000;
                            roleId_ = input.readBytes();
                            break;
                        }
                        // Tag 112 = 14 shifted by 3 with wire type 0. readInt32 also accepts the
                        // 10-byte form that negative int32 values take on the wire and keeps the
                        // low 32 bits.
                        case 112: {
                            bitField0_ |= 0x00002000;
                            subStatus_ = input.readInt32();
                            break;
                        }
                        // Tag 122 = 15 shifted by 3 ORed with 2, one KeyValue per record. The
                        // first record swaps the shared empty list for a new ArrayList and notes
                        // that in the local flag; later records append. Example: three field-15
                        // records give a list of size 3 in input order.
                        case 122: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                trackContents_ = new ArrayList<PbKeyValue.KeyValue>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            trackContents_.add(input.readMessage(PbKeyValue.KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 130 = 16 shifted by 3 ORed with 2. It is the first tag here that
                        // needs a two-byte varint, because it is at least 128. Its presence bit is
                        // 0x4000 because trackContents took no bit.
                        case 130: {
                            bitField0_ |= 0x00004000;
                            trackId_ = input.readBytes();
                            break;
                        }
                        case 138: {
                            bitField0_ |= 0x00008000;
                            versionName_ = input.readBytes();
                            break;
                        }
                        // Covers unknown fields and known fields sent with an unexpected wire
                        // type; for example, tag 10 is field 1 as length-delimited, which has no
                        // case. Such tags go to parseUnknownField, and a false return ends the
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    trackContents_ = Collections.unmodifiableList(trackContents_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AppInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Lets callers tell an explicit 0 from an absent field; getAppId returns 0 in both cases.
         */
        public boolean hasAppId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getAppId() {
            return appId_;
        }

        public boolean hasAppName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes the stored ByteString on first call. The resulting String replaces the bytes
         * only when they are valid UTF-8. For invalid input, the original bytes are kept, so
         * getAppNameBytes and writeTo still emit exactly what was received, and each call decodes
         * again.
         */
        public String getAppName() {
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appName_ = s;
            }
            return s;
        }

        /**
         * Inverse of getAppName: it encodes a cached String to UTF-8 once and keeps the
         * ByteString. getSerializedSize followed by writeTo then reuse one encoding. The stored
         * form flips according to which getter ran last.
         */
        public ByteString getAppNameBytes() {
            Object ref = appName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasAppPkg() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getAppPkg() {
            Object ref = appPkg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appPkg_ = s;
            }
            return s;
        }

        public ByteString getAppPkgBytes() {
            Object ref = appPkg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appPkg_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasButtonCase() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getButtonCase() {
            Object ref = buttonCase_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                buttonCase_ = s;
            }
            return s;
        }

        public ByteString getButtonCaseBytes() {
            Object ref = buttonCase_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                buttonCase_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDefaultLinkItem() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Returns the LinkItem default instance, not null, when field 5 is absent. Use
         * hasDefaultLinkItem to tell absence from an item that was sent empty.
         */
        public PbLinkItem.LinkItem getDefaultLinkItem() {
            return defaultLinkItem_;
        }

        public boolean hasDescUrl() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getDescUrl() {
            Object ref = descUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                descUrl_ = s;
            }
            return s;
        }

        public ByteString getDescUrlBytes() {
            Object ref = descUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                descUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDeveloper() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public String getDeveloper() {
            Object ref = developer_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                developer_ = s;
            }
            return s;
        }

        public ByteString getDeveloperBytes() {
            Object ref = developer_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                developer_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDpLinkItem() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        /**
         * Like getDefaultLinkItem, this falls back to the LinkItem default instance when field 8
         * is missing, so callers may chain getters without a null check.
         */
        public PbLinkItem.LinkItem getDpLinkItem() {
            return dpLinkItem_;
        }

        public boolean hasIconUrl() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public String getIconUrl() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                iconUrl_ = s;
            }
            return s;
        }

        public ByteString getIconUrlBytes() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iconUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPermissions() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public String getPermissions() {
            Object ref = permissions_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                permissions_ = s;
            }
            return s;
        }

        public ByteString getPermissionsBytes() {
            Object ref = permissions_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                permissions_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPermissionsUrl() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public String getPermissionsUrl() {
            Object ref = permissionsUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                permissionsUrl_ = s;
            }
            return s;
        }

        public ByteString getPermissionsUrlBytes() {
            Object ref = permissionsUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                permissionsUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPrivacyJump() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        public String getPrivacyJump() {
            Object ref = privacyJump_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                privacyJump_ = s;
            }
            return s;
        }

        public ByteString getPrivacyJumpBytes() {
            Object ref = privacyJump_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                privacyJump_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasRoleId() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public String getRoleId() {
            Object ref = roleId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                roleId_ = s;
            }
            return s;
        }

        public ByteString getRoleIdBytes() {
            Object ref = roleId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                roleId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSubStatus() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        /**
         * Field 14 is read and written as int32, so any 32-bit value, including negatives, can be
         * returned here.
         */
        public int getSubStatus() {
            return subStatus_;
        }

        /**
         * Returns the stored list itself. That is either the shared empty list or an unmodifiable
         * wrapper, so callers cannot add to it.
         */
        public List<PbKeyValue.KeyValue> getTrackContentsList() {
            return trackContents_;
        }

        public int getTrackContentsCount() {
            return trackContents_.size();
        }

        /**
         * Delegates to the stored list. An index outside 0 through count minus 1 throws
         * IndexOutOfBoundsException; on an empty list every index throws.
         */
        public PbKeyValue.KeyValue getTrackContents(int index) {
            return trackContents_.get(index);
        }

        public boolean hasTrackId() {
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        public String getTrackId() {
            Object ref = trackId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                trackId_ = s;
            }
            return s;
        }

        public ByteString getTrackIdBytes() {
            Object ref = trackId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                trackId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasVersionName() {
            return (bitField0_ & 0x00008000) == 0x00008000;
        }

        public String getVersionName() {
            Object ref = versionName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                versionName_ = s;
            }
            return s;
        }

        public ByteString getVersionNameBytes() {
            Object ref = versionName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                versionName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * There are no checks to run, so the first call records 1 and every call returns true.
         * build therefore never rejects an AppInfo as uninitialized.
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
         * Writes present fields in field-number order. trackContents is the exception: it writes
         * one field-15 record per element, between fields 14 and 16, whatever bits are set.
         * getSerializedSize runs first so this message's size is memoized before any bytes go out.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(1, appId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getAppNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getAppPkgBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getButtonCaseBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeMessage(5, defaultLinkItem_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(6, getDescUrlBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(7, getDeveloperBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeMessage(8, dpLinkItem_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBytes(9, getIconUrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(10, getPermissionsBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(11, getPermissionsUrlBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBytes(12, getPrivacyJumpBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeBytes(13, getRoleIdBytes());
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeInt32(14, subStatus_);
            }
            for (int i = 0; i < trackContents_.size(); i++) {
                output.writeMessage(15, trackContents_.get(i));
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                output.writeBytes(16, getTrackIdBytes());
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                output.writeBytes(17, getVersionNameBytes());
            }
        }

        /**
         * Adds tag, length and payload bytes for each present field and caches the total. Example:
         * appId 300 costs 1 tag byte plus 2 varint bytes, 3 in all. appName "abc" costs 1 + 1
         * length + 3 = 5. trackId "abc" costs 2 tag bytes + 1 + 3 = 6. A message with just those
         * fields is 14 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt64Size(1, appId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getAppNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getAppPkgBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getButtonCaseBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeMessageSize(5, defaultLinkItem_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(6, getDescUrlBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(7, getDeveloperBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeMessageSize(8, dpLinkItem_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBytesSize(9, getIconUrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(10, getPermissionsBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(11, getPermissionsUrlBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(12, getPrivacyJumpBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeBytesSize(13, getRoleIdBytes());
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeInt32Size(14, subStatus_);
            }
            // Each KeyValue adds its tag byte, its length prefix and its own serialized size; an
            // empty list adds nothing.
            for (int i = 0; i < trackContents_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(15, trackContents_.get(i));
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeBytesSize(16, getTrackIdBytes());
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeBytesSize(17, getVersionNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * These four overloads all delegate to PARSER and throw InvalidProtocolBufferException on
         * malformed input. The stream variant reads the message from the stream until the input
         * ends.
         */
        public static AppInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AppInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * newBuilder starts from all defaults. newBuilder(prototype) copies a message in through
         * mergeFrom, which copies only present fields and appends list entries.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AppInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an editable copy that shares the immutable field values with this message. The
         * list is copied only when the builder first changes it.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of AppInfo, with a different bit layout from the message. Here bit
         * 0x4000 means trackContents_ is a private ArrayList this builder may modify. So trackId
         * uses 0x8000 and versionName 0x10000, and buildPartial translates them to the message
         * layout.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AppInfo, Builder> implements AppInfoOrBuilder {
            private int bitField0_;
            private long appId_ = 0L;
            private Object appName_ = "";
            private Object appPkg_ = "";
            private Object buttonCase_ = "";
            private PbLinkItem.LinkItem defaultLinkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
            private Object descUrl_ = "";
            private Object developer_ = "";
            private PbLinkItem.LinkItem dpLinkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
            private Object iconUrl_ = "";
            private Object permissions_ = "";
            private Object permissionsUrl_ = "";
            private Object privacyJump_ = "";
            private Object roleId_ = "";
            private int subStatus_ = 0;
            private List<PbKeyValue.KeyValue> trackContents_ = Collections.emptyList();
            private Object trackId_ = "";
            private Object versionName_ = "";

            private Builder() {
            }

            /**
             * Restores every default and zeroes all bits, including the list-ownership bit. The
             * next list edit then starts from a new ArrayList instead of touching a list a built
             * message may hold.
             */
            @Override
            public Builder clear() {
                super.clear();
                appId_ = 0L;
                appName_ = "";
                appPkg_ = "";
                buttonCase_ = "";
                defaultLinkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
                descUrl_ = "";
                developer_ = "";
                dpLinkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
                iconUrl_ = "";
                permissions_ = "";
                permissionsUrl_ = "";
                privacyJump_ = "";
                roleId_ = "";
                subStatus_ = 0;
                trackContents_ = Collections.emptyList();
                trackId_ = "";
                versionName_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder. buildPartial
             * gives up list ownership, so afterwards both builders copy the list before their next
             * change and neither affects the other.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AppInfo getDefaultInstanceForType() {
                return AppInfo.getDefaultInstance();
            }

            /**
             * buildPartial plus the initialization check. The check always passes for AppInfo, so
             * this never throws for that reason.
             */
            @Override
            public AppInfo build() {
                AppInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message and sets a message bit for each builder bit.
             * Values are shared, not copied: strings and nested messages do not change once built,
             * and the list is made unmodifiable first.
             */
            public AppInfo buildPartial() {
                AppInfo result = new AppInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appId_ = appId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.appName_ = appName_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.appPkg_ = appPkg_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.buttonCase_ = buttonCase_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.defaultLinkItem_ = defaultLinkItem_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.descUrl_ = descUrl_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.developer_ = developer_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.dpLinkItem_ = dpLinkItem_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000100;
                }
                result.iconUrl_ = iconUrl_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000200;
                }
                result.permissions_ = permissions_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000400;
                }
                result.permissionsUrl_ = permissionsUrl_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000800;
                }
                result.privacyJump_ = privacyJump_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.roleId_ = roleId_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00002000;
                }
                result.subStatus_ = subStatus_;
                // If this builder owns a mutable ArrayList, the list is wrapped as unmodifiable
                // and ownership is dropped. A later add on this builder then goes through
                // ensureTrackContentsIsMutable and copies the list, instead of changing the list
                // the built message holds.
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    trackContents_ = Collections.unmodifiableList(trackContents_);
                    bitField0_ &= ~0x00004000;
                }
                result.trackContents_ = trackContents_;
                // Builder bits 0x8000 and 0x10000 shift down one place, to message bits 0x4000 and
                // 0x8000. Example: a builder with only trackId and versionName set has bitField0_
                // 0x18000 and produces a message whose bitField0_ is 0xC000.
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0_ |= 0x00004000;
                }
                result.trackId_ = trackId_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0_ |= 0x00008000;
                }
                result.versionName_ = versionName_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges another message into this builder. Present scalars and strings overwrite,
             * present LinkItems merge field by field, and trackContents entries are appended after
             * existing ones. Merging the default instance returns at once, because it has nothing
             * present.
             */
            @Override
            public Builder mergeFrom(AppInfo other) {
                if (other == AppInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppId()) {
                    setAppId(other.getAppId());
                }
                // Copies the other message's raw String or ByteString object without converting
                // it. Fields absent in the other message never overwrite values already set here.
                if (other.hasAppName()) {
                    bitField0_ |= 0x00000002;
                    appName_ = other.appName_;
                }
                if (other.hasAppPkg()) {
                    bitField0_ |= 0x00000004;
                    appPkg_ = other.appPkg_;
                }
                if (other.hasButtonCase()) {
                    bitField0_ |= 0x00000008;
                    buttonCase_ = other.buttonCase_;
                }
                if (other.hasDefaultLinkItem()) {
                    mergeDefaultLinkItem(other.getDefaultLinkItem());
                }
                if (other.hasDescUrl()) {
                    bitField0_ |= 0x00000020;
                    descUrl_ = other.descUrl_;
                }
                if (other.hasDeveloper()) {
                    bitField0_ |= 0x00000040;
                    developer_ = other.developer_;
                }
                if (other.hasDpLinkItem()) {
                    mergeDpLinkItem(other.getDpLinkItem());
                }
                if (other.hasIconUrl()) {
                    bitField0_ |= 0x00000100;
                    iconUrl_ = other.iconUrl_;
                }
                if (other.hasPermissions()) {
                    bitField0_ |= 0x00000200;
                    permissions_ = other.permissions_;
                }
                if (other.hasPermissionsUrl()) {
                    bitField0_ |= 0x00000400;
                    permissionsUrl_ = other.permissionsUrl_;
                }
                if (other.hasPrivacyJump()) {
                    bitField0_ |= 0x00000800;
                    privacyJump_ = other.privacyJump_;
                }
                if (other.hasRoleId()) {
                    bitField0_ |= 0x00001000;
                    roleId_ = other.roleId_;
                }
                if (other.hasSubStatus()) {
                    setSubStatus(other.getSubStatus());
                }
                // If this builder's list is empty, the other message's unmodifiable list is reused
                // directly and ownership stays cleared, so no copy is made until a later edit.
                // Otherwise the entries are appended to a list this builder owns. Example:
                // existing [a] merged with [b, c] gives [a, b, c].
                if (!other.trackContents_.isEmpty()) {
                    if (trackContents_.isEmpty()) {
                        trackContents_ = other.trackContents_;
                        bitField0_ &= ~0x00004000;
                    } else {
                        ensureTrackContentsIsMutable();
                        trackContents_.addAll(other.trackContents_);
                    }
                }
                // other.hasTrackId reads message bit 0x4000, while this builder records the same
                // field under its own bit 0x8000.
                if (other.hasTrackId()) {
                    bitField0_ |= 0x00008000;
                    trackId_ = other.trackId_;
                }
                if (other.hasVersionName()) {
                    bitField0_ |= 0x00010000;
                    versionName_ = other.versionName_;
                }
                return this;
            }

            /**
             * Performs no checks and returns true, matching the message's isInitialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it in. If parsing fails partway, the finally block
             * still merges the partial message taken from the exception before rethrowing. This
             * builder therefore keeps whatever fields were read.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AppInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAppId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public long getAppId() {
                return appId_;
            }

            /**
             * Sets the bit even for 0, so hasAppId becomes true and an explicit 0 is written on
             * serialization.
             */
            public Builder setAppId(long value) {
                appId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets the value to 0 and clears the bit, so field 1 is dropped from the next
             * serialized output.
             */
            public Builder clearAppId() {
                appId_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasAppName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Unlike the message getter, this always caches the decoded String, whatever
             * toStringUtf8 returned, even when the stored bytes were not valid UTF-8.
             */
            public String getAppName() {
                Object ref = appName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAppNameBytes() {
                Object ref = appName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, without a UTF-8 check. The built message writes them
             * unchanged, and its getAppName decodes them lazily. A null argument throws
             * NullPointerException before any state changes.
             */
            public Builder setAppNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appName_ = value;
                return this;
            }

            /**
             * Rejects null by throwing NullPointerException, because every getter assumes the
             * field holds a String or a ByteString.
             */
            public Builder setAppName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appName_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the empty-string default and clears the bit, so hasAppName turns false and
             * field 2 is no longer written.
             */
            public Builder clearAppName() {
                appName_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasAppPkg() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getAppPkg() {
                Object ref = appPkg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appPkg_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAppPkgBytes() {
                Object ref = appPkg_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appPkg_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAppPkgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                appPkg_ = value;
                return this;
            }

            public Builder setAppPkg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appPkg_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearAppPkg() {
                appPkg_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasButtonCase() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getButtonCase() {
                Object ref = buttonCase_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    buttonCase_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getButtonCaseBytes() {
                Object ref = buttonCase_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    buttonCase_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setButtonCaseBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                buttonCase_ = value;
                return this;
            }

            public Builder setButtonCase(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                buttonCase_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearButtonCase() {
                buttonCase_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasDefaultLinkItem() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public PbLinkItem.LinkItem getDefaultLinkItem() {
                return defaultLinkItem_;
            }

            /**
             * Replaces any existing item outright, even a non-default one; mergeDefaultLinkItem is
             * the way to combine with what is already there.
             */
            public Builder setDefaultLinkItem(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                defaultLinkItem_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Stores the result of builderForValue.build(), a separate message. Later edits to
             * that builder do not reach this field.
             */
            public Builder setDefaultLinkItem(PbLinkItem.LinkItem.Builder builderForValue) {
                defaultLinkItem_ = builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Merges only when the bit is set and the current item is not the default instance;
             * otherwise value simply replaces the field. Example: with no item set, merging X
             * stores X itself. With a non-default item set, X's present fields are layered onto a
             * new LinkItem.
             */
            public Builder mergeDefaultLinkItem(PbLinkItem.LinkItem value) {
                if ((bitField0_ & 0x00000010) == 0x00000010 && defaultLinkItem_ != PbLinkItem.LinkItem.getDefaultInstance()) {
                    defaultLinkItem_ = PbLinkItem.LinkItem.newBuilder(defaultLinkItem_).mergeFrom(value).buildPartial();
                } else {
                    defaultLinkItem_ = value;
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Points the field back at the shared default instance and clears the bit, so writeTo
             * omits field 5.
             */
            public Builder clearDefaultLinkItem() {
                defaultLinkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasDescUrl() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getDescUrl() {
                Object ref = descUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    descUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDescUrlBytes() {
                Object ref = descUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    descUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDescUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                descUrl_ = value;
                return this;
            }

            public Builder setDescUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                descUrl_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearDescUrl() {
                descUrl_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasDeveloper() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public String getDeveloper() {
                Object ref = developer_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    developer_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDeveloperBytes() {
                Object ref = developer_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    developer_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDeveloperBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                developer_ = value;
                return this;
            }

            public Builder setDeveloper(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                developer_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearDeveloper() {
                developer_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasDpLinkItem() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public PbLinkItem.LinkItem getDpLinkItem() {
                return dpLinkItem_;
            }

            public Builder setDpLinkItem(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dpLinkItem_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder setDpLinkItem(PbLinkItem.LinkItem.Builder builderForValue) {
                dpLinkItem_ = builderForValue.build();
                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * Same rule as mergeDefaultLinkItem, applied to field 8 and bit 0x80.
             * Builder.mergeFrom uses it when the incoming message has dpLinkItem present.
             */
            public Builder mergeDpLinkItem(PbLinkItem.LinkItem value) {
                if ((bitField0_ & 0x00000080) == 0x00000080 && dpLinkItem_ != PbLinkItem.LinkItem.getDefaultInstance()) {
                    dpLinkItem_ = PbLinkItem.LinkItem.newBuilder(dpLinkItem_).mergeFrom(value).buildPartial();
                } else {
                    dpLinkItem_ = value;
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearDpLinkItem() {
                dpLinkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasIconUrl() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public String getIconUrl() {
                Object ref = iconUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iconUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIconUrlBytes() {
                Object ref = iconUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    iconUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIconUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                iconUrl_ = value;
                return this;
            }

            public Builder setIconUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iconUrl_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearIconUrl() {
                iconUrl_ = "";
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasPermissions() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public String getPermissions() {
                Object ref = permissions_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    permissions_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPermissionsBytes() {
                Object ref = permissions_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    permissions_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPermissionsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                permissions_ = value;
                return this;
            }

            public Builder setPermissions(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                permissions_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearPermissions() {
                permissions_ = "";
                bitField0_ &= ~0x00000200;
                return this;
            }

            public boolean hasPermissionsUrl() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            public String getPermissionsUrl() {
                Object ref = permissionsUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    permissionsUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPermissionsUrlBytes() {
                Object ref = permissionsUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    permissionsUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPermissionsUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                permissionsUrl_ = value;
                return this;
            }

            public Builder setPermissionsUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                permissionsUrl_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearPermissionsUrl() {
                permissionsUrl_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            public boolean hasPrivacyJump() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public String getPrivacyJump() {
                Object ref = privacyJump_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    privacyJump_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPrivacyJumpBytes() {
                Object ref = privacyJump_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    privacyJump_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPrivacyJumpBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                privacyJump_ = value;
                return this;
            }

            public Builder setPrivacyJump(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                privacyJump_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearPrivacyJump() {
                privacyJump_ = "";
                bitField0_ &= ~0x00000800;
                return this;
            }

            public boolean hasRoleId() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public String getRoleId() {
                Object ref = roleId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    roleId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getRoleIdBytes() {
                Object ref = roleId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    roleId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRoleIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                roleId_ = value;
                return this;
            }

            public Builder setRoleId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                roleId_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearRoleId() {
                roleId_ = "";
                bitField0_ &= ~0x00001000;
                return this;
            }

            public boolean hasSubStatus() {
                return (bitField0_ & 0x00002000) == 0x00002000;
            }

            public int getSubStatus() {
                return subStatus_;
            }

            /**
             * Accepts any int. A negative value costs 10 bytes on the wire, because int32 encoding
             * sign-extends it to 64 bits; 5 costs 1 byte.
             */
            public Builder setSubStatus(int value) {
                subStatus_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder clearSubStatus() {
                subStatus_ = 0;
                bitField0_ &= ~0x00002000;
                return this;
            }

            /**
             * On the first edit, copies the current list into a new ArrayList and sets ownership
             * bit 0x4000; later edits reuse that copy. This copy-on-write keeps lists shared with
             * built or merged-in messages from changing.
             */
            private void ensureTrackContentsIsMutable() {
                if ((bitField0_ & 0x00004000) != 0x00004000) {
                    trackContents_ = new ArrayList<PbKeyValue.KeyValue>(trackContents_);
                    bitField0_ |= 0x00004000;
                }
            }

            /**
             * Returns a read-only view, so every change has to go through the set, add and clear
             * methods that track ownership.
             */
            public List<PbKeyValue.KeyValue> getTrackContentsList() {
                return Collections.unmodifiableList(trackContents_);
            }

            public int getTrackContentsCount() {
                return trackContents_.size();
            }

            public PbKeyValue.KeyValue getTrackContents(int index) {
                return trackContents_.get(index);
            }

            /**
             * Replaces the entry at index, which must be between 0 and count minus 1. The list is
             * first made private to this builder if it is shared. A null value throws
             * NullPointerException.
             */
            public Builder setTrackContents(int index, PbKeyValue.KeyValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackContentsIsMutable();
                trackContents_.set(index, value);
                return this;
            }

            /**
             * Makes the list private if needed, then appends at the end. Entries keep insertion
             * order, which is the order writeTo emits them as field-15 records.
             */
            public Builder addTrackContents(PbKeyValue.KeyValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackContentsIsMutable();
                trackContents_.add(value);
                return this;
            }

            /**
             * Makes the list private to this builder, then appends every element of values in
             * iteration order.
             */
            public Builder addAllTrackContents(Iterable<? extends PbKeyValue.KeyValue> values) {
                ensureTrackContentsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, trackContents_);
                return this;
            }

            /**
             * Points back at the shared empty list and clears ownership, so the next add allocates
             * a fresh ArrayList. A list already handed to a built message is not touched.
             */
            public Builder clearTrackContents() {
                trackContents_ = Collections.emptyList();
                bitField0_ &= ~0x00004000;
                return this;
            }

            public boolean hasTrackId() {
                return (bitField0_ & 0x00008000) == 0x00008000;
            }

            public String getTrackId() {
                Object ref = trackId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    trackId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTrackIdBytes() {
                Object ref = trackId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    trackId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTrackIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                trackId_ = value;
                return this;
            }

            public Builder setTrackId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                trackId_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder clearTrackId() {
                trackId_ = "";
                bitField0_ &= ~0x00008000;
                return this;
            }

            /**
             * Reads builder bit 0x10000. That bit exists only in the builder layout and becomes
             * message bit 0x8000 in buildPartial.
             */
            public boolean hasVersionName() {
                return (bitField0_ & 0x00010000) == 0x00010000;
            }

            public String getVersionName() {
                Object ref = versionName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    versionName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getVersionNameBytes() {
                Object ref = versionName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    versionName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setVersionNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets builder bit 0x10000 for field 17. Like the other byte setters, it stores
                // the bytes without validating UTF-8.
                bitField0_ |= 0x00010000;
                versionName_ = value;
                return this;
            }

            public Builder setVersionName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                versionName_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }

            /**
             * Clears bit 0x10000 and restores the empty default, so the next built message reports
             * hasVersionName false.
             */
            public Builder clearVersionName() {
                versionName_ = "";
                bitField0_ &= ~0x00010000;
                return this;
            }
        }
    }

    /**
     * Read view of HyperlinksInfo, shared by the message and its Builder. It covers five string
     * fields, one LinkItem and one int32, each with a has-method.
     */
    public interface HyperlinksInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasButtonCase();

        String getButtonCase();

        ByteString getButtonCaseBytes();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasImageUrl();

        String getImageUrl();

        ByteString getImageUrlBytes();

        boolean hasLinkItem();

        PbLinkItem.LinkItem getLinkItem();

        boolean hasSubStatus();

        int getSubStatus();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasVideoResourceId();

        String getVideoResourceId();

        ByteString getVideoResourceIdBytes();
    }

    /**
     * Seven optional fields, each with one presence bit, from 0x1 (buttonCase, field 1) to 0x40
     * (videoResourceId, field 7). There is no repeated field, so message and builder use the same
     * bit layout.
     */
    public static final class HyperlinksInfo extends GeneratedMessageLite implements HyperlinksInfoOrBuilder {
        private static final HyperlinksInfo defaultInstance;
        public static Parser<HyperlinksInfo> PARSER = new AbstractParser<HyperlinksInfo>() {
            @Override
            public HyperlinksInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HyperlinksInfo(input, extensionRegistry);
            }
        };

        /**
         * Tags follow the same rule, field number shifted by 3 ORed with the wire type. buttonCase
         * 1 becomes tag 10, linkItem 4 becomes 34, and subStatus 5 as a varint becomes 40.
         */
        public static final int BUTTONCASE_FIELD_NUMBER = 1;
        public static final int DESC_FIELD_NUMBER = 2;
        public static final int IMAGEURL_FIELD_NUMBER = 3;
        public static final int LINKITEM_FIELD_NUMBER = 4;
        public static final int SUBSTATUS_FIELD_NUMBER = 5;
        public static final int TITLE_FIELD_NUMBER = 6;
        public static final int VIDEORESOURCEID_FIELD_NUMBER = 7;
        private int bitField0_;
        private Object buttonCase_;
        private Object desc_;
        private Object imageUrl_;
        private PbLinkItem.LinkItem linkItem_;
        private int subStatus_;
        private Object title_;
        private Object videoResourceId_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new HyperlinksInfo(true);
            defaultInstance.initFields();
        }

        private HyperlinksInfo(Builder builder) {
            super(builder);
        }

        private HyperlinksInfo(boolean noInit) {
        }

        public static HyperlinksInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public HyperlinksInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            buttonCase_ = "";
            desc_ = "";
            imageUrl_ = "";
            linkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
            subStatus_ = 0;
            title_ = "";
            videoResourceId_ = "";
        }

        /**
         * Same read loop as AppInfo's, but there is no list to lock afterwards, so the finally
         * block only makes extensions immutable.
         */
        private HyperlinksInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            buttonCase_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            imageUrl_ = input.readBytes();
                            break;
                        }
                        // Field 4. A second record merges into the LinkItem already read, through
                        // toBuilder and buildPartial, rather than replacing it.
                        case 34: {
                            PbLinkItem.LinkItem.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000008) == 0x00000008) {
                                subBuilder = linkItem_.toBuilder();
                            }
                            linkItem_ = input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(linkItem_);
                                linkItem_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 40 = field 5 as a varint. Later records overwrite earlier ones, and
                        // a negative value arrives in the 10-byte form.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            subStatus_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            title_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            videoResourceId_ = input.readBytes();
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
        public Parser<HyperlinksInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasButtonCase() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getButtonCase() {
            Object ref = buttonCase_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                buttonCase_ = s;
            }
            return s;
        }

        public ByteString getButtonCaseBytes() {
            Object ref = buttonCase_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                buttonCase_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDesc() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc_ = s;
            }
            return s;
        }

        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasImageUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getImageUrl() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imageUrl_ = s;
            }
            return s;
        }

        public ByteString getImageUrlBytes() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLinkItem() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public PbLinkItem.LinkItem getLinkItem() {
            return linkItem_;
        }

        public boolean hasSubStatus() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getSubStatus() {
            return subStatus_;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        /**
         * Decodes lazily as the other string getters do. For a title received with invalid UTF-8,
         * the raw bytes stay stored and are decoded anew on each call.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasVideoResourceId() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public String getVideoResourceId() {
            Object ref = videoResourceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                videoResourceId_ = s;
            }
            return s;
        }

        public ByteString getVideoResourceIdBytes() {
            Object ref = videoResourceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                videoResourceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Memoizes 1 on first call and always reports true, so build on this type never throws for
         * missing fields.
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
         * Writes fields 1 through 7 in order, each only when its bit is set. The size is computed
         * first so the cached value is ready for enclosing messages.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getButtonCaseBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getDescBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getImageUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeMessage(4, linkItem_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(5, subStatus_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(6, getTitleBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(7, getVideoResourceIdBytes());
            }
        }

        /**
         * Example: with only title "Hi" and subStatus 5 set, the size is (1 tag + 1 length + 2) +
         * (1 tag + 1 value) = 6 bytes. The result is cached in memoizedSerializedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getButtonCaseBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getDescBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getImageUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeMessageSize(4, linkItem_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(5, subStatus_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(6, getTitleBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(7, getVideoResourceIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static HyperlinksInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HyperlinksInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HyperlinksInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static HyperlinksInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(HyperlinksInfo prototype) {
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
         * Fields start at proto defaults. Each setter sets the matching bit, and each clear method
         * resets both the value and the bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<HyperlinksInfo, Builder> implements HyperlinksInfoOrBuilder {
            private int bitField0_;
            private Object buttonCase_ = "";
            private Object desc_ = "";
            private Object imageUrl_ = "";
            private PbLinkItem.LinkItem linkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
            private int subStatus_ = 0;
            private Object title_ = "";
            private Object videoResourceId_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                buttonCase_ = "";
                desc_ = "";
                imageUrl_ = "";
                linkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
                subStatus_ = 0;
                title_ = "";
                videoResourceId_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public HyperlinksInfo getDefaultInstanceForType() {
                return HyperlinksInfo.getDefaultInstance();
            }

            @Override
            public HyperlinksInfo build() {
                HyperlinksInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Bits copy one to one because the layouts match. Example: builder bits 0x21
             * (buttonCase and title) produce message bits 0x21.
             */
            public HyperlinksInfo buildPartial() {
                HyperlinksInfo result = new HyperlinksInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.buttonCase_ = buttonCase_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.desc_ = desc_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.imageUrl_ = imageUrl_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.linkItem_ = linkItem_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.subStatus_ = subStatus_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.title_ = title_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.videoResourceId_ = videoResourceId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Present strings overwrite, a present linkItem merges through mergeLinkItem, and a
             * present subStatus overwrites through setSubStatus. Merging the default instance
             * changes nothing.
             */
            @Override
            public Builder mergeFrom(HyperlinksInfo other) {
                if (other == HyperlinksInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasButtonCase()) {
                    bitField0_ |= 0x00000001;
                    buttonCase_ = other.buttonCase_;
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000002;
                    desc_ = other.desc_;
                }
                if (other.hasImageUrl()) {
                    bitField0_ |= 0x00000004;
                    imageUrl_ = other.imageUrl_;
                }
                if (other.hasLinkItem()) {
                    mergeLinkItem(other.getLinkItem());
                }
                if (other.hasSubStatus()) {
                    setSubStatus(other.getSubStatus());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000020;
                    title_ = other.title_;
                }
                if (other.hasVideoResourceId()) {
                    bitField0_ |= 0x00000040;
                    videoResourceId_ = other.videoResourceId_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure the partial message is merged before the exception propagates, so
             * fields read before the error survive in this builder.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HyperlinksInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HyperlinksInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasButtonCase() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getButtonCase() {
                Object ref = buttonCase_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    buttonCase_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getButtonCaseBytes() {
                Object ref = buttonCase_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    buttonCase_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setButtonCaseBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                buttonCase_ = value;
                return this;
            }

            public Builder setButtonCase(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                buttonCase_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearButtonCase() {
                buttonCase_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasDesc() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                desc_ = value;
                return this;
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                desc_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearDesc() {
                desc_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasImageUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getImageUrl() {
                Object ref = imageUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getImageUrlBytes() {
                Object ref = imageUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    imageUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setImageUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                imageUrl_ = value;
                return this;
            }

            public Builder setImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageUrl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearImageUrl() {
                imageUrl_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasLinkItem() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public PbLinkItem.LinkItem getLinkItem() {
                return linkItem_;
            }

            public Builder setLinkItem(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                linkItem_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder setLinkItem(PbLinkItem.LinkItem.Builder builderForValue) {
                linkItem_ = builderForValue.build();
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Combines only with a non-default existing item. Otherwise value is stored as is, and
             * bit 0x8 is set in both cases.
             */
            public Builder mergeLinkItem(PbLinkItem.LinkItem value) {
                if ((bitField0_ & 0x00000008) == 0x00000008 && linkItem_ != PbLinkItem.LinkItem.getDefaultInstance()) {
                    linkItem_ = PbLinkItem.LinkItem.newBuilder(linkItem_).mergeFrom(value).buildPartial();
                } else {
                    linkItem_ = value;
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearLinkItem() {
                linkItem_ = PbLinkItem.LinkItem.getDefaultInstance();
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasSubStatus() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getSubStatus() {
                return subStatus_;
            }

            /**
             * Sets bit 0x10 even for 0, so an explicit zero is serialized as 2 bytes (tag 40 plus
             * value).
             */
            public Builder setSubStatus(int value) {
                subStatus_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearSubStatus() {
                subStatus_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasTitle() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                title_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearTitle() {
                title_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasVideoResourceId() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public String getVideoResourceId() {
                Object ref = videoResourceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    videoResourceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getVideoResourceIdBytes() {
                Object ref = videoResourceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    videoResourceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setVideoResourceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                videoResourceId_ = value;
                return this;
            }

            public Builder setVideoResourceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                videoResourceId_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearVideoResourceId() {
                videoResourceId_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }
        }
    }

    /**
     * Read view of ResourceContent: two nested messages, three int32 values and one string, each
     * with a has-method.
     */
    public interface ResourceContentOrBuilder extends MessageLiteOrBuilder {
        boolean hasAppInfo();

        AppInfo getAppInfo();

        boolean hasHyperlinksInfo();

        HyperlinksInfo getHyperlinksInfo();

        boolean hasPriority();

        int getPriority();

        boolean hasSource();

        int getSource();

        boolean hasType();

        int getType();

        boolean hasVideoCardInfo();

        String getVideoCardInfo();

        ByteString getVideoCardInfoBytes();
    }

    /**
     * Ties an AppInfo and a HyperlinksInfo to priority, source, type and videoCardInfo. Each of
     * the six fields has one bit, 0x1 through 0x20, with the same layout in message and builder.
     */
    public static final class ResourceContent extends GeneratedMessageLite implements ResourceContentOrBuilder {
        private static final ResourceContent defaultInstance;
        public static Parser<ResourceContent> PARSER = new AbstractParser<ResourceContent>() {
            @Override
            public ResourceContent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResourceContent(input, extensionRegistry);
            }
        };

        /**
         * Tags on the wire are 10 and 18 for the nested messages, 24, 32 and 40 for the three
         * int32 values, and 50 for videoCardInfo.
         */
        public static final int APPINFO_FIELD_NUMBER = 1;
        public static final int HYPERLINKSINFO_FIELD_NUMBER = 2;
        public static final int PRIORITY_FIELD_NUMBER = 3;
        public static final int SOURCE_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 5;
        public static final int VIDEOCARDINFO_FIELD_NUMBER = 6;
        private int bitField0_;
        /**
         * Never null: it starts as AppInfo's default instance, so chained reads such as
         * getAppInfo().getAppName() work even when field 1 is absent.
         */
        private AppInfo appInfo_;
        private HyperlinksInfo hyperlinksInfo_;
        private int priority_;
        private int source_;
        private int type_;
        private Object videoCardInfo_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new ResourceContent(true);
            defaultInstance.initFields();
        }

        private ResourceContent(Builder builder) {
            super(builder);
        }

        private ResourceContent(boolean noInit) {
        }

        public static ResourceContent getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResourceContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads the default instances of AppInfo and HyperlinksInfo, which makes those classes
         * initialize first whenever this class is loaded.
         */
        private void initFields() {
            appInfo_ = AppInfo.getDefaultInstance();
            hyperlinksInfo_ = HyperlinksInfo.getDefaultInstance();
            priority_ = 0;
            source_ = 0;
            type_ = 0;
            videoCardInfo_ = "";
        }

        private ResourceContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1 holds a nested AppInfo. A second field-1 record merges into the
                        // first: for example, one record with appId and another with appName yield
                        // an AppInfo with both set, and their trackContents lists concatenate.
                        case 10: {
                            AppInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = appInfo_.toBuilder();
                            }
                            appInfo_ = input.readMessage(AppInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(appInfo_);
                                appInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Field 2 holds a HyperlinksInfo and follows the same merge-on-repeat
                        // rule, so the later record's present fields override the earlier one's.
                        case 18: {
                            HyperlinksInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = hyperlinksInfo_.toBuilder();
                            }
                            hyperlinksInfo_ = input.readMessage(HyperlinksInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(hyperlinksInfo_);
                                hyperlinksInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Fields 3, 4 and 5 are plain int32 varints. The last record of each wins,
                        // and negatives arrive as 10-byte values.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            priority_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            source_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            type_ = input.readInt32();
                            break;
                        }
                        // Stores the raw bytes of field 6; getVideoCardInfo decodes them later.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            videoCardInfo_ = input.readBytes();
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
        public Parser<ResourceContent> getParserForType() {
            return PARSER;
        }

        public boolean hasAppInfo() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public AppInfo getAppInfo() {
            return appInfo_;
        }

        public boolean hasHyperlinksInfo() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public HyperlinksInfo getHyperlinksInfo() {
            return hyperlinksInfo_;
        }

        public boolean hasPriority() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getPriority() {
            return priority_;
        }

        public boolean hasSource() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getSource() {
            return source_;
        }

        public boolean hasType() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getType() {
            return type_;
        }

        public boolean hasVideoCardInfo() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getVideoCardInfo() {
            Object ref = videoCardInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                videoCardInfo_ = s;
            }
            return s;
        }

        public ByteString getVideoCardInfoBytes() {
            Object ref = videoCardInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                videoCardInfo_ = b;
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

        /**
         * Each nested message is written with a length prefix equal to its own serialized size,
         * which that message computes and memoizes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, appInfo_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, hyperlinksInfo_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, priority_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(4, source_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(5, type_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(6, getVideoCardInfoBytes());
            }
        }

        /**
         * Example: with only type 3 set, the size is 2 bytes (tag 40 and value 3). Adding an
         * AppInfo whose own size is 14 adds 1 tag + 1 length + 14 = 16, for 18 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, appInfo_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(2, hyperlinksInfo_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(3, priority_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(4, source_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(5, type_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(6, getVideoCardInfoBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ResourceContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResourceContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResourceContent parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResourceContent parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ResourceContent prototype) {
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
         * Builder for ResourceContent. Nested fields hold built AppInfo and HyperlinksInfo
         * messages, not nested builders, so changing one means setting or merging a whole message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ResourceContent, Builder> implements ResourceContentOrBuilder {
            private int bitField0_;
            private AppInfo appInfo_ = AppInfo.getDefaultInstance();
            private HyperlinksInfo hyperlinksInfo_ = HyperlinksInfo.getDefaultInstance();
            private int priority_ = 0;
            private int source_ = 0;
            private int type_ = 0;
            private Object videoCardInfo_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                appInfo_ = AppInfo.getDefaultInstance();
                hyperlinksInfo_ = HyperlinksInfo.getDefaultInstance();
                priority_ = 0;
                source_ = 0;
                type_ = 0;
                videoCardInfo_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ResourceContent getDefaultInstanceForType() {
                return ResourceContent.getDefaultInstance();
            }

            @Override
            public ResourceContent build() {
                ResourceContent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies bits one to one and shares the nested messages, which do not change once
             * built.
             */
            public ResourceContent buildPartial() {
                ResourceContent result = new ResourceContent(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appInfo_ = appInfo_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.hyperlinksInfo_ = hyperlinksInfo_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.priority_ = priority_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.source_ = source_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.type_ = type_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.videoCardInfo_ = videoCardInfo_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges recursively: mergeAppInfo and mergeHyperlinksInfo combine nested fields, so
             * AppInfo list entries append and its LinkItems merge in turn. The three ints and the
             * string overwrite when present.
             */
            @Override
            public Builder mergeFrom(ResourceContent other) {
                if (other == ResourceContent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppInfo()) {
                    mergeAppInfo(other.getAppInfo());
                }
                if (other.hasHyperlinksInfo()) {
                    mergeHyperlinksInfo(other.getHyperlinksInfo());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasSource()) {
                    setSource(other.getSource());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasVideoCardInfo()) {
                    bitField0_ |= 0x00000020;
                    videoCardInfo_ = other.videoCardInfo_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed, even after a failure, before letting the
             * InvalidProtocolBufferException through.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResourceContent parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResourceContent) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAppInfo() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public AppInfo getAppInfo() {
                return appInfo_;
            }

            /**
             * Replaces the nested AppInfo outright. A null argument throws NullPointerException
             * before the bit is set.
             */
            public Builder setAppInfo(AppInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appInfo_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Stores builderForValue.build(), a separate AppInfo, so later edits to that builder
             * do not reach this one.
             */
            public Builder setAppInfo(AppInfo.Builder builderForValue) {
                appInfo_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges into an existing non-default AppInfo through
             * AppInfo.newBuilder(...).mergeFrom(value). Otherwise value is stored directly. Either
             * way bit 0x1 ends up set.
             */
            public Builder mergeAppInfo(AppInfo value) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && appInfo_ != AppInfo.getDefaultInstance()) {
                    appInfo_ = AppInfo.newBuilder(appInfo_).mergeFrom(value).buildPartial();
                } else {
                    appInfo_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the AppInfo default instance and clears bit 0x1, so field 1 is left out of
             * the next built message.
             */
            public Builder clearAppInfo() {
                appInfo_ = AppInfo.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasHyperlinksInfo() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public HyperlinksInfo getHyperlinksInfo() {
                return hyperlinksInfo_;
            }

            public Builder setHyperlinksInfo(HyperlinksInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hyperlinksInfo_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setHyperlinksInfo(HyperlinksInfo.Builder builderForValue) {
                hyperlinksInfo_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeHyperlinksInfo(HyperlinksInfo value) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && hyperlinksInfo_ != HyperlinksInfo.getDefaultInstance()) {
                    hyperlinksInfo_ = HyperlinksInfo.newBuilder(hyperlinksInfo_).mergeFrom(value).buildPartial();
                } else {
                    hyperlinksInfo_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearHyperlinksInfo() {
                hyperlinksInfo_ = HyperlinksInfo.getDefaultInstance();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasPriority() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getPriority() {
                return priority_;
            }

            /**
             * Sets bit 0x4 even for 0, so an explicit priority of 0 is still written as tag 24
             * followed by a zero byte.
             */
            public Builder setPriority(int value) {
                priority_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearPriority() {
                priority_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasSource() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public int getSource() {
                return source_;
            }

            /**
             * Any int is accepted; the value is sent as an int32 varint under tag 32, using 10
             * bytes when negative.
             */
            public Builder setSource(int value) {
                source_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearSource() {
                source_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getType() {
                return type_;
            }

            /**
             * Stores the value under bit 0x10 and tag 40. Merging a message whose hasType is false
             * leaves this value untouched.
             */
            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasVideoCardInfo() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getVideoCardInfo() {
                Object ref = videoCardInfo_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    videoCardInfo_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getVideoCardInfoBytes() {
                Object ref = videoCardInfo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    videoCardInfo_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked under bit 0x20. The builder's getVideoCardInfo later
             * decodes them and caches the resulting String.
             */
            public Builder setVideoCardInfoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                videoCardInfo_ = value;
                return this;
            }

            public Builder setVideoCardInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                videoCardInfo_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * Restores the empty-string default and clears bit 0x20, so hasVideoCardInfo turns
             * false and field 6 is no longer written.
             */
            public Builder clearVideoCardInfo() {
                videoCardInfo_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }
        }
    }
}
