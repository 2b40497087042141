/*
 * Holds one bool under field number 1 as an immutable protobuf-lite message with a builder. There
 * is no has-bit: false is both the default and the value left when field 1 is missing, and false
 * is never written out. Bytes enter through PARSER and the parseFrom overloads, which run the
 * private stream constructor. buildPartial hands the builder's value to a new Result, and
 * toBuilder or newBuilder(prototype) copy it back through mergeFrom.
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

public final class PbSubscriptionResult {
    private PbSubscriptionResult() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ResultOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Result extends GeneratedMessageLite implements ResultOrBuilder {
        private static final Result defaultInstance;
        /**
         * Backs every parseFrom overload by calling the private stream constructor.
         */
        public static Parser<Result> PARSER = new AbstractParser<Result>() {
            @Override
            public Result parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Result(input, extensionRegistry);
            }
        };

        /**
         * No presence bit: after parsing, false means either sent as false or not sent, and the
         * two cannot be told apart.
         */
        private boolean result_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The default instance is built without normal setup, then initFields sets false;
            // mergeFrom checks identity against it.
            defaultInstance = new Result(true);
            defaultInstance.initFields();
        }

        private Result(Builder builder) {
            super(builder);
        }

        private Result(boolean noInit) {
        }

        public static Result getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Result getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            result_ = false;
        }

        /** Field 1: whether the server took the subscription. */
        public boolean getResult() {
            return result_;
        }

        private Result(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // Tag 8 is field 1 as a varint (1 << 3 | 0); readBool treats any nonzero
                    // varint as true, and a repeated field keeps the last value.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            result_ = input.readBool();
                            break;
                        default: {
                            // Unknown tags are skipped; an end-group tag makes this return false
                            // and ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so a builder can keep what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Result> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            // No required fields, so this is always true and cached after the first call.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Only true is written, as 2 bytes (tag 8, then 1); a false result serializes to zero
            // bytes, just like the default instance.
            if (result_) {
                output.writeBool(1, result_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (result_) {
                // computeBoolSize counts 1 tag byte plus 1 value byte, so the cached size is
                // always 0 or 2.
                size += CodedOutputStream.computeBoolSize(1, result_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Result parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Result parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Result prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Result, Builder> implements ResultOrBuilder {

            private boolean result_;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                // Returns the builder to false, the same as a fresh one.
                result_ = false;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the current value into a new builder through buildPartial and mergeFrom.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public Result getDefaultInstanceForType() {
                return Result.getDefaultInstance();
            }

            @Override
            public Result build() {
                Result result = buildPartial();
                // Result.isInitialized always returns true, so build never throws here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Result buildPartial() {
                Result result = new Result(this);
                result.result_ = result_;
                return result;
            }

            @Override
            public Builder mergeFrom(Result other) {
                if (other == Result.getDefaultInstance()) {
                    return this;
                }
                // Only a true value is copied. Example: builder true, other false leaves true;
                // builder false, other true gives true. Merging can never switch the value back to
                // false.
                if (other.getResult()) {
                    result_ = other.getResult();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Result parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message from the exception is merged in the finally block
                    // before the rethrow, so a value read before the error is kept.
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
    }
}
