/*
 * Defines a protobuf-lite message with no declared fields. Decoding runs from the static parseFrom
 * methods through PARSER into the stream constructor, which reads until the end of input and hands
 * every tag to parseUnknownField. Builders create instances through buildPartial, and merging
 * never changes builder state because there is nothing to copy. The serialized size is computed
 * once, stored in memoizedSerializedSize, and is always 0.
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

public final class PbSettingConfig {
    private PbSettingConfig() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SettingConfigOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class SettingConfig extends GeneratedMessageLite implements SettingConfigOrBuilder {
        private static final SettingConfig defaultInstance;
        /**
         * The single decoding path: parsePartialFrom constructs a message from the stream, and the
         * parseFrom wrappers inherited from AbstractParser call it.
         */
        public static Parser<SettingConfig> PARSER = new AbstractParser<SettingConfig>() {
            @Override
            public SettingConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SettingConfig(input, extensionRegistry);
            }
        };

        /**
         * Caches where -1 means not computed; they are filled on the first call to isInitialized
         * and getSerializedSize.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The empty instance is returned by getDefaultInstance and matched by identity in
            // Builder.mergeFrom.
            defaultInstance = new SettingConfig(true);
            defaultInstance.initFields();
        }

        private SettingConfig(Builder builder) {
            super(builder);
        }

        private SettingConfig(boolean noInit) {
        }

        public static SettingConfig getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SettingConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
        }

        /**
         * readTag returns 0 at the end of input, which ends the loop. Any other tag goes to
         * parseUnknownField, and the loop also ends when that call returns false.
         */
        private SettingConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                // Attaching this partly read message lets Builder.mergeFrom recover it from the
                // exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain IOExceptions so the parser throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Executes after both normal completion and a thrown exception.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<SettingConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the first call stores 1 and later calls return true
            // from the cache.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Calling getSerializedSize fills the cache; nothing is written by this method.
            getSerializedSize();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // No fields contribute, so the stored size is 0 however many bytes were skipped during
            // parsing.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static SettingConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SettingConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SettingConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SettingConfig parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SettingConfig prototype) {
            // The merge copies nothing, so this equals a plain newBuilder().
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

        public static final class Builder extends GeneratedMessageLite.Builder<SettingConfig, Builder> implements SettingConfigOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                // A snapshot merged into a new builder gives an independent copy.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public SettingConfig getDefaultInstanceForType() {
                return SettingConfig.getDefaultInstance();
            }

            @Override
            public SettingConfig build() {
                SettingConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SettingConfig buildPartial() {
                // The result carries only what the superclass constructor takes from the builder.
                return new SettingConfig(this);
            }

            @Override
            public Builder mergeFrom(SettingConfig other) {
                // Whether or not other is the default instance, the builder comes back unchanged.
                if (other == SettingConfig.getDefaultInstance()) {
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
                // On a parse failure, the unfinished message from the exception is merged in the
                // finally block before the exception continues upward.
                SettingConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SettingConfig) e.getUnfinishedMessage();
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
