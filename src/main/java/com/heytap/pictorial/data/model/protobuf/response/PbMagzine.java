/*
 * Holds the MagzineList protocol buffer message for the lite runtime: fifteen numbered fields made
 * of four lists of ImageGroup messages, three lists of id strings, AdRule, PullRule and
 * DynamicRule sub-messages, two int32 values, one string and two booleans. Bytes come in through
 * the static parseFrom helpers, which pass a CodedInputStream to PARSER and on to the private
 * stream constructor; that loop fills the fields and then wraps each list it filled read-only. The
 * finished message answers reads, checks its three required fields in isInitialized, and writes
 * itself out with writeTo once getSerializedSize has cached its length. All changes go through the
 * nested Builder, which keeps its own presence and list-ownership bits and copies its state into a
 * new message in buildPartial.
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
import java.io.ObjectStreamException;
import java.util.Collections;

/**
 * A holder only: the private constructor below blocks instances, and the read-only interface, the
 * message class and its Builder are all nested inside it.
 */
public final class PbMagzine {
    /**
     * The message declares no extensions, so this method leaves the registry untouched.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Never called from the shown code; every member is static or a nested type.
     */
    private PbMagzine(){
    }

    /**
     * Read-only view shared by MagzineList and its Builder, so code that only reads can take
     * either. Each singular field has a has-method that reports presence apart from the value,
     * which matters for defaults such as 0 or false. Repeated fields have no has-method; an empty
     * list is how absence shows.
     */
    public interface MagzineListOrBuilder extends MessageLiteOrBuilder {
        /**
         * repeated .ImageGroup images = 1;
         */
        java.util.List<PbImageGroup.ImageGroup> getImagesList();

        /**
         * repeated .ImageGroup images = 1;
         */
        PbImageGroup.ImageGroup getImages(int index);

        /**
         * repeated .ImageGroup images = 1;
         */
        int getImagesCount();

        /**
         * repeated .ImageGroup adImages = 2;
         */
        java.util.List<PbImageGroup.ImageGroup> getAdImagesList();

        /**
         * repeated .ImageGroup adImages = 2;
         */
        PbImageGroup.ImageGroup getAdImages(int index);

        /**
         * repeated .ImageGroup adImages = 2;
         */
        int getAdImagesCount();

        /**
         * repeated .ImageGroup specialAdImages = 3;
         */
        java.util.List<PbImageGroup.ImageGroup> getSpecialAdImagesList();

        /**
         * repeated .ImageGroup specialAdImages = 3;
         */
        PbImageGroup.ImageGroup getSpecialAdImages(int index);

        /**
         * repeated .ImageGroup specialAdImages = 3;
         */
        int getSpecialAdImagesCount();

        /**
         * optional .AdRule adRule = 4;
         */
        boolean hasAdRule();

        /**
         * optional .AdRule adRule = 4;
         */
        PbAdRule.AdRule getAdRule();

        /**
         * required int32 timeline = 5;
         */
        boolean hasTimeline();

        /**
         * required int32 timeline = 5;
         */
        int getTimeline();

        /**
         * required int32 updateTime = 6;
         */
        boolean hasUpdateTime();

        /**
         * required int32 updateTime = 6;
         */
        int getUpdateTime();

        /**
         * optional string transparent = 7;
         */
        boolean hasTransparent();

        /**
         * optional string transparent = 7;
         */
        String getTransparent();

        /**
         * optional string transparent = 7;
         */
        ByteString getTransparentBytes();

        /**
         * optional bool clear = 8;
         */
        boolean hasClear();

        /**
         * optional bool clear = 8;
         */
        boolean getClear();

        /**
         * repeated string delImageGroupIds = 9;
         */
        java.util.List<String> getDelImageGroupIdsList();

        /**
         * repeated string delImageGroupIds = 9;
         */
        int getDelImageGroupIdsCount();

        /**
         * repeated string delImageGroupIds = 9;
         */
        String getDelImageGroupIds(int index);

        /**
         * repeated string delImageGroupIds = 9;
         */
        ByteString getDelImageGroupIdsBytes(int index);

        /**
         * repeated string delAdImageGroupIds = 10;
         */
        java.util.List<String> getDelAdImageGroupIdsList();

        /**
         * repeated string delAdImageGroupIds = 10;
         */
        int getDelAdImageGroupIdsCount();

        /**
         * repeated string delAdImageGroupIds = 10;
         */
        String getDelAdImageGroupIds(int index);

        /**
         * repeated string delAdImageGroupIds = 10;
         */
        ByteString getDelAdImageGroupIdsBytes(int index);

        /**
         * repeated string delSpecialAdImageGroupIds = 11;
         */
        java.util.List<String> getDelSpecialAdImageGroupIdsList();

        /**
         * repeated string delSpecialAdImageGroupIds = 11;
         */
        int getDelSpecialAdImageGroupIdsCount();

        /**
         * repeated string delSpecialAdImageGroupIds = 11;
         */
        String getDelSpecialAdImageGroupIds(int index);

        /**
         * repeated string delSpecialAdImageGroupIds = 11;
         */
        ByteString getDelSpecialAdImageGroupIdsBytes(int index);

        /**
         * optional bool clearAd = 12;
         */
        boolean hasClearAd();

        /**
         * optional bool clearAd = 12;
         */
        boolean getClearAd();

        /**
         * required .PullRule pullRule = 13;
         */
        boolean hasPullRule();

        /**
         * required .PullRule pullRule = 13;
         */
        PbPullRule.PullRule getPullRule();

        /**
         * repeated .ImageGroup dynamicImages = 14;
         */
        java.util.List<PbImageGroup.ImageGroup> getDynamicImagesList();

        /**
         * repeated .ImageGroup dynamicImages = 14;
         */
        PbImageGroup.ImageGroup getDynamicImages(int index);

        /**
         * repeated .ImageGroup dynamicImages = 14;
         */
        int getDynamicImagesCount();

        /**
         * optional .DynamicRule dynamicRule = 15;
         */
        boolean hasDynamicRule();

        /**
         * optional .DynamicRule dynamicRule = 15;
         */
        PbDynamicRule.DynamicRule getDynamicRule();
    }

    /**
     * Protobuf type {@code MagzineList}
     */
    public static final class MagzineList extends GeneratedMessageLite implements MagzineListOrBuilder {
        // Use MagzineList.newBuilder() to construct.
        private MagzineList(GeneratedMessageLite.Builder builder) {
            // Used only by Builder.buildPartial, which assigns every field and the presence bits
            // on the new object after this returns; nothing is set here.
            super(builder);

        }

        /**
         * Used only for the shared default instance below. Its fields stay null until the static
         * block at the end of the class calls initFields on it.
         */
        private MagzineList(boolean noInit) {
        }

        /**
         * The single empty message handed out by getDefaultInstance. Builder.mergeFrom compares
         * against it by identity to skip merging an empty message.
         */
        private static final MagzineList defaultInstance = new MagzineList(true);

