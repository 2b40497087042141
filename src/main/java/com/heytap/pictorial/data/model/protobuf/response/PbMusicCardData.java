/*
 * Defines three linked message types in the protocol buffer lite format, each with a matching
 * Builder and a shared read interface: MusicCardData holds four optional strings and an optional
 * nested SongList; SongList holds an optional count, an optional flag and a repeated list of
 * SongItems; SongItems holds eight optional strings and a repeated list of artist names. Bytes
 * come in through the static parseFrom methods, which hand a CodedInputStream to each type's
 * PARSER and so to a private constructor that reads tags until the input ends, recursing into
 * nested types through their own PARSERs. Builders collect values and presence bits, and
 * buildPartial copies them into a fresh message. writeTo and getSerializedSize emit only fields
 * whose presence bit is set, plus every list element.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import java.io.InputStream;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holder for the three message types; it has no state of its own and only its nested types are
 * meant to be used.
 */
public final class PbMusicCardData {
    /**
     * Private so the holder is never instantiated; every member that matters is static or nested.
     */
    private PbMusicCardData() {
    }

    /**
     * The body is empty, so passing any registry leaves it unchanged; the types here declare no
     * extensions for it to record.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view that both SongList and SongList.Builder implement, so code that only reads
     * can accept either a finished message or a builder still being filled.
     */
    public interface SongListOrBuilder
            extends MessageLiteOrBuilder {

        // optional int32 total = 1;
        boolean hasTotal();

        /**
         * On both implementations this returns 0 while the field is unset, so pair it with
         * hasTotal to tell an absent count from an explicit zero.
         */
        int getTotal();

        // optional bool haveNext = 2;
        boolean hasHaveNext();

        /**
         * Returns false when unset; hasHaveNext is the only way to tell an absent flag from an
         * explicit false.
         */
        boolean getHaveNext();

        // repeated .SongItems songItems = 3;
        java.util.List<SongItems> getSongItemsList();

        /**
         * Index must lie in 0 to getSongItemsCount() minus one; outside that range the backing
         * list's get throws IndexOutOfBoundsException.
         */
        SongItems getSongItems(int index);

        /**
         * Counts list elements; there is no presence bit for the list, so 0 is how an absent list
         * shows.
         */
        int getSongItemsCount();
    }

