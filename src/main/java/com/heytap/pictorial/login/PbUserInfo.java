/*
 * Holds a user's login profile as a protobuf-lite message with ten optional fields: eight strings,
 * an int32 user type and an int64 buuid. A Builder collects values and presence bits, and
 * buildPartial copies them into a UserInfo whose field values are not changed afterwards. PARSER
 * decodes bytes through the private stream constructor, and writeTo and getSerializedSize encode
 * them again. Both classes keep a presence mask in bitField0_, using bit n-1 for field number n.
 * Each string field holds either a String or a ByteString, and the getters swap between the two
 * forms on demand.
 */
package com.heytap.pictorial.login;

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
 * Holder class for the message type and its read interface; it has no state of its own.
 */
public final class PbUserInfo {
    /**
     * A private constructor stops anyone creating an instance; every member is static or nested.
     */
    private PbUserInfo() { }

    /**
     * The body is empty, so nothing is added to the registry passed in and any registry, including
     * an empty one, can be given.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by UserInfo and its Builder, so code that only reads values can take
     * either one. Each has method reports whether that field's presence bit is set, and each get
     * method returns the stored value, or the empty default when the field is unset.
     */
    public interface UserInfoOrBuilder extends MessageLiteOrBuilder {

        boolean hasNickName();

        String getNickName();

        ByteString getNickNameBytes();

        boolean hasAvatar();

        String getAvatar();

        ByteString getAvatarBytes();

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

        boolean hasBuuid();

        long getBuuid();

        boolean hasFeedsSession();

        String getFeedsSession();

        ByteString getFeedsSessionBytes();
    }

    /**
     * Once built or parsed, its field values stay fixed. Only the cached form of the string fields
     * (String versus ByteString) and the memoized size and init flag change later, which is what
     * lets getSerializedSize memoize its result.
     */
    public static final class UserInfo extends
            GeneratedMessageLite implements UserInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Leaves every field null or zero and does not run initFields; the static block uses it
         * for the default instance and calls initFields right after.
         */
        private UserInfo(boolean noInit) {
        }

        /**
         * Shared singleton with every field at its empty default and no presence bits set;
         * Builder.mergeFrom compares against it by reference to skip a pointless merge.
         */
        private static final UserInfo defaultInstance;

        /**
         * Presence mask for the ten fields: 0x001 is nickName (field 1) and 0x200 is feedsSession
         * (field 10), and bits above 0x200 are never set.
         */
        private int bitField0_;

        public static UserInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Returns the raw stored object without converting it, so Builder.mergeFrom can take over
         * a String or ByteString as it is, with no UTF-8 decode or encode; the other helpers
         * ending in Of below follow the same pattern for their fields.
         */
        private static java.lang.Object userNameOf(UserInfo instance) {
            return instance.userName_;
        }

        private static java.lang.Object feedsSessionOf(UserInfo instance) {
            return instance.feedsSession_;
        }

        private static java.lang.Object sessionOf(UserInfo instance) {
            return instance.session_;
        }

        private static java.lang.Object domainListOf(UserInfo instance) {
            return instance.domainList_;
        }

        private static java.lang.Object sourceOf(UserInfo instance) {
            return instance.source_;
        }

        private static java.lang.Object avatarOf(UserInfo instance) {
            return instance.avatar_;
        }

        private static java.lang.Object nickNameOf(UserInfo instance) {
            return instance.nickName_;
        }

        /**
         * Returns the shared default singleton whatever state this instance has.
         */
        @Override
        public UserInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private static java.lang.Object uidOf(UserInfo instance) {
            return instance.uid_;
        }

        /**
         * Sets the string fields to "" and the numbers to 0 but leaves bitField0_ alone, so every
         * has method still returns false. It must run before parsing so that fields missing from
         * the input read back as empty values instead of null.
         */
        private void initFields() {
            nickName_ = "";
            avatar_ = "";
            userType_ = 0;
            source_ = "";
            domainList_ = "";
            uid_ = "";
            session_ = "";
            userName_ = "";
            buuid_ = 0L;
            feedsSession_ = "";
        }

        /**
         * The field number also fixes the wire tag: tag = number << 3 | wire type, which gives 10
         * for this length-delimited field.
         */
        public static final int NICKNAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String (set by a builder or decoded earlier) or a ByteString (straight
         * from parsing or cached by getNickNameBytes).
         */
        private java.lang.Object nickName_;

