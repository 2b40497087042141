/*
 * Defines a protobuf-lite message with two required fields, a string id as field 1 and a boolean
 * status as field 2, together with its mutable Builder and a read-only interface that both
 * implement. Every static parse method delegates to PARSER, which runs the streaming constructor
 * to read tags until the input ends. The message and the Builder each keep a bit mask of set
 * fields, 0x1 for id and 0x2 for status. That mask drives the has methods, the size computation,
 * writeTo and the required-field check. The id is held as either a String or a ByteString and
 * converted lazily in each direction, and the converted form replaces the stored one.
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
 * Only a holder for the nested types; the private constructor prevents instances.
 */
public final class PbMediaSubStatus {
    private PbMediaSubStatus() {
    }

    /**
     * Has an empty body because the message declares no extensions.
     */
    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }

    /**
     * Read-only accessors shared by the message and its Builder, so code that only reads can
     * accept either one.
     */
    public interface MediaSubStatusOrBuilder extends MessageLiteOrBuilder {

        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasStatus();

        boolean getStatus();
    }

    /**
     * Fields are fixed once construction finishes, apart from the memo caches and the
     * String-or-ByteString form of id_.
     */
    public static final class MediaSubStatus extends GeneratedMessageLite implements
            MediaSubStatusOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        /**
         * All static parseFrom and parseDelimitedFrom overloads route through here.
         * parsePartialFrom does not check required fields; the AbstractParser parse methods apply
         * that check after it returns.
         */
        public static Parser<MediaSubStatus> PARSER = new AbstractParser<MediaSubStatus>() {
            @Override
            public MediaSubStatus parsePartialFrom(final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MediaSubStatus(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Built with the constructor that skips parsing, then given defaults: id is "" and status
         * is false, with an empty mask, so hasId and hasStatus both return false.
         */
        private static final MediaSubStatus defaultInstance;

        static {
            defaultInstance = new MediaSubStatus(true);
            defaultInstance.initFields();
        }

        /**
         * Bit 0x1 is set when id was present and bit 0x2 when status was present; a field holding
         * its default value is not counted as set.
         */
        private int bitField0;
        /**
         * Holds a String or a ByteString; getId and getIdBytes each swap in the form they produce.
         */
        private Object id_;
        private boolean status_;

        /**
         * -1 means not yet computed, 0 means a required field is missing, and 1 means both are
         * present.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Caching the size is sound only because the fields never change after construction.
         */
        private int memoizedSerializedSize = -1;

        private MediaSubStatus(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults come first so a field absent from the input still reads as "" or false.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is (1 << 3) | 2, field 1 with length-delimited wire type. The bytes
                        // are kept raw, and UTF-8 decoding waits until getId is called.
                        case 10: {
                            bitField0 |= 0x00000001;
                            id_ = input.readBytes();
                            break;
                        }
                        // 16 is (2 << 3) | 0, field 2 as a varint.
                        case 16: {
                            bitField0 |= 0x00000002;
                            status_ = input.readBool();
                            break;
                        }
                        // Unrecognised fields are skipped. A false result from parseUnknownField,
                        // for example on an end-group tag, stops the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still keep the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Placed in finally so it runs on both the success path and the error path.
                makeExtensionsImmutable();
            }
        }

        /**
         * Leaves fields unset; Builder.buildPartial assigns them straight afterwards.
         */
        private MediaSubStatus(final GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Skips initFields and all parsing; only the static initializer uses it, and it calls
         * initFields itself.
         */
        private MediaSubStatus(final boolean noInit) {
        }

        public static MediaSubStatus getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * The new builder starts with only the fields that are set on the prototype.
         */
        public static Builder newBuilder(final MediaSubStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The delimited variants first read a varint byte length, then parse exactly that many
         * bytes.
         */
        public static MediaSubStatus parseDelimitedFrom(final InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MediaSubStatus parseDelimitedFrom(final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MediaSubStatus parseFrom(final ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaSubStatus parseFrom(final ByteString data,
                final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaSubStatus parseFrom(final byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaSubStatus parseFrom(final byte[] data,
                final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaSubStatus parseFrom(final InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MediaSubStatus parseFrom(final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MediaSubStatus parseFrom(final CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MediaSubStatus parseFrom(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private void initFields() {
            id_ = "";
            status_ = false;
        }

        @Override
        public MediaSubStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<MediaSubStatus> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // Example: with id "ab" and status both set, id costs 1 tag byte plus 1 length byte
            // plus 2 data bytes, which is 4. Status adds 1 tag byte and 1 value byte, so the
            // memoized total is 6.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Only fields whose bit is set contribute, matching what writeTo emits.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBoolSize(2, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean getStatus() {
            return status_;
        }

        @Override
        public boolean hasStatus() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        /**
         * Once a String is cached, it is returned directly on every later call.
         */
        @Override
        public String getId() {
            final Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs =
                        (ByteString) ref;
                final String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes
                // are decoded afresh on every call, and the original ByteString is kept for
                // getIdBytes.
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getIdBytes() {
            // Caches the encoded bytes in place of the String. A later getId decodes them again
            // and swaps the String back.
            final Object ref = id_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Both fields are required, so a message missing either one is reported as
            // uninitialized.
            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasStatus()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Called for its side effect of filling the size cache; the returned value is not used
            // here.
            getSerializedSize();
            // Writes fields in field-number order and skips any whose bit is clear.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBool(2, status_);
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates to the superclass, which decides what Java serialization writes for this
            // message.
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of the message; a Builder is reused only through clear and merge,
         * and build hands back an independent message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                MediaSubStatus, Builder> implements
                MediaSubStatusOrBuilder {

            private int bitField0;
            /**
             * Starts at "" so that getId on a fresh builder matches the default instance.
             */
            private Object id_ = "";
            private boolean status_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clearId() {
                bitField0 = (bitField0 & ~0x00000001);
                // Resets id to the default instance's id, which is "".
                id_ = getDefaultInstance().getId();
                return this;
            }

            public Builder clearStatus() {
                bitField0 = (bitField0 & ~0x00000002);
                status_ = false;
                return this;
            }

            @Override
            public Builder clear() {
                // Resets the base builder state first, then resets each field and clears its bit.
                super.clear();
                id_ = "";
                bitField0 = (bitField0 & ~0x00000001);
                status_ = false;
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a new builder.
                // Only fields whose bit is set carry over.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public MediaSubStatus build() {
                final MediaSubStatus result = buildPartial();
                // Throws an UninitializedMessageException when id or status was never set.
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MediaSubStatus buildPartial() {
                // id_ and status_ are copied even when their bits are clear; the copied mask alone
                // decides what hasId and hasStatus report.
                final MediaSubStatus result = new MediaSubStatus(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.status_ = status_;
                result.bitField0 = to_bitField0_;
                return result;
            }

            @Override
            public MediaSubStatus getDefaultInstanceForType() {
                return MediaSubStatus.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(final MediaSubStatus other) {
                // Merging the default instance would change nothing, because none of its bits are
                // set.
                if (other == MediaSubStatus.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    bitField0 |= 0x00000001;
                    // Shares the other message's stored object, String or ByteString, without
                    // converting it.
                    id_ = other.id_;
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                return this;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry) throws IOException {
                MediaSubStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    // The unfinished message is taken before the rethrow, and the finally block
                    // merges it in. The builder therefore keeps every field read before the
                    // failure.
                    parsedMessage = (MediaSubStatus) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Not memoized, since the builder's fields can change between calls.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasStatus()) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean getStatus() {
                return status_;
            }

            public Builder setStatus(final boolean value) {
                bitField0 |= 0x00000002;
                status_ = value;
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            @Override
            public String getId() {
                final Object ref = id_;
                // Unlike the message, the builder caches the decoded String even when the bytes
                // are not valid UTF-8.
                if (!(ref instanceof String)) {
                    final String s = ((ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; the String is stored as given and encoded only when getIdBytes
             * needs it.
             */
            public Builder setId(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                id_ = value;
                return this;
            }

            @Override
            public ByteString getIdBytes() {
                final Object ref = id_;
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * The bytes are stored without a UTF-8 check, so getId later decodes whatever was
             * supplied.
             */
            public Builder setIdBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                id_ = value;
                return this;
            }

            @Override
            public boolean hasId() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            private int bitField0_;
        }
        private int bitField0_;
    }
}
