/*
 * Holds a protocol buffer lite message with three fields: a nested image-group operation, a
 * subtitle and an observable id. It also holds the message's builder and a read-only interface
 * that both implement. The parsing constructor reads wire bytes and records each field it sees in
 * a bit mask. Getters and has-methods read that state, and writeTo emits only the fields whose bit
 * is set. The Builder keeps the same bit layout, and buildPartial copies its values into a new
 * message, while build also requires the nested operation to be present and initialized. String
 * fields are stored as either a String or a ByteString and converted on demand, with the converted
 * form cached in place.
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

public final class PbMemberImageGroupOperation {
    /**
     * Private so the outer class serves only as a namespace and is never instantiated.
     */
    private PbMemberImageGroupOperation() {
    }

    /**
     * There are no extensions to add, so the registry passed in is left untouched.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Immutable message value; after construction only the memo fields and the String or
     * ByteString form of the two text fields change, and neither changes what the getters return.
     */
    public static final class MembershipImageGroupOperation extends GeneratedMessageLite
            implements MembershipImageGroupOperationOrBuilder {
        /**
         * Wire field numbers; each tag read below is fieldNumber << 3 | 2, the length-delimited
         * wire type, so field 1 gives tag 10, field 2 gives 18 and field 3 gives 26.
         */
        public static final int MEMBERSHIPOPERATION_FIELD_NUMBER = 1;
        public static final int SUBTITLE_FIELD_NUMBER = 2;
        public static final int OBSERVABLEID_FIELD_NUMBER = 3;
        /**
         * Feeds the parsing constructor; parsePartialFrom skips the initialization check, so a
         * message lacking field 1 is returned here, while AbstractParser's parseFrom helpers check
         * it afterwards and throw.
         */
        public static Parser<MembershipImageGroupOperation> PARSER = new AbstractParser<MembershipImageGroupOperation>() {
            @Override
            public MembershipImageGroupOperation parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MembershipImageGroupOperation(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message returned for absent nested values and used as an identity marker in
         * Builder.mergeFrom.
         */
        private static final MembershipImageGroupOperation defaultInstance;

        static {
            // Built with the no-init constructor and then filled by initFields, so its fields hold
            // defaults and its has-bits stay zero.
            defaultInstance = new MembershipImageGroupOperation(true);
            defaultInstance.initFields();
        }

        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed; any other value is the cached byte count.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 0x1 membershipOperation, 0x2 subTitle, 0x4 observableId; after parsing
         * only a subtitle the value is 0x2, so only hasSubTitle is true.
         */
        private int bitField0_;
        private PbImageGroupOperation.ImageGroupOperation membershipOperation_;
        /**
         * Holds either a String or a ByteString; the getters convert between them and cache the
         * result.
         */
        private Object subTitle_;
        private Object observableId_;

        /**
         * Fields are left for buildPartial to assign right after this constructor returns.
         */
        private MembershipImageGroupOperation(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field null; callers must run initFields before the instance is read.
         */
        private MembershipImageGroupOperation(boolean noInit) {
        }

        private MembershipImageGroupOperation(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first so any field absent from the input reads as the empty value
            // instead of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            PbImageGroupOperation.ImageGroupOperation.Builder subBuilder = null;
                            // When field 1 appears more than once, the earlier value is kept and
                            // the later one is merged into it rather than replacing it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = membershipOperation_.toBuilder();
                            }
                            membershipOperation_ = input.readMessage(
                                    PbImageGroupOperation.ImageGroupOperation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(membershipOperation_);
                                membershipOperation_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Stores the raw bytes; UTF-8 decoding waits until getSubTitle is first
                        // called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            subTitle_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            observableId_ = input.readBytes();
                            break;
                        }
                        default: {
                            // A false return marks an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-filled message to the exception so Builder.mergeFrom can still
                // merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as a protocol exception carrying the same
                // partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so every exit path finishes the same way.
                makeExtensionsImmutable();
            }
        }

        public static MembershipImageGroupOperation getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Returns a builder preloaded with every set field of the prototype, through
         * Builder.mergeFrom.
         */
        public static Builder newBuilder(MembershipImageGroupOperation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static MembershipImageGroupOperation parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MembershipImageGroupOperation parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MembershipImageGroupOperation parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MembershipImageGroupOperation parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MembershipImageGroupOperation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MembershipImageGroupOperation parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MembershipImageGroupOperation parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MembershipImageGroupOperation parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MembershipImageGroupOperation parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MembershipImageGroupOperation parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Defaults for unset fields: the nested default instance and empty strings.
         */
        private void initFields() {
            membershipOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            subTitle_ = "";
            observableId_ = "";
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public MembershipImageGroupOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public PbImageGroupOperation.ImageGroupOperation getMembershipOperation() {
            return membershipOperation_;
        }

        @Override
        public boolean hasMembershipOperation() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getSubTitle() {
            // Decodes on each call until the bytes prove valid UTF-8; only then is the String
            // cached, so invalid bytes stay stored unchanged for re-serialization.
            Object ref = subTitle_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                subTitle_ = s;
            }
            return s;
        }

        @Override
        public ByteString getSubTitleBytes() {
            // Encodes the String once and caches the ByteString, so later size and write calls
            // reuse it.
            Object ref = subTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                subTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasSubTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getObservableId() {
            Object ref = observableId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                observableId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getObservableIdBytes() {
            Object ref = observableId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                observableId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasObservableId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public Parser<MembershipImageGroupOperation> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasMembershipOperation()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getMembershipOperation().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            {
                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeMessageSize(1, membershipOperation_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeBytesSize(2, getSubTitleBytes());
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeBytesSize(3, getObservableIdBytes());
                }
                // Safe to memoize because the field values cannot change after construction.
                memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the sizes before any bytes are written, so the length prefixes
            // come from the memoized size.
            getSerializedSize();
            // Fields are written in field-number order, and each only if its presence bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, membershipOperation_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getSubTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getObservableIdBytes());
            }
        }

        /**
         * Mutable counterpart of the message with the same presence-bit layout; obtained through
         * newBuilder or toBuilder.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<
                MembershipImageGroupOperation, Builder>
                implements MembershipImageGroupOperationOrBuilder {
            private int bitField0_;
            private PbImageGroupOperation.ImageGroupOperation membershipOperation_ =
                    PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            private Object subTitle_ = "";
            private Object observableId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Has nothing to prepare; the constructor still calls it.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Resets each field to its default and clears its presence bit, leaving the
                // builder in the same state as a fresh one.
                super.clear();
                membershipOperation_ = PbImageGroupOperation.ImageGroupOperation
                        .getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                subTitle_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                observableId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a fresh
                // builder, so the initialization check is skipped.
                return create().mergeFrom(buildPartial());
            }

            public MembershipImageGroupOperation getDefaultInstanceForType() {
                return MembershipImageGroupOperation.getDefaultInstance();
            }

            /**
             * Throws when field 1 is unset or not initialized; use buildPartial to get an
             * unchecked result.
             */
            public MembershipImageGroupOperation build() {
                MembershipImageGroupOperation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MembershipImageGroupOperation buildPartial() {
                // Only the presence bits set in the builder are carried over. Values are copied
                // even when unset, because an unset field still holds its default.
                MembershipImageGroupOperation result = new MembershipImageGroupOperation(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.membershipOperation_ = membershipOperation_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.subTitle_ = subTitle_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.observableId_ = observableId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(MembershipImageGroupOperation other) {
                // Merging the shared default instance changes nothing, so it returns at once.
                if (other == MembershipImageGroupOperation.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMembershipOperation()) {
                    // The nested message is merged field by field, while the two strings below
                    // simply overwrite the current values.
                    mergeMembershipOperation(other.getMembershipOperation());
                }
                if (other.hasSubTitle()) {
                    bitField0_ |= 0x00000002;
                    // Copies the stored form as-is, whether String or ByteString, so no conversion
                    // happens during the merge.
                    subTitle_ = other.subTitle_;
                }
                if (other.hasObservableId()) {
                    bitField0_ |= 0x00000004;
                    observableId_ = other.observableId_;
                }
                return this;
            }

            public final boolean isInitialized() {
                // Not memoized, because the builder can change between calls.
                if (!hasMembershipOperation()) {
                    return false;
                }
                if (!getMembershipOperation().isInitialized()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // On a parse error the partial message is still merged through the finally block
                // before the exception propagates, so the fields read so far are kept.
                MembershipImageGroupOperation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MembershipImageGroupOperation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMembershipOperation() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Returns the default instance, not null, when no value has been set.
             */
            public PbImageGroupOperation.ImageGroupOperation getMembershipOperation() {
                return membershipOperation_;
            }

            public Builder setMembershipOperation(PbImageGroupOperation.ImageGroupOperation value) {
                // Null is rejected; use clearMembershipOperation to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                membershipOperation_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setMembershipOperation(
                    PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                // Calls build on the given builder, so an uninitialized nested builder throws
                // here.
                membershipOperation_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeMembershipOperation(PbImageGroupOperation.ImageGroupOperation value) {
                // If a non-default value is already set, the new one is merged into it; otherwise
                // it replaces it. For example, a set value with fields A and B, merged with a
                // value setting only B, keeps A and takes the new B.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        membershipOperation_ != PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    membershipOperation_ =
                            PbImageGroupOperation.ImageGroupOperation.newBuilder(membershipOperation_).mergeFrom(value).buildPartial();
                } else {
                    membershipOperation_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearMembershipOperation() {
                // Restores the default instance and clears bit 0x1.
                membershipOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public boolean hasSubTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getSubTitle() {
                // Unlike the message getter, this caches the decoded String whether or not the
                // bytes are valid UTF-8.
                Object ref = subTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    subTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setSubTitle(
                    String value) {
                // Null is rejected; clearSubTitle resets the field instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                subTitle_ = value;
                return this;
            }

            public ByteString getSubTitleBytes() {
                Object ref = subTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    subTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes without checking that they are UTF-8.
             */
            public Builder setSubTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                subTitle_ = value;
                return this;
            }

            public Builder clearSubTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to the default instance's subtitle, the empty string set by initFields.
                subTitle_ = MembershipImageGroupOperation.getDefaultInstance().getSubTitle();
                return this;
            }


            public boolean hasObservableId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Same lazy decode-and-cache as getSubTitle, applied to field 3.
             */
            public String getObservableId() {
                Object ref = observableId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    observableId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setObservableId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                observableId_ = value;
                return this;
            }

            public ByteString getObservableIdBytes() {
                Object ref = observableId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    observableId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes without checking that they are UTF-8; getObservableId decodes them
             * later.
             */
            public Builder setObservableIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                observableId_ = value;
                return this;
            }

            public Builder clearObservableId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets to the default instance's value, the empty string.
                observableId_ = MembershipImageGroupOperation.getDefaultInstance().getObservableId();
                return this;
            }

        }
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read either through one
     * type.
     */
    public interface MembershipImageGroupOperationOrBuilder extends MessageLiteOrBuilder {
        PbImageGroupOperation.ImageGroupOperation getMembershipOperation();

        boolean hasMembershipOperation();

        String getSubTitle();

        ByteString getSubTitleBytes();

        boolean hasSubTitle();

        String getObservableId();

        ByteString getObservableIdBytes();

        boolean hasObservableId();
    }
}
