/*
 * Defines a protobuf-lite message that bundles an embedded pit config (field 1), embedded pit data
 * (field 2), a string resource identifier (field 3) and an int32 resource type (field 4), together
 * with its parser and builder. Each field's presence is a bit in bitField0_ (0x1, 0x2, 0x4 and 0x8
 * in field order), and the has* methods, writeTo, getSerializedSize and the builder's merge all
 * decide by these bits. The identifier is held as an Object so it can be either a String or the
 * raw ByteString read from the wire, converting lazily on access. Messages come either from
 * PARSER, through the stream constructor, or from the builder's buildPartial, which copies values
 * and bits into a new instance.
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

public final class PbOperationPitResource {
    private PbOperationPitResource() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface OperationPitResourceOrBuilder extends MessageLiteOrBuilder {
        boolean hasConfig();

        PbOperationPitConfig.OperationPitConfig getConfig();

        boolean hasData();

        PbOperationPitData.OperationPitData getData();

        boolean hasResourceIdentify();

        String getResourceIdentify();

        ByteString getResourceIdentifyBytes();

        boolean hasResourceType();

        int getResourceType();
    }

    public static final class OperationPitResource extends GeneratedMessageLite implements OperationPitResourceOrBuilder {
        private static final OperationPitResource defaultInstance;
        public static Parser<OperationPitResource> PARSER = new AbstractParser<OperationPitResource>() {
            @Override
            public OperationPitResource parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OperationPitResource(input, extensionRegistry);
            }
        };

        public static final int CONFIG_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;
        public static final int RESOURCEIDENTIFY_FIELD_NUMBER = 3;
        public static final int RESOURCETYPE_FIELD_NUMBER = 4;
        /**
         * Presence bits: 0x1 config, 0x2 data, 0x4 resource identifier, 0x8 resource type; a field
         * with a clear bit reads as its default and is neither sized nor written.
         */
        private int bitField0_;
        private PbOperationPitConfig.OperationPitConfig config_;
        private PbOperationPitData.OperationPitData data_;
        /**
         * Holds either a String or a ByteString: parsing stores raw bytes, and each getter swaps
         * in the other form after converting, so both getters have to handle both types.
         */
        private Object resourceIdentify_;
        private int resourceType_;
        private byte memoizedIsInitialized = -1;
        /**
         * Cached wire size, -1 until first computed; writeTo relies on it being filled before
         * writing.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The shared default instance receives its defaults from initFields, so its nested
            // getters return default messages rather than null.
            defaultInstance = new OperationPitResource(true);
            defaultInstance.initFields();
        }

        private OperationPitResource(Builder builder) {
            super(builder);
        }

        private OperationPitResource(boolean noInit) {
        }

        public static OperationPitResource getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OperationPitResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            // Nested messages start as their default instances, so getConfig and getData never
            // return null.
            config_ = PbOperationPitConfig.OperationPitConfig.getDefaultInstance();
            data_ = PbOperationPitData.OperationPitData.getDefaultInstance();
            // Empty-string default; a read of field 3 replaces it with the raw ByteString.
            resourceIdentify_ = "";
            resourceType_ = 0;
        }

        private OperationPitResource(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of input and stops the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                        case 10: {
                            PbOperationPitConfig.OperationPitConfig.Builder subBuilder = null;
                            // A second config on the wire is merged into the first rather than
                            // replacing it; toBuilder captures the earlier value before
                            // readMessage overwrites config_.
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = config_.toBuilder();
                            }
                            config_ = input.readMessage(PbOperationPitConfig.OperationPitConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(config_);
                                config_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after the check, so the first occurrence is
                            // stored directly without a merge.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Field 2 (tag 18, 2 << 3 | 2) gets the same merge-on-repeat handling
                            // as the config.
                            PbOperationPitData.OperationPitData.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = data_.toBuilder();
                            }
                            data_ = input.readMessage(PbOperationPitData.OperationPitData.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(data_);
                                data_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3, length-delimited (3 << 3 | 2); the bytes are kept
                        // undecoded, and UTF-8 decoding is deferred to getResourceIdentify.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            resourceIdentify_ = input.readBytes();
                            break;
                        }
                        // Tag 32 is field 4 as a varint (4 << 3 | 0); later occurrences overwrite
                        // earlier ones.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            resourceType_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unrecognized tags are skipped; a false return ends parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partial message lets the builder merge what was parsed before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // I/O failures are rewrapped as InvalidProtocolBufferException with the same
                // partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<OperationPitResource> getParserForType() {
            return PARSER;
        }

        public boolean hasConfig() {
            // Reflects the wire or builder state, not the value: an empty config that was present
            // still reports true.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public PbOperationPitConfig.OperationPitConfig getConfig() {
            return config_;
        }

        public boolean hasData() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public PbOperationPitData.OperationPitData getData() {
            return data_;
        }

        public boolean hasResourceIdentify() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Decodes stored bytes as UTF-8 on demand and caches the String only when the bytes are
         * valid UTF-8. Invalid input therefore keeps its original bytes for
         * getResourceIdentifyBytes and re-serialization, but every call decodes it again.
         */
        public String getResourceIdentify() {
            Object ref = resourceIdentify_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                resourceIdentify_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String to UTF-8 once and caches the ByteString, so writeTo and
         * getSerializedSize, which both call this, share one encoding; for example, "ab" becomes a
         * 2-byte ByteString.
         */
        public ByteString getResourceIdentifyBytes() {
            Object ref = resourceIdentify_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                resourceIdentify_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasResourceType() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getResourceType() {
            return resourceType_;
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
            // Fills the size caches before writing so nested length prefixes come from memoized
            // values.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, config_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, data_);
            }
            // Written through getResourceIdentifyBytes, so a String value is encoded as UTF-8 and
            // an undecoded ByteString is written back byte for byte.
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getResourceIdentifyBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(4, resourceType_);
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
                size += CodedOutputStream.computeMessageSize(1, config_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(2, data_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                // A tag byte, a varint length and the UTF-8 bytes: "ab" gives 1 + 1 + 2 = 4.
                size += CodedOutputStream.computeBytesSize(3, getResourceIdentifyBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                // A non-negative type under 128 costs 2 bytes (tag plus 1 varint byte); a negative
                // one costs 11 because of sign extension.
                size += CodedOutputStream.computeInt32Size(4, resourceType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static OperationPitResource parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationPitResource parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationPitResource parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationPitResource parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(OperationPitResource prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OperationPitResource, Builder> implements OperationPitResourceOrBuilder {
            /**
             * Same bit layout as the message's bitField0_, so buildPartial copies presence
             * directly.
             */
            private int bitField0_;
            private PbOperationPitConfig.OperationPitConfig config_ = PbOperationPitConfig.OperationPitConfig.getDefaultInstance();
            private PbOperationPitData.OperationPitData data_ = PbOperationPitData.OperationPitData.getDefaultInstance();
            /**
             * Like the message field, holds a String or a ByteString: setResourceIdentify stores a
             * String and setResourceIdentifyBytes stores a ByteString.
             */
            private Object resourceIdentify_ = "";
            private int resourceType_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                config_ = PbOperationPitConfig.OperationPitConfig.getDefaultInstance();
                data_ = PbOperationPitData.OperationPitData.getDefaultInstance();
                resourceIdentify_ = "";
                resourceType_ = 0;
                // Resetting the bits keeps the restored defaults from being reported present or
                // serialized.
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a partial build followed by a merge into a fresh builder.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public OperationPitResource getDefaultInstanceForType() {
                return OperationPitResource.getDefaultInstance();
            }

            @Override
            public OperationPitResource build() {
                // The message's isInitialized always returns true, so build never throws here.
                OperationPitResource result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public OperationPitResource buildPartial() {
                // Every value is copied regardless of its bit; the translated bits alone decide
                // what the result treats as present.
                OperationPitResource result = new OperationPitResource(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.config_ = config_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.data_ = data_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                // The String or ByteString object is passed to the result as is, without
                // conversion.
                result.resourceIdentify_ = resourceIdentify_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.resourceType_ = resourceType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(OperationPitResource other) {
                // Identity shortcut for the default instance, which has no fields present.
                if (other == OperationPitResource.getDefaultInstance()) {
                    return this;
                }
                // Nested messages are merged into any existing non-default value, while the
                // identifier and the resource type overwrite.
                if (other.hasConfig()) {
                    mergeConfig(other.getConfig());
                }
                if (other.hasData()) {
                    mergeData(other.getData());
                }
                if (other.hasResourceIdentify()) {
                    // Copies the stored object directly, String or ByteString, so the merge does
                    // no UTF-8 conversion.
                    bitField0_ |= 0x00000004;
                    resourceIdentify_ = other.resourceIdentify_;
                }
                if (other.hasResourceType()) {
                    setResourceType(other.getResourceType());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OperationPitResource parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partially parsed message is merged in the finally block, then the
                    // exception is rethrown.
                    parsedMessage = (OperationPitResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasConfig() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public PbOperationPitConfig.OperationPitConfig getConfig() {
                return config_;
            }

            public Builder setConfig(PbOperationPitConfig.OperationPitConfig value) {
                // Null is rejected; clearConfig is the way to reset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                config_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setConfig(PbOperationPitConfig.OperationPitConfig.Builder builderForValue) {
                // Goes through build(), so the nested builder's initialization check runs before
                // storing.
                config_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeConfig(PbOperationPitConfig.OperationPitConfig value) {
                // Merges only when a non-default config is already present; otherwise value is
                // taken as is. On a fresh builder mergeConfig(x) simply stores x, while on a
                // builder holding a populated config it combines both, with x's present fields
                // winning.
                if ((bitField0_ & 0x00000001) == 0x00000001 && config_ != PbOperationPitConfig.OperationPitConfig.getDefaultInstance()) {
                    config_ = PbOperationPitConfig.OperationPitConfig.newBuilder(config_).mergeFrom(value).buildPartial();
                } else {
                    config_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearConfig() {
                // Restores the shared default and clears bit 0x1, so the built message omits field
                // 1.
                config_ = PbOperationPitConfig.OperationPitConfig.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasData() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public PbOperationPitData.OperationPitData getData() {
                return data_;
            }

            public Builder setData(PbOperationPitData.OperationPitData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setData(PbOperationPitData.OperationPitData.Builder builderForValue) {
                data_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeData(PbOperationPitData.OperationPitData value) {
                // Same rule as mergeConfig: merge into a present non-default value, otherwise
                // replace.
                if ((bitField0_ & 0x00000002) == 0x00000002 && data_ != PbOperationPitData.OperationPitData.getDefaultInstance()) {
                    data_ = PbOperationPitData.OperationPitData.newBuilder(data_).mergeFrom(value).buildPartial();
                } else {
                    data_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearData() {
                data_ = PbOperationPitData.OperationPitData.getDefaultInstance();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasResourceIdentify() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getResourceIdentify() {
                Object ref = resourceIdentify_;
                // The decoded String replaces the stored ByteString without a UTF-8 validity
                // check, so later getResourceIdentifyBytes calls encode that String.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceIdentify_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getResourceIdentifyBytes() {
                Object ref = resourceIdentify_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    resourceIdentify_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores raw bytes without validating them as UTF-8; they reach the built message as a
             * ByteString.
             */
            public Builder setResourceIdentifyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                resourceIdentify_ = value;
                return this;
            }

            /**
             * Null is rejected; clearResourceIdentify resets the field to the empty default.
             */
            public Builder setResourceIdentify(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                resourceIdentify_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearResourceIdentify() {
                // Resets to "" and clears bit 0x4, so hasResourceIdentify turns false even though
                // getResourceIdentify returns "" in both cases.
                resourceIdentify_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasResourceType() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public int getResourceType() {
                return resourceType_;
            }

            public Builder setResourceType(int value) {
                // Any int, including 0, sets the presence bit, so an explicit 0 is still written
                // as field 4.
                resourceType_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearResourceType() {
                // Clearing the bit, not just zeroing the value, is what drops field 4 from the
                // built message's output.
                resourceType_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }
        }
    }
}
