/*
 * Reads and writes a lifecycle card response as protobuf-lite messages. LifecycleCardRt carries an
 * optional refresh interval and a list of LifecycleCard; each card holds numbers, strings, a
 * GroupUnit and a list of LifecycleContentInfo. Bytes come in through each type's static PARSER,
 * whose private constructor loops over tags, sets presence bits and freezes its lists. Bytes go
 * out through writeTo, which first caches getSerializedSize. Built messages do not change, and
 * their Builders share lists with them copy-on-write, copying a list only on the first edit.
 * Presence bits, not values, decide what is written and merged.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnitOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the three message types and their read-only interfaces; nothing is stored on the
 * holder itself.
 */
public final class PbLifecycleCardRt {
    /**
     * The private constructor keeps the holder from being instantiated, since every member used
     * from outside is static or nested.
     */
    private PbLifecycleCardRt() {
    }

    /**
     * No extensions are declared for these messages, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view that both LifecycleCardRt and its Builder implement, so code that only reads
     * can accept either. hasIntervalPeriod is needed next to the getter because an unset interval
     * and an explicit 0 both read back as 0.
     */
    public interface LifecycleCardRtOrBuilder extends
            MessageLiteOrBuilder {

        // optional int32 intervalPeriod = 1;

        /**
         * <code>optional int32 intervalPeriod = 1;</code>
         * <p>
         * 刷新间隔
         */
        boolean hasIntervalPeriod();

        /**
         * <code>optional int32 intervalPeriod = 1;</code>
         * <p>
         * 刷新间隔
         */
        int getIntervalPeriod();

        // repeated .LifecycleCard lifecycleCards = 2;

        /**
         * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
         */
        List<LifecycleCard> getLifecycleCardsList();

        /**
         * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
         */
        LifecycleCard getLifecycleCards(int index);

        /**
         * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
         */
        int getLifecycleCardsCount();
    }