        public static MagzineList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MagzineList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parse constructor behind PARSER. initFields runs first so that fields missing from the
         * input keep their empty values instead of null. The loop then reads tag after tag until
         * the input ends or parseUnknownField reports the end of the enclosing group.
         */
        private MagzineList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Bits in this local track which repeated lists this constructor has already swapped
            // for its own ArrayList. They use the builder's bit positions (0x1, 0x2, 0x4, 0x100,
            // 0x200, 0x400, 0x2000) and are separate from the message's presence bits in
            // bitField0_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and the wire type as (number << 3) | type. For
                    // example 10 is field 1 with type 2 (length-delimited), 40 is field 5 with
                    // type 0 (varint) and 106 is field 13 with type 2.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag gives 0 when the input is used up, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Tags not listed here are handed to the library, which skips them. A
                        // false result means an end-group tag was read, which also ends this
                        // message. The default label sitting before the numbered cases does not
                        // change which case Java picks.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The first element of a repeated field replaces the shared empty list
                            // with a new ArrayList and sets the bit; later elements reuse that
                            // list, so each one costs a single append.
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                images_ = new java.util.ArrayList<PbImageGroup.ImageGroup>();
                                mutable_bitField0_ |= 0x00000001;

                            }
                            // Each occurrence of tag 10 appends one length-prefixed ImageGroup, so
                            // wire order is kept in the list.
                            images_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                adImages_ = new java.util.ArrayList<PbImageGroup.ImageGroup>();
                                mutable_bitField0_ |= 0x00000002;

                            }
                            adImages_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                specialAdImages_ = new java.util.ArrayList<PbImageGroup.ImageGroup>();
                                mutable_bitField0_ |= 0x00000004;

                            }
                            specialAdImages_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            // If adRule already appeared earlier in this same input, the later
                            // copy is merged into the earlier one instead of replacing it:
                            // singular fields set in the later copy win, and fields set only in
                            // the earlier one are kept.
                            PbAdRule.AdRule.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = adRule_.toBuilder();
                            }
                            adRule_ = input.readMessage(PbAdRule.AdRule.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(adRule_);
                                // buildPartial is used because nested required fields are checked
                                // later, by isInitialized, not while parsing.
                                adRule_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 40: {
                            // timeline uses message bit 0x2. A repeated tag 40 overwrites the
                            // earlier value, so the last one in the input wins.
                            bitField0_ |= 0x00000002;
                            timeline_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            // updateTime uses message bit 0x4, with the same last-one-wins rule.
                            bitField0_ |= 0x00000004;
                            updateTime_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000008;
                            // The string is kept as raw bytes here; getTransparent decodes it as
                            // UTF-8 only when it is first read.
                            transparent_ = input.readBytes();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000010;
                            // clear uses message bit 0x10; a value of false still counts as
                            // present.
                            clear_ = input.readBool();
                            break;
                        }
                        case 74: {
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                                // Id strings go into a LazyStringArrayList, which keeps each entry
                                // as bytes until it is read as a String.
                                delImageGroupIds_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            delImageGroupIds_.add(input.readBytes());
                            break;
                        }
                        case 82: {
                            if ((mutable_bitField0_ & 0x00000200) != 0x00000200) {
                                // Field 10 follows the same pattern as field 9, using bit 0x200.
                                delAdImageGroupIds_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            delAdImageGroupIds_.add(input.readBytes());
                            break;
                        }
                        case 90: {
                            if ((mutable_bitField0_ & 0x00000400) != 0x00000400) {
                                // Field 11 follows the same pattern, using bit 0x400.
                                delSpecialAdImageGroupIds_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            delSpecialAdImageGroupIds_.add(input.readBytes());
                            break;
                        }
                        case 96: {
                            // clearAd uses message bit 0x20.
                            bitField0_ |= 0x00000020;
                            clearAd_ = input.readBool();
                            break;
                        }
                        case 106: {
                            PbPullRule.PullRule.Builder subBuilder = null;
                            // pullRule gets the same merge-on-repeat handling as adRule and then
                            // sets message bit 0x40.
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = pullRule_.toBuilder();
                            }
                            pullRule_ = input.readMessage(PbPullRule.PullRule.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pullRule_);
                                pullRule_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 114: {
                            // dynamicImages uses bit 0x2000, matching the builder's ownership bit
                            // for that list.
                            if ((mutable_bitField0_ & 0x00002000) != 0x00002000) {
                                dynamicImages_ = new java.util.ArrayList<PbImageGroup.ImageGroup>();
                                mutable_bitField0_ |= 0x00002000;

                            }
                            dynamicImages_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
                            break;
                        }
                        case 122: {
                            PbDynamicRule.DynamicRule.Builder subBuilder = null;
                            // dynamicRule gets the same merge-on-repeat handling and then sets
                            // message bit 0x80.
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = dynamicRule_.toBuilder();
                            }
                            dynamicRule_ = input.readMessage(PbDynamicRule.DynamicRule.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dynamicRule_);
                                dynamicRule_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels on the exception, so Builder.mergeFrom can
                // still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped in the protocol exception type with the partial
                // message attached, so callers deal with a single exception kind.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure: each list this constructor created is wrapped
                // read-only, so even a partial message handed out through an exception cannot be
                // changed through its getters.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    images_ = Collections.unmodifiableList(images_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    adImages_ = Collections.unmodifiableList(adImages_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    specialAdImages_ = Collections.unmodifiableList(specialAdImages_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    delImageGroupIds_ = new com.google.protobuf.UnmodifiableLazyStringList(delImageGroupIds_);
                }
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    delAdImageGroupIds_ = new com.google.protobuf.UnmodifiableLazyStringList(delAdImageGroupIds_);
                }
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    delSpecialAdImageGroupIds_ = new com.google.protobuf.UnmodifiableLazyStringList(delSpecialAdImageGroupIds_);
                }
                if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                    dynamicImages_ = Collections.unmodifiableList(dynamicImages_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * The result is cached in memoizedIsInitialized: -1 means not yet checked, 0 false, 1
         * true. Caching holds because the message does not change after construction.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The three required fields are checked first: timeline, updateTime and pullRule. A
            // message parsed from bytes that lack field 6 fails here, even though getUpdateTime
            // would return 0.
            if (!hasTimeline()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUpdateTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPullRule()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Every nested ImageGroup in all four lists must be complete too; a single incomplete
            // element makes the whole message incomplete.
            for (int i = 0; i < getImagesCount(); i++) {
                if (!getImages(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getAdImagesCount(); i++) {
                if (!getAdImages(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSpecialAdImagesCount(); i++) {
                if (!getSpecialAdImages(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // An absent optional rule is skipped; only a present one must be complete.
            if (hasAdRule()) {
                if (!getAdRule().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Reached only after hasPullRule passed, so this checks the value that was actually
            // set.
            if (!getPullRule().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getDynamicImagesCount(); i++) {
                if (!getDynamicImages(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasDynamicRule()) {
                if (!getDynamicRule().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in number order from 1 to 15. Each list element gets its own tag, and
         * singular fields are written only when their presence bit is set.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called only for its side effect: it fills memoizedSerializedSize before any bytes
            // are written.
            getSerializedSize();
            for (int i = 0; i < images_.size(); i++) {
                output.writeMessage(1, images_.get(i));
            }
            for (int i = 0; i < adImages_.size(); i++) {
                output.writeMessage(2, adImages_.get(i));
            }
            for (int i = 0; i < specialAdImages_.size(); i++) {
                output.writeMessage(3, specialAdImages_.get(i));
            }
            // Presence, not value, decides what is written: a clear explicitly set to false still
            // produces field 8, while an unset one produces nothing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(4, adRule_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(5, timeline_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(6, updateTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // getTransparentBytes encodes a cached String once and keeps the bytes in its
                // place.
                output.writeBytes(7, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(8, clear_);
            }
            // Each id becomes its own tag-9 entry; getByteString supplies the bytes without
            // decoding them to a String.
            for (int i = 0; i < delImageGroupIds_.size(); i++) {
                output.writeBytes(9, delImageGroupIds_.getByteString(i));
            }
            for (int i = 0; i < delAdImageGroupIds_.size(); i++) {
                output.writeBytes(10, delAdImageGroupIds_.getByteString(i));
            }
            for (int i = 0; i < delSpecialAdImageGroupIds_.size(); i++) {
                output.writeBytes(11, delSpecialAdImageGroupIds_.getByteString(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBool(12, clearAd_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(13, pullRule_);
            }
            for (int i = 0; i < dynamicImages_.size(); i++) {
                output.writeMessage(14, dynamicImages_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(15, dynamicRule_);
            }
        }

        /**
         * -1 means not computed yet. The message does not change after construction, so the first
         * computed size stays valid.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds up the encoded size of every present field with the same presence tests writeTo
         * uses. Example: timeline = 5 costs 1 tag byte plus 1 varint byte = 2, while timeline = -1
         * costs 1 + 10 = 11, since a negative int32 is written as a ten-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each nested message costs its tag, a length prefix and the nested message's own
            // size.
            for (int i = 0; i < images_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, images_.get(i));
            }
            for (int i = 0; i < adImages_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, adImages_.get(i));
            }
            for (int i = 0; i < specialAdImages_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, specialAdImages_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(4, adRule_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(5, timeline_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(6, updateTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(8, clear_);
            }
            {
                // dataSize sums each id's length prefix plus its bytes; then one byte per entry is
                // added for the tag, since 74, 82 and 90 are all below 128 and fit in one varint
                // byte. Example: ids "ab" and "cde" give (1+2)+(1+3) = 7, plus 2 tag bytes = 9.
                int dataSize = 0;
                for (int i = 0; i < delImageGroupIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(delImageGroupIds_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getDelImageGroupIdsList().size();
            }
            {
                // Same sum for field 10, whose tag 82 is also a single byte.
                int dataSize = 0;
                for (int i = 0; i < delAdImageGroupIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(delAdImageGroupIds_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getDelAdImageGroupIdsList().size();
            }
            {
                // Same sum for field 11, whose tag 90 is also a single byte.
                int dataSize = 0;
                for (int i = 0; i < delSpecialAdImageGroupIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(delSpecialAdImageGroupIds_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getDelSpecialAdImageGroupIdsList().size();
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBoolSize(12, clearAd_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(13, pullRule_);
            }
            for (int i = 0; i < dynamicImages_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(14, dynamicImages_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeMessageSize(15, dynamicRule_);
            }
            // Stored so later calls, including the one at the start of writeTo, return at once.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * parsePartialFrom just runs the stream constructor and does not check required fields.
         * The library's parseFrom methods call it and then throw InvalidProtocolBufferException
         * when the result's isInitialized is false.
         */
        public static Parser<MagzineList> PARSER =
                new AbstractParser<MagzineList>() {
                    @Override
                    public MagzineList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MagzineList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MagzineList> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the singular fields: 0x1 adRule, 0x2 timeline, 0x4 updateTime, 0x8
         * transparent, 0x10 clear, 0x20 clearAd, 0x40 pullRule, 0x80 dynamicRule. The builder
         * numbers the same fields differently; buildPartial translates between the two layouts.
         */
        private int bitField0_;
        // repeated .ImageGroup images = 1;
        public static final int IMAGES_FIELD_NUMBER = 1;
        /**
         * Read-only once the constructor or buildPartial finishes: either an empty list or one
         * wrapped read-only, which is why the getters hand it out directly.
         */
        private java.util.List<PbImageGroup.ImageGroup> images_;

        /**
         * repeated .ImageGroup images = 1;
         */
        public java.util.List<PbImageGroup.ImageGroup> getImagesList() {
            // Returns the stored list itself; no copy is made because it cannot be changed through
            // this reference.
            return images_;
        }

        /**
         * repeated .ImageGroup images = 1;
         */

        public PbImageGroup.ImageGroupOrBuilder
        getImagesOrBuilder(
                int index) {
            // The same element as getImages, typed as the read-only interface.
            return images_.get(index);
        }

        /**
         * repeated .ImageGroup images = 1;
         */
        public int getImagesCount() {
            return images_.size();
        }

        /**
         * repeated .ImageGroup images = 1;
         */
        public PbImageGroup.ImageGroup getImages(int index) {
            // Follows the List contract: an index outside 0 to count - 1 throws
            // IndexOutOfBoundsException.
            return images_.get(index);
        }

        /**
         * repeated .ImageGroup images = 1;
         */
        public java.util.List<?
                extends PbImageGroup.ImageGroupOrBuilder>
        getImagesOrBuilderList() {
            // The same list object under a wildcard type.
            return images_;
        }

        // repeated .ImageGroup adImages = 2;
        public static final int ADIMAGES_FIELD_NUMBER = 2;
        private java.util.List<PbImageGroup.ImageGroup> adImages_;

        /**
         * repeated .ImageGroup adImages = 2;
         */
        public java.util.List<PbImageGroup.ImageGroup> getAdImagesList() {
            return adImages_;
        }

        /**
         * repeated .ImageGroup adImages = 2;
         */
        public java.util.List<? extends PbImageGroup.ImageGroupOrBuilder>
        getAdImagesOrBuilderList() {
            return adImages_;
        }

        /**
         * repeated .ImageGroup adImages = 2;
         */
        public int getAdImagesCount() {
            return adImages_.size();
        }

        /**
         * repeated .ImageGroup adImages = 2;
         */
        public PbImageGroup.ImageGroup getAdImages(int index) {
            return adImages_.get(index);
        }

        /**
         * repeated .ImageGroup adImages = 2;
         */
        public PbImageGroup.ImageGroupOrBuilder getAdImagesOrBuilder(
                int index) {
            return adImages_.get(index);
        }

        // repeated .ImageGroup specialAdImages = 3;
        public static final int SPECIALADIMAGES_FIELD_NUMBER = 3;
        private java.util.List<PbImageGroup.ImageGroup> specialAdImages_;

        /**
         * repeated .ImageGroup specialAdImages = 3;
         */
        public java.util.List<PbImageGroup.ImageGroup> getSpecialAdImagesList() {
            return specialAdImages_;
        }

        /**
         * repeated .ImageGroup specialAdImages = 3;
         */
        public java.util.List<? extends PbImageGroup.ImageGroupOrBuilder>
        getSpecialAdImagesOrBuilderList() {
            return specialAdImages_;
        }

        /**
         * repeated .ImageGroup specialAdImages = 3;
         */
        public int getSpecialAdImagesCount() {
            return specialAdImages_.size();
        }

        /**
         * repeated .ImageGroup specialAdImages = 3;
         */
        public PbImageGroup.ImageGroup getSpecialAdImages(int index) {
            return specialAdImages_.get(index);
        }

        /**
         * repeated .ImageGroup specialAdImages = 3;
         */
        public PbImageGroup.ImageGroupOrBuilder getSpecialAdImagesOrBuilder(
                int index) {
            return specialAdImages_.get(index);
        }

        // optional .AdRule adRule = 4;
        public static final int ADRULE_FIELD_NUMBER = 4;
        /**
         * Holds the AdRule default instance until a value is parsed or built in; hasAdRule is what
         * tells a missing rule from a set one.
         */
        private PbAdRule.AdRule adRule_;

        /**
         * optional .AdRule adRule = 4;
         */
        public boolean hasAdRule() {
            // Tests message bit 0x1; in the builder the same field uses bit 0x8.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * optional .AdRule adRule = 4;
         */
        public PbAdRule.AdRule getAdRule() {
            return adRule_;
        }

        // required int32 timeline = 5;
        public static final int TIMELINE_FIELD_NUMBER = 5;
        private int timeline_;

        /**
         * required int32 timeline = 5;
         */
        public boolean hasTimeline() {
            // Since 0 is both the default and a legal value, only this bit tells a sent 0 from a
            // missing field.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * required int32 timeline = 5;
         */
        public int getTimeline() {
            return timeline_;
        }

        // required int32 updateTime = 6;
        public static final int UPDATETIME_FIELD_NUMBER = 6;
        private int updateTime_;

        /**
         * required int32 updateTime = 6;
         */
        public boolean hasUpdateTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * required int32 updateTime = 6;
         */
        public int getUpdateTime() {
            return updateTime_;
        }

        // optional string transparent = 7;
        public static final int TRANSPARENT_FIELD_NUMBER = 7;
        /**
         * Holds either a String or a ByteString; the two getters below convert between the forms
         * and store the result back in this field.
         */
        private Object transparent_;

        /**
         * optional string transparent = 7;
         */
        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * optional string transparent = 7;
         */
        public String getTransparent() {
            // A ByteString from parsing is decoded as UTF-8. The decoded String replaces the bytes
            // only when they are valid UTF-8; otherwise the bytes stay, and each call decodes them
            // again.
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
         * optional string transparent = 7;
         */
        public ByteString getTransparentBytes() {
            // A String is encoded to UTF-8 once and the bytes replace it, so writeTo and
            // getSerializedSize reuse them.
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional bool clear = 8;
        public static final int CLEAR_FIELD_NUMBER = 8;
        /**
         * false both when unset and when set to false; hasClear separates the two.
         */
        private boolean clear_;

        /**
         * optional bool clear = 8;
         */
        public boolean hasClear() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * optional bool clear = 8;
         */
        public boolean getClear() {
            return clear_;
        }

        // repeated string delImageGroupIds = 9;
        public static final int DELIMAGEGROUPIDS_FIELD_NUMBER = 9;
        /**
         * Entries may be held as Strings or as bytes; the get and getByteString accessors below
         * return whichever form is asked for.
         */
        private com.google.protobuf.LazyStringList delImageGroupIds_;

        /**
         * repeated string delImageGroupIds = 9;
         */
        public java.util.List<String>
        getDelImageGroupIdsList() {
            return delImageGroupIds_;
        }

        /**
         * repeated string delImageGroupIds = 9;
         */
        public int getDelImageGroupIdsCount() {
            return delImageGroupIds_.size();
        }

        /**
         * repeated string delImageGroupIds = 9;
         */
        public String getDelImageGroupIds(int index) {
            // Returns the entry as a String; getDelImageGroupIdsBytes returns the same entry as
            // bytes.
            return delImageGroupIds_.get(index);
        }

        /**
         * repeated string delImageGroupIds = 9;
         */
        public ByteString
        getDelImageGroupIdsBytes(int index) {
            return delImageGroupIds_.getByteString(index);
        }

        // repeated string delAdImageGroupIds = 10;
        public static final int DELADIMAGEGROUPIDS_FIELD_NUMBER = 10;
        private com.google.protobuf.LazyStringList delAdImageGroupIds_;

        /**
         * repeated string delAdImageGroupIds = 10;
         */
        public java.util.List<String>
        getDelAdImageGroupIdsList() {
            return delAdImageGroupIds_;
        }

        /**
         * repeated string delAdImageGroupIds = 10;
         */
        public int getDelAdImageGroupIdsCount() {
            return delAdImageGroupIds_.size();
        }

        /**
         * repeated string delAdImageGroupIds = 10;
         */
        public String getDelAdImageGroupIds(int index) {
            return delAdImageGroupIds_.get(index);
        }

        /**
         * repeated string delAdImageGroupIds = 10;
         */
        public ByteString
        getDelAdImageGroupIdsBytes(int index) {
            return delAdImageGroupIds_.getByteString(index);
        }

        // repeated string delSpecialAdImageGroupIds = 11;
        public static final int DELSPECIALADIMAGEGROUPIDS_FIELD_NUMBER = 11;
        private com.google.protobuf.LazyStringList delSpecialAdImageGroupIds_;

        /**
         * repeated string delSpecialAdImageGroupIds = 11;
         */
        public java.util.List<String>
        getDelSpecialAdImageGroupIdsList() {
            return delSpecialAdImageGroupIds_;
        }

        /**
         * repeated string delSpecialAdImageGroupIds = 11;
         */
        public int getDelSpecialAdImageGroupIdsCount() {
            return delSpecialAdImageGroupIds_.size();
        }

        /**
         * repeated string delSpecialAdImageGroupIds = 11;
         */
        public String getDelSpecialAdImageGroupIds(int index) {
            return delSpecialAdImageGroupIds_.get(index);
        }

        /**
         * repeated string delSpecialAdImageGroupIds = 11;
         */
        public ByteString
        getDelSpecialAdImageGroupIdsBytes(int index) {
            return delSpecialAdImageGroupIds_.getByteString(index);
        }

        // optional bool clearAd = 12;
        public static final int CLEARAD_FIELD_NUMBER = 12;
        /**
         * clearAd uses message bit 0x20, like clear uses 0x10.
         */
        private boolean clearAd_;

        /**
         * optional bool clearAd = 12;
         */
        public boolean hasClearAd() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * optional bool clearAd = 12;
         */
        public boolean getClearAd() {
            return clearAd_;
        }

        // required .PullRule pullRule = 13;
        public static final int PULLRULE_FIELD_NUMBER = 13;
        /**
         * Required: a message without it fails isInitialized, and Builder.build refuses to return
         * one.
         */
        private PbPullRule.PullRule pullRule_;

        /**
         * required .PullRule pullRule = 13;
         */
        public boolean hasPullRule() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * required .PullRule pullRule = 13;
         */
        public PbPullRule.PullRule getPullRule() {
            return pullRule_;
        }

        // repeated .ImageGroup dynamicImages = 14;
        public static final int DYNAMICIMAGES_FIELD_NUMBER = 14;
        private java.util.List<PbImageGroup.ImageGroup> dynamicImages_;

        /**
         * repeated .ImageGroup dynamicImages = 14;
         */
        public java.util.List<PbImageGroup.ImageGroup> getDynamicImagesList() {
            return dynamicImages_;
        }

        /**
         * repeated .ImageGroup dynamicImages = 14;
         */
        public java.util.List<? extends PbImageGroup.ImageGroupOrBuilder>
        getDynamicImagesOrBuilderList() {
            return dynamicImages_;
        }

        /**
         * repeated .ImageGroup dynamicImages = 14;
         */
        public int getDynamicImagesCount() {
            return dynamicImages_.size();
        }

        /**
         * repeated .ImageGroup dynamicImages = 14;
         */
        public PbImageGroup.ImageGroup getDynamicImages(int index) {
            return dynamicImages_.get(index);
        }

        /**
         * repeated .ImageGroup dynamicImages = 14;
         */
        public PbImageGroup.ImageGroupOrBuilder getDynamicImagesOrBuilder(
                int index) {
            return dynamicImages_.get(index);
        }

        // optional .DynamicRule dynamicRule = 15;
        public static final int DYNAMICRULE_FIELD_NUMBER = 15;
        /**
         * Optional; when hasDynamicRule is false the getter returns the DynamicRule default
         * instance.
         */
        private PbDynamicRule.DynamicRule dynamicRule_;

        /**
         * optional .DynamicRule dynamicRule = 15;
         */
        public boolean hasDynamicRule() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * optional .DynamicRule dynamicRule = 15;
         */
        public PbDynamicRule.DynamicRule getDynamicRule() {
            return dynamicRule_;
        }

        /**
         * Puts every field at its empty value: empty lists, default sub-message instances, 0,
         * false and the empty string. It runs at the start of the parse constructor and once for
         * the default instance in the static block; it does not touch bitField0_.
         */
        private void initFields() {
            images_ = Collections.emptyList();
            adImages_ = Collections.emptyList();
            specialAdImages_ = Collections.emptyList();
            adRule_ = PbAdRule.AdRule.getDefaultInstance();
            timeline_ = 0;
            updateTime_ = 0;
            transparent_ = "";
            clear_ = false;
            delImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            delAdImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            delSpecialAdImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            clearAd_ = false;
            pullRule_ = PbPullRule.PullRule.getDefaultInstance();
            dynamicImages_ = Collections.emptyList();
            dynamicRule_ = PbDynamicRule.DynamicRule.getDefaultInstance();
        }

        /**
         * -1 until isInitialized first runs, then 0 or 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Fixed serial version for Java serialization.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Java serialization writes the superclass's replacement object in place of this one.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
         * malformed bytes or when a required field is missing.
         */
        public static MagzineList parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MagzineList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MagzineList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MagzineList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream until its end and treats everything read as one message.
         */
        public static MagzineList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MagzineList parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream. It returns null when the stream is already at its end
         * before the prefix.
         */
        public static MagzineList parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MagzineList parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MagzineList parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MagzineList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder; nothing is shared with the default instance.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Merges the prototype into a fresh builder, so the builder adopts the prototype's
         * read-only lists by reference and copies one only when it is first changed.
         */
        public static Builder newBuilder(MagzineList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code MagzineList}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<MagzineList, Builder>
                implements MagzineListOrBuilder {
            // Construct using MagzineList.newBuilder()
            private Builder() {
                // The called method is empty, so construction leaves every field at its
                // initializer.
                maybeForceBuilderInitialization();
            }

            /**
             * Empty; the constructor's call to it has no effect.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its empty value and clears its bit, so the builder reads as
             * new. Clearing a list bit also gives up ownership, so the next add copies into a
             * fresh ArrayList instead of touching a list a built message may share.
             */
            public Builder clear() {
                super.clear();
                images_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                adImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                specialAdImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                adRule_ = PbAdRule.AdRule.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                timeline_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                updateTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                clear_ = false;
                bitField0_ = (bitField0_ & ~0x00000080);
                delImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                delAdImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000200);
                delSpecialAdImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                clearAd_ = false;
                bitField0_ = (bitField0_ & ~0x00000800);
                pullRule_ = PbPullRule.PullRule.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00001000);
                dynamicImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00002000);
                dynamicRule_ = PbDynamicRule.DynamicRule.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            /**
             * Copies through a partial message: the clone shares the now read-only lists with this
             * builder, and both copy a list before changing it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MagzineList getDefaultInstanceForType() {
                return MagzineList.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when timeline, updateTime or pullRule is unset
             * or a nested message is incomplete. buildPartial has already run by then, so the
             * builder's lists are frozen either way.
             */
            public MagzineList build() {
                MagzineList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message without checking required fields. Owned lists
             * are wrapped read-only and handed over, and the builder's presence bits are
             * translated into the message's layout.
             */
            public MagzineList buildPartial() {
                MagzineList result = new MagzineList(this);
                // The presence bits are read from this snapshot; bitField0_ itself loses its list
                // bits in the steps below.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Freezes the owned list and clears ownership, so the message and the builder
                // share it read-only; a later change on the builder first copies it through
                // ensureImagesIsMutable.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    images_ = Collections.unmodifiableList(images_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.images_ = images_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    adImages_ = Collections.unmodifiableList(adImages_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.adImages_ = adImages_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    specialAdImages_ = Collections.unmodifiableList(specialAdImages_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.specialAdImages_ = specialAdImages_;
                // Bit translation example: builder bits 0x10, 0x20 and 0x1000 (timeline,
                // updateTime, pullRule) become message bits 0x2, 0x4 and 0x40, giving 0x46.
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.adRule_ = adRule_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timeline_ = timeline_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.updateTime_ = updateTime_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.transparent_ = transparent_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.clear_ = clear_;
                // Id lists are wrapped in UnmodifiableLazyStringList instead of
                // Collections.unmodifiableList, so the message keeps the getByteString access
                // writeTo needs.
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    delImageGroupIds_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            delImageGroupIds_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.delImageGroupIds_ = delImageGroupIds_;
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    delAdImageGroupIds_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            delAdImageGroupIds_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.delAdImageGroupIds_ = delAdImageGroupIds_;
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    delSpecialAdImageGroupIds_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            delSpecialAdImageGroupIds_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.delSpecialAdImageGroupIds_ = delSpecialAdImageGroupIds_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.clearAd_ = clearAd_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.pullRule_ = pullRule_;
                if (((bitField0_ & 0x00002000) == 0x00002000)) {
                    dynamicImages_ = Collections.unmodifiableList(dynamicImages_);
                    bitField0_ = (bitField0_ & ~0x00002000);
                }
                result.dynamicImages_ = dynamicImages_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.dynamicRule_ = dynamicRule_;
                // Set last, after every field is copied, so the message's has-methods match the
                // values just assigned.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Combines other into this builder: lists are appended, set scalars and the string
             * overwrite the current ones, and set sub-messages merge field by field. Fields other
             * does not have leave this builder's values unchanged.
             */
            public Builder mergeFrom(MagzineList other) {
                // Compared by identity with the default instance: an empty message has nothing to
                // merge.
                if (other == MagzineList.getDefaultInstance()) return this;
                if (!other.images_.isEmpty()) {
                    // If this list is empty, other's read-only list is adopted by reference and
                    // ownership is cleared, so nothing is copied unless this builder later changes
                    // it. Otherwise other's elements go after the existing ones: [a] merged with
                    // [b, c] gives [a, b, c].
                    if (images_.isEmpty()) {
                        images_ = other.images_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureImagesIsMutable();
                        images_.addAll(other.images_);
                    }

                }
                if (!other.adImages_.isEmpty()) {
                    if (adImages_.isEmpty()) {
                        adImages_ = other.adImages_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureAdImagesIsMutable();
                        adImages_.addAll(other.adImages_);
                    }

                }
                if (!other.specialAdImages_.isEmpty()) {
                    if (specialAdImages_.isEmpty()) {
                        specialAdImages_ = other.specialAdImages_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureSpecialAdImagesIsMutable();
                        specialAdImages_.addAll(other.specialAdImages_);
                    }

                }
                // Goes through mergeAdRule, so a rule already present here is merged with other's,
                // not replaced.
                if (other.hasAdRule()) {
                    mergeAdRule(other.getAdRule());
                }
                if (other.hasTimeline()) {
                    setTimeline(other.getTimeline());
                }
                if (other.hasUpdateTime()) {
                    setUpdateTime(other.getUpdateTime());
                }
                if (other.hasTransparent()) {
                    // Copies the raw field whether it holds a String or bytes, so no decoding
                    // happens during the merge.
                    bitField0_ |= 0x00000040;
                    transparent_ = other.transparent_;

                }
                if (other.hasClear()) {
                    setClear(other.getClear());
                }
                if (!other.delImageGroupIds_.isEmpty()) {
                    if (delImageGroupIds_.isEmpty()) {
                        delImageGroupIds_ = other.delImageGroupIds_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureDelImageGroupIdsIsMutable();
                        delImageGroupIds_.addAll(other.delImageGroupIds_);
                    }

                }
                if (!other.delAdImageGroupIds_.isEmpty()) {
                    if (delAdImageGroupIds_.isEmpty()) {
                        delAdImageGroupIds_ = other.delAdImageGroupIds_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureDelAdImageGroupIdsIsMutable();
                        delAdImageGroupIds_.addAll(other.delAdImageGroupIds_);
                    }

                }
                if (!other.delSpecialAdImageGroupIds_.isEmpty()) {
                    if (delSpecialAdImageGroupIds_.isEmpty()) {
                        delSpecialAdImageGroupIds_ = other.delSpecialAdImageGroupIds_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureDelSpecialAdImageGroupIdsIsMutable();
                        delSpecialAdImageGroupIds_.addAll(other.delSpecialAdImageGroupIds_);
                    }

                }
                if (other.hasClearAd()) {
                    setClearAd(other.getClearAd());
                }
                if (other.hasPullRule()) {
                    // Like adRule, a pullRule already present here is merged with other's instead
                    // of replaced.
                    mergePullRule(other.getPullRule());
                }
                if (!other.dynamicImages_.isEmpty()) {
                    if (dynamicImages_.isEmpty()) {
                        dynamicImages_ = other.dynamicImages_;
                        bitField0_ = (bitField0_ & ~0x00002000);
                    } else {
                        ensureDynamicImagesIsMutable();
                        dynamicImages_.addAll(other.dynamicImages_);
                    }

                }
                if (other.hasDynamicRule()) {
                    mergeDynamicRule(other.getDynamicRule());
                }
                return this;
            }

            /**
             * Same checks as the message's isInitialized but without caching, because a builder
             * can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasTimeline()) {

                    return false;
                }
                if (!hasUpdateTime()) {

                    return false;
                }
                if (!hasPullRule()) {

                    return false;
                }
                for (int i = 0; i < getImagesCount(); i++) {
                    if (!getImages(i).isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getAdImagesCount(); i++) {
                    if (!getAdImages(i).isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getSpecialAdImagesCount(); i++) {
                    if (!getSpecialAdImages(i).isInitialized()) {

                        return false;
                    }
                }
                if (hasAdRule()) {
                    if (!getAdRule().isInitialized()) {

                        return false;
                    }
                }
                if (!getPullRule().isInitialized()) {

                    return false;
                }
                for (int i = 0; i < getDynamicImagesCount(); i++) {
                    if (!getDynamicImages(i).isInitialized()) {

                        return false;
                    }
                }
                if (hasDynamicRule()) {
                    if (!getDynamicRule().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Whatever was parsed before a failure is merged in the finally block and the
             * exception still propagates, so after an error the builder may hold part of the
             * input.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MagzineList parsedMessage = null;
                try {
                    // parsePartialFrom does not check required fields; that is left to build.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MagzineList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bit layout: 0x1, 0x2, 0x4, 0x100, 0x200, 0x400 and 0x2000 mark lists this
             * builder owns and may change in place; 0x8 adRule, 0x10 timeline, 0x20 updateTime,
             * 0x40 transparent, 0x80 clear, 0x800 clearAd, 0x1000 pullRule and 0x4000 dynamicRule
             * mark presence.
             */
            private int bitField0_;

            // repeated .ImageGroup images = 1;
            private java.util.List<PbImageGroup.ImageGroup> images_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: while bit 0x1 is clear, images_ may be the shared empty list or a
             * read-only list taken from a message, so it is copied into a new ArrayList before the
             * first change. Once the bit is set, changes go straight to the list.
             */
            private void ensureImagesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    images_ = new java.util.ArrayList<PbImageGroup.ImageGroup>(images_);
                    bitField0_ |= 0x00000001;
                }
            }


            /**
             * repeated .ImageGroup images = 1;
             */
            public java.util.List<PbImageGroup.ImageGroup> getImagesList() {
                // Wrapped on each call so callers cannot change the builder's list through it; the
                // view still reflects later changes made through the builder.
                return Collections.unmodifiableList(images_);
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public int getImagesCount() {
                return images_.size();
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public PbImageGroup.ImageGroup getImages(int index) {
                return images_.get(index);
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder setImages(
                    int index, PbImageGroup.ImageGroup value) {
                // Null elements are refused before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.set(index, value);

                return this;
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder setImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                // No explicit null check: the element comes from builderForValue.build(), and a
                // null argument fails at that call.
                ensureImagesIsMutable();
                images_.set(index, builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addImages(PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                images_.add(value);

                return this;
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addImages(
                    int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImagesIsMutable();
                // Follows the List contract: index may run from 0 to count, and index equal to
                // count appends.
                images_.add(index, value);

                return this;
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addImages(
                    PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureImagesIsMutable();
                images_.add(builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureImagesIsMutable();
                images_.add(index, builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder addAllImages(
                    Iterable<? extends PbImageGroup.ImageGroup> values) {
                // Takes ownership first, then the library appends the values in iteration order.
                ensureImagesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, images_);

                return this;
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder clearImages() {
                // Replaces the list with the shared empty one instead of clearing it in place,
                // since the current list may be shared with a message built earlier.
                images_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }

            /**
             * repeated .ImageGroup images = 1;
             */
            public Builder removeImages(int index) {
                ensureImagesIsMutable();
                // Ownership is taken before removing, so even a remove that fails on a bad index
                // leaves a private copy behind.
                images_.remove(index);

                return this;
            }

            // repeated .ImageGroup adImages = 2;
            private java.util.List<PbImageGroup.ImageGroup> adImages_ =
                    Collections.emptyList();

            /**
             * Same copy-on-write rule as images_, using bit 0x2.
             */
            private void ensureAdImagesIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    adImages_ = new java.util.ArrayList<PbImageGroup.ImageGroup>(adImages_);
                    bitField0_ |= 0x00000002;
                }
            }



            /**
             * repeated .ImageGroup adImages = 2;
             */
            public java.util.List<PbImageGroup.ImageGroup> getAdImagesList() {
                return Collections.unmodifiableList(adImages_);
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public int getAdImagesCount() {
                return adImages_.size();
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public PbImageGroup.ImageGroup getAdImages(int index) {
                return adImages_.get(index);
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public Builder setAdImages(
                    int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdImagesIsMutable();
                adImages_.set(index, value);

                return this;
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public Builder setAdImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureAdImagesIsMutable();
                adImages_.set(index, builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public Builder addAdImages(PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdImagesIsMutable();
                adImages_.add(value);

                return this;
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public Builder addAdImages(
                    int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdImagesIsMutable();
                adImages_.add(index, value);

                return this;
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public Builder addAdImages(
                    PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureAdImagesIsMutable();
                adImages_.add(builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public Builder addAdImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureAdImagesIsMutable();
                adImages_.add(index, builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public Builder addAllAdImages(
                    Iterable<? extends PbImageGroup.ImageGroup> values) {
                ensureAdImagesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, adImages_);

                return this;
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public Builder clearAdImages() {
                // As with clearImages, the list is replaced, not emptied in place.
                adImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            /**
             * repeated .ImageGroup adImages = 2;
             */
            public Builder removeAdImages(int index) {
                ensureAdImagesIsMutable();
                adImages_.remove(index);

                return this;
            }

            // repeated .ImageGroup specialAdImages = 3;
            private java.util.List<PbImageGroup.ImageGroup> specialAdImages_ =
                    Collections.emptyList();

            /**
             * Same copy-on-write rule, using bit 0x4.
             */
            private void ensureSpecialAdImagesIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    specialAdImages_ = new java.util.ArrayList<PbImageGroup.ImageGroup>(specialAdImages_);
                    bitField0_ |= 0x00000004;
                }
            }



            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public java.util.List<PbImageGroup.ImageGroup> getSpecialAdImagesList() {
                return Collections.unmodifiableList(specialAdImages_);
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public int getSpecialAdImagesCount() {
                return specialAdImages_.size();
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public PbImageGroup.ImageGroup getSpecialAdImages(int index) {
                return specialAdImages_.get(index);
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public Builder setSpecialAdImages(
                    int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSpecialAdImagesIsMutable();
                specialAdImages_.set(index, value);

                return this;
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public Builder setSpecialAdImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureSpecialAdImagesIsMutable();
                specialAdImages_.set(index, builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public Builder addSpecialAdImages(PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSpecialAdImagesIsMutable();
                specialAdImages_.add(value);

                return this;
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public Builder addSpecialAdImages(
                    int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSpecialAdImagesIsMutable();
                specialAdImages_.add(index, value);

                return this;
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public Builder addSpecialAdImages(
                    PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureSpecialAdImagesIsMutable();
                specialAdImages_.add(builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public Builder addSpecialAdImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureSpecialAdImagesIsMutable();
                specialAdImages_.add(index, builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public Builder addAllSpecialAdImages(
                    Iterable<? extends PbImageGroup.ImageGroup> values) {
                ensureSpecialAdImagesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, specialAdImages_);

                return this;
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public Builder clearSpecialAdImages() {
                // Replaced, not emptied in place, for the same sharing reason.
                specialAdImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }

            /**
             * repeated .ImageGroup specialAdImages = 3;
             */
            public Builder removeSpecialAdImages(int index) {
                ensureSpecialAdImagesIsMutable();
                specialAdImages_.remove(index);

                return this;
            }

            // optional .AdRule adRule = 4;
            private PbAdRule.AdRule adRule_ = PbAdRule.AdRule.getDefaultInstance();

            /**
             * optional .AdRule adRule = 4;
             */
            public boolean hasAdRule() {
                // Builder bit 0x8 becomes message bit 0x1 in buildPartial.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * optional .AdRule adRule = 4;
             */
            public PbAdRule.AdRule getAdRule() {
                return adRule_;
            }

            /**
             * optional .AdRule adRule = 4;
             */
            public Builder setAdRule(PbAdRule.AdRule value) {
                // Replaces any rule already set; use mergeAdRule to combine with it instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                adRule_ = value;

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * optional .AdRule adRule = 4;
             */
            public Builder setAdRule(
                    PbAdRule.AdRule.Builder builderForValue) {
                // The nested builder is built here, so later changes to builderForValue do not
                // reach this field.
                adRule_ = builderForValue.build();

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * optional .AdRule adRule = 4;
             */
            public Builder mergeAdRule(PbAdRule.AdRule value) {
                // Merges only when a rule is present and is not the default instance; otherwise
                // value is taken as is. Example: if the current rule has field a set and value has
                // b set, the result has both, and where both set the same singular field, value's
                // wins.
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                        adRule_ != PbAdRule.AdRule.getDefaultInstance()) {
                    adRule_ =
                            PbAdRule.AdRule.newBuilder(adRule_).mergeFrom(value).buildPartial();
                } else {
                    adRule_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * optional .AdRule adRule = 4;
             */
            public Builder clearAdRule() {
                // Resets to the default instance and clears bit 0x8, so buildPartial leaves adRule
                // absent in the message.
                adRule_ = PbAdRule.AdRule.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            // required int32 timeline = 5;
            private int timeline_ ;

            /**
             * required int32 timeline = 5;
             */
            public boolean hasTimeline() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * required int32 timeline = 5;
             */
            public int getTimeline() {
                return timeline_;
            }

            /**
             * required int32 timeline = 5;
             */
            public Builder setTimeline(int value) {
                // The bit is set for any value, 0 included, so a built message reports hasTimeline
                // true and writes field 5.
                bitField0_ |= 0x00000010;
                timeline_ = value;

                return this;
            }

            /**
             * required int32 timeline = 5;
             */
            public Builder clearTimeline() {
                // Clears presence, so build fails until timeline is set again, since it is
                // required.
                bitField0_ = (bitField0_ & ~0x00000010);
                timeline_ = 0;

                return this;
            }

            // required int32 updateTime = 6;
            private int updateTime_ ;

            /**
             * required int32 updateTime = 6;
             */
            public boolean hasUpdateTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * required int32 updateTime = 6;
             */
            public int getUpdateTime() {
                return updateTime_;
            }

            /**
             * required int32 updateTime = 6;
             */
            public Builder setUpdateTime(int value) {
                // Bit 0x20 here becomes message bit 0x4; any value, 0 included, counts as set.
                bitField0_ |= 0x00000020;
                updateTime_ = value;

                return this;
            }

            /**
             * required int32 updateTime = 6;
             */
            public Builder clearUpdateTime() {
                // Like clearTimeline, this makes build fail until updateTime is set again.
                bitField0_ = (bitField0_ & ~0x00000020);
                updateTime_ = 0;

                return this;
            }

            // optional string transparent = 7;
            private Object transparent_ = "";

            /**
             * optional string transparent = 7;
             */
            public boolean hasTransparent() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * optional string transparent = 7;
             */
            public String getTransparent() {
                // Unlike the message's getter, this caches the decoded String whether or not the
                // bytes were valid UTF-8.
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
             * optional string transparent = 7;
             */
            public ByteString
            getTransparentBytes() {
                // Encodes a String once and keeps the bytes in its place.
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

            /**
             * optional string transparent = 7;
             */
            public Builder setTransparent(
                    String value) {
                // Stores the String as is; it is encoded only when bytes are asked for or the
                // message is written.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                transparent_ = value;

                return this;
            }

            /**
             * optional string transparent = 7;
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000040);
                // Takes the default instance's value, which initFields set, and clears bit 0x40.
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }

            /**
             * optional string transparent = 7;
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores the bytes without a UTF-8 check; they are decoded only when
                // getTransparent is called.
                bitField0_ |= 0x00000040;
                transparent_ = value;

                return this;
            }

            // optional bool clear = 8;
            private boolean clear_ ;

            /**
             * optional bool clear = 8;
             */
            public boolean hasClear() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * optional bool clear = 8;
             */
            public boolean getClear() {
                return clear_;
            }

            /**
             * optional bool clear = 8;
             */
            public Builder setClear(boolean value) {
                // Presence is recorded even for false, so the built message writes field 8.
                bitField0_ |= 0x00000080;
                clear_ = value;

                return this;
            }

            /**
             * optional bool clear = 8;
             */
            public Builder clearClear() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // Clears presence, so field 8 is left out of the built message.
                clear_ = false;

                return this;
            }

            // repeated string delImageGroupIds = 9;
            private com.google.protobuf.LazyStringList delImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;

            /**
             * Copies into a new LazyStringArrayList while bit 0x100 is clear, for the same sharing
             * reason as the image lists.
             */
            private void ensureDelImageGroupIdsIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    delImageGroupIds_ = new com.google.protobuf.LazyStringArrayList(delImageGroupIds_);
                    bitField0_ |= 0x00000100;
                }
            }

            /**
             * repeated string delImageGroupIds = 9;
             */
            public java.util.List<String>
            getDelImageGroupIdsList() {
                // Read-only view of the builder's list; it reflects later changes.
                return Collections.unmodifiableList(delImageGroupIds_);
            }

            /**
             * repeated string delImageGroupIds = 9;
             */
            public int getDelImageGroupIdsCount() {
                return delImageGroupIds_.size();
            }

            /**
             * repeated string delImageGroupIds = 9;
             */
            public String getDelImageGroupIds(int index) {
                return delImageGroupIds_.get(index);
            }

            /**
             * repeated string delImageGroupIds = 9;
             */
            public ByteString
            getDelImageGroupIdsBytes(int index) {
                return delImageGroupIds_.getByteString(index);
            }

            /**
             * repeated string delImageGroupIds = 9;
             */
            public Builder setDelImageGroupIds(
                    int index, String value) {
                // Null is refused before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDelImageGroupIdsIsMutable();
                delImageGroupIds_.set(index, value);

                return this;
            }

            /**
             * repeated string delImageGroupIds = 9;
             */
            public Builder addDelImageGroupIds(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDelImageGroupIdsIsMutable();
                delImageGroupIds_.add(value);

                return this;
            }

            /**
             * repeated string delImageGroupIds = 9;
             */
            public Builder addAllDelImageGroupIds(
                    Iterable<String> values) {
                ensureDelImageGroupIdsIsMutable();
                // Takes ownership first, then the library appends each value in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, delImageGroupIds_);

                return this;
            }

            /**
             * repeated string delImageGroupIds = 9;
             */
            public Builder clearDelImageGroupIds() {
                // Replaced with the shared empty list rather than emptied in place.
                delImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);

                return this;
            }

            /**
             * repeated string delImageGroupIds = 9;
             */
            public Builder addDelImageGroupIdsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDelImageGroupIdsIsMutable();
                // Adds the raw bytes without a UTF-8 check; they are decoded only if read back as
                // a String.
                delImageGroupIds_.add(value);

                return this;
            }

            // repeated string delAdImageGroupIds = 10;
            private com.google.protobuf.LazyStringList delAdImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;

            /**
             * Same copy-on-write rule for field 10, using bit 0x200.
             */
            private void ensureDelAdImageGroupIdsIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    delAdImageGroupIds_ = new com.google.protobuf.LazyStringArrayList(delAdImageGroupIds_);
                    bitField0_ |= 0x00000200;
                }
            }

            /**
             * repeated string delAdImageGroupIds = 10;
             */
            public java.util.List<String>
            getDelAdImageGroupIdsList() {
                return Collections.unmodifiableList(delAdImageGroupIds_);
            }

            /**
             * repeated string delAdImageGroupIds = 10;
             */
            public int getDelAdImageGroupIdsCount() {
                return delAdImageGroupIds_.size();
            }

            /**
             * repeated string delAdImageGroupIds = 10;
             */
            public String getDelAdImageGroupIds(int index) {
                return delAdImageGroupIds_.get(index);
            }

            /**
             * repeated string delAdImageGroupIds = 10;
             */
            public ByteString
            getDelAdImageGroupIdsBytes(int index) {
                return delAdImageGroupIds_.getByteString(index);
            }

            /**
             * repeated string delAdImageGroupIds = 10;
             */
            public Builder setDelAdImageGroupIds(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDelAdImageGroupIdsIsMutable();
                delAdImageGroupIds_.set(index, value);

                return this;
            }

            /**
             * repeated string delAdImageGroupIds = 10;
             */
            public Builder addDelAdImageGroupIds(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDelAdImageGroupIdsIsMutable();
                delAdImageGroupIds_.add(value);

                return this;
            }

            /**
             * repeated string delAdImageGroupIds = 10;
             */
            public Builder addAllDelAdImageGroupIds(
                    Iterable<String> values) {
                ensureDelAdImageGroupIdsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, delAdImageGroupIds_);

                return this;
            }

            /**
             * repeated string delAdImageGroupIds = 10;
             */
            public Builder clearDelAdImageGroupIds() {
                // Replaced, not emptied in place, as with field 9.
                delAdImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000200);

                return this;
            }

            /**
             * repeated string delAdImageGroupIds = 10;
             */
            public Builder addDelAdImageGroupIdsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDelAdImageGroupIdsIsMutable();
                delAdImageGroupIds_.add(value);

                return this;
            }

            // repeated string delSpecialAdImageGroupIds = 11;
            private com.google.protobuf.LazyStringList delSpecialAdImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;

            /**
             * Same copy-on-write rule for field 11, using bit 0x400.
             */
            private void ensureDelSpecialAdImageGroupIdsIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    delSpecialAdImageGroupIds_ = new com.google.protobuf.LazyStringArrayList(delSpecialAdImageGroupIds_);
                    bitField0_ |= 0x00000400;
                }
            }

            /**
             * repeated string delSpecialAdImageGroupIds = 11;
             */
            public java.util.List<String>
            getDelSpecialAdImageGroupIdsList() {
                return Collections.unmodifiableList(delSpecialAdImageGroupIds_);
            }

            /**
             * repeated string delSpecialAdImageGroupIds = 11;
             */
            public int getDelSpecialAdImageGroupIdsCount() {
                return delSpecialAdImageGroupIds_.size();
            }

            /**
             * repeated string delSpecialAdImageGroupIds = 11;
             */
            public String getDelSpecialAdImageGroupIds(int index) {
                return delSpecialAdImageGroupIds_.get(index);
            }

            /**
             * repeated string delSpecialAdImageGroupIds = 11;
             */
            public ByteString
            getDelSpecialAdImageGroupIdsBytes(int index) {
                return delSpecialAdImageGroupIds_.getByteString(index);
            }

            /**
             * repeated string delSpecialAdImageGroupIds = 11;
             */
            public Builder setDelSpecialAdImageGroupIds(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDelSpecialAdImageGroupIdsIsMutable();
                delSpecialAdImageGroupIds_.set(index, value);

                return this;
            }

            /**
             * repeated string delSpecialAdImageGroupIds = 11;
             */
            public Builder addDelSpecialAdImageGroupIds(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDelSpecialAdImageGroupIdsIsMutable();
                delSpecialAdImageGroupIds_.add(value);

                return this;
            }

            /**
             * repeated string delSpecialAdImageGroupIds = 11;
             */
            public Builder addAllDelSpecialAdImageGroupIds(
                    Iterable<String> values) {
                ensureDelSpecialAdImageGroupIdsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, delSpecialAdImageGroupIds_);

                return this;
            }

            /**
             * repeated string delSpecialAdImageGroupIds = 11;
             */
            public Builder clearDelSpecialAdImageGroupIds() {
                // Replaced, not emptied in place, as with field 9.
                delSpecialAdImageGroupIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);

                return this;
            }

            /**
             * repeated string delSpecialAdImageGroupIds = 11;
             */
            public Builder addDelSpecialAdImageGroupIdsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDelSpecialAdImageGroupIdsIsMutable();
                delSpecialAdImageGroupIds_.add(value);

                return this;
            }

            // optional bool clearAd = 12;
            private boolean clearAd_ ;

            /**
             * optional bool clearAd = 12;
             */
            public boolean hasClearAd() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            /**
             * optional bool clearAd = 12;
             */
            public boolean getClearAd() {
                return clearAd_;
            }

            /**
             * optional bool clearAd = 12;
             */
            public Builder setClearAd(boolean value) {
                // Bit 0x800 here becomes message bit 0x20; false still counts as set.
                bitField0_ |= 0x00000800;
                clearAd_ = value;

                return this;
            }

            /**
             * optional bool clearAd = 12;
             */
            public Builder clearClearAd() {
                bitField0_ = (bitField0_ & ~0x00000800);
                clearAd_ = false;

                return this;
            }

            // required .PullRule pullRule = 13;
            private PbPullRule.PullRule pullRule_ = PbPullRule.PullRule.getDefaultInstance();

            /**
             * required .PullRule pullRule = 13;
             */
            public boolean hasPullRule() {
                // Required: build fails while this bit (0x1000) is clear.
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            /**
             * required .PullRule pullRule = 13;
             */
            public PbPullRule.PullRule getPullRule() {
                return pullRule_;
            }

            /**
             * required .PullRule pullRule = 13;
             */
            public Builder setPullRule(PbPullRule.PullRule value) {
                // Replaces any rule already set; mergePullRule combines instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                pullRule_ = value;

                bitField0_ |= 0x00001000;
                return this;
            }

            /**
             * required .PullRule pullRule = 13;
             */
            public Builder setPullRule(
                    PbPullRule.PullRule.Builder builderForValue) {
                // The nested builder is built now, so later changes to it are not seen here.
                pullRule_ = builderForValue.build();

                bitField0_ |= 0x00001000;
                return this;
            }

            /**
             * required .PullRule pullRule = 13;
             */
            public Builder mergePullRule(PbPullRule.PullRule value) {
                // Merges only when a non-default pullRule is already present; otherwise value
                // becomes the field as is. Either way the bit is set afterwards.
                if (((bitField0_ & 0x00001000) == 0x00001000) &&
                        pullRule_ != PbPullRule.PullRule.getDefaultInstance()) {
                    pullRule_ =
                            PbPullRule.PullRule.newBuilder(pullRule_).mergeFrom(value).buildPartial();
                } else {
                    pullRule_ = value;
                }

                bitField0_ |= 0x00001000;
                return this;
            }

            /**
             * required .PullRule pullRule = 13;
             */
            public Builder clearPullRule() {
                // Since pullRule is required, build fails after this until it is set again.
                pullRule_ = PbPullRule.PullRule.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00001000);
                return this;
            }

            // repeated .ImageGroup dynamicImages = 14;
            private java.util.List<PbImageGroup.ImageGroup> dynamicImages_ =
                    Collections.emptyList();

            /**
             * Same copy-on-write rule for dynamicImages, using bit 0x2000.
             */
            private void ensureDynamicImagesIsMutable() {
                if (!((bitField0_ & 0x00002000) == 0x00002000)) {
                    dynamicImages_ = new java.util.ArrayList<PbImageGroup.ImageGroup>(dynamicImages_);
                    bitField0_ |= 0x00002000;
                }
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public java.util.List<PbImageGroup.ImageGroup> getDynamicImagesList() {
                return Collections.unmodifiableList(dynamicImages_);
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public int getDynamicImagesCount() {
                return dynamicImages_.size();
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public PbImageGroup.ImageGroup getDynamicImages(int index) {
                return dynamicImages_.get(index);
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public Builder setDynamicImages(
                    int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDynamicImagesIsMutable();
                dynamicImages_.set(index, value);

                return this;
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public Builder setDynamicImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureDynamicImagesIsMutable();
                dynamicImages_.set(index, builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public Builder addDynamicImages(PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDynamicImagesIsMutable();
                dynamicImages_.add(value);

                return this;
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public Builder addDynamicImages(
                    int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDynamicImagesIsMutable();
                dynamicImages_.add(index, value);

                return this;
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public Builder addDynamicImages(
                    PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureDynamicImagesIsMutable();
                dynamicImages_.add(builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public Builder addDynamicImages(
                    int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureDynamicImagesIsMutable();
                dynamicImages_.add(index, builderForValue.build());

                return this;
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public Builder addAllDynamicImages(
                    Iterable<? extends PbImageGroup.ImageGroup> values) {
                ensureDynamicImagesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, dynamicImages_);

                return this;
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public Builder clearDynamicImages() {
                // Replaced, not emptied in place, for the same sharing reason as the other lists.
                dynamicImages_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00002000);

                return this;
            }

            /**
             * repeated .ImageGroup dynamicImages = 14;
             */
            public Builder removeDynamicImages(int index) {
                ensureDynamicImagesIsMutable();
                dynamicImages_.remove(index);

                return this;
            }

            // optional .DynamicRule dynamicRule = 15;
            private PbDynamicRule.DynamicRule dynamicRule_ = PbDynamicRule.DynamicRule.getDefaultInstance();

            /**
             * optional .DynamicRule dynamicRule = 15;
             */
            public boolean hasDynamicRule() {
                // Builder bit 0x4000 becomes message bit 0x80 in buildPartial.
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            /**
             * optional .DynamicRule dynamicRule = 15;
             */
            public PbDynamicRule.DynamicRule getDynamicRule() {
                return dynamicRule_;
            }

            /**
             * optional .DynamicRule dynamicRule = 15;
             */
            public Builder setDynamicRule(PbDynamicRule.DynamicRule value) {
                // Replaces any rule already set; mergeDynamicRule combines instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                dynamicRule_ = value;

                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * optional .DynamicRule dynamicRule = 15;
             */
            public Builder setDynamicRule(
                    PbDynamicRule.DynamicRule.Builder builderForValue) {
                dynamicRule_ = builderForValue.build();

                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * optional .DynamicRule dynamicRule = 15;
             */
            public Builder mergeDynamicRule(PbDynamicRule.DynamicRule value) {
                // Merges only when a non-default dynamicRule is already present; otherwise value
                // is stored as is.
                if (((bitField0_ & 0x00004000) == 0x00004000) &&
                        dynamicRule_ != PbDynamicRule.DynamicRule.getDefaultInstance()) {
                    dynamicRule_ =
                            PbDynamicRule.DynamicRule.newBuilder(dynamicRule_).mergeFrom(value).buildPartial();
                } else {
                    dynamicRule_ = value;
                }

                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * optional .DynamicRule dynamicRule = 15;
             */
            public Builder clearDynamicRule() {
                // Resets to the default instance and clears bit 0x4000, so the built message
                // reports the rule absent.
                dynamicRule_ = PbDynamicRule.DynamicRule.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }
        }

        static {
            // Runs after defaultInstance and PARSER are created, in textual order. Until then the
            // default instance's references are null, because its noInit constructor sets nothing.
            defaultInstance.initFields();
        }
    }

}