        @Override
        public boolean hasNickName() {
            // Bit 0x1; false for the default instance and for parsed input that had no field 1.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getNickName() {
            // If the value is still raw bytes, it is decoded on each call until a decode succeeds.
            java.lang.Object ref = nickName_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes
                // stay stored, so getNickNameBytes and writeTo still emit the original bytes,
                // while this getter returns a string with replacement characters in their place.
                if (bs.isValidUtf8()) {
                    nickName_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getNickNameBytes() {
            // Encodes a String value once and stores the ByteString in its place, so
            // getSerializedSize and writeTo reuse the same bytes; a later getNickName decodes them
            // again and switches the field back to a String.
            java.lang.Object ref = nickName_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                    ByteString.copyFromUtf8((java.lang.String) ref);
                nickName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AVATAR_FIELD_NUMBER = 2;
        private java.lang.Object avatar_;

        @Override
        public boolean hasAvatar() {
            // Bit 0x2 marks the avatar field (number 2, tag 18).
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getAvatar() {
            java.lang.Object ref = avatar_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // Same decode-and-cache rule as getNickName: the String replaces the bytes only
                // when they are valid UTF-8.
                if (bs.isValidUtf8()) {
                    avatar_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getAvatarBytes() {
            // Caches the UTF-8 encoding so that sizing and writing avoid encoding it twice.
            java.lang.Object ref = avatar_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                    ByteString.copyFromUtf8((java.lang.String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Encoded as an int32 varint with tag 24 (3 << 3 | 0).
         */
        public static final int USERTYPE_FIELD_NUMBER = 3;
        private int userType_;

        @Override
        public boolean hasUserType() {
            // Bit 0x4. This is the only way to tell an explicit 0 from an unset field, because the
            // getter returns 0 in both cases.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getUserType() {
            // Returns 0 when unset, because initFields and the Builder both default the field to
            // 0.
            return userType_;
        }

        public static final int SOURCE_FIELD_NUMBER = 4;
        private java.lang.Object source_;

        @Override
        public boolean hasSource() {
            // Bit 0x8 marks the source field (number 4, tag 34).
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getSource() {
            java.lang.Object ref = source_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // Replaces the stored bytes with the decoded String only for valid UTF-8 input.
                if (bs.isValidUtf8()) {
                    source_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getSourceBytes() {
            java.lang.Object ref = source_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                    ByteString.copyFromUtf8((java.lang.String) ref);
                source_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DOMAINLIST_FIELD_NUMBER = 5;
        private java.lang.Object domainList_;

        @Override
        public boolean hasDomainList() {
            // Bit 0x10 marks domainList (number 5, tag 42); the value is kept as a single string
            // with no splitting done here.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getDomainList() {
            java.lang.Object ref = domainList_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    domainList_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDomainListBytes() {
            java.lang.Object ref = domainList_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                    ByteString.copyFromUtf8((java.lang.String) ref);
                domainList_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int UID_FIELD_NUMBER = 6;
        private java.lang.Object uid_;

        @Override
        public boolean hasUid() {
            // Bit 0x20 marks uid (number 6, tag 50).
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public String getUid() {
            java.lang.Object ref = uid_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    uid_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getUidBytes() {
            java.lang.Object ref = uid_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                    ByteString.copyFromUtf8((java.lang.String) ref);
                uid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SESSION_FIELD_NUMBER = 7;
        private java.lang.Object session_;

        @Override
        public boolean hasSession() {
            // Bit 0x40 marks session (number 7, tag 58).
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getSession() {
            java.lang.Object ref = session_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    session_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getSessionBytes() {
            java.lang.Object ref = session_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                    ByteString.copyFromUtf8((java.lang.String) ref);
                session_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int USERNAME_FIELD_NUMBER = 8;
        private java.lang.Object userName_;

        @Override
        public boolean hasUserName() {
            // Bit 0x80 marks userName (number 8, tag 66).
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public String getUserName() {
            java.lang.Object ref = userName_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userName_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getUserNameBytes() {
            java.lang.Object ref = userName_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                    ByteString.copyFromUtf8((java.lang.String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Encoded as an int64 varint with tag 72 (9 << 3 | 0).
         */
        public static final int BUUID_FIELD_NUMBER = 9;
        private long buuid_;

        @Override
        public boolean hasBuuid() {
            // Bit 0x100; a buuid of 0L is written only when this bit is set.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public long getBuuid() {
            // Returns 0L when unset; use hasBuuid to tell that apart from a real zero.
            return buuid_;
        }

        public static final int FEEDSSESSION_FIELD_NUMBER = 10;
        private java.lang.Object feedsSession_;

        @Override
        public boolean hasFeedsSession() {
            // Bit 0x200 is the highest presence bit in use, for field 10 with tag 82.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public String getFeedsSession() {
            java.lang.Object ref = feedsSession_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    feedsSession_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getFeedsSessionBytes() {
            java.lang.Object ref = feedsSession_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                    ByteString.copyFromUtf8((java.lang.String) ref);
                feedsSession_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Only hands the builder to the superclass; buildPartial assigns each field and the
         * presence mask right after this constructor returns.
         */
        private UserInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Tri-state memo: -1 means not yet computed, 1 means initialized. No code here ever stores
         * 0.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // The message has no required fields, so the check always passes and the memo stores 1
            // at the first call.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * -1 until getSerializedSize first runs. Storing the size is valid because field values
         * don't change after construction.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first so the string fields are turned into cached ByteStrings and the size is
            // memoized; the writes below then reuse those exact bytes.
            getSerializedSize();
            // Fields are written in ascending field-number order and only when their presence bit
            // is set, so the default instance writes zero bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getNickNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAvatarBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // int32 values are sign-extended, so a negative userType such as -1 takes a 1-byte
                // tag plus a 10-byte varint, 11 bytes in all.
                output.writeInt32(3, userType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSourceBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getDomainListBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getUidBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getSessionBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getUserNameBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // Written even when the value is 0L, as long as bit 0x100 is set.
                output.writeInt64(9, buuid_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getFeedsSessionBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the memoized size when it is present. The value is never cleared, which
            // holds up only because the fields stay fixed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each length-delimited field costs tag + length varint + payload. A nickName of
                // "abc" takes 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStream
                        .computeBytesSize(1, getNickNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getAvatarBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A userType of 5 costs 1 byte of tag plus 1 byte of varint, 2 bytes in all.
                size += CodedOutputStream
                        .computeInt32Size(3, userType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getSourceBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getDomainListBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getUidBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getSessionBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getUserNameBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // A buuid of 300 needs a 2-byte varint, so the field takes 3 bytes with its tag.
                size += CodedOutputStream
                        .computeInt64Size(9, buuid_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // Tag 82 is below 128, so the tag for field 10 still fits in one byte.
                size += CodedOutputStream
                        .computeBytesSize(10, getFeedsSessionBytes());
            }
            // Stored so that writeTo's leading call, and any later one, returns at once.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Only defers to the superclass's serialization replacement and adds nothing for this
            // type.
            return super.writeReplace();
        }

        @Override
        public Parser<UserInfo> getParserForType() {
            // Every instance returns the same static PARSER.
            return PARSER;
        }

        public static UserInfo parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            // The parseFrom overloads all delegate to PARSER, which runs parsePartialFrom and then
            // isInitialized; that check cannot fail here. Malformed input raises
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UserInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes. When the stream is
            // already at its end, the protobuf parser returns null instead of a message.
            return PARSER.parseDelimitedFrom(input);
        }

        public static UserInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static UserInfo parseFrom(CodedInputStream input)
                throws IOException {
            // A CodedInputStream source is read from its current position until a 0 tag or the end
            // of input.
            return PARSER.parseFrom(input);
        }

        public static UserInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts with no presence bits set and every field at "" or 0.
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            // Ignores this instance's values; use toBuilder to start from them.
            return newBuilder();
        }

        public static Builder newBuilder(UserInfo prototype) {
            // Copies only the fields the prototype has set, so the presence bits carry over
            // exactly.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The new builder is separate from this message, and later changes to it never alter
            // this instance.
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of UserInfo with its own copy of every field and its own presence
         * mask using the same bit layout. String fields use the same String-or-ByteString storage.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    UserInfo, Builder>
                implements UserInfoOrBuilder {
            private Builder() {
                // The hook called here has an empty body, so construction only sets the field
                // initializers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its empty value and clears its bit. buildPartial afterwards
             * yields a message equal in content to the default, but it is a new object, so
             * mergeFrom's identity check won't skip it.
             */
            @Override
            public Builder clear() {
                super.clear();
                nickName_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                avatar_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                userType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                source_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                domainList_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                uid_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                session_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                userName_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                buuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000100);
                feedsSession_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through an intermediate message. Field objects are shared rather than
                // copied, which works because String and ByteString are immutable and the setters
                // replace references instead of changing them.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public UserInfo getDefaultInstanceForType() {
                return UserInfo.getDefaultInstance();
            }

            @Override
            public UserInfo build() {
                // Uses buildPartial and then checks isInitialized; since that always returns true,
                // build never throws here.
                UserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.
                            Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserInfo buildPartial() {
                // Every field value is copied whether or not its bit is set; only the presence
                // mask decides what has methods report and what gets serialized.
                UserInfo result = new UserInfo(this);
                // Bits are carried over one by one into a fresh mask. A builder with nickName and
                // userType set (0x005) gives a message mask of 0x005.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.nickName_ = nickName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.avatar_ = avatar_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.userType_ = userType_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.source_ = source_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.domainList_ = domainList_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.uid_ = uid_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.session_ = session_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.userName_ = userName_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.buuid_ = buuid_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.feedsSession_ = feedsSession_;
                // The mask is assigned last, after all values are in place on the result.
                result.bitField0_ = to_bitField0_;
                // The builder stays usable after this, and later setter calls don't reach the
                // returned message.
                return result;
            }

            @Override
            public boolean hasNickName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Rejects null with NullPointerException before changing anything, so a failed call
             * leaves both value and bit as they were.
             */
            public Builder setNickName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                nickName_ = value;

                return this;
            }

            public Builder clearNickName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default "" and clears bit 0x1, so the field is left out when
                // serialized.
                nickName_ = getDefaultInstance().getNickName();

                return this;
            }

            /**
             * Starts as "", so getNickName on a fresh builder returns an empty string, not null.
             */
            private java.lang.Object nickName_ = "";

            @Override
            public String getNickName() {
                java.lang.Object ref = nickName_;
                // Unlike the message getter, this decodes without checking UTF-8 validity and
                // always caches the String. After that, getNickNameBytes re-encodes the String
                // instead of returning the bytes that were set.
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    nickName_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @Override
            public ByteString getNickNameBytes() {
                // Encodes and caches a String value so that repeat calls return the same
                // ByteString.
                java.lang.Object ref = nickName_;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (java.lang.String) ref);
                    nickName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given without checking UTF-8; decoding waits until a getter asks
             * for a String.
             */
            public Builder setNickNameBytes(
                    ByteString bs) {
                if (bs == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                nickName_ = bs;

                return this;
            }

            @Override
            public boolean hasAvatar() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Null is rejected; any other string, including "", sets bit 0x2.
             */
            public Builder setAvatar(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                avatar_ = value;

                return this;
            }

            public Builder clearAvatar() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to the default instance's empty avatar and clears the bit.
                avatar_ = getDefaultInstance().getAvatar();

                return this;
            }

            private java.lang.Object avatar_ = "";

            @Override
            public String getAvatar() {
                java.lang.Object ref = avatar_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @Override
            public ByteString getAvatarBytes() {
                java.lang.Object ref = avatar_;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (java.lang.String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw bytes are kept as they are and go unchanged into buildPartial's result.
             */
            public Builder setAvatarBytes(
                    ByteString bs) {
                if (bs == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                avatar_ = bs;

                return this;
            }

            @Override
            public boolean hasUserType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Accepts any int, negative ones too, and sets bit 0x4 even for 0.
             */
            public Builder setUserType(int value) {
                bitField0_ |= 0x00000004;
                userType_ = value;

                return this;
            }

            public Builder clearUserType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Clears the bit and resets to 0, matching initFields.
                userType_ = 0;

                return this;
            }

            private int userType_;

            @Override
            public int getUserType() {
                return userType_;
            }

            @Override
            public boolean hasSource() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Null throws; otherwise bit 0x8 is set and the String is stored.
             */
            public Builder setSource(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                source_ = value;

                return this;
            }

            public Builder clearSource() {
                bitField0_ = (bitField0_ & ~0x00000008);
                source_ = getDefaultInstance().getSource();

                return this;
            }

            private java.lang.Object source_ = "";

            @Override
            public String getSource() {
                java.lang.Object ref = source_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    source_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @Override
            public ByteString getSourceBytes() {
                java.lang.Object ref = source_;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (java.lang.String) ref);
                    source_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores bytes for source unchecked, as setNickNameBytes does.
             */
            public Builder setSourceBytes(
                    ByteString bs) {
                if (bs == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                source_ = bs;

                return this;
            }

            @Override
            public boolean hasDomainList() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Null throws; otherwise bit 0x10 is set.
             */
            public Builder setDomainList(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                domainList_ = value;

                return this;
            }

            public Builder clearDomainList() {
                bitField0_ = (bitField0_ & ~0x00000010);
                domainList_ = getDefaultInstance().getDomainList();

                return this;
            }

            private java.lang.Object domainList_ = "";

            @Override
            public String getDomainList() {
                java.lang.Object ref = domainList_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    domainList_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @Override
            public ByteString getDomainListBytes() {
                java.lang.Object ref = domainList_;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (java.lang.String) ref);
                    domainList_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDomainListBytes(
                    ByteString bs) {
                if (bs == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                domainList_ = bs;

                return this;
            }

            @Override
            public boolean hasUid() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Null throws; otherwise bit 0x20 is set and the uid is stored.
             */
            public Builder setUid(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                uid_ = value;

                return this;
            }

            public Builder clearUid() {
                bitField0_ = (bitField0_ & ~0x00000020);
                uid_ = getDefaultInstance().getUid();

                return this;
            }

            private java.lang.Object uid_ = "";

            @Override
            public String getUid() {
                java.lang.Object ref = uid_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    uid_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @Override
            public ByteString getUidBytes() {
                java.lang.Object ref = uid_;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (java.lang.String) ref);
                    uid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUidBytes(
                    ByteString bs) {
                if (bs == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                uid_ = bs;

                return this;
            }

            @Override
            public boolean hasSession() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * Null throws; otherwise bit 0x40 is set.
             */
            public Builder setSession(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                session_ = value;

                return this;
            }

            public Builder clearSession() {
                bitField0_ = (bitField0_ & ~0x00000040);
                session_ = getDefaultInstance().getSession();

                return this;
            }

            private java.lang.Object session_ = "";

            @Override
            public String getSession() {
                java.lang.Object ref = session_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    session_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @Override
            public ByteString getSessionBytes() {
                java.lang.Object ref = session_;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (java.lang.String) ref);
                    session_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSessionBytes(
                    ByteString bs) {
                if (bs == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                session_ = bs;

                return this;
            }

            @Override
            public boolean hasUserName() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * Null throws; otherwise bit 0x80 is set.
             */
            public Builder setUserName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                userName_ = value;

                return this;
            }

            public Builder clearUserName() {
                bitField0_ = (bitField0_ & ~0x00000080);
                userName_ = getDefaultInstance().getUserName();

                return this;
            }

            private java.lang.Object userName_ = "";

            @Override
            public String getUserName() {
                java.lang.Object ref = userName_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    userName_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @Override
            public ByteString getUserNameBytes() {
                java.lang.Object ref = userName_;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (java.lang.String) ref);
                    userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserNameBytes(
                    ByteString bs) {
                if (bs == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                userName_ = bs;

                return this;
            }

            @Override
            public boolean hasBuuid() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * Accepts any long and sets bit 0x100 even for 0L, so the value is then serialized.
             */
            public Builder setBuuid(long value) {
                bitField0_ |= 0x00000100;
                buuid_ = value;

                return this;
            }

            public Builder clearBuuid() {
                bitField0_ = (bitField0_ & ~0x00000100);
                // Clears the bit and resets to 0L, the same as a fresh builder.
                buuid_ = 0L;

                return this;
            }

            private long buuid_;

            @Override
            public long getBuuid() {
                return buuid_;
            }

            @Override
            public boolean hasFeedsSession() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * Null throws; otherwise bit 0x200 is set.
             */
            public Builder setFeedsSession(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                feedsSession_ = value;

                return this;
            }

            public Builder clearFeedsSession() {
                bitField0_ = (bitField0_ & ~0x00000200);
                feedsSession_ = getDefaultInstance().getFeedsSession();

                return this;
            }

            private java.lang.Object feedsSession_ = "";

            @Override
            public String getFeedsSession() {
                java.lang.Object ref = feedsSession_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    feedsSession_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @Override
            public ByteString getFeedsSessionBytes() {
                java.lang.Object ref = feedsSession_;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (java.lang.String) ref);
                    feedsSession_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFeedsSessionBytes(
                    ByteString bs) {
                if (bs == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                feedsSession_ = bs;

                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder in any state can be built.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserInfo parsedMessage = null;
                try {
                    // Parses a complete message first and merges it only afterwards, so values
                    // from the stream overwrite this builder's fields only where the stream set
                    // them.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partly filled message attached to the exception is
                    // merged in by the finally block before the error is rethrown, so the builder
                    // keeps the fields read before the failure.
                    parsedMessage = (UserInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * This builder's presence mask, laid out the same way as UserInfo.bitField0_.
             */
            private int bitField0_;

            @Override
            public Builder mergeFrom(UserInfo other) {
                // A reference check against the singleton; a message that is merely equal to the
                // default still goes through the field-by-field merge below.
                if (other == UserInfo.getDefaultInstance()) {
                    return this;
                }
                // Only fields set in other are copied, and each one overwrites the builder's
                // value. A builder with nickName "a" merged with a message holding only uid "u"
                // ends up with both nickName "a" and uid "u".
                if (other.hasNickName()) {
                    bitField0_ |= 0x00000001;
                    // Takes the raw stored object, so a ByteString from parsing stays undecoded.
                    nickName_ = nickNameOf(other);
                }
                if (other.hasAvatar()) {
                    bitField0_ |= 0x00000002;
                    avatar_ = avatarOf(other);
                }
                if (other.hasUserType()) {
                    // Primitive fields go through their setter, which sets the presence bit as
                    // well.
                    setUserType(other.getUserType());
                }
                if (other.hasSource()) {
                    bitField0_ |= 0x00000008;
                    source_ = sourceOf(other);
                }
                if (other.hasDomainList()) {
                    bitField0_ |= 0x00000010;
                    domainList_ = domainListOf(other);
                }
                if (other.hasUid()) {
                    bitField0_ |= 0x00000020;
                    uid_ = uidOf(other);
                }
                if (other.hasSession()) {
                    bitField0_ |= 0x00000040;
                    session_ = sessionOf(other);
                }
                if (other.hasUserName()) {
                    bitField0_ |= 0x00000080;
                    userName_ = userNameOf(other);
                }
                if (other.hasBuuid()) {
                    setBuuid(other.getBuuid());
                }
                if (other.hasFeedsSession()) {
                    bitField0_ |= 0x00000200;
                    feedsSession_ = feedsSessionOf(other);
                }
                return this;
            }
        }

        static {
            // Built with the constructor that skips setup and then filled by initFields, so the
            // default's getters return "" and 0 instead of null. Its presence bits stay 0.
            defaultInstance = new UserInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Shared parser for all parseFrom methods. parsePartialFrom builds the message directly
         * through the stream constructor and does no initialization check of its own.
         */
        public static Parser<UserInfo> PARSER =
                new AbstractParser<UserInfo>() {
                    @Override
                    public UserInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new UserInfo(input, extensionRegistry);
                    }
                };

        /**
         * Fills a new message straight from the stream. initFields runs first so absent fields
         * read as "" or 0.
         */
        private UserInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                // The loop ends at tag 0 (end of input) or when parseUnknownField returns false.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not listed below, including a known field number with an
                            // unexpected wire type (for example tag 8, field 1 as a varint), are
                            // handed to parseUnknownField to skip, and a false return stops
                            // parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 = field 1 << 3 | 2 (length-delimited).
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Stored as raw bytes; UTF-8 decoding waits until a getter is called.
                            // When the field appears more than once, the last occurrence wins.
                            nickName_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            avatar_ = input.readBytes();
                            break;
                        }
                        // Tag 24 = field 3 << 3 | 0 (varint).
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // A repeated userType tag overwrites the earlier value, and the bit
                            // stays set.
                            userType_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            source_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            domainList_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            uid_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            session_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            userName_ = input.readBytes();
                            break;
                        }
                        // Tag 72 = field 9 << 3 | 0 (varint), read as a signed 64-bit value.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            buuid_ = input.readInt64();
                            break;
                        }
                        // Tag 82 = field 10 << 3 | 2 (length-delimited).
                        case 82: {
                            bitField0_ |= 0x00000200;
                            feedsSession_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-built message so that Builder.mergeFrom can recover the
                // fields already read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped in the protobuf exception type with the partial
                // message attached, so callers need to handle only one exception type from
                // parsePartialFrom.
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, before the constructor finishes or throws.
                makeExtensionsImmutable();
            }
        }
    }
}
