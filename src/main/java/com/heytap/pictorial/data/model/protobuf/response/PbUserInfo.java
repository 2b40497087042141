/*
 * Defines three Protocol Buffers lite message types for one user record: UserInfo with 31 numbered
 * fields (text, 32- and 64-bit counters, a repeated list of CardGroupInfo and one nested
 * ObusinessExtension), ObusinessExtension with three fields, and CardGroupInfo with none. Bytes
 * enter through each type's PARSER, whose stream constructor reads tag by tag, sets a presence bit
 * per field and, for UserInfo, freezes the card-group list. Values built in code go through a
 * Builder whose buildPartial copies every field into a fresh message. Encoding via
 * getSerializedSize and writeTo emits only fields whose presence bit is set. Text fields are held
 * as either String or ByteString and converted lazily, and encoded sizes are cached after the
 * first computation.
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
 * Serves only as a namespace for the message classes and their read interfaces; its only
 * constructor is private, so no instance of it is created.
 */
public final class PbUserInfo {

    /**
     * Adds nothing to the base interface, matching CardGroupInfo, whose messages carry no fields
     * of their own.
     */
    public interface CardGroupInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Read-side contract shared by ObusinessExtension and its Builder, so callers can inspect
     * either one. Each has method reports the presence bit of its field, and the matching getter
     * returns the stored value, or the default of 0 or the empty string when the bit is clear;
     * getResourceUrlBytes returns the same text as UTF-8 bytes.
     */
    public interface ObusinessExtensionOrBuilder extends MessageLiteOrBuilder {
        boolean hasIsObusiness();

        int getIsObusiness();

        boolean hasResourceType();

        int getResourceType();

        boolean hasResourceUrl();

        String getResourceUrl();

        ByteString getResourceUrlBytes();
    }

    private PbUserInfo() {
    }

