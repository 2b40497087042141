/*
 * Holds a protocol-buffer lite message with one optional string field, number 1, plus a Builder
 * that creates it. The private stream constructor fills the message from wire bytes, and every
 * static parseFrom overload reaches it through the shared PARSER. The field is stored as either a
 * String or a ByteString, and each getter converts it to the form it needs and caches that form.
 * The Builder keeps its own presence bit and value; buildPartial copies both into a new message,
 * and mergeFrom copies the field only when the source has it set.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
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
import java.io.ObjectStreamException;

/**
 * Holder class that cannot be instantiated; it only groups the message type and its read-only
 * accessor interface.
 */
public final class PbFileUploadResponse {

    /**
     * No extensions are declared for this message, so registration has nothing to add.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private PbFileUploadResponse() {
    }

    public static final class FileUploadResponse extends
            GeneratedMessageLite implements
            FileUploadResponseOrBuilder {
        // Use FileUploadResponse.newBuilder() to construct.
        private FileUploadResponse(GeneratedMessageLite.Builder builder) {
            // Called only from Builder.buildPartial, which sets url_ and bitField0_ on the result
            // right after construction.
            super(builder);

        }

        /**
         * Used only for the default instance; url_ stays null until initFields runs in the static
         * block.
         */
        private FileUploadResponse(boolean noInit) {
        }

        public static final int URL_FIELD_NUMBER = 1;
        /**
         * Bit 0x1 records whether field 1 was read or set, so hasUrl can be false while url_ still
         * holds "".
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; getUrl and getUrlBytes convert between the two
         * and cache the converted form.
         */
        private Object url_;

        private static final FileUploadResponse defaultInstance;

        static {
            // The default instance has an empty url and a clear presence bit; Builder.mergeFrom
            // recognises it by identity.
            defaultInstance = new FileUploadResponse(true);
            defaultInstance.initFields();
        }

