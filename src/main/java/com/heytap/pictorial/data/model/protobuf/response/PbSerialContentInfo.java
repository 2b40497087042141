/*
 * Defines a protobuf-lite message with one optional int32, articleNum, in field 1. The static
 * parseFrom methods hand bytes to PARSER, which runs the stream constructor; that constructor
 * reads tags until the input ends and sets bit 0x1 of bitField0_ whenever field 1 arrives. A
 * Builder holds a value plus its own presence bit, and buildPartial copies both onto a new
 * message. The message caches its serialized size and its initialization check. writeTo emits
 * field 1 only when the presence bit is set, so an explicit 0 read from the wire is written back,
 * while an unset field is not.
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

public final class PbSerialContentInfo {
    private PbSerialContentInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SerialContentInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasArticleNum();

        int getArticleNum();
    }

    public static final class SerialContentInfo extends GeneratedMessageLite implements SerialContentInfoOrBuilder {
        private static final SerialContentInfo defaultInstance;
        /**
         * parsePartialFrom builds a message straight from the stream with no initialization check;
         * the parseFrom variants inherited from AbstractParser wrap it, and
         * Builder.mergeFrom(CodedInputStream) calls it directly.
         */
        public static Parser<SerialContentInfo> PARSER = new AbstractParser<SerialContentInfo>() {
            @Override
            public SerialContentInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SerialContentInfo(input, extensionRegistry);
            }
        };

        public static final int ARTICLENUM_FIELD_NUMBER = 1;
        /**
         * Bit 0x1 records whether articleNum was set or read, apart from its value, so a 0 that
         * came from the wire still reports as present.
         */
        private int bitField0_;
        private int articleNum_;
        /**
         * Lazily filled caches for isInitialized and getSerializedSize, where -1 means not yet
         * computed.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The shared empty message is made with the no-init constructor and then given field
            // defaults; Builder.mergeFrom recognises it by identity and skips it.
            defaultInstance = new SerialContentInfo(true);
            defaultInstance.initFields();
        }

        private SerialContentInfo(Builder builder) {
            super(builder);
        }

        private SerialContentInfo(boolean noInit) {
        }

        public static SerialContentInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SerialContentInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            articleNum_ = 0;
        }

        /**
         * Reads until readTag returns 0 at the end of input. Tag 8 is field 1 with varint wire
         * type, since (1 << 3) | 0 = 8. Any other tag goes to parseUnknownField, and a false
         * return from it also ends the loop.
         */
        private SerialContentInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The presence bit is set for every occurrence; if field 1 appears
                            // twice, the later value overwrites the earlier one.
                            bitField0_ |= 0x00000001;
                            articleNum_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception, so Builder.mergeFrom can still
                // merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped, so callers of the parser only ever see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, before the message or the exception leaves
                // the constructor.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<SerialContentInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasArticleNum() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getArticleNum() {
            return articleNum_;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the first call stores 1 and every later call
            // returns true from the cache.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called only to fill memoizedSerializedSize before writing; its result is not used
            // here.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, articleNum_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // This counts the tag byte plus the varint. For example, articleNum 5 takes 1 + 1
                // = 2 bytes, while a negative value is sign-extended to a 10-byte varint, giving
                // 11.
                size += CodedOutputStream.computeInt32Size(1, articleNum_);
            }
            // The cache stays valid because the fields are set only inside the parsing constructor
            // or buildPartial, before the message is handed out.
            memoizedSerializedSize = size;
            return size;
        }

        public static SerialContentInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SerialContentInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SerialContentInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SerialContentInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Only fields that the prototype marks present are copied, so an unset prototype yields a
         * builder with hasArticleNum false.
         */
        public static Builder newBuilder(SerialContentInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<SerialContentInfo, Builder> implements SerialContentInfoOrBuilder {
            private int bitField0_;
            private int articleNum_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                articleNum_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots this builder into a message and merges that snapshot into a fresh
                // builder, so later changes to either builder do not reach the other.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public SerialContentInfo getDefaultInstanceForType() {
                return SerialContentInfo.getDefaultInstance();
            }

            @Override
            public SerialContentInfo build() {
                SerialContentInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SerialContentInfo buildPartial() {
                // The value is copied whether or not it was set. An unset builder carries 0, but
                // the result's hasArticleNum stays false and writeTo omits the field.
                SerialContentInfo result = new SerialContentInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.articleNum_ = articleNum_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(SerialContentInfo other) {
                // Merging the shared empty instance can change nothing, so it returns at once.
                if (other == SerialContentInfo.getDefaultInstance()) {
                    return this;
                }
                // Only a present value overwrites. Merging a message without articleNum keeps this
                // builder's current value and bit.
                if (other.hasArticleNum()) {
                    setArticleNum(other.getArticleNum());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // If parsing fails partway, the finally block merges the unfinished message taken
                // from the exception before the exception propagates, so fields read before the
                // error still land in this builder.
                SerialContentInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SerialContentInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasArticleNum() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getArticleNum() {
                return articleNum_;
            }

            public Builder setArticleNum(int value) {
                articleNum_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets both the value and the presence bit, so a following buildPartial gives a
             * message whose writeTo emits nothing.
             */
            public Builder clearArticleNum() {
                articleNum_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }
}
