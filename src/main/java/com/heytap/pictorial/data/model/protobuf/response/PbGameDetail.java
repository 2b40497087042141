/*
 * Defines two protobuf-lite message types with their builders: a game record of 24 fields, of
 * which only status (field 1) must be present, and a list message that repeats that record under
 * field 1. Bytes reach a message through PARSER, which runs a private tag-reading constructor that
 * stores each field it finds and sets that field's presence bit. getSerializedSize and writeTo
 * walk the same presence bits, so only fields that were set are counted and written. Builders keep
 * their own values and bits, copy them into a new message in buildPartial, and build rejects a
 * record whose status bit is clear. Text fields are held as either String or ByteString and are
 * converted lazily when a getter asks for the other form.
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
 * Outer holder that only groups the two message classes and their read-only interfaces; it has no
 * state of its own.
 */
public final class PbGameDetail {
    /**
     * Private so the holder is never instantiated; everything in it is static.
     */
    private PbGameDetail() {
    }

    /**
     * Empty because neither message here declares extensions, so there is nothing to add to the
     * registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Immutable once built or parsed, apart from lazy caches: the String or ByteString form of
     * text fields, the serialized size and the initialization result. Presence of each of the 24
     * fields is tracked in bitField0_, where field number n uses bit 1 << (n - 1). A field whose
     * bit is clear still returns its default from the getter, but it is neither counted nor
     * written.
     */
    public static final class GameDetail extends GeneratedMessageLite
            implements GameDetailOrBuilder {
        /**
         * Wire field numbers. The key written before each value is fieldNumber << 3 | wireType, so
         * APPID (2, varint type 0) is read as tag 16 and APPNAME (3, length-delimited type 2) as
         * tag 26 in the parsing constructor.
         */
        public static final int APPID_FIELD_NUMBER = 2;

        public static final int APPNAME_FIELD_NUMBER = 3;

        /**
         * Field 12 is a varint, so its tag is 12 << 3 = 96, matching case 96 in the parser.
         */
        public static final int BOOKNUM_FIELD_NUMBER = 12;

        public static final int CATEGORY_FIELD_NUMBER = 13;

        /**
         * Field 24 is the highest number here; as a length-delimited field its tag is 24 << 3 | 2
         * = 194, which takes two varint bytes on the wire.
         */
        public static final int DESCURL_FIELD_NUMBER = 24;

        public static final int DEVELOPER_FIELD_NUMBER = 15;

        public static final int DLCOUNT_FIELD_NUMBER = 11;

        public static final int FREQUENCYCONTROL_FIELD_NUMBER = 21;

        public static final int GAMECARDSWITCH_FIELD_NUMBER = 19;

        public static final int GIFTID_FIELD_NUMBER = 22;

        public static final int ICONURL_FIELD_NUMBER = 6;

        public static final int LINKTYPE_FIELD_NUMBER = 20;

        public static final int MAGAZINECONFIGMARKETDP_FIELD_NUMBER = 18;

        public static final int MARKETDP_FIELD_NUMBER = 7;

        public static final int PERMISSIONSURL_FIELD_NUMBER = 23;

        public static final int PKGNAME_FIELD_NUMBER = 4;

        /**
         * Field 16 is the first whose tag (16 << 3 | 2 = 130) is above 127, so from this field on
         * each key costs two bytes in the size computation.
         */
        public static final int PKGPERMISS_FIELD_NUMBER = 16;

        public static final int PRIVACYJUMP_FIELD_NUMBER = 17;

        public static final int SIZE_FIELD_NUMBER = 5;

        /**
         * Status is the one field isInitialized requires; a builder without it fails build().
         */
        public static final int STATUS_FIELD_NUMBER = 1;

        /**
         * Shared parser used by every static parseFrom overload and by the list type when it reads
         * entries; parsePartialFrom runs the tag-reading constructor, and that constructor itself
         * never checks that status arrived.
         */
        public static Parser<GameDetail> PARSER = new AbstractParser<GameDetail>() {
            public PbGameDetail.GameDetail parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbGameDetail.GameDetail(input, extensionRegistry);
            }
        };

        /**
         * Field 10, length-delimited: tag 10 << 3 | 2 = 82.
         */
        public static final int TOKEN_FIELD_NUMBER = 10;

        public static final int TRACKCONTENT_FIELD_NUMBER = 8;

        public static final int TRACKID_FIELD_NUMBER = 9;

        public static final int VERNAME_FIELD_NUMBER = 14;

        /**
         * Created with the no-init constructor and filled by the static block below, so its text
         * fields are "" and its numbers 0, with no presence bits. Builder clear methods read their
         * text defaults from it, and Builder.mergeFrom returns early when handed this exact
         * instance.
         */
        private static final GameDetail defaultInstance = new GameDetail(true);

        private static final long serialVersionUID = 0L;

        /**
         * Each text field holds either a String or a ByteString. Parsing stores the raw
         * ByteString; the String getter writes back the decoded String and the Bytes getter writes
         * back the encoded bytes, so repeated calls of the same getter reuse the converted value.
         * The one exception is String decoding of invalid UTF-8, which is never stored.
         */
        private Object appName_;

        private Object category_;

        private Object descUrl_;

        private Object developer_;

        private Object iconUrl_;

        private Object magazineConfigMarketDp_;

        private Object marketDp_;

        private Object permissionsUrl_;

        private Object pkgName_;

        private Object pkgPermiss_;

        private Object privacyJump_;

        private Object token_;

        private Object trackContent_;

        private Object trackId_;

        private Object verName_;

        /**
         * Presence bits: bit 1 << (n - 1) is set for field number n when the value came from the
         * wire or from a builder that had it set. For example, hasBookNum (field 12) tests 0x800.
         */
        private int bitField0_;

        /**
         * The four long fields use int64 varint encoding, where a negative value takes ten bytes.
         */
        private long appId_;

        private long dlCount_;

        private long giftId_;

        private long size_;

        /**
         * The int fields use int32 encoding; a negative int32 is sign-extended to 64 bits, so it
         * also costs ten bytes rather than five.
         */
        private int bookNum_;

        private int frequencyControl_;

        private int gameCardSwitch_;

        private int linkType_;

        private int status_;

