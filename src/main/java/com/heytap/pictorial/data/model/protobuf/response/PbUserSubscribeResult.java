/*
 * Holds a protobuf-lite message with a single boolean, field number 1, named userSubscribeStatus,
 * together with its Builder and a read-only interface that both of them implement. Bytes come in
 * through the static parseFrom and parseDelimitedFrom helpers, which all go through PARSER, whose
 * parsePartialFrom runs the private stream constructor to read tags until the input ends. Whether
 * the field is present is tracked in bit 0 of bitField0_, separately from its value. Both
 * isInitialized methods count the message as complete only when that bit is set, so build throws
 * for a Builder that never set the status. Serialization writes the field only when its bit is set
 * and caches the computed size.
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
 * Outer holder with a private constructor, so it is never instantiated; it only nests the message
 * type and the read interface.
 */
public final class PbUserSubscribeResult {
    private PbUserSubscribeResult() {
    }

    /**
     * There are no extensions to register, so this does nothing; callers can still pass a registry
     * to the parse methods.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class UserSubscribeResult extends GeneratedMessageLite implements UserSubscribeResultOrBuilder {
        /**
         * Every static parse helper delegates to this parser. The AbstractParser parseFrom
         * variants check isInitialized after parsing and reject a message without the status,
         * while the parsePartial paths accept it.
         */
        public static Parser<UserSubscribeResult> PARSER = new AbstractParser<UserSubscribeResult>() {

            @Override
            public UserSubscribeResult parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new UserSubscribeResult(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int USERSUBSCRIBESTATUS_FIELD_NUMBER = 1;
        /**
         * Shared empty instance, built through the constructor that does no parsing. The static
         * block below sets its field to false, and Builder.mergeFrom compares against it by
         * identity to skip work.
         */
        private static final UserSubscribeResult defaultInstance = new UserSubscribeResult(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means incomplete and 1 means
         * complete.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means the size has not been computed yet; getSerializedSize fills it on first use.
         */
        private int memoizedSerializedSize;
        private boolean userSubscribeStatus_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used only by buildPartial, which then copies the value and presence bit in directly;
         * both caches start at -1.
         */
        private UserSubscribeResult(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used for the default instance; the flag is ignored and field setup is left to the static
         * initFields call.
         */
        private UserSubscribeResult(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static UserSubscribeResult getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            this.userSubscribeStatus_ = false;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(UserSubscribeResult userSubscribeResult) {
            return newBuilder().mergeFrom(userSubscribeResult);
        }

        public static UserSubscribeResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static UserSubscribeResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static UserSubscribeResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static UserSubscribeResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static UserSubscribeResult parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static UserSubscribeResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static UserSubscribeResult parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static UserSubscribeResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static UserSubscribeResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static UserSubscribeResult parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        @Override
        public UserSubscribeResult getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<UserSubscribeResult> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // A set field costs one tag byte plus one byte for the boolean, so this gives 2 when
            // bit 0 is set and 0 otherwise; the result is stored for later calls.
            int computeBoolSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBoolSize(1, this.userSubscribeStatus_) : 0;
            this.memoizedSerializedSize = computeBoolSize;
            return computeBoolSize;
        }

        @Override
        public boolean getUserSubscribeStatus() {
            return this.userSubscribeStatus_;
        }

        @Override
        public boolean hasUserSubscribeStatus() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            // The status behaves as a required field: the message is complete only when its
            // presence bit is set, and the answer is cached.
            if (hasUserSubscribeStatus()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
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
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Computes and caches the size before writing. The field is skipped when bit 0 is
            // clear, so an unset status is absent from the output rather than written as false.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBool(1, this.userSubscribeStatus_);
            }
        }

        private UserSubscribeResult(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Starts from false, so a stream without field 1 leaves the default value with bit 0
            // clear.
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tag 0 means the input has ended. Tag 8 is field 1 with varint wire type
                        // ((1 << 3) | 0). A repeated field 1 simply overwrites, so the last value
                        // read wins.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.bitField0_ |= 1;
                                this.userSubscribeStatus_ = codedInputStream.readBool();
                                continue;
                            }
                            // The base class skips any other tag; it returns false on an end-group
                            // tag, which ends the loop just like the end of input.
                            if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Errors carry this partly filled message so Builder.mergeFrom can recover
                        // what was read; a plain IOException is wrapped into the same exception
                        // type.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException ioException) {
                        throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    // Runs on the failure path as well as on the normal path below, so the
                    // extension state is frozen however parsing ends.
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart with its own presence bit and value; buildPartial copies both into a
         * new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserSubscribeResult, Builder> implements UserSubscribeResultOrBuilder {
            private int bitField0_;
            private boolean userSubscribeStatus_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clearUserSubscribeStatus() {
                // -2 has every bit set except bit 0, so this clears only the presence bit and
                // leaves the rest alone.
                this.bitField0_ &= -2;
                this.userSubscribeStatus_ = false;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by way of a built message, so the clone gets the value only when the
                // presence bit is set; a clone of an unset builder is also unset.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public boolean getUserSubscribeStatus() {
                return this.userSubscribeStatus_;
            }

            @Override
            public boolean hasUserSubscribeStatus() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, unlike the message version, because the builder can still change.
                return hasUserSubscribeStatus();
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                UserSubscribeResult parsedMessage = null;
                try {
                    parsedMessage = UserSubscribeResult.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (UserSubscribeResult) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs after success and after failure, so any fields read before a parse
                    // error are merged into this builder before the exception reaches the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(UserSubscribeResult userSubscribeResult) {
                // The default instance, or a source without the status, leaves this builder
                // unchanged. A status that is set in the source overwrites the one here, including
                // a value of false.
                if (userSubscribeResult != UserSubscribeResult.getDefaultInstance() && userSubscribeResult.hasUserSubscribeStatus()) {
                    setUserSubscribeStatus(userSubscribeResult.getUserSubscribeStatus());
                }
                return this;
            }

            public Builder setUserSubscribeStatus(boolean userSubscribeStatus) {
                this.bitField0_ |= 1;
                this.userSubscribeStatus_ = userSubscribeStatus;
                return this;
            }

            @Override
            public UserSubscribeResult build() {
                UserSubscribeResult buildPartial = buildPartial();
                // Throws an UninitializedMessageException when the status was never set;
                // buildPartial returns the same message without this check.
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public UserSubscribeResult buildPartial() {
                UserSubscribeResult userSubscribeResult = new UserSubscribeResult(this);
                // Maps the builder's bit 0 onto the message's bit 0, giving 1 when set and 0
                // otherwise. The value is copied either way, so an unset builder yields false with
                // no presence.
                int i = 1;
                if ((this.bitField0_ & 1) != 1) {
                    i = 0;
                }
                userSubscribeResult.userSubscribeStatus_ = this.userSubscribeStatus_;
                userSubscribeResult.bitField0_ = i;
                return userSubscribeResult;
            }

            @Override
            public Builder clear() {
                // Resets the base builder state first, then the value and the presence bit, so
                // hasUserSubscribeStatus returns false afterwards.
                super.clear();
                this.userSubscribeStatus_ = false;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public UserSubscribeResult getDefaultInstanceForType() {
                return UserSubscribeResult.getDefaultInstance();
            }
        }
    }

    /**
     * Read view shared by the message and its Builder, so a caller can accept either one. The has
     * method reports presence, and the get method returns false when the field is unset.
     */
    public interface UserSubscribeResultOrBuilder extends MessageLiteOrBuilder {
        boolean getUserSubscribeStatus();

        boolean hasUserSubscribeStatus();
    }
}
