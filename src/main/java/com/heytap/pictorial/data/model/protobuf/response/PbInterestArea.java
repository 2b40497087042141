/*
 * Defines an immutable protocol buffer lite message carrying an optional int64 id and an optional
 * name string, with a Builder that assembles it. Bytes flow through PARSER into a private
 * constructor that fills the fields and presence bits from the tag stream. Builder setters feed
 * buildPartial, which copies the values and bits into a new message. Only fields whose presence
 * bit is set are sized and written, and the name is kept as a String or a ByteString and converted
 * when the other form is asked for.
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

/**
 * Holder with a private constructor, never instantiated; the message type, its builder and its
 * read interface are nested inside.
 */
public final class PbInterestArea {
    private PbInterestArea() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both the message and its Builder.
     */
    public interface InterestAreaOrBuilder extends MessageLiteOrBuilder {
        boolean hasId();

        long getId();

        boolean hasName();

        String getName();

        ByteString getNameBytes();
    }

    /**
     * Immutable after construction apart from the cached form of name_ and the memoized size and
     * initialization values.
     */
    public static final class InterestArea extends GeneratedMessageLite implements InterestAreaOrBuilder {
        /**
         * Empty shared instance with id 0, an empty name and no presence bits; Builder.mergeFrom
         * skips it by identity.
         */
        private static final InterestArea defaultInstance;
        /**
         * Entry point for every parseFrom overload and for Builder.mergeFrom; it hands the stream
         * to the private parsing constructor.
         */
        public static Parser<InterestArea> PARSER = new AbstractParser<InterestArea>() {
            @Override
            public InterestArea parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new InterestArea(input, extensionRegistry);
            }
        };

        /**
         * Bit 0x1 marks id as present and 0x2 marks name; without them, an id of 0 or an empty
         * name could not be told apart from an absent one.
         */
        private int bitField0_;
        private long id_;
        /**
         * Holds either a String or the raw ByteString read from the wire.
         */
        private Object name_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Built with the no-op constructor, then given defaults by initFields.
            defaultInstance = new InterestArea(true);
            defaultInstance.initFields();
        }

        private InterestArea(Builder builder) {
            super(builder);
        }

        /**
         * Leaves the fields unset; only the static block uses it, and it calls initFields right
         * after.
         */
        private InterestArea(boolean noInit) {
        }

        public static InterestArea getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public InterestArea getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Gives name_ a non-null default so getName never returns null.
         */
        private void initFields() {
            id_ = 0L;
            name_ = "";
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns 0 when id is absent; hasId tells the two cases apart.
         */
        public long getId() {
            return id_;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes are kept
         * unchanged for serialization and decoded again on each call.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        /**
         * Caches the UTF-8 encoding so repeated size and write calls reuse one ByteString.
         */
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Reads tags until readTag returns 0. Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 18
         * is field 2, length-delimited (2 << 3 | 2); a field that appears twice keeps its last
         * value.
         */
        private InterestArea(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        case 18:
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        default: {
                            // Skips unknown fields; a false return, which the library gives for an
                            // end-group tag, ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was parsed so far, so Builder.mergeFrom can still merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Turns any other I/O error into the protocol exception type, keeping the partial
                // message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<InterestArea> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so this is always true; the memo only records that the check
            // ran.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache first; only present fields are then written, in field-number
            // order.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(1, id_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getNameBytes());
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
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one complete message; the initialization check cannot fail, because isInitialized
         * always returns true.
         */
        public static InterestArea parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InterestArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InterestArea parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InterestArea parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies only the prototype's present fields into a new builder.
         */
        public static Builder newBuilder(InterestArea prototype) {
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
         * Mutable accumulator; id_ starts at 0, name_ at the empty string, and no presence bits
         * are set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InterestArea, Builder> implements InterestAreaOrBuilder {
            private int bitField0_;
            private long id_;
            private Object name_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                id_ = 0L;
                name_ = "";
                bitField0_ = 0;
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public long getId() {
                return id_;
            }

            /**
             * Marks id as present even when value is 0, so an explicit 0 is still written.
             */
            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Decodes on each call without caching, leaving name_ in whichever form it was stored.
             */
            public String getName() {
                Object ref = name_;
                return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
            }

            /**
             * Encodes a String name on each call without caching the bytes.
             */
            public ByteString getNameBytes() {
                Object ref = name_;
                return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
            }

            /**
             * Rejects null so the built message always holds a usable name.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the current values and bits through a partial build into a new builder.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public InterestArea getDefaultInstanceForType() {
                return InterestArea.getDefaultInstance();
            }

            @Override
            public InterestArea build() {
                InterestArea result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the presence bits as one word, so exactly the fields set on this builder are
             * present in the result.
             */
            public InterestArea buildPartial() {
                InterestArea result = new InterestArea(this);
                result.id_ = id_;
                result.name_ = name_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(InterestArea other) {
                // Identity check that skips merging the empty default instance.
                if (other == InterestArea.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    // Copies the raw name_, String or ByteString, so the merge decodes nothing.
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                InterestArea parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (InterestArea) e.getUnfinishedMessage();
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
