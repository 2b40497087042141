/*
 * Defines a protobuf-lite message with two optional string fields, name (field 1) and
 * originLabelId (field 2), along with its parser and its Builder. Every static parse method hands
 * off to PARSER, whose stream constructor reads tags until end of input and sets a presence bit in
 * bitField0_ for each field it finds. Each string field is held as an Object that is either a
 * String or a ByteString, and the getters convert between the two forms and cache the result. A
 * Builder gathers values and presence bits, and buildPartial copies them into a new message.
 * Serialization first computes and memoizes the size, then writes only the fields whose bit is
 * set.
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
import java.io.ObjectStreamException;

/**
 * Serves only as a holder for the nested types and cannot be instantiated, because its constructor
 * is private.
 */
public final class PbOutsideLabel {

    private PbOutsideLabel() {
    }

    /**
     * The body is empty, so calling this leaves the registry unchanged.
     */
    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }

    /**
     * Both the message and its Builder implement this interface, so read-only code can take either
     * one.
     */
    public interface OutsideLabelOrBuilder extends MessageLiteOrBuilder {
        String getName();

        ByteString getNameBytes();

        String getOriginLabelId();

        ByteString getOriginLabelIdBytes();

        boolean hasName();

        boolean hasOriginLabelId();
    }

    /**
     * Protobuf type {@code OutsideLabel}
     */
    public static final class OutsideLabel extends
        GeneratedMessageLite implements
        OutsideLabelOrBuilder {

        /**
         * Each tag is (field number << 3) | 2, where 2 is the length-delimited wire type, so field
         * 1 reads as tag 10 and field 2 as tag 18 in the parsing switch.
         */
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int ORIGINLABELID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * A single shared empty message, created in the static block below; mergeFrom compares
         * against it by identity.
         */
        private static final OutsideLabel defaultInstance;
        /**
         * parsePartialFrom does not check isInitialized; the static parseFrom methods reach the
         * stream constructor through this parser.
         */
        public static Parser<OutsideLabel> PARSER = new AbstractParser<OutsideLabel>() {
            @Override
            public OutsideLabel parsePartialFrom(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new OutsideLabel(input, extensionRegistry);
            }
        };

        static {
            // The noInit constructor leaves both fields null, so initFields must run next to make
            // the getters return "" instead of failing on a null cast.
            defaultInstance = new OutsideLabel(true);
            defaultInstance.initFields();
        }

        /**
         * A value of -1 means not yet computed; both caches are filled the first time they are
         * asked for.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Bit 0x1 records that name is set and bit 0x2 that originLabelId is set; the has methods,
         * the size calculation and writeTo all read these bits.
         */
        private int bitField0_;
        /**
         * Holds either a String or a raw ByteString; the getters decide which form to return and
         * which to cache.
         */
        private Object name_;
        private Object originLabelId_;

        // Use OutsideLabel.newBuilder() to construct.
        private OutsideLabel(
            final GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private OutsideLabel(final boolean noInit) {
        }

        /**
         * Builds a message straight from the wire; a field that appears more than once keeps its
         * last value.
         */
        private OutsideLabel(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Runs before the loop so that any field missing from the input reads as "".
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which is what ends the loop.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags go to parseUnknownField, and parsing stops when it
                            // returns false.
                            if (!parseUnknownField(input, extensionRegistry,
                                tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Only the raw bytes are stored here; they are decoded as UTF-8 later,
                            // in getName.
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            originLabelId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // Attaching the half-built message lets Builder.mergeFrom recover the fields read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                // Wraps any other I/O failure so callers only ever see
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static OutsideLabel getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Only fields whose presence bit is set in the prototype are copied into the new builder.
         */
        public static Builder newBuilder(final OutsideLabel prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static OutsideLabel parseDelimitedFrom(final InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static OutsideLabel parseDelimitedFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static OutsideLabel parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OutsideLabel parseFrom(final ByteString data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OutsideLabel parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OutsideLabel parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OutsideLabel parseFrom(final InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OutsideLabel parseFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static OutsideLabel parseFrom(final CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OutsideLabel parseFrom(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private void initFields() {
            name_ = "";
            originLabelId_ = "";
        }

        @Override
        public OutsideLabel getDefaultInstanceForType() {
            return defaultInstance;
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
         * Decodes the stored bytes and caches the String only when the bytes are valid UTF-8.
         * Invalid bytes are left untouched so re-serializing reproduces them exactly, at the cost
         * of decoding again on every call.
         */
        @Override
        public String getName() {
            final Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String once and keeps the ByteString in its place, so the stored form can
         * flip each time the two getters alternate.
         */
        @Override
        public ByteString getNameBytes() {
            final Object ref = name_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Follows the same decode-and-cache rule as getName: the String form is kept only for
         * valid UTF-8.
         */
        @Override
        public String getOriginLabelId() {
            final Object ref = originLabelId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    originLabelId_ = s;
                }
                return s;
            }
        }

        /**
         * Caches the UTF-8 encoding in place of the String, as getNameBytes does.
         */
        @Override
        public ByteString getOriginLabelIdBytes() {
            final Object ref = originLabelId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                originLabelId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<OutsideLabel> getParserForType() {
            return PARSER;
        }

        /**
         * Computed once and memoized. For example, name "ab" adds one tag byte, one length byte
         * and two data bytes, 4 in all, and an unset originLabelId adds nothing.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getOriginLabelIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean hasOriginLabelId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * The message has no required fields, so the answer is always true, stored in the memo
         * after the first call.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Called first so that the size memo is filled before writing; fields are written in
            // field-number order and only when their bit is set.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getOriginLabelIdBytes());
            }
        }

        /**
         * Protobuf type {@code OutsideLabel}
         */
        public static final class Builder extends
            GeneratedMessageLite.Builder<
                OutsideLabel, Builder>
            implements OutsideLabelOrBuilder {

            /**
             * Uses the same bit layout as the message: 0x1 for name and 0x2 for originLabelId.
             */
            private int bitField0_;
            // optional string name = 1;
            private Object name_ = "";
            // optional string originLabelId = 2;
            private Object originLabelId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets both values to "" and clears both presence bits, after the base class has
             * cleared its own state.
             */
            @Override
            public Builder clear() {
                super.clear();
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                originLabelId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial and mergeFrom, so only fields marked as set carry over
                // to the copy; unset fields fall back to the new builder's "".
                return create().mergeFrom(buildPartial());
            }

            @Override
            public OutsideLabel getDefaultInstanceForType() {
                return OutsideLabel.getDefaultInstance();
            }

            @Override
            public OutsideLabel build() {
                // isInitialized always returns true here, so build never throws and behaves like
                // buildPartial.
                final OutsideLabel result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public OutsideLabel buildPartial() {
                // Both values are copied whether or not they are set, but only the bits of set
                // fields move across, so has methods on the result match the builder.
                final OutsideLabel result = new OutsideLabel(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.originLabelId_ = originLabelId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(final OutsideLabel other) {
                // An identity check on the default instance skips the work; that instance has no
                // bits set, so merging it would change nothing anyway.
                if (other == OutsideLabel
                    .getDefaultInstance()) {
                    return this;
                }
                // A field overwrites this builder's value only when it is set in other; unset
                // fields leave the current value alone.
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                }
                if (other.hasOriginLabelId()) {
                    bitField0_ |= 0x00000002;
                    originLabelId_ = other.originLabelId_;
                }
                return this;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws IOException {
                // The finally block merges whatever was parsed, even the partial message taken
                // from a failed parse, and only then is the exception rethrown.
                OutsideLabel parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    parsedMessage = (OutsideLabel) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean hasOriginLabelId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public String getName() {
                // Unlike the message getter, this one caches the decoded String even when the
                // bytes are not valid UTF-8.
                final Object ref = name_;
                if (!(ref instanceof String)) {
                    final String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected with NullPointerException; a non-null value also marks the field as
             * set.
             */
            public Builder setName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name_ = value;

                return this;
            }

            /**
             * Restores the default value "" taken from the default instance and clears the
             * presence bit.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = OutsideLabel.getDefaultInstance().getName();

                return this;
            }

            @Override
            public ByteString getNameBytes() {
                final Object ref = name_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given, without checking that they are valid UTF-8, and marks
             * name as set.
             */
            public Builder setNameBytes(
                final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name_ = value;

                return this;
            }

            @Override
            public String getOriginLabelId() {
                // Like the builder's getName, this replaces the stored bytes with the decoded
                // String on every non-String read.
                final Object ref = originLabelId_;
                if (!(ref instanceof String)) {
                    final String s = ((ByteString) ref)
                        .toStringUtf8();
                    originLabelId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; the value is stored as given and bit 0x2 is set.
             */
            public Builder setOriginLabelId(
                final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                originLabelId_ = value;

                return this;
            }

            /**
             * Clears bit 0x2 and puts back the default instance's empty value.
             */
            public Builder clearOriginLabelId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                originLabelId_ = OutsideLabel.getDefaultInstance().getOriginLabelId();

                return this;
            }

            /**
             * Keeps the encoded ByteString in place of the String after the first call.
             */
            @Override
            public ByteString getOriginLabelIdBytes() {
                final Object ref = originLabelId_;
                if (ref instanceof String) {
                    final ByteString b
                        = ByteString.copyFromUtf8((String) ref);
                    originLabelId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Accepts raw bytes without UTF-8 validation and marks originLabelId as set; null
             * throws NullPointerException.
             */
            public Builder setOriginLabelIdBytes(
                final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                originLabelId_ = value;

                return this;
            }
        }

    }

}
