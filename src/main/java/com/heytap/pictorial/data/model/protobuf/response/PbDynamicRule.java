/*
 * Defines a protobuf-lite message with two required int32 fields, startGroup (field 1) and
 * frequency (field 2), plus a mutable Builder for it. Bytes are decoded by the private stream
 * constructor, which PARSER wraps and every static parseFrom/parseDelimitedFrom delegates to;
 * writeTo encodes the message back. Both the message and the Builder track which fields were
 * actually set in a bitField0_ mask, so a field that is present with value 0 can be told apart
 * from an absent one. The message caches its required-field check and its encoded size, which is
 * only valid because it is never changed after construction.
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
 * PbDynamicRule
 */
public final class PbDynamicRule {
    /**
     * The outer class only groups the nested types, so it is never instantiated.
     */
    private PbDynamicRule() {
    }

    /**
     * DynamicRuleOrBuilder
     */
    public interface DynamicRuleOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * StartGroup
         * @return StartGroup
         */
        int getStartGroup();

        /**
         * HasStartGroup
         * @return boolean
         */
        boolean hasStartGroup();

        /**
         * Frequency
         * @return Frequency
         */
        int getFrequency();

        /**
         * HasFrequency
         * @return boolean
         */
        boolean hasFrequency();
    }

    /**
     * Protobuf type {@code DynamicRule}
     */
    public static final class DynamicRule extends
            GeneratedMessageLite
            implements DynamicRuleOrBuilder {
        // Use DynamicRule.newBuilder() to construct.
        private DynamicRule(GeneratedMessageLite.Builder builder) {
            // The base class receives the builder, but field values and presence bits are copied
            // in afterwards by Builder.buildPartial.
            super(builder);
        }

        /**
         * Used only by the static initializer to make the default instance, without reading any
         * input.
         */
        private DynamicRule(boolean noInit) {
        }

        /**
         * Assigned in the static block at the end of the class; its bitField0_ is 0, so both has
         * methods return false and isInitialized returns false.
         */
        private static final DynamicRule defaultInstance;

        public static DynamicRule getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DynamicRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        private DynamicRule(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Zeroes both values first, so a field missing from the input reads back as 0 with its
            // presence bit clear.
            initFields();
            // Works as a stop flag for the loop: 0 keeps reading tags, 1 ends parsing.
            int mutableDefault = 0;
            try {
                while (mutableDefault == 0) {
                    // readTag returns 0 at the end of the input; any other tag is (field number <<
                    // 3) | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            mutableDefault = 1;
                            break;
                        default:
                            // Skips fields this message does not know; a false return ends the
                            // loop, as for an end-group tag.
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                mutableDefault = 1;
                            }
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. If the field
                        // appears twice, the later value overwrites the earlier one.
                        case 8:
                            bitField0_ |= 0x00000001;
                            startGroup_ = input.readInt32();
                            break;
                        // Tag 16 is field 2 with varint wire type: 2 << 3 | 0 = 16.
                        case 16:
                            bitField0_ |= 0x00000002;
                            frequency_ = input.readInt32();
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so Builder.mergeFrom can keep the fields
                // decoded before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is turned into InvalidProtocolBufferException, again
                // carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message is left in its final
                // state.
                makeExtensionsImmutable();
            }
        }

        /**
         * Each call builds a fresh DynamicRule from the stream; parsePartialFrom itself does not
         * check required fields, while the library's parseFrom methods reject a result whose
         * isInitialized is false.
         */
        public static Parser<DynamicRule> PARSER =
                new AbstractParser<DynamicRule>() {
                    public DynamicRule parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DynamicRule(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<DynamicRule> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x1 means startGroup was set and 0x2 means frequency was set. A separate
         * mask is needed because 0 is a legal value.
         */
        private int bitField0_;
        public static final int STARTGROUP_FIELD_NUMBER = 1;
        private int startGroup_;

        /**
         * required int32 startGroup = 1;
         */
        public boolean hasStartGroup() {
            // For input holding only tag 16, this returns false and getStartGroup returns 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * required int32 startGroup = 1;
         */
        public int getStartGroup() {
            return startGroup_;
        }

        public static final int FREQUENCY_FIELD_NUMBER = 2;
        private int frequency_;

        /**
         * required int32 frequency = 2;
         */
        public boolean hasFrequency() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * required int32 frequency = 2;
         */
        public int getFrequency() {
            return frequency_;
        }

        private void initFields() {
            startGroup_ = 0;
            frequency_ = 0;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Both required fields must be present; the first missing one decides the cached
            // result.
            if (!hasStartGroup()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFrequency()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before writing; the returned value itself is not needed
            // here.
            getSerializedSize();
            // Only fields whose presence bit is set are written, so an unset field is left out
            // rather than written as 0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, startGroup_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, frequency_);
            }
        }

        /**
         * Same -1 sentinel scheme as memoizedIsInitialized; the cached size is reused by later
         * writeTo and getSerializedSize calls.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeInt32Size counts the tag byte plus the varint; for startGroup = 5 that is 1 +
            // 1 = 2 bytes, while a negative value takes 1 + 10 = 11 bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, startGroup_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, frequency_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization is handed to the base class implementation.
            return super.writeReplace();
        }

        public static DynamicRule parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload delegates to PARSER, so they all decode through the stream
            // constructor.
            return PARSER.parseFrom(data);
        }

        public static DynamicRule parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRule parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicRule parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRule parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DynamicRule parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DynamicRule parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first and then parses only that many bytes as one
            // message.
            return PARSER.parseDelimitedFrom(input);
        }

        public static DynamicRule parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DynamicRule parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DynamicRule parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Returns an empty builder with no presence bits set.
            return Builder.newBuilderInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DynamicRule prototype) {
            // Copies only the fields that are present in the prototype.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code DynamicRule}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<DynamicRule, Builder>
                implements DynamicRuleOrBuilder {
            // Construct using PbDynamicRule.DynamicRule.newBuilder()
            private Builder() {
                // The method is empty, so construction leaves all builder fields at zero.
                maybeForceBuilderInitialization();
            }

            /**
             * create
             * @return Builder
             */
            public static Builder newBuilderInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * create
             * @return Builder
             */
            private static Builder create() {
                Builder builder = new Builder();
                return builder;
            }

            @Override
            public Builder clear() {
                // Resets each value and clears its presence bit, so a later build fails until both
                // setters are called again.
                super.clear();
                startGroup_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                frequency_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots through buildPartial rather than build, so a clone of an incomplete
                // builder stays incomplete instead of throwing.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public DynamicRule getDefaultInstanceForType() {
                return DynamicRule.getDefaultInstance();
            }

            @Override
            public DynamicRule build() {
                // Throws the library's uninitialized-message exception when either required field
                // is missing; for example, after only setFrequency(3), startGroup is absent and
                // this fails.
                DynamicRule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DynamicRule buildPartial() {
                // Values are copied unconditionally, but only the presence bits that are set are
                // carried over to the result.
                DynamicRule result = new DynamicRule(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.startGroup_ = startGroup_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.frequency_ = frequency_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(DynamicRule other) {
                // The default instance has no fields set, so merging it would change nothing.
                if (other == DynamicRule.getDefaultInstance()) {
                    return this;
                }
                // Present fields in other overwrite this builder's values; absent ones leave the
                // builder untouched.
                if (other.hasStartGroup()) {
                    setStartGroup(other.getStartGroup());
                }
                if (other.hasFrequency()) {
                    setFrequency(other.getFrequency());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached like the message version, because builder fields can still change.
                if (!hasStartGroup()) {
                    return false;
                }
                if (!hasFrequency()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // In the finally block, whatever was decoded before a parse error is merged into
                // this builder, and the exception is then rethrown.
                DynamicRule parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage =
                            (DynamicRule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side presence mask, using the same bits as the message: 0x1 is startGroup
             * and 0x2 is frequency.
             */
            private int bitField0_;

            private int startGroup_;

            /**
             * required int32 startGroup = 1;
             */
            public boolean hasStartGroup() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * required int32 startGroup = 1;
             */
            public int getStartGroup() {
                return startGroup_;
            }

            /**
             * required int32 startGroup = 1;
             */
            public Builder setStartGroup(int value) {
                // Setting the bit marks the field present even when value is 0; returning this
                // allows chained calls.
                bitField0_ |= 0x00000001;
                startGroup_ = value;

                return this;
            }

            /**
             * required int32 startGroup = 1;
             */
            public Builder clearStartGroup() {
                // Clears presence and resets the value, so getStartGroup returns 0 again.
                bitField0_ = (bitField0_ & ~0x00000001);
                startGroup_ = 0;

                return this;
            }

            private int frequency_;

            /**
             * required int32 frequency = 2;
             */
            public boolean hasFrequency() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * required int32 frequency = 2;
             */
            public int getFrequency() {
                return frequency_;
            }

            /**
             * required int32 frequency = 2;
             */
            public Builder setFrequency(int value) {
                // Marks frequency present; for example, setFrequency(0) still satisfies the
                // required-field check.
                bitField0_ |= 0x00000002;
                frequency_ = value;

                return this;
            }

            /**
             * required int32 frequency = 2;
             */
            public Builder clearFrequency() {
                // After this, build fails until setFrequency is called again.
                bitField0_ = (bitField0_ & ~0x00000002);
                frequency_ = 0;

                return this;
            }
        }

        static {
            // Runs when the class is loaded; initFields gives the shared default instance zero
            // values with no presence bits set.
            defaultInstance = new DynamicRule(true);
            defaultInstance.initFields();
        }
    }


    /**
     * registerAllExtensions
     *
     * @param registry registry
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