        public static FileUploadResponse getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            url_ = "";
        }

        /**
         * All parseFrom and parseDelimitedFrom overloads delegate here, and each parse builds a
         * message through the stream constructor.
         */
        public static Parser<FileUploadResponse> PARSER =
                new AbstractParser<FileUploadResponse>() {
                    @Override
                    public FileUploadResponse parsePartialFrom(
                            CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                            throws InvalidProtocolBufferException {
                        return new FileUploadResponse(inputStream, extensionRegistryLite);
                    }
                };

        @Override
        public Parser<FileUploadResponse> getParserForType() {
            return PARSER;
        }

        private FileUploadResponse(CodedInputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            // Sets url_ to "" first, so a message whose input never contains field 1 still returns
            // an empty string.
            initFields();
            boolean done = false;

            try {
                while (!done) {
                    // readTag returns 0 at end of input; otherwise the tag is (fieldNumber << 3) |
                    // wireType, so field 1 with length-delimited type 2 gives 8 + 2 = 10.
                    int tag = inputStream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Other tags are skipped; a false result ends the loop, as for an
                            // end-group tag.
                            if (!parseUnknownField(inputStream, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        case 10:
                            // The bytes are kept raw and decoded only in getUrl; if field 1
                            // appears twice, the later value replaces the earlier one.
                            bitField0_ |= 0x1;
                            url_ = inputStream.readBytes();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so Builder.mergeFrom can
                // still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so that callers only have to handle
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasUrl() {
            return ((bitField0_ & 0x1) == 0x1);
        }

        /**
         * Decodes cached bytes on demand, but stores the string only when the bytes are valid
         * UTF-8; invalid bytes are decoded again on every call, and getUrlBytes still returns them
         * unchanged.
         */
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String utf8String = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = utf8String;
                }
                return utf8String;
            }
        }

        /**
         * Encodes the string once and caches the bytes, which writeTo and getSerializedSize both
         * use.
         */
        public ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                url_ = byteString;
                return byteString;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet computed, 1 means initialized; with no required fields, the first call
         * always stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills memoizedSerializedSize and, through getUrlBytes,
            // leaves url_ in byte form before writing.
            getSerializedSize();
            // The field is written whenever its presence bit is set, even for an explicitly set
            // empty string; an unset field is omitted.
            if (((bitField0_ & 0x1) == 0x1)) {
                output.writeBytes(1, getUrlBytes());
            }
        }

        /**
         * Safe to cache because the field's content does not change after construction; only its
         * stored form may switch.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x1) == 0x1)) {
                // Adds tag size plus length varint plus payload: for "abc", 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStream.computeBytesSize(1, getUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FileUploadResponse parseFrom(
                ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static FileUploadResponse parseFrom(
                ByteString byteString,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static FileUploadResponse parseFrom(byte[] byteArray)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteArray);
        }

        public static FileUploadResponse parseFrom(
                byte[] byteArray,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteArray, extensionRegistryLite);
        }

        public static FileUploadResponse parseFrom(InputStream inputStream)
                throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static FileUploadResponse parseFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static FileUploadResponse parseFrom(CodedInputStream inputStream)
                throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static FileUploadResponse parseFrom(
                CodedInputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first, so several messages can follow one another in one
         * stream.
         */
        public static FileUploadResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static FileUploadResponse parseDelimitedFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and copies only the fields that are present in the
         * prototype.
         */
        public static Builder newBuilder(FileUploadResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<FileUploadResponse,
                        Builder> implements
                FileUploadResponseOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                url_ = "";
                // Clears the presence bit as well, so hasUrl turns false and build omits the
                // field.
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Independent of the message's bitField0_; buildPartial copies it across.
             */
            private int bitField0_;

            private Object url_ = "";

            public boolean hasUrl() {
                return ((bitField0_ & 0x1) == 0x1);
            }

            /**
             * Unlike the message getter, this caches the decoded string even when the bytes are
             * not valid UTF-8.
             */
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String string = ((ByteString) ref).toStringUtf8();
                    url_ = string;
                    return string;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String) ref);
                    url_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUrl(
                    String value) {
                // Null is rejected, but an empty string is accepted and still marks the field as
                // present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                url_ = value;

                return this;
            }

            /**
             * The bytes are stored without UTF-8 validation; decoding waits until a getUrl call.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                url_ = value;

                return this;
            }

            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x1);
                // The default instance's value is "", so this restores the state that a new
                // Builder starts with.
                url_ = getDefaultInstance().getUrl();

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream inputStream,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                // Parses into a temporary message, then merges it in the finally block, so fields
                // read before a failure are kept even though the exception is rethrown.
                FileUploadResponse parsedMessage = null;
                try {
                    parsedMessage = FileUploadResponse.PARSER.parsePartialFrom(
                            inputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FileUploadResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots the current state into a message and merges it into a fresh Builder;
                // both then share the same String or ByteString object.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public FileUploadResponse getDefaultInstanceForType() {
                return FileUploadResponse.getDefaultInstance();
            }

            @Override
            public FileUploadResponse build() {
                FileUploadResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FileUploadResponse buildPartial() {
                // Copies the presence bit and the value into a new message, and the Builder stays
                // usable; later setters replace the Builder's reference without changing the built
                // message.
                FileUploadResponse result = new FileUploadResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;

                if (((from_bitField0_ & 0x1) == 0x1)) {
                    to_bitField0_ |= 0x1;
                }

                result.url_ = url_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(FileUploadResponse other) {
                // The identity check skips the default instance, which has no field present.
                if (other == getDefaultInstance()) {
                    return this;
                }
                // Only a present field overwrites the Builder's value; an absent one leaves any
                // earlier value and presence bit in place.
                if (other.hasUrl()) {
                    bitField0_ |= 0x1;
                    url_ = other.url_;
                }

                return this;
            }
        }

        @Override
        public FileUploadResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

    }

    /**
     * Read access shared by the message and its Builder, so code can inspect either one without
     * knowing which it has.
     */
    public interface FileUploadResponseOrBuilder extends MessageLiteOrBuilder {

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();
    }

}
