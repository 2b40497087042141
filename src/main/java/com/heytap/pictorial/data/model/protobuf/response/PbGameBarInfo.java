/*
 * Holds a protocol buffer lite message with three optional fields: an int32 link type (field 1), a
 * link URL string (field 2) and a nested SubscriptionInfo message (field 3). Parsing goes through
 * the static PARSER into a private constructor that reads tags until the input ends, recording
 * each field it sees in a presence bitmask. Serialization writes only the fields whose presence
 * bits are set. A mutable Builder collects values with the same bitmask layout and copies them
 * into a new message in buildPartial through the static access methods. The link URL is kept as
 * either a String or a ByteString and converted lazily, with the converted form kept for later
 * calls.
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

/**
 * Holder class that cannot be instantiated; it only groups the message, its builder and the shared
 * accessor interface.
 */
public final class PbGameBarInfo {

    private PbGameBarInfo() {
    }

    /**
     * Adds nothing to the registry, since the message declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message object whose fields are filled either by the parsing constructor or by
     * Builder.buildPartial through the public access setters.
     */
    public static final class GameBarInfo extends GeneratedMessageLite implements GameBarInfoOrBuilder {
        /**
         * Field numbers used on the wire; combined with the wire type they give the tags 8, 18 and
         * 26 that the parsing constructor checks.
         */
        public static final int LINKTYPE_FIELD_NUMBER = 1;
        public static final int LINKURL_FIELD_NUMBER = 2;
        public static final int SUBSCRIPTIONINFO_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, and the
         * AbstractParser base supplies the stream handling around parsePartialFrom.
         */
        public static Parser<GameBarInfo> PARSER = new AbstractParser<GameBarInfo>() {
            @Override
            public GameBarInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameBarInfo(input, extensionRegistry, null);
            }
        };
        /**
         * Shared default instance built with the no-init constructor; its field values are set in
         * the static block below.
         */
        private static final GameBarInfo defaultInstance = new GameBarInfo(true);
        /**
         * A value of -1 means not yet checked; 1 caches a true result.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * A value of -1 means not yet computed; getSerializedSize stores its result here and
         * returns it on later calls.
         */
        private int memoizedSerializedSize = -1;
        private PbSubscriptionInfo.SubscriptionInfo subscriptionInfo_;
        /**
         * Presence bits: 1 for linkType, 2 for linkUrl and 4 for subscriptionInfo. A bit is set
         * whenever the field was parsed or set, even if the value equals its default.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters convert between the two and keep the
         * converted form.
         */
        private Object linkUrl_;
        private int linkType_;

        static {
            // Gives the default instance its default values; all presence bits stay zero, so it
            // serializes to zero bytes.
            defaultInstance.initFields();
        }

        // The marker parameter only distinguishes this entry point; callers pass null.
        public GameBarInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoAccessMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // Field accessors used by the Builder.
        public static Object accessGetLinkUrl(GameBarInfo info) {
            // Returns the raw field, String or ByteString, without conversion, so
            // Builder.mergeFrom can copy it as it is.
            return info.linkUrl_;
        }

        /**
         * Overwrites the whole bitmask; buildPartial calls this last with the bits it assembled.
         */
        public static void accessSetBitField0(GameBarInfo info, int bitField0_) {
            info.bitField0_ = bitField0_;
        }

        public static void accessSetLinkType(GameBarInfo info, int linkType_) {
            info.linkType_ = linkType_;
        }

        public static void accessSetLinkUrl(GameBarInfo info, Object linkUrl_) {
            info.linkUrl_ = linkUrl_;
        }

        public static void accessSetSubscriptionInfo(GameBarInfo info, PbSubscriptionInfo.SubscriptionInfo subscriptionInfo_) {
            info.subscriptionInfo_ = subscriptionInfo_;
        }

        public static GameBarInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Default values used before parsing and for the default instance: zero, the empty string
         * and the SubscriptionInfo default instance.
         */
        private void initFields() {
            linkType_ = 0;
            linkUrl_ = "";
            subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
        }

        public static GameBarInfo.Builder newBuilder() {
            return GameBarInfo.Builder.createBuilder();
        }

