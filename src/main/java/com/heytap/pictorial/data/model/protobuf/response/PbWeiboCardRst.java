/*
 * Defines a lite protocol buffer message, WeiboCardRst, with one optional nested HotWordBody at
 * field 1, together with its Builder. PARSER builds a message by reading tags from a stream until
 * the end. It records field 1's presence in bit 0x1 of bitField0_. Serialization writes field 1
 * only when that bit is set and caches the computed size. A Builder collects a value and its
 * presence bit, and buildPartial copies both into a new message. mergeFrom merges a nested body
 * into one that is already set instead of replacing it.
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

public final class PbWeiboCardRst {
    private PbWeiboCardRst() {
    }

    /**
     * Does nothing, since no extensions are declared here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface WeiboCardRstOrBuilder extends MessageLiteOrBuilder {
        boolean hasHotWordBody();

        PbHotWordBody.HotWordBody getHotWordBody();
    }

    public static final class WeiboCardRst extends GeneratedMessageLite implements WeiboCardRstOrBuilder {
        /**
         * A shared empty message built in the static block. Builder.mergeFrom compares against it
         * by identity to skip merging.
         */
        private static final WeiboCardRst defaultInstance;
        public static Parser<WeiboCardRst> PARSER = new AbstractParser<WeiboCardRst>() {
            @Override
            public WeiboCardRst parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WeiboCardRst(input, extensionRegistry);
            }
        };

        public static final int HOTWORDBODY_FIELD_NUMBER = 1;
        /**
         * Bit 0x1 is set once hotWordBody_ has been read or assigned. Until then the getter
         * returns the default HotWordBody and hasHotWordBody reports false.
         */
        private int bitField0_;
        private PbHotWordBody.HotWordBody hotWordBody_;
        /**
         * -1 means not computed yet; 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The noInit constructor leaves hotWordBody_ null, so initFields must run right after
            // it to install the default body.
            defaultInstance = new WeiboCardRst(true);
            defaultInstance.initFields();
        }

        private WeiboCardRst(Builder builder) {
            super(builder);
        }

        private WeiboCardRst(boolean noInit) {
        }

        public static WeiboCardRst getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public WeiboCardRst getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            hotWordBody_ = PbHotWordBody.HotWordBody.getDefaultInstance();
        }

        private WeiboCardRst(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag packs the field number and the wire type. 0 marks the end of input,
                    // and 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded
                    // message.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            PbHotWordBody.HotWordBody.Builder subBuilder = null;
                            // If field 1 already appeared earlier in the same stream, the new
                            // occurrence is merged into the earlier one rather than replacing it.
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = hotWordBody_.toBuilder();
                            }
                            hotWordBody_ = input.readMessage(PbHotWordBody.HotWordBody.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(hotWordBody_);
                                hotWordBody_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        default: {
                            // Unknown fields are skipped. A false result, for example on an
                            // end-group tag, stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached so that Builder.mergeFrom can still merge
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so that callers only see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<WeiboCardRst> getParserForType() {
            return PARSER;
        }

        public boolean hasHotWordBody() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public PbHotWordBody.HotWordBody getHotWordBody() {
            return hotWordBody_;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the answer is always true; it is cached after
            // the first call.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The size is computed and cached before any bytes are written.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, hotWordBody_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed. Later calls return the cached
            // size without walking the body again.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // Counts the tag, the length prefix and the nested body. The size stays 0 when
                // field 1 is unset.
                size += CodedOutputStream.computeMessageSize(1, hotWordBody_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static WeiboCardRst parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WeiboCardRst parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WeiboCardRst parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WeiboCardRst parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(WeiboCardRst prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<WeiboCardRst, Builder> implements WeiboCardRstOrBuilder {
            private int bitField0_;
            private PbHotWordBody.HotWordBody hotWordBody_ = PbHotWordBody.HotWordBody.getDefaultInstance();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                hotWordBody_ = PbHotWordBody.HotWordBody.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message and merging it into a new Builder, so the
                // nested body reference is shared, not deep-copied.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public WeiboCardRst getDefaultInstanceForType() {
                return WeiboCardRst.getDefaultInstance();
            }

            @Override
            public WeiboCardRst build() {
                WeiboCardRst result = buildPartial();
                // isInitialized always returns true for this type, so this check never throws
                // here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WeiboCardRst buildPartial() {
                // Copies the body reference and the presence bit. Later set or merge calls
                // reassign the builder's own field, so they leave this result unchanged.
                WeiboCardRst result = new WeiboCardRst(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hotWordBody_ = hotWordBody_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(WeiboCardRst other) {
                if (other == WeiboCardRst.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHotWordBody()) {
                    mergeHotWordBody(other.getHotWordBody());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WeiboCardRst parsedMessage = null;
                try {
                    // If parsing fails, the finally block still merges the unfinished message and
                    // then the exception is rethrown. Fields read before the error are therefore
                    // kept in this builder.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WeiboCardRst) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHotWordBody() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public PbHotWordBody.HotWordBody getHotWordBody() {
                return hotWordBody_;
            }

            public Builder setHotWordBody(PbHotWordBody.HotWordBody value) {
                // A null body is rejected; use clearHotWordBody to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                hotWordBody_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setHotWordBody(PbHotWordBody.HotWordBody.Builder builderForValue) {
                // Builds the nested builder right away, so later changes to builderForValue are
                // not seen.
                hotWordBody_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeHotWordBody(PbHotWordBody.HotWordBody value) {
                // Merges only when a non-default body is already set. For example, on a fresh
                // builder the bit is 0, so value is stored as is and the bit is then set.
                if ((bitField0_ & 0x00000001) == 0x00000001 && hotWordBody_ != PbHotWordBody.HotWordBody.getDefaultInstance()) {
                    hotWordBody_ = PbHotWordBody.HotWordBody.newBuilder(hotWordBody_).mergeFrom(value).buildPartial();
                } else {
                    hotWordBody_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearHotWordBody() {
                hotWordBody_ = PbHotWordBody.HotWordBody.getDefaultInstance();
                // Clearing the bit makes hasHotWordBody false and makes writeTo omit field 1.
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }
}