    /**
     * Does nothing because none of the three types declares extensions; callers may pass any
     * registry, including an empty one, and no entry is added to it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * One user record. After construction it is read-only for callers: the only later writes are
     * lazy caches, namely the String or ByteString form of text fields, the memoized serialized
     * size and the memoized initialization flag. Instances come from PARSER, from
     * Builder.buildPartial or, for the empty value, from the static default instance.
     */
    public static final class UserInfo extends GeneratedMessageLite implements UserInfoOrBuilder {
        /**
         * Field numbers as they appear on the wire. A tag is the field number shifted left three
         * bits, ORed with the wire type, so field 23 holding text (wire type 2) is read as tag
         * 23*8+2 = 186, and field 24 holding a varint as tag 192.
         */
        public static final int ARTIAUTHORCAT_FIELD_NUMBER = 23;
        public static final int ARTIFICIALLEVEL_FIELD_NUMBER = 24;
        public static final int AUTHFLAG_FIELD_NUMBER = 7;
        public static final int BUUID_FIELD_NUMBER = 16;
        public static final int CALCAUTHORCAT_FIELD_NUMBER = 25;
        public static final int CARDGROUPS_FIELD_NUMBER = 9;
        public static final int CERTIFICATIONURL_FIELD_NUMBER = 10;
        public static final int DC_FIELD_NUMBER = 14;
        public static final int EXPIREAT_FIELD_NUMBER = 18;
        public static final int FANSCOUNT_FIELD_NUMBER = 4;
        public static final int FOLLOWCOUNT_FIELD_NUMBER = 27;
        public static final int HEADURL_FIELD_NUMBER = 3;
        public static final int IDENTITYLABEL_FIELD_NUMBER = 29;
        public static final int ISFOLLOW_FIELD_NUMBER = 6;
        public static final int LEVEL_FIELD_NUMBER = 22;
        public static final int LIKECOUNT_FIELD_NUMBER = 5;
        public static final int MEDIAACCOUNTID_FIELD_NUMBER = 12;
        public static final int MEDIADESC_FIELD_NUMBER = 13;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        public static final int OBUSINESSEXTENSION_FIELD_NUMBER = 31;
        public static final int ORGAUTHORCAT_FIELD_NUMBER = 26;
        public static final int REGISTERAT_FIELD_NUMBER = 17;
        public static final int SESSIONAUTHFLAGID_FIELD_NUMBER = 19;
        public static final int SOURCE_FIELD_NUMBER = 20;
        public static final int SSOID_FIELD_NUMBER = 11;
        public static final int SUBCOUNT_FIELD_NUMBER = 30;
        public static final int THUMBUPCOUNT_FIELD_NUMBER = 28;
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 21;
        public static final int USERTYPE_FIELD_NUMBER = 15;
        public static final int WORKSCOUNT_FIELD_NUMBER = 8;
        /**
         * Shared empty message built once in the static block below. Merge methods compare against
         * it by identity and return at once, so merging the default costs nothing.
         */
        private static final UserInfo defaultInstance;
        /**
         * Entry point for every static parseFrom and parseDelimitedFrom; parsePartialFrom hands
         * the stream to the private stream-reading constructor through the marker constructor. The
         * library methods that call it add the completeness check, which always passes here
         * because no field is required.
         */
        public static Parser<UserInfo> PARSER = new AbstractParser<UserInfo>() {
            @Override
            public UserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserInfo(input, extensionRegistry, null);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Presence bits of the built message, one per singular field in field-number order with
         * the repeated field 9 skipped: bits 0 to 7 cover fields 1 to 8, bit 8 (256) is field 10,
         * and bit 29 (536870912) is field 31. A clear bit means the field was never set, and
         * writeTo skips it.
         */
        private int bitField0_;
        /**
         * Text fields are typed Object because each holds either a String or a ByteString; parsing
         * stores bytes, builders may store either, and the getters convert and cache on demand.
         */
        private Object calcAuthorCat_;
        /**
         * Repeated field 9. In a message it holds the shared empty list, a list wrapped with
         * Collections.unmodifiableList, or the list of another message shared through a builder
         * merge, so none of the paths shown lets a caller change it through this message.
         */
        private List<CardGroupInfo> cardGroups_;
        private Object certificationUrl_;
        /**
         * Cached answer of isInitialized: -1 means not yet computed, 1 means initialized. Only -1
         * and 1 are ever stored here.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached encoded length in bytes, or -1 until getSerializedSize first runs. It is never
         * reset, so it relies on the fields not changing after construction.
         */
        private int memoizedSerializedSize;
        private ObusinessExtension obusinessExtension_;
        private Object orgAuthorCat_;
        private Object sessionauthFlagId_;
        private Object source_;
        private Object ssoid_;
        private Object userId_;
        private Object nickName_;
        private Object headUrl_;
        private long fansCount_;
        private long likeCount_;
        private int isFollow_;
        private int authFlag_;
        private Object dc_;
        private int userType_;
        private long buuid_;
        private long registerAt_;
        private long expireAt_;
        private Object userName_;
        private int level_;
        private Object artiAuthorCat_;
        private Object mediaAccountId_;
        private Object mediaDesc_;
        private int artificialLevel_;
        private long worksCount_;
        private int followCount_;
        private long thumbupCount_;
        private Object identityLabel_;
        private int subCount_;

        // The marker parameter only selects this constructor; callers pass null.
        public UserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Used by Builder.buildPartial; the marker argument only picks this overload, and the real
         * work is in the private builder constructor.
         */
        public UserInfo(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        /**
         * Leaves all fields at their Java defaults (null, 0) and does not call initFields, so the
         * caller, Builder.buildPartial, must assign every field afterwards through the static
         * setters; skipping one would leave a text field null and break its getters.
         */
        private UserInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only to create the default instance; like the builder constructor it skips
         * initFields, which the static block calls right after.
         */
        private UserInfo(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Returns the one shared empty message; comparing a message to it with == is how merges
         * detect that there is nothing to copy.
         */
        public static UserInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public UserInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Mutable counterpart of UserInfo. Setters store values and set presence bits, merges copy
         * only present fields, and buildPartial copies all fields into a new UserInfo. The builder
         * keeps one extra bit to track whether its card-group list is a private copy, so from
         * field 10 on every builder bit sits one position above the bit the message uses for the
         * same field.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> implements UserInfoOrBuilder {
            /**
             * Builder presence word: bits 0 to 7 match the message for fields 1 to 8; bit 8 (256)
             * is not a presence bit but means cardGroups_ is this builder's own ArrayList; bits 9
             * to 30 hold fields 10 to 31. For example field 10 is builder bit 512 but message bit
             * 256, and field 31 is builder bit 1073741824 but message bit 536870912.
             */
            private int bitField0_;
            private int authFlag_;
            private int userType_;
            private int level_;
            private int artificialLevel_;
            private int followCount_;
            private int subCount_;
            private long fansCount_;
            private long likeCount_;
            private int isFollow_;
            private long worksCount_;
            private long buuid_;
            private long registerAt_;
            private long expireAt_;
            private long thumbupCount_;
            private Object userId_ = "";
            private Object nickName_ = "";
            private Object headUrl_ = "";
            /**
             * Starts as the shared immutable empty list; every mutating list method first calls
             * ensureCardGroupsIsMutable, which swaps in a private ArrayList copy.
             */
            private List<CardGroupInfo> cardGroups_ = Collections.emptyList();
            private Object certificationUrl_ = "";
            private Object ssoid_ = "";
            private Object mediaAccountId_ = "";
            private Object mediaDesc_ = "";
            private Object dc_ = "";
            private Object sessionauthFlagId_ = "";
            private Object source_ = "";
            private Object userName_ = "";
            private Object artiAuthorCat_ = "";
            private Object calcAuthorCat_ = "";
            private Object orgAuthorCat_ = "";
            private Object identityLabel_ = "";
            /**
             * Starts as the shared empty extension with its presence bit clear;
             * mergeObusinessExtension treats this default as nothing to merge into.
             */
            private ObusinessExtension obusinessExtension_ = ObusinessExtension.getDefaultInstance();

            /**
             * Reached only through create(), which createInstance and UserInfo.newBuilder wrap.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder createInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Hook with nothing to prepare; the constructor calls it and it returns at once.
             */
            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                super.clear();
                this.userId_ = "";
                // Holds the presence word as it was on entry; both masking steps below start from
                // this saved value rather than from the partly updated field.
                int bits = this.bitField0_;
                this.nickName_ = "";
                this.headUrl_ = "";
                this.fansCount_ = 0L;
                this.likeCount_ = 0L;
                this.isFollow_ = 0;
                this.authFlag_ = 0;
                this.worksCount_ = 0L;
                this.bitField0_ = bits & -256;
                this.cardGroups_ = Collections.emptyList();
                this.certificationUrl_ = "";
                this.ssoid_ = "";
                this.mediaAccountId_ = "";
                this.mediaDesc_ = "";
                this.dc_ = "";
                this.userType_ = 0;
                this.buuid_ = 0L;
                this.registerAt_ = 0L;
                this.expireAt_ = 0L;
                this.sessionauthFlagId_ = "";
                this.source_ = "";
                this.userName_ = "";
                this.level_ = 0;
                this.artiAuthorCat_ = "";
                this.artificialLevel_ = 0;
                this.calcAuthorCat_ = "";
                this.orgAuthorCat_ = "";
                this.followCount_ = 0;
                this.thumbupCount_ = 0L;
                this.identityLabel_ = "";
                this.subCount_ = 0;
                // Keeps bits 30 and 31 of the saved word and drops the rest; the step after the
                // extension reset then clears bit 30, so only bit 31, which no field uses, can
                // remain set.
                this.bitField0_ = 0xc0000000 & bits;
                this.obusinessExtension_ = ObusinessExtension.getDefaultInstance();
                this.bitField0_ &= 0xbfffffff;
                return this;
            }

            @Override
            public UserInfo getDefaultInstanceForType() {
                return UserInfo.getDefaultInstance();
            }

            @Override
            public UserInfo build() {
                UserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserInfo buildPartial() {
                UserInfo result = new UserInfo(this, null);
                int from_bitField0_ = this.bitField0_;
                // Starts empty and gains one message bit per builder bit found set; a field whose
                // builder bit is clear stays absent in the message even though its value is still
                // copied.
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                UserInfo.setUserId4(result, this.userId_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                UserInfo.setNickName3(result, this.nickName_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                UserInfo.setHeadUrl3(result, this.headUrl_);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                UserInfo.setFansCount3(result, this.fansCount_);
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                UserInfo.setLikeCount3(result, this.likeCount_);
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                UserInfo.setIsFollow3(result, this.isFollow_);
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                UserInfo.setAuthFlag3(result, this.authFlag_);
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                UserInfo.setWorksCount3(result, this.worksCount_);
                // The builder owns an ArrayList here; wrapping it read-only and clearing bit 256
                // lets the message and builder share the same list, while any later builder change
                // copies into a new ArrayList first, leaving the built message unchanged.
                if ((this.bitField0_ & 256) == 256) {
                    this.cardGroups_ = Collections.unmodifiableList(this.cardGroups_);
                    this.bitField0_ &= -257;
                }
                // Hands over the list object itself; no elements are copied.
                UserInfo.setCardGroups2(result, this.cardGroups_);
                // First shifted field: builder bit 512 for field 10 becomes message bit 256. Each
                // following check repeats the one-bit shift down, so builder 1024 for field 11
                // becomes 512, and so on.
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 256;
                }
                UserInfo.setCertificationUrl2(result, this.certificationUrl_);
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 512;
                }
                UserInfo.setSsoid2(result, this.ssoid_);
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 1024;
                }
                UserInfo.setMediaAccountId2(result, this.mediaAccountId_);
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 2048;
                }
                UserInfo.setMediaDesc3(result, this.mediaDesc_);
                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 4096;
                }
                UserInfo.setDc2(result, this.dc_);
                if ((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 8192;
                }
                UserInfo.setUserType3(result, this.userType_);
                if ((from_bitField0_ & 32768) == 32768) {
                    to_bitField0_ |= 16384;
                }
                UserInfo.setBuuid2(result, this.buuid_);
                if ((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 32768;
                }
                UserInfo.setRegisterAt2(result, this.registerAt_);
                if ((from_bitField0_ & 131072) == 131072) {
                    to_bitField0_ |= 65536;
                }
                UserInfo.setExpireAt2(result, this.expireAt_);
                if ((from_bitField0_ & 262144) == 262144) {
                    to_bitField0_ |= 131072;
                }
                UserInfo.setSessionauthFlagId2(result, this.sessionauthFlagId_);
                if ((from_bitField0_ & 524288) == 524288) {
                    to_bitField0_ |= 262144;
                }
                UserInfo.setSource8(result, this.source_);
                if ((from_bitField0_ & 1048576) == 1048576) {
                    to_bitField0_ |= 524288;
                }
                UserInfo.setUserName2(result, this.userName_);
                if ((from_bitField0_ & 2097152) == 2097152) {
                    to_bitField0_ |= 1048576;
                }
                UserInfo.setLevel3(result, this.level_);
                if ((from_bitField0_ & 4194304) == 4194304) {
                    to_bitField0_ |= 2097152;
                }
                UserInfo.setArtiAuthorCat2(result, this.artiAuthorCat_);
                if ((from_bitField0_ & 8388608) == 8388608) {
                    to_bitField0_ |= 4194304;
                }
                UserInfo.setArtificialLevel2(result, this.artificialLevel_);
                if ((from_bitField0_ & 16777216) == 16777216) {
                    to_bitField0_ |= 8388608;
                }
                UserInfo.setCalcAuthorCat2(result, this.calcAuthorCat_);
                if ((from_bitField0_ & 33554432) == 33554432) {
                    to_bitField0_ |= 16777216;
                }
                UserInfo.setOrgAuthorCat2(result, this.orgAuthorCat_);
                if ((from_bitField0_ & 67108864) == 67108864) {
                    to_bitField0_ |= 33554432;
                }
                UserInfo.setFollowCount3(result, this.followCount_);
                if ((from_bitField0_ & 134217728) == 134217728) {
                    to_bitField0_ |= 67108864;
                }
                UserInfo.setThumbupCount2(result, this.thumbupCount_);
                if ((from_bitField0_ & 268435456) == 268435456) {
                    to_bitField0_ |= 134217728;
                }
                UserInfo.setIdentityLabel2(result, this.identityLabel_);
                if ((from_bitField0_ & 536870912) == 536870912) {
                    to_bitField0_ |= 268435456;
                }
                UserInfo.setSubCount2(result, this.subCount_);
                // Field 31: builder bit 1073741824 (bit 30) maps to message bit 536870912 (bit
                // 29).
                if ((from_bitField0_ & 1073741824) == 1073741824) {
                    to_bitField0_ |= 536870912;
                }
                UserInfo.setObusinessExtension2(result, this.obusinessExtension_);
                // The presence word is written last, after all values, as one assignment that
                // replaces whatever the new message had.
                UserInfo.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserInfo parsedMessage = null;
                try {
                    try {
                        UserInfo parsedMessage2 = UserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // The stream constructor attaches itself to the exception, so fields read
                        // before the error are recovered here and merged by the outer handler.
                        parsedMessage = (UserInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Only the invalid-data branch can set parsedMessage; other throwables, such
                    // as runtime errors, are rethrown with nothing merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public Builder mergeFrom(UserInfo other) {
                if (other == UserInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    this.bitField0_ |= 1;
                    // Copies the raw stored object through the static accessor, so a ByteString is
                    // not decoded here and stays bytes until a getter needs text.
                    this.userId_ = UserInfo.getUserId4(other);
                }
                if (other.hasNickName()) {
                    this.bitField0_ |= 2;
                    this.nickName_ = UserInfo.getNickName3(other);
                }
                if (other.hasHeadUrl()) {
                    this.bitField0_ |= 4;
                    this.headUrl_ = UserInfo.getHeadUrl3(other);
                }
                if (other.hasFansCount()) {
                    // Numeric fields go through the public setters, which set the presence bit as
                    // well as the value.
                    setFansCount(other.getFansCount());
                }
                if (other.hasLikeCount()) {
                    setLikeCount(other.getLikeCount());
                }
                if (other.hasIsFollow()) {
                    setIsFollow(other.getIsFollow());
                }
                if (other.hasAuthFlag()) {
                    setAuthFlag(other.getAuthFlag());
                }
                if (other.hasWorksCount()) {
                    setWorksCount(other.getWorksCount());
                }
                // Worked example: this builder holds 2 card groups and other holds 3, so the
                // result has 5, this builder's 2 first. An empty list in other changes nothing.
                if (!UserInfo.getCardGroups2(other).isEmpty()) {
                    if (this.cardGroups_.isEmpty()) {
                        // When this builder has none, it adopts other's list object instead of
                        // copying, and clears bit 256 so the next change through this builder
                        // copies the list rather than altering other's.
                        this.cardGroups_ = UserInfo.getCardGroups2(other);
                        this.bitField0_ &= -257;
                    } else {
                        ensureCardGroupsIsMutable();
                        this.cardGroups_.addAll(UserInfo.getCardGroups2(other));
                    }
                }
                if (other.hasCertificationUrl()) {
                    // Bit 512 here corresponds to message bit 256, the bit
                    // other.hasCertificationUrl tests.
                    this.bitField0_ |= 512;
                    this.certificationUrl_ = UserInfo.getCertificationUrl2(other);
                }
                if (other.hasSsoid()) {
                    this.bitField0_ |= 1024;
                    this.ssoid_ = UserInfo.getSsoid2(other);
                }
                if (other.hasMediaAccountId()) {
                    this.bitField0_ |= 2048;
                    this.mediaAccountId_ = UserInfo.getMediaAccountId2(other);
                }
                if (other.hasMediaDesc()) {
                    this.bitField0_ |= 4096;
                    this.mediaDesc_ = UserInfo.getMediaDesc3(other);
                }
                if (other.hasDc()) {
                    this.bitField0_ |= 8192;
                    this.dc_ = UserInfo.getDc2(other);
                }
                if (other.hasUserType()) {
                    setUserType(other.getUserType());
                }
                if (other.hasBuuid()) {
                    setBuuid(other.getBuuid());
                }
                if (other.hasRegisterAt()) {
                    setRegisterAt(other.getRegisterAt());
                }
                if (other.hasExpireAt()) {
                    setExpireAt(other.getExpireAt());
                }
                if (other.hasSessionauthFlagId()) {
                    this.bitField0_ |= 262144;
                    this.sessionauthFlagId_ = UserInfo.getSessionauthFlagId2(other);
                }
                if (other.hasSource()) {
                    this.bitField0_ |= 524288;
                    this.source_ = UserInfo.getSource7(other);
                }
                if (other.hasUserName()) {
                    this.bitField0_ |= 1048576;
                    this.userName_ = UserInfo.getUserName2(other);
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasArtiAuthorCat()) {
                    this.bitField0_ |= 4194304;
                    this.artiAuthorCat_ = UserInfo.getArtiAuthorCat2(other);
                }
                if (other.hasArtificialLevel()) {
                    setArtificialLevel(other.getArtificialLevel());
                }
                if (other.hasCalcAuthorCat()) {
                    this.bitField0_ |= 16777216;
                    this.calcAuthorCat_ = UserInfo.getCalcAuthorCat2(other);
                }
                if (other.hasOrgAuthorCat()) {
                    this.bitField0_ |= 33554432;
                    this.orgAuthorCat_ = UserInfo.getOrgAuthorCat2(other);
                }
                if (other.hasFollowCount()) {
                    setFollowCount(other.getFollowCount());
                }
                if (other.hasThumbupCount()) {
                    setThumbupCount(other.getThumbupCount());
                }
                if (other.hasIdentityLabel()) {
                    this.bitField0_ |= 268435456;
                    this.identityLabel_ = UserInfo.getIdentityLabel2(other);
                }
                if (other.hasSubCount()) {
                    setSubCount(other.getSubCount());
                }
                if (other.hasObusinessExtension()) {
                    // Merges into any extension already present rather than replacing it; see
                    // mergeObusinessExtension.
                    mergeObusinessExtension(other.getObusinessExtension());
                }
                return this;
            }

            /**
             * Builder bits 0 to 7 coincide with the message bits for fields 1 to 8, so hasUserId
             * tests bit 0 in both.
             */
            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Decodes a stored ByteString to a String and keeps the String in its place for later
             * calls. Unlike the message getter it stores the result even when the bytes are not
             * valid UTF-8, so the original bytes are then no longer held by the builder.
             */
            public String getUserId() {
                Object ref = this.userId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.userId_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes a stored String as UTF-8 and keeps the ByteString instead; the field flips
             * between the two forms depending on which getter ran last, but the text is the same.
             */
            public ByteString getUserIdBytes() {
                Object ref = this.userId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Rejects null with NullPointerException before touching the presence bit, so a failed
             * call leaves the builder unchanged. Setting an empty string still marks the field
             * present, and writeTo then emits it.
             */
            public Builder setUserId(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.userId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the bytes as given without checking that they are valid UTF-8; validity only
             * matters when a getter later decodes them.
             */
            public Builder setUserIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.userId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Clears bit 0 and restores the default instance's value for the field, the empty
             * string.
             */
            public Builder clearUserId() {
                this.bitField0_ &= -2;
                this.userId_ = UserInfo.getDefaultInstance().getUserId();
                return this;
            }

            public boolean hasNickName() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getNickName() {
                Object ref = this.nickName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.nickName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNickNameBytes() {
                Object ref = this.nickName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.nickName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNickName(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.nickName_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setNickNameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.nickName_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNickName() {
                this.bitField0_ &= -3;
                this.nickName_ = UserInfo.getDefaultInstance().getNickName();
                return this;
            }

            public boolean hasHeadUrl() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getHeadUrl() {
                Object ref = this.headUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.headUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getHeadUrlBytes() {
                Object ref = this.headUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.headUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setHeadUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.headUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setHeadUrlBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.headUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearHeadUrl() {
                this.bitField0_ &= -5;
                this.headUrl_ = UserInfo.getDefaultInstance().getHeadUrl();
                return this;
            }

            public boolean hasFansCount() {
                return (this.bitField0_ & 8) == 8;
            }

            public long getFansCount() {
                return this.fansCount_;
            }

            /**
             * Accepts any long, including negatives, with no range check; writeTo emits it as
             * int64, where a negative value encodes as a ten-byte varint.
             */
            public Builder setFansCount(long value) {
                this.bitField0_ |= 8;
                this.fansCount_ = value;
                return this;
            }

            /**
             * Clears bit 3 (8) and resets the value to 0; afterwards getFansCount gives 0 and
             * hasFansCount gives false.
             */
            public Builder clearFansCount() {
                this.bitField0_ &= -9;
                this.fansCount_ = 0L;
                return this;
            }

            public boolean hasLikeCount() {
                return (this.bitField0_ & 16) == 16;
            }

            public long getLikeCount() {
                return this.likeCount_;
            }

            public Builder setLikeCount(long value) {
                this.bitField0_ |= 16;
                this.likeCount_ = value;
                return this;
            }

            public Builder clearLikeCount() {
                this.bitField0_ &= -17;
                this.likeCount_ = 0L;
                return this;
            }

            public boolean hasIsFollow() {
                return (this.bitField0_ & 32) == 32;
            }

            public int getIsFollow() {
                return this.isFollow_;
            }

            /**
             * Stored as a 32-bit value; on the wire writeInt32 sign-extends negatives, so -1 costs
             * 10 bytes after its one-byte tag.
             */
            public Builder setIsFollow(int value) {
                this.bitField0_ |= 32;
                this.isFollow_ = value;
                return this;
            }

            public Builder clearIsFollow() {
                this.bitField0_ &= -33;
                this.isFollow_ = 0;
                return this;
            }

            public boolean hasAuthFlag() {
                return (this.bitField0_ & 64) == 64;
            }

            public int getAuthFlag() {
                return this.authFlag_;
            }

            public Builder setAuthFlag(int value) {
                this.bitField0_ |= 64;
                this.authFlag_ = value;
                return this;
            }

            public Builder clearAuthFlag() {
                this.bitField0_ &= -65;
                this.authFlag_ = 0;
                return this;
            }

            public boolean hasWorksCount() {
                return (this.bitField0_ & 128) == 128;
            }

            public long getWorksCount() {
                return this.worksCount_;
            }

            public Builder setWorksCount(long value) {
                this.bitField0_ |= 128;
                this.worksCount_ = value;
                return this;
            }

            public Builder clearWorksCount() {
                this.bitField0_ &= -129;
                this.worksCount_ = 0L;
                return this;
            }

            /**
             * Copy-on-write guard for the card-group list. While bit 256 is clear the list may be
             * the shared empty list, another message's list or a frozen wrapper, none of which may
             * be changed; the first mutation copies it into a new ArrayList and sets the bit, and
             * later mutations reuse that copy.
             */
            private void ensureCardGroupsIsMutable() {
                if ((this.bitField0_ & 256) != 256) {
                    this.cardGroups_ = new ArrayList<>(this.cardGroups_);
                    this.bitField0_ |= 256;
                }
            }

            /**
             * Returns a read-only view of the current list, so it shows later changes made through
             * this builder until the next copy-on-write swaps in a new list.
             */
            public List<CardGroupInfo> getCardGroupsList() {
                return Collections.unmodifiableList(this.cardGroups_);
            }

            public int getCardGroupsCount() {
                return this.cardGroups_.size();
            }

            /**
             * Throws IndexOutOfBoundsException from the list when index is outside 0 to size-1.
             */
            public CardGroupInfo getCardGroups(int index) {
                return this.cardGroups_.get(index);
            }

            /**
             * Replaces an existing element; null is rejected first, but an index outside 0 to
             * size-1 throws only after the list has been copied, leaving its contents unchanged.
             */
            public Builder setCardGroups(int index, CardGroupInfo value) {
                if (value != null) {
                    ensureCardGroupsIsMutable();
                    this.cardGroups_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * The list is made private first and then the value is built; a null builder throws
             * NullPointerException at that point, with the list contents unchanged.
             */
            public Builder setCardGroups(int index, CardGroupInfo.Builder builderForValue) {
                ensureCardGroupsIsMutable();
                this.cardGroups_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Appends at the end; null is rejected before the list is copied.
             */
            public Builder addCardGroups(CardGroupInfo value) {
                if (value != null) {
                    ensureCardGroupsIsMutable();
                    this.cardGroups_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Inserts so that value ends up at index, shifting later elements; valid indexes run
             * from 0 to size inclusive.
             */
            public Builder addCardGroups(int index, CardGroupInfo value) {
                if (value != null) {
                    ensureCardGroupsIsMutable();
                    this.cardGroups_.add(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addCardGroups(CardGroupInfo.Builder builderForValue) {
                ensureCardGroupsIsMutable();
                this.cardGroups_.add(builderForValue.build());
                return this;
            }

            /**
             * Builds the element from builderForValue, then inserts it at index; the index range
             * is 0 to size inclusive.
             */
            public Builder addCardGroups(int index, CardGroupInfo.Builder builderForValue) {
                ensureCardGroupsIsMutable();
                this.cardGroups_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Copies the list if needed, then hands the elements to the library helper, which
             * appends them in iteration order.
             */
            public Builder addAllCardGroups(Iterable<? extends CardGroupInfo> values) {
                ensureCardGroupsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.cardGroups_);
                return this;
            }

            /**
             * Drops the list rather than emptying it in place and clears bit 256, so the next
             * addition starts from a fresh private copy.
             */
            public Builder clearCardGroups() {
                this.cardGroups_ = Collections.emptyList();
                this.bitField0_ &= -257;
                return this;
            }

            /**
             * Removes the element at index and shifts later ones down; index must lie in 0 to
             * size-1.
             */
            public Builder removeCardGroups(int index) {
                ensureCardGroupsIsMutable();
                this.cardGroups_.remove(index);
                return this;
            }

            /**
             * Field 10 (tag 82, text) is builder bit 9 (512); the built message records it at bit
             * 8 (256).
             */
            public boolean hasCertificationUrl() {
                return (this.bitField0_ & 512) == 512;
            }

            public String getCertificationUrl() {
                Object ref = this.certificationUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.certificationUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCertificationUrlBytes() {
                Object ref = this.certificationUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.certificationUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCertificationUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 512;
                    this.certificationUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setCertificationUrlBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 512;
                    this.certificationUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCertificationUrl() {
                this.bitField0_ &= -513;
                this.certificationUrl_ = UserInfo.getDefaultInstance().getCertificationUrl();
                return this;
            }

            /**
             * Field 11 (tag 90, text) sits at builder bit 1024; buildPartial moves it to message
             * bit 512.
             */
            public boolean hasSsoid() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public String getSsoid() {
                Object ref = this.ssoid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.ssoid_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSsoidBytes() {
                Object ref = this.ssoid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ssoid_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSsoid(String value) {
                if (value != null) {
                    this.bitField0_ |= 1024;
                    this.ssoid_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSsoidBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1024;
                    this.ssoid_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSsoid() {
                this.bitField0_ &= -1025;
                this.ssoid_ = UserInfo.getDefaultInstance().getSsoid();
                return this;
            }

            /**
             * Field 12 (tag 98, text): builder bit 2048, message bit 1024.
             */
            public boolean hasMediaAccountId() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public String getMediaAccountId() {
                Object ref = this.mediaAccountId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.mediaAccountId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMediaAccountIdBytes() {
                Object ref = this.mediaAccountId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.mediaAccountId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMediaAccountId(String value) {
                if (value != null) {
                    this.bitField0_ |= 2048;
                    this.mediaAccountId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMediaAccountIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2048;
                    this.mediaAccountId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMediaAccountId() {
                this.bitField0_ &= -2049;
                this.mediaAccountId_ = UserInfo.getDefaultInstance().getMediaAccountId();
                return this;
            }

            /**
             * Field 13 (tag 106, text): builder bit 4096, message bit 2048.
             */
            public boolean hasMediaDesc() {
                return (this.bitField0_ & 4096) == 4096;
            }

            public String getMediaDesc() {
                Object ref = this.mediaDesc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.mediaDesc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMediaDescBytes() {
                Object ref = this.mediaDesc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.mediaDesc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMediaDesc(String value) {
                if (value != null) {
                    this.bitField0_ |= 4096;
                    this.mediaDesc_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMediaDescBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4096;
                    this.mediaDesc_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMediaDesc() {
                this.bitField0_ &= -4097;
                this.mediaDesc_ = UserInfo.getDefaultInstance().getMediaDesc();
                return this;
            }

            /**
             * Field 14 (tag 114, text): builder bit 8192, message bit 4096.
             */
            public boolean hasDc() {
                return (this.bitField0_ & 8192) == 8192;
            }

            public String getDc() {
                Object ref = this.dc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.dc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDcBytes() {
                Object ref = this.dc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.dc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDc(String value) {
                if (value != null) {
                    this.bitField0_ |= 8192;
                    this.dc_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDcBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8192;
                    this.dc_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDc() {
                this.bitField0_ &= -8193;
                this.dc_ = UserInfo.getDefaultInstance().getDc();
                return this;
            }

            /**
             * Field 15 (tag 120, int32): builder bit 16384, message bit 8192.
             */
            public boolean hasUserType() {
                return (this.bitField0_ & 16384) == 16384;
            }

            public int getUserType() {
                return this.userType_;
            }

            public Builder setUserType(int value) {
                this.bitField0_ |= 16384;
                this.userType_ = value;
                return this;
            }

            public Builder clearUserType() {
                this.bitField0_ &= -16385;
                this.userType_ = 0;
                return this;
            }

            /**
             * Field 16 (tag 128, int64): builder bit 32768, message bit 16384; it is the first
             * field whose tag needs two bytes.
             */
            public boolean hasBuuid() {
                return (this.bitField0_ & 32768) == 32768;
            }

            public long getBuuid() {
                return this.buuid_;
            }

            public Builder setBuuid(long value) {
                this.bitField0_ |= 32768;
                this.buuid_ = value;
                return this;
            }

            public Builder clearBuuid() {
                this.bitField0_ &= -32769;
                this.buuid_ = 0L;
                return this;
            }

            /**
             * Field 17 (tag 136, int64): builder bit 65536, message bit 32768.
             */
            public boolean hasRegisterAt() {
                return (this.bitField0_ & 65536) == 65536;
            }

            public long getRegisterAt() {
                return this.registerAt_;
            }

            public Builder setRegisterAt(long value) {
                this.bitField0_ |= 65536;
                this.registerAt_ = value;
                return this;
            }

            public Builder clearRegisterAt() {
                this.bitField0_ &= -65537;
                this.registerAt_ = 0L;
                return this;
            }

            /**
             * Field 18 (tag 144, int64): builder bit 131072, message bit 65536.
             */
            public boolean hasExpireAt() {
                return (this.bitField0_ & 131072) == 131072;
            }

            public long getExpireAt() {
                return this.expireAt_;
            }

            public Builder setExpireAt(long value) {
                this.bitField0_ |= 131072;
                this.expireAt_ = value;
                return this;
            }

            public Builder clearExpireAt() {
                this.bitField0_ &= -131073;
                this.expireAt_ = 0L;
                return this;
            }

            /**
             * Field 19 (tag 154, text): builder bit 262144, message bit 131072.
             */
            public boolean hasSessionauthFlagId() {
                return (this.bitField0_ & 262144) == 262144;
            }

            public String getSessionauthFlagId() {
                Object ref = this.sessionauthFlagId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.sessionauthFlagId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSessionauthFlagIdBytes() {
                Object ref = this.sessionauthFlagId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.sessionauthFlagId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSessionauthFlagId(String value) {
                if (value != null) {
                    this.bitField0_ |= 262144;
                    this.sessionauthFlagId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSessionauthFlagIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 262144;
                    this.sessionauthFlagId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSessionauthFlagId() {
                this.bitField0_ &= -262145;
                this.sessionauthFlagId_ = UserInfo.getDefaultInstance().getSessionauthFlagId();
                return this;
            }

            /**
             * Field 20 (tag 162, text): builder bit 524288, message bit 262144.
             */
            public boolean hasSource() {
                return (this.bitField0_ & 524288) == 524288;
            }

            public String getSource() {
                Object ref = this.source_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.source_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSourceBytes() {
                Object ref = this.source_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.source_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSource(String value) {
                if (value != null) {
                    this.bitField0_ |= 524288;
                    this.source_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSourceBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 524288;
                    this.source_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSource() {
                this.bitField0_ &= -524289;
                this.source_ = UserInfo.getDefaultInstance().getSource();
                return this;
            }

            /**
             * Field 21 (tag 170, text): builder bit 1048576, message bit 524288.
             */
            public boolean hasUserName() {
                return (this.bitField0_ & 1048576) == 1048576;
            }

            public String getUserName() {
                Object ref = this.userName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.userName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUserNameBytes() {
                Object ref = this.userName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUserName(String value) {
                if (value != null) {
                    this.bitField0_ |= 1048576;
                    this.userName_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUserNameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1048576;
                    this.userName_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUserName() {
                this.bitField0_ &= -1048577;
                this.userName_ = UserInfo.getDefaultInstance().getUserName();
                return this;
            }

            /**
             * Field 22 (tag 176, int32): builder bit 2097152, message bit 1048576.
             */
            public boolean hasLevel() {
                return (this.bitField0_ & 2097152) == 2097152;
            }

            public int getLevel() {
                return this.level_;
            }

            public Builder setLevel(int value) {
                this.bitField0_ |= 2097152;
                this.level_ = value;
                return this;
            }

            public Builder clearLevel() {
                this.bitField0_ &= -2097153;
                this.level_ = 0;
                return this;
            }

            /**
             * Field 23 (tag 186, text): builder bit 4194304, message bit 2097152.
             */
            public boolean hasArtiAuthorCat() {
                return (this.bitField0_ & 4194304) == 4194304;
            }

            public String getArtiAuthorCat() {
                Object ref = this.artiAuthorCat_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.artiAuthorCat_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getArtiAuthorCatBytes() {
                Object ref = this.artiAuthorCat_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.artiAuthorCat_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setArtiAuthorCat(String value) {
                if (value != null) {
                    this.bitField0_ |= 4194304;
                    this.artiAuthorCat_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setArtiAuthorCatBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4194304;
                    this.artiAuthorCat_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearArtiAuthorCat() {
                this.bitField0_ &= -4194305;
                this.artiAuthorCat_ = UserInfo.getDefaultInstance().getArtiAuthorCat();
                return this;
            }

            /**
             * Field 24 (tag 192, int32): builder bit 8388608, message bit 4194304.
             */
            public boolean hasArtificialLevel() {
                return (this.bitField0_ & 8388608) == 8388608;
            }

            public int getArtificialLevel() {
                return this.artificialLevel_;
            }

            public Builder setArtificialLevel(int value) {
                this.bitField0_ |= 8388608;
                this.artificialLevel_ = value;
                return this;
            }

            public Builder clearArtificialLevel() {
                this.bitField0_ &= -8388609;
                this.artificialLevel_ = 0;
                return this;
            }

            /**
             * Field 25 (tag 202, text): builder bit 16777216, message bit 8388608.
             */
            public boolean hasCalcAuthorCat() {
                return (this.bitField0_ & 16777216) == 16777216;
            }

            public String getCalcAuthorCat() {
                Object ref = this.calcAuthorCat_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.calcAuthorCat_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCalcAuthorCatBytes() {
                Object ref = this.calcAuthorCat_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.calcAuthorCat_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCalcAuthorCat(String value) {
                if (value != null) {
                    this.bitField0_ |= 16777216;
                    this.calcAuthorCat_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setCalcAuthorCatBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 16777216;
                    this.calcAuthorCat_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCalcAuthorCat() {
                this.bitField0_ &= -16777217;
                this.calcAuthorCat_ = UserInfo.getDefaultInstance().getCalcAuthorCat();
                return this;
            }

            /**
             * Field 26 (tag 210, text): builder bit 33554432, message bit 16777216.
             */
            public boolean hasOrgAuthorCat() {
                return (this.bitField0_ & 33554432) == 33554432;
            }

            public String getOrgAuthorCat() {
                Object ref = this.orgAuthorCat_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.orgAuthorCat_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getOrgAuthorCatBytes() {
                Object ref = this.orgAuthorCat_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.orgAuthorCat_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOrgAuthorCat(String value) {
                if (value != null) {
                    this.bitField0_ |= 33554432;
                    this.orgAuthorCat_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setOrgAuthorCatBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 33554432;
                    this.orgAuthorCat_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearOrgAuthorCat() {
                this.bitField0_ &= -33554433;
                this.orgAuthorCat_ = UserInfo.getDefaultInstance().getOrgAuthorCat();
                return this;
            }

            /**
             * Field 27 (tag 216, int32): builder bit 67108864, message bit 33554432.
             */
            public boolean hasFollowCount() {
                return (this.bitField0_ & 67108864) == 67108864;
            }

            public int getFollowCount() {
                return this.followCount_;
            }

            public Builder setFollowCount(int value) {
                this.bitField0_ |= 67108864;
                this.followCount_ = value;
                return this;
            }

            public Builder clearFollowCount() {
                this.bitField0_ &= -67108865;
                this.followCount_ = 0;
                return this;
            }

            /**
             * Field 28 (tag 224, int64): builder bit 134217728, message bit 67108864.
             */
            public boolean hasThumbupCount() {
                return (this.bitField0_ & 134217728) == 134217728;
            }

            public long getThumbupCount() {
                return this.thumbupCount_;
            }

            public Builder setThumbupCount(long value) {
                this.bitField0_ |= 134217728;
                this.thumbupCount_ = value;
                return this;
            }

            public Builder clearThumbupCount() {
                this.bitField0_ &= -134217729;
                this.thumbupCount_ = 0L;
                return this;
            }

            /**
             * Field 29 (tag 234, text): builder bit 268435456, message bit 134217728.
             */
            public boolean hasIdentityLabel() {
                return (this.bitField0_ & 268435456) == 268435456;
            }

            public String getIdentityLabel() {
                Object ref = this.identityLabel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.identityLabel_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdentityLabelBytes() {
                Object ref = this.identityLabel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.identityLabel_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIdentityLabel(String value) {
                if (value != null) {
                    this.bitField0_ |= 268435456;
                    this.identityLabel_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setIdentityLabelBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 268435456;
                    this.identityLabel_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearIdentityLabel() {
                this.bitField0_ &= -268435457;
                this.identityLabel_ = UserInfo.getDefaultInstance().getIdentityLabel();
                return this;
            }

            /**
             * Field 30 (tag 240, int32): builder bit 536870912, message bit 268435456.
             */
            public boolean hasSubCount() {
                return (this.bitField0_ & 536870912) == 536870912;
            }

            public int getSubCount() {
                return this.subCount_;
            }

            public Builder setSubCount(int value) {
                this.bitField0_ |= 536870912;
                this.subCount_ = value;
                return this;
            }

            public Builder clearSubCount() {
                this.bitField0_ &= -536870913;
                this.subCount_ = 0;
                return this;
            }

            /**
             * Bit 30 (1073741824) marks the extension as present in the builder;
             * mergeObusinessExtension tests it to decide between merging and replacing.
             */
            public boolean hasObusinessExtension() {
                return (this.bitField0_ & 1073741824) == 1073741824;
            }

            public ObusinessExtension getObusinessExtension() {
                return this.obusinessExtension_;
            }

            /**
             * Replaces the whole extension, dropping any fields it had; null throws before any
             * change.
             */
            public Builder setObusinessExtension(ObusinessExtension value) {
                if (value != null) {
                    this.obusinessExtension_ = value;
                    this.bitField0_ |= 1073741824;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the given builder and replaces the stored extension with the result; a null
             * builder throws NullPointerException before any change, and the build itself cannot
             * fail since no extension field is required.
             */
            public Builder setObusinessExtension(ObusinessExtension.Builder builderForValue) {
                this.obusinessExtension_ = builderForValue.build();
                this.bitField0_ |= 1073741824;
                return this;
            }

            /**
             * Merges field by field only when an extension is present and is not the shared
             * default; otherwise value replaces it outright. Worked example: the stored extension
             * has isObusiness 1 and value has only resourceUrl set, so the result has both
             * isObusiness 1 and that URL. Fields present in both take value's.
             */
            public Builder mergeObusinessExtension(ObusinessExtension value) {
                if ((this.bitField0_ & 1073741824) == 1073741824 && this.obusinessExtension_ != ObusinessExtension.getDefaultInstance()) {
                    // Messages have no setters, so merging goes through a new builder seeded with
                    // the stored extension and yields a new extension; the old one, possibly held
                    // by a message built earlier, is left as it was.
                    this.obusinessExtension_ = ObusinessExtension.newBuilder(this.obusinessExtension_).mergeFrom(value).buildPartial();
                } else {
                    this.obusinessExtension_ = value;
                }
                this.bitField0_ |= 1073741824;
                return this;
            }

            /**
             * Resets to the shared default and clears bit 30, so a later merge replaces rather
             * than merges.
             */
            public Builder clearObusinessExtension() {
                this.obusinessExtension_ = ObusinessExtension.getDefaultInstance();
                this.bitField0_ &= -1073741825;
                return this;
            }
        }

        /**
         * A new builder with all fields at their defaults and no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.createInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Pre-fills a new builder with every present field of prototype; the prototype's list and
         * text objects are shared, not copied, until the builder changes them. A null prototype
         * throws NullPointerException.
         */
        public static Builder newBuilder(UserInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Message bit 0; bits 0 to 7 are the same in the builder.
         */
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decodes stored bytes to text, but keeps the String in place of the bytes only when they
         * are valid UTF-8. For invalid bytes the field stays a ByteString, so getUserIdBytes and
         * writeTo still give the exact bytes that were parsed, while this getter decodes them
         * again on each call.
         */
        public String getUserId() {
            Object ref = this.userId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.userId_ = s;
            }
            return s;
        }

        /**
         * Replaces a stored String with its UTF-8 encoding and returns it; getSerializedSize and
         * writeTo use this form, so after the first encoding both reuse the same bytes.
         */
        public ByteString getUserIdBytes() {
            Object ref = this.userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasNickName() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getNickName() {
            Object ref = this.nickName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.nickName_ = s;
            }
            return s;
        }

        public ByteString getNickNameBytes() {
            Object ref = this.nickName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.nickName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasHeadUrl() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getHeadUrl() {
            Object ref = this.headUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.headUrl_ = s;
            }
            return s;
        }

        public ByteString getHeadUrlBytes() {
            Object ref = this.headUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.headUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasFansCount() {
            return (this.bitField0_ & 8) == 8;
        }

        public long getFansCount() {
            return this.fansCount_;
        }

        public boolean hasLikeCount() {
            return (this.bitField0_ & 16) == 16;
        }

        public long getLikeCount() {
            return this.likeCount_;
        }

        public boolean hasIsFollow() {
            return (this.bitField0_ & 32) == 32;
        }

        public int getIsFollow() {
            return this.isFollow_;
        }

        public boolean hasAuthFlag() {
            return (this.bitField0_ & 64) == 64;
        }

        public int getAuthFlag() {
            return this.authFlag_;
        }

        public boolean hasWorksCount() {
            return (this.bitField0_ & 128) == 128;
        }

        public long getWorksCount() {
            return this.worksCount_;
        }

        /**
         * Returns the stored list itself, not a copy; it is the shared empty list or a read-only
         * list, so callers cannot change the message through it.
         */
        public List<CardGroupInfo> getCardGroupsList() {
            return this.cardGroups_;
        }

        /**
         * Same list object, typed for the read-only interface.
         */
        public List<? extends CardGroupInfoOrBuilder> getCardGroupsOrBuilderList() {
            return this.cardGroups_;
        }

        public int getCardGroupsCount() {
            return this.cardGroups_.size();
        }

        public CardGroupInfo getCardGroups(int index) {
            return this.cardGroups_.get(index);
        }

        public CardGroupInfoOrBuilder getCardGroupsOrBuilder(int index) {
            return this.cardGroups_.get(index);
        }

        /**
         * Field 10 uses message bit 8 (256) here; in the builder it is bit 9 (512) because the
         * builder keeps bit 8 for list ownership.
         */
        public boolean hasCertificationUrl() {
            return (this.bitField0_ & 256) == 256;
        }

        public String getCertificationUrl() {
            Object ref = this.certificationUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.certificationUrl_ = s;
            }
            return s;
        }

        public ByteString getCertificationUrlBytes() {
            Object ref = this.certificationUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.certificationUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSsoid() {
            return (this.bitField0_ & 512) == 512;
        }

        public String getSsoid() {
            Object ref = this.ssoid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.ssoid_ = s;
            }
            return s;
        }

        public ByteString getSsoidBytes() {
            Object ref = this.ssoid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ssoid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMediaAccountId() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public String getMediaAccountId() {
            Object ref = this.mediaAccountId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.mediaAccountId_ = s;
            }
            return s;
        }

        public ByteString getMediaAccountIdBytes() {
            Object ref = this.mediaAccountId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.mediaAccountId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMediaDesc() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public String getMediaDesc() {
            Object ref = this.mediaDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.mediaDesc_ = s;
            }
            return s;
        }

        public ByteString getMediaDescBytes() {
            Object ref = this.mediaDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.mediaDesc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDc() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public String getDc() {
            Object ref = this.dc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.dc_ = s;
            }
            return s;
        }

        public ByteString getDcBytes() {
            Object ref = this.dc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.dc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Field 15 reads message bit 13 (8192), one bit below the builder's 16384.
         */
        public boolean hasUserType() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public int getUserType() {
            return this.userType_;
        }

        public boolean hasBuuid() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public long getBuuid() {
            return this.buuid_;
        }

        public boolean hasRegisterAt() {
            return (this.bitField0_ & 32768) == 32768;
        }

        public long getRegisterAt() {
            return this.registerAt_;
        }

        public boolean hasExpireAt() {
            return (this.bitField0_ & 65536) == 65536;
        }

        public long getExpireAt() {
            return this.expireAt_;
        }

        public boolean hasSessionauthFlagId() {
            return (this.bitField0_ & 131072) == 131072;
        }

        public String getSessionauthFlagId() {
            Object ref = this.sessionauthFlagId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.sessionauthFlagId_ = s;
            }
            return s;
        }

        public ByteString getSessionauthFlagIdBytes() {
            Object ref = this.sessionauthFlagId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sessionauthFlagId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSource() {
            return (this.bitField0_ & 262144) == 262144;
        }

        public String getSource() {
            Object ref = this.source_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.source_ = s;
            }
            return s;
        }

        public ByteString getSourceBytes() {
            Object ref = this.source_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.source_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasUserName() {
            return (this.bitField0_ & 524288) == 524288;
        }

        public String getUserName() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.userName_ = s;
            }
            return s;
        }

        public ByteString getUserNameBytes() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLevel() {
            return (this.bitField0_ & 1048576) == 1048576;
        }

        public int getLevel() {
            return this.level_;
        }

        public boolean hasArtiAuthorCat() {
            return (this.bitField0_ & 2097152) == 2097152;
        }

        public String getArtiAuthorCat() {
            Object ref = this.artiAuthorCat_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.artiAuthorCat_ = s;
            }
            return s;
        }

        public ByteString getArtiAuthorCatBytes() {
            Object ref = this.artiAuthorCat_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.artiAuthorCat_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasArtificialLevel() {
            return (this.bitField0_ & 4194304) == 4194304;
        }

        public int getArtificialLevel() {
            return this.artificialLevel_;
        }

        public boolean hasCalcAuthorCat() {
            return (this.bitField0_ & 8388608) == 8388608;
        }

        public String getCalcAuthorCat() {
            Object ref = this.calcAuthorCat_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.calcAuthorCat_ = s;
            }
            return s;
        }

        public ByteString getCalcAuthorCatBytes() {
            Object ref = this.calcAuthorCat_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.calcAuthorCat_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasOrgAuthorCat() {
            return (this.bitField0_ & 16777216) == 16777216;
        }

        public String getOrgAuthorCat() {
            Object ref = this.orgAuthorCat_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.orgAuthorCat_ = s;
            }
            return s;
        }

        public ByteString getOrgAuthorCatBytes() {
            Object ref = this.orgAuthorCat_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.orgAuthorCat_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasFollowCount() {
            return (this.bitField0_ & 33554432) == 33554432;
        }

        public int getFollowCount() {
            return this.followCount_;
        }

        public boolean hasThumbupCount() {
            return (this.bitField0_ & 67108864) == 67108864;
        }

        public long getThumbupCount() {
            return this.thumbupCount_;
        }

        public boolean hasIdentityLabel() {
            return (this.bitField0_ & 134217728) == 134217728;
        }

        public String getIdentityLabel() {
            Object ref = this.identityLabel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.identityLabel_ = s;
            }
            return s;
        }

        public ByteString getIdentityLabelBytes() {
            Object ref = this.identityLabel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.identityLabel_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSubCount() {
            return (this.bitField0_ & 268435456) == 268435456;
        }

        public int getSubCount() {
            return this.subCount_;
        }

        /**
         * Field 31 uses message bit 29 (536870912); writeTo and getSerializedSize test the same
         * bit before emitting it.
         */
        public boolean hasObusinessExtension() {
            return (this.bitField0_ & 536870912) == 536870912;
        }

        public ObusinessExtension getObusinessExtension() {
            return this.obusinessExtension_;
        }

        /**
         * Puts every field at its default: empty strings, zeros, the shared empty list and the
         * default extension. Called by the stream constructor before reading and by the static
         * block for the default instance; builder-made messages skip it because buildPartial
         * assigns all fields directly.
         */
        private void initFields() {
            this.userId_ = "";
            this.nickName_ = "";
            this.headUrl_ = "";
            this.fansCount_ = 0L;
            this.likeCount_ = 0L;
            this.isFollow_ = 0;
            this.authFlag_ = 0;
            this.worksCount_ = 0L;
            this.cardGroups_ = Collections.emptyList();
            this.certificationUrl_ = "";
            this.ssoid_ = "";
            this.mediaAccountId_ = "";
            this.mediaDesc_ = "";
            this.dc_ = "";
            this.userType_ = 0;
            this.buuid_ = 0L;
            this.registerAt_ = 0L;
            this.expireAt_ = 0L;
            this.sessionauthFlagId_ = "";
            this.source_ = "";
            this.userName_ = "";
            this.level_ = 0;
            this.artiAuthorCat_ = "";
            this.artificialLevel_ = 0;
            this.calcAuthorCat_ = "";
            this.orgAuthorCat_ = "";
            this.followCount_ = 0;
            this.thumbupCount_ = 0L;
            this.identityLabel_ = "";
            this.subCount_ = 0;
            this.obusinessExtension_ = ObusinessExtension.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Writes tag 10, the byte length and the UTF-8 bytes; getUserIdBytes may convert
                // and cache the String here.
                output.writeBytes(1, getUserIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getNickNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getHeadUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                // int64 is written as a plain varint: values 0 to 127 take one byte after the tag,
                // negatives take ten.
                output.writeInt64(4, this.fansCount_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt64(5, this.likeCount_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(6, this.isFollow_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.authFlag_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeInt64(8, this.worksCount_);
            }
            // Each element becomes its own field-9 record with tag 74 and a length prefix; since
            // CardGroupInfo encodes to zero bytes, each element costs exactly two bytes (tag 74,
            // length 0), and an empty list writes nothing.
            for (int i = 0; i < this.cardGroups_.size(); i++) {
                output.writeMessage(9, this.cardGroups_.get(i));
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(10, getCertificationUrlBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeBytes(11, getSsoidBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeBytes(12, getMediaAccountIdBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeBytes(13, getMediaDescBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeBytes(14, getDcBytes());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.writeInt32(15, this.userType_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.writeInt64(16, this.buuid_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                output.writeInt64(17, this.registerAt_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                output.writeInt64(18, this.expireAt_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                output.writeBytes(19, getSessionauthFlagIdBytes());
            }
            if ((this.bitField0_ & 262144) == 262144) {
                output.writeBytes(20, getSourceBytes());
            }
            if ((this.bitField0_ & 524288) == 524288) {
                output.writeBytes(21, getUserNameBytes());
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                output.writeInt32(22, this.level_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                output.writeBytes(23, getArtiAuthorCatBytes());
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                output.writeInt32(24, this.artificialLevel_);
            }
            if ((this.bitField0_ & 8388608) == 8388608) {
                output.writeBytes(25, getCalcAuthorCatBytes());
            }
            if ((this.bitField0_ & 16777216) == 16777216) {
                output.writeBytes(26, getOrgAuthorCatBytes());
            }
            if ((this.bitField0_ & 33554432) == 33554432) {
                output.writeInt32(27, this.followCount_);
            }
            if ((this.bitField0_ & 67108864) == 67108864) {
                output.writeInt64(28, this.thumbupCount_);
            }
            if ((this.bitField0_ & 134217728) == 134217728) {
                output.writeBytes(29, getIdentityLabelBytes());
            }
            if ((this.bitField0_ & 268435456) == 268435456) {
                output.writeInt32(30, this.subCount_);
            }
            if ((this.bitField0_ & 536870912) == 536870912) {
                // Writes tag 250, which takes two bytes, then the extension's length and contents;
                // the extension's cached size supplies the length.
                output.writeMessage(31, this.obusinessExtension_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Field 1 starts the running total; each later field adds to it.
            int size2 = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeBytesSize(1, getUserIdBytes()) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getNickNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getHeadUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt64Size(4, this.fansCount_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeInt64Size(5, this.likeCount_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeInt32Size(6, this.isFollow_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeInt32Size(7, this.authFlag_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeInt64Size(8, this.worksCount_);
            }
            // Each element costs its tag, a length varint and its contents: three CardGroupInfo
            // elements add 3 × (1 + 1 + 0) = 6 bytes.
            for (int i = 0; i < this.cardGroups_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(9, this.cardGroups_.get(i));
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += CodedOutputStream.computeBytesSize(10, getCertificationUrlBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size2 += CodedOutputStream.computeBytesSize(11, getSsoidBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size2 += CodedOutputStream.computeBytesSize(12, getMediaAccountIdBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size2 += CodedOutputStream.computeBytesSize(13, getMediaDescBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size2 += CodedOutputStream.computeBytesSize(14, getDcBytes());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size2 += CodedOutputStream.computeInt32Size(15, this.userType_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                // Fields 16 and above need a two-byte tag, so an int64 of 5 here costs 3 bytes,
                // not 2.
                size2 += CodedOutputStream.computeInt64Size(16, this.buuid_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size2 += CodedOutputStream.computeInt64Size(17, this.registerAt_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size2 += CodedOutputStream.computeInt64Size(18, this.expireAt_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                size2 += CodedOutputStream.computeBytesSize(19, getSessionauthFlagIdBytes());
            }
            if ((this.bitField0_ & 262144) == 262144) {
                size2 += CodedOutputStream.computeBytesSize(20, getSourceBytes());
            }
            if ((this.bitField0_ & 524288) == 524288) {
                size2 += CodedOutputStream.computeBytesSize(21, getUserNameBytes());
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                size2 += CodedOutputStream.computeInt32Size(22, this.level_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                size2 += CodedOutputStream.computeBytesSize(23, getArtiAuthorCatBytes());
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                size2 += CodedOutputStream.computeInt32Size(24, this.artificialLevel_);
            }
            if ((this.bitField0_ & 8388608) == 8388608) {
                size2 += CodedOutputStream.computeBytesSize(25, getCalcAuthorCatBytes());
            }
            if ((this.bitField0_ & 16777216) == 16777216) {
                size2 += CodedOutputStream.computeBytesSize(26, getOrgAuthorCatBytes());
            }
            if ((this.bitField0_ & 33554432) == 33554432) {
                size2 += CodedOutputStream.computeInt32Size(27, this.followCount_);
            }
            if ((this.bitField0_ & 67108864) == 67108864) {
                size2 += CodedOutputStream.computeInt64Size(28, this.thumbupCount_);
            }
            if ((this.bitField0_ & 134217728) == 134217728) {
                size2 += CodedOutputStream.computeBytesSize(29, getIdentityLabelBytes());
            }
            if ((this.bitField0_ & 268435456) == 268435456) {
                size2 += CodedOutputStream.computeInt32Size(30, this.subCount_);
            }
            if ((this.bitField0_ & 536870912) == 536870912) {
                size2 += CodedOutputStream.computeMessageSize(31, this.obusinessExtension_);
            }
            // Cached for good; later calls return it without looking at the fields, which holds
            // only because the fields are not changed after construction.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message from the whole buffer through PARSER; malformed input throws
         * InvalidProtocolBufferException, and the library's completeness check always passes
         * because nothing is required.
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
         * Reads the stream to its end as one message.
         */
        public static UserInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; at end of stream it returns null.
         */
        public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from a stream the caller already wraps; parsing stops at tag 0, which readTag
         * returns at the end of input or of a limit the caller set.
         */
        public static UserInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<UserInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Reads one message tag by tag until the end of input. Each known tag sets the field's
         * presence bit and stores the value; a later occurrence of the same singular field
         * overwrites the earlier one, while field 9 appends and field 31 merges. Failures are
         * rethrown as InvalidProtocolBufferException carrying this partly filled message.
         */
        private UserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Defaults must be in place before reading, because fields missing from the input are
            // never assigned below.
            initFields();
            // Local flag word: bit 256 records that cardGroups_ was swapped for a new ArrayList
            // during this parse, so it can be wrapped read-only afterwards. It is separate from
            // bitField0_, where bit 256 means field 10.
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is what readTag returns at the end of input, so it ends the
                            // loop.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = field 1 with wire type 2 (length-delimited); the bytes are
                            // stored undecoded and turned into text only when a getter asks.
                            case 10:
                                this.bitField0_ |= 1;
                                this.userId_ = input.readBytes();
                                break;
                            case 18:
                                this.bitField0_ |= 2;
                                this.nickName_ = input.readBytes();
                                break;
                            case 26:
                                this.bitField0_ |= 4;
                                this.headUrl_ = input.readBytes();
                                break;
                            // Tag 32 = field 4 with wire type 0 (varint), read as a signed 64-bit
                            // value.
                            case 32:
                                this.bitField0_ |= 8;
                                this.fansCount_ = input.readInt64();
                                break;
                            case 40:
                                this.bitField0_ |= 16;
                                this.likeCount_ = input.readInt64();
                                break;
                            case 48:
                                this.bitField0_ |= 32;
                                this.isFollow_ = input.readInt32();
                                break;
                            case 56:
                                this.bitField0_ |= 64;
                                this.authFlag_ = input.readInt32();
                                break;
                            case 64:
                                this.bitField0_ |= 128;
                                this.worksCount_ = input.readInt64();
                                break;
                            // Tag 74 = field 9, one CardGroupInfo each time. The first occurrence
                            // replaces the shared empty list with a new ArrayList; further ones
                            // append in input order.
                            case 74:
                                if ((mutable_bitField0_ & 256) != 256) {
                                    this.cardGroups_ = new ArrayList<>();
                                    mutable_bitField0_ |= 256;
                                }
                                this.cardGroups_.add(input.readMessage(CardGroupInfo.PARSER, extensionRegistry));
                                break;
                            // Tag 82 = field 10; the message bit here is 256 because field 9 takes
                            // no presence bit.
                            case 82:
                                this.bitField0_ |= 256;
                                this.certificationUrl_ = input.readBytes();
                                break;
                            case 90:
                                this.bitField0_ |= 512;
                                this.ssoid_ = input.readBytes();
                                break;
                            case 98:
                                this.bitField0_ |= 1024;
                                this.mediaAccountId_ = input.readBytes();
                                break;
                            case 106:
                                this.bitField0_ |= 2048;
                                this.mediaDesc_ = input.readBytes();
                                break;
                            case 114:
                                this.bitField0_ |= 4096;
                                this.dc_ = input.readBytes();
                                break;
                            case 120:
                                this.bitField0_ |= 8192;
                                this.userType_ = input.readInt32();
                                break;
                            // Tag 128 = field 16 varint; from field 16 on the tag itself needs two
                            // bytes on the wire.
                            case 128:
                                this.bitField0_ |= 16384;
                                this.buuid_ = input.readInt64();
                                break;
                            case 136:
                                this.bitField0_ |= 32768;
                                this.registerAt_ = input.readInt64();
                                break;
                            case 144:
                                this.bitField0_ |= 65536;
                                this.expireAt_ = input.readInt64();
                                break;
                            case 154:
                                this.bitField0_ |= 131072;
                                this.sessionauthFlagId_ = input.readBytes();
                                break;
                            case 162:
                                this.bitField0_ |= 262144;
                                this.source_ = input.readBytes();
                                break;
                            case 170:
                                this.bitField0_ |= 524288;
                                this.userName_ = input.readBytes();
                                break;
                            case 176:
                                this.bitField0_ |= 1048576;
                                this.level_ = input.readInt32();
                                break;
                            case 186:
                                this.bitField0_ |= 2097152;
                                this.artiAuthorCat_ = input.readBytes();
                                break;
                            case 192:
                                this.bitField0_ |= 4194304;
                                this.artificialLevel_ = input.readInt32();
                                break;
                            case 202:
                                this.bitField0_ |= 8388608;
                                this.calcAuthorCat_ = input.readBytes();
                                break;
                            case 210:
                                this.bitField0_ |= 16777216;
                                this.orgAuthorCat_ = input.readBytes();
                                break;
                            case 216:
                                this.bitField0_ |= 33554432;
                                this.followCount_ = input.readInt32();
                                break;
                            case 224:
                                this.bitField0_ |= 67108864;
                                this.thumbupCount_ = input.readInt64();
                                break;
                            case 234:
                                this.bitField0_ |= 134217728;
                                this.identityLabel_ = input.readBytes();
                                break;
                            case 240:
                                this.bitField0_ |= 268435456;
                                this.subCount_ = input.readInt32();
                                break;
                            // Tag 250 = field 31, length-delimited. When the field has already
                            // appeared, the new occurrence is merged into the earlier one rather
                            // than replacing it: a first copy with isObusiness 1 and a second with
                            // only resourceType 2 yield both values.
                            case 250:
                                ObusinessExtension.Builder subBuilder = null;
                                if ((this.bitField0_ & 536870912) == 536870912) {
                                    subBuilder = this.obusinessExtension_.toBuilder();
                                }
                                this.obusinessExtension_ = input.readMessage(ObusinessExtension.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.obusinessExtension_);
                                    this.obusinessExtension_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 536870912;
                                break;
                            // An unknown tag is passed to parseUnknownField, which consumes it; a
                            // false result, such as for an end-group tag, stops parsing.
                            default:
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message so a caller such as
                        // Builder.mergeFrom can recover the fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException with the same
                        // partial message, so callers see only that one checked type.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs for any failure: the list is frozen before the exception leaves, so the
                    // partial message a caller recovers is as read-only as a complete one.
                    if ((mutable_bitField0_ & 256) == 256) {
                        this.cardGroups_ = Collections.unmodifiableList(this.cardGroups_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end: wraps the list read-only only if this parse created it; the shared empty
            // list needs no wrapping.
            if ((mutable_bitField0_ & 256) == 256) {
                this.cardGroups_ = Collections.unmodifiableList(this.cardGroups_);
            }
            makeExtensionsImmutable();
        }

        static {
            // Builds the shared empty message without initFields, then fills in the defaults;
            // PARSER is already assigned at this point because its declaration comes earlier in
            // the class.
            UserInfo defaultInstance2 = new UserInfo(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        // Field accessors used by Builder.
        public static void setUserId4(UserInfo obj, Object value) {
            // Writes the raw field only; the presence word is set separately by setBitField0,
            // which buildPartial calls after all values.
            obj.userId_ = value;
        }

        public static void setNickName3(UserInfo obj, Object value) {
            obj.nickName_ = value;
        }

        public static void setHeadUrl3(UserInfo obj, Object value) {
            obj.headUrl_ = value;
        }

        public static void setFansCount3(UserInfo obj, long value) {
            obj.fansCount_ = value;
        }

        public static void setLikeCount3(UserInfo obj, long value) {
            obj.likeCount_ = value;
        }

        public static void setIsFollow3(UserInfo obj, int value) {
            obj.isFollow_ = value;
        }

        public static void setAuthFlag3(UserInfo obj, int value) {
            obj.authFlag_ = value;
        }

        public static void setWorksCount3(UserInfo obj, long value) {
            obj.worksCount_ = value;
        }

        public static void setCardGroups2(UserInfo obj, List value) {
            obj.cardGroups_ = value;
        }

        public static void setCertificationUrl2(UserInfo obj, Object value) {
            obj.certificationUrl_ = value;
        }

        public static void setSsoid2(UserInfo obj, Object value) {
            obj.ssoid_ = value;
        }

        public static void setMediaAccountId2(UserInfo obj, Object value) {
            obj.mediaAccountId_ = value;
        }

        public static void setMediaDesc3(UserInfo obj, Object value) {
            obj.mediaDesc_ = value;
        }

        public static void setDc2(UserInfo obj, Object value) {
            obj.dc_ = value;
        }

        public static void setUserType3(UserInfo obj, int value) {
            obj.userType_ = value;
        }

        public static void setBuuid2(UserInfo obj, long value) {
            obj.buuid_ = value;
        }

        public static void setRegisterAt2(UserInfo obj, long value) {
            obj.registerAt_ = value;
        }

        public static void setExpireAt2(UserInfo obj, long value) {
            obj.expireAt_ = value;
        }

        public static void setSessionauthFlagId2(UserInfo obj, Object value) {
            obj.sessionauthFlagId_ = value;
        }

        public static void setSource8(UserInfo obj, Object value) {
            obj.source_ = value;
        }

        public static void setUserName2(UserInfo obj, Object value) {
            obj.userName_ = value;
        }

        public static void setLevel3(UserInfo obj, int value) {
            obj.level_ = value;
        }

        public static void setArtiAuthorCat2(UserInfo obj, Object value) {
            obj.artiAuthorCat_ = value;
        }

        public static void setArtificialLevel2(UserInfo obj, int value) {
            obj.artificialLevel_ = value;
        }

        public static void setCalcAuthorCat2(UserInfo obj, Object value) {
            obj.calcAuthorCat_ = value;
        }

        public static void setOrgAuthorCat2(UserInfo obj, Object value) {
            obj.orgAuthorCat_ = value;
        }

        public static void setFollowCount3(UserInfo obj, int value) {
            obj.followCount_ = value;
        }

        public static void setThumbupCount2(UserInfo obj, long value) {
            obj.thumbupCount_ = value;
        }

        public static void setIdentityLabel2(UserInfo obj, Object value) {
            obj.identityLabel_ = value;
        }

        public static void setSubCount2(UserInfo obj, int value) {
            obj.subCount_ = value;
        }

        public static void setObusinessExtension2(UserInfo obj, ObusinessExtension value) {
            obj.obusinessExtension_ = value;
        }

        /**
         * Overwrites the whole presence word rather than ORing into it, so it must receive the
         * complete translated word.
         */
        public static void setBitField0(UserInfo obj, int value) {
            obj.bitField0_ = value;
        }

        /**
         * Returns the raw stored object, String or ByteString, without decoding, so
         * Builder.mergeFrom copies text with no conversion.
         */
        public static Object getUserId4(UserInfo obj) {
            return obj.userId_;
        }

        public static Object getNickName3(UserInfo obj) {
            return obj.nickName_;
        }

        public static Object getHeadUrl3(UserInfo obj) {
            return obj.headUrl_;
        }

        /**
         * Returns the message's own list, which Builder.mergeFrom may adopt as is; the builder
         * copies it before any change.
         */
        public static List getCardGroups2(UserInfo obj) {
            return obj.cardGroups_;
        }

        public static Object getCertificationUrl2(UserInfo obj) {
            return obj.certificationUrl_;
        }

        public static Object getSsoid2(UserInfo obj) {
            return obj.ssoid_;
        }

        public static Object getMediaAccountId2(UserInfo obj) {
            return obj.mediaAccountId_;
        }

        public static Object getMediaDesc3(UserInfo obj) {
            return obj.mediaDesc_;
        }

        public static Object getDc2(UserInfo obj) {
            return obj.dc_;
        }

        public static Object getSessionauthFlagId2(UserInfo obj) {
            return obj.sessionauthFlagId_;
        }

        public static Object getSource7(UserInfo obj) {
            return obj.source_;
        }

        public static Object getUserName2(UserInfo obj) {
            return obj.userName_;
        }

        public static Object getArtiAuthorCat2(UserInfo obj) {
            return obj.artiAuthorCat_;
        }

        public static Object getCalcAuthorCat2(UserInfo obj) {
            return obj.calcAuthorCat_;
        }

        public static Object getOrgAuthorCat2(UserInfo obj) {
            return obj.orgAuthorCat_;
        }

        public static Object getIdentityLabel2(UserInfo obj) {
            return obj.identityLabel_;
        }
    }

    /**
     * Read API shared by UserInfo and its Builder. Both answer has and get the same way for the
     * same field, even though the builder stores presence one bit higher from field 10 on.
     */
    public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
        String getArtiAuthorCat();

        ByteString getArtiAuthorCatBytes();

        int getArtificialLevel();

        int getAuthFlag();

        long getBuuid();

        String getCalcAuthorCat();

        ByteString getCalcAuthorCatBytes();

        CardGroupInfo getCardGroups(int i);

        int getCardGroupsCount();

        List<CardGroupInfo> getCardGroupsList();

        String getCertificationUrl();

        ByteString getCertificationUrlBytes();

        String getDc();

        ByteString getDcBytes();

        long getExpireAt();

        long getFansCount();

        int getFollowCount();

        String getHeadUrl();

        ByteString getHeadUrlBytes();

        String getIdentityLabel();

        ByteString getIdentityLabelBytes();

        int getIsFollow();

        int getLevel();

        long getLikeCount();

        String getMediaAccountId();

        ByteString getMediaAccountIdBytes();

        String getMediaDesc();

        ByteString getMediaDescBytes();

        String getNickName();

        ByteString getNickNameBytes();

        ObusinessExtension getObusinessExtension();

        String getOrgAuthorCat();

        ByteString getOrgAuthorCatBytes();

        long getRegisterAt();

        String getSessionauthFlagId();

        ByteString getSessionauthFlagIdBytes();

        String getSource();

        ByteString getSourceBytes();

        String getSsoid();

        ByteString getSsoidBytes();

        int getSubCount();

        long getThumbupCount();

        String getUserId();

        ByteString getUserIdBytes();

        String getUserName();

        ByteString getUserNameBytes();

        int getUserType();

        long getWorksCount();

        boolean hasArtiAuthorCat();

        boolean hasArtificialLevel();

        boolean hasAuthFlag();

        boolean hasBuuid();

        boolean hasCalcAuthorCat();

        boolean hasCertificationUrl();

        boolean hasDc();

        boolean hasExpireAt();

        boolean hasFansCount();

        boolean hasFollowCount();

        boolean hasHeadUrl();

        boolean hasIdentityLabel();

        boolean hasIsFollow();

        boolean hasLevel();

        boolean hasLikeCount();

        boolean hasMediaAccountId();

        boolean hasMediaDesc();

        boolean hasNickName();

        boolean hasObusinessExtension();

        boolean hasOrgAuthorCat();

        boolean hasRegisterAt();

        boolean hasSessionauthFlagId();

        boolean hasSource();

        boolean hasSsoid();

        boolean hasSubCount();

        boolean hasThumbupCount();

        boolean hasUserId();

        boolean hasUserName();

        boolean hasUserType();

        boolean hasWorksCount();
    }

    /**
     * Nested record embedded as field 31 of UserInfo, holding two 32-bit values and one text
     * field. It follows the same pattern as UserInfo, with a stream constructor, a Builder,
     * presence bits and a cached size, but has no list and so no bit shifting between builder and
     * message.
     */
    public static final class ObusinessExtension extends GeneratedMessageLite implements ObusinessExtensionOrBuilder {
        /**
         * Used directly by UserInfo's stream constructor when reading field 31, and by the static
         * parse methods.
         */
        public static Parser<ObusinessExtension> PARSER = new AbstractParser<ObusinessExtension>() {
            @Override
            public ObusinessExtension parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ObusinessExtension(input, extensionRegistry, null);
            }
        };
        /**
         * Shared empty extension; UserInfo starts every builder and fresh message with it, and
         * merges treat it as nothing set.
         */
        private static final ObusinessExtension defaultInstance;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        // The marker parameter only selects this constructor; callers pass null.
        public ObusinessExtension(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public ObusinessExtension(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        private ObusinessExtension(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private ObusinessExtension(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static ObusinessExtension getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ObusinessExtension getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Builder for ObusinessExtension; its three presence bits are the same as the message's,
         * so buildPartial copies the word without translation.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ObusinessExtension, Builder> implements ObusinessExtensionOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder createInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ObusinessExtension getDefaultInstanceForType() {
                return ObusinessExtension.getDefaultInstance();
            }

            @Override
            public ObusinessExtension build() {
                ObusinessExtension result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ObusinessExtension parsedMessage = null;
                try {
                    try {
                        ObusinessExtension parsedMessage2 = ObusinessExtension.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ObusinessExtension) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }
            /**
             * Builder state. Bits 0, 1 and 2 of bitField0_ mark isObusiness, resourceType and
             * resourceUrl as set, exactly as in the message.
             */
            private int bitField0_;
            private int isObusiness_ = 0;
            private int resourceType_ = 0;
            private Object resourceUrl_ = "";

            @Override
            public Builder clear() {
                super.clear();
                isObusiness_ = 0;
                resourceType_ = 0;
                resourceUrl_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * Copies the three values and their presence bits into a new extension; text is copied
             * as the raw stored object.
             */
            public ObusinessExtension buildPartial() {
                ObusinessExtension result = new ObusinessExtension(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.isObusiness_ = isObusiness_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.resourceType_ = resourceType_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.resourceUrl_ = resourceUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ObusinessExtension other) {
                if (other == ObusinessExtension.getDefaultInstance()) {
                    return this;
                }
                if (other.hasIsObusiness()) {
                    setIsObusiness(other.getIsObusiness());
                }
                if (other.hasResourceType()) {
                    setResourceType(other.getResourceType());
                }
                if (other.hasResourceUrl()) {
                    bitField0_ |= 0x00000004;
                    resourceUrl_ = other.resourceUrl_;
                }
                return this;
            }

            public boolean hasIsObusiness() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getIsObusiness() {
                return isObusiness_;
            }

            /**
             * Sets the value and bit 0; any int, including negatives, is accepted.
             */
            public Builder setIsObusiness(int value) {
                isObusiness_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearIsObusiness() {
                isObusiness_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasResourceType() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public int getResourceType() {
                return resourceType_;
            }

            public Builder setResourceType(int value) {
                resourceType_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearResourceType() {
                resourceType_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasResourceUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Decodes and caches text unconditionally, like the UserInfo builder getters; bytes
             * that are not valid UTF-8 are not kept after this call.
             */
            public String getResourceUrl() {
                Object ref = resourceUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getResourceUrlBytes() {
                Object ref = resourceUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    resourceUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked; null is rejected before any change.
             */
            public Builder setResourceUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                resourceUrl_ = value;
                return this;
            }

            /**
             * Null is rejected before any change; an empty string still counts as set.
             */
            public Builder setResourceUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                resourceUrl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Clears bit 2 and restores the empty string.
             */
            public Builder clearResourceUrl() {
                resourceUrl_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }
        }

        /**
         * New builder with nothing set.
         */
        public static Builder newBuilder() {
            return Builder.createInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled with prototype's present fields; passing the default instance gives
         * an empty builder.
         */
        public static Builder newBuilder(ObusinessExtension prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ObusinessExtension parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ObusinessExtension parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ObusinessExtension parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ObusinessExtension parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ObusinessExtension parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ObusinessExtension parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ObusinessExtension parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ObusinessExtension parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ObusinessExtension parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ObusinessExtension parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ObusinessExtension> getParserForType() {
            return PARSER;
        }

        static {
            // Creates the shared default without field initialization, then assigns defaults
            // through initFields.
            ObusinessExtension defaultInstance2 = new ObusinessExtension(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Wire tags: field 1 as varint is 8, field 2 as varint is 16, field 3 as text is 26.
         */
        public static final int ISOBUSINESS_FIELD_NUMBER = 1;
        public static final int RESOURCETYPE_FIELD_NUMBER = 2;
        public static final int RESOURCEURL_FIELD_NUMBER = 3;
        /**
         * Presence bits 0, 1 and 2 for the three fields, identical in the builder.
         */
        private int bitField0_;
        private int isObusiness_;
        private int resourceType_;
        private Object resourceUrl_;

        /**
         * Defaults before parsing: 0, 0 and the empty string.
         */
        private void initFields() {
            isObusiness_ = 0;
            resourceType_ = 0;
            resourceUrl_ = "";
        }

        /**
         * Reads tags until the end of input; later occurrences of a field overwrite earlier ones.
         * Unlike UserInfo's stream constructor, one try wraps the whole loop, and a finally block
         * runs makeExtensionsImmutable on success and failure alike.
         */
        private ObusinessExtension(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = field 1 with wire type 0 (varint).
                        case 8: {
                            bitField0_ |= 0x00000001;
                            isObusiness_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            resourceType_ = input.readInt32();
                            break;
                        }
                        // Tag 26 = field 3 with wire type 2; the bytes are stored undecoded.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            resourceUrl_ = input.readBytes();
                            break;
                        }
                        // Unknown fields are consumed by parseUnknownField; a false result ends
                        // the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial extension so a builder merge can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasIsObusiness() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getIsObusiness() {
            return isObusiness_;
        }

        public boolean hasResourceType() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getResourceType() {
            return resourceType_;
        }

        public boolean hasResourceUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Caches the decoded String only for valid UTF-8, so invalid bytes remain available
         * unchanged to getResourceUrlBytes and writeTo.
         */
        public String getResourceUrl() {
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                resourceUrl_ = s;
            }
            return s;
        }

        public ByteString getResourceUrlBytes() {
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                resourceUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, isObusiness_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(2, resourceType_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getResourceUrlBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, isObusiness_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(2, resourceType_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getResourceUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Message with no fields: it encodes to zero bytes, and parsing skips whatever it is given. In
     * UserInfo each element of field 9 therefore contributes only its tag and a zero length.
     */
    public static final class CardGroupInfo extends GeneratedMessageLite implements CardGroupInfoOrBuilder {
        /**
         * Used by UserInfo's stream constructor for each field-9 element.
         */
        public static Parser<CardGroupInfo> PARSER = new AbstractParser<CardGroupInfo>() {
            @Override
            public CardGroupInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CardGroupInfo(input, extensionRegistry, null);
            }
        };
        private static final CardGroupInfo defaultInstance;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        // The marker parameter only selects this constructor; callers pass null.
        public CardGroupInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public CardGroupInfo(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        private CardGroupInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private CardGroupInfo(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static CardGroupInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CardGroupInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Builder without state; every build yields a new empty CardGroupInfo.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CardGroupInfo, Builder> implements CardGroupInfoOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder createInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public CardGroupInfo getDefaultInstanceForType() {
                return CardGroupInfo.getDefaultInstance();
            }

            @Override
            public CardGroupInfo build() {
                CardGroupInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public CardGroupInfo buildPartial() {
                CardGroupInfo result = new CardGroupInfo(this, null);
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CardGroupInfo parsedMessage = null;
                try {
                    try {
                        CardGroupInfo parsedMessage2 = CardGroupInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CardGroupInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public Builder mergeFrom(CardGroupInfo other) {
                CardGroupInfo.getDefaultInstance();
                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.createInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(CardGroupInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Empty because there are no fields to default.
         */
        private void initFields() {
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSerializedSize = 0;
            return 0;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static CardGroupInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CardGroupInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CardGroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CardGroupInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CardGroupInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CardGroupInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static CardGroupInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static CardGroupInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static CardGroupInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CardGroupInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<CardGroupInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tags until the end of input, passing every one to parseUnknownField; tag 0 or a
         * false result from that call ends the loop. Example: input holding one varint for field 1
         * (tag 8) is consumed and dropped, leaving an empty message.
         */
        private CardGroupInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On any failure the extension state is frozen before rethrowing, as on the
                    // normal path.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        static {
            // Shared empty CardGroupInfo created without field initialization; initFields then
            // runs but has nothing to set.
            CardGroupInfo defaultInstance2 = new CardGroupInfo(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }
    }
}