        public static GameBarInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameBarInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public int getLinkType() {
            return linkType_;
        }

        @Override
        public String getLinkUrl() {
            Object ref = this.linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Keeps the decoded string only when the bytes are valid UTF-8; otherwise the
            // ByteString stays, so getLinkUrlBytes and serialization still return the exact bytes
            // that were read.
            if (bs.isValidUtf8()) {
                this.linkUrl_ = s;
            }
            return s;
        }

        @Override
        public ByteString getLinkUrlBytes() {
            Object ref = this.linkUrl_;
            if (ref instanceof String) {
                // Replaces the String with its encoded bytes, so repeated serialization does not
                // encode again; a later getLinkUrl decodes them back.
                ByteString bs = ByteString.copyFromUtf8((String) ref);
                this.linkUrl_ = bs;
                return bs;
            }
            return (ByteString) ref;
        }

        @Override
        public Parser<GameBarInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each present field adds its tag plus its encoded value, and absent fields add
            // nothing. Example: linkType 5 alone takes one tag byte plus one varint byte, so the
            // size is 2.
            if ((bitField0_ & 1) == 1) {
                size = CodedOutputStream.computeInt32Size(1, linkType_);
            } else {
                size = 0;
            }
            if ((bitField0_ & 2) == 2) {
                // Counts the tag, the length prefix and the UTF-8 bytes of the URL.
                size += CodedOutputStream.computeBytesSize(2, getLinkUrlBytes());
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, subscriptionInfo_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public PbSubscriptionInfo.SubscriptionInfo getSubscriptionInfo() {
            return subscriptionInfo_;
        }

        @Override
        public boolean hasLinkType() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasLinkUrl() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasSubscriptionInfo() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the check passes at once and caches 1 for
            // later calls.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates to the superclass for the Java serialization replacement object.
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches sizes, including the nested message's, before output starts;
            // writeMessage for field 3 writes that message's length ahead of its bytes.
            getSerializedSize();
            // Fields are written in field-number order, each only when its presence bit is set.
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(1, linkType_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeBytes(2, getLinkUrlBytes());
            }
            if ((bitField0_ & 4) == 4) {
                output.writeMessage(3, subscriptionInfo_);
            }
        }

        /**
         * Entry point used by buildPartial, which passes null as the marker.
         */
        public GameBarInfo(GeneratedMessageLite.Builder builder, ProtoAccessMarker marker) {
            this(builder);
        }

