/*
 * A protocol-buffer-lite message with four optional fields: an int32 link type (field 1), a link
 * URL string (field 2), a nested subscription-info message (field 3) and an int32 type (field 4).
 * Instances come either from PARSER, which runs the stream-reading constructor, or from a Builder
 * whose buildPartial copies its values into a new message through the static assign helpers. One
 * bit of bitField0_ records the presence of each field, and serialization writes only the fields
 * whose bit is set. The link URL is stored as either a String or a ByteString and is converted
 * lazily between the two forms.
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

/**
 * Serves only as a namespace for the message, its builder and the shared read interface.
 */
public final class PbBarInfo {
    private PbBarInfo() {
    }

    /**
     * The message declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
        // do nothing
    }

    public static final class BarInfo extends GeneratedMessageLite implements BarInfoOrBuilder {
        /**
         * The field numbers 1 and 2 are also used as the presence masks for their fields, because
         * their values match bits 1 and 2. Fields 3 and 4 use the literal masks 4 and 8.
         */
        public static final int LINKTYPE_FIELD_NUMBER = 1;
        public static final int LINKURL_FIELD_NUMBER = 2;
        public static final int SUBSCRIPTIONINFO_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 4;
        /**
         * parsePartialFrom builds a message straight from the stream through the constructor; the
         * inherited parseFrom variants route through it.
         */
        public static Parser<BarInfo> PARSER = new AbstractParser<BarInfo>() {
            public BarInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BarInfo(input, extensionRegistryLite, null);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * This instance is created with the no-init constructor, so its fields stay null or zero
         * until the static block below fills them.
         */
        private static final PbBarInfo.BarInfo defaultInstance = new PbBarInfo.BarInfo(true);
        /**
         * Presence bits: 1 link type, 2 link URL, 4 subscription info, 8 type. Getters return the
         * stored value whether or not the bit is set.
         */
        private int bitField0_;
        private int linkType_;
        /**
         * Holds either a String or a ByteString; the getters below swap it to whichever form was
         * last asked for.
         */
        private Object linkUrl_;
        private PbSubscriptionInfo.SubscriptionInfo subscriptionInfo_;
        private int type_;
        /**
         * -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet. The assign helpers do not reset it, so they
         * must only run before the first size computation, as they do in buildPartial.
         */
        private int memoizedSerializedSize = -1;

        static {
            // This must run after defaultInstance is assigned above. Without it, getLinkUrl on the
            // default instance would fail on a null reference, and clearLinkUrl depends on that
            // call returning "".
            defaultInstance.initFields();
        }

        /**
         * The second argument is ignored; buildPartial passes null.
         */
        public BarInfo(GeneratedMessageLite.Builder builder, ProtoResponseX unused) {
            this(builder);
        }

        private BarInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private BarInfo(boolean noInit) {
        }

        /**
         * The third argument is ignored; PARSER passes null.
         */
        public BarInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoResponseX unused) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        private BarInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults are set first so that any field missing from the input reads as 0, "" or
            // the default subscription.
            initFields();