    /**
     * Protobuf type {@code LifecycleCardRt}
     */
    public static final class LifecycleCardRt extends
            GeneratedMessageLite implements
            LifecycleCardRtOrBuilder {
        // Use LifecycleCardRt.newBuilder() to construct.
        private LifecycleCardRt(Builder builder) {
            // Used only by Builder.buildPartial, which fills in the fields and the presence mask
            // right after this returns; the fields are not set here.
            super(builder);

        }

        /**
         * Leaves every field at its Java default, so the list is still null. The static block is
         * the only caller, and it runs initFields right after to make the shared default instance.
         */
        private LifecycleCardRt(boolean noInit) {
        }

        // Reads the message from the stream; the repeated field is frozen once parsing ends.
        private LifecycleCardRt(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so any field absent from the stream still reads as 0 or an
            // empty list rather than null.
            initFields();
            // Local flags for which repeated lists this parse has swapped for a fresh ArrayList;
            // 0x2 marks lifecycleCards. They are kept apart from bitField0_, which records
            // presence of singular fields only.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (number << 3) | type.
                    // readTag returns 0 at the end of the input, which case 0 turns into the end
                    // of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint holding
                        // intervalPeriod. A repeated occurrence simply overwrites the earlier
                        // value, and the presence bit stays set.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            intervalPeriod_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), one length-delimited
                        // LifecycleCard. The first such element replaces the shared empty list
                        // from initFields with an ArrayList, because adding to
                        // Collections.emptyList would throw.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                lifecycleCards_ = new ArrayList<LifecycleCard>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Each occurrence appends one element, so the order in the stream
                            // becomes the order in the list. The nested parser receives the same
                            // extension registry.
                            lifecycleCards_.add(input.readMessage(LifecycleCard.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // Any other tag is a field this message does not know.
                            // parseUnknownField skips over it, and a false return, as for an
                            // end-group tag, ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far to the exception, so
                // Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite) can still merge them
                // before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as the same checked exception type with the
                // partial message attached, so callers of the parser deal with one failure type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message handed out with an
                // exception holds an unmodifiable list. If no card was read, the list is still the
                // shared empty list and needs no wrapping.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    lifecycleCards_ = Collections.unmodifiableList(lifecycleCards_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared instance with every field at its default and no presence bits. mergeFrom compares
         * against it by reference to skip work, and the Builder's getDefaultInstanceForType
         * returns it.
         */
        private static final LifecycleCardRt defaultInstance;

        public static LifecycleCardRt getDefaultInstance() {
            return defaultInstance;
        }

        public LifecycleCardRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask for singular fields: 0x1 means intervalPeriod was set. The repeated field
         * has no bit here; a card list counts as present simply by being non-empty.
         */
        private int bitField0_;
        // optional int32 intervalPeriod = 1;
        public static final int INTERVALPERIOD_FIELD_NUMBER = 1;
        private int intervalPeriod_;

        /**
         * <code>optional int32 intervalPeriod = 1;</code>
         * <p>
         * 刷新间隔
         */
        public boolean hasIntervalPeriod() {
            // Tells an explicit 0 apart from an absent value, which getIntervalPeriod cannot do
            // because both return 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 intervalPeriod = 1;</code>
         * <p>
         * 刷新间隔
         */
        public int getIntervalPeriod() {
            return intervalPeriod_;
        }

        // repeated .LifecycleCard lifecycleCards = 2;
        public static final int LIFECYCLECARDS_FIELD_NUMBER = 2;
        /**
         * Never null after initFields or buildPartial, and never changeable through this field. It
         * is the shared empty list, an unmodifiableList wrapper, or a list taken from another
         * built message.
         */
        private List<LifecycleCard> lifecycleCards_;

        /**
         * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
         */
        public List<LifecycleCard> getLifecycleCardsList() {
            // Handed out without copying. The list cannot be changed through this reference, and
            // that is what lets messages and builders share it.
            return lifecycleCards_;
        }

        /**
         * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
         */
        public List<? extends LifecycleCardOrBuilder>
        getLifecycleCardsOrBuilderList() {
            // The same list object as getLifecycleCardsList, typed through the read-only
            // interface.
            return lifecycleCards_;
        }

        /**
         * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
         */
        public int getLifecycleCardsCount() {
            // Reads the list size directly, so an unset field counts as 0.
            return lifecycleCards_.size();
        }

        /**
         * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
         */
        public LifecycleCard getLifecycleCards(int index) {
            // Throws IndexOutOfBoundsException for an index below 0 or at or above
            // getLifecycleCardsCount().
            return lifecycleCards_.get(index);
        }

        /**
         * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
         */
        public LifecycleCardOrBuilder getLifecycleCardsOrBuilder(
                int index) {
            return lifecycleCards_.get(index);
        }

        /**
         * Used by the parsing constructor and by the static block. It sets defaults only and
         * leaves bitField0_ alone, so nothing reads as present afterwards.
         */
        private void initFields() {
            intervalPeriod_ = 0;
            lifecycleCards_ = Collections.emptyList();
        }

        /**
         * Cache for isInitialized: -1 means not computed yet, 0 false and 1 true. Caching holds
         * because a built message's fields do not change.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // This message has no required fields of its own, so it is initialized exactly when
            // every card is; an empty list passes at once. The first failing card stops the scan
            // and stores 0.
            for (int i = 0; i < getLifecycleCardsCount(); i++) {
                if (!getLifecycleCards(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches this message's size before any byte is written. Because
            // computeMessageSize asks each card for its own size, this also fills every card's
            // cache.
            getSerializedSize();
            // Only a present field is written, so an explicit 0 is sent while an unset interval is
            // left out.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, intervalPeriod_);
            }
            // Each card goes out as its own field-2 record, length prefix first, in list order; an
            // empty list writes nothing.
            for (int i = 0; i < lifecycleCards_.size(); i++) {
                output.writeMessage(2, lifecycleCards_.get(i));
            }
        }

        /**
         * Size cache: -1 means not yet computed. Any real size is 0 or more, so -1 cannot clash
         * with a computed value.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: an intervalPeriod of 300 costs 1 tag byte plus a 2-byte varint, 3 in all. A
            // negative int32 is sign-extended to a 10-byte varint, so -1 costs 11.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, intervalPeriod_);
            }
            // Each card adds a tag byte, a varint length and its own size; a card of 20 bytes adds
            // 1 + 1 + 20 = 22.
            for (int i = 0; i < lifecycleCards_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, lifecycleCards_.get(i));
            }
            // Stored only after the full sum is known, so a size cannot be cached half-computed.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Passes Java serialization of this message on to the base class.
            return super.writeReplace();
        }

        public static LifecycleCardRt parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload goes through PARSER, whose inherited parseFrom checks
            // isInitialized on the result and throws InvalidProtocolBufferException if that check
            // fails.
            return PARSER.parseFrom(data);
        }

        public static LifecycleCardRt parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LifecycleCardRt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Byte-array input is parsed whole, as one message starting at offset 0.
            return PARSER.parseFrom(data);
        }

        public static LifecycleCardRt parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LifecycleCardRt parseFrom(InputStream input)
                throws IOException {
            // Reads the stream as a single message that runs to its end; for several messages on
            // one stream use parseDelimitedFrom.
            return PARSER.parseFrom(input);
        }

        public static LifecycleCardRt parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LifecycleCardRt parseDelimitedFrom(
                InputStream input) throws IOException {
            // Reads a varint length prefix first and then parses exactly that many bytes, so
            // several messages can follow one another on one stream. Returns null when the stream
            // is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static LifecycleCardRt parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LifecycleCardRt parseFrom(
                CodedInputStream input)
                throws IOException {
            // CodedInputStream overloads start at the stream's current position, so the caller may
            // have read other data before.
            return PARSER.parseFrom(input);
        }

        public static LifecycleCardRt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Each call returns a new, empty Builder; builders are never shared.
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(LifecycleCardRt prototype) {
            // Copies only the fields the prototype has set, plus its card list if non-empty. The
            // list is shared, not copied, until the new builder edits it.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The returned builder starts with this message's values; changing it does not affect
            // this message.
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code LifecycleCardRt}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LifecycleCardRt, Builder>
                implements
                LifecycleCardRtOrBuilder {
            private Builder() {
                // Calls an empty hook; the field initializers already give the builder its
                // defaults.
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            public Builder clone() {
                // Copies by building a partial message and merging it into a new builder.
                // buildPartial freezes this builder's list, so the clone and this builder share it
                // until either one edits it and makes its own copy.
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets the base class state first, then each field and its bit.
                super.clear();
                intervalPeriod_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                lifecycleCards_ = Collections.emptyList();
                // Dropping 0x2 means the next edit starts a fresh ArrayList instead of writing to
                // a list that a built message may share.
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public LifecycleCardRt getDefaultInstanceForType() {
                return LifecycleCardRt.getDefaultInstance();
            }

            public LifecycleCardRt build() {
                // Unlike buildPartial, refuses to hand out a message whose cards fail
                // isInitialized; the uninitialized-message exception is thrown instead.
                LifecycleCardRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public LifecycleCardRt buildPartial() {
                LifecycleCardRt result = new LifecycleCardRt(
                        this);
                // Builder and message both use 0x1 for intervalPeriod, so that bit copies straight
                // across.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when unset; it is then 0, and the cleared bit keeps it
                // out of the output.
                result.intervalPeriod_ = intervalPeriod_;
                // Freezes a list this builder had made its own and hands the same object to the
                // message, then drops the ownership bit so a later builder edit copies it first.
                // The built message therefore never sees changes made after this call.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    lifecycleCards_ = Collections
                            .unmodifiableList(lifecycleCards_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.lifecycleCards_ = lifecycleCards_;
                // The list ownership bit is never carried into the message mask; only the
                // intervalPeriod bit is.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(
                    LifecycleCardRt other) {
                // The default instance has nothing to merge, so the call returns at once without
                // touching any field.
                if (other == LifecycleCardRt.getDefaultInstance())
                    return this;
                // Singular fields are copied only when present in other, so unset fields never
                // overwrite values already in this builder.
                if (other.hasIntervalPeriod()) {
                    setIntervalPeriod(other.getIntervalPeriod());
                }
                // Lists append rather than replace. Example: this builder holds cards [A] and
                // other holds [B, C]; the result is [A, B, C].
                if (!other.lifecycleCards_.isEmpty()) {
                    if (lifecycleCards_.isEmpty()) {
                        // When this builder has no cards yet it adopts other's list and clears the
                        // ownership bit, so the shared list is copied only if this builder edits
                        // it later.
                        lifecycleCards_ = other.lifecycleCards_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        // Otherwise a private ArrayList is made first, so the list belonging to
                        // other is never written to.
                        ensureLifecycleCardsIsMutable();
                        lifecycleCards_.addAll(other.lifecycleCards_);
                    }

                }
                return this;
            }

            public final boolean isInitialized() {
                // Checked fresh each time with no cache, since the builder's contents can still
                // change between calls.
                for (int i = 0; i < getLifecycleCardsCount(); i++) {
                    if (!getLifecycleCards(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a complete message from the stream and merges it into this builder,
                // keeping values already set that the stream does not override.
                LifecycleCardRt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the fields read before the error are still merged in the
                    // finally block, and then the exception propagates to the caller.
                    parsedMessage = (LifecycleCardRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own flags: 0x1 is intervalPeriod presence and 0x2 says lifecycleCards_
             * is a private ArrayList that this builder may write to.
             */
            private int bitField0_;

            // optional int32 intervalPeriod = 1;
            private int intervalPeriod_;

            /**
             * <code>optional int32 intervalPeriod = 1;</code>
             * <p>
             * 刷新间隔
             */
            public boolean hasIntervalPeriod() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 intervalPeriod = 1;</code>
             * <p>
             * 刷新间隔
             */
            public int getIntervalPeriod() {
                return intervalPeriod_;
            }

            /**
             * <code>optional int32 intervalPeriod = 1;</code>
             * <p>
             * 刷新间隔
             */
            public Builder setIntervalPeriod(int value) {
                // Any int is accepted, 0 included; the bit, not the value, marks the field as
                // present.
                bitField0_ |= 0x00000001;
                intervalPeriod_ = value;

                return this;
            }

            /**
             * <code>optional int32 intervalPeriod = 1;</code>
             * <p>
             * 刷新间隔
             */
            public Builder clearIntervalPeriod() {
                // Clears the bit and the value together, so hasIntervalPeriod turns false and the
                // getter reads 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                intervalPeriod_ = 0;

                return this;
            }

            // repeated .LifecycleCard lifecycleCards = 2;
            private List<LifecycleCard> lifecycleCards_ = Collections.emptyList();

            /**
             * Copy-on-write step called before every list edit. If the list may be shared (the
             * empty default, one adopted in mergeFrom or one frozen by buildPartial) it is copied
             * once into a new ArrayList, and the 0x2 bit skips later copies.
             */
            private void ensureLifecycleCardsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    lifecycleCards_ = new ArrayList<LifecycleCard>(lifecycleCards_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public List<LifecycleCard> getLifecycleCardsList() {
                // Wrapped because the builder's list may be its own ArrayList. The wrapper is a
                // live view, so later builder edits show through it.
                return Collections.unmodifiableList(lifecycleCards_);
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public int getLifecycleCardsCount() {
                // Reads the current list, whether shared or owned, without copying it.
                return lifecycleCards_.size();
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public LifecycleCard getLifecycleCards(int index) {
                return lifecycleCards_.get(index);
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public Builder setLifecycleCards(
                    int index, LifecycleCard value) {
                // Nulls are refused up front, because a null element would only fail later when
                // the list is sized or written.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLifecycleCardsIsMutable();
                // Replaces in place; the index must already exist, so this cannot grow the list.
                lifecycleCards_.set(index, value);

                return this;
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public Builder setLifecycleCards(
                    int index, LifecycleCard.Builder builderForValue) {
                ensureLifecycleCardsIsMutable();
                // The card builder is built at once, so later changes to builderForValue do not
                // reach this list. build throws if that card is not initialized.
                lifecycleCards_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public Builder addLifecycleCards(LifecycleCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLifecycleCardsIsMutable();
                // Appends at the end, after making sure the list is owned by this builder.
                lifecycleCards_.add(value);

                return this;
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public Builder addLifecycleCards(
                    int index, LifecycleCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLifecycleCardsIsMutable();
                // index may equal the current count to append; anything larger throws
                // IndexOutOfBoundsException.
                lifecycleCards_.add(index, value);

                return this;
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public Builder addLifecycleCards(
                    LifecycleCard.Builder builderForValue) {
                ensureLifecycleCardsIsMutable();
                // As with setLifecycleCards, the card is built now and later changes to
                // builderForValue are not seen.
                lifecycleCards_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public Builder addLifecycleCards(
                    int index, LifecycleCard.Builder builderForValue) {
                ensureLifecycleCardsIsMutable();
                lifecycleCards_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public Builder addAllLifecycleCards(
                    Iterable<? extends LifecycleCard> values) {
                ensureLifecycleCardsIsMutable();
                // Copies every element of values into the owned list, keeping their order after
                // any existing cards.
                AbstractMessageLite.Builder.addAll(values, lifecycleCards_);

                return this;
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public Builder clearLifecycleCards() {
                // Drops the list without touching it, so a message built earlier keeps its cards.
                lifecycleCards_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            /**
             * <code>repeated .LifecycleCard lifecycleCards = 2;</code>
             */
            public Builder removeLifecycleCards(int index) {
                ensureLifecycleCardsIsMutable();
                // Later elements shift down by one; an index outside the list throws.
                lifecycleCards_.remove(index);

                return this;
            }
        }

        static {
            // The default instance comes from the constructor that skips setup and is initialized
            // here. This static block runs before PARSER below is assigned.
            defaultInstance = new LifecycleCardRt(true);
            defaultInstance.initFields();
        }

        /**
         * The one parser for this type. parsePartialFrom runs no initialization check; the
         * inherited parseFrom methods add it.
         */
        public static Parser<LifecycleCardRt>
                PARSER = new AbstractParser<LifecycleCardRt>() {
            public LifecycleCardRt parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call reads one message from the current stream position into a new
                // instance.
                return new LifecycleCardRt(input, extensionRegistry);
            }
        };

        @Override
        public Parser<LifecycleCardRt> getParserForType() {
            // Lets code that holds only a message instance reach the same parser.
            return PARSER;
        }
    }

    /**
     * Read-only view shared by LifecycleCard and its Builder. Each singular field has a has
     * method, because unset numbers read 0 and unset strings read empty, the same as explicit
     * defaults.
     */
    public interface LifecycleCardOrBuilder extends
            MessageLiteOrBuilder {

        // optional int32 id = 1;

        /**
         * <code>optional int32 id = 1;</code>
         * <p>
         * 卡片id
         */
        boolean hasId();

        /**
         * <code>optional int32 id = 1;</code>
         * <p>
         * 卡片id
         */
        int getId();

        // optional int32 type = 2;

        /**
         * <code>optional int32 type = 2;</code>
         * <p>
         * 类型
         */
        boolean hasType();

        /**
         * <code>optional int32 type = 2;</code>
         * <p>
         * 类型
         */
        int getType();

        // optional string title = 3;

        /**
         * <code>optional string title = 3;</code>
         * <p>
         * 标题
         */
        boolean hasTitle();

        /**
         * <code>optional string title = 3;</code>
         * <p>
         * 标题
         */
        String getTitle();

        /**
         * <code>optional string title = 3;</code>
         * <p>
         * 标题
         */
        ByteString
        getTitleBytes();

        // repeated .LifecycleContentInfo contentInfo = 4;

        /**
         * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
         */
        List<LifecycleContentInfo> getContentInfoList();

        /**
         * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
         */
        LifecycleContentInfo getContentInfo(int index);

        /**
         * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
         */
        int getContentInfoCount();

        // optional string buttonCopy = 5;

        /**
         * <code>optional string buttonCopy = 5;</code>
         * <p>
         * 按钮文案
         */
        boolean hasButtonCopy();

        /**
         * <code>optional string buttonCopy = 5;</code>
         * <p>
         * 按钮文案
         */
        String getButtonCopy();

        /**
         * <code>optional string buttonCopy = 5;</code>
         * <p>
         * 按钮文案
         */
        ByteString
        getButtonCopyBytes();

        // optional string jumpLink = 6;

        /**
         * <code>optional string jumpLink = 6;</code>
         * <p>
         * 点击跳转链接
         */
        boolean hasJumpLink();

        /**
         * <code>optional string jumpLink = 6;</code>
         * <p>
         * 点击跳转链接
         */
        String getJumpLink();

        /**
         * <code>optional string jumpLink = 6;</code>
         * <p>
         * 点击跳转链接
         */
        ByteString
        getJumpLinkBytes();

        // repeated string guideImageUrl = 7;

        /**
         * <code>repeated string guideImageUrl = 7;</code>
         * <p>
         * 引导图片列表
         */
        List<String>
        getGuideImageUrlList();

        /**
         * <code>repeated string guideImageUrl = 7;</code>
         * <p>
         * 引导图片列表
         */
        int getGuideImageUrlCount();

        /**
         * <code>repeated string guideImageUrl = 7;</code>
         * <p>
         * 引导图片列表
         */
        String getGuideImageUrl(int index);

        /**
         * <code>repeated string guideImageUrl = 7;</code>
         * <p>
         * 引导图片列表
         */
        ByteString
        getGuideImageUrlBytes(int index);

        // optional int32 singleExposureLimit = 8;

        /**
         * <code>optional int32 singleExposureLimit = 8;</code>
         * <p>
         * 单次曝光次数
         */
        boolean hasSingleExposureLimit();

        /**
         * <code>optional int32 singleExposureLimit = 8;</code>
         * <p>
         * 单次曝光次数
         */
        int getSingleExposureLimit();

        // optional int32 blockAd = 9;

        /**
         * <code>optional int32 blockAd = 9;</code>
         * <p>
         * 是否屏蔽广告位
         */
        boolean hasBlockAd();

        /**
         * <code>optional int32 blockAd = 9;</code>
         * <p>
         * 是否屏蔽广告位
         */
        int getBlockAd();

        // optional int64 startTime = 10;

        /**
         * <code>optional int64 startTime = 10;</code>
         * <p>
         * 有效开始
         */
        boolean hasStartTime();

        /**
         * <code>optional int64 startTime = 10;</code>
         * <p>
         * 有效开始
         */
        long getStartTime();

        // optional int64 endTime = 11;

        /**
         * <code>optional int64 endTime = 11;</code>
         * <p>
         * 有效结束
         */
        boolean hasEndTime();

        /**
         * <code>optional int64 endTime = 11;</code>
         * <p>
         * 有效结束
         */
        long getEndTime();

        // optional .GroupUnit group = 12;

        /**
         * <code>optional .GroupUnit group = 12;</code>
         */
        boolean hasGroup();

        /**
         * <code>optional .GroupUnit group = 12;</code>
         */
        GroupUnit getGroup();

        // repeated .GroupUnit recGroups = 13;

        /**
         * <code>repeated .GroupUnit recGroups = 13;</code>
         */
        List<GroupUnit>
        getRecGroupsList();

        /**
         * <code>repeated .GroupUnit recGroups = 13;</code>
         */
        GroupUnit getRecGroups(int index);

        /**
         * <code>repeated .GroupUnit recGroups = 13;</code>
         */
        int getRecGroupsCount();
    }

    /**
     * Protobuf type {@code LifecycleCard}
     */
    public static final class LifecycleCard extends
            GeneratedMessageLite implements
            LifecycleCardOrBuilder {
        // Use LifecycleCard.newBuilder() to construct.
        private LifecycleCard(Builder builder) {
            // Used only by Builder.buildPartial, which fills every field and the presence mask
            // right after this returns.
            super(builder);

        }

        /**
         * Leaves every field at its Java default, so strings and lists are null; only the static
         * block calls it, followed by initFields.
         */
        private LifecycleCard(boolean noInit) {
        }

        // Reads the message from the stream; repeated fields are frozen once parsing ends.
        private LifecycleCard(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so absent strings read as empty and absent lists and group as their
            // empty or default forms rather than null.
            initFields();
            // Flags for lists this parse has replaced with a fresh list: 0x8 contentInfo, 0x40
            // guideImageUrl, 0x1000 recGroups. These follow the Builder's bit positions, not this
            // message's bitField0_, where 0x8 and 0x40 mean buttonCopy and blockAd; being a
            // separate local, they never mix.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0: id as a varint, presence bit 0x1.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt32();
                            break;
                        }
                        // Tag 16 = 2 << 3 | 0: type as a varint, presence bit 0x2.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 26 = 3 << 3 | 2: title, kept as raw bytes; getTitle decodes them to
                        // a String only when first asked.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            title_ = input.readBytes();
                            break;
                        }
                        // Tag 34 = 4 << 3 | 2: one LifecycleContentInfo, appended to a list that
                        // is created on its first occurrence.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                contentInfo_ = new ArrayList<LifecycleContentInfo>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            contentInfo_.add(input.readMessage(LifecycleContentInfo.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 42 = 5 << 3 | 2: buttonCopy bytes; presence goes to bit 0x8 of the
                        // message mask.
                        case 42: {
                            bitField0_ |= 0x00000008;
                            buttonCopy_ = input.readBytes();
                            break;
                        }
                        // Tag 50 = 6 << 3 | 2: jumpLink bytes, presence bit 0x10.
                        case 50: {
                            bitField0_ |= 0x00000010;
                            jumpLink_ = input.readBytes();
                            break;
                        }
                        // Tag 58 = 7 << 3 | 2: one guideImageUrl entry. The LazyStringArrayList
                        // keeps it as bytes and converts to a String only on read.
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                guideImageUrl_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            guideImageUrl_.add(input.readBytes());
                            break;
                        }
                        // Tag 64 = 8 << 3 | 0: singleExposureLimit as a varint, presence bit 0x20.
                        case 64: {
                            bitField0_ |= 0x00000020;
                            singleExposureLimit_ = input.readInt32();
                            break;
                        }
                        // Tag 72 = 9 << 3 | 0: blockAd as a varint, presence bit 0x40.
                        case 72: {
                            bitField0_ |= 0x00000040;
                            blockAd_ = input.readInt32();
                            break;
                        }
                        // Tag 80 = 10 << 3 | 0: startTime as a 64-bit varint, presence bit 0x80.
                        case 80: {
                            bitField0_ |= 0x00000080;
                            startTime_ = input.readInt64();
                            break;
                        }
                        // Tag 88 = 11 << 3 | 0: endTime as a 64-bit varint, presence bit 0x100.
                        case 88: {
                            bitField0_ |= 0x00000100;
                            endTime_ = input.readInt64();
                            break;
                        }
                        // Tag 98 = 12 << 3 | 2: the group message. If group was already read, the
                        // new occurrence is merged into the earlier one rather than replacing it,
                        // so fields set only in the first copy survive.
                        case 98: {
                            GroupUnit.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                subBuilder = group_.toBuilder();
                            }
                            group_ = input.readMessage(GroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(group_);
                                group_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after the check above, so the first occurrence
                            // is taken as it is and is not merged into the default.
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        // Tag 106 = 13 << 3 | 2: one recGroups element, appended in stream order.
                        case 106: {
                            if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                                recGroups_ = new ArrayList<GroupUnit>();
                                mutable_bitField0_ |= 0x00001000;
                            }
                            recGroups_.add(input.readMessage(GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // An unknown tag is skipped by parseUnknownField; a false return, as
                            // for an end-group tag, stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partly filled message out with the exception, so the Builder's stream
                // mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped as the protobuf exception type, with the partial
                // message attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // All three lists are frozen on every exit path. Each is wrapped only if this
                // parse created it; otherwise it is still the shared empty default.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    contentInfo_ = Collections.unmodifiableList(contentInfo_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    // guideImageUrl gets the lazy-string unmodifiable wrapper, so byte access
                    // through getByteString keeps working.
                    guideImageUrl_ = new UnmodifiableLazyStringList(guideImageUrl_);
                }
                if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                    recGroups_ = Collections.unmodifiableList(recGroups_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared all-default instance; mergeFrom compares against it by reference to skip empty
         * merges.
         */
        private static final LifecycleCard defaultInstance;

        public static LifecycleCard getDefaultInstance() {
            return defaultInstance;
        }

        public LifecycleCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask for the ten singular fields, one bit each in field order: 0x1 id, 0x2
         * type, 0x4 title, 0x8 buttonCopy, 0x10 jumpLink, 0x20 singleExposureLimit, 0x40 blockAd,
         * 0x80 startTime, 0x100 endTime, 0x200 group. The three lists have no bit here.
         */
        private int bitField0_;
        // optional int32 id = 1;
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        /**
         * <code>optional int32 id = 1;</code>
         * <p>
         * 卡片id
         */
        public boolean hasId() {
            // Separates an explicit id of 0 from an unset one, which getId alone cannot do.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 id = 1;</code>
         * <p>
         * 卡片id
         */
        public int getId() {
            return id_;
        }

        // optional int32 type = 2;
        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;

        /**
         * <code>optional int32 type = 2;</code>
         * <p>
         * 类型
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 type = 2;</code>
         * <p>
         * 类型
         */
        public int getType() {
            return type_;
        }

        // optional string title = 3;
        public static final int TITLE_FIELD_NUMBER = 3;
        /**
         * Holds either a String or the ByteString read from the stream; the two getters below
         * convert between the forms and cache the result.
         */
        private Object title_;

        /**
         * <code>optional string title = 3;</code>
         * <p>
         * 标题
         */
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string title = 3;</code>
         * <p>
         * 标题
         */
        public String getTitle() {
            // Decodes stored bytes as UTF-8. The decoded String is cached only when the bytes are
            // valid UTF-8, so malformed input keeps its original bytes and is written back
            // unchanged.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string title = 3;</code>
         * <p>
         * 标题
         */
        public ByteString
        getTitleBytes() {
            // Encodes a String once and caches the bytes, so writeTo and getSerializedSize do not
            // encode it again.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated .LifecycleContentInfo contentInfo = 4;
        public static final int CONTENTINFO_FIELD_NUMBER = 4;
        /**
         * Same rules as the card list in LifecycleCardRt: never null and never changeable through
         * this field.
         */
        private List<LifecycleContentInfo> contentInfo_;

        /**
         * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
         */
        public List<LifecycleContentInfo> getContentInfoList() {
            // Returned without copying; the list cannot be changed through this reference.
            return contentInfo_;
        }

        /**
         * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
         */
        public List<? extends LifecycleContentInfoOrBuilder>
        getContentInfoOrBuilderList() {
            return contentInfo_;
        }

        /**
         * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
         */
        public int getContentInfoCount() {
            return contentInfo_.size();
        }

        /**
         * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
         */
        public LifecycleContentInfo getContentInfo(int index) {
            // Throws IndexOutOfBoundsException when index is outside 0 to getContentInfoCount() -
            // 1.
            return contentInfo_.get(index);
        }

        /**
         * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
         */
        public LifecycleContentInfoOrBuilder getContentInfoOrBuilder(
                int index) {
            return contentInfo_.get(index);
        }

        // optional string buttonCopy = 5;
        public static final int BUTTONCOPY_FIELD_NUMBER = 5;
        /**
         * Either a String or raw bytes, converted lazily by the two getters below.
         */
        private Object buttonCopy_;

        /**
         * <code>optional string buttonCopy = 5;</code>
         * <p>
         * 按钮文案
         */
        public boolean hasButtonCopy() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional string buttonCopy = 5;</code>
         * <p>
         * 按钮文案
         */
        public String getButtonCopy() {
            // Decodes and caches only valid UTF-8; invalid bytes keep being decoded on each call
            // and stay intact for writing.
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    buttonCopy_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string buttonCopy = 5;</code>
         * <p>
         * 按钮文案
         */
        public ByteString
        getButtonCopyBytes() {
            // Caches the encoded bytes in place of the String, so the next call and the
            // serialization methods reuse them.
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                buttonCopy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string jumpLink = 6;
        public static final int JUMPLINK_FIELD_NUMBER = 6;
        /**
         * Either a String or raw bytes, converted lazily by the two getters below.
         */
        private Object jumpLink_;

        /**
         * <code>optional string jumpLink = 6;</code>
         * <p>
         * 点击跳转链接
         */
        public boolean hasJumpLink() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string jumpLink = 6;</code>
         * <p>
         * 点击跳转链接
         */
        public String getJumpLink() {
            // Same lazy decoding as getTitle: the String is cached only when the stored bytes are
            // valid UTF-8.
            Object ref = jumpLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    jumpLink_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string jumpLink = 6;</code>
         * <p>
         * 点击跳转链接
         */
        public ByteString
        getJumpLinkBytes() {
            // Encodes once and keeps the bytes, so the size computation and the write share one
            // encoding.
            Object ref = jumpLink_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                jumpLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated string guideImageUrl = 7;
        public static final int GUIDEIMAGEURL_FIELD_NUMBER = 7;
        /**
         * LazyStringList keeps each entry as bytes or as a String and converts on access. After
         * parsing or building it is the EMPTY list or an unmodifiable wrapper.
         */
        private LazyStringList guideImageUrl_;

        /**
         * <code>repeated string guideImageUrl = 7;</code>
         * <p>
         * 引导图片列表
         */
        public List<String>
        getGuideImageUrlList() {
            // Returned as it is; entries come back as Strings, decoded from bytes when needed.
            return guideImageUrl_;
        }

        /**
         * <code>repeated string guideImageUrl = 7;</code>
         * <p>
         * 引导图片列表
         */
        public int getGuideImageUrlCount() {
            return guideImageUrl_.size();
        }

        /**
         * <code>repeated string guideImageUrl = 7;</code>
         * <p>
         * 引导图片列表
         */
        public String getGuideImageUrl(int index) {
            // Returns the entry as a String, decoding its bytes if it is still stored that way.
            return guideImageUrl_.get(index);
        }

        /**
         * <code>repeated string guideImageUrl = 7;</code>
         * <p>
         * 引导图片列表
         */
        public ByteString
        getGuideImageUrlBytes(int index) {
            // Returns the entry's bytes, which writeTo and getSerializedSize use so entries are
            // never decoded just to be written.
            return guideImageUrl_.getByteString(index);
        }

        // optional int32 singleExposureLimit = 8;
        public static final int SINGLEEXPOSURELIMIT_FIELD_NUMBER = 8;
        private int singleExposureLimit_;

        /**
         * <code>optional int32 singleExposureLimit = 8;</code>
         * <p>
         * 单次曝光次数
         */
        public boolean hasSingleExposureLimit() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional int32 singleExposureLimit = 8;</code>
         * <p>
         * 单次曝光次数
         */
        public int getSingleExposureLimit() {
            return singleExposureLimit_;
        }

        // optional int32 blockAd = 9;
        public static final int BLOCKAD_FIELD_NUMBER = 9;
        private int blockAd_;

        /**
         * <code>optional int32 blockAd = 9;</code>
         * <p>
         * 是否屏蔽广告位
         */
        public boolean hasBlockAd() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional int32 blockAd = 9;</code>
         * <p>
         * 是否屏蔽广告位
         */
        public int getBlockAd() {
            return blockAd_;
        }

        // optional int64 startTime = 10;
        public static final int STARTTIME_FIELD_NUMBER = 10;
        /**
         * A 64-bit field; getStartTime returns 0 when hasStartTime is false.
         */
        private long startTime_;

        /**
         * <code>optional int64 startTime = 10;</code>
         * <p>
         * 有效开始
         */
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional int64 startTime = 10;</code>
         * <p>
         * 有效开始
         */
        public long getStartTime() {
            return startTime_;
        }

        // optional int64 endTime = 11;
        public static final int ENDTIME_FIELD_NUMBER = 11;
        private long endTime_;

        /**
         * <code>optional int64 endTime = 11;</code>
         * <p>
         * 有效结束
         */
        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional int64 endTime = 11;</code>
         * <p>
         * 有效结束
         */
        public long getEndTime() {
            return endTime_;
        }

        // optional .GroupUnit group = 12;
        public static final int GROUP_FIELD_NUMBER = 12;
        /**
         * Never null: it holds GroupUnit's default instance when unset, so getGroup returns that
         * default rather than null while hasGroup is false.
         */
        private GroupUnit group_;

        /**
         * <code>optional .GroupUnit group = 12;</code>
         */
        public boolean hasGroup() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional .GroupUnit group = 12;</code>
         */
        public GroupUnit getGroup() {
            return group_;
        }

        // repeated .GroupUnit recGroups = 13;
        public static final int RECGROUPS_FIELD_NUMBER = 13;
        /**
         * Same list rules as contentInfo_: never null, never changeable through this field.
         */
        private List<GroupUnit> recGroups_;

        /**
         * <code>repeated .GroupUnit recGroups = 13;</code>
         */
        public List<GroupUnit>
        getRecGroupsList() {
            return recGroups_;
        }

        /**
         * <code>repeated .GroupUnit recGroups = 13;</code>
         */
        public List<? extends GroupUnitOrBuilder>
        getRecGroupsOrBuilderList() {
            return recGroups_;
        }

        /**
         * <code>repeated .GroupUnit recGroups = 13;</code>
         */
        public int getRecGroupsCount() {
            return recGroups_.size();
        }

        /**
         * <code>repeated .GroupUnit recGroups = 13;</code>
         */
        public GroupUnit getRecGroups(int index) {
            return recGroups_.get(index);
        }

        /**
         * <code>repeated .GroupUnit recGroups = 13;</code>
         */
        public GroupUnitOrBuilder getRecGroupsOrBuilder(
                int index) {
            return recGroups_.get(index);
        }

        /**
         * Sets every field to its default: 0 for numbers, empty strings and lists, and GroupUnit's
         * default instance for group. Presence bits are left untouched.
         */
        private void initFields() {
            id_ = 0;
            type_ = 0;
            title_ = "";
            contentInfo_ = Collections.emptyList();
            buttonCopy_ = "";
            jumpLink_ = "";
            guideImageUrl_ = LazyStringArrayList.EMPTY;
            singleExposureLimit_ = 0;
            blockAd_ = 0;
            startTime_ = 0L;
            endTime_ = 0L;
            group_ = GroupUnit.getDefaultInstance();
            recGroups_ = Collections.emptyList();
        }

        /**
         * Cache for isInitialized: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // group is checked only when present, since otherwise the default instance stands in
            // for it. contentInfo is not checked, and LifecycleContentInfo.isInitialized always
            // returns true.
            if (hasGroup()) {
                if (!getGroup().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Every recommended group must pass; the first one that fails stores 0 and ends the
            // check.
            for (int i = 0; i < getRecGroupsCount(); i++) {
                if (!getRecGroups(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size first. This also turns title, buttonCopy and
            // jumpLink into cached bytes, which the writes below reuse.
            getSerializedSize();
            // Fields go out in field-number order, each singular field only when its bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTitleBytes());
            }
            // Each content item becomes its own field-4 record, placed between title and
            // buttonCopy by field number.
            for (int i = 0; i < contentInfo_.size(); i++) {
                output.writeMessage(4, contentInfo_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(5, getButtonCopyBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getJumpLinkBytes());
            }
            // Each URL is its own field-7 record; there is no presence bit, so the list size alone
            // decides.
            for (int i = 0; i < guideImageUrl_.size(); i++) {
                output.writeBytes(7, guideImageUrl_.getByteString(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(8, singleExposureLimit_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(9, blockAd_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(10, startTime_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt64(11, endTime_);
            }
            // Only written when set, so an unset group's default instance is never sent.
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeMessage(12, group_);
            }
            for (int i = 0; i < recGroups_.size(); i++) {
                output.writeMessage(13, recGroups_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: an id of 5 costs 1 tag byte plus a 1-byte varint, 2 in all; an id of 200
            // costs 1 + 2 = 3.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, type_);
            }
            // A string costs its tag, a varint length and its bytes: a 3-byte title costs 1 + 1 +
            // 3 = 5.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getTitleBytes());
            }
            for (int i = 0; i < contentInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, contentInfo_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getButtonCopyBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getJumpLinkBytes());
            }
            {
                // dataSize counts each URL's length prefix and bytes; the tag bytes are added
                // separately below.
                int dataSize = 0;
                for (int i = 0; i < guideImageUrl_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(guideImageUrl_.getByteString(i));
                }
                size += dataSize;
                // Field 7 with wire type 2 gives tag 58, which fits in one byte, hence one byte
                // per entry. Example: URLs of 10 and 200 bytes give (1 + 10) + (2 + 200) = 213,
                // plus 2 tag bytes, 215 in all.
                size += 1 * getGuideImageUrlList().size();
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(8, singleExposureLimit_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(9, blockAd_);
            }
            // An int64 varint takes up to 10 bytes; 1000000 fits in 3, so with its tag byte a
            // startTime of that value costs 4.
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt64Size(10, startTime_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt64Size(11, endTime_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // Counts the tag, the varint length of the group and the group's own size, which
                // is cached inside the group as it is computed.
                size += CodedOutputStream
                        .computeMessageSize(12, group_);
            }
            for (int i = 0; i < recGroups_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(13, recGroups_.get(i));
            }
            // Stored only after every field is counted; a built message does not change, so the
            // value stays valid.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LifecycleCard parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parseFrom overloads use PARSER, which checks isInitialized on the result and
            // throws if group or any recommended group fails.
            return PARSER.parseFrom(data);
        }

        public static LifecycleCard parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LifecycleCard parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LifecycleCard parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LifecycleCard parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LifecycleCard parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LifecycleCard parseDelimitedFrom(
                InputStream input) throws IOException {
            // Reads one length-prefixed card, so several cards can share a stream; returns null at
            // end of stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static LifecycleCard parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LifecycleCard parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LifecycleCard parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Each call returns a fresh, empty Builder.
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(LifecycleCard prototype) {
            // Copies only fields the prototype has set and its non-empty lists; the lists are
            // shared until the builder edits them.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code LifecycleCard}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LifecycleCard, Builder>
                implements
                LifecycleCardOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            public Builder clone() {
                // Builds a partial message and merges it into a new builder; the lists are shared
                // until either builder edits them.
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets fields in Builder bit order. Here 0x8, 0x40 and 0x1000 mark the three
                // lists as privately owned, so clearing them makes the next edit start a new list.
                super.clear();
                id_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                contentInfo_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                buttonCopy_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                jumpLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                guideImageUrl_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                singleExposureLimit_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                blockAd_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                startTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000200);
                endTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                group_ = GroupUnit.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000800);
                recGroups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00001000);
                return this;
            }

            public LifecycleCard getDefaultInstanceForType() {
                return LifecycleCard.getDefaultInstance();
            }

            public LifecycleCard build() {
                // Refuses to return a card whose group or recommended groups fail isInitialized,
                // throwing instead.
                LifecycleCard result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public LifecycleCard buildPartial() {
                LifecycleCard result = new LifecycleCard(
                        this);
                // Translates the Builder's 13-bit layout into the message's 10-bit presence mask;
                // the list ownership bits are not carried across.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                // Title uses bit 0x4 in both layouts, so it maps straight across like id and type
                // above.
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.title_ = title_;
                // Freezes an owned contentInfo list, gives it to the message and drops ownership,
                // so a later builder edit copies it first.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    contentInfo_ = Collections.unmodifiableList(contentInfo_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.contentInfo_ = contentInfo_;
                // buttonCopy moves from Builder bit 0x10 to message bit 0x8, because the message
                // mask has no slot for contentInfo.
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.buttonCopy_ = buttonCopy_;
                // jumpLink moves from Builder bit 0x20 to message bit 0x10.
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.jumpLink_ = jumpLink_;
                // Freezes an owned URL list with the lazy-string wrapper before sharing it with
                // the message.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    guideImageUrl_ = new UnmodifiableLazyStringList(
                            guideImageUrl_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.guideImageUrl_ = guideImageUrl_;
                // singleExposureLimit moves from 0x80 to 0x20; blockAd, startTime, endTime and
                // group below each move down two places the same way, past the two list bits
                // before them.
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.singleExposureLimit_ = singleExposureLimit_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.blockAd_ = blockAd_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.endTime_ = endTime_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000200;
                }
                // group is shared by reference; later mergeGroup calls in this builder assign a
                // new object instead of editing this one.
                result.group_ = group_;
                // Freezes and shares an owned recGroups list the same way as the other two lists.
                if (((bitField0_ & 0x00001000) == 0x00001000)) {
                    recGroups_ = Collections.unmodifiableList(recGroups_);
                    bitField0_ = (bitField0_ & ~0x00001000);
                }
                result.recGroups_ = recGroups_;
                // Bits for unset fields stay 0, so the values copied above for them are neither
                // written nor reported by the has methods.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(
                    LifecycleCard other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == LifecycleCard.getDefaultInstance())
                    return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                // Strings are copied as stored, bytes or String, without conversion. The bit is
                // set directly because title uses 0x4 in both layouts.
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000004;
                    title_ = other.title_;

                }
                // Appends other's content items after this builder's; an empty builder list adopts
                // other's list without copying.
                if (!other.contentInfo_.isEmpty()) {
                    if (contentInfo_.isEmpty()) {
                        contentInfo_ = other.contentInfo_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureContentInfoIsMutable();
                        contentInfo_.addAll(other.contentInfo_);
                    }

                }
                // buttonCopy and jumpLink set Builder bits 0x10 and 0x20 directly, not the
                // message's 0x8 and 0x10.
                if (other.hasButtonCopy()) {
                    bitField0_ |= 0x00000010;
                    buttonCopy_ = other.buttonCopy_;

                }
                if (other.hasJumpLink()) {
                    bitField0_ |= 0x00000020;
                    jumpLink_ = other.jumpLink_;

                }
                // URLs append too; when this builder has none, it adopts other's list and clears
                // the ownership bit.
                if (!other.guideImageUrl_.isEmpty()) {
                    if (guideImageUrl_.isEmpty()) {
                        guideImageUrl_ = other.guideImageUrl_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureGuideImageUrlIsMutable();
                        guideImageUrl_.addAll(other.guideImageUrl_);
                    }

                }
                // Numeric fields present in other overwrite this builder's values through their
                // setters, which also set the bits.
                if (other.hasSingleExposureLimit()) {
                    setSingleExposureLimit(other.getSingleExposureLimit());
                }
                if (other.hasBlockAd()) {
                    setBlockAd(other.getBlockAd());
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                // group is merged, not replaced: fields set in other's group are laid over the
                // group this builder already holds, through mergeGroup.
                if (other.hasGroup()) {
                    mergeGroup(other.getGroup());
                }
                // Recommended groups append in order; this builder's existing entries stay in
                // front.
                if (!other.recGroups_.isEmpty()) {
                    if (recGroups_.isEmpty()) {
                        recGroups_ = other.recGroups_;
                        bitField0_ = (bitField0_ & ~0x00001000);
                    } else {
                        ensureRecGroupsIsMutable();
                        recGroups_.addAll(other.recGroups_);
                    }

                }
                return this;
            }

            public final boolean isInitialized() {
                // Same rule as the message's isInitialized, but with no cache, since the builder
                // can still change.
                if (hasGroup()) {
                    if (!getGroup().isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getRecGroupsCount(); i++) {
                    if (!getRecGroups(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LifecycleCard parsedMessage = null;
                try {
                    // Parses a whole card from the stream and merges it in, keeping values the
                    // stream does not set.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the part read before the error is still merged in the finally
                    // block before the exception propagates.
                    parsedMessage = (LifecycleCard) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder flags in field order, with a bit for each list too: 0x1 id, 0x2 type, 0x4
             * title, 0x8 contentInfo owned, 0x10 buttonCopy, 0x20 jumpLink, 0x40 guideImageUrl
             * owned, 0x80 singleExposureLimit, 0x100 blockAd, 0x200 startTime, 0x400 endTime,
             * 0x800 group, 0x1000 recGroups owned.
             */
            private int bitField0_;

            // optional int32 id = 1;
            private int id_;

            /**
             * <code>optional int32 id = 1;</code>
             * <p>
             * 卡片id
             */
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 id = 1;</code>
             * <p>
             * 卡片id
             */
            public int getId() {
                return id_;
            }

            /**
             * <code>optional int32 id = 1;</code>
             * <p>
             * 卡片id
             */
            public Builder setId(int value) {
                // Any int is accepted, 0 included; the bit marks id as present.
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }

            /**
             * <code>optional int32 id = 1;</code>
             * <p>
             * 卡片id
             */
            public Builder clearId() {
                // Clears the bit and resets the value, so the id is left out of the next built
                // message's output.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;

                return this;
            }

            // optional int32 type = 2;
            private int type_;

            /**
             * <code>optional int32 type = 2;</code>
             * <p>
             * 类型
             */
            public boolean hasType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 type = 2;</code>
             * <p>
             * 类型
             */
            public int getType() {
                return type_;
            }

            /**
             * <code>optional int32 type = 2;</code>
             * <p>
             * 类型
             */
            public Builder setType(int value) {
                // Sets presence bit 0x2 along with the value.
                bitField0_ |= 0x00000002;
                type_ = value;

                return this;
            }

            /**
             * <code>optional int32 type = 2;</code>
             * <p>
             * 类型
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;

                return this;
            }

            // optional string title = 3;
            private Object title_ = "";

            /**
             * <code>optional string title = 3;</code>
             * <p>
             * 标题
             */
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string title = 3;</code>
             * <p>
             * 标题
             */
            public String getTitle() {
                // The decoded String replaces the stored bytes with no UTF-8 check, so later
                // getTitleBytes calls encode that String again rather than return the bytes that
                // were read.
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string title = 3;</code>
             * <p>
             * 标题
             */
            public ByteString
            getTitleBytes() {
                // Encodes a String once and keeps the bytes for later calls.
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string title = 3;</code>
             * <p>
             * 标题
             */
            public Builder setTitle(
                    String value) {
                // Null is refused here; clearTitle is the way to unset the title.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;

                return this;
            }

            /**
             * <code>optional string title = 3;</code>
             * <p>
             * 标题
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores the default instance's title, the empty string set by initFields.
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            /**
             * <code>optional string title = 3;</code>
             * <p>
             * 标题
             */
            public Builder setTitleBytes(
                    ByteString value) {
                // Stores the raw bytes without checking them; they are decoded only if getTitle is
                // called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;

                return this;
            }

            // repeated .LifecycleContentInfo contentInfo = 4;
            private List<LifecycleContentInfo> contentInfo_ =
                    Collections.emptyList();

            /**
             * Copy-on-write step for contentInfo: a shared list is copied into an ArrayList once,
             * and bit 0x8 then skips further copies.
             */
            private void ensureContentInfoIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    contentInfo_ = new ArrayList<LifecycleContentInfo>(contentInfo_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public List<LifecycleContentInfo> getContentInfoList() {
                // Wrapped because the list may be this builder's own ArrayList; the view follows
                // later edits.
                return Collections.unmodifiableList(contentInfo_);
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public int getContentInfoCount() {
                return contentInfo_.size();
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public LifecycleContentInfo getContentInfo(int index) {
                return contentInfo_.get(index);
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public Builder setContentInfo(
                    int index, LifecycleContentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContentInfoIsMutable();
                // Replaces an existing element; the index must already be in range.
                contentInfo_.set(index, value);

                return this;
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public Builder setContentInfo(
                    int index, LifecycleContentInfo.Builder builderForValue) {
                ensureContentInfoIsMutable();
                // Builds the item at once, so later changes to builderForValue are not seen here.
                contentInfo_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public Builder addContentInfo(LifecycleContentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContentInfoIsMutable();
                // Appends after making sure the list is owned by this builder.
                contentInfo_.add(value);

                return this;
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public Builder addContentInfo(
                    int index, LifecycleContentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContentInfoIsMutable();
                // index may equal the current count to append; larger values throw
                // IndexOutOfBoundsException.
                contentInfo_.add(index, value);

                return this;
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public Builder addContentInfo(
                    LifecycleContentInfo.Builder builderForValue) {
                ensureContentInfoIsMutable();
                // The item builder is built now and its result appended.
                contentInfo_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public Builder addContentInfo(
                    int index, LifecycleContentInfo.Builder builderForValue) {
                ensureContentInfoIsMutable();
                contentInfo_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public Builder addAllContentInfo(
                    Iterable<? extends LifecycleContentInfo> values) {
                ensureContentInfoIsMutable();
                // Copies every element of values onto the end of the owned list.
                AbstractMessageLite.Builder.addAll(values, contentInfo_);

                return this;
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public Builder clearContentInfo() {
                // Drops the list without editing it, so messages already built keep their items.
                contentInfo_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);

                return this;
            }

            /**
             * <code>repeated .LifecycleContentInfo contentInfo = 4;</code>
             */
            public Builder removeContentInfo(int index) {
                ensureContentInfoIsMutable();
                // Later items shift down by one.
                contentInfo_.remove(index);

                return this;
            }

            // optional string buttonCopy = 5;
            private Object buttonCopy_ = "";

            /**
             * <code>optional string buttonCopy = 5;</code>
             * <p>
             * 按钮文案
             */
            public boolean hasButtonCopy() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string buttonCopy = 5;</code>
             * <p>
             * 按钮文案
             */
            public String getButtonCopy() {
                // Same as getTitle here: the decoded String is cached without a UTF-8 check.
                Object ref = buttonCopy_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    buttonCopy_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string buttonCopy = 5;</code>
             * <p>
             * 按钮文案
             */
            public ByteString
            getButtonCopyBytes() {
                // Encodes a String once and caches the bytes.
                Object ref = buttonCopy_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    buttonCopy_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string buttonCopy = 5;</code>
             * <p>
             * 按钮文案
             */
            public Builder setButtonCopy(
                    String value) {
                // Null is refused; use clearButtonCopy to unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                buttonCopy_ = value;

                return this;
            }

            /**
             * <code>optional string buttonCopy = 5;</code>
             * <p>
             * 按钮文案
             */
            public Builder clearButtonCopy() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Restores the empty string from the default instance.
                buttonCopy_ = getDefaultInstance().getButtonCopy();

                return this;
            }

            /**
             * <code>optional string buttonCopy = 5;</code>
             * <p>
             * 按钮文案
             */
            public Builder setButtonCopyBytes(
                    ByteString value) {
                // Raw bytes are stored unchecked and decoded only when read as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                buttonCopy_ = value;

                return this;
            }

            // optional string jumpLink = 6;
            private Object jumpLink_ = "";

            /**
             * <code>optional string jumpLink = 6;</code>
             * <p>
             * 点击跳转链接
             */
            public boolean hasJumpLink() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional string jumpLink = 6;</code>
             * <p>
             * 点击跳转链接
             */
            public String getJumpLink() {
                // Decodes and caches the String without a UTF-8 check, as getTitle does.
                Object ref = jumpLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    jumpLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string jumpLink = 6;</code>
             * <p>
             * 点击跳转链接
             */
            public ByteString
            getJumpLinkBytes() {
                // Encodes a String once and caches the bytes.
                Object ref = jumpLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    jumpLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string jumpLink = 6;</code>
             * <p>
             * 点击跳转链接
             */
            public Builder setJumpLink(
                    String value) {
                // Null is refused; use clearJumpLink to unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                jumpLink_ = value;

                return this;
            }

            /**
             * <code>optional string jumpLink = 6;</code>
             * <p>
             * 点击跳转链接
             */
            public Builder clearJumpLink() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Restores the empty string from the default instance.
                jumpLink_ = getDefaultInstance().getJumpLink();

                return this;
            }

            /**
             * <code>optional string jumpLink = 6;</code>
             * <p>
             * 点击跳转链接
             */
            public Builder setJumpLinkBytes(
                    ByteString value) {
                // Raw bytes are stored unchecked and decoded only when read as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                jumpLink_ = value;

                return this;
            }

            // repeated string guideImageUrl = 7;
            private LazyStringList guideImageUrl_ = LazyStringArrayList.EMPTY;

            /**
             * Copies a shared list into a new LazyStringArrayList, which keeps each entry's
             * bytes-or-String form; bit 0x40 then skips further copies.
             */
            private void ensureGuideImageUrlIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    guideImageUrl_ = new LazyStringArrayList(guideImageUrl_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * <code>repeated string guideImageUrl = 7;</code>
             * <p>
             * 引导图片列表
             */
            public List<String>
            getGuideImageUrlList() {
                // Live read-only view of the builder's URL list.
                return Collections.unmodifiableList(guideImageUrl_);
            }

            /**
             * <code>repeated string guideImageUrl = 7;</code>
             * <p>
             * 引导图片列表
             */
            public int getGuideImageUrlCount() {
                return guideImageUrl_.size();
            }

            /**
             * <code>repeated string guideImageUrl = 7;</code>
             * <p>
             * 引导图片列表
             */
            public String getGuideImageUrl(int index) {
                // Returns the entry as a String, decoding stored bytes when needed.
                return guideImageUrl_.get(index);
            }

            /**
             * <code>repeated string guideImageUrl = 7;</code>
             * <p>
             * 引导图片列表
             */
            public ByteString
            getGuideImageUrlBytes(int index) {
                // Returns the entry's bytes without decoding.
                return guideImageUrl_.getByteString(index);
            }

            /**
             * <code>repeated string guideImageUrl = 7;</code>
             * <p>
             * 引导图片列表
             */
            public Builder setGuideImageUrl(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGuideImageUrlIsMutable();
                // Replaces an existing entry; the index must already be in range.
                guideImageUrl_.set(index, value);

                return this;
            }

            /**
             * <code>repeated string guideImageUrl = 7;</code>
             * <p>
             * 引导图片列表
             */
            public Builder addGuideImageUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGuideImageUrlIsMutable();
                // Appends after making sure the list is owned by this builder.
                guideImageUrl_.add(value);

                return this;
            }

            /**
             * <code>repeated string guideImageUrl = 7;</code>
             * <p>
             * 引导图片列表
             */
            public Builder addAllGuideImageUrl(
                    Iterable<String> values) {
                ensureGuideImageUrlIsMutable();
                // Appends every value in order after any existing entries.
                AbstractMessageLite.Builder.addAll(values, guideImageUrl_);

                return this;
            }

            /**
             * <code>repeated string guideImageUrl = 7;</code>
             * <p>
             * 引导图片列表
             */
            public Builder clearGuideImageUrl() {
                // Points back at the shared EMPTY list and drops ownership, so the next add starts
                // a new list.
                guideImageUrl_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);

                return this;
            }

            /**
             * <code>repeated string guideImageUrl = 7;</code>
             * <p>
             * 引导图片列表
             */
            public Builder addGuideImageUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGuideImageUrlIsMutable();
                // Adds raw bytes; no decoding happens until the entry is read as a String.
                guideImageUrl_.add(value);

                return this;
            }

            // optional int32 singleExposureLimit = 8;
            private int singleExposureLimit_;

            /**
             * <code>optional int32 singleExposureLimit = 8;</code>
             * <p>
             * 单次曝光次数
             */
            public boolean hasSingleExposureLimit() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional int32 singleExposureLimit = 8;</code>
             * <p>
             * 单次曝光次数
             */
            public int getSingleExposureLimit() {
                return singleExposureLimit_;
            }

            /**
             * <code>optional int32 singleExposureLimit = 8;</code>
             * <p>
             * 单次曝光次数
             */
            public Builder setSingleExposureLimit(int value) {
                // Builder bit 0x80 here becomes message bit 0x20 in buildPartial.
                bitField0_ |= 0x00000080;
                singleExposureLimit_ = value;

                return this;
            }

            /**
             * <code>optional int32 singleExposureLimit = 8;</code>
             * <p>
             * 单次曝光次数
             */
            public Builder clearSingleExposureLimit() {
                bitField0_ = (bitField0_ & ~0x00000080);
                singleExposureLimit_ = 0;

                return this;
            }

            // optional int32 blockAd = 9;
            private int blockAd_;

            /**
             * <code>optional int32 blockAd = 9;</code>
             * <p>
             * 是否屏蔽广告位
             */
            public boolean hasBlockAd() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional int32 blockAd = 9;</code>
             * <p>
             * 是否屏蔽广告位
             */
            public int getBlockAd() {
                return blockAd_;
            }

            /**
             * <code>optional int32 blockAd = 9;</code>
             * <p>
             * 是否屏蔽广告位
             */
            public Builder setBlockAd(int value) {
                // Builder bit 0x100 here becomes message bit 0x40 in buildPartial.
                bitField0_ |= 0x00000100;
                blockAd_ = value;

                return this;
            }

            /**
             * <code>optional int32 blockAd = 9;</code>
             * <p>
             * 是否屏蔽广告位
             */
            public Builder clearBlockAd() {
                bitField0_ = (bitField0_ & ~0x00000100);
                blockAd_ = 0;

                return this;
            }

            // optional int64 startTime = 10;
            private long startTime_;

            /**
             * <code>optional int64 startTime = 10;</code>
             * <p>
             * 有效开始
             */
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * <code>optional int64 startTime = 10;</code>
             * <p>
             * 有效开始
             */
            public long getStartTime() {
                return startTime_;
            }

            /**
             * <code>optional int64 startTime = 10;</code>
             * <p>
             * 有效开始
             */
            public Builder setStartTime(long value) {
                // Any long is accepted; builder bit 0x200 becomes message bit 0x80.
                bitField0_ |= 0x00000200;
                startTime_ = value;

                return this;
            }

            /**
             * <code>optional int64 startTime = 10;</code>
             * <p>
             * 有效开始
             */
            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000200);
                startTime_ = 0L;

                return this;
            }

            // optional int64 endTime = 11;
            private long endTime_;

            /**
             * <code>optional int64 endTime = 11;</code>
             * <p>
             * 有效结束
             */
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * <code>optional int64 endTime = 11;</code>
             * <p>
             * 有效结束
             */
            public long getEndTime() {
                return endTime_;
            }

            /**
             * <code>optional int64 endTime = 11;</code>
             * <p>
             * 有效结束
             */
            public Builder setEndTime(long value) {
                // Any long is accepted; builder bit 0x400 becomes message bit 0x100.
                bitField0_ |= 0x00000400;
                endTime_ = value;

                return this;
            }

            /**
             * <code>optional int64 endTime = 11;</code>
             * <p>
             * 有效结束
             */
            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                endTime_ = 0L;

                return this;
            }

            // optional .GroupUnit group = 12;
            private GroupUnit group_ = GroupUnit.getDefaultInstance();

            /**
             * <code>optional .GroupUnit group = 12;</code>
             */
            public boolean hasGroup() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            /**
             * <code>optional .GroupUnit group = 12;</code>
             */
            public GroupUnit getGroup() {
                return group_;
            }

            /**
             * <code>optional .GroupUnit group = 12;</code>
             */
            public Builder setGroup(GroupUnit value) {
                // Null is refused; clearGroup puts back the default instance instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                group_ = value;

                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * <code>optional .GroupUnit group = 12;</code>
             */
            public Builder setGroup(
                    GroupUnit.Builder builderForValue) {
                // Builds the group now, so later changes to builderForValue are not seen; the
                // build may throw if that group is not initialized.
                group_ = builderForValue.build();

                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * <code>optional .GroupUnit group = 12;</code>
             */
            public Builder mergeGroup(GroupUnit value) {
                // Merges only into a group that is already set and is not the default instance;
                // otherwise value simply becomes the group. Example: an existing group with field
                // a set and a value with field b set give a group with both; with no group set,
                // the result is value itself.
                if (((bitField0_ & 0x00000800) == 0x00000800) &&
                        group_ != GroupUnit.getDefaultInstance()) {
                    group_ = GroupUnit.newBuilder(group_).mergeFrom(value).buildPartial();
                } else {
                    group_ = value;
                }

                // The bit is set in both branches, so after any merge hasGroup is true.
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * <code>optional .GroupUnit group = 12;</code>
             */
            public Builder clearGroup() {
                // Puts back the default instance rather than null, so getGroup still returns an
                // object.
                group_ = GroupUnit.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            // repeated .GroupUnit recGroups = 13;
            private List<GroupUnit> recGroups_ = Collections.emptyList();

            /**
             * Copy-on-write step for recGroups: a shared list is copied into an ArrayList once,
             * and bit 0x1000 then skips further copies.
             */
            private void ensureRecGroupsIsMutable() {
                if (!((bitField0_ & 0x00001000) == 0x00001000)) {
                    recGroups_ = new ArrayList<GroupUnit>(recGroups_);
                    bitField0_ |= 0x00001000;
                }
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public List<GroupUnit>
            getRecGroupsList() {
                // Live read-only view of the builder's list.
                return Collections.unmodifiableList(recGroups_);
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public int getRecGroupsCount() {
                return recGroups_.size();
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public GroupUnit getRecGroups(int index) {
                return recGroups_.get(index);
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public Builder setRecGroups(
                    int index, GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecGroupsIsMutable();
                // Replaces an existing entry; the index must already be in range.
                recGroups_.set(index, value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public Builder setRecGroups(
                    int index, GroupUnit.Builder builderForValue) {
                ensureRecGroupsIsMutable();
                // Builds the group at once; later changes to builderForValue are not seen.
                recGroups_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public Builder addRecGroups(GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecGroupsIsMutable();
                // Appends after making sure the list is owned by this builder.
                recGroups_.add(value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public Builder addRecGroups(
                    int index, GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecGroupsIsMutable();
                // index may equal the current count to append; anything larger throws.
                recGroups_.add(index, value);

                return this;
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public Builder addRecGroups(
                    GroupUnit.Builder builderForValue) {
                ensureRecGroupsIsMutable();
                // Builds the group now and appends the result.
                recGroups_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public Builder addRecGroups(
                    int index, GroupUnit.Builder builderForValue) {
                ensureRecGroupsIsMutable();
                recGroups_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public Builder addAllRecGroups(
                    Iterable<? extends GroupUnit> values) {
                ensureRecGroupsIsMutable();
                // Appends every value in order after existing entries.
                AbstractMessageLite.Builder.addAll(values, recGroups_);

                return this;
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public Builder clearRecGroups() {
                // Drops the list without editing it, so built messages keep their groups.
                recGroups_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00001000);

                return this;
            }

            /**
             * <code>repeated .GroupUnit recGroups = 13;</code>
             */
            public Builder removeRecGroups(int index) {
                ensureRecGroupsIsMutable();
                // Later entries shift down by one.
                recGroups_.remove(index);

                return this;
            }
        }

        static {
            // Creates the default card without setup and then initializes it; this runs before
            // PARSER is assigned.
            defaultInstance = new LifecycleCard(true);
            defaultInstance.initFields();
        }

        /**
         * Single parser for cards, also used when LifecycleCardRt reads its field-2 elements.
         */
        public static Parser<LifecycleCard>
                PARSER = new AbstractParser<LifecycleCard>() {
            public LifecycleCard parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call reads one card from the current stream position.
                return new LifecycleCard(input, extensionRegistry);
            }
        };

        @Override
        public Parser<LifecycleCard> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Read-only view shared by LifecycleContentInfo and its Builder; the has methods separate
     * unset fields from explicit 0 or empty text.
     */
    public interface LifecycleContentInfoOrBuilder extends
            MessageLiteOrBuilder {

        // optional int32 type = 1;

        /**
         * <code>optional int32 type = 1;</code>
         * <p>
         * 类型
         */
        boolean hasType();

        /**
         * <code>optional int32 type = 1;</code>
         * <p>
         * 类型
         */
        int getType();

        // optional string content = 2;

        /**
         * <code>optional string content = 2;</code>
         * <p>
         * 内容
         */
        boolean hasContent();

        /**
         * <code>optional string content = 2;</code>
         * <p>
         * 内容
         */
        String getContent();

        /**
         * <code>optional string content = 2;</code>
         * <p>
         * 内容
         */
        ByteString
        getContentBytes();
    }

    /**
     * Protobuf type {@code LifecycleContentInfo}
     */
    public static final class LifecycleContentInfo extends
            GeneratedMessageLite implements
            LifecycleContentInfoOrBuilder {
        // Use LifecycleContentInfo.newBuilder() to construct.
        private LifecycleContentInfo(Builder builder) {
            // Used only by Builder.buildPartial, which fills the two fields and the mask
            // afterwards.
            super(builder);

        }

        /**
         * Leaves content_ null; only the static block calls it, followed by initFields.
         */
        private LifecycleContentInfo(boolean noInit) {
        }

        // Reads the message from the stream.
        private LifecycleContentInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so a message with neither field reads type 0 and an empty content.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0: type as a varint, presence bit 0x1.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 18 = 2 << 3 | 2: content kept as raw bytes, presence bit 0x2.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            content_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Unknown tags are skipped; a false return from parseUnknownField ends
                            // the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so a Builder merge can keep it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Rewraps other I/O errors as the protobuf exception type, partial message
                // attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // There are no lists to freeze here, so this is the only step on exit.
                makeExtensionsImmutable();
            }
        }

        private static final LifecycleContentInfo defaultInstance;

        public static LifecycleContentInfo getDefaultInstance() {
            return defaultInstance;
        }

        public LifecycleContentInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * 0x1 marks type and 0x2 marks content; the Builder uses the same two bits, so
         * buildPartial copies them one to one.
         */
        private int bitField0_;
        // optional int32 type = 1;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;

        /**
         * <code>optional int32 type = 1;</code>
         * <p>
         * 类型
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 type = 1;</code>
         * <p>
         * 类型
         */
        public int getType() {
            return type_;
        }

        // optional string content = 2;
        public static final int CONTENT_FIELD_NUMBER = 2;
        /**
         * Either a String or raw bytes, converted lazily by the getters below.
         */
        private Object content_;

        /**
         * <code>optional string content = 2;</code>
         * <p>
         * 内容
         */
        public boolean hasContent() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string content = 2;</code>
         * <p>
         * 内容
         */
        public String getContent() {
            // Caches the decoded String only for valid UTF-8, so malformed bytes are kept and
            // written back unchanged.
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    content_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string content = 2;</code>
         * <p>
         * 内容
         */
        public ByteString
        getContentBytes() {
            // Encodes once and caches the bytes for the size computation and the write.
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets type to 0 and content to the empty string, with no presence bits.
         */
        private void initFields() {
            type_ = 0;
            content_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // There are no required or message fields, so the check always ends true; the cache
            // only saves the branch next time.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches the size first, which also caches content as bytes for the write below.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getContentBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: type 1 and a 4-byte content give (1 + 1) + (1 + 1 + 4) = 8 bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getContentBytes());
            }
            // Stored once computed; a built message does not change, so it stays valid.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LifecycleContentInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parseFrom overloads use PARSER; for this type the initialization check always
            // passes.
            return PARSER.parseFrom(data);
        }

        public static LifecycleContentInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LifecycleContentInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LifecycleContentInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LifecycleContentInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LifecycleContentInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LifecycleContentInfo parseDelimitedFrom(
                InputStream input) throws IOException {
            // Reads one length-prefixed item; returns null at end of stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static LifecycleContentInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LifecycleContentInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LifecycleContentInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(LifecycleContentInfo prototype) {
            // Copies the prototype's set fields into a new builder.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code LifecycleContentInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LifecycleContentInfo, Builder>
                implements
                LifecycleContentInfoOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            public Builder clone() {
                // Builds a partial message and merges it into a new builder, so the clone has the
                // same set fields.
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets both fields and both bits.
                super.clear();
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                content_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public LifecycleContentInfo getDefaultInstanceForType() {
                return LifecycleContentInfo.getDefaultInstance();
            }

            public LifecycleContentInfo build() {
                // isInitialized always returns true for this type, so build never throws here.
                LifecycleContentInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public LifecycleContentInfo buildPartial() {
                LifecycleContentInfo result = new LifecycleContentInfo(
                        this);
                // Both bits map straight across, since builder and message share one layout.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.content_ = content_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(
                    LifecycleContentInfo other) {
                // Merging the default instance changes nothing, so it returns at once.
                if (other == LifecycleContentInfo.getDefaultInstance())
                    return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasContent()) {
                    // content is copied as stored, String or bytes, without conversion.
                    bitField0_ |= 0x00000002;
                    content_ = other.content_;

                }
                return this;
            }

            public final boolean isInitialized() {
                // No required fields, so a builder of this type is always ready to build.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LifecycleContentInfo parsedMessage = null;
                try {
                    // Parses one item and merges it in; on failure the part read so far is still
                    // merged before the exception propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LifecycleContentInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // optional int32 type = 1;
            private int type_;

            /**
             * <code>optional int32 type = 1;</code>
             * <p>
             * 类型
             */
            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 type = 1;</code>
             * <p>
             * 类型
             */
            public int getType() {
                return type_;
            }

            /**
             * <code>optional int32 type = 1;</code>
             * <p>
             * 类型
             */
            public Builder setType(int value) {
                // Any int is accepted; bit 0x1 marks it as present.
                bitField0_ |= 0x00000001;
                type_ = value;

                return this;
            }

            /**
             * <code>optional int32 type = 1;</code>
             * <p>
             * 类型
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;

                return this;
            }

            // optional string content = 2;
            private Object content_ = "";

            /**
             * <code>optional string content = 2;</code>
             * <p>
             * 内容
             */
            public boolean hasContent() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string content = 2;</code>
             * <p>
             * 内容
             */
            public String getContent() {
                // The decoded String replaces the stored bytes with no UTF-8 check, so later byte
                // reads encode that String again.
                Object ref = content_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string content = 2;</code>
             * <p>
             * 内容
             */
            public ByteString
            getContentBytes() {
                // Encodes a String once and caches the bytes.
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string content = 2;</code>
             * <p>
             * 内容
             */
            public Builder setContent(
                    String value) {
                // Null is refused; use clearContent to unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                content_ = value;

                return this;
            }

            /**
             * <code>optional string content = 2;</code>
             * <p>
             * 内容
             */
            public Builder clearContent() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the empty string from the default instance.
                content_ = getDefaultInstance().getContent();

                return this;
            }

            /**
             * <code>optional string content = 2;</code>
             * <p>
             * 内容
             */
            public Builder setContentBytes(
                    ByteString value) {
                // Raw bytes are stored unchecked and decoded only when read as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                content_ = value;

                return this;
            }
        }

        static {
            // Creates the default item without setup and initializes it before PARSER is assigned.
            defaultInstance = new LifecycleContentInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Single parser for this type, also used when LifecycleCard reads its field-4 items.
         */
        public static Parser<LifecycleContentInfo>
                PARSER = new AbstractParser<LifecycleContentInfo>() {
            public LifecycleContentInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LifecycleContentInfo(input, extensionRegistry);
            }
        };

        @Override
        public Parser<LifecycleContentInfo> getParserForType() {
            return PARSER;
        }
    }
}
