/*
 * Holds a MagazinePreMixList protobuf message: two repeated lists of PbGroupUnit.GroupUnit
 * entries, required int32 timeline and updateTime, an optional string transparent and an optional
 * int32 issuedType. Every parseFrom overload goes through PARSER to the private stream
 * constructor, which reads tags in a loop and records field presence in bitField0_. Built messages
 * are immutable, and all changes go through Builder, whose own presence bits buildPartial
 * translates into the message layout. build and the checking parse paths reject a message missing
 * either required field. writeTo relies on getSerializedSize having cached the nested sizes first.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the MagazinePreMixList message type; it only groups the nested types and
 * carries no instance state.
 */
public final class PbPreMixList {

    /**
     * Private so the holder is never instantiated; every member is static or nested.
     */
    private PbPreMixList() {
    }

    /**
     * Leaves the registry unchanged, because this holder declares no extensions to add.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only accessors shared by MagazinePreMixList and its Builder, so code that only reads
     * fields can take either one. The has* methods report presence of the singular fields, while
     * the repeated lists expose only contents and size. getTransparent and getTransparentBytes are
     * two views of the same stored value.
     */
    public interface MagazinePreMixListOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>repeated .GroupUnit groups = 1;</code>
         */
        java.util.List<PbGroupUnit.GroupUnit> getGroupsList();

        /**
         * <code>repeated .GroupUnit groups = 1;</code>
         */
        PbGroupUnit.GroupUnit getGroups(int index);

        /**
         * <code>repeated .GroupUnit groups = 1;</code>
         */
        int getGroupsCount();

        /**
         * <code>repeated .GroupUnit adGroups = 2;</code>
         */
        java.util.List<PbGroupUnit.GroupUnit> getAdGroupsList();

        /**
         * <code>repeated .GroupUnit adGroups = 2;</code>
         */
        PbGroupUnit.GroupUnit getAdGroups(int index);

        /**
         * <code>repeated .GroupUnit adGroups = 2;</code>
         */
        int getAdGroupsCount();

        /**
         * <code>required int32 timeline = 3;</code>
         */
        boolean hasTimeline();

        /**
         * <code>required int32 timeline = 3;</code>
         */
        int getTimeline();

        /**
         * <code>required int32 updateTime = 4;</code>
         */
        boolean hasUpdateTime();

        /**
         * <code>required int32 updateTime = 4;</code>
         */
        int getUpdateTime();

        /**
         * <code>optional string transparent = 5;</code>
         */
        boolean hasTransparent();

        /**
         * <code>optional string transparent = 5;</code>
         */
        String getTransparent();

        /**
         * <code>optional string transparent = 5;</code>
         */
        ByteString
        getTransparentBytes();

        /**
         * <code>optional int32 issuedType = 6;</code>
         */
        boolean hasIssuedType();

