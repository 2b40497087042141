/*
 * Holds a protobuf-lite message with a head image URL, a 64-bit id, a 32-bit link type and a link
 * URL, along with its wire parser and a mutable Builder. Parsing goes from the static parseFrom
 * methods through PARSER into a private stream constructor, which reads tagged fields and sets one
 * presence bit per field in bitField0_. A Builder gathers values and presence bits, and
 * buildPartial copies them into a new message. The two string fields are kept as Object, holding
 * either a String or a ByteString, and each getter converts lazily and caches the result.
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
import java.util.List;

public final class PbHeadDiagramConfig {
    private PbHeadDiagramConfig() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can read fields from
     * either; each has* method reports the field's presence bit, not whether the value differs
     * from its default.
     */
    public interface HeadDiagramConfigOrBuilder extends MessageLiteOrBuilder {
        boolean hasHeadImageUrl();

        String getHeadImageUrl();

        ByteString getHeadImageUrlBytes();

        boolean hasId();

        long getId();

        boolean hasLinkType();

        int getLinkType();

        boolean hasLinkUrl();

        String getLinkUrl();

        ByteString getLinkUrlBytes();
    }

    public static final class HeadDiagramConfig extends GeneratedMessageLite implements HeadDiagramConfigOrBuilder {
        private static final HeadDiagramConfig defaultInstance;
        /**
         * Each parse entry point goes through this parser, which hands the stream to the private
         * constructor below; the result may be partly filled when parsing fails.
         */
        public static Parser<HeadDiagramConfig> PARSER = new AbstractParser<HeadDiagramConfig>() {
            @Override
            public HeadDiagramConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HeadDiagramConfig(input, extensionRegistry);
            }
        };

        /**
         * A field number combined with its wire type gives the tag the parser switches on: (number
         * << 3) | wireType, so field 1 as length-delimited is 10 and field 2 as varint is 16.
         */
        public static final int HEADIMAGEURL_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int LINKTYPE_FIELD_NUMBER = 3;
        public static final int LINKURL_FIELD_NUMBER = 4;
        /**
         * Bit 0x1 marks headImageUrl, 0x2 id, 0x4 linkType and 0x8 linkUrl as present; writeTo and
         * getSerializedSize only emit fields whose bit is set.
         */
        private int bitField0_;
        /**
         * Holds a String or a ByteString, depending on which representation was last requested or
         * parsed.
         */
        private Object headImageUrl_;
        private long id_;
        private int linkType_;
        private Object linkUrl_;
        /**
         * -1 means not yet computed; 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed; later calls reuse the cached value, which stays
         * valid because fields are only assigned during construction or buildPartial.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Built through the no-init constructor and then initFields, so the shared default has
            // empty strings, zero numbers and no presence bits set.
            defaultInstance = new HeadDiagramConfig(true);
            defaultInstance.initFields();
        }

        private HeadDiagramConfig(Builder builder) {
            super(builder);
        }

        private HeadDiagramConfig(boolean noInit) {
        }

        public static HeadDiagramConfig getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public HeadDiagramConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            headImageUrl_ = "";
            id_ = 0L;
            linkType_ = 0;
            linkUrl_ = "";
        }

        /**
         * Reads tags until the stream ends (tag 0) or parseUnknownField returns false. A repeated
         * field number overwrites the earlier value, so the last occurrence wins.
         */
        private HeadDiagramConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited; the raw bytes are stored and only
                        // decoded to a String when getHeadImageUrl is called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            headImageUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 16 is field 2 as a varint; tags 24 and 34 below follow the same rule
                        // for fields 3 and 4.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            id_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            linkType_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            linkUrl_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Tags not matched above, including known field numbers arriving with
                            // a different wire type, go to parseUnknownField instead of being
                            // stored in a field.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom recover the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message ends up with
                // immutable extensions.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<HeadDiagramConfig> getParserForType() {
            return PARSER;
        }

        public boolean hasHeadImageUrl() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes the stored bytes on first use, but caches the String only when the bytes are
         * valid UTF-8, so invalid input keeps its original bytes for getHeadImageUrlBytes and
         * writeTo.
         */
        public String getHeadImageUrl() {
            Object ref = headImageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                headImageUrl_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String to UTF-8 once and keeps the ByteString, so repeated
         * serialization does not re-encode.
         */
        public ByteString getHeadImageUrlBytes() {
            Object ref = headImageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                headImageUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public long getId() {
            return id_;
        }

        public boolean hasLinkType() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getLinkType() {
            return linkType_;
        }

        public boolean hasLinkUrl() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getLinkUrl() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                linkUrl_ = s;
            }
            return s;
        }

        public ByteString getLinkUrlBytes() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                linkUrl_ = b;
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing; fields are then written in field-number order,
            // skipping any whose presence bit is clear.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getHeadImageUrlBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt64(2, id_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, linkType_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getLinkUrlBytes());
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
                size += CodedOutputStream.computeBytesSize(1, getHeadImageUrlBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt64Size(2, id_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(3, linkType_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getLinkUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static HeadDiagramConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HeadDiagramConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HeadDiagramConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static HeadDiagramConfig parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Starts from an empty builder and copies only the fields present in prototype.
         */
        public static Builder newBuilder(HeadDiagramConfig prototype) {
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
         * Mutable counterpart of the message, with its own presence bits; values start at the same
         * defaults the message uses, and no has* method reports true until a setter or merge runs.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<HeadDiagramConfig, Builder> implements HeadDiagramConfigOrBuilder {
            private int bitField0_;
            private Object headImageUrl_ = "";
            private long id_ = 0L;
            private int linkType_ = 0;
            private Object linkUrl_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Clearing bitField0_ along with the values makes every has* method false again,
                // so a reused builder emits no stale fields.
                super.clear();
                headImageUrl_ = "";
                id_ = 0L;
                linkType_ = 0;
                linkUrl_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a fresh
                // builder, so later changes to either builder do not affect the other.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public HeadDiagramConfig getDefaultInstanceForType() {
                return HeadDiagramConfig.getDefaultInstance();
            }

            @Override
            public HeadDiagramConfig build() {
                // Because isInitialized on the message always returns true, this never throws and
                // returns the same result as buildPartial.
                HeadDiagramConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value, present or not, but sets a presence bit in the result only for
             * fields set on the builder; unset fields therefore carry their defaults with has*
             * false. String fields pass over the builder's current String or ByteString object as
             * is.
             */
            public HeadDiagramConfig buildPartial() {
                HeadDiagramConfig result = new HeadDiagramConfig(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.headImageUrl_ = headImageUrl_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.id_ = id_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.linkType_ = linkType_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.linkUrl_ = linkUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(HeadDiagramConfig other) {
                // The default instance has no presence bits, so merging it would change nothing;
                // returning early skips the checks.
                if (other == HeadDiagramConfig.getDefaultInstance()) {
                    return this;
                }
                // Copies the raw String-or-ByteString object instead of calling the getter, which
                // avoids decoding; only present fields overwrite, so absent ones in other keep
                // this builder's values.
                if (other.hasHeadImageUrl()) {
                    bitField0_ |= 0x00000001;
                    headImageUrl_ = other.headImageUrl_;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000008;
                    linkUrl_ = other.linkUrl_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // If parsing fails, the finally block still merges the partial message taken from
                // the exception before the exception is rethrown, so the builder keeps every field
                // read before the error.
                HeadDiagramConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HeadDiagramConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHeadImageUrl() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this always replaces stored bytes with the decoded
             * String, even when the bytes are not valid UTF-8.
             */
            public String getHeadImageUrl() {
                Object ref = headImageUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    headImageUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getHeadImageUrlBytes() {
                Object ref = headImageUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    headImageUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Rejects null with NullPointerException before touching state, so a failed call
             * leaves both the value and the presence bit unchanged.
             */
            public Builder setHeadImageUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                headImageUrl_ = value;
                return this;
            }

            public Builder setHeadImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                headImageUrl_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the empty default and clears bit 0x1, so writeTo omits field 1 entirely
             * rather than writing an empty string.
             */
            public Builder clearHeadImageUrl() {
                headImageUrl_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public long getId() {
                return id_;
            }

            /**
             * Setting 0 still marks the field present, so it is serialized and hasId reports true,
             * unlike a builder where setId was never called.
             */
            public Builder setId(long value) {
                id_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets to 0 and clears bit 0x2, so getId and hasId match a fresh builder.
             */
            public Builder clearId() {
                id_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasLinkType() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getLinkType() {
                return linkType_;
            }

            /**
             * Any int is accepted, including negatives, which serialize as 10-byte varints.
             */
            public Builder setLinkType(int value) {
                linkType_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearLinkType() {
                linkType_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasLinkUrl() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            /**
             * Same lazy decode-and-cache as getHeadImageUrl, with the same unconditional
             * replacement of stored bytes.
             */
            public String getLinkUrl() {
                Object ref = linkUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    linkUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLinkUrlBytes() {
                Object ref = linkUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    linkUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                linkUrl_ = value;
                return this;
            }

            /**
             * Null throws NullPointerException; an empty string is accepted and marks the field
             * present, so it is written as a zero-length field 4.
             */
            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                linkUrl_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Clears bit 0x8 so writeTo and getSerializedSize skip field 4.
             */
            public Builder clearLinkUrl() {
                linkUrl_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }
        }
    }
}
