/*
 * Defines a protocol buffer message, Result, that carries one required boolean field (number 1),
 * together with its read-only view, its mutable Builder and a shared PARSER. Decoding flows from
 * the static parseFrom methods through PARSER into the private stream constructor, which fills the
 * fields and a presence bit. Building flows through Builder.setResult then build or buildPartial,
 * which copy the value and presence bit into a new Result. Encoding uses the presence bit to
 * decide whether field 1 is written at all, and caches both the encoded size and the
 * initialization check.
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

public final class PbResult {
    private PbResult() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by Result and its Builder, so callers can read the field without
     * knowing which one they hold.
     */
    public interface ResultOrBuilder extends MessageLiteOrBuilder {
        boolean getResult();

        boolean hasResult();
    }

    /**
     * Immutable message; once built or parsed, its field and presence bit are not changed by any
     * method here.
     */
    public static final class Result extends GeneratedMessageLite implements ResultOrBuilder {
        public static final int RESULT_FIELD_NUMBER = 1;
        /**
         * Delegates to the stream constructor; being a partial parse, it does not reject input
         * that lacks the required field.
         */
        public static Parser<Result> PARSER = new AbstractParser<Result>() {
            @Override
            public Result parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Result(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Made through the no-init constructor and filled by the static block below; it has no
         * presence bit set, so hasResult() is false on it.
         */
        private static final Result defaultInstance = new Result(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Bit 0x1 records whether field 1 was set or read; it is needed because result_ == false
         * alone can't tell "set to false" from "absent".
         */
        private int bitField0_;
        private boolean result_;
        /**
         * Cache for isInitialized(): -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize(); -1 means not yet computed. Safe to cache because the
         * message never changes.
         */
        private int memoizedSerializedSize = -1;

        private Result(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Result(boolean noInit) {
        }

        public static Result getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            result_ = false;
        }

        public static Result.Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only fields that the prototype has set, so an absent field stays absent in the
         * builder.
         */
        public static Result.Builder newBuilder(Result prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Result.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Result.Builder toBuilder() {
            return newBuilder(this);
        }

        public static Result parseDelimitedFrom(InputStream in) throws IOException {
            return PARSER.parseDelimitedFrom(in);
        }

        public static Result parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(in, extensionRegistry);
        }

        public static Result parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFrom(InputStream in) throws IOException {
            return PARSER.parseFrom(in);
        }

        public static Result parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(in, extensionRegistry);
        }

        public static Result parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Result parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Mutable counterpart of Result holding its own value and presence bit until buildPartial
         * copies them out.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Result, Result.Builder> implements ResultOrBuilder {
            private int bitField0_;
            private boolean result_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Result.Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Result.Builder clear() {
                super.clear();
                result_ = false;
                // Clearing the presence bit as well as the value makes hasResult() false again, so
                // build() will fail until setResult is called.
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            @Override
            public Result getDefaultInstanceForType() {
                return Result.getDefaultInstance();
            }

            @Override
            public boolean hasResult() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            @Override
            public boolean getResult() {
                return result_;
            }

            /**
             * Sets the presence bit even for false, so setResult(false) makes the field count as
             * present and be written as two bytes.
             */
            public Result.Builder setResult(boolean value) {
                bitField0_ |= 0x1;
                result_ = value;
                return this;
            }

            public Result.Builder clearResult() {
                bitField0_ = (bitField0_ & ~0x1);
                result_ = false;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Field 1 is required: a builder is only complete once setResult has been called.
                if (!hasResult()) {
                    return false;
                }
                return true;
            }

            @Override
            public Result build() {
                // Throws when the field is unset; use buildPartial to get a message without that
                // check.
                Result result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Result buildPartial() {
                Result result = new Result(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Only bit 0x1 is carried over; the value is copied regardless, but without the
                // bit the built message treats it as absent.
                if (((from_bitField0_ & 0x1) == 0x1)) {
                    to_bitField0_ |= 0x1;
                }
                result.result_ = result_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Result.Builder clone() {
                // Round-trips through buildPartial so the copy keeps both the value and the
                // set-or-unset state.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Result.Builder mergeFrom(Result other) {
                // Identity shortcut for the default instance; since it has no presence bit,
                // merging it would change nothing anyway.
                if (other == Result.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                return this;
            }

            @Override
            public Result.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Result parsedMessage = null;
                try {
                    // If parsing fails part way, the exception carries the message read so far;
                    // the finally block merges that partial data into this builder before the
                    // exception reaches the caller.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Result) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        @Override
        public Result getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public boolean hasResult() {
            return ((bitField0_ & 0x1) == 0x1);
        }

        @Override
        public boolean getResult() {
            return result_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Reuses the cached answer; only the first call inspects the presence bit.
            if (isInitialized != -1) return isInitialized == 1;
            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing; the returned value itself isn't used here.
            getSerializedSize();
            if (((bitField0_ & 0x1) == 0x1)) {
                // Emits tag byte 0x08 then 0x00 or 0x01; an unset field produces no bytes at all.
                output.writeBool(1, result_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x1) == 0x1)) {
                // A bool field costs one tag byte plus one value byte, so a set field gives a size
                // of 2 and an unset one gives 0.
                size += CodedOutputStream
                        .computeBoolSize(1, result_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Parser<Result> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        private Result(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts from false so an absent field reads back as false with its presence bit
            // clear.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which the case below treats as the
                        // end of the message.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Skips fields this message does not know; a false return (such as
                                // an end-group tag) stops the loop without error.
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field number 1 shifted left by 3 with wire type 0 (varint);
                            // if the field appears more than once, the last value read wins.
                            case 8: {
                                bitField0_ |= 0x1;
                                result_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message so Builder.mergeFrom can keep what
                        // was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are rewrapped so callers see a single exception type
                        // that still carries the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs on both success and failure, so even a partial message ends up in its final
                // state.
                makeExtensionsImmutable();
            }
        }


    }
}
