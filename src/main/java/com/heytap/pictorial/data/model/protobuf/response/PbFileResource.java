/*
 * FileResource is a protocol-buffers-lite message with three optional fields: two length-delimited
 * strings (fields 1 and 2) and one int32 (field 3), together with its parser and Builder. Bytes
 * enter through PARSER, whose stream constructor fills the fields and sets one presence bit per
 * field in bitField0_. writeTo and getSerializedSize then emit only the fields whose bit is set.
 * Each string is held as either a String or a ByteString, and is converted lazily by whichever
 * getter asks for the other form. A Builder collects values, and buildPartial copies them with
 * their presence bits into a new FileResource.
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

public final class PbFileResource {
    private PbFileResource() {
    }

    /**
     * Does nothing, because no extensions are declared for these messages and there is nothing to
     * add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read contract shared by FileResource and its Builder. Each hasX reports presence apart from
     * the value, because an unset string reads as "" and an unset resourceType reads as 0, the
     * same as an explicit empty or zero value.
     */
    public interface FileResourceOrBuilder extends MessageLiteOrBuilder {
        boolean hasFileMd5();

        String getFileMd5();

        ByteString getFileMd5Bytes();

        boolean hasFileUrl();

        String getFileUrl();

        ByteString getFileUrlBytes();

        boolean hasResourceType();

        int getResourceType();
    }

    public static final class FileResource extends GeneratedMessageLite implements FileResourceOrBuilder {
        /**
         * Shared empty instance, made once in the static block below. Builder.mergeFrom compares
         * against it by reference to skip merging an all-default message.
         */
        private static final FileResource defaultInstance;
        /**
         * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this parser,
         * which builds the message with the private stream constructor.
         */
        public static Parser<FileResource> PARSER = new AbstractParser<FileResource>() {
            @Override
            public FileResource parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FileResource(input, extensionRegistry);
            }
        };

        /**
         * Wire tags in the stream constructor are fieldNumber << 3 | wireType. Field 1 as
         * length-delimited gives 10, field 2 gives 18, and field 3 as a varint gives 24.
         */
        public static final int FILEMD5_FIELD_NUMBER = 1;
        public static final int FILEURL_FIELD_NUMBER = 2;
        public static final int RESOURCETYPE_FIELD_NUMBER = 3;
        /**
         * Presence bits are 0x1 for fileMd5, 0x2 for fileUrl and 0x4 for resourceType. The Builder
         * uses the same layout, so buildPartial copies each bit to the same position.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. Parsing stores the raw ByteString, and the
         * getters swap in the other form on demand.
         */
        private Object fileMd5_;
        private Object fileUrl_;
        private int resourceType_;
        /**
         * Memo for isInitialized, where -1 means not yet computed and 1 means true. No field is
         * required, so only 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Memo for getSerializedSize, -1 until first computed. Nothing resets it, so the size is
         * fixed from the first call onward.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The no-init constructor leaves the string fields null, so initFields must run here
            // before the instance serves as the default.
            defaultInstance = new FileResource(true);
            defaultInstance.initFields();
        }

        private FileResource(Builder builder) {
            super(builder);
        }

        private FileResource(boolean noInit) {
        }

        public static FileResource getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FileResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            fileMd5_ = "";
            fileUrl_ = "";
            resourceType_ = 0;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input. A field that appears more than
         * once keeps its last value. Strings are stored as raw ByteStrings, and UTF-8 decoding is
         * left to the getters.
         */
        private FileResource(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // The presence bit is set along with the value, so hasFileMd5 is true
                            // even when the string sent is empty.
                            bitField0_ |= 0x00000001;
                            fileMd5_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            fileUrl_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // An int32 travels as a varint. A negative value takes ten bytes on
                            // the wire but reads back as the same int.
                            resourceType_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Tags for other field numbers go to parseUnknownField, and a false
                            // return ends the loop. Nothing from such fields is stored in this
                            // class, and writeTo writes only the three known fields.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so
                // Builder.mergeFrom(CodedInputStream) can keep what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures become the same exception type with the partial message
                // attached, so callers handle a single type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sits in finally so it runs on both the normal path and the error path.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<FileResource> getParserForType() {
            return PARSER;
        }

        public boolean hasFileMd5() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes the stored bytes on the first call. The String replaces the bytes only when they
         * are valid UTF-8. Otherwise the bytes stay, so getFileMd5Bytes and writeTo still see the
         * exact input, and each call decodes again.
         */
        public String getFileMd5() {
            Object ref = fileMd5_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fileMd5_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String to UTF-8 and keeps the ByteString, so later sizing and writing
         * reuse it. A later getFileMd5 decodes it again.
         */
        public ByteString getFileMd5Bytes() {
            Object ref = fileMd5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fileMd5_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasFileUrl() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy decoding as getFileMd5, applied to the URL field.
         */
        public String getFileUrl() {
            Object ref = fileUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fileUrl_ = s;
            }
            return s;
        }

        public ByteString getFileUrlBytes() {
            Object ref = fileUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fileUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasResourceType() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getResourceType() {
            return resourceType_;
        }

        /**
         * No field is required, so the first call stores 1 and every call returns true.
         */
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
            // Fills the size memo before writing. Sizing also turns any String-held field into a
            // ByteString, which the writes below then reuse.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getFileMd5Bytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getFileUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, resourceType_);
            }
        }

        /**
         * Sums the encoded size of each present field: tag, length prefix and bytes for the
         * strings, and tag plus varint for the int. For a 32-character ASCII fileMd5 and
         * resourceType 3 with no URL, the size is (1 + 1 + 32) + (1 + 1) = 36.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getFileMd5Bytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getFileUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(3, resourceType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static FileResource parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FileResource parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FileResource parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FileResource parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Starts from an empty Builder and merges the prototype, so only the prototype's present
         * fields are copied and marked present.
         */
        public static Builder newBuilder(FileResource prototype) {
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

        /**
         * Mutable collector for a FileResource. Its fields start at the same defaults as
         * initFields, and its bitField0_ uses the message's bit layout.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FileResource, Builder> implements FileResourceOrBuilder {
            private int bitField0_;
            private Object fileMd5_ = "";
            private Object fileUrl_ = "";
            private int resourceType_ = 0;

            private Builder() {
            }

            /**
             * Resets the values and all presence bits, so every hasX returns false until set
             * again.
             */
            @Override
            public Builder clear() {
                super.clear();
                fileMd5_ = "";
                fileUrl_ = "";
                resourceType_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots the current state through buildPartial and merges it into a fresh
                // Builder. Unset fields stay unset, because mergeFrom copies only present ones.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public FileResource getDefaultInstanceForType() {
                return FileResource.getDefaultInstance();
            }

            @Override
            public FileResource build() {
                FileResource result = buildPartial();
                // FileResource.isInitialized always returns true, so this exception branch is not
                // reached for this message.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not their bit is set. An unset field holds its default,
             * because clearX resets the value along with the bit. The string Objects are shared
             * with the result, not copied.
             */
            public FileResource buildPartial() {
                FileResource result = new FileResource(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.fileMd5_ = fileMd5_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.fileUrl_ = fileUrl_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.resourceType_ = resourceType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies the raw String-or-ByteString object for strings, so a merge does no encoding
             * or decoding. resourceType goes through its setter, which also sets the bit.
             */
            @Override
            public Builder mergeFrom(FileResource other) {
                if (other == FileResource.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFileMd5()) {
                    bitField0_ |= 0x00000001;
                    fileMd5_ = other.fileMd5_;
                }
                if (other.hasFileUrl()) {
                    bitField0_ |= 0x00000002;
                    fileUrl_ = other.fileUrl_;
                }
                if (other.hasResourceType()) {
                    setResourceType(other.getResourceType());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FileResource parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FileResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs in finally and merges whatever was parsed, including the partial
                    // message taken from a failing exception. Fields read before an error
                    // therefore land in this Builder before the exception propagates.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasFileMd5() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this replaces stored bytes with the decoded String
             * whether or not they were valid UTF-8. A later getFileMd5Bytes re-encodes that
             * String.
             */
            public String getFileMd5() {
                Object ref = fileMd5_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fileMd5_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getFileMd5Bytes() {
                Object ref = fileMd5_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fileMd5_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check. Null is rejected with
             * NullPointerException before any state changes.
             */
            public Builder setFileMd5Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                fileMd5_ = value;
                return this;
            }

            public Builder setFileMd5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fileMd5_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets the value to "" as well as clearing the bit, so buildPartial, which copies
             * values regardless of bits, hands the result the default.
             */
            public Builder clearFileMd5() {
                fileMd5_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasFileUrl() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getFileUrl() {
                Object ref = fileUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fileUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getFileUrlBytes() {
                Object ref = fileUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fileUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setFileUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                fileUrl_ = value;
                return this;
            }

            public Builder setFileUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fileUrl_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearFileUrl() {
                fileUrl_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasResourceType() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getResourceType() {
                return resourceType_;
            }

            public Builder setResourceType(int value) {
                resourceType_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearResourceType() {
                resourceType_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }
}