        /**
         * Cached result of isInitialized: -1 not yet computed, 0 status missing, 1 status present.
         * The cache holds because presence bits are not changed after construction; the text-form
         * swaps in getters never touch them.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Cached byte count from getSerializedSize; -1 means not computed yet. A real size is
         * never negative, so -1 cannot be mistaken for a stored result.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Runs after defaultInstance is assigned, because static initializers run in textual
            // order. It gives the default instance its empty strings and zeros; without it, the
            // text fields of that instance would stay null.
            defaultInstance.initFields();
        }

        /**
         * Passes the builder to the base class only; Builder.buildPartial assigns every field and
         * bitField0_ directly right after this call.
         */
        private GameDetail(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default (null or 0) so the default instance can exist
         * before initFields runs in the static block; it is used only for that instance.
         */
        private GameDetail(boolean noInit) {
        }

        /**
         * Reads key/value pairs until the input ends, storing each known field and setting its
         * presence bit. A field that appears twice keeps its last value. Any other key goes to the
         * base class's parseUnknownField and is not kept in any field here. Errors carry this
         * partly filled message, so Builder.mergeFrom can still merge what was read.
         */
        private GameDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so fields missing from the input read as "" or 0 instead of
            // null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // Returns 0 at the end of input; otherwise the value is fieldNumber << 3 |
                    // wireType.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means no more data, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = field 1 << 3 with varint type 0: status.
                        case 8:
                            this.bitField0_ |= 0x1;
                            this.status_ = input.readInt32();
                            break;
                        // Tag 16 = field 2 << 3, varint.
                        case 16:
                            this.bitField0_ |= 0x2;
                            this.appId_ = input.readInt64();
                            break;
                        // Tag 26 = 3 << 3 | 2: a length-prefixed value kept as raw bytes; UTF-8
                        // decoding waits until getAppName is called.
                        case 26:
                            this.bitField0_ |= 0x4;
                            this.appName_ = input.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 0x8;
                            this.pkgName_ = input.readBytes();
                            break;
                        // Tag 40 = 5 << 3, an int64 varint.
                        case 40:
                            this.bitField0_ |= 0x10;
                            this.size_ = input.readInt64();
                            break;
                        case 50:
                            this.bitField0_ |= 0x20;
                            this.iconUrl_ = input.readBytes();
                            break;
                        case 58:
                            this.bitField0_ |= 0x40;
                            this.marketDp_ = input.readBytes();
                            break;
                        case 66:
                            this.bitField0_ |= 0x80;
                            this.trackContent_ = input.readBytes();
                            break;
                        case 74:
                            this.bitField0_ |= 0x100;
                            this.trackId_ = input.readBytes();
                            break;
                        case 82:
                            this.bitField0_ |= 0x200;
                            this.token_ = input.readBytes();
                            break;
                        // Tag 88 = 11 << 3; int64 varint.
                        case 88:
                            this.bitField0_ |= 0x400;
                            this.dlCount_ = input.readInt64();
                            break;
                        case 96:
                            this.bitField0_ |= 0x800;
                            this.bookNum_ = input.readInt32();
                            break;
                        case 106:
                            this.bitField0_ |= 0x1000;
                            this.category_ = input.readBytes();
                            break;
                        case 114:
                            this.bitField0_ |= 0x2000;
                            this.verName_ = input.readBytes();
                            break;
                        case 122:
                            this.bitField0_ |= 0x4000;
                            this.developer_ = input.readBytes();
                            break;
                        // Tag 130 = 16 << 3 | 2, the first key here above 127. It arrives as two
                        // bytes that readTag has already combined into one int.
                        case 130:
                            this.bitField0_ |= 0x8000;
                            this.pkgPermiss_ = input.readBytes();
                            break;
                        case 138:
                            this.bitField0_ |= 0x10000;
                            this.privacyJump_ = input.readBytes();
                            break;
                        case 146:
                            this.bitField0_ |= 0x20000;
                            this.magazineConfigMarketDp_ = input.readBytes();
                            break;
                        // Tag 152 = 19 << 3; int32 varint.
                        case 152:
                            this.bitField0_ |= 0x40000;
                            this.gameCardSwitch_ = input.readInt32();
                            break;
                        case 160:
                            this.bitField0_ |= 0x80000;
                            this.linkType_ = input.readInt32();
                            break;
                        case 168:
                            this.bitField0_ |= 0x100000;
                            this.frequencyControl_ = input.readInt32();
                            break;
                        // Tag 176 = 22 << 3; int64 varint.
                        case 176:
                            this.bitField0_ |= 0x200000;
                            this.giftId_ = input.readInt64();
                            break;
                        case 186:
                            this.bitField0_ |= 0x400000;
                            this.permissionsUrl_ = input.readBytes();
                            break;
                        // Tag 194 = 24 << 3 | 2, the last known field.
                        case 194:
                            this.bitField0_ |= 0x800000;
                            this.descUrl_ = input.readBytes();
                            break;
                        // Any key not listed above lands here, including a known field number sent
                        // with an unexpected wire type (for instance field 1 as length-delimited,
                        // tag 10). A false return from the base class ends the loop as if the
                        // input had ended.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far so a caller can recover them, then rethrows.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are turned into the protobuf exception type, so the
                // constructor only throws InvalidProtocolBufferException, still carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Base-class hook that runs on both success and failure.
                makeExtensionsImmutable();
            }
        }

        /**
         * The shared empty message: every getter returns "" or 0, every has method returns false,
         * and isInitialized is false because status is absent.
         */
        public static GameDetail getDefaultInstance() {
            return defaultInstance;
        }

        public GameDetail getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets text fields to "" and numbers to 0 without touching presence bits. The parsing
         * constructor calls it first, and the static block calls it once on the default instance.
         */
        private void initFields() {
            this.status_ = 0;
            this.appId_ = 0L;
            this.appName_ = "";
            this.pkgName_ = "";
            this.size_ = 0L;
            this.iconUrl_ = "";
            this.marketDp_ = "";
            this.trackContent_ = "";
            this.trackId_ = "";
            this.token_ = "";
            this.dlCount_ = 0L;
            this.bookNum_ = 0;
            this.category_ = "";
            this.verName_ = "";
            this.developer_ = "";
            this.pkgPermiss_ = "";
            this.privacyJump_ = "";
            this.magazineConfigMarketDp_ = "";
            this.gameCardSwitch_ = 0;
            this.linkType_ = 0;
            this.frequencyControl_ = 0;
            this.giftId_ = 0L;
            this.permissionsUrl_ = "";
            this.descUrl_ = "";
        }

        /**
         * Starts an empty builder whose values match the default instance and whose presence bits
         * are all clear.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Copies only the fields that are set in prototype, through Builder.mergeFrom.
         */
        public static Builder newBuilder(GameDetail prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Library hook for creating a builder of this type; same as newBuilder().
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an editable copy; changes to the builder never reach this message, because
         * mergeFrom copies values into the builder's own fields.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Reads a varint length first and then that many bytes as one message, so several messages
         * can be read one after another from one stream.
         */
        public static GameDetail parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        /**
         * Same as above, with a registry passed through; no extensions are declared here, so it
         * does not change the result.
         */
        public static GameDetail parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * The parseFrom overloads differ only in input type; all of them go through PARSER and so
         * through the tag-reading constructor.
         */
        public static GameDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameDetail parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameDetail parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameDetail parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameDetail parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameDetail parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public long getAppId() {
            return this.appId_;
        }

        /**
         * Returns the stored String if there is one; otherwise it decodes the stored ByteString as
         * UTF-8. The decoded String replaces the bytes only when they are valid UTF-8. Invalid
         * input therefore keeps its exact bytes for getAppNameBytes and for writing, at the cost
         * of being decoded again on each call.
         */
        public String getAppName() {
            Object ref = this.appName_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.appName_ = s;
            return s;
        }

        /**
         * The reverse swap: a String value is encoded as UTF-8 once and the bytes replace it.
         * getSerializedSize and writeTo both call this, and only the first call encodes the text.
         */
        public ByteString getAppNameBytes() {
            Object ref = this.appName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.appName_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public int getBookNum() {
            return this.bookNum_;
        }

        /**
         * Same lazy decoding as getAppName, for field 13. A value from the wire starts as bytes;
         * one set through the builder's setCategory starts as a String.
         */
        public String getCategory() {
            Object ref = this.category_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.category_ = s;
            return s;
        }

        /**
         * Called twice per serialization pass, once for size and once for writing, but the first
         * call stores the bytes for the second.
         */
        public ByteString getCategoryBytes() {
            Object ref = this.category_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.category_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Field 24. It returns "" when the field is absent, so use hasDescUrl to tell an empty
         * value from a missing one.
         */
        public String getDescUrl() {
            Object ref = this.descUrl_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.descUrl_ = s;
            return s;
        }

        /**
         * The bytes that follow field 24's two-byte key when this field is written.
         */
        public ByteString getDescUrlBytes() {
            Object ref = this.descUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.descUrl_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Field 15, decoded lazily. Reading the String after getDeveloperBytes decodes again,
         * because each getter overwrites the field with its own form.
         */
        public String getDeveloper() {
            Object ref = this.developer_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.developer_ = s;
            return s;
        }

        public ByteString getDeveloperBytes() {
            Object ref = this.developer_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.developer_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public long getDlCount() {
            return this.dlCount_;
        }

        public int getFrequencyControl() {
            return this.frequencyControl_;
        }

        public int getGameCardSwitch() {
            return this.gameCardSwitch_;
        }

        public long getGiftId() {
            return this.giftId_;
        }

        /**
         * Field 6. Like the other text getters, it may replace iconUrl_ with its String form;
         * presence bits and the cached size are not affected, since valid UTF-8 re-encodes to the
         * same bytes.
         */
        public String getIconUrl() {
            Object ref = this.iconUrl_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.iconUrl_ = s;
            return s;
        }

        /**
         * Encodes a String value once and keeps the bytes in iconUrl_ for later size and write
         * passes.
         */
        public ByteString getIconUrlBytes() {
            Object ref = this.iconUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.iconUrl_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public int getLinkType() {
            return this.linkType_;
        }

        /**
         * Field 18, tag 146 = 18 << 3 | 2, with the same String and ByteString swap as the other
         * text getters.
         */
        public String getMagazineConfigMarketDp() {
            Object ref = this.magazineConfigMarketDp_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.magazineConfigMarketDp_ = s;
            return s;
        }

        public ByteString getMagazineConfigMarketDpBytes() {
            Object ref = this.magazineConfigMarketDp_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.magazineConfigMarketDp_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Field 7, tag 58 = 7 << 3 | 2; decoded on first String access.
         */
        public String getMarketDp() {
            Object ref = this.marketDp_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.marketDp_ = s;
            return s;
        }

        public ByteString getMarketDpBytes() {
            Object ref = this.marketDp_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.marketDp_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Lets generic library code reach PARSER from an instance.
         */
        public Parser<GameDetail> getParserForType() {
            return PARSER;
        }

        /**
         * Field 23, tag 186. An empty value sent on the wire still sets hasPermissionsUrl while a
         * missing one does not, though both read as "" here.
         */
        public String getPermissionsUrl() {
            Object ref = this.permissionsUrl_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.permissionsUrl_ = s;
            return s;
        }

        public ByteString getPermissionsUrlBytes() {
            Object ref = this.permissionsUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.permissionsUrl_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Field 4, tag 34; the decoded String is kept only when the stored bytes are valid UTF-8.
         */
        public String getPkgName() {
            Object ref = this.pkgName_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.pkgName_ = s;
            return s;
        }

        public ByteString getPkgNameBytes() {
            Object ref = this.pkgName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.pkgName_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Field 16, whose two-byte key (130) makes each occurrence one byte longer than a field
         * numbered 1 to 15 with the same value.
         */
        public String getPkgPermiss() {
            Object ref = this.pkgPermiss_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.pkgPermiss_ = s;
            return s;
        }

        public ByteString getPkgPermissBytes() {
            Object ref = this.pkgPermiss_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.pkgPermiss_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Field 17, tag 138 = 17 << 3 | 2; decoded lazily like the other text fields.
         */
        public String getPrivacyJump() {
            Object ref = this.privacyJump_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.privacyJump_ = s;
            return s;
        }

        public ByteString getPrivacyJumpBytes() {
            Object ref = this.privacyJump_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.privacyJump_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Adds up key plus value bytes for each field whose presence bit is set, in field-number
         * order, and caches the total. Example: a message with only status = 5 and appName = "abc"
         * gives 1 + 1 (tag 8, varint 5) plus 1 + 1 + 3 (tag 26, length 3, three bytes) = 7.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // A stored value other than -1 is returned at once; presence and values do not change
            // after construction, so the count stays valid.
            if (size != -1)
                return size;
            size = 0;
            // (bitField0_ & mask) == mask is the presence test. A set field counts even when its
            // value is 0 or "", so status 0 still adds two bytes.
            if ((this.bitField0_ & 0x1) == 1)
                size += CodedOutputStream.computeInt32Size(1, this.status_);
            if ((this.bitField0_ & 0x2) == 2)
                size += CodedOutputStream.computeInt64Size(2, this.appId_);
            // Text fields are measured through the Bytes getter, which also leaves the encoded
            // form stored for writeTo.
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream.computeBytesSize(3, getAppNameBytes());
            if ((this.bitField0_ & 0x8) == 8)
                size += CodedOutputStream.computeBytesSize(4, getPkgNameBytes());
            if ((this.bitField0_ & 0x10) == 16)
                size += CodedOutputStream.computeInt64Size(5, this.size_);
            if ((this.bitField0_ & 0x20) == 32)
                size += CodedOutputStream.computeBytesSize(6, getIconUrlBytes());
            if ((this.bitField0_ & 0x40) == 64)
                size += CodedOutputStream.computeBytesSize(7, getMarketDpBytes());
            if ((this.bitField0_ & 0x80) == 128)
                size += CodedOutputStream.computeBytesSize(8, getTrackContentBytes());
            if ((this.bitField0_ & 0x100) == 256)
                size += CodedOutputStream.computeBytesSize(9, getTrackIdBytes());
            if ((this.bitField0_ & 0x200) == 512)
                size += CodedOutputStream.computeBytesSize(10, getTokenBytes());
            // Varints carry 7 bits per byte, so a dlCount of 300 takes 2 value bytes plus 1 key
            // byte, 3 in all.
            if ((this.bitField0_ & 0x400) == 1024)
                size += CodedOutputStream.computeInt64Size(11, this.dlCount_);
            if ((this.bitField0_ & 0x800) == 2048)
                size += CodedOutputStream.computeInt32Size(12, this.bookNum_);
            if ((this.bitField0_ & 0x1000) == 4096)
                size += CodedOutputStream.computeBytesSize(13, getCategoryBytes());
            if ((this.bitField0_ & 0x2000) == 8192)
                size += CodedOutputStream.computeBytesSize(14, getVerNameBytes());
            if ((this.bitField0_ & 0x4000) == 16384)
                size += CodedOutputStream.computeBytesSize(15, getDeveloperBytes());
            // From field 16 on, the key alone is two bytes: computeBytesSize(16, three bytes) = 2
            // + 1 + 3 = 6.
            if ((this.bitField0_ & 0x8000) == 32768)
                size += CodedOutputStream.computeBytesSize(16, getPkgPermissBytes());
            if ((this.bitField0_ & 0x10000) == 65536)
                size += CodedOutputStream.computeBytesSize(17, getPrivacyJumpBytes());
            if ((this.bitField0_ & 0x20000) == 131072)
                size += CodedOutputStream.computeBytesSize(18, getMagazineConfigMarketDpBytes());
            if ((this.bitField0_ & 0x40000) == 262144)
                size += CodedOutputStream.computeInt32Size(19, this.gameCardSwitch_);
            if ((this.bitField0_ & 0x80000) == 524288)
                size += CodedOutputStream.computeInt32Size(20, this.linkType_);
            if ((this.bitField0_ & 0x100000) == 1048576)
                size += CodedOutputStream.computeInt32Size(21, this.frequencyControl_);
            if ((this.bitField0_ & 0x200000) == 2097152)
                size += CodedOutputStream.computeInt64Size(22, this.giftId_);
            if ((this.bitField0_ & 0x400000) == 4194304)
                size += CodedOutputStream.computeBytesSize(23, getPermissionsUrlBytes());
            if ((this.bitField0_ & 0x800000) == 8388608)
                size += CodedOutputStream.computeBytesSize(24, getDescUrlBytes());
            // Stored so that writeTo and an enclosing GameDetailList reuse the figure instead of
            // recounting.
            this.memoizedSerializedSize = size;
            return size;
        }

        public long getSize() {
            return this.size_;
        }

        public int getStatus() {
            return this.status_;
        }

        /**
         * Field 10, tag 82; same storage rules as getAppName.
         */
        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.token_ = s;
            return s;
        }

        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.token_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Field 8, tag 66 = 8 << 3 | 2; parsed into trackContent_ as raw bytes.
         */
        public String getTrackContent() {
            Object ref = this.trackContent_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.trackContent_ = s;
            return s;
        }

        public ByteString getTrackContentBytes() {
            Object ref = this.trackContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.trackContent_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Field 9, tag 74 = 9 << 3 | 2; the String form is stored only for valid UTF-8.
         */
        public String getTrackId() {
            Object ref = this.trackId_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.trackId_ = s;
            return s;
        }

        public ByteString getTrackIdBytes() {
            Object ref = this.trackId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.trackId_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Field 14, tag 114 = 14 << 3 | 2; lazily decoded.
         */
        public String getVerName() {
            Object ref = this.verName_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                this.verName_ = s;
            return s;
        }

        public ByteString getVerNameBytes() {
            Object ref = this.verName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.verName_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Tests bit 0x2 (field 2). It is true when appId was present on the wire or set in the
         * builder, even if its value is 0.
         */
        public boolean hasAppId() {
            return ((this.bitField0_ & 0x2) == 2);
        }

        public boolean hasAppName() {
            return ((this.bitField0_ & 0x4) == 4);
        }

        /**
         * Field 12 uses bit 1 << 11 = 0x800 = 2048.
         */
        public boolean hasBookNum() {
            return ((this.bitField0_ & 0x800) == 2048);
        }

        public boolean hasCategory() {
            return ((this.bitField0_ & 0x1000) == 4096);
        }

        /**
         * Field 24 uses the highest bit in use, 1 << 23 = 0x800000.
         */
        public boolean hasDescUrl() {
            return ((this.bitField0_ & 0x800000) == 8388608);
        }

        public boolean hasDeveloper() {
            return ((this.bitField0_ & 0x4000) == 16384);
        }

        public boolean hasDlCount() {
            return ((this.bitField0_ & 0x400) == 1024);
        }

        public boolean hasFrequencyControl() {
            return ((this.bitField0_ & 0x100000) == 1048576);
        }

        public boolean hasGameCardSwitch() {
            return ((this.bitField0_ & 0x40000) == 262144);
        }

        public boolean hasGiftId() {
            return ((this.bitField0_ & 0x200000) == 2097152);
        }

        public boolean hasIconUrl() {
            return ((this.bitField0_ & 0x20) == 32);
        }

        public boolean hasLinkType() {
            return ((this.bitField0_ & 0x80000) == 524288);
        }

        public boolean hasMagazineConfigMarketDp() {
            return ((this.bitField0_ & 0x20000) == 131072);
        }

        public boolean hasMarketDp() {
            return ((this.bitField0_ & 0x40) == 64);
        }

        public boolean hasPermissionsUrl() {
            return ((this.bitField0_ & 0x400000) == 4194304);
        }

        public boolean hasPkgName() {
            return ((this.bitField0_ & 0x8) == 8);
        }

        public boolean hasPkgPermiss() {
            return ((this.bitField0_ & 0x8000) == 32768);
        }

        public boolean hasPrivacyJump() {
            return ((this.bitField0_ & 0x10000) == 65536);
        }

        public boolean hasSize() {
            return ((this.bitField0_ & 0x10) == 16);
        }

        /**
         * The only presence test that decides isInitialized.
         */
        public boolean hasStatus() {
            return ((this.bitField0_ & 0x1) == 1);
        }

        public boolean hasToken() {
            return ((this.bitField0_ & 0x200) == 512);
        }

        public boolean hasTrackContent() {
            return ((this.bitField0_ & 0x80) == 128);
        }

        public boolean hasTrackId() {
            return ((this.bitField0_ & 0x100) == 256);
        }

        public boolean hasVerName() {
            return ((this.bitField0_ & 0x2000) == 8192);
        }

        /**
         * Valid only when status is present; every other field may be missing. The answer is
         * stored in memoizedIsInitialized after the first check, so later calls return at once.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasStatus()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Java serialization hook; it defers to the base class, which supplies the object that is
         * written in place of this message.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes each present field as key then value, in ascending field number, mirroring
         * getSerializedSize exactly; absent fields write nothing. The two methods must stay in
         * step, because an enclosing GameDetailList writes this message's size as its length
         * prefix.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before any bytes are written; the returned value is not needed
            // here.
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1)
                output.writeInt32(1, this.status_);
            if ((this.bitField0_ & 0x2) == 2)
                output.writeInt64(2, this.appId_);
            // Writes the stored bytes, encoding the String form first only if needed.
            if ((this.bitField0_ & 0x4) == 4)
                output.writeBytes(3, getAppNameBytes());
            if ((this.bitField0_ & 0x8) == 8)
                output.writeBytes(4, getPkgNameBytes());
            if ((this.bitField0_ & 0x10) == 16)
                output.writeInt64(5, this.size_);
            if ((this.bitField0_ & 0x20) == 32)
                output.writeBytes(6, getIconUrlBytes());
            if ((this.bitField0_ & 0x40) == 64)
                output.writeBytes(7, getMarketDpBytes());
            if ((this.bitField0_ & 0x80) == 128)
                output.writeBytes(8, getTrackContentBytes());
            if ((this.bitField0_ & 0x100) == 256)
                output.writeBytes(9, getTrackIdBytes());
            if ((this.bitField0_ & 0x200) == 512)
                output.writeBytes(10, getTokenBytes());
            if ((this.bitField0_ & 0x400) == 1024)
                output.writeInt64(11, this.dlCount_);
            if ((this.bitField0_ & 0x800) == 2048)
                output.writeInt32(12, this.bookNum_);
            if ((this.bitField0_ & 0x1000) == 4096)
                output.writeBytes(13, getCategoryBytes());
            if ((this.bitField0_ & 0x2000) == 8192)
                output.writeBytes(14, getVerNameBytes());
            if ((this.bitField0_ & 0x4000) == 16384)
                output.writeBytes(15, getDeveloperBytes());
            if ((this.bitField0_ & 0x8000) == 32768)
                output.writeBytes(16, getPkgPermissBytes());
            if ((this.bitField0_ & 0x10000) == 65536)
                output.writeBytes(17, getPrivacyJumpBytes());
            if ((this.bitField0_ & 0x20000) == 131072)
                output.writeBytes(18, getMagazineConfigMarketDpBytes());
            if ((this.bitField0_ & 0x40000) == 262144)
                output.writeInt32(19, this.gameCardSwitch_);
            if ((this.bitField0_ & 0x80000) == 524288)
                output.writeInt32(20, this.linkType_);
            if ((this.bitField0_ & 0x100000) == 1048576)
                output.writeInt32(21, this.frequencyControl_);
            if ((this.bitField0_ & 0x200000) == 2097152)
                output.writeInt64(22, this.giftId_);
            if ((this.bitField0_ & 0x400000) == 4194304)
                output.writeBytes(23, getPermissionsUrlBytes());
            if ((this.bitField0_ & 0x800000) == 8388608)
                output.writeBytes(24, getDescUrlBytes());
        }

        /**
         * Mutable counterpart of GameDetail with its own presence bits and values. Setters set a
         * bit, clear methods drop it and restore the default, and buildPartial copies the current
         * state into a new message without resetting the builder. One builder can therefore
         * produce several messages.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbGameDetail.GameDetail, Builder> implements PbGameDetail.GameDetailOrBuilder {
            /**
             * Same bit layout as the message: 1 << (n - 1) for field number n.
             */
            private int bitField0_;

            private long appId_;

            private long dlCount_;

            private long giftId_;

            private long size_;

            private int bookNum_;

            private int frequencyControl_;

            private int gameCardSwitch_;

            private int linkType_;

            private int status_;

            /**
             * Text fields start as "" to match the default instance. setX stores a String and
             * setXBytes stores a ByteString, and the getters convert between the two lazily.
             */
            private Object appName_ = "";

            private Object pkgName_ = "";

            private Object iconUrl_ = "";

            private Object marketDp_ = "";

            private Object trackContent_ = "";

            private Object trackId_ = "";

            private Object token_ = "";

            private Object category_ = "";

            private Object verName_ = "";

            private Object developer_ = "";

            private Object pkgPermiss_ = "";

            private Object privacyJump_ = "";

            private Object magazineConfigMarketDp_ = "";

            private Object permissionsUrl_ = "";

            private Object descUrl_ = "";

            /**
             * Private; builders are obtained through GameDetail.newBuilder or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empty; GameDetail has no message-typed fields, so there are no sub-builders to
             * prepare.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets every value to its default and clears each presence bit one at a time, which
             * leaves bitField0_ at 0 for the 24 bits in use. The result matches a fresh builder.
             */
            public Builder clear() {
                super.clear();
                this.status_ = 0;
                // Each mask is ~(1 << k): 0xFFFFFFFE drops bit 0 (status), 0xFFFFFFFD drops bit 1
                // (appId), and so on up to 0xFF7FFFFF for bit 23 (descUrl).
                this.bitField0_ &= 0xFFFFFFFE;
                this.appId_ = 0L;
                this.bitField0_ &= 0xFFFFFFFD;
                this.appName_ = "";
                this.bitField0_ &= 0xFFFFFFFB;
                this.pkgName_ = "";
                this.bitField0_ &= 0xFFFFFFF7;
                this.size_ = 0L;
                this.bitField0_ &= 0xFFFFFFEF;
                this.iconUrl_ = "";
                this.bitField0_ &= 0xFFFFFFDF;
                this.marketDp_ = "";
                this.bitField0_ &= 0xFFFFFFBF;
                this.trackContent_ = "";
                this.bitField0_ &= 0xFFFFFF7F;
                this.trackId_ = "";
                this.bitField0_ &= 0xFFFFFEFF;
                this.token_ = "";
                this.bitField0_ &= 0xFFFFFDFF;
                this.dlCount_ = 0L;
                this.bitField0_ &= 0xFFFFFBFF;
                this.bookNum_ = 0;
                this.bitField0_ &= 0xFFFFF7FF;
                this.category_ = "";
                this.bitField0_ &= 0xFFFFEFFF;
                this.verName_ = "";
                this.bitField0_ &= 0xFFFFDFFF;
                this.developer_ = "";
                this.bitField0_ &= 0xFFFFBFFF;
                this.pkgPermiss_ = "";
                this.bitField0_ &= 0xFFFF7FFF;
                this.privacyJump_ = "";
                this.bitField0_ &= 0xFFFEFFFF;
                this.magazineConfigMarketDp_ = "";
                this.bitField0_ &= 0xFFFDFFFF;
                this.gameCardSwitch_ = 0;
                this.bitField0_ &= 0xFFFBFFFF;
                this.linkType_ = 0;
                this.bitField0_ &= 0xFFF7FFFF;
                this.frequencyControl_ = 0;
                this.bitField0_ &= 0xFFEFFFFF;
                this.giftId_ = 0L;
                this.bitField0_ &= 0xFFDFFFFF;
                this.permissionsUrl_ = "";
                this.bitField0_ &= 0xFFBFFFFF;
                this.descUrl_ = "";
                this.bitField0_ &= 0xFF7FFFFF;
                return this;
            }

            /**
             * Drops bit 0x2 and restores 0; hasAppId becomes false, so appId is left out of the
             * next built message's output.
             */
            public Builder clearAppId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.appId_ = 0L;
                return this;
            }

            /**
             * Takes the default from the default instance's getter, which is "" after its static
             * initialization.
             */
            public Builder clearAppName() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.appName_ = PbGameDetail.GameDetail.getDefaultInstance().getAppName();
                return this;
            }

            /**
             * Mask 0xFFFFF7FF removes bit 0x800 (field 12).
             */
            public Builder clearBookNum() {
                this.bitField0_ &= 0xFFFFF7FF;
                this.bookNum_ = 0;
                return this;
            }

            public Builder clearCategory() {
                this.bitField0_ &= 0xFFFFEFFF;
                this.category_ = PbGameDetail.GameDetail.getDefaultInstance().getCategory();
                return this;
            }

            /**
             * Mask 0xFF7FFFFF removes bit 1 << 23, the bit for field 24.
             */
            public Builder clearDescUrl() {
                this.bitField0_ &= 0xFF7FFFFF;
                this.descUrl_ = PbGameDetail.GameDetail.getDefaultInstance().getDescUrl();
                return this;
            }

            public Builder clearDeveloper() {
                this.bitField0_ &= 0xFFFFBFFF;
                this.developer_ = PbGameDetail.GameDetail.getDefaultInstance().getDeveloper();
                return this;
            }

            public Builder clearDlCount() {
                this.bitField0_ &= 0xFFFFFBFF;
                this.dlCount_ = 0L;
                return this;
            }

            public Builder clearFrequencyControl() {
                this.bitField0_ &= 0xFFEFFFFF;
                this.frequencyControl_ = 0;
                return this;
            }

            public Builder clearGameCardSwitch() {
                this.bitField0_ &= 0xFFFBFFFF;
                this.gameCardSwitch_ = 0;
                return this;
            }

            public Builder clearGiftId() {
                this.bitField0_ &= 0xFFDFFFFF;
                this.giftId_ = 0L;
                return this;
            }

            public Builder clearIconUrl() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.iconUrl_ = PbGameDetail.GameDetail.getDefaultInstance().getIconUrl();
                return this;
            }

            public Builder clearLinkType() {
                this.bitField0_ &= 0xFFF7FFFF;
                this.linkType_ = 0;
                return this;
            }

            public Builder clearMagazineConfigMarketDp() {
                this.bitField0_ &= 0xFFFDFFFF;
                this.magazineConfigMarketDp_ = PbGameDetail.GameDetail.getDefaultInstance().getMagazineConfigMarketDp();
                return this;
            }

            public Builder clearMarketDp() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.marketDp_ = PbGameDetail.GameDetail.getDefaultInstance().getMarketDp();
                return this;
            }

            public Builder clearPermissionsUrl() {
                this.bitField0_ &= 0xFFBFFFFF;
                this.permissionsUrl_ = PbGameDetail.GameDetail.getDefaultInstance().getPermissionsUrl();
                return this;
            }

            public Builder clearPkgName() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.pkgName_ = PbGameDetail.GameDetail.getDefaultInstance().getPkgName();
                return this;
            }

            public Builder clearPkgPermiss() {
                this.bitField0_ &= 0xFFFF7FFF;
                this.pkgPermiss_ = PbGameDetail.GameDetail.getDefaultInstance().getPkgPermiss();
                return this;
            }

            public Builder clearPrivacyJump() {
                this.bitField0_ &= 0xFFFEFFFF;
                this.privacyJump_ = PbGameDetail.GameDetail.getDefaultInstance().getPrivacyJump();
                return this;
            }

            public Builder clearSize() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.size_ = 0L;
                return this;
            }

            /**
             * Clearing status makes build() throw until setStatus is called again; buildPartial
             * still succeeds.
             */
            public Builder clearStatus() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.status_ = 0;
                return this;
            }

            public Builder clearToken() {
                this.bitField0_ &= 0xFFFFFDFF;
                this.token_ = PbGameDetail.GameDetail.getDefaultInstance().getToken();
                return this;
            }

            public Builder clearTrackContent() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.trackContent_ = PbGameDetail.GameDetail.getDefaultInstance().getTrackContent();
                return this;
            }

            public Builder clearTrackId() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.trackId_ = PbGameDetail.GameDetail.getDefaultInstance().getTrackId();
                return this;
            }

            public Builder clearVerName() {
                this.bitField0_ &= 0xFFFFDFFF;
                this.verName_ = PbGameDetail.GameDetail.getDefaultInstance().getVerName();
                return this;
            }

            public long getAppId() {
                return this.appId_;
            }

            /**
             * Unlike the message getter, decodes and stores the String without checking UTF-8
             * validity, so a later getAppNameBytes re-encodes that String instead of returning the
             * original bytes.
             */
            public String getAppName() {
                Object ref = this.appName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.appName_ = s;
                    return s;
                }
                return (String)ref;
            }

            /**
             * Encodes a String value once and keeps the bytes; buildPartial hands over whichever
             * form is stored at that moment.
             */
            public ByteString getAppNameBytes() {
                Object ref = this.appName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.appName_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public int getBookNum() {
                return this.bookNum_;
            }

            public String getCategory() {
                Object ref = this.category_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.category_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getCategoryBytes() {
                Object ref = this.category_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.category_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getDescUrl() {
                Object ref = this.descUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.descUrl_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getDescUrlBytes() {
                Object ref = this.descUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.descUrl_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getDeveloper() {
                Object ref = this.developer_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.developer_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getDeveloperBytes() {
                Object ref = this.developer_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.developer_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public long getDlCount() {
                return this.dlCount_;
            }

            public int getFrequencyControl() {
                return this.frequencyControl_;
            }

            public int getGameCardSwitch() {
                return this.gameCardSwitch_;
            }

            public long getGiftId() {
                return this.giftId_;
            }

            public String getIconUrl() {
                Object ref = this.iconUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.iconUrl_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getIconUrlBytes() {
                Object ref = this.iconUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.iconUrl_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public int getLinkType() {
                return this.linkType_;
            }

            public String getMagazineConfigMarketDp() {
                Object ref = this.magazineConfigMarketDp_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.magazineConfigMarketDp_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getMagazineConfigMarketDpBytes() {
                Object ref = this.magazineConfigMarketDp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.magazineConfigMarketDp_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getMarketDp() {
                Object ref = this.marketDp_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.marketDp_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getMarketDpBytes() {
                Object ref = this.marketDp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.marketDp_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getPermissionsUrl() {
                Object ref = this.permissionsUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.permissionsUrl_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getPermissionsUrlBytes() {
                Object ref = this.permissionsUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.permissionsUrl_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getPkgName() {
                Object ref = this.pkgName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.pkgName_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getPkgNameBytes() {
                Object ref = this.pkgName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.pkgName_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getPkgPermiss() {
                Object ref = this.pkgPermiss_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.pkgPermiss_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getPkgPermissBytes() {
                Object ref = this.pkgPermiss_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.pkgPermiss_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getPrivacyJump() {
                Object ref = this.privacyJump_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.privacyJump_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getPrivacyJumpBytes() {
                Object ref = this.privacyJump_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.privacyJump_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public long getSize() {
                return this.size_;
            }

            public int getStatus() {
                return this.status_;
            }

            public String getToken() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.token_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.token_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getTrackContent() {
                Object ref = this.trackContent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.trackContent_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getTrackContentBytes() {
                Object ref = this.trackContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.trackContent_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getTrackId() {
                Object ref = this.trackId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.trackId_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getTrackIdBytes() {
                Object ref = this.trackId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.trackId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public String getVerName() {
                Object ref = this.verName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.verName_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getVerNameBytes() {
                Object ref = this.verName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.verName_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            /**
             * Builder presence tests use the same bits as the message, and buildPartial copies
             * those bits position for position.
             */
            public boolean hasAppId() {
                return ((this.bitField0_ & 0x2) == 2);
            }

            public boolean hasAppName() {
                return ((this.bitField0_ & 0x4) == 4);
            }

            public boolean hasBookNum() {
                return ((this.bitField0_ & 0x800) == 2048);
            }

            public boolean hasCategory() {
                return ((this.bitField0_ & 0x1000) == 4096);
            }

            public boolean hasDescUrl() {
                return ((this.bitField0_ & 0x800000) == 8388608);
            }

            public boolean hasDeveloper() {
                return ((this.bitField0_ & 0x4000) == 16384);
            }

            public boolean hasDlCount() {
                return ((this.bitField0_ & 0x400) == 1024);
            }

            public boolean hasFrequencyControl() {
                return ((this.bitField0_ & 0x100000) == 1048576);
            }

            public boolean hasGameCardSwitch() {
                return ((this.bitField0_ & 0x40000) == 262144);
            }

            public boolean hasGiftId() {
                return ((this.bitField0_ & 0x200000) == 2097152);
            }

            public boolean hasIconUrl() {
                return ((this.bitField0_ & 0x20) == 32);
            }

            public boolean hasLinkType() {
                return ((this.bitField0_ & 0x80000) == 524288);
            }

            public boolean hasMagazineConfigMarketDp() {
                return ((this.bitField0_ & 0x20000) == 131072);
            }

            public boolean hasMarketDp() {
                return ((this.bitField0_ & 0x40) == 64);
            }

            public boolean hasPermissionsUrl() {
                return ((this.bitField0_ & 0x400000) == 4194304);
            }

            public boolean hasPkgName() {
                return ((this.bitField0_ & 0x8) == 8);
            }

            public boolean hasPkgPermiss() {
                return ((this.bitField0_ & 0x8000) == 32768);
            }

            public boolean hasPrivacyJump() {
                return ((this.bitField0_ & 0x10000) == 65536);
            }

            public boolean hasSize() {
                return ((this.bitField0_ & 0x10) == 16);
            }

            public boolean hasStatus() {
                return ((this.bitField0_ & 0x1) == 1);
            }

            public boolean hasToken() {
                return ((this.bitField0_ & 0x200) == 512);
            }

            public boolean hasTrackContent() {
                return ((this.bitField0_ & 0x80) == 128);
            }

            public boolean hasTrackId() {
                return ((this.bitField0_ & 0x100) == 256);
            }

            public boolean hasVerName() {
                return ((this.bitField0_ & 0x2000) == 8192);
            }

            /**
             * Mirrors the message rule without caching, since builder state changes: true exactly
             * when status is set.
             */
            public final boolean isInitialized() {
                return hasStatus();
            }

            /**
             * Any long is accepted, including 0, and the field is marked present.
             */
            public Builder setAppId(long value) {
                this.bitField0_ |= 0x2;
                this.appId_ = value;
                return this;
            }

            /**
             * Null is rejected. An empty string is accepted and still counts as present, so it is
             * written as a zero-length value.
             */
            public Builder setAppName(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.appName_ = value;
                return this;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check; the message's getAppName later
             * decodes them and keeps the bytes if they are not valid UTF-8.
             */
            public Builder setAppNameBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.appName_ = value;
                return this;
            }

            public Builder setBookNum(int value) {
                this.bitField0_ |= 0x800;
                this.bookNum_ = value;
                return this;
            }

            public Builder setCategory(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1000;
                this.category_ = value;
                return this;
            }

            public Builder setCategoryBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1000;
                this.category_ = value;
                return this;
            }

            public Builder setDescUrl(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x800000;
                this.descUrl_ = value;
                return this;
            }

            public Builder setDescUrlBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x800000;
                this.descUrl_ = value;
                return this;
            }

            public Builder setDeveloper(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4000;
                this.developer_ = value;
                return this;
            }

            public Builder setDeveloperBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4000;
                this.developer_ = value;
                return this;
            }

            public Builder setDlCount(long value) {
                this.bitField0_ |= 0x400;
                this.dlCount_ = value;
                return this;
            }

            public Builder setFrequencyControl(int value) {
                this.bitField0_ |= 0x100000;
                this.frequencyControl_ = value;
                return this;
            }

            /**
             * Any int is accepted; no range check is made before the value is stored and marked
             * present.
             */
            public Builder setGameCardSwitch(int value) {
                this.bitField0_ |= 0x40000;
                this.gameCardSwitch_ = value;
                return this;
            }

            /**
             * Marks field 22 (bit 0x200000); the value is later written as an int64 varint behind
             * the two-byte key 176.
             */
            public Builder setGiftId(long value) {
                this.bitField0_ |= 0x200000;
                this.giftId_ = value;
                return this;
            }

            public Builder setIconUrl(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x20;
                this.iconUrl_ = value;
                return this;
            }

            public Builder setIconUrlBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x20;
                this.iconUrl_ = value;
                return this;
            }

            public Builder setLinkType(int value) {
                this.bitField0_ |= 0x80000;
                this.linkType_ = value;
                return this;
            }

            public Builder setMagazineConfigMarketDp(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x20000;
                this.magazineConfigMarketDp_ = value;
                return this;
            }

            public Builder setMagazineConfigMarketDpBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x20000;
                this.magazineConfigMarketDp_ = value;
                return this;
            }

            public Builder setMarketDp(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x40;
                this.marketDp_ = value;
                return this;
            }

            public Builder setMarketDpBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x40;
                this.marketDp_ = value;
                return this;
            }

            public Builder setPermissionsUrl(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x400000;
                this.permissionsUrl_ = value;
                return this;
            }

            public Builder setPermissionsUrlBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x400000;
                this.permissionsUrl_ = value;
                return this;
            }

            public Builder setPkgName(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x8;
                this.pkgName_ = value;
                return this;
            }

            public Builder setPkgNameBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x8;
                this.pkgName_ = value;
                return this;
            }

            public Builder setPkgPermiss(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x8000;
                this.pkgPermiss_ = value;
                return this;
            }

            public Builder setPkgPermissBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x8000;
                this.pkgPermiss_ = value;
                return this;
            }

            public Builder setPrivacyJump(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x10000;
                this.privacyJump_ = value;
                return this;
            }

            public Builder setPrivacyJumpBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x10000;
                this.privacyJump_ = value;
                return this;
            }

            public Builder setSize(long value) {
                this.bitField0_ |= 0x10;
                this.size_ = value;
                return this;
            }

            /**
             * Setting status, even to 0, is what lets build() succeed.
             */
            public Builder setStatus(int value) {
                this.bitField0_ |= 0x1;
                this.status_ = value;
                return this;
            }

            public Builder setToken(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x200;
                this.token_ = value;
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x200;
                this.token_ = value;
                return this;
            }

            public Builder setTrackContent(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x80;
                this.trackContent_ = value;
                return this;
            }

            public Builder setTrackContentBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x80;
                this.trackContent_ = value;
                return this;
            }

            public Builder setTrackId(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x100;
                this.trackId_ = value;
                return this;
            }

            public Builder setTrackIdBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x100;
                this.trackId_ = value;
                return this;
            }

            public Builder setVerName(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2000;
                this.verName_ = value;
                return this;
            }

            public Builder setVerNameBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2000;
                this.verName_ = value;
                return this;
            }

            /**
             * Builds, then throws the library's uninitialized-message exception if status was
             * never set; buildPartial returns the message without that check.
             */
            public PbGameDetail.GameDetail build() {
                PbGameDetail.GameDetail result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Creates a message and copies every value across, but sets only the bits that are set
             * here. Values of unset fields are defaults, because values change only through
             * setters and merges, which also set the bit, or through clear methods, which restore
             * the default.
             */
            public PbGameDetail.GameDetail buildPartial() {
                PbGameDetail.GameDetail result = new PbGameDetail.GameDetail(this);
                int from_bitField0_ = this.bitField0_;
                // Rebuilt bit by bit at the same positions, since message and builder share one
                // layout.
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 0x1;
                result.status_ = this.status_;
                if ((from_bitField0_ & 0x2) == 2)
                    to_bitField0_ |= 0x2;
                result.appId_ = this.appId_;
                if ((from_bitField0_ & 0x4) == 4)
                    to_bitField0_ |= 0x4;
                // The String or ByteString object is shared with the message; both types are
                // immutable, so later builder calls cannot alter it.
                result.appName_ = this.appName_;
                if ((from_bitField0_ & 0x8) == 8)
                    to_bitField0_ |= 0x8;
                result.pkgName_ = this.pkgName_;
                if ((from_bitField0_ & 0x10) == 16)
                    to_bitField0_ |= 0x10;
                result.size_ = this.size_;
                if ((from_bitField0_ & 0x20) == 32)
                    to_bitField0_ |= 0x20;
                result.iconUrl_ = this.iconUrl_;
                if ((from_bitField0_ & 0x40) == 64)
                    to_bitField0_ |= 0x40;
                result.marketDp_ = this.marketDp_;
                if ((from_bitField0_ & 0x80) == 128)
                    to_bitField0_ |= 0x80;
                result.trackContent_ = this.trackContent_;
                if ((from_bitField0_ & 0x100) == 256)
                    to_bitField0_ |= 0x100;
                result.trackId_ = this.trackId_;
                if ((from_bitField0_ & 0x200) == 512)
                    to_bitField0_ |= 0x200;
                result.token_ = this.token_;
                if ((from_bitField0_ & 0x400) == 1024)
                    to_bitField0_ |= 0x400;
                result.dlCount_ = this.dlCount_;
                if ((from_bitField0_ & 0x800) == 2048)
                    to_bitField0_ |= 0x800;
                result.bookNum_ = this.bookNum_;
                if ((from_bitField0_ & 0x1000) == 4096)
                    to_bitField0_ |= 0x1000;
                result.category_ = this.category_;
                if ((from_bitField0_ & 0x2000) == 8192)
                    to_bitField0_ |= 0x2000;
                result.verName_ = this.verName_;
                if ((from_bitField0_ & 0x4000) == 16384)
                    to_bitField0_ |= 0x4000;
                result.developer_ = this.developer_;
                if ((from_bitField0_ & 0x8000) == 32768)
                    to_bitField0_ |= 0x8000;
                result.pkgPermiss_ = this.pkgPermiss_;
                if ((from_bitField0_ & 0x10000) == 65536)
                    to_bitField0_ |= 0x10000;
                result.privacyJump_ = this.privacyJump_;
                if ((from_bitField0_ & 0x20000) == 131072)
                    to_bitField0_ |= 0x20000;
                result.magazineConfigMarketDp_ = this.magazineConfigMarketDp_;
                if ((from_bitField0_ & 0x40000) == 262144)
                    to_bitField0_ |= 0x40000;
                result.gameCardSwitch_ = this.gameCardSwitch_;
                if ((from_bitField0_ & 0x80000) == 524288)
                    to_bitField0_ |= 0x80000;
                result.linkType_ = this.linkType_;
                if ((from_bitField0_ & 0x100000) == 1048576)
                    to_bitField0_ |= 0x100000;
                result.frequencyControl_ = this.frequencyControl_;
                if ((from_bitField0_ & 0x200000) == 2097152)
                    to_bitField0_ |= 0x200000;
                result.giftId_ = this.giftId_;
                if ((from_bitField0_ & 0x400000) == 4194304)
                    to_bitField0_ |= 0x400000;
                result.permissionsUrl_ = this.permissionsUrl_;
                if ((from_bitField0_ & 0x800000) == 8388608)
                    to_bitField0_ |= 0x800000;
                result.descUrl_ = this.descUrl_;
                // Presence is assigned in one write, after all values.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public PbGameDetail.GameDetail getDefaultInstanceForType() {
                return PbGameDetail.GameDetail.getDefaultInstance();
            }

            /**
             * Overwrites this builder's value for each field present in other and leaves the rest
             * alone, so where both messages set a field the later merge wins. Numbers go through
             * setters; text fields copy the stored object directly and keep whichever form other
             * already holds.
             */
            public Builder mergeFrom(PbGameDetail.GameDetail other) {
                // An identity check: merging the shared default instance would change nothing,
                // since none of its bits are set.
                if (other == PbGameDetail.GameDetail.getDefaultInstance())
                    return this;
                if (other.hasStatus())
                    setStatus(other.getStatus());
                if (other.hasAppId())
                    setAppId(other.getAppId());
                // Sets the bit directly instead of calling setAppName, so a ByteString form is
                // copied without decoding.
                if (other.hasAppName()) {
                    this.bitField0_ |= 0x4;
                    this.appName_ = other.appName_;
                }
                if (other.hasPkgName()) {
                    this.bitField0_ |= 0x8;
                    this.pkgName_ = other.pkgName_;
                }
                if (other.hasSize())
                    setSize(other.getSize());
                if (other.hasIconUrl()) {
                    this.bitField0_ |= 0x20;
                    this.iconUrl_ = other.iconUrl_;
                }
                if (other.hasMarketDp()) {
                    this.bitField0_ |= 0x40;
                    this.marketDp_ = other.marketDp_;
                }
                if (other.hasTrackContent()) {
                    this.bitField0_ |= 0x80;
                    this.trackContent_ = other.trackContent_;
                }
                if (other.hasTrackId()) {
                    this.bitField0_ |= 0x100;
                    this.trackId_ = other.trackId_;
                }
                if (other.hasToken()) {
                    this.bitField0_ |= 0x200;
                    this.token_ = other.token_;
                }
                if (other.hasDlCount())
                    setDlCount(other.getDlCount());
                if (other.hasBookNum())
                    setBookNum(other.getBookNum());
                if (other.hasCategory()) {
                    this.bitField0_ |= 0x1000;
                    this.category_ = other.category_;
                }
                if (other.hasVerName()) {
                    this.bitField0_ |= 0x2000;
                    this.verName_ = other.verName_;
                }
                if (other.hasDeveloper()) {
                    this.bitField0_ |= 0x4000;
                    this.developer_ = other.developer_;
                }
                if (other.hasPkgPermiss()) {
                    this.bitField0_ |= 0x8000;
                    this.pkgPermiss_ = other.pkgPermiss_;
                }
                if (other.hasPrivacyJump()) {
                    this.bitField0_ |= 0x10000;
                    this.privacyJump_ = other.privacyJump_;
                }
                if (other.hasMagazineConfigMarketDp()) {
                    this.bitField0_ |= 0x20000;
                    this.magazineConfigMarketDp_ = other.magazineConfigMarketDp_;
                }
                if (other.hasGameCardSwitch())
                    setGameCardSwitch(other.getGameCardSwitch());
                if (other.hasLinkType())
                    setLinkType(other.getLinkType());
                if (other.hasFrequencyControl())
                    setFrequencyControl(other.getFrequencyControl());
                if (other.hasGiftId())
                    setGiftId(other.getGiftId());
                if (other.hasPermissionsUrl()) {
                    this.bitField0_ |= 0x400000;
                    this.permissionsUrl_ = other.permissionsUrl_;
                }
                if (other.hasDescUrl()) {
                    this.bitField0_ |= 0x800000;
                    this.descUrl_ = other.descUrl_;
                }
                return this;
            }

            /**
             * Copies through buildPartial, so a builder without status can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Parses a complete GameDetail from the stream and merges it in. If parsing fails, the
             * finally block merges the partial message carried by the exception before it reaches
             * the caller, so fields read before the error are kept.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbGameDetail.GameDetail parsedMessage = null;
                try {
                    parsedMessage = PbGameDetail.GameDetail.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message is the one attached by the parsing constructor's
                    // catch blocks.
                    parsedMessage = (PbGameDetail.GameDetail)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Skipped when no message was obtained, for example when the parser throws an
                    // unchecked exception.
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }
        }
    }

    /**
     * A message with one repeated field holding GameDetail entries in wire order. Each entry is
     * written as a length-prefixed nested message under field 1, and the list counts as
     * initialized only when every entry has its status.
     */
    public static final class GameDetailList extends GeneratedMessageLite
            implements GameDetailListOrBuilder {
        /**
         * Field 1 as a length-delimited nested message: tag 1 << 3 | 2 = 10.
         */
        public static final int GAMEDETAILLIST_FIELD_NUMBER = 1;

        /**
         * Parser for the list; each entry inside it is read with GameDetail.PARSER.
         */
        public static Parser<GameDetailList> PARSER = new AbstractParser<GameDetailList>() {
            public PbGameDetail.GameDetailList parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbGameDetail.GameDetailList(input, extensionRegistry);
            }
        };

        /**
         * The default list, given an empty immutable list by the static block.
         */
        private static final GameDetailList defaultInstance = new GameDetailList(true);

        private static final long serialVersionUID = 0L;

        /**
         * Holds the entries. In a parsed or built message it is either the shared empty list or an
         * unmodifiable wrapper, so callers of getGameDetailListList cannot change it.
         */
        private List<PbGameDetail.GameDetail> gameDetailList_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private GameDetailList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves the list null until the static block's initFields runs; used only for the default
         * instance.
         */
        private GameDetailList(boolean noInit) {
        }

        /**
         * Reads entries until the input ends. The first entry allocates an ArrayList and later
         * ones append to it, and the finally block wraps it unmodifiable. An input with no entries
         * keeps the shared empty list from initFields.
         */
        private GameDetailList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flag, with bit 0x1 set once the ArrayList exists. It keeps the list from being
            // created again for each entry and tells the finally block whether there is a list to
            // wrap.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Replaces the empty list from initFields only on the first entry.
                            if ((mutable_bitField0_ & 0x1) != 1) {
                                this.gameDetailList_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x1;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with GameDetail's parser; entries keep the order they arrive
                            // in.
                            this.gameDetailList_.add(input.readMessage(PbGameDetail.GameDetail.PARSER, extensionRegistry));
                            break;
                        default:
                            // Keys other than tag 10 are handed to the base class, as in
                            // GameDetail; a false return ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial list carries the entries read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps even on failure, so a partial message attached to an exception also holds
                // a read-only list.
                if ((mutable_bitField0_ & 0x1) == 1)
                    this.gameDetailList_ = Collections.unmodifiableList(this.gameDetailList_);
                makeExtensionsImmutable();
            }
        }

        public static GameDetailList getDefaultInstance() {
            return defaultInstance;
        }

        public GameDetailList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Collections.emptyList() is shared and immutable; builders copy it before adding.
         */
        private void initFields() {
            this.gameDetailList_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public static Builder newBuilder(GameDetailList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static GameDetailList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameDetailList parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameDetailList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameDetailList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameDetailList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameDetailList parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameDetailList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameDetailList parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameDetailList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameDetailList parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * index must be in [0, count); an out-of-range index throws IndexOutOfBoundsException from
         * the list.
         */
        public PbGameDetail.GameDetail getGameDetailList(int index) {
            return this.gameDetailList_.get(index);
        }

        public int getGameDetailListCount() {
            return this.gameDetailList_.size();
        }

        /**
         * Returns the stored read-only list itself, not a copy.
         */
        public List<PbGameDetail.GameDetail> getGameDetailListList() {
            return this.gameDetailList_;
        }

        /**
         * Returns the same element as getGameDetailList, typed as the read-only interface;
         * GameDetailListOrBuilder does not declare this method.
         */
        public PbGameDetail.GameDetailOrBuilder getGameDetailListOrBuilder(int index) {
            return this.gameDetailList_.get(index);
        }

        public List<? extends PbGameDetail.GameDetailOrBuilder> getGameDetailListOrBuilderList() {
            return this.gameDetailList_;
        }

        public Parser<GameDetailList> getParserForType() {
            return PARSER;
        }

        /**
         * For each entry, adds its key, its length prefix and the entry's own size. Example: one
         * entry holding only status 5 (size 2) costs 1 + 1 + 2 = 4 bytes. The total is cached like
         * GameDetail's.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            for (int i = 0; i < this.gameDetailList_.size(); i++)
                size += CodedOutputStream.computeMessageSize(1, this.gameDetailList_.get(i));
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * True only when every entry passes GameDetail.isInitialized, that is has status; an empty
         * list counts as initialized. The first failing entry stops the scan, and the result is
         * cached.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            for (int i = 0; i < getGameDetailListCount(); i++) {
                if (!getGameDetailList(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes each entry under field 1 in list order; writeMessage writes the entry's size as
         * the length prefix and then the entry itself.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.gameDetailList_.size(); i++)
                output.writeMessage(1, this.gameDetailList_.get(i));
        }

        /**
         * Builds a list message. Its list may be shared (the empty list, another message's list,
         * or one already handed to a built message), so every change first goes through
         * ensureGameDetailListIsMutable, which copies it into a private ArrayList.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbGameDetail.GameDetailList, Builder> implements PbGameDetail.GameDetailListOrBuilder {
            /**
             * Only bit 0x1 is used: it is set while gameDetailList_ is a private ArrayList that
             * this builder may change in place.
             */
            private int bitField0_;

            private List<PbGameDetail.GameDetail> gameDetailList_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: copies the current entries into a new ArrayList the first time a
             * change is made while the list is shared, then marks it owned. Example: after
             * buildPartial hands the list to a message, the next add copies it, so the message
             * keeps its entries unchanged.
             */
            private void ensureGameDetailListIsMutable() {
                if ((this.bitField0_ & 0x1) != 1) {
                    this.gameDetailList_ = new ArrayList<>(this.gameDetailList_);
                    this.bitField0_ |= 0x1;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Makes the list private, then appends every value through the library helper, which
             * does the copying and checks.
             */
            public Builder addAllGameDetailList(Iterable<? extends PbGameDetail.GameDetail> values) {
                ensureGameDetailListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.gameDetailList_);
                return this;
            }

            /**
             * Null is rejected before the list is touched; the entry is appended at the end.
             */
            public Builder addGameDetailList(PbGameDetail.GameDetail value) {
                if (value == null)
                    throw new NullPointerException();
                ensureGameDetailListIsMutable();
                this.gameDetailList_.add(value);
                return this;
            }

            /**
             * Inserts at index and shifts later entries. index may equal the count, which appends;
             * a larger index makes ArrayList throw.
             */
            public Builder addGameDetailList(int index, PbGameDetail.GameDetail value) {
                if (value == null)
                    throw new NullPointerException();
                ensureGameDetailListIsMutable();
                this.gameDetailList_.add(index, value);
                return this;
            }

            /**
             * Drops all entries by pointing back at the shared empty list. 0xFE clears bit 0x1,
             * the only bit in use, so the next add allocates a fresh list.
             */
            public Builder clear() {
                super.clear();
                this.gameDetailList_ = Collections.emptyList();
                this.bitField0_ &= 0xFE;
                return this;
            }

            /**
             * Same effect as clear for this single-field type, without calling the base class.
             */
            public Builder clearGameDetailList() {
                this.gameDetailList_ = Collections.emptyList();
                this.bitField0_ &= 0xFE;
                return this;
            }

            public PbGameDetail.GameDetail getGameDetailList(int index) {
                return this.gameDetailList_.get(index);
            }

            public int getGameDetailListCount() {
                return this.gameDetailList_.size();
            }

            /**
             * Read-only view of the builder's current list; while the builder owns the list, later
             * in-place changes show through the view.
             */
            public List<PbGameDetail.GameDetail> getGameDetailListList() {
                return Collections.unmodifiableList(this.gameDetailList_);
            }

            /**
             * Checked on every call without caching, because entries can change; true for an empty
             * list.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getGameDetailListCount(); i++) {
                    if (!getGameDetailList(i).isInitialized())
                        return false;
                }
                return true;
            }

            /**
             * Copies first if the list is shared, then removes; an invalid index throws from
             * ArrayList.
             */
            public Builder removeGameDetailList(int index) {
                ensureGameDetailListIsMutable();
                this.gameDetailList_.remove(index);
                return this;
            }

            /**
             * Replaces the entry at index after the null check; the index must already exist.
             */
            public Builder setGameDetailList(int index, PbGameDetail.GameDetail value) {
                if (value == null)
                    throw new NullPointerException();
                ensureGameDetailListIsMutable();
                this.gameDetailList_.set(index, value);
                return this;
            }

            /**
             * Throws if any entry lacks status; buildPartial skips that check.
             */
            public PbGameDetail.GameDetailList build() {
                PbGameDetail.GameDetailList result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Hands the current list to the new message. An owned list is first wrapped read-only
             * and the owned bit cleared, so the builder's next change copies instead of altering
             * the message's list; a shared list is handed over as it is.
             */
            public PbGameDetail.GameDetailList buildPartial() {
                PbGameDetail.GameDetailList result = new PbGameDetail.GameDetailList(this);
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 0x1) == 1) {
                    this.gameDetailList_ = Collections.unmodifiableList(this.gameDetailList_);
                    this.bitField0_ &= 0xFE;
                }
                result.gameDetailList_ = this.gameDetailList_;
                return result;
            }

            public PbGameDetail.GameDetailList getDefaultInstanceForType() {
                return PbGameDetail.GameDetailList.getDefaultInstance();
            }

            /**
             * Appends other's entries after this builder's. When this builder is empty, it adopts
             * other's read-only list and marks it shared, so no copy is made until the next
             * change.
             */
            public Builder mergeFrom(PbGameDetail.GameDetailList other) {
                if (other == PbGameDetail.GameDetailList.getDefaultInstance())
                    return this;
                // An empty other leaves the builder untouched.
                if (!other.gameDetailList_.isEmpty())
                    if (this.gameDetailList_.isEmpty()) {
                        this.gameDetailList_ = other.gameDetailList_;
                        this.bitField0_ &= 0xFE;
                    } else {
                        ensureGameDetailListIsMutable();
                        this.gameDetailList_.addAll(other.gameDetailList_);
                    }
                return this;
            }

            /**
             * Makes the list private and then builds the given builder; an entry without status
             * throws at that point, before anything is replaced.
             */
            public Builder setGameDetailList(int index, PbGameDetail.GameDetail.Builder builderForValue) {
                ensureGameDetailListIsMutable();
                this.gameDetailList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Copies through buildPartial, which also marks the current list shared, so both
             * builders copy before their next change.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * build() on the supplied builder throws when status is missing, and the entries stay
             * unchanged.
             */
            public Builder addGameDetailList(PbGameDetail.GameDetail.Builder builderForValue) {
                ensureGameDetailListIsMutable();
                this.gameDetailList_.add(builderForValue.build());
                return this;
            }

            public Builder addGameDetailList(int index, PbGameDetail.GameDetail.Builder builderForValue) {
                ensureGameDetailListIsMutable();
                this.gameDetailList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Parses a whole list and appends its entries. On failure, entries read before the
             * error are still appended, and then the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbGameDetail.GameDetailList parsedMessage = null;
                try {
                    parsedMessage = PbGameDetail.GameDetailList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbGameDetail.GameDetailList)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }
        }
    }

    /**
     * Read access shared by GameDetailList and its builder, so code can inspect either one without
     * building.
     */
    public static interface GameDetailListOrBuilder extends MessageLiteOrBuilder {
        PbGameDetail.GameDetail getGameDetailList(int index);

        int getGameDetailListCount();

        List<PbGameDetail.GameDetail> getGameDetailListList();
    }

    /**
     * Read access shared by GameDetail and its builder: value getters, UTF-8 byte getters for text
     * fields, and presence tests.
     */
    public static interface GameDetailOrBuilder extends MessageLiteOrBuilder {
        long getAppId();

        String getAppName();

        ByteString getAppNameBytes();

        int getBookNum();

        String getCategory();

        ByteString getCategoryBytes();

        String getDescUrl();

        ByteString getDescUrlBytes();

        String getDeveloper();

        ByteString getDeveloperBytes();

        long getDlCount();

        int getFrequencyControl();

        int getGameCardSwitch();

        long getGiftId();

        String getIconUrl();

        ByteString getIconUrlBytes();

        int getLinkType();

        String getMagazineConfigMarketDp();

        ByteString getMagazineConfigMarketDpBytes();

        String getMarketDp();

        ByteString getMarketDpBytes();

        String getPermissionsUrl();

        ByteString getPermissionsUrlBytes();

        String getPkgName();

        ByteString getPkgNameBytes();

        String getPkgPermiss();

        ByteString getPkgPermissBytes();

        String getPrivacyJump();

        ByteString getPrivacyJumpBytes();

        long getSize();

        int getStatus();

        String getToken();

        ByteString getTokenBytes();

        String getTrackContent();

        ByteString getTrackContentBytes();

        String getTrackId();

        ByteString getTrackIdBytes();

        String getVerName();

        ByteString getVerNameBytes();

        boolean hasAppId();

        boolean hasAppName();

        boolean hasBookNum();

        boolean hasCategory();

        boolean hasDescUrl();

        boolean hasDeveloper();

        boolean hasDlCount();

        boolean hasFrequencyControl();

        boolean hasGameCardSwitch();

        boolean hasGiftId();

        boolean hasIconUrl();

        boolean hasLinkType();

        boolean hasMagazineConfigMarketDp();

        boolean hasMarketDp();

        boolean hasPermissionsUrl();

        boolean hasPkgName();

        boolean hasPkgPermiss();

        boolean hasPrivacyJump();

        boolean hasSize();

        boolean hasStatus();

        boolean hasToken();

        boolean hasTrackContent();

        boolean hasTrackId();

        boolean hasVerName();
    }
}
