/*
 * Defines FeedsLog, a protobuf-lite message type with no declared fields, together with its parser
 * and builder. The stream constructor skips every incoming field through parseUnknownField, so
 * parsed messages carry no values of their own. writeTo emits nothing and getSerializedSize
 * reports 0. The builder keeps no state beyond its base class, so build and buildPartial yield
 * messages without field values.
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

public final class PbFeedsLog {
    private PbFeedsLog() {
    }

    /**
     * No extensions exist for this type, so the registry is not touched.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface FeedsLogOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class FeedsLog extends GeneratedMessageLite implements FeedsLogOrBuilder {
        private static final FeedsLog defaultInstance;
        /**
         * All static parseFrom overloads and Builder.mergeFrom go through this parser. Its
         * parsePartialFrom simply runs the stream constructor below.
         */
        public static Parser<FeedsLog> PARSER = new AbstractParser<FeedsLog>() {
            @Override
            public FeedsLog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FeedsLog(input, extensionRegistry);
            }
        };

        /**
         * Both caches start at -1 for "unknown". Because the message never changes once
         * constructed, a stored answer can be returned on every later call.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The instance is built with the constructor that skips setup, then initFields runs
            // once to finish it before it is shared.
            defaultInstance = new FeedsLog(true);
            defaultInstance.initFields();
        }

        private FeedsLog(Builder builder) {
            super(builder);
        }

        private FeedsLog(boolean noInit) {
        }

        public static FeedsLog getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FeedsLog getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
        }

        /**
         * Tags are read one by one. A 0 from readTag marks the end of input, and a false from
         * parseUnknownField marks a group end; either one ends the loop.
         */
        private FeedsLog(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Every tag falls through to here because no field numbers are
                            // handled, and the field's bytes are skipped.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message rides on the exception so a builder's mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // I/O failures become InvalidProtocolBufferException, still holding this partial
                // message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<FeedsLog> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the check resolves to true on the first call and is
            // then read from the cache.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Filling the size cache is the only step, since there are no fields to write.
            getSerializedSize();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Zero fields give a size of 0, which is stored for reuse.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static FeedsLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedsLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedsLog parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FeedsLog parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(FeedsLog prototype) {
            // Merging a prototype into a new builder changes nothing here, because the type has no
            // fields to copy.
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

        public static final class Builder extends GeneratedMessageLite.Builder<FeedsLog, Builder> implements FeedsLogOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                // The copy is made by building a partial message and merging it into a new
                // builder, so the two builders share no state.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public FeedsLog getDefaultInstanceForType() {
                return FeedsLog.getDefaultInstance();
            }

            @Override
            public FeedsLog build() {
                // isInitialized always answers true for this type, so build never throws the
                // uninitialized-message exception.
                FeedsLog result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FeedsLog buildPartial() {
                return new FeedsLog(this);
            }

            @Override
            public Builder mergeFrom(FeedsLog other) {
                // Both branches return this builder unchanged: the default instance is matched by
                // identity, and other messages carry no fields to copy.
                if (other == FeedsLog.getDefaultInstance()) {
                    return this;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // If a parse error occurs, the partial message is recovered from the exception,
                // merged in the finally block, and the exception is then rethrown. On success the
                // full message is merged the same way.
                FeedsLog parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedsLog) e.getUnfinishedMessage();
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
