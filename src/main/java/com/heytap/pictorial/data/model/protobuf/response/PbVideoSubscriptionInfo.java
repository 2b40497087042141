/*
 * Defines a protocol-buffers lite message with eleven fields (seven strings and four int32 values)
 * and a builder for it. Incoming bytes go through PARSER, which every static parseFrom and
 * parseDelimitedFrom overload uses, into the private stream constructor. That constructor records
 * each field it reads as a bit in bitField0_, and getSerializedSize and writeTo later emit only
 * the fields whose bits are set. New messages are assembled in Builder, whose build copies its
 * values and bits into a fresh message and refuses any result without resourceId, the only field
 * isInitialized checks. String fields are held as Object so each can be either a String or a UTF-8
 * ByteString, and the getters convert between the two forms and cache the result in place.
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
import java.io.ObjectStreamException;
import java.util.Objects;

public final class PbVideoSubscriptionInfo {
    /**
     * Private and empty, so the outer class cannot be instantiated and serves only to hold the
     * message class and its interface.
     */
    private PbVideoSubscriptionInfo() {
    }

    /**
     * Has an empty body, so the registry passed in is left unchanged; it can be called without
     * effect before parsing with that registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable once built or parsed, apart from the lazily cached string forms, the memoized size
     * and initialization flags, and the static raw setters below.
     */
    public static final class VideoSubscriptionInfo extends GeneratedMessageLite
            implements VideoSubscriptionInfoOrBuilder {
        /**
         * Wire field numbers; a field's presence bit in bitField0_ is 1 << (number - 1), so
         * briefDesc (7) uses bit 64 and interactive (11) uses bit 1024.
         */
        public static final int BRIEFDESC_FIELD_NUMBER = 7;
        public static final int HORIZONTALICON_FIELD_NUMBER = 6;
        public static final int INTERACTIVE_FIELD_NUMBER = 11;
        public static final int RESOURCEID_FIELD_NUMBER = 1;
        public static final int RESOURCENAME_FIELD_NUMBER = 2;
        public static final int SHOWSTYLE_FIELD_NUMBER = 5;
        public static final int SOURCE_FIELD_NUMBER = 10;
        public static final int SUBSTATUS_FIELD_NUMBER = 4;
        public static final int VIDEODP_FIELD_NUMBER = 3;
        public static final int VIDEOLABEL_FIELD_NUMBER = 9;
        public static final int VIDEOSCORE_FIELD_NUMBER = 8;
        /**
         * Shared empty instance made by the boolean constructor, which skips initFields, so its
         * string fields stay null until the static block below runs. getDefaultInstance returns
         * it, Builder.mergeFrom skips it by reference, and the builder clear methods read their
         * string defaults from it.
         */
        private static final VideoSubscriptionInfo defaultInstance = new VideoSubscriptionInfo(true);
        /**
         * Used by every static parse method and by Builder.mergeFrom; parsePartialFrom returns a
         * message even when resourceId is missing, while the library's parseFrom variants go on to
         * check isInitialized and reject such a message.
         */
        public static Parser<VideoSubscriptionInfo> PARSER = new AbstractParser<VideoSubscriptionInfo>() {
            @Override
            public VideoSubscriptionInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                // The null marker only selects the public constructor, which ignores it and
                // delegates to the private stream constructor.
                return new VideoSubscriptionInfo(codedInputStream, extensionRegistryLite, null);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Caches isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * Caches getSerializedSize; -1 means not yet computed, and any other value is returned as
         * is without recomputing.
         */
        private int memoizedSerializedSize;
        /**
         * Each Object-typed string field holds either a String or a ByteString; initFields starts
         * it as "", and parsing replaces it with the raw ByteString read from the wire.
         */
        private Object resourceId_;
        private Object resourceName_;
        private Object videoDp_;
        /**
         * The int32 fields default to 0, so a 0 here alone cannot tell an absent field from one
         * sent as 0; the matching bit in bitField0_ settles that.
         */
        private int subStatus_;
        private int showStyle_;
        private Object horizontalIcon_;
        private Object briefDesc_;
        private Object videoScore_;
        private Object videoLabel_;
        private int source_;
        private int interactive_;
        /**
         * Presence bits: 1 resourceId, 2 resourceName, 4 videoDp, 8 subStatus, 16 showStyle, 32
         * horizontalIcon, 64 briefDesc, 128 videoScore, 256 videoLabel, 512 source, 1024
         * interactive.
         */
        private int bitField0_;

        static {
            // Runs after the static field initializers, so defaultInstance already exists here;
            // this fills its null string fields with "" and zeroes the int fields.
            defaultInstance.initFields();
        }

        /**
         * Reads tags until the input ends or parseUnknownField reports a stop, storing each known
         * field and setting its bit; an error leaves the partly filled message attached to the
         * thrown exception.
         */
        private VideoSubscriptionInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Sets defaults first so fields absent from the input read as "" or 0 rather than
            // null.
            initFields();
            boolean z = false;
            try {
                while (!z) {
                    try {
                        // readTag returns 0 at the end of the input, which is what the case 0
                        // below checks for.
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            case 0:
                                z = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited), since a tag
                            // is field number << 3 | wire type; every string field is read as raw
                            // bytes, so invalid UTF-8 does not fail the parse and decoding waits
                            // until a getter runs.
                            case 10:
                                this.bitField0_ |= 1;
                                // If the same field appears more than once, each occurrence
                                // overwrites the last, so the final value in the stream wins while
                                // the bit stays set.
                                this.resourceId_ = codedInputStream.readBytes();
                                break;
                            case 18:
                                this.bitField0_ |= 2;
                                this.resourceName_ = codedInputStream.readBytes();
                                break;
                            case 26:
                                this.bitField0_ |= 4;
                                this.videoDp_ = codedInputStream.readBytes();
                                break;
                            // Tag 32 is field 4 with wire type 0 (varint); the int32 fields 4, 5,
                            // 10 and 11 give tags 32, 40, 80 and 88 the same way.
                            case 32:
                                this.bitField0_ |= 8;
                                this.subStatus_ = codedInputStream.readInt32();
                                break;
                            case 40:
                                this.bitField0_ |= 16;
                                this.showStyle_ = codedInputStream.readInt32();
                                break;
                            case 50:
                                this.bitField0_ |= 32;
                                this.horizontalIcon_ = codedInputStream.readBytes();
                                break;
                            case 58:
                                this.bitField0_ |= 64;
                                this.briefDesc_ = codedInputStream.readBytes();
                                break;
                            case 66:
                                this.bitField0_ |= 128;
                                this.videoScore_ = codedInputStream.readBytes();
                                break;
                            case 74:
                                this.bitField0_ |= 256;
                                this.videoLabel_ = codedInputStream.readBytes();
                                break;
                            case 80:
                                this.bitField0_ |= 512;
                                this.source_ = codedInputStream.readInt32();
                                break;
                            case 88:
                                this.bitField0_ |= 1024;
                                this.interactive_ = codedInputStream.readInt32();
                                break;
                            default:
                                // Any tag not listed above, including a known field number sent
                                // with an unexpected wire type, goes to parseUnknownField; a false
                                // return ends the loop just as end of input does.
                                if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    break;
                                } else {
                                    z = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Attaches this partly parsed message so Builder.mergeFrom can recover the
                        // fields read before the failure.
                        throw invalidProtocolBufferException.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped in InvalidProtocolBufferException
                        // carrying the same message text and the partial message, so callers only
                        // ever see that one exception type.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs whether parsing succeeded or threw.
                makeExtensionsImmutable();
            }
        }

        /**
         * Public only so the anonymous PARSER can reach the parsing logic; the marker argument is
         * ignored.
         */
        public VideoSubscriptionInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
                AccessMarker accessMarker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Used only for defaultInstance; unlike the stream constructor it does not call
         * initFields, which is why the static block does.
         */
        private VideoSubscriptionInfo(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public VideoSubscriptionInfo(GeneratedMessageLite.Builder builder, AccessMarker accessMarker) {
            this(builder);
        }

        /**
         * Leaves every field at its Java default; Builder.buildPartial fills in the values and
         * bitField0_ right after calling this.
         */
        private VideoSubscriptionInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        // Raw field accessors that bypass the String/ByteString conversion of the getters.
        public static Object getBriefDescRaw(VideoSubscriptionInfo info) {
            // Each raw getter returns whichever form, String or ByteString, is currently stored,
            // with no conversion; Builder.mergeFrom uses them to copy string fields unchanged.
            return info.briefDesc_;
        }

        public static Object getHorizontalIconRaw(VideoSubscriptionInfo info) {
            return info.horizontalIcon_;
        }

        public static Object getResourceIdRaw(VideoSubscriptionInfo info) {
            return info.resourceId_;
        }

        public static Object getResourceNameRaw(VideoSubscriptionInfo info) {
            return info.resourceName_;
        }

        public static Object getVideoDpRaw(VideoSubscriptionInfo info) {
            return info.videoDp_;
        }

        public static Object getVideoLabelRaw(VideoSubscriptionInfo info) {
            return info.videoLabel_;
        }

        public static Object getVideoScoreRaw(VideoSubscriptionInfo info) {
            return info.videoScore_;
        }

        /**
         * Replaces the whole presence mask rather than OR-ing into it; for example, passing 1
         * marks only resourceId as present and hides every other field from has-methods,
         * getSerializedSize and writeTo.
         */
        public static void setBitField(VideoSubscriptionInfo info, int bitField0_) {
            info.bitField0_ = bitField0_;
        }

        /**
         * None of the raw setters touch bitField0_, so a value set here is written out only if
         * setBitField also sets its bit; they do not reset memoizedSerializedSize or
         * memoizedIsInitialized either, so they need to be called before either of those is first
         * computed.
         */
        public static void setBriefDescRaw(VideoSubscriptionInfo info, Object briefDesc_) {
            info.briefDesc_ = briefDesc_;
        }

        public static void setHorizontalIconRaw(VideoSubscriptionInfo info, Object horizontalIcon_) {
            info.horizontalIcon_ = horizontalIcon_;
        }

        public static void setInteractiveRaw(VideoSubscriptionInfo info, int interactive_) {
            info.interactive_ = interactive_;
        }

        public static void setResourceIdRaw(VideoSubscriptionInfo info, Object resourceId_) {
            info.resourceId_ = resourceId_;
        }

        public static void setResourceNameRaw(VideoSubscriptionInfo info, Object resourceName_) {
            info.resourceName_ = resourceName_;
        }

        public static void setShowStyleRaw(VideoSubscriptionInfo info, int showStyle_) {
            info.showStyle_ = showStyle_;
        }

        public static void setSourceRaw(VideoSubscriptionInfo info, int source_) {
            info.source_ = source_;
        }

        public static void setSubStatusRaw(VideoSubscriptionInfo info, int subStatus_) {
            info.subStatus_ = subStatus_;
        }

        public static void setVideoDpRaw(VideoSubscriptionInfo info, Object videoDp_) {
            info.videoDp_ = videoDp_;
        }

        public static void setVideoLabelRaw(VideoSubscriptionInfo info, Object videoLabel_) {
            info.videoLabel_ = videoLabel_;
        }

        public static void setVideoScoreRaw(VideoSubscriptionInfo info, Object videoScore_) {
            info.videoScore_ = videoScore_;
        }

        /**
         * The same instance is returned on every call; because defaults are read from it, its
         * fields need to stay at "" and 0.
         */
        public static VideoSubscriptionInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads a varint length prefix followed by that many bytes of message, so several messages
         * can be read one after another from the same stream.
         */
        public static VideoSubscriptionInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static VideoSubscriptionInfo parseDelimitedFrom(InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * All parseFrom overloads hand the input straight to PARSER; the ones taking a registry
         * pass it along to parseUnknownField through the stream constructor.
         */
        public static VideoSubscriptionInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static VideoSubscriptionInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static VideoSubscriptionInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static VideoSubscriptionInfo parseFrom(CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static VideoSubscriptionInfo parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static VideoSubscriptionInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static VideoSubscriptionInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static VideoSubscriptionInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        /**
         * Sets every field to its proto default: "" for the seven strings and 0 for the four ints;
         * bitField0_ is not touched, so nothing is marked present.
         */
        private void initFields() {
            this.resourceId_ = "";
            this.resourceName_ = "";
            this.videoDp_ = "";
            this.subStatus_ = 0;
            this.showStyle_ = 0;
            this.horizontalIcon_ = "";
            this.briefDesc_ = "";
            this.videoScore_ = "";
            this.videoLabel_ = "";
            this.source_ = 0;
            this.interactive_ = 0;
        }

        /**
         * Returns a builder whose fields are all defaults and whose bits are all clear.
         */
        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        /**
         * Copies only the fields whose bits are set in the given message, so unset fields in the
         * new builder stay at their defaults.
         */
        public static Builder newBuilder(VideoSubscriptionInfo videoSubscriptionInfo) {
            return newBuilder().mergeFrom(videoSubscriptionInfo);
        }

        @Override
        public VideoSubscriptionInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * <code>optional string briefDesc = 7;</code>
         */
        @Override
        public String getBriefDesc() {
            // Returns the stored String directly; a ByteString from parsing is decoded as UTF-8
            // here.
            Object obj = this.briefDesc_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // The decoded String replaces the ByteString only when the bytes are valid UTF-8; with
            // invalid bytes the raw form is kept, so re-serializing gives back the original bytes
            // and each call decodes again.
            if (byteString.isValidUtf8()) {
                this.briefDesc_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * <code>optional string briefDesc = 7;</code>
         */
        @Override
        public ByteString getBriefDescBytes() {
            Object obj = this.briefDesc_;
            if (obj instanceof String) {
                // Encodes the String as UTF-8 and caches the ByteString in the field, so later
                // byte reads and writeTo reuse it; a following String read will decode it again.
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.briefDesc_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * <code>optional string horizontalIcon = 6;</code>
         */
        @Override
        public String getHorizontalIcon() {
            Object obj = this.horizontalIcon_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.horizontalIcon_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * <code>optional string horizontalIcon = 6;</code>
         */
        @Override
        public ByteString getHorizontalIconBytes() {
            Object obj = this.horizontalIcon_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.horizontalIcon_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * <code>optional int32 interactive = 11;</code>
         */
        @Override
        public int getInteractive() {
            // Returns 0 both when interactive was sent as 0 and when it was absent; hasInteractive
            // tells them apart.
            return this.interactive_;
        }

        @Override
        public Parser<VideoSubscriptionInfo> getParserForType() {
            return PARSER;
        }

        /**
         * <code>required string resourceId = 1;</code>
         */
        @Override
        public String getResourceId() {
            // Same decode-and-cache rule as getBriefDesc; for a message that was never given
            // resourceId this returns "", though isInitialized reports false.
            Object obj = this.resourceId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.resourceId_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * <code>required string resourceId = 1;</code>
         */
        @Override
        public ByteString getResourceIdBytes() {
            Object obj = this.resourceId_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.resourceId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * <code>optional string resourceName = 2;</code>
         */
        @Override
        public String getResourceName() {
            Object obj = this.resourceName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.resourceName_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * <code>optional string resourceName = 2;</code>
         */
        @Override
        public ByteString getResourceNameBytes() {
            Object obj = this.resourceName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.resourceName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * <code>optional int32 showStyle = 5;</code>
         */
        @Override
        public int getShowStyle() {
            return this.showStyle_;
        }

        /**
         * <code>optional int32 source = 10;</code>
         */
        @Override
        public int getSource() {
            return this.source_;
        }

        @Override
        public int getSerializedSize() {
            int computeInt32Size;
            // A value other than -1 means the size was already computed and is reused, which holds
            // because a parsed or built message does not change through its public API.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = this.bitField0_;
            // Each set field adds tag size plus its payload size; unset fields add nothing, so a
            // message with no bits set has size 0.
            int computeBytesSize = (i2 & 1) == 1 ? 0 + CodedOutputStream.computeBytesSize(1, getResourceIdBytes()) : 0;
            if ((i2 & 2) == 2) {
                computeBytesSize += CodedOutputStream.computeBytesSize(2, getResourceNameBytes());
            }
            if ((i2 & 4) == 4) {
                computeBytesSize += CodedOutputStream.computeBytesSize(3, getVideoDpBytes());
            }
            if ((i2 & 8) == 8) {
                computeBytesSize += CodedOutputStream.computeInt32Size(4, this.subStatus_);
            }
            if ((i2 & 16) == 16) {
                computeBytesSize += CodedOutputStream.computeInt32Size(5, this.showStyle_);
            }
            if ((i2 & 32) == 32) {
                computeBytesSize += CodedOutputStream.computeBytesSize(6, getHorizontalIconBytes());
            }
            if ((i2 & 64) == 64) {
                computeBytesSize += CodedOutputStream.computeBytesSize(7, getBriefDescBytes());
            }
            if ((i2 & 128) == 128) {
                // computeInt32Size here is only a second running total for the fields from
                // videoScore on; the sum equals adding each set field's size in field order.
                computeInt32Size = CodedOutputStream.computeBytesSize(8, getVideoScoreBytes()) + computeBytesSize;
            } else {
                computeInt32Size = computeBytesSize;
            }
            if ((i2 & 256) != 256) {
                computeBytesSize = computeInt32Size;
            } else {
                computeBytesSize = computeInt32Size + CodedOutputStream.computeBytesSize(9, getVideoLabelBytes());
            }
            if ((i2 & 512) == 512) {
                computeBytesSize += CodedOutputStream.computeInt32Size(10, this.source_);
            }
            if ((i2 & 1024) == 1024) {
                computeBytesSize += CodedOutputStream.computeInt32Size(11, this.interactive_);
            }
            // Example: with only resourceId "ab" set, computeBytesSize gives 1 tag byte + 1 length
            // byte + 2 data bytes = 4; a negative int32 such as subStatus -1 takes 1 + 10 = 11
            // bytes because it is sign-extended to a 64-bit varint.
            this.memoizedSerializedSize = computeBytesSize;
            return computeBytesSize;
        }

        /**
         * <code>optional int32 subStatus = 4;</code>
         */
        @Override
        public int getSubStatus() {
            // Returns 0 when subStatus is absent; hasSubStatus distinguishes that from an explicit
            // 0.
            return this.subStatus_;
        }

        /**
         * <code>optional string videoDp = 3;</code>
         */
        @Override
        public String getVideoDp() {
            // Converts and caches the same way as getBriefDesc; invalid UTF-8 keeps the ByteString
            // stored.
            Object obj = this.videoDp_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.videoDp_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * <code>optional string videoDp = 3;</code>
         */
        @Override
        public ByteString getVideoDpBytes() {
            // Caches the encoded ByteString so getSerializedSize and writeTo, which both call
            // this, encode the String only once.
            Object obj = this.videoDp_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.videoDp_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * <code>optional string videoLabel = 9;</code>
         */
        @Override
        public String getVideoLabel() {
            Object obj = this.videoLabel_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.videoLabel_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * <code>optional string videoLabel = 9;</code>
         */
        @Override
        public ByteString getVideoLabelBytes() {
            Object obj = this.videoLabel_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.videoLabel_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * <code>optional string videoScore = 8;</code>
         */
        @Override
        public String getVideoScore() {
            Object obj = this.videoScore_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.videoScore_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * <code>optional string videoScore = 8;</code>
         */
        @Override
        public ByteString getVideoScoreBytes() {
            Object obj = this.videoScore_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.videoScore_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * <code>optional string briefDesc = 7;</code>
         */
        @Override
        public boolean hasBriefDesc() {
            // Tests bit 64; the other has-methods test the bits listed at bitField0_.
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * <code>optional string horizontalIcon = 6;</code>
         */
        @Override
        public boolean hasHorizontalIcon() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * <code>optional int32 interactive = 11;</code>
         */
        @Override
        public boolean hasInteractive() {
            return (this.bitField0_ & 1024) == 1024;
        }

        /**
         * <code>required string resourceId = 1;</code>
         */
        @Override
        public boolean hasResourceId() {
            // The result of this check alone decides isInitialized, and therefore whether
            // Builder.build and the library's parseFrom accept the message.
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * <code>optional string resourceName = 2;</code>
         */
        @Override
        public boolean hasResourceName() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * <code>optional int32 showStyle = 5;</code>
         */
        @Override
        public boolean hasShowStyle() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * <code>optional int32 source = 10;</code>
         */
        @Override
        public boolean hasSource() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * <code>optional int32 subStatus = 4;</code>
         */
        @Override
        public boolean hasSubStatus() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * <code>optional string videoDp = 3;</code>
         */
        @Override
        public boolean hasVideoDp() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * <code>optional string videoLabel = 9;</code>
         */
        @Override
        public boolean hasVideoLabel() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * <code>optional string videoScore = 8;</code>
         */
        @Override
        public boolean hasVideoScore() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public final boolean isInitialized() {
            // Computes the answer once and stores it as 1 or 0 in memoizedIsInitialized; later
            // calls return the stored value.
            int i = this.memoizedIsInitialized;
            if (i != -1) {
                return i == 1;
            } else if (hasResourceId()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public Builder newBuilderForType() {
            // Returns an empty builder, not a copy of this message.
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Returns a builder holding this message's set fields, so the message itself can be
            // changed and rebuilt without touching the original.
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates Java serialization replacement to the base class unchanged.
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Computes and caches the size before writing; the writes below follow the same bits
            // and field order as getSerializedSize, so the bytes produced match the size it
            // reported.
            getSerializedSize();
            // Fields are written in ascending field number and only when their bit is set, so a
            // default value that was never set is omitted entirely.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getResourceIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getResourceNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getVideoDpBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, this.subStatus_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeInt32(5, this.showStyle_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeBytes(6, getHorizontalIconBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeBytes(7, getBriefDescBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeBytes(8, getVideoScoreBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeBytes(9, getVideoLabelBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.writeInt32(10, this.source_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.writeInt32(11, this.interactive_);
            }
        }

        /**
         * Mutable counterpart of the message with the same eleven fields and the same bit layout;
         * setters set bits, clear methods unset them, and build or buildPartial copies everything
         * into a new message.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<VideoSubscriptionInfo, Builder>
                implements VideoSubscriptionInfoOrBuilder {
            /**
             * String fields start as "" and, like the message's, can hold either a String or a
             * ByteString; the int fields start at the Java default 0.
             */
            private Object resourceId_ = "";
            private Object resourceName_ = "";
            private Object videoDp_ = "";
            private int subStatus_;
            private int showStyle_;
            private Object horizontalIcon_ = "";
            private Object briefDesc_ = "";
            private Object videoScore_ = "";
            private Object videoLabel_ = "";
            private int source_;
            private int interactive_;
            /**
             * Uses the same bit positions as the message's bitField0_, which lets buildPartial
             * copy bits one for one.
             */
            private int bitField0_;

            private Builder() {
                // maybeForceBuilderInitialization has an empty body, so construction only sets the
                // field initializers above.
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * The only public way to obtain a new builder besides newBuilder on the message.
             */
            public static Builder createBuilder() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public VideoSubscriptionInfo build() {
                // Returns the built message only if resourceId was set; otherwise the exception
                // made by newUninitializedMessageException is thrown and the built message is
                // discarded.
                VideoSubscriptionInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public VideoSubscriptionInfo buildPartial() {
                // Creates a new message on every call, so calling buildPartial twice gives two
                // independent messages with the same values.
                VideoSubscriptionInfo videoSubscriptionInfo = new VideoSubscriptionInfo(this, null);
                int i = this.bitField0_;
                // Starts the new mask from bit 1 and then adds each remaining bit the builder has
                // set; for example, a builder mask of 0b101 (resourceId and videoDp) yields a
                // message mask of 0b101.
                int i2 = (i & 1) != 1 ? 0 : 1;
                // Every value is copied whether or not its bit is set; an unset field carries the
                // builder's current value, which is its default after construction or a clear
                // call.
                videoSubscriptionInfo.resourceId_ = this.resourceId_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                videoSubscriptionInfo.resourceName_ = this.resourceName_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                videoSubscriptionInfo.videoDp_ = this.videoDp_;
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                videoSubscriptionInfo.subStatus_ = this.subStatus_;
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                videoSubscriptionInfo.showStyle_ = this.showStyle_;
                if ((i & 32) == 32) {
                    i2 |= 32;
                }
                videoSubscriptionInfo.horizontalIcon_ = this.horizontalIcon_;
                if ((i & 64) == 64) {
                    i2 |= 64;
                }
                videoSubscriptionInfo.briefDesc_ = this.briefDesc_;
                if ((i & 128) == 128) {
                    i2 |= 128;
                }
                videoSubscriptionInfo.videoScore_ = this.videoScore_;
                if ((i & 256) == 256) {
                    i2 |= 256;
                }
                videoSubscriptionInfo.videoLabel_ = this.videoLabel_;
                if ((i & 512) == 512) {
                    i2 |= 512;
                }
                videoSubscriptionInfo.source_ = this.source_;
                if ((i & 1024) == 1024) {
                    i2 |= 1024;
                }
                videoSubscriptionInfo.interactive_ = this.interactive_;
                // The mask is assigned last, after all values are copied.
                videoSubscriptionInfo.bitField0_ = i2;
                return videoSubscriptionInfo;
            }

            @Override
            public Builder clear() {
                // Resets the base builder state, then every value to its default.
                super.clear();
                this.resourceId_ = "";
                int i = this.bitField0_;
                this.resourceName_ = "";
                this.videoDp_ = "";
                this.subStatus_ = 0;
                this.showStyle_ = 0;
                this.horizontalIcon_ = "";
                this.briefDesc_ = "";
                this.videoScore_ = "";
                this.videoLabel_ = "";
                this.source_ = 0;
                this.interactive_ = 0;
                // -2048 keeps every bit above the low eleven, so this clears all eleven presence
                // bits at once.
                this.bitField0_ = i & (-2048);
                return this;
            }

            /**
             * <code>optional string briefDesc = 7;</code>
             */
            public Builder clearBriefDesc() {
                // -65 is every bit except 64, so only briefDesc's presence bit is cleared; each
                // clear method uses the inverse of its own field's bit the same way.
                this.bitField0_ &= -65;
                // Reads the default from the shared default instance, which is "" once its static
                // block has run.
                this.briefDesc_ = VideoSubscriptionInfo.getDefaultInstance().getBriefDesc();
                return this;
            }

            /**
             * <code>optional string horizontalIcon = 6;</code>
             */
            public Builder clearHorizontalIcon() {
                this.bitField0_ &= -33;
                this.horizontalIcon_ = VideoSubscriptionInfo.getDefaultInstance().getHorizontalIcon();
                return this;
            }

            /**
             * <code>optional int32 interactive = 11;</code>
             */
            public Builder clearInteractive() {
                // Int fields reset to a literal 0 rather than reading the default instance.
                this.bitField0_ &= -1025;
                this.interactive_ = 0;
                return this;
            }

            /**
             * <code>required string resourceId = 1;</code>
             */
            public Builder clearResourceId() {
                // After this, build throws until setResourceId or setResourceIdBytes is called
                // again, since isInitialized depends only on this bit.
                this.bitField0_ &= -2;
                this.resourceId_ = VideoSubscriptionInfo.getDefaultInstance().getResourceId();
                return this;
            }

            /**
             * <code>optional string resourceName = 2;</code>
             */
            public Builder clearResourceName() {
                this.bitField0_ &= -3;
                this.resourceName_ = VideoSubscriptionInfo.getDefaultInstance().getResourceName();
                return this;
            }

            /**
             * <code>optional int32 showStyle = 5;</code>
             */
            public Builder clearShowStyle() {
                this.bitField0_ &= -17;
                this.showStyle_ = 0;
                return this;
            }

            /**
             * <code>optional int32 source = 10;</code>
             */
            public Builder clearSource() {
                this.bitField0_ &= -513;
                this.source_ = 0;
                return this;
            }

            /**
             * <code>optional int32 subStatus = 4;</code>
             */
            public Builder clearSubStatus() {
                this.bitField0_ &= -9;
                this.subStatus_ = 0;
                return this;
            }

            /**
             * <code>optional string videoDp = 3;</code>
             */
            public Builder clearVideoDp() {
                this.bitField0_ &= -5;
                this.videoDp_ = VideoSubscriptionInfo.getDefaultInstance().getVideoDp();
                return this;
            }

            /**
             * <code>optional string videoLabel = 9;</code>
             */
            public Builder clearVideoLabel() {
                this.bitField0_ &= -257;
                this.videoLabel_ = VideoSubscriptionInfo.getDefaultInstance().getVideoLabel();
                return this;
            }

            /**
             * <code>optional string videoScore = 8;</code>
             */
            public Builder clearVideoScore() {
                this.bitField0_ &= -129;
                this.videoScore_ = VideoSubscriptionInfo.getDefaultInstance().getVideoScore();
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a partial message and merges it into a fresh builder; since mergeFrom
                // copies only set fields, the clone has the same bits and values and later changes
                // to either builder do not affect the other.
                return create().mergeFrom(buildPartial());
            }

            /**
             * <code>optional string briefDesc = 7;</code>
             */
            @Override
            public String getBriefDesc() {
                // Unlike the message getter, the builder caches the decoded String whether or not
                // the bytes were valid UTF-8, so the original bytes are replaced by their decoded
                // form.
                Object obj = this.briefDesc_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.briefDesc_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * <code>optional string briefDesc = 7;</code>
             */
            @Override
            public ByteString getBriefDescBytes() {
                // Encodes and caches the UTF-8 bytes in the builder field, the same way the
                // message's byte getters do.
                Object obj = this.briefDesc_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.briefDesc_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * <code>optional string horizontalIcon = 6;</code>
             */
            @Override
            public String getHorizontalIcon() {
                Object obj = this.horizontalIcon_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.horizontalIcon_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * <code>optional string horizontalIcon = 6;</code>
             */
            @Override
            public ByteString getHorizontalIconBytes() {
                Object obj = this.horizontalIcon_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.horizontalIcon_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * <code>optional int32 interactive = 11;</code>
             */
            @Override
            public int getInteractive() {
                // Returns 0 when unset; hasInteractive tells an explicit 0 from an absent value.
                return this.interactive_;
            }

            /**
             * <code>required string resourceId = 1;</code>
             */
            @Override
            public String getResourceId() {
                Object obj = this.resourceId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                // Any ByteString in the builder came from setResourceIdBytes or a merge; it is
                // decoded and the String kept in its place.
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.resourceId_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * <code>required string resourceId = 1;</code>
             */
            @Override
            public ByteString getResourceIdBytes() {
                Object obj = this.resourceId_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.resourceId_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * <code>optional string resourceName = 2;</code>
             */
            @Override
            public String getResourceName() {
                Object obj = this.resourceName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.resourceName_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * <code>optional string resourceName = 2;</code>
             */
            @Override
            public ByteString getResourceNameBytes() {
                Object obj = this.resourceName_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.resourceName_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * <code>optional int32 showStyle = 5;</code>
             */
            @Override
            public int getShowStyle() {
                return this.showStyle_;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                VideoSubscriptionInfo videoSubscriptionInfo = null;
                try {
                    try {
                        // Parses a whole message first and merges it only if parsing got through
                        // without error, so on success the builder changes in one step.
                        VideoSubscriptionInfo parsePartialFrom = VideoSubscriptionInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partly parsed message carried by the exception before
                        // rethrowing it.
                        videoSubscriptionInfo = (VideoSubscriptionInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // The catch also receives the rethrown parse error; only in that case is the
                    // partial message non-null, so the fields read before the failure are still
                    // merged into the builder, and other throwables pass through with no merge.
                    if (videoSubscriptionInfo != null) {
                        mergeFrom(videoSubscriptionInfo);
                    }
                    throw th;
                }
                return this;
            }

            @Override
            public Builder mergeFrom(VideoSubscriptionInfo infoOrBuilder) {
                // Merging the shared default instance is a no-op; the check is by reference, so
                // another message that happens to be empty is merged field by field and changes
                // nothing.
                if (infoOrBuilder == VideoSubscriptionInfo.getDefaultInstance()) {
                    return this;
                }
                if (infoOrBuilder.hasResourceId()) {
                    this.bitField0_ |= 1;
                    // String fields are copied in their raw stored form, String or ByteString,
                    // with no conversion; a field unset in the source keeps this builder's
                    // existing value.
                    this.resourceId_ = VideoSubscriptionInfo.getResourceIdRaw(infoOrBuilder);
                }
                if (infoOrBuilder.hasResourceName()) {
                    this.bitField0_ |= 2;
                    this.resourceName_ = VideoSubscriptionInfo.getResourceNameRaw(infoOrBuilder);
                }
                if (infoOrBuilder.hasVideoDp()) {
                    this.bitField0_ |= 4;
                    this.videoDp_ = VideoSubscriptionInfo.getVideoDpRaw(infoOrBuilder);
                }
                if (infoOrBuilder.hasSubStatus()) {
                    // Int fields go through the public setters, which set the same bit the direct
                    // assignments above set for string fields.
                    setSubStatus(infoOrBuilder.getSubStatus());
                }
                if (infoOrBuilder.hasShowStyle()) {
                    setShowStyle(infoOrBuilder.getShowStyle());
                }
                if (infoOrBuilder.hasHorizontalIcon()) {
                    this.bitField0_ |= 32;
                    this.horizontalIcon_ = VideoSubscriptionInfo.getHorizontalIconRaw(infoOrBuilder);
                }
                if (infoOrBuilder.hasBriefDesc()) {
                    this.bitField0_ |= 64;
                    this.briefDesc_ = VideoSubscriptionInfo.getBriefDescRaw(infoOrBuilder);
                }
                if (infoOrBuilder.hasVideoScore()) {
                    this.bitField0_ |= 128;
                    this.videoScore_ = VideoSubscriptionInfo.getVideoScoreRaw(infoOrBuilder);
                }
                if (infoOrBuilder.hasVideoLabel()) {
                    this.bitField0_ |= 256;
                    this.videoLabel_ = VideoSubscriptionInfo.getVideoLabelRaw(infoOrBuilder);
                }
                if (infoOrBuilder.hasSource()) {
                    setSource(infoOrBuilder.getSource());
                }
                if (infoOrBuilder.hasInteractive()) {
                    setInteractive(infoOrBuilder.getInteractive());
                }
                return this;
            }

            /**
             * <code>optional int32 source = 10;</code>
             */
            @Override
            public int getSource() {
                // Returns 0 when unset; hasSource distinguishes that from an explicit 0.
                return this.source_;
            }

            /**
             * <code>optional int32 subStatus = 4;</code>
             */
            @Override
            public int getSubStatus() {
                return this.subStatus_;
            }

            /**
             * <code>optional string videoDp = 3;</code>
             */
            @Override
            public String getVideoDp() {
                // Decodes and caches the same way as the builder's getBriefDesc.
                Object obj = this.videoDp_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.videoDp_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * <code>optional string videoDp = 3;</code>
             */
            @Override
            public ByteString getVideoDpBytes() {
                Object obj = this.videoDp_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.videoDp_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * <code>optional string videoLabel = 9;</code>
             */
            @Override
            public String getVideoLabel() {
                Object obj = this.videoLabel_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.videoLabel_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * <code>optional string videoLabel = 9;</code>
             */
            @Override
            public ByteString getVideoLabelBytes() {
                Object obj = this.videoLabel_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.videoLabel_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * <code>optional string videoScore = 8;</code>
             */
            @Override
            public String getVideoScore() {
                Object obj = this.videoScore_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.videoScore_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * <code>optional string videoScore = 8;</code>
             */
            @Override
            public ByteString getVideoScoreBytes() {
                Object obj = this.videoScore_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.videoScore_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * <code>optional string briefDesc = 7;</code>
             */
            @Override
            public boolean hasBriefDesc() {
                return (this.bitField0_ & 64) == 64;
            }

            /**
             * <code>optional string horizontalIcon = 6;</code>
             */
            @Override
            public boolean hasHorizontalIcon() {
                return (this.bitField0_ & 32) == 32;
            }

            /**
             * <code>optional int32 interactive = 11;</code>
             */
            @Override
            public boolean hasInteractive() {
                return (this.bitField0_ & 1024) == 1024;
            }

            /**
             * <code>required string resourceId = 1;</code>
             */
            @Override
            public boolean hasResourceId() {
                // Tests bit 1; Builder.isInitialized and build depend on this check.
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * <code>optional string resourceName = 2;</code>
             */
            @Override
            public boolean hasResourceName() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * <code>optional int32 showStyle = 5;</code>
             */
            @Override
            public boolean hasShowStyle() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * <code>optional int32 source = 10;</code>
             */
            @Override
            public boolean hasSource() {
                return (this.bitField0_ & 512) == 512;
            }

            /**
             * <code>optional int32 subStatus = 4;</code>
             */
            @Override
            public boolean hasSubStatus() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * <code>optional string videoDp = 3;</code>
             */
            @Override
            public boolean hasVideoDp() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * <code>optional string videoLabel = 9;</code>
             */
            @Override
            public boolean hasVideoLabel() {
                return (this.bitField0_ & 256) == 256;
            }

            /**
             * <code>optional string videoScore = 8;</code>
             */
            @Override
            public boolean hasVideoScore() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized, because builder fields keep changing; it is checked afresh each
                // time.
                return hasResourceId();
            }

            /**
             * <code>optional string briefDesc = 7;</code>
             */
            public Builder setBriefDesc(String str) {
                // A null argument throws NullPointerException before any bit or value changes.
                Objects.requireNonNull(str);
                this.bitField0_ |= 64;
                this.briefDesc_ = str;
                return this;
            }

            /**
             * <code>optional string briefDesc = 7;</code>
             */
            public Builder setBriefDescBytes(ByteString byteString) {
                // Stores the ByteString as given with no UTF-8 check; invalid bytes are then
                // written out unchanged by writeTo of the built message.
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 64;
                this.briefDesc_ = byteString;
                return this;
            }

            /**
             * <code>optional string horizontalIcon = 6;</code>
             */
            public Builder setHorizontalIcon(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 32;
                this.horizontalIcon_ = str;
                return this;
            }

            /**
             * <code>optional string horizontalIcon = 6;</code>
             */
            public Builder setHorizontalIconBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 32;
                this.horizontalIcon_ = byteString;
                return this;
            }

            /**
             * <code>optional int32 interactive = 11;</code>
             */
            public Builder setInteractive(int i) {
                // Any int value is accepted, including negatives, which take 10 bytes on the wire.
                this.bitField0_ |= 1024;
                this.interactive_ = i;
                return this;
            }

            /**
             * <code>required string resourceId = 1;</code>
             */
            public Builder setResourceId(String str) {
                // Setting this bit is what lets build succeed; passing "" still sets it, so an
                // empty resourceId counts as present.
                Objects.requireNonNull(str);
                this.bitField0_ |= 1;
                this.resourceId_ = str;
                return this;
            }

            /**
             * <code>required string resourceId = 1;</code>
             */
            public Builder setResourceIdBytes(ByteString byteString) {
                // Sets the same bit as setResourceId, so either one satisfies build's requirement.
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 1;
                this.resourceId_ = byteString;
                return this;
            }

            /**
             * <code>optional string resourceName = 2;</code>
             */
            public Builder setResourceName(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 2;
                this.resourceName_ = str;
                return this;
            }

            /**
             * <code>optional string resourceName = 2;</code>
             */
            public Builder setResourceNameBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 2;
                this.resourceName_ = byteString;
                return this;
            }

            /**
             * <code>optional int32 showStyle = 5;</code>
             */
            public Builder setShowStyle(int i) {
                this.bitField0_ |= 16;
                this.showStyle_ = i;
                return this;
            }

            /**
             * <code>optional int32 source = 10;</code>
             */
            public Builder setSource(int i) {
                this.bitField0_ |= 512;
                this.source_ = i;
                return this;
            }

            /**
             * <code>optional int32 subStatus = 4;</code>
             */
            public Builder setSubStatus(int i) {
                this.bitField0_ |= 8;
                this.subStatus_ = i;
                return this;
            }

            /**
             * <code>optional string videoDp = 3;</code>
             */
            public Builder setVideoDp(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 4;
                this.videoDp_ = str;
                return this;
            }

            /**
             * <code>optional string videoDp = 3;</code>
             */
            public Builder setVideoDpBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 4;
                this.videoDp_ = byteString;
                return this;
            }

            /**
             * <code>optional string videoLabel = 9;</code>
             */
            public Builder setVideoLabel(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 256;
                this.videoLabel_ = str;
                return this;
            }

            /**
             * <code>optional string videoLabel = 9;</code>
             */
            public Builder setVideoLabelBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 256;
                this.videoLabel_ = byteString;
                return this;
            }

            /**
             * <code>optional string videoScore = 8;</code>
             */
            public Builder setVideoScore(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 128;
                this.videoScore_ = str;
                return this;
            }

            /**
             * <code>optional string videoScore = 8;</code>
             */
            public Builder setVideoScoreBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 128;
                this.videoScore_ = byteString;
                return this;
            }

            @Override
            public VideoSubscriptionInfo getDefaultInstanceForType() {
                // Returns the message's shared default instance, not a builder.
                return VideoSubscriptionInfo.getDefaultInstance();
            }
        }
    }

    /**
     * Implemented by both the message and Builder, so code that only reads fields can accept
     * either; each string field has a String getter and a ByteString getter, and every field has a
     * has-method reporting its presence bit.
     */
    public interface VideoSubscriptionInfoOrBuilder extends MessageLiteOrBuilder {
        String getBriefDesc();

        ByteString getBriefDescBytes();

        String getHorizontalIcon();

        ByteString getHorizontalIconBytes();

        int getInteractive();

        String getResourceId();

        ByteString getResourceIdBytes();

        String getResourceName();

        ByteString getResourceNameBytes();

        int getShowStyle();

        int getSource();

        int getSubStatus();

        String getVideoDp();

        ByteString getVideoDpBytes();

        String getVideoLabel();

        ByteString getVideoLabelBytes();

        String getVideoScore();

        ByteString getVideoScoreBytes();

        boolean hasBriefDesc();

        boolean hasHorizontalIcon();

        boolean hasInteractive();

        boolean hasResourceId();

        boolean hasResourceName();

        boolean hasShowStyle();

        boolean hasSource();

        boolean hasSubStatus();

        boolean hasVideoDp();

        boolean hasVideoLabel();

        boolean hasVideoScore();
    }
}