    /**
     * Finished list of songs with paging data; once built or parsed, no public method changes its
     * values, and it is serialised in field-number order 1, 2, 3.
     */
    public static final class SongList extends
            GeneratedMessageLite
            implements SongListOrBuilder {
        // Use SongList.newBuilder() to construct.
        private SongList(GeneratedMessageLite.Builder builder) {
            // Used only by Builder.buildPartial, which assigns every field and bitField0_ directly
            // right after this call; the constructor itself copies nothing.
            super(builder);

        }

        /**
         * Used once, by the static block at the end of the class, to make the shared default
         * instance; fields stay null here until initFields runs in that block.
         */
        private SongList(boolean noInit) {
        }

        /**
         * Shared empty SongList; it is assigned in the static block, and Builder.mergeFrom and
         * newBuilder(prototype) treat it by identity as "nothing to merge".
         */
        private static final SongList defaultInstance;

        /**
         * Every call returns the same object, so comparing with == against it is how mergeFrom
         * skips empty input.
         */
        public static SongList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance, for code that holds a message but not its class.
         */
        public SongList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parse path: reads tags until the input reports its end, filling fields and presence bits
         * as each known tag arrives; fields may arrive in any order and later values of a scalar
         * overwrite earlier ones.
         */
        private SongList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Must come first so that every field seen as unset still holds its default (0, false,
            // empty list) rather than null.
            initFields();
            // Local to this parse; bit 0x4 records that songItems_ has already been swapped from
            // the shared empty list to a growable ArrayList owned by this message.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input or the current length limit is used up,
                    // which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Skips the value of any tag this type does not know, so newer senders
                            // with extra fields still parse; a false result means an end-group tag
                            // was read, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 shifted left by three with wire type 0 (varint): 1 << 3
                        // | 0 = 8.
                        case 8: {
                            // Presence bit is set before the read; if readInt32 throws, the bit is
                            // already on in the unfinished message attached to the exception.
                            bitField0_ |= 0x00000001;
                            total_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 as a varint: 2 << 3 | 0 = 16.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            haveNext_ = input.readBool();
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2 (length-delimited): 3 << 3 | 2 = 26.
                        case 26: {
                            // First element of this parse: initFields left an immutable shared
                            // empty list, so a fresh ArrayList replaces it before any add.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                songItems_ = new ArrayList<SongItems>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // readMessage reads the element's length prefix and hands only those
                            // bytes to SongItems.PARSER; each occurrence of tag 26 appends one
                            // element, keeping wire order.
                            songItems_.add(input.readMessage(SongItems.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so Builder.mergeFrom can still merge
                // whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as the protocol-buffer exception type, again
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the list is frozen even in the unfinished
                // message handed out with an exception.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    songItems_ = Collections.unmodifiableList(songItems_);
                }
                // No extensions are declared here, so this only completes the lite base class's
                // parse bookkeeping.
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point every static parseFrom overload uses; parsePartialFrom simply runs the
         * parsing constructor above.
         */
        public static Parser<SongList> PARSER =
                new AbstractParser<SongList>() {
                    public SongList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SongList(input, extensionRegistry);
                    }
                };

        /**
         * Lets generic protobuf code find the parser from any instance.
         */
        public Parser<SongList> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits of the finished message: 0x1 for total and 0x2 for haveNext; the repeated
         * list has no bit.
         */
        private int bitField0_;
        // optional int32 total = 1;
        public static final int TOTAL_FIELD_NUMBER = 1;
        /**
         * Holds 0 until tag 8 is parsed or a builder copies a value in.
         */
        private int total_;

        /**
         * True only when tag 8 appeared in the input or setTotal was called on the builder, even
         * if the value is 0.
         */
        public boolean hasTotal() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getTotal() {
            return total_;
        }

        // optional bool haveNext = 2;
        public static final int HAVENEXT_FIELD_NUMBER = 2;
        private boolean haveNext_;

        public boolean hasHaveNext() {
            // Bit 0x2 is set by tag 16 or by Builder.setHaveNext.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean getHaveNext() {
            return haveNext_;
        }

        // repeated .SongItems songItems = 3;
        public static final int SONGITEMS_FIELD_NUMBER = 3;
        /**
         * Each path shown leaves this either as the shared empty list or wrapped as unmodifiable,
         * so the returned list cannot be changed by callers.
         */
        private java.util.List<SongItems> songItems_;

        /**
         * Returns the stored list itself, not a copy; it is already read-only.
         */
        public java.util.List<SongItems> getSongItemsList() {
            return songItems_;
        }

        /**
         * Same list as getSongItemsList, typed to the read interface; the wildcard lets it be
         * returned without copying.
         */
        public java.util.List<? extends SongItemsOrBuilder>
                getSongItemsOrBuilderList() {
            return songItems_;
        }

        /**
         * Returns 0 for a message that never saw tag 26 and had no items added.
         */
        public int getSongItemsCount() {
            return songItems_.size();
        }

        public SongItems getSongItems(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getSongItemsCount() minus
            // one.
            return songItems_.get(index);
        }

        public SongItemsOrBuilder getSongItemsOrBuilder(
                int index) {
            return songItems_.get(index);
        }

        /**
         * Defaults for every field; called by the parsing constructor and by the static block,
         * never by the builder path.
         */
        private void initFields() {
            total_ = 0;
            haveNext_ = false;
            songItems_ = java.util.Collections.emptyList();
        }

        /**
         * Cached answer of isInitialized: -1 means not yet computed, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field of this type is required, so the first call stores 1 and every call reports
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set scalar fields, then every list element, in field-number order.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches sizes first; writeMessage below needs each element's serialized
            // size for its length prefix, and this fills those caches in one pass.
            getSerializedSize();
            // Only fields with their presence bit are written, so an unset total is omitted while
            // an explicitly set 0 is still sent.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, total_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, haveNext_);
            }
            // Every element gets its own tag 26 and length prefix; an empty list writes nothing.
            for (int i = 0; i < songItems_.size(); i++) {
                output.writeMessage(3, songItems_.get(i));
            }
        }

        /**
         * Cached total size: -1 until first computed; the message does not change afterwards, so
         * the cache stays valid.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag, length and value bytes of each emitted field. Example: total 5 set costs 1 tag
         * byte plus 1 varint byte, 2 in all; haveNext true also costs 2; with no items the result
         * is 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A negative int32 is sign-extended and takes ten varint bytes, so total = -1 adds
                // 11 rather than 2.
                size += CodedOutputStream
                        .computeInt32Size(1, total_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBoolSize(2, haveNext_);
            }
            for (int i = 0; i < songItems_.size(); i++) {
                // computeMessageSize counts the tag, the length varint and the element's own
                // serialized size.
                size += CodedOutputStream
                        .computeMessageSize(3, songItems_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed stream version for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Hands Java serialization the replacement object produced by the lite base class instead
         * of writing the fields directly.
         */
        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER; malformed input raises
         * InvalidProtocolBufferException, and since isInitialized is always true no missing-field
         * error can follow.
         */
        public static SongList parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed down to nested parses, though no extensions are declared for
         * these types.
         */
        public static SongList parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses the whole array as one SongList; trailing bytes are read as further fields, not
         * ignored.
         */
        public static SongList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SongList parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
         * share a stream.
         */
        public static SongList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SongList parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length first and parses only that many bytes, so consecutive
         * length-prefixed messages can be read from one stream; at a clean end of stream it
         * returns null.
         */
        public static SongList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SongList parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an already-open coded stream until readTag returns 0 or the stream's current
         * limit is reached.
         */
        public static SongList parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SongList parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with all fields unset and the list empty.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's set fields and list; passing the default instance returns an
         * empty builder because mergeFrom returns at once.
         */
        public static Builder newBuilder(SongList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder seeded from this message; changes to it never reach this message because lists
         * are copied before the builder writes to them.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable staging area for a SongList; it implements the read interface so values can be
         * checked before build.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SongList, Builder>
                implements SongListOrBuilder {
            /**
             * Builder bits: 0x1 total set, 0x2 haveNext set, and 0x4 meaning songItems_ is an
             * ArrayList this builder owns and may change in place; 0x4 is not a presence bit.
             */
            private int bitField0_;

            private Builder() {
                // The hook below is empty, so construction only runs the field initialisers.
                maybeForceBuilderInitialization();
            }

            /**
             * Single place that creates builders; newInstance and clone both go through it.
             */
            private static Builder create() {
                return new Builder();
            }

            public static Builder newInstance() {
                return Builder.create();
            }

            /**
             * Resets every value to its default and clears every bit; clearing 0x4 makes the next
             * list write allocate a new list instead of touching a shared one.
             */
            public Builder clear() {
                // Lets the lite base builder reset its own state before the fields here.
                super.clear();
                total_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                haveNext_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                songItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Snapshot through buildPartial then merge into a new builder; buildPartial freezes
             * this builder's list, so both builders share it read-only and each copies it on its
             * next list change.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Empty hook; no sub-builders need eager creation for this type.
             */
            private void maybeForceBuilderInitialization() {
            }

            // optional int32 total = 1;
            private int total_;

            public boolean hasTotal() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Returns 0 when never set or after clearTotal.
             */
            public int getTotal() {
                return total_;
            }

            /**
             * Sets the bit as well as the value, so even 0 is written on the wire later.
             */
            public Builder setTotal(int value) {
                bitField0_ |= 0x00000001;
                total_ = value;
                return this;
            }

            /**
             * Clears presence and restores 0, so the built message omits field 1.
             */
            public Builder clearTotal() {
                bitField0_ = (bitField0_ & ~0x00000001);
                total_ = 0;
                return this;
            }

            // optional bool haveNext = 2;
            private boolean haveNext_;

            public boolean hasHaveNext() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns false when never set or after clearHaveNext.
             */
            public boolean getHaveNext() {
                return haveNext_;
            }

            /**
             * Marks the flag present even when false is stored, so false is still serialized.
             */
            public Builder setHaveNext(boolean value) {
                bitField0_ |= 0x00000002;
                haveNext_ = value;
                return this;
            }

            /**
             * Removes presence and resets to false.
             */
            public Builder clearHaveNext() {
                bitField0_ = (bitField0_ & ~0x00000002);
                haveNext_ = false;
                return this;
            }

            // repeated .SongItems songItems = 3;
            private java.util.List<SongItems> songItems_ =
                    java.util.Collections.emptyList();

            /**
             * Copy-on-write: when bit 0x4 is clear the current list may be shared with a built
             * message or the shared empty list, so its elements are copied into a new ArrayList
             * first. Example: after mergeFrom shares another message's list [A, B], an add here
             * copies it to [A, B] owned by the builder, then appends, leaving the other message
             * unchanged.
             */
            private void ensureSongItemsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    songItems_ = new java.util.ArrayList<SongItems>(songItems_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Read-only view of whichever list object is current at the call; after a later
             * copy-on-write the view keeps showing the older list.
             */
            public java.util.List<SongItems> getSongItemsList() {
                return java.util.Collections.unmodifiableList(songItems_);
            }

            public int getSongItemsCount() {
                return songItems_.size();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside the current list.
             */
            public SongItems getSongItems(int index) {
                return songItems_.get(index);
            }

            /**
             * Rejects null so the list never holds a null element that writeTo would fail on; the
             * index must already exist.
             */
            public Builder setSongItems(
                    int index, SongItems value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSongItemsIsMutable();
                songItems_.set(index, value);

                return this;
            }

            /**
             * Builds the given builder at this moment; later changes to that builder do not reach
             * this list.
             */
            public Builder setSongItems(
                    int index, SongItems.Builder builderForValue) {
                ensureSongItemsIsMutable();
                songItems_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends at the end; null is rejected before the list is copied, so a failed call
             * leaves the builder unchanged.
             */
            public Builder addSongItems(SongItems value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSongItemsIsMutable();
                songItems_.add(value);

                return this;
            }

            /**
             * Inserts before the element now at index; index may equal the count to append, and
             * larger values throw IndexOutOfBoundsException.
             */
            public Builder addSongItems(
                    int index, SongItems value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSongItemsIsMutable();
                songItems_.add(index, value);

                return this;
            }

            /**
             * Stores the result of build, so a snapshot of the builder is kept.
             */
            public Builder addSongItems(
                    SongItems.Builder builderForValue) {
                ensureSongItemsIsMutable();
                songItems_.add(builderForValue.build());

                return this;
            }

            /**
             * Same insertion rule as addSongItems(int, SongItems), with the element built from the
             * given builder first.
             */
            public Builder addSongItems(
                    int index, SongItems.Builder builderForValue) {
                ensureSongItemsIsMutable();
                songItems_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Makes the list writable first, then appends each element of values in iteration
             * order through the lite base helper.
             */
            public Builder addAllSongItems(
                    Iterable<? extends SongItems> values) {
                ensureSongItemsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, songItems_);

                return this;
            }

            /**
             * Drops the list by pointing back to the shared empty one and clearing 0x4; the old
             * list is left as it was, so any message sharing it is untouched.
             */
            public Builder clearSongItems() {
                songItems_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }

            /**
             * Removes one element and shifts later ones down; an out-of-range index throws
             * IndexOutOfBoundsException.
             */
            public Builder removeSongItems(int index) {
                ensureSongItemsIsMutable();
                songItems_.remove(index);

                return this;
            }

            public SongList getDefaultInstanceForType() {
                return SongList.getDefaultInstance();
            }

            /**
             * isInitialized always returns true for this type, so build never throws the
             * uninitialized-message exception and behaves like buildPartial.
             */
            public SongList build() {
                SongList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Creates a message from the current values without checks; scalar values are copied
             * whether or not their bit is set, but only set bits reach the message's presence
             * field.
             */
            public SongList buildPartial() {
                SongList result = new SongList(this);
                // Builder and message bits share positions 0x1 and 0x2 here, so presence maps one
                // to one.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.total_ = total_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.haveNext_ = haveNext_;
                // Freezes the owned list before handing it to the message and clears 0x4, so the
                // next builder change copies the list and the returned message never sees it.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    songItems_ = java.util.Collections.unmodifiableList(songItems_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                // The message and builder now share this read-only list object.
                result.songItems_ = songItems_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Fields set in other overwrite this builder's values; lists concatenate. Example:
             * builder items [A] merged with other [B, C] gives [A, B, C], and a total of 3 in
             * other replaces any total here.
             */
            public Builder mergeFrom(SongList other) {
                // Identity check against the shared default instance, which holds nothing to
                // merge.
                if (other == SongList.getDefaultInstance()) return this;
                if (other.hasTotal()) {
                    setTotal(other.getTotal());
                }
                if (other.hasHaveNext()) {
                    setHaveNext(other.getHaveNext());
                }
                // An empty list in other leaves this builder's list alone; there is no presence
                // bit to merge.
                if (!other.songItems_.isEmpty()) {
                    // When this builder has no items, other's read-only list is shared instead of
                    // copied, and 0x4 is cleared so any later change copies it first.
                    if (songItems_.isEmpty()) {
                        songItems_ = other.songItems_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        // Otherwise the owned list receives other's elements after the existing
                        // ones.
                        ensureSongItemsIsMutable();
                        songItems_.addAll(other.songItems_);
                    }

                }
                return this;
            }

            /**
             * Parses a full SongList from the stream and merges it into this builder, so set
             * fields in the stream override and items are appended.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SongList parsedMessage = null;
                try {
                    // parsePartialFrom reads until readTag returns 0, so it consumes the rest of
                    // the stream or of its current limit.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries whatever was parsed before the failure; it is merged
                    // in the finally block and the exception still propagates.
                    parsedMessage = (SongList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Null only when the parse threw something other than
                    // InvalidProtocolBufferException before a message existed.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * No field is required, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Runs after the field declarations above, so defaultInstance is set before any
            // getDefaultInstance call completes; initFields gives it the default values the
            // private constructor left null.
            defaultInstance = new SongList(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by SongItems and SongItems.Builder; every string field has a String
     * getter and a raw UTF-8 ByteString getter.
     */
    public interface SongItemsOrBuilder
            extends MessageLiteOrBuilder {

        // optional string songId = 1;
        boolean hasSongId();

        /**
         * Returns the empty string while the field is unset; use hasSongId to tell that from an
         * explicit empty value.
         */
        String getSongId();

        /**
         * Returns the UTF-8 bytes that are or would be written for field 1.
         */
        ByteString
        getSongIdBytes();

        // optional string songName = 2;
        boolean hasSongName();

        /**
         * Returns "" while unset, like every optional string getter of this interface.
         */
        String getSongName();

        ByteString
        getSongNameBytes();

        // optional string songVersion = 3;
        boolean hasSongVersion();

        /**
         * Decoded from UTF-8 on demand when the value came from parsed bytes.
         */
        String getSongVersion();

        ByteString
        getSongVersionBytes();

        // optional string duration = 4;
        boolean hasDuration();

        /**
         * Value is text as received; this interface does not parse it as a number.
         */
        String getDuration();

        ByteString
        getDurationBytes();

        // optional string songAuditionBegin = 5;
        boolean hasSongAuditionBegin();

        /**
         * Text as received for field 5; no conversion is done.
         */
        String getSongAuditionBegin();

        ByteString
        getSongAuditionBeginBytes();

        // optional string songAuditionEnd = 6;
        boolean hasSongAuditionEnd();

        /**
         * Text as received for field 6; no conversion is done.
         */
        String getSongAuditionEnd();

        ByteString
        getSongAuditionEndBytes();

        // repeated string artistName = 7;
        java.util.List<String>
        getArtistNameList();

        /**
         * The list has no presence bit; 0 is how an absent list shows.
         */
        int getArtistNameCount();

        /**
         * Index must lie inside the list; the backing list throws IndexOutOfBoundsException
         * otherwise.
         */
        String getArtistName(int index);

        /**
         * Raw UTF-8 form of one artist name, as written for one occurrence of field 7.
         */
        ByteString
        getArtistNameBytes(int index);

        // optional string albumName = 8;
        boolean hasAlbumName();

        /**
         * Returns "" while unset; hasAlbumName tells apart an explicit empty name.
         */
        String getAlbumName();

        ByteString
        getAlbumNameBytes();

        // optional string albumCoverImage = 9;
        boolean hasAlbumCoverImage();

        /**
         * Returns "" while unset; the text is not checked in any way here.
         */
        String getAlbumCoverImage();

        ByteString
        getAlbumCoverImageBytes();
    }

    /**
     * Finished song record: eight optional strings and one repeated string list; string fields
     * hold either a String or a ByteString and switch between them as getters are called.
     */
    public static final class SongItems extends
            GeneratedMessageLite
            implements SongItemsOrBuilder {
        // Use SongItems.newBuilder() to construct.
        private SongItems(GeneratedMessageLite.Builder builder) {
            // Used only by Builder.buildPartial, which assigns every field directly after this
            // call.
            super(builder);

        }

        /**
         * Used by the static block to create the shared default instance before initFields fills
         * it.
         */
        private SongItems(boolean noInit) {
        }

        /**
         * Shared empty SongItems, compared by identity in Builder.mergeFrom.
         */
        private static final SongItems defaultInstance;

        public static SongItems getDefaultInstance() {
            return defaultInstance;
        }

        public SongItems getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parse path: each string field is stored as raw bytes and decoded only when a String
         * getter asks for it; repeated artist names append, while later copies of other fields
         * overwrite earlier ones.
         */
        private SongItems(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets every string to "" and the artist list to the shared empty list, so unset
            // fields are never null.
            initFields();
            // Bit 0x40 in this local records that artistName_ has been replaced by a list owned by
            // this parse; it is unrelated to the 0x40 presence bit in bitField0_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A result of 0 means end of input or of the enclosing length limit and stops
                    // the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are skipped so extra fields from a sender do not break
                            // parsing; false marks an end-group tag and stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2: 1 << 3 | 2 = 10; the bytes are kept
                        // as read, with no UTF-8 check here.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            songId_ = input.readBytes();
                            break;
                        }
                        // Tag 18 = 2 << 3 | 2, field 2, stored as raw bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            songName_ = input.readBytes();
                            break;
                        }
                        // Tag 26 = 3 << 3 | 2, field 3, stored as raw bytes.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            songVersion_ = input.readBytes();
                            break;
                        }
                        // Tag 34 = 4 << 3 | 2, field 4, stored as raw bytes.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            duration_ = input.readBytes();
                            break;
                        }
                        // Tag 42 = 5 << 3 | 2, field 5, stored as raw bytes.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            songAuditionBegin_ = input.readBytes();
                            break;
                        }
                        // Tag 50 = 6 << 3 | 2, field 6, stored as raw bytes.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            songAuditionEnd_ = input.readBytes();
                            break;
                        }
                        // Tag 58 = 7 << 3 | 2; every occurrence carries one artist name, so three
                        // occurrences give a list of three in wire order.
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                // The first name replaces the shared empty list with a list owned
                                // by this message; it keeps ByteStrings and decodes them when get
                                // is called.
                                artistName_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            artistName_.add(input.readBytes());
                            break;
                        }
                        // Tag 66 = 8 << 3 | 2; albumName takes message bit 0x40 because the
                        // repeated artist list has no presence bit and so uses no position.
                        case 66: {
                            bitField0_ |= 0x00000040;
                            albumName_ = input.readBytes();
                            break;
                        }
                        // Tag 74 = 9 << 3 | 2; albumCoverImage takes message bit 0x80 for the same
                        // reason.
                        case 74: {
                            bitField0_ |= 0x00000080;
                            albumCoverImage_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can keep the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped in the protocol-buffer exception and carry the
                // partial message too.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    // Runs on success and failure, so the artist list is read-only in every
                    // message this constructor produces.
                    artistName_ = new UnmodifiableLazyStringList(artistName_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parser used by every static parseFrom overload and by SongList's parse for each list
         * element.
         */
        public static Parser<SongItems> PARSER =
                new AbstractParser<SongItems>() {
                    public SongItems parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SongItems(input, extensionRegistry);
                    }
                };

        public Parser<SongItems> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x1 to 0x20 for fields 1 to 6, 0x40 for albumName and 0x80 for
         * albumCoverImage; these differ from the Builder's bit layout.
         */
        private int bitField0_;
        // optional string songId = 1;
        public static final int SONGID_FIELD_NUMBER = 1;
        /**
         * Holds a String (default or decoded) or a ByteString (as parsed or as encoded by
         * getSongIdBytes).
         */
        private Object songId_;

        /**
         * True only if tag 10 was parsed or the builder had setSongId or setSongIdBytes called.
         */
        public boolean hasSongId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes parsed bytes on first use; the decoded String is cached only when the bytes are
         * valid UTF-8, so invalid input is decoded again on each call while getSongIdBytes keeps
         * returning the exact bytes received.
         */
        public String getSongId() {
            Object ref = songId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    songId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String value to UTF-8 once and caches the ByteString; writeTo and
         * getSerializedSize call this, so after writing the field holds bytes until a String
         * getter swaps it back.
         */
        public ByteString
        getSongIdBytes() {
            Object ref = songId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                songId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string songName = 2;
        public static final int SONGNAME_FIELD_NUMBER = 2;
        /**
         * String or ByteString holder for field 2, following the same switching rules as songId_.
         */
        private Object songName_;

        /**
         * Presence bit 0x2, set by tag 18 or by the builder.
         */
        public boolean hasSongName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes on demand; invalid UTF-8 is decoded on every call and never cached as a String.
         */
        public String getSongName() {
            Object ref = songName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    songName_ = s;
                }
                return s;
            }
        }

        /**
         * Caches the UTF-8 encoding so repeated serialization does not re-encode.
         */
        public ByteString
        getSongNameBytes() {
            Object ref = songName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                songName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string songVersion = 3;
        public static final int SONGVERSION_FIELD_NUMBER = 3;
        /**
         * String or ByteString holder for field 3.
         */
        private Object songVersion_;

        /**
         * Presence bit 0x4, set by tag 26 or by the builder.
         */
        public boolean hasSongVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Caches the decoded text only when the bytes form valid UTF-8.
         */
        public String getSongVersion() {
            Object ref = songVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    songVersion_ = s;
                }
                return s;
            }
        }

        /**
         * Returns the cached or newly encoded bytes written for field 3.
         */
        public ByteString
        getSongVersionBytes() {
            Object ref = songVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                songVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string duration = 4;
        public static final int DURATION_FIELD_NUMBER = 4;
        /**
         * String or ByteString holder for field 4.
         */
        private Object duration_;

        /**
         * Presence bit 0x8, set by tag 34 or by the builder.
         */
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns the text as stored; no parsing into a number or time is done anywhere here.
         */
        public String getDuration() {
            Object ref = duration_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    duration_ = s;
                }
                return s;
            }
        }

        /**
         * UTF-8 bytes used for field 4 on the wire, cached after the first encoding.
         */
        public ByteString
        getDurationBytes() {
            Object ref = duration_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                duration_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string songAuditionBegin = 5;
        public static final int SONGAUDITIONBEGIN_FIELD_NUMBER = 5;
        /**
         * String or ByteString holder for field 5.
         */
        private Object songAuditionBegin_;

        /**
         * Presence bit 0x10, set by tag 42 or by the builder.
         */
        public boolean hasSongAuditionBegin() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Decodes and, for valid UTF-8, caches the String in place of the bytes.
         */
        public String getSongAuditionBegin() {
            Object ref = songAuditionBegin_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    songAuditionBegin_ = s;
                }
                return s;
            }
        }

        /**
         * Converts a String value to bytes once and keeps them for later writes.
         */
        public ByteString
        getSongAuditionBeginBytes() {
            Object ref = songAuditionBegin_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                songAuditionBegin_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string songAuditionEnd = 6;
        public static final int SONGAUDITIONEND_FIELD_NUMBER = 6;
        /**
         * String or ByteString holder for field 6.
         */
        private Object songAuditionEnd_;

        /**
         * Presence bit 0x20, set by tag 50 or by the builder.
         */
        public boolean hasSongAuditionEnd() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Invalid UTF-8 leaves the bytes cached, so the decoded text is rebuilt on each call.
         */
        public String getSongAuditionEnd() {
            Object ref = songAuditionEnd_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    songAuditionEnd_ = s;
                }
                return s;
            }
        }

        /**
         * Encoded bytes used by writeTo and getSerializedSize for field 6.
         */
        public ByteString
        getSongAuditionEndBytes() {
            Object ref = songAuditionEnd_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                songAuditionEnd_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated string artistName = 7;
        public static final int ARTISTNAME_FIELD_NUMBER = 7;
        /**
         * Shared empty list by default, or a read-only list filled by parsing or shared from a
         * builder.
         */
        private LazyStringList artistName_;

        /**
         * Returns the stored list directly rather than a copy or a wrapper.
         */
        public java.util.List<String>
        getArtistNameList() {
            return artistName_;
        }

        /**
         * Returns 0 for a message that saw no tag 58 and had no names added.
         */
        public int getArtistNameCount() {
            return artistName_.size();
        }

        /**
         * The list decodes the stored bytes of that element to a String on access.
         */
        public String getArtistName(int index) {
            return artistName_.get(index);
        }

        /**
         * Gives the element as UTF-8 bytes; writeTo and getSerializedSize use this for each name.
         */
        public ByteString
        getArtistNameBytes(int index) {
            return artistName_.getByteString(index);
        }

        // optional string albumName = 8;
        public static final int ALBUMNAME_FIELD_NUMBER = 8;
        /**
         * String or ByteString holder for field 8.
         */
        private Object albumName_;

        public boolean hasAlbumName() {
            // Checks message bit 0x40; the builder tracks the same field with bit 0x80.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Decodes on demand and caches only valid UTF-8 results.
         */
        public String getAlbumName() {
            Object ref = albumName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    albumName_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 encoding used for field 8.
         */
        public ByteString
        getAlbumNameBytes() {
            Object ref = albumName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                albumName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string albumCoverImage = 9;
        public static final int ALBUMCOVERIMAGE_FIELD_NUMBER = 9;
        /**
         * String or ByteString holder for field 9.
         */
        private Object albumCoverImage_;

        public boolean hasAlbumCoverImage() {
            // Checks message bit 0x80; the builder uses 0x100 for this field.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Decodes on demand and caches only valid UTF-8 results.
         */
        public String getAlbumCoverImage() {
            Object ref = albumCoverImage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    albumCoverImage_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 encoding used for field 9.
         */
        public ByteString
        getAlbumCoverImageBytes() {
            Object ref = albumCoverImage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                albumCoverImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults for all nine fields; used by the parsing constructor and the static block,
         * while buildPartial sets the fields itself.
         */
        private void initFields() {
            songId_ = "";
            songName_ = "";
            songVersion_ = "";
            duration_ = "";
            songAuditionBegin_ = "";
            songAuditionEnd_ = "";
            // Starts on the shared empty list so size and writes work without a null check.
            artistName_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            albumName_ = "";
            albumCoverImage_ = "";
        }

        /**
         * Cached result of isInitialized, -1 until first computed.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No required fields exist, so the first call stores 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order 1 to 9, interleaving the repeated artist names at position
         * 7.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing; the string getters used there may also swap
            // String values into cached bytes.
            getSerializedSize();
            // Each optional string is written only when its message bit is set, so an explicitly
            // set "" still produces a tag and a zero length.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getSongIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getSongNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getSongVersionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getDurationBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getSongAuditionBeginBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getSongAuditionEndBytes());
            }
            // Each artist name is written as its own tag 58 entry; an empty list writes nothing.
            for (int i = 0; i < artistName_.size(); i++) {
                output.writeBytes(7, artistName_.getByteString(i));
            }
            // albumName goes out under field number 8 but is guarded by message bit 0x40.
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(8, getAlbumNameBytes());
            }
            // albumCoverImage goes out under field number 9, guarded by message bit 0x80.
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(9, getAlbumCoverImageBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Adds tag, length and data bytes for each set string, then the artist block. Example:
         * songId "abc" set gives 1 tag + 1 length + 3 bytes = 5.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getSongIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getSongNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getSongVersionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getDurationBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getSongAuditionBeginBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getSongAuditionEndBytes());
            }
            {
                // Data part of the artist list: each name costs its length varint plus its bytes,
                // with no tag yet.
                int dataSize = 0;
                for (int i = 0; i < artistName_.size(); i++) {
                    // Example: names "ab" and "xyz" give 1 + 2 = 3 and 1 + 3 = 4, so dataSize is
                    // 7.
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(artistName_.getByteString(i));
                }
                size += dataSize;
                // One tag byte per name, because tag 58 is below 128 and fits in a single varint
                // byte; the two-name example grows from 7 to 9.
                size += getArtistNameList().size();
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getAlbumNameBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getAlbumCoverImageBytes());
            }
            // Safe to cache since no public method changes the values of a built message.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed stream version for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Java serialization writes the replacement object supplied by the lite base class.
         */
        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses one SongItems from the whole ByteString; errors surface as
         * InvalidProtocolBufferException.
         */
        public static SongItems parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed through though no extensions exist for this type.
         */
        public static SongItems parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Treats the entire array as one message; all bytes are consumed.
         */
        public static SongItems parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SongItems parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as one message.
         */
        public static SongItems parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SongItems parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length then exactly that many bytes, allowing several records per stream;
         * returns null at a clean end of stream.
         */
        public static SongItems parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SongItems parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an open coded stream up to its end or current limit.
         */
        public static SongItems parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SongItems parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with every field unset and the artist list empty.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled by merging the prototype's set fields and names.
         */
        public static Builder newBuilder(SongItems prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder seeded from this message; building it later does not alter this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable staging area for a SongItems; it uses its own bit layout, which buildPartial
         * translates to the message layout.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SongItems, Builder>
                implements SongItemsOrBuilder {
            /**
             * Builder bits: 0x1 to 0x20 for fields 1 to 6, 0x40 meaning the artist list is owned
             * and writable, 0x80 for albumName and 0x100 for albumCoverImage.
             */
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder newInstance() {
                return Builder.create();
            }

            /**
             * Resets each field to "" or the empty list and clears all nine bits, including 0x40
             * so the next artist change allocates a new list.
             */
            public Builder clear() {
                super.clear();
                songId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                songName_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                songVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                duration_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                songAuditionBegin_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                songAuditionEnd_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                artistName_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                albumName_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                albumCoverImage_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            /**
             * Snapshot through buildPartial, which freezes the artist list so both builders copy
             * it before their next change.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Empty hook; nothing needs eager creation.
             */
            private void maybeForceBuilderInitialization() {
            }

            // optional string songId = 1;
            private Object songId_ = "";

            public boolean hasSongId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Unlike the message getter, this always caches the decoded String, even for invalid
             * UTF-8; Java's decoding replaces bad sequences, so a later getSongIdBytes returns the
             * re-encoding of that text rather than the original bytes.
             */
            public String getSongId() {
                Object ref = songId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    songId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String value once and keeps the bytes in its place.
             */
            public ByteString
            getSongIdBytes() {
                Object ref = songId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    songId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected before the bit is set, so a failed call leaves presence unchanged.
             */
            public Builder setSongId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                songId_ = value;

                return this;
            }

            /**
             * Clears presence and copies the default instance's value, which is "".
             */
            public Builder clearSongId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                songId_ = getDefaultInstance().getSongId();

                return this;
            }

            /**
             * Stores the bytes as given without UTF-8 checking; decoding happens only when a
             * String getter runs.
             */
            public Builder setSongIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                songId_ = value;

                return this;
            }

            // optional string songName = 2;
            private Object songName_ = "";

            /**
             * Builder bit 0x2 marks songName present.
             */
            public boolean hasSongName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Decodes stored bytes once and replaces them with the String.
             */
            public String getSongName() {
                Object ref = songName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    songName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Replaces a String value with its cached UTF-8 bytes.
             */
            public ByteString
            getSongNameBytes() {
                Object ref = songName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    songName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String and marks field 2 present; null throws NullPointerException.
             */
            public Builder setSongName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                songName_ = value;

                return this;
            }

            /**
             * Removes presence and resets to the default instance's "".
             */
            public Builder clearSongName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                songName_ = getDefaultInstance().getSongName();

                return this;
            }

            /**
             * Keeps raw bytes for field 2 without checking their encoding.
             */
            public Builder setSongNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                songName_ = value;

                return this;
            }

            // optional string songVersion = 3;
            private Object songVersion_ = "";

            /**
             * Builder bit 0x4 marks songVersion present.
             */
            public boolean hasSongVersion() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Decodes and caches on first String access.
             */
            public String getSongVersion() {
                Object ref = songVersion_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    songVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches on first byte access.
             */
            public ByteString
            getSongVersionBytes() {
                Object ref = songVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    songVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; any other text, including "", marks field 3 present.
             */
            public Builder setSongVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                songVersion_ = value;

                return this;
            }

            /**
             * Resets field 3 to "" and drops its presence bit.
             */
            public Builder clearSongVersion() {
                bitField0_ = (bitField0_ & ~0x00000004);
                songVersion_ = getDefaultInstance().getSongVersion();

                return this;
            }

            /**
             * Raw bytes for field 3, stored unchecked.
             */
            public Builder setSongVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                songVersion_ = value;

                return this;
            }

            // optional string duration = 4;
            private Object duration_ = "";

            /**
             * Builder bit 0x8 marks duration present.
             */
            public boolean hasDuration() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Decodes and caches on first String access.
             */
            public String getDuration() {
                Object ref = duration_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    duration_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches on first byte access.
             */
            public ByteString
            getDurationBytes() {
                Object ref = duration_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    duration_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the text as is; no numeric format is checked.
             */
            public Builder setDuration(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                duration_ = value;

                return this;
            }

            /**
             * Resets field 4 to "" and drops its presence bit.
             */
            public Builder clearDuration() {
                bitField0_ = (bitField0_ & ~0x00000008);
                duration_ = getDefaultInstance().getDuration();

                return this;
            }

            /**
             * Raw bytes for field 4, stored unchecked.
             */
            public Builder setDurationBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                duration_ = value;

                return this;
            }

            // optional string songAuditionBegin = 5;
            private Object songAuditionBegin_ = "";

            /**
             * Builder bit 0x10 marks songAuditionBegin present.
             */
            public boolean hasSongAuditionBegin() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Decodes and caches on first String access.
             */
            public String getSongAuditionBegin() {
                Object ref = songAuditionBegin_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    songAuditionBegin_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches on first byte access.
             */
            public ByteString
            getSongAuditionBeginBytes() {
                Object ref = songAuditionBegin_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    songAuditionBegin_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the text and marks field 5 present; null throws.
             */
            public Builder setSongAuditionBegin(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                songAuditionBegin_ = value;

                return this;
            }

            /**
             * Resets field 5 to "" and drops its presence bit.
             */
            public Builder clearSongAuditionBegin() {
                bitField0_ = (bitField0_ & ~0x00000010);
                songAuditionBegin_ = getDefaultInstance().getSongAuditionBegin();

                return this;
            }

            /**
             * Raw bytes for field 5, stored unchecked.
             */
            public Builder setSongAuditionBeginBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                songAuditionBegin_ = value;

                return this;
            }

            // optional string songAuditionEnd = 6;
            private Object songAuditionEnd_ = "";

            /**
             * Builder bit 0x20 marks songAuditionEnd present.
             */
            public boolean hasSongAuditionEnd() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Decodes and caches on first String access.
             */
            public String getSongAuditionEnd() {
                Object ref = songAuditionEnd_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    songAuditionEnd_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches on first byte access.
             */
            public ByteString
            getSongAuditionEndBytes() {
                Object ref = songAuditionEnd_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    songAuditionEnd_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the text and marks field 6 present; null throws.
             */
            public Builder setSongAuditionEnd(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                songAuditionEnd_ = value;

                return this;
            }

            /**
             * Resets field 6 to "" and drops its presence bit.
             */
            public Builder clearSongAuditionEnd() {
                bitField0_ = (bitField0_ & ~0x00000020);
                songAuditionEnd_ = getDefaultInstance().getSongAuditionEnd();

                return this;
            }

            /**
             * Raw bytes for field 6, stored unchecked.
             */
            public Builder setSongAuditionEndBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                songAuditionEnd_ = value;

                return this;
            }

            // repeated string artistName = 7;
            private LazyStringList artistName_ = com.google.protobuf.LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write for the artist list: when 0x40 is clear the list may be shared with a
             * built message or be the shared empty list, so its entries are copied into a new list
             * before any change.
             */
            private void ensureArtistNameIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    artistName_ = new com.google.protobuf.LazyStringArrayList(artistName_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * Read-only view of the list object current at the call; after a copy-on-write it
             * keeps showing the older list.
             */
            public java.util.List<String>
            getArtistNameList() {
                return java.util.Collections.unmodifiableList(artistName_);
            }

            /**
             * Count of names currently staged.
             */
            public int getArtistNameCount() {
                return artistName_.size();
            }

            /**
             * Decodes that element when it is still held as bytes.
             */
            public String getArtistName(int index) {
                return artistName_.get(index);
            }

            /**
             * UTF-8 form of one staged name.
             */
            public ByteString
            getArtistNameBytes(int index) {
                return artistName_.getByteString(index);
            }

            /**
             * Replaces an existing name; the index must already exist and null is rejected.
             */
            public Builder setArtistName(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArtistNameIsMutable();
                artistName_.set(index, value);

                return this;
            }

            /**
             * Appends one name; null is rejected before the list is copied.
             */
            public Builder addArtistName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArtistNameIsMutable();
                artistName_.add(value);

                return this;
            }

            /**
             * Appends every name from values in iteration order through the lite base helper,
             * after making the list writable.
             */
            public Builder addAllArtistName(
                    Iterable<String> values) {
                ensureArtistNameIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, artistName_);

                return this;
            }

            /**
             * Points back to the shared empty list and clears 0x40; the previous list is left
             * untouched for any message sharing it.
             */
            public Builder clearArtistName() {
                artistName_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);

                return this;
            }

            /**
             * Appends raw bytes, decoded only when a String getter reads that element.
             */
            public Builder addArtistNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArtistNameIsMutable();
                artistName_.add(value);

                return this;
            }

            // optional string albumName = 8;
            private Object albumName_ = "";

            /**
             * Builder bit 0x80; buildPartial moves it to message bit 0x40.
             */
            public boolean hasAlbumName() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * Decodes and caches on first String access.
             */
            public String getAlbumName() {
                Object ref = albumName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    albumName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches on first byte access.
             */
            public ByteString
            getAlbumNameBytes() {
                Object ref = albumName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    albumName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets builder bit 0x80 and the value; null throws.
             */
            public Builder setAlbumName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                albumName_ = value;

                return this;
            }

            /**
             * Clears builder bit 0x80 and resets to "".
             */
            public Builder clearAlbumName() {
                bitField0_ = (bitField0_ & ~0x00000080);
                albumName_ = getDefaultInstance().getAlbumName();

                return this;
            }

            /**
             * Raw bytes for field 8, stored unchecked, with builder bit 0x80.
             */
            public Builder setAlbumNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                albumName_ = value;

                return this;
            }

            // optional string albumCoverImage = 9;
            private Object albumCoverImage_ = "";

            /**
             * Builder bit 0x100; buildPartial moves it to message bit 0x80.
             */
            public boolean hasAlbumCoverImage() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * Decodes and caches on first String access.
             */
            public String getAlbumCoverImage() {
                Object ref = albumCoverImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    albumCoverImage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches on first byte access.
             */
            public ByteString
            getAlbumCoverImageBytes() {
                Object ref = albumCoverImage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    albumCoverImage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets builder bit 0x100 and the value; null throws.
             */
            public Builder setAlbumCoverImage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                albumCoverImage_ = value;

                return this;
            }

            /**
             * Clears builder bit 0x100 and resets to "".
             */
            public Builder clearAlbumCoverImage() {
                bitField0_ = (bitField0_ & ~0x00000100);
                albumCoverImage_ = getDefaultInstance().getAlbumCoverImage();

                return this;
            }

            /**
             * Raw bytes for field 9, stored unchecked, with builder bit 0x100.
             */
            public Builder setAlbumCoverImageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                albumCoverImage_ = value;

                return this;
            }

            public SongItems getDefaultInstanceForType() {
                return SongItems.getDefaultInstance();
            }

            /**
             * Never throws for missing fields since isInitialized is always true; same result as
             * buildPartial.
             */
            public SongItems build() {
                SongItems result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies every value into a new message and rebuilds presence bits, translating the
             * builder layout to the message layout. Example: builder bits 0x1 | 0x80 | 0x100
             * (songId, albumName, albumCoverImage) become message bits 0x1 | 0x40 | 0x80.
             */
            public SongItems buildPartial() {
                SongItems result = new SongItems(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not their bit is set; only the bits decide what
                // writeTo emits.
                result.songId_ = songId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.songName_ = songName_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.songVersion_ = songVersion_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.duration_ = duration_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.songAuditionBegin_ = songAuditionBegin_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.songAuditionEnd_ = songAuditionEnd_;
                // Freezes the owned artist list and clears 0x40, so the returned message shares a
                // read-only list and the builder copies it before its next change.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    artistName_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            artistName_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.artistName_ = artistName_;
                // Builder bit 0x80 (albumName) maps to message bit 0x40.
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.albumName_ = albumName_;
                // Builder bit 0x100 (albumCoverImage) maps to message bit 0x80.
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.albumCoverImage_ = albumCoverImage_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Set fields of other overwrite this builder's values, taking other's stored object as
             * is, String or ByteString, with no decoding; artist names concatenate.
             */
            public Builder mergeFrom(SongItems other) {
                // The shared default instance has nothing set, so merging it changes nothing.
                if (other == SongItems.getDefaultInstance()) return this;
                if (other.hasSongId()) {
                    bitField0_ |= 0x00000001;
                    songId_ = other.songId_;
                }
                if (other.hasSongName()) {
                    bitField0_ |= 0x00000002;
                    songName_ = other.songName_;
                }
                if (other.hasSongVersion()) {
                    bitField0_ |= 0x00000004;
                    songVersion_ = other.songVersion_;
                }
                if (other.hasDuration()) {
                    bitField0_ |= 0x00000008;
                    duration_ = other.duration_;
                }
                if (other.hasSongAuditionBegin()) {
                    bitField0_ |= 0x00000010;
                    songAuditionBegin_ = other.songAuditionBegin_;
                }
                if (other.hasSongAuditionEnd()) {
                    bitField0_ |= 0x00000020;
                    songAuditionEnd_ = other.songAuditionEnd_;
                }
                // Names are appended after existing ones. Example: builder ["a"] merged with other
                // ["b"] gives ["a", "b"].
                if (!other.artistName_.isEmpty()) {
                    // With no staged names, other's read-only list is shared and 0x40 is cleared
                    // so any later change copies it first.
                    if (artistName_.isEmpty()) {
                        artistName_ = other.artistName_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureArtistNameIsMutable();
                        artistName_.addAll(other.artistName_);
                    }

                }
                // Reads other's message bit 0x40 through hasAlbumName and sets builder bit 0x80.
                if (other.hasAlbumName()) {
                    bitField0_ |= 0x00000080;
                    albumName_ = other.albumName_;
                }
                // Reads other's message bit 0x80 and sets builder bit 0x100.
                if (other.hasAlbumCoverImage()) {
                    bitField0_ |= 0x00000100;
                    albumCoverImage_ = other.albumCoverImage_;
                }
                return this;
            }

            /**
             * Parses one SongItems from the rest of the stream and merges it in; on a parse error
             * the partial result is merged before the exception propagates.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SongItems parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries the fields read before the failure; the finally block
                    // merges them.
                    parsedMessage = (SongItems) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * No required fields, so every builder is ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Creates the shared default instance after all static fields above are declared, then
            // fills its defaults.
            defaultInstance = new SongItems(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by MusicCardData and its Builder: four optional strings with String
     * and ByteString getters, plus an optional nested SongList.
     */
    public interface MusicCardDataOrBuilder
            extends MessageLiteOrBuilder {

        // optional string itemId = 1;
        boolean hasItemId();

        /**
         * Returns "" while unset; hasItemId tells apart an explicit empty value.
         */
        String getItemId();

        /**
         * UTF-8 bytes written for field 1.
         */
        ByteString
        getItemIdBytes();

        // optional string name = 2;
        boolean hasName();

        /**
         * Returns "" while unset.
         */
        String getName();

        ByteString
        getNameBytes();

        // optional string desc = 3;
        boolean hasDesc();

        /**
         * Returns "" while unset.
         */
        String getDesc();

        ByteString
        getDescBytes();

        // optional string coverImage = 4;
        boolean hasCoverImage();

        /**
         * Returns "" while unset; the text is returned as received.
         */
        String getCoverImage();

        ByteString
        getCoverImageBytes();

        // optional .SongList songList = 5;
        boolean hasSongList();

        /**
         * On both implementations this returns SongList's default instance rather than null while
         * unset, so callers can read it without a check.
         */
        SongList getSongList();
    }

    /**
     * Top-level card message; its only nested value is a SongList, parsed through SongList.PARSER.
     */
    public static final class MusicCardData extends
            GeneratedMessageLite
            implements MusicCardDataOrBuilder {
        // Use MusicCardData.newBuilder() to construct.
        private MusicCardData(GeneratedMessageLite.Builder builder) {
            // Used only by Builder.buildPartial, which then assigns all fields.
            super(builder);

        }

        /**
         * Used by the static block to create the shared default instance.
         */
        private MusicCardData(boolean noInit) {
        }

        /**
         * Shared empty MusicCardData compared by identity in Builder.mergeFrom.
         */
        private static final MusicCardData defaultInstance;

        public static MusicCardData getDefaultInstance() {
            return defaultInstance;
        }

        public MusicCardData getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parse path: strings are kept as raw bytes until read, and repeated occurrences of the
         * nested list are combined; it needs no local list bits because no field here is repeated.
         */
        private MusicCardData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Gives every string "" and songList_ the SongList default instance, so unset fields
            // are never null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // 0 marks the end of input or of the current length limit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are skipped; false signals an end-group tag and ends
                            // the message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 = 1 << 3 | 2, field 1, stored as raw bytes.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            itemId_ = input.readBytes();
                            break;
                        }
                        // Tag 18 = 2 << 3 | 2, field 2, stored as raw bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        // Tag 26 = 3 << 3 | 2, field 3, stored as raw bytes.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            desc_ = input.readBytes();
                            break;
                        }
                        // Tag 34 = 4 << 3 | 2, field 4, stored as raw bytes.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            coverImage_ = input.readBytes();
                            break;
                        }
                        // Tag 42 = 5 << 3 | 2, a length-delimited nested SongList.
                        case 42: {
                            // a repeated songList field is merged into the one read before
                            SongList.Builder subBuilder = null;
                            // The presence bit, not the value, shows whether a SongList came
                            // earlier in this parse.
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = songList_.toBuilder();
                            }
                            // The new occurrence is parsed alone first, then merged over the
                            // earlier one: its set total and haveNext win and its items are
                            // appended. Example: first total 3 with items [A], then total 5 with
                            // [B], gives total 5 and [A, B].
                            songList_ = input.readMessage(SongList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(songList_);
                                songList_ = subBuilder.buildPartial();
                            }
                            // Set only after a successful read, so a failure inside the nested
                            // parse leaves this bit as it was.
                            bitField0_ |= 0x00000010;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so Builder.mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped and carry the partial message as well.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Parser behind every static parseFrom overload of this type.
         */
        public static Parser<MusicCardData> PARSER =
                new AbstractParser<MusicCardData>() {
                    public MusicCardData parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MusicCardData(input, extensionRegistry);
                    }
                };

        public Parser<MusicCardData> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x1 to 0x8 for fields 1 to 4 and 0x10 for songList; the builder
         * uses the same positions.
         */
        private int bitField0_;
        // optional string itemId = 1;
        public static final int ITEMID_FIELD_NUMBER = 1;
        /**
         * String or ByteString holder for field 1, switching form as the getters are called.
         */
        private Object itemId_;

        public boolean hasItemId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes parsed bytes on demand and caches the String only when the bytes are valid
         * UTF-8.
         */
        public String getItemId() {
            Object ref = itemId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    itemId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String once and caches the bytes; writeTo and getSerializedSize rely on this.
         */
        public ByteString
        getItemIdBytes() {
            Object ref = itemId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                itemId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string name = 2;
        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * String or ByteString holder for field 2.
         */
        private Object name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes on demand; invalid UTF-8 is decoded again on each call.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 encoding for field 2.
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string desc = 3;
        public static final int DESC_FIELD_NUMBER = 3;
        /**
         * String or ByteString holder for field 3.
         */
        private Object desc_;

        public boolean hasDesc() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decodes on demand and caches only valid UTF-8 results.
         */
        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desc_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 encoding for field 3.
         */
        public ByteString
        getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string coverImage = 4;
        public static final int COVERIMAGE_FIELD_NUMBER = 4;
        /**
         * String or ByteString holder for field 4.
         */
        private Object coverImage_;

        public boolean hasCoverImage() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Decodes on demand and caches only valid UTF-8 results.
         */
        public String getCoverImage() {
            Object ref = coverImage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    coverImage_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 encoding for field 4.
         */
        public ByteString
        getCoverImageBytes() {
            Object ref = coverImage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                coverImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional .SongList songList = 5;
        public static final int SONGLIST_FIELD_NUMBER = 5;
        /**
         * Never null: it is the SongList default instance until tag 42 is parsed or a builder
         * supplies a list.
         */
        private SongList songList_;

        public boolean hasSongList() {
            // True only when a SongList arrived or was set; an empty SongList that was set still
            // counts.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public SongList getSongList() {
            // Returns the default instance when unset, never null.
            return songList_;
        }

        /**
         * Defaults for all five fields; songList_ takes SongList's shared empty instance.
         */
        private void initFields() {
            itemId_ = "";
            name_ = "";
            desc_ = "";
            coverImage_ = "";
            songList_ = SongList.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields here or in the nested types, so the first call stores 1 and every
         * call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set fields in number order 1 to 5.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills this message's size cache first; the string getters used there may also swap
            // String values into cached bytes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getItemIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDescBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getCoverImageBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // writeMessage writes tag 42, then the nested list's size as the length prefix,
                // then its bytes.
                output.writeMessage(5, songList_);
            }
        }

        /**
         * Cached total size, -1 until first computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums each set field's tag, length and data bytes. Example: only a SongList holding total
         * 5 costs 1 tag byte + 1 length byte + 2 body bytes = 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getItemIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getDescBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getCoverImageBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(5, songList_);
            }
            // Cached for later calls; values of a built message are not changed by public methods.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed stream version for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Java serialization writes the replacement object supplied by the lite base class.
         */
        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses the whole ByteString as one card; malformed data raises
         * InvalidProtocolBufferException.
         */
        public static MusicCardData parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MusicCardData parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses the whole array as one card, nested list included.
         */
        public static MusicCardData parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MusicCardData parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as one card.
         */
        public static MusicCardData parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MusicCardData parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then only that many bytes; returns null at a clean end
         * of stream.
         */
        public static MusicCardData parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MusicCardData parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an open coded stream up to its end or current limit.
         */
        public static MusicCardData parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MusicCardData parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with all fields unset and the default SongList in place.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled by merging the prototype; a set songList is merged, not just copied.
         */
        public static Builder newBuilder(MusicCardData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder seeded from this card; building it later leaves this card as it was.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable staging area for a MusicCardData; its bit layout matches the message, so
         * buildPartial copies bits one to one.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MusicCardData, Builder>
                implements MusicCardDataOrBuilder {
            /**
             * Bits 0x1 to 0x8 for the four strings and 0x10 for songList.
             */
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder newInstance() {
                return Builder.create();
            }

            /**
             * Resets all strings to "", the nested list to SongList's default instance, and clears
             * all five bits.
             */
            public Builder clear() {
                super.clear();
                itemId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                coverImage_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                songList_ = SongList.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Snapshot through buildPartial merged into a new builder; the nested SongList is
             * shared, which works because it is not changed after build.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Empty hook; nothing needs eager creation.
             */
            private void maybeForceBuilderInitialization() {
            }

            // optional string itemId = 1;
            private Object itemId_ = "";

            public boolean hasItemId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Always caches the decoded String, even for invalid UTF-8, so later byte access
             * re-encodes that text rather than returning the original bytes.
             */
            public String getItemId() {
                Object ref = itemId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    itemId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String once and keeps the bytes.
             */
            public ByteString
            getItemIdBytes() {
                Object ref = itemId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    itemId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws before the bit is set; any other text, including "", marks field 1
             * present.
             */
            public Builder setItemId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                itemId_ = value;

                return this;
            }

            /**
             * Resets field 1 to the default instance's "" and drops presence.
             */
            public Builder clearItemId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                itemId_ = getDefaultInstance().getItemId();

                return this;
            }

            /**
             * Raw bytes for field 1, stored without UTF-8 checking.
             */
            public Builder setItemIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                itemId_ = value;

                return this;
            }

            // optional string name = 2;
            private Object name_ = "";

            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Decodes stored bytes once and keeps the String.
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String once and keeps the bytes.
             */
            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the text and marks field 2 present; null throws.
             */
            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;

                return this;
            }

            /**
             * Resets field 2 to "" and drops presence.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();

                return this;
            }

            /**
             * Raw bytes for field 2, stored unchecked.
             */
            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;

                return this;
            }

            // optional string desc = 3;
            private Object desc_ = "";

            public boolean hasDesc() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Decodes stored bytes once and keeps the String.
             */
            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String once and keeps the bytes.
             */
            public ByteString
            getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the text and marks field 3 present; null throws.
             */
            public Builder setDesc(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;

                return this;
            }

            /**
             * Resets field 3 to "" and drops presence.
             */
            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000004);
                desc_ = getDefaultInstance().getDesc();

                return this;
            }

            /**
             * Raw bytes for field 3, stored unchecked.
             */
            public Builder setDescBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;

                return this;
            }

            // optional string coverImage = 4;
            private Object coverImage_ = "";

            public boolean hasCoverImage() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Decodes stored bytes once and keeps the String.
             */
            public String getCoverImage() {
                Object ref = coverImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    coverImage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String once and keeps the bytes.
             */
            public ByteString
            getCoverImageBytes() {
                Object ref = coverImage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    coverImage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the text as given; nothing checks its form.
             */
            public Builder setCoverImage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                coverImage_ = value;

                return this;
            }

            /**
             * Resets field 4 to "" and drops presence.
             */
            public Builder clearCoverImage() {
                bitField0_ = (bitField0_ & ~0x00000008);
                coverImage_ = getDefaultInstance().getCoverImage();

                return this;
            }

            /**
             * Raw bytes for field 4, stored unchecked.
             */
            public Builder setCoverImageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                coverImage_ = value;

                return this;
            }

            // optional .SongList songList = 5;
            private SongList songList_ = SongList.getDefaultInstance();

            public boolean hasSongList() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Returns the default instance while unset.
             */
            public SongList getSongList() {
                return songList_;
            }

            /**
             * Replaces any staged list outright, unlike mergeSongList; null is rejected.
             */
            public Builder setSongList(SongList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                songList_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Builds the given builder now and stores the result; later changes to that builder
             * are not seen here.
             */
            public Builder setSongList(
                    SongList.Builder builderForValue) {
                songList_ = builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Combines a new SongList with the staged one: when a non-default list is already set,
             * the staged list's values are overlaid with value's set fields and value's items are
             * appended; otherwise value is stored as is. Example: staged total 2 with [A] merged
             * with total 4 and [B] gives total 4 and [A, B].
             */
            public Builder mergeSongList(SongList value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) &&
                        songList_ != SongList.getDefaultInstance()) {
                    songList_ =
                            SongList.newBuilder(songList_).mergeFrom(value).buildPartial();
                } else {
                    songList_ = value;
                }
                // Presence is set in both branches, even when value is the default instance.
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Restores the default SongList and clears bit 0x10.
             */
            public Builder clearSongList() {
                songList_ = SongList.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public MusicCardData getDefaultInstanceForType() {
                return MusicCardData.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this never throws for missing fields.
             */
            public MusicCardData build() {
                MusicCardData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies every value into a new message; the bit layouts match, so each set builder
             * bit becomes the same message bit.
             */
            public MusicCardData buildPartial() {
                MusicCardData result = new MusicCardData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.itemId_ = itemId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.desc_ = desc_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.coverImage_ = coverImage_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                // The SongList object is shared by reference; it is not changed after build, so
                // the builder and the message can both hold it.
                result.songList_ = songList_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Set strings from other overwrite this builder's values as stored, String or
             * ByteString; a set songList goes through mergeSongList, so items accumulate across
             * merges.
             */
            public Builder mergeFrom(MusicCardData other) {
                // The shared default instance holds nothing set, so merging it is skipped.
                if (other == MusicCardData.getDefaultInstance()) return this;
                if (other.hasItemId()) {
                    bitField0_ |= 0x00000001;
                    itemId_ = other.itemId_;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000004;
                    desc_ = other.desc_;
                }
                if (other.hasCoverImage()) {
                    bitField0_ |= 0x00000008;
                    coverImage_ = other.coverImage_;
                }
                if (other.hasSongList()) {
                    mergeSongList(other.getSongList());
                }
                return this;
            }

            /**
             * Parses a whole card from the rest of the stream and merges it; on a parse error the
             * partial card is merged before the exception propagates.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MusicCardData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries the fields read before the failure, merged in the
                    // finally block.
                    parsedMessage = (MusicCardData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * No required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Creates the shared default instance; initFields here reads
            // SongList.getDefaultInstance, so SongList's own default must already exist, which its
            // static block provides when SongList is first used.
            defaultInstance = new MusicCardData(true);
            defaultInstance.initFields();
        }
    }
}
