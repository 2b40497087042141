/*
 * Holds a user-profile record of ten optional fields and converts it to and from the protobuf
 * binary wire format. UserInfo is the immutable message. Its parsing constructor reads tagged
 * fields from a CodedInputStream and records each field seen in a presence bitmask. writeTo and
 * getSerializedSize then emit only the fields whose bit is set. The nested Builder keeps its own
 * copy of the same values and bitmask: setters raise bits, clear methods lower them, and
 * buildPartial copies both into a fresh message. Text fields are stored as either String or
 * ByteString, and the getters switch between the two forms on demand, storing the converted form
 * back into the field.
 */
package com.heytap.pictorial.login.pb;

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
 * Outer holder with a private constructor, so it only groups the message types below and cannot be
 * instantiated from outside.
 */
public final class PbUserInfo {

    private PbUserInfo() {
    }

    /**
     * Empty because no extensions are declared here; callers can still pass any registry to the
     * parse methods, and it has no effect on these fields.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read a UserInfo whether it
     * is built or still being edited. The has methods report presence, which the value getters
     * cannot show because an absent field returns its default.
     */
    public interface UserInfoOrBuilder extends MessageLiteOrBuilder {

        boolean hasNickName();

        /**
         * Returns the empty string, not null, when the field is absent.
         */
        String getNickName();

        ByteString getNickNameBytes();

        boolean hasAvatar();

        String getAvatar();

        ByteString getAvatarBytes();

        boolean hasUserType();

        /**
         * Returns 0 when absent, so hasUserType is the only way to tell an unset field from an
         * explicit 0.
         */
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

        /**
         * Returns 0L when absent; check hasBuuid to tell it apart from an explicit zero.
         */
        long getBuuid();

        boolean hasFeedsSession();

        String getFeedsSession();

        ByteString getFeedsSessionBytes();
    }