            boolean done = false;
            try {
                while (!done) {
                    // A tag is (field number << 3) | wire type. Tag 0 means the end of the input.
                    int tag = input.readTag();
                    switch (tag) {

                        case 0:
                            done = true;
                            break;
                        default:
                            // Tags not listed here are handed to the base class. A false result
                            // ends the loop.
                            if (!parseUnknownField(input, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            // Tag 8 = field 1 << 3 | 0 (varint).
                            this.bitField0_ = (this.bitField0_ | 1);
                            this.linkType_ = input.readInt32();
                            break;
                        case 18:
                            // Tag 18 = field 2 << 3 | 2 (length-delimited). The raw bytes are
                            // kept, and UTF-8 decoding is deferred to getLinkUrl.
                            this.bitField0_ = (this.bitField0_ | 2);
                            this.linkUrl_ = input.readBytes();
                            break;
                        // Tag 26 = field 3, length-delimited. If the field appears more than once,
                        // each later copy is merged onto the earlier one rather than replacing it.
                        case 26:
                            PbSubscriptionInfo.SubscriptionInfo.Builder builder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                builder = this.subscriptionInfo_.toBuilder();
                            }
                            this.subscriptionInfo_ = input.readMessage(PbSubscriptionInfo.SubscriptionInfo.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.subscriptionInfo_);
                                this.subscriptionInfo_ = builder.buildPartial();
                            }
                            this.bitField0_ = (this.bitField0_ | 4);
                            break;
                        // Tag 32 = field 4 << 3 | 0 (varint).
                        case 32:
                            this.bitField0_ = (this.bitField0_ | 8);
                            this.type_ = input.readInt32();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception so that Builder.mergeFrom
                // can still keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as the protobuf exception type, again carrying
                // the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing finished or threw.
                makeExtensionsImmutable();
            }
        }

        // Direct field access used by the builder.
        public static Object rawLinkUrl(BarInfo info) {
            // Returns the stored form as it is, String or ByteString, so merging copies it without
            // any UTF-8 work.
            return info.linkUrl_;
        }

        public static void assignBitField0(BarInfo info, int bitField0) {
            info.bitField0_ = bitField0;
        }

        public static void assignLinkType(BarInfo info, int linkType) {
            info.linkType_ = linkType;
        }

        public static void assignLinkUrl(BarInfo info, Object linkUrl) {
            info.linkUrl_ = linkUrl;
        }

        public static void assignSubscriptionInfo(BarInfo info, PbSubscriptionInfo.SubscriptionInfo subscriptionInfo) {
            info.subscriptionInfo_ = subscriptionInfo;
        }

        public static void assignType(BarInfo info, int type) {
            info.type_ = type;
        }

        public static BarInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static BarInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BarInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BarInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BarInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BarInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BarInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static BarInfo parseFrom(CodedInputStream in) throws IOException {
            return PARSER.parseFrom(in);
        }

        public static BarInfo parseFrom(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(in, extensionRegistry);
        }

        public static BarInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static BarInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        private void initFields() {
            this.linkType_ = 0;
            // The empty string is the default URL; the has-bit stays clear.
            this.linkUrl_ = "";
            this.subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
            this.type_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static Builder newBuilder(BarInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public BarInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getLinkType() {
            return this.linkType_;
        }

        /**
         * Decodes stored bytes as UTF-8. It caches the String only when the bytes are valid UTF-8;
         * otherwise the original bytes are kept for exact re-serialization, and every call decodes
         * them again.
         */
        public String getLinkUrl() {
            Object ref = this.linkUrl_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.linkUrl_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String to UTF-8 and caches the bytes, so repeated serialization reuses
         * them. A later getLinkUrl call may swap the field back to a String.
         */
        public ByteString getLinkUrlBytes() {
            Object ref = this.linkUrl_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.linkUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Parser<BarInfo> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            // The cached result is returned on every call after the first.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & LINKTYPE_FIELD_NUMBER) == LINKTYPE_FIELD_NUMBER) {
                // Example: linkType 5 takes 1 tag byte + 1 varint byte = 2 bytes. A negative value
                // is sign-extended to a 10-byte varint, so -1 takes 11 bytes.
                size += CodedOutputStream.computeInt32Size(LINKTYPE_FIELD_NUMBER, this.linkType_);
            }
            if ((this.bitField0_ & LINKURL_FIELD_NUMBER) == LINKURL_FIELD_NUMBER) {
                // The URL is sized from its UTF-8 bytes, which also caches the ByteString form for
                // writeTo.
                size += CodedOutputStream.computeBytesSize(LINKURL_FIELD_NUMBER, getLinkUrlBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                // Includes the nested message's own size plus its tag and length prefix.
                size += CodedOutputStream.computeMessageSize(SUBSCRIPTIONINFO_FIELD_NUMBER, this.subscriptionInfo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(TYPE_FIELD_NUMBER, this.type_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public PbSubscriptionInfo.SubscriptionInfo getSubscriptionInfo() {
            return this.subscriptionInfo_;
        }

        public int getType() {
            return this.type_;
        }

        public boolean hasLinkType() {
            return (this.bitField0_ & LINKTYPE_FIELD_NUMBER) == LINKTYPE_FIELD_NUMBER;
        }

        public boolean hasLinkUrl() {
            return (this.bitField0_ & LINKURL_FIELD_NUMBER) == LINKURL_FIELD_NUMBER;
        }

        public boolean hasSubscriptionInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasType() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean isInitialized() {
            // The message has no required fields, so the check always succeeds and memoizes 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before any bytes are written. Fields are then written in
            // ascending field-number order, each only if its presence bit is set.
            getSerializedSize();
            if ((this.bitField0_ & LINKTYPE_FIELD_NUMBER) == LINKTYPE_FIELD_NUMBER) {
                output.writeInt32(LINKTYPE_FIELD_NUMBER, this.linkType_);
            }
            if ((this.bitField0_ & LINKURL_FIELD_NUMBER) == LINKURL_FIELD_NUMBER) {
                output.writeBytes(LINKURL_FIELD_NUMBER, getLinkUrlBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(SUBSCRIPTIONINFO_FIELD_NUMBER, this.subscriptionInfo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(TYPE_FIELD_NUMBER, this.type_);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbBarInfo.BarInfo, PbBarInfo.BarInfo.Builder> implements PbBarInfo.BarInfoOrBuilder {
            /**
             * Uses the same presence-bit layout as the message. Values whose bit is clear hold the
             * defaults.
             */
            private int bitField0_;
            private int linkType_;
            private Object linkUrl_ = "";
            private PbSubscriptionInfo.SubscriptionInfo subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
            private int type_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Each mask clears one presence bit: FE clears bit 1, FD bit 2, FB bit 4 and F7 bit 8.
             * The matching value is reset to its default next to each mask.
             */
            public Builder clear() {
                super.clear();
                this.linkType_ = 0;
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFE);
                this.linkUrl_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD);
                this.subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFB);
                this.type_ = 0;
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFF7);
                return this;
            }

            public Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a fresh
                // builder, which copies only the fields whose bit is set.
                return create().mergeFrom(buildPartial());
            }

            public Builder clearLinkType() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFE);
                this.linkType_ = 0;
                return this;
            }

            public Builder clearLinkUrl() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD);
                // Takes "" from the default instance's initialized URL.
                this.linkUrl_ = PbBarInfo.BarInfo.getDefaultInstance().getLinkUrl();
                return this;
            }

            public Builder clearSubscriptionInfo() {
                this.subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFB);
                return this;
            }

            public Builder clearType() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFF7);
                this.type_ = 0;
                return this;
            }

            public PbBarInfo.BarInfo getDefaultInstanceForType() {
                return PbBarInfo.BarInfo.getDefaultInstance();
            }

            public int getLinkType() {
                return this.linkType_;
            }

            public String getLinkUrl() {
                Object ref = this.linkUrl_;
                // Unlike the message getter, this caches the decoded String whether or not the
                // bytes were valid UTF-8.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.linkUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLinkUrlBytes() {
                Object ref = this.linkUrl_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.linkUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public PbSubscriptionInfo.SubscriptionInfo getSubscriptionInfo() {
                return this.subscriptionInfo_;
            }

            public int getType() {
                return this.type_;
            }

            public boolean hasLinkType() {
                return (this.bitField0_ & LINKTYPE_FIELD_NUMBER) == LINKTYPE_FIELD_NUMBER;
            }

            public boolean hasLinkUrl() {
                return (this.bitField0_ & LINKURL_FIELD_NUMBER) == LINKURL_FIELD_NUMBER;
            }

            public boolean hasSubscriptionInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasType() {
                return (this.bitField0_ & 8) == 8;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, the finally block still merges the unfinished message before the
             * exception propagates, so fields read before the error stay in the builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbBarInfo.BarInfo parsedMessage = null;
                try {
                    parsedMessage = PbBarInfo.BarInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbBarInfo.BarInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(PbBarInfo.BarInfo other) {
                // An identity check against the shared default instance skips the merge, since
                // nothing in it is present.
                if (other == PbBarInfo.BarInfo.getDefaultInstance()) {
                    return this;
                }
                // Scalars and the URL from other overwrite this builder's values. Only the nested
                // message is merged field by field.
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    this.bitField0_ |= PbBarInfo.BarInfo.LINKURL_FIELD_NUMBER;
                    this.linkUrl_ = PbBarInfo.BarInfo.rawLinkUrl(other);
                }
                if (other.hasSubscriptionInfo()) {
                    mergeSubscriptionInfo(other.getSubscriptionInfo());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                return this;
            }

            public Builder mergeSubscriptionInfo(PbSubscriptionInfo.SubscriptionInfo value) {
                // A field-wise merge happens only when a non-default subscription is already
                // present. Otherwise value simply replaces the current one. For example, a builder
                // that never set field 3 just takes value.
                if (((this.bitField0_ & 4) == 4) && (this.subscriptionInfo_ != PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance())) {
                    this.subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.newBuilder(this.subscriptionInfo_).mergeFrom(value).buildPartial();
                } else {
                    this.subscriptionInfo_ = value;
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setLinkType(int value) {
                this.bitField0_ |= PbBarInfo.BarInfo.LINKTYPE_FIELD_NUMBER;
                this.linkType_ = value;
                return this;
            }

            public Builder setLinkUrl(String value) {
                // A null is rejected here, so the URL field never holds null.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= PbBarInfo.BarInfo.LINKURL_FIELD_NUMBER;
                this.linkUrl_ = value;
                return this;
            }

            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= PbBarInfo.BarInfo.LINKURL_FIELD_NUMBER;
                this.linkUrl_ = value;
                return this;
            }

            public Builder setSubscriptionInfo(PbSubscriptionInfo.SubscriptionInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.subscriptionInfo_ = value;
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setSubscriptionInfo(PbSubscriptionInfo.SubscriptionInfo.Builder builderForValue) {
                // Calls build on the given builder, so any check that build performs applies
                // before the bit is set.
                this.subscriptionInfo_ = builderForValue.build();
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setType(int value) {
                this.bitField0_ |= 8;
                this.type_ = value;
                return this;
            }

            public PbBarInfo.BarInfo build() {
                PbBarInfo.BarInfo result = buildPartial();
                // The message's isInitialized always returns true, so this exception is never
                // reached with the current fields.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PbBarInfo.BarInfo buildPartial() {
                // Creates an empty message through the builder constructor; the values are filled
                // in below.
                PbBarInfo.BarInfo result = new PbBarInfo.BarInfo(this, null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Only the four known bits are carried into the new mask, one field at a time.
                if ((from_bitField0_ & PbBarInfo.BarInfo.LINKTYPE_FIELD_NUMBER) == PbBarInfo.BarInfo.LINKTYPE_FIELD_NUMBER) {
                    to_bitField0_ |= PbBarInfo.BarInfo.LINKTYPE_FIELD_NUMBER;
                }
                // Values are copied even when their bit is clear, in which case they are the
                // defaults. The URL and subscription references are shared with the builder.
                PbBarInfo.BarInfo.assignLinkType(result, this.linkType_);
                if ((from_bitField0_ & PbBarInfo.BarInfo.LINKURL_FIELD_NUMBER) == PbBarInfo.BarInfo.LINKURL_FIELD_NUMBER) {
                    to_bitField0_ |= PbBarInfo.BarInfo.LINKURL_FIELD_NUMBER;
                }
                PbBarInfo.BarInfo.assignLinkUrl(result, this.linkUrl_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                PbBarInfo.BarInfo.assignSubscriptionInfo(result, this.subscriptionInfo_);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                PbBarInfo.BarInfo.assignType(result, this.type_);
                // The mask is assigned last, after all values are in place.
                PbBarInfo.BarInfo.assignBitField0(result, to_bitField0_);
                return result;
            }
        }
    }

    /**
     * Lets callers read fields and presence from either a built message or a Builder through one
     * type.
     */
    public interface BarInfoOrBuilder extends MessageLiteOrBuilder {
        int getLinkType();

        String getLinkUrl();

        ByteString getLinkUrlBytes();

        PbSubscriptionInfo.SubscriptionInfo getSubscriptionInfo();

        int getType();

        boolean hasLinkType();

        boolean hasLinkUrl();

        boolean hasSubscriptionInfo();

        boolean hasType();
    }
}
