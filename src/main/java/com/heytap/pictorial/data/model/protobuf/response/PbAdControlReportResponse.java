/*
 * Holds one protobuf-lite message with a required bool result (field 1) and two optional nested
 * AdControlResponse messages (fields 2 and 3). Bytes come in through PARSER, whose
 * parsePartialFrom runs the stream constructor to read tags, and every static parseFrom overload
 * delegates to PARSER. Bytes go out through writeTo and getSerializedSize, which emit only the
 * fields whose presence bit is set in bitField0_ (0x1 result, 0x2 client, 0x4 front). The Builder
 * keeps its own mutable copy of the fields and bits; buildPartial copies them into a new message,
 * and build also rejects a message without result.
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
 * Outer holder with no instances; it only scopes the message type, its read-only interface and its
 * builder.
 */
public final class PbAdControlReportResponse {
    /**
     * Private so the holder itself can never be instantiated.
     */
    private PbAdControlReportResponse() {
        // no instance
    }

    /**
     * Empty because the shown code declares no extensions; calling it leaves the registry
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either one.
     */
    public interface AdControlReportResponseOrBuilder
            extends MessageLiteOrBuilder {
        /**
         * Presence is reported apart from the value because getResult returns false both when the
         * field is unset and when it was set to false.
         */
        boolean hasResult();

        boolean getResult();

        boolean hasClientAdControlResponse();

        /**
         * Returns the nested type's default instance rather than null when the field is unset,
         * because both initFields and the builder's field initializer start it there.
         */
        PbAdControlResponse.AdControlResponse getClientAdControlResponse();

        boolean hasFrontAdControlResponse();

        PbAdControlResponse.AdControlResponse getFrontAdControlResponse();
    }

