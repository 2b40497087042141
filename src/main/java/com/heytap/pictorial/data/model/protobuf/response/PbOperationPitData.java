/*
 * Defines two protocol buffer lite message types. OperationPitData holds up to three optional
 * nested OperationPitGroupUnit messages under field numbers 1 to 3, and each OperationPitGroupUnit
 * holds one optional GroupUnit message under field 1. Bytes enter through the static parseFrom
 * overloads, which all go through PARSER, whose parsePartialFrom runs the private stream-reading
 * constructor. New values are assembled in a Builder, whose buildPartial copies fields and
 * presence bits into a fresh message. Each type tracks field presence in bitField0_, one bit per
 * field, and serialization and initialization checks consult only the set bits; sizes and
 * initialization results are cached per message instance.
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

public final class PbOperationPitData {
    /**
     * Private so the outer class only serves as a container for the nested types and cannot be
     * instantiated.
     */
    private PbOperationPitData() {
    }

    /**
     * Nothing is registered because neither message declares extensions; the method exists so
     * callers can treat this container like any other.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads the
     * group can accept either one.
     */
    public interface OperationPitGroupUnitOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>optional .GroupUnit group = 1;</code>
         */
        boolean hasGroup();

        /**
         * <code>optional .GroupUnit group = 1;</code>
         */
        PbGroupUnit.GroupUnit getGroup();
    }

    /**
     * Protobuf type {@code OperationPitGroupUnit}
     */
    public static final class OperationPitGroupUnit extends
            GeneratedMessageLite implements OperationPitGroupUnitOrBuilder {

        /**
         * Used only by Builder.buildPartial, which then assigns group_ and bitField0_ directly on
         * the new instance.
         */
        private OperationPitGroupUnit(Builder builder) {
            super(builder);
        }

        /**
         * Used only for the shared default instance; group_ stays null here until the static block
         * at the end of the class calls initFields.
         */
        private OperationPitGroupUnit(boolean noInit) {
        }

        /**
         * Shared empty message, compared by identity in mergeFrom and mergeGroup to skip useless
         * merges. Its fields are filled by the static block, which runs after this and PARSER are
         * created.
         */
        private static final OperationPitGroupUnit defaultInstance = new OperationPitGroupUnit(true);

        public static OperationPitGroupUnit getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Bit value 1 marks group_ as present; hasGroup, writeTo and getSerializedSize all read
         * this bit rather than inspecting group_.
         */
        private int bitField0_;
        public static final int GROUP_FIELD_NUMBER = 1;
        private PbGroupUnit.GroupUnit group_;

        /**
         * Absent fields point at the GroupUnit default instance instead of null, so getGroup
         * returns a usable empty value when the field was never seen.
         */
        private void initFields() {
            group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
        }

        /**
         * Reads tag after tag until the input ends or parseUnknownField reports an end-group tag;
         * any field order in the input is accepted.
         */
        private OperationPitGroupUnit(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {

                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (field << 3) | type; readTag
                    // returns 0 when the input is exhausted, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags this message does not know are skipped by parseUnknownField; it
                        // returns false only for an end-group tag, which also ends this message.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type,
                        // which carries the embedded GroupUnit.
                        case 10: {
                            PbGroupUnit.GroupUnit.Builder oldGroup_ = null;
                            // If field 1 already appeared earlier in the same input, the new
                            // occurrence is merged into the earlier value through a GroupUnit
                            // builder instead of replacing it, so two partial copies of the field
                            // combine into one.
                            if ((bitField0_ & 1) == 1) {
                                oldGroup_ = group_.toBuilder();
                            }
                            group_ = input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry);
                            if (oldGroup_ != null) {
                                oldGroup_.mergeFrom(group_);
                                group_ = oldGroup_.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-filled message lets Builder.mergeFrom recover the fields
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers handle a single exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sits in finally so it runs whether the loop completes or an exception escapes.
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parse method routes through this parser. parsePartialFrom itself performs
         * no initialization check; the AbstractParser parseFrom variants add that check on the
         * result.
         */
        public static Parser<OperationPitGroupUnit> PARSER = new AbstractParser<OperationPitGroupUnit>() {
            @Override
            public OperationPitGroupUnit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OperationPitGroupUnit(input, extensionRegistry);
            }
        };

        @Override
        public Parser<OperationPitGroupUnit> getParserForType() {
            return PARSER;
        }

        /**
         * <code>optional .GroupUnit group = 1;</code>
         */
        public boolean hasGroup() {
            // Presence is the bit alone, so a group that was set to an empty GroupUnit still
            // reports true and is still written out.
            return ((bitField0_ & 1) == 1);
        }

        /**
         * <code>optional .GroupUnit group = 1;</code>
         */
        public PbGroupUnit.GroupUnit getGroup() {
            // Returns the GroupUnit default instance when the field is absent, so callers should
            // check hasGroup to tell absent from empty.
            return group_;
        }

        /**
         * Tri-state cache: -1 not yet computed, 0 false, 1 true. Caching holds because a built
         * message's fields are never reassigned afterwards.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // Only a present group is checked; an absent group counts as initialized, and this
            // message has no fields of its own that must be set.
            if (hasGroup()) {
                if (!getGroup().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize runs first so sizes are computed and cached before writing. Only set
         * fields are written, so a message with no bits set writes zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, group_);
            }
        }

        /**
         * -1 means not yet computed; any later call returns the cached total without walking the
         * fields again.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 1) == 1)) {
                // computeMessageSize counts the tag, the length varint and the nested body. For
                // example a present but empty group adds 1 tag byte plus 1 length byte plus 0,
                // giving 2.
                size += CodedOutputStream.computeMessageSize(1, group_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through writeReplace, which hands off to the superclass rather
         * than writing this object's fields directly.
         */
        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads all delegate to PARSER and read the whole input as one message,
         * throwing InvalidProtocolBufferException if it is malformed or not initialized.
         */
        public static OperationPitGroupUnit parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationPitGroupUnit parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationPitGroupUnit parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationPitGroupUnit parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationPitGroupUnit parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationPitGroupUnit parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Delimited variants first read a varint length prefix, so several messages can follow
         * each other in one stream; they return null when the stream is already at its end.
         */
        public static OperationPitGroupUnit parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static OperationPitGroupUnit parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static OperationPitGroupUnit parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationPitGroupUnit parseFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder with no bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype by merging it into a fresh builder; toBuilder uses this so editing
         * the result leaves the original message unchanged.
         */
        public static Builder newBuilder(OperationPitGroupUnit prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code OperationPitGroupUnit}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OperationPitGroupUnit, Builder>
                implements OperationPitGroupUnitOrBuilder {

            /**
             * The builder is created empty; every field starts at its default with its bit
             * cleared.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Presence bits of the builder, separate from any message's bits; buildPartial copies
             * them into the result.
             */
            private int bitField0_;
            /**
             * Starts at the default instance instead of null so getGroup on a fresh builder
             * returns an empty GroupUnit.
             */
            private PbGroupUnit.GroupUnit group_ = PbGroupUnit.GroupUnit.getDefaultInstance();

            /**
             * <code>optional .GroupUnit group = 1;</code>
             */
            public boolean hasGroup() {
                return ((bitField0_ & 1) == 1);
            }

            /**
             * <code>optional .GroupUnit group = 1;</code>
             */
            public PbGroupUnit.GroupUnit getGroup() {
                return group_;
            }

            /**
             * <code>optional .GroupUnit group = 1;</code>
             */
            public Builder setGroup(PbGroupUnit.GroupUnit value) {
                // Null is rejected up front so group_ never holds null; clearGroup is the way to
                // unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                group_ = value;
                bitField0_ |= 1;
                return this;
            }

            /**
             * <code>optional .GroupUnit group = 1;</code>
             */
            public Builder setGroup(PbGroupUnit.GroupUnit.Builder builderForValue) {
                // build() on the nested builder throws if that GroupUnit is not initialized, so an
                // incomplete value cannot be stored through this overload.
                group_ = builderForValue.build();
                bitField0_ |= 1;
                return this;
            }

            /**
             * <code>optional .GroupUnit group = 1;</code>
             */
            public Builder mergeGroup(PbGroupUnit.GroupUnit value) {
                // A real merge happens only when a value is already set and is not the shared
                // default (compared by identity); otherwise value simply replaces the field,
                // avoiding a copy.
                if (((bitField0_ & 1) == 1) && (group_ != PbGroupUnit.GroupUnit.getDefaultInstance())) {
                    // Copies the current value into a new builder, merges value on top and uses
                    // buildPartial, so merging works even when either side is incomplete.
                    group_ = PbGroupUnit.GroupUnit.newBuilder(group_).mergeFrom(value).buildPartial();
                } else {
                    group_ = value;
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * <code>optional .GroupUnit group = 1;</code>
             */
            public Builder clearGroup() {
                // Clearing bit 1 makes hasGroup false and makes writeTo and getSerializedSize skip
                // the field.
                group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                return this;
            }

            @Override
            public Builder clear() {
                // Superclass state is reset first, then this builder's field and bit.
                super.clear();
                group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                return this;
            }

            public Builder clone() {
                // Copies through a snapshot: buildPartial freezes the current state and mergeFrom
                // loads it into a new builder; the nested GroupUnit object itself is shared, not
                // duplicated.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public OperationPitGroupUnit getDefaultInstanceForType() {
                return OperationPitGroupUnit.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus an initialization check that throws an
             * UninitializedMessageException for an incomplete nested group.
             */
            public OperationPitGroupUnit build() {
                OperationPitGroupUnit result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public OperationPitGroupUnit buildPartial() {
                // The result receives the builder's current references; later setters on the
                // builder replace the builder's reference and do not alter the message already
                // returned.
                OperationPitGroupUnit result = new OperationPitGroupUnit(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Only the presence bit needs translating; group_ is copied either way, so an
                // unset field carries the default instance into the result.
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.group_ = group_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(OperationPitGroupUnit other) {
                // Merging the default instance changes nothing, so it returns immediately.
                if (other == OperationPitGroupUnit.getDefaultInstance())
                    return this;
                // Only fields set in other are merged; fields unset there leave this builder
                // untouched.
                if (other.hasGroup()) {
                    mergeGroup(other.getGroup());
                }
                return this;
            }

            /**
             * Same rule as the message's isInitialized, but not cached because the builder's
             * fields can still change.
             */
            public final boolean isInitialized() {
                if (hasGroup()) {
                    if (!getGroup().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OperationPitGroupUnit parsedMessage = null;
                try {
                    // Parses without the initialization check so incomplete data can still be
                    // merged.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the partly read message is taken from the exception, merged in
                    // the finally block, and the exception is then rethrown, so the builder keeps
                    // the fields read before the error.
                    parsedMessage = (OperationPitGroupUnit) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // Runs after defaultInstance and PARSER exist and fills the fields the noInit
            // constructor left null.
            defaultInstance.initFields();
        }

        @Override
        public OperationPitGroupUnit getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    /**
     * Read-only view over three optional group fields, implemented by both OperationPitData and
     * its Builder.
     */
    public interface OperationPitDataOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
         */
        boolean hasNormalGroup();

        /**
         * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
         */
        OperationPitGroupUnit getNormalGroup();

        /**
         * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
         */
        boolean hasContentPoolGroup();

        /**
         * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
         */
        OperationPitGroupUnit getContentPoolGroup();

        /**
         * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
         */
        boolean hasAlgGroup();

        /**
         * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
         */
        OperationPitGroupUnit getAlgGroup();
    }

    /**
     * Protobuf type {@code OperationPitData}
     */
    public static final class OperationPitData extends
            GeneratedMessageLite implements OperationPitDataOrBuilder {

        /**
         * Used only by Builder.buildPartial, which then assigns all three fields and the bit mask
         * directly.
         */
        private OperationPitData(Builder builder) {
            super(builder);
        }

        /**
         * Used only for the shared default instance; the three fields stay null until the static
         * block calls initFields.
         */
        private OperationPitData(boolean noInit) {
        }

        /**
         * Shared empty message compared by identity in mergeFrom and the merge methods; filled by
         * the static block at the end of the class.
         */
        private static final OperationPitData defaultInstance = new OperationPitData(true);

        public static OperationPitData getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Bits 1, 2 and 4 mark normalGroup, contentPoolGroup and algGroup as present. For example,
         * with only normalGroup and algGroup set the mask is 1 | 4 = 5.
         */
        private int bitField0_;
        public static final int NORMALGROUP_FIELD_NUMBER = 1;
        private OperationPitGroupUnit normalGroup_;
        public static final int CONTENTPOOLGROUP_FIELD_NUMBER = 2;
        private OperationPitGroupUnit contentPoolGroup_;
        public static final int ALGGROUP_FIELD_NUMBER = 3;
        private OperationPitGroupUnit algGroup_;

        /**
         * All three absent fields point at the empty OperationPitGroupUnit instead of null.
         */
        private void initFields() {
            normalGroup_ = OperationPitGroupUnit.getDefaultInstance();
            contentPoolGroup_ = OperationPitGroupUnit.getDefaultInstance();
            algGroup_ = OperationPitGroupUnit.getDefaultInstance();
        }

        /**
         * Same tag loop as OperationPitGroupUnit, with one case per field; fields may arrive in
         * any order and may repeat.
         */
        private OperationPitData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {

                boolean done = false;
                while (!done) {
                    // A tag of 0 means the input is exhausted and ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are skipped; an end-group tag makes parseUnknownField
                        // return false and stops reading this message.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2: field 1, normalGroup, length-delimited.
                        case 10: {
                            OperationPitGroupUnit.Builder oldNormalGroup_ = null;
                            // A repeated field 1 is merged into the value read earlier rather than
                            // replacing it.
                            if ((bitField0_ & 1) == 1) {
                                oldNormalGroup_ = normalGroup_.toBuilder();
                            }
                            normalGroup_ = input.readMessage(OperationPitGroupUnit.PARSER, extensionRegistry);
                            if (oldNormalGroup_ != null) {
                                oldNormalGroup_.mergeFrom(normalGroup_);
                                normalGroup_ = oldNormalGroup_.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2: field 2, contentPoolGroup, length-delimited; a
                        // repeat is merged like field 1.
                        case 18: {
                            OperationPitGroupUnit.Builder oldContentPoolGroup_ = null;
                            if ((bitField0_ & 2) == 2) {
                                oldContentPoolGroup_ = contentPoolGroup_.toBuilder();
                            }
                            contentPoolGroup_ = input.readMessage(OperationPitGroupUnit.PARSER, extensionRegistry);
                            if (oldContentPoolGroup_ != null) {
                                oldContentPoolGroup_.mergeFrom(contentPoolGroup_);
                                contentPoolGroup_ = oldContentPoolGroup_.buildPartial();
                            }
                            bitField0_ |= 2;
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2: field 3, algGroup, length-delimited; a repeat is
                        // merged like field 1.
                        case 26: {
                            OperationPitGroupUnit.Builder oldAlgGroup_ = null;
                            if ((bitField0_ & 4) == 4) {
                                oldAlgGroup_ = algGroup_.toBuilder();
                            }
                            algGroup_ = input.readMessage(OperationPitGroupUnit.PARSER, extensionRegistry);
                            if (oldAlgGroup_ != null) {
                                oldAlgGroup_.mergeFrom(algGroup_);
                                algGroup_ = oldAlgGroup_.buildPartial();
                            }
                            bitField0_ |= 4;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the fields read so far so a Builder can keep them.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures become InvalidProtocolBufferException with the partial
                // message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs in finally so it happens on both the normal and the failing path.
                makeExtensionsImmutable();
            }
        }

        /**
         * Single parser all static parse methods use; parsePartialFrom skips the initialization
         * check that the parseFrom variants apply afterwards.
         */
        public static Parser<OperationPitData> PARSER = new AbstractParser<OperationPitData>() {
            @Override
            public OperationPitData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OperationPitData(input, extensionRegistry);
            }
        };

        @Override
        public Parser<OperationPitData> getParserForType() {
            return PARSER;
        }

        /**
         * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
         */
        public boolean hasNormalGroup() {
            // Presence comes only from bit 1; a set but empty group still reports true.
            return ((bitField0_ & 1) == 1);
        }

        /**
         * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
         */
        public OperationPitGroupUnit getNormalGroup() {
            // Returns the empty default when absent, so use hasNormalGroup to tell absent from
            // empty.
            return normalGroup_;
        }

        /**
         * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
         */
        public boolean hasContentPoolGroup() {
            // Presence comes only from bit 2.
            return ((bitField0_ & 2) == 2);
        }

        /**
         * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
         */
        public OperationPitGroupUnit getContentPoolGroup() {
            return contentPoolGroup_;
        }

        /**
         * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
         */
        public boolean hasAlgGroup() {
            // Presence comes only from bit 4.
            return ((bitField0_ & 4) == 4);
        }

        /**
         * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
         */
        public OperationPitGroupUnit getAlgGroup() {
            return algGroup_;
        }

        /**
         * Tri-state cache: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // Each present group is checked in field order; the first failing one caches 0 and
            // ends the check, and absent groups never fail it.
            if (hasNormalGroup()) {
                if (!getNormalGroup().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasContentPoolGroup()) {
                if (!getContentPoolGroup().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasAlgGroup()) {
                if (!getAlgGroup().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the total size before any field is written.
            getSerializedSize();
            // Fields are written in field number order 1, 2, 3, and only those whose bit is set.
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, normalGroup_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, contentPoolGroup_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeMessage(3, algGroup_);
            }
        }

        /**
         * -1 means the total has not been computed yet.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // Sums the present fields only. For example, with normalGroup and algGroup set to
            // empty groups each adds 1 tag byte plus 1 length byte, giving 4.
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, normalGroup_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, contentPoolGroup_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeMessageSize(3, algGroup_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through writeReplace, which hands off to the superclass.
         */
        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads all delegate to PARSER and read the whole input as a single
         * message, throwing if it is malformed or not initialized.
         */
        public static OperationPitData parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationPitData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationPitData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationPitData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationPitData parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationPitData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first so messages can be streamed back to back; returns
         * null when the stream is already at its end.
         */
        public static OperationPitData parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static OperationPitData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static OperationPitData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationPitData parseFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype into a fresh builder; toBuilder relies on this so edits never touch
         * the original message.
         */
        public static Builder newBuilder(OperationPitData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code OperationPitData}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OperationPitData, Builder>
                implements OperationPitDataOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Builder's own presence bits, using the same 1, 2 and 4 layout as the message.
             */
            private int bitField0_;
            /**
             * Each builder field starts at the empty default rather than null, and is declared
             * beside its own accessors.
             */
            private OperationPitGroupUnit normalGroup_ = OperationPitGroupUnit.getDefaultInstance();

            /**
             * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
             */
            public boolean hasNormalGroup() {
                return ((bitField0_ & 1) == 1);
            }

            /**
             * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
             */
            public OperationPitGroupUnit getNormalGroup() {
                return normalGroup_;
            }

            /**
             * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
             */
            public Builder setNormalGroup(OperationPitGroupUnit value) {
                // Null is rejected; use clearNormalGroup to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                normalGroup_ = value;
                bitField0_ |= 1;
                return this;
            }

            /**
             * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
             */
            public Builder setNormalGroup(OperationPitGroupUnit.Builder builderForValue) {
                // build() throws if the nested message is not initialized.
                normalGroup_ = builderForValue.build();
                bitField0_ |= 1;
                return this;
            }

            /**
             * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
             */
            public Builder mergeNormalGroup(OperationPitGroupUnit value) {
                // Merges only into a real existing value, checked by identity against the shared
                // default; otherwise value replaces the field outright.
                if (((bitField0_ & 1) == 1) && (normalGroup_ != OperationPitGroupUnit.getDefaultInstance())) {
                    normalGroup_ = OperationPitGroupUnit.newBuilder(normalGroup_).mergeFrom(value).buildPartial();
                } else {
                    normalGroup_ = value;
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * <code>optional .OperationPitGroupUnit normalGroup = 1;</code>
             */
            public Builder clearNormalGroup() {
                // Resets the value and clears bit 1 so the field is no longer written.
                normalGroup_ = OperationPitGroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                return this;
            }

            private OperationPitGroupUnit contentPoolGroup_ = OperationPitGroupUnit.getDefaultInstance();

            /**
             * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
             */
            public boolean hasContentPoolGroup() {
                return ((bitField0_ & 2) == 2);
            }

            /**
             * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
             */
            public OperationPitGroupUnit getContentPoolGroup() {
                return contentPoolGroup_;
            }

            /**
             * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
             */
            public Builder setContentPoolGroup(OperationPitGroupUnit value) {
                // Null is rejected; use clearContentPoolGroup to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                contentPoolGroup_ = value;
                bitField0_ |= 2;
                return this;
            }

            /**
             * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
             */
            public Builder setContentPoolGroup(OperationPitGroupUnit.Builder builderForValue) {
                contentPoolGroup_ = builderForValue.build();
                bitField0_ |= 2;
                return this;
            }

            /**
             * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
             */
            public Builder mergeContentPoolGroup(OperationPitGroupUnit value) {
                // Same merge rule as normalGroup, using bit 2.
                if (((bitField0_ & 2) == 2) && (contentPoolGroup_ != OperationPitGroupUnit.getDefaultInstance())) {
                    contentPoolGroup_ = OperationPitGroupUnit.newBuilder(contentPoolGroup_).mergeFrom(value).buildPartial();
                } else {
                    contentPoolGroup_ = value;
                }
                bitField0_ |= 2;
                return this;
            }

            /**
             * <code>optional .OperationPitGroupUnit contentPoolGroup = 2;</code>
             */
            public Builder clearContentPoolGroup() {
                // Resets the value and clears bit 2.
                contentPoolGroup_ = OperationPitGroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~2);
                return this;
            }

            private OperationPitGroupUnit algGroup_ = OperationPitGroupUnit.getDefaultInstance();

            /**
             * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
             */
            public boolean hasAlgGroup() {
                return ((bitField0_ & 4) == 4);
            }

            /**
             * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
             */
            public OperationPitGroupUnit getAlgGroup() {
                return algGroup_;
            }

            /**
             * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
             */
            public Builder setAlgGroup(OperationPitGroupUnit value) {
                // Null is rejected; use clearAlgGroup to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                algGroup_ = value;
                bitField0_ |= 4;
                return this;
            }

            /**
             * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
             */
            public Builder setAlgGroup(OperationPitGroupUnit.Builder builderForValue) {
                algGroup_ = builderForValue.build();
                bitField0_ |= 4;
                return this;
            }

            /**
             * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
             */
            public Builder mergeAlgGroup(OperationPitGroupUnit value) {
                // Same merge rule as normalGroup, using bit 4.
                if (((bitField0_ & 4) == 4) && (algGroup_ != OperationPitGroupUnit.getDefaultInstance())) {
                    algGroup_ = OperationPitGroupUnit.newBuilder(algGroup_).mergeFrom(value).buildPartial();
                } else {
                    algGroup_ = value;
                }
                bitField0_ |= 4;
                return this;
            }

            /**
             * <code>optional .OperationPitGroupUnit algGroup = 3;</code>
             */
            public Builder clearAlgGroup() {
                // Resets the value and clears bit 4.
                algGroup_ = OperationPitGroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~4);
                return this;
            }

            @Override
            public Builder clear() {
                // Superclass state first, then each field with its bit; afterwards bitField0_ has
                // none of bits 1, 2 or 4 set.
                super.clear();
                normalGroup_ = OperationPitGroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                contentPoolGroup_ = OperationPitGroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~2);
                algGroup_ = OperationPitGroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~4);
                return this;
            }

            public Builder clone() {
                // Snapshots the current state with buildPartial and loads it into a new builder;
                // nested group objects are shared by reference.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public OperationPitData getDefaultInstanceForType() {
                return OperationPitData.getDefaultInstance();
            }

            /**
             * Adds an initialization check to buildPartial and throws for an incomplete nested
             * group.
             */
            public OperationPitData build() {
                OperationPitData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public OperationPitData buildPartial() {
                // Copies each presence bit and each field reference. For example, builder bits 6
                // (contentPoolGroup and algGroup) give a result mask of 6, while normalGroup still
                // carries the default instance.
                OperationPitData result = new OperationPitData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.normalGroup_ = normalGroup_;
                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 2;
                }
                result.contentPoolGroup_ = contentPoolGroup_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 4;
                }
                result.algGroup_ = algGroup_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(OperationPitData other) {
                // Merging the default instance is a no-op.
                if (other == OperationPitData.getDefaultInstance())
                    return this;
                // Only fields set in other are merged, each through its merge method so nested
                // values combine rather than overwrite.
                if (other.hasNormalGroup()) {
                    mergeNormalGroup(other.getNormalGroup());
                }
                if (other.hasContentPoolGroup()) {
                    mergeContentPoolGroup(other.getContentPoolGroup());
                }
                if (other.hasAlgGroup()) {
                    mergeAlgGroup(other.getAlgGroup());
                }
                return this;
            }

            /**
             * Not cached, because the builder can still change between calls.
             */
            public final boolean isInitialized() {
                if (hasNormalGroup()) {
                    if (!getNormalGroup().isInitialized()) {

                        return false;
                    }
                }
                if (hasContentPoolGroup()) {
                    if (!getContentPoolGroup().isInitialized()) {

                        return false;
                    }
                }
                if (hasAlgGroup()) {
                    if (!getAlgGroup().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OperationPitData parsedMessage = null;
                try {
                    // Parses without checking initialization so incomplete input can still be
                    // merged.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the partial message is recovered, merged in finally, and then the
                    // exception is rethrown.
                    parsedMessage = (OperationPitData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // Fills the default instance's three fields once defaultInstance and PARSER have been
            // created.
            defaultInstance.initFields();
        }

        @Override
        public OperationPitData getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

}
