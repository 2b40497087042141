/*
 * Holds a user profile as a protocol-buffers lite message. UserInfo is an immutable value: it is
 * read from the wire by its private stream constructor (reached through PARSER and the static
 * parseFrom methods) and written back by writeTo, after getSerializedSize has summed the same
 * fields. Each optional field has a presence bit in bitField0_, and each string field lives in an
 * Object slot that switches lazily between String and ByteString form as callers ask for either.
 * The nested Builder collects values under its own bit layout; buildPartial copies them into a new
 * UserInfo and remaps the bits, and mergeFrom goes the other way. The repeated channels field
 * holds PbFeedsChannel messages and is the only thing isInitialized checks.
 */
package com.heytap.login.pb;

import com.google.protobuf.AbstractMessageLite;
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsChannel;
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
 * Serves only as a namespace: the private constructor blocks instances, and all behaviour lives in
 * the nested types.
 */
public final class PbUserinfo {
    private PbUserinfo() {
    }

    /**
     * Accepts an extension registry and registers nothing into it, so any registry passed in is
     * left as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable user profile message whose optional fields are tracked by presence bits, plus
     * channels as an unbounded repeated list of nested messages; instances come from parsing, from
     * Builder.buildPartial, or from the single shared default instance.
     */
    public static final class UserInfo extends GeneratedMessageLite implements UserInfoOrBuilder {
        /**
         * Field numbers on the wire. Each parser tag below is the number shifted left by three
         * with the wire type in the low bits, so avatar as length-delimited type 2 becomes (1 <<
         * 3) | 2 = 10.
         */
        public static final int AVATAR_FIELD_NUMBER = 1;
        public static final int BIRTHDAY_FIELD_NUMBER = 16;
        public static final int BUUID_FIELD_NUMBER = 11;
        public static final int CHANNELS_FIELD_NUMBER = 7;
        public static final int CLASSIFYBYAGE_FIELD_NUMBER = 19;
        public static final int COUNTRY_FIELD_NUMBER = 17;
        /**
         * Field 8 reads as tag 66 and takes message bit 64, because channels keeps no presence bit
         * in the message; the Builder stores this same field under bit 128.
         */
        public static final int DOMAINLIST_FIELD_NUMBER = 8;
        public static final int MASKEMAIL_FIELD_NUMBER = 12;
        public static final int MASKIDNUMBER_FIELD_NUMBER = 14;
        public static final int MASKMOBILE_FIELD_NUMBER = 15;
        public static final int MASKREALNAME_FIELD_NUMBER = 13;
        public static final int NICKNAME_FIELD_NUMBER = 4;
        public static final int SESSION_FIELD_NUMBER = 6;
        public static final int SEX_FIELD_NUMBER = 18;
        public static final int SOURCE_FIELD_NUMBER = 9;
        public static final int SYNCUSERINFOURL_FIELD_NUMBER = 10;
        public static final int UID_FIELD_NUMBER = 2;
        public static final int USERNAME_FIELD_NUMBER = 3;
        public static final int USERTYPE_FIELD_NUMBER = 5;
        /**
         * Shared empty message built in the static block. getDefaultInstance, the builder's clear
         * methods and mergeFrom's early return all read or compare against this one object.
         */
        private static final UserInfo defaultInstance;
        /**
         * Message presence bits. Bits 1 to 32 follow fields 1 to 6 (avatar to session); bit 64 is
         * domainList (field 8); each later field takes the next power of two, ending with 131072
         * for classifyByAge (field 19). Channels has no bit.
         */
        private int bitField0_;
        /**
         * Each string field is typed Object because it holds either a String or a ByteString. The
         * getters convert between the two and store the result back, so code reading these slots
         * directly must handle both forms.
         */
        private Object classifyByAge_;
        private Object sex_;
        private Object country_;
        private Object birthDay_;
        private Object maskMobile_;
        private Object maskIdNumber_;
        private Object maskRealName_;
        private Object maskEmail_;
        /**
         * buuid and userType hold primitives, so absence can only be seen through their presence
         * bits, never through the value.
         */
        private long buuid_;
        private Object syncUserInfoUrl_;
        private Object source_;
        private Object domainList_;
        /**
         * Repeated nested channels: the immutable empty list by default, and made unmodifiable at
         * the end of parsing, so the list callers see cannot change.
         */
        private List<PbFeedsChannel.FeedsChannel> channels_;
        private Object session_;
        private int userType_;
        private Object nickname_;
        private Object username_;
        private Object uID_;
        private Object avatar_;
        /**
         * Cache for isInitialized: -1 means not computed yet, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, -1 until first computed. It stays valid because nothing
         * here changes the bytes a message encodes after construction; the getters'
         * String/ByteString swaps keep the same bytes.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Parser behind every static parseFrom. parsePartialFrom builds through the stream
         * constructor and returns the message even when channels are uninitialized, leaving that
         * check to the AbstractParser wrapper methods.
         */
        public static Parser<UserInfo> PARSER = new AbstractParser<UserInfo>() {
            @Override
            public UserInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                // Each call makes a fresh UserInfo, so parsed messages never share state with each
                // other or with the default instance.
                return new UserInfo(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;

        /**
         * Used only by Builder.buildPartial, which assigns every field and the presence bits right
         * after this call.
         */
        private UserInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used once by the static block to make the default instance. The flag is ignored, and
         * initFields must run afterwards because this constructor leaves every reference field
         * null.
         */
        private UserInfo(boolean z) {
        }

        // Reads tags until end of input; repeated channels are collected into a mutable list first.
        private UserInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults go in first, so any field absent from the input keeps its empty value
            // rather than null.
            initFields();
            // Local flag, separate from bitField0_. Its 64 bit records that channels_ was replaced
            // by a fresh ArrayList during this parse, which the finally block needs in order to
            // freeze the list.
            int mutableBits = 0;
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which the first case turns into loop
                    // exit.
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2. Raw bytes are stored and decoded
                        // only when getAvatar is called, so invalid UTF-8 does not fail the parse.
                        case 10:
                            this.bitField0_ |= 1;
                            this.avatar_ = codedInputStream.readBytes();
                            break;
                        // Tag 18 is field 2; a repeated occurrence of any single-valued field
                        // simply overwrites the earlier value, so the last one on the wire wins.
                        case 18:
                            this.bitField0_ |= 2;
                            this.uID_ = codedInputStream.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 4;
                            this.username_ = codedInputStream.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.nickname_ = codedInputStream.readBytes();
                            break;
                        // Tag 40 is field 5 with wire type 0 (varint), read as a signed 32-bit
                        // int.
                        case 40:
                            this.bitField0_ |= 16;
                            this.userType_ = codedInputStream.readInt32();
                            break;
                        case 50:
                            this.bitField0_ |= 32;
                            this.session_ = codedInputStream.readBytes();
                            break;
                        // Tag 58 is field 7. The first occurrence swaps the immutable empty
                        // default for an ArrayList; every occurrence appends one parsed
                        // FeedsChannel, so three channel entries on the wire yield a list of size
                        // 3 in arrival order.
                        case 58:
                            if ((mutableBits & 64) != 64) {
                                this.channels_ = new ArrayList<>();
                                mutableBits |= 64;
                            }
                            // The nested parse uses the same registry; if it throws, the channels
                            // already added stay in the partial message attached by the catch
                            // blocks below.
                            this.channels_.add(codedInputStream.readMessage(PbFeedsChannel.FeedsChannel.PARSER, extensionRegistryLite));
                            break;
                        // From here on, message bits run one position behind field order: field 8
                        // takes bit 64 because channels used no bit.
                        case 66:
                            this.bitField0_ |= 64;
                            this.domainList_ = codedInputStream.readBytes();
                            break;
                        case 74:
                            this.bitField0_ |= 128;
                            this.source_ = codedInputStream.readBytes();
                            break;
                        case 82:
                            this.bitField0_ |= 256;
                            this.syncUserInfoUrl_ = codedInputStream.readBytes();
                            break;
                        // Tag 88 is field 11 as a varint, read into a signed 64-bit long.
                        case 88:
                            this.bitField0_ |= 512;
                            this.buuid_ = codedInputStream.readInt64();
                            break;
                        case 98:
                            this.bitField0_ |= 1024;
                            this.maskEmail_ = codedInputStream.readBytes();
                            break;
                        case 106:
                            this.bitField0_ |= 2048;
                            this.maskRealName_ = codedInputStream.readBytes();
                            break;
                        case 114:
                            this.bitField0_ |= 4096;
                            this.maskIdNumber_ = codedInputStream.readBytes();
                            break;
                        case 122:
                            this.bitField0_ |= 8192;
                            this.maskMobile_ = codedInputStream.readBytes();
                            break;
                        // Tags from 130 up take two varint bytes on the wire, but readTag returns
                        // the decoded value, so the case is simply (16 << 3) | 2 = 130.
                        case 130:
                            this.bitField0_ |= 16384;
                            this.birthDay_ = codedInputStream.readBytes();
                            break;
                        case 138:
                            this.bitField0_ |= 32768;
                            this.country_ = codedInputStream.readBytes();
                            break;
                        case 146:
                            this.bitField0_ |= 65536;
                            this.sex_ = codedInputStream.readBytes();
                            break;
                        // Tag 154 is field 19, the highest field number this message reads; it
                        // takes message bit 131072.
                        case 154:
                            this.bitField0_ |= 131072;
                            this.classifyByAge_ = codedInputStream.readBytes();
                            break;
                        // Unknown tags are handed to parseUnknownField to be skipped. A false
                        // return, which it gives for an end-group tag, stops the loop as if input
                        // had ended.
                        default:
                            if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 64) == 64) {
                    this.channels_ = Collections.unmodifiableList(this.channels_);
                }
                makeExtensionsImmutable();
            }
        }

        static {
            // Built without the builder constructor and then given empty defaults. All its bits
            // stay 0, so every has method on the default instance returns false.
            UserInfo userInfo = new UserInfo(true);
            defaultInstance = userInfo;
            userInfo.initFields();
        }

        public static UserInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Lets generic protobuf code reach the default through any instance; it returns the same
         * object as getDefaultInstance.
         */
        @Override
        public UserInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Resets every field to its empty value without touching bitField0_. It is used by the
         * parsing constructor and the static block, both of which start with no bits set.
         */
        private void initFields() {
            this.avatar_ = "";
            this.uID_ = "";
            this.username_ = "";
            this.nickname_ = "";
            this.userType_ = 0;
            this.session_ = "";
            // Collections.emptyList is immutable, so anything that adds channels must first
            // replace it with a new list.
            this.channels_ = Collections.emptyList();
            this.domainList_ = "";
            this.source_ = "";
            this.syncUserInfoUrl_ = "";
            this.buuid_ = 0L;
            this.maskEmail_ = "";
            this.maskRealName_ = "";
            this.maskIdNumber_ = "";
            this.maskMobile_ = "";
            this.birthDay_ = "";
            this.country_ = "";
            this.sex_ = "";
            this.classifyByAge_ = "";
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            // Stops at the first uninitialized channel and caches 0, so later calls return false
            // without rescanning.
            for (int i = 0; i < getChannelsCount(); i++) {
                if (!getChannels(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Called only for its side effect of filling memoizedSerializedSize before writing
            // begins; the returned value is discarded.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // getAvatarBytes may convert a stored String to a ByteString and keep it, so the
                // first write of a builder-set avatar pays the UTF-8 encoding once.
                codedOutputStream.writeBytes(1, getAvatarBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getUIDBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getUsernameBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBytes(4, getNicknameBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeInt32(5, this.userType_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeBytes(6, getSessionBytes());
            }
            // Channels have no presence bit: the loop writes nothing when the list is empty and
            // one length-prefixed entry per element otherwise.
            for (int i = 0; i < this.channels_.size(); i++) {
                codedOutputStream.writeMessage(7, this.channels_.get(i));
            }
            // Bit 64 guards field 8 here, matching the parser, not the builder's 128.
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeBytes(8, getDomainListBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeBytes(9, getSourceBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeBytes(10, getSyncUserInfoUrlBytes());
            }
            // buuid is written as a varint int64, so a negative value takes ten bytes on the wire.
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.writeInt64(11, this.buuid_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.writeBytes(12, getMaskEmailBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                codedOutputStream.writeBytes(13, getMaskRealNameBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                codedOutputStream.writeBytes(14, getMaskIdNumberBytes());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                codedOutputStream.writeBytes(15, getMaskMobileBytes());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                codedOutputStream.writeBytes(16, getBirthDayBytes());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                codedOutputStream.writeBytes(17, getCountryBytes());
            }
            if ((this.bitField0_ & 65536) == 65536) {
                codedOutputStream.writeBytes(18, getSexBytes());
            }
            if ((this.bitField0_ & 131072) == 131072) {
                codedOutputStream.writeBytes(19, getClassifyByAgeBytes());
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Each computeBytesSize covers tag, length prefix and data; for example, a 5-byte
            // avatar costs 1 tag byte + 1 length byte + 5 = 7 bytes.
            int computeBytesSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getAvatarBytes()) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeBytesSize += CodedOutputStream.computeBytesSize(2, getUIDBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                computeBytesSize += CodedOutputStream.computeBytesSize(3, getUsernameBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                computeBytesSize += CodedOutputStream.computeBytesSize(4, getNicknameBytes());
            }
            // A userType of 0 to 127 costs 1 tag byte plus 1 value byte, while a negative value is
            // sign-extended to ten value bytes.
            if ((this.bitField0_ & 16) == 16) {
                computeBytesSize += CodedOutputStream.computeInt32Size(5, this.userType_);
            }
            if ((this.bitField0_ & 32) == 32) {
                computeBytesSize += CodedOutputStream.computeBytesSize(6, getSessionBytes());
            }
            // The running total moves into i2 before the channel loop; both names hold the same
            // sum.
            int i2 = computeBytesSize;
            for (int i3 = 0; i3 < this.channels_.size(); i3++) {
                // computeMessageSize counts the tag, the channel's length prefix and the channel's
                // own serialized size.
                i2 += CodedOutputStream.computeMessageSize(7, this.channels_.get(i3));
            }
            if ((this.bitField0_ & 64) == 64) {
                i2 += CodedOutputStream.computeBytesSize(8, getDomainListBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                i2 += CodedOutputStream.computeBytesSize(9, getSourceBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                i2 += CodedOutputStream.computeBytesSize(10, getSyncUserInfoUrlBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                // A buuid of 300 needs two varint bytes, so this adds 1 tag byte + 2 = 3.
                i2 += CodedOutputStream.computeInt64Size(11, this.buuid_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                i2 += CodedOutputStream.computeBytesSize(12, getMaskEmailBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                i2 += CodedOutputStream.computeBytesSize(13, getMaskRealNameBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                i2 += CodedOutputStream.computeBytesSize(14, getMaskIdNumberBytes());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                i2 += CodedOutputStream.computeBytesSize(15, getMaskMobileBytes());
            }
            // Fields 16 to 19 have two-byte tags, so an empty but present birthDay costs 2 + 1 = 3
            // bytes.
            if ((this.bitField0_ & 16384) == 16384) {
                i2 += CodedOutputStream.computeBytesSize(16, getBirthDayBytes());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                i2 += CodedOutputStream.computeBytesSize(17, getCountryBytes());
            }
            if ((this.bitField0_ & 65536) == 65536) {
                i2 += CodedOutputStream.computeBytesSize(18, getSexBytes());
            }
            if ((this.bitField0_ & 131072) == 131072) {
                i2 += CodedOutputStream.computeBytesSize(19, getClassifyByAgeBytes());
            }
            // Caching relies on the encoded bytes never changing, which holds because the message
            // offers no setters and its getters only swap between equal-byte representations.
            this.memoizedSerializedSize = i2;
            return i2;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<UserInfo> getParserForType() {
            return PARSER;
        }

        /**
         * True only when avatar was read from input or set on a builder. An explicit empty string
         * still counts as present, while getAvatar returns "" either way.
         */
        public boolean hasAvatar() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decodes a stored ByteString as UTF-8. The decoded String replaces the bytes only when
         * they are valid UTF-8, so invalid input keeps its original bytes for reserialization
         * while every call still returns a decoded string.
         */
        public String getAvatar() {
            Object obj = this.avatar_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.avatar_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * The reverse conversion: a stored String is encoded once as UTF-8 and kept, so repeated
         * writes reuse the same ByteString.
         */
        public ByteString getAvatarBytes() {
            Object obj = this.avatar_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.avatar_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 2 mirrors tag 18 (field 2, length-delimited), and the builder uses the same bit 2.
         */
        public boolean hasUID() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns without decoding when the slot already holds a String, as it does after a
         * valid-UTF-8 first call or when the value came from a builder's setUID.
         */
        public String getUID() {
            Object obj = this.uID_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.uID_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes only when the slot holds a String. After getUID and then getUIDBytes run on
         * valid input, the slot ends as a ByteString, and the next getUID decodes again.
         */
        public ByteString getUIDBytes() {
            Object obj = this.uID_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.uID_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 4 is set for tag 26, which is field 3 shifted by three plus wire type 2.
         */
        public boolean hasUsername() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * A username that arrives as the three bytes of "bob" comes back as "bob" and is stored as
         * a String, so later calls skip the decode.
         */
        public String getUsername() {
            Object obj = this.username_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.username_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Used by writeTo and getSerializedSize, so serializing a message whose username came from
         * a String setter converts it here once.
         */
        public ByteString getUsernameBytes() {
            Object obj = this.username_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.username_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 8 is set by tag 34, field 4.
         */
        public boolean hasNickname() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Same decode-and-keep rule as the other string getters; an absent nickname returns the ""
         * that initFields or the builder default placed in the slot.
         */
        public String getNickname() {
            Object obj = this.nickname_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.nickname_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getNicknameBytes() {
            Object obj = this.nickname_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.nickname_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 16 distinguishes an explicit 0 from an absent field, since getUserType returns 0 in
         * both cases.
         */
        public boolean hasUserType() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getUserType() {
            return this.userType_;
        }

        /**
         * Bit 32 for tag 50 (field 6) is the last message bit that lines up with the same builder
         * bit.
         */
        public boolean hasSession() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * An absent session yields "", so callers who must tell "no session" from an empty one
         * have to check hasSession first.
         */
        public String getSession() {
            Object obj = this.session_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.session_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getSessionBytes() {
            Object obj = this.session_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.session_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Returns the stored list itself. It is unmodifiable after parsing and after buildPartial,
         * and otherwise the immutable empty list, so callers cannot change the message through it.
         */
        public List<PbFeedsChannel.FeedsChannel> getChannelsList() {
            return this.channels_;
        }

        /**
         * The same list viewed through the OrBuilder element type; the wildcard lets it be
         * returned without copying.
         */
        public List<? extends PbFeedsChannel.FeedsChannelOrBuilder> getChannelsOrBuilderList() {
            return this.channels_;
        }

        public int getChannelsCount() {
            return this.channels_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getChannelsCount() - 1.
         */
        public PbFeedsChannel.FeedsChannel getChannels(int i) {
            return this.channels_.get(i);
        }

        public PbFeedsChannel.FeedsChannelOrBuilder getChannelsOrBuilder(int i) {
            return this.channels_.get(i);
        }

        /**
         * Checks message bit 64; the builder keeps this field under bit 128, and buildPartial
         * shifts it down.
         */
        public boolean hasDomainList() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * The value is whatever bytes field 8 carried, decoded as one string; no splitting into
         * list items happens here despite the name.
         */
        public String getDomainList() {
            Object obj = this.domainList_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.domainList_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getDomainListBytes() {
            Object obj = this.domainList_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.domainList_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 128 for field 9 (tag 74), which is builder bit 256.
         */
        public boolean hasSource() {
            return (this.bitField0_ & 128) == 128;
        }

        /**
         * Same decoding rule as getAvatar: a valid-UTF-8 source is kept as a String after the
         * first call.
         */
        public String getSource() {
            Object obj = this.source_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.source_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getSourceBytes() {
            Object obj = this.source_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.source_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 256 for field 10 (tag 82), builder bit 512.
         */
        public boolean hasSyncUserInfoUrl() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * Returns the decoded text as stored; no URL parsing or validation takes place.
         */
        public String getSyncUserInfoUrl() {
            Object obj = this.syncUserInfoUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.syncUserInfoUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getSyncUserInfoUrlBytes() {
            Object obj = this.syncUserInfoUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.syncUserInfoUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 512, builder bit 1024. getBuuid returns 0 whether the field is absent or
         * explicitly 0.
         */
        public boolean hasBuuid() {
            return (this.bitField0_ & 512) == 512;
        }

        public long getBuuid() {
            return this.buuid_;
        }

        /**
         * Message bit 1024 for field 12, tag 98.
         */
        public boolean hasMaskEmail() {
            return (this.bitField0_ & 1024) == 1024;
        }

        /**
         * The stored form after this call depends on validity: valid bytes become a String,
         * invalid ones stay a ByteString and are decoded again on the next call.
         */
        public String getMaskEmail() {
            Object obj = this.maskEmail_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.maskEmail_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getMaskEmailBytes() {
            Object obj = this.maskEmail_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.maskEmail_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 2048 for field 13, tag 106.
         */
        public boolean hasMaskRealName() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public String getMaskRealName() {
            Object obj = this.maskRealName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.maskRealName_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getMaskRealNameBytes() {
            Object obj = this.maskRealName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.maskRealName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 4096 for field 14, tag 114.
         */
        public boolean hasMaskIdNumber() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public String getMaskIdNumber() {
            Object obj = this.maskIdNumber_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.maskIdNumber_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getMaskIdNumberBytes() {
            Object obj = this.maskIdNumber_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.maskIdNumber_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 8192 for field 15, tag 122, the last field whose tag fits in one byte.
         */
        public boolean hasMaskMobile() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public String getMaskMobile() {
            Object obj = this.maskMobile_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.maskMobile_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getMaskMobileBytes() {
            Object obj = this.maskMobile_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.maskMobile_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 16384 for field 16, whose tag 130 is the first to need two bytes.
         */
        public boolean hasBirthDay() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public String getBirthDay() {
            Object obj = this.birthDay_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.birthDay_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getBirthDayBytes() {
            Object obj = this.birthDay_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.birthDay_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 32768 for field 17, tag 138.
         */
        public boolean hasCountry() {
            return (this.bitField0_ & 32768) == 32768;
        }

        public String getCountry() {
            Object obj = this.country_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.country_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getCountryBytes() {
            Object obj = this.country_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.country_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 65536 for field 18, tag 146.
         */
        public boolean hasSex() {
            return (this.bitField0_ & 65536) == 65536;
        }

        public String getSex() {
            Object obj = this.sex_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.sex_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getSexBytes() {
            Object obj = this.sex_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.sex_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Message bit 131072 for field 19, the highest bit the message uses; the builder keeps
         * this field one position higher, at 262144.
         */
        public boolean hasClassifyByAge() {
            return (this.bitField0_ & 131072) == 131072;
        }

        public String getClassifyByAge() {
            Object obj = this.classifyByAge_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.classifyByAge_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getClassifyByAgeBytes() {
            Object obj = this.classifyByAge_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.classifyByAge_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Parses one complete message. The parser wrapper throws InvalidProtocolBufferException if
         * the input is malformed or any channel is uninitialized.
         */
        public static UserInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        /**
         * Passes the registry on to nested channel parsing; this file registers no extensions of
         * its own.
         */
        public static UserInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        /**
         * Reads the whole array as a single message, with the same initialization check as the
         * ByteString form.
         */
        public static UserInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static UserInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        /**
         * Reads the stream until it ends; IOException from the stream propagates as declared.
         */
        public static UserInfo parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static UserInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can
         * share one stream; returns null when the stream is already at its end.
         */
        public static UserInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static UserInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Parses from an existing CodedInputStream until its end or an end-group tag, then checks
         * initialization.
         */
        public static UserInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static UserInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Starts an empty builder with every builder bit clear and every field at its default.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the present fields of userInfo into a fresh builder; absent fields keep the
         * builder defaults.
         */
        public static Builder newBuilder(UserInfo userInfo) {
            return newBuilder().mergeFrom(userInfo);
        }

        /**
         * Turns a message back into a builder seeded with its values; the message itself stays
         * unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable collector for UserInfo values. Its bitField0_ differs from the message's: bits 1
         * to 32 match, bit 64 means channels_ is a private mutable ArrayList, and each field from
         * domainList onward sits one position higher, from 128 up to 262144.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> implements UserInfoOrBuilder {
            private int bitField0_;
            private long buuid_;
            private int userType_;
            private Object avatar_ = "";
            private Object uID_ = "";
            private Object username_ = "";
            private Object nickname_ = "";
            private Object session_ = "";
            /**
             * Starts as the shared immutable empty list; ensureChannelsIsMutable swaps in a
             * private copy before any change.
             */
            private List<PbFeedsChannel.FeedsChannel> channels_ = Collections.emptyList();
            private Object domainList_ = "";
            private Object source_ = "";
            private Object syncUserInfoUrl_ = "";
            private Object maskEmail_ = "";
            private Object maskRealName_ = "";
            private Object maskIdNumber_ = "";
            private Object maskMobile_ = "";
            private Object birthDay_ = "";
            private Object country_ = "";
            private Object sex_ = "";
            private Object classifyByAge_ = "";

            /**
             * Private, so instances come only from create, reached through UserInfo.newBuilder;
             * the hook it calls does nothing.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and clears every bit, including 64, so channels_ returns to the
             * shared empty list and a later add copies before writing. Each mask is the complement
             * of one bit: -2 clears bit 1, and -262145 clears bit 262144.
             */
            public Builder clear() {
                super.clear();
                this.avatar_ = "";
                this.bitField0_ &= -2;
                this.uID_ = "";
                this.bitField0_ &= -3;
                this.username_ = "";
                this.bitField0_ &= -5;
                this.nickname_ = "";
                this.bitField0_ &= -9;
                this.userType_ = 0;
                this.bitField0_ &= -17;
                this.session_ = "";
                this.bitField0_ &= -33;
                this.channels_ = Collections.emptyList();
                this.bitField0_ &= -65;
                this.domainList_ = "";
                this.bitField0_ &= -129;
                this.source_ = "";
                this.bitField0_ &= -257;
                this.syncUserInfoUrl_ = "";
                this.bitField0_ &= -513;
                this.buuid_ = 0L;
                this.bitField0_ &= -1025;
                this.maskEmail_ = "";
                this.bitField0_ &= -2049;
                this.maskRealName_ = "";
                this.bitField0_ &= -4097;
                this.maskIdNumber_ = "";
                this.bitField0_ &= -8193;
                this.maskMobile_ = "";
                this.bitField0_ &= -16385;
                this.birthDay_ = "";
                this.bitField0_ &= -32769;
                this.country_ = "";
                this.bitField0_ &= -65537;
                this.sex_ = "";
                this.bitField0_ &= -131073;
                this.classifyByAge_ = "";
                this.bitField0_ &= -262145;
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom, which also freezes this builder's channel
             * list. The clone then holds the same frozen list until either side adds a channel, at
             * which point that side copies it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override // com.google.protobuf.MessageLite.Builder, com.google.protobuf.MessageLiteOrBuilder
            public UserInfo getDefaultInstanceForType() {
                return UserInfo.getDefaultInstance();
            }

            /**
             * Builds and then rejects the result if any nested channel is uninitialized, throwing
             * the exception newUninitializedMessageException creates; buildPartial skips that
             * check.
             */
            public UserInfo build() {
                UserInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies every field into a new UserInfo and recomputes presence bits in message
             * layout: builder bits 1 to 32 carry over, bit 64 is dropped, and each higher builder
             * bit moves down one place. For example, builder bits 1 | 128 | 1024 (avatar,
             * domainList, buuid) become message bits 1 | 64 | 512.
             */
            public UserInfo buildPartial() {
                UserInfo userInfo = new UserInfo(this);
                int i = this.bitField0_;
                // i is a snapshot of the builder bits taken before the channel step below changes
                // bit 64 in this.bitField0_; i2 collects the message bits.
                int i2 = (i & 1) != 1 ? 0 : 1;
                // Values are copied whether or not their bit is set, so an absent field carries
                // the builder's default "" or 0, which matches the message defaults.
                userInfo.avatar_ = this.avatar_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                userInfo.uID_ = this.uID_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                userInfo.username_ = this.username_;
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                userInfo.nickname_ = this.nickname_;
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                userInfo.userType_ = this.userType_;
                if ((i & 32) == 32) {
                    i2 |= 32;
                }
                userInfo.session_ = this.session_;
                // Freezing the list and clearing bit 64 lets the message share it without copying.
                // The builder's next change to channels goes through ensureChannelsIsMutable and
                // copies first, so the built message never sees later edits.
                if ((this.bitField0_ & 64) == 64) {
                    this.channels_ = Collections.unmodifiableList(this.channels_);
                    this.bitField0_ &= -65;
                }
                userInfo.channels_ = this.channels_;
                // Builder bit 128 becomes message bit 64 here, the first shifted pair.
                if ((i & 128) == 128) {
                    i2 |= 64;
                }
                userInfo.domainList_ = this.domainList_;
                if ((i & 256) == 256) {
                    i2 |= 128;
                }
                userInfo.source_ = this.source_;
                if ((i & 512) == 512) {
                    i2 |= 256;
                }
                userInfo.syncUserInfoUrl_ = this.syncUserInfoUrl_;
                // Builder bit 1024 for buuid becomes message bit 512, the same one-place shift.
                if ((i & 1024) == 1024) {
                    i2 |= 512;
                }
                userInfo.buuid_ = this.buuid_;
                if ((i & 2048) == 2048) {
                    i2 |= 1024;
                }
                userInfo.maskEmail_ = this.maskEmail_;
                if ((i & 4096) == 4096) {
                    i2 |= 2048;
                }
                userInfo.maskRealName_ = this.maskRealName_;
                if ((i & 8192) == 8192) {
                    i2 |= 4096;
                }
                userInfo.maskIdNumber_ = this.maskIdNumber_;
                if ((i & 16384) == 16384) {
                    i2 |= 8192;
                }
                userInfo.maskMobile_ = this.maskMobile_;
                if ((i & 32768) == 32768) {
                    i2 |= 16384;
                }
                userInfo.birthDay_ = this.birthDay_;
                if ((i & 65536) == 65536) {
                    i2 |= 32768;
                }
                userInfo.country_ = this.country_;
                if ((i & 131072) == 131072) {
                    i2 |= 65536;
                }
                userInfo.sex_ = this.sex_;
                // Builder bit 262144 maps to message bit 131072, the last shift.
                if ((i & 262144) == 262144) {
                    i2 |= 131072;
                }
                userInfo.classifyByAge_ = this.classifyByAge_;
                // The message gets a freshly assembled bit set; bits in the builder not listed
                // above cannot leak into it.
                userInfo.bitField0_ = i2;
                return userInfo;
            }

            /**
             * Overwrites each field that is present in userInfo and leaves the rest; channels are
             * appended rather than replaced. Merging the shared default instance returns at once,
             * because nothing in it is present.
             */
            public Builder mergeFrom(UserInfo userInfo) {
                if (userInfo == UserInfo.getDefaultInstance()) {
                    return this;
                }
                if (userInfo.hasAvatar()) {
                    this.bitField0_ |= 1;
                    // Copies the raw slot, so the builder receives whichever String or ByteString
                    // form the message holds, without decoding.
                    this.avatar_ = userInfo.avatar_;
                }
                if (userInfo.hasUID()) {
                    this.bitField0_ |= 2;
                    this.uID_ = userInfo.uID_;
                }
                if (userInfo.hasUsername()) {
                    this.bitField0_ |= 4;
                    this.username_ = userInfo.username_;
                }
                if (userInfo.hasNickname()) {
                    this.bitField0_ |= 8;
                    this.nickname_ = userInfo.nickname_;
                }
                // Goes through setUserType, which sets bit 16 just as the direct assignments above
                // set their bits.
                if (userInfo.hasUserType()) {
                    setUserType(userInfo.getUserType());
                }
                if (userInfo.hasSession()) {
                    this.bitField0_ |= 32;
                    this.session_ = userInfo.session_;
                }
                // For example, an empty builder merging a message with 2 channels shares that
                // message's unmodifiable list and clears bit 64; a builder already holding 1
                // channel copies its list and ends with 3.
                if (!userInfo.channels_.isEmpty()) {
                    if (this.channels_.isEmpty()) {
                        this.channels_ = userInfo.channels_;
                        this.bitField0_ &= -65;
                    } else {
                        ensureChannelsIsMutable();
                        this.channels_.addAll(userInfo.channels_);
                    }
                }
                if (userInfo.hasDomainList()) {
                    // From here on, builder bits are the message bits doubled: message domainList
                    // bit 64 is builder bit 128.
                    this.bitField0_ |= 128;
                    this.domainList_ = userInfo.domainList_;
                }
                if (userInfo.hasSource()) {
                    this.bitField0_ |= 256;
                    this.source_ = userInfo.source_;
                }
                if (userInfo.hasSyncUserInfoUrl()) {
                    this.bitField0_ |= 512;
                    this.syncUserInfoUrl_ = userInfo.syncUserInfoUrl_;
                }
                // setBuuid sets builder bit 1024 for the value the message holds under bit 512.
                if (userInfo.hasBuuid()) {
                    setBuuid(userInfo.getBuuid());
                }
                if (userInfo.hasMaskEmail()) {
                    this.bitField0_ |= 2048;
                    this.maskEmail_ = userInfo.maskEmail_;
                }
                if (userInfo.hasMaskRealName()) {
                    this.bitField0_ |= 4096;
                    this.maskRealName_ = userInfo.maskRealName_;
                }
                if (userInfo.hasMaskIdNumber()) {
                    this.bitField0_ |= 8192;
                    this.maskIdNumber_ = userInfo.maskIdNumber_;
                }
                if (userInfo.hasMaskMobile()) {
                    this.bitField0_ |= 16384;
                    this.maskMobile_ = userInfo.maskMobile_;
                }
                if (userInfo.hasBirthDay()) {
                    this.bitField0_ |= 32768;
                    this.birthDay_ = userInfo.birthDay_;
                }
                if (userInfo.hasCountry()) {
                    this.bitField0_ |= 65536;
                    this.country_ = userInfo.country_;
                }
                if (userInfo.hasSex()) {
                    this.bitField0_ |= 131072;
                    this.sex_ = userInfo.sex_;
                }
                if (userInfo.hasClassifyByAge()) {
                    // Bit 262144 here corresponds to hasClassifyByAge's message bit 131072.
                    this.bitField0_ |= 262144;
                    this.classifyByAge_ = userInfo.classifyByAge_;
                }
                return this;
            }

            @Override // com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.MessageLite.Builder
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                UserInfo userInfo = null;
                try {
                    try {
                        userInfo = UserInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        userInfo = (UserInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    // userInfo stays null when the parse fails with an unchecked exception or with
                    // no partial message attached; nothing is merged then.
                    if (userInfo != null) {
                        mergeFrom(userInfo);
                    }
                }
                return this;
            }

            /**
             * Unlike the message version, this is recomputed on every call, since the builder's
             * channels can change between calls.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getChannelsCount(); i++) {
                    if (!getChannels(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Builder bit 1 is carried unchanged into message bit 1 by buildPartial.
             */
            public boolean hasAvatar() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Decodes a stored ByteString and always stores the decoded String back, without the
             * UTF-8 validity check the message getter makes. Bytes that are not valid UTF-8 are
             * therefore replaced by their decoded form, and a later getAvatarBytes re-encodes that
             * String.
             */
            public String getAvatar() {
                Object obj = this.avatar_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.avatar_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes a stored String once and keeps the ByteString, which buildPartial then hands
             * to the message as it is.
             */
            public ByteString getAvatarBytes() {
                Object obj = this.avatar_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.avatar_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Rejects null with NullPointerException before touching any state, so a failed call
             * leaves the bit and value as they were.
             */
            public Builder setAvatar(String str) {
                if (str != null) {
                    this.bitField0_ |= 1;
                    this.avatar_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the bytes as given, without UTF-8 checks; the message getter decodes them
             * later.
             */
            public Builder setAvatarBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 1;
                    this.avatar_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Clears bit 1 and restores the default instance's avatar, which is "" because
             * initFields set it.
             */
            public Builder clearAvatar() {
                this.bitField0_ &= -2;
                this.avatar_ = UserInfo.getDefaultInstance().getAvatar();
                return this;
            }

            public boolean hasUID() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getUID() {
                Object obj = this.uID_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.uID_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getUIDBytes() {
                Object obj = this.uID_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.uID_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Marks presence even for "", so an empty UID is still written to the wire as field 2.
             */
            public Builder setUID(String str) {
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.uID_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUIDBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.uID_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Removing bit 2 keeps writeTo from emitting field 2 once the message is built.
             */
            public Builder clearUID() {
                this.bitField0_ &= -3;
                this.uID_ = UserInfo.getDefaultInstance().getUID();
                return this;
            }

            public boolean hasUsername() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getUsername() {
                Object obj = this.username_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.username_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getUsernameBytes() {
                Object obj = this.username_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.username_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Returns this, so setter calls can be chained before build.
             */
            public Builder setUsername(String str) {
                if (str != null) {
                    this.bitField0_ |= 4;
                    this.username_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUsernameBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.username_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -5 is the complement of 4, clearing only the username bit.
             */
            public Builder clearUsername() {
                this.bitField0_ &= -5;
                this.username_ = UserInfo.getDefaultInstance().getUsername();
                return this;
            }

            public boolean hasNickname() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getNickname() {
                Object obj = this.nickname_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.nickname_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getNicknameBytes() {
                Object obj = this.nickname_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.nickname_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Nickname uses builder bit 8, the same as the message, so no remapping happens for
             * it.
             */
            public Builder setNickname(String str) {
                if (str != null) {
                    this.bitField0_ |= 8;
                    this.nickname_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setNicknameBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 8;
                    this.nickname_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNickname() {
                this.bitField0_ &= -9;
                this.nickname_ = UserInfo.getDefaultInstance().getNickname();
                return this;
            }

            public boolean hasUserType() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getUserType() {
                return this.userType_;
            }

            /**
             * Accepts any int, including negatives, and sets bit 16 even for 0.
             */
            public Builder setUserType(int i) {
                this.bitField0_ |= 16;
                this.userType_ = i;
                return this;
            }

            /**
             * Restores 0 directly; unlike the string clear methods, it does not read the default
             * instance.
             */
            public Builder clearUserType() {
                this.bitField0_ &= -17;
                this.userType_ = 0;
                return this;
            }

            public boolean hasSession() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getSession() {
                Object obj = this.session_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.session_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getSessionBytes() {
                Object obj = this.session_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.session_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Session sits at bit 32, the highest builder bit below the channel flag.
             */
            public Builder setSession(String str) {
                if (str != null) {
                    this.bitField0_ |= 32;
                    this.session_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSessionBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 32;
                    this.session_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -33 clears bit 32 only; channel state under bit 64 is untouched.
             */
            public Builder clearSession() {
                this.bitField0_ &= -33;
                this.session_ = UserInfo.getDefaultInstance().getSession();
                return this;
            }

            /**
             * Copy-on-write guard. Bit 64 says channels_ is a private ArrayList; without it, the
             * list may be the shared empty list or one shared with a built or merged message, so
             * it is copied before any change. Calling it twice copies only once.
             */
            private void ensureChannelsIsMutable() {
                if ((this.bitField0_ & 64) != 64) {
                    this.channels_ = new ArrayList(this.channels_);
                    this.bitField0_ |= 64;
                }
            }

            /**
             * Wraps the list in an unmodifiable view instead of returning it, since the builder's
             * own list may be mutable.
             */
            public List<PbFeedsChannel.FeedsChannel> getChannelsList() {
                return Collections.unmodifiableList(this.channels_);
            }

            public int getChannelsCount() {
                return this.channels_.size();
            }

            public PbFeedsChannel.FeedsChannel getChannels(int i) {
                return this.channels_.get(i);
            }

            /**
             * Replaces the entry at index i. An index outside 0 to size - 1 throws
             * IndexOutOfBoundsException, possibly after the list has already been copied.
             */
            public Builder setChannels(int i, PbFeedsChannel.FeedsChannel feedsChannel) {
                if (feedsChannel != null) {
                    ensureChannelsIsMutable();
                    this.channels_.set(i, feedsChannel);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the nested builder first; build throws if that channel is uninitialized, and
             * a null builder fails with NullPointerException.
             */
            public Builder setChannels(int i, PbFeedsChannel.FeedsChannel.Builder builder) {
                ensureChannelsIsMutable();
                this.channels_.set(i, builder.build());
                return this;
            }

            /**
             * Appends at the end; null is rejected before the list is copied.
             */
            public Builder addChannels(PbFeedsChannel.FeedsChannel feedsChannel) {
                if (feedsChannel != null) {
                    ensureChannelsIsMutable();
                    this.channels_.add(feedsChannel);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Inserts at index i and shifts later entries up; i may equal the current size, which
             * appends.
             */
            public Builder addChannels(int i, PbFeedsChannel.FeedsChannel feedsChannel) {
                if (feedsChannel != null) {
                    ensureChannelsIsMutable();
                    this.channels_.add(i, feedsChannel);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Each call builds a separate FeedsChannel, so later changes to the passed builder do
             * not reach the stored entry.
             */
            public Builder addChannels(PbFeedsChannel.FeedsChannel.Builder builder) {
                ensureChannelsIsMutable();
                this.channels_.add(builder.build());
                return this;
            }

            public Builder addChannels(int i, PbFeedsChannel.FeedsChannel.Builder builder) {
                ensureChannelsIsMutable();
                this.channels_.add(i, builder.build());
                return this;
            }

            /**
             * Appends all elements in iteration order through AbstractMessageLite.Builder.addAll,
             * after making the list private.
             */
            public Builder addAllChannels(Iterable<? extends PbFeedsChannel.FeedsChannel> iterable) {
                ensureChannelsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.channels_);
                return this;
            }

            /**
             * Drops the list rather than emptying it in place, so a message built earlier that
             * shares the old list keeps its channels.
             */
            public Builder clearChannels() {
                this.channels_ = Collections.emptyList();
                this.bitField0_ &= -65;
                return this;
            }

            /**
             * Removes the entry at index i and shifts later entries down; a bad index throws
             * IndexOutOfBoundsException.
             */
            public Builder removeChannels(int i) {
                ensureChannelsIsMutable();
                this.channels_.remove(i);
                return this;
            }

            /**
             * Builder bit 128; buildPartial stores it as message bit 64.
             */
            public boolean hasDomainList() {
                return (this.bitField0_ & 128) == 128;
            }

            public String getDomainList() {
                Object obj = this.domainList_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.domainList_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getDomainListBytes() {
                Object obj = this.domainList_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.domainList_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Sets builder bit 128, not 64, because bit 64 in the builder belongs to the channel
             * list.
             */
            public Builder setDomainList(String str) {
                if (str != null) {
                    this.bitField0_ |= 128;
                    this.domainList_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDomainListBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 128;
                    this.domainList_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * The mask -129 clears only bit 128 and leaves the channel bit alone.
             */
            public Builder clearDomainList() {
                this.bitField0_ &= -129;
                this.domainList_ = UserInfo.getDefaultInstance().getDomainList();
                return this;
            }

            /**
             * Builder bit 256 for source, message bit 128.
             */
            public boolean hasSource() {
                return (this.bitField0_ & 256) == 256;
            }

            public String getSource() {
                Object obj = this.source_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.source_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getSourceBytes() {
                Object obj = this.source_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.source_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setSource(String str) {
                if (str != null) {
                    this.bitField0_ |= 256;
                    this.source_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSourceBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 256;
                    this.source_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSource() {
                this.bitField0_ &= -257;
                this.source_ = UserInfo.getDefaultInstance().getSource();
                return this;
            }

            /**
             * Builder bit 512 for the value the message reports under 256.
             */
            public boolean hasSyncUserInfoUrl() {
                return (this.bitField0_ & 512) == 512;
            }

            public String getSyncUserInfoUrl() {
                Object obj = this.syncUserInfoUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.syncUserInfoUrl_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getSyncUserInfoUrlBytes() {
                Object obj = this.syncUserInfoUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.syncUserInfoUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setSyncUserInfoUrl(String str) {
                if (str != null) {
                    this.bitField0_ |= 512;
                    this.syncUserInfoUrl_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSyncUserInfoUrlBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 512;
                    this.syncUserInfoUrl_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSyncUserInfoUrl() {
                this.bitField0_ &= -513;
                this.syncUserInfoUrl_ = UserInfo.getDefaultInstance().getSyncUserInfoUrl();
                return this;
            }

            /**
             * Builder bit 1024; the message reports it under 512.
             */
            public boolean hasBuuid() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public long getBuuid() {
                return this.buuid_;
            }

            /**
             * mergeFrom uses this too, so merging a message with buuid set ends up here.
             */
            public Builder setBuuid(long j) {
                this.bitField0_ |= 1024;
                this.buuid_ = j;
                return this;
            }

            /**
             * -1025 is the complement of 1024 and clears only the buuid bit.
             */
            public Builder clearBuuid() {
                this.bitField0_ &= -1025;
                this.buuid_ = 0L;
                return this;
            }

            /**
             * Builder bit 2048, message bit 1024, for field 12.
             */
            public boolean hasMaskEmail() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public String getMaskEmail() {
                Object obj = this.maskEmail_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.maskEmail_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getMaskEmailBytes() {
                Object obj = this.maskEmail_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.maskEmail_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setMaskEmail(String str) {
                if (str != null) {
                    this.bitField0_ |= 2048;
                    this.maskEmail_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMaskEmailBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2048;
                    this.maskEmail_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMaskEmail() {
                this.bitField0_ &= -2049;
                this.maskEmail_ = UserInfo.getDefaultInstance().getMaskEmail();
                return this;
            }

            /**
             * Builder bit 4096, message bit 2048, for field 13.
             */
            public boolean hasMaskRealName() {
                return (this.bitField0_ & 4096) == 4096;
            }

            public String getMaskRealName() {
                Object obj = this.maskRealName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.maskRealName_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getMaskRealNameBytes() {
                Object obj = this.maskRealName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.maskRealName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setMaskRealName(String str) {
                if (str != null) {
                    this.bitField0_ |= 4096;
                    this.maskRealName_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMaskRealNameBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 4096;
                    this.maskRealName_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMaskRealName() {
                this.bitField0_ &= -4097;
                this.maskRealName_ = UserInfo.getDefaultInstance().getMaskRealName();
                return this;
            }

            /**
             * Builder bit 8192, message bit 4096, for field 14.
             */
            public boolean hasMaskIdNumber() {
                return (this.bitField0_ & 8192) == 8192;
            }

            public String getMaskIdNumber() {
                Object obj = this.maskIdNumber_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.maskIdNumber_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getMaskIdNumberBytes() {
                Object obj = this.maskIdNumber_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.maskIdNumber_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setMaskIdNumber(String str) {
                if (str != null) {
                    this.bitField0_ |= 8192;
                    this.maskIdNumber_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMaskIdNumberBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 8192;
                    this.maskIdNumber_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMaskIdNumber() {
                this.bitField0_ &= -8193;
                this.maskIdNumber_ = UserInfo.getDefaultInstance().getMaskIdNumber();
                return this;
            }

            /**
             * Builder bit 16384, message bit 8192, for field 15.
             */
            public boolean hasMaskMobile() {
                return (this.bitField0_ & 16384) == 16384;
            }

            public String getMaskMobile() {
                Object obj = this.maskMobile_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.maskMobile_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getMaskMobileBytes() {
                Object obj = this.maskMobile_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.maskMobile_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setMaskMobile(String str) {
                if (str != null) {
                    this.bitField0_ |= 16384;
                    this.maskMobile_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMaskMobileBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 16384;
                    this.maskMobile_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMaskMobile() {
                this.bitField0_ &= -16385;
                this.maskMobile_ = UserInfo.getDefaultInstance().getMaskMobile();
                return this;
            }

            /**
             * Builder bit 32768, message bit 16384, for field 16.
             */
            public boolean hasBirthDay() {
                return (this.bitField0_ & 32768) == 32768;
            }

            public String getBirthDay() {
                Object obj = this.birthDay_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.birthDay_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getBirthDayBytes() {
                Object obj = this.birthDay_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.birthDay_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setBirthDay(String str) {
                if (str != null) {
                    this.bitField0_ |= 32768;
                    this.birthDay_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBirthDayBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 32768;
                    this.birthDay_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearBirthDay() {
                this.bitField0_ &= -32769;
                this.birthDay_ = UserInfo.getDefaultInstance().getBirthDay();
                return this;
            }

            /**
             * Builder bit 65536, message bit 32768, for field 17.
             */
            public boolean hasCountry() {
                return (this.bitField0_ & 65536) == 65536;
            }

            public String getCountry() {
                Object obj = this.country_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.country_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getCountryBytes() {
                Object obj = this.country_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.country_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setCountry(String str) {
                if (str != null) {
                    this.bitField0_ |= 65536;
                    this.country_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setCountryBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 65536;
                    this.country_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCountry() {
                this.bitField0_ &= -65537;
                this.country_ = UserInfo.getDefaultInstance().getCountry();
                return this;
            }

            /**
             * Builder bit 131072, which in the message means classifyByAge, not sex; sex is
             * message bit 65536.
             */
            public boolean hasSex() {
                return (this.bitField0_ & 131072) == 131072;
            }

            public String getSex() {
                Object obj = this.sex_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.sex_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getSexBytes() {
                Object obj = this.sex_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.sex_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setSex(String str) {
                if (str != null) {
                    this.bitField0_ |= 131072;
                    this.sex_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSexBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 131072;
                    this.sex_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSex() {
                this.bitField0_ &= -131073;
                this.sex_ = UserInfo.getDefaultInstance().getSex();
                return this;
            }

            /**
             * Builder bit 262144, the highest in the builder, maps to message bit 131072.
             */
            public boolean hasClassifyByAge() {
                return (this.bitField0_ & 262144) == 262144;
            }

            public String getClassifyByAge() {
                Object obj = this.classifyByAge_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.classifyByAge_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getClassifyByAgeBytes() {
                Object obj = this.classifyByAge_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.classifyByAge_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setClassifyByAge(String str) {
                if (str != null) {
                    this.bitField0_ |= 262144;
                    this.classifyByAge_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setClassifyByAgeBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 262144;
                    this.classifyByAge_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * -262145 clears the highest builder bit, 262144; clear() applies the same mask.
             */
            public Builder clearClassifyByAge() {
                this.bitField0_ &= -262145;
                this.classifyByAge_ = UserInfo.getDefaultInstance().getClassifyByAge();
                return this;
            }
        }
    }

    /**
     * Read view shared by UserInfo and its Builder, so code can read either without knowing which
     * it has. The has methods report presence; the bit positions behind them differ between the
     * two classes, but both answer the same question.
     */
    public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        String getBirthDay();

        ByteString getBirthDayBytes();

        long getBuuid();

        PbFeedsChannel.FeedsChannel getChannels(int i);

        int getChannelsCount();

        List<PbFeedsChannel.FeedsChannel> getChannelsList();

        String getClassifyByAge();

        ByteString getClassifyByAgeBytes();

        String getCountry();

        ByteString getCountryBytes();

        String getDomainList();

        ByteString getDomainListBytes();

        String getMaskEmail();

        ByteString getMaskEmailBytes();

        String getMaskIdNumber();

        ByteString getMaskIdNumberBytes();

        String getMaskMobile();

        ByteString getMaskMobileBytes();

        String getMaskRealName();

        ByteString getMaskRealNameBytes();

        String getNickname();

        ByteString getNicknameBytes();

        String getSession();

        ByteString getSessionBytes();

        String getSex();

        ByteString getSexBytes();

        String getSource();

        ByteString getSourceBytes();

        String getSyncUserInfoUrl();

        ByteString getSyncUserInfoUrlBytes();

        String getUID();

        ByteString getUIDBytes();

        int getUserType();

        String getUsername();

        ByteString getUsernameBytes();

        boolean hasAvatar();

        boolean hasBirthDay();

        boolean hasBuuid();

        boolean hasClassifyByAge();

        boolean hasCountry();

        boolean hasDomainList();

        boolean hasMaskEmail();

        boolean hasMaskIdNumber();

        boolean hasMaskMobile();

        boolean hasMaskRealName();

        boolean hasNickname();

        boolean hasSession();

        boolean hasSex();

        boolean hasSource();

        boolean hasSyncUserInfoUrl();

        boolean hasUID();

        boolean hasUserType();

        boolean hasUsername();
    }
}