        /**
         * <code>optional int32 issuedType = 6;</code>
         */
        int getIssuedType();
    }

    /**
     * Protobuf type {@code MagazinePreMixList}
     */
    public static final class MagazinePreMixList extends
            GeneratedMessageLite implements
            MagazinePreMixListOrBuilder {
        // Use MagazinePreMixList.newBuilder() to construct.
        private MagazinePreMixList(GeneratedMessageLite.Builder builder) {
            // Hands the builder to the superclass; buildPartial then assigns every field and the
            // translated presence bits on the new instance directly.
            super(builder);
        }

        /**
         * Used only by the static block to build the default instance; the fields stay at Java
         * defaults, including null lists, until initFields runs there.
         */
        private MagazinePreMixList(boolean noInit) {
        }

        /**
         * Shared empty message returned by getDefaultInstance; Builder.mergeFrom compares against
         * it by identity to skip merging, and clearTransparent reads its empty string.
         */
        private static final MagazinePreMixList defaultInstance;

        public static MagazinePreMixList getDefaultInstance() {
            return defaultInstance;
        }

        public MagazinePreMixList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private MagazinePreMixList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Fields must hold their defaults before the loop, because a field absent from the
            // input is never assigned; for example, empty input leaves both lists empty and
            // transparent as "".
            initFields();
            // Bit 0x1 means groups_ has been replaced by a private ArrayList, and bit 0x2 means
            // the same for adGroups_; until then each list is the shared empty list, which cannot
            // be added to.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type, so 10 is field 1
                    // length-delimited, 18 is field 2, 24 is field 3 varint, 32 is field 4 varint,
                    // 42 is field 5 length-delimited and 48 is field 6 varint. readTag returns 0
                    // at the end of the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag, including a known field number with an unexpected
                            // wire type, goes to parseUnknownField, which skips it; a false
                            // result, returned for a group end tag, stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The first occurrence of field 1 allocates the list and later
                            // occurrences append, so entries keep their order on the wire.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                groups_ = new ArrayList<PbGroupUnit.GroupUnit>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Nested entries are read with GroupUnit's parser; a failure inside
                            // one propagates out as InvalidProtocolBufferException and carries
                            // this partly filled message.
                            groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                adGroups_ = new ArrayList<PbGroupUnit.GroupUnit>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            adGroups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        case 24: {
                            // The presence bit is what hasTimeline reads, so a 0 on the wire still
                            // counts as present. If field 3 appears twice, the last value wins.
                            bitField0_ |= 0x00000001;
                            timeline_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000002;
                            updateTime_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000004;
                            // Kept as raw bytes and only decoded on the first getTransparent call,
                            // so invalid UTF-8 does not fail parsing.
                            transparent_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000008;
                            issuedType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so Builder.mergeFrom(CodedInputStream, ...) can
                // merge them before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped as InvalidProtocolBufferException, so callers
                // of the parser see one exception type that still carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so any message that escapes, finished or not,
                // holds unmodifiable lists; lists that were never allocated are still the shared
                // empty list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = Collections.unmodifiableList(groups_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    adGroups_ = Collections.unmodifiableList(adGroups_);
                }

                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for every static parseFrom and parseDelimitedFrom overload and for
         * Builder.mergeFrom. parsePartialFrom skips the required-field check, while
         * AbstractParser's parseFrom variants run it and throw for a message missing timeline or
         * updateTime.
         */
        public static Parser<MagazinePreMixList> PARSER =
                new AbstractParser<MagazinePreMixList>() {
                    public MagazinePreMixList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MagazinePreMixList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MagazinePreMixList> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the singular fields: 0x1 timeline, 0x2 updateTime, 0x4 transparent,
         * 0x8 issuedType. The repeated fields have no bit here, and an empty list means absent.
         */
        private int bitField0_;
        public static final int GROUPS_FIELD_NUMBER = 1;
        private List<PbGroupUnit.GroupUnit> groups_;

        /**
         * <code>repeated .GroupUnit groups = 1;</code>
         */
        public List<PbGroupUnit.GroupUnit> getGroupsList() {
            // Returns the stored list itself; after parsing or building it is an unmodifiable
            // wrapper or the shared empty list, so callers cannot change the message through it.
            return groups_;
        }

        /**
         * <code>repeated .GroupUnit groups = 1;</code>
         */
        public List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getGroupsOrBuilderList() {
            // The same list as getGroupsList, typed for callers that accept either messages or
            // builders.
            return groups_;
        }

        /**
         * <code>repeated .GroupUnit groups = 1;</code>
         */
        public int getGroupsCount() {
            return groups_.size();
        }

        /**
         * <code>repeated .GroupUnit groups = 1;</code>
         */
        public PbGroupUnit.GroupUnit getGroups(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getGroupsCount() - 1.
            return groups_.get(index);
        }

        /**
         * <code>repeated .GroupUnit groups = 1;</code>
         */
        public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(
                int index) {
            return groups_.get(index);
        }

        public static final int ADGROUPS_FIELD_NUMBER = 2;
        /**
         * Field 2, a second list of GroupUnit entries handled like groups_ but kept separate both
         * on the wire and in memory.
         */
        private List<PbGroupUnit.GroupUnit> adGroups_;

        /**
         * <code>repeated .GroupUnit adGroups = 2;</code>
         */
        public List<PbGroupUnit.GroupUnit> getAdGroupsList() {
            return adGroups_;
        }

        /**
         * <code>repeated .GroupUnit adGroups = 2;</code>
         */
        public List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getAdGroupsOrBuilderList() {
            return adGroups_;
        }

        /**
         * <code>repeated .GroupUnit adGroups = 2;</code>
         */
        public int getAdGroupsCount() {
            return adGroups_.size();
        }

        /**
         * <code>repeated .GroupUnit adGroups = 2;</code>
         */
        public PbGroupUnit.GroupUnit getAdGroups(int index) {
            return adGroups_.get(index);
        }

        /**
         * <code>repeated .GroupUnit adGroups = 2;</code>
         */
        public PbGroupUnit.GroupUnitOrBuilder getAdGroupsOrBuilder(
                int index) {
            return adGroups_.get(index);
        }

        public static final int TIMELINE_FIELD_NUMBER = 3;
        private int timeline_;

        /**
         * <code>required int32 timeline = 3;</code>
         */
        public boolean hasTimeline() {
            // Checks bit 0x1, set by parsing or by buildPartial; getTimeline returns 0 when this
            // is false.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required int32 timeline = 3;</code>
         */
        public int getTimeline() {
            return timeline_;
        }

        public static final int UPDATETIME_FIELD_NUMBER = 4;
        private int updateTime_;

        /**
         * <code>required int32 updateTime = 4;</code>
         */
        public boolean hasUpdateTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required int32 updateTime = 4;</code>
         */
        public int getUpdateTime() {
            return updateTime_;
        }

        public static final int TRANSPARENT_FIELD_NUMBER = 5;
        /**
         * Holds either a String or a ByteString; the two getters below convert between them and
         * cache the result in place.
         */
        private Object transparent_;

        /**
         * <code>optional string transparent = 5;</code>
         */
        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string transparent = 5;</code>
         */
        public String getTransparent() {
            // Decodes bytes to text on demand. The String is cached only when the bytes are valid
            // UTF-8; otherwise the ByteString stays, so getTransparentBytes and writeTo still emit
            // exactly the received bytes, and each call decodes again, with invalid sequences
            // replaced.
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string transparent = 5;</code>
         */
        public ByteString
        getTransparentBytes() {
            // Encodes a String once and caches the ByteString, so getSerializedSize and writeTo
            // reuse the same bytes; the next getTransparent call decodes again.
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ISSUEDTYPE_FIELD_NUMBER = 6;
        private int issuedType_;

        /**
         * <code>optional int32 issuedType = 6;</code>
         */
        public boolean hasIssuedType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int32 issuedType = 6;</code>
         */
        public int getIssuedType() {
            return issuedType_;
        }

        /**
         * Default values for every field, used by the parsing constructor and by the static block
         * for the default instance. Presence bits are not touched, so bitField0_ stays 0 until a
         * field is read.
         */
        private void initFields() {
            groups_ = Collections.emptyList();
            adGroups_ = Collections.emptyList();
            timeline_ = 0;
            updateTime_ = 0;
            transparent_ = "";
            issuedType_ = 0;
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true. The cache stays
         * valid because the fields never change after construction.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Both required int32 fields must be present; for example, a message parsed from bytes
            // holding only field 3 fails here on updateTime.
            if (!hasTimeline()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUpdateTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Every entry in both lists must pass its own check, and one failing entry makes the
            // whole message uninitialized.
            for (int i = 0; i < getGroupsCount(); i++) {
                if (!getGroups(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getAdGroupsCount(); i++) {
                if (!getAdGroups(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches this message's size and, through computeMessageSize, the size of
            // each nested entry, so the length prefixes writeMessage writes come from cached
            // values.
            getSerializedSize();
            // Fields go out in field-number order, with the repeated ones first as one record per
            // entry; unset singular fields are left out entirely.
            for (int i = 0; i < groups_.size(); i++) {
                output.writeMessage(1, groups_.get(i));
            }
            for (int i = 0; i < adGroups_.size(); i++) {
                output.writeMessage(2, adGroups_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(3, timeline_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(4, updateTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(5, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(6, issuedType_);
            }
        }

        /**
         * -1 means not computed yet; an empty message caches 0, so the marker never collides with
         * a real size.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag size plus payload size for each field. Example: timeline 5 and updateTime 300
         * with nothing else give (1 + 1) + (1 + 2) = 5 bytes, since 300 needs a two-byte varint; a
         * negative int32 takes ten varint bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            for (int i = 0; i < groups_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, groups_.get(i));
            }
            for (int i = 0; i < adGroups_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, adGroups_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(3, timeline_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(4, updateTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(6, issuedType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization is delegated to the superclass's replacement object rather than
         * writing these fields directly.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * This overload and the others below all delegate to PARSER and run the required-field
         * check; the non-delimited forms expect the input to hold exactly one message.
         */
        public static MagazinePreMixList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MagazinePreMixList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MagazinePreMixList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MagazinePreMixList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MagazinePreMixList parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MagazinePreMixList parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses only that many bytes, so several
         * messages can be read back to back from one stream.
         */
        public static MagazinePreMixList parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MagazinePreMixList parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MagazinePreMixList parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MagazinePreMixList parseFrom(
                CodedInputStream input,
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
         * Copies every present field of prototype into a fresh builder through mergeFrom; the
         * lists are shared, not copied, until the builder first changes them.
         */
        public static Builder newBuilder(MagazinePreMixList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code MagazinePreMixList}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MagazinePreMixList, Builder> implements
                MagazinePreMixListOrBuilder {
            // Construct using MagazinePreMixList.newBuilder()
            private Builder() {
                // A hook with no work to do, since this builder has no nested-builder fields to
                // prepare.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all six fields and clears all six bits 0x1 through 0x20, so the lists return
             * to the shared empty list and every singular field reads as absent.
             */
            public Builder clear() {
                super.clear();
                groups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                adGroups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                timeline_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                updateTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                issuedType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clone() {
                // Goes through buildPartial, so the clone and this builder share the lists until
                // either one changes them, because buildPartial clears the mutable bits.
                return create().mergeFrom(buildPartial());
            }

            public MagazinePreMixList getDefaultInstanceForType() {
                return MagazinePreMixList.getDefaultInstance();
            }

            public MagazinePreMixList build() {
                // Unlike buildPartial, this refuses a result that lacks timeline or updateTime or
                // holds an uninitialized entry, and throws UninitializedMessageException.
                MagazinePreMixList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MagazinePreMixList buildPartial() {
                MagazinePreMixList result = new MagazinePreMixList(this);
                // from_bitField0_ keeps the builder bits from before the list bits are cleared
                // below, and to_bitField0_ collects the message bits, shifted two places down: 0x4
                // becomes 0x1, 0x8 becomes 0x2, 0x10 becomes 0x4 and 0x20 becomes 0x8. Example:
                // builder bits 0x0D (private groups list, timeline, updateTime) yield message bits
                // 0x03.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // The list is wrapped and its mutable bit cleared so the message and the builder
                // share it read-only; the builder's next change copies it through
                // ensureGroupsIsMutable instead of altering the built message.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = Collections.unmodifiableList(groups_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.groups_ = groups_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    adGroups_ = Collections.unmodifiableList(adGroups_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.adGroups_ = adGroups_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Scalar values are copied whether or not they are present; an unset field carries
                // its default 0 and a cleared bit.
                result.timeline_ = timeline_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.updateTime_ = updateTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.transparent_ = transparent_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.issuedType_ = issuedType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(MagazinePreMixList other) {
                // Merging the default instance changes nothing, and the identity check skips the
                // work. Otherwise repeated fields append and singular fields overwrite only when
                // present in other.
                if (other == MagazinePreMixList.getDefaultInstance())
                    return this;
                if (!other.groups_.isEmpty()) {
                    // When this builder's list is empty it adopts other's list without copying and
                    // marks it not owned, so a later add copies it first; otherwise the entries
                    // are appended, for example [a] merged with [b, c] gives [a, b, c].
                    if (groups_.isEmpty()) {
                        groups_ = other.groups_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureGroupsIsMutable();
                        groups_.addAll(other.groups_);
                    }

                }
                if (!other.adGroups_.isEmpty()) {
                    if (adGroups_.isEmpty()) {
                        adGroups_ = other.adGroups_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureAdGroupsIsMutable();
                        adGroups_.addAll(other.adGroups_);
                    }

                }
                if (other.hasTimeline()) {
                    setTimeline(other.getTimeline());
                }
                if (other.hasUpdateTime()) {
                    setUpdateTime(other.getUpdateTime());
                }
                if (other.hasTransparent()) {
                    // Copies the stored object, String or ByteString, as is without decoding it.
                    bitField0_ |= 0x00000010;
                    transparent_ = other.transparent_;

                }
                if (other.hasIssuedType()) {
                    setIssuedType(other.getIssuedType());
                }
                return this;
            }

            public final boolean isInitialized() {
                // Same checks as the message version but not cached, because the builder's fields
                // can change between calls.
                if (!hasTimeline()) {
                    return false;
                }
                if (!hasUpdateTime()) {
                    return false;
                }
                for (int i = 0; i < getGroupsCount(); i++) {
                    if (!getGroups(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getAdGroupsCount(); i++) {
                    if (!getAdGroups(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MagazinePreMixList parsedMessage = null;
                try {
                    // If parsing fails partway, the exception's unfinished message is merged in
                    // the finally block before the exception propagates, so fields read before the
                    // error still land in this builder.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MagazinePreMixList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits: 0x1 and 0x2 mean groups_ and adGroups_ are private ArrayLists this
             * builder may change, and 0x4, 0x8, 0x10 and 0x20 mark timeline, updateTime,
             * transparent and issuedType as present. buildPartial translates only the last four.
             */
            private int bitField0_;

            /**
             * Starts as the shared empty list and stays so until the first change allocates an
             * ArrayList.
             */
            private List<PbGroupUnit.GroupUnit> groups_ = Collections.emptyList();

            private void ensureGroupsIsMutable() {
                // Copy on write: a list not owned by this builder, whether the shared empty list,
                // one adopted from another message or one already handed to a built message, is
                // copied into a new ArrayList before the first change.
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = new ArrayList<PbGroupUnit.GroupUnit>(groups_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public List<PbGroupUnit.GroupUnit> getGroupsList() {
                // Wrapped so callers cannot change the builder's list directly; changes must go
                // through the add, set and remove methods, which keep the mutable bit correct.
                return Collections.unmodifiableList(groups_);
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public int getGroupsCount() {
                return groups_.size();
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public PbGroupUnit.GroupUnit getGroups(int index) {
                return groups_.get(index);
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                // Null entries are rejected before the list is touched; set throws
                // IndexOutOfBoundsException for an index outside 0 to getGroupsCount() - 1.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.set(index, value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                // The nested builder's build() runs before the entry is stored, so an
                // uninitialized GroupUnit throws and no entry is replaced.
                groups_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public Builder addGroups(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.add(value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.add(index, value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public Builder addGroups(
                    PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public Builder addAllGroups(
                    Iterable<? extends PbGroupUnit.GroupUnit> values) {
                ensureGroupsIsMutable();
                // Appends every element of values to the end of the list, after the list has been
                // made private to this builder.
                AbstractMessageLite.Builder.addAll(
                        values, groups_);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public Builder clearGroups() {
                // Replaces the list instead of emptying it, so a list shared with a built message
                // is never altered.
                groups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }

            /**
             * <code>repeated .GroupUnit groups = 1;</code>
             */
            public Builder removeGroups(int index) {
                ensureGroupsIsMutable();
                // Later entries shift down by one index.
                groups_.remove(index);

                return this;
            }

            /**
             * Mirrors groups_, with bit 0x2 marking that this builder owns the list.
             */
            private List<PbGroupUnit.GroupUnit> adGroups_ = Collections.emptyList();

            private void ensureAdGroupsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    adGroups_ = new ArrayList<PbGroupUnit.GroupUnit>(adGroups_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public List<PbGroupUnit.GroupUnit> getAdGroupsList() {
                return Collections.unmodifiableList(adGroups_);
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public int getAdGroupsCount() {
                return adGroups_.size();
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public PbGroupUnit.GroupUnit getAdGroups(int index) {
                return adGroups_.get(index);
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public Builder setAdGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdGroupsIsMutable();
                adGroups_.set(index, value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public Builder setAdGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureAdGroupsIsMutable();
                adGroups_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public Builder addAdGroups(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdGroupsIsMutable();
                adGroups_.add(value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public Builder addAdGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdGroupsIsMutable();
                adGroups_.add(index, value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public Builder addAdGroups(
                    PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureAdGroupsIsMutable();
                adGroups_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public Builder addAdGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureAdGroupsIsMutable();
                adGroups_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public Builder addAllAdGroups(
                    Iterable<? extends PbGroupUnit.GroupUnit> values) {
                ensureAdGroupsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, adGroups_);

                return this;
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public Builder clearAdGroups() {
                adGroups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            /**
             * <code>repeated .GroupUnit adGroups = 2;</code>
             */
            public Builder removeAdGroups(int index) {
                ensureAdGroupsIsMutable();
                adGroups_.remove(index);

                return this;
            }

            private int timeline_;

            /**
             * <code>required int32 timeline = 3;</code>
             */
            public boolean hasTimeline() {
                // In the builder, timeline presence is bit 0x4; in the message it is bit 0x1.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>required int32 timeline = 3;</code>
             */
            public int getTimeline() {
                return timeline_;
            }

            /**
             * <code>required int32 timeline = 3;</code>
             */
            public Builder setTimeline(int value) {
                // Any value, including 0, marks the field present, which is what lets build
                // succeed.
                bitField0_ |= 0x00000004;
                timeline_ = value;

                return this;
            }

            /**
             * <code>required int32 timeline = 3;</code>
             */
            public Builder clearTimeline() {
                // Because timeline is required, build fails after this until setTimeline is called
                // again.
                bitField0_ = (bitField0_ & ~0x00000004);
                timeline_ = 0;

                return this;
            }

            private int updateTime_;

            /**
             * <code>required int32 updateTime = 4;</code>
             */
            public boolean hasUpdateTime() {
                // updateTime presence is bit 0x8 here and maps to message bit 0x2 in buildPartial.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>required int32 updateTime = 4;</code>
             */
            public int getUpdateTime() {
                return updateTime_;
            }

            /**
             * <code>required int32 updateTime = 4;</code>
             */
            public Builder setUpdateTime(int value) {
                bitField0_ |= 0x00000008;
                updateTime_ = value;

                return this;
            }

            /**
             * <code>required int32 updateTime = 4;</code>
             */
            public Builder clearUpdateTime() {
                // Like clearTimeline, this makes build fail until the required value is set again.
                bitField0_ = (bitField0_ & ~0x00000008);
                updateTime_ = 0;

                return this;
            }

            /**
             * Holds a String or a ByteString, as in the message; setTransparentBytes stores bytes
             * exactly as given.
             */
            private Object transparent_ = "";

            /**
             * <code>optional string transparent = 5;</code>
             */
            public boolean hasTransparent() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string transparent = 5;</code>
             */
            public String getTransparent() {
                // Decodes a stored ByteString once and caches the String in its place, so later
                // calls return the cached text.
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();

                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string transparent = 5;</code>
             */
            public ByteString
            getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string transparent = 5;</code>
             */
            public Builder setTransparent(
                    String value) {
                // Null is rejected; presence is set even for the empty string, so writeTo then
                // emits field 5 with length zero.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                transparent_ = value;

                return this;
            }

            /**
             * <code>optional string transparent = 5;</code>
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Resets to the default instance's value, which initFields set to "".
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }

            /**
             * <code>optional string transparent = 5;</code>
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                // The bytes are stored without any check that they are valid UTF-8.
                transparent_ = value;

                return this;
            }

            private int issuedType_;

            /**
             * <code>optional int32 issuedType = 6;</code>
             */
            public boolean hasIssuedType() {
                // issuedType presence is bit 0x20 here and maps to message bit 0x8 in
                // buildPartial.
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional int32 issuedType = 6;</code>
             */
            public int getIssuedType() {
                return issuedType_;
            }

            /**
             * <code>optional int32 issuedType = 6;</code>
             */
            public Builder setIssuedType(int value) {
                bitField0_ |= 0x00000020;
                issuedType_ = value;

                return this;
            }

            /**
             * <code>optional int32 issuedType = 6;</code>
             */
            public Builder clearIssuedType() {
                // Clears presence, so writeTo on the built message omits field 6 even though
                // getIssuedType reads 0.
                bitField0_ = (bitField0_ & ~0x00000020);
                issuedType_ = 0;

                return this;
            }
        }

        static {
            // Built with the no-init constructor and then filled by initFields, which leaves every
            // presence bit clear, so each has* method is false and both lists are empty.
            defaultInstance = new MagazinePreMixList(true);
            defaultInstance.initFields();
        }
    }

}
