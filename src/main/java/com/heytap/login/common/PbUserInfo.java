/*
 * Holds one user record as a protobuf-lite message: eight string fields, an int32 and an int64,
 * along with a builder for it and a read interface that both share. Incoming bytes are decoded by
 * the private stream constructor, which PARSER and the static parseFrom overloads reach, and
 * getSerializedSize together with writeTo encode a message back to bytes. Each field's presence is
 * a bit in bitField0_, value 1 << (n - 1) for field number n, and only fields whose bit is set are
 * written. Builder.buildPartial moves builder state into a new UserInfo through the static assign
 * methods, and Builder.mergeFrom reads a message back through the static ...Of methods.
 */
package com.heytap.login.common;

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

/**
 * Only a container for the nested types; the private constructor keeps it from being instantiated.
 */
public final class PbUserInfo {
    private PbUserInfo() {
    }

    /** Selects UserInfo's access constructors; the first commit names it but holds no class. */
    public static final class UserInfoAccessTag {
        /**
         * Private, so code outside PbUserInfo can only pass null as this tag; neither tag-taking
         * UserInfo constructor reads it, and buildPartial itself passes null.
         */
        private UserInfoAccessTag() {
        }
    }

    /**
     * No extensions are declared here, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message value: has methods read presence bits, get methods return values and decode strings
     * lazily, getSerializedSize and writeTo encode, and the stream constructor is the decode path
     * used by PARSER.
     */
    public static final class UserInfo extends GeneratedMessageLite implements PbUserInfo.UserInfoOrBuilder {
        /**
         * Shared empty message built in the static block; Builder clear methods take their string
         * defaults from it, and Builder.mergeFrom skips it by identity.
         */
        private static final UserInfo defaultInstance;
        /**
         * Every parseFrom and parseDelimitedFrom overload and Builder.mergeFrom go through this
         * parser; parsePartialFrom just runs the stream constructor, and AbstractParser's full
         * parse methods then check isInitialized, which succeeds for this message.
         */
        public static Parser<UserInfo> PARSER = new AbstractParser<UserInfo>() {
            public PbUserInfo.UserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbUserInfo.UserInfo(input, extensionRegistry);
            }
        };
        /**
         * Field numbers; on the wire each key is number << 3 | wire type, so nickName (1,
         * length-delimited type 2) becomes tag 10 and userType (3, varint type 0) becomes 24,
         * matching the cases in the parse switch.
         */
        public static final int NICKNAME_FIELD_NUMBER = 1;
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int USERTYPE_FIELD_NUMBER = 3;
        public static final int SOURCE_FIELD_NUMBER = 4;
        public static final int DOMAINLIST_FIELD_NUMBER = 5;
        public static final int UID_FIELD_NUMBER = 6;
        public static final int SESSION_FIELD_NUMBER = 7;
        public static final int USERNAME_FIELD_NUMBER = 8;
        public static final int BUUID_FIELD_NUMBER = 9;
        public static final int FEEDSSESSION_FIELD_NUMBER = 10;
        /**
         * Presence mask: 1 for field 1, 2 for field 2, up to 512 for field 10; a message with only
         * nickName and buuid set holds 1 | 256 = 257.
         */
        private int bitField0_;
        /**
         * String fields are typed Object because each holds either a decoded String or the raw
         * ByteString from the wire, whichever a getter produced last.
         */
        private Object nickName_;
        private Object avatar_;
        private int userType_;
        private Object source_;
        private Object domainList_;
        private Object uid_;
        private Object session_;
        private Object userName_;
        private long buuid_;
        private Object feedsSession_;
        /**
         * -1 means not yet checked; isInitialized stores 1 on its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Byte count cached by getSerializedSize; -1 until first computed, and after that returned
         * as is.
         */
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        /**
         * Delegates to the private stream constructor; the tag is not read.
         */
        public UserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, UserInfoAccessTag tag) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Delegates to the private builder constructor; the tag is not read, so null is accepted.
         */
        public UserInfo(GeneratedMessageLite.Builder builder, UserInfoAccessTag tag) {
            this(builder);
        }

        /**
         * Leaves every field at its Java default, null for the Object fields, so the caller must
         * assign all of them afterwards, as buildPartial does.
         */
        private UserInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used by the static block for defaultInstance; fields stay at Java defaults until
         * initFields runs there, and bitField0_ stays 0.
         */
        private UserInfo(boolean noInit) {
        }

        /**
         * Starts every field at its default through initFields so absent fields read as empty or
         * zero, then reads tag by tag until end of input or an end-group tag.
         */
        private UserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which case 0 turns into the loop
                    // exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = field 1 << 3 | wire type 2; the bytes stay a ByteString and are
                        // decoded only when getNickName runs.
                        case 10:
                            this.bitField0_ |= 1;
                            this.nickName_ = input.readBytes();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.avatar_ = input.readBytes();
                            break;
                        // 24 = field 3 << 3 | 0 (varint); if a field occurs twice the later value
                        // overwrites the earlier one, as in every case here.
                        case 24:
                            this.bitField0_ |= 4;
                            this.userType_ = input.readInt32();
                            break;
                        // 34 = field 4 << 3 | 2; the same pattern continues for fields 5 to 8 with
                        // tags 42, 50, 58 and 66.
                        case 34:
                            this.bitField0_ |= 8;
                            this.source_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.domainList_ = input.readBytes();
                            break;
                        case 50:
                            this.bitField0_ |= 32;
                            this.uid_ = input.readBytes();
                            break;
                        case 58:
                            this.bitField0_ |= 64;
                            this.session_ = input.readBytes();
                            break;
                        case 66:
                            this.bitField0_ |= 128;
                            this.userName_ = input.readBytes();
                            break;
                        // 72 = field 9 << 3 | 0; read as a signed 64-bit varint.
                        case 72:
                            this.bitField0_ |= 256;
                            this.buuid_ = input.readInt64();
                            break;
                        // 82 = field 10 << 3 | 2.
                        case 82:
                            this.bitField0_ |= 512;
                            this.feedsSession_ = input.readBytes();
                            break;
                        // Tags not listed, including a known field sent with a different wire type
                        // such as 26 for field 3, go to parseUnknownField; a false result signals
                        // an end-group tag and stops the loop.
                        default:
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-filled message lets Builder.mergeFrom(CodedInputStream)
                // recover and keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers see only
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // In finally, so it runs whether parsing succeeded or threw.
                this.makeExtensionsImmutable();
            }
        }

        // Field accessors used by the Builder to copy state in and out.
        public static Object avatarOf(UserInfo info) {
            // Returns the raw stored value, a String or a ByteString, with no conversion, so the
            // builder takes whichever form the message currently holds.
            return info.avatar_;
        }

        public static Object domainListOf(UserInfo info) {
            return info.domainList_;
        }

        public static Object feedsSessionOf(UserInfo info) {
            return info.feedsSession_;
        }

        public static Object nickNameOf(UserInfo info) {
            return info.nickName_;
        }

        public static Object sessionOf(UserInfo info) {
            return info.session_;
        }

        public static Object sourceOf(UserInfo info) {
            return info.source_;
        }

        public static Object uidOf(UserInfo info) {
            return info.uid_;
        }

        public static Object userNameOf(UserInfo info) {
            return info.userName_;
        }

        /**
         * The assign methods write fields directly and do not reset memoizedSerializedSize, so
         * once getSerializedSize has run, a later assign leaves the cached size unchanged.
         */
        public static void assignAvatar(UserInfo info, Object avatar) {
            info.avatar_ = avatar;
        }

        /**
         * Replaces the whole presence mask; buildPartial calls it last with the bits gathered from
         * the builder.
         */
        public static void assignBitField0(UserInfo info, int bitField0) {
            info.bitField0_ = bitField0;
        }

        public static void assignBuuid(UserInfo info, long buuid) {
            // No presence bit changes here; assignBitField0 alone sets them.
            info.buuid_ = buuid;
        }

        public static void assignDomainList(UserInfo info, Object domainList) {
            info.domainList_ = domainList;
        }

        public static void assignFeedsSession(UserInfo info, Object feedsSession) {
            info.feedsSession_ = feedsSession;
        }

        public static void assignNickName(UserInfo info, Object nickName) {
            info.nickName_ = nickName;
        }

        public static void assignSession(UserInfo info, Object session) {
            info.session_ = session;
        }

        public static void assignSource(UserInfo info, Object source) {
            info.source_ = source;
        }

        public static void assignUid(UserInfo info, Object uid) {
            info.uid_ = uid;
        }

        public static void assignUserName(UserInfo info, Object userName) {
            info.userName_ = userName;
        }

        public static void assignUserType(UserInfo info, int userType) {
            info.userType_ = userType;
        }

        public static PbUserInfo.UserInfo getDefaultInstance() {
            return defaultInstance;
        }

        public PbUserInfo.UserInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<UserInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Empty string for the eight string fields and zero for userType and buuid; presence bits
         * are untouched, so has methods stay false until a field is read or assigned.
         */
        private void initFields() {
            this.nickName_ = "";
            this.avatar_ = "";
            this.userType_ = 0;
            this.source_ = "";
            this.domainList_ = "";
            this.uid_ = "";
            this.session_ = "";
            this.userName_ = "";
            this.buuid_ = 0L;
            this.feedsSession_ = "";
        }

        /**
         * No field is required, so the check succeeds on every call; the first call just records 1
         * in memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                return isInitialized == 1;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first caches it and, through the getXBytes calls it makes, swaps
            // any String values for their encoded ByteString, so the writes below reuse those
            // bytes.
            this.getSerializedSize();
            // Fields go out in field-number order and only when their bit is set; a field
            // explicitly set to "" or 0 is still written.
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getNickNameBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getAvatarBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.userType_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getSourceBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getDomainListBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, this.getUidBytes());
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, this.getSessionBytes());
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, this.getUserNameBytes());
            }

            if ((this.bitField0_ & 256) == 256) {
                output.writeInt64(9, this.buuid_);
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeBytes(10, this.getFeedsSessionBytes());
            }
        }

        /**
         * Sums tag, length and payload bytes for each present field; nickName "abc" costs 1 tag
         * byte + 1 length byte + 3 = 5, and userType -1 costs 1 + 10 = 11, because a negative
         * int32 takes a ten-byte varint.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getNickNameBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getAvatarBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.userType_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getSourceBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getDomainListBytes());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBytesSize(6, this.getUidBytes());
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeBytesSize(7, this.getSessionBytes());
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeBytesSize(8, this.getUserNameBytes());
                }

                if ((this.bitField0_ & 256) == 256) {
                    // buuid 300 needs a two-byte varint plus one tag byte, 3 in total; a negative
                    // buuid takes ten bytes plus the tag.
                    size += CodedOutputStream.computeInt64Size(9, this.buuid_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeBytesSize(10, this.getFeedsSessionBytes());
                }

                // Stored so writeTo and later calls return it without summing again.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Whole-message parse: malformed input surfaces as InvalidProtocolBufferException, and the
         * stream overloads may also throw IOException.
         */
        public static PbUserInfo.UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbUserInfo.UserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbUserInfo.UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbUserInfo.UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbUserInfo.UserInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbUserInfo.UserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PbUserInfo.UserInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbUserInfo.UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then parses exactly that many bytes as one message, so
         * several messages can sit in one stream; returns null if the stream is already at its
         * end.
         */
        public static PbUserInfo.UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PbUserInfo.UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Carries over only the fields whose bit is set in prototype, via Builder.mergeFrom.
         */
        public static Builder newBuilder(UserInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Java serialization hook; delegates to the library's replacement object.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Presence comes from the bit, not the value, so a field that was set to "" still reports
         * true.
         */
        public boolean hasNickName() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * A stored ByteString is decoded, but the String is cached only when the bytes are valid
         * UTF-8; invalid bytes stay in place for getNickNameBytes and are decoded again on each
         * call.
         */
        public String getNickName() {
            Object ref = this.nickName_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.nickName_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * A stored String is encoded once and the ByteString replaces it, so later calls,
         * getSerializedSize and writeTo reuse the same bytes.
         */
        public ByteString getNickNameBytes() {
            Object ref = this.nickName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.nickName_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasAvatar() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Same decoding as getNickName, caching only valid UTF-8.
         */
        public String getAvatar() {
            Object ref = this.avatar_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.avatar_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Same one-time encoding as getNickNameBytes.
         */
        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasUserType() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Returns 0 both when unset and when set to 0; hasUserType tells the two apart.
         */
        public int getUserType() {
            return this.userType_;
        }

        public boolean hasSource() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Same decoding as getNickName, caching only valid UTF-8.
         */
        public String getSource() {
            Object ref = this.source_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.source_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getSourceBytes() {
            Object ref = this.source_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.source_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasDomainList() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Same decoding as getNickName, caching only valid UTF-8.
         */
        public String getDomainList() {
            Object ref = this.domainList_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.domainList_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getDomainListBytes() {
            Object ref = this.domainList_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.domainList_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasUid() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * Same decoding as getNickName, caching only valid UTF-8.
         */
        public String getUid() {
            Object ref = this.uid_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.uid_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getUidBytes() {
            Object ref = this.uid_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.uid_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasSession() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * Same decoding as getNickName, caching only valid UTF-8.
         */
        public String getSession() {
            Object ref = this.session_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.session_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getSessionBytes() {
            Object ref = this.session_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.session_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasUserName() {
            return (this.bitField0_ & 128) == 128;
        }

        /**
         * Same decoding as getNickName, caching only valid UTF-8.
         */
        public String getUserName() {
            Object ref = this.userName_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.userName_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getUserNameBytes() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.userName_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasBuuid() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * Returns 0L both when unset and when set to 0; hasBuuid tells them apart.
         */
        public long getBuuid() {
            return this.buuid_;
        }

        public boolean hasFeedsSession() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * Same decoding as getNickName, caching only valid UTF-8.
         */
        public String getFeedsSession() {
            Object ref = this.feedsSession_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.feedsSession_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getFeedsSessionBytes() {
            Object ref = this.feedsSession_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.feedsSession_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        static {
            // Built through the no-init constructor and then filled by initFields; bitField0_
            // stays 0, so every has method on the default instance returns false.
            defaultInstance = new PbUserInfo.UserInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart with its own ten fields and presence mask: setters mark a field
         * present, clear methods unmark it and restore its default, and buildPartial copies
         * everything into a new UserInfo.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbUserInfo.UserInfo, PbUserInfo.UserInfo.Builder> implements PbUserInfo.UserInfoOrBuilder {
            private int bitField0_;
            /**
             * Same String-or-ByteString storage as in UserInfo, starting at the empty string.
             */
            private Object nickName_ = "";
            private Object avatar_ = "";
            private int userType_;
            private Object source_ = "";
            private Object domainList_ = "";
            private Object uid_ = "";
            private Object session_ = "";
            private Object userName_ = "";
            private long buuid_;
            private Object feedsSession_ = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Entry point used by UserInfo.newBuilder, since the constructor is private.
             */
            public static PbUserInfo.UserInfo.Builder newBuilderInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static PbUserInfo.UserInfo.Builder create() {
                return new PbUserInfo.UserInfo.Builder();
            }

            /**
             * Each mask clears one bit: -2 is ~1, -3 is ~2, and so on down to -513, which is ~512;
             * values return to "" or zero.
             */
            public PbUserInfo.UserInfo.Builder clear() {
                super.clear();
                this.nickName_ = "";
                this.bitField0_ &= -2;
                this.avatar_ = "";
                this.bitField0_ &= -3;
                this.userType_ = 0;
                this.bitField0_ &= -5;
                this.source_ = "";
                this.bitField0_ &= -9;
                this.domainList_ = "";
                this.bitField0_ &= -17;
                this.uid_ = "";
                this.bitField0_ &= -33;
                this.session_ = "";
                this.bitField0_ &= -65;
                this.userName_ = "";
                this.bitField0_ &= -129;
                this.buuid_ = 0L;
                this.bitField0_ &= -257;
                this.feedsSession_ = "";
                this.bitField0_ &= -513;
                return this;
            }

            public PbUserInfo.UserInfo.Builder clone() {
                // Copies by building a partial message and merging it into a fresh builder, so
                // only fields whose bit is set carry over and cleared ones come back at their
                // defaults.
                return create().mergeFrom(this.buildPartial());
            }

            public PbUserInfo.UserInfo getDefaultInstanceForType() {
                return PbUserInfo.UserInfo.getDefaultInstance();
            }

            public PbUserInfo.UserInfo build() {
                PbUserInfo.UserInfo result = this.buildPartial();
                // UserInfo.isInitialized returns true, so with this message the exception branch
                // is not taken.
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Copies all ten values, set or not, and the presence bits alone decide what the new
             * message reports and writes; builder and message then share the same String or
             * ByteString objects.
             */
            public PbUserInfo.UserInfo buildPartial() {
                // The tag argument is not read, so null is passed.
                PbUserInfo.UserInfo result = new PbUserInfo.UserInfo(this, null);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    // The first set bit starts the mask; later ones are OR-ed in.
                    toBitField0 = 0 | 1;
                }

                PbUserInfo.UserInfo.assignNickName(result, this.nickName_);
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                PbUserInfo.UserInfo.assignAvatar(result, this.avatar_);
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                PbUserInfo.UserInfo.assignUserType(result, this.userType_);
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }

                PbUserInfo.UserInfo.assignSource(result, this.source_);
                if ((fromBitField0 & 16) == 16) {
                    toBitField0 |= 16;
                }

                PbUserInfo.UserInfo.assignDomainList(result, this.domainList_);
                if ((fromBitField0 & 32) == 32) {
                    toBitField0 |= 32;
                }

                PbUserInfo.UserInfo.assignUid(result, this.uid_);
                if ((fromBitField0 & 64) == 64) {
                    toBitField0 |= 64;
                }

                PbUserInfo.UserInfo.assignSession(result, this.session_);
                if ((fromBitField0 & 128) == 128) {
                    toBitField0 |= 128;
                }

                PbUserInfo.UserInfo.assignUserName(result, this.userName_);
                if ((fromBitField0 & 256) == 256) {
                    toBitField0 |= 256;
                }

                PbUserInfo.UserInfo.assignBuuid(result, this.buuid_);
                if ((fromBitField0 & 512) == 512) {
                    toBitField0 |= 512;
                }

                PbUserInfo.UserInfo.assignFeedsSession(result, this.feedsSession_);
                // Set after all values, so the message's mask matches the values just copied.
                PbUserInfo.UserInfo.assignBitField0(result, toBitField0);
                return result;
            }

            public PbUserInfo.UserInfo.Builder mergeFrom(PbUserInfo.UserInfo other) {
                // Identity check: the shared default has no bits set, so merging it would change
                // nothing.
                if (other == PbUserInfo.UserInfo.getDefaultInstance()) {
                    return this;
                } else {
                    // Only fields present in other are copied, each overwriting this builder's
                    // value and setting its bit; merging a message that has only uid set changes
                    // uid and bit 32 and nothing else.
                    if (other.hasNickName()) {
                        this.bitField0_ |= 1;
                        this.nickName_ = PbUserInfo.UserInfo.nickNameOf(other);
                    }

                    if (other.hasAvatar()) {
                        this.bitField0_ |= 2;
                        this.avatar_ = PbUserInfo.UserInfo.avatarOf(other);
                    }

                    if (other.hasUserType()) {
                        // The numeric fields go through their setters, which set the bit
                        // themselves.
                        this.setUserType(other.getUserType());
                    }

                    if (other.hasSource()) {
                        this.bitField0_ |= 8;
                        this.source_ = PbUserInfo.UserInfo.sourceOf(other);
                    }

                    if (other.hasDomainList()) {
                        this.bitField0_ |= 16;
                        this.domainList_ = PbUserInfo.UserInfo.domainListOf(other);
                    }

                    if (other.hasUid()) {
                        this.bitField0_ |= 32;
                        this.uid_ = PbUserInfo.UserInfo.uidOf(other);
                    }

                    if (other.hasSession()) {
                        this.bitField0_ |= 64;
                        this.session_ = PbUserInfo.UserInfo.sessionOf(other);
                    }

                    if (other.hasUserName()) {
                        this.bitField0_ |= 128;
                        this.userName_ = PbUserInfo.UserInfo.userNameOf(other);
                    }

                    if (other.hasBuuid()) {
                        this.setBuuid(other.getBuuid());
                    }

                    if (other.hasFeedsSession()) {
                        this.bitField0_ |= 512;
                        this.feedsSession_ = PbUserInfo.UserInfo.feedsSessionOf(other);
                    }

                    return this;
                }
            }

            public final boolean isInitialized() {
                // No required fields, so a builder in any state can build.
                return true;
            }

            /**
             * Even on failure, what was read is kept: the partial message attached by the stream
             * constructor is taken from the exception and merged in the finally block before the
             * exception propagates.
             */
            public PbUserInfo.UserInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbUserInfo.UserInfo parsedMessage = null;

                try {
                    parsedMessage = PbUserInfo.UserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbUserInfo.UserInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage stays null when parsePartialFrom throws something other than
                    // InvalidProtocolBufferException, and then nothing is merged.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasNickName() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Unlike UserInfo.getNickName, this caches the decoded String even when the bytes are
             * not valid UTF-8, so a later getNickNameBytes returns the re-encoded text rather than
             * the original bytes.
             */
            public String getNickName() {
                Object ref = this.nickName_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.nickName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String once and keeps the ByteString in its place.
             */
            public ByteString getNickNameBytes() {
                Object ref = this.nickName_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.nickName_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is refused with NullPointerException before the bit or value changes; "" is
             * accepted and still marks the field present.
             */
            public PbUserInfo.UserInfo.Builder setNickName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.nickName_ = value;
                    return this;
                }
            }

            /**
             * Stores the bytes undecoded; they are checked or converted only when a String getter
             * runs.
             */
            public PbUserInfo.UserInfo.Builder setNickNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.nickName_ = value;
                    return this;
                }
            }

            /**
             * Restores the default instance's value, the empty string, and clears bit 1.
             */
            public PbUserInfo.UserInfo.Builder clearNickName() {
                this.bitField0_ &= -2;
                this.nickName_ = PbUserInfo.UserInfo.getDefaultInstance().getNickName();
                return this;
            }

            public boolean hasAvatar() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Caches the decoded String unconditionally, as the builder's getNickName does.
             */
            public String getAvatar() {
                Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.avatar_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; any other String marks field 2 present.
             */
            public PbUserInfo.UserInfo.Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.avatar_ = value;
                    return this;
                }
            }

            public PbUserInfo.UserInfo.Builder setAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.avatar_ = value;
                    return this;
                }
            }

            /**
             * Restores "" and clears bit 2.
             */
            public PbUserInfo.UserInfo.Builder clearAvatar() {
                this.bitField0_ &= -3;
                this.avatar_ = PbUserInfo.UserInfo.getDefaultInstance().getAvatar();
                return this;
            }

            public boolean hasUserType() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getUserType() {
                return this.userType_;
            }

            /**
             * Any int is accepted; negative values cost ten varint bytes when written.
             */
            public PbUserInfo.UserInfo.Builder setUserType(int value) {
                this.bitField0_ |= 4;
                this.userType_ = value;
                return this;
            }

            /**
             * Clears bit 4 and restores zero, the same value initFields uses.
             */
            public PbUserInfo.UserInfo.Builder clearUserType() {
                this.bitField0_ &= -5;
                this.userType_ = 0;
                return this;
            }

            public boolean hasSource() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Caches the decoded String unconditionally, as the builder's getNickName does.
             */
            public String getSource() {
                Object ref = this.source_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.source_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSourceBytes() {
                Object ref = this.source_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.source_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; otherwise marks field 4 present.
             */
            public PbUserInfo.UserInfo.Builder setSource(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.source_ = value;
                    return this;
                }
            }

            public PbUserInfo.UserInfo.Builder setSourceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.source_ = value;
                    return this;
                }
            }

            /**
             * Restores "" and clears bit 8.
             */
            public PbUserInfo.UserInfo.Builder clearSource() {
                this.bitField0_ &= -9;
                this.source_ = PbUserInfo.UserInfo.getDefaultInstance().getSource();
                return this;
            }

            public boolean hasDomainList() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Caches the decoded String unconditionally, as the builder's getNickName does.
             */
            public String getDomainList() {
                Object ref = this.domainList_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.domainList_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDomainListBytes() {
                Object ref = this.domainList_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.domainList_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; otherwise marks field 5 present.
             */
            public PbUserInfo.UserInfo.Builder setDomainList(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.domainList_ = value;
                    return this;
                }
            }

            public PbUserInfo.UserInfo.Builder setDomainListBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.domainList_ = value;
                    return this;
                }
            }

            /**
             * Restores "" and clears bit 16.
             */
            public PbUserInfo.UserInfo.Builder clearDomainList() {
                this.bitField0_ &= -17;
                this.domainList_ = PbUserInfo.UserInfo.getDefaultInstance().getDomainList();
                return this;
            }

            public boolean hasUid() {
                return (this.bitField0_ & 32) == 32;
            }

            /**
             * Caches the decoded String unconditionally, as the builder's getNickName does.
             */
            public String getUid() {
                Object ref = this.uid_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.uid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUidBytes() {
                Object ref = this.uid_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.uid_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; otherwise marks field 6 present.
             */
            public PbUserInfo.UserInfo.Builder setUid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.uid_ = value;
                    return this;
                }
            }

            public PbUserInfo.UserInfo.Builder setUidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.uid_ = value;
                    return this;
                }
            }

            /**
             * Restores "" and clears bit 32.
             */
            public PbUserInfo.UserInfo.Builder clearUid() {
                this.bitField0_ &= -33;
                this.uid_ = PbUserInfo.UserInfo.getDefaultInstance().getUid();
                return this;
            }

            public boolean hasSession() {
                return (this.bitField0_ & 64) == 64;
            }

            /**
             * Caches the decoded String unconditionally, as the builder's getNickName does.
             */
            public String getSession() {
                Object ref = this.session_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.session_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSessionBytes() {
                Object ref = this.session_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.session_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; otherwise marks field 7 present.
             */
            public PbUserInfo.UserInfo.Builder setSession(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.session_ = value;
                    return this;
                }
            }

            public PbUserInfo.UserInfo.Builder setSessionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.session_ = value;
                    return this;
                }
            }

            /**
             * Restores "" and clears bit 64.
             */
            public PbUserInfo.UserInfo.Builder clearSession() {
                this.bitField0_ &= -65;
                this.session_ = PbUserInfo.UserInfo.getDefaultInstance().getSession();
                return this;
            }

            public boolean hasUserName() {
                return (this.bitField0_ & 128) == 128;
            }

            /**
             * Caches the decoded String unconditionally, as the builder's getNickName does.
             */
            public String getUserName() {
                Object ref = this.userName_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUserNameBytes() {
                Object ref = this.userName_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.userName_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; otherwise marks field 8 present.
             */
            public PbUserInfo.UserInfo.Builder setUserName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.userName_ = value;
                    return this;
                }
            }

            public PbUserInfo.UserInfo.Builder setUserNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.userName_ = value;
                    return this;
                }
            }

            /**
             * Restores "" and clears bit 128.
             */
            public PbUserInfo.UserInfo.Builder clearUserName() {
                this.bitField0_ &= -129;
                this.userName_ = PbUserInfo.UserInfo.getDefaultInstance().getUserName();
                return this;
            }

            public boolean hasBuuid() {
                return (this.bitField0_ & 256) == 256;
            }

            public long getBuuid() {
                return this.buuid_;
            }

            /**
             * Any long is accepted and marks field 9 present, even 0L.
             */
            public PbUserInfo.UserInfo.Builder setBuuid(long value) {
                this.bitField0_ |= 256;
                this.buuid_ = value;
                return this;
            }

            /**
             * Clears bit 256 and restores 0L.
             */
            public PbUserInfo.UserInfo.Builder clearBuuid() {
                this.bitField0_ &= -257;
                this.buuid_ = 0L;
                return this;
            }

            public boolean hasFeedsSession() {
                return (this.bitField0_ & 512) == 512;
            }

            /**
             * Caches the decoded String unconditionally, as the builder's getNickName does.
             */
            public String getFeedsSession() {
                Object ref = this.feedsSession_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.feedsSession_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFeedsSessionBytes() {
                Object ref = this.feedsSession_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.feedsSession_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; otherwise marks field 10 present.
             */
            public PbUserInfo.UserInfo.Builder setFeedsSession(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 512;
                    this.feedsSession_ = value;
                    return this;
                }
            }

            public PbUserInfo.UserInfo.Builder setFeedsSessionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 512;
                    this.feedsSession_ = value;
                    return this;
                }
            }

            /**
             * Restores "" and clears bit 512, the highest bit in the mask.
             */
            public PbUserInfo.UserInfo.Builder clearFeedsSession() {
                this.bitField0_ &= -513;
                this.feedsSession_ = PbUserInfo.UserInfo.getDefaultInstance().getFeedsSession();
                return this;
            }
        }
    }

    /**
     * Read side shared by UserInfo and its Builder, so code can read fields from either one
     * without building a message first.
     */
    public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
        /**
         * True only when field 1's bit is set, whether it came from parsing, a setter or a merge.
         */
        boolean hasNickName();

        String getNickName();

        ByteString getNickNameBytes();

        boolean hasAvatar();

        String getAvatar();

        ByteString getAvatarBytes();

        /**
         * Tells an unset userType apart from one set to 0, since getUserType returns 0 for both.
         */
        boolean hasUserType();

        int getUserType();

        boolean hasSource();

        String getSource();

        ByteString getSourceBytes();

        boolean hasDomainList();

        String getDomainList();

        ByteString getDomainListBytes();

        boolean hasUid();

        String getUid();

        ByteString getUidBytes();

        boolean hasSession();

        String getSession();

        ByteString getSessionBytes();

        boolean hasUserName();

        String getUserName();

        ByteString getUserNameBytes();

        /**
         * Tells an unset buuid apart from one set to 0L.
         */
        boolean hasBuuid();

        long getBuuid();

        /**
         * The implementations differ on invalid UTF-8: only the builder caches the decoded string
         * in place of the bytes.
         */
        boolean hasFeedsSession();

        String getFeedsSession();

        ByteString getFeedsSessionBytes();
    }
}
