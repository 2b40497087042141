/*
 * Holds a rank list message for the protocol buffers lite runtime: a list of group units, a list
 * of rank items, three optional strings and an optional 64-bit count. Bytes come in through
 * PARSER, whose streaming constructor turns each tag into a field, freezes the two lists and
 * records in a bit mask which optional fields were present. The Builder keeps its own editable
 * state under a wider bit mask, and buildPartial translates that mask and hands its lists to a new
 * message. writeTo and getSerializedSize walk the same fields in field-number order, so the
 * computed size matches the bytes written. RankListOrBuilder gives readers one view over both the
 * message and its builder.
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
 * 排行榜列表
 */
public final class PbRankList {
    /**
     * Only the nested types are used; nothing in this class creates an instance of the outer
     * class.
     */
    private PbRankList() {}
    /**
     * Does nothing: the messages shown define no extensions, so the registry is left as it was
     * passed in.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * RankList
     */
    public static final class RankList extends
            GeneratedMessageLite
            implements RankListOrBuilder {
        // Use RankList.newBuilder() to construct.
        private RankList(GeneratedMessageLite.Builder builder) {
            // Used by buildPartial. The fields start at Java defaults, null lists and strings, and
            // buildPartial assigns every one of them straight after this returns.
            super(builder);
        }
        /**
         * Used only for the default instance. It skips field setup, so the static block must call
         * initFields afterwards or the lists and strings would stay null.
         */
        private RankList(boolean noInit) {}

        /**
         * Shared empty message created once in the static block at the end of the class;
         * Builder.mergeFrom compares against it by identity and the Builder's clear methods read
         * their defaults from it.
         */
        private static final RankList defaultInstance;
        public static RankList getDefaultInstance() {
            return defaultInstance;
        }

        public RankList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private RankList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Empty lists and empty strings are set first, so any field missing from the input
            // reads as its default rather than null.
            initFields();
            // Bit 0x1 records that groups_ has been replaced by a fresh ArrayList and bit 0x2 the
            // same for rankItems_; the lists set by initFields are immutable empty lists and
            // cannot be added to.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type. Field 3 as length-delimited
                    // data (type 2) gives 3*8+2 = 26, field 6 as a varint (type 0) gives 6*8 = 48,
                    // and 0 means the input is used up.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags this message does not know are handed to the library; a false
                            // result ends the loop, so reading stops at that point.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The first groups record replaces the shared empty list with an
                            // ArrayList and later records append to it, so three tag-10 records
                            // give a list of three in wire order.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                groups_ = new ArrayList<PbGroupUnit.GroupUnit>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                rankItems_ = new ArrayList<PbRankItem.RankItem>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Same pattern as groups, for field 2 (tag 18), using bit 0x2 to track
                            // ownership of rankItems_.
                            rankItems_.add(input.readMessage(PbRankItem.RankItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            // String fields keep the raw bytes and set their presence bit;
                            // decoding to a String waits for the getter, so bytes that are not
                            // valid UTF-8 do not fail the parse.
                            bitField0_ |= 0x00000001;
                            ByteString bs = input.readBytes();
                            rankName_ = bs;
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000002;
                            ByteString bs = input.readBytes();
                            rankImage_ = bs;
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000004;
                            ByteString bs = input.readBytes();
                            transparent_ = bs;
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000008;
                            // int64 is read as a varint; a negative count takes ten bytes on the
                            // wire.
                            leftCount_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was decoded so far, which lets Builder.mergeFrom merge the partial
                // result before the exception travels on.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rethrown as a protocol exception carrying the partial
                // message, so callers deal with one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure as well, so both a finished message and a partial one attached
                // to an exception hold read-only lists.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = Collections.unmodifiableList(groups_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    rankItems_ = Collections.unmodifiableList(rankItems_);
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * Every parse builds a fresh message through the streaming constructor above; the
         * parseFrom and parseDelimitedFrom helpers below all go through this object.
         */
        public static Parser<RankList> PARSER =
                new AbstractParser<RankList>() {
                    public RankList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RankList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RankList> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the optional fields only: 0x1 rankName, 0x2 rankImage, 0x4
         * transparent, 0x8 leftCount. The repeated fields have no bit here, since an empty list
         * stands for absent.
         */
        private int bitField0_;
        // repeated .GroupUnit groups = 1;
        public static final int GROUPS_FIELD_NUMBER = 1;
        /**
         * Either the immutable empty list or a list frozen by parsing or by buildPartial, so the
         * getters below can return it directly without copying.
         */
        private List<PbGroupUnit.GroupUnit> groups_;
        /**
         * repeated .GroupUnit groups = 1;
         */
        public List<PbGroupUnit.GroupUnit> getGroupsList() {
            return groups_;
        }
        /**
         * repeated .GroupUnit groups = 1;
         */
        public List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getGroupsOrBuilderList() {
            // The same list as getGroupsList, seen through the read-only interface type.
            return groups_;
        }
        /**
         * repeated .GroupUnit groups = 1;
         */
        public int getGroupsCount() {
            return groups_.size();
        }
        /**
         * repeated .GroupUnit groups = 1;
         */
        public PbGroupUnit.GroupUnit getGroups(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getGroupsCount()-1, as
            // List.get does.
            return groups_.get(index);
        }
        /**
         * repeated .GroupUnit groups = 1;
         */
        public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(
                int index) {
            return groups_.get(index);
        }

        // repeated .RankItem rankItems = 2;
        public static final int RANKITEMS_FIELD_NUMBER = 2;
        private List<PbRankItem.RankItem> rankItems_;
        /**
         * repeated .RankItem rankItems = 2;
         */
        public List<PbRankItem.RankItem> getRankItemsList() {
            return rankItems_;
        }
        /**
         * repeated .RankItem rankItems = 2;
         */
        public List<? extends PbRankItem.RankItemOrBuilder>
        getRankItemsOrBuilderList() {
            return rankItems_;
        }
        /**
         * repeated .RankItem rankItems = 2;
         */
        public int getRankItemsCount() {
            return rankItems_.size();
        }
        /**
         * repeated .RankItem rankItems = 2;
         */
        public PbRankItem.RankItem getRankItems(int index) {
            return rankItems_.get(index);
        }
        /**
         * repeated .RankItem rankItems = 2;
         */
        public PbRankItem.RankItemOrBuilder getRankItemsOrBuilder(
                int index) {
            return rankItems_.get(index);
        }

        // optional string rankName = 3;
        public static final int RANKNAME_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString; the two getters below switch between the forms
         * and cache the converted one.
         */
        private Object rankName_;
        /**
         * optional string rankName = 3;
         */
        public boolean hasRankName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * optional string rankName = 3;
         */
        public String getRankName() {
            // Bytes are decoded on first request. The String is cached only when the bytes are
            // valid UTF-8; otherwise the decoded text, with replacement characters, would not
            // encode back to the same bytes, so the bytes stay stored and are decoded again on
            // each call.
            Object ref = rankName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    rankName_ = s;
                }
                return s;
            }
        }
        /**
         * optional string rankName = 3;
         */
        public ByteString getRankNameBytes() {
            // A cached String is encoded back to UTF-8 and the ByteString kept, so
            // getSerializedSize and writeTo reuse one encoding instead of producing it twice.
            Object ref = rankName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                rankName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string rankImage = 4;
        public static final int RANKIMAGE_FIELD_NUMBER = 4;
        private Object rankImage_;
        /**
         * optional string rankImage = 4;
         */
        public boolean hasRankImage() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * optional string rankImage = 4;
         */
        public String getRankImage() {
            // Decodes and caches by the same rule as getRankName, for field 4.
            Object ref = rankImage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    rankImage_ = s;
                }
                return s;
            }
        }
        /**
         * optional string rankImage = 4;
         */
        public ByteString getRankImageBytes() {
            // Encodes and caches by the same rule as getRankNameBytes.
            Object ref = rankImage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                rankImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string transparent = 5;
        public static final int TRANSPARENT_FIELD_NUMBER = 5;
        private Object transparent_;
        /**
         * optional string transparent = 5;
         */
        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * optional string transparent = 5;
         */
        public String getTransparent() {
            // Decodes and caches by the same rule as getRankName, for field 5.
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
         * optional string transparent = 5;
         */
        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int64 leftCount = 6;
        public static final int LEFTCOUNT_FIELD_NUMBER = 6;
        /**
         * Defaults to 0; hasLeftCount is what tells an explicit 0 apart from an absent field.
         */
        private long leftCount_;
        /**
         * optional int64 leftCount = 6;
         */
        public boolean hasLeftCount() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * optional int64 leftCount = 6;
         */
        public long getLeftCount() {
            return leftCount_;
        }

        /**
         * Sets the values a reader sees for absent fields; called by the parsing constructor and
         * for the default instance.
         */
        private void initFields() {
            groups_ = Collections.emptyList();
            rankItems_ = Collections.emptyList();
            rankName_ = "";
            rankImage_ = "";
            transparent_ = "";
            leftCount_ = 0L;
        }
        /**
         * -1 means not yet computed, 0 false and 1 true. The nested lists are fixed once the
         * message exists, so the answer is worked out once and reused.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // No field of this message is itself required, so the answer rests only on each nested
            // group unit and rank item; the first one that fails makes the result false.
            for (int i = 0; i < getGroupsCount(); i++) {
                if (!getGroups(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getRankItemsCount(); i++) {
                if (!getRankItems(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect: the total size is computed and cached in
            // memoizedSerializedSize before any bytes are written.
            getSerializedSize();
            // Fields go out in field-number order, one record per list entry, and each optional
            // field only when its presence bit is set, matching getSerializedSize term for term.
            for (int i = 0; i < groups_.size(); i++) {
                output.writeMessage(1, groups_.get(i));
            }
            for (int i = 0; i < rankItems_.size(); i++) {
                output.writeMessage(2, rankItems_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(3, getRankNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(4, getRankImageBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(5, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(6, leftCount_);
            }
        }

        /**
         * -1 marks that the size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each nested entry costs tag, length prefix and body; a one-byte tag, a one-byte
            // length and a 20-byte body add 22.
            for (int i = 0; i < groups_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, groups_.get(i));
            }
            for (int i = 0; i < rankItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, rankItems_.get(i));
            }
            // A string field costs tag, length varint and its UTF-8 bytes, so a rankName of three
            // ASCII characters adds 1 + 1 + 3 = 5.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getRankNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getRankImageBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getTransparentBytes());
            }
            // A leftCount of 5 adds a one-byte tag and a one-byte varint, 2 in all; any negative
            // value adds 1 + 10 = 11.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(6, leftCount_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization is handed to the superclass's replacement object rather than writing
         * these fields here.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload passes its input to PARSER; the overloads taking an
         * ExtensionRegistryLite pass the registry on to nested reads.
         */
        public static RankList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RankList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RankList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RankList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RankList parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RankList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * The delimited forms read a varint length first and parse only that many bytes, so
         * several messages can follow each other on one stream.
         */
        public static RankList parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RankList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RankList parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RankList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder(prototype) starts empty and merges the prototype in, so its presence bits and
         * lists carry over; toBuilder does the same starting from this message.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RankList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * RankList
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RankList, Builder>
                implements RankListOrBuilder {
            /**
             * Construction only runs the field initialisers below: empty lists, empty strings,
             * leftCount 0 and no bits set, because maybeForceBuilderInitialization is empty.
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
             * Resets every field and clears its bit, the two list-ownership bits included, so
             * later list edits start again from the shared empty list.
             */
            public Builder clear() {
                super.clear();
                groups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                rankItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                rankName_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                rankImage_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                leftCount_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Freezes the current state with buildPartial and merges it into a new builder; the
             * lists are then shared until either builder edits them, at which point that one
             * copies.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public RankList getDefaultInstanceForType() {
                return RankList.getDefaultInstance();
            }

            /**
             * Same as buildPartial, but a result whose nested entries report uninitialised is
             * rejected with the library's uninitialised-message exception.
             */
            public RankList build() {
                RankList result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the state to a new message and translates the builder's wider bit layout:
             * builder bits 0x4, 0x8, 0x10 and 0x20 become message bits 0x1, 0x2, 0x4 and 0x8. For
             * example, builder bits 0x25 (groups owned, rankName and leftCount set) give message
             * bits 0x9.
             */
            public RankList buildPartial() {
                RankList result = new RankList(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // An owned list is frozen and its ownership bit cleared, so a later edit on this
                // builder copies the list instead of changing the message just built.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = Collections.unmodifiableList(groups_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.groups_ = groups_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    rankItems_ = Collections.unmodifiableList(rankItems_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.rankItems_ = rankItems_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rankName_ = rankName_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.rankImage_ = rankImage_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.transparent_ = transparent_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.leftCount_ = leftCount_;
                // Only the translated presence bits reach the message; the list-ownership bits
                // stay with the builder.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Lists are appended, and only the optional fields that are set on other overwrite
             * this builder's values; unset ones leave them as they are.
             */
            public Builder mergeFrom(RankList other) {
                // Identity check against the shared default instance, which has no field set, so
                // merging it would change nothing.
                if (other == RankList.getDefaultInstance()) return this;
                if (!other.groups_.isEmpty()) {
                    // With nothing here yet, other's frozen list is shared and ownership cleared,
                    // so any copy waits for an edit; otherwise entries are appended, e.g. 2 groups
                    // here plus 3 in other gives 5.
                    if (groups_.isEmpty()) {
                        groups_ = other.groups_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureGroupsIsMutable();
                        groups_.addAll(other.groups_);
                    }
                }
                if (!other.rankItems_.isEmpty()) {
                    if (rankItems_.isEmpty()) {
                        rankItems_ = other.rankItems_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureRankItemsIsMutable();
                        rankItems_.addAll(other.rankItems_);
                    }
                }
                if (other.hasRankName()) {
                    bitField0_ |= 0x00000004;
                    // Copies the stored form, String or ByteString, as it is, without decoding it.
                    rankName_ = other.rankName_;
                }
                if (other.hasRankImage()) {
                    bitField0_ |= 0x00000008;
                    rankImage_ = other.rankImage_;
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000010;
                    transparent_ = other.transparent_;
                }
                if (other.hasLeftCount()) {
                    // Goes through the setter, which sets presence bit 0x20 together with the
                    // value.
                    setLeftCount(other.getLeftCount());
                }
                return this;
            }

            /**
             * Recomputed on every call, since the builder's lists can change between calls;
             * nothing is cached here.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getGroupsCount(); i++) {
                    if (!getGroups(i).isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getRankItemsCount(); i++) {
                    if (!getRankItems(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a whole message and merges it in. The finally block also merges a partial
             * message taken from a failed parse before the exception propagates, so fields read
             * before the error remain in this builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RankList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RankList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder bits: 0x1 and 0x2 mean groups_ and rankItems_ are ArrayLists this builder
             * owns and may edit; 0x4, 0x8, 0x10 and 0x20 mark rankName, rankImage, transparent and
             * leftCount as set.
             */
            private int bitField0_;

            // repeated .GroupUnit groups = 1;
            private List<PbGroupUnit.GroupUnit> groups_ = Collections.emptyList();
            /**
             * Copy-on-write: a shared or empty list is copied into a new ArrayList before the
             * first edit, and this builder then owns it until buildPartial or clearGroups.
             */
            private void ensureGroupsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    groups_ = new ArrayList<PbGroupUnit.GroupUnit>(groups_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public List<PbGroupUnit.GroupUnit> getGroupsList() {
                // Wrapped read-only, so callers cannot change groups_ without going through
                // ensureGroupsIsMutable.
                return Collections.unmodifiableList(groups_);
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public int getGroupsCount() {
                return groups_.size();
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public PbGroupUnit.GroupUnit getGroups(int index) {
                return groups_.get(index);
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                // Null entries are rejected up front; the index range is left to List.set, which
                // throws for an index outside the list.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                groups_.set(index, value);

                return this;
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public Builder setGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                // The element builder is built when this is called, and the built value is what
                // gets stored.
                groups_.set(index, builderForValue.build());

                return this;
            }
            /**
             * repeated .GroupUnit groups = 1;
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
             * repeated .GroupUnit groups = 1;
             */
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsIsMutable();
                // Inserts before index and shifts later entries up; an index equal to the count
                // appends.
                groups_.add(index, value);

                return this;
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public Builder addGroups(
                    PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(builderForValue.build());

                return this;
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public Builder addGroups(
                    int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
                ensureGroupsIsMutable();
                groups_.add(index, builderForValue.build());

                return this;
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public Builder addAllGroups(
                    Iterable<? extends PbGroupUnit.GroupUnit> values) {
                // Ownership is taken first because the library helper appends into groups_ in
                // place.
                ensureGroupsIsMutable();
                super.addAll(values, groups_);

                return this;
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public Builder clearGroups() {
                // Falls back to the shared empty list instead of clearing in place, so a list
                // already handed to a built message is left as it is.
                groups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }
            /**
             * repeated .GroupUnit groups = 1;
             */
            public Builder removeGroups(int index) {
                ensureGroupsIsMutable();
                // Later entries shift down by one after the removal.
                groups_.remove(index);

                return this;
            }

            // repeated .RankItem rankItems = 2;
            private List<PbRankItem.RankItem> rankItems_ = Collections.emptyList();
            /**
             * Same copy-on-write rule as ensureGroupsIsMutable, using bit 0x2.
             */
            private void ensureRankItemsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    rankItems_ = new ArrayList<PbRankItem.RankItem>(rankItems_);
                    bitField0_ |= 0x00000002;
                }
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public List<PbRankItem.RankItem> getRankItemsList() {
                return Collections.unmodifiableList(rankItems_);
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public int getRankItemsCount() {
                return rankItems_.size();
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public PbRankItem.RankItem getRankItems(int index) {
                return rankItems_.get(index);
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public Builder setRankItems(
                    int index, PbRankItem.RankItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRankItemsIsMutable();
                rankItems_.set(index, value);

                return this;
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public Builder setRankItems(
                    int index, PbRankItem.RankItem.Builder builderForValue) {
                ensureRankItemsIsMutable();
                rankItems_.set(index, builderForValue.build());

                return this;
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public Builder addRankItems(PbRankItem.RankItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRankItemsIsMutable();
                rankItems_.add(value);

                return this;
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public Builder addRankItems(
                    int index, PbRankItem.RankItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRankItemsIsMutable();
                rankItems_.add(index, value);

                return this;
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public Builder addRankItems(
                    PbRankItem.RankItem.Builder builderForValue) {
                ensureRankItemsIsMutable();
                rankItems_.add(builderForValue.build());

                return this;
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public Builder addRankItems(
                    int index, PbRankItem.RankItem.Builder builderForValue) {
                ensureRankItemsIsMutable();
                rankItems_.add(index, builderForValue.build());

                return this;
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public Builder addAllRankItems(
                    Iterable<? extends PbRankItem.RankItem> values) {
                ensureRankItemsIsMutable();
                super.addAll(values, rankItems_);

                return this;
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public Builder clearRankItems() {
                rankItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }
            /**
             * repeated .RankItem rankItems = 2;
             */
            public Builder removeRankItems(int index) {
                ensureRankItemsIsMutable();
                rankItems_.remove(index);

                return this;
            }

            // optional string rankName = 3;
            private Object rankName_ = "";
            /**
             * optional string rankName = 3;
             */
            public boolean hasRankName() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * optional string rankName = 3;
             */
            public String getRankName() {
                // Unlike the message getter, this decodes and caches the String whatever the bytes
                // are, replacing the stored ByteString with the decoded text.
                Object ref = rankName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rankName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * optional string rankName = 3;
             */
            public ByteString
            getRankNameBytes() {
                // A String is encoded to UTF-8 and the result kept, so the next call and
                // buildPartial see the ByteString.
                Object ref = rankName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    rankName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * optional string rankName = 3;
             */
            public Builder setRankName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Any non-null value marks the field present, even one equal to the default, so it
                // will be written out.
                bitField0_ |= 0x00000004;
                rankName_ = value;

                return this;
            }
            /**
             * optional string rankName = 3;
             */
            public Builder clearRankName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Clears presence and restores the default instance's value, so hasRankName is
                // false and getRankName returns the default again.
                rankName_ = getDefaultInstance().getRankName();

                return this;
            }
            /**
             * optional string rankName = 3;
             */
            public Builder setRankNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores the bytes as given; no UTF-8 check happens here, and decoding waits until
                // getRankName.
                bitField0_ |= 0x00000004;
                rankName_ = value;

                return this;
            }

            // optional string rankImage = 4;
            private Object rankImage_ = "";
            /**
             * optional string rankImage = 4;
             */
            public boolean hasRankImage() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * optional string rankImage = 4;
             */
            public String getRankImage() {
                // Decodes and caches by the same rule as the builder's getRankName.
                Object ref = rankImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rankImage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * optional string rankImage = 4;
             */
            public ByteString
            getRankImageBytes() {
                Object ref = rankImage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    rankImage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * optional string rankImage = 4;
             */
            public Builder setRankImage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same rule as setRankName, under bit 0x8.
                bitField0_ |= 0x00000008;
                rankImage_ = value;

                return this;
            }
            /**
             * optional string rankImage = 4;
             */
            public Builder clearRankImage() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Same as clearRankName, for field 4.
                rankImage_ = getDefaultInstance().getRankImage();

                return this;
            }
            /**
             * optional string rankImage = 4;
             */
            public Builder setRankImageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                rankImage_ = value;

                return this;
            }

            // optional string transparent = 5;
            private Object transparent_ = "";
            /**
             * optional string transparent = 5;
             */
            public boolean hasTransparent() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * optional string transparent = 5;
             */
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * optional string transparent = 5;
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
             * optional string transparent = 5;
             */
            public Builder setTransparent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same rule as setRankName, under bit 0x10.
                bitField0_ |= 0x00000010;
                transparent_ = value;

                return this;
            }
            /**
             * optional string transparent = 5;
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000010);
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }
            /**
             * optional string transparent = 5;
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                transparent_ = value;

                return this;
            }

            // optional int64 leftCount = 6;
            private long leftCount_ ;
            /**
             * optional int64 leftCount = 6;
             */
            public boolean hasLeftCount() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * optional int64 leftCount = 6;
             */
            public long getLeftCount() {
                return leftCount_;
            }
            /**
             * optional int64 leftCount = 6;
             */
            public Builder setLeftCount(long value) {
                // Any value, zero included, marks leftCount present and so gets it written by
                // writeTo.
                bitField0_ |= 0x00000020;
                leftCount_ = value;

                return this;
            }
            /**
             * optional int64 leftCount = 6;
             */
            public Builder clearLeftCount() {
                // Absent again and back to 0, so writeTo will leave the field out.
                bitField0_ = (bitField0_ & ~0x00000020);
                leftCount_ = 0L;

                return this;
            }
        }

        static {
            // Built once when the class loads; initFields is needed because the noInit constructor
            // leaves the lists and strings null.
            defaultInstance = new RankList(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view shared by RankList and its Builder, so code that only reads can take either; the
     * builder's list getters return read-only wrappers, and the message's return its frozen lists.
     */
    public interface RankListOrBuilder extends
            MessageLiteOrBuilder {

        // repeated .GroupUnit groups = 1;
        /**
         * repeated .GroupUnit groups = 1;
         */
        java.util.List<PbGroupUnit.GroupUnit>
        getGroupsList();
        /**
         * repeated .GroupUnit groups = 1;
         */
        PbGroupUnit.GroupUnit getGroups(int index);
        /**
         * repeated .GroupUnit groups = 1;
         */
        int getGroupsCount();

        // repeated .RankItem rankItems = 2;
        /**
         * repeated .RankItem rankItems = 2;
         */
        java.util.List<PbRankItem.RankItem>
        getRankItemsList();
        /**
         * repeated .RankItem rankItems = 2;
         */
        PbRankItem.RankItem getRankItems(int index);
        /**
         * repeated .RankItem rankItems = 2;
         */
        int getRankItemsCount();

        // optional string rankName = 3;
        /**
         * optional string rankName = 3;
         */
        boolean hasRankName();
        /**
         * optional string rankName = 3;
         */
        String getRankName();
        /**
         * optional string rankName = 3;
         */
        ByteString
        getRankNameBytes();

        // optional string rankImage = 4;
        /**
         * optional string rankImage = 4;
         */
        boolean hasRankImage();
        /**
         * optional string rankImage = 4;
         */
        String getRankImage();
        /**
         * optional string rankImage = 4;
         */
        ByteString
        getRankImageBytes();

        // optional string transparent = 5;
        /**
         * optional string transparent = 5;
         */
        boolean hasTransparent();
        /**
         * optional string transparent = 5;
         */
        String getTransparent();
        /**
         * optional string transparent = 5;
         */
        ByteString
        getTransparentBytes();

        // optional int64 leftCount = 6;
        /**
         * optional int64 leftCount = 6;
         */
        boolean hasLeftCount();
        /**
         * optional int64 leftCount = 6;
         */
        long getLeftCount();
    }
}