        /**
         * Starts a builder that already holds the prototype's present fields.
         */
        public static GameBarInfo.Builder newBuilder(GameBarInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static GameBarInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameBarInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public GameBarInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public GameBarInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public GameBarInfo.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Leaves every field at its Java default; buildPartial fills them through the access
         * setters.
         */
        private GameBarInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static GameBarInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameBarInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameBarInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Used only for the default instance; initFields in the static block then sets its values.
         */
        private GameBarInfo(boolean noInit) {
        }

        public static GameBarInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameBarInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameBarInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private GameBarInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults come first, so fields missing from the input keep default values with no
            // presence bit.
            initFields();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        // readTag returns 0 at the end of input or at the end of a length-limited
                        // block, and that ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with the varint wire type: 1 shifted left by 3,
                            // plus 0.
                            if (tag == 8) {
                                bitField0_ |= 1;
                                linkType_ = input.readInt32();
                                continue;
                            }
                            // Tag 18 is field 2, length-delimited: 2 times 8, plus 2. The raw
                            // bytes are stored and only decoded on the first getLinkUrl.
                            if (tag == 18) {
                                bitField0_ |= 2;
                                linkUrl_ = input.readBytes();
                                continue;
                            }
                            // Tag 26 is field 3, length-delimited: 3 times 8, plus 2. If the field
                            // already appeared, the newly read message is merged onto the earlier
                            // one, so split occurrences combine instead of the last one winning.
                            if (tag == 26) {
                                PbSubscriptionInfo.SubscriptionInfo.Builder subBuilder;
                                if ((bitField0_ & 4) == 4) {
                                    subBuilder = subscriptionInfo_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                PbSubscriptionInfo.SubscriptionInfo info = subscriptionInfo_ = input.readMessage(PbSubscriptionInfo.SubscriptionInfo.PARSER,
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(info);
                                    subscriptionInfo_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 4;
                                continue;
                            }
                            // Any other tag goes to parseUnknownField; a false result ends parsing
                            // in the same way as tag 0.
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message, so Builder.mergeFrom can keep what
                        // was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are rethrown as InvalidProtocolBufferException, also
                        // carrying the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Runs on the failure path as well, before the exception propagates.
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        /**
         * Collects field values and presence bits, then copies them into a new message in
         * buildPartial; the builder stays usable afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameBarInfo, GameBarInfo.Builder>
                implements GameBarInfoOrBuilder {
            private int bitField0_;
            private int linkType_;
            /**
             * Like the message field, this holds either a String or a ByteString.
             */
            private Object linkUrl_ = "";
            private PbSubscriptionInfo.SubscriptionInfo subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static GameBarInfo.Builder createBuilder() {
                return create();
            }

            private static GameBarInfo.Builder create() {
                return new GameBarInfo.Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public GameBarInfo.Builder clearLinkType() {
                // Clears the presence bit and resets the value, so the field is left out of the
                // next built message.
                bitField0_ &= ~1;
                linkType_ = 0;
                return this;
            }

            public GameBarInfo.Builder clearLinkUrl() {
                bitField0_ &= ~2;
                // Resets to the default instance's link URL, which initFields set to the empty
                // string.
                linkUrl_ = GameBarInfo.getDefaultInstance().getLinkUrl();
                return this;
            }

            public GameBarInfo.Builder clearSubscriptionInfo() {
                subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
                bitField0_ &= ~4;
                return this;
            }

            @Override
            public int getLinkType() {
                return linkType_;
            }

            @Override
            public String getLinkUrl() {
                Object ref = this.linkUrl_;
                // Decodes stored bytes once and keeps the String for later calls.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.linkUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getLinkUrlBytes() {
                Object ref = this.linkUrl_;
                if (ref instanceof String) {
                    ByteString bs = ByteString.copyFromUtf8((String) ref);
                    this.linkUrl_ = bs;
                    return bs;
                }
                return (ByteString) ref;
            }

            @Override
            public PbSubscriptionInfo.SubscriptionInfo getSubscriptionInfo() {
                return subscriptionInfo_;
            }

            @Override
            public boolean hasLinkType() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasLinkUrl() {
                return (bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasSubscriptionInfo() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so a builder can always be built.
                return true;
            }

            public GameBarInfo.Builder mergeSubscriptionInfo(PbSubscriptionInfo.SubscriptionInfo value) {
                // Merges field by field only when a non-default value is already present;
                // otherwise the incoming message replaces it outright. Example: with bit 4 clear,
                // mergeSubscriptionInfo(x) simply stores x.
                if ((bitField0_ & 4) == 4
                        && this.subscriptionInfo_ != PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance()) {
                    this.subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.newBuilder(this.subscriptionInfo_)
                            .mergeFrom(value).buildPartial();
                } else {
                    this.subscriptionInfo_ = value;
                }
                bitField0_ |= 4;
                return this;
            }

            public GameBarInfo.Builder setLinkType(int value) {
                bitField0_ |= 1;
                this.linkType_ = value;
                return this;
            }

            public GameBarInfo.Builder setLinkUrl(String value) {
                // Calling getClass on a null argument throws NullPointerException, which rejects
                // null before any state changes.
                value.getClass();
                bitField0_ |= 2;
                this.linkUrl_ = value;
                return this;
            }

            public GameBarInfo.Builder setLinkUrlBytes(ByteString value) {
                value.getClass();
                bitField0_ |= 2;
                this.linkUrl_ = value;
                return this;
            }

            public GameBarInfo.Builder setSubscriptionInfo(PbSubscriptionInfo.SubscriptionInfo value) {
                value.getClass();
                this.subscriptionInfo_ = value;
                bitField0_ |= 4;
                return this;
            }

            @Override
            public GameBarInfo build() {
                // Differs from buildPartial only by the initialization check, which for this
                // message always passes.
                GameBarInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameBarInfo buildPartial() {
                GameBarInfo result = new GameBarInfo(this, null);
                int from_bitField0_ = this.bitField0_;
                // Starts with bit 1 and drops it when linkType is absent; bits 2 and 4 are then
                // added from the builder. Example: builder bits 6 (URL and subscription set) give
                // 0, then 0 | 2, then 2 | 4, so 6 on the message.
                int to_bitField0_ = 1;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                // Values are copied even for absent fields, so the message carries the builder's
                // current value together with a cleared bit.
                GameBarInfo.accessSetLinkType(result, linkType_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                GameBarInfo.accessSetLinkUrl(result, linkUrl_);
                int finalBits = (from_bitField0_ & 4) == 4 ? to_bitField0_ | 4 : to_bitField0_;
                GameBarInfo.accessSetSubscriptionInfo(result, subscriptionInfo_);
                // The bitmask is set last, after all field values are in place.
                GameBarInfo.accessSetBitField0(result, finalBits);
                return result;
            }

            @Override
            public GameBarInfo.Builder clear() {
                super.clear();
                linkType_ = 0;
                int bits = this.bitField0_;
                linkUrl_ = "";
                // Clears bits 1 and 2 at once with the mask ~3; bit 4 is cleared after
                // subscriptionInfo is reset.
                this.bitField0_ = bits & ~3;
                subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
                this.bitField0_ &= ~4;
                return this;
            }

            @Override
            public GameBarInfo getDefaultInstanceForType() {
                return GameBarInfo.getDefaultInstance();
            }

            @Override
            public GameBarInfo.Builder mergeFrom(GameBarInfo other) {
                // Merging the default instance does nothing. The comparison is by reference, so a
                // distinct empty message still goes through the checks below, where no bit is set.
                if (other != GameBarInfo.getDefaultInstance()) {
                    if (other.hasLinkType()) {
                        setLinkType(other.getLinkType());
                    }
                    if (other.hasLinkUrl()) {
                        // Copies the raw String or ByteString without decoding, so bytes that are
                        // not valid UTF-8 pass through unchanged.
                        bitField0_ |= 2;
                        linkUrl_ = GameBarInfo.accessGetLinkUrl(other);
                    }
                    if (other.hasSubscriptionInfo()) {
                        // Merges rather than replaces, following the rules in
                        // mergeSubscriptionInfo.
                        mergeSubscriptionInfo(other.getSubscriptionInfo());
                    }
                }
                return this;
            }

            public GameBarInfo.Builder setSubscriptionInfo(PbSubscriptionInfo.SubscriptionInfo.Builder builderForValue) {
                // Builds the nested message right away, so later changes to builderForValue do not
                // reach this builder.
                subscriptionInfo_ = builderForValue.build();
                bitField0_ |= 4;
                return this;
            }

            @Override
            public GameBarInfo.Builder clone() {
                // Snapshots the current state into a message and merges it into a fresh builder.
                // On the fresh builder bit 4 is clear, so the nested message is shared by
                // reference rather than merged.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameBarInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GameBarInfo unfinished = null;
                GameBarInfo parsed;
                try {
                    try {
                        parsed = GameBarInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Holds whatever was parsed before the failure.
                        unfinished = (GameBarInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        // Fields read before the error are merged into this builder, and then the
                        // exception is rethrown to the caller.
                        mergeFrom(unfinished);
                    }
                    throw e;
                }
                // A successful parse is merged with the same presence rules as any other message.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by GameBarInfo and its Builder, so callers can read fields from either
     * without building first.
     */
    public interface GameBarInfoOrBuilder extends MessageLiteOrBuilder {

        /**
         * Returns 0 when the field is absent; hasLinkType tells an absent field from an explicit
         * 0.
         */
        int getLinkType();

        /**
         * Returns the empty string when absent; hasLinkUrl tells the two cases apart.
         */
        String getLinkUrl();

        ByteString getLinkUrlBytes();

        /**
         * Returns the SubscriptionInfo default instance when absent; hasSubscriptionInfo tells
         * that apart from an explicitly set empty message.
         */
        PbSubscriptionInfo.SubscriptionInfo getSubscriptionInfo();

        boolean hasLinkType();

        boolean hasLinkUrl();

        boolean hasSubscriptionInfo();
    }
}
