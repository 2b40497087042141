/*
 * Defines an immutable protocol buffer lite message with three optional fields: a nested image
 * group operation, a role id string and an int show style. It also defines a mutable Builder that
 * produces the message. Parsing runs through PARSER into a private constructor that reads tags
 * until the end of input. Building runs through Builder setters into buildPartial, which copies
 * the builder's values and presence bits into a new message. Each field's presence is one bit in
 * bitField0_, and only fields whose bit is set are sized or written. The role id is held as either
 * a String or a ByteString and converted to the other form when that form is asked for.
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
public final class PbInteractiveImageGroupOperation {
    private PbInteractiveImageGroupOperation() {
    }

    /**
     * Registers nothing, since no extensions are declared here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can inspect either one through
     * the same has and get calls.
     */
    public interface InteractiveImageGroupOperationOrBuilder extends MessageLiteOrBuilder {
        boolean hasInteractiveOperation();

        PbImageGroupOperation.ImageGroupOperation getInteractiveOperation();

        boolean hasRoleId();

        String getRoleId();

        ByteString getRoleIdBytes();

        boolean hasShowStyle();

        int getShowStyle();
    }

    /**
     * Immutable once parsed or built, apart from lazy caches: the converted form of roleId_ and
     * the memoized initialization and size values.
     */
    public static final class InteractiveImageGroupOperation extends GeneratedMessageLite implements InteractiveImageGroupOperationOrBuilder {
        /**
         * Shared empty instance, created in the static block, with default field values and all
         * presence bits clear; Builder.mergeFrom compares against it by identity to skip work.
         */
        private static final InteractiveImageGroupOperation defaultInstance;
        /**
         * Every parseFrom overload and Builder.mergeFrom route through this parser, which hands
         * the stream to the private parsing constructor.
         */
        public static Parser<InteractiveImageGroupOperation> PARSER = new AbstractParser<InteractiveImageGroupOperation>() {
            @Override
            public InteractiveImageGroupOperation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new InteractiveImageGroupOperation(input, extensionRegistry);
            }
        };

        /**
         * Field numbers as used on the wire; each tag in the parse loop is the field number
         * shifted left by three, plus the wire type.
         */
        public static final int INTERACTIVEOPERATION_FIELD_NUMBER = 1;
        public static final int ROLEID_FIELD_NUMBER = 2;
        public static final int SHOWSTYLE_FIELD_NUMBER = 3;
        /**
         * Presence bits: 0x1 for interactiveOperation, 0x2 for roleId, 0x4 for showStyle. Getters
         * return defaults when a bit is clear, so the has methods are the only way to tell an
         * explicit 0 or empty string from an absent field.
         */
        private int bitField0_;
        private PbImageGroupOperation.ImageGroupOperation interactiveOperation_;
        /**
         * Holds either a String or the raw ByteString read off the wire; the getters swap in the
         * other form on demand.
         */
        private Object roleId_;
        private int showStyle_;
        /**
         * -1 means not yet checked; isInitialized stores 1 after its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; getSerializedSize caches its result here, which relies on the
         * fields not changing after construction.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Uses the no-op constructor so nothing is read or copied; initFields then fills in
            // the defaults.
            defaultInstance = new InteractiveImageGroupOperation(true);
            defaultInstance.initFields();
        }

        /**
         * Used only by Builder.buildPartial, which assigns the fields and presence bits directly
         * after this returns.
         */
        private InteractiveImageGroupOperation(Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default, so the caller must run initFields afterwards, as
         * the static block does.
         */
        private InteractiveImageGroupOperation(boolean noInit) {
        }

        public static InteractiveImageGroupOperation getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public InteractiveImageGroupOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets each field to its default so the object getters never return null, even for fields
         * missing from the input.
         */
        private void initFields() {
            interactiveOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            roleId_ = "";
            showStyle_ = 0;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input. A repeated field 1 is merged
         * into the earlier value rather than replacing it, while a repeated field 2 or 3
         * overwrites it, so the last one wins.
         */
        private InteractiveImageGroupOperation(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                        // nested message.
                        case 10: {
                            PbImageGroupOperation.ImageGroupOperation.Builder subBuilder = null;
                            // If field 1 was already seen, the earlier value is kept in a builder
                            // so the newly read message is merged onto it instead of discarding
                            // it.
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = interactiveOperation_.toBuilder();
                            }
                            interactiveOperation_ = input.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(interactiveOperation_);
                                interactiveOperation_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited; the bytes are stored as they are
                        // and decoded to a String only when getRoleId is called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            roleId_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0, a varint read as a signed 32-bit
                        // int.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            showStyle_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unknown fields are skipped; a false return, which the library gives
                            // for an end-group tag, ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge whatever
                // was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps any other I/O error in the protocol exception type, keeping the partial
                // message attached, so callers only catch one kind.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sits in finally so this closing step runs whether parsing finished or threw.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<InteractiveImageGroupOperation> getParserForType() {
            return PARSER;
        }

        public boolean hasInteractiveOperation() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns the shared default ImageGroupOperation, not null, when field 1 is absent.
         */
        public PbImageGroupOperation.ImageGroupOperation getInteractiveOperation() {
            return interactiveOperation_;
        }

        public boolean hasRoleId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes the bytes and caches the String only when they are valid UTF-8; invalid bytes
         * stay stored as they are, so they are decoded again on each call and serialized
         * unchanged.
         */
        public String getRoleId() {
            Object ref = roleId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                roleId_ = s;
            }
            return s;
        }

        /**
         * Encodes a String to UTF-8 and caches the ByteString so repeated size and write calls do
         * not re-encode; a later getRoleId then decodes and caches the String again.
         */
        public ByteString getRoleIdBytes() {
            Object ref = roleId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                roleId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasShowStyle() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getShowStyle() {
            return showStyle_;
        }

        /**
         * No field is required, so the result is always true; the memo only records that the check
         * ran.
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
            // Computes and caches this message's size, and through computeMessageSize the nested
            // message's size, before anything is written.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set, so
            // the default instance writes nothing.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, interactiveOperation_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getRoleIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, showStyle_);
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
                size += CodedOutputStream.computeMessageSize(1, interactiveOperation_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                // getRoleIdBytes may switch roleId_ to its ByteString form as a side effect.
                size += CodedOutputStream.computeBytesSize(2, getRoleIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(3, showStyle_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one complete message; the parser's initialization check cannot fail here, because
         * isInitialized always returns true.
         */
        public static InteractiveImageGroupOperation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InteractiveImageGroupOperation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InteractiveImageGroupOperation parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InteractiveImageGroupOperation parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Starts from an empty builder and merges the prototype, so only the prototype's present
         * fields are copied.
         */
        public static Builder newBuilder(InteractiveImageGroupOperation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The returned builder is seeded from this message; later edits to it do not change
            // this message.
            return newBuilder(this);
        }

        /**
         * Mutable accumulator for one message; its fields start at the same defaults that
         * initFields sets.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InteractiveImageGroupOperation, Builder> implements InteractiveImageGroupOperationOrBuilder {
            private int bitField0_;
            private PbImageGroupOperation.ImageGroupOperation interactiveOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            private Object roleId_ = "";
            private int showStyle_ = 0;

            private Builder() {
            }

            /**
             * Resets every field and presence bit, so the builder behaves like a new one.
             */
            @Override
            public Builder clear() {
                super.clear();
                interactiveOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                roleId_ = "";
                showStyle_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through a partial build, so the clone gets its own fields and presence bits
                // holding the current values.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public InteractiveImageGroupOperation getDefaultInstanceForType() {
                return InteractiveImageGroupOperation.getDefaultInstance();
            }

            @Override
            public InteractiveImageGroupOperation build() {
                // Because isInitialized always returns true, this never throws, and build gives
                // the same result as buildPartial.
                InteractiveImageGroupOperation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each presence bit and value into a new message. Values are copied even when
             * their bit is clear; every clear path resets the value to its default, so nothing
             * stale leaks through.
             */
            public InteractiveImageGroupOperation buildPartial() {
                InteractiveImageGroupOperation result = new InteractiveImageGroupOperation(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.interactiveOperation_ = interactiveOperation_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.roleId_ = roleId_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.showStyle_ = showStyle_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(InteractiveImageGroupOperation other) {
                // The identity check against the default instance skips a message that has nothing
                // set.
                if (other == InteractiveImageGroupOperation.getDefaultInstance()) {
                    return this;
                }
                // The nested message is merged field by field, while the role id and show style
                // from other simply replace what this builder holds.
                if (other.hasInteractiveOperation()) {
                    mergeInteractiveOperation(other.getInteractiveOperation());
                }
                if (other.hasRoleId()) {
                    bitField0_ |= 0x00000002;
                    // Copies the raw field, String or ByteString, rather than calling getRoleId,
                    // so no decoding happens during the merge.
                    roleId_ = other.roleId_;
                }
                if (other.hasShowStyle()) {
                    setShowStyle(other.getShowStyle());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                InteractiveImageGroupOperation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (InteractiveImageGroupOperation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInteractiveOperation() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public PbImageGroupOperation.ImageGroupOperation getInteractiveOperation() {
                return interactiveOperation_;
            }

            /**
             * Rejects null so getInteractiveOperation never returns null after this setter.
             */
            public Builder setInteractiveOperation(PbImageGroupOperation.ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                interactiveOperation_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setInteractiveOperation(PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                // Takes a snapshot by calling build on the given builder; later edits to that
                // builder are not seen here.
                interactiveOperation_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Combines the values only when a non-default value is already present, using
             * ImageGroupOperation's builder mergeFrom. Otherwise the given value is stored as it
             * is. Either way the presence bit ends up set.
             */
            public Builder mergeInteractiveOperation(PbImageGroupOperation.ImageGroupOperation value) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && interactiveOperation_ != PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    interactiveOperation_ = PbImageGroupOperation.ImageGroupOperation.newBuilder(interactiveOperation_).mergeFrom(value).buildPartial();
                } else {
                    interactiveOperation_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the shared default instance and clears bit 0x1, so hasInteractiveOperation
             * becomes false.
             */
            public Builder clearInteractiveOperation() {
                interactiveOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasRoleId() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Unlike the message's getter, this caches the decoded String even when the bytes were
             * not valid UTF-8, so a later getRoleIdBytes re-encodes that String instead of
             * returning the original bytes.
             */
            public String getRoleId() {
                Object ref = roleId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    roleId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getRoleIdBytes() {
                Object ref = roleId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    roleId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes without any UTF-8 check; they are decoded only when a String is
             * asked for.
             */
            public Builder setRoleIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                roleId_ = value;
                return this;
            }

            public Builder setRoleId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                roleId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets to the empty string and clears bit 0x2, so the next built message neither
             * reports nor writes a role id.
             */
            public Builder clearRoleId() {
                roleId_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasShowStyle() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getShowStyle() {
                return showStyle_;
            }

            /**
             * Sets the presence bit even for 0, so an explicit 0 is still written on the wire.
             */
            public Builder setShowStyle(int value) {
                showStyle_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearShowStyle() {
                showStyle_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }
}