    /**
     * Exposes getters only; a changed copy is made through toBuilder, a setter and build.
     */
    public static final class AdControlReportResponse extends GeneratedMessageLite
            implements AdControlReportResponseOrBuilder {
        // Use PbAdControlReportResponse.AdControlReportResponse.newBuilder() to construct.
        private AdControlReportResponse(GeneratedMessageLite.Builder builder) {
            // Fields are not read from the builder here; buildPartial assigns them directly on the
            // new object right after this call.
            super(builder);
        }

        /**
         * Used only by the static block to make defaultInstance; the fields stay null until that
         * block calls initFields.
         */
        private AdControlReportResponse(boolean noInit) {
        }

        /**
         * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging
         * an empty message.
         */
        private static final AdControlReportResponse defaultInstance;

        public static AdControlReportResponse getDefaultInstance() {
            return defaultInstance;
        }

        public AdControlReportResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Runs initFields first so that fields absent from the input hold defaults, not null, and
         * then reads tags until readTag returns 0 or parseUnknownField returns false. A tag is the
         * field number shifted left by 3, OR'd with the wire type: 1<<3|0 = 8 is field 1 as a
         * varint, 2<<3|2 = 18 and 3<<3|2 = 26 are fields 2 and 3 as length-delimited bytes.
         */
        private AdControlReportResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags that are not 8, 18 or 26 go to parseUnknownField; a false
                            // return from it stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // If field 1 appears more than once, each read overwrites result_, so
                            // the last value wins.
                            bitField0_ |= 0x00000001;
                            result_ = input.readBool();
                            break;
                        }
                        case 18: {
                            PbAdControlResponse.AdControlResponse.Builder subBuilder = null;
                            // When field 2 was already read earlier in the same input, the new
                            // occurrence is merged into the earlier one instead of replacing it.
                            // For example, a first occurrence that sets only one subfield and a
                            // second that sets only another leave both set.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = clientAdControlResponse_.toBuilder();
                            }
                            clientAdControlResponse_ = input.readMessage(PbAdControlResponse.AdControlResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(clientAdControlResponse_);
                                clientAdControlResponse_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            PbAdControlResponse.AdControlResponse.Builder subBuilder = null;
                            // Same merge-on-repeat rule as field 2, tracked with bit 0x4.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = frontAdControlResponse_.toBuilder();
                            }
                            frontAdControlResponse_ = input.readMessage(PbAdControlResponse.AdControlResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(frontAdControlResponse_);
                                frontAdControlResponse_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message, so Builder.mergeFrom can still merge the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException carrying the
                // same partial message, so callers handle a single exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeds or throws.
                makeExtensionsImmutable();
            }
        }

        /**
         * parsePartialFrom does not check the required field. AbstractParser's parseFrom variants
         * check isInitialized afterwards, so input without field 1 fails there, while a caller of
         * parsePartialFrom gets the message back with hasResult false.
         */
        public static Parser<AdControlReportResponse> PARSER =
                new AbstractParser<AdControlReportResponse>() {
                    public AdControlReportResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AdControlReportResponse(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<AdControlReportResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the three fields: 0x1 result, 0x2 clientAdControlResponse, 0x4
         * frontAdControlResponse; higher bits are not used.
         */
        private int bitField0_;
        /**
         * The field numbers here match the tags used when parsing and the numbers passed to the
         * write and size calls.
         */
        public static final int RESULT_FIELD_NUMBER = 1;
        private boolean result_;

        /**
         * <code>required bool result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required bool result = 1;</code>
         */
        public boolean getResult() {
            return result_;
        }

        public static final int CLIENTADCONTROLRESPONSE_FIELD_NUMBER = 2;

        private PbAdControlResponse.AdControlResponse clientAdControlResponse_;

        /**
         * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
         */
        public boolean hasClientAdControlResponse() {
            // True only after field 2 was read from input or copied from a builder with bit 0x2
            // set; the getter alone can't tell, since it returns a default when unset.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
         */
        public PbAdControlResponse.AdControlResponse getClientAdControlResponse() {
            return clientAdControlResponse_;
        }

        public static final int FRONTADCONTROLRESPONSE_FIELD_NUMBER = 3;

        private PbAdControlResponse.AdControlResponse frontAdControlResponse_;

        /**
         * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
         */
        public boolean hasFrontAdControlResponse() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
         */
        public PbAdControlResponse.AdControlResponse getFrontAdControlResponse() {
            return frontAdControlResponse_;
        }

        /**
         * Sets defaults without touching bitField0_, so every has method stays false for a field
         * that was never read.
         */
        private void initFields() {
            result_ = false;
            clientAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();
            frontAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();
        }

        /**
         * Cache for isInitialized: -1 means not computed yet, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Only result is checked, because it is the one required field; the nested messages are
         * not examined here.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size before any bytes are written; computeMessageSize
            // also asks each set nested message for its size along the way.
            getSerializedSize();
            // Fields are written in field-number order and only when their bit is set, so an unset
            // optional message writes nothing, even though its getter returns a default.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, result_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, clientAdControlResponse_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, frontAdControlResponse_);
            }
        }

        /**
         * -1 means the size has not been computed yet; once stored, it is reused on every later
         * call.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds up the encoded length of each set field. For example, with only result set,
         * computeBoolSize gives a 1-byte tag plus a 1-byte value, 2 in total; an empty nested
         * message that is set adds a tag byte plus a zero-length byte, so 2 more.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBoolSize(1, result_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, clientAdControlResponse_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, frontAdControlResponse_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Hands Java serialization to the base class's replacement object instead of serializing
         * these fields directly.
         */
        @java.lang.Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER, so each one checks for the required result
         * field; the overloads without a registry parse with no extensions.
         */
        public static AdControlReportResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdControlReportResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdControlReportResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdControlReportResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdControlReportResponse parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdControlReportResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message body, so several messages written one
         * after another can be read back from one stream in turn.
         */
        public static AdControlReportResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AdControlReportResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position.
         */
        public static AdControlReportResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdControlReportResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder in which no presence bits are set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields that are set in the prototype, through Builder.mergeFrom.
         */
        public static Builder newBuilder(AdControlReportResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Keeps its own fields and presence bits. buildPartial copies them out, and the setters
         * replace references rather than changing nested objects, so later calls on the builder do
         * not alter a message already built.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AdControlReportResponse, Builder>
                implements AdControlReportResponseOrBuilder {
            // Construct using PbAdControlReportResponse.AdControlReportResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Has no body; there are no nested field builders to create eagerly.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its bit, so after clear the builder
             * matches a new one.
             */
            public Builder clear() {
                super.clear();
                result_ = false;
                bitField0_ = (bitField0_ & ~0x00000001);
                clientAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                frontAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                // Goes through buildPartial, so a builder that still lacks result can be cloned
                // without an exception.
                return create().mergeFrom(buildPartial());
            }

            public AdControlReportResponse getDefaultInstanceForType() {
                return AdControlReportResponse.getDefaultInstance();
            }

            /**
             * Throws when result was never set; callers that want to skip the check use
             * buildPartial.
             */
            public AdControlReportResponse build() {
                AdControlReportResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied unconditionally, but bits only where they are set. For example, a
             * builder with only 0x4 set gives a message with bitField0_ = 0x4, result_ false and
             * the default client message, and only field 3 is written.
             */
            public AdControlReportResponse buildPartial() {
                AdControlReportResponse result = new AdControlReportResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.result_ = result_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.clientAdControlResponse_ = clientAdControlResponse_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.frontAdControlResponse_ = frontAdControlResponse_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(AdControlReportResponse other) {
                // An identity match with the default instance means nothing is set, so the merge
                // is skipped.
                if (other == AdControlReportResponse.getDefaultInstance()) return this;
                // The scalar is overwritten, while the nested messages are merged field by field
                // through the merge methods below.
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasClientAdControlResponse()) {
                    mergeClientAdControlResponse(other.getClientAdControlResponse());
                }
                if (other.hasFrontAdControlResponse()) {
                    mergeFrontAdControlResponse(other.getFrontAdControlResponse());
                }
                return this;
            }

            /**
             * Not cached like the message's version, because a builder's fields can still change.
             */
            public final boolean isInitialized() {
                if (!hasResult()) {

                    return false;
                }
                return true;
            }

            /**
             * On a parse error, whatever was read before the failure is merged in the finally
             * block before the exception reaches the caller. For example, input that breaks after
             * field 1 still leaves result set on this builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AdControlReportResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdControlReportResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Uses the same bit layout as the message's bitField0_, which buildPartial relies on
             * when copying bits across.
             */
            private int bitField0_;

            private boolean result_;

            /**
             * <code>required bool result = 1;</code>
             */
            public boolean hasResult() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required bool result = 1;</code>
             */
            public boolean getResult() {
                return result_;
            }

            /**
             * <code>required bool result = 1;</code>
             */
            public Builder setResult(boolean value) {
                // The bit is set even for false, so hasResult becomes true and field 1 is written
                // with the value false.
                bitField0_ |= 0x00000001;
                result_ = value;

                return this;
            }

            /**
             * <code>required bool result = 1;</code>
             */
            public Builder clearResult() {
                // Clears the bit and the value together, so build will fail again until setResult
                // is called.
                bitField0_ = (bitField0_ & ~0x00000001);
                result_ = false;

                return this;
            }

            /**
             * Starts at the default instance so that the getter never returns null, even before a
             * set or merge.
             */
            private PbAdControlResponse.AdControlResponse clientAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();

            /**
             * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
             */
            public boolean hasClientAdControlResponse() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
             */
            public PbAdControlResponse.AdControlResponse getClientAdControlResponse() {
                return clientAdControlResponse_;
            }

            /**
             * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
             */
            public Builder setClientAdControlResponse(PbAdControlResponse.AdControlResponse value) {
                // Null is rejected here so that the getters and writeTo never meet a null nested
                // message.
                if (value == null) {
                    throw new NullPointerException();
                }
                clientAdControlResponse_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
             */
            public Builder setClientAdControlResponse(
                    PbAdControlResponse.AdControlResponse.Builder builderForValue) {
                // Calls build, not buildPartial, so the nested builder's own build-time check runs
                // here.
                clientAdControlResponse_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
             */
            public Builder mergeClientAdControlResponse(PbAdControlResponse.AdControlResponse value) {
                // Merges field by field only when field 2 is already set to something other than
                // the shared default; otherwise value is taken as is. For example, a first merge
                // into an empty builder stores value itself, and a second merge combines the two
                // into a new object.
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        clientAdControlResponse_ != PbAdControlResponse.AdControlResponse.getDefaultInstance()) {
                    clientAdControlResponse_ =
                            PbAdControlResponse.AdControlResponse.newBuilder(clientAdControlResponse_).mergeFrom(value).buildPartial();
                } else {
                    clientAdControlResponse_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional AdControlResponse clientAdControlResponse = 2;</code>
             */
            public Builder clearClientAdControlResponse() {
                // Restores the default instance and clears bit 0x2, so field 2 is no longer
                // written.
                clientAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Starts at the default instance for the same reason as the client field above.
             */
            private PbAdControlResponse.AdControlResponse frontAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();

            /**
             * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
             */
            public boolean hasFrontAdControlResponse() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
             */
            public PbAdControlResponse.AdControlResponse getFrontAdControlResponse() {
                return frontAdControlResponse_;
            }

            /**
             * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
             */
            public Builder setFrontAdControlResponse(PbAdControlResponse.AdControlResponse value) {
                // Same null rejection as setClientAdControlResponse, for field 3.
                if (value == null) {
                    throw new NullPointerException();
                }
                frontAdControlResponse_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
             */
            public Builder setFrontAdControlResponse(
                    PbAdControlResponse.AdControlResponse.Builder builderForValue) {
                // Calls build on the nested builder, as the field 2 variant does.
                frontAdControlResponse_ = builderForValue.build();

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
             */
            public Builder mergeFrontAdControlResponse(PbAdControlResponse.AdControlResponse value) {
                // Same merge rule as field 2, tracked with bit 0x4.
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        frontAdControlResponse_ != PbAdControlResponse.AdControlResponse.getDefaultInstance()) {
                    frontAdControlResponse_ =
                            PbAdControlResponse.AdControlResponse.newBuilder(frontAdControlResponse_).mergeFrom(value).buildPartial();
                } else {
                    frontAdControlResponse_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional AdControlResponse frontAdControlResponse = 3;</code>
             */
            public Builder clearFrontAdControlResponse() {
                // Restores the default and clears bit 0x4.
                frontAdControlResponse_ = PbAdControlResponse.AdControlResponse.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

        }

        static {
            // Built with the constructor that skips initialization, then filled by initFields, so
            // getDefaultInstance returns an object whose getters give defaults and whose has
            // methods are all false.
            defaultInstance = new AdControlReportResponse(true);
            defaultInstance.initFields();
        }
    }
}