    /**
     * Immutable message whose fields are fixed once the parsing constructor or buildPartial
     * returns. The only later writes are the getters storing a converted String or ByteString form
     * back into the same field.
     */
    public static final class UserInfo extends GeneratedMessageLite implements
            UserInfoOrBuilder {

        /**
         * Shared empty message with no presence bits set; mergeFrom compares against it and the
         * Builder clear methods read their empty defaults from it.
         */
        private static final UserInfo defaultInstance;

        static {
            // The no-init constructor parses nothing, so initFields must run next; without it the
            // text fields stay null and the getters fail when they cast and decode them.
            defaultInstance = new UserInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Wire field numbers. Each parse tag below is number times 8 plus the wire type: NICKNAME
         * 1 with length-delimited type 2 gives tag 10, USERTYPE 3 with varint type 0 gives 24, and
         * FEEDSSESSION 10 with type 2 gives 82.
         */
        static final public int NICKNAME_FIELD_NUMBER = 1;
        static final public int AVATAR_FIELD_NUMBER = 2;
        static final public int USERTYPE_FIELD_NUMBER = 3;
        static final public int SOURCE_FIELD_NUMBER = 4;
        static final public int DOMAINLIST_FIELD_NUMBER = 5;
        static final public int UID_FIELD_NUMBER = 6;
        static final public int SESSION_FIELD_NUMBER = 7;
        static final public int USERNAME_FIELD_NUMBER = 8;
        static final public int BUUID_FIELD_NUMBER = 9;
        static final public int FEEDSSESSION_FIELD_NUMBER = 10;

        /**
         * Every static parseFrom goes through this parser, which builds a message with the parsing
         * constructor. AbstractParser's non-partial entry points then check isInitialized, which
         * always returns true for this message.
         */
        public static Parser<UserInfo> PARSER = new AbstractParser<UserInfo>() {
            public UserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
                return new UserInfo(input, extensions);
            }
        };

        /**
         * Presence bits, one per field in field-number order: 1 nickName, 2 avatar, 4 userType, 8
         * source, 16 domainList, 32 uid, 64 session, 128 userName, 256 buuid, 512 feedsSession.
         */
        private int bitField0_;
        /**
         * Each Object-typed field holds either a String or a ByteString; the paired getters
         * convert between the two and store the result back.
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
         * -1 means not yet computed, 1 means initialized and 0 means not; isInitialized fills it
         * on its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs. Caching works because field values do not change
         * after construction; only their stored representation does.
         */
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial, which assigns every field and the bitmask directly
         * after this constructor returns.
         */
        private UserInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default, with null object fields; used only for
         * defaultInstance, which then calls initFields.
         */
        private UserInfo(boolean noInit) {
        }

        public static UserInfo getDefaultInstance() {
            return defaultInstance;
        }

        public UserInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets every field to its default, so a parse that never meets a field leaves it at "" or
         * 0 instead of null.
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
         * Reads tags until end of input and fills the fields as they arrive, in any order. A field
         * that appears twice keeps the later value, because each case simply overwrites the field.
         */
        private UserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            boolean done = false;

            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which is what ends the loop in
                    // the normal case.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1, length-delimited. The raw bytes are stored undecoded;
                        // getNickName turns them into a String only when first asked.
                        case 10:
                            bitField0_ |= 1;
                            nickName_ = input.readBytes();
                            break;
                        case 18:
                            bitField0_ |= 2;
                            avatar_ = input.readBytes();
                            break;
                        // Field 3 as a varint, read as a signed 32-bit int.
                        case 24:
                            bitField0_ |= 4;
                            userType_ = input.readInt32();
                            break;
                        // Fields 4 to 8 follow the same pattern as field 1: tag 34, 42, 50, 58 or
                        // 66, raw bytes stored, and the matching bit 8 to 128 raised.
                        case 34:
                            bitField0_ |= 8;
                            source_ = input.readBytes();
                            break;
                        case 42:
                            bitField0_ |= 16;
                            domainList_ = input.readBytes();
                            break;
                        case 50:
                            bitField0_ |= 32;
                            uid_ = input.readBytes();
                            break;
                        case 58:
                            bitField0_ |= 64;
                            session_ = input.readBytes();
                            break;
                        case 66:
                            bitField0_ |= 128;
                            userName_ = input.readBytes();
                            break;
                        // Field 9 as a varint, read as a signed 64-bit long.
                        case 72:
                            bitField0_ |= 256;
                            buuid_ = input.readInt64();
                            break;
                        // Field 10, length-delimited, stored as raw bytes with bit 512 raised.
                        case 82:
                            bitField0_ |= 512;
                            feedsSession_ = input.readBytes();
                            break;
                        // Any other tag goes to parseUnknownField, including a known field number
                        // that arrives with an unexpected wire type; a false return ends the loop
                        // as if the input had ended.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O errors so callers only see InvalidProtocolBufferException, which
                // again carries the partial message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a partially parsed message is finalized
                // too.
                makeExtensionsImmutable();
            }

        }

        public Parser<UserInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasNickName() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * Returns a stored String directly. Otherwise it decodes the parsed bytes as UTF-8 and
         * stores the String back only if the bytes are valid UTF-8. Invalid bytes, for example a
         * lone 0xFF, decode with replacement characters and stay stored as a ByteString, so
         * getNickNameBytes still returns the exact bytes received, at the cost of decoding again
         * on every call.
         */
        public String getNickName() {
            Object ref = nickName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nickName_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a stored String to UTF-8 once and keeps the ByteString, so later calls from
         * writeTo and getSerializedSize reuse it; a stored ByteString is returned unchanged.
         */
        public ByteString getNickNameBytes() {
            Object ref = nickName_;
            if (ref instanceof String) {
                ByteString b =  ByteString.copyFromUtf8((String) ref);
                nickName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 2, raised by parsing tag 18 or copied from a Builder that set avatar.
         */
        public boolean hasAvatar() {
            return (bitField0_ & 2) == 2;
        }

        /**
         * Same lazy decode as getNickName: the String is kept only when the bytes are valid UTF-8.
         */
        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    avatar_ = s;
                }

                return s;
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 4, raised by tag 24. It is set even when the value read is 0, so presence and value
         * are tracked separately.
         */
        public boolean hasUserType() {
            return (bitField0_ & 4) == 4;
        }

        public int getUserType() {
            return userType_;
        }

        /**
         * Bit 8, raised by tag 34.
         */
        public boolean hasSource() {
            return (bitField0_ & 8) == 8;
        }

        public String getSource() {
            Object ref = source_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    source_ = s;
                }

                return s;
            }
        }

        public ByteString getSourceBytes() {
            Object ref = source_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                source_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 16, raised by tag 42. The field holds one length-delimited string value.
         */
        public boolean hasDomainList() {
            return (bitField0_ & 16) == 16;
        }

        public String getDomainList() {
            Object ref = domainList_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    domainList_ = s;
                }

                return s;
            }
        }

        public ByteString getDomainListBytes() {
            Object ref = domainList_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                domainList_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 32, raised by tag 50.
         */
        public boolean hasUid() {
            return (bitField0_ & 32) == 32;
        }

        public String getUid() {
            Object ref = uid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    uid_ = s;
                }

                return s;
            }
        }

        public ByteString getUidBytes() {
            Object ref = uid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                uid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 64, raised by tag 58.
         */
        public boolean hasSession() {
            return (bitField0_ & 64) == 64;
        }

        public String getSession() {
            Object ref = session_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    session_ = s;
                }

                return s;
            }
        }

        public ByteString getSessionBytes() {
            Object ref = session_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                session_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 128, raised by tag 66.
         */
        public boolean hasUserName() {
            return (bitField0_ & 128) == 128;
        }

        public String getUserName() {
            Object ref = userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userName_ = s;
                }

                return s;
            }
        }

        public ByteString getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 256, raised by tag 72.
         */
        public boolean hasBuuid() {
            return (bitField0_ & 256) == 256;
        }

        public long getBuuid() {
            return buuid_;
        }

        /**
         * Bit 512, the highest bit used, raised by tag 82.
         */
        public boolean hasFeedsSession() {
            return (bitField0_ & 512) == 512;
        }

        public String getFeedsSession() {
            Object ref = feedsSession_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    feedsSession_ = s;
                }

                return s;
            }
        }

        public ByteString getFeedsSessionBytes() {
            Object ref = feedsSession_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                feedsSession_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No field is required, so the first call stores 1 and every call returns true;
         * Builder.build therefore never throws for this type.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // The size pass runs first. Through the byte getters it also converts String-held
            // fields into stored ByteStrings, so the writes below reuse those bytes rather than
            // encoding them again.
            int ignored = this.getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set. A
            // field explicitly set to "" or 0 is still written, while an unset one is omitted.
            if ((bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getNickNameBytes());
            }

            if ((bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getAvatarBytes());
            }

            if ((bitField0_ & 4) == 4) {
                output.writeInt32(3, userType_);
            }

            if ((bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getSourceBytes());
            }

            if ((bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getDomainListBytes());
            }

            if ((bitField0_ & 32) == 32) {
                output.writeBytes(6, this.getUidBytes());
            }

            if ((bitField0_ & 64) == 64) {
                output.writeBytes(7, this.getSessionBytes());
            }

            if ((bitField0_ & 128) == 128) {
                output.writeBytes(8, this.getUserNameBytes());
            }

            if ((bitField0_ & 256) == 256) {
                output.writeInt64(9, buuid_);
            }

            if ((bitField0_ & 512) == 512) {
                output.writeBytes(10, this.getFeedsSessionBytes());
            }
        }

        /**
         * Adds tag size plus payload size for each present field and caches the total. For
         * example, a message with only nickName "ab" gives 1 tag byte, 1 length byte and 2 data
         * bytes, so the size is 4.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getNickNameBytes());
                }

                if ((bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getAvatarBytes());
                }

                if ((bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, userType_);
                }

                if ((bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getSourceBytes());
                }

                if ((bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getDomainListBytes());
                }

                if ((bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBytesSize(6, this.getUidBytes());
                }

                if ((bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeBytesSize(7, this.getSessionBytes());
                }

                if ((bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeBytesSize(8, this.getUserNameBytes());
                }

                if ((bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeInt64Size(9, buuid_);
                }

                if ((bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeBytesSize(10, this.getFeedsSessionBytes());
                }

                // Stored so later calls, including the one at the start of writeTo, return at
                // once.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Defers Java serialization to the base class's replacement object instead of writing
         * these fields directly.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message from the given bytes and throws InvalidProtocolBufferException
         * on malformed input. The overloads taking a registry behave the same here, since no
         * extensions exist.
         */
        public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so any trailing data is treated as part of
         * it.
         */
        public static UserInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes, so several messages
         * can share one stream; returns null if the stream is already at its end.
         */
        public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream up to its current end or limit.
         */
        public static UserInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from empty fields with no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields present in prototype; the rest stay at their defaults and unset.
         */
        public static Builder newBuilder(UserInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Gives an editable copy; changes made through it never reach this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of UserInfo. Its setters, clear methods and merges change its own
         * bitmask and values, and buildPartial or build turns them into an immutable message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> implements UserInfoOrBuilder {
            /**
             * Laid out like the message's fields, with the same bit for each field. Values start
             * at "" or 0 with no bits set, so a fresh Builder builds an empty message.
             */
            private int bitField0_;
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

            /**
             * The initialization hook does nothing here, so construction only sets the field
             * defaults above.
             */
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field and lowers its bit. Each mask is the complement of that field's
             * bit: -2 is ...11111110 and clears bit 1, -3 clears bit 2, and so on up to -513,
             * which clears bit 512.
             */
            public Builder clear() {
                super.clear();
                nickName_ = "";
                bitField0_ &= -2;
                avatar_ = "";
                bitField0_ &= -3;
                userType_ = 0;
                bitField0_ &= -5;
                source_ = "";
                bitField0_ &= -9;
                domainList_ = "";
                bitField0_ &= -17;
                uid_ = "";
                bitField0_ &= -33;
                session_ = "";
                bitField0_ &= -65;
                userName_ = "";
                bitField0_ &= -129;
                buuid_ = 0L;
                bitField0_ &= -257;
                feedsSession_ = "";
                bitField0_ &= -513;
                return this;
            }

            /**
             * Takes a snapshot through buildPartial and merges it into a new builder, so presence
             * bits carry over and the two builders change independently from then on.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public UserInfo getDefaultInstanceForType() {
                return UserInfo.getDefaultInstance();
            }

            /**
             * The isInitialized check always passes for this type, so build returns the same
             * result as buildPartial.
             */
            public UserInfo build() {
                UserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies every value regardless of presence but carries over only the bits that are
             * set, so an unset field keeps its default and still reads as absent. The String or
             * ByteString references are shared with the new message; both types are immutable, and
             * the setters replace references rather than changing them.
             */
            public UserInfo buildPartial() {
                UserInfo result = new UserInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.nickName_ = nickName_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.avatar_ = avatar_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.userType_ = userType_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.source_ = source_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.domainList_ = domainList_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.uid_ = uid_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.session_ = session_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.userName_ = userName_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.buuid_ = buuid_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.feedsSession_ = feedsSession_;
                // The mask is assigned once, after all values have been copied, from bits
                // collected in a local.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields that other has and leaves all others as they are. The
             * identity test skips the default instance, which has no bits set, so merging it would
             * change nothing.
             */
            public Builder mergeFrom(UserInfo other) {
                if (other == UserInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasNickName()) {
                        bitField0_ |= 1;
                        // Copies the stored object as is without decoding, so a field still held
                        // as bytes in other stays bytes here.
                        nickName_ = other.nickName_;
                    }

                    if (other.hasAvatar()) {
                        bitField0_ |= 2;
                        avatar_ = other.avatar_;
                    }

                    if (other.hasUserType()) {
                        // Scalar fields go through their setters, which raise the bit as well as
                        // store the value.
                        this.setUserType(other.getUserType());
                    }

                    if (other.hasSource()) {
                        bitField0_ |= 8;
                        source_ = other.source_;
                    }

                    if (other.hasDomainList()) {
                        bitField0_ |= 16;
                        domainList_ = other.domainList_;
                    }

                    if (other.hasUid()) {
                        bitField0_ |= 32;
                        uid_ = other.uid_;
                    }

                    if (other.hasSession()) {
                        bitField0_ |= 64;
                        session_ = other.session_;
                    }

                    if (other.hasUserName()) {
                        bitField0_ |= 128;
                        userName_ = other.userName_;
                    }

                    if (other.hasBuuid()) {
                        this.setBuuid(other.getBuuid());
                    }

                    if (other.hasFeedsSession()) {
                        bitField0_ |= 512;
                        feedsSession_ = other.feedsSession_;
                    }

                    return this;
                }
            }

            /**
             * Always true, since no field is required.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges its present fields into this
             * builder, overwriting fields it already has.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserInfo parsedMessage = null;

                try {
                    parsedMessage = UserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message carried by the exception is merged in the finally block
                    // before the exception propagates, so the builder keeps every field read
                    // before the error.
                    parsedMessage = (UserInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Stays null only when parsing failed with an unchecked exception; in that
                    // case nothing is merged.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasNickName() {
                return (bitField0_ & 1) == 1;
            }

            /**
             * Unlike the message getter, this replaces the stored bytes with the decoded String
             * without checking UTF-8 validity; a later getNickNameBytes then encodes that String
             * again.
             */
            public String getNickName() {
                Object ref = nickName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores the encoded ByteString in place of the String, so repeated calls return the
             * same object.
             */
            public ByteString getNickNameBytes() {
                Object ref = nickName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    nickName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null before touching any state, so a failed call leaves both the bit and the
             * value unchanged.
             */
            public Builder setNickName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    nickName_ = value;
                    return this;
                }
            }

            /**
             * Stores the bytes without UTF-8 validation; they are decoded on the next String
             * getter call.
             */
            public Builder setNickNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    nickName_ = value;
                    return this;
                }
            }

            /**
             * Lowers bit 1 and takes the empty default from the default instance's getter.
             */
            public Builder clearNickName() {
                bitField0_ &= -2;
                nickName_ = UserInfo.getDefaultInstance().getNickName();
                return this;
            }

            /**
             * Bit 2 in this builder's own mask, separate from any built message.
             */
            public boolean hasAvatar() {
                return (bitField0_ & 2) == 2;
            }

            public String getAvatar() {
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 2;
                    avatar_ = value;
                    return this;
                }
            }

            public Builder setAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 2;
                    avatar_ = value;
                    return this;
                }
            }

            /**
             * Mask -3 clears only bit 2 and leaves every other presence bit alone.
             */
            public Builder clearAvatar() {
                bitField0_ &= -3;
                avatar_ = UserInfo.getDefaultInstance().getAvatar();
                return this;
            }

            public boolean hasUserType() {
                return (bitField0_ & 4) == 4;
            }

            public int getUserType() {
                return userType_;
            }

            /**
             * Accepts any int, including 0 and negatives, and raises bit 4, so the value is
             * written even when it equals the default. Negative values take a 10-byte varint on
             * the wire.
             */
            public Builder setUserType(int value) {
                bitField0_ |= 4;
                userType_ = value;
                return this;
            }

            public boolean hasSource() {
                return (bitField0_ & 8) == 8;
            }

            public String getSource() {
                Object ref = source_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    source_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSourceBytes() {
                Object ref = source_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    source_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSource(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 8;
                    source_ = value;
                    return this;
                }
            }

            public Builder setSourceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 8;
                    source_ = value;
                    return this;
                }
            }

            /**
             * Mask -9 clears bit 8 and restores the empty string.
             */
            public Builder clearSource() {
                bitField0_ &= -9;
                source_ = UserInfo.getDefaultInstance().getSource();
                return this;
            }

            public boolean hasDomainList() {
                return (bitField0_ & 16) == 16;
            }

            public String getDomainList() {
                Object ref = domainList_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    domainList_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDomainListBytes() {
                Object ref = domainList_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    domainList_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null check and bit handling as setNickName, using bit 16.
             */
            public Builder setDomainList(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 16;
                    domainList_ = value;
                    return this;
                }
            }

            public Builder setDomainListBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 16;
                    domainList_ = value;
                    return this;
                }
            }

            /**
             * Mask -17 clears bit 16.
             */
            public Builder clearDomainList() {
                bitField0_ &= -17;
                domainList_ = UserInfo.getDefaultInstance().getDomainList();
                return this;
            }

            public boolean hasUid() {
                return (bitField0_ & 32) == 32;
            }

            public String getUid() {
                Object ref = uid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    uid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUidBytes() {
                Object ref = uid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    uid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raises bit 32; the value is kept as given until a getter converts it.
             */
            public Builder setUid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 32;
                    uid_ = value;
                    return this;
                }
            }

            public Builder setUidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 32;
                    uid_ = value;
                    return this;
                }
            }

            /**
             * Mask -33 clears bit 32.
             */
            public Builder clearUid() {
                bitField0_ &= -33;
                uid_ = UserInfo.getDefaultInstance().getUid();
                return this;
            }

            public boolean hasSession() {
                return (bitField0_ & 64) == 64;
            }

            public String getSession() {
                Object ref = session_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    session_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSessionBytes() {
                Object ref = session_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    session_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raises bit 64, so writeTo emits field 7 even for an empty string.
             */
            public Builder setSession(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 64;
                    session_ = value;
                    return this;
                }
            }

            public Builder setSessionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 64;
                    session_ = value;
                    return this;
                }
            }

            /**
             * Mask -65 clears bit 64.
             */
            public Builder clearSession() {
                bitField0_ &= -65;
                session_ = UserInfo.getDefaultInstance().getSession();
                return this;
            }

            public boolean hasUserName() {
                return (bitField0_ & 128) == 128;
            }

            public String getUserName() {
                Object ref = userName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUserNameBytes() {
                Object ref = userName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raises bit 128 and stores the String as is.
             */
            public Builder setUserName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 128;
                    userName_ = value;
                    return this;
                }
            }

            public Builder setUserNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 128;
                    userName_ = value;
                    return this;
                }
            }

            /**
             * Mask -129 clears bit 128.
             */
            public Builder clearUserName() {
                bitField0_ &= -129;
                userName_ = UserInfo.getDefaultInstance().getUserName();
                return this;
            }

            public boolean hasBuuid() {
                return (bitField0_ & 256) == 256;
            }

            public long getBuuid() {
                return buuid_;
            }

            /**
             * Accepts any long and raises bit 256, so 0L is still written once set; clear it
             * through clear() to drop it.
             */
            public Builder setBuuid(long value) {
                bitField0_ |= 256;
                buuid_ = value;
                return this;
            }

            public boolean hasFeedsSession() {
                return (bitField0_ & 512) == 512;
            }

            public String getFeedsSession() {
                Object ref = feedsSession_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    feedsSession_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFeedsSessionBytes() {
                Object ref = feedsSession_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    feedsSession_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raises bit 512 and stores the String as is.
             */
            public Builder setFeedsSession(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 512;
                    feedsSession_ = value;
                    return this;
                }
            }

            public Builder setFeedsSessionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 512;
                    feedsSession_ = value;
                    return this;
                }
            }

            /**
             * Mask -513 clears bit 512, the last field's bit, and restores the empty default.
             */
            public Builder clearFeedsSession() {
                bitField0_ &= -513;
                feedsSession_ = UserInfo.getDefaultInstance().getFeedsSession();
                return this;
            }
        }
    }
}
