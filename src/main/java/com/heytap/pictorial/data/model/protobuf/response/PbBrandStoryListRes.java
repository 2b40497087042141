/*
 * Models a message with no declared fields. Reading consumes and skips every field until the input
 * ends, the serialized size is always zero, and writing emits nothing. The static PARSER feeds the
 * stream-reading constructor, and every parseFrom helper delegates to PARSER. The Builder produces
 * new empty instances, and merging leaves it unchanged. A shared default instance stands for the
 * empty message and short-circuits merges.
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

public final class PbBrandStoryListRes {
    private PbBrandStoryListRes() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface BrandStoryListResOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class BrandStoryListRes extends GeneratedMessageLite implements BrandStoryListResOrBuilder {
        /**
         * Set once in the static block; getDefaultInstance and the builder's mergeFrom compare
         * against this exact instance.
         */
        private static final BrandStoryListRes defaultInstance;
        /**
         * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this parser,
         * which builds a message by running the stream-reading constructor.
         */
        public static Parser<BrandStoryListRes> PARSER = new AbstractParser<BrandStoryListRes>() {
            @Override
            public BrandStoryListRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BrandStoryListRes(input, extensionRegistry);
            }
        };

        /**
         * Tri-state cache where -1 means not yet checked and 1 means initialized; with no required
         * fields, only -1 and 1 are ever stored.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet; once computed it is kept, because the
         * message holds no field that could change it.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new BrandStoryListRes(true);
            defaultInstance.initFields();
        }

        private BrandStoryListRes(Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance, so it skips the state that a builder would otherwise
         * supply.
         */
        private BrandStoryListRes(boolean noInit) {
        }

        public static BrandStoryListRes getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BrandStoryListRes getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
        }

        /**
         * Reads tags until readTag returns 0 at the end of input. Every nonzero tag is unknown
         * here and goes to parseUnknownField, which skips it; a false return, such as for an
         * end-group tag, also stops the loop.
         */
        private BrandStoryListRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                // Attaches this partly read object so that callers such as Builder.mergeFrom can
                // recover it from the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain IO failures are rewrapped, so the caller always sees an
                // InvalidProtocolBufferException carrying the unfinished message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the object is frozen even when it
                // escapes through an exception.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<BrandStoryListRes> getParserForType() {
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
            // Sizing first keeps the memoized size set; there are no fields to write afterward.
            getSerializedSize();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // No field contributes, so the size is 0; a message parsed from any byte array,
            // whatever its length, still reports 0 here.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static BrandStoryListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BrandStoryListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BrandStoryListRes parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BrandStoryListRes parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(BrandStoryListRes prototype) {
            // Merging into a fresh builder copies nothing, so the result has the same content as
            // the default instance.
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

        public static final class Builder extends GeneratedMessageLite.Builder<BrandStoryListRes, Builder> implements BrandStoryListResOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial so that the copy shares no state with this builder.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public BrandStoryListRes getDefaultInstanceForType() {
                return BrandStoryListRes.getDefaultInstance();
            }

            @Override
            public BrandStoryListRes build() {
                BrandStoryListRes result = buildPartial();
                // isInitialized always returns true for this type, so this exception is never
                // thrown.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BrandStoryListRes buildPartial() {
                return new BrandStoryListRes(this);
            }

            @Override
            public Builder mergeFrom(BrandStoryListRes other) {
                // Identity check against the shared empty instance; with no fields, both branches
                // return the builder unchanged.
                if (other == BrandStoryListRes.getDefaultInstance()) {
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
                // Stays null if parsing throws before any object exists, so nothing is merged in
                // that case.
                BrandStoryListRes parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the object attached by the stream constructor, so whatever was read
                    // before the failure is still merged in the finally block before the exception
                    // is rethrown.
                    parsedMessage = (BrandStoryListRes) e.getUnfinishedMessage();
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
