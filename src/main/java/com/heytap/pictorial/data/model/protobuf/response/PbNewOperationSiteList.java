/*
 * Holds a protobuf-lite message whose only field is a repeated list of operation configs under
 * field number 1, and converts it to and from the wire format. Parsing goes through the static
 * PARSER into the stream constructor, which collects each embedded config message in arrival order
 * and then makes the list read-only. Serialization first computes and caches the total size, then
 * writes each config as a length-delimited field 1. The shared default instance, built in the
 * static block, represents an empty list.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbNewOperationSiteList {
    private PbNewOperationSiteList() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface OperationSiteNewListOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class OperationSiteNewList extends GeneratedMessageLite implements OperationSiteNewListOrBuilder {
        /**
         * Shared empty message created once in the static block; both getDefaultInstance methods
         * return this same object, so identity comparisons against it hold.
         */
        private static final OperationSiteNewList defaultInstance;
        /**
         * Used by every parseFrom overload: parsePartialFrom delegates to the stream constructor,
         * and the inherited AbstractParser parseFrom methods add the initialization check on top
         * of it.
         */
        public static Parser<OperationSiteNewList> PARSER = new AbstractParser<OperationSiteNewList>() {
            @Override
            public OperationSiteNewList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OperationSiteNewList(input, extensionRegistry);
            }
        };

        public static final int CONFIGS_FIELD_NUMBER = 1;
        // The operation site configs of the list (OperationRepo.updateConfig reads them).
        private List<PbOperationConfig.OperationConfig> configs_ = Collections.emptyList();
        /**
         * Tri-state cache for isInitialized, where -1 means not yet computed and 1 means
         * initialized; this message has no required fields, so it only ever becomes 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached wire size, -1 until getSerializedSize first runs; the cache stays valid because
         * configs_ is fixed once the constructor returns.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new OperationSiteNewList(true);
            defaultInstance.initFields();
        }

        private OperationSiteNewList(Builder builder) {
            super(builder);
        }

        /**
         * Skips field setup; only the default instance uses it, and the static block calls
         * initFields right after.
         */
        private OperationSiteNewList(boolean noInit) {
        }

        public static OperationSiteNewList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OperationSiteNewList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
        }

        private OperationSiteNewList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Records whether configs_ has been replaced by a mutable ArrayList, so the list is
            // allocated on the first config and the shared empty list is kept when none arrive.
            boolean configsMade = false;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited
                        // encoding of an embedded message; each occurrence appends one config, so
                        // three occurrences give a list of size 3, duplicates included.
                        case 10: {
                            if (!configsMade) {
                                configs_ = new ArrayList<>();
                                configsMade = true;
                            }
                            configs_.add(input.readMessage(PbOperationConfig.OperationConfig.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // Any other tag is skipped by the base class; a false return, as for
                            // an end-group tag, ends parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built message lets Builder.mergeFrom(CodedInputStream)
                // recover whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so callers only see
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partially parsed message exposes a
                // read-only list.
                if (configsMade) {
                    configs_ = Collections.unmodifiableList(configs_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Always read-only: either the shared empty list or the unmodifiable wrapper created
         * during parsing.
         */
        public List<PbOperationConfig.OperationConfig> getConfigsList() {
            return configs_;
        }

        public int getConfigsCount() {
            return configs_.size();
        }

        /**
         * Throws IndexOutOfBoundsException when index < 0 or index >= getConfigsCount(), which
         * means for any index when the list is empty.
         */
        public PbOperationConfig.OperationConfig getConfigs(int index) {
            return configs_.get(index);
        }

        @Override
        public Parser<OperationSiteNewList> getParserForType() {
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
            // Computes and memoizes sizes, including each nested config's, before writing, so the
            // length prefixes written by writeMessage reuse cached values.
            getSerializedSize();
            for (PbOperationConfig.OperationConfig config : configs_) {
                output.writeMessage(1, config);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (PbOperationConfig.OperationConfig config : configs_) {
                // Each entry adds a tag byte, a varint length and the config's own size; for
                // example, two configs of 5 bytes each give 2 × (1 + 1 + 5) = 14.
                size += CodedOutputStream.computeMessageSize(1, config);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static OperationSiteNewList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationSiteNewList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationSiteNewList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationSiteNewList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(OperationSiteNewList prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OperationSiteNewList, Builder> implements OperationSiteNewListOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message and merging it into a fresh builder.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public OperationSiteNewList getDefaultInstanceForType() {
                return OperationSiteNewList.getDefaultInstance();
            }

            @Override
            public OperationSiteNewList build() {
                // The message's isInitialized always returns true, so build yields exactly what
                // buildPartial does.
                OperationSiteNewList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public OperationSiteNewList buildPartial() {
                return new OperationSiteNewList(this);
            }

            @Override
            public Builder mergeFrom(OperationSiteNewList other) {
                if (other == OperationSiteNewList.getDefaultInstance()) {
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
                OperationSiteNewList parsedMessage = null;
                try {
                    // On a parse error the partially read message is taken from the exception and
                    // merged in the finally block before the exception propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OperationSiteNewList) e.getUnfinishedMessage();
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
