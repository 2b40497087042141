/*
 * Holds two protobuf-lite message types that decode and encode a response made of bright-screen
 * tips. BrightScreenTipRt carries a repeated field 1 whose entries are BrightScreenTip messages,
 * and each BrightScreenTip has fourteen optional fields tracked by presence bits. Decoding starts
 * in the static parseFrom methods, passes to PARSER, and then to each type's private
 * CodedInputStream constructor, which reads tag after tag and parses one nested BrightScreenTip
 * per list entry. Encoding goes through getSerializedSize, which caches sizes, and then writeTo,
 * which writes only fields whose presence bit is set. Builders collect values and presence bits,
 * and buildPartial moves them into a new message through the static set...Field helpers. build()
 * and the checking parseFrom paths reject a tip that lacks tipId or icon.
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
 * Namespace for the two message classes, their builders and their read-only interfaces; it holds
 * no state of its own.
 */
public final class PbBrightScreenTipRt {
    /**
     * Private so the holder is never instantiated; every member is static or nested.
     */
    private PbBrightScreenTipRt() {
    }

    /**
     * Neither message declares extensions, so this leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Response wrapper whose only field is the ordered list of tips. The list keeps the order the
     * tips had on the wire, and the message counts as initialized only when every tip in it does.
     */
    public static final class BrightScreenTipRt extends GeneratedMessageLite implements BrightScreenTipRtOrBuilder {
        /**
         * Field 1 is length-delimited, so its wire tag is (1 << 3) | 2 = 10, which is the value
         * the parsing constructor switches on.
         */
        public static final int BRIGHTSCREENTIPLIST_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;

        /**
         * Returns whatever was parsed without checking required fields. The library's parseFrom
         * methods built on this parser add that check and throw when a tip lacks tipId or icon.
         */
        public static Parser<BrightScreenTipRt> PARSER = new AbstractParser<BrightScreenTipRt>() {
            @Override
            public BrightScreenTipRt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BrightScreenTipRt(input, extensionRegistry, null);
            }
        };

        /**
         * Built with the no-init constructor, so its list stays null until the static block below
         * runs initFields. Static initializers run in textual order, which is why that block comes
         * after this field.
         */
        private static final BrightScreenTipRt defaultInstance = new BrightScreenTipRt(true);

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, holding -1 until the first computation. The cached value
         * stays correct only while the list is not replaced afterwards.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Lets Builder.mergeFrom read another message's list by reference, without copying it.
         */
        public static List readBrightScreenTipListField(BrightScreenTipRt brightScreenTipRt) {
            return brightScreenTipRt.brightScreenTipList;
        }

        /**
         * Used by buildPartial to install the builder's list into the freshly constructed message,
         * because the constructor that takes a builder only passes it to the superclass.
         */
        public static void setBrightScreenTipListField(BrightScreenTipRt brightScreenTipRt, List list) {
            brightScreenTipRt.brightScreenTipList = list;
        }
        /**
         * Tips in the order they were read or added. The paths shown here leave it as either the
         * shared empty list or an unmodifiable list, so readers cannot alter a built message
         * through it.
         */
        private List<BrightScreenTip> brightScreenTipList;

        static {
            // Gives the default instance its empty list; without this step,
            // getBrightScreenTipListCount on the default instance would throw
            // NullPointerException.
            defaultInstance.initFields();
        }

