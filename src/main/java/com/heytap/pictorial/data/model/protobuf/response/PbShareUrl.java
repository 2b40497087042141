/*
 * Defines a protobuf-lite message carrying one string, url, in field 1. The static parseFrom
 * methods go through PARSER into the stream constructor, which stores field 1 with readString and
 * passes other tags to parseUnknownField. No bit tracks whether url is present: writeTo and
 * getSerializedSize treat an empty url as absent and skip it. The serialized size is cached after
 * its first computation, and writeTo relies on that cache being filled before it writes.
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

public final class PbShareUrl {
    private PbShareUrl() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ShareUrlOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ShareUrl extends GeneratedMessageLite implements ShareUrlOrBuilder {
        private static final ShareUrl defaultInstance;
        /**
         * parsePartialFrom constructs the message from the stream; the inherited parseFrom
         * wrappers and Builder.mergeFrom(CodedInputStream) both use it.
         */
        public static Parser<ShareUrl> PARSER = new AbstractParser<ShareUrl>() {
            @Override
            public ShareUrl parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ShareUrl(input, extensionRegistry);
            }
        };

        /**
         * Lazy caches for isInitialized and getSerializedSize, where -1 means not yet computed.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // initFields gives the shared empty instance an empty url, so getUrl on it returns ""
            // rather than null.
            defaultInstance = new ShareUrl(true);
            defaultInstance.initFields();
        }

        private ShareUrl(Builder builder) {
            super(builder);
        }

        private ShareUrl(boolean noInit) {
        }

        public static ShareUrl getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ShareUrl getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Field 1: the short share url of the picture (read by ShareDetailViewModel).
        private String url_ = "";

        public String getUrl() {
            return url_;
        }

        private void initFields() {
            url_ = "";
        }

        /**
         * Tag 0 ends the loop at the end of input. Tag 10 is field 1 with length-delimited wire
         * type, since (1 << 3) | 2 = 10. Other tags go to parseUnknownField, and a false return
         * also stops the loop.
         */
        private ShareUrl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // readString decodes UTF-8 bytes. If field 1 appears more than once,
                            // the last value wins.
                            url_ = input.readString();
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
                // The partial message, with any url already read, travels with the exception for
                // Builder.mergeFrom to recover.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Rewraps other I/O failures so callers see only InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs after both a normal return and an exception.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ShareUrl> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so this is always true once cached.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize before writing; the return value is not used.
            getSerializedSize();
            // An empty url is skipped, matching getSerializedSize, which also leaves it out.
            if (!url_.isEmpty()) {
                output.writeString(1, url_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!url_.isEmpty()) {
                // The count is tag byte plus length varint plus UTF-8 bytes. For example, a
                // 20-character ASCII url takes 1 + 1 + 20 = 22 bytes, and an empty url adds 0.
                size += CodedOutputStream.computeStringSize(1, url_);
            }
            // The cache stays valid because url_ is assigned only in initFields and the parsing
            // constructor, before the message is handed out.
            memoizedSerializedSize = size;
            return size;
        }

        public static ShareUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ShareUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ShareUrl parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ShareUrl parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ShareUrl prototype) {
            // Merges the prototype into a fresh builder through mergeFrom(ShareUrl).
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

        public static final class Builder extends GeneratedMessageLite.Builder<ShareUrl, Builder> implements ShareUrlOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots this builder into a message and merges it into a new builder, so the
                // two stay independent.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ShareUrl getDefaultInstanceForType() {
                return ShareUrl.getDefaultInstance();
            }

            @Override
            public ShareUrl build() {
                ShareUrl result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ShareUrl buildPartial() {
                // The message is built from the builder through the superclass constructor, and
                // its url starts as the field initializer's empty string.
                return new ShareUrl(this);
            }

            @Override
            public Builder mergeFrom(ShareUrl other) {
                // Returns at once for the shared empty instance; every other message also returns
                // this builder.
                if (other == ShareUrl.getDefaultInstance()) {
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
                // If parsing fails partway, the finally block merges the unfinished message
                // recovered from the exception before the exception propagates.
                ShareUrl parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ShareUrl) e.getUnfinishedMessage();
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
