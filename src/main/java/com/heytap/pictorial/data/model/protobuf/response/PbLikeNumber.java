/*
 * Defines LikeNumber, a protocol buffer lite message with no declared fields, along with its
 * parser and builder. Parsing reads tags until the input ends and hands each one to
 * parseUnknownField, so any encoded bytes yield an empty message. Writing emits no bytes, and the
 * serialized size is zero. Builder.build and buildPartial each create a new empty instance. The
 * builder's stream merge goes through PARSER, and a static default instance is returned by both
 * default-instance getters.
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

public final class PbLikeNumber {
    private PbLikeNumber() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface LikeNumberOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class LikeNumber extends GeneratedMessageLite implements LikeNumberOrBuilder {
        private static final LikeNumber defaultInstance;
        /**
         * Parser shared by every static parseFrom overload and by Builder.mergeFrom.
         * parsePartialFrom delegates to the stream constructor, and the inherited AbstractParser
         * methods adapt byte arrays, ByteStrings and InputStreams to it.
         */
        public static Parser<LikeNumber> PARSER = new AbstractParser<LikeNumber>() {
            @Override
            public LikeNumber parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LikeNumber(input, extensionRegistry);
            }
        };

        /**
         * Cache for isInitialized: -1 means not computed yet and 1 means true. With no required
         * fields, the first call always stores 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize: -1 means not computed yet. Once set, it is returned without
         * recomputing.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Built with the no-init constructor so that class loading parses nothing; initFields
            // then applies the defaults, of which there are none here.
            defaultInstance = new LikeNumber(true);
            defaultInstance.initFields();
        }

        private LikeNumber(Builder builder) {
            super(builder);
        }

        private LikeNumber(boolean noInit) {
        }

        public static LikeNumber getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LikeNumber getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
        }

        /**
         * The loop ends when readTag returns 0 at end of input, or when parseUnknownField returns
         * false (for example on an end-group tag). Every nonzero tag takes the default branch
         * because no field is declared.
         */
        private LikeNumber(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so that Builder.mergeFrom can still merge
                // whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, with the
                // partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so an unfinished message handed out
                // through the exception has gone through the same step.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<LikeNumber> getParserForType() {
            return PARSER;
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
            // Only fills the size cache; with no fields there is nothing to write.
            getSerializedSize();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static LikeNumber parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LikeNumber parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LikeNumber parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LikeNumber parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(LikeNumber prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<LikeNumber, Builder> implements LikeNumberOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public LikeNumber getDefaultInstanceForType() {
                return LikeNumber.getDefaultInstance();
            }

            @Override
            public LikeNumber build() {
                LikeNumber result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public LikeNumber buildPartial() {
                return new LikeNumber(this);
            }

            @Override
            public Builder mergeFrom(LikeNumber other) {
                // Whether the argument is the default instance or not, the builder stays
                // unchanged, since there are no fields to copy.
                if (other == LikeNumber.getDefaultInstance()) {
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
                LikeNumber parsedMessage = null;
                try {
                    // If parsing fails, the catch block takes the partial message, the finally
                    // block merges it, and the exception is then rethrown.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LikeNumber) e.getUnfinishedMessage();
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