        // The marker argument only selects this overload; it is always null.
        public BrightScreenTipRt(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Shared empty message. Builder.mergeFrom compares against it by reference and skips all
         * work when handed this exact object.
         */
        public static BrightScreenTipRt getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Starts the list as the shared immutable empty list, so a parse that meets no field 1
         * yields an empty list rather than null.
         */
        private void initFields() {
            brightScreenTipList = Collections.<BrightScreenTip>emptyList();
            brightScreenTipList_ = Collections.emptyList();
        }

        /**
         * Copy-on-write builder for the tip list. It starts on the shared immutable empty list,
         * may adopt another message's list by reference, and copies into its own ArrayList only
         * before the first change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BrightScreenTipRt, Builder> implements BrightScreenTipRtOrBuilder {
            /**
             * When bit 0x1 is set, brightScreenTipList is this builder's own ArrayList and may be
             * changed in place. When it is clear, the list may be shared or immutable.
             */
            private int bitField0;

            /**
             * Starts on the shared immutable empty list, so reads need no allocation until a tip
             * is added.
             */
            private List<BrightScreenTip> brightScreenTipList = Collections.<BrightScreenTip>emptyList();

            /**
             * Private; callers obtain builders through BrightScreenTipRt.newBuilder,
             * newBuilderForType or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * The first time a change is needed, copies the current list into a new ArrayList and
             * sets bit 0x1. Without this step, changing the shared empty list or a list adopted
             * from a built message would throw UnsupportedOperationException.
             */
            private void ensureBrightScreenTipListIsMutable() {
                if ((bitField0 & 1) != 1) {
                    brightScreenTipList = new ArrayList<>(brightScreenTipList);
                    bitField0 |= 1;
                }
            }

            /**
             * Returns a read-only view of the current list object. Once
             * ensureBrightScreenTipListIsMutable swaps in a copy, an older view no longer reflects
             * later changes.
             */
            @Override
            public List<BrightScreenTip> getBrightScreenTipListList() {
                return Collections.unmodifiableList(brightScreenTipList);
            }

            @Override
            public int getBrightScreenTipListCount() {
                return brightScreenTipList.size();
            }

            @Override
            public BrightScreenTip getBrightScreenTipList(int index) {
                return brightScreenTipList.get(index);
            }

            /**
             * Replaces the tip at index, which must be in 0..size-1 or the list throws
             * IndexOutOfBoundsException. A null tip is rejected before the list is copied.
             */
            public Builder setBrightScreenTipList(int index, BrightScreenTip value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBrightScreenTipListIsMutable();
                brightScreenTipList.set(index, value);

                return this;
            }

            /**
             * Calls build() on the given builder, so a nested builder missing tipId or icon makes
             * this throw. The list is then left unchanged, although it may already have been
             * copied.
             */
            public Builder setBrightScreenTipList(int index, BrightScreenTip.Builder builderForValue) {
                ensureBrightScreenTipListIsMutable();
                brightScreenTipList.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends at the end. Null is rejected before any copy, so a failed call leaves the
             * builder untouched.
             */
            public Builder addBrightScreenTipList(BrightScreenTip value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBrightScreenTipListIsMutable();
                brightScreenTipList.add(value);

                return this;
            }

            /**
             * Inserts at index and shifts later tips right. The index may equal size, which
             * appends; anything outside 0..size throws IndexOutOfBoundsException.
             */
            public Builder addBrightScreenTipList(int index, BrightScreenTip value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBrightScreenTipListIsMutable();
                brightScreenTipList.add(index, value);

                return this;
            }

            /**
             * Builds the nested tip first, so a tip lacking tipId or icon throws here rather than
             * at the outer build().
             */
            public Builder addBrightScreenTipList(BrightScreenTip.Builder builderForValue) {
                ensureBrightScreenTipListIsMutable();
                brightScreenTipList.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the nested tip before inserting it; the index range is 0..size, as for the
             * plain insert.
             */
            public Builder addBrightScreenTipList(int index, BrightScreenTip.Builder builderForValue) {
                ensureBrightScreenTipListIsMutable();
                brightScreenTipList.add(index, builderForValue.build());

                return this;
            }

            /**
             * Makes the list this builder's own, then appends each value in iteration order
             * through the library helper, so adding to the shared empty list cannot throw
             * UnsupportedOperationException.
             */
            public Builder addAllBrightScreenTipList(Iterable<? extends BrightScreenTip> values) {
                ensureBrightScreenTipListIsMutable();
                AbstractMessageLite.Builder.addAll(values, brightScreenTipList);

                return this;
            }

            /**
             * Removes the tip at index and shifts later tips left; the index must be in 0..size-1.
             */
            public Builder removeBrightScreenTipList(int index) {
                ensureBrightScreenTipListIsMutable();
                brightScreenTipList.remove(index);

                return this;
            }

            /**
             * Drops the reference instead of calling clear() on it, because the list may be shared
             * with a message built earlier. The bit is cleared so the next change copies again.
             */
            public Builder clearBrightScreenTipList() {
                brightScreenTipList = Collections.<BrightScreenTip>emptyList();
                bitField0 = (bitField0 & ~1);

                return this;
            }

            /**
             * Fails with the library's uninitialized-message exception when any tip lacks tipId or
             * icon; buildPartial skips that check.
             */
            @Override
            public BrightScreenTipRt build() {
                BrightScreenTipRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Wraps an owned list as unmodifiable and clears bit 0x1 before handing it over, so
             * the new message and this builder share one read-only list. The builder's next change
             * copies that list and leaves the built message as it was. Example: add A, and
             * buildPartial gives [A]; adding B then copies, so the builder holds [A, B] while the
             * message still holds [A].
             */
            @Override
            public BrightScreenTipRt buildPartial() {
                BrightScreenTipRt result = new BrightScreenTipRt(this, null);
                if ((bitField0 & 1) == 1) {
                    brightScreenTipList = Collections.unmodifiableList(brightScreenTipList);
                    bitField0 = (bitField0 & ~1);
                }
                setBrightScreenTipListField(result, brightScreenTipList);

                return result;
            }

            /**
             * Resets the library-level state first, then points back at the shared empty list and
             * clears the ownership bit.
             */
            @Override
            public Builder clear() {
                super.clear();
                brightScreenTipList = Collections.<BrightScreenTip>emptyList();
                bitField0 = (bitField0 & ~1);

                return this;
            }

            @Override
            public BrightScreenTipRt getDefaultInstanceForType() {
                return BrightScreenTipRt.getDefaultInstance();
            }

            /**
             * Appends the other message's tips after this builder's, keeping both orders: builder
             * [A] and other [B, C] give [A, B, C]. When this builder is empty, it adopts the other
             * list by reference and clears the ownership bit, so nothing is copied until a later
             * change.
             */
            @Override
            public Builder mergeFrom(BrightScreenTipRt other) {
                // Reference check only; an empty message that is a different object takes the
                // normal path and has the same result.
                if (other == BrightScreenTipRt.getDefaultInstance()) {
                    return this;
                }
                if (!readBrightScreenTipListField(other).isEmpty()) {
                    if (brightScreenTipList.isEmpty()) {
                        brightScreenTipList = readBrightScreenTipListField(other);
                        bitField0 = (bitField0 & ~1);
                    } else {
                        ensureBrightScreenTipListIsMutable();
                        brightScreenTipList.addAll(readBrightScreenTipListField(other));
                    }
                }
                return this;
            }

            /**
             * Mirrors the message check without caching, since builder contents keep changing; an
             * empty list counts as initialized.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getBrightScreenTipListCount(); i++) {
                    if (!getBrightScreenTipList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses one message from the stream and merges it into this builder. If parsing
             * fails, the finally block still merges whatever was read before the error, and the
             * exception then continues to the caller.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BrightScreenTipRt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parsing constructor attaches its partly filled message to the exception,
                    // which is how fields read before the failure reach the merge below.
                    parsedMessage = (BrightScreenTipRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;
            private List<BrightScreenTip> brightScreenTipList_ = Collections.emptyList();

            /**
             * Freezes the current list through buildPartial, then merges it into a fresh builder.
             * Both builders then share one read-only list, and each copies it before its own first
             * change.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Builder seeded with the prototype's tips by reference; changes made through it never
         * reach the prototype.
         */
        public static Builder newBuilder(BrightScreenTipRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder holding this message's tips; this message itself stays unchanged.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        // The marker argument only selects this overload; it is always null.
        public BrightScreenTipRt(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        /**
         * Only passes the builder to the superclass; buildPartial sets the list afterwards through
         * setBrightScreenTipListField.
         */
        private BrightScreenTipRt(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance. It skips all field setup, which the static block
         * then performs.
         */
        private BrightScreenTipRt(boolean noInit) {
        }

        /**
         * Delegates Java serialization to the library's replacement object.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        @Override
        public BrightScreenTipRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        @Override
        public List<BrightScreenTip> getBrightScreenTipListList() {
            return brightScreenTipList;
        }

        /**
         * Returns the same list object, typed for callers written against
         * BrightScreenTipOrBuilder.
         */
        public List<? extends BrightScreenTipOrBuilder> getBrightScreenTipListOrBuilderList() {
            return brightScreenTipList;
        }

        @Override
        public int getBrightScreenTipListCount() {
            return brightScreenTipList.size();
        }

        @Override
        public BrightScreenTip getBrightScreenTipList(int index) {
            return brightScreenTipList.get(index);
        }

        public BrightScreenTipOrBuilder getBrightScreenTipListOrBuilder(int index) {
            return brightScreenTipList.get(index);
        }

        /**
         * Reads fields until the input ends or an end-group tag appears. Each field 1 adds one tip
         * in wire order, and any other tag is skipped through parseUnknownField.
         */
        private BrightScreenTipRt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            // Local flag: 1 once brightScreenTipList has been replaced by a fresh ArrayList for
            // this parse, 0 while it is still the shared empty list.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    // Returns 0 when the input is exhausted or the current length limit is
                    // reached, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Each occurrence is one whole tip, read as a length-prefixed nested
                        // message through BrightScreenTip.PARSER; two occurrences produce a
                        // two-element list.
                        case 10: {
                            // The shared empty list from initFields cannot be added to, so the
                            // first tip swaps in an ArrayList.
                            if (!(mutable_bitField0_ == 1)) {
                                brightScreenTipList = new ArrayList<>();
                                mutable_bitField0_ = 1;
                            }
                            brightScreenTipList.add(input.readMessage(BrightScreenTip.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // Reads past unknown fields. A false result means an end-group tag,
                            // which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so callers such as Builder.mergeFrom can keep
                // what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Rewraps other I/O failures so callers see one exception type that carries the
                // unfinished message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message hands out an
                // unmodifiable list.
                if (mutable_bitField0_ == 1) {
                    brightScreenTipList = Collections.unmodifiableList(brightScreenTipList);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Each parseFrom overload forwards to PARSER, whose library parseFrom reads the input as
         * one message and then throws if any tip lacks tipId or icon.
         */
        public static BrightScreenTipRt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BrightScreenTipRt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BrightScreenTipRt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BrightScreenTipRt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BrightScreenTipRt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BrightScreenTipRt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow each other on one stream. The library returns null when the stream is already
         * at its end.
         */
        public static BrightScreenTipRt parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static BrightScreenTipRt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static BrightScreenTipRt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BrightScreenTipRt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<BrightScreenTipRt> getParserForType() {
            return PARSER;
        }

        /**
         * For each tip, sums the tag byte, the varint length and the tip's own size. Example: two
         * tips of 20 bytes each give (1 + 1 + 20) * 2 = 44. An empty list gives 0, so an empty
         * response serializes to no bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < brightScreenTipList.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, brightScreenTipList.get(i));
            }

            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The first call walks every tip and stores the answer in memoizedIsInitialized; later
         * calls return that byte without walking the list again.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            for (int i = 0; i < getBrightScreenTipListCount(); i++) {
                if (!getBrightScreenTipList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each tip as field 1 in list order, so parsing the output yields the same order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size caches for this message and, through computeMessageSize, for each
            // tip, so the length prefixes written by writeMessage reuse them instead of
            // recomputing.
            getSerializedSize();
            for (int i = 0; i < brightScreenTipList.size(); i++) {
                output.writeMessage(1, brightScreenTipList.get(i));
            }
        }
        private List<BrightScreenTip> brightScreenTipList_;
    }

    /**
     * One tip with fourteen optional fields, each with a presence bit in bitField0; only fields
     * that are set get written. String fields may be held as String or ByteString and are
     * converted lazily on read. tipId and icon must both be present for the tip to count as
     * initialized.
     */
    public static final class BrightScreenTip extends GeneratedMessageLite implements BrightScreenTipOrBuilder {
        /**
         * Field numbers used on the wire, listed alphabetically rather than by number. The wire
         * tag is (number << 3) | wire type, so bindGroupId (6, length-delimited) has tag 50.
         */
        public static final int BINDGROUPID_FIELD_NUMBER = 6;
        public static final int CONTROLCOUNTS_FIELD_NUMBER = 9;
        public static final int DATATYPE_FIELD_NUMBER = 7;
        public static final int ENDTIME_FIELD_NUMBER = 5;
        public static final int ICON_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int PRIORITY_FIELD_NUMBER = 14;
        public static final int RELATIVEHEIGHT_FIELD_NUMBER = 11;
        public static final int RELATIVEWIDTH_FIELD_NUMBER = 10;
        public static final int RELATIVEXPOINT_FIELD_NUMBER = 12;
        public static final int RELATIVEYPOINT_FIELD_NUMBER = 13;
        public static final int SHIELDFIRSTSLIDEAD_FIELD_NUMBER = 8;
        public static final int STARTTIME_FIELD_NUMBER = 4;
        public static final int TIPID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;

        /**
         * Returns the parsed tip without the tipId/icon check, which the library's parseFrom adds.
         */
        public static Parser<BrightScreenTip> PARSER = new AbstractParser<BrightScreenTip>() {
            @Override
            public BrightScreenTip parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BrightScreenTip(input, extensionRegistry, null);
            }
        };

        /**
         * Default tip built without field setup; the static block fills its strings with "" so the
         * builder's clear methods can read defaults from it.
         */
        private static final BrightScreenTip defaultInstance = new BrightScreenTip(true);

        /**
         * -1 means not computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds -1 until the first computation; later calls reuse the stored sum.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Returns the raw field, String or ByteString, so Builder.mergeFrom can copy it without
         * decoding or encoding.
         */
        public static Object readBindGroupIdField(BrightScreenTip brightScreenTip) {
            return brightScreenTip.bindGroupId;
        }

        public static Object readIconField(BrightScreenTip brightScreenTip) {
            return brightScreenTip.icon;
        }

        public static Object readNameField(BrightScreenTip brightScreenTip) {
            return brightScreenTip.name;
        }

        public static Object readTipIdField(BrightScreenTip brightScreenTip) {
            return brightScreenTip.tipId;
        }

        /**
         * The static set...Field helpers write straight into a message. buildPartial relies on
         * them because the builder constructor does not copy fields.
         */
        public static void setBindGroupIdField(BrightScreenTip brightScreenTip, Object object) {
            brightScreenTip.bindGroupId = object;
        }

        /**
         * Installs the presence mask computed by buildPartial; the hasX methods read this mask.
         */
        public static void setBitField0(BrightScreenTip brightScreenTip, int i) {
            brightScreenTip.bitField0 = i;
        }

        public static void setControlCountsField(BrightScreenTip brightScreenTip, int i) {
            brightScreenTip.controlCounts = i;
        }

        public static void setDataTypeField(BrightScreenTip brightScreenTip, int i) {
            brightScreenTip.dataType = i;
        }

        public static void setEndTimeField(BrightScreenTip brightScreenTip, long j) {
            brightScreenTip.endTime = j;
        }

        public static void setIconField(BrightScreenTip brightScreenTip, Object object) {
            brightScreenTip.icon = object;
        }

        public static void setNameField(BrightScreenTip brightScreenTip, Object object) {
            brightScreenTip.name = object;
        }

        public static void setPriorityField(BrightScreenTip brightScreenTip, int i) {
            brightScreenTip.priority = i;
        }

        public static void setRelativeHeightField(BrightScreenTip brightScreenTip, float f) {
            brightScreenTip.relativeHeight = f;
        }

        public static void setRelativeWidthField(BrightScreenTip brightScreenTip, float f) {
            brightScreenTip.relativeWidth = f;
        }

        public static void setRelativeXPointField(BrightScreenTip brightScreenTip, float f) {
            brightScreenTip.relativeXPoint = f;
        }

        public static void setRelativeYPointField(BrightScreenTip brightScreenTip, float f) {
            brightScreenTip.relativeYPoint = f;
        }

        public static void setShieldFirstSlideAdField(BrightScreenTip brightScreenTip, int i) {
            brightScreenTip.shieldFirstSlideAd = i;
        }

        public static void setStartTimeField(BrightScreenTip brightScreenTip, long j) {
            brightScreenTip.startTime = j;
        }

        public static void setTipIdField(BrightScreenTip brightScreenTip, Object object) {
            brightScreenTip.tipId = object;
        }
        /**
         * Presence bits: field number n uses bit 1 << (n - 1), so tipId is 0x1, bindGroupId (6) is
         * 0x20 and priority (14) is 0x2000.
         */
        private int bitField0;
        /**
         * Holds a String or a ByteString. Parsing stores a ByteString, and getTipId replaces it
         * with a String once the bytes prove to be valid UTF-8.
         */
        private Object tipId;

        private Object icon;

        private Object name;

        /**
         * Encoded as an int64 varint, so negative values take ten bytes on the wire.
         */
        private long startTime;

        private long endTime;

        private Object bindGroupId;

        private int dataType;

        private int shieldFirstSlideAd;

        private int controlCounts;

        /**
         * The four relative floats are written as 4-byte fixed32 values, whatever their magnitude.
         */
        private float relativeWidth;

        private float relativeHeight;

        private float relativeXPoint;

        private float relativeYPoint;

        /**
         * Encoded as an int32 varint; a negative priority is sign-extended to ten bytes.
         */
        private int priority;

        static {
            defaultInstance.initFields();
        }

        // The marker argument only selects this overload; it is always null.
        public BrightScreenTip(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public static BrightScreenTip getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Sets every field to its default: empty strings and zero numbers. Presence bits are
         * untouched, so a tip that has only been through this method reports no field as present.
         */
        private void initFields() {
            tipId = "";
            icon = "";
            name = "";
            startTime = 0L;
            endTime = 0L;
            bindGroupId = "";
            dataType = 0;
            shieldFirstSlideAd = 0;
            controlCounts = 0;
            relativeWidth = 0.0f;
            relativeHeight = 0.0f;
            relativeXPoint = 0.0f;
            relativeYPoint = 0.0f;
            priority = 0;
            tipId_ = "";
            icon_ = "";
            name_ = "";
            startTime_ = 0L;
            endTime_ = 0L;
            bindGroupId_ = "";
            dataType_ = 0;
            shieldFirstSlideAd_ = 0;
            controlCounts_ = 0;
            relativeWidth_ = 0F;
            relativeHeight_ = 0F;
            relativeXPoint_ = 0F;
            relativeYPoint_ = 0F;
            priority_ = 0;
        }

        /**
         * Mutable counterpart of BrightScreenTip. Each setter stores a value and turns on the
         * field's presence bit, each clear method resets the value and turns the bit off, and
         * buildPartial copies everything into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BrightScreenTip, Builder> implements BrightScreenTipOrBuilder {
            /**
             * Uses the same bit layout as the message's bitField0: bit 1 << (n - 1) for field
             * number n.
             */
            private int bitField0;

            /**
             * Holds whichever form was last set or read, String or ByteString; the getters convert
             * between the two and keep the converted form.
             */
            private Object tipId = "";

            private Object icon = "";

            private Object name = "";

            private long startTime;

            private long endTime;

            private Object bindGroupId = "";

            private int dataType;

            private int shieldFirstSlideAd;

            private int controlCounts;

            private float relativeWidth;

            private float relativeHeight;

            private float relativeXPoint;

            private float relativeYPoint;

            private int priority;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * True only after setTipId, setTipIdBytes or a merge that carried a tipId. An empty
             * string set explicitly still counts as present.
             */
            @Override
            public boolean hasTipId() {
                return (bitField0 & 0x1) == 0x1;
            }

            /**
             * Decodes a stored ByteString once and caches the String, so repeated reads do not
             * decode again.
             */
            @Override
            public String getTipId() {
                Object ref = tipId;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tipId = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String to UTF-8 once and caches the ByteString.
             */
            @Override
            public ByteString getTipIdBytes() {
                Object ref = tipId;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tipId = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and marks tipId present. An empty string stored this way is still
             * written as field 1 with an empty payload.
             */
            public Builder setTipId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x1;
                tipId = value;

                return this;
            }

            /**
             * Stores the bytes unchanged; they are decoded only when getTipId is called.
             */
            public Builder setTipIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x1;
                tipId = value;

                return this;
            }

            /**
             * Resets to the default instance's tipId, which initFields set to "", and clears the
             * presence bit, so build() fails until tipId is set again.
             */
            public Builder clearTipId() {
                bitField0 = (bitField0 & ~0x1);
                tipId = getDefaultInstance().getTipId();

                return this;
            }

            /**
             * icon is the second field that build() requires, after tipId.
             */
            @Override
            public boolean hasIcon() {
                return (bitField0 & 0x2) == 0x2;
            }

            @Override
            public String getIcon() {
                Object ref = icon;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    icon = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIconBytes() {
                Object ref = icon;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    icon = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and marks icon present; icon and tipId are the only fields
             * isInitialized checks.
             */
            public Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x2;
                icon = value;

                return this;
            }

            public Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x2;
                icon = value;

                return this;
            }

            /**
             * Clearing icon makes the builder uninitialized again, so build() throws until a new
             * icon is set.
             */
            public Builder clearIcon() {
                bitField0 = (bitField0 & ~0x2);
                icon = getDefaultInstance().getIcon();

                return this;
            }

            /**
             * name is optional; a tip without it still builds.
             */
            @Override
            public boolean hasName() {
                return (bitField0 & 0x4) == 0x4;
            }

            @Override
            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = name;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x4;
                name = value;

                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x4;
                name = value;

                return this;
            }

            /**
             * Resets name to "" and clears its bit, so writeTo leaves out field 3.
             */
            public Builder clearName() {
                bitField0 = (bitField0 & ~0x4);
                name = getDefaultInstance().getName();

                return this;
            }

            /**
             * Tells an explicit 0 apart from an unset time, since getStartTime returns 0 in both
             * cases.
             */
            @Override
            public boolean hasStartTime() {
                return (bitField0 & 0x8) == 0x8;
            }

            @Override
            public long getStartTime() {
                return startTime;
            }

            /**
             * Accepts any long. setStartTime(0) still sets the bit, so 0 is written as tag 32 plus
             * one varint byte.
             */
            public Builder setStartTime(long value) {
                bitField0 |= 0x8;
                startTime = value;

                return this;
            }

            /**
             * Clears both the value and the bit; afterwards hasStartTime is false even if 0 had
             * been set before.
             */
            public Builder clearStartTime() {
                bitField0 = (bitField0 & ~0x8);
                startTime = 0L;
                return this;
            }

            @Override
            public boolean hasEndTime() {
                return (bitField0 & 0x10) == 0x10;
            }

            @Override
            public long getEndTime() {
                return endTime;
            }

            /**
             * Accepts any long, independently of startTime.
             */
            public Builder setEndTime(long value) {
                bitField0 |= 0x10;
                endTime = value;

                return this;
            }

            public Builder clearEndTime() {
                bitField0 = (bitField0 & ~0x10);
                endTime = 0L;
                return this;
            }

            @Override
            public boolean hasBindGroupId() {
                return (bitField0 & 0x20) == 0x20;
            }

            @Override
            public String getBindGroupId() {
                Object ref = bindGroupId;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bindGroupId = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getBindGroupIdBytes() {
                Object ref = bindGroupId;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    bindGroupId = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * bindGroupId is optional; it is written as field 6 only while its bit is set.
             */
            public Builder setBindGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x20;
                bindGroupId = value;

                return this;
            }

            /**
             * Stores the bytes unchanged; decoding waits until getBindGroupId.
             */
            public Builder setBindGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x20;
                bindGroupId = value;

                return this;
            }

            public Builder clearBindGroupId() {
                bitField0 = (bitField0 & ~0x20);
                bindGroupId = getDefaultInstance().getBindGroupId();

                return this;
            }

            @Override
            public boolean hasDataType() {
                return (bitField0 & 0x40) == 0x40;
            }

            @Override
            public int getDataType() {
                return dataType;
            }

            /**
             * Accepts any int. A negative value costs ten varint bytes plus the tag byte when
             * written.
             */
            public Builder setDataType(int value) {
                bitField0 |= 0x40;
                dataType = value;

                return this;
            }

            public Builder clearDataType() {
                bitField0 = (bitField0 & ~0x40);
                dataType = 0;
                return this;
            }

            @Override
            public boolean hasShieldFirstSlideAd() {
                return (bitField0 & 0x80) == 0x80;
            }

            @Override
            public int getShieldFirstSlideAd() {
                return shieldFirstSlideAd;
            }

            /**
             * Written as an int32 varint in field 8 while the bit is set.
             */
            public Builder setShieldFirstSlideAd(int value) {
                bitField0 |= 0x80;
                shieldFirstSlideAd = value;

                return this;
            }

            public Builder clearShieldFirstSlideAd() {
                bitField0 = (bitField0 & ~0x80);
                shieldFirstSlideAd = 0;
                return this;
            }

            @Override
            public boolean hasControlCounts() {
                return (bitField0 & 0x100) == 0x100;
            }

            @Override
            public int getControlCounts() {
                return controlCounts;
            }

            /**
             * Written as an int32 varint in field 9 while the bit is set.
             */
            public Builder setControlCounts(int value) {
                bitField0 |= 0x100;
                controlCounts = value;

                return this;
            }

            public Builder clearControlCounts() {
                bitField0 = (bitField0 & ~0x100);
                controlCounts = 0;
                return this;
            }

            @Override
            public boolean hasRelativeWidth() {
                return (bitField0 & 0x200) == 0x200;
            }

            @Override
            public float getRelativeWidth() {
                return relativeWidth;
            }

            /**
             * Accepts any float, NaN and infinities included. It is written as field 10 with tag
             * 85 and 4 payload bytes, 5 bytes in all.
             */
            public Builder setRelativeWidth(float value) {
                bitField0 |= 0x200;
                relativeWidth = value;

                return this;
            }

            public Builder clearRelativeWidth() {
                bitField0 = (bitField0 & ~0x200);
                relativeWidth = 0.0f;
                return this;
            }

            @Override
            public boolean hasRelativeHeight() {
                return (bitField0 & 0x400) == 0x400;
            }

            @Override
            public float getRelativeHeight() {
                return relativeHeight;
            }

            /**
             * Written as field 11 with tag 93 and 4 payload bytes.
             */
            public Builder setRelativeHeight(float value) {
                bitField0 |= 0x400;
                relativeHeight = value;

                return this;
            }

            public Builder clearRelativeHeight() {
                bitField0 = (bitField0 & ~0x400);
                relativeHeight = 0.0f;
                return this;
            }

            @Override
            public boolean hasRelativeXPoint() {
                return (bitField0 & 0x800) == 0x800;
            }

            @Override
            public float getRelativeXPoint() {
                return relativeXPoint;
            }

            /**
             * Written as field 12 with tag 101 and 4 payload bytes.
             */
            public Builder setRelativeXPoint(float value) {
                bitField0 |= 0x800;
                relativeXPoint = value;

                return this;
            }

            public Builder clearRelativeXPoint() {
                bitField0 = (bitField0 & ~0x800);
                relativeXPoint = 0.0f;
                return this;
            }

            @Override
            public boolean hasRelativeYPoint() {
                return (bitField0 & 0x1000) == 0x1000;
            }

            @Override
            public float getRelativeYPoint() {
                return relativeYPoint;
            }

            /**
             * Written as field 13 with tag 109 and 4 payload bytes.
             */
            public Builder setRelativeYPoint(float value) {
                bitField0 |= 0x1000;
                relativeYPoint = value;

                return this;
            }

            public Builder clearRelativeYPoint() {
                bitField0 = (bitField0 & ~0x1000);
                relativeYPoint = 0.0f;
                return this;
            }

            @Override
            public boolean hasPriority() {
                return (bitField0 & 0x2000) == 0x2000;
            }

            @Override
            public int getPriority() {
                return priority;
            }

            /**
             * Written as field 14, tag 112. A negative priority takes ten varint bytes.
             */
            public Builder setPriority(int value) {
                bitField0 |= 0x2000;
                priority = value;

                return this;
            }

            public Builder clearPriority() {
                bitField0 = (bitField0 & ~0x2000);
                priority = 0;
                return this;
            }

            /**
             * Throws the library's uninitialized-message exception when tipId or icon was never
             * set; buildPartial returns such a tip anyway.
             */
            @Override
            public BrightScreenTip build() {
                BrightScreenTip result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value whether or not its bit is set, and copies the bits one by one, so
             * the message's mask equals the builder's mask over bits 0x1..0x2000. Example: with
             * only tipId and icon set, the builder mask is 0x3 and the message also gets 0x3. Its
             * name holds the builder's "", but hasName is false and writeTo skips it.
             */
            @Override
            public BrightScreenTip buildPartial() {
                BrightScreenTip result = new BrightScreenTip(this, null);
                // Snapshot of the presence bits taken at build time; later builder changes do not
                // affect the result.
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                setTipIdField(result, tipId);
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                setIconField(result, icon);
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                setNameField(result, name);
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                setStartTimeField(result, startTime);
                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                setEndTimeField(result, endTime);
                if ((from_bitField0_ & 0x20) == 0x20) {
                    to_bitField0_ |= 0x20;
                }
                setBindGroupIdField(result, bindGroupId);
                if ((from_bitField0_ & 0x40) == 0x40) {
                    to_bitField0_ |= 0x40;
                }
                setDataTypeField(result, dataType);
                if ((from_bitField0_ & 0x80) == 0x80) {
                    to_bitField0_ |= 0x80;
                }
                setShieldFirstSlideAdField(result, shieldFirstSlideAd);
                if ((from_bitField0_ & 0x100) == 0x100) {
                    to_bitField0_ |= 0x100;
                }
                setControlCountsField(result, controlCounts);
                if ((from_bitField0_ & 0x200) == 0x200) {
                    to_bitField0_ |= 0x200;
                }
                setRelativeWidthField(result, relativeWidth);
                if ((from_bitField0_ & 0x400) == 0x400) {
                    to_bitField0_ |= 0x400;
                }
                setRelativeHeightField(result, relativeHeight);
                if ((from_bitField0_ & 0x800) == 0x800) {
                    to_bitField0_ |= 0x800;
                }
                setRelativeXPointField(result, relativeXPoint);
                if ((from_bitField0_ & 0x1000) == 0x1000) {
                    to_bitField0_ |= 0x1000;
                }
                setRelativeYPointField(result, relativeYPoint);
                if ((from_bitField0_ & 0x2000) == 0x2000) {
                    to_bitField0_ |= 0x2000;
                }
                setPriorityField(result, priority);
                // Installs the mask only after every value is in place.
                setBitField0(result, to_bitField0_);

                return result;
            }

            /**
             * Resets each field to its default and clears its bit, leaving the mask at 0 so the
             * builder matches a fresh one.
             */
            @Override
            public Builder clear() {
                super.clear();
                tipId = "";
                bitField0 = (bitField0 & ~0x1);
                icon = "";
                bitField0 = (bitField0 & ~0x2);
                name = "";
                bitField0 = (bitField0 & ~0x4);
                startTime = 0L;
                bitField0 = (bitField0 & ~0x8);
                endTime = 0L;
                bitField0 = (bitField0 & ~0x10);
                bindGroupId = "";
                bitField0 = (bitField0 & ~0x20);
                dataType = 0;
                bitField0 = (bitField0 & ~0x40);
                shieldFirstSlideAd = 0;
                bitField0 = (bitField0 & ~0x80);
                controlCounts = 0;
                bitField0 = (bitField0 & ~0x100);
                relativeWidth = 0.0f;
                bitField0 = (bitField0 & ~0x200);
                relativeHeight = 0.0f;
                bitField0 = (bitField0 & ~0x400);
                relativeXPoint = 0.0f;
                bitField0 = (bitField0 & ~0x800);
                relativeYPoint = 0.0f;
                bitField0 = (bitField0 & ~0x1000);
                priority = 0;
                bitField0 = (bitField0 & ~0x2000);

                return this;
            }

            @Override
            public BrightScreenTip getDefaultInstanceForType() {
                return BrightScreenTip.getDefaultInstance();
            }

            /**
             * Copies only the fields present in other, overwriting this builder's values for those
             * and leaving the rest. Example: the builder has priority 5 and name "a", and other
             * has only name "b"; the result has priority 5 and name "b".
             */
            @Override
            public Builder mergeFrom(BrightScreenTip other) {
                if (other == BrightScreenTip.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTipId()) {
                    bitField0 |= 0x1;
                    // Copies the raw String or ByteString reference without conversion and sets
                    // the bit directly, since setTipId would require a String.
                    tipId = readTipIdField(other);
                }
                if (other.hasIcon()) {
                    bitField0 |= 0x2;
                    icon = readIconField(other);
                }
                if (other.hasName()) {
                    bitField0 |= 0x4;
                    name = readNameField(other);
                }
                if (other.hasStartTime()) {
                    // Scalars go through their setters, which set the same presence bit.
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasBindGroupId()) {
                    bitField0 |= 0x20;
                    bindGroupId = readBindGroupIdField(other);
                }
                if (other.hasDataType()) {
                    setDataType(other.getDataType());
                }
                if (other.hasShieldFirstSlideAd()) {
                    setShieldFirstSlideAd(other.getShieldFirstSlideAd());
                }
                if (other.hasControlCounts()) {
                    setControlCounts(other.getControlCounts());
                }
                if (other.hasRelativeWidth()) {
                    setRelativeWidth(other.getRelativeWidth());
                }
                if (other.hasRelativeHeight()) {
                    setRelativeHeight(other.getRelativeHeight());
                }
                if (other.hasRelativeXPoint()) {
                    setRelativeXPoint(other.getRelativeXPoint());
                }
                if (other.hasRelativeYPoint()) {
                    setRelativeYPoint(other.getRelativeYPoint());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                return this;
            }

            /**
             * Applies the same rule as the message, tipId and icon present, but recomputes it on
             * every call because the builder keeps changing.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasTipId()) {
                    return false;
                }
                if (!hasIcon()) {
                    return false;
                }
                return true;
            }

            /**
             * On failure, the finally block merges the partly parsed tip, so fields read before
             * the error stay in this builder, and the exception is then rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BrightScreenTip parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BrightScreenTip) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;
            private Object tipId_ = "";
            private Object icon_ = "";
            private Object name_ = "";
            private long startTime_ = 0L;
            private long endTime_ = 0L;
            private Object bindGroupId_ = "";
            private int dataType_ = 0;
            private int shieldFirstSlideAd_ = 0;
            private int controlCounts_ = 0;
            private float relativeWidth_ = 0F;
            private float relativeHeight_ = 0F;
            private float relativeXPoint_ = 0F;
            private float relativeYPoint_ = 0F;
            private int priority_ = 0;

            /**
             * Round-trips through buildPartial, so values and presence bits carry over; the
             * clone's string fields refer to the same immutable String or ByteString objects.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Returns a builder seeded only with the fields that are present in the prototype.
         */
        public static Builder newBuilder(BrightScreenTip prototype) {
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

        // The marker argument only selects this overload; it is always null.
        public BrightScreenTip(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        /**
         * Only passes the builder to the superclass; buildPartial fills the fields afterwards
         * through the static helpers.
         */
        private BrightScreenTip(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance, whose fields the static block fills.
         */
        private BrightScreenTip(boolean noInit) {
        }

        /**
         * Delegates Java serialization to the library's replacement object.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        @Override
        public BrightScreenTip getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads bit 0x1, which the parser sets or buildPartial copies over.
         */
        @Override
        public boolean hasTipId() {
            return ((bitField0 & 0x1) == 0x1);
        }

        /**
         * Decodes a ByteString and keeps the String only when the bytes are valid UTF-8. Otherwise
         * the ByteString stays, so getTipIdBytes and writeTo still return the exact original
         * bytes, and each call decodes again using replacement characters.
         */
        @Override
        public String getTipId() {
            Object ref = tipId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tipId = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String once and caches the ByteString, so getSerializedSize and writeTo do not
         * encode it twice.
         */
        @Override
        public ByteString getTipIdBytes() {
            Object ref = tipId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                tipId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasIcon() {
            return ((bitField0 & 0x2) == 0x2);
        }

        /**
         * Handles icon bytes that are not valid UTF-8 the same way getTipId does: they are kept as
         * bytes and decoded again on each call.
         */
        @Override
        public String getIcon() {
            Object ref = icon;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    icon = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getIconBytes() {
            Object ref = icon;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                icon = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasName() {
            return ((bitField0 & 0x4) == 0x4);
        }

        /**
         * name follows the same UTF-8 rule; an unset name reads as "" from initFields.
         */
        @Override
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasStartTime() {
            return ((bitField0 & 0x8) == 0x8);
        }

        /**
         * Returns 0 when unset, so callers that must tell that apart from a real 0 check
         * hasStartTime.
         */
        @Override
        public long getStartTime() {
            return startTime;
        }

        @Override
        public boolean hasEndTime() {
            return ((bitField0 & 0x10) == 0x10);
        }

        @Override
        public long getEndTime() {
            return endTime;
        }

        @Override
        public boolean hasBindGroupId() {
            return ((bitField0 & 0x20) == 0x20);
        }

        /**
         * Keeps the original bytes whenever they are not valid UTF-8, as getTipId does.
         */
        @Override
        public String getBindGroupId() {
            Object ref = bindGroupId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    bindGroupId = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getBindGroupIdBytes() {
            Object ref = bindGroupId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                bindGroupId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDataType() {
            return ((bitField0 & 0x40) == 0x40);
        }

        /**
         * Returns 0 when unset; hasDataType tells the two cases apart.
         */
        @Override
        public int getDataType() {
            return dataType;
        }

        @Override
        public boolean hasShieldFirstSlideAd() {
            return ((bitField0 & 0x80) == 0x80);
        }

        @Override
        public int getShieldFirstSlideAd() {
            return shieldFirstSlideAd;
        }

        @Override
        public boolean hasControlCounts() {
            return ((bitField0 & 0x100) == 0x100);
        }

        @Override
        public int getControlCounts() {
            return controlCounts;
        }

        @Override
        public boolean hasRelativeWidth() {
            return ((bitField0 & 0x200) == 0x200);
        }

        /**
         * Returns 0.0f when unset; hasRelativeWidth tells the two cases apart.
         */
        @Override
        public float getRelativeWidth() {
            return relativeWidth;
        }

        @Override
        public boolean hasRelativeHeight() {
            return ((bitField0 & 0x400) == 0x400);
        }

        @Override
        public float getRelativeHeight() {
            return relativeHeight;
        }

        @Override
        public boolean hasRelativeXPoint() {
            return ((bitField0 & 0x800) == 0x800);
        }

        @Override
        public float getRelativeXPoint() {
            return relativeXPoint;
        }

        @Override
        public boolean hasRelativeYPoint() {
            return ((bitField0 & 0x1000) == 0x1000);
        }

        @Override
        public float getRelativeYPoint() {
            return relativeYPoint;
        }

        @Override
        public boolean hasPriority() {
            return ((bitField0 & 0x2000) == 0x2000);
        }

        /**
         * Returns 0 when unset; hasPriority tells the two cases apart.
         */
        @Override
        public int getPriority() {
            return priority;
        }

        /**
         * Reads tags until the input ends or an end-group tag appears, setting each field's
         * presence bit as it is read. If a tag repeats, the later value replaces the earlier one.
         */
        private BrightScreenTip(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Tag 10 is (1 << 3) | 2. readBytes keeps the raw bytes, so decoding
                            // to a String is deferred to getTipId.
                            bitField0 |= 0x1;
                            tipId = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x2;
                            icon = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x4;
                            name = input.readBytes();
                            break;
                        }
                        case 32: {
                            // Tag 32 is (4 << 3) | 0, a varint int64.
                            bitField0 |= 0x8;
                            startTime = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x10;
                            endTime = input.readInt64();
                            break;
                        }
                        case 50: {
                            bitField0 |= 0x20;
                            bindGroupId = input.readBytes();
                            break;
                        }
                        case 56: {
                            // Tag 56 is (7 << 3) | 0, a varint int32.
                            bitField0 |= 0x40;
                            dataType = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0 |= 0x80;
                            shieldFirstSlideAd = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField0 |= 0x100;
                            controlCounts = input.readInt32();
                            break;
                        }
                        case 85: {
                            // Tag 85 is (10 << 3) | 5, a 4-byte little-endian float.
                            bitField0 |= 0x200;
                            relativeWidth = input.readFloat();
                            break;
                        }
                        case 93: {
                            bitField0 |= 0x400;
                            relativeHeight = input.readFloat();
                            break;
                        }
                        case 101: {
                            bitField0 |= 0x800;
                            relativeXPoint = input.readFloat();
                            break;
                        }
                        case 109: {
                            bitField0 |= 0x1000;
                            relativeYPoint = input.readFloat();
                            break;
                        }
                        case 112: {
                            // Tag 112 is (14 << 3) | 0, the highest field number here.
                            bitField0 |= 0x2000;
                            priority = input.readInt32();
                            break;
                        }
                        // Unknown tags fall through here and are skipped, including a known field
                        // sent with an unexpected wire type, since that gives a different tag
                        // value.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled tip, presence bits included, for callers that keep
                // partial data.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Rewraps other I/O failures into the single exception type that carries the
                // unfinished tip.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Each parseFrom overload forwards to PARSER, and the library's parseFrom then throws if
         * tipId or icon is missing.
         */
        public static BrightScreenTip parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BrightScreenTip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BrightScreenTip parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BrightScreenTip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BrightScreenTip parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BrightScreenTip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes; the library returns null when the
         * stream is already at its end.
         */
        public static BrightScreenTip parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static BrightScreenTip parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static BrightScreenTip parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BrightScreenTip parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<BrightScreenTip> getParserForType() {
            return PARSER;
        }

        /**
         * For each present field, adds its tag plus its payload. Example: tipId "abc" costs 1 + 1
         * + 3 = 5, icon "" costs 2 and startTime 0 costs 2, so a tip holding just those three
         * fields is 9 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x1) == 0x1) {
                // getTipIdBytes caches the encoded form, so writeTo reuses the bytes encoded here.
                size += CodedOutputStream.computeBytesSize(1, getTipIdBytes());
            }
            if ((bitField0 & 0x2) == 0x2) {

                size += CodedOutputStream.computeBytesSize(2, getIconBytes());
            }
            if ((bitField0 & 0x4) == 0x4) {

                size += CodedOutputStream.computeBytesSize(3, getNameBytes());
            }
            if ((bitField0 & 0x8) == 0x8) {
                size += CodedOutputStream.computeInt64Size(4, startTime);
            }
            if ((bitField0 & 0x10) == 0x10) {
                size += CodedOutputStream.computeInt64Size(5, endTime);
            }
            if ((bitField0 & 0x20) == 0x20) {

                size += CodedOutputStream.computeBytesSize(6, getBindGroupIdBytes());
            }
            if ((bitField0 & 0x40) == 0x40) {
                size += CodedOutputStream.computeInt32Size(7, dataType);
            }
            if ((bitField0 & 0x80) == 0x80) {
                size += CodedOutputStream.computeInt32Size(8, shieldFirstSlideAd);
            }
            if ((bitField0 & 0x100) == 0x100) {
                size += CodedOutputStream.computeInt32Size(9, controlCounts);
            }
            // A float always costs 5 bytes here: one tag byte plus 4 payload bytes.
            if ((bitField0 & 0x200) == 0x200) {
                size += CodedOutputStream.computeFloatSize(10, relativeWidth);
            }
            if ((bitField0 & 0x400) == 0x400) {
                size += CodedOutputStream.computeFloatSize(11, relativeHeight);
            }
            if ((bitField0 & 0x800) == 0x800) {
                size += CodedOutputStream.computeFloatSize(12, relativeXPoint);
            }
            if ((bitField0 & 0x1000) == 0x1000) {
                size += CodedOutputStream.computeFloatSize(13, relativeYPoint);
            }
            // priority is field 14 but still has a one-byte tag, because 112 is below 128.
            if ((bitField0 & 0x2000) == 0x2000) {
                size += CodedOutputStream.computeInt32Size(14, priority);
            }

            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Caches the result after the first call; a tip from parsePartialFrom that lacks tipId or
         * icon reports false.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasTipId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIcon()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in ascending field-number order, so the output parses back
         * into the same values and presence bits.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing, along with the cached ByteString forms of the
            // string fields.
            getSerializedSize();
            if ((bitField0 & 0x1) == 0x1) {
                output.writeBytes(1, getTipIdBytes());
            }
            if ((bitField0 & 0x2) == 0x2) {
                output.writeBytes(2, getIconBytes());
            }
            if ((bitField0 & 0x4) == 0x4) {
                output.writeBytes(3, getNameBytes());
            }
            if ((bitField0 & 0x8) == 0x8) {
                output.writeInt64(4, startTime);
            }
            if ((bitField0 & 0x10) == 0x10) {
                output.writeInt64(5, endTime);
            }
            if ((bitField0 & 0x20) == 0x20) {
                output.writeBytes(6, getBindGroupIdBytes());
            }
            if ((bitField0 & 0x40) == 0x40) {
                output.writeInt32(7, dataType);
            }
            if ((bitField0 & 0x80) == 0x80) {
                output.writeInt32(8, shieldFirstSlideAd);
            }
            if ((bitField0 & 0x100) == 0x100) {
                output.writeInt32(9, controlCounts);
            }
            if ((bitField0 & 0x200) == 0x200) {
                output.writeFloat(10, relativeWidth);
            }
            if ((bitField0 & 0x400) == 0x400) {
                output.writeFloat(11, relativeHeight);
            }
            if ((bitField0 & 0x800) == 0x800) {
                output.writeFloat(12, relativeXPoint);
            }
            if ((bitField0 & 0x1000) == 0x1000) {
                output.writeFloat(13, relativeYPoint);
            }
            if ((bitField0 & 0x2000) == 0x2000) {
                output.writeInt32(14, priority);
            }
        }
        private int bitField0_;
        private Object tipId_;
        private Object icon_;
        private Object name_;
        private long startTime_;
        private long endTime_;
        private Object bindGroupId_;
        private int dataType_;
        private int shieldFirstSlideAd_;
        private int controlCounts_;
        private float relativeWidth_;
        private float relativeHeight_;
        private float relativeXPoint_;
        private float relativeYPoint_;
        private int priority_;
    }

    /**
     * Read-only view shared by BrightScreenTip and its Builder, so code can read a finished tip or
     * one under construction in the same way. Each hasX reports the presence bit, and the matching
     * getX returns the stored value.
     */
    public interface BrightScreenTipOrBuilder extends MessageLiteOrBuilder {

        boolean hasTipId();

        String getTipId();

        ByteString getTipIdBytes();

        boolean hasIcon();

        String getIcon();

        ByteString getIconBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasStartTime();

        long getStartTime();

        boolean hasEndTime();

        long getEndTime();

        boolean hasBindGroupId();

        String getBindGroupId();

        ByteString getBindGroupIdBytes();

        boolean hasDataType();

        int getDataType();

        boolean hasShieldFirstSlideAd();

        int getShieldFirstSlideAd();

        boolean hasControlCounts();

        int getControlCounts();

        boolean hasRelativeWidth();

        float getRelativeWidth();

        boolean hasRelativeHeight();

        float getRelativeHeight();

        boolean hasRelativeXPoint();

        float getRelativeXPoint();

        boolean hasRelativeYPoint();

        float getRelativeYPoint();

        boolean hasPriority();

        int getPriority();
    }

    /**
     * Read-only view of the tip list shared by BrightScreenTipRt and its Builder. Index arguments
     * must be in 0..count-1.
     */
    public interface BrightScreenTipRtOrBuilder extends MessageLiteOrBuilder {

        List<BrightScreenTip> getBrightScreenTipListList();

        BrightScreenTip getBrightScreenTipList(int index);

        int getBrightScreenTipListCount();
    }
}
