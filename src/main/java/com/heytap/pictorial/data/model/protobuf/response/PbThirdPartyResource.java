/*
 * Holds a message with two optional nested parts, a feeds search rank resource wrapper at field 1
 * and an operation resource at field 2, and reads and writes it in the protocol buffers wire
 * format through the lite runtime. Bytes come in through the static parseFrom methods, which hand
 * them to PARSER; PARSER in turn runs the private parsing constructor, which reads tagged fields
 * until the input ends. A Builder assembles values in the other direction and copies them into a
 * new message in buildPartial. In both the message and its Builder, bitField0_ records which
 * fields were set, bit 0x1 for field 1 and bit 0x2 for field 2, and presence checks, writeTo and
 * getSerializedSize consult only those bits.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PbThirdPartyResource {

    /**
     * Private so the outer class is never instantiated; it only groups the interface and message
     * class.
     */
    private PbThirdPartyResource() {
    }

    /**
     * Empty because no extensions are declared here; callers may still pass a registry to the
     * parse and merge methods that accept one.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by the immutable message and its Builder, so callers can query presence and
     * values the same way on either.
     */
    public interface ThirdPartyResourceOrBuilder extends
          MessageLiteOrBuilder {

        boolean hasFeedsSearchRankResourceWrapper();
        com.heytap.pictorial.data.model.protobuf.response.PbFeedsRankResource.FeedsRankResourceWrapper getFeedsSearchRankResourceWrapper();

        boolean hasOperationResource();
        com.heytap.pictorial.data.model.protobuf.response.PbOperationResource.OperationResource getOperationResource();
    }

    /**
     * Message values are written by initFields, the parsing constructor and the static setters
     * that buildPartial calls; callers otherwise only read them.
     */
    public static final class ThirdPartyResource extends
            GeneratedMessageLite implements ThirdPartyResourceOrBuilder {
        private ThirdPartyResource(GeneratedMessageLite.Builder builder) {
            // Used by buildPartial, which then fills the fields and presence bits through the
            // static setters.
            super(builder);
        }

        /**
         * Used only for the default instance in the static block, which calls initFields right
         * after; the flag itself is not read.
         */
        private ThirdPartyResource(boolean noInit) {
        }

        /**
         * Shared empty message with both presence bits clear; Builder.mergeFrom compares against
         * it by identity to skip work.
         */
        private static final ThirdPartyResource defaultInstance;
        public static ThirdPartyResource getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ThirdPartyResource getDefaultInstanceForType() {
            return defaultInstance;
        }
        /**
         * Presence bits: 0x1 means field 1 was set or read, 0x2 means field 2; no other bit is
         * ever set.
         */
        private int bitField0_;
        public static final int FEEDSSEARCHRANKRESOURCEWRAPPER_FIELD_NUMBER = 1;
        private PbFeedsRankResource.FeedsRankResourceWrapper feedsSearchRankResourceWrapper_;

        @Override
        public boolean hasFeedsSearchRankResourceWrapper() {
            // Presence comes from the bit, not from the value, so a field explicitly set to the
            // nested default instance still reports true.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public PbFeedsRankResource.FeedsRankResourceWrapper getFeedsSearchRankResourceWrapper() {
            // For a parsed message with field 1 absent this returns the nested default instance
            // placed by initFields, so check hasFeedsSearchRankResourceWrapper to tell absent from
            // empty.
            return feedsSearchRankResourceWrapper_;
        }

        public static final int OPERATIONRESOURCE_FIELD_NUMBER = 2;
        private PbOperationResource.OperationResource operationResource_;

        @Override
        public boolean hasOperationResource() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public PbOperationResource.OperationResource getOperationResource() {
            return operationResource_;
        }

        /**
         * Must run before parsing reads any tag, so an absent field holds a default instance
         * rather than null.
         */
        private void initFields() {
            feedsSearchRankResourceWrapper_ = PbFeedsRankResource.FeedsRankResourceWrapper.getDefaultInstance();
            operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();
        }
        /**
         * -1 means not yet computed, 0 means false and 1 means true; the cached answer assumes the
         * message is not changed after the first call.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only field 2 is checked: a set operation resource must itself report initialized,
            // while field 1 and an absent field 2 never make this false.
            if (hasOperationResource()) {
                if (!getOperationResource().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The returned size is ignored; the call fills memoizedSerializedSize before any bytes
            // are written.
            getSerializedSize();
            // Fields go out in field-number order and only when their presence bit is set, so an
            // unset field costs no bytes even though it holds a default instance.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, feedsSearchRankResourceWrapper_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, operationResource_);
            }
        }

        /**
         * -1 marks the size as not yet computed; any computed size is zero or more, so the
         * sentinel cannot collide.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each set field adds a one-byte tag, a varint length and the nested bytes; for
            // example a 5-byte nested message at field 1 adds 1 + 1 + 5 = 7, and a message with
            // neither bit set has size 0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, feedsSearchRankResourceWrapper_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, operationResource_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization is routed through the superclass replacement, which stands in for
            // this object in the stream.
            return super.writeReplace();
        }

        public static ThirdPartyResource parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // AbstractParser's parseFrom calls parsePartialFrom and then checks isInitialized, so
            // a set but uninitialized operation resource makes each parseFrom overload throw
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }
        public static ThirdPartyResource parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ThirdPartyResource parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ThirdPartyResource parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ThirdPartyResource parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ThirdPartyResource parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static ThirdPartyResource parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can follow one another in a single stream.
            return PARSER.parseDelimitedFrom(input);
        }
        public static ThirdPartyResource parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ThirdPartyResource parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ThirdPartyResource parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts with both bits clear and both fields at their nested default instances.
            return Builder.newBuilderInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ThirdPartyResource prototype) {
            // Copies only the fields whose bits are set in prototype, through Builder.mergeFrom.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart holding its own bitField0_ and field values; setters and merges set
         * a bit, clear methods drop it, and buildPartial copies both into a new message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThirdPartyResource, Builder>
                implements
                ThirdPartyResourceOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Creates a new builder instance.
             */
            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {

                return new Builder();
            }
            private void maybeForceBuilderInitialization() {
            }
            @Override
            public Builder clear() {
                // Resets each field to its nested default instance and clears its bit, so both has
                // methods report false afterwards.
                super.clear();
                feedsSearchRankResourceWrapper_ = PbFeedsRankResource.FeedsRankResourceWrapper.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            @Override
            public Builder clone() {
                // Round-trips through buildPartial and mergeFrom, so only fields with their bit
                // set are carried into the copy.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ThirdPartyResource getDefaultInstanceForType() {
                return ThirdPartyResource.getDefaultInstance();
            }

            @Override
            public ThirdPartyResource build() {
                ThirdPartyResource result = buildPartial();
                // Throws only when field 2 is set to an operation resource that reports
                // uninitialized; buildPartial skips this check.
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ThirdPartyResource buildPartial() {
                // Both field values are copied whatever their bits say, but only set bits reach
                // the result; for example a builder bitField0_ of 0x2 yields a result with 0x2,
                // where field 1 holds a value yet reads as absent.
                ThirdPartyResource result = new ThirdPartyResource(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                ThirdPartyResource.setFeedsSearchRankResourceWrapper2(result, feedsSearchRankResourceWrapper_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                ThirdPartyResource.setOperationResource3(result, operationResource_);
                ThirdPartyResource.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder mergeFrom(ThirdPartyResource other) {
                // Identity check against the shared empty message only; any other message with no
                // bits set also leaves this builder unchanged, after the two checks below.
                if (other == ThirdPartyResource.getDefaultInstance()) {
                    return this;
                }
                // Fields absent in other never overwrite or clear fields already set in this
                // builder.
                if (other.hasFeedsSearchRankResourceWrapper()) {
                    mergeFeedsSearchRankResourceWrapper(other.getFeedsSearchRankResourceWrapper());
                }
                if (other.hasOperationResource()) {
                    mergeOperationResource(other.getOperationResource());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, unlike the message version, because the builder keeps changing.
                if (hasOperationResource()) {
                    if (!getOperationResource().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Stays null if parsing fails without an unfinished message attached, in which
                // case nothing is merged.
                ThirdPartyResource parsedMessage = null;
                try {
                    // parsePartialFrom skips the initialization check, so an uninitialized
                    // operation resource can be merged here and is only rejected later by build.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly read message is merged in the finally block before the exception
                    // propagates, so the builder keeps the fields read before the failure.
                    parsedMessage = (ThirdPartyResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as the message: 0x1 for field 1, 0x2 for field 2.
             */
            private int bitField0_;

            private PbFeedsRankResource.FeedsRankResourceWrapper feedsSearchRankResourceWrapper_ = PbFeedsRankResource.FeedsRankResourceWrapper.getDefaultInstance();

            @Override
            public boolean hasFeedsSearchRankResourceWrapper() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public PbFeedsRankResource.FeedsRankResourceWrapper getFeedsSearchRankResourceWrapper() {
                return feedsSearchRankResourceWrapper_;
            }

            public Builder setFeedsSearchRankResourceWrapper(PbFeedsRankResource.FeedsRankResourceWrapper value) {
                // Rejects null so this path never stores null; the bit is set even when value is
                // the nested default instance.
                if (value == null) {
                    throw new NullPointerException();
                }
                feedsSearchRankResourceWrapper_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setFeedsSearchRankResourceWrapper(
                    PbFeedsRankResource.FeedsRankResourceWrapper.Builder builderForValue) {
                // build() runs before anything is assigned, so if it throws, this field and its
                // bit stay as they were.
                feedsSearchRankResourceWrapper_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeFeedsSearchRankResourceWrapper(PbFeedsRankResource.FeedsRankResourceWrapper value) {
                // If field 1 is already set to something other than the shared default, value is
                // merged into a copy of it by the nested type's merge rules; otherwise value
                // replaces it outright.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        feedsSearchRankResourceWrapper_ != PbFeedsRankResource.FeedsRankResourceWrapper.getDefaultInstance()) {
                    feedsSearchRankResourceWrapper_ =
                            PbFeedsRankResource.FeedsRankResourceWrapper.newBuilder(feedsSearchRankResourceWrapper_).mergeFrom(value).buildPartial();
                } else {
                    feedsSearchRankResourceWrapper_ = value;
                }

                // Set in both branches, so merging even an empty value marks the field present.
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearFeedsSearchRankResourceWrapper() {
                // Restores the nested default instance and drops bit 0x1, matching the state of a
                // fresh builder.
                feedsSearchRankResourceWrapper_ = PbFeedsRankResource.FeedsRankResourceWrapper.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private PbOperationResource.OperationResource operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();

            @Override
            public boolean hasOperationResource() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            @Override
            public PbOperationResource.OperationResource getOperationResource() {
                return operationResource_;
            }

            /**
             * Same contract as the field 1 setter: null is rejected and bit 0x2 is set for any
             * other value.
             */
            public Builder setOperationResource(PbOperationResource.OperationResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                operationResource_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setOperationResource(
                    PbOperationResource.OperationResource.Builder builderForValue) {
                // As with field 1, build() on the given builder runs first, so a throw leaves
                // field 2 and its bit untouched.
                operationResource_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeOperationResource(PbOperationResource.OperationResource value) {
                // Merges into the existing operation resource only when it is set and not the
                // shared default; otherwise the incoming value replaces it, and bit 0x2 is set
                // either way.
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        operationResource_ != PbOperationResource.OperationResource.getDefaultInstance()) {
                    operationResource_ =
                            PbOperationResource.OperationResource.newBuilder(operationResource_).mergeFrom(value).buildPartial();
                } else {
                    operationResource_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearOperationResource() {
                // Restores the nested default instance and drops bit 0x2, so isInitialized no
                // longer looks at field 2.
                operationResource_ = PbOperationResource.OperationResource.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
        }

        /**
         * Every parse path ends here; parsePartialFrom runs the private parsing constructor and
         * does not check initialization itself.
         */
        public static Parser<ThirdPartyResource> PARSER =
                new AbstractParser<ThirdPartyResource>() {
                    @Override
                    public ThirdPartyResource parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ThirdPartyResource(input, extensionRegistry) ;
                    }
                };

        /**
         * Called by buildPartial to fill a freshly made message; these write fields directly and
         * do not reset the memoized size or initialization flag.
         */
        public static void setBitField0(ThirdPartyResource object, int value) {
            object.bitField0_ = value;
        }

        public static void setFeedsSearchRankResourceWrapper2(ThirdPartyResource object, final PbFeedsRankResource.FeedsRankResourceWrapper value) {
            object.feedsSearchRankResourceWrapper_ = value;
        }
        public static void setOperationResource3(ThirdPartyResource object, final PbOperationResource.OperationResource value) {
            object.operationResource_ = value;
        }

        static {
            // Runs once when the class loads; the default instance gets initFields values and a
            // zero bitField0_, so both has methods report false on it.
            defaultInstance = new ThirdPartyResource(true);
            defaultInstance.initFields();
        }
        private ThirdPartyResource(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Fields start at nested default instances so an absent tag leaves a usable value.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags other than 10 and 18 are skipped by parseUnknownField, which
                            // returns false on an end-group tag and so also ends the loop; Java
                            // matches the explicit cases even though default is listed first.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, (1 << 3) | 2; when field 1 appears
                        // again, the new value is merged into the earlier one rather than
                        // replacing it.
                        case 10: {
                            PbFeedsRankResource.FeedsRankResourceWrapper.Builder builder_FeedsRankResourceWrapper0 = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                builder_FeedsRankResourceWrapper0 = feedsSearchRankResourceWrapper_.toBuilder();
                            }
                            feedsSearchRankResourceWrapper_ = input.readMessage(PbFeedsRankResource.FeedsRankResourceWrapper.PARSER, extensionRegistry);
                            if (builder_FeedsRankResourceWrapper0 != null) {
                                builder_FeedsRankResourceWrapper0.mergeFrom(feedsSearchRankResourceWrapper_);
                                feedsSearchRankResourceWrapper_ = builder_FeedsRankResourceWrapper0.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited message, handled
                        // with the same merge on repeats as field 1.
                        case 18: {
                            PbOperationResource.OperationResource.Builder builder_OperationResource0 = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                builder_OperationResource0 = operationResource_.toBuilder();
                            }
                            operationResource_ = input.readMessage(PbOperationResource.OperationResource.PARSER, extensionRegistry);
                            if (builder_OperationResource0 != null) {
                                builder_OperationResource0.mergeFrom(operationResource_);
                                operationResource_ = builder_OperationResource0.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so Builder.mergeFrom can
                // keep the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped, so this constructor only ever throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message ends with its
                // extensions made immutable.
                makeExtensionsImmutable();
            }
        }
        @Override
        public com.google.protobuf.Parser<ThirdPartyResource> getParserForType() {
            // Lets library code reach PARSER through an instance, for example to read nested
            // copies of this message.
            return PARSER;
        }
    }

}
