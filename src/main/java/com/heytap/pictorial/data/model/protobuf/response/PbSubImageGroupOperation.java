/*
 * Holds an immutable protocol-buffer message with four optional fields: a nested image-group
 * operation (field 1), subscription info (field 2), node detail info (field 3) and an observable
 * id string (field 4). It also holds the mutable Builder and a read interface that both implement.
 * Bytes enter through PARSER, whose parsePartialFrom runs the private stream constructor; that
 * constructor fills fields tag by tag and records which ones were present in bitField0_. The
 * Builder collects values through set, merge and clear calls, and buildPartial hands the values
 * and presence bits to a new message. Serialization reverses the path: writeTo emits only the
 * fields marked present, in field-number order. The message memoizes its initialization check and
 * encoded size, which relies on its fields not changing after construction.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.InputStream;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Non-instantiable holder that groups the message class, its builder and its read interface under
 * one outer name.
 */
public final class PbSubImageGroupOperation {
    private PbSubImageGroupOperation() {
    }

    /**
     * The body is empty, so calling it leaves the given registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class SubImageGroupOperation extends
            GeneratedMessageLite implements
            SubImageGroupOperationOrBuilder {
        /**
         * Used only by Builder.buildPartial, which assigns every field and the presence bits on
         * the new object after this constructor returns.
         */
        private SubImageGroupOperation(
                GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only to create defaultInstance in the static block; fields stay null until
         * initFields runs right after.
         */
        private SubImageGroupOperation(boolean noInit) {
        }

        /**
         * Shared empty message. The merge methods compare against it by identity (==), so it must
         * remain the single default object.
         */
        private static final SubImageGroupOperation defaultInstance;

        public static SubImageGroupOperation getDefaultInstance() {
            return defaultInstance;
        }

        public SubImageGroupOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parses one message from the stream; PARSER calls it, and it is not reached directly.
         */
        private SubImageGroupOperation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Fields start at their defaults first, so any field absent from the input reads as a
            // default value instead of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input. Otherwise the tag is fieldNumber << 3 |
                    // wireType; for length-delimited fields field 1 gives 1<<3|2 = 10, field 2
                    // gives 18, field 3 gives 26 and field 4 gives 34.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            PbImageGroupOperation.ImageGroupOperation.Builder subBuilder = null;
                            // When field 1 appears a second time, the new value is merged into the
                            // one already read rather than replacing it, which is the protobuf
                            // rule for repeated occurrences of an embedded message.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = subOperation_.toBuilder();
                            }
                            subOperation_ = input.readMessage(
                                    PbImageGroupOperation.ImageGroupOperation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(subOperation_);
                                subOperation_ = subBuilder.buildPartial();
                            }
                            // The presence bit is set only after a successful read, so a message
                            // whose read threw keeps the previous bit state.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            PbSubscriptionInfo.SubscriptionInfo.Builder subBuilder = null;
                            // Same merge-on-repeat handling as field 1, applied to the
                            // subscription info.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = subscriptionInfo_.toBuilder();
                            }
                            subscriptionInfo_ = input.readMessage(
                                    PbSubscriptionInfo.SubscriptionInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(subscriptionInfo_);
                                subscriptionInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            PbNodeDetailInfo.NodeDetailInfo.Builder subBuilder = null;
                            // Same merge-on-repeat handling, applied to the node detail info.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = nodeDetailInfo_.toBuilder();
                            }
                            nodeDetailInfo_ = input.readMessage(
                                    PbNodeDetailInfo.NodeDetailInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(nodeDetailInfo_);
                                nodeDetailInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            // For the string field a later occurrence simply overwrites an earlier
                            // one. The raw bytes are stored and only decoded to a String when
                            // getObservableId is first called.
                            bitField0_ |= 0x00000008;
                            observableId_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Any other tag goes to parseUnknownField. A false return (an
                            // end-group tag) ends the loop the same way a 0 tag does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped into the protobuf exception type, so callers
                // handle a single exception type that carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partly parsed message has its
                // extensions frozen.
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits: 0x1 for field 1, 0x2 for field 2, 0x4 for field 3, 0x8 for field 4. For
         * example, a message carrying only fields 1 and 4 holds 0x9.
         */
        private int bitField0_;

        public static final int SUBOPERATION_FIELD_NUMBER = 1;
        /**
         * After construction this is never null; when field 1 is absent it holds the image-group
         * default instance.
         */
        private PbImageGroupOperation.ImageGroupOperation subOperation_;

        public boolean hasSubOperation() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the default instance rather than null when the field is absent; use
         * hasSubOperation to tell absent from present-but-empty.
         */
        public PbImageGroupOperation.ImageGroupOperation getSubOperation() {
            return subOperation_;
        }

        public static final int SUBSCRIPTIONINFO_FIELD_NUMBER = 2;
        private PbSubscriptionInfo.SubscriptionInfo subscriptionInfo_;

        public boolean hasSubscriptionInfo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public PbSubscriptionInfo.SubscriptionInfo getSubscriptionInfo() {
            return subscriptionInfo_;
        }

        public static final int NODEDETAILINFO_FIELD_NUMBER = 3;
        private PbNodeDetailInfo.NodeDetailInfo nodeDetailInfo_;

        public boolean hasNodeDetailInfo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public PbNodeDetailInfo.NodeDetailInfo getNodeDetailInfo() {
            return nodeDetailInfo_;
        }

        public static final int OBSERVABLEID_FIELD_NUMBER = 4;
        /**
         * Holds either a String or a ByteString, whichever form was last produced; the two
         * accessors below convert between them on demand.
         */
        private Object observableId_;

        public boolean hasObservableId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Decodes stored bytes as UTF-8 on first call and returns the String form afterwards.
         */
        public String getObservableId() {
            Object ref = observableId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Malformed
                // bytes stay as a ByteString, so getObservableIdBytes still returns them unchanged
                // and every later call decodes again.
                if (bs.isValidUtf8()) {
                    observableId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String value to UTF-8 once and caches the ByteString in place of the String. A
         * later getObservableId then decodes it again and switches the cache back.
         */
        public com.google.protobuf.ByteString getObservableIdBytes() {
            Object ref = observableId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                observableId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Used by both the stream constructor and the default instance so that no field getter
         * ever returns null.
         */
        private void initFields() {
            subOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            subscriptionInfo_ =
                    PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
            nodeDetailInfo_ =
                    PbNodeDetailInfo.NodeDetailInfo.getDefaultInstance();
            observableId_ = "";
        }

        /**
         * -1 means not yet computed, 0 false, 1 true. Caching is sound only because the message's
         * fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Field 1 is the only field checked, so it acts as required. A message lacking it, or
            // whose field 1 is itself uninitialized, fails the check.
            if (!hasSubOperation()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getSubOperation().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the fields whose presence bit is set, in field-number order 1 to 4.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes the size before writing, which fills memoizedSerializedSize.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, subOperation_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, subscriptionInfo_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, nodeDetailInfo_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Writes the bytes form; this also caches the encoded ByteString in observableId_.
                output.writeBytes(4, getObservableIdBytes());
            }
        }

        /**
         * -1 means not yet computed. Once set, it is returned without recomputing.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the tag, the length prefix and the payload of each present field. For example, a
         * message holding only observable id "ab" costs one tag byte (34 fits one varint byte),
         * one length byte and two payload bytes, which is 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, subOperation_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, subscriptionInfo_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, nodeDetailInfo_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getObservableIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Hands Java serialization the replacement object chosen by the superclass instead of
         * writing this object's fields directly.
         */
        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload delegates to PARSER. AbstractParser's parseFrom checks
         * isInitialized after parsing, so input lacking a valid field 1 is rejected;
         * parsePartialFrom skips that check.
         */
        public static SubImageGroupOperation parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubImageGroupOperation parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubImageGroupOperation parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubImageGroupOperation parseFrom(byte[] data,
                                                       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubImageGroupOperation parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SubImageGroupOperation parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes. This allows
         * several messages to be read in sequence from one stream.
         */
        public static SubImageGroupOperation parseDelimitedFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SubImageGroupOperation parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SubImageGroupOperation parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SubImageGroupOperation parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges in the fields that are present on the prototype.
         */
        public static Builder newBuilder(SubImageGroupOperation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Gives a builder preloaded with this message's present fields; this message itself is
         * left unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message. It keeps its own presence bits and field values
         * until buildPartial copies them into a new message.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<
                SubImageGroupOperation, Builder>
                implements SubImageGroupOperationOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Empty hook called from the constructor; it currently has no effect.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                return builder;
            }

            @Override
            public Builder clear() {
                super.clear();
                subOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                subscriptionInfo_ =
                        PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                nodeDetailInfo_ =
                        PbNodeDetailInfo.NodeDetailInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                observableId_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a fresh builder, so changes to
             * the clone do not affect this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SubImageGroupOperation getDefaultInstanceForType() {
                return SubImageGroupOperation.getDefaultInstance();
            }

            /**
             * Same as buildPartial, but throws when field 1 is missing or uninitialized.
             */
            public SubImageGroupOperation build() {
                SubImageGroupOperation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all four values whether set or not, but carries over only the bits that are
             * set. Unset fields hold their defaults anyway, so the new message reads the same
             * either way.
             */
            public SubImageGroupOperation buildPartial() {
                SubImageGroupOperation result =
                        new SubImageGroupOperation(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;

                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Assigned by reference with no copy made, so the builder and the new message
                // refer to the same field objects.
                result.subOperation_ = subOperation_;

                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.subscriptionInfo_ = subscriptionInfo_;

                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.nodeDetailInfo_ = nodeDetailInfo_;

                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.observableId_ = observableId_;

                // The presence bits are assigned last, after every field value is in place on the
                // result.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Returns early when other is the default instance by identity. Present message fields
             * are merged recursively, while a present observable id overwrites the current one.
             */
            public Builder mergeFrom(SubImageGroupOperation other) {
                if (other == SubImageGroupOperation.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSubOperation()) {
                    mergeSubOperation(other.getSubOperation());
                }
                if (other.hasSubscriptionInfo()) {
                    mergeSubscriptionInfo(other.getSubscriptionInfo());
                }
                if (other.hasNodeDetailInfo()) {
                    mergeNodeDetailInfo(other.getNodeDetailInfo());
                }
                if (other.hasObservableId()) {
                    bitField0_ |= 0x00000008;
                    // The raw stored object is taken over, so the builder keeps whichever form,
                    // String or ByteString, the other message held.
                    observableId_ = other.observableId_;
                }

                return this;
            }

            /**
             * Applies the same rule as the message, on field 1 only, but is not memoized because
             * builder fields can still change.
             */
            public final boolean isInitialized() {
                if (!hasSubOperation()) {
                    return false;
                }
                if (!getSubOperation().isInitialized()) {
                    return false;
                }

                return true;
            }

            /**
             * Parses without the initialization check and merges the result into this builder.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SubImageGroupOperation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is recovered from the exception.
                    // The finally block merges it before the exception propagates, so the builder
                    // keeps every field read before the failure.
                    parsedMessage = (SubImageGroupOperation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message's bitField0_: 0x1, 0x2, 0x4 and 0x8 for fields 1 to
             * 4.
             */
            private int bitField0_;

            private PbImageGroupOperation.ImageGroupOperation subOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();

            public boolean hasSubOperation() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public PbImageGroupOperation.ImageGroupOperation getSubOperation() {
                return subOperation_;
            }

            /**
             * Rejects null with a NullPointerException; use clearSubOperation to remove the field.
             */
            public Builder setSubOperation(PbImageGroupOperation.ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subOperation_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Calls build on the given builder, so an uninitialized nested builder throws here and
             * the field stays unchanged.
             */
            public Builder setSubOperation(
                    PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                subOperation_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges field by field only when field 1 is already present and is not the default
             * instance. Otherwise the value is taken as is; for example, merging into an empty
             * builder just stores the given value and sets bit 0x1.
             */
            public Builder mergeSubOperation(PbImageGroupOperation.ImageGroupOperation value) {
                if (((bitField0_ & 0x00000001) == 0x00000001)
                        && subOperation_ != PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    subOperation_ =
                            PbImageGroupOperation.ImageGroupOperation.newBuilder(subOperation_).mergeFrom(value).buildPartial();
                } else {
                    subOperation_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            private PbSubscriptionInfo.SubscriptionInfo subscriptionInfo_ =
                    PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();

            public boolean hasSubscriptionInfo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public PbSubscriptionInfo.SubscriptionInfo getSubscriptionInfo() {
                return subscriptionInfo_;
            }

            public Builder setSubscriptionInfo(PbSubscriptionInfo.SubscriptionInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subscriptionInfo_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setSubscriptionInfo(
                    PbSubscriptionInfo.SubscriptionInfo.Builder builderForValue) {
                subscriptionInfo_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Same merge rule as mergeSubOperation, applied to field 2 and bit 0x2.
             */
            public Builder mergeSubscriptionInfo(PbSubscriptionInfo.SubscriptionInfo value) {
                if (((bitField0_ & 0x00000002) == 0x00000002)
                        && subscriptionInfo_ != PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance()) {
                    subscriptionInfo_ =
                            PbSubscriptionInfo.SubscriptionInfo.newBuilder(subscriptionInfo_).mergeFrom(value).buildPartial();
                } else {
                    subscriptionInfo_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            private PbNodeDetailInfo.NodeDetailInfo nodeDetailInfo_ =
                    PbNodeDetailInfo.NodeDetailInfo.getDefaultInstance();

            public boolean hasNodeDetailInfo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public PbNodeDetailInfo.NodeDetailInfo getNodeDetailInfo() {
                return nodeDetailInfo_;
            }

            public Builder setNodeDetailInfo(PbNodeDetailInfo.NodeDetailInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                nodeDetailInfo_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setNodeDetailInfo(
                    PbNodeDetailInfo.NodeDetailInfo.Builder builderForValue) {
                nodeDetailInfo_ = builderForValue.build();

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Same merge rule as mergeSubOperation, applied to field 3 and bit 0x4.
             */
            public Builder mergeNodeDetailInfo(PbNodeDetailInfo.NodeDetailInfo value) {
                if (((bitField0_ & 0x00000004) == 0x00000004)
                        && nodeDetailInfo_ != PbNodeDetailInfo.NodeDetailInfo.getDefaultInstance()) {
                    nodeDetailInfo_ =
                            PbNodeDetailInfo.NodeDetailInfo.newBuilder(nodeDetailInfo_).mergeFrom(value).buildPartial();
                } else {
                    nodeDetailInfo_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Holds either a String or a ByteString, as in the message. An empty string is the
             * default when the field is unset.
             */
            private Object observableId_ = "";

            public boolean hasObservableId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Caches the decoded String whatever the UTF-8 validity, unlike the message, which
             * caches it only for valid bytes.
             */
            public String getObservableId() {
                Object ref = observableId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    observableId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString getObservableIdBytes() {
                Object ref = observableId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    observableId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Rejects null; the value is stored as a String and encoded to bytes only when
             * serialized or when the bytes form is requested.
             */
            public Builder setObservableId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                observableId_ = value;

                return this;
            }

            /**
             * Stores the bytes as given without checking UTF-8; decoding happens only when
             * getObservableId is called.
             */
            public Builder setObservableIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                observableId_ = value;

                return this;
            }

            /**
             * Restores the default instance and clears bit 0x1, so the built message will fail
             * isInitialized until field 1 is set again.
             */
            public Builder clearSubOperation() {
                subOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public Builder clearSubscriptionInfo() {
                subscriptionInfo_ = PbSubscriptionInfo.SubscriptionInfo.getDefaultInstance();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public Builder clearNodeDetailInfo() {
                nodeDetailInfo_ = PbNodeDetailInfo.NodeDetailInfo.getDefaultInstance();
                bitField0_ &= ~0x00000004;
                return this;
            }

            /**
             * Resets the field to an empty string and clears bit 0x8, so writeTo omits field 4.
             */
            public Builder clearObservableId() {
                observableId_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }
        }

        static {
            // Runs the no-init constructor and then initFields, so the shared default instance has
            // all four fields at their defaults and no presence bits set.
            defaultInstance = new SubImageGroupOperation(true);
            defaultInstance.initFields();
        }

        /**
         * Shared parser used by every parseFrom overload and by Builder.mergeFrom. AbstractParser
         * supplies the stream handling and the initialization checks around parsePartialFrom.
         */
        public static com.google.protobuf.Parser<SubImageGroupOperation>
        PARSER = new com.google.protobuf.AbstractParser<SubImageGroupOperation>() {
            public SubImageGroupOperation parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Each call builds a fresh message from the stream. Errors surface as
                // InvalidProtocolBufferException carrying the partly parsed message.
                return new SubImageGroupOperation(input, extensionRegistry);
            }
        };

        @Override
        public com.google.protobuf.Parser<SubImageGroupOperation> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Read-side contract implemented by both the message and the Builder, so callers can read
     * presence and values from either.
     */
    public interface SubImageGroupOperationOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasSubOperation();

        PbImageGroupOperation.ImageGroupOperation getSubOperation();

        boolean hasSubscriptionInfo();

        PbSubscriptionInfo.SubscriptionInfo getSubscriptionInfo();

        boolean hasNodeDetailInfo();

        PbNodeDetailInfo.NodeDetailInfo getNodeDetailInfo();

        boolean hasObservableId();

        String getObservableId();

        com.google.protobuf.ByteString getObservableIdBytes();
    }
}
